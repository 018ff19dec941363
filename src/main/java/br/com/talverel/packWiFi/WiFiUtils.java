/*
 * Static wrapper over the platform WifiManager and ConnectivityManager, which are kept in static
 * fields shared by every method. Init must run with a Context before the other calls, since they
 * use those fields directly; InitSeNecessario sets only the Wi-Fi manager. Most methods pass one
 * call through to the manager. getListWiFiData joins saved configurations with the latest scan
 * results into TRegWiFi records. The address helpers derive the broadcast address and local IP
 * addresses.
 */
package br.com.talverel.packWiFi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class WiFiUtils {
    
    /**
     * Both start null; before Init, any method that calls wim throws NullPointerException, while
     * WiFiConectado catches the failure and reports false.
     */
    private static WifiManager wim = null;
    private static ConnectivityManager connManager = null;
    
    public static void Init(Context context) {
        wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    
    public static WifiManager getWim() {
        return wim;
    }
    
    /**
     * Sets only the Wi-Fi manager, and only when unset; connManager is left as it was, so
     * WiFiConectado reports false until Init has run.
     */
    public static void InitSeNecessario(Context context) {
        if (wim == null) {
            wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        }      
    }
    
    public static InetAddress getBroadcastAddress() throws IOException {
        wim.getConnectionInfo();
        DhcpInfo dhcp = wim.getDhcpInfo();
        // A null DhcpInfo gives null instead of an address.
        if(dhcp == null) {
            return null;
        }
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        for(int k = 0; k < 4; k++) {
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }
        return InetAddress.getByAddress(quads);
    }    
    
    public static boolean WiFiEnabled() {
        return wim.isWifiEnabled();
    }
    
    // AÇÕES CONECTIDO
    public static boolean WiFiAcao_Desconectar() {
        return wim.disconnect();
    }

    public static boolean WiFiAcao_Scan() {
        // Only requests a scan, and the boolean reports whether the request was accepted; results
        // are read later through getListScanResults.
        return wim.startScan();
    }
    
    public static boolean WiFiAcao_Reconectar() {
        return wim.reconnect();
    }
    
    // AÇÕES RADIO WIFI
    public static boolean WiFiAcao_WiFiRadioON() {
        return wim.setWifiEnabled(true);
    }
    public static boolean WiFiAcao_WiFiRadioOFF() {
        return wim.setWifiEnabled(false);
    }
    
    
    // STATCES
    public static int WiFiState() {
        return wim.getWifiState();
    }
    
    public static boolean WiFiConectado() {
        NetworkInfo networkInfo;
        boolean Conectado = false;
        try {
            // Null network info or any exception counts as not connected.
            networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
              Conectado = networkInfo.isConnected();
            }
        } catch (Exception e) {
            Conectado = false;
        }
        return Conectado;
    }
    
    // Essa rotina informa as configuraçoes da conexão quando esta existe
    public static WifiInfo getWiFiInfo() {
        return wim.getConnectionInfo();
    }
    
    public static int getNetWorkIDWiFi() {
        return wim.getConnectionInfo().getNetworkId();
    }    
    
    
    public static String getSSIDNameWiFi() {
        // Returned as the platform gives it, so a UTF-8 name carries surrounding double quotes,
        // the form getListWiFiData also accepts.
        return wim.getConnectionInfo().getSSID();
    }    
    
    // LISTA DE CONFIGURAÇÕES DE WIFI
    public static List<WifiConfiguration> getListWiFiConfiguration() {
        // getListWiFiData treats a null or empty list as no saved networks.
        return wim.getConfiguredNetworks();
    }

    // Habilitar conexão para rede específica
    public static void ConectarARedeEspecifica(int networkID) {
        try {
            // Drops the current link, enables the target with disableOthers set to true, then asks
            // the manager to reconnect and reassociate; any exception is swallowed, so the caller
            // gets no failure signal.
            wim.disconnect();
            wim.enableNetwork(networkID, true);
            wim.reconnect();
            wim.reassociate();
            getWiFiInfo();
        } catch (Exception e) { }
    }   
    
    //************************************************************************
    public static void LogCatListWifiConfiguration(List<WifiConfiguration> Lista) {
        WifiConfiguration item;
        int qtde = Lista.size();
        for (int ii = 0; ii < qtde; ii++) {
            item = Lista.get(ii);
        }
    }

    //************************************************************************
    // LÊ TODAS REDES QUE PODE VER --------------------------------------------
    public static void LogCatListScan(List<ScanResult> ListScan) {
        if (ListScan != null && !ListScan.isEmpty()) {
            for (ScanResult wifinetwork : ListScan) {
                    // sinal em DB
                    int level = wifinetwork.level; 

                    // Normalizando o sinal numa escala de 20 niveis
                    WifiManager.calculateSignalLevel(level, 20);
            }
        }
    }

    //************************************************************************
    // MOSTRA A LISTA ESCANEADA
    public static void LogCatListCustom(List<TRegWiFi> ListaTRegWiFi) {
        if (ListaTRegWiFi != null && !ListaTRegWiFi.isEmpty()) {
            for (TRegWiFi item_ListaTRegWiFi : ListaTRegWiFi) {
            }  
        }
    }    
    
    
                      
    //************************************************************************
    // MONTA LISTA DE COSTUME ------------------------------------------------
    // items configurados na lista de wifis escaneáveis, e verifica se estão no escano também
    public static List<TRegWiFi> getListWiFiData() {
        List<TRegWiFi> ListaTemporaria;
        
        // Starts with one unmarked record per saved configuration, then marks the records that
        // match scan results. Nothing configured gives an empty list, and any exception, such as
        // an unset wim, gives null.
        ListaTemporaria = new ArrayList<>(); 
        List<WifiConfiguration> listaWiFiConfiguracao;
        WifiConfiguration W4;
        try {
            //  LOAD CONFIGURATION
            listaWiFiConfiguracao = WiFiUtils.getListWiFiConfiguration();
            if (listaWiFiConfiguracao != null && !listaWiFiConfiguracao.isEmpty()) {
                for (WifiConfiguration item_listaWiFiConfiguracao : listaWiFiConfiguracao) {
                    W4 = item_listaWiFiConfiguracao;
                    TRegWiFi item = new TRegWiFi();
                    item.setWifiConfig(W4);
                    item.setAtScanResult(false);
                    item.setScanRes(null);
                    ListaTemporaria.add(item);
                }  
            }

            List<ScanResult> ListScanResuld;
            ScanResult W;
            ListScanResuld = WiFiUtils.getListScanResults();

            // Matching is skipped when there are no scan results or no records, which leaves every
            // AtScanResult false.
            if (ListScanResuld != null && !ListScanResuld.isEmpty() && !ListaTemporaria.isEmpty()) {
                // verificando no escaneamento
                for (ScanResult item_ListScanResuld : ListScanResuld) {
                    W = item_ListScanResuld;

                    // Scan entries with an empty SSID are skipped.
                    if (!TextUtils.isEmpty(W.SSID)) {
                        // VERIFICA CASO TENHA NA LISTA DE WIFIS CONFIGURADAS
                        for (int ii = 0; ii < ListaTemporaria.size(); ii++) {
                            // The configured SSID usually comes quoted, so the scan SSID is
                            // compared exactly, with and without quotes. Each scan entry marks
                            // only the first matching configuration, and a later scan entry can
                            // overwrite a match made earlier.
                            if (!TextUtils.isEmpty(ListaTemporaria.get(ii).getWifiConfig().SSID)) {
                                String cfgSsid = ListaTemporaria.get(ii).getWifiConfig().SSID;
                                if (cfgSsid.equals("\"" + W.SSID + "\"") || cfgSsid.equals(W.SSID)) {
                                    ListaTemporaria.get(ii).setAtScanResult(true);
                                    ListaTemporaria.get(ii).setScanRes(W);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ListaTemporaria = null;
        }
        return ListaTemporaria;
    }  
    
    
 
    
    
    public static List<ScanResult> getListScanResults() {
        // Returns what the platform holds from the last completed scan; no new scan is started.
        return wim.getScanResults();
    }
    
    
    // PEGA IP ----------------
    public static InetAddress getLocalAddressFromWiFi() {
        InetAddress Attem = null;
        WifiManager wmm = wim;
        // This call sits outside the try, so an unset wim throws here instead of returning null.
        WifiInfo wfi = wmm.getConnectionInfo();
        String strIp;
        try {
            int ip_intval = wfi.getIpAddress();
            strIp = IPToStrIP(ip_intval);
            Attem = InetAddress.getByName(strIp);
        } catch (Exception e) {
            Attem = null; 
        }
        return Attem;
    }
    
    public static String IPToStrIP(int ipAdress) {
        return Formatter.formatIpAddress(ipAdress);
    }

    public static InetAddress getLocalAddress() throws IOException {
        try {
            // Returns the first non-loopback address found in enumeration order, which may be IPv6
            // or come from a non-Wi-Fi interface; a SocketException or no match gives null.
            Enumeration<NetworkInterface> interfaces = 
                    NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = 
                        interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        return address;
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return null;
	}  
    
}

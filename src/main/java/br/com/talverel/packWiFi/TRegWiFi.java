/*
 * Mutable record pairing a saved Wi-Fi configuration with its matching scan result, if any;
 * WiFiUtils.getListWiFiData creates one per configuration and sets AtScanResult and ScanRes when
 * the SSID appears in a scan.
 */
package br.com.talverel.packWiFi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

public class TRegWiFi {
    private WifiConfiguration WifiConfig;
    private ScanResult ScanRes;
    private boolean AtScanResult;

    public ScanResult getScanRes() {
        return ScanRes;
    }

    public void setScanRes(ScanResult ScanRes) {
        this.ScanRes = ScanRes;
    }

    public WifiConfiguration getWifiConfig() {
        return WifiConfig;
    }

    public void setWifiConfig(WifiConfiguration WifiConfig) {
        this.WifiConfig = WifiConfig;
    }

    public boolean isAtScanResult() {
        return AtScanResult;
    }

    public void setAtScanResult(boolean AtScanResult) {
        this.AtScanResult = AtScanResult;
    }
}

package br.com.talverel.libBlueListaDevice;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.libBlue.R;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;

import java.util.Comparator;
import java.util.Set;

/**
 * Full-screen popup listing the bonded Bluetooth devices. Tapping a row hands its name and MAC to
 * the listener; the cancel button calls onBotaoSair. Both close the popup.
 */
public class PopupListaDeviceBlue 
{
	//======== private =================
	private ArrayAdapter<String> mPairedDevicesArrayAdapter;
	private BluetoothAdapter mBtAdapter;
	//=== ouvintes supridos pelo proprietario 
	private OnListaDeviceBlueListener listenerExterno = null;
	
	private PopupWindow PopupWLocal = null;
	
	/**
	 * The context must be an Activity, because it is cast to get the display and the root view.
	 * Any exception while building the popup is reported through Dlgs.ShowErro, not thrown.
	 */
	public void showPopUp(Context contextColocaPopup, OnListaDeviceBlueListener listenerExterno )
	{
		
		this.listenerExterno = listenerExterno;
		
		try
		{
			LayoutInflater layoutInflater = null;
			View popupView = null;
			Display displayLocal = null;
			int W,H;
			
			//== Pega informacao sobre o tamanho do display
			displayLocal = ((Activity)contextColocaPopup).getWindowManager().getDefaultDisplay();
			
			//== Inicia a preparacao do pop-up 
			layoutInflater = (LayoutInflater) contextColocaPopup.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			popupView = layoutInflater.inflate(R.layout.popup_lista_device_blue
												, (ViewGroup) ((Activity)contextColocaPopup).findViewById(R.id.bluedl_popup_root)); 
			
			//== Define o tamanho do pop-up
			W = (int) (displayLocal.getWidth() * 1.0F);
			H = (int) (displayLocal.getHeight() * 1.0F);
			
			// Sized to the whole display (factor 1.0) and focusable, so the list and the cancel
			// button receive the touches.
			PopupWLocal = new PopupWindow(popupView, W, H, true); 
			//== Set botao para cancelamento 
			Button btnCancelar = (Button) popupView.findViewById(R.id.bluedl_button_devicelist_cancel);
			btnCancelar.setOnClickListener(new View.OnClickListener()
			{@Override public void onClick(View v) 
			{FinalizaCancelando();} } );
			
			
			mPairedDevicesArrayAdapter = new ArrayAdapter<String>(contextColocaPopup, R.layout.lib_device_name_celula);
	        ListView pairedListView = (ListView) popupView.findViewById(R.id.bluedl_paired_devices);
	        pairedListView.setAdapter(mPairedDevicesArrayAdapter);
	        pairedListView.setOnItemClickListener(mDeviceClickListener);
	        
	        
	        
	        
	        
	        
	        
	        
	        
	        
	        
	        // Verifica se o bluetooth esta habilitado 
	        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
	        
	        // When Bluetooth is off, the list holds a single notice row instead of devices.
	        if (mBtAdapter.isEnabled()==false)
	        {
	        	String strNoneFound = "Bluetooth desligado"; 
	        	mPairedDevicesArrayAdapter.add(strNoneFound);
	        }
	        else
	        {
	        
		        // Obtem referencia sobre as outras lista (neste caso as listas pareadas)
		        Set<BluetoothDevice> pairedDevices = mBtAdapter.getBondedDevices();
	
		        // Se existirem dispositivos pareados populo a lista
		        if (pairedDevices.size() > 0) 
		        {
		        	
					// visualiza o titulo na view do pop-up 
					View v =popupView.findViewById(R.id.bluedl_lib_title_paired_devices);
					v.setVisibility(View.VISIBLE);
	        	
					// Each row is the name, a newline, then the address. The click handler relies
					// on the address being the last 17 characters of the row.
					for (BluetoothDevice device : pairedDevices) 
		            	mPairedDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
	
					// Acerta a ordem dos elemento
					mPairedDevicesArrayAdapter.sort(new Comparator<String>()
					{
						@Override
						public int compare(String lhs, String rhs) 
						{
							// Plain String order, so rows sort by device name first, then by
							// address.
							return lhs.compareTo(rhs);
						}			
					}	
					);
					
		        } 
		        else 
		        {
		        	// Shown as a single row when the adapter is on but nothing is bonded.
		        	String strNoneFound = contextColocaPopup.getResources().getText(R.string.lib_none_paired).toString();
		        	mPairedDevicesArrayAdapter.add(strNoneFound);
		        }	        	
	        }
			
			
			//== Exibe a pop-up como uma view do layout atual (flutuante)
			PopupWLocal.showAtLocation(popupView, Gravity.CENTER, 0, 0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Dlgs.ShowErro( "Falha criação popup=" + e.getMessage() );
		}
		
	}//public void showPopUp(Context contextColocaPopup, OnListaDeviceBlueListener listenerExterno )
	
	// O onClick do botao cancelar cai aqui 
	private void FinalizaCancelando()
	{
		
		// The listener is notified before the popup is dismissed.
		listenerExterno.onBotaoSair();
    	PopupWLocal.dismiss();
		
	}// private void FinalizaCancelando()
	
    // The on-click listener for all devices in the ListViews
    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() 
    {
        // The row text is split back into name and MAC. The address is the last 17 characters (six
        // hex pairs with colons, e.g. 00:11:22:33:44:55).
        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3)  
        {
        	
        	// Efeito sonoro
        	try
			{
        		// A failure to play the sound is ignored, so the selection still goes through.
        		Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
        		
			}
        	catch (Exception e)
			{}
        	
            String dataLinha;
            String MAC;
            String nomeDispo;
            
        	// Retira do TextView o nome do dispositivo e o endereco MAC 
        	TextView txtView = (TextView) v;
        	dataLinha = txtView.getText().toString();
        	
        	// Linhas de aviso (sem quebra de linha) nao sao dispositivos
        	if (dataLinha.indexOf('\n') < 0)
        		return;
        	
        	// Extrai o endereco MAC (17 caracteres no fim da linha)
            MAC = dataLinha.substring( dataLinha.length() - 17);
            // The extra -1 drops the newline. "Box\n00:11:22:33:44:55" is 21 characters, so the
            // name is substring(0, 21-17-1) = substring(0,3) = "Box".
            nomeDispo = dataLinha.substring (0, (dataLinha.length() - 17) -1 );
        	
            //=== Entrega o nome e o MAC do dispositivo ao ouvinte
            listenerExterno.onOk(nomeDispo, MAC );
            
        	// Comando de saida 
	    	PopupWLocal.dismiss();
            
        }//public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) 
        
    };//private AdapterView.OnItemClickListener mDeviceClickListener

}

/*
 * Shows a full-screen popup that lists the files a server on the local Wi-Fi network offers, and
 * downloads the one the user taps. On opening, a chain of dialogs checks that Wi-Fi is on,
 * connected, and on a network whose SSID contains CTE_NOME_WIFI_NETWORK. It then fetches a JSON
 * menu over HTTP from the chosen IP into a complete list, and a filtered copy of that list feeds
 * the ListView. Worker threads (BuscaJsonThread, DownloadFileThread) report back through
 * callbacks. View changes are sent as "what" codes to mHandlerUpdateVidro, so they run on the
 * thread that built this object. Static busy flags allow one menu fetch and one file download at a
 * time, and closing the popup unregisters the Wi-Fi receiver and turns the radio off after the
 * user confirms.
 */
package br.com.talverel.wifitotem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.talverel.appTotemBase.Popups.EnumMenuWiFiTotem;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.libgps.R;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packWiFi.WiFiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several flags, LinearLayoutEdicao and listenerExterno are static, so they are shared by every
 * PopupWiFi instance in the process, while the lists, views and handlers belong to each instance.
 */
public class PopupWiFi {
	
	public static int TIME_OUT = 5000;

	public static final boolean is_Log     = true;	
	public static final String  CTE_STR_IPx = "192.168.0.123";


	
	/**
	 * EhRedeTotem matches this text as a substring of the current SSID, ignoring case, so any SSID
	 * that contains these letters in any mix of upper and lower case counts as the right network.
	 */
	public static final String CTE_NOME_WIFI_NETWORK = "toteM"; 		// nome da rede WiFi configurada no Totem
	
	/**
	 * MontaEnderecoPastaURLBaseComBarra joins PROTOCOLO, the IP, a colon, PORTA_SEM_DOISPONTOS and
	 * PATH_WEB into the folder URL. The menu request appends ARQUIVO_JSON_WEB to it, and file
	 * downloads receive the folder URL itself.
	 */
	public static final String PROTOCOLO     =  "http://";						//
	public static final String PORTA_SEM_DOISPONTOS = "8080";			//
	public static final String PATH_WEB      =  "/DivulgacaoWiFi/";		//
	public static final String ARQUIVO_JSON_WEB  = "TotemMenuWiFi.txt" ; 		//
	
	// <uses-permission android:name="android.permission.CHANGE_WIFI_STATE" />
	private static int iNetworkId = -1;
	private static final int REQUEST_WIFI_SETTINGS = 1000; //any number
	
	/**
	 * Set true by ConverteTxtParaJsonJogaNaListaCompleta after a parse succeeds, and set false as
	 * the last step of showPopUp.
	 */
	private static boolean bLeuMenuOk = false;
	
	/**
	 * Set true in RefreshArquivosFromURL and never set back to false in this class; the JSON
	 * callback checks it before it shows a failure message.
	 */
	private boolean bLiberaAvisos = false;		// controla se vai exibir mensagens de falha de conexao
	
	/**
	 * Cached by AtualizaTituloAPP. The dismiss notice reads this cached value, not a fresh query.
	 */
	private static String strSSID = "x-x";

	/**
	 * Set by DisparaLeituraJSONx and read by MontaEnderecoPastaURLBaseComBarra. File downloads
	 * therefore use the IP of the last menu fetch, not whatever is in the edit box now.
	 */
	public String IPDigitado;

	private int iCor_Vermelho;
	private int iCor_Verde;

	/**
	 * A one-shot switch. The connection dialogs set it when they turn Wi-Fi on or find it
	 * disconnected, and onReceiveWiFiBroiadcast consumes it so that the next broadcast runs the
	 * search again.
	 */
	private static boolean bPermiteBuscaNo_OnWiFiEvent = false;

	
    private final Context mContext;
    /**
     * Starts as CTE_STR_IPx and is replaced by the edit box text when the refresh button is
     * pressed.
     */
    private String strIPGlobal; 

	private DisplayMetrics displayMetrics;

	private TextView textViewManual;
	private View     ViewManualLinhaAbaixo;
	private TextView textViewTituloVersao;
	private TextView textRedeWiFi;
	
	private EditText       editTextIPNumber;
	private static LinearLayout LinearLayoutEdicao;
	
	private Bitmap bmpIconeNavTotem;
	private Bitmap bmpIconePlanilha;
	private Bitmap bmpIconeAPK;
	private Bitmap bmpIconePDFx;
	private Bitmap bmpIconeMRK;
	private Bitmap bmpIconeOutros;
	
	private Bitmap bmpStatusOk;
	private Bitmap bmpStatusEmExecucao;
	private Bitmap bmpStatusFalha;

	private RadioButton rb_Planilha;
	private RadioButton rb_NavTotem;
	private RadioButton rb_Todos;
	
	/**
	 * Built over listJSONArquivoFiltrado itself, so filtering changes that list in place and then
	 * notifies the adapter instead of handing it a new list.
	 */
	private AdapterListRegArquivo CustomAdapterListViewLogKm;
	
	/**
	 * A new dialog is created for each download by showProgressBar_ExecucaoDireta. LOOP_DOWNLOAD
	 * updates it through progressBarHandler.
	 */
	ProgressDialog progressBar;

	// Atualiza a barra de progresso do download
	private Handler progressBarHandler = new Handler();

	/**
	 * Message codes for mHandlerUpdateVidro. Each *_ViaHandler method sends one code, and
	 * handleMessage calls the matching *_ExecucaoDireta method on the handler's thread.
	 */
	public static final int opMainUI_showProgressBar               = 1;
	public static final int opMainUI_hideProgressBar               = 2;
	public static final int opMainUI_AplicaFiltroNaLista           = 3;
	public static final int opMainUI_textViewManual_VISIVEL        = 4;
	public static final int opMainUI_LinearLayoutEdicao_GONE       = 5;
	public static final int opMainUI_LinearLayoutEdicao_VISIVEL    = 6;
	public static final int opMainUI_textViewManual_GONE           = 7;
	public static final int opMainUI_pergunta_instalar_apk         = 8;
	
	// armazena resultado do JSON - Completo
	private ArrayList<TRegArquivoDadosFromJSON> listJSONArquivoCompleto  = new ArrayList<TRegArquivoDadosFromJSON>();

	// armazena resultado do JSON - Completo com filtro aplicado
	private ArrayList<TRegArquivoDadosFromJSON> listJSONArquivoFiltrado  = new ArrayList<TRegArquivoDadosFromJSON>();
	
	private ListView ListViewArquivos = null;

	/**
	 * Chooses which extensions AplicaFiltroNaLista_ExecucaoDireta copies from the complete list
	 * into the filtered one.
	 */
	private EnumFiltro opFiltro; 
	
	/**
	 * showPopUp and the other methods cast this context to Activity, so a non-Activity context
	 * fails there; that failure lands in showPopUp's catch.
	 */
	public PopupWiFi(Context pContext) {
        this.mContext = pContext;
	}

	/**
	 * Replaced on every showPopUp call. Dismiss, receiver and install callbacks always go to the
	 * listener registered last.
	 */
	private static OnPopupWiFiListener listenerExterno = null;
	
	/**
	 * Order matters here. The external listener must be stored first, because the dismiss handler
	 * and later steps call it. WiFiUtils.Init must run before AtualizaTituloAPP and ProcuraConexao
	 * query Wi-Fi. The receiver is created before the search, the one-shot broadcast switch is
	 * cleared so only dialogs from this search can set it, and the receiver is registered after
	 * the popup is shown. Any exception is printed and reported in an error dialog.
	 */
	public void showPopUp(DisplayMetrics pDisplaymetrics, OnPopupWiFiListener listenerExternoNovo) {
		
		// guarda ponteiro para a atividade principal
		listenerExterno = listenerExternoNovo;
		
    	try {
	    	// inflate the custom popup layout
	    	LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	        // Passes the activity view with id mainWiFi_popup_root as the parent for layout
	        // parameters.
	        View layout = inflater.inflate(br.com.talverel.appTotemBase.R.layout.popup_wifi, (ViewGroup) ((Activity) mContext).findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_popup_root)); 
	        
	    	// find the screen size
	        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
	        // The multiplier of 1 makes the popup as wide and as tall as the display.
	        int popUpwidth  = (int) (display.getWidth() * 1);
	        int popUpheight = (int) (display.getHeight() * 1);

	        // create our 'popUp' window
	        PopupWindow PopupWLocal = new PopupWindow(layout, popUpwidth, popUpheight, true);

	        // Runs the close-out steps (receiver unregister, Wi-Fi off notice) before telling the
	        // external listener that the popup is gone.
	        PopupWLocal.setOnDismissListener(new PopupWindow.OnDismissListener() { 
	            @Override 
	            public void onDismiss() { 

	            	AcoesEAvisosAntesDeFechar_Durante_OnDismiss();
	            	listenerExterno.onDismiss();
	            } 
	        });

	    	// Inicializa o endereço com o padrão depois substitui...
	    	strIPGlobal = CTE_STR_IPx;
			
			// Must run before any other WiFiUtils call in this class.
			WiFiUtils.Init(mContext);

			iCor_Vermelho = mContext.getResources().getColor(R.color.vermelho_claro);
			iCor_Verde    = mContext.getResources().getColor(R.color.verde_claro);
			
			// Every popup opens with no filter, so the first menu shows every file.
			opFiltro = EnumFiltro.opFiltro_Todos;
	        
	        bmpIconeNavTotem = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_launcher_navtotem);
	        bmpIconePlanilha = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_launcher_roadbooktotem);
	        bmpIconeAPK      = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_launcher_apk);
	        bmpIconePDFx     = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_launcher_pdf);
	        bmpIconeMRK      = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_launcher_audio);
	        bmpIconeOutros   = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_launcher_outros);
	        
	        bmpStatusOk          = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.img_down_ok);
	        bmpStatusEmExecucao  = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.img_down_execucao);
	        bmpStatusFalha       = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.img_down_falha);
	        
	        
	        // The IP entry row. It is hidden again once a menu loads successfully, and the menu
	        // option CTE_MENU_DIGITAR_IP shows it.
	        LinearLayoutEdicao         = (LinearLayout)layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_LinearLayoutEdicao);
	        editTextIPNumber           = (EditText    )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_editIPNumber);
	        
	        // Prefills the box, so pressing refresh without typing searches the default address.
	        editTextIPNumber.setText (CTE_STR_IPx);
	        
	        textViewTituloVersao       = (TextView    )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_textLegendaTituloVersao);
	        textRedeWiFi               = (TextView    )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_textRedeWiFi);
	        textViewManual             = (TextView    )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_TextViewManual);
	        ViewManualLinhaAbaixo      =               layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_ViewManualLinhaAbaixo);
	        
	        ImageView     imgBtnMenu   = (ImageView  )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_btnImageMenu);
	        Button        btnRefresh   = (Button     )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_btnRefreshArquivos);
	        Button        btnSair      = (Button     )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_btnSair);
	        Button        btnDiagnos   = (Button     )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_btnDiagnostico);
	        Button        listFiltNav  = (Button     )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_btnFiltraNavTotem);
	        Button        listFiltPlan = (Button     )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_btnFiltraPlanilha);
	        Button        listFiltTudo = (Button     )layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_btnFiltraTodos);

	        btnSair.setOnClickListener(new View.OnClickListener()	{
				public void onClick(View v) {
					PopupWLocal.dismiss();
		    	}
		    });
	        
	        
	        btnDiagnos.setOnClickListener(new View.OnClickListener()	{
				public void onClick(View v) {
					openWifiSettings();
		    	}
		    });
	        
	        imgBtnMenu.setOnClickListener(new View.OnClickListener()	{
				public void onClick(View v) {
					DialogoMenuWiFi();
		    	}
		    });
	        
	        // Resets the filter to all files, takes the typed IP as the new strIPGlobal, and runs
	        // the full check chain. If rb_Todos was not already checked, setChecked also fires its
	        // listener, which beeps and posts a filter pass.
	        btnRefresh.setOnClickListener(new View.OnClickListener()	{
				public void onClick(View v) {
					opFiltro = EnumFiltro.opFiltro_Todos;
					rb_Todos.setChecked(true);
					strIPGlobal = editTextIPNumber.getText().toString();
					ProcuraConexao(true, strIPGlobal);
	            }
		    });
	        
	        listFiltNav.setOnClickListener(new View.OnClickListener()	{
				public void onClick(View v) {
					opFiltro = EnumFiltro.opFiltro_NavTotem;
					AplicaFiltroNaLista_ViaHandler();
		    	}
		    });
	        
	        listFiltPlan.setOnClickListener(new View.OnClickListener()	{
				public void onClick(View v) {
					opFiltro = EnumFiltro.opFiltro_Planilha;
					AplicaFiltroNaLista_ViaHandler();
		    	}
		    });
	        
	        listFiltTudo.setOnClickListener(new View.OnClickListener()	{
				public void onClick(View v) {
					opFiltro = EnumFiltro.opFiltro_Todos;
					AplicaFiltroNaLista_ViaHandler();
		    	}
		    });

	        ListViewArquivos = (ListView) layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_listViewKmLog);
	        
	        // position indexes the filtered list. getiIndiceListaCompleta maps the row back to its
	        // index in the complete list, and that index is what the download and its status
	        // updates use.
	        ListViewArquivos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
					
					TRegArquivoDadosFromJSON regArquivo = (TRegArquivoDadosFromJSON) ListViewArquivos.getItemAtPosition(position);

		    		Log.i ("URL", "clicou. Vai ver=" + regArquivo.getAlias());

		    		SoundThreadProtegido(Sounds.ALARME_D_2G);
		    		downloadFileIndListaCompleta (regArquivo.getiIndiceListaCompleta());
				}
			});
	        

	        // The adapter receives the filtered list and all icon and status bitmaps; which bitmap
	        // it picks for each row is decided inside the adapter.
	        CustomAdapterListViewLogKm = new AdapterListRegArquivo(mContext, listJSONArquivoFiltrado, pDisplaymetrics
	        		, bmpIconeNavTotem
	        		, bmpIconePlanilha
	        		, bmpIconeAPK
	        		, bmpIconePDFx
	        		, bmpIconeMRK
	        		, bmpIconeOutros
	        		, bmpStatusOk
	        		, bmpStatusEmExecucao
	        		, bmpStatusFalha
	        		);
	        
	        ListViewArquivos.setAdapter(CustomAdapterListViewLogKm);
	     
	        
	        // Oculta a barra de filtro
	        ((LinearLayout)layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_LinearFiltro)).setVisibility(View.GONE);

	        
	        rb_Planilha = (RadioButton)layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_rb_Planilha);
	        rb_NavTotem = (RadioButton)layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_rb_NavTotem);
	        rb_Todos    = (RadioButton)layout.findViewById(br.com.talverel.appTotemBase.R.id.mainWiFi_rb_Todos);
	        // Checked before the listeners below are attached, so the start-up selection plays no
	        // beep and posts no filter pass.
	        rb_Todos.setChecked(true);
	        
			// Each radio listener beeps on every change, including when its button becomes
			// unchecked. Only a button that becomes checked changes opFiltro and posts a filter
			// pass.
			rb_Planilha.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){

		        @Override
		        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		        	Som.playSound(Sounds.BEEP);
		        	if( arg1 ) {
		        		opFiltro = EnumFiltro.opFiltro_Planilha;
						AplicaFiltroNaLista_ViaHandler();
		        	}
		        } 
		    });
			
			rb_NavTotem.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){

		        @Override
		        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		        	Som.playSound(Sounds.BEEP);
		        	if( arg1 ) {
		        		opFiltro = EnumFiltro.opFiltro_NavTotem;
		        		AplicaFiltroNaLista_ViaHandler();
		        	}
		        } 
		    });
			
			rb_Todos.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){

		        @Override
		        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		        	Som.playSound(Sounds.BEEP);
		        	if( arg1 ) {
		        		opFiltro = EnumFiltro.opFiltro_Todos;
		        		AplicaFiltroNaLista_ViaHandler();
		        	}
		        } 
		    });


			// Instructions shown until a menu loads. textViewManual_GONE hides them together with
			// the divider line below.
			textViewManual.setText(
	        		  "1.Conecte-se \u00e0 rede WiFi de nome [ TOTEM ] \n"
	        		+ "2.Clique em [ Mostrar Arquivos Totem ]\n"
	        		+ "3.Clique no arquivo de sua categoria\n"
	        		+ "4.Os arquivos s\u00e3o gravados na pasta Totem do SDCard\n"
	        		+ "5.Se falhar digite IP do servidor (use menu)\nIP informado na secretaria de prova\n\n"
	        		+ "BOA PROVA !!");

	        // Shows the app version and strIPGlobal in the title and refreshes the cached SSID and
	        // network id.
	        AtualizaTituloAPP();
	        
	        // The receiver is created before ProcuraConexao, because the dialogs in that search
	        // may set the broadcast switch.
	        listenerExterno.onCriarWiFiReceiver();
	        
	        bPermiteBuscaNo_OnWiFiEvent = false;

	        
	        // executaProxPasso is true, so the "continue" buttons of the dialogs carry the chain
	        // on to the next check.
	        ProcuraConexao(true, strIPGlobal);
	        
	        PopupWLocal.showAtLocation(layout, Gravity.CENTER, 0, 0);

	        listenerExterno.onWiFiReceifer_Register();
	        
	        // Runs after ProcuraConexao has returned. A menu fetch started there completes on its
	        // own thread and may set this flag again later.
	        bLeuMenuOk = false;
    	
    	} catch(Exception e) {
			e.printStackTrace();
			Dlgs.ShowErro("Falha cria\u00e7\u00e3o popup=" + e.getMessage());
		}
    	
	}
	
	/**
	 * Procura de novo a conexao com o servidor
	 * Após retornar da tela de seleçao de rede WiFi
	 */
	public void onRetornouWiFiSettingsDoDroid() {

		// Passes false, so a failed check shows its dialog but its buttons do not continue the
		// chain. A fetch starts only if all three checks pass at once.
		ProcuraConexao(false, strIPGlobal);

	}


/**
 * Besides the title, caches the SSID and network id. Esquece and the dismiss notice later use
 * these cached values.
 */
private void AtualizaTituloAPP() {
	
	if( mContext != null ) {
        textViewTituloVersao.setText( "WiFi Totem v" 
        			+ DeviceUtils.getAPKVersionCode(mContext)
        			+ " (" 
        			+ strIPGlobal
        			+ ")"
        			);
        

        
        strSSID = WiFiUtils.getSSIDNameWiFi();
        // This id is what Esquece later passes to removeNetwork. Esquece skips the call while it
        // is -1.
        iNetworkId = WiFiUtils.getNetWorkIDWiFi(); 
        
        // An empty or null SSID hides the network label instead of showing a blank line.
        if( TextUtils.isEmpty(strSSID) ) {
        	textRedeWiFi.setVisibility(View.GONE);
        } else {
        	textRedeWiFi.setText(strSSID);
        	textRedeWiFi.setVisibility(View.VISIBLE);
        }
        
	}
	
}

/**
 * Clears both lists and refreshes the view first, so entries from an earlier server disappear even
 * if a check fails. Each check returns the current state, and when it is false it opens a dialog
 * and this method stops. For example, Wi-Fi on and connected but with a non-matching SSID makes
 * Dialogo_WifiEhTotem return false; its "Não, continuar" button then fetches from ip anyway when
 * executaProxPasso is true.
 */
private void ProcuraConexao(boolean executaProxPasso, String ip) {
	
	listJSONArquivoCompleto.clear();
	listJSONArquivoFiltrado.clear();
	ListViewDataChanged();
	
	// so busca os arquivos se WiFi ligado, conectado e na rede do Totem
	if( Dialogo_WiFiEnabled(executaProxPasso, ip) ) {

		if( Dialogo_WiFiConectado(executaProxPasso, ip) ) {

			if( Dialogo_WifiEhTotem(executaProxPasso, ip) ) {
				
				RefreshArquivosFromURL(ip);
				
			}
			
		}
	}
	
}

/**
 * Returns false with no context, with an empty SSID, or when any exception is thrown while reading
 * the name.
 */
private boolean EhRedeTotem() {

    if( mContext == null ) {return false;}
    
    boolean RetOk = false;

    try {
    
	    String StrNomeRedeWiFi = WiFiUtils.getSSIDNameWiFi();
	    
	    if( !TextUtils.isEmpty(StrNomeRedeWiFi) ) {
	    
		    // se tiver em seu nome o "toteM" entao acho que ele é a WiFi do Totem
		    if( StringUtilTotem.IndexOfInsensitive(StrNomeRedeWiFi, CTE_NOME_WIFI_NETWORK) != -1 ) {
		    	RetOk = true;
		    }
	    }
    } catch(Exception e) {}

    
    
    return( RetOk );
    
}

/**
 * The ip argument is not read; the search always uses strIPGlobal with the chain enabled.
 */
private synchronized void onWiFiOn(String ip) {

	ProcuraConexao(true, strIPGlobal);
	
}

private boolean TudoConectadoOk() {
	boolean ok = false;
	
	if( WiFiUtils.WiFiEnabled() && WiFiUtils.WiFiConectado() && EhRedeTotem() ) {
		ok = true;
	}
	
	return(ok);
}

/**
 * The returned value is the state read before the radio is switched on. After turning Wi-Fi on,
 * this returns false and ProcuraConexao stops. The next step then comes from the dialog's OK
 * button (when parExexutaProxPasso is set) and from the broadcast switch set here.
 */
private boolean Dialogo_WiFiEnabled(boolean parExexutaProxPasso, String parIP) {

	// Garante que o WiFi esteja ativo
	boolean bWiFiEnabled = WiFiUtils.WiFiEnabled();
    
    // Without a context, reports the state and shows no dialog.
    if( mContext == null ) {return(bWiFiEnabled);}

	
	if( !bWiFiEnabled ) {
		
		WiFiUtils.WiFiAcao_WiFiRadioON();
		bPermiteBuscaNo_OnWiFiEvent = true;
		
		Dlgs.ShowMessage(
				  mContext
				, "WiFi estava desligado e foi ligado!"
				, new OnOkDialogListener() {

					@Override
					public void onOk() {
						if( parExexutaProxPasso ) {
							Dialogo_WiFiConectado(parExexutaProxPasso, parIP);
						}
					}
			});

	}

	
	return(bWiFiEnabled);
	
}

/**
 * "Sim" opens the network selector through the external listener. "Não, continuar" moves on to the
 * network-name check, but only when parExexutaProxPasso is set.
 */
private boolean Dialogo_WiFiConectado(boolean parExexutaProxPasso, String parIP) {

	// Garante que o WiFi esteja conectado
	boolean bWiFiConectado = WiFiUtils.WiFiConectado();

	if( mContext == null ) {return(bWiFiConectado);}
	
	if( !bWiFiConectado ) {
		
		bPermiteBuscaNo_OnWiFiEvent = true;
		
		Dlgs.DlgSimNaoColor(
				  mContext
				, ""
        		, "Rede WiFi n\u00e3o est\u00e1 conectada.\n\nDeseja abrir o [Seletor de Redes WiFi]?" 
				, "Sim (Selecionar WiFi)"
				, "N\u00e3o, continuar"
				, mContext.getResources().getColor(R.color.amarelo_1)		// colorCancel
				, new OnOkCancelDialogListener() {
						
						@Override
						public void onOk() {
							openWifiSettings();
						}

						@Override
						public void onCancel() {
							if( parExexutaProxPasso ) {
								Dialogo_WifiEhTotem(parExexutaProxPasso, parIP);
							}
						}
						
					});
		
	}

	return(bWiFiConectado);
    
}

/**
 * Declining to change network still fetches the menu from parIP when parExexutaProxPasso is set,
 * so a server on another network can still be reached.
 */
private boolean Dialogo_WifiEhTotem(boolean parExexutaProxPasso, String parIP) {

	// garante que está conectado ao WiFi do Totem
	
	boolean bEhTOTEM = EhRedeTotem();
    
    if( mContext == null ) {return(bEhTOTEM);}

    if( !bEhTOTEM ) {
    	
    	String strMsg = "Conectado \u00e0 rede"
    			+ " [ " + WiFiUtils.getSSIDNameWiFi() + " ]\n"
    			+ "Esta n\u00e3o \u00e9 a rede correta.\n"
    			+ "Deseja abrir o [ Seletor de Redes WiFi ]?";
    	
		Dlgs.DlgSimNaoColor(
				  mContext
				, ""
    			, strMsg
				, "Sim (Selecionar WiFi)"
				, "N\u00e3o, continuar"
				, mContext.getResources().getColor(R.color.amarelo_1)		// colorCancel
				, new OnOkCancelDialogListener() {
						
						@Override
						public void onOk() {
							openWifiSettings();		// vai abrir tela WiFi
						}

						@Override
						public void onCancel() {
							if( parExexutaProxPasso ) {
								RefreshArquivosFromURL(parIP);
							}
					    }
						
					});
		
		
    }

	return(bEhTOTEM);
    
}

/**
 * Removes the saved network configuration whose id AtualizaTituloAPP cached; -1 means no id was
 * read.
 */
private void Esquece() {
	
	if( iNetworkId != -1 ) {
	        WiFiUtils.getWim().removeNetwork(iNetworkId);
	}

}

/**
 * One-shot. The switch is cleared before the search runs, so a second broadcast that arrives
 * during the search starts nothing, unless that search's dialogs set the switch again.
 */
public void onReceiveWiFiBroiadcast() {
	
	// veio do Broadcast no
	if( bPermiteBuscaNo_OnWiFiEvent ) {
		bPermiteBuscaNo_OnWiFiEvent = false;
		onWiFiOn(strIPGlobal);		// nao vai registrar outro Broadcast
	}

}

/**
 * The receiver is unregistered first, so broadcasts caused by the radio switching off do not start
 * another search. If Wi-Fi is already off, nothing else happens. Otherwise, forgetting the network
 * and turning the radio off both wait for the user's OK. Whether to forget is decided by the
 * network in use when the popup closes.
 */
private void AcoesEAvisosAntesDeFechar_Durante_OnDismiss() {

	listenerExterno.onWiFiReceifer_Un_register();
	
	if( WiFiUtils.WiFiEnabled() ) {

		boolean bRedeTotem = EhRedeTotem();

		String strMsg = "WiFi desligado!"
				+ ((bRedeTotem) ? "\nRede " + strSSID + " esquecida." : "") 
				;
		
		Dlgs.ShowAviso(mContext, strMsg, new OnOkDialogListener() {

			@Override
			public void onOk() {
				if( bRedeTotem ) {
					Esquece();
				}
				
				// Pauses the thread that runs onOk for 300 ms between removing the network and
				// turning the radio off.
				SystemClock.sleep(300);
				WiFiUtils.WiFiAcao_WiFiRadioOFF();
			}
			
		});
		
	}
}

// ........................................................................

private void ListViewDataChanged() {

		// Every exception is swallowed, so a call made before the adapter or ListView exists does
		// nothing. After each change the list scrolls back to the top.
		try {
		
			CustomAdapterListViewLogKm.notifyDataSetChanged();
			CustomAdapterListViewLogKm.notifyDataSetInvalidated();
			ListViewArquivos.invalidate();
			ListViewArquivos.invalidateViews();
			ListViewArquivos.requestLayout();
	
			ListViewArquivos.smoothScrollToPosition(0);	
		
		} catch(Exception e) {}
}

/**
 * The two lists are filled in the same loop, so index "which" in the shown texts picks the
 * matching enum value. Cancel and any enum value without a case do nothing.
 */
private void DialogoMenuWiFi () {
    
    AlertDialog.Builder builder = new AlertDialog.Builder (mContext);
    builder.setTitle("Menu WiFI");
    builder.setNegativeButton("Cancelar", null );       // Não faz nada
    
   	List<String>         listaCopiaCamposMostrar = new ArrayList<String>();
   	final List<EnumMenuWiFiTotem> listaCopiaCamposMostrarDialog = new ArrayList<EnumMenuWiFiTotem>();
   	
    for (EnumMenuWiFiTotem guiaRegistroTotemEnum : EnumMenuWiFiTotem.values()) {
		listaCopiaCamposMostrar      .add (guiaRegistroTotemEnum.getItemDescricao());
		listaCopiaCamposMostrarDialog.add (guiaRegistroTotemEnum);
	}
    
    // Quando Cancelar nao faz nada
    builder.setSingleChoiceItems(
    			listaCopiaCamposMostrar.toArray (new CharSequence[listaCopiaCamposMostrar.size()])
    			, -1
    			,new DialogInterface.OnClickListener() {
	                	@Override
						public void onClick(DialogInterface dialog, int which) {
							try { 
								
								EnumMenuWiFiTotem opMenuWiFiTotemLocal;
								
								opMenuWiFiTotemLocal = listaCopiaCamposMostrarDialog.get(which);
								// The chooser closes before the action runs, so the settings
								// screen or the IP row is not covered by it.
								dialog.dismiss();
								 
								switch( opMenuWiFiTotemLocal ) 
								{
									case CTE_MENU_DIGITAR_IP:
										LinearLayoutEdicao_VISIVEL_ViaHandler();
										break;
									
									case CTE_MENU_SELECIONAR_WIFI:
										openWifiSettings();
										break;
								}
							
							
							
							} catch(Exception e) {
							}	
						}
            	}
    	);	
    builder.show();
}

/**
 * Allows failure messages, refreshes the title, shows the instructions again, and starts the menu
 * fetch. Both view changes go through the handler, so they take effect after the current message
 * finishes.
 */
private void RefreshArquivosFromURL(String ip) {
	
	bLiberaAvisos = true;
	AtualizaTituloAPP();
	textViewManual_VISIVEL_ViaHandler();
	DisparaLeituraJSONx(ip);
	
}

private void openWifiSettings() {
	
    if( mContext == null ) {return;}

	listenerExterno.onAbrirWiFiSettingsDoDroid();
}

//	*****

private void AplicaFiltroNaLista_ExecucaoDireta() {
    if( mContext == null ) {return;}

	// Rebuilds the filtered list from scratch each time. For example, with files a.bin, b.pmm and
	// c.pdf, opFiltro_Planilha keeps only a.bin, opFiltro_NavTotem keeps only b.pmm, and
	// opFiltro_Todos keeps all three. With an empty complete list it returns right after clearing
	// and does not notify the adapter.
	listJSONArquivoFiltrado.clear();
	
	if( listJSONArquivoCompleto == null || listJSONArquivoCompleto.isEmpty() ) {
		return;
	}

	for( int indCompleta = 0; indCompleta < listJSONArquivoCompleto.size(); indCompleta++ ) {

		TRegArquivoDadosFromJSON registro = listJSONArquivoCompleto.get(indCompleta);
		// Matching is done on the extension including its dot, ignoring case, so ".BIN" counts as
		// ".bin".
		String strExt = FileUtilTotem.getExtensaoComPonto(registro.getStrSomenteNomeExtensao());
		
		// aplica o filtro ao mandar para a lista exibida
		if( opFiltro == EnumFiltro.opFiltro_Planilha) {
			if( strExt.equalsIgnoreCase(".bin") ) {
				listJSONArquivoFiltrado.add(registro);
			} 
		} else if( opFiltro == EnumFiltro.opFiltro_NavTotem) {
			if( strExt.equalsIgnoreCase(".pmm") ) {
				listJSONArquivoFiltrado.add(registro);
			} 
		} else {
			listJSONArquivoFiltrado.add(registro);
		}
	}
	ListViewDataChanged();
}

private void sendMsg_What_Tipo_ParaMainUI(int pWhat, int pobj1) {

	// arg1 carries pobj1 and arg2 is -1; handleMessage reads neither for the codes sent this way.
	mHandlerUpdateVidro.obtainMessage(pWhat, pobj1, -1).sendToTarget();

}

private void sendMsg_What_Obj_ParaMainUI(int pWhat, Object pObjParcial) {

	mHandlerUpdateVidro.obtainMessage(pWhat, pObjParcial).sendToTarget();

}


/**
 * IPDigitado must be set before the URL is built, because MontaEnderecoPastaURLBaseComBarra reads
 * that field and not the parameter.
 */
public void DisparaLeituraJSONx(String ip) {
	
	IPDigitado = ip;
	
	String strURLRemota = MontaEnderecoPastaURLBaseComBarra() + ARQUIVO_JSON_WEB; 
	
	Log.i( "URL", strURLRemota);
	
	readJSONThread(strURLRemota);

}

private void showProgressBar_ViaHandler(String msg) {
	sendMsg_What_Obj_ParaMainUI(opMainUI_showProgressBar, msg);
}

private void showProgressBar_ExecucaoDireta(String msg) {
	
	// A new dialog that cannot be cancelled, with a horizontal bar running from 0 to 100.
	// LOOP_DOWNLOAD later sets values in this range.
	progressBar = new ProgressDialog(mContext);
	progressBar.setCancelable(false);
	progressBar.setMessage(msg);
	progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	progressBar.setProgress(0);
	progressBar.setMax(100);
	progressBar.show();
	
}

private void hideProgressBar_ViaHandler() {
	// The boxed -1 is only a placeholder; the hide branch does not read msg.obj.
	sendMsg_What_Obj_ParaMainUI(opMainUI_hideProgressBar, -1);
}

private void hideProgressBar_ExecucaoDireta() {

	try {
		// Releases the download lock. The lock is therefore freed when the handler processes the
		// hide message, not at the moment the download callback arrives.
		bOcupadoComDownload = false;
		if (progressBar != null) {
			progressBar.cancel();
		}
	} catch(Exception e){}
	
}

private String MontaEnderecoPastaURLBaseComBarra() {
	
	String strResultado = "";
	
	// The result always ends with a slash, so a file name can be appended straight away.
	strResultado = PROTOCOLO + IPDigitado + ":" + PORTA_SEM_DOISPONTOS + PATH_WEB; 
	
	return( strResultado );
}

private void textViewManual_GONE_ViaHandler() {
	sendMsg_What_Tipo_ParaMainUI(opMainUI_textViewManual_GONE, -1);
}

private void textViewManual_GONE_ExecucaoDireta() {
	
	// Each *_ExecucaoDireta method runs only from handleMessage. The instructions and their
	// divider line always change visibility together.
	if( mContext == null ) {return;}

	textViewManual.setVisibility(View.GONE);
	ViewManualLinhaAbaixo.setVisibility(View.GONE);
}


private void LinearLayoutEdicao_VISIVEL_ViaHandler() {
	sendMsg_What_Tipo_ParaMainUI(opMainUI_LinearLayoutEdicao_VISIVEL, -1);
}

private void LinearLayoutEdicao_VISIVEL_ExecucaoDireta() {
	
	if( mContext == null ) {return;}

	LinearLayoutEdicao.setVisibility(View.VISIBLE);
	
}
private void LinearLayoutEdicao_GONE_ViaHandler() {
	sendMsg_What_Tipo_ParaMainUI(opMainUI_LinearLayoutEdicao_GONE, -1);
}

private void LinearLayoutEdicao_GONE_ExecucaoDireta() {
	
	if( mContext == null ) {return;}

	LinearLayoutEdicao.setVisibility(View.GONE);
	
}

private void textViewManual_VISIVEL_ViaHandler() {
	sendMsg_What_Tipo_ParaMainUI(opMainUI_textViewManual_VISIVEL, -1);
}

private void textViewManual_VISIVEL_ExecucaoDireta() {
	
	if( mContext == null ) {return;}

	textViewManual.setVisibility(View.VISIBLE);
	ViewManualLinhaAbaixo.setVisibility(View.VISIBLE);
	
}

// outras
private String strNomeTemp;


/**
 * Stores and logs the temporary name reported by the download thread's START_THREAD event.
 */
private void setNomeTemp(String pNomeTemp) {
	strNomeTemp = pNomeTemp;
	Log.i( "MD5", "strNomeTemp = " + strNomeTemp );
}

// ================================================================================================================

private void finalizaBaixarJson() {
	
	// Releases the JSON fetch lock. Every callback result except START_THREAD ends by calling
	// this.
	bOcupadoComDownloadJSON = false;
	
}

/**
 * Static, so all instances share it. While it is true, readJSONThread ignores new requests
 * silently.
 */
private static boolean bOcupadoComDownloadJSON  = false;	// controla disparos de clicar na List View

private void readJSONThread(String pURLusada) {

	// A second request made while a fetch is running is dropped, not queued.
	if( bOcupadoComDownloadJSON ) {return;}

	bOcupadoComDownloadJSON = true;

	// The lists are cleared before the thread starts, but the view is only refreshed by a later
	// filter pass.
	listJSONArquivoCompleto.clear();
	listJSONArquivoFiltrado.clear();
	
	( new BuscaJsonThread(new CallBackJson() {
		
		@Override
		public void onCallBackJson(final ResultJson resultado, Object objLocal) {
			
			String strMsgFalha = "";
			switch( resultado ) {
			case NOK:
						if( bLiberaAvisos )	{
							try {
								// objLocal is expected to be error text. If the cast fails, the
								// exception is caught and the message is shown without the detail.
								String strErroLocal = (String)objLocal;
								
								strMsgFalha = (TextUtils.isEmpty(strErroLocal)) 
										? "" 
										: "\n" + (String)objLocal;
								
								
							} catch(Exception e){}
							showMessageCor_ViaHandler("Falha download do Menu" + strMsgFalha, iCor_Vermelho );	
						}
						finalizaBaixarJson();
                        break;
                    
				case OK:
				
						// atualizar View;

						final boolean ConverteOK;

						// transfere o JSON baixado para a lista completa
						ConverteOK = ConverteTxtParaJsonJogaNaListaCompleta(objLocal.toString());
                    	
                		if( ConverteOK ) {
                			textViewManual_GONE_ViaHandler();					// nao deixar o manual no caminho
                    		LinearLayoutEdicao_GONE_ViaHandler();				// esconde a digitacao de IP
                    		
                			loadView();
                		} else { 
							if( bLiberaAvisos )	{
								showMessageCor_ViaHandler("[ Menu de Arquivos ] do Servidor est\u00e1 corrompido!!", iCor_Vermelho );	
							}
                		}
                		
                		
                        finalizaBaixarJson();
                        break;
						
				case START_THREAD:
						break;
					
				default:
					
						finalizaBaixarJson();
						break;
				}
			
		}
	}, pURLusada

	)).start();
			
} // readJSONThread


/**
 * Updates the status on the complete-list entry and then posts a filter pass. The filtered list
 * holds the same record objects, so its row shows the new status icon after the pass.
 */
private void AtualizaStatusListaArquivosItem_Protegido(int iIndListaArquivos, EnumStatusDownload pEnumStatusDownload) {
    if( mContext == null ) {return;}

	listJSONArquivoCompleto.get(iIndListaArquivos).setOpStatus(pEnumStatusDownload);			// atualiza lista completa
	
	AplicaFiltroNaLista_ViaHandler();
	
}

private void AplicaFiltroNaLista_ViaHandler() {
	sendMsg_What_Obj_ParaMainUI(opMainUI_AplicaFiltroNaLista, -1);
}

private static boolean bOcupadoComDownload     = false;

/**
 * The record is read before the busy check, so an index out of range throws even while another
 * download is running. Callback order: START_THREAD stores the temp name, opens the progress
 * dialog and marks the row as running. LOOP_DOWNLOAD moves the bar. OK and every failure result
 * play a sound, post a hide (which frees the lock), mark the row, and show a message.
 */
public synchronized void downloadFileIndListaCompleta(int iIndRegArquivo) {
	
	final TRegArquivoDadosFromJSON arquivo = listJSONArquivoCompleto.get(iIndRegArquivo);
	
	if( bOcupadoComDownload ) {return;}
	
	bOcupadoComDownload = true;

    
	try {
		( new DownloadFileThread(
			  arquivo
			, MontaEnderecoPastaURLBaseComBarra()
			, new OnDownloadFileListener() {
			
			@Override
			public void onReturnCode(DownloadReturnCode CodigoRetorno, Object objRetornado) {
				
				switch( CodigoRetorno ) {
					case OK:
								AtualizaStatusListaArquivosItem_Protegido(iIndRegArquivo, EnumStatusDownload.DOWN_OK);
								SoundThreadProtegido(Sounds.ALARMEPIUPIU);
				    			hideProgressBar_ViaHandler();

								// An .apk file leads to an install question through the handler;
								// any other file only gets a green success message.
								if( FileUtilTotem.getExtensaoComPonto(arquivo.getStrSomenteNomeExtensao()).equalsIgnoreCase(".apk") ) {
									// gravado com Sucesso - pergunta se quer instalar o APK
									sendMsg_What_Obj_ParaMainUI(opMainUI_pergunta_instalar_apk, arquivo);
									
								} else {
									showMessageCor_ViaHandler("Arquivo salvo com Sucesso: \n\n" + arquivo.getStrSomenteNomeExtensao(), iCor_Verde);
								}
								
				    			
				    			break;
	
					case NOK:
								SoundThreadProtegido(Sounds.BEEP_MEME);
								hideProgressBar_ViaHandler ();
								
								AtualizaStatusListaArquivosItem_Protegido(iIndRegArquivo, EnumStatusDownload.DOWN_FALHA);
				
				                showMessageCor_ViaHandler(
				                		"Problemas ao baixar o Arquivo: \n" + arquivo.getStrSomenteNomeExtensao()
				                		+ "\n\nErro=" + (String)objRetornado, iCor_Vermelho);
				                
				                break;
	
					case START_DOWNLOAD:
								break;
	
					case RENAME_ERROR:
								SoundThreadProtegido(Sounds.BEEP_MEME);
								hideProgressBar_ViaHandler();
								
								AtualizaStatusListaArquivosItem_Protegido(iIndRegArquivo, EnumStatusDownload.DOWN_FALHA);
								
								showMessageCor_ViaHandler("Falha ao renomear arquivo: \n" + arquivo.getStrSomenteNomeExtensao(), iCor_Vermelho);
								break;
	
					case MD5_ERROR:
								SoundThreadProtegido(Sounds.BEEP_MEME);
								hideProgressBar_ViaHandler();
								AtualizaStatusListaArquivosItem_Protegido(iIndRegArquivo, EnumStatusDownload.DOWN_FALHA);
								
								showMessageCor_ViaHandler("Falha no MD5: \n" + arquivo.getStrSomenteNomeExtensao(), iCor_Vermelho);
								break;
								
					case MD5_OK:
								// mensagem intermediaria
								break;
	
					case DOWNLOAD_TEMP_OK:
								// mensagem intermediaria
								break;
	
					case START_THREAD:
								setNomeTemp((String)objRetornado);
								showProgressBar_ViaHandler(arquivo.getStrSomenteNomeExtensao());
								
								// marcar símbolo de download 
								AtualizaStatusListaArquivosItem_Protegido(iIndRegArquivo, EnumStatusDownload.DOWN_EM_EXECUCAO);
								break;
								
					case LOOP_DOWNLOAD:
								// The value arrives as decimal text, so "42" sets the bar to 42
								// out of its maximum of 100. Text that is not a number throws
								// inside this callback.
								final int iProgressBarValue = Integer.parseInt((String)objRetornado);
								
								progressBarHandler.post(new Runnable() {
									@Override
									public void run() {
										progressBar.setProgress( iProgressBarValue ); 
									}
								});
								break;
	
					default:					
								SoundThreadProtegido(Sounds.BEEP_MEME);
								hideProgressBar_ViaHandler();
								AtualizaStatusListaArquivosItem_Protegido(iIndRegArquivo, EnumStatusDownload.DOWN_FALHA);

								showMessageCor_ViaHandler("Erro Indefinido!!\n\n" + arquivo.getStrSomenteNomeExtensao(), iCor_Vermelho);
								break;
				}
			}
		})).start();
    } catch(Exception e) {
		// If creating or starting the thread throws, the lock is freed directly so the next tap
		// can try again.
		hideProgressBar_ViaHandler();
		bOcupadoComDownload = false;
    }
}


private void instalarAPK(final String strToInstall) {		// a instalacao e feita pelo listener externo
	
	// This class does not install anything; the external listener receives the full path.
	listenerExterno.onInstallApk( strToInstall );
}

/**
 * Each array element needs "alias", "url" and "size" (a long); "md5" is optional and becomes an
 * empty string when absent. The array index i is stored as the record's complete-list index, and
 * every record starts as DOWN_INDEFINIDO. A JSONException returns false, but records added before
 * the failing element stay in the list and the filter pass below still shows them.
 */
private boolean ConverteTxtParaJsonJogaNaListaCompleta(String strTXTCompleto) {
	
	String strAlias    = "";
	String strUrlLocal = "";
	String strMD5      = "";
	long   lTamanho    = -1;

	listJSONArquivoCompleto.clear();
	listJSONArquivoFiltrado.clear();

    boolean temp;
    
	try {
		
		JSONArray jsonArray = new JSONArray(strTXTCompleto);

	      // Decompõe o registro A - lista inteira 
	      for (int i = 0; i < jsonArray.length(); i++) {

	    	  // cria objeto com base no indice
	    	  JSONObject lineObject = (JSONObject) jsonArray.get(i);

	          // pega os campos do filho
	    	  
	    	  strAlias    = lineObject.getString("alias");
	    	  strUrlLocal = lineObject.getString("url");
	    	  lTamanho    = lineObject.getLong("size");
	    	  
	    	  strMD5      = "";
	    	  try {
	    		  strMD5      = lineObject.getString("md5");
	    	  } catch(Exception e){
	    		  Log.e("JSON", "N\u00e3o tem md5 no JSON");
	    	  }
	    	  
	    	  Log.i("JSON", strAlias + " " + lTamanho + " "+ strUrlLocal + "  " + strMD5);
              
	    	  TRegArquivoDadosFromJSON reg = new TRegArquivoDadosFromJSON(strAlias, strUrlLocal, lTamanho, strMD5, EnumStatusDownload.DOWN_INDEFINIDO, i); 
	    	  listJSONArquivoCompleto.add(reg);
	    	  
	      }

	      temp = true;
	      
	} catch (JSONException e) {
		temp = false;
		e.printStackTrace();
		
	}
	AplicaFiltroNaLista_ViaHandler();
	
	// bLeuMenuOk is only ever set true here, after a parse with no JSONException.
	if( temp ) {bLeuMenuOk = true;}
	
	return (temp);
	
}

private void loadView() {
	AplicaFiltroNaLista_ViaHandler();
}


// ............................

@SuppressLint("HandlerLeak")
private final Handler mHandlerUpdateVidro = new Handler() {
	// Any Throwable from a UI step is swallowed, so a bad message cannot stop this handler's
	// thread.
	@Override
	public void handleMessage(Message msg) {
		
		try {
			switch( msg.what ) {
			case opMainUI_showProgressBar:
				String strLocal = (String) msg.obj;
				showProgressBar_ExecucaoDireta(strLocal);

				break;

			case opMainUI_hideProgressBar:
				
				hideProgressBar_ExecucaoDireta();

				break;
				
			case opMainUI_AplicaFiltroNaLista:
				
				AplicaFiltroNaLista_ExecucaoDireta();

				break;

			case opMainUI_LinearLayoutEdicao_GONE:
				
				LinearLayoutEdicao_GONE_ExecucaoDireta();

				break;

			case opMainUI_LinearLayoutEdicao_VISIVEL:
				
				LinearLayoutEdicao_VISIVEL_ExecucaoDireta();

				break;

			case opMainUI_textViewManual_GONE:
				
				textViewManual_GONE_ExecucaoDireta();

				break;

			case opMainUI_textViewManual_VISIVEL:
				
				textViewManual_VISIVEL_ExecucaoDireta();

				break;


			case opMainUI_pergunta_instalar_apk:
				
				// The download OK callback puts the record itself in msg.obj.
				final TRegArquivoDadosFromJSON arquivo = (TRegArquivoDadosFromJSON) msg.obj; 
				
				String strMensagemPerguntaInstalar = "Instalador " + arquivo.getStrSomenteNomeExtensao() + " recebido Ok."
    			+ "\n\nDeseja executar a instala\u00e7\u00e3o do aplicativo?"
    			+ "\n\n:: em alguns casos \u00e9 necess\u00e1rio desinstalar a vers\u00e3o antiga."
    			+ "\n:: se o Android solicitar confirma\u00e7\u00e3o, selecione a op\u00e7\u00e3o [Fontes Desconhecidas]"
    							;
				
            	Dlgs.DlgSimNaoColor(
    					  mContext
    					, ""
    					, strMensagemPerguntaInstalar
    					, "Sim (Instalar)"
    					, "N\u00e3o"
    					, mContext.getResources().getColor(R.color.amarelo_1)
    					, new OnOkCancelDialogListener() {
        						
        						@Override
        						public void onOk() {

        							// The file is expected in the root files folder constant,
        							// under the name taken from the record.
        							instalarAPK(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA + arquivo.getStrSomenteNomeExtensao() );
        						}

        						@Override
        						public void onCancel() {
        					    }
        						
        					});
				break;


			}

		 
		} catch(Throwable e) {} 
		
	}
};


// .........................................................................................................................

public void showMessageCor_ViaHandler(final String msg, final int toastColor)
{
    if( mContext == null ) {return;}

	// Posting to the same handler keeps this message in order after view changes already sent to
	// it.
	mHandlerUpdateVidro.post(new Runnable() {
		@Override
		public void run() {
			Dlgs.ShowMessageCor(mContext,  msg, toastColor, null);
		}
	});
	
}

private void SoundThreadProtegido (final Sounds pSom) {
	// Plays the sound with an empty string as the first argument to Som.playSound.
	Som.playSound("", pSom);
}

}

package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import br.com.talverel.CronoDb.DBOperacaoUtils;
import br.com.talverel.CronoDb.OnDBOperacaoUtilsListener;
import br.com.talverel.OrgDbRamErro.ErroRBController;
import br.com.talverel.OrgGeral.EnumOrigemChecarModoNum;
import br.com.talverel.OrgGeral.OnOrganizadorBancosListener;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.SelfDisplay.EnumCampos;
import br.com.talverel.SelfDisplay.OnSelfDisplayUtilListener;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.appTotemBase.Popups.PopupMsgBoxCustom;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.bloqTela.OnBloqTelaControllerListener;
import br.com.talverel.appTotemBase.bloqTela.TBloqTelaController;
import br.com.talverel.appTotemBase.botFone.BotoeiraFoneController;
import br.com.talverel.appTotemBase.botFone.EnumBotoeiraFoneOuvidoEvento;
import br.com.talverel.appTotemBase.botFone.OnBotoeiraFoneControllerListener;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.calculos.TRegTrcKm;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.TRegAtualizacao;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libAdapter.BlueAdapterController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.TRegCfgBlue;
import br.com.talverel.libBlueOutros.EnumTipoDevice;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libSom.EnumFoneBlueAcao;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.libfonts.FontsCustom;
import br.com.talverel.libfonts.libFont;
import br.com.talverel.libgps.GPSUtil;
import br.com.talverel.libgps.R;
import br.com.talverel.packAndroidScreen.KeepOnUtil;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packUtilsTotem.Elapsed;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packsubmenu.DlgSubMenu;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.RecAudio.AudioController;
import br.com.talverel.roadBook.RecAudio.EnumErroAudio;
import br.com.talverel.roadBook.RecAudio.OnAudioControllerListener;
import br.com.talverel.roadBook.TRegUserDig;

public class MainActivity extends Activity {

	private RoadBookController RB;

	public static AudioController AudioControlx;
	private BtnBmp mBtnBmp;
	private BmpCtes mBmpCtes;

	private BlueAdapterController mBlueAdapterControl;


	public static final EnumTipoDevice CTE_TIPO_DEVICE_I_Impressora = EnumTipoDevice.opTipoDeviceBlue_EVOLINK;

	public static PopupMsgBoxCustom edtPopupMsg = null;

	private BlueController mBlueControlPrinter;

	private Context mContext;
	public static TelaUIRam UiVw;
	private static TRegTelaRects Rc;
	private SelfDisplayUtils SelfFunc;
	private int iPx10mm;

	public static TRegDados RegDados;
	TRegPassoTelaOrg RegPassoTelaOrg = new TRegPassoTelaOrg();

	private TRegTrcKm RegTrcKm_Temp;

	private TimerThreadTotem mTimerFimProg;

	private TOrganizadorBancosController OrganizadorBancosControl;

	private UnitRegTrc RefTrcAtual_Temp;
	private UnitRegTrc RefTrcProximo_Temp;

	public static boolean bOnCreateFinalizado;
	private TBloqTelaController BloqTelaControl;

	private static TRegUserDig RegUserDig;
	private DlgSubMenu subMenuUNICO;

	public static HodomController mHodomControl;

	private BotoeiraFoneController mBotoeiraFoneControl;

	private LinearLayout LayoutLogoAbertura;

	private static boolean bOnResumeUmVezPosCreateAchoSemUso;

	public static TRegAtualizacao RegAtux;
	private DisplayMetrics displayMetrics;

	private TNavegCalcUtils NavegCalcUtils;
	private DBOperacaoUtils mDBOperacaoControl;

	public static Drawable bitmapFundo3D_Verde;
	public static Drawable bitmapFundo3D_Azul;
	public static Drawable bitmapFundo3D_Vermelho;

	public static Drawable bitmapFundo3D_Cinza;


	private final Handler mHandlerUpdateVidro;
	private ErroRBController mErroRBControl;

	private void OnCreate_Handler() {
		Log.e( "EXEMPLO", "App desenvolvido por EXEMPLO CNPJ 00.000.000/0000-00" );

		// The opening logo is hidden before the early return, so it disappears on a repeated call
		// as well.
		LayoutLogoAbertura.setVisibility(View.GONE);

		// The static flag outlives this Activity instance, so a second pass after a full create
		// only hides the logo and rebuilds nothing.
		if(bOnCreateFinalizado)return;

		RegUserDig = new TRegUserDig();
		NavegCalcUtils=new TNavegCalcUtils();
		RegDados = new TRegDados();
		RegAtux= new TRegAtualizacao();

		RefTrcAtual_Temp =new UnitRegTrc();
		RefTrcProximo_Temp =new UnitRegTrc();
		RegTrcKm_Temp =new TRegTrcKm();

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		iPx10mm = PxDpUtil.convertMMToPx(10.0f, mContext ).x;


		mBtnBmp = new BtnBmp( getResources() );
		mBmpCtes=new BmpCtes(this, getResources());

		bitmapFundo3D_Verde = getResources().getDrawable(R.drawable.btn_slice_base_100_verde);
		bitmapFundo3D_Azul = getResources().getDrawable(R.drawable.btn_slice_base_100_azul);
		bitmapFundo3D_Vermelho = getResources().getDrawable(R.drawable.btn_slice_base_100_vermelho);

		bitmapFundo3D_Cinza = getResources().getDrawable(R.drawable.btn_slice_base_100_cinza);



		Dlgs.Init(this);

		// The screen views must exist before SelfDisplayUtils, below, receives UiVw and Rc.
		onCreateBloco_TelaUiVw();

		onCreateBloco_LoggerFabrica();
		OnCreateBloco_Configuracao();

		onCreateBloco_MenuFlutuante();


		SelfFunc=new SelfDisplayUtils(UiVw,Rc, new OnSelfDisplayUtilListener() {	
			@Override
			public void onMove(EnumCampos opCampo, Rect mFromRect) {
			}

			@Override
			public void onAvisaSelfIniciado() {
				sendMsg_What_Obj_ParaMainUI( 21, "Click em qualquer campo para iniciar..." );

			}
		});



		mErroRBControl=new ErroRBController(this);

		mDBOperacaoControl =new DBOperacaoUtils(this, new OnDBOperacaoUtilsListener() {

			// Listener callbacks can fire before OnCreate_Handler ends; each returns early while
			// bOnCreateFinalizado is false, so nothing touches RB, the lists or the UI before
			// every block has been built.
			@Override
			public void onRecalculaPlanilha_ComRequery_ComRefresh() {
				if(!bOnCreateFinalizado)return;
				RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();

			}

			@Override
			public void onRequery_ComRefresh() {
				if(!bOnCreateFinalizado)return;
				RBE_RequerySemRefresh();
				ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();

			}

			// A difference of zero needs no correction, so the user is asked only when there is
			// something to subtract.
			@Override
			public void onCorrigirHodomSePuder(int ivalorDif) {
				if(ivalorDif!=0)PerguntaSeDesejaSubtrairValorDoHohometro(ivalorDif);

			}
		});

		// A failure here shows an error and continues, so edtPopupMsg can stay null.
		try{
			edtPopupMsg= new PopupMsgBoxCustom(mContext, displayMetrics);
		}
		catch(Exception ex){
			Dlgs.ShowErro(this, "Falha na criação do Msg Popup. Feche programa, libere memória e inicie novamente. Se possível desligue e ligue o Android", null);
		}

		Som.init_som(this, true,EnumFoneBlueAcao.CTE_SOM_BLUE_FAZ_NADA );

		// If the full sound library is missing, the app still runs but only the beep works.
		if(!Som.isLibSomCompleta()){
			Dlgs.ShowErro(this, "APLICATIVO SEM SOM. SOH FUNCIONA O BEEP", null);
		}

		Elapsed.Init(false);

		// The controller is static and can survive from an earlier instance; the old reference is
		// dropped before a new controller bound to this context is built.
		if(AudioControlx!=null){
			AudioControlx=null;
		}

		AudioControlx=new AudioController( mContext	,new OnAudioControllerListener() {

			@Override
			public void onToastDebug(String strMsgError) {
				sendMsg_What_Obj_ParaMainUI(24,strMsgError );
			}

			@Override
			public void onAudioErro(EnumErroAudio opTipoErro) {
				sendMsg_What_Obj_ParaMainUI(24,opTipoErro.getStrItemDescricao() );

			}
		});


		{
			Som.SetSomhabilitadoX(Model.getPreferences().isbSomGeral());

			Som.setVolume_VozFixa_VozGravada_BeepAlarme_0_100(
					Model.getPreferences().getiVolumePerc_0_100_VozFixa(), 
					Model.getPreferences().getiVolumePerc_0_100_VozGravada(), 
					Model.getPreferences().getiVolumePerc_0_100_BeepAlarme() );
		}

		// The flag is ORed with each block that reports changed preferences, so one save at the
		// end covers all of them; so far only the assets block contributes.
		boolean bPrecisaSalvar=false;


		bPrecisaSalvar=bPrecisaSalvar|OnCreateBloco_MsgProp_Pastas_Assets();


		KeepOnUtil.setKeepScreenOn(this, true);

		FontsCustom.Init( this, (byte) 85 );

		libFont.CriaFontEmRamLed7Seg();
		libFont.CriaFontEmRamLedMatrix6x8();

		onCreateBloco_AutoWController();
		onCreateBloco_BlueAdapter();

		// The printer link is configured only in the production flavor; in other flavors
		// mBlueControlPrinter stays null.
		if(FlavorUtils.isSoftProducao()){
			TRegCfgBlue mRegCfgBlue=new TRegCfgBlue(-1);

			mRegCfgBlue.setbMaster(true);

			mRegCfgBlue.setbTemAutoConnect(true);
			mRegCfgBlue.setbSecure(true);
			mRegCfgBlue.setbTemTxBlueAlive(false);
			// A timeout of 0 and no keep-alive packets leave the printer link without periodic
			// traffic.
			mRegCfgBlue.setMiTimeOutPackMs(0);

			mRegCfgBlue.setOpTipoDevice( CTE_TIPO_DEVICE_I_Impressora);

			mRegCfgBlue.setiBlueTAG(9);


			mRegCfgBlue.setStrPrefixo("(Prn)-");
			// Received packets are checked with the XOR-plus-one checksum.
			mRegCfgBlue.setbRxCheckXorMaisUm(true);

			mRegCfgBlue.setiTimeOutByte(300);

			// These two bytes set the expected start of each received packet; a reply with other
			// leading bytes does not match.
			mRegCfgBlue.setBy_Rx_STX_A((byte) 0x4B);
			mRegCfgBlue.setBy_Rx_STX_B((byte) 0x45);



			mBlueControlPrinter=new BlueController( this,mHandlerUpdateVidro,-1, 102,  "x-x", -1 ,  mRegCfgBlue,"x-x", "y-y", "","", mBlueAdapterControl, true,null);


		}

		onCreateBloco_HodomCOntrol();


		OnCreateBloco_BlueKitPiloto();


		OrganizadorBancosControl=new TOrganizadorBancosController(mContext, new OnOrganizadorBancosListener() {

			@Override
			public void onAvisoPedirToken(String strAviso) {
				String strMsg=strAviso+"\n" +
						"Envie o número com 4 digitos que vai aparecer na próxima tela.\n" +
						"Deseja solicitar a senha ?";

				Dlgs.DlgSimNaoColor(mContext,
						"Senha Modo Organizador", strMsg,
						"Pedir Senha", "Cancelar",getResources().getColor(R.color.amarelo_1),
						new OnOkCancelDialogListener() {
							@Override
							public void onOk() {
								OrganizadorBancosControl.DialogoDigitarTokenAutorizacao();
							}

							@Override
							public void onCancel() {
								Dlgs.ShowErro("Modo Organizador desativado.");
							}
						});



			}

			@Override
			public void onAvisoStr(String strAviso) {

				Dlgs.ShowAviso(mContext, strAviso, null);

			}

			@Override
			public void OnTokenDigitado() {
				// Any failure while checking the token is swallowed, so the sound and the
				// confirmation below always follow.
				try {
					OrganizadorBancosControl.isLiberadoOrganizador("token digitado", EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_CLICK, true, UiVw.listViewRoadBook.getCount(), mHodomControl.getBlueSNS(), mHodomControl.getGpsTotem());
				}catch (Throwable ex){
					;
				}

				PlaySoundViaHandler("Token", Sounds.ALARME_E_2F, EnumSomPriority.CTE_SOM_PRIORIDADE_4);
				// Shows the expiry date held by the controller's token record, formatted as a date
				// only.
				Dlgs.ShowMessage("Senha foi aceita e App Organizador liberado até " +FormatCalendar.CalendarToStr(OrganizadorBancosControl.getRegTokenOrg().calDataExpiracao,EnumCalFormat.opCAL_Data));

			}


		});

		// The screen is resized only after configuration and the Bluetooth and odometer
		// controllers are built, because it depends on them.
		OnCreateBloco_PosConfig_Esqueleto_ResizeTela();

		// RB is created here, and OnCreateBloco_TelaBloqueada passes RB on the next line, so this
		// order must stay.
		OnCreateBloco_RB_Control();
		OnCreateBloco_TelaBloqueada();

		OnCreateBloco_PaintMaoLivre();
		

		OnCreateBloco_BatControl();



		OnCreateBloco_EnergiaBlueBoxControl();
		OnCreateBloco_SinalControl();

		// The file is read unless this is the first install, where there is nothing saved yet to
		// load.
		OnCreateBloco_FileCOntrol_LerArquivo(!Model.getPreferences().isbPrimeiraInstalacao());

		// Any earlier timer is stopped first so that two shutdown timers never run side by side.
		if( mTimerFimProg!=null){
			mTimerFimProg.stopDestroy();
			mTimerFimProg=null;
		}

		// The timer checks every second, starting after 5 s, and
		// FechaApp_DeFato_Imediato_ViaHandler runs only once creation has finished.
		mTimerFimProg=new TimerThreadTotem( false,
				"TmrFim",
				1000 * 1, 5000,
				false, new OnTimerListener() {

			@Override
			public void onTimer() {

				if(!bOnCreateFinalizado)return;
				FechaApp_DeFato_Imediato_ViaHandler();

			}

			@Override
			public void onError(String strMsgError) {

			}
		});
		(new Thread( mTimerFimProg )).start();

		try{
			subMenuUNICO=new DlgSubMenu(this);	
		}
		catch(Exception ex){
			Dlgs.ShowErro(this, "Falha na criação dos SubMenus. Feche programa, libere memória e inicie novamente. Se possível desligue e ligue o Android", null);
		}

		try{
			CreateEditorCustom();
		}
		catch(Exception ex){
			Dlgs.ShowErro(this, "Falha na criação do Editor Customizado. Feche programa, libere memória e inicie novamente. Se possível desligue e ligue o Android", null);
		}


		mBotoeiraFoneControl=new BotoeiraFoneController(new OnBotoeiraFoneControllerListener() {

			@Override
			public void onEvendoBotoeira(EnumBotoeiraFoneOuvidoEvento opTipoBotoeira){
				if(!bOnCreateFinalizado)return;

				sendMsg_What_Obj_ParaMainUI(23,opTipoBotoeira);

			}
		});

		OnCreateBloco_SohClickListener();

		try {
			InitCustomAdapterCmpOrg_E_BaseOrganizador("On create linha 5800", Model.getPreferences().getStrNomeArquivoRBE());
		} catch (Exception ex) {
			Dlgs.ShowErro(mContext,"Falha na inicialização dos dados de organizador e="+ex.getMessage(), null);
		}

		OnCreateBloco_AudioOrganizador();

		// Message 76 is posted 3 s later, so it is handled only after bOnCreateFinalizado is set.
		sendMsg_What_Tipo_ParaMainUI_PostDelayed(76,-1,3 * 1000);

		// The use counter and the hidden help button are changed in memory only; they reach
		// storage only through this save or a later one.
		Model.getPreferences().setiContadorDeUso(Model.getPreferences().getiContadorDeUso()+1);

		Model.getPreferences().setbMostrarBotaoHelp(false);
		BotaoHelp_Mostrar_SePuder_Ocultar_Se_Necessario_DispararTimer();

		bOnResumeUmVezPosCreateAchoSemUso=true;

		registerBluetoothStateReceiver_OnCreate();

		// The simulator odometer source is only a warning; startup continues.
		if(Model.getPreferences().getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR)){
			ShowErro_ViaHandler("Atenção : origem do hodômetro configurado como [ SIMULADOR ].\nSelecione GPS ou Blue Box para participar de uma competição.");


		}

		RegPassoTelaOrg.limpaDados();

		// Preferences are written once here, after every block that could change them has run.
		if(bPrecisaSalvar){
			Model.savePreferencesToHD("save fim create");
		}

		// On first install a message is posted 500 ms later, after creation has finished.
		if(Model.getPreferences().isbPrimeiraInstalacao()){
			sendMsg_What_Tipo_ParaMainUI_PostDelayed( 100,-1, 500 );
		}


		if(FlavorUtils.isSoftProducao())Som.playSound(Sounds.VOZ_ATENCAO);

		OnCreateBloco_Msgs_E_Logger_Fabrica_Teste();

		// Set last on purpose: every callback and the end-of-program timer gate on this flag, so
		// moving it earlier lets them run against half-built controllers.
		bOnCreateFinalizado=true;	
	}


	// Rotina de teste do calculo de distancia GPS; os resultados sao descartados
	private void testeGPS(){
		Location mLocationAtual=new Location("");
		Location mLocationPontoReferencia=new Location("");
		Location mLocationPonto_NSO=new Location("");
		Location mLocationPonto_NSE=new Location("");

		double dLatitude2=23;
		double dLongitude2=45;

		mLocationAtual.setLatitude(dLatitude2);
		mLocationAtual.setLongitude(dLongitude2);

		mLocationPontoReferencia.setLatitude(dLatitude2);
		mLocationPontoReferencia.setLongitude(dLongitude2);

		mLocationPonto_NSO.setLatitude(dLatitude2);
		mLocationPonto_NSO.setLongitude(dLongitude2);

		mLocationPonto_NSE.setLatitude(dLatitude2);
		mLocationPonto_NSE.setLongitude(dLongitude2);

		// About 50 steps of 0.00000001; the latitude step grows each time and the longitude step
		// is twice as large.
		for(float incremento=0;incremento<(0.000000500f);incremento+=0.00000001f){

			dLatitude2+=incremento;
			dLongitude2+=(incremento*2);

			mLocationAtual.setLatitude(dLatitude2);
			mLocationAtual.setLongitude(dLongitude2);

			mLocationPonto_NSO.setLongitude(dLongitude2);

			mLocationPonto_NSE.setLatitude(dLatitude2);


			GPSUtil.DistBetween(mLocationAtual, mLocationPontoReferencia);
			float fFormula_LOCAL_NS0_Aquex= GPSUtil.DistBetween(mLocationPonto_NSO, mLocationPontoReferencia);

			float fFormula_LOCAL_NS0_Aquey= GPSUtil.DistBetween(mLocationPonto_NSE, mLocationPontoReferencia);

			fFormula_LOCAL_NS0_Aquex*=1000000;
			fFormula_LOCAL_NS0_Aquey*=1000000;

			// Combined size of the two distances, each scaled by 1,000,000; the result is never
			// used.
			double raiz=Math.sqrt((((double)fFormula_LOCAL_NS0_Aquex)*((double)fFormula_LOCAL_NS0_Aquex))+(((double)fFormula_LOCAL_NS0_Aquey)*((double)fFormula_LOCAL_NS0_Aquey)));

		}

	}


	private void OnCreateBloco_TelaBloqueada(){
		// Every callback does nothing until creation has finished, and the sounds play only when
		// screen-lock sound is on in preferences.
		BloqTelaControl=new TBloqTelaController(this,RB, new OnBloqTelaControllerListener() {

			@Override
			public void onComandoTeclaRecusada() {
				if(!bOnCreateFinalizado)return;

				if(Model.getPreferences().isbTemSomBloqueioTelaAtivado()){

					PlaySoundViaHandler("TeclaRecusada", Sounds.BEEP_MEME, EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA);
				}

			}

			@Override
			public void onBloqueiaComando(boolean bSom) {
				if(!bOnCreateFinalizado)return;

				sendMsg_What_Obj_ParaMainUI( 21, "Tela Bloqueada" );
				if((Model.getPreferences().isbTemSomBloqueioTelaAtivado())&&(bSom)){
					PlaySoundViaHandler("Bloq", Sounds.CANCELAR, EnumSomPriority.CTE_SOM_PRIORIDADE_4);
				}

			}
			@Override
			public void onDesBloqueiaComando(boolean bSom) {
				if(!bOnCreateFinalizado)return;

				if( (Model.getPreferences().isbTemSomBloqueioTelaAtivado())&&(bSom)){
					PlaySoundViaHandler("TeclaRecusada", Sounds.ALARMEPIUPIU, EnumSomPriority.CTE_SOM_PRIORIDADE_4);

				}

			}

			@Override
			public void onViewCadeadoModel_Show(boolean bSom) {
				if(!bOnCreateFinalizado)return;

				sendMsg_What_Obj_ParaMainUI( 51, -1 );

				if((Model.getPreferences().isbTemSomBloqueioTelaAtivado())&&(bSom)){
					PlaySoundViaHandler("CadeadoShow", Sounds.BEEP_MEME, EnumSomPriority.CTE_SOM_PRIORIDADE_8);
				}

			}

			@Override
			public void onViewCadeadoModel_Hide(boolean bSom) {
				if(!bOnCreateFinalizado)return;

				sendMsg_What_Obj_ParaMainUI( 50, -1 );

				if((Model.getPreferences().isbTemSomBloqueioTelaAtivado())&&(bSom)){
					PlaySoundViaHandler("CadeadoHide", Sounds.ALARME_D_2G, EnumSomPriority.CTE_SOM_PRIORIDADE_4);
				}

			}

		});


		// Called after construction so the controller picks up the current preferences.
		BloqTelaControl.ReconfigParametros();
	}
}

package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.VwTotLib.TRegProgBarCfg;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.TelaUtil.ResizeTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.bloqTela.TBloqTelaController;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.TSoftMenuButton;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libgps.R;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

//-----------------------------------------------------------------
public class MainActivity extends Activity {

    public static HodomController mHodomControl;

    private TBloqTelaController BloqTelaControl;

	private Context mContext;

	public static TelaUIRam UiVw; 				  // Views utilizados pela Tela Principal

    private DisplayMetrics displayMetrics; 			  // Usado nas rotinas de Resize Views
    private static TRegTelaRects Rc;
	private SelfDisplayUtils SelfFunc;

	private BmpCtes mBmpCtes;

	private TSoftMenuButton SoftBotaoMenuFlutuanteControl;
	private ImageView       imgSoftMenuButton;

	//-----------------------------------------------------------------------------
	public void Resize_Telax() throws Exception{
	//-----------------------------------------------------------------------------
	    Rect RectLcl;
		Rect RectAuxRoad;

		boolean bOrientPortrain;

        // Builds the full screen rectangle from the display metrics; every layout rect below is
        // derived from it through CalculaRects, so displayMetrics must be filled before this
        // method runs.
        RectLcl = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);

        // A square screen (width equal to height) counts as portrait, since the test uses <=. For
        // example 1080x1920 gives portrait and 1920x1080 gives landscape.
        bOrientPortrain = ( RectLcl.width() <= RectLcl.height() );

        // Config Visual Geral Temas/Backgrounds
		UiVw.setbTemLegenda( Model.getPreferences().isbMostraLegendax() );
		UiVw.mFrame_MainGeral.setBackgroundColor( UiVw.iCor_FundoTela);

		//-------------------------------------------------------------------------
		EditorUtils.Init_Captura(mContext, displayMetrics);

		// Fills the static Rc with every rect used below. Every Resize_ call after this reads Rc,
		// so this call must stay ahead of them, and EditorUtils.Init_Captura must run first
		// because iFolgaEntreBordas is passed in here.
		ResizeTelaRects.CalculaRects(this, displayMetrics, EditorUtils.iFolgaEntreBordas,
				                     Model.getPreferences().getOpModoTrabalho(),
                                     RectLcl, bOrientPortrain, Rc);

		//-------------------------------------------------------------------
		// Views de debug sempre ocultos
		//-------------------------------------------------------------------
		UiVw.mText_Debug_Na_Tela_A      .setVisibility(View.GONE);
		UiVw.mText_Debug_Na_Tela_B      .setVisibility(View.GONE);
		UiVw.mFrame_Container_BotoesDebug.setVisibility(View.GONE);

		// RectAuxRoad keeps a copy of whichever road book rect is active, so the exit button below
		// is sized over the same area as the road book in both organizer and competitor modes.
		RectAuxRoad = new Rect();
        // The organizer uses the editable road book rect and everyone else uses the main road book
        // rect. The same rect goes to the resize call and to the list's parameters so the two stay
        // in step.
        if ( Model.getPreferences().getOpTipoProva().isbOrganizador() ) {
            UiVw.Resize_ListRBE_RoadBook_ORG_OU_COMPETIDOR( Rc.RectORG_ROAD_BOO_EDITAVEL );
            RectAuxRoad.set( Rc.RectORG_ROAD_BOO_EDITAVEL );
            UiVw.listViewRoadBook.setParameters( Rc.RectORG_ROAD_BOO_EDITAVEL );

        } else {
            UiVw.Resize_ListRBE_RoadBook_ORG_OU_COMPETIDOR( Rc.RectRoadBook_Main );
            RectAuxRoad.set( Rc.RectRoadBook_Main );
			UiVw.listViewRoadBook.setParameters( Rc.RectRoadBook_Main );
        }

		//----------------------------------------------------
		// Rects  / escondidos | [Finalizar] | AvisoSemSinal | In Isolad.
		//----------------------------------------------------
		UiVw.mFundoGeral_LayerIsolamento_Marcacao		   .setVisibility(View.GONE);
		UiVw.mFrame_Container_tools_sobe_desce_isolado.setVisibility(View.GONE);

		// These panels are laid out with false as the first argument, which keeps them hidden at
		// startup. They are still given their rects so they can be shown later without another
		// resize.
		UiVw.Resize_KitAvisoSemSinal       ( false, Rc.RectKit_AvisoSemSinal				);
		UiVw.Resize_BloqueioDeTela         ( false, Rc.RectBloqTela             		  	);
		UiVw.Resize_BotaoSairEstouAqui     ( false, RectAuxRoad );


        // Botoes plus/Minus
        UiVw.Resize_BotMais( Rc.RectBotMaisKm );
        UiVw.Resize_BotMenos( Rc.RectBotMenosKmx );

		// botao zerar km
        Bitmap mBMP_ImgMenu_Preto_Zerar = mBmpCtes.getBmpImgmenu_100_preto_zerar();
		UiVw.btn_ZerarKm_Click.setImageBitmap( mBMP_ImgMenu_Preto_Zerar );
		UiVw.Resize_BotZerarKm_Click( Rc.RectBotZerarKm_Click);

		// botao zerar km
        Bitmap mBmp_ImgMenu_Preto_Zerar = mBmpCtes.getBmpImgmenu_100_preto_zerar();
		UiVw.btn_ZerarKm_Long.setImageBitmap( mBmp_ImgMenu_Preto_Zerar );
		UiVw.Resize_BotZerarKm_Long( Rc.RectBotZerarKm_Long);

		UiVw.Resize_TNavGrafico( Rc.RectTNavGrafico );

		UiVw.Resize_TNavGrafico( Rc.RectTNavGrafico );

		UiVw.Resize_Alarme_Bateria_Droid( Rc.RectAlarmeBateriaDroid );
		UiVw.Resize_Alarme_Energia_BlueBox( Rc.RectAlarmeEnergiaBlackBox );


		UiVw.Resize_Botao_Help( Rc.RectBotaoHelp);

		UiVw.Resize_HodomGPS( Rc.RectHodomGPS ,"HODOMETRO");
		UiVw.mText_HodomGPS.setText("0");

        UiVw.Resize_VelInstantanea( Rc.RectVelInst );
		UiVw.mText_VelInst.setText("0");
		// The simulator button and its alert only appear when a hodometer controller exists and is
		// set to simulator origin. In every other case, including a null controller, both stay
		// GONE so a stale simulator state is never shown.
		if ( mHodomControl != null && mHodomControl.isOrigemSimulador_Cfg() ) {
			UiVw.Resize_BotaoSimulador( mHodomControl.isOrigemSimulador_Cfg(), Rc.RectBotSimulador );
			UiVw.mText_VelSimulada_Alerta.setVisibility( View.VISIBLE );
			UiVw.btn_VelSimulador        .setVisibility( View.VISIBLE );
		} else {
			UiVw.mText_VelSimulada_Alerta.setVisibility( View.GONE );
			UiVw.btn_VelSimulador        .setVisibility( View.GONE );
		}

        UiVw.Resize_KmRegrProxRefx( Rc.RectRegrProxRefx );
		UiVw.mText_KmRegrProxRefx.setText("");

        UiVw.Resize_ComboRegrBarra( Rc.RectComboRegrProxRef );

        UiVw.Resize_KmRegrProxTrc( Rc.RectRegrProxTrc );
		UiVw.mText_KmRegrProxTrc.setText("");

		//---------------------
		UiVw.Resize_VelTntAtual_SohTexto( Rc.RectVelTntAtual_SohTexto );
        UiVw.Resize_VelTntProximo_SohTexto( Rc.RectVelTntProximo_SohTexto );

		UiVw.Resize_TNav( Rc.RectTNav );
		UiVw.mText_TNav.setText( "x-x" );
		UiVw.Resize_KmVeiculo( Rc.RectKmVeiculo );

		UiVw.Resize_KmIdeal( Rc.RectKmIdeal );

        UiVw.Resize_KNav( Rc.RectKNav );

        //-------------------------
		// Organizador - Campos
		//-------------------------
		UiVw.Resize_Producao( Rc.Rect_Producao );

		UiVw.Resize_Org_BotaoPC( Rc.RectORG_BOTAO_CAPTURA_PC );
		UiVw.Resize_Org_BotaoREFx( Rc.RectORG_BOTAO_CAPTURA_REF );
		UiVw.Resize_Org_BotaoPMMx( Rc.RectORG_BOTAO_CAPTURA_PMMx );
        UiVw.Resize_Org_Botao_LapConferenciax( Rc.RectORG_BOTAO_LAP_CONFERENCIA );

		UiVw.Resize_ORG_KmRegrProxPC  ( Rc.RectORG_KmRegrProxPC   );
		UiVw.Resize_ORG_VelMediaMedida( Rc.RectORG_VelMediaMedida );
		UiVw.Resize_ORG_ErroConferencia( Rc.RectORG_ErroKmConferencia );
		UiVw.Resize_ORG_KmLevantamento( Rc.RectORG_KmLevantamento   );

		UiVw.Resize_Org_Filtro_Sentido    ( Rc.RectORG_FILTRO_SENTIDO );
		UiVw.Resize_Org_Filtro_Tipo       ( Rc.RectORG_FILTRO_TIPO_TULIPA );
		UiVw.Resize_Org_List_Lib_Tulipax  ( Rc.RectORG_LIB_TULIPAS );
		UiVw.Resize_Org_BotMicrofoneOrg   ( Rc.RectORG_BotaoMicrofoneOrgx );

		UiVw.Resize_BotDisparaFoto        ( Rc.RectORG_BotaoFoto     );
		UiVw.Resize_FrameContainer_CameraPreview_Obsoleto( Rc.RectORG_CameraPreview     );

		//-------------------
		// Barra Progresso do KmRegressivo
		//-------------------
		TRegProgBarCfg RegProgCfg = new TRegProgBarCfg();
		RegProgCfg.setiCorFundoShape( mContext.getResources().getColor( R.color.preto ) );
		RegProgCfg.setiCorFundoLinhaBorda( mContext.getResources().getColor( R.color.preto ) );
		RegProgCfg.setiCorElementoShape_Off( mContext.getResources().getColor( R.color.cinza_bem_escuro ) );
		RegProgCfg.setiCorElementoLinhaBorda_Off( mContext.getResources().getColor( R.color.cinza_medio ) );
		// Only the active segment fill color comes from the user preference. The background, the
		// off segments and the borders use fixed resource colors.
		RegProgCfg.setiCorElementoShape_Ativado(  Model.getPreferences().getiCorProgBarKmRegressivox()  );
		RegProgCfg.setiCorElementoLinhaBorda_Ativado( mContext.getResources().getColor( R.color.cinza_medio ) );
		// Half the gap between segments and the line thickness are both 1 dp, turned into pixels
		// for this screen's density. The cast to int truncates, so on a low density screen where 1
		// dp is under 1 px the result is 0.
		RegProgCfg.setiMetadeFolgaEntreElementosPx( (int)  PxDpUtil.convertDpToPixel( 1, mContext) );
		RegProgCfg.setiEspessuraLinhaBordaFundoPx(0);
		RegProgCfg.setiEspessuraLinhasPx(  (int) PxDpUtil.convertDpToPixel( 1, mContext) );
		// The regressive progress bar is drawn as 10 segments. It is configured with
		// setParametersX before its rect is applied by the resize call that follows.
		RegProgCfg.setiQtdePalitos( 10 );

		UiVw.mProgressBar_RegrProxRefx.setParametersX( RegProgCfg );
		UiVw.Resize_Progress_RegreProxRef( Rc.RectRegrProxRefBarraGrafica );

		//-------------------
		UiVw.Resize_TmpRegressivoFimTrechox( Rc.RectTmpTestanteFinalTrcx );
		UiVw.Resize_TmpRegressivoProxRef   ( Rc.RectTmpProxRef );
		UiVw.Resize_KmDoFimTrecho( Rc.RectKmFinaldoTrecho ) ;     // km do hodometro no final do trecho

		UiVw.Resize_AvisoLargada (Model.getPreferences().getOpModoTrabalho().isbTemTelaHoraLargada(), Rc.RectAvisoLargada  );

		UiVw.Resize_ImagesVels       ( Rc.RectImgVels );

		UiVw.Resize_Relogio ( Rc.RectRelogio );


		// The battery images are set on RegBateriaViews first because Resize_Bateriax takes the
		// same record to size those views.
		UiVw.set_Bateria_Imagens( UiVw.RegBateriaViews ,
				                     mBmpCtes.getBmpImgBateriaFundo() ,
				                     mBmpCtes.getBmpImgBatRaio() );
		UiVw.Resize_Bateriax( Rc.RectBateria , UiVw.RegBateriaViews );
		//----------------
		// Tulipa
		//----------------
		if ( FlavorUtils.isSoftCompetidor_Ou_Producao()    &&
				RectUtil.Vazio_Dummy( Rc.RectRoadBook_Main ) &&
		    ! RectUtil.Vazio_Dummy( Rc.RectTulipaGrandeIsolada ) ) {
			// Only a warning is raised: the isolated tulip is still resized on the next line. The
			// rule is that when the main road book rect is a dummy (hidden) while the isolated
			// tulip rect is not, the tulip cannot work. The message goes through a handler rather
			// than straight to a dialog.
			ShowErro_ViaHandler ( "A [Tulipa Isolada] n\u00e3o funciona se o [ Road Book ] estiver oculto." +
					"\nAltere o layout para incluir o Road Book na tela.");
		}
		UiVw.Resize_TulipaIsolada( Rc.RectTulipaGrandeIsolada );

		 //--------------
		UiVw.Resize_IconDirecao( Rc.RectIconDirecao );

		//-------------------
		// Menu Auxiliar
		//-------------------
        Bitmap mBmpImagem_Menu_Preto_W = mBmpCtes.getBmpImgmenu_100_preto_w_fino();
		UiVw.img_BotaoPorcW.setImageBitmap( mBmpImagem_Menu_Preto_W );
		UiVw.Resize_Botao_PorcW (  Rc.RectBotaoPorcW );

        Bitmap bmp_ImgMenu_Preto_Km_Regressivo = mBmpCtes.getBmpImgmenu_100_preto_km_regressivo();
		UiVw.img_BotaoKmRegressivoxx.setImageBitmap( bmp_ImgMenu_Preto_Km_Regressivo );
		UiVw.Resize_Botao_KmRegressivoxx ( Rc.RectBotaoKmRegressivo );

        //-------------------
        // Menu DaVez controls
        //-------------------
        Bitmap bmp_BotaoDaVezLinha1 = mBmpCtes.getBitmapDaVezLinha1();
        UiVw.img_BotaoDaVezLinha1.setImageBitmap( bmp_BotaoDaVezLinha1 );
        UiVw.Resize_BotaoDaVezLinha1( Rc.RectBotDaVez_Linha1 );

        Bitmap bmp_BotaoDaVezLinha2 = mBmpCtes.getBitmapDaVezLinha2();
        UiVw.img_BotaoDaVezLinha2.setImageBitmap( bmp_BotaoDaVezLinha2 );
        UiVw.Resize_BotaoDaVezLinha2( Rc.RectBotDaVez_Linha2 );

        Bitmap bmp_BotaoDaVezLinha3 = mBmpCtes.getBitmapDaVezLinha3();
        UiVw.img_BotaoDaVezLinha3.setImageBitmap( bmp_BotaoDaVezLinha3 );
		UiVw.Resize_BotaoDaVezLinha3( Rc.RectBotDaVez_Linha3 );

        Bitmap bmp_BotaoDaVezLinhaMudar = mBmpCtes.getBitmapDaVezLinhaMudar();
        UiVw.img_BotaoDaVezLinhaMudar.setImageBitmap( bmp_BotaoDaVezLinhaMudar );
        UiVw.Resize_BotaoDaVezLinhaMudarx( Rc.RectBotDaVez_Mudarx );


        //-------------------
		// Botao Fixo / flutuante menu de perfil
		//-------------------
		Bitmap mBmpImagem_Menu_Preto_MenuUser = mBmpCtes.getBmpImgmenu_100_preto_menu_user();
		UiVw.img_BotaoMenuPerson.setImageBitmap( mBmpImagem_Menu_Preto_MenuUser );
		UiVw.Resize_BotaoMenuPerson (  Rc.RectBotMenuPerson );

		Bitmap mBmpImagem_Menu_Preto_Auxiliar = mBmpCtes.getBmpImgmenu_100_preto_menu_auxiliar();
		UiVw.img_BotaoMenuFlutuante.setImageBitmap( mBmpImagem_Menu_Preto_Auxiliar );
		UiVw.Resize_BotaoMenuFlutuante(Rc.RectBotMenuFlutuante);

		Bitmap mBmpImagem_Menu_Preto_Menu_Auxiliar = mBmpCtes.getBmpImgmenu_100_preto_menu_auxiliar();
		UiVw.img_BotaoMenuAuxiliar.setImageBitmap( mBmpImagem_Menu_Preto_Menu_Auxiliar );
		UiVw.Resize_BotaoMenuAuxiliar(Rc.RectBotMenuAuxiliar);

		Bitmap mBmpImagem_Menu_Preto_Menu_Principal = mBmpCtes.getBmpImgmenu_100_preto_menu_principal();
		UiVw.img_BotaoMenuNavegacao.setImageBitmap( mBmpImagem_Menu_Preto_Menu_Principal );
		UiVw.Resize_BotaoMenuNavegacao(Rc.RectBotMenuNavegacao);

		Bitmap mBmpImagem_Preto_AutoLap = mBmpCtes.getBmpImgmenu_100_preto_autolap();
		UiVw.img_BotaoAutoLap.setImageBitmap( mBmpImagem_Preto_AutoLap );
		UiVw.Resize_Botao_AutoLap (  Rc.RectBotaoAutoLap );

		Bitmap mBmpImagem_Menu_Preto_AutoW = mBmpCtes.getBmpImgmenu_100_preto_auto_w();
		UiVw.img_BotaoAutoW.setImageBitmap( mBmpImagem_Menu_Preto_AutoW );
		UiVw.Resize_Botao_AutoW (  Rc.RectBotaoAutoW );

		//-------------------
		UiVw.Resize_TrcTipo( Rc.RectTrcTipo );
		//-------------------

		UiVw.Resize_Cronometro( Rc.RectCronometrox );


		//-------------------
		// Status GPS e Blue
		//-------------------
		if ( mHodomControl != null ) {
			if ( ! Model.getPreferences().getOpLayoutTela().equals( EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER ) )
				UiVw.Resize_Status_Blue_GPS( Rc, Rc.RectStatus_Blue_GPS_Local,
						                         Model.getPreferences().getOpOrigemHodom() );
			UiVw.Resize_GPSStatus         ( Rc.RectStatus_GPS_Statusx );
			UiVw.Resize_BlueStatus_Ax     ( Rc.RectStatus_Blue_Ax );
			UiVw.Resize_BlueStatus_B      ( Rc.RectStatus_Blue_B_SensorBlue_EvoLink );
			UiVw.Resize_BlueStatus_C_Droid_B( Rc.RectStatus_Blue_C_DroidB );
		}

        //-------------------
		// DaVez Ref
		//-------------------
		UiVw.Resize_KmRefDaVezx( Rc.RectHodomDaRefDaVez );

		//-------------------
		// Acumulado no km da prova
		//-------------------
		UiVw.Resize_KmAcumulado( Rc.RectKmAcumuldo );



		UiVw.Resize_KmParaFimDaProvax( Rc.RectKmParaFimDaProva );

		UiVw.Resize_NumReferencia( Rc.RectNumReferencia );
        UiVw.Resize_TrechoComNumRef( Rc.RectTrechoComNumRef );
		UiVw.Resize_Aux_A( Rc.RectAux_A );
        UiVw.Resize_Aux_B( Rc.RectAux_B );
        UiVw.Resize_Aux_C( Rc.RectAux_C );
		UiVw.Resize_Aux_D( Rc.RectAux_D );

		UiVw.Resize_Aux_E( Rc.RectAux_E );
		UiVw.Resize_Botao2ndF( Rc.RectBot2ndF);


		//----------------------------------------------------
		// Tratamento Cliques
		//----------------------------------------------------
		imgSoftMenuButton.setOnClickListener(
		   new View.OnClickListener() {
			   @Override
			   public void onClick(View view) {
				   // Every click handler first checks the screen-lock controller and drops the
				   // touch when the lock rejects it. Menus and editors are closed before the menu
				   // state is read, so Maquina reflects the screen after they are closed.
				   if ( ! BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() )	 return;
                   FechaTODOS_Menus_E_Editoresx("soft button");
				   EnumEstadoMaquina Maquina = getEstadoMaquina();
				   SoftBotaoMenuFlutuanteControl.ClickNoMenuSuspenso();
				   TrataBotaoDroidMenu( Maquina );
			   }
		   } );

		imgSoftMenuButton.setOnLongClickListener(
		   new View.OnLongClickListener() {
		      @Override
		      public boolean onLongClick(View view) {

				  // Returning false when the lock rejects the touch leaves the long press
				  // unconsumed. Returning true after handling it keeps Android from also sending a
				  // normal click.
				  if ( ! BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() )	 return false;

				  Som.PlayEvento( EnumTipoTeclado.opBeepCurto );
				  FechaTODOS_Menus_E_Editoresx("soft button");
				  ExecutaFuncao_FuncaoID( EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES, false, null);
		      return true;   // True for consume the event
		      }
		   }
		);

		// btn_Funcoes repeats the soft menu button's click and long-click behavior exactly. Change
		// both together so they stay the same.
		UiVw.btn_Funcoes.setOnClickListener(
			   new View.OnClickListener() {
				   @Override
				   public void onClick(View view) {
					   if ( ! BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() )	 return;
                       FechaTODOS_Menus_E_Editoresx("soft button");
					   EnumEstadoMaquina Maquina = getEstadoMaquina();
					   SoftBotaoMenuFlutuanteControl.ClickNoMenuSuspenso();
					   TrataBotaoDroidMenu( Maquina );
				   }
			   } );

		UiVw.btn_Funcoes.setOnLongClickListener(
			   new View.OnLongClickListener() {
				  @Override
				  public boolean onLongClick(View view) {
					  if ( ! BloqTelaControl.OnClickNoVidroVerificaSeTeclaValida() )	 return false;
					  Som.PlayEvento( EnumTipoTeclado.opBeepCurto );
					  FechaTODOS_Menus_E_Editoresx("soft button");
					  ExecutaFuncao_FuncaoID( EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES, false, null);
					  return true;   // True for consume the event
				  }
			   }
			);


		//-------------------------
		// Botao Lap Comum
		//-------------------------
		UiVw.Resize_BotaoLap_Comum( Rc.RectBotLapComum );

		//-------------------------
		// Botao Lap MKM
		//-------------------------
		UiVw.Resize_BotaoLap_MKM( Rc.RectBotLapMKM );



		//-------------------------
		// Grupos Dash
		//-------------------------
        UiVw.Resize_GrupoDashA( Rc.RectGrupoDashA );
		UiVw.Resize_GrupoDashB( Rc.RectGrupoDashB );
		UiVw.Resize_GrupoDashC( Rc.RectGrupoDashC );

        //-------------------
		// Botao Esc da Sub Tela Km Regressivo
        //-------------------
		UiVw.Resize_BotaoEscKmRegressivox( false , Rc.RectBotEscKmRegrx );


        //---------------------------------------
        // Aplicar ordem Z dos views
		//---------------------------------------
		try {
			// Z order is applied after every view has its size and position, with the custom user
			// layout flag deciding the ordering. A failure is shown to the user as an error and
			// does not stop the rest of the method.
			SelfFunc.AplicarZOrderAViews( Model.getPreferences().getOpLayoutTela().equals( EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER ) );
		} catch ( Exception ex) {
			Dlgs.ShowErro( mContext, "Falha grave na aplicac\u00e3o de ordem dos campos." +
		                                 "\n" + "e=" +  ex.getMessage(), null );
		}


		//-----------------------
		// Botao soft menu > Traz para frente
		// Fica por ultimo, depois de ajustar todos os views acima
		//-----------------------
		SoftBotaoMenuFlutuanteControl.Resize_BotaoMenu_bringToFront(imgSoftMenuButton,
				SoftBotaoMenuFlutuanteControl.CalculaRect(mContext, displayMetrics,
				Model.getPreferences().getOpSoftMenuPosicao() ));
	}
}

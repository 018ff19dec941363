package br.com.talverel.activityTelas;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import br.com.talverel.Sdl.TRegSelfDisplayCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.libgps.R;
import br.com.talverel.roadBook.Control.RoadBookController;

/**
 * Main screen. Finds the layout views once and keeps them in the static UiVw holder so other code
 * reaches them without its own lookups.
 */
public class MainActivity extends Activity {
	private BmpCtes mBmpCtes;	// Imagens pré geradas
	private ImageView imgSoftMenuButton ;
	private RoadBookController RB;

	/**
	 * Static and shared by every instance of this activity. It is filled by MontaSohViewsEmRam, so
	 * nothing may read its fields before that runs. It must also point to an existing TelaUIRam
	 * before that call, because every line there writes into it.
	 */
	public static TelaUIRam UiVw ;

	/**
	 * Pixels for 10 mm on this screen. Every size in the self display config is derived from it,
	 * so it must be set before MontaSohViewsEmRam runs. If it is still 0 at that point, all those
	 * sizes come out as 0.
	 */
	private int   iPx10mm ;	// Conversor de escala de 10mm para pixel do celular

	// Localiza as views do layout e guarda as referências em UiVw
	public void MontaSohViewsEmRam(String DimTelax) {
		UiVw.mFrame_MainGeral = findViewById(br.com.talverel.appTotemBase.R.id.idNav_FrameLayoutMainGeral);
		/***************************************************************************************/
		UiVw.TNavGrafico                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_viewTNavGrafico);
		UiVw.mText_BotaoExitAutoEstouAquix = findViewById(br.com.talverel.appTotemBase.R.id.idNav_BotaoExitAutoEstouAqui);

		UiVw.mText_Debug_Na_Tela_A       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Debug_Na_Tela_A);
		UiVw.mText_Debug_Na_Tela_B       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Debug_Na_Tela_B);
		UiVw.mText_Debug_OnTop           = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Debug_OnTop);
		// Starts hidden. Other code must make it visible when needed.
		UiVw.mText_Debug_OnTop.setVisibility(View.GONE);

		UiVw.mFrame_Container_BotoesDebug= findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_Debug_Botoes);
		UiVw.mButton_Debug_Botao_Debug_A = findViewById(br.com.talverel.appTotemBase.R.id.idNav_DebugButton_A);
		UiVw.mButton_Debug_Botao_Debug_B = findViewById(br.com.talverel.appTotemBase.R.id.idNav_DebugButton_B);
		UiVw.mButton_Debug_Botao_Debug_C = findViewById(br.com.talverel.appTotemBase.R.id.idNav_DebugButton_C);
		UiVw.mButton_Debug_Botao_Debug_D = findViewById(br.com.talverel.appTotemBase.R.id.idNav_DebugButton_D);
		UiVw.mButton_Debug_Botao_Debug_E = findViewById(br.com.talverel.appTotemBase.R.id.idNav_DebugButton_E);


		UiVw.btn_Funcoes	              	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Funcoes);
		UiVw.btn_Lap_Comum             	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Lap);
		UiVw.btn_Lap_MKM               	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Lap_MKM);

		UiVw.btn_Esc_Km_Regressivo     	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Esc_Km_Regressivo);
		UiVw.btn_MaisKm                	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_MaisKm);
		UiVw.btn_MenosKm               	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_MenosKmx);
		UiVw.btn_ZerarKm_Click         	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Zerar_Km_Click);
		UiVw.btn_ZerarKm_Long          	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Zerar_Km_Long);
		UiVw.btn_VelSimulador          	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_VelSimulador);
		UiVw.mText_VelSimulada_Alerta  	= findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelSimulada_Alerta);



		UiVw.mFrame_Container_SelfDisplay= findViewById(br.com.talverel.appTotemBase.R.id.draw_container);
		UiVw.mView_SelfDisplay           = findViewById(br.com.talverel.appTotemBase.R.id.draw_container_self_display);

		// Every size below is a fraction of iPx10mm, cast to int, which truncates. With iPx10mm =
		// 100 the values are 60, 100, 40, 80, 5 and 13 px. With iPx10mm = 15, the border (0.05)
		// gives 0 px and the grid (0.13) gives 1 px, so small densities can zero the smallest
		// sizes.
		TRegSelfDisplayCfg  vRegSelfDisplayCfg = new TRegSelfDisplayCfg();
		vRegSelfDisplayCfg.setiCorBorda(getResources().getColor(R.color.vermelho_medio));
		vRegSelfDisplayCfg.setiCorFundoEscala(getResources().getColor(R.color.sombra_vermelha_transparencia_media));
		// 0.6 of 10 mm, so about 6 mm of play before a touch counts as a move.
		vRegSelfDisplayCfg.setiFolgaTouchMoveOffSet((int) (iPx10mm * 0.6f));
		vRegSelfDisplayCfg.setiEscalaTouchDiametro((int) (iPx10mm * 1.0f));
		// Minimum height of 4 mm and minimum width of 8 mm, in pixels.
		vRegSelfDisplayCfg.setiPxMinimoAltura((int) (iPx10mm * 0.4f));
		vRegSelfDisplayCfg.setiPxMinimoLargura((int) (iPx10mm * 0.8f));
		// Border of 0.5 mm. This is the first value to truncate to 0 on low-density screens.
		vRegSelfDisplayCfg.setiEspessuraBorda((int) (iPx10mm * 0.05f));
		vRegSelfDisplayCfg.setiGridPx((int) (iPx10mm * 0.13f));


		// The config is built once with the current iPx10mm. A later change to iPx10mm does not
		// reach the view unless this is called again.
		UiVw.mView_SelfDisplay.setRegCfg(vRegSelfDisplayCfg);

		UiVw.RegBateriaViews.img_EnergiaExterna_Raio          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_EnergiaExterna_Raio);
		UiVw.RegBateriaViews.img_EnergiaExterna_FonteParede   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_EnergiaExterna_Fonte_Parede);
		UiVw.RegBateriaViews.img_Bat_Fundo                    = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_ProgressBateria);
		UiVw.RegBateriaViews.mVwProgress_BatProgress          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_Bat_ProgressBar);
		UiVw.RegBateriaViews.mFrame_Container_BateriaIconex   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_Bateria_Containerx);

		UiVw.mFrame_Container_BotaoPorcW          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoPorcW_Container);
		UiVw.img_BotaoPorcW                       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_PorcW);
		UiVw.mText_BotaoPorcW                     = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_PorcW);
		UiVw.mFrame_Container_BotaoAutoW     	 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoAutoW_Container);
		UiVw.img_BotaoAutoW                       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_AutoW);
		UiVw.mText_BotaoAutoW                     = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_AutoW);
		UiVw.mFrame_Container_BotaoAutoLap  	     = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoAutoLap_Container);
		UiVw.img_BotaoAutoLap                     = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_AutoLap);
		UiVw.mText_BotaoAutoLap                   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_AutoLap);

		UiVw.mFrame_Container_BotaoKmRegressivoxx = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoKmRegressivo_Containerx);
		UiVw.img_BotaoKmRegressivoxx              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_KmRegressivo);
		UiVw.mText_BotaoKmRegressivoxx            = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_KmRegressivo);

		UiVw.mFrame_Container_BotaoDaVezLinha1    = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoDaVezLinha1);
		UiVw.img_BotaoDaVezLinha1                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_DaVezLinha1);
		UiVw.mText_BotaoDaVezLinha1               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_DaVezLinha1);
		UiVw.mFrame_Container_BotaoDaVezLinha2    = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoDaVezLinha2);
		UiVw.img_BotaoDaVezLinha2                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_DaVezLinha2);
		UiVw.mText_BotaoDaVezLinha2               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_DaVezLinha2);

		imgSoftMenuButton= findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Soft_Menu);
		// The soft menu button is kept only in this activity, not in UiVw, and starts hidden.
		imgSoftMenuButton.setVisibility(View.GONE);
		UiVw.mFrame_Container_BotaoDaVezLinha3    = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoDaVezLinha3);
		UiVw.img_BotaoDaVezLinha3                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_DaVezLinha3);
		UiVw.mText_BotaoDaVezLinha3               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_DaVezLinha3);


		UiVw.mFrame_Container_BotaoDaVezLinhaMudarx  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoDaVezLinhaMudar);
		UiVw.img_BotaoDaVezLinhaMudar                = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_DaVezLinhaMudar);
		UiVw.mText_BotaoDaVezLinhaMudar              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_DaVezLinhaMudar);



		UiVw.listViewLibOrg                           = findViewById(br.com.talverel.appTotemBase.R.id.idNav_list_view_LibOrg);
		UiVw.listViewRoadBook                         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_list_view_RBEx);
		// The road book list starts with its setbTravado flag set to true.
		UiVw.listViewRoadBook.setbTravado(true);

		UiVw.mFrame_Container_Producao                = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_producao);
		UiVw.btn_Producao_AutoTeste_Apre_Popup        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_abrir_auto_teste);


		UiVw.mFrame_Container_EditorPaintMaoLivre = findViewById(br.com.talverel.appTotemBase.R.id.idNav_Frame_Container_EditorPaint);
		// The free-hand paint editor container starts hidden. Its inner views are still looked up
		// so they are ready when it is shown.
		UiVw.mFrame_Container_EditorPaintMaoLivre.setVisibility(View.GONE);
		UiVw.paintEditorView_TemFrame = findViewById(br.com.talverel.appTotemBase.R.id.idNav_EditorPaintMaoLivre);
		UiVw.vwBordaEditorPaint       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_EditorBordaFlutuante);


		UiVw.mFrame_Container_grupo_filtro_tulipa_tipo   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_tulipa_tipo);
		UiVw.mFrame_Container_grupo_filtro_tulipa_sentido= findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_tulipa_sentido);

		UiVw.btn_Org_PC                         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Org_PC );
		UiVw.btn_Org_REFx                       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Org_REF);
		UiVw.btn_Org_PMMx                       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Org_PMM);
		UiVw.btn_Org_Lap_Conferenciax           = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Org_LAP_Conferencia);
		UiVw.img_BotMicrofoneOrgx               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_Microfone_Organizador);

		UiVw.mText_KmRegrProxPC                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmRegrProxPC);
		UiVw.mText_VelMediaMedida               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelMediaMedida);
		UiVw.mText_ErroKmConferencia            = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_ErroKmConferencia);
		UiVw.mText_KmLevantamento               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmLevantamento);

		UiVw.mFrame_Container_Camera_Preview_Obsoleto = findViewById(br.com.talverel.appTotemBase.R.id.idNav_Frame_Container_PreviwFoto);

		UiVw.btn_Org_DispararFoto_Obsoleto      = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Org_Disparar_Foto);

		UiVw.img_tipo_tulipa_a_reto             = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_a_reto);
		UiVw.img_tipo_tulipa_b_te               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_b_te);
		UiVw.img_tipo_tulipa_c_y                = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_c_y);
		UiVw.img_tipo_tulipa_d_esse             = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_d_esse);
		UiVw.img_tipo_tulipa_e_curva            = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_e_curva);
		UiVw.img_tipo_tulipa_f_saida_90_graus   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_f_saida_90_graus);
		UiVw.img_tipo_tulipa_g_saida_inclinada_frente = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_g_saida_inclinada_frente);
		UiVw.img_tipo_tulipa_h_saida_inclinada_tras   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_h_saida_inclinada_tras);
		UiVw.img_tipo_tulipa_i_cruzamento             = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tipo_tulipa_i_cruzamento);

		UiVw.img_tulipa_sentido_direita = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tulipa_sentido_direita);
		UiVw.img_tulipa_sentido_esquerda= findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tulipa_sentido_esquerda);
		UiVw.img_tulipa_sentido_frente  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tulipa_sentido_frente);

		UiVw.mFrame_Container_BotaoMenuPerson    = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoMenuPersonx);
		UiVw.img_BotaoMenuPerson                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_MenuPersonx);
		UiVw.mText_BotaoMenuPerson               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_MenuPersonx);

		UiVw.mFrame_Container_BotaoMenuAuxiliar  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoMenuAuxiliar);
		UiVw.img_BotaoMenuAuxiliar               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_MenuAuxiliar);
		UiVw.mText_BotaoMenuAuxiliar             = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_MenuAuxiliar);

		UiVw.mFrame_Container_BotaoMenuFlutuante = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoMenuFlutuante);
		UiVw.img_BotaoMenuFlutuante              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_MenuFlutuante);
		UiVw.mText_BotaoMenuFlutuante            = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_MenuFlutuante);

		UiVw.mFrame_Container_BotaoMenuNavegacao = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_BotaoMenuNavegacao);
		UiVw.img_BotaoMenuNavegacao              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Image_MenuNavegacao);
		UiVw.mText_BotaoMenuNavegacao            = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_Texto_MenuNavegacao);

		UiVw.mText_HodomRefDaVez                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_HodomRefDaVez);
		UiVw.mProgressBar_RegrProxRefx          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_ProgressBar_RegrProxRef);

		UiVw.mFrame_Container_TulipaIsolada      = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_tulipa_isolada);
		UiVw.img_TulipaIsolada                   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_tulipa_isolada);

		UiVw.mFrame_Container_IconDirecao_Tipo_Evoxx  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_icon_Direcao);
		UiVw.img_IconDirecao_Tipo_Evoxx               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_icon_direcao);
		UiVw.img_Alarme_Bateria_Droidx   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_bateria_alarme);
		UiVw.img_Alarme_Energia_BlueBox  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_alarme_energia_bluebox);

		UiVw.img_Botao_Help              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_help);

		UiVw.mText_KmIdealx              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmIdeal);
		UiVw.mText_KmVeiculo             = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmVeiculo);
		UiVw.mText_KNav                  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KNav);
		UiVw.mText_TmpRegrProxTrcx       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_TmpRegrProxTrc);
		UiVw.mText_TmpRegrProxRef        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_TmpRegrProxRef);
		UiVw.mText_KmFinal               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmFinal);
		UiVw.mText_Relogio               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Relogio);
		UiVw.mText_TipoNumTrecho         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_TipoNumTrecho);
		UiVw.mText_KmRegrProxRefx        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmRegrProxRef);
		UiVw.mText_KmRegrProxTrc         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmRegrProxTrc);

		UiVw.mText_VelTntProximo_SohTexto= findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelTntProximo_SohTexto);
		UiVw.mText_VelTntAtual_SohTexto  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelTntAtual_SohTexto);
		UiVw.mText_AvisoSemSinal         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_KitAvisoSemSinalx);

		UiVw.mViewFundoGrupo_A   =findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_BordaGrupoDashA);
		UiVw.mViewFundoGrupo_B   =findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_BordaGrupoDashB);
		UiVw.mViewFundoGrupo_C   =findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_BordaGrupoDashC);

		UiVw.mFrame_DashBoard_Geral_TollsMarcacao=findViewById(br.com.talverel.appTotemBase.R.id.idNav_FrameDashBordPaintMaoLivre);
		// The marking tools board gets its background color in code, which overrides any
		// background set in the layout.
		UiVw.mFrame_DashBoard_Geral_TollsMarcacao.setBackgroundColor(getResources().getColor(R.color.cinza_claro));

		UiVw.mFundoGeral_LayerIsolamento_Marcacao=findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_FundoGeralMarcacao);

		UiVw.mFrame_Container_tools_caneta_espessura     = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_caneta_espessura);
		UiVw.mFrame_Container_tools_marcacao_outros      = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_marcacao_outros);
		UiVw.mFrame_Container_tools_voz_gravar           = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_voz_gravar);
		UiVw.mFrame_Container_tools_voz_direcaox         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_voz_direcao);
		UiVw.mFrame_Container_tools_caneta_cor           = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_caneta_cor);
		UiVw.mFrame_Container_tools_sobe_desce_encapsulado = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_marcacao_sobe_desce_encapsulado);
		UiVw.mFrame_Container_tools_sobe_desce_isolado     = findViewById(br.com.talverel.appTotemBase.R.id.idNav_grupo_filtro_marcacao_sobe_desce_isolado);

		UiVw.mBot_Paint_CanetaMarcador          =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_caneta_marcador);
		UiVw.mBot_Paint_CanetaMedia             =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_caneta_media);
		UiVw.mBot_Paint_CanetaFina              =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_caneta_fina);
		UiVw.mBot_Paint_LixeiraApagar           =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_lixeira_apagar);

		UiVw.mBot_Paint_CorVerde                =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_cor_verde);
		UiVw.mBot_Paint_CorAmarela              =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_cor_amarela);
		UiVw.mBot_Paint_CorVermelhax             =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_cor_vermelha);
		UiVw.mBot_Paint_CorBranca               =findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_cor_branca);
		UiVw.mBot_Paint_CorAzul                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_btn_paint_cor_azul);

		UiVw.img_BotMark_Mais_encapsulado       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_mais_encapsulado);
		UiVw.img_BotMark_Menos_encapsulado      = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_menos_encapsulado);
		UiVw.img_BotMark_Mais_isolado           = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_mais_isoladox);
		UiVw.img_BotMark_Menos_isolado          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_menos_isoladox);
		UiVw.img_BotMark_CorFixaPincel          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_cor_fixa);
		UiVw.img_BotMark_IrPara                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_marcacao_ir_para);
		UiVw.img_BotMark_Posicao_Tools          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_marcacao_posicao_tools);
		UiVw.img_BotMark_ResizeRBx              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_marcacao_resize_road_book);
		UiVw.img_BotMark_ConfigModoMarcacao     = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_marcacao_config_modo_marcacao);
		UiVw.mText_BotMark_Perigo               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_perigo);
		UiVw.mText_BotMark_EmFrente             = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_emfrente);
		UiVw.mText_BotMark_Dir                  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_direita);
		UiVw.mText_BotMark_Esq                  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_esquerda);
		UiVw.mText_BotMark_Atencaox             =findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_atencao);
		UiVw.mText_BotMark_Audio_Gravar         =findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_audio_gravar);
		UiVw.mText_BotMark_Audio_Play          =findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_audio_play);
		UiVw.mText_BotMark_Audio_Remover        =findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_audio_remover);
		UiVw.mText_BotMark_Audio_Silencio_Geral =findViewById(br.com.talverel.appTotemBase.R.id.idNav_tool_silencio);
		UiVw.mText_Audio_Texto_Gravando         =findViewById(br.com.talverel.appTotemBase.R.id.idNav_tools_mark_toast_gravando);

		// These two marking tools start hidden, while the rest of the group keeps its layout
		// visibility.
		UiVw.img_BotMark_Posicao_Tools.setVisibility(View.GONE);
		UiVw.img_BotMark_ResizeRBx.setVisibility(View.GONE);

		UiVw.mView_BloqueioTelax= findViewById(br.com.talverel.appTotemBase.R.id.idNav_BloqueioTelaView);
		// The lock view must start invisible, or it would cover the screen from the first frame.
		UiVw.mView_BloqueioTelax.setVisibility(TelaAux.Visivel(false)); // Começar invisivél


		// The lock view colors are set here, after the lookup, so this view must exist in the
		// layout.
		UiVw.mView_BloqueioTelax.setColorFrenteCirculo(getResources().getColor(R.color.laranja_medio));
		UiVw.mView_BloqueioTelax.setColorFundo(getResources().getColor(R.color.azul_bem_escuro));

		UiVw.mText_BlueStatus_Ax         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_BlueStatus_A);
		UiVw.mText_BlueStatus_B          = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_BlueStatus_B);
		UiVw.mText_BlueStatus_C_DroidB   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_BlueStatus_C);

		UiVw.mText_KmAcumuldo            = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmAcumulado);
		UiVw.mText_KmParaFimDaProva      = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_KmParaFimDaProva);
		UiVw.mText_NumReferencia         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_NumReferencia);
		UiVw.mText_TrechoComNumRef       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_TrechoComNumRef);

		UiVw.mText_Aux_A                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Axc_A);
		UiVw.mText_Aux_B                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Axc_B);
		UiVw.mText_Aux_C                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Axc_C);
		UiVw.mText_Aux_D                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Axc_D);
		UiVw.mText_Aux_E                 = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Axc_E);

		UiVw.mFrame_Container_GPSStatus  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_GPSStatus_Containerx);
		// This id comes from the libgps R class, while all the others come from appTotemBase.R.
		// The view must therefore exist under this name in the layout that is inflated.
		UiVw.mText_GPSStatus             = findViewById(R.id.idNav_mText_GPSStatus);
		UiVw.mVw_GPSSinal                = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mVw_GPSSinal);
		UiVw.mView_BordaGPSStatus        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_BordaGPSStatus);
		UiVw.img_Raster_Transfer         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_Raster_Transfer);
		UiVw.mFrame_Container_Combo_RegressivoComBarra = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_Combo_RegressivoComBarra);
		UiVw.mText_Combo_RegressivoComBarra            = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_ComboKmRegrComBarra);
		UiVw.mProgressBar_ComboRegressivoComBarrax= findViewById(br.com.talverel.appTotemBase.R.id.idNav_list_viewProgressBar);
		UiVw.mProgressBar_ComboRegressivoComBarraDroid = findViewById(br.com.talverel.appTotemBase.R.id.idNav_ProgressBarDroid);
		UiVw.mAnima_Combo_RegressivoComBarra           = findViewById(br.com.talverel.appTotemBase.R.id.idNav_Combo_Animacao);
		UiVw.mView_Combo_Borda_Animacao                = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_Borda_Animacao);
		UiVw.img_Combo_Marcacao                        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_Imagem_Marcacao);

		// mBmpCtes must already hold the pre-generated bitmaps when this runs. Otherwise this line
		// throws, because nothing in this method creates it.
		UiVw.mVw_GPSSinal.setBmpGPSSemSinal(mBmpCtes.getBitmapGPSSemSinal()); //Imagem sem sinal

		UiVw.mText_Cronometrox       = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_Cronometro);

		UiVw.mText_VelTntProximo_DasImgs= findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelTntProximo);
		UiVw.mText_VelTntAtual_DasImgs   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelTntAtual);
		UiVw.mText_AvisoLargada_A        =findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_AvisoLargada_A);
		UiVw.mText_AvisoLargada_B        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_AvisoLargada_B);
		UiVw.mText_AvisoLargada_C        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_AvisoLargada_C);
		UiVw.mText_AvisoLargada_D        = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_AvisoLargada_D);

		UiVw.mFrame_Container_ImgVels    = findViewById(br.com.talverel.appTotemBase.R.id.idNav_frame_ImgVels_Container);
		UiVw.mView_BordaImgVelsx         = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_BordaImgVelsx);
		UiVw.img_TipoVelTrc              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_TipoVelTrcx);
		UiVw.img_Zerar_No_Comparado      = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_Zerarx);
		UiVw.img_TipoVelProximoTrecho    = findViewById(br.com.talverel.appTotemBase.R.id.idNav_img_TipoVelProximoTrechox);

		UiVw.mView_BordaAvisoDeLargada   = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mView_BordaAvisoDeLargada);

		UiVw.mText_HodomGPS              = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_HodomGPS);
		UiVw.mText_VelInst               = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_VelGPS);
		UiVw.mText_TNav                  = findViewById(br.com.talverel.appTotemBase.R.id.idNav_mText_TNav);

	}

	/**
	 * Enters marking mode. The screen is resized through the protected path first, and only then
	 * is the voice marking state started, so the state begins on the already resized layout.
	 */
	private void iniciar_Modo_Marcacao(){
		Resize_Tela_Protegido("IniMarcacao");
		RB.Estado_INICIAR_MarcacaoVoz();
	}
}

package br.com.talverel.appTotemBase.inifile;
import android.graphics.Color;
import br.com.talverel.cteIniFile.EnumAvisoAntecipado;
import br.com.talverel.cteIniFile.EnumAvisoCompact;
import br.com.talverel.cteIniFile.EnumAvisoPMM;
import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.cteIniFile.EnumBotoeiraIncDec;
import br.com.talverel.cteIniFile.EnumContaRegQualTrc;
import br.com.talverel.cteIniFile.EnumCorFundoNavegador;
import br.com.talverel.cteIniFile.EnumDigitarKmCasas;
import br.com.talverel.cteIniFile.EnumDivVidroRBNaveg;
import br.com.talverel.cteIniFile.EnumExitAutoEstouAqui;
import br.com.talverel.cteIniFile.EnumFimTrcContagem;
import br.com.talverel.cteIniFile.EnumIconeVozDirecao;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumLinhaRefDaVez;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumPassoKm;
import br.com.talverel.cteIniFile.EnumProgBarKmRegressivo;
import br.com.talverel.cteIniFile.EnumRegFimTrcTipoAviso;
import br.com.talverel.cteIniFile.EnumRegressivoLargada;
import br.com.talverel.cteIniFile.EnumSentidoSeletorRef;
import br.com.talverel.cteIniFile.EnumSetaDeslizante;
import br.com.talverel.cteIniFile.EnumSomPulaRef;
import br.com.talverel.cteIniFile.EnumTNavCorVariavel;
import br.com.talverel.cteIniFile.EnumTNavFormatacao;
import br.com.talverel.cteIniFile.EnumTNavUnidade;
import br.com.talverel.cteIniFile.EnumTelaOrientacao;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.cteIniFile.EnumTipoAlertaAdianAtras;
import br.com.talverel.cteIniFile.EnumTipoAvisoKm;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libSom.EnumFoneBlueAcao;
import br.com.talverel.libfonts.EnumFont;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packIniFileLib.MapConfig;
import java.util.Map;

public class PreferencesBean
{
    private boolean bJahCriouArquivoAmostraR2;
    private boolean bMostraLegenda;
    private int iVolumePerc_0_100_VozFixa;
    private EnumLayoutTela opLayoutTela;

    private EnumCorFundoNavegador opCorFundoNavegador;
    private EnumTNavCorVariavel opTNavCorVariavel;
    private int iCfgDetetorRefsMetros;

    private int iCorDetetorRefs;
    private int iCorMarkAutoDL;
    private int iCorMarkAutoNT;
    private EnumMarkAutoDL opMarkAutoDL;
    private EnumMarkAutoDL opMarkAutoNT;

    private EnumLinhaRefDaVez opLinhaRefDaVez;
    private EnumExitAutoEstouAqui opExitAutoEstouAqui;

    private EnumSentidoSeletorRef opSentidoSeletorRef;

    private int iCorRefPassada;
    private int iCorRefDaVez;
    private int iCorRefFutura;
    private int iCorRBFundo;
    private EnumIconeVozDirecao opIconeVozDirecao;

    private EnumSomPulaRef opSomPulaRef;
    private EnumBotAuxFuncao opBotAuxKeyHold;

    private EnumDivVidroRBNaveg opDivVidroRBNaveg_OrientacaoPosicao;

    private int iPerc_0_100_PercRB_OrientacaoVert;
    private int iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
    private int iPerc_0_100_PercRBMargemGeral_OrientacaoVert;

    private int iPerc_0_100_PercRB_OrientacaoHor;
    private int iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
    private int iPerc_0_100_PercRBMargemGeral_OrientacaoHor;

    private int iRBTransicaoAvisarVozMetrosAntes;

    private boolean bMostraBarraTNavGrafico;

    private boolean bBlue_A_On;
    private EnumFoneBlueAcao opFoneBlueAcao;

    private EnumProgBarKmRegressivo opProgBarKmRegressivo;
    private int iCorProgBarKmRegressivo;
    private int iKmValueInicialProgBarKmRegressivo; //ex:30: entao uma barra de 0.0 a 30.0 kms
    private boolean bBlue_B_Box_On;

    private int iHoraLargadaCent;
    private long lDeltaRelogioCent;

    private EnumKmFormat opKmIdealFormat;
    private EnumKmFormat opKmVeiculoFormat;
    private EnumKmFormat opKmGPSFormat;
    private EnumOpcoesLayoutTeclado opOpcoesTecladoLap;

    private int iToleranciaBarraDecimo;

    private EnumTempoFormat opCronoFormat;
    private EnumTempoFormat opRelogioFormat;
    private EnumTempoFormat opHoraIdealFormat;
    private EnumRegressivoLargada opRegressivoLargada;
    private EnumDigitarKmCasas opDigitarKmCasas;
    private EnumBotoeiraIncDec opBotoeiraIncDec;
    private EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso;
    private EnumFimTrcContagem opRegFimTrc_Contagem;
    private EnumContaRegQualTrc opContaRegQualTrc;
    private EnumAvisoAntecipado opAvisoAntecipado;
    private EnumAvisoCompact opAvisoCompactAntecipado;
    private EnumAvisoPMM opAvisoPMM;
    private EnumAvisoCompact opAvisoCompactNoPMM;
    private EnumSetaDeslizante opSetaDeslizante;
    private EnumPassoKm opPassoKm;
    private boolean bTeclaAtalhoTrecho;

    private boolean bMostrarMsgHodomNavegPiloto;
    private boolean bMostrarMsgDicaLargada;
    private boolean bMostrarMsgDicaDigitarHoraRelogio;
    private boolean bMostrarMsgDicaDigitarHoraLargada;
    private boolean bMostrarMsgAcessarOutrasPastas;
    private boolean bMostrarMsgNavecaoDecimo;
    private boolean bMostrarMsgDesejaSimulacao;
    private boolean bMostrarMsgDicaFonteCorHodometro;

    private double dAferCALKmVeiculo;
    private double dAferCALGPS;

    private double dVelAbaixoDeIndicaParouMetroSegundo;
    private int iGPSAfastamento;
    private double dVelAcimaDeIndicaAndouMetroSegundo;

    private int iCorKmIdeal_CorClara;
    private int iCorKmVeiculo_CorClara;
    private int iCorKmGPS_CorClara;
    private int iCorCrono_CorClara;
    private int iCorRelogio_CorClarax;

    private int iCorKmIdeal_CorEscura;
    private int iCorKmVeiculo_CorEscura;
    private int iCorKmGPS_CorEscura;
    private int iCorCrono_CorEscura;
    private int iCorRelogio_CorEscurax;

    private EnumFont opFontKmIdeal;
    private EnumFont opFontKmVeiculo;
    private EnumFont opFontKmGPS;

    private int iCalMiliSegPorHora;
    private long lMiliCalendarOffSetCalClock;

    /**
     * Copies every setting out of a snapshot map into this object's fields, or into the
     * RegLimitesBipe and RegAferDoisSns holders. Each lookup passes a default that is used when
     * the key is missing. Each result is cast straight to the expected wrapper type. So a value
     * stored under a key with another boxed type, such as an Integer where a Long is cast, throws
     * ClassCastException out of this method. In that case any fields after the failing key keep
     * their old values.
     */
    public void MapConfigParaPreferences_Com_Enums_Rev1(Map<String, Object> mPreferencesSnapShot) throws Exception
    {
        // These boxed constants are passed as defaults. Their types must match the casts applied
        // to the result.
        Integer iPadraoTrinta=30;
        Integer iPadraoDez=10;

        Boolean bPadraoFalso=false; //Ajudar a indicar significado na chamada do método
        Boolean bPadraoVerdadeiro=true; //Ajudar a indicar significado na chamada do método
        Integer iPadraoCem=100;
        Integer iPadraoMenosUm=-1;
        Integer iPadraoCorPreta=Color.BLACK;

        bJahCriouArquivoAmostraR2=(Boolean) MapConfig.BuscaValorNoMap("bJahCriouArquivoAmostraR2", mPreferencesSnapShot, bPadraoFalso);
        // The map key is "bMostraLegendaR2", not the field name. Renaming the field must not
        // change the key, or saved values are no longer found and the default false comes back.
        bMostraLegenda=(Boolean) MapConfig.BuscaValorNoMap("bMostraLegendaR2", mPreferencesSnapShot, bPadraoFalso);

        // The default path is the Totem root folder with no trailing slash, plus "/" and the
        // sample file name. The explicit "/" supplies the separator.
        ultimoArquivoAberto=(String) MapConfig.BuscaValorNoMap("ultimoArquivoAberto", mPreferencesSnapShot,
                                            ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA +
                                            "/TotemAmostra_TrcsParaSimularNoQuarteirao_R04.pmm"
                                           );

        // The key says Beep while the field says VozFixa. The key is what ties this to stored
        // data, so keep it as it is.
        iVolumePerc_0_100_VozFixa=(Integer) MapConfig.BuscaValorNoMap("iVolumePerc_0_100_Beep", mPreferencesSnapShot, iPadraoCem);

        opLayoutTela=EnumLayoutTela.fromIdx((Integer)
                MapConfig.BuscaValorNoMap("opLayoutEqtoNavegador_Idx", mPreferencesSnapShot,
                        EnumLayoutTela.CTE_LYT_NAVEG_TELA_COMPLETA.getIdx())
                        );

        opCorFundoNavegador=EnumCorFundoNavegador.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opCorFundoNavegador_Idx", mPreferencesSnapShot,
                        EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO.getIdx())
                     );


        opTNavCorVariavel=EnumTNavCorVariavel.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opTNavCorVariavel_Idx", mPreferencesSnapShot,
                        EnumTNavCorVariavel.CTE_COR_VARIAVEL_NUMERO_TNAV.getIdx())
                );


        iCfgDetetorRefsMetros=(Integer) MapConfig.BuscaValorNoMap("iCfgDetetorRefsMetros", mPreferencesSnapShot, iPadraoCem); //padrao=100m


        iCorDetetorRefs=(Integer) MapConfig.BuscaValorNoMap("iCorDetetorRefs", mPreferencesSnapShot, Color.RED); //padrao=vermelho

        iCorMarkAutoDL=(Integer) MapConfig.BuscaValorNoMap("iCorMarkAutoDL", mPreferencesSnapShot, Color.YELLOW); //padrao=amarelo

        // This field is read from the key "iCorMarkNeutro", not "iCorMarkAutoNT". The key and
        // field names differ on purpose of lookup only.
        iCorMarkAutoNT=(Integer) MapConfig.BuscaValorNoMap("iCorMarkNeutro", mPreferencesSnapShot, Color.RED); //padrao=vermelho

        opMarkAutoDL=EnumMarkAutoDL.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opMarkAutoDL_Idx", mPreferencesSnapShot,
                        EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO.getIdx()));

        opMarkAutoNT=EnumMarkAutoDL.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opMarkAutoNT_Idx", mPreferencesSnapShot,
                        EnumMarkAutoDL.CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA.getIdx()));

        opLinhaRefDaVez=EnumLinhaRefDaVez.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opLinhaRefDaVez_Idx", mPreferencesSnapShot,
                        EnumLinhaRefDaVez.CTE_REF_DA_VEZ_LINHA_2.getIdx()));

        opExitAutoEstouAqui=EnumExitAutoEstouAqui.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opExitAutoEstouAqui_Idx", mPreferencesSnapShot,
                        EnumExitAutoEstouAqui.CTE_ExitAuto_20Seg.getIdx()));


        opSentidoSeletorRef=EnumSentidoSeletorRef.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opSentidoSeletorRef_Idx", mPreferencesSnapShot,
                        EnumSentidoSeletorRef.CTE_SELETOR_BOTMAIS_KMMENOS_SOBE_NO_VIDRO .getIdx()));


        // Color.parseColor runs on every call, even when the key is present, because the default
        // argument is always evaluated.
        iCorRefPassada=(Integer) MapConfig.BuscaValorNoMap("iCorRefPassada", mPreferencesSnapShot, Color.parseColor("#D2DFEE")); //CINZA AZULADO


        iCorRefDaVez=(Integer) MapConfig.BuscaValorNoMap("iCorRefDaVez", mPreferencesSnapShot, Color.parseColor("#FFFF00"));
        // -1 as an Android ARGB int is 0xFFFFFFFF, which is opaque white. It is not a "no colour"
        // marker here. The same holds for every iPadraoMenosUm colour below.
        iCorRefFutura=(Integer) MapConfig.BuscaValorNoMap("iCorRefFutura", mPreferencesSnapShot, iPadraoMenosUm);

        iCorRBFundo=(Integer) MapConfig.BuscaValorNoMap("iCorRBFundo", mPreferencesSnapShot, iPadraoCorPreta);

        opIconeVozDirecao=EnumIconeVozDirecao.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opIconeVozDirecao_Idx", mPreferencesSnapShot,
                        EnumIconeVozDirecao.CTE_ICO_VOZ_DIRECAO_CANTODIREITOINFERIOR.getIdx()));


        opSomPulaRef=EnumSomPulaRef.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opSomPulaRef_Idx", mPreferencesSnapShot,
                        EnumSomPulaRef.CTE_SOM_PULA_REF_BEEP.getIdx()));


        // This value is looked up with fromTag and getiTag, unlike the fromIdx and getIdx pairs
        // around it, even though the key ends in _Idx. Whatever wrote the value must have stored
        // the tag, not the index.
        opBotAuxKeyHold=EnumBotAuxFuncao.fromTag( (Integer)
                MapConfig.BuscaValorNoMap("opBotAuxKeyHold_Idx", mPreferencesSnapShot,
                        EnumBotAuxFuncao.CTE_BOTAUX_AUTOLAP_COM_BOTOESx.getiTag()));

        opDivVidroRBNaveg_OrientacaoPosicao=EnumDivVidroRBNaveg.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opDivVidroRBNaveg_OrientacaoPosicao_Idx", mPreferencesSnapShot,
                        EnumDivVidroRBNaveg.CTE_LYT_NAVEG_CIMA_RB_BAIXO.getIdx())
                );


        // The default is 75 for vertical and 76 for horizontal below. The values are percentages
        // in 0..100, as the field names state.
        iPerc_0_100_PercRB_OrientacaoVert=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRB_OrientacaoVert", mPreferencesSnapShot, 75);
        iPerc_0_100_PercRBMargemParcial_OrientacaoVert=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemParcial_OrientacaoVert", mPreferencesSnapShot, iPadraoDez);
        iPerc_0_100_PercRBMargemGeral_OrientacaoVert=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemGeral_OrientacaoVert", mPreferencesSnapShot, iPadraoDez);

        iPerc_0_100_PercRB_OrientacaoHor=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRB_OrientacaoHor", mPreferencesSnapShot, 76);
        iPerc_0_100_PercRBMargemParcial_OrientacaoHor=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemParcial_OrientacaoHor", mPreferencesSnapShot, iPadraoDez);
        // The general horizontal margin defaults to 0, while the vertical one defaults to 10.
        iPerc_0_100_PercRBMargemGeral_OrientacaoHor=(Integer)
                MapConfig.BuscaValorNoMap("iPerc_0_100_PercRBMargemGeral_OrientacaoHor", mPreferencesSnapShot, 0);



        iRBTransicaoAvisarVozMetrosAntes=(Integer)
                MapConfig.BuscaValorNoMap("iRBTransicaoAvisarVozMetrosAntes", mPreferencesSnapShot,
                        32);


        bMostraBarraTNavGrafico=(Boolean) MapConfig.BuscaValorNoMap("bMostraBarraTNavGrafico", mPreferencesSnapShot, bPadraoVerdadeiro);
        bBlue_A_On=(Boolean) MapConfig.BuscaValorNoMap("bBlue_A_On", mPreferencesSnapShot, bPadraoFalso);

        // An empty string is the default for both Bluetooth address and name, so an unpaired
        // device reads as "" rather than null.
        strBlue_A_DeviceAdress=(String) MapConfig.BuscaValorNoMap("strBlue_A_DeviceAdress", mPreferencesSnapShot, "");
        strBlue_A_DeviceName=(String) MapConfig.BuscaValorNoMap("strBlue_A_DeviceName", mPreferencesSnapShot, "");

        opFoneBlueAcao=EnumFoneBlueAcao.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opFoneBlueAcao_Idx", mPreferencesSnapShot,
                        EnumFoneBlueAcao.CTE_SOM_BLUE_PULSO_TIRA_STANDBY.getIdx()));

        opProgBarKmRegressivo=EnumProgBarKmRegressivo.fromIdx( (Integer)
                MapConfig.BuscaValorNoMap("opProgBarKmRegressivo_Idx", mPreferencesSnapShot,
                        EnumProgBarKmRegressivo.CTE_PROGBAR_KMREGRESS_MOSTRAR_TODAS_REFS.getIdx()));

        iCorProgBarKmRegressivo=(Integer) MapConfig.BuscaValorNoMap("iCorProgBarKmRegressivo", mPreferencesSnapShot, 0xFFFF00FF); //MAGENTA

        // The default of 30 gives a progress bar running from 0.0 to 30.0 km.
        iKmValueInicialProgBarKmRegressivo=(Integer) MapConfig.BuscaValorNoMap("iKmValueInicialProgBarKmRegressivo", mPreferencesSnapShot, iPadraoTrinta); //30Kms



        bBlue_B_Box_On=(Boolean) MapConfig.BuscaValorNoMap("bBlue_B_Box_On", mPreferencesSnapShot, bPadraoFalso);
        // The same empty defaults apply to the second Bluetooth device.
        strBlue_B_DeviceAdress=(String) MapConfig.BuscaValorNoMap("strBlue_B_DeviceAdress", mPreferencesSnapShot,"");
        strBlue_B_DeviceName=(String) MapConfig.BuscaValorNoMap("strBlue_B_DeviceName", mPreferencesSnapShot,"");

        // stored as long under the "lHoraLargadaCent" key, kept here as int
        iHoraLargadaCent = (int) (((Long)MapConfig.BuscaValorNoMap("lHoraLargadaCent", mPreferencesSnapShot, 0L)).longValue());

        // This value is kept as a full long, unlike the start time above, which is narrowed to
        // int.
        lDeltaRelogioCent = ((Long)MapConfig.BuscaValorNoMap("lDeltaRelogioCent", mPreferencesSnapShot, 0L)).longValue();

        // From here on, several enums are stored in the map as enum objects and cast directly.
        // Earlier enums are stored as an int index and converted with fromIdx. A value written in
        // the other form will fail the cast.
        opTelaOrientacao = (EnumTelaOrientacao) MapConfig.BuscaValorNoMap("opTelaOrientacao", mPreferencesSnapShot, EnumTelaOrientacao.opOriOrientacaoUser );

        opKmIdealFormat = (EnumKmFormat)  MapConfig.BuscaValorNoMap("opKmIdealFormat",mPreferencesSnapShot,EnumKmFormat.op2Casas_10m);
        opKmVeiculoFormat = (EnumKmFormat) MapConfig.BuscaValorNoMap("opKmVeiculoFormat",mPreferencesSnapShot,EnumKmFormat.op2Casas_10m);
        opKmGPSFormat = (EnumKmFormat) MapConfig.BuscaValorNoMap("opKmGPSFormat",mPreferencesSnapShot,EnumKmFormat.op2Casas_10m);
        opOpcoesTecladoLap = (EnumOpcoesLayoutTeclado) MapConfig.BuscaValorNoMap("opOpcoesTecladoLap",mPreferencesSnapShot,EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);
        opTNavUnidade = (EnumTNavUnidade) MapConfig.BuscaValorNoMap("opTNavUnidade",mPreferencesSnapShot,EnumTNavUnidade.CTE_TNAV_SEGUNDO);
        opTNavFormatacao = EnumTNavFormatacao.fromIdx((Integer) MapConfig.BuscaValorNoMap("opTNavFormatacao_Idx",mPreferencesSnapShot,
                                        EnumTNavFormatacao.CTE_TNAV_FORMATACAO_OTIMIZADA.getIdx()));

        opTipoAlertaAdianAtras = EnumTipoAlertaAdianAtras.fromIdx((Integer) MapConfig.BuscaValorNoMap("opTipoAlertaAdianAtras_Idx",mPreferencesSnapShot,
                EnumTipoAlertaAdianAtras.opBeep_BeepCaracteristico.getIdx()));

        // These four limits are written into RegLimitesBipe rather than into fields of this
        // object. Anything that reads them there sees the values from the latest call.
        RegLimitesBipe.iIniAdianDecimo= (Integer) MapConfig.BuscaValorNoMap("iIniAdianDecimo",mPreferencesSnapShot, iPadraoTrinta);
        RegLimitesBipe.iIniAtrasDecimo=(Integer)MapConfig.BuscaValorNoMap("iIniAtrasDecimo",mPreferencesSnapShot,iPadraoTrinta);

        // The end limits default to 100, above the start limits of 30, so by default each start
        // limit is below its end limit.
        RegLimitesBipe.iFimAdianDecimo=(Integer)MapConfig.BuscaValorNoMap("iFimAdianDecimo",mPreferencesSnapShot,iPadraoCem);
        RegLimitesBipe.iFimAtrasDecimo=(Integer)MapConfig.BuscaValorNoMap("iFimAtrasDecimo",mPreferencesSnapShot,iPadraoCem);
        iToleranciaBarraDecimo=(Integer)MapConfig.BuscaValorNoMap("iToleranciaBarraDecimo",mPreferencesSnapShot,3);

        // The chrono and clock formats are always opSEGUNDO here and are never read from the map.
        // Any saved value for them has no effect on this object.
        opCronoFormat = EnumTempoFormat.opSEGUNDO;
        opRelogioFormat = EnumTempoFormat.opSEGUNDO;

        opHoraIdealFormat    = (EnumTempoFormat) MapConfig.BuscaValorNoMap("opHoraIdealFormat",mPreferencesSnapShot, EnumTempoFormat.opSEGUNDO);
        opRegressivoLargada = (EnumRegressivoLargada) MapConfig.BuscaValorNoMap("opRegressivoLargada",mPreferencesSnapShot,EnumRegressivoLargada.opReglarg_10_5_3_1min_30Seg);

        opDigitarKmCasas    = (EnumDigitarKmCasas)  MapConfig.BuscaValorNoMap("opDigitarKmCasas",mPreferencesSnapShot, EnumDigitarKmCasas.DigitarKms_10m);

        opBotoeiraIncDec = (EnumBotoeiraIncDec) MapConfig.BuscaValorNoMap("opBotoeiraIncDec",mPreferencesSnapShot, EnumBotoeiraIncDec.BotIncDec_10m);
        opRegFimTrc_TipoAviso = (EnumRegFimTrcTipoAviso) MapConfig.BuscaValorNoMap("opRegFimTrc_TipoAviso",mPreferencesSnapShot,
                                    EnumRegFimTrcTipoAviso.opRegFimTrc_Voz);

        opRegFimTrc_Contagem = (EnumFimTrcContagem)   MapConfig.BuscaValorNoMap("opRegFimTrc_Contagem",mPreferencesSnapShot,
                                    EnumFimTrcContagem.opFimTrcCont_5_4_3_2_1);

        opContaRegQualTrc = (EnumContaRegQualTrc) MapConfig.BuscaValorNoMap("opContaRegQualTrc",mPreferencesSnapShot,
                                EnumContaRegQualTrc.opRegQualTrc_TodosTrc);

        opAvisoAntecipado = (EnumAvisoAntecipado) MapConfig.BuscaValorNoMap("opAvisoAntecipado",mPreferencesSnapShot,
                EnumAvisoAntecipado.Aviso_NaoAvisar);

        opAvisoCompactAntecipado = (EnumAvisoCompact) MapConfig.BuscaValorNoMap("opAvisoCompactAntecipado",mPreferencesSnapShot,
                EnumAvisoCompact.opMsg_COMPLETA);

        opAvisoPMM = (EnumAvisoPMM)  MapConfig.BuscaValorNoMap("opAvisoPMM",mPreferencesSnapShot,
                EnumAvisoPMM.Aviso_Voz);

        opAvisoCompactNoPMM = (EnumAvisoCompact) MapConfig.BuscaValorNoMap("opAvisoCompactNoPMM",mPreferencesSnapShot,
                EnumAvisoCompact.opMsg_CURTA);

        opSetaDeslizante = (EnumSetaDeslizante) MapConfig.BuscaValorNoMap("opSetaDeslizante",mPreferencesSnapShot,
                EnumSetaDeslizante.Aviso_15seg);

        opTipoAvisoKm = (EnumTipoAvisoKm) MapConfig.BuscaValorNoMap("opTipoAvisoKm",mPreferencesSnapShot,
                EnumTipoAvisoKm.TipoAvisoKm_BipeeVoz);

        opPassoKm = (EnumPassoKm) MapConfig.BuscaValorNoMap("opPassoKm",mPreferencesSnapShot,
                EnumPassoKm.PassoKm_50m);

        bTeclaAtalhoTrecho =  (Boolean) MapConfig.BuscaValorNoMap("bTeclaAtalhoTrecho",mPreferencesSnapShot,bPadraoFalso);

        bMostrarMsgHodomNavegPiloto = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgHodomNavegPiloto",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDicaLargada = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDicaLargada",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDicaDigitarHoraRelogio = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDicaDigitarHoraRelogio",mPreferencesSnapShot,bPadraoVerdadeiro);
        bMostrarMsgDicaDigitarHoraLargada = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDicaDigitarHoraLargada",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgAcessarOutrasPastas = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgAcessarOutrasPastas",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgNavecaoDecimo = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgNavecaoDecimo",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDesejaSimulacao = (Boolean)  MapConfig.BuscaValorNoMap("bMostrarMsgDesejaSimulacao",mPreferencesSnapShot, bPadraoVerdadeiro);
        bMostrarMsgDicaFonteCorHodometro = (Boolean) MapConfig.BuscaValorNoMap("bMostrarMsgDicaFonteCorHodometro",mPreferencesSnapShot, bPadraoVerdadeiro);

        // This field is read from the key "dAferCAL", so the vehicle calibration keeps the older
        // key. A default of 1.0 means the reading is left unscaled when nothing was saved.
        dAferCALKmVeiculo = (Double)  MapConfig.BuscaValorNoMap("dAferCAL",mPreferencesSnapShot,1.0);
        dAferCALGPS = (Double)  MapConfig.BuscaValorNoMap("dAferCALGPS",mPreferencesSnapShot,1.0);

        // The default 10003 is passed through the setter instead of being assigned to a field
        // here.
        RegAferDoisSns.setiW_A_SensorBlue( ( Integer ) MapConfig.BuscaValorNoMap("iWSensorBlue",mPreferencesSnapShot,10003));

        // The default 0.4444 m/s is 1.6 km/h, since 1.6 / 3.6 ≈ 0.444. The trailing digits come
        // from a float widened to double.
        dVelAbaixoDeIndicaParouMetroSegundo = (Double) MapConfig.BuscaValorNoMap("dVelAbaixoDeIndicaParouMetroSegundo",mPreferencesSnapShot,0.4444444562182018); //1.6Kmh
        iGPSAfastamento = (Integer) MapConfig.BuscaValorNoMap("iGPSAfastamento",mPreferencesSnapShot,6);
        // The default 1.3333 m/s is 4.8 km/h, since 4.8 / 3.6 ≈ 1.333. Speeds between 1.6 and 4.8
        // km/h cross neither this threshold nor the one above.
        dVelAcimaDeIndicaAndouMetroSegundo = (Double) MapConfig.BuscaValorNoMap("dVelAcimaDeIndicaAndouMetroSegundo",mPreferencesSnapShot,1.3333333686546052); //4,8Kmh

        // Light-theme colours default to white (-1). The vehicle km is the exception and defaults
        // to yellow.
        iCorKmIdeal_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorKmIdeal_CorClara",mPreferencesSnapShot, iPadraoMenosUm);
        iCorKmVeiculo_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorKmVeiculo_CorClara",mPreferencesSnapShot, Color.YELLOW);
        iCorKmGPS_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorKmGPS_CorClara",mPreferencesSnapShot, iPadraoMenosUm);

        iCorCrono_CorClara = (Integer)  MapConfig.BuscaValorNoMap("iCorCrono_CorClara",mPreferencesSnapShot, iPadraoMenosUm);
        // The key has no trailing x although the field does. Stored data uses
        // "iCorRelogio_CorClara", so renaming either side separately breaks the link.
        iCorRelogio_CorClarax = (Integer)  MapConfig.BuscaValorNoMap("iCorRelogio_CorClara",mPreferencesSnapShot, iPadraoMenosUm);


        // Dark-theme colours all default to black.
        iCorKmIdeal_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorKmIdeal_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        iCorKmVeiculo_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorKmVeiculo_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        iCorKmGPS_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorKmGPS_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        iCorCrono_CorEscura = (Integer)  MapConfig.BuscaValorNoMap("iCorCrono_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);
        // As above, the key "iCorRelogio_CorEscura" lacks the x of the field name.
        iCorRelogio_CorEscurax = (Integer)  MapConfig.BuscaValorNoMap("iCorRelogio_CorEscura",mPreferencesSnapShot, iPadraoCorPreta);

        opFontKmIdeal = (EnumFont)  MapConfig.BuscaValorNoMap("opFontKmIdeal",mPreferencesSnapShot, EnumFont.opFontLed7Seg);
        opFontKmVeiculo = (EnumFont)  MapConfig.BuscaValorNoMap("opFontKmVeiculo",mPreferencesSnapShot, EnumFont.opFontLed7Seg);
        opFontKmGPS = (EnumFont)  MapConfig.BuscaValorNoMap("opFontKmGPS",mPreferencesSnapShot, EnumFont.opFontLed7Seg);

        // Zero defaults for both clock calibration values leave the clock unadjusted. The offset
        // is stored as a Long and must be saved as a Long to pass this cast.
        iCalMiliSegPorHora = (Integer)  MapConfig.BuscaValorNoMap("iCalMiliSegPorHora",mPreferencesSnapShot,0);
        lMiliCalendarOffSetCalClock =  (Long)  MapConfig.BuscaValorNoMap("lMiliCalendarOffSetCalClock",mPreferencesSnapShot,0L);

    }


}

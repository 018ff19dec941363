package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.afer.TRegTresTextos;
import br.com.talverel.appTotemBase.autoLap.TRegAutoLap;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.cteIniFile.EnumTipoConfirmarAfericao;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.editorrotinas.EnumQtdeCamposTelaConfirmacao;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.AutoW.TRegAutoW;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.AutoW.TelaELista.TRegUltimoPtoExato;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnToastTotemListener;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.roadBook.TRegUserDig;

public class MainActivity extends Activity 
{
    private Context mContext;

    public static TelaUIRam UiVw;

    public static HodomController mHodomControl;    

    private TAutoWController mAutoWController;

    private int iPx10mm;

    private TRegAutoLap RegAutoLap;

    private BtnBmp mBtnBmp;

    private static DlgEdtCustom edtCustomMain = null;

    private DisplayMetrics displayMetrics;

    private static TRegUserDig RegUserDig;

    private void FUNC_FINALIZA_AFER_ENTRA_CONFIRMACAO_SE_PRECISAR(int ikmDigitadoAuxManualSN, 
                                                                  TRegBotaoECaptura BotECaptRecebe_Reg_U_Click)
    {
        // monta o log de correcao usado na tela de confirmacao da afericao
        TRegUltimoPtoExato RegUltimoPtoExato = mAutoWController.getUltimoPontoFisico_NullSeNaoExiste();

        // precisa obrigatoriamente ter ponto fisico !!
        if( RegUltimoPtoExato == null )
        {
            ShowErro_ViaHandler( "Para aferir é necessário corrigir o hodômetro no inicio da pista de aferição.");
            return;
        }
        
        TRegLogCorrecao RegLogCorrecao;
        
        // A fresh record is built on every call, so values from an earlier calibration never mix
        // into this one. Only the captured button and the typed distance are carried into it.
        TRegAutoW RegAutoW = new TRegAutoW(); // despreza valores antigos
        RegAutoW.getRegLogCorrecao().setRegPtoFisicoBotECapt(BotECaptRecebe_Reg_U_Click);

        RegAutoW.getRegLogCorrecao().setdValorDigitadoAcumulado(ikmDigitadoAuxManualSN);

        // BLOCO AFERE
        TCalculoUtils.CalculaAfericaoPelaPerna_Anterior_Atual(RegUltimoPtoExato, RegAutoW);

        // This is a second, separate correction log tagged as a calibration entry. Only the
        // calibration result is copied from the scratch record, together with the same capture and
        // typed value. This log, not the scratch record, goes on to the confirmation screen or the
        // hodometer controller.
        RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_AFERE);
        RegLogCorrecao.setRegPtoFisicoBotECapt( BotECaptRecebe_Reg_U_Click );        
        RegLogCorrecao.setiValorDigitadoAcumulado(ikmDigitadoAuxManualSN);
        RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().setRegAferCalc( RegAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc() );
        RegLogCorrecao.setStrNome( "from afer");
        
        // The calculation marks whether a suggested W exists for this leg. If it does not, the
        // leg's description is shown as an error and no calibration is applied.
        if( RegAutoW.getOpTipoPerna().isbTemWSugerido() )
        {
            // LIGA TELA CONFIRMAR, SEE PREFERENCIAS
            if( Model.getPreferences().getOpTipoConfirmarAfericao().equals( EnumTipoConfirmarAfericao.CTE_CONFIRMAR_SIM ) )
                TelaConfirmacao_CalculaErroInterno(EnumEditorOuEdiWaitID.CTE_CONFIRMA_AFERE, RegLogCorrecao );
            else
            {
                // DISPARO AS ACOES SEM TELA DE CONFIRMACAO
                mHodomControl.FUNC_AFERE_CONCLUIR_Para_Todos(RegLogCorrecao,
                                                             EnumOrigemCmdSns.CTE_CMD_FROM_FIM_AFER );

                // MENSAGENS
                String strTextoApresentacao;
                // The toast reads the new value back from the preferences, so it must run after
                // the calibration has been concluded. Sensor A and B show their W, GPS shows the
                // factor trimmed by LimitaCasasAfer, and any other type shows a placeholder text.
                switch ( Model.getPreferences().getOpModoTrabalho().getOpTipoAfer() )
                {
                 case CTE_AFER_KM_SENSORBLUE_A:
                     strTextoApresentacao = "Novo W = "+ Model.getPreferences().getiW_A_SensorBlue(); break;
                     
                 case CTE_AFER_KM_SENSORBLUE_B:
                     strTextoApresentacao = "Novo W = "+ Model.getPreferences().getiW_B_SensorBlue(); break;

                 case CTE_AFER_KM_GPS:
                     strTextoApresentacao = "Novo Fator GPS = "+ FormataNavTotem.LimitaCasasAfer(Model.getPreferences().getdAferCALGPS()); break;
                     
                 default:
                     strTextoApresentacao = "xx"; break;
                }

                DisparaToastAvisoNovoW( strTextoApresentacao, false );
            }
        }
        else
        {
            // WSUGERIDO FALSO
            MessageBox( "Erro = "+ RegAutoW.getOpTipoPerna().getStrItemDescricao() , 
                        getResources().getColor(R.color.vermelho_claro) );
        }
    }

    /**
     * Builds and shows the confirmation screen for a correction or a calibration. It first stores
     * the visible error and the correction to apply inside the log, then picks the labels and
     * texts for the caller kind. On OK the matching finalisation runs with the same log object.
     * Cancel only has an effect for auto lap, where it tears down the auto lap module.
     */
    public void TelaConfirmacao_CalculaErroInterno(EnumEditorOuEdiWaitID parOpQuemConfirma, 
                                                  TRegLogCorrecao RegLogCorrecao)
    {
      double dRaizQuadradaMediaQuadrado_AferLinha_LembreDExata = 0.0d;
      double dCorrecaoAplicadaEmMetrosDecimalSinal = 0.0;
      String  strNovoW, strPorcErroPadraoCONT, strWSugerido;

      TRegTresTextos RegTresTextos;

      // This must run before anything reads the correction values below, because it writes them
      // into the log passed in.
      mAutoWController.Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar( RegLogCorrecao, false);
      dCorrecaoAplicadaEmMetrosDecimalSinal = RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal();

      EnumQtdeCamposTelaConfirmacao OpQdteCampos = EnumQtdeCamposTelaConfirmacao.CTE_TELA_CONFIRMA_TRES_CAMPOS_DUAS_TECLAS;
      RegTresTextos = new TRegTresTextos();

      // This is the m/km figure shown as the second field by the three correction screens. It
      // comes from the ratio of exact distance over measured distance.
      dRaizQuadradaMediaQuadrado_AferLinha_LembreDExata =  TCalculoUtils.MPorKmComSinal_From_PorcCont_DExata_Sobre_DMedida( RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdRazaoDExata_Por_DMedida());

      switch (parOpQuemConfirma)
      {
       // The lap, auto lap and "estou aqui" screens are identical apart from the first label. Each
       // shows two fields: the signed correction in metres, rounded to the preference's decimals,
       // and the fine W suggestion in m/km.
       case CTE_CONFIRMA_AUTO_LAP:
           {
            OpQdteCampos = EnumQtdeCamposTelaConfirmacao.CTE_TELA_CONFIRMA_DOIS_CAMPOS_DUAS_TECLAS;
            strNovoW = "AUTOLAP - CORRECAO APLICAR ( m )";
            strPorcErroPadraoCONT = "SUGESTAO DE W FINO";
            strWSugerido = "";
            RegTresTextos.setStrTextMain( FormataNavTotem.StrCorrecaoAbsolutaEmMetrosAplicada(dCorrecaoAplicadaEmMetrosDecimalSinal,
                                                                                        "m",
                                                                                        Model.getPreferences().getOpTipoConfirmarCorrecao().getOpCasasDecimais() ));

            RegTresTextos.setStrTextSegundo( FormataNavTotem.strMPorKmComSinal_TrataNDx( dRaizQuadradaMediaQuadrado_AferLinha_LembreDExata,
                                                                                   Model.getPreferences().getOpWFinoPrecisao().getOpCasasDecimais(),
                                                                                   "m/km") );
            break;
           }
           
       case CTE_CONFIRMA_LAPx:
           {
            OpQdteCampos = EnumQtdeCamposTelaConfirmacao.CTE_TELA_CONFIRMA_DOIS_CAMPOS_DUAS_TECLAS;
            strNovoW = "LAP - CORRECAO APLICAR ( m )";
            strPorcErroPadraoCONT = "SUGESTAO DE W FINO";
            strWSugerido = "";
            RegTresTextos.setStrTextMain( FormataNavTotem.StrCorrecaoAbsolutaEmMetrosAplicada(dCorrecaoAplicadaEmMetrosDecimalSinal,
                                                                                        "m",
                                                                                        Model.getPreferences().getOpTipoConfirmarCorrecao().getOpCasasDecimais() ));

            RegTresTextos.setStrTextSegundo( FormataNavTotem.strMPorKmComSinal_TrataNDx( dRaizQuadradaMediaQuadrado_AferLinha_LembreDExata,
                                                                                   Model.getPreferences().getOpWFinoPrecisao().getOpCasasDecimais(),
                                                                                   "m/km") );
            break;
           }
       case CTE_CONFIRMA_ESTOU_AQUI:
           {
            OpQdteCampos = EnumQtdeCamposTelaConfirmacao.CTE_TELA_CONFIRMA_DOIS_CAMPOS_DUAS_TECLAS;
            strNovoW = "ESTOU - CORRECAO APLICAR ( m )";
            strPorcErroPadraoCONT = "SUGESTAO DE W FINO";
            strWSugerido = "";
            RegTresTextos.setStrTextMain( FormataNavTotem.StrCorrecaoAbsolutaEmMetrosAplicada(dCorrecaoAplicadaEmMetrosDecimalSinal,
                                                                                        "m",
                                                                                        Model.getPreferences().getOpTipoConfirmarCorrecao().getOpCasasDecimais() ));

            RegTresTextos.setStrTextSegundo( FormataNavTotem.strMPorKmComSinal_TrataNDx( dRaizQuadradaMediaQuadrado_AferLinha_LembreDExata,
                                                                                   Model.getPreferences().getOpWFinoPrecisao().getOpCasasDecimais(),
                                                                                   "m/km") );
            break;
           }
       // Calibration uses three fields: the new or suggested W or GPS factor, the m/km figure, and
       // the current W or factor from the captured point. The first and third are formatted for
       // the calibration type of the captured hodometer source.
       case CTE_CONFIRMA_AFERE:
           {
            OpQdteCampos = EnumQtdeCamposTelaConfirmacao.CTE_TELA_CONFIRMA_TRES_CAMPOS_DUAS_TECLAS;
            strNovoW = "NOVO W";
            strPorcErroPadraoCONT = "VAI MARCAR";
            strWSugerido = "W ATUAL";
            dRaizQuadradaMediaQuadrado_AferLinha_LembreDExata =  TCalculoUtils.MPorKmComSinal_From_PorcCont_DExata_Sobre_DMedida( RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdRazaoDExata_Por_DMedida());
            double dFatW_Para_GPS_Ou_WOuFatorSensorBLue = RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdAFER_Novo_Ou_Sugerido();

            double dW_Ou_FatorGPS = RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getdW_Ou_FatorGPS();

            // AFERICAO
            String strTextoNovoW = FormataNavTotem.strW_Ou_Fator( dFatW_Para_GPS_Ou_WOuFatorSensorBLue,
                                                      RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getOpOrigemHodom().getOpTipoAfericao());
                                 
            String strTextoMPorKm = FormataNavTotem.strMPorKmComSinal_TrataNDx( dRaizQuadradaMediaQuadrado_AferLinha_LembreDExata,
                                                                                Model.getPreferences().getOpWFinoPrecisao().getOpCasasDecimais(),
                                                                                "m/km");

            String strTextoWAtual = FormataNavTotem.strW_Ou_Fator( dW_Ou_FatorGPS,
                                                          RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getOpOrigemHodom().getOpTipoAfericao() );

            RegTresTextos.setStrTextMain( strTextoNovoW );
            RegTresTextos.setStrTextSegundo( strTextoMPorKm );
            RegTresTextos.setStrTextTerceiro( strTextoWAtual );
            break;
           }
       // An unknown caller still reaches the editor, but with empty labels and empty texts.
       default:
           {
            Dlgs.ShowErro( mContext , "Erro Quem confirma", null );
            strNovoW = "";
            strPorcErroPadraoCONT = "";
            strWSugerido = "";
            break;
           }
      }

      TRegEditorCfg RegEditorCfg = EditorUtils.getCfgEditorWaitTelaConfirmacao( mContext, 
                                                                                displayMetrics,
                                                                                OpQdteCampos, 
                                                                                strNovoW, 
                                                                                strPorcErroPadraoCONT, 
                                                                                strWSugerido);
      // Only the correction screens get black text and a background colour. The colour is taken
      // from the signed correction in metres, so the size and direction of the error show at a
      // glance. The calibration screen keeps the default editor colours.
      switch (parOpQuemConfirma)
      {
        case CTE_CONFIRMA_LAPx:
        case CTE_CONFIRMA_AUTO_LAP:
        case CTE_CONFIRMA_ESTOU_AQUI:
            {
            RegEditorCfg.getRegCfgLegenda_Main().setiLegendaTextColor( Color.BLACK );
            RegEditorCfg.setiTextoMainTextColor( Color.BLACK );

            RegEditorCfg.getRegBordaCfgTextoMain().setiCor_FundoShape(UiVw.getiColorCorrecaoAplicadaAbsoluto(dCorrecaoAplicadaEmMetrosDecimalSinal));
            }
        default:
            break;
      }

      // SHOW TELA
      edtCustomMain.ShowEditor( 0 , "", RegEditorCfg, parOpQuemConfirma.getIdx() ,
                                new OnDlgEdtCustomListener() 
                                    {
                                     @Override
                                     public void onOk(int iValorDigitadoMainTxt, 
                                                      EnumOrigemBotaoClick OpDisparouBotão,
                                                      Object ObjDadosNegocio)
                                     {
                                      switch ( parOpQuemConfirma )
                                      {
                                       case CTE_CONFIRMA_LAPx:
                                           {
                                            mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegLogCorrecao,
                                                                                                  EnumOrigemCmdSns.CTE_CMD_FINALIZA_AUTO_LAP_FROM_VIDRO,
                                                                                                  false);

                                            break;
                                           }
                                       case CTE_CONFIRMA_AUTO_LAP:
                                           {
                                            // DESTROI MODULO AUTOLAP, se existir
                                            FUNC_AUTO_LAP_CANCELAR_ViaHandler( true );

                                            mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegLogCorrecao,
                                                                                              EnumOrigemCmdSns.CTE_CMD_FROM_AUTO_LAP,
                                                                                              false);
                                            break;
                                           }
                                       case CTE_CONFIRMA_ESTOU_AQUI:
                                           {
                                            mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegLogCorrecao,
                                                                                                  EnumOrigemCmdSns.CTE_CMD_FROM_DisparaTrecho_Navegador_TRC_PLUS_KM_APONTADOR_FROM_VIDRO,
                                                                                                  false);
                                            break;
                                           }
                                       case CTE_CONFIRMA_AFERE:
                                           {
                                             // AFERE
                                             mHodomControl.FUNC_AFERE_CONCLUIR_Para_Todos( RegLogCorrecao,
                                                                                           EnumOrigemCmdSns.CTE_CMD_FROM_FIM_AFER);
                                             break;
                                           }
                                       default:
                                           {
                                            Dlgs.ShowErro( mContext , "Erro Quem confirma", null );
                                            break;
                                           }
                                      }
                                     }

                                     @Override
                                     public void onCancel(EnumEditorCancelOrigem EditorCancelOrigem_NULL_SeVoltou)
                                     {
                                      switch ( parOpQuemConfirma )
                                      {
                                       case CTE_CONFIRMA_AUTO_LAP:
                                           {
                                            FUNC_AUTO_LAP_CANCELAR_ViaHandler( true );
                                            break;
                                           }
                                       default:
                                           break;
                                      }
                                     }

                                     @Override
                                     public void onClickEmAlgo( EnumTeclaEditor opTipoEvento,
                                                                EnumOrigemBotaoClick opIdBtnOkDisparaTabIdx)
                                     {
                                      // NAO USADO
                                     }

                                     @Override
                                     public void onVoltaCampo()
                                     {
                                      // NAO USADO
                                     }
                                    });
      
      edtCustomMain.setTextMain_E_Editor( RegTresTextos.getStrTextMain() );
      edtCustomMain.setTextSegundo( RegTresTextos.getStrTextSegundo() );
      edtCustomMain.setTextTerceiro( RegTresTextos.getStrTextTerceiro() );
    }

    /**
     * Shows the waiting screen for an auto lap. The first field holds the hodometer value at which
     * the lap will happen, in the preferred km format. OK captures the data and continues to
     * conclusion, while cancel aborts the auto lap.
     */
    public void TelaAutoLapEdiWaitAguardaOK_Na_ReferenciaQueVaiChegar()
    {
        TRegTresTextos RegTresTextos;// regTexto será desmembrado para as telas
        TRegEditorCfg RegEditorCfg;

        RegTresTextos = new TRegTresTextos();
        RegTresTextos.setStrTextMain( FormatacoesUtils.IntKmToStr(RegAutoLap.getiHodomVisual(), Model.getPreferences().getOpDigitarKmCasas().getOpKmFormat()));

        RegTresTextos.setStrTextSegundo("");

        RegEditorCfg = EditorUtils.getCfgEditorWaitTelaConfirmacao( mContext, 
                                                                    displayMetrics,
                                                                    EnumQtdeCamposTelaConfirmacao.CTE_TELA_CONFIRMA_DOIS_CAMPOS_DUAS_TECLAS,
                                                                    "AUTO LAP EM:", "REGRESSIVO", "");

        edtCustomMain.ShowEditor( 0 , "", RegEditorCfg, 
                                  EnumEditorOuEdiWaitID.CTE_EDITOR_AUTO_LAP_AGUARDA_REFERENCIA_CHEGAR.getIdx(),
                                  new OnDlgEdtCustomListener()
                                     {
                                      @Override
                                      public void onOk(int iValorDigitadoMainTxt, 
                                                       EnumOrigemBotaoClick OpDisparouBotão,
                                                       Object ObjDadosNegocio)
                                      {
                                       // A blank capture is filled here with the button that fired
                                       // the event. When the editor supplies its own capture
                                       // object, that object replaces this one entirely, including
                                       // the button origin.
                                       TRegBotaoECaptura BotECaptRecebe_Reg_U_Click = new TRegBotaoECaptura();
                                       BotECaptRecebe_Reg_U_Click.setOpOrigemBotaoClick(OpDisparouBotão);

                                       try
                                       {
                                        // sem dados recebidos, captura aqui mesmo
                                        if( ObjDadosNegocio == null )
                                        {
                                         // With no data from the editor, the capture is taken
                                         // right now from the selected hodometer source.
                                         mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(BotECaptRecebe_Reg_U_Click.getRegCapture());
                                        }
                                        else
                                            BotECaptRecebe_Reg_U_Click = (TRegBotaoECaptura)ObjDadosNegocio;
                                       }
                                       catch( Exception e)
                                       {
                                       }

                                       // The capture reaches the conclude step even if the block
                                       // above threw an exception.
                                       ExecutaFuncao_FuncaoID( EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_CONCLUIR_ABRIR_CONFIRMACAO_SE_PRECISAR,
                                                                                      false,
                                                                                      BotECaptRecebe_Reg_U_Click );
                                      }

                                      @Override
                                      public void onCancel(EnumEditorCancelOrigem EditorCancelOrigem_NULL_SeVoltou)
                                      {
                                       FUNC_AUTO_LAP_CANCELAR_ViaHandler( true );
                                      }

                                      @Override
                                      public void onClickEmAlgo(EnumTeclaEditor opTipoEvento,
                                                                EnumOrigemBotaoClick opIdBtnOkDisparaTabIdx)
                                      {
                                       // NAO USADO
                                      }

                                      @Override
                                      public void onVoltaCampo() 
                                      {
                                       // NAO USADO
                                      }
                                     });
        edtCustomMain.setTextMain_E_Editor( RegTresTextos.getStrTextMain() );
        edtCustomMain.setTextSegundo( RegTresTextos.getStrTextSegundo() );
    }

    /**
     * Shorthand for a timed notice that always sits at the bottom position.
     */
    private void DisparaToastAvisoTemporizadoRodape( String strTextoApresentacao,
                                                     int iProporcaoLarguraToastNOEditorOuNull,
                                                     EnumTipoAvivoTemporizado OpCorTexto_NA_Shape,
                                                     boolean bFundoBrancoOuTransparente )
    {
        DisparaToastAvisoTemporizadoRodape( strTextoApresentacao,
                                            iProporcaoLarguraToastNOEditorOuNull,
                                            EnumToastPosition.opCTE_BOTTOM_0,
                                            OpCorTexto_NA_Shape,
                                            bFundoBrancoOuTransparente );
    }

    private void DisparaToastAvisoTemporizadoRodape( String strTextoApresentacao,
                                                     int iProporcaoLarguraToastNOEditorOuNull,
                                                     EnumToastPosition opTop0Meio1NoBottom2,
                                                     EnumTipoAvivoTemporizado OpCorTexto_NA_Shape,
                                                     boolean bFundoBrancoOuTransparente )
    {        
        // The area spans the whole screen in pixels. The vertical position is given separately by
        // the canvas top below.
        Rect rpar = new Rect( 0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels );
        //
        // setar minha altura conforme enum
        //
        int iCanvasTop, iLarguraToast;
        // The notice height is two 10 mm units. For example, if iPx10mm is 60, the height is 120
        // px, so on a 1920 px screen the top is 1800 for bottom, 1680 for middle and 1560 for top.
        // Each step upward raises the notice by one more notice height.
        iLarguraToast = iPx10mm * 2;

        // This bottom value is the default for any position the switch does not handle.
        iCanvasTop = displayMetrics.heightPixels - iLarguraToast;
        switch ( opTop0Meio1NoBottom2 )
        {
         case opCTE_BOTTOM_0:
             {
              iCanvasTop = displayMetrics.heightPixels - iLarguraToast;
              break;
             }
         case opCTE_MEDIO_1:
             {
              iCanvasTop = displayMetrics.heightPixels - (iLarguraToast * 2);
              break;
             }
         case opCTE_TOP_2:
             {
              iCanvasTop = displayMetrics.heightPixels - (iLarguraToast * 3);
              break;
             }
        }

        // The white 3D background and black text are kept for any colour not listed. Red and grey
        // backgrounds get yellow text, while the others use black text.
        Drawable FundoBotaoShape = mBtnBmp.getDrawBmpBtn3D_Branco();
        int iCorTextoToast;

        switch ( OpCorTexto_NA_Shape )
        {
         case CTE_AVISO_VERDE:
             FundoBotaoShape = mBtnBmp.getDrawBmpBtn3D_Verde();
             iCorTextoToast = Color.BLACK;
             break;
         case CTE_AVISO_AMARELO:
             FundoBotaoShape = mBtnBmp.getDrawBmpBtn3D_Amarelo();
             iCorTextoToast = Color.BLACK;
             break;
         case CTE_AVISO_VERMELHO:
             FundoBotaoShape = mBtnBmp.getDrawBmpBtn3D_Vermelho();
             iCorTextoToast = Color.YELLOW;
             break;
         case CTE_AVISO_PRETO:
             FundoBotaoShape = mBtnBmp.getDrawBmpBtn3D_Cinza();
             iCorTextoToast = Color.YELLOW;
             break;
         case CTE_AVISO_AZUL:
             FundoBotaoShape = mBtnBmp.getDrawBmpBtn3D_Azul();
             iCorTextoToast = Color.BLACK;
             break;
         default:
             iCorTextoToast = Color.BLACK;
             break;
        }

        int COR_YELLOW = 0xffffff00;
        int COR_MAGENTA = 0xffff00ff;

        Dlgs.DlgTemporizado( mContext,
                             strTextoApresentacao,
                             rpar,
                             iProporcaoLarguraToastNOEditorOuNull,
                             bFundoBrancoOuTransparente, // fundo branco ou transparente
                             COR_YELLOW, COR_MAGENTA, //cores
                             FundoBotaoShape,
                             iCorTextoToast,
                             iCanvasTop, iLarguraToast, new OnToastTotemListener() 
                                 {
                                  @Override
                                  public void onDismissTotem()
                                  {
                                   // Dismissing a notice always plays the cancel sound.
                                   Som.PlayEvento( EnumTipoTeclado.opTecCancelar );
                                  }
                                 });
    }

    /**
     * The new W toast width is passed as the fixed value 10000. The boolean only chooses the
     * colour, red or yellow, and the white background flag passed on is always false.
     */
    private void DisparaToastAvisoNovoW( String strTextoApresentacao,
                                         boolean bFundoBrancoOuTransparente )
    {        
        DisparaToastAvisoTemporizadoRodape( strTextoApresentacao,
                                            10000, // TOAST
                                            // usado para indicar avisoVermelho
                                            bFundoBrancoOuTransparente?EnumTipoAvivoTemporizado.CTE_AVISO_VERMELHO:EnumTipoAvivoTemporizado.CTE_AVISO_AMARELO,
                                            false);
    }

    /**
     * Reads a numeric access password. The typed value is stored and saved to the user file before
     * it is checked. The outcome is shown, and then message 29 is always sent to the main UI
     * thread, whether or not the password was accepted.
     */
    public void DialogDigitaSenhaAcessoArquivo()
    {
        TRegEditorCfg RegEditorCfg;

        RegEditorCfg = EditorUtils.getCfgEditorNumerosPadrao( this,
                                                              displayMetrics,
                                                              "Senha divulgada pelo organizador");

        edtCustomMain.ShowEditor( 0 , "99999",
                                  RegEditorCfg, 
                                  EnumEditorOuEdiWaitID.CTE_EDITOR_SENHA_ARQUIVO.getIdx(), 
                                  new OnDlgEdtCustomListener()
                                      {
                                       @Override
                                       public void onOk(int iValorDigitadoMainTxt, 
                                                        EnumOrigemBotaoClick OpDisparouBotão,
                                                        Object ObjDadosNegocio)
                                       {
                                        RegUserDig.setiSenhaDigitada(iValorDigitadoMainTxt);
                                        // The typed value is saved to the file even when it turns
                                        // out to be wrong.
                                        RegUserDig.SalvaRamEmArquivo(ERoadFileUtil.fileNameUserDig);

                                        String texto;

                                        if( RegUserDig.getSenhaAcessoLiberada() )
                                        {
                                         texto = StringUtilTotem.HexaDisplayToString("53656E6861204F6B2E0A41636573736F20636F6D706C65746F206C6962657261646F2E");
                                         Dlgs.ShowAviso( MainActivity.this, texto, null);
                                        }
                                        else
                                        {
                                         texto = StringUtilTotem.HexaDisplayToString("53656E686120696E636F72726574612E");
                                         Dlgs.ShowErro( MainActivity.this, texto , null);
                                        }

                                        MainActivity.this.sendMsg_What_Obj_ParaMainUI(29,
                                                                                      "Pos digitacao senha oculta");
                                       }

                                       // Cancelling leaves the stored password unchanged and sends
                                       // no message.
                                       @Override
                                       public void onCancel( EnumEditorCancelOrigem EditorCancelOrigem_NULL_SeVoltou)
                                       {
                                       }

                                       @Override
                                       public void onClickEmAlgo(EnumTeclaEditor opTipoEvento,
                                                                 EnumOrigemBotaoClick opIdBtnOkDisparaTabIdx)
                                       {
                                        // NAO USADO
                                       }

                                       @Override
                                       public void onVoltaCampo()
                                       {
                                        // NAO USADO
                                       }
                                      });
    }
}

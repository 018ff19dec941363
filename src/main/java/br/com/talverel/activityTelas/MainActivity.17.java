package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.PopupWindow;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.Popups.OnPopupEditarHMSListener;
import br.com.talverel.appTotemBase.Popups.OnPopupEstatisticaListener;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.Popups.PopupEstatistica;
import br.com.talverel.appTotemBase.afer.AferUtils;
import br.com.talverel.appTotemBase.afer.EnumKmDigitadoNoAfer;
import br.com.talverel.appTotemBase.afer.EnumTipoAfer;
import br.com.talverel.appTotemBase.afer.OnAferDigitaFatorListener;
import br.com.talverel.appTotemBase.afer.OnAferUtilsListener;
import br.com.talverel.appTotemBase.afer.TRegTresTextos;
import br.com.talverel.appTotemBase.afer.WFinoUtils;
import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.calculos.TRegEstatistica;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.msgNaoMostrar.MsgNaoMostrar;
import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugRecalcClock;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.editorrotinas.EnumQtdeCamposTelaConfirmacao;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.EnumTipoCalculoSensorNaoAtivo;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packFormatacoes.HoraHMSC;
import br.com.talverel.packUtilsTotem.EvoUtils;
import java.util.Calendar;

public class MainActivity extends Activity
{

    public static HodomController mHodomControl = null;

    public static TRegDados RegDados;
    private PopupEstatistica edtPopupEstatistica; 

    private static DlgEdtCustom edtCustomMain = null;
    private static PopupEditarHMS edtPopupHMS = null;

    private TNavegCalcUtils NavegCalcUtils;
    
    private boolean bPopupHoraLargadaLigado = false;
    
    // DISPLAY
    private DisplayMetrics displayMetrics;

    private Context mContext;


	
    public void AbrirLargadaManual()
    {
        if (Model.getPreferences().isbMostrarMsgDicaLargada())
          MsgNaoMostrar.DialogoDicaLargadaManual(mContext);
        AbrirPopupLargadaManual_DeFato();
    }
        

    public void finalizarLargadaManualCancelar()
    {
        Som.playSound("bipe normal", Sounds.CANCELAR);
    }
	
    /**
     * Runs the manual start: recalculates the clock from the current time and the stored start
     * hour, marks the start as now, reactivates a navigation the user had cancelled, logs the
     * start with a capture from the device, jumps to section 1 and only then restarts navigation.
     * synchronized so two start triggers cannot interleave these steps.
     */
    public synchronized void finalizarLargadaManualDispara()
    {
        Som.playSound("bipe normal", Sounds.BEEP);
        
        // The clock must be recalculated from Calendar.getInstance() before
        // SetaLargadaComNOW_SalvaHD_CalcularHoraAntes, since that call sets the start to "now" and
        // the recalculation writes into the same RegTime record.
        NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(EnumOrigemDebugRecalcClock.CTE_ORIGEM_CLOCK_SetaLargadaComNOW_SalvaHD, Calendar.getInstance(),
        		Model.getPreferences().getlHoraLargadaCent(), 
        		RegDados.getRegTime());

        RegDados.getRegTime().SetaLargadaComNOW_SalvaHD_CalcularHoraAntes();

        // A cancelled navigation is switched back on here, and the user is told, so a new start
        // never leaves the flag set from an earlier cancel.
        if (Model.getPreferences().isbNavegacaoCanceladaPeloUser())
        {
        	Model.getPreferences().setbNavegacaoCanceladaPeloUser(false);
        	MessageBox("Navega\u00e7\u00e3o estava cancelada e foi reativada!");
        }

        // The correction log entry is tagged as a manual start; the button record carries the
        // point captured at this moment, so the log keeps where and when the start was given.
        TRegLogCorrecao regCorr = new TRegLogCorrecao(EnumTipoKmCorrecao.CTE_KM_LOG_LARGADA_MANUAL);
        TRegBotaoECaptura regBot = new TRegBotaoECaptura();

        // The origin is set to a screen touch before capturing, so the capture uses that origin.
        regBot.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
        mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(regBot.getRegCapture());
        regCorr.setRegPtoFisicoBotECapt(regBot);
        
        // Section numbers here start at 1: the manual start always sends navigation to the first
        // section, cancelling the current navigation if needed.
        DisparaTrechoNumeroDigitado_CancelaNaveg_SePrecisar(1, regCorr);
        
        // Done last, after the start time, the flag and the section are all set, so the restart
        // and refresh see the final state.
        iniciarNavegacao_RecalcRelogio_Dados_Refresh();
    }

    
    public void AbrirListaTrechos()
    {
        // With no sections loaded the list popup is not opened; the error goes through a handler
        // so it can be shown from any thread.
        if (LibERoadFacade.getListaRegTrcSize() == 0)
        {
            ShowErro_ViaHandler("Lista de trechos vazia");
            return;
        }

        AbrirPopupListaTrecho();
    }


    public void OnClickMenuGPSOnOff()
    {
    	// Any failure while opening the GPS settings dialog is ignored, so the menu click never
    	// stops the activity.
    	try {
    		mHodomControl.getGpsTotem().ShowDialogAndroidSetGPSx();
		} catch (Exception e) {
		}
    }


    
    
    
    // -------------------------------------------------------------------
    public static String strHMSC_VerificaCent(long lHora)  
    {
      // Mostra os centesimos apenas se forem diferentes de zero
      int iCent = EvoUtils.CentToHMSC(lHora, false).getiCent();
      // Example: 12:30:45.00 shows without hundredths, while 12:30:45.37 shows them.
      if (iCent != 0)
        return (FormataNavTotem.strHMSC(lHora));
      else
        return (FormataNavTotem.strHMS(lHora));
    }






    public void FinalizarAcertoLargada(PopupWindow popup)
    {
        popup.dismiss();
    }



    /**
     * Opens the fine adjust editor for W (sensor) or the GPS factor. The minus and plus keys step
     * the value, a tap on the main text changes the step size and saves it as a preference, and a
     * tap on the second text lets the value be typed in. The new value is written only on OK;
     * cancel discards it.
     */
    public void IniciaPopupWFino()
    {   
        TRegEditorCfg cfg =  EditorUtils.getCfgEditorWaitTelaConfirmacao(mContext, displayMetrics, EnumQtdeCamposTelaConfirmacao.CTE_TELA_EDITOR_SIMPLES_REDUZIDO_DOIS_CAMPOS_QUATRO_TECLAS, "AJUSTE FINO", "", "");           
        
        final WFinoUtils  mWFinoUtils = new WFinoUtils(mContext, displayMetrics, mHodomControl.isOrigemSnsBlue_Cfg(), Model.getPreferences().getOpWFinoPrecisao());

        // One text pair shared by all callbacks: each refresh fills it and both editor texts are
        // then copied from it.
        final TRegTresTextos RegDoisTextos = new TRegTresTextos();
      
        edtCustomMain.ShowEditor(0, "", cfg, EnumEditorOuEdiWaitID.CTE_EDI_WAIT_W_FINO.getIdx(), 
        		new OnDlgEdtCustomListener()
                {
                    @Override 
                    public void onOk(int iIdEdicao, EnumOrigemBotaoClick enumOrigemBotClick, Object mObj)
                    {
                      // With the sensor as source the double W is turned into an int and saved
                      // through the hodometer controller; with GPS the factor is stored as a
                      // double preference. The choice follows the configuration read when OK is
                      // pressed.
                      if (mHodomControl.isOrigemSnsBlue_Cfg())
                        mHodomControl.FUNC_SALVA_AFER_W_OU_FATOR_GPS(TCalculoUtils.Converte_W_Double_To_Int(mWFinoUtils.getdW_Ou_FatorGPS_NOVO()), 
                        		Model.getPreferences().isbSnsBAtivo(), EnumTipoCalculoSensorNaoAtivo.CTE_SNS_NAO_ATIVO_CALCULA_PROPORCIONAL);
                      else // Origem GPS...
                        Model.getPreferences().setdAferCALGPS(mWFinoUtils.getdW_Ou_FatorGPS_NOVO());
                      
                      // A log entry is made and the preferences saved after either branch, so both
                      // sources are recorded the same way.
                      mHodomControl.FUNC_CriaLogSimples("Wfino", EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, EnumTipoKmCorrecao.CTE_KM_LOG_AFER_CHANGED_WFINO);                      
                    	
                		  Model.savePreferencesToHD("salva W fino,nao black box");
                    }
        
                    @Override
                    public void onVoltaCampo()
                    {
                        
                    }
        
                    @Override
                    public void onClickEmAlgo(EnumTeclaEditor opOqueFoiPressionado, EnumOrigemBotaoClick enumOrigemBotClick)
                    {
                      if (opOqueFoiPressionado.equals(EnumTeclaEditor.CTE_BOTAO_MENOS))
                      {
                        mWFinoUtils.DecAjusteFinoValue();
                        mWFinoUtils.RefreshWFino(true, RegDoisTextos);
                        edtCustomMain.setTextMain_E_Editor(RegDoisTextos.getStrTextMain());
                        edtCustomMain.setTextSegundo(RegDoisTextos.getStrTextSegundo());
                            
                      } else if (opOqueFoiPressionado.equals(EnumTeclaEditor.CTE_BOTAO_MAIS))
                      {
                        mWFinoUtils.IncAjusteFinoValue();
                        mWFinoUtils.RefreshWFino(true, RegDoisTextos);
                        edtCustomMain.setTextMain_E_Editor(RegDoisTextos.getStrTextMain());
                        edtCustomMain.setTextSegundo(RegDoisTextos.getStrTextSegundo());
                            
                      } else if (opOqueFoiPressionado.equals(EnumTeclaEditor.CTE_CLICK_TEXT_MAIN))
                      {
                        mWFinoUtils.TrocaPrecisao();
                        mWFinoUtils.RefreshWFino(true, RegDoisTextos);
                        edtCustomMain.setTextMain_E_Editor(RegDoisTextos.getStrTextMain());
                        edtCustomMain.setTextSegundo(RegDoisTextos.getStrTextSegundo());
                        // salva opcao preferencia 
                        Model.getPreferences().setOpWFinoPrecisao(mWFinoUtils.getOpWFinoPrecisao());
                        // The step size is saved at once, so it survives even if the editor is
                        // later cancelled.
                        Model.savePreferencesToHD("Wfino pre");
                      
                      } else if (opOqueFoiPressionado.equals(EnumTeclaEditor.CTE_CLICK_TEXT_SEGUNDO))
                      {
                        // Permite digitar o valor de aferição diretamente
                        AferUtils mAferUtils = new AferUtils(mContext, displayMetrics, 0, 0, 0.0, 0, EnumKmDigitadoNoAfer.CTE_DIG_NONE, new OnAferUtilsListener(){
                          @Override
                          public void onCancela(EnumKmDigitadoNoAfer opAferDigitado1)
                          {
                          }
                        });
                        
                        // The typed value replaces the working value in WFinoUtils only; it still
                        // needs OK on the fine adjust editor to be stored.
                        mAferUtils.DialogoDigitaValor_FATOR_NS(Model.getPreferences().getOpModoTrabalho().getOpTipoAfer(), new OnAferDigitaFatorListener()
                        {
                          @Override      
                          public void onOk(EnumTipoAfer opTipoAfer2, double dW_Ou_FatorGPS_NOVO)
                          {

                            mWFinoUtils.ForcaValoresFrom_AferNova(Model.getPreferences().getOpOrigemHodom().getOpTipoAfericao(), dW_Ou_FatorGPS_NOVO, RegDoisTextos);
                            edtCustomMain.setTextMain_E_Editor(RegDoisTextos.getStrTextMain());
                            edtCustomMain.setTextSegundo(RegDoisTextos.getStrTextSegundo());
                            
                          }
                        });
                        
                      }
                    }
        
                    @Override
                    public void onCancel(EnumEditorCancelOrigem opOrigemCancelamento)
                    {

                    }
                });

        // Dispara atualização...
        mWFinoUtils.RefreshWFino(true, RegDoisTextos);
        // The first refresh comes after ShowEditor, so the texts are filled in on an editor that
        // is already open.
        edtCustomMain.setTextMain_E_Editor(RegDoisTextos.getStrTextMain());
        edtCustomMain.setTextSegundo(RegDoisTextos.getStrTextSegundo());
    }

    

    // ---------------------------------------
    public void AbrirPopupIniciaAcertoLargada()
    {
        // If the HMS popup cannot be created nothing is shown and no flag changes.
        if (!CreateEditorPopupHMS())
          return;

        MsgNaoMostrar.ShowDicaHoraLargadaSePrecisar(mContext);

        // The current start hour, held in hundredths, is split into hours, minutes, seconds and
        // hundredths to start the editor.
        HoraHMSC regHMS = EvoUtils.CentToHMSC(RegDados.getHoraLargada(), false);
        
        edtPopupHMS.showPopUp(mContext, displayMetrics, "HORA DE LARGADA", regHMS, 
        	true, edtCustomMain,
            false, Model.getPreferences().isbDigitaLargadaCent(), 
            false, "CONFIRMA", true,
            "RELOGIO", "REL\u00d3GIO", new OnPopupEditarHMSListener()
        {
            @Override
            public void onShowPopup()
            {
                // bPopupHoraLargadaLigado is true only while this popup is open; every exit path
                // below clears it.
                bPopupHoraLargadaLigado = true;
            }


            @Override
            public void onBotaoSair()
            {
                // Leaving drops the popup reference so the next call builds a fresh one.
                edtPopupHMS = null;
                bPopupHoraLargadaLigado = false;
            }

            @Override
            public void onDismissPopupHMS()
            {
                bPopupHoraLargadaLigado = false;
            }

            @Override
            public void onBotaoConfirma(int iRelogioDigitado_LargadaMostrada,  boolean bGravarRelogio, boolean bGravarDigitaLargadaCent, Calendar dataEdt)
            {
                bPopupHoraLargadaLigado = false;

                // The start hour is saved before navigation restarts, so the recalculation uses
                // the new value.
                RegDados.getRegTime().SetaHoraDeLargada_SalvaHD(iRelogioDigitado_LargadaMostrada);

                iniciarNavegacao_RecalcRelogio_Dados_Refresh();
                edtPopupHMS = null;

                // The clock function runs only after the start hour is stored and the popup
                // reference is cleared.
                if (bGravarRelogio)
                  ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_RELOGIO, false, null);
            }


            @Override
            public void onEditorHMSChange(int iHoraEdit)
            {
            }
        });
    }
    
    
    

    // -------------------------------------------------------------------
    public void InicioPopupEstatistica()
    {
        // Three nested levels: (A) the popup cannot be built, so nothing is shown; (B) a failure
        // while filling the fields, after the popup is already on screen; (C) anything else, such
        // as a failure in showPopUp. Each one shows its letter in the error message.
        TRegEstatistica regEstatistica = null;
        int iIndTrc_ProxNeutro = -1;
        // Neutral indexes use -1 for "none"; these initial values are overwritten before they are
        // read.
        int iIndTrc_Prox_Obs_Neutro = 0;
        
      try
      {
        try
        {
          edtPopupEstatistica = new PopupEstatistica(this, displayMetrics);
        } catch (Exception e)
        {
          Dlgs.ShowErro(this, "Falha criação de Popup estatistica (A) e=" + e.getMessage(), null);
          return;
        }
        
        String strNomePopup = " (App " + DeviceUtils.getAPKVersionName(this) + ")";
        
        TRegBordaCfg regBordaCfg = new TRegBordaCfg();
        
        edtPopupEstatistica.showPopUp(displayMetrics, regBordaCfg, 
            strNomePopup,
            new OnPopupEstatisticaListener()
        {
          @Override
          public void onDismiss()
          {
          }
    
        });
      
        try {
        
          // The total comes from the last reference point; an empty reference list makes the index
          // -1 and goes to error (B).
          int iHod1 = LibERoadFacade.getRegRef(LibERoadFacade.getListaRegRefSize() - 1).getiKmAcumulado();
        
          edtPopupEstatistica.mText_KmAcumulado.setText(FormataNavTotem.strHodom(RegDados.getiHodomAcumulado_Truncado(), EnumKmFormat.op2Casas_10m));
        
          // Distance left is total minus distance covered. Example: total 12345 and covered 2345
          // gives 10000, which shows as 100.00 with two decimals.
          edtPopupEstatistica.mText_KmFalta.setText(FormataNavTotem.strHodom(iHod1 - RegDados.getiHodomAcumulado_Truncado(), 
              EnumKmFormat.op2Casas_10m));
          // The progress bar runs from 0 to the route total, with the current distance covered as
          // its position.
          edtPopupEstatistica.mPb_ProvaPorc.setPosition_E_Limites(RegDados.getiHodomAcumulado_Truncado(), 0, iHod1, true);                  
          edtPopupEstatistica.mText_Qtde_Trc.setText("" + LibERoadFacade.getListaRegTrcSize());
          edtPopupEstatistica.mText_NomeDaProva.setText(ERoadFileUtil.fileNameBin);
  
          regEstatistica = TCalculoUtils.CalculaEstatistica(RegDados.getiIndiceRefAtual());

          edtPopupEstatistica.mText_Total_Km.setText(FormataNavTotem.strHodom(regEstatistica.getRegTotal().getiKm_Truncado(),
              EnumKmFormat.op2Casas_10m));
        
          edtPopupEstatistica.mText_Total_Media.setText(FormataNavTotem.strDecimal_ProtegeZeroMenos(regEstatistica.getRegTotal().getdMedia(),
              EnumCasasDecimais.CTE_HUMA_CASA, false));
  
          edtPopupEstatistica.mText_Total_Tempo.setText(FormataNavTotem.strHMS_Arred(regEstatistica.getRegTotal().getiTmpCent()));
                
          edtPopupEstatistica.mText_Naveg_Km.setText(FormataNavTotem.strHodom(regEstatistica.getRegNaveg().getiKm_Truncado(), 
              EnumKmFormat.op2Casas_10m));
          edtPopupEstatistica.mText_Naveg_Media.setText(FormataNavTotem.strDecimal_ProtegeZeroMenos(regEstatistica.getRegNaveg().getdMedia(),
              EnumCasasDecimais.CTE_HUMA_CASA, false));
          edtPopupEstatistica.mText_Naveg_Tempo.setText(FormataNavTotem.strHMS_Arred(regEstatistica.getRegNaveg().getiTmpCent()));
  
          edtPopupEstatistica.mText_Desloc_Km.setText(FormataNavTotem.strHodom(regEstatistica.getRegDesloc().getiKm_Truncado(), 
              EnumKmFormat.op2Casas_10m));
          edtPopupEstatistica.mText_Desloc_Media.setText(FormataNavTotem.strDecimal_ProtegeZeroMenos(regEstatistica.getRegDesloc().getdMedia(),
              EnumCasasDecimais.CTE_HUMA_CASA, false));
          edtPopupEstatistica.mText_Desloc_Tempo.setText(FormataNavTotem.strHMS_Arred(regEstatistica.getRegDesloc().getiTmpCent()));
        
          edtPopupEstatistica.mText_Neutro_Tempo.setText(FormataNavTotem.strHMS_Arred(regEstatistica.getRegNeutro().getiTmpCent()));
                
          //-------------------------------------------------------------------
          // Neutro principal
          iIndTrc_ProxNeutro = regEstatistica.getiIndTrc_NeutroPrincipal();
          // An index of -1 means the route has no main neutral, so "n.e." is shown and the
          // distance and time fields are cleared.
          if (iIndTrc_ProxNeutro > -1)
          {
            // Distance to the neutral is its accumulated km minus the current truncated distance;
            // it can be negative once the neutral has been passed.
            int iKmFaltaDeNeutro =  Busca.KmAcumulado_From_IndTrc(iIndTrc_ProxNeutro) - RegDados.getiHodomAcumulado_Truncado();
            // Time to the neutral is the difference between the planned times (HP) of the neutral
            // section and of the current one, in hundredths, shown as hh:mm.
            int iCentFaltaDeNeutro =  LibERoadFacade.getRegTrc(iIndTrc_ProxNeutro).getHP() - LibERoadFacade.getRegTrc(RegDados.getiIndiceRefAtual()).getHP();
          
            edtPopupEstatistica.mText_Neutro_Principal_Tempo.setText(FormataNavTotem.strHMS_Arred(LibERoadFacade.getRegTrc(iIndTrc_ProxNeutro).getTmp()));
            edtPopupEstatistica.mText_Neutro_Principal_Daqui_Dist.setText(FormataNavTotem.strHodom(iKmFaltaDeNeutro, EnumKmFormat.op2Casas_10m));
            edtPopupEstatistica.mText_Neutro_Principal_Daqui_Tempo.setText(FormatacoesUtils.strHMSC(iCentFaltaDeNeutro, EnumHMSC.opHhMM));
          } else
          {
            edtPopupEstatistica.mText_Neutro_Principal_Tempo.setText("n.e.");
            edtPopupEstatistica.mText_Neutro_Principal_Daqui_Dist.setText("");
            edtPopupEstatistica.mText_Neutro_Principal_Daqui_Tempo.setText("");
          }
        
        
          //-------------------------------------------------------------------
          // Proximo neutro
          iIndTrc_Prox_Obs_Neutro = regEstatistica.getiIndTrc_ProxNeutro();
          // Same rule as the main neutral, applied to the next neutral after the current point.
          if (iIndTrc_Prox_Obs_Neutro > -1)
          {
                
            int iKmFaltaDeNeutro_Prox =  Busca.KmAcumulado_From_IndTrc(iIndTrc_Prox_Obs_Neutro) - RegDados.getiHodomAcumulado_Truncado();
            int iCentFaltaDeNeutro_Prox =  LibERoadFacade.getRegTrc(iIndTrc_Prox_Obs_Neutro).getHP() - LibERoadFacade.getRegTrc(RegDados.getiIndiceRefAtual()).getHP();
  
            edtPopupEstatistica.mText_Prox_Neutro_Tempo.setText(FormataNavTotem.strHMS_Arred(LibERoadFacade.getRegTrc(iIndTrc_Prox_Obs_Neutro).getTmp()));
            edtPopupEstatistica.mText_Prox_Neutro_Daqui_Dist.setText(FormataNavTotem.strHodom(iKmFaltaDeNeutro_Prox, EnumKmFormat.op2Casas_10m));
            edtPopupEstatistica.mText_Prox_Neutro_Daqui_Tempo.setText(FormatacoesUtils.strHMSC(iCentFaltaDeNeutro_Prox, EnumHMSC.opHhMM));
          } else
          {
            edtPopupEstatistica.mText_Prox_Neutro_Tempo.setText("n.e.");
            edtPopupEstatistica.mText_Prox_Neutro_Daqui_Dist.setText("");
            edtPopupEstatistica.mText_Prox_Neutro_Daqui_Tempo.setText("");
          }
  
        } catch (Exception e)
        {
          Dlgs.ShowErro(this, "Falha criação de Popup estatistica (B) e=" + e.getMessage(), null);
          return;
        }

      } catch (Exception e)
      {
        Dlgs.ShowErro(this, "Falha criação de Popup estatistica (C) e=" + e.getMessage(), null);
      }
        
    }
    

    // func RESETA W MAGICO
 	public void resetaWMagico()
    {
 		// The key sound plays first, then a reset entry goes to the correction log; the message is
 		// timed and goes through a handler.
 		Som.PlayEvento(EnumTipoTeclado.opTeclaComum);    		
 		mHodomControl.FUNC_CriaLogSimples("Create", EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, EnumTipoKmCorrecao.CTE_KM_LOG_RESET);
   
        //mensagem temporizada...
        ShowTemporizado_User_ViaHandler("W M\u00e1gico reiniciado !");
    }

}

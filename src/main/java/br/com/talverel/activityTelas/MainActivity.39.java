package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.DisplayMetrics;
import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.CronoDb.DBOperacaoUtils;
import br.com.talverel.CronoDb.DBUtilsTotem;
import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRegEditaTulipaResult;
import br.com.talverel.CronoDb.TRegRBE;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.appTotemBase.Popups.OnPopupSelecionaCurecaListener;
import br.com.talverel.appTotemBase.Popups.OnPopupSelecionaTulipaListener;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaCureca;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaTulipa;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.bean.TRegOrgPasseEdicaoSeq;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;

public class MainActivity extends Activity
{
	public static TelaUIRam UiVw;  // Painel principal de telas

	private static DlgEdtCustom edtCustomMain		= null;

	private DisplayMetrics          displayMetrics;
    private DBOperacaoUtils         mDBOperacaoControl;

    private LibOrgDBManager         dbManagerLibOrg;
    private RBEDBManager            dbManagerRBE;
    private PopupSelecionaCureca    popupSelecionaCureca;
    private PopupSelecionaTulipa    popupSelecionaTulipa;

    private Context                 mContext;

    TRegPassoTelaOrg RegPassoTelaOrg   = new TRegPassoTelaOrg();      // Controle de sequencia de tela

    // Edição dados do Hodometro de Conferencia
    private void IniciaEdicao_ORG_HODOM_CONFERENCIA(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)
    {
        final Cursor cursor                 = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected;
        // getInt truncates the id to 32 bits before it is widened to long; ids are assumed to fit
        // in an int.
        final long lIDBanco          = cursor.getInt(cursor.getColumnIndex("_id") );
        // The cursor position is captured now because the cursor is requeried after saving, and
        // the refresh needs the row that was being edited.
        final int iTagPosition 		= cursor.getPosition();
        int iHodomAparenteConferencia;

        double dHodConfDecimal = DBUtilsTotem.getDoubleNullProtected(cursor, "RBE_CONF_HODOM_APARENTE_DECIMAL");

        // The editor opens only when a valid conference value is stored; otherwise the user gets a
        // warning and nothing is edited.
        if(DBAppTotemUtils.isConferenciaValida(dHodConfDecimal))
    	{
            iHodomAparenteConferencia = TCalculoUtils.TruncaHodometro(dHodConfDecimal);

            TRegEditorCfg cfg = EditorUtils.getCfgEditorNumerosPadrao(mContext, displayMetrics, "HOD\u00d4METRO CONFER\u00caNCIA");
    		cfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
    		cfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_SIMPLESREDUZIDO);
    		edtCustomMain.ShowEditor(iHodomAparenteConferencia, "999.999", cfg, -1, new OnDlgEdtCustomListener()
    		{
    			@Override
    			public void onOk(int hodometroDigitado, EnumOrigemBotaoClick origemBotao, Object objEspecialDependentePlataforma)
    			{
    				TRegRBE regRBEPreservadoOriginal;

    				regRBEPreservadoOriginal = new TRegRBE();

    				// The typed value goes into a fresh record with only this field set, and the
    				// refresh-only operation is used, so nothing is recalculated.
    				regRBEPreservadoOriginal.dRBE_CONF_KM_APARENTE_DECIMAL = hodometroDigitado;

    				FinalizaEdicaoReferenciaJahRequeryERefresh(lIDBanco, regRBEPreservadoOriginal,  EnumOperacaoFinalizarEdicaoRBE.opCTE_SOH_REFRESH, null, iTagPosition);
    			}

				@Override
				public void onClickEmAlgo(EnumTeclaEditor tecla, EnumOrigemBotaoClick origemBotao) {}

				@Override
				public void onCancel(EnumEditorCancelOrigem tecla) {}

				@Override
				public void onVoltaCampo() {}
    		});
    	}
    	else
    	{
    		// hodometro de conferencia inválido.
    		Dlgs.ShowAviso(mContext, "N\u00e3o existia hod\u00f4metro de confer\u00eancia.", null);
    	}

    } //private void IniciaEdicao_ORG_HODOM_CONFERENCIA(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)

    public void IniciaEdicao_ORG_MediaDoTrecho(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)
    {
        final Cursor cursor                 = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected;
        final long lIDBanco          = cursor.getInt(cursor.getColumnIndex("_id") );
        final int iTagPosition 		= cursor.getPosition();
        int iMedia1Casas;
        final TRegRBE regRBEPreservadoOriginal;

        iMedia1Casas = cursor.getInt(cursor.getColumnIndex("RBE_TRC_VEL_MEDIA_1_CASA"));

        // Arredonda para poder editar e depois voltar.
        iMedia1Casas = Math.round((float)(iMedia1Casas*1F / 10F) );

        // The unchanged record is captured before the editor opens, so the finishing step can
        // compare it with the new values when it recalculates.
        regRBEPreservadoOriginal = CapturaRegRBEOriginalParaComparacao(cursor);

        TRegEditorCfg cfg = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, "M\u00e9dia do Trc ( 0 = \u00e0 Definir )");
        cfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
        // While a screen sequence is running, the editor shows the back key, and onVoltaCampo can
        // then move on without saving.
        if(RegPassoTelaOrg.isSequenciaTelaAtivado() )
        {
            cfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_COM_TEC_VOLTAR_COM_INCDEC);
        }
        cfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_NULL);
        edtCustomMain.ShowEditor(iMedia1Casas, "999", cfg, -1, new OnDlgEdtCustomListener()
        {
			@Override
			public void onOk(int valor, EnumOrigemBotaoClick origemBotao, Object param) 
			{
				Som.playSound(Sounds.ALARME_C_2MR);

				TRegRBE regRBEParaModificar;

				// Classe auxiliar, para usar o mesmo recurso de alterado, derivado de um regRBE
				regRBEParaModificar = new TRegRBE();
				regRBEParaModificar.iVelMedia_1Casa = valor*10;

				// Média zero marca o trecho como tipo 4
				regRBEParaModificar.iTipoTrc =  0;
				if(valor == 0)
					regRBEParaModificar.iTipoTrc =  4;

				FinalizaEdicaoReferenciaJahRequeryERefresh(lIDBanco, regRBEParaModificar, 
						                        EnumOperacaoFinalizarEdicaoRBE.opCTE_RECARREGA_MAIS_RECALCULO, 
					                            regRBEPreservadoOriginal, iTagPosition);

				// After saving, the sequence moves to its next step; when no sequence is active,
				// the called method decides whether anything happens.
				ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
			}

			@Override
			public void onVoltaCampo() 
			{
                // The back key skips the save, but the RBE cursor is still requeried and the list
                // redrawn, so the next step sees current data.
                RBE_RequerySemRefresh();  // Refrescamos o RBE para o proximo item
				ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
 				
				ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
			}

			@Override
			public void onCancel(EnumEditorCancelOrigem tecla) 
			{
				// Cancelling ends the whole screen sequence, not just this editor.
				AbortaSequenciaTela();
			}
			@Override
			public void onClickEmAlgo(EnumTeclaEditor tecla, EnumOrigemBotaoClick origemBotao) 
			{
			}
        });

    } //public void IniciaEdicao_ORG_MediaDoTrecho(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)
    
    public void IniciaEdicao_ORG_MediaDoTrechoAnterior(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)
    {
        final Cursor rbeCursor              = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected;
        
    	final int iPosicaoItemMediaAnterior;
    	boolean bExisteEnvolvedorAnterior;
    	
        final Cursor cursorUnicoRefMediaAnterior;
        final int idxReferenciaAtual = rbeCursor.getPosition();   
    	
    	// A negative result means no earlier speed section exists before the current reference;
    	// the else branch handles it by aborting the sequence.
    	iPosicaoItemMediaAnterior = mDBOperacaoControl.ProcuraIndTrechoVelAnterior(idxReferenciaAtual);
    	bExisteEnvolvedorAnterior = (iPosicaoItemMediaAnterior > -1);
    	
    	final int iMediaMedidaCapturada = parRegOrgPasseEdicaoSeq.iMediaMedidaCapturada;
    	
    	if(bExisteEnvolvedorAnterior)
    	{
    		// This edit targets the earlier section's own row, fetched through its database id,
    		// not the row under the selected cursor.
    		cursorUnicoRefMediaAnterior = dbManagerRBE.getCursorFromIDBanco (LibERoadFacade.getRegRef(iPosicaoItemMediaAnterior).getlIDBanco());

      // The original is captured from the current reference's cursor, even though the edit is
      // written to the earlier section.
      final TRegRBE regRBEPreservadoOriginal = CapturaRegRBEOriginalParaComparacao(rbeCursor);

      // Arredonda para poder editar e depois voltar.
      int iMediaTrechoAnterior = 
       Math.round(cursorUnicoRefMediaAnterior.getInt(cursorUnicoRefMediaAnterior.getColumnIndex("RBE_TRC_VEL_MEDIA_1_CASA"))*1f /10f);

      // Parâmetro para determinar cor principal = padrão de origem.
      int iColorPadraoMedir = getResources().getColor(R.color.verde_claro);
      int iColorDigitada = getResources().getColor(R.color.laranja_claro);
      int iColorMedia = getResources().getColor(R.color.azul_claro);

      // Valor inicial e cor principal conforme a opção escolhida nas preferências.
      int iMediaInicial = 0;
      // The starting value depends on a preference: the typed previous speed or the measured
      // average. Any other option starts at 0 and keeps the green colour.
      switch (Model.getPreferences().getOpOrgMediaAnteriorSugerida())
      {
          case CTE_MEDIA_ANT_SUG_DIGITADA:   iMediaInicial = iMediaTrechoAnterior;  iColorPadraoMedir = iColorDigitada; break;
          case CTE_MEDIA_ANT_MEDIA_MEDIDA: iMediaInicial = iMediaMedidaCapturada;   iColorPadraoMedir = iColorMedia;   break;
          default: break;
      }
      // The secondary text shows the measured average and the tertiary text the previous section's
      // speed. Their background colours match the colours used for those choices as the main
      // value.
      String strMediaMedidaCapturada = "M\u00e9dia Medida (sugerida) = " + FormataNavTotem.getStrVelMediaMedida(iMediaMedidaCapturada)
              + " Km/h";
      String strImediaTrechoAnterior = "M\u00e9dia Trc Anterior = " + iMediaTrechoAnterior + " Km/h";

      TRegEditorCfg cfg = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, "M\u00e9dia do Trecho ANTERIOR");
      cfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
      if(RegPassoTelaOrg.isSequenciaTelaAtivado() )
      {
          cfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_COM_TEC_VOLTAR_COM_INCDEC);
      }
      cfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_NULL);

		TRegBordaCfg cfgMain;

		// A copy of the shared yellow editor style is made, so changing its fill here leaves the
		// style in UiVw unchanged.
		cfgMain = new TRegBordaCfg(MainActivity.UiVw.RegRoundRect_Editor_Fundo_Amarelo_Deu_MKM);

		cfgMain.setiCor_FundoShape(iColorPadraoMedir);
		cfgMain.setiCor_BordaShape(Color.BLACK);

		cfg.setRegBordaCfgTextoMain(cfgMain);
		cfg.setbMostraTextoSecTerTecladoGrandeNumerico(true);

		cfg.getRegBordaCfgTextoSecundario().setiCor_FundoShape(iColorMedia);
		cfg.setiTextoSecondTextColor( Color.BLACK);

		cfg.getRegBordaCfgTextoTerciario().setiCor_FundoShape(iColorDigitada);
		cfg.setiTextoTerciarioTextColor( Color.BLACK);

      edtCustomMain.ShowEditor(iMediaInicial, "999", cfg, -1, new OnDlgEdtCustomListener()
      {
			@Override
			public void onOk(int valor, EnumOrigemBotaoClick origemBotao, Object param) 
			{
				TRegRBE regRBENovo;
				int iPosicaoModificado;
				
				// Classe auxiliar, para usar o mesmo recurso de alterado, derivado de um regRBE
				regRBENovo = new TRegRBE();
				regRBENovo.iVelMedia_1Casa = valor*10;

				// Média zero marca o trecho como tipo 4
				regRBENovo.iTipoTrc =  0;
				if(valor == 0)
					regRBENovo.iTipoTrc =  4;

				// A alteração é feita no trecho anterior, não na referência atual
				iPosicaoModificado = iPosicaoItemMediaAnterior;

				// The id is read again from the single-row cursor when OK is pressed; that cursor
				// must still be open and on its row at that time.
				FinalizaEdicaoReferenciaJahRequeryERefresh(cursorUnicoRefMediaAnterior.getInt(cursorUnicoRefMediaAnterior.getColumnIndex("_id")) , 
                        regRBENovo,
    					EnumOperacaoFinalizarEdicaoRBE.opCTE_RECARREGA_MAIS_RECALCULO, 
					    regRBEPreservadoOriginal, iPosicaoModificado);

				ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
			}

			@Override
			public void onVoltaCampo() 
			{
                RBE_RequerySemRefresh();  // Refrescamos o RBE para o proximo item
				ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();

				ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
			}

			@Override
			public void onCancel(EnumEditorCancelOrigem tecla) 
			{
				AbortaSequenciaTela();
			}
			@Override
			public void onClickEmAlgo(EnumTeclaEditor tecla, EnumOrigemBotaoClick origemBotao) 
			{
				if(tecla.equals(EnumTeclaEditor.CTE_CLICK_TEXT_SEGUNDO))
				{
					Dlgs.ShowErro("texto secundario");
				}
				else if(tecla.equals(EnumTeclaEditor.CTE_CLICK_TEXT_TERCEIRO)) 
				{
					Dlgs.ShowErro("texto terceiro");
				}
				
			}
		});
        
      // The texts are set after ShowEditor, because the editor is expected to exist by then.
      edtCustomMain.setTextSegundo(strMediaMedidaCapturada);
      edtCustomMain.setTextTerceiro((strImediaTrechoAnterior));

    }
    else
    {
  	  // Não encontrou o trecho anterior.
        MessageBox("Não encontrou Trecho Anterior de Velocidade" );
  	  
  	  // With no earlier section to edit, the sequence is aborted instead of going on to its next
  	  // step.
  	  AbortaSequenciaTela();
    }

    }	// public void IniciaEdicao_ORG_MediaDoTrechoAnterior()

    public void IniciaPopupSelecionaCureca(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)
    {
        try
        {
            // A new popup is built every time, which replaces any earlier one. If building it
            // fails, the method returns before anything is shown.
            popupSelecionaCureca = new PopupSelecionaCureca(this, dbManagerLibOrg, dbManagerRBE, displayMetrics, UiVw);
        }
        catch (Exception e)
        {
            // Falhas ao avisar também são ignoradas
            try
            {
                Dlgs.ShowErro(this, "Falha cria\u00e7\u00e3o de Popup do popupSelecionaCureca e=" + e.getMessage(), null);
            }
            catch (Exception e2)
            {
            }
            return;
        }

        try
        {
            final Cursor cursor = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected;
            boolean bSequenciaTelaAtivado = RegPassoTelaOrg.isSequenciaTelaAtivado();
            TRegBordaCfg cfg = new TRegBordaCfg();
            popupSelecionaCureca.showPopUp(displayMetrics, cfg, bSequenciaTelaAtivado, cursor, new OnPopupSelecionaCurecaListener()
            {
                @Override
                public void onFinalizouComContinua()
                {
                    RBE_RequerySemRefresh();
                    ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();

                    ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                }

                @Override
                public void onFinalizouComCancela()
                {
                    AbortaSequenciaTela();
                }

                @Override
                public void onOkSelecionaCureca(TRegEditaTulipaResult result)
                {
                    TRegRBE regRBEParaModificar = new TRegRBE();
                    regRBEParaModificar.iCurecaQtde = result.iCurecaQtde;

                    // The id and position are read from the cursor when OK is pressed, not when
                    // the popup opens, so the cursor must not have moved in between.
                    long lIDBanco = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getInt(parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getColumnIndex("_id"));
                    int iTagPosition = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getPosition();
                    // An empty record is passed as the original; with the refresh-only operation
                    // no recalculation needs a real one.
                    TRegRBE regRBEPreservadoOriginal = new TRegRBE();

                    FinalizaEdicaoReferenciaJahRequeryERefresh(lIDBanco, regRBEParaModificar,
                            EnumOperacaoFinalizarEdicaoRBE.opCTE_SOH_REFRESH, regRBEPreservadoOriginal, iTagPosition);

                    ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                }

                @Override
                public void onDismiss() {}
            });
        }
        catch (Exception e)
        {
            // Erros ao mostrar o popup são ignorados
        }
    } // public void IniciaPopupSelecionaCureca(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)

    public void IniciaPopupSelecionaTulipa(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)
    {
        try
        {
            popupSelecionaTulipa = new PopupSelecionaTulipa(this, dbManagerLibOrg, dbManagerRBE, displayMetrics, UiVw);
        }
        catch (Exception e)
        {
            // Falhas ao avisar também são ignoradas
            try
            {
                Dlgs.ShowErro(this, "Falha cria\u00e7\u00e3o de Popup do popupSelecionaTulipa", null);
            }
            catch (Exception e2)
            {
            }
            return;
        }

        try
        {
            final Cursor cursor = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected;
            boolean bSequenciaTelaAtivado = RegPassoTelaOrg.isSequenciaTelaAtivado();
            popupSelecionaTulipa.showPopUp(displayMetrics, bSequenciaTelaAtivado, cursor, new OnPopupSelecionaTulipaListener()
            {
                @Override
                public void onFinalizouComContinua()
                {
                    RBE_RequerySemRefresh();
                    ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();

                    ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                }

                @Override
                public void onFinalizouComCancela()
                {
                    AbortaSequenciaTela();
                }

                @Override
                public void onOkSelecionaTulipa(TRegEditaTulipaResult result)
                {
                    TRegRBE regRBEParaModificar = new TRegRBE();
                    // Only the tulip image, vector and modifier fields are copied; the rest of the
                    // record stays at its defaults.
                    regRBEParaModificar.vet_RBE_TULIPA_IMG_GIF_CRIPTO = result.vet_RBE_TULIPA_IMG_GIF_CRIPTO;
                    regRBEParaModificar.vet_RBE_TULIPA_IMG_VETOR = result.vet_RBE_TULIPA_IMG_VETOR;
                    regRBEParaModificar.REG_MODIFICADOR_A = result.REG_MODIFICADOR_A;
                    regRBEParaModificar.REG_MODIFICADOR_B = result.REG_MODIFICADOR_B;
                    regRBEParaModificar.REG_MODIFICADOR_C = result.REG_MODIFICADOR_C;

                    long lIDBanco = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getInt(parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getColumnIndex("_id"));
                    int iTagPosition = parRegOrgPasseEdicaoSeq.Cursor_ORG_RefSelected.getPosition();
                    TRegRBE regRBEPreservadoOriginal = new TRegRBE();

                    FinalizaEdicaoReferenciaJahRequeryERefresh(lIDBanco, regRBEParaModificar,
                            EnumOperacaoFinalizarEdicaoRBE.opCTE_SOH_REFRESH, regRBEPreservadoOriginal, iTagPosition);

                    ExecutaPassoAtualTelaSePrecisarIncCntPasso(parRegOrgPasseEdicaoSeq);
                }

                @Override
                public void onDismiss() {}
            });
        }
        catch (Exception e)
        {
            // Erros ao mostrar o popup são ignorados
        }
    } // public void IniciaPopupSelecionaTulipa(final TRegOrgPasseEdicaoSeq parRegOrgPasseEdicaoSeq)

}   // class MainActivity

package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import br.com.talverel.CronoDb.DBOperacaoUtils;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.cteIniFile.EnumCenarioOpcoesCarro;
import br.com.talverel.cteIniFile.EnumCenarioOpcoesCarroNavegador;
import br.com.talverel.cteIniFile.EnumCenarioOpcoesDroidPiloto;
import br.com.talverel.cteIniFile.EnumCenarioOpcoesMoto;
import br.com.talverel.cteIniFile.EnumCenarioPadrao;
import br.com.talverel.cteIniFile.EnumCenarioQtdeCmp;
import br.com.talverel.cteIniFile.EnumOrgMenuConfiguravel;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumEditorFuncEspecial;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.roadBook.Control.RoadBookController;

public class MainActivity extends Activity {

	private Context mContext;

	private static DlgEdtCustom edtCustomMain = null;
	public static HodomController mHodomControl;

	private RoadBookController RB;


	// ====================================================================================
	// ROAD BOOK - draw and click
	private RBEDBManager dbManagerRBE;
	private RBECustomCursorAdapter customAdapterRBE;

	private DBOperacaoUtils mDBOperacaoControl;
	private DisplayMetrics displayMetrics;  // Tamanhos e info Display


	/**
	 * Zeroes the odometer after a capture, but only when the reference at index iSensor has
	 * zeroing enabled and is of record type 1. Otherwise it returns without side effects.
	 */
	private void AposCaptura_ZeraSePossivel(int iSensor, TRegBotaoECaptura botaoRegCaptura, int iValorDigitadoAcumulado)
	{
		// Caso tela / config mande zeras na primeira captura, zera....

		if( LibERoadFacade.getRegRef(iSensor).isbZeramento() == false)
			return;

		if( LibERoadFacade.getRegRef(iSensor).getiTipoRegistro() != 1)
			return;

		DisparaToastAvisoTemporizadoRodape("Hodômetro foi zerado!", 15000, EnumTipoAvivoTemporizado.CTE_AVISO_VERDE, false);
		TRegLogCorrecao regLog = new TRegLogCorrecao(EnumTipoKmCorrecao.CTE_KM_LOG_LAP_CONF_ZERAMENTO);
		regLog.setRegPtoFisicoBotECapt(botaoRegCaptura); // Salva o registro de hodometro disparado
		regLog.setiValorDigitadoAcumulado(iValorDigitadoAcumulado);

		// The log carries the captured button record and the typed accumulated value, so the
		// controller knows the capture point behind the zeroing.
		mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(regLog,
				EnumOrigemCmdSns.CTE_CMD_FROM_AUTO_LAP_CONF_ZERO_TRC, false);
	}


	/**
	 * Any exception in the beep, the reference jump or the state finish is silently dropped. A
	 * failure part way leaves the earlier steps applied.
	 */
	private void ExecutaEstouAqui(int iIndTagEscolhido)
	{
	   try
	   {
		   Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

		   FUNC_IR_REF_NO_MAIN(true, iIndTagEscolhido, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO,
				   EnumTipoKmCorrecao.CTE_KM_LOG_ONDE_ESTOU, null);

		   RB.Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();

	   }
	   catch (Exception e) {
	   }
   }

   /**
    * The view tag must hold the row position as an Integer. Otherwise the cast fails and is
    * reported as a toast.
    */
   public void onClick_Seleciona_RB_Org(View view)
   {
      try
      {
         Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
         final int iTagPosition = (Integer)view.getTag();

         // Selection is skipped when no adapter exists, but the list is still redrawn.
         if( customAdapterRBE != null)
            customAdapterRBE.setiItemPosition_SelectedTotem(iTagPosition, 1);

         ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
      }
      catch (Exception e)
      {
         Dlgs.ToastShort(mContext, "Erro seleciona =" + e.getMessage());
      }
   }



	/**
	 * Lets the user type a new order ID for the tapped row. The current value is read from the
	 * cursor only to show it in the title.
	 */
	public void DialogDigitaIDRef(final int iTagPosition)
	{
		Cursor curSel = (Cursor) customAdapterRBE.getItem(iTagPosition);
		long liID_OrderAtual = curSel.getLong(curSel.getColumnIndex("RBE_ORDER_ID"));
		String stTexto = "ID REF (atual=" + liID_OrderAtual + ")";

		TRegEditorCfg regEdtCfg = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, stTexto);
		regEdtCfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_NULL);

		String st6COnfig_i = "9999999";

		edtCustomMain.ShowEditor(0, st6COnfig_i, regEdtCfg, -1,
				new OnDlgEdtCustomListener() {
                            public void onOk(int iValor, EnumOrigemBotaoClick opCliqueEmQualBotao, Object objTRegBotaoECaptura) {
                                // The cursor is fetched again inside the callback because the
                                // adapter cursor may have been requeried while the editor was
                                // open.
                                Cursor curTmp = (Cursor) customAdapterRBE.getItem(iTagPosition);
                                long liIDIntSQlite = curTmp.getLong(curTmp.getColumnIndex("_id"));
                                dbManagerRBE.update_OrderID_Droid(liIDIntSQlite, iValor);
                                // Forca refresh no adapter
                                RBE_RequerySemRefresh();
                                ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
                            }

                            public void onClickEmAlgo(EnumTeclaEditor opCliqueEmQualBotao, EnumOrigemBotaoClick opCliqueEmQualBt) {
                            }

                            public void onCancel(EnumEditorCancelOrigem opCancelOrigem) {
                            }

                            @Override
                            public void onVoltaCampo() {

                            }
                        }
        );

	}


	private void subMenuBloco_Incrementar()
	{
		Dlgs.ShowMessage(mContext, "Antes desta operação é aconselhável fazer um backup do arquivo.\n" +
				"Use [ Menu | Menu Org | Salvar Como ].", new OnOkDialogListener() {
			@Override
			public void onOk() {
				DialogDigitaDeltaIncDecBloco(false); // false = soma
			}
		});
	}

	private void subMenuBloco_Decrementar()
	{
		Dlgs.ShowMessage(mContext, "Antes desta operação é aconselhável fazer um backup do arquivo.\n" +
				"Use [ Menu | Menu Org | Salvar Como ].", new OnOkDialogListener() {
			@Override
			public void onOk() {
				DialogDigitaDeltaIncDecBloco(true); // true = subtrai
			}
		});
	}


	private void subMenuBloco_Apagar() {
		ApagarBlocoComConfirmacao();
	}

	private void ApagarBlocoComConfirmacao()
	{
		// The count in the prompt comes from the adapter's block size at the time the dialog is
		// built, not when it is confirmed.
		String stMsgConf = "Confirma apagar " + customAdapterRBE.getQtdeBloco() + " linhas (Refs ou PCs)?";
		int color2 = getResources().getColor(R.color.amarelo_1);
		Dlgs.DlgSimNaoColor(mContext, "APAGAR BLOCO", stMsgConf, "APAGAR BLOCO", "Cancelar", color2, new OnOkCancelDialogListener() {
			@Override
			public void onOk() {
				// The block is unmarked and data reloaded even when nothing was deleted, so the
				// stale selection never survives a delete attempt.
				int iLinhasApagadas = mDBOperacaoControl.ApagarBloco(dbManagerRBE, customAdapterRBE.getCursor(),
						customAdapterRBE.getiItemPosition_Bloco_Inicio(), customAdapterRBE.getiItemPosition_Bloco_Fim());
				// Desmarcar bloco
				customAdapterRBE.DesmarcarBloco();
				RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();

				// Mensagem final
				if( iLinhasApagadas == 0)
                   ShowTemporizado_Erro_ViaHandler("App não conseguiu apagar bloco.");
				else
                   ShowTemporizado_Erro_ViaHandler(iLinhasApagadas + " linhas apagadas!");
			}
			@Override
			public void onCancel() {
			}
		});
	}

	/**
	 * Asks for an odometer delta and adds it to every row in the marked block. When the flag is
	 * true the typed value is negated, so the same database routine handles both add and subtract.
	 */
	public void DialogDigitaDeltaIncDecBloco(final boolean bMudaQueSinal_True_E_Decrementar)
	{
		String stTexto = (bMudaQueSinal_True_E_Decrementar == true) ? "Decrementar / Subtrair Hodômetro" : "Incrementar / Somar Hodômetro";
		TRegEditorCfg regEdtCfg = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, stTexto);
		regEdtCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
		regEdtCfg.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_EDICAOKM_1_METRO);
		regEdtCfg.setOpOpcoesLayout(EnumOpcoesLayoutTeclado.CTE_TEC_A_NUMGDE_B_NULL);

		String st6COnfig_i = "";
		edtCustomMain.ShowEditor(0, st6COnfig_i, regEdtCfg, -1,
				new OnDlgEdtCustomListener() {
					public void onOk(int iValorLido, EnumOrigemBotaoClick opCliqueEmQualBotao, Object objTRegBotaoECaptura) {

						int iValorDelta = iValorLido;
						// Example: typing 150 with the flag set applies -150 to each row in the
						// block.
						if( bMudaQueSinal_True_E_Decrementar == true)
							iValorDelta = iValorDelta * -1;

						// Block start and end positions come from the adapter's current marks.
						// Both must have been set through the Ref submenu before this runs.
						mDBOperacaoControl.SomaHodomNoBloco(customAdapterRBE, dbManagerRBE,
								customAdapterRBE.getiItemPosition_Bloco_Inicio(), customAdapterRBE.getiItemPosition_Bloco_Fim(),
								iValorDelta);

						// Atualiza lista
						RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();
					}

					public void onClickEmAlgo(EnumTeclaEditor opCliqueEmQualBotao, EnumOrigemBotaoClick opCliqueEmQualBt) {
					}

					public void onCancel(EnumEditorCancelOrigem opCancelOrigem) {
					}

					@Override
					public void onVoltaCampo() {

					}
				}
		);
	}

	/**
	 * Applies a preset configuration after confirmation. The NONE value never opens a dialog and
	 * only reports that nothing changed.
	 */
	private void SetaCenario(final EnumCenarioPadrao opCenario)
	{
		if( opCenario.equals(EnumCenarioPadrao.CTE_CENARIO_NONE_NAO_MEXER) == true)
		{
		   ShowErro_ViaHandler("Cenario não foi alterado!");
		   return;
		}

		String stTexto = "Confirma alterar cenário para:\n\n" + "*****\n" + opCenario.getItemDescricao() + "\n*****\n"
				+ "Esta operação vai alterar uma série de configurações como tipo de equipamento, tipo de tela, menus e etc\n"
				+ "Continua com a mudança?";

		int corFundo = Color.YELLOW;
		Dlgs.DlgSimNaoColor(mContext, "Mudar Cenário", stTexto, "Mudar", "Não", corFundo, new OnOkCancelDialogListener() {
			@Override
			public void onOk() {
				// The success message is shown only when the import reports true. A failed import
				// shows nothing here.
				if (ImportaConfiguracaoDeFato(opCenario.getStrNomeArqConfigExemplo()) == true)
					ShowMessage_ViaHandler("Abriu arquivo de Configuração Exemplo\n" + FileUtilTotem.getNomeEExtensao(opCenario.getStrNomeArqConfigExemplo()));
			}
			@Override
			public void onCancel() {
				ShowErro_ViaHandler("Cenario não foi alterado!");
			}
		});
	}

	/**
	 * First level of the scenario picker. It routes to the motorcycle list or to the car side
	 * choice. Both branches end in SetaCenario.
	 */
	private void DialogCenarioTipoVeiculo()
	{
		try
		{
			AlertDialog.Builder ldialog = new AlertDialog.Builder(mContext);

			ldialog.setTitle("Cenário - Tipo Veículo");
			ldialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});

			ldialog.setItems(EnumCenarioQtdeCmp.getItems(),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int itemIdx) {
							Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
							// fromIdx maps the list position back to the enum, so the item order
							// from getItems must match the fromIdx order.
							final EnumCenarioQtdeCmp opQtdeCmpCenario = EnumCenarioQtdeCmp.fromIdx(itemIdx);

							// Enum values other than the two handled cases do nothing once picked.
							switch (opQtdeCmpCenario) {
								case CTE_QTDE_CMP_SOH_PILOTO:
									DialogoCenarioOpcoesMoto();
									break;

								case CTE_QTDE_CMP_PILOTO_MAIS_NAVEG:
									DialogCenarioOpcoesCarro_DroidPiloto_CoPiloto();
									break;
							}
						}
					});

			ldialog.show(); // Mostra a janela de dialog

		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro menu cima baixo="
					+ e.getMessage());
		}
	}

	private void DialogCenarioOpcoesCarro_DroidPiloto_CoPiloto()
	{
		try
		{
			AlertDialog.Builder ldialog = new AlertDialog.Builder(mContext);

			ldialog.setTitle("Eqto para");
			ldialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});

			ldialog.setItems(EnumCenarioOpcoesCarro.getItems(),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int itemIdx) {
							Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
							final EnumCenarioOpcoesCarro opCenarioCarro = EnumCenarioOpcoesCarro.fromIdx(itemIdx);

							switch (opCenarioCarro) {
								case CTE_CENARIO_CARRO_LADO_PILOTO:
									DialogoCenarioOpcoesDroidPiloto();
									break;

								case CTE_CENARIO_CARRO_LADO_NAVEGADOR:
									DialogoCenarioOpcoesNavegadorCoPiloto();
									break;
							}
						}
					});

			ldialog.show(); // Mostra a janela de dialog

		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro menu cima baixo="
					+ e.getMessage());
		}
	}

	private void DialogoCenarioOpcoesMoto()
	{
		try
		{
			AlertDialog.Builder ldialog = new AlertDialog.Builder(mContext);

			ldialog.setTitle("Cenario Moto/Quadri");
			ldialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});

			ldialog.setItems(EnumCenarioOpcoesMoto.getItems(),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int itemIdx) {
							Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
							final EnumCenarioOpcoesMoto opCenarioMoto = EnumCenarioOpcoesMoto.fromIdx(itemIdx);
							SetaCenario(opCenarioMoto.getOpCenarioPadrao());
						}
					});

			ldialog.show(); // Mostra a janela de dialog

		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro menu cima baixo="
					+ e.getMessage());
		}

	}

	private void DialogoCenarioOpcoesDroidPiloto()
	{
		try
		{
			AlertDialog.Builder ldialog = new AlertDialog.Builder(mContext);

			ldialog.setTitle("Cenario DroidPiloto");
			ldialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});

			ldialog.setItems(EnumCenarioOpcoesDroidPiloto.getItems(),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int itemIdx) {
							Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
							final EnumCenarioOpcoesDroidPiloto opCenario = EnumCenarioOpcoesDroidPiloto.fromIdx(itemIdx);
							SetaCenario(opCenario.getOpCenarioPadrao());
						}
					});

			ldialog.show(); // Mostra a janela de dialog

		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro menu cima baixo="
					+ e.getMessage());
		}

	}

	private void DialogoCenarioOpcoesNavegadorCoPiloto()
	{
		try
		{

			AlertDialog.Builder ldialog = new AlertDialog.Builder(mContext);

			ldialog.setTitle("Cenario Navegador");
			ldialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});

			ldialog.setItems(EnumCenarioOpcoesCarroNavegador.getItems(),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int itemIdx) {
							Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
							final EnumCenarioOpcoesCarroNavegador opCenario = EnumCenarioOpcoesCarroNavegador.fromIdx(itemIdx);
							SetaCenario(opCenario.getOpCenarioPadrao());
						}
					});

			ldialog.show(); // Mostra a janela de dialog

		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro menu cima baixo="
					+ e.getMessage());
		}

	}

	/**
	 * Offers up or down for the tapped row. The title shows the row as 1-based.
	 */
	private void DialogEscolheMoveCimaOuBaixo(final int iIndTagPosition)
	{
		try
		{

			// Mostrar dlg
			CharSequence[] listaStrCimaBaixo = new CharSequence[] {
					"Mover para CIMA",
					"Mover para BAIXO"};

			AlertDialog.Builder ldialog = new AlertDialog.Builder(mContext);

			ldialog.setTitle("Linha " + (iIndTagPosition + 1));
			ldialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});

			ldialog.setItems(listaStrCimaBaixo,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
							// Item positions 0 and 1 follow the order of listaStrCimaBaixo.
							// Reordering that array requires changing these cases.
							switch (item) {
								case 0: // Mover para CIMA
									MoverCimaBaixo(iIndTagPosition,true);
									break;

								case 1: // Mover para BAIXO
									MoverCimaBaixo(iIndTagPosition,false);
									break;
							}


						}
					});

			ldialog.show(); // Mostra a janela de dialog

		} catch (Exception e) {
			Dlgs.ToastShort(mContext, "Erro menu cima baixo="
					+ e.getMessage());
		}

	}

	/**
	 * Moves one road book row by one place by rewriting only its order ID to lie between its new
	 * neighbours. The neighbours are read from the in-memory reference list by index, so that list
	 * must be in the same order as the adapter cursor. Any exception is shown as a short toast.
	 */
	private void MoverCimaBaixo(int iIndTagPosition, boolean bCimaSenaoBaixo)
	{
		int liIDUpperLink;
		int liIDLowerLink;
		// Despite its name this only holds the tapped row index, used for both directions.
		int iMoverParaCima = iIndTagPosition;


		try
		{
			// Escolher Original e Destino
			if( bCimaSenaoBaixo == true)
			{
				// Mover para cima------
				if( iMoverParaCima == 0)
				{
					DisparaToastAvisoTemporizadoRodape("Impossível mover primeira linha para cima!",
							5000, EnumTipoAvivoTemporizado.CTE_AVISO_VERMELHO, false);
					return;
				}

                       // Moving the second row up puts it before the first, so the lower bound of
                       // the gap is 0. Example: first row order 100 gives midpoint 50.
                       if( iMoverParaCima == 1)
                           liIDUpperLink = 0;
                       else
                           liIDUpperLink = LibERoadFacade.getRegRef(iMoverParaCima - 2).getiOrder_ID();

				liIDLowerLink = LibERoadFacade.getRegRef(iMoverParaCima - 1).getiOrder_ID();
			}
			else
			{
				// Mover para abaixo---
				// Checagem antes de mover
				if( iMoverParaCima == (LibERoadFacade.getListaRegRefSize() - 1) )
				{
					DisparaToastAvisoTemporizadoRodape("Impossível mover última linha para baixo!",
							5000, EnumTipoAvivoTemporizado.CTE_AVISO_VERMELHO, false);
					return;
				}

				// Moving the second-to-last row down puts it after the last, so the upper bound is
				// taken as the last order ID plus 100002. Example: last order 500000 gives bound
				// 600002 and midpoint 550001.
				if( iMoverParaCima == (LibERoadFacade.getListaRegRefSize() - 2))
					liIDLowerLink = LibERoadFacade.getRegRef(LibERoadFacade.getListaRegRefSize() - 1).getiOrder_ID() + 100002;
				else
					liIDLowerLink = LibERoadFacade.getRegRef(iMoverParaCima + 2).getiOrder_ID();

				liIDUpperLink = LibERoadFacade.getRegRef(iMoverParaCima + 1).getiOrder_ID();
			}


			// Pega o ID do meio (já arredonda)
			int iOrderIDMedio = (liIDUpperLink + liIDLowerLink) / 2;
			// A negative midpoint aborts before anything is written, so the database is only
			// touched once a usable order ID exists.
			if( iOrderIDMedio < 0)
			{
				Dlgs.ToastShort(mContext, "Erro ID MEDIO");
				return;
			}

			// Atualizar o ID da referencia do INDEX
			Cursor curSel = (Cursor) customAdapterRBE.getItem(iIndTagPosition); // the cursor placed in right position

			// The row is located by its SQLite _id, while the neighbours were located by list
			// index. Both rely on the cursor and the list sharing positions.
			final long liIDRef = curSel.getInt(curSel.getColumnIndex("_id"));
			dbManagerRBE.update_OrderID_Droid(liIDRef, iOrderIDMedio);

			// Recarregar dados
			RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();
		}
		catch (Exception e) {
			Dlgs.ToastShort(mContext,"Erro menu cima baixo="
					+ e.getMessage());
		}
	}

	/**
	 * Only records the block start. The end is set separately and no ordering between start and
	 * end is checked here.
	 */
	private void subMenuRef_MarcarInicioBloco(int iIndTagAtual)
	{
		customAdapterRBE.setiItemPosition_Bloco_Inicio(iIndTagAtual);
		ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
	}

	private void subMenuRef_MarcarFimBloco(int iIndTagAtual)
	{
		customAdapterRBE.setiItemPosition_Bloco_Fim(iIndTagAtual);
		ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();
	}

	private void subMenuRef_EditarTodosDados(int iIndTagAtual)
	{
		String stTituloMenu = "Menu de Ref";
		PreparaEdicaoFromClickListViewTagPosition(iIndTagAtual, EnumOrgMenuConfiguravel.CTE_MENU_ITEM_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS, stTituloMenu);
	}

}

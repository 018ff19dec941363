package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDbRam.RBE_RAM_Data;
import br.com.talverel.CronoDbRam.TRegCamposRBE;
import br.com.talverel.OrgDbRamErro.ErroRBController;
import br.com.talverel.PopupConfig.EnumComandoConfigListener;
import br.com.talverel.PopupConfig.OnPopupConfigGenericoListener;
import br.com.talverel.PopupConfig.Popup_Config_Modo_Marcacao;
import br.com.talverel.PopupConfig.Popup_Config_RB_Cor_Marcacao;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.bean.TRegOrgPasseEdicaoSeq;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVozAux;
import br.com.talverel.roadBook.ArqMrkVoz.TRegMarcacaoManual;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.PaintMao.PaintUtil;
import br.com.talverel.wifitotem.PopupWiFi;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends Activity
{
	public enum EnumToastPosition { opCTE_BOTTOM_0, opCTE_MEDIO_1, opCTE_TOP_2 };

	private ArrayList<TRegCamposRBE> mListaAllObjects;

	private RoadBookController RB;

	private ErroRBController mErroRBControl;

	public static TelaUIRam UiVw;
	private BmpCtes mBmpCtes;
	private Context mContext;

	private DisplayMetrics displayMetrics;

	// WiFi
	private IntentFilter mNetworkStateChangedFilter;
	private BroadcastReceiver mNetworkStateIntentReceiver;
	private static DlgEdtCustom edtCustomMain = null;

	public enum EnumOperacaoFinalizarEdicaoRBE
	{
		opCTE_SOH_REFRESH, opCTE_RECARREGA_MAIS_REFRESH, opCTE_RECARREGA_MAIS_RECALCULO
	}

	// control
	private RBEDBManager dbManagerRBE;
	private RBECustomCursorAdapter customAdapterRBE;

	public enum EnumTipoProduto
	{
		opCTE_NAVTOTEGPS, opCTE_NAV_SENSOR_BLUE_TESTE
	}

	public enum EnumTipoAvivoTemporizado
	{
		CTE_AVISO_VERDE, CTE_AVISO_AMARELO, CTE_AVISO_VERMELHO, CTE_AVISO_PRETO, CTE_AVISO_AZUL
	}

	private PopupWiFi PopupWiFiGlobal = null;

	TRegPassoTelaOrg RegPassoTelaOrg = new TRegPassoTelaOrg();

	/**
	 * Tracks the zero-based step of the configured screen sequence, which has at most five steps.
	 * Each step maps to a function held in the preferences.
	 */
	public class TRegPassoTelaOrg
	{
		public int iPassoTelaAtualIniciaEmZero;

		public TRegPassoTelaOrg()
		{
			limpaDados();
		}

		public boolean isSequenciaTelaAtivado()
		{
			// -1 means no sequence is active. Any value of 0 or more counts as active, even past
			// the last configured step.
			return !(iPassoTelaAtualIniciaEmZero < 0);
		}

		public void incrementaPassox()
		{
			iPassoTelaAtualIniciaEmZero++;
		}

		public void iniciaProcessoTelax()
		{
			iPassoTelaAtualIniciaEmZero = 0;
		}

		public void limpaDados()
		{
			// -1 is the idle value checked by isSequenciaTelaAtivado.
			iPassoTelaAtualIniciaEmZero = -1;
		}

		private EnumFuncaoID getFuncaoIdPeloPasso()
		{
			EnumFuncaoID ret;
			ret = EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO;

			// Any step outside 0..4, including -1 when no sequence is active, falls to
			// CTE_FUNCAO_ID_SEM_FUNCAO.
			switch (iPassoTelaAtualIniciaEmZero)
			{
				case 0:
					ret = Model.getPreferences().getOpTelaPasso01().getOpFuncaoID();
					break;
				case 1:
					ret = Model.getPreferences().getOpTelaPasso02().getOpFuncaoID();
					break;
				case 2:
					ret = Model.getPreferences().getOpTelaPasso03().getOpFuncaoID();
					break;
				case 3:
					ret = Model.getPreferences().getOpTelaPasso04().getOpFuncaoID();
					break;
				case 4:
					ret = Model.getPreferences().getOpTelaPasso05().getOpFuncaoID();
					break;
			}

			return ret;
		}

		public EnumFuncaoID PassoTelaORG_QualFuncaoExecutar(TRegOrgPasseEdicaoSeq PParRegOrgPasseEdicaoSeq)
		{
			EnumFuncaoID ret;
			int iPassoTelaAtual;

			// Saves the current step before any change, because the non-PMM branch moves the
			// counter while it scans.
			iPassoTelaAtual = RegPassoTelaOrg.iPassoTelaAtualIniciaEmZero;
			ret = getFuncaoIdPeloPasso();

			if (ret == EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO)
			{
				// Sem função no passo atual: devolve CTE_FUNCAO_ID_SEM_FUNCAO
			}
			else
			{
				// Only a non-PMM entry skips the media editor steps. A PMM entry receives the
				// current step's function as it is, and the counter is not moved.
				if (PParRegOrgPasseEdicaoSeq.bEhPmm)
				{
					// Se for PMM devolve a função do passo como está
				}
				else
				{
					// Pula os passos de editor de média e devolve a primeira outra função encontrada

					ret = EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO;
					// Restarts the scan at the step saved before getFuncaoIdPeloPasso ran, so the
					// search covers the current step and later ones. The scan leaves
					// iPassoTelaAtualIniciaEmZero on the step whose function is returned. Example:
					// steps 2 and 3 are media editors and step 4 holds another function, so the
					// scan starts at 2 and stops with the counter at 4.
					iPassoTelaAtualIniciaEmZero = iPassoTelaAtual;

					// Bound of 5 matches the five configured steps, cases 0 to 4. When only media
					// editors are left, the loop ends with the counter at 5 and the method returns
					// CTE_FUNCAO_ID_SEM_FUNCAO.
					while (iPassoTelaAtualIniciaEmZero < 5)
					{
						ret = getFuncaoIdPeloPasso();

						if (ret.equals(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC)
								|| ret.equals(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR))
						{
							// Continua procurando até o último passo
							iPassoTelaAtualIniciaEmZero = iPassoTelaAtualIniciaEmZero + 1;
							continue;
						}
						else
						{
							ret = getFuncaoIdPeloPasso();
							return ret;
						}
					}

					// Só havia editores de média até o fim dos passos
					ret = EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO;
				}
			}

			return ret;

		}
	}

	private void RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh()
	{
		// Applies only to the organizer flavor. Other flavors return without touching data or the
		// screen.
		if (!FlavorUtils.isSoftOrganizadorx())
		{
			return;
		}

		// Requery comes first so the RAM list is rebuilt from current SQLite rows.
		Cursor cursor = RBE_RequerySemRefresh();
		// A load failure is shown to the user without stopping the method, so the refresh below
		// still runs with whatever is in RAM.
		try
		{
			RBE_RAM_Data.BaseDeDados_Para_ListaRef_e_Trc_RAM("RecarregaDados", dbManagerRBE, cursor, mErroRBControl, mListaAllObjects);

			mErroRBControl.MostraSePrecisar(customAdapterRBE);
		}
		catch (Throwable e1)
		{
			Dlgs.ShowErro(mContext, "Falha RBE_RAM_Data.BaseDeDados e=" + e1.getMessage(), null);
		}

		RefreshRoadBook_ComPosicionamento_ExecucaoDireta();

	}

	private void WiFiReceifer_Create()
	{
		mNetworkStateChangedFilter = new IntentFilter();
		mNetworkStateChangedFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		mNetworkStateIntentReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				// CONNECTIVITY_ACTION fires on every network change, and the alarm sound plays for
				// each of them. The popup is only told about the change when the active network is
				// WiFi.
				if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
				{
					Som.playSound(Sounds.ALARME_D_2G);

					// getActiveNetworkInfo returns null when there is no connection, so the null
					// check below is required.
					NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

					// Só avisa o popup quando a rede ativa for WiFi
					if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
					{
						try
						{
							// The popup reference may be null when no WiFi popup is open.
							// Exceptions thrown by the popup are swallowed so the receiver keeps
							// working.
							if (PopupWiFiGlobal != null)
							{
								PopupWiFiGlobal.onReceiveWiFiBroiadcast();
							}
						}
						catch (Throwable e)
						{
						}
					}
				}
			}
		};
	}

	private void WiFiReceifer_Register()
	{
		// Needs WiFiReceifer_Create to run first, because registering with null fields fails. Each
		// register call must be paired with one unregister call, since unregistering a receiver
		// that is not registered throws IllegalArgumentException.
		registerReceiver(mNetworkStateIntentReceiver, mNetworkStateChangedFilter);
	}

	private void WiFiReceifer_Unregister()
	{
		unregisterReceiver(mNetworkStateIntentReceiver);
	}

	private void ExportaLogsTeste()
	{
	}

	private void RefreshTela_DebugGPS_sePrecisar()
	{
	}

	public void SetaTodosLayoutPossiveisParaCustomer()
	{
	}

	/**
	 * Returns a sample numeric text for digit counts 5 to 7. Any other count gives "9.99".
	 */
	public String CalcStringBase(int i)
	{
		String s = "9.99";

		switch (i)
		{
			case 5:
				s = "9.999";
				break;
			case 6:
				s = "99.999";
				break;
			case 7:
				s = "999.999";
				break;
		}

		return s;
	}

	private void LeEAtualizaBitmapTulipaIsoladaDaVez(int PIndiceIsolado) throws Throwable
	{

	}

	private void onCreateBloco_LoggerFabrica()
	{

	}

	private void Debug_IniAfer_No_mTextB()
	{
	}

	private void CriaListaNomeRef( int PIndiceLinha )
	{
	}

	private String AnalisaListaAlarmes_AvisaSePane()
	{
		String sRet = "";

		return ( sRet );
	}

	private void sendBlueBoxVoltageDebug()
	{
	}

	private class TRegBlueAtivo
	{
		public boolean bBlueSNSAtivado = false;
		public boolean bBlueKit_AA_Ativado_Master_Ou_Slave = false;
		public boolean bBlueKitB_Blue_CC_Ativado = false;
		public boolean bBlueKit_A_Master = false;
	}

	private void AbrirPopup_RB_Cor_Marcacao_No_Main()
	{
		Popup_Config_RB_Cor_Marcacao PopupConfigMarcacao = null;

		Bitmap bmpA = BitmapFactory.decodeResource(mContext.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_cor_fixa_a_1px);

		PopupConfigMarcacao = new Popup_Config_RB_Cor_Marcacao(mContext, "COR DA MARCAÇÃO", bmpA, edtCustomMain, true, Model.getPreferences(), new OnPopupConfigGenericoListener()
		{
			@Override
			public void OnComando( EnumComandoConfigListener PEnumComando, Object PValor )
			{

			}

			@Override
			public void onDismis()
			{
				RefreshRoadBook_ComPosicionamento_ViaHandler();
				RefreshRB_DashBoard_Ferramentas_Marcacao(RB.getIndiceObjAtual_MARCACAO_VOZ());
				// Saved on dismiss, after the popup may have changed the marking color.
				Model.savePreferencesToHD("AbrirPopup_RB_Cor_Marcacao Main");
			}
		});


		PopupConfigMarcacao.show();
	}

	private void instalarAPK(String pathName)
	{
		Uri dataPath = Uri.fromFile(new File(pathName));
		Intent startInstalling = new Intent(Intent.ACTION_VIEW);
		startInstalling.setDataAndType(dataPath, "application/vnd.android.package-archive");
		startInstalling.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startInstalling);
	}



	private boolean ShareFile(File eFile)
	{
		Intent sharingIntent;

		Uri shareBody;

		// Returns false without starting any intent when the file does not exist.
		File file22 = new File(eFile.getAbsolutePath());
		if (file22.exists() == false)
		{
			Log.e("TOTEM", "Arq nao existe =" + file22.getAbsolutePath());
			return false;
		}

		try
		{
			// A partir do Android 7 o arquivo é compartilhado via FileProvider
			if (android.os.Build.VERSION.SDK_INT >= 24)
			{

				shareBody = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".provider", file22);
				Log.e("TOTEM", "Android NOVO");

			}
			else
			{
				shareBody = Uri.fromFile(file22);
				Log.e("TOTEM", "Android ANTIGO");

			}



			sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_STREAM, shareBody);



			sharingIntent.setType("*/*");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Arquivo Totem (" + FileUtilTotem.getNomeEExtensao(file22.getAbsolutePath()) + ")");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Email enviado pelo App Totem Full Rally\n" + "\nModelo: " + DeviceUtils.getDeviceName() + " Droid " + DeviceUtils.getAndroidVersion() + "\n");

			// Lets the receiving app read the content URI.
			sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(sharingIntent);
			return true;

		}
		catch (Exception e)
		{
			Log.e("TOTEM", "Pane share e=" + e.getMessage());

			return false;
		}


	}

	private void openWifiSettings()
	{
		Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);

		// 212 is the request code used to recognize the result of the settings screen.
		startActivityForResult(intent, 212);
	}

	private void AbrirPopup_Config_ModoMarcacaox()
	{
		Popup_Config_Modo_Marcacao PopupConfigMarcacao;

		PopupConfigMarcacao = new Popup_Config_Modo_Marcacao(mContext, "Modo Marcação", mBmpCtes.getBitmapNotepad(), edtCustomMain, Model.getPreferences(), new OnPopupConfigGenericoListener()
		{
			@Override
			public void OnComando(
 EnumComandoConfigListener PEnumComando,
 Object PValor)
			{

			}

			@Override
			public void onDismis()
			{
				// The visible area is the full display in pixels, used to fit the marking tools.
				Rect RectViewViwsible = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);

				// Reaplica posição e tamanho do modo marcação conforme a configuração escolhida
				UiVw.Ativa_e_Resize_Modo_Marcacao(displayMetrics, Model.getPreferences().getOpMarkToolsPosition(), Model.getPreferences().getOpMarkRBSize(), RectViewViwsible);


				RefreshRoadBook_ComPosicionamento_ViaHandler();

				UiVw.Refresh_Visivel_Ou_Nao_Frame_Botoes_Isolados();

				// Preferences are saved after the screen is updated, so a changed layout is kept
				// across restarts.
				Model.savePreferencesToHD("config Modo Marca");

			}
		});

		PopupConfigMarcacao.show();
	}

	private void AbrirMenuOpcoesModoMarcacao()
	{

		try
		{


			Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
			final CharSequence[] menusOpcao = {"Configurar Modo Marcação", "Limpar todas as marcações" };
			AlertDialog.Builder dialogMenus = new AlertDialog.Builder(mContext);
			dialogMenus.setTitle("Modo Marcacão");

			dialogMenus.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});

			dialogMenus.setItems(menusOpcao, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int item)
				{
					Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
					// Item indexes follow the order of menusOpcao: 0 opens the configuration, 1
					// clears all markings.
					switch (item)
					{

						case 0:
						{
							AbrirPopup_Config_ModoMarcacaox();
							break;
						}

						case 1:
						{
							LimparTodaMarcacao_Confirmacao_Nivel_A();
							break;
						}
					}

				}
			});
			dialogMenus.show();

		}
		catch (Exception e)
		{
			Dlgs.ToastShort(mContext, "AbrirMenuOpcoesModoMarcacao =" + e.getMessage());
		}
	}

	private void LimparTodaMarcacao_Confirmacao_Nivel_A()
	{
		Dlgs.DlgSimNaoColor(this, "Limpar Marcacões",
				"Todas as marcações serão APAGADAS." + "\n" + ":: Apaga voz gravada." + "\n" + ":: Apaga marcação de voz ( sentido )." + "\n" + ":: Apaga desenho mão livre." + "\n" +   "Confirma APAGAR ?", "APAGAR (atenção)", "Não",
				Color.YELLOW, new OnOkCancelDialogListener()
				{
					public void onOk()
					{
						LimparTodaMarcacao_Confirmacao_Nivel_B();
					}

					@Override
					public void onCancel()
					{
					}
				});
	}

	private void LimparTodaMarcacao_Confirmacao_Nivel_B()
	{
		boolean bSomAtivo = Som.isbSomAtivo_False_Eh_Mudo();
		// Forces sound on just for the alarm, then restores the user's mute setting, so the second
		// confirmation is always heard even when the app is muted.
		Som.setbSomAtivo_False_Eh_Mudo(true);
		Som.playSound(Sounds.ALARME_POLICIA);
		Som.setbSomAtivo_False_Eh_Mudo(bSomAtivo);

		// Second confirmation. Clearing runs only after both dialogs are accepted.
		Dlgs.DlgSimNaoColor(this, "Limpar Marcacões", "Desculpe-nos na insistência sobre a confirmação." + "\n" + "Pois todas as marcações serão APAGADAS." + "\n\n" + "Confirma APAGAR ?", "APAGAR (atenção)", "Não", Color.YELLOW, new OnOkCancelDialogListener()
		{
			public void onOk()
			{
				LimparTodaMarcacao_Nao_Chamar_Direto();
			}

			@Override
			public void onCancel()
			{
			}
		});
	}

	/**
	 * Call this only through the two confirmation levels, because it deletes every marking with no
	 * further prompt.
	 */
	private void LimparTodaMarcacao_Nao_Chamar_Direto()
	{
		// Checks every reference and clears only the kinds of marking that are present on it:
		// freehand drawing, fixed color, recorded voice and fixed direction sound.
		for (int i = 0; i < LibERoadFacade.getListaRegRefSize(); i++) // for all references
		{
			TRegMarcacaoManual TRegMarcacaoManual;
			TRegMarcacaoManual = ArqVoz.getRegMarcacaoFromRamFromIndex(i);

			if (PaintUtil.isTemBitmapMaoLivreGravada(i))
			{
				PaintUtil.paintLimparRam_ApagarHD_Ja_Dah_Refresh_Opcional(false, i);
			}

			if (TRegMarcacaoManual.isbTemCorFixa())
			{
				ArqVozAux.ClickTool_CorFixa(i, -1, true);
			}

			if (TRegMarcacaoManual.isbTemMarcacao_VozGravado(i))
			{
				ArqVoz.RemovePonteiroAudioGravadoByIndex(i);
			}

			if (TRegMarcacaoManual.isbTemSomMarcacao_Fixa_Sentido(i))
			{
				ArqVozAux.ClickTool_Som_Fixo(i, (byte) 1, true);
			}

		}

		// The refreshes run once after the loop, not for each reference.
		RefreshRoadBook_ComPosicionamento_ViaHandler();
		RefreshRB_DashBoard_Ferramentas_Marcacao(RB.getIndiceObjAtual_MARCACAO_VOZ());
		ShowTemporizado_User_ViaHandler("Marcações apagadas.");
	}

}

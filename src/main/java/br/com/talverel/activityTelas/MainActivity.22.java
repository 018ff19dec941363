package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.widget.TextView;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.appTotemBase.PopupFileDialog.OnPopupFileSelectListener;
import br.com.talverel.appTotemBase.PopupFileDialog.PopupFileSelect;
import br.com.talverel.appTotemBase.PopupFileDialog.TRegDialogFileSelect;
import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.Evento;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.msgNaoMostrar.MsgNaoMostrar;
import br.com.talverel.appTotemBase.util.CalClock;
import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugRecalcClock;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumRegressivoLargada;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.liberoad.EnumGrupoDeArquivo;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packFormatacoes.ConversoesUtil;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.roadBook.Control.RoadBookController;

import java.io.File;
import java.util.Calendar;

public class MainActivity extends Activity
{

	/**
	 * These saved-second fields hold the last second already announced. The value -1 means nothing
	 * has been announced yet, so the next matching second always fires.
	 */
	private int iSvRegressivoAnimacaoSec;
	private int iSvRegressivoFimTrcBipeSec;
	private int iSvEventosAntecipadosSec;
	/**
	 * Unlike the fields above, this one is not reset when a section is fired. The start countdown
	 * only runs before the start, so the reset does not apply to it.
	 */
	private int iSvRegressivoLaregadaSec;
	private int iSvAvisoAntecipadoMudaTrcSec;

	private boolean bJaLigouSetaDelizante;

	public static HodomController mHodomControl; // public para ser acesso pelo
													// EntidadeReg!!

	// controla eventos e controla Hodometro
	private TNavegCalcUtils NavegCalcUtils;
	private TOrganizadorBancosController OrganizadorBancosControl;
	private RoadBookController RB;

	public static TRegDados RegDados;

	// cria e controla telas cronometro e roadbook
	private SelfDisplayUtils SelfFunc;

	private DisplayMetrics displayMetrics;

	private final Handler mHandlerUpdateVidro;
	private Context mContext;

	public static BlueDroidPilotoController mBlueKitControl_AA;
	public static BlueDroidPilotoController mBlueKitControl_BB;

	// Controla e opera banco de dados
	private RBEDBManager dbManagerRBE;

	// ======================================================================================================================

	public void DisparaTrecho_KmComparado_FromInd_SetaFlag_NAO_CHAMAR_DIRETOxxxxxxxxxxxxxxxxxxxxxxxxxx(int iIndexRef)
	{
		// ZERA todo mundo pq vai disparar novo trecho e tudo pode mudar
		iSvRegressivoFimTrcBipeSec = -1;
		iSvEventosAntecipadosSec = -1;
		iSvAvisoAntecipadoMudaTrcSec = -1;
		iSvRegressivoAnimacaoSec = -1;

		bJaLigouSetaDelizante = false; // disparando trecho, desliga seta
										// delizante!
	}

	public void AvisaVozRegressivoLargadaSePrecisarX()
	{

		// Once the start has happened the start countdown voice is never played again.
		if (RegDados.getRegTime().isbJaLargou())
		{
			return;
		}

		if (Model.getPreferences().getOpRegressivoLargada() == EnumRegressivoLargada.opReglarg_NaoAvisa)
		{
			return;
		}

		// regressivo em centesimos convertido para segundos
		int iRegSeg = RegDados.getRegTime().getRegressivoParaLArgadaAparente() / 100;

		// The voice plays only when the second changes, so each mark sounds once even though this
		// is called repeatedly. Seconds with no case just update the saved value.
		if (iSvRegressivoLaregadaSec != iRegSeg)
		{
			switch (iRegSeg)
			{
			case 1:
				Som.playSound("reg Larg", Sounds.VOZ_1);
				break;
			case 2:
				Som.playSound("reg Larg", Sounds.VOZ_2);
				break;
			case 3:
				Som.playSound("reg Larg", Sounds.VOZ_3);
				break;
			case 4:
				Som.playSound("reg Larg", Sounds.VOZ_4);
				break;
			case 5:
				Som.playSound("reg Larg", Sounds.VOZ_5);
				break;
			case 30:
				Som.playSound("reg Larg", Sounds.VOZ_LARGADA_30SEG);
				break;
			case 60:
				Som.playSound("reg Larg", Sounds.VOZ_LARGADA_1MIN);
				break;
			case 120:
				Som.playSound("reg Larg", Sounds.VOZ_LARGADA_2MIN);
				break;
			case 300:
				Som.playSound("reg Larg", Sounds.VOZ_LARGADA_5MIN);
				break;
			case 900:
				Som.playSound("reg Larg", Sounds.VOZ_LARGADA_15MIN);
				break;
			default:
				break;
			}

			iSvRegressivoLaregadaSec = iRegSeg;
		}

	}

	public void abrirFileSelector_ArquivoBin()
	{

		// Files are moved into the Totem folder first, so the selector, which starts there, lists
		// them.
		moverTodosArquivosDeInteresseParaPastaTotem();

		TRegDialogFileSelect regDefDialog = new TRegDialogFileSelect();
		regDefDialog.strStartPath = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA;
		regDefDialog.iSelectionMode = 1;
		regDefDialog.bForcaCopiarArquivoParaPastaTotem = Model.getPreferences().getOpTipoProva().isbForcaCopiarArquivoParaPastaTotem();

		regDefDialog.bCanSelectDir = false;
		// Road book mode only accepts .bin. Every other file group uses the spreadsheet-type
		// extensions.
		if (Model.getPreferences().getOpModoTrabalho().getOpGrupoArquivo() == EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK )
			regDefDialog.vetFormatFilter = new String[] { ".bin" }; // extensoes
		else
			regDefDialog.vetFormatFilter = new String[] { ".pmm", ".sit", ".txt", ".tot" }; // extensoes

		PopupFileSelect popupFileSelect = new PopupFileSelect(this, regDefDialog);
		popupFileSelect.showPopUp(this, new OnPopupFileSelectListener()
		{

			@Override
			public void onRESULT_PATH(boolean bSelecionouOk, String strSelPath)
			{

				FinalizaFileSelect_AbreArquivoDeFato(bSelecionouOk, strSelPath);

			}

		});

	}

	private void ArquivoOrgSalvarComo()
	{
		// The suggested name is the current base name plus "_cpy", so accepting the default does
		// not overwrite the open file.
		String strNomeProposto = FileUtilTotem.getNomeSemExtensao(dbManagerRBE.getBaseFileName()) + "_cpy";
		Dlgs.EditTextPrompt(mContext, "Salvar Road Book como", strNomeProposto, new OnOkCancelStringDialogListener()
		{

			@Override
			public void onOk(String strNewName)
			{

				if (StringUtilTotem.StringVazia(strNewName))
				{
					Dlgs.ShowErro(mContext, "Nome do arquivo vazio. Operação cancelada!", null);
				}
				else
				{

					// The database is closed before its file is copied, so the copy is taken from
					// a closed file. Both branches below then reopen a base, either the copy or
					// the original after a failure.
					dbManagerRBE.close();

					try
					{
						// The copy keeps the original extension. Only the name comes from the
						// user, and it goes into the editable road book folder.
						String extensaoComPonto = FileUtilTotem.getExtensaoComPonto(dbManagerRBE.getBaseFileName());

						File sourceLocation = new File(dbManagerRBE.getBaseFileName());
						File targetLocation = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL + "/" + strNewName + extensaoComPonto);

						FileUtilTotem.copyFile(sourceLocation, targetLocation);

						// The copy is opened before its path is saved in the preferences. If
						// opening throws, the saved path still points to the previous file.
						InitCustomAdapterCmpOrg_E_BaseOrganizador("Salvar Como", targetLocation.getAbsolutePath());

						Dlgs.ShowAviso(mContext, "Arquivo copiado e agora está aberto:\n" + FileUtilTotem.getNomeEExtensao(dbManagerRBE.getBaseFileName()), null);

						Model.getPreferences().setStrNomeArquivoRBE(targetLocation.getAbsolutePath());
						Model.savePreferencesToHD("salva como");

					}
					catch (Exception e)
					{
						Dlgs.ShowErro(mContext, "Falha na cópia do arquivo", null);
						InitCustomAdapterCmpOrg_E_BaseOrganizador("Exceção Salvar Como", dbManagerRBE.getBaseFileName());

					}

				}

			}

			@Override
			public void onCancel()
			{
				Dlgs.ShowErro(mContext, "Operação cancelada!", null);
			}
		});

	}

	private void ArquivoOrgCriarNovo()
	{
		// Creating, like opening, needs a database extension from the event type. Without one
		// there is no file type to create.
		if (StringUtilTotem.StringVazia( Model.getPreferences().getOpTipoProva().getStrExtensaoBaseDados() ) )
		{
			Dlgs.ShowErro(mContext, "Tipo de prova inadequada criar novo arquivo!", null);
			return;
		}

		Dlgs.EditTextPrompt(mContext, "Criar Arquivo Vazio", new OnOkCancelStringDialogListener()
		{
			@Override
			public void onOk(String strNomeFromString)
			{

				if (StringUtilTotem.StringVazia(strNomeFromString))
				{
					Dlgs.ShowErro(mContext, "Nome do arquivo vazio. Operação cancelada!", null);
				}
				else
				{

					dbManagerRBE.close();

					try
					{
						// Define o caminho para um arquivo vazio dentro do
						// diretório externo
						File externalDir = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL + "/" + strNomeFromString + Model.getPreferences().getOpTipoProva().getStrExtensaoBaseDados() );
						// Opening the new path creates the empty file. The path is saved in the
						// preferences only after this succeeds.
						InitCustomAdapterCmpOrg_E_BaseOrganizador("ArquivoOrgCriarNovo", externalDir.getAbsolutePath());

						Model.getPreferences().setStrNomeArquivoRBE(externalDir.getAbsolutePath());
						Model.savePreferencesToHD("Abrir arquivo, salva nome");

						Dlgs.ShowAviso(mContext, "Arquivo criado e agora está aberto:\n" + FileUtilTotem.getNomeEExtensao(dbManagerRBE.getBaseFileName()), null);

					}
					catch (Throwable e)
					{
						Dlgs.ShowErro(mContext, "Falha na criação do arquivo e=" + e.getMessage(), null);
						InitCustomAdapterCmpOrg_E_BaseOrganizador("Excecao ArquivoOrgCriarNovo", dbManagerRBE.getBaseFileName());
					}

				}

			}

			@Override
			public void onCancel()
			{
				Dlgs.ShowErro(mContext, "Operação cancelada!", null);
			}

		});

	}



	private void abrirFileSelector_ArquivoRBE()
	{

		// Without a database extension for this event type there is no filter to show files, so
		// the selector is not opened.
		if (StringUtilTotem.StringVazia(Model.getPreferences().getOpTipoProva().getStrExtensaoBaseDados()) )
		{
			Dlgs.ShowErro(mContext, "Tipo de prova inadequada para abrir este arquivo!", null);
			return;
		}

		TRegDialogFileSelect regDefDialog = new TRegDialogFileSelect();
		regDefDialog.strStartPath = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL;
		regDefDialog.iSelectionMode = 1;

		regDefDialog.bForcaCopiarArquivoParaPastaTotem = false;

		regDefDialog.bCanSelectDir = false;

		regDefDialog.vetFormatFilter = new String[] { Model.getPreferences().getOpTipoProva().getStrExtensaoBaseDados() }; // extensoes

		PopupFileSelect popupFileSelect = new PopupFileSelect(this, regDefDialog);
		popupFileSelect.showPopUp(this, new OnPopupFileSelectListener()
		{
			@Override
			public void onRESULT_PATH(boolean bSelecionouOk, String strSelPath)
			{
				FinalizaFileSelect_ArquivoRBE_Organizador_AbreArquivoDeFato(bSelecionouOk, strSelPath);

			}

		});

	}

	public void showAlertDialogAboutBox()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String strAppNome = getResources().getString(com.example.zip.R.string.app_name);

		// The BT version is shown only in Blue master mode, where the sensor library is expected
		// to be in use.
		String strAntenaVerHard = Model.getPreferences().getOpModoTrabalho().isbEhBlueMaster() ? " (BT v" + mHodomControl.BlueSNS.getVersionLib() + ")" : "";

		String strExtraTelaOrg = "";
		if (Model.getPreferences().getOpTipoProva().isbOrganizador() )
		{
			// This text is set first so that it stays as the message when reading the organizer
			// data throws.
			strExtraTelaOrg = "--- Organizador -------\nFalha Base Fechada!\n";
			
			try
			{
				strExtraTelaOrg = "--- Organizador -------\n" + FileUtilTotem.getNomeEExtensao(dbManagerRBE.getBaseFileName()) + "\n Data Limite="
						+ FormatCalendar.CalendarToStr(OrganizadorBancosControl.getRegTokenOrg().calDataExpiracao, EnumCalFormat.opCAL_Data) + "\n Modo Org Ativado="
						+ FormatacoesUtils.BoolToStrSimNao(OrganizadorBancosControl.isbModoFullAtivado()) + "\n";
			} catch (Exception e){}
		}

		String strAbout = "";

		strAbout += "--- Versões --------\n" + strAppNome + " (" + DeviceUtils.getAPKVersionName(this) + ") (LibArq v" + LibERoadFacade.getLibVersion() + ")" + strAntenaVerHard + "\n" +
				  strExtraTelaOrg ;

		strAbout += "--- Arquivo -------\n" + ERoadFileUtil.fileNameBin + "\n" + "Versao Totem Planilha: " + LibERoadFacade.getVersaoTotemPlanilha() + "\n" + "Qtde Trechos: " + LibERoadFacade.getListaRegTrcSize() + " / "
						+ "Qtde Refs: " + LibERoadFacade.getListaRegRefSize() + "\n";
		strAbout += "--- Infos ---------\nLarg x Alt: " + displayMetrics.widthPixels + " x " + displayMetrics.heightPixels + "\n" +
					"Modelo: " + DeviceUtils.getDeviceName() + " Droid " + DeviceUtils.getAndroidVersion() + "\n";

		String strExtraAntena = "";
		try
		{
			strExtraAntena = mHodomControl.getBlueSNS().isConectado_E_LinkOk() ? "--- Sensor Blue ---------\n" + "Antena: " + mHodomControl.getBlueSNS().getDeviceName() + " "
					+ mHodomControl.getBlueSNS().getStrVerTipoHard() + "\n" + "" + mHodomControl.getBlueSNS().getmRegBlueDevice().getOpTipoBlackBox().getItemDescricao() + "\n" : "Não Conectado\n";
		}
		catch (Exception e)
		{
			strExtraAntena = "não conectado (x2)";
		}

		strAbout += strExtraAntena;

		strAbout += "--- Info Relogio ----\n" + "Calibração Relogio: " + FormataNavTotem.strMiliPorHora(Model.getPreferences().getiCalMiliSegPorHora(), true) + "\n";
		// Calibration details are listed only when a rate is set. A rate of 0 means no clock
		// correction.
		strAbout += Model.getPreferences().getiCalMiliSegPorHora() != 0 ? "Calib Off Set: " + FormataNavTotem.strMiliToDataHMS(Model.getPreferences().getlMiliCalendarOffSetCalClock()) + "\n"
				+ "Elapsed: " + FormataNavTotem.strMiliToMin_HoraDecimal(CalClock.getlElapsedMiliDesdeOffSet()) + "\n"
				+ "Delta Corrigido : " + FormataNavTotem.strCentToCent_SegDuasCasas(CalClock.getlDeltaCalibracaoCentAplicarNoRelogio()) + "\n" : "";

		// The first value is the JVM heap limit in MB, for example 268435456 bytes / 1048576 =
		// 256. The second is the per-app memory class reported by the system.
		strAbout += "--- Outros --------\n" + "Memoria Max: " + ConversoesUtil.LimitaCasasAfer((float) (Runtime.getRuntime().maxMemory() / (1024L * 1024L)), 1) + "Mb "
				+ ConversoesUtil.LimitaCasasAfer(((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass(), 1) + "Mb\n" + "www.exemplo.example";

		TextView textView = new TextView(this);
		SpannableString s = new SpannableString(strAbout);
		// Linkify makes the web address at the end tappable. LinkMovementMethod is needed for the
		// tap to open it.
		Linkify.addLinks(s, Linkify.WEB_URLS);
		textView.setText(s);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		builder.setView(textView).setCancelable(false).setPositiveButton("Fechar", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}

		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	public void iniciarNavegacao_RecalcRelogio_Dados_Refresh()
	{

		try
		{

			NavegCalcUtils.RecalculaRelogioRetornaEmRegTime_SENSORBLUE(EnumOrigemDebugRecalcClock.CTE_ORIGEM_CLOCK_iniciarNavegacao_RecalcRelogio_Dados_Refresh, Calendar.getInstance(),
					Model.getPreferences().getlHoraLargadaCent(), RegDados.getRegTime());

			REFRESH_TUDO_ViaHandler(2);

			RefreshBatteryDroidStatus_ViaHandler();

		} catch (Exception e)
		{}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		// giro de tela: atualiza as medidas e remonta a tela
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		ResizeRefreshTela_AntigoMontaEsqueleto("giro de tela");

		if (Model.getPreferences() != null)
		{
			TNavGrafico_TNavCorVariavel_CorTNav_SetaLimites();
		}

		sendMsg_What_Tipo_ParaMainUI(43, 0);
		sendMsg_What_Obj_ParaMainUI(29, "from On Giro Pagina");

		// Any status controller may still be null here. An exception skips the rest of the block,
		// but the exit handler below still runs.
		try
		{
			RefreshStatusBTMain(mBlueKitControl_AA.getBlueKit());
			RefreshStatusBTMain(mHodomControl.getBlueSNS());
			RefreshStatusBTMain(mBlueKitControl_BB.getBlueKit());
			iniciarNavegacao_RecalcRelogio_Dados_Refresh();
		} catch (Exception e)
		{}

		TotExit_ViaHandlerX("On Giro");
	}

	private void ResizeRefreshTela_AntigoMontaEsqueleto(String strOrigem)
	{
		// The orientation from the preferences is applied again on every rebuild, so a rotation
		// does not override the chosen orientation.
		setRequestedOrientation(Model.getPreferences().getOpTelaOrientacao().getiIntScreenOrientationValue());

		try
		{
			SelfFunc.CriaEPreencheListaCampo();

			if (Model.getPreferences().getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER))
			{
				CarregaArquivoDeDefinicaoDeTelaCustomNaoAplica();
			}
		} catch (Exception e)
		{
			Dlgs.ShowErro(mContext, "Falha grave criação Editor de Tela (Self) e=" + e.getMessage(), null);
		}

		Resize_Tela_Protegido("create");

		iniciarNavegacao_RecalcRelogio_Dados_Refresh();

		sendMsg_What_Obj_ParaMainUI(29, "RemontaResizeRefreshTela");

		RefreshBatteryDroidStatus_ViaHandler();
	}

	/**
	 * After a new section every countdown can restart. Setting the saved seconds to -1 lets the
	 * next matching second play again, even if it equals the one played last.
	 */
	public void ResetaFlags_PorCausa_DisparaTrecho_DisparaRefresh()
	{

		iSvRegressivoFimTrcBipeSec = -1;
		iSvEventosAntecipadosSec = -1;
		iSvAvisoAntecipadoMudaTrcSec = -1;
		iSvRegressivoAnimacaoSec = -1;

		bJaLigouSetaDelizante = false; // disparando trecho, desliga seta
										// delizante!

		REFRESH_TUDO_ViaHandler(9);
	}

	private void ReativaNavegacao()
	{
		Model.getPreferences().setbNavegacaoCanceladaPeloUser(false);
	}


	private void ReativaNavegacaoPeloRefIndex(int iIndexRef)
	{
		// Navigation is re-enabled only for references in a real section, meaning a section number
		// above 0.
		if (LibERoadFacade.getRegRef(iIndexRef).getTrcNumReal() > 0)
			ReativaNavegacao();
	}

	public void DisparaTrechoNumeroDigitado_CancelaNaveg_SePrecisar(int iNumTrechoDaFaixaT0, TRegLogCorrecao regLogCorrecaoUtilizado)
	{

		// Zero-based index of the typed section. When the typed number is 0 this is -1, but it is
		// only used when the number ends up non-zero, so the -1 is never passed to the search.
		int iNumTrecho = iNumTrechoDaFaixaT0 - 1;

		// Section zero exists only for calibration. If the route has a calibration section,
		// navigation is marked as cancelled by the user and the start distance stays 0. Otherwise
		// the user is told it is not needed and section 1 is fired instead.
		if (iNumTrechoDaFaixaT0 == 0)
		{

			if (Busca.isTemTrechoAfericao())
			{
				Model.getPreferences().setbNavegacaoCanceladaPeloUser(true);

			}
			else
			{
				if (!Model.getPreferences().isbMostrarMsgNaoPrecisaTrcZero())
				{
					MessageBox("Não é necessário disparar o trecho Zero para Aferir.\nDisparado trecho 1.");
				}

				MsgNaoMostrar.ShowDicaNaoPrecisaTrechoZero(mContext);

				// The typed number is changed to 1, but iNumTrecho was already computed from the
				// original 0 and stays -1. So the lookup below runs with index -1 in this path.
				iNumTrechoDaFaixaT0 = 1;

			}

		}

		// The start distance stays 0 when section zero is fired with calibration. Any other
		// section starts at the accumulated km of its index.
		int iNovoInicioValido = 0;
		if (iNumTrechoDaFaixaT0 != 0)
		{

			iNovoInicioValido = Busca.KmAcumulado_From_IndTrc(iNumTrecho);

			ReativaNavegacao();

		}

		// The start distance must be written into the correction record before it goes to the
		// odometer. The odometer finishes from this record.
		regLogCorrecaoUtilizado.setiValorDigitadoAcumulado(iNovoInicioValido);

		// Pending screen refresh messages of type 2 are dropped, so a redraw queued before the
		// odometer change cannot show stale values.
		mHandlerUpdateVidro.removeMessages(2);

		mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(regLogCorrecaoUtilizado,
				EnumOrigemCmdSns.CTE_CMD_FROM_DisparaTrecho_Navegador_TRC_PLUS_KM_APONTADOR_FROM_VIDRO, false);

		RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);
	}

}

/*
 * Configuration screen for the app: one static ConfigSettings object holds the values being
 * edited, and static helpers read from it, write to it and render it into the screen's views. Each
 * numeric field is edited the same way: read the current value, build a titled EditorLayout, call
 * prepareEditor, then open the shared editor dialog with a per-field listener. Summary helpers
 * turn stored numbers into sentences for the labels. File choices come back through
 * onActivityResult, sorted by request code. Lazily built ordinal tables map enum constants to
 * fixed case numbers.
 */
package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.dialog.EditorLayoutFactory;
import br.com.talverel.editor.EditorDialogHelper;
import br.com.talverel.editor.EditorLayout;
import br.com.talverel.files.FileNameUtil;
import br.com.talverel.files.FilePaths;
import br.com.talverel.fullRallyTotem.R;
import br.com.talverel.fullRallyTotem.config.AppSettings;
import br.com.talverel.fullRallyTotem.config.ConfigSettings;
import br.com.talverel.fullRallyTotem.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.fullRallyTotem.screen.ScreenItemType;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.sound.SoundId;
import br.com.talverel.sound.SoundPlayer;
import br.com.talverel.timeformat.TimeFormatMode;
import br.com.talverel.timeformat.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

public class TelaConfiguracaoActivity extends Activity
{
	/**
	 * Shared static state: every static helper reads and writes this one object, so it must be
	 * assigned before any of them run.
	 */
	public static ConfigSettings settings;

	/**
	 * View references are static so the static edit and label helpers can reach them without an
	 * activity instance.
	 */
	private static LinearLayout holdUnblockLayout;
	private static LinearLayout blockAfterLayout;
	private static LinearLayout kmRegressiveBarLayout;
	private static LinearLayout alertBeforeTransitionLayout;
	private static LinearLayout maxPartialDistanceLayout;
	private static LinearLayout minKmNextLayout;
	private static LinearLayout afastamentoLayout;
	private static LinearLayout sectionLayout;
	private static LinearLayout transitionDelayLayout;
	private static LinearLayout contentLayout;
	private static LinearLayout detailsLayout;
	private static LinearLayout extrasLayout;
	private static LinearLayout optionsLayout;
	static TextView fileView;
	private static CheckBox fileCheckBox;
	static TextView secondFileView;
	private static CheckBox secondFileCheckBox;

	// Lookup tables mapping enum ordinals to switch case indexes
	private static int[] tipoProvaOrdinals;
	/**
	 * Cached on first use by the matching getter; null until then.
	 */
	private static int[] screenItemTypeOrdinals;
	private static int[] kmFormatOrdinals;
	private static int[] adjustOptionOrdinals;

	TextView summaryViewOne;
	TextView summaryViewTwo;
	TextView summaryViewThree;
	TextView summaryViewFour;
	TextView summaryViewFive;
	TextView summaryViewSix;

	/**
	 * Starts null; every edit method calls prepareEditor(activity) before editor.show, so that
	 * call must stay first.
	 */
	static EditorDialogHelper editor = null;
	private static List items;
	
	private TextView fileNameView;

	public static Vtf vtfInstance;
	
	/**
	 * Shows only the name part of the stored layout path, prefixed with "Arquivo : "; called after
	 * a layout file is picked under request code 406.
	 */
	private void updateFileName() {
		String fileName = FileNameUtil.extractName(settings.velocityRoadBookLayout);
		fileNameView.setText("Arquivo : " + fileName);
	}

	/**
	 * Sets one summary label for each of the six screen configs from its screen type's item
	 * summary; the six TextViews must be bound first.
	 */
	public final void refreshSummaries() {
		this.summaryViewOne.setText(settings.firstScreenConfig.getOpTipoTela().getItemSummary());
		this.summaryViewTwo.setText(settings.secondScreenConfig.getOpTipoTela().getItemSummary());
		this.summaryViewThree.setText(settings.thirdScreenConfig.getOpTipoTela().getItemSummary());
		this.summaryViewFour.setText(settings.fourthScreenConfig.getOpTipoTela().getItemSummary());
		this.summaryViewFive.setText(settings.fifthScreenConfig.getOpTipoTela().getItemSummary());
		this.summaryViewSix.setText(settings.sixthScreenConfig.getOpTipoTela().getItemSummary());
	}

	/**
	 * Opens the FileDialog to pick one ".lyt" file from the layout folder, with directory
	 * selection off and the app's orientation passed along. Request code 406 routes the result to
	 * the matching branch of onActivityResult.
	 */
	static void openLayoutFileDialog(TelaConfiguracaoActivity activity) {
		Intent intent = new Intent(activity, FileDialog.class);
		intent.putExtra("FORMAT_FILTER", new String[]{".lyt"});
		intent.putExtra("START_PATH", FilePaths.layoutFolder);
		intent.putExtra("SELECTION_MODE", 1);
		intent.putExtra("START_ORIENTATION",
				AppSettings.getSettings().displayOptions.getiIntScreenOrientationValue());
		intent.putExtra("CAN_SELECT_DIR", false);
		activity.startActivityForResult(intent, 406);
	}

	/**
	 * Seeds the editor with the stored distance in metres and passes "999" where the two-digit
	 * fields pass "99"; the listener gets the activity and the label view for the edited value.
	 */
	static void editMagneticResetDistance(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int distance = settings.magneticResetDistance;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics,
				"Dist. Zeramento magnético (metros)");
		prepareEditor(activity);
		editor.show(distance, "999", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new MagneticResetDistanceListener(activity, view));
	}

	/**
	 * Same sequence as the magnetic reset editor: read the value, build the titled layout,
	 * prepare, show with "999".
	 */
	static void editKmRegressiveBar(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int distance = settings.kmRegressiveBarDistance;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics, "Barra de Km Regressivo (metros)");
		prepareEditor(activity);
		editor.show(distance, "999", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new KmRegressiveBarListener(activity, view));
	}

	/**
	 * Same edit sequence for the pre-transition sound alert distance, shown with "99".
	 */
	static void editAlertBeforeTransition(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int distance = settings.alertBeforeTransitionDistance;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics,
				"Alerta sonoro Antes da Transição (metros)");
		prepareEditor(activity);
		editor.show(distance, "99", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new AlertBeforeTransitionListener(activity, view));
	}

	/**
	 * Same edit sequence for the departure distance, shown with "99".
	 */
	static void editDepartureDistance(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int distance = settings.departureDistance;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics, "Afastamento (m)");
		prepareEditor(activity);
		editor.show(distance, "99", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new DepartureDistanceListener(activity, view));
	}

	static void editRefTransitionDelay(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		// Stored in hundredths of a second, edited in seconds
		int seconds = settings.refTransitionDelay / 100;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics,
				"Transição Ref Atraso (seg)");
		prepareEditor(activity);
		editor.show(seconds, "99", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new RefTransitionDelayListener(activity, view));
	}

	/**
	 * Same edit sequence for the minimum distance before the next reference, shown with "99".
	 */
	static void editMinKmForNext(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int distance = settings.minKmForNext;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics, "Minimo Km para Prox (metros)");
		prepareEditor(activity);
		editor.show(distance, "99", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new MinKmForNextListener(activity, view));
	}

	/**
	 * Same edit sequence for the maximum partial distance, shown with "999".
	 */
	static void editMaxPartialDistance(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int distance = settings.maxPartialDistance;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics,
				"Distância Parcial Máxima (metros)");
		prepareEditor(activity);
		editor.show(distance, "999", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new MaxPartialDistanceListener(activity, view));
	}

	/**
	 * Edits the block delay in seconds, stored as-is with no unit conversion.
	 */
	static void editBlockAfter(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int seconds = settings.blockAfterSeconds;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics, "Bloquei após(seg)");
		prepareEditor(activity);
		editor.show(seconds, "99", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new BlockAfterListener(activity, view));
	}

	/**
	 * Edits the unblock hold time in seconds, stored as-is with no unit conversion.
	 */
	static void editUnblockHold(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int seconds = settings.unblockHoldSeconds;
		EditorLayout editorLayout = EditorLayoutFactory.create(activity, metrics, "Desbloqueio mantido por(seg)");
		prepareEditor(activity);
		editor.show(seconds, "99", editorLayout, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new UnblockHoldListener(activity, view));
	}

	/**
	 * The label helpers below only format text; none of them writes to settings.
	 */
	public static void setStopMovementText(TextView text, int metros) {
		String textoModificado = "Se estiver parado, considera movimento se afastar " + metros + "m do pto de parada";

		text.setText(textoModificado);
	}

	/**
	 * Takes hundredths of a second like refTransitionDelay and shows whole seconds: 350 gives "3
	 * segundos".
	 */
	public static void setRefDaVezText(TextView text, int valor) {
		String textoModificado = "Ref da VEZ mantém-se em transição até no máximo " + (valor / 100) + " segundos.";

		text.setText(textoModificado);
	}

	public static void setInterruptDistanceText(TextView text, int metros) {
		String textoModificado = "Interrompe transição se próxima referência estiver à menos de " + metros + " metros";

		text.setText(textoModificado);
	}

	public static void setShowBeforeText(TextView text, int metros) {
		String textoModificado = "Mostrar " + metros + " metros antes da referência";

		text.setText(textoModificado);
	}

	public static void setSoundAlertText(TextView text, int metros) {
		String textoModificado = "Alerta sonoro " + metros + " metros antes da referência";

		text.setText(textoModificado);
	}

	/**
	 * A null view is ignored. The sign picks the wording: zero gives "Calibração desabilitada",
	 * positive "Adianta", negative "Atrasa". The three branches cover every int, so the "x-x"
	 * start value is always replaced.
	 */
	public static void setCalibrationText(TextView text, int segHora) {
		if (text == null)
			return;

		String textoModificado = "x-x";

		if (segHora == 0) {
			textoModificado = "Calibração desabilitada";
		} else if (segHora > 0) {
			textoModificado = "Adianta ";
		} else if (segHora < 0) {
			textoModificado = "Atrasa ";
		}

		if (segHora != 0) {
			// Usu entra com tempo em ms
			textoModificado += "("
					+ TimeFormatter.format(Math.round(segHora / 10), TimeFormatMode.opHMSC_SINAL_VARIAVEL)
					+ " seg por hora) ";

			textoModificado += " (" + segHora + " ms por hora)";
		}

		text.setText(textoModificado);
	}

	/**
	 * Stores the volume in settings.navigatorSimpleLayout, shows it as a percentage, then sets the
	 * beep volume before playing a sample. That order makes the sample play at the new level.
	 */
	public static void setFastBeepVolume(TextView textSummary, int volume) {
		settings.navigatorSimpleLayout = volume;
		textSummary.setText(settings.navigatorSimpleLayout + "%");
		SoundPlayer.setBeepVolume(settings.navigatorSimpleLayout);
		SoundPlayer.play(SoundId.SOM_FAST_BEEP_AGUDO);
	}

	/**
	 * Stores the volume in settings.navigatorRoadBookLayout and sets the alert volume before
	 * MainActivity.alertPlayer plays, so the preview uses the new level.
	 */
	public static void setAlertVolume(TextView textSummary, int volume) {
		settings.navigatorRoadBookLayout = volume;
		textSummary.setText(settings.navigatorRoadBookLayout + "%");
		SoundPlayer.setAlertVolume(volume);
		MainActivity.alertPlayer.playAlert();
	}
	
	/**
	 * Replaces the static list with a new empty one, dropping any earlier contents.
	 */
	private static void initItems()
	{
		items = new ArrayList();
	}
	
	/**
	 * True if either the path or the name of the first file is null or empty, since
	 * TextUtils.isEmpty treats both as empty.
	 */
	static boolean isFileMissing() {
		return TextUtils.isEmpty(settings.firstFilePath) || TextUtils.isEmpty(settings.firstFileName);
	}

	/**
	 * Same check for the second file's path and name.
	 */
	static boolean isSecondFileMissing() {
		return TextUtils.isEmpty(settings.secondFilePath) || TextUtils.isEmpty(settings.secondFileName);
	}

	/**
	 * Built once and cached in the static field. Constants that are not mapped keep the default 0.
	 * Each assignment sits in its own try so a constant missing at run time (NoSuchFieldError)
	 * skips only its own entry.
	 */
	private static int[] getTipoProvaOrdinals() {
		int[] ordinals = TelaConfiguracaoActivity.tipoProvaOrdinals;
		if (ordinals == null) {
			ordinals = new int[EnumTipoProva.values().length];
			try {
				ordinals[EnumTipoProva.CTE_PROVA_REGULARIDADE.ordinal()] = 1;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[EnumTipoProva.CTE_PROVA_VELO.ordinal()] = 2;
			} catch (NoSuchFieldError e1) {}
			TelaConfiguracaoActivity.tipoProvaOrdinals = ordinals;
		}
		return ordinals;
	}

	/**
	 * The array is sized by allValues(). The case numbers group the types: light-colour items 1–8,
	 * the same items in dark colour 9–16 in the same order, markers 17–22, and opTpCfg items
	 * 23–31.
	 */
	private static int[] getScreenItemTypeOrdinals() {
		int[] ordinals = TelaConfiguracaoActivity.screenItemTypeOrdinals;
		if (ordinals == null) {
			ordinals = new int[ScreenItemType.allValues().length];
			try {
				ordinals[ScreenItemType.opTpCfg_BarrKmRegressivox.ordinal()] = 23;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_MarkAutoDL.ordinal()] = 24;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_MarkAutoNT.ordinal()] = 25;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_MarkRefCurtaBorda.ordinal()] = 31;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_MarkRefCurtaFundox.ordinal()] = 30;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_RefDaVez.ordinal()] = 27;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_RefFutura.ordinal()] = 28;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_RefPassadax.ordinal()] = 26;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTpCfg_RefRBFundox.ordinal()] = 29;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Cronometro_CorClara.ordinal()] = 4;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Cronometro_CorEscura.ordinal()] = 12;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_KmIdeal_CorClara.ordinal()] = 1;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_KmIdeal_CorEscura.ordinal()] = 9;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_KmPrincipal_CorClara.ordinal()] = 3;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_KmPrincipal_CorEscura.ordinal()] = 11;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_KmVeiculo_CorClara.ordinal()] = 2;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_KmVeiculo_CorEscura.ordinal()] = 10;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Mark_Atencao_CorEscura.ordinal()] = 19;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Mark_Dir_CorEscura.ordinal()] = 17;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Mark_EmFrente_CorEscura.ordinal()] = 20;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Mark_Esq_CorEscura.ordinal()] = 18;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Mark_Perigo_CorEscura.ordinal()] = 21;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Mark_VozGravada.ordinal()] = 22;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Relogio_CorClara.ordinal()] = 5;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_Relogio_CorEscurax.ordinal()] = 13;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_VelInst_CorClara.ordinal()] = 6;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_VelInst_CorEscura.ordinal()] = 14;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_VelTrcAtual_CorClara.ordinal()] = 7;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_VelTrcAtual_CorEscura.ordinal()] = 15;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_VelTrcProx_CorClara.ordinal()] = 8;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[ScreenItemType.opTp_VelTrcProx_CorEscura.ordinal()] = 16;
			} catch (NoSuchFieldError e1) {}
			TelaConfiguracaoActivity.screenItemTypeOrdinals = ordinals;
		}
		return ordinals;
	}

	/**
	 * Maps the three km formats to 1, 2 and 3, in the order 100 m, 10 m, 1 m.
	 */
	private static int[] getKmFormatOrdinals() {
		int[] ordinals = TelaConfiguracaoActivity.kmFormatOrdinals;
		if (ordinals == null) {
			ordinals = new int[EnumKmFormat.values().length];
			try {
				ordinals[EnumKmFormat.op1Casa_100m.ordinal()] = 1;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[EnumKmFormat.op2Casas_10m.ordinal()] = 2;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[EnumKmFormat.op3Casa_1m.ordinal()] = 3;
			} catch (NoSuchFieldError e1) {}
			TelaConfiguracaoActivity.kmFormatOrdinals = ordinals;
		}
		return ordinals;
	}

	/**
	 * Package-private, unlike the other table getters. Start options map to 1 and 3 and end
	 * options to 2 and 4, with "Adian" before "Atras" in each pair.
	 */
	static int[] getAdjustOptionOrdinals() {
		int[] ordinals = TelaConfiguracaoActivity.adjustOptionOrdinals;
		if (ordinals == null) {
			ordinals = new int[TimeAdjustOption.allValues().length];
			try {
				ordinals[TimeAdjustOption.opFimAdian.ordinal()] = 2;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[TimeAdjustOption.opFimAtras.ordinal()] = 4;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[TimeAdjustOption.opIniAdian.ordinal()] = 1;
			} catch (NoSuchFieldError e1) {}
			try {
				ordinals[TimeAdjustOption.opIniAtras.ordinal()] = 3;
			} catch (NoSuchFieldError e1) {}
			TelaConfiguracaoActivity.adjustOptionOrdinals = ordinals;
		}
		return ordinals;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 404:
			// The picker decides whether the result is accepted; only then are the name and path
			// copied into settings, the checkbox ticked and the label redrawn.
			if (MainActivity.primaryModule.filePicker.handleResult(resultCode, data)) {
				settings.firstFileName = MainActivity.primaryModule.filePicker.getSelectedName();
				settings.firstFilePath = MainActivity.primaryModule.filePicker.getSelectedPath();
				fileCheckBox.setChecked(true);
				updateFileText(fileView);
			}
			break;
		case 405:
			// Second-file pick, read through the secondary module's channel picker and written to
			// the second-file fields.
			if (MainActivity.secondaryModule.channel.filePicker.handleResult(resultCode, data)) {
				settings.secondFileName = MainActivity.secondaryModule.channel.filePicker.getSelectedName();
				settings.secondFilePath = MainActivity.secondaryModule.channel.filePicker.getSelectedPath();
				secondFileCheckBox.setChecked(true);
				updateSecondFileText(secondFileView);
			}
			break;
		case 406:	
			if (resultCode == android.app.Activity.RESULT_OK) {
				// Relies on data carrying RESULT_PATH whenever the result is RESULT_OK.
				String path = data.getStringExtra("RESULT_PATH");
				// Written through AppSettings.getSettings(), while updateFileName reads through
				// the static settings field.
				AppSettings.getSettings().velocityRoadBookLayout = path;

				updateFileName();
			} else if (resultCode == android.app.Activity.RESULT_CANCELED) {
				Toast.makeText(this, getString(R.string.acao_cancelada), Toast.LENGTH_SHORT)
						.show();
			}
			break;	
		default:
			break;
		}
	}
}

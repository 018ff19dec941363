/*
 * Holds the state and helper routines behind a settings screen, almost all of it in static fields
 * shared by every instance of the activity. Numeric settings are edited through one cached editor
 * dialog. initEditor must run before each show, and onDestroy releases the editor only when the
 * closing activity created it. Clock calibration uses its own Dialog, and enumerated options use a
 * picker dialog. Each dialog hands the activity, the target TextView and, where needed, the
 * context and metrics to a listener object that handles the result. Row selection and the items
 * list group rows by parent layout so a whole page can be shown or hidden at once.
 */
package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.fullRallyTotem.constante.EnumEditorOuEdiWaitID;
import java.util.List;

public class TelaConfiguracaoActivity extends Activity {

	/**
	 * Static, so it is shared by every instance; nothing here assigns it, so it stays null unless
	 * set elsewhere.
	 */
	static DisplayMetrics metrics = null;

	/**
	 * Read by the show and edit methods below for current values, so it must be set before any of
	 * them runs.
	 */
	public static br.com.talverel.fullRallyTotem.config.ConfigSettings settings;

	static br.com.talverel.editor.EditorDialogHelper editor = null;
	static private Context editorContext = null;
	/**
	 * Every edit method calls this right before editor.show, so the editor is non-null there and
	 * is bound to the activity that opens it.
	 */
	private static void initEditor(Context context)
	{
		// The editor is kept in a static field and reused while the same context calls; a new
		// context gets a new editor.
		if( editor == null || editorContext != context ) {
			DisplayMetrics displayMetrics = metrics;
			editor = new br.com.talverel.editor.EditorDialogHelper(context, "Editor Condig");
			editorContext = context;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared editor only if this instance created it, so a newer activity's editor
		// survives an older one being destroyed.
		if (editorContext == this) {
			editor = null;
			editorContext = null;
		}
	}

	static public LinearLayout selectedRow;
	static private br.com.talverel.fullRallyTotem.model.RowColors rowColors;

	/**
	 * rowColors must be set before the first call; on that first call selectedRow is null, so only
	 * the new row is painted.
	 */
	public static void selectRow(LinearLayout row) {
		if (selectedRow != null)
			selectedRow.setBackgroundColor(rowColors.normalColor);
		row.setBackgroundColor(rowColors.selectedColor);
		selectedRow = row;
	}

	/**
	 * Raw list whose elements are cast to ModeItem in setItemVisible; it must be non-null before
	 * addItem runs.
	 */
	static private List items;
	static private int[] tipoProvaOrdinalMap;
	static private int[] cfgTypeOrdinalMap;
	static private int[] kmFormatOrdinalMap;
	static private int[] transitionPhaseOrdinalMap;

	/*
	 * Cria um item a partir dos layouts e regras informados e o acrescenta
	 * a lista items.
	 */
	private static void addItem(LinearLayout layout, String imageName,
			br.com.talverel.fullRallyTotem.model.ConfigGroupRules settings, LinearLayout layoutDetail,
			String text) {
		br.com.talverel.fullRallyTotem.model.ModeItem i = new br.com.talverel.fullRallyTotem.model.ModeItem(layout, imageName, settings,
				layoutDetail, text);
		items.add(i);
	}

	/*
	 * Exibe ou oculta todos os itens ligados ao layout informado.
	 */
	private static void setItemVisible(LinearLayout layoutModePage,
			boolean visible) {
		// GONE rather than INVISIBLE, so hidden rows also give up their space in the layout.
		int visibility = visible ? View.VISIBLE : View.GONE;

		for (Object o : items) {
			br.com.talverel.fullRallyTotem.model.ModeItem i = (br.com.talverel.fullRallyTotem.model.ModeItem) o;
			// Items with no parent layout are never toggled by this method.
			if (i.parentLayout != null && i.parentLayout.equals(layoutModePage))
				i.layout.setVisibility(visibility);
		}
	}

	public static void showFileStatus(TextView view) {
		// Disabled gives "Desabilitado"; enabled with the file missing gives the two-line prompt
		// to pick one; otherwise it shows settings.fileName.
		view.setText(settings.fileEnabled ? isFileMissing() ? "Clique Aqui\nPara selecionar" : settings.fileName : "Desabilitado");
	}

	public static void showStopSpeed(TextView view, double speed) {
		view.setText("Se estiver andando, considera parado abaixo de " + br.com.talverel.format.SpeedFormatter.format(speed));
	}

	public static void showGroupDistance(TextView view, int distance) {
		// The distance is shown as given in metres, e.g. 50 ends the text with "menor do que 50
		// m.".
		view.setText("Agrupa refs. com dist\u00e2ncia parcial menor do que " + distance + " m.");
	}

	static void showClockCalibrationDialog(TelaConfiguracaoActivity activity, Context context, TextView view) {
		Dialog dialog = new Dialog(context);
		dialog.setContentView(br.com.talverel.fullRallyTotem.R.layout.dialog_digita_calib_clock);
		dialog.setTitle("Calibra\u00e7\u00e3o Relogio");
		EditText text = (EditText) dialog.findViewById(br.com.talverel.fullRallyTotem.R.dialog_digita_calib_clock.editCalClock);
		Button okButton = (Button) dialog.findViewById(br.com.talverel.fullRallyTotem.R.dialog_digita_calib_clock.btnOk);
		Button cancelButton = (Button) dialog.findViewById(br.com.talverel.fullRallyTotem.R.dialog_digita_calib_clock.btnCancel);
		// The OK listener gets the input field and the target view; the cancel listener gets only
		// the activity and the dialog.
		okButton.setOnClickListener(new CalibClockOkListener(activity, dialog, text, view));
		cancelButton.setOnClickListener(new CalibClockCancelListener(activity, dialog));
		dialog.show();
	}

	static void editDistanceBefore(TelaConfiguracaoActivity activity, Context context, TextView view, DisplayMetrics metrics) {
		// The current setting seeds the editor; the title notes that zero turns the feature off.
		int distance = settings.distanceBefore;
		br.com.talverel.editor.EditorParams params = br.com.talverel.common.EditorParamsFactory.create(activity, metrics,
				"Dist\u00e2ncia ANTES (metros) (zero desabilita)");
		initEditor(activity);
		// Passes the "999" pattern, the config-screen editor id and a listener that also receives
		// the context and metrics.
		editor.show(distance, "999", params, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new DistanceBeforeEditListener(activity, context, view, metrics));
	}

	static void editDistanceAfter(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
		int distance = settings.distanceAfter;
		br.com.talverel.editor.EditorParams params = br.com.talverel.common.EditorParamsFactory.create(activity, metrics,
				"Dist\u00e2ncia DEPOIS (metros) (zero desabilita)");
		// Same flow as editDistanceBefore, but its listener takes only the activity and the target
		// view.
		initEditor(activity);
		editor.show(distance, "999", params, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new DistanceAfterEditListener(activity, view));
	}

	/* Edita o limite de tolerancia escolhido (adiantado/atrasado, inicio/fim). */
	static void editTolerance(TelaConfiguracaoActivity activity, ToleranceLimit limit, Context context, TextView view,
			DisplayMetrics metrics) {
		// Kept only when the mapped case is not 1 to 4; then the editor opens with value 0 under
		// this title.
		String title = "x-x";
		int value;
		// The limit's ordinal is translated through the map to cases 1 to 4, each pairing a title
		// with one of the four tolerance settings.
		switch (toleranceLimitSwitchMap()[limit.ordinal()]) {
			case 1:
				title = "Ini Adiantado (seg)";
				value = settings.earlyStartTolerance;
				break;
			case 2:
				title = "Fim Adiantado (seg)";
				value = settings.earlyEndTolerance;
				break;
			case 3:
				title = "Inicio Atrasado (seg)";
				value = settings.lateStartTolerance;
				break;
			case 4:
				title = "Fim Atrasado (seg)";
				value = settings.lateEndTolerance;
				break;
			default:
				value = 0;
				break;
		}
		br.com.talverel.editor.EditorParams params = br.com.talverel.common.EditorParamsFactory.create(activity, metrics, title);
		initEditor(activity);
		// Unlike the distance editors, the pattern here is "99.9"; the listener keeps the limit so
		// it knows which field the result belongs to.
		editor.show(value, "99.9", params, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(),
				new ToleranceEditListener(activity, limit, view, context, metrics));
	}

	static void showOptionPicker(TelaConfiguracaoActivity activity, br.com.talverel.fullRallyTotem.model.ConfigOption option, int id,
			Context context, DisplayMetrics metrics, Vtf vtf) {
		// The picker opens on the option's current value; the listener keeps the option and vtf to
		// apply the choice.
		new br.com.talverel.picker.PickerDialog(context, metrics, id, option.getValue(), new OptionPickListener(activity, context, option, vtf));
	}

	public static Vtf vtfInstance, secondVtf, thirdVtf;

	/**
	 * Static row references shared across instances; they are declared but not assigned in this
	 * class body.
	 */
	private static LinearLayout extraRowH, extraRowP, extraRowQ, extraRowR, extraRowS, extraRowT,
			extraRowU, extraRowV, extraRowW, extraRowX, extraRowY, extraRowZ;

	private static LinearLayout
			optionRowA, optionRowB, optionRowC, optionRowD, optionRowE, optionRowF, optionRowG,
			optionRowH, optionRowI, optionRowJ, optionRowK, optionRowL, optionRowM, optionRowN,
			optionRowO, optionRowP, optionRowQ, optionRowR, optionRowS, optionRowT, optionRowU,
			optionRowV, optionRowW, optionRowX, optionRowY, optionRowZ;

	private static LinearLayout
			optionRowAA, optionRowAB, optionRowAC, optionRowAD, optionRowAE, optionRowAF, optionRowAG,
			optionRowAH, optionRowAI, optionRowAJ, optionRowAK, optionRowAL, optionRowAM, optionRowAN,
			optionRowAO, optionRowAP, optionRowAQ, optionRowAR, optionRowAS, optionRowAT, optionRowAU,
			optionRowAV, optionRowAW, optionRowAX, optionRowAY, optionRowAZ,
			optionRowAa, optionRowAb, optionRowAc, optionRowAd, optionRowAe, optionRowAf, optionRowAg,
			optionRowAh, optionRowAi, optionRowAj, optionRowAk, optionRowAl, optionRowAm, optionRowAn,
			optionRowAo, optionRowAp, optionRowAq, optionRowAr, optionRowAs, optionRowAt, optionRowAu,
			optionRowAv, optionRowAw, optionRowAx, optionRowAy, optionRowAz;

	private static LinearLayout
			optionRowBA, optionRowBB, optionRowBC, optionRowBD, optionRowBE, optionRowBF, optionRowBG,
			optionRowBH, optionRowBI, optionRowBJ, optionRowBK, optionRowBL, optionRowBM, optionRowBN,
			optionRowBO, optionRowBP, optionRowBQ, optionRowBR, optionRowBS, optionRowBT, optionRowBU,
			optionRowBV, optionRowBW, optionRowBX, optionRowBY, optionRowBZ,
			optionRowBa, optionRowBb, optionRowBc, optionRowBd, optionRowBe, optionRowBf, optionRowBg,
			optionRowBh, optionRowBi, optionRowBj,
			optionRowBq, optionRowBr, optionRowBs, optionRowBt, optionRowBu, optionRowBv,
			optionRowBx, optionRowBy, optionRowBz;
	/**
	 * Package-private, unlike its neighbouring rows, so other classes in the package can reach it.
	 */
	static LinearLayout optionRowBw;
	/**
	 * The explicit null matches the default for static fields, so these start the same as the
	 * other rows.
	 */
	private static LinearLayout optionRowBk = null;
	private static LinearLayout optionRowBl = null;
	private static LinearLayout optionRowBm = null;
	private static LinearLayout optionRowBn = null;
	private static LinearLayout optionRowBo = null;
	private static LinearLayout optionRowBp = null;

	private static LinearLayout
			optionRowCA, optionRowCB, optionRowCC, optionRowCD, optionRowCE, optionRowCF, optionRowCG,
			optionRowCH, optionRowCI, optionRowCJ, optionRowCK, optionRowCL, optionRowCM, optionRowCN,
			optionRowCO, optionRowCP, optionRowCQ,
			optionRowCa, optionRowCb, optionRowCc, optionRowCd, optionRowCe, optionRowCf, optionRowCg,
			optionRowCh, optionRowCi, optionRowCj, optionRowCk, optionRowCl, optionRowCm, optionRowCn,
			optionRowCo, optionRowCp, optionRowCq, optionRowCr, optionRowCs, optionRowCt, optionRowCu,
			optionRowCv, optionRowCw, optionRowCx, optionRowCy, optionRowCz;

	/**
	 * Static views for the two file entries; showFileStatus writes into a TextView such as these.
	 */
	static TextView fileView;
	static TextView secondFileView;
	static private CheckBox fileCheckBox;
	static private CheckBox secondFileCheckBox;

	static br.com.talverel.fullRallyTotem.data.DataManager dataManager;

	/**
	 * Instance fields, unlike the static rows above, so each activity instance holds its own
	 * references.
	 */
	TextView infoTextI;
	TextView infoTextJ;
	TextView infoTextK;
	TextView infoTextL;
	TextView infoTextM;
	private TextView infoTextN;
	TextView infoTextO;

}

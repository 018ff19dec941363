/*
 * Backs a settings screen: static methods read and write one shared ConfigSettings object and
 * adjust views held in static fields. applyWorkMode recomputes which option rows and screen-layout
 * panels are visible from the current settings, the chosen work mode and the equipment and test
 * types. Setter helpers store a picked int value into the matching settings field and restyle its
 * preview view. Text helpers turn a number or setting into the summary line shown under an option.
 * Edit methods read a current value, build an editor header and open the shared numeric editor
 * with a listener for the result. The static views, items and settings must be assigned before any
 * of these methods runs.
 */
package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.VwTotLib.RoundedBorder;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.cteIniFile.EnumAlertaDirecaoVoz;
import br.com.talverel.cteIniFile.EnumAvisoAntecipado;
import br.com.talverel.cteIniFile.EnumAvisoPMM;
import br.com.talverel.cteIniFile.EnumCorFundoNavegador;
import br.com.talverel.cteIniFile.EnumLayoutTelaTipo_Comparado;
import br.com.talverel.cteIniFile.EnumLayoutTelaTipo_DroidPiloto;
import br.com.talverel.cteIniFile.EnumLayoutTelaTipo_NavegadoresComRB;
import br.com.talverel.cteIniFile.EnumLayoutTelaTipo_NavegadoresSimples;
import br.com.talverel.cteIniFile.EnumLayoutTelaTipo_VeloComRB;
import br.com.talverel.cteIniFile.EnumLayoutTelaTipo_VeloSimples;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.cteIniFile.EnumModoTrabalho;
import br.com.talverel.cteIniFile.EnumProgBarKmRegressivo;
import br.com.talverel.cteIniFile.EnumRegFimTrcTipoAviso;
import br.com.talverel.cteIniFile.EnumTipoAlertaAdianAtras;
import br.com.talverel.cteIniFile.EnumTipoAutoLapAutoCancel;
import br.com.talverel.cteIniFile.EnumTipoAvisoKm;
import br.com.talverel.cteIniFile.EnumTipoBloqueioTela;
import br.com.talverel.cteIniFile.EnumTipoProtecaoZeramento;
import br.com.talverel.cteIniFile.EnumVozKmRegrTipo;
import br.com.talverel.dialogs.EditorHeaderFactory;
import br.com.talverel.editor.EditorDialogHelper;
import br.com.talverel.editor.EditorHeader;
import br.com.talverel.format.SpeedFormatter;
import br.com.talverel.format.TimeFormatter;
import br.com.talverel.fullRallyTotem.configuration.ConfigSettings;
import br.com.talverel.fullRallyTotem.configuration.ConfigStore;
import br.com.talverel.fullRallyTotem.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.fullRallyTotem.options.ConfigGroupRules;
import br.com.talverel.fullRallyTotem.options.ModeItem;
import br.com.talverel.fullRallyTotem.options.SettingItem;
import br.com.talverel.libfonts.FontLoader;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packUtilsTotem.DensityUtils;
import br.com.talverel.sound.SoundId;
import br.com.talverel.sound.SoundPlayer;
import java.util.List;


/**
 * Keeps its layouts, item list, editor and metrics in static fields, so every instance and every
 * static helper below works on the same views and on the same settings object.
 */
public class TelaConfiguracaoActivity  extends Activity
{
    /**
     * Shared settings object that every setter writes into and every text and visibility helper
     * reads from. It must be non-null before applyWorkMode or any helper is called.
     */
    public static ConfigSettings settings;


    // LinearLayouts
    private static LinearLayout autoLapCancelLayout;
    private static LinearLayout markRefLayout;
    private static LinearLayout navigatorSimpleLayout;
    private static LinearLayout navigatorRoadBookLayout;
    private static LinearLayout comparadoLayout;
    private static LinearLayout customUserLayout;
    private static LinearLayout screenLockLayout;
    private static LinearLayout autoMarkLayoutA;
    private static LinearLayout autoMarkLayoutB;
    private static LinearLayout progressBarLayout;
    private static LinearLayout zeroingLayout;
    private static LinearLayout optionsLayout;
    private static LinearLayout autoLapDisarmLayout;
    private static LinearLayout voiceAlertLayout;
    private static LinearLayout panelLayout;
    private static LinearLayout droidPilotoLayout;
    private static LinearLayout velocitySimpleLayout;
    private static LinearLayout velocityRoadBookLayout;
    private static LinearLayout endTrcWarningLayout;
    private static LinearLayout kmWarningLayout;
    private static LinearLayout gpsAwayLayout;
    private static LinearLayout stopSpeedLayout;
    private static LinearLayout minSpeedLayout;
    private static LinearLayout anticipatedWarningLayout;
    private static LinearLayout beepLayout;
    private static LinearLayout zeroingRequestLayout;
    private static LinearLayout zeroingTimeLayout;
    private static LinearLayout verticalOrientationLayout = null;
    private static LinearLayout horizontalOrientationLayout = null;
    private static LinearLayout blackBackgroundLayout = null;
    private static LinearLayout whiteBackgroundLayout = null;
    private static LinearLayout distanceVoiceLayout = null;
    private static LinearLayout timeVoiceLayout = null;

    /**
     * Summary views held per instance, unlike the static layouts above.
     */
    TextView summaryViewFive;
    TextView summaryViewSix;
    private TextView fileNameView;

    /**
     * Raw list that applyWorkMode casts to List<ModeItem>, so it must hold only ModeItem elements
     * or the loops fail with a ClassCastException.
     */
    private static List items;
    /**
     * Numeric editor shared by all edit methods. It starts null and is only used after
     * prepareEditor(activity) has been called for the requesting activity.
     */
    static EditorDialogHelper editor = null;

    static DisplayMetrics displayMetrics = null;

    /**
     * Order matters here: every mode item is first made visible, then each dependent row is shown
     * or hidden by whether its parent option is switched on, then items outside the work mode are
     * hidden, and last all screen-layout panels are hidden and at most one, plus the custom-user
     * panel, is shown again.
     */
    public static void applyWorkMode(EnumModoTrabalho modoTrabalho) {

        // Reset step: without it an item hidden by an earlier call with another mode would stay
        // hidden after switching back.
        for (ModeItem item : (List<ModeItem>) items) {
            item.view.setVisibility(View.VISIBLE);
        }
        // Each row below appears only when the option it depends on is not set to its "off" value,
        // so turning an option off hides its sub-settings.
        setLayoutVisible(anticipatedWarningLayout, settings.getPmmWarning() != EnumAvisoPMM.Aviso_NaoAvisar);
        setLayoutVisible(gpsAwayLayout, settings.getAnticipatedWarning() != EnumAvisoAntecipado.Aviso_NaoAvisar);
        setLayoutVisible(endTrcWarningLayout, settings.getEndTrcWarning() != EnumRegFimTrcTipoAviso.opRegFimTrc_NaoAvisar);
        setLayoutVisible(kmWarningLayout, settings.getKmWarning() != EnumTipoAvisoKm.TipoAvisoKm_NaoAvisar);
        setLayoutVisible(beepLayout, settings.beepAlertType != EnumTipoAlertaAdianAtras.opBeep_NaoAvisar);
        setLayoutVisible(voiceAlertLayout, settings.directionVoiceAlert != EnumAlertaDirecaoVoz.CTE_ALERTA_DIRECAO_VOZ_OFF);
        setLayoutVisible(autoLapCancelLayout, settings.autoLapAutoCancel != EnumTipoAutoLapAutoCancel.CTE_AUTOLAP_AUTO_CANCEL_OFF_DESABILITADO);
        setLayoutVisible(zeroingLayout, settings.zeroingProtection != EnumTipoProtecaoZeramento.CTE_PROTECAO_ZERAR_NONE_OFF);
        setLayoutVisible(markRefLayout, settings.markShortRef != EnumMarkRefCurta.CTE_MARCAR_OFF_NONE);
        setLayoutVisible(beepLayout, settings.beepAlertType != EnumTipoAlertaAdianAtras.opBeep_NaoAvisar);
        setLayoutVisible(zeroingRequestLayout, settings.fileSelectEnabled);
        setLayoutVisible(progressBarLayout, settings.progressBarKmRegressive != EnumProgBarKmRegressivo.CTE_PROGBAR_KMREGRESS_NAOMOSTRAR);
        setLayoutVisible(autoMarkLayoutA, settings.autoMarkDlA != EnumMarkAutoDL.CTE_TIPOMRKNTDL_NAOMARCAR);
        setLayoutVisible(autoMarkLayoutB, settings.autoMarkDlB != EnumMarkAutoDL.CTE_TIPOMRKNTDL_NAOMARCAR);
        setLayoutVisible(screenLockLayout, !settings.screenLockType.equals(EnumTipoBloqueioTela.CTE_BLOQUEIO_OFF_DESABILITADO));
        // Exactly one of the black and white background rows is shown when the navigator color is
        // one of those two values; any other color value hides both.
        setLayoutVisible(blackBackgroundLayout, settings.navigatorBackgroundColor == EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_PRETO);
        setLayoutVisible(whiteBackgroundLayout, settings.navigatorBackgroundColor == EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO);
        // Orientation and km-regressive voice each pick one of two rows, so exactly one of each
        // pair is visible after these calls.
        boolean vertical = settings.screenOrientation.isbOrientacaoVertical();
        setLayoutVisible(verticalOrientationLayout, vertical);
        setLayoutVisible(horizontalOrientationLayout, !vertical);
        boolean cteKmRegreDistancia = settings.kmRegressiveVoiceType.equals(EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA);
        setLayoutVisible(distanceVoiceLayout, cteKmRegreDistancia);
        setLayoutVisible(timeVoiceLayout, !cteKmRegreDistancia);

        // Runs after the per-setting toggles, so an item whose view was made visible above still
        // ends up GONE when its group does not belong to the current mode.
        for (ModeItem item : (List<ModeItem>) items) {
            // An item is kept only when its group mask shares a bit with the mode bit. For
            // example, group mask 6 (binary 110) with mode bit 2 gives 2 and the item stays; with
            // mode bit 8 the AND is 0 and the item is hidden.
            if ((item.group.getMaskBits() & modoTrabalho.getlMaskBit()) <= 0) {
                item.view.setVisibility(View.GONE);
            }
        }

        // All panels are hidden first so that the branches below only need to show the one that
        // applies; the custom-user panel is shown only when the chosen layout type is the custom
        // one.
        droidPilotoLayout.setVisibility(View.GONE);
        velocitySimpleLayout.setVisibility(View.GONE);
        velocityRoadBookLayout.setVisibility(View.GONE);
        navigatorSimpleLayout.setVisibility(View.GONE);
        navigatorRoadBookLayout.setVisibility(View.GONE);
        comparadoLayout.setVisibility(View.GONE);
        customUserLayout.setVisibility(View.GONE);

        // Branches are tested in order: the compared group wins over the odometer group, which
        // wins over the DroidPiloto check, and only the remaining equipment types fall through to
        // the test-type switch.
        if (ConfigGroupRules.isInGroup(ConfigGroupRules.EnumExclusivoComparado_ComOuSemRB, settings.getEquipmentType())) {
            comparadoLayout.setVisibility(View.VISIBLE);
            if (settings.comparadoLayoutType.equals(EnumLayoutTelaTipo_Comparado.CTE_LYT_TELA_CUSTOM_USERx)) {
                customUserLayout.setVisibility(View.VISIBLE);
            }
        } else if (ConfigGroupRules.isInGroup(ConfigGroupRules.EnumGrupo_HodometroGPS_HodometroSensor, settings.getEquipmentType())) {
            // Todos escondidos
        } else if (settings.getEquipmentType().isbEhDroidPiloto() || settings.getEquipmentType().isbEhKitPilotoColossoEvo()) {
            droidPilotoLayout.setVisibility(View.VISIBLE);
            if (settings.droidPilotoLayoutType.equals(EnumLayoutTelaTipo_DroidPiloto.CTE_LYT_DROID_CUSTOM_USER))
                customUserLayout.setVisibility(View.VISIBLE);
        } else {
            // The case number is read from the testTypeOrdinals() table at the test type's
            // ordinal, not from the ordinal itself. Any entry other than 1 or 2 leaves every panel
            // hidden.
            switch (testTypeOrdinals()[settings.testType.ordinal()])
            {
                case 1:
                    // Inside each test type, equipment with a road book gets the road-book panel
                    // and its own layout type; other equipment gets the simple panel.
                    if (settings.getEquipmentType().isbTemRoadBook())
                    {
                        navigatorRoadBookLayout.setVisibility(View.VISIBLE);
                        if (settings.navigatorRbLayoutType.equals(EnumLayoutTelaTipo_NavegadoresComRB.CTE_LYT_TELA_CUSTOM_USERx)) {
                            customUserLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        navigatorSimpleLayout.setVisibility(View.VISIBLE);
                        if (settings.navigatorSimpleLayoutType.equals(EnumLayoutTelaTipo_NavegadoresSimples.CTE_LYT_TELA_CUSTOM_USERx)) {
                            customUserLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (settings.getEquipmentType().isbTemRoadBook()) {
                        velocityRoadBookLayout.setVisibility(View.VISIBLE);
                        if (settings.velocityRbLayoutType.equals(EnumLayoutTelaTipo_VeloComRB.CTE_LYT_TELA_CUSTOM_USERx)) {
                            customUserLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        velocitySimpleLayout.setVisibility(View.VISIBLE);
                        if (settings.velocitySimpleLayoutType.equals(EnumLayoutTelaTipo_VeloSimples.CTE_LYT_TELA_CUSTOM_USERx)) {
                            customUserLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Stores value into the settings field picked by the case number that settingItemOrdinals()
     * gives for the item's ordinal. A case number outside 1 to 31 writes nothing.
     */
    private static void setSettingValue(SettingItem item, int value)
    {
      switch (settingItemOrdinals()[item.ordinal()]) {
        case 1:
          settings.darkPrimaryColor = value; break;
        case 2:
          settings.darkSecondaryColor = value; break;
        case 3:
          settings.darkTertiaryColor = value; break;
        case 4:
          settings.darkLabelColor = value; break;
        case 5:
          settings.darkUnitColor = value; break;
        case 6:
          settings.darkTimeColor = value; break;
        case 7:
          settings.darkDiffColor = value; break;
        case 8:
          settings.darkRefColor = value; break;
        case 9:
          settings.lightPrimaryColor = value; break;
        case 10:
          settings.lightSecondaryColor = value; break;
        case 11:
          settings.lightTertiaryColor = value; break;
        case 12:
          settings.lightLabelColor = value; break;
        case 13:
          settings.lightUnitColor = value; break;
        case 14:
          settings.lightTimeColor = value; break;
        case 15:
          settings.lightDiffColor = value; break;
        case 16:
          settings.lightRefColor = value; break;
        case 17:
          settings.lapMarkColor = value; break;
        case 18:
          settings.refMarkColor = value; break;
        case 19:
          settings.autoMarkColor = value; break;
        case 20:
          settings.shortRefMarkColor = value; break;
        case 21:
          settings.zeroMarkColor = value; break;
        case 22:
          settings.noteMarkColor = value; break;
        case 23:
          settings.progressBarColor = value; break;
        case 24:
          settings.aheadColor = value; break;
        case 25:
          settings.behindColor = value; break;
        case 26:
          settings.arrowColor = value; break;
        case 27:
          settings.lockColor = value; break;
        case 28:
          settings.compassColor = value; break;
        case 29:
          settings.roadBookColor = value; break;
        case 30:
          settings.trackColor = value; break;
        case 31:
          settings.cursorColor = value;
      }
    }

    /**
     * Writes the new value into settings first, because setValueStyle reads the color back from
     * settings rather than from the value argument.
     */
    static void setColorAndRefresh(SettingItem item, int value, Vtf valueView, EnumKmFormat type) {
        setSettingValue(item, value);
        ConfigSettings current = settings;
        setValueStyle(valueView, item, type);
    }

    /**
     * Plays the fast high beep through the shared SoundPlayer.
     */
    public static void playFastBeep() {
        SoundPlayer.play(SoundId.SOM_FAST_BEEP_AGUDO);
    }

    /**
     * Stores the value, clears the text and shows the choice as a rounded-border background built
     * from the value and two sizes, 2 dp and 3 dp, converted to pixels for this context's density.
     */
    static void setRoundedValue(Context context, SettingItem item, int value, Vtf valueView) {
        setSettingValue(item, value);

        valueView.setText("");
        valueView.setBackgroundDrawable(RoundedBorder.create(value, -7829368, (int)DensityUtils.dpToPx(2.0F, context), (int)DensityUtils.dpToPx(3.0F, context)));
    }
    /**
     * Three outcomes: when file selection is off the text is "Desabilitado"; when it is on and
     * isSecondFileMissing() is true it asks the user to tap to select; otherwise it shows the
     * saved file name.
     */
    public static void setBeepSelectText(TextView uiView) {
        uiView.setText(settings.fileSelectEnabled ? isSecondFileMissing() ? "Clique Aqui\nPara selecionar" : settings.selectedFileName : "Desabilitado");
    }

    /**
     * The speed is passed to SpeedFormatter as given, so it must be in the unit that formatter
     * expects.
     */
    public static void setStopSpeedText(TextView uiView, double value) {
        uiView.setText("Se estiver parado, considera andando acima de " + SpeedFormatter.format(value));
    }

    public static void setAutoLapDisarmText(TextView uiView, int value) {
        uiView.setText("Desarmar AutoLap após se distanciar " + value + " m ou mais da referência.");
    }

    /**
     * The value picked by the switch is applied as the text color, despite the variable's name.
     * Cases 1 to 3 and 9 to 11 also load the primary, secondary or tertiary font; the other cases
     * up to 16 keep the default typeface.
     */
    static void setValueStyle(Vtf uiView, SettingItem item, EnumKmFormat type) {
        Typeface font = FontLoader.getDefaultTypeface();
        int backgroundColor = 0;


        switch (settingItemOrdinals()[item.ordinal()]) {
            case 1:
                backgroundColor = settings.darkPrimaryColor;
                font = FontLoader.getTypeface(settings.getPrimaryFont());
                break;
            case 2:
                backgroundColor = settings.darkSecondaryColor;
                font = FontLoader.getTypeface(settings.getSecondaryFont());
                break;
            case 3:
                backgroundColor = settings.darkTertiaryColor;
                font = FontLoader.getTypeface(settings.tertiaryFont);
                break;
            case 4:
                backgroundColor = settings.darkLabelColor;
                break;
            case 5:
                backgroundColor = settings.darkUnitColor;
                break;
            case 6:
                backgroundColor = settings.darkTimeColor;
                break;
            case 7:
                backgroundColor = settings.darkDiffColor;
                break;
            case 8:
                backgroundColor = settings.darkRefColor;
                break;
            case 9:
                backgroundColor = settings.lightPrimaryColor;
                font = FontLoader.getTypeface(settings.getPrimaryFont());
                break;
            case 10:
                backgroundColor = settings.lightSecondaryColor;
                font = FontLoader.getTypeface(settings.getSecondaryFont());
                break;
            case 11:
                backgroundColor = settings.lightTertiaryColor;
                font = FontLoader.getTypeface(settings.tertiaryFont);
                break;
            case 12:
                backgroundColor = settings.lightLabelColor;
                break;
            case 13:
                backgroundColor = settings.lightUnitColor;
                break;
            case 14:
                backgroundColor = settings.lightTimeColor;
                break;
            case 15:
                backgroundColor = settings.lightDiffColor;
                break;
            case 16:
                backgroundColor = settings.lightRefColor;
                break;
            // Items without a preview color, such as the marker and cursor colors, fall back to
            // the default typeface and the fixed color -65536.
            default:
                font = FontLoader.getDefaultTypeface();
                backgroundColor = -65536;
        }

        // Acerta o texto para ficar ocupado quase todo, na vertical
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) uiView.getLayoutParams();
        // Scale, color and typeface are set before fitting so that the size is measured with the
        // final font and horizontal stretch.
        uiView.setTextScaleX(1.2F);
        uiView.setTextColor(backgroundColor);
        uiView.setTypeface(font);

        // Dá para verdadeiro efeito visual ajustar a altura do texto...
        uiView.fitTextToSize("123", mParams.width, mParams.height);

        // The text is cleared before auto-size is turned on, then set again so that the sample
        // string is sized with auto-size active.
        uiView.setText("");
        uiView.setAutoSize(true); //set this after text set action
        // The sample shows how many digits the chosen km format keeps before and after the point;
        // formats with case numbers other than 1 to 3 show "-.-".
        switch (kmFormatOrdinals()[type.ordinal()]) {
            case 1:
                uiView.setText("123.4");
                break;
            case 2:
                uiView.setText("23.45");
                break;
            case 3:
                uiView.setText("3.456");
                break;
            default:
                uiView.setText("-.-");
        }
    }

    /**
     * Reads the tolerance from ConfigStore.getCurrent() rather than the static settings field, so
     * the two must refer to the same data for the editor and setZeroingTimeText to agree.
     */
    static void editZeroTolerance(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
        int tolerance = ConfigStore.getCurrent().zeroTolerance;
        EditorHeader header = EditorHeaderFactory.create(activity, metrics, "Toler\u00e2ncia Barra TNav (seg)");
        prepareEditor(activity);
        // The mask "99.9" sets the editor's input format; the listener gets the activity and view
        // so it can update the summary once the user confirms.
        editor.show(tolerance, "99.9", header, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(), new ZeroToleranceEditListener(activity, view));
    }

    public static void setZeroingTimeText(TextView uiView)
    {
        // Uses the same TimeFormatter as the beep ranges, so the shown tolerance follows that
        // formatter's unit and precision.
        uiView.setText("Considera zerado abaixo de " + TimeFormatter.format(settings.zeroTolerance) + " seg");
    }

    public static void setZeroingRequestText(TextView uiView, int value) {
        uiView.setText("Pedido de zeramento associado a próxima Ref. com zeramento, se esta estiver no máximo " + value + " m adiante.");
    }

    /**
     * Edits autoLapDisarmMeters through the shared editor with a three-digit mask, the same shape
     * as setAutoLapDisarmText's meters value.
     */
    static void editAutoLapDisarm(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
        int meters = settings.autoLapDisarmMeters;
        EditorHeader header = EditorHeaderFactory.create(activity, metrics, "Desarmar Auto Lap (metros)");
        prepareEditor(activity);
        editor.show(meters, "999", header, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(), new AutoLapDisarmEditListener(activity, view));
    }

    public static void setAutoLapHodometerText(TextView uiView) {
        // The text reads "Desabilitado" only when both distances are zero. For example, 50 before
        // and 0 after is still active and reads "até 50m antes ou 0m depois".
        uiView.setText((settings.hodometerMetersBefore == 0) && (settings.hodometerMetersAfter == 0) ? "Desabilitado (valores zerados)" : "Sugere hodometro da referência que estiver até " + settings.hodometerMetersBefore + "m antes ou " + settings.hodometerMetersAfter + "m depois do ponto do Lap.");
    }

    public static void setScreenLockText(TextView uiView, int value) {
        uiView.setText("Ocultar [Seta+Cadeado] após " + value + " seg de inatividade.");
    }

    // Converts m/s to tenths of km/h for the editor
    static void editStopSpeed(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
        // The factor is just below 3.6, so round() is needed to reach whole tenths. For example,
        // 10 m/s gives 10 × 3.5999999 × 10 ≈ 359.99999, which rounds to 360, that is 36.0 km/h
        // under the "99.9" mask.
        int speed = (int) Math.round(settings.maxStopSpeed * 3.5999999046325684 * 10.0);
        EditorHeader header = EditorHeaderFactory.create(activity, metrics, "Vel Max Parado (Km/h)");
        prepareEditor(activity);
        editor.show(speed, "99.9", header, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(), new StopSpeedEditListener(activity, view));
    }

    /**
     * Builds two lines, the ahead range and the late range, each as from/to values formatted by
     * TimeFormatter and joined with a newline.
     */
    public static void setAnticipatedBeepText(TextView uiView) {
        String text = "Bipe Adiantado de " + TimeFormatter.format(settings.aheadBeepFrom) + " a " + TimeFormatter.format(settings.aheadBeepTo) + " seg";
        text = text + "\n";
        text = text + "Bipe Atrasado de " + TimeFormatter.format(settings.lateBeepFrom) + " a " + TimeFormatter.format(settings.lateBeepTo) + " seg";
        uiView.setText(text);
    }

    public static void setBlockScreenText(TextView uiView, int value) {
        uiView.setText("Bloquear tela após " + value + " seg de inatividade.");
    }

    /**
     * The gps-away distance is passed to the editor unchanged, with a two-digit mask.
     */
    static void editGpsAway(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
        int distance = settings.gpsAwayDistance;
        EditorHeader header = EditorHeaderFactory.create(activity, metrics, "GPS Afastamento");
        prepareEditor(activity);
        editor.show(distance, "99", header, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(), new GpsAwayEditListener(activity, view));
    }

    /**
     * The value is shown in meters as given, with no conversion.
     */
    public static void setRefDaVezText(TextView uiView, int value) {
        uiView.setText("Ref da VEZ mantém-se em transição até que você se afaste dela pelo menos " + value + " metros.");
    }

    // Converts m/s to tenths of km/h for the editor
    static void editMinWalkingSpeed(TelaConfiguracaoActivity activity, TextView view, DisplayMetrics metrics) {
        // Same conversion as editStopSpeed. For example, 0.5 m/s gives about 17.99999, which
        // rounds to 18 tenths, that is 1.8 km/h.
        int speed = (int) Math.round(settings.minWalkingSpeed * 3.5999999046325684 * 10.0);
        EditorHeader header = EditorHeaderFactory.create(activity, metrics, "Vel Min p/ Andar (km/h)");
        prepareEditor(activity);
        editor.show(speed, "99.9", header, EnumEditorOuEdiWaitID.CTE_EDITOR_DENTRO_TELA_CONFIG.getIdx(), new MinSpeedEditListener(activity, view));
    }
}

/*
 * Prompts the user about device settings the current work mode depends on. It offers to turn on
 * Android GPS when the mode uses GPS, and to switch off Android's automatic date/time when the
 * mode relies on a precise clock. Each check returns without any prompt when nothing needs
 * changing.
 */
package br.com.talverel.appTotemBase.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;

public class PerifericoUtil {
	public static void PerguntaLigarGPSSePrecisarx(HodomController mHodomController) {
		if (ModoUtils.PrecisaDeGPS() == false)
			return;
		
		// Asks only when the mode needs GPS and Android reports it off; the GPS helper on the
		// controller shows the actual prompt.
		if (mHodomController.getGpsTotem().isGPSAndroidLigadox() == false)
			mHodomController.getGpsTotem().PerguntaSeQuerLigarGPS_SeGPSOFF_NaoChamarDireto();
		return;
	}

	public static void PerguntaDesabilitarAjusteAutoDataHoraSePrecisar(final Context parContext) {
		// getInt falls back to 0 when the AUTO_TIME setting is absent, so a missing setting means
		// no prompt.
		int iSettingsTime = Settings.System.getInt(parContext.getContentResolver(), Settings.System.AUTO_TIME, 0);
		if (Model.getPreferences().getOpModoTrabalho().isbTemClockPreciso() && iSettingsTime > 0)
			AbreTelaControlPanelDateTime(parContext);
		return;
	}
	
	private static void AbreTelaControlPanelDateTime(final Context parContext) {
		Dlgs.DlgSimNaoColor(parContext,
				"Desligar Auto Ajuste",
				"O ajuste automático de Data e Hora do Android está LIGADO e pode alterar o relógio inexperadamente.\n" +
				"Por favor desabilite (desligue) o Ajuste Automático de Data/Hora na tela que vai aparecer em seguida.",
				"Sim, Desligar",
				"Cancelar",
				Color.YELLOW,
				new OnOkCancelDialogListener() {
			
			// Yes opens the system date settings screen, and Cancel leaves everything as it is.
			@Override
			public void onOk() {
				ShowIntentAndroidDialogDateTime(parContext);
				return;
			}

			@Override
			public void onCancel() {
				//Nada
				return;
			}
		});
		
		return;
	}
	
	public static void ShowIntentAndroidDialogDateTime(Context context) {
		Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
		context.startActivity(intent);
		return;
	}
}

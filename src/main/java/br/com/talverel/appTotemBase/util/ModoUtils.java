/*
 * Decides from the saved work mode whether the Blue sensor and the GPS are needed, reading
 * Model.getPreferences() again on every call. In both checks, a true simulator-copy flag turns the
 * need off, except in debug-GPS mode, which always needs Blue.
 */
package br.com.talverel.appTotemBase.util;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;

public class ModoUtils {
	public static boolean PrecisaDeBlue() {
		if (Model.getPreferences().getOpModoTrabalho() == EnumModoTrabalhoCompatibilidade.opHodomDebugGPS)
			return true;
		else if (Model.getPreferences().getOpModoTrabalho().isbTemSensorBlue() && Model.getPreferences().isbModoSimulador_Copiar_Em_Hodom_Control() == false)
			return true;
		else
			return false;
	}

	public static boolean PrecisaDeGPS() {
		if (Model.getPreferences().getOpModoTrabalho().isbUsaGPS() && Model.getPreferences().isbModoSimulador_Copiar_Em_Hodom_Control() == false)
			return true;
		else
			return false;
	}

}

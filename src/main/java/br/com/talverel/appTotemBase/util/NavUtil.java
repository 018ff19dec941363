/*
 * Stateless helpers for navigation code: scaling a percentage into a range, formatting a clock
 * calibration, playing a neutral voice alert and testing whether a route segment record counts as
 * a zeroing one.
 */
package br.com.talverel.appTotemBase.util;

import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

import java.util.ArrayList;
import java.util.List;

public class NavUtil {
	public static int PorcToIntValueInRange(int iPorc, int iMin, int iMax) {
		// Only the span is scaled and rounded; iMin is added afterwards. For example, 50% of
		// 10..20 gives 5.0, rounded to 5, plus 10, which is 15. The percentage is not clamped, so
		// 150 gives 25.
		float fResultado = iPorc * 1.0F * (iMax - iMin) / 100;
		return (int) Math.round(fResultado) + iMin;
	}

	public static float PorcToFloatValueInRange(int iPorc, float iMin, float iMax) {
		float fResultado =  iPorc * 1.0F * (iMax - iMin) / 100;
		return fResultado + iMin;
	}

	public static String FormataCalibracaoRelogio(int miliSegPorHora) {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		// Integer division happens before Math.round, so 3600 ms per hour passes 360 to the
		// formatter, shown next to the raw 3600.
		sb.append(FormatacoesUtils.strHMSC(Math.round(miliSegPorHora / 10), EnumHMSC.opHMSC_SINAL_VARIAVEL));
		sb.append(" seg por hora)");
		sb.append("  (");
		sb.append (miliSegPorHora);
		sb.append (" ms por hora)");
		return sb.toString();
	}
	
	public static void VozAlertaNeutro(EnumSomPriority priority) {
		// Any exception from sound playback is swallowed, so callers never see a failure.
		try {
			List<Sounds> iSequencia = new ArrayList<Sounds>();;
			iSequencia.add(Sounds.VOZ_NEUTRO);
			Som.playSoundSequence("AlertaNeurtro", priority, iSequencia);
		}
		catch (Exception e) {
		}
	}
	
	public static boolean TrechoEhZeramento(UnitRegTrc RegTrcToVerificar) {
		if (RegTrcToVerificar == null)
			return false;
		
		// A null record counts as not zeroing. Otherwise the result is true only when tipo is not
		// 2 and Ki is 0; for example, tipo 1 with Ki 0 gives true, and tipo 2 with Ki 0 gives
		// false.
		if (RegTrcToVerificar.getTipo() != 2 &&
				RegTrcToVerificar.getKi() == 0)
			return true;
		else
			return false;
	}
}

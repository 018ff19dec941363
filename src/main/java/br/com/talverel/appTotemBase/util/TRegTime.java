/*
 * Holds the running clock state: the Android base time, the computed clock time, the chronometer
 * and whether the start has happened. It also holds per-second flags that other code sets and
 * reads. Besides accessors and log formatting, it turns a given time of day into a delta against
 * the stored Android base time in preferences, and saves a start time to storage immediately. The
 * stored base time or clock time must be refreshed before calling the matching setter, because
 * both use whatever value is held.
 */
package br.com.talverel.appTotemBase.util;

import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.inifile.Model;

public class TRegTime {

    //------ CTES ------
	public static final int CTE_CORRECAO_DEDO_DO_CARA_MILESIMOS = 0;

    public static final int CTE_ORIGEM_SET_HORA_EVO_SET_HORA = 0;
    public static final int CTE_ORIGEM_SET_HORA_RECALC_GENERICO_TIPO_SENSOR_BLUE = 1;
    public static final int CTE_ORIGEM_SET_HORA_RECALC_GENERICO_TIPO_KITPILOTO_DALLAS = 2;
    public static final int CTE_ORIGEM_SET_HORA_RECALC_RELOGIO_PURO = 3;
    public static final int CTE_ORIGEM_SET_HORA_RECALC_RELOGIO_PUROxxxxxxx = 4;

    //---------------------------   BLOCO Operaçãoo   ---------------------------

	private int iHoraOriginalANDROIDCent;
    private int iHoraRelogioCent;
	private int iCronoCent;
	private boolean bJaLargou;
	/**
	 * These per-second flags change only through their setters; nothing in this class sets or
	 * clears them itself.
	 */
	private boolean bDeuSec;
	private boolean bDeuSecDroidInterno;
	private boolean bDeuSec_AutoReset;
	private boolean bDeuSec_ParaHora;
	/**
	 * Holds -1 until setiIDSec_Saved_OLD stores a value.
	 */
	private int iIDSec_Saved_OLD = -1;

	
	/**
	 * Multi-line dump that prints each time as a raw number and as HMSC text. The bJaLargou line
	 * ends without a trailing newline.
	 */
	public String ToStringTotem() {
		StringBuilder sb = new StringBuilder();
		sb.append("==========TRegTime======\n");
		sb.append("   iHoraOriginalANDROIDCent= ");
		sb.append(iHoraOriginalANDROIDCent);
		sb.append(" ");
		sb.append(FormataNavTotem.strHMSC(iHoraOriginalANDROIDCent));
		sb.append( "\n" );
		sb.append("   iHoraRelogioCent= ");
		sb.append(iHoraRelogioCent);
		sb.append(" ");
		sb.append(FormataNavTotem.strHMSC(iHoraRelogioCent));
		sb.append( "\n" );
		sb.append("   iCronoCent= ");
		sb.append(iCronoCent);
		sb.append(" ");
		sb.append(FormataNavTotem.strHMSC(iCronoCent));
		sb.append( "\n" );
		sb.append("   bJaLargou ");
		sb.append(bJaLargou);
		
		return sb.toString();
	}

    public boolean isbDeuSecDroidInterno() {
        return bDeuSecDroidInterno;
    }

    public int getiIDSec_Saved_OLD() {
        return iIDSec_Saved_OLD;
    }

    public void setiIDSec_Saved_OLD(int iIDSec_Saved_OLD) {
        this.iIDSec_Saved_OLD = iIDSec_Saved_OLD;
    }

    public void setbDeuSecDroidInterno(boolean bDeuSecDroidInterno) {
        this.bDeuSecDroidInterno = bDeuSecDroidInterno;
    }

    public boolean isbDeuSec_ParaHora() {
        return bDeuSec_ParaHora;
    }

    public void setbDeuSec_ParaHora(boolean bDeuSec_ParaHora) {
        this.bDeuSec_ParaHora = bDeuSec_ParaHora;
    }

    public boolean isbDeuSec_AutoReset() {
        return bDeuSec_AutoReset;
    }

    public void setbDeuSec_AutoReset(boolean bDeuSec_AutoReset) {
        this.bDeuSec_AutoReset = bDeuSec_AutoReset;
    }

    public int getiHoraOriginalANDROIDCent() {
        return iHoraOriginalANDROIDCent;
    }

    public void setiHoraOriginalANDROIDCent(int iHoraOriginalANDROIDCent) {
        this.iHoraOriginalANDROIDCent = iHoraOriginalANDROIDCent;
    }

    public int getiHoraRelogioCent() {
        return iHoraRelogioCent;
    }

    public void setiHoraRelogioCent(int iHoraRelogioCent, int iOrigemSet) {
        this.iHoraRelogioCent = iHoraRelogioCent;
    }

    public int getiCronoCent() {
        return iCronoCent;
    }

    /**
     * Returns -10 instead of the chronometer until bJaLargou is set, so any reading before the
     * start is -10 whatever iCronoCent holds.
     */
    public int getiCronoCent_Estragado_Se_NaoLargou() {
        if (bJaLargou)
            return iCronoCent;
        else
            return -10;
    }

    public void setiCronoCent(int iCronoCent) {
        this.iCronoCent = iCronoCent;
    }

    public boolean isbJaLargou() {
        return bJaLargou;
    }

    public void setbJaLargou(boolean bJaLargou) {
        this.bJaLargou = bJaLargou;
    }

    public int getRegressivoParaLArgadaAparente() {
        // Adds 100 to the chronometer; for example, -500 gives -400.
        return iCronoCent + 100;
    }
	
	public String ToString_Crono() {
        return  "iCronoCent = " + FormataNavTotem.strHMS(iCronoCent) + "(" + iCronoCent + ")";
	}

    public String ToString_HoraLargada() {
        // Reads the start time from preferences rather than from this object's fields.
        return "HoraLarg = " + FormataNavTotem.strHMS(Model.getPreferences().getlHoraLargadaCent()) + "(" + Model.getPreferences().getlHoraLargadaCent() + ")";
    }

    public String ToString_JaLargou() {
        return "bJaLargou=" + bJaLargou;
    }

    public String ToString_CronoCent_JaLargou() {
        return ToString_Crono() + " " + ToString_JaLargou();
    }

    public String ToString_Relogio() {
        return "Relogio = " + FormataNavTotem.strHMS(iHoraRelogioCent) + "(" + iHoraRelogioCent + ")";
    }


	/**
	 * Concatenates the clock, chronometer and start-flag strings, separated by single spaces, for
	 * one-line logging.
	 */
	public String ToString_Relogio_CronoCent_JaLargou() {
        return ToString_Relogio() + " " + ToString_Crono() + " " + ToString_JaLargou();
	}


    //---------------------------   BLOCO Ajusta Hora / Largada   ---------------------------
	
	public void SetaHoraDoDia_CalcularRelogioAntes(int iHoraDoDia) {
		// Ajusta o delta entre a hora do Android e a hora do dia informada
		int iDeltaRelogioCent = iHoraDoDia - iHoraOriginalANDROIDCent;
		// For example, an Android base of 3600000 and a time of day of 3600500 store a delta of
		// 500. A time of day earlier than the base stores a negative delta.
		Model.getPreferences().setlDeltaRelogioCent(iDeltaRelogioCent);
		// Runs only after the new delta has been written to preferences.
		CalClock.ResincronizouRelocio_SetaOffSetaCalibClock_SalvaHD_RecalcCalibx();

        return;
	}
	
	public void SetaLargadaComNOW_SalvaHD_CalcularHoraAntes() {
		// Uses the clock time last stored in this object, so the clock must be recalculated first
		// or the start is saved with a stale time.
		SetaHoraDeLargada_SalvaHD(iHoraRelogioCent);
	    return;
	}

	public void SetaHoraDeLargada_SalvaHD(int iHoraLargada) {
		Model.getPreferences().setiHoraLargadaCent(iHoraLargada);
		// Writes preferences to storage right away, so no separate save call is needed after
		// setting the start time.
		Model.savePreferencesToHD("Setou hora de largada");
		return;
	}

	public boolean isbDeuSec() {
		return bDeuSec;
	}

	public void setbDeuSec(boolean param_bDeuSec) {
		bDeuSec = param_bDeuSec;
	}
}

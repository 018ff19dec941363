package br.com.talverel.appTotemBase.inifile;
import br.com.talverel.cteIniFile.EnumAvisoAntecipado;
import br.com.talverel.cteIniFile.EnumAvisoCompact;
import br.com.talverel.cteIniFile.EnumAvisoPMM;
import br.com.talverel.cteIniFile.EnumContaRegQualTrc;
import br.com.talverel.cteIniFile.EnumFimTrcContagem;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.cteIniFile.EnumPaintCor;
import br.com.talverel.cteIniFile.EnumPaintPen;
import br.com.talverel.cteIniFile.EnumPassoKm;
import br.com.talverel.cteIniFile.EnumRegFimTrcTipoAviso;
import br.com.talverel.cteIniFile.EnumRegressivoLargada;
import br.com.talverel.cteIniFile.EnumSetaDeslizante;
import br.com.talverel.cteIniFile.EnumTelaOrientacao;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.cteIniFile.EnumTipoAvisoKm;
import br.com.talverel.libfonts.EnumFont;
import br.com.talverel.packConst.EnumKmFormat;

/**
 * Holds the app preferences. Many enum getters replace a null value with a default. Some store
 * that default and others only return it, and a few apply no default at all.
 */
public class PreferencesBean {

    /**
     * Each speed display has a colour for the light theme and one for the dark theme.
     */
    private int iCorVelTrcProx_CorClara;
    private int iCorVelTrcProx_CorEscura;
    private int iCorVelTrcAtual_CorClara;
    private int iCorVelTrcAtual_CorEscura;
    private int iCorVelInst_CorClara;
    private int iCorVelInst_CorEscura;


    private boolean bMostrarMsgDesejaSimulacao;
    private boolean bMostrarMsgHodomNavegPiloto;
    private boolean bDebugDeFabrica;
    private boolean bDebugAlarmes;
    private boolean bGPSAlarmeFalha_Verbose;
    private boolean bGPSAlarmeFalha_Som;


    // Verbo                      % de 0 a 100  zero desliga
    private int iVolumePerc_0_100_BeepAlarme;
    private int iVolumePerc_0_100_VozFixa;
    private int iVolumePerc_0_100_VozGravada;

    private String ultimoArquivoAberto;

    /**
     * Clock offset and calibration values. The calibration is in milliseconds per hour.
     */
    private long lMiliCalendarOffSetCalClock;
    private long lDeltaRelogioCent;

    private int iHoraLargadaCent;
    private int iCalMiliSegPorHora;

    /**
     * Speed limits in metres per second used to decide whether the vehicle is stopped or moving.
     */
    private double dVelAbaixoDeIndicaParouMetroSegundo;
    private double dVelAcimaDeIndicaAndouMetroSegundo;
    private int iGPSAfastamento;
    private double dAferCALGPS;
    private double dAferCALKmVeiculo;

    private EnumSetaDeslizante opSetaDeslizante;
    private EnumTempoFormat opCronoFormat;
    private EnumTempoFormat opRelogioFormat;
    private EnumTempoFormat opHoraIdealFormat;

    private EnumRegressivoLargada opRegressivoLargada;

    private EnumPassoKm opPassoKm;

    private EnumContaRegQualTrc opContaRegQualTrc;


    private EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso;
    private EnumFimTrcContagem opRegFimTrc_Contagem;
    private EnumAvisoAntecipado opAvisoAntecipado;
    private EnumAvisoCompact opAvisoCompactAntecipado;
    private EnumAvisoCompact opAvisoCompactNoPMM;
    private EnumAvisoPMM opAvisoPMM;

    private EnumTelaOrientacao opTelaOrientacao;

    private EnumPaintPen opPaintTipoCaneta;
    private EnumPaintCor opPaintCor;

    private EnumTipoAvisoKm opTipoAvisoKm;
    private EnumKmFormat opKmVeiculoFormat;
    private EnumKmFormat opKmGPSFormat;
    private EnumKmFormat opKmIdealFormat;
    private EnumFont opFontKmVeiculo;
    private EnumFont opFontKmIdeal;
    private EnumFont opFontKmGPS;

    public EnumFont getOpFontKmIdeal() {
        // The getter replaces null with a default and stores it, so once read the field is never
        // null again.
        if (opFontKmIdeal == null) {
            opFontKmIdeal = EnumFont.opFontLed7Seg;
        }
        return opFontKmIdeal;
    }

    public void setOpFontKmIdeal(EnumFont opFontKmIdeal) {
        this.opFontKmIdeal = opFontKmIdeal;
    }

    public int getiCorVelInst_CorClara() {
        return iCorVelInst_CorClara;
    }

    public void setiCorVelInst_CorClara(int iCorVelInst_CorClara) {
        this.iCorVelInst_CorClara = iCorVelInst_CorClara;
    }

    public int getiCorVelInst_CorEscura() {
        return iCorVelInst_CorEscura;
    }

    public void setiCorVelInst_CorEscura(int iCorVelInst_CorEscura) {
        this.iCorVelInst_CorEscura = iCorVelInst_CorEscura;
    }

    public int getiCorVelTrcProx_CorClara() {
        return iCorVelTrcProx_CorClara;
    }

    public void setiCorVelTrcProx_CorClara(int iCorVelTrcProx_CorClara) {
        this.iCorVelTrcProx_CorClara = iCorVelTrcProx_CorClara;
    }

    public int getiCorVelTrcProx_CorEscura() {
        return iCorVelTrcProx_CorEscura;
    }

    public void setiCorVelTrcProx_CorEscura(int iCorVelTrcProx_CorEscura) {
        this.iCorVelTrcProx_CorEscura = iCorVelTrcProx_CorEscura;
    }

    public int getiCorVelTrcAtual_CorClara() {
        return iCorVelTrcAtual_CorClara;
    }

    public void setiCorVelTrcAtual_CorClara(int iCorVelTrcAtual_CorClara) {
        this.iCorVelTrcAtual_CorClara = iCorVelTrcAtual_CorClara;
    }

    public int getiCorVelTrcAtual_CorEscura() {
        return iCorVelTrcAtual_CorEscura;
    }

    public void setiCorVelTrcAtual_CorEscura(int iCorVelTrcAtual_CorEscura) {
        this.iCorVelTrcAtual_CorEscura = iCorVelTrcAtual_CorEscura;
    }

    public EnumFont getOpFontKmVeiculo() {
        // Null is replaced by the default Android font and stored, unlike the ideal km font, which
        // defaults to the 7-segment LED font.
        if (opFontKmVeiculo == null) {
            opFontKmVeiculo = EnumFont.opFontPadraoAndroid;
        }
        return opFontKmVeiculo;
    }

    public void setOpFontKmVeiculo(EnumFont opFontKmVeiculo) {
        this.opFontKmVeiculo = opFontKmVeiculo;
    }

    public int getiCalMiliSegPorHora() {
        return iCalMiliSegPorHora;
    }

    public void setiCalMiliSegPorHora(int iCalMiliSegPorHora) {
        this.iCalMiliSegPorHora = iCalMiliSegPorHora;
    }

    public long getlMiliCalendarOffSetCalClock() {
        return lMiliCalendarOffSetCalClock;
    }

    public void setlMiliCalendarOffSetCalClock(long lMiliCalendarOffSetCalClock) {
        this.lMiliCalendarOffSetCalClock = lMiliCalendarOffSetCalClock;
    }

    public boolean isbMostrarMsgDesejaSimulacao() {
        return bMostrarMsgDesejaSimulacao;
    }

    public void setbMostrarMsgDesejaSimulacao(boolean bMostrarMsgDesejaSimulacao) {
        this.bMostrarMsgDesejaSimulacao = bMostrarMsgDesejaSimulacao;
    }

    public double getdAferCALKmVeiculo() {
        // Any factor below 0.003, including the zero of a never-set field and all negative values,
        // is replaced by 1 and stored. For example, 0.002 becomes 1.0 while 0.003 is returned as
        // it is.
        if (dAferCALKmVeiculo < 0.003) {
            dAferCALKmVeiculo = 1.;
        }
        return dAferCALKmVeiculo;
    }

    public void setdAferCALKmVeiculo(double dAferCALKmVeiculo) {
        this.dAferCALKmVeiculo = dAferCALKmVeiculo;
    }

    public EnumSetaDeslizante getOpSetaDeslizante() {
        // Null is replaced by the "do not warn" option and stored in the field.
        if (opSetaDeslizante == null) {
            opSetaDeslizante = EnumSetaDeslizante.Aviso_NaoAvisar;
        }
        return opSetaDeslizante;
    }

    public void setOpSetaDeslizante(EnumSetaDeslizante opSetaDeslizante) {
        this.opSetaDeslizante = opSetaDeslizante;
    }

    public EnumTempoFormat getOpCronoFormat() {
        // The null default is returned but not stored, so the field stays null until a value is
        // set. The clock and ideal-time formats below behave the same way.
        return opCronoFormat == null ? EnumTempoFormat.opSEGUNDO : opCronoFormat;
    }

    public EnumTempoFormat getOpRelogioFormat() {
        return opRelogioFormat == null ? EnumTempoFormat.opSEGUNDO : opRelogioFormat;
    }

    public EnumTempoFormat getOpHoraIdealFormat() {
        return opHoraIdealFormat == null ? EnumTempoFormat.opSEGUNDO : opHoraIdealFormat;
    }

    public void setOpHoraIdealFormat(EnumTempoFormat opHoraIdealFormat) {
        this.opHoraIdealFormat = opHoraIdealFormat;
    }

    public EnumRegressivoLargada getOpRegressivoLargada() {
        return opRegressivoLargada == null ? EnumRegressivoLargada.opReglarg_NaoAvisa : opRegressivoLargada;
    }

    public void setOpRegressivoLargada(EnumRegressivoLargada opRegressivoLargada) {
        this.opRegressivoLargada = opRegressivoLargada;
    }

    /**
     * This getter applies the "do not warn" default when the value is null.
     * getOpRegFimTrc_TipoAviso reads the same field and returns null as it is.
     */
    public EnumRegFimTrcTipoAviso getOpRegFimTrcTipoAvisoComparado() {
        return opRegFimTrc_TipoAviso == null ? EnumRegFimTrcTipoAviso.opRegFimTrc_NaoAvisar : opRegFimTrc_TipoAviso;
    }

    /**
     * This writes the same field as setOpRegFimTrc_TipoAviso.
     */
    public void setOpRegFimTrcTipoAviso(EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso) {
        this.opRegFimTrc_TipoAviso = opRegFimTrc_TipoAviso;
    }

    public EnumFimTrcContagem getOpRegFimTrcContagem() {
        // The null default is used only here. getOpRegFimTrc_Contagem reads the same field and can
        // return null.
        return opRegFimTrc_Contagem == null ? EnumFimTrcContagem.opFimTrcCont_15_10_5_4_3_2_1 : opRegFimTrc_Contagem;
    }

    /**
     * This writes the same field as setOpRegFimTrc_Contagem.
     */
    public void setOpRegFimTrcContagem(EnumFimTrcContagem opRegFimTrc_Contagem) {
        this.opRegFimTrc_Contagem = opRegFimTrc_Contagem;
    }

    public EnumAvisoAntecipado getOpAvisoAntecipado() {
        return opAvisoAntecipado == null ? EnumAvisoAntecipado.Aviso_NaoAvisar : opAvisoAntecipado;
    }

    public void setOpAvisoAntecipado(EnumAvisoAntecipado opAvisoAntecipado) {
        this.opAvisoAntecipado = opAvisoAntecipado;
    }

    public EnumAvisoCompact getOpAvisoCompactAntecipado() {
        // The compact early warning and the compact warning on PMM both fall back to the short
        // message when unset.
        return opAvisoCompactAntecipado == null ? EnumAvisoCompact.opMsg_CURTA : opAvisoCompactAntecipado;
    }

    public void setOpAvisoCompactAntecipado(EnumAvisoCompact opAvisoCompactAntecipado) {
        this.opAvisoCompactAntecipado = opAvisoCompactAntecipado;
    }

    public EnumAvisoCompact getOpAvisoCompactNoPMM() {
        return opAvisoCompactNoPMM == null ? EnumAvisoCompact.opMsg_CURTA : opAvisoCompactNoPMM;
    }

    public void setOpAvisoCompactNoPMM(EnumAvisoCompact opAvisoCompactNoPMM) {
        this.opAvisoCompactNoPMM = opAvisoCompactNoPMM;
    }

    public EnumAvisoPMM getOpAvisoPMM() {
        return opAvisoPMM == null ? EnumAvisoPMM.Aviso_NaoAvisar : opAvisoPMM;
    }

    public void setOpAvisoPMM(EnumAvisoPMM opAvisoPMM) {
        this.opAvisoPMM = opAvisoPMM;
    }


    /**
     * The paint, km-format, GPS font, count-mode and screen-orientation getters have no default,
     * so they return null until a setter is called.
     */
    public EnumPaintPen getOpPaintTipoCaneta() {
        return opPaintTipoCaneta;
    }

    public void setOpPaintTipoCaneta(EnumPaintPen opPaintTipoCaneta) {
        this.opPaintTipoCaneta = opPaintTipoCaneta;
    }

    public EnumPaintCor getOpPaintCor() {
        return opPaintCor;
    }

    public void setOpPaintCor(EnumPaintCor opPaintCor) {
        this.opPaintCor = opPaintCor;
    }


    public int getlDeltaRelogioCent() {
        // The stored long is narrowed to int, so only values within int range come back unchanged.
        // A value of 2^32 + 5 would be returned as 5.
        return (int) lDeltaRelogioCent;
    }

    public void setlDeltaRelogioCent(long lDeltaRelogioCent) {
        this.lDeltaRelogioCent = lDeltaRelogioCent;
    }

    /**
     * This returns the start time stored by setiHoraLargadaCent, which is held as an int.
     */
    public int getlHoraLargadaCent() {
        return iHoraLargadaCent;
    }

    public void setiHoraLargadaCent(int iHoraLargadaCent) {
        this.iHoraLargadaCent = iHoraLargadaCent;
    }

    public EnumTipoAvisoKm getOpTipoAvisoKm() {
        // When nothing is set, this returns the "do not warn" option without storing it.
        return opTipoAvisoKm == null ? EnumTipoAvisoKm.TipoAvisoKm_NaoAvisar : opTipoAvisoKm;
    }

    public void setOpTipoAvisoKm(EnumTipoAvisoKm opTipoAvisoKm) {
        this.opTipoAvisoKm = opTipoAvisoKm;
    }


    public EnumPassoKm getOpPassoKm() {
        // When nothing is set, the km step falls back to 100 m without storing it.
        return opPassoKm == null ? EnumPassoKm.PassoKm_100m : opPassoKm;
    }

    public void setOpPassoKm(EnumPassoKm opPassoKm) {
        this.opPassoKm = opPassoKm;
    }

    public EnumContaRegQualTrc getOpContaRegQualTrc() {
        return opContaRegQualTrc;
    }

    public void setOpContaRegQualTrc(EnumContaRegQualTrc opContaRegQualTrc) {
        this.opContaRegQualTrc = opContaRegQualTrc;
    }

    public EnumTelaOrientacao getOpTelaOrientacao() {
        return opTelaOrientacao;
    }

    public EnumModoTrabalhoCompatibilidade getOpModoTrabalho() {
        // The older work-mode value is not stored in this class. It is computed from the current
        // settings each time it is read.
        return Converte_Config_Nova_To_Old();
    }

    public void setOpModoTrabalhox(EnumModoTrabalhoCompatibilidade opModoTrabalho) {
        // This setter stores nothing directly. It converts the older work-mode value into the
        // current settings, so it can change other fields.
        Converte_Config_OLD_To_Nova(opModoTrabalho);
    }

    public void setOpTelaOrientacao(EnumTelaOrientacao opTelaOrientacao) {
        this.opTelaOrientacao = opTelaOrientacao;
    }

    public boolean isbDebugAlarmes() {
        return bDebugAlarmes;
    }

    public void setbDebugAlarmes(boolean bDebugAlarmes) {
        this.bDebugAlarmes = bDebugAlarmes;
    }

    /**
     * The debug flag is stored in bDebugDeFabrica.
     */
    public boolean isDebugSilencioso() {
        return bDebugDeFabrica;
    }

    public void setDebugSilencioso(boolean bDebugDeFabrica) {
        this.bDebugDeFabrica = bDebugDeFabrica;
    }

    // Forgets the last opened file unless its name contains one of the known extensions
    public String getUltimoArquivoAberto() {

        // The extensions are upper-cased so the check below ignores case: "rally.PMM", "rally.pmm"
        // and "Rally.Pmm" all match ".PMM".
        String s11 = ".pmm".toUpperCase();
        String s12 = ".sit".toUpperCase();
        String s13 = ".bin".toUpperCase();
        String s14 = ".tot".toUpperCase();
        String s15 = ".txt".toUpperCase();
        String s16 = ".nbp".toUpperCase();
        String s17 = ".vaz".toUpperCase();

        if (ultimoArquivoAberto != null) {
            // The trimmed name is written back to the field, so a getter call also removes
            // surrounding spaces from the stored value.
            ultimoArquivoAberto = ultimoArquivoAberto.trim();
            String s20 = ultimoArquivoAberto.toUpperCase();
            // This is a substring test, not an ending test, so a name such as "a.txt.old" is still
            // kept because it contains ".TXT".
            if (s20.indexOf(s11) > -1 ||
                    s20.indexOf(s12) > -1 ||
                    s20.indexOf(s13) > -1 ||
                    s20.indexOf(s14) > -1 ||
                    s20.indexOf(s15) > -1 ||
                    s20.indexOf(s16) > -1 ||
                    s20.indexOf(s17) > -1) {
                // Esta tudo OK
            } else {
                // A name without any of the extensions is erased from the field itself, not only
                // hidden from this call, so later getter calls also return null. A null name
                // passes through unchanged.
                ultimoArquivoAberto = null;
            }
        }
        return ultimoArquivoAberto;
    }

    public void setUltimoArquivoAberto(String ultimoArquivoAberto) {
        this.ultimoArquivoAberto = ultimoArquivoAberto;
    }

    /**
     * Clears the last file the same way a name with an unknown extension is cleared by the getter.
     */
    public void removeUltimoArquivoAberto() {
        ultimoArquivoAberto = null;
    }

    public boolean isbSomGeral() {
        // Sound counts as on when any of the three volumes is above zero. A volume of 0 means that
        // channel is off, so all three at 0 gives false.
        return iVolumePerc_0_100_BeepAlarme > 0 || iVolumePerc_0_100_VozFixa > 0 || iVolumePerc_0_100_VozGravada > 0;
    }

    public EnumKmFormat getOpKmIdealFormat() {
        return opKmIdealFormat;
    }

    public void setOpKmIdealFormat(EnumKmFormat opKmIdealFormat) {
        this.opKmIdealFormat = opKmIdealFormat;
    }

    public EnumKmFormat getOpKmVeiculoFormat() {
        return opKmVeiculoFormat;
    }

    public void setOpKmVeiculoFormat(EnumKmFormat opKmVeiculoFormat) {
        this.opKmVeiculoFormat = opKmVeiculoFormat;
    }

    public EnumKmFormat getOpKmGPSFormat() {
        return opKmGPSFormat;
    }

    public void setOpKmGPSFormat(EnumKmFormat opKmGPSFormat) {
        this.opKmGPSFormat = opKmGPSFormat;
    }

    public EnumRegFimTrcTipoAviso getOpRegFimTrc_TipoAviso() {
        return opRegFimTrc_TipoAviso;
    }

    public void setOpRegFimTrc_TipoAviso(EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso) {
        this.opRegFimTrc_TipoAviso = opRegFimTrc_TipoAviso;
    }

    public EnumFimTrcContagem getOpRegFimTrc_Contagem() {
        return opRegFimTrc_Contagem;
    }

    public void setOpRegFimTrc_Contagem(EnumFimTrcContagem opRegFimTrc_Contagem) {
        this.opRegFimTrc_Contagem = opRegFimTrc_Contagem;
    }

    public EnumFont getOpFontKmGPS() {
        return opFontKmGPS;
    }

    public void setOpFontKmGPS(EnumFont opFontKmGPS) {
        this.opFontKmGPS = opFontKmGPS;
    }

    public boolean isbMostrarMsgHodomNavegPiloto() {
        return bMostrarMsgHodomNavegPiloto;
    }

    public void setbMostrarMsgHodomNavegPiloto(boolean bMostrarMsgHodomNavegPiloto) {
        this.bMostrarMsgHodomNavegPiloto = bMostrarMsgHodomNavegPiloto;
    }

    public double getdAferCALGPS() {
        return dAferCALGPS;
    }

    public void setdAferCALGPS(double dAferCALGPS) {
        this.dAferCALGPS = dAferCALGPS;
    }

    public int getiGPSAfastamento() {
        return iGPSAfastamento;
    }

    public void setiGPSAfastamento(int iGPSAfastamento) {
        this.iGPSAfastamento = iGPSAfastamento;
    }

    public double getdVelAbaixoDeIndicaParouMetroSegundo() {
        return dVelAbaixoDeIndicaParouMetroSegundo;
    }

    public void setdVelAbaixoDeIndicaParouMetroSegundo(double dVelAbaixoDeIndicaParouMetroSegundo) {
        this.dVelAbaixoDeIndicaParouMetroSegundo = dVelAbaixoDeIndicaParouMetroSegundo;
    }

    public boolean isbGPSAlarmeFalha_Verbose() {
        return bGPSAlarmeFalha_Verbose;
    }

    public void setbGPSAlarmeFalha_Verbose(boolean bGPSAlarmeFalha_Verbose) {
        this.bGPSAlarmeFalha_Verbose = bGPSAlarmeFalha_Verbose;
    }

    public boolean isbGPSAlarmeFalha_Som() {
        return bGPSAlarmeFalha_Som;
    }

    public void setbGPSAlarmeFalha_Som(boolean bGPSAlarmeFalha_Som) {
        this.bGPSAlarmeFalha_Som = bGPSAlarmeFalha_Som;
    }

    public double getdVelAcimaDeIndicaAndouMetroSegundo() {
        return dVelAcimaDeIndicaAndouMetroSegundo;
    }

    public void setdVelAcimaDeIndicaAndouMetroSegundo(double dVelAcimaDeIndicaAndouMetroSegundo) {
        this.dVelAcimaDeIndicaAndouMetroSegundo = dVelAcimaDeIndicaAndouMetroSegundo;
    }

}

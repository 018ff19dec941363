package br.com.talverel.appTotemBase.inifile;

import br.com.talverel.appTotemBase.config.TRegConfigMenu;
import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.cteIniFile.EnumCfg_OrigemDados;
import br.com.talverel.cteIniFile.EnumCorMarcadaOnde;
import br.com.talverel.cteIniFile.EnumCorQuaisRefsCorMarcada;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumSoftMenuPosicao;
import br.com.talverel.cteIniFile.EnumSomDestino;
import br.com.talverel.cteIniFile.EnumTipoConfirmarAfericao;
import br.com.talverel.cteIniFile.EnumTipoConfirmarCorrecao;
import br.com.talverel.cteIniFile.EnumTipoProtecaoZeramento;
import br.com.talverel.cteIniFile.EnumVozKmRegrQuaisRefs;
import br.com.talverel.cteIniFile.EnumVozKmRegrTipo;
import br.com.talverel.cteIniFile.EnumWFinoPrecisao;

public class PreferencesBean {

    public EnumTipoConfirmarCorrecao getOpTipoConfirmarCorrecao() { return opTipoConfirmarCorrecao; }
    public void setOpTipoConfirmarCorrecao(EnumTipoConfirmarCorrecao valor) { opTipoConfirmarCorrecao = valor; }

    public int getiCorKmGPS_CorEscura() { return iCorKmGPS_CorEscura; }
    public void setiCorKmGPS_CorEscura(int valor) { iCorKmGPS_CorEscura = valor; }

    public boolean isbDigitaLargadaCent() { return bDigitaLargadaCent; }
    public void setbDigitaLargadaCent(boolean valor) { bDigitaLargadaCent = valor; }

    public EnumSomDestino getOpSomDestino() { return opSomDestino; }
    public void setOpSomDestino(EnumSomDestino valor) {opSomDestino = valor;}

    /**
     * Returns the bean's own instance, not a copy, so changes made by the caller are kept in this
     * bean.
     */
    public TRegConfigMenu getRegCfgMenu_Personalizado() {
        return RegCfgMenu_Personalizado;
    }

    public TRegConfigMenu getRegCfgMenu_Flutuante() {
        return RegCfgMenu_Flutuante;
    }

    public TRegConfigMenu getRegCfgMenu_Navegacao() {
        return RegCfgMenu_Navegacao;
    }

    public TRegConfigMenu getRegCfgMenu_Auxiliar() {
        return RegCfgMenu_Auxiliar;
    }

    public EnumBotAuxFuncao getOpBotAuxKeyHold() {
        return opBotAuxKeyHold;
    }

    public void setOpBotAuxKeyHold(EnumBotAuxFuncao valor) {
        opBotAuxKeyHold = valor;
    }

    public EnumBotAuxFuncao getOpBotAuxToqueSeco() {
        return opBotAuxToqueSeco;
    }

    public void setOpBotAuxToqueSeco(EnumBotAuxFuncao valor) {
        opBotAuxToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotAuxDoisToqueSeco() {
        return opBotAuxDoisToqueSeco;
    }

    public void setOpBotAuxDoisToqueSeco(EnumBotAuxFuncao valor) {
        opBotAuxDoisToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotAuxDoisKeyHold() {
        return opBotAuxDoisKeyHold;
    }

    public void setOpBotAuxDoisKeyHold(EnumBotAuxFuncao valor) {
        opBotAuxDoisKeyHold = valor;
    }

    //  BOTOES MAIS/MENOS
    public EnumBotAuxFuncao getOpBotMaisToqueSeco() {
        return opBotMaisToqueSeco;
    }

    public void setOpBotMaisToqueSeco(EnumBotAuxFuncao valor) {
        opBotMaisToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotMaisKeyHold() {
        return opBotMaisKeyHold;
    }

    public void setOpBotMaisKeyHold(EnumBotAuxFuncao valor) {
        opBotMaisKeyHold = valor;
    }

    public EnumBotAuxFuncao getOpBotMenosToqueSeco() {
        return opBotMenosToqueSeco;
    }

    public void setOpBotMenosToqueSeco(EnumBotAuxFuncao valor) {
        opBotMenosToqueSeco = valor;
    }

    public EnumBotAuxFuncao getOpBotMenosKeyHold() {
        return opBotMenosKeyHold;
    }

    public void setOpBotMenosKeyHold(EnumBotAuxFuncao valor) {
        opBotMenosKeyHold = valor;
    }


    public int getiSugestaoMkmAntes() {
        return iSugestaoMkmAntes;
    }

    public void setiSugestaoMkmAntes(int valor) {
        iSugestaoMkmAntes = valor;
    }

    /**
     * True when either suggestion value is non-zero, including negative values. Zero in both
     * fields means no MKM suggestion.
     */
    public boolean isbTemMKM() {
        return (iSugestaoMkmAntes != 0) || (iSugestaoMkmDepois != 0);
    }

    public int getiSugestaoMkmDepois() {
        return iSugestaoMkmDepois;
    }

    public void setiSugestaoMkmDepois(int valor) {
        iSugestaoMkmDepois = valor;
    }

    public EnumTipoConfirmarAfericao getOpTipoConfirmarAfericao() {
        return opTipoConfirmarAfericao;
    }

    public void setOpTipoConfirmarAfericao(EnumTipoConfirmarAfericao valor) {
        opTipoConfirmarAfericao = valor;
    }

    public EnumWFinoPrecisao getOpWFinoPrecisao() {
        return opWFinoPrecisao;
    }

    public void setOpWFinoPrecisao(EnumWFinoPrecisao valor) {
        opWFinoPrecisao = valor;
    }

/// MOSTRAR QUAIS MENSAGENS ?
    //***************************************

    public void setbMostrarMsgAdaptadorBotoeira(boolean valor){bMostrarMsgAdaptadorBotoeira = valor;}

    public boolean isbMostrarMsgDicaCOnectarKit() { return bMostrarMsgDicaCOnectarKit; }
    public void setbMostrarMsgDicaCOnectarKit(boolean valor){bMostrarMsgDicaCOnectarKit = valor;}

    public boolean isbMostrarMsgCincoMilUsers() { return bMostrarMsgCincoMilUsers; }
    public void setbMostrarMsgCincoMilUsers(boolean valor){bMostrarMsgCincoMilUsers = valor;}

    /**
     * The getter name ends in "Centx" while the setter does not. Renaming either one changes the
     * pair as seen by callers.
     */
    public int getiRefTransicaoTempoMaximoCentx(){ return iRefTransicaoTempoMaximoCent; }
    public void setiRefTransicaoTempoMaximoCent(int valor){ iRefTransicaoTempoMaximoCent = valor; }

    public int getiRefTransicaoAfastamentoM() { return iRefTransicaoAfastamentoM; }
    public void setiRefTransicaoAfastamentoM(int valor) { iRefTransicaoAfastamentoM = valor; }

    public int getiRefTransicaoDistMinimaParaProxRef() { return iRefTransicaoDistMinimaParaProxRef; }
    public void setiRefTransicaoDistMinimaParaProxRef(int valor) { iRefTransicaoDistMinimaParaProxRef = valor; }

    public EnumTipoProtecaoZeramento getOpTipoProtecaoZeramento() { return opTipoProtecaoZeramento; }
    public void setOpTipoProtecaoZeramento(EnumTipoProtecaoZeramento valor){ opTipoProtecaoZeramento = valor; }

    public EnumSoftMenuPosicao getOpSoftMenuPosicao() { return opSoftMenuPosicao; }
    public void setOpSoftMenuPosicao(EnumSoftMenuPosicao valor){ opSoftMenuPosicao = valor; }

    public int getiDistProtecaoZeramento(){ return iDistProtecaoZeramento; }
    public void setiDistProtecaoZeramento(int valor){ iDistProtecaoZeramento = valor; }

    /**
     * Percent volume. The setter does not clamp it, so values outside 0 to 100 reach whatever
     * reads it.
     */
    public int getiVolumePerc_0_100_VozGravada() {
        return iVolumePerc_0_100_VozGravada;
    }

    public void setiVolumePerc_0_100_VozGravada(int i) {
        iVolumePerc_0_100_VozGravada = i;
    }

    public int getiVolumePerc_0_100_BeepAlarme() {
        return iVolumePerc_0_100_BeepAlarme;
    }

    public void setiVolumePerc_0_100_BeepAlarme(int i) {
        iVolumePerc_0_100_BeepAlarme = i;
    }

    public int getiVolumePerc_0_100_VozFixa() {
        return iVolumePerc_0_100_VozFixa;
    }

    public void setiVolumePerc_0_100_VozFixa(int i) {
        iVolumePerc_0_100_VozFixa = i;
    }

    public EnumVozKmRegrTipo getOpVozKmRegrTipo() {
        return opVozKmRegrTipo;
    }

    public void setOpVozKmRegrTipo(EnumVozKmRegrTipo opVoz) {
        opVozKmRegrTipo = opVoz;
    }

    public boolean isbTemAlarmeBateriaDroid() {
        return bTemAlarmeBateriaDroid;
    }

    public void setbTemAlarmeBateriaDroid(boolean bTem) { bTemAlarmeBateriaDroid = bTem; }

    /**
     * The setters do not check that the medium level is above the minimum. Both values are stored
     * as given.
     */
    public int getiBatNivelPercMedio() {
        return iBatNivelPercMedio;
    }

    public void setiBatNivelPercMedio(int valor) {
        iBatNivelPercMedio = valor;
    }

    public int getiBatNivelPercMinimo() {
        return iBatNivelPercMinimo;
    }

    public void setiBatNivelPercMinimo(int valor) {
        iBatNivelPercMinimo = valor;
    }

    public boolean isbFalarMetros() {
        return bFalarMetros;
    }

    public void setbFalarMetros(boolean bQuer) {
        bFalarMetros = bQuer;
    }

    public EnumVozKmRegrQuaisRefs getOpVozKmRegrQuaisRefs() {
        return opVozKmRegrQuaisRefs;
    }

    public void setOpVozKmRegrQuaisRefs(EnumVozKmRegrQuaisRefs valor) {
        opVozKmRegrQuaisRefs = valor;
    }

    public boolean isbSensorTresPontoHum() {
        return bSensorTresPontoHum;
    }

    public void setbSensorTresPontoHum(boolean bQuer) {
        bSensorTresPontoHum = bQuer;
    }

    public EnumCorMarcadaOnde getOpCorMarcadaOnde() {
        return opCorMarcadaOnde;
    }

    public void setOpCorMarcadaOnde(EnumCorMarcadaOnde valor) {
        opCorMarcadaOnde = valor;
    }

    public EnumCorQuaisRefsCorMarcada getOpCorQuaisRefsCorMarcada() {
        return opCorQuaisRefsCorMarcada;
    }

    public void setOpCorQuaisRefsCorMarcada(EnumCorQuaisRefsCorMarcada valor) {
        opCorQuaisRefsCorMarcada = valor;
    }

    //********************************

    public int getiCorMarkDireita() {
        return iCorMarkDireita;
    }

    public void setiCorMarkDireita(int valor) {
        iCorMarkDireita = valor;
    }


    public int getiCorMarkEsquerda() {
        return iCorMarkEsquerda;
    }

    public void setiCorMarkEsquerda(int valor) {
        iCorMarkEsquerda = valor;
    }


    public int getiCorMarkPerigo() {
        return iCorMarkPerigo;
    }

    public void setiCorMarkPerigo(int valor) {
        iCorMarkPerigo = valor;
    }


    public int getiCorMarkAtencao() {
        return iCorMarkAtencao;
    }

    public void setiCorMarkAtencao(int valor) {
        iCorMarkAtencao = valor;
    }


    public int getiCorMarkEmFrente() {
        return iCorMarkEmFrente;
    }

    public void setiCorMarkEmFrente(int valor) {
        iCorMarkEmFrente = valor;
    }


    public int getiCorMarkVozGravada() {
        return iCorMarkVozGravada;
    }

    public void setiCorMarkVozGravada(int valor) {
        iCorMarkVozGravada = valor;
    }

    public boolean isbMostrarMsgDicaDroidPrecisaArquivo() {
        return bMostrarMsgDicaDroidPrecisaArquivo;
    }

    public void setbMostrarMsgDicaDroidPrecisaArquivo(boolean valor) { bMostrarMsgDicaDroidPrecisaArquivo = valor; }

    public boolean isbMostrarMsgNaoPrecisaTrcZero() {
        return bMostrarMsgNaoPrecisaTrcZero;
    }

    public void setbMostrarMsgNaoPrecisaTrcZero(boolean valor) {
        bMostrarMsgNaoPrecisaTrcZero = valor;
    }

    public int getiRBTransicaoAvisarVozMetrosAntes() {
        return iRBTransicaoAvisarVozMetrosAntes;
    }

    public void setiRBTransicaoAvisarVozMetrosAntes(int iMetros) {
        iRBTransicaoAvisarVozMetrosAntes = iMetros;
    }

    /**
     * May be null until set. No default file name is assigned here.
     */
    public String getStrNomeArquivoRBC() {
        return strNomeArquivoRBC;
    }

    public void setStrNomeArquivoRBC(String strNome) {
        strNomeArquivoRBC = strNome;
    }

    public String getStrNomeArquivoRBL() {
        return strNomeArquivoRBL;
    }

    public void setStrNomeArquivoRBL(String strNome) {
        strNomeArquivoRBL = strNome;
    }

    public int getiFolgaObjReceptivoMetros() {
        return iFolgaObjReceptivoMetros; }

    public void setiFolgaObjReceptivoMetros(int i) {
        iFolgaObjReceptivoMetros = i;
    }


    public EnumCfg_KernelEqto getOpCfg_KernelEqto() { return opCfg_KernelEqto; }
    public void setOpCfg_KernelEqto(EnumCfg_KernelEqto valor) { opCfg_KernelEqto = valor; }

    public EnumCfg_OrigemDados getOpCfg_OrigemDados() { return opCfg_OrigemDados; }
    public void setOpCfg_OrigemDados(EnumCfg_OrigemDados valor) { opCfg_OrigemDados = valor; }

    public EnumOrigemHodom getOpOrigemHodom() { return opOrigemHodomx; }

    // Guarda a origem anterior para poder voltar a ela ao sair do simulador
    public void setOpOrigemHodom(EnumOrigemHodom valor) {
        opOrigemHodomAntesSimulador = opOrigemHodomx;
        opOrigemHodomx = valor; }

    /**
     * Leaves the simulator if it is the active origin, restoring the origin that was current
     * before the latest call to setOpOrigemHodom. Returns true only when a change was made, so
     * callers can tell whether the configuration needs saving or re-applying. The origin must
     * already be set: on a null origin the equals call throws NullPointerException.
     */
    public boolean CorrigeConfigSimuladorSeNecessario()
    {
        // Usuario ativou o simulador
        if (this.getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR)) {
            // Going through the setter also overwrites opOrigemHodomAntesSimulador with the
            // simulator value, so a second call right after this one finds no simulator and
            // returns false.
            this.setOpOrigemHodom(opOrigemHodomAntesSimulador);
            return true;
        }
        return false;
    }

    /**
     * This field has a getter only, so it keeps its default of 0 unless assigned inside this
     * class.
     */
    public int getiCorPMM() {
        return iCorPMM;
    }


    //*************************************************************************

    private boolean bFalarMetros;

    /**
     * The four menu configurations are built with the bean and have no setters, so they are never
     * null. Callers change them through the instances returned by the getters.
     */
    private TRegConfigMenu RegCfgMenu_Personalizado = new TRegConfigMenu();
    private TRegConfigMenu RegCfgMenu_Flutuante = new TRegConfigMenu();
    private TRegConfigMenu RegCfgMenu_Navegacao = new TRegConfigMenu();
    private TRegConfigMenu RegCfgMenu_Auxiliar = new TRegConfigMenu();

    /**
     * All enum options start as null until something assigns them. Readers that switch on them or
     * call methods on them need a value set first.
     */
    private EnumTipoConfirmarAfericao opTipoConfirmarAfericao;
    private EnumTipoConfirmarCorrecao opTipoConfirmarCorrecao;
    private EnumBotAuxFuncao opBotAuxKeyHold;
    private EnumBotAuxFuncao opBotAuxToqueSeco;
    private EnumBotAuxFuncao opBotAuxDoisKeyHold;
    private EnumBotAuxFuncao opBotAuxDoisToqueSeco;

    // Botoes mais/menos
    private EnumBotAuxFuncao opBotMaisToqueSeco;
    private EnumBotAuxFuncao opBotMaisKeyHold;
    private EnumBotAuxFuncao opBotMenosToqueSeco;
    private EnumBotAuxFuncao opBotMenosKeyHold;

    private int iSugestaoMkmAntes;
    private int iSugestaoMkmDepois;


    //*************************************************************************
    // MENSAGENS MOSTRAR OU NÃO MSGxxx

    private boolean bMostrarMsgDicaDroidPrecisaArquivo;
    private boolean bMostrarMsgNaoPrecisaTrcZero;
    private boolean bMostrarMsgCincoMilUsers;
    private boolean bMostrarMsgDicaCOnectarKit;
    private boolean bMostrarMsgAdaptadorBotoeira;

    private EnumSomDestino           opSomDestino;
    private boolean                  bDigitaLargadaCent;
    private int                      iCorKmGPS_CorEscura;


    //  EXCESSOES a Ref     EXCESSOES a Ref      EXCESSOES a Ref
    private int iRefTransicaoTempoMaximoCent;
    private int iRefTransicaoAfastamentoM;
    private int iRefTransicaoDistMinimaParaProxRef;

    // EnumTipoProtecaoZeramento
    private EnumTipoProtecaoZeramento opTipoProtecaoZeramento;

    // EnumSoftMenuPosicao
    private EnumSoftMenuPosicao opSoftMenuPosicao;

    //          PROTECAO ZERAMENTO PROTECAO ZERAMENTO    PROTECAO ZERAMENTO
    private int iDistProtecaoZeramento ;

    /**
     * The 0 to 100 range is not enforced here. The setters store any int they are given.
     */
    private int iVolumePerc_0_100_VozGravada;        // em porcentagem 0 a 100
    private int iVolumePerc_0_100_BeepAlarme;
    private int iVolumePerc_0_100_VozFixa;

    private EnumVozKmRegrTipo opVozKmRegrTipo;
    private boolean           bTemAlarmeBateriaDroid;

    private int iBatNivelPercMedio;
    private int iBatNivelPercMinimo;

    private EnumVozKmRegrQuaisRefs opVozKmRegrQuaisRefs;

    private boolean bSensorTresPontoHum;

    private EnumCorMarcadaOnde           opCorMarcadaOnde;
    private EnumCorQuaisRefsCorMarcada  opCorQuaisRefsCorMarcada;

    //  CORES A PARTIR DA REFERENCIA
    private int iCorMarkDireita;
    private int iCorMarkEsquerda;
    private int iCorMarkPerigo;
    private int iCorMarkAtencao;
    private int iCorMarkEmFrente;
    private int iCorMarkVozGravada;
    private int iCorPMM;

    private int iFolgaObjReceptivoMetros;

    // Afastamento das referencias de Rotas para avisar por voz
    private int                    iRBTransicaoAvisarVozMetrosAntes;
    private String                 strNomeArquivoRBC;
    private String                 strNomeArquivoRBL;

    // Kernel de calculo de posição
    private EnumCfg_KernelEqto     opCfg_KernelEqto;

    // Origem Posição/Hodometro
    private EnumCfg_OrigemDados    opCfg_OrigemDados;

    /**
     * Null until the first setOpOrigemHodom; read through getOpOrigemHodom.
     */
    private EnumOrigemHodom        opOrigemHodomx;
    /**
     * Holds only the value from before the most recent set, not a history. It is null if the
     * setter has run only once.
     */
    private EnumOrigemHodom        opOrigemHodomAntesSimulador;

}

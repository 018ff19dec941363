package br.com.talverel.appTotemBase.inifile;

import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.cteIniFile.EnumCapturaMaozinhaClickOuLong;
import br.com.talverel.cteIniFile.EnumClickRBFuncao;
import br.com.talverel.cteIniFile.EnumMarkRBSize;
import br.com.talverel.cteIniFile.EnumMarkToolsPosition;
import br.com.talverel.cteIniFile.EnumModoMarcacaoOpacidade;
import br.com.talverel.cteIniFile.EnumMolduraEspessura;
import br.com.talverel.cteIniFile.EnumOrgFuncoesErroConfHodomCapt;
import br.com.talverel.cteIniFile.EnumOrgMediaAnteriorSugerida;
import br.com.talverel.cteIniFile.EnumOrgMenuConfiguravel;
import br.com.talverel.cteIniFile.EnumOrgPassoTela;
import br.com.talverel.cteIniFile.EnumOrgPmmMaisQualVel;
import br.com.talverel.cteIniFile.EnumPassoIncDecRelogio;

/**
 * Preferences bean of the application. Holds the stored preference values with
 * their getters and setters: the click and long-press function assignments,
 * marking and road book display options, colour settings, Bluetooth device
 * fields and a few flags.
 */
public class PreferencesBean {
    /* Flags de instalação e de configuração */
    private boolean bPrimeiraInstalacao;
    private boolean bHoraOficialCapturaCentesimo;
    
    /* Geral */
    private boolean bSequenciaTelaAutoOrganizadorAtivada;
    /**
     * The five screen steps are separate fields, not an array. Each has its own getter and setter,
     * so adding a sixth step means adding a field and both accessors by hand. Any step left unset
     * reads as null.
     */
    private EnumOrgPassoTela opTelaPasso01;
    private EnumOrgPassoTela opTelaPasso02;
    private EnumOrgPassoTela opTelaPasso03;
    private EnumOrgPassoTela opTelaPasso04;
    private EnumOrgPassoTela opTelaPasso05;
    /**
     * Enum-typed preferences start as null until a setter runs. Callers must set them or check for
     * null before switching on them.
     */
    private EnumMarkToolsPosition opMarkToolsPosition;
    private EnumMarkRBSize opMarkRBSize;
    private EnumMolduraEspessura opMolduraEspessura;

    /* Tela organização / Organização Menu */
    private EnumOrgMenuConfiguravel opFuncaoOrgMenuPopupRefLong;
    /**
     * The Org menu assignments come in Click and Long pairs for each screen area. Each field of a
     * pair is set on its own, so the two may hold the same function or different ones.
     */
    private EnumOrgMenuConfiguravel opFuncaoOrgTulipaClick;
    private EnumOrgMenuConfiguravel opFuncaoOrgTulipaLong;
    private EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaClick;
    private EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaLong;
    private EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelClick;
    private EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelLong;
    private EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsClick;
    private EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsLong;
    /**
     * Plain int with no range check. The setter stores any value, including zero or negatives, and
     * an unset field reads as 0.
     */
    private int iCorQtdeColunaGridSigla;
    private int iCorQtdeColunaGridTulipa;
    private EnumOrgMediaAnteriorSugerida opOrgMediaAnteriorSugerida;
    private EnumCapturaMaozinhaClickOuLong opCapturaMaozinhaClickOuLong;
    /**
     * The ErroConf and HodomConf actions use EnumOrgFuncoesErroConfHodomCapt rather than
     * EnumOrgMenuConfiguravel. A value from one enum cannot be stored in the other's field.
     */
    private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfClick;
    private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfLong;
    private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfClick;
    private EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfLong;
    private EnumOrgPmmMaisQualVel opOrgPmmMaisQualVel;

    /* Tela RoadBook */
    private int iCorRoadBookMoldura;
    private int iCorFundoRefEstouAqui;
    /**
     * The dark and light variants are independent fields. Nothing here keeps them related to each
     * other.
     */
    private int iCorKmRegressivo_ProxRef_CorEscura;
    private int iCorKmRegressivo_ProxRef_CorClara;
    
    /* Tela clock - Relógio */
    private EnumPassoIncDecRelogio opPassoIncDecRelogio;
    private boolean bMostrarBotaoHelp;

    /**
     * This flag has a setter but no getter in this class.
     */
    private boolean bMostraBarraTNavGrafico;
    private boolean bLogTNav;
    
    /* Coisas de configuração do Blue_I */
    private boolean bBlue_I_On;
    /**
     * Address and name are stored separately and start as null. Setting one does not update the
     * other or the bBlue_I_On flag.
     */
    private String strBlue_I_DeviceAdress;
    private String strBlue_I_DeviceName;
    
        private boolean bModoSimulador;
        private boolean bAplicaMarcacaoMoveAuto;
        
        private boolean bMostraBotaoIsoladoSobeDesce;

    /* Menu */
    private EnumBotAuxFuncao opLongTNav;
    /**
     * The Hodom and TNav click actions and the TNav long action share EnumBotAuxFuncao, so the
     * same function can be assigned to more than one of them. The menu button uses
     * EnumClickRBFuncao instead.
     */
    private EnumBotAuxFuncao opClickSimplesHodom;
    private EnumBotAuxFuncao opClickSimplesTNav;
    private EnumClickRBFuncao opClickBotaoMenuFuncao;
    
    private boolean bMostraRefID;
    
    /* Marcação */
    private int iCorMarcacaoCorFixa;
    private EnumModoMarcacaoOpacidade opModoMarcacaoOpacidade;
    /**
     * Stored as given, with no bounds check against any line count.
     */
    private int iMarkIndLinhaAbaixoDoTopo;
    
    /**
     * All accessors below store and return the reference or value as is, with no validation or
     * copying.
     */
    public EnumBotAuxFuncao getOpClickSimplesHodom() {
        return opClickSimplesHodom;
    }

    public void setOpClickSimplesHodom(EnumBotAuxFuncao opClickSimplesHodom) {
        this.opClickSimplesHodom = opClickSimplesHodom;
    }

    public EnumBotAuxFuncao getOpLongTNav() {
        return opLongTNav;
    }

    public void setOpLongTNav(EnumBotAuxFuncao opLongTNav) {
        this.opLongTNav = opLongTNav;
    }

    public EnumBotAuxFuncao getOpClickSimplesTNav() {
        return opClickSimplesTNav;
    }

    public void setOpClickSimplesTNav(EnumBotAuxFuncao opClickSimplesTNav) {
        this.opClickSimplesTNav = opClickSimplesTNav;
    }

    public EnumClickRBFuncao getOpClickBotaoMenuFuncao() {
        return opClickBotaoMenuFuncao;
    }

    public void setOpClickBotaoMenuFuncao(EnumClickRBFuncao opClickBotaoMenuFuncao) {
        this.opClickBotaoMenuFuncao = opClickBotaoMenuFuncao;
    }

    public EnumMarkToolsPosition getOpMarkToolsPosition() {
        return opMarkToolsPosition;
    }

    public void setOpMarkToolsPosition(EnumMarkToolsPosition opMarkToolsPosition) {
        this.opMarkToolsPosition = opMarkToolsPosition;
    }

    public EnumMarkRBSize getOpMarkRBSize() {
        return opMarkRBSize;
    }

    public void setOpMarkRBSize(EnumMarkRBSize opMarkRBSize) {
        this.opMarkRBSize = opMarkRBSize;
    }

    /**
     * The getter's name does not mirror its setter, setbModoSimulador. Code or tools that pair
     * accessors by name will not match these two. Both read and write the same bModoSimulador
     * field.
     */
    public boolean isbModoSimulador_Copiar_Em_Hodom_Control() {
        return bModoSimulador;
    }
    /**
     * Writes the field read by isbModoSimulador_Copiar_Em_Hodom_Control().
     */
    public void setbModoSimulador(boolean bModoSimulador) {
        this.bModoSimulador = bModoSimulador;
    }

    public int getiCorFundoRefEstouAqui() {
        return iCorFundoRefEstouAqui;
    }

    public void setiCorFundoRefEstouAqui(int iCorFundoRefEstouAqui) {
        this.iCorFundoRefEstouAqui = iCorFundoRefEstouAqui;
    }

    public boolean isbMostrarBotaoHelp() {
        return bMostrarBotaoHelp;
    }

    public void setbMostrarBotaoHelp(boolean bMostrarBotaoHelp) {
        this.bMostrarBotaoHelp = bMostrarBotaoHelp;
    }

    public int getiCorKmRegressivo_ProxRef_CorClara() {
        return iCorKmRegressivo_ProxRef_CorClara;
    }

    public void setiCorKmRegressivo_ProxRef_CorClara(int iCorKmRegressivo_ProxRef_CorClara) {
        this.iCorKmRegressivo_ProxRef_CorClara = iCorKmRegressivo_ProxRef_CorClara;
    }

    public int getiCorKmRegressivo_ProxRef_CorEscura() {
        return iCorKmRegressivo_ProxRef_CorEscura;
    }

    public void setiCorKmRegressivo_ProxRef_CorEscura(int iCorKmRegressivo_ProxRef_CorEscura) {
        this.iCorKmRegressivo_ProxRef_CorEscura = iCorKmRegressivo_ProxRef_CorEscura;
    }

    public void setbMostraBarraTNavGrafico(boolean bMostraBarraTNavGrafico) {
        this.bMostraBarraTNavGrafico = bMostraBarraTNavGrafico;
    }

    public boolean isbMostraRefID() {
        return bMostraRefID;
    }

    public void setbMostraRefID(boolean bMostraRefID) {
        this.bMostraRefID = bMostraRefID;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgTulipaClick() {
        return opFuncaoOrgTulipaClick;
    }

    public void setOpFuncaoOrgTulipaClick(EnumOrgMenuConfiguravel opFuncaoOrgTulipaClick) {
        this.opFuncaoOrgTulipaClick = opFuncaoOrgTulipaClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgTulipaLong() {
        return opFuncaoOrgTulipaLong;
    }

    public void setOpFuncaoOrgTulipaLong(EnumOrgMenuConfiguravel opFuncaoOrgTulipaLong) {
        this.opFuncaoOrgTulipaLong = opFuncaoOrgTulipaLong;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqCimaCurecaClick() {
        return opFuncaoOrgEsqCimaCurecaClick;
    }

    public void setOpFuncaoOrgEsqCimaCurecaClick(EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaClick) {
        this.opFuncaoOrgEsqCimaCurecaClick = opFuncaoOrgEsqCimaCurecaClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqBaixoVelClick() {
        return opFuncaoOrgEsqBaixoVelClick;
    }

    public void setOpFuncaoOrgEsqBaixoVelClick(EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelClick) {
        this.opFuncaoOrgEsqBaixoVelClick = opFuncaoOrgEsqBaixoVelClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgDirCimaObsClick() {
        return opFuncaoOrgDirCimaObsClick;
    }

    public void setOpFuncaoOrgDirCimaObsClick(EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsClick) {
        this.opFuncaoOrgDirCimaObsClick = opFuncaoOrgDirCimaObsClick;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgDirCimaObsLong() {
        return opFuncaoOrgDirCimaObsLong;
    }

    public void setOpFuncaoOrgDirCimaObsLong(EnumOrgMenuConfiguravel opFuncaoOrgDirCimaObsLong) {
        this.opFuncaoOrgDirCimaObsLong = opFuncaoOrgDirCimaObsLong;
    }

    public EnumCapturaMaozinhaClickOuLong getOpCapturaMaozinhaClickOuLong() {
        return opCapturaMaozinhaClickOuLong;
    }

    public void setOpCapturaMaozinhaClickOuLong(EnumCapturaMaozinhaClickOuLong opCapturaMaozinhaClickOuLong) {
        this.opCapturaMaozinhaClickOuLong = opCapturaMaozinhaClickOuLong;
    }

    public boolean isbSequenciaTelaAutoOrganizadorAtivada() {
        return bSequenciaTelaAutoOrganizadorAtivada;
    }

    public void setbSequenciaTelaAutoOrganizadorAtivada(boolean bSequenciaTelaAutoOrganizadorAtivada) {
        this.bSequenciaTelaAutoOrganizadorAtivada = bSequenciaTelaAutoOrganizadorAtivada;
    }

    public EnumOrgPassoTela getOpTelaPasso01() {
        return opTelaPasso01;
    }

    public void setOpTelaPasso01(EnumOrgPassoTela opTelaPasso01) {
        this.opTelaPasso01 = opTelaPasso01;
    }

    public EnumOrgPassoTela getOpTelaPasso02() {
        return opTelaPasso02;
    }

    public void setOpTelaPasso02(EnumOrgPassoTela opTelaPasso02) {
        this.opTelaPasso02 = opTelaPasso02;
    }

    public EnumOrgPassoTela getOpTelaPasso03() {
        return opTelaPasso03;
    }

    public void setOpTelaPasso03(EnumOrgPassoTela opTelaPasso03) {
        this.opTelaPasso03 = opTelaPasso03;
    }

    public EnumOrgPassoTela getOpTelaPasso04() {
        return opTelaPasso04;
    }

    public void setOpTelaPasso04(EnumOrgPassoTela opTelaPasso04) {
        this.opTelaPasso04 = opTelaPasso04;
    }

    public EnumOrgPassoTela getOpTelaPasso05() {
        return opTelaPasso05;
    }

    public void setOpTelaPasso05(EnumOrgPassoTela opTelaPasso05) {
        this.opTelaPasso05 = opTelaPasso05;
    }

    public EnumOrgMediaAnteriorSugerida getOpOrgMediaAnteriorSugerida() {
        return opOrgMediaAnteriorSugerida;
    }

    public void setOpOrgMediaAnteriorSugerida(EnumOrgMediaAnteriorSugerida opOrgMediaAnteriorSugerida) {
        this.opOrgMediaAnteriorSugerida = opOrgMediaAnteriorSugerida;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqBaixoVelLong() {
        return opFuncaoOrgEsqBaixoVelLong;
    }

    public void setOpFuncaoOrgEsqBaixoVelLong(EnumOrgMenuConfiguravel opFuncaoOrgEsqBaixoVelLong) {
        this.opFuncaoOrgEsqBaixoVelLong = opFuncaoOrgEsqBaixoVelLong;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgEsqCimaCurecaLong() {
        return opFuncaoOrgEsqCimaCurecaLong;
    }

    public void setOpFuncaoOrgEsqCimaCurecaLong(EnumOrgMenuConfiguravel opFuncaoOrgEsqCimaCurecaLong) {
        this.opFuncaoOrgEsqCimaCurecaLong = opFuncaoOrgEsqCimaCurecaLong;
    }

    public EnumOrgMenuConfiguravel getOpFuncaoOrgMenuPopupRefLong() {
        return opFuncaoOrgMenuPopupRefLong;
    }

    public void setOpFuncaoOrgMenuPopupRefLong(EnumOrgMenuConfiguravel opFuncaoOrgMenuPopupRefLong) {
        this.opFuncaoOrgMenuPopupRefLong = opFuncaoOrgMenuPopupRefLong;
    }

    public int getiCorQtdeColunaGridSigla() {
        return iCorQtdeColunaGridSigla;
    }

    public void setiCorQtdeColunaGridSigla(int iCorQtdeColunaGridSigla) {
        this.iCorQtdeColunaGridSigla = iCorQtdeColunaGridSigla;
    }

    public int getiCorQtdeColunaGridTulipa() {
        return iCorQtdeColunaGridTulipa;
    }

    public void setiCorQtdeColunaGridTulipa(int iCorQtdeColunaGridTulipa) {
        this.iCorQtdeColunaGridTulipa = iCorQtdeColunaGridTulipa;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgErroConfClick() {
        return opFuncaoOrgErroConfClick;
    }

    public void setOpFuncaoOrgErroConfClick(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfClick) {
        this.opFuncaoOrgErroConfClick = opFuncaoOrgErroConfClick;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgErroConfLong() {
        return opFuncaoOrgErroConfLong;
    }

    public void setOpFuncaoOrgErroConfLong(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgErroConfLong) {
        this.opFuncaoOrgErroConfLong = opFuncaoOrgErroConfLong;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgHodomConfClick() {
        return opFuncaoOrgHodomConfClick;
    }

    public void setOpFuncaoOrgHodomConfClick(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfClick) {
        this.opFuncaoOrgHodomConfClick = opFuncaoOrgHodomConfClick;
    }

    public EnumOrgFuncoesErroConfHodomCapt getOpFuncaoOrgHodomConfLong() {
        return opFuncaoOrgHodomConfLong;
    }

    public void setOpFuncaoOrgHodomConfLong(EnumOrgFuncoesErroConfHodomCapt opFuncaoOrgHodomConfLong) {
        this.opFuncaoOrgHodomConfLong = opFuncaoOrgHodomConfLong;
    }

    public boolean isbLogTNav() {
        return bLogTNav;
    }

    public void setbLogTNav(boolean bLogTNav) {
        this.bLogTNav = bLogTNav;
    }

    public boolean isbPrimeiraInstalacao() {
        return bPrimeiraInstalacao;
    }

    public void setbPrimeiraInstalacao(boolean bPrimeiraInstalacao) {
        this.bPrimeiraInstalacao = bPrimeiraInstalacao;
    }

    public int getiCorRoadBookMoldura() {
        return iCorRoadBookMoldura;
    }

    public void setiCorRoadBookMoldura(int iCorRoadBookMoldura) {
        this.iCorRoadBookMoldura = iCorRoadBookMoldura;
    }

    public EnumMolduraEspessura getOpMolduraEspessura() {
        return opMolduraEspessura;
    }

    public void setOpMolduraEspessura(EnumMolduraEspessura opMolduraEspessura) {
        this.opMolduraEspessura = opMolduraEspessura;
    }

    public EnumPassoIncDecRelogio getOpPassoIncDecRelogio() {
        return opPassoIncDecRelogio;
    }

    public void setOpPassoIncDecRelogio(EnumPassoIncDecRelogio opPassoIncDecRelogio) {
        this.opPassoIncDecRelogio = opPassoIncDecRelogio;
    }

    public boolean isbHoraOficialCapturaCentesimo() {
        return bHoraOficialCapturaCentesimo;
    }

    public void setbHoraOficialCapturaCentesimo(boolean bHoraOficialCapturaCentesimo) {
        this.bHoraOficialCapturaCentesimo = bHoraOficialCapturaCentesimo;
    }

    public boolean isbBlue_I_On() {
        return bBlue_I_On;
    }

    public void setbBlue_I_On(boolean bBlue_I_On) {
        this.bBlue_I_On = bBlue_I_On;
    }

    /**
     * Returns null until setStrBlue_I_DeviceAdress has been called.
     */
    public String getStrBlue_I_DeviceAdress() {
        return strBlue_I_DeviceAdress;
    }

    public void setStrBlue_I_DeviceAdress(String strBlue_I_DeviceAdress) {
        this.strBlue_I_DeviceAdress = strBlue_I_DeviceAdress;
    }

    public String getStrBlue_I_DeviceName() {
        return strBlue_I_DeviceName;
    }

    public void setStrBlue_I_DeviceName(String strBlue_I_DeviceName) {
        this.strBlue_I_DeviceName = strBlue_I_DeviceName;
    }

    public boolean isbAplicaMarcacaoMoveAuto() {
        return bAplicaMarcacaoMoveAuto;
    }

    public void setbAplicaMarcacaoMoveAuto(boolean bAplicaMarcacaoMoveAuto) {
        this.bAplicaMarcacaoMoveAuto = bAplicaMarcacaoMoveAuto;
    }

    public boolean isbMostraBotaoIsoladoSobeDesce() {
        return bMostraBotaoIsoladoSobeDesce;
    }

    public void setbMostraBotaoIsoladoSobeDesce(boolean bMostraBotaoIsoladoSobeDesce) {
        this.bMostraBotaoIsoladoSobeDesce = bMostraBotaoIsoladoSobeDesce;
    }

    public int getiCorMarcacaoCorFixa() {
        return iCorMarcacaoCorFixa;
    }

    public void setiCorMarcacaoCorFixa(int iCorMarcacaoCorFixa) {
        this.iCorMarcacaoCorFixa = iCorMarcacaoCorFixa;
    }

    public EnumModoMarcacaoOpacidade getOpModoMarcacaoOpacidade() {
        return opModoMarcacaoOpacidade;
    }

    public void setOpModoMarcacaoOpacidade(EnumModoMarcacaoOpacidade opModoMarcacaoOpacidade) {
        this.opModoMarcacaoOpacidade = opModoMarcacaoOpacidade;
    }

    public int getiMarkIndLinhaAbaixoDoTopo() {
        return iMarkIndLinhaAbaixoDoTopo;
    }

    public void setiMarkIndLinhaAbaixoDoTopo(int iMarkIndLinhaAbaixoDoTopo) {
        this.iMarkIndLinhaAbaixoDoTopo = iMarkIndLinhaAbaixoDoTopo;
    }

    public EnumOrgPmmMaisQualVel getOpOrgPmmMaisQualVel() {
        return opOrgPmmMaisQualVel;
    }

    public void setOpOrgPmmMaisQualVel(EnumOrgPmmMaisQualVel opOrgPmmMaisQualVel) {
        this.opOrgPmmMaisQualVel = opOrgPmmMaisQualVel;
    }
    
    /**
     * Always returns true. No field backs this value, so no setter or stored preference can change
     * it.
     */
    public boolean isbTemAlarmeEnergiaBlueBox()
    {
        return true;
    }

}

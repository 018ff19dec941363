package br.com.talverel.appTotemBase.inifile;

import br.com.talverel.cteIniFile.EnumAlertaDirecaoVoz;
import br.com.talverel.cteIniFile.EnumBarraGraficaTNav;
import br.com.talverel.cteIniFile.EnumCorFundoNavegador;
import br.com.talverel.cteIniFile.EnumDivVidroRBNaveg;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumProgBarKmRegressivo;
import br.com.talverel.cteIniFile.EnumSentidoSeletorRef;
import br.com.talverel.cteIniFile.EnumSomPulaRef;
import br.com.talverel.cteIniFile.EnumTNavCorVariavel;
import br.com.talverel.cteIniFile.EnumTNavFormatacao;
import br.com.talverel.cteIniFile.EnumTipoAutoLapAutoCancel;
import br.com.talverel.cteIniFile.EnumTipoBloqueioTela;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.libSom.EnumFoneBlueAcao;

/**
 * Holds the user preferences as plain fields with getters and setters. Apart from the screen
 * config name and layout accessors, each method reads or writes one field with no range check or
 * conversion, so the stated ranges depend on the callers.
 */
public class PreferencesBean {

	private String strNomeArqCfgTelaCompetidor;
	private String strNomeArqCfgTela_Org_Conferencia;
	private String strNomeArqCfgTela_Org_Levantamento;

	private EnumLayoutTela opLayoutTela;


    /**
     * Stores the last version number opened, as set by callers; this class does no comparison
     * itself.
     */
    private int iUltimaVersaoAberta;

    /**
     * Colors come in light (Clara) and dark (Escura) pairs, presumably matched to the background
     * chosen by opCorFundoNavegador; keep both members of a pair in step when adding a color.
     */
    private int iCorKmVeiculo_CorClara;
    private int iCorKmVeiculo_CorEscura;

    private int iCorKmGPS_CorClara;

    /**
     * opTipoAutoLapAutoCancel selects the auto-lap cancel mode and iKmCancelAutoLap holds its
     * distance; the two are set independently and never checked against each other.
     */
    private EnumTipoAutoLapAutoCancel opTipoAutoLapAutoCancel;
    private int iKmCancelAutoLap;

    /**
     * Only a getter exists for this flag, so it stays false unless it is set by other means.
     */
    private boolean bMostrarMsgAdaptadorBotoeira;


    private boolean bMostrarMsgArquivoConvertido;
    public boolean isbMostrarMsgArquivoConvertido() {
    	return bMostrarMsgArquivoConvertido;
    }
    public void setbMostrarMsgArquivoConvertido(boolean bMostrarMsgArquivoConvertido) {
    	this.bMostrarMsgArquivoConvertido = bMostrarMsgArquivoConvertido;
    }

    private boolean bMostrarMsgDicaFonteCorHodometro;
    public boolean isbMostrarMsgDicaFonteCorHodometro() {
    	return bMostrarMsgDicaFonteCorHodometro;
    }
    public void setbMostrarMsgDicaFonteCorHodometro(boolean bMostrarMsgDicaFonteCorHodometro) {
    	this.bMostrarMsgDicaFonteCorHodometro = bMostrarMsgDicaFonteCorHodometro;
    }

    private boolean bMostrarMsgDicaApertaSeguraMenuClickLap;
    public void setbMostrarMsgDicaApertaSeguraMenuClickLap(boolean bMostrarMsgDicaApertaSeguraMenuClickLap) {
    	this.bMostrarMsgDicaApertaSeguraMenuClickLap = bMostrarMsgDicaApertaSeguraMenuClickLap;
    }
    public boolean isbMostrarMsgDicaApertaSeguraMenuClickLap() {
    	return bMostrarMsgDicaApertaSeguraMenuClickLap;
    }

    private boolean bTemSomBloqueioTelaAtivado;

    /**
     * Timeouts are stored in seconds, going by the names; zero or negative values are not rejected
     * here.
     */
    private int iTmrOutSegundosBloquear;
    private int iTmrOutSegundosHideSetaMovel;

    private EnumTipoBloqueioTela opTipoBloqueioTela;

    private EnumSomPulaRef opSomPulaRef;

    private EnumMarkAutoDL opMarkAutoDL;

    /**
     * The NT auto-mark option reuses the EnumMarkAutoDL type, so both auto-mark settings share one
     * set of choices.
     */
    private EnumMarkAutoDL opMarkAutoNT;

    private int iCorMarkAutoDL;
    /**
     * The name marks a value stored as a scaled integer; read it only through the getter pair
     * below, which return the same field unchanged.
     */
    private int iDistaEntreGruposBaixoKm_x10_MM;
    private int iCorMarkAutoNT;

    private EnumAlertaDirecaoVoz opAlertaDirecaoVoz;

    private EnumCorFundoNavegador opCorFundoNavegador;

    private int iCorCrono_CorClara;
    private int iCorCrono_CorEscura;
    private int iCorRelogio_CorClarax;
    private int iCorRelogio_CorEscurax;

    private int iCorKmIdeal_CorClara;
    private int iCorKmIdeal_CorEscura;
    
    private EnumTNavFormatacao opTNavFormatacao;

    private EnumSentidoSeletorRef opSentidoSeletorRef;

    //############
    // ReducaoTela

    private EnumBarraGraficaTNav opBarraGraficaTNav;

    // Modo: Estou Aqui / Apontador
    private int iPerc_0_100_PercRB_ModoEstouAqui;

    private EnumDivVidroRBNaveg opDivVidroRBNaveg_OrientacaoPosicao;

    // ReducaoTela: Estou aqui / Apontador: em Retrato e Paisagem
    private int iPerc_0_100_PercRB_OrientacaoVert;
    private int iPerc_0_100_PercRBMargemGeral_OrientacaoVert;
    private int iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
    private int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert;

    private int iPerc_0_100_PercRB_OrientacaoHor;
    private int iPerc_0_100_PercRBMargemGeral_OrientacaoHor;
    private int iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
    private int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor;

    private EnumFoneBlueAcao opFoneBlueAcao;

    private EnumTNavCorVariavel opTNavCorVariavel;

    private EnumTipoProva opTipoProva;

    private EnumProgBarKmRegressivo opProgBarKmRegressivo;
    private int iKmValueInicialProgBarKmRegressivo;
    private int iCorProgBarKmRegressivo;

    /**
     * Only a setter exists for opBarraGraficaTNav here; the value is stored but never read back
     * through this class.
     */
    public void setOpBarraGraficaTNav(EnumBarraGraficaTNav opBarraGraficaTNav) {
        this.opBarraGraficaTNav = opBarraGraficaTNav;
    }
    public EnumDivVidroRBNaveg getOpDivVidroRBNaveg_OrientacaoPosicao() {
        return opDivVidroRBNaveg_OrientacaoPosicao;
    }
    public void setOpDivVidroRBNaveg_OrientacaoPosicao(EnumDivVidroRBNaveg opDivVidroRBNaveg_OrientacaoPosicao) {
        this.opDivVidroRBNaveg_OrientacaoPosicao = opDivVidroRBNaveg_OrientacaoPosicao;
    }
    public int getiPerc_0_100_PercRB_OrientacaoVert() {
        return iPerc_0_100_PercRB_OrientacaoVert;
    }
    public void setiPerc_0_100_PercRB_OrientacaoVert(int iPerc_0_100_PercRB_OrientacaoVert) {
        this.iPerc_0_100_PercRB_OrientacaoVert = iPerc_0_100_PercRB_OrientacaoVert;
    }
    public int getiPerc_0_100_PercRBMargemParcial_OrientacaoVert() {
        return iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
    }
    public void setiPerc_0_100_PercRBMargemParcial_OrientacaoVert(int iPerc_0_100_PercRBMargemParcial_OrientacaoVert) {
        this.iPerc_0_100_PercRBMargemParcial_OrientacaoVert = iPerc_0_100_PercRBMargemParcial_OrientacaoVert;
    }
    public int getiPerc_0_100_PercRBMargemGeral_OrientacaoVert() {
        return iPerc_0_100_PercRBMargemGeral_OrientacaoVert;
    }
    public void setiPerc_0_100_PercRBMargemGeral_OrientacaoVert(int iPerc_0_100_PercRBMargemGeral_OrientacaoVert) {
        this.iPerc_0_100_PercRBMargemGeral_OrientacaoVert = iPerc_0_100_PercRBMargemGeral_OrientacaoVert;
    }
    public int getiPerc_0_100_PercRB_OrientacaoHor() {
        return iPerc_0_100_PercRB_OrientacaoHor;
    }
    public void setiPerc_0_100_PercRB_OrientacaoHor(int iPerc_0_100_PercRB_OrientacaoHor) {
        this.iPerc_0_100_PercRB_OrientacaoHor = iPerc_0_100_PercRB_OrientacaoHor;
    }
    public int getiPerc_0_100_PercRBMargemParcial_OrientacaoHor() {
        return iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
    }
    public void setiPerc_0_100_PercRBMargemParcial_OrientacaoHor(int iPerc_0_100_PercRBMargemParcial_OrientacaoHor) {
        this.iPerc_0_100_PercRBMargemParcial_OrientacaoHor = iPerc_0_100_PercRBMargemParcial_OrientacaoHor;
    }
    public int getiPerc_0_100_PercRBMargemGeral_OrientacaoHor() {
        return iPerc_0_100_PercRBMargemGeral_OrientacaoHor;
    }
    public void setiPerc_0_100_PercRBMargemGeral_OrientacaoHor(int iPerc_0_100_PercRBMargemGeral_OrientacaoHor) {
        this.iPerc_0_100_PercRBMargemGeral_OrientacaoHor = iPerc_0_100_PercRBMargemGeral_OrientacaoHor;
    }
    public EnumSentidoSeletorRef getOpSentidoSeletorRef() {
        return opSentidoSeletorRef;
    }
    public void setOpSentidoSeletorRef(EnumSentidoSeletorRef opSentidoSeletorRef) {
        this.opSentidoSeletorRef = opSentidoSeletorRef;
    }
    public EnumTNavFormatacao getOpTNavFormatacao() {
        return opTNavFormatacao;
    }
    public void setOpTNavFormatacao(EnumTNavFormatacao opTNavFormatacao) {
        this.opTNavFormatacao = opTNavFormatacao;
    }
    public EnumTNavCorVariavel getOpTNavCorVariavel() {
        return opTNavCorVariavel;
    }
    public void setOpTNavCorVariavel(EnumTNavCorVariavel opTNavCorVariavel) {
        this.opTNavCorVariavel = opTNavCorVariavel;
    }
    public EnumFoneBlueAcao getOpFoneBlueAcao() {
        return opFoneBlueAcao;
    }
    public void setOpFoneBlueAcao(EnumFoneBlueAcao opFoneBlueAcao) {
        this.opFoneBlueAcao = opFoneBlueAcao;
    }
    public EnumProgBarKmRegressivo getOpProgBarKmRegressivo() {
        return opProgBarKmRegressivo;
    }
    public void setOpProgBarKmRegressivo(EnumProgBarKmRegressivo opProgBarKmRegressivo) {
        this.opProgBarKmRegressivo = opProgBarKmRegressivo;
    }
    /**
     * Returns iCorProgBarKmRegressivo; the getter name carries an extra trailing x, so callers
     * must use this exact name.
     */
    public int getiCorProgBarKmRegressivox() {
        return iCorProgBarKmRegressivo;
    }
    public void setiCorProgBarKmRegressivo(int iCorProgBarKmRegressivo) {
        this.iCorProgBarKmRegressivo = iCorProgBarKmRegressivo;
    }
    public EnumTipoProva getOpTipoProva() {
        return opTipoProva;
    }
    public void setOpTipoProva(EnumTipoProva opTipoProva) {
        this.opTipoProva = opTipoProva;
    }
    public int getiKmValueInicialProgBarKmRegressivo() {
        return iKmValueInicialProgBarKmRegressivo;
    }
    public void setiKmValueInicialProgBarKmRegressivo(int iKmValueInicialProgBarKmRegressivo) {
        this.iKmValueInicialProgBarKmRegressivo = iKmValueInicialProgBarKmRegressivo;
    }





    public EnumSomPulaRef getOpSomPulaRef() {
        return opSomPulaRef;
    }

    public int getiTmrOutSegundosHideSetaMovel() {
        return iTmrOutSegundosHideSetaMovel;
    }
    public void setiTmrOutSegundosHideSetaMovel(int iTmrOutSegundosHideSetaMovel) {
        this.iTmrOutSegundosHideSetaMovel = iTmrOutSegundosHideSetaMovel;
    }

    public int getiTmrOutSegundosBloquear() {
        return iTmrOutSegundosBloquear;
    }
    public void setiTmrOutSegundosBloquear(int iTmrOutSegundosBloquear) {
        this.iTmrOutSegundosBloquear = iTmrOutSegundosBloquear;
    }
    public boolean isbTemSomBloqueioTelaAtivado() {
        return bTemSomBloqueioTelaAtivado;
    }
    public void setbTemSomBloqueioTelaAtivado(boolean bTemSomBloqueioTelaAtivado) {
        this.bTemSomBloqueioTelaAtivado = bTemSomBloqueioTelaAtivado;
    }
    public EnumTipoBloqueioTela getOpTipoBloqueioTela() {
        return opTipoBloqueioTela;
    }

    public void setOpTipoBloqueioTela(EnumTipoBloqueioTela opTipoBloqueioTela) {
        this.opTipoBloqueioTela = opTipoBloqueioTela;
    }


    /**
     * Writes opSomPulaRef, read back by getOpSomPulaRef; the setter name carries a trailing x that
     * the getter does not.
     */
    public void setOpSomPulaRefx(EnumSomPulaRef opSomPulaRef) {
        this.opSomPulaRef = opSomPulaRef;

    }

    public EnumMarkAutoDL getOpMarkAutoDL() {
        return opMarkAutoDL;
    }


    public void setOpMarkAutoDL(EnumMarkAutoDL opMarkAutoDL) {
        this.opMarkAutoDL = opMarkAutoDL;
    }

    public EnumMarkAutoDL getOpMarkAutoNT() {
        return opMarkAutoNT;
    }

    public void setOpMarkAutoNT(EnumMarkAutoDL opMarkAutoNT) {
        this.opMarkAutoNT = opMarkAutoNT;
    }

    public int getiCorMarkAutoDL() {
        return iCorMarkAutoDL;
    }

    public void setiCorMarkAutoDL(int iCorMarkAutoDL) {
        this.iCorMarkAutoDL = iCorMarkAutoDL;
    }

    /**
     * Returns exactly the same field as getiDistaEntreGruposBaixoKm_x10_MM; the two getters are
     * interchangeable.
     */
    public int getiDistaEntreGruposBaixoKm_x10_MMx() {
        return iDistaEntreGruposBaixoKm_x10_MM;
    }

    public int getiDistaEntreGruposBaixoKm_x10_MM() {
        return iDistaEntreGruposBaixoKm_x10_MM;
    }

    public void setiDistaEntreGruposBaixoKm_x10_MM(int iDistaEntreGruposBaixoKm_x10_MM) {
        this.iDistaEntreGruposBaixoKm_x10_MM = iDistaEntreGruposBaixoKm_x10_MM;
    }

    public int getiCorMarkAutoNT() {
        return iCorMarkAutoNT;
    }

    public void setiCorMarkAutoNT(int iCorMarkAutoNT) {
        this.iCorMarkAutoNT = iCorMarkAutoNT;
    }





    public EnumCorFundoNavegador getOpCorFundoNavegador() {
        return opCorFundoNavegador;
    }

    public void setOpCorFundoNavegador(EnumCorFundoNavegador opCorFundoNavegador) {
        this.opCorFundoNavegador = opCorFundoNavegador;
    }

    public int getiCorCrono_CorClara() {
        return iCorCrono_CorClara;
    }

    public void setiCorCrono_CorClara(int iCorCrono_CorClara) {
        this.iCorCrono_CorClara = iCorCrono_CorClara;
    }

    public int getiCorCrono_CorEscura() {
        return iCorCrono_CorEscura;
    }

    public void setiCorCrono_CorEscura(int iCorCrono_CorEscura) {
        this.iCorCrono_CorEscura = iCorCrono_CorEscura;
    }

    public int getiCorRelogio_CorClarax() {
        return iCorRelogio_CorClarax;
    }

    public void setiCorRelogio_CorClarax(int iCorRelogio_CorClarax) {
        this.iCorRelogio_CorClarax = iCorRelogio_CorClarax;
    }

    public int getiCorRelogio_CorEscurax() {
        return iCorRelogio_CorEscurax;
    }

    public void setiCorRelogio_CorEscurax(int iCorRelogio_CorEscurax) {
        this.iCorRelogio_CorEscurax = iCorRelogio_CorEscurax;
    }

    public int getiCorKmIdeal_CorClara() {
        return iCorKmIdeal_CorClara;
    }

    public void setiCorKmIdeal_CorClara(int iCorKmIdeal_CorClara) {
        this.iCorKmIdeal_CorClara = iCorKmIdeal_CorClara;
    }

    public int getiCorKmIdeal_CorEscura() {
        return iCorKmIdeal_CorEscura;
    }

    public int getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert() {
        return iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert;
    }

    public void setiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert(int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert) {
        this.iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert = iPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert;
    }

    public int getiPerc_0_100_PercRB_ModoEstouAqui() {
        return iPerc_0_100_PercRB_ModoEstouAqui;
    }

    public void setiPerc_0_100_PercRB_ModoEstouAqui(int iPerc_0_100_PercRB_ModoEstouAqui) {
        this.iPerc_0_100_PercRB_ModoEstouAqui = iPerc_0_100_PercRB_ModoEstouAqui;
    }

    public int getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor() {
        return iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor;
    }

    public void setiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor(int iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor) {
        this.iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor = iPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor;
    }

    public void setiCorKmIdeal_CorEscura(int iCorKmIdeal_CorEscura) {
        this.iCorKmIdeal_CorEscura = iCorKmIdeal_CorEscura;
    }

    public int getiCorKmVeiculo_CorClara() {
        return iCorKmVeiculo_CorClara;
    }

    public void setiCorKmVeiculo_CorClara(int iCorKmVeiculo_CorClara) {
        this.iCorKmVeiculo_CorClara = iCorKmVeiculo_CorClara;
    }

    /**
     * Returns opAlertaDirecaoVoz. No setter for this field exists, so it keeps its default of null
     * unless set by other means.
     */
    public EnumAlertaDirecaoVoz getOpAlertaDirecaoVozxx() {
        return opAlertaDirecaoVoz;
    }

    


    /**
     * The file name returned depends on opTipoProva: the organizer survey and organizer conference
     * test types each keep their own screen config name, and every other type falls back to the
     * competitor name. opTipoProva must be set before this is called, since calling equals on a
     * null field throws NullPointerException.
     */
    public String getStrNomeArquivoCfgTela() {
        return opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO) ? strNomeArqCfgTela_Org_Levantamento : opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA) ? strNomeArqCfgTela_Org_Conferencia : strNomeArqCfgTelaCompetidor;
    }

    /**
     * The parameter is stored in whichever of the three name fields matches the current
     * opTipoProva, despite its name. Changing opTipoProva between a set and a get reads a
     * different field, so the value written here is not returned.
     */
    public void setStrNomeArquivoCfgTela(String strNomeArqCfgTela_Org_Levantamento) {
    	// The order of checks mirrors the getter: survey first, then conference, else competitor.
    	// Both methods must keep the same mapping, or a saved name lands in one field and is read
    	// from another.
    	if ( opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO))
            this.strNomeArqCfgTela_Org_Levantamento = strNomeArqCfgTela_Org_Levantamento;
    	else if ( opTipoProva.equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA))
        	strNomeArqCfgTela_Org_Conferencia = strNomeArqCfgTela_Org_Levantamento;
    	else
        	strNomeArqCfgTelaCompetidor = strNomeArqCfgTela_Org_Levantamento;
    }

    /**
     * This always returns CTE_LYT_TELA_CUSTOM_USER and ignores the opLayoutTela field, so whatever
     * setOpLayoutTela_NUNCA_USAR stores never reaches callers through this getter.
     */
    public EnumLayoutTela getOpLayoutTela() {
        
        return EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER;
    }

    /**
     * This only writes opLayoutTela; getOpLayoutTela does not read it back.
     */
    public void setOpLayoutTela_NUNCA_USAR(EnumLayoutTela opLayoutTela) {
        this.opLayoutTela = opLayoutTela;
    }

    public int getiUltimaVersaoAberta() {
        return iUltimaVersaoAberta;
    }

    public void setiUltimaVersaoAberta(int iUltimaVersaoAberta) {
        this.iUltimaVersaoAberta = iUltimaVersaoAberta;
    }

    public int getiCorKmVeiculo_CorEscura() {
        return iCorKmVeiculo_CorEscura;
    }

    public void setiCorKmVeiculo_CorEscura(int iCorKmVeiculo_CorEscura) {
        this.iCorKmVeiculo_CorEscura = iCorKmVeiculo_CorEscura;
    }

    public int getiCorKmGPS_CorClara() {
        return iCorKmGPS_CorClara;
    }

    public EnumTipoAutoLapAutoCancel getOpTipoAutoLapAutoCancel() {
        return opTipoAutoLapAutoCancel;
    }

    public void setOpTipoAutoLapAutoCancel(EnumTipoAutoLapAutoCancel opTipoAutoLapAutoCancel) {
        this.opTipoAutoLapAutoCancel = opTipoAutoLapAutoCancel;
    }

    public int getiKmCancelAutoLap() {
        return iKmCancelAutoLap;
    }

    public void setiKmCancelAutoLap(int iKmCancelAutoLap) {
        this.iKmCancelAutoLap = iKmCancelAutoLap;
    }

    public void setiCorKmGPS_CorClara(int iCorKmGPS_CorClara) {
        this.iCorKmGPS_CorClara = iCorKmGPS_CorClara;
    }

    public boolean isbMostrarMsgAdaptadorBotoeira() {
        return bMostrarMsgAdaptadorBotoeira;
    }

} // class PreferencesBean

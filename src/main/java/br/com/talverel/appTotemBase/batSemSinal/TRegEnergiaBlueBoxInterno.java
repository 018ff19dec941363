/*
 * Holds one blue-box reading: the voltage value, whether the reading is valid, and the energy
 * state the controller assigns to it. The state is one of three constants; the instance
 * initializer sets it to INDEFINIDO, validity starts false and the voltage starts at 0. The
 * controller keeps two instances and copies the current one over the previous after each reading.
 */
package br.com.talverel.appTotemBase.batSemSinal;

import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class TRegEnergiaBlueBoxInterno
{
    //############################################################################################################
    private int     iVoltsUmaCasaBlackBox;
    private boolean bBat_Dado_Valido = false;
    private int     iEstadoEnergiaBlueBox;
    //############################################################################################################
    public final static int CTE_BLUE_BOX_ENERGIA_INDEFINIDO = (0);
    public final static int CTE_BLUE_BOX_ENERGIA_OK         = (1);
    public final static int CTE_BLUE_BOX_ENERGIA_PANE       = (2);

    {
        iEstadoEnergiaBlueBox = CTE_BLUE_BOX_ENERGIA_INDEFINIDO;
    }

    //###########################################################################
    public void CopiaValoresDe(TRegEnergiaBlueBoxInterno fonte)
    {
        // Copies validity, voltage and state, so the previous record ends up in the same state as
        // the current one.
        bBat_Dado_Valido      = fonte.isbBat_Dado_Valido();
        iVoltsUmaCasaBlackBox = fonte.getiVoltsUmaCasaBlackBox();
        iEstadoEnergiaBlueBox = fonte.iEstadoEnergiaBlueBox;
    }

    public String ToStringTotem()
    {
        return "BlueBox ="+ FormatacoesUtils.IntKmToStr1Casa(iVoltsUmaCasaBlackBox)+"V";
    }

    /**
     * Gives the same text as ToStringTotem.
     */
    public String ToStringTotem_Bonitinho()
    {
        return "BlueBox ="+ FormatacoesUtils.IntKmToStr1Casa(iVoltsUmaCasaBlackBox)+"V";
    }

    //############################################################################################################
    // GETs e SETs
    //############################################################################################################
    public boolean isbBat_Dado_Valido() {
        return bBat_Dado_Valido;
    }

    public void setbBat_Dado_Valido(boolean bBat_Dado_Valido)
    {
        this.bBat_Dado_Valido = bBat_Dado_Valido;
    }

    public int getiVoltsUmaCasaBlackBox() {
        return iVoltsUmaCasaBlackBox;
    }

    public void setiVoltsUmaCasaBlackBox(int iVoltsUmaCasaBlackBox) {
        this.iVoltsUmaCasaBlackBox = iVoltsUmaCasaBlackBox;
    }

    public int getiEstadoEnergiaBlueBox() {
        return iEstadoEnergiaBlueBox;
    }

    public void setiEstadoEnergiaBlueBox(int iEstadoEnergiaBlueBox) {
        this.iEstadoEnergiaBlueBox = iEstadoEnergiaBlueBox;
    }
    //############################################################################################################
}

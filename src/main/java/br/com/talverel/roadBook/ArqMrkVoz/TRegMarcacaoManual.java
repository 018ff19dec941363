/*
 * Holds one manual marking's state: a stored fixed sound code, whether its sound is fixed,
 * user-recorded or undefined, a fixed colour, and other flags and counts that are only stored and
 * read back. The sound queries combine two fields: opTipoSom gives the kind and byTipoSomFixo the
 * fixed code. getByTipoSomFixoEmulado folds both into the single byte SomRefDir switches on,
 * returning -128 for a recorded voice. Setting the recorded kind hides the stored code without
 * clearing it, so switching back to fixed brings it back.
 */
package br.com.talverel.roadBook.ArqMrkVoz;

import android.graphics.Color;

public class TRegMarcacaoManual
{
    private boolean		bMrkCupEsquerda = false;
    private boolean		bMrkCupDireita = false;
    private byte		byMarcha = 0x00;
    private boolean		bMais = false;
    private byte		byQtdeClicks = 0x00;
    private byte		byTipoSomFixo = 0x00;

    /**
     * Starts at 0, which is not Color.WHITE, so isbTemCorFixa reports true for a new record until
     * a colour is set.
     */
    private int 	                                iCorFixa;
    /**
     * Starts undefined, so a new record fails isbTemSomMarcacaoFixaOuGravada and passes
     * isbReceptivaParaReceberMarcacaoFromDelphi.
     */
    private EnumTipoSom opTipoSom = EnumTipoSom.CTE_TIPO_SOM_INDEFINIDO;

    public TRegMarcacaoManual()
    {
        super();
    }

    // ****************************************************************************************
    // ****************************************************************************************
    // ***************** FUNCOES ESPECIFICAS *************************************************
    // ****************************************************************************************
    // ****************************************************************************************
    public boolean isbTemMarcacao_VozGravado(int viIdiPos)
    {
        // True for any record whose kind is user-recorded; the stored fixed byte plays no part.
        return getOpTipoSomx().equals(EnumTipoSom.CTE_TIPO_SOM_GRAVADO_USER); }
    /**
     * The kind must be fixed and the stored byte must be neither deleted (1) nor silence (0); a
     * fixed record storing 3 therefore counts as having a sound.
     */
    public boolean isbTemSomMarcacao_Fixa_Sentido(int viIdiPos)
    {
        return (getByTipoSomFixox() != SomRefDir.CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE
                && getOpTipoSomx().equals(EnumTipoSom.CTE_TIPO_SOM_FIXO)
                && getByTipoSomFixox() != SomRefDir.CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx); }

    /**
     * SomRefDir.BmpFromTipoSomRefFixox gates its icon on this combined check.
     */
    public boolean isbTemSomMarcacaoFixaOuGravada(int viIdiPos)
    {
        return isbTemMarcacao_VozGravado(viIdiPos)
                || isbTemSomMarcacao_Fixa_Sentido(viIdiPos) ; }

    public boolean              isbTemCorFixa(){	return (iCorFixa != Color.WHITE);  }

    /**
     * True for a fixed record set to silence and for any kind other than fixed or recorded, such
     * as undefined; recorded records and fixed records with any other code, deleted included, give
     * false.
     */
    public boolean        isbReceptivaParaReceberMarcacaoFromDelphi()
    {
        boolean lbResultaForaDaOrdemDeEscolha;
        switch (this.getOpTipoSomx())
        {
            case CTE_TIPO_SOM_GRAVADO_USER:
                lbResultaForaDaOrdemDeEscolha=false;
                break;
            case CTE_TIPO_SOM_FIXO:
                if (this.getByTipoSomFixox() == SomRefDir.CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx)
                    lbResultaForaDaOrdemDeEscolha=true;
                else lbResultaForaDaOrdemDeEscolha=false;
                break;
            default:
                lbResultaForaDaOrdemDeEscolha=true;
                break;
        }
        return (lbResultaForaDaOrdemDeEscolha);
    }

    /**
     * A fixed right marking with a white colour yields "S=5 / ", then the kind's string form, then
     * " cor fixa branco=true".
     */
    public String           ToStringTotem()
    {
        return (new StringBuilder()). append("")
                .append("S=").append(byTipoSomFixo)
                .append(" / "). append(opTipoSom)
                .append(" cor fixa branco=").append( iCorFixa == Color.WHITE)

                .toString();
    }

    public boolean isbMrkCupEsquerda() {
        return bMrkCupEsquerda;
    }

    public void setbMrkCupEsquerda(boolean bMrkCupEsquerda) {
        this.bMrkCupEsquerda = bMrkCupEsquerda;
    }

    public boolean isbMrkCupDireita() {
        return bMrkCupDireita;
    }

    public void setbMrkCupDireita(boolean bMrkCupDireita) {
        this.bMrkCupDireita = bMrkCupDireita;
    }

    public byte getByMarcha() {
        return byMarcha;
    }

    public void setByMarcha(byte byMarcha) {
        this.byMarcha = byMarcha;
    }

    public boolean isbMais() {
        return bMais;
    }

    public void setbMais(boolean bMais) {
        this.bMais = bMais;
    }

    public byte getByQtdeClicks() {
        return byQtdeClicks;
    }

    public void setByQtdeClicks(byte byQtdeClicks) {
        this.byQtdeClicks = byQtdeClicks;
    }

    public byte getByTipoSomFixox() {
        return byTipoSomFixo;
    }

    public int getiCorFixa() {
        return iCorFixa;
    }

    public void setiCorFixa(int iCorFixa) {
        this.iCorFixa = iCorFixa;
    }

    /**
     * getByTipoSomFixox returns the stored byte without this substitution.
     */
    public byte getByTipoSomFixoEmulado()
    {
        if (opTipoSom.equals(EnumTipoSom.CTE_TIPO_SOM_GRAVADO_USER))
            return SomRefDir.CTE_SOM_REF_GRAVADO_USER_EMULADO;
        else return byTipoSomFixo;
    }

    public void setByTipoSomFixox(byte byTipoSomFixo) {
        this.byTipoSomFixo = byTipoSomFixo;
    }

    public EnumTipoSom getOpTipoSomx() {
        return opTipoSom;
    }

    public void setOpTipoSomx(EnumTipoSom opTipoSom) {
        this.opTipoSom = opTipoSom;
    }
}

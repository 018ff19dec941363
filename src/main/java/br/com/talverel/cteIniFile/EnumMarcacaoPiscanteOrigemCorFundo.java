/*
 * Lists three ways of choosing the background color of a blinking marking, each with a label, a
 * summary and a timeout value. getItems and getItemsSummary produce ordinal-ordered arrays for
 * selection, and fromIdx maps an ordinal back, using CTE_COMBO_BARRA_COR_FIXA for anything out of
 * range.
 */
package br.com.talverel.cteIniFile;

public enum EnumMarcacaoPiscanteOrigemCorFundo {

    /**
     * Each constant passes -1 as its timeout, so getiTimeOutSec returns -1 for all three.
     */
    CTE_COMBO_BARRA_COR_FIXA("Cor Fixa", "Cor Fixa",-1),
    CTE_COMBO_BARRA_CONFIG_MARCACAO("Cor definida para cada Marcação", "Cor definida para cada Marcação", -1),
    CTE_COMBO_BARRA_COR_VARIA_COM_TNAV("Cor varia com TNav", "Cor varia com TNav", -1);

    private final String strItemDescricao;
    private final String strItemSummary;
    private final int iTimeOutSec;

    public String getItemDescricao()
    {
        return strItemDescricao;
    }

    public String getItemSummary()
    {
        return strItemSummary;
    }


    EnumMarcacaoPiscanteOrigemCorFundo(String strItemDescricao, String strItemSummary, int iTimeOutSec)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
        this.iTimeOutSec = iTimeOutSec;
    }

    public static CharSequence[] getItems()
    {
        String[] Strings = new String[EnumMarcacaoPiscanteOrigemCorFundo.values().length];

        for (EnumMarcacaoPiscanteOrigemCorFundo opTipo : EnumMarcacaoPiscanteOrigemCorFundo.values())
            Strings[opTipo.ordinal()] = opTipo.getItemDescricao();

        return Strings;
    }

    /**
     * Descriptions and summaries are identical strings here, so this returns the same labels as
     * getItems.
     */
    public static CharSequence[] getItemsSummary()
    {
        String[] Strings = new String[EnumMarcacaoPiscanteOrigemCorFundo.values().length];

        for (EnumMarcacaoPiscanteOrigemCorFundo opTipo : EnumMarcacaoPiscanteOrigemCorFundo.values())
            Strings[opTipo.ordinal()] = opTipo.getItemSummary();

        return Strings;
    }


    /** O 'ordinal' chama antes de modificar o inicializador, deixa indicado isto nos comments */
    public int getIdx() { return this.ordinal(); }

    static public final String CTE_NOME = "EnumComboRegrTipoMarcacao";
    static public final EnumMarcacaoPiscanteOrigemCorFundo CTE_VALOR_SEGURANCA = CTE_COMBO_BARRA_COR_FIXA;
    /**
     * For example fromIdx(1) returns CTE_COMBO_BARRA_CONFIG_MARCACAO; 3 or any negative value
     * returns CTE_VALOR_SEGURANCA.
     */
    static public EnumMarcacaoPiscanteOrigemCorFundo fromIdx(int iValor)
    {
        for (EnumMarcacaoPiscanteOrigemCorFundo opTipo : EnumMarcacaoPiscanteOrigemCorFundo.values())
            if (opTipo.ordinal() == iValor)
                return opTipo;

        return CTE_VALOR_SEGURANCA;
    }

    /**
     * Never assigned by the constructor, so both stay at 0 for each constant unless set elsewhere
     * in the package.
     */
    int iBiparACada;
    int iDivisorKm;
    public int getiTimeOutSec() { return iTimeOutSec; }
}

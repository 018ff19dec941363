/*
 * Lists five ways of marking a tulip, from no marking to a colored background or a letter at the
 * center or a corner. getItems exposes the labels in ordinal order, and getIdx and fromIdx convert
 * between a constant and its ordinal.
 */
package br.com.talverel.cteIniFile;

public enum EnumMarkAutoDL {
    CTE_TIPOMRKNTDL_NAOMARCAR("Não marcar","Não marcar"),
    CTE_TIPOMRKNTDL_MARCAR_FUNDOTULIPA("Colorir fundo da tulipa","Colorir fundo da tulipa"),

    CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA("Letra no centro da tulipa","Letra no centro da tulipa"),
    CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_ESQUERDO("Letra no canto esquerdo da tulipa","Letra no canto esquerdo da tulipa"),
    CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_CANTO_DIREITO("Letra no canto direito da tulipa","Letra no canto direito da tulipa");


    static public final String CTE_NOME = "EnumMarkAutoDL";
    /**
     * Letter-in-center option, ordinal 2, returned by fromIdx when no constant has the given
     * ordinal.
     */
    static public final EnumMarkAutoDL CTE_VALOR_SEGURANCA = CTE_TIPOMRKNTDL_MARCADAGUA_TULIPA_INTEIRA;

    private final String strItemDescricao;
    private final String strItemSummary;

    public String getItemDescricao()
    {
        return strItemDescricao;
    }
    public String getItemSummary()
    {
        return strItemSummary;
    }


    EnumMarkAutoDL(String strItemDescricao, String strItemSummary)
    {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
    }

    /**
     * Array slot i holds the description of the constant whose ordinal is i, so slot 4 is the
     * right-corner option.
     */
    public static CharSequence[] getItems()
    {
        String[] Strings = new String[EnumMarkAutoDL.values().length];

        for (EnumMarkAutoDL opTipo : EnumMarkAutoDL.values())
            Strings[opTipo.ordinal()] = opTipo.getItemDescricao();

        return Strings;
    }


    // O 'ordinal' chama antes de modificar o inicializador, deixa indicado isto nos comments
    public int getIdx() { return this.ordinal(); }

    /**
     * Values 0 to 4 map directly; for example 5 falls through the loop to CTE_VALOR_SEGURANCA.
     */
    static public EnumMarkAutoDL fromIdx(int iValor)
    {
        for (EnumMarkAutoDL opTipo : EnumMarkAutoDL.values())
            if (opTipo.ordinal() == iValor)
                return opTipo;

        return  CTE_VALOR_SEGURANCA;
    }

}

/*
 * Lists the font choices a selector can offer, each with a description and a summary. A choice
 * converts to its position and back, so the position can be stored as an int; any unknown position
 * falls back to the Android default.
 */
package br.com.talverel.libfonts;

public enum EnumFont {
    opFontPadraoAndroid("Padr\u00e3o Android", "Padr\u00e3o Android"),
    opFontLed7Seg("Display Led 7 segmentos", "Tipo Display Led 7 segmentos"),
    opFontLedMatrix6x8("Display Led Matrix", "Tipo Display Led Matrix 6x8");

    public static final String CTE_NOME = "EnumFont";
    /**
     * Fallback that fromInt returns when no constant has the requested position.
     */
    public static final EnumFont CTE_VALOR_SEGURANCA = opFontPadraoAndroid;

    private String strItemDescricao;
    private String strItemSummary;

    EnumFont(String strItemDescricao, String strItemSummary) {
        this.strItemDescricao = strItemDescricao;
        this.strItemSummary = strItemSummary;
    }

    public String getItemDescricao() {
        return strItemDescricao;
    }

    public String getItemSummary() {
        return strItemSummary;
    }

    public static CharSequence[] getItems()
    {
        String[] strItems = new String[EnumFont.values().length];

        for (EnumFont ef : EnumFont.values())
        {
            // Alimenta array para utilizar no seletor
            strItems[ef.ordinal()] = ef.getItemDescricao();
        }

        return strItems;
    }

    public int getIdx() { return ordinal(); }

    /**
     * For example, fromInt(2) gives opFontLedMatrix6x8, while fromInt(3) or fromInt(-1) gives
     * opFontPadraoAndroid.
     */
    public static EnumFont fromInt(int iIdx) {
        for (EnumFont ef : values()) {
            if (ef.ordinal() == iIdx)
                return ef;
        }
        return CTE_VALOR_SEGURANCA;
    }
}

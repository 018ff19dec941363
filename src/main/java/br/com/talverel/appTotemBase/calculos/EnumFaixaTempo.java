/*
 * Sorts a time into bands by an exclusive upper limit, each band with a validity flag and a
 * display legend. The two leading constants are not valid bands and carry -1 as their limit.
 */
package br.com.talverel.appTotemBase.calculos;

public enum EnumFaixaTempo {

    CTE_FAIXA_ABAIXO_DE_INVALIDA  (false, -1, ""),   // faixa não válida
    CTE_FAIXA_MUDOU_REF_REINIT (false, -1, "x-x"),   // faixa não válida

    /**
     * Limits are 100 times the seconds in the legend, so 200 pairs with 2 seg. Here each legend
     * names its own band's limit.
     */
    CTE_FAIXA_ABAIXO_DE_02seg (true, 200, "2 seg"),
    CTE_FAIXA_ABAIXO_DE_03seg (true, 300, "3 seg"),
    CTE_FAIXA_ABAIXO_DE_04seg (true, 400, "4 seg"),
    CTE_FAIXA_ABAIXO_DE_05seg (true, 500 , "5 seg"),
    CTE_FAIXA_ABAIXO_DE_08seg (true, 800, "8 seg"),
    CTE_FAIXA_ABAIXO_DE_10seg (true, 1000, "10 seg"),
    CTE_FAIXA_ABAIXO_DE_15seg (true, 1500, "15 seg"),
    CTE_FAIXA_ABAIXO_DE_20seg (true, 2000, "20 seg")
	;
	
    /**
     * Exclusive: a value of exactly 500 falls outside CTE_FAIXA_ABAIXO_DE_05seg.
     */
    private final int iMaximoDaFaixaExclusive;				// Limite máximo da Faixa (EXCLUSIVE)
    private final String strtLegenda;
    
    private final boolean bValida;
    
    
    // Construtor do enum
    EnumFaixaTempo(boolean bValida, int iMaximoDaFaixaEXCLUSIVE, String strLegenda) {
        
        this.iMaximoDaFaixaExclusive = iMaximoDaFaixaEXCLUSIVE;
        this.strtLegenda = strLegenda;
        this.bValida = bValida;
    }
    
    public int getiMaximoDaFaixaExclusive() {
    	return iMaximoDaFaixaExclusive;
    }

    
    public String getStrtLegenda() {
        return strtLegenda;
    }

    public boolean isbValida() {
    	return bValida;
    }
    
    
    
}

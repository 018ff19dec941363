/*
 * Sorts a distance into bands by an exclusive upper limit in metres, each band with a validity
 * flag and a display legend. The two leading constants are not valid bands and carry -1 as their
 * limit.
 */
package br.com.talverel.appTotemBase.calculos;

public enum EnumFaixaDist {

    CTE_FAIXA_ABAIXO_DE_INVALIDA (false, -1, "x-x"),   // faixa não válida
    CTE_FAIXA_MUDOU_REF_REINITx (false, -1, "x-x"),   // faixa não válida
    /**
     * Each valid legend shows the limit of the constant before it, so CTE_FAIXA_ABAIXO_DE_020m
     * shows 10m, and the first valid band shows inval.
     */
    CTE_FAIXA_ABAIXO_DE_010m (true, 10 , "inval"),
    CTE_FAIXA_ABAIXO_DE_020m (true, 20 , "10m"),
    CTE_FAIXA_ABAIXO_DE_030m (true, 30 , "20m"),
    CTE_FAIXA_ABAIXO_DE_050m (true, 50 , "30m"),
    CTE_FAIXA_ABAIXO_DE_100m (true, 100, "50m"),
    CTE_FAIXA_ABAIXO_DE_200m (true, 200, "100m"),
    CTE_FAIXA_ABAIXO_DE_300m (true, 300, "200m"),
	CTE_FAIXA_ABAIXO_DE_500m (true, 500, "300m");
	
    /**
     * Exclusive: a distance of exactly 20 does not fall inside CTE_FAIXA_ABAIXO_DE_020m.
     */
    private final int iMaximoDaFaixaExclusive;				// Limite máximo da Faixa (EXCLUSIVE)
    private final String strtLegenda;
    
    private final boolean bValida;
    
    
    // Construtor do enum
    EnumFaixaDist(boolean bValida, int iMaximoDaFaixaEXCLUSIVE, String strLegenda) {
        
        this.iMaximoDaFaixaExclusive = iMaximoDaFaixaEXCLUSIVE;
        this.strtLegenda = strLegenda;
        this.bValida = bValida;
    }
    
    public String getStrtLegenda() {
        return strtLegenda;
    }

    public boolean isbValida() {
    	return bValida;
    }
    
    
    public int getiMaximoDaFaixaExclusive() {
    	return iMaximoDaFaixaExclusive;
    }
    
}

/*
 * Maps arrow kinds to the integer codes 0 to 5 and back, using getiCodeSeta for the forward
 * mapping and fromiCodSeta for the reverse.
 */
package br.com.talverel.liberoad;

public enum EnumTipoSeta {
	cteNBP_NENHUM (0),
	
	cteNBP_DIREITA(1), 
	
	cteNBP_ESQUERDA(2),

	cteNBP_ALERTA(3), 
	
	cteNBP_PERIGO(4),
	
        cteNBP_EMFRENTE(5);

    // valor devolvido quando o codigo nao corresponde a nenhuma seta
    private static final EnumTipoSeta CTE_VALOR_SEGURANCA = EnumTipoSeta.cteNBP_NENHUM;

    private final int iCodSeta;

	EnumTipoSeta(int iCodSeta)
        {
            this.iCodSeta = iCodSeta;
        }
    public int getiCodeSeta()
        {
            return iCodSeta;
        }
	
    /**
     * Scans values() in order; since the codes are distinct, the first match is the only one. An
     * unknown code such as 9 or -1 returns cteNBP_NENHUM instead of null or an exception, so
     * callers need no null check.
     */
    public static EnumTipoSeta fromiCodSeta(int iCodigo) {

    	        for (EnumTipoSeta itemEnum : EnumTipoSeta.values()) {
    	            if (itemEnum.getiCodeSeta() == iCodigo) {
    	                return itemEnum;
    	            	}
    	        	}
    	        return CTE_VALOR_SEGURANCA;
         }
    
    
}

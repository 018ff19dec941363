/*
 * Kinds of road-book error, each with a long description and a short summary. TRegErroRB prints
 * the summary when formatting an error, and CTE_RBERRO_NONE_OK is the no-error kind.
 */
package br.com.talverel.liberoad;

public enum EnumTipoRBErro {
		CTE_RBERRO_NONE_OK   ("Tudo OK"                        , "Tudo OK"      )     ,       
        CTE_RBERRO_BAIXOUKM  ("Hodômetro baixou sem zeramento" , "Hodom Diminuiu");   
    	
    	
    	private final String strItemDescricao;
	    private final String strItemSummary;
	    
	    EnumTipoRBErro(String strItemDescricao, String strItemSummary)
        {
	   		this.strItemDescricao   = strItemDescricao;
	   		this.strItemSummary     = strItemSummary;
        }
		
    	public String getStrItemDescricao() {
    		return strItemDescricao;
    	}
    	
        public String getStrItemSummary() {
            	return strItemSummary;
        }
        
 }

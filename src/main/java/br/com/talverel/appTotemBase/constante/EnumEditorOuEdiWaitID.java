/*
 * Identifies the active editor, wait or confirm screen, converting to and from declaration-order
 * indices with a fallback to CTE_EDITOR_NONE.
 */
package br.com.talverel.appTotemBase.constante;

public enum EnumEditorOuEdiWaitID 
{
	CTE_EDITOR_NONE,
	CTE_EDITOR_DENTRO_TELA_CONFIG,
	CTE_EDITOR_AUTO_LAP_AGUARDA_REFERENCIA_CHEGAR,
	CTE_EDITOR_AFERE,
	CTE_EDITOR_SENHA_ARQUIVO,
	CTE_EDITOR_TRECHO,
	CTE_EDITOR_DIGITA_W,
	CTE_EDITOR_IR_REF,
	CTE_EDITOR_HMS,
	CTE_EDITOR_USADO_EM_AFER_UTILS,
	CTE_EDI_WAIT_W_FINO,
	CTE_CONFIRMA_LAPx,
	CTE_CONFIRMA_ESTOU_AQUI,
	CTE_CONFIRMA_AUTO_LAP,
	CTE_CONFIRMA_AFERE,
	CTE_EDITOR_ORG_TRC_PMM_VELOCIDADE,
    CTE_EDITOR_LAP_COMUMx,
    CTE_EDITOR_LAP_MKM;

	public static final String CTE_NOME=     "EnumEditorOuEdiWaitID";
	public static final EnumEditorOuEdiWaitID CTE_VALOR_SEGURANCA = CTE_EDITOR_NONE;
	 
	// ToDo: Melhorar...
	public int getIdx()
	{
		// The loop matches exactly one constant, this one, so the result is always its ordinal;
		// -999 is only the starting value.
		int iRet = -999;
		for( EnumEditorOuEdiWaitID e : EnumEditorOuEdiWaitID.values() )
		{
			if( e == (this) )
				iRet = e.ordinal();
		}
		return iRet;
	}	
	public static EnumEditorOuEdiWaitID fromIdx( int idx ) 
	{
		for(EnumEditorOuEdiWaitID e : EnumEditorOuEdiWaitID.values())
		{
	    	 if (e.ordinal()==idx)
				return e;
		}
		// Reached for any index outside 0 to 17, for example -1 or 18, since there are 18
		// constants; inserting a constant shifts the index of every later one.
		return CTE_VALOR_SEGURANCA;
	 }
};

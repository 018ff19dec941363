/*
 * Identifies which editor screen or confirmation wait is active, numbered 0 to 15 by declaration
 * order as the trailing comments show. getIdx exposes that ordinal as an int and fromIdx converts
 * it back, so stored numbers keep their meaning only if new constants are appended rather than
 * inserted or reordered.
 */
package br.com.talverel.fullRallyTotem.constante;

public enum EnumEditorOuEdiWaitID {
	CTE_EDITOR_NONE,                                         // 0

	CTE_EDITOR_DENTRO_TELA_CONFIG,                           // 1
	CTE_EDITOR_AUTO_LAP_AGUARDA_REFERENCIA_CHEGAR,           // 2

	CTE_EDITOR_AFERE,                                        // 3
	CTE_EDITOR_SENHA_ARQUIVO,                                // 4
	CTE_EDITOR_TRECHO,                                       // 5
	CTE_EDITOR_DIGITA_W,                                     // 6
	CTE_EDITOR_IR_REF,                                       // 7
	CTE_EDITOR_HMS,                                          // 8

	CTE_EDITOR_USADO_EM_AFER_UTILS,                          // 9

	CTE_EDI_WAIT_W_FINO,                                     // 10

	// WaitID para confirmacao
	CTE_CONFIRMA_LAPx,                                       // 11
    CTE_CONFIRMA_ESTOU_AQUI,                                 // 12

    CTE_CONFIRMA_AUTO_LAP,                                   // 13
    CTE_CONFIRMA_AFERE,                                      // 14

	CTE_EDITOR_LAP_COMUM;                                    // 15
	
	public static final String                     CTE_NOME                  = "EnumEditorOuEdiWaitID";	
	/**
	 * fromIdx returns this none value for any index outside 0 to 15, for example 16 or -1, instead
	 * of null or an exception.
	 */
	public static final EnumEditorOuEdiWaitID      CTE_VALOR_SEGURANCA       = CTE_EDITOR_NONE;

	
    public final int getIdx()         { return this.ordinal(); }
	
	public static EnumEditorOuEdiWaitID fromIdx (final int idx)
    {
		for (EnumEditorOuEdiWaitID item : values()) {
			if (item.ordinal() == idx) {
                return item;
            }
        }
		return CTE_VALOR_SEGURANCA;
    }
	
}

/*
 * Lists the functions that can be placed on main-menu buttons, with each constant wrapping one
 * EnumFuncaoID and taking its description, summary and numeric id from it. getItems and
 * getItemsSummary build parallel text arrays indexed by ordinal, so a position picked from such a
 * list is the value getIdx returns and fromIdx accepts. from_FuncaoID maps the other way, from a
 * numeric function id back to a constant. Both lookups return CTE_VALOR_SEGURANCA when nothing
 * matches, so neither returns null or throws.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

// ----------------------------------------------------------------------------------------------------------------------
// Marca a FuncaoID da Opcao que pode ser configurada nos itens do menu principal
// Usa internamente EnumFuncaoID
// Ao acrescentar algum FuncaoID/MenuItem aqui, revise EnumMenuOutrasFuncoes e EnumRbDaLbItemIcon
// ----------------------------------------------------------------------------------------------------------------------
public enum EnumMenuConfiguravelItem
{
    /**
     * Declaration order is the index: 36 constants with ordinals 0 to 35. Inserting or moving a
     * constant shifts the index of every constant after it and changes what an index obtained
     * earlier resolves to, while appending at the end keeps existing indexes.
     */
    CTE_MENU_ITEM_ESC                   ( EnumFuncaoID.CTE_FUNCAO_ID_ESC                                            )
   ,CTE_MENU_ITEM_MENU_NAVEGACAO        ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO                                 )
   ,CTE_MENU_ITEM_MENU_AUXILIAR         ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_AUXILIAR                                  )
   ,CTE_MENU_ITEM_MENU_PERSONALISADO    ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_PERSONALIZADO                             )
   ,CTE_MENU_ITEM_MENU_FLUTUANTE        ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_FLUTUANTE                                 )
   ,CTE_MENU_ITEM_OUTRAS_FUNCOES        ( EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES                                 )
   ,CTE_MENU_ITEM_WFINO
                                   ( EnumFuncaoID.CTE_FUNCAO_ID_WFINO                                              )
   ,CTE_MENU_ITEM_AFERIR
                                   ( EnumFuncaoID.CTE_FUNCAO_ID_AFERE                                              )
   ,CTE_MENU_ITEM_AFERE_VISUAL_VIDRO
                                   ( EnumFuncaoID.CTE_FUNCAO_ID_AFERE_VISUAL_VIDROx                                )
   ,CTE_MENU_ITEM_W_MAGICO             ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_W_MAGICO                                  )
   ,CTE_MENU_ITEM_W_MAGICO_RESET       ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_RESETA_W_MAGICO                           )
   ,CTE_MENU_ITEM_AUTOLAP_INICIAR      ( EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_TIPO_EDI_WAIT_NORMAL    )
   ,CTE_MENU_ITEM_ZERAR_KM_CLICK       ( EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_CLICK                                 )
   ,CTE_MENU_ITEM_ZERAR_KM_LONG        ( EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_LONG                                  )
   ,CTE_MENU_ITEM_KM_REGRESSIVO        ( EnumFuncaoID.CTE_FUNCAO_ID_KM_REGRESSIVO                                  )
   ,CTE_MENU_ITEM_LAP_COMUM
                                   ( EnumFuncaoID.CTE_FUNCAO_ID_LAP_COMUMx                                         )
   ,CTE_MENU_ITEM_LAP_MKM              ( EnumFuncaoID.CTE_FUNCAO_ID_LAP_MKMx                                       )
   ,CTE_MENU_ITEM_INC_HODOM            ( EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM                                      )
   ,CTE_MENU_ITEM_DEC_HODOM            ( EnumFuncaoID.CTE_FUNCAO_ID_DEC_HODOM                                      )
   ,CTE_MENU_ITEM_TRECHO               ( EnumFuncaoID.CTE_FUNCAO_ID_TRECHO                                         )
   ,CTE_MENU_ITEM_ONDE_ESTOU           ( EnumFuncaoID.CTE_FUNCAO_ID_REF_ONDE_ESTOU_VIDRO                           )
   ,CTE_MENU_ITEM_RB_APONTADOR         ( EnumFuncaoID.CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx                           )
   ,CTE_MENU_ITEM_IR_REF               ( EnumFuncaoID.CTE_FUNCAO_ID_IR_PARA_REF                                    )
   ,CTE_MENU_ITEM_INC_REF_VEZ          ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_INC_REF_DA_VEZ                            )
   ,CTE_MENU_ITEM_DEC_REF_VEZ          ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_DEC_REF_DA_VEZ                            )
   ,CTE_MENU_ITEM_ESTATISTICA          ( EnumFuncaoID.CTE_FUNCAO_ID_ESTATISTICA                                    )
   ,CTE_MENU_ITEM_ABRIR_ARQUIVO        ( EnumFuncaoID.CTE_FUNCAO_ID_ABRIR_ARQUIVO                                  )
   ,CTE_MENU_ITEM_HORA_DIA             ( EnumFuncaoID.CTE_FUNCAO_ID_RELOGIO                                        )
   ,CTE_MENU_ITEM_HORA_LARGADA         ( EnumFuncaoID.CTE_FUNCAO_ID_HORA_LARGADA                                   )
   ,CTE_MENU_ITEM_LARGADA_MANUAL       ( EnumFuncaoID.CTE_FUNCAO_ID_LARGADA_MANUAL                                 )
   ,CTE_MENU_ITEM_CONFIGURACAO         ( EnumFuncaoID.CTE_FUNCAO_ID_CONFIGURACAO_NEW                               )
   ,CTE_MENU_ITEM_FECHAR               ( EnumFuncaoID.CTE_FUNCAO_ID_FECHAR_APP                                     )
   ,CTE_MENU_ITEM_MARCACAO             ( EnumFuncaoID.CTE_FUNCAO_ID_MARCACAO                                       )
   ,CTE_MENU_ITEM_CONSULTA_BATERIA     ( EnumFuncaoID.CTE_FUNCAO_ID_BATERIA_CONSULTA                               )
   ,CTE_MENU_ITEM_WIFI                 ( EnumFuncaoID.CTE_FUNCAO_ID_WIFITOTEM                                      )
   ,CTE_MENU_ITEM_ENTRA_ORG_MENU       ( EnumFuncaoID.CTE_FUNCAO_ID_ORG_ENTRA_MENU_ORG                             );
// ----------------------------------------------------------------------------------------------------------------------
// ----------------------------------------------------------------------------------------------------------------------
static final public String             CTE_NOME = "EnumMenuConfiguravelItem" ;
/**
 * Fallback for both lookups below. It is the first constant, ordinal 0, so an unknown index or id
 * yields CTE_MENU_ITEM_ESC.
 */
static final public EnumMenuConfiguravelItem CTE_VALOR_SEGURANCA = CTE_MENU_ITEM_ESC ;
// ----------------------------------------------------------------------------------------------------------------------

	// ---- Dados deste item --------------------------------------------------------------------------------------------
	private final EnumFuncaoID   opFuncaoID ;

	// Construtor para os itens comuns
    private EnumMenuConfiguravelItem( EnumFuncaoID inFuncaoID )
    {
    	// This is the only state of an item, and every getter below delegates to it, so the text
    	// and the id are defined in EnumFuncaoID, not here.
    	opFuncaoID    = inFuncaoID    ;
    }

	public String getItemDescricao()
	{
		return opFuncaoID.getStrItemDescricao() ;
	}

	public String getItemSummary()
	{
		return opFuncaoID.getStrItemSummary() ;
	}

	public EnumFuncaoID getOpFuncaoID()
	{
		return opFuncaoID;
	}

	/**
	 * Numeric id of the wrapped function, which is the value from_FuncaoID compares against.
	 */
	public int getiFuncaoID()
	{
		return getOpFuncaoID().getiFuncaoID();
	}

	// ---- Metodos utilitarios -----------------------------------------------------------------------------------------
	static public CharSequence[] getItems()
    {
		// Sized to the constant count so each ordinal has a slot; for 36 constants the array has
		// indexes 0 to 35.
		String[] out = new String[EnumMenuConfiguravelItem.values().length] ;
     	for( EnumMenuConfiguravelItem item : EnumMenuConfiguravelItem.values() )
     	{
     		// Writing by ordinal keeps position i equal to the constant that fromIdx(i) returns.
     		// getItemsSummary uses the same layout, so the two arrays line up entry by entry.
     		out[item.ordinal()] = item.getItemDescricao() ;
     	}
    	return out ;
    }

	static public CharSequence[] getItemsSummary()
    {
		String[] out = new String[EnumMenuConfiguravelItem.values().length] ;
     	for( EnumMenuConfiguravelItem item : EnumMenuConfiguravelItem.values() )
     	{
     		out[item.ordinal()] = item.getItemSummary() ;
     	}
    	return out ;
    }

	public int getIdx()
	{
		return ordinal() ;
	}

	// Retorna o item de acordo com o ID
	static public EnumMenuConfiguravelItem from_FuncaoID( int inFuncaoID )
	{
		// Linear scan in declaration order; if two constants report the same id, the earlier one
		// is returned.
		for( EnumMenuConfiguravelItem item : EnumMenuConfiguravelItem.values() )
		{
			if( item.getiFuncaoID() == inFuncaoID )
			{
				return item ;
			}
		}
		// No match gives CTE_MENU_ITEM_ESC rather than null, so a caller cannot tell a miss from a
		// real ESC id.
		return CTE_VALOR_SEGURANCA ;
	}

	// Retorna o item de acordo com o indice (que e' o ordinal de EnumMenuConfiguravelItem)
	static public EnumMenuConfiguravelItem fromIdx( int inIdx )
	{
		// Comparing each ordinal with the index gives the same result as values()[inIdx] for valid
		// input, but does not throw for input out of range.
		for( EnumMenuConfiguravelItem item : EnumMenuConfiguravelItem.values() )
		{
			if( item.ordinal() == inIdx )
			{
				return item ;
			}
		}
		// Example: fromIdx(1) returns CTE_MENU_ITEM_MENU_NAVEGACAO, while fromIdx(36) or
		// fromIdx(-1) finds no ordinal and returns CTE_MENU_ITEM_ESC.
		return CTE_VALOR_SEGURANCA ;
	}
}
// ----------------------------------------------------------------------------------------------------------------------

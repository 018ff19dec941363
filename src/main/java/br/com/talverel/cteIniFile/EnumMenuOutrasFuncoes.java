/*
 * Lists the entries of the Outras funcoes menu, with each entry wrapping one EnumFuncaoID that
 * supplies both its text and its numeric id. getItems builds the description list by ordinal, and
 * fromTag resolves a numeric function id back to an entry, so here the id, not the position,
 * identifies an entry. Several of the wrapped functions are also wrapped by
 * EnumMenuConfiguravelItem, so the same function can be reached from both enums.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

// ----------------------------------------------------------------------------------------
// Funcoes que serao exibidas no menu: Outras funcoes
// ----------------------------------------------------------------------------------------

public enum EnumMenuOutrasFuncoes
{
    /**
     * There are 21 entries. The trailing numbers mark ordinals, from 0 here to 20 on the last
     * line, and they hold only while the order stays unchanged.
     */
    CTE_MENU_CONFIGURAR              ( EnumFuncaoID.CTE_FUNCAO_ID_CONFIGURACAO_NEW             )                         // 0
    ,CTE_MENU_WIFI                   ( EnumFuncaoID.CTE_FUNCAO_ID_WIFITOTEM                   )  ///////////////////////////// 1
    ,CTE_MENU_ABRIR                  ( EnumFuncaoID.CTE_FUNCAO_ID_ABRIR_ARQUIVO                )
    ,CTE_MENU_HORA_DIA               ( EnumFuncaoID.CTE_FUNCAO_ID_RELOGIO                            )
    ,CTE_MENU_HORA_LARG              ( EnumFuncaoID.CTE_FUNCAO_ID_HORA_LARGADA                      )
    ,CTE_MENU_MARCAR_RB              ( EnumFuncaoID.CTE_FUNCAO_ID_MARCACAO                         )
    ,CTE_MENU_CRIAR_ALTERAR_LYOUT    ( EnumFuncaoID.CTE_FUNCAO_ID_CRIAR_ALTERAR_LAYOUT    )  ///////////////////////////// 6
    ,CTE_MENU_SOBRE                  ( EnumFuncaoID.CTE_FUNCAO_ID_SOBRE                )  ///////////////////////////// 7
    ,CTE_MENU_AUTO_TESTE             ( EnumFuncaoID.CTE_FUNCAO_ID_AUTO_TESTE                    )                         // 8
    ,CTE_MENU_AFERE_DIGITA           ( EnumFuncaoID.CTE_FUNCAO_ID_AFERE                    )                             // 9
    ,CTE_MENU_SHARE_RB               ( EnumFuncaoID.CTE_FUNCAO_ID_SHARE_ROADBOOK                        )             // 10
    ,CTE_MENU_EXPORTAR_LOG           ( EnumFuncaoID.CTE_FUNCAO_ID_EXPORTAR_LOG                        )                 // 11
    ,CTE_MENU_TRECHOSx               ( EnumFuncaoID.CTE_FUNCAO_ID_LISTA_TRCS_CONFERENCIA                      )         // 12
    ,CTE_MENU_MENU_NAVEGACAO         ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO  )
    ,CTE_MENU_MENU_AUXILIAR          ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_AUXILIAR   )
    ,CTE_MENU_MENU_FLUTUANTE         ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_FLUTUANTE  )
    ,CTE_MENU_MENU_PERSONALISADO     ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_PERSONALIZADO )

    ,CTE_MENU_CONFIG_FABRICA         ( EnumFuncaoID.CTE_FUNCAO_ID_RESTAURAR_CONFIG_FABRICA         )   // 17
    ,CTE_MENU_CALIBRA_RELOGIO        ( EnumFuncaoID.CTE_FUNCAO_ID_CALIBRAR_DROID_CLOC             )
    ,CTE_MENU_CENARIO_BASICO         ( EnumFuncaoID.CTE_FUNCAO_ID_CENARIO_BASICO              )
    ,CTE_MENU_FECHAR                 ( EnumFuncaoID.CTE_FUNCAO_ID_FECHAR_APP                )                         // 20
    ;

// ----------------------------------------------------------------------------------------------------------------------
    static final public String       CTE_NOME = "EnumMenuOutrasFuncoes" ;
    /**
     * Fallback for fromTag; it is ordinal 7, not the first constant.
     */
    static final public EnumMenuOutrasFuncoes CTE_VALOR_SEGURANCA = CTE_MENU_SOBRE ;
// ----------------------------------------------------------------------------------------------------------------------
    private final EnumFuncaoID      opFuncaoID       ;

    private EnumMenuOutrasFuncoes( EnumFuncaoID inEnumFuncaoID )
    {
        // This is the only state of an entry, and getItems and fromTag both read through it.
        opFuncaoID = inEnumFuncaoID;
    }

    public EnumFuncaoID getOpFuncaoID()
    {
        return opFuncaoID;
    }

    static public CharSequence[] getItems() // Descricoes das funcoes, na ordem do enum
    {
        String[] out = new String[EnumMenuOutrasFuncoes.values().length] ;
        for( EnumMenuOutrasFuncoes item : EnumMenuOutrasFuncoes.values() )
        {
            // The description comes from the wrapped EnumFuncaoID, so changing a function's text
            // there also changes this menu's text.
            out[item.ordinal()] = item.getOpFuncaoID().getStrItemDescricao() ;
        }
        return out ;
    }

    // Retorna o item de acordo com o ID da Funcao
    static public EnumMenuOutrasFuncoes fromTag( int inTagFuncao )
    {
        // Matches on function id, not on ordinal; if two entries share an id, the first in
        // declaration order wins.
        for( EnumMenuOutrasFuncoes item : EnumMenuOutrasFuncoes.values() )
        {
            if( item.getOpFuncaoID().getiFuncaoID() == inTagFuncao )
            {
                return item ;
            }
        }
        // Any unmatched id returns CTE_MENU_SOBRE, so a caller receives that entry rather than
        // null.
        return CTE_VALOR_SEGURANCA ;
    }

}
// ----------------------------------------------------------------------------------------------------------------------

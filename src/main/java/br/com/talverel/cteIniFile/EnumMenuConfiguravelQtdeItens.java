/*
 * Describes the layouts the main menu can use, pairing a button count and a row count with
 * user-facing text and the EnumTipoSubMenu that presents the layout. Selection works by ordinal:
 * getItems and getItemsSummary produce arrays where position i holds the constant at ordinal i,
 * getIdx returns that position, and fromIdx turns it back into a constant. For any index outside
 * the list, fromIdx falls back to the four-button horizontal layout.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.packsubmenu.EnumTipoSubMenu;

// ----------------------------------------------------------------------------------------------------------------------
// Marca a quantidade de itens do menu principal
// ----------------------------------------------------------------------------------------------------------------------
public enum EnumMenuConfiguravelQtdeItens
{
    /**
     * Arguments are rows, buttons, description, summary and submenu type. Rows is 1 for horizontal
     * layouts and 2 otherwise; for example, the 2L x 3C entry has 2 rows of 3 columns for its 6
     * buttons. Ordinals run from 0 to 5 in this order.
     */
    CTE_MENU_USER_QUATRO_OPCOES_HOR     ( 1,  4, "4 Botões (hor)"     , "4 Botões (horizontal)", EnumTipoSubMenu.CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTALx )
   ,CTE_MENU_USER_SEIS_OPCOES_2L_3C     ( 2,  6, "6 Botões (2L x 3C)" , "6 Botões (2 Lin x 3 Col)"      , EnumTipoSubMenu.CTE_SUB_MENU_SEIS_POSICOES            )
   ,CTE_MENU_USER_SEIS_OPCOES_HOR       ( 1,  6, "6 Botões (hor)"     , "6 Botões (horizontal)"        , EnumTipoSubMenu.CTE_SUB_MENU_SEIS_POSICOES_HORIZONTAL )
   ,CTE_MENU_USER_OITO_OPCOES_2L_4C     ( 2,  8, "8 Botões (2L x 4C)" , "8 Botões (2 Lin x 4 Col)"      , EnumTipoSubMenu.CTE_SUB_MENU_OITO_POSICOESx           )
   ,CTE_MENU_USER_OITO_OPCOES_HOR       ( 1,  8, "8 Botões (hor)"     , "8 Botões (horizontal)"        , EnumTipoSubMenu.CTE_SUB_MENU_OITO_POSICOES_HORIZONTAL )
   ,CTE_MENU_USER_DEZ_OPCOES            ( 2, 10, "10 Botões (auto)"   , "10 Botões (auto)"             , EnumTipoSubMenu.CTE_SUB_MENU_DEZ_POSICOES_AUTO        )
   ;
// ----------------------------------------------------------------------------------------------------------------------
// ----------------------------------------------------------------------------------------------------------------------
    static final public String                  CTE_NOME            = "EnumMenuUserQtdeItens" ;
    /**
     * Fallback returned by fromIdx, ordinal 0, which is also exposed through getCteValorSeguranca.
     */
    static final public EnumMenuConfiguravelQtdeItens CTE_VALOR_SEGURANCA = CTE_MENU_USER_QUATRO_OPCOES_HOR ;
// ----------------------------------------------------------------------------------------------------------------------

        private final String               strItemDescricao ;
        private final String               strItemSummary   ;
        private final EnumTipoSubMenu      opTipoSubMenu    ;
        private final int                  iQtdeOpcoes      ;
        private final int                  iQtdeLinhas      ; // 1 - posicoes dispostas na horizontal

        /**
         * Parameter order differs from field order: the row count comes first and the button count
         * second. Nothing here checks the two, so swapping them when adding a constant gives, for
         * example, 6 rows for 2 buttons.
         */
        private EnumMenuConfiguravelQtdeItens( int inQtdeLinhas, int inQtdeOpcoes, String instrItemDescricao, String inItemSumary, EnumTipoSubMenu inTipoSubMenu )
        {
            strItemDescricao = instrItemDescricao ;
            strItemSummary   = inItemSumary       ;
            opTipoSubMenu    = inTipoSubMenu      ;
            iQtdeOpcoes      = inQtdeOpcoes       ;
            iQtdeLinhas      = inQtdeLinhas       ;
        }


        public String getItemDescricao() { return strItemDescricao ; }

        public int getiQtdeOpcoes()      { return iQtdeOpcoes      ; }

        public String getItemSummary()   { return strItemSummary   ; }

        public EnumTipoSubMenu getOpTipoSubMenu()
        {
            return opTipoSubMenu;
        }

        public static EnumMenuConfiguravelQtdeItens getCteValorSeguranca()
        {
            return CTE_VALOR_SEGURANCA;
        }

        public int getiQtdeLinhas()
        {
            return iQtdeLinhas;
        }

        static public CharSequence[] getItems()
        {
            String[] out = new String[EnumMenuConfiguravelQtdeItens.values().length] ;

            for( EnumMenuConfiguravelQtdeItens tamanho : EnumMenuConfiguravelQtdeItens.values() )
            {
                // Filled by ordinal so that the displayed list and fromIdx agree on positions;
                // getItemsSummary follows the same rule.
                out[tamanho.ordinal()] = tamanho.getItemDescricao() ;
            }

            return out ;
        }
        static public CharSequence[] getItemsSummary()
        {
            String[] out = new String[EnumMenuConfiguravelQtdeItens.values().length] ;

            for( EnumMenuConfiguravelQtdeItens tamanho : EnumMenuConfiguravelQtdeItens.values() )
            {
                out[tamanho.ordinal()] = tamanho.getItemSummary() ;
            }

            return out ;
        }

        public int getIdx()
        {
            return ordinal() ;
        }

        // Retorna o item de acordo com o indice (que e' o ordinal de EnumMenuConfiguravelQtdeItens)
        static public EnumMenuConfiguravelQtdeItens fromIdx( int inIdx )
        {
            // Gives the same result as values()[inIdx] for 0 to 5, but an index outside that range
            // returns the fallback instead of throwing.
            for( EnumMenuConfiguravelQtdeItens tamanho : EnumMenuConfiguravelQtdeItens.values() )
            {
                if( tamanho.ordinal() == inIdx )
                {
                    return tamanho ;
                }
            }
            // Example: fromIdx(5) gives CTE_MENU_USER_DEZ_OPCOES, 10 buttons on 2 rows, and
            // fromIdx(6) gives CTE_MENU_USER_QUATRO_OPCOES_HOR.
            return CTE_VALOR_SEGURANCA ;
        }
}
// ----------------------------------------------------------------------------------------------------------------------

/*
 * Lists the user menu entries, each wrapping a FuncaoID. Its numeric function id, description and
 * summary are all read through that FuncaoID. fromIdx resolves a menu position and from_FuncaoID
 * resolves a numeric function id. getItems lists the descriptions in position order for display.
 * Unmatched lookups return CTE_MENU_ITEM_ESC.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.fullRallyTotem.funcoes.FuncaoID;

public enum EnumMenuUserItem
{
    CTE_MENU_ITEM_ESC(FuncaoID.CTE_FUNCAO_ID_ESC),
    CTE_MENU_ITEM_MENU_NAVEGACAO(FuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO),
    CTE_MENU_ITEM_MENU_AUXILIAR(FuncaoID.CTE_FUNCAO_ID_MENU_AUXILIAR),
    CTE_MENU_ITEM_WFINO(FuncaoID.CTE_FUNCAO_ID_WFINO),
    CTE_MENU_ITEM_AFERIR(FuncaoID.CTE_FUNCAO_ID_AFERE),
    CTE_MENU_ITEM_W_MAGICO(FuncaoID.CTE_FUNCAO_ID_MENU_W_MAGICO),
    CTE_MENU_ITEM_AUTOLAP_INICIAR(FuncaoID.CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_TIPO_EDI_WAIT_NORMAL),
    CTE_MENU_ITEM_ZERAR(FuncaoID.CTE_FUNCAO_ID_ZERAR_KM),
    CTE_MENU_ITEM_KM_REGRESSIVO(FuncaoID.CTE_FUNCAO_ID_KM_REGRESSIVO),
    CTE_MENU_ITEM_TRECHO(FuncaoID.CTE_FUNCAO_ID_TRECHO),
    CTE_MENU_ITEM_ONDE_ESTOU(FuncaoID.CTE_FUNCAO_ID_APONTA_REF),
    CTE_MENU_ITEM_RB_APONTADOR(FuncaoID.CTE_FUNCAO_ID_RB_ONDE_ESTOU),
    CTE_MENU_ITEM_IR_REF(FuncaoID.CTE_FUNCAO_ID_IR_PARA_REF),
    CTE_MENU_ITEM_ESTATISTICA(FuncaoID.CTE_FUNCAO_ID_ESTATISTICA),
    CTE_MENU_ITEM_ABRIR_ARQUIVO(FuncaoID.CTE_FUNCAO_ID_ABRIR_ARQUIVO),
    CTE_MENU_ITEM_HORA_DIA(FuncaoID.CTE_FUNCAO_ID_RELOGIO),
    CTE_MENU_ITEM_HORA_LARGADA(FuncaoID.CTE_FUNCAO_ID_HORA_LARGADA),
    CTE_MENU_ITEM_LARGADA_MANUAL(FuncaoID.CTE_FUNCAO_ID_LARGADA_MANUAL),
    CTE_MENU_ITEM_CONFIGURACAO(FuncaoID.CTE_FUNCAO_ID_CONFIGURACAO),
    CTE_MENU_ITEM_OUTRAS_FUNCOES(FuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES);

    public final static String CTE_NOME = "EnumMenuUserItem";
    /**
     * CTE_MENU_ITEM_ESC is both position 0 and the fallback, so a bad index and an unknown
     * function id land on the first menu entry.
     */
    public final static EnumMenuUserItem CTE_VALOR_SEGURANCA = EnumMenuUserItem.CTE_MENU_ITEM_ESC;

    private final FuncaoID opFuncaoID;

    public final FuncaoID getOpFuncaoID() {return opFuncaoID;}
    /**
     * Positions run 0 to 19 in declaration order, for example CTE_MENU_ITEM_ZERAR is 7 and
     * CTE_MENU_ITEM_OUTRAS_FUNCOES is 19; reordering constants changes them.
     */
    public final int getIdx() {return this.ordinal();}
    /**
     * The numeric id is read from the wrapped FuncaoID on each call rather than stored in this
     * enum.
     */
    public final int getiFuncaoID() {return getOpFuncaoID().getFuncaoID();}
    public final String getItemDescricao() {return opFuncaoID.getItemDescricao();}
    public final String getItemSummary() {return opFuncaoID.getItemSummary();}

    private EnumMenuUserItem (FuncaoID _opFuncaoID)
    {
        this.opFuncaoID = _opFuncaoID;
    }

    public static EnumMenuUserItem fromIdx(int val)
    {
        for (EnumMenuUserItem op: EnumMenuUserItem.values())
        {
            if (op.ordinal()==val)
            {
                return op;
            }
        }

        // Example: fromIdx(7) returns CTE_MENU_ITEM_ZERAR, while fromIdx(20) or fromIdx(-1) match
        // nothing and return CTE_MENU_ITEM_ESC.
        return CTE_VALOR_SEGURANCA;
    }

    // Busca pelo ID numerico da funcao; sem correspondencia cai no valor de seguranca
    public static EnumMenuUserItem from_FuncaoID(int _FuncaoID)
    {
        for (EnumMenuUserItem op: EnumMenuUserItem.values())
        {
            // This key is the function's numeric id, not the menu position, so the two lookups are
            // not interchangeable. If two wrapped FuncaoID values share a number, the earlier
            // constant wins.
            if (op.getiFuncaoID()==_FuncaoID)
            {
                return op;
            }
        }

        return CTE_VALOR_SEGURANCA;
    }

    public static CharSequence[] getItems()
    {
        String[] opcoes = new String[EnumMenuUserItem.values().length];

        for (EnumMenuUserItem op : EnumMenuUserItem.values())
        {
            // Slot i holds the description of the entry with ordinal i, so a picked list position
            // feeds straight into fromIdx.
            opcoes[op.ordinal()] = op.getItemDescricao();
        }

        return opcoes;
    }
}

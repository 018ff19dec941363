/*
 * Defines the file-menu items, each tied to an EnumFuncaoID. getItems turns the constants into
 * display labels, and fromTag maps a chosen function id back to its constant, so the menu shown
 * and the id handling both follow the same declaration.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum EnumMenuArquivo
{
    CTE_MENU_FILE_ABRE_ARQUIVO(EnumFuncaoID.CTE_FUNCAO_ID_ABRIR_ARQUIVO),
    CTE_MENU_FILE_WIFI(EnumFuncaoID.CTE_FUNCAO_ID_WIFITOTEM),
    CTE_MENU_FILE_SHARE_ROADBOOKx(EnumFuncaoID.CTE_FUNCAO_ID_SHARE_ROADBOOKx);


    private final EnumFuncaoID opFuncaoID;
    public final static String CTE_NOME = "EnumMenuArquivo";

    public  final static EnumMenuArquivo CTE_VALOR_SEGURANCA = CTE_MENU_FILE_ABRE_ARQUIVO;

    EnumMenuArquivo(EnumFuncaoID opFuncaoID) {
        this.opFuncaoID = opFuncaoID;
    }

    public EnumFuncaoID getOpFuncaoID() {
        return opFuncaoID;
    }

    /**
     * Labels go into the array by ordinal, so index 0 is the ABRE_ARQUIVO label, 1 the WIFI label
     * and 2 the SHARE_ROADBOOKx label; reordering the constants reorders the menu.
     */
    static public CharSequence[] getItems()
    {
        String[] strArrayRet = new String[EnumMenuArquivo.values().length];
        for (EnumMenuArquivo opValue : EnumMenuArquivo.values())
        {
            strArrayRet[opValue.ordinal()] = opValue.getOpFuncaoID().getStrItemDescricao();
        }

        return strArrayRet;
    }

    /**
     * Scans the constants for the one whose function id equals iFuncaoID; an unknown id falls back
     * to CTE_VALOR_SEGURANCA (the ABRE_ARQUIVO item) instead of null, and if two constants shared
     * an id the first declared would win.
     */
    static public EnumMenuArquivo fromTag(int iFuncaoID)
    {
        for (EnumMenuArquivo opValue : EnumMenuArquivo.values())
        {
            if( opValue.getOpFuncaoID().getiFuncaoID() == iFuncaoID)
                return opValue;
        }
        return CTE_VALOR_SEGURANCA; // Segurança, valor default
    }

}

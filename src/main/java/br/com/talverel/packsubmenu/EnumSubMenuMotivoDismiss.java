/*
 * Names the reasons a submenu can be dismissed, each constant carrying a text description.
 */
package br.com.talverel.packsubmenu;

public enum EnumSubMenuMotivoDismiss {
        CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO("CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO")
        , CTE_MOTIVO_DISMISS_FORCADO_EXTERNO("CTE_MOTIVO_DISMISS_FORCADO_EXTERNO")
        , CTE_MOTIVO_DISMISS_TIMEOUT("CTE_MOTIVO_DISMISS_TIMEOUT")
        , CTE_MOTIVO_DISMISS_TECLA_QUALQUER("CTE_MOTIVO_DISMISS_TECLA_QUALQUER")
        , CTE_MOTIVO_DISMISS_BACK_DO_DROID("CTE_MOTIVO_DISMISS_BACK_DO_DROID")
        ;

    private String strItemDescricao;

    /**
     * Each constant passes its own name as the description, so getItemDescricao returns the same
     * string as name() for every value.
     */
    EnumSubMenuMotivoDismiss(String itemDescricao) { this.strItemDescricao = itemDescricao; }

    public String getItemDescricao ()
    { return strItemDescricao; }



}

/*
 * Enumerates the reasons a dialog can be dismissed, each carrying a description string.
 */
package br.com.talverel.libEditorGenerico;

public enum EnumMotivoDismiss
{
    CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO("CTE_MOTIVO_DISMISS_BOTAO_INDEFINIDO"),
    CTE_MOTIVO_DISMISS_BOTAO_ENTER("CTE_MOTIVO_DISMISS_BOTAO_ENTER"),
    CTE_MOTIVO_DISMISS_BOTAO_VOLTAR("CTE_MOTIVO_DISMISS_BOTAO_VOLTAR"),
    CTE_MOTIVO_DISMISS_BOTAO_ESC("CTE_MOTIVO_DISMISS_BOTAO_ESC"),
    CTE_MOTIVO_DISMISS_BACK_DO_DROID("CTE_MOTIVO_DISMISS_BACK_DO_DROID"),

    ;
    /**
     * Set from the constructor argument, which for every constant is the same as its own name, so
     * getItemDescricao matches name().
     */
    private String strItemDescricao;

    EnumMotivoDismiss(String src)
    {
        this.strItemDescricao = src;
    }

    public String getItemDescricao()
    {
        return strItemDescricao;
    }


}

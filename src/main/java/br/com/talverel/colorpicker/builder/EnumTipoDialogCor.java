package br.com.talverel.colorpicker.builder;

/**
 * Quais seletores o dialogo de cor mostra: so a roda (flower), so a paleta, os dois juntos ou
 * um de cada vez (o botao muda alterna).
 */
public enum EnumTipoDialogCor {
    CTE_DIALOG_SOH_FLOWER,
    CTE_DIALOG_SOH_PALETA,
    CTE_DIALOG_MIXED_DOIS_AO_MESMO_TEMPO,
    /**
     * The only mode where the toggle button switches between wheel and palette.
     */
    CTE_DIALOG_MIXED_DOIS_UM_OU_OUTRO
}

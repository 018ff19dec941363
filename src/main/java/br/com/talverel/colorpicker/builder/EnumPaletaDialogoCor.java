package br.com.talverel.colorpicker.builder;

/**
 * Paleta de 16 cores do dialogo de cor. As mistas e a transparente tem cores com
 * transparencia, e so elas mostram a barra de alpha e a bolinha de transparencia.
 */
public enum EnumPaletaDialogoCor {
    CTE_PALETA_SOLIDA_CORES_CLARAS          (false),
    CTE_PALETA_SOLIDA_CORES_ESCURAS         (false),
    CTE_PALETA_SOLIDA_CORES_FUNDO_REF       (false),
    CTE_PALETA_MISTA_CORES_TODAS            (true),
    CTE_PALETA_MISTA_CORES_CLARAS           (true),
    CTE_PALETA_TRANSPARENTE_COM_TRANSPRENTE (true);

    private final boolean bTemTransparencia;

    EnumPaletaDialogoCor(boolean pbTemTransparencia) {
        bTemTransparencia = pbTemTransparencia;
    }

    /**
     * Check this flag instead of listing constants; it alone tells whether the alpha controls
     * apply.
     */
    public boolean isbTemTransparencia() {
        return bTemTransparencia;
    }
}

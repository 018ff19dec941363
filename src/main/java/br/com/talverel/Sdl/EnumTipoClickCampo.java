package br.com.talverel.Sdl;

/**
 * Onde o toque caiu no campo selecionado do editor de tela: nada, no corpo do campo (move)
 * ou numa das quatro bolinhas de escala dos cantos (redimensiona).
 */
public enum EnumTipoClickCampo {
    /**
     * Default held by a new TRegClickCampo, and what ProcuraClickNoCampos returns when no field
     * was hit.
     */
    CTE_CLICK_NONE,
    CTE_CLICK_NO_OBJETO,
    CTE_CLICK_PARA_ESCALA_DIR_BAIXO,
    CTE_CLICK_PARA_ESCALA_DIR_CIMA,
    CTE_CLICK_PARA_ESCALA_ESQ_BAIXO,
    CTE_CLICK_PARA_ESCALA_ESQ_CIMA
}

package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Tipos de eventos de acordo com o movimento do dedo
 *    bem como o click do botao de voltar
 */

public enum Evento {
    /**
     * Four swipe directions plus the back button; order is the ordinal.
     */
    DESLIZAR_PARA_ESQUERDA,    // toque Swiped for the left.
    DESLIZAR_PARA_DIREITA,     // toque Swiped for the right.
    DESLIZAR_PARA_CIMA,        // toque Swiped for the above.
    DESLIZAR_PARA_BAIXO,       // toque Swiped for the bottom.
    CLIQUE_BOTAO_VOLTAR        // click no botao de voltar-return
}

package br.com.talverel.appTotemBase.constante;

// Eventos de gesto e de tela.
public enum Evento 
{ 
	DESLIZAR_PARA_ESQUERDA,
	DESLIZAR_PARA_DIREITA,  
	DESLIZAR_PARA_CIMA,
	DESLIZAR_PARA_BAIXO,
	
	/**
	 * Back-button press, handled along with the swipe gestures.
	 */
	CLIQUE_BOTAO_VOLTAR;
	
}

package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Indica qual eh o origem da chamada para abrir ou fechar a Dialog-janela da largada 
 * 
 */

public enum EnumIDDialogLargadaChamador {
	// Chamado a partir do Menu Principal - Largada Normal ou Regressiva Normal 
	ChamadoFromMainNormal,                     // 0
	
	// Chamado a partir do Menu Programacao de Largada Passo-A-Passo
	ChamadoFormPassoAPasso,                    // 1
	};

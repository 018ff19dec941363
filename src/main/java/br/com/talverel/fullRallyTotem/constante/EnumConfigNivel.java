package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Configuracoes principais do Droid Totem ou fora delas
 */

public enum EnumConfigNivel {
	/**
	 * Two levels only: 0 is normal operation, 1 is inside configuration.
	 */
	opCfgNivel_0,			// Fora das opcoes de configuracao do Droid - Operação normal
	opCfgNivel_1			// Dentro da área de configuração
	
	};

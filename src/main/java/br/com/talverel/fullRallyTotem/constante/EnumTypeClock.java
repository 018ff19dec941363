package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Indica atraves de que clock de referencia sera adicionada a variavel base hora do Dia (HH:MM:SS)
 *
 **/

public enum EnumTypeClock {
	/**
	 * Ordinal 0 is start time and 1 the official clock.
	 */
	HORA_LARGADA,           // Seq. 0 - Hora de largada
	RELOGIO_OFICIAL;        // Seq. 1 - Relogio Oficial
	};

package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Define o Time-Slice, uma fatia ou avanco de tempo por processamento
 *
 **/
public enum Enums {
	/**
	 * Ordinal 0 is the current slice, 1 the previous.
	 */
	TS_0,                // TS atual
	TS_1,                // TS anterior
	TS_LAST;             // ultimo item da lista de TimeSlices

}

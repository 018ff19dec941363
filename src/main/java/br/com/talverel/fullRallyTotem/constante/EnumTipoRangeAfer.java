package br.com.talverel.fullRallyTotem.constante;

/**
 * Enum - Tipo de Range para a Afericao
 * 
 */

public enum EnumTipoRangeAfer {
	/**
	 * Fractional factor range is ordinal 0; integer W range is 1.
	 */
	CTE_AFER_RANGE_FATOR_DOUBLE,           // 0
	CTE_AFER_RANGE_W_INTEGER;              // 1
	};

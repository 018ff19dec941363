/*
 * Sorts a rectangle into one of four categories. It first decides portrait or landscape, then
 * checks whether the long side exceeds 16:9 relative to the short side.
 */
package br.com.talverel.appTotemBase.TelaUtil;

import android.graphics.Rect;

public enum EnumTipoProporcao 
{
	CTE_PROPORCAO_EM_PE_NORMAL,

	CTE_PROPORCAO_EM_PE_LINGUICA,

	CTE_PROPORCAO_DEITADO_NORMAL,

	CTE_PROPORCAO_DEITADO_EXTRA_WIDE;

	//--------------------------------------------------------------------------

	public static EnumTipoProporcao getTipoProporcao(Rect rect) 
	{
		boolean bTelaDeitada;

		// A square rect, where width equals height, is not landscape, so it is classified as
		// portrait.
		bTelaDeitada = (rect.width() > rect.height()) ? true : false;

		// 1.7777778 = proporcao 16:9
		if (bTelaDeitada == false) 
		{
			// Example: a 1080x2340 rect gives 2340/1080 = 2.1667 > 1.7778, so it is the tall
			// portrait case. An exact 16:9 rect stays normal because the test is strict. A 0x0
			// rect gives NaN, which fails the test and yields normal.
			if (((float) rect.height() / rect.width()) > 1.7777778f) 
			{
				return CTE_PROPORCAO_EM_PE_LINGUICA;
			}
			return CTE_PROPORCAO_EM_PE_NORMAL;
		}

		// Example: a 2400x1080 rect gives 2.222 > 1.7778, so it is extra wide. A 1920x1080 rect is
		// exactly 16:9 and returns normal.
		if (((float) rect.width() / rect.height()) > 1.7777778f) 
		{
			return CTE_PROPORCAO_DEITADO_EXTRA_WIDE;
		}
		return CTE_PROPORCAO_DEITADO_NORMAL;
	}
}

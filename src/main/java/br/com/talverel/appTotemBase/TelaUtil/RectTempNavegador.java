/*
 * Carves an interior rectangle into four full-width horizontal bands stacked top to bottom in the
 * order A, B, D, C. B and C are further split into a left part and a right remainder. The heights
 * of A, B and D come from the public weight fields, and C takes whatever height is left.
 * CalculaRectsTemps rewrites the public Rect fields in place on every call, so readers see the
 * layout of the most recent call.
 */
package br.com.talverel.appTotemBase.TelaUtil;

import android.graphics.Rect;

public class RectTempNavegador 
{
	public int iLarguraBotaoIncDec, iLarguraLinha2Esquerdax, iLarguraLinha3Esquerda, iAlturaHodomGPS, iAlturaRelogioNavTotem;
	public float fPesoLarguraBotoesIncDec, fPesoLinha3AlturaRelogioNavTotem, fPesoVerticalHodomGPS;

	public int iAltura_A = 0;
	public int iAltura_B = 0;
	public int iAltura_C = 0;
	public int iAltura_D = 0;
	public float PesoAlturaA = 0.10f;
	public float PesoAlturaB = 0.10f;
	public float PesoAlturaD = 0.10f;

	public Rect RectAKms = new Rect(0, 0, 0, 0);
	public Rect RectB1 = new Rect(0, 0, 0, 0);
	public Rect RectB2 = new Rect(0, 0, 0, 0);
	public Rect RectC1 = new Rect(0, 0, 0, 0);
	public Rect RectC2x = new Rect(0, 0, 0, 0);
	public Rect RectD = new Rect(0, 0, 0, 0);
	public Rect rectRelogioBateria = new Rect(0, 0, 0, 0);

	/**
	 * Bands are chained: each one's top is the previous one's bottom. The weights must therefore
	 * be set before this call, and the rects must be read only after it.
	 */
	public void CalculaRectsTemps(Rect rTamanhoInterior)
	{
		// Os valores em I são dinamicos

		iAltura_A = (int) (rTamanhoInterior.height() * PesoAlturaA);
		iAltura_B = (int) (rTamanhoInterior.height() * PesoAlturaB);
		iAltura_D = (int) (rTamanhoInterior.height() * PesoAlturaD);

		// C absorbs the truncation remainder, so the bands total exactly the interior height.
		// Example: height 1000 with the default 0.10 weights gives A=B=D=100 and C=700. If the
		// three weights sum above 1, C becomes negative.
		iAltura_C = rTamanhoInterior.height() - iAltura_A - iAltura_B - iAltura_D;

		// Example: an interior width of 500 gives a 200 px left part, leaving 300 px for the right
		// rects B2 and C2x.
		iLarguraLinha2Esquerdax = (int)(rTamanhoInterior.width() * 0.4f);
		iLarguraLinha3Esquerda = iLarguraLinha2Esquerdax;

		RectAKms.left = rTamanhoInterior.left;
		RectAKms.top = rTamanhoInterior.top;
		RectAKms.right = rTamanhoInterior.right;
		RectAKms.bottom = RectAKms.top + iAltura_A;

		RectB1.left = rTamanhoInterior.left;
		RectB1.top = RectAKms.bottom;
		RectB1.right = rTamanhoInterior.left + this.iLarguraLinha2Esquerdax;
		RectB1.bottom = RectAKms.bottom + iAltura_B;

		RectB2.left = rTamanhoInterior.left + this.iLarguraLinha2Esquerdax;
		RectB2.top = RectB1.top;
		RectB2.right = rTamanhoInterior.right;
		RectB2.bottom = RectB1.bottom;

		// D is placed directly under B and above C, so the vertical order is not alphabetical.
		RectD.left = rTamanhoInterior.left;
		RectD.top = RectB1.bottom;
		RectD.right = rTamanhoInterior.left + rTamanhoInterior.width();
		RectD.bottom = RectB1.bottom + this.iAltura_D;

		RectC1.left = rTamanhoInterior.left;
		RectC1.top = RectD.bottom;
		RectC1.right = rTamanhoInterior.left + this.iLarguraLinha3Esquerda;
		RectC1.bottom = RectD.bottom + iAltura_C;

		RectC2x.left = RectC1.right;
		RectC2x.top = RectC1.top;
		RectC2x.right = rTamanhoInterior.right;
		RectC2x.bottom = RectC1.bottom;
	}
}

/*
 * Holds the settings for a custom progress bar: type, direction, the colours of the background and
 * of its on and off elements, pixel spacing and line widths, the value range and the element
 * count. Each field has a plain getter and setter with no checks, so any value is stored as given.
 */
package br.com.talverel.VwTotLib;

import android.graphics.Color;

/**
 * ProgressBar Personalizada
 *
 */

	// ======================================================================
	public class TRegProgBarCfg {
		/**
		 * The type stays INDEFINIDO until a setter chooses one, and the direction defaults to left
		 * to right.
		 */
		private EnumProgBarTipo opProgBarTipo					= EnumProgBarTipo.CTE_PROGRESS_TIPO_INDEFINIDO;
		private EnumProgBarSentido opProgBarSentido		= EnumProgBarSentido.CTE_PB_HORIZONTAL_ESQ_PARA_DIREITA;

		/**
		 * Colours are ARGB ints from android.graphics.Color. The fill and border colours are kept
		 * apart for the background and for each element state, active and off.
		 */
		private int iCorFundoShape							    = Color.CYAN;
		private int iCorFundoLinhaBorda						= Color.WHITE;
		private int iCorElementoShape_Ativado				= Color.GREEN;
		private int iCorElementoLinhaBorda_Ativado	= Color.MAGENTA;
		private int iCorElementoShape_Off						= Color.LTGRAY;
		private int iCorElementoLinhaBorda_Off			= Color.BLUE;

		/**
		 * All three sizes are in pixels. The setters accept zero or negative values unchanged.
		 */
		private int iMetadeFolgaEntreElementosPx		= 2;
		private int iEspessuraLinhasPx							= 2;
		private int iEspessuraLinhaBordaFundoPx			= 4; /* Espessura da linha de Borda do Fundo */

		/**
		 * Both limits start at -1 and keep it until set. The setters never check that the minimum
		 * is below the maximum.
		 */
		private int iMaxValue = -1;
		private int iMinValue = -1;

		/**
		 * This count defaults to 4 and is stored unchecked like the rest.
		 */
		private int iQtdePalitos = 4;

		// ------------------
		public String ToStringTotem() {
			// Only the value range is reported, for example "iMinValue=-1 iMaxValue=-1" on a fresh
			// instance.
			String stRet = "iMinValue=" + iMinValue + " iMaxValue=" + iMaxValue;
			return( stRet );}

		// ------------------
		public EnumProgBarTipo getOpProgBarTipo() { return opProgBarTipo; }
		public void setOpProgBarTipo(EnumProgBarTipo opProgBarTipo) { this.opProgBarTipo = opProgBarTipo; }

		public EnumProgBarSentido getOpProgBarSentido() { return opProgBarSentido; }
		public void setOpProgBarSentido(EnumProgBarSentido opProgBarSentido) { this.opProgBarSentido = opProgBarSentido; }

		public int getiQtdePalitos() { return iQtdePalitos; }
		public void setiQtdePalitos(int iQtdePalitos) { this.iQtdePalitos = iQtdePalitos; }

		public int getiCorFundoShape() { return iCorFundoShape; }
		public void setiCorFundoShape(int iCorFundoShape) { this.iCorFundoShape = iCorFundoShape; }

		public int getiCorFundoLinhaBorda() { return iCorFundoLinhaBorda; }
		public void setiCorFundoLinhaBorda(int iCorFundoLinhaBorda) { this.iCorFundoLinhaBorda = iCorFundoLinhaBorda; }

		public int getiMetadeFolgaEntreElementosPx() { return iMetadeFolgaEntreElementosPx; }
		public void setiMetadeFolgaEntreElementosPx(int iMetadeFolgaEntreElementosPx) { this.iMetadeFolgaEntreElementosPx = iMetadeFolgaEntreElementosPx; }

		public int getiEspessuraLinhasPx() { return iEspessuraLinhasPx; }
		public void setiEspessuraLinhasPx(int iEspessuraLinhasPx) { this.iEspessuraLinhasPx = iEspessuraLinhasPx; }

		public int getiEspessuraLinhaBordaFundoPx() { return iEspessuraLinhaBordaFundoPx; }
		public void setiEspessuraLinhaBordaFundoPx(int iEspessuraLinhaBordaFundoPx) { this.iEspessuraLinhaBordaFundoPx = iEspessuraLinhaBordaFundoPx; }

		public int getiCorElementoShape_Ativado() { return iCorElementoShape_Ativado; }
		public void setiCorElementoShape_Ativado(int iCorElementoShape_Ativado) { this.iCorElementoShape_Ativado = iCorElementoShape_Ativado; }

		public int getiCorElementoLinhaBorda_Ativado() { return iCorElementoLinhaBorda_Ativado; }
		public void setiCorElementoLinhaBorda_Ativado(int iCorElementoLinhaBorda_Ativado) { this.iCorElementoLinhaBorda_Ativado = iCorElementoLinhaBorda_Ativado; }

		public int getiCorElementoShape_Off() { return iCorElementoShape_Off; }
		public void setiCorElementoShape_Off(int iCorElementoShape_Off) { this.iCorElementoShape_Off = iCorElementoShape_Off; }

		public int getiCorElementoLinhaBorda_Off() { return iCorElementoLinhaBorda_Off; }
		public void setiCorElementoLinhaBorda_Off(int iCorElementoLinhaBorda_Off) { this.iCorElementoLinhaBorda_Off = iCorElementoLinhaBorda_Off; }

		public int getiMaxValue() { return iMaxValue; }
		public void setiMaxValue(int iMaxValue) { this.iMaxValue = iMaxValue; }

		public int getiMinValue() { return iMinValue; }
		public void setiMinValue(int iMinValue) { this.iMinValue = iMinValue; }

	}

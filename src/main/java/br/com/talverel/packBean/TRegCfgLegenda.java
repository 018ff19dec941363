/*
 * Holds the settings for one caption as a mutable bean with plain getters and setters. Defaults
 * apply until a setter is called: a vertical gap of 10, a text size of 30, no caption, empty text
 * and black text. The setters store values as given, with no range checks, so negative sizes or a
 * null text are kept. The flag that turns the caption on is separate from the text, so setting
 * text alone leaves bTemLegenda false. The color is a packed ARGB int like the Color constants.
 */
package br.com.talverel.packBean;

import android.graphics.Color;

public class TRegCfgLegenda
{
	private int iLegendaFolgaVertical = 10 ;
	private int iLegendaTextSize      = 30 ;
	/**
	 * The caption stays off by default even if a text is set.
	 */
	private boolean bTemLegenda       = false ;
	private String strLegendaTexto    = "" ;
	/**
	 * Color.BLACK is an opaque ARGB int, so any value passed to the setter should use the same
	 * packed form.
	 */
	private int iLegendaTextColor  = Color.BLACK ;
	
	
	/* *********************************************************************************** */
	public int getiLegendaFolgaVertical() {
		return iLegendaFolgaVertical;
	}
	/* *********************************************************************************** */
	public void setiLegendaFolgaVertical(int iLegendaFolgaVertical) {
		this.iLegendaFolgaVertical = iLegendaFolgaVertical;
	}
	/* *********************************************************************************** */
	public int getiLegendaTextSize() {
		return iLegendaTextSize;
	}
	/* *********************************************************************************** */
	public void setiLegendaTextSize(int iLegendaTextSize) {
		this.iLegendaTextSize = iLegendaTextSize;
	}
	/* *********************************************************************************** */
	public boolean isbTemLegenda() {
		return bTemLegenda;
	}
	/* *********************************************************************************** */
	public void setbTemLegenda(boolean bTemLegenda) {
		this.bTemLegenda = bTemLegenda;
	}
	/* *********************************************************************************** */
	public String getStrLegendaTexto() {
		return strLegendaTexto;
	}
	/* *********************************************************************************** */
	public void setStrLegendaTexto(String strLegendaTexto) {
		this.strLegendaTexto = strLegendaTexto;
	}
	/* *********************************************************************************** */
	public int getiLegendaTextColor() {
		return iLegendaTextColor;
	}
	/* *********************************************************************************** */
	public void setiLegendaTextColor(int iLegendaTextColor) {
		this.iLegendaTextColor = iLegendaTextColor;
	}
	
	
}

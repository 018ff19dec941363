/*
 * Pairs a capture record with a click-origin value, both given non-null defaults, and formats them
 * as a short multi-line text block through ToStringTotem.
 */
package br.com.talverel.hodom.bean;

import br.com.talverel.hodom.AutoW.TRegCapture;
import br.com.talverel.packBean.EnumOrigemBotaoClick;

public class TRegBotaoECaptura 
{
	private TRegCapture RegCapture = new TRegCapture();
	private EnumOrigemBotaoClick opOrigemBotaoClick = EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE;

	/**
	 * Appends RegCapture's own ToStringTotem text, so a null passed to setRegCapture makes this
	 * call throw.
	 */
	public String ToStringTotem()
	{
		String strRetorno = 
			"  ==== TRegBotaoECaptura ===" + "\n"
			
		+ "  " + opOrigemBotaoClick 		   + "\n"
		+ "  " +  RegCapture.ToStringTotem()
		;
		
		return strRetorno;
	}
	
	public EnumOrigemBotaoClick getOpOrigemBotaoClick() {
		return opOrigemBotaoClick;
	}
	public void setOpOrigemBotaoClick(EnumOrigemBotaoClick opOrigemBotaoClick) {
		this.opOrigemBotaoClick = opOrigemBotaoClick;
	}
	public TRegCapture getRegCapture() {
		return RegCapture;
	}
	public void setRegCapture(TRegCapture RegCapture) {
		this.RegCapture = RegCapture;
	}
	
}

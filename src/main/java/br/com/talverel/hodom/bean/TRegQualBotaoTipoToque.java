/*
 * Records which button was pressed, the kind of touch, the click origin and a capture record, each
 * field given a non-null default. The isb methods test the touch kind against one constant each,
 * and ToStringTotem prints all four parts.
 */
package br.com.talverel.hodom.bean;

import br.com.talverel.hodom.AutoW.TRegCapture;
import br.com.talverel.packBean.EnumOrigemBotaoClick;

public class TRegQualBotaoTipoToque

{
	/**
	 * The three enum fields have package access, so classes in this package can change them
	 * without going through the setters.
	 */
	EnumTipoToqueTecla opTipoToqueTecla 	=  EnumTipoToqueTecla.CTE_TOQUE_INDEFINIDO;  
	EnumBotaoBotoeira opBotaoBotoeira = EnumBotaoBotoeira.CTE_BOT_NONE; 
	EnumOrigemBotaoClick opOrigemBotaoClick = EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE;
	private TRegCapture RegCapture = new TRegCapture();
	
	
	public String ToStringTotem(String strMsgTagActionButton)
	{
		String strRetorno =
	
		 "   ======== TRegQualBotaoTipoToque ======"  + "\n"
		+ "   BOTOEIRA ="   + opBotaoBotoeira   		+ "\n"
		+ "   "  			+ opTipoToqueTecla 		 	+ "\n"
		+ "   "  			+ opOrigemBotaoClick  	+ "\n"
		 
		+ "   RegCapture=" + RegCapture.ToStringTotem()
		;

		return strRetorno;
	}

	/**
	 * Because equals is called on the field, a null opTipoToqueTecla makes this and the other two
	 * isb checks throw; with the default CTE_TOQUE_INDEFINIDO all three return false.
	 */
	public boolean isbToqueSeco() {
		return this.opTipoToqueTecla.equals(EnumTipoToqueTecla.CTE_TOQUE_SECO);
	}

	public boolean isbRepUni() {
		return this.opTipoToqueTecla.equals(EnumTipoToqueTecla.CTE_PRIMEIRA_REPETENCIA);
	}

	public boolean isbRepTec() {
		return this.opTipoToqueTecla.equals(EnumTipoToqueTecla.CTE_DEMAIS_REPETENCIAS);
	}


	public EnumTipoToqueTecla getOpTipoToqueTecla() {
		return opTipoToqueTecla;
	}


	public void setOpTipoToqueTecla(EnumTipoToqueTecla opTipoToqueTecla) {
		this.opTipoToqueTecla = opTipoToqueTecla;
	}


	public EnumBotaoBotoeira getOpBotaoBotoeira() {
		return opBotaoBotoeira;
	}


	public EnumOrigemBotaoClick getOpOrigemBotaoClick() {
		return opOrigemBotaoClick;
	}


	public void setOpOrigemBotaoClick(EnumOrigemBotaoClick opOrigemBotaoClick) {
		this.opOrigemBotaoClick = opOrigemBotaoClick;
	}
	
	public void setOpBotaoBotoeira(EnumBotaoBotoeira opBotaoBotoeira) {
		this.opBotaoBotoeira = opBotaoBotoeira;
	}


	public TRegCapture getRegCapture() {
		return RegCapture;
	}


	public void setRegCapture(TRegCapture regCapture) {
		RegCapture = regCapture;
	}
	
}

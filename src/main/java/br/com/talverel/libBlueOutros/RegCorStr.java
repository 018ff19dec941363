package br.com.talverel.libBlueOutros;

import br.com.talverel.libBlue.EnumBlueStatus;

/**
 * Holder for a colored status message, its short form and the Bluetooth status. Both texts read
 * "x-x" until set.
 */
public class RegCorStr 
{
	
	//======== private =================
	// Informa a cor da mensagem 
	private int iColor;
	// Informa a mensagem a ser transmitida 
	private String strMsg = "x-x";
	// Informa caso haja a necessidade da mensagem abreviada 
	private String strMsgAbreviado = "x-x";
	// Informa o status atual do bluetooth 
	private EnumBlueStatus opBlueStatus = EnumBlueStatus.CTE_BLUE_STATUS_INDEFINIDO;	
	
	
	
	
	
	//======== public ==========================
	
	public String getStrMsg() 
	{ return strMsg; }
	
	public void setStrMsg(String strMensagem) 
	{ this.strMsg = strMensagem; }
	
	public int getiColor() 
	{ return iColor; }
	
	public void setiColor(int iCor) 
	{ this.iColor = iCor; }

	public String getStrMsgAbreviado() 
	{ return strMsgAbreviado; }

	public void setStrMsgAbreviado(String strAgora) 
	{ this.strMsgAbreviado = strAgora; }

	public EnumBlueStatus getOpBlueStatus() 
	{ return opBlueStatus; }

	public void setOpBlueStatus(EnumBlueStatus opBlueStatus) 
	{ this.opBlueStatus = opBlueStatus; }
	
}//public class RegCorStr

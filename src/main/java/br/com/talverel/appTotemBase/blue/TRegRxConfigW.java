/*
 * Holder for received configuration values: two integers, a flag, an EnumSnsADivisor option and a
 * minimum version byte. ToStringTotem prints them on one line, with the flag rendered through
 * FormatacoesUtils.BoolToStr_Ok_Xis.
 */
package br.com.talverel.appTotemBase.blue;

import br.com.talverel.cteIniFile.EnumSnsADivisor;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class TRegRxConfigW
{

	private int iW_A;
	private int iW_B;
	private boolean bSnsBAtivo;
	/**
	 * Stays null until set. ToStringTotem then prints "null" in its place through string
	 * concatenation.
	 */
	private EnumSnsADivisor opSnsADivisor;
	private byte byVerMinimaDroid;


	public TRegRxConfigW()
	{
		
	}



	public byte getByVerMinimaDroid()
	{
		return byVerMinimaDroid;
	}


	public void setByVerMinimaDroid( byte byVerMinimaDroid )
	{
		this.byVerMinimaDroid = byVerMinimaDroid;
	}


	public int getiW_A()
	{
		return iW_A;
	}


	public void setiW_A( int iW_A )
	{
		this.iW_A = iW_A;
	}


	public int getiW_B()
	{
		return iW_B;
	}


	public void setiW_B( int iW_B )
	{
		this.iW_B = iW_B;
	}
	
	

	public boolean isbSnsBAtivo()
	{
		return bSnsBAtivo;
	}


	public void setbSnsBAtivo( boolean bSnsBAtivo )
	{
		this.bSnsBAtivo = bSnsBAtivo;
	}


	public EnumSnsADivisor getOpSnsADivisor()
	{
		return opSnsADivisor;
	}


	public void setOpSnsADivisor( EnumSnsADivisor opSnsADivisor )
	{
		this.opSnsADivisor = opSnsADivisor;
	}


	
	public String ToStringTotem()
	{
		return "W_A="+ iW_A + " W_B=" + iW_B + " SNS_B_Ativo=" + FormatacoesUtils.BoolToStr_Ok_Xis( bSnsBAtivo ) + " " + opSnsADivisor + " byVerMinimaDroid=" + byVerMinimaDroid ;
	}
	
}

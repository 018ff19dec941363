/*
 * Gate that stays closed while waiting for one packet number. It is closed from outside by setting
 * the expected number and the closed flag, and VerificaLiberacaox reopens it when that number
 * arrives or when too many other packets have been counted.
 */
package br.com.talverel.appTotemBase.blue;

public class TRegPareSiga 
{
	private boolean bDesabilitadoOFF;
	private int iCntDescrtado;
	private int iMaxPackDescartadoTimeout;
	private byte iNumPackBase;
	private String mNome ;


	public TRegPareSiga( String pNome )
	{
		mNome = pNome;
		LimpaDados();
	}


	public void LimpaDados()
	{
		bDesabilitadoOFF = false;
		iCntDescrtado = 0;
		// -1 means no packet is awaited.
		iNumPackBase = -1;
		// Default mismatch limit. BlueRetryNumFlag overrides it with 20 when it arms the gate.
		iMaxPackDescartadoTimeout = 10000;
	}



	public boolean isbDesabilitadoOFF()
	{
		return bDesabilitadoOFF;
	}


	public void setbDesabilitadoOFF( boolean pbDesabilitadoOFF )
	{
		bDesabilitadoOFF = pbDesabilitadoOFF;
	}




	public int getiCntDescrtado()
	{
		return iCntDescrtado;
	}


	public void InciCntDescrtado( )
	{
		iCntDescrtado = iCntDescrtado + 1;
	}


	public void setiCntDescrtado( int piCntDescrtado )
	{
		iCntDescrtado = piCntDescrtado;
	}




	public byte getiNumPackBase()
	{
		return iNumPackBase;
	}


	public void setiNumPackBase( byte piNumPackBase )
	{
		iNumPackBase = piNumPackBase;
	}




	public int getiMaxPackDescartadoTimeout()
	{
		return iMaxPackDescartadoTimeout;
	}


	public void setiMaxPackDescartadoTimeout( int piMaxPackDescartadoTimeout )
	{
		iMaxPackDescartadoTimeout = piMaxPackDescartadoTimeout;
	}



	/**
	 * With the gate open, this returns false and counts nothing. A matching number resets all
	 * state and returns true. Any other number adds one to the discard count.
	 */
	public boolean VerificaLiberacaox( boolean sNomePackRetorno, String sOrigem, byte byNumPacote)
	{
		boolean bLiberado;
	
	
		bLiberado = false;
	
	
		if( isbDesabilitadoOFF() == false )
			return( false );
	
	
		// Libera quando chega o pacote aguardado, ou quando o numero de
		// pacotes descartados passa do maximo configurado
		if ( byNumPacote == getiNumPackBase() )
		{
			bLiberado = true;
			LimpaDados();
			return ( bLiberado );
		}
	
	
	
		InciCntDescrtado();
	
	
		// The comparison is strictly greater than. With a limit of 20, mismatches 1 through 20
		// return false and the 21st resets the gate and returns true.
		if ( getiCntDescrtado() > getiMaxPackDescartadoTimeout() )
		{	
			LimpaDados();
			bLiberado = true;
		}
	
	
		return ( bLiberado );
	}





}

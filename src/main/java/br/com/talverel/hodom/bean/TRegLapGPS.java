/*
 * Stores one accumulated double that LimpaDados resets to zero; the constructor calls LimpaDados,
 * so new instances start from zero.
 */
package br.com.talverel.hodom.bean;

public class TRegLapGPS 
{
	private double dHodomAcuDecimal ;
	public TRegLapGPS() {LimpaDados();}
	
	public String ToStringTotem() 
	{
		String strRetorno =
			"Lap_GPS no=" 
			+ dHodomAcuDecimal
			;
			return strRetorno;
	}

	public void LimpaDados() 
	{
		this.dHodomAcuDecimal = 0;  
	}


	public double getdHodomAcuDecimal() {
		return dHodomAcuDecimal;
	}

	public void setdHodomAcuDecimal(double dHodomAcuDecimal) {
		this.dHodomAcuDecimal = dHodomAcuDecimal;
	}
}

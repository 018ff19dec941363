/*
 * Wraps one signed double, zero by default, exposed through a getter, a setter and a one-line text
 * form.
 */
package br.com.talverel.hodom.bean;

public class TRegErroKmGPS {

	private double dErroKmComSinal = 0;

	public String ToStringTotem() 
	{
		String strRetorno = "" 
				+ "Erro GPS=" 
				+ "dErroKmComSinal="	+ dErroKmComSinal;

		return strRetorno;
	}

	public double getdErroKmComSinal() {
		return dErroKmComSinal;
	}

	public void setdErroKmComSinal(double dErroKmComSinal) {
		this.dErroKmComSinal = dErroKmComSinal;
	}

}

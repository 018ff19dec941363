/*
 * Named odometer record holding an accumulated count, a speed in km/h, a calibrated accumulated
 * pulse value as a double, and a copy of the sensor's pulse count, each exposed through a getter
 * and a setter.
 */
package br.com.talverel.hodom;

public class TRegHodom
{
	private int iHodomAcu=0;
	private int iVel=0;                   // Km/Hr 
    private double fPulsoAcumuladoCalibrado=0;
	private int iPulsoAcumuladoCopiaSensorBlue=0;
	private String strNome;

	  /**
	   * Sets the name and zeroes three fields. iPulsoAcumuladoCopiaSensorBlue relies on its field
	   * initialiser of 0.
	   */
	  public TRegHodom(String paramStrNome)
	  {
		 super();
		 this.iHodomAcu=0;
		 this.iVel=0; 
 		 this.fPulsoAcumuladoCalibrado=0;
		 this.strNome=paramStrNome;
	  }
	  
	public int  getiHodomAcu() { return iHodomAcu;} 
	public void setiHodomAcu(int iHodomAcu) {this.iHodomAcu=iHodomAcu;} 
	
	public double getfPulsoAcumuladoCalibrado() { return fPulsoAcumuladoCalibrado;} 
	public void   setfPulsoAcumuladoCalibrado(double fPulsoAcumuladoCalibrado) { this.fPulsoAcumuladoCalibrado=fPulsoAcumuladoCalibrado; } 
	public void   setStrNome(String strActTxtCtrlML){ strNome=strActTxtCtrlML; }	
	public int  getiVel() {return iVel;} 
	public void setiVel(int iVel) {this.iVel=iVel;} 
	public String getStrNome() {return strNome;} 
	public int getiPulsoAcumuladoCopiaSensorBlue() { return iPulsoAcumuladoCopiaSensorBlue; }
	public void setiPulsoAcumuladoCopiaSensorBlue(int iPulsoAcumuladoCopiaSensorBlue) {this.iPulsoAcumuladoCopiaSensorBlue = iPulsoAcumuladoCopiaSensorBlue;}

	public String ToStringTotem() 
	{
		  // The name is followed directly by KmAcu= with no space between them. The sensor pulse
		  // copy is not printed.
		  String Ret="" + strNome+"KmAcu="+iHodomAcu;
		  Ret+=" iVel =  "+iVel;
		  Ret+=" Pul = "+fPulsoAcumuladoCalibrado;
		  
	    return Ret;
	} 
	
	
	
}

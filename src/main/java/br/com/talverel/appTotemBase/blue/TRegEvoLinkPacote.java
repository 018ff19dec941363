/*
 * Plain holder for one set of integer readings and a lateness flag, filled through setters.
 * ToStringTotem builds a one-line summary from the section number, odometer, instant speed and a
 * signed time value.
 */
package br.com.talverel.appTotemBase.blue;

public class TRegEvoLinkPacote
{

	private int iKitHodom;
	private int iKitVelInst;
	private int iKitVelTrcAtual_1Casa;
	private int iKitVelTrcProx_1Casa;
	
	private int iKitTrcNum;
	private int iKitTnav_SemSinal;
	
	
	private boolean bAtrasado;


	public TRegEvoLinkPacote( )
	{
		
	}


	/**
	 * Neither the current nor the next section speed appears in this text.
	 */
	public String ToStringTotem()
	{
		int 	iTnav;
		
		
	    // The sign carries the late flag: the stored value is shown as is when late and negated
	    // otherwise. For example, 15 prints "TNav =15" when late and "TNav =-15" when not.
	    if ( bAtrasado )
	    	iTnav = iKitTnav_SemSinal;
	    else
	    	iTnav = iKitTnav_SemSinal * -1;
		
		return( "Trc #=" + iKitTrcNum + " Km=" + iKitHodom + " Vi=" + iKitVelInst + " TNav =" + iTnav );
	}


	public int getiKitHodom() {
		return iKitHodom;
	}


	public void setiKitHodom(int iKitHodom) {
		this.iKitHodom = iKitHodom;
	}


	public int getiKitVelInst() {
		return iKitVelInst;
	}


	public void setiKitVelInst(int iKitVelInst) {
		this.iKitVelInst = iKitVelInst;
	}


	public int getiKitTrcNum() {
		return iKitTrcNum;
	}


	public void setiKitTrcNum(int iKitTrcNum) {
		this.iKitTrcNum = iKitTrcNum;
	}


	public int getiKitTnav_SemSinal() {
		return iKitTnav_SemSinal;
	}


	public void setiKitTnav_SemSinal(int iKitTnav_SemSinal) {
		this.iKitTnav_SemSinal = iKitTnav_SemSinal;
	}


	public boolean isbAtrasado() {
		return bAtrasado;
	}


	public void setbAtrasado(boolean bAtrasado) {
		this.bAtrasado = bAtrasado;
	}


	public int getiKitVelTrcProx_1Casa() {
		return iKitVelTrcProx_1Casa;
	}


	public void setiKitVelTrcProx_1Casa(int iKitVelTrcProx_1Casa) {
		this.iKitVelTrcProx_1Casa = iKitVelTrcProx_1Casa;
	}


	public int getiKitVelTrcAtual_1Casa() {
		return iKitVelTrcAtual_1Casa;
	}


	public void setiKitVelTrcAtual_1Casa(int iKitVelTrcAtual_1Casa) {
		this.iKitVelTrcAtual_1Casa = iKitVelTrcAtual_1Casa;
	}
	
				
		
}

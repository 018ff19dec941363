/*
 * Plain holder of four values with unchecked getters and setters: a start and an end Trc index, an
 * iSegFodeTnt value and the algorithm byte, all starting at 0.
 */
package br.com.talverel.liberoad;

public class UnitRegAlgoritimo {

	private int iIndTrc_Ini_FodeTNT = 0;
	private int iIndTrc_Fim_FodeTNT = 0;
	private int iSegFodeTnt = 0;
	private byte byAlgoritimo = 0;

	public byte getByAlgoritimo() {
		return byAlgoritimo;
	}

	public void setByAlgoritimo(byte byAlgoritimo) {
		this.byAlgoritimo = byAlgoritimo;
	}

	public int getiIndTrc_Ini_FodeTNT() {
		return iIndTrc_Ini_FodeTNT;
	}

	public void setiIndTrc_Ini_FodeTNT(int iIndTrc_Ini_FodeTNT) {
		this.iIndTrc_Ini_FodeTNT = iIndTrc_Ini_FodeTNT;
	}

	public int getiIndTrc_Fim_FodeTNT() {
		return iIndTrc_Fim_FodeTNT;
	}

	public void setiIndTrc_Fim_FodeTNT(int iIndTrc_Fim_FodeTNT) {
		this.iIndTrc_Fim_FodeTNT = iIndTrc_Fim_FodeTNT;
	}

	public int getiSegFodeTnt() {
		return iSegFodeTnt;
	}

	public void setiSegFodeTnt(int jSegFodeTnt) {
		this.iSegFodeTnt = jSegFodeTnt;
	}

}

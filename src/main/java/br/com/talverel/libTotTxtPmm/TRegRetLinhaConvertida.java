/*
 * Result of converting one line: the parsed iNumTrc and whether conversion succeeded. bConversaoOk
 * starts false, so a converter that returns early reports failure without setting it.
 */
package br.com.talverel.libTotTxtPmm;

public class TRegRetLinhaConvertida {
	private int iNumLinha;
	private int iNumTrc;
	private boolean bConversaoOk = false;

	public int getiNumLinha() {
		return iNumLinha;
	}
	public void setiNumLinha(int iNumLinha) {
		this.iNumLinha = iNumLinha;
	}
	public int getiNumTrc() {
		return iNumTrc;
	}
	public void setiNumTrc(int iNumTrc) {
		this.iNumTrc = iNumTrc;
	}
	public boolean isbConversaoOk() {
		return bConversaoOk;
	}
	public void setbConversaoOk(boolean bConversaoOk) {
		this.bConversaoOk = bConversaoOk;
	}
}

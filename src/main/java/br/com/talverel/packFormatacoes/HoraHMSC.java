/*
 * Mutable holder for hours, minutes, seconds and hundredths, returned by EvoUtils.CentToHMSC and
 * read by FormatacoesUtils.strHMSC, and its setters accept any int with no range check.
 */
package br.com.talverel.packFormatacoes;

public class HoraHMSC {
    private int	iHor;
    private int	iMin;
    private int	iSec;
    private int	iCent;
    
	public int getiHor() {
		return iHor;
	}

	public void setiHor(int iHor) {
		this.iHor = iHor;
	}

	public int getiMin() {
		return iMin;
	}

	public void setiMin(int iMin) {
		this.iMin = iMin;
	}

	public int getiSec() {
		return iSec;
	}

	public void setiSec(int iSec) {
		this.iSec = iSec;
	}

	public int getiCent() {
		return iCent;
	}

	public void setiCent(int iCent) {
		this.iCent = iCent;
	}

	

}

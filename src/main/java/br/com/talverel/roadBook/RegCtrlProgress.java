/*
 * Mutable record of progress state: two regressive odometer values, a progress index, three flags
 * and seven int slots for distances and counts. Every field starts at an invalid marker (the
 * shared odometer marker, -1, or false), so readers must tell an unset value from a real one.
 * getlKmRegressivoContinuoProtected is the one accessor that hides the marker, reading it as zero.
 */
package br.com.talverel.roadBook;

public class RegCtrlProgress {

	private int lKmRegressivoCantadoTipoEvo; 
	private int iIndiceProgress;
	private int lKmRegressivoContinuo;
	
	private boolean bRegrCantadoAuxInicialAcimaDoRange;
	private boolean bRegrCantadoAuxMudouEstado;
	private boolean bTemProgressReg_SetadoEsqueleto;
	
	private int iDist_0;
	private int iDist_1;
	private int iDist_2;
	private int iDist_3;
	private int iDist_4;
	private int byQtdePassoNaoUsado;
	private int iDistPuladaOld = -1;
	
	public RegCtrlProgress() {
		// Both regressive odometer values start at 0x00ffffff and the index starts at -1, the
		// markers declared in DadosDinamicosBean, so a comparison against those constants detects
		// a value that has not been set.
		lKmRegressivoCantadoTipoEvo = DadosDinamicosBean.CTE_ODOMREGRESSIVO_INVALIDO; 
		iIndiceProgress = DadosDinamicosBean.CTE_IND_REGRESSIVO_INVALIDO;
		lKmRegressivoContinuo = DadosDinamicosBean.CTE_ODOMREGRESSIVO_INVALIDO;
		
		bRegrCantadoAuxInicialAcimaDoRange = false;
		bRegrCantadoAuxMudouEstado = false;
		bTemProgressReg_SetadoEsqueleto = false;
		
		// -1 marks an unset distance or count; the setters accept any int, so -1 stays meaningful
		// only while callers never store it as a real value.
		iDist_0 = -1;
		iDist_1 = -1;
		iDist_2 = -1;
		iDist_3 = -1;
		iDist_4 = -1;
		byQtdePassoNaoUsado = -1;
		iDistPuladaOld = -1;
	}

	public int getiDist_0() {
		return iDist_0;
	}

	public void setiDist_0(int iDist_0) {
		this.iDist_0 = iDist_0;
	}

	public int getiDist_1() {
		return iDist_1;
	}

	public void setiDist_1(int iDist_1) {
		this.iDist_1 = iDist_1;
	}

	public int getiDist_2() {
		return iDist_2;
	}

	public void setiDist_2(int iDist_2) {
		this.iDist_2 = iDist_2;
	}

	public int getiDist_3() {
		return iDist_3;
	}

	public void setiDist_3(int iDist_3) {
		this.iDist_3 = iDist_3;
	}

	public int getiDist_4() {
		return iDist_4;
	}

	public void setiDist_4(int iDist_4) {
		this.iDist_4 = iDist_4;
	}

	public int getByQtdePassoNaoUsado() {
		return byQtdePassoNaoUsado;
	}

	public void setByQtdePassoNaoUsado(int byQtdePassoNaoUsado) {
		this.byQtdePassoNaoUsado = byQtdePassoNaoUsado;
	}

	public int getiDistPuladaOld() {
		return iDistPuladaOld;
	}

	public void setiDistPuladaOld(int iDistPuladaOld) {
		this.iDistPuladaOld = iDistPuladaOld;
	}

	public int getlKmRegressivoCantadoTipoEvo() {
		return lKmRegressivoCantadoTipoEvo;
	}

	public void setlKmRegressivoCantadoTipoEvo(int lKmRegressivoCantadoTipoEvo) {
		this.lKmRegressivoCantadoTipoEvo = lKmRegressivoCantadoTipoEvo;
	}

	public int getiIndiceProgress() {
		return iIndiceProgress;
	}

	public void setiIndiceProgress(int iIndiceProgress) {
		this.iIndiceProgress = iIndiceProgress;
	}

	public int getlKmRegressivoContinuo() {
		return lKmRegressivoContinuo;
	}
	
	/**
	 * Returns 0 in place of the marker, so arithmetic on it stays small; e.g. a value never set
	 * (16777215) reads as 0, while a set value of 1500 reads as 1500.
	 */
	public int getlKmRegressivoContinuoProtected() {
		return (lKmRegressivoContinuo == DadosDinamicosBean.CTE_ODOMREGRESSIVO_INVALIDO ) ? 0 : lKmRegressivoContinuo;
	}

	public void setlKmRegressivoContinuo(int lKmRegressivoContinuo) {
		this.lKmRegressivoContinuo = lKmRegressivoContinuo;
	}

	public boolean isbRegrCantadoAuxInicialAcimaDoRange() {
		return bRegrCantadoAuxInicialAcimaDoRange;
	}

	public void setbRegrCantadoAuxInicialAcimaDoRange(
			boolean bRegrCantadoAuxInicialAcimaDoRange) {
		this.bRegrCantadoAuxInicialAcimaDoRange = bRegrCantadoAuxInicialAcimaDoRange;
	}

	public boolean isbRegrCantadoAuxMudouEstado() {
		return bRegrCantadoAuxMudouEstado;
	}

	public void setbRegrCantadoAuxMudouEstado(boolean bRegrCantadoAuxMudouEstado) {
		this.bRegrCantadoAuxMudouEstado = bRegrCantadoAuxMudouEstado;
	}

	public boolean isbTemProgressReg_SetadoEsqueleto() {
		return bTemProgressReg_SetadoEsqueleto;
	}

	public void setbTemProgressReg_SetadoEsqueleto(
			boolean bTemProgressReg_SetadoEsqueleto) {
		this.bTemProgressReg_SetadoEsqueleto = bTemProgressReg_SetadoEsqueleto;
	}
}

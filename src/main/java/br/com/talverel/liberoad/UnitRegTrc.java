/*
 * Stores one Trc entry: a type byte, Ki and Kf values, two speed values, Tmp and HP counts, and
 * the index of its linked ref, which stays -1 until setiIndRef is called. ToStringTotem formats
 * these into a debug line.
 */
package br.com.talverel.liberoad;

import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.EvoUtils;

public class UnitRegTrc {

	private int iIndRef = -1;
	private byte Tipo ;
	private int Ki;
	private int Kf;

	private int Vel_Vez10 = 0;


	private int Tmp = 0;
	private int HP;

	public int getVel_Vez10() {
		return Vel_Vez10;
	}

	public void setVel_Vez10(int vel_Vez10) {
		Vel_Vez10 = vel_Vez10;
	}

	private double dVel_DL_Vez10 = 0;

	public byte getTipo() {
		return Tipo;
	}
	public void  setTipo(byte Tp) {
		Tipo = Tp;
	}

	/**
	 * A Tipo of 2 hides the stored value: getKi and getKf then return 0 while the fields keep what
	 * setKi and setKf stored. For example, Ki 1200 with Tipo 2 reads as 0.
	 */
	public int getKi() {
		if(Tipo == 2)
			return 0;
		else
			return Ki;
	}

	public void setKi(int ki) {
		this.Ki = ki;
	}


	public int getKf() {
		if(Tipo == 2)
			return 0;
		else
			return Kf;
	}

	public void setKf(int kf) {
		this.Kf = kf;
	}

	public int getTmp() {
		return Tmp;
	}
	public void  setTmp(int tmp) {
		Tmp = tmp;
	}

	public int getHP() {
		return HP;
	}
	public void  setHP (int hp) {
		HP = hp;
	}

	public double getdVel_DL_Vez10() {
		return dVel_DL_Vez10;
	}

	public void setdVel_DL_Vez10(double dVel_DL_Vez10) {
		this.dVel_DL_Vez10 = dVel_DL_Vez10;
	}

	public int getiIndRef() {
		return iIndRef;
	}

	public void setiIndRef(int IndRef) {
		this.iIndRef = IndRef;
	}


	/**
	 * Reads Ki and Kf from the fields rather than through the getters, so for Tipo 2 the line
	 * still shows the stored values. Tmp and HP are each printed raw and then through strHMSC.
	 */
	public String ToStringTotem()
	{
		String strRet ="";
		strRet = "(" + EvoUtils.strTipoTrecho(this.getTipo()) + ")";
		strRet += " v=" + this.getVel_Vez10() + " vDl=" + this.getdVel_DL_Vez10();

		strRet += " Ki=" + this.Ki + " Kf=" + this.Kf + " Tmp=" + this.getTmp() + " " + FormatacoesUtils.strHMSC( this.getTmp(), EnumHMSC.opHMS ) + " Hp=" + this.getHP() + " " + FormatacoesUtils.strHMSC(this.getHP(), EnumHMSC.opHMSC);

		strRet += " iIndRef="+ iIndRef;

		return strRet;
	}



}

/*
 * Carries a double correction value, zero by default, together with a TRegAferCalc record, and
 * renders both as two labelled lines through ToStringTotem.
 */
package br.com.talverel.hodom.bean;

import br.com.talverel.appTotemBase.calculos.TRegAferCalc;

public class TRegDadosCalcErroIn 
{
private double dCorrecaoAplicadaMetroAbsolutoDecimal = 0;
private TRegAferCalc RegAferCalc = new TRegAferCalc();


/**
 * The second line embeds RegAferCalc's own ToStringTotem output, so RegAferCalc must be non-null
 * when this runs.
 */
public String ToStringTotem()
{
	String strRetorno = 
	 "====================CorrAppMetroAbsoluto=" 	+ dCorrecaoAplicadaMetroAbsolutoDecimal + "\n" 
	+ "====================Corr="	+ RegAferCalc.ToStringTotem()
	;
	
			return strRetorno;
	}
public TRegAferCalc getRegAferCalc() {
	return RegAferCalc;
}
public void setRegAferCalc(TRegAferCalc regAferCalc) {
	RegAferCalc = regAferCalc;
}
public double getdCorrecaoAplicadaMetroAbsolutoDecimal() {
	return dCorrecaoAplicadaMetroAbsolutoDecimal;
}
public void setdCorrecaoAplicadaMetroAbsolutoDecimal(double dCorrecaoAplicadaMetroAbsolutoDecimal) {
	this.dCorrecaoAplicadaMetroAbsolutoDecimal = dCorrecaoAplicadaMetroAbsolutoDecimal;
}
}

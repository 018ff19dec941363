/*
 * Groups a TRegDadosCalcErroIn and a TRegDeltaAplicarBlackBox, each created with the instance, and
 * builds a combined text dump by calling each nested ToStringTotem in turn.
 */
package br.com.talverel.hodom.bean;

import br.com.talverel.libBlue.TRegDeltaAplicarBlackBox;

public class TRegErroKmTodos 
{
private TRegDadosCalcErroIn RegDadosCalc = new TRegDadosCalcErroIn();
private TRegDeltaAplicarBlackBox RegDeltaAplicarBlackBox = new TRegDeltaAplicarBlackBox();

/**
 * Each section starts on a new line; a null set through either setter makes this method throw when
 * it dereferences that field.
 */
public String ToStringTotem()
{
	String strRetorno = 
	  "\n"+ "==========   :: RegDadosCalc=" + RegDadosCalc.ToStringTotem()
	+ "\n"+ "==========   :: RegDeltaAplicarBlackBox=" + RegDeltaAplicarBlackBox.ToStringTotem()
	;

	return strRetorno;
}

public TRegDadosCalcErroIn getRegDadosCalc() {
	return RegDadosCalc;
}

public void setRegDadosCalc(TRegDadosCalcErroIn regDadosCalc) {
	RegDadosCalc = regDadosCalc;
}

public TRegDeltaAplicarBlackBox getRegDeltaAplicarBlackBox() {
	return RegDeltaAplicarBlackBox;
}

public void setRegDeltaAplicarBlackBox(TRegDeltaAplicarBlackBox regDeltaAplicarBlackBox) {
	RegDeltaAplicarBlackBox = regDeltaAplicarBlackBox;
}
}

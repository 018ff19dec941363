/*
 * Plain holder for the inputs of one measurement: the W or factor value, the accumulated km at the
 * start of the measuring track and at its lapped end, the typed accumulated km, and the
 * measurement type. It has no logic or validation: setters store any value as given, and nothing
 * checks that the end km lies after the start. The constructor zeroes every number and sets the
 * type to CTE_AFER_INDEFINIDO, so a fresh record never has a null type until a caller sets one.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegAferDados {
	 private double dW_Ou_Fator                            ;
	 private double dKm_Acu_InicioPistaDeAfericao          ;
	 private double dKm_Acu_Lapeado_FinalPistaDeAfericao   ;
	 private double dKm_Acu_Digitado                       ;
	 private EnumTipoAfericao opTipoAfericao ;
		
	 
	 public double getdW_Ou_Fator() {
		return dW_Ou_Fator;
	}
	public EnumTipoAfericao getOpTipoAfericao() {
		return opTipoAfericao;
	}
	/**
	 * Stores the given value unchanged. Passing null replaces the CTE_AFER_INDEFINIDO default and
	 * prints as "null" in ToStringTotem.
	 */
	public void setOpTipoAfericao(EnumTipoAfericao opTipoAferidt) {
		this.opTipoAfericao = opTipoAferidt;
	}

	public void setdW_Ou_Fator(double dWOuFator) {
		this.dW_Ou_Fator = dWOuFator;
	}
	public double getdKm_Acu_InicioPistaDeAfericao() {
		return dKm_Acu_InicioPistaDeAfericao;
	}
	public void setdKm_Acu_InicioPistaDeAfericao(
			double dKmAcuInicioPistaDeAfericao) {
		this.dKm_Acu_InicioPistaDeAfericao = dKmAcuInicioPistaDeAfericao;
	}
	public double getdKm_Acu_Lapeado_FinalPistaDeAfericao() {
		return dKm_Acu_Lapeado_FinalPistaDeAfericao;
	}
	public void setdKm_Acu_Lapeado_FinalPistaDeAfericao(
			double dKmAcuLapeadoFinalPistaDeAfericao) {
		this.dKm_Acu_Lapeado_FinalPistaDeAfericao = dKmAcuLapeadoFinalPistaDeAfericao;
	}

	public double getdKm_Acu_Digitado() {
		return dKm_Acu_Digitado;
	}
	public void setdKm_Acu_Digitado(double dKmAcuDigitado) {
		this.dKm_Acu_Digitado = dKmAcuDigitado;
	}
	/**
	 * Builds one "name=value" line per field, in declaration order after the type. The last field
	 * has no trailing newline.
	 */
	public String ToStringTotem(){
		
		return 
		"=========== TRegAferDados"+   "============= \n\n"                    + 
		"opTipoAfericao="                   + this.opTipoAfericao+ "\n"+		     		
		"dW_Ou_Fator="              + this.dW_Ou_Fator + "\n"+		     		                              		
		"dKm_Acu_InicioPistaDeAfericao="              + this.dKm_Acu_InicioPistaDeAfericao + "\n"+		     		                              		
		"dKm_Acu_Lapeado_FinalPistaDeAfericao="              + this.dKm_Acu_Lapeado_FinalPistaDeAfericao + "\n"+		     		                              		
		"dKm_Acu_Digitado="              + this.dKm_Acu_Digitado;		                              
		                
	}//ToStringTotem



	public TRegAferDados()
	 {
		this.dW_Ou_Fator=0;
		this.dKm_Acu_InicioPistaDeAfericao=0;
		this.dKm_Acu_Lapeado_FinalPistaDeAfericao=0;
		this.dKm_Acu_Digitado=0;
		
		
		this.opTipoAfericao = EnumTipoAfericao.CTE_AFER_INDEFINIDO;
		
		
	}//Create


}

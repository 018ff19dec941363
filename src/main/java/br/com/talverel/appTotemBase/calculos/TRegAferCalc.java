/*
 * Mutable holder for one leg's result: the ratio of exact to measured distance, the new or
 * suggested W or factor, and the leg class. The constructor zeroes both numbers and sets
 * CTE_PERNA_NONE_INDEFINIDO. dAFER_Novo_Ou_Sugerido and opTipoPerna are public, so they can also
 * be changed without their setters. ToStringTotem only formats the current values.
 */
package br.com.talverel.appTotemBase.calculos;

import br.com.talverel.hodom.AutoW.EnumTipoPernaAutoW;

public class TRegAferCalc {
	public  double dAFER_Novo_Ou_Sugerido;
	public EnumTipoPernaAutoW opTipoPerna;
	private double dRazaoDExata_Por_DMedida;

	public double getdAFER_Novo_Ou_Sugerido() {
		return dAFER_Novo_Ou_Sugerido;
	}
	public void setdAFER_Novo_Ou_Sugerido(double dAFER_Novo_Ou_Sugerido) {
		this.dAFER_Novo_Ou_Sugerido = dAFER_Novo_Ou_Sugerido;
	}
	public TRegAferCalc()
	 {
		dRazaoDExata_Por_DMedida                = 0;
		
		dAFER_Novo_Ou_Sugerido                = 0;
		
		opTipoPerna = EnumTipoPernaAutoW.CTE_PERNA_NONE_INDEFINIDO;
		
		
	}//Create
	public EnumTipoPernaAutoW getOpTipoPerna() {
		return opTipoPerna;
	}
	public void setOpTipoPerna(EnumTipoPernaAutoW opTipoPerna) {
		this.opTipoPerna = opTipoPerna;
	}
	public double getdRazaoDExata_Por_DMedida() {
		return dRazaoDExata_Por_DMedida;
	}
	public void setdRazaoDExata_Por_DMedida(double dRazaoDExata_Por_DMedida) {
		this.dRazaoDExata_Por_DMedida = dRazaoDExata_Por_DMedida;
	}
	/**
	 * Prints the ratio both raw and formatted with one decimal place through FormataNavTotem. The
	 * last line has no trailing newline.
	 */
	public String ToStringTotem(){
		
		return 
		      "========================================= TRegAferCalc"+   "============= \n\n"                    + 
		      "==============================opAferErro="                   + opTipoPerna                    + "\n"+		     		      
		      "==============================dRazaoDExata_Por_DMedida="                  + dRazaoDExata_Por_DMedida + " / "+ FormataNavTotem.strPorcContinua(dRazaoDExata_Por_DMedida, EnumCasasDecimais.CTE_HUMA_CASA)+"\n"+		     
		      "==============================dAFER_Novo_Ou_Sugerido="                   + dAFER_Novo_Ou_Sugerido;		                              		
		    			         
	}//ToStringTotem


}//TRegAferCalc

package br.com.talverel.roadBook;

public class TRegModoMarcacao {

	// -1 indica que nenhuma cor fixa esta selecionada
	public int iCorFixaSelecionada;
	
	public TRegModoMarcacao() {
		LimpaCorFixa();
	}
	
	public void LimpaCorFixa() {
		// -1 is the sentinel for no fixed colour, checked by isCorFixaSetada.
		this.iCorFixaSelecionada = -1;
	}
	
	public boolean isCorFixaSetada() {		
		return (this.iCorFixaSelecionada != -1);
	}
}

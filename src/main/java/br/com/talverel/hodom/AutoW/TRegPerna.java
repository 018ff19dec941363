package br.com.talverel.hodom.AutoW;

/**
 * Data for one leg: raw length, applied correction, start index in the track and the exact and
 * final distances.
 */
public class TRegPerna
{
	// --------------------------------------------------------------------------
	// Uma perna corresponde a um acumulado UNITÁRIO com seu comprimento Lido

	// Comprimento calculado sem correção para erro de inclinação
	private double dComprimentoSeco;

	// Soma de Correção aplicado a esta perna
	private double dSomaCorrAplicNoTrajetoSeco;

	// --------------------------------------------------------------------------
	// Dentro da pista (somatória dos KM's Unitários), o KM que marca o início desta perna
	private int iIndInicioDaPistaParaEstaPerna;

	// --------------------------------------------------------------------------------
	// A somatória das pernas, iniciando em [Tara]+[Comprimento seco da primeira perna] deve
	// retornar este valor, quando somado com [PtoTNavCapturado].DistTNavHofo + [Tara]
	// Isto é, dComprimentoExato = [PtoTNavCapturado].DistTNavHofo
	private double dComprimentoExato;

	private double dDistMedidaFinalComCorrecoes; // Saida 2 (de informação)

	// **********************************************************************************

	public TRegPerna()
	{
		// All fields are set in one place, so a new instance and a cleared one start from the same
		// state.
		LimpaDados();
	}

	// ----------------------------------------------------------------------------------------
	public void LimpaDados()
	{
		// -1 on both values marks "not computed"; a length or correction of zero is a valid result
		// and cannot serve as the marker.
		dComprimentoSeco = (double) -1;
		dSomaCorrAplicNoTrajetoSeco = (double) -1;
		iIndInicioDaPistaParaEstaPerna = 0;

		// Zero here is only a reset value; unlike the two fields above, no sentinel is kept, so
		// zero cannot be told apart from "unset".
		dComprimentoExato = 0;
		dDistMedidaFinalComCorrecoes = 0;
	}

	// ----------------------------------------------------------------------------------------
	public String ToStringTotem()
	{
		// The leg start index and the exact length are left out of this text.
		return (" DFinal=" + dDistMedidaFinalComCorrecoes + " DSeca=" + dComprimentoSeco + " SomaCorrApp=" + dSomaCorrAplicNoTrajetoSeco);
	}

	// **********************************************************************************
	public double getdDistMedidaFinalComCorrecoes()
	{
		return dDistMedidaFinalComCorrecoes;
	}

	public void setdDistMedidaFinalComCorrecoes(double dDistMedidaFinalComCorrecoes)
	{
		this.dDistMedidaFinalComCorrecoes = dDistMedidaFinalComCorrecoes;
	}

	// **********************************************************************************
	public double getdComprimentoExato()
	{
		return dComprimentoExato;
	}

	public void setdComprimentoExato(double dComprimentoExato)
	{
		this.dComprimentoExato = dComprimentoExato;
	}

	// **********************************************************************************
	public int getiIndInicioDaPistaParaEstaPernaxx()
	{
		return iIndInicioDaPistaParaEstaPerna;
	}

	public void setiIndInicioDaPistaParaEstaPernaxx(int iIndInicioDaPistaParaEstaPerna)
	{
		this.iIndInicioDaPistaParaEstaPerna = iIndInicioDaPistaParaEstaPerna;
	}

	// **********************************************************************************
	public double getdComprimentoSeco()
	{
		return dComprimentoSeco;
	}

	public void setdComprimentoSeco(double dComprimentoSeco)
	{
		this.dComprimentoSeco = dComprimentoSeco;
	}

	// **********************************************************************************
	public double getdSomaCorrAplicNoTrajetoSeco()
	{
		return dSomaCorrAplicNoTrajetoSeco;
	}

	public void setdSomaCorrAplicNoTrajetoSecox(double dSomaCorrAplicNoTrajetoSeco)
	{
		this.dSomaCorrAplicNoTrajetoSeco = dSomaCorrAplicNoTrajetoSeco;
	}

	// **********************************************************************************

}

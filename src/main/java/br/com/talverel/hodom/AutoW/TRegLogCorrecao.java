/*
 * Holds one correction log entry: a correction type, an error record, a physical-point record, a
 * typed accumulated value and a display name. The constructor gives every field a starting value,
 * the accessors read or replace them, and ToStringTotem joins them into a multi-line text block.
 */
package br.com.talverel.hodom.AutoW;

import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegErroKmTodos;

public class TRegLogCorrecao
{
	private EnumTipoKmCorrecao opTipoKmCorrecao;
	private TRegErroKmTodos RegErroKmTodos;
	private TRegBotaoECaptura RegPtoFisicoBotECapt;


	// Acumulado dos Dígitos digitados.
	// - Em KM unitário, o inteiro telado
	// - Em Botao/Captura, a soma de cada botão
	private double dValorDigitadoAcumulado;

	private String strNome;

	// **********************************************************************************

	public TRegLogCorrecao(EnumTipoKmCorrecao opTipoKmCorrecao)
	{
		this.opTipoKmCorrecao = opTipoKmCorrecao;
		// Both sub-records start as fresh instances, so their getters never return null unless a
		// setter later stores null.
		RegErroKmTodos = new TRegErroKmTodos();
		RegPtoFisicoBotECapt = new TRegBotaoECaptura();

		// -1.0 marks that nothing has been typed yet; getiValorDigitadoAcumulado then returns -1.
		dValorDigitadoAcumulado = (double) -1.0;

		// Default label shown by ToStringTotem until setStrNome replaces it.
		strNome = "sem nome";
	}

	// ----------------------------------------------------------------------------------

	public String ToStringTotem(String sPrefixo)
	{
		// Each sub-record supplies its own ToStringTotem text, and the accumulated value goes
		// through FormataNavTotem.strDecimal with the two-decimal option.
		return (sPrefixo + "\n"
				+ "===== RegLog ( " + strNome + " )"
				+ "\n\n"
				+ "===== Tp=" + opTipoKmCorrecao
				+ "\n"
				+ "===== DigAcu=" + FormataNavTotem.strDecimal(dValorDigitadoAcumulado, EnumCasasDecimais.CTE_DOIS_CASA, true)
				+ "\n"
				+ "===== Corr=" + RegErroKmTodos.ToStringTotem()
				+ "\n"
				+ "===== PtoFisico=" + RegPtoFisicoBotECapt.ToStringTotem()
				);
	}

	// ----------------------------------------------------------------------------------
	public void setOpTipoKmCorrecao(EnumTipoKmCorrecao opTipoKmCorrecao)
	{
		this.opTipoKmCorrecao = opTipoKmCorrecao;
	}

	// ----------------------------------------------------------------------
	public String getStrNome()
	{
		return strNome;
	}

	public void setStrNome(String strNome)
	{
		this.strNome = strNome;
	}

	// **********************************************************************************
	public TRegErroKmTodos getRegErroKmTodos()
	{
		return RegErroKmTodos;
	}

	// ----------------------------------------------------------------------------------
	public void setRegErroKmTodos(TRegErroKmTodos rRegErroKmTodos)
	{
		// Replaces the held reference, so later reads through getRegErroKmTodos see the new
		// record.
		RegErroKmTodos = rRegErroKmTodos;
	}

	// **********************************************************************************
	public EnumTipoKmCorrecao getOpTipoKmCorrecao()
	{
		return opTipoKmCorrecao;
	}

	// **********************************************************************************
	public void setiValorDigitadoAcumulado(int iData)
	{
		// Stores the integer as a double, so 350 becomes 350.0 and reads back unchanged from both
		// getters.
		dValorDigitadoAcumulado = (double) iData;
	}

	// **********************************************************************************
	public int getiValorDigitadoAcumulado()
	{
		// Math.floor rounds toward negative infinity before the cast: 7.9 gives 7, while -0.5
		// gives -1, not the 0 that a plain cast would give.
		return ((int) Math.floor(dValorDigitadoAcumulado));
	}

	// **********************************************************************************
	public double getdValorDigitadoAcumulado()
	{
		return (dValorDigitadoAcumulado);
	}

	public void setdValorDigitadoAcumulado(double dData)
	{
		dValorDigitadoAcumulado = dData;
	}

	// **********************************************************************************
	public TRegBotaoECaptura getRegPtoFisicoBotECapt()
	{
		return RegPtoFisicoBotECapt;
	}

	// ----------------------------------------------------------------------------------
	public void setRegPtoFisicoBotECapt(TRegBotaoECaptura rRegPtoFisicoBotECapt)
	{
		this.RegPtoFisicoBotECapt = rRegPtoFisicoBotECapt;
	}

	// **********************************************************************************

}

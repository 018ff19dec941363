/*
 * Collects the outcome of each hardware self-test, plus the raw counts and readings taken while
 * testing. Limpa, run by the constructor, sets all seven results to undefined, the id and voltage
 * to -1, and every counter and capture to zero. isTudoOk passes only when all seven results are
 * OK, so a freshly cleared report fails it.
 */
package br.com.talverel.appTotemBase.Popups;

public class TRegAutoTesteRelatorio
{
	// **********************************************
	// Cada variável aqui um teste de hardware
	// **********************************************
	public EnumAutoTesteResult opGravaAntena;
	public EnumAutoTesteResult opBotAux;
	public EnumAutoTesteResult opBotInc;
	public EnumAutoTesteResult opBotDec;
	public EnumAutoTesteResult opVoltagem;
	public EnumAutoTesteResult opSensorA;
	public EnumAutoTesteResult opSensorB;
	
	// **********************************************
	// Outras necessidades
	// **********************************************
	public int iNsEmTeste;
	public int iVoltagem_Capturada_1Casa;
	/**
	 * These initializers are overwritten anyway by the constructor's Limpa, which zeroes the
	 * counters again through ZeraContagemBotoes.
	 */
	public int iCount_Botao_Mais = 0;
	public int iCount_Botao_Menos = 0;
	public int iCount_Botao_Aux = 0;
	public int iCount_Botao_Aux_2 = 0;
	
	public int iCaptura_Sns_A;
	public int iCaptura_Sns_B;
	
	public TRegAutoTesteRelatorio()
	{
	  Limpa();
  }

	public void Limpa()
	{
		iNsEmTeste = -1;
			
		opGravaAntena = EnumAutoTesteResult.CTE_TST_INDEFINIDO;
		opBotAux = EnumAutoTesteResult.CTE_TST_INDEFINIDO;
		opBotInc = EnumAutoTesteResult.CTE_TST_INDEFINIDO;
		opBotDec = EnumAutoTesteResult.CTE_TST_INDEFINIDO;
		opVoltagem = EnumAutoTesteResult.CTE_TST_INDEFINIDO; 
		opSensorA = EnumAutoTesteResult.CTE_TST_INDEFINIDO;
		opSensorB = EnumAutoTesteResult.CTE_TST_INDEFINIDO;
		
		iVoltagem_Capturada_1Casa = -1;
		
		ZeraContagemBotoes();
		ZeraContagemSnsCaptura();
	}

	
	/**
	 * One name=value line per result, with no trailing newline; the counters, voltage and sensor
	 * captures are left out.
	 */
	public String ToStringTotem()
	{
	  String sRet = "opGravaAntena =" + opGravaAntena + "\n";
	  sRet += "opBotAux      =" + opBotAux + "\n";
	  sRet += "opBotInc      =" + opBotInc + "\n";
	  sRet += "opBotDec      =" + opBotDec + "\n";
	  sRet += "opVoltagem    =" + opVoltagem + "\n"; 
	  sRet += "opSensorA     =" + opSensorA + "\n";
	  sRet += "opSensorB     =" + opSensorB ;
	  	  
	  return sRet;
	}
	
	public void ZeraContagemSnsCaptura()
	{
  	this.iCaptura_Sns_A = 0;
  	this.iCaptura_Sns_B = 0;
	}

	
	public void ZeraContagemBotoes()
	{
  	this.iCount_Botao_Mais = 0;
  	this.iCount_Botao_Menos = 0;
  	this.iCount_Botao_Aux = 0;
  	this.iCount_Botao_Aux_2 = 0;
  }

  /**
   * Each of the seven results must equal CTE_TST_OK; a single undefined or failed result makes
   * this false.
   */
  public boolean isTudoOk() 
  {
	  return opGravaAntena.equals(EnumAutoTesteResult.CTE_TST_OK)
	      && opBotAux.equals(EnumAutoTesteResult.CTE_TST_OK)
	      && opBotInc.equals(EnumAutoTesteResult.CTE_TST_OK)
	      && opBotDec.equals(EnumAutoTesteResult.CTE_TST_OK)
	      && opVoltagem.equals(EnumAutoTesteResult.CTE_TST_OK)
	      && opSensorA.equals(EnumAutoTesteResult.CTE_TST_OK)
	      && opSensorB.equals(EnumAutoTesteResult.CTE_TST_OK);
	}
}

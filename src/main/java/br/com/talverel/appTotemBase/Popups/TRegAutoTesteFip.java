/*
 * Holds the current step of a FIP self-test; construction and Limpa reset it to the undefined
 * step.
 */
package br.com.talverel.appTotemBase.Popups;

public class TRegAutoTesteFip 
{
	public EnumPassoAutoTesteFIP opPassoTeste;
		
	public TRegAutoTesteFip()
	{
	  Limpa();
  }

  public void Limpa()
  {
  	opPassoTeste = EnumPassoAutoTesteFIP.CTE_PASSO_INDEFINIDO;
  }
}

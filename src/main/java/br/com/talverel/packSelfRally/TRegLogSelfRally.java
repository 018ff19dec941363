/*
 * Wraps a single TRegTRK, which AppendaDadoSelf reads through getRegTRK to build each 'G' record.
 */
package br.com.talverel.packSelfRally;

import br.com.talverel.packLogGps.TRegTRK;

public class TRegLogSelfRally
{
  private TRegTRK RegTRK; 

  public TRegLogSelfRally() 
  { 
    RegTRK = new TRegTRK();
    
    LimpaDados();
  }

   public String ToStringTotem()
    {
      String strTotem = RegTRK.ToStringTotem();

      return strTotem;     
    }

  public TRegTRK getRegTRK()
  {
    return RegTRK;
  }

 
  public void setRegTRK(TRegTRK regTRK)
  {
   // Stores the reference it is given, so later changes to that object show through this wrapper.
   RegTRK = regTRK;
  }


  /**
   * Has an empty body, so the constructor's call to it changes nothing.
   */
  public void LimpaDados()
  {
  }
}

/*
 * Collects the events raised in one cycle: reference and PC changes, transition start and end,
 * entering and leaving the TrechoAfericao section, a change of navigated or compared section, a
 * section to warn about as neutral, the distance and time bands just entered, an urgent trigger
 * and a forced refresh. LimpaTodos puts every field back to its idle value. It runs in the
 * constructor and from TRegDados.LimpaTodosEventos, so flags set during a cycle stay readable
 * until the next clear.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegEventos
{
  private boolean bMudouRef;
  private boolean bRefTransicao_Iniciada;
  private boolean bRefTransicao_Finalizada;

  private boolean bMudouRegrProxRef;

  private boolean bTrechoAfericao_Entrou;
  private boolean bTrechoAfericao_Saiu;
  private boolean bMudouTrcNaveg_Ou_Comparado;

  private boolean bMudouPC;
  
  /**
   * Set to -1 by LimpaTodos, before any section index has been stored in this cycle.
   */
  private int iIndTrechoAvisarNeutro;
  
  /**
   * Both band fields reset to CTE_FAIXA_ABAIXO_DE_INVALIDA, which is their value when no band has
   * been entered since the last clear.
   */
  private EnumFaixaDist  opFaixaDistAcabouDeEntrar;
  private boolean bFaixa_Menor_Do_Que_Minima_Dispara_Urgente; 
  
  private EnumFaixaTempo opFaixaTempoAcabouDeEntrar;

  private boolean   bRefreshForcado;


  
  public TRegEventos() { LimpaTodos(); }
  
  /**
   * Resets all thirteen fields; a field added to the class needs a line here too, or its value
   * will carry over into the next cycle.
   */
  public void LimpaTodos()
  {
    bMudouRef = false;
    bMudouTrcNaveg_Ou_Comparado = false;
    bMudouRegrProxRef = false;

    iIndTrechoAvisarNeutro = -1;
    bTrechoAfericao_Entrou = false;
    bTrechoAfericao_Saiu = false;

    bRefTransicao_Iniciada=false;
    bRefTransicao_Finalizada=false;

    opFaixaDistAcabouDeEntrar = EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA;
    bFaixa_Menor_Do_Que_Minima_Dispara_Urgente = false;

    opFaixaTempoAcabouDeEntrar = EnumFaixaTempo.CTE_FAIXA_ABAIXO_DE_INVALIDA;

    bMudouPC = false;    
    
    bRefreshForcado=false;
  }
  
  /**
   * Text dump covering only bMudouRef, the two TrechoAfericao flags and
   * bMudouTrcNaveg_Ou_Comparado; the last line has no trailing newline.
   */
  public String ToStringTotem()
  {
    String strTemp;
    strTemp = "==========TRegEventos======\n";
    strTemp+= "   bMudouRef= "+bMudouRef+"\n";
    strTemp+= "   bTrechoAfericao_Entrou= "+bTrechoAfericao_Entrou+"\n";
    strTemp+= "   bTrechoAfericao_Saiu= "+bTrechoAfericao_Saiu+"\n";
    
    strTemp+= "\n";
    strTemp+= "   bMudouTrcNaveg_Ou_Comparado "+bMudouTrcNaveg_Ou_Comparado;
    return strTemp;    
  }  

  public boolean isbMudouPC()
  {
    return bMudouPC;
  }

  public void setbMudouPC(boolean bMudouPC)
  {
    this.bMudouPC = bMudouPC;
  }

  /**
   * Iniciada and Finalizada are separate flags, so both can be true in the same cycle until
   * LimpaTodos runs.
   */
  public boolean isbRefTransicao_Iniciada()
  {
    return bRefTransicao_Iniciada;
  }

  public void setbRefTransicao_Iniciada(boolean bRefTransicao_Iniciada)
  {
    this.bRefTransicao_Iniciada = bRefTransicao_Iniciada;
  }

  public boolean isbRefTransicao_Finalizada()
  {
    return bRefTransicao_Finalizada;
  }

  public void setbRefTransicao_Finalizada(boolean bRefTransicao_Finalizada)
  {
    this.bRefTransicao_Finalizada = bRefTransicao_Finalizada;
  }

  public boolean isbMudouRegrProxRef()
  {
    return bMudouRegrProxRef;
  }

  public void setbMudouRegrProxRefx(boolean bMudouRegrProxRef)
  {
    this.bMudouRegrProxRef = bMudouRegrProxRef;
  }

  public int getiIndTrechoAvisarNeutro()
  {
    return iIndTrechoAvisarNeutro;
  }

  public void setiIndTrechoAvisarNeutro(int iIndTrechoAvisarNeutro)
  {
    this.iIndTrechoAvisarNeutro = iIndTrechoAvisarNeutro;
  }

  public boolean isbTrechoAfericao_Entrou()
  {
    return bTrechoAfericao_Entrou;
  }

  public void setbTrechoAfericao_Entrou(boolean bTrechoAfericao_Entrou)
  {
    this.bTrechoAfericao_Entrou = bTrechoAfericao_Entrou;
  }

  public boolean isbTrechoAfericao_Saiu()
  {
    return bTrechoAfericao_Saiu;
  }

  public void setbTrechoAfericao_Saiu(boolean bTrechoAfericao_Saiu)
  {
    this.bTrechoAfericao_Saiu = bTrechoAfericao_Saiu;
  }

  public boolean isbMudouRef()
  {
    return bMudouRef;
  }

  public void setbMudouRef(boolean bMudouRef)
  {
    this.bMudouRef = bMudouRef;
  }

  public boolean isbMudouTrcNaveg_Ou_Comparado()
  {
    return bMudouTrcNaveg_Ou_Comparado;
  }

  public void setbMudouTrcNaveg_Ou_Comparado(boolean bMudouTrcNaveg_Ou_Comparado)
  {
    this.bMudouTrcNaveg_Ou_Comparado = bMudouTrcNaveg_Ou_Comparado;
  }

  public EnumFaixaDist getOpFaixaDistAcabouDeEntrar()
  {
    return opFaixaDistAcabouDeEntrar;
  }

  public void setOpFaixaDistAcabouDeEntrar(EnumFaixaDist opFaixaDistAcabouDeEntrar)
  {
    this.opFaixaDistAcabouDeEntrar = opFaixaDistAcabouDeEntrar;
  }

  public EnumFaixaTempo getOpFaixaTempoAcabouDeEntrar()
  {
    return opFaixaTempoAcabouDeEntrar;
  }

  public void setOpFaixaTempoAcabouDeEntrar(EnumFaixaTempo opFaixaTempoAcabouDeEntrar)
  {
    this.opFaixaTempoAcabouDeEntrar = opFaixaTempoAcabouDeEntrar;
  }

  public boolean isbRefreshForcado()
  {
    return bRefreshForcado;
  }

  public void setbRefreshForcado(boolean bRefreshForcado)
  {
    this.bRefreshForcado = bRefreshForcado;
  }

  public boolean isbFaixa_Menor_Do_Que_Minima_Dispara_Urgente()
  {
    return bFaixa_Menor_Do_Que_Minima_Dispara_Urgente;
  }

  public void setbFaixa_Menor_Do_Que_Minima_Dispara_Urgente(boolean bFaixa_Menor_Do_Que_Minima_Dispara_Urgente)
  {
    this.bFaixa_Menor_Do_Que_Minima_Dispara_Urgente = bFaixa_Menor_Do_Que_Minima_Dispara_Urgente;
  }
}

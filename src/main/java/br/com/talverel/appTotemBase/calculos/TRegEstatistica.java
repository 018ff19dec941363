/*
 * Groups four section summaries, for the total, navigation, displacement and neutral parts, with
 * two section indices for the next neutral and the main neutral section. It only stores and
 * returns them; each summary is created with the instance, and the setters replace the reference.
 */
package br.com.talverel.appTotemBase.calculos;


public class TRegEstatistica
{
  private TRegResumoTrc RegTotal = new TRegResumoTrc();
  private TRegResumoTrc RegNaveg = new TRegResumoTrc();
  private TRegResumoTrc RegDesloc = new TRegResumoTrc();
  private TRegResumoTrc RegNeutro = new TRegResumoTrc();

  /**
   * Both indices start at -1, before any section index has been stored.
   */
  private int iIndTrc_ProxNeutro=-1,iIndTrc_NeutroPrincipal=-1;


  public TRegResumoTrc getRegTotal()
  {
    return RegTotal;
  }

  public void setRegTotal(TRegResumoTrc regTotal)
  {
    this.RegTotal = regTotal;
  }

  public TRegResumoTrc getRegNaveg()
  {
    return RegNaveg;
  }

  public void setRegNaveg(TRegResumoTrc regNaveg)
  {
    this.RegNaveg = regNaveg;
  }

  public TRegResumoTrc getRegDesloc()
  {
    return RegDesloc;
  }

  public void setRegDesloc(TRegResumoTrc regDesloc)
  {
    this.RegDesloc = regDesloc;
  }

  public TRegResumoTrc getRegNeutro()
  {
    return RegNeutro;
  }

  public void setRegNeutro(TRegResumoTrc regNeutro)
  {
    this.RegNeutro = regNeutro;
  }

  public int getiIndTrc_ProxNeutro()
  {
    return iIndTrc_ProxNeutro;
  }

  public void setiIndTrc_ProxNeutro(int iIndTrc_ProxNeutro)
  {
    this.iIndTrc_ProxNeutro = iIndTrc_ProxNeutro;
  }

  public int getiIndTrc_NeutroPrincipal()
  {
    return iIndTrc_NeutroPrincipal;
  }

  public void setiIndTrc_NeutroPrincipal(int iIndTrc_NeutroPrincipal)
  {
    this.iIndTrc_NeutroPrincipal = iIndTrc_NeutroPrincipal;
  }
}

package br.com.talverel.roadBook.Control;

import br.com.talverel.liberoad.LibERoadFacade;

/**
 * Holds list positions by index: the top row of the list, the current row, and the row kept when a
 * screen state was left. All start at -1, meaning not set.
 */
public class TRegRBIndice
{

  private String  mStrNome;

  public TRegRBIndice(String pstrNome)
  {
    mStrNome = pstrNome;
  }

  public String ToStringTotem()
  {
    return (mStrNome + " Topo=" + iIndiceTopo + " ObjfAtual="
        + iIndiceObjAtual + " NoStart=" + iIndiceObjAtual_StartEstado);
  }

  private int iIndiceTopo         = -1; // linha q esta no topo da listView
  private int iIndiceObjAtual_StartEstado = -1; // linha onde ficou qdo saiu de un estado de tela.
  private int iIndiceObjAtual     = -1;

  public int getiIndiceTopo()
  {
    return (iIndiceTopo);
  }

  /**
   * Negative values are clamped to 0. Only the top index is clamped here.
   */
  public void setiIndiceTopo(int iIndiceTopo)
  {
    if (iIndiceTopo < 0)
      iIndiceTopo = 0;
    
    this.iIndiceTopo = iIndiceTopo;
  }
  
  /**
   * Adds pi1 to the current index and stops at the last entry of the reference list. Returns false
   * when it had to clamp. No lower bound is applied, so a negative pi1 can go below 0.
   */
  public boolean incIndiceRefAtualxxxxxxxxxxxxxxxxxx(int pi1)
  {
    iIndiceObjAtual += pi1;
    if (iIndiceObjAtual > (LibERoadFacade.getListaRegRefSize() - 1))
    { // Voh para o ultimo, fico travado no ultimo
      iIndiceObjAtual = LibERoadFacade.getListaRegRefSize() - 1;
      return (false);
    }
    
    return (true);
  }
  
  public int getiIndiceObjAtual_StartEstado()
  {
    return (iIndiceObjAtual_StartEstado);
  }

  public void setiIndiceObjAtual_StartEstado(int iIndiceObjAtual_StartEstado)
  {
    this.iIndiceObjAtual_StartEstado = iIndiceObjAtual_StartEstado;
  }

  public int getiIndiceObjAtual()
  {
    return (iIndiceObjAtual);
  }

  public void setiIndiceObjAtual(int iIndiceObjAtual)
  {
    this.iIndiceObjAtual = iIndiceObjAtual;
  }
  
  /**
   * Subtracts pi1 and clamps at 0, returning false when clamped. It does not check the upper end
   * of the list.
   */
  public boolean deccIndiceRefAtualxxxxx(int pi1)
  {
    iIndiceObjAtual -= pi1;
    if (iIndiceObjAtual >= 0)
      return(true);

    iIndiceObjAtual = 0;
    return(false);    
  }
  
  /**
   * Refuses to move when the last visible row (top + piQtdItensRef - 1) is already at or past the
   * last entry of the list. The check runs before adding pi1, so a step larger than 1 can still push the top
   * past the end.
   */
  public boolean incIndiceTopo_False_SeLimitouxxx(int pi1, int piQtdItensRef)
  { 
    if (((iIndiceTopo + piQtdItensRef) - 1) >= (LibERoadFacade.getListaRegRefSize() - 1))
      return(false);

    iIndiceTopo += pi1;

    return(true);    
  }
  
  /**
   * Refuses only when top is already 0 or below. Subtracting pi1 afterwards can leave it negative,
   * and piQtdItensRef is not used.
   */
  public boolean decIndiceTopo_False_SeLimitouxxxxx(int pi1, int piQtdItensRef)
  { 
    if (iIndiceTopo <= 0)
      return(false);

    iIndiceTopo -= pi1;    
    return(true);    
  }

  /////////////////////////////////////////////////////////////////////////////  
  
  public void CalculaDeltaTopoRefAtualsssssssssssssss()
  {
  }
  
  public void CalculaRefAtualFromTopoDeltaxxxxx()
  {
  }  
  
  /**
   * Always returns 0 and the related setter stores nothing, so callers get no delta.
   */
  public int getiDeltaTopoRefAtualxxxxxxxxx()
  {
    return(0);
  }
  
  public void setiDeltaTopoRefAtualxxxxxxxxxxxxxxxx(int pi1)
  {
  }  
}

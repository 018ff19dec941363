/*
 * Holds organizer-side indices: the receptive object item, the PC item with its accumulated km,
 * and the last conferred object, plus one changed flag for the receptive object. Only that flag is
 * per-cycle; LimpaTodosEventos clears it and leaves the indices in place.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegDadosOrg
{
  private boolean bMudouIndObj_Receptivo;
  private int iKmAcumuladoPC_Da_Vez=0;
  /**
   * Item indices start at -1, before any item is set, while the accumulated km starts at 0.
   */
  private int iIndItem_PC_Da_Vez = -1;

  private int iIndItem_Obj_Receptivo = -1;
  private int iIndUltimoObjConferido = -1;

  /**
   * The constructor goes through LimpaTodosEventos, so the flag starts from the same value each
   * clear gives it.
   */
  public TRegDadosOrg() { LimpaTodosEventos(); }
  
  public void LimpaTodosEventos()
  {
    bMudouIndObj_Receptivo = false;
  }  

  public int getiIndItem_Obj_Receptivo()
  {
    return iIndItem_Obj_Receptivo;
  }

  public void setiIndItem_Obj_Receptivo(int iIndItem_Obj_Receptivo)
  {
    this.iIndItem_Obj_Receptivo = iIndItem_Obj_Receptivo;
  }

  public boolean isbMudouIndObj_Receptivo()
  {
    return bMudouIndObj_Receptivo;
  }

  public void setbMudouIndObj_Receptivo(boolean bMudouIndObj_Receptivo)
  {
    this.bMudouIndObj_Receptivo = bMudouIndObj_Receptivo;
  }

  public int getiKmAcumuladoPC_Da_Vez()
  {
    return iKmAcumuladoPC_Da_Vez;
  }

  public void setiKmAcumuladoPC_Da_Vez(int iKmAcumuladoPC_Da_Vez)
  {
    this.iKmAcumuladoPC_Da_Vez = iKmAcumuladoPC_Da_Vez;
  }

  public int getiIndItem_PC_Da_Vez()
  {
    return iIndItem_PC_Da_Vez;
  }

  public void setiIndItem_PC_Da_Vez(int iIndItem_PC_Da_Vez)
  {
    this.iIndItem_PC_Da_Vez = iIndItem_PC_Da_Vez;
  }

  public int getiIndUltimoObjConferidoxx()
  {
    return iIndUltimoObjConferido;
  }

  public void setiIndUltimoObjConferidoxx(int iIndUltimoObjConferido)
  {
    this.iIndUltimoObjConferido = iIndUltimoObjConferido;
  }

  public int CalculaUltimoErroConferenciaxxNAOxxxx() { return -1; }
}

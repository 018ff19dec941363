/*
 * Holds one manual pass-edit request: whether it is PMM, whether it is an insert, a tag position,
 * a captured average measurement and a database id, all fixed at construction, plus a cursor
 * reference that stays writable. ToStringTotem appends the two flags, the tag position and the id
 * to a caller's text; the cursor and the measurement are left out.
 */
package br.com.talverel.appTotemBase.bean;

import android.database.Cursor;

/** Controla a edição manual de uma passagem por uma cancela - Utilizado para GPS ou PMM
 * Usado no *****EDICAO MANUAL DE PASSAGEM****
 */

public class TRegOrgPasseEdicaoSeq 
{
	public  final boolean     bEhPmm;
	
	/**
	 * This is the only non-final field, so other code can repoint it after construction and the
	 * cursor seen later may differ from the one passed in.
	 */
	public  Cursor     Cursor_ORG_RefSelected;
	public  final boolean     bEhInsert;
	public  final int         iMediaMedidaCapturada;
	public  final int         iTagPosition;
	public  final long        lIDBanco;
	
	
	public TRegOrgPasseEdicaoSeq ( boolean    PMM_bEhPmm,
	                               Cursor     PMM_Cursor_ORG,
	                               int        PMM_TagPosition,
	                               boolean    PMM_bEhInsert,
	                               int        PMM_MediaMedidaCapturada,
	                               long       PMM_IDBanco       )
  {
    bEhPmm=PMM_bEhPmm;
    Cursor_ORG_RefSelected=PMM_Cursor_ORG;

    bEhInsert=PMM_bEhInsert;
    iMediaMedidaCapturada=PMM_MediaMedidaCapturada;
    iTagPosition=PMM_TagPosition;
    lIDBanco=PMM_IDBanco;
		
    ToLog(" on create");  
  }
  
  public String ToStringTotem(String sTexto)
  {
    return sTexto +
	    " // "+
      "bEhPmm="+bEhPmm+
      " bEhInsert="+bEhInsert+
      " iTagPosition="+iTagPosition+
      " lIDBanco="+lIDBanco;
  }
  
  public void ToLog(String sStr)
  {
  }
 
  
  
}

/*
 * Holds the result of reading a text file: a success flag and, for a failed read, an error message
 * and line number.
 */
package br.com.talverel.libAux;

public class TRegRetLerArqTxt
{
  private int iNumLinhaErro;
  private String strMsgErro;
  private boolean bLeituraOk;

  // Default
  public TRegRetLerArqTxt()
  {
   // Starts as a failed read with message "x" and line number 0.
   this.strMsgErro = "x";
   this.bLeituraOk = false;
  }

  public String ToStringTotem ()
  { if (this.bLeituraOk) return "Leitura Ok"; 
    // Message and line appear only when the read failed.
    return "Erro : " + strMsgErro + " / Linha :" + iNumLinhaErro;
  }


  public boolean isbLeituraOk()  
  {
    return bLeituraOk;
  }
  public void setbLeituraOk(boolean bLeituraOk)
  {
    this.bLeituraOk = bLeituraOk;
  }
  public int getiNumLinhaErro()
  {
    return iNumLinhaErro;
  }
  public void setiNumLinhaErro(int iNumLinhaErro)
  {
    this.iNumLinhaErro = iNumLinhaErro;
  }
  public String getStrMsgErro()
  {
    return strMsgErro;
  }
  public void setStrMsgErro(String strMsgErro)
  {
    this.strMsgErro = strMsgErro;
  }
}

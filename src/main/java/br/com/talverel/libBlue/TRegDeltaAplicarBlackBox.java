/*
 * A mutable holder for one correction to apply to the black box: a positive and a negative delta
 * in metres, an accumulated positive pulse count, and a flag asking for that count to be zeroed.
 * Every value starts at 0 or false and is changed only through its setter. ToStringTotem lays the
 * four values out as a multi-line block under a header line.
 */
package br.com.talverel.libBlue;

public class TRegDeltaAplicarBlackBox
   {
   private int iDelta_Positivo_Metro = 0;
   private int iDelta_Negativo_Metro = 0;
   private int iPulAcu_Positivo = 0; 
   /**
    * Kept separate from iPulAcu_Positivo, so a request to zero the count can be flagged without
    * changing the stored value.
    */
   private boolean bZerarPulAcu = false;
   
   public TRegDeltaAplicarBlackBox()
      {
      }
      
   /**
    * Each value gets its own line after the header, and the last line has no trailing newline.
    */
   public String ToStringTotem()
      {
      String strAux =         "=========================== TRegDeltaAplicarBlackBox =====\n";
      strAux = strAux + "====================iDelta_Positivo_Metro="+iDelta_Positivo_Metro+"\n";
      strAux = strAux + "====================iDelta_Negativo_Metro="+iDelta_Negativo_Metro+"\n";
      strAux = strAux + "====================iPulAcu_Positivo="+iPulAcu_Positivo+"\n";
      strAux = strAux + "====================bZerarPulAcu="+bZerarPulAcu;
      return( strAux );
      }
      
      
   public int getiDelta_Positivo_Metro()
      {
      return(iDelta_Positivo_Metro);
      }
   
   public void setiDelta_Positivo_Metro(int iDelta_Positivo_Metro)
      {
      this.iDelta_Positivo_Metro = iDelta_Positivo_Metro;
      }
   
   public int getiDelta_Negativo_Metro()
      {
      return(iDelta_Negativo_Metro);
      }
   
   public void setiDelta_Negativo_Metro(int iDelta_Negativo_Metro)
      {
      this.iDelta_Negativo_Metro = iDelta_Negativo_Metro;
      }
   
   public int getiPulAcu_Positivo()
      {
      return(iPulAcu_Positivo);
      }
   
   public void setiPulAcu_Positivo(int lPulAcu_Positivo)
      {
      this.iPulAcu_Positivo = lPulAcu_Positivo;
      }
   
   public boolean isbZerarPulAcu()
      {
      return(bZerarPulAcu);
      }
   
   public void setbZerarPulAcu(boolean bZerarPulAcu)
      {
      this.bZerarPulAcu = bZerarPulAcu;
      }   
   }

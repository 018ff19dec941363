/*
 * Holds a time value in hundredths without sign plus a late/early flag, giving the signed value on
 * request; isDiferenteDexxxxx and CopiaValoresFrom compare and copy both fields, letting a caller
 * spot a change and take over the values. Either method throws NullPointerException if pOutro is
 * null.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegTNav
{
   /**
    * Default -5 with the flag true, so a fresh record's signed value is -5.
    */
   private int iTNavSemSinalCent = -5; 
   private boolean bTNavAtrasado = true;   
   // Porem, tem hora que 00:00:00 eh a referencia de +00:32:00
   
   public boolean isDiferenteDexxxxx(TRegTNav pOutro)
   {
      if ( this.getiTNavSemSinalCent()!=pOutro.getiTNavSemSinalCent() )
         return(true);
      
      if ( this.isbTNavAtrasado()!=pOutro.isbTNavAtrasado() )
         return(true);
      
      return(false);
   }
   
   public void CopiaValoresFrom(TRegTNav pOutro)
   {
      this.setbTNavAtrasado(pOutro.isbTNavAtrasado());
      this.setiTNavSemSinalCent(pOutro.getiTNavSemSinalCent());
   }
   
   public String ToStringTotem()
   {
      String str="==========TRegTNav====== ";
      str=str+"lTNavSemSinalCent= "+String.valueOf(this.iTNavSemSinalCent)+" ";             
      str=str+FormataNavTotem.strHMSC(iTNavSemSinalCent)+" "; 
      
      str=str+"bTNavAtrasado "+String.valueOf(this.bTNavAtrasado);
      return (str);
   }
   
   /**
    * Sign comes from the flag: 3200 with bTNavAtrasado true returns 3200, with false returns
    * -3200.
    */
   public int getiTNavComSinalCent()
   {
      if ( bTNavAtrasado )
      {
         return (iTNavSemSinalCent);
      }
      return (iTNavSemSinalCent*-1);
   }
   
   public int getiTNavSemSinalCent()
   {
      return iTNavSemSinalCent;
   }

   public void setiTNavSemSinalCent(int iTNavSemSinalCent)
   {
      this.iTNavSemSinalCent = iTNavSemSinalCent;
   }

   public boolean isbTNavAtrasado()
   {
      return bTNavAtrasado;
   }

   public void setbTNavAtrasado(boolean bTNavAtrasado)
   {
      this.bTNavAtrasado = bTNavAtrasado;
   }  
}

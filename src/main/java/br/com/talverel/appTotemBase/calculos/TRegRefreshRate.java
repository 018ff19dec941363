/*
 * Counts events with IncContagem and, once more than a second has passed, isFezCaptura moves the
 * count into iCntCapturado and zeroes it.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegRefreshRate
{   
   private int iCnt;
   private int iCntCapturado;
   private long lTmpUltimaCaptura;

   synchronized public boolean isFezCaptura(long plMsAgora)
   {
      // Strict test: exactly 1000 ms elapsed does not capture yet.
      if ( plMsAgora - lTmpUltimaCaptura > 1000 )
      {
         iCntCapturado=this.iCnt;
         iCnt=0;
         lTmpUltimaCaptura=plMsAgora;
         return(true);
      }
      
      return(false);
   }

   public void IncContagem()
   {
      iCnt++;
   }

   public int getiCntCapturado()
   {
      return iCntCapturado;
   }

}

/*
 * Result holder with getters and setters only: whether the point counts as inside, a suggested
 * reference index and two suggested odometer values; all start at false or zero, so a record the
 * calculation never filled reads as outside with index 0.
 */
package br.com.talverel.appTotemBase.calculos;

//QQ VEIO, CALC MKM, preenche registro com seus resultados
public class TRegMkmStatus
{    
   private boolean bPontoDentroDoMKM = false;
   private int     iIndRefSugerida=0;  // A ref que poderia ser utilizada
  
   // Hodom sugerido para avançar          
   private int     iHodomAparenteSugerido=0;
   /**
    * Zero by default, like the apparent value; a zero suggestion cannot be told apart from an
    * unset one.
    */
   private int     iHodomAcumuladoSugerido=0;
   
   public boolean isbPontoDentroDoMKM()
   {
      return bPontoDentroDoMKM;
   }

   public void setbPontoDentroDoMKM(boolean bPontoDentroDoMKM)
   {
      this.bPontoDentroDoMKM = bPontoDentroDoMKM;
   }
   
   public int getiIndRefSugerida()
   {
      return iIndRefSugerida;
   }

   public void setiIndRefSugerida(int iIndRefSugerida)
   {
      this.iIndRefSugerida = iIndRefSugerida;
   }  
      
   public int getiHodomAparenteSugerido()
   {
      return iHodomAparenteSugerido;
   }

   public void setiHodomAparenteSugerido(int iHodomAparenteSugerido)
   {
      this.iHodomAparenteSugerido = iHodomAparenteSugerido;
   }

   public int getiHodomAcumuladoSugerido()
   {
      return iHodomAcumuladoSugerido;
   }

   public void setiHodomAcumuladoSugerido(int iHodomAcumuladoSugerido)
   {
      this.iHodomAcumuladoSugerido = iHodomAcumuladoSugerido;
   }   
}

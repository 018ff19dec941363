package br.com.talverel.appTotemBase.calculos;

/*
 *   Usada  por tabela que precisam de histerese
 */
public class TRegHisterese
{   
   private int iValueOld=-10;
   private long lTmpHistereseMili;   
   private long lMsInicioDadosDiferentes;
   
   private final String mNome; 
     
   /**
    * piValueInicial is taken as the accepted value, so a first reading equal to it never reports a
    * change.
    */
   public TRegHisterese(String pNome,long plTmpHistereseMili,int piValueInicial)
   {   
      this.lTmpHistereseMili=plTmpHistereseMili;      
      this.lMsInicioDadosDiferentes=0;
      this.iValueOld=piValueInicial;
      this.mNome=pNome;
   }
   
   /**
    * Reports true only when a differing value has persisted for at least lTmpHistereseMili since
    * the last reset. Because lMsInicioDadosDiferentes starts at 0, the first differing reading
    * with a large clock passes at once.
    */
   public boolean isDeuHisterese(long plMsAgora,int piValue)
   {       
      if ( piValue!=iValueOld ) // Veio diferente, mas precisa ficar diferente por x time para assumir    
      {
         // Example: window 500 ms, reset at 1000, new value seen at 1300 gives 300 < 500, so
         // false; at 1500 it is accepted.
         if ( (plMsAgora-lMsInicioDadosDiferentes) < this.lTmpHistereseMili )
         {
            return (false);
         }
         // Accept the new value and restart the window, so a further change needs another full
         // window.
         this.iValueOld=piValue; // Mudou mesmo
   
         this.lMsInicioDadosDiferentes=plMsAgora;
         return (true);  
      }

      // Voltou o mesmo que era: reinicia a contagem
      lMsInicioDadosDiferentes=plMsAgora;
      return (false);
   }   

   public long getlTmpHistereseMili()
   {
      return lTmpHistereseMili;
   }

   public void setlTmpHistereseMili(long lTmpHistereseMili)
   {
      this.lTmpHistereseMili = lTmpHistereseMili;
   }
}

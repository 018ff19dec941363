/*
 * Pair of an apparent zero-based index and an apparent int distance, set and read through
 * accessors, with a text form for logs.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegTrcKm
{  
   private int iIndTrcAparente;
   private int iKmAparente; 
   
   public String ToStringTotem()
   {
      String str="iIndTrc=";
      
      // Shows the index both zero-based and plus one: index 0 prints "iIndTrc=0 ( Trc# 1 )".
      str=str+String.valueOf(this.iIndTrcAparente)+" ( Trc# "+String.valueOf(this.iIndTrcAparente+1)+" ) KmApa="+String.valueOf(this.iKmAparente);
      
      return (str);
   }
   
   public int getiIndTrcAparente()
   {
      return iIndTrcAparente;
   }
   
   public void setiIndTrcAparente(int iIndTrcAparente)
   {
      this.iIndTrcAparente = iIndTrcAparente;
   }

   public int getiKmAparente()
   {
      return iKmAparente;
   }


   public void setiKmAparente(int iKmAparente)
   {
      this.iKmAparente = iKmAparente;
   }
}

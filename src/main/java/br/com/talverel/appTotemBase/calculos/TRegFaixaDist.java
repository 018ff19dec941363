/*
 * Mutable record pairing an int band limit, exclusive per its field name, with an EnumFaixaDist
 * value and a handled flag; callers fill it through the setters and read it back through the
 * getters, and ToStringTotem renders it for logs.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegFaixaDist
{
   private int iTopoDaFaixaExclusive;  // + Ou  - + qq acima de da Ver FaixaDist

   private EnumFaixaDist opFaixaAssociada; 
   /**
    * Starts false on every new instance and only setbJahTratado changes it, so a reused record
    * keeps its old state until reset.
    */
   private boolean bJahTratado=false;
     
   public String ToStringTotem()
   {
      // The bJahTratado flag is not part of this text.
      String str="iTopoDaFaixaExclusive "+String.valueOf(this.iTopoDaFaixaExclusive)+" "+this.opFaixaAssociada;
      return (str);
   }   
   
   public int getiTopoDaFaixaExclusive()
   {
      return iTopoDaFaixaExclusive;
   }

   public void setiTopoDaFaixaExclusive(int iTopoDaFaixaExclusive)
   {
      this.iTopoDaFaixaExclusive = iTopoDaFaixaExclusive;
   }

   public EnumFaixaDist getOpFaixaAssociada()
   {
      return opFaixaAssociada;
   }

   public void setOpFaixaAssociada(EnumFaixaDist opFaixaAssociada)
   {
      this.opFaixaAssociada = opFaixaAssociada;
   }

   public boolean isbJahTratado()
   {
      return bJahTratado;
   }

   public void setbJahTratado(boolean bJahTratado)
   {
      this.bJahTratado = bJahTratado;
   }
}

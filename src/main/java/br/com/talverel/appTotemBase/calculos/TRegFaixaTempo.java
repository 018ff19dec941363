/*
 * Mutable record pairing an int band limit, exclusive per its field name, with an EnumFaixaTempo
 * value and a handled flag; it mirrors the distance-band record but its text form also shows the
 * flag.
 */
package br.com.talverel.appTotemBase.calculos;

public class TRegFaixaTempo
{
   private int iTopoDaFaixaExclusive;  // + Ou  - + qq acima de da Ver FaixaDist

   private EnumFaixaTempo opFaixaAssociada; 
   /**
    * False on every new instance; only setbJahTratado changes it, so reusing a record needs an
    * explicit reset.
    */
   private boolean bJahTratado=false;
     
   public String ToStringTotem()
   {
      // Adds the flag as "Trat=true" or "Trat=false" between the limit and the enum value.
      String str="iTopoDaFaixaExclusive "+String.valueOf(this.iTopoDaFaixaExclusive)+" Trat="+String.valueOf(this.bJahTratado)+" "+this.opFaixaAssociada;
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

   public EnumFaixaTempo getOpFaixaAssociada()
   {
      return opFaixaAssociada;
   }

   public void setOpFaixaAssociada(EnumFaixaTempo opFaixaAssociada)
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

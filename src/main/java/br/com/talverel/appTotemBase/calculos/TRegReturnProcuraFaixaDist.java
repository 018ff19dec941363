/*
 * Result of a band search: the configured distance, the band found for the current reference and
 * the regressive distance, each with a default that marks a record the search left unfilled.
 */
package br.com.talverel.appTotemBase.calculos;

//Retorna da procura
public class TRegReturnProcuraFaixaDist
{         
   private int iMenosDistConfigurada = -1;  // pIndiceRef E iKmRegressivo SO INTERESSAM SE x=_____ M
   
   /**
    * Default band value until the search sets one.
    */
   private EnumFaixaDist opFaixaDistRefAtual = EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA; 
      
   /**
    * -1 until set; the comment above says it only matters for one configured distance.
    */
   private int iKmRegressivo = -1; // Do Encontrado até a ref
     
   public String ToStringTotem()
   {
      // iKmRegressivo is not included in this text.
      String str="iMenosDistConfigurada "+String.valueOf(this.iMenosDistConfigurada)+" "+this.opFaixaDistRefAtual;
      return (str);
   }
  
   public int getiMenosDistConfigurada()
   {
      return iMenosDistConfigurada;
   }
   
   public void setiMenosDistConfigurada(int iMenosDistConfigurada)
   {
      this.iMenosDistConfigurada = iMenosDistConfigurada;
   }

   public EnumFaixaDist getOpFaixaDistRefAtual()
   {
      return opFaixaDistRefAtual;
   }
   
   public void setOpFaixaDistRefAtual(EnumFaixaDist opFaixaDistRefAtual)
   {
      this.opFaixaDistRefAtual = opFaixaDistRefAtual;
   }

   public int getiKmRegressivo()
   {
      return iKmRegressivo;
   }

   public void setiKmRegressivo(int iKmRegressivo)
   {
      this.iKmRegressivo = iKmRegressivo;
   }
}

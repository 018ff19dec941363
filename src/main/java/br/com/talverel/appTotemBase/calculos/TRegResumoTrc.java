package br.com.talverel.appTotemBase.calculos;

/*
 *  Usado para gerar as tabelas de resumo que aparecem no fim da calibracao/testes
 * `Perna 1` exemplo 
 */
public class TRegResumoTrc
{ 
   /**
    * Both fields accumulate through AddKm and AddTempo; call CalcVm after adding to refresh
    * dMedia.
    */
   private double dKm = 0.0f; 
   private double dMedia = 0.0f;
   private int iTmpCent = 0;     
   
   /**
    * dKm is in kilometres and time in centiseconds; the factor 360 combines both into the ratio.
    * Zero time depends on how the ratio function handles it.
    */
   public void CalcVm()
   {
      this.dMedia=TCalculoUtils.RazaoDExata_Por_DMedida_FromDistancias(this.dKm*360D, iTmpCent);  // km *  360d, porque dKm eh usado do jeito que ele vem (nao esta em M), e aki hora esta em Centx 
   }
   
   public void AddKm(double pKm)
   {
      this.dKm+=pKm;
   }
   
   public void AddTempo(int pTmpCent)
   {
      this.iTmpCent+=pTmpCent;
   }


   public double getdKm()
   {
      return dKm;
   }

   public int getiKm_Truncado()
   {
      return(TCalculoUtils.TruncaHodometro(this.dKm));
   }

   public void setdKm(double dKm)
   {
      this.dKm = dKm;
   }


   public double getdMedia()
   {
      return dMedia;
   }

   public void setdMedia(double dMedia)
   {
      this.dMedia = dMedia;
   }

   public int getiTmpCent()
   {
      return iTmpCent;
   }

   public void setiTmpCent(int iTmpCent)
   {
      this.iTmpCent = iTmpCent;
   }
}

package br.com.talverel.appTotemBase.calculos;

import br.com.talverel.appTotemBase.inifile.Model;

public class TRegRefTransicao
{
   private int iTmpCentDebug;
   private int iTransicaoEmCurso_HoraInicialCent;
   private int iTransicaoEmCurso_KmAcumuladoM;
   /**
    * 999999 is the sentinel for no transition; a real reference index must never equal it.
    */
   private int iIndRefEmTransicao=999999;
   
   public int getiIndRefEmTransicao()
   {
      return this.iIndRefEmTransicao;
   }
   
   public boolean isEmTransicao()
   {
      if ( this.iIndRefEmTransicao!=999999 )
      {
         return(true);
      }
      return(false);
   }  
   
   /**
    * Clears only the index; the start time and distance stay stale until the next entry overwrites
    * them.
    */
   private void FinalizarTransicao_NAO_CHAMAR_DIRETO()
   {
      this.iIndRefEmTransicao=999999;
   }
  
   /*
    * Feito para gravar valor de inicio apenas uma vez sem corromper
    */
   public void setIIndRefEntrarEmTransicao(int piIndRefEmTransicao,int piTransicaoEmCurso_HoraInicialCent,int piTransicaoEmCurso_KmAcumuladoM)
   {
      if ( this.iIndRefEmTransicao==piIndRefEmTransicao )
      {  
         return;
      }
      
      this.iIndRefEmTransicao=piIndRefEmTransicao;       
      this.iTransicaoEmCurso_HoraInicialCent=piTransicaoEmCurso_HoraInicialCent;
      this.iTransicaoEmCurso_KmAcumuladoM   =piTransicaoEmCurso_KmAcumuladoM; 
   }  
   
   /**
    * Ends the current transition when any one of elapsed time, distance travelled or closeness to
    * the next reference reaches its preference limit. Returns false when no transition is active.
    * msAgora is compared against a start value stored in centiseconds, so both must use the same
    * unit.
    */
   public boolean FinalizarTransicao_SePuder_True_Se_Finalizoux(int msAgora,int piKmAcumuladoAtual,int piDistParaProxRef)
   {
      iTmpCentDebug=0;
      
      //******** APENAS FINALIZA, NUNCA PODERA INICIAR UMA TRANS 
      if ( !isEmTransicao() )
      {
         return(false);
      }      
              
      // Elapsed time kept for debugging; it stays 0 when no transition is active.
      iTmpCentDebug=msAgora-this.iTransicaoEmCurso_HoraInicialCent;

      //******** FINALIZAR POR TEMPO (BASTA 1)
      if ( msAgora-this.iTransicaoEmCurso_HoraInicialCent >= Model.getPreferences().getiRefTransicaoTempoMaximoCentx() ) // Espera NO MAXIMO _____ para deixar de ser transicao, 
      {
         FinalizarTransicao_NAO_CHAMAR_DIRETO();
         return(true);
      }

      //******** FINALIZAR POR DISTANCIA (BASTA 1)
      if ( piKmAcumuladoAtual-this.iTransicaoEmCurso_KmAcumuladoM >= Model.getPreferences().getiRefTransicaoAfastamentoM() )  // Afastou ____ M metros, nao eh mais a trans
      {
         FinalizarTransicao_NAO_CHAMAR_DIRETO();
         return(true);
      }

      //******** FINALIZAR POR PROXIMIDADE COM PROXIMA (BASTA 1)
      if ( piDistParaProxRef<=Model.getPreferences().getiRefTransicaoDistMinimaParaProxRef() )
      {
         FinalizarTransicao_NAO_CHAMAR_DIRETO();
         return(true);
      }
 
      return(false);
   }

   public int getiTmpCentDebug()
   {
      return this.iTmpCentDebug;
   }
}

/*
 * Pairs a track record with a TNav value for the self-rally log. A TNav of -10 means not set yet,
 * and both TNav string getters return "xtx" in that case instead of formatting it.
 */
package br.com.talverel.SelfRally;

import br.com.talverel.CronoDb.TRegTRK;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TRegTNav;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

// Registro de log do Self Rally: dados do track e o TNav
public class TRegLogSelfRally {    
    
  private TRegTNav RegTNav;
  private TRegTRK  RegTRK;
  

  public TRegLogSelfRally(){
      
       
    RegTNav = new TRegTNav();
    RegTRK  = new TRegTRK();
    
    
    LimpaDados(); 
      
  }
  
  /**
   * Only the TNav is reset; RegTRK keeps its contents.
   */
  public void LimpaDados(){

    // -10 marca TNav ainda nao definido
    RegTNav.setiTNavSemSinalCent(-10);
    


  }




public String ToStringTotem() {
    
    return RegTRK.ToStringTotem() +
            " "+
            "TNav="+getStrTNav_As_Config();
                
}


/**
 * Formats the unsigned TNav together with the late flag through FormataNavTotem.strTNav_As_Config.
 */
public String getStrTNav_As_Config(){

   return RegTNav.getiTNavSemSinalCent()==-10?"xtx":  FormataNavTotem.strTNav_As_Config(RegTNav.getiTNavSemSinalCent(), RegTNav.isbTNavAtrasado());

}


/**
 * Prefixes "+" when the TNav is late and "-" otherwise, followed by the value in seconds with one
 * decimal place.
 */
public String getStrTNav_SedundoUmaCasa(){

   return RegTNav.getiTNavSemSinalCent()==-10?"xtx": (RegTNav.isbTNavAtrasado()?"+":"-") + FormatacoesUtils.strHMSC(RegTNav.getiTNavSemSinalCent(), EnumHMSC.opHMSC_EM_SEGUNDOS_HUMA_CASA);

}
    public TRegTNav getRegTNav() {
        return RegTNav;
    }

    public void setRegTNav(TRegTNav regTNav) {
        this.RegTNav = regTNav;
    }

    public TRegTRK getRegTRK() {
        return RegTRK;
    }

    public void setRegTRK(TRegTRK regTRK) {
        this.RegTRK = regTRK;
    }
}

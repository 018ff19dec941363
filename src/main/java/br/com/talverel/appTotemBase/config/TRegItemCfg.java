/*
 * Pairs a LinearLayout with a text name, an EnumGrupoModoTrabalho type, and its parent layout with
 * the parent's name. Code can then look up a layout, group it by type and find its parent. The
 * name strings are set only by the constructor, while the layouts and the type have setters.
 * StrString renders the names and the type as one line of text.
 */
package br.com.talverel.appTotemBase.config;

import android.widget.LinearLayout;

public class TRegItemCfg {
   
      private LinearLayout                EsteLinearLayout;
      /**
       * The name fields have no setters, so after setEsteLinearLayout or setLinearPai the stored
       * name may no longer match the layout held.
       */
      private String                      strEsteLinearLayout;
      private EnumGrupoModoTrabalho       TipoLinear;  
      private LinearLayout                LinearPai;  
      private String                      strLinearPai;

   public TRegItemCfg (LinearLayout parLinearApropriado, String parStrThisLinear, EnumGrupoModoTrabalho parTipoLinear, LinearLayout parLinearPai, String parStrLinearPai)
   {
      EsteLinearLayout      = parLinearApropriado;
      strEsteLinearLayout   = parStrThisLinear;
      
      TipoLinear            = parTipoLinear;
      LinearPai             = parLinearPai; 
      strLinearPai          = parStrLinearPai;
   }
   public String getStrEsteLinearLayout() {
      return strEsteLinearLayout;
   }
   public String getStrLinearPai() {
      return strLinearPai;
   }
   /**
    * Builds the text from the stored names, not the layout objects. With names a and b and type T
    * it gives "EsteLinearLayout=a TipoLinear=T LinearPai=b", and a null name or type prints as
    * null.
    */
   public String StrString() {
      return "EsteLinearLayout="+ strEsteLinearLayout +   
       " TipoLinear="+ TipoLinear +  
       " LinearPai="+ strLinearPai;        
   }
   public LinearLayout getEsteLinearLayout() {
      return EsteLinearLayout;
   }
   public void setEsteLinearLayout(LinearLayout parEsteLinearLayout) {
      EsteLinearLayout = parEsteLinearLayout;
   }
   public EnumGrupoModoTrabalho getTipoLinear() {   
      return TipoLinear;
   }
   public void setTipoLinear(EnumGrupoModoTrabalho parTipoLinear) {
      TipoLinear = parTipoLinear;
   }
   public LinearLayout getLinearPai() {   
      return LinearPai;
   }
   public void setLinearPai(LinearLayout parLinearPai) {
      LinearPai = parLinearPai;
   }
}

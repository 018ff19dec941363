/*
 * Plain data record describing a configurable menu: how many items it shows, its size, an
 * automatic-exit option and the enum value given to each item slot.
 */
package br.com.talverel.appTotemBase.config;

import br.com.talverel.cteIniFile.EnumExitAutoEstouAqui;
import br.com.talverel.cteIniFile.EnumMenuConfiguravelItem;
import br.com.talverel.cteIniFile.EnumMenuConfiguravelQtdeItens;
import br.com.talverel.cteIniFile.EnumMenuTamanho;

public class TRegConfigMenu {
      /**
       * The fields are public and have no initializers, so each one stays null until some code
       * fills it.
       */
      public EnumMenuConfiguravelQtdeItens      opMenuQtdeItens;
      public EnumMenuTamanho                    opMenuTamanho;
      public EnumExitAutoEstouAqui              opMenuExitAuto;
   
      /**
       * The ten item slots run from first to tenth. The sixth to eighth carry a second ordinal in
       * their names, which are used as they stand.
       */
      public EnumMenuConfiguravelItem           opMenuItem_Primeiro_Inicial;
      public EnumMenuConfiguravelItem           opMenuItem_Segundo_Mais;
      public EnumMenuConfiguravelItem           opMenuItem_Terceiro_Mais; 
      public EnumMenuConfiguravelItem           opMenuItem_Quarto_Mais;
      public EnumMenuConfiguravelItem           opMenuItem_Quinto_Mais;
      public EnumMenuConfiguravelItem           opMenuItem_Sexto_Mais_Quarto_Menos;
      public EnumMenuConfiguravelItem           opMenuItem_Setimo_Mais_Terceiro_Menos;
      public EnumMenuConfiguravelItem           opMenuItem_Oitavo_Mais_Segundo_Menos;
      public EnumMenuConfiguravelItem           opMenuItem_Nono;
      public EnumMenuConfiguravelItem           opMenuItem_Decimo;            
}

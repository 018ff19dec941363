/*
 * Stores a new receptive item index in the org data of TRegDados, raising its changed flag only
 * when the new index differs from the stored one.
 */
package br.com.talverel.OrgGeral;

import br.com.talverel.appTotemBase.calculos.TRegDados;

public class OrgUtils
{

   public static void setaIndReceptivoManualmente( TRegDados RegDados, int iIndReceptivo)
   {
     if ( RegDados.getRegDadosOrg().getiIndItem_Obj_Receptivo() != iIndReceptivo)
     {
       RegDados.getRegDadosOrg().setbMudouIndObj_Receptivo( true);
     }
     RegDados.getRegDadosOrg().setiIndItem_Obj_Receptivo( iIndReceptivo);
   }

}

/*
 * Pairs a TRegAutoW record with a running sum of the correction applied on the leg.
 */
package br.com.talverel.hodom.AutoW.TelaELista;

import br.com.talverel.hodom.AutoW.TRegAutoW;

public class TRegUltimoPtoExato {
   public TRegAutoW RegAutoW = null;
   public double dLoop_Soma_CORRECAO_Aplicada_NaPerna = 0;
   
   public TRegUltimoPtoExato() {
   }

}

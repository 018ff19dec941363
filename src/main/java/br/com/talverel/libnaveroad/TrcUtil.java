/*
 * Picks the kind of transition from the current segment to the next one by switching on the next
 * segment's type and, for type 0, comparing the two speeds.
 */
package br.com.talverel.libnaveroad;

import br.com.talverel.liberoad.UnitRegTrc;

public class TrcUtil {

    public static EnumPMMTransicao CalculaTipoTransicao(UnitRegTrc unitRegCurrentNava, UnitRegTrc unitRegNext){
        
        // Stays opPMM_Outrox for null arguments, for next types other than 0, 1 or 2, and for a
        // type-0 next segment after a non-zero current type.
        EnumPMMTransicao PMMTransicaoAux = EnumPMMTransicao.opPMM_Outrox;

        if (unitRegCurrentNava==null) return  PMMTransicaoAux;
        if (unitRegNext==null) return  PMMTransicaoAux;
        switch (unitRegNext.getTipo())
        {
            case 0:
            {
                // Sobe/desce so quando o trecho atual tambem eh do tipo 0
                if (unitRegCurrentNava.getTipo() == 0)
                {
                    // Equal speeds count as Desce, because 500 against 500 is not greater.
                    if (unitRegNext.getVel_Vez10() > unitRegCurrentNava.getVel_Vez10())
                        PMMTransicaoAux= EnumPMMTransicao.opPMM_Sobe;
                    else
                        PMMTransicaoAux = EnumPMMTransicao.opPMM_Desce;
                }
            }
            break;

            case 1:
            {
                PMMTransicaoAux = EnumPMMTransicao.opPMM_Prox_Desloc;
            }
            break;

            case 2:
            {
                PMMTransicaoAux = EnumPMMTransicao.opPMM_Prox_Neutro;
            }
            break;
        }

        return PMMTransicaoAux;
    }


}

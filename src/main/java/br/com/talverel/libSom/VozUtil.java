/*
 * Static helpers for spoken-number playback. One turns an intensity from 1 to 100 into a float
 * volume on a logarithmic curve. One appends one list of sounds onto another. One maps an integer
 * to a single-element list holding the matching VOZ sound. One splits a number into its nonzero
 * decimal place values, largest first. The methods never call one another. For numbers below 200,
 * every part the splitter returns lies in 1..100, which is the range the voice mapping covers.
 */
package br.com.talverel.libSom;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so calls share no state and need no instance.
 */
public class VozUtil {

    /**********************************************************************************************
     * Calculo de volume em escala logoritmica
     * @param  inIntensity NUMERO DE 1 a 100
     * @return Float de 0 a 1
     *********************************************************************************************/
    public static float CalcVolumeLog_0_1F(int inIntensity)
    {
        // Starts at full volume, and the catch below falls back to the same value. The result is 1
        // minus the base-100 logarithm of (100 - inIntensity).
        float lFf = 1.0F;

        try
        {
            // Inverting the intensity makes the curve rise slowly at first and steeply near 100.
            // Intensity 1 gives lnI 99, log100(99) ≈ 0.9978, volume ≈ 0.002. Intensity 50 gives
            // lnI 50 and volume ≈ 0.15. Intensity 90 gives lnI 10 and volume exactly 0.5.
            // Intensity 99 gives lnI 1 and volume 1.
            int lnI = 100 - inIntensity;
            // Dividing by Math.log(100) turns the natural log into a base-100 log, so lnI = 100
            // maps to 1 and lnI = 1 maps to 0.
            double rx = Math.log(lnI ) / Math.log(100);
            lFf = (float)(1-rx);

            // Intensity 0 gives log100(100) = 1 and a volume of 0. Negative intensities give lnI
            // above 100 and a negative value, which this clamps to 0.
            if (lFf < 0.0f) lFf = 0.0f;
            // Intensity 100 makes Math.log(0) return negative infinity, so 1 - rx is positive
            // infinity; this clamp brings it back to 1.
            if (lFf > 1.0f) lFf = 1.0f;
        }
        catch(Exception e)
        {
            // Any exception yields full volume rather than silence.
            lFf = 1.0F ;
        }

        return(lFf);
    }

    //**********************************************************************************************
    // Junta 2 listas de sounds em uma lista SOM
    // a destino eh a lista que vai ser acrescentada a origem e vai ser retornada.
    //**********************************************************************************************
    public static List<Sounds> JoinListaDestinoOrigem(List<Sounds> inDestino, List<Sounds> inOrigem)
    {
        // A null for either list returns null and leaves the other list untouched.
        if (inDestino == null) return(null);
        if (inOrigem == null) return(null);

        try
        {
            // lSom is the caller's own list, not a copy, so the caller's inDestino is changed in
            // place and is also the returned object.
            List<Sounds> lSom = inDestino;

            // Origin elements are appended in their original order after everything already in the
            // destination; duplicates are kept.
            for (int i=0; i<inOrigem.size(); i++)
            {
                lSom.add(inOrigem.get(i));
            }

            return(lSom);
        }
        catch(Exception e)
        {
            // If the destination rejects an add, for example an unmodifiable list, null is
            // returned, but any elements added before the failure stay in inDestino.
            return(null);
        }
    }

    //**********************************************************************************************
    // Converte um numero para o digito tocavel
    //**********************************************************************************************
    public static List<Sounds> ListaVozNumeroJuntado(int inNumero)
    {
        try {
            // Every call builds a fresh list that ends up holding exactly one sound.
            List<Sounds> lSom = new ArrayList<Sounds>();
            // EXPLOSAO is the value used when no case matches, so 0, negative numbers and anything
            // above 100 all yield a list holding EXPLOSAO.
            Sounds lSound = Sounds.EXPLOSAO;

            // Each case n from 1 to 100 picks VOZ_n. For example, 20 picks VOZ_20 and 100 picks
            // VOZ_100.
            switch (inNumero) {
                case 1:
                    lSound = Sounds.VOZ_1;
                    break;
                case 2:
                    lSound = Sounds.VOZ_2;
                    break;
                case 3:
                    lSound = Sounds.VOZ_3;
                    break;
                case 4:
                    lSound = Sounds.VOZ_4;
                    break;
                case 5:
                    lSound = Sounds.VOZ_5;
                    break;
                case 6:
                    lSound = Sounds.VOZ_6;
                    break;
                case 7:
                    lSound = Sounds.VOZ_7;
                    break;
                case 8:
                    lSound = Sounds.VOZ_8;
                    break;
                case 9:
                    lSound = Sounds.VOZ_9;
                    break;

                case 10:
                    lSound = Sounds.VOZ_10;
                    break;
                case 11:
                    lSound = Sounds.VOZ_11;
                    break;
                case 12:
                    lSound = Sounds.VOZ_12;
                    break;
                case 13:
                    lSound = Sounds.VOZ_13;
                    break;
                case 14:
                    lSound = Sounds.VOZ_14;
                    break;
                case 15:
                    lSound = Sounds.VOZ_15;
                    break;
                case 16:
                    lSound = Sounds.VOZ_16;
                    break;
                case 17:
                    lSound = Sounds.VOZ_17;
                    break;
                case 18:
                    lSound = Sounds.VOZ_18;
                    break;
                case 19:
                    lSound = Sounds.VOZ_19;
                    break;

                case 20:
                    lSound = Sounds.VOZ_20;
                    break;
                case 21:
                    lSound = Sounds.VOZ_21;
                    break;
                case 22:
                    lSound = Sounds.VOZ_22;
                    break;
                case 23:
                    lSound = Sounds.VOZ_23;
                    break;
                case 24:
                    lSound = Sounds.VOZ_24;
                    break;
                case 25:
                    lSound = Sounds.VOZ_25;
                    break;
                case 26:
                    lSound = Sounds.VOZ_26;
                    break;
                case 27:
                    lSound = Sounds.VOZ_27;
                    break;
                case 28:
                    lSound = Sounds.VOZ_28;
                    break;
                case 29:
                    lSound = Sounds.VOZ_29;
                    break;

                case 30:
                    lSound = Sounds.VOZ_30;
                    break;
                case 31:
                    lSound = Sounds.VOZ_31;
                    break;
                case 32:
                    lSound = Sounds.VOZ_32;
                    break;
                case 33:
                    lSound = Sounds.VOZ_33;
                    break;
                case 34:
                    lSound = Sounds.VOZ_34;
                    break;
                case 35:
                    lSound = Sounds.VOZ_35;
                    break;
                case 36:
                    lSound = Sounds.VOZ_36;
                    break;
                case 37:
                    lSound = Sounds.VOZ_37;
                    break;
                case 38:
                    lSound = Sounds.VOZ_38;
                    break;
                case 39:
                    lSound = Sounds.VOZ_39;
                    break;

                case 40:
                    lSound = Sounds.VOZ_40;
                    break;
                case 41:
                    lSound = Sounds.VOZ_41;
                    break;
                case 42:
                    lSound = Sounds.VOZ_42;
                    break;
                case 43:
                    lSound = Sounds.VOZ_43;
                    break;
                case 44:
                    lSound = Sounds.VOZ_44;
                    break;
                case 45:
                    lSound = Sounds.VOZ_45;
                    break;
                case 46:
                    lSound = Sounds.VOZ_46;
                    break;
                case 47:
                    lSound = Sounds.VOZ_47;
                    break;
                case 48:
                    lSound = Sounds.VOZ_48;
                    break;
                case 49:
                    lSound = Sounds.VOZ_49;
                    break;

                case 50:
                    lSound = Sounds.VOZ_50;
                    break;
                case 51:
                    lSound = Sounds.VOZ_51;
                    break;
                case 52:
                    lSound = Sounds.VOZ_52;
                    break;
                case 53:
                    lSound = Sounds.VOZ_53;
                    break;
                case 54:
                    lSound = Sounds.VOZ_54;
                    break;
                case 55:
                    lSound = Sounds.VOZ_55;
                    break;
                case 56:
                    lSound = Sounds.VOZ_56;
                    break;
                case 57:
                    lSound = Sounds.VOZ_57;
                    break;
                case 58:
                    lSound = Sounds.VOZ_58;
                    break;
                case 59:
                    lSound = Sounds.VOZ_59;
                    break;

                case 60:
                    lSound = Sounds.VOZ_60;
                    break;
                case 61:
                    lSound = Sounds.VOZ_61;
                    break;
                case 62:
                    lSound = Sounds.VOZ_62;
                    break;
                case 63:
                    lSound = Sounds.VOZ_63;
                    break;
                case 64:
                    lSound = Sounds.VOZ_64;
                    break;
                case 65:
                    lSound = Sounds.VOZ_65;
                    break;
                case 66:
                    lSound = Sounds.VOZ_66;
                    break;
                case 67:
                    lSound = Sounds.VOZ_67;
                    break;
                case 68:
                    lSound = Sounds.VOZ_68;
                    break;
                case 69:
                    lSound = Sounds.VOZ_69;
                    break;

                case 70:
                    lSound = Sounds.VOZ_70;
                    break;
                case 71:
                    lSound = Sounds.VOZ_71;
                    break;
                case 72:
                    lSound = Sounds.VOZ_72;
                    break;
                case 73:
                    lSound = Sounds.VOZ_73;
                    break;
                case 74:
                    lSound = Sounds.VOZ_74;
                    break;
                case 75:
                    lSound = Sounds.VOZ_75;
                    break;
                case 76:
                    lSound = Sounds.VOZ_76;
                    break;
                case 77:
                    lSound = Sounds.VOZ_77;
                    break;
                case 78:
                    lSound = Sounds.VOZ_78;
                    break;
                case 79:
                    lSound = Sounds.VOZ_79;
                    break;

                case 80:
                    lSound = Sounds.VOZ_80;
                    break;
                case 81:
                    lSound = Sounds.VOZ_81;
                    break;
                case 82:
                    lSound = Sounds.VOZ_82;
                    break;
                case 83:
                    lSound = Sounds.VOZ_83;
                    break;
                case 84:
                    lSound = Sounds.VOZ_84;
                    break;
                case 85:
                    lSound = Sounds.VOZ_85;
                    break;
                case 86:
                    lSound = Sounds.VOZ_86;
                    break;
                case 87:
                    lSound = Sounds.VOZ_87;
                    break;
                case 88:
                    lSound = Sounds.VOZ_88;
                    break;
                case 89:
                    lSound = Sounds.VOZ_89;
                    break;

                case 90:
                    lSound = Sounds.VOZ_90;
                    break;
                case 91:
                    lSound = Sounds.VOZ_91;
                    break;
                case 92:
                    lSound = Sounds.VOZ_92;
                    break;
                case 93:
                    lSound = Sounds.VOZ_93;
                    break;
                case 94:
                    lSound = Sounds.VOZ_94;
                    break;
                case 95:
                    lSound = Sounds.VOZ_95;
                    break;
                case 96:
                    lSound = Sounds.VOZ_96;
                    break;
                case 97:
                    lSound = Sounds.VOZ_97;
                    break;
                case 98:
                    lSound = Sounds.VOZ_98;
                    break;
                case 99:
                    lSound = Sounds.VOZ_99;
                    break;
                case 100:
                    lSound = Sounds.VOZ_100;
                    break;
            }

            // The sound is added after the switch, so the list size is 1 whether or not a case
            // matched.
            lSom.add(lSound);
            return(lSom);
        }
        catch(Exception e)
        {
            // An exception returns null instead of a list; callers must check for it.
            return(null);
        }
    }

    //**********************************************************************************************
    // Divide o numero em parcelas por casa decimal, da maior para a menor
    // (ex: 125 -> 100, 20, 5). Ate 20 devolve o proprio numero.
    //**********************************************************************************************
    public static int[] PicotaDigitos(int inN)
    {
        // Ten slots, one for each decimal place the loop below can visit, filled from the units
        // place upward.
        int lRet[] = new int[10];

        try
        {
            // Ate 20 fala o numero inteiro...
            if (inN <= 20)
            {
                // This path covers every value up to 20, including 0 and negatives, and returns
                // the number unchanged as a single element. 7 gives [7] and 15 gives [15].
                int lNovaRet[] = new int[1];
                lNovaRet[0] =  inN;
                return(lNovaRet);
            }

            // On pass ni the modulus is 10^(ni+1). The remainder therefore holds the full place
            // value, 20 rather than 2, because lower places were already subtracted.
            int lPlainExists = 10;
            int lQuantosOk = 0;

            // Leitura das unidades para cima; depois inverte pra devolver na ordem natural...
            int lTotal = inN;
            for (int ni=0; ni<10; ni++)
            {
                // Trace for 125: pass 0 gives 125 % 10 = 5 and leaves 120; pass 1 gives 120 % 100
                // = 20 and leaves 100; pass 2 gives 100 % 1000 = 100 and leaves 0. lRet becomes
                // [5, 20, 100]. For 115 the parts are 5, 10 and 100, so the tens part is 10, not
                // 15.
                lRet[ni] = ((lTotal % lPlainExists));
                lTotal = lTotal - lRet[ni] ;
                lPlainExists = lPlainExists *10;

                lQuantosOk++ ;

                // Stops once the remaining total reaches 0, so lQuantosOk is the number of places
                // visited, counting zero places below the top. For 100 the places are 0, 0, 100
                // and the count is 3.
                if (lTotal == 0) break;
            }

            // Accabou ? Monta o vetor final.
            if (lQuantosOk > 0)
            {
                // Retira os casas decimais vazias e monta o vetor correto.
                int lInicioNaoZerado = 0;
                // Finds the lowest nonzero place. For 130, lRet is [0, 30, 100], so this gives
                // index 1.
                for (int ni=0; ni<lQuantosOk; ni++)
                {
                    if (lRet[ni] != 0)
                    {
                        lInicioNaoZerado = ni;
                        break;
                    }
                }

                // Numero correto de algarismos (somente casas nao zeradas)
                int lCuantosAlgs = 0;
                // Counts only nonzero places, which sizes the result exactly. 130 gives 2 and 100
                // gives 1.
                for (int ni=lInicioNaoZerado; ni<lQuantosOk; ni++)
                {
                    if (lRet[ni] != 0) lCuantosAlgs++;
                }

                // The result array has no empty slots, so its length equals the number of nonzero
                // parts.
                int lNovaRet[] = new int[lCuantosAlgs];
                int lPos = 0;
                for(int ni=lQuantosOk - 1; ni>=lInicioNaoZerado; ni--)
                {
                    // Reads lRet from the highest place down, so 125 gives [100, 20, 5]. Only
                    // nonzero parts from lInicioNaoZerado up to lQuantosOk-1 are copied, which
                    // drops every zero place: 130 gives [100, 30] and 105 gives [100, 5].
                    if (lRet[ni] != 0) lNovaRet[lPos++] = lRet[ni];
                }

                // Parts come out largest first and always sum back to inN. For example, 21 gives
                // [20, 1] and 100 gives [100].
                return(lNovaRet);
            }
            else
            {
                return(null);
            }
        }
        catch(Exception e)
        {
            // Erro !
            int lNovaRet[] = new int[1];
            // A single -1 element signals that an exception occurred.
            lNovaRet[0] =  -1;
            return(lNovaRet);
        }
    }

}// Classe

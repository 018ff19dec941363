/*
 * Derives a numeric value from a year-month, a site ID, an order number and one of four formulas.
 */
package br.com.talverel.liberoad;

public class UnitUIDLibUtil {
    /**
     * opcao 0 to 3 each apply their own formula with a low-value adjustment, and any other opcao
     * gives 0. The result is packed as senha*100000 + opcao*10000 + ordem capped at 9999. For
     * example, anoMes 10, siteId 5, opcao 0 and ordem 12 give 70+10=80, raised to 840 because it
     * is below 200, then 84000012.
     */
    public static long calculaSenha(int anoMes, int siteId, int ordem, int opcao){
        long senha = 0;
        switch(opcao){
            case 0:{
                senha = ((anoMes*7)+(siteId*2));
                if (senha<200)
                    senha += 760;
            }
            break;
            case 1:{
                senha = (anoMes+siteId+19)*3;
                if (senha<700)
                    senha += 234;
            }
            break;
            case 2:{
                senha = (anoMes*6)+(siteId+47);
                if (senha<400)
                    senha = senha*2;
            }
            break;
            case 3:{
                senha = anoMes+(siteId*8);
                if (senha<500)
                    senha = senha+124;
            }
            break;
            default:
                senha = 0;
        }
        senha = 100000*senha+10000*opcao+((ordem>9999)?9999:ordem);
        return senha;
    }
}

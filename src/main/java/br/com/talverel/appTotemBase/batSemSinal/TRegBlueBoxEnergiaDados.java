/*
 * Carries the blue-box voltage figures passed to listeners: the display average, the log average,
 * the peak, and pass flags for minimum voltage and peak. The controller keeps one live instance
 * and hands out copies made with CopiaDadosDe, except the log report, which receives the live
 * instance.
 */
package br.com.talverel.appTotemBase.batSemSinal;

import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class TRegBlueBoxEnergiaDados
{
    public int iVoltsUmaCasaBlackBoxMedia_Para_Visual = 0;
    public int iVoltsUmaCasaBlackBoxMedia_Para_Logar = 0;
    public int iVoltsUmaCasaBlackBoxMaxima = 0;

    //##############################################################################################
    public boolean bVoltsMinimoOk = true;
    public boolean bPicoOk = true;

    /**
     * The constructor sets the numeric fields to -1, overriding the 0 in their declarations; the
     * two flags start true.
     */
    public TRegBlueBoxEnergiaDados()
    {
        iVoltsUmaCasaBlackBoxMedia_Para_Visual = -1;
        iVoltsUmaCasaBlackBoxMedia_Para_Logar = -1;
        iVoltsUmaCasaBlackBoxMaxima = -1;
    }

    /**
     * Copies all five fields, so a copy can be handed out while the source keeps changing.
     */
    public void CopiaDadosDe(TRegBlueBoxEnergiaDados RegBlueBoxEnergiaDadosxxSource)
    {
        // 1st : Status
        bPicoOk = RegBlueBoxEnergiaDadosxxSource.bPicoOk;
        bVoltsMinimoOk = RegBlueBoxEnergiaDadosxxSource.bVoltsMinimoOk;

        // 2nd: Dados
        iVoltsUmaCasaBlackBoxMedia_Para_Visual = RegBlueBoxEnergiaDadosxxSource.iVoltsUmaCasaBlackBoxMedia_Para_Visual;
        iVoltsUmaCasaBlackBoxMedia_Para_Logar  = RegBlueBoxEnergiaDadosxxSource.iVoltsUmaCasaBlackBoxMedia_Para_Logar;
        iVoltsUmaCasaBlackBoxMaxima = RegBlueBoxEnergiaDadosxxSource.iVoltsUmaCasaBlackBoxMaxima;
    }

    /**
     * Includes bVoltsMinimoOk but not bPicoOk.
     */
    public String ToStringTotem_Teste()
    {
        String sRet = "bVoltsMinimoOk="+bVoltsMinimoOk;
        sRet+=" V Visual=" + FormatacoesUtils.IntKmToStr1Casa(iVoltsUmaCasaBlackBoxMedia_Para_Visual)+"V";
        sRet+=" V Log="    + FormatacoesUtils.IntKmToStr1Casa(iVoltsUmaCasaBlackBoxMedia_Para_Logar)+"V";
        sRet+=" V Max="    + FormatacoesUtils.IntKmToStr1Casa(iVoltsUmaCasaBlackBoxMaxima)+"V";
        return sRet;
    }

    public String ToStringTotem_Bonitinho()
    {
        return  "BlueBox ="+ FormatacoesUtils.IntKmToStr1Casa(iVoltsUmaCasaBlackBoxMedia_Para_Visual)+"V";
    }
    //##############################################################################################
}

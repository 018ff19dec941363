package br.com.talverel.packFormatacoes;

import static org.junit.Assert.assertEquals;

import br.com.talverel.packUtilsTotem.EvoUtils;

import org.junit.Test;

/** Time shown and typed as H:M:S.C is kept in hundredths of a second (EvoUtils). */
public class TempoHMSCTest {

    @Test
    public void centesimosViramTextoHMSC() {
        assertEquals("01:02:03.04", FormatacoesUtils.strHMSC(372304, EnumHMSC.opHMSC));
        assertEquals("25:00:00.99", FormatacoesUtils.strHMSC(9000099, EnumHMSC.opHMSC));   // sem volta em 24 h
        assertEquals("-01:05.30", FormatacoesUtils.strHMSC(-6530, EnumHMSC.opHMSC_SINAL_VARIAVEL));
        // truncado sem arredondamento, meio segundo sobe com ele
        assertEquals("00:02:03", FormatacoesUtils.strHMSC(12350, EnumHMSC.opHMS));
        assertEquals("00:02:04", FormatacoesUtils.strHMSC(12350, EnumHMSC.opHMS_Arred));
        assertEquals("R1:00:00", FormatacoesUtils.strHMSC(359950, EnumHMSC.opHMS_REGRESSIVO_Arred));
    }

    @Test
    public void textoHMSCVoltaParaCentesimos() {
        assertEquals(372304, EvoUtils.HMSCToCent(1, 2, 3, 4));
        HoraHMSC h = EvoUtils.CentToHMSC(EvoUtils.HMSCToCent(23, 59, 59, 99), false);
        assertEquals(23, h.getiHor());
        assertEquals(59, h.getiMin());
        assertEquals(59, h.getiSec());
        assertEquals(99, h.getiCent());
        assertEquals(3, EvoUtils.CentToSec(349, true));
        assertEquals(4, EvoUtils.CentToSec(350, true));
        assertEquals(3, EvoUtils.CentToSec(399, false));
    }
}

package br.com.talverel.packFormatacoes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Time kept in hundredths of a second, shown as H:M:S.C in each format. */
public class TempoHMSCTest {

    @Test
    public void centesimosViramTextoHMSC() {
        // 9000099 hundredths is 90000.99 s, which is 25 h.
        assertEquals("25:00:00.99", FormatacoesUtils.strHMSC(9000099, EnumHMSC.opHMSC));   // sem volta em 24 h
        assertEquals("-01:05.30", FormatacoesUtils.strHMSC(-6530, EnumHMSC.opHMSC_SINAL_VARIAVEL));
        // truncado sem arredondamento, meio segundo sobe com ele
        assertEquals("00:02:03", FormatacoesUtils.strHMSC(12350, EnumHMSC.opHMS));
        assertEquals("00:02:04", FormatacoesUtils.strHMSC(12350, EnumHMSC.opHMS_Arred));
        // 359950 is 59:59.50, which rounds up to a full hour.
        assertEquals("R1:00:00", FormatacoesUtils.strHMSC(359950, EnumHMSC.opHMS_REGRESSIVO_Arred));
    }
}

package br.com.talverel.appTotemBase.kmregressivo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import br.com.talverel.cteIniFile.EnumRegCantado;
import br.com.talverel.roadBook.RegCtrlProgress;

/** Countdown steps 30/20/10 with the initial state shown: a step counts as a change once, not on every call. */
public class RegressivoUtilTest {

    @Test
    public void passoMudaUmaVez() {
        RegCtrlProgress regr = new RegCtrlProgress();
        RegressivoUtil.AtualizaStepsRamCantada(EnumRegCantado.opB_30_20_10, regr);
        RegressivoUtil.Init(regr);

        assertFalse(passa(regr, 40));   // acima do range
        assertTrue(passa(regr, 25));    // entra no passo 30
        assertFalse(passa(regr, 22));   // mesmo passo
        assertTrue(passa(regr, 15));    // passo 20
    }

    private static boolean passa(RegCtrlProgress regr, int km) {
        regr.setlKmRegressivoContinuo(km);
        return RegressivoUtil.RecalculaDistanciaPulada("teste", false, regr, true);
    }
}

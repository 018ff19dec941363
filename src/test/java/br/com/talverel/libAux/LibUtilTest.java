/*
 * Converts road-book text fields to integers and reports, through the static flag
 * bConversaoOkGlobal, whether the last conversion succeeded.
 */
package br.com.talverel.libAux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Road-book text fields (.tot/.txt files) converted to the app's integer units. */
public class LibUtilTest {

    @Test
    public void horaDePassagemViraCentesimosEFormatoErradoEhRecusado() {
        // Converts to hundredths: (3723 s × 100) + 45 = 372345.
        assertEquals(((1 * 3600 + 2 * 60 + 3) * 100) + 45, LibUtil.Converte_HP("01:02:03.45"));
        assertTrue(LibUtil.bConversaoOkGlobal);

        // Without the hundredths part the result is 0 and the flag is cleared.
        assertEquals(0, LibUtil.Converte_HP("01:02:03"));
        assertFalse(LibUtil.bConversaoOkGlobal);
    }

    @Test
    public void kmEVelocidadeViramInteirosArredondados() {
        // 1.2345 × 1000 = 1234.5 rounds up to 1235; 45.67 × 10 = 456.7 rounds up to 457.
        assertEquals(1235, LibUtil.Converte_KmTxt("1.2345"));
        assertEquals(457, LibUtil.Converte_Vel1Casa("45.67"));
        // Only the flag is checked here, since a comma separator is rejected.
        LibUtil.Converte_KmTxt("1,2");
        assertFalse(LibUtil.bConversaoOkGlobal);
    }
}

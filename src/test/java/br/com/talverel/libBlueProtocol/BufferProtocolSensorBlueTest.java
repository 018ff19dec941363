/*
 * Feeds raw bytes into the Sensor Blue receive buffer, checks which payloads reach its FIFO, and
 * decodes the fields with BitByteUtil.
 */
package br.com.talverel.libBlueProtocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.talverel.packUtilsTotem.BitByteUtil;

import org.junit.Test;

/** Blue Box frames: STXA STXB len payload xor(+1); the payload fields are MSB-first. */
public class BufferProtocolSensorBlueTest {

    private static final byte STXA = (byte) 0xAA, STXB = (byte) 0x55;

    @Test
    public void quadroBomEntraNaFilaEQuadroComChecksumErradoEhDescartado() {
        BufferProtocol_SENSOR_BLUE buf = new BufferProtocol_SENSOR_BLUE("t", 0, true, 1000, STXA, STXB, null);
        byte[] payload = { 0x21, 0x01, (byte) 0xF4, (byte) 0x80, 0x00, 0x04 };
        // 0x21^0x01 = 0x20, ^0xF4 = 0xD4, ^0x80 = 0x54, ^0x04 = 0x50, plus one gives 0x51.
        byte xorMaisUm = (byte) ((0x21 ^ 0x01 ^ 0xF4 ^ 0x80 ^ 0x00 ^ 0x04) + 1);

        // The check byte is off by one, so this frame is dropped and nothing is queued.
        buf.AppendBytesRecebidos_AchouPeloMenosUmPckValido(new byte[] { STXA, STXB, 6, 0x21, 0x01, (byte) 0xF4, (byte) 0x80, 0x00, 0x04, (byte) (xorMaisUm + 1) });
        assertNull(buf.getmFifoBlueRx().fifoRX_Extract());

        // A stray 0x13 comes before the start bytes, so the parser has to resync on STXA STXB.
        buf.AppendBytesRecebidos_AchouPeloMenosUmPckValido(new byte[] { 0x13, STXA, STXB, 6, 0x21, 0x01, (byte) 0xF4, (byte) 0x80, 0x00, 0x04, xorMaisUm });
        byte[] rx = buf.getmFifoBlueRx().fifoRX_Extract();
        assertArrayEquals(payload, rx);
        // A second extract returns null, so only one payload was queued.
        assertNull(buf.getmFifoBlueRx().fifoRX_Extract());

        // campos como o HodomController le: bytes sem sinal, MSB primeiro; bits do byte de status
        assertEquals(500, BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB((byte) 0, (byte) 0, rx[1], rx[2]));
        // With 0x80 as the top byte, the assembled int is negative.
        assertEquals(0x80000401, BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(rx[3], rx[4], (byte) 0x04, (byte) 0x01));
        // Bit indexes start at 0: 0x04 has bit 2 set and bit 1 clear.
        assertTrue(BitByteUtil.LongBitXisState(rx[5], (byte) 2));
        assertFalse(BitByteUtil.LongBitXisState(rx[5], (byte) 1));
        // Setting bit 4 adds 0x10; clearing bit 2 removes 0x04 and leaves the top bit.
        assertEquals(0x8000000000000004L | 0x10, BitByteUtil.ReturnLongBitXis(0x8000000000000004L, (byte) 4, true));
        assertEquals(0x8000000000000000L, BitByteUtil.ReturnLongBitXis(0x8000000000000004L, (byte) 2, false));
    }
}

/*
 * Buffers received byte blocks in first-in, first-out order. fifoRX_Add appends a block to the
 * public queue, and fifoRX_Extract removes the oldest block or returns null when the queue is
 * empty. Both methods are synchronized on the instance, and the two flags mark which of them is
 * running.
 */
package br.com.talverel.libBlueProtocol;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FifoBlueRx
{
    private boolean bOcupado_Add     = false;
    private boolean bOcupado_Extract = false;

    public  Queue<byte[]> filaRxBlock = new ConcurrentLinkedQueue<byte[]>();

    private String mStrPrefixo;


    public FifoBlueRx(final String strPrefixo    )
    {
        mStrPrefixo            = strPrefixo;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    public synchronized boolean fifoRX_Add(byte[] VetByteAdd )
    {
        filaRxBlock.size();

        if (bOcupado_Extract) {
            while (bOcupado_Extract) {
            }
        }
        bOcupado_Add = true;
        boolean bItemAdd = false;
        // ConcurrentLinkedQueue is unbounded, so offer returns true for any non-null block and
        // throws NullPointerException for null. The array is queued by reference, not copied.
        bItemAdd = filaRxBlock.offer(VetByteAdd);
        bOcupado_Add = false;
        return bItemAdd;
    }
    //////////////////////////////////////////////////////////////////////////////////////////////
    public synchronized byte[] fifoRX_Extract( )
    {
        byte[] vetByte = null;
        bOcupado_Extract = true;
        if ( bOcupado_Add ) {
            while (bOcupado_Add) {}
        }
        synchronized (filaRxBlock) {
            if (filaRxBlock.size() > 0) {
                vetByte = filaRxBlock.poll();
            }
        }
        bOcupado_Extract = false;
        return vetByte;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    public void testeFIFO( )
    {
    }
}

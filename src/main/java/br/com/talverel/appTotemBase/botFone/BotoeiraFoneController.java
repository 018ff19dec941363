/*
 * Turns Android key events into headset button events for a listener. Volume keys are forwarded at
 * once. The hook key is split by timing: key down starts a thread that sleeps 1000 ms and fires a
 * long click if the key is still held and the press ID is unchanged, and key up fires a single
 * click unless a long click already fired. The press state is static, so all instances and the
 * timer threads share it, and a long click reaches the listener on the timer thread.
 */
package br.com.talverel.appTotemBase.botFone;

import android.view.KeyEvent;

public class BotoeiraFoneController
{
    private static final int LONG_CLICK_TIME = 1000 ;

    /**
     * Static and shared by every instance. Written by the key handlers and by the long-click
     * thread.
     */
    public static boolean isDownClicked ;
    public static boolean isLongClickDispatched ;


    // Para FORCAR O ID === Evitar Msg REPETITIVA
    public static int iID_BotAuxDown = -1 ;
    /**
     * Last press ID that fired a long click, so one press can never fire a second long click.
     */
    public static int iID_BotAuxLongClickDisparado = -1 ;



    private OnBotoeiraFoneControllerListener     listenerExterno ;




    public BotoeiraFoneController( OnBotoeiraFoneControllerListener listenerEst )
    {
        listenerExterno = listenerEst;
    }



    public boolean TrataKeyDown_SePrecisar(int keyCode, KeyEvent event)
    {
        // Botoes de Volume
        if ( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN )
        {
            listenerExterno.onEvendoBotoeira( EnumBotoeiraFoneOuvidoEvento.KEYCODE_VOLUME_DOWN );
            return( true );
        }


        if ( keyCode == KeyEvent.KEYCODE_VOLUME_UP )
        {
            listenerExterno.onEvendoBotoeira( EnumBotoeiraFoneOuvidoEvento.KEYCODE_VOLUME_UP );
            return( true );
        }




        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK)
        {
            // long click
            if (isDownClicked == false)
            {
                isDownClicked = true;
                // Each new press gets a new ID, so a thread from an earlier press finds a mismatch
                // and stays silent. For example, press 0 is released at 400 ms and press 1 goes
                // down at 700 ms: the thread for press 0 wakes at 1000 ms, sees ID 1, and does
                // nothing.
                iID_BotAuxDown++;
                isLongClickDispatched = false;
                startLongClickThread();
            }
            return( true );
        }


        return( false );
    }




    public boolean TrataKeyUp_SePrecisar( int keyCode, KeyEvent event )
    {
        // short click
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK)
        {
            isDownClicked = false;

            // After a long click, releasing the key gives no single click. The flag is then
            // cleared for the next press.
            if (!isLongClickDispatched)
                listenerExterno.onEvendoBotoeira( EnumBotoeiraFoneOuvidoEvento.BOT_FONE_HEADSETHOOK_SINGLE_CLICK_EVENT ) ;

            isLongClickDispatched = false;

            return( true );
        }

        return( false );
    }




    private void startLongClickThread()
    {
        new Thread(new LongClickThread()).start() ;
    }


    class LongClickThread implements Runnable
    {
        /**
         * Captures the ID when the thread is created during key down, and compares it with the
         * shared ID after the sleep.
         */
        private final int iID_Press = iID_BotAuxDown ;

        public LongClickThread()
        {
        }


        @Override
        public void run()
        {
            try
            {
                Thread.sleep( LONG_CLICK_TIME ) ;

                if ( isDownClicked && ( iID_BotAuxDown == iID_Press ) && ( iID_BotAuxDown != iID_BotAuxLongClickDisparado ) )
                {
                    listenerExterno.onEvendoBotoeira( EnumBotoeiraFoneOuvidoEvento.BOT_FONE_HEADSETHOOK_LONG_CLICK_EVENTx ) ;
                    // Para evitar REPETIR mensagens
                    iID_BotAuxLongClickDisparado = iID_BotAuxDown ;
                    isLongClickDispatched = true;
                }
            }
            catch ( Exception e )
            {
            }
        }
    }


}

/*
 * Sends one byte packet again on a fixed period until a response is reported or the attempt limit
 * is reached, then reports the outcome once through OnBlueTxRetryListener. The constructor starts
 * a TimerThreadTotem on its own thread and makes the first attempt at once. Each tick calls
 * OnTimer_Listener_TimerRetry, which counts the attempt and transmits through BlueTx.
 * RxPacoteResposta, called from outside when an answer arrives, ends the cycle with onOk. Running
 * out of attempts ends it with onError. The flag bConcluido is checked and set under the instance
 * lock, so only one of the two outcomes can occur.
 */
package br.com.talverel.libBlueRetry;

import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;

public class BlueTxRetry
{
    private TimerThreadTotem mTimerRetry;

    private BlueController mBlueControl    ;
    private OnBlueTxRetryListener listenerExterno;

    private byte [] mSendBytes;

    private String  mStrName    ;

    private int     iMaxTentativas;
    private int     iCntTentativasRealizadas;
    private boolean bRxDado;

    /**
     * Set by Destroy. A later tick that passes the limit check still counts an attempt but sends
     * nothing.
     */
    private boolean bPediuParaDestruir = false;

    /**
     * Set once, under the lock, by whichever comes first: RxPacoteResposta or the attempt limit.
     * Neither onOk nor onError can follow it.
     */
    private boolean bConcluido = false;


    public BlueTxRetry(final String strName,
                       BlueController   blueControl  ,
                       final byte[]     vetByteNovo  ,
                       final int        iPeriodoMillis,
                       final int        iMaxQtdeTentativas,
                       OnBlueTxRetryListener itf
    )
    {
        listenerExterno = itf;

        mStrName     = strName;
        // Cloned, so later changes to the caller's array do not alter what each retry sends.
        mSendBytes   = vetByteNovo.clone();
        mBlueControl = blueControl;
        bRxDado      = false;

        iCntTentativasRealizadas = 0;
        iMaxTentativas           = iMaxQtdeTentativas;

        if ( mTimerRetry != null ) {
            mTimerRetry.stopDestroy();
            mTimerRetry = null;
        }

        mTimerRetry = new TimerThreadTotem  (false,
                                            "BlueRetry" ,
                                             100         ,
                                             iPeriodoMillis,
                                             true,
                                             new OnTimerListener() {
                                                 @Override
                                                 public void onError(String strMessageError) {
                                                 }
                                                 @Override
                                                 public void onTimer() {
                                                     OnTimer_Listener_TimerRetry();
                                                 }
                                             });

        Thread threadTemp = new Thread(mTimerRetry);
        threadTemp.start();
        mTimerRetry.restartTimer();
        // The first attempt runs on the constructor's thread instead of waiting one period. It
        // counts as attempt 1.
        OnTimer_Listener_TimerRetry(); // Dispara PRIMEIRA vez JA

    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Alguem Chamou Em algum lugar a listener de Chegada Payload, aqui com BlueControle
    ///////////////////////////////////////////////////////////////////////////////////////
    public void RxPacoteResposta(             byte[] vetByteRx)
    {
        // Check-and-set under the lock. If two responses race, or a response races the final tick,
        // only the first one proceeds.
        synchronized (this) {
            if ( bConcluido ) {
                return;
            }
            bConcluido = true;
            bRxDado = true;
        }
        TRegTxRetryResponse reg = new TRegTxRetryResponse();

        // The count is the number of attempts made so far, for example 2 if the answer followed
        // the second send.
        reg.setiQtdeTentativas(iCntTentativasRealizadas);
        reg.setStrNome(mStrName);
        reg.setOpEnumError(EnumErrorFromRetry.CTE_RETRY_ERROR_NONE_OK);
        reg.setVetPayload(vetByteRx);

        // The timer is stopped before onOk runs, and the listener is called outside the lock.
        Destroy();

        listenerExterno.onOk(reg);

    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Disparo de Time, Receptor nao postou resposta a tempo, ou nao postou resposta
    ///////////////////////////////////////////////////////////////////////////////////////
    private synchronized void OnTimer_Listener_TimerRetry() {

        if ( bRxDado || bConcluido )
        {
            return; // JA Recebeu resposta, nao ha mais o que fazer
        }

        // With iMaxTentativas = 3, the immediate call and the next two ticks make attempts 1 to 3.
        // The fourth call finds 3 >= 3 and reports onError with 3 attempts, so the last send still
        // gets one full period to be answered. A limit of 0 reports onError from the constructor's
        // call without sending.
        if ( iCntTentativasRealizadas >= iMaxTentativas ) {
            TRegTxRetryResponse reg = new TRegTxRetryResponse();

            reg.setiQtdeTentativas          (iCntTentativasRealizadas);
            reg.setStrNome                  (mStrName) ;
            reg.setOpEnumError              (EnumErrorFromRetry.CTE_RETRY_ERROR_QTDE_TENTATIVAS) ;

            bConcluido = true;
            Destroy();

            // This runs while the instance lock is still held, because the method is synchronized.
            listenerExterno.onError(reg);;
            return;
        }

        // The counter advances even when nothing goes out, whether because Destroy was requested
        // or because the transmit returned false.
        iCntTentativasRealizadas++;

        if (bPediuParaDestruir) {
            return;
        }

        // onTxDeFato gets the 1-based attempt number, and only when the transmit reports true.
        if (BlueTx.TxPacoteMasterToK22x( mBlueControl, mSendBytes ) ) {
            listenerExterno.onTxDeFato(iCntTentativasRealizadas);
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////
    // ForcaDestroy
    ////////////////////////////////////////////////////////////////////////////////////
    public void ForcaDestroy(  )
    {
        // Stops the timer without calling the listener and without setting bConcluido, so a
        // response reported afterwards still reaches onOk.
        Destroy();
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // Destroy
    ////////////////////////////////////////////////////////////////////////////////////
    private void Destroy(  )
    {
        TimerThreadTotem timer;
        // The timer is swapped out under the lock and stopped outside it. A second call finds null
        // and does nothing, so both outcome paths and ForcaDestroy can all call Destroy.
        synchronized (this) {
            bPediuParaDestruir = true;
            timer = mTimerRetry;
            mTimerRetry = null;
        }

        if ( timer != null ) {
            timer.stopDestroy();
        }
    }
}

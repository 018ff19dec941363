/*
 * Sends a sensor command through a retrying transmitter, tagging each send with a fresh packet
 * number and closing a TRegPareSiga gate until a reply with that number comes back. Dispara checks
 * the link, destroys any running retry, advances the packet number, arms the gate, notifies the
 * owner, builds the packet and creates a new BlueTxRetry for it. Incoming replies go to the active
 * retry through RxPacoteResposta. Verifica_SeRecebeuFlagx is fed received packet numbers to open
 * the gate, and isbAguardandoFlagFromBlackBox reports whether it is still closed. All results
 * reach the owner through OnBlueRetryNumFlagListener.
 */
package br.com.talverel.appTotemBase.blue;

import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libBlue.TRegParSensor;
import br.com.talverel.libBlueRetry.BlueTxRetry;
import br.com.talverel.libBlueRetry.OnBlueTxRetryListener;
import br.com.talverel.libBlueRetry.TRegTxRetryResponse;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

// Classe que encapsula o *BlueRetry* + Flag TRANSPARENTE da BlackBox




public class BlueRetryNumFlag
{
    /**
     * Starting packet number, restored by ResetaFlag. Dispara passes it through
     * BlueTx.DevolvePacoteIncrementado before use, so a packet is never built from the raw stored
     * value.
     */
    private static final byte CTE_VALOR_INICIAL_DROID = 10 ;

    /**
     * Only retry in flight. It is null before the first Dispara and after onError clears it.
     */
    private BlueTxRetry mBlueRetry;
    private BlueController mBlueController;

    private byte byNumPacoteFlag = CTE_VALOR_INICIAL_DROID;
    private OnBlueRetryNumFlagListener listenerExterno;
    private String strNome;

    private int iTimeOut;
    private int iMaxTentativas;

    private TRegPareSiga RegPareSiga;



    public BlueRetryNumFlag( String pNome, BlueController pBlueController, int piTimeOut, int piMaxTentativas, OnBlueRetryNumFlagListener plistenerExterno )
    {
        mBlueRetry = null;

        listenerExterno = plistenerExterno;
        mBlueController = pBlueController;

        // Name wrapped as " (name) ". It is used in the link-failure message, passed to the
        // listener and handed to the gate and the retry.
        strNome = " (" + pNome+ ") ";

        iTimeOut = piTimeOut;
        iMaxTentativas = piMaxTentativas;


        RegPareSiga = new TRegPareSiga( strNome );
    }


    public void ResetaFlag()
    {
        byNumPacoteFlag = CTE_VALOR_INICIAL_DROID;
    }


    public boolean isbAguardandoFlagFromBlackBox()
    {
        // Caso bloqueado pela Flag (Informacao Critica)
        if ( RegPareSiga.isbDesabilitadoOFF() )
            return( true );

        // Nenhum problema !
        return( false );
    }





    /**
     * Before the first Dispara, or after a retry sequence has failed, mBlueRetry is null and the
     * packet is ignored.
     */
    public void RxPacoteResposta( byte[] arrByPack )
    {
        if ( mBlueRetry != null )
            mBlueRetry.RxPacoteResposta( arrByPack );
    }





    public void Dispara(  final byte byComando, final EnumOrigemCmdSns byOrigem,
                          TRegParSensor ParAux_a_Enviar )
    {
        String  sMSG;


        // When the link is down, only onPaneConexao is raised: the packet number, the gate and the
        // current retry stay as they were.
        if ( mBlueController.isConectado_E_LinkOk() == false )
        {
            sMSG = "Falha Conexão " + strNome;
            listenerExterno.onPaneConexao( sMSG );
            return;
        }

        // Only one retry is kept, so the previous one is destroyed before the field is replaced.
        if ( mBlueRetry != null )
        {
            mBlueRetry.ForcaDestroy();
        }



        byNumPacoteFlag = BlueTx.DevolvePacoteIncrementado( byNumPacoteFlag );


        // Desabilita ANTES de ENVIAR
        DesabilitaMudancaAuto_PorCausa_SetaIndTrc_Plus_Km( byNumPacoteFlag );

        // Notifica o Pai que a Flag mudou
        listenerExterno.onChangeFlagPackRetorno( strNome );

        // The number must be written into the parameter record before
        // MontaPacoteComandoSensorBlue, so the built packet carries the same number the gate now
        // expects.
        ParAux_a_Enviar.setByNumPacote(byNumPacoteFlag);

        byte[]  byArrPack = BlueTx.MontaPacoteComandoSensorBlue( byComando, byOrigem, ParAux_a_Enviar );


        // Cria PRIMEIRO o Listener !
        OnBlueTxRetryListener tmpRetryListenerInterno = new OnBlueTxRetryListener()
        {
            @Override
            public void onOk( TRegTxRetryResponse response )
            {
                listenerExterno.onOk( response );
            }

            @Override
            public void onError( TRegTxRetryResponse response )
            {
                Som.PlayEvento( EnumTipoTeclado.opFalhaOperacao );
                listenerExterno.onError( response );
                mBlueRetry = null;
            }

            @Override
            public void onTxDeFato( int iParametro )
            {
            }
        };



        // Built after the inner listener, so its callbacks are ready when the retry is
        // constructed.
        mBlueRetry = new BlueTxRetry( strNome, mBlueController, byArrPack, iTimeOut, iMaxTentativas, tmpRetryListenerInterno );

    }




    /**
     * Clears the gate, stores the expected number, closes it, and lowers the mismatch limit from
     * LimpaDados's 10000 to 20, so the gate reopens after the 21st non-matching packet.
     */
    private void DesabilitaMudancaAuto_PorCausa_SetaIndTrc_Plus_Km( byte byNumPacote )
    {
        //  Enquanto nao receber resposta
        //   da Flag NUM_PACOTEx; N execute a Mundanca AUTO

        RegPareSiga.LimpaDados();
        RegPareSiga.setiNumPackBase( byNumPacote );
        RegPareSiga.setbDesabilitadoOFF( true );
        RegPareSiga.setiMaxPackDescartadoTimeout( 20 );

    }




    /**
     * Call once per received packet number. The owner is notified only when this call opens the
     * gate, by a match or by the mismatch limit.
     */
    public void Verifica_SeRecebeuFlagx( byte byNumPacote )
    {
        if ( RegPareSiga.VerificaLiberacaox( false, "DISPARA_PARE_SIGA", byNumPacote) )
        {
            // Flag recebida (ou estouro de pacotes descartados): notifica o Pai
            listenerExterno.onChangeFlagPackRetorno( strNome );
        }
    }


}

/*
 * Two outcomes of serial payload handling: none or main data packet.
 */
package br.com.talverel.appTotemBase.blue;

public enum EnumResultTrataPayloadSerial
{
    CTE_RESULT_PAYLOAD_NONE
    , CTE_RESULT_PAYLOAD_RX_PACOTE_DEDADOS_PRINCIPAL
}

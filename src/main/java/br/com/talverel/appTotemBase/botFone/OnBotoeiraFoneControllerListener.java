/*
 * Receives each volume or headset hook event decoded by BotoeiraFoneController.
 */
package br.com.talverel.appTotemBase.botFone;

public interface OnBotoeiraFoneControllerListener
{
    void onEvendoBotoeira( EnumBotoeiraFoneOuvidoEvento pEvento );
}

package br.com.talverel.appTotemBase.botFone;

// Controla os eventos de um MONO FONE (Genérico), seja Bluetooth, fone do Stock do Celular, etc
public enum EnumBotoeiraFoneOuvidoEvento
{
    /**
     * Key events reported by the phone headset controller.
     */
    BOT_FONE_HEADSETHOOK_SINGLE_CLICK_EVENT
    , KEYCODE_VOLUME_DOWN
    , KEYCODE_VOLUME_UP
    , BOT_FONE_HEADSETHOOK_LONG_CLICK_EVENTx
}

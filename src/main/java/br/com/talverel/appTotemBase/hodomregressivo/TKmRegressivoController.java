/*
 * Stores the listener given to its constructor and defines no other behaviour.
 */
package br.com.talverel.appTotemBase.hodomregressivo;

public class TKmRegressivoController

{
    private OnKmRegressivoControllerListener listenerExterno;

    public TKmRegressivoController(OnKmRegressivoControllerListener listener)
    {
        this.listenerExterno = listener;
    }


}

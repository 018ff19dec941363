package br.com.talverel.appTotemBase.telabloq;

////////////////////////////////
public class TTelaBloqueioController {
////////////////////////////////

    private OnTelaBloqueioControllerListener listenerExterno;


    //-------------------------------------------------------------------------
    public TTelaBloqueioController(OnTelaBloqueioControllerListener listener) {
    //-------------------------------------------------------------------------
        this.listenerExterno = listener;
    }


}

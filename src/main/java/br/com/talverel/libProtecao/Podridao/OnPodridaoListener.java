package br.com.talverel.libProtecao.Podridao;

/**
 * Callbacks from TPodridaoController. Several of them fire while the controller constructor is
 * still running, so the implementation must be ready before construction.
 */
public interface OnPodridaoListener
    {

    // Comando PRA App parar e avisar que vai fechar. Motivos 1) Podridao App, conforme versao minima
    //                                                        2) Podridao Bytes interna
    public abstract void onFalhaGeral();


    /**
     * bErro is true for messages that come with or precede a stop (onFalhaGeral). It is false for
     * informational notices.
     */
    public abstract void onAviso(boolean bErro, String strMsg);
    public abstract void onAvisoDebug(boolean bErro, String strMsg);

    /**
     * Sent once during construction, right after the rot date is checked.
     */
    public abstract void onDiasParaAdodrecer(int iDiasPodridaoApp);
    /**
     * Passed through from the licence controller. The controller drops the ns value here.
     */
    public abstract void onDiasParaExpirarLicenca(int iDiasLicenca);

    }

package br.com.talverel.appTotemBase.Popups;

import java.util.Calendar;

/**
 * Callbacks from the HMS editor popup, from show through confirm and dismiss.
 */
public interface OnPopupEditarHMSListener 
{	
    public abstract void onDismissPopupHMS();    
    public abstract void onEditorHMSChange(int iHMS);
    public abstract void onBotaoSair(); // Qdo aciona o botao para sair    
    public abstract void onShowPopup(); // Qdo mostra o Popup
    
    // Qdo pediu alguma operacao no HMS     
    // EDITOR - botao Sair, enviado seu estado ao Sair
    public abstract void onBotaoConfirma(int iOperacao,  boolean habilitaEditar, boolean habilitaGravaF5, Calendar calOrigem);
}

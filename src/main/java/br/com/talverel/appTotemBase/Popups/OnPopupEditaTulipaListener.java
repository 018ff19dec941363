/*
 * Callback contract for an editing popup. onClickAudio and onClickFoto receive a Cursor, and
 * onOkEditaTulipa delivers a TRegEditaTulipaResult with the ImprimirAutoObservacao flag. Two
 * finish callbacks tell a cancel apart from a continue, and onDismiss reports the close.
 */
package br.com.talverel.appTotemBase.Popups;

import android.database.Cursor;

import br.com.talverel.CronoDb.TRegEditaTulipaResult;

public interface OnPopupEditaTulipaListener 
{	
    public abstract void onDismiss();
    
    public abstract void onClickAudio(Cursor myCursor);
    public abstract void onClickFoto(Cursor myCursor);
    
    public abstract void onOkEditaTulipa(TRegEditaTulipaResult Resultado, boolean ImprimirAutoObservacao);

    public abstract void onFinalizouComCancela();

    public abstract void onFinalizouComContinua();
    
}

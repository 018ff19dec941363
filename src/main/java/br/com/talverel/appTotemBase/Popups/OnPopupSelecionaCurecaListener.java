/*
 * Selection callback contract: onOkSelecionaCureca hands over a TRegEditaTulipaResult, and two
 * finish callbacks separate cancel from continue, besides onDismiss.
 */
package br.com.talverel.appTotemBase.Popups;

import br.com.talverel.CronoDb.TRegEditaTulipaResult;

public interface OnPopupSelecionaCurecaListener 
{
	   public abstract void onDismiss();    
	   public abstract void onOkSelecionaCureca(TRegEditaTulipaResult Resultado);
	   public abstract void onFinalizouComCancela();
	   public abstract void onFinalizouComContinua();

}

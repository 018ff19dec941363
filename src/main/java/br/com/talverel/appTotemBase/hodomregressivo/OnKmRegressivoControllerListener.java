/*
 * A callback interface with two no-argument notifications, onNeedRefresh and onCaiuEnergiaExterna.
 */
package br.com.talverel.appTotemBase.hodomregressivo;

public interface OnKmRegressivoControllerListener 
{
    public void onNeedRefresh();

    public void onCaiuEnergiaExterna();

}

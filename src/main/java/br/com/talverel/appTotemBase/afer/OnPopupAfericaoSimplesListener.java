/*
 * Callbacks for the simple calibration popup: exit, new W accepted, cancel, and an auto-start
 * confirmed with a distance in metres.
 */
package br.com.talverel.appTotemBase.afer;

public interface OnPopupAfericaoSimplesListener
{
  void onBotaoSair();
  void onAceitouNovoW(boolean algoMudouNaPopup , int iWNovo);
  void onCancelou(boolean pSensorDoAfericao , int iWNovo);
  void onBotaoConfirmaLargadaAuto( long lKmDigitadoEmMetros );
}

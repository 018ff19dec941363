/*
 * Callback receiving the chosen calibration kind and the factor the user typed.
 */
package br.com.talverel.appTotemBase.afer;

public interface OnAferDigitaFatorListener
{
  void onOk( EnumTipoAfer opTipoAfer , double fatorDigitado );                                                                               
}

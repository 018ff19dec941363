/*
 * Callback told which km input kind was in use when the user cancelled.
 */
package br.com.talverel.appTotemBase.afer;

public interface OnAferUtilsListener  
{
  void onCancela( EnumKmDigitadoNoAfer opKmDigitado );
}

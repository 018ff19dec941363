/*
 * Callbacks that TRegProtecao.VerificaDatas fires with the check result or a last-use date event.
 */
package br.com.talverel.libProtecao.Android;

import java.util.Calendar;

public interface OnRegProtecaoAndroid
{
    public void onAviso(EnumErroProtecaoAndroid enumErro);
    public void onSalvarDataUltimoUso(Calendar calAgora);
    public void onVoltouDataUltimoUso(Calendar calAgora, Calendar calDataUltimoUso);
}

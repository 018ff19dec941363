/*
 * Callbacks through which the license controller reports its outcome; each passes the caller's
 * license number so listeners know which check answered.
 */
package br.com.talverel.libProtecao.Licenca;

import java.util.Calendar;

public interface OnLicencaControllerListener {


    void onDiasParaExpirarLicenca(int iDias,int iNSLicenca);
    void onExpirouInclusiveFolga(int iNSLicenca);
    void onDentroDaFolga(int iNSLicenca);
    void onUsoDiarioExpiradoDuranteFolga(int iNSLicenca);
    void onSalvouDataAviso(EnumMotivoGravarAviso quemGravou,Calendar data,int iNSLicenca);
}

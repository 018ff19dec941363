/*
 * Reasons for recording a license warning date, each pairing a numeric code with a Portuguese
 * description; callers store the numeric code, so existing values must keep their numbers.
 */
package br.com.talverel.libProtecao.Licenca;

public enum EnumMotivoGravarAviso {

    CTE_MOTIVO_GRAVA_AVISO_PANE_NONE_INDEFINIDO(0,"Indefinido"),
    CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_NULL(1,"Licença NULL"),
    CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_EXPIRADA(2,"Licença Expirada");


    private int iErrorCode;
    private String strErroDescricao;

    private EnumMotivoGravarAviso(int iCodError,String strDescr)
    {
        this.iErrorCode=iCodError;
        this.strErroDescricao=strDescr;
    }

    public int getiErrorCode() {
        return iErrorCode;
    }

    public String getStrErroDescricao() {
        return strErroDescricao;
    }
}

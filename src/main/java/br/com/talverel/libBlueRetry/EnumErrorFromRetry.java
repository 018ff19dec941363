/*
 * Lists the outcomes a retry record can carry. Each constant's description equals its own name,
 * and TRegTxRetryResponse.ToStringTotem prints that description.
 */
package br.com.talverel.libBlueRetry;

public enum EnumErrorFromRetry {
    CTE_RETRY_ERROR_INDEFINIDO("CTE_RETRY_ERROR_INDEFINIDO"),
    CTE_RETRY_ERROR_NONE_OK("CTE_RETRY_ERROR_NONE_OK"),
    CTE_RETRY_ERROR_QTDE_TENTATIVAS("CTE_RETRY_ERROR_QTDE_TENTATIVAS");

    private String strItemDescricao;

    EnumErrorFromRetry(String aStrItemDescricao){
        strItemDescricao = aStrItemDescricao;
    }

    public String getStrItemDescricao() {
        return strItemDescricao;
    }
}

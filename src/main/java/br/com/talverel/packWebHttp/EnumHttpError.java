/*
 * Outcome of an HTTP exchange; each constant pairs a success flag with a readable description.
 */
package br.com.talverel.packWebHttp;

public enum EnumHttpError
{

    /**
     * Only CTE_HTTP_ERRO_NONE_OK carries true, so isbOk() alone separates success from the five
     * failure or undefined states.
     */
    CTE_HTTP_ERRO_INDEFINIDO(false, "indefinido")
    ,
    CTE_HTTP_ERRO_NONE_OK(true, "ok")
    ,
    CTE_HTTP_ERRO_EXCECAO_LOCAL_A(false, "exceção http local A")
    ,
    CTE_HTTP_ERRO_EXCECAO_LOCAL_B(false, "exceção http local B")
    ,
    CTE_HTTP_ERRO_EXCECAO_EXTERNA(false, "exceção http externa")
    ,
    CTE_HTTP_ERRO_COM_CODIGO(false, "erro de transacao");


    private final boolean  bOk;
    private final String   strDescricao;

    EnumHttpError(boolean bOk, String strDescricao)
    {
        this.bOk = bOk;
        this.strDescricao = strDescricao;
    }

    public boolean isbOk()
    {
        return bOk;
    }

    public String getStrDescricao()
    {
        return strDescricao;
    }
}

/*
 * Lists the outcome codes for building a road-book bitmap record, each paired with a short display
 * text. TRegBmp starts at CTE_ERRO_RB_BMP_NONE_OK, and BmpCreatorAux replaces that code with the
 * one for the step that went wrong.
 */
package br.com.talverel.roadBook.bmp;

public enum EnumErroBmpRB
{
    CTE_ERRO_RB_BMP_NONE_OK                       ("Bmp Ok"),
    CTE_ERRO_RB_BMP_ERRO_INDEFINIDO               ("Erro Indefinido"),
    CTE_ERRO_RB_BMP_ERRO_TESTE                    ("Bmp Erro Teste"),
    CTE_ERRO_RB_BMP_CONVERTE_TRANSPARENTE_EXCECAO ("Transp Exceção"),
    CTE_ERRO_RB_BMP_THREAD_EXCECAO                ("Exceção Thread"),
    CTE_ERRO_RB_BMP_CONVERTE_UM_BYTE_POR_PIXEL    ("Um byte pixel Exceção"),
    CTE_ERRO_RB_BMP_NO_MAP_MAS_NULL               ("No Map Null"),
    CTE_ERRO_RB_BMP_NO_MAP_MAS_RECYCLED           ("No Map Recycledx"),
    CTE_ERRO_RB_BMP_NAO_ESTAVA_NO_MAP             ("Não estava no Map"),
    CTE_ERRO_RB_BMP_TIPO_ARQUIVO_ERRADO           ("Arquivo Errado"),
    CTE_ERRO_RB_BMP_NULO_NO_MAINx                 ("        ..        "),
    CTE_ERRO_RB_REG_BMP_NULO                      ("          .          "),
    CTE_ERRO_RB_BMP_LEITURA_LIB_HD                ("Leitura HD"),
    CTE_ERRO_RB_EXCECAO_NO_MAINx                  ("Exceção no Main"),
    CTE_ERRO_RB_BMP_NULO_FROM_ARQUIVO_NA_THREAD   ("Img Null Thread");

    /**
     * Fixed per constant when the enum is initialised and returned unchanged by
     * getStrItemDescricao.
     */
    private final String strItemDescricao;
    EnumErroBmpRB(String strItemDescricao)
    {
        this.strItemDescricao = strItemDescricao;
    }

    /**
     * Text to show or log for the code, as opposed to the constant's name.
     */
    public String getStrItemDescricao()
    {
        return strItemDescricao;
    }
}

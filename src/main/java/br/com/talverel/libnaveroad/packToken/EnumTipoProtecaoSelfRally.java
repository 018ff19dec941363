/*
 * Outcomes of the self rally protection checks. Each outcome carries user-facing text: a short
 * description, a suggested solution and a status message. Each also has a success flag and a
 * button flag (bBotaoChekin). Outcomes are turned into an int and back through their ordinal with
 * getIdx and fromIdx, and an unknown index falls back to CTE_VALOR_SEGURANCA.
 */
package br.com.talverel.libnaveroad.packToken;

public enum EnumTipoProtecaoSelfRally
    {
    /**
     * Declaration order is the int index used by getIdx and fromIdx, so inserting or reordering
     * constants changes what stored or passed indices mean. Arguments follow the constructor
     * order, not the field order.
     */
    CTE_PROTECAO_ORG_ERRO_INDEFINIDO(false, "", "", false, "Erro Indefinido. Modo Self Rally abortado"),
    CTE_PROTECAO_ORG_ERRO_PANE(false, "", "", false, "Falha interna grave. Modo Self Rally abortado"),

    CTE_PROTECAO_ORG_GPS_SEM_SINAL(false, "GPS Sem Sinal", "Ligue GPS do Android e posicione o equipamento com visada do céu.", false, "A ativacao do modo Self Rally necessita de boa qualidade de sinal de GPS. Por favor aguarde"),
    CTE_PROTECAO_ORG_GPS_PANE(false, "GPS Sem Sinal", "Ligue GPS do Android e posicione o equipamento com visada do céu.", false, "Desculpe, falha GRAVE no dados GPS. Favor fechar o aplicativo, verificar se GPS ligado e executar o aplicativo novamente."),

    CTE_PROTECAO_ORG_GPS_DATA_FALHA_NA_ANALISE(false, "Falha na análise das datas.", "Falha na análise das datas", false, "Falha na análise das datas."),
    CTE_PROTECAO_ORG_GPS_DATA_PROVA_JA_PASSOU(false, "Self Rally já acabou", "Prova já acabou.", false ,"Self Rally já acabou"),
    CTE_PROTECAO_ORG_GPS_DATA_PROVA_COMECAO_NO_FURURO(false, "Self Rally ainda não iniciou", "Prova ainda não começou.", false, "Self Rally ainda não iniciou"),

    CTE_PROTECAO_ORG_GPS_EPE_ALTOx(false, "GPS Sem Sinal", "Ligue GPS do Android e posicione o equipamento com visada do céu.", false, "GPS com baixa qualidade de sinal"),

    CTE_PROTECAO_ORG_NAO_TEM_TOKEN(true, "Arquivo Token de Instalação não encontrado", "Fechar e reabrir o App para solicitar a senha.", false, "Arquivo Token de Instalação não encontrado"),
    CTE_PROTECAO_ORG_TOKEN_DE_OUTRO_DROID(true, "Arquivo de [ Token de Instalação ] não pertence a este Android.", "Apague a Senha atual e solicite nova senha.", false, "Arquivo de [ Token de Instalação ] não pertence a este Android."),

    CTE_PROTECAO_SELF_ARQ_NAO_EH_SELFRALLY(false, "", "", false, "Arquivo aberto não é do tipo Self Rally"),
    /**
     * The only constant whose success flag is true; every other outcome reports isbOk false.
     */
    CTE_PROTECAO_SELF_MODO_FULL_SELF_RALLY_ATIVADO_OK(false, "", "", true, "Modo Self Rally Ok"),

    CTE_PROTECAO_SELF_TOKEN_EXPIRADO(true, "Arquivo de Liberação expirado", "Apague a Senha atual e solicite nova senha.", false, "Arquivo de Liberação expirado"),

    CTE_PROTECAO_SELF_WEBID_ABERTO_DIFERENTE_ID_DO_TOKEN(true, "Prova ID Diferente ( Arquivo Chekin vs Road Book Aberto )", "Abrir a prova correta ou realizar Web Ckeckin.", false, "Prova ID Diferente ( Arquivo Chekin vs Road Book Aberto )"),
    CTE_PROTECAO_SELF_WEBID_ABERTO_DIFERENTE_ID_DO_CHECKINx(true, "Prova ID Diferente ( Prova do Checkin vs Road Book Aberto )", "Abrir a prova correte ou faça o checkin.", false, "Prova ID Diferente ( Prova do Checkin vs Road Book Aberto )"),
    CTE_PROTECAO_SELF_CHECKIN_VAZIO(true, "Checkin ainda não foi realizado.", "Fazer o Checkin.", false, "Checkin ainda não foi realizado."),

    CTE_PROTECAO_SELF_ARQUIVO_TOKEN_PANE(false, "", "", false, "Falha na abertura do [ Token de Instalação ]");

    /**
     * Fallback for fromIdx; its success flag is false, so an unknown index never reads as success.
     */
    public static final EnumTipoProtecaoSelfRally CTE_VALOR_SEGURANCA = EnumTipoProtecaoSelfRally.CTE_PROTECAO_ORG_ERRO_INDEFINIDO;

    private final boolean bOk;
    private final boolean bBotaoChekin;
    private final String strHexaDisplay;
    private final String strDescricao;
    private final String strSolucao;

    /**
     * Parameter order is button flag, description, solution, success flag, then the text stored in
     * strHexaDisplay and read through getStrHexaDisplay_TextoAberto.
     */
    EnumTipoProtecaoSelfRally(boolean bPbBotaoChekin, String bPstrDescricao, String bPstrStrSolucao, boolean bPbOk, String bPstrHexaDisplayTextoAberto)
        {
        bOk = bPbOk;
        bBotaoChekin =bPbBotaoChekin;
        strHexaDisplay = bPstrHexaDisplayTextoAberto;
        strDescricao = bPstrDescricao;
        strSolucao = bPstrStrSolucao;
        }

    public boolean isbOk() { return bOk; }
    public String getStrHexaDisplay_TextoAberto() { return strHexaDisplay; }
    public String getStrDescricao() { return strDescricao; }
    public String getStrSolucao() { return strSolucao; }

    public boolean isbBotaoChekin() { return bBotaoChekin; }

    public int getIdx() { return ordinal(); }
    /**
     * Scans values() linearly for a matching ordinal; for example, fromIdx(11) returns
     * CTE_PROTECAO_SELF_MODO_FULL_SELF_RALLY_ATIVADO_OK, while -1 or 99 returns
     * CTE_PROTECAO_ORG_ERRO_INDEFINIDO.
     */
    public static EnumTipoProtecaoSelfRally fromIdx(int index)
        {
        for (EnumTipoProtecaoSelfRally currentType: values())
            {
            if (currentType.ordinal() == index) return currentType;
            }
        // Reached for any index outside 0 to 16, and callers cannot tell this result apart from a
        // real index 0.
        return CTE_VALOR_SEGURANCA;
        }
    }

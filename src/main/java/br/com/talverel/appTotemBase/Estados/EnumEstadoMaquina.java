package br.com.talverel.appTotemBase.Estados;

/*#############################################
    a maquina de estados que governa o sistema
#############################################*/
public enum  EnumEstadoMaquina
{
    /**
     * Each constant carries a short label, returned by getItemDescricao, for display or logging.
     */
    CTE_INDEFINIDO                        ("INDEF"),
    CTE_ESPERAFUNC_NONE                   ("NONE"), //unica tela sem popup

    /**
     * The comment lines between constants split them into groups; the grouping lives only in those
     * comments, as nothing here compares constants or reads their ordinal.
     */
    CTE_EDITOR_OU_EDI_WAIT                ("EDI_WAIT"),
    CTE_MESSAGE_BOX                       ("MSG_BOX"),

    CTE_EDITOR_HMS                        ("HMS"), //## Hora Minuto Segundos editor SIMPLES, intermediario
    CTE_PONTEIRO_RB_BOTOEIRAx             ("PTR BOTOEIRA"),
    CTE_AFERE_PONTEIRO_RB                 ("AFERE VISUAL"),

    // proximo Grupo
    CTE_RB_MARCACAO                       ("RB_MARCACAO"),
    CTE_CONFIGURACAO                      ("CONFIGURACAO"),

    // proximo Grupo
    CTE_EDITOR_AJUSTE_HORA_CALIB          ("HORA SHOW"),
    CTE_AUTOW_LIST_VIEWx                  ("AUTO W"),
    CTE_ESTATISTICAx                      ("ESTATISTICA"),

    //### Menor que os editores, e maior do que o modo normal
    CTE_EDITOR_SELECIONA_TULIPA      ("SELECIONA TULIPA"),
    CTE_EDITOR_SELECIONA_SIGLA       ("SELECIONA SIGLA"),
    CTE_EDITOR_SELECIONA_CURECAx    ("SELECIONA CURECA"),
    CTE_EDITOR_TULIPA_E_DADOS        ("TULIPA E DADOS"),


    CTE_SELF_DISPLAY_VISIVEL         ("CRIA TELA"),

    CTE_KM_REGRESSIVO                ("KM REGR"),
    CTE_MENU_NAVEGACAO               ("MENU NAVEG"),
    CTE_MENU_ORGANIZADOR             ("MENU ORG"),
    CTE_MENU_AUXILIAR                ("MENU AUX"),
    CTE_MENU_FLUTUANTE               ("MENU FLUTUANTE"),

    CTE_POPUP_AUTO_TESTE             ("AUTO TESTE"),

    //## Define um estado que tipicamente deve ser destruido o Menu assim que as decisões de
    //## continuar, cancelar ou Escape forem acionados.
    CTE_STATE_MENU_ACIONAMENTO_DIRETO_COM_ESC ("MENU COM ESC"),
    CTE_STATE_MENU_ACIONAMENTO_DIRETO_AUTOLAP ("MENU COM AL"),
    CTE_MENU_PERSONALISADO             ("MENU PERSON"),

    CTE_MENU_SELF_DISPLAY        ("MENU SELF");

    private String strItemDescricao;

    EnumEstadoMaquina(String valor_a)
    {
        strItemDescricao = valor_a;
    }

    public String getItemDescricao()
    {
        return strItemDescricao;
    }
}

/*
 * Catalogs numbered functions, each constant holding a numeric ID, a flag, a description and a
 * summary text. Lookups go two ways: fromMenuID matches the stored ID and fromIdx matches the
 * declaration ordinal, and both return CTE_FUNCAO_ID_NONE when nothing matches. IDs fall into
 * ranges (100, the 400s, the 500s, the 50000s) but are declared out of numeric order in places, so
 * ordinal and ID are unrelated; a stored ID survives reordering of the constants while a stored
 * ordinal does not.
 */
package br.com.talverel.appTotemBase.Popups;

public enum EnumFuncaoID {
	/**
	 * Declared first, so it is ordinal 0 as well as the fallback: fromIdx(0) and fromMenuID(999)
	 * return the same constant as any unmatched lookup.
	 */
	CTE_FUNCAO_ID_NONE(									999,		false,		"None",									"None"),
	/**
	 * ID 100 is a real entry, so fromMenuID(100) returns it rather than the fallback.
	 */
	CTE_FUNCAO_ID_SEM_FUNCAO(							100,		false,		"Sem função",								"Sem função"),

	// ---------------  INICIO --------------
	CTE_FUNCAO_ID_ESC	(									400,		false,		"ESC (fecha menu)",						"ESC (fecha menu)"),
	/**
	 * The 400 block has gaps at 406, 424 and 426; fromMenuID(406) therefore yields
	 * CTE_FUNCAO_ID_NONE.
	 */
	CTE_FUNCAO_ID_KM_REGRESSIVO(						401,		false,		"Hodômetro Regressivo",					"Hodômetro Regressivo"),
	CTE_FUNCAO_ID_RELOGIO(								402,		false,		"Hora do Dia (Relógio)",				"Hora do Dia (Relógio)"),
	CTE_FUNCAO_ID_ABRIR_ARQUIVO(						403,		false,		"Abrir Arquivo",						"Abrir Arquivo"),

	CTE_FUNCAO_ID_HORA_LARGADA(   						404,		false,		"Hora de Largada",						"Hora de Largada"),
	CTE_FUNCAO_ID_LARGADA_MANUAL(   					405,		false,		"Largada Manual",						"Largada Manual"),
	CTE_FUNCAO_ID_OUTRAS_FUNCOES(			   			407,		false,		"Outras Funções (lista)",				"Outras Funções (lista)"),
	CTE_FUNCAO_ID_WIFITOTEM(							408,		false,		"WiFi Totem",							"WiFi Totem"),
	CTE_FUNCAO_ID_SHARE_ROADBOOK(						409,		false,		"Compartilhar arquivo Road Book",		"Compartilhar arquivo Road Book"),
	CTE_FUNCAO_ID_AFERE(								410,		false,		"Afere Hodômetro (digita)",				"Afere Hodômetro (digita)"),
	CTE_FUNCAO_ID_MENU_NAVEGACAO(						411,		false,		"Menu Navegação",					"Menu Navegação"),
	CTE_FUNCAO_ID_WFINO( 								412,		false,		"W Fino ( %W )",					"W Fino ( %W )"),
	CTE_FUNCAO_ID_TRECHO( 								413,		false,		"Trecho Disparar",					"Trecho Disparar"),
	CTE_FUNCAO_ID_IR_PARA_REF( 							414,		false,		"Ir Para Referência",					"Ir Para Referência"),
	CTE_FUNCAO_ID_ZERAR_KM_CLICK( 						415,		false,		"Zerar Hodom (click)",					"Zerar Hodom (click)"),

	CTE_FUNCAO_ID_AUTOLAP_CONCLUIR_ABRIR_CONFIRMACAO_SE_PRECISAR		(416,		false,		"Dummy AutoLap",		"Dummy AutoLap"),

	CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx( 					417,		false,		"Onde Estou (botoeira)",			"Onde Estou (botoeira)"),
	CTE_FUNCAO_ID_ESTATISTICA( 							418,		false,		"Estatistica (Infos)",					"Estatistica (Infos)"),
	CTE_FUNCAO_ID_REF_ONDE_ESTOU_VIDRO(				419,		false,		"Onde Estou ( vidro )",					"Onde Estou (vidro)"),
	CTE_FUNCAO_ID_MENU_AUXILIAR( 						420,		false,		"Menu Auxiliar",						"Menu Auxiliar"),

	CTE_FUNCAO_ID_KM_REGRESSIVO_BOT_FIXO		(421,		false,		"Dummy Regr",										"Dummy Regr"),			// <- função dummy, nunca use isso
	CTE_FUNCAO_ID_ESC_BOT_FIXO					(422,		false,		"Dummy ESC FIXO",									"Dummy ESC FIXO"),		// <- função dummy, nunca use isso
	CTE_FUNCAO_ID_APONTADOR_BOT_FIXO		 	(423,		false,		"Dummy AP BO FIXO",									"Dummy AP BO FIXO"),	// <- função dummy, nunca use isso

	CTE_FUNCAO_ID_LAP_COMUMx( 							425,		false,		"LAP Comum",						"LAP Comum"),
	/**
	 * Both texts embed a newline, so they display on two lines.
	 */
	CTE_FUNCAO_ID_MENU_BOTOEIRA_COM_ESC(										427,		false,		"Menu (Estou Aqui)+\n(Km Regressivo)",									"Menu (Estou Aqui)+\n(Km Regressivo)"),
	/**
	 * ID 452 sits between 427 and 430 in declaration order; moving it would shift the ordinal of
	 * every later constant and change what fromIdx returns for those indexes.
	 */
	CTE_FUNCAO_ID_MENU_RESETA_W_MAGICO(											452,		false,		"W Magico - RESET",											"W Magico - RESET"),

	// ----------------  FIM  ----------------------------------

// ---------------- botoeira, fun completas ----------------------------------

	CTE_FUNCAO_ID_INC_HODOM(						430,									true,		"Incrementa Hodom",						"Incrementa Hodom"),
	CTE_FUNCAO_ID_DEC_HODOM(						431,									true,		"Decrementa Hodom",						"Decrementa Hodom"),
	/**
	 * ID 429 is declared after 430 and 431, another place where ordinal order and ID order
	 * disagree.
	 */
	CTE_FUNCAO_ID_MENU_W_MAGICO(				429,									false,		"W Magico",							"W Magico"),

	CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_TIPO_EDI_WAIT_NORMAL			(440,				false,			"AUTO LAP (vidro)",								"AUTO LAP (vidro)"),
	/**
	 * Description and summary differ here: the description breaks onto three lines, the summary
	 * onto two.
	 */
	CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_ABRIR_MENU_FIXO_AUTO_LAP		(441,				false,			"Menu (Auto LAP)+\n(Estou Aqui)+\n(Km Regressivo)",									"Menu (Auto LAP)+(Estou Aqui)+\n(Km Regressivo)"),
	CTE_FUNCAO_ID_MENU_PERSONALIZADO		 (442,				false,		"Menu Personalizado",							"Menu Personalizado"),
	CTE_FUNCAO_ID_CONFIGURACAO_NEW			 ( 443,				false,		"Configuração",									"Configuração"),

	CTE_FUNCAO_ID_FECHAR_APP					( 444,				false,		"Fechar App",									"Fechar App"),
	CTE_FUNCAO_ID_MENU_FLUTUANTE			 ( 445,				false,		"Menu Flutuante",								"Menu Flutuante"),

	CTE_FUNCAO_ID_MENU_INC_REF_DA_VEZ		 ( 446,				false,		"Ref da Vez - Mais",							"Ref da Vez - Mais"),
	CTE_FUNCAO_ID_MENU_DEC_REF_DA_VEZ		 ( 447,				false,		"Ref da Vez - Menos",							"Ref da Vez - Menos"),
	CTE_FUNCAO_ID_LAP_MKMx( 							448,			false,		"LAP MKM (com sugestão)",						"LAP MKM (com sugestão)"),

	CTE_FUNCAO_ID_ZERAR_KM_LONG					( 449,				false,		"Zerar Hodom (aperta e segura)",		"Zerar Hodom (aperta e segura)"),
	CTE_FUNCAO_ID_MARCACAO			 		 	( 450,				false,		"Marcar Road Book",								"Marcar Road Book"),
	CTE_FUNCAO_ID_BATERIA_CONSULTA				( 451,				false,		"Bateria (consultar)",							"Bateria (consultar)"),

	/**
	 * 453 follows 451 directly because 452 is declared in the earlier block.
	 */
	CTE_FUNCAO_ID_AFERE_VISUAL_VIDROx				( 453,			false,		"Afere Visual (vidro)",										"Afere Visual (vidro)"),
	CTE_FUNCAO_ID_AFERE_VISUAL_APONTA_BOTOEIRAx	( 454,				false,		"Afere Visual (botoeira)",									"Afere Visual (botoeira)"),
	CTE_FUNCAO_ID_SOBRE							( 455,				false,		"Sobre este App",									"Sobre este App"),
	CTE_FUNCAO_ID_CRIAR_ALTERAR_LAYOUT			( 456,				false,		"Criar/Alterar Layout Tela",									"Criar/Alterar Layout Tela"),
	CTE_FUNCAO_ID_EXPORTAR_LOG					( 457,				false,		"Exportar Logs Txt",									"Exportar Logs Txt"),
	CTE_FUNCAO_ID_LISTA_TRCS_CONFERENCIA		( 458,				false,		"Lista Trechos (conferência)",									"Lista Trechos (conferência)"),

	CTE_FUNCAO_ID_RESTAURAR_CONFIG_FABRICA		( 459,				false,		"Config. de Fábrica",									"Config. de Fábrica"),
	CTE_FUNCAO_ID_CALIBRAR_DROID_CLOC			( 460,				false,		"Calibrar Relogio do Droid",									"Calibrar Relogio do Droid"),
	CTE_FUNCAO_ID_ROADBOOK_DEMO					( 461,				false,		"Road Book Demo",									"Road Book Demo"),
	CTE_FUNCAO_ID_CENARIO_BASICO				( 462,				false,		"Cenário Simplificado",									"Cenário Simplificado"),
	/**
	 * ID 463 closes the 400 block; the next block starts at 500.
	 */
	CTE_FUNCAO_ID_AUTO_TESTE					( 463,				false,		"Auto Teste (Blue Box)",									"Auto Teste (Blue Box)"),
// ---------------- SELF  ----------------------------------------------------
	CTE_FUNCAO_ID_SELF_GRIDx						( 500,				false,		"Dummy1",											"Dummy1"),
	/**
	 * The 500 block pairs IDs 500 to 506 with DummyN texts as both description and summary.
	 */
	CTE_FUNCAO_ID_SELF_SALVAR_SAIR					( 501,				false,		"Dummy2",											"Dummy2"),
	CTE_FUNCAO_ID_SELF_OCULTAR						( 502,				false,		"Dummy3",									"Dummy3"),
	CTE_FUNCAO_ID_SELF_CAMPOS_INSERIR				( 503,				false,		"Dummy4",									"Dummy4"),
	CTE_FUNCAO_ID_SELF_CAMPOS_ATIVADOS				( 504,				false,		"Dummy5",									"Dummy5"),
	CTE_FUNCAO_ID_SELF_PARA_TRAS					( 505,				false,		"Dummy6",											"Dummy6"),
	CTE_FUNCAO_ID_SELF_PARA_FRENTE					( 506,				false,		"Dummy7",											"Dummy7"),

// ---------------- ORGANIZADOR  ---------------------------------------------

	CTE_FUNCAO_ID_ORG_CRIA_REF						( 50000,			false,		"(org) Cria Referência (REF+)",							"(org) Cria Referência  (REF+)"),
	/**
	 * The 50000 block runs consecutively up to 50019; here the summary, Captura/Cria PC, differs
	 * from the description, so the two getters are not interchangeable.
	 */
	CTE_FUNCAO_ID_ORG_CAPTURA_PC					( 50001,			false,		"(org) Cria PC",										"(org) Captura/Cria PC"),
	CTE_FUNCAO_ID_ORG_MICROFONE_ORG					( 50002,			false,		"(org) Inicia/Finaliza gravação Voz",					"(org) Inicia/Finaliza gravação Voz"),
	CTE_FUNCAO_ID_ORG_TIRAR_FOTO					( 50003,			false,		"(org) Tirar foto",										"(org) Tirar Foto"),
	CTE_FUNCAO_ID_ORG_CAPTURA_PMM					( 50004,			false,		"(org) Cria PMM (Ref+PMM)",								"(org) Cria PMM (Ref+PMM)"),
	CTE_FUNCAO_ID_ORG_ENTRA_MENU_ORG				( 50005,			false,		"Menu Organizador",				"Menu Organizador"),
	CTE_FUNCAO_ID_ORG_ABRIR_ARQUIVO					( 50006,			false,		"Dummy9",										"Dummy9"),
	CTE_FUNCAO_ID_ORG_SALVAR_COMO					( 50007,			false,		"Dummy10",										"Dummy10"),
	CTE_FUNCAO_ID_ORG_CRIA_NOVO_ARQUIVO				( 50008,			false,		"Dummy11",									"Dummy11"),
	CTE_FUNCAO_ID_ORG_LAP_CONFERENCIA				( 50009,			false,		"(org) LAP Conferência",									"(org) LAP Conferência"),
	CTE_FUNCAO_ID_ORG_RECALCULA_PLANILHA			( 50010,			false,		"Dummy12",									"Dummy12"),
	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA			( 50011,			false,		"(org) Editor Completo (ini Edição Tulipa)",									"(org) Editor Completo (ini Edição Tulipa)"),
	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS					( 50012,			false,		"(org) Editor Completo (ini Edição Dados)",									"(org) Editor Completo (ini Edição Dados)"),
	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_CURECA							( 50013,			false,		"(org) Editor Curecas",									"(org) Editor Curecas"),
	CTE_FUNCAO_ID_ORG_ABRIR_SELETOR_TULIPA							( 50014,			false,		"(org) Seletor de Tulipa",									"(org) Seletor de Tulipa"),
	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC						( 50015,			false,		"(org) Editor Média do Trecho",									"(org) Editor Média do Trecho"),
	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR			( 50016,			false,		"(org) Editor Média do Trc Anterior",									"(org) Editor Média do Trc Anterior"),
	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_OBS_SIGLA						( 50017,			false,		"(org) Editor Obs / Sigla",									"(org) Editor Obs / Sigla"),
	CTE_FUNCAO_ID_ORG_ZERA_MEDIA_MEDIDA							( 50018,			false,		"(org) Zerar Média Medida",									"(org) Zerar Média Medida"),
	CTE_FUNCAO_ID_ORG_INICAR_SEQUENCIA_AUTO							( 50019,			false,		"(org) Inicar Sequencia Automatica",									"(org) Inicar Sequencia Automatica"),

	/**
	 * From here the IDs step by 10 up to 50100, so values such as 50020 or 50055 fall back to
	 * CTE_FUNCAO_ID_NONE.
	 */
	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NO_SELETOR_TULIPA	( 50050,			false,		"(org) Editor Completo (ini Seleção Tulipa)",									"(org) Editor Completo (ini Seleção Tulipa)"),

	CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO	( 50060,			false,		"(org) Editor Hodom Conferência ( capturado )",									"(org) Editor Hodom Conferência ( capturado )"),
	CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_DIRETO		( 50070,			false,		"(org) Recaptura Hodom Conferência (direto)",			"(org) Recaptura Hodom Conferência (direto)"),
	CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_COM_CONFIRMACAO	( 50080,			false,		"(org) Recaptura Hodom Conferência (com confirmação)",	"(org) Recaptura Hodom Conferência (com confirmação)"),
	CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_DIRETO			( 50090,			false,		"(org) Apaga Hodom Conferência (direto)",				"(org) Apaga Hodom Conferência (direto)"	),
	CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_COM_CONFIRMACAO		( 50100,			false,		"(org) Apaga Hodom Conferência (com confirmação)",		"(org) Apaga Hodom Conferência (com confirmação)"	);



	public  final static String 			CTE_NOME 						= "EnumTNavFormatacao";

	/**
	 * Returned by fromMenuID and fromIdx whenever no constant matches.
	 */
	public static final EnumFuncaoID		CTE_VALOR_SEGURANCA				= CTE_FUNCAO_ID_NONE;

	/**
	 * Numeric code matched by fromMenuID; all IDs declared above are distinct, so each code
	 * selects at most one constant.
	 */
	private final int iFuncaoID;
	/**
	 * Exposed through isbAceitaRepetenciaMultipla; true only for CTE_FUNCAO_ID_INC_HODOM and
	 * CTE_FUNCAO_ID_DEC_HODOM.
	 */
	private final boolean bAceitaRepetenciaMultipla;
	/**
	 * Description and summary hold identical text for most constants, but several differ in
	 * wording, spacing, case or line breaks.
	 */
	private final String strItemDescricao;
	private final String strItemSummary;
	
	/**
	 * The first argument, named iMenuID, is stored as iFuncaoID, which is why fromMenuID compares
	 * against getiFuncaoID.
	 */
	EnumFuncaoID( int iMenuID, boolean bAceitaRepetenciaMultipla, String strItemDescricao, String strItemSummary  ){
		this.iFuncaoID = iMenuID;
		this.bAceitaRepetenciaMultipla 	= bAceitaRepetenciaMultipla;
		this.strItemDescricao 			= strItemDescricao;
		this.strItemSummary 			= strItemSummary;
	}//construtor

	public boolean isbAceitaRepetenciaMultipla() { return bAceitaRepetenciaMultipla; } 	
	public int getiFuncaoID() { return iFuncaoID; } 
	
	/**
	 * Linear scan over values() in declaration order, returning the constant whose ID equals the
	 * input; fromMenuID(449) gives CTE_FUNCAO_ID_ZERAR_KM_LONG and fromMenuID(0) gives
	 * CTE_FUNCAO_ID_NONE. A caller cannot tell an input of 999 from an unmatched one, since both
	 * return the fallback.
	 */
	public static EnumFuncaoID fromMenuID( int iMenuIDInput ) {
		for( EnumFuncaoID valor :  EnumFuncaoID.values() ) {
			if( valor.getiFuncaoID() == iMenuIDInput ) {
				return valor;
			}//if
		}//for
		return CTE_VALOR_SEGURANCA;
	}//fromMenuID
	
	/**
	 * Behaves like values()[iIdxInput] for indexes from 0 to the constant count minus one, but
	 * returns CTE_FUNCAO_ID_NONE instead of throwing for negative or too-large indexes, e.g.
	 * fromIdx(-1). Because it uses ordinals, inserting or reordering constants changes which
	 * constant an index selects.
	 */
	public static EnumFuncaoID fromIdx( int iIdxInput ) {
		for( EnumFuncaoID valor :  EnumFuncaoID.values() ) {
			if( valor.ordinal() == iIdxInput ) {
				return valor;
			}//if
		}//for
		return CTE_VALOR_SEGURANCA;
	}//fromIdx


	/**
	 * Returns the description text, which can contain embedded newlines, as in
	 * CTE_FUNCAO_ID_MENU_BOTOEIRA_COM_ESC.
	 */
	public String getStrItemDescricao() { return strItemDescricao; }
	/**
	 * Returns the summary text; it need not equal the description, e.g. for
	 * CTE_FUNCAO_ID_ORG_CAPTURA_PC.
	 */
	public String getStrItemSummary() { return strItemSummary; }
}//enum

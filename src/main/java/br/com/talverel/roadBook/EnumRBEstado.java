package br.com.talverel.roadBook;

 public enum EnumRBEstado {
	    /**
	     * The first flag is bTemBotaoAfere and the second is bTemBotaoEstouAqui. No state has both
	     * set.
	     */
	    NAVEGACAO							( false , false) // estou percorrendo o rally normal
	    ,REF_PONTEIRO_BOTOEIRA				( false , true) // apertei o botao de afere, agora estou pondo a referencia e aferindo no tempo certo
	    ,REF_ONDE_ESTOU						( false , true) // estou em estado de calculo da media para o estou aqui, calibrando velocidade etc ( gera log apenas apos calibrar )
	    ,AFERIR_PONTEIRO_BOTOEIRA			( true , false) // estou aferindo apenas
	    ,AFERIR_BOTOES_TODAS_REFS			( true , false) // esta aferindo auto todas ref.
	    ,MARCACAO_SELECAO_VOZ				( false , false) // se solicitou marcar por voz.
	    ,MOVE_MANUAL						( false , false) // movimento manual
	    ;
	    
	    private final boolean bTemBotaoAfere;
	    private final boolean bTemBotaoEstouAqui;
	    
		EnumRBEstado( boolean bTemBotaoAfere, boolean bTemBotaoEstouAqui ) {
			this.bTemBotaoAfere = bTemBotaoAfere;
			this.bTemBotaoEstouAqui = bTemBotaoEstouAqui;
		}
		
		public boolean isbTemBotaoAfere() {
			return this.bTemBotaoAfere;
		}
		
		public boolean isbTemBotaoEstouAqui() {
			return this.bTemBotaoEstouAqui;
		}
	}

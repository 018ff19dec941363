/*
 * Names time display styles as plain constants with no fields or methods; reordering them changes
 * each ordinal().
 */
package br.com.talverel.packFormatacoes;

public enum EnumHMSC {
	opHMSC,
	opHMSC_SEM_PONTUACAO,
	opHMS_Arred,
	opHMS,
	opHMS_REGRESSIVO_Arred,
	opMSC,
	opMSC_LetraM,
	opMS_Arred,
	opHhMM,

	opTNav_Segundo_SemSinal,
	opTNav_Decimo_SemSinal,
	opTNav_Segundo_SemSinal_OTIMIZADO,
	opTNav_Decimo_SemSinal_OTIMIZADO,
	opHMSD,
	opHr_Min_SegTexto,

	opHMSC_SINAL_VARIAVEL,
	opHMSC_EM_SEGUNDOS_HUMA_CASA,
	opMSD

	}

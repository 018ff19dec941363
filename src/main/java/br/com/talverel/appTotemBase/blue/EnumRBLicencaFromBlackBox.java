package br.com.talverel.appTotemBase.blue;

public enum EnumRBLicencaFromBlackBox
{
	/**
	 * Default when no answer to the flag was received.
	 */
	CTE_RB_LICENCA_FROM_BLACKBOX_NONE_INDEFINIDA,// Talves por DEFAULT (Caso a BlackBox nao responda A FLAG (ou a resposta se perca na conexao)
	CTE_RB_LICENCA_FROM_BLACKBOX_NEGADA,// Confirmado NEGADO
	CTE_RB_LICENCA_FROM_BLACKBOX_OK_LIBERADO// Liberado
}

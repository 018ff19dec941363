/*
 * Download state of each listed file. The adapter picks the row colour and status icon from it and
 * hides the icon for DOWN_INDEFINIDO.
 */
package br.com.talverel.wifitotem;

public enum EnumStatusDownload
	{
	DOWN_INDEFINIDO,
	DOWN_OK,					// Verde
	DOWN_EM_EXECUCAO,		// Amarelo
	DOWN_FALHA				// Vermelho
	}

/*
 * Options read by PopupFileSelect: start folder, folder selection, extension filter, forced
 * copying into Totem.
 */
package br.com.talverel.appTotemBase.PopupFileDialog;

public class TRegDialogFileSelect
{

		
	public boolean bCanSelectDir;
	public int     iSelectionMode;
	public String  strStartPath;
	public String[] vetFormatFilter;
	public boolean bForcaCopiarArquivoParaPastaTotem = false; 
	
}//TRegDialogFileSelect

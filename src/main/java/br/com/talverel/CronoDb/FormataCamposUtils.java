/*
 * Maps a record-type code to screen text, spreadsheet text, a legend label and two editor flags.
 * Every method uses the same codes, labelled in the legend as VAZIO, VELOCIDADE, DESLOCAMENTO,
 * NEUTRO, AFER and A DEFINIR for -1 to 4. Any other code is shown as ERRO= followed by the code,
 * so 7 gives "ERRO=7".
 */
package br.com.talverel.CronoDb;

import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class FormataCamposUtils 
{
	
	public static String FormataVel_Tdl_Tnt_NovaUnidade(int nTipoReg,int iVelocidadeMetadeCicloVolante, int iTempoDesloNeutroMilissegundo)
	{   
		String strValor;
		switch (nTipoReg)
		{
		case -1: strValor="VAZIO";
		         break;
		case 0: strValor="v" + FormatacoesUtils.IntVelToStr1Casa(iVelocidadeMetadeCicloVolante);
		        break;
		// On screen, types 1 and 2 share the same time format; only the spreadsheet form tells
		// them apart.
		case 1: strValor=FormataNavTotem.strHMS_Arred(iTempoDesloNeutroMilissegundo); // tdl
		        break;
		case 2: strValor=FormataNavTotem.strHMS_Arred(iTempoDesloNeutroMilissegundo); // tnt
	            break;
		case 3: strValor="AFERICAO";
                break;
		case 4: strValor="A DEFINIR";
                break;
		default: strValor="ERRO=" + nTipoReg;
		         break;
		}
		return(strValor);
	}
	
	/**
	 * Differs from the screen version in two ways: code -1 gives an empty cell instead of VAZIO,
	 * and the times of types 1 and 2 are prefixed with D and N so the two types stay
	 * distinguishable.
	 */
	public static String FormataVel_Tdl_Tnt_Para_Planilha(int nTipoReg,int iVelocidadeMetadeCicloVolante, int iTempoDesloNeutroMilissegundo)
	{
		String strValor;
		
		switch (nTipoReg)
		{
		case -1: strValor="";
		         break;
		case 0: strValor="v" + FormatacoesUtils.IntVelToStr1Casa(iVelocidadeMetadeCicloVolante);
				break;
		case 1: strValor="D" + FormataNavTotem.strHMS_Arred(iTempoDesloNeutroMilissegundo); // tdl
				break;
		case 2: strValor="N" + FormataNavTotem.strHMS_Arred(iTempoDesloNeutroMilissegundo); // tnt
				break;
		case 3: strValor="AFERICAO";
				break;
		case 4: strValor="A DEFINIR";
			    break;
		default: strValor="ERRO=" + nTipoReg;
				break;
		}
		return(strValor);
	}
	
	public static String FormataLegendaTipoTrc(int nTipoReg)
	{
		String strValor;

		switch (nTipoReg)
		{
		case -1: strValor="VAZIO";
		         break;
		case 0: strValor="VELOCIDADE";
		        break;
		case 1: strValor="DESLOCAMENTO";
		        break;
		case 2: strValor="NEUTRO";
	            break;
		case 3: strValor="AFER";
                break;
		case 4: strValor="A DEFINIR";
                break;
		default: strValor="ERRO=" + nTipoReg;
		         break;
		}
		return(strValor);
	} 
	
	/**
	 * True only when the value that the type edits is still zero: type 0 checks the velocity, and
	 * types 1 and 2 check the time. For example, type 1 with 0 ms gives true and with 1500 ms
	 * gives false; every other code gives false.
	 */
	public static boolean AbreEditorImediato( int nTipoReg,int iVelocidadeMetadeCicloVolante, int iTempoDesloNeutroMilissegundo )
	{
		boolean bRetorno;
		
		switch (nTipoReg)
		{
		case -1: bRetorno=false;
		         break;
		case 0: bRetorno=((iVelocidadeMetadeCicloVolante==0)?true:false);
		        break;
		case 1: bRetorno=((iTempoDesloNeutroMilissegundo==0)?true:false);
		        break;
		case 2: bRetorno=((iTempoDesloNeutroMilissegundo==0)?true:false);
	            break;
		case 3: bRetorno=false;
                break;
		case 4: bRetorno=false;
			    break;
		default: bRetorno=false;
		         break;
		}
		return(bRetorno);
	}
	
	/**
	 * Type 4 shows the editor even though AbreEditorImediato never opens it for that type; types
	 * -1, 3 and unknown codes hide it.
	 */
	public static boolean EditorVisivel( int nTipoReg )
	{
		boolean bRetorno;
		
		switch (nTipoReg)
		{
		case -1: bRetorno=false;
		         break;
		case 0: bRetorno=true;
		        break;
		case 1: bRetorno=true;
                break;
		case 2: bRetorno=true;
	            break;
		case 3: bRetorno=false;
		        break;
		case 4: bRetorno=true;
                break;
		default: bRetorno=false;
		          break;
		}
		return(bRetorno);
	}
	
}

/*
 * Holds one alarm record in public fields: id, time in milliseconds, user text, reset causes
 * starting at their INDEFINIDO values, and a voltage and debug byte starting at -1. ToStringTotem
 * shows only the id and user text, for example "ID Alarme=3 / texto".
 */
package br.com.talverel.CronoDb;

import br.com.talverel.libBlue.EnumBlackBoxResetCPU;
import br.com.talverel.libBlue.EnumBlackBoxResetModuloBlue;

public class TRegAlarme 
{
	public  int     iIdAlarme    ;
	public  long    iIdBanco_Somente_RAM;
	public  long    lAlarme_DATE_TIME_MS;
	public  String  strUserText           ;
	public  String  strDescricao_Somente_RAM;

	public EnumBlackBoxResetCPU opBlackBoxResetCPU     = EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_INDEFINIDO        ;
	public EnumBlackBoxResetModuloBlue opBlackBoxResetModuloBlue= EnumBlackBoxResetModuloBlue.CTE_RESET_MODULO_BLUE_INDEFINIDOx;
	public int      iBlueVolt1Casa = -1    ;    // tensão com uma casa decimal
	public byte     byDebugCpu = -1        ;
	
	public String ToStringTotem()
	{
		return "ID Alarme=" + iIdAlarme + " / " + strUserText;		
	}
	
} //

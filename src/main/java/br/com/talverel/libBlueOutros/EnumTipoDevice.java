package br.com.talverel.libBlueOutros;

/**
 * Kind of Bluetooth peer a connection deals with.
 */
public enum EnumTipoDevice 
{
	//=== Tipo de dispositivo bluetooth 
	opTipoDeviceBlue_ANDROID   ,	//== Quando trata das conexoes android com android   
	opTipoDeviceBlue_EVOLINK   ,	//=== quando o dispositivo e um evo link 
	opTipoDeviceBlue_PRINTER	//=== Tipo de dispositivo impressora bluetooth 
	
}

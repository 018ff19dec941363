/*
 * Holds the on-screen labels for each operating mode, one CONFIG and one POPUP variant per mode,
 * in three commented blocks. Every label except the debug pair has a newline that splits it into
 * two lines.
 */
package br.com.talverel.appTotemBase.constante;

public class StrModo 
{
	// Bloco1
	public static String CTE_POPUP_HODOMDIGITAL_GPS = "Hodômetro Digital\nGPS";
	/**
	 * Identical to the popup text; every pair in this block repeats the same label for both
	 * variants.
	 */
	public static String CTE_CONFIG_HODOMDIGITAL_GPS = "Hodômetro Digital\nGPS";
	public static String CTE_POPUP_HODOMDIGITAL_SENSOR = "Hodômetro Digital\nSensor Blue";
	public static String CTE_CONFIG_HODOMDIGITAL_SENSOR = "Hodômetro Digital\nSensor Blue";
				
	public static String CTE_POPUP_NAVEGADOR_GPS = "Navegador (estilo EVO)\nGPS";
	public static String CTE_CONFIG_NAVEGADOR_GPS = "Navegador (estilo EVO)\nGPS";

	public static String CTE_CONFIG_NAVEGADOR_SENSOR = "Navegador (estilo EVO)\nSensor Blue";
	public static String	 CTE_POPUP_NAVEGADOR_SENSOR = "Navegador (estilo EVO)\nSensor Blue";

	public static String CTE_CONFIG_NAVEGADOR_SENSOR_ROAD_BOOK = "Navegador+Road Book\nSensor Blue";
	public static String     CTE_POPUP_NAVEGADOR_SENSOR_ROAD_BOOK = "Navegador+Road Book\nSensor Blue";

	public static String CTE_CONFIG_NAVEG_GPS_ROAD_BOOK = "Navegador+Road Book\nGPS";
	public static String     CTE_POPUP_NAVEG_GPS_ROAD_BOOK = "Navegador+Road Book\nGPS";
	// Bloco2
	public static String CTE_CONFIG_COMPARADO_ROAD_BOOK = "Navegação Comparada\nRoad Book";
	public static String     CTE_POPUP_COMPARADO_ROAD_BOOK = "Navegação Comparada\nRoad Book";

	/**
	 * Here the config text adds detail after the newline that the shorter popup text leaves out,
	 * as in the next pair too.
	 */
	public static String CTE_CONFIG_COMPARADO_HODOM_ORIGINAL = "Navegação Comparada\nHodômetro Original do veículo";
	public static String     CTE_POPUP_COMPARADO_HODOM_ORIGINAL = "Navegação Comparada\nHodômetro Original";

	public static String CTE_CONFIG_COMPARADO_HODOM_AFERIVEL = "Navegação Comparada\nHodômetro Aferível (Trip Totem)";
	public static String     CTE_POPUP_COMPARADO_HODOM_AFERIVEL = "Navegação Comparada\nHodômetro Aferível";
	// Bloco3
	public static String CTE_CONFIG_ROADBOOK_FROM_COLOSSO_EVO = "Droid Piloto+Road Book\nConectado a Colosso Evo";
	/**
	 * In this block the second lines differ: config says what the device is connected to, popup
	 * says where it receives from.
	 */
	public static String     CTE_POPUP_ROADBOOK_FROM_COLOSSO_EVO = "Droid Piloto+Road Book\nRx do Colosso Evo";
	
	public static String CTE_CONFIG_KIT_PILOTO = "Droid Piloto (kit piloto)\nConectado à outro Android";
	public static String     CTE_POPUP_KIT_PILOTO = "Droid Piloto (só números)\nRx de outro Android";
	
	public static String CTE_CONFIG_DROID_PILOTO_ROAD_BOOK = "Droid Piloto+Road Book\nConectado a outro Android";
	public static String     CTE_POPUP_DROID_PILOTO_ROAD_BOOK = "Droid Piloto+Road Book\nRx de outro Android";
	
	/**
	 * Unlike every other label this pair has no newline, and only the config text ends with a
	 * space.
	 */
	public static String CTE_CONFIG_DEBUG_GPS = "TESTE HODOM GPS ";
	public static String     CTE_POPUP_DEBUG_GPS = "TESTE HODOM GPS";
}

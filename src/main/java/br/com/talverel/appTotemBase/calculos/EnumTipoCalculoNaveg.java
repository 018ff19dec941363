package br.com.talverel.appTotemBase.calculos;

/**
 * The navigation calculation mode selects SensorBlue hardware or DroidPiloto input.
 */
public enum EnumTipoCalculoNaveg {
	
    CTE_CALC_TIPO_SENSOR_BLUE, // Navegacao COM microcontrolador (SensorBlue)
     
    // Navegacao SEM microcontrolador, usando o DroidPiloto
    CTE_CALC_TIPO_DROID_PILOTO_RX_HODOM_VEL_HORACENT_LARGADA_OU_DALLAS_DO_SB
                
}

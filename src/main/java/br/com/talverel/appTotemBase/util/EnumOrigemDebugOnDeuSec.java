/*
 * Plain enum of two origin tags with no fields or methods.
 */
package br.com.talverel.appTotemBase.util;

public enum EnumOrigemDebugOnDeuSec {

    CTE_ORIGEM_DEUSEC_TIMER_DROID_INTERNO,
    CTE_ORIGEM_DEUSEC_RX_RELOGIO_BLUEBOX_HPC,

}

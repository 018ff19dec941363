package br.com.talverel.libnaveroad.packToken;

/**
 * Where a date period lies relative to the current moment.
 */
public enum EnumDatePeriodTimelineStatus
    {
    CTE_TIMELINE_INDEFINIDO,
    CTE_TIMELINE_PERIODO_JAFOI_PASSADO,   // Periodo passado
    CTE_TIMELINE_PERIODO_ATIVO,           // Status atual, periodo ATIVO
    CTE_TIMELINE_PERIODO_SERAH_FUTURO,    // Periodo Futuro, ainda não acontece
    /**
     * Used when the period's end comes before its start, so no timeline position is reported.
     */
    CTE_TIMELINE_ERRO_FIM_MENOR_QUE_INICIO
    }

/*
 * Holds one event's reply data in public fields: a return code, the event name, and four periods
 * (tracking, event, registration, work). Each period has a start and end in milliseconds and a
 * timeline status. The same bounds are also kept as text, along with organiser and timekeeper
 * contacts. Callers fill and read the fields directly, and the only logic is a short log string.
 */
package br.com.talverel.packSelfRally;

import br.com.talverel.libnaveroad.packToken.EnumDatePeriodTimelineStatus;

public class TRegQueroDadosDaProvaReturn
{
    /**
     * The return code and every status start at their undefined constants, and the name starts at
     * "indefinido", so a field never filled can be told apart from a real value. The millisecond
     * bounds have no such marker and stay 0.
     */
    public EnumHttpReturn					opRetCode							= EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;
    public String							strNomeProva						= "indefinido";		// Espaço para pegar o nome da prova desse device

    public long								lPeriodoRastreamento_StartDateMS;										// inteiros de tempo em MS
    public long								lPeriodoRastreamento_EndDateMS;
    public EnumDatePeriodTimelineStatus		opDatePeriodTimelineStatus_Rastreamento				= EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;
    public long								lPeriodoProva_StartDateMS;
    public long								lPeriodoProva_EndDateMS;
    public EnumDatePeriodTimelineStatus		opDatePeriodTimelineStatus_Prova					= EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;
    public long								lPeriodoInscricao_StartDateMS;
    public long								lPeriodoInscricao_EndDateMS;
    public EnumDatePeriodTimelineStatus		opDatePeriodTimelineStatus_Inscricao				= EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;
    public long								lPeriodoTrabalho_StartDateMS;
    public long								lPeriodoTrabalho_EndDateMS;
    public EnumDatePeriodTimelineStatus		opDatePeriodTimelineStatus_Trabalho					= EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;

    // Periodos em texto
    public String							strPeriodoInscricao_StartDateMS						= "";
    public String							strPeriodoInscricao_EndDateMS						= "";
    public String							strPeriodoProva_StartDateMS							= "";
    public String							strPeriodoProva_EndDateMS							= "";
    public String							strPeriodoTrabalho_StartDateMS						= "";
    public String							strPeriodoTrabalho_EndDateMS						= "";
    public String							strPeriodoRastreamento_StartDateMS					= "";
    public String							strPeriodoRastreamento_EndDateMS					= "";

    // Dados do organizador
    public String							strOrganizadorNome									= "";
    public String							strOrganizadorFone									= "";
    public String							strOrganizadorEmail									= "";

    // Dados do cronometrista
    public String							strCronometristaNome								= "";
    public String							strCronometristaFone								= "";
    public String							strCronometristaEmail								= "";

    public TRegQueroDadosDaProvaReturn()
    {
    }

    /**
     * The log string holds only the return code, the event name and the tracking start time; the
     * other periods, their text forms and the contacts are not included.
     */
    public String toStringTotem()
    {
        return "opRetCode=(" + opRetCode + ")" +
                " strNomeProva=(" + strNomeProva + ")" +
                " lPeriodoRastreamento_StartDateMS=(" + lPeriodoRastreamento_StartDateMS  + ")" +
                " lPeriodoRastreamento_StartDateMS=(" + lPeriodoRastreamento_StartDateMS  + ")"
                ;
    }

}

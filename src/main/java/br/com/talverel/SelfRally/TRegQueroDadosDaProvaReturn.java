/*
 * Holds the reply to a request for event data: a result code, the event name, four timeline
 * statuses and the start and end of four periods (Rastreamento, Prova, Inscricao and Trabalho),
 * plus organizer and timekeeper contact strings. Each period bound exists both as a long and as a
 * string, and the two forms are separate fields.
 */
package br.com.talverel.SelfRally;

import br.com.talverel.libnaveroad.packToken.EnumDatePeriodTimelineStatus;

public class TRegQueroDadosDaProvaReturn
{

    public  EnumHttpReturn      opRetCode = EnumHttpReturn.CTE_RETURN_TOTEM_INDEFINIDO;

    public String               strNomeProva = "indefinido";

    /**
     * The long bounds have no initializer, so they read 0 until set, which is also the
     * epoch-millisecond value of the epoch itself.
     */
    public long                 lPeriodoRastreamento_StartDateMS;
    public long                 lPeriodoRastreamento_EndDateMS;

    /**
     * Each timeline status starts at CTE_TIMELINE_INDEFINIDO, so a status that is never assigned
     * reads as undetermined rather than null.
     */
    public EnumDatePeriodTimelineStatus     opDatePeriodTimelineStatus_Rastreamento = EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;

    public EnumDatePeriodTimelineStatus     opDatePeriodTimelineStatus_Prova = EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;

    public EnumDatePeriodTimelineStatus     opDatePeriodTimelineStatus_Inscricao = EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;

    public EnumDatePeriodTimelineStatus     opDatePeriodTimelineStatus_Trabalho = EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO;



    /**
     * Nothing in this class derives a string bound from its long twin or the reverse, so whoever
     * fills the reply must set both forms for them to agree.
     */
    public String               strPeriodoInscricao_StartDateMS = "";
    public String               strPeriodoInscricao_EndDateMS   = "";

    public long                 lPeriodoInscricao_StartDateMS;
    public long                 lPeriodoInscricao_EndDateMS;

    public String               strPeriodoProva_StartDateMS = "";
    public String               strPeriodoProva_EndDateMS   = "";

    public long                 lPeriodoProva_StartDateMS;
    public long                 lPeriodoProva_EndDateMS;

    public String               strPeriodoTrabalho_StartDateMS = "";
    public String               strPeriodoTrabalho_EndDateMS   = "";

    public long                 lPeriodoTrabalho_StartDateMS;
    public long                 lPeriodoTrabalho_EndDateMS;

    public String               strPeriodoRastreamento_StartDateMS = "";
    public String               strPeriodoRastreamento_EndDateMS   = "";

    /**
     * Contact strings start empty, not null, so they can be shown or concatenated as they are if
     * left unset.
     */
    public String               strOrganizadorNome = "";
    public String               strOrganizadorFone = "";
    public String               strOrganizadorEmail  = "";

    public String               strCronometristaNome = "";
    public String               strCronometristaFone = "";
    public String               strCronometristaEmail  = "";


    /**
     * The log line holds only the result code, the event name and
     * lPeriodoRastreamento_StartDateMS; the statuses, other periods and contacts are left out.
     */
    public String toStringTotem()
    {
        return "opRetCode=(" + this.opRetCode
                + ") strNomeProva=(" + this.strNomeProva
                + ") lPeriodoRastreamento_StartDateMS=(" + this.lPeriodoRastreamento_StartDateMS
                + ") lPeriodoRastreamento_StartDateMS=(" + this.lPeriodoRastreamento_StartDateMS
                + ")";
    }

}

/*
 * Turns an event period and a check-in instant, all in epoch milliseconds, into a status, and
 * turns that status into a Portuguese sentence with the relevant formatted dates.
 * getOpDatePeriodTimelineStatus computes the status, which getStrProvaTimeLineTextoFriendly then
 * takes along with the same start and end values.
 */
package br.com.talverel.libnaveroad.packToken;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;

/**
 *	Esta classe NÃO depende da biblioteca GoogleMaps
 */
public class  TokenDateUtils
{
/**
 * Only the dates that make sense for each status are formatted; the undefined and wrong-order
 * statuses share one message that includes the status name.
 */
public static String getStrProvaTimeLineTextoFriendly(	EnumDatePeriodTimelineStatus opStatus,
														  								long m1NovoInicio,
																long m1NovoFim
															)
{


String strTexto;

switch ( opStatus )
	{
	case CTE_TIMELINE_INDEFINIDO:
	case CTE_TIMELINE_ERRO_FIM_MENOR_QUE_INICIO:
		strTexto = "DataHora Timeline Erro="+opStatus;
		break;
	case CTE_TIMELINE_PERIODO_SERAH_FUTURO:
		strTexto = "será aberto para Checkin a partir de "+
							FormatCalendar.CalendarMiliToStr( m1NovoInicio, EnumCalFormat.opCAL_DataHMS );		
		break;
	case CTE_TIMELINE_PERIODO_JAFOI_PASSADO:
		strTexto = "foi finalizado em "+
				FormatCalendar.CalendarMiliToStr( m1NovoFim,EnumCalFormat.opCAL_DataHMS)+
				"\nFica o convite para consultar outros eventos em www.eventos.example";
		break;
	case CTE_TIMELINE_PERIODO_ATIVO:	
		strTexto = "está ativo ( de "+
				FormatCalendar.CalendarMiliToStr( m1NovoInicio, EnumCalFormat.opCAL_DataHMS) +" até "+
				FormatCalendar.CalendarMiliToStr( m1NovoFim, EnumCalFormat.opCAL_DataHMS)+")";
		break;
	default:
		strTexto = "DataHora Timeline Erro";
		break;
	}


return strTexto;

}	
	

//	Conta de zero em milisegundos
public static EnumDatePeriodTimelineStatus getOpDatePeriodTimelineStatus(	String strNomedoAtributo,
																															long m1NovoCheckIn,
																															long m1NovoInicio,
																															long m1NovoFim
																															)
{

	// Zero for start or end means "not set" and gives the undefined status before any comparison.
	Long lNovoInicio = m1NovoInicio;
	Long lNovoFim = m1NovoFim;
		
	
	if ( ( lNovoInicio==0 ) || (lNovoFim==0) )
		return EnumDatePeriodTimelineStatus.CTE_TIMELINE_INDEFINIDO; 
	
	// An empty or reversed period (start equal to or after end) is an error.
	if ( 	lNovoInicio	 >= lNovoFim )
		return EnumDatePeriodTimelineStatus.CTE_TIMELINE_ERRO_FIM_MENOR_QUE_INICIO; 
		
	// Both bounds are inclusive. Example: start 1000, end 2000; check-in 999 is future, 1000 and
	// 2000 are active, 2001 is past.
	if ( lNovoInicio > m1NovoCheckIn )
		return EnumDatePeriodTimelineStatus.CTE_TIMELINE_PERIODO_SERAH_FUTURO;
	else
		if ( m1NovoCheckIn > lNovoFim  )
			return	EnumDatePeriodTimelineStatus.CTE_TIMELINE_PERIODO_JAFOI_PASSADO ;
		else
			return	EnumDatePeriodTimelineStatus.CTE_TIMELINE_PERIODO_ATIVO  ;
		
}		
	
}

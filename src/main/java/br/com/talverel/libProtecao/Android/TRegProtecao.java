/*
 * Decides whether the device clock can be trusted against three stored dates: the binary's date,
 * an expiration date and the last-use date. Each setter clones its input, drops the time of day
 * and reruns VerificaDatas. VerificaDatas runs its checks in a fixed order and reports the first
 * failure through the listener. When all checks pass it reports NoneOK. It also asks the listener
 * to save today as the last use, or reports that the clock went back, but only when the check
 * follows setting the last-use date.
 */
package br.com.talverel.libProtecao.Android;

import android.content.Context;

import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packUtilsTotem.CalendarUtilTotem;

import java.util.Calendar;

public class TRegProtecao
{
    /**
     * Must not be null: every verification calls it without a check.
     */
    private OnRegProtecaoAndroid listenerExterno = null;
    private int iDiasParaApodrecer;
    private Calendar calDataExpiracaoPodridao = null;

    private Calendar calDataGPS = null;
    private Calendar calDataArqBin = null;
    private Calendar calDataUltimoUso = null;
    
    /**
     * Reference instant; CalDateValido rejects any date earlier than it.
     */
    private Calendar cal_Hum_Jun_2014 = null;
    
    @SuppressWarnings("unused")
    private Context mContext;

    public TRegProtecao(Context mContext, OnRegProtecaoAndroid listenerExterno)
    {

	this.listenerExterno = listenerExterno;
	this.mContext = mContext;

	// marco zero de tempo: datas anteriores a esta sao invalidas
	cal_Hum_Jun_2014 = Calendar.getInstance();
	cal_Hum_Jun_2014.set(2014, 5, 1, 0, 0, 0);

    }

    public void SetaDataBin_ConfereSeOkx(Calendar calDataBin)
    {
	// Cloning keeps the caller's Calendar unchanged when the time is zeroed.
	this.calDataArqBin = (Calendar) calDataBin.clone();
	CalendarUtilTotem.ZeraTime(this.calDataArqBin);

	VerificaDatas(EnumMotivoVerificaData.CTE_MOTIVO_VERIFICA_DATA_OUTRO);
    }

    public void SetaDataUltimoUso_ConfereSeOk(Calendar _calDataUltimoUso)
    {
	calDataUltimoUso = (Calendar) _calDataUltimoUso.clone();
	CalendarUtilTotem.ZeraTime(calDataUltimoUso);

	// Only this setter passes the last-use reason, so only it can trigger the save or clock-back
	// callbacks.
	VerificaDatas(EnumMotivoVerificaData.CTE_MOTIVO_VERIFICA_DATA_SETADO_ULTIMO_USO);
    }

    public void SetaDataExpiracaoPodridao_ConfereSeOk(Calendar calDataExpiracao_Caseira)
    {

	this.calDataExpiracaoPodridao = (Calendar) calDataExpiracao_Caseira.clone();
	CalendarUtilTotem.ZeraTime(calDataExpiracaoPodridao);

	VerificaDatas(EnumMotivoVerificaData.CTE_MOTIVO_VERIFICA_DATA_OUTRO);

    }

    /**
     * Counts days from today to the expiration date, both at midnight, for getiDiasParaApodrecer.
     */
    private void AtualizaDiasParaApodrecer()
    {
	Calendar calAgora_Totem = Calendar.getInstance();
	CalendarUtilTotem.ZeraTime(calAgora_Totem);

	CalendarUtilTotem.ZeraTime(calDataExpiracaoPodridao);
	iDiasParaApodrecer = CalendarUtilTotem.getDaysDifference(calAgora_Totem, calDataExpiracaoPodridao);

    }

    /**
     * 
     * @param Indata
     * @return true se data valida. evento safe se calendar passado for null
     */
    public boolean CalDateValido(@SuppressWarnings("unused") String strNomeData, Calendar Indata)
    {
	// A null date, a date before the reference instant, or a failing comparison all count as
	// invalid; the name argument is ignored.
	if (Indata == null)
	    return false;

	boolean bDataValida = true;

	try
	{
	    if (Indata.compareTo(cal_Hum_Jun_2014) < 0)
	    {
		bDataValida = false;
	    }
	}
	catch (Exception XXX)
	{
	    bDataValida = false;
	}

	return bDataValida;
    }

    public void ForcaVerificacao()
    {
	VerificaDatas(EnumMotivoVerificaData.CTE_MOTIVO_VERIFICA_DATA_OUTRO);
    }

    private void VerificaDatas(EnumMotivoVerificaData motivoVerificaData)
    {
	Calendar calAgora = Calendar.getInstance();
	CalendarUtilTotem.ZeraTime(calAgora);

	// Runs before any check so the day count is current even when a check returns early.
	AtualizaDiasParaApodrecer();

	// sem datas validas?
	if (!CalDateValido("calDataGPS", calDataGPS) && !CalDateValido("calDataArqBin", calDataArqBin)
		&& !CalDateValido("calDataExpiracao", calDataExpiracaoPodridao)
		&& !CalDateValido("calDataUltimoUso", calDataUltimoUso))
	{
	    // sem datas
	     listenerExterno.onAviso(EnumErroProtecaoAndroid.opErroProtAndroid_TodasDatasInvalidas);
	    return;
	}

	// Data do bin blocada?
	else if (CalDateValido("calDataArqBin", calDataArqBin) && calAgora.compareTo(calDataArqBin) < 0)
	{
	     listenerExterno.onAviso(EnumErroProtecaoAndroid.opErroProtAndroid_DataOS_Menor_DataArqBin);
	    return;
	}

	// Data de expiracao blocada?
	else if (CalDateValido("calDataExpiracao", calDataExpiracaoPodridao)
		&& calDataExpiracaoPodridao.compareTo(calAgora) < 0)
	{
	    // APODRECIDO! BLOCADO
	    listenerExterno.onAviso(EnumErroProtecaoAndroid.opErroProtAndroid_DataExpiracaoPodridao_Menor_DataOS);
	     return;
	}

	else if (CalDateValido("calDataUltimoUso", calDataUltimoUso))
	{
	    String strLog = "now=" + (FormatCalendar.CalendarToStr(calAgora, EnumCalFormat.opCAL_DataHMS)) + "ultimo uso="
		    + (FormatCalendar.CalendarToStr(calDataUltimoUso, EnumCalFormat.opCAL_DataHMS));
	    
	    // For example, last use on day 9 and today day 10: if last use was just set, the listener
	    // saves today and NoneOK follows.
	    if( calDataUltimoUso.compareTo(calAgora)<0 )
	    {
		// salva o 'agora' como ultimo uso, se a verificacao veio do setar ultimo uso
		if( motivoVerificaData == EnumMotivoVerificaData.CTE_MOTIVO_VERIFICA_DATA_SETADO_ULTIMO_USO )
		    listenerExterno.onSalvarDataUltimoUso(calAgora);
	    }
	    else // NAO ACEITANDO UM FUTURO POSSIVEL
	    {
		// A last use later than today means the clock moved back. The listener hears of it only
		// for the last-use reason, and NoneOK is never sent in this case. An equal date falls
		// through to NoneOK.
		if( calDataUltimoUso.compareTo(calAgora)>0 )
		{	
		    if( motivoVerificaData == EnumMotivoVerificaData.CTE_MOTIVO_VERIFICA_DATA_SETADO_ULTIMO_USO )
			listenerExterno.onVoltouDataUltimoUso(calAgora, calDataUltimoUso);
		    
		    return;	// nao continua
		}  
	    }

	}
	 listenerExterno.onAviso(EnumErroProtecaoAndroid.opErroProtAndroid_NoneOK);	

	
    }

    /**
     * @return the iDiasParaApodrecer
     */
    public int getiDiasParaApodrecer()
    {
	return iDiasParaApodrecer;
    }

}

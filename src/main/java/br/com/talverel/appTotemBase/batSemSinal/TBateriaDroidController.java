/*
 * Turns successive battery readings into alarms for lost external power, medium level and minimum
 * level, and pushes them to a listener. A caller fills the current reading through
 * getRegBateriaLeituraAtual and then calls DadoBateriaRecebidoDoOS, which first re-arms hidden
 * alarms by hysteresis or a charging time window. It then compares the reading with the previous
 * one and classifies the alarm. At the end it copies the current reading into the previous one.
 * Every alarm goes through setEnumAlarmeBatAtivado, which updates the shared visual record,
 * notifies the listener and plays sound only for a new, unhidden failure. OnClickAlarme hides the
 * last alarm until its re-arm condition holds.
 */
package br.com.talverel.appTotemBase.batSemSinal;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;

import java.util.Calendar;

public class TBateriaDroidController {
	/**
	 * Points added to a threshold before a hidden level alarm re-arms: with a medium threshold of
	 * 30 the level must exceed 40, so 40 itself keeps the alarm hidden.
	 */
	private static final int 						CTE_NIVEL_BAT_ALARME_HISTERESE 		=10;
																		// histerese (de PONTOS) para valer um nivel superior para desarmar alarme
	private static final int         	            CTE_TMP_MINIMO_REARMA_AVISO_12V_MS  = (1000*30);	// 30 Segundos minimo da entrada 12V para rearmar o alarme
	
	// -- Flags de ocultacao de cada alarme
	private boolean					bForcaHide_NIVEL_MEDIO_BATERIA	= false;
	/**
	 * Hide flags are set by OnClickAlarme for the alarm last raised and cleared by the re-arm
	 * tests; a hidden alarm still reaches the listener, with bForcaHide true, but plays no sound.
	 */
	private boolean					bForcaHide_NIVEL_MINIMO_BATERIA	= false;
	private boolean					bForcaHide_12V_EXTERNO			= false;

	/**
	 * Time of the last external power change, or of construction; the 12V hide flag re-arms only
	 * on a charging reading more than 30 s after it.
	 */
	private Calendar				cal12VEntrou					= Calendar.getInstance();

	/**
	 * One record, mutated in place and handed to every onAlarmeChanged call.
	 */
	private TRegAlarmeStatusVisual 	RegAlarmeStatusVisual 			= new TRegAlarmeStatusVisual();
	
	// -- Ultimo alarme sinalizado
	private EnumAlarmeBatAtivado 	mOpAlarmeBatAtivalo_Saved		= EnumAlarmeBatAtivado.CTE_BATALARME_INDEFINIDO_DUMMY;  

	// -- Attributes
    private              OnBateriaDroidControllerListener   listenerExterno;

    /**
     * Nothing in this class writes the current reading; callers fill it through
     * getRegBateriaLeituraAtual before each evaluation.
     */
    private final 		 TRegBateriaDroid       		RegBateriaLeituraAtual;			// A leitura atual
    private final 		 TRegBateriaDroid            	RegBateriaLeituraAnterior_Old;	// Esta classe compara com a leitura antetior..

	public TBateriaDroidController( OnBateriaDroidControllerListener xlistenerExterno ) {

		this.listenerExterno 				= xlistenerExterno;
		
		RegBateriaLeituraAtual 				= new TRegBateriaDroid();
		RegBateriaLeituraAnterior_Old		= new TRegBateriaDroid();
    }
    
// ---------------------------------------------------------------------------------------------------------------------------------------------------------
	public void ForcaRefresh()
	{
		DadoBateriaRecebidoDoOS();
		
		// Re-sends the visual record even when the evaluation set no alarm, e.g. while readings
		// are still invalid.
		listenerExterno.onAlarmeChanged( RegAlarmeStatusVisual );
	}
		
// ---------------------------------------------------------------------------------------------------------------------------------------------------------
	public void DadoBateriaRecebidoDoOS()
	{
		int 	iNivelBateria 			= 0;
		
		// The listener is asked to refresh on every call, valid reading or not, before any alarm
		// logic runs.
		listenerExterno.onNeedRefresh();
	
		if (RegBateriaLeituraAtual.isbBat_Dado_Valido())
		{	// TESTE PARA REARMAR POR HISTERESE oS AVISOS DE NIVEL
		
			long lQuantoMs = Calendar.getInstance().getTimeInMillis() - cal12VEntrou.getTimeInMillis();
			
			// E.g. power returns at t=0 with the 12V alarm hidden: it stays hidden until a
			// charging reading arrives after 30 000 ms.
			if (RegBateriaLeituraAtual.isbBat_Is_Charging() && (lQuantoMs>TBateriaDroidController.CTE_TMP_MINIMO_REARMA_AVISO_12V_MS))
			{
				bForcaHide_12V_EXTERNO			= false;
			}
			// -- Se estiver carregando OU passou o nivel + histerese, rearma ...
			if ( RegBateriaLeituraAtual.isbBat_Is_Charging() ||
				 (RegBateriaLeituraAtual.getiBat_BatteryLevel() > (Model.getPreferences().getiBatNivelPercMedio()+TBateriaDroidController.CTE_NIVEL_BAT_ALARME_HISTERESE)) )
			{
				bForcaHide_NIVEL_MEDIO_BATERIA	= false;
			}

			if ( RegBateriaLeituraAtual.isbBat_Is_Charging() ||
					(RegBateriaLeituraAtual.getiBat_BatteryLevel() > (Model.getPreferences().getiBatNivelPercMinimo()+TBateriaDroidController.CTE_NIVEL_BAT_ALARME_HISTERESE)) )
			{
					bForcaHide_NIVEL_MINIMO_BATERIA	= false;
			}

		}		// if (RegBateriaLeituraAtual.isbBat_Dado_Valido())
		
	
		// --- SEGUNDO ESTAGIO - SE AS DUAS LEITURAS FOREM VALIDAS
		if ((RegBateriaLeituraAnterior_Old.isbBat_Dado_Valido()) && (RegBateriaLeituraAtual.isbBat_Dado_Valido()))
		{
	
			// This branch needs two consecutive valid readings, so the first valid one only sets
			// the baseline for detecting transitions.
			if (!RegBateriaLeituraAtual.isbBat_Is_Charging())
			{	// FALHA NO 12V -> DISPARA
				
				iNivelBateria=RegBateriaLeituraAtual.getiBat_BatteryLevel();

				// Thresholds come from preferences. E.g. minimum 15 and medium 30: level 12 gives
				// the minimum alarm, 20 the medium alarm, and 50 the 12V failure.
				if (iNivelBateria < Model.getPreferences().getiBatNivelPercMinimo())
				{
					// A zero threshold disables the alarm, and a level under a nonzero minimum
					// never reaches the medium test.
					if ( Model.getPreferences().getiBatNivelPercMinimo() != 0 )
						{
						setEnumAlarmeBatAtivado(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA);
						}		
				}
				
				else {

				if ( iNivelBateria < Model.getPreferences().getiBatNivelPercMedio() )
					{
						if ( Model.getPreferences().getiBatNivelPercMedio() != 0 )
						{
							setEnumAlarmeBatAtivado(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA);
						  }
					}
				else {
					// -- Nivel superior ao medio: alarme de falha do 12V
					setEnumAlarmeBatAtivado(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_12V);
					}
				}
			
				// -- Provoca onCaiuEnergiaExterna()
				if (RegBateriaLeituraAnterior_Old.isbBat_Is_Charging())
				{
					// Fires only on the charging to not-charging transition, and it also restarts
					// the 30 s window.
					listenerExterno.onCaiuEnergiaExterna();
					cal12VEntrou = Calendar.getInstance(); 
				}
				
		} else { // if (!RegBateriaLeituraAtual.isbBat_Is_Charging())		
			// ------ alimentador externo em funcionamento, OK
				setEnumAlarmeBatAtivado(EnumAlarmeBatAtivado.CTE_BATALARME_NENHUM);
				
				// On the not-charging to charging transition the timestamp restarts, so the 12V
				// re-arm waits a further 30 s.
				if (!RegBateriaLeituraAnterior_Old.isbBat_Is_Charging())
				{
					// RE-LIGOU O EXTERNO
					this.cal12VEntrou = Calendar.getInstance();				// Para disparar a rotina de HISTERESE
					listenerExterno.onEntrouEnergiaExterna();
				}
			}
		}		//if ((RegBateriaLeituraAnterior_Old.isbBat_Dado_Valido()) && (RegBateriaLeituraAtual.isbBat_Dado_Valido()))
	
		// -- Atualiza o regInterno para a proxima avaliacao
		RegBateriaLeituraAnterior_Old.CopiaValoresDe(RegBateriaLeituraAtual);
		
	} // DadoBateriaRecebidoDoOS()
// --------------------------------------------------------------------------------	
	public void OnClickAlarme()
	// Oculta o alarme atual
	{
		
		// Hides whichever alarm was last passed to setEnumAlarmeBatAtivado; for NENHUM or the
		// initial DUMMY no flag changes, but the record is still re-sent.
		setForcaHide(mOpAlarmeBatAtivalo_Saved, true );
		
	}

	// --------------------------------------------------------------------------------
	private boolean isForcaHide(EnumAlarmeBatAtivado myEnumAlarmeBatAtivado) {
		boolean bRet = false;
		
		switch (myEnumAlarmeBatAtivado)
		{

		case CTE_BATALARME_FALHA_12V:
			bRet = this.bForcaHide_12V_EXTERNO;
			break;
		
		case CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA:
			bRet = this.bForcaHide_NIVEL_MEDIO_BATERIA;
			break;
			
		case CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA:
			bRet = this.bForcaHide_NIVEL_MINIMO_BATERIA;
			break;

		default:
			// NENHUM and DUMMY have no hide flag and are never reported as hidden.
			bRet = false; 
			break;
		}					// switch
		
		return bRet;
		
	}						// isForcaHide()
		
// --------------------------------------------------------------------------------
	private void setForcaHide(EnumAlarmeBatAtivado myEnumAlarmeBatAtivado,
			boolean b) {


		switch (myEnumAlarmeBatAtivado)
		{

		case CTE_BATALARME_FALHA_12V:
			bForcaHide_12V_EXTERNO = b;
			listenerExterno.onToastUser("Alarme Carga Externa OCULTADO !");
				break;
			
		case CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA:
			bForcaHide_NIVEL_MEDIO_BATERIA = b;
			listenerExterno.onToastUser("Alarme Bateria Média OCULTADO !");
				break;
			
		case CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA:
			bForcaHide_NIVEL_MINIMO_BATERIA = b;
			listenerExterno.onToastUser("Alarme Bateria Minimo OCULTADO !");
				break;

		default:
				break;
		}         	// switch

		// Re-publishes the same alarm so the listener sees the new flag; because it equals the
		// saved alarm, no sound or level toast repeats.
		setEnumAlarmeBatAtivado(myEnumAlarmeBatAtivado);
	}
// --------------------------------------------------------------------------------
	private void setEnumAlarmeBatAtivado(
			EnumAlarmeBatAtivado myOpAlarmeBatAtivado) {
		
		RegAlarmeStatusVisual.opAlarmeBatAtivado = myOpAlarmeBatAtivado;
		RegAlarmeStatusVisual.bForcaHide 		 = isForcaHide(myOpAlarmeBatAtivado);

		// The listener is notified on every call, even when the alarm is unchanged.
		listenerExterno.onAlarmeChanged(RegAlarmeStatusVisual);
		
		if ( // -- ALARMES DE BATMEDIO, BATLOW ou 12V off, novos e nao ocultados, disparam
		 ( ( myOpAlarmeBatAtivado.equals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_12V)) 
				
				|| 
		
		 (myOpAlarmeBatAtivado.equals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA)) 
				
				||
				
		(myOpAlarmeBatAtivado.equals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA)) 
		)
			&&
		(!(myOpAlarmeBatAtivado.equals(mOpAlarmeBatAtivalo_Saved)) && ( !isForcaHide(myOpAlarmeBatAtivado)   ) )
		)
		{

				// Reached only for a failure alarm that differs from the last one and is not
				// hidden, so repeated readings stay silent; a NENHUM in between lets the next
				// failure sound again.
				if ( Model.getPreferences().isbTemAlarmeBateriaDroid() )
				{
					Som.playSound(Sounds.ALARMEWELWEL);
				}
					
				// The 12V failure gets the sound but no toast.
				if (myOpAlarmeBatAtivado.equals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA))
				{
					listenerExterno.onToastUser("Bateria abaixo de " + Model.getPreferences().getiBatNivelPercMedio() + "%");
				
				} else
				  if (myOpAlarmeBatAtivado.equals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA))
				    {
					  listenerExterno.onToastUser("Bateria abaixo de "+ Model.getPreferences().getiBatNivelPercMinimo()+ "%");
				}
		
		}			//  if ((myOpAlarmeBatAtivado.equals(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_12V)) 

		
	// -- Salva o ultimo alarme
		mOpAlarmeBatAtivalo_Saved = myOpAlarmeBatAtivado;
	}

	public TRegBateriaDroid getRegBateriaLeituraAtual()
	{
		return RegBateriaLeituraAtual;
	}

}

/*
 * Mutable record of black box clock status with public fields. The constructor calls LimpaDados,
 * which resets every field except bForceEvent to a default. ToStringTotem renders the capture,
 * sync, origin, captured time and error description as one line.
 */
package br.com.talverel.hodom;

import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class TRegBlackBoxClockStatus
{
	/**
	 * LimpaDados does not touch this flag, so it keeps its value across clears.
	 */
	public boolean bForceEvent=false;

	public int     iHorSugSincPulsoCent;
	public boolean bModoAcertoClock;
	public boolean bCapturaTmpHabilitada;
	public	boolean bCancelouSyncronismoPulso;
	public	EnumBlackBoxClkError opBlackBoxClkError;
	public	int     iHoraCentCapt;
	public	int     iMiliCaptx;
	public	byte    byAgingE2;
	public	byte    byAgingDallas;
	public	byte    byTmrPICDelayAndroid_Base61;
	public	byte    byOrigemComando;
	
	
	 public TRegBlackBoxClockStatus()
	    {
	    	     super();
	  	         LimpaDados();

	    }
	
	 public void  LimpaDados()
	 {
		 iHorSugSincPulsoCent=0;
		 bModoAcertoClock=false;
		 bCapturaTmpHabilitada=false;
		 bCancelouSyncronismoPulso=false;
		 // Defaulted to the undefined constant, never null, so ToStringTotem can call
		 // getStrDescricao on a fresh instance.
		 opBlackBoxClkError=EnumBlackBoxClkError.CTE_BLACKBOX_INICLK_INDEFINIDO; 
		 iHoraCentCapt=0;
		 iMiliCaptx=0;
		 byAgingE2=0;
		 byAgingDallas=0;
		 byTmrPICDelayAndroid_Base61=0; 
		 // Defaults to -1, unlike the other byte fields, which default to 0.
		 byOrigemComando=-1;  
	 }
	 
     public String ToStringTotem()
     {
    	  // The label Cpt appears twice: first for the capture flag, then for the captured time
    	  // from strHMSC followed by a slash and iMiliCaptx.
    	  String StrRet="Cpt="  + FormatacoesUtils.BoolToStrSimNao(bCapturaTmpHabilitada)
    			        + " Sync=" + FormatacoesUtils.BoolToStrSimNao(bModoAcertoClock)
    			        + " CancelSync=" + FormatacoesUtils.BoolToStrSimNao(bCancelouSyncronismoPulso) 
    			        + " ori="+byOrigemComando
    			        + " Cpt=" + FormatacoesUtils.strHMSC(iHoraCentCapt,EnumHMSC.opHMSC) + "/" + iMiliCaptx
    			        + " opBlackBoxClkError=" + opBlackBoxClkError.getStrDescricao();
    	  
    	  return StrRet;
     }

}

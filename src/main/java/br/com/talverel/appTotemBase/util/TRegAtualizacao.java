package br.com.talverel.appTotemBase.util;

import br.com.talverel.appTotemBase.TelaUtil.TRegKmCompPulou;
import br.com.talverel.appTotemBase.TelaUtil.TRegKmCompRefresh;

//Centraliza todos os flags de atualizações ocorridas ou não na Thread principal
public class TRegAtualizacao {
	//BLOCO: Trabalhando acumulados
	public int iSvNumKmPercorrido;

	/**
	 * These four sub-records are created in the constructor and must exist before LimpaTudo runs,
	 * because it calls into them.
	 */
	public TRegKmCompRefresh RegKmVeiculo;
	public TRegKmCompRefresh RegKmIdeal;
	public TRegKmCompPulou RegPulouKmVeiculo;
	public TRegKmCompPulou RegPulouKmIdeal;

	//BLOCO: Controla saves
	public int iSave_Rate_CalcKiIdeal_Centxx;

	// BLOCO: Sinalizam atualizacoes INDIVIDUAIS a serem efetuadas na Thread Principal
	public boolean bAtu_MudouTrecho_KmComparado;
	public boolean bAtuKmIdealx; //Refere-se apenas ao valor absoluto do Km Ideal alconcado
	public boolean bAtuHora_E_Cronox;
	public boolean bAtuHodomAcumulado;
	public boolean bAtuTmpRefressivo;
	public boolean bAtuTrcVelAtual;
    public boolean bAtuKfDoTrc;
	public boolean bAtuKmVeiculox;
	public boolean bAtuTrcProximo;
	public boolean bCalcFlag_MudouTrecho_Navegador;
	public boolean bAtuTNavx;
	public boolean bAtuVelGPS;
	public boolean bCalcTNavx;
	public boolean bCalcTNavGPSSemDado;
	public boolean bAtuGPSStatus;
	public boolean bDispBipeAtrasAdian;
	public boolean bCalc_VerificaMudaTrechoNavTotemxxx;
	public boolean bCalcForcaProcurarTrechox;
	public boolean bCalcForcaAtuKmIdealComparado;
	
	//BLOCO: Sinalizam eventos ocorridos em outra Thread de baixa velocidade, tratadas na Thread Principal
	public boolean bDeu100mS;
	
	//BLOCO: Sinaliza atualizacoes de referencias kmRegProxRef
	public boolean bAtuKmRegProxRef_PorCausaMudouRef;

	/**
	 * Resets counters to -1, meaning no value yet, and clears every pending flag.
	 */
	public void LimpaTudo() {
		iSvNumKmPercorrido = -1;
		RegKmVeiculo.LimpaTudo();
		RegKmIdeal.LimpaTudo();
		RegPulouKmIdeal.LimpaTudo();
		RegPulouKmVeiculo.LimpaTudo();
		
		iSave_Rate_CalcKiIdeal_Centxx = -1;
		
	    //READ IMEDIATO
		bAtu_MudouTrecho_KmComparado = false;
		bAtuKmIdealx = false;
		bAtuHora_E_Cronox = false;
		bAtuHodomAcumulado = false;
		bAtuTmpRefressivo = false;
		bAtuTrcVelAtual = false;
        bAtuKfDoTrc = false;
		bAtuKmVeiculox = false;
		bAtuTrcProximo = false;
		bCalcFlag_MudouTrecho_Navegador = false;
		bAtuTNavx = false;
		bAtuVelGPS = false;
		bCalcTNavx = false;
		bCalcTNavGPSSemDado = false;

		bAtuGPSStatus = false;
		bDispBipeAtrasAdian = false;
		bCalc_VerificaMudaTrechoNavTotemxxx = false;
		bCalcForcaProcurarTrechox = false;
		bCalcForcaAtuKmIdealComparado = false;
		
		//READ 100mS
		
		bDeu100mS = false;
		
		bAtuKmRegProxRef_PorCausaMudouRef = false;
		
		return;
	}
	
	/**
	 * Requests a full refresh. It does not raise bDeu100mS, bDispBipeAtrasAdian,
	 * bCalcForcaProcurarTrechox or bCalcForcaAtuKmIdealComparado, because those stay event driven.
	 */
	public void SetaTudo() {
		//READ IMEDIATO
		bCalcFlag_MudouTrecho_Navegador = true;
		bAtu_MudouTrecho_KmComparado = true;
		bAtuKmIdealx = true;
		bAtuHora_E_Cronox = true;
		bAtuHodomAcumulado = true;
		
		bAtuTmpRefressivo = true;
		
		bAtuTrcVelAtual = true;
        bAtuKfDoTrc = true;

        bAtuKmVeiculox = true;
		bAtuTrcProximo = true;
		bAtuTNavx = true;
		bAtuVelGPS = true;
		bCalcTNavx = true;
		bCalcTNavGPSSemDado = true;
		bCalc_VerificaMudaTrechoNavTotemxxx = true;

		bAtuGPSStatus = true;
		
		//READ 100mS
		bDeu100mS = false;
		
		bAtuKmRegProxRef_PorCausaMudouRef = true;
		
		return;
	}

	/**
	 * Sub-records must be built first, then LimpaTudo and SetaTudo run in that order, so the first
	 * cycle starts from a clean state and redraws everything.
	 */
	public TRegAtualizacao() {
		RegKmVeiculo = new TRegKmCompRefresh();
		RegKmIdeal = new TRegKmCompRefresh();
		RegPulouKmVeiculo = new TRegKmCompPulou();
		RegPulouKmIdeal = new TRegKmCompPulou();
		
		LimpaTudo();
		SetaTudo();
	}
}

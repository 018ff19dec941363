package br.com.talverel.activityTelas;

import android.app.Activity;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.arquivo.TArquivoController;
import br.com.talverel.appTotemBase.bean.TRegTrcKmPosMudanca;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.NavUtil;
import br.com.talverel.cteIniFile.EnumAvisoAntecipado;
import br.com.talverel.cteIniFile.EnumContaRegQualTrc;
import br.com.talverel.cteIniFile.EnumFimTrcContagem;
import br.com.talverel.cteIniFile.EnumPassoKm;
import br.com.talverel.cteIniFile.EnumRegFimTrcTipoAviso;
import br.com.talverel.cteIniFile.EnumTipoAvisoKm;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    private static final EnumSomPriority CTE_PRIORIDA_MSG_VEL_SOBE = EnumSomPriority.CTE_SOM_PRIORIDADE_5;
    private static final EnumSomPriority CTE_PRIORIDA_REG_FIM_TRC = CTE_PRIORIDA_MSG_VEL_SOBE;
    private static final EnumSomPriority CTE_PRIORIDA_KM_PERCORRIDO_BEEP = CTE_PRIORIDA_REG_FIM_TRC;
    private static final EnumSomPriority CTE_PRIORIDA_KM_PERCORRIDO_VOZ = EnumSomPriority.CTE_SOM_PRIORIDADE_1;
    public static TRegDados RegDados = null;
	public static TArquivoController ArqFileControl = null;
    public static TelaUIRam UiVw = null;//classe com todas as views e suas propriedades em RAM
    private int iSvAvisoAntecipadoMudaTrcSec, iSvEventosAntecipadosSec,iSvRegressivoFimTrcBipeSec ;


    private void AvisoSomMudancaTrechoAntecipadoxx(int iLocal_iSvIndTrcUltimoAvisoMediaAntecipado,
                                                  UnitRegTrc RefTrcAtual,
                                                  UnitRegTrc RefTrcProximo,
                                                  int iOP_iTmpRegrFinalTrcCent) {
       // Aviso_NaoAvisar exits before any work is done. Any other value that is not 5, 10, 15 or
       // 20 seconds falls into the default branch and never plays.
       if (Model.getPreferences().getOpAvisoAntecipado()==EnumAvisoAntecipado.Aviso_NaoAvisar) return;
       if (Model.getPreferences().getOpModoTrabalho().isbTemAvisoPMMAntecipado()) {
           if (RefTrcProximo==null ||RefTrcAtual==null)            return;
           if (RegDados.getRegTime().isbJaLargou()==false)           return;

           int iTmpCentPraComparados=iOP_iTmpRegrFinalTrcCent;
           // Adding 50 before dividing rounds hundredths to the nearest second. Example: 949
           // becomes 9 and 950 becomes 10.
           int iTmpSecPraComparados=(iTmpCentPraComparados+50)/100;//arredonda;
           // The method is called many times within one second. Without this check the same second
           // would be evaluated again on every call.
           if (iSvAvisoAntecipadoMudaTrcSec==iTmpSecPraComparados) return;//so uma vez por segundo

           boolean bTemQuePorSom = false;
           switch (Model.getPreferences().getOpAvisoAntecipado()) {
               case Aviso_5seg:
                   if (iTmpSecPraComparados == 5) bTemQuePorSom = true;
                   break;
               case Aviso_10seg:
                   if (iTmpSecPraComparados == 10) bTemQuePorSom = true;
                   break;
               case Aviso_15seg:
                   if (iTmpSecPraComparados == 15) bTemQuePorSom = true;
                   break;
               case Aviso_20seg:
                   if (iTmpSecPraComparados == 20) bTemQuePorSom = true;
                   break;
               default:
                   bTemQuePorSom = false;
           }

           if (bTemQuePorSom) {

               boolean bNovoTrcCompara_Diferente_De_Comparado = false;

               // The index passed in is compared with the one saved in RegDados. A trecho that was
               // already announced is skipped, even if the chosen second comes round again.
               if (iLocal_iSvIndTrcUltimoAvisoMediaAntecipado!=RegDados.iSvIndTrcUltimoAvisoMediaAntecipado)
                   bNovoTrcCompara_Diferente_De_Comparado = true ;

               if (bNovoTrcCompara_Diferente_De_Comparado) {
                   // avisa uma unica vez por trecho
                   RegDados.iSvIndTrcUltimoAvisoMediaAntecipado=iLocal_iSvIndTrcUltimoAvisoMediaAntecipado;

                   MontaAvisoVozProximoTrecho_E_Toca_ViaThread("Aviso Antecipado", true, CTE_PRIORIDA_MSG_VEL_SOBE, RefTrcAtual, RefTrcProximo,
                           Model.getPreferences(), true);

               }
           }

           // This is stored on every pass that reaches here, whether or not a sound played, so
           // each rounded second is evaluated once.
           iSvAvisoAntecipadoMudaTrcSec = iTmpSecPraComparados;

       }
    }

	/**
	 * Tarefa : Mostrar a imagem de zeramento quando faltam ate 15 segundos
	 * para o proximo trecho e ele e de zeramento
	 */
	private void VerificaEventosAntecipados(
			UnitRegTrc refRegTrcAtual,
			UnitRegTrc refRegTrcProximo,
			int iOP_iTmpRegrFinalTrcCent) {

		if (refRegTrcProximo==null || refRegTrcAtual==null) return ;

		// Hundredths are rounded to whole seconds. Example: 1450 becomes 15, so the image can
		// appear from 14.50 s remaining.
		int iTmpCentPraComparados=(iOP_iTmpRegrFinalTrcCent+50)/100;;//arredonda para segundos

		// Each rounded second is handled once. The saved second is only updated inside the 15 s
		// window, so values outside it are checked again on every call.
		if (iSvEventosAntecipadosSec!=iTmpCentPraComparados ) {
            if (iTmpCentPraComparados<=15) {
                if (NavUtil.TrechoEhZeramento(refRegTrcProximo)) {
                    // Visibility follows the work-mode flag. If the flag is off, the image is set
                    // hidden even when the next trecho is a zeramento.
                    UiVw.img_Zerar_No_Comparado.setVisibility(
                              TelaAux.Visivel(
                                      Model.getPreferences().getOpModoTrabalho().isbTemImagemZeramento()));

                }//if TrechoEhZeramento
                iSvEventosAntecipadosSec=iTmpCentPraComparados;
            }//iTmpCentPraComparados<=15
       }

    }

	/**
	 * Tarefa : Tocar um bipe, uma voz ou o bipe seguido da voz
	 */
    private void PlayBipeVoz(String sLog,EnumSomPriority pri, boolean bBeel, Sounds EBeep, boolean bVoz, Sounds EVoz) {
        // When both beep and voice are on, they go as one sequence so the voice follows the beep.
        // If both are off, nothing plays.
        if (bBeel && bVoz) Som.playSoundSequence(sLog,pri, EBeep,EVoz);
        else {if (bBeel) Som.playSoundSequence(sLog,pri, EBeep);
                else {if (bVoz) Som.playSoundSequence(sLog,pri, EVoz);}
        }
    }

	/**
	 * Tarefa : Tocar a contagem regressiva de fim de trecho
	 */

	private void VerificaSomRegressivoFimDeTrecho(byte iLocal_Tipo, int iOP_Tempo_para_fim_trecho) {
       if (Model.getPreferences().getOpModoTrabalho().isbTemTmpRegressivoFinalTrc()==false)
				return;
		if (Model.getPreferences().getOpRegFimTrcTipoAvisoComparado()==EnumRegFimTrcTipoAviso.opRegFimTrc_NaoAvisar) return;
       if (RegDados.getRegTime().isbJaLargou()==false) return;

		boolean bDeveTocaPorqueOpMostrarConta = false;
		// Tipo 0 is velocity and tipos 1 and 2 are DL/NT. Each is filtered by the "which trecho
		// counts" option. Any other tipo never plays.
		switch (iLocal_Tipo){
			case 0: // trecho de velocidade
				if (Model.getPreferences().getOpContaRegQualTrc()!=EnumContaRegQualTrc.opRegQualTrc_SomenteNT_DL)
					bDeveTocaPorqueOpMostrarConta=true;
				break;
			case 1: // DL
			case 2: // NT
				if (Model.getPreferences().getOpContaRegQualTrc()!=EnumContaRegQualTrc.opRegQualTrc_SomenteVel)
					bDeveTocaPorqueOpMostrarConta=true;
				break;
		}

		if (bDeveTocaPorqueOpMostrarConta==false) return;

		// This rounds to whole seconds the same way as the other checks. Example: 1049 becomes 10.
		int iTmpCentPraComparados=(iOP_Tempo_para_fim_trecho+50)/100;;//arredonda para segundos

        boolean bBipe=false;
        if ((Model.getPreferences().getOpRegFimTrcTipoAvisoComparado()==EnumRegFimTrcTipoAviso.opRegFimTrc_Beep_e_Voz)
                ||(Model.getPreferences().getOpRegFimTrcTipoAvisoComparado()==EnumRegFimTrcTipoAviso.opRegFimTrc_BeepDuplo))
            bBipe=true;

        boolean bVoz=false;
        if ((Model.getPreferences().getOpRegFimTrcTipoAvisoComparado()==EnumRegFimTrcTipoAviso.opRegFimTrc_Beep_e_Voz)
                ||(Model.getPreferences().getOpRegFimTrcTipoAvisoComparado()==EnumRegFimTrcTipoAviso.opRegFimTrc_Voz))
            bVoz=true;

		// This fires only on a change of second and only below 16 s. The saved second is updated
		// at the end even without a sound, so a single second never repeats.
		if (iSvRegressivoFimTrcBipeSec!=iTmpCentPraComparados&&iTmpCentPraComparados<16) {
			// Each counting mode lists the exact seconds it announces. Seconds not listed pass
			// silently.
			if (Model.getPreferences().getOpRegFimTrcContagem()==EnumFimTrcContagem.opFimTrcCont_15_10_5_4_3_2_1) {
                switch (iTmpCentPraComparados) {
					case 15:
						PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                Sounds.BEEP_MEME,bVoz,Sounds.VOZ_15);
						break;
                    case 10:
                        PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                Sounds.BEEP_MEME,bVoz,Sounds.VOZ_10);
                        break;
                    case 5:
                    	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                Sounds.BEEP_MEME,bVoz,Sounds.VOZ_5);
                        break;
                    case 4:
                    	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                Sounds.BEEP_MEME,bVoz,Sounds.VOZ_4);
                        break;
                    case 3:
                    	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                Sounds.BEEP_MEME,bVoz,Sounds.VOZ_3);
                        break;
                    case 2:
                    	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                Sounds.BEEP_MEME,bVoz,Sounds.VOZ_2);
                        break;
                    case 1:
                    	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                Sounds.BEEP_MEME,bVoz,Sounds.VOZ_1);
                        break;
                }// switch de numero de segundos

			} else {
                if (Model.getPreferences().getOpRegFimTrcContagem()==EnumFimTrcContagem.opFimTrcCont_10_3_2_1) {
                    switch (iTmpCentPraComparados) {
                        case 10:
                        	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                    Sounds.BEEP_MEME,bVoz,Sounds.VOZ_10);
                            break;
                        case 3:
                        	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                    Sounds.BEEP_MEME,bVoz,Sounds.VOZ_3);
                            break;
                        case 2:
                        	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                    Sounds.BEEP_MEME,bVoz,Sounds.VOZ_2);
                            break;
                        case 1:
                        	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                    Sounds.BEEP_MEME,bVoz,Sounds.VOZ_1);
                            break;
                    }
                }else {
                    if (Model.getPreferences().getOpRegFimTrcContagem() == EnumFimTrcContagem.opFimTrcCont_5_4_3_2_1) {
                        switch (iTmpCentPraComparados) {
                            case 5:
                            	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                        Sounds.BEEP_MEME,bVoz,Sounds.VOZ_5);
                                break;
                            case 4:
                            	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                        Sounds.BEEP_MEME,bVoz,Sounds.VOZ_4);
                                break;
                            case 3:
                            	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                        Sounds.BEEP_MEME,bVoz,Sounds.VOZ_3);
                                break;
                            case 2:
                            	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                        Sounds.BEEP_MEME,bVoz,Sounds.VOZ_2);
                                break;
                            case 1:
                            	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                        Sounds.BEEP_MEME,bVoz,Sounds.VOZ_1);
                                break;
                        }
                    } else {
                        if (Model.getPreferences().getOpRegFimTrcContagem() == EnumFimTrcContagem.opFimTrcCont_3_2_1) {
                            switch (iTmpCentPraComparados) {
                                case 3:
                                	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                            Sounds.BEEP_MEME,bVoz,Sounds.VOZ_3);
                                    break;
                                case 2:
                                	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                            Sounds.BEEP_MEME,bVoz,Sounds.VOZ_2);
                                    break;
                                case 1:
                                	PlayBipeVoz("Reg Trc",CTE_PRIORIDA_REG_FIM_TRC,bBipe,
                                            Sounds.BEEP_MEME,bVoz,Sounds.VOZ_1);
                                    break;
                            }
                        }
                    }//else, nao é 5 4 3 2 1
                }
			}
		}
		// This runs on every call that gets past the early returns, including seconds of 16 or
		// more, so the change check at the top always compares with the last evaluated second.
		iSvRegressivoFimTrcBipeSec=iTmpCentPraComparados;
	}// sub

    /**
     * Returns null for any value outside 0 to 9. In that case the caller adds no voice to the
     * sequence.
     */
    private Sounds voz_zero_a_nove(int iDig){
        Sounds aux = null;
        switch (iDig) {
            case 0: aux=Sounds.VOZ_0; break;
            case 1: aux=Sounds.VOZ_1; break;
            case 2: aux=Sounds.VOZ_2; break;
            case 3: aux=Sounds.VOZ_3; break;
            case 4: aux=Sounds.VOZ_4; break;
            case 5: aux=Sounds.VOZ_5; break;
            case 6: aux=Sounds.VOZ_6; break;
            case 7: aux=Sounds.VOZ_7; break;
            case 8: aux=Sounds.VOZ_8; break;
            case 9: aux=Sounds.VOZ_9; break;
        }//switch
        return aux;
    }

    private void SomKmPercorrido (int iOpDig0a9) {
        if (Model.getPreferences().isbSomGeral()==false)   return ;

        EnumSomPriority pri = EnumSomPriority.CTE_SOM_PRIORIDADE_0_BAIXISSIMA;

        // Beep-only mode uses the fast pool path instead of a sequence. The priority set for it is
        // then not used.
        boolean bAtivaBeepRapidoOrigma =false;

        Sounds bSom1      = null;
        Sounds bSom2      = null;
        // TipoAvisoKm_NaoAvisar and any other value leave both sounds null, so an empty sequence
        // is sent to playSoundSequence.
        switch (Model.getPreferences().getOpTipoAvisoKm()) {
            case TipoAvisoKm_Bipe: {
                bSom1 = Sounds.BEEP_AGUDO_FAST;
                pri = CTE_PRIORIDA_KM_PERCORRIDO_BEEP;
                bAtivaBeepRapidoOrigma = true;
            } break;
            case TipoAvisoKm_BipeeVoz:
            case TipoAvisoKm_Voz:   {
                if (Model.getPreferences().getOpTipoAvisoKm()==EnumTipoAvisoKm.TipoAvisoKm_BipeeVoz)
                    bSom1 = Sounds.BEEP_AGUDO_FAST;
                else
                    bSom1 = null;
                bSom2  = voz_zero_a_nove(iOpDig0a9);
                pri    = CTE_PRIORIDA_KM_PERCORRIDO_VOZ;
            }
        }
        if (bAtivaBeepRapidoOrigma) {
            // so bipe: toca direto pelo pool de sons
            Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
        }
        else {
            final List<Sounds> esomTrecho10kmbotaModoperacao = new ArrayList<>();
            if (bSom1!=null)esomTrecho10kmbotaModoperacao.add(bSom1);
            if (bSom2!=null)esomTrecho10kmbotaModoperacao.add(bSom2);
            // A Bipe-e-Voz setting gives beep then digit. Voz alone gives only the digit. Both use
            // the voice priority.
            Som.playSoundSequence("km", pri, esomTrecho10kmbotaModoperacao);
        }
    }

    private void VerificaBipeKmIdeal_NAO_CHAMAR_DIRETO(int iOP_IdxTrcAtualNaLatPrincipal_PARAMETRO_, int iOP_KmPercorrido){
       // -1 means there is no current trecho, so there is nothing to measure distance against.
       if (iOP_IdxTrcAtualNaLatPrincipal_PARAMETRO_==-1) return ;

        if (Model.getPreferences().getOpTipoAvisoKm()==EnumTipoAvisoKm.TipoAvisoKm_NaoAvisar) {
            return ;
        }
        if (Model.getPreferences().isbSomGeral()==false) {
            return ;
        }

		EnumPassoKm  OP_PASSO_GRANDE= Model.getPreferences().getOpPassoKm();

        // acima de 900 o passo pequeno passa para 50m
        if (iOP_KmPercorrido> 900)
        {
            if ((OP_PASSO_GRANDE ==EnumPassoKm.PassoKm_10m)
                        || (OP_PASSO_GRANDE ==EnumPassoKm.PassoKm_20m))
            {
                 OP_PASSO_GRANDE =EnumPassoKm.PassoKm_50m;
            }
        }
        else
            {
                    // acima de 500 o passo de 10m passa para 20m
                    if ((OP_PASSO_GRANDE ==EnumPassoKm.PassoKm_10m)
                            && iOP_KmPercorrido > 500)
                    {
                        OP_PASSO_GRANDE =EnumPassoKm.PassoKm_20m;

                    }
            }

		int iBiparACada = OP_PASSO_GRANDE.getiBiparACada();
		int iAtencaoBiparZerarcadaMetros= OP_PASSO_GRANDE.getiDivisorKm();

         // Step count since the start of the trecho. The digit is only recomputed and announced
         // when this count changes, so each iBiparACada metres gives at most one announcement.
         int iNumVezesBiparACada = iOP_KmPercorrido / iBiparACada;
		if (RegDados.iSvNumKmPercorrido != iNumVezesBiparACada) {
			// digito das decimas dentro do divisor
			int iDecimosPartFracao2 = (iOP_KmPercorrido % iAtencaoBiparZerarcadaMetros)/(iAtencaoBiparZerarcadaMetros/10);
            SomKmPercorrido(iDecimosPartFracao2);
		}
		// This is stored even when no sound plays, so the next call compares against the current
		// step.
		RegDados.iSvNumKmPercorrido = iNumVezesBiparACada;
	}

    /**
     * Data is usable only when the file has been read and the trecho list is not empty.
     */
    private boolean ArquivoEDadosOk() {
        if (ArqFileControl.isbJahLeuArquivoOk()==false) return false;
        if (LibERoadFacade.getListaRegTrcSize()==0) return false;
        return true;
    }

    private synchronized TRegTrcKmPosMudanca Verifica_MudarTrc_SILENCIOSA_ParaTrasxxxxxxxxxxxxxxxxxxxxxx(int iIndTrc, int iHodom) {
        TRegTrcKmPosMudanca mudanca = new TRegTrcKmPosMudanca();
        mudanca.setbTrechoAlterado(false);
        mudanca.setbTeveZeramento(false);
        mudanca.setbCruzouNeutro(false);
        mudanca.setiKmAbsolutoMudaTras(0);
        mudanca.setiHodomOriginalAntesMudanca(iHodom);
        mudanca.setiIndTrcOriginalAntesMudanca(iIndTrc);
        UnitRegTrc regTrc = LibERoadFacade.getRegTrc(iIndTrc);
        int iIndNovo = iIndTrc;
        try {
            // volta enquanto o hodometro estiver antes do inicio do trecho; pula os neutros
            for (; iHodom < regTrc.getKi() && iIndNovo > 0; regTrc = LibERoadFacade.getRegTrc(iIndNovo)) {
                iIndNovo--;
                if (LibERoadFacade.getRegTrc(iIndNovo).getTipo() == 2) {
                    iIndNovo--;
                    LibERoadFacade.getRegTrc(iIndNovo);
                }
            }
        } catch (Exception e) {
            mudanca.setbTrechoAlterado(false);
        }
        // When there is no change, iIndTrc is reported as 0 rather than the original index.
        // Callers must check bTrechoAlterado first.
        if (iIndTrc != iIndNovo) {
            mudanca.setbTrechoAlterado(true);
            mudanca.setiIndTrc(iIndNovo);
        } else {
            mudanca.setbTrechoAlterado(false);
            mudanca.setiIndTrc(0);
            mudanca.setiDeltaHodomConsumir(0);
        }
        mudanca.isbTrechoAlterado();
        return mudanca;
    }

    private synchronized TRegTrcKmPosMudanca Verifica_MudarTrc_SILENCIOSA_ParaFrente(int iIndTrc, int iHodom) {
        TRegTrcKmPosMudanca mudanca = new TRegTrcKmPosMudanca();
        mudanca.setbTrechoAlterado(false);
        mudanca.setbTeveZeramento(false);
        mudanca.setbCruzouNeutro(false);
        mudanca.setiKmAbsolutoMudaTras(0);
        mudanca.setiHodomOriginalAntesMudanca(iHodom);
        mudanca.setiIndTrcOriginalAntesMudanca(iIndTrc);
        UnitRegTrc regTrc = LibERoadFacade.getRegTrc(iIndTrc);
        int iKf = regTrc.getKf();
        regTrc.getKi();
        regTrc.getTipo();
        int iIndNovo = iIndTrc;
        int iHodomRestante = iHodom;
        // avanca enquanto o hodometro passar do fim do trecho, ate o ultimo trecho
        while (true) {
            int iKi;
            try {
                if (iHodomRestante < iKf || LibERoadFacade.EhUltimoTrecho(iIndNovo)) {
                    break;
                }
                // Example: Kf 1000 and odometer 1300 leave 300. Then the next trecho's Ki is
                // added, so the value stays on that trecho's scale.
                iHodomRestante -= iKf;
                iIndNovo++;
                UnitRegTrc regTrcNovo = LibERoadFacade.getRegTrc(iIndNovo);
                iKf = regTrcNovo.getKf();
                iKi = regTrcNovo.getKi();
                if (regTrcNovo.getTipo() == 2) {
                    // Only the last neutral crossed is recorded. Earlier ones are overwritten.
                    mudanca.setiIndiceUltimoNeutroEncontrado(iIndNovo);
                    mudanca.setbCruzouNeutro(true);
                } else {
                    long lKi = iKi;
                    int iSinalKi = lKi < 0L ? -1 : lKi == 0L ? 0 : 1;
                }
            } catch (Exception e) {
                mudanca.setbTrechoAlterado(false);
                break;
            }
            iHodomRestante += iKi;
        }
        if (iIndTrc != iIndNovo) {
            mudanca.setbTrechoAlterado(true);
            mudanca.setiIndTrc(iIndNovo);
            // Distance taken away by the move, never below 0. A positive value marks that a
            // zeramento happened.
            int iDeltaHodom = iHodom - iHodomRestante;
            if (iDeltaHodom < 0) {
                iDeltaHodom = 0;
            }
            if (iDeltaHodom > 0) {
                mudanca.setbTeveZeramento(true);
            }
            mudanca.setiDeltaHodomConsumir(iDeltaHodom);
        } else {
            mudanca.setbTrechoAlterado(false);
            mudanca.setiIndTrc(0);
            mudanca.setiDeltaHodomConsumir(0);
        }
        mudanca.isbTrechoAlterado();
        return mudanca;
    }

    private synchronized boolean Verifica_MudarTrecho_DisparaTrecho_AcertaCaixinha_PARA_MUDA_AUTOxxxxxxxx(int iIndTrc, int iHodom) {
        return false;
    }

    private synchronized void Verifica_MudarTrecho_Navegador_SeHabilitadoxxxx() {}


    private UnitRegTrc RefTrcAtual_Temp=null;
    private UnitRegTrc RefTrcProximo_Temp=null;

    private void VerificaEventosAntecipados_Comparado_ExcetoMediaAntecipada_SePuder() {
        if (!Model.getPreferences().getOpModoTrabalho().isbEhComparado()) {
            return;
        }
        if (!ArquivoEDadosOk()) {
            return;
        }
        RefTrcAtual_Temp = RegDados.getRegTrcAtual();
        RefTrcProximo_Temp = RegDados.getRegTrcProx();
        // so dentro do horario do trecho atual
        if (RefTrcProximo_Temp != null && RegDados.getRegTime().getiCronoCent() >= RefTrcAtual_Temp.getHP()
                && RegDados.getRegTime().getiCronoCent() < RefTrcProximo_Temp.getHP()) {
            VerificaEventosAntecipados(RefTrcAtual_Temp, RefTrcProximo_Temp, RegDados.getiTmpRegrFinalTrcCent());
            VerificaSomRegressivoFimDeTrecho(RefTrcAtual_Temp.getTipo(), RegDados.getiTmpRegrFinalTrcCent());
        }
    }

    /**
     * Builds the short label for a trecho. Velocity is shown with one decimal from a value stored
     * times 10, neutro is "N", deslocamento is "D", and an unknown tipo gives an empty string.
     */
    public String strTipoTrechoComVelOuDLNT (UnitRegTrc reg) {

	    byte iOp_tipo = reg.getTipo();
        int iOp_Int  = reg.getVel_Vez10();
	    String s="";
	    switch (iOp_tipo) {
		    case 0: // velocidade
			    s=FormatacoesUtils.IntVelToStr1Casa(iOp_Int);
			    break;
		    case 2: // neutro
				    s="N";
			    break;
		    case 1: // deslocamento

		     s="D";
			    break;
	     }//Case
	    return s;
    }//sub

}//form

package br.com.talverel.appTotemBase.kmregressivo;

import br.com.talverel.cteIniFile.EnumRegCantado;
import br.com.talverel.cteIniFile.EnumTipoProgress;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.roadBook.DadosDinamicosBean;
import br.com.talverel.roadBook.RegCtrlProgress;

/**
 * Helpers for the descending step countdown: each method reads or writes the thresholds and state
 * kept in a RegCtrlProgress object.
 */
public class RegressivoUtil
{
	/**
	 * Value stored as the announced step when the countdown is out of range. It is kept apart from
	 * -1, which means no step has been announced yet.
	 */
	public static final int CTE_DISTPULADA_FORARANGE = -2; //	Regr 0xFFFFFFFE

	/**
	 * Call before a new countdown so that the first step that enters the range counts as a change.
	 */
	public static void Init(RegCtrlProgress lRegCtrlProgress)
	{
		// -1 never equals a chosen step, so the next in-range step always counts as new.
		lRegCtrlProgress.setiDistPuladaOld(-1);
	}

	//------------------------------------------------------------------------
	//  Toca o som do regressivo
	public static void PlaySomRegressivoCantado(int dist)
	{
		// Only these distances have a voice sample. Any other value plays nothing, for example a
		// step of 40, or the 0 that some tables use as their last step.
		switch (dist)
		{
		case     5: Som.playSound(Sounds.VOZ_5);    break;
		case    10: Som.playSound(Sounds.VOZ_10);   break;
		case    20: Som.playSound(Sounds.VOZ_20);   break;
		case    30: Som.playSound(Sounds.VOZ_30);   break;
		case    50: Som.playSound(Sounds.VOZ_50);   break;
		case   100: Som.playSound(Sounds.VOZ_100);  break;
		case   200: Som.playSound(Sounds.VOZ_200);  break;
		case   300: Som.playSound(Sounds.VOZ_300);  break;
		case   500: Som.playSound(Sounds.VOZ_500);  break;
		}
	}
	//------------------------------------------------------------------------

	// =========================================================================
	//     R E G R E S S I V O
	// =========================================================================

	//------------------------------------------------------------------------
	// true = Distancia válida e MAIOR que o range do Regressivo!!!!!
	//
	public static boolean DistValidaEMaiorQueRangeRegressivoMaximo(int iDistToCompare,
			RegCtrlProgress lRegCtrlProgress)
	{
		// -1 means there is no distance. The result is true only strictly above iDist_0. For
		// example, with iDist_0 = 100, 150 gives true and 100 gives false.
		return (     (iDistToCompare != -1)
				&& (iDistToCompare  > lRegCtrlProgress.getiDist_0())
				&& (iDistToCompare  > 0)
		);
	}

	//------------------------------------------------------------------------
	//
	//	Atualiza regressivo.
	//
	// Regr
	public static boolean RecalculaDistanciaPulada(String strLog,
			boolean prefUseSom,
			RegCtrlProgress lRegCtrlProgress,
			boolean prefMostraEstadoInicialAcimaDoRange)
	{
		// Updates the countdown step from the current distance. Returns true whenever the chosen
		// step changed from the last one. Returns false if the step is unchanged or the distance
		// is out of range.
		int iDistEscolhida;
		boolean bRetCantado = false;

		//            DECISÃO REFERENTE AO ESTADO INICIALMENTE ACIMA DO RANGE
		//  Caso inicialmente haja Regressivo acima do range, e o usuário não deseja vê-lo,
		// não usaremos o som do regressivo.
		//  Se inicialmente está abaixo do range, é para mostrar, para sinalizar a entrada no range.
		//
		//  Comportamento:
		//  prefMostraEstadoInicialAcimaDoRange  | Inicialmente acima do range    | Menssagem Cantada
		//        false                             Não mostra a primeira msg     NAO usa som
		//       true                               Mostrará a primeira msg      Usa som
		//
		boolean bUsaSon = false;

		// Dependendo do json, este esqueleto não suporta regressivo. Veja abaixo
		if ((prefUseSom) && (lRegCtrlProgress.isbTemProgressReg_SetadoEsqueleto()))
		{
			// Sound is used only when the preference allows it and the skeleton flags the
			// countdown as supported. Both must be true.
			bUsaSon = true;
		}


		// ==========================================================================================
		// Only at the start of a countdown (after Init, before its first step change); later calls
		// keep the last step and the initial-state flags.
		if ((prefMostraEstadoInicialAcimaDoRange)
				&& (lRegCtrlProgress.getiDistPuladaOld() == -1)
				&& (!lRegCtrlProgress.isbRegrCantadoAuxMudouEstado()))
		{
			//  No início consideraremos que o estado dos últimos 4 trechos anteriores AO NOVO TRECHO
			// ERA MUDADO, ou seja, se na hora que aparece o trcho não há que mostrá-lo! Não importa
			// se os 4 trechos estavam de fato setados ou não. OK aprimorar.
			lRegCtrlProgress.setbRegrCantadoAuxMudouEstado(true);

			//  Se o sistema iniciar dentro do range, mas acima da distância o sistema tocará o som e mostrará
			lRegCtrlProgress.setiDistPuladaOld(-1);

			// Se tiver habilitado mostra o som
			if (RegressivoUtil.DistValidaEMaiorQueRangeRegressivoMaximo(lRegCtrlProgress.getlKmRegressivoContinuo(), lRegCtrlProgress))
			{
				// Read only on the first change after this setup: it decides whether that first
				// step plays sound.
				lRegCtrlProgress.setbRegrCantadoAuxInicialAcimaDoRange(true);       //  Mostrará. Talvez toque som
			}
			else
			{
				lRegCtrlProgress.setbRegrCantadoAuxInicialAcimaDoRange(false);      //  Nunca toca/mostra.
			}
		}
		// ==========================================================================================
		//  End do tratamento das mensagens iniciais
		//  Essas duas variaveis serão manipuladas em outros locais: estão associadas a um objeto

		int kmRegressivo; //  Variaveis auxiliares.
		int iDist_0;

		// Read after the initial block, so both steps see the same distance.
		kmRegressivo = lRegCtrlProgress.getlKmRegressivoContinuo();
		iDist_0 = lRegCtrlProgress.getiDist_0();

		// ===   VERIFICA PULADA DO REGRESSIVO  ==================================================================
		if ((kmRegressivo != -1) && (kmRegressivo <= iDist_0) && (kmRegressivo > 0))
		{
			// Picks the smallest threshold that is not below km. With 100/50/20/0: km 70 gives
			// 100, km 35 gives 50, km 15 gives 20. Tables whose iDist_3 is 0 never pick it,
			// because km > 0.
			if      (kmRegressivo < lRegCtrlProgress.getiDist_1())
			{
				if (kmRegressivo < lRegCtrlProgress.getiDist_2())
				{
					if (kmRegressivo < lRegCtrlProgress.getiDist_3())
					{
						iDistEscolhida = lRegCtrlProgress.getiDist_3();
						lRegCtrlProgress.getByQtdePassoNaoUsado();
					}
					else
					{
						iDistEscolhida = lRegCtrlProgress.getiDist_2();
						lRegCtrlProgress.getByQtdePassoNaoUsado();
					}
				}
				else
				{
					iDistEscolhida = lRegCtrlProgress.getiDist_1();
					lRegCtrlProgress.getByQtdePassoNaoUsado();
				}
			}
			else
			{
				iDistEscolhida = lRegCtrlProgress.getiDist_0();
				lRegCtrlProgress.getByQtdePassoNaoUsado();
			}

			// Nothing is announced while the distance stays within the same step.
			if (iDistEscolhida != lRegCtrlProgress.getiDistPuladaOld())
			{
				if (lRegCtrlProgress.isbRegrCantadoAuxMudouEstado())
				{
					// The flag is cleared here, so the initial-state rule applies to one change
					// only.
					lRegCtrlProgress.setbRegrCantadoAuxMudouEstado(false);

					if (lRegCtrlProgress.isbRegrCantadoAuxInicialAcimaDoRange() == true) // NOSSA! Acima do range. Melhor avisar.
					{
						bRetCantado = true;
					}
					else //  contrario, não é preciso avisar. Apesar do som ser tocado.
					{
						bRetCantado = false;
					}
				}
				else
				{
					bRetCantado = true; //  Dor forma geral. Significa que o som será tocado e a msg mostrada.
				}

				// Sound needs both a "cantado" decision and sound enabled. Steps with no sample
				// stay silent.
				if( (bRetCantado) && (bUsaSon) )
				{
					PlaySomRegressivoCantado(iDistEscolhida); // TODO verificar
				}

				// Must be stored before returning, or the same step would be announced on every
				// call.
				lRegCtrlProgress.setiDistPuladaOld(iDistEscolhida);

				// Overwrites the decision above. The caller gets true for every step change, even
				// when no sound was played.
				bRetCantado =  true;
			}
		}
		else
		{
			iDistEscolhida = CTE_DISTPULADA_FORARANGE; //Regr 0xFFFFFFFE
		}
		// Always written: the chosen step when in range, otherwise CTE_DISTPULADA_FORARANGE.
		lRegCtrlProgress.setlKmRegressivoCantadoTipoEvo(iDistEscolhida);

		return bRetCantado;
	}

	// ----------------------------------------------------------------------------------------
	//
	//  Atualiza os valores de Dist[0] até [3]
	//
	// Regr
	public static void AtualizaStepsRamCantada(EnumRegCantado demonstracaoRegr, RegCtrlProgress lRegCtrlProgress)
	{
		int a, b, c, d, e;

		// - Padrão [00], [01], [02], [03] e [04]. Comparação é plural >
		a = 100; // [00]
		b = 50;  // [01]
		c = 20;  // [02]     Usado no regressivo antes de iniciar
		d = 0;   // [03]
		e = 0;   // [04]
		// Three-value tables leave 2 of the slots unused. Four-value tables set this to 1.
		byte bux = 2; // Num. de passos não usados

		switch (demonstracaoRegr)
		{
		case opB_30_20_10:    //----  30 20 10  ----
			a = 30;      // [00]
			b = 20;  // [01]
			c = 10;  // [02]     Usado no regressivo antes de iniciar
			d = 0;   // [03]
			break;
		case opC_50_30_10:    //      50 30 10
			a = 50;      // [00]
			b = 30;      // [01]
			c = 10;      // [02]   Usado no regressivo antes de iniciar
			d = 0;       // [03]
			break;

		case opA_20_10_5:    //----  20 10 5 ----
			a = 20;      // [00]
			b = 10;      // [01]
			c = 5;       // [02]   Usado no regressivo antes de iniciar
			d = 0;       // [03]
			break;
		// Four-value tables fill iDist_3, so RecalculaDistanciaPulada can pick it, e.g. 20 for km
		// 15 here.
		case opE_200_100_50_20:       //---- [200 100 50 20  ]

			a = 200;
			b = 100;
			c = 50;
			d = 20;

			bux = 1; // Num passos NÃO USADOS
			break;
		case opF_300_200_100_50:       //---- [300 200 100 50  ]

			a = 300;
			b = 200;
			c = 100;
			d = 50;

			bux = 1; // Num passos NÃO USADOS
			break;
		case opG_500_300_100_50:       //---- [500 300 100 50  ]

			a = 500;
			b = 300;
			c = 100;
			d = 50;

			bux = 1; // Num passos NÃO USADOS
			break;
		}

		// All five thresholds and the count are written on every call, so values from the previous
		// table never remain.
		lRegCtrlProgress.setiDist_0(a);
		lRegCtrlProgress.setiDist_1(b);
		lRegCtrlProgress.setiDist_2(c);
		lRegCtrlProgress.setiDist_3(d);
		lRegCtrlProgress.setiDist_4(e);
		lRegCtrlProgress.setByQtdePassoNaoUsado(bux);

	}

	// =========================================================================
	//     Modificadores do estado do regressivo e progress
	// =========================================================================
	public static void SetaRegressivoInvalido(RegCtrlProgress lRegCtrlProgress)
	{
		lRegCtrlProgress.setlKmRegressivoContinuo(0x00FF_FFFF);
		lRegCtrlProgress.setiIndiceProgress(-1);
	}

	// =========================================================================

    static public boolean RecalculaRegressivoEProgress_PARA_REF_GAMBI(String quemChamou,
                                                                      EnumTipoProgress parEnumTipoProgress, RegCtrlProgress lRegCtrlProgress,
                                                                      DadosDinamicosBean parDadosDin)
	{
		// Always returns false and changes nothing.
		return false;
	}
    static public boolean RecalculaRegressivoEProgress_PARA_TRC_GAMBI(String quemChamou,
                                                                      EnumTipoProgress parEnumTipoProgress, RegCtrlProgress lRegCtrlProgress,
                                                                      DadosDinamicosBean parDadosDin)
	{
		// Always returns false and changes nothing.
		return false;
	}

}

/*
 * Uses the reference list in LibERoadFacade to push arrow marks into the voice-mark records and to
 * group consecutive short-partial refs into loop groups with divider lines. The copy walks refs
 * and manual-mark records by the same index k. The grouping relies on iParcialAntParaEstaRef
 * already being filled for every ref. Both public routines print and swallow any exception, so a
 * failure quietly ends the rest of that pass.
 */
package br.com.talverel.roadBook.markEstatico;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.liberoad.EnumTipoLaco;
import br.com.talverel.liberoad.EnumTipoSeta;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVozAux;
import br.com.talverel.roadBook.ArqMrkVoz.TRegMarcacaoManual;

public class MarkEstaticoUtils
	{
	//*********************************************************************************************************
	public static void CopiaMarcacaoFromDelphi_Para_ArqMarcacao()
		{
		// consome as marcações de seta vindas do Delphi
		int k, lLimite;
		byte iCodSetaImportadoDroid;
		boolean bTemSeta, bReceptivoReceberMarcacaoFromDelphi;

		try
		{
		TRegMarcacaoManual RMDelphi;
		lLimite = LibERoadFacade.getListaRegRefSize() -1;

		for (k=0; k <= lLimite; k++)
			{
			RMDelphi = ArqVoz.getRegMarcacaoFromRamFromIndex(k);
			// A ref has an arrow unless its arrow type is cteNBP_NENHUM. A fixed sound is set for
			// index k only when the ref has an arrow and the manual-mark record at the same index
			// accepts Delphi marks.
			bTemSeta = !LibERoadFacade.getRegRef(k).getOpTipoSeta().equals( EnumTipoSeta.cteNBP_NENHUM );

			bReceptivoReceberMarcacaoFromDelphi = RMDelphi.isbReceptivaParaReceberMarcacaoFromDelphi();

			if (bReceptivoReceberMarcacaoFromDelphi && bTemSeta)
				{
				iCodSetaImportadoDroid = MarkEstaticoUtils.getCodSomSetaDroid_FromCodSetaDelphi( LibERoadFacade.getRegRef(k).getOpTipoSeta().getiCodeSeta() );
				ArqVozAux.ClickTool_Som_Fixo(k, iCodSetaImportadoDroid, true);
				}
			}
		}
		catch(Exception x) { x.printStackTrace(); }
		}
	//*********************************************************************************************************
	public static void Debug_Listra_TipoElementoLaco ()
		{
		int k;
		for (k=0;k<= LibERoadFacade.getListaRegRefSize() - 1; k++)
			{
			}
		}
	//***********************************************
	private static byte getCodSomSetaDroid_FromCodSetaDelphi(int codSetaDelphix)
		{
		// converte o código de seta do Delphi no código de som fixo do Android
		byte codSxSetaDroid;

		// For example, Delphi code 1 gives 5 and code 3 gives 7. Any code outside 0 to 5 falls
		// back to 0, the same as code 0.
		switch (codSetaDelphix)
			{
			case 0 :
					codSxSetaDroid = 0;
				break;

			case 1 :
				codSxSetaDroid = 5;
				break;

			case 2 :
					codSxSetaDroid = 2;
				break;

			case 3 :
					codSxSetaDroid = 7;
				break;

			case 4 :
					codSxSetaDroid = 4;
				break;

			case 5 :
					codSxSetaDroid = 6;
				break;
			default :
					codSxSetaDroid = 0;
			}

		return codSxSetaDroid;
		}
	//***********************************************
	public static void CalculaIdentificaGruposLacos ()
		{
		// rotina que percorre a RamList e identifica elementos de laco em grupos...

		int iLLimite, iMarkRefCurtaKm;
		boolean bMarcado;
		boolean bDesenhar;

		boolean[] bAtual = new boolean[LibERoadFacade.getListaRegRefSize()];
		boolean bMarcadoAnterior; boolean  bMarcadoProximo;
		EnumTipoLaco opTipoAtual = EnumTipoLaco.CTE_GRP_NONE,
						opTipoAnterior;

		try
			{
			iLLimite = LibERoadFacade.getListaRegRefSize()-1;
			iMarkRefCurtaKm = Model.getPreferences().getiMarkRefCurtaKm();

			for (int k=0;k<= iLLimite; k++) bAtual[k] = false;

			// marca as refs cuja parcial é curta (maior que 0 e menor que o limite)
			for (int i=0;i<= iLLimite;i++)
				{
				bMarcado = false;
				// A ref is short when its partial is strictly between 0 and iMarkRefCurtaKm. For
				// example, with a limit of 10, partials 50, 3, 2, 4, 60 mark refs 1 to 3.
				if (LibERoadFacade.getRegRef(i).getiParcialAntParaEstaRef() <  iMarkRefCurtaKm )
					if (LibERoadFacade.getRegRef(i).getiParcialAntParaEstaRef() > 0)
						bMarcado = true;
				bAtual[i] = bMarcado;
				}

			for (int i=0;i<= iLLimite;i++)
				{
				opTipoAnterior = EnumTipoLaco.CTE_GRP_NONE; opTipoAtual = EnumTipoLaco.CTE_GRP_NONE;
				if (i>0)                opTipoAnterior = LibERoadFacade.getRegRef(i-1).getOpTipoLaco(); // só posso olhar o anterior!

				bDesenhar = false; bMarcadoAnterior = false; bMarcado = false; bMarcadoProximo = false;

				if ((i>0)       && bAtual[i-1] == true)   bMarcadoAnterior = true;
				if (               bAtual[i  ] == true)   bMarcado = true;
				if ((i<iLLimite)&& bAtual[i+1] == true)   bMarcadoProximo = true;

				// Continuing that example: ref 0 is unmarked and comes before a marked ref, so it
				// becomes INICIO. Refs 1 and 2 become MEIO, ref 3 becomes FIM and ref 4 stays
				// NONE. The checks run in this order and the first match wins.
				if ((bMarcado == false) && (bMarcadoProximo == true))
					{
					opTipoAtual  = EnumTipoLaco.CTE_GRP_INICIO;
					bDesenhar    = true;
					}
				else
					if ((bMarcadoAnterior == true) && (bMarcado == true ) && (bMarcadoProximo == true))
						{
						opTipoAtual  = EnumTipoLaco.CTE_GRP_MEIO;
						}
					else
						if ((bMarcadoAnterior == false) && (bMarcado == true) && (bMarcadoProximo == true) && (opTipoAnterior.equals(EnumTipoLaco.CTE_GRP_INICIO)))
							{
							// A short ref at index 0 followed by another short ref matches no rule
							// and stays NONE, because no INICIO type precedes it.
							opTipoAtual = EnumTipoLaco.CTE_GRP_MEIO;
							}
						else
							if ((bMarcado == true) && (bMarcadoProximo == false))
								{
								opTipoAtual  = EnumTipoLaco.CTE_GRP_FIM;
								}

				// The divider flag is written on the ref before i. The INICIO ref puts a line
				// under its predecessor, and the ref after a FIM puts one under the FIM ref; in
				// the example, ref 4 gives ref 3 its bottom line.
				if (opTipoAnterior.equals( EnumTipoLaco.CTE_GRP_FIM )) bDesenhar = true; // após o fim de um grupo também há linha divisória

				LibERoadFacade.getRegRef(i).setOpTipoLacox(opTipoAtual);

				// linha divisória no rodapé da ref anterior
				LibERoadFacade.getRegRef(i-1).setbMarkTemLinhaDivisoriaBottom(bDesenhar);
				} // for
			}
		catch(Exception X) { X.printStackTrace(); }
		} // fim método 'CalculaIdentificaGruposLacos'
	//***********************************************
	}

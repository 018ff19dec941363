/*
 * Builds one reference record per trecho, then works out odometer partials and running totals
 * across the reference list, keeping both lists in LibERoadFacade's shared state.
 * CriaListaRefFromListaTrechox must run before CalculaDadosRefEmRam. The latter reads each ref's
 * odometer, validity, reset and start flags, and writes back partial, accumulated and per-trecho
 * base values. It first numbers the refs separately per record type.
 */
package br.com.talverel.roadBook.markEstatico;

import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.liberoad.UnitRegTrc;

public class ListaAcumuladoUtil
	{
	public static void CriaListaRefFromListaTrechox ()
		{
		LibERoadFacade.getListaRefs().clear();
		UnitRegTrc pTrc, pTAnt, pRRAnt;
		TRegRef RR;

		for (int i=0; i < LibERoadFacade.getListaRegTrcSize(); i++)

			{
			RR = new TRegRef ();
			pTrc = LibERoadFacade.getRegTrc(i);

			if (i == 0)
				{
				RR.setbZeramento(true);
				RR.setlOdom(0);
				}
			else
				{
				// For i > 0, a trecho other than tipo 2 is marked as a reset when its Ki is 0. The
				// odometer is the previous trecho's Kf, or the Kf two back when the previous
				// trecho is tipo 2 (from the third trecho on). For example, Kf 10, 25 (tipo 2), 40
				// gives the third ref an odometer of 10.
				pTAnt  = LibERoadFacade.getRegTrc(i-1);

				// Trecho tipo 2 usa o Km final do trecho anterior
				if (pTrc.getTipo () == 2)
					RR.setlOdom( pTAnt.getKf() );
				else
					RR.setbZeramento ( pTrc.getKi() == 0 );

				// se o trecho anterior é tipo 2, usa o Km final do trecho antes dele
				if (pTAnt.getTipo () == 2 && i > 1)
					{
					pRRAnt = LibERoadFacade.getRegTrc(i-2);
					RR.setlOdom( pRRAnt.getKf() );
					}
				else
					RR.setlOdom( pTAnt.getKf() );
				}

			RR.setbDadoValido( true );
			RR.setbInicioTrecho(true);
			RR.setlTrc(i+1); // numeração de trecho começa em 1
			LibERoadFacade.getListaRefs().add(RR);
			}
		}
	//************************************************************************************************

	private static void CalculaIndicePorTipoRegistro()
		{
		// Gives each type 1 and type 2 ref its position among refs of the same type, in list
		// order. For example, types 1, 2, 1, 0, 2 get indices 0, 0, 1, (none), 1. Refs of type 0
		// or any other type keep whatever index they already had.
		int iListaCheiaInd;
		int iIndTipo1 = 0;
		int iIndTipo2 = 0;

		TRegRef pRR;
		int iRegistroAtual;

		// Cada tipo de registro (1 e 2) tem sua própria contagem de iIndPorTipoRegistro

		for (iListaCheiaInd=0; iListaCheiaInd < LibERoadFacade.getListaRegRefSize(); iListaCheiaInd++)
			{
			pRR = LibERoadFacade.getRegRef(iListaCheiaInd);
			iRegistroAtual = pRR.getiTipoRegistro();

			switch (iRegistroAtual)
				{
				case 0:
					break;

				case 1:
					pRR.setiIndPorTipoRegistro(iIndTipo1); iIndTipo1++;
					break;

				case 2:
					pRR.setiIndPorTipoRegistro( iIndTipo2 ); iIndTipo2++;
					break;

				default:
					break;
				}
			}
		}
	//************************************************************************************************

	public static void CalculaDadosRefEmRam()
		{
		TRegRef RR, pRRAnt;
		int  k;
		int iOdomAnt, iOdomAtual;
		int iAcuCalc, iKmParcial;
		int iAcuDoInicioDesteTrecho;

		CalculaIndicePorTipoRegistro();

		iAcuCalc = 0; iAcuDoInicioDesteTrecho = 0;

		for (k=0; k < LibERoadFacade.getListaRegRefSize(); k++)
			{
			try
				{
				pRRAnt = LibERoadFacade.getRegRef(k-1);
				// A previous ref that is invalid or marks a reset counts as odometer 0, so the
				// partial becomes the current odometer itself. For example, previous 120 with
				// reset and current 150 gives 150 instead of 30.
				if (pRRAnt.isbDadoValido() )
					{
					iOdomAnt = pRRAnt.getlOdom();
					if (pRRAnt.isbZeramento() == true)
						iOdomAnt = 0;
					}
				else
					iOdomAnt = 0;

				RR = LibERoadFacade.getRegRef(k);
				if (RR.isbDadoValido() == true)
					iOdomAtual = RR.getlOdom(); else iOdomAtual = 0;

				// início do trecho real 1 logo após trecho 0: desconta 1 da ref anterior e zera a parcial desta
				if (k > 0)
				if (RR.getTrcNumReal() == 1 && RR.isbInicioTrecho() && pRRAnt.getTrcNumReal() == 0)
					{
					// Takes one unit off the previous ref's total and partial. Making the current
					// odometer equal to the previous one gives this ref a partial of 0.
					LibERoadFacade.getRegRef(k-1).setiKmAcumulado(LibERoadFacade.getRegRef(k-1).getiKmAcumulado() - 1);
					LibERoadFacade.getRegRef(k-1).setiParcialAntParaEstaRef(LibERoadFacade.getRegRef(k-1).getiParcialAntParaEstaRef() - 1);
					iOdomAtual = iOdomAnt;
					}

				iKmParcial = iOdomAtual - iOdomAnt;
				iAcuCalc = iAcuCalc + iKmParcial;

				LibERoadFacade.getRegRef(k).setiKmAcumulado (iAcuCalc);
				LibERoadFacade.getRegRef(k).setiParcialAntParaEstaRef ( iKmParcial );

				if (LibERoadFacade.getRegRef(k).isbInicioTrecho() == false)
					{
					LibERoadFacade.getRegRef(k).setiKmAcuDoInicioDesteTrecho(iAcuDoInicioDesteTrecho);
					continue;
					}
				}
			catch (Exception x)
				{
				// An exception anywhere above skips the rest of this ref, so neither the trecho
				// base nor the trecho-to-ref link below is updated for it.
				continue;
				}

			// início de trecho: o acumulado atual passa a ser a base das refs seguintes deste trecho
			try
				{
				LibERoadFacade.getRegRef(k).setiKmAcuDoInicioDesteTrecho(iAcuCalc);
				LibERoadFacade.getRegTrc( LibERoadFacade.getRegRef(k).getTrcIndex() ).setiIndRef(k);
				}
			catch (Exception x)
				{
				}
			iAcuDoInicioDesteTrecho = iAcuCalc;
			}
		}
	}

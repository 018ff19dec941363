package br.com.talverel.PopupConfig;

import android.view.View;
import android.widget.LinearLayout;

import br.com.talverel.appTotemBase.config.EnumGrupoModoTrabalho;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;

import java.util.Iterator;
import java.util.List;

public class ConfigVisibleUtils
	{
	/**
	 * Every item that can be hidden or shown by work mode or by a parent item; the list passed in
	 * is shared and changed in place.
	 */
	private final List<TRegItemCfg>		mListGONE_HodomGPS;
	private final PreferencesBean configBeanTemp;
	
	
	public ConfigVisibleUtils(List<TRegItemCfg> pListGONE_HodomGPS, PreferencesBean pConfigBeanTemp) {
		mListGONE_HodomGPS = pListGONE_HodomGPS;
		configBeanTemp = pConfigBeanTemp;
	}

	
	
	/**
	 * Adiciona um item a lista
	 * @param pEThis
	 * @param pEnumNomeTipoModoTrabalho
	 * @param pEnumTipoModoTrabalho
	 * @param pPai
	 * @param pPaiTexto
	 */
	public void Lista_HodomGPS_Add(	LinearLayout	pEThis, 
																	String	pEnumNomeTipoModoTrabalho, 
																	EnumGrupoModoTrabalho	pEnumTipoModoTrabalho, 
																	LinearLayout	pPai, 
																	String			pPaiTexto) {
			// setou ... add a lista ...
		TRegItemCfg	aux = new 	TRegItemCfg( pEThis, pEnumNomeTipoModoTrabalho, pEnumTipoModoTrabalho, pPai, pPaiTexto);
		mListGONE_HodomGPS.add(aux);
	}	// Lista_HodomGPS_Add


	public void Lista_HodomGPS_Tudo_Visivel() {
	// Makes every registered item visible again, so the mode filter can be applied over a clean
	// state.
	for (Iterator<TRegItemCfg> iterator = mListGONE_HodomGPS.iterator(); iterator.hasNext();)
			iterator.next().getEsteLinearLayout().setVisibility(View.VISIBLE);
		
	} // Lista_HodomGPS_Tudo_Visivel

	
	
	/**
	 * Passa para GONE os itens da lista que não pertencem ao modo de trabalho atual
	 */
	public void Lista_HodomGPS_Gone_Por_ModoTRabalho() {
		
	for (TRegItemCfg trgAux : mListGONE_HodomGPS) {
		
		// An item stays visible when its active-mode bits share at least one bit with the mask of
		// the current mode.
		boolean bTornarVisivel = (trgAux.getTipoLinear().getlBitModosAtivos() & configBeanTemp.getOpModoTrabalho().getlMaskBit()) > 0;
		// This only hides items; it never makes one visible again, so Lista_HodomGPS_Tudo_Visivel
		// has to run first.
		if ( bTornarVisivel == false )
			trgAux.getEsteLinearLayout().setVisibility(View.GONE);
		
		}	// for
	
	}	//Lista_HodomGPS_Gone_Por_ModoTRabalho
	
	
	
	/**
	 * 
	 * Mostra ou esconde os itens dependentes de um pai
	 * 
	 * @param pLinhaPai: um Linearlayout, usado como ID (para os itens dependentes ...)
	 */
	public void Lista_Atualiza_Dependentes(LinearLayout pLinhaPai, String pPaiTexto, boolean pbNovoValor_BoolPai) {
		
		int bVisibility;
		if ( pbNovoValor_BoolPai == true ) 
			bVisibility = View.VISIBLE;
			else
			bVisibility = View.GONE;	// false
		
	// Only the items whose parent equals pLinhaPai change; pPaiTexto is not used to match.
	for (TRegItemCfg trgAux : mListGONE_HodomGPS ) {
		
		if ( trgAux.getLinearPai() != null ) {
			if ( trgAux.getLinearPai().equals(pLinhaPai) ) {
				trgAux.getEsteLinearLayout().setVisibility(bVisibility);
				}
				
			}
		
		}	// for	
	
	}	// Lista_Atualiza_Dependentes

	



	public void Lista_Atualiza_Visibility_MenusTipoTela()
		{
		} // Lista_Atualiza_Visibility_MenusTipoTela

	}

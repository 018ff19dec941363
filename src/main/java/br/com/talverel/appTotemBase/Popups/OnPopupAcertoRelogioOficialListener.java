/*
 * Callbacks a clock-adjustment popup raises toward its owner: show and dismiss, button presses,
 * editor changes and colored timed messages. Several calls carry an EnumModoTelaRelogioAjuste so
 * one implementation can serve each mode.
 */
package br.com.talverel.appTotemBase.Popups;

import br.com.talverel.appTotemBase.config.EnumModoTelaRelogioAjuste;

import java.util.Calendar;

public interface OnPopupAcertoRelogioOficialListener {

	void onShowPopup( EnumModoTelaRelogioAjuste eModo );

	void onDismissPopupRelogio( EnumModoTelaRelogioAjuste eModo,	int iAgingSeg );

	void onMessageTemporizado_Verde( String strMsg );
	void onMessageTemporizado_Amarelo( String strMsg );

	void onDismissEditorHMS();

	void onBotaoAbreDialogoAjustar( EnumModoTelaRelogioAjuste eModo, boolean bAtivo  );
	
	/**
	 * Passes the computed aging, whether to apply it to the configuration, and the Calendar given
	 * as input.
	 */
	void onBotaoConfirmaRelogio( EnumModoTelaRelogioAjuste eModo, int iAgingCalculado, boolean bAplicaConfig, Calendar atualInput  );
	void onBotaoHoraCapt();
	void onBotaoMais( EnumModoTelaRelogioAjuste eModo );
	void onBotaoMenos( EnumModoTelaRelogioAjuste eModo );
	void onLigaCapturadaDeHora();
	void onBotaoAging();
	
	void onClickBotaoSom();
	void onClickBotaoLargada();
	
	void onEditorHMSChange(int millis);

	/**
	 * Pede a exibição de um toast com a mensagem informada.
	 */  
	void onToast(String strMsg);

}//interface

package br.com.talverel.appTotemBase.Popups;

import br.com.talverel.PopupConfig.EnumComandoConfigListener;
import br.com.talverel.hodom.bean.EnumBotaoBotoeira;

/**
 * Callbacks from the auto-test popup to its host.
 */
public interface OnPopupAutoTesteListener {
	void onAutoTesteFIP_Inicia_Teste_Sensor();
	/**
	 * qdeMeses is a number of months passed along with the antenna write.
	 */
	void onAutoTesteFIP_GravaNS_Cpu_Antena( int qdeMeses );
	void onZeraVoltsMediaVisual( );
	void onZeraVoltsPico();
	void onFecharApp();
	void onDisparaClickBotoeira( EnumBotaoBotoeira enuBotao );
	void onSetouOrigemHodomBlueBox();
	void onDismiss();
	/**
	 * Comandos genéricos vindos do Blue Box
	 * @param comando Comando recebido
	 * @param dados Dados associados ao comando
	 */
	void OnComandoBlue(EnumComandoConfigListener comando, Object dados);
}//interface

package br.com.talverel.roadBook.Control;

import br.com.talverel.roadBook.EnumRBEstado;

/**
 * Interface de callbacks do RoadBookController.
 *
 * Chamados durante mudanças de estado e eventos de navegação.
 */
public interface OnRoadBookControllerListener {

	// ========================================================================
	// CALLBACKS DE ATUALIZAÇÃO DE UI
	// ========================================================================

	/**
	 * Atualiza completamente o RoadBook.
	 *
	 * @param sMotivo_Dbg motivo da atualizacao (para debug)
	 */
	public void onRefreshRoadBook(String sMotivo_Dbg);

	/**
	 * Atualiza apenas a seleção do apontador.
	 */
	public void onRefreshRoadBookApontadorSeletor();

	/**
	 * Chamado quando o estado do RoadBook muda.
	 *
	 * @param opRBEstadoNovo novo estado (NAVEGACAO, MOVE_MANUAL, MARCACAO_SELECAO_VOZ, etc)
	 */
	public void onChangeRBEstado (EnumRBEstado opRBEstadoNovo);


	// ========================================================================
	// CALLBACKS DE BOTÃO VOLTAR (TIMEOUT/AUTO-EXIT)
	// ========================================================================

	/**
	 * Atualiza texto do botão "Voltar" com countdown de timeout.
	 *
	 * @param sTxtDoBotao_ChamarPeloHandler string mostrando segundos restantes (ex: "Voltar 45s")
	 */
	public void onBotaoVoltar_DeuSec(String sTxtDoBotao_ChamarPeloHandler);

	/**
	 * Chamado quando o timeout de auto-exit expirou; o controller volta para NAVEGACAO.
	 */
	public void onExitAutoEstouAquiPorTimeOut();

	/**
	 * Exibe o botão "Voltar" na UI.
	 *
	 * @param sTxtDoBotao_ChamarPeloHandler texto inicial para o botão
	 */
	public void onBotaoVoltar_Show(String sTxtDoBotao_ChamarPeloHandler);

	/**
	 * Oculta o botão "Voltar" da UI.
	 */
	public void onBotaoVoltar_Gone();


	// ========================================================================
	// CALLBACKS DE INICIALIZAÇÃO DO ESTADO NAVEGACAO
	// ========================================================================

	/**
	 * Chamado ao INICIAR estado NAVEGACAO.
	 */
	public void onEstado_IniciaDO_NAVEGACAO ();


	// ========================================================================
	// CALLBACKS DE INICIALIZAÇÃO/FINALIZAÇÃO DOS ESTADOS TEMPORÁRIOS
	// ========================================================================

	/**
	 * Chamado ao INICIAR estado de apontamento "ONDE_ESTOU".
	 */
	public void onEstado_IniciaDO_OndeEstou ();

	/**
	 * Chamado ao FINALIZAR estado "ONDE_ESTOU" (volta para NAVEGACAO).
	 */
	public void onEstado_FinalizaDO_OndeEstou ();

	/**
	 * Chamado ao INICIAR estado de marcação por voz.
	 */
	public void onEstado_IniciaDO_MarcacaoVoz_Need_Refresh ();

	/**
	 * Chamado ao FINALIZAR estado de marcação por voz (volta para NAVEGACAO).
	 */
	public void onEstado_FinalizaDO_MarcacaoVoz ();

}

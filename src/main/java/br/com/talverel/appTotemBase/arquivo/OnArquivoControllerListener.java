/*
 * Callbacks the file controller raises around opening files, warnings, memory logging, spreadsheet
 * index setup, navigation restart and file selection.
 */
package br.com.talverel.appTotemBase.arquivo;

public interface OnArquivoControllerListener
{
        void onArquivoAberto_OpcaoMsgAbertura(boolean showMsgDetalhe);
        void onAvisoUser(String strMsg);
        void onCaptureAndLogMemory(String strCabecaLog, boolean b);
        void onSetaIndiceAntesAbrirPlanilha();
        void onReiniciaNavegacao_NavTotem();
        void onAbrirFileSelector();

        void onAntesAbrirArquivo();
}

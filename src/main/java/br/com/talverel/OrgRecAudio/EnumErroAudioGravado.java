/*
 * Result codes for a finished recording, each carrying a short text that TAudioOrganizador
 * forwards as debug output. A new TRegSomGravado starts as NONE_OK, and the controller's
 * stop-and-read step overwrites that code when something fails.
 */
package br.com.talverel.OrgRecAudio;

public enum EnumErroAudioGravado {

    CTE_ERRO_AUDIO_NONE_OK("Audio Ok"),
    CTE_ERRO_AUDIO_INDEFINIDO("Indefinido"),
    CTE_ERRO_AUDIO_RECORDER_NULL("Recorder Nulo"),
    CTE_ERRO_AUDIO_INDICE_ERRADO("Erro Indice trocado! Reinicie a gravação."),
    CTE_ERRO_AUDIO_BYTE_ARRAY("Erro conversao bytes! Reinicie a gravação."),
    CTE_ERRO_AUDIO_RECORDER_GRAVACAO_TEMPO_CURTO("Tempo curto demais"),
    CTE_ERRO_AUDIO_RECORDER_EXCECAO ("CTE_ERRO_AUDIO_RECORDER_EXCECAO");

    private final String strItemDescricao;

    EnumErroAudioGravado(String strItemDescricao) {
        this.strItemDescricao = strItemDescricao;
    }

    public String getStrItemDescricao() {
        return strItemDescricao;
    }
}

/*
 * Records microphone audio to one fixed temp file with MediaRecorder, measures its length when
 * stopped, and moves recordings in and out of an indexed store kept by ArqVoz. startRecording sets
 * up the recorder with a 10-second cap and fills the shared TRegRecordStatus. stopRecording
 * releases the recorder, derives the duration from that status, returns a TRegRecAudio with an
 * outcome code and then resets the status. Stored audio is extracted to one of four rotating
 * VozRecTmp files and played through Som as recorded voice. Every public method except the getters
 * is synchronized on the instance, and debug text goes to the optional listener.
 */
package br.com.talverel.roadBook.RecAudio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import br.com.talverel.libSom.EnumOrigemSom;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libSom.TRegSom;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packUtilsTotem.FileToArrayUtil;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.RAFBean;
import br.com.talverel.roadBook.ArqMrkVoz.TRegRecAudio;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class AudioController {

    public final static Sounds Som_Audio_ERRO = Sounds.ALARMEWELWEL;

    public final static Sounds Som_Audio_REMOVER = Sounds.BEEP_MEME;
    public final static Sounds Som_Audio_FIM_GRAVAR = Sounds.BEEP_PIRI;

    final static private String CTE_AUDIO_TEMP_FILE_SOH_NOME_EXTENSAO = "temp.3gp";
    final static private String _3GP_EXT = ".3gp";

    /**
     * Recordings shorter than this many milliseconds are flagged
     * CTE_ERRO_AUDIO_RECORDER_GRAVACAO_TEMPO_CURTO by stopRecording, though their index and path
     * are still filled in.
     */
    private final static int iMinimoDurationMili = 1000;
    /**
     * Cap that startRecording passes to the recorder; when it is reached the recorder is released
     * and the listener is told.
     */
    private final static int iMaxDurationMili = 10000;

    /**
     * A single status object lasts as long as the controller, and getRegRecordStatus hands out
     * this same reference, so callers see later changes.
     */
    private final TRegRecordStatus RegRecordStatus;

    /**
     * Created by startRecordingLocal and set back to null by either release helper; stopRecording
     * treats null as nothing being recorded.
     */
    private MediaRecorder recorder = null;

    // Para rotativo..
    private static  int iCntRotativo = 0;

    /**
     * Fixed at construction, so every recording overwrites this one file, and stopRecording
     * reports this path.
     */
    private String mStrPathFileName_ArqAudioTemp = "";
    private final OnAudioControllerListener listenerExterno;

    /**
     * The context is not kept; the listener may be null, and each notification checks for that.
     */
    public AudioController(Context context, OnAudioControllerListener listener) {

        listenerExterno = listener;

        if(listenerExterno != null)
            listenerExterno.onToastDebug("Audio Controller criado");

        mStrPathFileName_ArqAudioTemp = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_AUDIO_SEM_BARRA
                                        + File.separator
                                        + CTE_AUDIO_TEMP_FILE_SOH_NOME_EXTENSAO;

        RegRecordStatus = new TRegRecordStatus();

    }

    /**
     * Builds the path of a numbered scratch file beside the temp file, so index 2 gives
     * .../VozRecTmp_2.3gp; the index is not range-checked.
     */
    public String getFileNameByIndex(int iIndex) {

        return ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_AUDIO_SEM_BARRA
                + File.separator
                + "VozRecTmp_"
                + iIndex
                + _3GP_EXT;
    }

    /**
     * The static counter is advanced before use and wraps after 3, so calls from a fresh start
     * give indices 1, 2, 3, 0, 1 and so on, shared by all instances.
     */
    public String getFileNameTemporarioRotativo() {

        iCntRotativo++;
        if(iCntRotativo > 3)
            iCntRotativo = 0;

        return getFileNameByIndex(iCntRotativo);
    }

    public TRegRecordStatus getRegRecordStatus() {
        return RegRecordStatus;
    }

    /**
     * The Handler is built on the calling thread, so that thread needs a Looper, and handleMessage
     * runs there once the cap is hit.
     */
    public synchronized void startRecording(final int iRefIndex) {

        startRecordingLocal(iRefIndex, iMaxDurationMili, new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                releaseRecording_Sem_Stop();

                if(listenerExterno != null)
                    listenerExterno.onToastDebug("Limite do Tempo Permitido");
            }
        });

    }

    /**
     * Releases without stop or reset and swallows any Throwable, so it can be called in any
     * recorder state.
     */
    private void releaseRecording_Sem_Stop() {
        try {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The iMaxDurationMili parameter hides the constant of the same name; zero or less sets no
     * limit and installs no info listener.
     */
    private void startRecordingLocal(final int iRefIndex, int iMaxDurationMili, final Handler handler){

        // Any earlier recorder is dropped first so that only one holds the microphone.
        releaseRecording_Sem_Stop();
        recorder = new MediaRecorder();
        recorder.setOutputFile(mStrPathFileName_ArqAudioTemp);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioEncodingBitRate(16);
        recorder.setAudioSamplingRate(44100);

        if(iMaxDurationMili > 0){

            recorder.setMaxDuration(iMaxDurationMili);

            if(handler != null) {
                recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                    @Override
                    public void onInfo(MediaRecorder mr, int what, int extra) {

                        if(what == 800) {
                            // MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                            Message msg = new Message();
                            // The handler built in startRecording reads neither what nor obj.
                            msg.what = 2;
                            msg.obj = "LIMIT TIME";

                            // The recorder is released on this callback before the handler runs,
                            // and RegRecordStatus is left unchanged, so a later stopRecording
                            // finds no recorder and reports CTE_ERRO_AUDIO_RECORDER_NULL.
                            releaseMediaRecorder_sePrecisar();
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        }

        // If prepare or start throws, the exception is absorbed and the status is put back to
        // idle, so callers see isbRecording false instead of an error.
        boolean bErro = false;

        try {
            recorder.prepare();
            recorder.start();
            RegRecordStatus.setbRecording(true);
            RegRecordStatus.setiRefIndexEmGravacao(iRefIndex);
            RegRecordStatus.setCalHoraInicialGravacao(Calendar.getInstance());
        }
        catch (Exception e) {
            bErro = true;
        }

        if(bErro)
            RegRecordStatus.Reset_Poe_Idle_Status();
    }

    /**
     * Calls reset and then release, with no stop; nulling the field is what the other methods
     * check afterwards.
     */
    private void releaseMediaRecorder_sePrecisar(){
        if(recorder != null) {
            recorder.reset();

            // Libera os recursos
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Duration comes from the wall clock since the stored start time, not from the file. A start
     * at 400 ms and a stop at 1100 ms give 700 ms, which is below 1000, so the result is
     * TEMPO_CURTO; 1500 ms would give NONE_OK. With no recorder, only the NULL code is set, and
     * the status is reset in every case.
     */
    public synchronized TRegRecAudio stopRecording() {

        TRegRecAudio regRecAudio = new TRegRecAudio();

        try {
            if(recorder != null){
                releaseMediaRecorder_sePrecisar();

                long lDuracao = 0;
                if (RegRecordStatus.getCalHoraInicialGravacao() != null)
                    lDuracao = Calendar.getInstance().getTimeInMillis() - RegRecordStatus.getCalHoraInicialGravacao().getTimeInMillis();

                if(lDuracao < iMinimoDurationMili){
                    regRecAudio.setDuration((int) lDuracao);
                    regRecAudio.setIndex(RegRecordStatus.getiRefIndexEmGravacao());
                    regRecAudio.setOpAudioErro_Pos_Gravacao(EnumErroAudio.CTE_ERRO_AUDIO_RECORDER_GRAVACAO_TEMPO_CURTO);
                    regRecAudio.setStrPathComFileName(getmStrPathFileName_ArqAudioTemp());
                }
                else {
                    regRecAudio.setDuration((int) lDuracao);
                    regRecAudio.setIndex(RegRecordStatus.getiRefIndexEmGravacao());
                    regRecAudio.setOpAudioErro_Pos_Gravacao(EnumErroAudio.CTE_ERRO_AUDIO_NONE_OK);
                    regRecAudio.setStrPathComFileName(getmStrPathFileName_ArqAudioTemp());
                }
            }
            else {
                regRecAudio.setOpAudioErro_Pos_Gravacao(EnumErroAudio.CTE_ERRO_AUDIO_RECORDER_NULL);
            }

        }
        catch (Throwable t) {
            t.printStackTrace();
            regRecAudio.setOpAudioErro_Pos_Gravacao(EnumErroAudio.CTE_ERRO_AUDIO_RECORDER_EXCECAO);
        }

        RegRecordStatus.Reset_Poe_Idle_Status();

        return regRecAudio;
    }

    public synchronized void startPlayingTempFile() {

        startPlayingx("Temp File", mStrPathFileName_ArqAudioTemp, null);
    }


    /**
     * Plays the first file that exists, checking the temp file and then scratch files 0 to 3 in
     * order; if none exists nothing plays, and exceptions are swallowed.
     */
    public synchronized void startPlaying_QualquerArquivo() {

        try {

            File fArq0 = new File(mStrPathFileName_ArqAudioTemp);
            File fArq1 = new File(getFileNameByIndex(0));
            File fArq2 = new File(getFileNameByIndex(1));
            File fArq3 = new File(getFileNameByIndex(2));
            File fArq4 = new File(getFileNameByIndex(3));

            File fArqEscolhidoParaPlay = null;

            if (fArq0.exists()){
                fArqEscolhidoParaPlay = fArq0;

            }else if (fArq1.exists()){
                fArqEscolhidoParaPlay = fArq1;

            }else if(fArq2.exists()){
                fArqEscolhidoParaPlay = fArq2;

            }else if(fArq3.exists()){
                fArqEscolhidoParaPlay = fArq3;

            }else if(fArq4.exists()){
                fArqEscolhidoParaPlay = fArq4;
            }

            if (fArqEscolhidoParaPlay != null){
                startPlayingx("ArqQualquer", fArqEscolhidoParaPlay.getAbsolutePath(), null);
            }

        } catch (Exception e) {
        }

    }

    /**
     * Returns null if extraction threw. If the store has no entry for the index, extraction
     * returns null without throwing, and null is returned as well.
     */
    public synchronized TRegSom Extrai_StartPlay_Imediato_SeMandar(int iIndex, boolean bToPlayNow) {

        TRegSom regSom2Play = null;
        // Each call uses up the next rotating scratch file even if extraction then fails.
        String strFileName_Escolhido = getFileNameTemporarioRotativo();

        boolean bSucesso = true;

        try {
            if(ExtrairAudio_From_HdFileUnico_To_File(iIndex, strFileName_Escolhido) == null)
                bSucesso = false;
        }
        catch (Exception e) {
            bSucesso = false;
        }

        if(bSucesso) {
            if(bToPlayNow)
                startPlayingx("main" + iIndex, strFileName_Escolhido, null);

            // The returned TRegSom names the extracted file as recorded voice, so a caller can
            // queue it later when bToPlayNow is false.
            regSom2Play = new TRegSom();
            regSom2Play.setOpSound(Sounds.SOM_INVALIDOx);
            regSom2Play.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_VOZ_GRAVADA);
            regSom2Play.setStrFileNameString(strFileName_Escolhido);
        }

        return regSom2Play;

    }

    /**
     * Wraps the path in a one-entry list marked as recorded voice with the invalid sound code and
     * hands it to Som at priority 3; sContexto and handler do not affect playback, and exceptions
     * are swallowed.
     */
    public synchronized void startPlayingx(String sContexto, String strPathFileNameEntrada, Handler handler) {

        try {

            ArrayList<TRegSom> listaSomLocal = new ArrayList<TRegSom>();
            TRegSom reg = new TRegSom();

            reg.setOpOrigemSom(EnumOrigemSom.CTE_SOM_ORIGEM_VOZ_GRAVADA);
            reg.setOpSound(Sounds.SOM_INVALIDOx);
            reg.setStrFileNameString(strPathFileNameEntrada);

            listaSomLocal.add(reg);

            Som.playSoundSequenceFromListaRegSom("voz gravada", EnumSomPriority.CTE_SOM_PRIORIDADE_3, listaSomLocal);
        } catch (Exception e) {
        }
    }

    public String getmStrPathFileName_ArqAudioTemp() {
        return mStrPathFileName_ArqAudioTemp;
    }

     /**
      * Loads the whole source file into memory and writes it to the ArqVoz store under iIndex;
      * failures propagate, and the listener is told only on success.
      */
     public synchronized void Salvar_WavPathTemp_Em_HdFileUnico(int iIndex, String strPathFileName_WavTemp) throws Exception {

        File fArqOrigem = new File(strPathFileName_WavTemp);

        byte bAudioChunk[] = FileToArrayUtil.fileToByteArray(fArqOrigem);

        ArqVoz.writeRecAudioToHdFileUnico(iIndex, bAudioChunk, 99999);

        if(listenerExterno != null){
            listenerExterno.onToastDebug("Salvou no Random i=" + iIndex);
        }
    }

    /**
     * Writes the stored audio bytes for iIndex to strFilePath2Save, and the result takes its
     * duration from the stored entry, not the file; when the entry is missing it returns null
     * without writing anything.
     */
    public synchronized  TRegRecAudio   ExtrairAudio_From_HdFileUnico_To_File(int iIndex, String strFilePath2Save) throws Exception {

        RAFBean bean = ArqVoz.readRegRecAudioFromHdFileUnico(iIndex);

        if(bean == null) {

            return null;
        }

        TRegRecAudio regRecAudioExtraido = new TRegRecAudio();

        File fExtraido = new File(strFilePath2Save);

        FileToArrayUtil.byteArrayToFile(fExtraido, bean.getAudio());

        regRecAudioExtraido.setDuration(bean.getDuration());
        regRecAudioExtraido.setStrPathComFileName(fExtraido.toString());
        regRecAudioExtraido.setIndex(iIndex);

        if(listenerExterno != null){
            listenerExterno.onToastDebug("Extraiu = " + strFilePath2Save);
        }

        return regRecAudioExtraido;
    }

}

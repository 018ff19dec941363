/*
 * Records microphone audio into one fixed temp file with MediaRecorder, stops it either by an
 * explicit call or automatically at a 10 s limit, and turns the result into a TRegSomGravado
 * carrying the file bytes and a result code. A TRegRecordStatusOrg holds the index and start time
 * of the recording in progress, and stop uses them to measure the duration and reject takes under
 * 1 s. Start and stop are synchronized on this object. Playback writes a byte array to one of four
 * rotating files and queues it on Som as a one-item sequence.
 */
package br.com.talverel.OrgRecAudio;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import br.com.talverel.libSom.EnumOrigemSom;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libSom.TRegSom;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packUtilsTotem.FileToArrayUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class TRecordAudioController {

    private OnRecordAudioListener				listenerExterno;

    /**
     * Every recording overwrites this single file; the full path is built in the constructor under
     * the totem audio root.
     */
    private static final String CTE_AUDIO_TEMP_FILE_SOH_NOME_EXTENSAO = "tempOrg.3gp";

    /**
     * Non-null from startRecordingLocal until the next stop or start releases it and sets it back
     * to null.
     */
    private MediaRecorder recorder = null;

    private String mStrPathFileName_ArqAudioTemp = "";

    // onRecorderChange
    private boolean bGravando;

    /**
     * Passed to setMaxDuration; when reached, the recorder stops itself and the info callback
     * triggers stop-and-read.
     */
    private final static int iMaxDurationMili = 10000; //10s
    /**
     * Stop reports TEMPO_CURTO for any elapsed time below this, and the bytes are then not read.
     */
    private final static int iMinimoDurationMili = 1000; //1s

    /**
     * Cycles through 0..3 in getFileNameTemporarioRotativo.
     */
    private int iCntRotativo = 0;


    // ----------------------------------------------------------------------------
    // Constantes de definicao de som com ids
    public static final Sounds Som_Audio_ERRO 		= Sounds.ALARMEWELWEL;
    public static final Sounds Som_Audio_REMOVER	= Sounds.BEEP_MEME;
    /**
     * Played after a successful read of the recording; Som_Audio_ERRO is played on every failure
     * path of stop-and-read.
     */
    public static final Sounds Som_Audio_FIM_GRAVAR = Sounds.BEEP_PIRI;

    private final static String _3GP_EXT = ".3gp";

    // ---------------------------------------------------------------------------------------------
    // status de gravacao
    private final TRegRecordStatusOrg RegRecordStatus;
    // ---------------------------------------------------------------------------------------------

    public TRecordAudioController (OnRecordAudioListener listenerExterno) {

        this.listenerExterno = listenerExterno;
        if (this.listenerExterno != null) {
            this.listenerExterno.onDebugStr("Audio Controller criado");
        }

        // -----------------------------------------------
        this.mStrPathFileName_ArqAudioTemp = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_AUDIO_SEM_BARRA + "/" + CTE_AUDIO_TEMP_FILE_SOH_NOME_EXTENSAO;

        this.RegRecordStatus = new TRegRecordStatusOrg();

        // ---------------------------------
    }
    // ---------------------------------------------------------------------------------------------

    public boolean isbGravando() {
        return bGravando;
    }

    /**
     * Notifies the listener on every call, even when the value does not change, so stop always
     * sends onRecorderChange(false).
     */
    public void setbGravando(boolean bGravando) {
        this.bGravando = bGravando;
        if (this.listenerExterno != null) {
            this.listenerExterno.onRecorderChange(bGravando);
        }
    }

    // ---------------------------------------------------------------------------------------------
    public synchronized void startRecording(int iRefIndex) {
        // new Handler() binds to the calling thread's Looper, so the time-limit callback runs on
        // that thread, and calling this from a thread without a Looper throws.
        if (this.listenerExterno != null) {
            this.listenerExterno.onDebugStr("Start - GRAVANDO");
        }

        // -----------------------------------------------

        this.startRecordingLocal(iRefIndex, iMaxDurationMili, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (listenerExterno != null) {
                    listenerExterno.onDebugStr("Time Limite");
                }

                // The automatic stop-and-read runs only when a listener is set. After it runs the
                // recorder is null, so a later manual stop gets RECORDER_NULL, which is then
                // turned into INDEFINIDO.
                if (listenerExterno != null) {
                    listenerExterno.onGravouEDeuTempoMaximo(StopGravacaoLeArquivoParaByteArray());
                }

            }
        });

    }

    // ---------------------------------------------------------------------------------------------
    // Start de gravacao, handlerExterno
    private void startRecordingLocal( int iRefIndex, int iMaxDuration, Handler handlerExterno) {

        // Frees any recorder left from an earlier start before a new one takes the microphone and
        // the same output file.
        releaseRecording_Sem_Stop();
        recorder = new MediaRecorder();
        recorder.setOutputFile(this.mStrPathFileName_ArqAudioTemp);

        // MediaRecorder needs the source set before the format, and the format before the encoder;
        // both branches keep that order. Newer SDKs get AAC at 44100 Hz, older ones AMR_NB at 8000
        // Hz.
        if (Build.VERSION.SDK_INT >= 14) {

            // -----------------------------------------------------------------
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(16);
            recorder.setAudioSamplingRate(44100);
        } else {

            // -----------------------------------------------------------------
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioEncodingBitRate(8);
            recorder.setAudioSamplingRate(8000);
        }
        // -----------------------------------------------------------------
        if (iMaxDuration > 0) {
            // Only positive limits are applied; startRecording always passes iMaxDurationMili.
            recorder.setMaxDuration(iMaxDuration);

            if (handlerExterno != null) {
                recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                    @Override
                    public void onInfo(MediaRecorder mr, int what, int extra) {

                        // Only the max-duration event is forwarded; the handler does not read
                        // msg.what or msg.obj.
                        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                            Message msg = new Message();
                            msg.what = 2; // Rec Stoped por causa limite tempo
                            msg.obj = "LIMIT TIME";

                            handlerExterno.sendMessage(msg);
                        }
                    }
                });
            }
        }

        try {
            // prepare must come before start; a failure in either skips the state updates below
            // and goes to the catch.
            recorder.prepare();
            recorder.start();

            final OnRecordAudioListener listenerLocal = this.listenerExterno;
            // The state flag, index and start time are set only after start succeeds.
            setbGravando( true);

            this.RegRecordStatus.setiRefIndexEmGravacao(iRefIndex);
            // Stop subtracts this from the current time to get the duration.
            this.RegRecordStatus.setCalHoraInicialGravacao(Calendar.getInstance());

            // -----------------------------------------------------------------

        } catch (Throwable e) {

            // On failure the recorder object is left assigned, but the start time is null. A later
            // stop therefore measures 0 ms and reports TEMPO_CURTO.
            this.RegRecordStatus.Reset_Poe_Idle_Status();
        }

    }
    // ---------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------
    private void releaseMediaRecorder_sePrecisar(){
        try {
            if (recorder != null) {
                // The stop path resets before releasing, and nulls the field so a second stop sees
                // RECORDER_NULL.
                recorder.reset();
                recorder.release();
                recorder = null;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
    // ---------------------------------------------------------------------------------------------
    private void releaseRecording_Sem_Stop(){
        try {

            if (recorder != null) {
                // Used before a new start; it releases without reset.
                recorder.release();
                recorder = null;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
    // ---------------------------------------------------------------------------------------------

    public TRegSomGravado StopGravacaoAtual_LeArq_ParaByteArray () {
        // Same behaviour as StopGravacaoLeArquivoParaByteArray.
        return this.StopGravacaoLeArquivoParaByteArray();
    }
    // ---------------------------------------------------------------------------------------------

    public TRegSomGravado StopGravacaoLeArquivoParaByteArray() {
        // stopRecordingLocal can return NONE_OK, TEMPO_CURTO, RECORDER_NULL or EXCECAO. This
        // method narrows that to NONE_OK, BYTE_ARRAY, TEMPO_CURTO or INDEFINIDO, and plays a
        // matching sound.
        TRegSomGravado RegSomGravado;

        RegSomGravado = stopRecordingLocal();

        // Aqui altera o OP para algum tipo sem ser OK
        if (RegSomGravado.getOpAudioErro_Pos_Gravacao().equals(EnumErroAudioGravado.CTE_ERRO_AUDIO_NONE_OK)) {

            try {

                // Reads the whole temp file into memory; vetSom stays null on every other path.
                RegSomGravado.setVetSom(
                        getByteArrayFromFileWav(getmStrPathFileName_ArqAudioTemp())
                );

                Som.playSound( this.Som_Audio_FIM_GRAVAR);

            } catch (Throwable e) {
                Som.playSound( this.Som_Audio_ERRO);
                // The duration and index filled in by stop are kept; only the code changes.
                RegSomGravado.setOpAudioErro_Pos_Gravacao(EnumErroAudioGravado.CTE_ERRO_AUDIO_BYTE_ARRAY);
            }

        } else {

            // Aqui faltam outras opcoes de erro depois
            if (RegSomGravado.getOpAudioErro_Pos_Gravacao().equals(EnumErroAudioGravado.CTE_ERRO_AUDIO_RECORDER_GRAVACAO_TEMPO_CURTO)) {
                // The short-take code is kept as is, so callers can tell it apart.
                Som.playSound( this.Som_Audio_ERRO);

            } else {
                // RECORDER_NULL and EXCECAO are folded into INDEFINIDO here, so callers of this
                // method never see them.
                RegSomGravado.setOpAudioErro_Pos_Gravacao(EnumErroAudioGravado.CTE_ERRO_AUDIO_INDEFINIDO);
                Som.playSound( this.Som_Audio_ERRO);
            }
        }

        return RegSomGravado;
    }
    // ---------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------
    synchronized public byte[] getByteArrayFromFileWav(String strPathFileName)
            throws Throwable {

        // The whole file is loaded into a single array; any read error propagates to the caller's
        // catch.
        return FileToArrayUtil.fileToByteArray( new File(strPathFileName) );

    }
    // ---------------------------------------------------------------------------------------------
    // Stop de gravacao
    synchronized private TRegSomGravado stopRecordingLocal() {

        TRegSomGravado RegSomGravado;

        // Always returns a new, non-null record, whatever path is taken.
        RegSomGravado = new TRegSomGravado();
        long lTempoMiliLong = 0;

        // Whatever happens in this try, the status is then reset to idle and setbGravando(false)
        // notifies the listener, even when nothing was recording.
        try {

            // A null recorder means no start happened or an earlier stop already released it.
            if (this.recorder != null) {

                // -------------------------------------------------------------
                this.releaseMediaRecorder_sePrecisar();

                // A null start time, left by a failed start, leaves the elapsed time at 0 ms.
                if (this.RegRecordStatus.getCalHoraInicialGravacao() != null) {
                    Calendar RightNow = Calendar.getInstance();
                    lTempoMiliLong = RightNow.getTimeInMillis() - this.RegRecordStatus.getCalHoraInicialGravacao().getTimeInMillis();
                }

                // Elapsed time is taken after release. Example: 600 ms gives 600 < 1000, so
                // TEMPO_CURTO; a take stopped by the limit, about 10000 ms, is OK.
                if (lTempoMiliLong < iMinimoDurationMili) {
                    // erro de tempo curto
                    RegSomGravado.setDuration( (int) lTempoMiliLong);
                    // The index is copied before the status reset below erases it to -1.
                    RegSomGravado.setIndex( this.RegRecordStatus.getiRefIndexEmGravacao());

                    RegSomGravado.setOpAudioErro_Pos_Gravacao(EnumErroAudioGravado.CTE_ERRO_AUDIO_RECORDER_GRAVACAO_TEMPO_CURTO);
                    RegSomGravado.setStrPathComFileName( this.getmStrPathFileName_ArqAudioTemp() );

                } else {
                    // -------------------------------------------------------------

                    RegSomGravado.setDuration( (int) lTempoMiliLong);
                    RegSomGravado.setIndex( this.RegRecordStatus.getiRefIndexEmGravacao());

                    RegSomGravado.setOpAudioErro_Pos_Gravacao(EnumErroAudioGravado.CTE_ERRO_AUDIO_NONE_OK);
                    RegSomGravado.setStrPathComFileName( this.getmStrPathFileName_ArqAudioTemp() );

                } // else tempo curto

            } else {
                RegSomGravado.setOpAudioErro_Pos_Gravacao(EnumErroAudioGravado.CTE_ERRO_AUDIO_RECORDER_NULL);
            } // else recorder null

        } catch (Throwable e) {
            e.printStackTrace();

            // Duration and index stay at their defaults of 0 and -1 when an exception occurs.
            RegSomGravado.setOpAudioErro_Pos_Gravacao(EnumErroAudioGravado.CTE_ERRO_AUDIO_RECORDER_EXCECAO);
        }

        // -------------------------------
        this.RegRecordStatus.Reset_Poe_Idle_Status();
        // -------------------------------

        setbGravando( false);

        return RegSomGravado;
    }
    // ---------------------------------------------------------------------------------------------

    public String getmStrPathFileName_ArqAudioTemp () {
        return this.mStrPathFileName_ArqAudioTemp;
    }

    public String getFileNameTemporarioRotativo () {

        // Increments before use and wraps after 3. Starting from 0, calls return indexes 1, 2, 3,
        // 0, 1, so a file is reused only four calls later.
        this.iCntRotativo ++;
        if (this.iCntRotativo > 3) {
            this.iCntRotativo = 0;
        }

        return getFileNameByIndex(this.iCntRotativo);
    }
    // ---------------------------------------------------------------------------------------------

    public String getFileNameByIndex (int iIndex) {
        // Example: index 2 gives <audio root>/VozRecTmp_2.3gp.
        return ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_AUDIO_SEM_BARRA + "/" + "VozRecTmp_"+iIndex + _3GP_EXT;
    }
    // ---------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------

    public synchronized TRegSom PlaySomVetBytes (byte[] vetGenerico) {

        // --------------------------------------------------------------------
        String strFileNameTemp = this.getFileNameTemporarioRotativo();

        // Any Exception from writing the file makes the method return null without playing.
        boolean bSucessoRetorno = true;

        try {

            FileToArrayUtil.byteArrayToFile( new File(strFileNameTemp), vetGenerico);

        } catch (Exception e) {
            bSucessoRetorno = false;
        }

        if (bSucessoRetorno) {

            // Queues playback of the file just written; startPlayingLocal swallows its own errors.
            this.startPlayingLocal(
                    "main",
                            strFileNameTemp,
                    null
            );

            // estrutura retorno
            TRegSom RegSomRetorno = new TRegSom();

            // The returned record describes the file that was queued, not whether playback
            // succeeded.
            RegSomRetorno.setOpSound( Sounds.SOM_INVALIDOx );
            RegSomRetorno.setOpOrigemSom( EnumOrigemSom.CTE_SOM_ORIGEM_VOZ_GRAVADA );
            RegSomRetorno.setStrFileNameString( strFileNameTemp );

            return RegSomRetorno;

        } else {
            return null;
        }

    }
    // ---------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------

    private synchronized void startPlayingLocal(String strNome, String strFileName, final Handler handlerExterno) {

        TRegSom RegSom;

        final OnRecordAudioListener listenerVazio = this.listenerExterno;

        // ------------------------------------
        // toca o arquivo gravado como uma sequencia de um unico som

        try {
            // Wraps the single file in a one-element list so it goes through Som's sequence
            // playback, at priority 3 and labelled "voz gravada".
            ArrayList<TRegSom> vetSomDst = new ArrayList<TRegSom>();

            RegSom = new TRegSom();
            RegSom.setOpOrigemSom( EnumOrigemSom.CTE_SOM_ORIGEM_VOZ_GRAVADA );
            RegSom.setOpSound( Sounds.SOM_INVALIDOx );
            RegSom.setStrFileNameString( strFileName );

            vetSomDst.add(RegSom);

            Som.playSoundSequenceFromListaRegSom("voz gravada", EnumSomPriority.CTE_SOM_PRIORIDADE_3, vetSomDst);

        } catch (Exception e) {}

        // ------------------------------------

    }

    // ---------------------------------------------------------------------------------------------



}

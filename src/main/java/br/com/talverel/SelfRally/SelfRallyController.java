/*
 * Holds an optional track-log writer and forwards calls to it. CriaArquivoTrackLogSePrecisar
 * builds the file path and opens the writer. AppendaDado, gravaLargada, Debug_Cria_Arquivo_Gigante
 * and getLengthBytesArquivoTrack act only once a writer exists.
 */
package br.com.talverel.SelfRally;

import br.com.talverel.packFile.ConstFilePathExt;

public class SelfRallyController {




    private OnSelfRallyControlerListener  listenerExterno;
    private TDataLogSelfRallyController  mDataLogSelfRallyControlx;

    public SelfRallyController(OnSelfRallyControlerListener plistenerExterno) {
        listenerExterno = plistenerExterno;
    }


    /**
     * Each call replaces any earlier writer. The header is written only if no file existed yet at
     * the built path, so reusing a file name keeps its original header.
     */
    public void CriaArquivoTrackLogSePrecisar(String strNomeArquivoFISICO_HD, String NomePilotoECodRaline, int NumeroGPS, int iTmpLargada ){

        // O track log fica na pasta de arquivos do Self Rally
        String nomeTrackLogFISICO = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SELF_RALLY_SEM_BARRA + '/'+
                strNomeArquivoFISICO_HD;

        mDataLogSelfRallyControlx = new TDataLogSelfRallyController(nomeTrackLogFISICO, NomePilotoECodRaline, NumeroGPS, iTmpLargada);

    } //public void CriaArquivoTrackLogSePrecisar(){

    /**
     * Null until CriaArquivoTrackLogSePrecisar has run.
     */
    public TDataLogSelfRallyController getmDataLogSelfRallyControl_PodeSerNull() {return mDataLogSelfRallyControlx;}

    public void AppendaDado(TRegLogSelfRally reg, byte cod){
    	
    	if (mDataLogSelfRallyControlx != null) {
            mDataLogSelfRallyControlx.AppendaDadoSelf(reg, cod);
    	}

    }

    public void gravaLargada(int segundos){
    	
    	if (mDataLogSelfRallyControlx != null) {
            mDataLogSelfRallyControlx.gravaLargada(segundos);
    	}
    }
        
	
    public void Debug_Cria_Arquivo_Gigante() {
    	if (mDataLogSelfRallyControlx != null) {
            mDataLogSelfRallyControlx.Debug_Cria_Arquivo_Gigante();
    	}
    }

    /**
     * -1 means either that no writer exists yet or that the writer could not report a length, for
     * example because its file failed to open.
     */
    public long getLengthBytesArquivoTrack(){
        long iRet = -1;

        if (mDataLogSelfRallyControlx != null) {
            iRet = mDataLogSelfRallyControlx.getLength() ;
    	}

        return iRet;

    }


} //public class SelfRallyController {

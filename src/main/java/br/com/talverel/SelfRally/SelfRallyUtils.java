package br.com.talverel.SelfRally;

import br.com.talverel.packUtilsTotem.StringUtilTotem;

public class SelfRallyUtils {



	/**
	 * Empty when pilot name or GPS number were invalid.
	 */
	public static String fileNameTrackLogSelfRally_FILEHDx = "";

    static public void CriaNomesDosArquivosLigadosAoSelfRally(String NomePilotoECodRaline, int NumeroGPS){

        // GPS numbers below 1 count as invalid, the same as an empty name.
        if (StringUtilTotem.StringVazia(NomePilotoECodRaline)|| NumeroGPS<1){

            // Ou eh invalido ou eh zero, de qualquer modo deve zerar tudo
            fileNameTrackLogSelfRally_FILEHDx = "";
            return;
        }

        // Agora soh criar o nome do arquivo de track
        fileNameTrackLogSelfRally_FILEHDx = "Trk_"+
                NomePilotoECodRaline+
                "_GPS_"+NumeroGPS+
                ".sr6";



    } // static public void CriaNomesDosArquivosLigadosAoSelfRally(String NomePilotoECodRaline, int NumeroGPS)


} // public class SelfRallyUtils {

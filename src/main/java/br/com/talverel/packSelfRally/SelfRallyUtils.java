/*
 * Builds the track log file name into one public static field that every caller shares. An empty
 * track name or a GPS index below 1 clears the field to "" instead of building a name.
 */
package br.com.talverel.packSelfRally;

import br.com.talverel.packUtilsTotem.StringUtilTotem;

public  class SelfRallyUtils
{
  /**
   * Static, so the most recent call decides the value all readers see.
   */
  public  static String fileNameTrackLogSelfRally_FILEHDx = "";
  
  public static void CriaNomesDosArquivosLigadosAoSelfRally( String strNomeDoTrack, int idxGPS, String strSufixoArquivo)
  {
    if( StringUtilTotem.StringVazia(strNomeDoTrack) || (idxGPS < 1) )
    {
      fileNameTrackLogSelfRally_FILEHDx = "";
      return;
    }
   
   // For example ("ABC", 2, ".trk") gives "Trk_ABC_GPS_2.trk".
   fileNameTrackLogSelfRally_FILEHDx = 
       "Trk_" +  strNomeDoTrack +            
       "_GPS_" + idxGPS         +
        strSufixoArquivo;
  }
  
}

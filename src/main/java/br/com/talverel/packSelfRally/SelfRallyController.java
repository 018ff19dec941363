/*
 * Holds at most one TDataLogSelfRallyController at a time and forwards record appends, start-time
 * rewrites and size queries to it. Until CriaArquivoTrackLogSePrecisar runs, the forwarding
 * methods do nothing and getLengthBytesArquivoTrack returns -1. Each later call to that method
 * opens the named file under the self-rally root and replaces the reference, so calls after it go
 * to the newest file.
 */
package br.com.talverel.packSelfRally;

import br.com.talverel.packFile.ConstFilePathExt;

public class SelfRallyController  
{
  /**
   * Null until CriaArquivoTrackLogSePrecisar runs; every method below checks it first.
   */
  private TDataLogSelfRallyController mDataLogSelfRallyControlx;
  private OnSelfRallyControlerListener listenerExterno;
  
  public SelfRallyController(OnSelfRallyControlerListener slistenerExterno)
  {
   listenerExterno = slistenerExterno;
  }

  public void CriaArquivoTrackLogSePrecisar(String strNomeDoTrack, String textoNome, int gpsId, int largada)
  {
   // The track name is joined under the root with a "/", so "Trk_A" becomes root + "/Trk_A".
   String strFullFileName = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SELF_RALLY_SEM_BARRA  + "/"+ strNomeDoTrack;
   
   // If the file already exists it is reopened as it is; only a new file gets a header built from
   // textoNome, gpsId and largada.
   mDataLogSelfRallyControlx = new TDataLogSelfRallyController(strFullFileName, textoNome, gpsId, largada);
  }

  public TDataLogSelfRallyController getmDataLogSelfRallyControl_PodeSerNull()
  {
    return mDataLogSelfRallyControlx;
  }

  public void AppendaDado(TRegLogSelfRally mRegLogSelfRally, byte bTipoChamanteCasoLatLon)
  {
   if(mDataLogSelfRallyControlx != null )  
    mDataLogSelfRallyControlx.AppendaDadoSelf(mRegLogSelfRally, bTipoChamanteCasoLatLon);
  }

  public void gravaLargada(int largada2)
  {
    if(mDataLogSelfRallyControlx != null )  
      mDataLogSelfRallyControlx.gravaLargada(largada2);
  }

  public void Debug_Cria_Arquivo_Gigante()
  {
    if(mDataLogSelfRallyControlx != null )  
      mDataLogSelfRallyControlx.Debug_Cria_Arquivo_Gigante();
  }

  public long getLengthBytesArquivoTrack()
  {
    if(mDataLogSelfRallyControlx != null )  
      return mDataLogSelfRallyControlx.getLength();
    
    // -1 here means no log has been created yet; the log's own getLength also returns -1 when the
    // file can't be read.
    return -1; //Em condicoes normais volta o tamanho
 }

  
}

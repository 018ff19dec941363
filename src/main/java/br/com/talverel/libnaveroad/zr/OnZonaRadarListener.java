/*
 * Callbacks for radar-zone updates: a refreshed record, a beep, or error text.
 */
package br.com.talverel.libnaveroad.zr;

public interface OnZonaRadarListener  {
    
    public void      onRefresh(TRegZonaRadar planoTela );
    
    public void      onBipe( );
    
    public void      onErro   ( String msg );
    
}

/*
 * Callbacks to hide or show a message drawable and to request a refresh with a GPS signal text.
 */
package br.com.talverel.appTotemBase.batSemSinal;

import android.graphics.drawable.Drawable;

public interface OnSemSinalControllerListener
{
    
    void onMsgGone();
    void onMsgVisible( Drawable DrawableCMsg);
    void onNeedRefresh( String sCapSinalGPS);
    
}

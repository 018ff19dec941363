/*
 * Keeps the Android Context and Handler handed to its constructor in private fields; the class has
 * no other members.
 */
package br.com.talverel.appTotemBase.sensorBlue;

import android.content.Context;
import android.os.Handler;

public class SensorBlueClass {

    private Context             mContext;
    private Handler             mSensorBlueHandlerExterno;
    

    //-----------------------------------------------------------------------
    public SensorBlueClass(Context context, Handler handler) {
    //-----------------------------------------------------------------------
        this.mContext           = context;
        this.mSensorBlueHandlerExterno   = handler;

    } //---------------------------------------------------



}

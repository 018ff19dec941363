package br.com.talverel.packAndroidScreen;

import android.app.Activity;
import android.view.WindowManager;

public class KeepOnUtil
{
	/** Mantem (ou deixa de manter) a tela da activity ligada enquanto ela estiver visivel. */
	public static void setKeepScreenOn(Activity activity, boolean bManterLigada)
	{
		// The flag affects only this activity's window. Clearing it lets the normal screen timeout
		// apply again.
		if (bManterLigada)
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}

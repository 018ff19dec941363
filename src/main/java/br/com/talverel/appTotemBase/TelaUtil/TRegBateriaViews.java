package br.com.talverel.appTotemBase.TelaUtil;

import android.widget.FrameLayout;
import android.widget.ImageView;

import br.com.talverel.VwTotLib.Vpb;

/**
 * Groups the battery indicator views: a Vpb progress view, a background image, two external-power
 * images and their container frame.
 */
public class TRegBateriaViews
{
	public Vpb mVwProgress_BatProgress;
	//BackGroud bateria
	public ImageView img_Bat_Fundo;
	public ImageView img_EnergiaExterna_Raio;
	public ImageView img_EnergiaExterna_FonteParede;

	public FrameLayout mFrame_Container_BateriaIconex;	
}

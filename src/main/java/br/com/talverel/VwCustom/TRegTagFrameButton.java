/*
 * Holds a view tag, -1 when unset, with its released and pressed drawables.
 */
package br.com.talverel.VwCustom;

import android.graphics.drawable.Drawable;

	public class TRegTagFrameButton {
		public int iTagDaView=-1;
		public Drawable drawSolto_OFF=null; 
		public Drawable drawApertado_ON=null;
	}

/*
 * Mutable holder pairing a field rectangle with its order value, as reloaded from JSON by
 * SelfDisplaySave.
 */
package br.com.talverel.SelfDisplay;

import android.graphics.Rect;

import br.com.talverel.pakLayout.RectUtil;

public class TRegCampoFromJSON {

	private Rect RectAplicacao  ;
	private int iOrderZ         ;
	
	/**
	 * Keeps the given Rect itself without copying, so the caller's later changes show through
	 * getRectAplicacao.
	 */
	public TRegCampoFromJSON(Rect oRect , int iOrderZx) {
		RectAplicacao = oRect ;
		iOrderZ       = iOrderZx;
		}

	public String ToStringTotem() {
		return " RectApp" + RectUtil.ToString( RectAplicacao ) + " OrderZ=" +  iOrderZ ;
	}

	public int getiOrderZ() {
		return iOrderZ;
		}

	public void setiOrderZ(int iOrderZ) {
		this.iOrderZ = iOrderZ;
		}

	public Rect getRectAplicacao() {
		return RectAplicacao;
	}

	public void setRectAplicacao(Rect rectAplicacao) {
		RectAplicacao = rectAplicacao;
	}



}

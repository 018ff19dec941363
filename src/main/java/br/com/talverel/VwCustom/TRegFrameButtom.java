/*
 * Plain holder of layout settings for a framed button: a frame rectangle, a fitting flag,
 * percentage margin and padding, spacing between objects, and a pixel allowance for the border.
 * The setters store values exactly as given, and setRectFrame keeps the caller's Rect by
 * reference.
 */
package br.com.talverel.VwCustom;

import android.graphics.Rect;

public class TRegFrameButtom {
	private Rect RectFrame=new Rect(0,0,0,0);
	
	/**
	 * Defaults to true, while every numeric setting starts at zero.
	 */
	private boolean bEnquadra=true;
	
	private float fMargemPorcTodosLados=0f;
	
	private float fPaddingPorc=0f;

	private float fMargemEntreObjetos=0f;
	
	private int iFolgaPxPorCausaDaBorda=0;
	public Rect getRectFrame() { return RectFrame;	}
	public void setRectFrame(Rect rectFrame) {	RectFrame = rectFrame;	}
	public boolean isbEnquadra() { return bEnquadra; }
	public void setbEnquadra(boolean bEnquadra) { this.bEnquadra = bEnquadra; }
	public float getfMargemPorcTodosLados() { return fMargemPorcTodosLados; }
	public void setfMargemPorcTodosLados(float fMargemPorcTodosLados) { this.fMargemPorcTodosLados = fMargemPorcTodosLados; }
	public float getfPaddingPorc() { return fPaddingPorc; }
	public void setfPaddingPorc(float fPaddingPorc) { this.fPaddingPorc = fPaddingPorc;	}
	public float getfMargemEntreObjetos() { return fMargemEntreObjetos; }
	public void setfMargemEntreObjetos(float fMargemEntreObjetos) { this.fMargemEntreObjetos = fMargemEntreObjetos; }
	public int getiFolgaPxPorCausaDaBorda() { return iFolgaPxPorCausaDaBorda;	}
	public void setiFolgaPxPorCausaDaBorda(int iFolgaPxPorCausaDaBorda) {   this.iFolgaPxPorCausaDaBorda = iFolgaPxPorCausaDaBorda; }	
}

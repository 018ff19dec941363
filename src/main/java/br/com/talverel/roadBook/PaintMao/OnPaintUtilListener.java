/*
 * Declares the callback through which the paint helper asks its host to redraw the list.
 */
package br.com.talverel.roadBook.PaintMao;

public interface OnPaintUtilListener
{

  void onRefreshList();

  
}

/*
 * Callback that reports, by index, that a bitmap list entry is ready.
 */
package br.com.talverel.roadBook.bmp;

public interface OnRegListaBmpOnListener
{
    void onListaBmpPronto(final int index);
}

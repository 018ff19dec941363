/*
 * Callbacks asking the host to requery and refresh, recalculate first, or use a Hodometro value.
 */
package br.com.talverel.CronoDb;

public interface OnDBOperacaoUtilsListener {
    void onRequery_ComRefresh();
    void onRecalculaPlanilha_ComRequery_ComRefresh();
    void onCorrigirHodomSePuder(int pHodometro);
}

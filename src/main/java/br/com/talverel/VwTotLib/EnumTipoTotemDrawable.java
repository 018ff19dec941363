/*
 * Selects which outline TDrawableMarcacao.draw builds; opNone builds no path, so nothing is drawn.
 */
package br.com.talverel.VwTotLib;

public enum EnumTipoTotemDrawable
{
    opNone,
    opU_ParaCima,
    opU_ParaBaixo,
    opLinhasVerticais,
    opRectRound;
}

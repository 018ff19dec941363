/*
 * Holds a single public int, which the constructor sets to 8640000.
 */
package br.com.talverel.hodom;

public class TRegBlackBoxDadosClock
{
    public int iHoraSensorBlueCent;
 
    public TRegBlackBoxDadosClock()
    {
    	this.iHoraSensorBlueCent=8640000;
    }

}

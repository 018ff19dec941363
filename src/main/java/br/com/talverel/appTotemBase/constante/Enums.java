/*
 * Declares three constants, TS_0, TS_1 and TS_LAST, in that order.
 */
package br.com.talverel.appTotemBase.constante;

public enum Enums 
{
    TS_0,
	TS_1,
	TS_LAST;
};

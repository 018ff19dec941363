/*
 * Enumeration of three plain constants with no fields or behavior.
 */
package br.com.talverel.wifitotem;

public enum ResultJson
{
	OK,
	NOK,
	START_THREAD;
}

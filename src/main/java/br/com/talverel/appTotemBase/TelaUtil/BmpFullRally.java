/*
 * Declares an empty class with no fields, methods or behavior.
 */
package br.com.talverel.appTotemBase.TelaUtil;

public class BmpFullRally
{
}

/*
 * Declares an empty class with no fields, constructors of its own or methods.
 */
package br.com.talverel.appTotemBase.constante;

public class NavCte 

{
}

/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package br.com.talverel.hodom.AutoW.DesvioPadrao;

public class Dicas
{
}

/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package br.com.talverel.roadBook.bmp;

public class BmpDicas
{
}

/*
 * Declares a public class with no members of its own.
 */
package br.com.talverel.inijson;

public class JsonController 
{
}

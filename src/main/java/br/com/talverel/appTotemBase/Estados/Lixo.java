/*
 * Declares an empty class with no fields or methods.
 */
package br.com.talverel.appTotemBase.Estados;

public class Lixo {}

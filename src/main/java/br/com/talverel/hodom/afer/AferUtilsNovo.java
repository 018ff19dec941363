/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package br.com.talverel.hodom.afer;

public class AferUtilsNovo {

}

/*
 * Declares an empty public class with no fields or methods.
 */
package br.com.talverel.packEditores;

public class ComentariosEditText {

}

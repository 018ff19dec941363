/*
 * Declares the class MsgBlueToActivity with no fields or methods.
 */
package br.com.talverel.libBlue;

public class MsgBlueToActivity {
}

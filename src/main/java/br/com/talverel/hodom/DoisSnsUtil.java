/*
 * Empty public class with no fields, constructors or methods beyond the defaults.
 */
package br.com.talverel.hodom;

public class DoisSnsUtil {

}

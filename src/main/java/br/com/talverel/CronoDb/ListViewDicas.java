/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package br.com.talverel.CronoDb;

public class ListViewDicas {
}

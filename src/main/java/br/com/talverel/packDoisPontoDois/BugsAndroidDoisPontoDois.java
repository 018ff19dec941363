/*
 * Declares an empty public class with no fields or methods.
 */
package br.com.talverel.packDoisPontoDois;




public class BugsAndroidDoisPontoDois {
	

}

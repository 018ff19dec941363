/*
 * Turns a boolean into View.VISIBLE, or View.GONE when false.
 */
package br.com.talverel.VwTotLib;

import android.view.View;

public class TelaAux {

	public static int Visivel( boolean bVisivel ) {
		if( bVisivel ) return( View.VISIBLE );
		else return( View.GONE );
	}

}

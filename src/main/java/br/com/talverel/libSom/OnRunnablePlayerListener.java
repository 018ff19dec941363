/*
 * Callbacks reporting that the file with a given unique id is ready or has failed.
 */
package br.com.talverel.libSom;

public interface OnRunnablePlayerListener {

	public void onPrepared(int iIdUniqueArquivo);
	public void onFalha(int iIdUniqueArquivo);

}

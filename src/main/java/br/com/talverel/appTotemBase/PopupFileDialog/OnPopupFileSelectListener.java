/*
 * A callback interface whose single method takes a boolean cancel flag and a path string.
 */
package br.com.talverel.appTotemBase.PopupFileDialog;

public interface OnPopupFileSelectListener
{
   void onRESULT_PATH(boolean CancelX, String fileFolderPathandNameSSeloected);
}

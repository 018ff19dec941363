package br.com.talverel.appTotemBase.PopupFileDialog;

/**
 * Values for TRegDialogFileSelect.iSelectionMode.
 */
public class SelectionMode 
{

  public static final int MODE_CREATE = 0;  // Create empty Folder or file
  public static final int MODE_OPEN   = 1;  // Open Existing folder or file
	
  
}//SelectionMode

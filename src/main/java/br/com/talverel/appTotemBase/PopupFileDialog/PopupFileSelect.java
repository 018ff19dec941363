/*
 * Shows a full-screen popup for browsing the device file system and choosing a file, or a folder
 * when allowed, then passes the chosen path to a caller-supplied listener. showPopUp inflates the
 * layout, wires the list and buttons, and lists the start folder through getDir. getDir and
 * getDirImpl rebuild two lists: the row data (mListArray) and the path list (path), which the
 * click handler indexes by row position. Clicking a folder opens it. Clicking a file stores it in
 * selectedFile and asks for confirmation, after which FinalizarEFecharJanela may copy it into the
 * Totem folder before FinalizarDeFatoFechaJanela reports the path and closes the popup. The
 * listener is held in a static field, so the listener from the latest showPopUp call is the one
 * notified.
 */
package br.com.talverel.appTotemBase.PopupFileDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class PopupFileSelect
{
	/**
	 * Options supplied by the caller, read for the start path, folder selection, extension filter
	 * and the copy-to-Totem rule.
	 */
	private final TRegDialogFileSelect mRegDialogFileSelect;

	private static final String ITEM_KEY        = "key";
	private static final String ITEM_IMAGE      = "image";
	private static final String ROOT  = "/";
	
	private Context mContext;
    private ListView  mListViewFiles;
    private EditText  mFileName;
    /**
     * Row data for the SimpleAdapter: each map holds the display name under ITEM_KEY and a
     * drawable id under ITEM_IMAGE, in the same order as path.
     */
    private ArrayList<HashMap<String, Object>> mListArray;
	private PopupWindow PopupWLocal;

	private LinearLayout layoutSelect;
	private LinearLayout layoutCreate;
	private InputMethodManager inputManager;
	/**
	 * Parent of the folder listed last; it is set only when that folder is not ROOT, so it keeps
	 * its old value after ROOT is listed.
	 */
	private String parentPath;
	/**
	 * Folder currently listed; getDirImpl resets it to ROOT when the requested folder cannot be
	 * listed.
	 */
	private String currentPath = ROOT;
	/**
	 * Full paths aligned index by index with the list rows, so a clicked position maps straight to
	 * a File; null until the first getDir call.
	 */
	private List<String> path = null;

	private TextView myPath;

	private Button selectButton;
	
	/**
	 * For each folder path, the row that was clicked to leave it, so that coming back up can
	 * scroll to that row.
	 */
	private HashMap<String, Integer> lastPositions = new HashMap<String, Integer>();

	/**
	 * Entry reported when the user confirms; null means there is nothing to report.
	 */
	private File selectedFile;
	
	
	public PopupFileSelect(Context context, TRegDialogFileSelect parRegDialogFileSelect)
	{
	  mContext = context;
      mRegDialogFileSelect = parRegDialogFileSelect;
	}//Contructor
	
	// o Listener deve ter os parametros: bIsPath, String strPathOuTextoSelecionado
	private static OnPopupFileSelectListener listenerExterno;
	
	/**
	 * Stores the listener, builds a popup the size of the whole display, lists the start folder
	 * and shows the popup; any exception while building is printed and shown in an error dialog
	 * rather than thrown.
	 */
	public void showPopUp(Context context, OnPopupFileSelectListener parlistenerExterno )
	{
       listenerExterno = parlistenerExterno;
	   try {
           LayoutInflater layoutInflater;
           View popupview;

           layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
           // context must be an Activity, because of these casts; otherwise the catch below
           // reports the failure.
           popupview = layoutInflater.inflate(R.layout.popup_file_dialog_main,	(ViewGroup) ((Activity)context).findViewById(R.id.fd_popup_root));
           
           Display pdisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
           double NewWidth  = pdisplay.getWidth()  * 1.00f;
           double NewHeight = pdisplay.getHeight() * 1.00f;
           // Passing true makes the popup focusable, so it receives touches and key input,
           // including the file-name field.
           this.PopupWLocal = new PopupWindow( popupview, (int) NewWidth,  (int) NewHeight, true);
           
           mListViewFiles = (ListView) popupview.findViewById(R.id.fd_list_View);
           mListViewFiles.setOnItemClickListener(new AdapterView.OnItemClickListener() 
           {
            
               @Override
               public void onItemClick(AdapterView<?> parent, final View view, int which, long id)
               {
            	   // which is the row position and indexes path, which getDirImpl keeps in row
            	   // order; outside ROOT, row 0 is ROOT itself and row 1 is the parent folder.
            	   File sel = new File(path.get(which));
            	    final String filename = sel.getName();
            		
            		// Nunca permitir sair de uma pasta se não puder ler
                   setSelectVisible(view);
                   // setSelectVisible above disables selectButton, so each click starts with
                   // selection off and turns it back on only when a valid target is chosen.
                   if (sel.isDirectory() )
                   {
                   	selectButton.setEnabled(false);
                       if (sel.canRead()) 
                       {
                           // Adds proper position for the selected dir
                           lastPositions.put(currentPath, which);
                           // The position is stored under the folder being left, before getDir
                           // changes currentPath, so returning to that folder can restore the row.
                           getDir(path.get(which));
                           // When folders may be selected, opening a folder also makes it the
                           // current selection until another row is clicked.
                           if(mRegDialogFileSelect.bCanSelectDir)
                           {
                        	   selectedFile = sel;
                        	   view.setSelected(true);
                        	   selectButton.setEnabled(true);
                           }
                       } 
                       else 
                       {
                           // For an unreadable folder the listing stays as it is and only an alert
                           // is shown.
                           new AlertDialog.Builder(mContext)
                               .setIcon(R.drawable.ic_launcher_outros)
                               .setTitle("[" + sel.getName() + "] " + mContext.getText(R.string.cant_read_folder))
                               .setPositiveButton("OK", new DialogInterface.OnClickListener() 
                               {
                                   @Override
                                   public void onClick(DialogInterface dialog, int which) 
                                   {
                                   }
                               })
                               .show();
                       }
                   }
                   else 
                   {

                   		// CLIQUEI EM UM ARQUIVO SELECIONAVEL
                   		selectedFile = sel;
                   	    view.setSelected(true);
                   	    selectButton.setEnabled(true);
						// Opening a file needs confirmation; only the dialog's positive button
						// goes on to FinalizarEFecharJanela.
						AvisoArquivo("  Confirma abrir arquivo?  \n\n  " + filename + "  "  );
                   }
               }
           });

           myPath = (TextView) popupview.findViewById(R.id.path);
           mFileName = (EditText) popupview.findViewById(R.id.fdEditTextFile);

           inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

           selectButton = (Button) popupview.findViewById(R.id.file_selector_btn_file_selector_selecionar);
           // Stays disabled until an entry that can be selected exists.
           selectButton.setEnabled(false);
           selectButton.setOnClickListener(new View.OnClickListener() 
           {
               @Override
               public void onClick(View v)
               {
               }
           });
           
       	   Button cancelarButton = (Button) popupview.findViewById(R.id.file_selector_btn_file_selector_cancelar);
       	   cancelarButton.setOnClickListener(new View.OnClickListener() 
           {
               @Override
               public void onClick(View v)
               {
            	   Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
            	   // Closes the popup without calling the listener.
            	   PopupWLocal.dismiss();
               }
           });

       	
           final int iCreateMode = mRegDialogFileSelect.iSelectionMode;
           layoutSelect = (LinearLayout) popupview.findViewById(R.id.fdLinearLayoutSelect);
           layoutCreate = (LinearLayout) popupview.findViewById(R.id.fdLinearLayoutCreate);
           
           // Nunca usar o layoutCreate
           layoutCreate.setVisibility(iCreateMode == SelectionMode.MODE_CREATE ? View.GONE : View.GONE);
           Button buttonCancel = (Button) popupview.findViewById(R.id.fdButtonCancel);
           buttonCancel.setOnClickListener(new View.OnClickListener() 
           {
               @Override
               public void onClick(View v)
               {
               	Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                   setSelectVisible(v);
               }
           });
           Button buttonCreate = (Button) popupview.findViewById(R.id.fdButtonCreate);
           buttonCreate.setOnClickListener(new View.OnClickListener()
           {
               @Override
               public void onClick(View v) 
               {
            	   // An empty name does nothing. Otherwise the name is appended to currentPath and
            	   // reported directly, skipping the Totem copy check: with "/sdcard" and "a.txt"
            	   // the result is "/sdcard/a.txt", and at ROOT it is "//a.txt".
            	   if (mFileName.getText().length() > 0) 
                   {
                       FinalizarDeFatoFechaJanela(currentPath + "/" + mFileName.getText());
                   }
               }
           });

           
           String strStartPathDir = mRegDialogFileSelect.strStartPath;
           // A null start path falls back to ROOT.
           if(strStartPathDir == null) strStartPathDir = ROOT;
           
           if(mRegDialogFileSelect.bCanSelectDir)
           {
           	// With folder selection on, the start folder is selected from the outset, so
           	// confirming without clicking anything reports it.
           	selectedFile = new File(strStartPathDir);
           	selectButton.setEnabled(true);
           }

           getDir(strStartPathDir);
           
           // Shown only after the first listing, so the list is already filled when it appears.
           PopupWLocal.showAtLocation( popupview , Gravity.CENTER, 0, 0);

        } catch (Exception e) 
	    {
            e.printStackTrace();
	    	Dlgs.ShowErro("Falha criação popup=" + e.getMessage());
        }
	}//
	
	
	/**
	 * Non-cancelable confirmation built like AvisoArquivo; its positive button passes parFileName
	 * to ApagaListaArquivos.
	 */
	private void AvisoArquivoApagar(String alertmessage, final String parFileName) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final TextView message = new TextView(mContext);
		
		SpannableString smessage = new SpannableString(alertmessage+"");
		// Turns web addresses in the message into links; LinkMovementMethod below makes them
		// clickable.
		Linkify.addLinks(smessage, Linkify.WEB_URLS);
		
		message.setText(smessage);
		message.setMovementMethod(LinkMovementMethod.getInstance());
		
		 builder.setView(message)
		   	   .setCancelable(false)
		   	   .setPositiveButton("Abrir Arquivo", new DialogInterface.OnClickListener() 
		   	   { 
		   		   public void onClick(DialogInterface dialog, int id) 
		   		   { 
		   				  ApagaListaArquivos(parFileName);
		   		   } 
		   	   })
		   	   
		   	 .setNeutralButton("Cancelar", new DialogInterface.OnClickListener() 
		   	 { 
		   		 public void onClick(DialogInterface dialog, int id) 
		   		 { 
		   			  dialog.cancel(); 
		   		 } 
		   	 }); 
		 AlertDialog alert = builder.create(); 
		 alert.show();
	}
	/**
	 * Non-cancelable, so the user must press a button; the positive one acts on the file already
	 * stored in selectedFile.
	 */
	private void AvisoArquivo(String alertmessage) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final TextView message = new TextView(mContext);
		
		SpannableString smessage = new SpannableString(alertmessage+"");
		Linkify.addLinks(smessage, Linkify.WEB_URLS);
		
		message.setText(smessage);
		message.setMovementMethod(LinkMovementMethod.getInstance());
		
		 builder.setView(message)
		   	   .setCancelable(false)
		   	   .setPositiveButton("Abrir Arquivo", new DialogInterface.OnClickListener() 
		   	   { 
		   		   public void onClick(DialogInterface dialog, int id) 
		   		   { 
		   			   FinalizarEFecharJanela();
		   		   } 
		   	   })
		   	   
		   	 .setNeutralButton("Cancelar", new DialogInterface.OnClickListener() 
		   {
		   		 public void onClick(DialogInterface dialog, int which)
		   		 { 
		   			  dialog.cancel(); 
		   		 } 
		   	 }); 
		 AlertDialog alert = builder.create(); 
		 alert.show();   
	}
	
    /**
     * Lists dirPath and, when moving up, scrolls to the remembered row. Example: in "/sdcard",
     * clicking row 5 ("Music") stores lastPositions["/sdcard"]=5; inside "/sdcard/Music", clicking
     * "../" calls getDir("/sdcard"), which is shorter, so the list scrolls to row 5.
     */
    private void getDir(String dirPath) 
    {
        // Lengths are compared before getDirImpl overwrites currentPath.
        boolean useAutoSelection = dirPath.length() < currentPath.length();

        // Read before getDirImpl, which replaces parentPath with the parent of the new folder.
        Integer position = lastPositions.get(parentPath);
        getDirImpl(dirPath);
        if (position != null && useAutoSelection) 
        {
            mListViewFiles.setSelection(position);
        }
    }

    /**
     * Rebuilds path, mListArray and the adapter for dirPath. Outside ROOT, two navigation rows
     * (ROOT and "../") come first, then folders, then files that pass the filter, each group
     * sorted by name.
     */
    private void getDirImpl(final String dirPath) {

        currentPath = dirPath;

        final List<String> item  = new ArrayList<String>();
        path  = new ArrayList<String>();
        mListArray = new ArrayList<HashMap<String, Object>>();

        File directorio = new File(currentPath);
        File[] fList = directorio.listFiles();
        // listFiles returns null when the path cannot be listed as a folder; the listing then
        // falls back to ROOT.
        if(fList == null)
        {
             currentPath = ROOT;
             directorio = new File(currentPath);
             fList = directorio.listFiles();	
       }
        
        myPath.setText(mContext.getText(R.string.location) + ": " + currentPath);

        // At ROOT no navigation rows are added, so row 0 is the first folder.
        if (!currentPath.equals(ROOT))
        {
        	item.add(ROOT);
            addItem(ROOT, R.drawable.folder);
            path.add(ROOT);

            item.add("../");
            addItem("../", R.drawable.folder);
            // The "../" row maps to the parent of the listed folder.
            path.add(directorio.getParent());
            parentPath = directorio.getParent();
        }

        // TreeMaps keyed by name give case-sensitive alphabetical order; each name map and its
        // path map share keys, so both yield values in the same order.
        TreeMap<String, String> dirsMap = new TreeMap<String, String>();
        TreeMap<String, String> dirsPathMap = new TreeMap<String, String>();
        TreeMap<String, String> filesMap = new TreeMap<String, String>();
        TreeMap<String, String> filesPathMap = new TreeMap<String, String>();

        for (File file1 : fList) 
        {
            if (file1.isDirectory())
            {
                //Añade  el Directorio al Map
                String dirName = file1.getName();
                dirsMap.put(dirName, dirName);
                dirsPathMap.put(dirName, file1.getPath());
            } 
            else 
            {
            	// ARQUIVOS
                String aqName = file1.getName();

            	// extensão comparada sem diferenciar maiúsculas
            	String aqNameLower = aqName.toLowerCase();

                boolean bAceitaArquivo = false;
                // A null filter accepts every file. Otherwise a file is kept when its lowercased
                // name ends with any lowercased entry, so ".PDF" accepts "Report.pdf"; an entry
                // without a dot, such as "pdf", also accepts "mypdf".
                if(mRegDialogFileSelect.vetFormatFilter != null)
                {
                	for (String strToCheck : mRegDialogFileSelect.vetFormatFilter)
                	{
                		strToCheck = strToCheck.toLowerCase();
                		if(aqNameLower.endsWith(strToCheck))
                		{
                			bAceitaArquivo = true;
                			break;
                		}
					}
                }
                else
                	bAceitaArquivo = true;
                
                if(bAceitaArquivo)
                {
	                filesMap.put(aqName, aqName);
	                filesPathMap.put(aqName, file1.getPath());   //Añade  el Archivo al Map
	                
                }
            }//Archivo

        } // for (File file1 : fList) 

        // tailMap("") covers every key, because "" sorts before any other string, so all values
        // are added in key order.
        item.addAll(dirsMap.tailMap("").values());
        item.addAll(filesMap.tailMap("").values());

        // path gets the same order as item and the rows, which keeps click positions aligned.
        path.addAll(dirsPathMap.tailMap("").values());
        path.addAll(filesPathMap.tailMap("").values());

        SimpleAdapter fileList = new SimpleAdapter(mContext, mListArray, R.layout.popup_file_dialog_row,
                new String[]{ITEM_KEY, ITEM_IMAGE}, new int[]{R.id.fdrowtext, R.id.fdrowimage});

        // These rows follow the navigation rows added above, matching the order of path.
        for (String dir : dirsMap.tailMap("").values()) 
        {
            addItem(dir, R.drawable.folder);
        }

        for (String file2 : filesMap.tailMap("").values()) 
        {
            addItem(file2, R.drawable.file);
        }
        fileList.notifyDataSetChanged();
        // A new adapter resets the scroll position, which getDir may then adjust.
        mListViewFiles.setAdapter(fileList);
    }

    private void addItem(String fileName, int imageId) 
    {
        HashMap<String, Object> item = new HashMap<String, Object>();
        item.put(ITEM_KEY, fileName);
        item.put(ITEM_IMAGE, imageId);
        mListArray.add(item);
    }

    /**
     * Shows the selection area, hides the create area and the keyboard, and disables selectButton;
     * callers enable it again when a target is chosen.
     */
    private void setSelectVisible(View v) 
    {
        layoutCreate.setVisibility(View.GONE);
        layoutSelect.setVisibility(View.VISIBLE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        selectButton.setEnabled(false);
    }
    
	/**
	 * Does nothing while selectedFile is null. When the options force Totem copies and the file
	 * lies outside the Totem folder, it asks to copy the file first; otherwise it reports the path
	 * at once.
	 */
	public void FinalizarEFecharJanela()
	{
		// Detecta o selecionado, verifica se esta na pasta Totem
		// Se NÃO ESTIVER E-FORCAR mandar perguntar se quer copiar para pasta totem
		if(selectedFile != null)
		{
			String strPathTotemAqSelected = FileUtilTotem.getPathCompleto(selectedFile.getPath());
			
			// Compares, ignoring case, what getPathCompleto returns for the selection with the
			// Totem root path ending in a slash.
			boolean bAlreadyInTotemFolder = StringUtilTotem.sameTextTotemCaseInsensitive(strPathTotemAqSelected, ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA);
			if( (mRegDialogFileSelect.bForcaCopiarArquivoParaPastaTotem) && (!bAlreadyInTotemFolder) )
			{
				String strMsgPergunta = "Arquivo " + FileUtilTotem.getNomeEExtensao(selectedFile.getPath()) + " não está na pasta TOTEM.\n"
									+ " O arquivo será copiado para a pasta Totem e será aberto normalmente.";
						
				Dlgs.DlgSimNaoColor(mContext, "Copia de Arquivo", strMsgPergunta,
									"COPIAR" , null  , mContext.getResources().getColor(R.color.amarelo_1), new OnOkCancelDialogListener()
				{
					@Override public void onOk() 
					{
						String strNomeTotemAqSelected = FileUtilTotem.getNomeEExtensao(selectedFile.getPath());
						String strPathTotemAqSelected = FileUtilTotem.getPathCompleto(selectedFile.getPath());
						
						// The copy keeps the original name and extension, placed under the Totem
						// root.
						String strFullTotemAqSelectedCopiado = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA + '/' + strNomeTotemAqSelected;
						try
						{
							//selectedFile Original
							File pathForaTotem = new File(selectedFile.getPath());
							// Destino Total
							File pathDentroTotem = new File(strFullTotemAqSelectedCopiado);
								
							FileUtilTotem.copyFile(pathForaTotem, pathDentroTotem);
							// Reports the path of the copy rather than the original, and only
							// after copyFile returns without throwing.
							FinalizarDeFatoFechaJanela(strFullTotemAqSelectedCopiado);
						}
						catch (Exception e)
						{
							// On failure the popup stays open and the listener is not called.
							Dlgs.ShowErro("Não foi possível copiar aqruivo " + strNomeTotemAqSelected + "\n\ne=" + e.getMessage());
						}
					}
					// Declining leaves the popup open and the selection unchanged.
					@Override public void onCancel() {}
				});
				// Stops the original path from being reported while the copy dialog is pending.
				return;
			}
			
			FinalizarDeFatoFechaJanela(selectedFile.getPath());
		}
	}
	
	/**
	 * Passes true and the path to the listener, then dismisses; showPopUp must have run so that
	 * the listener and the popup exist.
	 */
	public void FinalizarDeFatoFechaJanela(String PathOuTextoSelecionado)
	{
		listenerExterno.onRESULT_PATH(true, PathOuTextoSelecionado);
		PopupWLocal.dismiss();
	}
	
	
	private void ApagaListaArquivos(String alertmessage)
	{
	}//ApagaLista

}//CLASSE

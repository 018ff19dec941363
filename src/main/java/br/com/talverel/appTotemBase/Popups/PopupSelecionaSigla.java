/*
 * Shows a full-screen popup where the user picks an abbreviation (sigla) from a database-backed
 * grid, or edits a reference name, for one record being edited. The caller builds the popup once,
 * then calls showPopUp with a cursor on that record; showPopUp copies the record's id and name
 * into RegEditor, lays out every view from rectangles computed for the screen, reloads the grid
 * and shows the window. A grid tap, OK or "OK nome" hands RegEditor back through
 * onOkSelecionaSigla; CONTINUA and ESC report their own callbacks. Each of these then dismisses
 * the window, which in turn fires the listener's onDismiss. The BotaoExterno methods let an
 * outside caller move a selection between CANCELA and CONTINUA and trigger it without touching the
 * screen.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.SiglaOrgGridCustomCursorAdapter;
import br.com.talverel.CronoDb.TRegEditaTulipaResult;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.GPSUtil;
import br.com.talverel.packBean.EnumTipoBotao;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

public class PopupSelecionaSigla {
	/**
	 * Marks where the display name ends in each "LISTA NOMES" entry, because ListaNomeRef builds
	 * every entry as name, space, then the distance in parentheses.
	 */
	private static final String CTE_DIVISOR = "(";
	
	private Vtf btn_Continua;
	private Vtf btn_Cancela;
	private Vtf btn_OK;
	private Vtf mEditNomeReferencia;
	private Vtf btn_Lista_Nome_Refx;
	private Vtf btn_Ok_Nome_Ref;
	

	private Rect Rect_Bot_Continua;
	private Rect Rect_Bot_Cancelar;
	private Rect Rect_Bot_OK;
	private Rect Rect_Editor_NomeRef;
	private Rect Rect_Lista_Nome_Refx;
	private Rect Rect_Ok_Nome_Ref;
	private Rect Rect_Grid_Sigla;

	
	
	private PopupWindow PopupWindowGlobal;
	private View mFundoTela;
	private GridView gridSiglas;
	private SiglaOrgGridCustomCursorAdapter customAdapterSigla;
	private Context mContext;
	private LibOrgDBManager mDbManagerLibOrg;
	private DisplayMetrics mDisplayMetrics;
	private View popUpLayout;
	/**
	 * UI sizing values (grid spacings and padding) shared with the sigla adapter.
	 */
	private final TelaUIRam mUiVw;
	private final RBEDBManager mDbManagerRBE;
	private OnPopupSelecionaSiglaListener listenerExterno;
	/**
	 * Working copy of the edited record, created anew on each showPopUp; handlers that read or
	 * write it rely on showPopUp having run first.
	 */
	private TRegEditaTulipaResult RegEditor;
	private int miOrderIDREf;
	/**
	 * Cursor position of the edited row. It is used directly as the index into
	 * LibERoadFacade.getRegRef, so the RBE cursor order and those records' indices are taken to
	 * match.
	 */
	private int miTagPositionCursorEmEdicao;
	private PopupUtils mPopupUtils;
	/**
	 * Set by showPopUp before CalculaRects runs, because it decides whether the bottom strip is
	 * split between ESC and CONTINUA.
	 */
	private boolean mbModoVariasTelasEmSequencia;
	
	private final View.OnClickListener ClickListener_SIMPLES_IMAGEM_SIGLA = new View.OnClickListener() {
    	public void onClick(View v) {
			try { 
				
				Som.playSound(Sounds.ALARME_C_2MR);
				
				// The adapter is expected to tag each cell with its grid position as an Integer;
				// any other tag type throws here and lands in the error dialog.
				int iPositionEm = (int)v.getTag();

		    	Cursor Cursor_RBE= (Cursor) gridSiglas.getItemAtPosition(iPositionEm);
		    	// The chosen abbreviation is stored in the observation field of RegEditor, not in
		    	// the name field, and is returned through the same OK path as the OK buttons.
		    	RegEditor.strRBE_OBSERVACAO = Cursor_RBE.getString(Cursor_RBE.getColumnIndex("GLO_SIGLA"));  
			    
		    	FinalizaComOk_ClickNaSigla_Ou_BotOK();
	    	}
			catch (Exception e) { 
				Dlgs.ShowErro(mContext, "Falha na inser\u00e7\u00e3o da imagem e="+e.getMessage(), null);
			}
    	}
	};
	
	
	private final View.OnLongClickListener ClickListener_LONG_IMAGEM_SIGLA = new View.OnLongClickListener() {
    	public boolean onLongClick(View v) {
			
			int iPositionEm = (int)v.getTag();
			
			try { 
				Dlgs.ShowErro("Long click n\u00e3o tem fun\u00e7\u00e3o");
			}
			catch (Exception e) { 
				
				Dlgs.ShowErro(mContext, "Falha na inser\u00e7\u00e3o da imagem", null);
			}
			// Returning true consumes the long press, so Android does not also deliver the simple
			// click that would select the sigla.
			return true;
    	}
	};
	
	/**
     * Constructor
     */
    @SuppressWarnings("deprecation")
	public PopupSelecionaSigla(Context context, 
    		LibOrgDBManager mDbManagerLibOrg_,
    		RBEDBManager dbManagerRBE,
    		DisplayMetrics metrics,TelaUIRam UiVw)
    {
    	mContext = context;
    	mDisplayMetrics = metrics;
    	mDbManagerRBE = dbManagerRBE;
    	mDbManagerLibOrg = mDbManagerLibOrg_;
    	mUiVw = UiVw;
    	
    	LayoutInflater layoutInflater = 
                (LayoutInflater)mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	    	
    	// The context is cast to Activity to look up the root view, so this class can only be
    	// built from an Activity context.
    	popUpLayout = layoutInflater.inflate(R.layout.popup_org_seleciona_sigla,
                (ViewGroup) ((Activity) mContext).findViewById(R.id.idPopSelectSigla_popup_root));
    	
        // The popup spans the metrics passed here; showPopUp later relayouts its children with the
        // metrics it receives.
        PopupWindowGlobal = new PopupWindow(popUpLayout, 
        		mDisplayMetrics.widthPixels,  
        		mDisplayMetrics.heightPixels,
                true);
        
        PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() {
            
			@Override
			public void onDismiss() {
				
				// Every finishing path calls dismiss, so the external listener gets its result
				// callback first and then onDismiss.
				if (listenerExterno != null)
					listenerExterno.onDismiss();
			}
        });
        
    	// encontrar referencia a todos os elementos dele, e registrar listeners
         
         mFundoTela = popUpLayout.findViewById(R.id.idPopSelectSigla_viewFundo);
         
         btn_Continua = (Vtf) popUpLayout.findViewById(R.id.idPopSelectSigla_Continua);
         btn_Cancela = (Vtf) popUpLayout.findViewById(R.id.idPopSelectSigla_Botao_Cancelar);
         btn_OK = (Vtf) popUpLayout.findViewById(R.id.idPopSelectSigla_Botao_OK);
         
         mEditNomeReferencia = (Vtf) popUpLayout.findViewById(R.id.idPopSelectSigla_EditNomeRef);
         btn_Lista_Nome_Refx = (Vtf) popUpLayout.findViewById(R.id.idPopSelectSigla_Botao_Lista_Nome_Ref);
         btn_Ok_Nome_Ref = (Vtf) popUpLayout.findViewById(R.id.idPopSelectSigla_Botao_Ok_NomeRef);
         
         gridSiglas = (GridView)popUpLayout.findViewById(R.id.idPopSelectSigla_grid_view_Siglas);
         
         // Initial cursor for the grid; showPopUp swaps in a fresh one each time through
         // Siglas_Filtra_Requery_Refresh.
         Cursor Cursor_Siglas = mDbManagerLibOrg.fetch_Siglas();
         	 
         customAdapterSigla = new SiglaOrgGridCustomCursorAdapter(
        		 mContext, 
        		 Cursor_Siglas,
        		 0, 
        		 mUiVw,       		  
           		 ClickListener_SIMPLES_IMAGEM_SIGLA, 
           		 ClickListener_LONG_IMAGEM_SIGLA);
         
         gridSiglas.setAdapter(customAdapterSigla);
         customAdapterSigla.notifyDataSetChanged();
         
         btn_Continua.setOnClickListener(new View.OnClickListener() {
 			
 			public void onClick(View v) {
 				    
 				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
 				
 				FinalizaEFechaJanelaComContinua();
		    }   
 		});
         
         btn_Cancela.setOnClickListener(new View.OnClickListener() {
  			
  			public void onClick(View v) {
  				    
  				Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
  				
  				FinalizaEFechaJanelaComCancelar();
  		    }   
  		});
         
         btn_OK.setOnClickListener(new View.OnClickListener() {
   			
   			public void onClick(View v) {
   				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
   				FinalizaComOk_ClickNaSigla_Ou_BotOK();
   		    }   
   		});
         
         btn_Lista_Nome_Refx.setOnClickListener(new View.OnClickListener() {
    			
    			public void onClick(View v) {
    				    
    				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
    				
    				ListaNomeRef(false);
    		    }   
    		});
         
         btn_Ok_Nome_Ref.setOnClickListener(new View.OnClickListener() {
  			
  			public void onClick(View v) {
  				    
  				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
  				FinalizaComOk_ClickNaSigla_Ou_BotOK();
  		    }   
  		});
         
         mEditNomeReferencia.setOnClickListener(new View.OnClickListener() {
 			
 			public void onClick(View v) {
 				    
 				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
 				
 				// Opens the text prompt prefilled with the current name, so it needs RegEditor
 				// from showPopUp.
 				PedeNomeRef(RegEditor.strNomeRef);
		    }   
		});
    	
    }
    
    
    /**
     * Pushes the name held in RegEditor to the editor view; called after every change to
     * strNomeRef so the screen matches what OK will return.
     */
    private void Refresh_Tela_FromRegEditor()
	{
    	mEditNomeReferencia.setText(RegEditor.strNomeRef);
	}
    
    /**
     * Builds the list of earlier reference names by walking the records backward from the one just
     * before the edited row down to index 0, so the nearest preceding reference comes first.
     * Records with an empty name are skipped. Each entry gets the accumulated-distance difference
     * and, when the earlier waypoint is usable, the straight GPS distance. Example: edited record
     * at 5200 and earlier "Ponte" at 4800 gives "Ponte (400m)" with padding, then " gps=…m" or "
     * (wpt vazio)". The bSilencioso argument is not read.
     */
    private void ListaNomeRef(boolean bSilencioso)
    {
    	try
		{
			ArrayList<String> vetNomesRef = new ArrayList<String>();
			
			int 		iDist_Acm = 0;
			double 		dLat_GPS, dLon_GPS;
			String		strStatusWpt;
			int			iDist_Gps;
	
			double		dLat_Prop, dLon_Prop;
			
			Location loc_Prop 	= new Location(""); 
	        Location loc_Teste 	= new Location(""); 
	        
	        // Reference data of the edited record: its accumulated distance and its coordinates,
	        // used as the origin for every distance in the list.
	        iDist_Acm 	= LibERoadFacade.getRegRef(miTagPositionCursorEmEdicao).getiKmAcumulado();
	    	dLat_Prop 	= LibERoadFacade.getRegRef(miTagPositionCursorEmEdicao).getdLat();
	    	dLon_Prop 	= LibERoadFacade.getRegRef(miTagPositionCursorEmEdicao).getdLon();
	    	
	    	loc_Prop.setLongitude(dLon_Prop);
	        loc_Prop.setLatitude(dLat_Prop);
			
			for (int ind = miTagPositionCursorEmEdicao-1; ind >= 0 ; ind--)
			{
				String strNomeReferencia = LibERoadFacade.getRegRef(ind).getStrNomeRef();
				
				if 	(!StringUtilTotem.StringVazia(strNomeReferencia))
				{
					
					// Positive because earlier records have a smaller accumulated value; e.g. 5200
					// − 4800 = 400.
					iDist_Gps = iDist_Acm - LibERoadFacade.getRegRef(ind).getiKmAcumulado(); 
					
					dLat_GPS = LibERoadFacade.getRegRef(ind).getdLat();
					dLon_GPS = LibERoadFacade.getRegRef(ind).getdLon();
					loc_Teste.setLongitude(dLon_GPS);
					loc_Teste.setLatitude(dLat_GPS);
					
					// A waypoint counts as empty when both coordinates equal 0.0 or when
					// isWPTValido rejects them; only otherwise is the GPS distance computed and
					// truncated to whole metres.
					strStatusWpt = (TCalculoUtils.DoubleIguais(0.0, dLat_GPS)
								&&
								TCalculoUtils.DoubleIguais(0.0, dLon_GPS)									
							) || 
							!DBAppTotemUtils.isWPTValido(dLat_GPS, dLon_GPS) 
							? " (wpt vazio)" :
							" gps=" + (int) GPSUtil.DistBetween(loc_Prop, loc_Teste) + "m" 
							;
					
					
					vetNomesRef.add(
							strNomeReferencia + " " +
							StringUtilTotem.ForcaTamString("("+iDist_Gps+"m)", 7) 
							+
							strStatusWpt							
							);
				} // if string não foi vazia
			} // percorre os registros anteriores
			
			// The list is opened even when empty, so the user then sees a dialog holding only the
			// Cancelar button.
			AbreTelaNomes(vetNomesRef);
		}
		catch (Exception e)
		{
			Dlgs.ShowErro("Falha cria\u00e7\u00e3o lista de nome Ref");
		}
	}
    
    /**
     * Shows the names in a list dialog; choosing one cuts the distance suffix off and stores the
     * bare name in RegEditor.
     */
    private void AbreTelaNomes (final ArrayList<String> vetNomeRef)
    {
    	try
		{
			// AlertDialog.Builder.setItems needs a CharSequence array, so the list is copied entry
			// by entry.
			CharSequence[] cs = new CharSequence[vetNomeRef.size()];
			
			for (int i=0; i < vetNomeRef.size(); i++)
			{
				cs[i] = vetNomeRef.get(i);
			}
		
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("Nome das refer\u00eancias");
			builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
			{
				@SuppressWarnings("static-access")
				public void onClick(DialogInterface dialog, int which)
				{
					Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
				}
			});
	
			builder.setItems(cs, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
					
					try
					{
						Dlgs.ToastShort("escolheu = "+which+" "+vetNomeRef.get(which));
						
						String	strAux = vetNomeRef.get(which);
						int ix_div	= StringUtilTotem.IndexOfInsensitive(strAux,CTE_DIVISOR);
						
						// ix_div − 1 also drops the space placed before "(" in ListaNomeRef:
						// "Ponte (400m) gps=35m" has "(" at 6, giving substring(0,5) = "Ponte". A
						// failure here is caught below and only toasted.
						strAux = strAux.substring(0,ix_div-1);
						
						RegEditor.strNomeRef = strAux;
						Refresh_Tela_FromRegEditor();

					}
					catch (Exception e)
					{
						Dlgs.ToastShort("Falha na conversao");
					}
				}
			});
		
			builder.show();
		}
		catch (Exception e)
		{
			Dlgs.ToastShort(mContext, "Erro menu Ref ="+e.getMessage());
		}
    }
    
    /**
     * Asks for a free-text name. OK replaces RegEditor.strNomeRef and refreshes the editor; cancel
     * leaves the name unchanged and only shows a message.
     */
    private void PedeNomeRef(String strSugerido)
	{
		
		Dlgs.EditTextPrompt(mContext, "Nome Refer\u00eancia / An\u00e1lise Balaio", strSugerido,
				new OnOkCancelStringDialogListener()
		{
			@Override
			public void onOk(String sNomeRef)
			{
				RegEditor.strNomeRef = sNomeRef;
				Refresh_Tela_FromRegEditor();
			}
			
			@Override
			public void onCancel()
			{
				Dlgs.ShowErro(mContext, "Opera\u00e7\u00e3o cancelada!", null);
			}
		});
	}
    
    
    
    
    /**
     * Must run before any other public action, because it creates RegEditor and mPopupUtils. The
     * cursor has to be positioned on the record to edit and must expose _id, RBE_NOME_REF and
     * RBE_ORDER_ID. The listener given here receives every result callback.
     */
    public void showPopUp(DisplayMetrics dm, 
    		TRegBordaCfg BordaPdr, 
    		boolean ModoVariasTelasEmSequencia,// se é usado continua, antes de dar ok 
    		Cursor Cursor_RBE,
    		OnPopupSelecionaSiglaListener listenerExterno_ )
    {
    	mDisplayMetrics = dm;
    	this.listenerExterno = listenerExterno_;
    	
    	// Set before CalculaRects because the layout of the bottom strip depends on it.
    	mbModoVariasTelasEmSequencia = ModoVariasTelasEmSequencia;
    	
    	RegEditor = new TRegEditaTulipaResult();
    	
    	RegEditor.lIDBanco = Cursor_RBE.getInt(Cursor_RBE.getColumnIndex("_id"));
		
    	RegEditor.strNomeRef = Cursor_RBE.getString(Cursor_RBE.getColumnIndex("RBE_NOME_REF"));
    	
        miTagPositionCursorEmEdicao =  Cursor_RBE.getPosition();
		
        miOrderIDREf = Cursor_RBE.getInt(Cursor_RBE.getColumnIndex("RBE_ORDER_ID"));
    	
    	Drawable drawable_Verde = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);
    	Drawable drawable_Branco = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco); 
    	Drawable drawable_Vermelho = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_vermelho);
    	Drawable drawable_Azul = mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_azul);
    	
    	// The rectangles are derived from the screen size just passed in, so a change in metrics
    	// is picked up on each show.
    	Rect rTela = new Rect(0,0,mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
    	Rect rFundoTela = new Rect(rTela);
    	

        CalculaRects(rTela);
        
        ViewGroup.LayoutParams lpAux;
        
        lpAux = LayoutUtil.NovoFrameLayout(rFundoTela); 
        mFundoTela.setLayoutParams(lpAux);
        
        
        
        lpAux = LayoutUtil.NovoFrameLayout(Rect_Editor_NomeRef); 
        mEditNomeReferencia.setLayoutParams(lpAux);
        FormataVtf(mEditNomeReferencia, Rect_Editor_NomeRef, "NOME DA REFERENCIA", "",Color.WHITE, BordaPdr);
        
        lpAux = LayoutUtil.NovoFrameLayout(Rect_Bot_Continua); 
        btn_Continua.setLayoutParams(lpAux);
        btn_Continua.setBackgroundDrawable(drawable_Verde);
        BtnUtil.AjustaTextoBotao(btn_Continua, "CONTINUA", Rect_Bot_Continua, Color.BLACK);
        
        lpAux = LayoutUtil.NovoFrameLayout(Rect_Bot_Cancelar); 
        btn_Cancela.setLayoutParams(lpAux);
        btn_Cancela.setBackgroundDrawable(drawable_Vermelho);
        BtnUtil.AjustaTextoBotao(btn_Cancela, "ESC", Rect_Bot_Cancelar, Color.BLACK);
        
        
        lpAux = LayoutUtil.NovoFrameLayout(Rect_Bot_OK); 
        btn_OK.setLayoutParams(lpAux);
        btn_OK.setBackgroundDrawable(drawable_Verde);
        BtnUtil.AjustaTextoBotao(btn_OK, "OK", Rect_Bot_OK, Color.BLACK);
        
        lpAux = LayoutUtil.NovoFrameLayout(Rect_Lista_Nome_Refx);
        btn_Lista_Nome_Refx.setLayoutParams(lpAux);
        btn_Lista_Nome_Refx.setBackgroundDrawable(drawable_Azul);
        BtnUtil.AjustaTextoBotao(btn_Lista_Nome_Refx , "LISTA NOMES", Rect_Lista_Nome_Refx, Color.BLACK);
        
        
        lpAux = LayoutUtil.NovoFrameLayout(Rect_Ok_Nome_Ref);
        btn_Ok_Nome_Ref.setLayoutParams(lpAux);
        btn_Ok_Nome_Ref.setBackgroundDrawable(drawable_Verde);
        BtnUtil.AjustaTextoBotao(btn_Ok_Nome_Ref , "OK", Rect_Ok_Nome_Ref, Color.BLACK);
        
        // Column width divides the grid width by this preference value and subtracts the inner
        // padding; e.g. a 1280 px grid with 4 columns gives 320 px minus Grid_FolgaDirEsqInterna.
        int iQtdeColunasGrid =  Model.getPreferences().getiCorQtdeColunaGridSigla();
         
        lpAux = LayoutUtil.NovoFrameLayout(Rect_Grid_Sigla); 
        gridSiglas.setLayoutParams(lpAux);
        gridSiglas.setLayoutParams(lpAux);
        gridSiglas.setNumColumns(iQtdeColunasGrid);
    	gridSiglas.setColumnWidth(Rect_Grid_Sigla.width()/iQtdeColunasGrid - mUiVw.Grid_FolgaDirEsqInterna);
    	gridSiglas.setVerticalSpacing(mUiVw.Grid_VerticalSpacing);
    	gridSiglas.setHorizontalSpacing(mUiVw.Grid_HorizontalSpacing);
    	customAdapterSigla.setmRectListView(Rect_Grid_Sigla);
    	customAdapterSigla.setiQtdeColunas(iQtdeColunasGrid);

        // A button whose rectangle is empty or dummy is hidden; CalculaRects leaves CONTINUA at
        // zero size unless sequence mode is on.
        btn_Continua.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Bot_Continua )));
        btn_Cancela.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Bot_Cancelar )));
        btn_OK.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Bot_OK )));
        
        btn_Ok_Nome_Ref.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Ok_Nome_Ref )));
        btn_Lista_Nome_Refx.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(Rect_Lista_Nome_Refx )));
        
        mPopupUtils = new PopupUtils(mContext, drawable_Branco, 0);
        
        mPopupUtils.getListaBotoes().clear();
        
        // The order in the button list defines the indices that BotaoExterno_AUX tests: 0 is
        // CANCELA and 1 is CONTINUA, which exists only in sequence mode.
        TRegBotaoCfg Bot_Cancela = new TRegBotaoCfg(
        		btn_Cancela,
        		null, 
        		drawable_Vermelho,
				EnumTipoBotao.CTE_BOTAO_SOMENTE_TEXTO, 
				Color.BLACK,
				"CANCELA",
				Rect_Bot_Cancelar);
        mPopupUtils.getListaBotoes().add(Bot_Cancela);
        
        if (mbModoVariasTelasEmSequencia)
        {
        	TRegBotaoCfg Bot_Continua = new TRegBotaoCfg(
            		btn_Continua,
            		null, 
            		drawable_Verde,
    				EnumTipoBotao.CTE_BOTAO_SOMENTE_TEXTO, 
    				Color.BLACK,
    				"CONTINUA", 
    				Rect_Bot_Continua);
            mPopupUtils.getListaBotoes().add(Bot_Continua);	
        }
        
        
        mPopupUtils.Init();
        
    	// Starts on CANCELA; in sequence mode it moves to CONTINUA instead.
    	mPopupUtils.setiIndSelected(0);
        
    	if (mbModoVariasTelasEmSequencia)
            mPopupUtils.setiIndSelected(1);
    	
    	mPopupUtils.RefreshFundosDosBotoes();
    	
		// Reloads the siglas on every show, so rows changed in the database since the last show
		// appear.
		Siglas_Filtra_Requery_Refresh();
    	
    	
    	Refresh_Tela_FromRegEditor();
    	
		
    	PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
    	
    	// A non-focusable PopupWindow does not receive key events, which stay with the window
    	// underneath; the BotaoExterno methods are the public way to act on the popup.
    	PopupWindowGlobal.setFocusable(false);
    	
    	// e mostra popup
    	PopupWindowGlobal.showAtLocation(popUpLayout , Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Styles a Vtf as a captioned field inside TelaRect and skips everything when the rectangle is
     * empty or dummy. The text size is fitted to strTexto at 45% size and 10% line spacing, then
     * the text is cleared. Auto-size is enabled only when strTexto is empty. The background is a
     * rounded border from mRegBorda, or a solid magenta fill when none is given.
     */
    public void FormataVtf(Vtf vtf, 
			 Rect TelaRect, 
			 String strLegenda,
			 String strTexto,
			 int TextColor,
			 TRegBordaCfg mRegBorda)
     {
    	if (RectUtil.Vazio_Dummy(TelaRect) )
    	{
    		return;
    	}
         
		vtf.setbTemLegenda(!StringUtilTotem.StringVazia(strLegenda));
        vtf.setLegendaColor(0xffffffff);
        vtf.setLegendaText(strLegenda);
        vtf.setLegendaFolgaAndSize(8, 30);

		vtf.setTextColor(TextColor);
    	vtf.setTextScaleX(1.2f);
    	
        ViewGroup.LayoutParams lpAux;
        
    	lpAux = LayoutUtil.NovoFrameLayout(TelaRect);

		vtf.setLayoutParams(lpAux);
		
     	float fSizePercent = 0.45f;
		float fLineSpacing = 0.10f;
		

		vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				vtf.calcRefitTextSize("", strTexto,
				TelaRect.width(),TelaRect.height(), 
				fSizePercent, fLineSpacing, 1000));
		
		// Set after the explicit size so an empty initial text can grow or shrink to whatever name
		// is typed later.
		vtf.setAutoSize(StringUtilTotem.StringVazia(strTexto));
    
		vtf.setText("");
    	
    	if (mRegBorda!=null)
    	{
    		final Drawable mDrawableFundoPressionado = DrawUtils.RectRoundCorner(mRegBorda);
    		vtf.setBackgroundDrawable(mDrawableFundoPressionado);
    	}
    	else
    	{
    		vtf.setBackgroundColor(0xffff00ff);
    	}
    }
    

    
    
 	
	/**
	 * Shared by grid taps, OK and "OK nome"; whatever RegEditor holds at that moment, name and/or
	 * sigla, is what the caller receives.
	 */
	private void FinalizaComOk_ClickNaSigla_Ou_BotOK()
    {
    	listenerExterno.onOkSelecionaSigla(RegEditor);
		
		PopupWindowGlobal.dismiss();
    }
    
    
    private void FinalizaEFechaJanelaComContinua()
    {
    	listenerExterno.onFinalizouComContinua(  );
		
		PopupWindowGlobal.dismiss();
    }
	
    private void FinalizaEFechaJanelaComCancelar()
    {
    	listenerExterno.onFinalizouComCancela();
    	PopupWindowGlobal.dismiss();
    }
    
 	
 	/**
 	 * Splits the screen into a top strip (10% of the height) for the name editor and name buttons,
 	 * a bottom strip 1.2 button heights tall for ESC/CONTINUA, and the grid between them. Example:
 	 * 800 px tall with a 10 mm button of 63 px gives a top of 80, a bottom starting at 725 and an
 	 * inset of 12 px.
 	 */
 	private void CalculaRects(Rect r)
 	{
		// The size is 10 mm converted to pixels, so the layout keeps physical size across screen
		// densities.
		int Tamanho_Botao 	= PxDpUtil.convertMMToPx(10, mContext).x;
		
		Rect_Grid_Sigla = new Rect(0, 0, 0, 0);
		
		// RectTemp1 = faixa superior (editor e botoes de nome), RectTemp4 = faixa inferior (botoes)
		Rect RectTemp1 = new Rect(0, 0, 0, 0);
		Rect RectTemp4 = new Rect(0, 0, 0, 0);		
		Rect_Bot_Continua 	= new Rect(0, 0, 0, 0);
		Rect_Bot_Cancelar 	= new Rect(0, 0, 0, 0);
		Rect_Lista_Nome_Refx = new Rect(0, 0, 0, 0);
		Rect_Ok_Nome_Ref 	= new Rect(0, 0, 0, 0);		
		Rect_Editor_NomeRef = new Rect(0, 0, 0, 0);
		
		Rect_Bot_OK = new Rect(0, 0, 0, 0);
		
		int iFolgaEntreBotoes = (int) ( 0.2f*Tamanho_Botao);		
 		
 		double dPercAltParteSup = 0.1;
 		int Altura_RectSuperior;
 		int Altura_RectInferior;
 		
 		RectTemp1.set(r);
 		int Altura_Temp = RectTemp1.height();
 		
 		Altura_RectSuperior = (int)((double)Altura_Temp * dPercAltParteSup);
 		
 		Altura_RectInferior = (int) (Tamanho_Botao * 1.2f);
 		
 		
 		// rRectCima & inferior - topo e base do template
 		RectTemp1.set(r);
 		RectTemp1.top 
 					= r.top;
 		RectTemp1.bottom 
 					= r.top + Altura_RectSuperior;
 		
 		// base inferior
 		RectTemp4.set(r);
 		RectTemp4.top 
 					= r.bottom - Altura_RectInferior;
 		RectTemp4.bottom 
 					= r.bottom;
 		
 		
 		if (mbModoVariasTelasEmSequencia)
 		{
 	 		int iFolgaDistEsqDir = (int) ( 0.2f*Tamanho_Botao);
 	 		// In sequence mode the bottom strip is split with 45% for ESC and the rest for
 	 		// CONTINUA, then ESC loses a gap on its right; otherwise ESC takes the whole strip.
 	 		RectUtil.DistribuiHorizontalPesoEsq(Rect_Bot_Cancelar, 0.45f, Rect_Bot_Continua, RectTemp4, 0f, true); 
 	 		RectUtil.TiraDir(Rect_Bot_Cancelar, iFolgaDistEsqDir); 
 		}
 		else
 			Rect_Bot_Cancelar.set(RectTemp4);
 			
 	    Rect_Grid_Sigla.set(r); 
 		Rect_Grid_Sigla.top = RectTemp1.bottom;
 		Rect_Grid_Sigla.bottom = RectTemp4.top;
 		
 		
 		// Leaves a gap of one inter-button spacing above and below the grid so it doesn't touch
 		// either strip.
 		RectUtil.TiraCimaBaixo(Rect_Grid_Sigla, iFolgaEntreBotoes);  
 		
 		Rect rectTemp5 = new Rect(0, 0, 0, 0);
 		
 		
 		// The top strip gives 45% to the name editor; the remainder goes to a scratch rectangle
 		// that is split again below.
 		RectUtil.DistribuiHorizontalPesoEsq(Rect_Editor_NomeRef, 0.45f, rectTemp5, RectTemp1, 0f, true);
 		
 		
 		// botlista e ok
 		RectUtil.DistribuiHorizontalPesoEsq(Rect_Lista_Nome_Refx, 0.7f, Rect_Ok_Nome_Ref, rectTemp5, 0f, true);
 		
 		
 		RectUtil.TiraEsq(Rect_Ok_Nome_Ref, iFolgaEntreBotoes/2);
 		RectUtil.TiraEsq(Rect_Lista_Nome_Refx, iFolgaEntreBotoes/2);
 		RectUtil.TiraEsq(Rect_Bot_OK, iFolgaEntreBotoes/2);
 		
 	}
 	
 	/**
 	 * Moves the highlighted button through mPopupUtils and repaints the backgrounds; both need
 	 * showPopUp to have created mPopupUtils.
 	 */
 	public void BotaoExterno_Incrementa() 
 	{	 
 		mPopupUtils.IncDecIndice_SemRefresh(true);
 		mPopupUtils.RefreshFundosDosBotoes();
 	}
 	public void BotaoExterno_Decrementa() 
 	{
 		mPopupUtils.IncDecIndice_SemRefresh(false);
 		mPopupUtils.RefreshFundosDosBotoes();
 		
 	}
 	
 	/**
 	 * Triggers whichever button is highlighted: index 0 cancels, index 1 continues, and any other
 	 * index does nothing.
 	 */
 	public void BotaoExterno_AUX() 
 	{
 		if (mPopupUtils.getiIndSelected() == 0)
	 	{
	 	    FinalizaEFechaJanelaComCancelar();
	 	}
 		else if (mPopupUtils.getiIndSelected() == 1)
	 	{
	 	    FinalizaEFechaJanelaComContinua();
	 	}
 	}
 	public void BotaoExterno_AUX_2() { ForcaHide_SemSom();  }
 	public void BotaoExterno_ESCAPE() { ForcaHide_SemSom();  }
 	/**
 	 * Closes through the cancel path, so the listener still receives onFinalizouComCancela and
 	 * then onDismiss.
 	 */
 	public void ForcaHide_SemSom() 
 	{
 		FinalizaEFechaJanelaComCancelar();
 	} 	 
 	
 	/**
 	 * Returns false when the window was never created or when the query throws.
 	 */
 	public boolean isShowing() 
 	{
 		try 
 		{
 			if (PopupWindowGlobal != null ) 
 				return PopupWindowGlobal.isShowing();
 		} 
 		catch (Exception e) {}
 		
 		return false;
 	}
 	 
 	/**
 	 * Fetches a fresh sigla cursor, swaps it into the adapter and scrolls the grid back to the
 	 * first cell before notifying the change.
 	 */
 	private void Siglas_Filtra_Requery_Refresh() 
 	{
 		Cursor mCursorSiglas = mDbManagerLibOrg.fetch_Siglas();
 		
 		customAdapterSigla.changeCursor(mCursorSiglas);
 		gridSiglas.setSelection(0);
 		customAdapterSigla.notifyDataSetChanged();
 		customAdapterSigla.notifyDataSetInvalidated();
 	}
 	
}

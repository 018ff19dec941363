/*
 * Static helpers that build Android message, confirmation, text-prompt and timed popup dialogs.
 * Every message variant ends in DlgSimNaoColor and differs only in background color and button
 * texts. Choices come back through small listener interfaces. Overloads without a Context use the
 * one stored by Init, so Init has to run first; until then the context-less ShowMessage and
 * ShowErro do nothing. DlgNaoMostrar, DlgSimNaoColor and DlgTemporizado catch any Throwable and
 * log it, so a failure leaves no dialog instead of reaching the caller.
 */
package br.com.talverel.libdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.pakLayout.LayoutUtil;

public class Dlgs 
{
	private static final String CTE_TAG = "TAG_DLGS";
	
	/**
	 * Shared context set by Init and read by the context-less overloads; it stays null until Init
	 * is called.
	 */
	private static Context mContext   = null;
	
	public static void Init(Context parContext)
	{ mContext   = parContext; }
	
	// *****************
	public static void ShowMessage(String parText)	
	{ if (mContext != null) ShowMessage(mContext, parText, null); }
	
	public static void ShowErro   (String parText)
	{ if (mContext != null) ShowErro   (mContext, parText, null); }
	
	public static void ShowErro   (String parText, final OnOkDialogListener parListener)
	{ if (mContext != null) ShowErro(mContext, parText, parListener); }
	// *****************	
	
	public static void ShowMessage(final Context parContext, String parText, final OnOkDialogListener parListener)	
	{ ShowMessageCor(parContext, parText,  parContext.getResources().getColor(R.color.cinza_claro), parListener);}

	
	// *****************
	public static void ToastLong (String parText)
	{ Toast.makeText(mContext, parText, Toast.LENGTH_LONG).show(); }
	
	public static void ToastLong (Context parContext, String parText)
	{ Toast.makeText(parContext, parText, Toast.LENGTH_LONG).show(); }

	public static void ToastShort(String parText)
	{ Toast.makeText(mContext, parText, Toast.LENGTH_SHORT).show(); }

	public static void ToastShort(Context parContext, String parText)
	{ Toast.makeText(parContext, parText, Toast.LENGTH_SHORT).show(); }
	
	
	// *****************	
	public static void ShowErro(final Context parContext, String parText, final OnOkDialogListener parListener)	
	{ ShowMessageCor(parContext, parText,  parContext.getResources().getColor(R.color.vermelho_leve), parListener);}

	/**
	 * Same dialog as ShowMessage and ShowErro, differing only in the background color resource.
	 */
	public static void ShowAviso(final Context parContext, String parText, final OnOkDialogListener parListener)	
	{ ShowMessageCor(parContext, parText,  parContext.getResources().getColor(R.color.amarelo_1), parListener);}
	
	// *****************
	public static void ShowMessageCor(final Context parContext, String parText, int parTextColor, final OnOkDialogListener parListener)	
	{ ShowMessageTituloCor(parContext, null, parText,  parTextColor, parListener);}	
	
	/**
	 * Builds a one-button notice. Passing null as the right text makes DlgSimNaoColor hide Cancel.
	 * Ok, whether from the button or a long press on the text, is forwarded to parListener.onOk.
	 */
	public static void ShowMessageTituloCor(final Context parContext, String parTitulo, String parText, int parColor, final OnOkDialogListener parListener)
	{
		DlgSimNaoColor(parContext, parTitulo, parText, "Ok", null, parColor, new OnOkCancelDialogListener()
		{
			@Override
			public void onOk()    {if (parListener != null) parListener.onOk();}
			@Override public void onCancel(){}
		});
	}
	// *****************
	public static void EditTextPrompt( Context context, String legenda, final OnOkCancelStringDialogListener listener)	
	{ EditTextPrompt( context, legenda, "", listener ); }

	public static void EditFonePrompt( Context context, String legenda, String parConteudo, final OnOkCancelStringDialogListener listener)	
	{ EditTextPromptGenerico(context, legenda, parConteudo, InputType.TYPE_CLASS_PHONE, listener); }

	public static void EditTextPrompt( Context context, String legenda, String parConteudo, final OnOkCancelStringDialogListener listener)	
	{ EditTextPromptGenerico(context, legenda, parConteudo, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, listener);}

	/**
	 * Uses the same phone input type as EditFonePrompt and returns the raw string; no numeric
	 * parsing happens here.
	 */
	public static void EditNumInteiroComSinal( Context context, String legenda, String parConteudo, final OnOkCancelStringDialogListener listener)
	{EditTextPromptGenerico(context, legenda, parConteudo, InputType.TYPE_CLASS_PHONE, listener);}
	
	
	/**
	 * Inflates dialog_edit_text into an AlertDialog, prefills it with parConteudo, and uses
	 * parInputType for the keyboard.
	 */
	public static void EditTextPromptGenerico( Context context, String legenda, String parConteudo, int parInputType, final OnOkCancelStringDialogListener parListener)	
	{
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View promptView = layoutInflater.inflate(R.layout.dialog_edit_text, null);
		
		android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(context);
		alertDialogBuilder.setView(promptView);
		
		final EditText userInput = promptView.findViewById (R.id.editTextDialogUserInput);

		userInput.setText(parConteudo);		
		userInput.setInputType(parInputType);
		((TextView)promptView.findViewById (R.id.editTextLegenda)).setText(legenda);
		
	 
		// Not cancelable, so Back and outside taps do nothing and only the two buttons close it.
		// AlertDialog dismisses itself after the positive button, so that handler needs no
		// explicit dismiss.
		alertDialogBuilder.setCancelable(false)
		.setPositiveButton("OK",
			new DialogInterface.OnClickListener()
		  {
			public void onClick(DialogInterface dialog,int id)
			{if (parListener!=null) parListener.onOk(userInput.getText().toString());}
		  })	
		.setNegativeButton("Cancel",
		  new DialogInterface.OnClickListener()
		  {
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				// The listener is notified before cancel(), so it runs while the dialog is still
				// showing.
				if (parListener!=null) parListener.onCancel();
				dialog.cancel();
			}
		  });

		android.app.AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	// parBitmap opcional
	public static void DlgNaoMostrar(final Context context, String parTitulo, String parTexto, String parBotaoLeftText, String parBotaoRightText, boolean parStartChecked, Bitmap parBitmap, int parAltura/*se parBitmap acima*/, int parColotText, final OnOkCancelBoolResultDialogListener parListener)
	{
		// All building happens inside try, so any exception is logged under CTE_TAG and the dialog
		// is not shown.
		try
		{
			final Dialog dialog = new Dialog(context);
			
			// The title bar is removed when parTitulo is empty; the feature request comes before
			// setContentView, as Android requires.
			if ( TextUtils.isEmpty(parTitulo) )
				 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			else dialog.setTitle(parTitulo);
			dialog.setContentView(R.layout.dialog_nao_mostrar_mais);
			
			ImageView mDlgNSMST_imgView         = (ImageView) dialog.findViewById(R.id.dlgnsomst_imgView);
			
			// parAltura matters only when a bitmap is given; for example, 200 makes the image view
			// 200 pixels high. The cast expects the image's parent to be a LinearLayout.
			if (parBitmap == null)
			  mDlgNSMST_imgView.setVisibility(View.GONE);
			  else
			  {
				mDlgNSMST_imgView.setVisibility(View.VISIBLE);
			    mDlgNSMST_imgView.setImageBitmap(parBitmap);
			    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mDlgNSMST_imgView.getLayoutParams(); // area do view onscreen
			    layoutParams.height = parAltura;
			    mDlgNSMST_imgView.setLayoutParams(layoutParams);
			  }
			// The checkbox state is read only at close time and passed to onOk or onCancel; its
			// empty click listener adds no behavior.
			final CheckBox mCheck_NaoMostrar     = (CheckBox) dialog.findViewById(R.id.dlgnsomst_chkNaoMostrar);
			mCheck_NaoMostrar.setChecked(parStartChecked);
			mCheck_NaoMostrar.setOnClickListener(new OnClickListener()
			{ public void onClick(View view) { } });

			final TextView   mText_Aviso         = (TextView) dialog.findViewById(R.id.dlgnsomst_mText_Aviso);
			mText_Aviso.setText( parTexto );

			
			LinearLayout mLayoutMain             = (LinearLayout) dialog.findViewById(R.id.dlgnsomst_mLayoutMain);
			// parColotText is applied as the background color of the main layout, not to the text.
			mLayoutMain.setBackgroundColor( parColotText );

			Button btnOk = (Button) dialog.findViewById(R.id.dlgnsomst_btnOk);
			btnOk.setVisibility(View.VISIBLE);
			btnOk.setText( parBotaoLeftText );
			btnOk.setOnClickListener( new OnClickListener()
			{
				public void onClick(View v)
				{
					dialog.dismiss();
					if ( null != parListener)
						parListener.onOk(mCheck_NaoMostrar.isChecked());
				}
			});
		
			// A short tap on the text or the image only shows a hint. These toasts use the
			// context-less ToastShort, which relies on the context from Init.
			mText_Aviso.setOnClickListener(new OnClickListener() // Acionado se soltar o dedo antes do clique longo
			{

				public void onClick(View view)
				{
					Dlgs.ToastShort("Para fechar aperte e segure!");
					Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
				}
			});

			mDlgNSMST_imgView.setOnClickListener(new OnClickListener() // Acionado se soltar o dedo antes do clique longo
			{

				public void onClick(View view)
				{
					Dlgs.ToastShort("Para fechar aperte e segure!");
					Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
				}
			});
			
			// A long press on the text or image acts like Ok: it dismisses, plays the key sound,
			// then calls onOk with the checkbox state. Returning true consumes the event, so the
			// short-tap listener does not also fire.
			mText_Aviso.setOnLongClickListener(new OnLongClickListener()
			 {
				@Override
				public boolean onLongClick(View v)
				{
					dialog.dismiss();
					Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
					if ( null != parListener)
						parListener.onOk(mCheck_NaoMostrar.isChecked());
					return true;
				}
			  });
			
			mDlgNSMST_imgView.setOnLongClickListener(new OnLongClickListener()
			 {
				@Override
				public boolean onLongClick(View v)
				{
					dialog.dismiss();
					Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
					if ( null != parListener)
						parListener.onOk(mCheck_NaoMostrar.isChecked());
					return true;
				}
			  });
			
			Button btnCancel = (Button) dialog.findViewById(R.id.dlgnsomst_btnCancel);
			// With empty right text the Cancel button is hidden and onCancel is never called.
			// Otherwise the listener runs before dismiss.
			if ( TextUtils.isEmpty(parBotaoRightText) )
			   btnCancel.setVisibility(View.GONE);
			  else
			   {
			    btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText( parBotaoRightText );
				btnCancel.setOnClickListener(new OnClickListener()
			 	{
				 public void onClick(View v)
				 {
					if ( null != parListener)
					 parListener.onCancel(mCheck_NaoMostrar.isChecked());
					
					dialog.dismiss();
				 }
				});
			   }
			

			dialog.show();

		  }
		catch (Throwable e) { Log.e( CTE_TAG, "Pane DlgNaoMostrar e="+e.getMessage() ); }
	  }
	
	/**
	 * Builds a colored dialog with one or two buttons, where an empty button text hides that
	 * button. Even with both buttons hidden, a long press on the text still closes it and reports
	 * onOk.
	 */
	public static void DlgSimNaoColor(final Context context, String parTitulo, String parTexto, String parBotaoLeftText, String parBotaoRightText, int parColor, final OnOkCancelDialogListener parListener)
	{
		try
		  {
			final Dialog dialog = new Dialog(context);
			
			// The no-title feature has to be requested before setContentView, so the title text is
			// set separately afterwards, and only when present.
			if (TextUtils.isEmpty(parTitulo))
			   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Will Hide the title

			dialog.setContentView(R.layout.dialog_fundo_color);
			
			if (!TextUtils.isEmpty(parTitulo))
				dialog.setTitle( parTitulo );

			final TextView   mText_Aviso         = (TextView) dialog.findViewById(R.id.dlgfndcor_mText_Aviso);
			mText_Aviso.setText( parTexto );
			// setTextSize(float) takes scaled pixels, so the message is 18sp whatever the layout
			// says.
			mText_Aviso.setTextSize(18.0f);
			
			LinearLayout mLayoutMain             = (LinearLayout) dialog.findViewById(R.id.dlgfndcor_mLayoutMain);
			mLayoutMain.setBackgroundColor( parColor );

			Button btnOk = (Button) dialog.findViewById(R.id.dlgfndcor_btnOk);
			if ( TextUtils.isEmpty(parBotaoLeftText) )
				  btnOk.setVisibility(View.GONE);
			  else
			  {
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setText( parBotaoLeftText );
				btnOk.setOnClickListener( new OnClickListener()
				{
					public void onClick(View v)
					{
						dialog.dismiss();
						if ( null != parListener)
							parListener.onOk();
					}
				});
			  }
		
			// This toast uses the given context rather than mContext, so this dialog works without
			// Init.
			mText_Aviso.setOnClickListener(new OnClickListener() // Acionado se soltar o dedo antes do clique longo
			{
				public void onClick(View view)
				{
					Dlgs.ToastShort(context, "Para fechar aperte e segure!");
					Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
				}
			});
			
			mText_Aviso.setOnLongClickListener(new OnLongClickListener()
			 {
				@Override
				public boolean onLongClick(View v)
				{
					dialog.dismiss();
					Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
					if ( null != parListener)
						parListener.onOk();
					return true;
				}
			  });
			
			Button btnCancel = (Button) dialog.findViewById(R.id.dlgfndcor_btnCancel);
			if ( TextUtils.isEmpty(parBotaoRightText) )
			   btnCancel.setVisibility(View.GONE);
			  else
			   {
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText( parBotaoRightText );
				btnCancel.setOnClickListener(new OnClickListener()
			 	{
				 public void onClick(View v)
				 {
					// The listener is called before dismiss, mirroring DlgNaoMostrar's Cancel.
					if (null != parListener)
					 parListener.onCancel();
					dialog.dismiss();
				 }
				});
			   }
			
			dialog.show();
		  }
		catch (Throwable e) { Log.e( CTE_TAG, "Pane DlgSimNao e="+e.getMessage() ); }
	}	

	/**
	 * Shows a non-focusable PopupWindow with parTexto. It closes when the TimerThreadTotem fires,
	 * or earlier on a tap, and onDismissTotem is reported either way.
	 */
	public static void DlgTemporizado(final Context context, String parTexto, Rect tempoEstimadoRect, final int CTE_TEMPO_TIMEOUT_MILI, boolean parPopUpFullScreen, int parSolidColor, int parStrokeColor, Drawable parLinkBotaoImagem, int parColorTextStatus, final int CTE_TOP_DIALOG_TEM_INICIO, int parAltura, final OnToastTotemListener listenerExterno)
	{
		try
		  {
			  final PopupWindow PopupWindowTemporizado = new PopupWindow( context );

			LayoutInflater mInflaterLayoutTemporizado = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			// context must be an Activity for this cast; the layout is inflated against that
			// activity's idEditorNum_mFrame_Principal view.
			final View mView_dialog_toast_totem = mInflaterLayoutTemporizado.inflate(R.layout.dialog_toast_totem, (ViewGroup) ((Activity) context).findViewById(R.id.idEditorNum_mFrame_Principal));

 			final TimerThreadTotem mTimerDismissTela;
			// Works on a copy because the caller's original rect is still needed to size the
			// full-screen popup.
			Rect localTempoEstimadoRect = new Rect ( tempoEstimadoRect );	
 		
	        // Example: with CTE_TOP_DIALOG_TEM_INICIO 100 and parAltura 300, full-screen mode
	        // gives top 100 and bottom 400 with the popup at y 0. Otherwise the rect is top 0 and
	        // bottom 300, and the popup itself is placed at y 100.
	        localTempoEstimadoRect.top = (parPopUpFullScreen ? CTE_TOP_DIALOG_TEM_INICIO : 0);
	        localTempoEstimadoRect.bottom = localTempoEstimadoRect.top + parAltura;
	     
	        // The no-argument Handler binds to the calling thread's Looper, so the timer thread's
	        // message makes the dismiss run back on that thread. Only what 0 acts.
	        final Handler mHandlerDlgTemporizado = new Handler()
	         {
				@Override public void handleMessage(Message msg)
				{
					switch (msg.what)
					{
					case 0:
						PopupWindowTemporizado.dismiss();
						break;

					default:
						break;
					  }
				}
			 };
			 
			// Both time arguments are the timeout. The listener only posts message 0 or plays the
			// failure sound, so it never touches a view from the timer thread.
			mTimerDismissTela = new TimerThreadTotem (false, "mTimerDismissTela", CTE_TEMPO_TIMEOUT_MILI, CTE_TEMPO_TIMEOUT_MILI, false, new OnTimerListener()
			 {
				@Override
				public void onTimer() 
				{ mHandlerDlgTemporizado.obtainMessage(0, 0, -1).sendToTarget();}
				
				@Override
				public void onError(String parTextErr)
				{Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);};
			  } );

			FrameLayout.LayoutParams layoutParams = LayoutUtil.NovoFrameLayout( localTempoEstimadoRect );
			View mViewFundo           = mView_dialog_toast_totem.findViewById(R.id.idEditorNum_mView_Fundo);
			mViewFundo.setLayoutParams(layoutParams);

			// The border is a quarter of the smaller side, so a 400x100 rect gives 25. It is used
			// only for the rounded-rectangle background.
			int CTE_EspessuraBorda = (int) (Math.min(localTempoEstimadoRect.width(), localTempoEstimadoRect.height()) * 0.25f);
			// A tap stops the timer and dismisses the popup; the dismiss listener then runs its
			// own stop and notifies listenerExterno.
			mViewFundo.setOnClickListener(new OnClickListener()
			{ public void onClick(View v) { mTimerDismissTela.stopDestroy(); PopupWindowTemporizado.dismiss(); }});
			
			Vtf mText_GPSStatus       = (Vtf) mView_dialog_toast_totem.findViewById(R.id.idNav_mText_GPSStatus);
			Rect   AutoFitRect = new Rect(localTempoEstimadoRect );
			FrameLayout.LayoutParams mLayoutParams_mText_GPSStatus  = LayoutUtil.NovoFrameLayout(AutoFitRect);
			mText_GPSStatus.setLayoutParams(mLayoutParams_mText_GPSStatus);
			int  CTE_GPS_AUTOFIT_ALTURA = AutoFitRect.height();

			// The text size is fitted to the rect before autosize is enabled, and the real text is
			// set last.
			float      mAutoAjusteRefitTextSize = mText_GPSStatus.calcRefitTextSize("StatusGPS", "x-x-x-x", AutoFitRect.width(), CTE_GPS_AUTOFIT_ALTURA, 0.2f, 0.3f, 1000);
			mText_GPSStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAutoAjusteRefitTextSize);
			mText_GPSStatus.setText("");
			mText_GPSStatus.setTextColor(parColorTextStatus);
			mText_GPSStatus.setAutoSize(true);
			
			mText_GPSStatus.setText( parTexto );

			// Without a drawable, the background is a rounded rectangle in parSolidColor and
			// parStrokeColor. With one, that drawable becomes the background and BtnUtil adjusts
			// the text over it.
			if (parLinkBotaoImagem == null)
			  {
				mViewFundo.setBackgroundDrawable (DrawUtils.RectRoundCorner( parSolidColor, parStrokeColor, 0, CTE_EspessuraBorda));
			  }
			  else
			  {
			    mViewFundo.setBackgroundDrawable(parLinkBotaoImagem);
			    BtnUtil.AjustaTextoBotao(mText_GPSStatus, parTexto, AutoFitRect, parColorTextStatus);
			  }
 			
	        // Both close paths, the timer message and the tap, end in dismiss, so this stops the
	        // timer and calls onDismissTotem for either.
	        PopupWindowTemporizado.setOnDismissListener(new PopupWindow.OnDismissListener()
			{ @Override public void onDismiss(){ mTimerDismissTela.stopDestroy(); if (listenerExterno!=null) listenerExterno.onDismissTotem(); }} );
	        
	        PopupWindowTemporizado.setContentView(mView_dialog_toast_totem);
	        PopupWindowTemporizado.setBackgroundDrawable(new BitmapDrawable());
	        PopupWindowTemporizado.setFocusable(false);
	        
			// Full-screen mode sizes the popup from the caller's rect at y 0. Otherwise it takes
			// the local rect's size and is shifted down by CTE_TOP_DIALOG_TEM_INICIO.
			if ( parPopUpFullScreen )
		     {
			  PopupWindowTemporizado.setWidth(tempoEstimadoRect.width());
			  PopupWindowTemporizado.setHeight(tempoEstimadoRect.height());
			  PopupWindowTemporizado.showAtLocation(mView_dialog_toast_totem, Gravity.TOP, 0, 0);
			 }
			 else
			 {
			  PopupWindowTemporizado.setWidth(localTempoEstimadoRect.width());
			  PopupWindowTemporizado.setHeight(localTempoEstimadoRect.height());  
			  PopupWindowTemporizado.showAtLocation(mView_dialog_toast_totem, Gravity.TOP, 0, CTE_TOP_DIALOG_TEM_INICIO);
			 }
			  
			// The timer runs on its own thread, which is started before restartTimer is called on
			// it.
			new Thread( mTimerDismissTela ).start();
			mTimerDismissTela.restartTimer();
		  }
		catch (Throwable e)
		{
			Log.e( CTE_TAG, "Pane DlgSimNao e="+e.getMessage() );
		}
	  }
	
}

/*
 * Shows a number-editing dialog as soon as the object is built. The edit mode picks which one of
 * three EditText fields is shown and prefilled. When Ok is pressed, the code parses that same
 * field and sends the result to the listener. The integer modes fill only valorInt and the decimal
 * mode fills only valorFloat; the other value stays 0. A parse failure shows a toast and leaves
 * the dialog open, while Cancel closes it and calls onCancel.
 */
package br.com.talverel.libdialogedicaobasica;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class DlgEdtNum
{
	/**
	 * May be null; both button handlers check it before calling.
	 */
	final OnDlgEdtNumListener listenerExterno;
	 
	public DlgEdtNum ( Context parContext, String titulo, String parLegenda, int   parImtAtual, float parFloatAtual, final EnumTipoEdicao parTipoEdicao, OnDlgEdtNumListener parListener )
	{
		listenerExterno = parListener;
		
		final Dialog dialog = new Dialog(parContext);

		// A null or empty title removes the title bar; Android requires requestWindowFeature to
		// come before setContentView.
		if ( TextUtils.isEmpty(titulo) )
			 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			
		dialog.setContentView( R.layout.dialog_edicao_numeros );
		dialog.setTitle( titulo );

		TextView text = (TextView) dialog.findViewById(R.id.dialog_digita_num_textLegenda);

		text.setText( parLegenda );
		  
		final EditText editNum        = (EditText) dialog.findViewById(R.id.dialog_digita_num_editNum);
		final EditText editNumSigned  = (EditText) dialog.findViewById(R.id.dialog_digita_num_editNumSigned);
		final EditText editNumDecimal = (EditText) dialog.findViewById(R.id.dialog_digita_num_editNumDecimal);

		// Only the field for the chosen mode is shown and filled, so CTE_EDIT_DECIMAL with 2.5f
		// puts "2.5" in editNumDecimal and hides the other two.
		switch (parTipoEdicao)
		{
		case CTE_EDIT_INTEIRO:
			editNum.setText( parImtAtual + "");
			editNum.setVisibility(View.VISIBLE);
			editNumSigned.setVisibility(View.GONE);
			editNumDecimal.setVisibility(View.GONE);
			break;
		case CTE_EDIT_INTEIRO_COM_SINAL:
			editNumSigned.setText( parImtAtual + "");
			editNum.setVisibility(View.GONE);
			editNumSigned.setVisibility(View.VISIBLE);
			editNumDecimal.setVisibility(View.GONE);
			break;
			
		case CTE_EDIT_DECIMAL: // float
			editNumDecimal.setText( parFloatAtual + "");
			editNum.setVisibility(View.GONE);
			editNumSigned.setVisibility(View.GONE);
			editNumDecimal.setVisibility(View.VISIBLE);
			break;
		}
		
		Button btnOk = (Button) dialog.findViewById(R.id.dialog_digita_num_btnOk);
		btnOk.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				boolean erroParse=false;
				int valorInt      = 0;
				float valorFloat  = 0;
				
				// Reads back the same field that was chosen above. trim() lets " 42 " parse as 42,
				// but an empty field sets erroParse.
				switch (parTipoEdicao)
				{
				case CTE_EDIT_INTEIRO:
					try { valorInt    = Integer.parseInt(  editNum.getText().toString().trim() ); } catch (NumberFormatException e) {	erroParse = true; }				
					break;
				case CTE_EDIT_INTEIRO_COM_SINAL:
					try { valorInt    = Integer.parseInt(  editNumSigned.getText().toString().trim() );  } catch (NumberFormatException e) {	erroParse = true; }
					break;
					
				case CTE_EDIT_DECIMAL: // float
					try {valorFloat = Float.parseFloat( editNumDecimal.getText().toString().trim() ); } catch (NumberFormatException e) {	erroParse = true; }
					break;
				}					
 

				// On failure the dialog stays up so the user can correct the entry; on success it
				// is dismissed before the listener runs.
				if (erroParse)
					Toast.makeText(parContext, "Falha na digitação" , Toast.LENGTH_SHORT).show();
				 else
				  {
					dialog.dismiss();
					if ( null != listenerExterno )
						listenerExterno.onOk(valorInt, valorFloat);
				  }
			  }
		});

		Button btnCancel = (Button) dialog.findViewById(R.id.dialog_digita_num_btnCancel);
		btnCancel.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Closing happens before onCancel, the same order as the Ok path.
				dialog.dismiss();
				if ( null != listenerExterno )
					listenerExterno.onCancel();
			}
		});

		dialog.show();
	  }   
	
	public void DummyFunction(){}
 
}

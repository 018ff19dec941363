/*
 * Builds a header row that shows a group title and sets no listener of its own. It inflates its
 * layout into itself, lets ConfigUtilNovo apply the group styling to the containers and the title,
 * and then sets the text.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;

public class View_Celula_Titulo_Grupo  extends LinearLayout
{
	
	private View           vwBaseInflator;
	private TextView   	   mTextTitulo;

	private LinearLayout   mLinearComDivisoria;
	private LinearLayout mLinearSohTexto;

	                             
					    
    public View_Celula_Titulo_Grupo(Context context,
					    		  ConfigUtilNovo pUsaNovo,
					    		  String pStrTituloGrupo
			           	  )                                                              
	{                                    	
		super(context);
		
		
	    LayoutInflater   mLayoutInflater;
		mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vwBaseInflator = mLayoutInflater.inflate(R.layout.celula_cfg_titulo_de_grupo, this, true);

		mTextTitulo  = (TextView) vwBaseInflator.findViewById(R.id.idCfg_Grupo_TextTitulo);
		mLinearComDivisoria = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Grupo_linear_root);
		mLinearSohTexto = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Grupo_linear_parte_texto);

	    // Uses the group-specific formatter calls, which, unlike those of the other rows, take no
	    // level or list-item value.
	    pUsaNovo.FormatGrupoLinearLayoutR2(mLinearComDivisoria,mLinearSohTexto);


        pUsaNovo.FormatGrupoTextTitulo(mTextTitulo);
		
		mTextTitulo.setText(pStrTituloGrupo);

    }
    
	/**
	 * Returns the outer container so callers can place or adjust the header like the other rows.
	 */
	public LinearLayout getLinearMain() {
		return mLinearComDivisoria;
	}
 
}

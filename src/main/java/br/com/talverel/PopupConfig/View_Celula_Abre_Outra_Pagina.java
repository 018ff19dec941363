/*
 * Provides a clickable settings row that shows an optional icon and a title and reports a tap to
 * its listener. The constructor inflates the row layout into itself, wires the click handler,
 * applies the icon or background, and lets ConfigUtilNovo format the image, the text and the
 * divider for the given level and next-item kind. getLinearMain exposes the root row layout.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

/**
 * The class is itself the container: the row layout is inflated into this LinearLayout.
 */
public class View_Celula_Abre_Outra_Pagina extends LinearLayout {

	private Context                            context;
	
    private ImageView                          mImageEsquerda                 = null;
    private TextView                           mTextTitulo                    = null;
    private View                               mLinha                         = null;
    private LinearLayout                       mLinearComDivisoria            = null;
    private LinearLayout                       mLinearSohTexto                = null;

	private final OnCelulaClickComumListener   listenerExterno;
	private View vwBaseInflator;

	public View_Celula_Abre_Outra_Pagina(Context context,
                                         ConfigUtilNovo aConfig,
                                         EnumConfigNivel aConfigId,
                                         EnumTipoProximoItem aProxId,
                                         String  cTituloParametro,
                                         Bitmap  bmpIcone,
	                                     Drawable  drawImagemInteira,
                                         OnCelulaClickComumListener listener)
	{
		super(context);

		this.context = context;
		this.listenerExterno = listener;

        // attachToRoot is true, so the inflated views become children of this object and the
        // lookups below search them.
        vwBaseInflator = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.celula_cfg_abre_outra_pagina, this, true);

  	    mImageEsquerda         = vwBaseInflator.findViewById(R.id.idCfg_Pag_Imagem_Esq);
  	    mTextTitulo            = vwBaseInflator.findViewById(R.id.idCfg_Pag_Titulo);
  	    mLinha                 = vwBaseInflator.findViewById(R.id.idCfg_Pag_Linha);
  	    mLinearComDivisoria    = vwBaseInflator.findViewById(R.id.idCfg_Pag_linear_root);
  	    mLinearSohTexto        = vwBaseInflator.findViewById(R.id.idCfg_Pag_linear_parte_texto);

        // The whole root row is the touch target. It plays the common key sound and calls the
        // listener with -1 as the id; a null listener only produces the sound.
        mLinearComDivisoria.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

                if (listenerExterno != null) {
                    listenerExterno.onClick(-1);
                }
            }
        });

        // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned whether or not
        // a row has an icon.
        if (bmpIcone == null)
        	mImageEsquerda.setVisibility(View.INVISIBLE);
        else
        	mImageEsquerda.setImageBitmap(bmpIcone);

        // The drawable is set as the background even when a bitmap is present, so both can show at
        // once.
        if (drawImagemInteira != null) {
            mImageEsquerda.setBackgroundDrawable(drawImagemInteira);
        }

        // Formatting runs after the icon is set, with the level and next-item kind deciding the
        // look of the image, text, divider and layouts.
        aConfig.FormatImagemTitulo(mImageEsquerda, mTextTitulo, aConfigId);
        aConfig.FormatLinearLayoutR2(mLinearComDivisoria, mLinearSohTexto, mLinha, aConfigId, aProxId);
      
        mTextTitulo.setText(cTituloParametro);        
	}
	
	public LinearLayout getLinearMain() { return mLinearComDivisoria; }

}

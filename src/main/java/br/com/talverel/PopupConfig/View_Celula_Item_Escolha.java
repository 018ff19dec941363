/*
 * Builds a settings row that shows a title and a summary of the current choice, and opens a
 * single-choice dialog over a list of options when tapped. The current choice is kept as an index
 * into the dialog and summary arrays. When a tag array is supplied, the initial value and the
 * reported value are tags matched to those indices by position; otherwise they are plain indices.
 * Picking an item updates the summary, stores the new index and notifies the listener, so the
 * arrays are expected to line up position by position.
 */
package br.com.talverel.PopupConfig;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

public class View_Celula_Item_Escolha  extends LinearLayout
{
	/**
	 * Parallel to the item arrays: mVetTags[i] is the value reported for item i. Null means
	 * indices are reported unchanged.
	 */
	private final        int        mVetTags[];
	private final boolean      bUsaTag;
	private final OnCelulaItemEscolhaListener listenerExterno;
	private Context mContext;

	private View vwBaseInflator;
    private TextView    mTextTitulo;
	private TextView   	mTextSummary;
	private View		mLinha;

	private LinearLayout mLinearComDivisoria ;
	private LinearLayout mLinearSohTexto;
	
    private final CharSequence[]  mvetItemsDialog;
    private final CharSequence[]  mvetItemsSummary;
	private String 		mStrTituloDialog;
	/**
	 * Index of the selected item, used to preselect the dialog and to pick the summary text; it
	 * stays an index even in tag mode.
	 */
	private 		  int	    mIdxAtual;

    public View_Celula_Item_Escolha(    Context               context,
									    ConfigUtilNovo        pUsaNovo,
									    EnumConfigNivel   parQualNivel,
										EnumTipoProximoItem parListItem,
										
    									String                parStrTitulo,
    									String                pStringDialog,

                                        int                   pIdxAtualInicial,
                                        CharSequence[]   	  pvetItemsDialog,

                                        CharSequence[] 	      pvetItemsSummary,                                                      
                                        int[]  pVetDeTags,                                                          
						    			OnCelulaItemEscolhaListener pListner
	                                                                                     )
	{                                    	
        super(context);
        mContext = context;
        listenerExterno = pListner;
		mStrTituloDialog = pStringDialog;
		mvetItemsDialog = pvetItemsDialog;
		mvetItemsSummary = pvetItemsSummary;

		// Tag mode depends only on whether a tag array was given, so an empty array still counts
		// as tag mode and falls through to the not-found case below.
		bUsaTag = (pVetDeTags != null);
		mVetTags = pVetDeTags;
		if (bUsaTag)
		{
			mIdxAtual = -1; // -1 = tag nao encontrada

			// ---- Identifica o indice pela TAG
			for (int nI = 0; nI < pVetDeTags.length; nI++)
			{
				// Linear search for the first position holding the initial tag. With tags {5, 10,
				// 20} and an initial value of 10, the index becomes 1. Duplicate tags resolve to
				// the earliest position.
				if(pVetDeTags[nI] == pIdxAtualInicial)
				{
					mIdxAtual = nI;
					break;
				}
			}

			if (mIdxAtual == -1)
			{
				// An unknown tag is made visible by replacing the dialog title, and the first item
				// is preselected so the index is not left at -1.
				mStrTituloDialog = "falha tag";
				mIdxAtual = 0;
			}
		}
		else
		{
		  // Without tags the value is used as the index directly, with no range check here; an
		  // out-of-range value shows up as the "falha" summary below.
		  mIdxAtual = pIdxAtualInicial;
		}
		
        LayoutInflater   mLayoutInflater;
		mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vwBaseInflator = mLayoutInflater.inflate(R.layout.celula_cfg_item_escolha, this, true);


		mTextTitulo  = (TextView) vwBaseInflator.findViewById(R.id.idCfg_Itens_TextTitulo);
		mTextSummary = (TextView) vwBaseInflator.findViewById(R.id.idCfg_Itens_TextSummary);
		mLinha 		 = vwBaseInflator.findViewById(R.id.idCfg_Itens_Linha);
		
		mLinearComDivisoria = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Itens_linear_root);
		mLinearSohTexto = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Itens_linear_parte_texto);
        
		
		
// ---- Captura o click
		mLinearComDivisoria.setOnClickListener
                (   new View.OnClickListener() {
                     @Override
                     public void onClick(View v)
                     {
                         Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                         // The dialog is rebuilt on every tap, so it always preselects the latest
                         // mIdxAtual and uses the current title.
                         final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                         builder.setTitle(mStrTituloDialog);
                         builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialogInterface, int i) {
                                 // Cancel only plays the cancel sound; the stored index, the
                                 // summary and the listener are left unchanged.
                                 Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                             }

                         });
                         builder.setSingleChoiceItems(       mvetItemsDialog, mIdxAtual,
                                 new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialogInterface, int idxEscolhido)
                                     {
                                         Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                                         try {
                                             // Any failure reading the summary array, such as a
                                             // summary array shorter than the dialog list, shows
                                             // the text "falha" instead of ending the handler.
                                             mTextSummary.setText(mvetItemsSummary[idxEscolhido]);
                                         }
                                         catch (Exception e) {
                                             mTextSummary.setText("falha");
                                         }
                                         // Choosing an item closes the dialog at once; there is no
                                         // confirm button.
                                         dialogInterface.dismiss();
                                         mIdxAtual = idxEscolhido;
                                         if (listenerExterno != null) {
                                             if (bUsaTag) {
                                                 // With tags {5, 10, 20}, picking the third item
                                                 // reports 20 rather than 2.
                                                 listenerExterno.onSingleChoice(mVetTags[idxEscolhido]);
                                             } else {
                                                 listenerExterno.onSingleChoice(idxEscolhido);
                                             }
                                         }

                                     }
                                 }
                         );
                         builder.show();
                     }
                 }
                );


// ----- Resto das opcoes iniciais

	    pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
	    pUsaNovo.FormatSummary(mContext, mTextSummary, parQualNivel);
	    pUsaNovo.FormatLinearLayoutR2(mLinearComDivisoria,mLinearSohTexto,  mLinha, parQualNivel, parListItem);
	    
		mTextTitulo.setText(parStrTitulo);

        try
        {
            // mIdxAtual is already resolved here, either by the tag search or taken directly, so
            // the first summary matches the item the dialog will preselect.
            mTextSummary.setText(mvetItemsSummary[mIdxAtual]);
        }
        catch (Exception e)
        {
            mTextSummary.setText("falha");
        }


	    
    }

	/**
	 * Takes an index, not a tag, and changes only the displayed summary; mIdxAtual is left as it
	 * was, so the dialog's next preselection does not change.
	 */
	public void setTextSummaryPeloIndice(int nOpcao)
	{
		try
		{
			mTextSummary.setText(mvetItemsSummary[nOpcao]);
		}
		catch (Exception e)
		{
			mTextSummary.setText("falha");
		}
	}

	public LinearLayout getLinearMain() {
		return mLinearComDivisoria;
	}


}

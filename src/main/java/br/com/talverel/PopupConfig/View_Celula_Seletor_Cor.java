/*
 * Builds a settings row with a title, an optional summary and a colour swatch. Tapping the row
 * opens a colour dialog; confirming a colour repaints the swatch and passes the colour to the
 * listener. Both public constructors store the context and the listener and then hand off to one
 * shared set-up method; the first passes false for parbDialogNovo, and the second lets the caller
 * choose. The set-up inflates the layout, paints the initial colour, wires the click, and lets
 * ConfigUtilNovo format the texts, containers and swatch.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogcor.DlgCor;
import br.com.talverel.libdialogcor.OnDlgCorListener;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

public class View_Celula_Seletor_Cor  extends LinearLayout
{
    private final Context          mContext;
    /**
     * Optional; both dialog callbacks check it for null before reporting the chosen colour.
     */
    private final OnCelulaClickComumListener listenerExterno;
	
	private View           vwBaseInflator;
    private TextView       mTextTitulo;
    private TextView       mTextSummary;
	private View		   mLinha;
	/**
	 * The swatch view; SetaCor replaces its background with a rounded rectangle in the current
	 * colour.
	 */
	private View           mQuadradoCor;

	private LinearLayout   mLinearComDivisoria;
	private LinearLayout   mLinearSohTexto;
	
	                             
					    
    public View_Celula_Seletor_Cor(Context context, ConfigUtilNovo pUsaNovo,
                                   DisplayMetrics pDisplayMetrics,
                                   EnumConfigNivel parIdCfgNivel,
                                   EnumTipoProximoItem parListItem,
					    		   String         parStrTitulo,
                                   String         parStrSummary,
					    	  	   int            pLayoutImagem,
					    		   int            pCorInicial,
					    		   EnumPaletaDialogoCor pQualPaleta,
	                               OnCelulaClickComumListener pListner
			           )                                                              
	{

        super(context);

        // mContext must be assigned before the shared set-up runs, because that method inflates
        // with mContext and SetaCor converts dp with it.
        mContext = context;
        listenerExterno = pListner;

        View_Celula_Seletor_Cor_Local(false,pUsaNovo,pDisplayMetrics,  parIdCfgNivel,
                             parListItem,parStrTitulo, parStrSummary,  pLayoutImagem, pCorInicial,pQualPaleta);
	}

    /**
     * parbDialogNovo selects which DlgCor constructor a click uses: true picks the form without
     * the extra boolean, false picks the form that passes true as an extra argument.
     */
    public View_Celula_Seletor_Cor(boolean parbDialogNovo,Context context, ConfigUtilNovo pUsaNovo,
                                   DisplayMetrics pDisplayMetrics,
                                   EnumConfigNivel parIdCfgNivel,
                                   EnumTipoProximoItem parListItem,
                                   String         parStrTitulo,
                                   String         parStrSummary,
                                   int            pLayoutImagem,
                                   int            pCorInicial,
                                   EnumPaletaDialogoCor pQualPaleta,
                                   OnCelulaClickComumListener pListner
    )
    {

        super(context);

        mContext = context;
        listenerExterno = pListner;

        View_Celula_Seletor_Cor_Local(parbDialogNovo,pUsaNovo,pDisplayMetrics,  parIdCfgNivel,
                parListItem,parStrTitulo, parStrSummary,  pLayoutImagem, pCorInicial,pQualPaleta);
    }

    /**
     * A private method, not a constructor, despite its name. It relies on mContext and
     * listenerExterno having been set by the calling constructor, and its final parameters are
     * captured by the click handler and read on every tap.
     */
    private void View_Celula_Seletor_Cor_Local(final boolean parbDialogNovo,
                                               ConfigUtilNovo pUsaNovo,
                                               final DisplayMetrics pDisplayMetrics,
                                               EnumConfigNivel parIdCfgNivel,
                                               EnumTipoProximoItem parListItem,
                                               String parStrTitulo,
                                               String         parStrSummary,
                                               int             pLayoutImagem,
                                               final int       pCorInicial,
                                               final EnumPaletaDialogoCor parQualPaleta
    )
    {
        LayoutInflater   mLayoutInflater;
        mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vwBaseInflator = mLayoutInflater.inflate(R.layout.celula_cfg_seletor_cor, this, true);

        mTextTitulo  = (TextView) vwBaseInflator.findViewById(R.id.idCfg_Cor_Titulo);
        mTextSummary = (TextView) vwBaseInflator.findViewById(R.id.idCfg_Cor_TextSummary);
        mQuadradoCor = vwBaseInflator.findViewById(R.id.idCfg_Cor_Quadrado_Cor);
        // Painted at once, so the row shows pCorInicial until a colour is confirmed in the dialog.
        SetaCor(mQuadradoCor,pCorInicial);

        mLinha 		 = vwBaseInflator.findViewById(R.id.idCfg_Cor_Linha);

        mLinearComDivisoria = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Cor_linear_root);
        mLinearSohTexto = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Cor_linear_parte_texto);


// ---- Captura o click
        mLinearComDivisoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

                // The flag is captured at construction, so every tap on a given row opens the same
                // dialog form.
                if (parbDialogNovo) {
                    // The result comes back through the OnDlgCorListener callbacks below.
                    new DlgCor(mContext, pDisplayMetrics,
                            pCorInicial,
                            parQualPaleta, new OnDlgCorListener() {
                        @Override
                        public void onOk(int pIdxEscolhido) {
                            Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

                            // The confirmed value both repaints the swatch and is the value the
                            // listener receives.
                            SetaCor(mQuadradoCor, pIdxEscolhido);
                            if (listenerExterno != null)
                                listenerExterno.onClick(pIdxEscolhido);

                        }

                        // Cancelling leaves the swatch as it is and notifies nobody.
                        @Override
                        public void onCancel() {

                        }

                    });
                }// Dialog novo
                else // dialog antigo
                {
                    // Handled the same as above; the two branches differ only in the extra true
                    // argument to DlgCor.
                    new DlgCor(mContext, pDisplayMetrics,
                            pCorInicial,
                            parQualPaleta, true,
                            new OnDlgCorListener() {
                                @Override
                                public void onOk(int pIdxEscolhido) {
                                    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

                                    SetaCor(mQuadradoCor, pIdxEscolhido);
                                    if (listenerExterno != null)
                                        listenerExterno.onClick(pIdxEscolhido);

                                }

                                @Override
                                public void onCancel() {

                                }

                            });
                }//dialog antigo
            }

        });



// ----- Resto das opcoes iniciais

        pUsaNovo.FormatTitulo(mTextTitulo, parIdCfgNivel);
        pUsaNovo.FormatSummary(mContext, mTextSummary,parIdCfgNivel);
        // Besides the containers and the divider, the formatter receives the display metrics, the
        // image layout value and the swatch itself, so the swatch is formatted along with the rest
        // of the row.
        pUsaNovo.FormatLayoutImagem(mContext, pDisplayMetrics, mLinearComDivisoria, mLinearSohTexto, pLayoutImagem,1.0f,mQuadradoCor,
                mLinha, parIdCfgNivel,parListItem);


        mTextTitulo.setText(parStrTitulo);
        mTextSummary.setText(parStrSummary);

        // When StringUtilTotem.StringVazia reports the summary as empty, its view is set to GONE
        // so it takes no space in the row.
        if (StringUtilTotem.StringVazia(parStrSummary))
        {
            mTextSummary.setVisibility(GONE);
        }
    }  //..local

    /**
     * Builds a new drawable on each call and replaces the view's background, so repeated choices
     * do not stack. The dp values are converted with mContext and truncated to whole pixels by the
     * int casts.
     */
    private void SetaCor(View qual, int pCor)
    {
        // fundo na cor escolhida, borda cinza de 2dp e cantos de 3dp
        Drawable drawableCorFundo = DrawUtils.RectRoundCorner(pCor, Color.GRAY,
                (int) PxDpUtil.convertDpToPixel(2,mContext), (int) PxDpUtil.convertDpToPixel(3,mContext));
        qual.setBackgroundDrawable(drawableCorFundo);

    }

    /**
     * Returns the outer container, which is also the click target that opens the colour dialog.
     */
    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }

	
}  //------- View_Celula_Seletor_Cor ----------------

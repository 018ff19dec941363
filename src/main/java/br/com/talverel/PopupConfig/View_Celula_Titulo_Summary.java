/*
 * Builds in code a config row with the title above the summary over a divider, holding no value
 * itself. A tap plays the key sound and calls onClick(-1) on whatever listener is set at that
 * moment. The caller edits the value and rewrites the summary through getSummaryText().
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

/**
 * Celula de config com titulo e resumo; o toque toca o som de tecla e avisa o listener, que
 * abre o editor do valor e depois reescreve o resumo por getSummaryText().
 */
public class View_Celula_Titulo_Summary extends LinearLayout
{
    /**
     * Not final so setListener can replace it. The click handler reads this field on each tap, so
     * a later replacement takes effect and a null one leaves only the sound.
     */
    private OnCelulaClickComumListener listenerExterno;

    private TextView    mTextTitulo;
    private TextView    mTextSummary;
    private View        mLinha;

    private LinearLayout mLinearComDivisoria;
    private LinearLayout mLinearSohTexto;

    public View_Celula_Titulo_Summary(Context context,
                                      ConfigUtilNovo pUsaNovo,
                                      EnumConfigNivel parQualNivel,
                                      EnumTipoProximoItem parListItem,
                                      String parStrTitulo,
                                      String parStrSummary,
                                      OnCelulaClickComumListener pListner
    )
    {
        super(context);
        listenerExterno = pListner;

        mLinearComDivisoria = CelulaCfgMontagem.NovaRaiz(this);
        // Vertical and full width: the title stacks above the summary, with no control beside
        // them.
        mLinearSohTexto = CelulaCfgMontagem.NovoLinear(mLinearComDivisoria, LinearLayout.VERTICAL, LayoutParams.MATCH_PARENT, 0f);
        mTextTitulo  = CelulaCfgMontagem.NovoTexto(mLinearSohTexto);
        mTextSummary = CelulaCfgMontagem.NovoTexto(mLinearSohTexto);
        mLinha = CelulaCfgMontagem.NovaLinha(mLinearComDivisoria);

        mTextTitulo.setText(parStrTitulo);
        mTextSummary.setText(parStrSummary);

// ---- Captura o click
        mLinearComDivisoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // -1: a celula nao tem item proprio, como a View_Celula_Abre_Outra_Pagina
                if (listenerExterno != null)
                    listenerExterno.onClick(-1);
            }
        });

        pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
        pUsaNovo.FormatSummary(context, mTextSummary, parQualNivel);
        pUsaNovo.FormatLinearLayoutR2(mLinearComDivisoria, mLinearSohTexto, mLinha, parQualNivel, parListItem);
    }

    // Se necessario chamando apos o contruitor
    public void setListener(OnCelulaClickComumListener pListner) {
        listenerExterno = pListner;
    }

    /**
     * Returns the live TextView, so text set on it shows in the row at once, with the style from
     * FormatSummary kept.
     */
    public TextView getSummaryText() {
        return mTextSummary;
    }

    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }
}

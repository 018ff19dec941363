/*
 * Builds in code a config row with the title on the left and a Vtf value box with a legend on the
 * right, above a divider. The cell keeps no value of its own: a row tap plays the key sound and
 * calls onClick(-1), and the caller writes the new value into the Vtf from getmText_Valor(). The
 * box's text size is fixed once from the mask string by
 * View_Celula_Dig_Gde_Com_Escolha.FormataValorGrande.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

/**
 * Celula de config com titulo e um valor grande (Vtf, com legenda) para digitar, como os fatores
 * de afericao: o toque toca o som de tecla e avisa o listener, que abre o editor e poe o valor
 * novo em getmText_Valor().
 */
public class View_Celula_Digita_Grande extends LinearLayout
{
    /**
     * May be null; then a tap only plays the sound.
     */
    private final OnCelulaClickComumListener listenerExterno;

    private TextView    mTextTitulo;
    private Vtf         mText_Valor;
    private View        mLinha;

    private LinearLayout mLinearComDivisoria;
    private LinearLayout mLinearSohTexto;

    public View_Celula_Digita_Grande(Context context,
                                     ConfigUtilNovo pUsaNovo,
                                     DisplayMetrics pDisplayMetrics,
                                     EnumConfigNivel parQualNivel,
                                     EnumTipoProximoItem parListItem,

                                     String parStrTitulo,
                                     String parStrLegenda,
                                     int pLarguraValor,
                                     float pfProporcao,
                                     String pStrMascaraTamanho,
                                     OnCelulaClickComumListener pListner
    )
    {
        super(context);
        listenerExterno = pListner;

        mLinearComDivisoria = CelulaCfgMontagem.NovaRaiz(this);
        LinearLayout linearConteudo = CelulaCfgMontagem.NovoLinear(mLinearComDivisoria, LinearLayout.HORIZONTAL, LayoutParams.MATCH_PARENT, 0f);
        linearConteudo.setGravity(Gravity.CENTER_VERTICAL);
        mLinearSohTexto = CelulaCfgMontagem.NovoLinear(linearConteudo, LinearLayout.VERTICAL, LayoutParams.WRAP_CONTENT, 0f);
        mTextTitulo = CelulaCfgMontagem.NovoTexto(mLinearSohTexto);
        mText_Valor = new Vtf(context);
        // Kept in a local so the same truncated height sizes both the box and the legend. Width
        // 200 and proportion 0.5 give 100 pixels, so the legend gets a margin of 100/20 = 5 and a
        // size of 100/6 = 16, as integer division drops the fraction.
        final int iAltura = (int) (pfProporcao * pLarguraValor);
        linearConteudo.addView(mText_Valor, new LinearLayout.LayoutParams(pLarguraValor, iAltura));
        mLinha = CelulaCfgMontagem.NovaLinha(mLinearComDivisoria);

// ---- Captura o click
        mLinearComDivisoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // The argument is always -1 here; the cell has no item index to report.
                if (listenerExterno != null)
                    listenerExterno.onClick(-1);
            }
        });

// ----- Resto das opcoes iniciais
        pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
        pUsaNovo.FormatLayoutImagem(context, pDisplayMetrics, mLinearComDivisoria, mLinearSohTexto, pLarguraValor, pfProporcao, mText_Valor,
                mLinha, parQualNivel, parListItem);

        mTextTitulo.setText(parStrTitulo);

        // Legenda pequena no alto da caixa: 1/6 da altura, folga de 1/20
        mText_Valor.setLegendaFolgaAndSize(iAltura / 20, iAltura / 6);
        // The legend color is read from the title after FormatTitulo has run, so the legend and
        // the title share a color.
        mText_Valor.setLegendaColor(mTextTitulo.getCurrentTextColor());
        mText_Valor.setLegendaText(parStrLegenda);
        mText_Valor.setbTemLegenda(true);

        // Runs after addView so the layout params it reads exist; the mask fixes the text size for
        // every value the caller writes later.
        View_Celula_Dig_Gde_Com_Escolha.FormataValorGrande(context, mText_Valor, pStrMascaraTamanho, mTextTitulo.getCurrentTextColor());
    }

    /**
     * The caller writes the typed value here; the cell itself never changes it.
     */
    public Vtf getmText_Valor() {
        return mText_Valor;
    }

    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }
}

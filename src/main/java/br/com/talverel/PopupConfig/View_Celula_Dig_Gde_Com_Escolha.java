/*
 * Builds in code a config row with a text column and a Vtf sample box side by side above a
 * divider, and holds the chosen item index. A row tap opens the CelulaCfgMontagem single-choice
 * dialog marked at mIdxAtual. A choice stores the index, rewrites the summary and calls
 * onSingleChoice. The sample's content is left to the caller through getmText_Valor(). The box
 * size comes from a width and a proportion. FormataValorGrande, also used by
 * View_Celula_Digita_Grande, fixes its text size once from a mask string.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.packUtilsTotem.PxDpUtil;

/**
 * Celula de config de escolha unica com uma amostra grande (Vtf) ao lado, usada para as fontes
 * dos hodometros: o toque abre o dialogo de itens, o resumo mostra o item escolhido e quem
 * chamou troca a fonte da amostra por getmText_Valor().
 */
public class View_Celula_Dig_Gde_Com_Escolha extends LinearLayout
{
    private final Context mContext;
    private final OnCelulaItemEscolhaListener listenerExterno;

    private TextView    mTextTitulo;
    private TextView    mTextSummary;
    private Vtf         mText_Valor;
    private View        mLinha;

    private LinearLayout mLinearComDivisoria;
    private LinearLayout mLinearSohTexto;

    private final String          mStrTituloDialog;
    private final CharSequence[]  mvetItemsDialog;
    /**
     * Summary texts indexed like the dialog items, or the dialog items themselves when null was
     * passed; an index past the end of a shorter array shows "falha".
     */
    private final CharSequence[]  mvetItemsSummary;
    /**
     * Index marked in the dialog and shown in the summary; a choice updates it so the next dialog
     * opens on it.
     */
    private int                   mIdxAtual;

    public View_Celula_Dig_Gde_Com_Escolha(Context context,
                                           ConfigUtilNovo pUsaNovo,
                                           DisplayMetrics pDisplayMetrics,
                                           EnumConfigNivel parQualNivel,
                                           EnumTipoProximoItem parListItem,

                                           String parStrTitulo,
                                           String pStringDialog,
                                           int pIdxAtualInicial,
                                           CharSequence[] pvetItemsDialog,
                                           CharSequence[] pvetItemsSummary,   // null = o proprio item do dialogo

                                           int pLarguraDigito,
                                           float pfProporcao,
                                           String pStrMascaraTamanho,
                                           OnCelulaItemEscolhaListener pListner
    )
    {
        super(context);
        mContext = context;
        listenerExterno = pListner;
        mStrTituloDialog = pStringDialog;
        mvetItemsDialog = pvetItemsDialog;
        mvetItemsSummary = (pvetItemsSummary != null) ? pvetItemsSummary : pvetItemsDialog;
        mIdxAtual = pIdxAtualInicial;

        mLinearComDivisoria = CelulaCfgMontagem.NovaRaiz(this);
        LinearLayout linearConteudo = CelulaCfgMontagem.NovoLinear(mLinearComDivisoria, LinearLayout.HORIZONTAL, LayoutParams.MATCH_PARENT, 0f);
        linearConteudo.setGravity(Gravity.CENTER_VERTICAL);
        mLinearSohTexto = CelulaCfgMontagem.NovoLinear(linearConteudo, LinearLayout.VERTICAL, LayoutParams.WRAP_CONTENT, 0f);
        mTextTitulo  = CelulaCfgMontagem.NovoTexto(mLinearSohTexto);
        mTextSummary = CelulaCfgMontagem.NovoTexto(mLinearSohTexto);
        mText_Valor = new Vtf(context);
        // Height is the proportion times the width, truncated to int: width 121 and proportion 0.5
        // give 60.5, so 60 pixels.
        linearConteudo.addView(mText_Valor, new LinearLayout.LayoutParams(pLarguraDigito, (int) (pfProporcao * pLarguraDigito)));
        mLinha = CelulaCfgMontagem.NovaLinha(mLinearComDivisoria);

// ---- Captura o click
        mLinearComDivisoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CelulaCfgMontagem.AbreDialogoEscolha(mContext, mStrTituloDialog, mvetItemsDialog, mIdxAtual,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int idxEscolhido) {
                                // Stored first so the next dialog marks it; the summary and the
                                // listener then use the same index.
                                mIdxAtual = idxEscolhido;
                                mTextSummary.setText(CelulaCfgMontagem.TextoItem(mvetItemsSummary, idxEscolhido));
                                if (listenerExterno != null)
                                    listenerExterno.onSingleChoice(idxEscolhido);
                            }
                        });
            }
        });

// ----- Resto das opcoes iniciais
        pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
        pUsaNovo.FormatSummary(mContext, mTextSummary, parQualNivel);
        // A amostra ocupa o lugar da imagem: largura dada e altura = proporcao * largura
        pUsaNovo.FormatLayoutImagem(mContext, pDisplayMetrics, mLinearComDivisoria, mLinearSohTexto, pLarguraDigito, pfProporcao, mText_Valor,
                mLinha, parQualNivel, parListItem);

        mTextTitulo.setText(parStrTitulo);
        mTextSummary.setText(CelulaCfgMontagem.TextoItem(mvetItemsSummary, mIdxAtual));

        // Called last because it reads the Vtf's layout params, which exist only after the addView
        // above. It also takes the title's text color as it stands after FormatTitulo, so the
        // sample text matches the title.
        FormataValorGrande(mContext, mText_Valor, pStrMascaraTamanho, mTextTitulo.getCurrentTextColor());
    }

    /**
     * Fundo arredondado como os campos da tela principal e o tamanho da letra ajustado para a
     * mascara caber na caixa, o mesmo para qualquer valor depois.
     */
    static void FormataValorGrande(Context context, Vtf vtf, String strMascara, int iCorTexto)
    {
        // The cast requires the Vtf to already sit in a LinearLayout with params set. Called
        // before addView, getLayoutParams would give null and lp.width would throw.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vtf.getLayoutParams();
        vtf.setBackgroundDrawable(DrawUtils.RectRoundCorner(Color.BLACK, Color.GRAY,
                (int) PxDpUtil.convertDpToPixel(2, context), (int) PxDpUtil.convertDpToPixel(3, context)));
        vtf.setTextColor(iCorTexto);
        // The mask is measured instead of any real value, so the size suits the widest expected
        // text. lp.width and lp.height are the pixel sizes from addView, and the result is in
        // pixels, hence COMPLEX_UNIT_PX.
        vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                vtf.calcRefitTextSize("CelulaCfg", strMascara, lp.width, lp.height, 0.20f, 0.20f, Vtf.CTE_TEXT_MAX_SIZE_DEFAULT));
        vtf.setAutoSize(false);
    }

    /**
     * Exposed so the caller can change the sample's font or text after each choice; this class
     * never writes text into it.
     */
    public Vtf getmText_Valor() {
        return mText_Valor;
    }

    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }
}

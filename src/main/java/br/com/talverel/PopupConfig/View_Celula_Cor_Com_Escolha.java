/*
 * Builds in code a config row with a text column and a color square side by side above a divider,
 * and keeps two independent values: the chosen item index and the chosen color. A tap on the row
 * opens the single-choice dialog from CelulaCfgMontagem, marked at mIdxAtual; the chosen index is
 * stored, its summary text shown and onSingleChoice called. A tap on the square opens a DlgCor
 * starting at mCorAtual; only OK stores the color, repaints the square and calls onColorSelect.
 * Both current values live in fields, so each new dialog opens on the last choice.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogcor.DlgCor;
import br.com.talverel.libdialogcor.OnDlgCorListener;
import br.com.talverel.packUtilsTotem.PxDpUtil;

/**
 * Celula de config que junta uma escolha unica e uma cor: o toque na linha abre o dialogo de
 * itens (resumo = item escolhido), o toque no quadrado de cor abre o DlgCor. Cada escolha vai
 * para o seu metodo do listener.
 */
public class View_Celula_Cor_Com_Escolha extends LinearLayout
{
    /**
     * Kept for the dialogs opened later from the click handlers and for the dp conversions in
     * SetaCor.
     */
    private final Context mContext;
    private final OnCelulaItemEscolhaECorListener listenerExterno;

    private TextView    mTextTitulo;
    private TextView    mTextSummary;
    private View        mQuadradoCor;
    private View        mLinha;

    private LinearLayout mLinearComDivisoria;
    private LinearLayout mLinearSohTexto;

    private final String          mStrTituloDialog;
    private final CharSequence[]  mvetItemsDialog;
    /**
     * Texts shown in the summary, indexed like the dialog items; when the caller passes null it is
     * the dialog array itself. If it is shorter than the dialog list, a choice past its end shows
     * "falha": four dialog items, three summary texts and choice 3 give "falha".
     */
    private final CharSequence[]  mvetItemsSummary;
    /**
     * Index marked when the dialog opens and updated on each choice. A value outside the items,
     * such as -1, opens the dialog with nothing marked and leaves the summary as "falha".
     */
    private int                   mIdxAtual;
    /**
     * Starting color of the next DlgCor; only onOk changes it.
     */
    private int                   mCorAtual;

    public View_Celula_Cor_Com_Escolha(Context context,
                                       ConfigUtilNovo pUsaNovo,
                                       final DisplayMetrics pDisplayMetrics,
                                       EnumConfigNivel parQualNivel,
                                       EnumTipoProximoItem parListItem,

                                       String parStrTitulo,
                                       String pStringDialog,
                                       int pIdxAtualInicial,
                                       CharSequence[] pvetItemsDialog,
                                       CharSequence[] pvetItemsSummary,   // null = o proprio item do dialogo

                                       int pLarguraQuadrado,
                                       int pCorInicial,
                                       final EnumPaletaDialogoCor pQualPaleta,
                                       OnCelulaItemEscolhaECorListener pListner
    )
    {
        super(context);
        mContext = context;
        listenerExterno = pListner;
        mStrTituloDialog = pStringDialog;
        mvetItemsDialog = pvetItemsDialog;
        mvetItemsSummary = (pvetItemsSummary != null) ? pvetItemsSummary : pvetItemsDialog;
        mIdxAtual = pIdxAtualInicial;
        mCorAtual = pCorInicial;

        mLinearComDivisoria = CelulaCfgMontagem.NovaRaiz(this);
        LinearLayout linearConteudo = CelulaCfgMontagem.NovoLinear(mLinearComDivisoria, LinearLayout.HORIZONTAL, LayoutParams.MATCH_PARENT, 0f);
        linearConteudo.setGravity(Gravity.CENTER_VERTICAL);
        mLinearSohTexto = CelulaCfgMontagem.NovoLinear(linearConteudo, LinearLayout.VERTICAL, LayoutParams.WRAP_CONTENT, 0f);
        mTextTitulo  = CelulaCfgMontagem.NovoTexto(mLinearSohTexto);
        mTextSummary = CelulaCfgMontagem.NovoTexto(mLinearSohTexto);
        mQuadradoCor = new View(context);
        // The square is pLarguraQuadrado by pLarguraQuadrado pixels; the same width goes to
        // FormatLayoutImagem below with proportion 1.0f, matching that square shape.
        linearConteudo.addView(mQuadradoCor, new LinearLayout.LayoutParams(pLarguraQuadrado, pLarguraQuadrado));
        mLinha = CelulaCfgMontagem.NovaLinha(mLinearComDivisoria);

        // Painted before any choice so the square shows the initial color from the start.
        SetaCor(mQuadradoCor, mCorAtual);

// ---- Captura o click: linha = escolha do item
        mLinearComDivisoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CelulaCfgMontagem.AbreDialogoEscolha(mContext, mStrTituloDialog, mvetItemsDialog, mIdxAtual,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int idxEscolhido) {
                                // Stored before the summary update and the listener call, so the
                                // next dialog marks this index.
                                mIdxAtual = idxEscolhido;
                                mTextSummary.setText(CelulaCfgMontagem.TextoItem(mvetItemsSummary, idxEscolhido));
                                if (listenerExterno != null)
                                    listenerExterno.onSingleChoice(idxEscolhido);
                            }
                        });
            }
        });

// ---- quadrado = escolha da cor
        mQuadradoCor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // The square has its own click listener, so a tap on it is handled here and does
                // not reach the row listener; only the color dialog opens.
                new DlgCor(mContext, pDisplayMetrics, mCorAtual, pQualPaleta, true,
                        new OnDlgCorListener() {
                            @Override
                            public void onOk(int iCorEscolhida) {
                                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                                mCorAtual = iCorEscolhida;
                                SetaCor(mQuadradoCor, iCorEscolhida);
                                if (listenerExterno != null)
                                    listenerExterno.onColorSelect(iCorEscolhida);
                            }

                            // Cancel leaves mCorAtual and the square as they were and tells the
                            // listener nothing.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

// ----- Resto das opcoes iniciais
        pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
        pUsaNovo.FormatSummary(mContext, mTextSummary, parQualNivel);
        pUsaNovo.FormatLayoutImagem(mContext, pDisplayMetrics, mLinearComDivisoria, mLinearSohTexto, pLarguraQuadrado, 1.0f, mQuadradoCor,
                mLinha, parQualNivel, parListItem);

        mTextTitulo.setText(parStrTitulo);
        // The summary starts from the initial index through TextoItem, so an index out of range
        // shows "falha" instead of throwing.
        mTextSummary.setText(CelulaCfgMontagem.TextoItem(mvetItemsSummary, mIdxAtual));
    }

    /**
     * Fundo na cor escolhida, borda cinza de 2dp e cantos de 3dp (como a View_Celula_Seletor_Cor).
     */
    private void SetaCor(View qual, int pCor)
    {
        // The dp sizes are cast to int, so any fractional pixel is dropped from the border width
        // and corner radius.
        Drawable drawableCorFundo = DrawUtils.RectRoundCorner(pCor, Color.GRAY,
                (int) PxDpUtil.convertDpToPixel(2, mContext), (int) PxDpUtil.convertDpToPixel(3, mContext));
        qual.setBackgroundDrawable(drawableCorFundo);
    }

    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }
}

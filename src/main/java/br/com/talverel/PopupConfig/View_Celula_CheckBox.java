/*
 * Builds in code a config row: a root column holding a horizontal strip above a divider line. The
 * strip has a title and summary column stretched by weight, with the checkbox at the right end.
 * The checked state lives only in the CheckBox. Every change, whether from the box itself or from
 * a tap on the row that calls toggle(), goes through the one OnCheckedChangeListener, which plays
 * the key sound, swaps the summary text and reports the new state. Styling is applied last by the
 * ConfigUtilNovo passed in.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

/**
 * Celula de config com titulo, resumo e uma caixa de marcar; o toque na linha inteira ou na
 * caixa inverte o estado, toca o som de tecla e avisa o listener. O resumo mostra o texto de
 * marcado ou o de desmarcado; vazio, some.
 */
public class View_Celula_CheckBox extends LinearLayout
{
    /**
     * May be null; then changes still play the sound and update the summary but reach no one.
     */
    private final OnCelulaCheckListener listenerExterno;

    private TextView    mTextTitulo;
    private TextView    mTextSummary;
    private CheckBox    mCheck;
    private View        mLinha;

    private LinearLayout mLinearComDivisoria;
    private LinearLayout mLinearSohTexto;

    /**
     * Both texts are kept so RefreshSummary can pick one on every change without the caller
     * sending them again.
     */
    private final String mStrSummaryMarcado;
    private final String mStrSummaryDesmarcado;

    public View_Celula_CheckBox(Context context,
                                ConfigUtilNovo pUsaNovo,
                                EnumConfigNivel parQualNivel,
                                EnumTipoProximoItem parListItem,

                                String parStrTitulo,
                                String parStrSummaryMarcado,
                                String parStrSummaryDesmarcado,
                                boolean parbMarcado,
                                OnCelulaCheckListener pListner
    )
    {
        super(context);
        listenerExterno = pListner;
        mStrSummaryMarcado = parStrSummaryMarcado;
        mStrSummaryDesmarcado = parStrSummaryDesmarcado;

        mLinearComDivisoria = CelulaCfgMontagem.NovaRaiz(this);
        mLinearSohTexto = CelulaCfgMontagem.NovoLinear(mLinearComDivisoria, LinearLayout.HORIZONTAL, LayoutParams.MATCH_PARENT, 0f);
        mLinearSohTexto.setGravity(Gravity.CENTER_VERTICAL);

        // Width 0 with weight 1 makes the text column take all the width the checkbox leaves, so
        // the box sits at the right edge.
        LinearLayout linearTextos = CelulaCfgMontagem.NovoLinear(mLinearSohTexto, LinearLayout.VERTICAL, 0, 1f);
        mTextTitulo  = CelulaCfgMontagem.NovoTexto(linearTextos);
        mTextSummary = CelulaCfgMontagem.NovoTexto(linearTextos);

        mCheck = new CheckBox(context);
        mLinearSohTexto.addView(mCheck, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mLinha = CelulaCfgMontagem.NovaLinha(mLinearComDivisoria);

        // ----- OPCOES iniciais (antes dos listeners: montar a celula nao dispara nada)
        mTextTitulo.setText(parStrTitulo);
        mCheck.setChecked(parbMarcado);
        // Run once here because the change listener, which normally refreshes the summary, is not
        // attached yet.
        RefreshSummary(parbMarcado);

// ---- Captura o click
        mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                RefreshSummary(isChecked);
                if (listenerExterno != null)
                    listenerExterno.onClickCheck(isChecked);
            }
        });

        // A linha toda vale como toque na caixa
        mLinearComDivisoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle() flips the state through setChecked, so the change listener above fires
                // and does the sound, summary and report; the row adds no work of its own.
                mCheck.toggle();
            }
        });

        pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
        pUsaNovo.FormatSummary(context, mTextSummary, parQualNivel);
        pUsaNovo.FormatLinearLayoutR2(mLinearComDivisoria, mLinearSohTexto, mLinha, parQualNivel, parListItem);
    }

    private void RefreshSummary(boolean bMarcado)
    {
        String strSummary = bMarcado ? mStrSummaryMarcado : mStrSummaryDesmarcado;
        // An empty text hides the view with GONE so it takes no height. The else branch must set
        // VISIBLE again because an earlier call may have hidden it, for example when the marked
        // text is empty and the unmarked one is filled.
        if (StringUtilTotem.StringVazia(strSummary))
        {
            mTextSummary.setVisibility(GONE);
        }
        else
        {
            mTextSummary.setText(strSummary);
            mTextSummary.setVisibility(VISIBLE);
        }
    }

    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }
}

/*
 * Builds in code a config row with a title and three CheckBoxes in one horizontal strip above a
 * divider. Each box keeps its own state and has its own change listener, so marking one never
 * changes the others. Every change plays the key sound and calls the matching method of
 * OnCelulaTresCheckListener. The initial states are set while the boxes are created, before the
 * listeners exist.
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

/**
 * Celula de config com titulo e tres caixas de marcar independentes na mesma linha; cada uma
 * toca o som de tecla e avisa o listener do seu lado (como a View_Celula_Dois_Checks).
 */
public class View_Celula_Tres_Checks extends LinearLayout
{
    /**
     * May be null; then the boxes still toggle and play the sound but report nothing.
     */
    private final OnCelulaTresCheckListener listenerExterno;

    private TextView    mTextTitulo;
    private CheckBox    mCheckEsq;
    private CheckBox    mCheckCentro;
    private CheckBox    mCheckDir;
    private View        mLinha;

    private LinearLayout mLinearComDivisoria;
    private LinearLayout mLinearSohTexto;

    public View_Celula_Tres_Checks(Context context,
                                   ConfigUtilNovo pUsaNovo,
                                   EnumConfigNivel parQualNivel,
                                   EnumTipoProximoItem parListItem,

                                   String parStrTitulo,
                                   String parTituloEsq,
                                   boolean parbCheckEsq,
                                   String parTituloCentro,
                                   boolean parbCheckCentro,
                                   String parTituloDir,
                                   boolean parbCheckDir,
                                   OnCelulaTresCheckListener pListner
    )
    {
        super(context);
        listenerExterno = pListner;

        mLinearComDivisoria = CelulaCfgMontagem.NovaRaiz(this);
        mLinearSohTexto = CelulaCfgMontagem.NovoLinear(mLinearComDivisoria, LinearLayout.HORIZONTAL, LayoutParams.MATCH_PARENT, 0f);
        mLinearSohTexto.setGravity(Gravity.CENTER_VERTICAL);

        // Width 0 with weight 1 gives the title all the width the three boxes leave, pushing the
        // boxes to the right edge.
        LinearLayout linearTitulo = CelulaCfgMontagem.NovoLinear(mLinearSohTexto, LinearLayout.VERTICAL, 0, 1f);
        mTextTitulo = CelulaCfgMontagem.NovoTexto(linearTitulo);

        // The order of these calls is the left-to-right order of the boxes, each appended after
        // the title column.
        mCheckEsq    = NovoCheck(context, parTituloEsq, parbCheckEsq);
        mCheckCentro = NovoCheck(context, parTituloCentro, parbCheckCentro);
        mCheckDir    = NovoCheck(context, parTituloDir, parbCheckDir);

        mLinha = CelulaCfgMontagem.NovaLinha(mLinearComDivisoria);

        mTextTitulo.setText(parStrTitulo);

// ---- Captura o click (estados iniciais ja colocados: montar nao dispara o listener)
        mCheckEsq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                if (listenerExterno != null)
                    listenerExterno.onClickCheckEsq(isChecked);
            }
        });

        // The centre and right handlers repeat the left one and differ only in the listener method
        // they call.
        mCheckCentro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                if (listenerExterno != null)
                    listenerExterno.onClickCheckCentro(isChecked);
            }
        });

        mCheckDir.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                if (listenerExterno != null)
                    listenerExterno.onClickCheckDir(isChecked);
            }
        });

        // Styling runs last, once every view exists; there is no FormatSummary because this row
        // has no summary.
        pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
        pUsaNovo.FormatLinearLayoutR2(mLinearComDivisoria, mLinearSohTexto, mLinha, parQualNivel, parListItem);
    }

    /**
     * Appends to the mLinearSohTexto field, so it must not run before that strip is created in the
     * constructor.
     */
    private CheckBox NovoCheck(Context context, String strTexto, boolean bMarcado)
    {
        CheckBox check = new CheckBox(context);
        check.setText(strTexto);
        check.setChecked(bMarcado);
        mLinearSohTexto.addView(check, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return check;
    }

    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }
}

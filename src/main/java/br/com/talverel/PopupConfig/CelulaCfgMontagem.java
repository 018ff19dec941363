package br.com.talverel.PopupConfig;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

/**
 * Montagem em codigo das celulas de config que nao tem layout XML: a raiz com a linha
 * divisoria embaixo (o mesmo par mLinearComDivisoria / mLinha das celulas com layout) e as
 * partes que elas repetem. Cores, tamanhos e margens ficam com o ConfigUtilNovo.
 */
final class CelulaCfgMontagem {

    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private CelulaCfgMontagem() {
    }

    /**
     * Raiz vertical da celula, ja colocada dentro dela.
     */
    static LinearLayout NovaRaiz(LinearLayout celula) {
        // The cell itself is forced vertical so the root and the divider stack top to bottom.
        celula.setOrientation(LinearLayout.VERTICAL);
        LinearLayout raiz = new LinearLayout(celula.getContext());
        raiz.setOrientation(LinearLayout.VERTICAL);
        celula.addView(raiz, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return raiz;
    }

    /**
     * Linha divisoria no fim da raiz; altura e cor vem do FormatLinha.
     */
    static View NovaLinha(LinearLayout raiz) {
        View linha = new View(raiz.getContext());
        raiz.addView(linha, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return linha;
    }

    /**
     * Height is always WRAP_CONTENT. With width 0 and weight 1 in a horizontal parent, the child
     * takes all leftover width and pushes later siblings to the right edge.
     */
    static LinearLayout NovoLinear(LinearLayout pai, int iOrientacao, int iLargura, float fPeso) {
        LinearLayout novo = new LinearLayout(pai.getContext());
        novo.setOrientation(iOrientacao);
        pai.addView(novo, new LinearLayout.LayoutParams(iLargura, LinearLayout.LayoutParams.WRAP_CONTENT, fPeso));
        return novo;
    }

    static TextView NovoTexto(LinearLayout pai) {
        TextView texto = new TextView(pai.getContext());
        pai.addView(texto, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return texto;
    }

    /**
     * Dialogo de escolha unica com a opcao atual marcada (igual ao da View_Celula_Item_Escolha);
     * o indice escolhido vai para o listener, Cancelar nao muda nada.
     */
    static void AbreDialogoEscolha(Context context, String strTitulo, CharSequence[] vetItens, int iIdxAtual,
                                   final DialogInterface.OnClickListener listenerEscolha) {
        // The key sound plays on opening, before the dialog appears.
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(strTitulo);
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
            }
        });
        // There is no OK button, so one tap on an item commits it. An iIdxAtual of -1 opens the
        // list with nothing marked.
        builder.setSingleChoiceItems(vetItens, iIdxAtual, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int idxEscolhido) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // The dialog is closed before the listener runs, so it is already gone whatever
                // the listener does.
                dialogInterface.dismiss();
                listenerEscolha.onClick(dialogInterface, idxEscolhido);
            }
        });
        builder.show();
    }

    /**
     * Texto do item pelo indice, "falha" fora da faixa (como nas outras celulas de escolha).
     */
    static CharSequence TextoItem(CharSequence[] vetItens, int idx) {
        // This catches any exception. An index such as -1 or vetItems.length, or a null array,
        // gives "falha" instead of a crash.
        try {
            return vetItens[idx];
        } catch (Exception e) {
            return "falha";
        }
    }
}

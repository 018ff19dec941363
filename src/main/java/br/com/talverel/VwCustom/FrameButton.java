package br.com.talverel.VwCustom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

/**
 * Frame that splits its area into equal slots, one per child that is not GONE, and lays the
 * children out as a column or a row.
 */
public class FrameButton extends FrameLayout {
    private Drawable mFundo_Soltox, mFundo_Apertadox;

    private boolean bEmPe;
    private ArrayList<Rect> listRect;

    // -------------------------------------------------------------
    public FrameButton(Context context) {
        super(context);
        Init();
    }

    public FrameButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public FrameButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Init();
    }

    private void Init() {
        // Guarda os quadrados calculados de cada botao
        listRect = new ArrayList<Rect>();
    }

    /**
     * Same as the five-argument form, with no pixel inset for the border.
     */
    public void setRect(Rect RectFrame, boolean bEnquadraBotoes, float fMargemPorcBotoes_TodosLados, float fPaddingPessoalBotoes) {
        setRect(RectFrame, bEnquadraBotoes, fMargemPorcBotoes_TodosLados, fPaddingPessoalBotoes, 0);
    }

    public void setRect(Rect RectFrame, boolean bEnquadraBotoes, float fMargemPorcBotoes_TodosLados, float fPaddingPessoalBotoes, int iFolgaPxPorCausaDaBorda) {

        TRegFrameButtom RegLocal = new TRegFrameButtom();

        // Catalogando
        RegLocal.setRectFrame(RectFrame);
        RegLocal.setbEnquadra(bEnquadraBotoes);
        RegLocal.setfMargemPorcTodosLados(fMargemPorcBotoes_TodosLados);
        RegLocal.setfPaddingPorc(fPaddingPessoalBotoes);
        RegLocal.setiFolgaPxPorCausaDaBorda(iFolgaPxPorCausaDaBorda);

        // E convertendo e disparando
        setParametros(RegLocal);
    }

    private boolean isViewValida(View v) {
        // Only GONE children are left out of the layout; INVISIBLE children still take a slot.
        return (v.getVisibility() != View.GONE);
    }

    public void setParametros(TRegFrameButtom RegFrameButtom) {

        // Temporaria e pensando em uma View de cada vez
        Rect RectDestino = new Rect(0, 0, 0, 0);
        // Copied so that moving it to the origin does not change the caller's rect.
        Rect RectFrameOrigem = new Rect(RegFrameButtom.getRectFrame());

        // Por via das duvidas
        RectUtil.TopLeftZero(RectFrameOrigem);

        // Fazendo o rectMargem com base no frame de origem
        Rect RectMargem = new Rect(RectFrameOrigem);
        // A zero or negative inset leaves the margin rect the same size as the frame.
        if (RegFrameButtom.getiFolgaPxPorCausaDaBorda() > 0) {
            RectUtil.TiraTodosLados(RectMargem, RegFrameButtom.getiFolgaPxPorCausaDaBorda());
        }

        // Limpando a lista antes de recalcular
        listRect.clear();

        // Dicidindo se esta em pe ou deitado com base na borda
        bEmPe = (RectFrameOrigem.height() > RectFrameOrigem.width());

        // Preparando para todos os botoes que estejam abaixo
        int iQtaChild = this.getChildCount();

        // Por seguranca
        if (iQtaChild == 0) {
            // Returning here also skips the padding and the background reset below.
            return;
        }

        // Pega quantidade de childs considerando as que estejam visiveis
        int n = 0;
        int iQtaChildValidas = 0;
        for (n = 0; n < iQtaChild; n++) {
            View v = getChildAt(n);
            if (isViewValida(v)) {
                iQtaChildValidas++;
            }
        }

        if (bEmPe) {
            // Siginifica que os botoes estarao: coluna

            // A altura interna dividida pela quantidade de childrens validas
            double dTamTotal = RectMargem.height();
            // If every child is GONE, iQtaChildValidas is zero and this gives Infinity, but the
            // loops below then run zero times. Example: height 300 with 3 visible children gives
            // slots of 100.
            double dTamUnect = dTamTotal * 1 / iQtaChildValidas;

            // Posiciona botao zero pronto
            RectDestino.set(RectMargem);
            // Slot zero; each later slot is this rect moved down by n * dTamUnect.
            RectDestino.bottom = (int) (RectDestino.top + dTamUnect);

            // Fazendo para todos os childrens conhecidos
            for (n = 0; n < iQtaChildValidas; n++) {
                // Instanciando para nao dar porau de copia e cola o RectDestino
                Rect Rect_Aux = new Rect(RectDestino);

                // Ja desloca pra altura pra alinhar com o primeiro
                RectUtil.RectDesloca_Baixo(Rect_Aux, (int) (n * dTamUnect));

                // Enquadrado
                if (RegFrameButtom.isbEnquadra()) {
                    // Applied before the margin, so the margin below is taken from the adjusted
                    // rect.
                    RectUtil.Enquadra(Rect_Aux);
                }

                // Reduzindo para dar margem... ATEN√áAO: Estamos reduzindo o Rect_Aux, ou seja, SE o Rect_Aux for menor que espacamento, da um pau...
                RectUtil.TiraTodosLados(Rect_Aux, (int) (RegFrameButtom.getfMargemPorcTodosLados() * Math.min(Rect_Aux.width(), Rect_Aux.height())));

                // Diminuindo a altura para dar espaco entre objetos (totens)
                if (n < iQtaChildValidas - 1) {
                    // The last slot is not shortened, so it gets no gap after it.
                    RectUtil.TiraBaixo(Rect_Aux, (int) (RegFrameButtom.getfMargemEntreObjetos() * Math.min(Rect_Aux.width(), Rect_Aux.height())));
                }

                // Agora sim tem bot√£o de tacar na lista
                listRect.add(Rect_Aux);
            }
        } else {
            // Siginifica que os botoes estarao: linha

            // A largura interna dividida pela quantidade de childrens validas
            double dTamTotal = RectMargem.width();  // largura total da area disponivel ao meu
            // Example: width 400 with 4 visible children gives slots of 100; slot 2 starts at left
            // + 200.
            double dTamUnect = dTamTotal * 1 / iQtaChildValidas;    // largura que eu vou dar pra cada um

            // Posiciona botao zero pronto
            RectDestino.set(RectMargem);
            // Slot zero; each later slot is this rect moved right by n * dTamUnect.
            RectDestino.right = (int) (RectDestino.left + dTamUnect);

            // Fazendo para todos os childrens conhecidos
            for (n = 0; n < iQtaChildValidas; n++) {
                // Instanciando para nao dar porau de copia e cola o RectDestino
                Rect Rect_Aux = new Rect(RectDestino);

                // Ja desloca pra direita pra alinhar com o primeiro
                RectUtil.RectDesloca_Direita(Rect_Aux, (int) (n * dTamUnect));

                // Enquadrado
                if (RegFrameButtom.isbEnquadra()) {
                    RectUtil.Enquadra(Rect_Aux);
                }

                // Reduzindo para dar margem... ATEN√áAO: Estamos reduzindo o Rect_Aux, ou seja, SE o Rect_Aux for menor que espacamento, da um pau...
                RectUtil.TiraTodosLados(Rect_Aux, (int) (RegFrameButtom.getfMargemPorcTodosLados() * Math.min(Rect_Aux.width(), Rect_Aux.height())));

                // Diminuindo a largura para dar espaco entre objetos (totens)
                if (n < iQtaChildValidas - 1) {
                    // The last slot is not narrowed, so it gets no gap to its right.
                    RectUtil.TiraDir(Rect_Aux, (int) (RegFrameButtom.getfMargemEntreObjetos() * Math.min(Rect_Aux.width(), Rect_Aux.height())));
                }

                // Agora sim tem bot√£o de tacar na lista
                listRect.add(Rect_Aux);
            }
        }

        // Insere o Padding quando necessario
        if (RegFrameButtom.getfPaddingPorc() < (-1.0 + 0.0001)) {
            // Eh negativo, nao faz nada
        } else {
            // Da lhe um padding
            int iPadding = (int) (RegFrameButtom.getfPaddingPorc() * Math.min(RectDestino.width(), RectDestino.height()));
            // Padding goes on every child, including GONE ones. It is sized from slot zero, before
            // any margin, so every child gets the same padding.
            int iQtaChild2 = this.getChildCount();
            for (int n2 = 0; n2 < iQtaChild2; n2++) {
                View Vfilho = this.getChildAt(n2);
                Vfilho.setPadding(iPadding, iPadding, iPadding, iPadding);
            }
        }

        // Aproveita e ja bota no childrens
        int iRectCalc = 0;
        // listRect only holds rects for visible children, so iRectCalc advances only on visible
        // ones to keep each child paired with its slot.
        for (n = 0; n < iQtaChild; n++) {
            View Vdest = getChildAt(n);

            // Nao eh valido, proximo
            if (isViewValida(Vdest) == false) {
                continue;
            }

            // Emulando o NovoLinearLayout...  mas com margens
            LayoutParams Layo = LayoutUtil.NovoFrameLayout(listRect.get(iRectCalc));

            // Bota as novas
            Vdest.setLayoutParams(Layo);

            // Proximo da lista de calculos
            iRectCalc++;
        }

        // Liberando a primeira
        ClickAvisa(null);
    }

    /**
     * Backgrounds used for a child whose tag has no drawable of its own.
     */
    public void setDrawSoltoApertado(Drawable Soltox, Drawable Apertadox) {
        mFundo_Soltox = Soltox;
        mFundo_Apertadox = Apertadox;
    }

    public void InitCorFundo() {
        ClickAvisa(null);
    }

    /**
     * A null view only resets every child to its released background; nothing is shown as pressed.
     */
    public void ClickAvisa(View Vlocal) {
        ClickAvisa(Vlocal, -1);
    }

    /**
     * Only the first child with a matching id is marked. If no child matches, nothing changes, not
     * even the reset.
     */
    public void ClickAvisaViaID(int iIdLocal) {
        int iQtaLocal = this.getChildCount();
        for (int n = 0; n < iQtaLocal; n++) {
            View Vdest = getChildAt(n);
            if (Vdest.getId() == iIdLocal) {
                ClickAvisa(Vdest);
                return;
            }
        }
    }

    /**
     * iTagFiltro -1 resets every child. Any other value resets only children whose tag has that
     * iTagDaView; children with no tag count as -1.
     */
    public void ClickAvisa(View Vlocal, int iTagFiltro) {

        // Varrendo do zero ao infinito
        int iQtaLocal = this.getChildCount();
        int m;

        // Varrendo todos os childrens pra ver qual deles usa DrawableOFF
        for (m = 0; m < iQtaLocal; m++) {
            View Vdest = getChildAt(m);
            // If a tag is not a TRegTagFrameButton, the cast fails and that child is skipped.
            try {
                // Buscando a configuracao guardada
                TRegTagFrameButton RegTagFrameButton = null;
                if (Vdest.getTag() != null) {
                    RegTagFrameButton = (TRegTagFrameButton) Vdest.getTag();
                }

                // Se ele atende o filtro, segue em frente
                int iTagLocal = (RegTagFrameButton != null ? RegTagFrameButton.iTagDaView : -1);
                if (iTagFiltro == -1 || iTagLocal == iTagFiltro) {
                    if ((RegTagFrameButton != null) && (RegTagFrameButton.drawSolto_OFF != null)) {
                        Vdest.setBackgroundDrawable(RegTagFrameButton.drawSolto_OFF);
                    } else {
                        // With no frame-level drawable, the child keeps its current background.
                        if (mFundo_Soltox != null) {
                            Vdest.setBackgroundDrawable(mFundo_Soltox);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        // Agora sim, se for pra ativar, se tiver o drawableON, la vai...
        if (Vlocal != null) {
            // The pressed look is set after the reset loop, so the pressed view does not get
            // switched back to released.
            try {
                TRegTagFrameButton RegTagFrameButton = null;
                if (Vlocal.getTag() != null) {
                    RegTagFrameButton = (TRegTagFrameButton) Vlocal.getTag();
                }

                // Setando o apertado do botao local
                if ((RegTagFrameButton != null) && (RegTagFrameButton.drawApertado_ON != null)) {
                    Vlocal.setBackgroundDrawable(RegTagFrameButton.drawApertado_ON);
                } else {
                    if (mFundo_Apertadox != null) {
                        Vlocal.setBackgroundDrawable(mFundo_Apertadox);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}

package br.com.talverel.Sdl;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import br.com.talverel.SelfDisplay.EnumCampos;
import br.com.talverel.pakLayout.RectUtil;

import java.util.List;

/**
 * Contas do editor de tela (Vsd): retangulos auxiliares do campo selecionado e a procura do
 * campo tocado.
 */
public class SelfDisplayCalc {

    /**
     * Debug switch; while false, DebugListaCampos returns at once and logs nothing.
     */
    private static final boolean D = false;
    private static final String TAG = "SELF_DISPLAY";

    /**
     * Preenche os retangulos que o Vsd desenha a partir do retangulo do campo: a borda recuada
     * meia espessura (o traco fica por dentro), a folga tracejada em volta e as quatro bolinhas
     * de escala, quadrados do diametro de toque centrados nos cantos.
     */
    public static void CalcRectObjetoParaRectAuxSelfDisplay(Rect RectObjeto, TRegRectAuxSelfDisplay RegRectAux, TRegSelfDisplayCfg RegCfg)
    {
        // Integer division: a 3 px border insets 1 px per side, and a 1 px border insets nothing.
        final int iMeiaEspessura = RegCfg.getiEspessuraBorda() / 2;
        RegRectAux.getRectObjetoMenosMeiaEspessura().set(RectObjeto);
        RegRectAux.getRectObjetoMenosMeiaEspessura().inset(iMeiaEspessura, iMeiaEspessura);

        RegRectAux.getRectFolgaEmVoltaObjeto().set(RectObjeto);
        // A negative inset grows the rect: with a 20 px offset, a 100x50 field gives a 140x90
        // tolerance area.
        RegRectAux.getRectFolgaEmVoltaObjeto().inset(-RegCfg.getiFolgaTouchMoveOffSet(), -RegCfg.getiFolgaTouchMoveOffSet());

        // Each handle is a square of side 2*iRaio centered on a corner, so half of it lies outside
        // the field; an odd diameter loses 1 px (25 gives 24x24).
        final int iRaio = RegCfg.getiEscalaTouchDiametro() / 2;
        RectNoCentro(RegRectAux.getRectEscalaEsqCima(),  RectObjeto.left,  RectObjeto.top,    iRaio);
        RectNoCentro(RegRectAux.getRectEscalaDirCima(),  RectObjeto.right, RectObjeto.top,    iRaio);
        RectNoCentro(RegRectAux.getRectEscalaEsqBaixo(), RectObjeto.left,  RectObjeto.bottom, iRaio);
        RectNoCentro(RegRectAux.getRectEscalaDirBaixo(), RectObjeto.right, RectObjeto.bottom, iRaio);
    }   //CalcRectObjetoParaRectAuxSelfDisplay

    /**
     * For example, center (100,40) with radius 12 gives (88,28)-(112,52).
     */
    private static void RectNoCentro(Rect rDestino, int iCentroX, int iCentroY, int iRaio)
    {
        rDestino.set(iCentroX - iRaio, iCentroY - iRaio, iCentroX + iRaio, iCentroY + iRaio);
    }

    /**
     * Procura onde caiu o toque. Primeiro as bolinhas de escala e a folga do campo ja
     * selecionado; depois os campos na ordem da lista dada (ordem Z, da frente para o fundo),
     * pulando os sem retangulo e os que nao estao visiveis. Nunca devolve null: sem campo
     * tocado o campo devolvido eh null e o tipo CTE_CLICK_NONE.
     */
    public static TRegClickCampo ProcuraClickNoCampos(List<TRegCampo> listCamposOrdemDoEnum,
                                                      List<TRegCampo> listCamposOrdenadosFrenteParaFundo,
                                                      int iPosX, int iPosY,
                                                      TRegSelfDisplayCfg RegCfg,
                                                      EnumCampos opCampoJaSelecionado)
    {
        TRegClickCampo RegResult = new TRegClickCampo();

        // 1. O campo ja selecionado: cantos para escala, folga em volta para mover
        if (opCampoJaSelecionado != null)
        {
            // listCamposOrdemDoEnum must be indexed by EnumCampos.getIdx(); any other order reads
            // another field's rect.
            Rect RectSelecionado = listCamposOrdemDoEnum.get(opCampoJaSelecionado.getIdx()).getRectAplicacao();

            if (!RectUtil.Vazio_Dummy(RectSelecionado))
            {
                // A new set of aux rects per call, so this hit test never changes the rects the
                // view draws.
                TRegRectAuxSelfDisplay RegAux = new TRegRectAuxSelfDisplay();
                CalcRectObjetoParaRectAuxSelfDisplay(RectSelecionado, RegAux, RegCfg);

                EnumTipoClickCampo opTipo = EnumTipoClickCampo.CTE_CLICK_NONE;

                // Handles are tested before the tolerance area because each handle overlaps it at
                // the corner; reversing this turns corner touches into moves. Where handles
                // overlap on a tiny field, top-left wins, then top-right, then bottom-left.
                if (RegAux.getRectEscalaEsqCima().contains(iPosX, iPosY))
                    opTipo = EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_ESQ_CIMA;
                else if (RegAux.getRectEscalaDirCima().contains(iPosX, iPosY))
                    opTipo = EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_DIR_CIMA;
                else if (RegAux.getRectEscalaEsqBaixo().contains(iPosX, iPosY))
                    opTipo = EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_ESQ_BAIXO;
                else if (RegAux.getRectEscalaDirBaixo().contains(iPosX, iPosY))
                    opTipo = EnumTipoClickCampo.CTE_CLICK_PARA_ESCALA_DIR_BAIXO;
                else if (RegAux.getRectFolgaEmVoltaObjeto().contains(iPosX, iPosY))
                    opTipo = EnumTipoClickCampo.CTE_CLICK_NO_OBJETO;

                // A touch that misses the selected field falls through to the normal search, so
                // another field can be picked.
                if (opTipo != EnumTipoClickCampo.CTE_CLICK_NONE)
                {
                    RegResult.setOpCampoSelected(opCampoJaSelecionado);
                    RegResult.setOpTipoClickCampo(opTipo);
                    return RegResult;
                }
            }
        }

        // 2. Demais campos, o da frente primeiro
        for (TRegCampo campo : listCamposOrdenadosFrenteParaFundo)
        {
            // Fields whose rect RectUtil.Vazio_Dummy reports are never hit.
            if (RectUtil.Vazio_Dummy(campo.getRectAplicacao()))
                continue;

            // A null view does not hide the field; only a view that exists and is not VISIBLE
            // (INVISIBLE or GONE) is skipped.
            if ((campo.getViewCampo() != null) && (campo.getViewCampo().getVisibility() != View.VISIBLE))
                continue;

            // Rect.contains includes left and top but not right and bottom, and is false for an
            // empty rect; the first field in front-to-back order wins.
            if (campo.getRectAplicacao().contains(iPosX, iPosY))
            {
                RegResult.setOpCampoSelected(campo.getOpEnumCampo());
                RegResult.setOpTipoClickCampo(EnumTipoClickCampo.CTE_CLICK_NO_OBJETO);
                return RegResult;
            }
        }

        return RegResult;  // nada tocado
    }   //ProcuraClickNoCampos

    public static void DebugListaCampos(String strOrigem, List<TRegCampo> listCampos)
    {
        if (!D) return;

        Log.d(TAG, "---- " + strOrigem + " (" + listCampos.size() + ")");
        for (TRegCampo campo : listCampos)
        {
            // Fields without a rect get a short line with only the enum and the Z order.
            if (campo.getRectAplicacao() == null)
                Log.d(TAG, "" + campo.getOpEnumCampo() + " sem Rect OrderZ=" + campo.getiOrderZ());
            else
                Log.d(TAG, campo.ToStringTotem());
        }
    }   //DebugListaCampos
}

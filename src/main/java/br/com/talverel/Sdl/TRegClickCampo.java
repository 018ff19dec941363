package br.com.talverel.Sdl;

import br.com.talverel.SelfDisplay.EnumCampos;

/**
 * Resultado de um toque no editor de tela: qual campo (null = nenhum) e onde nele.
 */
public class TRegClickCampo {

    /**
     * null means no field was hit; callers read it through getOpCampoSelected_Pode_Ser_Null.
     */
    private EnumCampos opCampoSelected = null;
    /**
     * A null field with CTE_CLICK_NONE is the "nothing touched" state every new instance starts
     * in.
     */
    private EnumTipoClickCampo opTipoClickCampo = EnumTipoClickCampo.CTE_CLICK_NONE;

    public TRegClickCampo() {
    }

    public EnumCampos getOpCampoSelected_Pode_Ser_Null() {
        return opCampoSelected;
    }

    public void setOpCampoSelected(EnumCampos opCampo) {
        opCampoSelected = opCampo;
    }

    public EnumTipoClickCampo getOpTipoClickCampo() {
        return opTipoClickCampo;
    }

    public void setOpTipoClickCampo(EnumTipoClickCampo opTipo) {
        opTipoClickCampo = opTipo;
    }
}

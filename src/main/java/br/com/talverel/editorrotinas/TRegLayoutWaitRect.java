/*
 * Holds the two results of EditorUtils.getTipoTelaConfirmacao: the chosen layout type and the
 * bottom-anchored editor rectangle. The setter stores the given Rect reference, replacing the
 * initial empty Rect.
 */
package br.com.talverel.editorrotinas;

import android.graphics.Rect;

import br.com.talverel.libEditorGenerico.EnumTipoLayoutEditor;

public class TRegLayoutWaitRect
{
    EnumTipoLayoutEditor   opTipoTela     =null;
    Rect                    RectEditorWait=new Rect();

    public EnumTipoLayoutEditor getOpTipoTela()
    {
        return opTipoTela;
    }

    public void setOpTipoTela(EnumTipoLayoutEditor opTipoTela)
    {
        this.opTipoTela = opTipoTela;
    }

    public Rect getRectEditorWait()
    {
        return RectEditorWait;
    }

    public void setRectEditorWait(Rect rectEditorWait)
    {
        RectEditorWait = rectEditorWait;
    }
}

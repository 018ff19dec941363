package br.com.talverel.VwCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Moldura do editor de desenho a mao livre reduzido (idNav_EditorBordaFlutuante); o layout
 * define o fundo e o conteudo, o codigo so liga e desliga a visibilidade.
 */
public class BordaComFundos extends FrameLayout {

    /**
     * The standard View constructors; inflating from XML uses the two-argument one.
     */
    public BordaComFundos(Context context) {
        super(context);
    }

    public BordaComFundos(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BordaComFundos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Loads eight button background drawables from the resources once, in the constructor, and returns
 * those same Drawable objects from the getters. All callers of one getter therefore share one
 * instance. The fields are final, so nothing replaces them after construction.
 */
package br.com.talverel.libBotaoSlice;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class BtnBmp
{
    private final Drawable DrawBmpBtn3D_Verde;
    private final Drawable DrawBmpBtn3D_Amarelo;
    private final Drawable DrawBmpBtn3D_Preto;
    private final Drawable DrawBmpBtn3D_Vermelho;
    private final Drawable DrawBmpBtn3D_Branco;
    private final Drawable DrawBmpBtn3D_BrancoCopia;
    private final Drawable DrawBmpBtn3D_Azul;
    private final Drawable DrawBmpBtn3D_Cinza;


    public BtnBmp(Resources resources)
    {
        // Each id comes from this package's R class. If an id cannot be resolved, Resources throws
        // NotFoundException here, during construction, rather than later in a getter.
        DrawBmpBtn3D_Verde       = resources.getDrawable(R.drawable.btn_slice_base_100_verde    );
        DrawBmpBtn3D_Amarelo     = resources.getDrawable(R.drawable.btn_slice_base_100_amarelo  );
        DrawBmpBtn3D_Preto       = resources.getDrawable(R.drawable.btn_slice_base_100_preto    );
        DrawBmpBtn3D_Vermelho    = resources.getDrawable(R.drawable.btn_slice_base_100_vermelho );
        DrawBmpBtn3D_Branco      = resources.getDrawable(R.drawable.btn_slice_base_100_branco   );
        // This is the same resource as the white one, loaded by a separate getDrawable call. The
        // class therefore holds a second Drawable object for it, separate from the first.
        DrawBmpBtn3D_BrancoCopia = resources.getDrawable(R.drawable.btn_slice_base_100_branco   );
        DrawBmpBtn3D_Azul        = resources.getDrawable(R.drawable.btn_slice_base_100_azul);
        DrawBmpBtn3D_Cinza       = resources.getDrawable(R.drawable.btn_slice_base_100_cinza);
    }

    public Drawable getDrawBmpBtn3D_Cinza() {
        return DrawBmpBtn3D_Cinza;
    }

    public Drawable getDrawBmpBtn3D_Azul() {
        return DrawBmpBtn3D_Azul;
    }

    public Drawable getDrawBmpBtn3D_Branco() {
        return DrawBmpBtn3D_Branco;
    }
    public Drawable getDrawBmpBtn3D_BrancoCopia() {
        return DrawBmpBtn3D_BrancoCopia;
    }

    public Drawable getDrawBmpBtn3D_Verde() {
        return DrawBmpBtn3D_Verde;
    }

    public Drawable getDrawBmpBtn3D_Amarelo() {
        return DrawBmpBtn3D_Amarelo;
    }

    public Drawable getDrawBmpBtn3D_Preto() {
        return DrawBmpBtn3D_Preto;
    }

    public Drawable getDrawBmpBtn3D_Vermelho() {
        return DrawBmpBtn3D_Vermelho;
    }
}

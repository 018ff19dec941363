/*
 * Static helpers that lay out a button's parts inside a pixel rectangle. A Vtf caption is fitted
 * into a strip along the bottom, and an ImageView has its picture confined to the area above the
 * strip, by padding or by layout. The text helpers get a size from vtf.calcRefitTextSize, apply it
 * in pixels and return it. No state is kept between calls, and the caller's Rect is only read,
 * with copies made before any shrinking.
 */
package br.com.talverel.libBotaoSlice;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class BtnUtil
{
    /////////////////////////////////////////////////////////////////////////////////
    // AjustaBotaoImageTexto
    /// vtf Deve tendo apenas PARENT e pAZER nada mais
    ////////////////////////////////////////////////////////////////////////////////
    static public float AjustaBotaoImageTexto( Context context, Vtf vtf, ImageView img, Drawable DrawImagem,
                                               String strTexto, final Rect Rect, int iCorTextoHEX )
    {
        vtf.setBackgroundColor(0x00000000);
        vtf.setTextColor      (iCorTextoHEX);

        // A 5 dp margin converted to pixels, so it keeps the same physical size at any screen
        // density.
        int iMargem = (int) PxDpUtil.convertDpToPixel(5,context);
        Rect rectIn = new Rect(Rect) ; // Cria copia
        // TiraTodosLados, TiraCima and TiraBaixo are applied to the copy, each with iMargem. Both
        // the caption strip and the image area are cut from the result.
        RectUtil.TiraTodosLados ( rectIn, iMargem        );
        RectUtil.TiraCima       ( rectIn, iMargem        );
        RectUtil.TiraBaixo      ( rectIn, iMargem        );

        Rect RectLegenda = new Rect(rectIn);
        // The strip is the bottom 15% of the inner height, truncated. For example, 205 px gives 30
        // (30.75 cut down), so the strip spans bottom-30 to bottom. This method never calls
        // setText.
        int  iAlturaLegenda = (int) (rectIn.height() * 0.15f);
        RectLegenda.top = RectLegenda.bottom - iAlturaLegenda;
        vtf.setLayoutParams( LayoutUtil.NovoFrameLayout(RectLegenda) );

        vtf.setTypeface(null, Typeface.BOLD ); // isto salva em BOLD
        vtf.setTextScaleX(1.2f);

        float fTamanhoTexOpt = vtf.calcRefitTextSize("DummyLegenda",strTexto,
                RectLegenda.width (),
                RectLegenda.height(),
                0.00f, // Algum Hint
                0.10f, // Passo
                1000  );
        // The fit was measured against the strip's pixel size, so it is applied with
        // COMPLEX_UNIT_PX.
        vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTamanhoTexOpt );

        // For example, a 300x200 inner rectangle gives 10 px.
        int iMargemImg = (int) (Math.min(rectIn.width(),rectIn.height())*0.05f);// Maior margem possivel, infere na imagem

        // The ImageView spans the whole outer Rect, and View draws a background over its full
        // bounds regardless of padding. A null DrawImagem leaves the existing background
        // unchanged.
        img.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect));
        img.setVisibility(View.VISIBLE);
        if ( DrawImagem != null ) {
            img.setBackgroundDrawable(DrawImagem);
        }

        // Recalcula para caber sem deformar
        Rect rectImagem = new Rect(rectIn); // limite maximo para Imagem
        rectImagem.bottom = RectLegenda.top; // Imagem para em cima da legenda

        RectUtil.TiraTodosLados(rectImagem, iMargemImg );
        RectUtil.Enquadra( rectImagem  );
        // Each padding value is the distance from an edge of Rect to the matching edge of
        // rectImagem. The content is drawn inside rectImagem while the view still covers Rect; for
        // example, Rect.left 0 and rectImagem.left 17 give a left padding of 17.
        img.setPadding(rectImagem.left-Rect.left, rectImagem.top -Rect.top,
                Rect.right-rectImagem.right, Rect.bottom-rectImagem.bottom );

        return fTamanhoTexOpt;
    }

    /////////////////////////////////////////////////////////////////////////////////
    // AjustaBotaoImageTextoxxxx
    /// vtf Deve tendo apenas PARENT e pAZER nada mais
    ////////////////////////////////////////////////////////////////////////////////
    static public float AjustaBotaoImageTextoxxxx( Context context, View view, Vtf vtf, ImageView img, Drawable DrawImagem,
                                               String strTexto, final Rect Rect, int iCorTextoHEX )
    {
        vtf.setBackgroundColor(0x00000000);
        vtf.setTextColor      (iCorTextoHEX);

        // Here the drawable goes on a separate view that spans Rect, and a null DrawImagem clears
        // that view's background.
        view.setBackgroundDrawable(DrawImagem);
        view.setLayoutParams      (LayoutUtil.NovoFrameLayout(Rect));

                int iMargem = (int) PxDpUtil.convertDpToPixel(5,context);
        Rect rectIn = new Rect(Rect) ; // Cria copia
        RectUtil.TiraTodosLados ( rectIn, iMargem        );

        Rect RectLegenda = new Rect(rectIn);
        // The strip here is 25% of the inner height, for example 50 px of 200.
        int  iAlturaLegenda = (int) (rectIn.height() * 0.25f);
        RectLegenda.top = RectLegenda.bottom - iAlturaLegenda;
        vtf.setLayoutParams( LayoutUtil.NovoFrameLayout(RectLegenda) );

        vtf.setTypeface(null, Typeface.BOLD ); // isto salva em BOLD
        vtf.setTextScaleX(1.2f);

        float fTamanhoTexOpt = vtf.calcRefitTextSize("DummyLegenda",strTexto,
                RectLegenda.width (),
                RectLegenda.height(),
                0.00f, // Algum Hint
                0.00f, // Passo
                1000  );
        vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTamanhoTexOpt );

        int iMargemImg = (int) (Math.min(rectIn.width(),rectIn.height())*0.05f);// Maior margem possivel, infere na imagem
        Rect rectImagem = new Rect(rectIn);
        rectImagem.bottom = RectLegenda.top;
        // Enquadra runs before the margin is taken, the reverse of AjustaBotaoImageTexto. The
        // ImageView is then placed at rectImagem itself instead of being padded inside Rect.
        RectUtil.Enquadra( rectImagem  );

        RectUtil.TiraTodosLados(rectImagem, iMargemImg );
        img.setLayoutParams(LayoutUtil.NovoFrameLayout(rectImagem));
        img.setVisibility(View.VISIBLE);

        return fTamanhoTexOpt;
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Dialogo Basico
    /////////////////////////////////////////////////////////////////////////////////
    static public float AjustaTextoBotao( Vtf vtf,
                String strTexto, final Rect DialogoRectTela, int iCorTextoHEX )
    {
        vtf.setTextColor(iCorTextoHEX);

        vtf.setTextScaleX(1.3f);

        // Fits the text to the whole rectangle rather than a strip. The 1.3 scale is already set
        // when the fit runs.
        float fTamanhoTexOpt = vtf.calcRefitTextSize("BtnLap",strTexto,
                DialogoRectTela.width (),
                DialogoRectTela.height(),
                0.35f,
                0.20f,
                1000  );
        vtf.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTamanhoTexOpt );
        // Unlike the image helpers, this one sets the text itself, and setAutoSize(false) is
        // called only after the fixed size is applied.
        vtf.setText(strTexto);

        vtf.setAutoSize(false);

        return fTamanhoTexOpt;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Centraliza a imagem JA existente dentro da area JA definida
    ///////////////////////////////////////////////////////////////////////////////
    static public  void AjustaImageViewBotaoSlice( Context context, ImageView imgv,
                                                  final Rect DialogoRectArea, boolean bForceSquare )
    {
        int iMargem = (int) (Math.min(DialogoRectArea.width(), DialogoRectArea.height()) * 0.15f); // 15% do menor lado

        int iMargemH = iMargem;
        int iMargemV = iMargem;

        // Without bForceSquare, or when the area is already square, all four sides get iMargem.
        if (    bForceSquare
             && ( DialogoRectArea.width() != DialogoRectArea.height() )
           )
        {

            if ( DialogoRectArea.width() > DialogoRectArea.height() ) {
                // largura supera o altura, verificar a ALTURA(int) DialogoRectArea.height()
                int iMargemImg1 = (DialogoRectArea.height() - iMargem * 2);
                // Example, 400x200: iMargem = 30, so the square side is 200 - 60 = 140. The
                // remaining 400 - 140 = 260 is split as 130 per side, which leaves a 140x140
                // content area. Integer division truncates an odd remainder: a width of 401 still
                // gives 130, and the area becomes 141 wide.
                int iMargemImg2 = (DialogoRectArea.width() - iMargemImg1 ); // Subtrai do total para ter o TOTAL
                iMargemH        = iMargemImg2/2;  // Margem Horizontal fica Maior
            } else {
                // altura supera a largura, verifica a LARGURA(int) DialogoRectArea.width()
                int iMargemImg1 = (DialogoRectArea.width() - iMargem * 2);
                int iMargemImg2 = (DialogoRectArea.height() - iMargemImg1); // Subtrai do total para ter o TOTAL
                iMargemV        = iMargemImg2/2;  // Margem Vertical   fica Maior
            }
        }

        // Only padding is set. It is computed from the size of DialogoRectArea, so it lines up
        // only when the view already has that size.
        imgv.setPadding(iMargemH,iMargemV, iMargemH,iMargemV ); // Inflaciona
    }

}

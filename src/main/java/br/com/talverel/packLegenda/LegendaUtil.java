/*
 * Lays out a text field, its rounded background box and an optional legend inside one frame
 * rectangle, following the legend style in TRegAjusteLegenda. AjustaCampoLegendaNoFrame first
 * splits the frame into box, text and legend rectangles for the chosen style. It then either hides
 * all three views or applies layout params, drawables, font settings and fitted text sizes to
 * them. The legend height is a fraction of the frame height, and the legend text size is derived
 * from the legend rectangle.
 */
package br.com.talverel.packLegenda;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class LegendaUtil
{
    public static void AjustaCampoLegendaNoFrame( Context ctx,
        boolean bVisivel, Rect FrameRectLayoutParms, View vwCampoBase, Vtf fTvCampoBase, TRegVwTfCfg RegVwTfCfg,
        Vtf fTvCampoLegenda, int iPazSlideAtivo, String strTextoLegenda, boolean bLegendaAtiva, TRegAjusteLegenda RegAjusteLegenda)
    {
        // All three rectangles start as copies of the frame, so any rectangle a style leaves
        // untouched covers the full frame.
        Rect RectCampoBase = new Rect(FrameRectLayoutParms);
        Rect RectCamposTexto = new Rect(FrameRectLayoutParms);
        Rect RectCampoLegenda = new Rect(FrameRectLayoutParms);

        // Example: fPesoPercLegenda 0.25 on a 400 px high frame gives 100 px. The bordered styles
        // may shrink this value further.
        int LegendaHeigth = (int) (RegAjusteLegenda.getfPesoPercLegenda() * RectCamposTexto.height());

        switch (RegAjusteLegenda.getOpLegendaEstilo())
        {
            case CTE_LEGENDA_SEM_LEGENDA:
                // With an empty legend rectangle, the box and the text keep the whole frame.
                RectCampoLegenda.set(0, 0, 0, 0);
                break;

            case CTE_LEGENDA_EMBAIXO_EXCLUSIVA:
            {
                // The legend takes the bottom LegendaHeigth pixels and is offset by the editor
                // border thickness plus 3 dp. The text area then ends where the offset legend
                // begins.
                RectCampoLegenda.top = RectCampoLegenda.bottom - LegendaHeigth;
                RectUtil.RectDesloca_Cima(RectCampoLegenda, RegAjusteLegenda.getRegBordaEditor().getiShapeLineEspessuraPx() + (int) PxDpUtil.convertDpToPixel( 3, ctx));
                RectCamposTexto.bottom = RectCampoLegenda.top;
            }
            break;

            case CTE_LEGENDA_EMCIMA_EXCLUSIVA:
            {
                RectCampoLegenda.bottom = RectCampoLegenda.top + LegendaHeigth;
                RectUtil.RectDesloca_Baixo(RectCampoLegenda, RegAjusteLegenda.getRegBordaEditor().getiShapeLineEspessuraPx() + (int) PxDpUtil.convertDpToPixel( 3,ctx));
                RectCamposTexto.top = RectCampoLegenda.bottom;
            }
            break;

            case CTE_LEGENDA_EMBAIXO_ENCAVALADA:
                // Only the legend rectangle is replaced. The text rectangle keeps the full frame,
                // so the legend overlaps the text area.
                RectCampoLegenda = CalcRectLegenda( ctx,RegAjusteLegenda, RectCamposTexto );
                break;

            case CTE_LEGENDA_EMCIMA_COM_BORDA:
            case CTE_LEGENDA_EMBAIXO_COM_BORDA:
            {
                // The trim amount is 20% of the frame width, for example 100 px for a 500 px
                // frame, and is passed to RectUtil.TiraDirEsq.
                int iLarguraComprimidaLegenda = (int)(RectCampoLegenda.width()*0.2f);
                RectUtil.TiraDirEsq( RectCampoLegenda,iLarguraComprimidaLegenda );

                // With the rounded format on, the height is capped at 30% of the trimmed width.
                // For example, 100 px over a 300 px width gives a ratio of 0.33, so the height
                // becomes 90 px.
                if ((RegAjusteLegenda.isbFormatoRetangularSimpatico())&&(((LegendaHeigth*1.0f) / (RectCampoLegenda.width()*1.0f))>0.3f))
                {
                    LegendaHeigth = (int)(RectCampoLegenda.width()*0.3f);
                }

                if (RegAjusteLegenda.getOpLegendaEstilo()== EnumLegendaEstilo.CTE_LEGENDA_EMCIMA_COM_BORDA)
                {
                    // The legend sits at the top, the box starts at the legend's centre line so
                    // the legend straddles its upper edge, and the text starts below the legend.
                    RectCampoLegenda.bottom= RectCampoLegenda.top+LegendaHeigth;

                    // Para centrar verticalmente legenda no espaço
                    RectCampoBase.top = RectCampoLegenda.centerY();

                    // Area de texto
                    RectCamposTexto.top= RectCampoLegenda.bottom;
                }
                else
                {
                    // Mirror of the top case: the box ends at the legend's centre line and the
                    // text ends at the legend's top.
                    RectCampoLegenda.top= RectCampoLegenda.bottom-LegendaHeigth;

                    // Para centrar verticalmente legenda no espaço
                    RectCampoBase.bottom = RectCampoLegenda.centerY();

                    // Area de texto
                    RectCamposTexto.bottom = RectCampoLegenda.top;
                }

                // The corner radius is 40% of the legend height, for example 36 px for a 90 px
                // legend.
                int RaioArredond=(int)(0.4f*(1.0f*RectCampoLegenda.height()));

                fTvCampoLegenda.setBackgroundDrawable( DrawUtils.RectRoundCorner( RegAjusteLegenda.getRegBordaLegenda().getiCor_FundoShape(),
                    RegAjusteLegenda.getRegBordaLegenda().getiCor_BordaShape(),RegAjusteLegenda.getRegBordaLegenda().getiShapeLineEspessuraPx(), RaioArredond ) );

            }
            break;
        }

        // Hiding happens before any layout params are set, so hidden views keep their previous
        // size and position.
        if (!bVisivel)
        {
            fTvCampoLegenda.setVisibility(TelaAux.Visivel(false));
            fTvCampoBase.setVisibility(TelaAux.Visivel(false));
            vwCampoBase.setVisibility(TelaAux.Visivel(false));
            return;
        }

        // Caixa Retangular
        {
            vwCampoBase.setLayoutParams(LayoutUtil.NovoFrameLayout(RectCampoBase));
            vwCampoBase.setVisibility(View.VISIBLE);

            vwCampoBase.setBackgroundDrawable( DrawUtils.RectRoundCorner( RegAjusteLegenda.getRegBordaEditor().getiCor_FundoShape(),
                RegAjusteLegenda.getRegBordaEditor().getiCor_BordaShape(), RegAjusteLegenda.getRegBordaEditor().getiShapeLineEspessuraPx(), RegAjusteLegenda.getRegBordaEditor().getiShapeCornerRadiusPx() ) );
        }


        {
            FrameLayout.LayoutParams LParamsCampoTexto = LayoutUtil.NovoFrameLayout(RectCamposTexto);
            fTvCampoBase.setLayoutParams(LParamsCampoTexto);
            fTvCampoBase.setVisibility(View.VISIBLE);

            // A null font leaves the field's current typeface in place.
            if (RegVwTfCfg.getTextFont() != null) fTvCampoBase.setTypeface(RegVwTfCfg.getTextFont());
            fTvCampoBase.setTextColor(RegVwTfCfg.getiTextColor());

            fTvCampoBase.setTextScaleX(RegVwTfCfg.getfTextScale());
            if (RegVwTfCfg.isbBold()) fTvCampoBase.setTypeface(RegVwTfCfg.getTextFont(), Typeface.BOLD);

            // The size is fitted to the text rectangle's layout params using the configured
            // margins and maximum size, then applied in raw pixels.
            float iTamTexto = fTvCampoBase.calcRefitTextSize(RegVwTfCfg.getStrIDAux(), RegVwTfCfg.getTextBase() ,
                LParamsCampoTexto.width, LParamsCampoTexto.height, RegVwTfCfg.getVertMargemPerc(), RegVwTfCfg.getHoriMargemPerc(), RegVwTfCfg.getTextSizeMaximoPx());

            fTvCampoBase.setTextSize(TypedValue.COMPLEX_UNIT_PX, iTamTexto);

            // textBase only drives the size calculation; the field itself is left empty.
            fTvCampoBase.setText("");
            fTvCampoBase.setAutoSize(RegVwTfCfg.isbAutoSize());
        }

        fTvCampoLegenda.setLayoutParams(LayoutUtil.NovoFrameLayout(RectCampoLegenda));
        fTvCampoLegenda.setTextScaleX((float)1.3);
        float iTamTextoLegenda = 0;

        switch (RegAjusteLegenda.getOpLegendaEstilo())
        {
            case CTE_LEGENDA_SEM_LEGENDA:
                // Keeps the legend hidden whatever the caller passed, and its text size stays 0.
                bLegendaAtiva = false;
                break;

            case CTE_LEGENDA_EMBAIXO_ENCAVALADA:
                // The size is 90% of the legend height, so a 32 px legend gets 29 px text.
                iTamTextoLegenda = CalcLegendaTextSize( RectCampoLegenda );
                break;

            case CTE_LEGENDA_EMBAIXO_EXCLUSIVA:
            case CTE_LEGENDA_EMCIMA_EXCLUSIVA:
                iTamTextoLegenda = fTvCampoLegenda.calcRefitTextSize("DummyLegenda", strTextoLegenda, RectCampoLegenda.width(), RectCampoLegenda.height(), (float)0.2, (float)0.2, 1000);
                break;

            case CTE_LEGENDA_EMCIMA_COM_BORDA:
            case CTE_LEGENDA_EMBAIXO_COM_BORDA:
                // Bordered styles fit with a 0.5 vertical margin, against 0.2 for the exclusive
                // styles, and set the legend border background again using its configured corner
                // radius.
                iTamTextoLegenda = fTvCampoLegenda.calcRefitTextSize("DummyLegenda", strTextoLegenda, RectCampoLegenda.width(), RectCampoLegenda.height(), (float)0.5, (float)0.2, 1000);

                fTvCampoLegenda.setBackgroundDrawable( DrawUtils.RectRoundCorner( RegAjusteLegenda.getRegBordaLegenda().getiCor_FundoShape(),
                    RegAjusteLegenda.getRegBordaLegenda().getiCor_BordaShape(), RegAjusteLegenda.getRegBordaLegenda().getiShapeLineEspessuraPx(), RegAjusteLegenda.getRegBordaLegenda().getiShapeCornerRadiusPx()) );
                break;
        }

        fTvCampoLegenda.setTextSize(TypedValue.COMPLEX_UNIT_PX, iTamTextoLegenda);
        // iPazSlideAtivo is used as the legend text colour.
        fTvCampoLegenda.setTextColor( iPazSlideAtivo );
        fTvCampoLegenda.setText(strTextoLegenda);

        // bVisivel is true here because the false case returned earlier, so the legend shows only
        // when bLegendaAtiva is also set.
        fTvCampoLegenda.setVisibility(TelaAux.Visivel(bVisivel && bLegendaAtiva));

        fTvCampoBase.setVisibility(TelaAux.Visivel(bVisivel));
        vwCampoBase.setVisibility(TelaAux.Visivel(bVisivel));
    }

    /**
     * Builds the rectangle for the overlapping bottom style: the height is
     * fPesoPercLegendaEncavalada times the given height, rounded, with the bottom raised by the
     * editor border thickness plus 3 dp. For example, 0.08 of 400 px gives 32 px. Every other
     * style gets an empty rectangle.
     */
    private static Rect CalcRectLegenda(Context ctx, TRegAjusteLegenda RegAjusteLegenda, Rect RectOriginal )
    {
        Rect RetornoLegenda = new Rect( RectOriginal );

        switch (RegAjusteLegenda.getOpLegendaEstilo())
        {
            case CTE_LEGENDA_EMBAIXO_ENCAVALADA:
            {
                int iAltoLegenda=Math.round( RegAjusteLegenda.getfPesoPercLegendaEncavalada() * RectOriginal.height() );
                RetornoLegenda.bottom = RectOriginal.bottom - (RegAjusteLegenda.getRegBordaEditor().getiShapeLineEspessuraPx() + (int) PxDpUtil.convertDpToPixel( 3, ctx ));
                RetornoLegenda.top = RetornoLegenda.bottom - iAltoLegenda;
            }
            break;

            default: RetornoLegenda.set(0,0,0,0);
        }

        return RetornoLegenda;
    }

    /**
     * Rounds 0.90 times the height to an int, so a 20 px legend gets 18.
     */
    public static int CalcLegendaTextSize( Rect RectLegenda )
    {
        // Tamanho do texto proporcional à altura da legenda
        double ft = RectLegenda.height();
        return (int)Math.round(0.90*ft);
    }
}

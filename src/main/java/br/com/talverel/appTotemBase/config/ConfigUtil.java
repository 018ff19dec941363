/*
 * Reads a fixed set of colors, text sizes and pixel gaps from resources once, at construction, and
 * applies them to the views of a list of settings rows. The group methods style a header block and
 * its title. FormatTitulo and FormatSummary style a row's text according to its tree level.
 * FormatLinha decides whether the divider under a row shows and how far it is indented, and
 * FormatLinearLayoutR2 and FormatLayoutImagem call it while painting a row's containers. Most
 * formatting methods cast layout params to LinearLayout.LayoutParams, so the views they style must
 * sit inside a LinearLayout.
 */
package br.com.talverel.appTotemBase.config;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.packUtilsTotem.PxDpUtil;

public class ConfigUtil
{
    private Context mContext;

    // Grupo
    private int mCor_GrupoTituloTexto;
    private int mCor_Fundo_Grupo;
    private float mTextSize_GrupoTitulo;
    private int mFolga_top_bottom_Padding_Linearlayout_Grupo;
    private int mGrupoTitulo_TopMargin;
    private int mGrupoTitulo_LeftMargin;

    // Default
    private int mCor_Fundo;
    private int mCor_Fundo_UltimoAlterado;
    private int mCor_Teste;
    private int mFolga_top_bottom_Linearlayout;

    // Separador
    private int mCor_LinhaDivisoria_Nivel_0;
    private int mCor_LinhaDivisoria_Nivel_1;
    private int mMargem_LinhaDivisoria_Top_Bottom;
    private int mMargem_LinhaDivisoria_Right;
    private float mTextSize_Summary;

    // Titulo
    private int mCor_TituloTexto_Nivel_0;
    private int mCor_TituloTexto_Nivel_1;
    private float mTextSize_Titulo;

    // Texto
    private int mCor_SummaryTexto_Nivel_0;
    private int mCor_SummaryTexto_Nivel_1;
    private int mText_FolgaTituloSummary;
    /**
     * These left margins indent both the title and summary text and the divider of each level, so
     * a divider lines up with the text above it.
     */
    private int mText_LeftMargin_Nivel_0;
    private int mText_LeftMargin_Nivel_1;

    /**
     * Right-hand gap shared by the group block, the summaries and the image. FormatLayoutImagem
     * also subtracts it when sizing the text column.
     */
    private int iPxMargemDir;

    public int getCorFundo_Default()
    { return mCor_Fundo; }

    public int getCorFundo_UltimoAlterado()
    { return mCor_Fundo_UltimoAlterado; }



    /**
     * Resolves every value once, so a later resource or density change reaches only instances
     * built after it. Text sizes come from getDimensionPixelSize, so they are already whole pixels
     * even though they are stored as floats.
     */
    public ConfigUtil(Context context) // construtor !!
    {
        mContext = context;

        // Grupos
        mCor_GrupoTituloTexto = mContext.getResources().getColor(R.color.preto);
        mCor_Fundo_Grupo = mContext.getResources().getColor(R.color.amarelo_soft_4);
        mTextSize_GrupoTitulo = mContext.getResources().getDimensionPixelSize(R.dimen.TextSize_GrupoTitulo);
        // PxDpUtil results are truncated to int by the cast, so a fractional pixel value is
        // dropped rather than rounded.
        mFolga_top_bottom_Padding_Linearlayout_Grupo = (int)PxDpUtil.convertDpToPixel(2.0f, context);
        mGrupoTitulo_LeftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.GrupoTitulo_LeftMargin);
        // The group title's top margin reuses the divider's top/bottom gap dimension rather than a
        // dedicated one.
        mGrupoTitulo_TopMargin = mContext.getResources().getDimensionPixelSize(R.dimen.folga_cima_baixo_linha_divisoria);

        // Default
        mCor_Fundo = mContext.getResources().getColor(R.color.preto);

        mCor_Fundo_UltimoAlterado = mContext.getResources().getColor(R.color.cinza_bem_escuro);
        mFolga_top_bottom_Linearlayout = mContext.getResources().getDimensionPixelSize (R.dimen.config_folga_top_bottom_linearlayout);

        mCor_Teste = mContext.getResources().getColor(R.color.rosa_escuro);

        // Separador
        mCor_LinhaDivisoria_Nivel_0 = mContext.getResources().getColor(R.color.cinza_escuro);
        mCor_LinhaDivisoria_Nivel_1 = mContext.getResources().getColor(R.color.cinza_escuro);
        mMargem_LinhaDivisoria_Top_Bottom = (int)PxDpUtil.convertDpToPixel(2.0f, context);
        mMargem_LinhaDivisoria_Right = (int)PxDpUtil.convertDpToPixel(5.0f, context);

        // Titulo
        mCor_TituloTexto_Nivel_0 = mContext.getResources().getColor(R.color.branco);
        mCor_TituloTexto_Nivel_1 = mContext.getResources().getColor(R.color.cinza_claro);

        // Texto
        mCor_SummaryTexto_Nivel_0 = mContext.getResources().getColor(R.color.cinza_pastel);
        mCor_SummaryTexto_Nivel_1 = mContext.getResources().getColor(R.color.amarelo_soft_3);

        mTextSize_Summary = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_config_summary_dip);
        mTextSize_Titulo = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_config_titulo_dip);

        mText_FolgaTituloSummary = (int)PxDpUtil.convertDpToPixel(3.0f, context);
        mText_LeftMargin_Nivel_0 = (int)PxDpUtil.convertDpToPixel(7.0f, context);
        mText_LeftMargin_Nivel_1 = (int)PxDpUtil.convertDpToPixel(23.0f, context);

        iPxMargemDir = (int)PxDpUtil.convertDpToPixel(8.0f, mContext);
    }



    /**
     * Makes the group block fill its parent in both directions, pushes it down by the group top
     * margin and in by the shared right gap, and pads its top and bottom by the small group
     * padding.
     */
    public void FormatGrupoLinearLayout (LinearLayout linearlayout)
    {
        linearlayout.setBackgroundColor(mCor_Fundo_Grupo);
        LayoutParams params = (LayoutParams) linearlayout.getLayoutParams();
        params.height = LayoutParams.MATCH_PARENT;
        params.width = LayoutParams.MATCH_PARENT;
        params.setMargins(0, mGrupoTitulo_TopMargin, iPxMargemDir, 0);
        linearlayout.setLayoutParams(params);
        linearlayout.setPadding(0,
                mFolga_top_bottom_Padding_Linearlayout_Grupo, 0,
                mFolga_top_bottom_Padding_Linearlayout_Grupo);
    }



    public void FormatGrupoTextTitulo (TextView textView)
    {
        textView.setTextColor(mCor_GrupoTituloTexto);
        // The unit is PX because the size is already in pixels; the default sp unit would scale it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_GrupoTitulo);
        textView.setTypeface(null, Typeface.BOLD); // BOLD Simula a negrito !!
        // Stretches the glyphs 30% wider than normal.
        textView.setTextScaleX(1.3f);

        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        params.setMargins(mGrupoTitulo_LeftMargin, 0, 0, 0);
        textView.setLayoutParams(params);
    }



    public void FormatLinha(View view,
                            EnumConfigNivel pNivelArvoreAtual,
                            EnumTipoProximoItem pTipoProximoItem)
    {
        FormatLinha (view, pNivelArvoreAtual, pTipoProximoItem, false);
    }



    /**
     * The divider view is either hidden with GONE, so it takes no space, or shown with margins and
     * a color that depend on the current level and the next item.
     */
    public void FormatLinha(View view,
                            EnumConfigNivel pNivelArvoreAtual,
                            EnumTipoProximoItem pTipoProximoItem,
                            boolean bUseHalfMargem)
    {
        boolean bDisplayLineAfterThisCategory;

        // Only a following group header hides the line, because the header block brings its own
        // top margin. Every other next-item value, including the default branch, shows it.
        switch (pTipoProximoItem)
        {
            case opProx_Grupo_Cabec:
            {
                bDisplayLineAfterThisCategory = false;
                break;
            }

            case opProx_Nivel_0:
            {
                // On va afficher une ligne !
                bDisplayLineAfterThisCategory = true;

                break;
            }

            case opProx_Nivel_1:
            {
                // On va afficher une ligne !
                bDisplayLineAfterThisCategory = true;

                break;
            }

            default:
            {
                bDisplayLineAfterThisCategory = true;
                break;
            }
        }


        if (bDisplayLineAfterThisCategory)
        {
            view.setVisibility(View.VISIBLE);

            boolean bUseConfigNivel0;

            // A level-0 row always uses the level-0 indent. A deeper row uses the level-1 indent
            // only when the next item is also level 1, so the line under the last child of a
            // branch widens back to the level-0 indent.
            if (pNivelArvoreAtual == EnumConfigNivel.opCfgNivel_0)
            { bUseConfigNivel0 = true; }
            else
            {
                switch (pTipoProximoItem)
                {
                    case opProx_Nivel_1:
                        { bUseConfigNivel0 = false; break; }
                    default:
                        { bUseConfigNivel0 = true; }
                }
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

            int iFolgaCimaBaixo = mMargem_LinhaDivisoria_Top_Bottom;

            // The half gap is truncated. For example, a gap of 5 px becomes (int)2.5 = 2 px above
            // and below the line.
            if (bUseHalfMargem) iFolgaCimaBaixo = (int)((float)iFolgaCimaBaixo * 0.5f);

            if (bUseConfigNivel0)
            { params.setMargins(mText_LeftMargin_Nivel_0, iFolgaCimaBaixo, mMargem_LinhaDivisoria_Right, iFolgaCimaBaixo); }
            else
            { params.setMargins(mText_LeftMargin_Nivel_1, iFolgaCimaBaixo, mMargem_LinhaDivisoria_Right, iFolgaCimaBaixo); }

            view.setLayoutParams (params);

            // Only a following level-1 item takes the level-1 color. The header case never reaches
            // here, because that case hides the line earlier.
            switch (pTipoProximoItem)
            {
                case opProx_Nivel_0:
                case opProx_Grupo_Cabec:
                default:
                {
                    view.setBackgroundColor(mCor_LinhaDivisoria_Nivel_0);
                    break;
                }

                case opProx_Nivel_1:
                {
                    view.setBackgroundColor(mCor_LinhaDivisoria_Nivel_1);
                    break;
                }
            }
        }
        else view.setVisibility(View.GONE);
    }



    public void FormatLinearLayoutR2(LinearLayout linearlayout_Titre,
                                     LinearLayout linearlayout_Centre,
                                     View viewLine,
                                     EnumConfigNivel pNivelArvoreAtuel,
                                     EnumTipoProximoItem pTipoProximoItem)
    {
        FormatLinearLayoutR2 (linearlayout_Titre, linearlayout_Centre, viewLine,
                            pNivelArvoreAtuel, pTipoProximoItem, false);
    }



    /**
     * bSansMarge does two things. It is passed to FormatLinha as the half-gap flag, and it removes
     * the center container's top/bottom padding, which otherwise is the default layout gap.
     */
    public void FormatLinearLayoutR2(LinearLayout linearlayout_Titre,
                                     LinearLayout linearlayout_Centre,
                                     View viewLine,
                                     EnumConfigNivel pNivelArvoreAtuel,
                                     EnumTipoProximoItem pTipoProximoItem,
                                     boolean bSansMarge)
    {
        FormatLinha (viewLine, pNivelArvoreAtuel, pTipoProximoItem, bSansMarge);
        linearlayout_Titre.setBackgroundColor(mCor_Fundo);
        linearlayout_Centre.setBackgroundColor(mCor_Fundo);

        if (bSansMarge) linearlayout_Centre.setPadding(0, 0, 0, 0);
        else linearlayout_Centre.setPadding(0,
                mFolga_top_bottom_Linearlayout, 0,
                mFolga_top_bottom_Linearlayout);
    }



    /**
     * Sets the color, indent and bottom gap to the summary by level. After that, size and bold
     * weight are applied to every level.
     */
    public void FormatTitulo (TextView textView, EnumConfigNivel pNivelArvoreAtuel)
    {
        LayoutParams params = (LayoutParams) textView.getLayoutParams();

        // For any level other than these two, the color, scale and margins are left as they were.
        // The params are still written back, and size and weight still change.
        switch (pNivelArvoreAtuel)
        {
            case opCfgNivel_0:
            {
                textView.setTextColor(mCor_TituloTexto_Nivel_0);
                textView.setTextScaleX(1.1f);
                params.setMargins(mText_LeftMargin_Nivel_0, 0, 0, mText_FolgaTituloSummary);
                break;
            }

            case opCfgNivel_1:
            {
                textView.setTextColor(mCor_TituloTexto_Nivel_1);
                textView.setTextScaleX(1.1f);
                params.setMargins(mText_LeftMargin_Nivel_1, 0, 0, mText_FolgaTituloSummary);
                break;
            }
        }

        textView.setLayoutParams(params);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_Titulo);

        // A null family with BOLD selects the default typeface in bold style.
        textView.setTypeface(null, Typeface.BOLD); // BOLD Simula a negrito !!
    }



    /**
     * Summary text is always normal weight at the summary size. Its level picks the color and left
     * indent, and both levels share the right gap.
     */
    public void FormatSummary (Context context,
                        TextView textView,
                        EnumConfigNivel pNivelArvoreAtuel)
    {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_Summary);

        textView.setTypeface(null, Typeface.NORMAL);

        textView.setTextScaleX(1.1f);

        LayoutParams params = (LayoutParams) textView.getLayoutParams();

        switch (pNivelArvoreAtuel)
        {
            case opCfgNivel_0:
            {
                textView.setTextColor(mCor_SummaryTexto_Nivel_0);
                params.setMargins(mText_LeftMargin_Nivel_0, 0, iPxMargemDir, 0);
                break;
            }

            case opCfgNivel_1:
            {
                textView.setTextColor(mCor_SummaryTexto_Nivel_1);
                params.setMargins(mText_LeftMargin_Nivel_1, 0, iPxMargemDir, 0);
                break;
            }
        }

        textView.setLayoutParams(params);
    }



    /**
     * Lays out a row with an image on the left and a text column to its right. It sizes the image
     * from its width and ratio, gives the text column the remaining screen width, and formats the
     * divider with full gaps.
     */
    public void FormatLayoutImagem (Context context,
                        DisplayMetrics dm,
                        LinearLayout linearLayoutG, // TOPO
                        LinearLayout linearLayoutGC,  // dessous
                        LinearLayout linearlayout_LinearCentre, // Centre droite
                        int iPxLargImg,
                        float fRatio,
                        View imageView,
                        View viewLine,
                        EnumConfigNivel nivelArvoreAtuel,
                        EnumTipoProximoItem pTypeItemNext)
    {
        int iMargeGaucheAutourImage = (int)PxDpUtil.convertDpToPixel(20.0f, context);
        int iMargeDessusAutourImage = (int)PxDpUtil.convertDpToPixel(5.0f, context);

        // The width left for the text is the screen width minus the image and the gaps around it.
        // For example, with 1080 px of screen, a 400 px image, a 40 px left gap and a 16 px right
        // gap, the text gets 1080 - 400 - 40 - 16 = 624 px.
        int iPxLargText = dm.widthPixels - iPxLargImg - iMargeGaucheAutourImage - iPxMargemDir;

        LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        // fRatio is height over width, and the product is truncated. A 400 px image with ratio
        // 0.75 is 300 px tall.
        params.height = (int)((float)iPxLargImg * fRatio);
        params.width = iPxLargImg;
        params.setMargins (iMargeGaucheAutourImage, iMargeDessusAutourImage, iPxMargemDir, 0);
        imageView.setLayoutParams (params);

        // This uses the three-argument overload, so image rows never get the halved divider gap.
        FormatLinha(viewLine, nivelArvoreAtuel, pTypeItemNext);
        linearLayoutG.setBackgroundColor(mCor_Fundo);
        linearLayoutGC.setBackgroundColor(mCor_Fundo);

        // Centre droite
        params = (LayoutParams) linearlayout_LinearCentre.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        params.width = iPxLargText;
        linearlayout_LinearCentre.setLayoutParams(params);

        linearlayout_LinearCentre.setPadding(0,
                mFolga_top_bottom_Linearlayout, 0,
                mFolga_top_bottom_Linearlayout);
    }
}

/*
 * Fills in the layout's default rectangles (tulipa, odometer border and "estou aqui") from the
 * size of a base image, and builds the folder path for an NBP file. The layout object is shared
 * through LibERoadFacade.getRegDefLayout. GeraDadosRectsArquivo_SePrecisar writes to it only while
 * the "estou aqui" rectangle is still empty, so only the first call with an empty layout takes
 * effect.
 */
package br.com.talverel.roadBook.bmp;

import android.graphics.Rect;

import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.pakLayout.RectUtil;

public class TopoUtils
{
    // define os retângulos padrão do layout conforme o tamanho da imagem base, só se ainda não definidos
    public static void GeraDadosRectsArquivo_SePrecisar(Rect rectBase)
    {
        try
        {
            // Once the "estou aqui" rectangle is stored as non-empty, later calls skip all of
            // this, even if they pass a different rectBase.
            if (RectUtil.Vazio_Dummy(LibERoadFacade.getRegDefLayout().getRectEstouAqui()))
            {
              Rect rectEstouAqui = new Rect(0,0,0,0);
              Rect rectTulipa    = new Rect(0,0,0,0);
              Rect rectBordaOdom = new Rect(0,0,0,0);


                // Branch order matters: width above 780 is tested first, then exactly 635x98, then
                // width above 500. 635x98 must come before the above-500 test because 635 would
                // also match it.
                if (rectBase.width() > 780)
                {
                    // Wide case: tulipa takes the full height between columns left+241 and
                    // left+455; the odometer border spans left to left+240 and top+44 to top+120.
                    rectTulipa.set(rectBase);
                    rectTulipa.left  = rectBase.left;
                    rectTulipa.left += 241;
                    rectTulipa.right  = rectBase.left;
                    rectTulipa.right += 455;

                    rectBordaOdom.set(rectBase);
                    rectBordaOdom.right  = rectBordaOdom.left;
                    rectBordaOdom.right += 240;
                    rectBordaOdom.top  = rectBase.top;
                    rectBordaOdom.top += 44;
                    rectBordaOdom.bottom  = rectBase.top;
                    rectBordaOdom.bottom += 120;
                }
else
    if ((rectBase.width() == 635) && (rectBase.height() == 98))
    {
        // Fixed coordinates for the 635x98 image: tulipa (106,4,218,94), odometer border
        // (0,21,105,72).
        rectTulipa.set(106,4,218,94);
        rectBordaOdom.set(0,21,0,21);
        rectBordaOdom.right+=105;
        rectBordaOdom.top+=0;
        rectBordaOdom.bottom+=51;
    }

else
                if (rectBase.width() > 500)
                {
                    // Tulipa is a 300x300 square at the base's top-left corner.
                    rectTulipa.set(rectBase);
                    rectTulipa.right = rectTulipa.left + 300;
                    rectTulipa.bottom = rectBase.top+300;

                    rectBordaOdom.set(rectBase);
                    rectBordaOdom.bottom -= 155;
                    // The odometer border keeps the base's width. Its bottom is base.bottom-155
                    // and it is 143 high; with bottom 480 it spans 182 to 325.
                    rectBordaOdom.top = rectBordaOdom.bottom - 143;
                }
                else
                {
                    // Fallback for small images: tulipa (122,5,259,146), odometer border
                    // (0,0,122,102).
                    rectTulipa.set(122,5,122,5);
                    rectTulipa.right+=137;
                    rectTulipa.bottom+=141;
                    rectBordaOdom.set(0,0,0,0);
                    rectBordaOdom.right+=122;
                    rectBordaOdom.top+=0;
                    rectBordaOdom.bottom+=102;

                }
                rectEstouAqui.set(rectBase);

                // "Estou aqui" is the bottom-right quarter of the width and third of the height:
                // for base (0,0,800,480) it is (600,320,800,480).
                rectEstouAqui.left = rectEstouAqui.right - (rectBase.width() / 4);
                rectEstouAqui.top = rectEstouAqui.bottom - (rectBase.height() / 3);

                // Storing this non-empty rectangle is what makes later calls skip the whole block.
                LibERoadFacade.getRegDefLayout().setRectEstouAqui(rectEstouAqui);

                LibERoadFacade.getRegDefLayout().setRectTulipa(rectTulipa);
                LibERoadFacade.getRegDefLayout().setrectBordaOdom(rectBordaOdom);
            }
        }
        catch (Exception exception)
        {
        }
    }

  //=====================================================================================================================================
    public static String GetDirTopoFromFileNameNBP(String fichier)
    {
        // The result is the directory, then the file name without extension, then "/". Directory
        // and name are joined with no separator added, so a file X.nbp in directory D gives D +
        // "X/".
        String nomeDir = FileUtilTotem.getPathCompleto(fichier);
        String nomeBrut = FileUtilTotem.getNomeSemExtensao(fichier);

        return
                nomeDir + nomeBrut + "/";
  }
}

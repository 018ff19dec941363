/*
 * Shows a full-screen manual-start popup with a large start image button and a CANCELAR button
 * below it, and reports which one was pressed through a listener. showPopUp is static: it stores
 * the listener in a static field, inflates a new layout and PopupWindow on each call, computes the
 * two button rectangles from the display metrics and shows the window centred. Both click handlers
 * read the static field at click time, so the listener from the latest call is the one notified.
 * Any exception during setup is printed and the method returns without showing anything further.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

public class PopupLargadaManual
{
    /**
     * Shared by all calls; it is set at the start of showPopUp and never cleared.
     */
    private static OnPopupLargadaManualListener listenerExterno = null;   // atuacao quando finaliza popup

    public static void showPopUp(final Context context,
                                 final DisplayMetrics mDisplayMetrics,
                                 final OnPopupLargadaManualListener listenerExterno) {

        PopupLargadaManual.listenerExterno = listenerExterno;

      try {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View popUpLayout = layoutInflater.inflate(R.layout.popup_largada_manual,
                        (ViewGroup)((Activity) context). findViewById(R.id.idLrgMan_popup_root));

                Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
                // Sized to the full default display. Focusable true makes the popup receive
                // touches and keys.
                final PopupWindow PopupWLocal = new PopupWindow(popUpLayout,
                        (int)(display.getWidth()*1.0f),
                        (int)(display.getHeight()*1.0f), true);


              // setup buttons
                ImageView vtf_DisparaLargada = (ImageView) popUpLayout.findViewById(R.id.idLrgMan_btn_largmanual_disparalargada);

                vtf_DisparaLargada.setOnClickListener(
                                                           new View.OnClickListener() {
                                                             @Override
                                                               public void onClick(View v) {
                                                                 // The start handler notifies the listener first and
                                                                 // dismisses afterwards. The cancel handler below
                                                                 // does the opposite, dismissing before calling
                                                                 // onBotaoSair.
                                                                 if (PopupLargadaManual.listenerExterno!=null)
                                                                  PopupLargadaManual.listenerExterno.onBotaoLargadaManual();

                                                                 PopupWLocal.dismiss();
                                                               }
                                                          });


              Vtf vtf_SairPopupComBotao =
                           (Vtf) popUpLayout.findViewById(R.id.idLrgMan_btn_largmanual_sair_cancelar);

              vtf_SairPopupComBotao.setOnClickListener(
                                                      new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                  PopupWLocal.dismiss();
                                                                  if (PopupLargadaManual.listenerExterno!=null) {
                                                                           PopupLargadaManual.listenerExterno.onBotaoSair();
                                                                  }
                                                                }
                                                               });



               // update popup

                 Rect RectTela=new Rect(0,0,
                                      mDisplayMetrics.widthPixels,
                                      mDisplayMetrics.heightPixels);

                 // The bottom strip's height is 10 mm in pixels, taken from the y component.
                 Point PtT = PxDpUtil.convertMMToPx(10f, context);

                 int    iLarguraBetweenBotoes=
                         (int)PxDpUtil.convertDpToPixel(  8,  context);

                 Rect RectBaixo=new Rect( RectTela);
                 // Example: a 1000x600 screen with PtT.y 60 gives RectBaixo a top of 540 and a
                 // bottom of 600.
                 RectBaixo.top=RectTela.bottom - PtT.y;

                   // Passes 5% of the screen width as the side margin, which is 50 px on a 1000 px
                   // screen.
                   RectUtil.TiraDirEsq(RectBaixo, (int)(0.05f * RectTela.width() )); // uma margem para ambos os lados

                 Rect RectCima=new Rect( RectTela );
                 // The upper area ends 8 dp above the cancel strip. If 8 dp is 16 px, the
                 // example's bottom is 540 - 16 = 524.
                 RectCima.bottom=RectBaixo.top - iLarguraBetweenBotoes;

                 RectUtil.TiraDirEsq(RectCima, (int)(0.05f * RectTela.width() )); // uma margem para ambos os lados

               // refaz botao largada para ficar 0.49 dimensoes imagem

                  int iAlt250=RectCima.width() *   247 / 500;      // altura proporcional a largura

                  // The target height is width × 247 / 500 in integer math, so a 900 px wide area
                  // gives 444. Only when that is less than the available height is half the
                  // surplus, (524 - 444) / 2 = 40, passed to TiraCimaBaixo to centre the image.
                  // Otherwise RectCima keeps its height.
                  if  (iAlt250 < RectCima.height()) {

                                                      RectUtil.TiraCimaBaixo(RectCima, (RectCima.height()-iAlt250)/2);
                                                    }

               // Botao cancelar com borda

                vtf_SairPopupComBotao.setLayoutParams(LayoutUtil.NovoFrameLayout(RectBaixo));
                // The cancel button gets black CANCELAR text fitted to the bottom strip.
                BtnUtil.AjustaTextoBotao(vtf_SairPopupComBotao, "CANCELAR",   RectBaixo,  Color.BLACK);

                vtf_DisparaLargada.setLayoutParams(LayoutUtil.NovoFrameLayout(RectCima));

             // mostra

                PopupWLocal.showAtLocation(popUpLayout, Gravity.CENTER, 0, 0);
            }
            catch (Exception Ex) {
                                     // On failure no popup is shown and no listener is called, but
                                     // the static listener has already been replaced.
                                     Ex.printStackTrace();
                                  }
    }
}

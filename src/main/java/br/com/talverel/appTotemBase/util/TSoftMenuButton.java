/*
 * Drives an on-screen menu button through a timer running on its own thread. A click reported as
 * inside the button restarts the timer and asks the listener to show the menu. When the timer
 * fires, it pauses itself and asks the listener to hide the menu. The thread starts in the
 * constructor and runs until DestroiTimer. The object also computes the button's square screen
 * rectangle for a corner or edge position and applies it to an ImageView.
 */
package br.com.talverel.appTotemBase.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import br.com.talverel.cteIniFile.EnumSoftMenuPosicao;
import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;

// Botao de menu na tela: exibido ao clicar, oculto pelo timer apos inatividade
public class TSoftMenuButton {
	Rect RectMenuButton;
	private TimerThreadTotem mTimerSoftMenu;
	private final OnSoftMenuListener listenerExterno;

	public TSoftMenuButton(Context parContext, OnSoftMenuListener parListenerExterno) {
		listenerExterno = parListenerExterno;
		
		if (mTimerSoftMenu != null) {
			mTimerSoftMenu.stopDestroy();
			mTimerSoftMenu = null;
		}
		
		// Every onTimer call hides the menu and pauses the timer; onError is ignored.
		mTimerSoftMenu = new TimerThreadTotem(false,
				"mTimerSMSTxStatus", 1000, 5000,
				false,
				new OnTimerListener() {
					
					@Override
					public void onTimer() {
						OcultaBotaoEPausaTimer();
						return;
					}

					@Override
					public void onError(String msgErro) {
						//nada neste ddo
						return;
					}
		});
		
		// The timer runs on a separate thread started here, so DestroiTimer must be called to end
		// it.
		new Thread(mTimerSoftMenu).start();
	}

	// Ends the timer's thread; the button is not used after this
	public void DestroiTimer() {
		mTimerSoftMenu.stopDestroy();
		return;
	}

	private void OcultaBotaoEPausaTimer() {
		// Pauses first and then tells the listener to hide; only ClicouAlgo with true restarts the
		// timer.
		mTimerSoftMenu.PauseCntLoopTimer();
		listenerExterno.onSoftMenu_Hide();
		return;
	}

	public void ClickNoMenuSuspenso() {
        // A click on the open menu hides it at once, without waiting for the timer.
        OcultaBotaoEPausaTimer();
		return;
	}

    /**
     * Only a click reported as inside the button restarts the timer and shows the menu; false does
     * nothing.
     */
    public void ClicouAlgo(boolean bFalorToMeuRect) {
        if (bFalorToMeuRect) {
            mTimerSoftMenu.restartTimer();
            listenerExterno.onSoftMenu_Show();
		}

        return;
    }

    public Rect CalculaRect(Context parContext, DisplayMetrics metrics, EnumSoftMenuPosicao opPosicao) {
        // The square's side is 10 mm converted to pixels, taking the x component of the
        // conversion.
        int iTamanho = PxDpUtil.convertMMToPx(10.0F, parContext).x;

        Rect rectTest = new Rect(0, 0, 0, 0);
        // Any position not handled by a case leaves the rectangle at 0,0,0,0.
        switch (opPosicao) {
            case CTE_SOFT_MENU_CIMA_ESQx:
                rectTest.set(0, //x0
                        0, //y0
                        iTamanho, // xf
                        iTamanho //yf
                );
                break;
            case CTE_SOFT_MENU_CIMA_DIR:
                rectTest.set(
                        metrics.widthPixels - iTamanho, //x0
                        0, //y0
                        metrics.widthPixels, // xf
                        iTamanho //yf
                );
                break;
            case CTE_SOFT_MENU_BAIXO_ESQ:
                rectTest.set(
                        0, //x0
                        metrics.heightPixels - iTamanho, //y0
                        iTamanho, // xf
                        metrics.heightPixels //yf
                );
                break;
            case CTE_SOFT_MENU_BAIXO_DIRx:
                rectTest.set(
                        metrics.widthPixels - iTamanho, //x0
                        metrics.heightPixels - iTamanho, //y0
                        metrics.widthPixels, // xf
                        metrics.heightPixels //yf
                );
                break;
            case CTE_SOFT_MENU_BAIXO_DIR_MEIO: {
                // Centres the square vertically on the right edge. For example, a height of 1000
                // and a side of 60 give y0 470 and yf 530.
                int iPosYMuitoCentro = metrics.heightPixels / 2 - iTamanho / 2;
                rectTest.set(
                        metrics.widthPixels - iTamanho, //x0
                        iPosYMuitoCentro, //y0
                        metrics.widthPixels, // xf
                        iPosYMuitoCentro + iTamanho //yf
                );
                break;
            }
            case CTE_SOFT_MENU_BAIXO_ESQ_MEIO: {
                // Same vertical centring as the right-edge case, but placed against the left edge.
                int iPosYMuitoCentro = metrics.heightPixels / 2 - iTamanho / 2;
                rectTest.set(
                        0, //x0
                        iPosYMuitoCentro, //y0
                        iTamanho, // xf
                        iPosYMuitoCentro + iTamanho //yf
                );
                break;
            }
        }

        return rectTest;
    }

    public void Resize_BotaoMenu_bringToFront(ImageView parButtonPress, Rect rectTest) {
        parButtonPress.setLayoutParams(LayoutUtil.NovoFrameLayout(rectTest));

        // Padding is 10% of the height, truncated. For example, a height of 60 gives 6 pixels at
        // top and bottom, and none at the sides.
        int iExcpPadding = (int) ( (double) rectTest.height() * 0.1);
        parButtonPress.setPadding(0, iExcpPadding, 0, iExcpPadding);

        // The button is raised above its siblings and redrawn only after the new layout and
        // padding are set.
        parButtonPress.bringToFront();
        parButtonPress.invalidate();

        return;
    }
}

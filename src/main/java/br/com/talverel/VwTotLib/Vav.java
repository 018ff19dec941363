/*
 * View that slides a bitmap, scaled to its usable height, across itself in one of four directions.
 * A timer thread fires every 50 ms, moves x or y one step and posts a message to a Handler. The
 * Handler then invalidates the view and checks the stop position on its own thread. At the end the
 * bitmap either restarts from its start position (loop) or the timer is stopped and the bitmap
 * dropped. startAnimation reads getWidth and getHeight, so it only works after layout.
 */
package br.com.talverel.VwTotLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;

public class Vav extends View {

	private TimerThreadSimples mTimerVavAnima;
	private Bitmap bitmap;
	private EnumAnimationView type;
	/**
	 * The step is the view size divided by 70, so one pass takes about 70 ticks, roughly 3.5 s.
	 */
	private static final int DELAY_MS = 50;
	private static float fSTEP = 0;
	private float x, y;
	private boolean bLoop;
	private float fatorX;
	private float fatorY;

	/**
	 * These are compared against x or y in checkFinish, depending on direction.
	 */
	private float xy_Init_Start; /* Pixel onde se inicia a animacao */
	private float xy_Init_Stop; /* Pixel onde termina a animacao */
	private int miBitmapWidth = 0;

	private Paint paintTotem = new Paint();

	public Vav(Context context) { super(context); }
	public Vav(Context context, AttributeSet attrs) { super(context, attrs); }

	// =====================================================================
	public static final int opMainUI_Invalidate = 1;		// Thread do timer --> MainUI Thread

	// ----------------------------------------
	private final Handler mHandlerUpdateVidro = new Handler() {
		@Override	public void handleMessage(Message msg) {
			try {
				switch (msg.what) {

					// Invalidating makes onDraw paint at the new x and y. checkFinish then decides
					// whether to restart or stop.
					case opMainUI_Invalidate:
						invalidate();
						checkFinish();
						break;

					default:
						break;
				}
			} catch (Exception inEx ) { }
		}
	};

	// ===================================================================
	public void stopAnimation() { finishDeFato(); }
	/**
	 * An animation counts as running while a timer object exists; finishDeFato clears it.
	 */
	public boolean AnimacaoEmExecucao() { return( mTimerVavAnima!=null ); }

	/**
	 * Start and stop pixels come from the view size. TO_TOP on a view 200 tall runs from 200 to 0,
	 * and TO_RIGHT on a view 300 wide runs from 0 to 300. Before layout both are 0.
	 */
	public void startAnimation(Bitmap bm, EnumAnimationView type, boolean loop) {
		int initStart = 0;
		int initStop = 0;
		switch (type) {
			case TO_TOP:
				initStart = this.getHeight();
				initStop = 0;
				break;
			case TO_BOTTOM:
				initStop = this.getHeight();
				initStart = 0;
				break;
			case TO_RIGHT:
				initStop = this.getWidth();
				initStart = 0;
				break;
			case TO_LEFT:
				initStart = this.getWidth();
				initStop = 0;
				break;
			default:
				break;
		}
		startAnimation(bm, type, initStart, initStop, loop);
	}

	private void startAnimation(Bitmap bm, EnumAnimationView type, int xy_Init_Start, int xy_Init_Stop, boolean loop) {
		try {

			// Stops any earlier timer so that only one thread moves the bitmap.
			if (mTimerVavAnima != null) stopAnimation();

			paintTotem.setAntiAlias(true);
			paintTotem.setFilterBitmap(true);
			paintTotem.setDither(true);

			if (bm != null) {
				/* Escala o bitmap para a altura util da view (sem os paddings) */
				int novaAltura = this.getHeight();
				novaAltura -= getPaddingBottom();
				novaAltura -= getPaddingTop();
				// Both dimensions are scaled by the same factor, the usable height over the bitmap's
				// own height, so the bitmap keeps its proportions. With a view 100 tall, padding of
				// 10 and a bitmap 200 by 100, the new size is 160 by 80.
				float fatorAltura = (float) novaAltura / bm.getHeight();
				int novaLargura = (int) (fatorAltura * bm.getWidth());
				this.bitmap = scaleBitmap(bm, novaLargura, novaAltura);

				// This width shifts the horizontal start and is used in the TO_LEFT end test. It
				// is 0 when no bitmap is given.
				miBitmapWidth = this.bitmap.getWidth();
			} else miBitmapWidth=0;

			this.type = type;
			this.xy_Init_Start = xy_Init_Start;
			this.xy_Init_Stop  = xy_Init_Stop;
			this.bLoop = loop;
			// The type and start pixel must be stored first, because PosicionaInicio reads them.
			this.PosicionaInicio();

			// fatorX and fatorY give the direction as a unit vector. Each tick adds fSTEP times
			// these to x and y.
			switch (this.type) {
				case TO_TOP:
					fatorX = 0;
					fatorY = -1;
					// Float division keeps a fractional step, so sizes under 70 px still move the
					// bitmap.
					fSTEP = this.getHeight() / 70f;
					break;
				case TO_BOTTOM:
					fatorX = 0;
					fatorY = 1;
					fSTEP = this.getHeight() / 70f;
					break;
				case TO_RIGHT:
					fatorX = 1;
					fatorY = 0;
					fSTEP = this.getWidth() / 70f;
					break;
				case TO_LEFT:
					fatorX = -1;
					fatorY = 0;
					fSTEP = this.getWidth() / 70f;
					break;
				default:
					break;
			}

			// onTimer runs on the timer's thread, so it only moves x and y and leaves invalidate
			// to the Handler.
			mTimerVavAnima = new TimerThreadSimples("Vav Timer", DELAY_MS, true, new OnTimerSimplesListener() {
				@Override	public void onTimer() { x += fSTEP * fatorX; y += fSTEP * fatorY; sendMsg_What_Tipo_ParaMainUI( Vav.opMainUI_Invalidate,-1); }
				@Override																							public void onFinalizado() { }
			} );
			new Thread(mTimerVavAnima).start();

		} catch (Throwable ts) {}
	}

	/** Posiciona a animacao no ponto inicial (tambem usado para reiniciar no modo loop) **/
	private void PosicionaInicio() {
		// Horizontal runs start 30% of the bitmap width further left. With a bitmap 160 wide,
		// TO_RIGHT starts at x = -48 and TO_LEFT on a view 300 wide starts at 252.
		switch (this.type) {
			case TO_TOP:
				x = 0;
				y = xy_Init_Start;
				break;
			case TO_BOTTOM:
				x = 0;
				y = xy_Init_Start;
				break;
			case TO_RIGHT:
				x = xy_Init_Start - (miBitmapWidth *0.3f);
				y = 0;
				break;
			case TO_LEFT:
				x = xy_Init_Start - (miBitmapWidth *0.3f);
				y = 0;
				break;
			default:
				break;
		}
	}

	// * Envia msg p/ Main Thread
	private void sendMsg_What_Tipo_ParaMainUI(int inWhat, int inArg1 ) {
		// The second argument becomes arg1; handleMessage only reads what.
		mHandlerUpdateVidro.obtainMessage( inWhat, inArg1,-1 ).sendToTarget();
	}

	private void checkFinish() {
		// TO_LEFT ends only when the bitmap's right edge passes the stop pixel, so the whole
		// bitmap has left the view. The other directions test the position alone. For TO_TOP on a
		// view 200 tall, the step is about 2.857, so y drops below 0 after 71 ticks.
		switch (this.type) {
			case TO_TOP:
				if (y < xy_Init_Stop) Tenta_Finish_Ou_Reinit();
				break;
			case TO_BOTTOM:
				if (y > xy_Init_Stop) Tenta_Finish_Ou_Reinit();
				break;
			case TO_RIGHT:
				if (x > xy_Init_Stop) Tenta_Finish_Ou_Reinit();
				break;
			case TO_LEFT:
				if ( (x + miBitmapWidth) < xy_Init_Stop ) Tenta_Finish_Ou_Reinit();
				break;
			default:
				break;
		}

	}

	/**
	 * In loop mode only the position is reset, and the same timer keeps running.
	 */
	private void Tenta_Finish_Ou_Reinit() { if (bLoop) PosicionaInicio();	else finishDeFato(); }

	private void finishDeFato() {
		if (mTimerVavAnima != null) {
			mTimerVavAnima.stopDestroy();
			mTimerVavAnima = null;
		}

		// Without a bitmap, onDraw paints nothing more.
		bitmap = null;
	}

	/**
	 * Each axis is scaled by its own ratio, so the result is distorted unless the target keeps the
	 * source's proportions. A bitmap 200 by 100 scaled to 160 by 80 uses 0.8 on both axes.
	 */
	public static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
		Bitmap sizedBmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

		float ratioX = newWidth / (float)bm.getWidth();
		float ratioY = newHeight / (float)bm.getHeight();

		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(ratioX, ratioY, 0, 0);

		Canvas canvas = new Canvas(sizedBmp);
		canvas.setMatrix(scaleMatrix);
		canvas.drawBitmap(bm, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
		return sizedBmp;
	}

	/**
	 * Only y is offset by the top padding; x is used as it is.
	 */
	@Override protected	void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap != null)
			canvas.drawBitmap(bitmap, x, y+getPaddingTop(), paintTotem);
	}

}

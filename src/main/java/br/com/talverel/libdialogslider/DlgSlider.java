/*
 * Shows a dialog for picking an integer between a minimum and a maximum, using a 0–100 seek bar or
 * minus and plus buttons, with the current number shown in a resized text view. The constructor
 * wires every view and handler and shows the dialog before it returns. The chosen number lives in
 * mReallValuex, which the bar and buttons update by converting between the real range and the
 * bar's percent scale. The listener is told of OK, cancel, each button tap and the end of a drag.
 */
package br.com.talverel.libdialogslider;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.packUtilsTotem.PxDpUtil;

// Dialog do Slider
public class DlgSlider {

	/**
	 * The buttons and the bar conversion keep this within mRealMin and mRealMax, but the initial
	 * value is stored exactly as passed in.
	 */
	private int mReallValuex; // Valor Real

	private Vtf mTextSliderValue = null;

	// ignora o proximo onProgressChanged causado pelas teclas + e -
	private boolean bDesabilitaSeekBarOnChange = false;

	private int mRealMin; // Valor real min.
	private int mRealMax; // Valor Real max.

	/**
	 * May be null, so every call site checks it before notifying.
	 */
	final OnDlgSliderListener listenerExterno;

	public DlgSlider(final Context ct, final String mTitulo,
			String mLegendaTit, int mValorInicial, String mTxtSliderValue,
			final int mValorMin, final int mValorMax,
			final OnDlgSliderListener listener) {
		this.listenerExterno = listener;
		this.mReallValuex = mValorInicial;

		this.mRealMin = mValorMin;
		this.mRealMax = mValorMax;

		final Dialog dialog = new Dialog(ct);

		// Android requires window features to be requested before setContentView, so the title bar
		// is dropped here when the title is null or empty.
		if (TextUtils.isEmpty(mTitulo))
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.dialog_slider);

		dialog.setTitle(mTitulo);

		final TextView text = (TextView) dialog
				.findViewById(R.id.idLibSlider_textLegenda);
		text.setText(mLegendaTit);

		mTextSliderValue = (Vtf) dialog
				.findViewById(R.id.idLibSlider_TextSliderValue);

		// The cast needs the value view's parent to be a LinearLayout. For example, at a density
		// of 2 the view becomes 480 px wide and 48 px high.
		final LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) mTextSliderValue
				.getLayoutParams();

		// texto deve ter:
		// - Largura de 240dp
		// - Altura de 10% da largura

		layoutParams.width = (int) PxDpUtil.convertDpToPixel(240, ct);
		layoutParams.height =  (int) (layoutParams.width * 0.1f); // 10%

		mTextSliderValue.setLayoutParams(layoutParams);

		// alterar fator de escala
		mTextSliderValue.setTextScaleX(1.3f);

		final float tamFont = mTextSliderValue.calcRefitTextSize("Slider",
				mTxtSliderValue, layoutParams.width, layoutParams.height, 0.15f,
				0.30f, 1000);

		mTextSliderValue.setAutoSize(false);

		// Pixel units apply the computed size without any further density scaling.
		mTextSliderValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, tamFont);

		mTextSliderValue.setText(mTxtSliderValue);

		// Replaces the text set just above with the starting number.
		RefreshTextValue(mReallValuex);

		final SeekBar mSeekBar = (SeekBar) dialog
				.findViewById(R.id.idLibSlider_seekBarMain);

		// The handler is not attached yet, so this first position does not trigger
		// onProgressChanged.
		mSeekBar.setProgress(RealToSliderValue(mReallValuex));
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				if (listenerExterno != null)
					listenerExterno.onStopTrackingTouch(mReallValuex);

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// When a button moved the bar, the value is not recomputed from the coarse
				// percent. With a range of 0 to 1000, a value of 5 maps to progress 0, and
				// converting back would turn it into 0. The flag is cleared after this one
				// callback.
				if (!bDesabilitaSeekBarOnChange) {

					mReallValuex = SliderValueToRealx(progress);

					RefreshTextValue(mReallValuex);
					Log.i("slider", " Slider REAL=" + mReallValuex);

				}

				bDesabilitaSeekBarOnChange = false;

			}

		});

		final Button btnOk = (Button) dialog.findViewById(R.id.idLibSlider_btnOk);

		btnOk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();

				if (listenerExterno != null)
					listenerExterno.onOk(mReallValuex);
			}
		});

		final ImageView mBot_Menos = (ImageView) dialog
				.findViewById(R.id.idLibSlider_imgBotMenos);
		mBot_Menos.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				mReallValuex--;

				Log.d("slider", " mReallValue=" + mReallValuex);

				Log.d("slider", " MENOS=" + mReallValuex);

				mReallValuex = VerificaLimitesReais(mReallValuex);

				Log.d("slider", " VerificaLimitesReais=" + mReallValuex);

				RefreshTextValue(mReallValuex);

				// The flag is set only when the progress will really change, because setting the
				// same progress fires no callback. A flag left set would swallow the user's next
				// drag, as with 5 going to 4 in a range of 0 to 1000, where both map to 0.
				bDesabilitaSeekBarOnChange = mSeekBar.getProgress() != RealToSliderValue(mReallValuex);

				final int mProgressAfterTec = RealToSliderValue(mReallValuex);

				mSeekBar.setProgress(mProgressAfterTec);

				// The listener gets the bar position from 0 to 100, not the real value.
				if (listenerExterno != null)
					listenerExterno.onTecMenos(mProgressAfterTec);

			}
		});

		final ImageView mBot_Mais = (ImageView) dialog
				.findViewById(R.id.idLibSlider_imgBotMais);
		mBot_Mais.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				mReallValuex++;

				Log.d("slider", " MAIS=" + mReallValuex);

				mReallValuex = VerificaLimitesReais(mReallValuex);

				RefreshTextValue(mReallValuex);

				bDesabilitaSeekBarOnChange = mSeekBar.getProgress() != RealToSliderValue(mReallValuex);

				final int mProgressAfterTec = RealToSliderValue(mReallValuex);

				mSeekBar.setProgress(mProgressAfterTec);

				if (listenerExterno != null)
					listenerExterno.onTecMais(mProgressAfterTec);

			}
		});

		final Button mBtCancel = (Button) dialog
				.findViewById(R.id.idLibSlider_btnCancel);

		mBtCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				if (listenerExterno != null)
					listenerExterno.onCancel();
			}
		});

		dialog.show();

	}

	private void RefreshTextValue(final int mReallValue) {

		mTextSliderValue.setText(mReallValue + "");

	}

	/**
	 * Maps a percent onto the real range and truncates the result. With a range of 10 to 30 and
	 * progress 50, this gives 10 + 20·50/100 = 20.
	 */
	private int SliderValueToRealx(final int iSliderValue) {

		Log.d("slider", " SliderValueToRealx  Slider In =" + iSliderValue);

		int iDeltaMaxReal = mRealMax - mRealMin;

		Log.d("slider", " iDeltaMaxReal =" + iDeltaMaxReal);

		int iResult = mRealMin
				+ (int) ((iDeltaMaxReal * 1f * iSliderValue) / 100f);

		Log.d("slider", " iResult =" + iResult);

		iResult = VerificaLimitesReais(iResult);

		Log.d("slider", " VerificaLimitesReais VerificaLimitesReaisiResult =" + iResult);

		return (iResult);
	}

	/**
	 * Inverse of SliderValueToRealx, clamped to the range 0 to 100. With a range of 10 to 30, the
	 * value 25 gives 15/20 = 0.75, which becomes 75.
	 */
	private int RealToSliderValue(final int iValorReal) {

		// 1. Subtrair o MIN REAL
		int iDeltaReal = iValorReal - mRealMin;

		Log.d("slider", " iDeltaReal=" + iDeltaReal);

		int iDeltaMax = mRealMax - mRealMin;

		Log.d("slider", " iDeltaMax=" + iDeltaMax);

		float fPorc = (iDeltaReal * 1.0f) / iDeltaMax;

		Log.d("slider", " iPorc=" + fPorc);

		int iResult = (int) (fPorc * 100.0f);

		Log.d("slider", " iResult=" + iResult);

		if (iResult > 100)
			iResult = 100;
		else if (iResult < 0)
			iResult = 0;

		Log.d("slider", " Slider Value =" + fPorc);

		return (iResult);
	}

	/**
	 * Clamps the value to the range, so 35 becomes 30 and 5 becomes 10 when the range is 10 to 30.
	 */
	private int VerificaLimitesReais(int iReallValue) {

		if (iReallValue > mRealMax)
			iReallValue = mRealMax;

		else if (iReallValue < mRealMin)
			iReallValue = mRealMin;

		return (iReallValue);

	}

	public void DummyFunction() {

	}

}

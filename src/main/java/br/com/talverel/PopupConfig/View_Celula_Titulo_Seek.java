/*
 * Builds a settings row with a seek bar and a title that shows the current value between a prefix
 * and a suffix. The bar runs from 0 to 100 and is mapped linearly onto mRealMin..mRealMax.
 * RealToSliderValue positions the bar at the start, SliderValueToRealx turns each move into a
 * clamped value, and RefreshTextValue rewrites the title. The listener gets the value only when
 * the touch is released, not while dragging.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;

public class View_Celula_Titulo_Seek extends LinearLayout
{
    private              Context       mContext;
	
	private View           vwBaseInflator;
    private TextView   	   mTextTitulo;
	private View		   mLinha;

	private LinearLayout   mLinearComDivisoria ;
	private LinearLayout   mLinearSohTexto;

	private String         mStrTituloPrefixo;
	private String         mStrTituloSufixo;
	/**
	 * Last value derived from the bar, or the initial value until the bar moves;
	 * onStopTrackingTouch reports this value.
	 */
	private int         mReallValuex;
	private int         mRealMax;
	private int         mRealMin;

	private OnCelulaClickComumListener listenerExterno;
					    
    public View_Celula_Titulo_Seek(Context context, ConfigUtilNovo pUsaNovo,
                                   EnumConfigNivel parIdCfgNivel,
                                   EnumTipoProximoItem parListItem,
					    		   String         parStrTituloPrefixo,
					    		   String         parStrTituloSufixo,
					    	  	   int            pRealValor,
					    		   int            pRealMin,
					    		   int            pRealMax,
			                       OnCelulaClickComumListener pListner
	                              )                                                              
	{
        super(context);

        mContext = context;
		listenerExterno = pListner;
		
		mReallValuex = pRealValor;
		
		mRealMin = pRealMin;
		mRealMax = pRealMax;
		

	    LayoutInflater   mLayoutInflater;
		mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vwBaseInflator = mLayoutInflater.inflate(R.layout.celula_cfg_titulo_progress, this, true);

		mTextTitulo  = (TextView) vwBaseInflator.findViewById(R.id.idCfg_Seek_TextTitulo);
		mLinha 		 = vwBaseInflator.findViewById(R.id.idCfg_Seek_Linha);

		mLinearComDivisoria = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Seek_linear_root);
		mLinearSohTexto = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Seek_linear_parte_texto);

        pUsaNovo.FormatTitulo(mTextTitulo, parIdCfgNivel);
	    pUsaNovo.FormatLinearLayoutR2(mLinearComDivisoria,mLinearSohTexto,  mLinha, parIdCfgNivel, parListItem);
	    // Prefix and suffix must be stored before RefreshTextValue runs; otherwise the title would
	    // be built with the text null around the number.
	    mStrTituloPrefixo = parStrTituloPrefixo;
	    mStrTituloSufixo  = parStrTituloSufixo;
	    RefreshTextValue(mReallValuex);
	    
	    SeekBar mSeek = (SeekBar) vwBaseInflator.findViewById(R.id.idCfg_Seek_SeekBar);
	    // Progress is set before the change listener is attached, so this call does not overwrite
	    // mReallValuex, and the exact initial value stays until the bar moves.
	    mSeek.setProgress(RealToSliderValue(mReallValuex));

		mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				// Disparado quando solta o toque,  Pronto para passar valor
				if (listenerExterno != null)
				{
					// Reports the value computed by the latest onProgressChanged, once per
					// released touch.
					listenerExterno.onClick(mReallValuex);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				// Não usa neste momento quando clicou
			}

			// Aqui pegamos o valor atual,  ao longo que eh arrasta seeker
			@Override
			public void onProgressChanged(SeekBar arg0, int sliderValue, boolean fromUser)
			{
  				// Atualiza o valor do STRING A PARTIR DO SEEKER !
				mReallValuex = SliderValueToRealx(sliderValue);
				// fromUser is ignored, so progress changes made by code after construction also
				// update the value and the title.
				RefreshTextValue(mReallValuex);
			}
		});




    }


	private void RefreshTextValue(int pReal)
	{
		
		mTextTitulo.setText(mStrTituloPrefixo + pReal + mStrTituloSufixo);
	}	// RefreshTextValue  
 
	// Se necessario chamando apos o contruitor
	public void setListener(OnCelulaClickComumListener pListner) {
		listenerExterno = pListner;

	}

	public LinearLayout getLinearMain() {
		return mLinearComDivisoria;
	}

	//---- conversao de Valor REAL pra Valor Progress (0..100)
	private int RealToSliderValue(int parValorReal)
	{
		// Offset from the minimum, divided by the range, then scaled to 0..100 and truncated. With
		// min 10, max 50 and value 30, (30-10)/40 = 0.5 gives 50; value 11 gives 2.5, truncated to
		// 2.
		float tmp = parValorReal - mRealMin;
		tmp *= 1.0f;
		tmp = tmp/(mRealMax-mRealMin);
		int tmpInt = (int)(tmp*100);
		// Values outside the real range are pinned to the ends of the bar.
		if (tmpInt > 100)
			tmpInt = 100;
		else if (tmpInt < 0)
			tmpInt = 0;    // Muito baixo,  usa minimo

		return tmpInt;
	}



	private int VerificaLimitesReais(int pReal)
	{
		if (pReal > mRealMax)
			return mRealMax;

		if (pReal < mRealMin)
			return mRealMin;

		return pReal;

	}

	//---- conversao de Valor Progress  pra Valor REAL
	private int SliderValueToRealx(int parValorSlider)
	{
		// Reverse mapping that truncates toward the minimum. With min 10 and max 50, slider 50
		// gives 10 + 20 = 30, and slider 2 gives 10 + 0.8, truncated to 10, so a value set at the
		// start may not survive a round trip exactly.
		float tmp = (mRealMax-mRealMin);
		tmp *= 1.0f;
		tmp *=	parValorSlider;
		tmp /= 100;
		return VerificaLimitesReais(mRealMin + (int)tmp);
	}



}

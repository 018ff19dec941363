/*
 * Draws a single line of text centred in its box at a size found by binary search, with an
 * optional caption line above it and a blinking bar cursor to the right of the text. The public
 * calcRefitTextSize overload stores the box, margins and size cap and splits the padded box into a
 * caption strip and a main area. It then searches for the largest size that fits the main area and
 * works out the baselines that onDraw uses. The private overloads and the caption setters refit
 * from that stored state, so the public overload must run first for them to return anything but
 * zero. A timer thread posts messages to a Handler, and each message flips the cursor flag and
 * redraws the view.
 */
package br.com.talverel.VwTotLib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.talverel.libTimer.OnTimerListener;
import br.com.talverel.libTimer.TimerThreadTotem;
import br.com.talverel.packBean.TRegCfgLegenda;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.Calendar;

public class Vtf extends TextView
{
	// Cursor piscante
		// Novas Variaveis
		private boolean			bCursorLigadox = false;
		/**
		 * The defaults of 20 px are replaced in init by 2 mm and 1 mm converted to pixels.
		 */
		private int				iLarguraCursor = 20;
		private int				iFolgaCursor = 20;
		private Rect 			mRectTextoOnDraw = new Rect( 0 , 0 , 0 , 0 );

	
	// Limites Simples
		public final static int     CTE_TEXT_MAX_SIZE_DEFAULT =1000; 
 
		/**
		 * Starts at -1, so the 5% test in VerificaNecessitaAutoSize has a negative threshold on
		 * its first run and always applies the new size.
		 */
		private float      	fSize_Old_Verifica = -1f;    // 2 variaveis : "Old" e "New" usadas para Autosize
		private float      	fSize_New_OnVerifica;
		private Paint		mPaintLegendaTemp = null; 
		/**
		 * Cleared when init or RecalculaYBaseLine fails; while false, onDraw draws nothing and the
		 * public refit returns 0.
		 */
		private boolean		bRamInicializado = false;
		
		/**
		 * Only when true does an edit that keeps the text length trigger the 5% comparison in
		 * VerificaNecessitaAutoSize.
		 */
		private boolean		bConfereSizePx = false; 
	
		private TRegCfgLegenda		RegCgfLegenda;
	
		/**
		 * Bounds of the last string measured by the search or by
		 * RecalcRectBoundsTextbase_And_SetSize; its height feeds the main baseline.
		 */
		private Rect				mRectBoundsTextBase = new Rect( 0 , 0 , 0 , 0);
		private Rect 				mRectBoxMenosPadding = new Rect( 0 , 0 , 0 , 0);
		/**
		 * Box being fitted, set by the public refit overload or by setLayoutParams; the private
		 * overloads refit against it.
		 */
		private Rect 				mRectBoxTotal = new Rect( 0 , 0 , 0 , 0 );				
		private Rect 				mRectTextNoOnDraw = new Rect( 0 , 0 , 0 , 0 );  
	
		/**
		 * Stays non-null after stopDestroy in Cursor_Disable_DestroyTimer; only CriaTimer replaces
		 * it.
		 */
		private	TimerThreadTotem	mTimerCursor;
		private final static int	DEFAULT_MIN_TEXT_SIZE = 8;
		private final static int	DELAY_NORMAL = 300;
		private final static int	PASSO_BASE_TIMER = 300;
		private final static float	PRECISION = 0.5f;
		
	// Altura Disponivel, onde iria o Texto falando
		private int 				LOCAL_iAlturaDisponivel;
		/**
		 * Scratch values shared by the baseline and search methods; they hold no state between
		 * calls.
		 */
		private int 				LOCAL_iFolgaYpsolonCima;
		private float      			LOCAL_textWidth, LOCAL_textHeight, LOCAL_textOffset;
		private float      			LOCAL_fNewSize;

// Variaveis
		// Areas da Tela
			private Rect 			mRect_TextLegenda = new Rect( 0 , 0 , 0 , 0 );
			/**
			 * Area for the main text: the padded box minus the caption strip and the margins.
			 */
			private Rect 			mRect_TextPrincipal = new Rect( 0 , 0 , 0 , 0 );
			private Rect 			rectCursor = new Rect( 0 , 0 , 0 , 0 );
		
	// Cor das Letras
		private int 			mColor_TextoPrincipal;
	
	// Ypsilons do Texto
		private String 				mStrTextBase = "" ;
		/**
		 * -1 until the first refit; onDraw draws at these y values.
		 */
		private int 				mTextoPrincipal_YpsilonBaseLine = -1;
		private int 				mTextoPrincipal_YpsilonBaseLine_Old = -1;
		private int 				mTextoLegenda_YpsilonBaseLine = -1;
		
	// Texto usado pelo cursor no onDraw
		private String 				mStr;
	
	// Parametros normais
		private	Resources 			mResource;
		private float 		mMaxTextSize;
		private float 		mMinTextSize;
		private float 		mPrecision;
		
	// Traz o quanto a View ocupa de espaco possivel
		private float 		fSvVertMargemPerc;
		private float 		fSvHoriMargemPerc;
		private int			iSvTextSizeMaximoPx;
	
		/**
		 * Once a refit has been attempted, onDraw stops deferring to TextView and draws the text
		 * itself.
		 */
		private boolean 			bRealizouCalcFit = false;
		/**
		 * Recomputed on each refit from the box height; onDraw only draws the caption when this is
		 * true.
		 */
		private boolean 				bPodeMostrarLegenda = false;
	
		boolean bPrimeira = true;
	
		private boolean autoSize;
		
	    public Vtf(final Context context)
		{
	    		super(context);
	    		init(context);
		}


	    public Vtf(final Context context, final AttributeSet attrs)
		{
	    		super(context, attrs);
	    		

  			try
  			{
		    		// Reads an unprefixed "autoSize" attribute; a null attrs throws inside the try
		    		// and leaves autoSize false.
		    		final String autoSizeValue = attrs.getAttributeValue(null, "autoSize");
		    		if (autoSizeValue != null)
		    			{ this.autoSize = Boolean.parseBoolean(autoSizeValue); }      	
  			}
  			catch (Exception e)
  			{
  			}
  			
  			init(context);
		}

		/**
		 * Sets up the non-null rects, the caption paint and the cursor sizes, and marks the view
		 * usable only if every step succeeds.
		 */
		private void init(final Context context)
		{
			try
			{
				// Impede questoes de RAM
					bRamInicializado = true;					

				// Para Evitar Nulos
					mResource = Resources.getSystem();
					// Replacing the config later through setRegCgfLegenda also replaces this
					// instance.
					RegCgfLegenda = new TRegCfgLegenda();

					mRectBoxTotal = new Rect( 0 , 0 , 0 , 0 );
					mRectBoundsTextBase = new Rect( 0 , 0 , 0 , 0 );
					mRectBoxMenosPadding = new Rect( 0 , 0 , 0 , 0 );
					mRect_TextLegenda = new Rect( 0 , 0 , 0 , 0 );
					mRect_TextPrincipal = new Rect( 0 , 0 , 0 , 0 );
					rectCursor = new Rect( 0 , 0 , 0 , 0 );

	 			// minimum size of the text in pixels, defaut atual e 8
	 				mMinTextSize = DEFAULT_MIN_TEXT_SIZE;
	 				// Holds the text size at construction; the refit takes its upper limit from
	 				// its argument instead.
	 				mMaxTextSize = getTextSize();
					mPrecision = 0.5f;
	
				// Cores
					mColor_TextoPrincipal = getTextColors().getDefaultColor();
					// Centre alignment applied here lets onDraw pass half the view width as the x
					// of drawText.
					ForcaAtributosPaintPrincipalx();
					
				// Paint
					mPaintLegendaTemp = new Paint();
					mPaintLegendaTemp.setTextAlign(Paint.Align.CENTER);
					mPaintLegendaTemp.setColor(Color.YELLOW);
					mPaintLegendaTemp.setTypeface( Typeface.create( Typeface.DEFAULT , Typeface.BOLD_ITALIC ));

				// Cursor
					bConfereSizePx = false;
					// Cursor width of 2 mm and gap of 1 mm, in pixels of this device.
					iLarguraCursor = PxDpUtil.convertMMToPx( 2f , context).x; 
					iFolgaCursor = PxDpUtil.convertMMToPx( 1f , context).x;

			}
			catch (Exception e)
			{
				// Leaves the view inert: onDraw returns at once and the public refit returns 0.
				bRamInicializado = false;
			}
		}


	    	/**
	    	 * Recreates the timer; CriaTimer stops any timer already running.
	    	 */
	    	public void Cursor_Enable_CriaTimer( )
	    	{
	    		CriaTimer();
	    	}
		    /**
		     * Stops the timer and hides the cursor; the stopped timer stays referenced, so
		     * Cursor_Visivel will not create a new one.
		     */
		    public void Cursor_Disable_DestroyTimer()
		    {
		    	try
		    	{
		    		if ( mTimerCursor != null ) { mTimerCursor.stopDestroy(); }
		    		Cursor_Gone();
		    	}
		    	catch (Exception e)
		    	{
		    	}
		    }

		    /**
		     * Creates the timer on first use, then restarts it so the blinking resumes.
		     */
		    public void Cursor_Visivel( )
		    {
		    	try
		    	{
		    		if ( mTimerCursor == null ) { CriaTimer(); }
		    		mTimerCursor.restartTimer();
		    	}
		    	catch (Exception e)
		    	{
		    	}
		    }
		    /**
		     * Pauses the timer and forces the cursor off with a redraw, so the bar does not stay
		     * drawn in its on state.
		     */
		    public void Cursor_Gone()
		    {
		    	try
		    	{
			    	if ( mTimerCursor != null ) { mTimerCursor.PauseCntLoopTimer(); }
		    		bCursorLigadox = false;
		        		invalidate();
		    	}
		    	catch (Exception e)
		    	{
		    	}
		    }
		    
		    /**
		     * Destroys any previous timer before building a new one, then runs it on a new thread.
		     */
		    private void CriaTimer()
		    {
				if ( mTimerCursor != null )
				{
					mTimerCursor.stopDestroy(); mTimerCursor = null;
				}

				final Calendar c = Calendar.getInstance();				
				final String nomeTmrCursor = "nome" + "_" + c.get(Calendar.MINUTE) + "_" + c.get(Calendar.SECOND);
				mTimerCursor = new TimerThreadTotem( false , "timer cursor" , PASSO_BASE_TIMER , PASSO_BASE_TIMER , true,
				        new OnTimerListener()
			        	{
							@Override
							public void onError(String ParamsError)
							{
							}

							@Override
							public void onTimer()
							{
    								// Runs on the timer thread, so it only posts a message; the
    								// view is touched in the Handler on the thread that created
    								// the view.
    								mTimerClockHandler.obtainMessage().sendToTarget();   // Pede Update da Tela, no Android   						
							}          	
			        	}
					);
				
				// The timer is a Runnable run on its own thread; each CriaTimer call starts
				// another thread.
				final Thread thread = new Thread( mTimerCursor ); 
					thread.start();  
		    }    
		    
			/**
			 * The no-argument Handler binds to the looper of the thread that builds the view, so
			 * invalidate runs on that thread.
			 */
			private final Handler mTimerClockHandler = new Handler()
		    	{
				    @Override
				    public void handleMessage( Message msg )
				    {
				    		// Each tick flips the flag, so the cursor is drawn on every other
				    		// tick.
				    		bCursorLigadox = !bCursorLigadox;
				    		invalidate();
				    }
		    	};

		    	
	    public float getMinTextSize()
		    {
			    return mMinTextSize;
		    }

		    public boolean isAutoSize()
		    {
	    	    	return autoSize;
		    }
		    public void setAutoSize( boolean bSetParametro )
		    {
	    	    	this.autoSize = bSetParametro;
		    }

	    public void setMinTextSize( int minTextSize )
		{
		    mMinTextSize = minTextSize;
		}

	    public float getMaxTextSize()
		{
		    return mMaxTextSize;
		}

	    public void setMaxTextSize( int maxTextSize )
		{
		    mMaxTextSize = maxTextSize;
		}

	    public float getPrecision()
		{
		    return mPrecision;
		}

	    public void setPrecision( float precision )
		{
		    mPrecision = precision;
		}

	    // Executa a Funcao Principal
	    	// Partindo do Principio que o TotalBox esta certo, retorna um valor valido ou zero, caso erro
		public float calcRefitTextSize ( String text, int textWidth, int textHeight )
		{
			// Applies 20% vertical and 20% horizontal margins and caps the size at
			// CTE_TEXT_MAX_SIZE_DEFAULT.
			return calcRefitTextSize("int" , text, textWidth, textHeight , 0.20f , 0.20f , CTE_TEXT_MAX_SIZE_DEFAULT ); 
		}


	    // Executa a Funcao Principal
	    	// Partindo do Principio que o TotalBox esta certo, retorna um valor valido ou zero, caso erro
		public float calcRefitTextSize ( String strOrigemChamada, String text, int textWidth, int textHeight , float fParamVertMargemPerc , int iParamTextSizeMaximoPx )
		{
	    		// Same as the full overload with no horizontal margin.
	    		return calcRefitTextSize(strOrigemChamada , text, textWidth, textHeight , fParamVertMargemPerc ,  0.0f , iParamTextSizeMaximoPx );
		}

		/**
		 * Refits the given text against the stored box and applies the result in pixels; an empty
		 * box yields size 0.
		 */
		public void RecalcTextSize( String strParamTexto )
		{
			setTextSize( TypedValue.COMPLEX_UNIT_PX , calcRefitTextSize( strParamTexto ));			
		}

		// Sobrecarga, usa o texto base atual
			private float calcRefitTextSize ( String strOrigemChamada )
			{
				try
				{
					// No refit without a stored box; callers receive 0.
					if ( RectUtil.Vazio_Dummy( mRectBoxTotal ))
					{
						return 0.0f; 
					}
					
					return calcRefitTextSize(strOrigemChamada, mStrTextBase, mRectBoxTotal.width(), mRectBoxTotal.height(), fSvVertMargemPerc, fSvHoriMargemPerc, iSvTextSizeMaximoPx);
				}
				catch (Exception e)
				{
					return 0.0f;
				}
			}
		// sobrecarga fim
		
		private float calcRefitTextSize ( String strOrigemChamada , String strParamTexto )
		{
			try
			{
				if ( RectUtil.Vazio_Dummy( mRectBoxTotal )) 
					{ return 0.0f; }
				
				return calcRefitTextSize(strOrigemChamada, strParamTexto, mRectBoxTotal.width(), mRectBoxTotal.height(), fSvVertMargemPerc, fSvHoriMargemPerc,iSvTextSizeMaximoPx);
			}
			catch (Exception e)
			{
				return 0.0f;
			}
		}

		/**
		 * Saves the box, margins and cap for later refits, then lays out the caption and main
		 * areas and binary-searches the text size between 0 and iParamTextSizeMaximoPx. It returns
		 * at least mMinTextSize on success and 0 on a non-positive width or an exception.
		 */
		public float calcRefitTextSize ( 
				String strOrigemChamada , 
				String strParamTexto , 
				int iAjuste_ForcaLarguraDisponivel , int iAjuste_ForcaAlturaDisponivel ,
				float fParamVertMargemPerc , float fParamHoriMargemPerc , int iParamTextSizeMaximoPx )
		{
			// Also protects calls that arrive while init has not run or has failed.
			if ( !bRamInicializado )
			{
				return 0.0f;
			}
				
			try
			{
				// The box and parameters are stored before the width guard, so even a rejected
				// call replaces what the private overloads reuse.
				mStrTextBase = new String( strParamTexto );

					mRectBoxTotal.set( 0 , 0 , iAjuste_ForcaLarguraDisponivel , iAjuste_ForcaAlturaDisponivel );
					fSvVertMargemPerc = fParamVertMargemPerc;
					fSvHoriMargemPerc = fParamHoriMargemPerc;
					iSvTextSizeMaximoPx = iParamTextSizeMaximoPx;

					ForcaAtributosPaintPrincipalx();
					// Set before the width guard, so onDraw switches to custom drawing even when
					// this call returns 0.
					bRealizouCalcFit = true;
					bPodeMostrarLegenda = false;
					
				
				// Protecao
					if ( iAjuste_ForcaLarguraDisponivel <= 0 ) { return 0.0f; }
				
				// Tamanho maximo no "box" e "box menos padding"
						mRectBoxMenosPadding.set( mRectBoxTotal );
						// The padding is taken off the whole box first; the caption and main areas
						// are both cut from this padded rect.
						RectUtil.TiraCima( mRectBoxMenosPadding , getPaddingTop() );
						RectUtil.TiraBaixo( mRectBoxMenosPadding , getPaddingBottom() );
						RectUtil.TiraEsq( mRectBoxMenosPadding , getPaddingLeft() );
						RectUtil.TiraDir( mRectBoxMenosPadding , getPaddingRight() );

					bPodeMostrarLegenda = false;					
					// The caption is kept only if the box height is more than 2.5 times its gap
					// plus text size: gap 10 and size 20 need a height above 75.
					if ( RegCgfLegenda.isbTemLegenda() )
					{
						// Se vamos Usar legenda, temos que olhar se a altura sera suficiente
						if ( iAjuste_ForcaAlturaDisponivel > ( RegCgfLegenda.getiLegendaFolgaVertical() + RegCgfLegenda.getiLegendaTextSize() ) * 2.5 )
						{
							bPodeMostrarLegenda = true;					
						}
					}
					
				// Agora reduzimos a area para o principal, sobrando um pedaco para a legenda, se houver
					if ( bPodeMostrarLegenda )
					{
						// The caption strip spans the padded width from y = gap to y = gap +
						// caption text size.
						mRect_TextLegenda.set( mRectBoxMenosPadding );
						mRect_TextLegenda.top = RegCgfLegenda.getiLegendaFolgaVertical(); 
						mRect_TextLegenda.bottom = mRect_TextLegenda.top + 
								RegCgfLegenda.getiLegendaTextSize() ;						
					}
					else
					{
						// An all-zero caption rect makes the main area below start at y 0.
						mRect_TextLegenda.set( 0 , 0 , 0 , 0 );			
					}

					mRect_TextPrincipal.set( mRectBoxMenosPadding );
					// The main area starts where the caption strip ends, so the two never overlap.
					mRect_TextPrincipal.top = mRect_TextLegenda.bottom;										// Importante assim

				// Margens de Texto para o Principal
					int iMargemFinalVertPx =  ( int ) (mRect_TextPrincipal.height() * fParamVertMargemPerc );  
					// Margins are split between both sides: a height of 100 with 0.20 removes 20
					// in total, 10 at the top and 10 at the bottom.
					int iMargemFinalHoriPx =  ( int ) (mRect_TextPrincipal.width() * fParamHoriMargemPerc );  
					RectUtil.TiraCimaBaixo( mRect_TextPrincipal , iMargemFinalVertPx / 2 );
					RectUtil.TiraDirEsq( mRect_TextPrincipal , iMargemFinalHoriPx / 2 );

					// Calculo, onde o maximo de texto e o 0,0f ou seja 0 % e 100 % do espaco que ja temos
						float fSize = CalcTextSizeIdeal( mResource, strParamTexto , mRect_TextPrincipal.width() , mRect_TextPrincipal.height() , 0f , iParamTextSizeMaximoPx );
	
						// A search that ends below the minimum (8 px by default) is raised to it,
						// so the text can overflow a very small area.
						if ( fSize < mMinTextSize )
							{  fSize = mMinTextSize; }

					// Uses the bounds left by the last measurement of the search to centre the
					// main baseline.
					RecalculaYBaseLine( "calcRefitTextSize" , mRectBoundsTextBase.height() );   
						return fSize;
			}
			catch (Exception e)
			{
				return 0.0f;
			}
		}

	    // Recalcula o Bounds do Texto A principal e serve para efetivamente setar o bicho
	    	// Local onde sera feito o trabalho o Size de paint .
	    	// mRectBoundsTextBase e sempre referente a esse Size.
	    	private void RecalcRectBoundsTextbase_And_SetSize( float fParamSize )
	    	{
	    		try
	    		{
	    			// With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the
	    			// paint gets fParamSize pixels after super has applied its own unit.
	    			getPaint().setTextSize( TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_PX , fParamSize, mResource.getDisplayMetrics() ));
	    			getPaint().getTextBounds( mStrTextBase , 0 , 0 + mStrTextBase.length() , mRectBoundsTextBase);
	    		}
	    		catch (Exception e) {
	    		}
	    	}
	   
	    /**
	     * Centres the measured text height inside the main area and places the caption baseline so
	     * the caption's ascent starts at its gap.
	     */
	    private void RecalculaYBaseLine( String Param_StrOrigemCHamada , int iParamHeightUsadoPropTexto )
	    {
			try
			{
				// Local para o script do principal
					LOCAL_iAlturaDisponivel = mRect_TextPrincipal.height();
					LOCAL_iFolgaYpsolonCima = ( LOCAL_iAlturaDisponivel - iParamHeightUsadoPropTexto ) / 2;			 
					// Main area top 30 and height 100 with text height 40 gives a gap of 30 and a
					// baseline at 30 + 30 + 40 = 100.
					mTextoPrincipal_YpsilonBaseLine = mRect_TextPrincipal.top + LOCAL_iFolgaYpsolonCima + iParamHeightUsadoPropTexto;
					 
				// Local do texto da legenda 
						LOCAL_textHeight = mPaintLegendaTemp.descent() - mPaintLegendaTemp.ascent();
						LOCAL_textOffset = LOCAL_textHeight/2f - mPaintLegendaTemp.descent();
	
						// With ascent -18 and descent 5 the height is 23 and the offset 6.5, so
						// the baseline is gap + 18, the caption's ascent below the gap.
						mTextoLegenda_YpsilonBaseLine = (int)( ( RegCgfLegenda.getiLegendaFolgaVertical() + ( LOCAL_textHeight/2f + LOCAL_textOffset ) ));
			}
			catch (Exception e)
			{
				// A failure here disables drawing and refits until init runs again.
				bRamInicializado = false;
			}
	    }
	    
	    
	// Busca binaria do tamanho de texto que cabe na area
		private float CalcTextSizeIdeal( 
				Resources r,
				String strParamTexto , 
				final float targetWidth, final float targetHeight , 
           		final float fParamUmMinimo , final float fParamUmMaximo )
		{
	 		// Tries the midpoint of the range and recurses into the lower half if the text is too
	 		// wide or too tall, or into the upper half if it is smaller in both. A range narrower
	 		// than mPrecision returns its lower end; from 0 to 1000 with 0.5 this happens after 11
	 		// halvings, when the range is about 0.49.
	 		final float fMedioTemp = ( fParamUmMinimo + fParamUmMaximo ) / 2f; 
	 		
			try
			{
				    getPaint().setTextSize( TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_PX, fMedioTemp , r.getDisplayMetrics() ));

					// Usa o rect para pegar essas informacoes
				        getPaint().getTextBounds( strParamTexto , 0 , strParamTexto.length() , mRectBoundsTextBase);   
				        // The width comes from the advance and the height from the glyph bounds.
				        LOCAL_textWidth = getPaint().measureText( strParamTexto );
						// The range check comes after measuring, so mRectBoundsTextBase always
						// holds the last midpoint tried.
						LOCAL_textHeight = mRectBoundsTextBase.height();
	
					// passa o parametro minimo se atingir o limite
				        if (( fParamUmMaximo - fParamUmMinimo ) < mPrecision ) 
						    { return fParamUmMinimo; }

				    // Bateu no limite de Largura, temos que diminuir o tamanho base atual!!!
				        else if ( LOCAL_textWidth > targetWidth || LOCAL_textHeight > targetHeight )
						    { return CalcTextSizeIdeal( r, strParamTexto , targetWidth, targetHeight , fParamUmMinimo, fMedioTemp ); }
	 
				    // Aqui esta inferior no tamanho e na altura, temos que verificar entre o atual e o maximo                    
				        else if ( LOCAL_textWidth < targetWidth && LOCAL_textHeight < targetHeight )
						    { return CalcTextSizeIdeal( r, strParamTexto, targetWidth, targetHeight , fMedioTemp, fParamUmMaximo ); }

		        	// Reached when neither side overflows but at least one matches its target
		        	// exactly, so that midpoint is the answer.
		        	return fMedioTemp;
				}
				catch (Exception e)
				{
					// Any failure yields 0, which the caller raises to the minimum size.
					return 0.0f;
				}
		}

	// Para fazer o calculo automatico do Size do texto
	@Override
	protected void onTextChanged( final CharSequence text, final int start, final int before, final int after)
	{
		// The size is refitted before TextView handles the change.
		VerificaNecessitaAutoSize( text, before, after );
		super.onTextChanged(text, start, before, after);
	}

		@Override
		protected void onSizeChanged( int w , int h , int oldw , int oldh )
		{
			super.onSizeChanged( w , h , oldw , oldh );
		}

	// Check auto Resize
		private void VerificaNecessitaAutoSize( final CharSequence text, final int before, final int after )
	    {
	    		try
	    		{
				    // A change in text length always refits; an equal-length edit refits only when
				    // bConfereSizePx is set.
				    if ( autoSize )
				    	{
						    // Executa somente se o numero de caracteres for modificado
					    		if ( after != before ) 
					        		{ setTextSize( TypedValue.COMPLEX_UNIT_PX , calcRefitTextSize( "autosize" , (String) text )); } 
					    		
	    					else
	    					{
							    // Equal-length edits such as a replaced character only resize when
							    // the new size differs by more than 5%.
							    if ( bConfereSizePx )
							    	{
							    		// The refit below moves the baseline, so the old one is
							    		// kept to restore if the size is kept.
							    		mTextoPrincipal_YpsilonBaseLine_Old = mTextoPrincipal_YpsilonBaseLine;
							    		// A text that is not a String makes this cast throw, and
							    		// the catch leaves the size as it was.
							    		fSize_New_OnVerifica = calcRefitTextSize( "autosize" , (String) text );

							    		// Apenas se tivermos alguma modificacao expresiva na altura ou parametro ele faz tudo de novo
									    	if ( Math.abs( fSize_New_OnVerifica - fSize_Old_Verifica ) > ( fSize_Old_Verifica * ( 5f/100f )))
									        	{ 
									        	  // Old size 40 and new size 43 differ by 3, more than
									        	  // the 2 allowed, so 43 is applied and becomes the
									        	  // reference.
									        	  setTextSize( TypedValue.COMPLEX_UNIT_PX , fSize_New_OnVerifica ); 
										        	// The reference size is updated only here, not in
										        	// the length-change branch above.
										        	fSize_Old_Verifica = fSize_New_OnVerifica;
									        	}
									    	else 
									    	{ 
									    		// The one-argument call reaches this class's
									    		// setTextSize override, which also measures the
									    		// bounds again and moves the baseline.
									    		setTextSize( TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_PX , fSize_Old_Verifica , mResource.getDisplayMetrics() ));	
									    		// Put back after the override so the text stays
									    		// where it was drawn before the edit.
									    		mTextoPrincipal_YpsilonBaseLine = mTextoPrincipal_YpsilonBaseLine_Old;  
									    	}
							    	}
	    					}
				    	}
	    		}
	    		catch (Exception e)
	    		{
	    		}
	    }

	// Para saber se tem legenda ou nao
	    public boolean isbTemLegenda()
	    {
	    	return RegCgfLegenda.isbTemLegenda();
	    }

	    /**
	     * A new caption flag changes the split between the caption and main areas, so the text is
	     * refitted; the returned size is not applied.
	     */
	    public void setbTemLegenda( boolean bTemLegendaParam )
	    {
	    	RegCgfLegenda.setbTemLegenda( bTemLegendaParam );
	    	calcRefitTextSize( "SetLegenda" );
	    	invalidate();
	    }

	    /**
	     * Refits and redraws; the returned size is not applied here either.
	     */
	    public void setLegendaText( String strParamTextoLegenda )
	    {
	    	RegCgfLegenda.setStrLegendaTexto( strParamTextoLegenda );			    	
	    	calcRefitTextSize( "SetLegendaText" );
	    	invalidate();
	    }
		public void setLegendaColor( int iParamLegendaCor )
		{
			mPaintLegendaTemp.setColor( iParamLegendaCor );
			invalidate();
		}

		public TRegCfgLegenda getRegCgfLegenda()
		{
			return RegCgfLegenda;
		}

		/**
		 * The caption paint takes its size and colour from the new config before the refit uses
		 * its gap and size.
		 */
		public void setRegCgfLegenda( TRegCfgLegenda RegCgfLegendaParam  )
		{
			RegCgfLegenda = RegCgfLegendaParam;
			mPaintLegendaTemp.setTextSize( RegCgfLegendaParam.getiLegendaTextSize() );
			

			mPaintLegendaTemp.setColor( RegCgfLegendaParam.getiLegendaTextColor()  );
	    	calcRefitTextSize( "SetFolga" );
			invalidate();
		}
		
		/**
		 * The gap and size decide whether the caption fits and how tall its strip is, so the refit
		 * runs after both are stored.
		 */
		public void setLegendaFolgaAndSize( int iParamLegendaFolgaVertical , int iParamLegendaTextSize )
		{
			RegCgfLegenda.setiLegendaFolgaVertical( iParamLegendaFolgaVertical );
			RegCgfLegenda.setiLegendaTextSize( iParamLegendaTextSize );
			mPaintLegendaTemp.setTextSize( iParamLegendaTextSize );
	    	calcRefitTextSize( "SetFolga" );
			invalidate();
		}
	
		/**
		 * Turns on the 5% check for equal-length edits in VerificaNecessitaAutoSize.
		 */
		public void setbConfereSizePx( boolean bParamConfereSizePx )
		{
			bConfereSizePx = bParamConfereSizePx;
		}

	///////////////////////////////////////////////////
	// Sobrecargas
		
		@Override
		public void setPaintFlags( int flags )
		{
			super.setPaintFlags(flags);
		}

		@Override
		public void setLayoutParams( ViewGroup.LayoutParams params)
		{
			super.setLayoutParams(params);
			// The layout sizes are stored as they are, including negative constants such as
			// MATCH_PARENT, which a later refit width guard turns into a 0 result.
			mRectBoxTotal.set( 0 , 0 , params.width, params.height );
		}
		
		
		/**
		 * False until init has succeeded and the paint has a typeface.
		 */
		public boolean isViewCriada()
		{
			try
			{
				if ( ( getPaint() == null ) || ( getPaint().getTypeface() == null ) || ! bRamInicializado ) { return false; }
				else { return true; }
			}
			catch (Exception e)
			{
				return false;
			}
		}
		
		
		@Override
		public void setTypeface( Typeface TypefaceParam )
		{
			super.setTypeface( TypefaceParam ); 

				// A call before init finishes, such as one from TextView's constructor, finds
				// bRamInicializado false and skips the refit.
				if ( isViewCriada() )					
				{
					// Recalcula por causa dessa alteracao forcada
					LOCAL_fNewSize = calcRefitTextSize( "setTypeFace" , getText().toString() );
					// A failed refit returns 0, which is not applied, so the text keeps its
					// current size.
					if ( LOCAL_fNewSize > 0f ) { setTextSize( TypedValue.COMPLEX_UNIT_PX , LOCAL_fNewSize ); }
				}
		}

		public void ForcaAtributosPaintPrincipalx()
		{
			try
			{
		
				// Re-applied on every refit because onDraw relies on centre alignment and the
				// stored colour.
				getPaint().setTextAlign( Paint.Align.CENTER );			// CENTER e RIGHT = teste
				getPaint().setColor( mColor_TextoPrincipal );
			}
			catch (Exception e)
			{
			}
		}
		
    /**
     * Only one-argument calls reach this override; the two-argument setTextSize calls in this
     * class go straight to TextView.
     */
    @Override
    public void setTextSize( float fParamSize )
    {
        super.setTextSize( fParamSize );

        try
        {
        		if ( bRealizouCalcFit ) 
        		{
        				// Before the first refit there is no fitted area to centre in, so nothing
        				// is measured.
        				RecalcRectBoundsTextbase_And_SetSize( fParamSize );
        			// Recalculamos onde devemos centralizar o texto corrigindo ele ou nao
        				RecalculaYBaseLine( "setTextSize" , mRectBoundsTextBase.height() );   
        		}
        }
        catch (Exception e)
        {
        }
    }		    		

	@Override
	public void setTextColor( int iParamTextColor )
	{
			super.setTextColor( iParamTextColor );
			
			// Stored so that ForcaAtributosPaintPrincipalx re-applies this colour on later refits.
			mColor_TextoPrincipal = iParamTextColor;
			
			getPaint().setColor( mColor_TextoPrincipal );
	}

	// Usa o Cursor - Metodo principal
		@Override
		protected void onDraw( Canvas canvas )
		{
			// An inert view draws nothing at all, not even through TextView.
			if ( ! bRamInicializado ) { return; }

			// The caption is drawn first, centred on half the view width at its computed baseline.
			// Until a refit has run the main text is left to TextView; afterwards it is drawn at
			// the computed baseline with the centred main paint.
			try
			{
				// Sempre desenha a legenda se possivel
					if ( bPodeMostrarLegenda ) { canvas.drawText( RegCgfLegenda.getStrLegendaTexto()  , (int) this.getWidth()/2 ,  mTextoLegenda_YpsilonBaseLine , mPaintLegendaTemp ); } 
			
				// Desenho Principal
					if ( ! bRealizouCalcFit )
					{
						// Nao e pra encontrar situacao aqui, deixa ele desenhar no padrao
						super.onDraw(canvas);
					}
					else
					{
						// Ja podemos pintar
						canvas.drawText( getText().toString() ,  (int) this.getWidth() / 2 , mTextoPrincipal_YpsilonBaseLine , getPaint() );
	
						// Cursor
						if ( bCursorLigadox )
						{
							// Centraliza o Cursor
								mStr = getText().toString(); 
								
								// The main rect is trimmed by half of its width minus the measured
								// text width, the empty space on each side of the centred text.
								mRectTextNoOnDraw.set( mRect_TextPrincipal );
								// Width 400 and text width 200 pass 100 to TiraDirEsq.
								RectUtil.TiraDirEsq( mRectTextNoOnDraw , (int) ( mRect_TextPrincipal.width() - getPaint().measureText( mStr ))/2 );

							// Agora colocamos a direita disso o cursor				
								rectCursor.set( mRect_TextPrincipal );
								// The cursor starts one gap to the right of the trimmed rect and
								// spans the main area's full height.
								rectCursor.left = mRectTextNoOnDraw.right + iFolgaCursor; 
								rectCursor.right = rectCursor.left + iLarguraCursor;
								// Drawn with the main text paint, so the cursor has the text
								// colour.
								canvas.drawRect( rectCursor , getPaint() );
						}
					}
			}
			catch (Exception e)
			{
			}
		}
		
}

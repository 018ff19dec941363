/*
 * Builds and runs a full-screen PopupWindow for adjusting the clock in one of two
 * EnumModoTelaRelogioAjuste modes: synchronizing, which shifts a stored offset in centiseconds, or
 * calibrating, which changes a drift factor in milliseconds per hour. The constructor inflates the
 * layout and wires the click handlers once, and showPopUp must run after it, because showPopUp
 * stores the listener, mode and helpers, lays out every view by cutting the screen rectangle into
 * rows, and shows the window. Plus and minus clicks add up a per-session delta, write it to Model
 * preferences and, in calibrate mode, recompute the factor and the CalClock calibration. User
 * actions and the final dismiss go to an OnPopupAcertoRelogioOficialListener, and the host pushes
 * clock, capture and status text back through the public Refresh methods.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.activityTelas.MainActivity;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.config.EnumModoTelaRelogioAjuste;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.msgNaoMostrar.MsgNaoMostrar;
import br.com.talverel.appTotemBase.util.CalClock;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumPassoIncDecRelogio;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.TRegBlackBoxClockStatus;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packBean.TRegBotFundo;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packFormatacoes.HoraHMSC;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PopupAjusteRelogio
{
	/**
	 * One window, created in the constructor at full display size and reused by every showPopUp
	 * call. Any way it is dismissed (Sair, ForcaHide_SemSom, BotaoExterno_AUX_2) fires the dismiss
	 * listener, which reports the session delta.
	 */
	private PopupWindow PopupWindowGlobal;

    private View popUpLayout;	
	private Context mContext;
	private DisplayMetrics mDisplayMetrics;
 
    /**
     * Sound flag. showPopUp sets it, the sound button flips it, and showDigitaHMS forces it false
     * while the HMS editor is open.
     */
    private boolean bSomOn;


	private	ImageView mBtnImgMenos, mBtnImgMais ;
	private	ImageView mBtnImgSom;

	private	Vtf mBtnImgHoraAjuste;
    private Vtf mBtnIrHoraLargada;
    private Vtf mBtnImgConfigSair;
    private	Vtf mText_HoraLargada;

	private	Vtf mText_HoraDia;			// Mostra a hora
	private	Vtf mText_HoraCapturadaSensorBlue;		// Hora capturada
	private	Vtf mBtnAgingx ;				// Gera aging
	private	Vtf mBtnHoraCapturadaGet;	// Captura hora
	private	Vtf mText_StatusHoraSensorBlue;	// Status relógio Sensor Blue

	private Vtf mText_Titulo;
	private Vtf mText_Help;
	private TextView mText_Calibracao;
	private Vtf mText_Dummy;
	private Vtf mText_DelayAjusteFino;

	private View mFundoTela;

	private View mLinhaDivide;

    /**
     * HMS editor handed in by showPopUp. showDigitaHMS, ForcaFecharHMS and the clock-status
     * forwarding use it, so it is null until the first showPopUp.
     */
    private PopupEditarHMS        mRamPopupHMS;
    /**
     * Mode set by showPopUp. It picks the title, the background colour, the row heights, which
     * views are visible, and whether plus and minus change the sync offset or the calibration
     * factor.
     */
    private EnumModoTelaRelogioAjuste mOpModoTelaRelogioAjuste;
    private DlgEdtCustom          mEtdCustomValores;



    /**
     * Set once in the constructor, always as the opposite of bTelaParaSensorBlue, and passed to
     * the listener when the type-the-time dialog is requested.
     */
    private boolean      bPermiteBotoeira;
    private boolean      bTelaParaSensorBlue;

    
    private Drawable             mBotaoFundoAmarelo;
    /**
     * Highlight background for the button selected by external-key navigation. showPopUp takes it
     * from BtnBmp.
     */
    private Drawable             mDrawableFundoSelected;
    private final Bitmap         bitmapSomON;
    private final Bitmap         bitmapSomOFF;

 

    /**
     * Index of the highlighted button. IncDecIndice wraps it over listaBotoes, and RefreshHelp
     * compares it with the iInd_Botao_* fields.
     */
    private int                  iIndSelected;
    
	/**
	 * Minus-button rectangle, kept as a field. Each layout pass overwrites it with set() before
	 * use.
	 */
	Rect RectBotMenos = new Rect(0,0,0,0);
	
	/**
	 * Label shown in the delay row while the session delta is zero. showPopUp picks it by mode.
	 */
	private String strTextoAjusteFinoZero ="";

    /**
     * Signed sum in centiseconds of every plus and minus step since the last showPopUp, which
     * resets it to 0. Example with a 5-cent step: two Mais clicks and one Menos give 5, shown as
     * 50 ms and reported to onDismissPopupRelogio.
     */
    private int iDeltaCentNestaSecao     =0;

    /**
     * Part of the factor that comes from this session's delta alone, in ms per hour.
     * CalculaCorrecao recomputes it.
     */
    private int iMiliPorHora_NestaSecao  =0;
    /**
     * New factor, equal to the factor saved at open plus this session's part. Calibrate mode
     * writes it to preferences on each click.
     */
    private int iMiliPorHora_Novo        =0;
    
    /**
     * Factor read from preferences when showPopUp starts. CalculaCorrecao always adds to this
     * fixed base instead of to the value written back after each click, so repeated clicks do not
     * compound.
     */
    private int iMiliPorHora_SAVED_Original=0;

    
    /**
     * Buttons that external-key navigation cycles through. showPopUp clears it.
     */
    private List<TRegBotFundo> listaBotoes = new ArrayList<>();

	
    /**
     * The context is cast to Activity to find the inflation root, so it must be an Activity. The
     * constructor does not show the window; showPopUp does.
     */
    public PopupAjusteRelogio(Context context, DisplayMetrics displayMetrics)
	{
		this.mContext = context;
        this.mDisplayMetrics = displayMetrics;

        // The clock-source preference is read once here. With the Blue sensor source the screen
        // runs in sensor mode and external push buttons are not allowed; otherwise the reverse.
        // Changing the preference later has no effect on this instance.
        if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
        {
            bTelaParaSensorBlue  = true;
            bPermiteBotoeira     = false;
        }
        else
        {
            bTelaParaSensorBlue  = false;
            bPermiteBotoeira     = true;
        }


		LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with the Activity's popup root view as the parent argument.
        popUpLayout = layoutInflater.inflate(R.layout.popup_ajuste_relogio, (ViewGroup) ((Activity)mContext).findViewById(R.id.idPopRelogio_popup_root));

        // Sized to the full display here. showPopUp later sets the size again from its own
        // metrics.
        PopupWindowGlobal = new PopupWindow(popUpLayout, this.mDisplayMetrics.widthPixels, this.mDisplayMetrics.heightPixels, true);

		PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() 
		{
			@Override
			public void onDismiss() 
			{
				// Reports the mode and the session delta on every dismissal, before any follow-up
				// call a Sair click makes.
				if (listenerExterno!=null) listenerExterno.onDismissPopupRelogio(mOpModoTelaRelogioAjuste, getiDeltaCentNestaSecao() );
			}
		});



		
		
		mBtnImgMenos = popUpLayout.findViewById(R.id.idPopRelogio_btn_MiliSegundosMenos);
		mBtnImgMenos.setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) {
            	// Adjustment runs only after showPopUp has set the listener, so a click before
            	// that does nothing.
            	if (listenerExterno!=null) OnClick_AjusteFinoBotMaisTrue_ComSom(false);

            }});		

		mBtnImgMenos.setOnLongClickListener(new OnLongClickListener(){
		    @Override
		    public boolean onLongClick(View v){
		    	// A long press on either fine button toggles the step size instead of adjusting
		    	// the clock. It returns true so the normal click does not also fire.
		    	MudaPasso();
		        return true;
		    }
		});      

		
		mBtnImgMais = popUpLayout.findViewById(R.id.idPopRelogio_btn_MiliSegundosMais);
		mBtnImgMais.setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) {
            	if (listenerExterno!=null) OnClick_AjusteFinoBotMaisTrue_ComSom(true);
            }});	

		mBtnImgMais.setOnLongClickListener(new OnLongClickListener(){
		    @Override
		    public boolean onLongClick(View v){
	        	MudaPasso();
		        return true;
		    }
		});      
		
		
		// ------------------
		bitmapSomON  = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_som_on);
		// Both sound icons are decoded once here and only swapped by RefreshSom afterwards.
		bitmapSomOFF = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_som_off);
		
		
		mBtnImgSom = popUpLayout.findViewById(R.id.idPopRelogio_ImgSom);
		
		mBtnImgSom.setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) {
            	// Flips the flag, updates the icon, then tells the listener, which can read the
            	// new state through isbSomOn.
            	bSomOn = !bSomOn;
            	RefreshSom();
            	if (listenerExterno!=null) listenerExterno.onClickBotaoSom();
            }});

        
	    mBtnImgHoraAjuste = popUpLayout.findViewById(R.id.idPopRelogio_btn_clock_ajuste_relogio_oficial);
	    mBtnImgHoraAjuste.setOnClickListener(new OnClickListener() {         
	        @Override
	        public void onClick(View v) {
	        	// Both this button and tapping the clock text open the type-the-time flow for the
	        	// current mode.
	        	OnClick_AbreDialogoDigitarHora_ComSom(mOpModoTelaRelogioAjuste);
	        }});	  
	    
        mBtnIrHoraLargada = popUpLayout.findViewById(R.id.idPopRelogio_btn_ir_hora_largada);
        mBtnIrHoraLargada.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Go-to-start button: closes the popup and then also asks the listener to act on
                // the start time.
                OnClick_Sair_ComSom(true);
            }});

        
        mBtnImgConfigSair = popUpLayout.findViewById(R.id.idPopRelogio_btn_clock_sair);
        mBtnImgConfigSair.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain exit: closes the popup without the start-time call.
                OnClick_Sair_ComSom(false);
            }});

		
		mText_HoraLargada    = popUpLayout.findViewById(R.id.idPopRelogio_Hora_Largada);
		mText_HoraLargada.setOnClickListener(new OnClickListener() {         
	        @Override
	        public void onClick(View v) {
                // Tapping the start-time text does the same as the go-to-start button.
                OnClick_Sair_ComSom(true);
	        }});
	        
		mText_HoraDia        = popUpLayout.findViewById(R.id.idPopRelogio_relogioOficial);
		
		mText_HoraDia.setOnClickListener(new OnClickListener() {         
	        @Override
	        public void onClick(View v) {
	        	OnClick_AbreDialogoDigitarHora_ComSom(mOpModoTelaRelogioAjuste);
	        }});

		mText_HoraCapturadaSensorBlue    = popUpLayout.findViewById(R.id.idPopRelogio_HoraCapturadaSensorBlue);
		
        mText_HoraCapturadaSensorBlue.setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) {
                // Shows an interim text at once; the next RefreshClockStatusFomBlueBoxAzul or
                // RefreshCapturaCent replaces it.
                mText_HoraCapturadaSensorBlue.setText("captura no pulso (click)");
                if (listenerExterno!=null) listenerExterno.onLigaCapturadaDeHora();
            }});		
		
		
        mBtnAgingx               = popUpLayout.findViewById(R.id.idPopRelogio_btn_aging);
        // Backgrounds come from static bitmaps on MainActivity, so these must be set up before
        // this popup is built.
        mBtnAgingx               .setBackgroundDrawable(MainActivity.bitmapFundo3D_Vermelho);
        mBtnAgingx               .setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) 
            {
            	Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
            	// Aging and capture clicks go straight to the listener with no null check, unlike
            	// the fine buttons.
            	listenerExterno.onBotaoAging();    
            }});
        
        mBtnHoraCapturadaGet     = popUpLayout.findViewById(R.id.idPopRelogio_btn_hora_capturada);
        mBtnHoraCapturadaGet     .setBackgroundDrawable(MainActivity.bitmapFundo3D_Verde);
        mBtnHoraCapturadaGet     .setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) 
            {
            	Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
            	listenerExterno.onBotaoHoraCapt();    
            }});

//----------------        
        
        mText_StatusHoraSensorBlue   = popUpLayout.findViewById(R.id.idPopRelogio_StatusHoraSensorBlue);
        
        mText_StatusHoraSensorBlue.setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) {

                // Tapping the status text writes a short text that the next status refresh
                // overwrites.
                mText_StatusHoraSensorBlue.setText("xx");
            }});


		mText_Titulo         = (Vtf) popUpLayout.findViewById(R.id.idPopRelogio_title);

		mText_Help           = (Vtf) popUpLayout.findViewById(R.id.idPopRelogio_help);
        mText_Calibracao     =                   popUpLayout.findViewById(R.id.idPopRelogio_TextCalibracao);		
		mText_Calibracao.setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) {
            	Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
        		// The calibration text only shows a toast; the factor cannot be typed here.
        		Dlgs.ToastLong(mContext, "Paga digirar o fator de calibra\u00e7\u00e3o do rel\u00f3gio manualmente, use a configura\u00e7\u00e3o" );
            	
            }});    

        
        mText_Dummy          = (Vtf) popUpLayout.findViewById(R.id.idPopRelogio_TextDummy);
		mText_DelayAjusteFino = popUpLayout.findViewById(R.id.idPopRelogio_mText_DelayAjusteFino);
		
		mFundoTela           = popUpLayout.findViewById(R.id.idPopRelogio_viewFundo);
		
		mLinhaDivide         = popUpLayout.findViewById(R.id.idPopRelogio_viewLinhaDivide);
		
	}
	 
	/**
	 * Toggles the fine step between 1 and 5 centiseconds, shows a green or yellow timed message
	 * through the listener, and saves preferences at once. Nothing changes until showPopUp has set
	 * the listener.
	 */
	private void MudaPasso()
	{
    	Som.PlayEvento(EnumTipoTeclado.opTecMenu);
    	
    	if (listenerExterno!=null)
    	{
			if (Model.getPreferences().getOpPassoIncDecRelogio().equals(EnumPassoIncDecRelogio.CTE_CLOCK_PASSO_1_CENT))
			{
				Model.getPreferences().setOpPassoIncDecRelogio(EnumPassoIncDecRelogio.CTE_CLOCK_PASSO_5_CENT);
				listenerExterno.onMessageTemporizado_Verde("Passo 0.05 seg ( 5 cent )"); 	    					
			}
			else
			{
				Model.getPreferences().setOpPassoIncDecRelogio(EnumPassoIncDecRelogio.CTE_CLOCK_PASSO_1_CENT);
				listenerExterno.onMessageTemporizado_Amarelo("Passo 0.01 seg ( 1 cent )"); 	    					
			}

    		Model.savePreferencesToHD("passo relogio");
    	}
	}

    private OnPopupAcertoRelogioOficialListener listenerExterno=null; 
    
    /**
     * Must be called after the constructor and before any other method that uses the listener,
     * editor or mode. It resets the session delta, lays out all views from displayMetrics for the
     * chosen mode and orientation, and shows the window. Any exception inside is printed and
     * swallowed, so the popup then stays hidden and onShowPopup is not called.
     */
    public void showPopUp(
    		DisplayMetrics displayMetrics, 
    		
    		EnumModoTelaRelogioAjuste atipoAcertoRelogio,  
    		
    		PopupEditarHMS ramPopupHMS,
    		    		
    		boolean _bSomOn,
    		Drawable botaoFundoAmarelo,
    		
    		TelaUIRam ram,
    		BtnBmp    bmp,
    		
    		DlgEdtCustom etdCustomValores,
    		
            OnPopupAcertoRelogioOficialListener listernerPai
    		)
    {
        this.mDisplayMetrics              = displayMetrics;
        
        this.mOpModoTelaRelogioAjuste    = atipoAcertoRelogio;
        this.mEtdCustomValores           = etdCustomValores;

		this.mRamPopupHMS                = ramPopupHMS;

		this.mBotaoFundoAmarelo           = botaoFundoAmarelo;
		
	    this.bSomOn                       = _bSomOn;
		RefreshSom();
        
		if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
		{		
			strTextoAjusteFinoZero = "AJUSTE FINO";	
		}
		else
		{
			strTextoAjusteFinoZero = "ERRO RELOGIO";
		}

		this.listenerExterno = listernerPai; 

		try
        {
			iDeltaCentNestaSecao       = 0;
			// The factor is read here, before any click in this session can change it, and becomes
			// the base that CalculaCorrecao adds to.
			iMiliPorHora_SAVED_Original= Model.getPreferences().getiCalMiliSegPorHora();
			
			if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_CALIBRAR))
			{
				// 1000*60*60*4 is 14,400,000 ms, that is 4 hours, which fits an int. Calibrating
				// with less elapsed time only shows an error dialog; the popup still opens.
				if (CalClock.getlElapsedMiliDesdeOffSet()<(1000*60*60*4))
				{
					Dlgs.ShowErro(mContext, "Tempo de calibra\u00e7\u00e3o muito baixo!\n\nProcure fazer a calibra\u00e7\u00e3o com mais de 4 horas.",null);
				}
			}
			 
			
			//--------
          	Rect rectTotal  = new Rect(0, 0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
         	Rect rectArea   = new Rect(rectTotal);
         	
        	// Primeiro corta vertical 
        	RectUtil.TiraBaixo(rectArea, 0);

        	int iAltTitulo;
        	int iAltSubTitulo;
        	int iAltLinhaAlta;
        	int iAltDelay;
        	int iAltLinhaMeio;
        	int iAltLinhaSensor;
        	int iAltSincronizar;
        	
        	var rectBase          = new Rect(0,0,0,0);
        	var rectBotSom         = new Rect(0,0,0,0);
        	
        	var rectHoraDia       = new Rect(0,0,0,0);
        	var rectHoraCapt      = new Rect(0,0,0,0);

        	var rectAging         = new Rect(0,0,0,0);
        	var rectCaptura       = new Rect(0,0,0,0);
        	

        	
        	var rectCalibracao    = new Rect(0,0,0,0);
        	
        	var rectSincronizar   = new Rect(0,0,0,0);
        	var rectLinhaSensor   = new Rect(0,0,0,0);
        	var  rectLinhaAlta    = new Rect(0,0,0,0);      
        	
        	var rectLinhaMeio     = new Rect(0,0,0,0);
        	var rectLinhaDivide   = new Rect(0,0,0,0);        	

        	
        	var rectDelay         = new Rect(0,0,0,0);        	
        	var rectTitulo        = new Rect(0,0,0,0);
        	
        	var rectStatusSensor  = new Rect(0,0,0,0);
        	
        	var rectBotBase       = new Rect(0,0,0,0);
        	var rectBotMais       = new Rect(0,0,0,0);
        	
        	var rectBotVoltar     = new Rect(0,0,0,0);
        	var rectBotDigitar    = new Rect(0,0,0,0);
        	var rectBotHoraAjuste = new Rect(0,0,0,0);

        	var rectBotHoraLargada= new Rect(0,0,0,0);
        	var rectBotIrLargada  = new Rect(0,0,0,0);

        	
        	int iDivisor;
        	int iEspaco;
        	
        	
        	// A taller-than-wide area counts as portrait. Each mode and orientation sets fixed
        	// fractions of the height per row and a divisor for the gaps between rows.
        	if (rectArea.height()>rectArea.width())
        	{
        		// RETRATO - 6 linhas = espacos sao VERTICAIS
        		if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
        		{
                	// Portrait sync fractions add up to 0.86, leaving 0.14 of the height for the 6
                	// gaps.
                	iAltTitulo    = (int)(rectArea.height()*0.06f);
                	iAltSubTitulo = (int)(rectArea.height()*0.30f);
                	iAltLinhaAlta = (int)(rectArea.height()*0.10f);
                	
                	iAltDelay    = (int)(rectArea.height()*0.05f);
                	iAltLinhaMeio= (int)(rectArea.height()*0.10f);
                	
                	iAltLinhaSensor= (int)(rectArea.height()*0.10f);

                	iAltSincronizar= (int)(rectArea.height()*0.15f);
                	

                	
                	iDivisor = 6;
        			

        		}
        		else
        		{
                	// Portrait calibrate has no sync row, and its fractions add up to 0.82,
                	// leaving 0.18 for 6 gaps.
                	iAltTitulo    = (int)(rectArea.height()*0.06f);
                	iAltSubTitulo = (int)(rectArea.height()*0.30f);
                	iAltLinhaAlta = (int)(rectArea.height()*0.12f);

                	iAltDelay     = (int)(rectArea.height()*0.10f);
                	iAltLinhaMeio = (int)(rectArea.height()*0.12f);

                	iAltLinhaSensor  = (int)(rectArea.height()*0.12f);
                	iAltSincronizar  = 0;
                	
                	iDivisor = 6;
        		}
        	}
        	else
        	{
        		//  PAISAGEM
        		if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
        		{
        			// Landscape drops the upper row (height 0). Sync fractions add up to 0.85, and
        			// the remainder is split by 6.
        			iDivisor = 6;

                	iAltTitulo    = (int)(rectArea.height()*0.07f);
                	iAltSubTitulo = (int)(rectArea.height()*0.25f);
                	iAltLinhaAlta = 0;
            	
                	iAltDelay     = (int)(rectArea.height()*0.08f);
                	iAltLinhaMeio = (int)(rectArea.height()*0.15f);
                	iAltLinhaSensor  = (int)(rectArea.height()*0.15f);
                	iAltSincronizar  = (int)(rectArea.height()*0.15f);
           		
        		}
        		else
        		{
        			// Landscape calibrate adds up to 0.90, and the remaining 0.10 is split by 5
        			// gaps, not 6.
        			iDivisor = 5; 
        			
                	iAltTitulo    = (int)(rectArea.height()*0.10f);
                	iAltSubTitulo = (int)(rectArea.height()*0.20f);
                	iAltLinhaAlta = 0;
            	
                	iAltDelay     = (int)(rectArea.height()*0.10f);
                	iAltLinhaMeio = (int)(rectArea.height()*0.35f);
                	iAltLinhaSensor  = (int)(rectArea.height()*0.15f);
                	
                	iAltSincronizar  = 0;
        		}
        	}	
   
        	
        	// ---------------------------
        	// Espaco restante dividido entre as linhas
        	iEspaco  = rectArea.height() - (iAltTitulo+iAltSubTitulo+iAltLinhaAlta+iAltDelay+iAltLinhaMeio+iAltLinhaSensor+iAltSincronizar);
        	   
        	// Integer division truncates. Example, portrait sync at height 2000: rows
        	// 120+600+200+100+200+200+300 = 1720, leaving 280, so each gap is 46 px.
        	iEspaco  = iEspaco/iDivisor;
        	
        	// Titulo
        	rectTitulo     .set(rectArea);
        	// Rows are stacked from the top: title, clock row, upper row (portrait only), delay,
        	// middle row, sensor row, sync row. Each starts one gap below the one before.
        	rectTitulo.bottom= rectTitulo.top + iAltTitulo;        	
     	
        	// Linha do relógio
        	var rectSubTitulo = new Rect(rectArea);
        	rectSubTitulo  .top    = rectTitulo.bottom + iEspaco;
        	rectSubTitulo  .bottom = rectSubTitulo.top + iAltSubTitulo;  
        	// -- Separa Oficial e Captura
        	RectUtil.TiraDirEsq(rectSubTitulo,(int)(0.05f*rectArea.width()));        	     	
        	
			// Hands the clock row to RectUtil with weight 0.65 to fill rectHoraDia and
			// rectHoraCapt, with the clock above the captured time.
			RectUtil.DistribuiVerticalPesoCima(rectHoraDia, 0.65f, rectHoraCapt, rectSubTitulo,true);

			// The gap is 0.8 mm worth of pixels, taken from PxDpUtil's y value, so it follows the
			// real screen density.
			var iAfastaAging = PxDpUtil.convertMMToPx(0.8f, mContext).y;
			RectUtil.TiraBaixo(rectHoraDia, iAfastaAging);		// 0.8mm de baixo
        	
			// AGING e Capturado so em producao
			if (FlavorUtils.isSoftProducao())
			{
				var rectCopiaHoraCapt = new Rect(rectHoraCapt);
				// Only the production flavour splits the capture row three ways into CAPT button,
				// captured-time text and AGING button. Otherwise rectAging and rectCaptura stay
				// empty.
				RectUtil.DistribuiHorizontalTresPesoMeio(rectCaptura, rectHoraCapt,0.65f, rectAging, rectCopiaHoraCapt, 0f, true);								

				RectUtil.TiraDirEsq(rectHoraCapt, iAfastaAging);
			}
			else
			{
				// rectHoraDia e rectHoraCapt ficam como estão nas linhas anteriores, pois não tem captura e aging
			}

        	//
        	// Divide
        	if (rectArea.height()>rectArea.width())
        	{
        		//  RETRATO
            	rectLinhaAlta .set(rectArea);
            	// In portrait the upper row holds the type-the-time and sound buttons, with a gap
            	// above it.
            	rectLinhaAlta.top    = rectSubTitulo.bottom + iEspaco;
            	rectLinhaAlta  .bottom = rectLinhaAlta.top + iAltLinhaAlta;
        	}
        	else
        	{
        		// PAISAGEM
            	rectLinhaAlta .set(rectArea);
            	// In landscape the upper row has no height, so the delay row follows the clock row
            	// with a single gap.
            	rectLinhaAlta.top    = rectSubTitulo.bottom;
            	rectLinhaAlta  .bottom = rectLinhaAlta.top;
        	}        	

        	//
        	rectDelay .set(rectArea);
        	rectDelay.top    = rectLinhaAlta.bottom + iEspaco;
        	rectDelay.bottom = rectDelay.top + iAltDelay;
        	// The delay text is inset by 20% of the width on each side.
        	RectUtil.TiraDirEsq(rectDelay,(int)(0.20f*rectArea.width()));
        	
        	// linha divisoria no centro do delay
        	rectLinhaDivide.set(rectArea);
        	int iEspessura    = (int) PxDpUtil.convertDpToPixel(4,mContext);
        	// The dividing line is 4 dp thick and centred on the delay row. Integer halving keeps
        	// it within one pixel of that thickness.
        	rectLinhaDivide.top = rectDelay.centerY() - iEspessura/2;
        	rectLinhaDivide.bottom = rectDelay.centerY() + iEspessura/2;
        	 
        	
        	//
        	rectLinhaMeio .set(rectArea);
        	// The middle row holds the plus and minus buttons in portrait; in landscape it also
        	// holds the type-the-time button.
        	rectLinhaMeio.top    = rectDelay.bottom + iEspaco;
        	rectLinhaMeio.bottom = rectLinhaMeio.top + iAltLinhaMeio;
        
        	//------------------
        	if (rectArea.height()>rectArea.width())
        	{
            	// Quebra o centro em CIMA e EMBAIXO
            	rectBotDigitar.set(rectLinhaAlta);
            	// Portrait puts type-the-time on the upper row and plus/minus on the middle row.
            	rectBotBase.set(rectLinhaMeio);
        	}
        	else
        	{
    			var rectMetadeEsq = new Rect(rectLinhaMeio);
    			var rectMetadeDir = new Rect(rectLinhaMeio);
    			// Landscape halves the middle row: the left half goes to type-the-time, the right
    			// half to plus/minus.
    			RectUtil.DistribuiHorizontalPesoEsq(rectMetadeEsq, 0.5f, rectMetadeDir, rectLinhaMeio,0f);
        		
            	rectBotDigitar.set(rectMetadeEsq);
            	rectBotBase.set(rectMetadeDir);
        	}
        	
        	
        	//
        	if (rectArea.height()>rectArea.width())
        	{
            	// CALIBRACAO no lugar dos botoes NOVOS
            	rectCalibracao.set(rectLinhaAlta);
        	}
        	else
        	{
        		// PAISAGEM
            	rectCalibracao.set(rectBotDigitar);
        	}       
        	
        	
        	// 
        	rectBotHoraAjuste.set(rectBotDigitar);
        	rectBotSom    .set(rectBotDigitar);	
        	// The type-the-time area is split with weight 0.7 for the DIGITAR HORA button and the
        	// rest for the sound button, with a spacing of 0.05.
        	RectUtil.DistribuiHorizontalPesoEsq(rectBotHoraAjuste, 0.7f, rectBotSom, rectBotDigitar,0.05f);
        
        	
        	//
        	RectBotMenos.set(rectBotBase); 
        	rectBotMais.set(rectBotBase); 
        	// Minus and plus share rectBotBase side by side with a spacing of 0.05.
        	RectUtil.DistribuiHorizontal(RectBotMenos, rectBotMais,rectBotBase, 0.05f);

        	// Linha do sensor
        	rectLinhaSensor  .set(rectLinhaMeio);
        	// The sensor row starts one gap below the plus/minus area. It holds the exit button
        	// and, in sensor mode on the production flavour, the status text above it.
        	rectLinhaSensor  .top = rectBotBase.bottom + iEspaco;
        	rectLinhaSensor  .bottom   = rectLinhaSensor.top + iAltLinhaSensor;
        	RectUtil.TiraDirEsq(rectLinhaSensor,(int)(0.05f*rectArea.width()));
				
				// ---- 
			if (bTelaParaSensorBlue && FlavorUtils.isSoftProducao() )
			{
				RectUtil.DistribuiVerticalPesoCima(rectStatusSensor, 0.50f, rectBotVoltar, rectLinhaSensor,true);					
				
			}
			else
			{
				// Without the status text the exit button takes the whole sensor row, and
				// rectStatusSensor stays empty.
				rectBotVoltar.set(rectLinhaSensor);
			}

			
			
        
        	//.... Usa ZERO para as linhas protegidas (ocultas)
        	if (rectArea.height()>rectArea.width())
        	{
        		// Only portrait has a sync row below the sensor row. In calibrate mode its height
        		// is 0 from the fractions above.
        		rectSincronizar.set(rectArea);
        		rectSincronizar  .top  = rectLinhaSensor.bottom + iEspaco;
        		rectSincronizar  .bottom   = rectSincronizar.top + iAltSincronizar;
        	}
        	else
        	{
        		// Landscape has no sync row, so the start-time widgets are placed inside the exit
        		// row below.
        		rectSincronizar.set(0, 0, 0, 0);
        	}
        	
        	
        	if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
        	{
 
        		if (rectArea.height()>rectArea.width())
        		{        			        		
        			// REtrato - divide em baixo
        			var rectSincCopia = new Rect(rectSincronizar);
        			 
					var rectSincArea  = new Rect();
					// In portrait sync the sync row is split with weight 0.6, and the upper part
					// holds the start-time text and the go-to-start button.
					RectUtil.DistribuiVerticalPesoCima(rectSincArea, 0.6f, rectSincronizar, rectSincCopia,true);					

					RectUtil.TiraBaixo(rectSincArea, iEspaco/2);
					RectUtil.TiraDirEsq(rectSincArea,(int)(0.05f*rectArea.width()));
					        			         		
					//
					RectUtil.DistribuiHorizontalPesoEsq(rectBotHoraLargada, 0.7f, rectBotIrLargada, rectSincArea, 0,true);
					RectUtil.TiraDir(rectBotHoraLargada,(int)(0.02f*rectArea.width()));
					
        		}
        		else
        		{
        			// Divide a linha do voltar
        			var rectVoltarCopia = new Rect(rectBotVoltar);
					var rectVoltarAlias = new Rect();
					// In landscape sync the exit row is split 0.7/0.3: the left part is split
					// again 0.7/0.3 into start-time text and go-to-start button, and the right
					// part stays the exit button.
					RectUtil.DistribuiHorizontalPesoEsq(rectVoltarAlias, 0.7f, rectBotVoltar, rectVoltarCopia, 0.1f,true);

					RectUtil.DistribuiHorizontalPesoEsq(rectBotHoraLargada, 0.7f, rectBotIrLargada, rectVoltarAlias, 0.1f,true);
					
        		}
        	}                	
        	// ----
 
        	//       		
        	// - Faz o Fundo tela
        	
        	FrameLayout.LayoutParams paramsFundo = LayoutUtil.NovoFrameLayout(rectArea);
        	// The background fills the whole area: dark blue in sync mode, dark red in calibrate
        	// mode.
        	mFundoTela.setLayoutParams(paramsFundo);
			
        	if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
        	{
              	mFundoTela.setBackgroundColor(mContext.getResources().getColor(R.color.azul_bem_escuro));
        	}
        	else
        	{
        		mFundoTela.setBackgroundColor(mContext.getResources().getColor(R.color.vermelho_escuro));        		
        	}
        	
        	// - Faz o TITULO
        	FrameLayout.LayoutParams paramsTitulo  = LayoutUtil.NovoFrameLayout(rectTitulo);
        	mText_Titulo.setLayoutParams(paramsTitulo);


        	String strTitulo;     	
        	if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
        	{
        		strTitulo = "HORA DO DIA";
        	}
        	else
        	{
        		strTitulo = "CALIBRAR RELOGIO";        	
        	}

        	// The title font is fitted to its box through Vtf.calcRefitTextSize, keyed by a tag
        	// string, then applied in pixels.
        	float tamTitulo = mText_Titulo.calcRefitTextSize("clk hr dia", strTitulo, paramsTitulo.width,paramsTitulo.height, 0.40f, 0.2f,  1000);
        	mText_Titulo      .setTextSize(TypedValue.COMPLEX_UNIT_PX ,tamTitulo);
        	mText_Titulo      .setText(strTitulo);
        	
        	
        	// .. HORA DO DIA
        	mText_HoraDia.setbTemLegenda(true);
        	mText_HoraDia.setLegendaColor(Color.WHITE);
        	
        	// The legend names the clock source from the same preference the constructor read.
        	if (Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg())
        	{
        		mText_HoraDia.setLegendaText("REL\u00d3GIO ( BLUE BOX PR\u00d3 HPC )" );	
        	}
        	else
        	{
        		mText_HoraDia.setLegendaText("REL\u00d3GIO ( INTERNO DO ANDROID )" );	        		
        	}

        	
        	mText_HoraDia.setLegendaFolgaAndSize(EditorUtils.iLegendaFolga,EditorUtils.iLegendaTextSize);
        	mText_HoraDia.setLayoutParams(LayoutUtil.NovoFrameLayout(rectHoraDia));
        	
        	
        	
        	String strBaseDigitos = Model.getPreferences().getOpRelogioFormat().getStrBaseDigitos();

        	// The clock font is fitted to the digit template of the configured time format, so the
        	// longest time text fits. The text stays empty until RefreshRelogio is called.
        	float tamHoraDia = mText_HoraDia  .calcRefitTextSize("clk hr dia", strBaseDigitos, rectHoraDia.width(), rectHoraDia.height(), 0.30f, 0.1f,  1000);
        	mText_HoraDia      .setTextSize(TypedValue.COMPLEX_UNIT_PX , tamHoraDia);
        	mText_HoraDia      .setText("");
        	
			// ---------

			// .. HORA Capturada
			mText_HoraCapturadaSensorBlue.setbTemLegenda(true);
			mText_HoraCapturadaSensorBlue.setLegendaColor(Color.WHITE);
			mText_HoraCapturadaSensorBlue.setLegendaText("HORA CAPTURADA");
			mText_HoraCapturadaSensorBlue.setLegendaFolgaAndSize(EditorUtils.iLegendaFolga,EditorUtils.iLegendaTextSize);
		
			mText_HoraCapturadaSensorBlue.setLayoutParams(LayoutUtil.NovoFrameLayout(rectHoraCapt));

			mBtnAgingx.setLayoutParams                   (LayoutUtil.NovoFrameLayout(rectAging));		
			BtnUtil.AjustaTextoBotao(mBtnAgingx, "AGING", rectAging, Color.YELLOW);

			mBtnHoraCapturadaGet.setLayoutParams           (LayoutUtil.NovoFrameLayout(rectCaptura));
			BtnUtil.AjustaTextoBotao(mBtnHoraCapturadaGet, "CAPT", rectCaptura, Color.BLACK);

			// Sized for a fixed time template; auto-size then lets later, longer status strings
			// shrink to fit.
			float tamHoraCapt = mText_HoraCapturadaSensorBlue.calcRefitTextSize("hrcapt", "00:00:00.000", rectHoraCapt.width(), rectHoraCapt.height(), 0.10f, 0.1f, 1000);
			mText_HoraCapturadaSensorBlue.setTextSize(TypedValue.COMPLEX_UNIT_PX, tamHoraCapt);
			mText_HoraCapturadaSensorBlue.setText("x-x-x");
			mText_HoraCapturadaSensorBlue.setAutoSize(true);       // Automatico no refresh do clock

			// .. STATUS
			mText_StatusHoraSensorBlue.setbTemLegenda(false);
			mText_HoraCapturadaSensorBlue.setLegendaColor(Color.WHITE);
			mText_StatusHoraSensorBlue.setLegendaText("STATUS");
			mText_StatusHoraSensorBlue.setLegendaFolgaAndSize(EditorUtils.iLegendaFolga,EditorUtils.iLegendaTextSize);

			mText_StatusHoraSensorBlue.setLayoutParams(LayoutUtil.NovoFrameLayout(rectStatusSensor));

			float tamStatus = mText_StatusHoraSensorBlue.calcRefitTextSize("stcapt", "AAAAAAAAAAAAAAAAAAAAAAAAAAAA", rectStatusSensor.width(), rectStatusSensor.height(), 0.10f, 0.1f, 1000);
			mText_StatusHoraSensorBlue.setTextSize(TypedValue.COMPLEX_UNIT_PX, tamStatus);
			mText_StatusHoraSensorBlue.setText("*-*-*");
			mText_StatusHoraSensorBlue.setAutoSize(true);

			// The status text is shown only in the production flavour; elsewhere it is removed
			// from layout.
			if (!FlavorUtils.isSoftProducao())
			{
				mText_StatusHoraSensorBlue.setVisibility(View.GONE);
			}
			// ---------

        	//.
        	FrameLayout.LayoutParams paramsHoraAjuste  = LayoutUtil.NovoFrameLayout(rectBotHoraAjuste);        	
        	mBtnImgHoraAjuste.setLayoutParams(paramsHoraAjuste);
        	mBtnImgHoraAjuste.setVisibility(View.VISIBLE);
        	BtnUtil.AjustaTextoBotao(mBtnImgHoraAjuste, "DIGITAR HORA", rectBotHoraAjuste, Color.BLACK );        	
        	//
        	if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_CALIBRAR))  
        	{
        		// In calibrate mode the type-the-time button is hidden, but tapping the clock text
        		// still opens the same flow.
        		mBtnImgHoraAjuste.setVisibility(View.GONE);        			
        	}        	
        	
        	// .... ----------------      
        	//
		    FrameLayout.LayoutParams paramsLinhaDivide   = LayoutUtil.NovoFrameLayout(rectLinhaDivide);
	        mLinhaDivide.setLayoutParams(paramsLinhaDivide);
	        
			FrameLayout.LayoutParams paramsDelay  = LayoutUtil.NovoFrameLayout(rectDelay);
	        mText_DelayAjusteFino.setLayoutParams(paramsDelay);
	        // Sized on a 14-digit sample so that signed deltas fit; RefreshDelta then replaces the
	        // sample with the real label.
	        float tamDelay = mText_DelayAjusteFino.calcRefitTextSize("delta", "99999999999999", paramsDelay.width,paramsDelay.height, 0.40f, 0.1f,  1000);
	        mText_DelayAjusteFino      .setTextSize(TypedValue.COMPLEX_UNIT_PX ,tamDelay);
	        mText_DelayAjusteFino      .setText("99999999999999");	      
	       	RefreshDelta();

	        
	        //
	        FrameLayout.LayoutParams paramsSom  = LayoutUtil.NovoFrameLayout(rectBotSom);		            
		    mBtnImgSom.setLayoutParams(paramsSom);		    
		    BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgSom, rectBotSom, true);
		    mBtnImgSom.setVisibility(View.VISIBLE);
		    
		    
		    if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_CALIBRAR))  
        	{
		    	// The sound button appears only in sync mode.
		    	mBtnImgSom.setVisibility(View.GONE);        			
        	}
		    
	        if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
	        {
	        	mText_Calibracao.setVisibility(View.GONE);        			
	        }
	        else
	        {
        	// CALIBRACAO
              mText_Calibracao.setVisibility(View.VISIBLE);
              Rect rectCalibracaoTopo = new Rect(rectCalibracao);
              // One text line gets 70% of one third of the calibration area, computed with integer
              // division first. Example: height 300 gives 100*0.70 = 70 px per line.
              int iAlturaCarboNeutra =(int)( (rectCalibracao.height()/3)*0.70f  );
              rectCalibracaoTopo.bottom = rectCalibracaoTopo.top + iAlturaCarboNeutra;

              // The font is fitted on the dummy view, using a long digit string in that one-line
              // slice, and then applied to the calibration text.
              float tamCalibracao = mText_Dummy  .calcRefitTextSize("uma linha", "99999999999999999999999999",  rectCalibracaoTopo.width(), rectCalibracaoTopo.height(), 0.20f, 0.20f  , 1000);
              mText_Calibracao   .setTextSize(TypedValue.COMPLEX_UNIT_PX ,tamCalibracao);
        	   mText_Calibracao   .setText("Fulano_A\nFulano_B\nFulano_C\nFulano_D");

        	   //
        	   FrameLayout.LayoutParams paramsCalibracao  = LayoutUtil.NovoFrameLayout(rectCalibracao);
        	   mText_Calibracao.setLayoutParams(paramsCalibracao);	        	
        	
		       // The layout text set above is replaced right away with the sync time, elapsed time
		       // and factor, computed from a session delta of 0.
		       CalculaCorrecao();
		       RefreshTextoCalibracao();
			}	
	       
		    FrameLayout.LayoutParams paramsMenos  = LayoutUtil.NovoFrameLayout(RectBotMenos);		            
		    mBtnImgMenos.setLayoutParams(paramsMenos);
		    
		    BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgMenos, RectBotMenos, true);
	     		        	
	        
		    FrameLayout.LayoutParams paramsMais  = LayoutUtil.NovoFrameLayout(rectBotMais);		            
		    mBtnImgMais.setLayoutParams(paramsMais);
		    BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgMais, rectBotMais, true);
		    
		    //
		    FrameLayout.LayoutParams paramsVoltar = LayoutUtil.NovoFrameLayout(rectBotVoltar);
		    mBtnImgConfigSair.setLayoutParams(paramsVoltar);
		    BtnUtil.AjustaTextoBotao(mBtnImgConfigSair,"VOLTAR NAVEGACAO",rectBotVoltar, Color.BLACK);

		    //
			mBtnIrHoraLargada.setLayoutParams           (LayoutUtil.NovoFrameLayout(rectBotIrLargada));
			BtnUtil.AjustaTextoBotao(mBtnIrHoraLargada, "IR LARGADA", rectBotIrLargada, Color.BLACK);

		    //
		    mText_HoraLargada.setLayoutParams(LayoutUtil.NovoFrameLayout(rectBotHoraLargada));
			mText_HoraLargada.setbTemLegenda(true);
			mText_HoraLargada.setLegendaColor(Color.WHITE);
			mText_HoraLargada.setLegendaText("HORA DE LARGADA");
			mText_HoraLargada.setLegendaFolgaAndSize(EditorUtils.iLegendaFolga,EditorUtils.iLegendaTextSize);

			// Mostra a hora de largada
			
			mText_HoraLargada    .setLayoutParams(LayoutUtil.NovoFrameLayout(rectBotHoraLargada));
			
        	// The start time is sized on the seconds format template and shown from the saved
        	// start time in centiseconds.
        	String strBaseDigitosTempoFormat = EnumTempoFormat.opSEGUNDO.getStrBaseDigitos();
        	float  tamLargada = mText_HoraLargada.calcRefitTextSize("larg hr dia", strBaseDigitosTempoFormat, rectBotHoraLargada.width(), rectBotHoraLargada.height(), 0.30f, 0.1f,  1000);
        	mText_HoraLargada      .setTextSize(TypedValue.COMPLEX_UNIT_PX , tamLargada);
        	mText_HoraLargada      .setText(FormataNavTotem.strHMS(Model.getPreferences().getlHoraLargadaCent()));
		    
		    // The navigation help text is hidden, so the RefreshHelp updates below do not show on
		    // screen.
		    mText_Help.setVisibility(View.GONE);

		    mDrawableFundoSelected = bmp.getDrawBmpBtn3D_Branco();
		    
		    // The navigation list is emptied on every open, so IncDecIndice wraps over whatever
		    // the list holds afterwards.
		    listaBotoes.clear();
		    
            mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_cinza);
            mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_azul);
            mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_verde);

		    RefreshFundosDosBotoes();        	
		    RefreshHelp();
		    RefreshModo();
		    		    
        	// 
        	PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
        	// The window is made non-focusable just before it is shown.
        	PopupWindowGlobal.setFocusable(false);         	
			PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.CENTER, 0, 0);
			PopupWindowGlobal.setWidth(rectArea.width());
			PopupWindowGlobal.setHeight(rectArea.height());      		  
			
			// After the window is shown, the listener is told through onShowPopup.
			PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.TOP, 0, 0);
			
			// Avisa 
        	 if (this.listenerExterno !=null) this.listenerExterno.onShowPopup(mOpModoTelaRelogioAjuste);

        } 
        catch (Exception e) 
        {         
        	// A failure anywhere in layout or display is only printed.
        	e.printStackTrace();
        }	
	} 
	

	/**
	 * Turns the session delta into a factor change in ms per hour. Centiseconds are turned into ms
	 * (×10) and divided by the elapsed hours since CalClock's offset. Example: delta 5 and 2 h
	 * elapsed (7,200,000 ms) give 50/2.0 = 25, so the new factor is the factor saved at open + 25.
	 * An exception sets the session part to 0.
	 */
	private void CalculaCorrecao()
	{
        try
        {
        	double dDelta       = iDeltaCentNestaSecao;
			double lDeltaMili   = dDelta *10d; 
			
			// The elapsed milliseconds are divided by 3,600,000 to get hours, kept in double so
			// part-hours count.
			double lSegundosAliquota = (double)CalClock.getlElapsedMiliDesdeOffSet()/(double)(1000l*60l*60l);
			double dConta       = lDeltaMili/lSegundosAliquota;
			
			// Rounded to the nearest whole ms per hour.
			iMiliPorHora_NestaSecao = (int) Math.round(dConta);
        }
        catch (Exception x)
        {
        	iMiliPorHora_NestaSecao = 0;        			
        }
        
        //
        iMiliPorHora_Novo = iMiliPorHora_SAVED_Original + iMiliPorHora_NestaSecao;
	}
	
	/**
	 * The window is dismissed first, so onDismissPopupRelogio runs before onClickBotaoLargada. The
	 * flag only decides whether that second listener call happens.
	 */
	public void OnClick_Sair_ComSom(boolean bSalvarHoraLargada)
	{
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        PopupWindowGlobal.dismiss();

        if (bSalvarHoraLargada) listenerExterno.onClickBotaoLargada();
    }


	/**
	 * Builds three lines: the last sync moment from the stored CalClock offset, the elapsed time,
	 * and the current new factor. Call CalculaCorrecao first so the factor is current.
	 */
	private void RefreshTextoCalibracao()
	{
		String sTexto;
		String sSincronia = FormataNavTotem.strMiliToDataHMS(Model.getPreferences().getlMiliCalendarOffSetCalClock());
		sTexto = "Sinc em: " +sSincronia;      
		
		String sTempoSesaoMinutos = FormataNavTotem.strMiliToMin_HoraDecimal(CalClock.getlElapsedMiliDesdeOffSet());
		sTexto = sTexto + "\n Tmp=" + sTempoSesaoMinutos;
			
		String sFT_miliPorHora = FormataNavTotem.strMiliPorHora(iMiliPorHora_Novo,false);
		sTexto = sTexto + "\n FATOR: " + sFT_miliPorHora;  
		mText_Calibracao.setText(sTexto);
	}


	/**
	 * Shows the session delta as a signed time with its ms value. Example: −3 centiseconds gives
	 * the formatted −3 with "(-30ms)". Zero shows the mode label instead.
	 */
	private void RefreshDelta()
    {
    	String sResultadoFinal;
    	
        String strDelta = FormatacoesUtils.strHMSC(iDeltaCentNestaSecao, EnumHMSC.opHMSC_SINAL_VARIAVEL) + " ("+(iDeltaCentNestaSecao*10) + "ms)";
        if (iDeltaCentNestaSecao==0) strDelta =strTextoAjusteFinoZero;
        
        sResultadoFinal =strDelta;
        mText_DelayAjusteFino.setVisibility(View.VISIBLE);
 
     	mText_DelayAjusteFino.setText(sResultadoFinal);
    }
    
    /**
     * Only swaps the icon to match bSomOn; it does not play a sound or tell the listener.
     */
    private void RefreshSom()
    {
    	if (bSomOn)
    	{
    		mBtnImgSom.setImageBitmap(bitmapSomON);
    	}
    	else
    	{
    		mBtnImgSom.setImageBitmap(bitmapSomOFF);   		
    	}
    }

    
	public boolean isbSomOn() {
		return bSomOn;
	}


	/**
	 * Closes the HMS editor without sound. Any exception is ignored, including when no editor has
	 * been supplied yet.
	 */
	public void ForcaFecharHMS()
	{
		try
		{
			mRamPopupHMS.ForcaHide_SemSom();	
		}
		catch (Exception e)
		{			
		}
	}
	
	/**
	 * Opens the HMS editor over this popup. Sound is forced off while it is open and restored on
	 * the Sair or Confirma callbacks, but not on a plain dismiss.
	 */
	public void showDigitaHMS(String strTitulo, HoraHMSC horaHMSC, BtnBmp bmp, boolean bMostrarCentesimos)
	{
		// The sound state is captured in a final local so the callbacks can restore it after the
		// field has been changed.
		final boolean bSvSomOn = this.bSomOn;
		// penaliza o som 
		bSomOn = false;
		
		mRamPopupHMS.showPopUp(
				mContext,
				mDisplayMetrics,
				
				strTitulo,
				horaHMSC,
				bMostrarCentesimos,
				
				mEtdCustomValores,
				
				true,
				false,
				true,
				"OK MANUAL",
				
				false,
				"",
				"",
				
				new OnPopupEditarHMSListener()
				{
					@Override
					public void onBotaoSair() 
					{
						bSomOn = bSvSomOn;
					}
					
					@Override
					public void onShowPopup() 
					{
					}
					
					@Override
					public void onEditorHMSChange(int IDNumerico) 
					{
						// Editor changes and editor dismissal are passed on to this popup's
						// listener.
						if (listenerExterno!=null) listenerExterno.onEditorHMSChange(IDNumerico);
					}

					@Override
					public void onDismissPopupHMS() 
					{
						 if (listenerExterno!=null) listenerExterno.onDismissEditorHMS();
					}

                    @Override
                    public void onBotaoConfirma(int idOperacao_AcordoCom_Vetor, boolean bHMS_dentro_DeltaEntrada, boolean bOpcena2, Calendar calFinalSeAcertouSeAcertouRelogioOficial)
                    {
						bSomOn = bSvSomOn;

						// The clock text is cleared so the old time does not stay visible until
						// the next RefreshRelogio.
						mText_HoraDia.setText("");

						if (listenerExterno!=null)
						{
							// The listener gets the current mode with the editor's result,
							// including the final Calendar when the official clock was set.
							listenerExterno.onBotaoConfirmaRelogio(mOpModoTelaRelogioAjuste, idOperacao_AcordoCom_Vetor, bOpcena2, calFinalSeAcertouSeAcertouRelogioOficial );
						}
						
						// After a confirm, the selection moves to the exit button and the
						// highlight, help and mode display are refreshed.
						iIndSelected = iInd_Botao_CANCELAR_SAIR;

						RefreshFundosDosBotoes();
						RefreshHelp();
						RefreshModo();

                    }					
				} 
		 );		
	}


	/**
	 * Returns false when the window does not exist or the check throws.
	 */
	public boolean isShowing() 
	{
		try
		{
			boolean bRetornar = false;
			if (PopupWindowGlobal!=null) bRetornar = PopupWindowGlobal.isShowing();			
			return bRetornar;
		}
		catch (Exception x)
		{
			return false;
			
		}
	}


	/**
	 * Runs one fine step: the signed step is added to the session delta and to the stored sync
	 * offset. Sync mode saves only the offset; calibrate mode saves a new factor instead and
	 * recalibrates CalClock. Then the listener hears which button was used.
	 */
	private void OnClick_AjusteFinoBotMaisTrue_ComSom(boolean bTrue_Mais_menos) 
	{
    	Som.PlayEvento(EnumTipoTeclado.opTeclaComum);

    	// The step comes from the preference (1 or 5 cents, toggled by MudaPasso), made negative
    	// for minus.
    	long lDeltaRelogioCent = Model.getPreferences().getOpPassoIncDecRelogio().getiCentPasso();
    	if (!bTrue_Mais_menos) lDeltaRelogioCent = Model.getPreferences().getOpPassoIncDecRelogio().getiCentPasso()* -1;
		// The new stored offset is computed in both modes but only written in sync mode.
		long lDeltaRelogioCent_NOVO = Model.getPreferences().getlDeltaRelogioCent() + lDeltaRelogioCent;
		
		iDeltaCentNestaSecao += lDeltaRelogioCent;
		
		RefreshDelta();
		
		if (mOpModoTelaRelogioAjuste.equals(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR))
		{
			// The offset is saved on every click, so it survives a crash or an exit without
			// confirmation.
			Model.getPreferences().setlDeltaRelogioCent(lDeltaRelogioCent_NOVO);
			Model.savePreferencesToHD("ajuste fino relogio");
		}
		else
		{
            // Calibration recomputes from the whole session delta, saves the factor, and has
            // CalClock apply it at the current time, then refreshes the calibration text.
            CalculaCorrecao();		
            Model.getPreferences().setiCalMiliSegPorHora(iMiliPorHora_Novo);
            Model.savePreferencesToHD("calibra relogio");
            //
            CalClock.RecalculaCalibracao_DeFato(Calendar.getInstance());
            //
            RefreshTextoCalibracao();
		}
		
    	// The listener is told after the preferences have been saved, so it reads the updated
    	// values.
    	if (bTrue_Mais_menos) 
        {
    		if (listenerExterno!=null) listenerExterno.onBotaoMais(mOpModoTelaRelogioAjuste);
        }
        else
        {
    		if (listenerExterno!=null) listenerExterno.onBotaoMenos(mOpModoTelaRelogioAjuste);
        }		
	}


	private int getiDeltaCentNestaSecao() {
		return iDeltaCentNestaSecao;
	}


	/**
	 * Shows the type-the-time tip (when MsgNaoMostrar decides it is needed), then asks the
	 * listener to open the dialog with this mode and the push-button permission.
	 */
	private void OnClick_AbreDialogoDigitarHora_ComSom(EnumModoTelaRelogioAjuste atipoAcerto)
	{
		// Check e avisa se ?nao aparecer mais?
		MsgNaoMostrar.ShowDicaDigitarHoraOficial_SePrecisar(mContext);
		
		if (listenerExterno!=null)
		{
			listenerExterno.onBotaoAbreDialogoAjustar(atipoAcerto, bPermiteBotoeira);
		}
	}

	
	// Refresco relógio oficial
	public void RefreshRelogio(String string) 
	{
		
		// The host pushes already formatted time text; the popup does not read the clock itself.
		if (mText_HoraDia!=null) mText_HoraDia.setText(string);
	}


	/**
	 * Shows a captured time given in centiseconds. With the centisecond preference it is formatted
	 * in full; otherwise it is first rounded with ArredondaDeFato to the opHMSD format and shown
	 * that way.
	 */
	public void RefreshCapturaCent(int iCentesimo) 
	{
		if (mText_HoraCapturadaSensorBlue!=null)
		{
			String strHoraCapturada ="";
			if (Model.getPreferences().isbHoraOficialCapturaCentesimo())
			{
				// Com centesimo
				strHoraCapturada ="Capturado "+ FormatacoesUtils.strHMSC(iCentesimo,EnumHMSC.opHMSC);
			}
			else
			{
				strHoraCapturada = "Capturado " + FormatacoesUtils.strHMSC(FormatacoesUtils.ArredondaDeFato(iCentesimo, EnumHMSC.opHMSD),EnumHMSC.opHMSD);
			}
			mText_HoraCapturadaSensorBlue.setText(strHoraCapturada);  
		}
	}


	/**
	 * Builds the captured-time line from a status record. The production flavour adds the capture
	 * milliseconds (sp_0ux with 3), the aging and the delay fields. A record with zero hour and
	 * zero ms shows the capture on/off state instead.
	 */
	public void RefreshClockStatusFomBlueBoxAzul(TRegBlackBoxClockStatus reg)
	{
		if (mText_HoraCapturadaSensorBlue!=null)
		{
			String strHoraCapturada = FormatacoesUtils.strHMSC(reg.iHoraCentCapt, EnumHMSC.opHMSC);

			String s,us;
			if (FlavorUtils.isSoftProducao())
			{
				// ---------------------------
				s = strHoraCapturada;
				us = FormatacoesUtils.sp_0ux(3,reg.iMiliCaptx);
				strHoraCapturada = s +" / m"+us;

				// -----------------
				s = strHoraCapturada;
				us=Integer.toString(reg.byAgingDallas);
				strHoraCapturada = s +" Age="+us;

				// --------
				s = strHoraCapturada;
				us=Integer.toString(reg.byTmrPICDelayAndroid_Base61);
				strHoraCapturada = s +" Dly="+us;
			}
			
			// Both values at zero are treated as no capture yet, and this replaces even the
			// production extras added above.
			if (reg.iHoraCentCapt==0 && reg.iMiliCaptx==0)
			{
				if (reg.bCapturaTmpHabilitada)
				{
					strHoraCapturada = "captura no pulso (on)";	
				}
				else
				{
					strHoraCapturada = "(off) click para ligar";	
				}
			}
			
			mText_HoraCapturadaSensorBlue.setText(strHoraCapturada);  
		}
		
		// Repassa ao editor HMS, se aberto
		if (mRamPopupHMS!=null)
		{
			// Passed on only while the HMS editor is showing, so that its display stays current.
			if (mRamPopupHMS.isShowing()) mRamPopupHMS.RefreshClockStatusFomBlueBoxAzul(reg);
		}

		if (FlavorUtils.isSoftProducao())
		{
			if (mText_StatusHoraSensorBlue!=null)
			{
				// The raw status text appears only in the production flavour, which is also the
				// only one where that view is visible.
				String sStatus = reg.ToStringTotem();
				mText_StatusHoraSensorBlue.setText(sStatus);
			}
		}
	}


	/**
	 * Lets the host refresh the factor and calibration text, for example as elapsed time grows,
	 * with no new click.
	 */
	public void RefreshCalibracaoChamadaExternax()
	{
		CalculaCorrecao();
		RefreshTextoCalibracao();
	}
	
	/**
	 * Closes the window without a sound; the dismiss listener still fires.
	 */
	public void ForcaHide_SemSom() 
	{
		PopupWindowGlobal.dismiss();
	}

	

	
	
    /**
     * Button positions for external-key navigation, compared with iIndSelected. RefreshHelp checks
     * them in a fixed order and the first match wins.
     */
    private	int iInd_Botao_MAIS_FINO;
    private	int iInd_Botao_MENOS_FINO;
    private int iInd_Botao_DIGITAR_HORA_AJUSTE;
    private	int iInd_Botao_CANCELAR_SAIR;

	/**
	 * Moves the selection by one and wraps it. Example: with 4 buttons, 3 goes up to 0 and 0 goes
	 * down to 3. On an empty list, going up gives 0 and going down gives −1.
	 */
	private void IncDecIndice(boolean bIncrementa)
	{
		if (bIncrementa)
		{
			iIndSelected++;
			if (iIndSelected>=listaBotoes.size())  iIndSelected=0;
		}
		else
		{
			iIndSelected--;
			if (iIndSelected<0) iIndSelected=listaBotoes.size()-1;
		}
		
		RefreshFundosDosBotoes();
	}
	
	
	

	/**
	 * Gives the selected index the highlight background and every other button its own saved
	 * background.
	 */
	private void SetaFundoDrawable(int iIndiceBotaoAtual,
			TRegBotFundo regBot,
			int iIndiceBotaoSelecionado) 		
					throws Exception 
	{
		if (iIndiceBotaoAtual==iIndSelected)
		{
			regBot.getVwView().setBackgroundDrawable(mDrawableFundoSelected);
		}
		else
		{
			regBot.getVwView().setBackgroundDrawable(regBot.getDrawFundoOriginal());
		}
	}

	/**
	 * Handles the external plus key: moves the selection forward and updates the help text.
	 */
	public void BotaoExterno_Incrementa()
	{
		IncDecIndice(true);
		RefreshHelp();
	}

	

	public void BotaoExterno_Decrementa()
	{
		IncDecIndice(false);		
		RefreshHelp();
	}

	/**
	 * Only the first match is used, so if two index fields share a value the earlier text is the
	 * one shown.
	 */
	public void RefreshHelp()
	{
		if (iIndSelected==iInd_Botao_DIGITAR_HORA_AJUSTE)
		{
			mText_Help.setText("(+/-) Pr\u00f3ximo // (AUX) Corrige HORA");
			return;
		}
		
		if (iIndSelected==iInd_Botao_MAIS_FINO)
		{
			mText_Help.setText("(+/-) Pr\u00f3ximo // (AUX) Fino Mais");
			return;
		}

		if (iIndSelected==iInd_Botao_MENOS_FINO)
		{
			mText_Help.setText("(+/-) Pr\u00f3ximo // (AUX) Fino Menos");
			return;
		}		
		
		if (iIndSelected==iInd_Botao_CANCELAR_SAIR)
		{
			mText_Help.setText("(+/-) Pr\u00f3ximo // (AUX) Sair");
			return;
		}
	}
	
	public void RefreshModo()
	{
        if (iIndSelected==iInd_Botao_DIGITAR_HORA_AJUSTE || iIndSelected==iInd_Botao_MAIS_FINO || iIndSelected==iInd_Botao_MENOS_FINO)
        {
        }
        else
        {
            if (iIndSelected==iInd_Botao_CANCELAR_SAIR)
            {
            }
        }
	}
		
	
	public void RefreshFundosDosBotoes()
	{
	}
	
	public void BotaoExterno_AUX()
	{
	}

	/**
	 * The second auxiliary key plays the cancel sound and closes the popup, which still fires the
	 * dismiss listener.
	 */
	public void BotaoExterno_AUX_2()
	{
		Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
		ForcaHide_SemSom();
	}
	
}

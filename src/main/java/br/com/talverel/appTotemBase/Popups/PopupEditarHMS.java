/*
 * Shows a full-screen popup for editing a time of day as hours, minutes, seconds and, optionally,
 * hundredths, and reports the result to an OnPopupEditarHMSListener. The constructor inflates the
 * layout and wires the click handlers once, and each showPopUp call then lays out the views from
 * the screen size, loads the starting values, resets the edit mode and sync state, and opens the
 * window. Values change through the plus/minus buttons, a numeric dialog opened by tapping a
 * value, or the external AUX key, which steps through the edit modes. Each change is wrapped into
 * range and sent to the listener as one combined number. The popup closes on confirm, cancel, an
 * external pulse, a forced hide or a clock-status change, so showPopUp must run before any
 * external-key method because it creates mPopupUtils.
 */
package br.com.talverel.appTotemBase.Popups;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.TRegBlackBoxClockStatus;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packFormatacoes.HoraHMSC;
import br.com.talverel.packUtilsTotem.EvoUtils;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.Calendar;

public class PopupEditarHMS {


    /**
     * Edit modes driven by BotaoExterno_AUX: CTE_ESPERAFUNC means no field is being edited and AUX
     * acts on the selected button; each other constant names the field whose plus/minus buttons
     * get the highlighted background.
     */
    private enum EnumModoEdicao {
                    CTE_ESPERAFUNC,
                    CTE_EDIT_HOR,
                    CTE_EDIT_MIN,
                    CTE_EDIT_SEC,
                    CTE_EDIT_CENT
        };

    /**
     * Selects which of the four value fields the shared helpers (getValor, setValor, LimitaDado,
     * RefreshDado, TrataBotao_SemSom) read or write.
     */
    private enum EnumTipoDado {
                    CTE_DADO_HOR,
                    CTE_DADO_MIN,
                    CTE_DADO_SEG,
                    CTE_DADO_CENT};

    /**
     * Direction of a plus/minus press, consumed only by TrataBotao_SemSom.
     */
    private enum EnumTipoBotaoHMS {CTE_BOT_MAIS, CTE_BOT_MENOS};


    private Context mContext;
    private DisplayMetrics mDisplayMetrics;


    /**
     * When false, the hundredths column is hidden, its value is sent as 0 in getHoraCentNoEditor,
     * and the AUX cycle goes from seconds straight back to CTE_ESPERAFUNC.
     */
    private boolean mbMostraCent;
    /**
     * Overwritten on each showPopUp; the visibility set in the constructor uses whatever value the
     * field already has, and showPopUp sets it again through rSair.
     */
    private boolean mbMostraCancela;



    /**
     * Current field values; after any button or dialog change LimitaDado wraps them to 0-23, 0-59,
     * 0-59 and 0-99, but the starting values copied from HoraHMSC in showPopUp are not wrapped.
     */
    private int mHor;
    private int mMin;
    private int mSeg;
    private int mCent;




    /**
     * Created once in the constructor with the full screen size and reused for every show; its
     * dismiss listener is the only place onDismissPopupHMS is sent.
     */
    private PopupWindow PopupWindowGlobal;
    private View popUpLayout;

    private View mFundo;
    private boolean bPermiteBotoeira;
    /**
     * Rebuilt on each showPopUp and still null before the first one, so
     * setOpModoEdicao_ForcaIndice_SePrecisar, BotaoExterno_AUX and IncDecIndice_SemRefresh must
     * not run before it.
     */
    private PopupUtils mPopupUtils;

    private Vtf mText_Titulo;
    private Vtf mText_Help;
    /**
     * Written only through setOpModoEdicao_ForcaIndice_SePrecisar, which keeps the PopupUtils
     * selected index in step with the mode.
     */
    private EnumModoEdicao opModoEdicao_Nao_Direto;
    /**
     * Button positions in the PopupUtils selection, assigned in showPopUp in the fixed order hour
     * 0, minute 1, second 2, hundredths 3, OK 4, cancel 5; BotaoExterno_AUX compares the selected
     * index against them.
     */
    private int iInd_Botao_Hor;
    private int iInd_Botao_Min;
    private int iInd_Botao_Sec;
    private int iInd_Botao_Cent;
    private int iInd_Botao_Ok;
    private int iInd_Botao_Cancelar;

    /**
     * Source of the three background drawables read in the constructor: the white copy used by
     * PopupUtils for the selected button, the grey normal and the blue highlighted background for
     * plus/minus buttons.
     */
    private final BtnBmp mBtnBmp;
    /**
     * May be null; when present it becomes the rounded background of the extra message text.
     */
    private final TRegBordaCfg mRegRoundRect_Default_PodeNull;
    private Drawable mDrawableFundoSelected;
    private Drawable mDrawableFundoBotoesMaisMenosOriginais;
    private Drawable mDrawableFundoBotoesMaisMenosSelected;
    /**
     * Editor dialog handed in by each showPopUp; tapping a value calls ShowEditor on it, so it
     * must be non-null for those taps.
     */
    private DlgEdtCustom mEtdCustomValores = null;

    private ImageView mBtnImgHor_Mais;
    private Vtf mBtnImgHor_Valor;
    private ImageView mBtnImgHor_Menos;
    private ImageView mBtnImgMin_Mais;
    private Vtf mBtnImgMin_Valor;
    private ImageView mBtnImgMin_Menos;
    private ImageView mBtnImgSeg_Mais;
    private Vtf mBtnImgSeg_Valor;
    private ImageView mBtnImgSeg_Menos;
    private ImageView mBtnImgCent_Mais;
    private Vtf mBtnImgCent_Valor;
    private ImageView mBtnImgCent_Menos;

    private Vtf mBtnConfirmar;
    private Vtf mBtnSair;



    private Vtf mBtnExtra;
    private Vtf mText_Msg_Extra;
    private boolean bMostraBotaoExtra;

    /**
     * Set per showPopUp and may be null; every callback site checks it first.
     */
    private OnPopupEditarHMSListener listenerExterno = null;


    /**
     * Tracks the clock-adjust handshake in RefreshClockStatusFomBlueBoxAzul; showPopUp puts it
     * back to CTE_CLK_STATE_INDEFINIDO so a previous cancel does not carry over.
     */
    private EnumStateSyncClock opEnumStateSyncClock;


    /**
     * Builds the view tree and all click handlers once; layout sizes, texts and values are not set
     * here but in showPopUp. pContext is cast to Activity to find the root view, so it must be an
     * Activity.
     */
    @SuppressLint("InflateParams")
    public PopupEditarHMS(Context pContext, DisplayMetrics pDisplayMetrics,


                         TRegBordaCfg pRegRoundRect,
                         final  BtnBmp pBtnBmp

                        ) {

        mBtnBmp = pBtnBmp;
        mRegRoundRect_Default_PodeNull = pRegRoundRect;



        opEnumStateSyncClock = EnumStateSyncClock.CTE_CLK_STATE_INDEFINIDO;


        LayoutInflater layoutInflater = (LayoutInflater) pContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        popUpLayout = layoutInflater.inflate(R.layout.popup_digita_hms,
                        (ViewGroup) ((Activity) pContext).findViewById(R.id.idHms_popup_root));


        int pwidth = pDisplayMetrics.widthPixels;
        int pheight = pDisplayMetrics.heightPixels;


        // The window covers the whole screen (widthPixels by heightPixels), and showPopUp later
        // places every child view by absolute rectangles inside it.
        PopupWindowGlobal = new PopupWindow(popUpLayout, pwidth, pheight, true);


        // the external listener is only known in showPopUp, so it is checked at dismiss time
        PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Fires on every dismiss path (confirm, cancel, forced hide, clock
                        // cancel), after or before the specific listener callback depending on
                        // which method calls dismiss.
                        if (listenerExterno != null) {
                            listenerExterno.onDismissPopupHMS();
                        }
                    }
                });


        bPermiteBotoeira = false;




        mFundo = popUpLayout.findViewById(R.id.idHms_viewFundo);

        mText_Titulo = (Vtf) popUpLayout.findViewById(R.id.idHms_title);




        // The same three Drawable objects are reused on every show; RefreshModo_LOCAL swaps the
        // grey and blue ones between plus/minus buttons.
        mDrawableFundoSelected = mBtnBmp.getDrawBmpBtn3D_BrancoCopia();
        mDrawableFundoBotoesMaisMenosOriginais = mBtnBmp.getDrawBmpBtn3D_Cinza();
        mDrawableFundoBotoesMaisMenosSelected = mBtnBmp.getDrawBmpBtn3D_Azul();



        // Each plus/minus handler plays the short beep itself and then calls TrataBotao_SemSom,
        // which wraps, redraws and notifies the listener without sound.
        mBtnImgHor_Mais = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Hor_Mais);
        mBtnImgHor_Mais.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_HOR, EnumTipoBotaoHMS.CTE_BOT_MAIS);
                };
        });

        // Tapping a value opens the numeric dialog instead of stepping it; DialogoDigitaValor
        // plays the beep itself and reads mContext/mDisplayMetrics, which are only set once
        // showPopUp has run.
        mBtnImgHor_Valor = (Vtf) popUpLayout.findViewById(R.id.idHms_btn_Hor_Valor);
        mBtnImgHor_Valor.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                        DialogoDigitaValor(EnumTipoDado.CTE_DADO_HOR, mContext, mDisplayMetrics);

                };
        });

        mBtnImgHor_Menos = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Hor_Menos);
        mBtnImgHor_Menos.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_HOR, EnumTipoBotaoHMS.CTE_BOT_MENOS);
                };
        });

        mBtnImgMin_Mais = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Min_Mais);
        mBtnImgMin_Mais.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_MIN, EnumTipoBotaoHMS.CTE_BOT_MAIS);
                };
        });

        mBtnImgMin_Valor = (Vtf) popUpLayout.findViewById(R.id.idHms_btn_Min_Valor);
        mBtnImgMin_Valor.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                        DialogoDigitaValor(EnumTipoDado.CTE_DADO_MIN, mContext, mDisplayMetrics);
                };
        });

        mBtnImgMin_Menos = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Min_Menos);
        mBtnImgMin_Menos.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_MIN, EnumTipoBotaoHMS.CTE_BOT_MENOS);
                };
        });

        mBtnImgSeg_Mais = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Seg_Mais);
        mBtnImgSeg_Mais.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_SEG, EnumTipoBotaoHMS.CTE_BOT_MAIS);
                };
        });

        mBtnImgSeg_Valor = (Vtf) popUpLayout.findViewById(R.id.idHms_btn_Seg_Valor);
        mBtnImgSeg_Valor.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                        DialogoDigitaValor(EnumTipoDado.CTE_DADO_SEG, mContext, mDisplayMetrics);
                };
        });

        mBtnImgSeg_Menos = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Seg_Menos);
        mBtnImgSeg_Menos.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_SEG, EnumTipoBotaoHMS.CTE_BOT_MENOS);
                };
        });

        mBtnImgCent_Mais = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Cent_Mais);
        mBtnImgCent_Mais.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_CENT, EnumTipoBotaoHMS.CTE_BOT_MAIS);
                };
        });

        mBtnImgCent_Valor = (Vtf) popUpLayout.findViewById(R.id.idHms_btn_Cent_Valor);
        mBtnImgCent_Valor.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                        DialogoDigitaValor(EnumTipoDado.CTE_DADO_CENT, mContext, mDisplayMetrics);
                };
        });

        mBtnImgCent_Menos = (ImageView) popUpLayout.findViewById(R.id.idHms_btn_Cent_Menos);
        mBtnImgCent_Menos.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        TrataBotao_SemSom(EnumTipoDado.CTE_DADO_CENT, EnumTipoBotaoHMS.CTE_BOT_MENOS);
                };
        });


        // Normal confirm: not the extra button and not an external pulse, with no Calendar.
        mBtnConfirmar = (Vtf) popUpLayout.findViewById(R.id.idHms_btn_Confirma);
        mBtnConfirmar.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                        OnClick_Confirma_SemSom(false, false, null);
                };
        });


        // Cancel closes the popup through OnClick_Sair_SemSom, so the listener receives
        // onDismissPopupHMS and then onBotaoSair.
        mBtnSair = (Vtf) popUpLayout.findViewById(R.id.idHms_btn_clock_sair);
        mBtnSair.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        OnClick_Sair_SemSom();
                };
        });
        mBtnSair.setVisibility(TelaAux.Visivel(mbMostraCancela));


        // The extra button confirms with pbBotaoExtra true, letting the listener tell it apart
        // from the normal OK.
        mBtnExtra = (Vtf) popUpLayout.findViewById(R.id.idHms_btn_extra);
        mBtnExtra.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                        OnClick_Confirma_SemSom(true, false, null);
                };
        });


        // Tapping the extra message area behaves exactly like the extra button.
        mText_Msg_Extra = (Vtf) popUpLayout.findViewById(R.id.idHms_Msg_Extra);
        mText_Msg_Extra.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                        OnClick_Confirma_SemSom(true, false, null);
                };
        });

        // Without a border config the message keeps the background from the layout.
        if ( mRegRoundRect_Default_PodeNull != null ) {
                mText_Msg_Extra.setBackgroundDrawable(DrawUtils.RectRoundCorner(mRegRoundRect_Default_PodeNull));
        }

        mText_Help = (Vtf) popUpLayout.findViewById(R.id.idHms_help);



    }

    /**
     * Opens the popup for one edit session. It stores the options, splits the screen height into
     * bands (title, value columns, confirm, cancel, optional extra row, help), sizes the texts,
     * copies the starting time into the fields, resets the mode to CTE_ESPERAFUNC with OK
     * selected, and shows the window. The listener then gets onEditorHMSChange with the starting
     * value, followed by onShowPopup.
     */
    public void showPopUp(Context pContext, DisplayMetrics pDisplayMetrics,

                          String pNomeTelaPrincipal,
                          HoraHMSC pHorarioHMSC,
                          boolean pPermiteBotoeira,

                          DlgEdtCustom pEtdCustomValores,


                          boolean pbMostraHelpSync,

                          boolean pbMostraCent,

                          boolean pbMostraCancela,

                          String pTextoBotaoConfirm,

                          boolean pbMostraBotaoExtra,
                          String pTextoLegendaExtra,
                          String pTextoBotaoExtra,
                          OnPopupEditarHMSListener pListenerExterno

    ) {

        this.listenerExterno = pListenerExterno;

        this.mbMostraCent = pbMostraCent;
        this.mbMostraCancela = pbMostraCancela;

        this.mEtdCustomValores = pEtdCustomValores;
        this.bPermiteBotoeira = pPermiteBotoeira;


        this.bMostraBotaoExtra = pbMostraBotaoExtra;


        // Resets the handshake so a new session needs a fresh true-then-false sequence before the
        // clock status can cancel it.
        opEnumStateSyncClock = EnumStateSyncClock.CTE_CLK_STATE_INDEFINIDO;

        // Any exception during layout or showing is only printed; the window may then stay closed
        // and onShowPopup is not sent.
        try {

                mContext = pContext;
                mDisplayMetrics = pDisplayMetrics;

                Rect rScreen = new Rect(0, 0, pDisplayMetrics.widthPixels, pDisplayMetrics.heightPixels);
                Rect rLimitesFormatacao = new Rect(rScreen);


                int percTopoTitulo = 0;

                int percHorCent = 0;
                int percConfirma = 0;
                int percSair = 0;
                int percHelp = 0;

                int percExtra_Msg = 0;

                int percFolga = 0;


                // heights as fractions of the screen; the remainder is split evenly as spacing
                if (this.bMostraBotaoExtra) {

                        // With the extra row the bands are 5+30+15+10+15+5 = 80% of the height.
                        // For a height of 1000 that gives 50, 300, 150, 100, 150 and 50 px, with
                        // the 200 px remainder split into 6 gaps of 33 px.
                        percTopoTitulo = (int) (rLimitesFormatacao.height() * 0.05f);

                        percHorCent = (int) (rLimitesFormatacao.height() * 0.30f);

                        percConfirma = (int) (rLimitesFormatacao.height() * 0.15f);
                        percSair = (int) (rLimitesFormatacao.height() * 0.10f);

                        percExtra_Msg = (int) (rLimitesFormatacao.height() * 0.15f);
                        percHelp = (int) (rLimitesFormatacao.height() * 0.05f);

                        // Six gaps: one after each of the title, value, confirm and cancel bands,
                        // and two before the help band.
                        percFolga = (rLimitesFormatacao.height() - percTopoTitulo - percHorCent - percConfirma - percSair
                                        - percExtra_Msg - percHelp) / (6);

                } else {

                        // Without the extra row the bands take 10+35+15+15+10 = 85%. For a height
                        // of 1000, the 150 px remainder is split into five 30 px gaps, so title
                        // 0-100, values 130-480, confirm 510-660, cancel 690-840 and help
                        // 900-1000.
                        percTopoTitulo = (int) (rLimitesFormatacao.height() * 0.10f);
                        percHorCent = (int) (rLimitesFormatacao.height() * 0.35f);
                        percConfirma = (int) (rLimitesFormatacao.height() * 0.15f);
                        percSair = (int) (rLimitesFormatacao.height() * 0.15f);
                        percHelp = (int) (rLimitesFormatacao.height() * 0.10f);

                        percFolga = (rLimitesFormatacao.height() - percTopoTitulo - percHorCent - percConfirma - percSair - percHelp)
                                        / (5);

                }


                Rect rTitulo = new Rect(rLimitesFormatacao);
                rTitulo.bottom = rTitulo.top + percTopoTitulo;


                Rect rHorCent = new Rect(rLimitesFormatacao);
                // Each band starts one gap below the previous one; integer truncation of the
                // percentages and of the gap can leave a few pixels unused at the bottom.
                rHorCent.top = rTitulo.bottom + percFolga;
                rHorCent.bottom = rHorCent.top + percHorCent;
                RectUtil.TiraDirEsq( rHorCent, (int) (rLimitesFormatacao.width() * 0.05f));


                Rect rConfirma = new Rect(rLimitesFormatacao);
                rConfirma.top = rHorCent.bottom + percFolga;
                rConfirma.bottom = rConfirma.top + percConfirma;
                RectUtil.TiraDirEsq( rConfirma, (int) (rLimitesFormatacao.width() * 0.05f));


                Rect rSair = new Rect(rLimitesFormatacao);
                rSair.top = rConfirma.bottom + percFolga;
                rSair.bottom = rSair.top + percSair;
                RectUtil.TiraDirEsq( rSair, (int) (rLimitesFormatacao.width() * 0.05f));

                // Bottom of the last stacked band: the cancel row, or the extra row when it
                // exists; the help band is placed below it.
                int iFaixaFiltrosFIM = rSair.bottom;


                Rect rExtra_Txt = new Rect(0, 0, 0, 0);
                Rect rExtra_Msg = new Rect(0, 0, 0, 0);
                Rect rExtra_Btn = new Rect(0, 0, 0, 0);

                // percExtra_Msg is only non-zero when bMostraBotaoExtra is set, so otherwise the
                // three extra rectangles stay (0,0,0,0) and their views are hidden further down.
                if (percExtra_Msg > 0) {

                        rExtra_Txt.set(rLimitesFormatacao);
                        rExtra_Txt.top = rSair.bottom + percFolga;
                        rExtra_Txt.bottom = rExtra_Txt.top + percExtra_Msg;
                        RectUtil.TiraDirEsq( rExtra_Txt, (int) (rLimitesFormatacao.width() * 0.05f));

                        iFaixaFiltrosFIM = rExtra_Txt.bottom;
                        Rect rEsq = rExtra_Msg;
                        Rect rDir = rExtra_Btn;

                        // Splits the extra row with weight 0.6 toward the message on the left and
                        // the rest for the button on the right, then trims 2% of screen width from
                        // the message's right side as a gap.
                        RectUtil.DistribuiHorizontalPesoEsq(rEsq, 0.6f, rDir, rExtra_Txt, 0f, true);
                        RectUtil.TiraDir( rExtra_Msg, (int) (rLimitesFormatacao.width() * 0.02f));

                }


                Rect rHelp = new Rect(rLimitesFormatacao);
                // The help band sits two gaps below the last band, which matches the extra gap
                // counted in the divisor above.
                rHelp.top = iFaixaFiltrosFIM + percFolga * 2;
                rHelp.bottom = rHelp.top + percHelp;


                Rect rHor = new Rect(rHorCent);
                Rect rMin = new Rect(rHorCent);
                Rect rSeg = new Rect(rHorCent);
                Rect rCent = new Rect(rHorCent);


                // Four equal columns when hundredths are shown, otherwise three; in the
                // three-column case rCent keeps the full rHorCent and is hidden later through
                // rCentMeio.
                if (pbMostraCent) {
                        RectUtil.DistribuiHorizontalQuatro(rHor, rMin, rSeg, rCent, rHorCent, 0.02f, true);
                } else {
                        RectUtil.DistribuiHorizontalTres(rHor, rMin, rSeg, rHorCent, 0.02f);
                }

                Rect rHorMais = new Rect(rHor);
                Rect rHorAlto = new Rect(rHor);
                Rect rHorBaixo = new Rect(rHor);

                // Each column is split vertically into plus, value and minus, with weight 0.4
                // passed for the middle value cell.
                RectUtil.DistribuiVerticalTresPesoMeio(rHorMais, rHorAlto, 0.4f, rHorBaixo, rHor, true);

                Rect rMinMais = new Rect(rMin);
                Rect rMinMeio = new Rect(rMin);
                Rect rMinBaixo = new Rect(rMin);

                RectUtil.DistribuiVerticalTresPesoMeio(rMinMais, rMinMeio, 0.4f, rMinBaixo, rMin, true);

                Rect rSegMais = new Rect(rSeg);
                Rect rSegMeio= new Rect(rSeg);
                Rect rSegBaixo = new Rect(rSeg);

                RectUtil.DistribuiVerticalTresPesoMeio(rSegMais, rSegMeio, 0.4f, rSegBaixo, rSeg, true);

                Rect rCentMais = new Rect(rCent);
                Rect rCentMeio = new Rect(rCent);
                Rect rCentBaixo = new Rect(rCent);

                RectUtil.DistribuiVerticalTresPesoMeio(rCentMais, rCentMeio, 0.4f, rCentBaixo, rCent, true);








                FrameLayout.LayoutParams layoutParamsFundo = LayoutUtil.NovoFrameLayout(rScreen);
                mFundo.setLayoutParams(layoutParamsFundo);



                FrameLayout.LayoutParams layoutParamsTitulo = LayoutUtil.NovoFrameLayout(rTitulo);
                mText_Titulo.setLayoutParams(layoutParamsTitulo);
                // The title text size is computed to fit the title rectangle with the screen name
                // as sample text.
                float fScaleTextTitulo = mText_Titulo.calcRefitTextSize(
                                "clk hr dia",
                                pNomeTelaPrincipal,
                                layoutParamsTitulo.width,
                                layoutParamsTitulo.height,
                                0.4f, 0.2f, 1000);
                mText_Titulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, fScaleTextTitulo);
                mText_Titulo.setText(pNomeTelaPrincipal);


                // Each of the twelve cells gets absolute FrameLayout params from its rectangle;
                // the value cells are sized with the sample "00".
                mBtnImgHor_Mais.setLayoutParams(LayoutUtil.NovoFrameLayout(rHorMais));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgHor_Mais, rHorMais, true);
                mBtnImgHor_Valor.setLayoutParams(LayoutUtil.NovoFrameLayout(rHorAlto));
                BtnUtil.AjustaTextoBotao(mBtnImgHor_Valor,
                        "00",
                        rHorAlto,
                        Color.BLACK);
                mBtnImgHor_Menos.setLayoutParams(LayoutUtil.NovoFrameLayout(rHorBaixo));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgHor_Menos, rHorBaixo, true);




                mBtnImgMin_Mais.setLayoutParams(LayoutUtil.NovoFrameLayout(rMinMais));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgMin_Mais, rMinMais, true);
                mBtnImgMin_Valor.setLayoutParams(LayoutUtil.NovoFrameLayout(rMinMeio));
                BtnUtil.AjustaTextoBotao(mBtnImgMin_Valor,
                        "00",
                        rMinMeio,
                        Color.BLACK);
                mBtnImgMin_Menos.setLayoutParams(LayoutUtil.NovoFrameLayout(rMinBaixo));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgMin_Menos, rMinBaixo, true);



                mBtnImgSeg_Mais.setLayoutParams(LayoutUtil.NovoFrameLayout(rSegMais));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgSeg_Mais, rSegMais, true);
                mBtnImgSeg_Valor.setLayoutParams(LayoutUtil.NovoFrameLayout(rSegMeio));
                BtnUtil.AjustaTextoBotao(mBtnImgSeg_Valor,
                        "00",
                        rSegMeio,
                        Color.BLACK);
                mBtnImgSeg_Menos.setLayoutParams(LayoutUtil.NovoFrameLayout(rSegBaixo));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgSeg_Menos, rSegBaixo, true);


                mBtnImgCent_Mais.setLayoutParams(LayoutUtil.NovoFrameLayout(rCentMais));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgCent_Mais, rCentMais, true);
                mBtnImgCent_Valor.setLayoutParams(LayoutUtil.NovoFrameLayout(rCentMeio));
                BtnUtil.AjustaTextoBotao(mBtnImgCent_Valor,
                        "00",
                        rCentMeio,
                        Color.BLACK);
                mBtnImgCent_Menos.setLayoutParams(LayoutUtil.NovoFrameLayout(rCentBaixo));
                BtnUtil.AjustaImageViewBotaoSlice(mContext, mBtnImgCent_Menos, rCentBaixo, true);

                FrameLayout.LayoutParams layoutParamsConfirmar = LayoutUtil.NovoFrameLayout(rConfirma);

                mBtnConfirmar.setLayoutParams(layoutParamsConfirmar);
                // Both sizes are kept so the confirm and cancel labels can later share the smaller
                // one.
                float fScaleTextConfirmar = BtnUtil.AjustaTextoBotao(mBtnConfirmar,
                        pTextoBotaoConfirm,
                        rConfirma,
                        Color.BLACK);

                FrameLayout.LayoutParams layoutParamsSair = LayoutUtil.NovoFrameLayout(rSair);

                mBtnSair.setLayoutParams(layoutParamsSair);
                float fScaleTextSair = BtnUtil.AjustaTextoBotao(mBtnSair,
                        "CANCELAR",
                        rSair,
                        Color.YELLOW);



                // When there is no extra row this gets a zero-size rectangle; the view is hidden
                // below by the Vazio_Dummy check.
                FrameLayout.LayoutParams layoutParamsExtra = LayoutUtil.NovoFrameLayout(rExtra_Btn);

                mBtnExtra.setLayoutParams(layoutParamsExtra);
                BtnUtil.AjustaTextoBotao(mBtnExtra,
                                pTextoBotaoExtra,
                                rExtra_Btn, Color.BLACK);



                FrameLayout.LayoutParams layoutParamsExtraMSG = LayoutUtil.NovoFrameLayout(rExtra_Msg);

                mText_Msg_Extra.setLayoutParams(layoutParamsExtraMSG);
                // The message text is sized with the sample "99:99:99" so that later clock strings
                // from RefreshRelogio fit, and auto-size is turned off to keep that size.
                float fScaleTextFree = mText_Msg_Extra.calcRefitTextSize(
                                "Hlp", "99:99:99",
                                rExtra_Msg.width(), rExtra_Msg.height(),
                                0.1f, 0.1f,
                                1000);
                mText_Msg_Extra.setLegendaText(pTextoLegendaExtra);
                mText_Msg_Extra.setbTemLegenda(true);
                mText_Msg_Extra.setLegendaColor(Color.WHITE);
                mText_Msg_Extra.setTextColor(Color.WHITE);
                mText_Msg_Extra.setTextSize(TypedValue.COMPLEX_UNIT_PX, fScaleTextFree);
                mText_Msg_Extra.setText("");
                mText_Msg_Extra.setAutoSize(false);

                // Both buttons use the smaller fitted size so their labels look the same height.
                mBtnSair.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fScaleTextConfirmar, fScaleTextSair));
                mBtnConfirmar.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fScaleTextConfirmar, fScaleTextSair));

                FrameLayout.LayoutParams layoutParamsHelp = LayoutUtil.NovoFrameLayout(rHelp);
                mText_Help.setLayoutParams(layoutParamsHelp);
                // The help text starts empty and keeps auto-size on, since
                // RefreshClockStatusFomBlueBoxAzul may replace it with a status string of a
                // different length.
                float fScaleText = mText_Help.calcRefitTextSize("Hlp", "X", rHelp.width(), rHelp.height(), 0.1f, 0.1f, 1000);

                mText_Help.setTextSize(TypedValue.COMPLEX_UNIT_PX, fScaleText);
                mText_Help.setText("");
                mText_Help.setAutoSize(true);


                // The help line is shown only when sync help is requested; otherwise it is GONE
                // and status updates change the text of a hidden view.
                if (pbMostraHelpSync) {
                        mText_Help.setText("(Pulso Externo) ou (AUX) Sincroniza");
                        mText_Help.setVisibility(View.VISIBLE);
                } else {
                        mText_Help.setVisibility(View.GONE);
                }


                // Values are copied as given, without LimitaDado, so the fields show exactly what
                // the caller passed until the first change.
                mHor = pHorarioHMSC.getiHor();
                mMin = pHorarioHMSC.getiMin();
                mSeg = pHorarioHMSC.getiSec();
                mCent = pHorarioHMSC.getiCent();

                RefreshDado(EnumTipoDado.CTE_DADO_HOR);
                RefreshDado(EnumTipoDado.CTE_DADO_MIN);
                RefreshDado(EnumTipoDado.CTE_DADO_SEG);
                RefreshDado(EnumTipoDado.CTE_DADO_CENT);

                // Zeroing a rectangle here is how a section is hidden: the visibility calls below
                // test each rectangle with RectUtil.Vazio_Dummy.
                if (pbMostraCancela == false) {

                        rSair.set(0,0,0,0);

                }

                if (pbMostraCent == false) {

                        rCentMeio.set(0,0,0,0);

                }



                // All three hundredths views follow the same test on rCentMeio, so they are shown
                // or hidden together.
                mBtnImgCent_Menos.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(rCentMeio)));
                mBtnImgCent_Valor.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(rCentMeio)));
                mBtnImgCent_Mais.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(rCentMeio)));


                mBtnSair.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(rSair)));

                mBtnExtra.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(rExtra_Btn)));
                mText_Msg_Extra.setVisibility(TelaAux.Visivel(!RectUtil.Vazio_Dummy(rExtra_Msg)));


                // These indices must match the order in which PopupUtils lists the buttons,
                // because BotaoExterno_AUX maps the selected index back to a field or action.
                iInd_Botao_Hor = 0;
                iInd_Botao_Min = 1;
                iInd_Botao_Sec = 2;
                iInd_Botao_Cent = 3;
                iInd_Botao_Ok = 4;
                iInd_Botao_Cancelar = 5;



                // A new PopupUtils is built for each show, with the white selected background and
                // a starting index of 0.
                mPopupUtils = new PopupUtils(mContext,
                                mDrawableFundoSelected,
                                0
                                );

                mPopupUtils.getListaBotoes().clear();
                mPopupUtils.Init();



                // Starts in CTE_ESPERAFUNC, which moves the selection to the OK button (index 4).
                setOpModoEdicao_ForcaIndice_SePrecisar(EnumModoEdicao.CTE_ESPERAFUNC);

                RefreshEstadoBotoeira();


                PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());




                // Focus is turned off before showing, so key input stays with the underlying
                // activity; external keys arrive through the public BotaoExterno_ methods instead.
                PopupWindowGlobal.setFocusable(false);

                PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.CENTER, 0, 0);

                // The listener receives the starting value before onShowPopup, so it can display
                // it right away.
                OnEditorChangeEvent();

                if (this.listenerExterno != null) {
                        this.listenerExterno.onShowPopup();
                }

        } catch (Exception e) {
                e.printStackTrace();
        }

    }



    /**
     * Reports false when the window has not been created or the check throws.
     */
    public boolean isShowing() {

        boolean bReturn = false;

        try {

                if (PopupWindowGlobal != null) {
                        bReturn = PopupWindowGlobal.isShowing();
                }
        } catch (Exception e) {

        }

        return bReturn;
    }

    /**
     * Stores the mode and moves the PopupUtils selection to the matching button: a field mode
     * selects that field, and CTE_ESPERAFUNC selects OK. For example, entering CTE_EDIT_MIN sets
     * the selected index to 1.
     */
    private void setOpModoEdicao_ForcaIndice_SePrecisar(EnumModoEdicao pOpModoEdicao_Nao_Direto) {

        opModoEdicao_Nao_Direto = pOpModoEdicao_Nao_Direto;

        switch ( getOpModoEdicao() ) {

            case CTE_EDIT_HOR: mPopupUtils.setiIndSelected(iInd_Botao_Hor); break;
            case CTE_EDIT_MIN: mPopupUtils.setiIndSelected(iInd_Botao_Min); break;
            case CTE_EDIT_SEC: mPopupUtils.setiIndSelected(iInd_Botao_Sec); break;
            case CTE_EDIT_CENT: mPopupUtils.setiIndSelected(iInd_Botao_Cent); break;
            case CTE_ESPERAFUNC: mPopupUtils.setiIndSelected(iInd_Botao_Ok); break;

            default:break;
        }

    }

    private EnumModoEdicao getOpModoEdicao() {

        return opModoEdicao_Nao_Direto;
    }


    /**
     * Writes a clock string into the extra message area; its size was set in showPopUp for text
     * like "99:99:99".
     */
    public void RefreshRelogio (String pTextoClock) {

        if (mText_Msg_Extra != null) {
            mText_Msg_Extra.setText(pTextoClock);
        }
    }


    /**
     * Combines the four fields through EvoUtils.HMSCToCent into the single int sent to the
     * listener. Hundredths count only when the column is shown; otherwise 0 is passed even if
     * mCent holds a value.
     */
    private int getHoraCentNoEditor() {

        int iReturn = EvoUtils.HMSCToCent(
                getValor(EnumTipoDado.CTE_DADO_HOR),
                getValor(EnumTipoDado.CTE_DADO_MIN),
                getValor(EnumTipoDado.CTE_DADO_SEG),
                mbMostraCent ? getValor(EnumTipoDado.CTE_DADO_CENT) : 0
        );


        return iReturn;
    }

    /**
     * Called after every value change and once on show, so the listener always sees the current
     * combined value.
     */
    private void OnEditorChangeEvent(){


        if ( this.listenerExterno != null) {
                this.listenerExterno.onEditorHMSChange( getHoraCentNoEditor() );
        }
    }


    /**
     * Sends the combined value to onBotaoConfirma and then dismisses, so the listener gets
     * onBotaoConfirma before onDismissPopupHMS. The flags mark whether the extra button or an
     * external pulse triggered it, and the Calendar is only non-null for the pulse path.
     */
    public void OnClick_Confirma_SemSom(boolean pbBotaoExtra,
                                        boolean pbPulsoExterno,
                                        Calendar pCalendarPolidoDeExternos) {


        int Nr_H_MS_C = getHoraCentNoEditor();

        if (this.listenerExterno != null) {
                this.listenerExterno.onBotaoConfirma( Nr_H_MS_C,
                                pbBotaoExtra, pbPulsoExterno,
                                pCalendarPolidoDeExternos);
        }


        PopupWindowGlobal.dismiss();

    }


    /**
     * Dismisses first, so onDismissPopupHMS arrives before onBotaoSair, the reverse of the confirm
     * order.
     */
    public void OnClick_Sair_SemSom() {

        PopupWindowGlobal.dismiss();

        if (this.listenerExterno != null) {
                this.listenerExterno.onBotaoSair();
        }

    }

    /**
     * Closes without a confirm or cancel callback; the listener sees only onDismissPopupHMS.
     */
    public void ForcaHide_SemSom() {

        PopupWindowGlobal.dismiss();

    }

    public void BotaoExterno_AUX_2() {

        ForcaHide_SemSom();

    }


    public void BotaoExterno_Incrementa() {

    }

    public void BotaoExterno_Decrementa() {

    }


    /**
     * Reports the extra-button option stored by the last showPopUp.
     */
    public boolean isbMostraBotaoExtra() {

        return bMostraBotaoExtra;
    }

    /**
     * Runs a small handshake on clock status updates: the first status with bModoAcertoClock true
     * moves INDEFINIDO to SYNC_PREPARADO, and a later false cancels the edit with the cancel sound
     * and OnClick_Sair_SemSom. In CTE_CLK_STATE_SYNC_CANCELADO, or any other state, later updates
     * change nothing until showPopUp resets it.
     */
    public void RefreshClockStatusFomBlueBoxAzul(TRegBlackBoxClockStatus pRegClkStatus) {



        switch ( opEnumStateSyncClock ) {

                case CTE_CLK_STATE_INDEFINIDO: {


                        // A false status before any true one is ignored, so a device that was
                        // never in adjust mode cannot close the popup.
                        if ( pRegClkStatus.bModoAcertoClock == true ) {

                                opEnumStateSyncClock = EnumStateSyncClock.CTE_CLK_STATE_SYNC_PREPARADO;
                        }

                        break;
                }

                case CTE_CLK_STATE_SYNC_PREPARADO: {

                        if ( pRegClkStatus.bModoAcertoClock == false ) {


                                opEnumStateSyncClock = EnumStateSyncClock.CTE_CLK_STATE_SYNC_CANCELADO;

                            Som.PlayEvento(EnumTipoTeclado.opTecCancelar);

                                OnClick_Sair_SemSom();

                        }

                        break;
                }

            default:break;

        }

        if (mText_Help != null) {


            // The status text replaces the help line only when FlavorUtils.isSoftProducao is true.
            if ( FlavorUtils.isSoftProducao() == true ) {

                mText_Help.setText(pRegClkStatus.ToStringTotem());

            }

        }


    }





    /**
     * An external pulse confirms right away, passing the pulse time through as the Calendar.
     */
    public void BotaoExterno_PULSO_EXTERNO_KEY_DOWN(Calendar pCalendar) {


        OnClick_Confirma_SemSom(false, true, pCalendar);

    }

    /**
     * Advances the keyboard-free editing flow by one step. In a field mode it moves to the next
     * field (hours, minutes, seconds, hundredths if shown, then CTE_ESPERAFUNC). In CTE_ESPERAFUNC
     * it acts on the selected button: a field button starts editing that field, OK confirms, and
     * cancel closes.
     */
    public void BotaoExterno_AUX() {

        Som.PlayEvento ( EnumTipoTeclado.opBeepCurto );


        switch ( getOpModoEdicao() ) {

            case CTE_EDIT_HOR: {
                setOpModoEdicao_ForcaIndice_SePrecisar ( EnumModoEdicao.CTE_EDIT_MIN);
                RefreshEstadoBotoeira( );
                break;
            }
            case CTE_EDIT_MIN: {
                setOpModoEdicao_ForcaIndice_SePrecisar ( EnumModoEdicao.CTE_EDIT_SEC);
                RefreshEstadoBotoeira( );
                break;
            }
            case CTE_EDIT_SEC: {

                // Without hundredths the flow returns to CTE_ESPERAFUNC, which selects OK (index
                // 4), and then IncDecIndice_SemRefresh(true) moves the selection one step on from
                // there.
                if ( mbMostraCent == true ) {
                    setOpModoEdicao_ForcaIndice_SePrecisar( EnumModoEdicao.CTE_EDIT_CENT);
                }
                else {
                    setOpModoEdicao_ForcaIndice_SePrecisar( EnumModoEdicao.CTE_ESPERAFUNC);
                    IncDecIndice_SemRefresh( true );
                }

                RefreshEstadoBotoeira( );
                break;
            }
            case CTE_EDIT_CENT: {
                setOpModoEdicao_ForcaIndice_SePrecisar( EnumModoEdicao.CTE_ESPERAFUNC);
                RefreshEstadoBotoeira( );
                break;
            }

            case CTE_ESPERAFUNC: {

                if ( mPopupUtils.getiIndSelected() == iInd_Botao_Hor ) {
                        setOpModoEdicao_ForcaIndice_SePrecisar ( EnumModoEdicao.CTE_EDIT_HOR);
                        RefreshEstadoBotoeira( );
                } else if ( mPopupUtils.getiIndSelected() == iInd_Botao_Min ) {
                        setOpModoEdicao_ForcaIndice_SePrecisar( EnumModoEdicao.CTE_EDIT_MIN);
                        RefreshEstadoBotoeira( );
                } else if ( mPopupUtils.getiIndSelected() == iInd_Botao_Sec ) {
                        setOpModoEdicao_ForcaIndice_SePrecisar( EnumModoEdicao.CTE_EDIT_SEC);
                        RefreshEstadoBotoeira( );
                } else if ( mPopupUtils.getiIndSelected() == iInd_Botao_Cent ) {
                        setOpModoEdicao_ForcaIndice_SePrecisar( EnumModoEdicao.CTE_EDIT_CENT);
                        RefreshEstadoBotoeira( );
                } else if ( mPopupUtils.getiIndSelected() == iInd_Botao_Ok ) {
                        // Confirming from the AUX key passes pbPulsoExterno as true and no
                        // Calendar, unlike the on-screen OK button, which passes false.
                        OnClick_Confirma_SemSom(false, true, null);
                } else if ( mPopupUtils.getiIndSelected() == iInd_Botao_Cancelar ) {
                        OnClick_Sair_SemSom();
                }
                break;
            }

            default:break;

        }

        // Redraws again after every branch, including the confirm and cancel paths that have
        // already dismissed the window.
        RefreshEstadoBotoeira( );

    }


    /**
     * Opens the shared numeric editor for one field, starting from its current value and with a
     * title naming that field. On OK the new value is stored, wrapped and redrawn; cancel and the
     * other callbacks leave the value unchanged.
     */
    private void DialogoDigitaValor(final EnumTipoDado pFnumTipoHMS, Context mContext, DisplayMetrics mDisplayMetrics) {

        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

        int iNrEntrado = 0;

        String sTitulo = "x-x";

        switch (pFnumTipoHMS) {
                case CTE_DADO_HOR: {
                        iNrEntrado = mHor;
                        sTitulo = "Valor da hora";
                        break;
                }
                case CTE_DADO_MIN: {
                        iNrEntrado = mMin;
                        sTitulo = "Valor da minuto";
                        break;
                }
                case CTE_DADO_SEG: {
                        iNrEntrado = mSeg;
                        sTitulo = "Valor do segundo";
                        break;
                }
                case CTE_DADO_CENT: {
                        iNrEntrado = mCent;
                        sTitulo = "Valor dos cent\u00e9simos";
                        break;
                }
        }



        // Starts from the default number-editor config and switches it to simple edit with
        // increment/decrement, with no top margin.
        final TRegEditorCfg regUtils_Soft = EditorUtils.getCfgEditorNumerosPadrao(
                        mContext, mDisplayMetrics,
                        sTitulo);


        regUtils_Soft.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
        regUtils_Soft.setiFolgaTopo(0);



        // The editor id CTE_EDITOR_HMS and "99" are passed as given; the chosen field is captured
        // through the final parameter for the onOk callback.
        mEtdCustomValores.ShowEditor(
                        iNrEntrado,
                        "99",

                        regUtils_Soft,
                        EnumEditorOuEdiWaitID.CTE_EDITOR_HMS.getIdx(),
                        new OnDlgEdtCustomListener() {
                                        @Override
                                        public void onCancel(EnumEditorCancelOrigem pOrigem) {

                                        }

                                        @Override
                                        public void onOk(int iValorNovo, EnumOrigemBotaoClick pListaCliqueViaBotoeira, Object pContexto) {


                                                // setValor already wraps and notifies the listener;
                                                // RefreshDado is still needed because setValor does
                                                // not update the displayed text.
                                                setValor(pFnumTipoHMS, iValorNovo);

                                                LimitaDado(pFnumTipoHMS);


                                                RefreshDado(pFnumTipoHMS);

                                        }

                                        @Override
                                        public void onVoltaCampo() {



                                        }


                                        @Override
                                        public void onClickEmAlgo(EnumTeclaEditor pEnumTeclaEditor,
                                                        EnumOrigemBotaoClick pOrigemClick) {

                                        }
                        });

    }

    /**
     * Wraps a field by one step rather than clamping it: a value above the maximum becomes 0 and a
     * value below 0 becomes the maximum. For example, 24 hours becomes 0 and -1 minutes becomes
     * 59, and a typed 75 minutes also becomes 0.
     */
    private void LimitaDado(EnumTipoDado pFnumTipoHMS) {

        switch (pFnumTipoHMS) {

                case CTE_DADO_HOR : {
                        if (mHor > 23) mHor = 0;
                        if (mHor < 0) mHor = 23;
                        break;
                }

                case CTE_DADO_MIN : {
                        if (mMin > 59) mMin = 0;
                        if (mMin < 0) mMin = 59;
                        break;
                }

                case CTE_DADO_SEG : {
                        if (mSeg > 59) mSeg = 0;
                        if (mSeg < 0) mSeg = 59;
                        break;
                }

                case CTE_DADO_CENT : {
                        if (mCent > 99) mCent = 0;
                        if (mCent < 0) mCent = 99;
                        break;
                }

        }

    }


    /**
     * Steps one field up or down, then wraps, redraws and notifies the listener; the callers play
     * the sound first. For example, pressing plus at 59 seconds gives 60, which LimitaDado turns
     * into 0.
     */
    private void TrataBotao_SemSom(EnumTipoDado pFnumTipoHMS, EnumTipoBotaoHMS pEnumTipoAddSub) {

        switch (pFnumTipoHMS) {

        case CTE_DADO_HOR : {

                if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MAIS) {
                        mHor++;
                }
                else if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MENOS) {
                        mHor--;
                }
                break;
        }

        case CTE_DADO_MIN : {

                if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MAIS) {
                        mMin++;
                }
                else if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MENOS) {
                        mMin--;
                }
                break;
        }

        case CTE_DADO_SEG : {

                if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MAIS) {
                        mSeg++;
                }
                else if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MENOS) {
                        mSeg--;
                }
                break;
        }

        case CTE_DADO_CENT : {

                if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MAIS) {
                        mCent++;
                }
                else if (pEnumTipoAddSub == EnumTipoBotaoHMS.CTE_BOT_MENOS) {
                        mCent--;
                }
                break;
        }

        }

        LimitaDado(pFnumTipoHMS);
        RefreshDado(pFnumTipoHMS);

        OnEditorChangeEvent();

    }


    /**
     * Stores a value, wraps it and notifies the listener, but leaves redrawing to the caller.
     */
    private void setValor(EnumTipoDado pFnumTipoHMS, int pValor) {

        switch (pFnumTipoHMS) {

                case CTE_DADO_HOR : {

                        mHor = pValor;

                        break;
                }

                case CTE_DADO_MIN : {

                        mMin = pValor;

                        break;
                }

                case CTE_DADO_SEG : {

                        mSeg = pValor;

                        break;
                }

                case CTE_DADO_CENT : {

                        mCent = pValor;

                        break;
                }

        }

        LimitaDado(pFnumTipoHMS);

        OnEditorChangeEvent();

    }

    /**
     * Maps a field selector to its stored value; the trailing 0 is returned only if no case
     * matches.
     */
    private int getValor(EnumTipoDado pFnumTipoHMS) {

        switch (pFnumTipoHMS) {

                case CTE_DADO_HOR : {

                        return mHor;
                }

                case CTE_DADO_MIN : {

                        return mMin;
                }

                case CTE_DADO_SEG : {

                        return mSeg;
                }

                case CTE_DADO_CENT : {

                        return mCent;
                }

        }

        return 0;

    }

    /**
     * Writes one field's text using FormatacoesUtils.sp_0ux with width argument 2.
     */
    private void RefreshDado(EnumTipoDado pFnumTipoHMS) {


        switch (pFnumTipoHMS) {

                case CTE_DADO_HOR : {

                        mBtnImgHor_Valor.setText(FormatacoesUtils.sp_0ux(2, mHor));


                        break;
                }

                case CTE_DADO_MIN : {

                        mBtnImgMin_Valor.setText(FormatacoesUtils.sp_0ux(2, mMin));

                        break;
                }

                case CTE_DADO_SEG : {

                        mBtnImgSeg_Valor.setText(FormatacoesUtils.sp_0ux(2, mSeg));

                        break;
                }

                case CTE_DADO_CENT : {

                        mBtnImgCent_Valor.setText(FormatacoesUtils.sp_0ux(2, mCent));

                        break;
                }

        }


    }



    /**
     * Moves the PopupUtils selection forward or back, leaving the redraw to the caller; it needs
     * mPopupUtils from a previous showPopUp.
     */
    public void IncDecIndice_SemRefresh(boolean pbIncremento) {

        mPopupUtils.IncDecIndice_SemRefresh(pbIncremento);

    }



    public void RefreshHelp(){


    }

    public void RefreshModo(){


    }

    /**
     * Reapplies all mode-dependent visuals and redraws the four values; it is called after every
     * mode change.
     */
    private void RefreshEstadoBotoeira() {


        RefreshFundosDosBotoes_LOCAL();
        RefreshHelp_LOCAL();
        RefreshModo_LOCAL();


        RefreshDado(EnumTipoDado.CTE_DADO_HOR);
        RefreshDado(EnumTipoDado.CTE_DADO_MIN);
        RefreshDado(EnumTipoDado.CTE_DADO_SEG);
        RefreshDado(EnumTipoDado.CTE_DADO_CENT);

    }


    /**
     * Gives the blue background to the plus/minus pair of the field being edited and grey to all
     * other pairs; CTE_ESPERAFUNC makes them all grey.
     */
    public void RefreshModo_LOCAL(){



        switch (getOpModoEdicao()) {

                case CTE_EDIT_HOR: {

                        mBtnImgHor_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);
                        mBtnImgHor_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);
                        mBtnImgMin_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);


                        break;
                }

                case CTE_EDIT_MIN: {

                        mBtnImgHor_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgHor_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);
                        mBtnImgMin_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);
                        mBtnImgSeg_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);

                        break;
                }

                case CTE_EDIT_SEC: {

                        mBtnImgHor_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgHor_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);
                        mBtnImgSeg_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);
                        mBtnImgCent_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);

                        break;
                }

                case CTE_EDIT_CENT: {

                        mBtnImgHor_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgHor_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);
                        mBtnImgCent_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosSelected);



                        break;
                }

                case CTE_ESPERAFUNC: {

                        mBtnImgHor_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgHor_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgMin_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgSeg_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Mais.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);
                        mBtnImgCent_Menos.setBackgroundDrawable( mDrawableFundoBotoesMaisMenosOriginais);


                        break;
                }

            default:break;
        }

    }


    public void RefreshFundosDosBotoes_LOCAL() {


    }

    private void RefreshHelp_LOCAL() {





    }

}

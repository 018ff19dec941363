/*
 * Keeps the on-screen editor's list of dashboard fields, each pairing an EnumCampos value with its
 * view, its rectangle and a stacking value (orderZ), and applies edits to the live screen.
 * InitEditor rebuilds the list from the rectangles in mRc and shows the editor frame. Moves and
 * resizes go through OnMoveOuZoomCampo, which stores the rectangle and resizes the matching view.
 * Stacking edits change orderZ in listCamposOrdemDoEnum, re-sort a copy into listCamposOrdenados
 * and raise views in that order. The layout is saved to and read from a JSON file together with
 * the "glass" rectangle, and read rectangles are remapped when the saved glass differs from the
 * current one.
 */
package br.com.talverel.SelfDisplay;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import br.com.talverel.Sdl.EnumTipoClickCampo;
import br.com.talverel.Sdl.SelfDisplayCalc;
import br.com.talverel.Sdl.TRegCampo;
import br.com.talverel.Sdl.TRegClickCampo;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.inijson.JsonFileUtil;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.AspectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class SelfDisplayUtils
{

    //Listas de todos os campos

    private List<TRegCampo> listCamposOrdemDoEnum = new ArrayList<TRegCampo>();  //Somente ler, ordem original do enum

    /**
     * Rebuilt from listCamposOrdemDoEnum on every sort, so orderZ edits made here are lost on the
     * next sort; stacking changes belong in listCamposOrdemDoEnum.
     */
    private List<TRegCampo> listCamposOrdenados = new ArrayList<TRegCampo>(); //Copia da acima, mas pode ser Ordenada e somente ler


    /**
     * Holds the name given to InitEditor; stays empty until InitEditor has run.
     */
    private String strNomeArquivoEmEdicao="";


    //Definiçoes vindas fora
    // Self Display
    private final TelaUIRam mUiVw;
    /**
     * Source of each field's starting rectangle when the list is built; read only in
     * getRectDaAplicacaoFromCampox.
     */
    private final TRegTelaRects mRc;
    /**
     * Receives onAvisaSelfIniciado when the editor opens and onMove after each successful move or
     * resize.
     */
    private final OnSelfDisplayUtilListener listenerExterno;


    // Construtor
    public SelfDisplayUtils(TelaUIRam uiVw, TRegTelaRects rc, OnSelfDisplayUtilListener listenerReceiver)
    {
        mUiVw = uiVw;
        mRc = rc;
        this.listenerExterno = listenerReceiver;
    }


    /**
     * Returns the name stored by the last InitEditor call, or the empty string if it was never
     * called.
     */
    public String getStrNomeArquivoEmEdicao() {
        return strNomeArquivoEmEdicao;
    }


    ////////////////////////////////////////  ELE PROPRIO

    public void InitEditor(String strNomeArquivo)
    {
        // Stored before the list is rebuilt so the name is already available to the listener
        // called at the end.
        strNomeArquivoEmEdicao = strNomeArquivo;
        // Rebuilding replaces every TRegCampo, so rectangles and orderZ values from a previous
        // session or a prior readListaCamposFromHD are dropped and taken again from mRc and the
        // enum defaults.
        CriaEPreencheListaCampo();  ////  deve ser recriada !!!
        // The frame is shown only after the list exists, so touches on the editor find fields to
        // act on.
        mUiVw.mFrame_Container_SelfDisplay.setVisibility(View.VISIBLE);
        // Called last, so the listener sees a filled list and a visible editor.
        listenerExterno.onAvisaSelfIniciado();
    }


    public void CloseEditor()
    {
        // Only hides the editor frame; the field list and its rectangles are kept and can still be
        // saved or re-applied.
        mUiVw.mFrame_Container_SelfDisplay.setVisibility(View.GONE);
        SelfDisplayCalc.DebugListaCampos("CloseEditor", getListCamposOrdemDoEnum());
    }


    ////////////////////////////////////////  SAVE ON HD

    public void SaveListaCamposEmHD(Rect rectVidroEditor, String strNomeArquivo)
    {
        // Debug dump of the enum-ordered list, labelled with the file name without its extension.
        SelfDisplayCalc.DebugListaCampos("SaveLista " + FileUtilTotem.getNomeSemExtensao(strNomeArquivo), getListCamposOrdemDoEnum());

        try
        {
            JSONObject jObjRoot = new JSONObject();


            //Primeiro o RECT do Vidro

            TRegCampo campoVidro = null;

            // The glass rectangle is written first with no TRegCampo, the id 9999 and the name
            // "Vidro"; readListaCamposFromHD reads it back with the same 9999 id.
            SelfDisplaySave.RegSelfCfgToJson( jObjRoot, campoVidro, 9999 ,"Vidro", rectVidroEditor  );


            //demais Campos

            for ( EnumCampos eCampox :  EnumCampos.values()  )
            {
                // Each field is written with id -1 and no rect override, so its own TRegCampo data
                // is saved; the list must have been built first or get(idx) throws.
                SelfDisplaySave.RegSelfCfgToJson( jObjRoot, listCamposOrdemDoEnum.get(eCampox.getIdx()), -1 , "" , null  );
            } //for


            // Writing happens only after every entry has been added, so a failure while building
            // the JSON leaves the file as it was.
            JsonFileUtil.saveFileFisicamenteNoHD(jObjRoot,strNomeArquivo);

        }
        catch (Exception e)
        {
            // Any failure is rethrown unchecked with the file name attached, so the caller sees
            // which file could not be saved.
            throw new RuntimeException("SaveListaCamposEmHD: " + strNomeArquivo, e);
        }

    }


    ////////////////////////////////////////  LEITURA DO HD


    public void readListaCamposFromHD(Rect rectVidroEditor,String strNomeArquivo)
    {

        try
        {
            // Fills the existing list in place, so CriaEPreencheListaCampo (via InitEditor) must
            // have run before this call.
            JSONObject jObjRoot = JsonFileUtil.readJsonFromHD(strNomeArquivo);



            EnumCampos eCampoVidro = null;

            // Reads the glass entry by the same 9999 id used in SaveListaCamposEmHD; the null enum
            // marks it as not being a field.
            TRegCampoFromJSON regVidroLido = SelfDisplaySave.RectFromJasonExterno(jObjRoot, eCampoVidro, 9999);


            // Copied into a new Rect so the later comparison and conversion work on a value
            // independent of the record just read.
            Rect RectVidroGravado = new Rect(regVidroLido.getRectAplicacao());


            //Demais
            TRegCampoFromJSON regCampoCorrente;


            for (  EnumCampos eCampo  :   EnumCampos.values()  )
            {
                // Each value is looked up again by its tag; a value whose tag does not resolve is
                // skipped and keeps its current rectangle and orderZ.
                EnumCampos eCampox = EnumCampos.fromTag_NullSeNaoAcha(eCampo.getiTag());

                if (eCampox!=null)
                {
                    regCampoCorrente = SelfDisplaySave.RectFromJasonExterno(jObjRoot, eCampox, -1);

                    // Copies the read coordinates into the existing Rect object with set, so the
                    // TRegCampo keeps the same Rect instance.
                    listCamposOrdemDoEnum.get(eCampox.getIdx()).getRectAplicacao().set(regCampoCorrente.getRectAplicacao());

                    // An orderZ of 0 read from the file is treated as absent, so the field keeps
                    // the default it got from the enum at list creation.
                    if (regCampoCorrente.getiOrderZ()!=0)
                    {
                        listCamposOrdemDoEnum.get(eCampox.getIdx()).setiOrderZ(regCampoCorrente.getiOrderZ() );
                    }
                }

            }


            //Vidro gravado diferente do atual -> converte os rects
            if ( (RectVidroGravado.top!=rectVidroEditor.top) || (RectVidroGravado.bottom!=rectVidroEditor.bottom) ||
                            (RectVidroGravado.left!=rectVidroEditor.left) || (RectVidroGravado.right!=rectVidroEditor.right) )
            {
                // A saved glass rectangle that RectUtil.Vazio_Dummy reports as empty is not used
                // for conversion, leaving the read rectangles as stored.
                if (!RectUtil.Vazio_Dummy(RectVidroGravado))
                {
                    ConverteListaParaVidroDesteDevice(RectVidroGravado,rectVidroEditor);
                }
            }



        }
        catch (Exception e)
        {

        }

        // Runs even when reading failed part way, so the dump shows whatever mix of read and
        // default values the list holds.
        SelfDisplayCalc.DebugListaCampos("LeLista", getListCamposOrdemDoEnum());

    }


    /**
     * Remaps every field rectangle from the glass area saved in the file to the glass area of this
     * session, writing the result back into the same Rect objects.
     */
    private void ConverteListaParaVidroDesteDevice(Rect RectVidroGravado, Rect rectVidroNestaSessao)
    {
        try
        {
            for (  EnumCampos eCampo  : EnumCampos.values()  )
            {

                EnumCampos eCampox = EnumCampos.fromTag_NullSeNaoAcha(eCampo.getiTag());

                if (eCampox!=null)
                {

                    // AspectUtils.ConverteRectParaAndroidR3 takes the saved glass, the current
                    // glass and the field rectangle and returns the new rectangle; any exception
                    // stops the loop and leaves later fields unconverted.
                    Rect RectConvertido = AspectUtils.ConverteRectParaAndroidR3(RectVidroGravado , rectVidroNestaSessao, listCamposOrdemDoEnum.get(eCampox.getIdx()).getRectAplicacao() );
                    listCamposOrdemDoEnum.get(eCampox.getIdx()).getRectAplicacao().set(RectConvertido);

                }
            }


        }
        catch (Exception e)
        {

        }

        SelfDisplayCalc.DebugListaCampos("Pos conversao", getListCamposOrdemDoEnum());


    }


    ////////////////////////////////////////   UTILITARIO


    public void setRectEEmulaObjetoClicado(Rect recFinal, int iIndice)    //Emula o "ONPress" do EDITOR em "Movimento"
    {
        // Turns the numeric index into its EnumCampos value; the steps below then reproduce what
        // the editor does when that field is pressed and dragged.
        EnumCampos opCampo = EnumCampos.fromInt(iIndice);

        // Raised first so the field is already on top when the touch-down handler and the move
        // run.
        setBringToFront(opCampo.getIdx());

        TRegClickCampo opInfoRetornoClickCampo = new TRegClickCampo();

        opInfoRetornoClickCampo.setOpCampoSelected(opCampo);
        opInfoRetornoClickCampo.setOpTipoClickCampo(EnumTipoClickCampo.CTE_CLICK_NO_OBJETO);

        // The click record says the press landed on the object itself, which makes the
        // self-display view start its drag handling for this field and rectangle.
        mUiVw.mView_SelfDisplay.RespostaFromOnTouchDown(recFinal, opInfoRetornoClickCampo);  //emula logica do Drag

        // Stores the rectangle, resizes the view and notifies the listener, the same as a real
        // drag.
        OnMoveOuZoomCampo(recFinal, opCampo);

        // Makes the view visible in case it had been hidden by OcultarCamposFromIndex or
        // setGoneFromIndex.
        setVisivelFromIndex(opCampo.getIdx());

        mUiVw.mView_SelfDisplay.invalidate();


    } //setRectEEmulaObjetoClicado


    /**
     * Maps each field to its rectangle object in mRc; the returned Rect is the mRc field itself,
     * not a copy made here.
     */
    private Rect getRectDaAplicacaoFromCampox(EnumCampos opCamposox)
    {
        Rect RectDica = null;  //null proposital, para diagnostico !!

        // A value with no case leaves RectDica null, and that null is what CriaEPreencheListaCampo
        // passes to the TRegCampo constructor.
        switch (opCamposox) {

            case CTE_CAMPO_HODOMETRO:
                RectDica = mRc.RectHodomGPS;
                break;
            case CTE_CAMPO_TNAV:
                RectDica = mRc.RectTNav;
                break;
            case CTE_CAMPO_ROADBOOKx:
                RectDica = mRc.RectRoadBook_Main;
                break;
            case CTE_CAMPO_VEL_INST:
                RectDica = mRc.RectVelInst;
                break;
            case CTE_CAMPO_MEDIA_TRC_ATUAL:
                RectDica = mRc.RectVelTntAtual_SohTexto;
                break;
            case CTE_CAMPO_MEDIA_TRC_PROXIMOx:
                RectDica = mRc.RectVelTntProximo_SohTexto;
                break;
            case CTE_CAMPO_KM_REGR_PROX_TRC:
                RectDica = mRc.RectRegrProxTrc;
                break;
            case CTE_CAMPO_KM_REGR_PROX_REF:
                RectDica = mRc.RectRegrProxRefx;
                break;
            case CTE_CAMPO_COMBO_KM_REGR_PROX_REF_MARCACAOx:
                RectDica = mRc.RectComboRegrProxRef;
                break;
            case CTE_CAMPO_BOTAO_LAP_COMUM:
                RectDica = mRc.RectBotLapComum;
                break;
            case CTE_CAMPO_BOTAO_LAP_MKM:
                RectDica = mRc.RectBotLapMKM;
                break;
            case CTE_CAMPO_TNAV_GRAFICOx:
                RectDica = mRc.RectTNavGrafico;
                break;
            case CTE_CAMPO_BOTAO_MAIS:
                RectDica = mRc.RectBotMaisKm;
                break;
            case CTE_CAMPO_BOTAO_MENOS:
                RectDica = mRc.RectBotMenosKmx;
                break;
            case CTE_CAMPO_BOTAO_ZERAR_KM_CLICK:
                RectDica = mRc.RectBotZerarKm_Click;
                break;
            case CTE_CAMPO_BOTAO_ZERAR_KM_LONG:
                RectDica = mRc.RectBotZerarKm_Long;
                break;
            case CTE_CAMPO_BOTAO_2NDF:
                RectDica = mRc.RectBot2ndF;
                break;
            case CTE_CAMPO_CRONOMETRO:
                RectDica = mRc.RectCronometrox;
                break;
            case CTE_CAMPO_RELOGIO:
                RectDica = mRc.RectRelogio;
                break;
            case CTE_CAMPO_TIPO_NUMTRECHO:
                RectDica = mRc.RectTrcTipo;
                break;
            case CTE_CAMPO_BATERIA_ICONE:
                RectDica = mRc.RectBateria;
                break;
            case CTE_CAMPO_VELOS_IMAGENS:
                RectDica = mRc.RectImgVels;
                break;
            case CTE_CAMPO_GPS_SINAL:
                RectDica = mRc.RectStatus_GPS_Statusx;
                break;
            case CTE_CAMPO_TULIPA_GRANDEx:
                RectDica = mRc.RectTulipaGrandeIsolada;
                break;
            case CTE_CAMPO_ICON_DIRECAOx:
                RectDica = mRc.RectIconDirecao;
                break;
            case CTE_CAMPO_BOTAO_PORC_Wx:
                RectDica = mRc.RectBotaoPorcW;
                break;
            case CTE_CAMPO_BOTAO_KM_REGRESSIVOx:
                RectDica = mRc.RectBotaoKmRegressivo;
                break;
            case CTE_CAMPO_BOTAO_AUTO_W:
                RectDica = mRc.RectBotaoAutoW;
                break;
            case CTE_CAMPO_BOTAO_AUTO_LAP:
                RectDica = mRc.RectBotaoAutoLap;
                break;
            case CTE_CAMPO_BLUE_STATUS_BLACKBOX_B:
                RectDica = mRc.RectStatus_Blue_B_SensorBlue_EvoLink;
                break;
            case CTE_CAMPO_BLUE_STATUS_DROIDPILOTO_Ax:
                RectDica = mRc.RectStatus_Blue_Ax;
                break;
            case CTE_CAMPO_BLUE_STATUS_DROIDPILOTO_B:
                RectDica = mRc.RectStatus_Blue_C_DroidB;
                break;
            case CTE_CAMPO_KM_COMPARADO_VEICULOx:
                RectDica = mRc.RectKmVeiculo;
                break;
            case CTE_CAMPO_KM_COMPARADO_IDEAL:
                RectDica = mRc.RectKmIdeal;
                break;
            case CTE_CAMPO_K_NAV:
                RectDica = mRc.RectKNav;
                break;
            case CTE_CAMPO_KM_FINAL_DO_TRC:
                RectDica = mRc.RectKmFinaldoTrecho;
                break;
            case CTE_CAMPO_TMP_REGR_FINAL_TRCx:
                RectDica = mRc.RectTmpTestanteFinalTrcx;
                break;
            case CTE_CAMPO_TMP_REGR_PROX_REF:
                RectDica = mRc.RectTmpProxRef;
                break;
            case CTE_CAMPO_GRUPO_DASH_A:
                RectDica = mRc.RectGrupoDashA;
                break;
            case CTE_CAMPO_GRUPO_DASH_B:
                RectDica = mRc.RectGrupoDashB;
                break;
            case CTE_CAMPO_GRUPO_DASH_C:
                RectDica = mRc.RectGrupoDashC;
                break;


            case CTE_CAMPO_HODOMETRO_ACUMULADO:
                RectDica = mRc.RectKmAcumuldo;
                break;

            case CTE_CAMPO_DA_VEZ_LINHA_1:
                RectDica = mRc.RectBotDaVez_Linha1;
                break;
            case CTE_CAMPO_DA_VEZ_LINHA_2:
                RectDica = mRc.RectBotDaVez_Linha2;
                break;
            case CTE_CAMPO_DA_VEZ_LINHA_3:
                RectDica = mRc.RectBotDaVez_Linha3;
                break;
            case CTE_CAMPO_DA_VEZ_MUDAx:
                RectDica = mRc.RectBotDaVez_Mudarx;
                break;


            //ORGANIZACAO Monitor PASSAGEM

            case CTE_CAMPO_ORG_ROAD_BOO_EDITAVELx:
                RectDica = mRc.RectORG_ROAD_BOO_EDITAVEL;
                break;
            case CTE_CAMPO_ORG_LIB_TULIPAS:
                RectDica = mRc.RectORG_LIB_TULIPAS;
                break;
            case CTE_CAMPO_ORG_BOTAO_CAPTURA_REFx:
                RectDica = mRc.RectORG_BOTAO_CAPTURA_REF;
                break;
            case CTE_CAMPO_ORG_BOTAO_CAPTURA_PMMx:
                RectDica = mRc.RectORG_BOTAO_CAPTURA_PMMx;
                break;
            case CTE_CAMPO_ORG_LAP_CONFERENCIAx:
                RectDica = mRc.RectORG_BOTAO_LAP_CONFERENCIA;
                break;
            case CTE_CAMPO_ORG_KM_REEGRESSIVO_PROX_PC:
                RectDica = mRc.RectORG_KmRegrProxPC;
                break;
            case CTE_CAMPO_ORG_VEL_MEDIA_MEDIDA:
                RectDica = mRc.RectORG_VelMediaMedida;
                break;
            case CTE_CAMPO_ORG_ERRO_KM_CONFERENCIA:
                RectDica = mRc.RectORG_ErroKmConferencia;
                break;
            case CTE_CAMPO_ORG_KM_LEVANTAMENTO:
                RectDica = mRc.RectORG_KmLevantamento;
                break;
            case CTE_CAMPO_ORG_BOTAO_CAPTURA_PC:
                RectDica = mRc.RectORG_BOTAO_CAPTURA_PC;
                break;

            case CTE_CAMPO_ORG_FILTRO_SENTIDO:
                RectDica = mRc.RectORG_FILTRO_SENTIDO;
                break;
            case CTE_CAMPO_ORG_FILTRO_TIPO_TULIPA:
                RectDica = mRc.RectORG_FILTRO_TIPO_TULIPA;
                break;

            case CTE_CAMPO_ORG_MICROFONEx:
                RectDica = mRc.RectORG_BotaoMicrofoneOrgx;
                break;


            case CTE_CAMPO_ORG_BOTAO_CAMERAx:
                // The two camera fields have no rectangle in mRc and start with a new all-zero
                // Rect.
                RectDica =  new Rect(0,0,0,0);
                break;
            case CTE_CAMPO_ORG_CAMERA_PREVIEWx:
                RectDica =  new Rect(0,0,0,0);
                break;


            case CTE_CAMPO_MENU_PERSONALIZADOx:
                RectDica = mRc.RectBotMenuPerson;
                break;
            case CTE_CAMPO_MENU_NAVEGACAO:
                RectDica = mRc.RectBotMenuNavegacao;
                break;
            case CTE_CAMPO_MENU_AUXILIAR:
                RectDica = mRc.RectBotMenuAuxiliar;
                break;
            case CTE_CAMPO_MENU_FLUTUANTE:
                RectDica = mRc.RectBotMenuFlutuante;
                break;
            case CTE_CAMPO_HODOMETRO_DA_REF_DA_VEZ:
                RectDica = mRc.RectHodomDaRefDaVez;
                break;


            case CTE_CAMPO_KM_REGR_PROX_REF_BARRA:
                RectDica = mRc.RectRegrProxRefBarraGrafica;
                break;



        } // SWITCH



        // Returns null only when opCamposox matched none of the cases above.
        return RectDica;

    } //getRectDaAplicacao



    /**
     * Clears the field's rectangle to all zeros in place and then hides its view; iCampoIndex is a
     * position in listCamposOrdemDoEnum, and an out-of-range index throws here before hiding.
     */
    public void OcultarCamposFromIndex(int iCampoIndex)
    {
        Rect RectTemp =  listCamposOrdemDoEnum.get(iCampoIndex).getRectAplicacao();

        RectTemp.set(0,0,0,0);

        setGoneFromIndex(iCampoIndex);
    }



    /**
     * Maps each field to the view it controls in mUiVw; the result is stored in the TRegCampo and
     * used later for visibility, stacking and resizing.
     */
    private View getViewFromEnumCampo(EnumCampos opCamposox)
    {
        View viewDica;

        viewDica=null;

        switch (opCamposox) {

            case CTE_CAMPO_HODOMETRO:
                viewDica = mUiVw.mText_HodomGPS;
                break;

            case CTE_CAMPO_TNAV:
                viewDica = mUiVw.mText_TNav;
                break;

            case CTE_CAMPO_ROADBOOKx:
                // This view is also returned for CTE_CAMPO_ORG_ROAD_BOO_EDITAVELx, so the two
                // fields share one view object and visibility or stacking changes to one act on
                // the other.
                viewDica = mUiVw.listViewRoadBook;
                break;

            case CTE_CAMPO_VEL_INST:
                viewDica = mUiVw.mText_VelInst;
                break;

            case CTE_CAMPO_MEDIA_TRC_ATUAL:
                viewDica = mUiVw.mText_VelTntAtual_SohTexto;
                break;
            case CTE_CAMPO_MEDIA_TRC_PROXIMOx:
                viewDica = mUiVw.mText_VelTntProximo_SohTexto;
                break;
            case CTE_CAMPO_KM_REGR_PROX_TRC:
                viewDica = mUiVw.mText_KmRegrProxTrc;
                break;
            case CTE_CAMPO_KM_REGR_PROX_REF:
                viewDica = mUiVw.mText_KmRegrProxRefx;
                break;
            case CTE_CAMPO_COMBO_KM_REGR_PROX_REF_MARCACAOx:
                viewDica = mUiVw.mFrame_Container_Combo_RegressivoComBarra;
                break;
            case CTE_CAMPO_BOTAO_LAP_COMUM:
                viewDica = mUiVw.btn_Lap_Comum;
                break;
            case CTE_CAMPO_BOTAO_LAP_MKM:
                viewDica = mUiVw.btn_Lap_MKM;
                break;
            case CTE_CAMPO_TNAV_GRAFICOx:
                viewDica = mUiVw.TNavGrafico;
                break;
            case CTE_CAMPO_BOTAO_MAIS:
                viewDica = mUiVw.btn_MaisKm;
                break;
            case CTE_CAMPO_BOTAO_MENOS:
                viewDica = mUiVw.btn_MenosKm;
                break;
            case CTE_CAMPO_BOTAO_ZERAR_KM_CLICK:
                viewDica = mUiVw.btn_ZerarKm_Click;
                break;
            case CTE_CAMPO_BOTAO_ZERAR_KM_LONG:
                viewDica = mUiVw.btn_ZerarKm_Long;
                break;
            case CTE_CAMPO_BOTAO_2NDF:
                viewDica = mUiVw.btn_Funcoes;
                break;
            case CTE_CAMPO_CRONOMETRO:
                viewDica = mUiVw.mText_Cronometrox;
                break;
            case CTE_CAMPO_RELOGIO:
                viewDica = mUiVw.mText_Relogio;
                break;
            case CTE_CAMPO_TIPO_NUMTRECHO:
                viewDica = mUiVw.mText_TipoNumTrecho;
                break;
            case CTE_CAMPO_BATERIA_ICONE:
                viewDica = mUiVw.RegBateriaViews.mFrame_Container_BateriaIconex;
                break;
            case CTE_CAMPO_VELOS_IMAGENS:
                viewDica = mUiVw.mFrame_Container_ImgVels;
                break;
            case CTE_CAMPO_GPS_SINAL:
                viewDica = mUiVw.mFrame_Container_GPSStatus;
                break;
            case CTE_CAMPO_TULIPA_GRANDEx:
                viewDica = mUiVw.mFrame_Container_TulipaIsolada;
                break;
            case CTE_CAMPO_ICON_DIRECAOx:
                viewDica = mUiVw.mFrame_Container_IconDirecao_Tipo_Evoxx;
                break;
            case CTE_CAMPO_BOTAO_PORC_Wx:
                viewDica = mUiVw.mFrame_Container_BotaoPorcW;
                break;
            case CTE_CAMPO_BOTAO_KM_REGRESSIVOx:
                viewDica = mUiVw.mFrame_Container_BotaoKmRegressivoxx;
                break;
            case CTE_CAMPO_BOTAO_AUTO_W:
                viewDica = mUiVw.mFrame_Container_BotaoAutoW;  //AutoW
                break;
            case CTE_CAMPO_BOTAO_AUTO_LAP:
                viewDica = mUiVw.mFrame_Container_BotaoAutoLap;  //AutoLap
                break;
            case CTE_CAMPO_BLUE_STATUS_BLACKBOX_B:
                viewDica = mUiVw.mText_BlueStatus_B;
                break;
            case CTE_CAMPO_BLUE_STATUS_DROIDPILOTO_Ax:
                viewDica = mUiVw.mText_BlueStatus_Ax;
                break;
            case CTE_CAMPO_BLUE_STATUS_DROIDPILOTO_B:
                viewDica = mUiVw.mText_BlueStatus_C_DroidB;
                break;
            case CTE_CAMPO_KM_COMPARADO_VEICULOx:
                viewDica = mUiVw.mText_KmVeiculo;
                break;
            case CTE_CAMPO_KM_COMPARADO_IDEAL:
                viewDica = mUiVw.mText_KmIdealx;
                break;
            case CTE_CAMPO_K_NAV:
                viewDica = mUiVw.mText_KNav;
                break;
            case CTE_CAMPO_KM_FINAL_DO_TRC:
                viewDica = mUiVw.mText_KmFinal;
                break;
            case CTE_CAMPO_TMP_REGR_FINAL_TRCx:
                viewDica = mUiVw.mText_TmpRegrProxTrcx;
                break;
            case CTE_CAMPO_TMP_REGR_PROX_REF:
                viewDica = mUiVw.mText_TmpRegrProxRef;
                break;

            case CTE_CAMPO_GRUPO_DASH_A:
                viewDica = mUiVw.mViewFundoGrupo_A;
                break;

            case CTE_CAMPO_GRUPO_DASH_B:
                viewDica = mUiVw.mViewFundoGrupo_B;
                break;

            case CTE_CAMPO_GRUPO_DASH_C:
                viewDica = mUiVw.mViewFundoGrupo_C;
                break;

            case CTE_CAMPO_HODOMETRO_ACUMULADO:
                viewDica = mUiVw.mText_KmAcumuldo;
                break;


            case CTE_CAMPO_DA_VEZ_LINHA_1:
                viewDica = mUiVw.mFrame_Container_BotaoDaVezLinha1;
                break;
            case CTE_CAMPO_DA_VEZ_LINHA_2:
                viewDica = mUiVw.mFrame_Container_BotaoDaVezLinha2;
                break;
            case CTE_CAMPO_DA_VEZ_LINHA_3:
                viewDica = mUiVw.mFrame_Container_BotaoDaVezLinha3;
                break;
            case CTE_CAMPO_DA_VEZ_MUDAx:
                viewDica = mUiVw.mFrame_Container_BotaoDaVezLinhaMudarx;
                break;


            //ORGANIZACAO Monitor PASSAGEM

            case CTE_CAMPO_ORG_ROAD_BOO_EDITAVELx:
                viewDica = mUiVw.listViewRoadBook;
                break;

            case CTE_CAMPO_ORG_LIB_TULIPAS:
                viewDica = mUiVw.listViewLibOrg;
                break;

            case CTE_CAMPO_ORG_BOTAO_CAPTURA_REFx:
                viewDica = mUiVw.btn_Org_REFx;
                break;
            case CTE_CAMPO_ORG_BOTAO_CAPTURA_PMMx:
                viewDica = mUiVw.btn_Org_PMMx;
                break;
            case CTE_CAMPO_ORG_LAP_CONFERENCIAx:
                viewDica = mUiVw.btn_Org_Lap_Conferenciax;
                break;
            case CTE_CAMPO_ORG_KM_REEGRESSIVO_PROX_PC:
                viewDica = mUiVw.mText_KmRegrProxPC;
                break;
            case CTE_CAMPO_ORG_VEL_MEDIA_MEDIDA:
                viewDica = mUiVw.mText_VelMediaMedida;
                break;
            case CTE_CAMPO_ORG_ERRO_KM_CONFERENCIA:
                viewDica = mUiVw.mText_ErroKmConferencia;
                break;
            case CTE_CAMPO_ORG_KM_LEVANTAMENTO:
                viewDica = mUiVw.mText_KmLevantamento;
                break;
            case CTE_CAMPO_ORG_BOTAO_CAPTURA_PC:
                viewDica = mUiVw.btn_Org_PC;
                break;

            case CTE_CAMPO_ORG_FILTRO_SENTIDO:
                viewDica = mUiVw.mFrame_Container_grupo_filtro_tulipa_sentido;
                break;
            case CTE_CAMPO_ORG_FILTRO_TIPO_TULIPA:
                viewDica = mUiVw.mFrame_Container_grupo_filtro_tulipa_tipo;
                break;

            case CTE_CAMPO_ORG_MICROFONEx:
                viewDica = mUiVw.img_BotMicrofoneOrgx;
                break;

            case CTE_CAMPO_ORG_BOTAO_CAMERAx:
                viewDica = mUiVw.btn_Org_DispararFoto_Obsoleto;
                break;
            case CTE_CAMPO_ORG_CAMERA_PREVIEWx:
                viewDica = mUiVw.mFrame_Container_Camera_Preview_Obsoleto;
                break;


            case CTE_CAMPO_MENU_PERSONALIZADOx:
                viewDica = mUiVw.mFrame_Container_BotaoMenuPerson;
                break;
            case CTE_CAMPO_MENU_NAVEGACAO:
                viewDica = mUiVw.mFrame_Container_BotaoMenuNavegacao;
                break;
            case CTE_CAMPO_MENU_AUXILIAR:
                viewDica = mUiVw.mFrame_Container_BotaoMenuAuxiliar;
                break;
            case CTE_CAMPO_MENU_FLUTUANTE:
                viewDica = mUiVw.mFrame_Container_BotaoMenuFlutuante;
                break;
            case CTE_CAMPO_HODOMETRO_DA_REF_DA_VEZ:
                viewDica = mUiVw.mText_HodomRefDaVez;
                break;
            case CTE_CAMPO_KM_REGR_PROX_REF_BARRA:
                viewDica = mUiVw.mProgressBar_RegrProxRefx;
                break;




        }    //Switch

        // Null when no case matched; setVisivelFromIndex and setGoneFromIndex then fail silently
        // inside their catch blocks.
        return viewDica;

    }




    /**
     * Shows the field's view; a bad index or a null view is caught and ignored, so the call does
     * nothing in those cases.
     */
    public void setVisivelFromIndex(int iCampoIndex)
    {

        try
        {
            listCamposOrdemDoEnum.get(iCampoIndex).getViewCampo().setVisibility(View.VISIBLE);
        }
        catch ( Exception excpt  )
        {

        }

    }


    /**
     * Hides the field with GONE, so it also gives up its layout space; failures are caught and
     * ignored as in setVisivelFromIndex.
     */
    public void setGoneFromIndex(int iCampoIndex)
    {

        try
        {
            listCamposOrdemDoEnum.get(iCampoIndex).getViewCampo().setVisibility(View.GONE);
        }
        catch ( Exception excpt  )
        {

        }


    }



    ////////////////////////////////////////   BringToFront       ->    Altera ZOrder


    public void AplicarZOrderAViews(boolean boLerListaAntes) throws Exception
    {

        // When true, the field views are re-stacked from orderZ; when false, only the fixed
        // overlay views below are raised again.
        if (boLerListaAntes)
        {
            // Sorts a fresh copy so larger orderZ comes first; raising views in that order leaves
            // the smallest orderZ on top.
            CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MaiorParaMenos();

            for (int i = 0; i < getListCamposOrdenados().size(); i++)
            {
                // primeiro os do fundo, Quanto "maior" o valor , mais proximo do fundo

                TRegCampo campoISim = getListCamposOrdenados().get(i);

                // Each bringToFront puts the view above its siblings, so the last one raised ends
                // up frontmost; for orderZ values 4, 2, 1 the view with 1 ends on top.
                campoISim.getViewCampo().bringToFront();

            } // for i


        } //boLerListaAntes


        // These overlay views are raised after all fields, in this order, so no field can cover
        // them; each later call ends above the earlier ones in its parent.
        mUiVw.mText_BotaoExitAutoEstouAquix.bringToFront();
        mUiVw.mText_BotaoExitAutoEstouAquix.invalidate();


        mUiVw.mText_AvisoSemSinal.bringToFront();  //Assegura primeiro Plano
        mUiVw.mText_AvisoSemSinal.invalidate();


        mUiVw.btn_Esc_Km_Regressivo.bringToFront();  //Assegura primeiro Plano
        mUiVw.btn_Esc_Km_Regressivo.invalidate();


        mUiVw.mFrame_Container_EditorPaintMaoLivre.bringToFront();
        mUiVw.mFrame_Container_EditorPaintMaoLivre.invalidate();

        mUiVw.mFrame_DashBoard_Geral_TollsMarcacao.bringToFront();
        mUiVw.mFrame_DashBoard_Geral_TollsMarcacao.invalidate();

        mUiVw.mText_VelSimulada_Alerta.bringToFront();
        mUiVw.mText_VelSimulada_Alerta.invalidate();

        mUiVw.btn_VelSimulador.bringToFront();
        mUiVw.btn_VelSimulador.invalidate();

        // Raised last so the editor frame stays above every field and overlay raised before it.
        mUiVw.mFrame_Container_SelfDisplay.bringToFront();    //Self sempre por ultimo, acima de todos
        mUiVw.mFrame_Container_SelfDisplay.invalidate();

        mUiVw.mFrame_MainGeral.invalidate();

    }  // AplicarZOrderAViews


    /**
     * Sends a field to the back by giving it an orderZ one above the current maximum, then
     * re-sorts listCamposOrdenados; the views are not touched here.
     */
    private void BringToTras_AtalizaListaOrderZ(int iCampoIndex)  //opCampo.getIdx()
    {

        // Starting at -1 makes the result 0 if the list is empty or all orderZ values are below 0.
        int iHigherOrderZ = -1;

        try
        {
            for (int i = 0; i < listCamposOrdemDoEnum.size(); i++)
            {
                 // Scans every field, including the target, so the target always ends strictly
                 // above the current maximum; for values 3, 1, 2 and target index 1 the result is
                 // 3, 4, 2.
                 iHigherOrderZ =  Math.max(iHigherOrderZ, listCamposOrdemDoEnum.get(i).getiOrderZ());
            } // for i


            TRegCampo campo = listCamposOrdemDoEnum.get(iCampoIndex);
            // Larger orderZ means farther back, so this places the field behind every other field.
            campo.setiOrderZ(iHigherOrderZ+1);


            SelfDisplayCalc.DebugListaCampos("Pos Tras List Campos", getListCamposOrdemDoEnum());


            // Rebuilds the sorted copy so AplicarZOrderAViews(true) stacks views with the new
            // value.
            CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MaiorParaMenos();

            SelfDisplayCalc.DebugListaCampos("Pos Tras ListOrdenada", getListCamposOrdemDoEnum());  //DEBUG

      }
        catch ( Exception excpt  )
        {

        }

    } //BringToTras_AtalizaListaOrderZ


    /**
     * Brings a field forward by adding 1 to every orderZ and then setting the target to 1; for
     * values 3, 1, 2 and target index 2 the list becomes 4, 2, 1.
     */
    private void BringToFront_AtalizaListaOrderZ(int iCampoIndex)   //opCampo.getIdx()
    {

         int iHigherOrderZ = -1;

        try
        {

            iHigherOrderZ = listCamposOrdemDoEnum.get(iCampoIndex).getiOrderZ();

            // After this loop each field's orderZ is one higher than before, which leaves the
            // value 1 free for the target if all values started at 0 or above.
            for (int i = 0; i < listCamposOrdemDoEnum.size(); i++)
            {
                iHigherOrderZ = listCamposOrdemDoEnum.get(i).getiOrderZ();

                listCamposOrdemDoEnum.get(i).setiOrderZ(iHigherOrderZ+1);

            } // for i


            // Smaller orderZ means nearer the front, so the target now sorts last in the
            // descending order used by AplicarZOrderAViews and is raised last.
            listCamposOrdemDoEnum.get(iCampoIndex).setiOrderZ(1);


            SelfDisplayCalc.DebugListaCampos("PosBring List Camposo", getListCamposOrdemDoEnum());



            // Re-sorts the copy only; setBringToFront raises the view itself directly.
            CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MaiorParaMenos();

            SelfDisplayCalc.DebugListaCampos("PosBring ListOrdenada", getListCamposOrdemDoEnum());

        }
        catch ( Exception excpt  )
        {

        }


    }


    /**
     * Raises the view at once and records the change in orderZ, without re-stacking the other
     * views; any exception is caught and ignored.
     */
    public void setBringToFront (int iCampoIndex)
    {
        try
        {
            // The view is raised before orderZ is updated, so an exception in the list update
            // still leaves the view on top on screen.
            listCamposOrdemDoEnum.get(iCampoIndex).getViewCampo().bringToFront();

            BringToFront_AtalizaListaOrderZ(iCampoIndex);

            // Raising the field could place it above the editor frame, so the frame is raised
            // again after it.
            mUiVw.mFrame_Container_SelfDisplay.bringToFront();   //Self nunca fica em segundo plano
        }
        catch ( Exception excpt  )
        {

        }

    }   //setBringToFront


    /**
     * Unlike setBringToFront, sending a field back needs every view re-stacked, so this updates
     * orderZ and then re-applies the whole order.
     */
    public void setBringToTras(int iCampoIndex)    //Self Display "Permite" mudanças de ZOrder
    {
        try
        {
            // Must run first so AplicarZOrderAViews sorts by the new orderZ value.
            BringToTras_AtalizaListaOrderZ(iCampoIndex);


            // true makes AplicarZOrderAViews re-sort and re-raise all field views before the
            // overlays.
            AplicarZOrderAViews(true);


            mUiVw.mFrame_Container_SelfDisplay.bringToFront();   //Self nunca fica em segundo plano
        }
        catch ( Exception excpt  )
        {

        }


    }   //setBringToTras


    ////////////////////////////////////////    ONMOVE

    public void OnMoveOuZoomCampo(Rect recFinal, EnumCampos opCamposxx)
    {

        // A null field is ignored so callers can pass the result of a lookup that found nothing.
        if (opCamposxx == null ) { return;    }


        try
        {

            TRegCampo campoISim = listCamposOrdemDoEnum.get(opCamposxx.getIdx());

            // The new rectangle is copied into the stored Rect first, so SaveListaCamposEmHD and
            // ProcuraPrimeiroCampoVisivel see it even if resizing the view fails below.
            campoISim.getRectAplicacao().set(recFinal);

            // Built for every field but applied only to the plain text fields in the first case
            // group.
            android.widget.FrameLayout.LayoutParams LayoutParams_FrameLayout = LayoutUtil.NovoFrameLayout(recFinal);


            switch (opCamposxx)
            {


                case CTE_CAMPO_HODOMETRO:
                case CTE_CAMPO_TNAV:
                case CTE_CAMPO_VEL_INST:
                case CTE_CAMPO_MEDIA_TRC_ATUAL:
                case CTE_CAMPO_MEDIA_TRC_PROXIMOx:
                case CTE_CAMPO_KM_REGR_PROX_TRC:
                case CTE_CAMPO_KM_REGR_PROX_REF:
                case CTE_CAMPO_TMP_REGR_FINAL_TRCx:
                case CTE_CAMPO_TMP_REGR_PROX_REF:
                case CTE_CAMPO_HODOMETRO_ACUMULADO:
                    // Text fields are resized by setting FrameLayout params directly and then
                    // casting the view to Vtf to recompute its text size for the new box; a view
                    // that is not a Vtf throws and the listener is not called.
                    campoISim.getViewCampo().setLayoutParams(LayoutParams_FrameLayout);
                    ((Vtf) campoISim.getViewCampo()).RecalcTextSize("Self" + opCamposxx);
                    break;

                case CTE_CAMPO_ROADBOOKx:
                    // Both road-book fields use this same resize method, matching the shared view
                    // returned by getViewFromEnumCampo.
                    mUiVw.Resize_ListRBE_RoadBook_ORG_OU_COMPETIDOR(recFinal);
                    break;
                case CTE_CAMPO_COMBO_KM_REGR_PROX_REF_MARCACAOx:
                    mUiVw.Resize_ComboRegrBarra(recFinal);

                    break;
                case CTE_CAMPO_BOTAO_LAP_COMUM:
                    mUiVw.Resize_BotaoLap_Comum(recFinal);
                    break;
                case CTE_CAMPO_BOTAO_LAP_MKM:
                    mUiVw.Resize_BotaoLap_MKM(recFinal);
                    break;
                case CTE_CAMPO_TNAV_GRAFICOx:
                    mUiVw.Resize_TNavGrafico(recFinal);
                    break;
                case CTE_CAMPO_BOTAO_MAIS:
                    mUiVw.Resize_BotMais(recFinal);
                    break;
                case CTE_CAMPO_BOTAO_MENOS:
                    mUiVw.Resize_BotMenos(recFinal);
                    break;
                case CTE_CAMPO_BOTAO_ZERAR_KM_CLICK:
                    mUiVw.Resize_BotZerarKm_Click(recFinal);
                    break;
                case CTE_CAMPO_BOTAO_ZERAR_KM_LONG:
                    mUiVw.Resize_BotZerarKm_Long(recFinal);
                    break;
                case CTE_CAMPO_BOTAO_2NDF:
                    mUiVw.Resize_Botao2ndF(recFinal);
                    break;
                case CTE_CAMPO_CRONOMETRO:
                    mUiVw.Resize_Cronometro(recFinal);
                    break;

                case CTE_CAMPO_RELOGIO:
                    mUiVw.Resize_Relogio(recFinal);
                    break;

                case CTE_CAMPO_TIPO_NUMTRECHO:
                    mUiVw.Resize_TrcTipo(recFinal);
                    break;

                case CTE_CAMPO_BATERIA_ICONE:
                    mUiVw.Resize_Bateriax(recFinal, mUiVw.RegBateriaViews);
                    break;

                case CTE_CAMPO_VELOS_IMAGENS:
                    mUiVw.Resize_ImagesVels(recFinal);
                    break;

                case CTE_CAMPO_GPS_SINAL:
                    mUiVw.Resize_GPSStatus(recFinal);
                    break;

                case CTE_CAMPO_TULIPA_GRANDEx:
                    mUiVw.Resize_TulipaIsolada(recFinal);
                    break;

                case CTE_CAMPO_ICON_DIRECAOx:
                    mUiVw.Resize_IconDirecao(recFinal);
                    break;

                case CTE_CAMPO_BOTAO_PORC_Wx:
                    mUiVw.Resize_Botao_PorcW(recFinal);
                    break;

                case CTE_CAMPO_BOTAO_KM_REGRESSIVOx:
                    mUiVw.Resize_Botao_KmRegressivoxx(recFinal);
                    break;

                case CTE_CAMPO_BOTAO_AUTO_W:
                    mUiVw.Resize_Botao_AutoW(recFinal);
                    break;

                case CTE_CAMPO_BOTAO_AUTO_LAP:
                    mUiVw.Resize_Botao_AutoLap(recFinal);
                    break;

                case CTE_CAMPO_BLUE_STATUS_BLACKBOX_B:
                    mUiVw.Resize_BlueStatus_B(recFinal);
                    break;

                case CTE_CAMPO_BLUE_STATUS_DROIDPILOTO_Ax:
                    mUiVw.Resize_BlueStatus_Ax(recFinal);
                    break;

                case CTE_CAMPO_BLUE_STATUS_DROIDPILOTO_B:
                    mUiVw.Resize_BlueStatus_C_Droid_B(recFinal);
                    break;

                case CTE_CAMPO_KM_COMPARADO_VEICULOx:
                    mUiVw.Resize_KmVeiculo(recFinal);
                    break;

                case CTE_CAMPO_KM_COMPARADO_IDEAL:
                    mUiVw.Resize_KmIdeal(recFinal);
                    break;

                case CTE_CAMPO_K_NAV:
                    mUiVw.Resize_KNav(recFinal);
                    break;

                case CTE_CAMPO_KM_FINAL_DO_TRC:
                    mUiVw.Resize_KmDoFimTrecho(recFinal);
                    break;


                case CTE_CAMPO_GRUPO_DASH_A:
                    mUiVw.Resize_GrupoDashA(recFinal);
                    break;

                case CTE_CAMPO_GRUPO_DASH_B:
                    mUiVw.Resize_GrupoDashB(recFinal);
                    break;

                case CTE_CAMPO_GRUPO_DASH_C:
                    mUiVw.Resize_GrupoDashC(recFinal);
                    break;


                case CTE_CAMPO_DA_VEZ_LINHA_1:
                    mUiVw.Resize_BotaoDaVezLinha1(recFinal);
                    break;
                case CTE_CAMPO_DA_VEZ_LINHA_2:
                    mUiVw.Resize_BotaoDaVezLinha2(recFinal);
                    break;
                case CTE_CAMPO_DA_VEZ_LINHA_3:
                    mUiVw.Resize_BotaoDaVezLinha3(recFinal);
                    break;

                case CTE_CAMPO_DA_VEZ_MUDAx:
                    mUiVw.Resize_BotaoDaVezLinhaMudarx(recFinal);
                    break;


                //ORGANIZACAO Monitor PASSAGEM

                case CTE_CAMPO_ORG_ROAD_BOO_EDITAVELx:
                    mUiVw.Resize_ListRBE_RoadBook_ORG_OU_COMPETIDOR(recFinal);
                    break;


                case CTE_CAMPO_ORG_LIB_TULIPAS:
                    mUiVw.Resize_Org_List_Lib_Tulipax(recFinal);
                    break;

                case CTE_CAMPO_ORG_BOTAO_CAPTURA_REFx:
                    mUiVw.Resize_Org_BotaoREFx(recFinal);
                    break;

                case CTE_CAMPO_ORG_BOTAO_CAPTURA_PMMx:
                    mUiVw.Resize_Org_BotaoPMMx(recFinal);
                    break;

                case CTE_CAMPO_ORG_LAP_CONFERENCIAx:
                    mUiVw.Resize_Org_Botao_LapConferenciax(recFinal);
                    break;

                case CTE_CAMPO_ORG_KM_REEGRESSIVO_PROX_PC:
                    mUiVw.Resize_ORG_KmRegrProxPC(recFinal);
                    break;

                case CTE_CAMPO_ORG_VEL_MEDIA_MEDIDA:
                    mUiVw.Resize_ORG_VelMediaMedida(recFinal);
                    break;

                case CTE_CAMPO_ORG_ERRO_KM_CONFERENCIA:
                    mUiVw.Resize_ORG_ErroConferencia(recFinal);
                    break;

                case CTE_CAMPO_ORG_KM_LEVANTAMENTO:
                    mUiVw.Resize_ORG_KmLevantamento(recFinal);
                    break;


                case CTE_CAMPO_ORG_BOTAO_CAPTURA_PC:
                    mUiVw.Resize_Org_BotaoPC(recFinal);
                    break;

                case CTE_CAMPO_ORG_FILTRO_SENTIDO:
                    mUiVw.Resize_Org_Filtro_Sentido(recFinal);
                    break;

                case CTE_CAMPO_ORG_FILTRO_TIPO_TULIPA:
                    mUiVw.Resize_Org_Filtro_Tipo(recFinal);
                    break;


                case CTE_CAMPO_ORG_MICROFONEx:
                    mUiVw.Resize_Org_BotMicrofoneOrg(recFinal);
                    break;


                case CTE_CAMPO_ORG_BOTAO_CAMERAx:
                    mUiVw.Resize_BotDisparaFoto(recFinal);
                    break;

                case CTE_CAMPO_ORG_CAMERA_PREVIEWx:
                    mUiVw.Resize_FrameContainer_CameraPreview_Obsoleto(recFinal);
                    break;


                case CTE_CAMPO_MENU_PERSONALIZADOx:
                    mUiVw.Resize_BotaoMenuPerson(recFinal);
                    break;
                case CTE_CAMPO_MENU_NAVEGACAO:
                    mUiVw.Resize_BotaoMenuNavegacao(recFinal);
                    break;
                case CTE_CAMPO_MENU_AUXILIAR:
                    mUiVw.Resize_BotaoMenuAuxiliar(recFinal);
                    break;
                case CTE_CAMPO_MENU_FLUTUANTE:
                    mUiVw.Resize_BotaoMenuFlutuante(recFinal);
                    break;


                case CTE_CAMPO_HODOMETRO_DA_REF_DA_VEZ:
                    mUiVw.Resize_KmRefDaVezx(recFinal);
                    break;

                case CTE_CAMPO_KM_REGR_PROX_REF_BARRA:

                    mUiVw.Resize_Progress_RegreProxRef(recFinal);

                    break;
            } //Switch


            // Reached only when every step above succeeded; a field with no case in the switch
            // still gets its rectangle stored and the listener called.
            listenerExterno.onMove(opCamposxx, recFinal);

        }
        catch ( Exception excpt  )
        {

        }

    }    //OnMoveOuZoomCampo


    ///////////////////////////////////////  LISTs

    public   EnumCampos ProcuraPrimeiroCampoVisivel_PodeSerNull()
    {

        // Searches in enum order and returns the first field whose rectangle RectUtil.Vazio_Dummy
        // does not report as empty.
        for (EnumCampos  eCampos  : EnumCampos.values() )
        {
           if (!RectUtil.Vazio_Dummy(listCamposOrdemDoEnum.get(  eCampos.getIdx()).getRectAplicacao()  ))
           {
               return eCampos;
           }
        }   //for

        // Null when every field's rectangle is reported empty, as the method name warns.
        return null;

    } //ProcuraPrimeiroCampoVisivel


    /**
     * Builds one TRegCampo per enum value with its view, its mRc rectangle and the enum's default
     * orderZ; InitEditor calls it on each start.
     */
    public void CriaEPreencheListaCampo( )
    {

        TRegCampo campo;

        // Cleared first so repeated calls do not append a second set and break the
        // position-equals-index rule.
        listCamposOrdemDoEnum.clear();


        //Preencher em ordem do Enum para permitir troca por Idx
        for (EnumCampos  eCampos  : EnumCampos.values() )
        {
            // getViewFromEnumCampo and getRectDaAplicacaoFromCampox may return null here for a
            // value they do not map, and the TRegCampo is built with that null.
            campo = new TRegCampo(eCampos, getViewFromEnumCampo(eCampos), getRectDaAplicacaoFromCampox(eCampos), eCampos.getiOrdemZx()  );

            listCamposOrdemDoEnum.add(campo);

        } //for


        SelfDisplayCalc.DebugListaCampos("PosCriacao", getListCamposOrdemDoEnum());


    } //CriaEPreencheListaCampo


   /**
    * Returns the live list, not a copy; its contents are replaced each time one of the sort
    * methods runs.
    */
   public  List<TRegCampo> getListCamposOrdenados()
   {
       return listCamposOrdenados;
   }



    /**
     * Replaces the contents of listCamposOrdenados with new TRegCampo objects built from each
     * entry of listCamposOrdemDoEnum, in enum order.
     */
    public void CopiaListaAParaB(List<TRegCampo> listA, List<TRegCampo> listB)
    {

        //b tem que ser preenchido limpo

        TRegCampo campo;

        // Cleared first so the copy holds exactly one entry per field.
        listCamposOrdenados.clear();

        //Copy

        for (int i = 0; i < listCamposOrdemDoEnum.size(); i++)
        {

            // Each entry is a new TRegCampo built from the original, so reordering
            // listCamposOrdenados does not change the order of listCamposOrdemDoEnum.
            campo = new TRegCampo(listCamposOrdemDoEnum.get(i));
            listCamposOrdenados.add(campo);

        } //for i



    } //CopiaListaAParaB



    /**
     * Copies the enum-ordered list and sorts the copy by orderZ from largest to smallest, the
     * order AplicarZOrderAViews raises views in.
     */
    public void CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MaiorParaMenos()
    {

        CopiaListaAParaB(listCamposOrdemDoEnum , listCamposOrdenados);

        SelfDisplayCalc.DebugListaCampos("Antes Ordenar", listCamposOrdenados);

        //Ordena pela ordemZ


                Collections.sort(listCamposOrdenados, new Comparator()
                {
                @Override
                 public int compare(Object objA, Object objB)
                 {

                    TRegCampo A = (TRegCampo)objA;
                    TRegCampo B = (TRegCampo)objB;


                    // Collections.sort is stable, so fields with equal orderZ keep their enum
                    // order in the result.
                    if (A.getiOrderZ() > B.getiOrderZ())
                    {
                        return -1;  //Maior -> Fica primeiro
                    }
                    else if (A.getiOrderZ() < B.getiOrderZ())
                    {
                        // Smaller orderZ sorts later, so it is raised later and ends nearer the
                        // front.
                        return 1;
                    }

                    return 0;

                 } // compare

                });    //sort

        SelfDisplayCalc.DebugListaCampos("POS Ordenar", listCamposOrdenados);

    }    //CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MaiorParaMenos



    /**
     * Same as the descending variant but sorts orderZ from smallest to largest.
     */
    public void CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MenorParaMaior()
    {

        CopiaListaAParaB(listCamposOrdemDoEnum , listCamposOrdenados);

        SelfDisplayCalc.DebugListaCampos("Antes Ordenar", listCamposOrdenados);

        //Ordena pela ordemZ


        Collections.sort(listCamposOrdenados, new Comparator()
        {
            @Override
            public int compare(Object objA, Object objB)
            {

                TRegCampo A = (TRegCampo)objA;
                TRegCampo B = (TRegCampo)objB;


                // Only the sign of the compare result matters to Collections.sort, so -11 below
                // orders the same as -1.
                if (A.getiOrderZ() > B.getiOrderZ())
                {
                    return 1;
                }
                else if (A.getiOrderZ() < B.getiOrderZ())
                {
                    // Negative result puts A before B when A has the smaller orderZ.
                    return -11;
                }

                return 0;

            } // compare

        });    //sort

        SelfDisplayCalc.DebugListaCampos("POS Ordenar", listCamposOrdenados);

    }    //CopiaListCamposEOrdenarListaCamposOrdenados_OrderZ_MenorParaMaior




    /**
     * Copies the list and sorts the copy by the enum tag, smallest first, then dumps it for
     * debugging.
     */
    public void CopiaListCamposEOrdenarListaCamposOrdenados_TAGZ_MenorParaMaior_PARA_DEBUG()
    {

        CopiaListaAParaB(listCamposOrdemDoEnum , listCamposOrdenados);

        SelfDisplayCalc.DebugListaCampos("Antes Ordenar", listCamposOrdenados);

        //Ordena pela TAG do enum


        Collections.sort(listCamposOrdenados, new Comparator()
        {
            @Override
            public int compare(Object objA, Object objB)
            {

                TRegCampo A = (TRegCampo)objA;
                TRegCampo B = (TRegCampo)objB;


                // Compares getiTag values; equal tags return 0 and keep their enum order because
                // the sort is stable.
                if (A.getOpEnumCampo().getiTag() > B.getOpEnumCampo().getiTag())
                {
                    return 1;
                }
                else if (A.getOpEnumCampo().getiTag() < B.getOpEnumCampo().getiTag())
                {
                    return -11;
                }

                return 0;

            } // compare

        });    //sort

        SelfDisplayCalc.DebugListaCampos("POS Ordenar - TAG ", listCamposOrdenados);

    }    //CopiaListCamposEOrdenarListaCamposOrdenados_TAGZ_MenorParaMaior_PARA_DEBUG


    /**
     * Returns the live enum-ordered list; callers that change it change the editor's state
     * directly.
     */
    public List<TRegCampo> getListCamposOrdemDoEnum()
    {
        return listCamposOrdemDoEnum;
    }



} //class

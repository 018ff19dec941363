/*
 * Computes the pixel rectangles of the dashboard widgets and stores them in a TRegTelaRects
 * holder, which every method here writes into. CalculaRects is the entry point. It clears the
 * holder unless the custom user layout is active, then places the fixed widgets anchored to the
 * bottom of the frame (lock, alarms, help, simulator, production strip, no-signal notice). Next it
 * either fits the marking frame around the road book (custom layout) or picks a layout routine
 * from the working mode. Those routines branch again on the layout preference, the orientation
 * flag or the frame's proportion, and slice the frame with fixed weights and a standard gap;
 * road-book modes first split the frame between road book and navigator by a preference
 * percentage. Millimetre sizes go through PxDpUtil so widgets keep a physical size whatever the
 * screen density.
 */
package br.com.talverel.appTotemBase.TelaUtil;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumBarraGraficaTNav;
import br.com.talverel.cteIniFile.EnumLayoutTela;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

/**
 * Holds only static methods and no fields, so each call reads its settings from Model's
 * preferences (and a few EditorUtils statics) and writes its results into the TRegTelaRects passed
 * in.
 */
public class ResizeTelaRects {
	
	
  /**
   * Entry point, and the order of calls matters. The bottom widgets are computed first because
   * CalcRects_User later reads RectBotSimulador and RectFrameDashBoardModoMarcacaoxx back out of
   * the holder. The mode routines then overwrite shared rects such as RectHodomGPS and RectTNav.
   * aRectFrameDashBoard is the whole area available to the dashboard. iEspacoPadraoPixels is the
   * gap kept between neighbouring widgets.
   */
  public static void CalculaRects(Context oContext, DisplayMetrics oDisplayMetrics, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op, Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical, TRegTelaRects oRegTelaRects)
  {

    // With the custom user layout the holder is not cleared. Rects kept from earlier calls
    // therefore survive, notably RectRoadBook_Main, which no step of CalculaRects sets in that
    // mode but which CalcRects_User reads.
    if(!Model.getPreferences().getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER))
      oRegTelaRects.LimpaRectsx();
    
    // These placements do not depend on the working mode; each anchors its widget to the bottom
    // edge of aRectFrameDashBoard, and several of them start at x 0 rather than at the frame's
    // left edge.
    CalcRect_BloqueioDeTelax(oContext, iEspacoPadraoPixels, aRectFrameDashBoard, oRegTelaRects, bOrientacaoPosicao_Vertical);
    CalcRect_FrameDashBoardxxxxxxx(oContext, iEspacoPadraoPixels, aRectFrameDashBoard, oRegTelaRects, bOrientacaoPosicao_Vertical);
    CalcRect_AlarmeBateriaDroidx(oContext, iEspacoPadraoPixels, aRectFrameDashBoard, oRegTelaRects, bOrientacaoPosicao_Vertical);
    CalcRect_EnergiaBlueBox(oContext, iEspacoPadraoPixels, aRectFrameDashBoard, oRegTelaRects, bOrientacaoPosicao_Vertical);
    CalcRect_Botao_Help(oContext, iEspacoPadraoPixels, aRectFrameDashBoard, oRegTelaRects, bOrientacaoPosicao_Vertical);

    CalcRect_BotaoSimulador(oContext, iEspacoPadraoPixels, aRectFrameDashBoard, oRegTelaRects, bOrientacaoPosicao_Vertical);

    CalcRect_Botao_ESC_KmRegressivo(oContext, iEspacoPadraoPixels, aRectFrameDashBoard, oRegTelaRects, bOrientacaoPosicao_Vertical);

    // The no-signal notice and the production strip are also computed for every mode, and they run
    // before the custom-layout exit below, so the custom layout gets them too.
    CalcRects_SemSinal_CentroDisponivel_Todos( oContext,  aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects);
    CalcRects_PRODUCAO_Todos( oContext,  aRectFrameDashBoard, oRegTelaRects);

    
    // Custom layout: only the exit button, the navigator frame and the marking frame are derived,
    // from rects already in the holder, and the working-mode switch below is skipped entirely.
    if(Model.getPreferences().getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER))
      {
      CalcRects_User( oContext, aRectFrameDashBoard,oRegTelaRects);
      return; 
      }
    

    // Maps each working mode to its layout routine. Modes not listed keep only the common rects
    // computed above. The plain navigator and DroidPiloto modes pass false for the embedded
    // road-book flag; the road-book modes go through a routine that passes true.
    switch(op)
      {
      // The GPS debug mode shares the compared-mode layout.
      case opHodomDebugGPS:
      case opComparadoAferivel:
      case opComparadoOriginal: 
        CalcRects_opComparadoOriginal_E_Aferivel( oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects);
        break;

      case opHodomNavegadorSensorx: 
      case opHodomNavegadorGps: 
        CalcRects_opHodomNavegadorGps_E_NavegadorSensor(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, false);
        break;

        // Casos com RoadBook
      case opHodomNavegadorSensorRoadBookx:
      // Every road-book mode shares one routine that first carves the road-book area out of the
      // frame and then lays the navigator out in what is left.
      case opHodomComparadoComRoadBookx:
      case opHodomNavegadorGpsComRoadBook:
      case opDroidPilotoRoadBook:
      case opRoadBook_Com_ColossoEvo:
        CalcRects_RoadBook_Mais_AlgoExcetoUser(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects);
        break;
        
      // Standalone DroidPiloto: the actual field arrangement is chosen inside
      // CalcRects_DroidPiloto from the layout preference, not from the mode.
      case opDroidPilotox:
        CalcRects_DroidPiloto(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, false);
        break;

      // Digital hodometer modes use a simpler layout with no start-warning or chronometer block.
      case opHodomDigitalGPS:
      case opHodomDigitalSensor:
        CalcRects_HodomGPS_E_HodomSensor( oContext,  iEspacoPadraoPixels,  op,  aRectFrameDashBoard,  bOrientacaoPosicao_Vertical, oRegTelaRects);
        break;

      default:
        break;
      }    
  }


  /**
   * Marking-mode frame: a strip 23 mm tall (vertical component of the conversion) across the full
   * width of the given frame, flush with its bottom. A frame (0,0,800,1200) where 23 mm is 140 px
   * gives (0,1060,800,1200). CalcRects_User may later replace it with a slot beside the road book.
   */
  public static void  CalcRect_FrameDashBoardxxxxxxx(Context oContext, int iEspacoPadraoPixels, Rect RectNavegador_Main,TRegTelaRects oRegTelaRects, boolean bOrientacaoPosicao_Vertical)
  {
    oRegTelaRects.RectFrameDashBoardModoMarcacaoxx.set(RectNavegador_Main);

    Point dpFaixa = PxDpUtil.convertMMToPx(23, oContext);
    int iTamanhoFaixaVertical  = dpFaixa.y;
    
    // Only the top edge changes, so left, right and bottom stay those of the frame copied above.
    oRegTelaRects.RectFrameDashBoardModoMarcacaoxx.top = oRegTelaRects.RectFrameDashBoardModoMarcacaoxx.bottom - iTamanhoFaixaVertical;
    
    };

    /**
     * Screen-lock button: width 40 mm capped at the frame width, height 15 mm, placed against the
     * frame's bottom, centred on it by CentralizaHorizontal and then lifted 3 mm. In a 600 px
     * frame starting at x 0, with 40 mm = 250 px, the button starts at x 175 and ends at 425.
     */
    public static void  CalcRect_BloqueioDeTelax(Context oContext, int iEspacoPadraoPixels, Rect RectNavegador_Main,TRegTelaRects oRegTelaRects, boolean bOrientacaoPosicao_Vertical)
    {
    Point dp40mm = PxDpUtil.convertMMToPx(40, oContext);

    // Math.min keeps the button inside narrow frames: a frame narrower than 40 mm gives the button
    // its full width.
    int iEncostaPadraoBloqueioTela = Math.min(dp40mm.x, RectNavegador_Main.width());
    
    // Only the x component of the converted point is used for this height, as for the 3 mm lift
    // below.
    int iAltBotBloqueio = PxDpUtil.convertMMToPx(15, oContext).x;
    int iTopoBot = RectNavegador_Main.bottom - iAltBotBloqueio;
    int iFundoBot = RectNavegador_Main.bottom;

    int iDeslocaCima =  PxDpUtil.convertMMToPx(3, oContext).x;

    oRegTelaRects.RectBloqTela.set(0, iTopoBot, iEncostaPadraoBloqueioTela, iFundoBot);
    RectUtil.CentralizaHorizontal(oRegTelaRects.RectBloqTela, RectNavegador_Main);
    
    RectUtil.RectDesloca_Cima(oRegTelaRects.RectBloqTela, iDeslocaCima);

    };


    /**
     * Simulator button: a square of 12 mm side in the bottom-left corner, with x fixed at 0. With
     * bottom 1000 and 12 mm = 75 px the result is (0,925,75,1000). CalcRects_User copies it into
     * RectBotaoSairEstouAqui, so it has to be computed before that routine runs.
     */
    public static void  CalcRect_BotaoSimulador(Context oContext, int iEspacoPadraoPixels, Rect RectNavegador_Main,TRegTelaRects oRegTelaRects, boolean bOrientacaoPosicao_Vertical)
    {
    int iTamanhoBotao =  PxDpUtil.convertMMToPx(12, oContext).x;

    int iEncosta = 0;
    int iTopo = RectNavegador_Main.bottom - iTamanhoBotao;

    oRegTelaRects.RectBotSimulador.set(iEncosta, iTopo, iEncosta+iTamanhoBotao, RectNavegador_Main.bottom);

    };

    
    /**
     * ESC button for the regressive km: full frame width, 1.5 times EditorUtils.iPx10mm tall,
     * flush with the bottom. With iPx10mm = 60 the height is 90 px; the int cast truncates, so 61
     * gives 91 rather than 91.5.
     */
    public static void  CalcRect_Botao_ESC_KmRegressivo(Context oContext, int iEspacoPadraoPixels, Rect RectNavegador_Main,TRegTelaRects oRegTelaRects, boolean bOrientacaoPosicao_Vertical)
    {
    oRegTelaRects.RectBotEscKmRegrx.set(RectNavegador_Main);

    oRegTelaRects.RectBotEscKmRegrx.top = oRegTelaRects.RectBotEscKmRegrx.bottom - (int)(((double)(EditorUtils.iPx10mm))*1.5);
    };

    
    /**
     * Splits one rectangle into the section-type area on the left and the chronometer on the
     * right, writing both into the holder. The left part is 35 % of the width, truncated; the
     * chronometer starts one gap after it and keeps the right edge. Width 400 and gap 10 give
     * RectTrcTipo left..left+140 and RectCronometrox left+150..right. The source rect is only
     * read, so callers may keep using it.
     */
    public static void CalcRectTrechoCronoFromRectTrcTipoCronometrox(int iEspacoPadraoPixels,  Rect RectFrameDashBoardModoMarcacaoxx,TRegTelaRects oRegTelaRects)
    {

    float fPesoLarguraTrcTipo = 0.35f;
    
    int iLarguraTipo = (int)((float)RectFrameDashBoardModoMarcacaoxx.width() * fPesoLarguraTrcTipo);

    
    Rect oRectTrcTipo = new Rect();
    Rect oRectCrono = new Rect();

    oRectTrcTipo.set(RectFrameDashBoardModoMarcacaoxx);
    oRectCrono.set(RectFrameDashBoardModoMarcacaoxx);
    
    oRectTrcTipo.right = oRectTrcTipo.left + iLarguraTipo;
    // Top and bottom are shared with the source, so both parts always have the same height.
    oRectCrono.left =  oRectTrcTipo.right + iEspacoPadraoPixels;
 
    oRegTelaRects.RectTrcTipo.set(oRectTrcTipo);
    oRegTelaRects.RectCronometrox.set(oRectCrono);
    
    };


    /**
     * Power alarm box: a 15 mm square at the bottom-left, lifted 1 mm and shifted right by 2 mm
     * plus its own side. With 1 mm = 6 px and 15 mm = 90 px the battery alarm ends up at x 6..96
     * and this box at x 102..192, leaving a 6 px gap between them.
     */
    public static void CalcRect_EnergiaBlueBox(Context oContext, int iEspacoPadraoPixels, Rect RectNavegador_Main,TRegTelaRects oRegTelaRects, boolean bOrientacaoPosicao_Vertical)
    {
    int iTamanhoBotao =  PxDpUtil.convertMMToPx(15, oContext).x;
    int iCimaBateria  =  PxDpUtil.convertMMToPx(1, oContext).x;

    int iEncosta = 0;
    int iTopo = RectNavegador_Main.bottom - iTamanhoBotao;
    
    oRegTelaRects.RectAlarmeEnergiaBlackBox.set(iEncosta, iTopo, iEncosta+iTamanhoBotao, RectNavegador_Main.bottom);

    RectUtil.RectDesloca_Cima(oRegTelaRects.RectAlarmeEnergiaBlackBox, iCimaBateria);
    // fica ao lado do alarme de bateria
    RectUtil.RectDesloca_Direita(oRegTelaRects.RectAlarmeEnergiaBlackBox, iCimaBateria*2 + iTamanhoBotao);

    };

    
    /**
     * Battery alarm: the same 15 mm square, lifted 1 mm and shifted right 1 mm.
     * CalcRect_EnergiaBlueBox derives its offset from these same two sizes, so a change to either
     * one here needs the matching change there to keep the boxes side by side.
     */
    public static void CalcRect_AlarmeBateriaDroidx(Context oContext, int iEspacoPadraoPixels, Rect RectNavegador_Main,TRegTelaRects oRegTelaRects, boolean bOrientacaoPosicao_Vertical)
    {
    int iTamanhoBotao =  PxDpUtil.convertMMToPx(15, oContext).x;
   int iCimaBateria  =  PxDpUtil.convertMMToPx(1, oContext).x;

   int iEncosta = 0;
   int iTopo = RectNavegador_Main.bottom - iTamanhoBotao;
   
   oRegTelaRects.RectAlarmeBateriaDroid.set(iEncosta, iTopo, iEncosta+iTamanhoBotao, RectNavegador_Main.bottom);

   RectUtil.RectDesloca_Cima(oRegTelaRects.RectAlarmeBateriaDroid, iCimaBateria);
   RectUtil.RectDesloca_Direita(oRegTelaRects.RectAlarmeBateriaDroid, iCimaBateria);

   };


//---------------------------------------------------------------------
    public static void CalcRect_Botao_Help(Context oContext, int iEspacoPadraoPixels, Rect aRectFrameDashBoard,TRegTelaRects oRegTelaRects, boolean bOrientacaoPosicao_Vertical)
    {
    
    // Help button: a 23 mm square (both sides from the x component), raised 1 mm above the frame
    // bottom and centred horizontally on the frame, so it shares the bottom band with the lock
    // button.
    int iTamanhoH =  PxDpUtil.convertMMToPx(23, oContext).x;
    int iTamanhoV =  PxDpUtil.convertMMToPx(23, oContext).x;
    int iEspacoCima =  PxDpUtil.convertMMToPx(1, oContext).x;
    
    int iEncosta = 0;
    int iTopo = aRectFrameDashBoard.bottom - iTamanhoV;

    oRegTelaRects.RectBotaoHelp.set(iEncosta, iTopo, iEncosta+iTamanhoH, aRectFrameDashBoard.bottom);

    RectUtil.RectDesloca_Cima(oRegTelaRects.RectBotaoHelp, iEspacoCima );
    
    RectUtil.CentralizaHorizontal(oRegTelaRects.RectBotaoHelp, aRectFrameDashBoard);

    };
    
    
    /**
     * Chooses how the start-warning block is assembled. The regressive-time, final-km and progress
     * arrangement is used for the two compared modes and the compared-with-road-book mode; every
     * other mode gets the section-number and final-km arrangement. The mode is read from
     * preferences, not from an argument, so it still reflects the stored road-book mode when a
     * road-book routine passes a substitute mode to the inner layouts.
     */
    public static EnumTipoMontagemA TipoMontagemKmRegr()
    {
    EnumTipoMontagemA RetTipoMontagemKmRegr = EnumTipoMontagemA.opTipoNavegadorGPS_TipoNumTrc_KmFimTrc;
    if(
        (Model.getPreferences().getOpModoTrabalho() == EnumModoTrabalhoCompatibilidade.opComparadoAferivel)
        || 
        (Model.getPreferences().getOpModoTrabalho() == EnumModoTrabalhoCompatibilidade.opComparadoOriginal)
        ||
        (Model.getPreferences().getOpModoTrabalho() == EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx)
      )
      {
      RetTipoMontagemKmRegr = EnumTipoMontagemA.opTipoNavTotem_TmpRegregressivoFimTrc_KmFinalTrc_ProgressTmp;
      }

    return RetTipoMontagemKmRegr;
    }

    
 //--------------------------------------------------------------------------------    
    
    public static void Resize_Rect_TmpTestanteKmFinalProgressTrecho(Context oContext, EnumTipoMontagemA op, Rect RectBase, TRegTelaRects oRegTelaRects)
    {
    // Fills RectTmpTestanteFinalTrcx and RectKmFinaldoTrecho inside RectBase. Both handled cases
    // stack the two rects with a 3 dp gap above each and give each (height − 3 gaps)/2. For height
    // 200 and a 6 px gap that is 91, so the rects span top+6..top+97 and top+103..top+194. An
    // unhandled op leaves both as empty rects.
    int iEspaco = 0;
    // Vazio_Dummy acts on RectBase before the halves below are copied from it, so the halves start
    // from RectBase as that call leaves it.
    RectUtil.Vazio_Dummy(RectBase);

    Rect MeiaEsquerda = new Rect(RectBase);
    Rect MeiaDireita = new Rect(RectBase);
    Rect TempoTestante = new Rect(0, 0, 0, 0);
    Rect KmFinal = new Rect(0, 0, 0, 0);
    Rect ProgressoTempo = new Rect(0, 0, 0, 0);
    
    switch(op)
      {

      // The left part keeps 80 % of the width for the two stacked texts and the right 20 % is the
      // progress column. Width 500 gives a left width of 400 and a right width of 100, with the
      // right edge unchanged.
      case opTipoNavTotem_TmpRegregressivoFimTrc_KmFinalTrc_ProgressTmp:
        {
        float fPesoProgress = 0.2F;
        
        // The right width is truncated first and the left takes the rest, so the two add up to the
        // full width and meet with no rounding gap.
        int iLarguraDireita = (int)(RectBase.width() * fPesoProgress);
        int iLarguraEsquerda = RectBase.width() - iLarguraDireita;

        MeiaEsquerda.right = MeiaEsquerda.left + iLarguraEsquerda;
        MeiaDireita.left = MeiaDireita.right - iLarguraDireita;
        
        iEspaco = (int)(PxDpUtil.convertDpToPixel(3, oContext));
        // Three gaps (top, middle and bottom) come out of the height before halving; integer
        // division drops any odd pixel, which ends up below KmFinal.
        int iAltRes = (MeiaEsquerda.height() - (iEspaco*(3)))/2;

        TempoTestante.set(MeiaEsquerda);
        TempoTestante.top = TempoTestante.top + iEspaco;
        TempoTestante.bottom = TempoTestante.top + iAltRes;

        KmFinal.set(MeiaEsquerda);
        KmFinal.top = TempoTestante.bottom + iEspaco;
        KmFinal.bottom = KmFinal.top + iAltRes;
        
        ProgressoTempo.set(MeiaDireita);

        }

        break;
      
      // No column is reserved here: both texts span the full RectBase width, with the same
      // vertical stacking as the other case.
      case opTipoNavegadorGPS_TipoNumTrc_KmFimTrc:
        {
        float fPesoProgress = 0.0F;
        int iLarguraEsquerda = RectBase.width();
        int iLarguraDireita = RectBase.width();

        
        iEspaco = (int)(PxDpUtil.convertDpToPixel(3, oContext));
        int iAltRes = (MeiaEsquerda.height() - (iEspaco*(3)))/2;

        TempoTestante.set(MeiaEsquerda);
        TempoTestante.top = TempoTestante.top + iEspaco;
        TempoTestante.bottom = TempoTestante.top + iAltRes;

        KmFinal.set(MeiaEsquerda);
        KmFinal.top = TempoTestante.bottom + iEspaco;
        KmFinal.bottom = KmFinal.top + iAltRes;
        
        }
        
        break;

      default:
        break;
      }

    
    // Only these two rects are written; RectBase goes back to the caller, which copies it into
    // RectAvisoLargada.
    oRegTelaRects.RectTmpTestanteFinalTrcx.set(TempoTestante);
    oRegTelaRects.RectKmFinaldoTrecho.set(KmFinal);
    
    }    
    
    
    //-------------------------------------------------------------------------
 
  public static void CalcRects_opComparadoOriginal_E_Aferivel(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade opModoTrabalho, Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical, TRegTelaRects oRegTelaRects)
    {
    // Compared modes. CalculaRectsTemps on the helper turns the PesoAltura weights into the A, B,
    // C and D rects used below. PesoAlturaD is 0 in every case here, so the layout uses A for the
    // kilometre counters, B for the start warning and speed images, and C for clock, battery and
    // chronometer.
    RectTempNavegador oRectTempNavegador =  new RectTempNavegador();
    

    switch(opModoTrabalho)
      {
      case opComparadoAferivel: 
        // Aferível uses the same 0.48/0.32 split in both orientations.
        if(bOrientacaoPosicao_Vertical)
          {
          oRectTempNavegador.PesoAlturaA = 0.48f;
          oRectTempNavegador.PesoAlturaB = 0.32F;
          oRectTempNavegador.PesoAlturaD = 0.0f;
          }
        else
          {
          oRectTempNavegador.PesoAlturaA = 0.48f;
          oRectTempNavegador.PesoAlturaB = 0.32F;
          oRectTempNavegador.PesoAlturaD = 0.0f;
          }

        break;

      case opComparadoOriginal:
        if(bOrientacaoPosicao_Vertical)
          {
          // Only opComparadoOriginal in vertical orientation gives band A more height, room for
          // the two stacked counters built below.
          oRectTempNavegador.PesoAlturaA = 0.64f;
          oRectTempNavegador.PesoAlturaB = 0.22F;
          oRectTempNavegador.PesoAlturaD = 0.0f;
          }
        else
          {
          oRectTempNavegador.PesoAlturaA = 0.48f;
          oRectTempNavegador.PesoAlturaB = 0.32F;
          oRectTempNavegador.PesoAlturaD = 0.0f;
          }
        break;

      // An unexpected mode shows an error dialog but does not return; the layout continues with
      // whatever weights the helper starts with.
      default:
        Dlgs.ShowErro(oContext, "Erro config tela A", null);
      }
    

   // The rects read below come from this call, so it has to follow the weight assignments.
   oRectTempNavegador.CalculaRectsTemps(aRectFrameDashBoard);

   // A ---------------------------------------------------

   oRegTelaRects.RectKmIdeal.set(oRectTempNavegador.RectAKms);

   // Both km rects start as the whole A band and the branches then split it. Vertical Original: a
   // 300 px band with a 10 px gap gives iAltKm = 145, so the vehicle counter takes top..top+145
   // and the ideal counter top+155..bottom. Horizontal Original: the vehicle counter gets 52 % of
   // the width and the ideal one the rest after a gap. Aferível: the vehicle rect is zeroed and
   // the ideal counter keeps the whole band.
   oRegTelaRects.RectKmVeiculo.set(oRectTempNavegador.RectAKms);
   if(bOrientacaoPosicao_Vertical)
   {
   if(opModoTrabalho == EnumModoTrabalhoCompatibilidade.opComparadoOriginal)
     {
     int iAltKm = oRectTempNavegador.RectAKms.height() - iEspacoPadraoPixels;
     iAltKm /= 2;

     oRegTelaRects.RectKmVeiculo.bottom = oRegTelaRects.RectKmVeiculo.top + iAltKm;
     oRegTelaRects.RectKmIdeal.top = oRegTelaRects.RectKmVeiculo.bottom + iEspacoPadraoPixels;

     }
   else
     {
     oRegTelaRects.RectKmVeiculo.set(0,0,0,0);
     }
   }
   else
   {
   if(opModoTrabalho == EnumModoTrabalhoCompatibilidade.opComparadoOriginal)
     {
     int iLargura = oRectTempNavegador.RectAKms.width();
     // The compound assignment multiplies in float and truncates back to int: width 500 gives 260.
     iLargura *= 0.52f;
     oRegTelaRects.RectKmVeiculo.right = oRegTelaRects.RectKmVeiculo.left + iLargura;
     oRegTelaRects.RectKmIdeal.left = oRegTelaRects.RectKmVeiculo.right + iEspacoPadraoPixels;
     }
   else
     {
     oRegTelaRects.RectKmVeiculo.set(0,0,0,0);
     }
   }


   // B ---------------------------------------------------
   oRegTelaRects.RectImgVels.set(oRectTempNavegador.RectB2);
   // The speed images sit in B2, inset by one gap on top and left so they do not touch band A or
   // the B1 block.
   oRegTelaRects.RectImgVels.top += iEspacoPadraoPixels;
   oRegTelaRects.RectImgVels.left += iEspacoPadraoPixels;

   Rect oRectAvisoLargadaX = new Rect();
   oRectAvisoLargadaX.set(oRectTempNavegador.RectB1);
   // B1 holds the start warning; its time and final-km sub-rects are derived from it before it is
   // copied to RectAvisoLargada.
   oRectAvisoLargadaX.top += iEspacoPadraoPixels; // espaçamento

   Resize_Rect_TmpTestanteKmFinalProgressTrecho(oContext, TipoMontagemKmRegr(), oRectAvisoLargadaX, oRegTelaRects);
    
   oRegTelaRects.RectAvisoLargada.set(oRectAvisoLargadaX);


   // C ---------------------------------------------------

   oRectTempNavegador.rectRelogioBateria.set(oRectTempNavegador.RectC1);
   oRectTempNavegador.rectRelogioBateria.top += iEspacoPadraoPixels; // espaçamento


   // Relogio e Bateria -------------------------------------------------------------------------------------------------------------------------------
   oRectTempNavegador.fPesoLinha3AlturaRelogioNavTotem = 0.65f; // proporção da altura ocupada pelo Relogio

   // The clock takes 65 % of the inset C1 area and the battery everything below it, with no gap
   // between them. For a 200 px area the clock gets 130 px and the battery 70 px.
   oRectTempNavegador.iAlturaRelogioNavTotem = (int)((oRectTempNavegador.fPesoLinha3AlturaRelogioNavTotem) * (oRectTempNavegador.rectRelogioBateria.height()) );


   oRegTelaRects.RectRelogio.set(oRectTempNavegador.rectRelogioBateria);
   oRegTelaRects.RectRelogio.bottom = oRegTelaRects.RectRelogio.top + oRectTempNavegador.iAlturaRelogioNavTotem;


   oRegTelaRects.RectBateria.set(oRectTempNavegador.rectRelogioBateria);
   oRegTelaRects.RectBateria.top = oRegTelaRects.RectRelogio.bottom;

   // Fim do Relogio e Bateria ------------------------------------------------------------------------------------------------------------------------

   // Cronômetro ---------------------------------------------------
   Rect oRectCronometro = new Rect();
   // The chronometer cell in C2x is inset by one gap on top and left, then split into section type
   // and chronometer.
   oRectCronometro.set(oRectTempNavegador.RectC2x); 

   oRectCronometro.top += iEspacoPadraoPixels; // espaçamento
   oRectCronometro.left += iEspacoPadraoPixels; // espaçamento

   CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, oRectCronometro, oRegTelaRects);

   // Frame Navegador ---------------------------------------------------
   oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);

   // The exit button covers both B cells: it starts as the speed-image rect and its left edge is
   // pulled back to the start warning's left, so it spans B1 and B2.
   oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectImgVels);
   oRegTelaRects.RectBotaoSairEstouAqui.left = oRectAvisoLargadaX.left;
    
    }

  //==================================================================================================================================  
    
    public static void CalcRects_DroidPiloto(Context oContext, int iEspacoPadraoPixels
        , EnumModoTrabalhoCompatibilidade op
        , Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical
        , TRegTelaRects oRegTelaRects
        , boolean bRoadBookEmbutido)
      {
      // Chooses the DroidPiloto field arrangement from the layout preference. Any other layout
      // value leaves these fields as the earlier steps left them. The routine is called both for
      // the standalone mode and, with the reduced navigator frame, from the road-book routine.
      switch(Model.getPreferences().getOpLayoutTela())
        {
        case CTE_LYT_DROID_PILOTO_QUATROCAMPOS :
          CalcRects_DroidPiloto_4Campos(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;
          
        case CTE_LYT_DROID_PILOTO_CINCOCAMPOS :
          CalcRects_DroidPiloto_5Campos(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;

        case CTE_LYT_DROID_PILOTO_SEISCAMPOSx :
          CalcRects_DroidPiloto_6Campos(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;
          
        case CTE_LYT_DROID_PILOTO_COM_REGR_PROX_REF :
          CalcRects_DroidPiloto_6Campos_ComRegrRef(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;

        default:
          break;
          
        }

      }

    
    //==================================================================================================================================  
    
    public static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor(Context oContext, int iEspacoPadraoPixels
        , EnumModoTrabalhoCompatibilidade op
        , Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical
        , TRegTelaRects oRegTelaRects
        , boolean bRoadBookEmbutido)
    {

      // Navigator modes choose among the screen layouts stored in preferences. Both
      // hodometer-button layouts go to the same routine, whose last argument only selects whether
      // a speed field sits between the −/+ buttons (true for
      // CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOES). Unlisted layouts leave the navigator rects
      // untouched.
      switch(Model.getPreferences().getOpLayoutTela())
        {
        case CTE_LYT_NAVEG_TELA_COMPLETA:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutCompleto(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;

        case CTE_LYT_NAVEG_TELA_SIMPLES:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutSimplesx(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;

        case CTE_LYT_NAVEG_TELA_MINIMALISTA:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutMinimalistaRegularidade(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;

        case CTE_LYT_NAVEG_TELA_EXTRA_NADA:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutExtraNadaRegularidade(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
        break; 

        case CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMALy:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutColossoEvoNormal(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break; 
          
        case CTE_LYT_NAVEG_TELA_TIPO_EVO_NORMAL_COM_REGR_REF:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutColossoEvoNormal_Mais_RegressivoRef(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break; 

        case CTE_LYT_NAVEG_TELA_VELO_COM_CRONO:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_ComCrono(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;
                    
        case CTE_LYT_NAVEG_TELA_VELO_SEM_CRONO:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_SEMCrono(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;

        case CTE_LYT_NAVEG_TELA_VELO_HODOM_BOTOESx:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_SohHodomVel(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido, false);
          break;
          
        case CTE_LYT_NAVEG_TELA_VELO_HODOM_VEL_REGRESSIVO_BOTOES:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_SohHodomVelRegressivoProxRef(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido);
          break;

        case CTE_LYT_NAVEG_TELA_VELO_HODOM_VELO_BOTOES:
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_SohHodomVel(oContext, iEspacoPadraoPixels, op, aRectFrameDashBoard, bOrientacaoPosicao_Vertical, oRegTelaRects, bRoadBookEmbutido, true);
          break;

        default:      
          break;
        }
      
    }
    
    //==================================================================================================================================  
    
    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutCompleto(Context oContext, int iEspacoPadraoPixels
        , EnumModoTrabalhoCompatibilidade op
        , Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical
        , TRegTelaRects oRegTelaRects
        , boolean bRoadBookEmbutido)
      {
      // Full navigator layout. The band weights are identical for GPS and sensor modes. Vertical
      // orientation reserves 10 % for band D (2nd function and lap buttons); horizontal leaves D
      // empty and puts those buttons into bands B and C instead.
      RectTempNavegador oRectTempNavegador =  new RectTempNavegador();
      
      switch(op)
        {
        case opHodomNavegadorSensorx: 
          if(bOrientacaoPosicao_Vertical)
            {
            oRectTempNavegador.PesoAlturaA = 0.55f;
            oRectTempNavegador.PesoAlturaB = 0.2F;
            oRectTempNavegador.PesoAlturaD = 0.1f;
            }
          else
          {
          oRectTempNavegador.PesoAlturaA = 0.56f;
          oRectTempNavegador.PesoAlturaB = 0.23F;
          oRectTempNavegador.PesoAlturaD = 0.0f;
          }

        break;

        case opHodomNavegadorGps: 
          if(bOrientacaoPosicao_Vertical)
            {
            oRectTempNavegador.PesoAlturaA = 0.55f;
            oRectTempNavegador.PesoAlturaB = 0.2F;
            oRectTempNavegador.PesoAlturaD = 0.1f;
            }
          else
          {
          oRectTempNavegador.PesoAlturaA = 0.56f;
          oRectTempNavegador.PesoAlturaB = 0.23F;
          oRectTempNavegador.PesoAlturaD = 0.0f;
          }
          break;
                
        // As in the compared layout, an unexpected mode only shows a dialog; CalculaRectsTemps
        // still runs afterwards.
        default:
          Dlgs.ShowErro(oContext, "Erro config tela B1", null);
        }

      oRectTempNavegador.CalculaRectsTemps(aRectFrameDashBoard);


      // ------------------------
      if(bOrientacaoPosicao_Vertical)
        {
        // Band A is stacked top to bottom: hodometer 28 % of its height, time-needed 25 %, instant
        // speed 25 %, then the vehicle km down to the band's bottom, one gap between each. A 1000
        // px band with a 10 px gap gives hodometer top..+280, TNav +290..+540, speed +550..+800,
        // and km +810..bottom.
        oRectTempNavegador.fPesoVerticalHodomGPS = 0.28f; // tamanho do hodom
        oRectTempNavegador.iAlturaHodomGPS =    (int)(oRectTempNavegador.fPesoVerticalHodomGPS * oRectTempNavegador.RectAKms.height() );


        oRegTelaRects.RectHodomGPS.set(oRectTempNavegador.RectAKms);
        oRegTelaRects.RectHodomGPS.bottom = oRegTelaRects.RectHodomGPS.top + oRectTempNavegador.iAlturaHodomGPS;

        int iAlturaTempoNecessario = (int)((oRectTempNavegador.RectAKms.height()) * 0.25f); 
        int iAlturaVelInst = (int)((oRectTempNavegador.RectAKms.height()) * 0.25f); 

        oRegTelaRects.RectTNav.set(oRectTempNavegador.RectAKms);
        oRegTelaRects.RectTNav.top = oRegTelaRects.RectHodomGPS.bottom + iEspacoPadraoPixels;
        oRegTelaRects.RectTNav.bottom = oRegTelaRects.RectTNav.top + iAlturaTempoNecessario;

        oRegTelaRects.RectVelInst.set(oRectTempNavegador.RectAKms);
        oRegTelaRects.RectVelInst.top = oRegTelaRects.RectTNav.bottom + iEspacoPadraoPixels;
        oRegTelaRects.RectVelInst.bottom = oRegTelaRects.RectVelInst.top + iAlturaVelInst;
          
        oRegTelaRects.RectKmVeiculo.set(oRectTempNavegador.RectAKms);
        oRegTelaRects.RectKmVeiculo.top = oRegTelaRects.RectVelInst.bottom + iEspacoPadraoPixels;


        // The −/+ km buttons are 20 % of the band width each and run from the speed row's top to
        // the km row's bottom, one at each side. The speed and km rows are then narrowed by a
        // button plus a gap on both sides: a 500 px band gives 100 px buttons and leaves speed and
        // km 280 px wide.
        oRectTempNavegador.fPesoLarguraBotoesIncDec = 0.2f;
        oRectTempNavegador.iLarguraBotaoIncDec = (int)(oRectTempNavegador.fPesoLarguraBotoesIncDec * oRectTempNavegador.RectAKms.width() );

        // BLOCO A - botoes MAIS MENOS KM -------------------------------------------
        oRegTelaRects.RectBotMenosKmx.set(oRegTelaRects.RectVelInst);
        oRegTelaRects.RectBotMenosKmx.right = oRegTelaRects.RectBotMenosKmx.left + oRectTempNavegador.iLarguraBotaoIncDec;
        // The bottom is taken from the km row, which must already be set, so this has to follow
        // the km assignment above.
        oRegTelaRects.RectBotMenosKmx.bottom = oRegTelaRects.RectKmVeiculo.bottom;
        
        oRegTelaRects.RectBotMaisKm.set(oRegTelaRects.RectVelInst);
        oRegTelaRects.RectBotMaisKm.left = oRegTelaRects.RectBotMaisKm.right - oRectTempNavegador.iLarguraBotaoIncDec;
        oRegTelaRects.RectBotMaisKm.bottom = oRegTelaRects.RectKmVeiculo.bottom;

        oRegTelaRects.RectVelInst.left = oRegTelaRects.RectVelInst.left + oRectTempNavegador.iLarguraBotaoIncDec + iEspacoPadraoPixels;
        oRegTelaRects.RectVelInst.right = oRegTelaRects.RectVelInst.right - oRectTempNavegador.iLarguraBotaoIncDec - iEspacoPadraoPixels ;

        oRegTelaRects.RectKmVeiculo.left = oRegTelaRects.RectKmVeiculo.left + oRectTempNavegador.iLarguraBotaoIncDec + iEspacoPadraoPixels;
        oRegTelaRects.RectKmVeiculo.right = oRegTelaRects.RectKmVeiculo.right - oRectTempNavegador.iLarguraBotaoIncDec - iEspacoPadraoPixels;

        
        // BLOCO B - Textos-------------------------------------------
        float fPesoIncrementoBarraTNav = 0.2f;
        // The graphic time bar takes the left 20 % of the band beside the hodometer and TNav rows,
        // spanning from the hodometer's top to TNav's bottom. It is copied from RectHodomGPS
        // before that rect's left edge moves, so the copy still starts at the band's left.
        int iIncrementoLarguraHodomTnavpOR_BarraTNav = (int)(fPesoIncrementoBarraTNav*oRectTempNavegador.RectAKms.width());
        
        oRegTelaRects.RectTNavGrafico.set(oRegTelaRects.RectHodomGPS);
        oRegTelaRects.RectTNavGrafico.right =  oRegTelaRects.RectTNavGrafico.left + iIncrementoLarguraHodomTnavpOR_BarraTNav;
        oRegTelaRects.RectTNavGrafico.bottom = oRegTelaRects.RectTNav.bottom;

        // Hodometer and TNav shift right by the bar width plus a gap; their right edges stay at
        // the band's right.
        oRegTelaRects.RectHodomGPS.left = oRegTelaRects.RectHodomGPS.left + iIncrementoLarguraHodomTnavpOR_BarraTNav + iEspacoPadraoPixels;
        oRegTelaRects.RectTNav.left = oRegTelaRects.RectTNav.left + iIncrementoLarguraHodomTnavpOR_BarraTNav + iEspacoPadraoPixels;

          
        // B ---------------------------------------------------
        Rect oRectAvisoLargadaX = new Rect();
        oRectAvisoLargadaX.set(oRectTempNavegador.RectB1);
        oRectAvisoLargadaX.top += iEspacoPadraoPixels;

        // TipoMontagemKmRegr decides whether the warning block gets a progress column.
        Resize_Rect_TmpTestanteKmFinalProgressTrecho(oContext, TipoMontagemKmRegr(), oRectAvisoLargadaX, oRegTelaRects);


        oRegTelaRects.RectAvisoLargada.set(oRectAvisoLargadaX);


        oRegTelaRects.RectImgVels.set(oRectTempNavegador.RectB2);
        oRegTelaRects.RectImgVels.top += iEspacoPadraoPixels;
        oRegTelaRects.RectImgVels.left += iEspacoPadraoPixels;

       
        // C ---------------------------------------------------

        oRectTempNavegador.rectRelogioBateria.set(oRectTempNavegador.RectC1);
        oRectTempNavegador.rectRelogioBateria.top += iEspacoPadraoPixels;


        // Relogio e Bateria -------------------------------------------------------------------------------------------------------------------------------
        oRectTempNavegador.fPesoLinha3AlturaRelogioNavTotem = 0.65f; // proporção da altura ocupada pelo Relogio

        oRectTempNavegador.iAlturaRelogioNavTotem = (int)((oRectTempNavegador.fPesoLinha3AlturaRelogioNavTotem) * (oRectTempNavegador.rectRelogioBateria.height()) );


        oRegTelaRects.RectRelogio.set(oRectTempNavegador.rectRelogioBateria);
        oRegTelaRects.RectRelogio.bottom = oRegTelaRects.RectRelogio.top + oRectTempNavegador.iAlturaRelogioNavTotem;


        oRegTelaRects.RectBateria.set(oRectTempNavegador.rectRelogioBateria);
        oRegTelaRects.RectBateria.top = oRegTelaRects.RectRelogio.bottom;

        // Fim do Relogio e Bateria ------------------------------------------------------------------------------------------------------------------------

        Rect oRectCronometro = new Rect();
        oRectCronometro.set(oRectTempNavegador.RectC2x); 

        oRectCronometro.top += iEspacoPadraoPixels; // espaçamento
        oRectCronometro.left += iEspacoPadraoPixels; // espaçamento


        // In vertical orientation the chronometer uses the top 65 % of its inset cell and the
        // GPS/Bluetooth status fills the rest below a gap. A 200 px cell inset by 10 gives 190 ×
        // 0.65 = 123 px of chronometer after truncation.
        int iAltCrono = (int)(((float)(oRectCronometro.height()))*0.65f);
        oRectCronometro.bottom = oRectCronometro.top + iAltCrono;

        // The chronometer cell is split only after its height is cut, so section type and
        // chronometer both get the reduced height.
        CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, oRectCronometro, oRegTelaRects);

        
        // The status rect keeps C2x's full width and left edge, so it is not inset on the left
        // like the chronometer.
        oRegTelaRects.RectStatus_Blue_GPS_Local.set(oRectTempNavegador.RectC2x);
        oRegTelaRects.RectStatus_Blue_GPS_Local.top = oRectCronometro.bottom + iEspacoPadraoPixels;


        // D ---------------------------------------------------

        Rect oRectProximoTrecho = new Rect(oRectTempNavegador.RectD);
        oRectProximoTrecho.top += iEspacoPadraoPixels; // espaçamento

        // Band D: the 2nd function button takes 30 % of the inset width on the left and the lap
        // button the rest after a gap; the top inset does not change the width the 30 % is taken
        // from.
        int iAltBot2ndFPesoHoriz = (int)(0.3f*(float)oRectProximoTrecho.width());

        
        oRegTelaRects.RectBot2ndF.set(oRectProximoTrecho);
        oRegTelaRects.RectBot2ndF.right = oRegTelaRects.RectBot2ndF.left + iAltBot2ndFPesoHoriz;
        
        oRegTelaRects.RectBotLapMKM.set(oRectProximoTrecho);
        oRegTelaRects.RectBotLapMKM.left = oRegTelaRects.RectBot2ndF.right + iEspacoPadraoPixels;

        } // if Vertical
      else
        {
        // --- horizontal
          
        // ------------------------
        int iAlturaTempoNecessario = (int)((oRectTempNavegador.RectAKms.height()) * 0.55f); 
        // Horizontal: band A becomes a two-row grid. The top row is 55 % of the band height and
        // holds TNav (40 % of the width), the graphic bar (10 %) and the hodometer (the rest). The
        // bottom row puts the vehicle km under TNav and the speed under the hodometer.
        int iAltBot2ndFPesoHoriz = (int)((float)oRectTempNavegador.RectAKms.width()*(0.40f));

        
        oRegTelaRects.RectTNav.set(oRectTempNavegador.RectAKms);
        oRegTelaRects.RectTNav.right = oRegTelaRects.RectTNav.left + iAltBot2ndFPesoHoriz;
        oRegTelaRects.RectTNav.bottom = oRegTelaRects.RectTNav.top + iAlturaTempoNecessario;

        
        float fPesoIncrementoBarraTNav = 0.1f;
        int iIncrementoLarguraHodomTnavpOR_BarraTNav = (int)(fPesoIncrementoBarraTNav*oRectTempNavegador.RectAKms.width());

        // The bar copies RectHodomGPS before that rect is assigned in this branch, so only its
        // left, right and bottom edges are set here from TNav and band A, and its top comes from
        // the holder's current RectHodomGPS.
        oRegTelaRects.RectTNavGrafico.set(oRegTelaRects.RectHodomGPS);
        oRegTelaRects.RectTNavGrafico.left = oRegTelaRects.RectTNav.right + iEspacoPadraoPixels; 
        oRegTelaRects.RectTNavGrafico.right =  oRegTelaRects.RectTNavGrafico.left + iIncrementoLarguraHodomTnavpOR_BarraTNav;
        
        oRegTelaRects.RectTNavGrafico.bottom = oRectTempNavegador.RectAKms.bottom;

        // The hodometer copies TNav's height so the two top-row cells line up, starts one gap
        // after the graphic bar and keeps band A's right edge.
        oRectTempNavegador.iAlturaHodomGPS = iAlturaTempoNecessario;
        oRegTelaRects.RectHodomGPS.set(oRectTempNavegador.RectAKms);
        oRegTelaRects.RectHodomGPS.bottom = oRegTelaRects.RectHodomGPS.top + oRectTempNavegador.iAlturaHodomGPS;
        

        oRegTelaRects.RectHodomGPS.left = oRegTelaRects.RectTNavGrafico.right + iEspacoPadraoPixels; 
        
        oRegTelaRects.RectKmVeiculo.set(oRegTelaRects.RectTNav);
        // The km cell inherits TNav's columns and runs from one gap below the top row to band A's
        // bottom.
        oRegTelaRects.RectKmVeiculo.top = oRegTelaRects.RectHodomGPS.bottom + iEspacoPadraoPixels;
        oRegTelaRects.RectKmVeiculo.bottom = oRectTempNavegador.RectAKms.bottom;

        
        // The speed cell inherits the hodometer's columns, so it sits under the hodometer, also
        // down to band A's bottom.
        oRegTelaRects.RectVelInst.set(oRegTelaRects.RectHodomGPS);
        oRegTelaRects.RectVelInst.top = oRegTelaRects.RectHodomGPS.bottom + iEspacoPadraoPixels;
        oRegTelaRects.RectVelInst.bottom = oRectTempNavegador.RectAKms.bottom;


        // In horizontal mode the buttons are only 10 % of the band width: minus at the left of the
        // km cell, plus at the right of the speed cell, each with a gap before the text it
        // narrows.
        oRectTempNavegador.fPesoLarguraBotoesIncDec = 0.1f;
        oRectTempNavegador.iLarguraBotaoIncDec = (int)(oRectTempNavegador.fPesoLarguraBotoesIncDec * oRectTempNavegador.RectAKms.width() );
        
        // BLOCO A - botoes MAIS MENOS KM -------------------------------------------
        oRegTelaRects.RectBotMenosKmx.set(oRegTelaRects.RectKmVeiculo);
        oRegTelaRects.RectBotMenosKmx.right = oRegTelaRects.RectBotMenosKmx.left + oRectTempNavegador.iLarguraBotaoIncDec;

        oRegTelaRects.RectKmVeiculo.left = oRegTelaRects.RectKmVeiculo.left + oRectTempNavegador.iLarguraBotaoIncDec + iEspacoPadraoPixels;

        
        oRegTelaRects.RectBotMaisKm.set(oRegTelaRects.RectVelInst);
        oRegTelaRects.RectBotMaisKm.left = oRegTelaRects.RectBotMaisKm.right - oRectTempNavegador.iLarguraBotaoIncDec;
        oRegTelaRects.RectVelInst.right = oRegTelaRects.RectVelInst.right - oRectTempNavegador.iLarguraBotaoIncDec - iEspacoPadraoPixels ;

        
        // B ---------------------------------------------------
        Rect oRectAvisoLargadaX = new Rect();
        oRectAvisoLargadaX.set(oRectTempNavegador.RectB1);
        oRectAvisoLargadaX.top += iEspacoPadraoPixels;

        Resize_Rect_TmpTestanteKmFinalProgressTrecho(oContext, TipoMontagemKmRegr(), oRectAvisoLargadaX, oRegTelaRects);

        oRegTelaRects.RectAvisoLargada.set(oRectAvisoLargadaX);

        // Slot de 2nd Funcao
        
        int iLarguraBotao2ndFuncao = (int)(((float)aRectFrameDashBoard.width())*0.1f);
        // The 2nd function button takes 10 % of the whole frame width at the left of C1, inset by
        // a gap on top, and the clock/battery area starts one gap to its right.
        oRegTelaRects.RectBot2ndF.set(oRectTempNavegador.RectC1);
        oRegTelaRects.RectBot2ndF.top = oRegTelaRects.RectBot2ndF.top + iEspacoPadraoPixels;
        oRegTelaRects.RectBot2ndF.right = oRegTelaRects.RectBot2ndF.left + iLarguraBotao2ndFuncao;


        // C ---------------------------------------------------Relogio e Bateria

        oRectTempNavegador.rectRelogioBateria.set(oRectTempNavegador.RectC1);
        oRectTempNavegador.rectRelogioBateria.top += iEspacoPadraoPixels;
        oRectTempNavegador.rectRelogioBateria.left = oRegTelaRects.RectBot2ndF.right + iEspacoPadraoPixels;


        oRectTempNavegador.fPesoLinha3AlturaRelogioNavTotem = 0.65f; // proporção da altura ocupada pelo Relogio

        oRectTempNavegador.iAlturaRelogioNavTotem = (int)((oRectTempNavegador.fPesoLinha3AlturaRelogioNavTotem) * (oRectTempNavegador.rectRelogioBateria.height()) );


        oRegTelaRects.RectRelogio.set(oRectTempNavegador.rectRelogioBateria);
        oRegTelaRects.RectRelogio.bottom = oRegTelaRects.RectRelogio.top + oRectTempNavegador.iAlturaRelogioNavTotem;


        oRegTelaRects.RectBateria.set(oRectTempNavegador.rectRelogioBateria);
        oRegTelaRects.RectBateria.top = oRegTelaRects.RectRelogio.bottom;

        // Fim do Relogio e Bateria ------------------------------------------------------------------------------------------------------------------------

        // Cronômetro ------------------------------
        Rect oRectCrono = new Rect();
        oRectCrono.set(oRectTempNavegador.RectC2x);
        oRectCrono.top += iEspacoPadraoPixels;
        oRectCrono.left += iEspacoPadraoPixels;


        oRegTelaRects.RectImgVels.set(oRectTempNavegador.RectB2);
        oRegTelaRects.RectImgVels.top += iEspacoPadraoPixels;
        oRegTelaRects.RectImgVels.left += iEspacoPadraoPixels;

        // The lap button is 15 % of the whole frame width. It runs from the top of B2 down to the
        // bottom of the C2x cell as it is before the chronometer is halved, so it spans both rows;
        // speed images, chronometer and status all start one gap to its right.
        int iLarguraBotaoLap = (int)(((float)aRectFrameDashBoard.width())*0.15f);


        // Botão Lap-----------------------
        oRegTelaRects.RectBotLapMKM.set(oRegTelaRects.RectImgVels);
        oRegTelaRects.RectBotLapMKM.bottom = oRectCrono.bottom;
        oRegTelaRects.RectBotLapMKM.right = oRegTelaRects.RectBotLapMKM.left + iLarguraBotaoLap;
        oRegTelaRects.RectImgVels.left =  oRegTelaRects.RectBotLapMKM.right + iEspacoPadraoPixels;
        

        oRectCrono.left = oRegTelaRects.RectBotLapMKM.right + iEspacoPadraoPixels;
        // The chronometer gets the upper half of C2x minus one gap and the status rect the part
        // below. A 210 px cell with a 10 px gap gives the chronometer C2x.top+10..+110 and the
        // status +120..bottom.
        oRectCrono.bottom = oRectCrono.top + (oRectTempNavegador.RectC2x.height() - iEspacoPadraoPixels)/2;

        
        oRegTelaRects.RectStatus_Blue_GPS_Local.set(oRectTempNavegador.RectC2x);
        
        oRegTelaRects.RectStatus_Blue_GPS_Local.left = oRegTelaRects.RectBotLapMKM.right + iEspacoPadraoPixels;

        oRegTelaRects.RectStatus_Blue_GPS_Local.top = oRectCrono.bottom + iEspacoPadraoPixels;

        // The split runs after the left and bottom edges are final, so section type and
        // chronometer fit beside the lap button.
        CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, oRectCrono, oRegTelaRects);
        
        }
        // The exit button covers a different block per orientation. Vertical: the speed images
        // extended down to the status rect's bottom. Horizontal: the lap button widened to the
        // status rect's right edge.
        if(bOrientacaoPosicao_Vertical)
          {
          oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectImgVels);

          oRegTelaRects.RectBotaoSairEstouAqui.bottom = oRegTelaRects.RectStatus_Blue_GPS_Local.bottom;
          }
        else
          {
          oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectBotLapMKM);

          oRegTelaRects.RectBotaoSairEstouAqui.right = oRegTelaRects.RectStatus_Blue_GPS_Local.right;
          }


    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);

      }
    
    
  //==================================================================================================================================  
  
    public static void CalcRects_HodomGPS_E_HodomSensor(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op, Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical, TRegTelaRects oRegTelaRects)
    {
    // Digital hodometer modes: band A gets 70 % and D 20 % in both orientations, with B at zero,
    // so the orientation flag does not change the result of this method.
    RectTempNavegador oRectTempNavegador =  new RectTempNavegador();

    
    switch(op)
      {
      case opHodomDigitalGPS:
      case opHodomDigitalSensor:
        if(bOrientacaoPosicao_Vertical)
          {
          oRectTempNavegador.PesoAlturaA = 0.7f;
          oRectTempNavegador.PesoAlturaB = 0.0F;
          oRectTempNavegador.PesoAlturaD = 0.2f;
          }
        else
        {
        oRectTempNavegador.PesoAlturaA = 0.7f;
        oRectTempNavegador.PesoAlturaB = 0.0F;
        oRectTempNavegador.PesoAlturaD = 0.2f;
          
        }

      break;

      default:
        Dlgs.ShowErro(oContext, "Erro config tela C1", null);
      }

    
    oRectTempNavegador.CalculaRectsTemps(aRectFrameDashBoard);

    // ------------------------
    oRectTempNavegador.fPesoVerticalHodomGPS = 0.5f;

    // Band A: the hodometer takes the top half (truncated) and the speed row the rest after a gap.
    oRectTempNavegador.iAlturaHodomGPS =    (int)(oRectTempNavegador.fPesoVerticalHodomGPS * oRectTempNavegador.RectAKms.height() );
    oRegTelaRects.RectHodomGPS.set(oRectTempNavegador.RectAKms);
    oRegTelaRects.RectHodomGPS.bottom = oRegTelaRects.RectHodomGPS.top + oRectTempNavegador.iAlturaHodomGPS;

      oRegTelaRects.RectVelInst.set(oRectTempNavegador.RectAKms);
      oRegTelaRects.RectVelInst.top = oRegTelaRects.RectHodomGPS.bottom + iEspacoPadraoPixels;

      // The −/+ buttons are 20 % of band A's width at the sides of the speed row only, and the
      // speed row is narrowed by a button plus a gap on each side.
      oRectTempNavegador.fPesoLarguraBotoesIncDec = 0.2f;
      oRectTempNavegador.iLarguraBotaoIncDec = (int)(oRectTempNavegador.fPesoLarguraBotoesIncDec * oRectTempNavegador.RectAKms.width() );
      
      // BLOCO A - botoes MAIS MENOS KM -------------------------------------------
      oRegTelaRects.RectBotMenosKmx.set(oRegTelaRects.RectVelInst);
      oRegTelaRects.RectBotMenosKmx.right = oRegTelaRects.RectBotMenosKmx.left + oRectTempNavegador.iLarguraBotaoIncDec;
      oRegTelaRects.RectBotMaisKm.set(oRegTelaRects.RectVelInst);
      oRegTelaRects.RectBotMaisKm.left = oRegTelaRects.RectBotMaisKm.right - oRectTempNavegador.iLarguraBotaoIncDec;


      oRegTelaRects.RectVelInst.left = oRegTelaRects.RectVelInst.left + oRectTempNavegador.iLarguraBotaoIncDec + iEspacoPadraoPixels;
      oRegTelaRects.RectVelInst.right = oRegTelaRects.RectVelInst.right - oRectTempNavegador.iLarguraBotaoIncDec - iEspacoPadraoPixels ;


      // C ---------------------------------------------------

      oRegTelaRects.RectStatus_Blue_GPS_Local.set(oRectTempNavegador.RectC1);
      // The status rect spans from C1's left to C2x's right, so it covers both C cells, inset by a
      // gap on top.
      oRegTelaRects.RectStatus_Blue_GPS_Local.top = oRegTelaRects.RectStatus_Blue_GPS_Local.top + iEspacoPadraoPixels;
      oRegTelaRects.RectStatus_Blue_GPS_Local.right =  oRectTempNavegador.RectC2x.right;


      // D ---------------------------------------------------

      Rect oRectProximoTrecho = new Rect(oRectTempNavegador.RectD);
      oRectProximoTrecho.top += iEspacoPadraoPixels; // espaçamento

      // Band D is split as in the full navigator layout: 30 % of the width for 2nd function, the
      // rest after a gap for the lap button.
      int iAltBot2ndFPesoHoriz = (int)(0.3f*(float)oRectProximoTrecho.width());

      
      oRegTelaRects.RectBot2ndF.set(oRectProximoTrecho);
      oRegTelaRects.RectBot2ndF.right = oRegTelaRects.RectBot2ndF.left + iAltBot2ndFPesoHoriz;
      
      oRegTelaRects.RectBotLapMKM.set(oRectProximoTrecho);
      oRegTelaRects.RectBotLapMKM.left = oRegTelaRects.RectBot2ndF.right + iEspacoPadraoPixels;


    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);

    }

    //=========================================================================

    
    private static void CalcRects_PRODUCAO_Todos(Context oContext, Rect aRectFrameDashBoard, TRegTelaRects oRegTelaRects)
      {
      // Production strip: the full frame width and a fixed 30 mm height (vertical component of the
      // conversion) at the bottom. With 30 mm = 180 px on a frame spanning y 0..1200 it covers y
      // 1020..1200.
      oRegTelaRects.Rect_Producao.set(aRectFrameDashBoard);
      
      Point d30mm = PxDpUtil.convertMMToPx(30, oContext); // altura fixa da faixa de produção
      int iAltTextoProducao =  d30mm.y;
      oRegTelaRects.Rect_Producao.top = oRegTelaRects.Rect_Producao.bottom - iAltTextoProducao;

      }
    
    //======================================
    
    private static void CalcRects_SemSinal_CentroDisponivel_Todos(Context oContext, Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical, TRegTelaRects oRegTelaRects)
      {
      
        // [AVISO SEM SINAL]
      //===================

      oRegTelaRects.RectKit_AvisoSemSinal.set(aRectFrameDashBoard);
      // No-signal notice: sized from the frame, at 10 % of its height by 70 % of its width when
      // vertical and 20 % by 50 % otherwise. It is centred on the frame, then moved down so its
      // bottom sits 10 mm above the frame's bottom whenever centring left it higher.
      int iAlturaAviso = 0, iLarguraAviso = 0;
      if(bOrientacaoPosicao_Vertical)
        {
        iAlturaAviso = (int)(((float)(aRectFrameDashBoard.height()))*0.1f);
        iLarguraAviso = (int)(((float)(aRectFrameDashBoard.width()))*0.7f);
        }
      else
      {
      iAlturaAviso = (int)(((float)(aRectFrameDashBoard.height()))*0.2f);
      iLarguraAviso = (int)(((float)(aRectFrameDashBoard.width()))*0.5f);
      }
      
      oRegTelaRects.RectKit_AvisoSemSinal.right = oRegTelaRects.RectKit_AvisoSemSinal.left + iLarguraAviso;
      oRegTelaRects.RectKit_AvisoSemSinal.bottom = oRegTelaRects.RectKit_AvisoSemSinal.top + iAlturaAviso;

        // centro centro
        RectUtil.CentralizaVertical_E_Horizontal(oRegTelaRects.RectKit_AvisoSemSinal,aRectFrameDashBoard);


      // The 10 mm offset uses the vertical component of the conversion, matching the vertical move
      // it controls.
      Point d10mm = PxDpUtil.convertMMToPx(10, oContext);
      int iDesloca = d10mm.y;

      // deixa o aviso a no máximo 10mm do fundo
      int iDelta = aRectFrameDashBoard.bottom - oRegTelaRects.RectKit_AvisoSemSinal.bottom;

      // The notice only ever moves down. With frame bottom 1000, notice bottom 550 after centring
      // and 10 mm = 60 px, iDelta is 450 and the notice moves 390 px to end at 940. A notice
      // already within 10 mm of the bottom stays centred.
      if(iDelta > iDesloca)
        RectUtil.RectDesloca_Baixo(oRegTelaRects.RectKit_AvisoSemSinal,iDelta-iDesloca );
      }
///////////////////////    
      
public static int  getRB_MargemGeral()
  {
  // Entre RoadBook e Navegador

  int iPerc_0_100_BordaParaSerEliminadas = 0;
  // Reads the orientation from the stored road-book/navigator split, not from CalculaRects'
  // orientation argument, and returns the matching vertical or horizontal preference. The three
  // getters below follow the same pattern for other percentages.
  if(Model.getPreferences().getOpDivVidroRBNaveg_OrientacaoPosicao().isbOrientacaoVertical()) // VERTICAL
    iPerc_0_100_BordaParaSerEliminadas = Model.getPreferences().getiPerc_0_100_PercRBMargemGeral_OrientacaoVert();
  else
  iPerc_0_100_BordaParaSerEliminadas = Model.getPreferences().getiPerc_0_100_PercRBMargemGeral_OrientacaoHor();

  return iPerc_0_100_BordaParaSerEliminadas;
  }


  /**
   * Same selection rule as getRB_MargemGeral, applied to the partial-margin percentages.
   */
  public static int  getRB_MargemParcialxxxxx()
    {
    int iPerc_0_100_EntreRodasRB = 0;
    if(Model.getPreferences().getOpDivVidroRBNaveg_OrientacaoPosicao().isbOrientacaoVertical()) // VERTICAL
      iPerc_0_100_EntreRodasRB = Model.getPreferences().getiPerc_0_100_PercRBMargemParcial_OrientacaoVert();
    else
    iPerc_0_100_EntreRodasRB = Model.getPreferences().getiPerc_0_100_PercRBMargemParcial_OrientacaoHor();

    return iPerc_0_100_EntreRodasRB;
    }

  /**
   * Same selection rule, applied to the reduction percentages.
   */
  public static int  getRB_ReducaoRefPassadaxxxxxxxx()
    {
    int iPerc_0_100_ReducaoRefPass = 0;
    if(Model.getPreferences().getOpDivVidroRBNaveg_OrientacaoPosicao().isbOrientacaoVertical()) // VERTICAL
      iPerc_0_100_ReducaoRefPass = Model.getPreferences().getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert();
    else
    iPerc_0_100_ReducaoRefPass = Model.getPreferences().getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoHor();

    return iPerc_0_100_ReducaoRefPass;
    }

//---------------------------------    
    
  public static int getRB_PorcentagemParaRoadBook_vs_Navegador()
    {
    // Returns the road book's share of the screen as a percentage;
    // CalcRects_RoadBook_Mais_AlgoExcetoUser turns it into a 0..1 weight for whichever rect comes
    // first.
    int iPerc_0_100_CimaBaixoRB = 0;

    if(Model.getPreferences().getOpDivVidroRBNaveg_OrientacaoPosicao().isbOrientacaoVertical()) // VERTICAL
      iPerc_0_100_CimaBaixoRB = Model.getPreferences().getiPerc_0_100_PercRB_OrientacaoVert();
    else
    iPerc_0_100_CimaBaixoRB = Model.getPreferences().getiPerc_0_100_PercRB_OrientacaoHor();
      
    return iPerc_0_100_CimaBaixoRB;
    }
    
// -----------------------------------------------------------------------------------------------------------------------------------------------    
  
    public static void CalcRects_RoadBook_Mais_AlgoExcetoUser(Context oContext, int iEspacoPadraoPixels, 
        EnumModoTrabalhoCompatibilidade op, 
        Rect aRectFrameDashBoard, 
        boolean bOrientacaoPosicao_Vertical, 
        TRegTelaRects oRegTelaRects)
      {
      // CalculaRects already returns before reaching this routine in the custom layout; this check
      // covers direct calls as well.
      if(Model.getPreferences().getOpLayoutTela().equals(EnumLayoutTela.CTE_LYT_TELA_CUSTOM_USER))
        return;


      // RectNavegador starts as the whole frame and is narrowed to the navigator part. If the
      // stored split matches none of the four cases, the navigator keeps the whole frame and this
      // call does not set RectRoadBook_Main.
      Rect RectNavegador = new Rect(aRectFrameDashBoard);

      int iPerc_0_100_CimaBaixoRB = getRB_PorcentagemParaRoadBook_vs_Navegador();

      
      // The percentage is the road book's share, so the weight passed for the first rect is (100 −
      // p)/100 when the navigator comes first (top or left) and p/100 when the road book comes
      // first. With p = 40 and the navigator on top, the navigator receives a weight of 0.6.
      switch(Model.getPreferences().getOpDivVidroRBNaveg_OrientacaoPosicao())
        {
        case CTE_LYT_NAVEG_CIMA_RB_BAIXO:
          RectUtil.DistribuiVerticalPesoCima(RectNavegador, (100-iPerc_0_100_CimaBaixoRB)*1.0f/100.0f
              , oRegTelaRects.RectRoadBook_Main, aRectFrameDashBoard, true);
          break;

        case CTE_LYT_NAVEG_BAIXO_RB_CIMA:
          RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectRoadBook_Main, (iPerc_0_100_CimaBaixoRB)*1.0f/100.0f
              , RectNavegador, aRectFrameDashBoard, true);
          break;

        case CTE_LYT_NAVEG_ESQ_RB_DIR:
          RectUtil.DistribuiHorizontalPesoEsq(RectNavegador, (100-iPerc_0_100_CimaBaixoRB)*1.0f/100.0f
              , oRegTelaRects.RectRoadBook_Main, aRectFrameDashBoard, 0.0f, true);
          
          break;

        case CTE_LYT_NAVEG_DIR_RB_ESQ:
          RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectRoadBook_Main, (iPerc_0_100_CimaBaixoRB)*1.0f/100.0f
              , RectNavegador, aRectFrameDashBoard, 0.0f, true);
          
          break;

        default:
          break;
        }

      // The inner routines lay out the reduced RectNavegador with the road-book flag set, and each
      // ends by storing that frame as RectNavegador_Main, so in these modes it is the navigator
      // area, not the whole dashboard. Road-book modes are mapped to a plain mode for routines
      // that switch on the mode and would otherwise reach their error branch.
      switch(op)
        {
        case opHodomNavegadorSensorRoadBookx:
          
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor(oContext, iEspacoPadraoPixels
              , EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx
              , RectNavegador
              , bOrientacaoPosicao_Vertical
              , oRegTelaRects, true);

          // RectVelInst goes to Vazio_Dummy once the navigator layout has filled it.
          RectUtil.Vazio_Dummy(oRegTelaRects.RectVelInst);
          break;
          
        case opHodomComparadoComRoadBookx:
          // The compared-with-road-book mode is laid out as Aferível, so it gets a single ideal-km
          // counter and no vehicle counter.
          CalcRects_opComparadoOriginal_E_Aferivel(oContext, iEspacoPadraoPixels 
              , EnumModoTrabalhoCompatibilidade.opComparadoAferivel
              , RectNavegador
              , bOrientacaoPosicao_Vertical
              , oRegTelaRects);
          
          break;

        case opDroidPilotoRoadBook:
          // Both DroidPiloto road-book modes keep their own op; the DroidPiloto routines choose
          // the arrangement from the layout preference, not from the op.
          CalcRects_DroidPiloto(oContext, iEspacoPadraoPixels 
              , op
              , RectNavegador
              , bOrientacaoPosicao_Vertical
              , oRegTelaRects, true); 
          break;

        case opRoadBook_Com_ColossoEvo:
          CalcRects_DroidPiloto(oContext, iEspacoPadraoPixels 
              , op
              , RectNavegador
              , bOrientacaoPosicao_Vertical
              , oRegTelaRects, true); 
          break;

        case opHodomNavegadorGpsComRoadBook:
          
          CalcRects_opHodomNavegadorGps_E_NavegadorSensor(oContext, iEspacoPadraoPixels
              , EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps
              , RectNavegador
              , bOrientacaoPosicao_Vertical
              , oRegTelaRects, true);

          RectUtil.Vazio_Dummy(oRegTelaRects.RectVelInst);
          
          break;

        default:
          // An unlisted road-book mode shows an error dialog; the road-book split computed above
          // still stays in the holder.
          Dlgs.ShowErro(oContext, "Erro config tela E1", null);
        }
      
      }
    
    
  //==================================================================================================================================  
  
    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_ComCrono(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op, Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical, TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
      {
      // Speed layout with chronometer. The frame is split vertically with weight 0.5: the first
      // part becomes the hodometer, and the second is split again with weight 0.35 into a section
      // type/chronometer row and a row holding 2nd function, instant speed and lap button.
      Rect RectA = new Rect();
      Rect RectB = new Rect();
      Rect RectC = new Rect();
      Rect RectD = new Rect();
      Rect RectE = new Rect();

      RectUtil.DistribuiVerticalPesoCima(RectD, 0.5f, RectE, aRectFrameDashBoard, true);
      Rect RectF = new Rect();
      Rect RectG = new Rect(0,0,0,0);

      
      RectF.set(RectD);
      RectA.set(RectF);

      
      RectUtil.DistribuiVerticalPesoCima(RectB, 0.35f, RectC, RectE, true);
      
      oRegTelaRects.RectHodomGPS.set(RectA);
      
      // The graphic time bar is set to an empty rect in this layout.
      oRegTelaRects.RectTNavGrafico.set(RectG);
      
      // RectTNav is not assigned in this method, so this trim shortens the rect the holder already
      // has for it.
      RectUtil.TiraCima(oRegTelaRects.RectTNav, iEspacoPadraoPixels);

      Rect RectH = new Rect();
      Rect RectI = new Rect();
      RectUtil.TiraCima(RectB, iEspacoPadraoPixels);

      Rect RectJ = new Rect();
      RectJ.set(RectB);
      // RectJ is a copy, so RectB keeps its trimmed value and can still be compared with the exit
      // button below.
      CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, RectJ ,  oRegTelaRects);


      RectUtil.TiraCima(RectC, iEspacoPadraoPixels);
      // The lower row is divided with weight 0.6 between RectH and RectI. RectH then goes to 2nd
      // function and speed with weight 0.4, the speed losing a gap on its left, and RectI becomes
      // the lap button after a gap.
      RectUtil.DistribuiHorizontalPesoEsq(RectH, 0.6f, RectI, RectC, 0.0f, true);
      RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectBot2ndF, 0.4f, oRegTelaRects.RectVelInst, RectH, 0.0f, true);
      RectUtil.TiraEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);

      
      oRegTelaRects.RectBotLapMKM.set(RectI);
      
      RectUtil.TiraEsq(oRegTelaRects.RectBotLapMKM, iEspacoPadraoPixels);

      // Vertical: the exit button is the lap cell stretched up to 2nd function's top, the top of
      // the lower row. Otherwise it starts from the chronometer row, widened to the lap button's
      // right edge and extended down to 2nd function's bottom, covering both rows.
      if(bOrientacaoPosicao_Vertical)
        {
        oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectBotLapMKM);
        oRegTelaRects.RectBotaoSairEstouAqui.top = oRegTelaRects.RectBot2ndF.top;
        
        }
      else
        {
        oRegTelaRects.RectBotaoSairEstouAqui.set(RectJ);
        oRegTelaRects.RectBotaoSairEstouAqui.right = oRegTelaRects.RectBotLapMKM.right;
        oRegTelaRects.RectBotaoSairEstouAqui.bottom = oRegTelaRects.RectBot2ndF.bottom;
        
        }
      
    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
    
      }

    
    //==================================================================================================================================  

    private static void CalcRects_User(Context oContext, Rect aRectFrameDashBoard, TRegTelaRects oRegTelaRects)
      {
      // Custom layout. The exit button reuses the simulator button, so CalcRect_BotaoSimulador has
      // to run first. The four rects below are the slices of the frame to the left of, right of,
      // below and above RectRoadBook_Main.
      oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectBotSimulador);
      oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
      
      Rect oRectEsq = new Rect(aRectFrameDashBoard);
      Rect oRectDir = new Rect(aRectFrameDashBoard);
      Rect oRectBaixo = new Rect(aRectFrameDashBoard);
      Rect oRectCima = new Rect(aRectFrameDashBoard);


      oRectEsq.right = oRegTelaRects.RectRoadBook_Main.left;
      oRectDir.left = oRegTelaRects.RectRoadBook_Main.right;
      oRectBaixo.top = oRegTelaRects.RectRoadBook_Main.bottom;
      oRectCima.bottom = oRegTelaRects.RectRoadBook_Main.top;
      
      // A slice qualifies when its short side exceeds 14 mm and its long side exceeds 40 mm, and
      // the first qualifying slice in the order left, right, below, above becomes the marking
      // frame. A 300 × 900 px left slice qualifies when 14 mm is 85 px and 40 mm is 240 px. If
      // none qualifies, the marking frame keeps the bottom strip from
      // CalcRect_FrameDashBoardxxxxxxx.
      int iLarguraMin_14mm = PxDpUtil.convertMMToPx(14, oContext).x;

      int iDiaMin_40mm = PxDpUtil.convertMMToPx(40, oContext).x;

      // usa a primeira sobra em volta do RoadBook que comporte o frame
      if(( Math.min(oRectEsq.width(), oRectEsq.height()) > iLarguraMin_14mm ) 
          && ( Math.max(oRectEsq.width(), oRectEsq.height()) > iDiaMin_40mm ) )
        {
        oRegTelaRects.RectFrameDashBoardModoMarcacaoxx.set(oRectEsq);
        
        }
      else
      if(( Math.min(oRectDir.width(), oRectDir.height()) > iLarguraMin_14mm ) 
          && ( Math.max(oRectDir.width(), oRectDir.height()) > iDiaMin_40mm ) )
      {
      oRegTelaRects.RectFrameDashBoardModoMarcacaoxx.set(oRectDir);
      }
      else
      if(( Math.min(oRectBaixo.width(), oRectBaixo.height()) > iLarguraMin_14mm ) 
          && ( Math.max(oRectBaixo.width(), oRectBaixo.height()) > iDiaMin_40mm ) )
      {
      oRegTelaRects.RectFrameDashBoardModoMarcacaoxx.set(oRectBaixo);
      }
      else
      if(( Math.min(oRectCima.width(), oRectCima.height()) > iLarguraMin_14mm ) 
          && ( Math.max(oRectCima.width(), oRectCima.height()) > iDiaMin_40mm ) )
      {
      oRegTelaRects.RectFrameDashBoardModoMarcacaoxx.set(oRectCima);
      }
      
      }

    
    //==================================================================================================================================  

    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_SohHodomVelRegressivoProxRef(Context oContext, int iEspacoPadraoPixels, 
        EnumModoTrabalhoCompatibilidade op, 
        Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical,
        TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
      {

      // Only the glass width decides here. The proportion measured from the frame is replaced at
      // once, so the switch sees CTE_PROPORCAO_DEITADO_EXTRA_WIDE when EditorUtils.fVidroLargMM
      // exceeds 75 and CTE_PROPORCAO_EM_PE_NORMAL otherwise.
      EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

      tipoProporcao = EnumTipoProporcao.CTE_PROPORCAO_EM_PE_NORMAL;

      // vidro largo usa o layout horizontal
      if( (EditorUtils.fVidroLargMM > 75.0f) )
      {
      tipoProporcao = EnumTipoProporcao.CTE_PROPORCAO_DEITADO_EXTRA_WIDE;
      }

      
      switch(tipoProporcao)
      {
      case CTE_PROPORCAO_DEITADO_EXTRA_WIDE: 
        {
        Rect rectEsq = new Rect(aRectFrameDashBoard);
        Rect rectDir = new Rect(aRectFrameDashBoard);
        Rect rectCentro = new Rect(aRectFrameDashBoard);


        // Wide glass: the −/+ buttons are 8 % columns at the two ends, 80 px each on a 1000 px
        // frame. The centre between them, trimmed by a gap at each side, holds the remaining
        // fields.
        float fPesoLarguraBotX2= 0.08f;
          
        int iLarguraBotao_EsquerdaDireita = (int)((float)aRectFrameDashBoard.width() * fPesoLarguraBotX2);
        
        rectEsq.right = rectEsq.left + iLarguraBotao_EsquerdaDireita;

        rectDir.left = rectDir.right - iLarguraBotao_EsquerdaDireita;

        rectCentro.left = rectEsq.right;
        rectCentro.right = rectDir.left;

        RectUtil.TiraDirEsq(rectCentro, iEspacoPadraoPixels);
        
        Rect RectUsado = new Rect(aRectFrameDashBoard);

        // The centre is divided with weight 0.4 between RectUsado and the hodometer, then
        // RectUsado with weight 0.6 between the regressive reference and the speed. The second
        // rect of each pair loses a gap on its left.
        RectUtil.DistribuiHorizontalPesoEsq(RectUsado,0.4f, oRegTelaRects.RectHodomGPS, rectCentro, 0.0f, true);
        RectUtil.TiraEsq(oRegTelaRects.RectHodomGPS, iEspacoPadraoPixels);
        
        RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectRegrProxRefx
            , 0.6f, oRegTelaRects.RectVelInst, RectUsado, 0.0f, true);

        RectUtil.TiraEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);


        // In this branch the buttons keep the full frame height.
        oRegTelaRects.RectBotMaisKm.set(rectDir);
        oRegTelaRects.RectBotMenosKmx.set(rectEsq);
        
        }
      
        break;

        
      case CTE_PROPORCAO_EM_PE_LINGUICA:
      case CTE_PROPORCAO_EM_PE_NORMAL:
      case CTE_PROPORCAO_DEITADO_NORMAL:
        {
        // Other proportions: a top area (weight 0.55) holds speed and hodometer with weight 0.28
        // for the speed. The bottom area, after a gap, holds −/+ buttons 18 % wide at its ends
        // with the regressive reference in the trimmed centre.
        float fPesoKmIdelxl = 0.55f;

        Rect rectCenterLargestVertical = new Rect();
        Rect rectBaixo = new Rect(); 
        RectUtil.DistribuiVerticalPesoCima(rectCenterLargestVertical, fPesoKmIdelxl, rectBaixo, aRectFrameDashBoard, true);

        RectUtil.TiraCima(rectBaixo, iEspacoPadraoPixels);
        
        float fpesoHodom = 0.28f;
        RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelInst, fpesoHodom, oRegTelaRects.RectHodomGPS, rectCenterLargestVertical,0.0f, true);
        
        RectUtil.TiraEsq(oRegTelaRects.RectHodomGPS, iEspacoPadraoPixels);


        Rect rectEsq = new Rect(rectBaixo);
        Rect rectDir = new Rect(rectBaixo);
        Rect rectCentro = new Rect(rectBaixo);


        float fPesoLarguraBotX2= 0.18f;
          
        // The button width comes from the bottom row, not the whole frame; the frame width is the
        // same here.
        int iLarguraBotao_EsquerdaDireita = (int)((float)rectBaixo.width() * fPesoLarguraBotX2);
        
        rectEsq.right = rectEsq.left + iLarguraBotao_EsquerdaDireita;

        rectDir.left = rectDir.right - iLarguraBotao_EsquerdaDireita;

        rectCentro.left = rectEsq.right;
        rectCentro.right = rectDir.left;

        RectUtil.TiraDirEsq(rectCentro, iEspacoPadraoPixels);
        
        oRegTelaRects.RectBotMaisKm.set(rectDir);
        oRegTelaRects.RectBotMenosKmx.set(rectEsq);
        
        oRegTelaRects.RectRegrProxRefx.set(rectCentro);
        }
        
        break;
        
      default:
        break;

      }

      
      // Whichever branch ran, the exit button sits on the regressive reference field.
      oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectRegrProxRefx);
      
    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
    
      }

    
    //==================================================================================================================================    

    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_SohHodomVel(Context oContext, int iEspacoPadraoPixels, 
        EnumModoTrabalhoCompatibilidade op, 
        Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical,
        TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido, boolean bVeLocidadeComBotoes)
      {

      // As in the regressive variant, the measured proportion is replaced and only fVidroLargMM
      // picks the branch.
      EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

      tipoProporcao = EnumTipoProporcao.CTE_PROPORCAO_EM_PE_NORMAL;

      // vidro largo usa o layout horizontal
      if( (EditorUtils.fVidroLargMM > 75.0f) )
      {
      tipoProporcao = EnumTipoProporcao.CTE_PROPORCAO_DEITADO_EXTRA_WIDE;
      }

      
      switch(tipoProporcao)
      {
      case CTE_PROPORCAO_DEITADO_EXTRA_WIDE: 
        {

        Rect rectEsq = new Rect(aRectFrameDashBoard);
        Rect rectDir = new Rect(aRectFrameDashBoard);
        Rect rectCentro = new Rect(aRectFrameDashBoard);

        // The side buttons are 18 % of the frame width when a speed field shares the centre and 22
        // % when the hodometer has the centre alone; a 1000 px frame gives 180 or 220 px buttons.
        float fPesoLarguraBotX2;
        if(bVeLocidadeComBotoes)
          fPesoLarguraBotX2= 0.18f ;
        else
          fPesoLarguraBotX2= 0.22f ;
        
        
        int iLarguraBotao_EsquerdaDireita = (int)((float)aRectFrameDashBoard.width() * fPesoLarguraBotX2);


        rectEsq.right = rectEsq.left + iLarguraBotao_EsquerdaDireita;

        rectDir.left = rectDir.right - iLarguraBotao_EsquerdaDireita;

        rectCentro.left = rectEsq.right;
        rectCentro.right = rectDir.left;

        RectUtil.TiraDirEsq(rectCentro, iEspacoPadraoPixels);
        
        
        if(bVeLocidadeComBotoes)
          {
          float fpesoHodom = 0.28f;
          // With a speed field, the centre is divided with weight 0.28 between speed and
          // hodometer, and the hodometer loses a gap on its left.
          RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelInst, fpesoHodom, oRegTelaRects.RectHodomGPS, rectCentro,0.0f, true);

          RectUtil.TiraEsq(oRegTelaRects.RectHodomGPS, iEspacoPadraoPixels);
          
          }
        else
          {

            oRegTelaRects.RectHodomGPS.set(rectCentro);
          }


        oRegTelaRects.RectBotMaisKm.set(rectDir);
        oRegTelaRects.RectBotMenosKmx.set(rectEsq);

        
        }
      
        break;
        
      case CTE_PROPORCAO_EM_PE_LINGUICA:
      case CTE_PROPORCAO_EM_PE_NORMAL:
      case CTE_PROPORCAO_DEITADO_NORMAL:

        Rect rectCenterLargestVertical = new Rect();
        Rect rectBaixo = new Rect();

        float fPesoKMAltura = 0.65f; // quanto ficará ocupando da altura
        // Upright: the hodometer fills the top area (weight 0.65). The bottom row, after a gap,
        // holds either three cells (minus, speed, plus, with gaps trimmed from both sides of the
        // speed) or two halves for minus and plus, with a gap trimmed from the right of minus.
        RectUtil.DistribuiVerticalPesoCima(rectCenterLargestVertical, fPesoKMAltura, rectBaixo, aRectFrameDashBoard, true);

        RectUtil.TiraCima(rectBaixo, iEspacoPadraoPixels);

        oRegTelaRects.RectHodomGPS.set(rectCenterLargestVertical);

        
        if(bVeLocidadeComBotoes)
          {
          RectUtil.DistribuiHorizontalTres(oRegTelaRects.RectBotMenosKmx, oRegTelaRects.RectVelInst,oRegTelaRects.RectBotMaisKm,
              rectBaixo,
              0.0f, true);


          RectUtil.TiraDirEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
          }
        else
          {
          RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectBotMenosKmx, 0.5f, oRegTelaRects.RectBotMaisKm, 
              rectBaixo,
              0.0f, true);

                    RectUtil.TiraDir(oRegTelaRects.RectBotMenosKmx, iEspacoPadraoPixels);
          }
        
        break;
        
      default:
        break;

      }

      // The exit button sits on the speed field when there is one, otherwise on the plus button.
      if(bVeLocidadeComBotoes)
        oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectVelInst);
      else
        oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectBotMaisKm);
    
    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
    
      }

    
    //==================================================================================================================================  
  
    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutVelo_SEMCrono(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op, Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical, TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
      {
      // Speed layout without chronometer. The hodometer takes the top area (weight 0.65). The
      // bottom, after a gap, is divided with weight 0.45 into a 2nd function/speed pair and a
      // section type/lap pair.
      Rect RectA = new Rect();
      Rect RectB = new Rect();
      Rect RectC = new Rect();
      Rect RectD = new Rect();

      RectUtil.DistribuiVerticalPesoCima(RectC, 0.65f, RectD, aRectFrameDashBoard, true);
      Rect RectE = new Rect();

      
      RectE.set(RectC);
      
      RectA.set(RectE);
      RectB.set(RectD);
      
      oRegTelaRects.RectHodomGPS.set(RectA);


      Rect RectH = new Rect();
      Rect RectI = new Rect();
      RectUtil.TiraCima(RectB, iEspacoPadraoPixels);
      RectUtil.DistribuiHorizontalPesoEsq(RectH, 0.45f, RectI, RectB, 0.0f, true);
      RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectBot2ndF, 0.4f, oRegTelaRects.RectVelInst, RectH, 0.0f, true);
      RectUtil.TiraEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);

      
      // The section-type rect also loses a gap on its left, so it does not touch the speed cell.
      RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectTrcTipo, 0.2f, oRegTelaRects.RectBotLapMKM, RectI, 0.0f, true);
      RectUtil.TiraEsq(oRegTelaRects.RectBotLapMKM, iEspacoPadraoPixels);

      RectUtil.TiraEsq(oRegTelaRects.RectTrcTipo, iEspacoPadraoPixels);


      // The exit button sits on the lap button.
      oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectBotLapMKM);

      if(op == EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx)
        {
        }
      else
        {
        }
    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
    
      }

    //====================================================================
    
      private static void CalcRects_DroidPiloto_4Campos(Context oContext, int iEspacoPadraoPixels, 
          EnumModoTrabalhoCompatibilidade op,
          Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical,
          TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
        {
       
       // Four-field DroidPiloto layout. Unlike the speed layouts, it switches on the proportion
       // actually measured from the frame.
       EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

       // The optional history bar (graphic time bar) is a fixed 10 mm column at the left, followed
       // by a gap before the remaining fields, used only when the show-bar preference is set.
       int iEspacoHistorico = PxDpUtil.convertMMToPx(10, oContext).x;
       
       Rect RectTudo = new Rect();
       
       Rect rectCenterLargestVertical = new Rect();

       Rect rectBaixo = new Rect(aRectFrameDashBoard);
       
                           switch(tipoProporcao)
                             {
       
                           case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
                           case CTE_PROPORCAO_DEITADO_NORMAL:

                               // Landscape: the bar is cut from the whole frame before the
                               // vertical split, so it runs the frame's full height. The top area
                               // (weight 0.7) then holds TNav and hodometer side by side, and the
                               // bottom area holds current-speed text and instant speed.
                               if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
                                 {
                                 // Historico 10mm -------------
                                 oRegTelaRects.RectTNavGrafico.set(rectBaixo);
                                 oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;

                                 RectUtil.TiraEsq(rectBaixo, iEspacoHistorico+iEspacoPadraoPixels);
                                 }
                               
                               RectUtil.DistribuiVerticalPesoCima(RectTudo, 0.7f, rectCenterLargestVertical, rectBaixo, true);

                               RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

                               RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectTNav, 0.4f, oRegTelaRects.RectHodomGPS, RectTudo, 0.0f, true);

                               RectUtil.DistribuiHorizontal(oRegTelaRects.RectVelTntAtual_SohTexto, oRegTelaRects.RectVelInst, rectCenterLargestVertical, 0.0f, true);
                               
                               // Right-side trims keep a gap between each left field and its
                               // neighbour.
                               RectUtil.TiraDir(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
                               RectUtil.TiraDir(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);
      
                               break;
      
                           case CTE_PROPORCAO_EM_PE_LINGUICA:
                           case CTE_PROPORCAO_EM_PE_NORMAL:

                               // Upright: the bar is cut only from the top area, after the
                               // vertical split, so it is only as tall as that area. TNav sits
                               // above the hodometer rather than beside it.
                               float fPesoKMAltura = 0.65f; // quanto ficará ocupando da altura
                               RectUtil.DistribuiVerticalPesoCima(RectTudo, fPesoKMAltura, rectCenterLargestVertical, aRectFrameDashBoard, true);

                               RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

                               if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
                                 {
                                 // ---------HISTORICO 10----------
                                 oRegTelaRects.RectTNavGrafico.set(RectTudo);

                                 oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;

                                 RectUtil.TiraEsq(RectTudo, iEspacoHistorico+iEspacoPadraoPixels);
                                 }
                               
                               RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectTNav, 0.5f, oRegTelaRects.RectHodomGPS, RectTudo, true);

                               RectUtil.DistribuiHorizontal(oRegTelaRects.RectVelTntAtual_SohTexto, oRegTelaRects.RectVelInst, rectCenterLargestVertical, 0.0f, true);
                               
                               RectUtil.TiraBaixo(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
                               RectUtil.TiraDir(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);

                               break;
      
                             default:
                               break;
      
                             }

      // Frame Navegador ---------------------------------------------------
      oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
      
      }

    //====================================================================
    
      private static void CalcRects_DroidPiloto_5Campos(Context oContext, int iEspacoPadraoPixels, 
          EnumModoTrabalhoCompatibilidade op,
          Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical,
          TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
        {
       
       // Five-field layout. It matches the four-field one except that the bottom row is divided
       // with weight 0.34 into current-speed text and a pair of instant speed and next-speed text.
       EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

       int iEspacoHistorico = PxDpUtil.convertMMToPx(10, oContext).x;
       
       Rect RectTudo = new Rect();
       
       Rect rectCenterLargestVertical = new Rect();

       Rect rectVel = new Rect();
       
                           switch(tipoProporcao)
                             {
       
                           case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
                             
                             case CTE_PROPORCAO_DEITADO_NORMAL:
                              { 

                               Rect rectBaixo = new Rect(aRectFrameDashBoard);

                               if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
                                 {
                                 // Historico 10mm -------------
                                 oRegTelaRects.RectTNavGrafico.set(rectBaixo);
                                 oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;

                                 RectUtil.TiraEsq(rectBaixo, iEspacoHistorico+iEspacoPadraoPixels);
                                 }
                               
                               // The top/bottom split is computed twice from the same rectBaixo,
                               // first with weight 0.6 and then 0.7, each followed by a bottom
                               // trim of RectTudo.
                               RectUtil.DistribuiVerticalPesoCima(RectTudo, 0.6f, rectCenterLargestVertical, rectBaixo, true);

                               RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

                               RectUtil.DistribuiVerticalPesoCima(RectTudo, 0.7f, rectCenterLargestVertical, rectBaixo, true);

                               RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

                               RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectTNav, 0.4f, oRegTelaRects.RectHodomGPS, RectTudo,0.0f, true);

                               RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelTntAtual_SohTexto, 0.34f, rectVel, rectCenterLargestVertical, 0.0f, true);
                               RectUtil.DistribuiHorizontal(oRegTelaRects.RectVelInst,oRegTelaRects.RectVelTntProximo_SohTexto, rectVel, 0.0f, true);
                               
                               
                               RectUtil.TiraDir(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
                               RectUtil.TiraDir(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
                               RectUtil.TiraDir(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);

                               }
      
                               break;
      
                           case CTE_PROPORCAO_EM_PE_LINGUICA:
                           case CTE_PROPORCAO_EM_PE_NORMAL:

                               float fPesoKMAltura = 0.65f; // quanto ficará ocupando da altura
                               RectUtil.DistribuiVerticalPesoCima(RectTudo, fPesoKMAltura, rectCenterLargestVertical, aRectFrameDashBoard, true);

                               RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

                               if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
                                 {
                                 // ---------HISTORICO 10----------
                                 oRegTelaRects.RectTNavGrafico.set(RectTudo);

                                 oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;

                                 RectUtil.TiraEsq(RectTudo, iEspacoHistorico+iEspacoPadraoPixels);
                                 }
                               
                               
                               // TNav / Hodom ------------------
                               RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectTNav, 0.5f, oRegTelaRects.RectHodomGPS, RectTudo, true);

                               // The remaining bottom part is divided evenly by
                               // DistribuiHorizontal into instant speed and next-speed text.
                               RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelTntAtual_SohTexto, 0.34f, rectVel, rectCenterLargestVertical, 0.0f, true);
                               RectUtil.DistribuiHorizontal(oRegTelaRects.RectVelInst,oRegTelaRects.RectVelTntProximo_SohTexto, rectVel, 0.0f, true);
                               
                               
                               RectUtil.TiraBaixo(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
                               RectUtil.TiraDir(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
                               RectUtil.TiraDir(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);

                               break;
      
                             default:
                               break;
      
                             }

      // Frame Navegador ---------------------------------------------------
      oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
      
      }
      
    //====================================================================
    
    private static void CalcRects_DroidPiloto_6Campos(Context oContext, int iEspacoPadraoPixels, 
        EnumModoTrabalhoCompatibilidade op,
        Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical,
        TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
      {
     
     // Six-field layout with one code path for every proportion. A top area (weight 0.55) holds
     // the optional history bar and TNav above the hodometer; the bottom area is split vertically
     // into two rows.
     EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

     int iEspacoHistorico = PxDpUtil.convertMMToPx(10, oContext).x;
     
     Rect RectRegProxTrcx = new Rect();
     
     Rect rectCenterLargestVertical = new Rect();
     Rect rectBaixo = new Rect(); 

      Rect rectDiaEsquerda = new Rect();
      Rect rectDiaDireita = new Rect();

      Rect RectHistorico = new Rect();

     
                         switch(tipoProporcao)
                           {
     
                           case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
                           case CTE_PROPORCAO_EM_PE_LINGUICA:
                           case CTE_PROPORCAO_EM_PE_NORMAL:
                           case CTE_PROPORCAO_DEITADO_NORMAL:
                             
                               float fPesoKMAltura = 0.55f; // quanto ficará ocupando da altura

                               RectUtil.DistribuiVerticalPesoCima(rectCenterLargestVertical, fPesoKMAltura, rectBaixo, aRectFrameDashBoard, true);

                               RectUtil.TiraBaixo(rectCenterLargestVertical, iEspacoPadraoPixels);
                               
                               if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
                               {
                                 // ---------HISTORICO 10----------
                               oRegTelaRects.RectTNavGrafico.set(rectCenterLargestVertical);

                               oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;

                               RectUtil.TiraEsq(rectCenterLargestVertical, iEspacoHistorico+iEspacoPadraoPixels);

                               }

                               RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectTNav, 0.5f, oRegTelaRects.RectHodomGPS, rectCenterLargestVertical, true);
                               
                               RectUtil.DistribuiVerticalPesoCima(rectDiaDireita, 0.5f, rectDiaEsquerda, rectBaixo, true);
                               RectUtil.TiraBaixo(rectDiaDireita, iEspacoPadraoPixels);
                               
                               // The upper bottom row is cut twice from the same rect: once to
                               // place the current-speed text on one side, once to place the
                               // next-speed text on the other. RectHistorico and RectRegProxTrcx
                               // only receive the other part of each cut.
                               RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelTntAtual_SohTexto, 0.28f, RectHistorico, rectDiaDireita, 0.0f, true);

                               RectUtil.DistribuiHorizontalPesoEsq(RectRegProxTrcx, 0.72f, oRegTelaRects.RectVelTntProximo_SohTexto, rectDiaDireita, 0.0f, true);
                               
                               // velocidade fica entre os dois textos
                               oRegTelaRects.RectVelInst.set(rectDiaDireita);
                               // The speed spans exactly from the current-speed text's right edge
                               // to the next-speed text's left, then loses a gap on both sides.
                               oRegTelaRects.RectVelInst.left = oRegTelaRects.RectVelTntAtual_SohTexto.right;  
                               oRegTelaRects.RectVelInst.right = oRegTelaRects.RectVelTntProximo_SohTexto.left;
                               
                               RectUtil.TiraDirEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
   
                               // The lower bottom row is the regressive next-section field.
                               oRegTelaRects.RectRegrProxTrc.set(rectDiaEsquerda);
                               
                               RectUtil.TiraBaixo(oRegTelaRects.RectTNav, iEspacoPadraoPixels);

                               break;
      
                             default:
                               break;
      
                             }

      // Frame Navegador ---------------------------------------------------
      oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
      
      }
      
    //====================================================================
      
    // Regressivo ref
      private static void CalcRects_DroidPiloto_6Campos_ComRegrRef(Context oContext, int iEspacoPadraoPixels, 
          EnumModoTrabalhoCompatibilidade op,
          Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical,
          TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
        {
       
       // Same geometry as CalcRects_DroidPiloto_6Campos with two fields swapped: the regressive
       // reference takes the hodometer's place under TNav, and the hodometer moves to the lower
       // bottom row.
       EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

       int iEspacoHistorico = PxDpUtil.convertMMToPx(10, oContext).x;
       
       Rect RectRegProxTrcx = new Rect();
       
       Rect rectCenterLargestVertical = new Rect();
       Rect rectBaixo = new Rect(); 

        Rect rectDiaEsquerda = new Rect();
        Rect rectDiaDireita = new Rect();

        Rect RectHistorico = new Rect();

       
                           switch(tipoProporcao)
                             {
       
                           case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
                           case CTE_PROPORCAO_EM_PE_LINGUICA:
                           case CTE_PROPORCAO_EM_PE_NORMAL:
                           case CTE_PROPORCAO_DEITADO_NORMAL:
                             
                               float fPesoKMAltura = 0.55f; // quanto ficará ocupando da altura

                               RectUtil.DistribuiVerticalPesoCima(rectCenterLargestVertical, fPesoKMAltura, rectBaixo, aRectFrameDashBoard, true);

                               RectUtil.TiraBaixo(rectCenterLargestVertical, iEspacoPadraoPixels);
                               
                               if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
                               {
                                 // ---------HISTORICO 10----------
                               oRegTelaRects.RectTNavGrafico.set(rectCenterLargestVertical);

                               oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;

                               RectUtil.TiraEsq(rectCenterLargestVertical, iEspacoHistorico+iEspacoPadraoPixels);

                               }

                               RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectTNav, 0.5f, oRegTelaRects.RectRegrProxRefx, rectCenterLargestVertical, true);
                               
                               RectUtil.DistribuiVerticalPesoCima(rectDiaDireita, 0.5f, rectDiaEsquerda, rectBaixo, true);
                               RectUtil.TiraBaixo(rectDiaDireita, iEspacoPadraoPixels);
                               
                               RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelTntAtual_SohTexto, 0.28f, RectHistorico, rectDiaDireita, 0.0f, true);

                               RectUtil.DistribuiHorizontalPesoEsq(RectRegProxTrcx, 0.72f, oRegTelaRects.RectVelTntProximo_SohTexto, rectDiaDireita, 0.0f, true);
                               
                               // velocidade fica entre os dois textos
                               oRegTelaRects.RectVelInst.set(rectDiaDireita);
                               oRegTelaRects.RectVelInst.left = oRegTelaRects.RectVelTntAtual_SohTexto.right;  
                               oRegTelaRects.RectVelInst.right = oRegTelaRects.RectVelTntProximo_SohTexto.left;
                               
                               RectUtil.TiraDirEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
   
                               oRegTelaRects.RectHodomGPS.set(rectDiaEsquerda);
                               
                               RectUtil.TiraBaixo(oRegTelaRects.RectTNav, iEspacoPadraoPixels);

                               break;
      
                             default:
                               break;
      
                             }

      // Frame Navegador ---------------------------------------------------
      oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
      
      }
      
    //====================================================================
      
    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutExtraNadaRegularidade(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op
        , Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical
        , TRegTelaRects oRegTelaRects
        , boolean bRoadBookEmbutido)
      {
      
      // Layout with only TNav, section type and hodometer. Every proportion except the narrow
      // upright one puts a column 35 % of the frame width on the left with TNav over section type
      // (weight 0.8) and the hodometer to its right.
      EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);
      
      switch(tipoProporcao)
        {
        
      case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
      case CTE_PROPORCAO_EM_PE_NORMAL:
      case CTE_PROPORCAO_DEITADO_NORMAL:

          Rect RectCima = new Rect();

          float fPesoCimaxl = 0.35f;

          // On a 1000 px frame the left column is 0..350 and the hodometer 350..1000 before its
          // left trim; 0.35 + 0.65 covers the whole width.
          int iLarguraCima = (int)((float)aRectFrameDashBoard.width() * fPesoCimaxl);
          
          RectCima.set(aRectFrameDashBoard);
          RectCima.right = RectCima.left + iLarguraCima;
          

          float fPesoDivEssqCima = 0.8f;
          RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectTNav, fPesoDivEssqCima, oRegTelaRects.RectTrcTipo, RectCima, true);
          RectUtil.TiraCima(oRegTelaRects.RectTrcTipo, iEspacoPadraoPixels);
          
          
          int iLarguraHodom = (int)(0.65f * (float)(aRectFrameDashBoard.width()));
          
          oRegTelaRects.RectHodomGPS.set(aRectFrameDashBoard);
          oRegTelaRects.RectHodomGPS.left = RectCima.right;  
          oRegTelaRects.RectHodomGPS.right = oRegTelaRects.RectHodomGPS.left + iLarguraHodom;
          
          RectUtil.TiraEsq(oRegTelaRects.RectHodomGPS, iEspacoPadraoPixels);

          break;
          
        case CTE_PROPORCAO_EM_PE_LINGUICA:
          
          // Hodom GPS

          int iAltLinha = (int)((float)(aRectFrameDashBoard.height())*0.3f);

          // Narrow upright: three stacked rows of 30 %, 25 % and 45 % of the height, which add up
          // to the whole frame, and the lower two start one gap lower. A 1000 px frame with a 10
          // px gap gives hodometer 0..300, TNav 310..550 and section type 560..1000.
          oRegTelaRects.RectHodomGPS.set(aRectFrameDashBoard);
          oRegTelaRects.RectHodomGPS.bottom = oRegTelaRects.RectHodomGPS.top + iAltLinha;
          
          int iAltTNav = (int)((float)(aRectFrameDashBoard.height())*0.25f);

          oRegTelaRects.RectTNav.set(aRectFrameDashBoard);
          oRegTelaRects.RectTNav.top = oRegTelaRects.RectHodomGPS.bottom;
          oRegTelaRects.RectTNav.bottom = oRegTelaRects.RectTNav.top + iAltTNav;
          
          float fPesoTrcTipo = 0.45f;
          int iAltTrcTipo = (int)(((float)aRectFrameDashBoard.height() * fPesoTrcTipo));
          

          oRegTelaRects.RectTrcTipo.set(aRectFrameDashBoard);
          oRegTelaRects.RectTrcTipo.top = oRegTelaRects.RectTNav.bottom;
          oRegTelaRects.RectTrcTipo.bottom = oRegTelaRects.RectTrcTipo.top + iAltTrcTipo;
          
          
          RectUtil.TiraCima(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
          RectUtil.TiraCima(oRegTelaRects.RectTrcTipo, iEspacoPadraoPixels);

          break;
        
        default:
          break;
        }

      // The exit button sits on TNav.
      oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectTNav);
      
      if(op == EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx)
        {
        }
      else
        {
        }
    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
    
      }
    
    
    //====================================================================
    
    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutColossoEvoNormal_Mais_RegressivoRef(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op, Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical, TRegTelaRects oRegTelaRects, boolean bRoadBookEmbutido)
      {
      
      // Colosso Evo layout with the regressive reference field. Landscape: a top area (weight 0.6)
      // holds TNav and hodometer side by side, and the bottom is divided with weight 0.5 between a
      // speeds-and-chronometer block and the regressive reference.
      EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

      int iEspacoHistorico = PxDpUtil.convertMMToPx(10, oContext).x;
      
      Rect RectTudo = new Rect();
      
      Rect rectCenterLargestVertical = new Rect();

      Rect rectTempoTntReferencia = new Rect();
      Rect rectCronometro = new Rect();

      Rect rectBaixo = new Rect(); 
      Rect rectMeio = new Rect(); 
      Rect rectMeioBaixo = new Rect(); 

      Rect rectFundoMeio = new Rect();
      Rect rectVel = new Rect();

      
      switch(tipoProporcao)
        {

      case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
      case CTE_PROPORCAO_DEITADO_NORMAL:
        {

          Rect rectAreaUtil = new Rect(aRectFrameDashBoard);
          
          float fPesoEtanlHorizontaXl = 0.6f;
          
          if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
            {
            oRegTelaRects.RectTNavGrafico.set(rectAreaUtil);
            oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico; // Historico
            RectUtil.TiraEsq(rectAreaUtil, iEspacoHistorico+iEspacoPadraoPixels);
            }
          
          RectUtil.DistribuiVerticalPesoCima(RectTudo, fPesoEtanlHorizontaXl, rectCenterLargestVertical, rectAreaUtil, true);

          RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);
          
          float fPesoEtanTNav_HodomGPS_Horizontal = 0.4f; // resto é hodom
          RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectTNav,  fPesoEtanTNav_HodomGPS_Horizontal, oRegTelaRects.RectHodomGPS, RectTudo,0.0f, true);

          RectUtil.TiraDir(oRegTelaRects.RectTNav, iEspacoPadraoPixels);

          // metade esquerda: velocidades e cronômetro; direita: regressivo
          float fPesoMetadeRegressiva_vs_CronometroHorizontal = 0.5f;
          
          RectUtil.DistribuiHorizontalPesoEsq(rectMeio,  fPesoMetadeRegressiva_vs_CronometroHorizontal, rectTempoTntReferencia, rectCenterLargestVertical, 0.0f, true);
          RectUtil.TiraDir(rectMeio, iEspacoPadraoPixels);

          // The speed block has an upper part (weight 0.6) with current-speed text and instant
          // speed side by side, and the chronometer below it after a gap.
          RectUtil.DistribuiVerticalPesoCima(rectVel, 0.6f, rectCronometro, rectMeio, true);
          RectUtil.TiraBaixo(rectVel, iEspacoPadraoPixels);
          
          float fPesoMeioVs_Busca_Horizontal  = 0.5f;
      
          RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelTntAtual_SohTexto,  fPesoMeioVs_Busca_Horizontal, oRegTelaRects.RectVelInst, rectVel, 0.0f, true);
          RectUtil.TiraDir(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);

          oRegTelaRects.RectCronometrox.set(rectCronometro);
          oRegTelaRects.RectRegrProxRefx.set(rectTempoTntReferencia);
          
          }

        break;

        
      case CTE_PROPORCAO_EM_PE_LINGUICA:
      case CTE_PROPORCAO_EM_PE_NORMAL:

          // divisão -------------
          float fPesoNovaDivisaoAcimaMeioBaixo = 0.45f;
          // Upright: the top area (weight 0.45) holds the optional history bar and the hodometer
          // above TNav, the reverse of the other layouts. The bottom is divided with weight 0.65
          // into regressive reference over instant speed, and current-speed text over chronometer.
          RectUtil.DistribuiVerticalPesoCima(rectCenterLargestVertical, fPesoNovaDivisaoAcimaMeioBaixo, rectBaixo, aRectFrameDashBoard, true);
          RectUtil.TiraBaixo(rectCenterLargestVertical, iEspacoPadraoPixels);

          if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
              {
              // ---------HISTORICO 10----------
              oRegTelaRects.RectTNavGrafico.set(rectCenterLargestVertical);
              oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;
        
              RectUtil.TiraEsq(rectCenterLargestVertical, iEspacoHistorico+iEspacoPadraoPixels);
              }
          
          // TNav/Hodom ---------------
          RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectHodomGPS, 0.50f, oRegTelaRects.RectTNav, rectCenterLargestVertical, true);
          RectUtil.TiraBaixo(oRegTelaRects.RectHodomGPS, iEspacoPadraoPixels);

          float fPesoDivEssq = 0.65f;
          RectUtil.DistribuiVerticalPesoCima(rectFundoMeio, fPesoDivEssq, rectMeioBaixo, rectBaixo, true);
          RectUtil.TiraBaixo(rectFundoMeio, iEspacoPadraoPixels);

          // ---------------- Regressivo e Vel ----------------
          RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectRegrProxRefx, 0.5f, oRegTelaRects.RectVelInst, rectFundoMeio, true);
          RectUtil.TiraBaixo(oRegTelaRects.RectRegrProxRefx, iEspacoPadraoPixels);

          // ---------------- Velocidade atual e Cronômetro ----------------
          RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectVelTntAtual_SohTexto,0.5f, oRegTelaRects.RectCronometrox, rectMeioBaixo, true);
          RectUtil.TiraBaixo(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);

          break;

        default:
          break;

        }

      // The exit button sits on TNav.
      oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectTNav);
      
      if(op == EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx)
        {
        }
      else
        {
        }
    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);
    
      }

    
    //====================================================================
    
    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutColossoEvoNormal(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op
        , Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical
        , TRegTelaRects oRegTelaRects
        , boolean bRoadBookEmbutido)
      {
       
       // Colosso Evo layout without the regressive field. Its geometry matches the five-field
       // DroidPiloto layout, including the repeated split in the landscape branch and a history
       // bar cut from the whole frame before that split.
       EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

       int iEspacoHistorico = PxDpUtil.convertMMToPx(10, oContext).x;
        
        Rect RectTudo = new Rect();
        
        Rect rectCenterLargestVertical = new Rect();

        Rect rectVel = new Rect();

        
        switch(tipoProporcao)
          {

        case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
        case CTE_PROPORCAO_DEITADO_NORMAL:
          {

            Rect rectAreaUtil = new Rect(aRectFrameDashBoard);

            if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
              {
              oRegTelaRects.RectTNavGrafico.set(rectAreaUtil);
              oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;
              RectUtil.TiraEsq(rectAreaUtil, iEspacoHistorico+iEspacoPadraoPixels);
              }
            
            RectUtil.DistribuiVerticalPesoCima(RectTudo, 0.6f, rectCenterLargestVertical, rectAreaUtil, true);

            RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

            RectUtil.DistribuiVerticalPesoCima(RectTudo, 0.7f, rectCenterLargestVertical, rectAreaUtil, true);

            RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

            RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectTNav, 0.4f, oRegTelaRects.RectHodomGPS, RectTudo,0.0f, true);

            RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelTntAtual_SohTexto, 0.34f, rectVel, rectCenterLargestVertical, 0.0f, true);
            RectUtil.DistribuiHorizontal(oRegTelaRects.RectVelInst,oRegTelaRects.RectVelTntProximo_SohTexto, rectVel, 0.0f, true);
            
            
            RectUtil.TiraDir(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
            RectUtil.TiraDir(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
            RectUtil.TiraDir(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);

            }

          break;

          
        case CTE_PROPORCAO_EM_PE_LINGUICA:
        case CTE_PROPORCAO_EM_PE_NORMAL:

            float fPesoKMAltura = 0.65f; // quanto ficará ocupando da altura
            RectUtil.DistribuiVerticalPesoCima(RectTudo, fPesoKMAltura, rectCenterLargestVertical, aRectFrameDashBoard, true);

            RectUtil.TiraBaixo(RectTudo, iEspacoPadraoPixels);

            if(Model.getPreferences().isbMostraBarraTNavGrafico()) 
                {
                // ---------HISTORICO 10----------
                oRegTelaRects.RectTNavGrafico.set(RectTudo);

                oRegTelaRects.RectTNavGrafico.right = oRegTelaRects.RectTNavGrafico.left + iEspacoHistorico;

                RectUtil.TiraEsq(RectTudo, iEspacoHistorico+iEspacoPadraoPixels);
                }
            
            
            // TNav/Hodom ---------------
            RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectTNav, 0.5f, oRegTelaRects.RectHodomGPS, RectTudo, true);

            RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectVelTntAtual_SohTexto, 0.34f, rectVel, rectCenterLargestVertical, 0.0f, true);
            RectUtil.DistribuiHorizontal(oRegTelaRects.RectVelInst,oRegTelaRects.RectVelTntProximo_SohTexto, rectVel, 0.0f, true);
            
            
            RectUtil.TiraBaixo(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
            RectUtil.TiraDir(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
            RectUtil.TiraDir(oRegTelaRects.RectVelTntAtual_SohTexto, iEspacoPadraoPixels);

            break;

          default:
            break;

          }

        oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectTNav);
        
        if(op == EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx)
          {
          }
        else
          {
          }
      // Frame Navegador ---------------------------------------------------
      oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);

      }
    
    
    //====================================================================

    private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutMinimalistaRegularidade(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op
        , Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical
        , TRegTelaRects oRegTelaRects
        , boolean bRoadBookEmbutido)
      {
      // Minimal layout. For every proportion but the narrow upright one, the top area (weight
      // 0.65) holds hodometer over TNav (weight 0.6). The bottom is divided with weight 0.4 into a
      // section type/chronometer row and a row with 2nd function, speed and lap button; the
      // graphic bar is an empty rect.
      Rect rectSombra = new Rect(0,0,0,0);

      float fPesoHodom = 0.65f;
      
      Rect RectA = new Rect();
      Rect RectB = new Rect();
      Rect RectC = new Rect();
      Rect RectD = new Rect();
      Rect RectE = new Rect();

      EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);

      
      switch(tipoProporcao)
      {
      case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
      case CTE_PROPORCAO_EM_PE_NORMAL:
      case CTE_PROPORCAO_DEITADO_NORMAL:

        Rect RectF = new Rect();
        Rect RectG = new Rect();
        
        RectUtil.DistribuiVerticalPesoCima(RectF, fPesoHodom, RectG, aRectFrameDashBoard, true);
        

        Rect RectTudo = new Rect();
        Rect rectSohGraficoBarra = new Rect(0,0,0,0);
        
        RectTudo.set(RectF);
        
        RectUtil.DistribuiVerticalPesoCima(RectA, 0.6f, RectB, RectTudo, true);
        RectUtil.DistribuiVerticalPesoCima(RectC, 0.4f, RectD, RectG, true);
        
        
        oRegTelaRects.RectHodomGPS.set(RectA);
        
        oRegTelaRects.RectTNavGrafico.set(rectSohGraficoBarra);
        
        oRegTelaRects.RectTNav.set(RectB);
        RectUtil.TiraCima(oRegTelaRects.RectTNav, iEspacoPadraoPixels);

        Rect RectH = new Rect();
        Rect RectI = new Rect();
       
        RectUtil.TiraCima(RectC, iEspacoPadraoPixels);
        RectE.set(RectC);
        // RectE keeps the chronometer row so the exit-button step after the switch can reuse it.
        CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, RectE,  oRegTelaRects);

        RectUtil.TiraCima(RectD, iEspacoPadraoPixels);
        // The last row is divided with weight 0.6 between the 2nd function/speed pair and the lap
        // button.
        RectUtil.DistribuiHorizontalPesoEsq(RectH, 0.6f, RectI, RectD, 0.0f, true);
        RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectBot2ndF, 0.4f, oRegTelaRects.RectVelInst, RectH, 0.0f, true);
        RectUtil.TiraEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);


        oRegTelaRects.RectBotLapMKM.set(RectI);
        
        RectUtil.TiraEsq(oRegTelaRects.RectBotLapMKM, iEspacoPadraoPixels);

        break;
        
      case CTE_PROPORCAO_EM_PE_LINGUICA:
        
        // Hodom GPS

        float fPesoAltHodom = 0.15f;
        // Narrow upright: seven stacked rows of 15, 15, 10, 15, 10, 8 and 27 % of the frame
        // height; 0.27000004 is the remainder, so the rows add up to 100 %. A 1000 px frame gives
        // hodometer 0..150, TNav ..300, speed ..400, images ..550, 2nd function ..650, chronometer
        // ..730 and lap ..1000, before each row loses a gap at its bottom.
        int iAltLinha = (int)((float)(aRectFrameDashBoard.height())*fPesoAltHodom);

        oRegTelaRects.RectHodomGPS.set(aRectFrameDashBoard);
        oRegTelaRects.RectHodomGPS.top = aRectFrameDashBoard.top;
        oRegTelaRects.RectHodomGPS.bottom = oRegTelaRects.RectHodomGPS.top + iAltLinha;
        
        
        float fPesoAltTNav = 0.15f;
        int iAltTNav = (int)((float)(aRectFrameDashBoard.height())*fPesoAltTNav);

        oRegTelaRects.RectTNav.set(aRectFrameDashBoard);
        oRegTelaRects.RectTNav.top = oRegTelaRects.RectHodomGPS.bottom;
        oRegTelaRects.RectTNav.bottom = oRegTelaRects.RectTNav.top + iAltTNav;
        
        
        float fPesoAltInst = 0.1f;
        int iAltVelInst = (int)((float)(aRectFrameDashBoard.height())*fPesoAltInst);

        oRegTelaRects.RectVelInst.set(aRectFrameDashBoard);
        oRegTelaRects.RectVelInst.top = oRegTelaRects.RectTNav.bottom;
        oRegTelaRects.RectVelInst.bottom = oRegTelaRects.RectVelInst.top + iAltVelInst;


        float fPesoAltImgVels = 0.15f;
        int iAltImgVels = (int)((float)(aRectFrameDashBoard.height())*fPesoAltImgVels);

        oRegTelaRects.RectImgVels.set(aRectFrameDashBoard);
        oRegTelaRects.RectImgVels.top = oRegTelaRects.RectVelInst.bottom;
        oRegTelaRects.RectImgVels.bottom = oRegTelaRects.RectImgVels.top + iAltImgVels;

        
        float fPesoAltBot2nd = 0.1f;
        int iAltBot2nd = (int)((float)(aRectFrameDashBoard.height())*fPesoAltBot2nd);

        oRegTelaRects.RectBot2ndF.set(aRectFrameDashBoard);
        oRegTelaRects.RectBot2ndF.top = oRegTelaRects.RectImgVels.bottom;
        oRegTelaRects.RectBot2ndF.bottom = oRegTelaRects.RectBot2ndF.top + iAltBot2nd;
        
        
        float fPesoTrcCrono = 0.08f;
         
        int iAltCrono = (int)(((float)aRectFrameDashBoard.height() * fPesoTrcCrono));
        
        RectE.set(aRectFrameDashBoard);
        RectE.top = oRegTelaRects.RectBot2ndF.bottom;
        RectE.bottom = RectE.top + iAltCrono;
        
        
        // restante da altura
        float fPesoMkmLap = 0.27000004f;
        int iAltMKmmLap = (int)(((float)aRectFrameDashBoard.height() * fPesoMkmLap));

        
        oRegTelaRects.RectBotLapMKM.set(aRectFrameDashBoard);
        oRegTelaRects.RectBotLapMKM.top = RectE.bottom;
        oRegTelaRects.RectBotLapMKM.bottom = oRegTelaRects.RectBotLapMKM.top + iAltMKmmLap;

        
        RectUtil.TiraBaixo(oRegTelaRects.RectHodomGPS, iEspacoPadraoPixels);
        RectUtil.TiraBaixo(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
        RectUtil.TiraBaixo(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
        RectUtil.TiraBaixo(oRegTelaRects.RectImgVels, iEspacoPadraoPixels);
        RectUtil.TiraBaixo(oRegTelaRects.RectBot2ndF, iEspacoPadraoPixels);
        RectUtil.TiraBaixo(RectE, iEspacoPadraoPixels);
        
        // The chronometer row is split only after its bottom trim, so section type and chronometer
        // both lose the gap.
        CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, RectE,  oRegTelaRects);
        if(Model.getPreferences().getOpBarraGraficaTNav() == EnumBarraGraficaTNav.CTE_BARRA_TNAV_NAO_MOSTRAR)
          {
          }
        
        break;
      
      default:
        break;

      }

      // Exit button. Narrow upright: the lap cell stretched up to 2nd function's top, covering 2nd
      // function, chronometer row and lap. Other proportions: the chronometer row widened to the
      // lap button's right edge and extended to 2nd function's bottom.
      switch(tipoProporcao)
      {
      case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
      case CTE_PROPORCAO_EM_PE_NORMAL:
      case CTE_PROPORCAO_DEITADO_NORMAL:
        oRegTelaRects.RectBotaoSairEstouAqui.set(RectE);

        oRegTelaRects.RectBotaoSairEstouAqui.right = oRegTelaRects.RectBotLapMKM.right;
        oRegTelaRects.RectBotaoSairEstouAqui.bottom = oRegTelaRects.RectBot2ndF.bottom;
        break;
      case CTE_PROPORCAO_EM_PE_LINGUICA:
        oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectBotLapMKM);
        oRegTelaRects.RectBotaoSairEstouAqui.top = oRegTelaRects.RectBot2ndF.top;
        break;
        
      default:
        break;

      }
      
      if(op == EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx)
        {
        }
      else
        {
        }
    // Frame Navegador ---------------------------------------------------
    oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);

      }


    //====================================================================
    
  private static void CalcRects_opHodomNavegadorGps_E_NavegadorSensor_LayoutSimplesx(Context oContext, int iEspacoPadraoPixels, EnumModoTrabalhoCompatibilidade op
                        , Rect aRectFrameDashBoard, boolean bOrientacaoPosicao_Vertical
                        , TRegTelaRects oRegTelaRects
                        , boolean bRoadBookEmbutido)
    {
    // Simple navigator layout. Except in the narrow upright case, the top area (weight 0.65) holds
    // hodometer over TNav with an optional graphic bar. The bottom is divided with weight 0.4 into
    // a row of section type/chronometer beside the speed images and a row of 2nd function, speed,
    // battery/status and lap.
    float fPesoHodom = 0.65f;

    Rect RectA = new Rect(0,0,0,0);
    Rect RectB = new Rect(0,0,0,0);
    Rect RectC = new Rect(0,0,0,0);
    Rect RectD = new Rect(0,0,0,0);
    Rect RectE = new Rect();
    
    EnumTipoProporcao tipoProporcao = EnumTipoProporcao.getTipoProporcao(aRectFrameDashBoard);
    
    switch(tipoProporcao)
    {
    case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
    case CTE_PROPORCAO_EM_PE_NORMAL:
    case CTE_PROPORCAO_DEITADO_NORMAL:

      Rect RectF = new Rect();
      Rect RectG = new Rect();
      
      RectUtil.DistribuiVerticalPesoCima(RectF, fPesoHodom, RectG, aRectFrameDashBoard, true);
      
      
      Rect RectH = new Rect();
      Rect RectI = new Rect();
      
      // The graphic bar gets space only when the preference allows it. With
      // CTE_BARRA_TNAV_NAO_MOSTRAR it is an empty rect and hodometer and TNav take the full top
      // width; otherwise it is the first output of a 0.2 weight split.
      if(Model.getPreferences().getOpBarraGraficaTNav() == EnumBarraGraficaTNav.CTE_BARRA_TNAV_NAO_MOSTRAR)
        {
        RectI.set(0,0,0,0);
        RectH.set(RectF);
        }
      else
        {
        float fPesoK = 0.2f;
        RectUtil.DistribuiHorizontalPesoEsq(RectI, fPesoK, RectH, RectF, 0.0f, true);
        }

      
      RectUtil.DistribuiVerticalPesoCima(RectA, 0.6f, RectB, RectH, true);
      RectUtil.DistribuiVerticalPesoCima(RectC, 0.4f, RectD, RectG, true);
      
      
      oRegTelaRects.RectHodomGPS.set(RectA);
      
      oRegTelaRects.RectTNavGrafico.set(RectI);
      
      oRegTelaRects.RectTNav.set(RectB);
      RectUtil.TiraCima(oRegTelaRects.RectTNav, iEspacoPadraoPixels);

      Rect RectJ = new Rect();
      Rect RectK = new Rect();
      
      
      RectUtil.TiraCima(RectC, iEspacoPadraoPixels);
      // The C row is divided with weight 0.4 into the section type/chronometer cell and the speed
      // images. RectJ and RectK are refilled below for the D row, so the copy into RectE has to be
      // taken before that.
      RectUtil.DistribuiHorizontalPesoEsq(RectJ, 0.4f, RectK, RectC, 0.0f, true);
      RectUtil.DistribuiHorizontalPesoEsq(RectJ, 0.4f, RectK, RectC, 0.0f, true);
      
      RectE.set(RectJ);
      CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, RectE,  oRegTelaRects);

     
      oRegTelaRects.RectImgVels.set(RectK);
      
      RectUtil.TiraEsq(oRegTelaRects.RectImgVels, iEspacoPadraoPixels);


      RectUtil.TiraCima(RectD, iEspacoPadraoPixels);
      // The D row is divided the same way: RectJ now goes to 2nd function and speed, and RectK to
      // the battery/status block and the lap button.
      RectUtil.DistribuiHorizontalPesoEsq(RectJ, 0.4f, RectK, RectD, 0.0f, true);
      RectUtil.DistribuiHorizontalPesoEsq(oRegTelaRects.RectBot2ndF, 0.4f, oRegTelaRects.RectVelInst, RectJ, 0.0f, true);
      RectUtil.TiraEsq(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);


      Rect RectL = new Rect();

      RectUtil.DistribuiHorizontalPesoEsq(RectL, 0.4f, oRegTelaRects.RectBotLapMKM, RectK, 0.0f, true);
      
      RectUtil.TiraEsq(oRegTelaRects.RectBotLapMKM, iEspacoPadraoPixels);
      
      RectUtil.TiraEsq(RectL, iEspacoPadraoPixels);
      
      // The battery takes the upper part (weight 0.4) of the trimmed left cell and the status the
      // rest.
      RectUtil.DistribuiVerticalPesoCima(oRegTelaRects.RectBateria, 0.4f, oRegTelaRects.RectStatus_Blue_GPS_Local, RectL, true);
      
      break;
      
    case CTE_PROPORCAO_EM_PE_LINGUICA:
      
      // Hodom GPS

      float fPesoAltHodom = 0.15f;
      // Narrow upright: nine stacked rows of 15, 15, 10, 15, 10, 8, 5, 5 and 17 % of the height,
      // with 0.17000005 as the remainder. A 1000 px frame ends with battery 730..780, status ..830
      // and lap ..1000, before each row loses a gap at its bottom.
      int iAltLinha = (int)((float)(aRectFrameDashBoard.height())*fPesoAltHodom);

      oRegTelaRects.RectHodomGPS.set(aRectFrameDashBoard);
      oRegTelaRects.RectHodomGPS.top = aRectFrameDashBoard.top;
      oRegTelaRects.RectHodomGPS.bottom = oRegTelaRects.RectHodomGPS.top + iAltLinha;

      
      float fPesoAltTNav = 0.15f;
      int iAltTNav = (int)((float)(aRectFrameDashBoard.height())*fPesoAltTNav);

      oRegTelaRects.RectTNav.set(aRectFrameDashBoard);
      oRegTelaRects.RectTNav.top = oRegTelaRects.RectHodomGPS.bottom;
      oRegTelaRects.RectTNav.bottom = oRegTelaRects.RectTNav.top + iAltTNav;
      
      
      float fPesoAltInst = 0.1f;
      int iAltVelInst = (int)((float)(aRectFrameDashBoard.height())*fPesoAltInst);

      oRegTelaRects.RectVelInst.set(aRectFrameDashBoard);
      oRegTelaRects.RectVelInst.top = oRegTelaRects.RectTNav.bottom;
      oRegTelaRects.RectVelInst.bottom = oRegTelaRects.RectVelInst.top + iAltVelInst;


      float fPesoAltImgVels = 0.15f;
      int iAltImgVels = (int)((float)(aRectFrameDashBoard.height())*fPesoAltImgVels);

      oRegTelaRects.RectImgVels.set(aRectFrameDashBoard);
      oRegTelaRects.RectImgVels.top = oRegTelaRects.RectVelInst.bottom;
      oRegTelaRects.RectImgVels.bottom = oRegTelaRects.RectImgVels.top + iAltImgVels;

      
      float fPesoAltBot2nd = 0.1f;
      int iAltBot2nd = (int)((float)(aRectFrameDashBoard.height())*fPesoAltBot2nd);

      oRegTelaRects.RectBot2ndF.set(aRectFrameDashBoard);
      oRegTelaRects.RectBot2ndF.top = oRegTelaRects.RectImgVels.bottom;
      oRegTelaRects.RectBot2ndF.bottom = oRegTelaRects.RectBot2ndF.top + iAltBot2nd;
      
      
      float fPesoTrcCrono = 0.08f;
       
      int iAltCrono = (int)(((float)aRectFrameDashBoard.height() * fPesoTrcCrono));
      
      RectE.set(aRectFrameDashBoard);
      RectE.top = oRegTelaRects.RectBot2ndF.bottom;
      RectE.bottom = RectE.top + iAltCrono;
      
      
      float fAltBatAnt = 0.05f;
      int iAltBatLocal = (int)((float)(aRectFrameDashBoard.height())*fAltBatAnt);

      oRegTelaRects.RectBateria.set(aRectFrameDashBoard);
      oRegTelaRects.RectBateria.top =  RectE.bottom;
      oRegTelaRects.RectBateria.bottom = oRegTelaRects.RectBateria.top + iAltBatLocal;


      float fAltStatusAnt = 0.05f;
      int iAltStatusAnt = (int)((float)(aRectFrameDashBoard.height())*fAltStatusAnt);

      oRegTelaRects.RectStatus_Blue_GPS_Local.set(aRectFrameDashBoard);
      oRegTelaRects.RectStatus_Blue_GPS_Local.top = oRegTelaRects.RectBateria.bottom;
      oRegTelaRects.RectStatus_Blue_GPS_Local.bottom = oRegTelaRects.RectStatus_Blue_GPS_Local.top + iAltStatusAnt;


      // restante da altura
      float fPesoMkmLap = 0.17000005f;
      int iAltMKmmLap = (int)(((float)aRectFrameDashBoard.height() * fPesoMkmLap));

      
      oRegTelaRects.RectBotLapMKM.set(aRectFrameDashBoard);
      oRegTelaRects.RectBotLapMKM.top = oRegTelaRects.RectStatus_Blue_GPS_Local.bottom;
      oRegTelaRects.RectBotLapMKM.bottom = oRegTelaRects.RectBotLapMKM.top + iAltMKmmLap;

      
      RectUtil.TiraBaixo(oRegTelaRects.RectHodomGPS, iEspacoPadraoPixels);
      RectUtil.TiraBaixo(oRegTelaRects.RectTNav, iEspacoPadraoPixels);
      RectUtil.TiraBaixo(oRegTelaRects.RectVelInst, iEspacoPadraoPixels);
      RectUtil.TiraBaixo(oRegTelaRects.RectImgVels, iEspacoPadraoPixels);
      RectUtil.TiraBaixo(oRegTelaRects.RectBot2ndF, iEspacoPadraoPixels);
      RectUtil.TiraBaixo(RectE, iEspacoPadraoPixels);
      RectUtil.TiraBaixo(oRegTelaRects.RectBateria, iEspacoPadraoPixels);
      RectUtil.TiraBaixo(oRegTelaRects.RectStatus_Blue_GPS_Local, iEspacoPadraoPixels);
      
      CalcRectTrechoCronoFromRectTrcTipoCronometrox(iEspacoPadraoPixels, RectE,  oRegTelaRects);
      if(Model.getPreferences().getOpBarraGraficaTNav() == EnumBarraGraficaTNav.CTE_BARRA_TNAV_NAO_MOSTRAR)
        {
        }
      
      break;
    
    default:
      break;

    }

    // For every listed proportion the exit button starts at the speed images, is widened to the
    // lap button's right edge and extended to its bottom, so it covers the block from the images
    // down to the lap button.
    switch(tipoProporcao)
    {
    case CTE_PROPORCAO_DEITADO_EXTRA_WIDE:
    case CTE_PROPORCAO_EM_PE_LINGUICA:
    case CTE_PROPORCAO_EM_PE_NORMAL:
    case CTE_PROPORCAO_DEITADO_NORMAL:
      oRegTelaRects.RectBotaoSairEstouAqui.set(oRegTelaRects.RectImgVels);

      oRegTelaRects.RectBotaoSairEstouAqui.right = oRegTelaRects.RectBotLapMKM.right;
      oRegTelaRects.RectBotaoSairEstouAqui.bottom = oRegTelaRects.RectBotLapMKM.bottom;
      break;
    default:
      break;

    }
    
    if(op == EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx)
      {
      }
    else
      {
      }
  // Frame Navegador ---------------------------------------------------
  oRegTelaRects.RectNavegador_Main.set(aRectFrameDashBoard);

    }

}

/*
 * Draws a marker outline over a list cell for one item of a group: a rounded, open-bottom shape
 * for the first item, two side rails for middle items, and a rounded, open-top shape for the last.
 * SetaParametros must run before drawing. It stores the caller's rectangles, picks the active
 * layers from the style enum, moves the Tulipa and BordaKm rectangles into cell-relative
 * coordinates, and derives the stroke width and corner radius. Each onDraw then rebuilds the
 * border, fill and corner paths from those fields. It paints corners, fill, border and divisor in
 * that order, using one static Paint.
 */
package br.com.talverel.VwCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.liberoad.EnumTipoLaco;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.Control.EnumRefPosicao;

public class Pvm extends View
{
  /**
   * Static, so every Pvm instance shares this one Paint. SetaParametros and onDraw overwrite its
   * colour, style and width, so a view must set every property it relies on just before each
   * drawPath.
   */
  public static final Paint PAINT = new Paint();

  private String Nome;
  
  /**
   * These four flags are chosen together from the EnumMarkRefCurta value in SetaParametros. Tulipa
   * mode outlines the Tulipa column, BordaExterna outlines Rect_B, and FundoAtivo enables the fill
   * layer.
   */
  private boolean bModoTulipa;
  private boolean bModoBordaExterna;
  private boolean bFundoAtivo; 
  private boolean bModoTemDivisoria;

  private int mOdomDebug;
  private EnumRefPosicao mOpRefPosicao;
  private EnumTipoLaco mTipo;
  /**
   * Half the stroke width. Paths are inset by this amount so that a stroke centred on the path
   * keeps its outer edge on the target rectangle's boundary.
   */
  private int iMeioStroke;
  /**
   * Lengths of the short horizontal legs drawn in BordaExterna mode. They are recomputed on every
   * draw from the width difference against the previous or next reference.
   */
  private int iAuxPernaHorizontalCima;
  private int iAuxPernaHorizontalBaixo;

  /**
   * Widths of the previous and next references: the cell width minus the matching lateral inset
   * passed to SetaParametros.
   */
  private int iLarguraRefAnterior;
  private int iLarguraRefPosterior;

  /**
   * All four paths are reset at the start of each onDraw and rebuilt from the current fields, so
   * nothing carries over between frames.
   */
  private final Path mPathBorda        = new Path();
  private final Path mPathFundo        = new Path();
  private final Path mPathCantos       = new Path();
  private final Path mPathLinhaDivisoria = new Path();

  private boolean bRefTemLinhaDivisoria;

  private int iReducaoBorraoCentral;

  /**
   * Working rectangle for the current draw. It is reloaded from the extended Tulipa rectangle or
   * from Rect_B, then inset or edited in place while the paths are built.
   */
  private RectF RectMarkRefCurtaLaco = new RectF();
  private RectF RectDroid_BordaKmAux = new RectF(); 
 
  /**
   * These hold the Rect objects passed to SetaParametros by reference, not copies. A later change
   * to those objects by the caller is seen here on the next draw.
   */
  private Rect Rect_A_ListItemTotal                = new Rect( 0,0, 0, 0 );
  private Rect Rect_B_ListItemDisponivelSemMargem  = new Rect( 0,0, 0, 0 );
  private Rect Rect_C_ViewBordaRefCompletax        = new Rect( 0,0, 0, 0 );
  private Rect Rect_D_ViewFundoRefUtil             = new Rect( 0,0, 0, 0 );

  private Rect RectDroid_BordaKm     = new Rect( 0,0,0,0 );
  private Rect RectDroid_Tulipa      = new Rect( 0,0,0,0 );

  private int miFolgaLateralMargemTotalPx_Passada  = 0;
  private int miFolgaLateralMargemTotalPx_Futura   = 0;


  public Pvm(Context context)
  {
    super(context);
    Init( context );
  }

  public Pvm(Context context, AttributeSet attrs )
  {
    super(context, attrs );
    Init( context );
  }

  private void Init( Context context )
  {
    setBackgroundColor( Color.TRANSPARENT  );
  }


  /**
   * Must be called before the view is drawn. A null style enum or a null Rect_A throws from here
   * to the caller.
   */
  public void SetaParametros( String  asNome,
                             int      aiOdomDebug,
                             EnumMarkRefCurta aModoEstiloRefPassada,
                             Rect     aRect_A_ListItemTotal,
                             Rect     aRect_B_ListItemDisponivelSemMargem,
                             Rect     aRect_C_ViewBordaRefCompleta,
                             Rect     aRect_D_ViewFundoRefUtil,
                             Rect     aRect_Droid_Tulipa,
                             Rect     aRect_Droid_BordaKm,
                             int      aiRecuoLateralPassado,
                             int      aiRecuoLateralFuturo,
                             EnumTipoLaco aeLaco,
                             int      aiCorLinha,
                             int      aiCorFundo,
                             int      aiCorCantos,
                             int      aiStrokeMinimo,
                             boolean  abRefTemLinhaDivisoria
                           )

  {
    Nome              = asNome;
    bRefTemLinhaDivisoria = abRefTemLinhaDivisoria;

    mOdomDebug = aiOdomDebug;

    if( mOdomDebug == 29 )
      RectDroid_Tulipa = aRect_A_ListItemTotal;

    Rect_A_ListItemTotal                = aRect_A_ListItemTotal;
    Rect_B_ListItemDisponivelSemMargem  = aRect_B_ListItemDisponivelSemMargem;
    Rect_C_ViewBordaRefCompletax        = aRect_C_ViewBordaRefCompleta;
    Rect_D_ViewFundoRefUtil             = aRect_D_ViewFundoRefUtil;
    RectDroid_BordaKm                   = aRect_Droid_BordaKm;
    RectDroid_Tulipa                    = aRect_Droid_Tulipa;

    // Worked example: a 400 px cell with a previous-reference inset of 60 gives
    // iLarguraRefAnterior = 340. The leg calculations in onDraw compare this against the border
    // rectangle's width.
    iLarguraRefAnterior  = Rect_A_ListItemTotal.width() - aiRecuoLateralPassado;
    iLarguraRefPosterior = Rect_A_ListItemTotal.width() - aiRecuoLateralFuturo;

    // Each listed mode sets all four flags, so the layers chosen by an earlier call do not leak
    // into a mode listed here.
    switch( aModoEstiloRefPassada )
    {
      case CTE_MARCAR_BORDA_TULIPA_E_FUNDO:
      {
        bModoTulipa               = true;
        bModoBordaExterna         = false;
        bFundoAtivo               = true;
        bModoTemDivisoria         = false;
        break;
      }
      case CTE_MARCAR_BORDA_TULIPA:
      {
        bModoTulipa               = true;
        bModoBordaExterna         = false;
        bFundoAtivo               = false;
        bModoTemDivisoria         = false;
        break;
      }
      case CTE_MARCAR_BORDA_REF_EXTERNA:
      {
        bModoTulipa               = false;
        bModoBordaExterna         = true;
        bFundoAtivo               = false;
        bModoTemDivisoria         = false;
        break;
      }
      case CTE_MARCAR_OFF_NONE:
      {
        bModoTulipa               = false;
        bModoBordaExterna         = false;
        bFundoAtivo               = false;
        bModoTemDivisoria         = false;
        break;
      }
    }

    //********************************************************************************************************
    // desloca os retângulos para coordenadas relativas à célula (Rect_A_ListItemTotal)
    //********************************************************************************************************
    int iOrigX = Rect_A_ListItemTotal.left;
    // The cell's top-left corner is taken before the shifts below, so both rectangles are moved by
    // the same origin.
    int iOrigY = Rect_A_ListItemTotal.top;

    RectDroid_Tulipa.set( RectDroid_Tulipa );
    RectUtil.RectDesloca_Esquerda( RectDroid_Tulipa, iOrigX );
    RectUtil.RectDesloca_Cima    ( RectDroid_Tulipa, iOrigY );

    RectDroid_BordaKm.set( RectDroid_BordaKm );
    RectUtil.RectDesloca_Esquerda( RectDroid_BordaKm, iOrigX );
    RectUtil.RectDesloca_Cima    ( RectDroid_BordaKm, iOrigY );

    //**************************************************************
    // estendimento vertical: do topo até o fim da célula
    //**************************************************************
    RectDroid_TulipaExtendidaVertical.set( RectDroid_Tulipa );
    // Top 0 and bottom equal to the cell height are cell-relative values. This makes the tulip
    // outline span the full cell height while keeping the shifted Tulipa rectangle's horizontal
    // extent.
    RectDroid_TulipaExtendidaVertical.top     = 0;
    RectDroid_TulipaExtendidaVertical.bottom  = Rect_A_ListItemTotal.height();

    // The stroke is 5% of the Tulipa width, truncated and raised to the minimum. For example, a
    // width of 140 gives 7; with a minimum of 4 it stays 7, so iMeioStroke = 3, mStroke = 6 and
    // mRaio = (int)(10.5) = 10.
    int iStroke = (int)( RectDroid_Tulipa.width()*0.05f );

    if( iStroke < aiStrokeMinimo )
      iStroke = aiStrokeMinimo;

    iMeioStroke = iStroke / 2;

    // Doubling the truncated half makes mStroke even. An odd stroke loses one pixel, which keeps
    // mStroke exactly twice the inset used by the paths.
    mStroke = iMeioStroke * 2;
    mRaio   = (int)( iStroke * 1.5f );

    mTipo          = aeLaco;

    mCorLinha      = aiCorLinha;
    mCorFundo      = aiCorFundo;
    mCorCantos     = aiCorCantos;

    // Only anti-alias and dither persist from here. Colour, style and width are set again before
    // every drawPath in onDraw.
    PAINT.setAntiAlias( true   );
    PAINT.setDither(    true   );
    PAINT.setColor(     aiCorLinha );
    PAINT.setStyle(     Paint.Style.STROKE );
  }

  /**
   * Stroke width and corner radius derived in SetaParametros, plus the three colours for border,
   * fill and corner triangles. All stay 0 until SetaParametros runs, so earlier draws produce
   * empty paths in transparent colour.
   */
  private int mStroke   = 0;
  private int mRaio     = 0;
   
  private int mCorLinha  = 0;
  private int mCorFundo  = 0;
  private int mCorCantos = 0;


  /**
   * Delegates all painting to onDraw_Tulipa_Km after the base View draws its transparent
   * background.
   */
  @Override
  protected void onDraw(Canvas canvas )
  {
    super.onDraw(canvas );
    onDraw_Tulipa_Km     (canvas);
  }


  /**
   * Scratch rectangles are kept as fields and refilled on each draw, so this path allocates no
   * Rect or RectF of its own.
   */
  private Rect  RectAuxViewInteira = new Rect();

  private RectF RectAuxF         = new RectF();

  private RectF RectArcDirBaixo  = new RectF();
  private RectF RectArcEsqBaixo  = new RectF();
  private RectF RectArcEsqCima   = new RectF();
  private RectF RectArcDirCima   = new RectF();

  /**
   * Filled in SetaParametros as the Tulipa rectangle stretched to the cell's full height. This is
   * the outline bounds in Tulipa mode.
   */
  private Rect  RectDroid_TulipaExtendidaVertical = new Rect();
  private Rect  RectAux          = new Rect();
  private Rect  RectAuxBordaCima = new Rect();
  private Rect  RectAuxBordaBaixo = new Rect();


  /**
   * Works in two phases. The first try block builds the paths, and any exception there returns
   * before painting anything. The second block paints the layers, and an exception there stops
   * painting at that step.
   */
  private void onDraw_Tulipa_Km(Canvas canvas)
  {

    try
    {
      // The whole-view rectangle is used only to place the divisor line across to the right edge.
      RectAuxViewInteira.set( 0,0, getWidth(), getHeight() );

      // Defaults the working rectangle. The BordaExterna branch replaces it with Rect_B if that
      // mode is active.
      RectMarkRefCurtaLaco.set( RectDroid_TulipaExtendidaVertical );
      RectDroid_BordaKmAux.set( RectDroid_BordaKm );


      //********************************************************
      // borda da tulipa
      //********************************************************

      mPathBorda.reset();
      mPathFundo.reset();
      mPathCantos.reset();
      mPathLinhaDivisoria.reset();

      if( bModoTulipa )
      {
        RectMarkRefCurtaLaco.set( RectDroid_TulipaExtendidaVertical );

        // A null mTipo throws here. The catch below turns that into a frame with nothing drawn.
        switch (mTipo)
        {
          case CTE_GRP_INICIO:
          {
            //**********************************************
            // arcos de canto de cima, dois no total
            //**********************************************
            RectArcEsqCima.set( RectMarkRefCurtaLaco );
            // Each corner arc uses a 2·mRaio square inset by half a stroke. With mRaio 9,
            // iMeioStroke 3 and the rectangle at (0,0), the left arc box is (3,3,21,21), centre
            // (12,12). Its 180° start point (3,12) is exactly where the left side line ends.
            RectArcEsqCima.bottom = RectArcEsqCima.top  + ( mRaio*2 );
            RectArcEsqCima.right  = RectArcEsqCima.left + ( mRaio*2 );
            RectUtil.RectDesloca_Direita(RectArcEsqCima, iMeioStroke);
            RectUtil.RectDesloca_Baixo(  RectArcEsqCima, iMeioStroke);

            RectArcDirCima.set( RectMarkRefCurtaLaco );
            RectArcDirCima.bottom = RectMarkRefCurtaLaco.top   + ( mRaio*2 );
            RectArcDirCima.left   = RectMarkRefCurtaLaco.right - ( mRaio*2 );
            RectUtil.RectDesloca_Esquerda( RectArcDirCima,   iMeioStroke );
            RectUtil.RectDesloca_Baixo(  RectArcDirCima,   iMeioStroke );

            //**********************************************
            // três lados, recuados meio traço
            // ( começa esquerdo baixo, e no sentido horario )
            //**********************************************
            
            mPathBorda.moveTo ( RectMarkRefCurtaLaco.left  + iMeioStroke, RectMarkRefCurtaLaco.bottom);
            mPathBorda.lineTo ( RectMarkRefCurtaLaco.left  + iMeioStroke, RectMarkRefCurtaLaco.top    + mRaio + iMeioStroke);
            // Android angles run clockwise from the positive x axis because y grows downward. So
            // 180→270 sweeps from the arc's left point to its top point, and 270→360 on the right
            // box continues from top to right.
            mPathBorda.arcTo  ( RectArcEsqCima,                        180, 90);

            // The top edge stops at right − half − mRaio, which is the top point of the right arc
            // box, so arcTo joins it with no extra segment.
            mPathBorda.lineTo ( RectMarkRefCurtaLaco.right -
                         iMeioStroke  - mRaio, RectMarkRefCurtaLaco.top  + iMeioStroke );

            mPathBorda.arcTo  ( RectArcDirCima,                          270, 90 );

            mPathBorda.lineTo ( RectMarkRefCurtaLaco.right - iMeioStroke, RectMarkRefCurtaLaco.bottom );



            // The border is an open three-sided path. Filling it closes the contour implicitly
            // along the bottom, so the fill covers the area inside the rounded top.
            mPathFundo.addPath( mPathBorda );
          }
          break;

          case CTE_GRP_MEIO:
          {
            //**********************************************
            // só as bordas da esquerda e da direita
            //**********************************************

            RectMarkRefCurtaLaco.left  += iMeioStroke;
            RectMarkRefCurtaLaco.right -= iMeioStroke;

            mPathFundo.addRect( RectMarkRefCurtaLaco, Path.Direction.CW );


            mPathBorda.moveTo (  RectMarkRefCurtaLaco.left,  RectMarkRefCurtaLaco.top     );
            mPathBorda.lineTo (  RectMarkRefCurtaLaco.left,  RectMarkRefCurtaLaco.bottom  );

            mPathBorda.moveTo (  RectMarkRefCurtaLaco.right, RectMarkRefCurtaLaco.top    );
            mPathBorda.lineTo (  RectMarkRefCurtaLaco.right, RectMarkRefCurtaLaco.bottom );
          }
          break;

          case CTE_GRP_FIM:
          {
            //**********************************************
            // para arcos de canto, duas no total
            //**********************************************
            RectArcDirBaixo.set( RectMarkRefCurtaLaco );
            // Mirror of the first-item case at the bottom: both arc boxes sit in the bottom
            // corners, inset left or right and up by half a stroke.
            RectArcDirBaixo.top   = RectArcDirBaixo.bottom - ( mRaio*2 );
            RectArcDirBaixo.left  = RectArcDirBaixo.right  - ( mRaio*2 );
            RectUtil.RectDesloca_Esquerda( RectArcDirBaixo,   iMeioStroke );
            RectUtil.RectDesloca_Cima    ( RectArcDirBaixo,   iMeioStroke );


            RectArcEsqBaixo.set( RectMarkRefCurtaLaco );
            RectArcEsqBaixo.top    = RectArcEsqBaixo.bottom - ( mRaio*2 );
            RectArcEsqBaixo.right  = RectArcEsqBaixo.left   + ( mRaio*2 );
            RectUtil.RectDesloca_Direita(  RectArcEsqBaixo,   iMeioStroke );
            RectUtil.RectDesloca_Cima    (  RectArcEsqBaixo,   iMeioStroke );

            //**********************************************
            // três lados, recuados meio traço
            // ( começa direito cima, e no sentido horario )
            //**********************************************

            mPathBorda.moveTo(RectMarkRefCurtaLaco.right  - iMeioStroke, RectMarkRefCurtaLaco.top   );

            mPathBorda.lineTo(RectMarkRefCurtaLaco.right  - iMeioStroke,
                              RectMarkRefCurtaLaco.bottom - mRaio - iMeioStroke  );

            // 0→90 sweeps from the right point of the box to its bottom point. Then the bottom
            // edge runs left to the start of the 90→180 arc, which ends at the left point.
            mPathBorda.arcTo( RectArcDirBaixo,                          0,  90 );

            mPathBorda.lineTo(RectMarkRefCurtaLaco.left  + iMeioStroke + mRaio, RectMarkRefCurtaLaco.bottom - iMeioStroke  );

            mPathBorda.arcTo( RectArcEsqBaixo,                         90,  90 );

            mPathBorda.lineTo(RectMarkRefCurtaLaco.left  + iMeioStroke, RectMarkRefCurtaLaco.top );

            mPathFundo.addPath( mPathBorda );
          }
          break;
        }
      }


      //********************************************************
      // borda externa
      //********************************************************
      if( bModoBordaExterna )
      {
        // Uses Rect_B's coordinates as given; the cell-origin shift in SetaParametros applies only
        // to the Tulipa and BordaKm rectangles.
        RectMarkRefCurtaLaco.set( Rect_B_ListItemDisponivelSemMargem   );

        switch (mTipo)
        {
          case CTE_GRP_INICIO:
          {
            //**********************************************
            // arcos de canto de cima, dois no total
            //**********************************************
            RectArcEsqCima.set( RectMarkRefCurtaLaco );
            RectArcEsqCima.bottom = RectArcEsqCima.top  + ( mRaio*2 );
            RectArcEsqCima.right  = RectArcEsqCima.left + ( mRaio*2 );
            RectUtil.RectDesloca_Direita(RectArcEsqCima, iMeioStroke);
            RectUtil.RectDesloca_Baixo(  RectArcEsqCima, iMeioStroke);

            RectArcDirCima.set( RectMarkRefCurtaLaco );
            RectArcDirCima.bottom = RectMarkRefCurtaLaco.top   + ( mRaio*2 );
            RectArcDirCima.left   = RectMarkRefCurtaLaco.right - ( mRaio*2 );
            RectUtil.RectDesloca_Esquerda( RectArcDirCima,   iMeioStroke );
            RectUtil.RectDesloca_Baixo(  RectArcDirCima,   iMeioStroke );

            //**********************************************
            // três lados, recuados meio traço
            // ( começa esquerdo baixo, e no sentido horario )
            //**********************************************
            
            mPathBorda.moveTo ( RectMarkRefCurtaLaco.left  + iMeioStroke, RectMarkRefCurtaLaco.bottom);
            mPathBorda.lineTo ( RectMarkRefCurtaLaco.left  + iMeioStroke, RectMarkRefCurtaLaco.top    + mRaio + iMeioStroke);
            mPathBorda.arcTo  ( RectArcEsqCima,                        180, 90);

            mPathBorda.lineTo ( RectMarkRefCurtaLaco.right -
                         iMeioStroke  - mRaio, RectMarkRefCurtaLaco.top  + iMeioStroke );

            mPathBorda.arcTo  ( RectArcDirCima,                          270, 90 );

            mPathBorda.lineTo ( RectMarkRefCurtaLaco.right - iMeioStroke, RectMarkRefCurtaLaco.bottom );


            // Side length of the corner triangles. For example, mRaio 10 gives (int)(13.0) = 13
            // px.
            int iTamanhoDeChacoalhao = (int)( mRaio * 1.3 );

            //**************
            // topo da direita
            //**************
            mPathCantos.moveTo( RectMarkRefCurtaLaco.right                         , 0 );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.right                         , 0 + iTamanhoDeChacoalhao  );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.right - iTamanhoDeChacoalhao  , 0 );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.right,                          0 );

            //**************
            // topo da esquerda
            //**************
            mPathCantos.moveTo( RectMarkRefCurtaLaco.left                          , 0 );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.left + iTamanhoDeChacoalhao,    0 );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.left                          , 0 + iTamanhoDeChacoalhao  );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.left                          , 0 );

            //****************************************************************************
            // se tem um recuo, desenha uma "perninha" dos 2 lados
            //****************************************************************************
            iAuxPernaHorizontalBaixo = (int)( (RectMarkRefCurtaLaco.width() - iLarguraRefPosterior ) / (float)2 );

            // Legs are drawn only when the overhang on each side exceeds 10 px.
            if( iAuxPernaHorizontalBaixo > 10 )
            {
              //******************************************
              // borda baixo-esquerda
              //******************************************
              RectMarkRefCurtaLaco.bottom -= iMeioStroke;
              mPathBorda.moveTo ( RectMarkRefCurtaLaco.left, RectMarkRefCurtaLaco.bottom  );
              mPathBorda.lineTo ( RectMarkRefCurtaLaco.left + iAuxPernaHorizontalBaixo + (2*iMeioStroke), RectMarkRefCurtaLaco.bottom  );

              //****************************************************
              // borda baixo-direita
              //****************************************************
              mPathBorda.moveTo ( RectMarkRefCurtaLaco.right, RectMarkRefCurtaLaco.bottom  );
              mPathBorda.lineTo ( RectMarkRefCurtaLaco.right - (iAuxPernaHorizontalBaixo + (2*iMeioStroke) ), RectMarkRefCurtaLaco.bottom  );
            }

            mPathFundo.addPath( mPathBorda );
          }
          break;

          case CTE_GRP_MEIO:
          {
            //**********************************************
            // só as bordas da esquerda e da direita, recuadas meio traço
            //**********************************************
            RectMarkRefCurtaLaco.left   += iMeioStroke;
            RectMarkRefCurtaLaco.right  -= iMeioStroke;

            mPathBorda.moveTo( RectMarkRefCurtaLaco.left,  RectMarkRefCurtaLaco.top      );
            mPathBorda.lineTo( RectMarkRefCurtaLaco.left,  RectMarkRefCurtaLaco.bottom   );

            mPathBorda.moveTo( RectMarkRefCurtaLaco.right, RectMarkRefCurtaLaco.top     );
            mPathBorda.lineTo( RectMarkRefCurtaLaco.right, RectMarkRefCurtaLaco.bottom   );

            //****************************************************************************
            // se tem um recuo em relação à ref. anterior, desenha uma "perninha" dos 2 lados
            //****************************************************************************
            iAuxPernaHorizontalCima = (int)( (RectMarkRefCurtaLaco.width() - iLarguraRefAnterior ) / (float)2 );

            if( iAuxPernaHorizontalCima > 10 )
            {
              //******************************************
              // borda cima-esquerda
              //******************************************
              RectMarkRefCurtaLaco.top += iMeioStroke;
              mPathBorda.moveTo ( RectMarkRefCurtaLaco.left, RectMarkRefCurtaLaco.top  );
              mPathBorda.lineTo ( RectMarkRefCurtaLaco.left + iAuxPernaHorizontalCima + (2*iMeioStroke), RectMarkRefCurtaLaco.top  );

              //****************************************************
              // borda cima-direita
              //****************************************************
              mPathBorda.moveTo ( RectMarkRefCurtaLaco.right, RectMarkRefCurtaLaco.top  );
              mPathBorda.lineTo ( RectMarkRefCurtaLaco.right - (iAuxPernaHorizontalCima + (2* iMeioStroke) ), RectMarkRefCurtaLaco.top  );
            }



            //****************************************************************************
            // se tem um recuo em relação à ref. posterior, desenha uma "perninha" dos 2 lados
            //****************************************************************************
            iAuxPernaHorizontalBaixo = (int)( (RectMarkRefCurtaLaco.width() - iLarguraRefPosterior ) / (float)2 );

            if( iAuxPernaHorizontalBaixo > 10 )
            {
              //******************************************
              // borda baixo-esquerda
              //******************************************
              RectMarkRefCurtaLaco.bottom -= iMeioStroke;
              mPathBorda.moveTo ( RectMarkRefCurtaLaco.left, RectMarkRefCurtaLaco.bottom  );
              mPathBorda.lineTo ( RectMarkRefCurtaLaco.left + iAuxPernaHorizontalBaixo + (2*iMeioStroke), RectMarkRefCurtaLaco.bottom  );

              //****************************************************
              // borda baixo-direita
              //****************************************************
              mPathBorda.moveTo ( RectMarkRefCurtaLaco.right, RectMarkRefCurtaLaco.bottom  );
              mPathBorda.lineTo ( RectMarkRefCurtaLaco.right - (iAuxPernaHorizontalBaixo + (2*iMeioStroke) ), RectMarkRefCurtaLaco.bottom  );
            }
          }
          break;

          case CTE_GRP_FIM:
          {
            //**********************************************
            // para arcos de canto, duas no total
            //**********************************************
            RectArcDirBaixo.set( RectMarkRefCurtaLaco );
            RectArcDirBaixo.top   = RectArcDirBaixo.bottom - ( mRaio*2 );
            RectArcDirBaixo.left  = RectArcDirBaixo.right  - ( mRaio*2 );
            RectUtil.RectDesloca_Esquerda( RectArcDirBaixo,   iMeioStroke );
            RectUtil.RectDesloca_Cima    ( RectArcDirBaixo,   iMeioStroke );


            RectArcEsqBaixo.set( RectMarkRefCurtaLaco );
            RectArcEsqBaixo.top    = RectArcEsqBaixo.bottom - ( mRaio*2 );
            RectArcEsqBaixo.right  = RectArcEsqBaixo.left   + ( mRaio*2 );
            RectUtil.RectDesloca_Direita(  RectArcEsqBaixo,   iMeioStroke );
            RectUtil.RectDesloca_Cima    (  RectArcEsqBaixo,   iMeioStroke );

            //**********************************************
            // três lados, recuados meio traço
            // ( começa direito cima, e no sentido horario )
            //**********************************************


            mPathBorda.moveTo(RectMarkRefCurtaLaco.right  - iMeioStroke, RectMarkRefCurtaLaco.top   );

            mPathBorda.lineTo(RectMarkRefCurtaLaco.right  - iMeioStroke,
                              RectMarkRefCurtaLaco.bottom - mRaio - iMeioStroke  );

            mPathBorda.arcTo( RectArcDirBaixo,                          0,  90 );

            mPathBorda.lineTo(RectMarkRefCurtaLaco.left  + iMeioStroke + mRaio, RectMarkRefCurtaLaco.bottom - iMeioStroke  );

            mPathBorda.arcTo( RectArcEsqBaixo,                         90,  90 );

            mPathBorda.lineTo(RectMarkRefCurtaLaco.left  + iMeioStroke, RectMarkRefCurtaLaco.top );

            int iTamanhoDeChacoalhao = (int)( mRaio * 1.3 );

            // Unlike the first-item case, these triangles sit at the rectangle's own bottom
            // corners.
            mPathCantos.moveTo( RectMarkRefCurtaLaco.right,                         RectMarkRefCurtaLaco.bottom - iTamanhoDeChacoalhao  );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.right,                         RectMarkRefCurtaLaco.bottom          );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.right  - iTamanhoDeChacoalhao, RectMarkRefCurtaLaco.bottom          );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.right,                         RectMarkRefCurtaLaco.bottom - iTamanhoDeChacoalhao  );


            mPathCantos.moveTo( RectMarkRefCurtaLaco.left,                          RectMarkRefCurtaLaco.bottom   - iTamanhoDeChacoalhao  );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.left,                          RectMarkRefCurtaLaco.bottom            );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.left   + iTamanhoDeChacoalhao, RectMarkRefCurtaLaco.bottom            );
            mPathCantos.lineTo( RectMarkRefCurtaLaco.left ,                         RectMarkRefCurtaLaco.bottom - iTamanhoDeChacoalhao    );

            mPathFundo.addPath( mPathBorda );
          }
          break;
        }
      }
    }
    catch( Exception oErro)
    {
      // falha ao montar os paths: não desenha nada
      return;
    }


    try
    {
      //********************************************************
      // linha divisória
      //********************************************************
      if( bModoTemDivisoria )
      {
        // Runs from the Tulipa rectangle's right edge to the view's right edge, at the view's
        // bottom raised by one stroke width.
        RectAux.set( RectAuxViewInteira  );
        RectAux.left =  RectDroid_Tulipa.right;
        RectUtil.RectDesloca_Cima( RectAux, mStroke );
        mPathLinhaDivisoria.moveTo( RectAux.left,  RectAux.bottom  );
        mPathLinhaDivisoria.lineTo( RectAux.right, RectAux.bottom  );
      }


      //*********************************************************
      // cantos
      //*********************************************************

      PAINT.setStrokeWidth(        mStroke     );
      PAINT.setColor(              mCorCantos  );
      PAINT.setStyle(              Paint.Style.FILL );
      canvas.drawPath(             mPathCantos, PAINT   );


      //*********************************************************
      // fundo
      //*********************************************************

      if( bFundoAtivo )
      {
        PAINT.setStrokeWidth(        mStroke      );
        PAINT.setColor(              mCorFundo  );
        PAINT.setStyle(              Paint.Style.FILL );
        canvas.drawPath(             mPathFundo, PAINT   );
      }


      //*********************************************************
      // depois a borda
      //*********************************************************

      PAINT.setStrokeWidth( mStroke    );
      PAINT.setColor(       mCorLinha  );
      PAINT.setStyle(       Paint.Style.STROKE );
      canvas.drawPath(      mPathBorda, PAINT  );


      //**************************************************************
      // linha divisória com traço dobrado
      //**************************************************************
      if( ( bRefTemLinhaDivisoria ) &&
          ( bModoTemDivisoria    )
        )
      {
        PAINT.setColor( mCorLinha );
        PAINT.setStyle(       Paint.Style.STROKE );
        // The divisor is drawn at double the border width, and only when both the caller's flag
        // and the mode's divisor flag are set.
        PAINT.setStrokeWidth( mStroke*2);
        canvas.drawPath( mPathLinhaDivisoria,  PAINT  );
      }
    }
    catch( Exception oErro)
    {
      // falha no desenho é ignorada
    }

  }

}

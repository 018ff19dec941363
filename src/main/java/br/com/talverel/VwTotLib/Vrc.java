/*
 * Draws a vertical deviation gauge: a signed position in hundredths is clamped to the configured
 * end limits and mapped to a vertical offset from the view's center, with negative values going up
 * (the Adiantado side) and positive values going down (the Atrasado side). setParameters and
 * setLimitesCent set padding, colors and zone limits, setPositionCentSigned stores the value, and
 * each of them requests a redraw. onDraw rebuilds every rectangle from the current size on each
 * pass. It takes heights from CalcDeltaYEscalaR2 and the width of the filled zone from
 * CalcLargEscala. It then paints the zone fill, the outlines, the center line, the pointer and,
 * near zero, a marker circle.
 */
package br.com.talverel.VwTotLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.RectUtil;

public class Vrc extends View {
    /**
     * The base is the central 60% of the padded width, pulled in vertically so its thick outline
     * fits, and both scale calculations measure against it.
     */
    private Rect RectBase; // da barra 'livre'

    private Rect RectUtilLocal;

    private DashPathEffect TracejadoPesado;
    private DashPathEffect TracejadoLeve;

    Paint paint = new Paint();
    Paint paintDottedFraco = new Paint();
    Paint paintDottedForte = new Paint();

    /**
     * This is 4 dp in pixels, used as the stroke of every outline and also subtracted from the
     * room available in both scale calculations.
     */
    private int iEspessuraLinhaBaseGrossa;

    // The view's dimensions and padding
    private int iPaddingLateral = 0;
    /**
     * Init replaces this with Color.BLUE and setParameters replaces all five colors, so these
     * defaults hold only until those run.
     */
    private int iCorLinhasBase = 0xFF00FFFF;
    private int iCorPonteiro = 0xFFFF00FF; // magenta
    private int iCorAtrasado = 0xFF00FFFF;
    private int iCorAdiantado = 0xFF444444;
    private int iCorZerado = 0xFF0000FF;

    private Rect RectBolaZerada;

    /**
     * This is the lower bound for the pointer thickness, 15 dp in pixels, which wins whenever 4%
     * of the base height is smaller.
     */
    private int iAlturaMinimaPonteiro;

    private Rect RectPonteiro;
    private Rect RectBaseCentral; // emoldura a zona de tolerancia (sem acao)
    private Rect RectAtrasado;
    private Rect RectAdiantado;

    /**
     * The end limits clamp the position in onDraw and set the full scale of each side, while the
     * start limits place the edges of the central box; all are in hundredths and setLimitesCent
     * can replace them.
     */
    private int iFimAdiantadoCentPos = 1000;
    private int iIniAdiantadoCentPos = 600;

    private int iIniAtrasadoCentPos = 700;
    private int iFimAtrasadoCentPos = 3000;

    /**
     * This is the signed position as last received: negative is the Adiantado side, positive the
     * Atrasado side, and zero is neutral.
     */
    private int iTNavPositionCentesimoSigned;

    private int iTolerBarraCent = 50; // 50 centesimos = 1/2 grau de tolerancia

    public Vrc(Context context, AttributeSet attrs) {
        super(context, attrs);

        Init(context);
    }

    public Vrc(Context context) {
        super(context);

        Init(context);
    }

    private void Init(Context context) {
        iCorLinhasBase = Color.BLUE;

        iEspessuraLinhaBaseGrossa = (int) PxDpUtil.convertDpToPixel(4f, context);
        iAlturaMinimaPonteiro = (int) PxDpUtil.convertDpToPixel(15f, context);

        RectBase = new Rect();
        RectUtilLocal = new Rect();

        RectPonteiro = new Rect();
        RectBaseCentral = new Rect();
        RectAtrasado = new Rect();
        RectAdiantado = new Rect();

        RectBolaZerada = new Rect();
        TracejadoLeve = new DashPathEffect(new float[]{1, 20}, 0);
        TracejadoPesado = new DashPathEffect(new float[]{2, 10}, 0);
    }

    /**
     * The view redraws even when the value is unchanged.
     */
    public void setPositionCentSigned(int pBarVeloc_CentSigned) {
        iTNavPositionCentesimoSigned = pBarVeloc_CentSigned;
        invalidate();
    }

    public void setParameters(int pPaddingLateral,
                              int pCorLinhasBase,
                              int pCorPonteiro,
                              int pCorAtrasado,
                              int pCorAdiantado,
                              int pCorZerado) {
        iPaddingLateral = pPaddingLateral;
        this.iCorLinhasBase = pCorLinhasBase;
        iCorPonteiro = pCorPonteiro;
        iCorPonteiro = pCorPonteiro;
        iCorAtrasado = pCorAtrasado;
        iCorAdiantado = pCorAdiantado;
        iCorZerado = pCorZerado;

        invalidate();
    }

    public void setLimitesCent(int pAdiantIni,
                               int pAdiantFim,
                               int pAtrasIni,
                               int pAtrasFim,
                               int pTolerBarraCent) {
        iIniAdiantadoCentPos = pAdiantIni;
        iFimAdiantadoCentPos = pAdiantFim;
        iIniAtrasadoCentPos = pAtrasIni;
        iFimAtrasadoCentPos = pAtrasFim;
        iTolerBarraCent = pTolerBarraCent;
        invalidate();
    }

    /**
     * Returns the pixel width for a value, using the Adiantado end limit for negative values and
     * the Atrasado one otherwise, and drops the sign. For example, base width 300 with stroke 4
     * gives 296 px, and -500 with an Adiantado end of 1000 gives 296 / 1000 * 500 = 148.
     */
    public int CalcLargEscala(float pVelCent, Rect pRectaoBase) {
        boolean bAtrasado;
        int iLimiteCent_Trend;
        int iWidthBarra;
        float fTmp;

        iWidthBarra = pRectaoBase.width() - iEspessuraLinhaBaseGrossa;

        bAtrasado = (pVelCent < 0);
        iLimiteCent_Trend = iFimAdiantadoCentPos;
        if (!bAtrasado) {
            iLimiteCent_Trend = iFimAtrasadoCentPos;
        } else {
            pVelCent = pVelCent * -1;
        }

        fTmp = (float) iWidthBarra / iLimiteCent_Trend;
        return (int) (pVelCent * fTmp);
    }

    /**
     * Returns the signed offset from the base center: the room is half the base height minus half
     * the pointer and one stroke, divided by the end limit of the value's side. Unlike
     * CalcLargEscala the sign is kept, so negative values land above the center. For example,
     * height 400, pointer 16 and stroke 4 give 200 - 8 - 4 = 188 px, and 1500 with an Atrasado end
     * of 3000 gives +94.
     */
    public int CalcDeltaYEscalaR2(float pAlturaNegCent,
                                  Rect pRectaoBase,
                                  int pAlturaPonteiro) {
        boolean bAtrasado;
        int iLimiteCent_Trend;
        float iAlturaTrend; // alt base
        float fTmp;
        int iDeltaY;

        bAtrasado = (pAlturaNegCent < 0);

        iLimiteCent_Trend = iFimAdiantadoCentPos;
        if (!bAtrasado) {
            iLimiteCent_Trend = iFimAtrasadoCentPos;
        }

        // desconta meio ponteiro pra cima e pra baixo
        // BARRA TREND Y from 1/2 ponteiro ate' o outro 1/2 ponteiro
        iAlturaTrend = (pRectaoBase.height() / 2) - (pAlturaPonteiro * 1f / 2) - iEspessuraLinhaBaseGrossa;

        fTmp = iAlturaTrend / iLimiteCent_Trend;

        iDeltaY = (int) (pAlturaNegCent * fTmp);
        return iDeltaY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int iLeftX;
        int iTopY;
        int iLargura;
        int iAltura;
        int iLarguraParcial;

        super.onDraw(canvas);
        iLeftX = 0;
        iTopY = 0;
        iLargura = getWidth();
        iAltura = getHeight();

        int iEspessuraPonteiro;
        int iPosicaoCent;

        boolean bDentroTolerancia;
        boolean bNeutro;
        boolean bAdiantado;
        boolean bForaEscala;

        // copia local: o valor limitado a escala nao altera a posicao recebida
        iPosicaoCent = iTNavPositionCentesimoSigned;

        // This is tested on the unclamped value, and the range is open, so a tolerance of 50
        // accepts -49 through 49.
        bDentroTolerancia = Math.abs(iPosicaoCent) < iTolerBarraCent;
        bNeutro = false;
        bAdiantado = false;
        bForaEscala = false;

        // Zero is neutral and draws no zone fill. A value past its side's end limit is clamped to
        // that limit and flagged, which hides the pointer, while the zone fill still uses the
        // clamped value.
        if (iPosicaoCent == 0) {
            bNeutro = true;
        } else {
            if (iPosicaoCent < 0) {
                bAdiantado = true;
                if (iPosicaoCent * -1 <= iFimAdiantadoCentPos) {
                    bAdiantado = true;
                } else {
                    iPosicaoCent = iFimAdiantadoCentPos * -1;
                    bForaEscala = true;
                }
            } else // positivo
            {
                if (iPosicaoCent <= iFimAtrasadoCentPos)
                    ;
                else {
                    iPosicaoCent = iFimAtrasadoCentPos;
                    bForaEscala = true;
                }
            }
        }

        RectUtilLocal.set(iLeftX, iTopY, iLeftX + iLargura, iTopY + iAltura);

        // aplica o padding lateral
        RectUtilLocal.left += iPaddingLateral;
        RectUtilLocal.right -= iPaddingLateral;

        // Side margins of 20% each leave the base 60% of the padded width; for example, 500 px
        // gives margins of 100 and a 300 px base.
        iLarguraParcial = (int) (RectUtilLocal.width() * 0.2f);

        RectBase.set(RectUtilLocal);
        RectBase.left += iLarguraParcial;
        RectBase.right -= iLarguraParcial;
        // Half the stroke plus one pixel keeps the thick outline, which is centered on the edges,
        // inside the view.
        RectBase.top += (iEspessuraLinhaBaseGrossa / 2) + 1;
        RectBase.bottom -= (iEspessuraLinhaBaseGrossa / 2) + 1;

        // The width of this rectangle is the diameter of the tolerance marker circle drawn at the
        // end.
        RectBolaZerada.set(RectBase);
        RectUtil.Enquadra(RectBolaZerada);

        // altura do ponteiro proporcional a base, com um minimo
        iEspessuraPonteiro = (int) (RectBase.height() * 0.04f);
        // For example, a 300 px base gives 12, which is then raised to the 15 dp minimum.
        if (iEspessuraPonteiro < iAlturaMinimaPonteiro) {
            iEspessuraPonteiro = iAlturaMinimaPonteiro;
        }

        int iDeltaY;
        iDeltaY = CalcDeltaYEscalaR2(iPosicaoCent, RectBase, iEspessuraPonteiro);
        // The pointer spans the whole padded width. Centering on RectUtilLocal matches RectBase,
        // because the base was shrunk by the same amount at top and bottom.
        RectPonteiro.set(RectUtilLocal);
        RectPonteiro.top = RectUtilLocal.centerY() + iDeltaY;
        RectPonteiro.top -= iEspessuraPonteiro / 2;
        RectPonteiro.bottom = RectUtilLocal.centerY() + iDeltaY;
        RectPonteiro.bottom += iEspessuraPonteiro / 2;

        RectBaseCentral.set(RectBase);

        // The central box edges map the start of each zone, moved half a hundredth toward the
        // center, and negating the value makes the top use the Adiantado scale. For example, start
        // 600, end 1000 and room 188 give -599.5 * 0.188, which truncates to -112 px.
        iDeltaY = CalcDeltaYEscalaR2((iIniAdiantadoCentPos - .5f) * -1, RectBase, iEspessuraPonteiro);
        RectBaseCentral.top = RectBase.centerY() + iDeltaY;

        iDeltaY = CalcDeltaYEscalaR2(iIniAtrasadoCentPos - .5f, RectBase, iEspessuraPonteiro);
        RectBaseCentral.bottom = RectBase.centerY() + iDeltaY;

        // The Adiantado zone runs from the base top down to the central box top, with a width
        // proportional to the clamped value centered on the base, and the other zone is emptied.
        // For example, a half-width of 74 spans centerX - 74 to centerX + 74.
        if (!bNeutro && bAdiantado)
        {
            RectAtrasado.set(0, 0, 0, 0);
            RectAdiantado.set(RectBaseCentral);
            RectAdiantado.bottom = RectAdiantado.top;
            RectAdiantado.top = RectBase.top;
            int iWxMetade = CalcLargEscala(iPosicaoCent, RectBase) / 2;
            RectAdiantado.left = RectBase.centerX();
            RectAdiantado.left -= iWxMetade;
            RectAdiantado.right = RectBase.centerX();
            RectAdiantado.right += iWxMetade;
        }

        // This mirrors the Adiantado case below the central box, down to the base bottom; at zero
        // neither rectangle is reset, but neither is drawn.
        if (!bNeutro && !bAdiantado)
        {
            RectAdiantado.set(0, 0, 0, 0);
            RectAtrasado.set(RectBaseCentral);
            RectAtrasado.top = RectBaseCentral.bottom;
            RectAtrasado.bottom = RectBase.bottom;
            int iWxMetade = CalcLargEscala(iPosicaoCent, RectBase) / 2;
            RectAtrasado.left = RectBase.centerX();
            RectAtrasado.left -= iWxMetade;
            RectAtrasado.right = RectBase.centerX();
            RectAtrasado.right += iWxMetade;
        }

        // The zone fill is painted first so the outlines and center line drawn next lie on top of
        // it.
        if (!bNeutro) {
            if (bAdiantado) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(iCorAdiantado);
                paint.setStrokeWidth(0);
                canvas.drawRect(RectAdiantado, paint);
            } else // ATRASADO
            {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(iCorAtrasado);
                paint.setStrokeWidth(0);
                canvas.drawRect(RectAtrasado, paint);
            }
        }

        // para a barra TREND
        // retangulo
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(iCorLinhasBase);
        paint.setStrokeWidth(iEspessuraLinhaBaseGrossa);
        canvas.drawRect(RectBase, paint);

        paint.setColor(iCorLinhasBase);

        canvas.drawRect(RectBaseCentral, paint);

        // linha meio
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(iCorLinhasBase);
        paint.setStrokeWidth(iEspessuraLinhaBaseGrossa);

        // The center line spans the full padded width, past the base's side margins.
        canvas.drawLine(RectUtilLocal.left,
                RectBase.centerY(),
                RectUtilLocal.right,
                RectBase.centerY(), paint);

        // Out-of-scale values draw no pointer, so the clamped value only sizes the zone fill.
        if (!bForaEscala) {
            int iCor;
            iCor = iCorPonteiro;
            // Exactly zero draws the pointer in the zero color. Zero also falls within any
            // tolerance above zero, so it is refilled in that color below.
            if (bNeutro) // neutro
            {
                iCor = iCorZerado;
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(iCor);
            paint.setStrokeWidth(0);
            canvas.drawRect(RectPonteiro, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(iEspessuraLinhaBaseGrossa);
            canvas.drawRect(RectPonteiro, paint);

            if (bDentroTolerancia) // dentro da tolerancia
            {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(iCorZerado);
                paint.setStrokeWidth(0);
                canvas.drawRect(RectPonteiro, paint);

                // The filled marker circle sits in RectBolaZerada, and the next step draws a black
                // outline around it.
                canvas
                        .drawCircle(RectBolaZerada.exactCenterX(), RectBolaZerada
                                        .exactCenterY(),
                                RectBolaZerada.width() / 2, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.BLACK);
                paint.setStrokeWidth(iEspessuraLinhaBaseGrossa);
                canvas
                        .drawCircle(RectBolaZerada.exactCenterX(), RectBolaZerada
                                        .exactCenterY(),
                                RectBolaZerada.width() / 2, paint);
            }
        }
    }

}

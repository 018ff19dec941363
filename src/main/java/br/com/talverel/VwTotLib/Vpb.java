package br.com.talverel.VwTotLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import br.com.talverel.pakLayout.RectUtil;

/**
 * View that draws a bar of equal elements. Elements whose index is at or below the current element
 * index use the activated colors; the rest use the off colors.
 */
public class Vpb extends View
{

	private Rect RectBase;
	private Rect RectTmp;

	private Rect RectElementoTmp;

	private int iPosition_Atual;
	private int iPosition_Indice;
	private int iPosition_Old;

	private Rect RectElementoComFolga;

	private Rect RectUtilParaElementos;

	Paint paint = new Paint();
	private String mStrName = "nome vazio";

	private TRegProgBarCfg RegProgBarCfg;

	public Vpb(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		Init(context);
	}

	public Vpb(Context context)
	{
		super(context);

		Init(context);
	}

	private void ResetEstado()
	{
		// Makes the old position differ from the current one, so the first comparison always sees
		// a change.
		iPosition_Old = iPosition_Atual + 1;
	}

	private void Init(Context pContext)
	{
		paint.setAntiAlias(true);
		RegProgBarCfg = new TRegProgBarCfg();
		// -1 means no element is lit, because element i is lit only when the index is >= i.
		iPosition_Indice = -1;

		RectBase = new Rect();
		RectTmp = new Rect();

		RectElementoTmp = new Rect();

		RectElementoComFolga = new Rect();

		RectUtilParaElementos = new Rect();

		ResetEstado();
	}

	// atualiza a posicao e os limites em uma vez soh (se necessario)
	public void setPosition_E_Limites(int pPosicao, int pMin, int pMax, boolean bForcaReceiver)
	{
		boolean bAlterouPosicao;
		boolean bAlterouLimites;
		// Limits are stored before the position is converted, so the element index is computed
		// against the new range.
		bAlterouLimites = setLimitesCent_RAM(pMin, pMax);
		bAlterouPosicao = setPosition_RAMx(pPosicao);
		if (bAlterouLimites || bAlterouPosicao || bForcaReceiver)
		{
			invalidate(); // redesenha SE algo alterou
		}
	}

	public void setLimitesCent(int pMin, int pMax, boolean bForcaReceiver)
	{
		boolean bAlterouLimites;
		bAlterouLimites = setLimitesCent_RAM(pMin, pMax);
		if (bAlterouLimites || bForcaReceiver)
		{
			invalidate(); // redesenha SE algo alterou
		}
	}

	public void setPosition(int pPosicao, boolean bForcaReceiver)
	{
		boolean bAlterouPosicao;
		bAlterouPosicao = setPosition_RAMx(pPosicao);
		if ((bForcaReceiver) || (bAlterouPosicao))
		{
			invalidate();
		}
	}

	private boolean setLimitesCent_RAM(int pMin, int pMax)
	{
		boolean bAlterou;

		int iMinOld;
		int iMaxOld;

		iMinOld = RegProgBarCfg.getiMinValue();
		iMaxOld = RegProgBarCfg.getiMaxValue();
		// True only when min or max differs from the stored value; the new values are stored
		// either way.
		bAlterou = ! (
		// somente se os limites MUDARAM
		(iMinOld == pMin) && (iMaxOld == pMax));
		RegProgBarCfg.setiMinValue(pMin);
		RegProgBarCfg.setiMaxValue(pMax);

		return bAlterou;
	}

	// retorna false se o indice do palito nao mudou
	private boolean setPosition_RAMx(int pPosicao)
	{
		int iPosition_IndiceOld;
		boolean bAlterou;
		int iQtdeElementos;
		int iValorIntervalo;
		int iValorRelativo;
		float fTmp;

		iPosition_IndiceOld = iPosition_Indice;
		iPosition_Atual = pPosicao;

		// For example, with 10 elements, range 0..200 and position 45: 10*45/200 = 2.25, truncated
		// to index 2, so elements 0, 1 and 2 are lit. The cast truncates toward zero, so a result
		// of -0.5 also gives index 0.
		iQtdeElementos = RegProgBarCfg.getiQtdePalitos();
		iValorIntervalo = RegProgBarCfg.getiMaxValue() - RegProgBarCfg.getiMinValue();
		iValorRelativo = iPosition_Atual - RegProgBarCfg.getiMinValue();

		// calcula em float para nao perder precisao em faixas grandes de valores
		fTmp = 1.0f * iQtdeElementos * iValorRelativo / iValorIntervalo;

		// novo indice do palito a apresentar
		iPosition_Indice = (int) fTmp;

		// se ESTE indice eh diferente do indice ANTERIOR entao a barra deve ser redesenhada
		bAlterou = (iPosition_IndiceOld != iPosition_Indice);

		// Only a change of element index counts; a position change inside the same element is
		// stored without a redraw.
		return bAlterou;
	}

	public String getStrName()
	{
		return mStrName;
	}

	public void setStrName(String pStrName)
	{
		mStrName = pStrName;
	}

	public void setParametersX(TRegProgBarCfg pParameters)
	{
		// Keeps the given config object itself, so later limit updates write into it.
		RegProgBarCfg = pParameters;
		invalidate();
	}

	private void DrawRectComBorda(Canvas canvas, Rect p_pRect, int piEspessuraLinhas, int aiCorShape,
			int aiCorLinhaBorda)
	{
		// retangulo colorido (fill)
		paint.setStyle(Paint.Style.FILL);
		// The whole rect is painted in the border color first. The inner rect in the shape color
		// then covers all but a border of the given thickness.
		paint.setColor(aiCorLinhaBorda);
		paint.setStrokeWidth(0);
		canvas.drawRect(p_pRect, paint);

		// desenha um retangulo centralizado naquele e proporcional do tamanho
		// que seria ja' SEM a borda
		RectTmp.set(p_pRect);
		RectUtil.TiraTodosLados(RectTmp, piEspessuraLinhas);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(aiCorShape);
		paint.setStrokeWidth(0);
		canvas.drawRect(RectTmp, paint);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		int iLeftX;
		int iTopY;
		int iLargura;
		int iAltura;
		int iEspessuraLinhas;
		int iEspessuraLinhaBorda;
		int iCorShape;
		int iCorLinhaBorda;
		int iLarguraRect2;
		int iShiftElementos;

		super.onDraw(canvas);
		iLeftX = 0;
		iTopY = 0;
		iLargura = getWidth();
		iAltura = getHeight();
		RectBase.set(iLeftX, iTopY, iLeftX + iLargura, iTopY + iAltura);

		iShiftElementos = RegProgBarCfg.getiMetadeFolgaEntreElementosPx();
		iEspessuraLinhas = RegProgBarCfg.getiEspessuraLinhasPx();
		iEspessuraLinhaBorda = RegProgBarCfg.getiEspessuraLinhaBordaFundoPx();

		// 1 retangulo cfg de fundo
		RectUtil.TiraTodosLados(RectBase, 0);
		DrawRectComBorda(canvas, RectBase, iEspessuraLinhaBorda, RegProgBarCfg.getiCorFundoShape(),
				RegProgBarCfg.getiCorFundoLinhaBorda());

		// ************* CALCULA AS DIMENSOES PARA OS ELEMENTOS DESLOCAVEIS DA BARRA
		// estes auxiliam no calculo do deslocamento
		RectUtilParaElementos.set(RectBase);
		// tira a borda do fundo
		RectUtil.TiraTodosLados(RectUtilParaElementos, iEspessuraLinhaBorda);
		// Integer division leaves the remaining pixels on the right as background. For example,
		// 103 px and 10 elements give 10 px each, with 3 px left over.
		iLarguraRect2 = RectUtilParaElementos.width() / RegProgBarCfg.getiQtdePalitos();
		RectElementoComFolga.set(RectUtilParaElementos);
		// Template for the first element; it is moved right by one element width after each draw.
		RectElementoComFolga.right = RectElementoComFolga.left + iLarguraRect2;
		// *************

		for (int iIndice = 0; iIndice < RegProgBarCfg.getiQtdePalitos(); iIndice++)
		{
			// copia o "modelo" para este elemento que sera' desenhado
			RectElementoTmp.set(RectElementoComFolga);
			// reduz pela metade da folga entre elementos (separa dos vizinhos)
			RectUtil.TiraTodosLados(RectElementoTmp, iShiftElementos);

			// Lights every element up to and including the current index.
			if (iPosition_Indice >= iIndice)
			{
				iCorShape = RegProgBarCfg.getiCorElementoShape_Ativado();
				iCorLinhaBorda = RegProgBarCfg.getiCorElementoLinhaBorda_Ativado();
			}
			else
			{
				iCorShape = RegProgBarCfg.getiCorElementoShape_Off();
				iCorLinhaBorda = RegProgBarCfg.getiCorElementoLinhaBorda_Off();
			}

			DrawRectComBorda(canvas, RectElementoTmp,
					iEspessuraLinhas,
					iCorShape, iCorLinhaBorda);

			// desloca o "modelo" para o elemento seguinte
			RectUtil.RectDesloca_Direita(RectElementoComFolga, iLarguraRect2);
		}
	}

}

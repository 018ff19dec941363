/*
 * Describes one navigable popup button: the views it may use, its original background, its text
 * and text colour, its layout rectangle and its type. All fields are final and set once in the
 * constructor. PopupUtils reads them to repaint the button, and asks getViewMain for the view
 * whose visibility decides whether the selection may stop on it.
 */
package br.com.talverel.appTotemBase.Popups;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.packBean.EnumTipoBotao;

public class TRegBotaoCfg 
{
 
	private final Vtf btn_Vtf;
	private final ImageView btn_ImageView;
	private final Drawable drawFundoOriginal;
	private final EnumTipoBotao opTipoBotao;
	
	private final int iCorTexto;
	private final String strBotaoTexto;
	/**
	 * Kept as the caller's own Rect object, so later changes to that Rect show up in repaints.
	 */
	private final Rect rectFrame;
	
	
	public TRegBotaoCfg(Vtf btn_Vtf, 
			                ImageView btn_ImageView, 
			                Drawable drawFundoOriginal, 
			                EnumTipoBotao opTipoBotao, 
			                int iCorTexto, 
			                String strBotaoTexto, 
			                Rect rectFrame)
	{
		this.btn_Vtf = btn_Vtf;
		this.btn_ImageView = btn_ImageView;
		this.drawFundoOriginal = drawFundoOriginal;
		this.opTipoBotao = opTipoBotao;
		this.iCorTexto = iCorTexto;
		this.strBotaoTexto = strBotaoTexto;
		this.rectFrame = rectFrame;
	}

	/**
	 * Text-only and text-with-image buttons answer with the Vtf, image-only with the ImageView,
	 * and CTE_BOTAO_NAO_EXISTE or any other type with null.
	 */
	public View getViewMain() 
	{ 
		View retorno;
		
    switch (opTipoBotao)
    {
      case CTE_BOTAO_SOMENTE_TEXTO:
      {
      	retorno = btn_Vtf;
			  break;
      }
      case CTE_BOTAO_TEXTO_COM_IMAGEM:
      {
      	retorno = btn_Vtf;
			  break;
      }
      case CTE_BOTAO_SOMENTE_IMAGEM:
      {
      	retorno = btn_ImageView;
			  break;
      }
      case CTE_BOTAO_NAO_EXISTE:
      default:
      {
      	retorno = null;
      } 
    }
		
		return retorno; 
	}

	public Rect getRectFrame() 
	{ 
		return rectFrame;
	}

	public String getStrBotaoTexto() 
	{ 
		return strBotaoTexto;
	}
	
	public Vtf getBtn_Vtf() 
	{ 
		return btn_Vtf;
	}
	
	public ImageView getBtn_ImageView() 
	{ 
		return btn_ImageView;
	}

	public Drawable getDrawFundoOriginal() 
	{ 
		return drawFundoOriginal;
	}

	public EnumTipoBotao getOpTipoBotao() 
	{ 
		return opTipoBotao;
	}
	
	public int getiCorTexto() 
	{ 
		return iCorTexto;
	}
}

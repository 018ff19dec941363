/*
 * Tracks which button of a popup is highlighted for hardware up/down navigation, and repaints the
 * registered buttons so only the selected one shows the highlight drawable. Callers fill the list
 * through getListaBotoes, move the index with IncDecIndice_SemRefresh or Init, and then call
 * RefreshFundosDosBotoes to apply the change, because moving the index does not repaint anything.
 */
package br.com.talverel.appTotemBase.Popups;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.packBean.EnumTipoBotao;

import java.util.ArrayList;
import java.util.List;

public class PopupUtils 
{

	private final Context mContext;
	/**
	 * Index into listaBotoes; the constructor and setiIndSelected store the caller's value without
	 * checking its range.
	 */
	private int iIndSelected;
	private final List<TRegBotaoCfg> listaBotoes;
  private final Drawable mDrawableSelected;

	
	public PopupUtils(Context contextThemeWrapper, Drawable drawableSelected, int indSelectedInicial) 
  {
  	this.listaBotoes = new ArrayList<TRegBotaoCfg>();
  	mContext = contextThemeWrapper;
  	mDrawableSelected = drawableSelected;
  	iIndSelected = indSelectedInicial;
  }

	
  public int getiIndSelected() 
  { 
  	return iIndSelected;
  }

  
  public void setiIndSelected(int iPassoID) 
  {
  	this.iIndSelected = iPassoID;
  }

  
  public List<TRegBotaoCfg> getListaBotoes()
  {
  	return listaBotoes;
  }

  
  //
  // Ajusta o indice visible certo caso seja necessário
  //
  public void Init()
  {
  	// One step forward and then one back ends on a visible button whenever the list has one; e.g.
  	// with three buttons, start 0 and only 2 visible, the forward step goes 1→2 and the back step
  	// goes 1→0→2.
  	IncDecIndice_SemRefresh(true);
  	IncDecIndice_SemRefresh(false);
  }

  
  // 
  // Avança ou recua o índice até o próximo botão visível (sem refresh das cores)
  //
  public void IncDecIndice_SemRefresh(boolean bUpDn)
  {
	  // A single button is forced to index 0, and the loop below keeps it there by wrapping.
	  if (listaBotoes.size() == 1) 
	  {
	  	iIndSelected = 0;
	  } 
	  
	  // Takes at most size steps, wrapping at both ends, so if no button is visible the index
	  // returns to its start; e.g. moving up from 2 of three gives 0, or 1 if 0 is hidden. An
	  // empty list skips the loop and leaves the index as it is.
	  for (int iCont=0; iCont < listaBotoes.size(); iCont++)
	  {
  		if (bUpDn == true) 
  		{
  			iIndSelected++;
  			if (iIndSelected >= listaBotoes.size()) 
  			{
  				iIndSelected = 0;
  			}
  		} else
  		{
  			iIndSelected--;
  			if (iIndSelected < 0) 
  			{
  				iIndSelected = listaBotoes.size()-1;
  			}
  		}
  		
  		// Parando no primeiro visible
  		if (listaBotoes.get(iIndSelected).getViewMain().getVisibility() == View.VISIBLE) break;
	  }

  }
  
  public void RefreshFundosDosBotoes()
  {
  	try
  	{
		  // Any exception ends the pass silently, so buttons after the failing one keep their old
		  // background.
		  for (int cont=0; cont<listaBotoes.size();cont++) 
		  {
		  	TRegBotaoCfg motor = listaBotoes.get(cont);
		  	SetaFundoDrawable_ResizeSePrecisar(mContext,
		  			                               cont, 
		  			                               motor.getDrawFundoOriginal(), 
		  			                               motor.getiCorTexto(),
		  			                               motor.getStrBotaoTexto(), 
		  			                               motor.getBtn_ImageView(), 
		  			                               motor.getBtn_Vtf(), 
		  			                               motor.getRectFrame(), 
		  			                               motor.getOpTipoBotao(), 
		  			                               mDrawableSelected, 
		  			                               this.iIndSelected); 
		  }
	  } catch (Exception e)
	  {
	  }  
  }

  
  //
  // Aplica o fundo (original ou selecionado) e reajusta o botão conforme o tipo
  //
  public void SetaFundoDrawable_ResizeSePrecisar(final Context mContext, 
   		                                   final int indiceBotao,
  		                                   final Drawable DrawableSelect,
  		                                   int CorLetraAux,
  		                                   String strTextoAux,
  		                                   ImageView btn_ImageViewAux,
  		                                   final Vtf btnAux,
  		                                   final Rect newRectResize, 
  		                                   final EnumTipoBotao opTipoButao,
  		                                   final Drawable mDrawableSelected,
  	                                     final int indiceSelected)
  {
    Drawable DrawableID2;

    // *********************************************************************************
    // Se meu botao igual ao botao marcado e meu drawable selecionado não é nulo,
    // uso o selecionado; senão o fundo original
    // *********************************************************************************
    if (indiceBotao == indiceSelected && mDrawableSelected != null)
    {
      DrawableID2 = mDrawableSelected;
    } else
    {
      DrawableID2 = DrawableSelect;
    }

    // Each type repaints a different view: text-only the Vtf, image-only the ImageView, and text
    // with image passes both to BtnUtil; any other type is left untouched.
    switch (opTipoButao)
    {
      case CTE_BOTAO_SOMENTE_TEXTO:
      {
		  	btnAux.setBackgroundDrawable(DrawableID2);
			  BtnUtil.AjustaTextoBotao(btnAux, strTextoAux, newRectResize, CorLetraAux);
			  break;
      }
      case CTE_BOTAO_TEXTO_COM_IMAGEM:
      {
	      BtnUtil.AjustaBotaoImageTexto(mContext, btnAux, btn_ImageViewAux, DrawableID2, strTextoAux, newRectResize, CorLetraAux);
			  break;
      }
      case CTE_BOTAO_SOMENTE_IMAGEM:
      {
  	    btn_ImageViewAux.setBackgroundDrawable(DrawableID2);
    	  BtnUtil.AjustaImageViewBotaoSlice(mContext, btn_ImageViewAux, newRectResize, true);
			  break;
      }
      
      default: break;
    }
  }
  
}

/*
 * Builds and shows a full-screen chooser with five option buttons and a Cancel button, all from
 * the static showPopUp. Each call inflates a fresh layout and PopupWindow and wires every button
 * to play a sound, dismiss the window and then call one listener method. Every view is placed by
 * hand from rectangles computed from screenDims. The listener is kept in a static field, so it is
 * shared by all popups and the one from the latest call is notified. Any exception while building
 * is caught and printed, and in that case nothing is shown.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

public class PopupPeninha
{
 /**
  * Static and overwritten by each showPopUp, so an older popup that is still open reports to the
  * newest listener.
  */
 private static 	OnPopupPeninhaListener listenerExterno;
 
 /**
  * context must be an Activity, because it is cast for the inflate root and for the display; any
  * other Context throws inside the try, and the popup is not shown.
  */
 public static void showPopUp(Context context, DisplayMetrics screenDims, OnPopupPeninhaListener listener)
 {
	 listenerExterno = listener;

	 try
   {
		 LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 View popUpLayout = layoutInflater.inflate
          						 (
          								  R.layout.popup_peninha
          								, (ViewGroup) ( (Activity) context).findViewById(R.id.idPena_popup_root)
          								);	

  			// The window size comes from the Display here, while the child layout below is
  			// computed from screenDims.
  			@SuppressWarnings("deprecation")
  			Display display = ( (Activity) context).getWindowManager().getDefaultDisplay();
  			int tela_Width =  display.getWidth();
  			int tela_Height = display.getHeight();
  			
  			// Scale factors for the window size; 1.00 covers the whole display.
  			float percPopUpWidth = 1.00f; 
  			float percPopUpHeight = 1.00f;
  			
  			final PopupWindow PopupWLocal = new PopupWindow
  																	(
  																	  popUpLayout
  																	, (int) (tela_Width * percPopUpWidth)
  																	, (int) (tela_Height * percPopUpHeight)
  																	, true
  																	); 


  			ImageView PENA_ImageViewFundo = (ImageView)    popUpLayout.findViewById(R.id.idPena_LogoTotem);

  			TextView PENA_TextViewApresentacao = (TextView) popUpLayout.findViewById(R.id.idPena_text_apresentacao);
  			TextView PENA_TextViewDesativaPopUpInicial = (TextView) popUpLayout.findViewById(R.id.idPena_text_rodape);
  			
  			Vtf PENA_DummyParaFonte     = (Vtf) popUpLayout.findViewById(R.id.idPena_dummy);
  			
  			Vtf PENA_BtnRegularidade_MitCup_Piloto = (Vtf) popUpLayout.findViewById(R.id.idPena_btn_Regularidade_MitCup_Piloto);  		
  			PENA_BtnRegularidade_MitCup_Piloto.setOnClickListener(new View.OnClickListener()
  			{
  				@Override
					public void onClick(View v)
  				{
  					// Each option button plays the common key sound, dismisses the window and only
  					// then notifies the listener, so the listener runs after the popup is closed.
  					Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
  					PopupWLocal.dismiss();
  					if (listenerExterno != null)
  						listenerExterno.onBotaoMitCupPiloto();
  			}	});	
  			
  			Vtf PENA_BtnRegularidade_MitCup_Navegador = (Vtf) popUpLayout.findViewById(R.id.idPena_btn_Regularidade_MitCup_Navegador);  		
  			PENA_BtnRegularidade_MitCup_Navegador.setOnClickListener(new View.OnClickListener()
  			{
					public void onClick(View v)
    			{
    				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
      			PopupWLocal.dismiss();
      			if (listenerExterno != null)
      				listenerExterno.onBotaoMitCupNavegador();
  			}	});	
  			
  			
  			Vtf PENA_BtnRegularidadeMoto = (Vtf) popUpLayout.findViewById(R.id.idPena_btn_Regularidade_Moto);  		
  			PENA_BtnRegularidadeMoto.setOnClickListener(new View.OnClickListener()
  			{
					public void onClick(View v)
    			{
    				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        		PopupWLocal.dismiss();
        		if (listenerExterno != null)
        			listenerExterno.onBotaoRegularidadeMoto();
  			}	});	
  			
  			
  			Vtf PENA_BtnRegularidade_Carro_Navegador = (Vtf) popUpLayout.findViewById(R.id.idPena_btn_Regularidade_Carro_Navegador);  		
  			PENA_BtnRegularidade_Carro_Navegador.setOnClickListener(new View.OnClickListener()
  			{
  				@Override
					public void onClick(View v)
  				{
  					Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
      			PopupWLocal.dismiss();
      			if (listenerExterno != null)
      				listenerExterno.onBotaoRegularidadeCarroNavegador();
  			}	});	
  			
  			
  			Vtf PENA_BtnRegularidade_Carro_Piloto = (Vtf) popUpLayout.findViewById(R.id.idPena_btn_Regularidade_Carro_Piloto);  		
  			PENA_BtnRegularidade_Carro_Piloto.setOnClickListener(new View.OnClickListener()
  			{
					public void onClick(View v)
    			{
    				Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
      			PopupWLocal.dismiss();
      			if (listenerExterno != null)
      				listenerExterno.onBotaoRegularidadeCarroPiloto();
  			}	});	
  			
  			
  			Vtf PENA_BtnCancelar = (Vtf) popUpLayout.findViewById(R.id.idPena_btn_cancelar);  		
  			PENA_BtnCancelar.setOnClickListener(new View.OnClickListener()
  			{
  				@Override
					public void onClick(View v)
  				{
  					// Cancel plays the failure sound instead of the common key sound and reports
  					// onBotaoSair.
  					Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
      			PopupWLocal.dismiss();
      			if (listenerExterno != null)
      				listenerExterno.onBotaoSair();
  			}	});	
  			
  			
  			// Vertical plan as fractions of screen height: header 8%, subtitle 30%, option list
  			// 48%, and the footer takes what is left. Example at 1000 px tall with a 30 px margin:
  			// header 30 to 110, subtitle 110 to 410, list 410 to 890, footer 890 to 970.
  			Rect rectGlobal = new Rect(0, 0, screenDims.widthPixels, screenDims.heightPixels);
  			
  			int alturaRectHeader = (int) (screenDims.heightPixels * 0.08f);
  			int alturaRectSubtitulo = (int) (screenDims.heightPixels * 0.30f);
  			int alturaRectHistorico = (int) (screenDims.heightPixels * 0.48f);

  			// 2.3 mm in pixels, used as the outer margin and as the gap under the subtitle and
  			// under the list.
  			int marginCentimetro = PxDpUtil.convertMMToPx(2.3f, context).x;
  			
  			RectUtil.TiraTodosLados(rectGlobal, marginCentimetro);
  			
  			Rect rectHeaderImgFundoPiloto          = new Rect(rectGlobal);
  			Rect rectSubtituloDadosAtivos          = new Rect(rectGlobal);
  			
  			Rect rectHistoricoDePilotoNaRegularidade = new Rect(rectGlobal);
  			
  			Rect rectFooter_DesativaPopUpInicio = new Rect(rectGlobal);
  			
  			rectHeaderImgFundoPiloto.bottom = rectHeaderImgFundoPiloto.top + alturaRectHeader;
  			rectSubtituloDadosAtivos.top = rectHeaderImgFundoPiloto.bottom;
  			rectSubtituloDadosAtivos.bottom = rectSubtituloDadosAtivos.top + alturaRectSubtitulo;
  			
  			rectHistoricoDePilotoNaRegularidade.top = rectSubtituloDadosAtivos.bottom;
  			rectHistoricoDePilotoNaRegularidade.bottom = rectHistoricoDePilotoNaRegularidade.top + alturaRectHistorico;
  			rectFooter_DesativaPopUpInicio.top = rectHistoricoDePilotoNaRegularidade.bottom;
  			
  			// Cuts the margin from the bottom of the subtitle and the list so each stays off the
  			// band below it.
  			RectUtil.TiraBaixo(rectSubtituloDadosAtivos, marginCentimetro);
  			RectUtil.TiraBaixo(rectHistoricoDePilotoNaRegularidade, marginCentimetro);
  			
  			Rect Rect_Botoes_Pena = new Rect(rectHistoricoDePilotoNaRegularidade);
  			
  			ArrayList<Rect> Rect_SubRects = new ArrayList<Rect>();
  			// Splits the list area into six rows: indices 0 to 4 hold the five options and index 5
  			// holds Cancel.
  			RectUtil.DistribuiVertical_N(Rect_SubRects, 6, Rect_Botoes_Pena, false);
  			
  			// A 0.2 mm gap is cut from the bottom of the five option rows only; the Cancel row
  			// keeps its full height.
  			int JuradoMS2E =
  					PxDpUtil.convertMMToPx(0.2f, context).x;	

  			RectUtil.TiraBaixo(Rect_SubRects.get(0), JuradoMS2E);
  			RectUtil.TiraBaixo(Rect_SubRects.get(1), JuradoMS2E);
  			RectUtil.TiraBaixo(Rect_SubRects.get(2), JuradoMS2E);
  			RectUtil.TiraBaixo(Rect_SubRects.get(3), JuradoMS2E);
  			RectUtil.TiraBaixo(Rect_SubRects.get(4), JuradoMS2E);

  			PENA_BtnRegularidadeMoto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_SubRects.get(0)));
  			PENA_BtnRegularidade_Carro_Navegador.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_SubRects.get(1)));
  			PENA_BtnRegularidade_Carro_Piloto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_SubRects.get(2)));
  			PENA_BtnRegularidade_MitCup_Navegador.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_SubRects.get(3)));
  			PENA_BtnRegularidade_MitCup_Piloto.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_SubRects.get(4)));
  			
  			// Each AjustaTextoBotao call returns the size that fits its own label; keeping the
  			// minimum, capped at 500 px, gives one size that fits all five, and that size is
  			// applied to the five buttons further down.
  			float tam_RegularidadeMoto = 500.0f;
  			tam_RegularidadeMoto = Math.min(tam_RegularidadeMoto, BtnUtil.AjustaTextoBotao(PENA_BtnRegularidadeMoto, "Regularidade - MOTO", Rect_SubRects.get(0), Color.BLACK)); 
  			tam_RegularidadeMoto = Math.min(tam_RegularidadeMoto, BtnUtil.AjustaTextoBotao(PENA_BtnRegularidade_Carro_Navegador, "Regularidade - Carro - Navegador", Rect_SubRects.get(1), Color.BLACK));
  			tam_RegularidadeMoto = Math.min(tam_RegularidadeMoto, BtnUtil.AjustaTextoBotao(PENA_BtnRegularidade_Carro_Piloto, "Regularidade - Carro - Piloto", Rect_SubRects.get(2), Color.BLACK));
  			tam_RegularidadeMoto = Math.min(tam_RegularidadeMoto, BtnUtil.AjustaTextoBotao(PENA_BtnRegularidade_MitCup_Navegador, "Mitsubishi CUP - Navegador", Rect_SubRects.get(3), Color.BLACK));
  			tam_RegularidadeMoto = Math.min(tam_RegularidadeMoto, BtnUtil.AjustaTextoBotao(PENA_BtnRegularidade_MitCup_Piloto, "Mitsubishi CUP - Piloto", Rect_SubRects.get(4), Color.BLACK));
  			
  			// The logo uses the same band as the header.
  			Rect Rect_LogoTotem = new Rect(rectGlobal);
  			Rect_LogoTotem.bottom = Rect_LogoTotem.top + alturaRectHeader; 
  			PENA_ImageViewFundo.setLayoutParams(LayoutUtil.NovoFrameLayout(Rect_LogoTotem));

  			Rect rectBtnCancel = new Rect(Rect_SubRects.get(5));
  			PENA_BtnCancelar.setLayoutParams(LayoutUtil.NovoFrameLayout(rectBtnCancel));
  			// Cancel keeps the size AjustaTextoBotao picked for its own label.
  			BtnUtil.AjustaTextoBotao(PENA_BtnCancelar, "Cancelar", rectBtnCancel, Color.BLACK);

  			
  			PENA_BtnRegularidadeMoto.setTextSize(TypedValue.COMPLEX_UNIT_PX, tam_RegularidadeMoto);
  			PENA_BtnRegularidade_Carro_Navegador.setTextSize(TypedValue.COMPLEX_UNIT_PX, tam_RegularidadeMoto);
  			PENA_BtnRegularidade_Carro_Piloto.setTextSize(TypedValue.COMPLEX_UNIT_PX, tam_RegularidadeMoto);
  			PENA_BtnRegularidade_MitCup_Navegador.setTextSize(TypedValue.COMPLEX_UNIT_PX, tam_RegularidadeMoto);
  			PENA_BtnRegularidade_MitCup_Piloto.setTextSize(TypedValue.COMPLEX_UNIT_PX, tam_RegularidadeMoto);
  			
  			PENA_TextViewApresentacao.setLayoutParams(LayoutUtil.NovoFrameLayout(rectSubtituloDadosAtivos));
  			PENA_TextViewDesativaPopUpInicial.setLayoutParams(LayoutUtil.NovoFrameLayout(rectFooter_DesativaPopUpInicio));
  			// This footer size is replaced below by 80% of the presentation font.
  			PENA_TextViewDesativaPopUpInicial.setTextSize(TypedValue.COMPLEX_UNIT_PX, tam_RegularidadeMoto);

  			PENA_TextViewApresentacao.setText
    	  				("Gostariamos de ajud\u00e1-lo a configurar o App Totem num \u00fanico click.\n" +
    	  				 "Clique em uma das op\u00e7\u00f5es abaixo e o App estar\u00e1 pronto para uso.\n\n" +
    	  				 "No futuro, quando voc\u00ea estiver mais familiarizado com o App, poder\u00e1 alterar as configura\u00e7\u00f5es de acordo com seu estilo de navega\u00e7\u00e3o."
    	  				 );  
  			
  			PENA_TextViewDesativaPopUpInicial.setText
    	  				("Para escolher um novo cen\u00e1rio no futuro acesse [ Configura\u00e7\u00e3o | Cen\u00e1rio ]."
    	  				);  			

  			// The presentation font is fitted to a fixed sample line against the subtitle rect, so
  			// it does not depend on the real text; the footer uses 80% of it.
  			float font =
  									PENA_DummyParaFonte.calcRefitTextSize
  									                    ( "DummyPena"
  									                    , "O App Totem tem uma infinidade de config"
  									                    , rectSubtituloDadosAtivos.width()
  									                    , rectSubtituloDadosAtivos.height()
  									                    , 0
  									                    , 0
  									                    , 1000
    	  			                    );
  			
  			PENA_TextViewApresentacao.setTextSize(TypedValue.COMPLEX_UNIT_PX, font);
  			PENA_TextViewDesativaPopUpInicial.setTextSize(TypedValue.COMPLEX_UNIT_PX, font * 0.8f);
  			
  			
    	  // Reached only if every step above succeeded; any exception skips the show and is only
    	  // printed.
    	  PopupWLocal.showAtLocation(popUpLayout, Gravity.CENTER, 0, 0);
     } 
     catch (Exception e) 
     { 
    	 e.printStackTrace();
 }	}
}

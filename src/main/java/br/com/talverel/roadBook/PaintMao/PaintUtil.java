/*
 * Runs a freehand drawing editor laid over one road-book list item: it positions and shows the
 * editor frame, keeps the pen and colour choices in the preferences, and writes each mark's
 * drawing to disk, overlaying any drawing already saved for that mark id. All methods are static
 * and share the controller, view holder and listener stored by init, so init must run before any
 * other call. Opening or closing the editor with an id other than -1 first saves whatever was
 * drawn, then clears the canvas. Pen, colour and erase changes take effect only while the
 * controller is in the MARCACAO_SELECAO_VOZ state.
 */
package br.com.talverel.roadBook.PaintMao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumPaintCor;
import br.com.talverel.cteIniFile.EnumPaintPen;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.packBmp.BmpUtils;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.ArqMrkPaint.ArqPaint;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

public class PaintUtil
{

  /**
   * Shared state for every static method; these stay null until init runs.
   */
  private static RoadBookController    RB;
  
  private static TelaUIRam                UiVw;
  private static OnPaintUtilListener listenerExterno;
  
  //@formatter:off
  private static int[] pens            = new int[] { 
      R.id.idNav_btn_paint_caneta_marcador,
      R.id.idNav_btn_paint_caneta_media,
      R.id.idNav_btn_paint_caneta_fina,
    };

  private static int[] colors          = new int[] { 
      R.id.idNav_btn_paint_cor_azul,
      R.id.idNav_btn_paint_cor_amarela,
      R.id.idNav_btn_paint_cor_verde,
      R.id.idNav_btn_paint_cor_vermelha
    };
  //@formatter:on

  
  public static void init(RoadBookController prb, TelaUIRam piui
            , OnPaintUtilListener pListener)
  {
    PaintUtil.UiVw   = piui;
    PaintUtil.RB    = prb;
    listenerExterno = pListener;
  }
  
  // Prepara o editor e abre
  public static void Editor_Prepara_E_Abre(TRegRef pRegRef,
                                    View pViewRef, 
                                    int pi1_srcOffsetY, int idMarcacao)
  {
    
    // An id of -1 means no mark is open, so there is nothing to save before reopening.
    if (idMarcacao != -1)
    { // SE ja havia algo em tela, deixa salvo e a seguir chama Editor_Prepara_E_Abre
      SalvarPaintNaMao_LimpaEditor(idMarcacao);
    }  
    
    // The editor starts with the pen colour, pen type and size reduction last stored in the
    // preferences.
    UiVw.paintEditorView_TemFrame.SetCorPen(Model.getPreferences().getOpPaintCor(),
                           Model.getPreferences().getOpPaintTipoCaneta());

    UiVw.paintEditorView_TemFrame.clean();
    UiVw.paintEditorView_TemFrame.setReducaoPercentual(
            Model.getPreferences().getOpMarkRBSize().getfPorcRB());

    UiVw.mFrame_Container_EditorPaintMaoLivre.setVisibility(View.VISIBLE);
    UiVw.paintEditorView_TemFrame.setVisibility(View.VISIBLE);
    
    // The border view is hidden whenever the editor opens.
    UiVw.vwBordaEditorPaint.setVisibility(View.GONE);
    
    // The item view's bounds are relative to the list, so shifting them by the list's top and left
    // puts them in the coordinates of the list's parent, where the editor frame is placed.
    // Example: an item top of 40 in a list whose top is 100 becomes 140.
    Rect rSrc     = new Rect(pViewRef.getLeft(),
                             pViewRef.getTop(), 
                             pViewRef.getLeft()  + pViewRef.getWidth(), 
                             pViewRef.getTop() + pViewRef.getHeight());    
    
    RectUtil.RectDesloca_Baixo(rSrc, UiVw.listViewRoadBook.getTop());
    RectUtil.RectDesloca_Direita(rSrc, UiVw.listViewRoadBook.getLeft()); // pos em relacao ao parent correto
    
    Rect rDst = new Rect(rSrc);
    // The full item area is the item rect joined with the gap rect that follows it.
    Rect rItemRefFinal = RectUtil.JuntaRect(pRegRef.getRect_A_ListItemTotal(), pRegRef.getRectRef_folga_entre_ref());
    
    // Each side is trimmed by the distance between the full item area and the useful background
    // rect, so the editor covers only the background. Example: full item top 0 and background top
    // 12 move rDst's top down by 12.
    RectUtil.TiraCima(rDst, pRegRef.getRect_D_ViewFundoRefUtil().top - rItemRefFinal.top);
    RectUtil.TiraBaixo(rDst, rItemRefFinal.bottom - pRegRef.getRect_D_ViewFundoRefUtil().bottom);
    RectUtil.TiraDir(rDst,  rItemRefFinal.right - pRegRef.getRect_D_ViewFundoRefUtil().right);
    RectUtil.TiraEsq(rDst,  pRegRef.getRect_D_ViewFundoRefUtil().left - rItemRefFinal.left);
    
    UiVw.mFrame_Container_EditorPaintMaoLivre.setLayoutParams(LayoutUtil.NovoFrameLayout(rDst));
    // Colour 0 makes the frame fully transparent, so the list item shows through beneath the
    // drawing.
    UiVw.mFrame_Container_EditorPaintMaoLivre.setBackgroundColor(0);
    
  }

  // Fecha o editor.. salvo se alterado..
  public static void Editor_Fechar_E_Salvar_SePrecisar_Sem_Refresh(int idMarcacao)
  {

    if (idMarcacao != -1)
    { // Salva caso precise
      SalvarPaintNaMao_LimpaEditor(idMarcacao);
    }  
    
    // The list is not refreshed here; a caller that needs the saved drawing shown must refresh it.
    UiVw.mFrame_Container_EditorPaintMaoLivre.setVisibility(View.GONE);
  }  
  
  public static void ModoMarcacao_Views_Iniciar()
  {
    UiVw.mFrame_DashBoard_Geral_TollsMarcacao.setVisibility(View.VISIBLE);
    // The tool ticks are synced to the preferences each time the marking tools appear.
    initTicks();   
  }
  
  public static void ModoMarcacao_Views_Finalizar_SemRefresh(int idMarcacao)
  {
    UiVw.mFrame_DashBoard_Geral_TollsMarcacao.setVisibility(View.GONE);
         
    // Salva caso precise... de modo natural..
    Editor_Fechar_E_Salvar_SePrecisar_Sem_Refresh(idMarcacao);    
  }
  
  public static void paintLimparRam_ApagarHD_Ja_Dah_Refresh_Opcional(boolean pbComRefresh, int idMarcacao)
  {
    // Outside the marking state nothing is cleared or deleted. Inside it, the canvas is cleared,
    // the saved drawing for the id is removed from disk, and the list is refreshed only when
    // pbComRefresh is true.
    if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ) == false)
      return;
    
    UiVw.paintEditorView_TemFrame.clean();
 
    ArqPaint.removerMarcacaoFromHD(idMarcacao);
    
    if (pbComRefresh)
      listenerExterno.onRefreshList();
  }

  public static void paintPenSelected(View pView)
  {
    // so muda no estado de marcacao
    if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ) == false)
      return;
   
    // An id that matches no case leaves the pen type unchanged, but the current preference is
    // still applied to the editor and saved.
    switch (pView.getId())
    {
    case R.id.idNav_btn_paint_caneta_fina:
      Model.getPreferences().setOpPaintTipoCaneta(EnumPaintPen.PAINT_PEN_CANETA_FINAx);
      break;
    case R.id.idNav_btn_paint_caneta_media:
      Model.getPreferences().setOpPaintTipoCaneta(EnumPaintPen.PAINT_PEN_CANETA_MEDIAx);
      break;
    case R.id.idNav_btn_paint_caneta_marcador:
      Model.getPreferences().setOpPaintTipoCaneta(EnumPaintPen.PAINT_PEN_MARCADORx);
      break;
    }
    
    UiVw.paintEditorView_TemFrame.setPaintPen(Model.getPreferences().getOpPaintTipoCaneta());
    
    // The preferences are written to disk on each pen change.
    Model.savePreferencesToHD("paint pen");
  }
  
  public static void paintColorSelected(View pView)
  {
    // para dar tick
    UiVw.mFrame_Container_tools_caneta_cor.ClickAvisa(pView);
    
    // so muda no estado de marcacao
    if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.MARCACAO_SELECAO_VOZ) == false)
      return;
    
   
    // Each case applies the colour to the editor and stores it in the preferences. No disk save of
    // the preferences happens in this method.
    switch (pView.getId())
    {
    case R.id.idNav_btn_paint_cor_amarela:
      UiVw.paintEditorView_TemFrame.setColorPaintPenFromEnumCor(EnumPaintCor.PAINT_COR_AMARELO);
      Model.getPreferences().setOpPaintCor(EnumPaintCor.PAINT_COR_AMARELO);
      break;
    case R.id.idNav_btn_paint_cor_azul:
      UiVw.paintEditorView_TemFrame.setColorPaintPenFromEnumCor(EnumPaintCor.PAINT_COR_AZUL);
      Model.getPreferences().setOpPaintCor(EnumPaintCor.PAINT_COR_AZUL);
      break;
    case R.id.idNav_btn_paint_cor_verde:
      UiVw.paintEditorView_TemFrame.setColorPaintPenFromEnumCor(EnumPaintCor.PAINT_COR_VERDE);
      Model.getPreferences().setOpPaintCor(EnumPaintCor.PAINT_COR_VERDE);
      break;
    case R.id.idNav_btn_paint_cor_vermelha:
      UiVw.paintEditorView_TemFrame.setColorPaintPenFromEnumCor(EnumPaintCor.PAINT_COR_VERMELHO);
      Model.getPreferences().setOpPaintCor(EnumPaintCor.PAINT_COR_VERMELHO);

      break;
    case R.id.idNav_btn_paint_cor_branca:
      UiVw.paintEditorView_TemFrame.setColorPaintPenFromEnumCor(EnumPaintCor.PAINT_COR_BRANCO);
      Model.getPreferences().setOpPaintCor(EnumPaintCor.PAINT_COR_BRANCO);

      break;
    }
  }  
  
  private static void SalvarPaintNaMao_LimpaEditor(int idMarcacao)
  {
    // The save runs before clean so that the drawn content is read before the canvas is cleared.
    salvarPaintoEmEdicaoNoHD_SeTivelAlgoDesenhado(idMarcacao);
    UiVw.paintEditorView_TemFrame.clean();
  }
  
  public static boolean isTemBitmapMaoLivreGravada(int idMarcacao)
  {
    return (ArqPaint.isTemImagemPaint(idMarcacao));
  }
  
  
  public static boolean isTemAlgoEmEdicao()
  {
    // Returns true only when both views exist, the editor frame is visible and something has been
    // drawn; a missing view counts as nothing in editing.
    if (UiVw.paintEditorView_TemFrame == null)
      return(false);
    
    if (UiVw.mFrame_Container_EditorPaintMaoLivre == null)
      return(false);
    
    if (UiVw.mFrame_Container_EditorPaintMaoLivre.getVisibility() != View.VISIBLE)
      return(false);  
      
    if (UiVw.paintEditorView_TemFrame.isbAlgoDesenhado() == false)
      return(false);  
      
    return(true);
  }
  
  // Envia dados do editor para o HD (caso algo desenhado)
  private static boolean salvarPaintoEmEdicaoNoHD_SeTivelAlgoDesenhado(int idMarcacao)
  {
    if (UiVw.paintEditorView_TemFrame == null)
      return(false);
    
    // When nothing is drawn, nothing is written, so opening and closing an empty editor creates no
    // file.
    if (UiVw.paintEditorView_TemFrame.isbAlgoDesenhado() == false)
      return(false);  
  
    Bitmap bitmap = UiVw.paintEditorView_TemFrame.getBitmap();
      
    
    // When a drawing is already saved for the id, the new strokes are drawn over it instead of
    // replacing it.
    if (ArqPaint.isTemImagemPaint(idMarcacao))
    { // Tem que Sobrepor
      Bitmap bitmapFinalSobreposto = null;// vai ser preenchido após
      Bitmap bMaoLivrePreviaCarrega = ArqPaint.getBitMapMaoLivreFromHD_Null_SePane(idMarcacao);
      
      // When the widths differ, the new bitmap is scaled to the saved width. Example: a new
      // 800x400 bitmap against a saved width of 600 gives a height of 400*600/800 = 300, so the
      // result is 600x300. getResizedBitmap takes the height before the width.
      if (bMaoLivrePreviaCarrega != null && bitmap.getWidth() != bMaoLivrePreviaCarrega.getWidth())
      { //Ajusta o atual baseado no anterior
        int iWidth_Original = bitmap.getWidth();
        int iWidth_Novo = bMaoLivrePreviaCarrega.getWidth();
        
        // Height scaled by the same ratio as the width, so the aspect ratio is kept.
        int iHeight_Novo = (int) ((bitmap.getHeight() * 1.0f) * iWidth_Novo / (iWidth_Original * 1.0f));

        bitmap = BmpUtils.getResizedBitmap(bitmap, iHeight_Novo, iWidth_Novo );
      }
      
      // If loading the saved drawing returned null, the new bitmap is written alone and replaces
      // the file.
      bitmapFinalSobreposto = (bMaoLivrePreviaCarrega == null) ? bitmap : joinBitmaps(bMaoLivrePreviaCarrega, bitmap);
      bitmap = bitmapFinalSobreposto;
    }  
      
    // grava no HD
    ArqPaint.SalvarBitmapPaintEmHD(idMarcacao, bitmap);
    return(true);
  }
  
  
  public static Bitmap joinBitmaps(Bitmap bit01, Bitmap bit02)
  {
    // The result takes bit01's size and pixel config. bit01 is drawn first and bit02 on top of it
    // at the origin, so any part of bit02 beyond bit01's bounds is clipped. If drawing throws, the
    // error is printed and the partly drawn bitmap is still returned.
    Bitmap finalBitmap = Bitmap.createBitmap(bit01.getWidth(), bit01.getHeight(), bit01.getConfig());    
    
    try
    {
      Canvas canvas = new Canvas(finalBitmap);
      canvas.drawBitmap(bit01, new Matrix(), null);
      
      canvas.drawBitmap(bit02, 0, 0, null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }    
    
    return finalBitmap;
  }
  
  
  // Atualiza presenca de ticks na tools de marcacao
  public static void initTicks()
  {
    // veio do preferences/ manual
    EnumPaintCor opPaintCor = Model.getPreferences().getOpPaintCor();
    // Blue is ticked when the stored colour matches none of the cases.
    int idCor = R.id.idNav_btn_paint_cor_azul;
    if (opPaintCor.equals(EnumPaintCor.PAINT_COR_AMARELO))
    {
      idCor = R.id.idNav_btn_paint_cor_amarela;
    }
    else if (opPaintCor.equals(EnumPaintCor.PAINT_COR_AZUL))
    {
      idCor = R.id.idNav_btn_paint_cor_azul;
    }
    else if (opPaintCor.equals(EnumPaintCor.PAINT_COR_VERMELHO))
    {
      idCor = R.id.idNav_btn_paint_cor_vermelha;
    }
    else if (opPaintCor.equals(EnumPaintCor.PAINT_COR_VERDE))
    {
      idCor = R.id.idNav_btn_paint_cor_verde;
    }
    else if (opPaintCor.equals(EnumPaintCor.PAINT_COR_BRANCO))
    {
      idCor = R.id.idNav_btn_paint_cor_branca;
    }    
    
    // Marks the button with this id as ticked in the colour toolbar.
    UiVw.mFrame_Container_tools_caneta_cor.ClickAvisaViaID(idCor);
    
    EnumPaintPen opPaintTipoCaneta= Model.getPreferences().getOpPaintTipoCaneta();
    // The medium pen is ticked when the stored pen type matches none of the cases.
    int idEspessura  = R.id.idNav_btn_paint_caneta_media;
    if (opPaintTipoCaneta.equals(EnumPaintPen.PAINT_PEN_MARCADORx))
    {
      idEspessura = R.id.idNav_btn_paint_caneta_marcador;
    }
    else if (opPaintTipoCaneta.equals(EnumPaintPen.PAINT_PEN_CANETA_MEDIAx))
    {
      idEspessura = R.id.idNav_btn_paint_caneta_media;
    }
    else if (opPaintTipoCaneta.equals(EnumPaintPen.PAINT_PEN_CANETA_FINAx))
    {
      idEspessura = R.id.idNav_btn_paint_caneta_fina;
    }    
    
    UiVw.mFrame_Container_tools_caneta_espessura.ClickAvisaViaID(idEspessura);
    
    // The fixed-colour swatch is also repainted from the preferences.
    SetaCorPincelCorFixa(Model.getPreferences().getiCorMarcacaoCorFixa());
  }

  /////////////////////////////////////////////////////////////////////////
  public static void SetaCorPincelCorFixa(int piCorFinal)
  {
    // /////////////////////////////////////////
    // Pincel cor selecionada
    try
    {
      // A copy of the default round-circle config gets the given colour as its fill and a black
      // border. Any exception is swallowed, so on failure the swatch keeps its previous
      // background.
      TRegBordaCfg regRound_PincelCor = new TRegBordaCfg(
          UiVw.getRegRoundCircle_Default());

      regRound_PincelCor.setiCor_FundoShape(piCorFinal);
      regRound_PincelCor.setiCor_BordaShape(Color.BLACK);
      
      UiVw.img_BotMark_CorFixaPincel.setBackgroundDrawable(DrawUtils.RectRoundCorner(regRound_PincelCor));

    }
    catch (Exception ex)
    {

    }

  }
  
}

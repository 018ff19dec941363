/*
 * Builds each row of a list of TRegAutoW records by placing Vtf text views at pixel rectangles
 * computed from the parent's width. It then fills them with texts and colours taken from the
 * record's correction data. The constructor fixes a 10 mm pixel unit and a gap, and getView
 * recomputes the column widths, rectangles, font sizes, texts and visibility on every call. The
 * Rect and view fields are shared instance state that each getView call overwrites for the row it
 * is building. FormataVtf applies the common text styling and sizing. When the parent's width is
 * still 0, the row view is returned unchanged, with no layout or data.
 */
package br.com.talverel.hodom.AutoW.TelaELista;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.calculos.TRegTrcKm;
import br.com.talverel.hodom.AutoW.EnumTipoPtoFisico;
import br.com.talverel.hodom.AutoW.TRegAutoW;
import br.com.talverel.libLog.Lg;
import br.com.talverel.libgps.R;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

public class ListaWAdapter extends ArrayAdapter<TRegAutoW> {
   
   /**
    * Rectangles kept as fields and overwritten by every getView call. Only the rectangle of the
    * row currently being built is meaningful.
    */
   private Rect RectFundoEstreito = new Rect();
   private Rect RectKmAparente      = new Rect();
   private Rect RectTrcAparente        = new Rect();
   private Rect RectCorrecaoAplicadaAbsoluto   = new Rect();
   private Rect RectTipoCorrecaox      = new Rect();
   private Rect RectPontoExato      = new Rect();
   private Rect RectAfer_Sugerido      = new Rect();
   private Rect RectMPorKmSugerido       = new Rect();
   private Rect RectBotaoImage       = new Rect();
   private Rect RectStatus          = new Rect();
   private Rect RectBase            = new Rect();
   
   /**
    * Border style used for the two white-text columns, the applied correction and m/km. It is a
    * separate instance built from the caller's configuration.
    */
   private TRegBordaCfg mRegBordaCfg;

   public ListaWAdapter(Context context, ArrayList<TRegAutoW> users, TRegBordaCfg pRegBordaCfg) {
      super(context, 0, users);
      
      // The fill colour is set on the new TRegBordaCfg instance, not on the pRegBordaCfg object
      // the caller passed in.
      mRegBordaCfg = new TRegBordaCfg(pRegBordaCfg);
      mRegBordaCfg.setiCor_FundoShape( context.getResources().getColor( R.color.azul_bem_escuro ));
      
      mContext = context;
      
      // Pixel length of 10 mm on this device, taking the x component of the conversion. All sizes
      // in the row scale from it.
      iPx10mm = PxDpUtil.convertMMToPx(10, context).x;
      // The gap between columns is 10 % of 10 mm. For example, 100 px gives iFolga = 10.
      iFolga = (int) (iPx10mm * 0.1f);
   }

   /**
    * Recycled rows keep their old texts, colours and visibility. For that reason every branch
    * below sets each property explicitly, rather than relying on the inflated defaults.
    */
   @Override
   public View getView(int position, View convertView, ViewGroup vParent) {
      TRegAutoW regAutoW = getItem(position);
      
      if (convertView == null) {
         convertView = LayoutInflater.from(getContext()).inflate(br.com.talverel.appTotemBase.R.layout.row_list_auto_w, vParent, false);
      }
      
      int iLarguraPai = vParent.getWidth();
      
      Lg.LoggerCONTROL(false, 0, 2, "LIST_VIEW_RRR", "i=" + position + " Largura = " + iLarguraPai);
      
      mViewFundo         = convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_Fundo);
      mText_KmAparente      = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_KmAparente);
      mText_TrcAparente        = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_TrcAparente);
      mText_CorrecaoAplicadaAbsoluto   = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_CorrecaoAplicadaAbsoluto);
      mText_TipoCorrecaox      = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_TipoCorrecaox);
      mText_PontoExato      = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_PontoExato);
      mText_Afer_Sugerido      = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_Afer_Sugerido);
      mText_MPorKmSugerido       = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_MPorKmSugerido);
      mText_Status         = (Vtf) convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_Status);
      mImg_BotaoImage       = (ImageView)       convertView.findViewById(br.com.talverel.appTotemBase.R.id.idRowAuto_BotaoImage);

      // Column weights are reset on each call. BotaoImage weighs 0, so its column gets no width.
      fPeso_Acumulado                     = 14;
      fPeso_CorrecaoAplicadaAbsoluto         = 10;
      fPeso_TipoCorrecao            = 12;
      fPeso_Afer_Sugerido                 = 11;
      fPeso_MPorKmSugerido                  = 15;
      fPeso_BotaoImage                  = 0;
      
      iLarguraTotal = vParent.getWidth();
      
      if (iLarguraTotal != 0 ) {
         // Pixels per weight unit, after subtracting the four gaps between the five weighted
         // columns. The sum is 14+10+12+11+15+0 = 62. For example, width 1000 and iFolga 10 give
         // (1000-40)/62 ≈ 15.48, so the first column is (int)(14*15.48) = 216 px wide.
         fUnidade = ( iLarguraTotal
                 - iFolga*4 // a cada dua células, temos uma folga entre as mesmas.
                   )
                   / 
                   (fPeso_Acumulado + 
                    fPeso_CorrecaoAplicadaAbsoluto + 
                    fPeso_TipoCorrecao + 
                    fPeso_Afer_Sugerido + 
                    fPeso_MPorKmSugerido + 
                    fPeso_BotaoImage);
         
         // Row height is 1.1 × 10 mm, for example 110 px. The inner margin is 0.06 × 10 mm, for
         // example 6 px.
         iAlturaLinha = (int) (1.1f * iPx10mm);
         int iMargemInterna = (int) (0.06f * iPx10mm);
         //==== Convertendo
         RectBase.set(0, 0, iLarguraTotal, iAlturaLinha);
         
         // RectFundoEstreito is copied from RectBase before either is changed. Both then get the
         // same TiraCimaBaixo call with iFolga, so they start from the same bounds.
         RectFundoEstreito.set(RectBase);
         RectUtil.TiraCimaBaixo(RectFundoEstreito, 1*iFolga);
         RectUtil.TiraCimaBaixo(RectBase, 1*iFolga);
         
         Rect RectAcumulado = new Rect();
         RectAcumulado.set(RectFundoEstreito);
         // First column, holding section and km. Its width comes from its weight; for example, 14
         // × 15.48 gives 216 px.
         RectAcumulado.right = RectAcumulado.left+(int)(fPeso_Acumulado*fUnidade);
         
         // Splits the first column with weight 0.5 into the section and km rectangles. Both are
         // then shrunk by the inner margin on every side.
         RectUtil.DistribuiVerticalPesoCima(RectTrcAparente, 0.5f, RectKmAparente, RectAcumulado, true);
         RectUtil.TiraTodosLados(RectTrcAparente, iMargemInterna);
         RectUtil.TiraTodosLados(RectKmAparente, iMargemInterna);
         
         RectCorrecaoAplicadaAbsoluto.set(RectBase);
         // Each following column starts one gap to the right of the previous column's right edge.
         // Changing any width therefore shifts all the columns after it.
         RectCorrecaoAplicadaAbsoluto.left = RectAcumulado.right + iFolga;
         RectCorrecaoAplicadaAbsoluto.right = RectCorrecaoAplicadaAbsoluto.left+(int)(fPeso_CorrecaoAplicadaAbsoluto*fUnidade);
         
         Rect RectTipoCorrecao = new Rect();
         RectTipoCorrecao.set(RectFundoEstreito);
         RectTipoCorrecao.left = RectCorrecaoAplicadaAbsoluto.right+iFolga;
         RectTipoCorrecao.right = RectTipoCorrecao.left+(int)(fPeso_TipoCorrecao*fUnidade);
         // Splits the correction-type column with weight 0.6 into the type label and the
         // exact-point label.
         RectUtil.DistribuiVerticalPesoCima(RectTipoCorrecaox, 0.6f, RectPontoExato, RectTipoCorrecao, true);
         
         RectAfer_Sugerido.set(RectFundoEstreito);
         RectAfer_Sugerido.left = RectTipoCorrecao.right+iFolga;
         RectAfer_Sugerido.right = RectAfer_Sugerido.left+(int)(fPeso_Afer_Sugerido*fUnidade);
         
         RectMPorKmSugerido.set(RectBase);
         RectMPorKmSugerido.left = RectAfer_Sugerido.right+iFolga;
         RectMPorKmSugerido.right = RectMPorKmSugerido.left +(int)(fPeso_MPorKmSugerido*fUnidade);
         
         RectStatus.set(RectFundoEstreito);
         RectStatus.left = RectAfer_Sugerido.left;
         RectStatus.right = RectMPorKmSugerido.right;
         
         RectBotaoImage.set(RectBase);
         // The image button starts one gap after the m/km column. With weight 0 its width is 0.
         RectBotaoImage.left = RectMPorKmSugerido.right + iFolga;
         RectBotaoImage.right = RectBotaoImage.left+(int)(fPeso_BotaoImage*fUnidade);
         //==== Desenhando
         mViewFundo.setLayoutParams(LayoutUtil.NovoFrameLayout(RectFundoEstreito));
         
         mText_TrcAparente.setLayoutParams(LayoutUtil.NovoFrameLayout(RectTrcAparente));
         mText_KmAparente.setLayoutParams(LayoutUtil.NovoFrameLayout(RectKmAparente));
         mText_CorrecaoAplicadaAbsoluto.setLayoutParams(LayoutUtil.NovoFrameLayout(RectCorrecaoAplicadaAbsoluto));
         mText_TipoCorrecaox.setLayoutParams(LayoutUtil.NovoFrameLayout(RectTipoCorrecaox));
         mText_PontoExato.setLayoutParams(LayoutUtil.NovoFrameLayout(RectPontoExato));
         mText_Afer_Sugerido.setLayoutParams(LayoutUtil.NovoFrameLayout(RectAfer_Sugerido));
         mText_MPorKmSugerido.setLayoutParams(LayoutUtil.NovoFrameLayout(RectMPorKmSugerido));
         mText_Status.setLayoutParams(LayoutUtil.NovoFrameLayout(RectStatus));
         
         mImg_BotaoImage.setLayoutParams(LayoutUtil.NovoFrameLayout(RectBotaoImage));

         float fSizeObrigaAcumulado = 999999;
         float fSizeObrigaAcumuladoMETADE = 999999;
         float fSizeObrigaAcumuladoToPonto = 999999;
         
         // Each FormataVtf call styles a view, sizes its font to its rectangle and returns that
         // size, or 0 for an empty rectangle. Every call here passes an empty legend and empty
         // text, so the real texts are set only after this step.
         float fAux = FormataVtf(mText_TrcAparente, 
                                           RectTrcAparente, 
                                           "", "",
                                           Color.BLACK,
                                           null);
         
         fSizeObrigaAcumulado = Math.min(fSizeObrigaAcumulado, fAux ); 
         
         fAux = FormataVtf(mText_KmAparente, 
                                           RectKmAparente, 
                                           "", "",
                                           Color.BLACK,
                                           null);
         
         fSizeObrigaAcumulado = Math.min(fSizeObrigaAcumulado, fAux ); 
         
         fAux = FormataVtf(mText_CorrecaoAplicadaAbsoluto, 
                                           RectCorrecaoAplicadaAbsoluto, 
                                           "", "",
                                           Color.WHITE,
                                           mRegBordaCfg);
         fSizeObrigaAcumuladoMETADE = Math.min(fSizeObrigaAcumuladoMETADE, fAux ); 
         
         fAux = FormataVtf(mText_TipoCorrecaox, 
                                           RectTipoCorrecaox, 
                                           "", "",
                                           Color.BLACK,
                                           null);
         fSizeObrigaAcumuladoToPonto = Math.min(fSizeObrigaAcumuladoToPonto, fAux ); 
         
         fAux = FormataVtf(mText_PontoExato, 
                                           RectPontoExato, 
                                           "", "",
                                           Color.BLACK,
                                           null);
         fSizeObrigaAcumuladoToPonto = Math.min(fSizeObrigaAcumuladoToPonto, fAux ); 
         
         fAux = FormataVtf(mText_Afer_Sugerido, 
                                           RectAfer_Sugerido, 
                                           "", "",
                                           Color.BLACK,
                                           null);
         fSizeObrigaAcumuladoToPonto = Math.min(fSizeObrigaAcumuladoToPonto, fAux ); 
         
         fAux = FormataVtf(mText_MPorKmSugerido, 
                                           RectMPorKmSugerido, 
                                           "", "",
                                           Color.WHITE,
                                           mRegBordaCfg);
         fSizeObrigaAcumuladoMETADE = Math.min(fSizeObrigaAcumuladoMETADE, fAux ); 
         
         fAux = FormataVtf(mText_Status, 
                                           RectStatus, 
                                           "", "",
                                           Color.BLACK,
                                           null);
         
         fSizeObrigaAcumulado = Math.min(fSizeObrigaAcumulado, fAux ); 
         
         mText_TipoCorrecaox.setBackgroundColor(Color.GREEN);
         mText_PontoExato.setBackgroundColor(Color.YELLOW);
         
         // Turns the measured-to-exact distance ratio into signed metres per km, formatted with
         // one decimal and the unit "m/km".
         String strMPorKmSugerido_NUMERO = FormataNavTotem.strMPorKmComSinal_TrataNDx(

               TCalculoUtils.PorcContinuoToMPorKmComSinal(


               regAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdRazaoDExata_Por_DMedida()

                                                                        ),

               EnumCasasDecimais.CTE_HUMA_CASA, "m/km");

         // The AFER value is formatted according to the calibration type of the capture's source
         // odometer.
         String strAferSugerido_NUMERO = FormataNavTotem.strW_Ou_Fator( 
                                                regAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdAFER_Novo_Ou_Sugerido(), 
                                                regAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().getOpOrigemHodom().getOpTipoAfericao() );
         
         // Absolute applied correction in metres, formatted with one decimal and an empty suffix.
         String strCorrecaoAbsoluta = FormataNavTotem.StrCorrecaoAbsolutaEmMetrosAplicada_TrataMAX(


                                                regAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal(),

                                                ""
                                                ,EnumCasasDecimais.CTE_HUMA_CASA);
         
         // Looks up the apparent section and km from the truncated accumulated odometer reading,
         // passing 0 as the reference index.
         TRegTrcKm regTrcKm = Busca.BuscaTrcEKmAparenteFromAcumulado_ComSugestaoIndRef(
               TCalculoUtils.TruncaHodometro( regAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().getdHodomAcumulado() )
               , 0);
         
         // The section index is 0-based, but the text is 1-based: index 0 is shown as "T1".
         mText_TrcAparente.setText( "T" + (regTrcKm.getiIndTrcAparente()+1) );
         mText_KmAparente.setText( FormataNavTotem.strHodom( regTrcKm.getiKmAparente(), EnumKmFormat.op2Casas_10m ) );
                  
         mText_CorrecaoAplicadaAbsoluto.setText( strCorrecaoAbsoluta );
         mText_TipoCorrecaox.setText( regAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getStrItemAbreviado() );
         mText_Afer_Sugerido.setText( strAferSugerido_NUMERO );
         mText_MPorKmSugerido.setText( strMPorKmSugerido_NUMERO );
         
         mText_Status.setText( regAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getOpTipoPerna().getStrItemAbreviado() );
         
         
         // Exact physical points get a green type label and a yellow "EXATO" label. Every other
         // point resets both labels to light grey with empty text, so a recycled row never keeps
         // "EXATO" from an earlier record.
         if (regAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getOpTipoPtoFisico().equals( EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO )) {
            mText_TipoCorrecaox.setBackgroundColor(Color.GREEN);
            mText_PontoExato.setText("EXATO");
            mText_PontoExato.setBackgroundColor(Color.YELLOW);
            mText_PontoExato.setVisibility(View.VISIBLE);
         } else {
            mText_TipoCorrecaox.setBackgroundColor(getContext().getResources().getColor(R.color.cinza_claro));
            mText_PontoExato.setBackgroundColor(getContext().getResources().getColor(R.color.cinza_claro));
            mText_PontoExato.setText("");
            mText_PontoExato.setVisibility(View.VISIBLE);
         }
         
         mImg_BotaoImage.setVisibility( View.GONE );
         
         // Legs that have a suggested W show the AFER and m/km columns and hide the status. Other
         // legs do the reverse, since both occupy the same span.
         if (regAutoW.getOpTipoPerna().isbTemWSugerido()) {
            mText_MPorKmSugerido.setVisibility( View.VISIBLE );
            mText_Afer_Sugerido.setVisibility( View.VISIBLE );
            mText_Status.setVisibility( View.GONE );
         } else {
            mText_MPorKmSugerido.setVisibility( View.GONE );
            mText_Afer_Sugerido.setVisibility( View.GONE );
            mText_Status.setVisibility( View.VISIBLE );
         }
         
         // The row background is soft yellow when the leg has a suggested W and medium red
         // otherwise.
         if (regAutoW.getOpTipoPerna().isbTemWSugerido()) {
            mViewFundo.setBackgroundColor( getContext().getResources().getColor(R.color.amarelo_soft_1) );
         } else {
            mViewFundo.setBackgroundColor( getContext().getResources().getColor(R.color.vermelho_medio) );
         }
      }

      return convertView;
   }
   
   /**
    * Applies the shared styling to one Vtf view, places it at pRect, fits the text size to the
    * rectangle and adds the rounded border when a configuration is given. It returns the fitted
    * size in pixels, or 0 without touching the view when RectUtil.Vazio_Dummy reports the
    * rectangle.
    */
   private float FormataVtf(Vtf pText, Rect pRect, String sLegenda, String sText, final int cor, TRegBordaCfg pRegBordaCfg) {
      if (RectUtil.Vazio_Dummy(pRect)) return 0;
      
      // The legend is enabled only for a non-empty sLegenda.
      pText.setbTemLegenda( false == StringUtilTotem.StringVazia( sLegenda ) );
      pText.setLegendaColor(Color.WHITE);
      
      pText.setLegendaText( sLegenda );
      pText.setLegendaFolgaAndSize( 8, 30 );
      
      pText.setTextColor( cor );
      pText.setTextScaleX( 1.2f );
      
      pText.setLayoutParams(LayoutUtil.NovoFrameLayout(pRect));
      
      // The size is fitted to the rectangle's width and height, with 0.1 and 1000 passed as the
      // fitting limits.
      float fTextSize =
      pText.calcRefitTextSize("", sText, pRect.width(), pRect.height(), 0,
            0.1f, 1000 );
      
      // The fitted size is applied in raw pixels, not in scaled units.
      pText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fTextSize);
      // Auto-size is turned on exactly when sText is empty. The view's text is then cleared, and
      // the caller sets it afterwards.
      pText.setAutoSize( StringUtilTotem.StringVazia( sText ) );
      pText.setText( "" );

      // With no border configuration, the view's existing background is left as it is.
      if (pRegBordaCfg != null) {
         pText.setBackgroundDrawable(
                  DrawUtils.RectRoundCorner(pRegBordaCfg));
      }
      
      return fTextSize;
   }
   
   /**
    * Column weights assigned in getView. Multiplying a weight by fUnidade gives the column width
    * in pixels.
    */
   float fPeso_Acumulado;
   float fPeso_CorrecaoAplicadaAbsoluto;
   float fPeso_TipoCorrecao;
   float fPeso_Afer_Sugerido;
   float fPeso_MPorKmSugerido;
   float fPeso_Status;
   float fPeso_BotaoImage;
   
   /**
    * Pixels per weight unit, recomputed from the parent's width on each getView call.
    */
   float fUnidade;
   int iAlturaLinha;

   int iLarguraTotal;
   
   int iPx10mm ;
   private final Context mContext;
   
   /**
    * References to the views of the row being built, looked up again on each getView call.
    */
   private View  mViewFundo;
   private Vtf mText_KmAparente;
   private Vtf mText_TrcAparente;
   private Vtf mText_CorrecaoAplicadaAbsoluto;
   private Vtf mText_TipoCorrecaox;
   private Vtf mText_PontoExato;
   private Vtf mText_Afer_Sugerido;
   private Vtf mText_MPorKmSugerido;
   private Vtf mText_Status;

   private ImageView mImg_BotaoImage;
   /**
    * Horizontal gap between columns and vertical inset of the row, 10 % of iPx10mm.
    */
   int iFolga;
}

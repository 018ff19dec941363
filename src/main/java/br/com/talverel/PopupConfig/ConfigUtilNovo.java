package br.com.talverel.PopupConfig;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.libgps.R;
import br.com.talverel.packUtilsTotem.PxDpUtil;

/**
 * Holds the colours, sizes and margins for the config screens, all read once in the constructor,
 * so changes to resources only apply to new instances.
 */
@SuppressWarnings("deprecation")
public class ConfigUtilNovo {

	
	private Context mContext;
	
	private int mCor_GrupoTituloTexto;
	private int mCor_Fundo_Grupo;
	/**
	 * Text sizes are stored in pixels and always applied with COMPLEX_UNIT_PX, so they must not be
	 * scaled again.
	 */
	private float mTextSize_GrupoTitulo;

	private int mFolga_top_bottom_Padding_Linearlayout_Grupo;
	private int mFolga_top_bottom_Padding_Linearlayout_Titulo;
	
	
	private int mGrupoTitulo_LeftMargin;
	private int mGrupoTitulo_TopMargin;
	/**
	 * Right margin shared by the group blocks, summaries and the image layout.
	 */
	private int iPxMargemDir;

	private int mCor_Fundo_Titulo_Popup;

	private int mCor_Fundo;
	private int mCor_Fundo_UltimoAlterado;
	
	private int mFolga_top_bottom_Linearlayout;
	private int mCor_Teste;

	private int mCor_LinhaDivisoria_Nivel_0;
	private int mCor_LinhaDivisoria_Nivel_1;
	private int mMargem_LinhaDivisoria_Top_Bottom;
	private int mMargem_LinhaDivisoria_Right;
	private int mEspessura_Linha_Nivel_0;
	private int mEspessura_Linha_Nivel_1;
	
	private int mCor_TituloTexto_Nivel_0;
	private int mCor_TituloTexto_Nivel_1;
	private int mCor_SummaryTexto_Nivel_0;
	private int mCor_SummaryTexto_Nivel_1;

	private float mTextSize_Summary;
	private float mTextSize_Titulo;
	private int mText_FolgaTituloSummary;
	
	private int mText_LeftMargin_Nivel_0;
	private int mText_LeftMargin_Nivel_1;

	
	/**
	 * Constructor
	 * 
	 * Aplica as configurações iniciais comuns a todos os elementos do Activity
	 * 
	 * @param pActPai contexto usado para pegar as cores e dimensoes
	 */
	public ConfigUtilNovo(Context pActPai) {
		mContext = pActPai;
		
		mCor_GrupoTituloTexto = mContext.getResources().getColor(R.color.preto);
		mCor_Fundo_Grupo =  mContext.getResources().getColor(R.color.amarelo_soft_3);
		
		mTextSize_GrupoTitulo = mContext.getResources().getDimensionPixelSize(br.com.talverel.appTotemBase.R.dimen.TextSize_GrupoTitulo);

		// The dp values are converted to pixels once here using the density of the given context.
		mFolga_top_bottom_Padding_Linearlayout_Grupo = (int) PxDpUtil.convertDpToPixel(2f, pActPai);
		mFolga_top_bottom_Padding_Linearlayout_Titulo = (int) PxDpUtil.convertDpToPixel(3f, pActPai);
		
		mGrupoTitulo_LeftMargin = mContext.getResources().getDimensionPixelSize(br.com.talverel.appTotemBase.R.dimen.GrupoTitulo_LeftMargin);
		mGrupoTitulo_TopMargin = mContext.getResources().getDimensionPixelSize(br.com.talverel.appTotemBase.R.dimen.folga_cima_baixo_linha_divisoria);
		iPxMargemDir = (int) PxDpUtil.convertDpToPixel(8f, mContext);

		mCor_Fundo_Titulo_Popup = mContext.getResources().getColor(R.color.cinza_bem_escuro);
		
		
		mCor_Fundo = mContext.getResources().getColor(R.color.preto);
		mCor_Fundo_UltimoAlterado =  mContext.getResources().getColor(R.color.cinza_bem_escuro);
		
		mFolga_top_bottom_Linearlayout = mContext.getResources().getDimensionPixelSize(br.com.talverel.appTotemBase.R.dimen.config_folga_top_bottom_linearlayout);
		
		mCor_Teste = mContext.getResources().getColor(R.color.rosa_escuro);

		mCor_LinhaDivisoria_Nivel_0 = mContext.getResources().getColor(R.color.cinza_medio);
		mCor_LinhaDivisoria_Nivel_1 = mContext.getResources().getColor(R.color.cinza_escuro);

		mMargem_LinhaDivisoria_Top_Bottom = (int) PxDpUtil.convertDpToPixel(2f, pActPai);
		mMargem_LinhaDivisoria_Right = (int) PxDpUtil.convertDpToPixel(5f, pActPai);

		mEspessura_Linha_Nivel_0 = (int) PxDpUtil.convertDpToPixel(1f, pActPai);
		mEspessura_Linha_Nivel_1 = (int) PxDpUtil.convertDpToPixel(1f, pActPai);
		
		mCor_TituloTexto_Nivel_0 = mContext.getResources().getColor(R.color.branco);
		mCor_TituloTexto_Nivel_1 = mContext.getResources().getColor(R.color.branco);
		mCor_SummaryTexto_Nivel_0 = mContext.getResources().getColor(R.color.branco_gelo);
		mCor_SummaryTexto_Nivel_1 = mContext.getResources().getColor(R.color.branco_gelo);
		mTextSize_Summary = mContext.getResources().getDimensionPixelSize(br.com.talverel.appTotemBase.R.dimen.text_size_config_summary_dip_novo);
		mTextSize_Titulo = mContext.getResources().getDimensionPixelSize(br.com.talverel.appTotemBase.R.dimen.text_size_config_titulo_dip_novo);
		mText_FolgaTituloSummary = (int) PxDpUtil.convertDpToPixel(3f, pActPai);
		
		
		mText_LeftMargin_Nivel_0 = (int) PxDpUtil.convertDpToPixel(7f, pActPai);
		// Level 1 items are indented further than level 0 items (23 dp against 7 dp), which is
		// what gives the visual nesting.
		mText_LeftMargin_Nivel_1 = (int) PxDpUtil.convertDpToPixel(23f, pActPai);
		
	}	 // 

	
	/**
	 * 
	 * Retorna a cor de fundo default da tela do Config
	 * 
	 * @return
	 */
	public int getCorFundo_Default() {
		return mCor_Fundo;
	}

	public int getCorFundo_UltimoAlterado() {
		return mCor_Fundo_UltimoAlterado;
	}
	
	/**
	 * 
	 * Configurações para o layout das Grupo_Linear
	 * 
	 * @param dysGrupoLinear
	 */
	public void FormatGrupoLinearLayout(LinearLayout dysGrupoLinear) {
		dysGrupoLinear.setBackgroundColor(mCor_Fundo_Grupo);
		// The cast assumes the view sits inside a LinearLayout; any other parent throws
		// ClassCastException.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysGrupoLinear.getLayoutParams();
		lp.height = LayoutParams.MATCH_PARENT;
		lp.width = LayoutParams.MATCH_PARENT;
		lp.setMargins(0, mGrupoTitulo_TopMargin, iPxMargemDir, 0);
		dysGrupoLinear.setLayoutParams(lp);
		
		dysGrupoLinear.setPadding(0, mFolga_top_bottom_Padding_Linearlayout_Grupo, 0, mFolga_top_bottom_Padding_Linearlayout_Grupo);
		
	} //void FormatGrupoLinearLayout
	
	
	
	/**
	 * Same as FormatGrupoLinearLayout, but also paints the outer background with the default
	 * background colour.
	 */
	public void FormatGrupoLinearLayoutR2(LinearLayout dysFundo, LinearLayout dysGrupoLinear) {
		dysGrupoLinear.setBackgroundColor(mCor_Fundo_Grupo);

		dysFundo.setBackgroundColor(mCor_Fundo);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysGrupoLinear.getLayoutParams();
		lp.height = LayoutParams.MATCH_PARENT;
		lp.width = LayoutParams.MATCH_PARENT;
		lp.setMargins(0, mGrupoTitulo_TopMargin, iPxMargemDir, 0);
		dysGrupoLinear.setLayoutParams(lp);
		
		dysGrupoLinear.setPadding(0, mFolga_top_bottom_Padding_Linearlayout_Grupo, 0, mFolga_top_bottom_Padding_Linearlayout_Grupo);
		
	} //void FormatGrupoLinearLayoutR2
	
	
	/**
	 * Formata o texto do titulo do item de um grupo
	 * 
	 * @param dysGrupoTexto
	 */
	public void FormatGrupoTextTitulo(TextView dysGrupoTexto) {
		dysGrupoTexto.setTextColor(mCor_GrupoTituloTexto);
		dysGrupoTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_GrupoTitulo);
		dysGrupoTexto.setTypeface(null,  Typeface.BOLD);
		
		// Widens the glyphs by 30% horizontally without changing the text height.
		dysGrupoTexto.setTextScaleX(1.3f);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysGrupoTexto.getLayoutParams();
		lp.setMargins(mGrupoTitulo_LeftMargin, 0, 0, 0);
		dysGrupoTexto.setLayoutParams(lp);
					
	}	//void
	
	

	/**
	 * 
	 * Formata a linha divisoria do linearlayout. 
	 * Se o proximo for cabecalho de grupo, a linha fica escondida ...
	 * (verifica se a linha eh != null)
	 * 
	 * @param dysLinha
	 * @param pCfgNivel
	 * @param pProximoTipo
	 */
	public void FormatLinha(View dysLinha, EnumConfigNivel pCfgNivel, EnumTipoProximoItem pProximoTipo) {
		FormatLinha(dysLinha, pCfgNivel, pProximoTipo, false);
	}
	
	
	/**
	 * 
	 * Formata a linha divisoria do linearlayout. 
	 * Se o proximo for cabecalho de grupo, a linha fica escondida ...
	 * (verifica se a linha eh != null)
	 *
	 * @param dysLinha
	 * @param pCfgNivel
	 * @param pProximoTipo
	 * @param bLinhaPequena: a margem top-bottom original eh diminuida em 50%
	 */
	public void FormatLinha(View dysLinha, EnumConfigNivel pCfgNivel, EnumTipoProximoItem pProximoTipo, boolean bLinhaPequena) {
		// A null line is ignored, so layouts without a divider can use the same call.
		if  ( dysLinha != null )
			{
			// vai ser sempre visivel, exceto quando o proximo for cabecalho de grupo ...
			if ( pProximoTipo != EnumTipoProximoItem.opProx_Grupo_Cabec ) 
				{
				dysLinha.setVisibility(View.VISIBLE);
					// pega o nivel do item que esta sendo mostrado para setar a margem corretamente ...
					// a linha eh sempre posterior ao item ...
				boolean bNivel_0 = false;
				if ( pCfgNivel == EnumConfigNivel.opCfgNivel_0)
					bNivel_0 = true;
					else
					{
					// For a level 1 item, the indent depends on the next item: it goes back to
					// level 0 only when the next item is level 0.
					switch ( pProximoTipo )
						{
						case opProx_Nivel_0:
							bNivel_0 = true;
							break;
							
						case opProx_Nivel_1:
							bNivel_0 = false;
							break;
							
						default:
						//vai deixar o default = nivel 0
							bNivel_0 = true;
						} // switch
					}	// 
				
				
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysLinha.getLayoutParams();
				
				int iMargemCima_Lin = mMargem_LinhaDivisoria_Top_Bottom;
				
				if ( bLinhaPequena == true )
					iMargemCima_Lin = (int) (iMargemCima_Lin * 0.5f);
				
				if ( bNivel_0 == true )
					{
					lp.setMargins(mText_LeftMargin_Nivel_0, iMargemCima_Lin, mMargem_LinhaDivisoria_Right, iMargemCima_Lin);
					} // nivel 0
					else
					{
					lp.setMargins(mText_LeftMargin_Nivel_1, iMargemCima_Lin, mMargem_LinhaDivisoria_Right, iMargemCima_Lin);
					}	//	nivel 1
				
				// The height set in the switch below changes the same params object after
				// setLayoutParams, so it only takes effect on the next layout pass.
				dysLinha.setLayoutParams(lp);
				
				
				boolean bCor_Nivel_0 = false; 	// se false = Nivel_1
				
				// Colour and thickness follow the type of the next item; any other type keeps the
				// current height and uses the level 0 colour.
				switch ( pProximoTipo ) 
					{
					case opProx_Nivel_0:
						bCor_Nivel_0 = true;
						lp.height = mEspessura_Linha_Nivel_0;
						break;
						
					case opProx_Nivel_1:
						bCor_Nivel_0 = false;
						lp.height = mEspessura_Linha_Nivel_1;
						break;
						
					default:
						bCor_Nivel_0 = true;
					}	// switch
				
				
				if ( bCor_Nivel_0 )
					dysLinha.setBackgroundColor(mCor_LinhaDivisoria_Nivel_0);
					else
					dysLinha.setBackgroundColor(mCor_LinhaDivisoria_Nivel_1);
				
				} // if proximo nao eh cabecalho de grupo
				else
				{
				// proximo eh cabecalho de grupo: esconde a linha
				dysLinha.setVisibility(View.GONE);
				}
			}
	}


	
	/**
	 * 
	 * Formata o layout linear e o fundo ...
	 * @param pGrupoLinear: Grupo Linear, o SEM ítens
	 * @param dysLinear: Conteudo, o COM itens.
	 * @param dysLinha
	 * @param pCfgNivel
	 * @param pProximoTipo
	 */	
	public void FormatLinearLayoutR2(LinearLayout pGrupoLinear, LinearLayout dysLinear, View dysLinha, 
															EnumConfigNivel pCfgNivel, EnumTipoProximoItem pProximoTipo) {
		FormatLinearLayoutR2(pGrupoLinear, dysLinear, dysLinha, pCfgNivel, pProximoTipo, false);
	}
	
	/**
	 * 
	 * Formata o layout linear e o fundo ...
	 * @param pGrupoLinear: Grupo Linear, o SEM ítens
	 * @param dysLinear: Conteudo, o COM itens.
	 * @param dysLinha
	 * @param pCfgNivel
	 * @param pProximoTipo
	 * @param bLinhaPequena: sem padding no conteudo e margem da linha reduzida
	 */
	public void FormatLinearLayoutR2(LinearLayout pGrupoLinear, LinearLayout dysLinear, View dysLinha, 
														EnumConfigNivel pCfgNivel, EnumTipoProximoItem pProximoTipo, boolean bLinhaPequena) {
		// The line is formatted first, and it may become GONE if the next item is a group header.
		FormatLinha(dysLinha, pCfgNivel, pProximoTipo, bLinhaPequena);
		
		pGrupoLinear.setBackgroundColor(mCor_Fundo);
		dysLinear.setBackgroundColor(mCor_Fundo);
		
		// With the small line, the content has no vertical padding, which matches the reduced line
		// margin.
		if ( bLinhaPequena	)
			dysLinear.setPadding(0, 0, 0, 0);
			else
			dysLinear.setPadding(0, mFolga_top_bottom_Linearlayout, 0, mFolga_top_bottom_Linearlayout);
		return;
	}
	

	/**
	 * Formata o texto do titulo
	 */
	public void FormatTitulo(TextView dysTextoTitulo, EnumConfigNivel pCfgNivel) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysTextoTitulo.getLayoutParams();
		// Any level other than 0 or 1 keeps the margins and colour from the XML.
		switch ( pCfgNivel )
			{
			case opCfgNivel_0:
				dysTextoTitulo.setTextColor(mCor_TituloTexto_Nivel_0);
				dysTextoTitulo.setTextScaleX(1.1f);
				lp.setMargins(mText_LeftMargin_Nivel_0, 0, 0, mText_FolgaTituloSummary);
				break;
			case opCfgNivel_1:
				dysTextoTitulo.setTextColor(mCor_TituloTexto_Nivel_1);
				dysTextoTitulo.setTextScaleX(1.1f);
				lp.setMargins(mText_LeftMargin_Nivel_1, 0, 0, mText_FolgaTituloSummary);
				break;
			}
		
		dysTextoTitulo.setLayoutParams(lp);
		dysTextoTitulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_Titulo);
		dysTextoTitulo.setTypeface(null,  Typeface.BOLD);
		
		return;
	}	// FormatTitulo


	/**
	 * Formata a imagem e o texto do titulo
	 * @param pCfgNivel 
	 */
	public void FormatImagemTitulo(ImageView dysImagemEsquerda, TextView dysTextoTitulo,  EnumConfigNivel pCfgNivel)
		{
		// quadrado
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysImagemEsquerda.getLayoutParams();
        
			// The square icon is as tall as both text lines plus four gaps, for example 14 + 18 +
			// 3*4 = 44 px.
			lp.height = (int) (mTextSize_Summary + mTextSize_Titulo + (mText_FolgaTituloSummary*4) );
			lp.width = lp.height;


		switch ( pCfgNivel )
			{
			case opCfgNivel_0:
				lp.setMargins(mText_LeftMargin_Nivel_0, 0, 0, 0);
				dysTextoTitulo.setTextColor(mCor_TituloTexto_Nivel_0);
				break;
				
			case opCfgNivel_1:
				lp.setMargins(mText_LeftMargin_Nivel_1, 0, 0, 0);
				dysTextoTitulo.setTextColor(mCor_TituloTexto_Nivel_1);
				break;
			}
			
		dysImagemEsquerda.setLayoutParams(lp);
		
		LinearLayout.LayoutParams lptitulo = (LinearLayout.LayoutParams) dysTextoTitulo.getLayoutParams();
		// The title always gets the level 0 left margin, because the level indent is already
		// applied to the image to its left.
		lptitulo.setMargins(mText_LeftMargin_Nivel_0, 0, 0, 0);
		dysTextoTitulo.setTextScaleX(1.1f);
		dysTextoTitulo.setLayoutParams(lptitulo);
		
		dysTextoTitulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_Titulo);
		dysTextoTitulo.setTypeface(null,  Typeface.BOLD);
		
		}	// void


	/**
	 * Formata o texto do titulo da tela de Popup (que eh a mesma opção da tela de itens sem popup);
	 * 
	 * @param dysImagemEsquerda
	 * @param dysImagemDireita
	 * @param dysTextoTitulo
	 */	
	public void FormatImagemTituloPopup(ImageView dysImagemEsquerda, ImageView dysImagemDireita, TextView dysTextoTitulo) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysImagemEsquerda.getLayoutParams();
        
			// Six gaps are used instead of four, so the popup icons are larger than the item
			// icons.
			lp.width = (int) (mTextSize_Summary + mTextSize_Titulo + (mText_FolgaTituloSummary*6) );
			lp.height = lp.width;
	    
			// The left image keeps the full height but only half that value as width.
			lp.width /= 2; 		

			lp.setMargins(mText_LeftMargin_Nivel_0, 0, 0, 0);
			
			dysImagemEsquerda.setLayoutParams(lp);
		
		LinearLayout.LayoutParams lpDir = (LinearLayout.LayoutParams) dysImagemDireita.getLayoutParams();
			int iTamanhoDir = (int) (mTextSize_Summary + mTextSize_Titulo + (mText_FolgaTituloSummary*6) );
			lpDir.width = iTamanhoDir; 		
			lpDir.height = iTamanhoDir; 		

			lpDir.setMargins(mText_LeftMargin_Nivel_1, 0, mText_LeftMargin_Nivel_0, 0);

			dysImagemDireita.setLayoutParams(lpDir);
			
			
		dysTextoTitulo.setTextColor(mCor_TituloTexto_Nivel_0);
		dysTextoTitulo.setTextScaleX(1.1f);
		dysTextoTitulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_Titulo);
		dysTextoTitulo.setTypeface(null,  Typeface.BOLD);

	}	// 	FormatImagemTituloPopup
	
	
	/**
	 * 
	 * Simplesmente formata o LinearLayout ...
	 * 
	 * @param dysLinearLayout
	 */
	public void FormatTituloPopupLinearLayout(LinearLayout dysLinearLayout) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysLinearLayout.getLayoutParams();
		dysLinearLayout.setBackgroundColor(mCor_Fundo_Titulo_Popup);
		lp.height = LayoutParams.WRAP_CONTENT;
		lp.width = LayoutParams.MATCH_PARENT;
		// The bottom margin is twice the internal padding, which separates the title bar from the
		// first item.
		lp.setMargins(0, 0, 0, mFolga_top_bottom_Padding_Linearlayout_Titulo*2);
		dysLinearLayout.setLayoutParams(lp);
        dysLinearLayout.setPadding(0, mFolga_top_bottom_Padding_Linearlayout_Titulo, 0, mFolga_top_bottom_Padding_Linearlayout_Titulo);
	}	//	 FormatTituloPopupLinearLayout(
	
	
	
	/**
	 * Formata o texto do Summary
	 * 
	 * @param pContext
	 * @param dysSummaryTexto
	 * @param pCfgNivel 
	 */
	public void FormatSummary(Context pContext, TextView dysSummaryTexto,  EnumConfigNivel pCfgNivel) {
		dysSummaryTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize_Summary);
		dysSummaryTexto.setTypeface(null,  Typeface.NORMAL);
		dysSummaryTexto.setTextScaleX(1.1f);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dysSummaryTexto.getLayoutParams();
		switch ( pCfgNivel )
			{
			case opCfgNivel_0:
				dysSummaryTexto.setTextColor(mCor_SummaryTexto_Nivel_0);
				lp.setMargins(mText_LeftMargin_Nivel_0, 0, iPxMargemDir, 0);
				break;
			case opCfgNivel_1:
				dysSummaryTexto.setTextColor(mCor_SummaryTexto_Nivel_1);
				lp.setMargins(mText_LeftMargin_Nivel_1, 0, iPxMargemDir, 0);
				break;
			}
		
		dysSummaryTexto.setLayoutParams(lp);
		
	}	// void
	


	
	/**
	 * Formata o layout com imagem: a imagem com a largura e proporcao dadas e o conteudo de textos no restante da tela
	 * 
	 * @param pContext
	 * @param mDisplaymetrics
	 * @param pGrupoLinear
	 * @param dysTextoConteudo
	 * @param pLarguraDisponel
	 * @param pfProporcao
	 * @param dysImagemImagem
	 * @param dysLinha
	 * @param pCfgNivel
	 * @param pProximoTipo
	 */
	public void FormatLayoutImagem(Context pContext, DisplayMetrics mDisplaymetrics, LinearLayout pGrupoLinear, LinearLayout dysTextoConteudo, 
																			int pLarguraDisponel, float pfProporcao, View dysImagemImagem, View dysLinha, 
																			EnumConfigNivel pCfgNivel, EnumTipoProximoItem pProximoTipo )
		{
		
		int iPxMargemEsquerda = (int) PxDpUtil.convertDpToPixel(20f, pContext);
		int iPxMargemCima = (int) PxDpUtil.convertDpToPixel(5f, pContext);
		
	  int iLarguraTotalTela = mDisplaymetrics.widthPixels;
	  
		// The text column takes what is left of the screen width after the image and both margins;
		// a negative result would mean the image is too wide.
		int iLarguraTextos = iLarguraTotalTela - pLarguraDisponel - iPxMargemEsquerda - iPxMargemDir;
		// The image height is derived from its width, for example ratio 0.5 and width 400 px gives
		// 200 px.
		int iAltura = (int) (pfProporcao * pLarguraDisponel);
		
			// não tem de ajustar a direita, afinal da linha, do fundo ou do conteudo, pois o LinearLayoutPai tem fundo preto ...
		
		LinearLayout.LayoutParams LPImagem = (LinearLayout.LayoutParams) dysImagemImagem.getLayoutParams();
		LPImagem.height = iAltura;
		LPImagem.width = pLarguraDisponel;
		LPImagem.setMargins(iPxMargemEsquerda, iPxMargemCima, iPxMargemDir, mFolga_top_bottom_Linearlayout); 
		dysImagemImagem.setLayoutParams(LPImagem);
		FormatLinha(dysLinha, pCfgNivel, pProximoTipo);
	
		pGrupoLinear.setBackgroundColor(mCor_Fundo);

		LinearLayout.LayoutParams LPConteudoTextos = (LinearLayout.LayoutParams) dysTextoConteudo.getLayoutParams();
		LPConteudoTextos.height = LayoutParams.WRAP_CONTENT;
		LPConteudoTextos.width = iLarguraTextos;
		dysTextoConteudo.setLayoutParams(LPConteudoTextos);
		
		dysTextoConteudo.setPadding(0, mFolga_top_bottom_Linearlayout, 0, mFolga_top_bottom_Linearlayout); 
		
		}	// FormatLayoutImagem

} //

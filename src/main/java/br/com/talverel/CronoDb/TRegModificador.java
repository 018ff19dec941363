package br.com.talverel.CronoDb;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import br.com.talverel.packUtilsTotem.ByteArrayUtils;
import br.com.talverel.pakLayout.RectUtil;

/**
 * Unidade que mostra e modifica elemento da curva (Pilhinha)
 */
public class TRegModificador {


	
	/**
	 * Only read in isPrintadoNaTela; a null view there is caught and reported as not printed.
	 */
	ImageView imgModificador;				/**< Imagem que desenha o modificador*/

	byte[] vetImgVetor= null ;				/**< A imagem vetorial */ 			
	byte[] vetImgGifCripto= null ;									/** Imagem que tem o modificador , usada dps de listamento final e, vai pra RBE Original ou Cifrado*/
	Bitmap bmpGIFAberta= null ;	/** GIF aberta, usada antes de listamento final, temporariamente */
	
	/**
	 * Fractions of the base rect, so the position survives a change of screen size; scaling back
	 * happens in getRectPixel_From_RectEscala_Zoom_RectBase.
	 */
	RectF rectEscalaPorc= new RectF() ;			/**< Contem 4 valores entre 0 e 1 trazendo a posicao e a escala do modificador. Exemplo 0=left em extremo esquerdo de tela, 1=left no extremo direito */
	
	Rect RectOnDroidScreen;					/** Coordenadas de impressao do obj Imaggem nativo Droid  , no zoom atual*/
	
	boolean bAuxMoving= false ;				/**< Setado quando na situacao de arrastando o modificador */ 
	
	double dEscalaZoom= 1 ;					/**< Zoom apenas no Modificador, não afeta zoom grafico do Mapa nem o RectEscalaPorc */
	
	
	
	
	
	public double getdEscalaZoom() {
		return dEscalaZoom;
	}

	public void setdEscalaZoom(double dEscalaZoom) {
		this.dEscalaZoom = dEscalaZoom;
	}
	
	

	public boolean isbAuxMoving() {
		return bAuxMoving;
	}

	public void setbAuxMoving(boolean bAuxMoving) {
		this.bAuxMoving = bAuxMoving;
	}

	public ImageView getImgModificador() {
		return this.imgModificador;
	}
	
	/**
	 * Text dump of position, both byte images and zoom, for logs.
	 */
	public String ToStringTotem(  ){
		String strRet= "" ;
		
		strRet+= RectUtil.ToString( rectEscalaPorc ) ;
		strRet+= " ImgCri=" + ByteArrayUtils.ByteArrayToStringTotem(this.vetImgGifCripto) ;
		strRet+= " ImgVetor=" + ByteArrayUtils.ByteArrayToStringTotem(this.vetImgVetor) ;
		strRet+= " dEscala=" + this.dEscalaZoom ;
		
		return strRet;
	}
	
	/**
	 * Not empty only when the rect exists and the encrypted GIF bytes pass BlobImgUtils; any throw
	 * during the check counts as not empty.
	 */
	public boolean isVazio(){
		boolean bResult= true ;
		
		try{
			if (   ( rectEscalaPorc!=null	&& BlobImgUtils.isByteArrayImagemValida( vetImgGifCripto ) )  )
				bResult= false ;	
			
		} catch( Throwable e ){
			bResult= false ;
		}
		
		return bResult ;
		
		
	}
	
	
	/**
	 * True only when not empty and the ImageView is VISIBLE; a missing view throws and gives
	 * false.
	 */
	public boolean isPrintadoNaTela(){
		boolean bResult= false ;
		
		try{
			if   (  ( !isVazio() ) && (imgModificador.getVisibility() == View.VISIBLE ))
				bResult= true ;	
			
		} catch( Throwable e ){
			bResult= false ;
		}
		
		return bResult ;		
		
		
		
	}
	
	
	
	
	

	

	public void setImgModificador(ImageView imgModificador) {
		this.imgModificador = imgModificador;

	}

	/**
	 * Never returns null; a null field yields a fresh zero rect, so changes to that copy are not
	 * kept.
	 */
	public RectF getRectEscalaPorc() {
		if ( rectEscalaPorc == null )
			return new  RectF(0, 0,0,0) ;
		else
			return rectEscalaPorc;
	}

	public void setRectEscalaPorc(RectF rectEscalaPorc) {
		this.rectEscalaPorc = rectEscalaPorc;
	}

	public byte[] getVetImgVetor() {
		return vetImgVetor;
	}

	public void setVetImgVetor(byte[] vetImgVetor) {
		this.vetImgVetor = vetImgVetor;
	}

	public byte[] getVetImgGifCripto() {
		return vetImgGifCripto;
	}

	public void setVetImgGifCripto(byte[] vetImgGifCripto) {
		this.vetImgGifCripto = vetImgGifCripto;
	}

	public Bitmap getBmpGIFAberta() {
		return bmpGIFAberta;
	}

	public void setBmpGIFAberta(Bitmap bmpGIFAberta) {
		this.bmpGIFAberta = bmpGIFAberta;
	}


	
	/**
	 * @param rectPixel Quadrilatero em pixels dentro de rectBasex
	 * @param rectBasex Area base na qual o rect queremos traduzir pra faixa/percentual 0..1
	 * Resultado fica em rectEscalaPorc, com os percentuais correspondentes pra 0..1 . Exemplo left=0.15
	 */
	public void setRectEscala_From_RectPixel_RectBasex( 


			Rect rectPixel ,
			Rect rectBasex 
			){
		
			// Each edge is divided by the base size, e.g. left 150 in a width of 1000 gives 0.15;
			// a zero-width or zero-height base gives Infinity or NaN.
			rectEscalaPorc.left  = ( (rectPixel.left*1.0f)/rectBasex.width()  );
			rectEscalaPorc.right = ( (rectPixel.right*1.0f)/rectBasex.width()  );
			
			rectEscalaPorc.top    = ( (rectPixel.top*1.0f)/rectBasex.height()  );
			rectEscalaPorc.bottom = ( (rectPixel.bottom*1.0f)/rectBasex.height()  );
	}

	
	
	
	/**
	 * Scales the stored fractions back to pixels in rectBase, then grows or shrinks the result by
	 * dEscalaZoom around its centre.
	 */
	public Rect getRectPixel_From_RectEscala_Zoom_RectBase(
			Rect rectBase  // rectBaseDePosicionamento
			){
		int iLeftNoZoom ;
		int iTopNoZoom ;
		int iRightNoZoom ;
		int iBottomNoZoom ;
		
		Rect rectPixelDefinitivo ;	  

		
		// Casts truncate toward zero, so 0.15 of 999 gives 149, not 150.
		iLeftNoZoom =   (int) ( rectBase.width()   * rectEscalaPorc.left  );
		iTopNoZoom =   (int) ( rectBase.height()   * rectEscalaPorc.top   );
		iRightNoZoom =   (int) ( rectBase.width()  * rectEscalaPorc.right );
		iBottomNoZoom =   (int) ( rectBase.height()* rectEscalaPorc.bottom  );
		
		rectPixelDefinitivo = new Rect( iLeftNoZoom  ,  iTopNoZoom , iRightNoZoom    ,iBottomNoZoom  );
		
		// Se zoom, recalcula a partir da nova area resultante

		if ( (     dEscalaZoom > 0.999 ) && (dEscalaZoom < 1.001 ) ) // Se nao tem zoom (proximo de 1), ja eh o resultado
		{
			return rectPixelDefinitivo ; 
		}

		// Aplica o zoom mantendo o centro do rect
		Rect rectZoomScreenPixel = new Rect( rectPixelDefinitivo ); 

		// Example: height 100 at zoom 1.5 gives 150, an added 50, so 25 goes to each side; an odd
		// added amount loses one pixel to integer division.
		int iAlturaZoomado= (int) ( dEscalaZoom * rectZoomScreenPixel.height() );
		int iAlturaAcrescentada= iAlturaZoomado - rectZoomScreenPixel.height() ;
		
		int iYBaixaTopoEApliSobeBase= iAlturaAcrescentada / 2 ;
		
		int iLarguraZoomado= (int) ( dEscalaZoom * rectZoomScreenPixel.width() );
		int iLarguraAcrescentada= iLarguraZoomado - rectZoomScreenPixel.width() ;
		
		int iXPraLadoDeMais= iLarguraAcrescentada / 2 ;
		
		// Expande em cima e embaixo metade do acrescimo de altura
		RectUtil.TiraCimaBaixo( rectZoomScreenPixel , iYBaixaTopoEApliSobeBase * -1);
		
		// Expande nas laterais metade do acrescimo de largura
		RectUtil.TiraDirEsq( rectZoomScreenPixel , iXPraLadoDeMais * -1 );
		
		return rectZoomScreenPixel ;
		
		
	}
	
	
	
	
}

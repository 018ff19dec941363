/*
 * Carries the outcome of a tulip edit as public fields: two bitmaps, image and vector byte arrays,
 * text fields, three modifier records, odometer, flags, trecho numbers and the database id. The
 * three modifier records are created with the object, so they are non-null until reassigned.
 * Bitmaps, byte arrays and strings start null, and bApagouCoisas starts false.
 */
package br.com.talverel.CronoDb;

import android.graphics.Bitmap;

public class TRegEditaTulipaResult 
{
	public Bitmap  bmpFixaDescarte = null;
	public Bitmap  bmpFixaValida = null;

	public byte[]  vet_RBE_TULIPA_IMG_GIF_CRIPTO ;
	public byte[]  vet_RBE_TULIPA_IMG_VETOR  ;
	
	public String  strObs = null;
	public String  strNomeRef = null;
	
	public String  strRBE_OBSERVACAO = null;
	public TRegModificador REG_MODIFICADOR_A = new TRegModificador();
	public TRegModificador REG_MODIFICADOR_B = new TRegModificador();
	public TRegModificador REG_MODIFICADOR_C = new TRegModificador();
	
	public int     iHodom;
	public boolean bZera;
	public boolean bAfer;
	public int     iTipoTrc;
	
    public int     iNumPC;      
    public int     iNumWPT;     
    public int     iCurecaQtde;
    public int     iVelMedia_1Casa;   
    public int     iTdl_Tnt_Cent;     
	
	
	public  double  dRBE_CONF_KM_APARENTE_DECIMAL;
	public  boolean bApagouCoisas;
	
	public long    lIDBanco;
	
	public TRegEditaTulipaResult() {	
	  this.bApagouCoisas = false;	
	} // TRegEditaTulipaResult


} // class TRegEditaTulipaResult

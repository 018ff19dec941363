/*
 * Holds the data for one record: its sequence numbers (order ID, Trc number, per-type index),
 * odometer and km totals, flags, a tulip offset and size, coordinates, a name, and the screen
 * rectangles and progress-bar view used when the record is drawn. Nearly every member is a plain
 * getter/setter pair with no checks, so any value is stored as given, including null for the
 * object fields. Logic beyond storage is limited to a few methods: getTrcIndex, the odometer read
 * that reports 0 under zeramento, the type label and the text summary built by ToStringTotem.
 */
package br.com.talverel.liberoad;

import android.graphics.Rect;

import br.com.talverel.VwTotLib.Vpb;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.EvoUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

public class TRegRef {

	private byte Curecas ;
	private int x_Order_ID;
	private int x_Trc ;

	private int x_TulipaA_OffSet;
	private int x_Odom;

	/**
	 * Has no initializer, so getOpTipoLaco returns null until setOpTipoLacox has been called.
	 */
	private EnumTipoLaco x_OpTipoLaco;

	private long x_lIDBanco;
	/**
	 * Starts at 999999.0, which the getter returns for any record whose value was never set.
	 */
	private double x_RBE_CONF_KM_APARENTE_DECIMAL = 999999.0;

	private int x_TulipaA_Sizex;
	private boolean x_bZeramento ;
	private boolean x_bAFER ;
	private boolean x_bInicioTrecho;
	private byte byQtdeBitmapExtra = 0;

	private int x_iParcialAntParaEstaRefx = 0;
	private int x_iKmAcumulado = 0 ;
	private int x_iKmRegressivoParaEstaRef= 0 ;
	private int iIndPorTipoRegistro = 0;

	private int iTipoRegistro = 1;	    //-1->Erro, 1-> Ref, 2-> PontoCri

	private Vpb ProgBarView = null;
	private int x_iLarguraRefNoVidro =   0;

	private int x_iTmp_Tdl_Tnt_Cent = 0;
	private int x_iVel_1Casa = 0;
	/**
	 * Stays -1 until setiTrcTipo is called; ToStringTotem narrows it to a byte before passing it
	 * to EvoUtils.strTipoTrecho, so values outside -128..127 wrap.
	 */
	private int x_iTrcTipo = -1;

	private int x_iHP = 0;

	/**
	 * These object fields start as non-null instances (a new TRegErroRB, the NENHUM arrow, empty
	 * Rects), but their setters accept null. Their getters return the stored object itself, so a
	 * caller that changes it changes this record.
	 */
	private TRegErroRB x_RegErroRB = new TRegErroRB();
	private EnumTipoSeta x_opTpTipoSeta = EnumTipoSeta.cteNBP_NENHUM;

	private Rect Rect_A_ListItemTotal = new Rect(0, 0, 0, 0);
	private Rect Rect_D_ViewFundoRefUtil = new Rect(0, 0, 0, 0);
	private Rect RectRef_folga_entre_ref = new Rect(0, 0, 0, 0);

	private String strNomeRef = "";
	/**
	 * These are public and also have getdLat/setdLat and getdLon/setdLon, so code may write them
	 * either way; both start at 0.
	 */
	public double dLat = 0, dLon = 0; //Coordenadas


	/**
	 * Turns iTipoRegistro into a three-character label so the ToStringTotem column keeps its
	 * width; for example 2 gives "PC " with a trailing space, and any value other than -1, 1 or 2
	 * gives "x?x".
	 */
	private String getStrTipoReferencia(){
		switch (iTipoRegistro) //Tipo de Ref
		{
			case -1:
				return "x-x";
			case 1:
				return "Ref";
			case 2:
				return "PC ";

		}

		return "x?x";
	}

	/**
	 * Builds a one-line debug summary by appending labelled fields, most padded through
	 * StringUtilTotem.ForcaTamString to fixed widths: 2 for the type, 3 for Trc, 6 for odometer
	 * and accumulated km, 4 for each boolean text and 8 for the arrow enum. The tulip offset and
	 * size are printed in hex without padding, so an offset of 255 appears as "0x ff".
	 */
	public String ToStringTotem() {
		String strRet="";
		strRet +=  " TpReg " + StringUtilTotem.ForcaTamString("" + getiTipoRegistro(), 2) + "(" + getStrTipoReferencia() + ")";

		strRet +=  " Trc# " + StringUtilTotem.ForcaTamString("" + getTrcNumReal(), 3);
		strRet += " lOdom " + StringUtilTotem.ForcaTamString("" + getlOdom(), 6);

		strRet += " KmAcum=" + StringUtilTotem.ForcaTamString("" + x_iKmAcumulado, 6);
		strRet += " bZera  " + StringUtilTotem.ForcaTamString("" + FormatacoesUtils.BoolToStr(isbZeramento()), 4);

		strRet += " bIniTrc  " + StringUtilTotem.ForcaTamString("" + FormatacoesUtils.BoolToStr(isbInicioTrecho()), 4);

		strRet += " Seta  " + StringUtilTotem.ForcaTamString("" + this.x_opTpTipoSeta, 8);

		strRet += " Tp=" + EvoUtils.strTipoTrecho((byte) this.x_iTrcTipo);


		strRet += " / TulipaA_OffSet 0x " + Integer.toHexString(getlTulipaA_OffSetx());
		strRet += " / TulipaA_Size 0x " + Integer.toHexString(getiTulipaA_Sizex());


		return strRet;
	}

	public Rect getRect_A_ListItemTotal() {
		return Rect_A_ListItemTotal;
	}

	public void setRect_A_ListItemTotal(Rect rect_A_ListItemTotal) {
		Rect_A_ListItemTotal = rect_A_ListItemTotal;
	}

	public Rect getRect_D_ViewFundoRefUtil() {
		return Rect_D_ViewFundoRefUtil;
	}

	public Rect getRectRef_folga_entre_ref() {
		return RectRef_folga_entre_ref;
	}

	public void setRectRef_folga_entre_ref(Rect rectRef_folga_entre_ref) {
		RectRef_folga_entre_ref = rectRef_folga_entre_ref;
	}

	public void setRect_D_ViewFundoRefUtil(Rect rect_D_ViewFundoRefUtil) {
		Rect_D_ViewFundoRefUtil = rect_D_ViewFundoRefUtil;
	}

	public TRegErroRB getRegErroRB() {
		return x_RegErroRB;
	}

	public void setRegErroRB(TRegErroRB regErroRB) {
		this.x_RegErroRB = regErroRB;
	}

	public int getiOrder_ID() {
		return x_Order_ID;
	}

	public void setiOrder_ID(int order_ID) {
		this.x_Order_ID = order_ID;
	}


	/**
	 * Returns the same field as getTrcNumReal.
	 */
	public int getlTrc()   {
		return x_Trc;
	}

	public int getiLarguraRefNoVidro() {
		return x_iLarguraRefNoVidro;
	}

	public void setiLarguraRefNoVidro(int iLarguraRefNoVidro) {
		this.x_iLarguraRefNoVidro = iLarguraRefNoVidro;
	}

	public double getdRBE_CONF_KM_APARENTE_DECIMALx() {
		return x_RBE_CONF_KM_APARENTE_DECIMAL ;
	}

	public void setdRBE_CONF_KM_APARENTE_DECIMALx(double dRBE_CONF_KM_APARENTE_DECIMAL) {
		this.x_RBE_CONF_KM_APARENTE_DECIMAL = dRBE_CONF_KM_APARENTE_DECIMAL;
	}

	public long getlIDBanco() {
		return x_lIDBanco;
	}

	/**
	 * The value goes into the database ID field, not into the Trc number, whatever the parameter
	 * name says.
	 */
	public void setlIDBanco(long lTrc) {
		this.x_lIDBanco= lTrc;
	}

	public int getiKmAcuDoInicioDesteTrecho() {
		return x_iKmAcuDoInicioDesteTrecho;
	}

	public int getiHP() {
		return x_iHP;
	}

	public void setiHP(int iHP) {
		this.x_iHP = iHP;
	}

	/**
	 * Defaults to 0 and is written only by setiKmAcuDoInicioDesteTrecho.
	 */
	private int x_iKmAcuDoInicioDesteTrecho;


	public int getiIndPorTipoRegistro() {
		return iIndPorTipoRegistro;
	}

	public void setiIndPorTipoRegistro(int iIndPorTipoRegistro) {
		this.iIndPorTipoRegistro = iIndPorTipoRegistro;
	}


	public void setiKmAcuDoInicioDesteTrecho(int trcTotalKm_acumulado________________) {
		this.x_iKmAcuDoInicioDesteTrecho = trcTotalKm_acumulado________________;
	}

	public boolean isbMarkTemLinhaDivisoriaBottom() {
		return bMarkTemLinhaDivisoriaBottom;
	}

	public void setbMarkTemLinhaDivisoriaBottom(boolean linhaDivisoria_mark_tem_linhaDivisoriaBottom) {
		this.bMarkTemLinhaDivisoriaBottom = linhaDivisoria_mark_tem_linhaDivisoriaBottom;
	}

	private boolean bMarkTemLinhaDivisoriaBottom;


	public boolean isbDadoValido() {
		return bDadoValido;
	}

	public void setbDadoValido(boolean bDadoValido) {
		this.bDadoValido = bDadoValido;
	}

	/**
	 * isbDadoValido returns false until setbDadoValido(true) is called.
	 */
	private boolean bDadoValido;

	public int getlOdom() {
		return x_Odom;
	}

	/**
	 * Reports the odometer as 0 whenever the zeramento flag is set and leaves the stored value
	 * alone. With an odometer of 1500 this returns 0 if isbZeramento() is true and 1500 otherwise,
	 * while getlOdom returns 1500 in both cases.
	 */
	public int getlOdom_CorrigidoParaZero_SeZeramento(){



		if(this.x_bZeramento)
		{
			return 0;
		}
		else
		{
			return x_Odom;
		}

	}


	public int getiParcialAntParaEstaRef() {
		return x_iParcialAntParaEstaRefx;
	}

	public void setiParcialAntParaEstaRef(int iParcialAntParaEstaRef) {
		this.x_iParcialAntParaEstaRefx = iParcialAntParaEstaRef;
	}

	public int getiKmAcumulado() {
		return x_iKmAcumulado;
	}

	public void setiKmAcumulado(int lKmAcumulado) {
		this.x_iKmAcumulado = lKmAcumulado;
	}

	public int getiKmRegressivoParaEstaRef() {
		return x_iKmRegressivoParaEstaRef;
	}

	public void setiKmRegressivoParaEstaRef(int iKmRegressivoParaEstaRef) {
		this.x_iKmRegressivoParaEstaRef = iKmRegressivoParaEstaRef;
	}

	public EnumTipoLaco getOpTipoLaco() {
		return x_OpTipoLaco;
	}

	public EnumTipoSeta getOpTipoSeta() {
		return x_opTpTipoSeta;
	}

	public void setOpTipoSeta(EnumTipoSeta opTpTipoSeta) {
		this.x_opTpTipoSeta = opTpTipoSeta;
	}


	public void setOpTipoLacox(EnumTipoLaco opTipoLaco) {
		this.x_OpTipoLaco = opTipoLaco;
	}


	public void setlOdom(int Odom) {
		this.x_Odom = Odom;
	}

	public int getTrcNumReal()   {
		return x_Trc;
	}

	/**
	 * For example, Trc 3 gives index 2, but a record whose Trc was never set (0) gives -1, which
	 * fails as an array index.
	 */
	public int getTrcIndex()   {
		return x_Trc -1; //-1 -> The index is Based0 and TRC is base 1
	}

	public void setlTrc( int lTrc){
		x_Trc = lTrc;
	}

	public int getiTipoRegistro() {
		return iTipoRegistro;
	}

	public void setiTipoRegistro(int tmp) {
		this.iTipoRegistro = tmp;
	}

	public int getlTulipaA_OffSetx() {
		return x_TulipaA_OffSet;
	}

	public void setlTulipaA_OffSetx(int TulipaA_OffSet) {
		this.x_TulipaA_OffSet= TulipaA_OffSet;
	}

	/**
	 * Null until setProgBarView is called; the record only keeps the reference.
	 */
	public Vpb getProgBarView() {
		return ProgBarView;
	}

	public void setProgBarView(Vpb tmp) {
		ProgBarView = tmp;
	}


	public int getiTulipaA_Sizex() {
		return x_TulipaA_Sizex;
	}

	public void setiTulipaA_Sizex(int TulipaA_Size) {
		this.x_TulipaA_Sizex= TulipaA_Size;
	}


	public boolean isbZeramento() {
		return x_bZeramento;
	}

	public void setbZeramento(boolean bZeramento) {
		this.x_bZeramento = bZeramento;
	}


	public boolean isbAFER() {
		return x_bAFER;
	}

	public void setbAFER(boolean bAFER) {
		this.x_bAFER = bAFER;
	}

	public boolean isbInicioTrecho() {
		return x_bInicioTrecho;
	}

	public void setbInicioTrecho(boolean bInicioTrecho) {
		this.x_bInicioTrecho = bInicioTrecho;
	}

	public byte getByCurecas() {
		return Curecas;
	}

	public void setByCurecas(byte byCurecas) {
		this.Curecas = byCurecas;
	}

	public short getiNumRefDebug() {
		return iNumRefDebug;
	}

	public void setiNumRefDebug(short iNumRefDebug) {
		this.iNumRefDebug = iNumRefDebug;
	}

	public int getiVel_1Casa() {
		return x_iVel_1Casa;
	}

	public void setiVel_1Casa(int iVel_1Casa) {
		this.x_iVel_1Casa = iVel_1Casa;
	}

	public int getiTmp_Tdl_Tnt_Cent() {
		return x_iTmp_Tdl_Tnt_Cent;
	}

	public void setiTmp_Tdl_Tnt_Cent(int iTmp_Tdl_Tnt_Cent) {
		this.x_iTmp_Tdl_Tnt_Cent = iTmp_Tdl_Tnt_Cent;
	}

	public int getiTrcTipo() {
		return x_iTrcTipo;
	}

	public void setiTrcTipo(int iTrcTipo) {
		this.x_iTrcTipo = iTrcTipo;
	}

	private short iNumRefDebug;

	public byte getByQtdeBitmapExtra() {
		return byQtdeBitmapExtra;
	}

	public void setByQtdeBitmapExtra(byte byQtdeBitmapExtra) {
		this.byQtdeBitmapExtra = byQtdeBitmapExtra;
	}

	public double getdLat() {
		return dLat;
	}

	public void setdLat(double dLat) {
		this.dLat = dLat;
	}

	public double getdLon() {
		return dLon;
	}

	public void setdLon(double dLon) {
		this.dLon = dLon;
	}

	public String getStrNomeRef() {
		return strNomeRef;
	}

	public void setStrNomeRef(String strNomeRef) {
		this.strNomeRef = strNomeRef;
	}




}

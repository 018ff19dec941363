/*
 * Mutable record holding one line's reference, arrow, segment, speed, Ki/Kf, time and
 * partial-start-time fields, filled through setters. ToStringTotem assembles them into a single
 * debug text. It formats the segment type through EvoUtils and both times through
 * FormatacoesUtils. The Ki and Kf getters hide their stored values when TipoTrc is 2, so readers
 * and the debug text see 0 for that type.
 */
package br.com.talverel.libTopo;

import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.EvoUtils;

public class TRegCamposTPL {

	/**
	 * New records are undefined until setOpTipoLinha is called.
	 */
	private EnumTipoLinhaTPL opTipoLinha= EnumTipoLinhaTPL.CTE_LINHA_INDEFINIDO;
	private int     iNumLinhaDebug;
	private int     iNumRef;
	private int     iSeta;
	/**
	 * Holds -1 until setiTrcNum assigns a segment number.
	 */
	private	int     iTrcNum   = -1;
	private byte   	TipoTrc;
	private int     Vel; //Velocidade
	private int     Ki;
	private int     Kf;
	private int     Tmp;
	private int     HP;	 //Horario parcial de inicio do trecho
	private String  strNomeRefExtra = "";	

	public String getStrNomeRefExtra() {
	   return strNomeRefExtra;
	}

	public void setStrNomeRefExtra(String strNomeRefExtra) {
	   this.strNomeRefExtra = strNomeRefExtra;
	}

	public byte getTipoTrc() { return(TipoTrc); }
	/**
	 * The value set here also changes what getKi and getKf return.
	 */
	public void setTipo( byte filho) { TipoTrc=filho;}
	
	/**
	 * Returns 0 when TipoTrc is 2, whatever setKi stored; otherwise returns the stored Ki.
	 */
	public int getKi() {
		if( TipoTrc == 2) return(0);
		return(Ki); 
	}
	public void setKi(int filho) { Ki=filho;}
	
	/**
	 * Returns 0 when TipoTrc is 2, whatever setKf stored; otherwise returns the stored Kf.
	 */
	public int getKf() { 
		if( TipoTrc == 2) return(0);
		return(Kf);
	}
	public void setKf( int filho) { Kf=filho;}
	
	public int getVel() { return(Vel); }
	public void setVel(int filho) { Vel=filho;}
	
	public int getTmp() { return(Tmp); }
	public void setTmp(int filho) { Tmp=filho;}
	
	public int getHP() { return(HP); }
	public void setHP(int filho) { HP=filho;}

	public int getiSeta() { return(iSeta); } 
	public void setiSeta(int filho) { iSeta=filho;} 	
	
	
	public int getiNumRef() { return iNumRef;    }
	public void setiNumRef(int numref) {iNumRef = numref;}
	
   	/**
   	 * Reads through the getters, so a record of type 2 prints Ki=0 and Kf=0 even if other values
   	 * were stored.
   	 */
   	public String ToStringTotem( ) {
		
		   String strRet;
		   strRet= opTipoLinha+" str="+strNomeRefExtra+" Lin="+iNumLinhaDebug+ " Ref=" + iNumRef; 
		   strRet = strRet + " Seta="+iSeta; 
		   strRet = strRet + " Trc="+iTrcNum+"("+ EvoUtils.strTipoTrecho( this.getTipoTrc() )+ ")";
		   strRet = strRet + " v="  + this.getVel();
		   strRet = strRet + " Ki=" + this.getKi();
		   strRet = strRet + " Kf=" + this.getKf();
		   // Tmp and HP use different EnumHMSC options, so the two times are printed in different
		   // formats.
		   strRet = strRet + " Tmp= " +  FormatacoesUtils.strHMSC( this.getTmp(), EnumHMSC.opHMS);
		   strRet = strRet + " Hp= "  +  FormatacoesUtils.strHMSC( this.getHP() , EnumHMSC.opHMSC) ; 	
		   return( strRet );
	}


	
	public EnumTipoLinhaTPL getOpTipoLinha() {
		return opTipoLinha;
	}

	public void setOpTipoLinha(EnumTipoLinhaTPL opTipoLinha) {
		this.opTipoLinha = opTipoLinha;
	}

	public int getiNumLinhaDebug() {
		return iNumLinhaDebug;
	}

	public void setiNumLinhaDebug(int iNumLinhaDebug) {
		this.iNumLinhaDebug = iNumLinhaDebug;
	}

	public int getiTrcNum() {
		return iTrcNum;
	}

	public void setiTrcNum(int iTrcNum) {
		this.iTrcNum = iTrcNum;
	}




}//fim class

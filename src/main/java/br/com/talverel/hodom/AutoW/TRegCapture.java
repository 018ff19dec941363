/*
 * Holds one odometer capture: accumulated distance, stopwatch, clock, speed, current W or GPS
 * factor and odometer origin. It serializes this sample both to a fixed binary record and to
 * layout text. writeToRandom and readFromRandom use the same field order. ToTxt turns the
 * accumulated distance into an apparent trecho and km through Busca, and passes a search hint from
 * one call to the next that holds the trecho found by the previous call. ExportacaoPrepara resets
 * that hint before a new pass. LimpaDados sets sentinels that the stopwatch and clock formatters
 * check.
 */
package br.com.talverel.hodom.AutoW;

import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TRegTrcKm;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

import java.io.RandomAccessFile;
import java.util.Calendar;

public class TRegCapture {

    // layout para tratar erro de linha
    public static final String CTE_LYT_CONVERSAO_ERRO = "$CTE_LYT_CONVERSAO_ERRO";
    
    public static final String CTE_LYT_NUM_LINHA = "$LINHA";
    public static final String CTE_LYT_TRC_APARENTE = "$TRC_APARENTE";
    public static final String CTE_LYT_HODOM_APARENTE = "$HODOM_APARENTE";
    public static final String CTE_LYT_VELOCIDADE = "$VELOCIDADE";
    // valor do hodometro acumulado da captaçao
    public static final String CTE_LYT_HODOM_ACUMULADO = "$KM_ACUMULADO";
    // relogio em centesimos de segundo
    public static final String CTE_LYT_RELOGIO_CENT = "$CENT";
    // relogio formatado em horario
    public static final String CTE_LYT_RELOGIO = "$RELOGIO";
    public static final String CTE_LYT_CRONOMETRO = "$CRONO";
    public static final String CTE_LYT_W_ATUAL = "$WATUAL";
    public static final String CTE_LYT_ORIGEM_KM = "$ORIGEM_KM";
    /**
     * Layouts are tokens joined by spaces; any text between tokens passes through ToTxt unchanged.
     */
    public static final String CTE_LAYOUT_INDICE_CAPTURA_COMPLETO_DEBUG = CTE_LYT_NUM_LINHA + "   " + CTE_LYT_RELOGIO_CENT + "   " + CTE_LYT_RELOGIO + "   " + CTE_LYT_CRONOMETRO + "   " + CTE_LYT_HODOM_ACUMULADO + "   " + CTE_LYT_TRC_APARENTE + "   " + CTE_LYT_HODOM_APARENTE + "   " + CTE_LYT_VELOCIDADE + "   " + CTE_LYT_ORIGEM_KM + "   " + CTE_LYT_W_ATUAL;
    
    public static final String CTE_LAYOUT_INDICE_CAPTURA_SIMPLES_LISTA_AUTO_W_DEBUG = CTE_LYT_NUM_LINHA + "   " + CTE_LYT_HODOM_ACUMULADO + "   " + CTE_LYT_VELOCIDADE;
    
    public static final String CTE_LAYOUT_INDICE_CAPTURA_TESTE_PANE_NEGATIVA = CTE_LYT_HODOM_ACUMULADO + "  " + CTE_LYT_TRC_APARENTE + "  " + CTE_LYT_HODOM_APARENTE + "  " + CTE_LYT_CONVERSAO_ERRO;

    // para o layout do user
    public static final String CTE_LAYOUT_INDICE_CAPTURA_USER = CTE_LYT_RELOGIO_CENT + "   " + CTE_LYT_RELOGIO + "   " + CTE_LYT_CRONOMETRO + "   " + CTE_LYT_TRC_APARENTE + "   " + CTE_LYT_HODOM_APARENTE;
     

    /**
     * Accumulated odometer distance; -1 after LimpaDados. ToTxt floors it before looking up the
     * trecho and km.
     */
    private double dHodomAcumulado;
    
    /**
     * -10 marks the stopwatch and the clock as undefined, and getStrCrono_HMS and
     * getStrRelogio_HMS then return an empty string.
     */
    private int iCrono;
    private int iRelogio;
    /**
     * -1 after LimpaDados and printed as is by getStrVel.
     */
    private int iVel;
    // infos para correções
    private double dW_Ou_FatorGPS; 
    /**
     * Decides how the W or factor is formatted; it is set to the sensor default in the constructor
     * and, like dW_Ou_FatorGPS, is not reset by LimpaDados.
     */
    private EnumOrigemHodom opOrigemHodom; 
    
    // esse help nao vai para o randomFile: indice de partida sugerido para a proxima busca de trecho/km
    private int iIndRefSugeridaBuscaTrcKm;
   
    /**
     * Not written by writeToRandom, so it does not survive a round trip through the file.
     */
    private Calendar calNowAuxP2;
    
    
    /**
     * LimpaDados runs first to set the sentinels; dW_Ou_FatorGPS keeps Java's default 0.0 and the
     * search hint starts at 0.
     */
    public TRegCapture() {
	LimpaDados();
	// default
	opOrigemHodom = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
    }
    

    public void LimpaDados() {
	dHodomAcumulado = -1;
	iCrono = -10;
	iRelogio = -10;
	iVel = -1;
    }

    
    
    public String ToStringTotem() {
	
	return "" + 
		opOrigemHodom + " dKmAcu" + getStrHodomAcumulado() + 
		" Afer="+getStrW_Ou_Fator() + " Hr=" + getStrRelogio_HMS() + " V=" + getStrVel() + " Cr=" 
		+ getStrCrono_HMS();
    }

    
    public String getStrHodomAcumulado() {
	return FormataNavTotem.strDecimal(dHodomAcumulado, EnumCasasDecimais.CTE_HUMA_CASA, false);
    }

    
    public String getStrVel() {
	return "" + iVel;
    }
    
    public String getStrW_Ou_Fator() {
	return FormataNavTotem.strW_Ou_Fator(dW_Ou_FatorGPS, this.opOrigemHodom.getOpTipoAfericao());
    }
    

    public String getStrOrigemAbreviado() {
	return opOrigemHodom.getStrOrigemDescricao();
    }
    
    
    public Calendar getCalNowAuxP2() {
	return calNowAuxP2;
    }

    
    public void setCalNowAuxP2(Calendar calNowAuxP2) {
	this.calNowAuxP2 = calNowAuxP2;
    }
    
    
    public String getStrCrono_HMS() {
	
	// -10 indica cronometro nao definido
	if(iCrono == -10){
	    return "";
	}
	
	return FormatacoesUtils.strHMSC(iCrono, EnumHMSC.opHMS_Arred);
	
    }
    
    
    public String getStrRelogio_HMS(){
	
	// -10 indica relogio nao definido
	if(iRelogio == -10){
	    return "";
	}
	
	return FormatacoesUtils.strHMSC(iRelogio, EnumHMSC.opHMS_Arred);
    }
    
    
    /**
     * Resets the trecho search hint, so the first ToTxt of a new export starts searching from
     * index 0 instead of where an earlier pass stopped.
     */
    public void ExportacaoPrepara() {

	iIndRefSugeridaBuscaTrcKm = 0; 
    }
    
    
 
    
    /**
     * Record layout: three ints, two doubles and one byte, 29 bytes in all; readFromRandom must
     * read them in this same order, and the search hint and calNowAuxP2 are not stored.
     */
    public void writeToRandom(RandomAccessFile raf) throws Exception {
	
	raf.writeInt(getiCrono());
	raf.writeInt(getiRelogio());
	raf.writeInt(iVel);
	raf.writeDouble(getdHodomAcumulado());
	raf.writeDouble(dW_Ou_FatorGPS);
	// The origin is stored as its one-byte tag and rebuilt on read with EnumOrigemHodom.fromTag.
	raf.writeByte(opOrigemHodom.getiTag());
    }
    
    
    public void readFromRandom(RandomAccessFile raf) throws Exception {
	
	iCrono = raf.readInt();
	iRelogio = raf.readInt();
	iVel = raf.readInt();
	setdHodomAcumulado(raf.readDouble());
	
	dW_Ou_FatorGPS = raf.readDouble();

	setOpOrigemHodom(EnumOrigemHodom.fromTag(raf.readByte()));
    }
    
    
    
    public String ToTxt(final String strInLayout, int indiceLinha) {
	String strSaida;
	TRegTrcKm temTrcKm;			
	
	strSaida = strInLayout;
	
        // Line numbers print 1-based: indiceLinha 0 becomes 1.
        strSaida = strSaida.replace(CTE_LYT_NUM_LINHA, "" + (indiceLinha + 1));
        
        
	// The lookup uses the floored distance (1234.7 m becomes 1234) and starts from the hint left
	// by the previous call on this object.
	temTrcKm = Busca.BuscaTrcEKmAparenteFromAcumulado_ComSugestaoIndRef(getiHodomAcumulado_Truncado(), iIndRefSugeridaBuscaTrcKm);
            
	// na proxima busca parte do trecho ja encontrado
	iIndRefSugeridaBuscaTrcKm = temTrcKm.getiIndTrcAparente();
	// The trecho index also prints 1-based.
	strSaida = strSaida.replace(CTE_LYT_TRC_APARENTE, "" + (temTrcKm.getiIndTrcAparente() + 1));

	strSaida = strSaida.replace(CTE_LYT_HODOM_APARENTE, FormataNavTotem.strHodom(temTrcKm.getiKmAparente(), EnumKmFormat.op3Casa_1m));
	
	strSaida = strSaida.replace(CTE_LYT_CONVERSAO_ERRO, "");

	strSaida = strSaida.replace(CTE_LYT_VELOCIDADE, getStrVel());
		
	strSaida = strSaida.replace(CTE_LYT_HODOM_ACUMULADO, getStrHodomAcumulado());

	strSaida = strSaida.replace(CTE_LYT_CRONOMETRO, getStrCrono_HMS());
	
	strSaida = strSaida.replace(CTE_LYT_RELOGIO, getStrRelogio_HMS());
			    
	// $CENT receives the raw clock value, so an undefined clock prints -10 here while $RELOGIO
	// prints empty.
	strSaida = strSaida.replace(CTE_LYT_RELOGIO_CENT, "" + iRelogio);

	strSaida = strSaida.replace(CTE_LYT_W_ATUAL, getStrW_Ou_Fator());

	strSaida = strSaida.replace(CTE_LYT_ORIGEM_KM,  getStrOrigemAbreviado());
	
	return strSaida;
    }
    
    
    
    /**
     * Replaces the same tokens as ToTxt except CTE_LYT_CONVERSAO_ERRO, which stays as literal text
     * in the header.
     */
    public static String ToTxtCabecalho(final String strInLayout) {
	
	String strSaida;
	strSaida = strInLayout;
	
	strSaida = strSaida.replace(CTE_LYT_NUM_LINHA, "Linha");
	
	strSaida = strSaida.replace(CTE_LYT_TRC_APARENTE, "Trecho");
		
	strSaida = strSaida.replace(CTE_LYT_HODOM_APARENTE, "Km");
	
	strSaida = strSaida.replace(CTE_LYT_HODOM_ACUMULADO, "Acumulado(m)");
	
	strSaida = strSaida.replace(CTE_LYT_CRONOMETRO, "Cronometro");				
		    
	strSaida = strSaida.replace(CTE_LYT_RELOGIO, "Hora do Dia");
		    
	strSaida = strSaida.replace(CTE_LYT_RELOGIO_CENT, "Hora (cent)");
		    
	strSaida = strSaida.replace(CTE_LYT_W_ATUAL, "Afericao Antes do Comando");

	strSaida = strSaida.replace(CTE_LYT_ORIGEM_KM, "Origem Hodom");
	
	strSaida = strSaida.replace(CTE_LYT_VELOCIDADE, "Vel Inst");

	return strSaida;
    }


    public double getdHodomAcumulado() {
	return dHodomAcumulado;
    }

    
    /**
     * Math.floor rounds down, not toward zero: 1234.7 gives 1234, the cleared value -1 stays -1,
     * and -0.5 gives -1.
     */
    public int getiHodomAcumulado_Truncado() {
	    return (int) (Math.floor(dHodomAcumulado));
    }

    
    public void setdHodomAcumulado(double dHodomAcumulado) {
	this.dHodomAcumulado = dHodomAcumulado;
    }
    
    
    public int getiCrono() {
	return iCrono;
    }
    
    
    public void setiCrono(int iCrono) {
	this.iCrono = iCrono;
    }

    
    public int getiRelogio() {
	return iRelogio;
    }
    
    
    public void setiRelogio(int iRelogio) {
	this.iRelogio = iRelogio;
    }

    
    public int getiVel() {
	return iVel;
    }
    
    
    public double getdW_Ou_FatorGPS() {
	return dW_Ou_FatorGPS;
    }
    
    
    public void setdW_Ou_FatorGPS(double dW_Ou_FatorGPS) {
	this.dW_Ou_FatorGPS = dW_Ou_FatorGPS;
    }
    
    
    public EnumOrigemHodom getOpOrigemHodom() {
	return opOrigemHodom;
    }

    
    public void setOpOrigemHodom(EnumOrigemHodom opOrigemHodom) {
	this.opOrigemHodom = opOrigemHodom;
    }

    
    public void setiVel(int iVel) {
	this.iVel = iVel;
    }


    
}

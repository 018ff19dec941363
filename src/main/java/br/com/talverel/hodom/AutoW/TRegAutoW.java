/*
 * Represents one correction event in the auto-W flow and renders it as a line of text. It combines
 * the odometer capture held inside the correction log (RegLogCorrecao), the correction data and
 * the leg calculation (RegCalcAutoW). To render, it replaces $ tokens in a layout string.
 * getLayoutDebugTrue picks the layout, ToTxtCabecalho turns its tokens into column titles and
 * ToTxt turns them into this record's values. In both, TRegCapture handles its own tokens first.
 * The leg columns are filled only when the leg type carries a suggested W; otherwise they are
 * blanked. The record also reserves two zero ints in the random-access file.
 */
package br.com.talverel.hodom.AutoW;

import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.packFormatacoes.ConversoesUtil;

import java.io.RandomAccessFile;

//registro que salva no randomFile
public class TRegAutoW {

    // registro de trecho a trecho com os dados calculados
    private TRegCalcAutoW RegCalcAutoW;
    
    /**
     * Tokens used by ToTxt and ToTxtCabecalho; String.replace swaps every occurrence, so a token
     * that appears twice in a layout is filled in both places.
     */
    public static final String CTE_LYT_COMANDO_EXECUTADO = "$TIPO_COMAND";
    public static final String CTE_LYT_TIPO_PONTO_FISICO = "$TIPO_PTO_FISICO";
    public static final String CTE_LYT_ORIGEM_CLICK = "$ORIGEM_CLICK";
    public static final String CTE_LYT_CORRECAO_APLICADA = "$COR_APP";
    public static final String CTE_LYT_PTO_FISICO_EXATO_DIGITADO = "$PTO_FISICO_EXATO";
    public static final String CTE_LYT_TIPO_PERNA = "$TIPO_PERNA";
    public static final String CTE_LYT_LINHA_INICIO_PISTA = "$LINHA_INICIO_PISTA";
    public static final String CTE_LYT_COMPRIMENTO_PERNA_SECA = "$COMP_PERNA_SECA_MEDIDA";
    public static final String CTE_LYT_SOMA_CORRECOES_PERNA_MEDIDA = "$SOMA_CORRE_NA_PERNA";
    public static final String CTE_LYT_COMPRIMENTO_PERNA_FINAL_CORRIGIDO = "$COMP_PERNA_MEDIDA_FINAL";
    public static final String CTE_LYT_COMPRIMENTO_PERNA_EXATA = "$COMP_PERNA_EXATA";
    public static final String CTE_LYT_WFINO_MPORKM = "$COMP_W_FINO_M_POR_KM_SUGERIDO";
    public static final String CTE_LYT_WFINO_PERCENTUAL_CONTINUO = "$COMP_W_FINO_PERC_CONTINUO_SUGERIDO";
    public static final String CTE_LYT_W_SUGERIDO = "$COMP_W_SUGERIDO";

    
    // layout com TUDO que eu faço com correção
    public static final String CTE_LAYOUT_PARA_DEBUG_LISTA_AUTO_W = "$LINHA   $KM_ACUMULADO   $VELOCIDADE   $TIPO_COMAND   $TIPO_PTO_FISICO   $COMP_W_FINO_M_POR_KM_SUGERIDO   $COMP_W_FINO_PERC_CONTINUO_SUGERIDO   $COMP_W_SUGERIDO   $TIPO_PERNA   $LINHA_INICIO_PISTA   $COMP_PERNA_SECA_MEDIDA   $SOMA_CORRE_NA_PERNA   $COMP_PERNA_MEDIDA_FINAL   $COMP_PERNA_EXATA   ";
    
    // layout para USER versao DOIS
    public static final String CTE_LAYOUT_PARA_USER_VERSAO_DOIS = "$CENT   $RELOGIO   $CRONO   $TRC_APARENTE   $HODOM_APARENTE   $TIPO_COMAND   $COR_APP   $COMP_W_FINO_M_POR_KM_SUGERIDO   $COMP_W_FINO_PERC_CONTINUO_SUGERIDO   $COMP_W_SUGERIDO   $ORIGEM_CLICK   $ORIGEM_KM   $WATUAL";

    // layout para USER versao HUM
    public static final String CTE_LAYOUT_PARA_USER_VERSAO_HUM = "$CENT   $RELOGIO   $CRONO   $TRC_APARENTE   $HODOM_APARENTE   $TIPO_COMAND   $COMP_W_FINO_M_POR_KM_SUGERIDO   $COMP_W_FINO_PERC_CONTINUO_SUGERIDO   $COMP_W_SUGERIDO   $ORIGEM_KM   $WATUAL";

    
    
    /**
     * Full debug layout, returned by getLayoutDebugTrue when b2Debug is true; $ORIGEM_KM and
     * $WATUAL appear twice and both copies receive the same value.
     */
    public static final String CTE_LAYOUT_DEBUG_COMPLETOx = "$LINHA   $CENT   $RELOGIO   $CRONO   $KM_ACUMULADO   $TRC_APARENTE   $HODOM_APARENTE   $VELOCIDADE   $ORIGEM_KM   $WATUAL   $ORIGEM_CLICK   $TIPO_COMAND   $TIPO_PTO_FISICO   $COR_APP   $PTO_FISICO_EXATO   $ORIGEM_KM   $WATUAL   $TIPO_PERNA   $LINHA_INICIO_PISTA   $COMP_PERNA_SECA_MEDIDA   $SOMA_CORRE_NA_PERNA   $COMP_PERNA_MEDIDA_FINAL   $COMP_PERNA_EXATA   $COMP_W_FINO_M_POR_KM_SUGERIDO   $COMP_W_FINO_PERC_CONTINUO_SUGERIDO   $COMP_W_SUGERIDO";
    public static final String CTE_LAYOUT_DEBUG_SUPER_SIMPLES = "$TIPO_COMAND   $TIPO_PTO_FISICO   $KM_ACUMULADO   $PTO_FISICO_EXATO   $COMP_PERNA_MEDIDA_FINAL   $COMP_PERNA_EXATA   $COMP_W_FINO_M_POR_KM_SUGERIDO   $COMP_W_SUGERIDO";
    
    
    // dados do log de correcao deste trecho
    private TRegLogCorrecao RegLogCorrecao;


    /**
     * Both subrecords are created here, so the getter chains used below start from non-null
     * objects until a setter replaces one; the log starts with type CTE_KM_LOG_NONE.
     */
    public TRegAutoW() {
	RegCalcAutoW = new TRegCalcAutoW();
	RegLogCorrecao = new TRegLogCorrecao(EnumTipoKmCorrecao.CTE_KM_LOG_NONE);
    }

    
    /**
     * Resets only the leg data and the capture sample inside the log; the correction type, applied
     * correction and other log fields keep their values.
     */
    public void LimpaDados() {
	LimpaDadosDaPerna();
	RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().LimpaDados();
    }
    
    
    /**
     * Touches only RegPerna, leaving the capture and the correction log unchanged.
     */
    public void LimpaDadosDaPerna() {
	RegCalcAutoW.getRegPerna().LimpaDados();
    }

    
    /**
     * The leg type is stored in the correction log's calculation data, not in RegCalcAutoW, so
     * this getter and setOpTipoPerna share the same place that ToTxt reads to decide whether the
     * leg columns are filled.
     */
    public EnumTipoPernaAutoW getOpTipoPerna() {
	return RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getOpTipoPerna();
    }
    
    public void setOpTipoPerna(EnumTipoPernaAutoW op) {
	RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().setOpTipoPerna(op);
    }
    
    
    /**
     *
     * @param b2Debug determina variaveis para DEBUG ou para eu montar para o user
     * @param indLayout versao do log usada para escolher o layout do user
     * @return o layout escolhido, ou "x??x" se a versao nao for conhecida
     */
    public static String getLayoutDebugTrue(boolean b2Debug, EnumLogKmVersao indLayout) {
	String strLayout;
	// With b2Debug true the version is ignored; with false, a null indLayout makes the enum switch
	// throw NullPointerException and any version not listed yields the literal x??x.
	if(b2Debug) {
	    strLayout = CTE_LAYOUT_DEBUG_COMPLETOx;
	}else {
	    switch(indLayout){
	      case CTE_LOGKM_VERSAO_02_EXT_LK2: 
		      strLayout = CTE_LAYOUT_PARA_USER_VERSAO_DOIS;
		      break;
	      case CTE_LOGKM_VERSAO_01_FALTA_CORRECAO_EXT_LKM:
		      strLayout = CTE_LAYOUT_PARA_USER_VERSAO_HUM;
		      break;
	      default:
		  strLayout = "x??x";
		  break;
	    }
	}
	return strLayout;
    }
    
    
    /**
     * One-line summary: correction type, physical point type, the capture's accumulated odometer,
     * applied correction, then the leg summary, which wraps itself in newlines.
     */
    public String ToStringTotem() {
	return "RegAutoW " +RegLogCorrecao.getOpTipoKmCorrecao().getStrItemAbreviado()+ " " + 
		RegLogCorrecao.getOpTipoKmCorrecao().getOpTipoPtoFisico() + 
		" AcuPtoFisico=" + RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getdHodomAcumulado() + 
		" CorAp=" + RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal() + 
		" RegCalcAutoW =" + RegCalcAutoW.ToStringTotem();
        }

    
 
    
    // 2 inteiros de reserva no registro
    public void writeDummysToRandom(RandomAccessFile raf) throws Exception {
	// Writes 8 bytes of zeros; readDummysFromRandom must consume the same two ints at the same
	// position in the record, or every field read after them is shifted.
	for(int i = 0; i < 2; i++) {
	    raf.writeInt(0);
	}
    }
    
    
    public void readDummysFromRandom(RandomAccessFile raf) throws Exception {
	for(int i = 0; i < 2; i++) {
	    // The values are discarded; only the 8-byte advance of the file pointer matters.
	    raf.readInt(); 
	}
    }
    

    /**
     * Fills a layout for one record; indiceLinha is zero-based and is passed on to the capture,
     * and tokens absent from the layout are simply left alone by replace.
     */
    public String ToTxt(final String strInLayout, int indiceLinha) {
	final String CSTR_VAZIO = "";
	String strSaida;
	boolean b2TemWSugerido;

	strSaida = strInLayout;
	
	// Capture tokens (line, clock, stopwatch, odometer, trecho and km, speed, current W, origin)
	// are replaced first; this call also updates the capture's trecho search hint as a side
	// effect.
	strSaida = getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().ToTxt(strSaida, indiceLinha);
	
	strSaida = strSaida.replace(CTE_LYT_ORIGEM_CLICK, "" + this.getRegLogCorrecao().getRegPtoFisicoBotECapt().getOpOrigemBotaoClick().getStrItemSummary());
		       
	strSaida = strSaida.replace(CTE_LYT_COMANDO_EXECUTADO, "" + this.getRegLogCorrecao().getOpTipoKmCorrecao().getStrItemAbreviado());
		     
	strSaida = strSaida.replace(CTE_LYT_TIPO_PONTO_FISICO, "" + this.getRegLogCorrecao().getOpTipoKmCorrecao().getOpTipoPtoFisico());
		     
	// Applied correction in absolute metres, formatted with one decimal place (CTE_HUMA_CASA).
	strSaida = strSaida.replace(CTE_LYT_CORRECAO_APLICADA, "" + FormataNavTotem.StrCorrecaoAbsolutaEmMetrosAplicada(getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal(), "", EnumCasasDecimais.CTE_HUMA_CASA));
		 
	// Shown with two decimal places (CTE_DOIS_CASA).
	strSaida = strSaida.replace(CTE_LYT_PTO_FISICO_EXATO_DIGITADO, "" + FormataNavTotem.strDecimal(this.getRegLogCorrecao().getiValorDigitadoAcumulado(), EnumCasasDecimais.CTE_DOIS_CASA, false));   
		     
	// The leg columns are filled only for leg types that carry a suggested W; this flag chooses
	// between filling them and blanking them.
	b2TemWSugerido = getOpTipoPerna().isbTemWSugerido();
	
	strSaida = strSaida.replace(CTE_LYT_TIPO_PERNA, "" + getOpTipoPerna().getStrItemAbreviado());
	
	if (b2TemWSugerido) {
	    
	    strSaida = strSaida.replace(CTE_LYT_LINHA_INICIO_PISTA, "" + (getRegCalcAutoW().getRegPerna().getiIndInicioDaPistaParaEstaPernaxx() + 1));  // somo +1 pq o txt é contado a partir de 1
		      
	    strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_SECA, "" + ConversoesUtil.LimitaCasasAfer(getRegCalcAutoW().getRegPerna().getdComprimentoSeco(), 2));
		       
	    strSaida = strSaida.replace(CTE_LYT_SOMA_CORRECOES_PERNA_MEDIDA, "" + ConversoesUtil.LimitaCasasAfer(getRegCalcAutoW().getRegPerna().getdSomaCorrAplicNoTrajetoSeco(), 2)); 
		       
	    strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_FINAL_CORRIGIDO, "" + ConversoesUtil.LimitaCasasAfer(getRegCalcAutoW().getRegPerna().getdDistMedidaFinalComCorrecoes(), 2));
		      
	    strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_EXATA, "" + ConversoesUtil.LimitaCasasAfer(getRegCalcAutoW().getRegPerna().getdComprimentoExato(), 2));
		     
	    // The same ratio of exact to measured distance feeds both fine-W columns: once converted
	    // to signed m/km with one decimal, once as a continuous percentage with three decimals.
	    double dRatioPorc = this.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdRazaoDExata_Por_DMedida();
	    String strPercCont = FormataNavTotem.strPorcContinua(dRatioPorc, EnumCasasDecimais.CTE_TRES_CASAS);
	    
	    // $COMP_W_FINO_M_POR_KM da perna
	    strSaida = strSaida.replace(CTE_LYT_WFINO_MPORKM, FormataNavTotem.strMPorKmComSinal_TrataNDx(TCalculoUtils.PorcContinuoToMPorKmComSinal(dRatioPorc), EnumCasasDecimais.CTE_HUMA_CASA, "m/km"));
	    
	    // $COMP_W_FINO_PERC_CONTINUO da perna
	    strSaida = strSaida.replace(CTE_LYT_WFINO_PERCENTUAL_CONTINUO, strPercCont);
		    
	    // $COMP_W sugerido da perna
	    strSaida = strSaida.replace(CTE_LYT_W_SUGERIDO, getStrW_Ou_Fator_Sugerido());

	}else{
	    
	    // tudo vazio porque a operacao NAO TEM W SUGERIDO
	        
	    strSaida = strSaida.replace(CTE_LYT_LINHA_INICIO_PISTA, CSTR_VAZIO);
	    // Every leg token is replaced with an empty string, so no raw $ token is left in the
	    // output when the leg type has no suggested W.
	    strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_SECA, CSTR_VAZIO);
	    strSaida = strSaida.replace(CTE_LYT_SOMA_CORRECOES_PERNA_MEDIDA, CSTR_VAZIO);
	    strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_FINAL_CORRIGIDO, CSTR_VAZIO);
	    strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_EXATA, CSTR_VAZIO);
	    strSaida = strSaida.replace(CTE_LYT_WFINO_MPORKM, CSTR_VAZIO);
	    strSaida = strSaida.replace(CTE_LYT_WFINO_PERCENTUAL_CONTINUO, CSTR_VAZIO);
	    strSaida = strSaida.replace(CTE_LYT_W_SUGERIDO, CSTR_VAZIO);
   
	}
	    
	
	
	return strSaida;
    }

    
    /**
     * Formats the new or suggested AFER from the correction log using the gauging type of the
     * capture's odometer origin, so the same number may print as a W or as a factor.
     */
    public String getStrW_Ou_Fator_Sugerido(){
	
	String strAferTemp;
	
	double d2dAFER_Sugerida = this.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdAFER_Novo_Ou_Sugerido();
        
	strAferTemp =  FormataNavTotem.strW_Ou_Fator(d2dAFER_Sugerida, getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().getOpOrigemHodom().getOpTipoAfericao());

	return strAferTemp;
    }
    
    
    /**
     * Builds the header for a layout by replacing each token with a column title, capture titles
     * first through TRegCapture.ToTxtCabecalho; it covers the same tokens as ToTxt so headers and
     * values line up column by column.
     */
    public static String ToTxtCabecalho(final String strLayout) {
	String strSaida; 
	
	// os 1os itens sao fixos
	strSaida = TRegCapture.ToTxtCabecalho(strLayout);
		
	// o resto é especifico dessa classe
	strSaida = strSaida.replace(CTE_LYT_ORIGEM_CLICK, "Origem Click");
	strSaida = strSaida.replace(CTE_LYT_COMANDO_EXECUTADO, "Comando");
	
	strSaida = strSaida.replace(CTE_LYT_TIPO_PONTO_FISICO,  "Tp Pto Fisico");
	
	strSaida = strSaida.replace(CTE_LYT_CORRECAO_APLICADA, "Correcao Aplicada (m)");
	   
	strSaida = strSaida.replace(CTE_LYT_PTO_FISICO_EXATO_DIGITADO, "PtoFisico Acumulado Exato (m)");
	
	strSaida = strSaida.replace(CTE_LYT_TIPO_PERNA, "Tipo Perna");
	strSaida = strSaida.replace(CTE_LYT_LINHA_INICIO_PISTA, "Inicio Desta Perna (#Lin)");
	strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_SECA, "Comp Perna Seca Medida (m)");
	strSaida = strSaida.replace(CTE_LYT_SOMA_CORRECOES_PERNA_MEDIDA, "Soma Correcoes Nesta Perna (m)");
   
	strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_FINAL_CORRIGIDO, "Comp Total da Perna Medida com Correçoes (m)");
	
	strSaida = strSaida.replace(CTE_LYT_COMPRIMENTO_PERNA_EXATA, "Comp. Perna Exata (m)");

	strSaida = strSaida.replace(CTE_LYT_WFINO_MPORKM, "W Fino Sugerido (m/km)");
	
	strSaida = strSaida.replace(CTE_LYT_WFINO_PERCENTUAL_CONTINUO, "Sugerido (%)");

	strSaida = strSaida.replace(CTE_LYT_W_SUGERIDO, "Afer Sugerido");


	return strSaida;
    }

    
    public TRegLogCorrecao getRegLogCorrecao() {
	return RegLogCorrecao;
    }

    
    /**
     * Stores the reference as given; a null here makes LimpaDados, ToTxt, ToStringTotem and the
     * leg-type accessors throw NullPointerException.
     */
    public void setRegLogCorrecao(TRegLogCorrecao RegLogCorrecao) {
	this.RegLogCorrecao = RegLogCorrecao;
    }

        public TRegCalcAutoW  getRegCalcAutoW(){
	    
	    return RegCalcAutoW;
    }
    
   /**
    * Stores the reference as given; a null here makes LimpaDadosDaPerna, ToTxt and ToStringTotem
    * throw NullPointerException.
    */
   public void setRegCalcAutoW(TRegCalcAutoW RegCalcAutoW) {
       
       this.RegCalcAutoW = RegCalcAutoW;

    }
    
}

/*
 * Reads a semicolon-separated topology text file into two caller-owned lists: segment records
 * (UnitRegTrc) and reference records (TRegRef). LerArquivoTPLLocal reads the lines, passes them to
 * LibUtil cleanup, then converts each line that starts with an integer into a TRegCamposTPL. Only
 * if that succeeds does it build the segment list, and only if that succeeds the reference list,
 * both from the same converted records. Each stage reports its outcome in a fresh TRegRetLerArqTxt
 * that replaces the previous one, and field conversions report success through the static
 * LibUtil.bConversaoOkGlobal flag.
 */
package br.com.talverel.libTopo;

import br.com.talverel.libAux.LibUtil;
import br.com.talverel.libAux.TRegRetLerArqTxt;
import br.com.talverel.libTotTxtPmm.TRegRetLinhaConvertida;
import br.com.talverel.liberoad.EnumTipoSeta;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.liberoad.UnitRegTrc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class TotReadArqTopo {
	
	/**
	 * Both lists are cleared and refilled by the extraction steps, so after a failure they may
	 * hold partial data; the caller must check isbLeituraOk on the returned result.
	 */
	public static TRegRetLerArqTxt LerArquivoTPLLocal(File f, ArrayList<UnitRegTrc> alTrechos, ArrayList<TRegRef> alRefs) {
		TRegRetLerArqTxt rArqLido = new TRegRetLerArqTxt();
		rArqLido.setbLeituraOk(false);
		
		try {
			String[] vstrLinhasArquivoLocalTpl = readArquivoTpl(f);
			
			//Validações de dados do Arquivo LTP
			LibUtil.LimpezaCaracteres(vstrLinhasArquivoLocalTpl);
			
			ArrayList<TRegCamposTPL> alCamposDepoisConvTxtArqTopo = new ArrayList<TRegCamposTPL>();
			rArqLido = ExtraiDadosParaListaRegSul(vstrLinhasArquivoLocalTpl, alCamposDepoisConvTxtArqTopo);
			
			if (rArqLido.isbLeituraOk()) {
				try {
					// The segment step must run before the reference step: it rewrites the last
					// converted record in place (type, time, segment number), and the reference
					// step then reads those altered values.
					rArqLido = ExtraiListaTrechosFromListaCamposTLP(alTrechos, alCamposDepoisConvTxtArqTopo);
				} catch (Exception e) {
					rArqLido.setbLeituraOk(false);
					rArqLido.setStrMsgErro("Exceção Leitura Trechos " + e.getMessage());
					return rArqLido;
				}
			}
			
			if (rArqLido.isbLeituraOk()) {			
				try {
					rArqLido = ExtraiListaRefsFromListaCamposTLP(alRefs, alCamposDepoisConvTxtArqTopo);
				}catch (Exception e) {
					rArqLido.setbLeituraOk(false);
					rArqLido.setStrMsgErro("Exceção Leitura Refs " + e.getMessage());
				}					
			}
						
		} catch (Exception e) {
			// Any exception outside the two inner catches discards the earlier result and returns
			// a new object carrying only the general message.
			rArqLido = new TRegRetLerArqTxt();
			rArqLido.setStrMsgErro("Erro Geral LerArquivoTPL = " + e.getMessage());
		}
		
		return rArqLido;
	}	
	
	
	public static void Debug_ListaTPL (ArrayList<TRegCamposTPL> alLeitura) {
		for (int iCont = 0; iCont < alLeitura.size(); iCont++) {
		}
	}	
	
	
	/**
	 * Returns null when the file does not exist or reading throws, and an empty array for an empty
	 * file; FileReader decodes with the platform default charset.
	 */
	private static String[] readArquivoTpl(File fArquivoEntrada) {
		String strLinha = "";
		String[] vstrLinhasArquivoTpl;
		List<String> alLinhasLidas = new ArrayList<String>();
	
	
		if (!fArquivoEntrada.exists())
			return null;

		try {
			BufferedReader reader = new BufferedReader(new FileReader(fArquivoEntrada));
			
			while ((strLinha = reader.readLine()) != null)
				alLinhasLidas.add(strLinha);
				
			reader.close();
			vstrLinhasArquivoTpl = new String[alLinhasLidas.size()];
		
			alLinhasLidas.toArray(vstrLinhasArquivoTpl);
			
		} catch (Exception e) {
			vstrLinhasArquivoTpl = null;
			e.printStackTrace();
		}
		
		return vstrLinhasArquivoTpl;
	}
	
	
	/**
	 * Copia as informações de referências a partir da lista de campos lidos do arquivo TPLOCAL
	 * Para Arraylist alRefsListas
	 */
	private static TRegRetLerArqTxt ExtraiListaRefsFromListaCamposTLP(
			ArrayList<TRegRef> alRefsListas, ArrayList<TRegCamposTPL> alCamposLidos) {
		TRegRef rTReferencia ;
		TRegCamposTPL rCL;


		TRegCamposTPL rCampoAnterior, rCampoAtual, rCampoProximo;
		int iContForCampos;
		TRegRetLerArqTxt rRetLerArq = new TRegRetLerArqTxt();
		rRetLerArq.setbLeituraOk(false);

		
		ArrayList<TRegCamposTPL> alDadosOrdenados = new ArrayList<TRegCamposTPL>();	
		alDadosOrdenados.clear();
		
		// Keeps only regular reference rows, in file order; named extra drawing rows never become
		// references.
		for (int iCont = 0; iCont < alCamposLidos.size(); iCont++) {
			rCL = alCamposLidos.get(iCont);
			if (rCL.getOpTipoLinha().equals(EnumTipoLinhaTPL.CTE_LINHA_REF_COMUM)) {
				rCL = new TRegCamposTPL();
				rCL = alCamposLidos.get(iCont);
				alDadosOrdenados.add(rCL);
				}
		}
		
		
				
		alRefsListas.clear();
		for (iContForCampos = 0; iContForCampos < alDadosOrdenados.size(); iContForCampos++) {
			// For the first record a new TRegCamposTPL acts as the previous one, and for the last
			// record a new one acts as the next, so the neighbour reads below never go out of
			// range.
			if (iContForCampos > 0)
				rCampoAnterior = alDadosOrdenados.get(iContForCampos - 1);
			else
				rCampoAnterior = new TRegCamposTPL();
			rCampoAtual = alDadosOrdenados.get(iContForCampos);
			if (iContForCampos == alDadosOrdenados.size() - 1) {
				rCampoProximo = new TRegCamposTPL();
			}
			else
				rCampoProximo = alDadosOrdenados.get(iContForCampos + 1);
						
			rTReferencia = new TRegRef();
			
			//Verificação Inicio de Trecho
			if (rCampoAtual.getiTrcNum() != rCampoAnterior.getiTrcNum())
				rTReferencia.setbInicioTrecho(true);
			else
				rTReferencia.setbInicioTrecho(false);
				
			//Cem porcento não
			rTReferencia.setbAFER(false);
			
			
			rTReferencia.setByCurecas((byte)0);
			rTReferencia.setbDadoValido(true);
			
			rTReferencia.setOpTipoSeta(EnumTipoSeta.fromiCodSeta(rCampoAtual.getiSeta()));
			
			//NumTrc
			rTReferencia.setlTrc(rCampoAtual.getiTrcNum());
			
										
			//Numero Ref
			rTReferencia.setiNumRefDebug((short) rCampoAtual.getiNumRef());
			
			// Tipo 2 = curva
			if (rCampoAtual.getTipoTrc() == 2) {
				// For a curve the odometer is the previous row's Kf, and zeroing is flagged when
				// the following row starts at Ki 0.
				rTReferencia.setlOdom(rCampoAnterior.getKf());
				rTReferencia.setbZeramento(false);
				if (rCampoProximo.getKi() == 0)
					rTReferencia.setbZeramento(true);
				}
			else { 
				// For other types zeroing means Ki is 0; then the odometer carries over the
				// previous Kf (0 for the first row). E.g. previous Kf 1250 with Ki 0 gives
				// odometer 1250 and zeroing true, while Ki 1300 gives odometer 1300.
				rTReferencia.setbZeramento(rCampoAtual.getKi() == 0 ? true : false);
				if (rCampoAtual.getKi() == 0) {
					if (iContForCampos == 0)
						rTReferencia.setlOdom(0);
					else					
						rTReferencia.setlOdom(rCampoAnterior.getKf());
				}
				else
					rTReferencia.setlOdom(rCampoAtual.getKi());
				}
			
			
			alRefsListas.add(rTReferencia);			
			}
		
		// Success is reported unconditionally; exceptions propagate to LerArquivoTPLLocal, which
		// catches them.
		rRetLerArq.setbLeituraOk(true);
		return rRetLerArq;
	}
	
	
	
	/**
	 * Monta a lista de trechos a partir da lista de campos
	 * lidos do arquivo TPLOCAL
	 */
	private static TRegRetLerArqTxt ExtraiListaTrechosFromListaCamposTLP(ArrayList<UnitRegTrc> alRegPmmLocal, 
			ArrayList<TRegCamposTPL> alCamposLidos) {

		TRegCamposTPL rCampoAnterior, rCampoAtual, rCampoProximo;
		UnitRegTrc rTrecho;
		TRegCamposTPL rCL;
		int iContForCampos;
		
		TRegRetLerArqTxt rRetLerArq = new TRegRetLerArqTxt();
		rRetLerArq.setbLeituraOk(false);
		
		
		ArrayList<TRegCamposTPL> alDadosOrdenados = new ArrayList<TRegCamposTPL>();	
		alDadosOrdenados.clear();
		for (int iCont = 0; iCont < alCamposLidos.size(); iCont++) {
			rCL = alCamposLidos.get(iCont);
			if (rCL.getOpTipoLinha().equals(EnumTipoLinhaTPL.CTE_LINHA_REF_COMUM))
				alDadosOrdenados.add(rCL);
		}
				
		alRegPmmLocal.clear();
		for (iContForCampos = 0; iContForCampos < alDadosOrdenados.size(); iContForCampos++) {
			if (iContForCampos > 0)
				rCampoAnterior = alDadosOrdenados.get(iContForCampos - 1);
			else {
				// Segment number -1 for the first row's predecessor makes the first row open a
				// segment unless its own number is also -1.
				rCampoAnterior = new TRegCamposTPL();
				rCampoAnterior.setiTrcNum(-1);
			}
			rCampoAtual = alDadosOrdenados.get(iContForCampos); 
			boolean bUltimoRegistro;
			if (iContForCampos == alDadosOrdenados.size() - 1) {
				rCampoProximo = new TRegCamposTPL();
				bUltimoRegistro = true;
			}
			else {
				rCampoProximo = alDadosOrdenados.get(iContForCampos + 1);
				bUltimoRegistro = false;
			}				

			// Tipos de trecho: 0 = limite, 1 = reta, 2 = curva
			if (bUltimoRegistro)
				if (rCampoAtual.getiTrcNum() == rCampoAnterior.getiTrcNum() || 
					rCampoAtual.getTipoTrc() != 2) {
					// The last row is turned into a closing curve with time 0 and number
					// previous+1 when it shares the previous segment or is not a curve, e.g.
					// previous segment 7 and a last straight row in segment 7 becomes curve
					// segment 8. In either case the last row opens a new segment.
					rCampoAtual.setTipo((byte)2);
					rCampoAtual.setTmp(0);
					rCampoAtual.setiTrcNum(rCampoAnterior.getiTrcNum() + 1);
				}
			
			
			if (rCampoAtual.getiTrcNum() != rCampoAnterior.getiTrcNum()) {
				try {
					// Back-links the previous segment's end: for new segment number N above 1 the
					// entry at list index N-2 gets the previous row's Kf unless it is a curve,
					// e.g. N = 4 updates index 2. This requires segment numbers to match list
					// positions; an out-of-range index is caught below.
					if (rCampoAtual.getiTrcNum() > 1) {
						int iTrc = rCampoAtual.getiTrcNum() - 1;
						if (alRegPmmLocal.get(iTrc - 1).getTipo() != 2) {
							alRegPmmLocal.get(iTrc - 1).setKf(rCampoAnterior.getKf());
						}
					}
				} catch (Exception e) {
					// This sets an error message and stops building the list.
					rRetLerArq.setbLeituraOk(false);
					rRetLerArq.setStrMsgErro("Exceçção falha no vinculo dos trechos");
					return rRetLerArq;
					}
				
				//Gerenciamento de Trechos (Inclusões)
				if ((rCampoAtual.getTipoTrc() == 1) ||
					(rCampoAtual.getTipoTrc() == 2) ||
					(rCampoAtual.getTipoTrc() == 0)) {
							
					rTrecho = new UnitRegTrc();

					rTrecho.setHP(rCampoAtual.getHP());
					rTrecho.setTipo(rCampoAtual.getTipoTrc());
					
					//Dados Variados
					if (rTrecho.getTipo() == 0)
						rTrecho.setVel_Vez10(rCampoAtual.getVel());
					else
						rTrecho.setTmp(rCampoAtual.getTmp());
					
										
					//Caso curva - Definição Início e Final
					if (rTrecho.getTipo() == 2) { 
						// A curve takes both Ki and Kf from the next row's Ki, or 0 when the next
						// row is CTE_LINHA_INDEFINIDO or starts at 0.
						if (rCampoProximo.getOpTipoLinha().equals(EnumTipoLinhaTPL.CTE_LINHA_INDEFINIDO) || 
								rCampoProximo.getKi() == 0) {
							rTrecho.setKi(0);
							rTrecho.setKf(0);
						}
						else {
							rTrecho.setKi(rCampoProximo.getKi());
							rTrecho.setKf(rCampoProximo.getKi());
						}
					}
					else {
						// Kf -1 is left for the back-link when the next segment opens, or for the
						// final adjustment.
						rTrecho.setKi(rCampoAtual.getKi());
						rTrecho.setKf(-1);
					}
					
					alRegPmmLocal.add(rTrecho);								
				}
			} //..... if NumTrechos Mudaram
		} //...for loop
		
		//Ajusta Final do trecho
		alRegPmmLocal.get(alRegPmmLocal.size() - 1).setKf(999999);
		
		// The last segment's Kf has just been set to 999999; if no regular rows were found, that
		// get(-1) throws and the caller reports a segment-reading exception.
		rRetLerArq.setbLeituraOk(true);
		return rRetLerArq;
		}
	
	
	
	
	/**
	 * Obtem uma lista com as linhas de campos arquivo SUL
	 */
	private static TRegRetLerArqTxt ExtraiDadosParaListaRegSul(String[] vstrDadosSul, ArrayList<TRegCamposTPL> alRetorno) {
		String[] vstrCampos;
		int iNumRegTotalLido = 0;	
		TRegRetLerArqTxt rRetLerArq = new TRegRetLerArqTxt();
		rRetLerArq.setbLeituraOk(false);
		
		// A null line array (missing or unreadable file) returns not-ok with no message.
		if (vstrDadosSul == null)
			return rRetLerArq;
		
		alRetorno.clear();
		
	    for (int iLinhaCont = 0; iLinhaCont < vstrDadosSul.length; iLinhaCont++) {
	    	// String.split drops trailing empty fields, so a line with blank final columns has
	    	// fewer fields and fails conversion on the missing index.
	    	vstrCampos = vstrDadosSul[iLinhaCont].split(";");
	    	// Counts every physical line, skipped ones included, starting at 1, so the reported
	    	// error line matches the file.
	    	iNumRegTotalLido++;
	       	LibUtil.DumpVetString(vstrCampos, "=====");
	    	
	        // Lines whose first field is not an integer, such as headers or blank lines, are
	        // skipped without error.
	        if (LinhaEhDadoTPL(vstrCampos, iNumRegTotalLido)) {
	        	TRegCamposTPL rCampos = new TRegCamposTPL();
	    		if (Converte_Linha_DadoTPL(vstrCampos, rCampos).isbConversaoOk())
	    			alRetorno.add(rCampos);
	    		else {
	    			// The first failed line aborts parsing; rows already converted stay in
	    			// alRetorno.
	    			rRetLerArq.setbLeituraOk(false);
	    			rRetLerArq.setiNumLinhaErro(iNumRegTotalLido);
	    			rRetLerArq.setStrMsgErro("Falha conversão de dados");
	    			return rRetLerArq;
	    		}
	        }
	     }

	    
	    
	    rRetLerArq.setbLeituraOk(true);
	    return rRetLerArq;
	}
	
	
	private static TRegRetLinhaConvertida Converte_Linha_DadoTPL(String[] vstrCampos, TRegCamposTPL rCampoFinalLido) {
		//---Resultado
		TRegRetLinhaConvertida R = new TRegRetLinhaConvertida();
		R.setbConversaoOk(false);
			
		try {
			//TipoLinha Referencia ou Registro Comum
			rCampoFinalLido.setiNumLinhaDebug(LibUtil.Converte_NumInteiro(vstrCampos[0]));
			R.setiNumLinha(rCampoFinalLido.getiNumLinhaDebug());			
			// Each LibUtil conversion is followed by a check of the shared global flag, and the
			// first failure returns R still marked as not converted.
			if (!LibUtil.bConversaoOkGlobal)
				return R;
			
			// An integer second field marks a regular row with columns: 0 line number, 1 reference
			// number, 2 type letter, 3 Ki, 4 speed or time, 5 HP, 6 segment number, 7 Kf, 8 arrow
			// code.
			if (LibUtil.EhStrNumInteiro(vstrCampos[1])) {
				rCampoFinalLido.setOpTipoLinha(EnumTipoLinhaTPL.CTE_LINHA_REF_COMUM);
			
				//Numero da Referência 
				rCampoFinalLido.setiNumRef(LibUtil.Converte_NumInteiro(vstrCampos[1]));
				if (!LibUtil.bConversaoOkGlobal)
					return R;			
	
				//Trecho
				rCampoFinalLido.setiTrcNum(LibUtil.Converte_NumInteiro(vstrCampos[6]));
				if (!LibUtil.bConversaoOkGlobal)
					return R;			
	
				//Tipo
				rCampoFinalLido.setTipo(LibUtil.Converte_TipoTrc(vstrCampos[2].charAt(0)));
				if (!LibUtil.bConversaoOkGlobal)
					return R;			
				
				//Ki
				rCampoFinalLido.setKi(LibUtil.Converte_KmTxt(vstrCampos[3]));
				if (!LibUtil.bConversaoOkGlobal)
					return R;			
				
				//Kf
				rCampoFinalLido.setKf(LibUtil.Converte_KmTxt(vstrCampos[7]));
				if (!LibUtil.bConversaoOkGlobal)
					return R;			
				
				//Aux
				if (rCampoFinalLido.getTipoTrc() == 0) {
					// The type from column 2 decides whether column 4 is read as a speed (type 0)
					// or as a time (other types).
					rCampoFinalLido.setVel(LibUtil.Converte_Vel1Casa(vstrCampos[4]));
					if (!LibUtil.bConversaoOkGlobal)
						return R;			
				}
				else {
					rCampoFinalLido.setTmp(LibUtil.Converte_TmpDLNT_To_TmpCent(vstrCampos[4]));
					if (!LibUtil.bConversaoOkGlobal)
						return R;			
	
				}
				
				//HP
				rCampoFinalLido.setHP(LibUtil.Converte_HP(vstrCampos[5]));
				if (!LibUtil.bConversaoOkGlobal)
					return R;			
				
				//Seta
				rCampoFinalLido.setiSeta(LibUtil.Converte_NumInteiro(vstrCampos[8]));
				if (!LibUtil.bConversaoOkGlobal)
					return R;			
				
				R.setbConversaoOk(true);
				return R;
			}
			else {
				// Any other second field is kept only as a name; both extraction methods later
				// skip these rows.
				rCampoFinalLido.setOpTipoLinha(EnumTipoLinhaTPL.CTE_LINHA_REF_DESENHO_EXTRA);
				
				//Neste caso o campo assemelha-se a um nome
				rCampoFinalLido.setStrNomeRefExtra(vstrCampos[1]);
				
				R.setbConversaoOk(true);
				return R;
			}
				
		} catch (Exception e) {
			// Missing columns or an empty type field throw here, and the line is reported as a
			// conversion failure.
			R.setbConversaoOk(false);
		}
					
		return R;
	}	
	
	
	/**
	 * Returns true only when the first field parses as an integer; an empty field array yields
	 * false through the caught exception.
	 */
	private static boolean LinhaEhDadoTPL(String[] vstrCampos, int iNumLinha) {
		boolean bRetorno = false;			
	
		try {
			bRetorno = LibUtil.EhStrNumInteiro(vstrCampos[0]);
		} catch (Exception e) {
		}
		
	
		return bRetorno;
	}	
}

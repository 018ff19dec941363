/*
 * Loads a text file of numbered records into the caller's list of UnitRegTrc. Lines are read,
 * dumped, cleaned by LibUtil and split on single spaces. Each line is then classified by
 * LinhaEhDado and parsed by one of two converters. A record is kept only if its number continues
 * the sequence 1, 2, 3. Every LibUtil converter reports failure through the shared flag
 * LibUtil.bConversaoOkGlobal, which is checked right after each call. The first bad line stops the
 * read and reports its 1-based line number.
 */
package br.com.talverel.libTotTxtPmm;

import br.com.talverel.libAux.LibUtil;
import br.com.talverel.libAux.TRegRetLerArqTxt;
import br.com.talverel.liberoad.UnitRegTrc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class TotReadTotTxt {

    /**
     * Any exception thrown while reading, cleaning or extracting becomes a result that carries
     * only the exception message.
     */
    public static TRegRetLerArqTxt LerArquivoTotTxtPmmLocal (File     arqTxt,
                                                             ArrayList<UnitRegTrc>    listTrecho) {
		try {
		    String[]  readDados = readArquivoTot (arqTxt);

		    LibUtil.DumpVetString (readDados, "");
			// Cleaning sits between the two dumps, so the log shows each line before and after
			// LimpezaCaracteres.
			LibUtil.LimpezaCaracteres (readDados);
		    LibUtil.DumpVetString (readDados, "");

		    return ExtraiDados (readDados, listTrecho);

		} catch (Exception e) {
		    TRegRetLerArqTxt retErro = new TRegRetLerArqTxt();
		    retErro.setStrMsgErro("Erro Indefinido = " + e.getMessage());
		    return retErro;
		}
    }


    /**
     * Returns null when the file does not exist or any read error occurs. Otherwise it returns one
     * element per line, without line terminators, and an empty file gives a zero-length array.
     */
    private static String[]  readArquivoTot (File arqTxt) {

		List<String> linhas = new ArrayList<String>();
		String tempString;

		if (arqTxt.exists () == false) {
		    return null;
		}

		try {
		    BufferedReader reader = new BufferedReader(new FileReader(arqTxt));

		    // Lê todas as linhas do arquivo...
		    while ((tempString = reader.readLine()) != null) {
	    		linhas.add(tempString);
		    }

		    reader.close();

		    String[]  vetRet = new String[linhas.size()];

		    linhas.toArray(vetRet);

		    return vetRet;

		} catch (Exception e) {
		    e.printStackTrace();
		}

		return null;
    }


    // ---------------------------------------------------------------------------------
    private static void
    ListaTrecho_Limpa (ArrayList<UnitRegTrc>    listTrecho) {
		// Clearing keeps records from an earlier load out of this one.
		listTrecho.clear();
    }


    // ---------------------------------------------------------------------------------
	private static boolean
	ListaTrecho_Add (int iNumTrc, UnitRegTrc vTrecho, ArrayList<UnitRegTrc>    listTrecho){
		// Deve add tudo conforme está no arquivo, ou seja, trechos devem vir ordenados do menor numero, por exemplo =  1 2 3 ...
		int num_lista_inserir = iNumTrc - 1;

		// Garantia que o trecho que está chegando para inserção é o próximo na lista...
		if (num_lista_inserir == listTrecho.size()) {
			// An append happens only when iNumTrc - 1 equals the list size. For example, with 2
			// records held, iNumTrc 3 is appended. A repeated 2 or a gap such as 5 is rejected, so
			// numbering must start at 1.
			listTrecho.add(vTrecho);
			return true;

		} else {
			// O que chegou não era o número de trecho esperado...
			return false;
		}
	}


    // ---------------------------------------------------------------------------------
    private static     TRegRetLerArqTxt
    ExtraiDados (String[] readDados,
                 ArrayList<UnitRegTrc>	arrayListTrechos)
    {
		// One result object serves every exit and stays false until all lines pass.
		TRegRetLerArqTxt   retErro = new TRegRetLerArqTxt();
		retErro.setbLeituraOk(false);

		// Null input, from a missing or unreadable file, fails with no message or line number.
		if (readDados == null) {
		    return retErro;
		}

		// On a later failure the list keeps the records appended before the failing line.
		ListaTrecho_Limpa(arrayListTrechos);

		// Para cada linha do arquivo...
		for (int qtd = 0; qtd < readDados.length; qtd++) {
		    // Runs of spaces yield empty tokens, and these take field positions.
		    String[] vetParametros = readDados[qtd].split(" ");

		    LibUtil.DumpVetString(vetParametros, "=====");

		    // Lines classified EnumLinhaDado_INDEFINIDO, such as blank lines, are skipped
		    // silently.
		    switch (LinhaEhDado(vetParametros)) {
			    case EnumLinhaDado_TRC_TIPO_NUM_JUNTO:
					{
					    // A new UnitRegTrc per line means list entries are never shared. A failed
					    // line's partly filled object is dropped.
					    UnitRegTrc   trecho = new UnitRegTrc();
				
					    TRegRetLinhaConvertida	convert = Converte_Linha_DadoJunto(vetParametros, trecho);
		
					    if (convert.isbConversaoOk()) {
							// Deve add tudo conforme está no arquivo, ou seja, trechos devem vir ordenados do menor numero, por exemplo =  1 2 3 ...
							if (ListaTrecho_Add (convert.getiNumTrc(), trecho, arrayListTrechos)) {
								// Add efetivado...
						
							} else {
							    retErro.setbLeituraOk(false);
							    // qtd is zero-based, so the first file line is reported as 1.
							    retErro.setiNumLinhaErro(qtd+1);
				
							    retErro.setStrMsgErro("Falha ordem de dados");
							    return retErro;
							}

					    } else {
						    // Erro na conversão do dado...
						    retErro.setbLeituraOk(false);
						    retErro.setiNumLinhaErro(qtd+1);
				
						    retErro.setStrMsgErro("Falha conversão de dados");
						    return retErro;
					    }
					}
					break;

				case EnumLinhaDado_TRC_TIPO_NUM_SEPARADO:
					{
					    UnitRegTrc   trecho = new UnitRegTrc();
				
					    TRegRetLinhaConvertida	convert = Converte_Linha_DadoSeparado(vetParametros, trecho);
		
					    if (convert.isbConversaoOk()) {
							// Deve add tudo conforme está no arquivo, ou seja, trechos devem vir ordenados do menor numero, por exemplo =  1 2 3 ...
						    if (ListaTrecho_Add (convert.getiNumTrc(), trecho, arrayListTrechos)) {
						    	// Add efetivado...
							} else {
							    retErro.setbLeituraOk(false);
							    retErro.setiNumLinhaErro(qtd+1);
				
							    retErro.setStrMsgErro("Falha ordem de dados");
							    return retErro;
							}

					    } else {
						    // Erro na conversão do dado...
						    retErro.setbLeituraOk(false);
						    retErro.setiNumLinhaErro(qtd+1);
				
						    retErro.setStrMsgErro("Falha conversão de dados");
						    return retErro;
					    }
					}
					break;

				case EnumLinhaDado_INDEFINIDO:
					break;
		    }	// Switch.
		}


		// This is reached only when every data line converted and was in order. A file with no
		// data lines also succeeds, with an empty list.
		retErro.setbLeituraOk(true);
		return retErro;
    }


    /**
     * Token layout: 0 number, 1 type letter, 2 Ki, 3 Kf, 4 speed or time, 5 HP. Fewer than six
     * tokens throws an index exception, which is caught as a failure. Tokens after index 5 are
     * ignored.
     */
    private static TRegRetLinhaConvertida
    Converte_Linha_DadoSeparado ( String[] vetParametros,
            UnitRegTrc		    unitRegTrc)
	{
		TRegRetLinhaConvertida	ret = new TRegRetLinhaConvertida();
		ret.setbConversaoOk(false);
		
		try {
			// iNumTrc is stored before the flag is checked. bConversaoOk is still false, so the
			// caller ignores it on failure.
			ret.setiNumTrc (LibUtil.Converte_NumInteiro(vetParametros[0])); 
			if (LibUtil.bConversaoOkGlobal == false) {
				return ret;
			}
    
		    unitRegTrc.setTipo (LibUtil.Converte_TipoTrc ( (vetParametros[1].charAt(0))));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
    
		    unitRegTrc.setKi (LibUtil.Converte_KmTxt(vetParametros[2]));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
    
		    unitRegTrc.setKf (LibUtil.Converte_KmTxt(vetParametros[3]));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
    
		    // Tipo 0: campo é velocidade; demais tipos: campo é tempo.
		    if (unitRegTrc.getTipo() == 0) {
		    	// getTipo returns the value just set from token 1, so the type letter decides how
		    	// token 4 is parsed.
		    	unitRegTrc.setVel_Vez10 (LibUtil.Converte_Vel1Casa(vetParametros[4]));
			    if (LibUtil.bConversaoOkGlobal == false) {
			    	return ret;
			    }
		    } else {
		    	unitRegTrc.setTmp (LibUtil.Converte_TmpDLNT_To_TmpCent(vetParametros[4]));
			    if (LibUtil.bConversaoOkGlobal == false) {
			    	return ret;
			    }
		    }
		    
		    unitRegTrc.setHP (LibUtil.Converte_HP(vetParametros[5]));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
		    
		    ret.setbConversaoOk(true);
		    return ret;
		    
		} catch (Exception e) {
		    ret.setbConversaoOk(false);
		    return ret;
		}
    }


    /**
     * Same fields as the separated layout shifted one token left, because token 0 holds the type
     * letter followed by the number. substring(1) drops the letter before the number is parsed.
     */
    private static TRegRetLinhaConvertida
    Converte_Linha_DadoJunto (String[] vetParametros,
    		UnitRegTrc		    unitRegTrc) {
		TRegRetLinhaConvertida	ret = new TRegRetLinhaConvertida();
		ret.setbConversaoOk(false);
		
		try {
		    ret.setiNumTrc (LibUtil.Converte_NumInteiro (vetParametros[0].substring(1))); 
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
    
		    unitRegTrc.setTipo (LibUtil.Converte_TipoTrc ( (vetParametros[0].charAt(0))));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }

		    unitRegTrc.setKi (LibUtil.Converte_KmTxt(vetParametros[1]));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
    
		    unitRegTrc.setKf (LibUtil.Converte_KmTxt(vetParametros[2]));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
    
		    // Tipo 0: campo é velocidade; demais tipos: campo é tempo.
		    if (unitRegTrc.getTipo() == 0) {
		    	unitRegTrc.setVel_Vez10 (LibUtil.Converte_Vel1Casa(vetParametros[3]));
			    if (LibUtil.bConversaoOkGlobal == false) {
			    	return ret;
			    }
		    } else {
		    	unitRegTrc.setTmp (LibUtil.Converte_TmpDLNT_To_TmpCent(vetParametros[3]));
			    if (LibUtil.bConversaoOkGlobal == false) {
			    	return ret;
			    }
		    }
		    
		    unitRegTrc.setHP (LibUtil.Converte_HP(vetParametros[4]));
		    if (LibUtil.bConversaoOkGlobal == false) {
		    	return ret;
		    }
		    
		    ret.setbConversaoOk(true);
		    return ret;
		    
		} catch (Exception e) {
		    ret.setbConversaoOk(false);
		    return ret;
		}
    }


    /**
     * The joined layout needs a first token of exactly 4 characters: a valid type letter, then an
     * integer. Otherwise the line is separated if it has more than two tokens, a one-character
     * valid letter as token 1, and an integer token 0. A separated line with 3 to 5 tokens passes
     * here but then fails conversion. A blank line splits to one empty token and falls to
     * EnumLinhaDado_INDEFINIDO.
     */
    private  static EnumTipoLinhaDado
    LinhaEhDado (String[] vetParametros) {
		EnumTipoLinhaDado   ret = EnumTipoLinhaDado.EnumLinhaDado_INDEFINIDO;
	
		try {
		    // A 4-character first token that fails the joined test is never tried as separated,
		    // because of the else-if.
		    if (vetParametros[0].length() == 4) {
		    	//TIPO_TRC + INT.
				if (LibUtil.LetraTipoTrechoValido(vetParametros[0].charAt(0))) {
				    if (LibUtil.EhStrNumInteiro(vetParametros[0].substring(1))) {
				    	ret = EnumTipoLinhaDado.EnumLinhaDado_TRC_TIPO_NUM_JUNTO;
				    }
				}
	
		    } else if ((vetParametros.length > 2) && (vetParametros[1].length() == 1)) {
		    	// INT + TIPO_TRC.
				if (LibUtil.LetraTipoTrechoValido(vetParametros[1].charAt(0))) {
				    // Example: "12 X 1 2 3 4" splits into 6 tokens with a one-character token 1.
				    // If X is a valid letter and "12" is an integer, the line is separated.
				    if (LibUtil.EhStrNumInteiro(vetParametros[0])) {
				    	ret = EnumTipoLinhaDado.EnumLinhaDado_TRC_TIPO_NUM_SEPARADO;
				    }
				}
		    }
	
		} catch (Exception e) {
		    // Any exception from indexing or the LibUtil checks leaves the line unclassified.
		    ret = EnumTipoLinhaDado.EnumLinhaDado_INDEFINIDO;
		}
	
		return ret;
    }
}

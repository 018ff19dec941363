/*
 * Derives, from one binary file's full path, the names of the files tied to it and stores them in
 * public static fields. CriaNomesDosArquivosLigadosAoBin must run before the fields are read, and
 * each call overwrites all of them, so the last call wins for every reader. The .mrk, .udg and log
 * .csv names use the base name with any detected box-type suffix cut off; the .mao name puts that
 * suffix back; the .lcf, .txt and .lok names keep the full base name.
 */
package br.com.talverel.appTotemBase.util;

import android.text.TextUtils;

import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

/////////////////////////////////////
public class ERoadFileUtil {
/////////////////////////////////////

    public static String fileNameBin;
    public static String completPath;
    public static String fileNameSemExtensao;
    public static String fileNameMarcacaoVoz;
    public static String fileNameMarcacaoPaint;
    public static String fileNameUserDig;
    public static String fileNameDataLog;
    public static String fileNameDataLogTxt;
    public static String fileNameDataLogBin;

    public static String strFileNameSohNomeComExtensao_LogTxtCorrecoes_Excel;
    public static String strFileNameSohNomeComExtensao_LogTxtCorrecoes_PlanilhaGoogle;

    public static String strFileNameSohNomeComExtensao_LogTxtTNav_Excel;
    public static String strFileNameSohNomeComExtensao_LogTxtTNav_PlanilhaGoogle;


    //-----------------------------------------------------------------------------------------------------------------------------------
    public static void CriaNomesDosArquivosLigadosAoBin( String strParametro_CompletPath_Binario, String strFileheaderBIN, boolean bNomes_SufixadoPorTipoBox ) {
    //-----------------------------------------------------------------------------------------------------------------------------------

        int indPiloto, indNVGGDE, indMoto;

        //=== nome completo
        String[] RetornoSplitADM = strParametro_CompletPath_Binario.split("/");
        // The segment after the last '/' is the file name; a path without '/' is taken whole.
        fileNameBin = RetornoSplitADM[RetornoSplitADM.length - 1];

        //=== completPath
        completPath = strParametro_CompletPath_Binario.replace( fileNameBin, "" );

        //=== sem extensao
        fileNameSemExtensao = fileNameBin.replace( strFileheaderBIN, "" );

        //=== completPath
        completPath = FileUtilTotem.getPathCompleto(strParametro_CompletPath_Binario);

        ///////////////////////////// INICIO DOS NOMES ESPECIAIS /////////////////////////////

        //********* Encontra os sufixos dos nomes conforme tipo da placa
        indPiloto = -1;    //nao encontrou
        indNVGGDE = -1;
        indMoto = -1;

        if ( bNomes_SufixadoPorTipoBox ){

            // The indexes are found in fileNameBin but cut from fileNameSemExtensao below, so they
            // line up only when the header removal took nothing before the suffix. Example:
            // trip_PILOTO.bin with header .bin gives index 4 and base trip_PILOTO, which is cut to
            // trip.
            indPiloto = StringUtilTotem.IndexOfInsensitive( ERoadFileUtil.fileNameBin, "_PILOTO." );
            indNVGGDE = StringUtilTotem.IndexOfInsensitive( ERoadFileUtil.fileNameBin, "_NVG_GDE." );
            indMoto   = StringUtilTotem.IndexOfInsensitive( ERoadFileUtil.fileNameBin, "_MOTO." );

        }

        //********* Ve qual parte do nome trabalhar
        String          strFileNameToBeEditedOrigem = fileNameSemExtensao;
        String          strSufixoInserir = "";

        // The checks run in this order, so a name holding both _PILOTO. and _MOTO. uses _PILOTO.
        // With the flag off, all three stay -1 and the whole base name is kept.
        if ( indPiloto > -1){
            strFileNameToBeEditedOrigem = TextUtils.substring( strFileNameToBeEditedOrigem, 0, indPiloto );
            strSufixoInserir = "_PILOTO";
        } else if ( indNVGGDE > -1){
            strFileNameToBeEditedOrigem = TextUtils.substring( strFileNameToBeEditedOrigem, 0, indNVGGDE );
            strSufixoInserir = "_NVG_GDE";
        } else if ( indMoto > -1){
            strFileNameToBeEditedOrigem = TextUtils.substring( strFileNameToBeEditedOrigem, 0, indMoto );
            strSufixoInserir = "_MOTO";
        }


        //************ Cria o nome truncado
        strFileNameSohNomeComExtensao_LogTxtCorrecoes_Excel            = "LogKmCorrecao_" + strFileNameToBeEditedOrigem + "_Excel.csv";
        strFileNameSohNomeComExtensao_LogTxtCorrecoes_PlanilhaGoogle   = "LogKmCorrecao_" + strFileNameToBeEditedOrigem + "_PlanilhaGoogle.csv";

        strFileNameSohNomeComExtensao_LogTxtTNav_Excel = "LogTNav_" + strFileNameToBeEditedOrigem + "_Excel.csv";
        strFileNameSohNomeComExtensao_LogTxtTNav_PlanilhaGoogle = "LogTNav_" + strFileNameToBeEditedOrigem + "_PlanilhaGoogle.csv";


        fileNameMarcacaoVoz = strFileNameToBeEditedOrigem + ".mrk";
        // Only this name gets the suffix back: the example gives trip_PILOTO.mao, against trip.mrk
        // and trip.udg.
        fileNameMarcacaoPaint = strFileNameToBeEditedOrigem + strSufixoInserir + ".mao";
        fileNameUserDig = strFileNameToBeEditedOrigem + ".udg";

        // Built from the untruncated base, so the example gives trip_PILOTO.lcf.
        fileNameDataLog = fileNameSemExtensao + ".lcf";
        fileNameDataLogTxt = fileNameSemExtensao + ".txt";
        fileNameDataLogBin = fileNameSemExtensao + ".lok";
    }


}

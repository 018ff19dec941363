/*
 * Static entry point that holds no state of its own and hands its work to UnitArqBin, except
 * calculaSenha, which goes to UnitUIDLibUtil. Initx passes setup values to UnitArqBin.Init, and
 * the LerArquivo_* methods load a file. The getters then query UnitArqBin for trechos, references,
 * header fields and bitmaps. A few helpers (isNBP, isRefIdxValido, EhUltimoTrecho) add their own
 * logic on top of those forwarded values.
 */
package br.com.talverel.liberoad;

import android.graphics.Bitmap;

import br.com.talverel.libAux.TRegRetLerArqTxt;

import java.io.File;
import java.util.ArrayList;

 public class LibERoadFacade {  

	  /**
	   * Record type codes; the undefined type is -1, below the positive codes of the real types.
	   */
	  public static final int                CTE_TIPO_REGISTRO_INDEFINIDO         = -1;
 public static final int                CTE_TIPO_REGISTRO_REFERENCIA         =  1;
 public static final int                CTE_TIPO_REGISTRO_PC                 =  2;

 public static final boolean            CTE_HABILITA_SUL_TESTE = true;

 public static void Debug_ListaRef(String strMsg)
 { UnitArqBin.Debug_ListaRef(strMsg); };

 /**
  * True only when the opened file's model is the NBP road-book model; the BIN and RBE road-book
  * models give false.
  */
 public static boolean isNBP()
 {
	 return getRegDadosArquivo().getOpModeloArquivoAberto().equals(
EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx);
 }

 /**
  * Valid indexes run from 0 to size-1: with 3 references, 0, 1 and 2 pass while -1 and 3 fail.
  * With no references, every index fails.
  */
 public static boolean isRefIdxValido(int iRefIdx)    
 {                                                                                                                                                
	 return ((iRefIdx >= 0) && (iRefIdx < getListaRegRefSize()));
 };    
 
 public static void Debug_ListaTrecho(String strMsg)
 { UnitArqBin.Debug_ListaTrecho(strMsg); };
 
 /**
  * Takes a File and returns a TRegRetLerArqTxt, unlike the path-based loaders below, which return
  * an EnumLibError.
  */
 public static TRegRetLerArqTxt LerArquivo_TotTxtPmm(File fArquivoATrabalhar)
 {
 	return UnitArqBin.LerArquivo_TotTxtPmm(fArquivoATrabalhar);
 }
 
 
 public static void LerArquivo_Dummy_Trechos_Unicox(String s)   
         { UnitArqBin.LerArquivo_Dummy_Trechos_Unicox(s); };                                        

	 public static void CriaListaRefLisraTrechoDummy_RefUnicaGigante(String s)   
         { UnitArqBin.CriaListaRefLisraTrechoDummy_RefUnicaGigante(s); };                                 

 
 /**
  * Reports failures through the returned EnumLibError, with CTE_ERROR_NONE_OK meaning success, but
  * it can also throw, so callers must handle both.
  */
 public static EnumLibError LerArquivo_TrechosTipoPmmParaRAM(String strPathRead) throws Exception
 {
	 return (UnitArqBin.LerArquivo_TrechosTipoPmmParaRAM(strPathRead));
 }

 public static EnumLibError LerArquivo_RoadBookParaRAM(String strPathRead) throws Exception
 {                                        
	 EnumLibError opRetorno;
 	opRetorno = UnitArqBin.LerArquivo_RoadBookParaRAM(strPathRead);
 	return opRetorno;
 }

 
 public static TRegRetLerArqTxt LerArquivo_RoadBookTopoParaRAM(File arquivo)
 {
	 return  UnitArqBin.LerArquivo_RoadBookTopoParaRAM(arquivo);
 }
 /**
  * True when the index is at or past the last slot. With 5 trechos, 4 and anything above give
  * true. With 0 trechos, size-1 is -1, so every index including 0 gives true.
  */
 public static boolean EhUltimoTrecho(int iTrcIdx)    
 {                                                                                                                                                
	 return (iTrcIdx >= (getListaRegTrcSize() - 1));
 };                                                                                                                                                                      
 public static byte[] getVetArrayMD5GeralLido()                                                                                                                                         
 { return UnitArqBin.getVetArrayMD5GeralLido(); };                                                                                                                                                    

 public static short getiVersaoLayoutArquivo()
 { return UnitArqBin.getiVersaoLayoutArquivo(); };

 public static int                  getListaRegTrcSize()
 {
	 return UnitArqBin.getListaRegTrcSize();
 }
 public static UnitRegTrc                 getRegTrc(int iTrcIdx)
 {
	 return UnitArqBin.getRegTrc(iTrcIdx);
 }
 public static ArrayList<UnitRegTrc>   getListaRegTrc()
 {
	 return UnitArqBin.getListaRegTrc();
 }                                                                                           
 public static ArrayList<TRegRef>          getListaRefs()      
     { return UnitArqBin.getListaRefs(); };                                                                                      
 
 
 public static String                    getNomeUsuarioCriador()                                                                                       { return UnitArqBin.getNomeUsuarioCriador(); };           
    public static int                    getVersaoTotemPlanilha()                                                                                      { return UnitArqBin.getVersaoTotemPlanilha(); };          
    public static int                    getIDUsuarioCriador()                                                                                         { return UnitArqBin.getIDUsuarioCriador(); };   
    public static UnitRegDadosArquivo           getRegDadosArquivo()        
    { return UnitArqBin.getRegDadosArquivo();  };
  


    /**
     * The only call here that goes to UnitUIDLibUtil instead of UnitArqBin.
     */
    public static long calculaSenha(int li1, int li2, int li3, int li4)
        { return UnitUIDLibUtil.calculaSenha(li1, li2, li3, li4); };              
            
    public static int getListaRegRefSize()                                                                                           { return UnitArqBin.getListaRegRefSize();  };             
    /**
     * Goes through UnitArqBin.LeRefDados rather than a list getter, and does no bounds check of
     * its own; isRefIdxValido gives the valid range.
     */
    public static TRegRef getRegRef(int iRefIdx)
    {
    	return UnitArqBin.LeRefDados(iRefIdx);
    }
       
                                                                                                                                     
    public static void Initx(int li1, EnumTipoProg el1)           
   { UnitArqBin.Init(li1, el1); };               
       
                                                                                                                                     
 public static String                    getTituloRoadBook(                                                                 )                       { return UnitArqBin.getTituloRoadBook        (                                );};                            

 // o parametro s nao e usado; o bitmap e lido apenas pelo indice
 public static synchronized Bitmap LeBitmapFromHDx(String s, int iBmpIdx) throws Exception
    {
 return UnitArqBin.LeBitmapFromHD(iBmpIdx);
    }                                                                
 
 public static UnitRegDefLayout getRegDefLayout() { return UnitArqBin.getRegDefLayout(); };
 
 public static int getLibVersion()
 { return UnitArqBin.getLibVersion(); };

 public static int  getVersaoMinimaApkInclusive()
 { return UnitArqBin.getVersaoMinimaApkInclusive(); };

 public static int  getVersaoMinimaLibInclusive()  
 { return UnitArqBin.getVersaoMinimaLibInclusive(); };
}

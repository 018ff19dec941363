package br.com.talverel.roadBook.ArqMrkVoz;

import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.packUtilsTotem.BitByteUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** mecanismo para gerenciar uma lista de marcacoes de som
 * 
 * o array:   Array_A (um long por marcacao), numero do bit:
 *     Bit0_cupLeft
 *     Bit1_cupRight
 *     Bit2_Quadrado
 *     Bit[3..5]_MarchaNum (8 variacoes marcha 0 a 7)
 *     Bit6_MaisMenos
 *     Bit[7..8]_QtdeClicks
 *     Bit[9..10]_GrupoParcial
 *     Bit[11..13]_SomFixo
 *     
 * Array_B_Cor:
 * 		a cor fixa de cada marcacao
 * 
 * arquivo: cabecalho (byte versao + int qtde), ponteiros (long),
 *          futuro A (long), cor fixa (int), futuro C (int), audios gravados
 */

public class ArqVoz
{
	public static final byte	CTE_BIT_TOOL_ESQUERDA	 		= 0; //
	public static final byte	CTE_BIT_TOOL_DIREITA	 		= 1; //
	public static final byte	CTE_BIT_TOOL_QUADRADO	 		= 2; //
	public static final byte	CTE_BIT_TOOL_MARCHAx		 	= 3; // 
	public static final byte	CTE_BIT_TOOL_MARCHA_Ax		 	= 4; // 
	public static final byte	CTE_BIT_TOOL_MARCHA_Bx		 	= 5; // 
	public static final byte	CTE_BIT_TOOL_MAIS_MENOS	 		= 6; //
	public static final byte	CTE_BIT_TOOL_QTDE_MAIS_MENOS 	= 7; //
	public static final byte	CTE_BIT_TOOL_QTDE_MAIS_MENOS_Axxx= 8; //
	public static final byte	CTE_BIT_TIPO_MRK_GRUPO_PARCIAL   = 9; // 0 = GRUPO TOTAL / 1 = GRUPO PARCIAL
	public static final byte	CTE_BIT_TIPO_MRK_GRUPO_PARCIALAxxx   = 10; // 0 = GRUPO TOTAL / 1 = GRUPO PARCIAL
	public static final byte	CTE_BIT_TOOL_AVISO_SOM_FIXO      = 11; // 3bits
	public static final byte	CTE_BIT_TOOL_AVISO_SOM_FIX_Axxx      = 12; // 3bits
	public static final byte	CTE_BIT_TOOL_AVISO_SOM_FIXO_Bxxx      = 13; // 3bits 
	
	// lista de ponteiros, [0] = indice[0]
	
	private static RandomAccessFile randomAccessFile;
	private static final long CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE = 0;
	private static byte versaoLidaHD;
	/**versao atual do arquivo de marcacoes */
	private static final int CTE_VERSAO_ARQ_MARCACOES = 0x01;
	
	private static final int CTE_TAM_HEADER_ARQUIVO = 5;
	private static long[]  arrayPonteiros = new long[0]; //
	
	private static long[]  arrayRegMarkFuturoA = new long[0];
	private static int[]  arrayCorFixaB = new int[0];

	private static int[]  arrayFuturoC = new int[0];
	
	// modo de abertura do arquivo (read/write)
	private static final String MODE	= "rw";

	
	/** abre o arquivo de marcacoes, criando-o se necessario, e carrega os ponteiros
	 * 
	 * @param qtdeRegistros
	 */
	public static void AbreArqMarcacoesLoadPonteiros (int qtdeRegistros)
	{		
		String				sPath;
		
		File 				pathArquivo;
		
		sPath					= ERoadFileUtil.completPath+ERoadFileUtil.fileNameMarcacaoVoz;
		pathArquivo				= new File(sPath);
		
		try
		{
			initRandom(pathArquivo, qtdeRegistros);
		}
		catch ( Throwable trw )
		{

		}

	}
	
	// capturar a excessao se necessario
	public static void initRandom(File		pathArquivo, int resetputs ) throws Throwable
	{
		boolean 		result;
		// para registrar e gravar no número maximo de elementos
		int				qtde;
		
		result = pathArquivo.exists();		
		
		// Mode "rw" creates the file if it is absent, so existence has to be checked before this
		// line, or a new file would be read as if it had a header.
		randomAccessFile = new RandomAccessFile(pathArquivo, MODE);
		
		if ( result )
		{
			// se ja existe, resgata a quantidade de ponteiros do cabecalho
			// O BYTE INICIAL É O NUMERO DA VERSAO
			qtde = lerHeaderArquivo(); 
		}
		else
		{
			// somente grava a versaoHD ambiente, sem arquivo
			versaoLidaHD = CTE_VERSAO_ARQ_MARCACOES;
			// A new file uses the caller's count; an existing file ignores it and trusts the
			// header count.
			qtde = resetputs;
		}
		
		// Each array gets exactly qtde slots; every file offset below is computed from these
		// lengths, so they must stay equal to the count written in the header.
		arrayPonteiros    		= new long[qtde];		
		arrayRegMarkFuturoA    	= new long[qtde];
		arrayCorFixaB   		= new int[qtde];
		arrayFuturoC			= new int[qtde];
			
		if ( result )
			carregarPonteiros();	
		else
		{
			// como não tem cabecalho, grava
			gravarTrilhaZero();
		}
			
	}
	
	////////////////////////////////////////////////////////////////////////////
	// CAPITULO DE ARQUIVO HD
	////////////////////////////////////////////////////////////////////////////
	
	/** Le o cabecalho do arquivo e retorna a quantidade de indices
	 * 
	 * @return
	 */
	private static int lerHeaderArquivo () 
	{
		int qtde = 0;
		
		try
		{
			randomAccessFile.seek(0);
			versaoLidaHD 	= 	randomAccessFile.readByte();
			// On IOException the count stays 0, so all arrays come out empty and every index
			// lookup later fails its bounds check.
			qtde 			= 	randomAccessFile.readInt();		
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return qtde;
	}

    /** somente é invocado quando ja existe o arquivo HD e o array para os ponteiros
     *  foi inicializado
     *   
     */
    
    private static void carregarPonteiros()throws Throwable
    {
    	// se esta lendo do hd, pula o cabecalho (versao + quantidade)
    	randomAccessFile.seek(CTE_TAM_HEADER_ARQUIVO);
    	// Sections sit back to back in this order: pointers (8 bytes each), A (8 each), color (4
    	// each), C (4 each); reading in another order would misplace every field.
    	leDoHd_ListaPonteiros_FromCurrentPointer();
    	leDoHd_ListaFuturoA_FromCurrentPointer();
    	
    	// manter na sequencia
    	leDoHd_ListaFuturo_CorFixa_FromCurrentPointer();   	
    	leDoHd_ListaFuturoC_FromCurrentPointer();
    	
    }
	
    /** como o arquivo não existe somente grava 
     * uma trilha zerada a partir do ponteiro zerado
     */
    public static void gravarTrilhaZero() throws Throwable
    {    	
    	// se esta gravando, cabecalho de controle de versao
    	randomAccessFile.seek(0);
    	// cabecalho versao
    	randomAccessFile.writeByte(CTE_VERSAO_ARQ_MARCACOES);   
    	// número de registros
    	randomAccessFile.writeInt(arrayPonteiros.length);
    	
    	// Writes the sections in the same order the loader reads them; with all arrays zeroed a
    	// new file of n records is 5 + 24*n bytes, e.g. n=10 gives 245.
    	gravarNoHd_ListaPonteiros_FromCurrentPointer();
    	gravarNoHd_ListaFuturoA_FromCurrentPointer();

    	
    	// manter na sequencia
    	gravarNoHd_ListaCorFixa_FromCurrentPointer();   	
    	gravarNoHd_ListaFuturoC_FromCurrentPointer();    	

    }
    
    /** a partir da posicao corrente, carrega no array de ponteiros o conteudo
     * que esta no HD
     * 
     * @throws Throwable
     */
    private static void leDoHd_ListaPonteiros_FromCurrentPointer()throws Throwable
    {
    	for ( int i=0; i<arrayPonteiros.length; i++ )
    	{
    		arrayPonteiros[i] = randomAccessFile.readLong();
    	}    	
    }
    
    /** a partir da posicao corrente, carrega no array futuro A o conteudo
     * que esta no HD
     * 
     * @throws Throwable
     */
    private static void leDoHd_ListaFuturoA_FromCurrentPointer()throws Throwable
    {
    	for ( int i=0; i<arrayRegMarkFuturoA.length; i++ )
    	{
    		arrayRegMarkFuturoA[i] = randomAccessFile.readLong();
    	}    	
    }
    
    /** a partir da posicao corrente, carrega no array futuro C o conteudo
    * que esta no HD
    * 
    * @throws Throwable
    */
    private static void leDoHd_ListaFuturoC_FromCurrentPointer()throws Throwable
    {
    	for ( int i=0; i<arrayFuturoC.length; i++ )
    	{
    		arrayFuturoC[i] = randomAccessFile.readInt();
    	}    	
    }
    
   /** a partir da posicao corrente, carrega no array de cores o conteudo
    * que esta no HD
    * 
    * @throws Throwable
    */
   private static void leDoHd_ListaFuturo_CorFixa_FromCurrentPointer()throws Throwable
   {
   	for ( int i=0; i<arrayCorFixaB.length; i++ )
   	{
   		arrayCorFixaB[i] = randomAccessFile.readInt();
   	}    	
   }

   
    /** a partir da posicao corrente, grava no arquivo todos os ponteiros
     * 
     * @throws Throwable
     */
    private static void gravarNoHd_ListaPonteiros_FromCurrentPointer()throws Throwable
    {
    	for ( int i=0; i<arrayPonteiros.length; i++ )
    	{
    		randomAccessFile.writeLong(arrayPonteiros[i]);
    	}    	
    }
    
    /** Funcionalidade chamada para acesso direto a um ponteiro do HD
     * 
     * @param iIndex
     * @return
     * @throws Throwable
     */
    public static long lePonteiroFromHDByIndex (int iIndex) throws Throwable
    {
    	long lRetorno;
    	
    	int posicao; 
    	
		  // cabecalho mais o conteudo corrente
    	posicao = CTE_TAM_HEADER_ARQUIVO + iIndex*8; 
		
		randomAccessFile.seek(posicao);
	
		
		lRetorno = randomAccessFile.readLong();
     	
     	return lRetorno;
    }
	
    
    /** acessa informacao direta no disco a partir do index e atualiza o ponteiro
     * 
     * @param iIndex
     * @param lPonteiro
     * @throws Throwable
     */
    private static void writePonteiroFromHDByIndex ( int iIndex, long lPonteiro) throws Throwable
    {
    	
    	int posicao; 	    	
    	// cabecalho mais o conteudo corrente
    	posicao = CTE_TAM_HEADER_ARQUIVO + iIndex*8;
    	randomAccessFile.seek(posicao);
    	
    	randomAccessFile.writeLong(lPonteiro);	
    }
    
    
    
    /** a partir da posicao corrente, grava no arquivo toda a lista futuro A
     * 
     * @throws Throwable
     */
    private static void gravarNoHd_ListaFuturoA_FromCurrentPointer()throws Throwable
    {
    	for ( int i=0; i<arrayRegMarkFuturoA.length; i++ )
    	{
    		randomAccessFile.writeLong(arrayRegMarkFuturoA[i]);
    	}    	
    }
    
    /** a partir da posicao corrente, grava no arquivo todos os futuro C
     * 
     * @throws Throwable
     */
    private static void gravarNoHd_ListaFuturoC_FromCurrentPointer()throws Throwable
    {
    	for ( int i=0; i<arrayFuturoC.length; i++ )
    	{
    		randomAccessFile.writeInt(arrayFuturoC[i]);
    	}    	
    }

   /** a partir da posicao corrente, grava no arquivo toda lista de cor
    * 
    * @throws Throwable
    */
   private static void gravarNoHd_ListaCorFixa_FromCurrentPointer()throws Throwable
   {
   	for ( int i=0; i<arrayCorFixaB.length; i++ )
   	{
   		randomAccessFile.writeInt(arrayCorFixaB[i]);
   	}    	
   }

    
    
    // metodos acessar no arquivo
    
    public static boolean writeRecAudioToHdFileUnico ( int 		iIndex
    											     , byte[]	baAudio
    											     , int		iDurationMsVozGravada)
    {	    	
    	// Appends the audio at the end of the file and records its offset; null, empty audio or
    	// zero duration store "no audio" (0) instead.
    	if ( iIndex<0 )
    		return false;
    	     		
    	long 			lPosSeek;
    	int 			iSize;
   	    	
		// relaciona o ponteiro com o indice
		long 			lPonteiro = CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE;
    	
    	try
    	{
    		if ( iIndex > (arrayPonteiros.length-1) )
    			return false;
    		
    		// Single-pass loop; each break leaves with the pointer decided.
    		for(;;)
    		{   	    				
    				if ( baAudio == null )
    				{
    					arrayPonteiros[iIndex] =  CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE;
    					break;
    				}    				
    				
    				iSize = baAudio.length;
    				
    				if ( iSize == 0 )
    				{
    					arrayPonteiros[iIndex] =  CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE;
    					break;
    				}    				
    				
    				if ( iDurationMsVozGravada==0 )
    				{    					
    					// nao foi setado ou por erro ou nao usado
    					arrayPonteiros[iIndex] =  CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE;
    					break;
    				}
    				
    				// a partir deste ponto o audio pode ser gravado
    				// portanto aciono seek e write

    				lPosSeek 	= randomAccessFile.length(); // fim do arquivo
    				
    				lPonteiro 	= lPosSeek;
    				
    				randomAccessFile.seek(lPosSeek);  
    				
    				// [A] guarda a duracao do audio antes do comprimento
    				randomAccessFile.writeInt(iDurationMsVozGravada) ; 
    				
    				// [B] guarda o tamanho do campo de audio
    				randomAccessFile.writeInt(iSize) ; 		    				
    				
	    			// guarda o audio propriamente dito
	    			randomAccessFile.write(baAudio);
	    			
	    			arrayPonteiros[iIndex] = lPonteiro;
	    			
    			break;
    		}			    		
    		
    	}	catch ( Throwable trw )
    	{    		
    		// Only the RAM slot is reset here; the disk slot is written to 0 by the step below.
    		arrayPonteiros[iIndex] =  CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE;
    	}
    	
    	// Runs even after a failed append, so RAM and disk agree on the pointer.
    	try
    	{
    		// vai pro disco e atualiza com o ponteiro novo ou NAOEXISTE
    		writePonteiroFromHDByIndex ( iIndex, lPonteiro);
    		
    		return true;
    	}
    	catch ( Throwable trw )
    	{
    		return false;
    	}			

    	 	
    }
             		
	
	/** monta estrutura com audio gravado e duracao
	 * 
	 * @param iIndex
	 * @return
	 */
	public static RAFBean readRegRecAudioFromHdFileUnico (int 	iIndex)
    {          
    	if ( iIndex<0 )
    		return null;    	
    	    	
    	if ( iIndex > (arrayPonteiros.length-1) )
			return null;
    	    	    
    	try
    	{    	    		    		

    		RAFBean 	myAudioData;
    		long		lPonteiro;
    		
    		// Uses the RAM copy of the pointer, not the disk; returns null when no audio is
    		// recorded.
    		lPonteiro = arrayPonteiros[iIndex];
    		
    		if ( lPonteiro  ==  CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE )
    			return null;
    		randomAccessFile.seek(lPonteiro);
    		    		    		
    		// [A] a duracao do audio
    		int 		iDuration;
    		iDuration = randomAccessFile.readInt() ;
    		
    		// [B] o comprimento do audio guardado 	
    		int 		iComprimentoAudioGuardado;
    	  	iComprimentoAudioGuardado = randomAccessFile.readInt() ;
    	    	    	    	
    		// faz a copia do audio
	    	byte[] 		baAudioData = new byte[iComprimentoAudioGuardado]; 
	    	// A single read call may fill fewer bytes than requested; the return value is not
	    	// checked.
	    	randomAccessFile.read(baAudioData);	
	    	
	    	myAudioData	= new RAFBean ();   
	    	
	    	myAudioData.setIndex(iIndex);
	    	myAudioData.setDuration(iDuration);
	    	myAudioData.setAudio(baAudioData);
	    	
	    	return 		myAudioData;
    		
    	}	catch ( Exception trw )
    	{
    		return null;
    	}		    	
    }
	
	
	/** com o ponteiro/index zerado fica latente para que a funcao write, faca o novo
	 * 
	 * @param iIndex
	 */
	public static void RemovePonteiroAudioGravadoByIndex (int iIndex )
	{
		try
		{
			// "emula" no ram
			arrayPonteiros[iIndex] = CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE;
			// repete la no disco
			writePonteiroFromHDByIndex(iIndex, CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE); 
		}
		catch ( Throwable trw )
		{}
	}
	
	public void close()
	{
	    try {
			randomAccessFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// ////////////////////////////////////////////////////////
	// METODOS ACESSAR EM MEMORIA
	// ////////////////////////////////////////////////////////
	
    public static void write_bit_Futuro_A_ToRam( final int iIndex, final byte byBit, final boolean bNewState )
    {    	
    	if ( iIndex<0 )
    		return;
    	
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return;
    	
    	// Sets or clears one bit of the A word in RAM only; out-of-range indexes are ignored.
    	arrayRegMarkFuturoA[iIndex] = BitByteUtil.ReturnLongBitXis ( arrayRegMarkFuturoA[iIndex],byBit, bNewState);
    }
    
    
    public static void inverte_bit_Futuro_A_ToRam( final int iIndex, final byte byBit )
    {    	
    	if ( iIndex<0 )
    		return;
    	
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return;    	
    	boolean bOldState = ArqVoz.read_bit_Futuro_A_FromRam(iIndex, byBit);
    	
    	ArqVoz.write_bit_Futuro_A_ToRam(iIndex, byBit, !bOldState );    	
    	
    }

    
    /** retorna se contem voz gravada buscando na RAM
     * 
     * @param iRegNumber
     * @return
     */
    private static boolean isTemVozGravada_BuscaRam (int iRegNumber)
    {
    	boolean bRes = false;
    	
		try
		{
    		if ( arrayPonteiros[iRegNumber] !=CTE_PONTEIRO_PARA_SOM_GRAVADO_NAO_EXISTE )
    			bRes = true;
		}
		catch ( Exception trw  )
		{}		
		
		return bRes;
    }
    
    /** Acessa a RAM para tocar uma marcacao
     * 
     * @param iRegNumber
     * @return
     */
    
    public static TRegMarcacaoManual getRegMarcacaoFromRamFromIndex (int iRegNumber)
    {
    	// Returns an empty record for indexes out of range instead of null.
    	TRegMarcacaoManual myTRegMarcacaoManual = new TRegMarcacaoManual();
    	
    	boolean bMrkCupEsquerda;
    	boolean bMrkCupDireita;
    	byte    byMarchaLida;
    	boolean bMais;
    	byte    byQtdeLida;
    	byte    byNumeroAudioArubi;
    	    	
       	if ( iRegNumber<0 )
    		return myTRegMarcacaoManual;
    	
    	if ( iRegNumber > (arrayRegMarkFuturoA.length-1) )
    		return myTRegMarcacaoManual;

    	// leitura dos campos de bits da marcacao
    	bMrkCupEsquerda 		 	= 	read_bit_Futuro_A_FromRam( iRegNumber, ArqVoz.CTE_BIT_TOOL_ESQUERDA);
    	bMrkCupDireita  		 	= 	read_bit_Futuro_A_FromRam( iRegNumber, ArqVoz.CTE_BIT_TOOL_DIREITA);   		    	
    	byMarchaLida   	 		 	= 	read_3bits_Futuro_A_FromRam ( iRegNumber, ArqVoz.CTE_BIT_TOOL_MARCHAx);
    	bMais  		 			 	= 	read_bit_Futuro_A_FromRam( iRegNumber, ArqVoz.CTE_BIT_TOOL_MAIS_MENOS);
    	byQtdeLida   	 		 	= 	read_2bits_Futuro_A_FromRam( iRegNumber, ArqVoz.CTE_BIT_TOOL_QTDE_MAIS_MENOS);
    	byNumeroAudioArubi 			= 	read_3bits_Futuro_A_FromRam( iRegNumber, ArqVoz.CTE_BIT_TOOL_AVISO_SOM_FIXO); 	

    	myTRegMarcacaoManual.setiCorFixa(read_color_Array_Color (iRegNumber)  ); 	
    	myTRegMarcacaoManual.setbMrkCupEsquerda(bMrkCupEsquerda);
    	myTRegMarcacaoManual.setbMrkCupDireita( bMrkCupDireita );
    	myTRegMarcacaoManual.setByMarcha( byMarchaLida ); 
    	myTRegMarcacaoManual.setbMais( bMais );
    	myTRegMarcacaoManual.setByQtdeClicks( byQtdeLida );
    	
    	// checar se tem audio gravado e setar com este
    	if  ( isTemVozGravada_BuscaRam (iRegNumber) )
    	{
        	// a implementacao atual so roda uma opcao
			myTRegMarcacaoManual.setByTipoSomFixox((byte) 0);
			myTRegMarcacaoManual.setOpTipoSomx(EnumTipoSom.CTE_TIPO_SOM_GRAVADO_USER);
    	}
    	else
    	{
			myTRegMarcacaoManual.setByTipoSomFixox(byNumeroAudioArubi);
			myTRegMarcacaoManual.setOpTipoSomx(EnumTipoSom.CTE_TIPO_SOM_FIXO);
    	}
		    			    		    	
    	return myTRegMarcacaoManual;
		
    }
    
    public static TRegQtdeMrk ContagemMarcacoesVoz ()
    {
    	TRegQtdeMrk tRegQtdeMrkx = new TRegQtdeMrk();
    	
    	try
    	{    		    		    			
    		for ( int x=0; x<arrayRegMarkFuturoA.length; x++ )
    		{    			    			
    			TRegMarcacaoManual tRegMarcacaoManual;
    			tRegMarcacaoManual = getRegMarcacaoFromRamFromIndex ( x );
    					
    			switch (tRegMarcacaoManual.getOpTipoSomx() )
    			{
    				case CTE_TIPO_SOM_GRAVADO_USER:
    					tRegQtdeMrkx.setiQtde_SomGravadoUser(tRegQtdeMrkx.getiQtde_SomGravadoUser()+1);
    					break;
    					
    				case CTE_TIPO_SOM_FIXO:
    					switch (tRegMarcacaoManual.getByTipoSomFixox() )
    					{
    						// nao contados
    						case 0:
    						case 1:
    							break;
    							
    						// esquerda
    						case 2:    			    							
    							tRegQtdeMrkx.setiQtde_SomEsquerda(tRegQtdeMrkx.getiQtde_SomEsquerda()+1);
    							break;
    							    							
    						// perigo
    						case 4:    							
    							tRegQtdeMrkx.setiQtde_SomPerigo(tRegQtdeMrkx.getiQtde_SomPerigo()+1);
    							break;
    							
    						// direita
    						case 5:
    							tRegQtdeMrkx.setiQtde_SomDireita(tRegQtdeMrkx.getiQtde_SomDireita()+1);
    							break;
    							
    						// mais a frente
    						case 6:
    							tRegQtdeMrkx.setiQtde_SomEmFrente(tRegQtdeMrkx.getiQtde_SomEmFrente()+1);
    							break;
    							
    						// atencao
    						case 7:
    							tRegQtdeMrkx.setiQtde_SomAtencao(tRegQtdeMrkx.getiQtde_SomAtencao()+1);
    							break;
    					}
    					break;
    			}    						    	
    		}
    	}
    	catch ( Exception e )
    	{}    	
    	return tRegQtdeMrkx;    	
    }
    
    
    /** guarda o int da cor (em int formatado em ALPHARGB) somente na RAM
     * 
     * @param iIndex
     * @param iColor
     */
    public static void write_color_Array_Color_ToRam(int 	iIndex, int 	iColor)
    {
    	// No bounds check; an invalid index throws ArrayIndexOutOfBoundsException.
    	arrayCorFixaB[iIndex] = iColor;    	 
    }

    /** TRATAR -1 COMO sem atribuicao de cor
     * 
     * @param iIndex
     * @return
     */
    private static int read_color_Array_Color(final int 	iIndex)
    {
    	if ( iIndex<0 )
    		return -1;
    	
    	// verificar se esta alem do array atual ou ainda nao definido (ZERO)
    	if ( iIndex > (arrayCorFixaB.length-1) || arrayCorFixaB[iIndex] == 0 || arrayCorFixaB[iIndex] == -1 )
    		return -1;
    	
    	return arrayCorFixaB[iIndex];
    }
    
    
    public static boolean read_bit_Futuro_A_FromRam( final int  iIndex, final byte  byBit  )
    {    	
    	if ( iIndex<0 )
    		return false;
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return false;  
    	
    	return BitByteUtil.LongBitXisState ( arrayRegMarkFuturoA[iIndex], byBit );
    }
    
    //------------------------------------------------------------------------------
        
    /** trata a escrita de dois bits concatenados
     * 
     * @param iIndex
     * @param byBit <p>
     * bit inicial (menos significativo) do campo
     * @param byConteudoNoDoisBits
     */
    public static void write_2bits_Futuro_A_ToRam( final int iIndex
                                                  , final byte byBit
                                                  ,final byte byConteudoNoDoisBits )
    {    	
    	if ( iIndex<0 )
    		return;
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return;
    	
    	// Clears the 2-bit field first so leftover bits do not OR into the new value; values above
    	// 3 would spill into the next field.
    	arrayRegMarkFuturoA[iIndex] = arrayRegMarkFuturoA[iIndex] &  ~(0x03L << byBit);
    	arrayRegMarkFuturoA[iIndex] = arrayRegMarkFuturoA[iIndex] | (((long)byConteudoNoDoisBits)<<byBit);
    	
    }
    
    /** retornar dois bits concatenados a partir do byBit
     * 
     * @param iIndex
     * @param byBit
     * @return
     */
    public static byte read_2bits_Futuro_A_FromRam( final int iIndex, final byte byBit  )
    {
    	if ( iIndex<0 )
    		return (byte) 0;
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return (byte) 0x0;
    	
    	// Example: word 0x180 with byBit 7 gives (0x180 & 0x180) >> 7 = 3.
    	long myLong = (  arrayRegMarkFuturoA[iIndex] & (long)(0x03L << byBit) ) >> byBit;    	
    	return (byte) myLong;    	
    }
    
    
    //------------------------------------------------------------------------------
       
    
    
    /** trata a escrita de tres bits concatenados
     * 
     * @param iIndex
     * @param byBit <p>
     * bit inicial (menos significativo) do campo
     * @param byConteudoNos3Bits
     */
    public static void write_3bits_Futuro_A_ToRam( final int iIndex
                                                  , final byte byBit
                                                  ,final byte byConteudoNos3Bits 
                                                  )
    {    	
    	if ( iIndex<0 )
    		return;
    	
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return;
    	
    	// Same clear-then-set as the 2-bit version; the value must fit in 0..7 or it overwrites
    	// higher fields.
    	arrayRegMarkFuturoA[iIndex] = arrayRegMarkFuturoA[iIndex] &  ~(0x07L << byBit);
    	arrayRegMarkFuturoA[iIndex] = arrayRegMarkFuturoA[iIndex] | (((long)byConteudoNos3Bits)<<byBit);
    	
    	
    }
    
    /** retornar tres bits concatenados a partir do byBit
     * 
     * @param iIndex
     * @param byBit
     * @return
     */
    private static byte read_3bits_Futuro_A_FromRam( final int iIndex, final byte byBit  )
    {    
    	if ( iIndex<0 )
    		return (byte) 0;
    	
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return (byte) 0;   
    	
    	long myLong = (  arrayRegMarkFuturoA[iIndex] & (0x07L << byBit) ) >> byBit; 	
    	return (byte) myLong;    	
    }
    
      
    //------------------------------------------------------------------------------
    
    /** retorna a informacao longBit
     * 
     * @param iIndex
     */
    public static long readLongFuturo_A_FromRam( final int iIndex  )
    {
   		
		long lRetornox = 0;    	
		if ( iIndex<0 )
    		return lRetornox;
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
        	return lRetornox;  
    	    				    	
    	lRetornox = arrayRegMarkFuturoA[iIndex];    	
    	return lRetornox;
    }
    
    /** seta a informacao longBit passado
     * 
     * @param iIndex
     * @param longBitPassado
     */
    private static void writeLongFuturo_A_ToRam( final int iIndex, long longBitPassado  )
    {    
    	if ( iIndex<0 )
    		return;
    	
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return;   
    	    			
    	arrayRegMarkFuturoA[iIndex] = longBitPassado;	    		    	
    }   

	public static void Debug_ListaMarcacao( String sTextoFuncao )
	{
	}
	
	
	
	///////////////////////////////////////////////////////////
    // TELA DE SETUP DIRETO GRAVAR NO HD
    ///////////////////////////////////////////////////////////
	public static void salvaCorFixa_ByIndex_ToHD ( int iIndex )
	{
		try
		{
			writeInt_ArrayCorFixa_ToHD_ByIndex( iIndex ); 
		}
		catch ( Throwable trw)
		{}
	}
	
	public static void salvaFuturo_A_ByIndex_ToHD ( int iIndex )
	{
		try
		{
			// Throws on an invalid index, and the catch below swallows it, so the call silently
			// does nothing.
			writeLongFuturo_A_ToHD_ByIndex ( iIndex, arrayRegMarkFuturoA[iIndex] );
		}
		catch ( Throwable trw)
		{}
		
	}
	
    private static void writeLongFuturo_A_ToHD_ByIndex ( final int iIndex, long longBitPassado  ) throws Throwable
    {
    	if ( iIndex < 0 )
    		return;
    	
    	if ( iIndex > (arrayRegMarkFuturoA.length-1) )
    		return;    	
    	
    	writeLongFuturo_A_ToRam ( iIndex, longBitPassado );
    	
    	long lPosicaoEmBytes_Cor; 	    	
    	// calcula a posicao onde esta a lista futuro A
		lPosicaoEmBytes_Cor =   + arrayPonteiros.length*8 // 8= tamanho do long
								+ 5 // 5= tamanho do cabecalho
								+ iIndex*8;
		        
    	
    	// repete la no disco
    	randomAccessFile.seek(lPosicaoEmBytes_Cor);	
		
		randomAccessFile.writeLong (longBitPassado);	    	
    }
        
    
    
    
    /** grava no disco o int da cor (em int formatado em ALPHARGB) que esta na RAM
     * 
     * @param iIndex
     * @throws Throwable 
     */
    private static void writeInt_ArrayCorFixa_ToHD_ByIndex( int 	iIndex ) throws Throwable
    {
    	if ( iIndex < 0 )
    		return;
    	
    	if ( iIndex > (arrayCorFixaB.length-1) )
    		return;
    	
    	long lPosicaoEmBytes_Cor; 	    	
    	// calcula a posicao onde esta a lista de cores    	    	
		lPosicaoEmBytes_Cor =   + arrayPonteiros.length*8 // 8= tamanho do long
								+ 5 // 5= tamanho do cabecalho
								+ arrayRegMarkFuturoA.length*8
								+ iIndex*4;
		        
    	
    	// repete la no disco
    	randomAccessFile.seek(lPosicaoEmBytes_Cor);	
		
		randomAccessFile.writeInt(arrayCorFixaB[iIndex]);	
    	
    }
    
    
} // fim da classe

package br.com.talverel.libBlueProtocol;

import br.com.talverel.packUtilsTotem.ByteArrayUtils;

import java.util.Arrays;

/**
 * Splits a byte stream into CR LF terminated lines and hands each line, without the CR LF, to the
 * listener. A gap between bytes longer than the timeout discards the partial line.
 */
public class BufferProtocol_MODEM_SAT 
{

	//==================
	//=== Constantes 
    public static final int CTE_BUFFER_PAYLOAD_MODEM_SAT = 300;
    
	public static final char CTE_CR = 13;
	public static final char CTE_LF = 10;

    //============ Diretiva se usaara a fila de entrada 
    public static final boolean CTE_DIRETIVA_USA_FIFO_MODEM_SAT=false; 
    
    // Diretiva de LOG 
    public static final boolean CTE_DIRETIVA_LOGCAT_TIMER = false;

    // Maquina de estado de entrada de dados do leitor   
    private static final byte CTE_0_MAQEST_AGUARDANDO_ETX_A_0D_CR = 0;
    private static final byte CTE_1_MAQEST_AGUARDANDO_ETX_B_0A_LF = 1;

    // === Estado atual da maquina de recepcao 
	private byte byRxStateMachine;
    // === Buffer temporario de entrada  
	private byte[] vetBufferEntrada;
	/**
	 * Counts the stored bytes, including the CR and LF, until a line is delivered.
	 */
	private int iQtdeByteBufTemp;
	
    // === Indica se o controle de timeout deve ou nao atuar.  
    private boolean bTimeOutBiteAtivado = false;
    // === Indica o tempo em milisegundos que o ultimo byte foi recebido 
    private long lTimeMiliUltimoByteRx = 0;
    // === Tempo maximo entre bites recebidos para que o buffer RX seja zerado por timeout 
    private final int miTimeOutByte;

    // === Se ativo usa o check sum com um mais XOR e nao so o xor 
    private final boolean mbRxCheckXorMaisUm;  

    // === FIFO de recepcao
    private FifoBlueRx mFifoBlueRx;  

    private OnBufferProtocol_MODEM_SAT_Listener listenerExterno;
    
    private int mBlueTAG;
    private String mStrPrefixo;

    /**
     * iTimeoutRx is the maximum gap in milliseconds between bytes of one line. The machine starts
     * out waiting for CR with an empty buffer.
     */
    public BufferProtocol_MODEM_SAT (    String StrPrefixoPadraoLocal
			    					,int iTAG
					    			,boolean SePedeCompatibilidadeSemBugMaisUmNaVerificacao_ChecksumXor_boolean
    								,int iTimeoutRx
    								,OnBufferProtocol_MODEM_SAT_Listener pListenerMapaBlue
				    				)
	{
    	listenerExterno = pListenerMapaBlue;
    			    	
    	// === Define o FIFO de recepcao 
		mFifoBlueRx = new FifoBlueRx(StrPrefixoPadraoLocal);
		
    	mbRxCheckXorMaisUm = SePedeCompatibilidadeSemBugMaisUmNaVerificacao_ChecksumXor_boolean;
    	miTimeOutByte = iTimeoutRx;
    	
        // Aloca o vetor de byte raw com o tamanho maximo do payload
        vetBufferEntrada = new byte[BufferProtocol_MODEM_SAT.CTE_BUFFER_PAYLOAD_MODEM_SAT];
        
    	//== Salva a instancia em uso 
		mStrPrefixo = StrPrefixoPadraoLocal; 
		mBlueTAG = iTAG;
    	
    	// ==== Reseta qualquer valor insipopitado 
    	resetBufferTmpStateMachine();

	}

    /**
     * The timeout is only a flag, not a timer. It is checked when the next byte arrives, in
     * TrataByteRx.
     */
    private synchronized void DisparaTimerDeTimeOut()
	{
    	bTimeOutBiteAtivado = true;
	}
    private synchronized void StopTimerTimeOut()
	{
    	bTimeOutBiteAtivado = false;
	}
    /**
     * Returns to waiting for CR, empties the buffer and turns the timeout check off.
     */
    private synchronized void resetBufferTmpStateMachine()
	{
    	// Define o estado inicial, ou seja, aguardando o CR
        byRxStateMachine = CTE_0_MAQEST_AGUARDANDO_ETX_A_0D_CR;
        
        Arrays.fill(vetBufferEntrada, (byte)0);
    	iQtdeByteBufTemp = 0;

    	StopTimerTimeOut();

	}
    /**
     * Bytes are processed in order. A line may span several calls, and one call may complete
     * several lines.
     */
    public synchronized void AppendBytesRecebidosx( byte[] pByteBufAddByteRawStr)
	{
		// Para cada byte recebido 
		for ( int iCnt=0; iCnt<pByteBufAddByteRawStr.length; iCnt++ )
		{
    		// Trata este byte na maquina de estado 
			TrataByteRx( pByteBufAddByteRawStr[iCnt] );
			
		}//for ( int iCnt=0; iCnt<pByteBufAddByteRawStr.length; iCnt++ )
		
		
	}// public synchronized void AppendBytesRecebidosx( byte[] pByteBufAddByteRawStr)

    //--------------- inclui um byte ao buffer temporario 
    public synchronized void IncluiByte  ( byte pByteRawStr )
	{
		// Protecao 
 		if ( iQtdeByteBufTemp<(BufferProtocol_MODEM_SAT.CTE_BUFFER_PAYLOAD_MODEM_SAT-1) )
 		{
		    // At most 299 bytes are kept (buffer size minus one). Later bytes are dropped silently
		    // while the state machine keeps running.
		    vetBufferEntrada[iQtdeByteBufTemp]= pByteRawStr;
 			iQtdeByteBufTemp++;
 		}
 		
	}//public synchronized void IncluiByte ( byte pByteRawStr )

    /**
     * Runs under the instance lock, so bytes from concurrent callers are never interleaved within
     * one byte's handling.
     */
    private synchronized void TrataByteRx ( byte pByteRxSoByte )
	{
 		long lTimeMiliAgoraInterno;
 		
		//====  O tempo entre bytes recebidos deve ser inferior ao pedido etc etc...
		lTimeMiliAgoraInterno=System.currentTimeMillis();
		
		//=== Se o tempo passou e estourou o timeout
		if (( bTimeOutBiteAtivado ) 						// Apenas caso esteja iniciado o timer de timeout pode testar o timeout
			&& ( lTimeMiliAgoraInterno - lTimeMiliUltimoByteRx ) > miTimeOutByte)
		{
			// The gap was exceeded. The partial line is dropped before this byte is handled, so
			// this byte starts a new line.
			resetBufferTmpStateMachine();
				
		}//....if ( ( lTimeMiliAgoraInterno - lTimeMiliUltimoByteRx) > miTimeOutByte) ....
		
		//=== atualiza o novo tempo para calculo sobre protecao de time OUT
		lTimeMiliUltimoByteRx = lTimeMiliAgoraInterno;
				
		//===
		switch (byRxStateMachine)
		{
			// Every byte, CR included, is stored. A CR moves the machine to waiting for LF.
			case CTE_0_MAQEST_AGUARDANDO_ETX_A_0D_CR : 
			{
				IncluiByte(pByteRxSoByte);
				DisparaTimerDeTimeOut();
				if (pByteRxSoByte == 13)
				{
					 byRxStateMachine = CTE_1_MAQEST_AGUARDANDO_ETX_B_0A_LF;
				}
				
			} 
			break;
			
			//===== Aguardando LF 				   		
			case CTE_1_MAQEST_AGUARDANDO_ETX_B_0A_LF : 
			{
				 IncluiByte(pByteRxSoByte);
				 DisparaTimerDeTimeOut();
				 if (pByteRxSoByte == 10)
				 {
					 // More than 2 means at least one byte came before the CR LF. "OK\r\n" stores
					 // 4 and delivers 2 bytes. A bare CR LF is discarded.
					 if ((iQtdeByteBufTemp)>2)
					 {
				    	 //-- Retira o CR e o LF do final 
				    	 iQtdeByteBufTemp--;
				    	 // The count now excludes the trailing CR and LF, so only the text is
				    	 // copied.
				    	 iQtdeByteBufTemp--;
				    	 
				    	 //--- Clona o proieto para uma porcao do tamaho exato do payload 
				    	 byte[] bufPayloadFinal_ClonadoKey = ByteArrayUtils.ClonarEsteQtdeBytes(vetBufferEntrada, iQtdeByteBufTemp);
				    	 
				    	 //--- Entrega o payload ao ouvinte final quando o pacote e valido
				    	 listenerExterno.onPayloadValido(this, bufPayloadFinal_ClonadoKey);
				    	 
	 				     resetBufferTmpStateMachine();	    		
					 }
					 else
					 {
					     resetBufferTmpStateMachine(); 					     
					 }
					     
					 
				 }
				 else
				 {
					 // A byte other than LF after a CR stays in the buffer along with the CR. A
					 // repeated CR keeps waiting for LF; anything else goes back to waiting for
					 // CR.
					 if (pByteRxSoByte == 13)
					 {
						 //=== novo CR, continua aguardando o LF
						 byRxStateMachine = CTE_1_MAQEST_AGUARDANDO_ETX_B_0A_LF;
					 }
					 else
					 {
						 byRxStateMachine = CTE_0_MAQEST_AGUARDANDO_ETX_A_0D_CR;
					 }
					 							 
				 }
				 
			} 
			break;

			default:
			{
				IncluiByte(pByteRxSoByte);
				DisparaTimerDeTimeOut();
			}
			break;

		}// switch	(byRxStateMachine)
		
		return ;		
		
	}// private synchronized void TrataByteRx ( byte pByteRxSoByte )
    
    /**
     * XOR of the buffered bytes, plus one when mbRxCheckXorMaisUm is set. For example, 0x01 0x02
     * gives 0x03, or 0x04 with the flag.
     */
    private synchronized byte CheckSumPayload()
	{
		byte byCheckSum=0;
		for ( byte byCnt=0; byCnt < iQtdeByteBufTemp; byCnt++)
			byCheckSum = (byte) (byCheckSum^vetBufferEntrada[byCnt]);
		
		if (mbRxCheckXorMaisUm==true)
			byCheckSum++;			// soma um ao XOR 
		
		return byCheckSum;
	}
    
    /**
     * Decodes with the platform default charset.
     */
    public synchronized String ByteArrayToString (byte[] pByteData)
	{
		String StrRet = "";		
		StrRet = new String(pByteData);
		return StrRet;		
	}// ByteArrayToString

    public synchronized byte[] StringToBytearray ( String strBufRx )
	{
 		// Encodes with the platform default charset.
 		return strBufRx.getBytes();
	}// StringToBytearray 

    /**
     * Reads to end of stream, joining lines with their line breaks removed ("a\nb" gives "ab"),
     * then closes the stream.
     */
    public synchronized  String convertStreamToString(java.io.InputStream is)
    	    throws Exception 
	{
	    java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.InputStreamReader(is));
	    StringBuilder sb = new StringBuilder();
	    String line = null;
	    while ((line = reader.readLine()) != null) 
	    {
	    	sb.append(line);
	    }//while ((line = reader.readLine()) != null) 
	    is.close();
	    return sb.toString();
	}// public synchronized  String convertStreamToString(java.io.InputStream is)  
    
	//========= GETs 
    public synchronized String getmStrPrefixo() {
		return mStrPrefixo;
	}
    
    public synchronized int getmBlueTAG()
	{
		return mBlueTAG;
	}

    public synchronized FifoBlueRx getmFifoBlueRx()
	{
		return mFifoBlueRx;
	}
    
}//public class BufferProtocol_MODEM_SAT

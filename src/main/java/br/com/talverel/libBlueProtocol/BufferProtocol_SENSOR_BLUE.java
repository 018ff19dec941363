package br.com.talverel.libBlueProtocol;

import br.com.talverel.packUtilsTotem.ByteArrayUtils;

import java.util.Arrays;

/**
 * Frame layout: STXA, STXB, a length byte, that many payload bytes, then a checksum. Valid
 * payloads are queued in mFifoBlueRx. A gap longer than the timeout inside a frame discards it.
 */
public class BufferProtocol_SENSOR_BLUE 
{

	//==================
	//=== Constantes 
    public static final int CTE_BUFFER_PAYLOAD_SENSOR_BLUE = 300;
    
    //============ Diretiva se usaara a fila de entrada 
    public static final boolean CTE_DIRETIVA_USA_FIFO_SENSOR_BLUE=true; 
    
    // Diretiva de LOG 
    public static final boolean CTE_DIRETIVA_LOGCAT_TIMER = false;

    // Maquina de estado de entrada de dados do leitor   
    private static final byte CTE_0_MAQEST_AGUARDANDO_STXA=0;
    private static final byte CTE_1_MAQEST_AGUARDANDO_STXB=1;
    private static final byte CTE_2_MAQEST_AGUARDANDO_QTDE=2;
    private static final byte CTE_3_MAQEST_RECEBENDOPAYLOAD=3;
    private static final byte CTE_4_MAQEST_AGUARDANDO_CHKSUM=4;

    // === Estado atual da maquina de recepcao e buffer temporario de entrada  
	private byte byRxStateMachine;
	private byte[] vetBufferEntrada;
	/**
	 * Counts payload bytes only. Start bytes, the length and the checksum are never stored.
	 */
	private int iQtdeByteBufTemp;
	// === Quantos bytes o pacote indica que serao recebidos no payload
	private int iQtdeBytesIndicadoAReceberNoPayload;	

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

    //======== para a versao o STXA e o STXB sao variaveis 
    private final byte mbyCTE_STXA;
    private final byte mbyCTE_STXB;

    // === chamado ao receber um pacote beep... 
    private final OnBlueFastListener listenerFast;
    
    private int mBlueTAG;
    private String mStrPrefixo;

    /**
     * The start bytes come from the caller. The listener may be null, which only disables the beep
     * callback.
     */
    public BufferProtocol_SENSOR_BLUE(    String StrPrefixoPadraoLocal
									    , int iTAG
											,boolean SePedeCompatibilidadeSemBugMaisUmNaVerificacao_ChecksumXor_boolean
											,int iTimeoutRx
											,byte byCTE_STXA
											,byte byCTE_STXB
											,OnBlueFastListener pListenerMapaBlue		
										)
	{
    	listenerFast = pListenerMapaBlue;
    			    	
    	// === Define o FIFO de recepcao 
		mFifoBlueRx = new FifoBlueRx(StrPrefixoPadraoLocal);
    	
    	mbRxCheckXorMaisUm = SePedeCompatibilidadeSemBugMaisUmNaVerificacao_ChecksumXor_boolean;
    	miTimeOutByte = iTimeoutRx;
		mbyCTE_STXA = byCTE_STXA;
		mbyCTE_STXB = byCTE_STXB;
    	
        // Aloca o vetor de byte raw com o tamanho maximo do payload
        vetBufferEntrada = new byte[BufferProtocol_SENSOR_BLUE.CTE_BUFFER_PAYLOAD_SENSOR_BLUE];
        
    	//== Salva a instancia em uso 
		mStrPrefixo = StrPrefixoPadraoLocal; 
		mBlueTAG = iTAG;
    	
    	// ==== Reseta qualquer valor insipopitado 
    	resetPayloadReal();
    	resetBufferTmpStateMachine();

	}

    private synchronized void DisparaTimerDeTimeOut()
	{
    	bTimeOutBiteAtivado = true;
    	
	}

    private synchronized void StopTimerTimeOut()
	{
    	
    	bTimeOutBiteAtivado = false;
    	
	}

    /**
     * Returns to hunting for STXA, empties the buffer, clears the expected length and turns the
     * timeout check off.
     */
    private synchronized void resetBufferTmpStateMachine()
	{
    	// Define o estado inicial, ou seja, aguardando o STXA
        byRxStateMachine = CTE_0_MAQEST_AGUARDANDO_STXA;
        
        Arrays.fill(vetBufferEntrada, (byte)0);
    	iQtdeByteBufTemp = 0;
    	iQtdeBytesIndicadoAReceberNoPayload = 0;

    	StopTimerTimeOut();

	}

    private synchronized  void resetPayloadReal()
	{
	}

    /**
     * A Throwable thrown while handling a byte stops processing the rest of this array and is not
     * passed on.
     */
    public synchronized boolean AppendBytesRecebidos_AchouPeloMenosUmPckValido( byte[] pByteBufAddByteRawStr)
	{
    	boolean bAchouPeloMenosUm = false;
    	try
    	{
			for ( int iCnt=0; iCnt<pByteBufAddByteRawStr.length; iCnt++ )
    		{
    			// Trata este byte na maquina de estado 
    			if (TrataByteRx_AchouPackValido( pByteBufAddByteRawStr[iCnt], " (ind "+iCnt+"/"+pByteBufAddByteRawStr.length+")" ))
    				bAchouPeloMenosUm = true;
    			
    		}//for ( int iCnt=0; iCnt<pByteBufAddByteRawStr.length; iCnt++ )
    		
    	}
    	catch (Throwable e)
    	{}
		
    	return bAchouPeloMenosUm;
	}// public synchronized void AppendBytesRecebidos_AchouPeloMenosUmPckValido( byte[] pByteBufAddByteRawStr)

    public synchronized void IncluiByte  ( byte pByteRawStr )
	{
		// Protecao 
 		if ( iQtdeByteBufTemp<(BufferProtocol_SENSOR_BLUE.CTE_BUFFER_PAYLOAD_SENSOR_BLUE-1) )
 		{
		    // At most 299 payload bytes are kept (buffer size minus one). Later bytes are dropped
		    // silently.
		    vetBufferEntrada[iQtdeByteBufTemp]= pByteRawStr;
 			iQtdeByteBufTemp++;
 		}
 		
	}//public synchronized void IncluiByte ( byte pByteRawStr )

    /**
     * Returns true only when a packet with a matching checksum has just been queued.
     */
    private synchronized boolean TrataByteRx_AchouPackValido ( byte pByteRxSoByte, String StrMotivo )throws Throwable
	{
 		long lTimeMiliAgoraInterno;
 		
		//====  O tempo entre bytes recebidos deve ser inferior ao pedido etc etc...
		lTimeMiliAgoraInterno=System.currentTimeMillis();
		
		//=== Se o tempo passou e estourou o timeout
		if (( bTimeOutBiteAtivado ) 						// Apenas caso esteja iniciado o timer de timeout pode testar o timeout
			&& ( lTimeMiliAgoraInterno - lTimeMiliUltimoByteRx ) > miTimeOutByte)
		{
			// The gap was exceeded. The partial frame is dropped, and this byte is then tested as
			// a possible STXA.
			resetBufferTmpStateMachine();
				
		}//....if ( ( lTimeMiliAgoraInterno - lTimeMiliUltimoByteRx) > miTimeOutByte) ....
		
		//=== atualiza o novo tempo para calculo sobre protecao de time OUT
		lTimeMiliUltimoByteRx = lTimeMiliAgoraInterno;
        
		//===
		switch (byRxStateMachine)
		{
 			case CTE_0_MAQEST_AGUARDANDO_STXA : 
			{
				// While hunting for STXA, any other byte is ignored and the timeout stays off.
				if (pByteRxSoByte == mbyCTE_STXA)
				{
					 byRxStateMachine = CTE_1_MAQEST_AGUARDANDO_STXB;
					 DisparaTimerDeTimeOut();
				}//if (pByteRxSoByte == mbyCTE_STXA)
				
			}// case CTE_0_MAQEST_AGUARDANDO_STXA : 
			break;
			
			//===== Aguardando STXB 				   		
			case CTE_1_MAQEST_AGUARDANDO_STXB : 
			{
				// A wrong second byte restarts the hunt. That byte is not rechecked as a new STXA.
				if (pByteRxSoByte == mbyCTE_STXB)
				 {
				     byRxStateMachine = CTE_2_MAQEST_AGUARDANDO_QTDE;
					 DisparaTimerDeTimeOut();
				 }
				 else
					 resetBufferTmpStateMachine();
				 
			} //case CTE_1_MAQEST_AGUARDANDO_STXB : 
			break;
			
			
			//===== Aguardando QTDE				   		
			case CTE_2_MAQEST_AGUARDANDO_QTDE : 
			{
				 // The length counts payload bytes only. For example, 3 means three payload bytes,
				 // then the checksum.
				 iQtdeBytesIndicadoAReceberNoPayload = pByteRxSoByte & 0xFF;
				 byRxStateMachine = (iQtdeBytesIndicadoAReceberNoPayload==0) ? CTE_4_MAQEST_AGUARDANDO_CHKSUM : CTE_3_MAQEST_RECEBENDOPAYLOAD;
				 DisparaTimerDeTimeOut();

				 if (iQtdeBytesIndicadoAReceberNoPayload>CTE_BUFFER_PAYLOAD_SENSOR_BLUE)
					 resetBufferTmpStateMachine();
					 	
			}  //case CTE_2_MAQEST_AGUARDANDO_QTDE : 
			break;

			
			//===== Recebendo o PAYLOAD 
			case CTE_3_MAQEST_RECEBENDOPAYLOAD: 
			{
				// Adiciona o bytes no Buffer de Entrada Temporario
				IncluiByte(pByteRxSoByte);
				
				// A first payload byte of 0xB8 or 0xB9 fires the beep callback at once, before the
				// rest of the packet or its checksum has arrived.
				if ( (iQtdeByteBufTemp==0x1) ) 
				{
					if ( (pByteRxSoByte==(byte)0xB8) || (pByteRxSoByte==(byte)0xB9) )
					{
						if (listenerFast!=null)
							listenerFast.onBlue_Rx_PacoteBeep();
						
					}//if ( (pByteRxSoByte==(byte)0xB8) || (pByteRxSoByte==(byte)0xB9) )
					
				}//if ( (iQtdeByteBufTemp==0x1) ) 
				
				// Reseta o tempo maximo 
				DisparaTimerDeTimeOut();
				
 				// Once exactly the announced number of payload bytes is stored, the next byte is
 				// taken as the checksum.
 				if (iQtdeByteBufTemp==iQtdeBytesIndicadoAReceberNoPayload)
				{ 
 					byRxStateMachine = CTE_4_MAQEST_AGUARDANDO_CHKSUM;
				} 
				
			} //case CTE_3_MAQEST_RECEBENDOPAYLOAD 
			break;


			//======= aguardando o CKSUM
			case CTE_4_MAQEST_AGUARDANDO_CHKSUM :
			{
				 //== testa checksum do escravo para o mestre 
    		    if (pByteRxSoByte == CheckSumPayload() )
    		    {
    		         //____________Aplica valor no payload correspondente 
					byte[] bufPayloadFinal_ClonadoKey;

					//--- Clona o proieto para uma porcao do tamaho exato do payload 
					bufPayloadFinal_ClonadoKey = ByteArrayUtils.ClonarEsteQtdeBytes(vetBufferEntrada, iQtdeByteBufTemp);
					
					DumpPayloadRealx(iQtdeByteBufTemp);
					
					// This directive is a constant true, so every valid payload is queued for the
					// consumer of mFifoBlueRx.
					if (CTE_DIRETIVA_USA_FIFO_SENSOR_BLUE==true)
					{
		            	// Adiciona o pacote no FIFO de resposta 
		            	mFifoBlueRx.fifoRX_Add(bufPayloadFinal_ClonadoKey);
					}//if (CTE_DIRETIVA_USA_FIFO_SENSOR_BLUE==true)
					 
					// Reseta o buffer e o estado na sua sequencia
					resetBufferTmpStateMachine();
					
					// Orienta sucesso na satisfacao do pacote
					return true;
    		    }
    		    else
			     {
    		         //== checksum invalido descarta o pacote
				     resetBufferTmpStateMachine();
			     }
				 
			} //case CTE_4_MAQEST_AGUARDANDO_CHKSUM	
			break;
			
		}// switch	(byRxStateMachine)
		
		// ## retorna caso tenha recebido pacote valido
		return false;		
		
	}// private synchronized boolean TrataByteRx_AchouPackValido ( byte pByteRxSoByte, String StrMotivo )
    /*******************************************
     * Calcula o checksum do payload recebido 
     */ 
    private synchronized byte CheckSumPayload()
	{
		// XOR over the payload only (not the start bytes or the length), plus one when
		// mbRxCheckXorMaisUm is set. Payload 0x01 0x02 0x04 gives 0x07, or 0x08 with the flag. The
		// increment wraps 0xFF to 0x00.
		byte byCheckSum=0;

		
		for ( int byCnt=0; byCnt < iQtdeByteBufTemp; byCnt++)
			byCheckSum = (byte) (byCheckSum^vetBufferEntrada[byCnt]);
		
		
		if (mbRxCheckXorMaisUm==true)
			byCheckSum++;			// soma um ao XOR 
		
		return byCheckSum;
		
	}

    private synchronized void DumpPayloadRealx( int iQtdeBytes)
	{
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
     * Reads to end of stream, joining lines with their line breaks removed, then closes the
     * stream.
     */
    public synchronized  String convertStreamToString(java.io.InputStream is)
    	    throws Exception 
	{
	    java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.InputStreamReader(is));
	    StringBuilder sb = new StringBuilder();
	    String line = null;
	    while ((line = reader.readLine()) != null) {
	      sb.append(line);
	    }
	    is.close();
	    return sb.toString();
	}// public synchronized  String convertStreamToString(java.io.InputStream is)  
    
	//========= GETs 
    public String getmStrPrefixo() {
		return mStrPrefixo;
	}
    
    public int getmBlueTAG()
	{
		return mBlueTAG;
	}

    public FifoBlueRx getmFifoBlueRx()
	{
		return mFifoBlueRx;
	}
    
}//public class BufferProtocol_SENSOR_BLUE

/*
 * Keeps a track log as a file of fixed 40-byte records, read and written through RandomAccessFile.
 * The constructor opens the file, or creates it and writes a 16-record header. In order, the
 * header holds a version record, a filler text record, a masked GPS identity record, two
 * pilot-name records, the start-time record and ten filler records. AppendaDadoSelf then adds one
 * position record at the end per call. gravaLargada rewrites the start-time record in place, and
 * LeHeaderCompleto_JahApontaDepoisHeader reads the version and leaves the pointer at byte 640.
 * Every write goes through WriteDadoByteArray_Payload_31_AtFilePosition, which frames a 31-byte
 * payload between a leading 'T' and a trailing checksum.
 */
package br.com.talverel.SelfRally;

import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

/**
 * One RandomAccessFile stays open per instance from the constructor until Close. All methods share
 * its file pointer, so each write positions the pointer itself before writing.
 */
public class TDataLogSelfRallyController {



    // Dados 30 bytes mais o tipo do dado
    private static final int CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 = 31;

    // Mais 9: 'T' no inicio, bytes livres e o checksum no final
    private static final int CTE_TAM_BYTE_ARRAY_FISICO_HD = CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 + 9;

    /**
     * Type bytes sit at payload index 0, which becomes byte 1 of the 40-byte record.
     * LeHeaderCompleto_JahApontaDepoisHeader skips this byte in the first record to reach the
     * version.
     */
    private static final byte CTE_TIPO_DADO_CABECALHO      = 'C';
    private static final byte CTE_TIPO_DADO_WEBID_PARTE_1  = '1';
    private static final byte CTE_TIPO_DADO_WEBID_PARTE_2  = '2';
    private static final byte CTE_TIPO_DADO_LARGADA        = 'L';

    /**
     * Marks filler header records, whose payload is otherwise zero, and the record that carries
     * the fixed 20-byte text.
     */
    private static final byte CTE_TIPO_DADO_DUMMY = 'D'; 
    
    /**
     * Type of the header record whose remaining 30 bytes are XOR-masked.
     */
    private static final byte CTE_TIPO_DADO_GPSID = 'N';


    /**
     * Type of every record appended by AppendaDadoSelf after the header.
     */
    private static final byte CTE_TIPO_DADO_DPS_LAT_LON = 'G';
      

    private static final int CTE_TAM_HEADER_ARQUIVO = 32; 

    // Versao do formato do arquivo
    private static final int CTE_VERSAO_ATUAL_ARQUIVO = 1;    
    
    /**
     * Stays null if opening fails. Every method then ends inside its catch block, and getLength
     * returns -1.
     */
    private RandomAccessFile randomAccessFile     = null;
    
    // Leitura e escrita, gravando cada atualizacao no dispositivo
    private final String MODE ="rws";
    
    // Para ler o HD
    private byte byVersaoLidaHD       = 0;
     
    public TDataLogSelfRallyController(String pnomeTrackLogFISICO, String NomePilotoECodRaline, int NumeroGPS, int iTmpLargada ) {


        boolean bArquivoExistiaAntes = false;
        
        byVersaoLidaHD = 0;
        
        File file = new File(pnomeTrackLogFISICO);
        
        // Existence must be read before the RandomAccessFile is built, because opening in a
        // writable mode creates a missing file. Read afterwards, exists() would always be true and
        // the header would never be written.
        bArquivoExistiaAntes = file.exists();
        
        // Failures here are swallowed. A null NomePilotoECodRaline throws inside gravaHeader after
        // its first three records are already appended, which leaves a partial header.
        try {
            
            this.randomAccessFile = new RandomAccessFile(file, MODE);


            // Se criou arquivo novo grava todos os dados de HEADER AGORA
            if ( !bArquivoExistiaAntes){

            	// An existing file keeps its header untouched, so iTmpLargada is ignored for it;
            	// gravaLargada is how that value changes later.
            	this.gravaHeader_PosicionarFilePointerAntes(NomePilotoECodRaline, NumeroGPS, iTmpLargada);

            }


        	
        } catch (Exception e) {
        }
        
    	
    }

    /**
     * Returns -1 when the handle is null, after Close, or when the length cannot be read.
     */
    public long getLength(){    	
    	try {
			return randomAccessFile.length();
		} catch (Exception e) {}
    	
    	return -1;
    }
    
    public void TesteBytesToDelphi(){

		float floatA = (float) -23.123456789;
		float floatB = (float) -46.0123456789;
		
		

		ByteBuffer buffer = ByteBuffer.allocate(8);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		
		buffer.putDouble(-23.123456789);
		
		
		buffer = ByteBuffer.allocate(4);		
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		
		buffer.putInt((int) (-23.123456789*10000000));
		
		
		buffer = ByteBuffer.allocate(8);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		
		buffer.putDouble(-46.0123456789);

		
		buffer = ByteBuffer.allocate(4);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		
		buffer.putFloat(floatA);

		
		buffer = ByteBuffer.allocate(4);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		
		buffer.putFloat(floatB);
    	
    }

    /**
     * Reads only the version byte of the first record and leaves the pointer after the 16-record header.
     */
    public void LeHeaderCompleto_JahApontaDepoisHeader() {
    	
        try {
        	
        	// Pula o 'T' e o tipo do dado do primeiro registro do Header
            randomAccessFile.seek(2);

            // Terceiro byte eh a versao do arquivo
            byVersaoLidaHD = randomAccessFile.readByte();  
        	
        	// os tres seguintes nao interessa ler
            randomAccessFile.readByte();
            randomAccessFile.readByte();
            randomAccessFile.readByte();
            
        	// Etc
            randomAccessFile.readInt();
            // Together with the reads before them, these only bring the pointer to byte 18. The
            // seek below then jumps to 40*16 = 640, the first byte after the header, whatever was
            // read.
            randomAccessFile.readInt();
            randomAccessFile.readInt();

            // Posiciona depois dos 16 registros do Header
            randomAccessFile.seek(CTE_TAM_BYTE_ARRAY_FISICO_HD*16);
            
                        
        } catch (Exception e) {
        	// On failure byVersaoLidaHD keeps its previous value, which is 0 right after
        	// construction.
        	e.printStackTrace();
        }
        
        
	}

    /**
     * Callers share this handle's pointer. Moving it from outside does not misplace records,
     * because the write methods here always seek before writing.
     */
    public RandomAccessFile getRandomAccessFile() {
    	
    	return randomAccessFile;
    }
    

     /**
      * 40*5 = 200 is the offset of header record index 5, which gravaHeader fills through
      * MontaLargadaNoVetor. The header order must therefore keep the start-time record sixth, or
      * this write overwrites a different record.
      */
     public void gravaLargada(int iSegundosLargada ){

          try {

              // Sexta linha do cabecalho
              randomAccessFile.seek(CTE_TAM_BYTE_ARRAY_FISICO_HD*5);


             	// A fresh zeroed array means a shorter time text leaves no bytes of the old one in
             	// the rewritten record.
             	byte [] vet = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];

             	MontaLargadaNoVetor(iSegundosLargada, vet);

         		WriteDadoByteArray_Payload_31_AtFilePosition(vet);

         } catch (Exception e) {
         }

     } // public void gravaLargada(int iSegundosLargada ){




     /**
      * Payload layout: byte 0 is 'L', bytes 1..4 hold the seconds as a little-endian int, and the
      * HMSC text of the same seconds starts at byte 5. For example, 3725 seconds gives bytes 1..4
      * = 0x8D 0x0E 0x00 0x00, since 3725 = 0x0E8D. The text length decides how many bytes after
      * byte 5 are used; the rest stay zero.
      */
     private void MontaLargadaNoVetor(int iSegundosLargada, byte [] vetPayload) {

         int iPos=0;

         // Move soh o tempo da largada


     	iPos = 0;
         vetPayload[iPos++] = CTE_TIPO_DADO_LARGADA;

         ByteBuffer buffer = ByteBuffer.allocate(4);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         buffer.putInt(iSegundosLargada);
         byte[] bArraySegundosLargada = buffer.array();

         for ( iPos=0; iPos<bArraySegundosLargada.length; iPos++) vetPayload[1+iPos] = bArraySegundosLargada[iPos];

         String str = FormataNavTotem.strHMSC( iSegundosLargada ) ;

         // Soh pega o tamanho HMSC
         byte [] bArrayLiteral = StringUtilTotem.StringToByteArrayTamDefinido(str, str.length());

         // Insere HMSC depois dos 4 bytes dos segundos
         for ( iPos=0; iPos<bArrayLiteral.length; iPos++) {vetPayload[1+4+iPos] = bArrayLiteral[iPos];}


     }

     
     // gravaHeader_PosicionarFilePointerAntes
     private void gravaHeader_PosicionarFilePointerAntes(String NomePilotoECodRaline, int NumeroGPS, int iTempoLargadaSegundos) {
        

         // Primeiro a versao
         byte [] bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_CABECALHO;
         bArrayVetorPayload_31bytes_Cabecalho[1] = CTE_VERSAO_ATUAL_ARQUIVO;
         // Each call appends at the end of the file, so the order of these calls is the record
         // order; record k starts at byte 40*k.
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
                 
         // Agora um site com 20 caracteres, numa linha Tipo Dado Dummy
         String strSite="www.trkdados.example";
         
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;
         
         // Exactly 20 bytes are requested, filling payload bytes 1..20.
         byte [] bArrayLiteral = StringUtilTotem.StringToByteArrayTamDefinido(strSite, 20);  
         int iMoveLinhaArray=1;        
         for (int iPos=0; iPos <bArrayLiteral.length; iPos++, iMoveLinhaArray++) 
        	 bArrayVetorPayload_31bytes_Cabecalho[iMoveLinhaArray] = bArrayLiteral[iPos];
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         
         // COD GPS, TipoDado + Numero Serial Unico
         bArrayVetorPayload_31bytes_Cabecalho         = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         // A 31-byte buffer makes its backing array a complete payload. It holds the type, a long
         // of the current milliseconds, NumeroGPS as an int, and that long divided by 753: 21
         // bytes in little-endian order, with 10 zero bytes left over.
         ByteBuffer buffer = ByteBuffer.allocate(CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ); //Tipo dado 1 + COD GPS 8
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         // getTimeInMillis returns the time stored in this Calendar, so both reads see the same
         // instant and the second long is exactly the first divided by 753.
         Calendar calendar = Calendar.getInstance();         
         long lGPS_ID = calendar.getTimeInMillis();
         buffer.put( (byte) CTE_TIPO_DADO_GPSID);
         buffer.putLong(lGPS_ID); 
         
         buffer.putInt(NumeroGPS);
         
         // Este GPS Device ID eh um numero unico
         lGPS_ID = calendar.getTimeInMillis()/753;
         buffer.putLong(lGPS_ID);         
        
         
         // Embaralha todos os bytes depois do tipo do dado
         byte [] vetTemp = buffer.array();
         // buffer.array() is the buffer's backing array, so the XOR changes the bytes that get
         // appended. The loop runs over indices 1..30 and leaves the type byte readable. The 10
         // zero padding bytes also become mask bytes.
         byte bValorCriptografado=0x17;
         for (int iPos=0;iPos<vetTemp.length-1;iPos++){
             vetTemp[iPos+1] ^= bValorCriptografado;
         }
         
         AppendaDadoByteArray_Payload_31(vetTemp);
         
         // Agora um webchekin parte 1
         // Preenche com branco ate 48 caracteres, para alinhar 
    	 strSite = NomePilotoECodRaline + (
    			 NomePilotoECodRaline.length()<48 ? 
    			 new String(new char[ 48- NomePilotoECodRaline.length()]).replace("\0", " ")
  							:   ""  );
    			 
    	     	
         // The name is padded with spaces to 48 characters, and each half fills payload bytes
         // 1..24 of its record. For example, a 10-character name gets 38 spaces: part 1 holds
         // characters 0..23 and part 2 holds characters 24..47. A name longer than 48 characters
         // is not padded, and only its characters 24..47 reach part 2.
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_WEBID_PARTE_1;
         
         // substring(0,24) needs at least 24 characters, which the padding above guarantees.
         bArrayLiteral = StringUtilTotem.StringToByteArrayComBytesEstranhos(strSite.substring(0,24));  
         iMoveLinhaArray=1;        
         for (int iPos=0; iPos <24; iPos++, iMoveLinhaArray++) 
        	 bArrayVetorPayload_31bytes_Cabecalho[iMoveLinhaArray] = bArrayLiteral[iPos];
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // preenche o resto parte 2
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_WEBID_PARTE_2;         	 
         bArrayLiteral = StringUtilTotem.StringToByteArrayComBytesEstranhos(strSite.substring(24));  
         iMoveLinhaArray=1;        
         // Os 24 primeiros bytes do texto a partir do 24
         for (int iPos=0; iPos <24; iPos++, iMoveLinhaArray++) 
        	 bArrayVetorPayload_31bytes_Cabecalho[iMoveLinhaArray] = bArrayLiteral[iPos];
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);

         
         // Linha 6
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         // This is the same layout that gravaLargada later rewrites at byte 200.
         MontaLargadaNoVetor(iTempoLargadaSegundos, bArrayVetorPayload_31bytes_Cabecalho);
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // Linha 7
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         // Records 6..15 carry only a type byte. They bring the header to 16 records (640 bytes),
         // the offset where LeHeaderCompleto_JahApontaDepoisHeader positions the pointer.
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // Linha 8
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);

         // Linha 9
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // Linha 10
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // Linha 11
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);

         // Linha 12
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // Linha 13
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);

         // Linha 14
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // Linha 15
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         // Linha 16
         bArrayVetorPayload_31bytes_Cabecalho = new byte [CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ];
         bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DUMMY;      
         AppendaDadoByteArray_Payload_31( bArrayVetorPayload_31bytes_Cabecalho);
         
         
     }     
     
     // AppendaDadoSelf
     public void AppendaDadoSelf(TRegLogSelfRally pTRegLogSelfRallyMomento, byte cod) {
         

             // Appends one 'G' record per call. Write failures are printed and swallowed by the
             // append helper, so the caller gets no signal.
             byte[] bArrayVetorPayload_31bytes_Cabecalho = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
             bArrayVetorPayload_31bytes_Cabecalho[0] = CTE_TIPO_DADO_DPS_LAT_LON;

             // Dados de 30 bytes para a linha do SelfRally
             byte[] bArray_30_Valido_SR5 = pTRegLogSelfRallyMomento.getRegTRK().getByteArrayTotem_30_sr4(cod);

             // Copies the track record's bytes, built with cod, into payload bytes 1..30.
             for (int iPos = 0, iMoveLinhaArray = 1; iPos < bArray_30_Valido_SR5.length; iPos++) {
                 bArrayVetorPayload_31bytes_Cabecalho[iMoveLinhaArray++] = bArray_30_Valido_SR5[iPos];
             }

             AppendaDadoByteArray_Payload_31(bArrayVetorPayload_31bytes_Cabecalho);

     }
     
     /**
      * Seeking to the current length puts the record after the last one, wherever the pointer was
      * left. Returns false after printing the error if the seek or the write fails.
      */
     private boolean AppendaDadoByteArray_Payload_31(byte [] vetPayload){
    	
    	 boolean bOk = true;
    	 
         try{
        	 // Posicione no final do arquivo
        	 randomAccessFile.seek(randomAccessFile.length());  
        	     	 
        	 // Chama o metodo compartilhado
        	 WriteDadoByteArray_Payload_31_AtFilePosition(vetPayload); 
        	 
         } catch(Exception e){
        	 bOk = false; 
        	 e.printStackTrace();
         }
    	 	
    	 return bOk;
    	 
       }
     
    /**
     * XORs every byte except the last, then adds 1 with byte wrap-around. For example, an XOR of
     * 0x05 is stored as 0x06, and 0x7F becomes (byte)0x80.
     */
    private byte CheckSumPayload(byte [] vetPayload){
    	
    	byte bCheckSum=0;
    	
    	for (byte iPos=0;iPos<vetPayload.length-1;iPos++)  
    		bCheckSum ^= vetPayload[iPos];
    		
    	// Agora soma 1 para ser livre e nao igual a zero
    	return (byte) (bCheckSum+1);
    }

  /**
   * Writes at the current pointer without seeking, so callers must position the pointer first. The
   * frame puts 'T' at byte 0, the first 31 payload bytes at 1..31, zeros at 32..38 and the
   * checksum at 39. A payload shorter than 31 bytes throws, which is caught, and the method
   * returns false.
   */
  private boolean WriteDadoByteArray_Payload_31_AtFilePosition(byte [] vetPayload){
	  
	  boolean bOk = true;
	  
      try{
    	 byte [] bArrayClone = new byte[CTE_TAM_BYTE_ARRAY_FISICO_HD];
    	 
    	 // Empacota o sinal de 'T'
    	 bArrayClone[0] = 'T';
    	 
    	 // Empacota a partir de 1 os valores vindos de vetPayload
    	 for (int iPos=0; iPos<CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1; iPos++)
    		 bArrayClone[1+iPos] = vetPayload[iPos];
    	 
    	 
    	 // Faca o checksum e deixe ultimo valor do vetor FINAL para ele
    	 byte bCheckSum = CheckSumPayload(bArrayClone);   	 
    	 
    	 // The checksum was computed while this last byte was still 0, and the checksum excludes
    	 // it in any case.
    	 bArrayClone[bArrayClone.length-1] = bCheckSum;    	 
    	 
    	 // Pronto agora eh soh gravar no arquivo fisico HD
    	 
    	 randomAccessFile.write(bArrayClone);    	 
    	 
         
      } catch(Exception e){
    	  
    	 bOk = false; 
    	 e.printStackTrace();
      }
  	 	
  	 return bOk;
  	 
      }

     /**
      * After closing, the other methods fail inside their catch blocks, and getLength returns -1.
      */
     public void Close()  {
         try{randomAccessFile.close();} catch (Exception e) {e.printStackTrace(); }

     }

     
     /**
      * Appends 1000 identical records, adding 40 * 1000 = 40000 bytes. Payload byte 0 is set to
      * 'T', so 'T' also lands in each record's type position.
      */
     public void Debug_Cria_Arquivo_Gigante(){
    	 
         
  	 	byte [] vetPayload = new byte[ CTE_TAM_BYTE_ARRAY_FISICO_HD ];  	 	 	 	 
  	 	 	 	
  	 	for (int iPos=0; iPos <CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 ;iPos++) vetPayload[iPos] = (byte)iPos;
  	 	
  	 	vetPayload[0] = 'T';  	 	
  	 	
  	 	int iContaRegistros=0;
  	 	
  	 	while ( iContaRegistros< 1000) {
  	 		
  	 		try{AppendaDadoByteArray_Payload_31(vetPayload);} catch (Exception e) {e.printStackTrace(); }
  	 		
  	 		iContaRegistros++;
  	 	}
    	 
    	 
     }

}

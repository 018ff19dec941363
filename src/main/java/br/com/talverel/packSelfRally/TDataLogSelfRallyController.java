/*
 * Writes a track log made of fixed 40-byte records to a RandomAccessFile opened in "rws" mode.
 * When the file is new, the constructor writes a 16-record header of 640 bytes; an existing file
 * is reopened unchanged. Every record goes through WriteDadoByteArray_Payload_31_AtFilePosition,
 * which puts a 'T' before a 31-byte payload and a checksum in the last byte. Appends seek to the
 * end of the file first, while gravaLargada overwrites the header's start record in place. The
 * file stays open until Close.
 */
package br.com.talverel.packSelfRally;

import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

public class TDataLogSelfRallyController 
{
  //Cada registro no HD: 'T' + payload de 31 bytes + checksum no ultimo byte (40 bytes)
  private static final int CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1 = 31;
  /**
   * The payload fills bytes 1..31, bytes 32..38 stay zero and the checksum is byte 39, so each
   * record is 40 bytes even though the payload is only 31.
   */
  private static final int CTE_TAM_BYTE_ARRAY_FISICO_HD = 40;

  private static final int CTE_TAM_HEADER_ARQUIVO = 32;

  private static final byte CTE_TIPO_DADO_CABECALHO = (byte)'C';        //Tipos de dados Treg
  private static final byte CTE_TIPO_DADO_DPS_LAT_LON = (byte)'G';      //tipo de dado

  private static final byte CTE_TIPO_DADO_DUMMY = (byte)'D';
  private static final byte CTE_TIPO_DADO_WEBID_PARTE_1 = (byte)'1';
  private static final byte CTE_TIPO_DADO_WEBID_PARTE_2 = (byte)'2';
  
  private static final byte CTE_TIPO_DADO_LARGADA = (byte)'L';   //Tipos de dados Treg
  private static final byte CTE_TIPO_DADO_GPSID = (byte)'N';   //Tipos de dados Treg
  
  
  private static final int CTE_VERSAO_ATUAL_ARQUIVO = 1;
  
  private RandomAccessFile randomAccessFile = null;
  /**
   * With "rws" every write reaches storage, together with the file metadata, before it returns.
   */
  private final String MODE = "rws"; 
  
  //Variaveis de leitura das versoes gravadas se houver
  private byte byVersaoLidaHD = 0;

  public TDataLogSelfRallyController(String strFullFileNamePedido, String textoNome, int idxGPSPedido, int iLargada)
  {
   File fileJaExite = new  File(strFullFileNamePedido);
   // Existence is checked before opening because opening in "rws" creates a missing file, and
   // after that a new file could no longer be told apart from an old one.
   boolean bExisteAntes = fileJaExite.exists();

    // Any failure, including a null textoNome while the header is being built, is swallowed here;
    // randomAccessFile may then stay null and later calls end in their own catch blocks.
    try
    {
      randomAccessFile = new RandomAccessFile(fileJaExite, MODE);

      if(bExisteAntes == false) //cria novo com version atual requerida
      {
        gravaHeader_PosicionarFilePointerAntes(textoNome, idxGPSPedido, iLargada);
      }
    }
    catch (Exception ex)
    {
    }
  } //Construtor

  /**
   * Size in bytes: a new file is 640 and each appended record adds 40. Returns -1 when the size
   * can't be read, including when the file never opened, because the NullPointerException is
   * caught too.
   */
  public long getLength()
  {
    try
    {
      return randomAccessFile.length();
    }
    catch (Exception e)
    {
      return -1; //erro de arquivo?
    }
  }
  
  /**
   * Builds little-endian double, scaled int and float byte forms of sample coordinates into local
   * buffers.
   */
  public void TesteBytesToDelphi()
  {
    float  fFloatLat = (float) -23.123456789d; 
    float  fFloatLon = (float) -46.0123456789d; 
    
    int iLat = 0; 
    
    double d2Lat = -23.123456789d;
    double d2Lon = -46.0123456789d;
    
    // -23.123456789 × 10,000,000 = -231234567.89, and the cast truncates it to -231234567.
    iLat = (int) (d2Lat*10000000); 
    
    ByteBuffer bufferDoubleLat = ByteBuffer.allocate(Double.SIZE/8);
    bufferDoubleLat.order(ByteOrder.LITTLE_ENDIAN);       //DELPHI e seus float IEEE LITTLE
    bufferDoubleLat.putDouble(d2Lat);
    
    ByteBuffer bufferIntLat = ByteBuffer.allocate(Integer.SIZE/8);
    bufferIntLat.order(ByteOrder.LITTLE_ENDIAN);       //DELPHI e seus float IEEE LITTLE
    bufferIntLat.putInt( iLat ); 
    
    ByteBuffer b2Doublex = ByteBuffer.allocate(Double.SIZE/8);
    b2Doublex.order(ByteOrder.LITTLE_ENDIAN);
    b2Doublex.putDouble(d2Lon);

    ByteBuffer bufferFloatLatx = ByteBuffer.allocate(Float.SIZE/8);
    bufferFloatLatx.order(ByteOrder.LITTLE_ENDIAN);       //DELPHI e seus float IEEE LITTLE
    bufferFloatLatx.putFloat(fFloatLat);
    
    ByteBuffer bufferFloatLonx = ByteBuffer.allocate(Float.SIZE/8);
    bufferFloatLonx.order(ByteOrder.LITTLE_ENDIAN);       //DELPHI e seus float IEEE LITTLE
    bufferFloatLonx.putFloat(fFloatLon);
    
  }
  
  public void LeHeaderCompleto_JahApontaDepoisHeader()
  {
   try
   {
    // Reads 16 bytes from offset 2, after the 'T' and the 'C' type: the version byte into
    // byVersaoLidaHD, then three bytes and three ints that are discarded; then moves past the
    // 16-record header. Errors only print a trace.
    randomAccessFile.seek(2);
    
    byVersaoLidaHD = randomAccessFile.readByte();

    randomAccessFile.readByte();
    randomAccessFile.readByte();
    randomAccessFile.readByte();
    randomAccessFile.readInt();
    randomAccessFile.readInt();
    randomAccessFile.readInt();

    // 16 × 40 = 640 is the first byte after the header, where the track records start.
    randomAccessFile.seek(CTE_TAM_BYTE_ARRAY_FISICO_HD*16);
   }
   catch( Exception e)
   {
     e.printStackTrace();
   }

  }

  /**
   * Returns the same open file. A seek made by a caller does not move where appends go, because
   * appends always seek to the end first.
   */
  public RandomAccessFile getRandomAccessFile()
  {
    return randomAccessFile;
  }
  
  
  //Regrava o registro de largada (sexto registro do cabecalho, posicao 200 do arquivo)
  public void gravaLargada( int largada2)
  {
    byte[] vetorPayload = null;
    
    try
    {
      randomAccessFile.seek(50+100+50);
      
      vetorPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
      MontaLargadaNoVetor(largada2,vetorPayload);
      
      // Writes at the current pointer instead of appending, so the sixth header record is replaced
      // and gets a fresh checksum.
      WriteDadoByteArray_Payload_31_AtFilePosition(vetorPayload);
    }
    catch (Exception e)
    {
    }
  }


  //
  // Tipo 'L' (1 byte) + largada int little endian (4 bytes) + texto HMSC da largada
  //
  private void MontaLargadaNoVetor(int largada2, byte[] vetorPayload)
  {
    int iIdxFill = 0;
    
    vetorPayload[iIdxFill]  = CTE_TIPO_DADO_LARGADA;
    // The int is stored in 4 little-endian bytes at indices 1..4; 3600 (0x0E10), for example,
    // becomes 10 0E 00 00.
    byte[] vetorLargada = ByteBuffer.allocate(Integer.SIZE /8).order(ByteOrder.LITTLE_ENDIAN).putInt( largada2 ).array();

    for(int iIdx=0; iIdx<vetorLargada.length; iIdx++)      
    {
      vetorPayload[iIdxFill+1+iIdx] = vetorLargada[iIdx];
    }

    // iIdxFill becomes 4, and with the +1 below the text starts at index 5.
    iIdxFill = iIdxFill + vetorLargada.length;
    
    String strTextoHora = FormatacoesUtils.strHMSC(largada2, EnumHMSC.opHMSC);
    
    // The text bytes are copied from index 5, so only 26 fit in the 31-byte payload; more would
    // throw an index exception, which the caller's catch block swallows.
    byte[] vetorHora = StringUtilTotem.StringToByteArrayTamDefinido(strTextoHora, strTextoHora.length());
    
    for(int iIdx=0; iIdx<vetorHora.length; iIdx++)      
    {
      vetorPayload[iIdxFill+1+iIdx] = vetorHora[iIdx];
    }
  }
  
  //Grava os 16 registros do cabecalho: C, D, N, 1, 2, L e 10 registros D
  private void gravaHeader_PosicionarFilePointerAntes(String textoNome, int idxGPSPedido, int iLargada)
  {
    int iIdxFill = 0;
    byte[] vetorPayload = null;
    
    vetorPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
    vetorPayload[iIdxFill]  = CTE_TIPO_DADO_CABECALHO; 
    // Payload index 1 ends up at file offset 2, the byte LeHeaderCompleto_JahApontaDepoisHeader
    // reads as the version.
    vetorPayload[iIdxFill+1]= 1;   //versao desta implementacao

    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    vetorPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
    vetorPayload[iIdxFill]  = CTE_TIPO_DADO_DUMMY;
    
    String strBASEWEB = "www.rallyapp.example";
    
    // The 20 bytes go to indices 1..20; the rest of the payload stays zero.
    byte[] vetorBASEWEB = StringUtilTotem.StringToByteArrayTamDefinido(strBASEWEB, 20);
    
    for(int iIdx=0; iIdx<vetorBASEWEB.length; iIdx++)      
    {
      vetorPayload[iIdxFill+1+iIdx] = vetorBASEWEB[iIdx];
    }
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    
    
    /////////////////////////////////////////////////////////
    
    ByteBuffer INPUT_BUFFER = ByteBuffer.allocate(CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1);
    // The buffer has 31 bytes; the type, a long, an int and a long take 1+8+4+8 = 21 of them,
    // which leaves indices 21..30 zero.
    INPUT_BUFFER.order(ByteOrder.LITTLE_ENDIAN);
    
    long TIMESTAMP = Calendar.getInstance().getTimeInMillis();

    byte tipoxxxx = (byte)CTE_TIPO_DADO_GPSID;
    
    INPUT_BUFFER.put( tipoxxxx );
    INPUT_BUFFER.putLong(TIMESTAMP);
    INPUT_BUFFER.putInt( idxGPSPedido );
    
    INPUT_BUFFER.putLong( TIMESTAMP/753 );

    byte[] vetorLargadaKriptografadaInt =  INPUT_BUFFER.array();

    // Indices 1..30 are XORed with 0x17, the zero padding included (it becomes 0x17), so only byte
    // 0 keeps the plain 'N' type.
    for(int iIdx=0; iIdx<vetorLargadaKriptografadaInt.length - 1; iIdx++)//nao codifica o byte de tipo
    {   
      vetorLargadaKriptografadaInt[iIdx+1] =  (byte)(vetorLargadaKriptografadaInt [iIdx+1]^0x17);
    }

    // array() returns the buffer's own backing array, so the XORed bytes are the ones written.
    vetorPayload = vetorLargadaKriptografadaInt;  
    AppendaDadoByteArray_Payload_31(vetorPayload); 
    
    String strNomeUser = textoNome;
    
    int iTAM_SELFRALLY_NOME_SOMANDO_COMBRANCOS = 48;
    
    // A name shorter than 48 characters is padded with spaces to exactly 48; a 10-character name
    // gets 38 spaces. A longer name is kept as it is, and only the first 24 bytes of its second
    // part are written below.
    if(strNomeUser.length() < iTAM_SELFRALLY_NOME_SOMANDO_COMBRANCOS  )
    {     
      int iFaltaPBrancos = iTAM_SELFRALLY_NOME_SOMANDO_COMBRANCOS - strNomeUser.length();
      // new char[n] holds n NUL characters, and replace turns each one into a space.
      String strGambiarra = new String(new char[iFaltaPBrancos]).replace("\0", " ");
      
      strNomeUser = strNomeUser + strGambiarra;               //48 caracteres 
    }
  
    String strPartePrimaria   = strNomeUser.substring(0, 24);
    String strPartePrecedente = strNomeUser.substring(24); 
    
    int iColocaWebID_Parte_1 = 0;
    int iColocaWebID_Parte_2 = 0;
    
    //24
    vetorPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
    vetorPayload[iColocaWebID_Parte_1]  = CTE_TIPO_DADO_WEBID_PARTE_1;
    
    byte[] vetorWebID_Parte_1 = StringUtilTotem.StringToByteArrayComBytesEstranhos(strPartePrimaria);
    // Copies exactly 24 bytes into indices 1..24, so the conversion has to return at least 24
    // bytes.
    for(int iIdx=0; iIdx< 24; iIdx++)
    {
      vetorPayload[iColocaWebID_Parte_1+1+iIdx] = vetorWebID_Parte_1[iIdx];
    }
    
    AppendaDadoByteArray_Payload_31(vetorPayload);

    
    //24
    vetorPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
    vetorPayload[iColocaWebID_Parte_2]  = CTE_TIPO_DADO_WEBID_PARTE_2;

    byte[] vetorWebID_Parte_2 = StringUtilTotem.StringToByteArrayComBytesEstranhos(strPartePrecedente);
    for(int iIdx=0; iIdx< 24; iIdx++)
    {
      vetorPayload[iColocaWebID_Parte_2+1+iIdx] = vetorWebID_Parte_2[iIdx];
    }
    
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    
    //=== Grava a largada --------------------------------------------
    byte[] vetorLargadaPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
    // The start record becomes the sixth record, at offset 5 × 40 = 200, the place gravaLargada
    // rewrites.
    MontaLargadaNoVetor(iLargada, vetorLargadaPayload);
    AppendaDadoByteArray_Payload_31(vetorLargadaPayload);

    //=====================================================
    //Grava os registros DUMMY restantes do cabecalho
    //=====================================================
    vetorPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
    // The same array is reused for the ten filler records. The writes only read it, so it stays
    // zero apart from the 'D' at index 0; 6 + 10 gives the 16 header records.
    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);

    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);

    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);

    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;  //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);
    
    vetorPayload[0]  = CTE_TIPO_DADO_DUMMY;       //Limpa buffer DUMMY
    AppendaDadoByteArray_Payload_31(vetorPayload);

  }
  
  public void AppendaDadoSelf(TRegLogSelfRally mRegLogSelfRally, byte bTipoChamante)
  {
    byte[] vetorPayload = new byte[CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1];
    // The 'G' type is set at index 0, and the bytes from getByteArrayTotem_30_sr4 are copied from
    // index 1, so at most 30 of them fit.
    vetorPayload[0]  = CTE_TIPO_DADO_DPS_LAT_LON;  //Dado DPS

        byte[] vetorDPS = mRegLogSelfRally.getRegTRK().getByteArrayTotem_30_sr4( bTipoChamante );
        
    for (int iIdx=0; iIdx< vetorDPS.length; iIdx++ )
    {
      vetorPayload[iIdx+1] = vetorDPS[iIdx];
    }

    
    AppendaDadoByteArray_Payload_31(vetorPayload);
  }
  
  
  private boolean AppendaDadoByteArray_Payload_31(byte[] vetorPayload)
  {
    boolean returnx = false;

    try
    {
      // Every append moves back to the end of the file first, so an earlier gravaLargada or header
      // read never makes an append overwrite existing records.
      randomAccessFile.seek( randomAccessFile.length() );

      //Serve para append de todos os dados
      returnx = WriteDadoByteArray_Payload_31_AtFilePosition( vetorPayload);
    }
   catch (Exception e)
   {
      e.printStackTrace();
      returnx = false;
   }
    
   return returnx;
  }

  //Checksum: XOR de todos os bytes menos o ultimo, somado de 1
  private byte CheckSumPayload(byte[] vetorPayload)
  {
    int nsimod256 = 0;

    // XOR runs over the first 39 bytes. For 'T' (0x54) and 'L' (0x4C) with all other bytes zero,
    // the XOR is 0x18 and the checksum is 0x19.
    for(byte i = 0; i < (vetorPayload.length-1); i++)
    {
      nsimod256 = (byte)(nsimod256^vetorPayload[i]);
    }

    // When the XOR is 0xFF (-1 as a byte), adding 1 gives 0, and the stored checksum is 0x00.
    nsimod256 = nsimod256 + 1;

    return (byte)nsimod256;
  }

  //Serve para write de todos os dados, na posicao atual do arquivo
  //Calcula o CheckSum antes
  private boolean WriteDadoByteArray_Payload_31_AtFilePosition(byte[] vetorPayload)
  {
    boolean returnx = false;

    try
    {
     byte[] vetorPayloadHD = new byte[CTE_TAM_BYTE_ARRAY_FISICO_HD];
     vetorPayloadHD[0]  = (byte)'T';   //Conteudo do payload válido
     
     for(int i = 0; i < CTE_TAM_BYTE_ARRAY_PAYLOAD_VALIDO_30_Mais_1; i++)
     {
       vetorPayloadHD[1+i] = vetorPayload[i];
     }
     
     // The checksum is taken while the last byte is still zero, and that last byte is left out of
     // the loop anyway.
     byte sCheckSum = CheckSumPayload(vetorPayloadHD);

     vetorPayloadHD[CTE_TAM_BYTE_ARRAY_FISICO_HD-1] = sCheckSum;
      
     // Writes at the current pointer and moves it 40 bytes forward.
     randomAccessFile.write(vetorPayloadHD);
     
     returnx = true;
    }
   catch (Exception e)
   {
      e.printStackTrace();
      returnx = false;
   }
    
   return returnx;
  }
  
  
  public void Close()
  {
    try
    {
      // After closing, the other methods fail inside their catch blocks.
      randomAccessFile.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void Debug_Cria_Arquivo_Gigante()
  {
    // Only the first 31 bytes of this 40-byte array are copied into a record, so each record reads
    // 'T', 'T', 1..30, zeros, checksum; the 1000 passes add 40,000 bytes.
    byte vetorPayload[] = new byte[CTE_TAM_BYTE_ARRAY_FISICO_HD];
    
 for(long iContadorElementos = 0; iContadorElementos < 1000; iContadorElementos++)
   {
     for(int iContadorBytes = 0; iContadorBytes < 31; iContadorBytes++)  
      {
        vetorPayload[iContadorBytes] = (byte)iContadorBytes;
      }
     
      vetorPayload[0] = (byte)'T';

      try
      {
        AppendaDadoByteArray_Payload_31(vetorPayload);
      }
      catch( Exception e)
      {
        e.printStackTrace();
      }
   }
  }
  


}

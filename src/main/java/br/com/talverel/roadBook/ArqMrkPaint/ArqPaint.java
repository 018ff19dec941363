/*
 * Keeps hand-drawn bitmaps, one per index, in a single random-access file, and mirrors the file's
 * index tables in static arrays. The file starts with a 5-byte header (a version byte and an int
 * count), then three tables with one long per index: bitmap pointers, list A and list B. Bitmap
 * records are appended after the tables, each as an int length followed by PNG bytes. initRandom
 * must run first: it opens the file, reads or writes the header and tables, and sizes the arrays
 * that every other method relies on. Pointer changes reach disk at once, while list A bit edits
 * stay in RAM until salvaFuturo_A_ByIndex_ToHD or gravarTrilhaZero writes them.
 */
package br.com.talverel.roadBook.ArqMrkPaint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import br.com.talverel.appTotemBase.util.ERoadFileUtil;
import br.com.talverel.packUtilsTotem.BitByteUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;

public class ArqPaint
    {
    /**
     * Version byte that gravarTrilhaZero writes into every header.
     */
    private static final int CTE_VERSAO_ARQ_MARCACOES = 1;

    /**
     * One handle shared by every static method; each initRandom call replaces it.
     */
    private         static RandomAccessFile randomAccessFile;
    private         static final String MODE = "rw";
    /**
     * Version read from an existing file's header, or this class's version for a new file; only
     * stored here.
     */
    private         static byte versaoLidaHD;
    // byte de versao + int com a quantidade de indices
    private         static final int CTE_TAM_HEADER_ARQUIVO = 5;

    /**
     * Zero can mark an empty index because offset 0 lies inside the header, where no bitmap record
     * is ever written.
     */
    private         static final long CTE_PONTEIRO_PARA_BITMAP_NAO_EXISTE = 0 ;

    // ponteiros dos bitmaps, seguidos em disco pelas listas futuras A e B
    private         static long[] arrayPonteiros        ;
    /**
     * One long of bit fields per index, edited in RAM by the bit helpers below and persisted in
     * the second table.
     */
    private         static long[] arrayFuturoA        ;
    /**
     * Third table, handled only as a whole by carregarPonteirosx and gravarTrilhaZero.
     */
    private         static long[] arrayFuturoB        ;

    public  static final byte CTE_BIT_TIPO_MRK_GRUPO_PARCIAL = 9;


    public         static final byte CTE_BIT_TOOL_ESQUERDA                    = 0 ;
    public         static final byte CTE_BIT_TOOL_DIREITA                     = 1 ;
    public         static final byte CTE_BIT_TOOL_QUADRADO                    = 2 ;
    public         static final byte CTE_BIT_TOOL_MARCHA                      = 3 ;
    public         static final byte CTE_BIT_TOOL_MARCHA_Ax                    = 4 ;
    public         static final byte CTE_BIT_TOOL_MARCHA_Bx                    = 5 ;
    public         static final byte CTE_BIT_TOOL_MAIS_MENOS                      = 6 ;

    public         static final byte CTE_BIT_TOOL_QTDE_MAIS_MENOS                      = 7 ;
    public         static final byte CTE_BIT_TOOL_QTDE_MAIS_MENOS_Axxx                 = 8 ;
    public         static final byte CTE_BIT_TIPO_MRK_GRUPO_PARCIALAxxx = 10;




 /**
  * Must be called before any other method here. Any failure is swallowed, so the caller gets no
  * signal, and the earlier static state stays in place; on a first call that leaves the arrays
  * null.
  */
 public static void AbreArqMarcacoesLoadPonteirosx(int qtdeIndicesPonteiros)
	 {
     String fileName = ERoadFileUtil.completPath + ERoadFileUtil.fileNameMarcacaoPaint ;
     File xFil = new File(fileName);
     try{
         initRandom(xFil, qtdeIndicesPonteiros);

     }catch (Throwable pE)
         {
         }

     }


    
    
    /**
     * For an existing file, the count stored in its header replaces the parameter: a caller
     * passing 50 for a file whose header says 40 gets arrays of 40. For a new file, the arrays
     * take the requested size, all zero, and gravarTrilhaZero writes them out.
     */
    public static void initRandom(File pFil, int qtdeIndicesPonteiros) throws Throwable 
        {
        // Existence must be checked before the RandomAccessFile is built, because "rw" mode
        // creates a missing file.
        boolean ExisteArq = pFil.exists();
        randomAccessFile = new RandomAccessFile(pFil, MODE);
        if (ExisteArq==true)
            {
            // If the header can't be read, this becomes 0, the arrays are empty and every index
            // counts as out of range.
            qtdeIndicesPonteiros = lerHeaderArquivo();		
            }
        else
            {
            versaoLidaHD = CTE_VERSAO_ARQ_MARCACOES;		
            }

        arrayPonteiros        = new long[qtdeIndicesPonteiros];

        arrayFuturoA        = new long[qtdeIndicesPonteiros];
        arrayFuturoB        = new long[qtdeIndicesPonteiros];

        if (ExisteArq==true)
            {
            carregarPonteirosx();
            }
        else
            {
            gravarTrilhaZero();
            }
        }

		
		
		
		
		
    /**
     * Returns null when the index is out of range, holds no bitmap, or reading or decoding fails;
     * readObjectFromHd_Null_SePane already catches errors, so this catch is a second layer.
     */
    public static Bitmap getBitMapMaoLivreFromHD_Null_SePane(int  _indexLocal)
        {
        Bitmap bmAComparar = null;
        try
            {
            bmAComparar = readObjectFromHd_Null_SePane(_indexLocal);

            } catch (Throwable pE)
            {
            pE.printStackTrace();
            }
        return  bmAComparar;
        }

// restaura ao estado vazio inicial
public static void removerMarcacaoFromHD(int  _indexLocal)
    {
    // Only the pointer is cleared; the record's PNG bytes stay in the file.
    removeDataFromHD(_indexLocal);
    }


    /**
     * A null bitmap clears the index instead of saving; any error is swallowed.
     */
    public static void SalvarBitmapPaintEmHD(int  _indexLocal, Bitmap pBm)
        {
        try
            {
            writeBitmapDataLocal(_indexLocal, pBm);
            }
        catch (Throwable pE)
            {
            }
        }

    /**
     * Reads the version byte and the count from offset 0; on an exception the count returned is 0.
     */
    private static int lerHeaderArquivo()
    {
    int qtdeIndices = 0;
    try
    {
    randomAccessFile.seek(0);
    versaoLidaHD = randomAccessFile.readByte();
    qtdeIndices = randomAccessFile.readInt();
    }
    catch (Exception pE)
    	{
    	pE.printStackTrace();
    	}
    return qtdeIndices;
    }
    
    
	/**
	 * The three tables must be read in the same order gravarTrilhaZero writes them: pointers, then
	 * A, then B.
	 */
	private static void carregarPonteirosx() throws Throwable
		{
            randomAccessFile.seek(CTE_TAM_HEADER_ARQUIVO);
            leDoHd_ListaPonteiros_FromCurrentPointer ();

            // o ponteiro do arquivo avanca a cada leitura
            leDoHd_ListaFuturoA_FromCurrentPointer();
            leDoHd_ListaFuturoB_FromCurrentPointer();

		}
			
    /**
     * Rewrites the header and all three tables from RAM starting at offset 0, so it also flushes
     * any list A edits not yet saved; records after the tables are untouched. With 10 indices it
     * writes 5 + 3 × 10 × 8 = 245 bytes, so the first bitmap record in a new file starts at offset
     * 245.
     */
    public static void gravarTrilhaZero()
        {

        try
            {
            randomAccessFile.seek(0);
            randomAccessFile.writeByte(CTE_VERSAO_ARQ_MARCACOES);
            randomAccessFile.writeInt(arrayPonteiros.length);
            gravarNoHd_ListaPonteiros_FromCurrentPointer();
            gravarNoHd_ListaFuturoA_FromCurrentPointer();
            gravarNoHd_ListaFuturoB_FromCurrentPointer();
            }
        catch (Throwable pE)
            {
            pE.printStackTrace();
            }

        }

    private static void leDoHd_ListaPonteiros_FromCurrentPointer () throws Throwable
        {
        for (int i = 0; i < arrayPonteiros.length; i++)
        {
        arrayPonteiros[i] = randomAccessFile.readLong();
        }
        }

        private static void leDoHd_ListaFuturoA_FromCurrentPointer () throws Throwable
            {
            for (int i = 0; i < arrayFuturoA.length; i++)
                {
                arrayFuturoA[i] = randomAccessFile.readLong();
                }
            }

        private static void leDoHd_ListaFuturoB_FromCurrentPointer () throws Throwable
            {
            for (int i = 0; i < arrayFuturoB.length; i++)
                {
                arrayFuturoB[i] = randomAccessFile.readLong();
                }
            }

        private static void gravarNoHd_ListaPonteiros_FromCurrentPointer() throws Throwable
            {
            for (int i = 0; i < arrayPonteiros.length; i++)
                {
                randomAccessFile.writeLong(arrayPonteiros[i]);
                }
            }

        /**
         * A pointer slot sits at 5 + index × 8; index 3 is read from offset 29.
         */
        private static long lePonteiroFromHDByIndex(int  pIndex) throws Throwable
            {
            randomAccessFile.seek(CTE_TAM_HEADER_ARQUIVO + (pIndex*8));
            return randomAccessFile.readLong();
            }

        /**
         * Same slot offset as the reader; writeBitmapDataLocal uses it to persist one pointer
         * without rewriting the tables.
         */
        private static void writePonteiroFromHDByIndex(int  pIndex, long  pLong) throws Throwable
            {
            randomAccessFile.seek(CTE_TAM_HEADER_ARQUIVO + (pIndex*8));
            randomAccessFile.writeLong(pLong);
            }

        private static void gravarNoHd_ListaFuturoA_FromCurrentPointer () throws Throwable
            {
            for (int i = 0; i < arrayFuturoA.length; i++)
                {
                randomAccessFile.writeLong(arrayFuturoA[i]);
                }
            }

        private static void gravarNoHd_ListaFuturoB_FromCurrentPointer () throws Throwable
            {
            for (int i = 0; i < arrayFuturoB.length; i++)
                {
                randomAccessFile.writeLong(arrayFuturoB[i]);
                }
            }

    /**
     * An out-of-range index returns silently. Example with 10 indices in a new 245-byte file: the
     * length int goes at 245, the PNG bytes at 249, and both the RAM pointer and disk slot for the
     * index become 245.
     */
    private static void writeBitmapDataLocal(int iIndex, Bitmap pBmpDataSerializable) throws Throwable
        {
        if (iIndex < 0 || iIndex > arrayPonteiros.length-1)
            {
            return;
            }

        long lengthInt = 0;
        long currentLength = 0 ;
        ByteArrayOutputStream oStream;
        byte[] sbObjbyte ;
        if (pBmpDataSerializable == null)
            {
            currentLength =  CTE_PONTEIRO_PARA_BITMAP_NAO_EXISTE;
            arrayPonteiros[iIndex] = currentLength;
            }
        else
            {
            // Records always go at the current end of the file, so a new save never overwrites an
            // earlier record and the file grows with every save.
            currentLength = randomAccessFile.length();
            oStream = new ByteArrayOutputStream();
            pBmpDataSerializable.compress(Bitmap.CompressFormat.PNG, 100, oStream);
            sbObjbyte = oStream.toByteArray();
            // registro composto do tamanho (int) seguido dos bytes do PNG, no fim do arquivo
            lengthInt = sbObjbyte.length;
            randomAccessFile.seek(currentLength);
            // TAMANHO BITMAP
            randomAccessFile.writeInt((int) lengthInt);
            // OBJETO BITMAP
            randomAccessFile.write(sbObjbyte);
            arrayPonteiros[iIndex] = currentLength;
            }

        // atualiza o ponteiro do indice em disco
        writePonteiroFromHDByIndex(iIndex, currentLength);
        }
	
	/**
	 * Checks the RAM pointer only, without touching the disk; the catch covers a call made before
	 * the arrays exist.
	 */
	public static boolean isTemImagemPaint(int ipositionLocal)
		{
		try
			{
			if (ipositionLocal >= 0 && ipositionLocal <= arrayPonteiros.length-1)
				{
				return arrayPonteiros[ipositionLocal] != CTE_PONTEIRO_PARA_BITMAP_NAO_EXISTE;
				}
            } catch (Exception pE)
            {
            }

        return false;
		}
		
		
    /**
     * Seeks to the stored pointer, reads the length int, then reads that many bytes and decodes
     * them; BitmapFactory.decodeStream returns null for bytes it can't decode.
     */
    private static Bitmap readBitmapLocal(int iIndex) throws Throwable
        {
        if (iIndex < 0 || iIndex > arrayPonteiros.length-1)
            {
            return null;
            }
        long currentLength = arrayPonteiros[iIndex];
        int lengthInt = 0 ;

        if ( currentLength == CTE_PONTEIRO_PARA_BITMAP_NAO_EXISTE )
            {
            return null;
            }

        randomAccessFile.seek(currentLength);
        // TAMANHO BITMAP
        lengthInt = randomAccessFile.readInt();

        // The buffer is sized from the stored length, and a single read call fills it.
        byte[] pObjBmpDataSerializable = new byte[lengthInt];
        randomAccessFile.read(pObjBmpDataSerializable);
        ByteArrayInputStream iStream = new ByteArrayInputStream(pObjBmpDataSerializable);
        return BitmapFactory.decodeStream(iStream);
        }
        
    /**
     * Out-of-range indices are ignored, as in the write path.
     */
    private static void removeData(int iIndex)
    {
	if (iIndex < 0 || iIndex > arrayPonteiros.length-1)
		{
		return;
		}
	// zera o ponteiro do indice em memoria
	arrayPonteiros[iIndex] = CTE_PONTEIRO_PARA_BITMAP_NAO_EXISTE ;
	// regrava cabecalho e listas em disco
    gravarTrilhaZero();
    }
	
    /**
     * Any read error is swallowed and turned into null.
     */
    public static Bitmap readObjectFromHd_Null_SePane(int iIndex)
        {
        Bitmap rsObj = null;
        try{
            rsObj = readBitmapLocal(iIndex);
        } catch (Throwable pE)
            {
            }
        return rsObj;
        }
      
    private static void removeDataFromHD(int iIndex) 
    {                 
    removeData(iIndex);
    }

    /**
     * Closes the shared handle; file access through the static methods then fails until initRandom
     * opens a new one.
     */
    private void close()
        {
        try {
            randomAccessFile.close();
        }
        catch (Exception pE)
            {
            pE.printStackTrace();
            }
        }

    /**
     * Replaces the long with the value BitByteUtil.ReturnLongBitXis returns for the given bit and
     * flag; the change stays in RAM.
     */
    public static void write_bit_Futuro_A_ToRam(int iIndex, byte xBit,
	    boolean xOnOrOff) {

	if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
		{
		return;
		}

	arrayFuturoA[iIndex] = BitByteUtil.ReturnLongBitXis(
		arrayFuturoA[iIndex], xBit, xOnOrOff);
    }

    // inverte um bit
    public static void inverte_bit_Futuro_A_ToRam(int iIndex, byte xBit) {

	if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
		{
		return;
		}

	// The read and the write each check the range themselves, so an out-of-range index does
	// nothing.
	boolean state = read_bit_Futuro_A_FromRam(iIndex, xBit);
	write_bit_Futuro_A_ToRam(iIndex, xBit, !state);

    }

    // le um bit do long
    public static boolean read_bit_Futuro_A_FromRam(int iIndex, byte xBit) {

	if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
		{
		return false;
		}

	return BitByteUtil.LongBitXisState(arrayFuturoA[iIndex], xBit);
    }

    /**
     * Example: xBit 4 and state01 2 give mask 0x30; bits 4 and 5 are cleared, then 2 << 4 sets bit
     * 5.
     */
    public static void write_2bits_Futuro_A_ToRam(int iIndex, byte xBit,
	    byte state01) {

	if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
		{
		return;
		}

	// gera mascara, duas posicoes long
	long mascara = (3L << xBit);
	mascara = ~mascara & arrayFuturoA[iIndex];
	// state01 must stay within 0..3, because a larger or negative value, once shifted, sets bits
	// outside the two-bit field.
	arrayFuturoA[iIndex] = (mascara | ((long) (state01) << xBit));

    }

    /**
     * Example: a stored value 0x20 with xBit 4 gives 0x20 & 0x30 = 0x20, and shifting right by 4
     * yields 2.
     */
    public static byte read_2bits_Futuro_A_FromRam(int iIndex, byte xBit) {

	if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
		{
		return 0;
		}

	long mascara = (3L << xBit);
	mascara = mascara & arrayFuturoA[iIndex];

	return (byte) (mascara >> xBit);
    }

    /**
     * Example: xBit 1 and state012 5 give mask 0xE, and 5 << 1 sets bits 1 and 3; state012 must
     * stay within 0..7.
     */
    public static void write_3bits_Futuro_A_ToRam(int iIndex, byte xBit,
	    byte state012) {

	    if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
			{
			return;
			}

	    // gera mascara, tres posicoes long
	    long mascara = (7L << xBit);
	    mascara = ~mascara & arrayFuturoA[iIndex];
	    arrayFuturoA[iIndex] = (mascara | ((long) (state012) << xBit));

    }

    /**
     * Example: a stored value 0xA with xBit 1 gives 0xA & 0xE = 0xA, and shifting right by 1
     * yields 5.
     */
    public static byte read_3bits_Futuro_A_FromRam(int iIndex, byte xBit) {

	if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
		{
		return 0;
		}

	long mascara = (7L << xBit);
	mascara = mascara & arrayFuturoA[iIndex];

	return (byte) (mascara >> xBit);
    }

    /**
     * An out-of-range index returns 0, the same value as an index with no bits set.
     */
    public static long readLongFuturo_A_FromRam(int iIndex)
	    {
            if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
                {
                return 0;
                }

            return arrayFuturoA[iIndex];

	    }

    public static void writeLongFuturo_A_ToRam(int iIndex, long pLong)
        {
        if (iIndex < 0 || iIndex > arrayFuturoA.length-1)
            {
            return;
            }

        arrayFuturoA[iIndex] = pLong ;
        }

/**
 * An out-of-range index throws on the array access, and the catch discards it, so nothing is
 * written.
 */
public static void salvaFuturo_A_ByIndex_ToHD(int _pos) {
        try
            {
            writeLongFuturo_A_ToHD_ByIndex(_pos, arrayFuturoA[_pos]);
            }
        catch (Throwable pE)
            {
            }

        return ;
    }

    /**
     * Updates RAM, then the disk slot. List A starts after the header and the pointer table; with
     * 10 indices, position 2 lands at 5 + 80 + 16 = 101.
     */
    private static void writeLongFuturo_A_ToHD_ByIndex(int _pos, long _valor) throws Throwable
        {
        if (_pos < 0 || _pos > arrayFuturoA.length - 1)
			{
			return;
			}

        writeLongFuturo_A_ToRam(_pos,_valor);


        long currentLength = CTE_TAM_HEADER_ARQUIVO;
        // pulo a lista de ponteiros
        currentLength += arrayPonteiros.length * 8;
        // posicao do indice na lista futura A
        currentLength += _pos * 8;
        randomAccessFile.seek(currentLength);
        randomAccessFile.writeLong(_valor);
        }
    }

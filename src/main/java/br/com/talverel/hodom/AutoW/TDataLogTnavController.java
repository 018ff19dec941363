/*
 * Uses the same file format as the AutoW log, but for TRegTNavLog records: a 16-byte header
 * written only when the file is new, followed by records appended at the end. Reading is left to
 * the caller. LeHeaderCompleto_JahApontaDepoisHeader moves the pointer past the header, and then
 * each readDataAtPonterPosition call reads one record. getRandomAccessFile exposes the open file,
 * so its pointer and length can be compared.
 */
package br.com.talverel.hodom.AutoW;

import java.io.File;
import java.io.RandomAccessFile;

public class TDataLogTnavController
	{
	
	// Versao gravada no primeiro byte do header
	private static final int CTE_VERSAO_ATUAL_ARQUIVO = 1;
	private static final int CTE_TAM_HEADER_ARQUIVO = 32;

	// ############ INTERFACE DE TRABALHO ##########
	private RandomAccessFile randomAccessFile = null;
	private final String MODE = "rw";
	

	private byte byVersaoLidaHD = 0;

	public TDataLogTnavController( String sNomeArq )
		{
		// Testa se arquivo jah existe
		File f = new File(sNomeArq);
		boolean isToCreateDummyHeader = !f.exists();
		
		// Abre o arquivo
		randomAccessFile = null;
		try 
			{
			// Se nao existia, eh criado agora.
			randomAccessFile = new RandomAccessFile(sNomeArq, MODE);
			
			if ( isToCreateDummyHeader )
				{
				criaArquivoComDummyValue();
				}
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		}
	
	/**
	 * Must be called before the first readDataAtPonterPosition, because records start after these
	 * 16 bytes. Errors are printed, not thrown.
	 */
	public void LeHeaderCompleto_JahApontaDepoisHeader()
		{
		try 
			{
			// Le o byVersaoLidaHD Certo
			randomAccessFile.seek(0);
			byVersaoLidaHD = randomAccessFile.readByte();
			
			randomAccessFile.readByte();
			
			randomAccessFile.readByte();
			randomAccessFile.readByte();
			
			randomAccessFile.readInt();
			randomAccessFile.readInt();
			
			randomAccessFile.readInt();

			// ATENCAO: Ponteiro jah apontando aqui, segunda parte do Header.
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		}
	
	
	
	public RandomAccessFile getRandomAccessFile()
		{
		return randomAccessFile;
		}

	
	
	private void gravaHeader()
		{
		try 
			{
			randomAccessFile.seek(0);
			randomAccessFile.writeByte(CTE_VERSAO_ATUAL_ARQUIVO);
			
			randomAccessFile.writeByte(0);
			
			randomAccessFile.writeByte(0);
			randomAccessFile.writeByte(0);
			
			randomAccessFile.writeInt(0);
			randomAccessFile.writeInt(0);
			
			randomAccessFile.writeInt(0);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		}

	
	private void criaArquivoComDummyValue()
		{
		gravaHeader();
		}

	/**
	 * A record holds the capture block, then an int, a boolean byte and the record's dummies, and
	 * readDataAtPonterPosition reads them back in this same order. The seek to the length means
	 * each record is added at the end of the file.
	 */
	public void AppendaDado( TRegTNavLog tNavLog )
		{
		try 
			{
			long lTotalTam = randomAccessFile.length();
			randomAccessFile.seek( lTotalTam );
			
			tNavLog.getRegCapture().writeToRandom( randomAccessFile );
			
			randomAccessFile.writeInt( tNavLog.getRegTNav().getiTNavSemSinalCent() );
			randomAccessFile.writeBoolean( tNavLog.getRegTNav().isbTNavAtrasado() );
			
			tNavLog.writeDummysToRandom( randomAccessFile );
			
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		}
	
	/**
	 * On any failure the record's data is cleared and the record is still returned, so the caller
	 * gets an emptied record instead of an exception.
	 */
	public TRegTNavLog readDataAtPonterPosition()
		{
		TRegTNavLog rTNavLog = new TRegTNavLog();
		
		try
			{
			rTNavLog.getRegCapture().readFromRandom( randomAccessFile );
			rTNavLog.getRegTNav().setiTNavSemSinalCent( randomAccessFile.readInt() );
			rTNavLog.getRegTNav().setbTNavAtrasado( randomAccessFile.readBoolean() );
			
			rTNavLog.readDummysFromRandom( randomAccessFile );
			}
		catch (Exception e)
			{
			e.printStackTrace();
			rTNavLog.LimpaDados();
			}

		return rTNavLog;
		}

	public void Close()
		{
		try
			{
			randomAccessFile.close();
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		}

	}

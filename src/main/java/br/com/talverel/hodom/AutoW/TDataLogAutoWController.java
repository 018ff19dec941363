/*
 * Keeps a binary log of TRegAutoW records in one random-access file, with a fixed header at the
 * start followed by records placed one after another. The constructor opens or creates the file
 * and writes the header only when the file did not already exist, so reopening a log keeps its
 * records. AppendaDado writes each record at the end of the file. LerListaInteiraDoHD_ListaAutoW
 * skips the header and reads records until it reaches the file length. Both pick the record layout
 * from the version given to the constructor, so a file must be read with the version it was
 * written with.
 */
package br.com.talverel.hodom.AutoW;

import br.com.talverel.packBean.EnumOrigemBotaoClick;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class TDataLogAutoWController
	{
	
	// Versao gravada no primeiro byte do header
	private static final int CTE_VERSAO_ATUAL_ARQUIVO = 1;
	private static final int CTE_TAM_HEADER_ARQUIVO = 32;

	// ############ INTERFACE DE TRABALHO ##########
	private RandomAccessFile randomAccessFile = null;
	private final String MODE = "rw";
	private byte byVersaoLidaHD = 0;
	/**
	 * The record layout is chosen from this value, not from the version byte read back from the
	 * header.
	 */
	private final EnumLogKmVersao mOpVersaoArquivo;

	
	public TDataLogAutoWController( String sNomeArq, EnumLogKmVersao opVersaoArquivo )
		{
		mOpVersaoArquivo = opVersaoArquivo;
		
		// Testa se arquivo jah existe
		File f = new File(sNomeArq);
		// Checked before opening, because opening in "rw" mode creates a missing file, and
		// exists() would then return true.
		boolean isToCreateDummyHeader = !f.exists();
		
		// Abre o arquivo
		randomAccessFile = null;
		// Any failure here is logged and leaves randomAccessFile null; the read method then throws
		// an IOException, and the other calls fail inside their own catch blocks.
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
	
	public void LerListaInteiraDoHD_ListaAutoW( List<TRegAutoW> mList ) throws Exception
		{
		// The list is cleared first, so it is already empty when the unopened-file exception below
		// is thrown.
		mList.clear();
		
		if ( randomAccessFile == null )
			{
			throw new IOException("Arquivo de log nao aberto");
			}
		
		// Leaves the pointer just past the 16 header bytes, where the first record begins.
		LeHeaderCompleto_JahApontaDepoisHeader();

		
		// The length is measured once, so the loop reads only the records present when it starts.
		long lMaxPonteiro = randomAccessFile.length();
		long lPonteiroAtual = randomAccessFile.getFilePointer();
		
		while ( lPonteiroAtual < lMaxPonteiro )
			{
			TRegAutoW regDicDad = readDataAtPonterPosition();
			mList.add( regDicDad );
			
			lPonteiroAtual = randomAccessFile.getFilePointer();
			}
		
		
		}

	/**
	 * Reads the 16-byte header that gravaHeader writes: a version byte, three bytes and three
	 * ints. Only the version is kept, and the other reads just move the pointer. Errors are
	 * printed and not rethrown.
	 */
	private void LeHeaderCompleto_JahApontaDepoisHeader()
		{
		// Le o byVersaoLidaHD Certo
		try 
			{
			randomAccessFile.seek(0);
			byVersaoLidaHD = randomAccessFile.readByte();
			
			randomAccessFile.readByte();
			
			randomAccessFile.readByte();
			randomAccessFile.readByte();
			
			randomAccessFile.readInt();
			randomAccessFile.readInt();
			
			randomAccessFile.readInt();
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}

		// ATENCAO: Ponteiro jah apontando aqui, segunda parte do Header.
		}

	
	private void gravaHeader()
		{
		try 
			{
			// Always written from offset 0, so on a new file the header fills bytes 0 to 15 and
			// the first record is appended at 16.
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
	 * Reads one record at the current pointer in the order AppendaDado writes it: the capture
	 * block, then the version fields, then the record's dummy bytes. On any failure the record's
	 * data is cleared and the record is still returned, so the caller gets an emptied record
	 * instead of an exception.
	 */
	private TRegAutoW readDataAtPonterPosition()
		{
		TRegAutoW rAutoW = new TRegAutoW();

		try
			{
			rAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().readFromRandom( randomAccessFile );
			switch (mOpVersaoArquivo)
				{
				// Version 1 adds two tag bytes and a double after the capture, 10 bytes in all,
				// and version 2 adds one more double, 18 bytes in all.
				case CTE_LOGKM_VERSAO_01_FALTA_CORRECAO_EXT_LKM:
					byte b1 = randomAccessFile.readByte();
					rAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.fromTag(b1) );
					
					byte b2 = randomAccessFile.readByte();
					rAutoW.getRegLogCorrecao().setOpTipoKmCorrecao( EnumTipoKmCorrecao.fromTag(b2) );
					
					double ld1 = randomAccessFile.readDouble();
					rAutoW.getRegLogCorrecao().setdValorDigitadoAcumulado( ld1 );
					
					break;
				case CTE_LOGKM_VERSAO_02_EXT_LK2:
					byte b3 = randomAccessFile.readByte();
					rAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.fromTag(b3) );
					
					byte b4 = randomAccessFile.readByte();
					rAutoW.getRegLogCorrecao().setOpTipoKmCorrecao( EnumTipoKmCorrecao.fromTag(b4) );
					
					double ld2 = randomAccessFile.readDouble();
					rAutoW.getRegLogCorrecao().setdValorDigitadoAcumulado( ld2 );
					
					double ld3 = randomAccessFile.readDouble();
					rAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().setdCorrecaoAplicadaMetroAbsolutoDecimal(ld3);
					break;
				}
			
			rAutoW.readDummysFromRandom( randomAccessFile );
			
			}
		catch (Exception e)
			{
			e.printStackTrace();
			rAutoW.LimpaDados();
			}

		return rAutoW;
		}
	
	/**
	 * Seeks to the current length before writing, so each record lands after the last one wherever
	 * a read left the pointer. Write errors are printed and swallowed, so the caller is not told
	 * when a record is lost.
	 */
	public void AppendaDado( TRegAutoW rAutoW )
		{
		try
			{
			long lTotalTam = randomAccessFile.length();
			randomAccessFile.seek( lTotalTam );
			
			rAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().getRegCapture().writeToRandom( randomAccessFile );

			switch (mOpVersaoArquivo)
				{
				case CTE_LOGKM_VERSAO_01_FALTA_CORRECAO_EXT_LKM:
					randomAccessFile.writeByte( rAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().getOpOrigemBotaoClick().getiTag() );
					randomAccessFile.writeByte( rAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getiTag() );
					randomAccessFile.writeDouble( rAutoW.getRegLogCorrecao().getdValorDigitadoAcumulado() );
					break;
				case CTE_LOGKM_VERSAO_02_EXT_LK2:
					randomAccessFile.writeByte( rAutoW.getRegLogCorrecao().getRegPtoFisicoBotECapt().getOpOrigemBotaoClick().getiTag() );
					randomAccessFile.writeByte( rAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getiTag() );
					randomAccessFile.writeDouble( rAutoW.getRegLogCorrecao().getdValorDigitadoAcumulado() );
					
					randomAccessFile.writeDouble( rAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal() );
					break;
				}
			
			rAutoW.writeDummysToRandom( randomAccessFile );

			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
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

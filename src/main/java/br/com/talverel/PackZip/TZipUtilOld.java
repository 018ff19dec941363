package br.com.talverel.PackZip;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a ZIP file into a destination folder and rejects any entry whose path would land
 * outside that folder.
 */
public class TZipUtilOld
	{
    private static final int BUFFER_SIZE = 4096;
	
    /**
     * Extrai um arquivo ZIP para um destino específico
     * @param arquivoZipNome caminho do arquivo ZIP
     * @param nomePastaDest o nome da pasta onde o conteudo do ZIP será colocado
     * @throws IOException
     */
    public void unzip_CriaPastaSePrecisarxxx(String arquivoZipNome, String nomePastaDest) throws IOException 
    	{
    			// cria a pasta de destino se ela não existir ...
    	File p_pasta = new File(nomePastaDest);
    	// Only the last level is created; if the parent folders are missing, mkdir fails quietly
    	// and the later writes throw.
    	if (! p_pasta.exists())
    		p_pasta.mkdir(); 
    	
    	// The canonical form resolves "..", "." and symbolic links, so the containment check
    	// compares real paths.
    	String pastaDestCanonica = new File(nomePastaDest + File.separator).getCanonicalPath();
    	
    	ZipInputStream zipIn = new ZipInputStream(new FileInputStream(arquivoZipNome));
    	ZipEntry entry = zipIn.getNextEntry();
    	// Lê o zip entrada por entrada
    	while (entry != null) 
    		{
    		String nomeCompletoPasta = nomePastaDest + File.separator + entry.getName();
    		// An entry named like "../x" resolves outside the destination; extraction stops before
    		// anything is written for it.
    		if (!estaDentroDaPasta(pastaDestCanonica, nomeCompletoPasta))
    			{
    			// The stream is closed here because the exception leaves the method without
    			// reaching the close at the end.
    			zipIn.close();
    			throw new IOException("Entrada fora da pasta de destino: " + entry.getName());
    			}
    		// The parent folders of each file are created first, so nested files are written
    		// even when the ZIP holds no separate folder entry for them.
    		if (!entry.isDirectory()) 
    			{
                // Se for um arquivo
                new File(nomeCompletoPasta).getParentFile().mkdirs();
                extractFilex(zipIn, nomeCompletoPasta);
    			} 
    		else 
    			{
                // Se for um diretorio
                File dir = new File(nomeCompletoPasta);
                dir.mkdir();
    			} // if então / senão
    		
    		// Closing the entry skips any unread bytes so the next getNextEntry starts at a clean
    		// position.
    		zipIn.closeEntry();
    		entry = zipIn.getNextEntry();
    		} // while
    	
    	zipIn.close();
    	}	// unzip
    
    /**
     * Verifica se o caminho fica dentro da pasta de destino
     * @param pastaDestCanonica caminho canonico da pasta de destino
     * @param caminho o local no destino
     * @throws IOException
     */
    private static boolean estaDentroDaPasta(String pastaDestCanonica, String caminho) throws IOException
    	{
    	// An equal path means the entry is the destination folder itself, which is accepted.
    	String caminhoCanonico = new File(caminho).getCanonicalPath();
    	if (caminhoCanonico.equals(pastaDestCanonica))
    		return true;
    	// The separator is appended so that "/dest" does not accept "/dest2/x" by simple prefix
    	// matching.
    	String prefixo = pastaDestCanonica.endsWith(File.separator) ? pastaDestCanonica : pastaDestCanonica + File.separator;
    	return caminhoCanonico.startsWith(prefixo);
    	} // estaDentroDaPasta
    
    /**
     * Extrai um simples arquivo
     * @param zipIn o recurso objeto.
     * @param filePath o local no destino
     * @throws IOException 
     */
    private void extractFilex(ZipInputStream zipIn, String filePath) throws IOException 
    	{
       	// An existing file at this path is overwritten.
       	BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
    	byte[] bytesIn = new byte[BUFFER_SIZE];
    	int read = 0;
    	// read returns -1 at the end of the current entry, not at the end of the whole ZIP.
    	while ((read = zipIn.read(bytesIn)) != -1) 
    		{
    		bos.write(bytesIn, 0, read);
    		} // while
    	
    	bos.close();
    	} // extractFilex
	
	}	// classe

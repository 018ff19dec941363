/*
 * Downloads one listed file into the base files folder on its own thread, reporting each stage to
 * OnDownloadFileListener with a DownloadReturnCode. Data first goes to a temporary .bix file. It
 * is renamed to the real name only after it passes the optional MD5 check; otherwise the temporary
 * file is left in place. Callbacks come in order: START_THREAD, START_DOWNLOAD, repeated
 * LOOP_DOWNLOAD, DOWNLOAD_TEMP_OK, optionally MD5_OK, then OK, RENAME_ERROR or MD5_ERROR, or NOK
 * on any exception.
 */
package br.com.talverel.wifitotem;

import br.com.talverel.packCheckSum.md5Util;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DownloadFileThread extends Thread implements Runnable
{

   private final OnDownloadFileListener callback;
   private final String urlLocal, md5LocalFromJSON;
   private final long   mFileSize;
   private final String strMontaEnderecoPastaURLBaseComBarra;

// **********************************************************************************************************
public DownloadFileThread( TRegArquivoDadosFromJSON pTRegArquivoDadosFromJSON, String pstrMontaEnderecoPastaURLBaseComBarra, OnDownloadFileListener callback)
   {
   this.callback = callback;
   // Only the name, expected MD5 and size are kept. The URL is the base folder address followed by
   // this name.
   urlLocal = pTRegArquivoDadosFromJSON.getStrSomenteNomeExtensao();
   md5LocalFromJSON = pTRegArquivoDadosFromJSON.getStrMd5();
   mFileSize = pTRegArquivoDadosFromJSON.getFileSize();
   strMontaEnderecoPastaURLBaseComBarra = pstrMontaEnderecoPastaURLBaseComBarra;
   }
// **********************************************************************************************************
@Override
public void run( )
{
   URL url;
   InputStream input;
   FileOutputStream output;
   File  fTemp, fFinal;
   long iFileLength;
   String basefile, baseextfileTemp;
   boolean bDownloadSucesso;

   try
   {
      url = new URL( strMontaEnderecoPastaURLBaseComBarra + urlLocal );
      basefile = FileUtilTotem.getNomeEExtensao(url.getFile());

      baseextfileTemp = FileUtilTotem.getNomeSemExtensao(url.getFile()) + ".bix"; // baixa primeiro para um temporário .bix, renomeado ao final
      callback.onReturnCode(DownloadReturnCode.START_THREAD, baseextfileTemp );


      // Both names must resolve inside the base folder before anything is deleted or written.
      fTemp = arquivoNaPastaBase( baseextfileTemp );
      fFinal= arquivoNaPastaBase( basefile );

      if ( fFinal.exists()) fFinal.delete();
      if ( fTemp.exists())  fFinal.delete();

      input  = url.openStream();

      output = new FileOutputStream( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA  + baseextfileTemp);

      callback.onReturnCode(DownloadReturnCode.START_DOWNLOAD, baseextfileTemp);

      byte data[] = new byte[1024];
      // total counts read calls, not bytes, and the expected count is the size in whole 1024-byte
      // blocks. For example, a 10240-byte file gives 10, so after 5 reads progress is 50. Files
      // under 1024 bytes give 0 and report 100 on every read.
      long total  = 0, percentual = 0;
      int  tamanho;

      // tamanho esperado em blocos de 1024 bytes
      iFileLength = mFileSize / 1024;

      while ( ( tamanho = input.read(data) ) != -1)
      {
         total++;

         if ( iFileLength  == 0) percentual = 100; else
         {
            percentual = Math.round(  ( ((double) total) * ( (double) 100) )/ iFileLength  );
         }

         callback.onReturnCode(DownloadReturnCode.LOOP_DOWNLOAD, percentual + "");
         output.write(data, 0, tamanho); // grava o temporário
      }

      input.close();
      output.close();

      callback.onReturnCode(DownloadReturnCode.DOWNLOAD_TEMP_OK, "");

      bDownloadSucesso = true;

      // An empty MD5 in the record skips verification and accepts the download. A non-empty one
      // must match the computed hash, ignoring case.
      if (md5LocalFromJSON.length() > 0)
         {
         String strMD5Arquivo = md5Util.md5StringFromFile( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA  + baseextfileTemp  );

         if (strMD5Arquivo == null || strMD5Arquivo.length() == 0 )
            bDownloadSucesso = false;
         else
            {
            if ( strMD5Arquivo.equalsIgnoreCase(md5LocalFromJSON)  )
               {
               bDownloadSucesso = true;
               callback.onReturnCode(DownloadReturnCode.MD5_OK, baseextfileTemp);
               }
            else
               bDownloadSucesso = false;
            }
         }


      if (bDownloadSucesso)
         if ( fTemp.renameTo( fFinal ) )
             callback.onReturnCode(DownloadReturnCode.OK, "");
         else
            callback.onReturnCode(DownloadReturnCode.RENAME_ERROR, baseextfileTemp );
      else
         callback.onReturnCode(DownloadReturnCode.MD5_ERROR, "");

   } catch (Exception e) {
      e.printStackTrace();
      callback.onReturnCode(DownloadReturnCode.NOK, e.getMessage());
   }
}
// **********************************************************************************************************
private static File arquivoNaPastaBase( String nome ) throws IOException
{
   // Compares canonical paths, so empty names and names such as ../x that resolve outside the base
   // folder are rejected with IOException. The separator is appended so that a sibling folder
   // sharing the base's prefix does not pass.
   String basePath = new File( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA ).getCanonicalPath();
   File arquivo = new File( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA + nome );
   String prefixo = basePath.endsWith( File.separator ) ? basePath : basePath + File.separator;
   if ( nome == null || nome.length() == 0 || !arquivo.getCanonicalPath().startsWith( prefixo ) )
      throw new IOException( "Nome de arquivo invalido: " + nome );
   return arquivo;
}
// **********************************************************************************************************
}

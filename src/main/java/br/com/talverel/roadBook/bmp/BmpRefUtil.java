/*
 * Loads the reference bitmap for one road-book entry, picked by a zero-based index. LeBitmapFromHD
 * checks the model of the file currently registered in LibERoadFacade. For the NBP model it calls
 * LeBitmapFromPastaTopo, which builds a GIF path from that file's directory. For any other model
 * it hands the index and a thread tag to LibERoadFacade.LeBitmapFromHDx. Either path can return
 * null, and callers must handle that.
 */
package br.com.talverel.roadBook.bmp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import br.com.talverel.liberoad.EnumModeloArquivo;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

import java.io.File;
import java.io.IOException;

public class BmpRefUtil
{
  //=====================================================================================================================================
  public static Bitmap LeBitmapFromHD(String adicionalNaThread, int index) throws Exception
  {
    // Stays null if the chosen reader finds no image; exceptions from either reader propagate to
    // the caller.
    Bitmap ret = null;

        // arquivos NBP guardam as imagens de referência numa pasta ao lado do arquivo
        if (LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto().equals(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx))
        ret = LeBitmapFromPastaTopo(index);
        else
          ret = LibERoadFacade.LeBitmapFromHDx("LeituraBufMain "+adicionalNaThread, index);

    return ret;
  }


  public static Bitmap LeBitmapFromPastaTopo(int index) throws IOException
  {
      final String strCteRBRegistratedFileName = LibERoadFacade.getRegDadosArquivo().getStrFileNameCompleto();

      Bitmap ret = null;

      String cheminNbpTopoDir         = FileUtilTotem.getPathCompleto(strCteRBRegistratedFileName);
      // The file number is index + 1, so index 0 asks for the first REF file.
      String  nomeNbpTopoSansExtensao = "REF" + FormatacoesUtils.sp_0ux(4, index + 1) + ".gif";
      // Directory and name are joined with no separator added here.
      String cheminRef=cheminNbpTopoDir+ nomeNbpTopoSansExtensao;

      File file = new File(cheminRef);
      // Returns null when the file is missing; BitmapFactory.decodeFile also yields null for
      // content it cannot decode.
      if (file.exists())
        ret = BitmapFactory.decodeFile(file.getAbsolutePath());

      return ret;
  }

}

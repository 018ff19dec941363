/*
 * Edits roadbook rows in two places at once: the reference list held by LibERoadFacade and the
 * database behind RBEDBManager, matched through each row's getlIDBanco id. The operations save a
 * conference reading, create a zeroing point that shifts later odometers, copy section data down,
 * shift or delete a block of rows, and search the list by row type. Changes that need confirmation
 * run inside Dlgs dialog callbacks. After writing, the save and zeroing paths ask the listener to
 * requery, refresh or recalculate the sheet.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.Cursor;

import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.libgps.R;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

public class DBOperacaoUtils
{
  /**
   * Context used for the zeroing dialog and its colour; SalvaNoBanco uses the context passed to it
   * instead.
   */
  private final Context                     mContext;

  // callback
  private final OnDBOperacaoUtilsListener   listenerExterno;

  /**
   * The listener must be non-null for the save and zeroing paths, which call it directly after
   * writing.
   */
  public DBOperacaoUtils(Context cont, OnDBOperacaoUtilsListener intListener)
  {
    mContext = cont;
    listenerExterno = intListener;
  }

  public void SalvaNoBanco_Km_aparente_Decimal_RefIndex(Context pContext,
      boolean bPermiteSobreescrita, final int iIndReceptivo,
      final double dKmDigitadoMetros, final TRegDados pTabStopInfo, //
      final RBEDBManager parDbManagerRBE, HodomController pHODController) //
  {
    // The stored value is the target odometer derived from the typed distance, not the typed
    // distance itself. Speed and the GPS waypoint are captured into the same record.
    final double dHodomTarget_PORPORRA_DECIMAL = DBAppTotemUtils.Calcula_Hodom_Decimal(iIndReceptivo, dKmDigitadoMetros);

    TRegRBE RegRBEConf = new TRegRBE();
    RegRBEConf.dRBE_CONF_KM_APARENTE_DECIMAL = dHodomTarget_PORPORRA_DECIMAL;

    RegRBEConf.iVELO_INST = pTabStopInfo.getiVelInst();

    DBAppTotemUtils.CapturaWpt(RegRBEConf,
        pHODController);

    // ------------------------------------------------------------------------------------------------
    final long lIdDoBancoRBE = LibERoadFacade
        .getRegRef(iIndReceptivo)
        .getlIDBanco();

    Cursor cursorForSaver = null;
    try
    {
      // The cursor only confirms that a database row with this id exists. A null result or an
      // exception stops with an error dialog before anything is written.
      cursorForSaver = parDbManagerRBE.getCursorFromIDBanco(lIdDoBancoRBE);
    } catch (Exception e)
    {
      // tratado abaixo como registro nao encontrado
    }

    if (cursorForSaver == null)
    {
      Dlgs.ShowErro(pContext,
          "Não encontrou registro no banco", null);
      return;
    }

    // ------------------------------------------------------------------------------------------------

    if (TCalculoUtils.Double_A_Menor_B( LibERoadFacade
        .getRegRef(iIndReceptivo).getdRBE_CONF_KM_APARENTE_DECIMALx(), 999998.0))
    { // ja tem conferencia nesta linha

      // When bPermiteSobreescrita is true, an existing reading is overwritten only after a yes/no
      // dialog. Otherwise it is overwritten straight away with just a toast. Both paths update the
      // in-memory value before the database.
      if (bPermiteSobreescrita)
      {
        Dlgs.DlgSimNaoColor(pContext,
            "Conferência",
            "Já existe conferência na linha.\nSobrescreve os dados?",
            "SIM",
            "Cancelar",
            pContext.getResources().getColor(R.color.amarelo_1), //roadbook
            new OnOkCancelDialogListener()
        {
          @Override
          public void onOk()
          {
            // Runs only on SIM; cancelling leaves both the list and the database unchanged.
            LibERoadFacade.getRegRef(iIndReceptivo).setdRBE_CONF_KM_APARENTE_DECIMALx(RegRBEConf
                .dRBE_CONF_KM_APARENTE_DECIMAL);

            parDbManagerRBE.update(lIdDoBancoRBE, RegRBEConf);

            listenerExterno.onRequery_ComRefresh();
          }

          @Override
          public void onCancel()
          {

          }
        });
      } else
      {
        SalvaHodomConfDeFato(parDbManagerRBE, iIndReceptivo, RegRBEConf,lIdDoBancoRBE );
        Dlgs.ToastShort("Hodômetro conferência Re-Capturado");

      }

    } else
    {
      SalvaHodomConfDeFato(parDbManagerRBE,iIndReceptivo, RegRBEConf, lIdDoBancoRBE);
    }

  }

  /**
   * Updates the in-memory reference first and the database row second, then requests a requery
   * with refresh.
   */
  public void SalvaHodomConfDeFato(RBEDBManager parDbManagerRBE,final int iRefIndexNoDbCorresp, final TRegRBE pRegRBEConf,final long lIdDoBancoRBE )
  {
    // atualiza a lista em memoria e o banco
    LibERoadFacade.getRegRef(iRefIndexNoDbCorresp).setdRBE_CONF_KM_APARENTE_DECIMALx( pRegRBEConf.dRBE_CONF_KM_APARENTE_DECIMAL);


    parDbManagerRBE.update(lIdDoBancoRBE, pRegRBEConf);

    listenerExterno.onRequery_ComRefresh();
  }

  // ---------------------------------------------------------------------------------------------------------

  public int CriarZeramentoNaPlanilha(final RBECustomCursorAdapter pRBECursorA, //
      final RBEDBManager dbManagerRBE, //
      final int iTagPosition)
  {
    // itera de TAG ate o proximo zeramento ou ate o fim da planilha

    int iDeltaSomarNaRef;
    int iIndFim;
    boolean bAchouZeramento;
    int iIndFinalDoBlocoUsoAdiante;
    boolean bAchouZeramentoDaquiEmDiante;
    String sMensagem;

    // The delta that brings the tagged row's odometer to zero. For example, a tag at 12500 m gives
    // -12500, so a later row at 12800 becomes 300.
    iDeltaSomarNaRef = 0 - LibERoadFacade.getRegRef(iTagPosition).getlOdom();

    iIndFim = iTagPosition;
    bAchouZeramento = false;
    // Scans forward from the tag until it reaches a zeroing row or the last row, and returns 0 as
    // soon as any row would end up below zero. The scan starts on the tagged row itself, so if
    // that row is already a zeroing row, the block is that row alone.
    while (true)
    {
      // Reached only when iTagPosition is at or beyond the list size, because otherwise the
      // last-row test below ends the scan first.
      if( iIndFim >= LibERoadFacade.getListaRegRefSize() )
      {
        bAchouZeramento = false;
        iIndFim = 0;
        break;
      }

      if (  LibERoadFacade.getRegRef(iIndFim).getlOdom() + iDeltaSomarNaRef < 0  )
      {
        Dlgs.ShowErro("Hodômetro resultante de \n"
                + DBAppTotemUtils.strDadosObjeto(pRBECursorA, iIndFim)
                + "\nseria negativo! Operação abortada!");

        return 0;
      }

      if (
          LibERoadFacade.getRegRef(iIndFim).isbZeramento() //
              || iIndFim == LibERoadFacade.getListaRegRefSize() - 1)
      {
        // se for o ultimo pode nao ser zeramento - ou pode
        bAchouZeramento = LibERoadFacade.getRegRef(iIndFim).isbZeramento();
        break;
      }

      ++iIndFim;
    }


    iIndFinalDoBlocoUsoAdiante = iIndFim;
    bAchouZeramentoDaquiEmDiante = bAchouZeramento;

    // Counts the rows from the tag to the stopping row, both included; a block from tag 10 to row
    // 14 has 5 rows.
    final int iLinhas = iIndFim - (iTagPosition) + 1;

    if (iLinhas == 0)
    {
      Dlgs.ShowErro("Quantidade de linhas zerada. Operação abortada");
      return 0;
    }

    String sAranha;
    if (bAchouZeramento)
      sAranha = " (é um zeramento)";
    else
      sAranha = " (é fim de planilha)";

    sMensagem ="Criar Zeramento em "
        + FormatacoesUtils.IntKmToStr3Casas( LibERoadFacade
        .getRegRef(iTagPosition)
        .getlOdom())
        + " até "
        + FormatacoesUtils
        .IntKmToStr3Casas( LibERoadFacade
            .getRegRef(iIndFim)
            .getlOdom())
        + sAranha
        + ".\n"
        + iLinhas
        + " linha(s) será(ão) "
        + getStrOperacao(iDeltaSomarNaRef)
        + " "
        + Math.abs(iDeltaSomarNaRef)
        + "m.\nContinua?";


    // The method returns iDeltaSomarNaRef without waiting for this dialog, so the return value
    // does not show whether the user confirmed.
    Dlgs.DlgSimNaoColor(mContext, "Criar Zeramento",
        sMensagem,
        "OK",
        "Cancelar",
        mContext.getResources().getColor(R.color.amarelo_1), //roadbook
        new OnOkCancelDialogListener()
    {
      @Override
      public void onOk()
      {

        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);

        // The tagged row gets only its zeroing flag. Every later row, up to and including the
        // stopping row, gets its odometer shifted by the delta.
        for (int iRefIndexNoDbCorresp = iTagPosition; iRefIndexNoDbCorresp <= iIndFinalDoBlocoUsoAdiante; ++iRefIndexNoDbCorresp)
        {
          final long lIdDoBancoRBE = LibERoadFacade
              .getRegRef(iRefIndexNoDbCorresp)
              .getlIDBanco();

          final TRegRBE NovoRegRBE = new TRegRBE();

          if (iRefIndexNoDbCorresp == iTagPosition)
          {
            NovoRegRBE.iBooleanZera = 1;
          } else
          {
            // The new odometer is the old one plus the delta, which the scan above has already
            // shown to be non-negative.
            NovoRegRBE.iHODOM = LibERoadFacade.getRegRef(iRefIndexNoDbCorresp)
                .getlOdom() + iDeltaSomarNaRef;

            // conferencia existente acompanha o deslocamento
            if (DBAppTotemUtils.isConferenciaValida(LibERoadFacade
                .getRegRef(iRefIndexNoDbCorresp)
                .getdRBE_CONF_KM_APARENTE_DECIMALx()))
              NovoRegRBE.dRBE_CONF_KM_APARENTE_DECIMAL =
                      LibERoadFacade.getRegRef(iRefIndexNoDbCorresp)
                          .getdRBE_CONF_KM_APARENTE_DECIMALx() + (double) iDeltaSomarNaRef;

          }

          dbManagerRBE.update(lIdDoBancoRBE, NovoRegRBE);
        }

        // atualizar a planilha toda do inicio
        listenerExterno
            .onRecalculaPlanilha_ComRequery_ComRefresh();

        // fim de planilha: sem zeramento adiante
        if( !bAchouZeramentoDaquiEmDiante)
        {
          // When the block ran to the end of the sheet, the same delta is also passed to
          // onCorrigirHodomSePuder.
          listenerExterno
              .onCorrigirHodomSePuder(iDeltaSomarNaRef);
        }

      } // onOk

      @Override
      public void onCancel()
      {
        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
      }
    });
    return iDeltaSomarNaRef ;
  }

  // ---------------------------------------------------------------------------------------------------------

  public int CopiaDadosParaBaixoSePrecisar(RBEDBManager PDbManagerRBE,
      final TRegRBE RegistroRBE_Atual, //
      final TRegRBE RegistroRBE_Anterior, //
      final int iIndDaRefOndeEstamosAgotra)
  {

    int iQuantasLinhasMudei = 0;

    // When the current and previous rows carry the same section data, nothing is written and 0 is
    // returned.
    if ( TRegRBE.DadosDoTrechoDiferentes(RegistroRBE_Atual,RegistroRBE_Anterior ))
    {
      // propaga os dados do trecho para as linhas seguintes ate o proximo inicio de trecho
      final TRegRBE NovoRegRBE = new TRegRBE();
      // The section type, iTdl_Tnt_Cent and average speed come from RegistroRBE_Anterior; the row
      // at iIndDaRefOndeEstamosAgotra itself is not updated.
      NovoRegRBE.iTipoTrc = RegistroRBE_Anterior.iTipoTrc;
      NovoRegRBE.iTdl_Tnt_Cent = RegistroRBE_Anterior.iTdl_Tnt_Cent;
      NovoRegRBE.iVelMedia_1Casa = RegistroRBE_Anterior.iVelMedia_1Casa;

      int iIndRef = iIndDaRefOndeEstamosAgotra + 1;
      // Stops at the next row that starts a section, or at index size-1, which the condition
      // excludes. With 10 rows, the current row at 3 and no later section start, rows 4 to 8 are
      // updated and 5 is returned.
      while (iIndRef < LibERoadFacade.getListaRegRefSize() - 1
          && !LibERoadFacade.getRegRef(iIndRef).isbInicioTrecho())
      {
        ++iQuantasLinhasMudei;

        PDbManagerRBE
            .update( LibERoadFacade.getRegRef(iIndRef).getlIDBanco(), NovoRegRBE);

        ++iIndRef;
      }
    }

    return iQuantasLinhasMudei;
  }

  // ---------------------------------------------------------------------------------------

  public int ProcuraIndTrechoVelAnterior( final int iTagPosition)
  {
    LibERoadFacade.Debug_ListaRef("Debug ProcuraIndTrechoVelAnterior");

    // procura para tras o inicio de trecho de referencia com tipo de trecho 0 ou 4
    for (int iIndRef = iTagPosition - 1; iIndRef >= 0; --iIndRef)
    {
      // Returns the list position, not the per-type index, of the nearest earlier type-1 row that
      // starts a section of type 0 or 4. The tagged row itself is not checked, and -1 means no
      // such row exists.
      if ( LibERoadFacade
              .getRegRef(iIndRef)
              .getiTipoRegistro() == 1
          && LibERoadFacade
              .getRegRef(iIndRef)
              .isbInicioTrecho()
          && ( LibERoadFacade
                  .getRegRef(iIndRef)
                  .getiTrcTipo() == 0
              || LibERoadFacade
                  .getRegRef(iIndRef)
                  .getiTrcTipo() == 4 ))
      {
        return iIndRef;
      }
    }
    return -1;
  }

  // ---------------------------------------------------------------------------------------

 public int ProcuraUltimaIndiceNumReferencia()
  {
    // percorre de tras pra frente

    for (int iIndRef = LibERoadFacade.getListaRegRefSize() - 1; iIndRef >= 0; --iIndRef)
    {
      // Returns the per-type index of the last type-1 row, not its list position;
      // ProcuraIndLinhaDaRefInd turns such an index back into a position.
      if ( LibERoadFacade
                  .getRegRef(iIndRef)
                  .getiTipoRegistro() == 1)
      {
        return LibERoadFacade
                    .getRegRef(iIndRef)
                    .getiIndPorTipoRegistro();
      }
    }

    return -1;
  }

  // ---------------------------------------------------------------------------------------

  public int ProcuraIndLinhaDaRefInd(final int iRefIndAlvo)
  {

    // The early exit relies on per-type indices increasing.
    for (int iIndRef = 0; iIndRef < LibERoadFacade.getListaRegRefSize(); ++iIndRef)
    {
      // Rows of other types are skipped without ending the search.
      if ( LibERoadFacade
          .getRegRef(iIndRef)
          .getiTipoRegistro() == 1)
      {
        if (LibERoadFacade
                .getRegRef(iIndRef)
                .getiIndPorTipoRegistro() == iRefIndAlvo)
        {
          return iIndRef;
        } else
        {
          // indices crescentes: ja passou do alvo
          if (LibERoadFacade
                  .getRegRef(iIndRef)
                  .getiIndPorTipoRegistro() > iRefIndAlvo)
          {
            // Example: when seeking 7, meeting a type-1 row numbered 8 returns -1 without scanning
            // further.
            return -1;
          }
        }
      }
    }

    return -1;
  }

  public int ApagarBloco(final RBEDBManager dbManagerRBE, //
      final Cursor cursorApoio, final int iIndeceInicial,
      final int iIndiceFinal)
  {
    int iQuantidadeDeletadas = 0;

    try
    {

      // Both positions are cursor indices, and the order ids at those rows bound an inclusive
      // delete. If the start row has a larger order id than the end row, nothing matches. The
      // cursor is left on iIndiceFinal.
      cursorApoio.moveToPosition( iIndeceInicial );
      long lOrderID_Inicio = //
          cursorApoio.getInt( cursorApoio
              .getColumnIndex( "RBE_ORDER_ID" ) );

      cursorApoio.moveToPosition( iIndiceFinal );
      long lOrderID_Fim = //
          cursorApoio.getInt( cursorApoio
              .getColumnIndex( "RBE_ORDER_ID" )  );

      String sClausulaWhere =
          "(RBE_ORDER_ID >= "+ lOrderID_Inicio+") and (RBE_ORDER_ID <= " + lOrderID_Fim + ")" ;

      iQuantidadeDeletadas = dbManagerRBE.deleteFromClausulaWhere( sClausulaWhere );
    }
    catch( Exception e)
    {
      // Any exception, including one from the delete itself, is reported as 0 deleted rows.
      iQuantidadeDeletadas = 0;
    }


    return iQuantidadeDeletadas;
  }

  // --- encontrar por _id ------------------------------------------

  public boolean PosicionaCursorFromIDBanco(RBEDBManager dbManagerRBE,
      Cursor cursor, final long lIDBanco)
  {
    boolean  bAchouID =  false;

    // A linear scan from the first row. On a match the cursor stays on that row; with no match, or
    // with an empty cursor, the method returns false.
    if (cursor.moveToFirst())
    {
      int iContador = 0;

      while (true)
      {

        dbManagerRBE.DebugCursorValuesCuidadoAchoQueMudaPos( cursor , " Interação = " + iContador);

        if ( cursor.getInt(cursor
                .getColumnIndex( "_id" )) == lIDBanco )
        {
          bAchouID =  true;
          break;
        }

        ++iContador;
        if (!cursor.moveToNext())
          break;
      }
    }

      return bAchouID;

    }

  public void SomaHodomNoBloco(final RBECustomCursorAdapter pRBECursorA,
      final RBEDBManager dbManagerRBE, final int iIndiceInicial,
      final int iIndiceFinal, final int iDelta)
  {
    final TRegRBE RegistroRBEInsercao = new TRegRBE();

    // valida o bloco todo antes de alterar
    for (int iIndRef = iIndiceInicial; iIndRef <= iIndiceFinal; ++iIndRef)
    {
      // Every row is checked before any write, so one negative result leaves the whole block
      // unchanged; for example, a delta of -500 with a row at 300 stops the operation.
      if ( LibERoadFacade.getRegRef(iIndRef).getlOdom() + iDelta < 0)
      {
        Dlgs.ShowErro("Hodômetro resultante de \n"
                + DBAppTotemUtils.strDadosObjeto(pRBECursorA, iIndRef)
                + "\nseria negativo! Operação abortada!");

        return;
      }
    }

    for (int iIndRef = iIndiceInicial; iIndRef <= iIndiceFinal; ++iIndRef)
    {
      // One record object is reused for every update, with only iHODOM reassigned for each row.
      RegistroRBEInsercao.iHODOM = //
          LibERoadFacade.getRegRef(iIndRef).getlOdom()+ iDelta;

      dbManagerRBE.update( //
          LibERoadFacade.getRegRef(iIndRef).getlIDBanco(), RegistroRBEInsercao);
    }

  }

  public String getStrOperacao(int iDelta)
  {
    String sOperacao;
    // Zero counts as adding, and callers print Math.abs of the delta after this verb.
    if (iDelta < 0)
    {
      sOperacao = "subtraídas de";
    } else
    {
      sOperacao = "somadas com";
    }
    return sOperacao;
  }

}

/*
 * Static helpers for the roadbook screens. They copy the GPS waypoint into a TRegRBE, format a
 * row's description and apparent kilometre, and compute odometer and reading-error values from a
 * typed distance. Waypoint and conference fields use 999998-range markers to mean no data, and the
 * validity checks compare against those markers. Row data comes by index from LibERoadFacade's
 * in-memory list, and in one case from the adapter's cursor at the same index.
 */
package br.com.talverel.CronoDb;

import android.database.Cursor;

import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packConst.EnumKmFormat;

public class DBAppTotemUtils
{

  // ---------------------------------------------------------------------------------------------------------
  // copia o WPT atual do GPS para o registro
  public static void CapturaWpt(TRegRBE lRegistroRBE_Atual,
      HodomController pHODController)
  {

    if( pHODController.getGpsTotem()
        .getRegGps()
        .getLocation_WPT_Atual() == null )
    { // sem location: marca o WPT como invalido
      // isWPTValido rejects these values, because it accepts only coordinates below 999997.
      lRegistroRBE_Atual.dWPT_LATITUDE = 999998.0;
      lRegistroRBE_Atual.dWPT_LONGITUDE = 999998.0;
      lRegistroRBE_Atual.fWPT_PRECISAO = 9999999f; // precisao 10 mil km !
      // deve ficar com timedate antigo

    } else
    {
      lRegistroRBE_Atual.dWPT_LATITUDE = //
          pHODController.getGpsTotem()
              .getRegGps()
              .getLocation_WPT_Atual()
              .getLatitude();

      lRegistroRBE_Atual.dWPT_LONGITUDE = //
          pHODController.getGpsTotem()
              .getRegGps()
              .getLocation_WPT_Atual()
              .getLongitude();

      lRegistroRBE_Atual.fWPT_PRECISAO = //
          pHODController.getGpsTotem()
              .getRegGps()
              .getLocation_WPT_Atual()
              .getAccuracy();

      lRegistroRBE_Atual.lWPT_DATE_TIME = pHODController.getGpsTotem()
          .getRegGps()
          .getLocation_WPT_Atual()
          .getTime( );
    }
  }



  // ---------------------------------------------------------------------------------------------------------
  public static String strDadosObjeto(RBECustomCursorAdapter pRBECursorA,
      int iIndRef)
  {
    String sDadosDestaRef;

    // For conference-type events, everything comes from the in-memory reference list, including
    // the section number. Otherwise the odometer is read from the adapter cursor, so the adapter's
    // row order must match LibERoadFacade's list index for the text to describe a single row.
    if( Model.getPreferences()
        .getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA) )
    {
      sDadosDestaRef = //
          FormataNavTotem.strTipoRegistro( //
              LibERoadFacade.getRegRef(iIndRef)
                  .getiTipoRegistro() ) //
          + " Trc " + LibERoadFacade.getRegRef(iIndRef)
              .getlTrc() //
          + " Hodom " //
          + FormataNavTotem.strHodom(LibERoadFacade.getRegRef(iIndRef)
              .getlOdom(), EnumKmFormat.op3Casa_1m);

    } else
    { // hodometro lido do cursor do adapter
      // The cursor returned by getItem is read at row iIndRef, and RBE_HODOMETRO is taken as an
      // int and shown with three decimals.
      Cursor cursor = (Cursor) pRBECursorA.getItem(iIndRef);
      int iHODOMETRO = cursor
          .getInt(cursor.getColumnIndex("RBE_HODOMETRO"));

      sDadosDestaRef = //
          FormataNavTotem.strTipoRegistro( //
              LibERoadFacade.getRegRef(iIndRef)
                  .getiTipoRegistro() //
          ) + "  Hodom " //
          + FormataNavTotem.strHodom(iHODOMETRO, //
              EnumKmFormat.op3Casa_1m);
    }

    return sDadosDestaRef;
  }

  // ---------------------------------------------------------------------------------------------------------

  public static boolean isConferenciaValida(double dConferencia) {
    // A reading counts as present only when Double_A_Menor_B places it below the 999998.0 marker
    // that means no conference.
    return TCalculoUtils.Double_A_Menor_B(dConferencia,999998.0);
  }

  public static String strKm_Aparente_Decimal(double dKmAports)
  {
    // Missing readings are shown as x-x, and valid ones are formatted with one decimal place.
    if (isConferenciaValida(dKmAports))
    {
      return FormataNavTotem.strDecimal(dKmAports,
          EnumCasasDecimais.CTE_HUMA_CASA, false);
    } else
      return "x-x";
  }

  // ---------------------------------------------------------------------------------------------------------
  // ---------------------------------------------------------------------------------------------------------

  public static double Calcula_Hodom_Decimal( int indRef ,double dKmDigitadoMetros)
  {
    // Example: the row's accumulated km is 1000 and 1250.5 is typed, so the delta of 250.5 is
    // added to the zero-corrected odometer. Typing 900 instead gives a delta of -100, which is
    // added to the raw odometer.
    double dDelta = dKmDigitadoMetros - (double) LibERoadFacade.getRegRef(indRef).getiKmAcumulado();
    double dHodomBase;

    // delta positivo usa o hodometro corrigido pelo zeramento
    if (dDelta > 0.0)
      dHodomBase = (double) LibERoadFacade.getRegRef(indRef).getlOdom_CorrigidoParaZero_SeZeramento();
    else
      dHodomBase = (double) LibERoadFacade.getRegRef(indRef).getlOdom();

    return dHodomBase + dDelta;
  }
  // ---------------------------------------------------------------------------------------------------------
  // ---------------------------------------------------------------------------------------------------------
  // ---------------------------------------------------------------------------------------------------------
  // erros de leitura no ODOMETRO

  public static double CalculaErroConf_FORA(int indRef , double dKmDigitadoMetros,
      boolean bIgnoreZero)
  {
    double dErroNestaPlanilha_METROS = 0;
    boolean bIgnorarZeros = false;

    // With bIgnoreZero set, a typed value closer to zero than to indRef is measured against zero.
    // For indRef 1000 and 200 typed, |200| < |-800|, so the error is 200 instead of -800.
    if ( bIgnoreZero )
    {
      // ignora a ref quando o digitado fica mais perto de zero que dela
      if (TCalculoUtils.Double_A_Menor_B(Math.abs(dKmDigitadoMetros) , Math.abs( (double) dKmDigitadoMetros - ((double) indRef *1))  )  )
        bIgnorarZeros = true;
    }

    // In centimetre mode the fractional typed value is kept. In metre mode it is first truncated
    // by TCalculoUtils.TruncaHodometro, and the difference is then taken as an integer.
    if (Model.getPreferences().isbConfEmCm()) //*   CM
    {

      if (bIgnorarZeros )
        dErroNestaPlanilha_METROS = dKmDigitadoMetros - (double) 0;
      else
        dErroNestaPlanilha_METROS = dKmDigitadoMetros
            - ((double) indRef * 1);
    } else
    {//*   Metros

      int iHODRETO = TCalculoUtils.TruncaHodometro(dKmDigitadoMetros);

      if (bIgnorarZeros )
        dErroNestaPlanilha_METROS = (double) (iHODRETO - 0);
      else
        dErroNestaPlanilha_METROS = (double) (iHODRETO - indRef);
    }

    return dErroNestaPlanilha_METROS;
  }

  // ---------------------------------------------------------------------------------------------------------
  // ---------------------------------------------------------------------------------------------------------
  // ---------------------------------------------------------------------------------------------------------
  public static boolean isVelInstValida(int iVelInst)
  {
    // Zero is a valid speed; only negative values mark the speed as missing.
    return  iVelInst >= 0;
  }

  // cte menor que a cte de WPT invalido
  public static boolean isWPTValido(double dLatitude , double  dLongit)
  {
    // Both coordinates must be below 999997, which rules out the 999998.0 marker written by
    // CapturaWpt.
    if (dLatitude < 999997)
    {
      return dLongit < 999997;
    }
    return false;
  }


}

/*
 * Keeps a signed fine adjustment, in metres per kilometre, against a baseline the constructor
 * reads from Model preferences: the SensorBlue W when the sensor flag is set, otherwise the GPS
 * factor. IncAjusteFinoValue and DecAjusteFinoValue step the adjustment by the size
 * opWFinoPrecisao selects, which TrocaPrecisao toggles, while ForcaValoresFrom_AferNova derives it
 * from a target value. RefreshWFino turns the adjustment into a new value through TCalculoUtils
 * and writes display texts into a caller-owned TRegTresTextos.
 */
package br.com.talverel.appTotemBase.afer;

import android.content.Context;
import android.util.DisplayMetrics;

import br.com.talverel.appTotemBase.calculos.EnumTipoAfericao;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumWFinoPrecisao;

public class WFinoUtils
{
  /**
   * Result of the last recalculation; stays 0.0 from construction until RecalculaWFromMPorKm first
   * runs.
   */
  private double dW_Ou_FatorGPS_NOVO;
  private double dW_Ou_FatorGPS_ATUAL_SALVO;
  private EnumWFinoPrecisao opWFinoPrecisao;
  private boolean mSensorBlueSelecionado;
  /**
   * Zero means no change from the baseline; its sign picks the "mais" or "menos" text in
   * RefreshWFino.
   */
  private double dAjusteFinoValueMPorKm;


  /**
   * Chooses the baseline source by the sensor flag and starts with a zero adjustment. No new value
   * is computed yet, so call RefreshWFino(true, ...) before reading getdW_Ou_FatorGPS_NOVO.
   */
  public WFinoUtils(Context context , DisplayMetrics displaymetrics ,  boolean psSensorBlueSelecionado , EnumWFinoPrecisao pOpWFinoPrecisao)
  {
        if ( psSensorBlueSelecionado )
          dW_Ou_FatorGPS_ATUAL_SALVO = Model.getPreferences().getiWSensorBlue_Selecionado();
        else
          dW_Ou_FatorGPS_ATUAL_SALVO = Model.getPreferences().getdAferCALGPS();

        this.opWFinoPrecisao = pOpWFinoPrecisao;

        mSensorBlueSelecionado = psSensorBlueSelecionado;

        dAjusteFinoValueMPorKm =  0  ;
  }





  public double getdW_Ou_FatorGPS_NOVO() {
    return dW_Ou_FatorGPS_NOVO;
  }

  /**
   * Maps the sensor flag to the matching EnumTipoAfericao and passes 1000 plus the adjustment
   * against 1000. For example, an adjustment of -1.5 passes 998.5 and 1000 along with the saved
   * baseline.
   */
  private void RecalculaWFromMPorKm()
  {
    EnumTipoAfericao opTipoAfericaoAtual;

    if ( mSensorBlueSelecionado )
      opTipoAfericaoAtual = EnumTipoAfericao.CTE_AFER_W_SENSORBLUE;
    else
      opTipoAfericaoAtual = EnumTipoAfericao.CTE_AFER_CAL_GPS ;

    dW_Ou_FatorGPS_NOVO = TCalculoUtils.Calcula_AFER_From_Perc_DExata_Sobre_DMedidax( opTipoAfericaoAtual , 1000 + dAjusteFinoValueMPorKm , 1000 , dW_Ou_FatorGPS_ATUAL_SALVO );

  }

  /**
   * Derives the adjustment from the baseline and the given value, then recalculates. The new value
   * is therefore rebuilt from that adjustment, not copied from dAferNovo.
   */
  public void ForcaValoresFrom_AferNova( EnumTipoAfericao opAferNovo , double dAferNovo , TRegTresTextos pstrRegistroOut )
  {
    dAjusteFinoValueMPorKm = TCalculoUtils.MPorKmComSinal_From_AferANTIGO_Afer_Novo(opAferNovo,dW_Ou_FatorGPS_ATUAL_SALVO,dAferNovo);

    RefreshWFino(true , pstrRegistroOut);
  }



  public EnumWFinoPrecisao getOpWFinoPrecisao() {
    return opWFinoPrecisao;
  }

  /**
   * Toggles between one-decimal and whole steps; the switch has no default, so any other value
   * stays unchanged. The adjustment itself is kept.
   */
  public void TrocaPrecisao()
  {

    switch ( opWFinoPrecisao )
    {
      case CTE_WFINO_HUMA_CASA:
                                opWFinoPrecisao = EnumWFinoPrecisao.CTE_WFINO_INTEIRO;
                                break;
      case CTE_WFINO_INTEIRO:
                                opWFinoPrecisao = EnumWFinoPrecisao.CTE_WFINO_HUMA_CASA;
                                break;
    }
  }

  /**
   * Adds 0.10 or 1.00 depending on precision. Three one-decimal steps from 0 give only about 0.3,
   * since such sums are inexact in binary floating point, so RefreshWFino tests zero and sign
   * through TCalculoUtils. No recalculation happens here.
   */
  public void IncAjusteFinoValue()
  {
    switch ( opWFinoPrecisao )
    {
      case CTE_WFINO_HUMA_CASA :
                                 dAjusteFinoValueMPorKm = dAjusteFinoValueMPorKm + 0.10 ;
                                 break;
      case CTE_WFINO_INTEIRO:
                                 dAjusteFinoValueMPorKm = dAjusteFinoValueMPorKm + 1.00 ;
                                 break;
    }
  }

  /**
   * Subtracts the same step as IncAjusteFinoValue; the adjustment may go negative, with no bound
   * applied.
   */
  public void DecAjusteFinoValue()
  {
    switch ( opWFinoPrecisao )
    {
      case CTE_WFINO_HUMA_CASA :
                                 dAjusteFinoValueMPorKm = dAjusteFinoValueMPorKm - 0.10 ;
                                 break;
      case CTE_WFINO_INTEIRO:
                                 dAjusteFinoValueMPorKm = dAjusteFinoValueMPorKm - 1.00 ;
                                 break;
    }
  }


  /**
   * With precisaRecalcular false, the last computed value is shown as is. The main text is always
   * the signed adjustment plus the legend. The second text shows the new value and, for a nonzero
   * adjustment, whether the km reading will rise or fall.
   */
  public void RefreshWFino(boolean precisaRecalcular , TRegTresTextos pstrRegistroOut)
  {
    if ( precisaRecalcular )
        RecalculaWFromMPorKm();

    String strLegenda;

    String strAuxiliar                       ;
    int   iAuxiliar                          ;

    strLegenda       = getLegenda()                                                                                                                         ;
    strAuxiliar      = FormataNavTotem.strDecimal( dAjusteFinoValueMPorKm , opWFinoPrecisao.getOpCasasDecimais() , true )                                   ;

    // The SensorBlue branch shows the new W rounded to an int via Converte_W_Double_To_Int; the
    // GPS branch shows the factor through FormataFator.
    if ( mSensorBlueSelecionado )
    {
      iAuxiliar        = TCalculoUtils.Converte_W_Double_To_Int( dW_Ou_FatorGPS_NOVO )                                                                        ;

      if ( TCalculoUtils.DoubleIguais(dAjusteFinoValueMPorKm, 0) )
      {
        pstrRegistroOut.setStrTextMain( strAuxiliar +" " + strLegenda )                                                                                      ;
        pstrRegistroOut.setStrTextSegundo( "( W atual = "+String.valueOf(iAuxiliar) +" )" )                                                                  ;
      }
      else
      {
        if ( TCalculoUtils.Double_A_Maior_B( dAjusteFinoValueMPorKm , 0 ) )
        {
                                      pstrRegistroOut.setStrTextMain( strAuxiliar +" " + strLegenda )                                                      ;
                                      pstrRegistroOut.setStrTextSegundo( "Km marcará mais ( W"+String.valueOf(iAuxiliar) +" )" )                           ;
        }
        else
        {
                                      pstrRegistroOut.setStrTextMain( strAuxiliar +" " + strLegenda )                                                      ;
                                      pstrRegistroOut.setStrTextSegundo( "Km marcará menos ( W"+String.valueOf(iAuxiliar) +" )" )                          ;
        }
      }
    }
    else
    {
      if ( TCalculoUtils.DoubleIguais(dAjusteFinoValueMPorKm, 0) )
      {
        pstrRegistroOut.setStrTextMain( strAuxiliar +" " + strLegenda )                                                                                    ;
        pstrRegistroOut.setStrTextSegundo( "( Fator GPS atual = "+ FormataNavTotem.FormataFator(dW_Ou_FatorGPS_NOVO)+" )" )                                ;
      }
      else
      {
        if ( TCalculoUtils.Double_A_Maior_B( dAjusteFinoValueMPorKm , 0 ) )
        {
                                      pstrRegistroOut.setStrTextMain( strAuxiliar +" " + strLegenda )                                                      ;
                                      pstrRegistroOut.setStrTextSegundo( "Km marcará mais ( GPS "+FormataNavTotem.FormataFator(dW_Ou_FatorGPS_NOVO)+" )" ) ;
        }
        else
        {
                                      pstrRegistroOut.setStrTextMain( strAuxiliar +" " + strLegenda )                                                      ;
                                      pstrRegistroOut.setStrTextSegundo( "Km marcará menos ( GPS "+FormataNavTotem.FormataFator(dW_Ou_FatorGPS_NOVO)+" )" );
        }
      }
    }
  }

  private String getLegenda()
  {
    String strTipoStr ;

    if ( mSensorBlueSelecionado )
      strTipoStr = "m/Km" ;
    else
      strTipoStr = "m/Km" ;

    return strTipoStr ;
  }

}

/*
 * Lists the calibration kinds. Each kind ties together the km input kind it uses, a display label
 * and the range type for its value. SensorBlue A and B share input kind and range type and differ
 * only in label.
 */
package br.com.talverel.appTotemBase.afer;

import br.com.talverel.appTotemBase.constante.EnumTipoRangeAfer;

public enum EnumTipoAfer
{
    /**
     * First constant, index 0 from getIdx. It takes the same input kind and integer W range type
     * as the two SensorBlue entries.
     */
    CTE_AFER_NONE ( EnumKmDigitadoNoAfer.CTE_DIG_KM_SENSORBLUE , "xxxxx" , EnumTipoRangeAfer.CTE_AFER_RANGE_W_INTEGER )

    ,               CTE_AFER_KM_VEICULO      ( EnumKmDigitadoNoAfer.CTE_DIG_KM_VEICULO     , "VEICULO"      , EnumTipoRangeAfer.CTE_AFER_RANGE_FATOR_DOUBLE )
    ,               CTE_AFER_KM_SENSORBLUE_A ( EnumKmDigitadoNoAfer.CTE_DIG_KM_SENSORBLUE , "SENSORBLUE A" , EnumTipoRangeAfer.CTE_AFER_RANGE_W_INTEGER )
    ,               CTE_AFER_KM_SENSORBLUE_B ( EnumKmDigitadoNoAfer.CTE_DIG_KM_SENSORBLUE , "SENSORBLUE B" , EnumTipoRangeAfer.CTE_AFER_RANGE_W_INTEGER )
    ,               CTE_AFER_KM_GPS          ( EnumKmDigitadoNoAfer.CTE_DIG_KM_GPS         , "GPS"          , EnumTipoRangeAfer.CTE_AFER_RANGE_FATOR_DOUBLE )

    ;

    private EnumKmDigitadoNoAfer OpKmDigitadoParaEsteAfer;
    private String               strDescricao;
    private EnumTipoRangeAfer    opTipoRangeAfer;

    EnumTipoAfer ( EnumKmDigitadoNoAfer pOpKmDigitadoParaEsteAfer,String pstrDescricao , EnumTipoRangeAfer pOpTipoRangeAfer )
    {
      this.OpKmDigitadoParaEsteAfer = pOpKmDigitadoParaEsteAfer;
      this.strDescricao = pstrDescricao;
      this.opTipoRangeAfer = pOpTipoRangeAfer;
    }

    /**
     * Returns the ordinal, so inserting or reordering constants shifts every index after that
     * point, including any that were stored.
     */
    public int getIdx()
    {
      return ordinal();
    }

  public EnumKmDigitadoNoAfer getOpKmDigitadoParaEsteAfer() {
    return OpKmDigitadoParaEsteAfer;
  }

  public String getStrDescricao() {
    return strDescricao;
  }

  public EnumTipoRangeAfer getOpTipoRangeAfer() {
    return opTipoRangeAfer;
  }
}

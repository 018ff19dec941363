/*
 * Mutable holder for two SensorBlue W values, each starting at 65000, and the divisor shown beside
 * sensor A, which defaults to CTE_DIVISOR_OFF_1.
 */
package br.com.talverel.appTotemBase.afer;

import br.com.talverel.cteIniFile.EnumSnsADivisor;

public class TRegAferDoisSns
{
  private int iW_A_SensorBlue = 65000;
  private int iW_B_SensorBlue = 65000;
  private EnumSnsADivisor opSnsADivisor = EnumSnsADivisor.CTE_DIVISOR_OFF_1;

  public int getiW_A_SensorBlue() {
    return iW_A_SensorBlue;
  }

  public void setiW_A_SensorBlue(int iW_A_SensorBlue) {
    this.iW_A_SensorBlue = iW_A_SensorBlue;
  }

  public int getiW_B_SensorBlue() {
    return iW_B_SensorBlue;
  }

  public void setiW_B_SensorBlue(int iW_B_SensorBlue) {
    this.iW_B_SensorBlue = iW_B_SensorBlue;
  }

  public EnumSnsADivisor getOpSnsADivisor() {
    return opSnsADivisor;
  }

  public void setOpSnsADivisor(EnumSnsADivisor opSnsADivisor) {
    this.opSnsADivisor = opSnsADivisor;
  }

  /**
   * With the defaults this gives "[W(A)=65000(Div=…)/W(B)=65000]", where the Div part comes from
   * the divisor's getItemSummary; a null divisor set through the setter would throw here.
   */
  public String ToStringTotem()
  {
    return "[W(A)="+iW_A_SensorBlue+"(Div="+ opSnsADivisor.getItemSummary()+")/W(B)="+iW_B_SensorBlue+"]";
  }

}

/*
 * Works out where a roadbook row sits on screen compared with the current reference, and turns the
 * percentage preferences from Model into pixel side margins. Each margin method reads its
 * percentages again on every call, so a changed preference is used at the next layout without any
 * cached state. getMargemLateral combines all three margin calculations and uses the same index
 * comparison as getOpRefPosicaoPosVsIndDaVez.
 */
package br.com.talverel.CronoDb;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.roadBook.Control.EnumRefPosicao;

public class AdapterUtils
{
  // posicao da ref em tela relativa a "REF DA VEZ": "PASSADA" ou "FUTURA"

  // -----------------------------------------------------------------------------------------------------------
  // -----------------------------------------------------------------------------------------------------------

  // <Relacoes com arquivo DIMENS.XML>
  public static final float CTE_BORDA_EXTERNA_MM_MOLDURA = 0.70f;
  public static final float CTE_ESPESSURA_LINHAS_DIVISORIAS_MM = 0.40f;
  public static final float CTE_FOLGA_SCROLL_MM = 1.20f;

  // </Relacoes com arquivo DIMENS.XML>

  // -----------------------------------------------------------------------------------------------------------
  // -----------------------------------------------------------------------------------------------------------

  public static EnumRefPosicao getOpRefPosicaoPosVsIndDaVez(int iIndRefEmTela,
      int iOffSet)
  {

    // A negative index always gives the invalid position, even when iOffSet is also negative.
    // Otherwise, with iOffSet 5, index 5 is the current reference, 3 is past and 8 is future.
    if( iIndRefEmTela < 0 )
      return EnumRefPosicao.CTE_REF_POSICAO_INVALIDA;

    if( iIndRefEmTela == iOffSet )
      return EnumRefPosicao.CTE_REF_DA_VEZ;

    if( iIndRefEmTela < iOffSet )
      return EnumRefPosicao.CTE_REF_DA_PASSADA;
    else
      return EnumRefPosicao.CTE_REF_DA_FUTURA;
  }

  // ---------------------------------------------------------------------------------------------------------------

  // margem em px a partir do percentual configurado
  public static int getMargemLateralPx_ModoEstouAqui(int iLarguraTotal)
  {
    // The multiplication comes before the division, so integer division truncates only once. For
    // example, a 12 percent setting on 800 px gives 96.
    return Model.getPreferences()
        .getiPerc_0_100_PercRB_ModoEstouAqui() * iLarguraTotal / 100;
  }

  public static int getMargemLateralPx_Passada(int iLarguraTotal)
  {
    // The past-row margin is a percentage of the width left after the partial margin. With width
    // 1000 and partial 20, 200 px is reserved, and a reduction of 50 gives 50 * 800 / 100 = 400.
    int iLarguraReservadaAbaixo = Model.getPreferences()
        .getiPerc_0_100_PercRBMargemParcial_OrientacaoVert() * iLarguraTotal
        / 100;

    return Model.getPreferences()
        .getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert()
        * (iLarguraTotal - iLarguraReservadaAbaixo) / 100;
  }

  public static int getMargemLateralPx_Futura(int iLarguraTotal)
  {
    return Model.getPreferences()
        .getiPerc_0_100_PercRBMargemParcial_OrientacaoVert() * iLarguraTotal
        / 100;
  }

  public static int getMargemLateral(int iLarguraTotal, int iIndAtual,
      int iIndRef)
  {
    int iMargemParcial = Model.getPreferences()
        .getiPerc_0_100_PercRBMargemParcial_OrientacaoVert();

    int iMargemPassada = Model.getPreferences()
        .getiPerc_0_100_PercRBReducaoRefPassada_OrientacaoVert();

    int iLarguraReservadaAbaixo = iMargemParcial * iLarguraTotal / 100;

    int iMargemPassada_Px = iMargemPassada
        * (iLarguraTotal - iLarguraReservadaAbaixo) / 100;

    // futura por padrao
    int iResposta = iLarguraReservadaAbaixo;

    // The current row gets no margin, earlier rows get the past margin and later rows keep the
    // partial margin. With the numbers above, that is 0, 400 and 200 px.
    if( iIndAtual == iIndRef )
      iResposta = 0;
    else
    {
      if( iIndAtual < iIndRef )
        iResposta = iMargemPassada_Px;
    }

    return iResposta;
  }

}

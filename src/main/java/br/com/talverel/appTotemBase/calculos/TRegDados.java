/*
 * Holds the running state of one navigation cycle: the accumulated hodometer, the clock, the
 * current and next section records, regressive times and distances to the next reference, PC and
 * section end, the dry and hysteresis TNav records, apparent km records and per-cycle events. Most
 * members only store and return values. The derived ones pick the current reference index with
 * transition taken into account, format the regressive times and the hysteresis factor, and
 * compute a measured average speed. ZeraVelMediaMedida must run before CalculaVelMediaMedida to
 * set its baseline, and LimpaTodosEventos clears the per-cycle flags kept in three owned objects.
 */
package br.com.talverel.appTotemBase.calculos;

import br.com.talverel.VwTotLib.TRegNavEstado;
import br.com.talverel.appTotemBase.TelaUtil.TRegKmCompPulou;
import br.com.talverel.appTotemBase.TelaUtil.TRegKmCompRefresh;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.TRegTime;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.roadBook.Control.TRegRBIndice;

public class TRegDados
{
  /**
   * Scratch value used only by getStrKNav; because it is a field, each call overwrites the
   * previous value.
   */
  private int iAux;

  /**
   * These indices and counters start at -1, before any value has been stored.
   */
  public int iSvNumKmPercorrido                   = -1;
  public int iIndTrcUltimoTrechoNeutralizadoAvisado = -1;
  public int iSvIndTrcUltimoAvisoMediaAntecipado    = -1;
  public int iSvIndRefMarcacaoPiscanteCarregada     = -1;

  public TRegNavEstado RegNavEstadoCorTNav   = new TRegNavEstado("Cor");

  /**
   * Measured average speed, -1 until computed and whenever CalculaVelMediaMedida finds no valid
   * interval; the two offsets below are the clock and truncated hodometer captured by
   * ZeraVelMediaMedida.
   */
  private int  iVelMediaMedida            = -1;
  private int  iVelMediaOffSet_HoraCent   = 0;
  private int  iVelMediaOffSet_HodomAcumulado = 0;
  private TRegTime      RegTime         = new TRegTime();

  private TRegTNav RegTNav_SECO ;
  private TRegTNav RegTNav_HISTERESE ;
  /**
   * Only dKNav_Histerese feeds the text from getStrKNav; dKNav_Seco is just stored and returned.
   */
  private double dKNav_Seco,dKNav_Histerese;

  private TRegTrcKm  RegTrcKmAparente = new TRegTrcKm();
  private int iKmOriginalVeiculoAparente;
  private double dKmComparadoAcumulado;


  private TRegTrcKm  RegTrcKmAparenteLevantamento = new TRegTrcKm();
  private TRegRBIndice RegRBIndice_NAVEGACAOx = new TRegRBIndice("NAVEG");
  private int   iRefDaVez_KmAparente;


  public EnumFaixaDist opFaixaDistRefAtual = EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA;
  public int iIndRefProcessandoVoz         = -1;

  public EnumFaixaTempo opFaixaTempoRefAtual = EnumFaixaTempo.CTE_FAIXA_ABAIXO_DE_INVALIDA;

  public TRegKmCompPulou  RegPulouKmIdeal   = new TRegKmCompPulou();
  public TRegKmCompPulou  RegPulouKmVeiculo = new TRegKmCompPulou();

  private TRegRefTransicao RegRefTransicao = new TRegRefTransicao();

  private TRegDadosOrg RegDadosOrg = new TRegDadosOrg();

  public TRegKmCompRefresh RegRefreshKmVeiculo = new TRegKmCompRefresh();
  public TRegKmCompRefresh RegRefreshKmIdeal   = new TRegKmCompRefresh();

  private final TRegEventos RegEventos = new TRegEventos();

  private TRegTrcKm  RegTrcKmAparenteNavegComparada = new TRegTrcKm();


  /**
   * Kept as a double; readers that need whole units go through getiHodomAcumulado_Truncado.
   */
  private double  dHodomAcumulado     = 0;
  private UnitRegTrc RegTrcAtual = new UnitRegTrc();
  private UnitRegTrc RegTrcProx  = new UnitRegTrc();

  private int iVelInst = 0;
  
  private int  iTmpRegrProxRef;
  
  private int iTmpRegrFinalTrcCent;

  private int  iKmRegrFinalTRC;
  private int  iKmRegrProxObj;
  private int  iKmRegrProxRef;
  private int  iKmRegrProxPC;

  private int iIndiceRefAtual=0,iIndicePCAtual=0;

  private int iHodomAcuLevantamento=0;
  private int iDeltaKmConf_x_KmReal=0;


  public TRegDados()
  {
    // Both TNav records are created here, so their getters return a usable record until a setter
    // replaces it.
    RegTNav_SECO              = new TRegTNav();
    RegTNav_HISTERESE         = new TRegTNav();

    iSvIndRefMarcacaoPiscanteCarregada = -1;
  }


  /**
   * While the transition record reports a transition, the index it holds takes priority over the
   * navigation index; otherwise the current object of the navigation index is returned.
   */
  public int getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO()
  {
    if (getRegRefTransicao().isEmTransicao())
    {
      return getRegRefTransicao().getiIndRefEmTransicao();
    }
    else
    {
      return getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual();
    }
  }


  public boolean isEmTransicao()
  {
    return getRegRefTransicao().isEmTransicao();
  }


  /**
   * One call resets per-cycle flags in three places: the event record, the two DeuSec flags of the
   * time record and the changed flag of the organizer record; the indices those objects hold are
   * left alone.
   */
  public void LimpaTodosEventos()
  {
    RegEventos.LimpaTodos();
    RegTime.setbDeuSec(false);
    RegTime.setbDeuSecDroidInterno(false);
    RegDadosOrg.LimpaTodosEventos();
  }

  /**
   * Copies the km and section index into the existing record instead of swapping the reference, so
   * anyone holding the object returned by getRegTrcKmAparente sees the new values.
   */
  public void setRegTrcKmAparente_CopiaDados_From( TRegTrcKm NovoRegTrcKmAparente)
  {
    RegTrcKmAparente.setiKmAparente(NovoRegTrcKmAparente.getiKmAparente());
    RegTrcKmAparente.setiIndTrcAparente(NovoRegTrcKmAparente.getiIndTrcAparente());
  }

  public TRegTrcKm getRegTrcKmAparenteNavegComparada()
  {
    return RegTrcKmAparenteNavegComparada;
  }


  public void setRegTrcKmAparenteNavegComparada(TRegTrcKm regTrcKmAparenteNavegComparada)
  {
    this.RegTrcKmAparenteNavegComparada = regTrcKmAparenteNavegComparada;
  }



  // 8640000 centesimos (24h) marca tempo invalido
  public String getStrTmpRegrProxRef()
  {
    // Values below 360000 hundredths (one hour) use the rounded minutes-seconds format and larger
    // ones use hours and minutes; for example 125000 takes the first branch and 400000 the second.
    if (getiTmpRegrProxRef() != 8640000)
    {
      if (getiTmpRegrProxRef() < 3600*100) return FormatacoesUtils.strHMSC(getiTmpRegrProxRef(), EnumHMSC.opMS_Arred);
              else  return FormatacoesUtils.strHMSC(getiTmpRegrProxRef(), EnumHMSC.opHhMM);
    }
    else return "x-x";
  }


  /**
   * Same rules as getStrTmpRegrProxRef, including the 8640000 check that yields x-x, applied to
   * the time to the end of the section.
   */
  public String getStrTmpRegrFinalTrc()
  {
    if (getiTmpRegrFinalTrcCent() != 8640000)
    {
      if (getiTmpRegrFinalTrcCent() < 3600*100) return FormatacoesUtils.strHMSC(getiTmpRegrFinalTrcCent(), EnumHMSC.opMS_Arred);
                                           else return FormatacoesUtils.strHMSC(getiTmpRegrFinalTrcCent(), EnumHMSC.opHhMM);
    }
    else return "x-x";
  }


  public String getStrKNav()
  {
    // Rounds half up, then clamps the display: 3.6 gives +4, -0.4 gives 0 with no sign, 120.2
    // gives +mx and -150 gives -mx.
    iAux = (int) (Math.round(dKNav_Histerese));
    if (iAux > 99) return "+mx";
    if (iAux < -99) return "-mx";

    if (iAux > 0) return "+"+iAux;
                  return ""+iAux;
  }




  /**
   * Starts a new averaging window: speed goes to 0, and the current clock and truncated hodometer
   * become the baseline that CalculaVelMediaMedida subtracts.
   */
  public void ZeraVelMediaMedida()
  {
    iVelMediaMedida = 0;
    iVelMediaOffSet_HoraCent   = RegTime.getiHoraRelogioCent();
    iVelMediaOffSet_HodomAcumulado = getiHodomAcumulado_Truncado();
  }

  /**
   * Average equals 360 times the hodometer delta divided by the clock delta, rounded; for example
   * 1000 travelled over 6000 hundredths gives 360*1000/6000 = 60. A hodometer that moved
   * backwards, or a clock delta of zero or less, leaves -1.
   */
  public void CalculaVelMediaMedida()
  {
    int iDeltaHodom = getiHodomAcumulado_Truncado() - iVelMediaOffSet_HodomAcumulado;
    int iDeltaHora  = RegTime.getiHoraRelogioCent() - iVelMediaOffSet_HoraCent;

    if ((iDeltaHodom < 0) || (iDeltaHora <= 0)) { iVelMediaMedida = -1; }
    else
    {
      try
      {
        iVelMediaMedida = Math.round ( 360*(float) iDeltaHodom / iDeltaHora);
      }
      catch (Exception e) { iVelMediaMedida = -1; }
    }
  }

  /**
   * Formatting and validity checks are delegated to FormataNavTotem, which receives the raw stored
   * value, including -1.
   */
  public String getStrVelMediaMedida()
  {
    return FormataNavTotem.getStrVelMediaMedida(iVelMediaMedida);
  }

  public boolean isVelMediaMedidaValida()
  {
    return FormataNavTotem.isVelMediaMedidaValida(iVelMediaMedida);
  }
  
  
  /**
   * Integer form of the hodometer via TCalculoUtils.TruncaHodometro; the average speed baseline
   * and its delta both use it, so both are measured the same way.
   */
  public int getiHodomAcumulado_Truncado()
  {
    return TCalculoUtils.TruncaHodometro(dHodomAcumulado);
  }  
  

  public double getdKNav_Seco()
  {
    return dKNav_Seco;
  }

  public void setdKNav_Seco(double dKNav_Seco)
  {
    this.dKNav_Seco = dKNav_Seco;
  }

  public double getdKNav_Histerese()
  {
    return dKNav_Histerese;
  }

  public void setdKNav_Histerese(double dKNav_Histerese)
  {
    this.dKNav_Histerese = dKNav_Histerese;
  }
  
  public int getiKmOriginalVeiculoAparente()
  {
    return iKmOriginalVeiculoAparente;
  }
  
  public void setiKmOriginalVeiculoAparente(int iKmOriginalVeiculoAparente)
  {
    this.iKmOriginalVeiculoAparente = iKmOriginalVeiculoAparente;
  }
    
  public double getdKmComparadoAcumulado()
  {
    return dKmComparadoAcumulado;
  }
  
  public void setdKmComparadoAcumulado(double dKmComparadoAcumulado)
  {
    this.dKmComparadoAcumulado = dKmComparadoAcumulado;
  }

  public TRegTrcKm getRegTrcKmAparenteLevantamento()
  {
    return RegTrcKmAparenteLevantamento;
  }

  public void setRegTrcKmAparenteLevantamento(TRegTrcKm regTrcKmAparenteLevantamento)
  {
    this.RegTrcKmAparenteLevantamento = regTrcKmAparenteLevantamento;
  }
  

  public int getiTmpRegrFinalTrcCent()
  {
    return iTmpRegrFinalTrcCent;
  }

  public void setiTmpRegrFinalTrcCent(int iTmpRegrFinalTrcCent)
  {
    this.iTmpRegrFinalTrcCent = iTmpRegrFinalTrcCent;
  }

  public UnitRegTrc getRegTrcAtual()
  {
    return RegTrcAtual;
  }

  /**
   * Setters like this one replace the held reference, so objects returned earlier by the getter
   * stop reflecting this instance.
   */
  public void setRegTrcAtual(UnitRegTrc regTrcAtual)
  {
    this.RegTrcAtual = regTrcAtual;
  }

  public UnitRegTrc getRegTrcProx()
  {
    return RegTrcProx;
  }

  public void setRegTrcProx(UnitRegTrc regTrcProx)
  {
    this.RegTrcProx = regTrcProx;
  }

  public double getdHodomAcumulado()
  {
    return dHodomAcumulado;
  }

  public void setdHodomAcumulado(double dHodomAcumulado)
  {
    this.dHodomAcumulado = dHodomAcumulado;
  }


  public int getiVelInst()
  {
    return iVelInst;
  }

  public void setiVelInst(int iVelInst)
  {
    this.iVelInst = iVelInst;
  }

  public TRegTrcKm getRegTrcKmAparente()
  {
    return RegTrcKmAparente;
  }

  public TRegRBIndice getRegRBIndice_NAVEGACAOx()
  {
    return RegRBIndice_NAVEGACAOx;
  }

  public TRegEventos getRegEventos()
  {
    return RegEventos;
  }

  public TRegTime getRegTime()
  {
    return RegTime;
  }

  /**
   * Read from the preferences on every call rather than kept in this object.
   */
  public int getHoraLargada()
  {
    return Model.getPreferences().getlHoraLargadaCent();
  }

  public void set_TNav_E_bAtrasado_SECO_From_TNavComSinal(int iTNav)
  {
    // Splits a signed value: a negative value stores its magnitude with late set to false, and
    // zero or positive stores the value with late set to true; for example -250 stores 250 with
    // false, and 0 stores 0 with true.
    if (iTNav < 0) { RegTNav_SECO.setiTNavSemSinalCent(iTNav*-1); RegTNav_SECO.setbTNavAtrasado(false); }
              else { RegTNav_SECO.setiTNavSemSinalCent(iTNav);    RegTNav_SECO.setbTNavAtrasado(true);  }
  }                          

  public TRegTNav getRegTNav_SECO()
  {
    return RegTNav_SECO;
  }

  public void setRegTNav_SECO(TRegTNav a_RegTNav_SECO)
  {
    this.RegTNav_SECO = a_RegTNav_SECO;
  }

  public TRegTNav getRegTNav_HISTERESE()
  {
    return RegTNav_HISTERESE;
  }

  public void setRegTNav_HISTERESE(TRegTNav a_RegTNav_HISTERESE)
  {
    this.RegTNav_HISTERESE = a_RegTNav_HISTERESE;
  }

  public TRegRefTransicao getRegRefTransicao()
  {
    return RegRefTransicao;
  }

  public void setRegRefTransicao(TRegRefTransicao regRefTransicao)
  {
    this.RegRefTransicao = regRefTransicao;
  }

  public int getiTmpRegrProxRef()
  {
    return iTmpRegrProxRef;
  }

  public void setiTmpRegrProxRef(int iTmpRegrProxRef)
  {
    this.iTmpRegrProxRef = iTmpRegrProxRef;
  }

  public int getiRefDaVez_KmAparentex()
  {
    return iRefDaVez_KmAparente;
  }

  public void setiRefDaVez_KmAparente(int iRefDaVez_KmAparente)
  {
    this.iRefDaVez_KmAparente = iRefDaVez_KmAparente;
  }

  public TRegDadosOrg getRegDadosOrg()
  {
    return RegDadosOrg;
  }

  public void setRegDadosOrg(TRegDadosOrg regDadosOrg)
  {
    this.RegDadosOrg = regDadosOrg;
  }

  public int getiKmRegrProxObj()
  {
    return iKmRegrProxObj;
  }

  public void setiKmRegrProxObj(int iKmRegrProxObj)
  {
    this.iKmRegrProxObj = iKmRegrProxObj;
  }

  public int getiKmRegrFinalTRC()
  {
    return iKmRegrFinalTRC;
  }

  public void setiKmRegrFinalTRC(int iKmRegrFinalTRC)
  {
    this.iKmRegrFinalTRC = iKmRegrFinalTRC;
  }

  public int getiKmRegrProxRef()
  {
    return iKmRegrProxRef;
  }

  public void setiKmRegrProxRef(int iKmRegrProxRef)
  {
    this.iKmRegrProxRef = iKmRegrProxRef;
  }

  public int getiKmRegrProxPC()
  {
    return iKmRegrProxPC;
  }

  public void setiKmRegrProxPC(int iKmRegrProxPC)
  {
    this.iKmRegrProxPC = iKmRegrProxPC;
  }

  public int getiIndiceRefAtual()
  {
    return iIndiceRefAtual;
  }

  /**
   * Unlike getiIndiceRefAtual, which returns the field set through setiIndiceRefAtual, this one
   * delegates to the navigation index.
   */
  public int getiIndiceObjAtual()
  {
    return RegRBIndice_NAVEGACAOx.getiIndiceObjAtual();
  }

  public void setiIndiceRefAtual(int iIndiceRefAtual)
  {
    this.iIndiceRefAtual = iIndiceRefAtual;
  }

  public int getiIndicePCAtual()
  {
    return iIndicePCAtual;
  }

  public void setiIndicePCAtual(int iIndicePCAtual)
  {
    this.iIndicePCAtual = iIndicePCAtual;
  }



  public int getiHodomAcuLevantamento()
  {
    return iHodomAcuLevantamento;
  }

  public void setiHodomAcuLevantamento(int iHodomAcuLevantamento)
  {
    this.iHodomAcuLevantamento = iHodomAcuLevantamento;
  }

  public int getiDeltaKmConf_x_KmReal()
  {
    return iDeltaKmConf_x_KmReal;
  }

  public void setiDeltaKmConf_x_KmReal(int iDeltaKmConf_x_KmReal)
  {
    this.iDeltaKmConf_x_KmReal = iDeltaKmConf_x_KmReal;
  }

  public int getiVelMediaMedida()
  {
    return iVelMediaMedida;
  }
}

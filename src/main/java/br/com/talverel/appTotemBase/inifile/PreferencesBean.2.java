package br.com.talverel.appTotemBase.inifile;

import br.com.talverel.appTotemBase.afer.TRegAferDoisSns;
import br.com.talverel.appTotemBase.config.TRegConfigMenu;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.cteIniFile.EnumCfg_OrigemDados;
import br.com.talverel.cteIniFile.EnumFimTrcContagem;
import br.com.talverel.cteIniFile.EnumOrgPassoTela;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumOrigemRelogio;
import br.com.talverel.cteIniFile.EnumPaintCor;
import br.com.talverel.cteIniFile.EnumPaintPen;
import br.com.talverel.cteIniFile.EnumPassoIncDecRelogio;
import br.com.talverel.cteIniFile.EnumPassoKm;
import br.com.talverel.cteIniFile.EnumPonteiroTipoVisual;
import br.com.talverel.cteIniFile.EnumProgBarKmRegressivo;
import br.com.talverel.cteIniFile.EnumRegFimTrcTipoAviso;
import br.com.talverel.cteIniFile.EnumRegressivoLargada;
import br.com.talverel.cteIniFile.EnumSentidoSeletorRef;
import br.com.talverel.cteIniFile.EnumSetaDeslizante;
import br.com.talverel.cteIniFile.EnumSoftMenuPosicao;
import br.com.talverel.cteIniFile.EnumSomDestino;
import br.com.talverel.cteIniFile.EnumSomPulaRef;
import br.com.talverel.cteIniFile.EnumTNavCorVariavel;
import br.com.talverel.cteIniFile.EnumTNavFormatacao;
import br.com.talverel.cteIniFile.EnumTNavUnidade;
import br.com.talverel.cteIniFile.EnumTelaOrientacao;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.cteIniFile.EnumTipoAlertaAdianAtras;
import br.com.talverel.cteIniFile.EnumTipoAutoLapAutoCancel;
import br.com.talverel.cteIniFile.EnumTipoAvisoKm;
import br.com.talverel.cteIniFile.EnumTipoBloqueioTela;
import br.com.talverel.cteIniFile.EnumTipoConfirmarAfericao;
import br.com.talverel.cteIniFile.EnumTipoConfirmarCorrecao;
import br.com.talverel.cteIniFile.EnumTipoMoveConferencia;
import br.com.talverel.cteIniFile.EnumTipoProtecaoZeramento;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.cteIniFile.EnumTipoRefReceptiva;
import br.com.talverel.cteIniFile.EnumVozKmRegrQuaisRefs;
import br.com.talverel.cteIniFile.EnumVozKmRegrTipo;
import br.com.talverel.cteIniFile.EnumWFinoPrecisao;
import br.com.talverel.cteIniFile.TRegLimitesAdianAtras;
import br.com.talverel.libBlueOutros.EnumTipoBlackBox;

public class PreferencesBean
{

  /**
   * Most option fields here start as null until assigned, unlike the record fields that are
   * created with the bean; callers that compare them with equals need them set first.
   */
  private EnumPassoKm                             opPassoKm            ;  // Passo para incremento e decremento de km
  private EnumPassoIncDecRelogio                  opPassoIncDecRelogio ;
  private EnumOrigemRelogio                       opOrigemRelogio      ;
  private EnumTempoFormat                         opRelogioFormat      ;
  private EnumPaintCor            opPaintCor           ;
  private EnumPaintPen            opPaintTipoCaneta    ;

  private EnumTelaOrientacao  opTelaOrientacao     ;// Orientacao da tela
  private EnumSentidoSeletorRef opSentidoSeletorRef  ;

  private EnumTipoAlertaAdianAtras     opTipoAlertaAdianAtras ;
  /**
   * Each limits record starts as a fresh instance, so the beep, TNav colour and TNav bar limits
   * never share state and are never null on a new bean.
   */
  private TRegLimitesAdianAtras  RegLimitesBipe      = new TRegLimitesAdianAtras();
  private TRegLimitesAdianAtras  RegLimitesCorTNav   = new TRegLimitesAdianAtras();
  private TRegLimitesAdianAtras  RegLimitesBarraTNav = new TRegLimitesAdianAtras();

  private EnumWFinoPrecisao   opWFinoPrecisao      ;

// ###################################################################
// Tela e Menu
  private TRegConfigMenu RegCfgMenu_Personalizado=new TRegConfigMenu(); // Menu Personalizado
  private TRegConfigMenu RegCfgMenu_Flutuante=new TRegConfigMenu();     // Menu Flutuante
  private TRegConfigMenu RegCfgMenu_Navegacao=new TRegConfigMenu();     // Menu de Navegacao
  private TRegConfigMenu RegCfgMenu_Auxiliar=new TRegConfigMenu();      // Menu Auxiliar
  private EnumSetaDeslizante opSetaDeslizante;
  private EnumSoftMenuPosicao opSoftMenuPosicao; // Posicao do menu
  private EnumPonteiroTipoVisual     opPonteiroTipoVisual;

// ###################################################################
// Tela e Menu
 private EnumTNavFormatacao  opTNavFormatacao    ;
 private EnumTNavUnidade     opTNavUnidade       ;
 private EnumTNavCorVariavel opTNavCorVariavel   ;

 private EnumSomDestino      opSomDestino        ;// Alerta de Destino
 private EnumSomPulaRef      opSomPulaRef           ;// alerta ao pular referencia
 private EnumTipoRefReceptiva opTipoRefReceptiva  ;
 private EnumProgBarKmRegressivo opProgBarKmRegressivo;// Barra de progresso de km regressivo
 private EnumRegressivoLargada opRegressivoLargada    ;// Contagem regressiva de largada
 private EnumVozKmRegrTipo opVozKmRegrTipo        ;
 private EnumVozKmRegrQuaisRefs opVozKmRegrQuaisRefs ;
 private EnumFimTrcContagem opRegFimTrc_Contagem   ;
 private EnumRegFimTrcTipoAviso opRegFimTrc_TipoAviso ;
 private EnumTipoAvisoKm opTipoAvisoKm            ;
 private EnumTipoAutoLapAutoCancel opTipoAutoLapAutoCancel;
 private EnumTipoProva opTipoProva                ;
 private String strNomeArquivoRBL;
 private String strNomeArquivoRBC;
 private String ultimoArquivoAberto;
 private String strNomeArqCfgTelaCompetidor;
 private String strNomeArqCfgTela_Org_Conferencia;
 private String strNomeArqCfgTela_Org_Levantamento;

// ###################################################################
// Tipos de Controles e Sensores Externos ao dispositivo

 private EnumTipoBloqueioTela opTipoBloqueioTela   ;

 /**
  * Each Bluetooth slot, A, B, C and I, keeps its name and address as an independent pair, and none
  * of them is initialised.
  */
 private String strBlue_A_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_A_DeviceAdress;         // Endereco do sensor Bluetooth

 private String strBlue_B_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_B_DeviceAdress;         // Endereco do sensor Bluetooth

 private String strBlue_C_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_C_DeviceAdress;         // Endereco do sensor Bluetooth

 private String strBlue_I_DeviceName;           // Nome (descricao) do sensor Bluetooth
 private String strBlue_I_DeviceAdress;         // Endereco do sensor Bluetooth

 /**
  * Starts as the undefined box type instead of null, so comparisons against it never need a null
  * check until a real type is set.
  */
 private EnumTipoBlackBox opTipoBlackBox_Copia_RAM = EnumTipoBlackBox.CTE_TIPO_BOX_INDEFINIDO;
 /**
  * Created with the bean, so the two-sensor calibration record is present even before any value is
  * loaded.
  */
 private TRegAferDoisSns RegAferDoisSns = new TRegAferDoisSns();

// ###################################################################
// Registradora
 private EnumOrgPassoTela opTelaPasso01 ;
 private EnumOrgPassoTela opTelaPasso02 ;
 private EnumOrgPassoTela opTelaPasso03 ;
 private EnumOrgPassoTela opTelaPasso04 ;
 private EnumOrgPassoTela opTelaPasso05 ;
 private EnumTipoConfirmarCorrecao opTipoConfirmarCorrecao;
 private EnumTipoConfirmarAfericao opTipoConfirmarAfericao;
 private EnumTipoMoveConferencia   opTipoMoveConferencia;
 private EnumTipoProtecaoZeramento opTipoProtecaoZeramento;


 /**
  * True only when both the odometer source is the Bluetooth sensor and the clock source is the
  * Bluetooth HPC clock; either one alone returns false. Both getters are called on their results
  * with equals, so a null odometer or clock source throws NullPointerException instead of
  * returning false.
  */
 public boolean isOrigemClock_SnsBlueHPS_PRECISO_Cfg(){
                  if ((getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE)) &&
                      (getOpOrigemRelogiox().equals(EnumOrigemRelogio.CTE_CLK_ORIGEM_SENSOR_BLUE_HPCx)) )
                     return(true);
                  return(false);
 }

 /**
  * True when the kernel is either the numeric or the roadbook Droid kernel and, in addition, the
  * data source is another Android device. Any other kernel returns false whatever the data source.
  * A null kernel or data source throws NullPointerException from equals.
  */
 public boolean isDroidPiloto_RB_ou_NUM_Com_Origem_Outro_Android_Cfg(){
                  // The two kernel tests are grouped before the AND, so the data-source condition
                  // applies to both kernels. Removing the inner parentheses would let the roadbook
                  // kernel alone return true.
                  if (((getOpCfg_KernelEqto().equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_NUMERO))    ||
                       (getOpCfg_KernelEqto().equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK))  )     &&
                      (getOpCfg_OrigemDados().equals(EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx)))
                     return(true);
                  return(false);
 }

}

package br.com.talverel.appTotemBase.inifile;

import br.com.talverel.appTotemBase.afer.TRegAferDoisSns;
import br.com.talverel.cteIniFile.EnumBarraGraficaTNav;
import br.com.talverel.cteIniFile.EnumBotoeiraIncDec;
import br.com.talverel.cteIniFile.EnumDigitarKmCasas;
import br.com.talverel.cteIniFile.EnumEstouAquiLongOuClick;
import br.com.talverel.cteIniFile.EnumEstouAquiTipoVisual;
import br.com.talverel.cteIniFile.EnumExitAutoEstouAqui;
import br.com.talverel.cteIniFile.EnumIconeVozDirecao;
import br.com.talverel.cteIniFile.EnumLinhaRefDaVez;
import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.cteIniFile.EnumPonteiroTipoVisual;
import br.com.talverel.cteIniFile.EnumSnsADivisor;
import br.com.talverel.cteIniFile.EnumTNavUnidade;
import br.com.talverel.cteIniFile.EnumTipoAlertaAdianAtras;
import br.com.talverel.cteIniFile.TRegLimitesAdianAtras;
import br.com.talverel.libBlueOutros.EnumTipoBlackBox;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;

/**
 * Holds the user's preferences as plain fields, plus the sensor calibration values, which live in
 * a TRegAferDoisSns record this bean owns. Accessors copy values as they are: no setter checks
 * ranges or null.
 */
public class PreferencesBean
{
	private boolean bMostrarMsgAcessarOutrasPastas;
	private boolean bJahCriouArquivoAmostraR2;

	private int iCorMarkRefCurta_Borda;
	private int iCorMarkRefCurta_Fundo;

	private EnumMarkRefCurta opMarkRefCurta;
	private int iMarkRefCurtaKm;

	private boolean bTeclaAtalhoTrecho;
	/**
	 * Kept inside RegAferDoisSns rather than in a field here, so it is replaced along with the
	 * record whenever setRegAferDoisSns is called.
	 */
	public EnumSnsADivisor getOpSnsADivisor( )
	{
		return RegAferDoisSns.getOpSnsADivisor( );
	}

	/**
	 * Writes into the current RegAferDoisSns instance, so the value is lost if that record is
	 * replaced afterwards.
	 */
	public void setOpSnsADivisor( EnumSnsADivisor opSnsADivisor )
	{
		RegAferDoisSns.setOpSnsADivisor( opSnsADivisor );
	}


	/**
	 * Starts as a new record, so the delegating sensor accessors work before any load.
	 * setRegAferDoisSns swaps the whole instance, and later calls go to the new one.
	 */
	private TRegAferDoisSns RegAferDoisSns = new TRegAferDoisSns( );

	/**
	 * Starts at the undefined box type, so a copy that was never set can be told apart from a real
	 * choice.
	 */
	private EnumTipoBlackBox opTipoBlackBox_Copia_RAM = EnumTipoBlackBox.CTE_TIPO_BOX_INDEFINIDO;
	private int iToleranciaBarraDecimo; 
	private boolean bMostrarMsgNavecaoDecimo;
	private boolean bMostrarMsgRGPS_Comp_Free;
	private boolean bMostrarMsgLeArquivoTotTxt; 
  	
	private int iCorRefDaVez;
	private int iCorRefReceptiva;
	private int iCorRefPassada;
	private int iCorRefFutura;
	private int iCorRBFundo;

	private EnumLinhaRefDaVez opLinhaRefDaVez;

	private EnumEstouAquiLongOuClick opEstouAquiLongOuClick;

	private int iCorBordaFundoGeralEstouAqui;

	private EnumEstouAquiTipoVisual opEstouAquiTipoVisual;

    private int iCorBordaTulipaEstouAqui;

    private int iCorBordaTulipaPonteiro;
    private int iCorFundoRefPonteiro;
    private EnumExitAutoEstouAqui opExitAutoEstouAqui; 

    private EnumIconeVozDirecao opIconeVozDirecao;

    private EnumBarraGraficaTNav opBarraGraficaTNav; 

	private EnumTipoAlertaAdianAtras opTipoAlertaAdianAtras; 

	/**
	 * Three separate instances, so the beep, TNav colour and TNav bar limits can be set on their
	 * own.
	 */
	private TRegLimitesAdianAtras RegLimitesBipe = new TRegLimitesAdianAtras( );
	private TRegLimitesAdianAtras RegLimitesCorTNav = new TRegLimitesAdianAtras( );
	private TRegLimitesAdianAtras RegLimitesBarraTNav = new TRegLimitesAdianAtras( );

	
	/**
	 * Each of the three links A, B and C has its own on flag, name and address. The strings stay
	 * null until set.
	 */
	private boolean bBlue_A_On;
	private String strBlue_A_DeviceName;
	private String strBlue_A_DeviceAdress;

	private boolean bBlue_B_Box_On;
	private String strBlue_B_DeviceName;
	private String strBlue_B_DeviceAdress;

	private boolean bBlue_C_On;
	private String strBlue_C_DeviceName;
	private String strBlue_C_DeviceAdress;

	private EnumDigitarKmCasas opDigitarKmCasas; 
  
	private boolean bMostraMenuTitulo;
	private boolean bMostraLegenda;
	private EnumBotoeiraIncDec opBotoeiraIncDec; 
	private boolean bMostrarMsgDicaDigitarHoraRelogio;
	private boolean bMostrarMsgDicaDigitarHoraLargada;

	private boolean bMostrarMsgDicaLargada; 
	
    /**
     * Enum fields start as null until set, so readers must allow for a missing choice.
     */
    private EnumOpcoesLayoutTeclado opOpcoesTecladoLap;
    private boolean bNavegacaoCanceladaPeloUserx; 
    private boolean bMostraBarraTNavGrafico;
    
    private EnumTNavUnidade opTNavUnidade; 
    
    private boolean bMostrarMsgDicaLogTNavDisable; 
    
	
	
	public EnumTipoAlertaAdianAtras getOpTipoAlertaAdianAtras( ) {
		return opTipoAlertaAdianAtras;
	}


	public void setOpTipoAlertaAdianAtras( EnumTipoAlertaAdianAtras opTipoAlertaAdianAtras_NovoUser ) {
		this.opTipoAlertaAdianAtras = opTipoAlertaAdianAtras_NovoUser;
	}

	
	
	/**
	 * Returns the stored reference, so callers that change it change this bean's value.
	 */
	public TRegLimitesAdianAtras getRegLimitesBipe( ) {
		return RegLimitesBipe;
	}


	/**
	 * Stores the caller's object itself. Later changes by the caller show up here, and null is
	 * kept as given.
	 */
	public void setRegLimitesBipe( TRegLimitesAdianAtras RegLimitesBipe_NovoUser ) {
		this.RegLimitesBipe = RegLimitesBipe_NovoUser;
	}


	/**
	 * Returns the stored reference, not a copy.
	 */
	public TRegLimitesAdianAtras getRegLimitesBarraTNav( ) {
		return RegLimitesBarraTNav;
	}


	public void setRegLimitesBarraTNav( TRegLimitesAdianAtras RegLimitesBarraTNav_NovoUser ) {
		this.RegLimitesBarraTNav = RegLimitesBarraTNav_NovoUser;
	}


	/**
	 * Returns the stored reference, not a copy.
	 */
	public TRegLimitesAdianAtras getRegLimitesCorTNav( ) {
		return RegLimitesCorTNav;
	}


	public void setRegLimitesCorTNav( TRegLimitesAdianAtras RegLimitesCorTNav_NovoUser ) {
		this.RegLimitesCorTNav = RegLimitesCorTNav_NovoUser;
	}


	public boolean isbMostrarMsgDicaLargada() {
		return bMostrarMsgDicaLargada;
	}
	public void setbMostrarMsgDicaLargada(boolean bMostrarMsgDicaLargada) {
		this.bMostrarMsgDicaLargada = bMostrarMsgDicaLargada;
	}
	public boolean isbMostrarMsgDicaLogTNavDisable( ) {
		return bMostrarMsgDicaLogTNavDisable;
	}
	public void setbMostrarMsgDicaLogTNavDisable( boolean bMostrarMsgDicaLogTNavDisable ) {
		this.bMostrarMsgDicaLogTNavDisable = bMostrarMsgDicaLogTNavDisable;
	}




	public void setbBlue_C_On(boolean bBlue_C_On) {
		this.bBlue_C_On = bBlue_C_On;
	}

	public String getStrBlue_C_DeviceAdress() {
		return strBlue_C_DeviceAdress;
	}

	public void setStrBlue_C_DeviceAdress(String strBlue_C_DeviceAdress) {
		this.strBlue_C_DeviceAdress = strBlue_C_DeviceAdress;
	}

	public String getStrBlue_C_DeviceName() {
		return strBlue_C_DeviceName;
	}

	public void setStrBlue_C_DeviceName(String strBlue_C_DeviceName) {
		this.strBlue_C_DeviceName = strBlue_C_DeviceName;
	}


	
	public boolean isbBlue_A_On() {
		return bBlue_A_On;
	}
	public boolean isbBlue_C_On() {
		return bBlue_C_On;
	}
	public void setbBlue_A_On(boolean bBlue_A_On) {
		this.bBlue_A_On = bBlue_A_On;
	}
	public String getStrBlue_A_DeviceAdress() {
		return strBlue_A_DeviceAdress;
	}
	public void setStrBlue_A_DeviceAdress(String strBlue_A_DeviceAdress) {
		this.strBlue_A_DeviceAdress = strBlue_A_DeviceAdress;
	}
	public String getStrBlue_A_DeviceName() {
		return strBlue_A_DeviceName;
	}
	public void setStrBlue_A_DeviceName(String strBlue_A_DeviceName) {
		this.strBlue_A_DeviceName = strBlue_A_DeviceName;
	}

	public boolean isbBlue_B_Box_On() {
		return bBlue_B_Box_On;
	}
	public void setbBlue_B_Box_On(boolean bBlue_B_Box_On) {
		this.bBlue_B_Box_On = bBlue_B_Box_On;
	}
	public String getStrBlue_B_DeviceAdress() {
		return strBlue_B_DeviceAdress;
	}
	public void setStrBlue_B_DeviceAdress(String strBlue_B_DeviceAdress) {
		this.strBlue_B_DeviceAdress = strBlue_B_DeviceAdress;
	}
	public String getStrBlue_B_DeviceName() {
		return strBlue_B_DeviceName;
	}
	public void setStrBlue_B_DeviceName(String strBlue_B_DeviceName) {
		this.strBlue_B_DeviceName = strBlue_B_DeviceName;
	}

	
	/**
	 * The accessor name has no R2 suffix, but it reads and writes the bJahCriouArquivoAmostraR2
	 * field.
	 */
	public boolean isbJahCriouArquivoAmostra()
	{
		return bJahCriouArquivoAmostraR2;
	}
	public void setbJahCriouArquivoAmostra( boolean bJahCriouArquivoAmostra )
	{
		this.bJahCriouArquivoAmostraR2 = bJahCriouArquivoAmostra;
	}


	public EnumDigitarKmCasas getOpDigitarKmCasas( )
	{
	    return opDigitarKmCasas;
	}
	public void setOpDigitarKmCasas( EnumDigitarKmCasas opDigitarKmCasas1 )
	{
		this.opDigitarKmCasas = opDigitarKmCasas1;
	}

	
	/**
	 * The name ends in x while the setter has none, so the two do not pair up by name.
	 */
	public EnumBotoeiraIncDec getOpBotoeiraIncDecx( )
	{
	    return opBotoeiraIncDec;
	}
	public void setOpBotoeiraIncDec( EnumBotoeiraIncDec opBotoeiraIncDec1 )
	{
		this.opBotoeiraIncDec = opBotoeiraIncDec1;
	}

	
	public boolean isbMostrarMsgDicaDigitarHoraRelogio()
	{
		return bMostrarMsgDicaDigitarHoraRelogio;
	}
	public void setbMostrarMsgDicaDigitarHoraRelogio( boolean b)
	{
		this.bMostrarMsgDicaDigitarHoraRelogio = b;
	}
	public boolean isbMostrarMsgDicaDigitarHoraLargada()
	{
		return bMostrarMsgDicaDigitarHoraLargada;
	}
	public void setbMostrarMsgDicaDigitarHoraLargada( boolean b)
	{
		this.bMostrarMsgDicaDigitarHoraLargada = b;
	}

	
	
	/**
	 * The name ends in x while the setter setbMostraLegenda has none.
	 */
	public boolean isbMostraLegendax()
	{
		return bMostraLegenda;
	}
	public void setbMostraLegenda( boolean bMostraLegenda1 )
	{
		this.bMostraLegenda = bMostraLegenda1;
	}

	
	public boolean isbMostraMenuTitulo()
	{
		return bMostraMenuTitulo;
	}
	public void setbMostraMenuTitulo( boolean bMostraMenuTitulo1 )
	{
		this.bMostraMenuTitulo = bMostraMenuTitulo1;
	}
	/**
	 * Picks the B sensor value when bSnsBAtivo is true, otherwise the A value. Both are read from
	 * the current RegAferDoisSns at call time.
	 */
	public int getiWSensorBlue_Selecionado() {
		if( bSnsBAtivo == true )
			return RegAferDoisSns.getiW_B_SensorBlue();
		else
			return RegAferDoisSns.getiW_A_SensorBlue();
		
	}
	
	
	public EnumTipoBlackBox getOpTipoBlackBox_Copia_RAM() {
		return opTipoBlackBox_Copia_RAM;
	}


	public void setOpTipoBlackBox_Copia_RAM(
			EnumTipoBlackBox opTipoBlackBox_Copia_RAM1) {
		this.opTipoBlackBox_Copia_RAM = opTipoBlackBox_Copia_RAM1;
	}


	/**
	 * Public, so code can write it directly and skip setbSnsBAtivo. Either way it changes what
	 * getiWSensorBlue_Selecionado returns.
	 */
	public boolean bSnsBAtivo; 
	

	public boolean isbSnsBAtivo() {
		return bSnsBAtivo;
	}


	public void setbSnsBAtivo(boolean bSnsBAtivo) {
		this.bSnsBAtivo = bSnsBAtivo;
	}



  	public int getiW_B_SensorBlue() {
		return RegAferDoisSns.getiW_B_SensorBlue();
	}

	/**
	 * Only forwards to the record. The name warns callers not to use it directly, so any other
	 * update steps stay with the callers that do use it.
	 */
	public void setiW_B_SensorBlue_NAO_USAR_DIRETO( int p_iW_B_SensorBlue )
	{
		RegAferDoisSns.setiW_B_SensorBlue( p_iW_B_SensorBlue );
	}

  	
  	public int getiW_A_SensorBlue() {
		return RegAferDoisSns.getiW_A_SensorBlue();
	}

	/**
	 * Same as the B variant: it forwards to the current record with no checks.
	 */
	public void setiW_A_SensorBlue_NAO_USAR_DIRETO( int p_iW_A_SensorBlue )
	{
		RegAferDoisSns.setiW_A_SensorBlue( p_iW_A_SensorBlue );
	}
	
	
	public EnumOpcoesLayoutTeclado getOpOpcoesTecladoLap() {
		return opOpcoesTecladoLap;
	}


	/**
	 * Returns the live record, not a copy, so changes made through it show up in every delegating
	 * accessor here.
	 */
	public TRegAferDoisSns getRegAferDoisSns() {
		return RegAferDoisSns;
	}


	/**
	 * Accepts null without a check. After that, every delegating sensor accessor would throw
	 * NullPointerException.
	 */
	public void setRegAferDoisSns(TRegAferDoisSns regAferDoisSns) {
		RegAferDoisSns = regAferDoisSns;
	}


	public void setOpOpcoesTecladoLap(EnumOpcoesLayoutTeclado opOpcoesTecladoLap) {
		this.opOpcoesTecladoLap = opOpcoesTecladoLap;
	}


	/**
	 * The accessor name has no x suffix, but it reads and writes bNavegacaoCanceladaPeloUserx.
	 */
	public boolean isbNavegacaoCanceladaPeloUser() {
		return bNavegacaoCanceladaPeloUserx;
	}


	public void setbNavegacaoCanceladaPeloUser(boolean navegacaoCanceladaPeloUser) {
		bNavegacaoCanceladaPeloUserx = navegacaoCanceladaPeloUser;
	}


	public boolean isbTeclaAtalhoTrecho() {
		return bTeclaAtalhoTrecho;
	}


	public void setbTeclaAtalhoTrecho(boolean bTeclaAtalhoTrecho) {
		this.bTeclaAtalhoTrecho = bTeclaAtalhoTrecho;
	}


	/**
	 * Read-only here: no setter for bMostraBarraTNavGrafico appears in this class.
	 */
	public boolean isbMostraBarraTNavGrafico() {
		return bMostraBarraTNavGrafico;
	}


	public boolean isbMostrarMsgAcessarOutrasPastas() {
		return bMostrarMsgAcessarOutrasPastas;
	}


	public void setbMostrarMsgAcessarOutrasPastas( boolean bMostrarMsgAcessarOutrasPastas )
	{
		this.bMostrarMsgAcessarOutrasPastas = bMostrarMsgAcessarOutrasPastas;
	}


	public EnumMarkRefCurta getOpMarkRefCurta()
	{
		return opMarkRefCurta;
	}


	public void setOpMarkRefCurta(EnumMarkRefCurta opMarkRefCurta)
	{
		this.opMarkRefCurta = opMarkRefCurta;
	}


	public int getiCorMarkRefCurta_Borda() {
		return iCorMarkRefCurta_Borda;
	}


	public void setiCorMarkRefCurta_Borda(int iCorMarkRefCurta_Borda) {
		this.iCorMarkRefCurta_Borda = iCorMarkRefCurta_Borda;
	}


	public int getiCorMarkRefCurta_Fundo() {
		return iCorMarkRefCurta_Fundo;
	}


	public void setiCorMarkRefCurta_Fundo(int iCorMarkRefCurta_Fundo) {
		this.iCorMarkRefCurta_Fundo = iCorMarkRefCurta_Fundo;
	}


	public int getiMarkRefCurtaKm() {
		return iMarkRefCurtaKm;
	}


	public void setiMarkRefCurtaKm(int iMarkRefCurtaKm) {
		this.iMarkRefCurtaKm = iMarkRefCurtaKm;
	}


	public int getiCorRefFutura() {
		return iCorRefFutura;
	}


	public int getiCorRefPassada() {
		return iCorRefPassada;
	}


	public int getiCorRefDaVez() {
		return iCorRefDaVez;
	}


	public int getiCorRefReceptiva() {
		return iCorRefReceptiva;
	}


	public void setiCorRefReceptiva(int iCorRefReceptiva) {
		this.iCorRefReceptiva = iCorRefReceptiva;
	}


	public EnumTNavUnidade getOpTNavUnidade() {
		return opTNavUnidade;
	}


	public void setOpTNavUnidade(EnumTNavUnidade opTNavUnidade) {
		this.opTNavUnidade = opTNavUnidade;
	}


	public boolean isbMostrarMsgNavecaoDecimo() {
		return bMostrarMsgNavecaoDecimo;
	}


	public void setbMostrarMsgNavecaoDecimo(boolean bMostrarMsgNavecaoDecimo) {
		this.bMostrarMsgNavecaoDecimo = bMostrarMsgNavecaoDecimo;
	}


	public boolean isbMostrarMsgRGPS_Comp_Free() {
		return bMostrarMsgRGPS_Comp_Free;
	}


	public void setbMostrarMsgRGPS_Comp_Free(boolean bMostrarMsgRGPS_Comp_Free) {
		this.bMostrarMsgRGPS_Comp_Free = bMostrarMsgRGPS_Comp_Free;
	}


	public boolean isbMostrarMsgLeArquivoTotTxt() {
		return bMostrarMsgLeArquivoTotTxt;
	}


	public void setbMostrarMsgLeArquivoTotTxt(boolean bMostrarMsgLeArquivoTotTxt) {
		this.bMostrarMsgLeArquivoTotTxt = bMostrarMsgLeArquivoTotTxt;
	}


	public int getiToleranciaBarraDecimo() {
		return iToleranciaBarraDecimo ;
	}


	public void setiToleranciaBarraDecimo(int iToleranciaBarraDecimo) {
		this.iToleranciaBarraDecimo = iToleranciaBarraDecimo;
	}


	public void setiCorRefFutura(int iCorRefFutura1) {
		this.iCorRefFutura = iCorRefFutura1;
	}


	public void setiCorRefPassada(int iCorRefPassada1) {
		this.iCorRefPassada = iCorRefPassada1;
	}


	public void setiCorRefDaVez(int iCorRefDaVez1) {
		this.iCorRefDaVez = iCorRefDaVez1;
	}


	public int getiCorRBFundo()
	{
		return iCorRBFundo;
	}


	public void setiCorRBFundo(int iCorRBFundo1) {
		this.iCorRBFundo = iCorRBFundo1;
	}


	public EnumLinhaRefDaVez getOpLinhaRefDaVez()  {
		return opLinhaRefDaVez;
	}


	public void setOpLinhaRefDaVez(EnumLinhaRefDaVez opLinhaRefDaVez1) {
		this.opLinhaRefDaVez = opLinhaRefDaVez1;
	}


	public EnumEstouAquiLongOuClick getOpEstouAquiLongOuClick() {
		return opEstouAquiLongOuClick;
	}


	public void setOpEstouAquiLongOuClick( EnumEstouAquiLongOuClick opEstouAquiLongOuClick1) {
		this.opEstouAquiLongOuClick = opEstouAquiLongOuClick1;
	}


	public int getiCorBordaFundoGeralEstouAqui() {
		return iCorBordaFundoGeralEstouAqui;
	}


	public void setiCorBordaFundoGeralEstouAqui(int iCorBordaFundoGeralEstouAqui1) {
		this.iCorBordaFundoGeralEstouAqui = iCorBordaFundoGeralEstouAqui1;
	}


	/**
	 * Always returns this one constant. The value stored by setOpEstouAquiTipoVisual is never read
	 * here.
	 */
	public EnumEstouAquiTipoVisual getOpEstouAquiTipoVisual_FIXO() {
		return EnumEstouAquiTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI;
	}


	/**
	 * Stores into opEstouAquiTipoVisual, which getOpEstouAquiTipoVisual_FIXO does not consult.
	 */
	public void setOpEstouAquiTipoVisual(EnumEstouAquiTipoVisual opEstouAquiTipoVisual_F1) {
			opEstouAquiTipoVisual = opEstouAquiTipoVisual_F1;
	}


	public int getiCorBordaTulipaEstouAqui() {
		return iCorBordaTulipaEstouAqui;
	}


	public void setiCorBordaTulipaEstouAqui(int iCorBordaTulipaEstouAqui1) {
		this.iCorBordaTulipaEstouAqui = iCorBordaTulipaEstouAqui1;
	}


	/**
	 * Always returns this one constant. No field backs it.
	 */
	public EnumPonteiroTipoVisual getOpPonteiroTipoVisual_FIXO()  {
		return EnumPonteiroTipoVisual.CTE_ESTOU_AQUI_VISUAL_FUNDO_INTEIRO_MAIS_BOTAO_ESTOU_AQUI;
	}


	public int getiCorBordaTulipaPonteiro() {
		return iCorBordaTulipaPonteiro;
	}


	public void setiCorBordaTulipaPonteiro( int iCorBordaTulipaPonteiro1 )
	{
		this.iCorBordaTulipaPonteiro = iCorBordaTulipaPonteiro1;
	}


	public int getiCorFundoRefPonteiro() {
		return iCorFundoRefPonteiro;
	}


	public void setiCorFundoRefPonteiro(int iCorFundoRefPonteiro1) {
		this.iCorFundoRefPonteiro = iCorFundoRefPonteiro1;
	}


	public EnumExitAutoEstouAqui getOpExitAutoEstouAqui() {
		return opExitAutoEstouAqui;
	}


	public void setOpExitAutoEstouAqui(EnumExitAutoEstouAqui opExitAutoEstouAqui1) {
		this.opExitAutoEstouAqui = opExitAutoEstouAqui1;
	}


	public EnumIconeVozDirecao getOpIconeVozDirecao()  {
		return opIconeVozDirecao;
	}


	public void setOpIconeVozDirecao( EnumIconeVozDirecao opIconeVozDirecao1 ) {
		this.opIconeVozDirecao = opIconeVozDirecao1;
	}


	/**
	 * Read-only here: no setter for opBarraGraficaTNav appears in this class, so it keeps its
	 * default null unless a field is written another way.
	 */
	public EnumBarraGraficaTNav getOpBarraGraficaTNav() {
		return opBarraGraficaTNav;
	}


}

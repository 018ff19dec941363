package br.com.talverel.appTotemBase.inifile;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.cteIniFile.EnumCfg_OrigemDados;
import br.com.talverel.cteIniFile.EnumClickRBFuncao;
import br.com.talverel.cteIniFile.EnumComboRegrTipoBarra;
import br.com.talverel.cteIniFile.EnumComboRegrTipoCorBarra;
import br.com.talverel.cteIniFile.EnumComboRegrTipoMarcacao;
import br.com.talverel.cteIniFile.EnumCorFundoNavegador;
import br.com.talverel.cteIniFile.EnumFaixaDistPiscarInicio;
import br.com.talverel.cteIniFile.EnumMarcacaoPiscanteOrigemCorFundo;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumOrigemRelogio;
import br.com.talverel.cteIniFile.EnumTipoMoveConferencia;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.cteIniFile.EnumTipoRefReceptiva;
import br.com.talverel.packConst.EnumKmFormatComInteiro;

public class PreferencesBean 
{
	/**
	 * Returns the roadbook file name for the current test type: the RBC name for conferencia, the
	 * RBL name for levantamento. Any other type, including null, gives an empty string, never null
	 * from this branch.
	 */
	public String getStrNomeArquivoRBE() 
	{
		String strNome = "";
		
		// Conferencia is checked first, so it wins if both checks would accept the same type.
		if (EnumTipoProva.isbConferencia(opTipoProva) == true )
		{
			strNome = strNomeArquivoRBC;
		}
		else if (EnumTipoProva.isbLevantamento(opTipoProva) == true )
		{
			strNome = strNomeArquivoRBL; 
		}
		return strNome;
	}

	public boolean isbNumRefGrandeSeNaoTemTulipa() {
		return bNumRefGrandeSeNaoTemTulipa;
	}
	public void setbNumRefGrandeSeNaoTemTulipa(boolean bNumRefGrandeSeNaoTemTulipa) {
		this.bNumRefGrandeSeNaoTemTulipa = bNumRefGrandeSeNaoTemTulipa;
	}

	/**
	 * The getter name ends in x while the setter does not, so callers must use this exact name.
	 */
	public EnumOrigemRelogio getOpOrigemRelogiox() {
		return opOrigemRelogio;
	}
	public void setOpOrigemRelogio(EnumOrigemRelogio opOrigemRelogio) {
		this.opOrigemRelogio = opOrigemRelogio;
	}
	public EnumTipoMoveConferencia getOpTipoMoveConferencia() {
		return opTipoMoveConferencia;
	}
	public void setOpTipoMoveConferencia(EnumTipoMoveConferencia opTipoMoveConferencia) {
		this.opTipoMoveConferencia = opTipoMoveConferencia;
	}

	// Para o Tela de configuração de canetas Cor + Classica acoplado a FundoNavegaor 
	public int getiCorZerado_ParaFundo_Selecionada()
	{
		int iCorZerado_FundoSelecioado;
		// Any background other than CTE_COR_FUNDO_NAVEG_BRANCO counts as dark here, so a new
		// background value falls to the dark pen.
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorZerado_FundoSelecioado = iCorZerado_CorClara; }
		else 
		{ iCorZerado_FundoSelecioado = iCorZerado_CorEscura; }
		
		return iCorZerado_FundoSelecioado;
	}
	
	/**
	 * Background choice for the atrasado state: light pen only on a white background.
	 */
	public int getiCorAtrasado_ParaFundo_Selecionada()
	{
		int iCorAtrasado_FundoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAtrasado_FundoSelecioado = iCorAtrasado_CorClara; }
		else 
		{ iCorAtrasado_FundoSelecioado = iCorAtrasado_CorEscura; }
		
		return iCorAtrasado_FundoSelecioado;
	}
	/**
	 * Background choice for the adiantado state: light pen only on a white background.
	 */
	public int getiCorAdiantado_ParaFundo_Selecionada()
	{
		int iCorAdiantado_FundoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAdiantado_FundoSelecioado = iCorAdiantado_CorClara; }
		else 
		{ iCorAdiantado_FundoSelecioado = iCorAdiantado_CorEscura; }
		
		return iCorAdiantado_FundoSelecioado;
	}

	/**
	 * Text pens use the opposite choice from background pens, so text contrasts with the
	 * background. A white background gives the dark pen.
	 */
	public int getiCorZerado_ParaTexto_Selecionada()
	{
		int iCorZerado_TextoSelecioado;
		
		// Se fundo Branco -> Usa Canetas Cores Theme Escuras
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorZerado_TextoSelecioado = iCorZerado_CorEscura; }
		else 
		{ iCorZerado_TextoSelecioado = iCorZerado_CorClara; }
		
		return iCorZerado_TextoSelecioado;
	}
	
	/**
	 * Same inversion as the zerado text pen: dark pen on a white background, light pen otherwise.
	 */
	public int getiCorAtrasado_ParaTexto_Selecionada()
	{
		int iCorAtrasado_TextoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAtrasado_TextoSelecioado = iCorAtrasado_CorEscura; }
		else 
			{ iCorAtrasado_TextoSelecioado = iCorAtrasado_CorClara; }
		
		return iCorAtrasado_TextoSelecioado;
	}
	/**
	 * Same inversion as the zerado text pen: dark pen on a white background, light pen otherwise.
	 */
	public int getiCorAdiantado_ParaTexto_Selecionada()
	{
		int iCorAdiantado_TextoSelecioado;
		if ( getOpCorFundoNavegador().equals(EnumCorFundoNavegador.CTE_COR_FUNDO_NAVEG_BRANCO) == true )
		{ iCorAdiantado_TextoSelecioado = iCorAdiantado_CorEscura; }
		else 
		{ iCorAdiantado_TextoSelecioado = iCorAdiantado_CorClara; }
		
		return iCorAdiantado_TextoSelecioado;
	}
	// ------------------	
	
	public int getiCorZerado_CorClara() {
		return iCorZerado_CorClara;
	}
	/**
	 * The parameter name differs from the field, but the value is the light pen used for the
	 * zerado state.
	 */
	public void setiCorZerado_CorClara(int iCorZerado_Receptiva) {
		this.iCorZerado_CorClara = iCorZerado_Receptiva;
	}
	public int getiCorAtrasado_CorClara() {
		return iCorAtrasado_CorClara;
	}
	public void setiCorAtrasado_CorClara(int iCorAtrasado_Receptiva) {
		this.iCorAtrasado_CorClara = iCorAtrasado_Receptiva;
	}
	public int getiCorAdiantado_CorClara() {
		return iCorAdiantado_CorClara;
	}
	public void setiCorAdiantado_CorClara(int iCorAdiantado_Receptiva) {
		this.iCorAdiantado_CorClara = iCorAdiantado_Receptiva;
	}

	// -----------------
	public int getiCorZerado_CorEscura() {
		return iCorZerado_CorEscura;
	}
	/**
	 * Sets the dark zerado pen. The getters above use it as the background on non-white
	 * backgrounds and as the text on white ones.
	 */
	public void setiCorZerado_CorEscura(int iCorZerado_Receptiva) {
		this.iCorZerado_CorEscura = iCorZerado_Receptiva;
	}
	public int getiCorAtrasado_CorEscura() {
		return iCorAtrasado_CorEscura;
	}
	public void setiCorAtrasado_CorEscura(int iCorAtrasado_Receptiva) {
		this.iCorAtrasado_CorEscura = iCorAtrasado_Receptiva;
	}
	public int getiCorAdiantado_CorEscura() {
		return iCorAdiantado_CorEscura;
	}
	public void setiCorAdiantado_CorEscura(int iCorAdiantado_Receptiva) {
		this.iCorAdiantado_CorEscura = iCorAdiantado_Receptiva;
	}

	
	public int getiCorMarcacaoPiscanteCorFixa() {
		return iCorMarcacaoPiscanteCorFixa;
	}
	public void setiCorMarcacaoPiscanteCorFixa(int iCorMarcacaoPiscanteCorFixa) {
		this.iCorMarcacaoPiscanteCorFixa = iCorMarcacaoPiscanteCorFixa;
	}

	public EnumMarcacaoPiscanteOrigemCorFundo getOpMarcacaoPiscanteOrigemCorFundo() {
		return opMarcacaoPiscanteOrigemCorFundo;
	}
	public void setOpMarcacaoPiscanteOrigemCorFundo(EnumMarcacaoPiscanteOrigemCorFundo opMarcacaoPiscanteOrigemCorFundo) {
		this.opMarcacaoPiscanteOrigemCorFundo = opMarcacaoPiscanteOrigemCorFundo;
	}
	
	public EnumClickRBFuncao getOpClickRBFuncao() {
		return opClickRBFuncao;
	}
	public void setOpClickRBFuncao(EnumClickRBFuncao opClickRBFuncao) {
		this.opClickRBFuncao = opClickRBFuncao;
	}

	public EnumFaixaDistPiscarInicio getOpFaixaDistPiscarInicio() {
		return opFaixaDistPiscarInicio;
	}
	public void setOpFaixaDistPiscarInicio(EnumFaixaDistPiscarInicio opFaixaDistPiscarInicio) {
		this.opFaixaDistPiscarInicio = opFaixaDistPiscarInicio;
	}
	public EnumComboRegrTipoBarra getOpComboRegrTipoBarra() {
		return opComboRegrTipoBarra;
	}
	public void setOpComboRegrTipoBarra(EnumComboRegrTipoBarra opComboRegrTipoBarra) {
		this.opComboRegrTipoBarra = opComboRegrTipoBarra;
	}
	public EnumComboRegrTipoMarcacao getOpComboRegrTipoMarcacao() {
		return opComboRegrTipoMarcacao;
	}
	public void setOpComboRegrTipoMarcacao(EnumComboRegrTipoMarcacao opComboRegrTipoMarcacao) {
		this.opComboRegrTipoMarcacao = opComboRegrTipoMarcacao;
	}
	public EnumComboRegrTipoCorBarra getOpComboRegrTipoCorBarra() {
		return opComboRegrTipoCorBarra;
	}
	public void setOpComboRegrTipoCorBarra(EnumComboRegrTipoCorBarra opComboRegrTipoCorBarra) {
		this.opComboRegrTipoCorBarra = opComboRegrTipoCorBarra;
	}

	public int getiCorComboBarraCorFixa() {
		return iCorComboBarraCorFixa;
	}
	public void setiCorComboBarraCorFixa(int iCorComboBarraCorFixa) {
		this.iCorComboBarraCorFixa = iCorComboBarraCorFixa;
	}
	public boolean isbPiscaMarcacaoFixa() {
		return bPiscaMarcacaoFixa;
	}
	public void setbPiscaMarcacaoFixa(boolean bPiscaMarcacaoFixa) {
		this.bPiscaMarcacaoFixa = bPiscaMarcacaoFixa;
	}

	// ----------------------------------------------------
	private EnumTipoRefReceptiva	opTipoRefReceptiva;
	private EnumMarcacaoPiscanteOrigemCorFundo opMarcacaoPiscanteOrigemCorFundo;
	private EnumClickRBFuncao opClickRBFuncao;
	private EnumFaixaDistPiscarInicio opFaixaDistPiscarInicio;
	/**
	 * These three have package access, unlike the other option fields, so classes in this package
	 * can reach them directly without the accessors.
	 */
	EnumComboRegrTipoBarra	opComboRegrTipoBarra;
	EnumComboRegrTipoMarcacao	opComboRegrTipoMarcacao;
	EnumComboRegrTipoCorBarra	opComboRegrTipoCorBarra;
	private EnumOrigemRelogio opOrigemRelogio;
	private EnumTipoMoveConferencia opTipoMoveConferencia;
	/**
	 * Read only by the legacy mapping method, in the odometer-based kernel branches.
	 */
	private EnumOrigemHodom opOrigemHodomx;
	private EnumTipoProva 	opTipoProva;
	private EnumCfg_OrigemDados 	opCfg_OrigemDados;
	private EnumCfg_KernelEqto 	opCfg_KernelEqto;
	private EnumKmFormatComInteiro opKmRegressivoFormat;

	/**
	 * Read and written as a plain int. Nothing in this class increments it or bounds it.
	 */
	private int iContadorDeUso;
	/**
	 * No matching getter for this flag appears in this class.
	 */
	public void setbVoz_Tempo_20seg_Msg(boolean bVoz_Tempo_20seg_Msg) {
		this.bVoz_Tempo_20seg_Msg = bVoz_Tempo_20seg_Msg;
	}
	public boolean isbVoz_Tempo_010_Afer() {
		return bVoz_Tempo_010_Afer;
	}
	public void setbVoz_Tempo_010_Afer(boolean bVoz_Tempo_010_Afer) {
		this.bVoz_Tempo_010_Afer = bVoz_Tempo_010_Afer;
	}
	public boolean isbVoz_Tempo_020_Afer() {
		return bVoz_Tempo_020_Afer;
	}
	public void setbVoz_Tempo_020_Afer(boolean bVoz_Tempo_020_Afer) {
		this.bVoz_Tempo_020_Afer = bVoz_Tempo_020_Afer;
	}
	public boolean isbVoz_Tempo_030_Afer() {
		return bVoz_Tempo_030_Afer;
	}
	public void setbVoz_Tempo_030_Afer(boolean bVoz_Tempo_030_Afer) {
		this.bVoz_Tempo_030_Afer = bVoz_Tempo_030_Afer;
	}
	public boolean isbVoz_Tempo_050_Afer() {
		return bVoz_Tempo_050_Afer;
	}
	public void setbVoz_Tempo_050_Afer(boolean bVoz_Tempo_050_Afer) {
		this.bVoz_Tempo_050_Afer = bVoz_Tempo_050_Afer;
	}
	public boolean isbVoz_Tempo_100_Afer() {
		return bVoz_Tempo_100_Afer;
	}
	public void setbVoz_Tempo_100_Afer(boolean bVoz_Tempo_100_Afer) {
		this.bVoz_Tempo_100_Afer = bVoz_Tempo_100_Afer;
	}
	public boolean isbVoz_Tempo_200_Afer() {
		return bVoz_Tempo_200_Afer;
	}
	public void setbVoz_Tempo_200_Afer(boolean bVoz_Tempo_200_Afer) {
		this.bVoz_Tempo_200_Afer = bVoz_Tempo_200_Afer;
	}
	public boolean isbVoz_Tempo_300_Afer() {
		return bVoz_Tempo_300_Afer;
	}
	public void setbVoz_Tempo_300_Afer(boolean bVoz_Tempo_300_Afer) {
		this.bVoz_Tempo_300_Afer = bVoz_Tempo_300_Afer;
	}
	public boolean isbVoz_Tempo_20seg_Afer() {
		return bVoz_Tempo_20seg_Afer;
	}
	public void setbVoz_Tempo_20seg_Afer(boolean bVoz_Tempo_20seg_Afer) {
		this.bVoz_Tempo_20seg_Afer = bVoz_Tempo_20seg_Afer;
	}
	/**
	 * No getter for this format appears in this class; it is only stored.
	 */
	public void setOpKmRegressivoFormat(EnumKmFormatComInteiro opKmRegressivoFormat) {
		this.opKmRegressivoFormat = opKmRegressivoFormat;
	}
	private String strNomeArquivoRBL;
	private String strNomeArquivoRBC;
	private boolean bMostraRefLatLon;
	private boolean bNumRefGrandeSeNaoTemTulipa;
	private boolean bReceptivaBeep;
	private boolean bVoz_Tempo_010_Afer;
	private boolean bVoz_Tempo_020_Afer;
	private boolean bVoz_Tempo_030_Afer;
	private boolean bVoz_Tempo_050_Afer;
	private boolean bVoz_Tempo_100_Afer;
	private boolean bVoz_Tempo_200_Afer;
	private boolean bVoz_Tempo_300_Afer;
	private boolean bVoz_Tempo_20seg_Afer;
	private boolean bVoz_Tempo_20seg_Msg;
	private boolean bConfEmCm; 
	private boolean bMostraDialogErrosConferencia; 
	private boolean bMostrarMsgDicaCadastroOrganizador;

	// Canetas para Zerado > Atrasado > Adiantado usadas com Fundo Escuro ou Claro
	private int iCorZerado_CorClara;
	private int iCorAtrasado_CorClara;
	private int iCorAdiantado_CorClara;
	private int iCorZerado_CorEscura;
	private int iCorAtrasado_CorEscura;
	private int iCorAdiantado_CorEscura;
	private int iCorMarcacaoPiscanteCorFixa; 
	private int iCorComboBarraCorFixa; 
	private boolean bPiscaMarcacaoFixa;
	private boolean bModoSimulador;
	
	// -------------------- 
	// Metodos focados em Migração de Versão anteriores
	// -------------------- 
	public EnumModoTrabalhoCompatibilidade Converte_Config_Nova_To_Old() 
	{
		// Starts from opHodomDebugGPS, so any kernel value not matched below, and any source
		// combination not matched inside a branch, returns this default.
		EnumModoTrabalhoCompatibilidade opHodom = EnumModoTrabalhoCompatibilidade.opHodomDebugGPS;
		
		// Clears the simulator flag before mapping, so it is true only if a simulator branch below
		// sets it. Calling this method therefore always overwrites bModoSimulador.
		bModoSimulador = false;
		
		// opCfg_KernelEqto must be set before this call; equals is invoked on it, so a null value
		// throws NullPointerException.
		if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_NUMERO) )
		{
			opHodom = EnumModoTrabalhoCompatibilidade.opComparadoAferivel;
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_ROADBOOK) )
		{
			opHodom = EnumModoTrabalhoCompatibilidade.opHodomComparadoComRoadBookx;
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_NUMERO) )
		{
			opHodom = EnumModoTrabalhoCompatibilidade.opDroidPilotox;
		}

		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK) )
		{
			// A DROID roadbook with any data source other than these two keeps the opHodomDebugGPS
			// default. opCfg_OrigemDados must be non-null here.
			if ( opCfg_OrigemDados.equals(EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx))
			{
				opHodom = EnumModoTrabalhoCompatibilidade.opDroidPilotoRoadBook;
			}
			else if ( opCfg_OrigemDados.equals(EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_COLOSSO_EVO))
			{
				opHodom = EnumModoTrabalhoCompatibilidade.opRoadBook_Com_ColossoEvo;
			}

		}

		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_HODOM_DIGITAL) )
		{
			// In the digital odometer, navigator and roadbook branches opOrigemHodomx must be
			// non-null. A source not listed leaves the default mode.
			if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomDigitalGPS;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR) == true )
			{
				// The simulator source reuses the sensor mode of the old scheme. The simulator
				// itself is signalled only through bModoSimulador.
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomDigitalSensor;
				bModoSimulador = true; 
			}
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO) )
		{
			if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorGps;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorx;
				bModoSimulador = true; 
			}
		}
		else if ( opCfg_KernelEqto.equals(EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK) )
		{
			if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_ANTENA_GPS) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE) == true )
			{
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorSensorRoadBookx;
			}
			else if ( opOrigemHodomx.equals(EnumOrigemHodom.opHodom_FROM_SIMULADOR) == true )
			{
				// In the roadbook navigator, the simulator maps to the GPS roadbook mode, not the
				// sensor one as in the two branches above. Keep this pairing in mind when changing
				// either mode.
				opHodom= EnumModoTrabalhoCompatibilidade.opHodomNavegadorGpsComRoadBook;
				bModoSimulador = true; 
			}
		}
		return opHodom;
	}

	/**
	 * Stores the name in the field that matches the current test type, the same choice the getter
	 * makes. Set opTipoProva first; when it is neither conferencia nor levantamento the value is
	 * discarded.
	 */
	public void setStrNomeArquivoRBE(String s) 
	{
		if (EnumTipoProva.isbConferencia(opTipoProva) == true )
		{
			strNomeArquivoRBC = s; 
		}
		else if (EnumTipoProva.isbLevantamento(opTipoProva) == true )
		{
			strNomeArquivoRBL = s; 
		}
	}

	public boolean isbMostraDialogErrosConferencia() {
		return bMostraDialogErrosConferencia;
	}
	public boolean isbMostraRefLatLon() {
		
		return bMostraRefLatLon;
	}
	public void setbMostraRefLatLon(boolean bMostraRefLatLon) {
		this.bMostraRefLatLon = bMostraRefLatLon;
	}
	public void setbMostraDialogErrosConferencia(boolean bMostraDialogErrosConferencia) {
		this.bMostraDialogErrosConferencia = bMostraDialogErrosConferencia;
	}
	public boolean isbMostrarMsgDicaCadastroOrganizador() {
		return bMostrarMsgDicaCadastroOrganizador;
	}
	public void setbMostrarMsgDicaCadastroOrganizador(boolean bMostrarMsgDicaCadastroOrganizador) {
		this.bMostrarMsgDicaCadastroOrganizador = bMostrarMsgDicaCadastroOrganizador;
	}
	
	public boolean isbReceptivaBeep() {
		return bReceptivaBeep;
	}
	public void setbReceptivaBeep(boolean bReceptivaBeep) {
		this.bReceptivaBeep = bReceptivaBeep;
	}
	public boolean isbConfEmCm() {
		return bConfEmCm;
	}
	public void setbConfEmCm(boolean bConfEmCm) {
		this.bConfEmCm = bConfEmCm;
	}
	public EnumTipoRefReceptiva getOpTipoRefReceptiva() {
		return opTipoRefReceptiva;
	}
	public void setOpTipoRefReceptiva(EnumTipoRefReceptiva opTipoRefReceptiva) {
		this.opTipoRefReceptiva = opTipoRefReceptiva;
	}
	public int getiContadorDeUso() {
		return iContadorDeUso;
	}
	public void setiContadorDeUso(int iContadorDeUso) {
		this.iContadorDeUso = iContadorDeUso;
	}
}

package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.OrgGeral.EnumOrigemChecarModoNum;
import br.com.talverel.OrgGeral.TOrganizadorBancosController;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.arquivo.TArquivoController;
import br.com.talverel.appTotemBase.batSemSinal.TBateriaDroidController;
import br.com.talverel.appTotemBase.batSemSinal.TEnergiaBlueBoxController;
import br.com.talverel.appTotemBase.bloqTela.TBloqTelaController;
import br.com.talverel.appTotemBase.calculos.TNavegCalcUtils;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.appTotemBase.msgNaoMostrar.MsgNaoMostrar;
import br.com.talverel.appTotemBase.util.CalClock;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumBotoeiraIncDec;
import br.com.talverel.cteIniFile.EnumMarkRefCurta;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.OnPopupBlueDeviceListListener;
import br.com.talverel.libBlue.PopupBlueDeviceList;
import br.com.talverel.libBlue.TRegCfgBlue;
import br.com.talverel.libBlueOutros.TRegBlueID;
import br.com.talverel.libLog.Lg;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.liberoad.EnumGrupoDeArquivo;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.roadBook.markEstatico.MarkEstaticoUtils;


	public class MainActivity extends Activity
	{
		public static TArquivoController ArqFileControl;
		
		public static TRegDados RegDados ;

		public static TelaUIRam UiVw ;
		
		public static HodomController mHodomControl ;
		
		public static BlueDroidPilotoController mBlueKitControl_AA ;
		public static BlueDroidPilotoController mBlueKitControl_BB ;
		
		private BlueController mBlueControlPrinter ;
		
		private TBateriaDroidController mBatDroidControl ;
		private TEnergiaBlueBoxController mEnergiaBlueBoxControlx ;
		private TBloqTelaController BloqTelaControl ;
		private TOrganizadorBancosController OrganizadorBancosControl ;



		private TNavegCalcUtils NavegCalcUtils  ;


		private ListaRoadBookAdapter RoadBookRamAdapter ;

		private Context mContext;


		EnumTipoProva saveConfig_opTipoProva ;


		
		/**
		 * Applies a changed config in a fixed order. Prefs are validated first, then distance/time
		 * bands, the simulator, colors, the layout rebuild, sound, menus, the Bluetooth restart
		 * and the navigation restart. Legends and counters are refreshed at the end. Everything
		 * inside the bFoiOrigemOnResume == false block runs only after a real config change, not
		 * on resume.
		 */
		private void AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela(     String strOrigem, boolean bFoiOrigemOnResume )
		{
			VerificaConfig_Avisa_Corrige_Salva() ;

			if ( Model.getPreferences().getOpTipoProva().isbOrganizador() )
			{
				MsgNaoMostrar.ShowDicaCadastroOrganizador(mContext);
			}

			NavegCalcUtils.AtualizaListaFaixaDistFromMudouRef( ) ;
			NavegCalcUtils.AtualizaListaFaixaTempoFromMudouRef( ) ;
	
			mHodomControl.set_On_Off_ModoSimulador(  Model.getPreferences().isbModoSimulador_Copiar_Em_Hodom_Control()  ) ;
		     
			UiVw.RectsAdiantadoAtrasado_UpdateCores() ;
		
			UiVw.Seta_CoresDefault(Model.getPreferences().getOpCorFundoNavegador());
		
			try
			{
				// The refresh flag is set before the rebuild so that the redraw happens even if no
				// data has changed.
				RegDados.getRegEventos().setbRefreshForcado(true) ;
				ResizeRefreshTela_AntigoMontaEsqueleto("posconfig") ;
			}
			catch(Exception e)
			{
				Dlgs.ShowErro(mContext , "Falha grave em na RemontaEsqueletoResizeRefreshTela\ne=" + e.getMessage() , null ) ;
			}

			TNavGrafico_TNavCorVariavel_CorTNav_SetaLimites() ;
	
			
			CalClock.ForcaCalibracao() ;
	
			Som.MostraStatusSom("na config") ;
	
			Checa_FoneDeOuvido_AcertaConfig_SePrecisar() ;

			Som.SetSomhabilitadoX(Model.getPreferences().isbSomGeral()) ;
			Som.setOpSomBluetooth( Model.getPreferences().getOpFoneBlueAcao() ) ;

			try
			{
				FechaTODOS_Menus_E_Editoresx("pos Config") ;
			}
			catch(Exception e)
			{
				Dlgs.ShowErro(this , "Falha na criação dos Baixo Menus. Feche programa, libere memória e inicie novamente. Se possível desligue e ligue o Android" , null) ;
			}

			// This runs before iniciarNavegacao..., so navigation starts with the links already
			// configured for the new mode.
			ForcaOrigemSensor_RestartaBluetoothDevices( bFoiOrigemOnResume, false ) ;
			
			iniciarNavegacao_RecalcRelogio_Dados_Refresh() ;

			Lg.HabilitaLogArquivo(false);
		
			UiVw.listViewRoadBook.setBackgroundColor(Model.getPreferences().getiCorRBFundo() ) ;
			
			if ( Model.getPreferences().getOpTipoProva().isbOrganizador() )
			{
				// Any Throwable from the organizer check is swallowed, so a failure there cannot
				// abort the rest of the post-config steps.
				try
				{
					OrganizadorBancosControl.isLiberadoOrganizador("AtitudesDepoisPosAlteracao", EnumOrigemChecarModoNum.CTE_MODO_ORG_ORIGEM_POS_CONFIG, true, UiVw.listViewRoadBook.getCount(), mHodomControl.getBlueSNS(), mHodomControl.getGpsTotem() ) ;
				}
				catch (Throwable ee )
				{
				}
			}

			Refresh_Contador_Botoeira() ;
			UiVw.Refresh_LegendaHodometro() ;
			UiVw.Refresh_LegendaRelogio() ;
			UiVw.Refresh_LegendaCronometro() ;

			if ( bFoiOrigemOnResume == false )
			{
			

				if ( FlavorUtils.isSoftCompetidor_Ou_Producao() )
				{
					try
					{
						if ( RoadBookRamAdapter != null )
						{
							RoadBookRamAdapter.SetPosConfig(mContext) ;
						}
					}
					catch (Exception e)
					{
					}
				}
		

				mHodomControl.getGpsTotem().setaFiltroGPS( Model.getPreferences().getiGPSAfastamento(), Model.getPreferences().getdVelAbaixoDeIndicaParouMetroSegundo(), Model.getPreferences().getdVelAcimaDeIndicaAndouMetroSegundo() ) ;
	
				if ( Model.getPreferences().getOpMarkRefCurta().equals(EnumMarkRefCurta.CTE_MARCAR_OFF_NONE) == false )
				{
					MarkEstaticoUtils.CalculaIdentificaGruposLacos() ;
				}

				mBatDroidControl.ForcaRefresh() ;
				mEnergiaBlueBoxControlx.ForcaEstadoInicialEmPane() ;
				mEnergiaBlueBoxControlx.ForcaRefresh() ;
				BloqTelaControl.ReconfigParametros() ;

				REFRESH_TUDO_ViaHandler(6) ;
				RefreshRoadBook_ComPosicionamento_ExecucaoDireta() ;
				sendMsg_What_Obj_ParaMainUI(29, "pos config") ;

				VerificaTipoArquivoVersusTipoEquipamento() ;

				// Offers the fix only when the odometer counts 10 m steps and the button box
				// counts 1 m steps. For example, ten presses at 1 m each move 10 m, which is just
				// one odometer digit.
				if ( Model.getPreferences().getOpKmGPSFormat().equals(EnumKmFormat.op2Casas_10m)  &&  Model.getPreferences().getOpBotoeiraIncDecx().equals(EnumBotoeiraIncDec.BotIncDec_1m) )
				{
					PerguntaQuerCorrigirInDec1m_Versus_Hodom10m() ;
				}
			
				if ( Model.getPreferences().getOpModoTrabalho().isbEhDroidPiloto() )
				{
					MsgNaoMostrar.ShowDicaConectarDroidPiloto(mContext) ;
					MsgNaoMostrar.ShowDicaDroidPilotoPrecisaArquivo(mContext) ;
				}
			
			
				if ( FlavorUtils.isSoftOrganizadorx() )
				{
					// Compares against the test type saved before the config was opened. The RBL
					// or RBC file is reopened only when the test type has changed to survey or
					// conference.
					if ( saveConfig_opTipoProva.equals( Model.getPreferences().getOpTipoProva()) == false )
					{
						if ( Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO) )
						{
							ShowTemporizado_User_ViaHandler("Arquivo RBL reaberto!") ;
							AbrirArquivoRBE_FechaAntes_SalvaNome(Model.getPreferences().getStrNomeArquivoRBL() ) ;
						}
						if ( Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA) )
						{
							ShowTemporizado_User_ViaHandler("Arquivo RBC reaberto!") ;
							AbrirArquivoRBE_FechaAntes_SalvaNome(Model.getPreferences().getStrNomeArquivoRBC() ) ;
						}
					}
				}
				
				if ( Model.getPreferences().isbDebugAlarmes() )
				{
					AddAlarme(12, "( Geral ) = executou configuração") ;
				}
				
				// Both conditions are checked here. The method rechecks the origin itself, so its
				// first condition cannot be true when it is called from here.
				if ( Model.getPreferences().getOpModoTrabalho().isbTemSensorBlue()  &&  mHodomControl.isOrigemSnsBlue_Cfg() )
				{
					ConfereConfigSensorBlue_Part_A(  ) ;
				}
			}
		}
		

		/**
		 * Runs only after the setup checks that the mode has a Blue sensor. If the origin is not
		 * the sensor, the B/Box switch is off, or the address is invalid, it forces the origin to
		 * the Blue sensor, turns B/Box on and saves. It then asks the user to pick a device if the
		 * address is bad. Otherwise it only warns and restarts the links.
		 */
		private void ConfereConfigSensorBlue_Part_A(  )
		{
			if (   (mHodomControl.isOrigemSnsBlue_Cfg() == false ) ||  (Model.getPreferences().isbBlue_B_Box_On() == false ) ||  (mHodomControl.getBlueSNS().isDeviceAdressOk() == false) )
			{
				Model.getPreferences().setOpOrigemHodom(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE);
				Model.getPreferences().setbBlue_B_Box_On( true ) ;
				Model.savePreferencesToHD("corrige cfg sns blue") ;
				
				if ( mHodomControl.getBlueSNS().isDeviceAdressOk() == false )
				{
					ConfereConfigSensorBlue_Bluetooth_Parte_B() ;
				}
				else
				{
					ShowMessage_ViaHandler("\nO [Sensor Blue] ou [Blue Box] não está selecionado na configuração.\nEscolher [ Origem do Hodômetro = Sensor Blue / Blue Box ] e \n[ Bluetooth | Conectar com Sensor Blue / Blue Box = Sim ]\nConfiguração foi corrigida." ) ;
					
					ForcaOrigemSensor_RestartaBluetoothDevices(false, false) ;
				}
			}
		}
		
		private void ConfereConfigSensorBlue_Bluetooth_Parte_B()
		{
			Dlgs.ShowAviso(mContext, "Na tela seguinte selecione seu Sensor Blue / Blue Box.\n"+
							"Se o eqto não aparecer na lista, será necessário fazer o pareamento.\n" +
							"Para parear:\n :: Feche o App\n" +
							":: Entre na Configuração do Android | Conexões | Bluetooth e click em Procurar.\n" +
							":: O eqto deve aparecer na lista [ Dispositivos Disponíveis ].\n" +
							":: Click no equipamento e digite o PIN ( impresso na etiqueta do eqto ).",
					new OnOkDialogListener() {
						@Override
						public void onOk() {
							DialogPopupBlueDeviceList() ;
						}
				}) ;
		}
		
		/**
		 * If the user leaves the list without choosing, nothing changes and the corrected
		 * preferences stay as already saved.
		 */
		private void DialogPopupBlueDeviceList()
		{
			PopupBlueDeviceList mPopupBlueDeviceList = new PopupBlueDeviceList() ;
			
			mPopupBlueDeviceList.AbrirListaDeviceParaConectar(mContext, new OnPopupBlueDeviceListListener() {
				
				@Override
				public void onOkSelectedDevice(String strDeviceName, String strDeviceAdress) {
					TRegBlueID mIDDevice = new TRegBlueID() ;
					mIDDevice.setStrDeviceName( strDeviceName );
					mIDDevice.setStrDeviceAdress( strDeviceAdress ) ;
					FinalizaDialogBlue( mIDDevice ) ;
				}
				
				@Override
				public void onBotaoSair() {
				}
			}) ;
		}
		
		/**
		 * The B/Box is switched off and the links restarted first, so the sensor link is dropped
		 * before the new device is set. It is switched back on before the device is applied. The
		 * chosen name and address are saved, and the links restarted again, only when
		 * OnRequestBlueDeviceListOk accepts the choice. If it fails, B/Box stays on in memory but
		 * nothing is saved.
		 */
		private void FinalizaDialogBlue( TRegBlueID DeviceSelecionado )
		{
			Model.getPreferences().setbBlue_B_Box_On( false ) ;
			ForcaOrigemSensor_RestartaBluetoothDevices( false, false ) ;

			Model.getPreferences().setbBlue_B_Box_On( true ) ;
			
			if ( mHodomControl.getBlueSNS().OnRequestBlueDeviceListOk( "CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE", DeviceSelecionado.getStrDeviceName(), DeviceSelecionado.getStrDeviceAdress() ) )
			{
				Model.getPreferences().setStrBlue_B_DeviceAdress( mHodomControl.getBlueSNS().getDeviceAdress() ) ;
				Model.getPreferences().setStrBlue_B_DeviceName( mHodomControl.getBlueSNS().getDeviceName() ) ;
				Model.savePreferencesToHD("pos lista device auto teste") ;
				ForcaOrigemSensor_RestartaBluetoothDevices(false, false) ;
			}
		}
		
		private void PerguntaQuerCorrigirInDec1m_Versus_Hodom10m()
		{
			Dlgs.DlgSimNaoColor(this, "Dica de Botoeira",
					"O hodômetro está marcando de 10 em 10m e a botoeira de 1 em 1m.\nO mais comum é usar a botoeira de 10 em 10m.\nDeseja mudar a configuração botoeira?",
					"Sim, 10 em 10m", "Não", Color.YELLOW, new OnOkCancelDialogListener() {
						@Override
						public void onOk() {
							Model.getPreferences().setOpBotoeiraIncDec( EnumBotoeiraIncDec.BotIncDec_10m ) ;
							Model.savePreferencesToHD("correção 10m") ;
						}

						@Override
						public void onCancel() {
						}
				}) ;
		}
		
		/**
		 * Takes the links that the current work mode allows and keeps only those the user has also
		 * switched on. Kit A's own switch (isbBlue_A_On) is checked only when kit A is master. As
		 * a slave it follows the work mode alone.
		 */
		private TRegBlueAtivo VerificaQuaisBluePodemSerUsadosEEstaoConfiguradosLigados()
		{
			TRegBlueAtivo uRegFim = VerificaQuaisBluePodemSerUsado() ;

			TRegBlueAtivo mRegFim = new TRegBlueAtivo() ;
			
			mRegFim.bBlueKit_A_Master = uRegFim.bBlueKit_A_Master ;

			if ( mRegFim.bBlueKit_A_Master )
			{
				mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave =  uRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave && Model.getPreferences().isbBlue_A_On() ;
			}
			else
			{
				mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave =  uRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave ;
			}

			mRegFim.bBlueKitB_Blue_CC_Ativado = uRegFim.bBlueKitB_Blue_CC_Ativado && ( Model.getPreferences().isbBlue_C_On() ) ;

			mRegFim.bBlueSNSAtivado = uRegFim.bBlueSNSAtivado  &&  ( Model.getPreferences().isbBlue_B_Box_On() ) ;

			return mRegFim ;
		}
		
		/**
		 * Maps the work mode to the links it may use. It starts all false, with master taken from
		 * the mode. Both DroidPiloto modes force kit A on as a slave. GPS modes use kit A and B/CC
		 * but never the sensor. Sensor modes use all three. The Colosso mode uses the sensor only.
		 * Any other mode uses no link.
		 */
		private TRegBlueAtivo VerificaQuaisBluePodemSerUsado()
		{
			
			TRegBlueAtivo mRegFim = new TRegBlueAtivo() ;

			mRegFim.bBlueSNSAtivado = false ;
			mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave = false ;
			mRegFim.bBlueKitB_Blue_CC_Ativado = false ;
			mRegFim.bBlueKit_A_Master = Model.getPreferences().getOpModoTrabalho().isbEhBlueMaster();

			

			switch ( Model.getPreferences().getOpModoTrabalho() )
			{
				case opDroidPilotoRoadBook :
					mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave = true ;
					mRegFim.bBlueKit_A_Master = false ;
					mRegFim.bBlueKitB_Blue_CC_Ativado = false ;
					mRegFim.bBlueSNSAtivado = false ;
					break ;
					
				case opDroidPilotox :
					mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave = true ;
					mRegFim.bBlueKit_A_Master = false ;
					mRegFim.bBlueKitB_Blue_CC_Ativado = false ;
					mRegFim.bBlueSNSAtivado = false ;
					break ;
					
				// These cases keep the master flag from isbEhBlueMaster() and do not set it here.
				case opHodomDigitalGPS :
				case opHodomNavegadorGps :
				case opHodomNavegadorGpsComRoadBook :
				case opHodomComparadoComRoadBookx :
				case opComparadoOriginal:
				case opComparadoAferivel:
				case opHodomDebugGPS:
					
					mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave = true ;
					mRegFim.bBlueKitB_Blue_CC_Ativado = true ;
					mRegFim.bBlueSNSAtivado = false ;					
				break ;

				
				case opHodomDigitalSensor :
				case opHodomNavegadorSensorRoadBookx :
				case opHodomNavegadorSensorx :
					mRegFim.bBlueSNSAtivado = true ;
					mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave = true ;
					mRegFim.bBlueKitB_Blue_CC_Ativado = true ;
				break ;
				

				case opRoadBook_Com_ColossoEvo :

					mRegFim.bBlueSNSAtivado = true ;
					mRegFim.bBlueKit_AA_Ativado_Master_Ou_Slave = false ;
					mRegFim.bBlueKitB_Blue_CC_Ativado = false ;
				break ;

				default :
					break ;
			}
				

			return mRegFim ;
		}
		
	

		/**
		 * Rebuilds the config of every Bluetooth link from preferences: kit A, the sensor/Blue
		 * Box, kit B/CC and, in the production flavor, the printer. When the first argument is
		 * true, it is passed on to each link's setBlueDadosELigaOuOFFSePrecisar call, and it also
		 * forces the printer branch to run that call. With bAcessoDebug true, every link is also
		 * asked to reset its service if it is a slave.
		 */
		private void ForcaOrigemSensor_RestartaBluetoothDevices( final boolean bNaoTestaPeloMenosEsteValor, boolean bAcessoDebug )
		{
			
			
			TRegBlueAtivo mRegBlueAtivo = VerificaQuaisBluePodemSerUsadosEEstaoConfiguradosLigados() ;

			TRegCfgBlue mRegCfgBlue_1_MONITOR = new TRegCfgBlue( 1 ) ;
			TRegCfgBlue mRegCfgBlue_0_Ignorado = new TRegCfgBlue( 0 ) ;
			mBlueKitControl_AA.getBlueKit().setBlueDadosELigaOuOFFSePrecisar( bNaoTestaPeloMenosEsteValor, mRegBlueAtivo.bBlueKit_A_Master, mRegCfgBlue_1_MONITOR, mRegCfgBlue_0_Ignorado,
																	mRegBlueAtivo.bBlueKit_AA_Ativado_Master_Ou_Slave, Model.getPreferences().getStrBlue_A_DeviceName(), Model.getPreferences().getStrBlue_A_DeviceAdress() ) ;

			// The sensor passes master=true, and its own config object is used for both config
			// slots. Whether it turns on depends only on bBlueSNSAtivado, which needs both a mode
			// that uses it and the B/Box preference.
			mHodomControl.getBlueSNS().setBlueDadosELigaOuOFFSePrecisar( bNaoTestaPeloMenosEsteValor, true, mHodomControl.getRegCfgBlueSNS(), mHodomControl.getRegCfgBlueSNS(),
																		mRegBlueAtivo.bBlueSNSAtivado,
																		Model.getPreferences().getStrBlue_B_DeviceName(), Model.getPreferences().getStrBlue_B_DeviceAdress() ) ;
			
			// Kit B always uses config 2 in both slots and always passes master=false.
			TRegCfgBlue mRegCfgBlue_2_COLOSSO_CC = new TRegCfgBlue( 2 ) ;
			mBlueKitControl_BB.getBlueKit().setBlueDadosELigaOuOFFSePrecisar( bNaoTestaPeloMenosEsteValor, false , mRegCfgBlue_2_COLOSSO_CC, mRegCfgBlue_2_COLOSSO_CC,
																			mRegBlueAtivo.bBlueKitB_Blue_CC_Ativado,
																			Model.getPreferences().getStrBlue_C_DeviceName(), Model.getPreferences().getStrBlue_C_DeviceAdress() ) ;
			
			if ( FlavorUtils.isSoftProducao() )
			{
				boolean bBlueAtivo = Model.getPreferences().isbBlue_I_On();

				TRegBlueID RegDevice = new TRegBlueID() ;
				
				RegDevice.setStrDeviceAdress(Model.getPreferences().getStrBlue_I_DeviceAdress());
				RegDevice.setStrDeviceName(Model.getPreferences().getStrBlue_I_DeviceName());
				
				TRegCfgBlue mRegCfgBlue_I_IMPRESSORA = mBlueControlPrinter.getRegCfgBlue() ;
				
				// Reapplies the printer config when it is forced, when the link is down or not OK,
				// or when the enabled flag, name, address or config has changed. A printer that is
				// already connected and unchanged is left alone.
				boolean bReparou = (bNaoTestaPeloMenosEsteValor || (mBlueControlPrinter.isConectado_E_LinkOk()==false) || mBlueControlPrinter.MudouAlgumDado( bBlueAtivo, RegDevice.getStrDeviceName(), RegDevice.getStrDeviceAdress(), mRegCfgBlue_I_IMPRESSORA ) ) ;

				if ( bReparou )
				{
					mBlueControlPrinter.setBlueDadosELigaOuOFFSePrecisar( bNaoTestaPeloMenosEsteValor, true, mRegCfgBlue_I_IMPRESSORA, mRegCfgBlue_I_IMPRESSORA, bBlueAtivo, RegDevice.getStrDeviceName() , RegDevice.getStrDeviceAdress()  ) ;
				}

				// The printer status is refreshed on every pass in the production flavor, whether
				// or not the printer config was reapplied.
				RefreshStatusBTMain(mBlueControlPrinter ) ;
			}
			
			if ( bAcessoDebug )
			{
				mBlueKitControl_AA.getBlueKit().ResetaBlueServiceSePrecisarSeForSlavePosOnOffBlue("ForcaOrigemSensor_RestartaBluetoothDevices") ;
				mBlueKitControl_BB.getBlueKit().ResetaBlueServiceSePrecisarSeForSlavePosOnOffBlue("ForcaOrigemSensor_RestartaBluetoothDevices") ;
				mHodomControl.getBlueSNS().ResetaBlueServiceSePrecisarSeForSlavePosOnOffBlue("ForcaOrigemSensor_RestartaBluetoothDevices") ;
			}
		}
	
	/**
	 * Checks that the open file suits the file group the work mode needs. Modes with no group skip
	 * the check. The dummy one-stretch group always opens its own file and never reports an error.
	 */
	public void VerificaTipoArquivoVersusTipoEquipamento()
	 {

		 try
		 {
			 if ( Model.getPreferences().getOpModoTrabalho().getOpGrupoArquivo()!= EnumGrupoDeArquivo.CTE_GRUPO_ARQ_NONE )
			 {
				 EnumGrupoDeArquivo mOpNovoGrupoArquivo_DoModoTrabalho = Model.getPreferences().getOpModoTrabalho().getOpGrupoArquivo();
				 EnumGrupoDeArquivo mOpGrupoArquivoAberto = LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto().getOpGrupoDoArquivoAberto();

				 boolean bErro=false ;
				 if ( mOpNovoGrupoArquivo_DoModoTrabalho.equals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_DUMMY_UM_TRC) )
				 {
					 ArqFileControl.AbrirArquivoPlanilha_Ou_Trechos( EnumGrupoDeArquivo.CTE_GRUPO_ARQ_DUMMY_UM_TRC , true ) ;
					 bErro=false ;
				 }
				 else
				 {
					 // When no file is open, the error dialog is shown. If the model is null, the
					 // call that reads the group a few lines above already throws, and the outer
					 // catch then shows the generic failure message instead.
					 if ( LibERoadFacade.getRegDadosArquivo().getOpModeloArquivoAberto()==null )
					 {
						 bErro = true ;
					 }
					 else
					 {
						 // Only a Trechos mode with a RoadBook/Trechos file, or a RoadBook mode with a RoadBook file, is accepted
						 boolean bArquivoCompativel =
								 (mOpNovoGrupoArquivo_DoModoTrabalho.equals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx) &&
								 (mOpGrupoArquivoAberto.equals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK) || mOpGrupoArquivoAberto.equals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_TRECHOSx)))
								 ||
								 (mOpNovoGrupoArquivo_DoModoTrabalho.equals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK) &&
								 mOpGrupoArquivoAberto.equals(EnumGrupoDeArquivo.CTE_GRUPO_ARQ_ROADBOOK)) ;

						 bErro = ( bArquivoCompativel == false ) ;
					 }

					 // On a mismatch, the user is told, and pressing OK opens the file picker.
					 if ( bErro )
					 {
						 Dlgs.ShowErro(mContext, "Arquivo que está aberto não funciona com o Tipo de Equipamento selecionado.\nFavor abrir o arquivo novamente!" , new OnOkDialogListener() {
							 
							 @Override
							 public void onOk() {
								 abrirFileSelector_ArquivoBin() ;
							 }
						 }) ;
					 }
				 }	    			
			 }
		 }
		 catch (Exception e)
		 {
			 Dlgs.ShowErro(mContext, "Falha no arquivo lido.\nFavor abrir o arquivo novamente!" , null) ;
		 }
	 }

	}

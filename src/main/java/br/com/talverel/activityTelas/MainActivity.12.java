package br.com.talverel.activityTelas;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.DisplayMetrics;
import br.com.talverel.PopupConfig.Popup_Config_Main;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Estados.EstadoUtils;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupAutoW;
import br.com.talverel.appTotemBase.Popups.PopupEditaTulipa;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.Popups.PopupEstatistica;
import br.com.talverel.appTotemBase.Popups.PopupMsgBoxCustom;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaCureca;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaSigla;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaTulipa;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.EnumOrigemEventoSemSinal;
import br.com.talverel.appTotemBase.batSemSinal.TSemSinalController;
import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.appTotemBase.constante.Evento;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumOpcoesLayoutTeclado;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.ConversoesUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.packsubmenu.DlgSubMenu;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

public class MainActivity extends Activity 
{
	

	
	
	


	private Context mContext;
	public static TRegDados RegDados;
	public static TelaUIRam UiVw;
	public static HodomController mHodomControl;

	private RoadBookController RB;
	private TSemSinalController SemSinalControl;

	
	
	private static DlgEdtCustom edtCustomMain= null;
	
	public static PopupMsgBoxCustom edtPopupMsg= null;

	
	private PopupAjusteRelogio edtPopupAjusteRelogio= null;
	
	private boolean bPopupRelogioLigado= false;
	
	private PopupAutoTeste edtPopupAutoTeste= null;
	private PopupAutoW edtPopupAutoW= null;
	private PopupEstatistica edtPopupEstatistica= null;
	private static PopupEditarHMS edtPopupHMS= null;

	private PopupSelecionaTulipa popupSelecionaTulipa= null;
	private PopupSelecionaSigla popupSelecionaSigla= null;
	private PopupEditaTulipa popupEditaTulipa= null;
	private PopupSelecionaCureca popupSelecionaCureca= null;


	
	private  Popup_Config_Main mPopup_Config= null;
	private  DlgSubMenu subMenuUNICO= null;  
	
		
	public void  EDITA_TRECHO_DialogoDigitaNumTrcNavegador (final DisplayMetrics dm)
	 {
		   TRegBotaoECaptura RegPtoFisicoBotECapt;
		RegPtoFisicoBotECapt= new  TRegBotaoECaptura();
		
		RegPtoFisicoBotECapt.setOpOrigemBotaoClick (EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);
		// The physical point is captured before the editor opens, so the correction log holds
		// where the vehicle was at the moment of the request, not when the number is confirmed.
		mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada (RegPtoFisicoBotECapt.getRegCapture());

		final TRegLogCorrecao RegLogCorrecaoTrecho = new TRegLogCorrecao (EnumTipoKmCorrecao.CTE_KM_LOG_KM_DISPARAR_TRECHOxx );
		RegLogCorrecaoTrecho.setRegPtoFisicoBotECapt( RegPtoFisicoBotECapt );

		
	     // The index is zero-based: the editor is opened at default+1, so on index 3 the field
	     // shows 5 (next section, one-based), and on the last section it shows the current one
	     // instead of running past the list.
	     final  int ind= RegDados.getRegTrcKmAparente().getiIndTrcAparente(); 
		   int trechonumInputDefault;
		   
		   if ( LibERoadFacade.EhUltimoTrecho(ind))
		     trechonumInputDefault=  ind;
		    else
			 trechonumInputDefault=  ind+1;
		   
		   String strAfericao= "";
		   // The hint "(0=SNAV)" is shown only when a calibration section exists, telling the user
		   // that 0 is also accepted.
		   if  (Busca.isTemTrechoAfericao() == true)
		    strAfericao= " (0=SNAV)";
		       
		   TRegEditorCfg RegEditorCfgNumeros= EditorUtils.getCfgEditorNumerosPadrao
				   ( this, dm, 
				     "Trecho ( 1 à " +LibERoadFacade.getListaRegTrcSize()+" )"+strAfericao);
		   RegEditorCfgNumeros.setOpTipoEdicao( EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC );
		   RegEditorCfgNumeros.setOpOpcoesLayout(  EnumOpcoesLayoutTeclado.CTE_TEC_A_SIMPLESREDUZIDO_B_NUMGDE );
		   
		// The initial value is the one-based section number; "999" is the width mask for the
		// field, and the editor id lets getEstadoMaquina report CTE_EDITOR_OU_EDI_WAIT while it is
		// open.
		edtCustomMain.ShowEditor( trechonumInputDefault+ 1, "999", RegEditorCfgNumeros, 
									EnumEditorOuEdiWaitID.CTE_EDITOR_TRECHO.getIdx(), 
									new OnDlgEdtCustomListener()
										{
										 @Override
										public void onOk( int valorDigitado, 
												           EnumOrigemBotaoClick opOrigemClick,
												           Object ObjExtra)
											{
												
											      // Only the confirmed value fires the section jump;
											      // cancelling or closing the editor leaves the
											      // navigation untouched.
											      DisparaTrechoNumeroDigitado_CancelaNaveg_SePrecisar (valorDigitado, RegLogCorrecaoTrecho);
												}
										 @Override
										public void onCancel(EnumEditorCancelOrigem opOrigem)
											{
												 
											}
										
										@Override
										 public void onClickEmAlgo(EnumTeclaEditor opTeclado, EnumOrigemBotaoClick opClick)
										  {

											
										  }
										@Override
									 public void onVoltaCampo ()
									  {
									  }
									});
											
		 
		    
				
	 }
	
	public void  EDITA_Erro_Conferencia ()
	 {
	       Dlgs.EditNumInteiroComSinal (mContext, "Erro Conferência (metros)", "0", 
	             new OnOkCancelStringDialogListener()
			     {
			      public void onOk(String str) 
			  	   {
			  	    if (StringUtilTotem.StringVazia(str) ) 
			  	      {
			  		    Dlgs.ShowErro(mContext,"Valor vazio!", null);
			  		   }
			  		else 
			  		   {
			  		    int iValor;
			  		    iValor= ConversoesUtil.parseIntProtect(str,0);
			  				  	
			  		   // The value is signed metres; the toast reads it back from RegDados so it
			  		   // shows exactly what was stored.
			  		   RegDados.setiDeltaKmConf_x_KmReal (iValor);
			  		   	  		   
				  	    DisparaToastAvisoTemporizadoRodape
				  	         ( "Novo Erro Digitado ="+RegDados.getiDeltaKmConf_x_KmReal (),
				  	         5*1000, 
					                              EnumTipoAvivoTemporizado.CTE_AVISO_AMARELO,
					                              false );
			  		   }
			  	   }
			  public void onCancel() 
			 	 {
				  
			  		Dlgs.ShowErro(mContext,"Operação cancelada!", null);
						 	 }
			     });
			
	 }
	
	/**
	 * True when either the name or the address of device B is empty; both are needed before the
	 * stored device can be used.
	 */
	private  boolean  isBlue_B_NAO_Selecionado ()
	{
		 boolean bSemBaterias=   ( StringUtilTotem.StringVazia ( Model.getPreferences().getStrBlue_B_DeviceName()) 
                  || StringUtilTotem.StringVazia ( Model.getPreferences() .getStrBlue_B_DeviceAdress()) ) ;

		return bSemBaterias;
		
	}
    /**
     * Runs only for the Bluetooth sensor origin and only when box B is off or has no device, so a
     * device the user already chose is never overwritten.
     */
    private synchronized void  VerificaSeConsegueConfigurarAntenaSensorBlue_SePrecisar ()
	  {
		if (Model.getPreferences().getOpOrigemHodom().equals  (EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE ))
		 {

			 if  (Model.getPreferences().isbBlue_B_Box_On() == false || isBlue_B_NAO_Selecionado() )
		      {
		    	  
		    	 
				// A device is adopted only when exactly one qualifying device is returned;
				// otherwise nothing is changed and the user must pick one.
				BluetoothDevice fs_Blue_Device= mHodomControl.getBlueSNS ().DevolveBlueDeviceSeTiverSóHumEForDaTotem()  ;
				if (fs_Blue_Device != null)
				 {
				  Model.getPreferences().setbBlue_B_Box_On( true );
				  Model.getPreferences().setStrBlue_B_DeviceName ( fs_Blue_Device.getName());
				  Model.getPreferences().setStrBlue_B_DeviceAdress (fs_Blue_Device.getAddress());
				  
				  // Preferences are saved before the devices are restarted, so the restart reads
				  // the new name and address.
				  Model.savePreferencesToHD ( "blue auto");
				  
				  ForcaOrigemSensor_RestartaBluetoothDevices (true, false);
				  
				  sendMsg_What_Obj_ParaMainUI ( 46, 
						                        "Antena "+ fs_Blue_Device.getName()
						                        +" foi habilitada /"
						                        +fs_Blue_Device.getAddress() );
				 }
		      }
			 
		 }

	  }
	
    /**
     * Posts the exit to the UI thread as message 56 instead of running it here; use this from
     * threads other than the UI thread.
     */
    private synchronized void  TotExit_ViaHandlerX  ( String sCallerMsg)
	{
	 sendMsg_What_Obj_ParaMainUI ( 56, 
			                       sCallerMsg );

	}
  /**
   * Order matters: an open auto-lap menu is cancelled first, while getEstadoMaquina can still see
   * it, because the next step closes all menus and the state would then be lost.
   */
  private synchronized void  TotExit_ExecucaoDiretaX  ( String sCallerMsg)
	{


	   
      
        if ( getEstadoMaquina().equals ( EnumEstadoMaquina.CTE_STATE_MENU_ACIONAMENTO_DIRETO_AUTOLAP ) )
          FUNC_AUTO_LAP_CANCELAR_FECHA_CHAMADOR_E_CONFIRMACAO_NaoChamarDireto  (true);

      
	  FechaTODOS_Menus_E_Editoresx ("totExit = "+sCallerMsg);
	                                                               
	
	  // The roadbook gets a back-button event so it leaves any pointer, calibration or marking
	  // state it is in.
	  RB.maquinaDeEstado ( Evento.CLIQUE_BOTAO_VOLTAR ); 

     // The sensor exit and the no-signal check apply only when the Bluetooth sensor is the
     // configured origin.
     if (mHodomControl.isOrigemSnsBlue_Cfg()    == true ) 
      {
	   mHodomControl.Dispara_TotExitX  (EnumOrigemCmdSns.CTE_CMD_FROM_TOTEXIT_GERADO_2nDF_Vidro);
	
	  SemSinalControl.OnEventoAvaliarSemSinalBlueTooth ( EnumOrigemEventoSemSinal.CTE_ORIGEM_SEM_SINAL_ABERTURA_DO_MENU );
      }



     DisparaAvisoPerdaDeSinalGPS_SePrecisar ("TotExit");
     
     // The clock popup flag is cleared here because every popup has just been closed.
     bPopupRelogioLigado= false;
	                             

    
     ListRBE_RefreshVidro_RBE_ViaHandler ();
     
	}
    /**
     * Derives the machine state from what is on screen. The chain is checked in priority order,
     * message box first and the plain waiting state last, so when several popups are visible the
     * earlier test wins; moving a branch changes which state the buttons act on.
     */
    private synchronized EnumEstadoMaquina getEstadoMaquina ()
    {
     EnumEstadoMaquina opEstadoAtual;
     
     try {
     
	    if ( EstadoUtils.isPopupMessageVisivel ("edtPopupMsg", edtPopupMsg) == true)
	     {
	      opEstadoAtual = EnumEstadoMaquina.CTE_MESSAGE_BOX;
	     }
	    else
	     if ( EstadoUtils.isEditorVisivel ("edtCustomMain", edtCustomMain) == true)
	     {
	      opEstadoAtual = EnumEstadoMaquina.CTE_EDITOR_OU_EDI_WAIT;
	     }
       else
         if ( EstadoUtils.isConfigVisivel ("mPopup_Config", mPopup_Config) == true)
          {
           opEstadoAtual = EnumEstadoMaquina.CTE_CONFIGURACAO;
          }
         
	    else
	      if (EstadoUtils.isSubMenuVisivel( "subMenuUNICO", subMenuUNICO) == true)
     		{
	    	 // Menu ids with no matching state, including NONE, map to CTE_INDEFINIDO.
	    	 EnumMenuID idx= EnumMenuID.fromIdx( subMenuUNICO.getiMenuID() );
	    	        
	   	 switch ( idx  )
	 	  {
    	   case  CTE_MENU_ID_NAVEGACAO:
     	             opEstadoAtual = EnumEstadoMaquina.CTE_MENU_NAVEGACAO; 
     	   break;
    	   case  CTE_MENU_ID_FLUTUANTE:
     	              opEstadoAtual = EnumEstadoMaquina.CTE_MENU_FLUTUANTE; 
     	   break;
     	   case  CTE_MENU_ID_ORGANIZADOR:
     	             opEstadoAtual = EnumEstadoMaquina.CTE_MENU_ORGANIZADOR; 
     	   break;
    	   case  CTE_MENU_ID_AUXILIAR:
     	             opEstadoAtual = EnumEstadoMaquina.CTE_MENU_AUXILIAR; 
     	   break;
    	   case  CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_ESCx:
     	             opEstadoAtual = EnumEstadoMaquina.CTE_STATE_MENU_ACIONAMENTO_DIRETO_COM_ESC;; 
     	   break;
    	   case CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_AUTO_LAPx:
     	             opEstadoAtual = EnumEstadoMaquina.CTE_STATE_MENU_ACIONAMENTO_DIRETO_AUTOLAP;; 
     	   break;
    	   case   CTE_MENU_ID_SELF_DISPLAY:
     	              opEstadoAtual = EnumEstadoMaquina.CTE_MENU_SELF_DISPLAY; 
     	   break;
    	   case   CTE_MENU_ID_PERSONALISADAO:
     	              opEstadoAtual = EnumEstadoMaquina.CTE_MENU_PERSONALISADO; 
     	   break;
    	   case   CTE_MENU_ID_NONE:
     	              opEstadoAtual = EnumEstadoMaquina.CTE_INDEFINIDO; 
     	   break;
    	   default:
     	              opEstadoAtual = EnumEstadoMaquina.CTE_INDEFINIDO; 
     	   break;
	 	  }
	 	 	        
     	}

        else
         if  ( EstadoUtils.isEditorHMSVisivel("edtPopupHMS", edtPopupHMS ) == true )
          {
           opEstadoAtual = EnumEstadoMaquina.CTE_EDITOR_HMS; 
          }
          else
           if (  this.RB.getOpRBEstadoAtual() .equals (EnumRBEstado.REF_ONDE_ESTOU )
                 ||
                 this.RB.getOpRBEstadoAtual() .equals (EnumRBEstado.REF_PONTEIRO_BOTOEIRA )
              )
           {
            opEstadoAtual = EnumEstadoMaquina.CTE_PONTEIRO_RB_BOTOEIRAx;
           }
           else
            if  (  this.RB.getOpRBEstadoAtual().equals ( EnumRBEstado.AFERIR_BOTOES_TODAS_REFS )
                    ||
                   this.RB.getOpRBEstadoAtual().equals ( EnumRBEstado.AFERIR_PONTEIRO_BOTOEIRA )
                ) 
             { 
              opEstadoAtual = EnumEstadoMaquina.CTE_AFERE_PONTEIRO_RB;
             }
            else
             if  (  this.RB.getOpRBEstadoAtual().equals ( EnumRBEstado.MARCACAO_SELECAO_VOZ )
                  )
              { 
               opEstadoAtual  = EnumEstadoMaquina.CTE_RB_MARCACAO;
              }
       else 
              if (EstadoUtils.isPopupAjusteRelogioVisivel ("edtPopupAjusteRelogio", this.edtPopupAjusteRelogio))
    	     {
    	      opEstadoAtual = EnumEstadoMaquina.CTE_EDITOR_AJUSTE_HORA_CALIB;
    	     }
              else
             if (EstadoUtils.isPopupSelecionaTulipa ("popupSelecionaTulipa", this.popupSelecionaTulipa))
      	     {
              opEstadoAtual = EnumEstadoMaquina.CTE_EDITOR_SELECIONA_TULIPA;
      	     }
              else
             if (EstadoUtils.isPopupSelecionaSigla ("popupSelecionaSigla", this.popupSelecionaSigla))
        	     {
        	      opEstadoAtual = EnumEstadoMaquina.CTE_EDITOR_SELECIONA_SIGLA;
        	     } 
              else
              if (EstadoUtils.isPopupSelecionaCureca ("popupSelecionaCureca", this.popupSelecionaCureca))
        	     {
              
        	      opEstadoAtual = EnumEstadoMaquina.CTE_EDITOR_SELECIONA_CURECAx;
        	     } 
              else
             if (EstadoUtils.isPopupSelecionaTulipaEDados ("popupEditaTulipa", this.popupEditaTulipa))
      	       {
            	   opEstadoAtual = EnumEstadoMaquina.CTE_EDITOR_TULIPA_E_DADOS;
      	       } 
             else
               if ( EstadoUtils.isPopupAutoWVisivel ("edtPopupAutoW" , this.edtPopupAutoW))
        	     {
             
        	       opEstadoAtual = EnumEstadoMaquina.CTE_AUTOW_LIST_VIEWx;
        	     }
            else
             if (EstadoUtils.isPopupAutoTesteVisivel ("edtPopupAutTeste", edtPopupAutoTeste))
     	       {
            
     	        opEstadoAtual = EnumEstadoMaquina.CTE_POPUP_AUTO_TESTE;
     	       }
           else
       	    if (EstadoUtils.isPopupEstatisticaVisivel ("edtPopupEstatistica", edtPopupEstatistica))
    	        {
         	 opEstadoAtual = EnumEstadoMaquina.CTE_ESTATISTICAx;
    	        }
    	 else
    	  if ( mHodomControl.FUNC_isModoKmRegressivo () == true)
    	        {
         	 opEstadoAtual = EnumEstadoMaquina.CTE_KM_REGRESSIVO;
    	        }
    	  else
    	   if (UiVw.mFrame_Container_SelfDisplay.isShown())
		     {
		      opEstadoAtual = EnumEstadoMaquina.CTE_SELF_DISPLAY_VISIVEL;
		     }
    	   else
    	 	 opEstadoAtual =  EnumEstadoMaquina.CTE_ESPERAFUNC_NONE;
	 	  
        } catch ( Exception ex) 
          {
	       opEstadoAtual =   EnumEstadoMaquina.CTE_ESPERAFUNC_NONE;
	       }
	 return opEstadoAtual;
    	
    }

    
	  /**
	   * Maps a button press to a function. A short tap uses the tap setting, a press-and-hold uses
	   * the hold setting after first closing everything, and a repeat uses the hold setting only
	   * if that function accepts repeats.
	   */
	  private synchronized void   TrataBotoeira_Todos (TRegQualBotaoTipoToque RegQualBotaoTipoToque,
			                                           TRegBotaoECaptura RegPtoFisicoBotECapt )
	 {
	   EnumFuncaoID opFuncao= EnumFuncaoID.CTE_FUNCAO_ID_NONE;
	   
	   if (RegQualBotaoTipoToque.isbToqueSeco())
	    {
	     switch  ( RegQualBotaoTipoToque.getOpBotaoBotoeira())
	 	   {
	 	    case CTE_BOT_AUX:
	 	    	opFuncao= Model.getPreferences().getOpBotAuxToqueSeco().getOpFuncaoID();
	 	    break;
	 	    case CTE_BOT_AUX_DOIS:
	 	    	opFuncao= Model.getPreferences().getOpBotAuxDoisToqueSeco().getOpFuncaoID();
	 	    break;
	 	    case CTE_BOT_INC:
	 	   
	 	    	// From the on-screen glass, + and − always step the odometer; only physical
	 	    	// buttons use the configured function.
	 	    	if ( RegQualBotaoTipoToque.getOpOrigemBotaoClick() .equals ( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO))
	 	    		opFuncao= EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM; 
	 	        
	 	    	else
	 	    		opFuncao= Model.getPreferences().getOpBotMaisToqueSeco().getOpFuncaoID();
	 	    	     
	 	    break;
	 	   case CTE_BOT_DEC:
	 	    	if ( RegQualBotaoTipoToque.getOpOrigemBotaoClick() .equals ( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO))
         	 		opFuncao= EnumFuncaoID.CTE_FUNCAO_ID_DEC_HODOM; 
         	 	else
              		opFuncao= Model.getPreferences().getOpBotMenosToqueSeco().getOpFuncaoID();
         	 break;
	 	   default:
	 	    	
	 	 	   break;
	 	    }
	 	
	
       
       
       
	    // Lap and calibration functions give their own feedback later, so no beep is played here
	    // for them.
	    if ( opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_LAP_COMUMx   )
	         ||
	         opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_LAP_MKMx     )
	         ||
	         opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_AFERE     )
	       )
	    	
	       {
	       } 
	     else
	      if ( opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_NONE        )
	             ||
	           opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO) )
	        {
	    	 
	     	  // A button with no function assigned plays the failure sound and then falls through
	     	  // to nothing, since NONE is never executed.
	     	  Som.PlayEvento (EnumTipoTeclado.opFalhaOperacao); 
	         
	        }
	       else
	        {
	    	 Som.playSound ( EnumSomPriority.CTE_SOM_PRIORIDADE_8, Sounds.BEEP);
	        }
	    	 
	    }
	   else
	    if (RegQualBotaoTipoToque.isbRepUni())
	     {
	      // A hold always exits to the base screen first, even when the button has no function, so
	      // the hold function runs from a known state.
	      this.TotExit_ExecucaoDiretaX ("aperta e segura");
	      switch ( RegQualBotaoTipoToque.getOpBotaoBotoeira())
	 	  {
	 	    case CTE_BOT_AUX:
	 	    	opFuncao= Model.getPreferences().getOpBotAuxKeyHold().getOpFuncaoID();
	 	    break;
	 	    case CTE_BOT_AUX_DOIS:
	 	    	opFuncao= Model.getPreferences().getOpBotAuxDoisKeyHold().getOpFuncaoID();
	 	    break;
	 	    case CTE_BOT_INC:
	 	    	opFuncao= Model.getPreferences().getOpBotMaisKeyHold().getOpFuncaoID();
	 	    break;
	 	   case CTE_BOT_DEC:
	 	    	opFuncao= Model.getPreferences().getOpBotMenosKeyHold().getOpFuncaoID();
	 	    break;
	 	   default:
	 	    	
	 	 	   break;
	 	    }
	 	
	      if ( opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_NONE        )
	           ||
	          opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO) )
	     	{
	     	  Som.PlayEvento (EnumTipoTeclado.opFalhaOperacao); 
	     	}
	     	else
	     	 {
	     		
	     		 Som.playSound(EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA, Sounds.ALARME_A_1G_2F);
	     	 }
	    
	    }
	   else
	    if ( RegQualBotaoTipoToque.isbRepTec())
	     {
	      switch ( RegQualBotaoTipoToque.getOpBotaoBotoeira())
		 	  {
		 	    case CTE_BOT_AUX:
		 	    	opFuncao= Model.getPreferences().getOpBotAuxKeyHold().getOpFuncaoID();
		 	    break;
		 	    case CTE_BOT_AUX_DOIS:
		 	    	opFuncao= Model.getPreferences().getOpBotAuxDoisKeyHold().getOpFuncaoID();
		 	    break;
		 	    case CTE_BOT_INC:
		 	    	opFuncao= Model.getPreferences().getOpBotMaisKeyHold().getOpFuncaoID();
		 	    break;
		 	   case CTE_BOT_DEC:
		 	    	opFuncao= Model.getPreferences().getOpBotMenosKeyHold().getOpFuncaoID();
		 	    break;
		 	   default:
		 	    	
		 	 	   break;
		 	    }
		 	
		      // Functions that do not accept repeated firing are turned into NONE, so holding a
		      // key fires them once, through the hold branch, and not again on every repeat.
		      if ( opFuncao.isbAceitaRepetenciaMultipla () == true)
		      {}
		      else
		       opFuncao= EnumFuncaoID.CTE_FUNCAO_ID_NONE;
	      
	      
	     }
	    
	    
	   // The captured point is passed on so the function can log where the button was pressed.
	   if (opFuncao.equals ( EnumFuncaoID.CTE_FUNCAO_ID_NONE ) == false)
	          this.ExecutaFuncao_FuncaoID (opFuncao, false, RegPtoFisicoBotECapt);
	 }
	 
	 
	  /**
	   * Posts the press to the UI thread as message 55; the handler is expected to call
	   * TrataBotoeira_Todos there.
	   */
	  private synchronized void   TrataBotoeira_ViaHandler    ( TRegQualBotaoTipoToque RegQualBotaoTipoToque)
	  {
		  sendMsg_What_Obj_ParaMainUI ( 55, 
				                        RegQualBotaoTipoToque );
	  }
	  private synchronized void   Refresh_Contador_Botoeira    ()
	  {
	  }
}

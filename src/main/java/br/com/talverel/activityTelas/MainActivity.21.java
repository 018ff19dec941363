package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import br.com.talverel.CronoDb.DBOperacaoUtils;
import br.com.talverel.appTotemBase.Popups.OnPopupLargadaManualListener;
import br.com.talverel.appTotemBase.Popups.OnPopupListaTrechoListener;
import br.com.talverel.appTotemBase.Popups.OnPopupPeninhaListener;
import br.com.talverel.appTotemBase.Popups.PopupLargadaManual;
import br.com.talverel.appTotemBase.Popups.PopupListaTrecho;
import br.com.talverel.appTotemBase.Popups.PopupPeninha;
import br.com.talverel.appTotemBase.arquivo.TArquivoController;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.appTotemBase.msgNaoMostrar.MsgNaoMostrar;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumCenarioPadrao;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumEditorFuncEspecial;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelBoolResultDialogListener;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

import java.io.File;

public class MainActivity extends Activity 
{	
	private RoadBookController RB;
	
	
	private static DlgEdtCustom edtCustomMain = null;
	
	private Context mContext;
	public static HodomController mHodomControl;		
	private DBOperacaoUtils      mDBOperacaoControl;

	private DisplayMetrics displayMetrics;
	
	public static TRegDados RegDados;  
	
	public static TArquivoController ArqFileControl;

	public void abrirDialogIrParaRefNaMarcacao()
	{
		
		String strTitulo = "Ir para Referência ( válido de 1 à " + LibERoadFacade.getListaRegRefSize() + ")";
		
		TRegEditorCfg    CfgParam = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, strTitulo);

		CfgParam.setOpTipoEdicao  (EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
		CfgParam.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_NONE);
		CfgParam.setiFolgaTopo(0);
		int iValorAtual = this.RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO()  + 1;  // [1..N]
		
		edtCustomMain.ShowEditor(iValorAtual, "9999", CfgParam, EnumEditorOuEdiWaitID.CTE_EDITOR_IR_REF.getIdx(), new OnDlgEdtCustomListener() 
		{
			public void onOk(int iRetorno, 
					         EnumOrigemBotaoClick opOrigemNOOU,
					         Object opOrigem) 
   	        {
				
				// iRetorno É O (Núemro referencia + 1)
				int idxRefEscolhida =  iRetorno - 1 ;
				
				
				if (LibERoadFacade.isRefIdxValido(idxRefEscolhida))
				{
					// Capture the active index before changing it. The close step below needs the
					// previous index, and reading it after the setter would return the new one.
					int idxReferenciaAtualAtiva = RB.getIndiceObjAtual_MARCACAO_VOZ();
						 
				    // The index is set without a refresh. The single refresh comes from
				    // FechaEditor_SP_MoveSP_Com_Refresh, which runs next.
				    RB.setaIndiceObjAtual_ModoMarcacaoVoz_Sem_Refresh(idxRefEscolhida);
					
				    MainActivity.this.FechaEditor_SP_MoveSP_Com_Refresh(idxReferenciaAtualAtiva, false, false);					 
				}
				else
				{   	
					// Out-of-range numbers leave the current reference unchanged and only show a
					// red footer notice for 3000 ms.
					DisparaToastAvisoTemporizadoRodape("Número da referência inválido"
							,3000
							,EnumTipoAvivoTemporizado.CTE_AVISO_VERMELHO
							,false);
				}
   	        }						
			@Override
			public void onCancel(EnumEditorCancelOrigem opBotaoMenuAcionado)
			{
				// Nao faz nada neste caso
			}
			@Override
			public void onVoltaCampo() 
			{
				
			}
			@Override
			public void onClickEmAlgo(EnumTeclaEditor opTecla,
                 EnumOrigemBotaoClick opOrigemNOOU)
			{   	
				// NAO DEVE FAZER NADA	
			}	
		}); 	
	}


	/**
	 * Receives a 0-based reference index. The organizer flavor resolves it through the database
	 * first, and every other flavor jumps straight in CMP mode.
	 */
	private void FuncaoIrParaAvisaSeRefErrada(int strEditString, 
			                        EnumOrigemBotaoClick opOrigemNOOU,
			                        Object opOrigem)
	{
		if (FlavorUtils.isSoftOrganizadorx())
		{
			FuncaoIrParaRefOrganizador(strEditString,opOrigemNOOU,opOrigem);
		}
		else
		{
			FuncaoIrParaAvisaSeRefErradaCMP(strEditString,opOrigemNOOU,opOrigem);
		}
		
	}

	
	/**
	 * Expects a 0-based index, valid from 0 to size-1. With 12 references, typing 12 in the editor
	 * gives index 11, which is accepted, while typing 13 gives 12, which is rejected.
	 */
	private void FuncaoIrParaAvisaSeRefErradaCMP(int strEditString, 
                                         EnumOrigemBotaoClick opOrigemNOOU,
                                         Object opOrigem)
	{

		// Edit em idx base 0
		int iIdxRefDestino =  strEditString ;
			
		int iMAX = LibERoadFacade.getListaRegRefSize();
		
		if (iIdxRefDestino > -1 && iIdxRefDestino < iMAX)
		{  
		    // The first argument tells the ERoad view that the reference changed. The jump is
		    // logged as an "ir ref" km correction.
		    FUNC_IR_REF_NO_MAIN(true   // Avisa troca referencia na ERoadView
					           ,iIdxRefDestino
					           ,opOrigemNOOU
					           ,EnumTipoKmCorrecao.CTE_KM_LOG_IR_REF
					           ,opOrigem);
		}
		else
		{   	
			DisparaToastAvisoTemporizadoRodape("Número da referência inválido"
											  ,3000
											  ,EnumTipoAvivoTemporizado.CTE_AVISO_VERMELHO
					                          ,false);
		}
	}	
	
	/**
	 * Converts the reference index into a line index from the database before navigating. The
	 * value passed on from here is therefore a line index, not a reference index.
	 */
	private void FuncaoIrParaRefOrganizador(int strEditString, 
			                        EnumOrigemBotaoClick opOrigemNOOU,
			                        Object opOrigem)
		{	
		int iIdxRefDestino =  strEditString;
		
	    int oIndLinhaObtida = mDBOperacaoControl.ProcuraIndLinhaDaRefInd(iIdxRefDestino);
	

	    // -1 means no line holds that reference. The message adds 1 back so the user sees the same
	    // number they typed.
	    if (oIndLinhaObtida == -1)
	    {
	     
	    	ShowTemporizado_Erro_ViaHandler("Não encontrou Ref " + (iIdxRefDestino + 1));
	    	 
	        return;
	    }

	    // Igual a navegacao por botoes na botoeira
	    if (   (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_PONTEIRO_BOTOEIRA))
	       || (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU))
	       || (this.RB.getOpRBEstadoAtual().equals(EnumRBEstado.MOVE_MANUAL))
	    	   )
	    {
	    	  // In the button-pointer, "onde estou" and manual-move states, only the top line of
	    	  // the manual view moves. No CMP jump and no km log happen in those states.
	    	  this.RB.setaIndiceTopoModoManualOrganizador(oIndLinhaObtida);
	    }	    	
	    // Igual a navegacao do modo CMP
	    else
	    {
	    	// In every other state the found line index is handed to the CMP path. That path still
	    	// checks it against the reference list size.
	    	FuncaoIrParaAvisaSeRefErradaCMP(oIndLinhaObtida, opOrigemNOOU, opOrigem);
	    }
	  
			
		}
	
	/**
	 * Opens the numeric editor for jumping to a reference. The title shows the valid range from 1
	 * up to the reference list size.
	 */
	private void abrirDialogIrParaRef()
	{
		
		if (FlavorUtils.isSoftOrganizadorx())
		{			
			this.mDBOperacaoControl.ProcuraUltimaIndiceNumReferencia();
		}
		else
		{
			LibERoadFacade.getListaRegRefSize();
		}
		
		String strTitulo = "Ir para Referência ( válido de 1 à " + LibERoadFacade.getListaRegRefSize() + ")";
			
		TRegEditorCfg    CfgParam = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, strTitulo);

		CfgParam.setOpTipoEdicao  (EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
		CfgParam.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_NONE);
		CfgParam.setiFolgaTopo(0);
		// The editor starts on the current reference, shown 1-based.
		int iValorAtual = this.RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO()  + 1;  // [1..N]
		
		edtCustomMain.ShowEditor(iValorAtual, "9999", CfgParam, EnumEditorOuEdiWaitID.CTE_EDITOR_IR_REF.getIdx(), new OnDlgEdtCustomListener() 
		{
			public void onOk(int iRetorno, 
					         EnumOrigemBotaoClick opOrigemNOOU,
					         Object opOrigem) 
   	        {
				
				// Converts the typed 1-based number to the 0-based index before dispatching by
				// flavor.
				FuncaoIrParaAvisaSeRefErrada(iRetorno -1, 
						                     opOrigemNOOU,
						                     opOrigem);
   	        }						
			@Override
			public void onCancel(EnumEditorCancelOrigem opBotaoMenuAcionado)
			{
				// Nao faz nada neste caso
			}
			@Override
			public void onVoltaCampo() 
			{
				
			}
			@Override
			public void onClickEmAlgo(EnumTeclaEditor opTecla,
                 EnumOrigemBotaoClick opOrigemNOOU)
			{   	
				// NAO DEVE FAZER NADA	
			}	
		}); 	
	}	


  	 /**
  	  * Opens a numeric editor, starting at 4444 with a five-digit mask, and sends the typed value
  	  * as the NS to the hodometer black box.
  	  */
  	 private void EDITA_NS_AutoTeste_FIP()
  	{
  		
  		String strTitulo = "NS GRAVAR AUTO TESTE";
  		
  		TRegEditorCfg    CfgParam = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, strTitulo);

  		CfgParam.setOpTipoEdicao  (EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
  		CfgParam.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_NONE);
  		CfgParam.setiFolgaTopo(0);
  		
  		edtCustomMain.ShowEditor(4444, "99999", CfgParam, EnumEditorOuEdiWaitID.CTE_EDITOR_IR_REF.getIdx(), new OnDlgEdtCustomListener() 
  				
  		{
  			public void onOk(int iRetorno, 
  					         EnumOrigemBotaoClick opOrigemNOOU,
  					         Object opOrigem) 
     	        {
  				 
  				// The value is sent only on OK. Cancel sends nothing and just shows "cancelado".
  				mHodomControl.BlackBox_AutoTeste_FIP_Seta_NS(iRetorno, true );
  				ShowTemporizado_User_ViaHandler("Seta NS=" +  iRetorno);

     	        }						
  			@Override
  			public void onCancel(EnumEditorCancelOrigem opBotaoMenuAcionado)
  			{
  				ShowTemporizado_Erro_ViaHandler("cancelado");
  			}
  			@Override
  			public void onVoltaCampo() 
  			{
  				
  			}
  			@Override
  			public void onClickEmAlgo(EnumTeclaEditor opTecla,
                   EnumOrigemBotaoClick opOrigemNOOU)
  			{   	
  				// NAO DEVE FAZER NADA	
  			}	
  		}); 	
  	}	 	
    	
   	 /**
   	  * Opens a numeric editor, starting at 0 with a three-digit mask, and sends the typed value as
   	  * the RTC aging setting.
   	  */
   	 private void EDITA_Aging()
 	{
 		
 		String strTitulo = "Aging";
 		
 		TRegEditorCfg    CfgParam = EditorUtils.getCfgEditorNumerosPadrao(this, displayMetrics, strTitulo);

 		CfgParam.setOpTipoEdicao  (EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
 		CfgParam.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_NONE);
 		CfgParam.setiFolgaTopo(0);
 		
 		edtCustomMain.ShowEditor(   0,  "999", CfgParam, EnumEditorOuEdiWaitID.CTE_EDITOR_IR_REF.getIdx(), new OnDlgEdtCustomListener() 
 				
 		{
 			public void onOk(int iRetorno, 
 					         EnumOrigemBotaoClick opOrigemNOOU,
 					         Object opOrigem) 
    	        {
 				
 				 mHodomControl.BlackBox_RTC_Seta_Aging(iRetorno );
 				 ShowTemporizado_User_ViaHandler("Seta Aging=" +  iRetorno);

    	        }						
 			@Override
 			public void onCancel(EnumEditorCancelOrigem opBotaoMenuAcionado)
 			{
 				ShowTemporizado_Erro_ViaHandler("cancelado");
 			}
 			@Override
 			public void onVoltaCampo() 
 			{
 				
 			}
 			@Override
 			public void onClickEmAlgo(EnumTeclaEditor opTecla,
                  EnumOrigemBotaoClick opOrigemNOOU)
 			{   	
 				// NAO DEVE FAZER NADA	
 			}	
 		}); 	
 	}	 	

	/**
	 * When the preference asks for it, the folder-access notice must be confirmed first.
	 * Cancelling it means the file selector never opens.
	 */
	public void abrirFileSelectorItemMenu()
	{
		if (Model.getPreferences().isbMostrarMsgAcessarOutrasPastas())
		{
			MsgNaoMostrar.MensagemAcessarOutrasPastas(this, displayMetrics, new OnOkCancelBoolResultDialogListener()
    		{   
				@Override
				public void onCancel(boolean bSomenteNestaExecucao) {}
                
				@Override
				public void onOk    (boolean bSomenteNestaExecucao) 
				{
					abrirFileSelector_ArquivoBin();
				}
    		});
		}   
		else 
		{
			abrirFileSelector_ArquivoBin();
		}
		
	}

	
	public void moverTodosArquivosDeInteresseParaPastaTotem()
	{
        // *****************************************************
    	// 1) PEGA EM DOWNLOADS MANUAL
    	// *****************************************************
    	try
    	{
	    	// Only the WhatsApp moves below add to this count, so the notice reports WhatsApp
	    	// files only. The Downloads moves run without being counted.
	    	int iQtdeMovida = 0;
	    	moverArquivosPastaDownloadOuBlueToothParaPastaTotem(ConstFilePathExt.PATH_ROOT_PASTA_DOWNLOAD_SEM_BARRA,".bin");
	    	moverArquivosPastaDownloadOuBlueToothParaPastaTotem(ConstFilePathExt.PATH_ROOT_PASTA_DOWNLOAD_SEM_BARRA,".nbp");
	    	moverArquivosPastaDownloadOuBlueToothParaPastaTotem(ConstFilePathExt.PATH_ROOT_PASTA_DOWNLOAD_SEM_BARRA,".mao");
	    	moverArquivosPastaDownloadOuBlueToothParaPastaTotem(ConstFilePathExt.PATH_ROOT_PASTA_DOWNLOAD_SEM_BARRA,".mrk");
	
	    	// *******************************
	    	// 2) PEGA EM DOWNLOADS WHATSAPP
	    	// *******************************	  
	    	iQtdeMovida += moverArquivosPastaDownloadOuBlueToothParaPastaTotem(ConstFilePathExt.PATH_ROOT_PASTA_WHATS_DOCUMENTS_SEM_BARRA,".bin");
	    	// The "." and ".enc" passes select WhatsApp-suffixed files. Each file is moved only if
	    	// its name, once the suffix is stripped, ends in .bin.
	    	iQtdeMovida += moverArquivosPasta_WhatsApp_ParaPastaTotem(".bin", ".");
	    	iQtdeMovida += moverArquivosPasta_WhatsApp_ParaPastaTotem(".bin", ".enc");
    	    	
	    	// Avisa quantos arquivos do WhatsApp foram movidos
	    	if (iQtdeMovida > 0)
	    	{    
	    		 // No notice appears when nothing was moved. Any exception stops the remaining
	    		 // moves and is not reported to the user.
	    		 ShowTemporizado_User_ViaHandler("Movendo " + iQtdeMovida + " arquivos (whatsApp)");
	    	}
    	}
    	catch (Exception e)
    	{
    	
    	}
	}
	
	/*
	 Move os arquivos com a extensao pedida da pasta informada para a
	 pasta Arquivos\ do TOTEM, substituindo os que ja existirem la
	 */
	public int moverArquivosPastaDownloadOuBlueToothParaPastaTotem(String strNomePastaInfoAnterior,String strAdvisoryFileTypeNOO)
	{
		// Returns the number of matching files listed in the folder. That number is taken before
		// the loop, so it counts files whether or not each move succeeds.
		int iQtdeMovida = 0;
		int iMax,i;

        String strPathOrigem;
        String strPathDestinoFileName;
        
        // **********************************************************************
		// 1)  Processa Pasta
		// **********************************************************************

         strPathOrigem = strNomePastaInfoAnterior;   // espera sem a / no final

  	     // A missing source folder counts as zero files rather than as an error.
  	     boolean bExisteNestaPasta = (new File(strPathOrigem)).exists();
  	    
  	     if  (bExisteNestaPasta        == false)
  	     {
  	    	return 0;      
  	     }	
		
		File ListaFiles[] = null;
		ListaFiles = FileUtilTotem.ListaFilesAtDir(strNomePastaInfoAnterior, strAdvisoryFileTypeNOO);
		
    	// Supoe que nada foi encontrado
		if (ListaFiles == null)
		{
			// A null listing is treated the same as an empty folder and returns 0.
			return 0;
		}
		else
		{      
	    	iMax = ListaFiles.length; 
			iQtdeMovida += iMax;
		    if (iMax > 0)
		    {
		        for (i = 0; i < iMax; ++i)
		        {
		        	if (ListaFiles[i].exists())
		        	{
			            // O fileName nao inclui a pasta, por isso monta o caminho de destino aqui
		        		strPathDestinoFileName = ListaFiles[i].getName();
		        
		        		// Files keep their own name and land in the TOTEM folder.
		        		String regarquivoNome = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA + strPathDestinoFileName;
		        		File regarquivoFilePermanente = new File(regarquivoNome);
		        		
		        		if (regarquivoFilePermanente.exists())
		        		{
		        			// An existing file with the same name is deleted first, so the moved
		        			// file replaces it.
		        			regarquivoFilePermanente.delete();
		        		}
		        		
	        			// Move para a pasta Arquivos\ do TOTEM
	        			ListaFiles[i].renameTo(regarquivoFilePermanente);       		
		            }
		        }
		    }	
		}
		
		return iQtdeMovida;
	}	
	   
	/*
	 Move da pasta de documentos do WhatsApp para a pasta Arquivos\ do TOTEM
	 os arquivos cujo nome, sem o sufixo do WhatsApp, tem a extensao esperada
	 */
	public int moverArquivosPasta_WhatsApp_ParaPastaTotem(String strTipoArquivoMovidoPojunto,String strTipoArquivoLixoJunto)
	{
		// Unlike the Downloads mover, this count goes up only for files that actually passed the
		// extension check.
		int iQtdeMovida = 0;
		int iMax,i;

        String strPathOrigem;
        
        // **********************************************************************
		// 1)  Processa Pasta
		// **********************************************************************

         strPathOrigem = ConstFilePathExt.PATH_ROOT_PASTA_WHATS_DOCUMENTS_SEM_BARRA;   // espera sem a / no final

  	     boolean bExisteNestaPasta = (new File(strPathOrigem)).exists();
  	    
  	     if  (bExisteNestaPasta        == false)
  	     {
  	    	return 0;      
  	     }	
		
		File ListaFiles[] = null;
		// The second argument selects the WhatsApp suffix to look for. The first argument is the
		// extension the restored name must have.
		ListaFiles = FileUtilTotem.ListaFilesAtDir(strPathOrigem, strTipoArquivoLixoJunto);

		if (ListaFiles != null)
		{      
	    	iMax = ListaFiles.length; 
		    if (iMax > 0)
		    {
		        for (i = 0; i < iMax; ++i)
		        {
		        	if (ListaFiles[i].exists())
		        	{
		        		
		        		Log.d("TOTEM", "=== ListaFiles[i].getName()=" + ListaFiles[i].getName());
		        		
			            // O fileName nao inclui a pasta, por isso monta o caminho aqui
		        		String regarquivoFileNameTemp_Whats = strPathOrigem + "/" + ListaFiles[i].getName();
		        		
		        		// Removes the WhatsApp suffix to recover the name the file had before
		        		// sharing. That recovered name becomes the destination name.
		        		String strSohNome_Op_A = FileUtilTotem.getNomeSemExtensao_Whats(ListaFiles[i].getName());
		        		
		        		Log.d("TOTEM", "strSohNome_Op_A=" + strSohNome_Op_A);
		        		
		        		String strPathDestinoFileNameOriginal = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_COM_BARRA + strSohNome_Op_A ;
		        		
		        		Log.d("TOTEM", "strPathDestinoFileNameOriginal=" + strPathDestinoFileNameOriginal);
		        		
		        		
				        // *******************************************
				        // * Tem de ter a extrensao correta, esperada
				        // *******************************************
		        		String strExtensaoOriginal = FileUtilTotem.getExtensaoComPonto(strPathDestinoFileNameOriginal);
		        		
		        		Log.d("TOTEM", "strExtensaoOriginal=" + strExtensaoOriginal);
		        		
		        		
		        		// The extension comparison ignores case, so ".BIN" matches ".bin". Files
		        		// that don't match stay in the WhatsApp folder.
		        		if (StringUtilTotem.sameTextTotemCaseInsensitive(strExtensaoOriginal, strTipoArquivoMovidoPojunto))
		        		{  
		        			
		        			Log.d("TOTEM", "SIM - VALE");
		        			
		        			File regarquivoFilePermanente = new File(strPathDestinoFileNameOriginal);
			        		
			        		if (regarquivoFilePermanente.exists())
			        		{
			        			// Any older copy at the destination is deleted so the move
			        			// overwrites it.
			        			regarquivoFilePermanente.delete();
			        		}
			        		
		        			// Move para a pasta Arquivos\ do TOTEM
		        			ListaFiles[i].renameTo(regarquivoFilePermanente);
		        			
		        			iQtdeMovida++;
		        		}
		        		else
		        		{
		        			Log.e("TOTEM", "FORA");
		        		}
		            }
		        }
		    }	
		}
		
        Log.d("TOTEM", "iQtdeMovida=" + iQtdeMovida);
		
		return iQtdeMovida;
	}	    	
	
	/**
	 * Both popup buttons end the manual start: one cancels it and the other fires it.
	 */
	private void AbrirPopupLargadaManual_DeFato() 
	{			
		PopupLargadaManual.showPopUp(this, displayMetrics, new OnPopupLargadaManualListener() 
		{
			@Override
			public void onBotaoSair() 
			{
				finalizarLargadaManualCancelar();
			}

			@Override
			public void onBotaoLargadaManual() 
			{
				finalizarLargadaManualDispara();
			}
		});		
	}	
	
	// Nao faz nada ao sair
	private void AbrirPopupListaTrecho() 
	{		
		PopupListaTrecho popupListaTrecho = new PopupListaTrecho();
		
		popupListaTrecho.showPopUp(this, new OnPopupListaTrechoListener() {
			
			@Override
			public void onBotaoSair() {
			}
		});	
	
	}		
	
	/**
	 * Nothing is changed until the user answers yes. Answering no leaves the current setup as it
	 * is.
	 */
	public void IniciaRoadBookDemo_DaCahnceDeCancelar()
	{
        // *****************************************
		// *  DÁ UNA SÓ DLG (SIM-NÃO)
		// *****************************************
		MsgNaoMostrar.ShowSimNaoModoRaodBookDemo(this, new OnOkDialogListener() {
			
			@Override
			public void onOk() 
			{
				Som.playSound(EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA,Sounds.VOZ_FUTURO);
		 		MainActivity.this.IniciaRoadBookDemo_DeFato();
			}
		});
	}
	
	public void IniciaRoadBookDemo_DeFato()
	{
	  	
 		// All the preferences must be set before the file is opened. The open uses the work mode
 		// and the last opened file from these preferences.
 		Model.getPreferences().setOpOrigemHodom   			(EnumOrigemHodom.opHodom_FROM_SIMULADOR);
 		
		Model.getPreferences().setOpCfg_KernelEqto          (EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK);
 		
		Model.getPreferences().setStrNomeArquivoCfgTela(PreferencesBean.CTE_TELA_EXEMPLO_COMPETIDORx);  
		
		Model.getPreferences().setbMostraLegenda                   (true);

 		// Demo road book file, inside the TOTEM files folder.
 		Model.getPreferences().setUltimoArquivoAberto(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA + "/" + "RB_Ex_Carro_Droid_PILOTO" +  ".bin");            

		ArqFileControl.AbrirArquivoPlanilha_Ou_Trechos( Model.getPreferences().getOpModoTrabalho().getOpGrupoArquivo()
							                               ,true);
			

		// Preferences are saved after the file opens. That way the demo setup is stored together
		// with the file that was loaded.
		Model.savePreferencesToHD("road book demo");
							
		// The screen is rebuilt only after the new screen config and kernel are in place.
		AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela("IniciaRoadBookDemo_DeFato",false);
	
		// *************************************
		// * Coloca velocidade no simulador...
		// ************************************
		SetaVelocidadeSimulador(28);
		finalizarLargadaManualDispara();
	}		
	
	/**
	 * Exit always asks first. If the simulator is on, the app closes only after the "Simulador foi
	 * desligado!" notice is confirmed.
	 */
	private void trataFecharAPPx()
	{
		Dlgs.DlgSimNaoColor(MainActivity.this, "Atenção", "Deseja sair?", "Sim", "Não", Color.YELLOW,
				new OnOkCancelDialogListener() 
                {
					 
					public void onOk() 
					{			
						// Avisa antes de fechar se o simulador estava ligado
						if (MainActivity.mHodomControl.getSimuladorHodom().isSimuladorLigado())
						{
						
							Dlgs.ShowAviso(MainActivity.this.mContext, "Simulador foi desligado!", new OnOkDialogListener() 
									{									
										@Override
										public void onOk() 
										{
											// Aqui efetivamente fecha o app
											FechaApp_DeFato_Imediato_ViaHandler();
										}	
									});
						}
						else
						{
							// Aqui efetivamente fecha o app
							FechaApp_DeFato_Imediato_ViaHandler();
						}
					}
					
					public void onCancel() 
					{
					}
				});		
		
		
	}	
	
	/**
	 * Each scenario button imports its example config file and then shows that scenario's summary.
	 * The exit button imports nothing and only explains where scenarios can be chosen later.
	 */
	private void AbrirPopupPeninha()
	{
		PopupPeninha.showPopUp(this, displayMetrics, new OnPopupPeninhaListener() {

			@Override
			public void onBotaoSair() {
				ShowMessage_ViaHandler("No futuro, para escolher um Cenário (Configuração Exemplo) entre na [ Configuração | Cenário ].");
			}

			@Override
			public void onBotaoRegularidadeCarroPiloto() {
				EnumCenarioPadrao opCenario = EnumCenarioPadrao.CTE_CENARIO_CARRO_DROID_PILOTO_UNICO_HORIZONTALx;
				ImportaConfiguracaoDeFato  (opCenario.getStrNomeArqConfigExemplo());
				ShowTemporizado_User_ViaHandler(opCenario.getItemSummary());
			}

			@Override
			public void onBotaoRegularidadeCarroNavegador() {
				EnumCenarioPadrao opCenario = EnumCenarioPadrao.CTE_CENARIO_CARRO_LIGHTx;
				ImportaConfiguracaoDeFato  (opCenario.getStrNomeArqConfigExemplo());
				ShowTemporizado_User_ViaHandler(opCenario.getItemSummary());
			}

			@Override
			public void onBotaoRegularidadeMoto() {
				EnumCenarioPadrao opCenario = EnumCenarioPadrao.CTE_CENARIO_MOTO_5POL;
				ImportaConfiguracaoDeFato  (opCenario.getStrNomeArqConfigExemplo());
				ShowTemporizado_User_ViaHandler(opCenario.getItemSummary());
			}

			@Override
			public void onBotaoMitCupNavegador() {
				EnumCenarioPadrao opCenario = EnumCenarioPadrao.CTE_CENARIO_MITCUP_NAVEGADOR;
				ImportaConfiguracaoDeFato  (opCenario.getStrNomeArqConfigExemplo());
				ShowTemporizado_User_ViaHandler(opCenario.getItemSummary());
			}

			@Override
			public void onBotaoMitCupPiloto() {
				EnumCenarioPadrao opCenario = EnumCenarioPadrao.CTE_CENARIO_MITCUP_PILOTO;
				ImportaConfiguracaoDeFato  (opCenario.getStrNomeArqConfigExemplo());
				ShowTemporizado_User_ViaHandler(opCenario.getItemSummary());			
			}
		});
	}			
	
}

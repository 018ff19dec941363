package br.com.talverel.activityTelas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import br.com.talverel.Sdl.TRegCampo;
import br.com.talverel.SelfDisplay.EnumCampos;
import br.com.talverel.SelfDisplay.SelfDisplayUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.appTotemBase.Estados.EstadoUtils;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoW;
import br.com.talverel.appTotemBase.Popups.PopupEditaTulipa;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.Popups.PopupEstatistica;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaCureca;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaSigla;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaTulipa;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.calculos.Busca;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.som.TRegSomHandler;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumTipoConfirmarCorrecao;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.AutoW.TRegLogCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packsubmenu.DlgSubMenu;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVoz;
import br.com.talverel.roadBook.ArqMrkVoz.ArqVozAux;
import br.com.talverel.roadBook.ArqMrkVoz.SomRefDir;
import br.com.talverel.roadBook.ArqMrkVoz.TRegRecAudio;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.RecAudio.AudioController;
import br.com.talverel.roadBook.RecAudio.EnumErroAudio;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity
{
	private Context mContext;
	
	private DisplayMetrics displayMetrics;
	private int iPx10mm;	

	public static TelaUIRam UiVw;	
	private BtnBmp mBtnBmp;
	public static TRegDados RegDados;
		
	public static HodomController mHodomControl;
	public static AudioController AudioControlx;	
	
	private RoadBookController RB;

	private SelfDisplayUtils SelfFunc;
	
	private static DlgEdtCustom edtCustomMain=null;
	private static PopupEditarHMS edtPopupHMS=null; 
	
	private DlgSubMenu subMenuUNICO;
	
	private PopupAjusteRelogio edtPopupAjusteRelogio;
	private PopupAutoW edtPopupAutoW;
	private PopupEstatistica edtPopupEstatistica;
	private PopupSelecionaTulipa popupSelecionaTulipa; 
	private PopupSelecionaSigla  popupSelecionaSigla;
	private PopupSelecionaCureca popupSelecionaCureca;
	private PopupEditaTulipa popupEditaTulipa; 
	
			
	private void StopGravacaoAtualIndex(int idxCapturaAudio)
	{		
		// *** Ordena a parada de captura: via MAIN ***
		TRegRecAudio RegRecAudio = MainActivity.AudioControlx.stopRecording();
		// The recorder may return a capture for another reference; only a matching index is saved,
		// anything else is reported as an index error.
		if (RegRecAudio.getIndex() == idxCapturaAudio)
		{
			if (RegRecAudio.getOpAudioErro_Pos_Gravacao().equals( EnumErroAudio.CTE_ERRO_AUDIO_NONE_OK ) )
			{
				try
				{
					MainActivity.AudioControlx.Salvar_WavPathTemp_Em_HdFileUnico(idxCapturaAudio,MainActivity.AudioControlx.getmStrPathFileName_ArqAudioTemp());
					Som.playSound(AudioController.Som_Audio_FIM_GRAVAR);
				}
				catch (Exception e)
				{
					sendMsg_What_Obj_ParaMainUI(21, "Falha na gravação do Arquivo Único. Tente novamente!" );
					Som.playSound(AudioController.Som_Audio_ERRO);
				}
			}
			else if ( RegRecAudio.getOpAudioErro_Pos_Gravacao().equals( EnumErroAudio.CTE_ERRO_AUDIO_RECORDER_GRAVACAO_TEMPO_CURTO ) )
			{
				sendMsg_What_Obj_ParaMainUI(21, "Audio curto demais. Foi descartado!" );
				Som.playSound(AudioController.Som_Audio_ERRO);
			}
			else
			{
				Som.playSound(AudioController.Som_Audio_ERRO);
			}
		}
		else
		{
			sendMsg_What_Obj_ParaMainUI(21, "Erro no índice da referencia. Tente novamente!" );
			Som.playSound(AudioController.Som_Audio_ERRO);
		}		
		
		// The toolbar and marking refresh run on every path, success or error, so the screen
		// always reflects the stopped recording.
		RefreshRB_DashBoard_Ferramentas_Marcacao(idxCapturaAudio);
		RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler("stop");
	}

	
	public void rotina_btn_tool_som_ref_direcao(byte byTipoSomFixox)
	{	
		// Nothing to mark without a selected reference; returns silently.
		if (!VerificaSeTemRefSelecionadaMarcacao())
		{
			return;
		}
		
		int idx;
		boolean HabilitarAplicarECancelar;
		int indiceObjAtual_MARCACAO_VOZ = RB.getIndiceObjAtual_MARCACAO_VOZ();
		
		// Pressing the sound that is already applied toggles it off: the type is reset to 1 and
		// auto-advance is skipped.
		if ( ArqVoz.getRegMarcacaoFromRamFromIndex(indiceObjAtual_MARCACAO_VOZ).getByTipoSomFixox() == byTipoSomFixox )
		{	
			// Mesmo som ja aplicado: cancela a marcacao
			Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
			byTipoSomFixox = 1;
			HabilitarAplicarECancelar = false;
		}
		else
		{
			SomRefDir.PlaySomDirecao((byte)byTipoSomFixox);	
			HabilitarAplicarECancelar = true;
		}

		idx=indiceObjAtual_MARCACAO_VOZ;
		
		ClickBasicoTools(idx,false);
		ArqVozAux.ClickTool_Som_Fixo(idx,byTipoSomFixox,true);
		
		RefreshRB_DashBoard_Ferramentas_Marcacao(idx);		
		
		// Auto-move to the previous reference happens only when a sound was newly applied and the
		// preference allows it; otherwise the marking view is refreshed in place.
		if ((HabilitarAplicarECancelar) && (Model.getPreferences().isbAplicaMarcacaoMoveAuto()) )
		{	
			MoveModoMarcacao_Sentido_Anterior();
		}	
		else
		{
			RefreshRB_Refresh_Marcacao_Algo_Alterado_ViaHandler("marca aplica");  
		}
	}
	
	
	/**
	 * Both arguments are ignored; it only plays the fast high beep.
	 */
	public void ClickBasicoTools(int idxCapturaAudio, boolean bPlaySom)
	{
		Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
	}


	/**
	 * Wraps the sound request so it is played through the main UI handler with message code 33
	 * rather than on the caller's thread.
	 */
	private void PlaySoundViaHandler(String NomeFonte, Sounds SomFonte, EnumSomPriority Prioridade)
	{
		TRegSomHandler RegSomHandler=new TRegSomHandler(NomeFonte, SomFonte, Prioridade);
		sendMsg_What_Obj_ParaMainUI(33, RegSomHandler);  
	}
	

	/**
	 * Finds the reference at or behind the current one for the accumulated odometer, then jumps
	 * there with no visual confirmation, marked as a glass click and logged as a km reset.
	 */
	private void ZerarKm_NO_MAIN() 
	{
		int iIndBuscaFrenteDoSeek = RegDados.getiIndiceRefAtual();
		int iIndBuscau = Busca.BuscaIndRef_ParaTras_Zeramento_IncluiRefSeEmCima(iIndBuscaFrenteDoSeek,RegDados.getdHodomAcumulado());
		FUNC_IR_REF_NO_MAIN(false,iIndBuscau,EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO,EnumTipoKmCorrecao.CTE_KM_LOG_ZERAR_KM, null);	
	}
	

	/**
	 * Synchronized so two jump requests cannot interleave their capture and hodometer
	 * finalization. Any failure after the capture step is swallowed with no message.
	 */
	private synchronized void FUNC_IR_REF_NO_MAIN(boolean bConfirmaVisual,int idx,EnumOrigemBotaoClick OrigemVidro, EnumTipoKmCorrecao opKmLogVirtualErro, Object objRegBotaoECaptura) 
	{
	  	TRegLogCorrecao RegLogCorrecao;
		
		try
		{
			ReativaNavegacaoPeloRefIndex(idx);
			
			TRegBotaoECaptura RegBotaoECaptura = new TRegBotaoECaptura();
			RegBotaoECaptura.setOpOrigemBotaoClick(OrigemVidro);
			try
			{
				if (objRegBotaoECaptura == null)
				{
					MainActivity.mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada( RegBotaoECaptura.getRegCapture() );	
				}
				else
				{
					// A caller-supplied capture replaces the fresh record, so the origin set above
					// is dropped and no new capture is taken from the device.
					RegBotaoECaptura = (TRegBotaoECaptura) objRegBotaoECaptura;
				}
			}
			catch (Exception e)
			{
				Dlgs.ShowErro(mContext, "Falha na finalização do IR REF!",null);
				return;
			}

			RegLogCorrecao=new TRegLogCorrecao(opKmLogVirtualErro);
			RegLogCorrecao.setiValorDigitadoAcumulado(	LibERoadFacade.getRegRef(idx).getiKmAcumulado()	);
			RegLogCorrecao.setRegPtoFisicoBotECapt(RegBotaoECaptura);
			
			// This second set overwrites the value set from the road-book reference a few lines
			// above, so the controller's accumulated km for idx is the one kept.
			RegLogCorrecao.setiValorDigitadoAcumulado(	RB.getKmAcumuladoDaRefIndex(idx)	);
	
			// Confirmation is asked only when the caller requests it and the preference is not set
			// to "no confirmation"; either condition alone finalizes directly.
			if ( ( bConfirmaVisual == true ) && (!Model.getPreferences().getOpTipoConfirmarCorrecao().equals(EnumTipoConfirmarCorrecao.CTE_CONFIRMAR_NAO_NONE)) )
			{
				TelaConfirmacao_CalculaErroInterno(EnumEditorOuEdiWaitID.CTE_CONFIRMA_ESTOU_AQUI,RegLogCorrecao);
			}
			else
			{
				// Sem confirmacao: finaliza a correcao direto no hodometro
				MainActivity.mHodomControl.FUNC_Finaliza_Hodom_From_RegLogCorrecao(RegLogCorrecao,EnumOrigemCmdSns.CTE_CMD_FROM_DisparaTrecho_Navegador_TRC_PLUS_KM_APONTADOR_FROM_VIDRO,false); 
			}

		}
		catch (Exception e)
		{
			
		}
	}

		
    /**
     * Fields not exclusive to the organizer are always allowed; exclusive ones only in the
     * organizer flavor.
     */
    private boolean PodeInserir_Menu_Campos(boolean opForaOrganizador)
    {
		if (opForaOrganizador == false)
		{
			return true;
		}
		if (FlavorUtils.isSoftOrganizadorx())  
		{
			return true;
		}
		else
		{
			return false;
		}
    }

	
	/**
	 * With true, lists fields whose rectangle is empty (available to insert); with false, lists
	 * fields already placed. Both lists skip organizer-only fields outside the organizer flavor.
	 */
	private void DialogoCampos(boolean MenuInsercao_Correto)
	{
		AlertDialog.Builder SelDialog_Simples=new AlertDialog.Builder(mContext);
		
		if (MenuInsercao_Correto)
        {
			SelDialog_Simples.setTitle("Campos p/ Inserir");
        }
        else
        {
        	SelDialog_Simples.setTitle("Campos Ativados");
        }
		
  
        SelDialog_Simples.setNegativeButton("Cancelar", null);
       
		List<String> ListaDescricao=new ArrayList<String>();
   
        int i;
        // Kept in the same order as the descriptions so the chosen position maps straight back to
        // its field.
        final List<EnumCampos> ListaCopiaCamposMostrarDialog=new ArrayList<EnumCampos>();
        for ( final EnumCampos Op :  EnumCampos.values() )
        {
        	i = Op.getIdx();
        	// The field list is indexed by the enum's own idx, so it must hold one entry per
        	// EnumCampos value.
        	final Rect rectTemp = ((TRegCampo) SelfFunc.getListCamposOrdemDoEnum().get(i)).getRectAplicacao();
        	
        	boolean bRectISVazio = RectUtil.Vazio_Dummy(rectTemp);
        	
	        if (MenuInsercao_Correto)
	        {
	        	if ((bRectISVazio) && ( PodeInserir_Menu_Campos(Op.isbExclusivoOrg())) )
	        	{
	        		ListaDescricao.add(Op.getItemDescricao());
	        		ListaCopiaCamposMostrarDialog.add(Op);
	        	}
	        }
	        else
	        {
	        	if ((!bRectISVazio) && ( PodeInserir_Menu_Campos(Op.isbExclusivoOrg())) )
	        	{
	        		ListaDescricao.add(Op.getItemDescricao());
	        		ListaCopiaCamposMostrarDialog.add(Op);
	        	}
	        }
        }
        
		SelDialog_Simples.setSingleChoiceItems(ListaDescricao.toArray(new CharSequence[ListaDescricao.size()]),-1,
			new DialogInterface.OnClickListener()
	        {
		 		@Override
				public void onClick(DialogInterface dialog,final int iSelecionado)		// iSelecionado e' o idx da lista escolhida !
				{
	        		try
	        		{
	        			EnumCampos OpEscolhido = ListaCopiaCamposMostrarDialog.get(iSelecionado);
	        			dialog.dismiss();					
	        			// A newly placed field starts at the top-left corner with a size of 3 x 2
	        			// of the 10 mm pixel unit, e.g. 300 x 200 px if iPx10mm is 100.
	        			Rect rectApp = new Rect(0,0,iPx10mm*3,iPx10mm*2);
	        			SelfFunc.setRectEEmulaObjetoClicado(rectApp,OpEscolhido.getIdx());
	        		}
	        		catch (Exception e)
	        		{
	                	return;
	        		}
	        	}
	        }
		);
		
		SelDialog_Simples.show();
	}

	
	public void SelfDisplayParaFrenteCampoSelecionado()  
	{
		try
		{
			// Acts on the selected field only; with none selected an error is shown. Any exception
			// is dropped silently.
			if ( UiVw.mView_SelfDisplay.isTemAlgoSelected() ) 
			{
				SelfFunc.setBringToFront( UiVw.mView_SelfDisplay.getOpCampoSelected_Pode_Ser_Null().getIdx() ); 
				UiVw.mView_SelfDisplay.invalidate();
			}
			else
			{				
				Dlgs.ShowErro(mContext, "Nada selecionado!",null);
			}
		}
		catch (Exception e)
		{
			return;
		}	
	}

	public void SelfDisplayParaTrasCampoSelecionado() 
	{
		try
		{
			if ( UiVw.mView_SelfDisplay.isTemAlgoSelected() ) 
			{
				SelfFunc.setBringToTras( UiVw.mView_SelfDisplay.getOpCampoSelected_Pode_Ser_Null().getIdx() );
				UiVw.mView_SelfDisplay.invalidate();
			}
			else
			{				
				Dlgs.ShowErro(mContext, "Nada selecionado!",null);
			}
		}
		catch (Exception e)
		{
			return;
		}	
	}
	
	public void SelfDisplayOcultaCampoSelecionado()
	{
		try
		{
			if ( UiVw.mView_SelfDisplay.isTemAlgoSelected() ) 
			{
				SelfFunc.OcultarCamposFromIndex( UiVw.mView_SelfDisplay.getOpCampoSelected_Pode_Ser_Null().getIdx() );
				// Clears the selection as it repaints, since the hidden field should no longer
				// stay selected.
				UiVw.mView_SelfDisplay.NadaSelecionado_Invalidate();	
			}
			else
			{
				Dlgs.ShowErro(mContext, "Nada selecionado!",null);				
			}
		}
		catch (Exception e)
		{
			return;
		}	
	}
	

	/**
	 * Attempts to close every menu and editor; returns true if at least one was closed.
	 */
	private boolean FechaTODOS_Menus_E_Editoresx( String cMotivo) 
	{
		boolean bFechei=false;
		
		// The non-short-circuit | makes every close call run even after one has already returned
		// true.
		bFechei = bFechei | EstadoUtils.FechaEditorSePuder("edtCustomMain",edtCustomMain); 
		bFechei = bFechei | EstadoUtils.FechaSubMenuSePuder("subMenuUNICO",subMenuUNICO); 
		bFechei = bFechei | EstadoUtils.FechaEditor_HMS_SePuder("edtPopupHMS",edtPopupHMS);
		bFechei = bFechei | EstadoUtils.FechaPopupAutoW("edtPopupAutoW",edtPopupAutoW); 
		bFechei = bFechei | EstadoUtils.FechaPopupAjusteRelogioSePuder("edtPopupAjusteRelogio",edtPopupAjusteRelogio);
		bFechei = bFechei | EstadoUtils.FechaPopupEstatisticaSePuder("edtPopupEstatistica",edtPopupEstatistica);
		bFechei = bFechei | EstadoUtils.FechaEditor_Seleciona_Tulipa_SePuder("popupSelecionaTulipa",popupSelecionaTulipa); 
		bFechei = bFechei | EstadoUtils.FechaEditor_Seleciona_Sigla_SePuder("popupSelecionaSigla",popupSelecionaSigla); 
		bFechei = bFechei | EstadoUtils.FechaEditor_Seleciona_Cureca_SePuderx("popupSelecionaCureca",popupSelecionaCureca); 
		bFechei = bFechei | EstadoUtils.FechaEditor_Seleciona_TulipaEDados_SePuder("popupEditaTulipa",popupEditaTulipa);
		
				
		return (bFechei);  
	}	
	
	

	private void SubMenu_SELF_DISPLAY_Show()
	{
		SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_SELF_DISPLAY);
	}

	private void SubMenu_NAVEGACAO_Show()
	{	
		SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_NAVEGACAO);
	}
	
	private void SubMenu_Organizador_Show()
	{	
		SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_ORGANIZADOR);
	}	


	
	/**
	 * Stored in a static field, so the latest created editor replaces any earlier one across
	 * instances.
	 */
	private void CreateEditorCustom()
	{
		edtCustomMain = new DlgEdtCustom(MainActivity.this,displayMetrics,"Editor Main");
	}

		
	/**
	 * Popup frame uses the default rounded rectangle with a black fill and gray border. Returns
	 * false and shows an error if creation fails.
	 */
	private boolean CreateEditorPopupHMS()   
	{
		TRegBordaCfg mRegBordaCfg;
			
		try
		{			
			mRegBordaCfg=new TRegBordaCfg(UiVw.getRegRoundRect_Default()); 
			mRegBordaCfg.setiCor_FundoShape(Color.BLACK);
			mRegBordaCfg.setiCor_BordaShape(Color.GRAY);
			edtPopupHMS = new  PopupEditarHMS(mContext,displayMetrics,mRegBordaCfg,mBtnBmp);
			
			return true;  
		}
		catch (Exception e)
		{
			Dlgs.ShowErro(MainActivity.this, "Falha criação de Popup do Edicao HMS", null);
			return false;
		}
	}	


	/**
	 * Shortcut that runs the function with no click origin.
	 */
	private synchronized void ExecutaFuncao_FuncaoID(final EnumFuncaoID OpIDExecutar,boolean bResultadoBotaoModificaEstado, TRegBotaoECaptura RegBotaoECaptura)
	{	
		ExecutaFuncao_FuncaoID(OpIDExecutar,bResultadoBotaoModificaEstado, EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_NONE, RegBotaoECaptura);
	}


	private synchronized void ExecutaFuncao_FuncaoID(
			final EnumFuncaoID OpIDExecutar,
			boolean bResultadoBotaoModificaEstado,
			EnumOrigemBotaoClick OrigemVidro,
			TRegBotaoECaptura RegBotaoECaptura) {
		ExecutaFuncao_FuncaoID(OpIDExecutar,bResultadoBotaoModificaEstado, OrigemVidro, RegBotaoECaptura, null);
	}
}

package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import br.com.talverel.appTotemBase.Popups.EnumComoAbreEditorTulipa;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.autoLap.EnumTipoTelaEsperaAutoLap;
import br.com.talverel.appTotemBase.bean.TRegOrgPasseEdicaoSeq;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.config.EnumModoTelaRelogioAjuste;
import br.com.talverel.appTotemBase.config.RestaurarConfig;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.hodom.AutoW.TAutoWController;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libBlue.EnumOrigemCmdSns;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.roadBook.Control.RoadBookController;

import java.io.File;

/**
 * Activity holding shared state for the screens; RegDados, UiVw and mHodomControl are static, so
 * every instance and caller sees the same objects and they must be set before any function is
 * dispatched.
 */
public class MainActivity extends Activity {

    private Context mContext;
    private DisplayMetrics displayMetrics;

    public  static TRegDados RegDados;      // Registro de dados

    public static TelaUIRam UiVw;

    public static HodomController mHodomControl;

    private TAutoWController mAutoWController;

    private RoadBookController RB;

    /**
     * Runs one menu or button function picked by opFuncaoID. It is synchronized, so two functions
     * fired at once from different threads run one after the other on this instance. A null
     * capture is replaced by a fresh one, so every case below may read
     * tbeStructCapturaProntaOuZerada without a null check; sel may still be null and only the
     * cases that use it test it.
     */
    private synchronized void ExecutaFuncao_FuncaoID(EnumFuncaoID opFuncaoID, boolean bcomSom, EnumOrigemBotaoClick taOrigem, TRegBotaoECaptura tbeStructCapturaProntaOuZerada, TRegOrgPasseEdicaoSeq sel)
    {
        if(tbeStructCapturaProntaOuZerada == null)
        {	// Obriga ter uma captura com ORIGEM VIDRO (pra uso quando clique for popup) e já passar a CAPTURA atual
            // The new capture is filled from the hodometer before any case runs, so functions that
            // store position (inc/dec km, reference insert, PC, lap) get the position at click
            // time, not later.
            tbeStructCapturaProntaOuZerada = new TRegBotaoECaptura(); // Criando ZERADA
            // The origin must be set before the capture, because CTE_FUNCAO_ID_KM_REGRESSIVO reads
            // getOpOrigemBotaoClick() from this same object.
            tbeStructCapturaProntaOuZerada.setOpOrigemBotaoClick(EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO);   // Quando zerado, a ORIGEM é VIDRO
            mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada(tbeStructCapturaProntaOuZerada.getRegCapture());
        }


        // The AUTO LAP in progress is cancelled only when the call asks for sound; silent calls
        // leave a running AUTO LAP untouched, so a silent caller must not rely on it being
        // stopped.
        if(bcomSom)
        {
            // Precisa cancelar o que tiver em execução (AUTO LAP), antes de prosseguir !
            FUNC_AUTO_LAP_CANCELAR_ViaHandler (true);   // Sem confirmar se esta ligado
        }

            switch(opFuncaoID)
            {
                case CTE_FUNCAO_ID_NONE: Dlgs.ShowErro(mContext, "Falta CTE_FUNCAO_ID_NONE", null); break;
            case CTE_FUNCAO_ID_SEM_FUNCAO:
                if(FlavorUtils.isSoftOrganizadorx())
                    Dlgs.ToastShort("sem função");
                break;

            // Falhas na abertura do editor são ignoradas
            case CTE_FUNCAO_ID_AFERE:
                try
                {
                    EDITA_LAP_OU_AFERE(EnumEditorOuEdiWaitID.CTE_EDITOR_AFERE, tbeStructCapturaProntaOuZerada);
                }catch (Exception e){}
                break;
            case CTE_FUNCAO_ID_LAP_COMUMx:
                try
                {
                    EDITA_LAP_OU_AFERE(EnumEditorOuEdiWaitID.CTE_EDITOR_LAP_COMUMx, tbeStructCapturaProntaOuZerada);
                }catch (Exception e){}
                break;
            case CTE_FUNCAO_ID_LAP_MKMx:
                try
                {
                    EDITA_LAP_OU_AFERE(EnumEditorOuEdiWaitID.CTE_EDITOR_LAP_MKM, tbeStructCapturaProntaOuZerada);
                }catch (Exception e){}
                break;

            case CTE_FUNCAO_ID_BATERIA_CONSULTA: ShowBateriaStatusTemporizado(); break;
            case CTE_FUNCAO_ID_MARCACAO: iniciar_Modo_Marcacao(); break;

            case CTE_FUNCAO_ID_MENU_PERSONALIZADO: SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_PERSONALISADAO);break;
            case CTE_FUNCAO_ID_MENU_FLUTUANTE: SubMenu_MenuFlutuante_Show(); break;
            // Order matters: the AUTO LAP wait state is started first, then the screen that waits
            // for the OK on the next reference is opened.
            case CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_TIPO_EDI_WAIT_NORMAL:
                FUNC_AUTO_LAP_INICIAR_ExecucaoDireta(EnumTipoTelaEsperaAutoLap.CTE_AUTO_LAP_ESPERA_EDIWAIT);
                TelaAutoLapEdiWaitAguardaOK_Na_ReferenciaQueVaiChegar();
                break;

            // Same order as above: the wait state is started before the fixed AUTO LAP menu is
            // shown, so the menu opens with AUTO LAP already waiting.
            case CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_ABRIR_MENU_FIXO_AUTO_LAP:
                FUNC_AUTO_LAP_INICIAR_ExecucaoDireta(EnumTipoTelaEsperaAutoLap.CTE_AUTO_LAP_ESPERA_SUBMENU_ACIONAMENTO_DIRETO_OU_USUARIO);
                SubMenu_UNICO(EnumMenuID.CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_AUTO_LAPx);
                break;
            case CTE_FUNCAO_ID_AUTOLAP_CONCLUIR_ABRIR_CONFIRMACAO_SE_PRECISAR: FUNC_AUTO_LAP_CONCLUIR_No_PtoFisico_AbreTelaConfirmaSePrecisar_NaoChamarDireto(tbeStructCapturaProntaOuZerada); break;
            case CTE_FUNCAO_ID_ESTATISTICA: InicioPopupEstatistica(); break;

            case CTE_FUNCAO_ID_HORA_LARGADA:
                AbrirPopupIniciaAcertoLargada();
                break;

            case CTE_FUNCAO_ID_LARGADA_MANUAL: AbrirLargadaManual(); break;

            // The label exists only so the else branch can leave the block; the outer break
            // follows it, so both branches end the case the same way.
            case CTE_FUNCAO_ID_ABRIR_ARQUIVO: {If_Organizador_Competidor:	// Serve tanto pro ORGANIZADOR quanto pro COMPETIDOR
                if (FlavorUtils.isSoftCompetidor_Ou_Producao()) {
                    abrirFileSelectorItemMenu();
                } else {
                    abrirFileSelector_ArquivoRBE();
                    break If_Organizador_Competidor;
                }
            }break;

            case CTE_FUNCAO_ID_CONFIGURACAO_NEW: AbrirTelaConfigDeFato_NOVA(); break;

            case CTE_FUNCAO_ID_WFINO: IniciaPopupWFino();	break;

            case CTE_FUNCAO_ID_WIFITOTEM:
                Som.playSound(Sounds.BEEP_MEME);
                AbreWiFiTotem(); break;

            case CTE_FUNCAO_ID_MENU_W_MAGICO: InicioPopupWAuto();	break;
            case CTE_FUNCAO_ID_MENU_RESETA_W_MAGICO: resetaWMagico(); break;
            case CTE_FUNCAO_ID_IR_PARA_REF: abrirDialogIrParaRef(); break;
            case CTE_FUNCAO_ID_LISTA_TRCS_CONFERENCIA: AbrirListaTrechos(); break;
            case CTE_FUNCAO_ID_MENU_NAVEGACAO: SubMenu_NAVEGACAO_Show();	break;
            case CTE_FUNCAO_ID_SOBRE: showAlertDialogAboutBox(); break;
            case CTE_FUNCAO_ID_ROADBOOK_DEMO: IniciaRoadBookDemo_DaCahnceDeCancelar();	break;
            case CTE_FUNCAO_ID_CENARIO_BASICO:
                // What 100 and -1 are is decided by the main UI handler receiving the message.
                sendMsg_What_Tipo_ParaMainUI(100, -1);	// Volta ao cenário básico de tela
                break;

            case CTE_FUNCAO_ID_TRECHO: EDITA_TRECHO_DialogoDigitaNumTrcNavegador(displayMetrics); break;

            case CTE_FUNCAO_ID_INC_HODOM:		mHodomControl.FUNC_Inc_Dec_Km(true, tbeStructCapturaProntaOuZerada); break;
            case CTE_FUNCAO_ID_DEC_HODOM: 		mHodomControl.FUNC_Inc_Dec_Km(false, tbeStructCapturaProntaOuZerada); break;
            // The index is passed with -1 or +1 and no bounds check here; going before the first
            // or past the last reference is left to FuncaoIrParaAvisaSeRefErrada, which is
            // expected to warn.
            case CTE_FUNCAO_ID_MENU_DEC_REF_DA_VEZ: FuncaoIrParaAvisaSeRefErrada(RegDados.getiIndiceRefAtual()-1, taOrigem, tbeStructCapturaProntaOuZerada);	break;
            case CTE_FUNCAO_ID_MENU_INC_REF_DA_VEZ: FuncaoIrParaAvisaSeRefErrada(RegDados.getiIndiceRefAtual()+1, taOrigem, tbeStructCapturaProntaOuZerada); break;
            // Both ESC variants share one exit path.
            case CTE_FUNCAO_ID_ESC:
            case CTE_FUNCAO_ID_ESC_BOT_FIXO:
                TotExit_ViaHandlerX("BOtoeira Menu AL");
                break;

            case CTE_FUNCAO_ID_MENU_BOTOEIRA_COM_ESC: SubMenuBotoeira_Direto_Com_ESC_Show(); break;
            case CTE_FUNCAO_ID_MENU_AUXILIAR: SubMenu_AUXILIAR_Show(); break;
            case CTE_FUNCAO_ID_KM_REGRESSIVO:
            case CTE_FUNCAO_ID_KM_REGRESSIVO_BOT_FIXO:
                // The origin comes from the capture, so when it was created here it is VIDRO; a
                // capture passed in by the caller keeps the caller's origin.
                mHodomControl.FUNC_ModoRegressivo_Inicia(tbeStructCapturaProntaOuZerada.getOpOrigemBotaoClick(), EnumOrigemCmdSns.CTE_CMD_FROM_DISPARA_KM_REGR_FROM_MENU_BOTOEIRA_VIDRO);		break;

            case CTE_FUNCAO_ID_RELOGIO:	AbrirPopupInicioAcertoRelogioOficial(EnumModoTelaRelogioAjuste.OP_RELOGIO_SINCRONIZAR);	break;
            case CTE_FUNCAO_ID_FECHAR_APP: trataFecharAPPx(); break;
            case CTE_FUNCAO_ID_RESTAURAR_CONFIG_FABRICA:
                // The screen is rebuilt only after the user confirms the restore; on a refusal
                // nothing else runs.
                RestaurarConfig.ShowSimNaoRestaurar(this,new OnOkDialogListener(){
                    @Override
                    public void onOk() {
                        AtitudesDepoisPosAlteracaoConfigMontaEsqueletoResizeTela("RestaurarConfig", false);
                    }
                });
                break;

            case CTE_FUNCAO_ID_CRIAR_ALTERAR_LAYOUT: RotinaInitEditor(); break;

            case CTE_FUNCAO_ID_EXPORTAR_LOG: ExportarLogsTxt(); break;
            case CTE_FUNCAO_ID_CALIBRAR_DROID_CLOC: AbrirPopupInicioAcertoRelogioOficial(EnumModoTelaRelogioAjuste.OP_RELOGIO_CALIBRAR); break;

            case CTE_FUNCAO_ID_AUTO_TESTE: InicioPopupAutoTeste(); break;

            case CTE_FUNCAO_ID_ZERAR_KM_CLICK: // Função com dialogo "CONFIRMAR ZERAR" apenas pro ORGANIZADOR
                // Only the organizer is asked to confirm; every other test type zeroes at once, as
                // the long press always does.
                if(Model.getPreferences().getOpTipoProva().isbOrganizador())
                {
                    Dlgs.DlgSimNaoColor(mContext, "Zerar", "Confirma ZERAR hodômetro?","ZERAR","Cancelar", getResources().getColor(R.color.amarelo_1), new OnOkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            ZerarKm_NO_MAIN();
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
                }
                else ZerarKm_NO_MAIN();
                break;

            case CTE_FUNCAO_ID_ZERAR_KM_LONG:  ZerarKm_NO_MAIN(); break;
            case CTE_FUNCAO_ID_REF_ONDE_ESTOU_VIDRO: RB.Estado_INICIAR_REF_OnderEstou(); break;
            case CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx:
            case CTE_FUNCAO_ID_APONTADOR_BOT_FIXO: RB.Estado_INICIAR_REF_APontamento(null); break;

            case CTE_FUNCAO_ID_AFERE_VISUAL_APONTA_BOTOEIRAx:
                // Visual calibration needs an exact point marked earlier; without it the user is
                // shown how to create one, and nothing is started.
                if(mAutoWController.isTemPontoExatoMarcado())
                    RB.Estado_INICIAR_AFERE_VISUAL_PONTEIROx(mAutoWController.getUltimoPontoFisico_NullSeNaoExiste());
                else ShowErro_ViaHandler("Nao foi possível [ AFERIR ] \nAntes vá até o início da pista de aferição e faça uma correção no hodômetro (por exemplo usando [ Estou Aqui ] )\nDesloque até o final da pista de aferição e então execute a função [ Afere ].");
                break;

            case CTE_FUNCAO_ID_AFERE_VISUAL_VIDROx:
                // Unlike the botoeira variant, this one does not check for a marked point, so it
                // may receive null from getUltimoPontoFisico_NullSeNaoExiste().
                RB.Estado_INICIAR_AFERE_VISUAL_TODAS_REFS(mAutoWController.getUltimoPontoFisico_NullSeNaoExiste());
                break;

            case CTE_FUNCAO_ID_OUTRAS_FUNCOES:	OpenSubMenuDroidListaDeFuncoes(); break;
            case CTE_FUNCAO_ID_SHARE_ROADBOOK:
                // Shares the last opened file by its stored name; the file is not checked for
                // existence here.
                String SFN = Model.getPreferences().getUltimoArquivoAberto();
                File arquivo = new File(SFN);
                ShareFile(arquivo);
                break;

            case CTE_FUNCAO_ID_SELF_GRIDx:
                // Toggles the grid and tells the main UI, through message 21, which text to show
                // for the new state.
                if(UiVw.mView_SelfDisplay.isbGridAtivado())
                {
                    UiVw.mView_SelfDisplay.setbGridAtivado(false);
                    sendMsg_What_Obj_ParaMainUI(21, "Grade DESLIGADA");
                }
                else
                {
                    UiVw.mView_SelfDisplay.setbGridAtivado(true);
                    sendMsg_What_Obj_ParaMainUI(21, "Grade ATIVA");
                }
                break;

            case CTE_FUNCAO_ID_SELF_SALVAR_SAIR: RotinaFechaESalvaSelfEditor(); break;
            case CTE_FUNCAO_ID_SELF_OCULTAR: SelfDisplayOcultaCampoSelecionado(); break;
            case CTE_FUNCAO_ID_SELF_CAMPOS_ATIVADOS: DialogoCampos(false); break;
            case CTE_FUNCAO_ID_SELF_CAMPOS_INSERIR: DialogoCampos(true); break;
            case CTE_FUNCAO_ID_SELF_PARA_FRENTE: SelfDisplayParaFrenteCampoSelecionado(); break;
            case CTE_FUNCAO_ID_SELF_PARA_TRAS: SelfDisplayParaTrasCampoSelecionado(); break;


            // ORGANIZADOR
            case CTE_FUNCAO_ID_ORG_ABRIR_ARQUIVO: abrirFileSelector_ArquivoRBE(); break;
            case CTE_FUNCAO_ID_ORG_ENTRA_MENU_ORG: SubMenu_Organizador_Show(); break;
            // Insert failures are caught as Throwable and shown with their message, so errors from
            // these inserts do not leave this method.
            case CTE_FUNCAO_ID_ORG_CRIA_REF:
                try
                {
                    Inserir_REF_ComSom(false, tbeStructCapturaProntaOuZerada);
                }
                catch (Throwable e)	{ Dlgs.ShowErro("Falha na inserção referência\nErro="+e.getMessage());}
                break;
            case CTE_FUNCAO_ID_ORG_CAPTURA_PMM:
                try
                {
                    Inserir_REF_ComSom(true, tbeStructCapturaProntaOuZerada);
                }
                catch (Throwable e)	{ Dlgs.ShowErro("Falha na inserção PMM\nErro="+e.getMessage());}
                break;

            case CTE_FUNCAO_ID_ORG_CAPTURA_PC:
                try
                {
                    InserirPC_ComSom(tbeStructCapturaProntaOuZerada, RegDados.getiIndiceObjAtual());
                }
                catch (Throwable e)	{ Dlgs.ShowErro("Falha na inserção PC\nErro="+e.getMessage());}
                break;

            case CTE_FUNCAO_ID_ORG_MICROFONE_ORG:
                try
                {
                GravarVozOrg_Inverter();
                }catch (Exception e){}
                break;

            case CTE_FUNCAO_ID_ORG_TIRAR_FOTO:
                ShowErro_ViaHandler("Função tirar foto obsoleta!");
                break;

            case CTE_FUNCAO_ID_ORG_LAP_CONFERENCIA:
                try{
                    // The lap is taken on the organizer's current receptive item index, with the
                    // capture prepared above.
                    ExecutaLapConferencia_ComSom_ViaFuncaoID(true,RegDados.getRegDadosOrg().getiIndItem_Obj_Receptivo(), tbeStructCapturaProntaOuZerada, true);
                    }catch (Exception e){}
                break;

            case CTE_FUNCAO_ID_ORG_INICAR_SEQUENCIA_AUTO:
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                // The sequence needs the list row given in sel; without it only an error is shown
                // and the sequence is not started.
                if(sel != null) {
                    IniciaSequanciaAutomaticaDeEditores_SePuder(true);

                    // The automatic sequence is enabled first, then the current step is executed,
                    // which may advance the step counter.
                    ExecutaPassoAtualTelaSePrecisarIncCntPasso(sel);
                }
                else
                    ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_INICAR_SEQUENCIA_AUTO");
                break;

            case CTE_FUNCAO_ID_ORG_ZERA_MEDIA_MEDIDA:
                RegDados.ZeraVelMediaMedida();
                Dlgs.ToastShort("velocidade média zerada !");
                break;

            case CTE_FUNCAO_ID_ORG_SALVAR_COMO: ArquivoOrgSalvarComo(); break;
            case CTE_FUNCAO_ID_ORG_RECALCULA_PLANILHA: RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh(); break;
            case CTE_FUNCAO_ID_ORG_CRIA_NOVO_ARQUIVO: ArquivoOrgCriarNovo(); break;

            // ORGANIZADOR - OS BOTOES DE ENTRADA/EDICAO EM LINHA DE LISTA
            case CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_DIRETO: 																Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) ApagaConferenciaConfirmaSePrecisar(sel.iTagPosition, false); 											else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_DIRETO"); }; break;
            case CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_COM_CONFIRMACAO: 														Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) ApagaConferenciaConfirmaSePrecisar(sel.iTagPosition, true); 											else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_APAGA_HODOM_CONFERENCIA_COM_CONFIRMACAO"); }; break;
            case CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_COM_CONFIRMACAO: 									Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) ReCapturaManual(sel.iTagPosition, true); 															else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_COM_CONFIRMACAO"); };	break;
            case CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_DIRETO: 															Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) ReCapturaManual(sel.iTagPosition, false); 														else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_RECAPTURA_HODOM_CONFERENCIA_DIRETO"); };	break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO: 					Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaEdicao_ORG_HODOM_CONFERENCIA(sel); 														else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_HODOM_CONFERENCIA_CAPTURADO"); };	break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC: 										Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaEdicao_ORG_MediaDoTrecho(sel); 																		else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC");} break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR: 											Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaEdicao_ORG_MediaDoTrechoAnterior(sel); 																	else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_MEDIA_DO_TRC_ANTERIOR"); }break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NA_EDICAO_TULIPA: 					Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaPopupEditaTulipaEDados(sel,false, EnumComoAbreEditorTulipa.CTE_EDITOR_TULIPA_ABRE_EDICAO_TULIPA); 						else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NA_TULIPA"); }; break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS: 								Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaPopupEditaTulipaEDados(sel,false, EnumComoAbreEditorTulipa.CTE_EDITOR_TULIPA_ABRE_DADOS);									else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NOS_DADOS");		}; break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NO_SELETOR_TULIPA: 						Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaPopupEditaTulipaEDados(sel,false, EnumComoAbreEditorTulipa.CTE_EDITOR_TULIPA_ABRE_SELETOR_TULIPA);						else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_COMPLETO_NO_SELETOR_TULIPA"); }; break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_CURECA: 																				Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaPopupSelecionaCureca(sel);																							else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_CURECA"); }; break;
            case CTE_FUNCAO_ID_ORG_ABRIR_SELETOR_TULIPA: 																		Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaPopupSelecionaTulipa(sel);																							else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_SELETOR_TULIPA"); }; break;
            case CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_OBS_SIGLA: Som.PlayEvento(EnumTipoTeclado.opTeclaComum); {if(sel != null) IniciaPopupSelecionaSigla(sel);												else ShowTemporizado_Erro_ViaHandler("Erro TagPosition CTE_FUNCAO_ID_ORG_ABRIR_EDITOR_OBS_SIGLA"); }; break;
            }

    }
}

package br.com.talverel.activityTelas;

import android.app.Activity;
import br.com.talverel.appTotemBase.Estados.EnumEstadoMaquina;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupAutoW;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.Popups.PopupEstatistica;
import br.com.talverel.appTotemBase.Popups.PopupMsgBoxCustom;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaCureca;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaSigla;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaTulipa;
import br.com.talverel.appTotemBase.constante.Evento;
import br.com.talverel.appTotemBase.constante.SomCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.hodom.AutoW.EnumTipoKmCorrecao;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.hodom.bean.TRegQualBotaoTipoToque;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packsubmenu.DlgSubMenu;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

public class MainActivity extends Activity 
{
	/**
	 * Static, so the hodometer controller is shared by every instance of this activity.
	 */
	public static HodomController mHodomControl = null;

    private RoadBookController  RB;

    private PopupEstatistica edtPopupEstatistica;
    private PopupAutoTeste edtPopupAutoTeste;
    /**
     * Static, so the HMS editor outlives a single activity instance. It must be set before
     * CTE_EDITOR_HMS is reached.
     */
    private static PopupEditarHMS edtPopupHMS = null;

    /**
     * Counts repeated (non-dry) INC/DEC events in pointer modes. Only every second repeat moves
     * the pointer. A dry touch resets it to 0. The count is shared by INC and DEC and by both
     * pointer states.
     */
    private int iCntBotApontador = 0;

    private PopupAutoW edtPopupAutoW;
    private PopupSelecionaCureca popupSelecionaCureca;
    private PopupSelecionaSigla popupSelecionaSigla;
    private PopupSelecionaTulipa popupSelecionaTulipa;
    /**
     * Static and public, so other classes can reach the message box. It must be set before
     * CTE_MESSAGE_BOX is reached.
     */
    public static PopupMsgBoxCustom edtPopupMsg = null;

    /**
     * Static. It must be set before CTE_EDITOR_OU_EDI_WAIT is reached.
     */
    private static DlgEdtCustom edtCustomMain = null;


    private PopupAjusteRelogio edtPopupAjusteRelogio;


    private DlgSubMenu subMenuUNICO;

    /**
     * Routes one physical button event to the handler for the current state machine state. It is
     * synchronized so that two button events never interleave, because they share iCntBotApontador
     * and the popup fields.
     */
    private synchronized void TrataBotoeira_ExecucaoDireta(TRegQualBotaoTipoToque regQualBotaoTipoToque)
    {

        // This is a local copy of the state. The organizer flavor can redirect it below without
        // changing the real machine state.
        EnumEstadoMaquina iEstadoMaquinaLocal = getEstadoMaquina();

        // dadoSimula carries only the click origin and the capture record of this event. It is
        // handed to every downstream handler in place of a real click.
        TRegBotaoECaptura dadoSimula = new TRegBotaoECaptura();

        dadoSimula.setOpOrigemBotaoClick(regQualBotaoTipoToque.getOpOrigemBotaoClick());
        dadoSimula.setRegCapture(regQualBotaoTipoToque.getRegCapture());

        // No flavor organizador os editores nao tratam a botoeira: tudo vai para o tratamento geral
        if(FlavorUtils.isSoftOrganizadorx())
        {
            // Every editor state collapses to CTE_ESPERAFUNC_NONE. Buttons then reach
            // TrataBotoeira_Todos instead of the open editor. Any other state keeps its own
            // handling.
            switch(iEstadoMaquinaLocal)
            {

                case CTE_EDITOR_OU_EDI_WAIT:
                case CTE_EDITOR_HMS:
                case CTE_EDITOR_SELECIONA_CURECAx:
                case CTE_EDITOR_SELECIONA_TULIPA:
                case CTE_EDITOR_TULIPA_E_DADOS:
                case CTE_EDITOR_SELECIONA_SIGLA:
                    iEstadoMaquinaLocal = EnumEstadoMaquina.CTE_ESPERAFUNC_NONE;
                    break;

                default:

                    break;
            }
        }

        switch( iEstadoMaquinaLocal )
        {
            case CTE_ESPERAFUNC_NONE:



                TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);
                break;

            case CTE_PONTEIRO_RB_BOTOEIRAx:


                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:

                        // From REF_ONDE_ESTOU the first INC press switches to pointer mode. There
                        // is no else, so the same press still goes on to move the pointer below.
                        if( (RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU)))
                        {

                            ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx,false, null);
                            ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");


                        }

                        // A dry touch moves one step at once. Held-button repeats move at half
                        // rate: repeat 1 does nothing, repeat 2 moves and resets the count, repeat
                        // 3 does nothing, repeat 4 moves.
                        if( regQualBotaoTipoToque.isbToqueSeco())
                        {
                            PlaySoundViaHandler("x", Sounds.BEEP,
                                    SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                            // INC passes the inverse of the preferred selector direction. DEC
                            // passes the direction itself, so the two buttons always move opposite
                            // ways whatever the preference.
                            RB.SobeDesceApontadorEstouAqui(
                                    Model.getPreferences().getOpSentidoSeletorRef().isbSentidoCima() ? false : true
                                    ,"BOT_INC");
                            iCntBotApontador = 0;
                        }
                        else
                        {
                            iCntBotApontador++;
                            if( iCntBotApontador >= 2)
                            {
                                PlaySoundViaHandler("x", Sounds.BEEP,
                                        SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                                RB.SobeDesceApontadorEstouAqui(
                                        Model.getPreferences().getOpSentidoSeletorRef().isbSentidoCima() ? false : true
										,"BOT_INC");
                                iCntBotApontador = 0;

                            }

                        }
                        break;

                    case CTE_BOT_DEC:

                        if( RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU))
                        {
                            ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx,false, null);
                            ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");

                        }

                        if( regQualBotaoTipoToque.isbToqueSeco())
                        {
                            PlaySoundViaHandler("x", Sounds.BEEP,
                                    SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                            boolean bFltCima = true;
                            // This expression reduces to isbSentidoCima() itself, because bFltCima
                            // is always true. It is the mirror of the INC call.
                            RB.SobeDesceApontadorEstouAqui(
                                    Model.getPreferences()
                                            .getOpSentidoSeletorRef().isbSentidoCima() ? bFltCima : (bFltCima == true ? false : true)
									,"CTE_BOT_DEC");

                            iCntBotApontador = 0;

                        }
                        else
                        {
                            iCntBotApontador++;
                            if( iCntBotApontador >= 2)
                            {
                                PlaySoundViaHandler("x", Sounds.BEEP,
                                        SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                                boolean bFltCima = true;
                                RB.SobeDesceApontadorEstouAqui(
                                        Model.getPreferences()
                                                .getOpSentidoSeletorRef().isbSentidoCima() ? bFltCima : (bFltCima == true ? false : true)
                                        ,"CTE_BOT_DEC");

                                iCntBotApontador = 0;

                            }

                        }
                        break;


                    case CTE_BOT_AUX_DOIS:

                        // Unlike INC/DEC, this uses else: the press that switches into pointer
                        // mode does nothing more. Only a later press goes back.
                        if( RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU))
                        {

                            ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx,false, null);
                            ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");


                        }
                        else
                            if( regQualBotaoTipoToque.isbToqueSeco())
                            {
                                PlaySoundViaHandler("x", Sounds.BEEP,
                                        SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                                RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);

                            }
                            else
                            {
                                // Repeats of AUX_DOIS go to the general handler only when
                                // isbRepUni is set. Any other non-dry event is dropped.
                                if( regQualBotaoTipoToque.isbRepUni())
                                    TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);
                            }


                        break;

                    case CTE_BOT_AUX:

                        // Same pattern as AUX_DOIS: the press that switches into pointer mode does
                        // not also confirm the reference.
                        if( RB.getOpRBEstadoAtual().equals(EnumRBEstado.REF_ONDE_ESTOU))
                        {

                            ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx,false, null);
                            ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");


                        }
                        else
                            if( regQualBotaoTipoToque.isbToqueSeco())
                            {
                                PlaySoundViaHandler("x", Sounds.BEEP,
                                        SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                                // The reference is applied using the index the pointer shows now.
                                // The pointer state is finalized only afterwards, so the index is
                                // read before finalization can change it.
                                FUNC_IR_REF_NO_MAIN(
                                    true
                                    , RB.getIndice_APONTADO_APONTADOR()
                                    , dadoSimula.getOpOrigemBotaoClick()
                                    , EnumTipoKmCorrecao.CTE_KM_LOG_ONDE_ESTOU
                                    , dadoSimula);

                                // Ends the pointer or "where am I" session after the reference has
                                // been applied.
                                RB.Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();


                            }
                            else
                            {
                                if( regQualBotaoTipoToque.isbRepUni())
                                    TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);

                            }
                        break;

                    default:
                        break;

                }

                break;


            case CTE_AFERE_PONTEIRO_RB:

               switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
               {
                   case CTE_BOT_INC:

                       // The calibration pointer mirrors the reference pointer above. It switches
                       // from AFERIR_BOTOES_TODAS_REFS to pointer mode, and on INC/DEC it still
                       // moves on the same press.
                       if( (RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS)))
                       {
                           ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_AFERE_VISUAL_APONTA_BOTOEIRAx,false, null);
                           ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");
                       }

                       if( regQualBotaoTipoToque.isbToqueSeco())
                       {
                           PlaySoundViaHandler("x", Sounds.BEEP,
                                   SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);



                           RB.SobeDesceApontadorEstouAqui(
                                   Model.getPreferences().getOpSentidoSeletorRef().isbSentidoCima() ? false : true
                                           ,"BOT_INC");

                           iCntBotApontador = 0;
                       }
                       else
                       {
                           iCntBotApontador++;
                           if( iCntBotApontador >= 2)
                           {
                               PlaySoundViaHandler("x", Sounds.BEEP,
                                       SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                               RB.SobeDesceApontadorEstouAqui(
                                       Model.getPreferences().getOpSentidoSeletorRef().isbSentidoCima() ? false : true
										,"BOT_INC");
                               iCntBotApontador = 0;

                           }

                       }
                       break;

                   case CTE_BOT_DEC:

                       if( RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS))
                       {
                           ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_AFERE_VISUAL_APONTA_BOTOEIRAx,false, null);
                           ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");

                       }

                       if( regQualBotaoTipoToque.isbToqueSeco())
                       {
                           PlaySoundViaHandler("x", Sounds.BEEP,
                                   SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                           // Written directly as the selector direction. It moves opposite to the
                           // INC call, as in the reference pointer state.
                           RB.SobeDesceApontadorEstouAqui(
                                   Model.getPreferences()
                                           .getOpSentidoSeletorRef().isbSentidoCima() ? true : false
										   ,"CTE_BOT_DEC");

                           iCntBotApontador = 0;

                       }
                       else
                       {
                           iCntBotApontador++;
                           if( iCntBotApontador >= 2)
                           {
                               PlaySoundViaHandler("x", Sounds.BEEP,
                                       SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                               RB.SobeDesceApontadorEstouAqui(
                                       Model.getPreferences()
                                               .getOpSentidoSeletorRef().isbSentidoCima() ? true : false
											   ,"CTE_BOT_DEC");

                               iCntBotApontador = 0;

                           }

                       }
                       break;

                   case CTE_BOT_AUX:

                       if( RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS))
                       {

                           ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_AFERE_VISUAL_APONTA_BOTOEIRAx,false, null);
                           ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");


                       }
                       else
                           if( regQualBotaoTipoToque.isbToqueSeco())
                           {
                               PlaySoundViaHandler("x", Sounds.BEEP,
                                       SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                               // The index is read before finalization, for the same reason as in
                               // the reference pointer case.
                               int iIndiceApontado = RB.getIndice_APONTADO_APONTADOR();

                               // The km comes from the cumulative km of the pointed reference. It
                               // grows by one when the adjustment call returns true. For example,
                               // 1500 becomes 1501.
                               int iKmParaUsar = LibERoadFacade.getRegRef(iIndiceApontado).getiKmAcumulado();
                               if(AjusteKmFinalPistaDeAfewricaoParaAfer_SePrecisar(
                                       iIndiceApontado)== true)
                               {
                                   iKmParaUsar += 1;
                               }

                               // The calibration is finalized with the possibly bumped km, and a
                               // confirmation may open. Only then does the pointer state end.
                               FUNC_FINALIZA_AFER_ENTRA_CONFIRMACAO_SE_PRECISAR(
                                       iKmParaUsar
                                       , dadoSimula);

                               RB.Estado_FINALIZAR_OnderEstouComum_Ou_Apontador();


                           }
                           else
                           {
                               if( regQualBotaoTipoToque.isbRepUni())
                                   TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);

                           }
                       break;

                   case CTE_BOT_AUX_DOIS:

                       // Same pattern: the press that switches into pointer mode does not also
                       // step back.
                       if( RB.getOpRBEstadoAtual().equals(EnumRBEstado.AFERIR_BOTOES_TODAS_REFS))
                       {

                           ExecutaFuncao_FuncaoID(EnumFuncaoID.CTE_FUNCAO_ID_AFERE_VISUAL_APONTA_BOTOEIRAx,false, null);
                           ShowToast_ViaHandler("Mudado para Modo [ APONTADOR ]");


                       }
                       else
                           if( regQualBotaoTipoToque.isbToqueSeco())
                           {
                               PlaySoundViaHandler("x", Sounds.BEEP,
                                       SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);


                               RB.maquinaDeEstado(Evento.CLIQUE_BOTAO_VOLTAR);

                           }
                           else
                           {
                               if( regQualBotaoTipoToque.isbRepUni())
                                   TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);

                           }

                       break;


                   default:
                       break;

               }


                break;

            // In regressive km mode any of the four buttons ends the mode, but only on a dry
            // touch. Repeats and key-down events are ignored.
            case CTE_KM_REGRESSIVO:


                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {

                    case CTE_BOT_AUX:
                    case CTE_BOT_DEC:
                    case CTE_BOT_INC:
                    case CTE_BOT_AUX_DOIS:

                        if( regQualBotaoTipoToque.isbToqueSeco())
                        {
                            PlaySoundViaHandler("x", Sounds.BEEP,
                                    SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);

                            // The click origin is passed through so the hodometer controller knows
                            // where the finish came from.
                            mHodomControl.FUNC_ModoRegressivo_Finaliza(regQualBotaoTipoToque.getOpOrigemBotaoClick());

                        }
                        break;

                    default:
                        break;
                }

                break;

            // The clock adjust popup plays its own feedback, so no sound is played here. Key-down
            // and any other button are ignored.
            case CTE_EDITOR_AJUSTE_HORA_CALIB:

                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                        edtPopupAjusteRelogio.BotaoExterno_Incrementa();
                        break;

                    case CTE_BOT_DEC:
                        edtPopupAjusteRelogio.BotaoExterno_Decrementa();
                        break;

                    case CTE_BOT_AUX_DOIS:
                        edtPopupAjusteRelogio.BotaoExterno_AUX_2();
                        break;

                    case CTE_BOT_AUX:

                        edtPopupAjusteRelogio.BotaoExterno_AUX();
                        break;

                    case CTE_BOT_AUX_KEY_DOWN:
                    default:
                        break;
                }
                break;

            // The HMS editor gets a short beep for each move. AUX_DOIS uses the cancel sound
            // because it leaves the editor.
            case CTE_EDITOR_HMS:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupHMS.BotaoExterno_Incrementa();

                        break;

                    case CTE_BOT_DEC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupHMS.BotaoExterno_Decrementa();
                        break;

                    case CTE_BOT_AUX_KEY_DOWN:

                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        // Key-down hands over the capture timestamp from the event, so the time is
                        // taken at the moment of the press rather than when the event is handled.
                        edtPopupHMS.BotaoExterno_PULSO_EXTERNO_KEY_DOWN(regQualBotaoTipoToque.getRegCapture().getCalNowAuxP2());
                        break;


                    case CTE_BOT_AUX_DOIS:
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        edtPopupHMS.BotaoExterno_AUX_2();
                        break;


                    case CTE_BOT_AUX:
                        // AUX acts as a timing pulse only when the precise external clock source
                        // is configured. Otherwise AUX is ignored in this editor.
                        if(Model.getPreferences().isOrigemClock_SnsBlueHPS_PRECISO_Cfg() == true)
                        {
                            Som.PlayEvento( EnumTipoTeclado.opBeepCurto);
                            edtPopupHMS.BotaoExterno_PULSO_EXTERNO_KEY_DOWN(regQualBotaoTipoToque.getRegCapture().getCalNowAuxP2());
                        }
                        break;


                }
                break;

            // The selection popups (cureca, tulipa, sigla, AutoW) share one mapping. INC/DEC move,
            // AUX confirms with a beep, and AUX_DOIS cancels with the cancel sound. Dry touches
            // and repeats are not told apart here, so held buttons keep moving.
            case CTE_EDITOR_SELECIONA_CURECAx:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        popupSelecionaCureca.BotaoExterno_Incrementa();
                        break;

                    case CTE_BOT_DEC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        popupSelecionaCureca.BotaoExterno_Decrementa();
                        break;

                    case CTE_BOT_AUX_DOIS:
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        popupSelecionaCureca.BotaoExterno_AUX_2();
                        break;


                    case CTE_BOT_AUX:
                        Som.PlayEvento( EnumTipoTeclado.opBeepCurto);
                        popupSelecionaCureca.BotaoExterno_AUX();

                        break;
                }
                break;

            case CTE_EDITOR_SELECIONA_TULIPA:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        popupSelecionaTulipa.BotaoExterno_Incrementa();
                        break;

                    case CTE_BOT_DEC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        popupSelecionaTulipa.BotaoExterno_Decrementa();
                        break;

                    case CTE_BOT_AUX_DOIS:
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);

                        popupSelecionaTulipa.BotaoExterno_AUX_2();
                        break;


                    case CTE_BOT_AUX:
                        Som.PlayEvento( EnumTipoTeclado.opBeepCurto);
                        popupSelecionaTulipa.BotaoExterno_AUX();

                        break;
                }
                break;

            case CTE_EDITOR_SELECIONA_SIGLA:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        popupSelecionaSigla.BotaoExterno_Incrementa();
                        break;

                    case CTE_BOT_DEC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        popupSelecionaSigla.BotaoExterno_Decrementa();
                        break;

                    case CTE_BOT_AUX_DOIS:
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        popupSelecionaSigla.BotaoExterno_AUX_2();
                        break;


                    case CTE_BOT_AUX:
                        Som.PlayEvento( EnumTipoTeclado.opBeepCurto);
                        popupSelecionaSigla.BotaoExterno_AUX();

                        break;
                }
                break;

            case CTE_EDITOR_OU_EDI_WAIT:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:

                        // The generic editor takes +/- only when it is set to use them. Otherwise
                        // only repeats with isbRepUni reach the general handler, and a dry touch
                        // does nothing.
                        if( edtCustomMain.isUsaTeclasMaisEMenos())
                        {
                            edtCustomMain.BotaoExterno_Incrementa();
                        }
                        else
                        {
                            if (regQualBotaoTipoToque.isbRepUni())
                            {
                                TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);

                            }

                        }
                        break;

                    case CTE_BOT_DEC:
                        if( edtCustomMain.isUsaTeclasMaisEMenos())
                        {
                            edtCustomMain.BotaoExterno_Decrementa();
                        }
                        else
                        {

                            if (regQualBotaoTipoToque.isbRepUni())
                            {
                                TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);

                            }

                        }
                        break;

                    case CTE_BOT_AUX_DOIS:


                        // A dry AUX_DOIS acts as ESC. Repeats fall through to the general handler,
                        // with the same isbRepUni rule.
                        if( regQualBotaoTipoToque.isbToqueSeco())
                        {
                            edtCustomMain.BotaoExterno_ESC();

                        }
                        else
                        {
                            if( regQualBotaoTipoToque.isbRepUni())
                            {
                                TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);
                            }
                        }
                        break;


                    case CTE_BOT_AUX:

                        if( regQualBotaoTipoToque.isbToqueSeco())
                        {
                            // Enter receives the click origin and the event data, so the editor
                            // can act as if it were clicked.
                            edtCustomMain.BotaoExterno_Enter(dadoSimula.getOpOrigemBotaoClick(), dadoSimula);

                        }
                        else
                        {
                            if( regQualBotaoTipoToque.isbRepUni())
                            {
                                TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);
                            }
                        }
                        break;
                }
                break;

            case CTE_AUTOW_LIST_VIEWx:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupAutoW.BotaoExterno_Incrementa();
                        break;

                    case CTE_BOT_DEC:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupAutoW.BotaoExterno_Decrementa();
                        break;

                    case CTE_BOT_AUX_DOIS:
                        Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                        edtPopupAutoW.BotaoExterno_AUX_2();
                        break;


                    case CTE_BOT_AUX:
                        Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupAutoW.BotaoExterno_AUX();

                        break;
                }
                break;

            case CTE_POPUP_AUTO_TESTE:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    // In the self-test only a dry touch beeps, but the popup receives every event,
                    // repeats included.
                    case CTE_BOT_INC:
                        if( regQualBotaoTipoToque.isbToqueSeco())
                            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupAutoTeste.BotaoExterno_Incrementa();
                        break;

                    case CTE_BOT_DEC:
                        if( regQualBotaoTipoToque.isbToqueSeco())
                            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupAutoTeste.BotaoExterno_Decrementa();
                        break;

                    case CTE_BOT_AUX_DOIS:
                        if( regQualBotaoTipoToque.isbToqueSeco())
                            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupAutoTeste.BotaoExterno_AUX_2();
                        break;

                    case CTE_BOT_AUX:
                        if( regQualBotaoTipoToque.isbToqueSeco())
                            Som.PlayEvento(EnumTipoTeclado.opBeepCurto);
                        edtPopupAutoTeste.BotaoExterno_AUX();
                        break;

                }
                break;

            // Any of the four buttons closes the statistics popup through its AUX_2 action.
            // Key-down is ignored.
            case CTE_ESTATISTICAx:
                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                    case CTE_BOT_DEC:
                    case CTE_BOT_AUX_DOIS:
                    case CTE_BOT_AUX:
                        edtPopupEstatistica.BotaoExterno_AUX_2();
                        break;

                }
                break;

            // Any button, key-down included, dismisses the message box. The sound is played here
            // because the hide is silent.
            case CTE_MESSAGE_BOX:

                switch (regQualBotaoTipoToque.getOpBotaoBotoeira())
                {
                    case CTE_BOT_INC:
                    case CTE_BOT_DEC:
                    case CTE_BOT_AUX_DOIS:
                    case CTE_BOT_AUX:
                    case CTE_BOT_AUX_KEY_DOWN:
                    default:


                        PlaySoundViaHandler("x", Sounds.BEEP,
                                SomCtes.CTE_SOM_PRIORITY_BEEP_GERAL);
                        edtPopupMsg.ForcaHide_SemSom();
                        break;

                }
                break;

            case CTE_MENU_NAVEGACAO:
            case CTE_MENU_FLUTUANTE:
            case CTE_MENU_ORGANIZADOR:
            case CTE_MENU_AUXILIAR:
            case CTE_STATE_MENU_ACIONAMENTO_DIRETO_AUTOLAP:
            case CTE_STATE_MENU_ACIONAMENTO_DIRETO_COM_ESC:
            case CTE_MENU_PERSONALISADO:
            case CTE_RB_MARCACAO:


                // All menu states share the single submenu instance. A dry touch drives the menu.
                // Repeats with isbRepUni go to the general handler, and other repeats are dropped.
                DlgSubMenu dlgSubMenu = subMenuUNICO;

                if(regQualBotaoTipoToque.isbToqueSeco() )
                {
                    TrataTeclaExternaMenu(dlgSubMenu, regQualBotaoTipoToque, dadoSimula);

                }
                else
                {
                    if( regQualBotaoTipoToque.isbRepUni())
                    {
                        TrataBotoeira_Todos(regQualBotaoTipoToque, dadoSimula);

                    }
                }
                break;

            // Any state not listed ignores the button.
            default:


        }


    }

}

package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.CronoDb.TRegRBE;
import br.com.talverel.CronoDbRam.TRegCamposRBE;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.constante.SomCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.appTotemBase.util.NavUtil;
import br.com.talverel.libSom.Som;
import br.com.talverel.libTimer.OnTimerSimplesListener;
import br.com.talverel.libTimer.TimerThreadSimples;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.PaintMao.PaintUtil;
import java.util.ArrayList;

public class MainActivity extends Activity {

    public static TRegDados			RegDados;
    public static TelaUIRam			UiVw;

    private RoadBookController RB;

    private ListaRoadBookAdapter RoadBookRamAdapter;

    private Context mContext;

    private boolean bMovimentoAnteiorParaCima = true ;

    public int iNumUnicoPosicionaEditorx               = 0;

    private ArrayList<TRegCamposRBE> mListaAllObjects;

    private final Handler          mHandlerUpdateVidro;




    /*===========================================================================================
     *
     * Controles dos botoes do roadbook
     *
     * ===========================================================================================
     */

    private void MoveModoMarcacao_Sentido_Anterior()
    {
        // Repeats the last direction; it starts upward because the flag begins true.
        if ( bMovimentoAnteiorParaCima == true)
            MoveModoMarcacaoCima_Mais();
        else
            MoveModoMarcacaoBaixo_Menos();
    }

    private void MoveModoMarcacaoCima_Baixo_NAO_CHAMA_DIRETO(final boolean bMovimentoParaCimax) {
    {
            // Closes the editor at the current voice-marking index and then always moves, in the
            // requested direction.
            FechaEditor_SP_MoveSP_Com_Refresh(RB.getIndiceObjAtual_MARCACAO_VOZ(), true, bMovimentoParaCimax);
        }
    }

    private void FechaEditor_SP_MoveSP_Com_Refresh(final int iIndiceAtualQueSeraFechado, final boolean bMoveAposFechamento, final boolean bMovimentoParaCimax)
    {
        // Saving happens before any index change, so the values go to the row that was being
        // edited, not the one moved to.
        PaintUtil.Editor_Fechar_E_Salvar_SePrecisar_Sem_Refresh(iIndiceAtualQueSeraFechado);  // Salva novos valores, se precisar

        if ( bMoveAposFechamento == true )
        {

            // When marking is not active, the first move locks marking on a row instead of moving
            // an existing mark.
            if (  RB.getIndiceObjAtual_MARCACAO_VOZ() == -1)      // Modo marcacao nao ativo
            {
                // The row is the first visible position plus the configured offset below the top;
                // for example, 12 plus an offset of 2 gives row 14.
                final int ixiTopo_Baixo_Atual  = UiVw.listViewRoadBook.getFirstVisiblePosition() + Model.getPreferences().getiMarkIndLinhaAbaixoDoTopo();

                // The computed row must lie in 0..count-1 of the adapter; otherwise nothing is
                // locked, and the return skips the move and every refresh below.
                if ((ixiTopo_Baixo_Atual < 0) || (ixiTopo_Baixo_Atual >= RoadBookRamAdapter.getCount()))
                {
                    ShowErro_ViaHandler("Para travar a MArcação click em uma referência");
                    return;
                }
                else
                {
                    ShowToast_ViaHandler("Modo MArcação TRAVADO");                                                                  /////// TOAST Novo Modo Marcacao travado
                    RB.setaIndiceObjAtual_ModoMarcacaoVoz_Sem_Refresh(ixiTopo_Baixo_Atual);  // Trava a marcacao na linha abaixo do topo
                }
            }
            // This runs right after locking too, so the first press both locks the row and moves
            // one step from it.
            RB.SobeDesceMarcacaoVoz_Sem_Refresh(  bMovimentoParaCimax,  "MoveModoMarcacaoCima_Baixo_NAO_CHAMA_DIRETO");
        }

        // The refreshes read the index again, so they show the position after the move.
        RefreshRB_DashBoard_Ferramentas_Marcacao(RB.getIndiceObjAtual_MARCACAO_VOZ());
        RoadBookRamAdapter.setiItemPosition_MarcacaoEditorAberto(RB.getIndiceObjAtual_MARCACAO_VOZ());
        RefreshRoadBook_ComPosicionamento_ViaHandler();
        PosicionaEditor_Abre_Se_Precisar_Em_RB_Indice();
    }

    private void PosicionaEditor_Abre_Se_Precisar_Em_RB_Indice()
    {
        // Cancela o pedido pendente e agenda um novo, identificado pelo contador
        iNumUnicoPosicionaEditorx ++;
        // Removing any pending message 77 first means rapid moves leave only one positioning
        // request queued; the counter passed with it lets the handler recognize the newest
        // request.
        mHandlerUpdateVidro.removeMessages( 77 );
        // The 500 ms delay gives the list refresh posted just before time to run before the editor
        // is positioned.
        sendMsg_What_Tipo_ParaMainUI_PostDelayed(   77,
                iNumUnicoPosicionaEditorx, 500);
    }

    private void MoveModoMarcacaoCima_Mais() {                                                    MoveModoMarcacaoCima_Baixo_NAO_CHAMA_DIRETO( true ); }
    private void MoveModoMarcacaoBaixo_Menos() {                                                  MoveModoMarcacaoCima_Baixo_NAO_CHAMA_DIRETO( false ); }

    private void setSomAtivadoToastSeMudar(final boolean bNovoValorAtivado)
    {
        // The value read here is the state before the change; true means sound on, false means
        // mute.
        boolean bSomTaSilencioso = Som.isbSomAtivo_False_Eh_Mudo(); 

        if ( bNovoValorAtivado == true)
        {
            // The toast appears only when the state actually changes, so repeated presses with the
            // same value stay quiet.
            if ( bSomTaSilencioso == false )                                    // Evita Toast repetido e insistente
                ShowTemporizado_Verde_ViaHandler("SOM LIGADO");
        }
        else
        {
            if ( bSomTaSilencioso == true )                                     // Evita Toast repetido e insistente
                ShowTemporizado_Erro_ViaHandler("SILÊNCIO - SOM OFF");
        }
        // The new state is stored after the comparison, so the check above still sees the old
        // value.
        Som.setbSomAtivo_False_Eh_Mudo(bNovoValorAtivado);                      // True = SOM ATIVO      False = MUDO
    }

    private void RefreshIconeBotaoSilencio()
    {
        if ( Som.isbSomAtivo_False_Eh_Mudo() == true )   // Som ativo
            UiVw.mText_BotMark_Audio_Silencio_Geral.setImageBitmap( BitmapFactory.decodeResource( getResources(), R.drawable.img_som_on ) );
        else                                                     // Estado Mudo
            UiVw.mText_BotMark_Audio_Silencio_Geral.setImageBitmap( BitmapFactory.decodeResource( getResources(), R.drawable.img_som_off ) );

    }

    private void DisparaToastNeutralizado( final int indiceTrecho )
    {
        NavUtil.VozAlertaNeutro(SomCtes.CTE_SOM_PRIORIDADE_ALERTA_NEUTRALIZADO);

        // The section index is zero-based and is shown one-based, so index 0 appears as "Trc(1)".
        DisparaToastAvisoTemporizadoRodape("Neutralizado Trc(" + ( indiceTrecho + 1) + ")", 10000,EnumTipoAvivoTemporizado.CTE_AVISO_AMARELO, false);

    }

    private void DisparaToastTrechoIncvalidoxxxxxxxxxxxx()
    {
        DisparaToastAvisoTemporizadoRodape("Trecho inválido",3000,EnumTipoAvivoTemporizado.CTE_AVISO_VERMELHO, false);
    }

    private void BotaoHelp_Ocultar_SePrecisar_ViaHandler() {    sendMsg_What_Tipo_ParaMainUI(          88, -1); }
    private void BotaoHelp_Ocultar_SePrecisar_ExecucaoDireta(final boolean bResetaFlag) {
        UiVw.img_Botao_Help.setVisibility(View.GONE);
        UiVw.img_Botao_Help.stopAnimation();

        // The saved flag is cleared only on an explicit hide; the timer and the not-allowed path
        // pass false and leave it set.
        if (( Model.getPreferences().isbMostrarBotaoHelp() == true) && ( bResetaFlag == true))
        {
            Model.getPreferences().setbMostrarBotaoHelp(false);                                        // Se foi ao menos uma vez, a flag sera resetada, e nao aparece mais
            Model.savePreferencesToHD("help");
            ShowToast_ViaHandler("Botão HELP ocultado!");
        }
    }

    private void BotaoHelp_Mostrar_SePuder_Ocultar_Se_Necessario_DispararTimer()
    {
        if (( Model.getPreferences().isbMostrarBotaoHelp() == true) &&  ( FlavorUtils.isSoftCompetidor_Ou_Producao() == true))
        {
            UiVw.img_Botao_Help.setVisibility(View.VISIBLE);
            UiVw.img_Botao_Help.startAnimation();
            ShowToast_ViaHandler("Botão HELP apresentado!");

            // After 180 s the help button is hidden through the handler, because the timer runs on
            // its own thread and not on the UI thread.
            final TimerThreadSimples t =  new TimerThreadSimples
                    ("hlp", (int) ( 180 * 1000 ) ,false, new OnTimerSimplesListener() {
                @Override public void   onTimer()      {      BotaoHelp_Ocultar_SePrecisar_ViaHandler();  }
                @Override public void   onFinalizado() { }
            }) ;

            new Thread(t).start();
        }
        else
            BotaoHelp_Ocultar_SePrecisar_ExecucaoDireta(false);
    }

    // Amostra
    private void CriaPlanilhaLevantamentoAmostra_Controlada() {


        // Builds 15 sample rows; rows 2, 5, 9, 10 and 11 get record type 2 and all others type 1.
        for ( int i = 0; i < 15; i++ )
        {
            TRegRBE trx       = new TRegRBE();

            trx.iTIPO_REGISTRO = 1;
            trx.iTipoTrc       = 4;

            // The instantaneous speed is set before the insert so the insert can read it as the
            // latest speed.
            RegDados.setiVelInst (i);                                                    // Coloca a ultima velocidade para poder ser lida
            if ((i == 2) || ( i == 5 ))
            {
                trx.iTIPO_REGISTRO = 2;
            }
            else
                switch ( i )
                {
                    case 9 :
                    case 10 :
                    case 11 :
                        trx.iTIPO_REGISTRO = 2;
                        break;
                }

            // Row i gets i*0.1 plus a small offset, for example 0.300001 for i=3; row 0 is
            // replaced with 0.00999999 so it is not exactly zero.
            double dValor = i * 0.1d  + 0.000001d;
            if ( i == 0 )
                dValor = 0.00999999;

            // Each row goes after the current last element, with distance i*1000 and i*100.
            InsereOuApenda_ComRequery_ComRefresh( i * 1000d, i * 100, trx, (   mListaAllObjects.size() - 1 ), true, dValor);
        }
    }



    private void Marcacao_Editor_Prepara_E_Abre_ComRefresh_ExecucaoDireta(final View view, final int iItemClicadoX)
    {
        // The editor receives both the clicked row and the current voice-marking index.
        PaintUtil.Editor_Prepara_E_Abre( LibERoadFacade.getRegRef(iItemClicadoX), view, iItemClicadoX , RB.getIndiceObjAtual_MARCACAO_VOZ() );

        ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();

        RefreshRB_DashBoard_Ferramentas_Marcacao( iItemClicadoX );
    }



    /*===========================================================================================
     *
     *                                     Auto Resize Tela Protegido
     *
     * ===========================================================================================
   */

    private void Resize_Tela_Protegido( final String sNomeBotao )
    {
        // If building the layout fails, a fixed safe screen configuration is created and the build
        // is retried once.
        try {
            Resize_Telax();
        }
        catch  ( final Exception e )
        {
            Dlgs.ShowErro( mContext,   "Falha Grave na criação da tela (" + sNomeBotao + ").\nPor segurança o App forçou uma tela padrão.\nVolte na configuração e selecione o layout de tela de sua preferência.\nErro=" + e.getMessage(), null );

            // Tenta de novo com a configuracao de tela de seguranca
            try {
                CriaConfigTelaModoSegurancaDeFato();
                Resize_Telax();
            }
            catch  ( final Exception e2 )
            {
                // If the safe configuration also fails, nothing else is tried and only the message
                // is shown.
                Dlgs.ShowErro( mContext,   "Infelizmente não foi possivel criar a tela.\nA solução para restaurar o funcionamento eh apagar o arquivo Cfg_Full_R3.cfg e Cfg_Full_R3.bck da pasta totem IniFile", null );
            }
        }

    }

}

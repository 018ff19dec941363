/*
 * Classifies each blue-box voltage reading as OK or PANE, using a hysteresis band around a
 * minimum, and tells the listener when external power is lost or comes back. It also keeps a peak
 * value and two running averages, one for display and one for logging. Callers fill the record
 * returned by getRegBateriaLeituraAtual and then call DadoEnergiaBlueBoxRecebido. That method
 * judges the reading against the previous record's state, updates the shared totals in
 * RegBlueBoxEnergiaDadosxx, and finally copies the current record over the previous one. State
 * changes go through setEnumAlarmeBatAtivado, which pushes the alarm record to the listener, and
 * the reset and refresh methods re-run the same processing on the current record.
 */
package br.com.talverel.appTotemBase.batSemSinal;

import br.com.talverel.appTotemBase.util.FlavorUtils;

import java.util.Calendar;

public class TEnergiaBlueBoxController
{
    private final static int CTE_TMP_MINIMO_REARMA_AVISO_12V_MS = (1000*30);

    //########################################################################
    private final static int CTE_TEMPO_MOSTRAR_MEDIA_10_HZ_PARA_VISUAL = (5);
    private final static int CTE_TEMPO_MOSTRAR_MEDIA_10_HZ_PARA_LOGAR = (3000);

    /**
     * Filled by the caller between calls; only its energy state is written here, once per
     * processed reading.
     */
    private final TRegEnergiaBlueBoxInterno RegBateriaLeituraAtual;
    /**
     * Copy of the last reading, taken at the end of every DadoEnergiaBlueBoxRecebido call whether
     * or not the reading was processed; its state picks which threshold the next reading is judged
     * by.
     */
    private final TRegEnergiaBlueBoxInterno RegBateriaLeituraAnterior_Old;

    //########################################################################
    // Status a ser reportado para o painel de controle
    private TRegBlueBoxEnergiaDados RegBlueBoxEnergiaDadosxx = new TRegBlueBoxEnergiaDados();
    private static final   int CTE_PICO_AVISAR_PANE_VOLTAGEM_ALTA_DEMAIS = (148);
    /**
     * With minimum 67 and band 3, an OK box drops to PANE only below 64, and a PANE box returns to
     * OK only above 70.
     */
    private final static int CTE_NIVEL_BAT_ALARME_HISTERESE = (3);
    private final static int CTE_VOLTS_UMA_CASA_MINIMO_TEM_ENERGIA = (67);

    /**
     * Minimum change of the visual average before the display value is replaced: 2 requires a step
     * of at least 2 units, while -1 makes the absolute-difference test always pass.
     */
    private final static int CTE_HISTERESE_UMA_CASA_VOLTAGEM_ATUAL_COMPETIDOR =  (+2);
    private final static int CTE_HISTERESE_UMA_CASA_VOLTAGEM_ATUAL_PRODUCAO   =  (-1);

    /**
     * The same instance is handed to the listener on every alarm change, so a listener that keeps
     * it will see later updates.
     */
    private TRegAlarmeStatusVisual RegAlarmeStatusVisual = new TRegAlarmeStatusVisual();
    private Calendar cal12VEntrou = Calendar.getInstance();

    private EnumAlarmeBatAtivado mOpAlarmeBatAtivalo_Saved = EnumAlarmeBatAtivado.CTE_BATALARME_INDEFINIDO_DUMMY;

    /**
     * When false, the visual average is still computed, but it is not sent to the listener and the
     * saved comparison value does not move.
     */
    private boolean mbSendLeituraAtualDireto = false;

    private OnEnergiaBlueBoxControllerListener listenerExterno;

    /**
     * Running sums and counts for the log and visual averages; each pair is cleared right after
     * its average is taken.
     */
    private int iAcumuladoVolts_ParaLogar = 0;
    private int iCntMedia_ParaLogar = 0;
    private int iAcumuladoVolts_ParaVisual = 0;
    private int iCntMedia_ParaVisual = 0;

    private int iHistereeAux = 0;

    private int iAux_ParaVisual = 0;
    /**
     * Last visual average sent; starting at -1 makes the first average differ by at least 2 for
     * any reading of 1 or more.
     */
    private int iVoltsUmaCasaBlackBoxMediaVisual_SAVE = -1;
    //############################################################################################################
    //############################################################################################################
    // Construtor
    public TEnergiaBlueBoxController(OnEnergiaBlueBoxControllerListener listener)
    {
        listenerExterno = listener;

        RegBateriaLeituraAtual       = new TRegEnergiaBlueBoxInterno();
        RegBateriaLeituraAnterior_Old  = new TRegEnergiaBlueBoxInterno();

        mbSendLeituraAtualDireto = false;
        // Leaves the previous record valid, at 0 and in PANE, so the first valid reading is judged
        // by the exit-from-PANE rule.
        ForcaEstadoInicialEmPane(); // Mini rotina de inicialização
    }

    public void setSendLeituraAtualDireto(boolean mbSendLeituraAtualDireto)
    {
        this.mbSendLeituraAtualDireto = mbSendLeituraAtualDireto;
    }

    public void ForcaEstadoInicialEmPane()
    {
        // Marking the previous record valid lets the very first valid current reading be processed
        // instead of only being copied.
        RegBateriaLeituraAnterior_Old.setbBat_Dado_Valido(true); // Permite processar a primeira leitura
        RegBateriaLeituraAnterior_Old.setiVoltsUmaCasaBlackBox(0);
        RegBateriaLeituraAnterior_Old.setiEstadoEnergiaBlueBox(TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_PANE);

        RegBateriaLeituraAtual.setiEstadoEnergiaBlueBox(TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_INDEFINIDO);
    }

    public void ForcaRefresh()
    {
        // Re-runs processing on the current record, which after any earlier call equals the
        // previous record, then re-sends the alarm status even if nothing changed.
        DadoEnergiaBlueBoxRecebido( );

        listenerExterno.onAlarmeChanged(RegAlarmeStatusVisual);
    }

    //############################################################################################################
    public void DadoEnergiaBlueBoxRecebido()
    {
        // Não tem DADO VÁLIDO, SAI fora
        if ((RegBateriaLeituraAnterior_Old.isbBat_Dado_Valido())&&
            (RegBateriaLeituraAtual.isbBat_Dado_Valido()))
        {
            // Reached only when both records are valid; an invalid reading is still copied into
            // the previous record at the end, so the next valid reading only re-primes it and the
            // one after that is processed.
            boolean bTemEnergia = false;

            // The threshold depends on the previous state to give hysteresis: a reading of 66
            // keeps an OK box OK (66 >= 64) but leaves a PANE box in PANE (66 is not above 70).
            switch (RegBateriaLeituraAnterior_Old.getiEstadoEnergiaBlueBox())
            {
                case TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_OK:
                    // Está ok, só cai para PANE abaixo do mínimo menos a histerese
                    bTemEnergia = (RegBateriaLeituraAtual.getiVoltsUmaCasaBlackBox() >= (CTE_VOLTS_UMA_CASA_MINIMO_TEM_ENERGIA - CTE_NIVEL_BAT_ALARME_HISTERESE ));
                    break;

                case TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_PANE:
                    // Está com PANE, precisa passar do mínimo mais a histerese para sair
                    bTemEnergia = (RegBateriaLeituraAtual.getiVoltsUmaCasaBlackBox() > (CTE_VOLTS_UMA_CASA_MINIMO_TEM_ENERGIA + CTE_NIVEL_BAT_ALARME_HISTERESE ));
                    break;

                case TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_INDEFINIDO:
                    // Dado inicial: ok somente acima do mínimo
                    if (RegBateriaLeituraAtual.getiVoltsUmaCasaBlackBox() > CTE_VOLTS_UMA_CASA_MINIMO_TEM_ENERGIA)
                        bTemEnergia = true;
                    else
                        bTemEnergia = false;
                    break;
            }

            // After this step the current state is OK or PANE, never INDEFINIDO.
            if (bTemEnergia)
                RegBateriaLeituraAtual.setiEstadoEnergiaBlueBox(TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_OK);
            else
                RegBateriaLeituraAtual.setiEstadoEnergiaBlueBox(TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_PANE);

            ///////////////////////////////////////////////////////////////////
            // Identificado mudança no estado elétrico de energia - GERENCIA
            if (RegBateriaLeituraAnterior_Old.getiEstadoEnergiaBlueBox() != RegBateriaLeituraAtual.getiEstadoEnergiaBlueBox())
            {
                // Listener calls fire only on a change of state: with the initial PANE previous
                // state, a first reading of 71 fires onEntrouEnergiaExterna, while a first reading
                // of 50 fires nothing and the alarm keeps its dummy value.
                switch (RegBateriaLeituraAtual.getiEstadoEnergiaBlueBox())
                {
                    // Não entra aqui: o estado atual é sempre OK ou PANE
                    case TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_INDEFINIDO:
                        break;

                    // Veio para OK = entrou 12V
                    case TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_OK:
                        cal12VEntrou = Calendar.getInstance();
                        listenerExterno.onEntrouEnergiaExterna();
                        // Both transitions go through setEnumAlarmeBatAtivado, which also sends
                        // onAlarmeChanged.
                        setEnumAlarmeBatAtivado(EnumAlarmeBatAtivado.CTE_BATALARME_NENHUM);
                        break;

                    // Veio para PANE = Faltou energia
                    case TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_PANE:
                        listenerExterno.onCaiuEnergiaExterna();
                        setEnumAlarmeBatAtivado(EnumAlarmeBatAtivado.CTE_BATALARME_FALHA_12V);
                        break;
                }
            }

            // Tem dado válido = Atualiza médias
            if ((RegBateriaLeituraAnterior_Old.isbBat_Dado_Valido()))
            {
                // Com dados atuais
                RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMaxima = Math.max(RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMaxima,RegBateriaLeituraAtual.getiVoltsUmaCasaBlackBox());

                // Acumula voltagens para gerar média para enviar ao listener
                iAcumuladoVolts_ParaVisual += RegBateriaLeituraAtual.getiVoltsUmaCasaBlackBox();
                // The counter is tested with >, so the average is taken on the sixth reading: six
                // readings summing 725 give 120.83, which the int cast truncates to 120.
                iCntMedia_ParaVisual++;
                if ((iCntMedia_ParaVisual > CTE_TEMPO_MOSTRAR_MEDIA_10_HZ_PARA_VISUAL)) // acumula antes de enviar média
                {
                    iAux_ParaVisual = (int)(iAcumuladoVolts_ParaVisual*1.0f/iCntMedia_ParaVisual);

                    // In the non-production flavor, a new average of 121 against a saved 120
                    // differs by 1 and is not shown; in production, the -1 band lets every average
                    // through.
                    iHistereeAux = CTE_HISTERESE_UMA_CASA_VOLTAGEM_ATUAL_COMPETIDOR; // Delta de 0.2V para não stressar a tela
                    if (FlavorUtils.isSoftProducao()) iHistereeAux = CTE_HISTERESE_UMA_CASA_VOLTAGEM_ATUAL_PRODUCAO; // sempre atualiza

                    // Detecta variação mínima das voltagens para dar refresh na tela TOTEM
                    if (Math.abs(iAux_ParaVisual - iVoltsUmaCasaBlackBoxMediaVisual_SAVE) >= iHistereeAux)
                        RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMedia_Para_Visual = iAux_ParaVisual;

                    if (mbSendLeituraAtualDireto)
                    {
                        DisparaListenerDados_Para_Auto_Teste();
                        // The saved value only advances when data is sent, so without direct
                        // sending the comparison keeps using the last sent value.
                        iVoltsUmaCasaBlackBoxMediaVisual_SAVE = RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMedia_Para_Visual;
                    }
                    // Reinicia acumuladores
                    iCntMedia_ParaVisual = 0;
                    iAcumuladoVolts_ParaVisual = 0;
                }

                // Média mais longa para escrever no log
                iAcumuladoVolts_ParaLogar += RegBateriaLeituraAtual.getiVoltsUmaCasaBlackBox();
                iCntMedia_ParaLogar++;
                // Uses the same > test, so the log average covers 3001 readings before
                // onBlueBoxVoltsReports receives the shared record itself, not a copy.
                if ((iCntMedia_ParaLogar > CTE_TEMPO_MOSTRAR_MEDIA_10_HZ_PARA_LOGAR)) // acumula antes de enviar média
                {
                    RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMedia_Para_Logar = (int)(iAcumuladoVolts_ParaLogar*1.0f/iCntMedia_ParaLogar);

                    // Dispara o Listener para LOG da média
                    listenerExterno.onBlueBoxVoltsReports(RegBlueBoxEnergiaDadosxx);
                    // Reinicia acumuladores
                    iCntMedia_ParaLogar = 0;
                    iAcumuladoVolts_ParaLogar = 0;
                }
            }
        }

        // A leitura atual passa a ser a anterior na próxima
        RegBateriaLeituraAnterior_Old.CopiaValoresDe(RegBateriaLeituraAtual);
    }

    //############################################################################################################
    // Transferências Internas
    //############################################################################################################
    private synchronized void DisparaListenerDados_Para_Auto_Teste()
    {
        // Monta dados para o listener
        RegBlueBoxEnergiaDadosxx.bVoltsMinimoOk = (RegBateriaLeituraAtual.getiEstadoEnergiaBlueBox() == TRegEnergiaBlueBoxInterno.CTE_BLUE_BOX_ENERGIA_OK);
        // bVoltsMinimoOk mirrors the current OK state; bPicoOk stays true while the recorded
        // maximum is below 148, including the initial maximum of -1.
        RegBlueBoxEnergiaDadosxx.bPicoOk        = RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMaxima < CTE_PICO_AVISAR_PANE_VOLTAGEM_ALTA_DEMAIS;
        // A fresh copy is sent so that the listener's data does not change when later readings
        // update the shared record; the method is synchronized on this controller.
        TRegBlueBoxEnergiaDados RegWK = new TRegBlueBoxEnergiaDados();
        RegWK.CopiaDadosDe(RegBlueBoxEnergiaDadosxx);
        listenerExterno.onBlueBoxVoltsAtual(RegWK);
    }

    //############################################################################################################
    public void ZeraVoltsPico()
    {
        // Clearing to 0 lets the re-run below set the maximum to the current reading; that re-run
        // also adds the current reading to both averages once more before the snapshot is sent.
        RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMaxima = 0;

        DadoEnergiaBlueBoxRecebido();
        DisparaListenerDados_Para_Auto_Teste();
    }

    /**
     * Clears the visual average, its counter and the saved comparison value, then re-runs and
     * sends like ZeraVoltsPico; the re-run counts the current reading as the first of the next
     * six.
     */
    public void ZeraVoltsMediaVisual()
    {
        RegBlueBoxEnergiaDadosxx.iVoltsUmaCasaBlackBoxMedia_Para_Visual =0 ;
        iVoltsUmaCasaBlackBoxMediaVisual_SAVE = -1;
        iAcumuladoVolts_ParaVisual = 0;
        iCntMedia_ParaVisual = 0;

        DadoEnergiaBlueBoxRecebido();
        DisparaListenerDados_Para_Auto_Teste();
    }

    //############################################################################################################
    //############################################################################################################
    private void setEnumAlarmeBatAtivado(EnumAlarmeBatAtivado opAlarmeBatAtivado)
    {
        // Stores the alarm, sends the shared status record to the listener on every call, and then
        // remembers the value as the last one set.
        RegAlarmeStatusVisual.opAlarmeBatAtivado = opAlarmeBatAtivado;
        RegAlarmeStatusVisual.bForcaHide = isForcaHide(opAlarmeBatAtivado);

        // Aqui manda o pulso do estado atual do controller
        listenerExterno.onAlarmeChanged(RegAlarmeStatusVisual);

        if (!opAlarmeBatAtivado.equals(mOpAlarmeBatAtivalo_Saved)) {}

        // Atualiza controle de transição a cada recebimento.
        mOpAlarmeBatAtivalo_Saved = opAlarmeBatAtivado;
    }

    //############################################################################################################
    //############################################################################################################
    public void OnClickAlarme()
    {
    }

    //############################################################################################################
    //############################################################################################################
    private void setForcaHide(
            EnumAlarmeBatAtivado opAlarmeBatAtivado,
            boolean bForcaHide)
    {
    }

    private boolean isForcaHide(EnumAlarmeBatAtivado opAlarmeBatAtivado)
    {
        return false;
    }

    /**
     * Returns the live current record, not a copy; callers write the voltage and validity into it
     * before calling DadoEnergiaBlueBoxRecebido.
     */
    public TRegEnergiaBlueBoxInterno getRegBateriaLeituraAtual() {
        return RegBateriaLeituraAtual;
    }
}

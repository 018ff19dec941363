/*
 * Keeps a list of odometer correction records (TRegAutoW) in memory and mirrors it to a .lkm or
 * .lk2 log file, with navigation records going to a separate .lnv file.
 * setNomeArquivoBaseSemExtensao_LeArquivoListaAutoW must run first: it picks the file, opens both
 * log controllers and loads the saved list. Until then, and while bLogProibido is true (its
 * starting value), the add methods store nothing. Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar
 * turns a typed odometer value into metres and pulses to apply and stores them in the record, and
 * AddLogAutoWx then appends that record. CalculaListaAutoW splits the list into legs between exact
 * points, fills each leg's data and derives dAfer_Magico, which the Afer_Magico methods read.
 */
package br.com.talverel.hodom.AutoW;

import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.EnumTipoAfericao;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TCalculoUtils;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.AutoW.TelaELista.TRegUltimoPtoExato;
import br.com.talverel.hodom.bean.TRegErroKmTodos;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFile.ConstFilePathExt;

import java.io.File;
import java.util.ArrayList;

public class TAutoWController {

    /**
     * File-backed store for the correction list. It stays null until a base file name is set, and
     * while it is null Add and LerListaInteiraDoHD_AutoW return without doing anything.
     */
    private TDataLogAutoWController  RAF_AutoW;
    /**
     * Writer for the navigation log. It stays null until a base file name is set, and while it is
     * null AddLogTNavSomenteNoHD returns early.
     */
    private TDataLogTnavController   RAF_TNav;

    /**
     * Length-weighted mean of the suggested W, set only by CalculaListaAutoW. It is 0 before the
     * first run and 0 when the list does not end in a run of records with a suggested W.
     */
    private double dAfer_Magico = 0;

    /**
     * In-memory copy of the correction log, oldest first. The backward scans and the leg walk
     * depend on this order.
     */
    private ArrayList<TRegAutoW>  listAutoW = new ArrayList<>();
    private ArrayList<TRegTNavLog> listLogTNav = new ArrayList<>();

    /**
     * A single scratch record created once. Its getter hands out this same instance every time.
     */
    private TRegTNavLog RegTNavLogTempUsoExterno = new TRegTNavLog();

    private OnAutoWControllerListener listenerExterno;

    private boolean bLogProibido;

    /**
     * Holds the start record of the leg most recently closed by CalculaListaAutoW and is kept
     * between calls.
     */
    private TRegAutoW RegAutoWAnteriorTempGlobalx;

    private EnumLogKmVersao opVersaoLogKm;

    public TAutoWController( OnAutoWControllerListener listenerAutoW ) {
        listenerExterno = listenerAutoW;
        // Logging starts blocked, so callers must call setbLogProibido(false) before AddLogAutoWx
        // or AddLogTNavSomenteNoHD store anything.
        bLogProibido = true;
        opVersaoLogKm = EnumLogKmVersao.CTE_LOGKM_VERSAO_02_EXT_LK2;
    }

    /**
     * Picks which file version to use, opens the correction log and the navigation log, and loads
     * the saved list. It returns the chosen version so the caller can tell which format was found.
     */
    public EnumLogKmVersao setNomeArquivoBaseSemExtensao_LeArquivoListaAutoW(String sNomeArquivoBaseSemExtensao) {
        String sCaminhoEscolhido;

        String sCaminhoPossivelExtLkm = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA
                +"/"+sNomeArquivoBaseSemExtensao+".lkm";

        File t = new File( sCaminhoPossivelExtLkm );
        // An existing .lkm file takes precedence and selects version 01. Otherwise the .lk2 path
        // is used and version 02 is selected, whether or not that file exists yet.
        if( t.exists() ) {
            opVersaoLogKm = EnumLogKmVersao.CTE_LOGKM_VERSAO_01_FALTA_CORRECAO_EXT_LKM;
            sCaminhoEscolhido = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA
                    +"/"+sNomeArquivoBaseSemExtensao+".lkm";
        } else {
            sCaminhoEscolhido = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA
                    +"/"+sNomeArquivoBaseSemExtensao+".lk2";
            opVersaoLogKm = EnumLogKmVersao.CTE_LOGKM_VERSAO_02_EXT_LK2;
        }

        RAF_AutoW = new TDataLogAutoWController(sCaminhoEscolhido, opVersaoLogKm);
        RAF_TNav  = new TDataLogTnavController(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA
                +"/"+sNomeArquivoBaseSemExtensao+".lnv"); //Log de navegacao

        // Any failure while reading leaves the list empty rather than partly loaded, and the
        // method still returns the chosen version.
        try {
            LerListaInteiraDoHD_AutoW();
        } catch (Exception e) {
            listAutoW.clear();
        }

        return opVersaoLogKm;
    }

    public TRegTNavLog getRegTNavLogTempUsoExterno() {
        return RegTNavLogTempUsoExterno;
    }

    public TDataLogTnavController getRAF_TNav() {
        return RAF_TNav;
    }

    /**
     * Returns the live list rather than a copy, so callers that change it also change what the
     * scans and CalculaListaAutoW see.
     */
    public ArrayList<TRegAutoW> getListAutoW() {
        return listAutoW;
    }

    public ArrayList<TRegTNavLog> getListLogTNav() {
        return listLogTNav;
    }

    public boolean isTemPontoExatoMarcado() {
        TRegUltimoPtoExato UltimoPtoExato = getUltimoPontoFisico_NullSeNaoExiste();
        return UltimoPtoExato != null;
    }

    /**
     * Scans from the newest record back to the oldest. Each delta-type record passed on the way
     * adds its stored correction to a running sum. For example, records [EXATO, DELTA +3.0, DELTA
     * -1.0] return the EXATO record with a sum of 2.0.
     */
    public TRegUltimoPtoExato getUltimoPontoFisico_NullSeNaoExiste() {
        // DEVOLVE O ULTIMO AUTO_W QUE FOI UM "PTO EXATO", PARANDO NOS Ptos Destruidores
        //           NULL SE NAO ACHAR

        DebugListaAutoW( "getUltimoPontoFisico" );

        if( listAutoW.size() == 0 )
            return null;

        double dSomaCorrecao = 0;

        try {
            for(int i=0; i<listAutoW.size(); i++) {
                int indice = listAutoW.size() - 1 - i;
                TRegAutoW RegAutoW = listAutoW.get( indice );

                // A leg-destroying record reached before any exact point means the current leg has
                // no valid start, so null is returned.
                if( RegAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getOpTipoPtoFisico().equals( EnumTipoPtoFisico.CTE_PTO_FISICO_DESTRUIDOR_PERNA ) ) {
                    return null;
                } else if( RegAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getOpTipoPtoFisico().equals( EnumTipoPtoFisico.CTE_PTO_FISICO_APLICA_DELTA ) ) {
                    dSomaCorrecao = dSomaCorrecao + RegAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal();
                } else if( RegAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getOpTipoPtoFisico().equals( EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO ) ) {
                    TRegUltimoPtoExato UltimoPtoExato = new TRegUltimoPtoExato();
                    UltimoPtoExato.RegAutoW = RegAutoW;
                    // Only the corrections logged after this exact point are in the sum, which is
                    // the same total CalculaListaAutoW builds for an open leg.
                    UltimoPtoExato.dLoop_Soma_CORRECAO_Aplicada_NaPerna = dSomaCorrecao;
                    return UltimoPtoExato;
                } // de else if( EnumTipoPtoFisico.CTE_PTO_FISICO_EXATO ) {
            } // for
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Never returns null. An empty list yields a fresh blank record, which callers must not
     * mistake for a stored one.
     */
    public TRegAutoW getUltimoRegAutoW() {
        if( listAutoW.size() == 0 ) {
            return new TRegAutoW();
        } else {
            return listAutoW.get( listAutoW.size() - 1 );
        }
    }

    /**
     * Stores the record in the list and the file through Add, then reports the new list size,
     * physical point, applied correction and W to the listener. It does nothing while logging is
     * blocked. It expects Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar to have filled the record
     * already.
     */
    public void AddLogAutoWx( TRegLogCorrecao RegLogCorrecao, String sLetrasFragPanelModo ) {
        if( bLogProibido )
            return;

        String sW ;
        String sDescricao ;
        String sPontoFisico;

        // The two-decimal correction shown here is the signed delta stored by the calculation
        // method, so it includes its small rounding nudge.
        sPontoFisico = " PtoFis="+RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getStrHodomAcumulado();
        sPontoFisico = sPontoFisico+" CorApp="+ FormataNavTotem.strDecimal(RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal(), EnumCasasDecimais.CTE_DOIS_CASA, false);
        sDescricao = sPontoFisico+" ("+RegLogCorrecao.getRegPtoFisicoBotECapt().getOpOrigemBotaoClick().getStrItemSummary()+") "
                +"Funcao("+RegLogCorrecao.getOpTipoKmCorrecao().getStrItemAbreviado()+")";

        TRegAutoW RegAutoW = new TRegAutoW();
        RegAutoW.setRegLogCorrecao( RegLogCorrecao );
        Add( RegAutoW );

        // This reads the record built just above, whether or not Add stored it.
        sW = FormataNavTotem.strW_Ou_Fator(RegLogCorrecao.getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdAFER_Novo_Ou_Sugerido(), RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getOpOrigemHodom().getOpTipoAfericao() );
        listenerExterno.onDebugMsg( "Qt=" + listAutoW.size() + " " + sPontoFisico + " W=" + sW ) ;
    }

    /**
     * Passes the navigation record only if logging is allowed, the navigation file is open and the
     * user preference enables it.
     */
    public  void AddLogTNavSomenteNoHD( TRegTNavLog RegTNavLogx ) {
        // Grava o registro de calculo TNav no arquivo de log de navegacao, em outra thread

        if( bLogProibido )
            return;

        if( RAF_TNav == null ) {
            return;
        }

        if( !Model.getPreferences().isbLogTNav() )
            return;

        // Each call starts its own thread for the write and returns without waiting, so the
        // listener is notified before the record has necessarily reached the file.
        Thread threadGravaRegTNavLogNoHD = new Thread( new TRunnableGravaLogTNav(RAF_TNav, RegTNavLogx) );
        threadGravaRegTNavLogNoHD.start();

        listenerExterno.onDebugTNav( RegTNavLogx.ToStringTotemSimples() );

    }

    /**
     * Appends to memory first and to the file second. If the file append throws, the record stays
     * in the list and the exception is dropped.
     */
    private  void Add( TRegAutoW RegAutoWx ) {
        try {
            if( RAF_AutoW == null ) {
                return;
            }

            listAutoW.add( RegAutoWx );
            RAF_AutoW.AppendaDado(RegAutoWx);

        } catch (Exception e) {
        }
    }

    /**
     * Fills listAutoW from the file. Exceptions go to the caller, which clears the list on
     * failure.
     */
    private  void LerListaInteiraDoHD_AutoW() throws Exception {
        if( RAF_AutoW == null )
            return;

        RAF_AutoW.LerListaInteiraDoHD_ListaAutoW(listAutoW);

        DebugListaAutoW("importacao") ;

    }

    /**
     * Compares the typed accumulated value with the GPS-driven odometer and splits the difference
     * into metres to remove, metres to add, pulses to add and a flag for zeroing the pulse
     * accumulator. bModoInteiro selects whole-metre handling. The results go into the record's
     * black-box delta, and the signed decimal delta goes into its calc data. If the record has no
     * physical point or the calculation throws, nothing is written and earlier values stay in
     * place.
     */
    public void Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar(TRegLogCorrecao RegLogCorrecao, boolean bModoInteiro) {
        // O valor digitado pode ser muito acima ou abaixo. Neste caso, digitado pode ficar negativo ou muito maior...

        // Vai salvar dentro do proprio objeto a correcao a ser feita. O controlador tem q tentar executar

        if (TCalculoUtils.Double_A_Menor_B(RegLogCorrecao.getdValorDigitadoAcumulado(), 0)) {
            // Para nao ficar negativo eu recoloco o menor valor possivel ZERO
            RegLogCorrecao.setdValorDigitadoAcumulado(0);
        }

        // Holds the typed value after the clamp above, so it is never negative.
        double dHodomAcuDigitado_ConsideraSoParteInteira = RegLogCorrecao.getdValorDigitadoAcumulado();
        TRegErroKmTodos RegErroKmTodos = RegLogCorrecao.getRegErroKmTodos();

        int iiLIMPA_Delta_Negativo_Metro;
        int iiLIMPA_Delta_Positivo_Metro;
        int iiPulAcu_Positivo_Apos_DeltaAplicado;
        boolean bZerarZulAcu;
        double dDeltaDecimal_Digitado_MENOS_HortometroGPS;

        try {
            if (RegLogCorrecao.getRegPtoFisicoBotECapt() == null) {
                return;
            }

            double dHodomAcuPrecisoIndoComGPS = RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getdHodomAcumulado();
            dDeltaDecimal_Digitado_MENOS_HortometroGPS = dHodomAcuDigitado_ConsideraSoParteInteira - dHodomAcuPrecisoIndoComGPS;

            // Example: a delta of 4.9999999 that should be 5 floors to 4 without the nudge, but
            // after adding 0.000005 it becomes 5.0000049 and floors to 5.
            dDeltaDecimal_Digitado_MENOS_HortometroGPS = dDeltaDecimal_Digitado_MENOS_HortometroGPS + 0.000005d; // O 5 eh para  5.00000 irem pra cima e 4.(+-0.000005) irem pra baixo

            double dW_Ou_Fator = RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().getdW_Ou_FatorGPS();

            // The zero test uses the nudged delta, so whether a near-zero difference lands here
            // depends on DoubleIguais' tolerance.
            if (TCalculoUtils.DoubleIguais(dDeltaDecimal_Digitado_MENOS_HortometroGPS, 0)) {
                // Ta no ZERO

                iiLIMPA_Delta_Negativo_Metro = 0;
                iiLIMPA_Delta_Positivo_Metro = 0;
                iiPulAcu_Positivo_Apos_DeltaAplicado = 0;
                bZerarZulAcu = false;

            } else {

                if (dDeltaDecimal_Digitado_MENOS_HortometroGPS >= 0) {
                    // Vai ter q crescer no Blackbox

                    if( bModoInteiro ) {
                        // Integer mode takes the whole-metre difference of the two readings.
                        // Example: typed 100 and GPS 95.0 give 5 metres, and (5.000005 - 5) * 9800
                        // = 0.049 floors to 0 pulses.
                        double dDigitadoCorr_SEM_Casas_Decimais = Math.floor(dHodomAcuDigitado_ConsideraSoParteInteira);
                        double dHodomCor_SEM_Casas_Decimais = Math.floor(dHodomAcuPrecisoIndoComGPS);

                        iiLIMPA_Delta_Negativo_Metro = 0;
                        iiLIMPA_Delta_Positivo_Metro = (int) dDigitadoCorr_SEM_Casas_Decimais - (int) dHodomCor_SEM_Casas_Decimais;

                        // Tentar fazer PulAcu Positivo ficar com 0..W
                        double dPulAcu_Positivo = (dDeltaDecimal_Digitado_MENOS_HortometroGPS - iiLIMPA_Delta_Positivo_Metro) * dW_Ou_Fator;
                        iiPulAcu_Positivo_Apos_DeltaAplicado = (int) Math.floor(dPulAcu_Positivo);
                        bZerarZulAcu = true;

                    } else {
                        // Example, as in CriaListaFicticia's first record: typed 10 and GPS 0 give
                        // a delta of 10.000005, so 10 metres are added, and 0.000005 * 9800 =
                        // 0.049 floors to 0 pulses.
                        double dDigitadoCorr_SEM_Casas_Decimais = Math.floor(dDeltaDecimal_Digitado_MENOS_HortometroGPS);

                        iiLIMPA_Delta_Negativo_Metro = 0;
                        iiLIMPA_Delta_Positivo_Metro = (int) dDigitadoCorr_SEM_Casas_Decimais;

                        // Tentar fazer PulAcu Positivo ficar com 0..W
                        double dPulAcu_Positivo = (dDeltaDecimal_Digitado_MENOS_HortometroGPS - iiLIMPA_Delta_Positivo_Metro) * dW_Ou_Fator;
                        iiPulAcu_Positivo_Apos_DeltaAplicado = (int) Math.floor(dPulAcu_Positivo);
                        bZerarZulAcu = false;
                    }

                } else { // de if( dDeltaDecimal_Digitado_MENOS_HortometroGPS >= 0 ) {

                    // Vai ter q decrescer no Blackbox

                    double dDeltaAbs = Math.abs(dDeltaDecimal_Digitado_MENOS_HortometroGPS);

                    if( bModoInteiro ) {
                        // Integer mode removes only the whole metres and asks for the pulse
                        // accumulator to be zeroed. Example: typed 351 and GPS 358.16 give 7
                        // metres removed.
                        iiLIMPA_Delta_Negativo_Metro = (int) Math.floor(dDeltaAbs);
                        iiLIMPA_Delta_Positivo_Metro = 0;
                        iiPulAcu_Positivo_Apos_DeltaAplicado = 0;
                        bZerarZulAcu = true;
                    } else {
                        // Removing one metre more than needed and adding back the surplus as
                        // pulses keeps the pulse count non-negative. Example: 351 against 358.16
                        // gives a delta of -7.159995, so 8 metres are removed and (8 - 7.159995) *
                        // 9800 = 8232.049 floors to 8232 pulses.
                        iiLIMPA_Delta_Negativo_Metro = (int) Math.floor(dDeltaAbs) + 1; // Arredonda para cima
                        iiLIMPA_Delta_Positivo_Metro = 0;

                        // Tentar voltar PulAcu para ficar com 0..W
                        double dPulAcu_Positivo = (iiLIMPA_Delta_Negativo_Metro - dDeltaAbs) * dW_Ou_Fator;
                        iiPulAcu_Positivo_Apos_DeltaAplicado = (int) Math.floor(dPulAcu_Positivo);
                        bZerarZulAcu = false;
                    }
                } // else if( dDeltaDecimal_Digitado_MENOS_HortometroGPS >= 0 )

            } // else if( DoubleIguais )

            // Carries one full W of pulses into an extra metre. Example with W 9800: 9800 pulses
            // become 0 pulses and +1 metre.
            if (iiPulAcu_Positivo_Apos_DeltaAplicado >= dW_Ou_Fator) {
                // Ajusta por causa de doubles. Ex: 0.999999, notar q nao eh maior q 1
                iiPulAcu_Positivo_Apos_DeltaAplicado = (int) (iiPulAcu_Positivo_Apos_DeltaAplicado - dW_Ou_Fator);
                iiLIMPA_Delta_Positivo_Metro = iiLIMPA_Delta_Positivo_Metro + 1;
            }
        } catch (Exception e) {
            return;
        }

        try {
            // All four black-box fields are written together, so a consumer never sees a mix of
            // old and new values from this step.
            RegErroKmTodos.getRegDeltaAplicarBlackBox().setiDelta_Negativo_Metro(iiLIMPA_Delta_Negativo_Metro);
            RegErroKmTodos.getRegDeltaAplicarBlackBox().setiDelta_Positivo_Metro(iiLIMPA_Delta_Positivo_Metro);
            RegErroKmTodos.getRegDeltaAplicarBlackBox().setiPulAcu_Positivo(iiPulAcu_Positivo_Apos_DeltaAplicado);
            RegErroKmTodos.getRegDeltaAplicarBlackBox().setbZerarPulAcu(bZerarZulAcu);
            // Stores the signed nudged delta rather than the metre and pulse split. The backward
            // scan and the leg walk sum this value.
            RegErroKmTodos.getRegDadosCalc().setdCorrecaoAplicadaMetroAbsolutoDecimal(dDeltaDecimal_Digitado_MENOS_HortometroGPS);
        } catch (Exception e) {
        }
    }

    public EnumLogKmVersao getOpVersaoLogKm() {
        return opVersaoLogKm;
    }

    /**
     * Walks the records from iIndSignatureNaoSerun onward in three states: no valid leg, a normal
     * leg, or a leg with corrections. Each exact point closes the leg begun at the previous exact
     * point and opens a new one. A destroyer invalidates the leg. Delta records add to the leg's
     * correction sum. The starting index 0 is never used to close a leg, because only an exact
     * point makes the state valid and it sets the index at the same moment.
     */
    public void CalculaListaAutoW( int iIndSignatureNaoSerun, String sClasse ) {
        int iIndInicioDaPistaParaEstaPerna = 0; // Indice do ponto exato que iniciou a perna
        TRegAutoW RegAutoWAnterior = new TRegAutoW();

        double dLoop_Soma_CORRECAO_Aplicada_NaPerna = 0;

        EnumTipoPernaAutoW opUltimoTipoPerna = EnumTipoPernaAutoW.CTE_PERNA_INVALIDA_PTO_DESTRUIDOR;
        double dSomaAferAcumuladaPerna = 0;
        double dSomaPesoAcumuladaPerna = 0;

        for( int i=iIndSignatureNaoSerun; i<listAutoW.size(); i++ ) {
            TRegAutoW RegAutoW = listAutoW.get( i );

            switch ( RegAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getOpTipoPtoFisico() ) {

                case CTE_PTO_FISICO_APLICA_DELTA: {
                    // A delta record only counts inside a valid leg. Outside one, the sum is reset
                    // and the state stays invalid, so the next exact point only opens a leg.
                    if( opUltimoTipoPerna.equals( EnumTipoPernaAutoW.CTE_PERNA_NORMAL_OK )
                            || opUltimoTipoPerna.equals( EnumTipoPernaAutoW.CTE_PERNA_OK_COM_CORRECAO ) ) {

                        opUltimoTipoPerna = EnumTipoPernaAutoW.CTE_PERNA_OK_COM_CORRECAO;

                        dLoop_Soma_CORRECAO_Aplicada_NaPerna =
                                dLoop_Soma_CORRECAO_Aplicada_NaPerna
                                        + RegAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getdCorrecaoAplicadaMetroAbsolutoDecimal();
                    } else {
                        dLoop_Soma_CORRECAO_Aplicada_NaPerna = 0;
                    }
                    break;
                }//de 	case CTE_PTO_FISICO_APLICA_DELTA:
                case CTE_PTO_FISICO_DESTRUIDOR_PERNA: {
                    // Clears any leg data left on this record from an earlier run before the leg
                    // is invalidated.
                    RegAutoW.LimpaDadosDaPerna();
                    opUltimoTipoPerna = EnumTipoPernaAutoW.CTE_PERNA_INVALIDA_PTO_DESTRUIDOR;
                    dLoop_Soma_CORRECAO_Aplicada_NaPerna = 0;
                    break;
                }//de 	case CTE_PTO_FISICO_DESTRUIDOR_PERNA:
                case CTE_PTO_FISICO_EXATO: {

                    switch( opUltimoTipoPerna ) {
                        case CTE_PERNA_OK_COM_CORRECAO:
                        case CTE_PERNA_NORMAL_OK: {
                            // The leg runs from the exact point that opened it to this one, and
                            // the corrections summed between them are passed along with the leg
                            // type.
                            RegAutoWAnteriorTempGlobalx = listAutoW.get( iIndInicioDaPistaParaEstaPerna );
                            TCalculoUtils.CalculaDadosDaPerna( "CalculaListaAutoW"
                                    , false
                                    , RegAutoWAnteriorTempGlobalx
                                    , RegAutoW
                                    , dLoop_Soma_CORRECAO_Aplicada_NaPerna
                                    , opUltimoTipoPerna );

                            RegAutoW.getRegCalcAutoW().getRegPerna().setiIndInicioDaPistaParaEstaPernaxx(iIndInicioDaPistaParaEstaPerna);

                            break;
                        }
                    } // de switch( opUltimoTipoPerna ) {
                    // Every exact point, including the first one after an invalid stretch, becomes
                    // the start of the next leg with an empty correction sum.
                    opUltimoTipoPerna = EnumTipoPernaAutoW.CTE_PERNA_NORMAL_OK;
                    iIndInicioDaPistaParaEstaPerna = i;
                    dLoop_Soma_CORRECAO_Aplicada_NaPerna = 0;

                    break;
                }//de	case CTE_PTO_FISICO_EXATO:
            } // de switch ( RegAutoW.getRegLogCorrecao().getOpTipoKmCorrecao().getOpTipoPtoFisico() )

            // Media da afericao ponderada pelo comprimento das pernas consecutivas com W sugerido
            if( RegAutoW.getOpTipoPerna().isbTemWSugerido() ) {
                // Despite their names, the first sum collects leg lengths (the weights) and the
                // second collects length times suggested W. Any record without a suggested W
                // resets both, so only the final unbroken run counts.
                dSomaAferAcumuladaPerna += RegAutoW.getRegCalcAutoW().getRegPerna().getdComprimentoSeco();
                dSomaPesoAcumuladaPerna += RegAutoW.getRegCalcAutoW().getRegPerna().getdComprimentoSeco() * RegAutoW.getRegLogCorrecao().getRegErroKmTodos().getRegDadosCalc().getRegAferCalc().getdAFER_Novo_Ou_Sugerido();
            } else {
                dSomaAferAcumuladaPerna = 0;
                dSomaPesoAcumuladaPerna = 0;
            }

        } // de for( int i=iIndSignatureNaoSerun; i<listAutoW.size(); i++ ) {

        if( dSomaAferAcumuladaPerna > 0 ) {
            // Example: legs of 100 and 300 with W 9800 and 9900 give (980000 + 2970000) / 400 =
            // 9875.
            dAfer_Magico = (dSomaPesoAcumuladaPerna/dSomaAferAcumuladaPerna);
        } else {
            dAfer_Magico = 0;
        }
    }

    /**
     * The result depends on the last CalculaListaAutoW run and on the range check for the given
     * measurement type.
     */
    public boolean isAfer_MagicoValido( EnumTipoAfericao opTipoAfericao ) {
        return TCalculoUtils.isFatorRangeOk( opTipoAfericao, dAfer_Magico );
    }

    public double getdAfer_Magico() {
        return dAfer_Magico;
    }

    /**
     * Returns "ND" when the derived value fails the range check, and the formatted value
     * otherwise.
     */
    public String strAfer_Magico( EnumTipoAfericao opTipoAfericao ) {
        String sAfer_Magico = "ND";
        if( isAfer_MagicoValido(opTipoAfericao ) ) {
            sAfer_Magico = FormataNavTotem.strW_Ou_Fator(getdAfer_Magico(), opTipoAfericao );
        }
        return sAfer_Magico;
    }

    public void DebugListaAutoW(String sTag ) {
        for( int i=0; i<listAutoW.size(); i++ ) {
        }
    }

    public void DebugListaAutoW_Co0mpleto(String sTag ) {
        for( int i=0; i<listAutoW.size(); i++ ) {
        }
    }

    /**
     * Builds 3000 records ten metres apart, each typed ten above its odometer, and passes each one
     * through the calculation and AddLogAutoWx. Each gets +10 metres and 0 pulses. Nothing is
     * stored while logging is blocked or before a file is set.
     */
    public void CriaListaGigante() {
        EnumOrigemHodom opOrigemHodom = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;

        for( int i=0; i < 3000; i++) {

            double dhd = i*10;

            TRegLogCorrecao RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_AUTO_LAPx );
            RegLogCorrecao.setiValorDigitadoAcumulado(Double.valueOf(dhd).intValue()+10);
            RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
            RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdHodomAcumulado( dhd );
            RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdW_Ou_FatorGPS( 9800 );
            RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setOpOrigemHodom( opOrigemHodom );
            Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar( RegLogCorrecao, false ) ;

            AddLogAutoWx( RegLogCorrecao, "" );
        }
    }

    /**
     * Builds five sample records with W 9800. The third (351 against 358.16) gives -8 metres and
     * +8232 pulses. The fourth (942 against 954.06) and the fifth (1232 against 1254.06) each give
     * 9212 pulses, with 13 and 23 metres removed respectively.
     */
    public void CriaListaFicticia( String sTagLocal ) {
        EnumOrigemHodom opOrigemHodom = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
        TRegLogCorrecao RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_NONE );

        RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_INCREMENTA_ESTATICO );
        RegLogCorrecao.setiValorDigitadoAcumulado(Double.valueOf(0).intValue()+10);
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdHodomAcumulado( 0 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdW_Ou_FatorGPS( 9800 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setOpOrigemHodom( opOrigemHodom );
        Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar( RegLogCorrecao, false ) ;
        AddLogAutoWx( RegLogCorrecao, "" );

        RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_INCREMENTA_ESTATICO );
        RegLogCorrecao.setiValorDigitadoAcumulado( 0 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdHodomAcumulado( 0 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdW_Ou_FatorGPS( 9800 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setOpOrigemHodom( opOrigemHodom );
        Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar( RegLogCorrecao, false ) ;
        AddLogAutoWx( RegLogCorrecao, "" );

        RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_LAP_NORMAL );
        RegLogCorrecao.setiValorDigitadoAcumulado( 351 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdHodomAcumulado( 358.16 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdW_Ou_FatorGPS( 9800 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setOpOrigemHodom( opOrigemHodom );
        Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar( RegLogCorrecao, false ) ;
        AddLogAutoWx( RegLogCorrecao, "" );

        RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_LAP_NORMAL );
        RegLogCorrecao.setiValorDigitadoAcumulado( 942 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdHodomAcumulado( 954.06 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdW_Ou_FatorGPS( 9800 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setOpOrigemHodom( opOrigemHodom );
        Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar( RegLogCorrecao, false ) ;
        AddLogAutoWx( RegLogCorrecao, "" );

        RegLogCorrecao = new TRegLogCorrecao( EnumTipoKmCorrecao.CTE_KM_LOG_DECREMENTA_DINAMICO );
        // intValue truncates 1254.06 to 1254, so the typed value is 1232.
        RegLogCorrecao.setiValorDigitadoAcumulado( Double.valueOf(1254.06).intValue() - 22 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().setOpOrigemBotaoClick( EnumOrigemBotaoClick.CTE_ORIGEM_CLICK_VIDRO );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdHodomAcumulado( 1254.06 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setdW_Ou_FatorGPS( 9800 );
        RegLogCorrecao.getRegPtoFisicoBotECapt().getRegCapture().setOpOrigemHodom( opOrigemHodom );
        Calcula_ESalvaDentro_ErroVisivel_E_CorrAplicar( RegLogCorrecao, false ) ;
        AddLogAutoWx( RegLogCorrecao, "" );
        DebugListaAutoW( "criacao" );
    }

    public boolean isbLogProibido() {
        return bLogProibido;
    }

    /**
     * Must be set to false before either add method will store or write anything.
     */
    public void setbLogProibido(boolean bLogProibido) {
        this.bLogProibido = bLogProibido;
    }

}

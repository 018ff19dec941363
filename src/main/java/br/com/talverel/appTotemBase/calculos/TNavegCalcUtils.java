/*
 * Recomputes, once per tick, the navigation state held in a TRegDados: the race clock and
 * stopwatch, the ideal ("comparado") position, the current reference object, segment and apparent
 * km, the time ahead of or behind schedule, the remaining distances and times, reference
 * transitions and the voice band to announce. Each public RecalculaTudo_* entry point works in a
 * fixed order. It first derives the clock into RegDados.getRegTime(). It then computes the ideal
 * position from that stopwatch. Last it runs RecalculaTudo_GENERICO, which reads both results.
 * Scratch records, two hysteresis filters and the active voice-band lists live in fields and carry
 * over between calls, and almost every method synchronizes on the instance, so ticks on one
 * instance do not interleave.
 */
package br.com.talverel.appTotemBase.calculos;

import br.com.talverel.appTotemBase.TelaUtil.TRegKmCompPulou;
import br.com.talverel.appTotemBase.TelaUtil.TRegKmCompRefresh;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.CalClock;
import br.com.talverel.appTotemBase.util.EnumOrigemDebugRecalcClock;
import br.com.talverel.appTotemBase.util.TRegTime;
import br.com.talverel.cteIniFile.EnumTipoProva;
import br.com.talverel.cteIniFile.EnumVozKmRegrTipo;
import br.com.talverel.hodom.TRegBlackBoxDadosClock;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.TRegRef;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.packUtilsTotem.CalendarUtilTotem;
import br.com.talverel.packUtilsTotem.EvoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * State kept here persists between ticks: the band lists with their "already handled" marks, the
 * hysteresis filters, the previous object index and the scratch records. A result on one tick
 * therefore shapes the next tick on the same instance.
 */
public class TNavegCalcUtils {
    // Tempos de histerese (ms) usados para mostrar o TNav
    private static final int    CTE_HISTERESE_TNAV_MAIS_5_KM_HR_EM_DEBUG = 5;
    private static final int    CTE_HISTERESE_TNAV_MENOS_5_KM_HR_EM_DEBUG = 5;
    /**
     * Hysteresis time for TNav when the instant speed argument is above 5; the 50 ms value below
     * is used otherwise.
     */
    private static final int    CTE_HISTERESE_TNAV_MAIS_5_KM_HR = 100;
    private static final int    CTE_HISTERESE_TNAV_MENOS_5_KM_HR = 50;

    /**
     * Scratch record filled by Recalcula_KmComparadoIdeal_DevolveAcumulado with the ideal segment
     * index and apparent km. It is handed to RegDados only when the ideal accumulated comes back
     * above -1.
     */
    private TRegTrcKm           RegTrcKmComparadoTemp = new TRegTrcKm();
    private double              dHodomAcumuladoComparadoTemp;

    /**
     * These segment records are reassigned to whatever LibERoadFacade.getRegTrc returns in the
     * TNav and ideal-km calculations, so the instances created here are replaced once those
     * calculations run.
     */
    private UnitRegTrc          RegTrcAtual_Temp = new UnitRegTrc();
    private UnitRegTrc          RegTrcProximo_Temp = new UnitRegTrc();
    private UnitRegTrc          RegTrcAnterior_Temp = new UnitRegTrc();

    private int                 iAuxTmp;
    private double              dAuxTemp;
    private int                 iHodomTmp;
    /**
     * Scratch for the navigation segment and apparent km. The organizer path replaces this
     * reference with the object returned by Busca; the other paths fill the existing object in
     * place.
     */
    private TRegTrcKm RegTrcKmAparenteTemp = new TRegTrcKm();
    /**
     * TNav in tenths of a second, with the late/early state packed into its last digit, so the
     * TNav hysteresis sees a side change as a new value.
     */
    private int                 iTNavDecimo_Atual;

    /**
     * Taken once per tick and passed to both hysteresis checks, so they compare against the same
     * instant.
     */
    private long                lCalendarNow;

    /**
     * Voice bands active for distance and for time. They are rebuilt from preferences when a
     * transition finishes or a reinit is forced, and each entry carries the "already handled" mark
     * that the band lookups read and set.
     */
    private List<TRegFaixaDist> listFaixaDist    = new ArrayList<TRegFaixaDist>();
    private List<TRegFaixaTempo> listFaixaTempox = new ArrayList<TRegFaixaTempo>();
    private boolean             bForcaReinitVozTemp;
    private int                 iIDSec_Atual_Temp;

    /**
     * Previous and new reference object index of the tick. iIndObj_NovaTemp also survives into the
     * next tick, where the conference branch reads it as a search hint before reassigning it.
     */
    private int                 iIndObj_Atual_Old_SugeridaTemp;
    private int                 iIndObj_NovaTemp;
    private boolean             bPodeEntrarEmTransicao;
    /**
     * Filters that copy the raw TNav and KNav into their filtered copies only when isDeuHisterese
     * accepts the new value. Their hysteresis times are set again on every tick before the check.
     */
    private TRegHisterese       RegHisterese_TNav              = new TRegHisterese("TNAv", 200L, -10);
    private TRegHisterese       RegHisterese_KmNav             = new TRegHisterese("KmNav", 200L, 1000099);

    /**
     * Added to the planned time in the TNav comparison. Every public entry point sets it to zero
     * before recalculating.
     */
    private int                 iCoxadaNoTNav;
    /**
     * Fixed segment pair used as current and next segment in simple hodometer mode and in
     * organizer survey mode, where no references are consulted.
     */
    private UnitRegTrc RegTrcHodom_0       = new UnitRegTrc();
    private UnitRegTrc RegTrcHodom_1;

    /**
     * Gives the fixed pair the segment types 1 and 2 that the rest of the code tests when these
     * records stand in as current and next segment.
     */
    public TNavegCalcUtils() {
        RegTrcHodom_0 .setTipo( (byte) 1 );
        RegTrcHodom_0 .setKi(0);
        RegTrcHodom_0 .setKi(999998);
        RegTrcHodom_1  = new UnitRegTrc();
        RegTrcHodom_1 .setTipo( (byte) 2 );

    }

    /**
     * Pilot path: the caller supplies the clock in hundredths, the odometer and the speed. The
     * clock must be computed first, because the ideal-km step reads the stopwatch and jaLargou
     * that it writes into RegTime.
     */
    public synchronized void RecalculaTudo_DROID_PILOTO(EnumOrigemDebugRecalcClock iOrigem, TRegDados RegDados, double dHodomAcumulado, int iVelKmHx, int iHoraRelogioCent, int iHoraLargadaCent) throws Exception {
        // Funcao principal do droid
        iCoxadaNoTNav = 0;
        RecalculaRelogioRetornaEmRegTime_DROID_PILOTO(iOrigem, iHoraRelogioCent, iHoraLargadaCent, RegDados.getRegTime());
        Calcula_KmIdeal_KmVeiculo_Comparado_SetaBitPulouMetro(iOrigem, RegDados);
        RecalculaTudo_GENERICO(iOrigem, RegDados, dHodomAcumulado, iVelKmHx, iHoraRelogioCent, null, iHoraLargadaCent, EnumTipoCalculoNaveg.CTE_CALC_TIPO_DROID_PILOTO_RX_HODOM_VEL_HORACENT_LARGADA_OU_DALLAS_DO_SB);
    }

    /**
     * Comparison path: the clock comes from the device Calendar. The ideal accumulated computed
     * just before is then fed to the generic pass as if it were the odometer, with speed -1.
     */
    public synchronized void RecalculaTudo_COMPARADO(TRegDados RegDados, Calendar Now, EnumOrigemDebugRecalcClock iOrigem) throws Exception {

        iCoxadaNoTNav = 0;
        RecalculaRelogioRetornaEmRegTime_SENSORBLUE(iOrigem, Now, Model.getPreferences().getlHoraLargadaCent(), RegDados.getRegTime());
        Calcula_KmIdeal_KmVeiculo_Comparado_SetaBitPulouMetro(iOrigem, RegDados);
        RecalculaTudo_GENERICO(iOrigem, RegDados, RegDados.getdKmComparadoAcumulado(), -1, 0, Now, Model.getPreferences().getlHoraLargadaCent(), EnumTipoCalculoNaveg.CTE_CALC_TIPO_SENSOR_BLUE);
        // After the generic pass, the instant speed is overwritten with the planned speed of the
        // current segment in whole units. For example, Vel_Vez10 600 gives 60, and a type 1
        // segment divides its dVel_DL_Vez10 the same way. Any other segment type gives -10.
        if (RegDados.getRegTrcAtual().getTipo() == 1)
            RegDados.setiVelInst( (int) (RegDados.getRegTrcAtual().getdVel_DL_Vez10() / 10) );
        else if (RegDados.getRegTrcAtual().getTipo() == 0)
            RegDados.setiVelInst( RegDados.getRegTrcAtual().getVel_Vez10() / 10 );
        else
            RegDados.setiVelInst( -10 );


    }

    /**
     * Sensor path: the clock comes from the black box when one is given, otherwise from the device
     * Calendar. After that it runs the same ideal-km and generic steps with the measured odometer
     * and instant speed.
     */
    public synchronized void RecalculaTudo_SENSORBLUE(EnumOrigemDebugRecalcClock iOrigem, TRegDados RegDados, TRegBlackBoxDadosClock BlackBox, double dHodomAcumulado, int iVelKPHx_Inst, Calendar CalendarNow) throws Exception {
        boolean bBlackbox = (BlackBox != null);

        if (bBlackbox)
            iCoxadaNoTNav = 0;
        else
            iCoxadaNoTNav = 0;

        // The black box hundredths go through the Dallas method, which reuses the pilot clock
        // calculation unchanged.
        if (bBlackbox)
            RecalculaRelogioRetornaEmRegTime_SB_RELOGIO_DALLAS(iOrigem, BlackBox.iHoraSensorBlueCent, Model.getPreferences().getlHoraLargadaCent(), RegDados.getRegTime());
        else
            RecalculaRelogioRetornaEmRegTime_SENSORBLUE(iOrigem, CalendarNow, Model.getPreferences().getlHoraLargadaCent(), RegDados.getRegTime());

        Calcula_KmIdeal_KmVeiculo_Comparado_SetaBitPulouMetro(iOrigem, RegDados);
        RecalculaTudo_GENERICO(iOrigem, RegDados, dHodomAcumulado, iVelKPHx_Inst, 0, CalendarNow, Model.getPreferences().getlHoraLargadaCent(), EnumTipoCalculoNaveg.CTE_CALC_TIPO_SENSOR_BLUE);

    }

    /**
     * Core of each tick. The order of steps matters. Reference and segment are found first, then
     * TNav, which needs the reference index. Then come the hysteresis and the remaining distances,
     * which need the REF and PC indices. Transitions follow, then the voice bands, which read the
     * distance to the next REF and the transition state. The regressive-km window and KNav come
     * last.
     */
    private synchronized void RecalculaTudo_GENERICO(EnumOrigemDebugRecalcClock iOrigem, TRegDados RegDados, double dHodomAcumulado, int iVelKPHx_Inst, int iHoraRelogioCent, Calendar CalendarNow, int iHoraLargadaCent, EnumTipoCalculoNaveg iTipoCalc) throws Exception {

        // Stored before any early return, so RegDados always holds the latest odometer and speed
        // even in the modes that skip the rest.
        RegDados.setdHodomAcumulado(dHodomAcumulado);
        RegDados.setiVelInst(iVelKPHx_Inst);

        // Hodometro simples ou levantamento do organizador: trabalha sem Refs
        if (Model.getPreferences().getOpModoTrabalho().isbHodomDigitalSimples() ||
            (Model.getPreferences().getOpTipoProva().isbOrganizador() &&
             Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_LEVANTAMENTO))
        ) {
            // Criar RegTrc fixo sem Ref
            RegTrcKmAparenteTemp.setiIndTrcAparente(0);
            // Simple hodometer and survey modes stop here. The apparent km is just the truncated
            // odometer with segment index 0, and TNav, distances, transitions, voice bands and
            // KNav are left as they were.
            RegTrcKmAparenteTemp.setiKmAparente(  TCalculoUtils.TruncaHodometro(dHodomAcumulado)  );
            RegDados.setRegTrcKmAparente_CopiaDados_From(RegTrcKmAparenteTemp);
            RegDados.setRegTrcAtual(RegTrcHodom_0);
            RegDados.setRegTrcProx(RegTrcHodom_1);
            return;
        }

        // Acumulado recebido, sem a correcao da conferencia
        double dHodomAcumuladoReal = dHodomAcumulado;

        // Conference mode shifts the odometer by the conference delta and floors it at 0; for
        // example, 5000 with a delta of 120 gives 4880. The result is stored as the survey
        // accumulated and replaces dHodomAcumulado for the rest of the method. dHodomAcumuladoReal
        // keeps the received value for the segment lookup further down.
        if (Model.getPreferences().getOpTipoProva().isbOrganizador() && Model.getPreferences().getOpTipoProva().equals(EnumTipoProva.CTE_PROVA_ORG_CONFERENCIA)) {
            iAuxTmp =  TCalculoUtils.TruncaHodometro(dHodomAcumulado)-RegDados.getiDeltaKmConf_x_KmReal();
            if (iAuxTmp < 0)
                iAuxTmp=0;
            RegDados.setiHodomAcuLevantamento(iAuxTmp);
            // Receptive object search with the configured slack in meters. Its hint is the object
            // index left in iIndObj_NovaTemp by the previous tick (0 on the first), because the
            // field is assigned only below. The change flag is raised before the new index is
            // stored, so it compares new against old.
            iAuxTmp = Busca.ProcuraIndiceObjfReceptiva(iIndObj_NovaTemp, RegDados.getiHodomAcuLevantamento(),  Model.getPreferences().getiFolgaObjReceptivoMetros());
            if ( RegDados.getRegDadosOrg().getiIndItem_Obj_Receptivo() != iAuxTmp )
                RegDados.getRegDadosOrg().setbMudouIndObj_Receptivo(true);

            RegDados.getRegDadosOrg().setiIndItem_Obj_Receptivo(iAuxTmp);
            dHodomAcumulado = RegDados.getiHodomAcuLevantamento(); // Passa a usar ele para este caso excepcional
        }

        // Busca a Ref referente a esse novo acumulado
        iIndObj_Atual_Old_SugeridaTemp = RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual();
        // Looks up the reference object for the truncated odometer, starting from the index stored
        // on the previous tick.
        iIndObj_NovaTemp = Busca.TrataBuscaAutomatica_DevolveRefDaVezx(TCalculoUtils.TruncaHodometro(dHodomAcumulado), iIndObj_Atual_Old_SugeridaTemp);
        // Se for Org, necessita atualizar
        if (Model.getPreferences().getOpTipoProva().isbOrganizador()) Busca.AcumuladoParaTrechoEKm_ConhecoRefAtualx(iIndObj_NovaTemp, (int)dHodomAcumulado, RegDados.getRegTrcKmAparenteLevantamento()  );

        if ( iIndObj_NovaTemp != iIndObj_Atual_Old_SugeridaTemp ) {
            RegDados.getRegEventos().setbMudouRef(true);
            try {
                // Apparent km of the new reference with zeroing applied. Any failure while reading
                // it stores 0 instead, so the flag and the following checks still run.
                iAuxTmp = LibERoadFacade.getRegRef(iIndObj_NovaTemp).getlOdom_CorrigidoParaZero_SeZeramento();
                RegDados.setiRefDaVez_KmAparente(iAuxTmp); // Sempre atualizar a nova referencia da vez em KM Aparente
            }
            catch (Exception e)
            {
                RegDados.setiRefDaVez_KmAparente(0);
            }

            // Verifica entrada e saida de trecho de afericao
            byte iTipoAntigo = Busca.getTrcTipoFromIndRef(iIndObj_Atual_Old_SugeridaTemp);
            byte iTipoNovo = Busca.getTrcTipoFromIndRef(iIndObj_NovaTemp);
            if (  (iTipoAntigo==3)&&(iTipoNovo!=3) ) {
                RegDados.getRegEventos().setbTrechoAfericao_Saiu(true);
            } else
            if (  (iTipoAntigo!=3)&&(iTipoNovo==3) ) {
                RegDados.getRegEventos().setbTrechoAfericao_Entrou(true);
            }

            // Avisa o neutro de um trecho tipo 2 que ficou para tras
            try {
                // Raises a neutral warning for a type 2 segment left behind, depending on how far
                // the index advanced. A step of 1 warns only when the odometer sits exactly on the
                // new reference's accumulated km and the old reference is type 2. A step of 2
                // warns when the old reference is type 2. A step of 3 checks the object two before
                // the new one. Larger jumps and moving back warn nothing, and lookup errors are
                // swallowed.
                if (  (iIndObj_NovaTemp-iIndObj_Atual_Old_SugeridaTemp==1)  ) {
                    if (  (TCalculoUtils.TruncaHodometro(dHodomAcumulado) == LibERoadFacade.getRegRef(iIndObj_NovaTemp).getiKmAcumulado())&&( Busca.getTrcTipoFromIndRef(iIndObj_Atual_Old_SugeridaTemp)==2)  ) {
                        RegDados.getRegEventos().setiIndTrechoAvisarNeutro( Busca.getTrcIndiceFromIndRef(iIndObj_Atual_Old_SugeridaTemp) );
                    }
                } else
                if (  (iIndObj_NovaTemp-iIndObj_Atual_Old_SugeridaTemp==2)  ) {
                    if (  (Busca.getTrcTipoFromIndRef(iIndObj_Atual_Old_SugeridaTemp)==2)  ) {
                        RegDados.getRegEventos().setiIndTrechoAvisarNeutro( Busca.getTrcIndiceFromIndRef(iIndObj_Atual_Old_SugeridaTemp) );
                    }
                } else
                if (  (iIndObj_NovaTemp-iIndObj_Atual_Old_SugeridaTemp == 3)  ) {
                    if (  (Busca.getTrcTipoFromIndRef(iIndObj_NovaTemp-2)==2)  ) {
                        RegDados.getRegEventos().setiIndTrechoAvisarNeutro( Busca.getTrcIndiceFromIndRef(iIndObj_NovaTemp-2) );
                    }
                }
            }
            catch (Exception e)
            {

            }



        }
        // Stored even when unchanged. The distance to the next object and the regressive window
        // below read this index back from RegDados.
        RegDados.getRegRBIndice_NAVEGACAOx().setiIndiceObjAtual(iIndObj_NovaTemp);

        // Se a Ref nao for exatamente do tipo REF, entao acha o proximo que seja
        if (LibERoadFacade.getRegRef(iIndObj_NovaTemp).getiTipoRegistro() != 1)
            {
                iAuxTmp = Busca.ProcuraIndiceProximoObjetoDoTipoXisAPartirDeExclusive ( iIndObj_NovaTemp, 1);
                RegDados.setiIndiceRefAtual(iAuxTmp);
            }
        else
            {
                RegDados.setiIndiceRefAtual(iIndObj_NovaTemp);
            }
        if (Model.getPreferences().getOpTipoProva().isbOrganizador()) {
            if (LibERoadFacade.getRegRef(iIndObj_NovaTemp).getiTipoRegistro() != 2) {
                iAuxTmp = Busca.ProcuraIndiceProximoObjetoDoTipoXisAPartirDeExclusive(iIndObj_NovaTemp, 2);
                RegDados.setiIndicePCAtual(iAuxTmp);
            }
            else
            {
                RegDados.setiIndicePCAtual(iIndObj_NovaTemp);
            }
        }

        if (Model.getPreferences().getOpTipoProva().isbOrganizador()) {
            // The organizer gets a new record from Busca, built from the received odometer rather
            // than the conference-shifted one. Other modes fill the scratch record in place from
            // the new reference.
            RegTrcKmAparenteTemp = Busca.BuscaTrcEKmAparenteFromAcumulado_ComSugestaoIndRef(TCalculoUtils.TruncaHodometro(dHodomAcumuladoReal), iIndObj_NovaTemp);
        }
        else {
            Busca.AcumuladoParaTrechoEKm_ConhecoRefAtualx(iIndObj_NovaTemp, (int)dHodomAcumuladoReal, RegTrcKmAparenteTemp);
        }

        // Se mudou o trecho
         if (  Model.getPreferences().isbNavegacaoCanceladaPeloUser() == false )
             if  ( RegDados.getRegTrcKmAparente().getiIndTrcAparente() != RegTrcKmAparenteTemp.getiIndTrcAparente()  )
                 RegDados.getRegEventos().setbMudouTrcNaveg_Ou_Comparado(true);

        // Agora verifica se forcaram para Fora do Trecho de Navegacao
            if ( Model.getPreferences().isbNavegacaoCanceladaPeloUser() ){
                // When the user cancels navigation, the segment index becomes -1. The apparent km
                // becomes the odometer minus the odometers of every zeroing reference from 1 up to
                // the last one passed.
                RegTrcKmAparenteTemp.setiIndTrcAparente(-1);
                RegTrcKmAparenteTemp.setiKmAparente(0);

                if  ( iIndObj_NovaTemp == 0  ) {
                    RegTrcKmAparenteTemp.setiKmAparente( 0 );
                }
                else
                {
                    // The last passed reference is the one before the new object, or the new
                    // object itself when the truncated odometer equals its accumulated km exactly.
                    // For example, an odometer of 5000 with zeroings of 1200 and 800 gives 3000,
                    // and a negative result becomes 0.
                    int TmpIndReBusca = iIndObj_NovaTemp-1;
                    if  ( TCalculoUtils.TruncaHodometro(dHodomAcumulado) == LibERoadFacade.getRegRef(iIndObj_NovaTemp).getiKmAcumulado()  ) {
                        TmpIndReBusca = iIndObj_NovaTemp;
                    }
                    // Desconta os zeramentos ate a Ref
                    int iOdomZeramentos=0;
                    for (int iRefZer=1;iRefZer<=TmpIndReBusca;iRefZer++) {
                        if (LibERoadFacade.getRegRef(iRefZer).isbZeramento() == true) {
                            iOdomZeramentos += LibERoadFacade.getRegRef(iRefZer).getlOdom();
                        }
                    }
                    // This declares a local variable, so the iAuxTmp field keeps its value through
                    // this branch.
                    int iAuxTmp = TCalculoUtils.TruncaHodometro(dHodomAcumulado)-iOdomZeramentos;
                    if (iAuxTmp < 0)
                        iAuxTmp=0;
                    int iKmNavSemZeramento = iAuxTmp;
                    RegTrcKmAparenteTemp.setiKmAparente(iKmNavSemZeramento);
                } // else
                RegDados.setRegTrcKmAparente_CopiaDados_From( RegTrcKmAparenteTemp );
                } else // else do Cancelamento
                {
                    RegDados.setRegTrcKmAparente_CopiaDados_From( RegTrcKmAparenteTemp );
            }

            //--------------------------------------------------------------------------
                RegDados.setRegTrcAtual( LibERoadFacade.getRegTrc(RegTrcKmAparenteTemp.getiIndTrcAparente()));
                RegDados.setRegTrcProx(LibERoadFacade.getRegTrc(  RegTrcKmAparenteTemp.getiIndTrcAparente() + 1  ));
                // =========================================================================
                // TEMPO DE NAVEGACAO
                // =========================================================================

                Recalcula_TNav_DevolveEm_RegTnavCalcTemp(RegDados.getRegTNav_SECO(), iIndObj_NovaTemp, dHodomAcumulado, RegDados.getRegTime().isbJaLargou(), RegDados.getRegTime().getiHoraRelogioCent(), RegDados.getHoraLargada(), RegDados.getRegTime().getiCronoCent());


            // Histerese do TNav
            lCalendarNow = Calendar.getInstance().getTimeInMillis();
            // Example: 1234 hundredths late gives 123 tenths, packed as 1231; the same magnitude
            // early gives 1230. A change of side therefore also counts as a new value for the
            // filter.
            iTNavDecimo_Atual = (int) Math.round(RegDados.getRegTNav_SECO().getiTNavSemSinalCent() * 1f / 10.0f);
            if (RegDados.getRegTNav_SECO().isbTNavAtrasado() ) iTNavDecimo_Atual = (iTNavDecimo_Atual * 10) + 1;
            else  iTNavDecimo_Atual = (iTNavDecimo_Atual * 10) + 0;

            // The hysteresis time depends on speed. When the filter accepts, the whole raw TNav
            // record is copied into the filtered one.
            if (iVelKPHx_Inst > 5) RegHisterese_TNav.setlTmpHistereseMili(CTE_HISTERESE_TNAV_MAIS_5_KM_HR);
            else  RegHisterese_TNav.setlTmpHistereseMili(CTE_HISTERESE_TNAV_MENOS_5_KM_HR);
            // Passa sempre o decimo de segundo para ele fazer a estatistica
            if (RegHisterese_TNav.isDeuHisterese(lCalendarNow, iTNavDecimo_Atual)) RegDados.getRegTNav_HISTERESE().CopiaValoresFrom(RegDados.getRegTNav_SECO());

            // Distance left in the segment is its final km minus the apparent km, floored at 0.
            // For example, Kf 3000 with apparent 2750 gives 250.
            iAuxTmp = RegDados.getRegTrcAtual().getKf()-RegDados.getRegTrcKmAparente().getiKmAparente();
            if (iAuxTmp < 0) iAuxTmp=0;
            RegDados.setiKmRegrFinalTRC(iAuxTmp);

            // Comparison mode takes the time to the next segment's HP from the stopwatch. Other
            // modes derive a time from the instant speed and the distance left.
            if (Model.getPreferences().getOpModoTrabalho().isbEhComparado() ){
                iAuxTmp = Recalcula_TmpRegrFinalTrc_PARA_COMPARADO(RegDados.getRegTime().getiCronoCent(), RegDados.getRegTrcAtual(), RegDados.getRegTrcProx());
                }
            else  {
                iAuxTmp = TCalculoUtils.CalculaTempoCentFromVelKm((int) (RegDados.getiVelInst()), RegDados.getiKmRegrFinalTRC());
                }
            RegDados.setiTmpRegrFinalTrcCent(iAuxTmp);
            //  +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            iAuxTmp =     LibERoadFacade.getRegRef((int) (RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual())).getiKmAcumulado()-(int)dHodomAcumulado;
            if (iAuxTmp < 0) iAuxTmp=0;
            RegDados.setiKmRegrProxObj(iAuxTmp);
            //  +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            iAuxTmp = LibERoadFacade.getRegRef((int) ( RegDados.getiIndiceRefAtual())).getiKmAcumulado()-(int)dHodomAcumulado;
            if (iAuxTmp < 0) iAuxTmp=0;
            RegDados.setiKmRegrProxRef(iAuxTmp);
            //  +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            iAuxTmp = LibERoadFacade.getRegRef((int) ( RegDados.getiIndicePCAtual())).getiKmAcumulado()-(int)dHodomAcumulado;
            if (iAuxTmp < 0) iAuxTmp=0;
            RegDados.setiKmRegrProxPC(iAuxTmp);
            //  +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            iAuxTmp = TCalculoUtils.CalculaTempoCentFromVelKm( (int) (RegDados.getiVelInst()) , RegDados.getiKmRegrProxRef());
            RegDados.setiTmpRegrProxRef(iAuxTmp);



            // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            //                          TRANSICOES DE REF
            // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

            if (iIndObj_NovaTemp != iIndObj_Atual_Old_SugeridaTemp) {
                // A transition starts only when the index moves forward by one or two objects. It
                // records the old index, the clock and the truncated odometer as its starting
                // point. Moving back, or jumping by more than two, starts none.
                bPodeEntrarEmTransicao = true;

                if  ( iIndObj_NovaTemp < iIndObj_Atual_Old_SugeridaTemp ) {
                    // Voltando nao entra em transicao
                    bPodeEntrarEmTransicao = false;
                }
                if  ( (iIndObj_NovaTemp - iIndObj_Atual_Old_SugeridaTemp) > 2) {
                    // Ultrapassou varias Refs de uma vez: nao entra em transicao
                     bPodeEntrarEmTransicao = false;
                }

                 if (bPodeEntrarEmTransicao == true) {
                        RegDados.getRegRefTransicao().setIIndRefEntrarEmTransicao(iIndObj_Atual_Old_SugeridaTemp,  RegDados.getRegTime().getiHoraRelogioCent(), RegDados.getiHodomAcumulado_Truncado());
                     RegDados.getRegEventos().setbRefTransicao_Iniciada(true);
                 }



                }
            else
                {
                // SE ESTA EM TRANSICAO
                if  ( RegDados.getRegRefTransicao().isEmTransicao()) {
                    // With no index change, an ongoing transition is offered the clock, the
                    // odometer and the distance to the next REF, and it decides whether to finish.
                    if (RegDados.getRegRefTransicao().FinalizarTransicao_SePuder_True_Se_Finalizoux(RegDados.getRegTime().getiHoraRelogioCent(), RegDados.getiHodomAcumulado_Truncado(), RegDados.getiKmRegrProxRef()  )) {
                        RegDados.getRegEventos().setbRefTransicao_Finalizada(true);
                        }
                    }
                }
            // FIM DE TESTE DE TRANSICOES
            // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            RegDados.isEmTransicao();
            RegDados.getRegEventos().isbMudouRef();
            RegDados.getRegEventos().isbRefTransicao_Iniciada();
            RegDados.getRegEventos().isbRefTransicao_Finalizada();

            // Mudou a Ref ainda nao processada pela voz: forca reinit
            bForcaReinitVozTemp = false;
            // A reinit is forced when the reference changed and the REF now navigated
            // (transition-aware index) differs from the one the voice is processing. Both band
            // values are then set to the reinit marker.
            if (  ( RegDados.getRegEventos().isbMudouRef() )&&(RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO() != RegDados.iIndRefProcessandoVoz)  )  {
                RegDados.opFaixaDistRefAtual = EnumFaixaDist.CTE_FAIXA_MUDOU_REF_REINITx;
                RegDados.opFaixaTempoRefAtual = EnumFaixaTempo.CTE_FAIXA_MUDOU_REF_REINIT;
                bForcaReinitVozTemp = true;
            }

            // Determina o KM REGRESSIVO / TEMPO REGRESSIVO
            boolean bUsarKmNavParaCalcularVoz = Model.getPreferences().getOpVozKmRegrTipo().equals(EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA);
            boolean bUsarTempoNavParaCalcularVoz = !Model.getPreferences().getOpVozKmRegrTipo().equals(EnumVozKmRegrTipo.CTE_KM_REGRE_POR_DISTANCIA);

            int iKmRegrVoz = RegDados.getiKmRegrProxRef();
            if (bUsarTempoNavParaCalcularVoz)
                iKmRegrVoz = RegDados.getiTmpRegrProxRef();

            // After a finished transition or a forced reinit, the band list of the active mode is
            // rebuilt, which also drops every "already handled" mark. The band for the current
            // value is looked up, and this REF becomes the one the voice is processing.
            if ((RegDados.getRegEventos().isbRefTransicao_Finalizada()) || bForcaReinitVozTemp){

                    int iMenorFaixa = -1;
                    boolean bOpFaixDistOuTempoEstaValida = false;
                    if (bUsarKmNavParaCalcularVoz){
                        AtualizaListaFaixaDistFromMudouRef();
                        iMenorFaixa = Busca_ParaDist_MenorValor_Faixa();
                        RegDados.opFaixaDistRefAtual = ProcuraFaixaPorDist(iKmRegrVoz);
                        bOpFaixDistOuTempoEstaValida = RegDados.opFaixaDistRefAtual.isbValida();
                    }
                    if (bUsarTempoNavParaCalcularVoz){
                        AtualizaListaFaixaTempoFromMudouRef();
                        iMenorFaixa = Busca_ParaTempo_MenorValor_Faixa();
                        RegDados.opFaixaTempoRefAtual = ProcuraFaixaPorTempo(iKmRegrVoz);
                        bOpFaixDistOuTempoEstaValida = RegDados.opFaixaTempoRefAtual.isbValida();
                        }


                    RegDados.iIndRefProcessandoVoz = RegDados.getIndiceRefAtual_NAVEGACAO_TRATA_TRANSICAO();
                    // A band event is published only when the next REF is not yet reached
                    // (distance nonzero) and the band is valid. The urgent flag is set when the
                    // value is already below the first list entry's top; an empty list gives -1,
                    // which disables that test.
                    if (    (RegDados.getiKmRegrProxRef() != 0) &&  (bOpFaixDistOuTempoEstaValida)         ) {
                        RegDados.getRegEventos().setbFaixa_Menor_Do_Que_Minima_Dispara_Urgente(false);
                        // Ja esta abaixo da menor faixa: dispara urgente
                        if  ( (iMenorFaixa != -1) && (iKmRegrVoz < iMenorFaixa) ) {
                            RegDados.getRegEventos().setbFaixa_Menor_Do_Que_Minima_Dispara_Urgente(true);
                            }
                        if (bUsarKmNavParaCalcularVoz) {
                            RegDados.getRegEventos().setOpFaixaDistAcabouDeEntrar(RegDados.opFaixaDistRefAtual);
                        }
                        if (bUsarTempoNavParaCalcularVoz){
                            RegDados.getRegEventos().setOpFaixaTempoAcabouDeEntrar(RegDados.opFaixaTempoRefAtual);
                        }
                    } // Fim da possivel avaliacao de proximo evento sonoro

                } // Fim do Teste geral de verificacao se fez transicao ou ja estou em transicao
            else
                {
                // During a transition both bands are parked at the invalid marker, so nothing is
                // announced and the first lookup afterwards differs from the stored band.
                if ( RegDados.isEmTransicao() ) {
                    // Em transicao nao fala nada
                    RegDados.opFaixaDistRefAtual = EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA;
                    RegDados.opFaixaTempoRefAtual = EnumFaixaTempo.CTE_FAIXA_ABAIXO_DE_INVALIDA;
                    } else {
                    // Otherwise the band is looked up again, and an event is published only when
                    // it is valid and differs from the stored band, so each band is announced once
                    // as it is entered. Each newly entered band also clears the urgent flag.
                    boolean bOpFaixDistOuTempoEstaValida = false;
                    boolean bOpFaixDistOuTempoJaFoiFalada = false;
                    EnumFaixaDist d_opFaixaDistRefAtual = EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA;
                    EnumFaixaTempo d_opFaixaTempoRefAtual = EnumFaixaTempo.CTE_FAIXA_ABAIXO_DE_INVALIDA;
                    if (bUsarKmNavParaCalcularVoz){

                        d_opFaixaDistRefAtual = ProcuraFaixaPorDist(iKmRegrVoz);
                        bOpFaixDistOuTempoEstaValida = d_opFaixaDistRefAtual.isbValida();
                        bOpFaixDistOuTempoJaFoiFalada = d_opFaixaDistRefAtual.equals(RegDados.opFaixaDistRefAtual);
                        }
                    if (bUsarTempoNavParaCalcularVoz){

                        d_opFaixaTempoRefAtual = ProcuraFaixaPorTempo(iKmRegrVoz);
                        bOpFaixDistOuTempoEstaValida = d_opFaixaTempoRefAtual.isbValida();
                        bOpFaixDistOuTempoJaFoiFalada = d_opFaixaTempoRefAtual.equals(RegDados.opFaixaTempoRefAtual);
                        }
                    if (  (bOpFaixDistOuTempoEstaValida)&&(bOpFaixDistOuTempoJaFoiFalada == false)  ) {
                        // Entrou em nova faixa
                        if (bUsarKmNavParaCalcularVoz) {
                            RegDados.getRegEventos().setOpFaixaDistAcabouDeEntrar(d_opFaixaDistRefAtual);
                            RegDados.opFaixaDistRefAtual = d_opFaixaDistRefAtual;
                        }
                        if (bUsarTempoNavParaCalcularVoz) {
                            RegDados.getRegEventos().setOpFaixaTempoAcabouDeEntrar(d_opFaixaTempoRefAtual);
                            RegDados.opFaixaTempoRefAtual =  d_opFaixaTempoRefAtual;
                            }
                        RegDados.getRegEventos().setbFaixa_Menor_Do_Que_Minima_Dispara_Urgente(false);
                        }
                    }
            } // Fim de verificacao do if

                // Vai preenchendo o km regr das Refs, a partir de tres Refs antes da atual
                for (int iJanela = 0; iJanela < 13 ; iJanela++) {
                    // Window of 13 references, from three before the current object to nine after
                    // it. Valid ones get a signed regressive km, negative for those already
                    // passed, and the flag is raised if any value changed. Invalid ones get the
                    // fixed value 1000099.
                    int iIndRefJanela = RegDados.getRegRBIndice_NAVEGACAOx().getiIndiceObjAtual() - 3 + iJanela;
                        TRegRef RegRef_Tmp = LibERoadFacade.getRegRef(iIndRefJanela);
                            if (RegRef_Tmp.isbDadoValido() ) {
                                int iKmRegrRef =  RegRef_Tmp.getiKmAcumulado()  - RegDados.getiHodomAcumulado_Truncado();
                                if (LibERoadFacade.getRegRef(iIndRefJanela).getiKmRegressivoParaEstaRef() != iKmRegrRef) RegDados.getRegEventos().setbMudouRegrProxRefx(true);
                                LibERoadFacade.getRegRef(iIndRefJanela).setiKmRegressivoParaEstaRef( iKmRegrRef );
                            }
                        else
                            {
                            LibERoadFacade.getRegRef(iIndRefJanela).setiKmRegressivoParaEstaRef(1000099);
                        }
                    } // Fim do for

            // Recalcula so 1 vez o seco
            RegDados.setdKNav_Seco(  RegDados.getdKmComparadoAcumulado()-dHodomAcumulado     );

            iAuxTmp = (int) Math.round(RegDados.getdKNav_Seco());
            RegHisterese_KmNav.setlTmpHistereseMili( 250L );

            if (RegHisterese_KmNav.isDeuHisterese(lCalendarNow, iAuxTmp)) RegDados.setdKNav_Histerese(RegDados.getdKNav_Seco());

    }

    /**
     * Updates RegDados only when the ideal accumulated is above -1. Before the start, the result
     * is 0 and still counts. Unresolved lookups leave the previous ideal segment, km and jump
     * flags as they were.
     */
    private synchronized void Calcula_KmIdeal_KmVeiculo_Comparado_SetaBitPulouMetro(EnumOrigemDebugRecalcClock iOrigem, TRegDados RegDados) throws Exception {
        // The segment search starts from the ideal segment stored on the previous tick.
        dHodomAcumuladoComparadoTemp = Recalcula_KmComparadoIdeal_DevolveAcumulado(
                RegTrcKmComparadoTemp, RegDados.getRegTime().isbJaLargou(),RegDados.getRegTime().getiCronoCent(),RegDados.getRegTrcKmAparenteNavegComparada().getiIndTrcAparente()

        );

        if (dHodomAcumuladoComparadoTemp > -1) {
            int iKmAparenteComparado = RegTrcKmComparadoTemp.getiKmAparente();

            RegDados.setRegTrcKmAparenteNavegComparada(RegTrcKmComparadoTemp);
            RegDados.setdKmComparadoAcumulado(dHodomAcumuladoComparadoTemp); // ja atualiza esse


            // The jump flags are cleared on each valid tick before being set, so they mean
            // "changed on this tick". The vehicle km is derived from the ideal apparent km only
            // when that screen is enabled.
            RegDados.RegPulouKmIdeal.LimpaPulou();
            RegDados.RegPulouKmVeiculo.LimpaPulou();
            // Aqui vamos colocar se a contagem pulou tbm
            Seta_Pulou10m_PulouM(RegDados.RegRefreshKmIdeal, RegDados.RegPulouKmIdeal, RegDados.getRegTrcKmAparenteNavegComparada().getiKmAparente() );
            if (Model.getPreferences().getOpModoTrabalho().isbTemTelaKmVeiculo()) {
                RegDados.setiKmOriginalVeiculoAparente(CalculaKmComparadoVeiculo(iKmAparenteComparado));
                Seta_Pulou10m_PulouM(RegDados.RegRefreshKmVeiculo, RegDados.RegPulouKmVeiculo, RegDados.getiKmOriginalVeiculoAparente());
            }
        }
    }

    /**
     * Example: stored 1239, new 1240 sets the 1 m flag, and because the tens go from 123 to 124 it
     * also sets the 10 m flag; a later 1241 sets only the 1 m flag. An unchanged value sets
     * nothing. This method only sets flags, so clearing is up to the caller.
     */
    private void Seta_Pulou10m_PulouM(TRegKmCompRefresh RegRefresh, TRegKmCompPulou RegPulou, int iSave_Km_Hum_Metro) {
        // Marca se pulou 1 metro e, nesse caso, se pulou 1 dezena de metros
        if (iSave_Km_Hum_Metro != RegRefresh.iSave_Km_Hum_Metro) {
            RegRefresh.iSave_Km_Hum_Metro = iSave_Km_Hum_Metro;
            RegPulou.bKm_Pulou_Hum_Metro = true;
            int iKmDezMetros = iSave_Km_Hum_Metro/10;
            if (iKmDezMetros != RegRefresh.iSave_Km_DEZ_Metros ) {
                RegRefresh.iSave_Km_DEZ_Metros = iKmDezMetros;
                RegPulou.bKm_Pulou_DEZ_Metros = true;
            }
        }
    }

    private int CalculaKmComparadoVeiculo(int iSave_Km_Hum_Metro) {
        synchronized (this) {
        // Scales the ideal km by the calibration factor and truncates toward zero; for example,
        // 1000 with a factor of 1.02 gives 1020. A negative result becomes 0.
        iAuxTmp = (int) ( iSave_Km_Hum_Metro * (Model.getPreferences().getdAferCALKmVeiculo()) );
        if (iAuxTmp < 0) iAuxTmp=0;
        return iAuxTmp;
        } // sync
    }

    /**
     * Sensor clock: derives the clock from the device Calendar. -1 stands in the hundredths
     * argument, which the Calendar branch does not read.
     */
    public synchronized void RecalculaRelogioRetornaEmRegTime_SENSORBLUE(EnumOrigemDebugRecalcClock iOrigem, Calendar CalendarNow, int iHoraLargadaCent, TRegTime RegTime) {
        RecalculaRelogioRetornaEmRegTime_GENERICA(iOrigem,CalendarNow,  -1, iHoraLargadaCent, EnumTipoCalculoNaveg.CTE_CALC_TIPO_SENSOR_BLUE, RegTime);
    }

    private synchronized void RecalculaRelogioRetornaEmRegTime_DROID_PILOTO(EnumOrigemDebugRecalcClock iOrigem, int iHoraRelogioCent, int iHoraLargadaCent, TRegTime RegTime) {
        RecalculaRelogioRetornaEmRegTime_GENERICA(iOrigem, null , iHoraRelogioCent, iHoraLargadaCent, EnumTipoCalculoNaveg.CTE_CALC_TIPO_DROID_PILOTO_RX_HODOM_VEL_HORACENT_LARGADA_OU_DALLAS_DO_SB, RegTime);
    }

    public synchronized void RecalculaRelogioRetornaEmRegTime_SB_RELOGIO_DALLAS(EnumOrigemDebugRecalcClock iOrigem, int iHoraSensorBlueCent, int iHoraLargadaCent, TRegTime RegTime) {
        RecalculaRelogioRetornaEmRegTime_DROID_PILOTO(iOrigem, iHoraSensorBlueCent, iHoraLargadaCent, RegTime);
    }

    /**
     * Fills RegTime with the clock, the second tick, the stopwatch and jaLargou, in that order,
     * since the stopwatch depends on the wrapped clock.
     */
    private synchronized void RecalculaRelogioRetornaEmRegTime_GENERICA(EnumOrigemDebugRecalcClock iOrigem, Calendar CalendarNow, int iHoraRelogioCent, int iHoraLargadaCent, EnumTipoCalculoNaveg iTipoCalc, TRegTime RegTime) {
        switch (iTipoCalc) {
        case CTE_CALC_TIPO_SENSOR_BLUE:
            // Sensor clock: device time of day in hundredths, plus the configured clock offset,
            // plus the calibration offset, after CalClock recalibrates when it needs to.
            RegTime.setiHoraOriginalANDROIDCent(CalendarUtilTotem.CalendarToHoraCent(CalendarNow));
            CalClock.RecalculaCalibracaoSePrecisar(CalendarNow);
            RegTime.setiHoraRelogioCent(RegTime.getiHoraOriginalANDROIDCent() + Model.getPreferences().getlDeltaRelogioCent() + CalClock.getlDeltaCalibracaoCentAplicarNoRelogio(),1);

            break;
        case CTE_CALC_TIPO_DROID_PILOTO_RX_HODOM_VEL_HORACENT_LARGADA_OU_DALLAS_DO_SB:
            RegTime.setiHoraRelogioCent(iHoraRelogioCent,2);
            break;
        }   // Switch de tipo calculo

        // Mantem a hora dentro de um dia (centesimos)
        if (RegTime.getiHoraRelogioCent() > 8640000) RegTime.setiHoraRelogioCent(RegTime.getiHoraRelogioCent() - 8640000,3);
        if (RegTime.getiHoraRelogioCent() < 0) RegTime.setiHoraRelogioCent(RegTime.getiHoraRelogioCent() + 8640000,3);

        // Second-change detection. The auto-reset flag is cleared on every call and set only on
        // the call where the second changes. bDeuSec and bDeuSec_ParaHora are only ever set here.
        iIDSec_Atual_Temp = EvoUtils.CentToHMSC(RegTime.getiHoraRelogioCent(), false).getiSec();
        RegTime.setbDeuSec_AutoReset(false);
        if (RegTime.getiIDSec_Saved_OLD() != iIDSec_Atual_Temp) {
            RegTime.setiIDSec_Saved_OLD(iIDSec_Atual_Temp);
            RegTime.setbDeuSec(true);
            RegTime.setbDeuSec_AutoReset(true);
            RegTime.setbDeuSec_ParaHora(true);
        }

        // Recalcula o cronometro
        int iCronoCentTemp;
        // The stopwatch is the time since the start when the clock is past the start, otherwise
        // the time remaining until the start, so it is never negative.
        if  (RegTime.getiHoraRelogioCent() > iHoraLargadaCent) {
            iCronoCentTemp = RegTime.getiHoraRelogioCent() - iHoraLargadaCent;

            RegTime.setbJaLargou(true);

        }
        else
            {
            RegTime.setbJaLargou(false);
            iCronoCentTemp = iHoraLargadaCent - RegTime.getiHoraRelogioCent();
        }

        // Diferenca acima de 18h: considera a virada do dia
        if (iCronoCentTemp > 6480000) {
            RegTime.setbJaLargou( (RegTime.isbJaLargou() == true) ?  false : true );
            iCronoCentTemp = 8640000 - iCronoCentTemp;

        }
        RegTime.setiCronoCent(iCronoCentTemp);
    }

    public synchronized void CalcTrcHodomAparente_TenhoIndReEXATAxxxxxx(int iIndRef, double dHodomAcumulado) {
    } //Fim do metodo

    /**
     * Cancelled navigation gives -7. Otherwise the reference just before the current index
     * supplies the segment and the accumulated km at that segment's start.
     */
    private void Recalcula_TNav_DevolveEm_RegTnavCalcTemp( TRegTNav RegTnavCalcTemp, int iIndReAqui, double dHodom, boolean bJaLargou, int iHoraRelogioCent, int iHoraLargadaCent, int iCronoCent) {
        synchronized (this) {
        if (Model.getPreferences().isbNavegacaoCanceladaPeloUser() == true ) {
            RegTnavCalcTemp.setiTNavSemSinalCent(-7);
            return;
        }

        int iIndAnterior = iIndReAqui - 1;

        int iIndTrc = LibERoadFacade.getRegRef(iIndAnterior).getTrcIndex();
        int iKmAcuDesteTrecho = LibERoadFacade.getRegRef(iIndAnterior).getiKmAcuDoInicioDesteTrecho();

        RegTrcAtual_Temp = LibERoadFacade.getRegTrc(iIndTrc);
        // Ultimo trecho do tipo 2: nao ha TNav
        if  (( LibERoadFacade.EhUltimoTrecho(iIndTrc) ) &&  (RegTrcAtual_Temp.getTipo()==2)    )
        {

            // A last segment of type 2 gives -6 and no timing.
            RegTnavCalcTemp.setiTNavSemSinalCent(-6);
            return;
        }

        // Tempo previsto (acumulado desde a largada) para o ponto atual
        int iTmp_Acuml_Prev_Temp;
        // Planned time since the start at this point. A type 2 segment uses the next segment's HP.
        // Other types add the distance into the segment, divided by the planned speed, to the
        // segment's HP.
        if (RegTrcAtual_Temp.getTipo() == 2)
            {
            // Trecho tipo 2: usa o HP do proximo trecho
            RegTrcProximo_Temp = LibERoadFacade.getRegTrc(iIndTrc + 1);
            iTmp_Acuml_Prev_Temp = RegTrcProximo_Temp.getHP();
            }
        else
            {
            double dTmpNoTrechoTemp;
            if (RegTrcAtual_Temp.getTipo() == 1) {
                double dVelDL_CalculaTemp = RegTrcAtual_Temp.getdVel_DL_Vez10();
                // Evita divisao por zero
                if  ( TCalculoUtils.Double_A_Menor_B(dVelDL_CalculaTemp, 0.00001)    ) dVelDL_CalculaTemp = 300.0;
                // Meters times 3600 over speed times 10 yields hundredths; for example, 500 m at
                // 600 gives 3000 (30 s). A speed below 0.00001, or a zero integer speed, is
                // replaced by 300 to avoid dividing by zero.
                dTmpNoTrechoTemp = (dHodom - iKmAcuDesteTrecho * 1.0) * 3600.0 / dVelDL_CalculaTemp;
            } else {
                int iVel_CalculaTemp = RegTrcAtual_Temp.getVel_Vez10();
                // Evita divisao por zero
                if (iVel_CalculaTemp == 0) iVel_CalculaTemp = 300;
                dTmpNoTrechoTemp = (dHodom - iKmAcuDesteTrecho) * 3600.0 / iVel_CalculaTemp;
            }
            iTmp_Acuml_Prev_Temp = (int) (dTmpNoTrechoTemp + RegTrcAtual_Temp.getHP());
        }

        // After the start, the car is late when the stopwatch is at or past the planned time, and
        // the value is the difference; for example, planned 63000 with stopwatch 63500 gives 500
        // late. Before the start, the value is the planned time plus the time left to the start,
        // marked not late.
        if (bJaLargou == true)
        {

            int iTmp_CoxadaMili_Prev_Temp = iTmp_Acuml_Prev_Temp + iCoxadaNoTNav;
            // Verificar se chegou antes ou depois
            if (iCronoCent >= iTmp_CoxadaMili_Prev_Temp)
            {
                // Atrasado
                RegTnavCalcTemp.setiTNavSemSinalCent(  (iCronoCent - iTmp_CoxadaMili_Prev_Temp) );
                RegTnavCalcTemp.setbTNavAtrasado(true);
            }
            else
            {
                // Adiantado
                RegTnavCalcTemp.setiTNavSemSinalCent( (iTmp_CoxadaMili_Prev_Temp - iCronoCent) );
                RegTnavCalcTemp.setbTNavAtrasado(false);
            }
        }
        else
        {

            // Ainda nao largou
            RegTnavCalcTemp.setiTNavSemSinalCent(iTmp_Acuml_Prev_Temp + iCronoCent);
            RegTnavCalcTemp.setbTNavAtrasado(false);

        }

    } // Sync
    } // fim da funcao



    //---------------------------------------------------------------------------------------------
    /**
     * Tempo regressivo ate o final do trecho atual.
     *
     * @param lPercepcaoLarg cronometro desde a largada (centesimos)
     * @param RegTrcAtual trecho atual
     * @param RegTrcProximo trecho seguinte
     * @return centesimos ate o HP do proximo trecho, ou -1 se o cronometro
     *         nao esta dentro do trecho atual
     */
    private synchronized int Recalcula_TmpRegrFinalTrc_PARA_COMPARADO(long lPercepcaoLarg, UnitRegTrc RegTrcAtual, UnitRegTrc RegTrcProximo) {

        if (RegTrcProximo == null) return -1;
        // Example: HP 10000 and 16000 with stopwatch 12000 gives 4000. A stopwatch of exactly
        // 16000 already gives -1, while 10000 gives 6000.
        if  (    ( lPercepcaoLarg < RegTrcAtual.getHP())||( lPercepcaoLarg >= RegTrcProximo.getHP()   ))
        {
            return -1;
        }

        return (int) (RegTrcProximo.getHP() - lPercepcaoLarg);
    }

    private double Recalcula_KmComparadoIdeal_DevolveAcumulado(TRegTrcKm RegTrcAparente , boolean bJaLargou, int iCrono, int iIndTrcAparenteAtual) {
        // Retorna o acumulado e preenche trecho e km aparente em RegTrcAparente
        synchronized (this) {
            int iIndTrc_TrcAtualX;
            double dKmIdealParcial_Temp = 0;
            double dAcumulado = -1;
               // Before the start: accumulated 0, segment 0 and apparent km 0, so the caller still
               // accepts the result.
               if ( (bJaLargou == false)  )
            {
                dAcumulado = 0;
                iIndTrc_TrcAtualX = 0;
            }
            else
            {
                // The segment is the one whose HP interval holds the stopwatch, searched from the
                // previous ideal segment.
                iIndTrc_TrcAtualX = BuscaIndTrecho(bJaLargou, iCrono, iIndTrcAparenteAtual);

                RegTrcAnterior_Temp = LibERoadFacade.getRegTrc(iIndTrc_TrcAtualX - 1);
                RegTrcAtual_Temp = LibERoadFacade.getRegTrc(iIndTrc_TrcAtualX);
                RegTrcProximo_Temp = LibERoadFacade.getRegTrc(iIndTrc_TrcAtualX + 1);

                switch (RegTrcAtual_Temp.getTipo()) {
                    case 0:
                        // Type 0: ideal km from the planned speed in tenths. The accumulated is
                        // the km into the segment plus the segment's start accumulated; a failed
                        // lookup leaves -1.
                        dKmIdealParcial_Temp = CalculaKmIdeal_Em_Trecho_DeVelocidade(iCrono, RegTrcAtual_Temp, RegTrcAtual_Temp.getVel_Vez10(), 10);

                        dAuxTemp = dKmIdealParcial_Temp - RegTrcAtual_Temp.getKi();
                        try {dAcumulado = dAuxTemp + Busca.KmAcumulado_From_IndTrc(iIndTrc_TrcAtualX);} catch (Exception e) {}
                        break;
                    case 2:
                        // Type 2: a missing neighbour gives -1. The apparent km is the previous
                        // segment's final km when the next segment's Ki is nonzero, otherwise 0.
                        // The accumulated stays at the segment start, so the ideal position holds
                        // still.
                        if  (  (RegTrcAnterior_Temp == null) || (RegTrcProximo_Temp == null)  ) {
                            dKmIdealParcial_Temp = -1;
                            break;
                        }

                        if ( RegTrcProximo_Temp.getKi() != 0 )
                            dKmIdealParcial_Temp = RegTrcAnterior_Temp.getKf();

                        try {
                                dAcumulado = Busca.KmAcumulado_From_IndTrc(iIndTrc_TrcAtualX);
                            } catch (Exception e) {
                            }

                            break;
                    case 1:

                        if ( RegTrcProximo_Temp == null ) {
                            // Ultimo trecho
                            dKmIdealParcial_Temp = -1;
                        }
                        else
                        {
                            // Type 1: the speed comes from the segment length and Tmp. For
                            // example, Kf-Ki 1000 with Tmp 6000 gives 60000, and 3000 hundredths
                            // after HP that gives 500 m. A Tmp of 0 gives -1.
                            int iIntervaloTempoSubida = RegTrcAtual_Temp.getKf()-RegTrcAtual_Temp.getKi();
                            int iVelSubida_Temp = RegTrcAtual_Temp.getTmp();

                            if  (               iVelSubida_Temp != 0  ) {
                                dKmIdealParcial_Temp = CalculaKmIdeal_Em_Trecho_DeVelocidade(iCrono, RegTrcAtual_Temp, (int) ((iIntervaloTempoSubida*360000L)/iVelSubida_Temp), 1000);

                                dAuxTemp = dKmIdealParcial_Temp-RegTrcAtual_Temp.getKi();


                                try {
                                    dAcumulado = Busca.KmAcumulado_From_IndTrc(iIndTrc_TrcAtualX) + dAuxTemp;
                                } catch (Exception e) {     }
                            }
                            else
                            {
                                dKmIdealParcial_Temp = -1;
                            }

                        }
                            break;
                    default:
                        dKmIdealParcial_Temp = -1;
                        break;
                } // SWITCH DOS TIPOS

            }

            // floor keeps a -1 result as -1. The segment index is stored whatever the type branch
            // produced.
            RegTrcAparente.setiKmAparente((int) (Math.floor(dKmIdealParcial_Temp)));
            RegTrcAparente.setiIndTrcAparente(iIndTrc_TrcAtualX);
            return dAcumulado;
        } // sync
    }

    /**
     * Example: speed 600 with divisor 10, 3000 hundredths after HP, gives 600*3000/3600 = 500 m,
     * plus Ki. Before HP it returns -1.
     */
    private double CalculaKmIdeal_Em_Trecho_DeVelocidade(long lHodomCent, UnitRegTrc RegTrcTemp, int iVel, int TipoCalcDividir) {
        synchronized (this) {
        if (RegTrcTemp.getHP() > lHodomCent) {
            return -1;
        }

        // Ki somado ao km percorrido desde o HP do trecho
        return ((double) iVel * (int) (lHodomCent - RegTrcTemp.getHP()) / (TipoCalcDividir * 360.0))
                + RegTrcTemp.getKi();
        } //sync
    }

    /**
     * Searches from the hint, then retries from 0. If still nothing is found it returns the last
     * segment index, and an exception returns 0.
     */
    private synchronized int BuscaIndTrecho(boolean bJaLargou, int iCrono, int iIndTrechoInicial) {
        try {
            int iIndTrcFull = BuscaTrechoPeloCrono(bJaLargou, iCrono,  iIndTrechoInicial);
            if (iIndTrcFull == -1) iIndTrcFull = BuscaTrechoPeloCrono(bJaLargou, iCrono,  0);

            if (iIndTrcFull == -1) return LibERoadFacade.getListaRegTrcSize()-1;
            return iIndTrcFull;
        } catch (Exception e) { return 0; }
    }

    /**
     * Walks forward until a segment's HP interval contains the stopwatch. It returns -1 at the
     * last segment or past the end of the list, so the last segment never matches here.
     */
    private int BuscaTrechoPeloCrono(boolean bJaLargou, int iHodom, int iIndTrechoInicial) {
        // Devolve o indice do trecho cujo intervalo de HP contem o crono
        if (bJaLargou == false)
            return 0;

        int iIndTrc = iIndTrechoInicial;
        try {
            while (true) {
                if (iIndTrc >= LibERoadFacade.getListaRegTrcSize()) {
                    return -1;
                }
                if (LibERoadFacade.EhUltimoTrecho(iIndTrc))
                    return -1;


                UnitRegTrc RegAtual = LibERoadFacade.getRegTrc(iIndTrc);
                UnitRegTrc RegProx = LibERoadFacade.getRegTrc(iIndTrc + 1);
                if ((iHodom >= RegAtual.getHP())
                        &&(iHodom < RegProx.getHP())) {
                    return iIndTrc;
                }

                iIndTrc++;
            } // fim while
        } catch (Exception e) {}
        return -1;
    }

    //---------------------------------------------------------------------------------------------
    /**
     * Refaz a lista de faixas de distancia ativas.
     */
    public synchronized void AtualizaListaFaixaDistFromMudouRef() {

        // Rebuilds the list in enum declaration order, skipping the invalid marker and inactive
        // bands. New entries are created, so every "already handled" mark starts cleared.
        listFaixaDist.clear();
        TRegFaixaDist FaixaDistTemp;
        for (EnumFaixaDist OpFaixa : EnumFaixaDist.values() )
            {
                if ( !OpFaixa.equals(EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA) ) {
                    if (FaixaDistAtivax(OpFaixa)  )  {
                        FaixaDistTemp = new TRegFaixaDist();
                        FaixaDistTemp.setOpFaixaAssociada(OpFaixa);
                        FaixaDistTemp.setiTopoDaFaixaExclusive(OpFaixa.getiMaximoDaFaixaExclusive());
                        listFaixaDist.add(FaixaDistTemp);
                    } // Fim do if que testa se estah ativa
                }
            }

        for (int i=0;i<listFaixaDist.size();i++) {
        }
    }

    /**
     * The "smallest" value is the first list entry's top, or -1 when no band is active; the
     * distance version below works the same way.
     */
    private synchronized int Busca_ParaTempo_MenorValor_Faixa() { return (listFaixaTempox.size()>0) ? listFaixaTempox.get(0).getiTopoDaFaixaExclusive() : -1; }
    private synchronized int Busca_ParaDist_MenorValor_Faixa() { return (listFaixaDist.size()>0) ? listFaixaDist.get(0).getiTopoDaFaixaExclusive() : -1; }
    /**
     * Walks from the last entry to the first. Handled entries are taken without comparing. An
     * unhandled entry whose top exceeds the remaining value is taken and marked; the first one
     * that does not stops the walk. Example with tops 100, 300, 500 in list order and 250 left:
     * the 300 band is returned, with 500 and 300 marked. A later call with 400 still returns 300,
     * because marks persist until the list is rebuilt.
     */
    public synchronized EnumFaixaDist ProcuraFaixaPorDist(int iDistRestante) {
        EnumFaixaDist FaixaOp = EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA;
        try
        {
            for (int i = 0; i < listFaixaDist.size(); i++) {}
            for (int i = 0; i < listFaixaDist.size(); i++) {
                int iIndFaixaTmp = (listFaixaDist.size()-1)-i;
                if (listFaixaDist.get( iIndFaixaTmp ).isbJahTratado() ) FaixaOp = listFaixaDist.get( iIndFaixaTmp ).getOpFaixaAssociada();
                else {
                    if ( iDistRestante < listFaixaDist.get( iIndFaixaTmp ).getiTopoDaFaixaExclusive() ) {
                        FaixaOp = listFaixaDist.get( iIndFaixaTmp ).getOpFaixaAssociada();
                        listFaixaDist.get( iIndFaixaTmp ).setbJahTratado(true);
                        }
                    else
                        {
                        break;
                    }
                }
                }
            if (!FaixaOp.equals(EnumFaixaDist.CTE_FAIXA_ABAIXO_DE_INVALIDA)   ) {
            }

        }
        catch (Exception e) {
        }

        return FaixaOp;
    }

    /**
     * Same walk as the distance lookup, over the time bands, comparing the remaining time against
     * each band's top.
     */
    public synchronized EnumFaixaTempo ProcuraFaixaPorTempo(int iTempoRestanteCent) {
        EnumFaixaTempo FaixaOp = EnumFaixaTempo.CTE_FAIXA_ABAIXO_DE_INVALIDA;
        try
        {
            for (int i = 0; i < listFaixaTempox.size(); i++) {}
            for (int i = 0; i < listFaixaTempox.size(); i++) {
                int iIndFaixaTmp = (listFaixaTempox.size()-1)-i;
                if (listFaixaTempox.get( iIndFaixaTmp ).isbJahTratado() ) FaixaOp = listFaixaTempox.get( iIndFaixaTmp ).getOpFaixaAssociada();
                else {
                    if ( iTempoRestanteCent < listFaixaTempox.get( iIndFaixaTmp ).getiTopoDaFaixaExclusive() ) {
                        FaixaOp = listFaixaTempox.get( iIndFaixaTmp ).getOpFaixaAssociada();
                        listFaixaTempox.get( iIndFaixaTmp ).setbJahTratado(true);
                        }
                    else
                        {
                        break;
                    }
                }
                }
            if (!FaixaOp.equals(EnumFaixaTempo.CTE_FAIXA_ABAIXO_DE_INVALIDA)   ) {
            }

        }
        catch (Exception e) {
        }

        return FaixaOp;
    }

    //---------------------------------------------------------------------------------------------
    /**
     * Refaz a lista de faixas de tempo ativas.
     */
    public synchronized void AtualizaListaFaixaTempoFromMudouRef() {

        listFaixaTempox.clear();
        TRegFaixaTempo FaixaTempox;
        for (EnumFaixaTempo OpFaixa : EnumFaixaTempo.values() )
            {
                if ( !OpFaixa.equals(EnumFaixaTempo.CTE_FAIXA_ABAIXO_DE_INVALIDA) ) {
                    if (FaixaTempoAtiva(OpFaixa)  )  {
                        FaixaTempox = new TRegFaixaTempo();
                        FaixaTempox.setOpFaixaAssociada(OpFaixa);
                        FaixaTempox.setiTopoDaFaixaExclusive(OpFaixa.getiMaximoDaFaixaExclusive());
                        listFaixaTempox.add(FaixaTempox);
                    } // Fim do if que testa se estah ativa
                }
            }

        for (int i=0;i<listFaixaTempox.size();i++) {
        }
    }

    /**
     * A time band counts as active when either its time flag or its message flag is set in
     * preferences.
     */
    public synchronized boolean FaixaTempoAtiva(EnumFaixaTempo OpFaixaTempo) {
        return FaixaPorTempoAtiva_Tempo (OpFaixaTempo) || FaixaPorTempoAtiva_Msg (OpFaixaTempo) ;
    }

    /**
     * A distance band counts as active when either its distance flag or its message flag is set in
     * preferences.
     */
    public synchronized boolean FaixaDistAtivax(EnumFaixaDist OpFaixaDist) {
        return FaixaPorDistAtiva_Dist (OpFaixaDist) || FaixaPorDistAtiva_Msg(OpFaixaDist) ;
    }

    /**
     * Distance flag for each of the eight distance bands; any other constant, including the
     * invalid marker, yields false.
     */
    public synchronized boolean FaixaPorDistAtiva_Dist(EnumFaixaDist OpFaixaDist){
        boolean bRet=false;
        switch (OpFaixaDist) {
        case CTE_FAIXA_ABAIXO_DE_500m:
            bRet = Model.getPreferences().isbVoz_Km_500_Dist();
            break;
        case CTE_FAIXA_ABAIXO_DE_300m:
            bRet = Model.getPreferences().isbVoz_Km_300_Dist();
            break;
        case CTE_FAIXA_ABAIXO_DE_200m:
            bRet = Model.getPreferences().isbVoz_Km_200_Dist();
            break;
        case CTE_FAIXA_ABAIXO_DE_100m:
            bRet = Model.getPreferences().isbVoz_Km_100_Dist();
            break;
        case CTE_FAIXA_ABAIXO_DE_050m:
            bRet = Model.getPreferences().isbVoz_Km_050_Dist();
            break;
        case CTE_FAIXA_ABAIXO_DE_030m:
            bRet = Model.getPreferences().isbVoz_Km_030_Dist();
            break;
        case CTE_FAIXA_ABAIXO_DE_020m:
            bRet = Model.getPreferences().isbVoz_Km_020_Dist();
            break;
        case CTE_FAIXA_ABAIXO_DE_010m:
            bRet = Model.getPreferences().isbVoz_Km_010_Dist();
            break;
        }
        return bRet;
    }
    /**
     * Same eight-band mapping, reading the flags named Afer; other constants yield false.
     */
    public synchronized boolean FaixaPorDistAtiva_Afer(EnumFaixaDist OpFaixaDist){
        boolean bRet=false;
        switch (OpFaixaDist) {
        case CTE_FAIXA_ABAIXO_DE_500m:
            bRet = Model.getPreferences().isbVoz_Km_500_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_300m:
            bRet = Model.getPreferences().isbVoz_Km_300_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_200m:
            bRet = Model.getPreferences().isbVoz_Km_200_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_100m:
            bRet = Model.getPreferences().isbVoz_Km_100_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_050m:
            bRet = Model.getPreferences().isbVoz_Km_050_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_030m:
            bRet = Model.getPreferences().isbVoz_Km_030_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_020m:
            bRet = Model.getPreferences().isbVoz_Km_020_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_010m:
            bRet = Model.getPreferences().isbVoz_Km_010_Afer();
            break;
        }
        return bRet;
    }

    /**
     * Message flag for each of the eight time bands, read from the getters exactly as named; other
     * constants yield false.
     */
    public synchronized boolean FaixaPorTempoAtiva_Msg(EnumFaixaTempo OpFaixa){
        boolean bRet=false;
        switch (OpFaixa) {
        case CTE_FAIXA_ABAIXO_DE_20seg:
            bRet = Model.getPreferences().isbVoz_Tempo_20seg_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_15seg:
            bRet = Model.getPreferences().isbVoz_Tempo_300_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_10seg:
            bRet = Model.getPreferences().isbVoz_Tempo_200_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_08seg:
            bRet = Model.getPreferences().isbVoz_Tempo_100_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_05seg:
            bRet = Model.getPreferences().isbVoz_Tempo_050_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_04seg:
            bRet = Model.getPreferences().isbVoz_Tempo_030_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_03seg:
            bRet = Model.getPreferences().isbVoz_Tempo_020_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_02seg:
            bRet = Model.getPreferences().isbVoz_Tempo_010_Msg();
            break;
        }
        return bRet;
    }
    /**
     * Time flag for each of the eight time bands; other constants yield false.
     */
    public synchronized boolean FaixaPorTempoAtiva_Tempo(EnumFaixaTempo OpFaixa){
        boolean bRet=false;
        switch (OpFaixa) {
        case CTE_FAIXA_ABAIXO_DE_20seg:
            bRet = Model.getPreferences().isbVoz_Tempo_20seg_Tempo();
            break;
        case CTE_FAIXA_ABAIXO_DE_15seg:
            bRet = Model.getPreferences().isbVoz_Tempo_300_Tempo();
            break;
        case CTE_FAIXA_ABAIXO_DE_10seg:
            bRet = Model.getPreferences().isbVoz_Tempo_200_Tempo();
            break;
        case CTE_FAIXA_ABAIXO_DE_08seg:
            bRet = Model.getPreferences().isbVoz_Tempo_100_Tempo();
            break;
        case CTE_FAIXA_ABAIXO_DE_05seg:
            bRet = Model.getPreferences().isbVoz_Tempo_050_Tempo();
            break;
        case CTE_FAIXA_ABAIXO_DE_04seg:
            bRet = Model.getPreferences().isbVoz_Tempo_030_Tempo();
            break;
        case CTE_FAIXA_ABAIXO_DE_03seg:
            bRet = Model.getPreferences().isbVoz_Tempo_020_Tempo();
            break;
        case CTE_FAIXA_ABAIXO_DE_02seg:
            bRet = Model.getPreferences().isbVoz_Tempo_010_Tempo();
            break;
        }
        return bRet;
    }

    /**
     * Afer flag for each of the eight time bands; other constants yield false.
     */
    public synchronized boolean FaixaPorTempoAtiva_Afer(EnumFaixaTempo OpFaixa){
        boolean bRet=false;
        switch (OpFaixa) {
        case CTE_FAIXA_ABAIXO_DE_20seg:
            bRet = Model.getPreferences().isbVoz_Tempo_20seg_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_15seg:
            bRet = Model.getPreferences().isbVoz_Tempo_300_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_10seg:
            bRet = Model.getPreferences().isbVoz_Tempo_200_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_08seg:
            bRet = Model.getPreferences().isbVoz_Tempo_100_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_05seg:
            bRet = Model.getPreferences().isbVoz_Tempo_050_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_04seg:
            bRet = Model.getPreferences().isbVoz_Tempo_030_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_03seg:
            bRet = Model.getPreferences().isbVoz_Tempo_020_Afer();
            break;
        case CTE_FAIXA_ABAIXO_DE_02seg:
            bRet = Model.getPreferences().isbVoz_Tempo_010_Afer();
            break;
        }
        return bRet;
    }
    /**
     * Message flag for each of the eight distance bands; other constants yield false.
     */
    public synchronized boolean FaixaPorDistAtiva_Msg(EnumFaixaDist OpFaixaDist){
        boolean bRet=false;
        switch (OpFaixaDist) {
        case CTE_FAIXA_ABAIXO_DE_500m:
            bRet = Model.getPreferences().isbVoz_Km_500_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_300m:
            bRet = Model.getPreferences().isbVoz_Km_300_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_200m:
            bRet = Model.getPreferences().isbVoz_Km_200_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_100m:
            bRet = Model.getPreferences().isbVoz_Km_100_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_050m:
            bRet = Model.getPreferences().isbVoz_Km_050_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_030m:
            bRet = Model.getPreferences().isbVoz_Km_030_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_020m:
            bRet = Model.getPreferences().isbVoz_Km_020_Msg();
            break;
        case CTE_FAIXA_ABAIXO_DE_010m:
            bRet = Model.getPreferences().isbVoz_Km_010_Msg();
            break;
        }
        return bRet;
    }


}

package br.com.talverel.appTotemBase.inifile;
import br.com.talverel.cteIniFile.EnumCfg_KernelEqto;
import br.com.talverel.cteIniFile.EnumCfg_OrigemDados;
import br.com.talverel.cteIniFile.EnumMarkAutoDL;
import br.com.talverel.cteIniFile.EnumModoTrabalhoCompatibilidade;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.packConst.EnumKmFormatComInteiro;

/**
 * Plain holder for the settings tabs: visualization, hodometer voice alerts, time voice alerts,
 * equipment and calibration. Converte_Config_OLD_To_Nova is the only method that derives values.
 * Every other member copies one field in or out with no checks, so int colors and enum options can
 * be null or any value the caller passes.
 */
public class PreferencesBean {


   // _________________________________________________________________________________
	//                         ABA VISUALIZACAO
   private EnumKmFormatComInteiro opKmRegressivoFormat ;
   /**
    * Colors are kept as raw ints exactly as given. No range or format is enforced here.
    */
   private int        iCorPC;
   private int        iCorObjConferido;

   private int        iCorPMM;


   // Opcoes de marcadores automaticos
   private EnumMarkAutoDL  opMarkAutoTrechoAfer;
   /**
    * Each automatic marker option has its own color field. Setting the option never changes the
    * color, and setting the color never changes the option.
    */
   private int             iCorMarkAutoTrechoAfer;

   private EnumMarkAutoDL  opMarkAutoRefAfer;
   private int             iCorMarkAutoRefAfer;


   // _________________________________________________________________________________
     //          ABA HODOMETRO



   // _______________________________________________________________________________  KM
                      private boolean       bVoz_Km_500_Afer;
                      /**
                       * Distance voice flags come in three groups, Afer, Msg and Dist, each with
                       * the same eight thresholds from 010 to 500. Adding a threshold means adding
                       * a field and an accessor pair in all three groups.
                       */
                      private boolean       bVoz_Km_300_Afer;
                      private boolean       bVoz_Km_200_Afer;
                      private boolean       bVoz_Km_100_Afer;
                      private boolean       bVoz_Km_050_Afer;
                      private boolean       bVoz_Km_030_Afer;
                      private boolean       bVoz_Km_020_Afer;
                      private boolean       bVoz_Km_010_Afer;

                      /**
                       * The Msg group is declared in ascending order, while the Afer and Dist
                       * groups are declared in descending order. Field order carries no meaning.
                       */
                      private boolean       bVoz_Km_010_Msg;
                      private boolean       bVoz_Km_020_Msg;
                      private boolean       bVoz_Km_030_Msg;
                      private boolean       bVoz_Km_050_Msg;
                      private boolean       bVoz_Km_100_Msg;
                      private boolean       bVoz_Km_200_Msg;
                      private boolean       bVoz_Km_300_Msg;
                      private boolean       bVoz_Km_500_Msg;

                      private boolean       bVoz_Km_500_Dist;
                      private boolean       bVoz_Km_300_Dist;
                      private boolean       bVoz_Km_200_Dist;
                      private boolean       bVoz_Km_100_Dist;
                      private boolean       bVoz_Km_050_Dist;
                      private boolean       bVoz_Km_030_Dist;
                      private boolean       bVoz_Km_020_Dist;
                      private boolean       bVoz_Km_010_Dist;

                      // _______________________________________________________________________________  TEMPO
                      private boolean       bVoz_Tempo_300_Tempo;
                      private boolean       bVoz_Tempo_200_Tempo;
                      private boolean       bVoz_Tempo_100_Tempo;
                      private boolean       bVoz_Tempo_050_Tempo;
                      private boolean       bVoz_Tempo_030_Tempo;
                      private boolean       bVoz_Tempo_020_Tempo;
                      /**
                       * The 20seg flag sits among the numbered time thresholds but is named
                       * differently from them. Keep its own name when the list is extended.
                       */
                      private boolean       bVoz_Tempo_20seg_Tempo;
                      private boolean       bVoz_Tempo_010_Tempo;

                      private boolean       bVoz_Tempo_010_Msg;
                      private boolean       bVoz_Tempo_020_Msg;
                      private boolean       bVoz_Tempo_030_Msg;
                      private boolean       bVoz_Tempo_050_Msg;
                      private boolean       bVoz_Tempo_100_Msg;
                      private boolean       bVoz_Tempo_200_Msg;
                      private boolean       bVoz_Tempo_300_Msg;
                      private boolean       bVoz_Tempo_20seg_Msg;


   // _________________________________________________________________________________
     //                         ABA EQUIPAMENTO

   // origem dos dados
   private EnumCfg_OrigemDados   opCfg_OrigemDados;
   private EnumCfg_KernelEqto    opCfg_KernelEqto;
   
   /**
    * Only read by Converte_Config_OLD_To_Nova in this class. It has no accessor here, so its value
    * must already be in place before the conversion runs.
    */
   private boolean        bModoSimulador;


   // _________________________________________________________________________________
     //                         ABA CALIBRAGEM

   // origem hodometro
   private EnumOrigemHodom opOrigemHodomx;
   
   /**
    * Stores the color as given, with no validation.
    */
   public void setiCorPMM(int iCorPMM) {
        this.iCorPMM = iCorPMM;
    }


   // Converts the old compatibility work mode into kernel, data source and odometer source
   public void Converte_Config_OLD_To_Nova(EnumModoTrabalhoCompatibilidade modoAnt) {
            // Every old mode first gets these two defaults, so each case below only has to change
            // what differs. Cases that do not assign opCfg_OrigemDados or opOrigemHodomx keep
            // these values. A mode not listed in the switch leaves opCfg_KernelEqto at whatever it
            // held before the call. Because the switch is on an enum, a null modoAnt throws
            // NullPointerException here after these two fields have already been overwritten.
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx;
            // The sensor source is the default for every mode that never checks bModoSimulador. So
            // the comparison and Droid modes report the sensor as odometer source even when the
            // simulator flag is set.
            opOrigemHodomx    = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
        // The switch only writes fields, never reads them, apart from bModoSimulador. The result
        // therefore depends only on modoAnt and that flag. Load or set bModoSimulador before
        // calling this, or the odometer source is decided on a stale value.
        switch( modoAnt ) {
        case opComparadoAferivel:
            // Both comparison modes, aferivel and original, collapse to the same kernel. The
            // distinction between them does not survive the conversion.
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_NUMERO;
            break;

        case opComparadoOriginal:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_NUMERO;
            break;

        case opHodomComparadoComRoadBookx:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_COMPARADA_ROADBOOK;
            break;

        // This repeats the default data source set at the top. The case would give the same result
        // without the assignment, but keeping it makes the Droid cases read alike.
        case opDroidPilotox:
            opCfg_KernelEqto  = EnumCfg_KernelEqto.CTE_KERNEL_DROID_NUMERO;
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx;
            break;

        case opDroidPilotoRoadBook:
            opCfg_KernelEqto  = EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK;
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_OUTRO_DROIDx;
            break;

        // This is the only mode that changes the data source away from the default. Every other
        // mode ends with the Droid data source.
        case opRoadBook_Com_ColossoEvo:
            opCfg_KernelEqto  = EnumCfg_KernelEqto.CTE_KERNEL_DROID_ROADBOOK;
            opCfg_OrigemDados = EnumCfg_OrigemDados.CTE_CFG_ORIGEM_DADOS_COLOSSO_EVO;
            break;

        // In all hodometer and navigator modes the simulator flag wins over the physical source.
        // With bModoSimulador true, the GPS and sensor variants of the same mode become identical.
        case opHodomDigitalGPS:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_HODOM_DIGITAL;
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
               else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomDigitalSensor:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_HODOM_DIGITAL;
            if( bModoSimulador)
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
               else
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
            break;

        case opHodomNavegadorGps:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO;
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomNavegadorSensorx:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_NUMERO;
            if( bModoSimulador)
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                    opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
            break;


        // The debug GPS mode gets the same kernel and odometer source as
        // opHodomNavegadorGpsComRoadBook. After conversion the two cannot be told apart.
        case opHodomDebugGPS:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK;
            if( bModoSimulador)
                      opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                      opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomNavegadorGpsComRoadBook:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK;
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
              else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_ANTENA_GPS;
            break;

        case opHodomNavegadorSensorRoadBookx:
            opCfg_KernelEqto = EnumCfg_KernelEqto.CTE_KERNEL_NAVEGADOR_ROADBOOK;
            if( bModoSimulador)
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SIMULADOR;
             else
                     opOrigemHodomx = EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE;
            break;
        }

    }



    // +==================================================================================
    public  EnumMarkAutoDL getOpMarkAutoRefAfer() {
       return opMarkAutoRefAfer;
    }

    public  void setOpMarkAutoRefAfer( EnumMarkAutoDL opMarkAutoRefAfer) {
       this.opMarkAutoRefAfer = opMarkAutoRefAfer;
    }

    public  EnumMarkAutoDL getOpMarkAutoTrechoAfer() {
       return opMarkAutoTrechoAfer;
    }

    public  void setOpMarkAutoTrechoAfer( EnumMarkAutoDL opMarkAutoTrechoAfer) {
       this.opMarkAutoTrechoAfer  = opMarkAutoTrechoAfer;
    }

    public int getiCorMarkAutoTrechoAfer() {
        return iCorMarkAutoTrechoAfer;
    }

    public void setiCorMarkAutoTrechoAfer(int iCorMarkAutoTrechoAfer) {
        this.iCorMarkAutoTrechoAfer = iCorMarkAutoTrechoAfer;
    }

    public int getiCorMarkAutoRefAfer() {
        return iCorMarkAutoRefAfer;
    }

    public void setiCorMarkAutoRefAfer(int iCorMarkAutoRefAfer) {
        this.iCorMarkAutoRefAfer = iCorMarkAutoRefAfer;
    }



    // +==================================================================================
    //                                        ABA VISUALIZACAO

    public int getiCorPC() {
        return iCorPC;
    }

    public int getiCorObjConferido() {
        return iCorObjConferido;
    }


    /**
     * The parameter name differs in case from the field, but it still writes iCorObjConferido.
     */
    public void setiCorObjConferido( int icorObjConferido) {
        this.iCorObjConferido = icorObjConferido;
    }

    public void setiCorPC(int iCorPC) {
        this.iCorPC = iCorPC;
    }

    /**
     * Returns the stored format as is. It is null until something in the same class assigns it.
     */
    public    EnumKmFormatComInteiro getOpKmRegressivoFormat() {
        return opKmRegressivoFormat;
    }



    // _______________________________________________________________________________  KM
    //                         ABA HODOMETRO

    public boolean isbVoz_Km_010_Dist() {
        return bVoz_Km_010_Dist;
    }

    public void setbVoz_Km_010_Dist(boolean bVoz_Km_010_Dist) {
        this.bVoz_Km_010_Dist = bVoz_Km_010_Dist;
    }

    public boolean isbVoz_Km_020_Dist() {
        return bVoz_Km_020_Dist;
    }

    public void setbVoz_Km_020_Dist(boolean bVoz_Km_020_Dist) {
        this.bVoz_Km_020_Dist = bVoz_Km_020_Dist;
    }

    public boolean isbVoz_Km_030_Dist() {
        return bVoz_Km_030_Dist;
    }

    public void setbVoz_Km_030_Dist(boolean bVoz_Km_030_Dist) {
        this.bVoz_Km_030_Dist = bVoz_Km_030_Dist;
    }

    public boolean isbVoz_Km_050_Dist() {
        return bVoz_Km_050_Dist;
    }

    public void setbVoz_Km_050_Dist(boolean bVoz_Km_050_Dist) {
        this.bVoz_Km_050_Dist = bVoz_Km_050_Dist;
    }
    
    public boolean isbVoz_Km_050_Msg() {
        return bVoz_Km_050_Msg;
    }

    public void setbVoz_Km_050_Msg(boolean bVoz_Km_050_Msg) {
        this.bVoz_Km_050_Msg = bVoz_Km_050_Msg;
    }


    public boolean isbVoz_Km_100_Dist() {
        return bVoz_Km_100_Dist;
    }

    public void setbVoz_Km_100_Dist(boolean bVoz_Km_100_Dist) {
        this.bVoz_Km_100_Dist = bVoz_Km_100_Dist;
    }

    public boolean isbVoz_Km_200_Dist() {
        return bVoz_Km_200_Dist;
    }

    public void setbVoz_Km_200_Dist(boolean bVoz_Km_200_Dist) {
        this.bVoz_Km_200_Dist = bVoz_Km_200_Dist;
    }

    public boolean isbVoz_Km_300_Dist() {
        return bVoz_Km_300_Dist;
    }

    public void setbVoz_Km_300_Dist(boolean bVoz_Km_300_Dist) {
        this.bVoz_Km_300_Dist = bVoz_Km_300_Dist;
    }

    public boolean isbVoz_Km_500_Dist() {
        return bVoz_Km_500_Dist;
    }

    public void setbVoz_Km_500_Dist(boolean bVoz_Km_500_Dist) {
        this.bVoz_Km_500_Dist = bVoz_Km_500_Dist;
    }


    //................................. marca

    public boolean isbVoz_Km_010_Msg() {
        return bVoz_Km_010_Msg;
    }

    public void setbVoz_Km_010_Msg(boolean bVoz_Km_010_Msg) {
        this.bVoz_Km_010_Msg = bVoz_Km_010_Msg;
    }

    public boolean isbVoz_Km_020_Msg() {
        return bVoz_Km_020_Msg;
    }

    public void setbVoz_Km_020_Msg(boolean bVoz_Km_020_Msg) {
        this.bVoz_Km_020_Msg = bVoz_Km_020_Msg;
    }

    public boolean isbVoz_Km_030_Msg() {
        return bVoz_Km_030_Msg;
    }

    public void setbVoz_Km_030_Msg(boolean bVoz_Km_030_Msg) {
        this.bVoz_Km_030_Msg = bVoz_Km_030_Msg;
    }

    public boolean isbVoz_Km_100_Msg() {
        return bVoz_Km_100_Msg;
    }

    public void setbVoz_Km_100_Msg(boolean bVoz_Km_100_Msg) {
        this.bVoz_Km_100_Msg = bVoz_Km_100_Msg;
    }

    public boolean isbVoz_Km_200_Msg() {
        return bVoz_Km_200_Msg;
    }

    public void setbVoz_Km_200_Msg(boolean bVoz_Km_200_Msg) {
        this.bVoz_Km_200_Msg = bVoz_Km_200_Msg;
    }

    public boolean isbVoz_Km_300_Msg() {
        return bVoz_Km_300_Msg;
    }

    public void setbVoz_Km_300_Msg(boolean bVoz_Km_300_Msg) {
        this.bVoz_Km_300_Msg = bVoz_Km_300_Msg;
    }

    public boolean isbVoz_Km_500_Msg() {
        return bVoz_Km_500_Msg;
    }

    public void setbVoz_Km_500_Msg(boolean bVoz_Km_500_Msg) {
        this.bVoz_Km_500_Msg = bVoz_Km_500_Msg;
    }


    //......................................afer


    public boolean isbVoz_Km_010_Afer() {
        return bVoz_Km_010_Afer;
    }

    public void setbVoz_Km_010_Afer(boolean bVoz_Km_010_Afer) {
        this.bVoz_Km_010_Afer = bVoz_Km_010_Afer;
    }

    public boolean isbVoz_Km_020_Afer() {
        return bVoz_Km_020_Afer;
    }

    public void setbVoz_Km_020_Afer(boolean bVoz_Km_020_Afer) {
        this.bVoz_Km_020_Afer = bVoz_Km_020_Afer;
    }

    public boolean isbVoz_Km_030_Afer() {
        return bVoz_Km_030_Afer;
    }

    public void setbVoz_Km_030_Afer(boolean bVoz_Km_030_Afer) {
        this.bVoz_Km_030_Afer = bVoz_Km_030_Afer;
    }

    public boolean isbVoz_Km_050_Afer() {
        return bVoz_Km_050_Afer;
    }

    public void setbVoz_Km_050_Afer(boolean bVoz_Km_050_Afer) {
        this.bVoz_Km_050_Afer = bVoz_Km_050_Afer;
    }

    public boolean isbVoz_Km_100_Afer() {
        return bVoz_Km_100_Afer;
    }

    public void setbVoz_Km_100_Afer(boolean bVoz_Km_100_Afer) {
        this.bVoz_Km_100_Afer = bVoz_Km_100_Afer;
    }

    public boolean isbVoz_Km_200_Afer() {
        return bVoz_Km_200_Afer;
    }

    public void setbVoz_Km_200_Afer(boolean bVoz_Km_200_Afer) {
        this.bVoz_Km_200_Afer = bVoz_Km_200_Afer;
    }

    public boolean isbVoz_Km_300_Afer() {
        return bVoz_Km_300_Afer;
    }

    public void setbVoz_Km_300_Afer(boolean bVoz_Km_300_Afer) {
        this.bVoz_Km_300_Afer = bVoz_Km_300_Afer;
    }

    public boolean isbVoz_Km_500_Afer() {
        return bVoz_Km_500_Afer;
    }

    public void setbVoz_Km_500_Afer(boolean bVoz_Km_500_Afer) {
        this.bVoz_Km_500_Afer = bVoz_Km_500_Afer;
    }


    // _______________________________________________________________________________  TEMPO
                     //   ABA TEMPO

    public boolean isbVoz_Tempo_010_Tempo() {
        return bVoz_Tempo_010_Tempo;
    }

    public void setbVoz_Tempo_010_Tempo(boolean bVoz_Tempo_010_Tempo) {
        this.bVoz_Tempo_010_Tempo = bVoz_Tempo_010_Tempo;
    }

    public boolean isbVoz_Tempo_020_Tempo() {
        return bVoz_Tempo_020_Tempo;
    }

    public void setbVoz_Tempo_020_Tempo(boolean bVoz_Tempo_020_Tempo) {
        this.bVoz_Tempo_020_Tempo = bVoz_Tempo_020_Tempo;
    }

    public boolean isbVoz_Tempo_030_Tempo() {
        return bVoz_Tempo_030_Tempo;
    }

    public void setbVoz_Tempo_030_Tempo(boolean bVoz_Tempo_030_Tempo) {
        this.bVoz_Tempo_030_Tempo = bVoz_Tempo_030_Tempo;
    }

    public boolean isbVoz_Tempo_050_Tempo() {
        return bVoz_Tempo_050_Tempo;
    }

    public void setbVoz_Tempo_050_Tempo(boolean bVoz_Tempo_050_Tempo) {
        this.bVoz_Tempo_050_Tempo = bVoz_Tempo_050_Tempo;
    }

    public boolean isbVoz_Tempo_100_Tempo() {
        return bVoz_Tempo_100_Tempo;
    }

    public void setbVoz_Tempo_100_Tempo(boolean bVoz_Tempo_100_Tempo) {
        this.bVoz_Tempo_100_Tempo = bVoz_Tempo_100_Tempo;
    }

    public boolean isbVoz_Tempo_200_Tempo() {
        return bVoz_Tempo_200_Tempo;
    }

    public void setbVoz_Tempo_200_Tempo(boolean bVoz_Tempo_200_Tempo) {
        this.bVoz_Tempo_200_Tempo = bVoz_Tempo_200_Tempo;
    }

    public boolean isbVoz_Tempo_300_Tempo() {
        return bVoz_Tempo_300_Tempo;
    }

    public void setbVoz_Tempo_300_Tempo(boolean bVoz_Tempo_300_Tempo) {
        this.bVoz_Tempo_300_Tempo = bVoz_Tempo_300_Tempo;
    }
    
    
    /**
     * The 20seg time flag, kept separate from the numbered thresholds.
     */
    public boolean isbVoz_Tempo_20seg_Tempo() {
        return bVoz_Tempo_20seg_Tempo;
    }

    public void setbVoz_Tempo_20seg_Tempo(boolean bVoz_Tempo_20seg_Tempo) {
        this.bVoz_Tempo_20seg_Tempo = bVoz_Tempo_20seg_Tempo;
    }    
 
    //......................... msg vocalizada
    public boolean isbVoz_Tempo_010_Msg() {
        return bVoz_Tempo_010_Msg;
    }

    public void setbVoz_Tempo_010_Msg(boolean bVoz_Tempo_010_Msg) {
        this.bVoz_Tempo_010_Msg = bVoz_Tempo_010_Msg;
    }

    public boolean isbVoz_Tempo_020_Msg() {
        return bVoz_Tempo_020_Msg;
    }

    public void setbVoz_Tempo_020_Msg(boolean bVoz_Tempo_020_Msg) {
        this.bVoz_Tempo_020_Msg = bVoz_Tempo_020_Msg;
    }

    public boolean isbVoz_Tempo_030_Msg() {
        return bVoz_Tempo_030_Msg;
    }

    public void setbVoz_Tempo_030_Msg(boolean bVoz_Tempo_030_Msg) {
        this.bVoz_Tempo_030_Msg = bVoz_Tempo_030_Msg;
    }

    public boolean isbVoz_Tempo_050_Msg() {
        return bVoz_Tempo_050_Msg;
    }

    public void setbVoz_Tempo_050_Msg(boolean bVoz_Tempo_050_Msg) {
        this.bVoz_Tempo_050_Msg = bVoz_Tempo_050_Msg;
    }

    public boolean isbVoz_Tempo_100_Msg() {
        return bVoz_Tempo_100_Msg;
    }

    public void setbVoz_Tempo_100_Msg(boolean bVoz_Tempo_100_Msg) {
        this.bVoz_Tempo_100_Msg = bVoz_Tempo_100_Msg;
    }

    public boolean isbVoz_Tempo_200_Msg() {
        return bVoz_Tempo_200_Msg;
    }

    public void setbVoz_Tempo_200_Msg(boolean bVoz_Tempo_200_Msg) {
        this.bVoz_Tempo_200_Msg = bVoz_Tempo_200_Msg;
    }

    public boolean isbVoz_Tempo_300_Msg() {
        return bVoz_Tempo_300_Msg;
    }

    public void setbVoz_Tempo_300_Msg(boolean bVoz_Tempo_300_Msg) {
        this.bVoz_Tempo_300_Msg = bVoz_Tempo_300_Msg;
    }
    
        /**
         * Read side of the 20seg message flag. It returns false until the field is assigned,
         * because that is the boolean default.
         */
        public boolean isbVoz_Tempo_20seg_Msg() {
        return bVoz_Tempo_20seg_Msg;
    }

























}

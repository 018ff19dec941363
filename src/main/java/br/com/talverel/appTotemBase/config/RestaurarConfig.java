/*
 * Resets the app's configuration to factory values while keeping a chosen set of settings, such as
 * the open file, timing and calibration values, the three Bluetooth device entries, GPS thresholds
 * and message toggles. A confirmation dialog drives the flow. On OK it copies the current
 * preferences held by Model into a fresh PreferencesBean, loads defaults into those same
 * preferences, copies the snapshot back, and only then writes the preferences to storage. Both
 * copy methods work on the one global object returned by Model.getPreferences(), so the snapshot
 * must be taken before the defaults load and restored after it.
 */
package br.com.talverel.appTotemBase.config;

import android.content.Context;
import android.graphics.Color;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;

import org.json.JSONObject;

public class RestaurarConfig {
      /**
       * Asks for confirmation before a factory reset. parListener.onOk is called only after the
       * reset has run and been saved. If the user cancels, nothing changes and the listener is not
       * called.
       */
      public static void ShowSimNaoRestaurar (final Context parContext, final OnOkDialogListener parListener) {
         Dlgs.DlgSimNaoColor (parContext, "Configuração de Fábrica", "Restauração de configuração de fábrica.\nTodas as configurações serão perdidas.\nConfirma?",
            "Ok, restaurar", "Cancelar", Color.YELLOW, new OnOkCancelDialogListener ()
         {
         // Reset comes before save because RestaurarFabricaDeFato_NaoSalva changes only the
         // in-memory preferences, and the save call is what persists them. The caller's listener
         // is told only once both steps are done.
         @Override public void onOk() {
            RestaurarFabricaDeFato_NaoSalva (parContext);
            Model.savePreferencesToHD ("RestaurarFabricaDeFato");
            parListener. onOk ();
         }
         // Cancel leaves the preferences untouched and does not notify parListener.
         @Override public void onCancel() {}
         });
     }
      
      // ================== Fazer Backup IniImportante ======================================================================================
      public static void Config_SalvarDadosFromPreferences_NesteBackupRAM (PreferencesBean parBackupAtual) {
        
        // Copies each kept setting from the live preferences into parBackupAtual, one field at a
        // time. Any setting not listed here is not preserved across a reset, so a new setting to
        // keep must be added both here and in Config_RestaurarDadosFrom_BackupRAM.
        parBackupAtual.setUltimoArquivoAberto (Model.getPreferences().getUltimoArquivoAberto());
        
        // The getter and setter prefixes differ here (setiHoraLargadaCent reads
        // getlHoraLargadaCent). They are used as they stand, and the restore method pairs them the
        // same way.
        parBackupAtual.setiHoraLargadaCent         (Model.getPreferences().getlHoraLargadaCent());
        parBackupAtual.setlDeltaRelogioCent        (Model.getPreferences().getlDeltaRelogioCent());
        parBackupAtual.setdAferCALKmVeiculo        (Model.getPreferences().getdAferCALKmVeiculo());

        parBackupAtual.setdAferCALGPS              (Model.getPreferences().getdAferCALGPS());
        parBackupAtual.setiCalMiliSegPorHora       (Model.getPreferences().getiCalMiliSegPorHora());
        parBackupAtual.setlMiliCalendarOffSetCalClock ((Model.getPreferences().getlMiliCalendarOffSetCalClock()));
                 
        // OpCfg_KernelEqto and OpCfg_OrigemDados are captured here, but the restore method does
        // not write them back. After a factory reset they therefore hold whatever the defaults
        // load set.
        parBackupAtual.setOpCfg_KernelEqto(Model.getPreferences().getOpCfg_KernelEqto());
        parBackupAtual.setOpOrigemHodom   (Model.getPreferences().getOpOrigemHodom());
        parBackupAtual.setOpCfg_OrigemDados (Model.getPreferences().getOpCfg_OrigemDados());
        // The getter has a trailing x in its name, and the restore method reads the same
        // getOpOrigemRelogiox from the bean.
        parBackupAtual.setOpOrigemRelogio (Model.getPreferences().getOpOrigemRelogiox());
        parBackupAtual.setRegAferDoisSns  (Model.getPreferences().getRegAferDoisSns());
        
        parBackupAtual.setbMostrarBotaoHelp(Model.getPreferences().isbMostrarBotaoHelp());
        
        // Each of the three Bluetooth slots A, B and C is saved as an on flag plus a device
        // address and name, so the paired devices survive a reset.
        parBackupAtual.setbBlue_A_On        (Model.getPreferences().isbBlue_A_On());
        parBackupAtual.setStrBlue_A_DeviceAdress   (Model.getPreferences().getStrBlue_A_DeviceAdress());
        parBackupAtual.setStrBlue_A_DeviceName  (Model.getPreferences().getStrBlue_A_DeviceName());
        
        parBackupAtual.setbBlue_B_Box_On          (Model.getPreferences().isbBlue_B_Box_On());
        parBackupAtual.setStrBlue_B_DeviceAdress    (Model.getPreferences().getStrBlue_B_DeviceAdress());
        parBackupAtual.setStrBlue_B_DeviceName     (Model.getPreferences().getStrBlue_B_DeviceName());

        parBackupAtual.setbBlue_C_On          (Model.getPreferences().isbBlue_C_On());
        parBackupAtual.setStrBlue_C_DeviceAdress    (Model.getPreferences().getStrBlue_C_DeviceAdress());
        parBackupAtual.setStrBlue_C_DeviceName     (Model.getPreferences().getStrBlue_C_DeviceName());
        
        parBackupAtual.setiGPSAfastamento  (Model.getPreferences().getiGPSAfastamento());
        
        parBackupAtual.setdVelAbaixoDeIndicaParouMetroSegundo (Model.getPreferences().getdVelAbaixoDeIndicaParouMetroSegundo());
        parBackupAtual.setdVelAcimaDeIndicaAndouMetroSegundo   (Model.getPreferences().getdVelAcimaDeIndicaAndouMetroSegundo());
        
        parBackupAtual.setbGPSAlarmeFalha_Som     (Model.getPreferences().isbGPSAlarmeFalha_Som());
        parBackupAtual.setbGPSAlarmeFalha_Verbose (Model.getPreferences().isbGPSAlarmeFalha_Verbose());
        
        
        /* Mensagens */
        parBackupAtual.setbMostrarMsgDicaLargada                     (Model.getPreferences().isbMostrarMsgDicaLargada());
        // The message flags that follow keep which hints the user has chosen to show or hide.
        parBackupAtual.setbMostrarMsgDicaDigitarHoraRelogio          (Model.getPreferences().isbMostrarMsgDicaDigitarHoraRelogio());
        parBackupAtual.setbMostrarMsgDicaDigitarHoraLargada          (Model.getPreferences().isbMostrarMsgDicaDigitarHoraLargada());
        parBackupAtual.setbMostrarMsgAcessarOutrasPastas             (Model.getPreferences().isbMostrarMsgAcessarOutrasPastas());
        parBackupAtual.setbMostrarMsgNavecaoDecimo                    (Model.getPreferences().isbMostrarMsgNavecaoDecimo());
        parBackupAtual.setbMostrarMsgAdaptadorBotoeira               (Model.getPreferences().isbMostrarMsgAdaptadorBotoeira());
        parBackupAtual.setbMostrarMsgCincoMilUsers                   (Model.getPreferences().isbMostrarMsgCincoMilUsers());
        parBackupAtual.setbMostrarMsgHodomNavegPiloto                (Model.getPreferences().isbMostrarMsgHodomNavegPiloto());
        parBackupAtual.setbMostrarMsgDesejaSimulacao                 (Model.getPreferences().isbMostrarMsgDesejaSimulacao());
        parBackupAtual.setbMostrarMsgDicaFonteCorHodometro           (Model.getPreferences().isbMostrarMsgDicaFonteCorHodometro());
        parBackupAtual.setbMostrarMsgLeArquivoTotTxt                 (Model.getPreferences().isbMostrarMsgLeArquivoTotTxt());
        parBackupAtual.setbMostrarMsgRGPS_Comp_Free                  (Model.getPreferences().isbMostrarMsgRGPS_Comp_Free());
        parBackupAtual.setbMostrarMsgDicaApertaSeguraMenuClickLap    (Model.getPreferences().isbMostrarMsgDicaApertaSeguraMenuClickLap());   
        parBackupAtual.setbMostrarMsgArquivoConvertido               (Model.getPreferences().isbMostrarMsgArquivoConvertido());     // ON/OFF
        parBackupAtual.setbMostrarMsgDicaCOnectarKit                 (Model.getPreferences().isbMostrarMsgDicaCOnectarKit());     // ON/OFF
        
        parBackupAtual.setbMostrarMsgDicaDroidPrecisaArquivo         (Model.getPreferences().isbMostrarMsgDicaDroidPrecisaArquivo());     // ON/OFF
        // bSensorTresPontoHum sits among the message flags, but it is copied the same way and
        // restored alongside them.
        parBackupAtual.setbSensorTresPontoHum                        (Model.getPreferences().isbSensorTresPontoHum());  
        parBackupAtual.setbMostrarMsgNaoPrecisaTrcZero               (Model.getPreferences().isbMostrarMsgNaoPrecisaTrcZero());  
        parBackupAtual.setbMostrarMsgDicaCadastroOrganizador         (Model.getPreferences().isbMostrarMsgDicaCadastroOrganizador()); 
    }
      
          // ================== Rest Backup IniImportante ======================================================================================
    public static void Config_RestaurarDadosFrom_BackupRAM (PreferencesBean parBackupAtual) {
  
       
       // Mirror of the save method: writes each kept value from parBackupAtual back into the live
       // preferences, overwriting what the defaults load put there. The bean is expected to have
       // been filled by Config_SalvarDadosFromPreferences_NesteBackupRAM.
       Model.getPreferences().setUltimoArquivoAberto (parBackupAtual.getUltimoArquivoAberto());
      
        Model.getPreferences().setiHoraLargadaCent       (parBackupAtual.getlHoraLargadaCent()); 
        Model.getPreferences().setlDeltaRelogioCent      (parBackupAtual.getlDeltaRelogioCent());
        Model.getPreferences().setdAferCALKmVeiculo      (parBackupAtual.getdAferCALKmVeiculo());
        
       Model.getPreferences().setdAferCALGPS            (parBackupAtual.getdAferCALGPS());
       Model.getPreferences().setiCalMiliSegPorHora     (parBackupAtual.getiCalMiliSegPorHora());
       Model.getPreferences().setlMiliCalendarOffSetCalClock( parBackupAtual.getlMiliCalendarOffSetCalClock());
       
       Model.getPreferences().setRegAferDoisSns (parBackupAtual.getRegAferDoisSns());
      
       Model.getPreferences().setbBlue_A_On (parBackupAtual.isbBlue_A_On ());                 // Se Bluetooth estiver ativado
       Model.getPreferences().setStrBlue_A_DeviceAdress(parBackupAtual.getStrBlue_A_DeviceAdress());
       Model.getPreferences().setStrBlue_A_DeviceName(parBackupAtual.getStrBlue_A_DeviceName());
       
       Model.getPreferences().setbBlue_B_Box_On (parBackupAtual.isbBlue_B_Box_On ());                 // Se Bluetooth estiver ativado
       Model.getPreferences().setStrBlue_B_DeviceAdress(parBackupAtual.getStrBlue_B_DeviceAdress());
       Model.getPreferences().setStrBlue_B_DeviceName(parBackupAtual.getStrBlue_B_DeviceName());
       
       Model.getPreferences().setbBlue_C_On (parBackupAtual.isbBlue_C_On ());                 // Se Bluetooth estiver ativado
       Model.getPreferences().setStrBlue_C_DeviceAdress(parBackupAtual.getStrBlue_C_DeviceAdress());
       Model.getPreferences().setStrBlue_C_DeviceName(parBackupAtual.getStrBlue_C_DeviceName());
       
       Model.getPreferences().setbMostrarBotaoHelp(parBackupAtual.isbMostrarBotaoHelp());
         
       Model.getPreferences().setiGPSAfastamento (parBackupAtual.getiGPSAfastamento());

       Model.getPreferences().setdVelAbaixoDeIndicaParouMetroSegundo(parBackupAtual.getdVelAbaixoDeIndicaParouMetroSegundo());
       Model.getPreferences().setdVelAcimaDeIndicaAndouMetroSegundo (parBackupAtual.getdVelAcimaDeIndicaAndouMetroSegundo());

       Model.getPreferences().setbGPSAlarmeFalha_Som     (parBackupAtual.isbGPSAlarmeFalha_Som());
       Model.getPreferences().setbGPSAlarmeFalha_Verbose (parBackupAtual.isbGPSAlarmeFalha_Verbose());
       
       
       Model.getPreferences().setbMostrarMsgDicaLargada                      (parBackupAtual.isbMostrarMsgDicaLargada());
       Model.getPreferences().setbMostrarMsgDicaDigitarHoraRelogio           (parBackupAtual.isbMostrarMsgDicaDigitarHoraRelogio());
       Model.getPreferences().setbMostrarMsgDicaDigitarHoraLargada           (parBackupAtual.isbMostrarMsgDicaDigitarHoraLargada());
       Model.getPreferences().setbMostrarMsgAcessarOutrasPastas              (parBackupAtual.isbMostrarMsgAcessarOutrasPastas());
       Model.getPreferences().setbMostrarMsgNavecaoDecimo                    (parBackupAtual.isbMostrarMsgNavecaoDecimo());
       Model.getPreferences().setbMostrarMsgAdaptadorBotoeira                (parBackupAtual.isbMostrarMsgAdaptadorBotoeira());
       Model.getPreferences().setbMostrarMsgCincoMilUsers                    (parBackupAtual.isbMostrarMsgCincoMilUsers());
       Model.getPreferences().setbMostrarMsgHodomNavegPiloto                 (parBackupAtual.isbMostrarMsgHodomNavegPiloto());
       Model.getPreferences().setbMostrarMsgDesejaSimulacao                  (parBackupAtual.isbMostrarMsgDesejaSimulacao());
       Model.getPreferences().setbMostrarMsgDicaFonteCorHodometro            (parBackupAtual.isbMostrarMsgDicaFonteCorHodometro());
       Model.getPreferences().setbMostrarMsgLeArquivoTotTxt                  (parBackupAtual.isbMostrarMsgLeArquivoTotTxt());     
       Model.getPreferences().setbMostrarMsgRGPS_Comp_Free                   (parBackupAtual.isbMostrarMsgRGPS_Comp_Free());      
       Model.getPreferences().setbMostrarMsgDicaApertaSeguraMenuClickLap     (parBackupAtual.isbMostrarMsgDicaApertaSeguraMenuClickLap()); 
       Model.getPreferences().setbMostrarMsgArquivoConvertido                (parBackupAtual.isbMostrarMsgArquivoConvertido()); 
       Model.getPreferences().setbMostrarMsgDicaCOnectarKit                  (parBackupAtual.isbMostrarMsgDicaCOnectarKit()); 
       Model.getPreferences().setbMostrarMsgDicaDroidPrecisaArquivo          (parBackupAtual.isbMostrarMsgDicaDroidPrecisaArquivo()); 
       Model.getPreferences().setbSensorTresPontoHum                         (parBackupAtual.isbSensorTresPontoHum());
       Model.getPreferences().setbMostrarMsgNaoPrecisaTrcZero                (parBackupAtual.isbMostrarMsgNaoPrecisaTrcZero());
       Model.getPreferences().setbMostrarMsgDicaCadastroOrganizador          (parBackupAtual.isbMostrarMsgDicaCadastroOrganizador());
       
       Model.getPreferences().setOpOrigemHodom          (parBackupAtual.getOpOrigemHodom());
       Model.getPreferences().setOpOrigemRelogio        (parBackupAtual.getOpOrigemRelogiox());
        
    }
    
    /**
     * Performs the reset in memory only. No preference is written to storage here, so a caller
     * must save afterwards, as ShowSimNaoRestaurar does.
     */
    public static void RestaurarFabricaDeFato_NaoSalva (final Context parContext) {
        // The notice is raised before the reset steps run and has a null listener, so no code
        // waits for it to close.
        Dlgs.ShowAviso (parContext, "Configuração restaurada !", null);
        // Salva alguns detalhes do Totem
        PreferencesBean lPreferenciaSalva = new PreferencesBean();
        // The snapshot must be taken before the defaults load below, because that load overwrites
        // these same live preferences.
        RestaurarConfig.Config_SalvarDadosFromPreferences_NesteBackupRAM (lPreferenciaSalva);
        
        // Prepara dados default de fabrica
        JSONObject parBackup_IniImportante = new JSONObject();  
        // The comment above marks this step as preparing the factory defaults. It loads an empty
        // JSONObject together with the app resources, replacing the live preferences, including
        // the values just snapshotted.
        Model.getPreferences().JsonConfigParaPreferences_Rev3 (parContext.getResources(), parBackup_IniImportante);
        // Copies the snapshot back so the kept settings survive, while everything else stays at
        // the defaults just loaded.
        RestaurarConfig.Config_RestaurarDadosFrom_BackupRAM (lPreferenciaSalva);
    }
    
}

package br.com.talverel.activityTelas;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.LinearLayout;
import br.com.talverel.libLog.Lg;
import br.com.talverel.libLog.LoggerTot;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkDialogListener;

public class MainActivity extends Activity
{
// Externs/ Globais ---------------------------------------------------------------------------------------------------
    @SuppressWarnings("CanBeFinal")
    public static boolean bOnCreateFinalizado = false;

// Variaveis nativas da aplicacao --------------------------------------------------------------------------------------------
    private Context mContext;

    // Variaveis Android de controle --------------------------------------------------------------------------------------------
    private boolean bEhPrimeiroOnResumeAposOnCreate = false;

// Controle de Telas, Menus. Dialog e etc --------------------------------------------------------------------------------------------
    private LinearLayout LayoutLogoAbertura;

// ==============================================================================================================================
// > Variaveis de implementacao do Log
// ==============================================================================================================================
    private LoggerTot LoggerTotFabrica_Lentidao;
    private long lElapsed_Vidro;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean bTemPermissao_WRITE_EXTERNAL_STORAGE;
    private boolean bTemPermissao_ACCESS_FINE_LOCATION;
    private boolean bTemPermissao_RECORD_AUDIO;

//================================================================================================================================
// Main On Create e/ou OnResume
//================================================================================================================================
//-----------------------------------------------------------------------------------------------------------------------
// > Create
//-----------------------------------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle _OnCreate_savedInstanceState)
    {
        // The launcher theme must be set before super.onCreate so the first window is drawn with
        // it.
        setTheme(br.com.talverel.appTotemBase.R.style.AppTheme_Launcher);
        super.onCreate(_OnCreate_savedInstanceState);
        // Reset on every onCreate because the field is static and keeps its value if the process
        // survives the activity being recreated.
        bOnCreateFinalizado = false;
        // Marks that the onResume the system sends right after onCreate must be skipped; the
        // startup path calls OnResume_Handler itself.
        bEhPrimeiroOnResumeAposOnCreate = true;

        setContentView(br.com.talverel.appTotemBase.R.layout.frame_fullrally_principal); // o frame que carrega na MainActivity
        mContext = this;

        Log.e ("TOTEM", "************** INICIO APLICATIVO ********************");
        LayoutLogoAbertura = (LinearLayout) findViewById(br.com.talverel.appTotemBase.R.id.idNav_LayoutLogoAbertura);

        Lg.Init(false, false, false, false, false, "FullRally");

        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bTemPermissao_WRITE_EXTERNAL_STORAGE = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        bTemPermissao_ACCESS_FINE_LOCATION = (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        bTemPermissao_RECORD_AUDIO = ( ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED );

        DisparaDialogPermissaoSePrecisar();

        // Without every permission the startup is deferred to onRequestPermissionsResult and the
        // opening logo stays visible in the meantime.
        if (ExecutaOnCreateSeTemTodasPemissoes()) {
            LayoutLogoAbertura.setVisibility(LinearLayout.GONE);
        } else {
            LayoutLogoAbertura.setVisibility(LinearLayout.VISIBLE);
        }
    }
//-----------------------------------------------------------------------------------------------------------------------
// > Processa OnCreate se tem todas as permissoes

    private boolean ExecutaOnCreateSeTemTodasPemissoes()
    {
        if (TemTodasPermissoes ()) {
            OnCreate_Mais_OnResume_Handler();
            return true;
        }

        return false;
    }

//-----------------------------------------------------------------------------------------------------------------------
// > Disparar Dialog se faltar permissao
//-----------------------------------------------------------------------------------------------------------------------
    private boolean DisparaDialogPermissaoSePrecisar()
    {
        // Requests one permission at a time, in the fixed order storage, audio, location; each
        // grant result calls back here so the next missing one is asked. Returns true when a
        // request was issued.
        if (! bTemPermissao_WRITE_EXTERNAL_STORAGE ) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);

            return true;
        }

        if ( ! bTemPermissao_RECORD_AUDIO ) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 125);

            return true;
        }

        if ( ! bTemPermissao_ACCESS_FINE_LOCATION ) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 124);

            return true;
        }

        return false;
    }
//-----------------------------------------------------------------------------------------------------------------------
// > Tem Todas Permissoes
//-----------------------------------------------------------------------------------------------------------------------
    private boolean TemTodasPermissoes()
    {
        return bTemPermissao_WRITE_EXTERNAL_STORAGE
                && bTemPermissao_ACCESS_FINE_LOCATION
                && bTemPermissao_RECORD_AUDIO;
    }
//-----------------------------------------------------------------------------------------------------------------------
// > Falta um permissao
//-----------------------------------------------------------------------------------------------------------------------
    private void AvisaPermissaoNecessaria(String _mensagem)
    {
        // The only exit from this dialog is OK, which closes the app, so a missing permission
        // always ends the session.
        Dlgs.ShowMessageTituloCor(mContext,
                "Falta de Permissão ",
                _mensagem,
                Color.YELLOW ,
                new OnOkDialogListener() {
                    @Override
                    public void onOk() {
                        FechaApp_DeFato_Imediato_ViaHandler();
                    }
                });
    }


    //-----------------------------------------------------------------------------------------------------------------------
// > Processa as permissoes
//-----------------------------------------------------------------------------------------------------------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // The system can deliver an empty result when the request is interrupted; only
        // permissions.length is checked, so grantResults[0] below assumes grantResults holds at
        // least one entry whenever permissions does.
        if (permissions == null || grantResults == null || permissions.length == 0 ) {
            return;
        }

        switch (requestCode)
        {
            // The codes 123, 124 and 125 must match the ones passed to requestPermissions above:
            // 123 storage, 124 location, 125 audio.
            case 123:
                if ( grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    bTemPermissao_WRITE_EXTERNAL_STORAGE = true;
                    // Ask for the next missing permission first, then try the startup; the startup
                    // only runs once every flag is true.
                    DisparaDialogPermissaoSePrecisar();
                    ExecutaOnCreateSeTemTodasPemissoes();

                } else {
                    // A refusal ends the app through the dialog's OK button; the permission is not
                    // asked again in this run.
                    AvisaPermissaoNecessaria( "O App necessita de sua permissão para acessar os Arquivos no Armazenamento interno.\n"
                                              +"O App busca arquivos de Road Book, configuração e etc na pasta Totem.\n"
                                              +"O App vai fechar por causa da falta desta permissão.\n"
                                              +"Em seguida abra o App novamente e clique em [ Permitir ]." );
                }

                break;
            case 124:
                if ( grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    bTemPermissao_ACCESS_FINE_LOCATION = true;
                    DisparaDialogPermissaoSePrecisar();
                    ExecutaOnCreateSeTemTodasPemissoes();

                } else {
                    AvisaPermissaoNecessaria( "O App necessita de sua permissão para usar dados do GPS\n"
                                              +"O hodômetro é calculado à partir dos dados do GPS.\n"
                                              +"O App vai fechar por causa da falta desta permissão.\n"
                                              +"Em seguida abra o App novamente e clique em [ Permitir ]." );

                }
                break;
            case 125:
                if ( grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    bTemPermissao_RECORD_AUDIO = true;
                    DisparaDialogPermissaoSePrecisar();
                    ExecutaOnCreateSeTemTodasPemissoes();

                } else {
                    AvisaPermissaoNecessaria( "O App necessita de sua permissão para GRAVAR AUDIO.\n"
                                              +"Você pode gravar sua própria mensagem de alerta em cada referência.\n"
                                              +"O App vai fechar por causa da falta desta permissão.\n"
                                              +"Em seguida abra o App novamente e clique em [ Permitir ]." );

                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
//-----------------------------------------------------------------------------------------------------------------------
// > Trocando de Activitys (para outro App) entrando (voltando) nesta activity -----------------------------------------------------------------
//-----------------------------------------------------------------------------------------------------------------------
    @Override
    protected void onStart()
    {
        super.onStart();
    }


    @Override
    protected void onRestart()
    {
        super.onRestart();
    }
//-----------------------------------------------------------------------------------------------------------------------
// > On Resume
//  o primeiro onResume() depois do onCreate e ignorado; os seguintes chamam OnResume_Handler
//-----------------------------------------------------------------------------------------------------------------------
    @Override
    public synchronized void onResume()
    {
        super.onResume();


        // Skips only the first resume after onCreate. If permissions were missing, that first
        // resume is skipped and the startup runs later from the permission callback, which makes
        // its own OnResume_Handler call.
        if (bEhPrimeiroOnResumeAposOnCreate == true) {
            bEhPrimeiroOnResumeAposOnCreate = false;
            // no primeiro onResume() depois do onCreate fica aqui
            return;
        }


        OnResume_Handler ("Resume FISICO");
    }
//-----------------------------------------------------------------------------------------------------------------------
// > On PAUSE
//-----------------------------------------------------------------------------------------------------------------------
    @Override
    public synchronized void onPause()
    {
        super.onPause();

        // Pause and destroy handlers run only when bOnCreateFinalizado is true, so nothing is torn
        // down when the app closes before startup finished, for example after a refused
        // permission.
        if (bOnCreateFinalizado)
            OnPause_Handler();

    }
//-----------------------------------------------------------------------------------------------------------------------
// > On STOP
//-----------------------------------------------------------------------------------------------------------------------
    @Override
    public void onStop()
    {
        super.onStop();
    }
//-----------------------------------------------------------------------------------------------------------------------
// > On Destroy
//-----------------------------------------------------------------------------------------------------------------------
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (bOnCreateFinalizado)
            onDestroy_Handler();
    }


//================================================================================================================================
// Main On Create e/ou OnResume HANDLERS
//================================================================================================================================

//-----------------------------------------------------------------------------------------------------------------------
// > Main On Create seguido do primeiro On Resume
//-----------------------------------------------------------------------------------------------------------------------

    private void OnCreate_Mais_OnResume_Handler()
    {
        // Create runs before resume so the resume handler sees an initialised state, matching the
        // normal Android order.
        OnCreate_Handler();
        OnResume_Handler ("OnCreate_Mais_OnResume_Handler");
        System.gc();
    }

}

/*
 * Shows one-off tips and notices through Dlgs dialogs, most of them gated by a boolean in the
 * preferences object from Model.getPreferences(). A gated method returns at once when its flag is
 * false. Otherwise it builds a title, a message and a text colour, then passes a listener that
 * clears the same flag and writes the preferences when the user ticks the don't-show-again box, so
 * the tip stays away. Three methods decode a drawable and size it to a quarter of the screen's
 * shorter side. Two dialogs hand the user's answer to a listener supplied by the caller.
 */
package br.com.talverel.appTotemBase.msgNaoMostrar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelBoolResultDialogListener;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;

/**
 * Holds only static methods and no fields. Every persistent value it reads or writes lives in the
 * shared preferences object from Model.getPreferences(), and the colours come from the Context
 * each caller passes in.
 */
public class MsgNaoMostrar {


    /**
     * Tip saying the per-second TNav log is now off by default. It is shown only while
     * isbMostrarMsgDicaLogTNavDisable() is true, and ticking the box on either button turns that
     * flag off.
     */
    static public void ShowDicaLogTNavDesabilitado(Context context) {

        // Exits early, before any resource lookup: once the user has opted out, the method touches
        // neither the Context nor Dlgs.
        if( !Model.getPreferences().isbMostrarMsgDicaLogTNavDisable() )
        {
            return;
        }


        // Title and message are Portuguese literals built on each call rather than string
        // resources, so changing the wording means editing these lines.
        String titulo = "Log de TNav";
        String msg    =
                "O App pode gravar o valor do TNav à cada segundo em um arquivo. Chamamos este arquivo de Log de TNav.\n" +
                        "O Log de TNav é interessante para competidores que gostam de fazer uma análise pós-prova.\n" +
                        "Estes arquivos são bastante grandes e ocupam bastante espaço. À partir desta versão o Log de TNav está desabilitado.\n" +
                        "Para habilitá-lo entre em [ Configurações | Uso Avançado ]";

        String textOk = "Ok";


        Bitmap OriginalRelativeLayout = null;
        int pxImageEsquerda = 0;
        // The text colour is resolved through the given Context's resources, so context must be
        // non-null and able to reach its Resources at this point.
        int corTexto = context.getResources().getColor(R.color.laranja_medio);


        // No picture goes with this text. A null bitmap and a zero left-image width are passed,
        // unlike the three Mensagem* methods that decode a drawable and compute a width.
        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        // naoMostrarBool carries the state of the don't-show-again check box. When
                        // it is false nothing is written, and the tip appears again on the next
                        // call.
                        if (naoMostrarBool) {
                            // The flag is set before savePreferencesToHD so the write carries the
                            // new false value. With the two lines reversed, the old true would be
                            // saved and the tip would come back once the preferences are reloaded.
                            Model.getPreferences().setbMostrarMsgDicaLogTNavDisable(false);
                            Model.savePreferencesToHD("setbMostrarMsgDicaLogTNavDisable");
                        }
                    }

                    // Cancel applies the same opt-out as Ok, so the check box is honoured
                    // whichever button closes the dialog.
                    @Override
                    public void onCancel(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaLogTNavDisable(false);
                            Model.savePreferencesToHD("setbMostrarMsgDicaLogTNavDisable");
                        }

                    }
                });

    }


    /**
     * Tells the user a measurement can now run with the leg already started. It is gated by
     * isbMostrarMsgNaoPrecisaTrcZero() and uses the same check, show, clear-and-save cycle as the
     * tip above.
     */
    static public void ShowDicaNaoPrecisaTrechoZero(Context context) {

        if( !Model.getPreferences().isbMostrarMsgNaoPrecisaTrcZero() )
        {
            return;
        }

        String titulo = "Aferição com trecho disparado";
        String msg = "A partir desta versão você pode aferir com o trecho disparado, mesmo que haja algum zeramento durante o trajeto.\n" +
                     "Não é mais necessário disparar o Trecho ZERO (SNAV).";

        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda = 0;
        int corTexto = context.getResources().getColor(R.color.laranja_medio);
        String textOk = "Ok";

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            // The setter must match the getter tested at the top of the method. If
                            // they pointed at different flags, the opt-out would never stop this
                            // dialog.
                            Model.getPreferences().setbMostrarMsgNaoPrecisaTrcZero(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgNaoPrecisaTrcZero(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }


                    }
                });

    }


    /**
     * Notice that the companion device also needs the event file open. Its flag is
     * isbMostrarMsgDicaDroidPrecisaArquivo(), cleared by either button when the box is ticked.
     */
    static public void ShowDicaDroidPilotoPrecisaArquivo(Context context) {

        if( !Model.getPreferences().isbMostrarMsgDicaDroidPrecisaArquivo() )
        {
            return;
        }

        String titulo = "Arquivo no Droid Piloto";
        String msg = "Na versão 102 ou superior é necessário abrir o arquivo da prova, mesmo que você esteja usando somente números.\n" +
                "Então o arquivo no Navegador e o no Droid Piloto devem ser da mesma prova.";

        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda  = 0;
        String textOk        = "Ok";
        int corTexto = context.getResources().getColor(R.color.laranja_medio);

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaDroidPrecisaArquivo(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaDroidPrecisaArquivo(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }


                    }
                });


    }

    /**
     * Organizer-mode registration notice, controlled by isbMostrarMsgDicaCadastroOrganizador().
     * The contact details are plain text inside the message, and no action is attached to them.
     */
    static public void ShowDicaCadastroOrganizador( Context context) {


        if( !Model.getPreferences().isbMostrarMsgDicaCadastroOrganizador() )
        {
            return;
        }

        String titulo = "Uso modo Organizador";
        String msg = "Para usar o sistema no modo [ ORGANIZADOR ] é necessário cadastrar seu Sensor Blue.\n" +
                "Favor entrar em contato pelo email vendas@fornecedor.example .\n" +
                "Sugerimos ainda que você faça uma simulação de uso antes de usar o sistema em um trabalho real.";



        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda = 0;
        String textOk       = "Ok";
        int corTexto = context.getResources().getColor(R.color.laranja_medio);

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaCadastroOrganizador(false);
                            Model.savePreferencesToHD( "Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaCadastroOrganizador(false);
                            Model.savePreferencesToHD( "Mensagem popup");
                        }
                    }
                });

    }


    /**
     * Pairing instructions for receiving data from the main device. It is gated by
     * isbMostrarMsgDicaCOnectarKit(), and both callbacks call the matching setter, so the getter
     * and setter must be renamed together.
     */
    static public void ShowDicaConectarDroidPiloto( final Context context) {

        if( ! Model.getPreferences().isbMostrarMsgDicaCOnectarKit() )
        {
            return;
        }

        String titulo = "Dica Droid Piloto";
        String msg    = "Para receber os dados do Android principal:\n\n" +
                        "  :: Parear os dois Androids (config do Android)\n" +
                        "  :: Na configuração do eqto Principal (navegador) indicar este na opção [Envia Dados para Droid Piloto].";

        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda = 0;
        String textOk       = "Ok";
        int corTexto = context.getResources().getColor(R.color.laranja_medio);

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaCOnectarKit(false);
                            Model.savePreferencesToHD( "Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {
                        if(naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaCOnectarKit(false);
                            Model.savePreferencesToHD( "Mensagem popup");
                        }
                    }
                });

    }



    /**
     * Warning for files obtained by conversion. Despite the _SePrecisar suffix, the only condition
     * checked here is isbMostrarMsgArquivoConvertido(); the method does not itself inspect any
     * file.
     */
    static public void ShowAvisoArquivoConvertido_SePrecisar( Context context) {

        if( ! Model.getPreferences().isbMostrarMsgArquivoConvertido() )
        {
            return;
        }

        String titulo = "Arquivo Convertido";
        String msg = "Este arquivo foi obtido através de conversão.\n"+
                "Caso o layout (formato) do arquivo seja alterado durante a criação a conversão pára de funcionar.\n"+
                "Não há garantias de que esta função funcionará para sempre.\n"+
                "Confirme com o oeganizador se o arquivo está no formato nbp original.";

        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda = 0;
        String textOk       = "Ok";
        // Uses laranja_dialog1 instead of laranja_medio, the only tip in this class with that
        // colour.
        int corTexto = context.getResources().getColor(R.color.laranja_dialog1);

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgArquivoConvertido(false);
                            Model.savePreferencesToHD( "Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {
                        if(naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgArquivoConvertido(false);
                            Model.savePreferencesToHD( "Mensagem popup");
                        }
                    }
                });

    }




    //----------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------


    static public void ShowSimNaoModoRoadBookDemo( Context context, final OnOkDialogListener prListener)
    {
        // Yes/No confirmation before the demo. The listed setting changes are not made here; the
        // method only reports the user's choice.
        String titulo = "Road Book Demo";
        String msg = "O sistema vai alterar algumas configurações para demonstrar o Road Book Digital.\n" +
                ":: Hora de largada será alterada.\n" +
                ":: Layout mudado para Simples.\n" +
                ":: Modo Simulador Ligado.\n"+
                ":: Abre arquivo de amostra.\n\nPreparado para a revolução?";
        // Color.YELLOW is a platform constant, so unlike the tips this colour needs no Resources
        // lookup.
        int color = Color.YELLOW;

        //----------------------------------------------
        Dlgs.DlgSimNaoColor(context, titulo, msg, "Ok,Demo","Cancelar", color,
                new OnOkCancelDialogListener() {

                    @Override
                    public void onOk() {
                        // Only a confirmation reaches prListener.onOk(). prListener must be
                        // non-null when the user presses Ok, or this line throws a
                        // NullPointerException.
                        prListener.onOk();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        //----------------------------------------------
    }


    /**
     * Advice against a manual start. No preference is read on entry, so the dialog opens on every
     * call. The check box still writes setbMostrarMsgDicaLargada(false), which matters only to
     * code that reads isbMostrarMsgDicaLargada().
     */
    static public void DialogoDicaLargadaManual(Context context)
    {
        String titulo = "Dica Largada Manual";
        String msg = "Não recomendamos Largada Manual pois você "+
                "precisa clicar EXATAMENTE na hora de largada e há grande risco de erro!!! \n\n" +
                "Indicamos Largada Automática!";

        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda = 0;
        String textOk       = "Ok";
        int corTexto        = context.getResources().getColor(R.color.laranja_medio);

        // bool result of a "don't show me again" check box
        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaLargada(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {
                        if(naoMostrarBool)
                        {
                            Model.getPreferences().setbMostrarMsgDicaLargada(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }
                    }
                });
    }



    //----------------------------------------------------------------------------------------------
    static public void ShowDicaDigitarHoraOficial_SePrecisar( Context context) {

        // Gated by isbMostrarMsgDicaDigitarHoraRelogio(). The flag name differs from the method
        // name, so trace this tip by its preference accessors.
        if( ! Model.getPreferences().isbMostrarMsgDicaDigitarHoraRelogio() )
        {
            return;
        }

        String titulo = "Dica Hora Oficial";
        String msg = "Click em [ Confirma ] para sincronizar o relógio\n\n" +
                "Dica: click em cima do número para digitá-lo.";

        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda = 0;
        String textOk       = "Ok";
        int corTexto = context.getResources().getColor(R.color.laranja_medio);

        // bool result of a "don't show me again" check box
        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaDigitarHoraRelogio(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {
                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaDigitarHoraRelogio(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }
                    }
                });
    }

    static public void ShowDicaHoraLargadaSePrecisar( Context context) {

        // Hint for typing the start time, gated by isbMostrarMsgDicaDigitarHoraLargada().
        if( ! Model.getPreferences().isbMostrarMsgDicaDigitarHoraLargada() )
        {
            return;
        }

        String titulo = "Dica Digitar Largada";
        String msg = "Dica: click em cima do número para digitá-lo.";

        Bitmap OriginalRelativeLayout = null;

        int pxImageEsquerda = 0;
        String textOk       = "Ok";
        int corTexto = context.getResources().getColor(R.color.laranja_medio);

        // bool result of a "don't show me again" check box
        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, OriginalRelativeLayout, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    // Here only the Ok callback stores the opt-out. Closing with cancel leaves the
                    // flag true even when the box is ticked, so the hint returns.
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgDicaDigitarHoraLargada(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {

                    }
                });

    }
    //---------------------------------------------------------------------------------------------

    static public void MensagemAcessarOutrasPastas(Context context, DisplayMetrics metrics,
                                                   final OnOkCancelBoolResultDialogListener prListener)
    {
        // Shown on every call, with no preference check on entry. It still clears
        // setbMostrarMsgAcessarOutrasPastas on opt-out, and Ok also hands the check-box result to
        // prListener.
        String titulo = "Acessar outras pastas";
        String msg = "Se arquivo foi recebido por transferência Bluetooth ou baixado da internet, pode ter sido salvo na pasta [ Bluetooth ] ou [ Download] do Android.";

        //----------------------------------------------
        Bitmap bmpOriginal = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_msg_navtotem_acessar_outras_pastas);

        // The image width is a quarter of the screen's shorter side, so it scales the same in
        // portrait and landscape. For a 1080 x 1920 display, min gives 1080, times 0.25f gives
        // 270.0, and the cast gives 270 px.
        int menorDimTela = Math.min(metrics.heightPixels, metrics.widthPixels);
        int pxImageEsquerda = (int) (menorDimTela * 0.25f);

        String textOk       = "Ok";

        int corTexto = context.getResources().getColor(R.color.laranja_medio);

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, bmpOriginal, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgAcessarOutrasPastas(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }
                        // The caller's listener runs after the flag is saved, so it sees the
                        // updated preference, and it receives naoMostrarBool unchanged. onCancel
                        // below updates the flag but does not call prListener.
                        prListener.onOk(naoMostrarBool);
                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {
                        if(naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgAcessarOutrasPastas(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }
                    }
                });
        //----------------------------------------------
    }


    //---------------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------------
    static public void MensagemCincoMIlUser( Context context, DisplayMetrics metrics) {

        // Gated by isbMostrarMsgCincoMilUsers(). The image comes from img_divulga_10000 and the
        // text colour from azul_claro.
        if( ! Model.getPreferences().isbMostrarMsgCincoMilUsers() )
        {
            return;
        }


        String titulo = "Somos mais de 10000 usuários!";

        String msg = "Agradecemos seu interesse no app Rallyx Navegador.\n" +
                "Se possível deixe seu comentário no Google Play sobre sua experiência com o app.";

        //----------------------------------------------
        Bitmap bmpOriginal = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_divulga_10000);

        int menorDimTela = Math.min(metrics.heightPixels, metrics.widthPixels);
        // Same sizing rule as the folder dialog. The (int) cast truncates, so a 721-pixel shorter
        // side gives 180.25 and then 180 px.
        int pxImageEsquerda = (int) (menorDimTela * 0.25f);

        String textOk       = "Ok";
        int corTexto = context.getResources().getColor(R.color.azul_claro);

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, bmpOriginal, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgCincoMilUsers(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {
                        if(naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgCincoMilUsers(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }
                    }
                });
    }



    //---------------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------------
    static public void MensagemAdaptadorBotoeira_SePrecisar(Context context, DisplayMetrics metrics)
    {
        // Promotes the button adapter, gated by isbMostrarMsgAdaptadorBotoeira(). Its image and
        // width follow the same quarter-of-shorter-side rule as the two dialogs above.
        if( ! Model.getPreferences().isbMostrarMsgAdaptadorBotoeira() )
        {
            return;
        }



        String titulo = "Adaptador P2 para Botoeira";

        String msg = "Com as botoeiras RALLYX você opera o App com muito mais precisão e conforto, já que faz correções de hodômetro sem colocar a mão no vidro.";

        //----------------------------------------------
        Bitmap bmpOriginal = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_msg_botoeira_adaptador);

        int menorDimTela = Math.min(metrics.heightPixels, metrics.widthPixels);
        int pxImageEsquerda = (int) (menorDimTela * 0.25f);

        String textOk        = "Ok";
        int corTexto = context.getResources().getColor(R.color.laranja_claro);

        Dlgs.DlgNaoMostrar(context, titulo, msg, textOk, "", true, bmpOriginal, pxImageEsquerda, corTexto,
                new OnOkCancelBoolResultDialogListener() {
                    @Override
                    public void onOk(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgAdaptadorBotoeira(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }

                    }

                    @Override
                    public void onCancel(boolean naoMostrarBool) {

                        if (naoMostrarBool) {
                            Model.getPreferences().setbMostrarMsgAdaptadorBotoeira(false);
                            Model.savePreferencesToHD("Mensagem popup");
                        }


                    }
                });

    }



    static public void MensagemNovidadeNaVersaoSePrecisar(Context context, int versaoInstalada, int versaoCorrente, String msg)
    {
        // Release notes appear only when versaoInstalada is strictly greater than versaoCorrente.
        // With 105 and 104 the dialog opens titled with 105; equal values such as 104 and 104, or
        // an older installed number, return at once.
        if( versaoInstalada <= versaoCorrente )
        {
            return;
        }
        // Neither version is stored here, so repeat showing is decided only by the two numbers
        // passed in. Each call with 105 and 104 opens the dialog again.
        String titulo = "Novidades na versão " + versaoInstalada;


        //----------------------------------------------
        int color = context.getResources().getColor(R.color.laranja_claro);
        // msg comes from the caller and is shown as given. The OK listener has an empty body, so
        // dismissing the notes has no side effect.
        Dlgs.ShowMessageTituloCor(context, titulo, msg, color,
                new OnOkDialogListener() {

                    @Override
                    public void onOk() {

                    }
                });
        //----------------------------------------------

    }

    public static void DialogoDesejaSimulacao_SePrecisar(Context context, OnOkCancelBoolResultDialogListener prListener)
    {

    }


    public static void MensagemAvisaPropagandaRoadBookComparadoEGPSGratisxxxxxxx(Context context, DisplayMetrics metrics)
    {

    }

    public static void MensagemLeArquivoTot_E_Txt_SePrecisarxxxxxx(Context context, DisplayMetrics metrics)
    {

    }

    public static void MensagemSensorBlueComoEvoLink_SePrecisarxxxxxx(Context context, DisplayMetrics metrics)
    {


    }


    //----------------------------------------------------------------------------------------------
    static public void ShowDicaPrecisaVersaoSB3_1_SEM_USO( Context context)
    {


    }

    public static void ShowDicaTelaPerson(Context context)
    {

    }
}

/*
 * Runs a production self-test of a Blue Box in a full-screen popup. It writes a serial number to
 * the antenna, then checks three keypad buttons, the supply voltage and two pulse sensors, and
 * prints a report on a Bluetooth printer. IniciaAutoTeste resets the results and picks a starting
 * step. ExecutaProximoPasso then moves RegAutoTesteFip forward one step at a time; each step asks
 * the external listener to act, and most post a timeout to mHandlerFIP. Results arrive through the
 * public entry points (BotaoExterno_*, RefreshBlueBoxAlimentacao, Update_Captura_Sensor,
 * Update_AutoTeste_FIP_BlueDevice_LogoDepoisConnect), which record pass or fail in
 * RegAutoTesteRelatorio only while the matching step is current, then advance. Outside production
 * builds the FIP panel is hidden and every checker returns at once, so the screen works only as a
 * live view of buttons, pulses, battery and box voltage.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.PopupConfig.EnumComandoConfigListener;
import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.VwTotLib.Vpb;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.TelaUtil.TRegBateriaViews;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.batSemSinal.TRegBlueBoxEnergiaDados;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.printerblue.PrinterAux;
import br.com.talverel.appTotemBase.printerblue.PrinterPos;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.EnumBotaoBotoeira;
import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;
import br.com.talverel.libBlue.OnPopupBlueDeviceListListener;
import br.com.talverel.libBlue.PopupBlueDeviceList;
import br.com.talverel.libBlue.TRegBlueDevice;
import br.com.talverel.libBlueOutros.TRegBlueID;
import br.com.talverel.libBotaoSlice.BtnUtil;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumEditorFuncEspecial;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumSoundPool;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libdialogs.OnOkCancelDialogListener;
import br.com.talverel.libdialogs.OnOkCancelStringDialogListener;
import br.com.talverel.libdialogs.OnOkDialogListener;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packUtilsTotem.StringUtilTotem;
import br.com.talverel.pakLayout.LayoutUtil;
import br.com.talverel.pakLayout.RectUtil;

import java.util.ArrayList;

public class PopupAutoTeste
{
  /**
   * Printer link used only by ImprimeRelatorio; report lines go out through it in call order, so
   * each line-spacing command affects the text sent after it.
   */
  private final BlueController mBlueControlPrinterAutoTeste;

  private Context mContext=null;
  private DisplayMetrics mDisplayMetrics=null;
  /**
   * Inflated layout that owns every view looked up in the constructor; it is both the popup's
   * content and the anchor passed to showAtLocation.
   */
  private View popUpLayout=null;
  /**
   * Full-screen window created once in the constructor and reused by each showPopUp; dismissing
   * it, from ForcaHide_SemSom or the close-app dialog, fires the dismiss listener that forwards to
   * listenerExterno.
   */
  private PopupWindow PopupWindowGlobal;
  /**
   * Receiver of every request the test makes outside this class: antenna write, button pulses,
   * sensor start, volts resets, Bluetooth choice and app close. It is set only in showPopUp and is
   * called without a null check everywhere except the dismiss listener.
   */
  private OnPopupAutoTesteListener listenerExterno;
  /**
   * Totem keypad editor supplied by the caller, reused by EDITA_NS_Teclado_Totem to type a serial
   * number.
   */
  private DlgEdtCustom mEtdCustomValores=null;

  /**
   * Runs all test steps, timeouts and delayed resets on the thread whose looper was current when
   * this object was built, so results from other code reach the views through messages. Pending
   * button and sensor messages are removed by LimpaEventosHandler.
   */
  private final Handler mHandlerFIP=new Handler()
  {
    @Override
    public void handleMessage(Message msg)
    {
      // Any exception raised by a step is caught and dropped here, so the message loop keeps
      // running and the test just stays at its current step.
      try
      {  switch(msg.what)
          {
            // Posted 2 seconds after the box confirms the antenna serial, moving the test on to
            // the first button.
            case opMainUI_ExecutaProximoPasso:
              ExecutaProximoPasso();
              break;
            // A reading of -1 is the timeout marker; the voltage check fails the step with it only
            // while the step is still CTE_PASSO_VOTAGEM.
            case opMainUI_TimeOutVoltagem:
              ConfereVoltagemAutoTesteFip_SePrecisar(-1);
              break;
            // Both captures set to -1 mark a sensor timeout, which fails sensors A and B and ends
            // the test if the step is still CTE_PASSO_SENSOR.
            case opMainUI_TimeOutSensor:
              ConfereSensor(-1,-1);
              break;
            // Restarts the on-screen pulse count from the current total, then redraws all
            // counters.
            case opMainUI_Zera_Sensor_Contagem:
              Zera_Sensor_Contagem();
              RefreshTudo();
              break;
            case opMainUI_Botoeira_TimeOut:
              // msg.obj carries the button whose pulse was sent, so the timeout can be matched to
              // the step that fired it.
              ConfereTimeoutBotoeira((EnumBotaoBotoeira)(msg.obj));
              break;
            case opMainUI_VerificaConfigSensorBlue:
              // Checks odometer origin, Blue Box switch and device address, and offers to correct
              // them through dialogs.
              ConfereConfigSensorBlue_Part_A();
              break;
          }
      } catch(Throwable e){}
    }
  };

  /**
   * Box supply panel: title, average and peak readings, footer status, and a status image that
   * showPopUp hides.
   */
  private FrameLayout frameContainer_Blue_Volts;
  private Vtf mText_BlueVolts_Titulo,mText_BlueVolts_Rodape_Status,mText_BlueVolts_Media,mText_BlueVolts_Pico;
  private ImageView imgBlueVolts_Status;

  /**
   * Inclusive bounds for an accepted voltage reading, in the same integer units as
   * iVoltagem_Capturada_1Casa. Readings outside them are ignored rather than failed, so only the
   * timeout can fail the voltage step.
   */
  private final static int CTE_VOLTES_MINIMO_UMA_CASA=84;
  private final static int CTE_VOLTES_MAXIMO_UMA_CASA=156;

  /**
   * Message codes for mHandlerFIP; each value selects one branch in handleMessage and is also the
   * key given to removeMessages.
   */
  private final static int opMainUI_Botoeira_TimeOut=1;
  private final static int opMainUI_Zera_Sensor_Contagem=2;
  private final static int opMainUI_ExecutaProximoPasso=3;
  private final static int opMainUI_TimeOutVoltagem=4;
  private final static int opMainUI_TimeOutSensor=5;
  private final static int opMainUI_VerificaConfigSensorBlue=6;

  /**
   * Holds the current step. Every checker compares against it before acting, and setAutoTestePasso
   * writes it while showing the step's description.
   */
  private TRegAutoTesteFip RegAutoTesteFip=new TRegAutoTesteFip();
  /**
   * Per-test results and button counters. IniciaAutoTeste resets them, the checkers fill them in,
   * and RefreshTudo, FinalizaTesteImprime and ImprimeRelatorio read them.
   */
  private TRegAutoTesteRelatorio RegAutoTesteRelatorio=new TRegAutoTesteRelatorio();

  /**
   * Visual pulse counter for sensor A. iQtdePulsos_A_Inicial is the baseline total, with -1
   * meaning none has been taken yet. iCount_Sensor_A is the number of 2500-pulse blocks since that
   * baseline, and iCount_Sensor_A_SAVE is the last value seen, used to detect a change.
   */
  private int iCount_Sensor_A=0,
              iCount_Sensor_A_SAVE=0,
              iQtdePulsos_Atual_A=0,
              iQtdePulsos_A_Inicial=-1;

  /**
   * Source of the Blue Box connection state and serial number, and of the configured odometer
   * origin used by the configuration checks.
   */
  private final HodomController mHodomControl;
  /**
   * Battery icon views gathered in the constructor; showPopUp hands them to TelaUIRam for sizing
   * and getRegBateriaViews exposes them to the caller.
   */
  private TRegBateriaViews RegBateriaViews=new TRegBateriaViews();
  /**
   * Speaker icons decoded once in the constructor and swapped by RefreshSom as bSomOn toggles.
   */
  private final Bitmap bitmapSomON,bitmapSomOFF;


  /**
   * Rectangles for every view, rebuilt by CalculaRects on each showPopUp. Child rects are relative
   * to their container frame because they are applied as FrameLayout params inside it.
   */
  private Rect RectTitulo,
               Rect_frameContainer_AutoTeste_FIP,Rect_mText_BlueNS,Rect_mText_Blue_Contador_Passo,Rect_mText_AutoTeste_Passos,
               Rect_btn_Busca_NS_Blue,Rect_btn_Ini_AutoTeste_Simples,Rect_btn_Teclado,Rect_btn_Som,Rect_btn_Barras,Rect_btn_A,Rect_btn_B,

                Rect_frameContainer_Blue_Volts,Rect_imgBlueVolts_Status,
                Rect_mText_BlueVolts_Titulo, Rect_mText_BlueVolts_Rodape_Status,Rect_mText_BlueVolts_Media,Rect_mText_BlueVolts_Pico,
                Rect_frameContainer_Bluetooth_Status,Rect_mText_Bluetooth_Status, Rect_btn_User_Lista_Device,
                Rect_Frame_Container_Bateria,Rect_Bateria_Status,Rect_Icone_Bateria,
                Rect_Frame_Container_Sensores,Rect_Fundo_Sensor_A,Rect_Info_Sensor_A,Rect_Count_Sensor_A,
                Rect_Frame_Container_Botoes,Rect_Text_Count_Mais, Rect_Text_Count_Menos,Rect_Text_Count_Aux,Rect_Text_Count_Aux_2,
                                             Rect_Botao_Mais, Rect_Botao_Menos, Rect_Botao_Aux,Rect_Botao_Aux_2;

  //--------------------------------------------------------------
  public PopupAutoTeste(Context cont, DisplayMetrics disp,
                        HodomController pHodomControl,
                        DlgEdtCustom pEdtCustomValores,
                        BlueController pBlueControlPrinterAutoTeste, TRegBordaCfg RegBordaCfg)
  {   mContext=cont;
      // The constructor only inflates and wires the views; nothing is sized or shown until
      // showPopUp. The listener is still null here, so the click handlers below depend on the
      // window having been shown first.
      mDisplayMetrics=disp;
      mBlueControlPrinterAutoTeste=pBlueControlPrinterAutoTeste;
      mHodomControl=pHodomControl;
      mEtdCustomValores=pEdtCustomValores;
    //-----
    LayoutInflater layoutInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The context is cast to Activity to find the root view, so it must be an Activity or the cast
    // throws.
    popUpLayout=layoutInflater.inflate(R.layout.popup_auto_teste,(ViewGroup)((Activity)mContext).findViewById(R.id.idPopAutoTeste_popup_root));

    // Creating the PopupWindow
    PopupWindowGlobal=new PopupWindow(popUpLayout,mDisplayMetrics.widthPixels,mDisplayMetrics.heightPixels,true);

    // Forwards dismissal to the caller; the null check lets the window be dismissed even if
    // showPopUp never set a listener.
    PopupWindowGlobal.setOnDismissListener(new PopupWindow.OnDismissListener()
    {
      @Override
      public void onDismiss()
      { if (listenerExterno!=null) listenerExterno.onDismiss();
      }
    });

    //------------------------------------------------------------------------------------------------

    bitmapSomON=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_som_on);
    bitmapSomOFF=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_som_off);

    // Full-screen background, sized and coloured in showPopUp.
    mFundoTela =(View) popUpLayout.findViewById(R.id.idPopAutoTeste_viewFundo);

    frameContainer_Blue_Volts=(FrameLayout) popUpLayout.findViewById(R.id.idPopAutoTeste_frame_Energia_Blue_Box);
    // e componentes
    mText_BlueVolts_Titulo=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_blue_volts_titulo);
    mText_BlueVolts_Rodape_Status=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_blue_volts_rodape_status);
    mText_BlueVolts_Media=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_blue_volts_media);
    mText_BlueVolts_Pico=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_blue_volts_pico);
    imgBlueVolts_Status=(ImageView) popUpLayout.findViewById(R.id.idPopAutoTeste_img_blue_volts_status);

    // * que resetam contagem
    mText_BlueVolts_Pico.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View v)
      {
        // Tapping the peak value asks the caller to reset its peak reading; the text changes only
        // when the next RefreshBlueBoxAlimentacao arrives.
        listenerExterno.onZeraVoltsPico();
        Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
      }
    });
    // Tapping the average asks the caller to reset its displayed average, the same request the
    // test makes before the voltage step.
    mText_BlueVolts_Media.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View v)
      { listenerExterno.onZeraVoltsMediaVisual();
        Som.PlayFast(EnumSoundPool.BEEP_AGUDO_FAST);
      }
    });

    //------------------------------------------------------------------------------------------------
    frameContainer_Botoes=(FrameLayout) popUpLayout.findViewById(R.id.idPopAutoTeste_frame_Botoes);
    // e componentes
    imgBotao_Mais=(ImageView) popUpLayout.findViewById(R.id.idPopAutoTeste_img_botao_mais);
    imgBotao_Menos=(ImageView) popUpLayout.findViewById(R.id.idPopAutoTeste_img_botao_menos);
    imgBotao_Aux=(ImageView) popUpLayout.findViewById(R.id.idPopAutoTeste_img_botao_aux);
    imgBotao_Aux_2=(ImageView) popUpLayout.findViewById(R.id.idPopAutoTeste_img_botao_aux_2);
    mText_Count_Mais=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_count_mais);
    mText_Count_Menos=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_count_menos);
    mText_Count_Aux=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_count_aux);
    mText_Count_Aux_2=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_count_aux_2);

    // > reset
    mText_Count_Mais.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View p)
        { ZeraContagemBotoes(); }
    });
    // Every counter field, not just its own, resets all button counts through ZeraContagemBotoes.
    mText_Count_Menos.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View p)
        { ZeraContagemBotoes(); }
    });
    mText_Count_Aux.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View p)
        { ZeraContagemBotoes(); }
    });
    mText_Count_Aux_2.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View p)
        { ZeraContagemBotoes(); }
    });

    //------------------------------------------------------------------------------------------------
    frameContainer_Sensores=(FrameLayout) popUpLayout.findViewById(R.id.idPopAutoTeste_frame_Sensores);
    // e componentes
    mFundo_Sensor_A=(View) popUpLayout.findViewById(R.id.idPopAutoTeste_viewFundo_sensor_a);
    mText_Info_Sensor_A=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_info_sensor_A);
    mText_Count_Sensor_A=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_count_sensor_a);

    // Tapping the pulse count restarts the visual sensor count from the current total; it does not
    // touch the sensor captures the test judges.
    mText_Count_Sensor_A.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View p)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        Zera_Sensor_Contagem();
        RefreshTudo();
      }
    });

    //------------------------------------------------------------------------------------------------
    frameContainer_Bluetooth_Status=(FrameLayout) popUpLayout.findViewById(R.id.idPopAutoTeste_frame_bluetooth);
    // e componentes
    mText_Bluetooth_Status =(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_bluetooth_status);
    btn_User_Lista_Device =(ImageView) popUpLayout.findViewById(R.id.idPopAutoTeste_img_blue_lista_device);

    //event
    frameContainer_Bluetooth_Status.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View v)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        Dlgs.ToastLong("Lista Devices Pareados (user)");
        DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE);
      }
    });
    // The status frame and the list icon do the same thing: open the paired-device list for the
    // Blue Box sensor.
    btn_User_Lista_Device.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View v)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        Dlgs.ToastLong("Lista Devices Pareados (user)");
        DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE);
      }
    });

    //------------------------------------------------------------------------------------------------
    frameContainer_Bateria=(FrameLayout) popUpLayout.findViewById(R.id.idPopAutoTeste_frame_Bateria_Todos_Container);
    mText_Bateria_Status=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_bateria_status);
    // The battery views are grouped in RegBateriaViews so TelaUIRam can size them in showPopUp and
    // the caller can update them.
    RegBateriaViews.mFrame_Container_BateriaIconex=(FrameLayout)popUpLayout.findViewById(R.id.idPopAutoTeste_frame_Bateria_Icone_Container);
    RegBateriaViews.img_EnergiaExterna_Raio=(ImageView)popUpLayout.findViewById(R.id.idPopAutoTeste_img_EnergiaExterna_Raio);
    RegBateriaViews.img_EnergiaExterna_FonteParede=(ImageView)popUpLayout.findViewById(R.id.idPopAutoTeste_img_EnergiaExterna_Fonte_Parede);
    RegBateriaViews.img_Bat_Fundo=(ImageView)popUpLayout.findViewById(R.id.idPopAutoTeste_img_ProgressBateria);
    RegBateriaViews.mVwProgress_BatProgress=(Vpb)popUpLayout.findViewById(R.id.idPopAutoTeste_Bat_ProgressBar);

    //------------------------------------------------------------------------------------------------
    frameContainer_AutoTeste_FIP=(FrameLayout) popUpLayout.findViewById(R.id.idPopAutoTeste_frame_auto_teste_fip);

    // e componentes FIP
    mText_BlueNS =(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_ns_blue_em_teste);
    // Shows the current step's description and, after FinalizaTesteImprime, the overall verdict.
    mText_Blue_Contador_Passo =(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_text_fip_contador);
    // Plain TextView used as a running log; AddLinha appends to it and IniciaAutoTeste replaces
    // its text at each start.
    mText_AutoTeste_Passos=(TextView) popUpLayout.findViewById(R.id.idPopAutoTeste_text_auto_teste_passos);

    // Field names differ from captions: btn_Busca_NS_Blue shows Copia, btn_Ini_AutoTeste_Simples
    // SIMPLES, btn_Teclado TEC, btn_Barras BARRAS, btn_Imprimir Imp and btn_B_TesteSns SNS.
    btn_Busca_NS_Blue=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_btn_busca_blue_ns);
    btn_Ini_AutoTeste_Simples =(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_btn_Teste_Simples);

    btn_Teclado=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_btn_teclado_totem);
    mBtnImgSom=(ImageView) popUpLayout.findViewById(R.id.idPopAutoTeste_ImgSom);

    btn_Barras=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_btn_barras);
    btn_Imprimir=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_btn_a);
    btn_B_TesteSns=(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_btn_b);

    // A short tap only explains how to clear the log; clearing needs the long press below.
    mText_AutoTeste_Passos.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      { Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
        Dlgs.ToastLong("Para LIMPAR a tela, aperte e segure");
      }
    });
    // Long press replaces the whole log with a marker line, discarding every earlier step message.
    mText_AutoTeste_Passos.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        mText_AutoTeste_Passos.setText("**limpo**");
        return true;
      }
    });

    //
    btn_Busca_NS_Blue.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        Dlgs.ToastLong("Copia NS do blue conectado");
        return true;
      }
    });
    // Copies the serial number reported by the connected Blue Box into the NS field, ready for a
    // test start; with no connection it only warns.
    btn_Busca_NS_Blue.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      { if ( mHodomControl.getBlueSNS().isBlueTudoOkEConectado()==true)
        { int iNSBlue=mHodomControl.getBlueSNS().getmRegBlueDevice().getiNSFromAntenaBlue();
          mText_BlueNS.setText(""+iNSBlue);
          Dlgs.ToastLong("copia blue NS "+iNSBlue);
          Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        }
        else
        { Dlgs.ToastLong("não conectado");
          Som.PlayEvento(EnumTipoTeclado.opFalhaGraveSistema);
        }
      }
    });
    //
    btn_Ini_AutoTeste_Simples.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        Dlgs.ToastLong("Inicia teste SIMPLES ( sem gravação de antena )");
        return true;
      }
    });
    // Starts the simple test with whatever the NS field holds, including a number copied from the
    // box or the -1 left there by a failed parse.
    btn_Ini_AutoTeste_Simples.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        IniciaAutoTeste(mText_BlueNS.getText().toString(),EnumTipoTeste.CTE_TST_SIMPELS);
      }
    });

    //
    btn_Teclado.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        Dlgs.ToastLong("btn_Teclado long");
        return true;
      }
    });
    // Toggles only the speaker icon and the non-production pulse beep in SensorUpdate; test sounds
    // play regardless.
    mBtnImgSom.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      {
        bSomOn=!bSomOn;
        RefreshSom();
      }
    });
    // TEC opens the totem keypad editor; its confirmed value starts the full test with antenna
    // write.
    btn_Teclado.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        Dlgs.ToastLong("btn_Teclado simples");
        EditaNS(true);
      }
    });

    //
    btn_Barras.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        Dlgs.ToastLong("btn_Barras long");
        return true;
      }
    });
    // BARRAS opens a plain Android text prompt; a non-empty answer starts the full test.
    btn_Barras.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        Dlgs.ToastLong("btn_Barras simples");
        EditaNS(false);
      }
    });

    //imprime
    btn_Imprimir.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        Dlgs.ToastLong("Imprime Teste");
        return true;
      }
    });
    // Prints the current RegAutoTesteRelatorio at any time, even mid-test, so unfinished results
    // print with whatever values they hold.
    btn_Imprimir.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        Dlgs.ToastLong("imprime");
        ImprimeRelatorio();
      }
    });

    //testa sns
    btn_B_TesteSns.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        Dlgs.ToastLong("btn_B long");
        return true;
      }
    });
    // SNS starts the sensor-only test, which marks antenna, buttons and voltage as OK up front.
    btn_B_TesteSns.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        IniciaAutoTeste(mText_BlueNS.getText().toString(),EnumTipoTeste.CTE_TST_SO_SNS);
      }
    });

    //
    mText_BlueNS.setOnClickListener(new OnClickListener()
    { @Override
      public void onClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
        EditaNS(false);
      }
    });
    // Long press on the NS field starts the full test with its current text, without opening an
    // editor.
    mText_BlueNS.setOnLongClickListener(new OnLongClickListener()
    { @Override
      public boolean onLongClick(View btn)
      {
        Som.PlayEvento(EnumTipoTeclado.opTecMenu);
        IniciaAutoTeste(mText_BlueNS.getText().toString(),EnumTipoTeste.CTE_TST_COMPLETO);
        return true;
      }
    });

    //
    // title e componentes
    mText_Titulo =(Vtf) popUpLayout.findViewById(R.id.idPopAutoTeste_title);
  }

  //------------------------------------------------------------------
  private void ZeraContagemBotoes()
  { RegAutoTesteRelatorio.ZeraContagemBotoes();
    // Resets the button counters in the report, then redraws the counters.
    Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
    RefreshTudo();
  }
  //----------------------------------------------------------
  private void EDITA_NS_Teclado_Totem()
  { // abre editor
    // Numeric editor config titled for a serial number, with increment/decrement keys and no
    // special function.
    TRegEditorCfg RegEditorCfg= EditorUtils.getCfgEditorNumerosPadrao(mContext,mDisplayMetrics,"Numero Serie");
    RegEditorCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
    RegEditorCfg.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_NONE);
    RegEditorCfg.setiFolgaTopo(0);

    // Only onOk has an effect: the edited integer becomes the serial text for a full test, while
    // cancelling or other keys do nothing.
    mEtdCustomValores.ShowEditor(0,"99999",RegEditorCfg, EnumEditorOuEdiWaitID.CTE_EDITOR_IR_REF.getIdx(),new OnDlgEdtCustomListener()
    { @Override
      public void onOk(int iInt1OUValorEdit, EnumOrigemBotaoClick opOrigemBotao,Object WaitObj)
      { EdicaoFinalizada(""+iInt1OUValorEdit); }

      @Override
      public void onCancel(EnumEditorCancelOrigem opEnumOrigemCancelamento)
      { }

      @Override
      public void onClickEmAlgo(EnumTeclaEditor opBotao,EnumOrigemBotaoClick opOrigemClick)
      { }

      @Override
      public void onVoltaCampo()
      { }

    });
  }

  //----------------------------------------------------------
  private void EdicaoFinalizada(String strNS)
  { IniciaAutoTeste(strNS,EnumTipoTeste.CTE_TST_COMPLETO);
  }
  //----------------------------------------
  private void EditaNS(boolean bTecladoTotem)
  { if (bTecladoTotem==true) EDITA_NS_Teclado_Totem();
    else EditaNS_Droid();
  }
  //----------------------------------------
  private void EditaNS_Droid()
  {  Dlgs.EditTextPrompt(mContext, "NS à Testar",new OnOkCancelStringDialogListener()
     { @Override
       public void onOk(String strTexto)
       { if (StringUtilTotem.StringVazia(strTexto)==true)
          { Dlgs.ShowErro(mContext,"Número Vazio",null);
          }
         else
          { try
            { EdicaoFinalizada(strTexto);
            } catch (Throwable e) {}
          }
       }

       @Override
       public void onCancel() {}
     });
  }

  //---------------------------------------------------------------------------------------
  // fim edição ns
  //--------------------------------------------------------------------
  private enum EnumTipoTeste
  { CTE_TST_COMPLETO,
    /**
     * CTE_TST_COMPLETO runs every step from the antenna write, CTE_TST_SIMPELS starts after it,
     * and CTE_TST_SO_SNS goes straight to the sensor step.
     */
    CTE_TST_SIMPELS,
    CTE_TST_SO_SNS;
  }

  //-----------------------------------------------------
  private void setAutoTestePasso(EnumPassoAutoTesteFIP opPassoTeste)
  { RegAutoTesteFip.opPassoTeste=opPassoTeste;
    // Every step change goes through here, so the PASSO field always shows the step held in
    // RegAutoTesteFip.
    mText_Blue_Contador_Passo.setText(""+opPassoTeste.getItemDescricao());
  }

  /**
   * Appends by reading back the whole text, so the log grows until a long press or a new test
   * replaces it.
   */
  private void AddLinha(String strT)
  { String strFinal=mText_AutoTeste_Passos.getText().toString()+ "\n"+strT;
    mText_AutoTeste_Passos.setText(strFinal);
  }
  /**
   * Error lines go to the same log, only prefixed, so failures appear in order among the
   * successes.
   */
  private void AddErro(String StrErro)
  { AddLinha("ERRO:"+StrErro);
  }

  //----------------
  private void sendMsg_What_DoisInts_ParaMainUI(int What_Tipo_DoisInts_obj,int iArg1,int iArg2)
  { Message msgErro=mHandlerFIP.obtainMessage(What_Tipo_DoisInts_obj,iArg1,iArg2);
    msgErro.sendToTarget();
  }

  /**
   * Posts a delayed message with arg2 set to -1; handleMessage reads neither arg, only msg.what
   * selects the action.
   */
  private void sendMsg_What_Tipo_ParaMainUI_PostDelayed(int TipoComandoLivreParaMainUI,int iArg1,int iDelayMS)
  { Message msgFila = mHandlerFIP.obtainMessage(TipoComandoLivreParaMainUI,iArg1,-1);
    mHandlerFIP.sendMessageDelayed(msgFila, iDelayMS);
  }
  /**
   * Delayed message carrying an object; used for the button timeout so handleMessage knows which
   * button it belongs to.
   */
  private void sendMsg_What_Obj_ParaMainUI_PostDelayed(int TipoComandoLivreParaMainUI, Object objeto,int iDelayMS)
  { Message msgFila = mHandlerFIP.obtainMessage(TipoComandoLivreParaMainUI,objeto);
    mHandlerFIP.sendMessageDelayed(msgFila, iDelayMS);
  }

  //----------------
  private int ExtraiNSFromCodigoDeBarras(String strCodBar)
  { // extrai NS
    // Seven-character codes starting with the internal prefix carry a base that is removed.
    // Example: "3612345" parses to 3612345, minus 36*100000 = 3600000, giving 12345, while "12345"
    // or "1234567" keep their value.
    String strPrefixoInternoMS="36";
    int iBaseNS=0;
    int iRetornoComErro=-1;

    int iTamNumero=strCodBar.length();
    // Only the length and the first two characters are checked; a longer code with the same prefix
    // is parsed whole.
    if (iTamNumero==7)
    { String strPrefixo=strCodBar.substring(0,2);
      if (StringUtilTotem.sameTextTotemCaseInsensitive(strPrefixo,strPrefixoInternoMS)==true) iBaseNS=36*100000;
    }
    int iSerieGravar=-1;
    //
    try // exceção indica código de barras estourou, não é mais int
    { String strNS=strCodBar;
      // A non-numeric code, or one above the int range, throws here. The exception text goes to
      // the log and -1 is returned, which callers treat as an invalid number.
      iSerieGravar= Integer.parseInt(strNS)- iBaseNS;
    } catch(Exception e)
    { AddLinha("*** Exceção Falha="+e.getMessage());
      return iRetornoComErro;
    }
    return iSerieGravar;
  }

  //-----------------------------------------------------------------------------------------------------------------------------
  private void IniciaAutoTeste(String strBarras, EnumTipoTeste opTipoTeste)
  {
    // Clears pending button and sensor messages, then the step state and the report, so the new
    // run starts from empty results.
    LimpaEventosHandler();
    RegAutoTesteFip.Limpa();
    RegAutoTesteRelatorio.Limpa();
    // Button counters start at each step's baseline count rather than zero, because
    // isCheckBotoesPattern compares absolute totals.
    RegAutoTesteRelatorio.iCount_Botao_Mais= EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC.getiBotCountIni();
    RegAutoTesteRelatorio.iCount_Botao_Menos= EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC.getiBotCountIni();
    RegAutoTesteRelatorio.iCount_Botao_Aux= EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX.getiBotCountIni();
    RefreshTudo();

    //
    mText_Blue_Contador_Passo.setTextColor(mContext.getResources().getColor(R.color.branco_gelo));
    int iNs_Capturado;
    // The starting step decides which checks run; checks a mode skips are set to OK up front so
    // the report shows them as passed.
    switch(opTipoTeste)
    { case CTE_TST_COMPLETO:
        mText_AutoTeste_Passos.setText(">> Completo + Antena");
        setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_INICIO);
        break;
      case CTE_TST_SIMPELS:
        mText_AutoTeste_Passos.setText(">> Tst Simples");
        setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_GRAVA_ANTENA);
        RegAutoTesteRelatorio.opGravaAntena=EnumAutoTesteResult.CTE_TST_OK;
        break;
      case CTE_TST_SO_SNS:
        mText_AutoTeste_Passos.setText(">> Tst Soh Sensor");
        setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_VOTAGEM);
        RegAutoTesteRelatorio.opGravaAntena=EnumAutoTesteResult.CTE_TST_OK;
        RegAutoTesteRelatorio.opBotAux=EnumAutoTesteResult.CTE_TST_OK;
        RegAutoTesteRelatorio.opBotDec=EnumAutoTesteResult.CTE_TST_OK;
        RegAutoTesteRelatorio.opBotInc=EnumAutoTesteResult.CTE_TST_OK;
        RegAutoTesteRelatorio.opVoltagem=EnumAutoTesteResult.CTE_TST_OK;
        break;
    }
    // The NS field is overwritten with the parsed value, -1 included, so the operator sees what
    // will be tested.
    iNs_Capturado=ExtraiNSFromCodigoDeBarras(strBarras);
    mText_BlueNS.setText(""+iNs_Capturado);
    // An invalid number stops here with the step already set, but nothing is sent to the box and
    // no timeout is pending.
    if (iNs_Capturado==-1)
    { AddLinha("Número errado. Abortado!!");
      return;
    }
    // The serial is stored before the first step runs because the antenna write, the connect check
    // and the printed header all read it.
    RegAutoTesteRelatorio.iNsEmTeste=iNs_Capturado;
    ExecutaProximoPasso();
  }
  //----------------
  private void ExecutaProximoPasso()
  { switch(RegAutoTesteFip.opPassoTeste)
    { case CTE_PASSO_INDEFINIDO:
        {
          // Each case moves to the next step and starts what that step waits for; a checker
          // calling back here ends the step. An undefined step only logs an error and leaves the
          // state as is.
          AddErro("PASSO NAO EXISTE "+RegAutoTesteFip.opPassoTeste);
          break;
        }
        //--------------------------------------------------------------------
      case CTE_PASSO_INICIO:
        { setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_GRAVA_ANTENA);
          AddLinha("*** Grava Ant NS="+RegAutoTesteRelatorio.iNsEmTeste);
          listenerExterno.onAutoTesteFIP_GravaNS_Cpu_Antena(RegAutoTesteRelatorio.iNsEmTeste);
          break;
        }
      case CTE_PASSO_GRAVA_ANTENA:
        { setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX);
        DisparaPulsoParaBotoeira(EnumBotaoBotoeira.CTE_BOT_AUX);
        Som.playSound(Sounds.VOZ_1);
        break;
        }
      case CTE_PASSO_TESTA_BOT_AUX:
        { setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC);
          DisparaPulsoParaBotoeira(EnumBotaoBotoeira.CTE_BOT_INC);
          Som.playSound(Sounds.VOZ_2);
          break;
        }
      case CTE_PASSO_TESTA_BOT_INC:
        { setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC);
        DisparaPulsoParaBotoeira(EnumBotaoBotoeira.CTE_BOT_DEC);
        Som.playSound(Sounds.VOZ_3);
        break;
        }
      case CTE_PASSO_TESTA_BOT_DEC:
        {
          // After the last button, the caller's displayed average is reset. The voltage step then
          // has 5 seconds to receive an in-range reading through RefreshBlueBoxAlimentacao.
          setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_VOTAGEM);
          listenerExterno.onZeraVoltsMediaVisual();
          int iTempoEspera=5000;
          sendMsg_What_Tipo_ParaMainUI_PostDelayed(opMainUI_TimeOutVoltagem,-1,iTempoEspera);
          break;
        }
        //--------------------------------------------------------------------
      case CTE_PASSO_VOTAGEM:
        {
          // The sensor timeout is posted before the caller is asked to start the sensor test, and
          // the visual count is zeroed 2 seconds later. The first capture reported during this
          // step decides both sensors.
          setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_SENSOR);
          int iTempoEspera=5000;
          sendMsg_What_Tipo_ParaMainUI_PostDelayed(opMainUI_TimeOutSensor,-1,iTempoEspera);
          listenerExterno.onAutoTesteFIP_Inicia_Teste_Sensor();
          sendMsg_What_Tipo_ParaMainUI_PostDelayed(opMainUI_Zera_Sensor_Contagem,-1,2000);
          break;
        }
        //-------------------------------------------------------------------------------
      case CTE_PASSO_SENSOR:
        {
          // Ends the test; reached when ConfereSensor calls back after a reading or a timeout.
          FinalizaTesteImprime();
          break;
        }

        //--------------------------------------------------------------------
      default:
        {
          AddErro("PASSO NAO EXISTE "+RegAutoTesteFip.opPassoTeste);
          break;
        }
    }
  }

  //-----------------------------------------------------------------------------------------------------------------------------

  //--------------------------
  public void Update_AutoTeste_FIP_BlueDevice_LogoDepoisConnect(TRegBlueDevice BlueDevice)
  { int iNS_SendoTestado,iNS_PreenchidoNaTela,iNS_Recebido_Blue_Box;
    // Called after the box reconnects, and the visual pulse count is restarted on each call.
    // During the antenna step it confirms the write: testing 12345 and receiving 12345 logs OK and
    // advances after 2 seconds, while receiving anything else logs both numbers and leaves the
    // test waiting. Outside that step the received serial is only copied into the NS field.
    iNS_Recebido_Blue_Box=BlueDevice.getiNSFromAntenaBlue();
    //
    Zera_Sensor_Contagem();
    if (RegAutoTesteFip.opPassoTeste.equals(EnumPassoAutoTesteFIP.CTE_PASSO_GRAVA_ANTENA)==true)
    {
      // recebe após blue sns, comprova antena gravada ok
      iNS_SendoTestado=RegAutoTesteRelatorio.iNsEmTeste;
      if (iNS_SendoTestado==iNS_Recebido_Blue_Box)
        { AddLinha("OK:: Antena Gravada (Rx="+iNS_Recebido_Blue_Box+")");
          RegAutoTesteRelatorio.opGravaAntena=EnumAutoTesteResult.CTE_TST_OK;
          int iDelay=2000;
          sendMsg_What_Tipo_ParaMainUI_PostDelayed(opMainUI_ExecutaProximoPasso,-1,iDelay);
        }
        else
        { AddErro("NSs Diferentes (Dig="+iNS_SendoTestado+")(Rx="+iNS_Recebido_Blue_Box+")");
        }
    }
    else
    { AddErro("PASSO ERRADO NS="+BlueDevice.ToStringTotem_Soh_NS());
      iNS_PreenchidoNaTela=BlueDevice.getiNSFromAntenaBlue();
      mText_BlueNS.setText(""+iNS_PreenchidoNaTela);
      Dlgs.ToastShort("setou Blue NS");
    }
  }
  //-------------------------------------------------------------------------------------------------------------------------------------------
  public void Update_Blue_Status(int iCorIdx, String strStatusBlue)
  { mText_Bluetooth_Status.setTextColor(iCorIdx);
    mText_Bluetooth_Status.setText(strStatusBlue);
  }

  //-----------------------------------------------------------------------------------------------------------------------------
  public void Update_Captura_Sensor(int iQtdeEmCapturaA, int iQtdeEmCapturaB)
  { // algum sensor andou
    // Captures are ignored outside the sensor step; ConfereSensor repeats that check and also
    // returns early in non-production builds.
    if (RegAutoTesteFip.opPassoTeste.equals(EnumPassoAutoTesteFIP.CTE_PASSO_SENSOR)==true)
      ConfereSensor(iQtdeEmCapturaA, iQtdeEmCapturaB);
  }

  //-----------------------------------------------------------------------------------------------------------------------------
  private void LimpaEventosHandler()
  {
    // Removes pending button-timeout, sensor-zeroing and sensor-timeout messages.
    mHandlerFIP.removeMessages(opMainUI_Botoeira_TimeOut);
    mHandlerFIP.removeMessages(opMainUI_Zera_Sensor_Contagem);
    mHandlerFIP.removeMessages(opMainUI_TimeOutSensor);
    mHandlerFIP.removeMessages(opMainUI_Botoeira_TimeOut);
  }

  //----------------
  private void FinalizaTesteImprime()
  { LimpaEventosHandler();
    // The step is set to finished before reporting, so late readings and timeouts no longer match
    // the step of any checker.
    setAutoTestePasso(EnumPassoAutoTesteFIP.CTE_PASSO_FINALIZADO);
    // Only a fully passing run prints automatically; a failure shows the verdict and plays the
    // alarm, and the report can still be printed with the Imp button.
    if (RegAutoTesteRelatorio.isTudoOk()==true)
          { mText_Blue_Contador_Passo.setText("TUDO OK");
            mText_Blue_Contador_Passo.setTextColor(mContext.getResources().getColor(R.color.verde_claro));
            Som.playSound(Sounds.BEEP_PIRI);
            ImprimeRelatorio();
          }
          else
          { mText_Blue_Contador_Passo.setText("ALGUMA FALHA");
            mText_Blue_Contador_Passo.setTextColor(mContext.getResources().getColor(R.color.vermelho_claro));
            Som.playSound(Sounds.ALARME_POLICIA);
          }
  }

  //-----------------
  private void ImprimeRelatorio()
  {
    // Writes the report as text commands to the printer link, with tighter line spacing for header
    // and footer and wider spacing for the result lines. Each result line uses its enum's
    // description, e.g. "Sensor A(310)=" followed by the sensor A result text.
    BlueTx.TxPrinter_ByteArray(mBlueControlPrinterAutoTeste, PrinterPos.setLineSpacing(20));
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste, "============================\n");
    PrinterAux.PrintTexto_Double_Bold(mBlueControlPrinterAutoTeste,"Blue Box "+RegAutoTesteRelatorio.iNsEmTeste+"\n");
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste, "============================\n");
    //
    BlueTx.TxPrinter_ByteArray(mBlueControlPrinterAutoTeste, PrinterPos.setLineSpacing(50));
    String strLinhaBotaoAux="Botao Aux ="+RegAutoTesteRelatorio.opBotAux.getItemDescricao()+"\n";
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste,strLinhaBotaoAux);
    //
    String strLinhaBotaoInc="Botao Inc ="+RegAutoTesteRelatorio.opBotInc.getItemDescricao()+"\n";
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste,strLinhaBotaoInc);
    //
    String strLinhaBotaoDec="Botao Dec ="+RegAutoTesteRelatorio.opBotDec.getItemDescricao()+"\n";
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste,strLinhaBotaoDec);
    //
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste,"Voltagem ("+ FormatacoesUtils.IntBlueBoxBatVoltsToStr1Casa(RegAutoTesteRelatorio.iVoltagem_Capturada_1Casa)+" V)="+
        RegAutoTesteRelatorio.opVoltagem.getItemDescricao()+"\n");
    //
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste,"Sensor A("+RegAutoTesteRelatorio.iCaptura_Sns_A+")="+
        RegAutoTesteRelatorio.opSensorA.getItemDescricao()+"\n");
    //
    PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste,"Sensor B("+RegAutoTesteRelatorio.iCaptura_Sns_B+")="+
        RegAutoTesteRelatorio.opSensorB.getItemDescricao()+"\n");
    //
    BlueTx.TxPrinter_ByteArray(mBlueControlPrinterAutoTeste, PrinterPos.setLineSpacing(20));
    // The footer repeats the verdict from isTudoOk, the same test FinalizaTesteImprime uses for
    // the screen.
    if (RegAutoTesteRelatorio.isTudoOk()==true)
    { PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@\n");
      PrinterAux.PrintTexto_Double_Bold(mBlueControlPrinterAutoTeste,"@@@ OK @@@\n");
      PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@\n");
    }
    else
    { PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste, "============================\n");
      PrinterAux.PrintTexto_Double_Bold(mBlueControlPrinterAutoTeste,"=== PANE\n");
      PrinterAux.PrintTexto_Simples(mBlueControlPrinterAutoTeste, "============================\n");
    }
    // Three blank double-size lines end the report with empty space.
    PrinterAux.PrintTexto_Double_Bold(mBlueControlPrinterAutoTeste,"\n");
    PrinterAux.PrintTexto_Double_Bold(mBlueControlPrinterAutoTeste,"\n");
    PrinterAux.PrintTexto_Double_Bold(mBlueControlPrinterAutoTeste,"\n");
  }

  //-----------------
  private void DisparaPulsoParaBotoeira(EnumBotaoBotoeira opBotao)
  {listenerExterno.onDisparaClickBotoeira(opBotao);
    // Asks the caller to pulse the button, then arms a 5-second timeout tagged with that button. A
    // match in ConfereClickBotao advances the step first, so the later timeout no longer matches
    // and is ignored.
    int iTempoEspera=5000;
    sendMsg_What_Obj_ParaMainUI_PostDelayed(opMainUI_Botoeira_TimeOut,opBotao,iTempoEspera);
  }

  //----------------
  private void ConfereTimeoutBotoeira(EnumBotaoBotoeira opEnumBotao)
  { if (FlavorUtils.isSoftProducao()==false) return; // não confere em desenvolvimento
    // A timeout counts only while the step is still the one for that button; it then fails that
    // button and advances. Example: the AUX pulse's timeout arriving during
    // CTE_PASSO_TESTA_BOT_INC changes nothing.
    boolean bCondicaoAvancar=false;
    switch(opEnumBotao)
    { case CTE_BOT_AUX:
        if ( RegAutoTesteFip.opPassoTeste.equals(EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX)==true)
        { bCondicaoAvancar=true;
          RegAutoTesteRelatorio.opBotAux=EnumAutoTesteResult.CTE_TST_PANE_GERAL;
        }
        break;
      case CTE_BOT_INC:
        if (RegAutoTesteFip.opPassoTeste.equals(EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC)==true)
        { bCondicaoAvancar=true;
          RegAutoTesteRelatorio.opBotInc=EnumAutoTesteResult.CTE_TST_PANE_GERAL;
        }
        break;
      case CTE_BOT_DEC:
        if (RegAutoTesteFip.opPassoTeste.equals(EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC)==true)
        { bCondicaoAvancar=true;
          RegAutoTesteRelatorio.opBotDec=EnumAutoTesteResult.CTE_TST_PANE_GERAL; // botão correto
        }
        break;
    }
    // Advancing after a timeout keeps the test moving, so one dead button does not block the
    // voltage and sensor checks.
    if (bCondicaoAvancar==true)
    {   AddErro("Timeout Botão "+opEnumBotao.getStrLegenda());
      ExecutaProximoPasso();
    }
  }
  //-------------------------------------------------------------------------------------------------------------------------
  private void ConfereClickBotao(int iQtdeVezesEsperada, EnumPassoAutoTesteFIP opPassoFIPBotao)
  { if (FlavorUtils.isSoftProducao()==false) return; // não confere em desenvolvimento
    // Each press reaches here with its own button's step; presses for a button whose step is not
    // current are only counted.
    if (RegAutoTesteFip.opPassoTeste.equals(opPassoFIPBotao)==false) return; // não é o passo atual
    int iExpected=opPassoFIPBotao.getiBotQtdeClick();
    // A step passes only when all three counters match exactly. An extra press, or a press on the
    // wrong button, keeps it from passing and leaves the timeout to fail it.
    switch(opPassoFIPBotao)
    { case CTE_PASSO_TESTA_BOT_AUX:
        if (isCheckBotoesPattern(opPassoFIPBotao)==true)
        { AddLinha("OK:: Botão AUX");
          RegAutoTesteRelatorio.opBotAux=EnumAutoTesteResult.CTE_TST_OK;
          ExecutaProximoPasso();
        }
        break;
      case CTE_PASSO_TESTA_BOT_INC:
        if (isCheckBotoesPattern(opPassoFIPBotao)==true)
        { AddLinha("OK:: Botão MAIS");
          RegAutoTesteRelatorio.opBotInc=EnumAutoTesteResult.CTE_TST_OK;
          ExecutaProximoPasso();
        }
        break;
      case CTE_PASSO_TESTA_BOT_DEC:
        if (isCheckBotoesPattern(opPassoFIPBotao)==true)
        { AddLinha("OK:: Botão MENOS");
          RegAutoTesteRelatorio.opBotDec=EnumAutoTesteResult.CTE_TST_OK;
          ExecutaProximoPasso();
        }
        break;
    }
  }
  //------------
  private boolean isCheckBotoesPattern(EnumPassoAutoTesteFIP pPassoBotaoFIP)
  { int iCount_Mais_Expected=0,
        iCount_Menos_Expected=0,
        iCount_Aux_Expected=0;
      // calcula pattern baseado no passo
      int iPassoDoBotao=pPassoBotaoFIP.getiBotQtdeClick();
      // Expected totals: buttons already tested must be at baseline plus their click quantity, the
      // button under test at baseline plus its own quantity, and later buttons still at baseline.
      // For the INC step that gives Aux = auxIni+auxQtde, Mais = incIni+incQtde, Menos = decIni.
      // The fourth counter, Aux_2, is not part of the pattern.
      switch(pPassoBotaoFIP)
      { case CTE_PASSO_TESTA_BOT_AUX:
          // comprova aux++
          iCount_Aux_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX.getiBotCountIni()+iPassoDoBotao;

          // mais/menos devem estar em base
          iCount_Mais_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC.getiBotCountIni();
          iCount_Menos_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC.getiBotCountIni();
          break;
        case CTE_PASSO_TESTA_BOT_INC:
          // comprova aux++
          iCount_Aux_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX.getiBotCountIni()+
              EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX.getiBotQtdeClick();
          // comprova mais++
          iCount_Mais_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC.getiBotCountIni()+iPassoDoBotao;
          // menos deve estar em base
          iCount_Menos_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC.getiBotCountIni();
          break;
        case CTE_PASSO_TESTA_BOT_DEC:
          // comprova aux++
          iCount_Aux_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX.getiBotCountIni()+
              EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX.getiBotQtdeClick();

          // comprova mais++
          iCount_Mais_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC.getiBotCountIni()+
              EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC.getiBotQtdeClick();

          // comprova menos++
          iCount_Menos_Expected=EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC.getiBotCountIni()+iPassoDoBotao;
          break;
      }
    // compara
    boolean bPatternOk=false;
    // All three must be equal; a total above or below the expected value fails alike.
    bPatternOk=(RegAutoTesteRelatorio.iCount_Botao_Aux==iCount_Aux_Expected) &&
                (RegAutoTesteRelatorio.iCount_Botao_Mais==iCount_Mais_Expected) &&
                (RegAutoTesteRelatorio.iCount_Botao_Menos==iCount_Menos_Expected);
    return bPatternOk;
  }
  //-------------------------------------------------------------------------------------------------------------------------
  private void ConfereVoltagemAutoTesteFip_SePrecisar(int iVoltagem_Capturada_1Casa)
  { if (FlavorUtils.isSoftProducao()==false) return; // não confere em desenvolvimento
    // Readings during other steps are ignored, so the live voltage display can pass every reading
    // through here.
    if (RegAutoTesteFip.opPassoTeste.equals(EnumPassoAutoTesteFIP.CTE_PASSO_VOTAGEM)==false) return; // não é para conferir no momento
    // A timeout fails the voltage and advances, so the sensor step still runs.
    if (iVoltagem_Capturada_1Casa==-1) // timeout
    {  RegAutoTesteRelatorio.opVoltagem=EnumAutoTesteResult.CTE_TST_PANE_GERAL;
       AddErro("Timeout voltagem");
       ExecutaProximoPasso();
    }
    else
    { if (iVoltagem_Capturada_1Casa<CTE_VOLTES_MINIMO_UMA_CASA) return;
      if (iVoltagem_Capturada_1Casa>CTE_VOLTES_MAXIMO_UMA_CASA) return;
      // chegou aqui tensão OK
      RegAutoTesteRelatorio.opVoltagem=EnumAutoTesteResult.CTE_TST_OK;
      RegAutoTesteRelatorio.iVoltagem_Capturada_1Casa=iVoltagem_Capturada_1Casa;
      AddLinha("OK:: Tensão (volts)");
      ExecutaProximoPasso();
    }
  }

  //----------------------------------------------------------
  private void ConfereConfigSensorBlue_Part_A()
  { // Antes de realizar autoteste, confere se o
    // sensor blue está setado
    if ( (mHodomControl.isOrigemSnsBlue_Cfg()==false) || (Model.getPreferences().isbBlue_B_Box_On()==false) || (mHodomControl.getBlueSNS().isDeviceAdressOk()==false))
    { Context mContext;
      // The dialog appears when any of three settings is not in place: origin not Sensor Blue,
      // Blue Box off, or no valid device address. With all three set nothing happens.
      mContext=this.mContext;
      String strT="Configuração";
      String strPergunta="\nO [Sensor Blue] ou [Blue Box] não está selecionado na configuração.\n"+
                         "Escolher [ Origem do Hodômetro = Sensor Blue / Blue Box ] e \n"+
                         "[ Bluetooth | Conectar com Sensor Blue / Blue Box = Sim ]\n"+
                         "Podemos corrigir aqui automaticamente.\n"+
                         "Deseja corrigir a configuração ?";
      // Accepting rewrites and saves the origin and Blue Box preferences, tells the caller, then
      // continues to device selection; declining only shows a toast.
      int iCorIdx=mContext.getResources().getColor(R.color.amarelo_1);
      // caso sns blue na configuração
      Dlgs.DlgSimNaoColor(mContext,strT,strPergunta,"SIM (recomendado)","Não",iCorIdx,new OnOkCancelDialogListener()
      { @Override
        public void onOk()
        { // 1-seta origem=blue
        // Preferences are saved to storage before the caller is notified and before device
        // selection opens.
        Model.getPreferences().setOpOrigemHodom(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE);
        Model.getPreferences().setbBlue_B_Box_On(true);
        Model.savePreferencesToHD("corrige cfg sns blue");
        //
        listenerExterno.onSetouOrigemHodomBlueBox();

          // prossegue com demais condições
          ConfereConfigSensorBlue_Bluetooth_Parte_B();
        }

        @Override
        public void onCancel()
        { Dlgs.ToastLong("Correção cancelada");
        }
      });
    }
  }

  /**
   * Explains pairing, and only after the user acknowledges does it open the paired-device list so
   * the box can be chosen.
   */
  private void ConfereConfigSensorBlue_Bluetooth_Parte_B()
  { String strMsg="Na tela seguinte selecione seu Sensor Blue / Blue Box.\n"+
                  "Se o eqto não aparecer na lista, será necessário fazer o pareamento.\n"+
                  "Para parear:\n"+
                  " :: Feche o App\n"+
                  ":: Entre na Configuração do Android | Conexões | Bluetooth e click em Procurar.\n"+
                  ":: O eqto deve aparecer na lista [ Dispositivos Disponíveis ].\n"+
                  ":: Click no equipamento e digite o PIN ( impresso na etiqueta do eqto ).";
    Dlgs.ShowAviso(mContext,strMsg,new OnOkDialogListener()
    {@Override
     public void onOk()
     {
       DialogPopupBlueDeviceList(EnumComandoConfigListener.CTE_CMD_ESCOLHEU_BLUE_B_SENSOR_BLUE);
     }
    });
  }


  //-------------------------------------------------------------------------------------------------------------------------
  private void ConfereSensor(int iCaptura_Sns_A, int iCaptura_Sns_B)
  { if (FlavorUtils.isSoftProducao()==false) return; // não confere em desenvolvimento
    // Only one evaluation happens per test, because this method ends with ExecutaProximoPasso,
    // which finishes the test from the sensor step.
    if (RegAutoTesteFip.opPassoTeste.equals(EnumPassoAutoTesteFIP.CTE_PASSO_SENSOR)==false) return; // não é para conferir no momento
    // Tolerance is strict: A passes for 281 to 319 pulses (|300 - capture| < 20) and B for 585 to
    // 623 (|604 - capture| < 20).
    int iQtdeExpected_A=300, iTolerancia=20;
    int iQtdeExpected_B=604;

    // timeout
    if ( (iCaptura_Sns_A==-1) && (iCaptura_Sns_B==-1) )
    { RegAutoTesteRelatorio.opSensorA=EnumAutoTesteResult.CTE_TST_PANE_GERAL;
      // A timeout is recognised only when both captures are -1; in that case no capture value is
      // stored.
      RegAutoTesteRelatorio.opSensorB=EnumAutoTesteResult.CTE_TST_PANE_GERAL;
      AddErro("Timeout SENSORES");
    }
    else
    { RegAutoTesteRelatorio.iCaptura_Sns_A=iCaptura_Sns_A;
      // Captures are stored before they are judged, so the printed report shows them whether they
      // pass or fail.
      RegAutoTesteRelatorio.iCaptura_Sns_B=iCaptura_Sns_B;
      //
      int iDif_A=iQtdeExpected_A-iCaptura_Sns_A; iDif_A=Math.abs(iDif_A);
      int iDif_B=iQtdeExpected_B-iCaptura_Sns_B; iDif_B=Math.abs(iDif_B);
      if (iDif_A<iTolerancia)
      { AddLinha("OK:: Sensor A ("+iCaptura_Sns_A+" p)");
        RegAutoTesteRelatorio.opSensorA=EnumAutoTesteResult.CTE_TST_OK;
      }
      else
      { AddErro("Qtde Sensor A ("+iCaptura_Sns_A+" p)");
        RegAutoTesteRelatorio.opSensorA=EnumAutoTesteResult.CTE_TST_PANE_GERAL;
      }

      if (iDif_B<iTolerancia)
      { AddLinha("OK:: Sensor B ("+iCaptura_Sns_B+" p)");
        RegAutoTesteRelatorio.opSensorB=EnumAutoTesteResult.CTE_TST_OK;
      }
      else
      { AddErro("Qtde Sensor B ("+iCaptura_Sns_B+" p)");
        RegAutoTesteRelatorio.opSensorB=EnumAutoTesteResult.CTE_TST_PANE_GERAL;
      }
    }
    // Runs after a timeout and after a real reading, so the test finishes after the first
    // evaluation.
    ExecutaProximoPasso();
  }

//**************************************************************************************************
  public float FormataVtf(Vtf mText_Host, Rect RectDestino, String strLegenda, String strTexto, int iCorTextoIdxARGB, TRegBordaCfg RegBordaCfg)
  {
    // Prepares a Vtf for a rect: legend, colours, layout, then a font size fitted to strTexto. It
    // returns 0 and leaves the view untouched when RectUtil reports the rect as empty; otherwise
    // it returns the pixel size chosen.
    if (RectUtil.Vazio_Dummy(RectDestino)==true) return 0f;
    //
    boolean bLegenda=!StringUtilTotem.StringVazia(strLegenda);
    // The legend is shown only when a non-empty label is passed.
    mText_Host.setbTemLegenda(bLegenda);
    mText_Host.setLegendaColor(Color.WHITE);
    mText_Host.setLegendaText(strLegenda);
    mText_Host.setLegendaFolgaAndSize(8,30);
    mText_Host.setTextColor(iCorTextoIdxARGB);
    mText_Host.setTextScaleX(1.2f);


    LayoutParams LayoutNovo=LayoutUtil.NovoFrameLayout(RectDestino);
    mText_Host.setLayoutParams(LayoutNovo);

    String striGui="";
    // strTexto only sizes the font; the view's text is cleared below, so callers set the real text
    // afterwards. Auto-size is enabled only when no sample text is given.
    float fVeloc = mText_Host.calcRefitTextSize(striGui,strTexto,RectDestino.width(),RectDestino.height(),0.40f,0.20f,1000);
    mText_Host.setTextSize(TypedValue.COMPLEX_UNIT_PX,fVeloc);
    mText_Host.setAutoSize(StringUtilTotem.StringVazia(strTexto));

    mText_Host.setText("");

    // bordas
    if (RegBordaCfg!=null)
      mText_Host.setBackgroundDrawable(DrawUtils.RectRoundCorner(RegBordaCfg));
    else mText_Host.setBackgroundColor(Color.BLACK);

    // Callers in this class ignore the returned size.
    return fVeloc;
  }

  //--------------------------------------------------------------------
  public void showPopUp(DisplayMetrics disp, TRegBordaCfg RegBorderCfg,TelaUIRam mTelaUIRam,OnPopupAutoTesteListener listener)
  {   mDisplayMetrics=disp;
      // The listener is set here and nowhere else, so showPopUp must run before any test, click or
      // dialog that calls it.
      listenerExterno=listener;
    // x and y stay 0, so Gravity.CENTER places the window with no offset.
    int x=0,y=0;
    //------------------------------------------------------------------------------------------------
    // Draw drawable for menu item
    Drawable drawableFundo=mContext.getResources().getDrawable(R.drawable.btn_slice_base_100_branco);

    // popup
    Rect RectZeroFrm=new Rect(0,0,mDisplayMetrics.widthPixels,mDisplayMetrics.heightPixels);

    // The background spans the whole screen rect; CalculaRects fills every field rect from the
    // same origin.
    Rect RectFundo=new Rect(RectZeroFrm);

    // ------------------------------------------ calcula posicoes
    CalculaRects(RectZeroFrm);

    LayoutParams lFundo = LayoutUtil.NovoFrameLayout(RectFundo);
    mFundoTela.setLayoutParams(lFundo);
    mFundoTela.setBackgroundColor(mContext.getResources().getColor(R.color.laranja_escuro));

    // ------------------------------------------------------------------------------------------------ formatacao dos labels e campos
    FormataVtf( mText_Titulo, RectTitulo,"", "", Color.BLACK, null);
    mText_Titulo.setBackgroundColor(mContext.getResources().getColor(R.color.laranja_medio));
    mText_Titulo.setText("AUTO TESTE (BlueBox)");

    //
    //----------------------------------------------------------
    LayoutParams lFrameAutoTesteFIP=LayoutUtil.NovoFrameLayout(Rect_frameContainer_AutoTeste_FIP);
    frameContainer_AutoTeste_FIP.setLayoutParams(lFrameAutoTesteFIP);
    // layouts filhos
    LayoutParams lBlueNS =LayoutUtil.NovoFrameLayout(Rect_mText_BlueNS);
    mText_BlueNS.setLayoutParams(lBlueNS );

    LayoutParams lBlueNSPasso =LayoutUtil.NovoFrameLayout(Rect_mText_Blue_Contador_Passo);
    mText_Blue_Contador_Passo.setLayoutParams(lBlueNSPasso);

    // cada campo usa sua copia da borda, o cfg recebido nao e alterado
    TRegBordaCfg RegBordaCfgFundoPreto;
    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Blue_Contador_Passo,Rect_mText_Blue_Contador_Passo,"PASSO","",Color.WHITE,RegBordaCfgFundoPreto);
    mText_Blue_Contador_Passo.setLegendaColor(Color.WHITE);

    //
    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_BlueNS,Rect_mText_BlueNS,"NS em Teste","",Color.WHITE,RegBordaCfgFundoPreto);
    mText_BlueNS.setLegendaColor(Color.WHITE);

    LayoutParams lAutoTeste_Passos=LayoutUtil.NovoFrameLayout(Rect_mText_AutoTeste_Passos);
    mText_AutoTeste_Passos.setLayoutParams(lAutoTeste_Passos);
    mText_AutoTeste_Passos.setBackgroundColor(Color.YELLOW);
    mText_AutoTeste_Passos.setTextColor(Color.BLACK);


    //
    mText_BlueNS.setText("xx");
    // Placeholder texts stay until a test or a refresh replaces them.
    mText_AutoTeste_Passos.setText("linha 1"+"\n"+
                                     "** linha 2"+"\n"+
                                     "***linha 3"+"\n");
    mText_Blue_Contador_Passo.setText("zzz");

    //----------------------------------------------------------
    // posiciona
    LayoutParams LayoutBtnBuscaNSRemoto= LayoutUtil.NovoFrameLayout(Rect_btn_Busca_NS_Blue);
    btn_Busca_NS_Blue.setLayoutParams(LayoutBtnBuscaNSRemoto);
    BtnUtil.AjustaTextoBotao(btn_Busca_NS_Blue,"Copia",Rect_btn_Busca_NS_Blue,Color.BLACK);

    // formata -------------------------
    LayoutParams lBtnAutoTESTE_SNS=LayoutUtil.NovoFrameLayout(Rect_btn_Ini_AutoTeste_Simples);
    btn_Ini_AutoTeste_Simples.setLayoutParams(lBtnAutoTESTE_SNS);
    BtnUtil.AjustaTextoBotao(btn_Ini_AutoTeste_Simples,"SIMPLES",Rect_btn_Ini_AutoTeste_Simples,Color.YELLOW);

    //
    LayoutParams lBtnDigitaBarras=LayoutUtil.NovoFrameLayout(Rect_btn_Teclado);
    btn_Teclado.setLayoutParams(lBtnDigitaBarras);
    BtnUtil.AjustaTextoBotao(btn_Teclado,"TEC",Rect_btn_Teclado,Color.BLACK);

    //
    LayoutParams lBtnLeBarras=LayoutUtil.NovoFrameLayout(Rect_btn_Barras);
    btn_Barras.setLayoutParams(lBtnLeBarras);
    BtnUtil.AjustaTextoBotao(btn_Barras,"BARRAS",Rect_btn_Barras,Color.BLACK);

    //
    LayoutParams lBtn_A=LayoutUtil.NovoFrameLayout(Rect_btn_A);
    btn_Imprimir.setLayoutParams(lBtn_A);
    BtnUtil.AjustaTextoBotao(btn_Imprimir,"Imp",Rect_btn_A,Color.BLACK);

    //
    LayoutParams lBtn_B=LayoutUtil.NovoFrameLayout(Rect_btn_B);
    btn_B_TesteSns.setLayoutParams(lBtn_B);
    BtnUtil.AjustaTextoBotao(btn_B_TesteSns,"SNS",Rect_btn_B,Color.BLACK);

    //----------------------------------------------------------
    if (FlavorUtils.isSoftProducao()==true )
        frameContainer_AutoTeste_FIP.setVisibility(View.VISIBLE);
    else frameContainer_AutoTeste_FIP.setVisibility(View.GONE);

    // comuns ------------------------- Blue status
    LayoutParams lFrameBluetoothStatus=LayoutUtil.NovoFrameLayout(Rect_frameContainer_Bluetooth_Status);
    // The Bluetooth status area is laid out in every build; the FIP panel above is visible only in
    // production.
    frameContainer_Bluetooth_Status.setLayoutParams(lFrameBluetoothStatus);

    LayoutParams lBluetoothStatus=LayoutUtil.NovoFrameLayout(Rect_mText_Bluetooth_Status);
    mText_Bluetooth_Status.setLayoutParams(lBluetoothStatus);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Bluetooth_Status,Rect_mText_Bluetooth_Status,"","",Color.WHITE,RegBordaCfgFundoPreto);
    mText_Bluetooth_Status.setLegendaColor(Color.WHITE);
    mText_Bluetooth_Status.setText("x-x-x");

    //
    LayoutParams lBluetoothListaDevice=LayoutUtil.NovoFrameLayout(Rect_btn_User_Lista_Device);
    btn_User_Lista_Device.setLayoutParams(lBluetoothListaDevice);
    BtnUtil.AjustaImageViewBotaoSlice(mContext,btn_User_Lista_Device,Rect_btn_User_Lista_Device,true);

    // info sw baixo
    LayoutParams lBateriaBase=LayoutUtil.NovoFrameLayout(Rect_Frame_Container_Bateria);
    frameContainer_Bateria.setLayoutParams(lBateriaBase);
    // layout bateria
    LayoutParams lBateriaStatus=LayoutUtil.NovoFrameLayout(Rect_Bateria_Status);
    mText_Bateria_Status.setLayoutParams(lBateriaStatus);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Bateria_Status,Rect_Bateria_Status,"","",Color.WHITE,RegBordaCfgFundoPreto);
    mText_Bateria_Status.setLegendaColor(Color.WHITE);

    // icone bateria
    mTelaUIRam.Resize_Bateriax(Rect_Icone_Bateria,RegBateriaViews);

    //
    // moldura dos sensores
    // camada core, posiciona tudo dentro
    LayoutParams lSensoresBase=LayoutUtil.NovoFrameLayout(Rect_Frame_Container_Sensores);
    frameContainer_Sensores.setLayoutParams(lSensoresBase);

    LayoutParams lSensoresA_Fundo=LayoutUtil.NovoFrameLayout(Rect_Fundo_Sensor_A);
    mFundo_Sensor_A.setLayoutParams(lSensoresA_Fundo);

    // escrita --------------------- info sensor A
    LayoutParams lInfoSensorA=LayoutUtil.NovoFrameLayout(Rect_Info_Sensor_A);
    mText_Info_Sensor_A.setLayoutParams(lInfoSensorA);

    // campo de saida
    LayoutParams lLayFinal_A=LayoutUtil.NovoFrameLayout(Rect_Count_Sensor_A);
    mText_Count_Sensor_A.setLayoutParams(lLayFinal_A);

    //
    LayoutParams lBtnSom=LayoutUtil.NovoFrameLayout(Rect_btn_Som);
    // In production Rect_btn_Som stays a zero rect, so the sound button is made visible but has no
    // area; it gets a real slot only in other builds.
    mBtnImgSom.setLayoutParams(lBtnSom);
    BtnUtil.AjustaImageViewBotaoSlice(mContext,mBtnImgSom,Rect_btn_Som,false);
    mBtnImgSom.setVisibility(View.VISIBLE);

    // Blue Volts
    LayoutParams lFrameBlueVolts=LayoutUtil.NovoFrameLayout(Rect_frameContainer_Blue_Volts);
    frameContainer_Blue_Volts.setLayoutParams(lFrameBlueVolts);
    // layouts filhos
    LayoutParams lImgStatus =LayoutUtil.NovoFrameLayout(Rect_imgBlueVolts_Status);
    imgBlueVolts_Status.setLayoutParams(lImgStatus);
    // The status image keeps the zero rect from CalculaRects and is hidden.
    imgBlueVolts_Status.setVisibility(View.GONE);

    //
    LayoutParams lMedia =LayoutUtil.NovoFrameLayout(Rect_mText_BlueVolts_Titulo);
    mText_BlueVolts_Titulo.setLayoutParams(lMedia);

    //
    LayoutParams lRodape =LayoutUtil.NovoFrameLayout(Rect_mText_BlueVolts_Rodape_Status);
    mText_BlueVolts_Rodape_Status.setLayoutParams(lRodape);

    //
    LayoutParams lStatus =LayoutUtil.NovoFrameLayout(Rect_mText_BlueVolts_Media);
    mText_BlueVolts_Media.setLayoutParams(lStatus);

    //
    LayoutParams lPico =LayoutUtil.NovoFrameLayout(Rect_mText_BlueVolts_Pico);
    mText_BlueVolts_Pico.setLayoutParams(lPico);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    // Sample text sizes the font of the volts fields before real readings arrive.
    FormataVtf(mText_BlueVolts_Media,Rect_mText_BlueVolts_Media,"VOLTAGEM (Err 25%)","19.9 V",Color.WHITE,RegBordaCfgFundoPreto);
    mText_BlueVolts_Media.setLegendaColor(Color.WHITE);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_BlueVolts_Pico,Rect_mText_BlueVolts_Pico,"PICO (Err 25%)","19.9 V",Color.WHITE,RegBordaCfgFundoPreto);
    mText_BlueVolts_Pico.setLegendaColor(Color.WHITE);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_BlueVolts_Titulo,Rect_mText_BlueVolts_Titulo,"","",Color.WHITE,RegBordaCfgFundoPreto);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_BlueVolts_Rodape_Status,Rect_mText_BlueVolts_Rodape_Status,"","",Color.WHITE,RegBordaCfgFundoPreto);

    //
    // camada core, posiciona tudo dentro
    LayoutParams lBotoesBase=LayoutUtil.NovoFrameLayout(Rect_Frame_Container_Botoes);
    frameContainer_Botoes.setLayoutParams(lBotoesBase);

    // botoes ---------------------
    LayoutParams lInfoBotaoMais=LayoutUtil.NovoFrameLayout(Rect_Botao_Mais);
    imgBotao_Mais.setLayoutParams(lInfoBotaoMais);
    //
    LayoutParams lInfoBotaoMenos=LayoutUtil.NovoFrameLayout(Rect_Botao_Menos);
    imgBotao_Menos.setLayoutParams(lInfoBotaoMenos);

    //
    LayoutParams lInfoBotaoAux=LayoutUtil.NovoFrameLayout(Rect_Botao_Aux);
    imgBotao_Aux.setLayoutParams(lInfoBotaoAux);

    LayoutParams lInfoBotaoAux_2=LayoutUtil.NovoFrameLayout(Rect_Botao_Aux_2);
    imgBotao_Aux_2.setLayoutParams(lInfoBotaoAux_2);

    // ajusta
    float fFolga=0.18f;
    // Padding is a fraction of the Mais button height for all four icons: with a height of 120 px,
    // Mais and Menos get (int)(0.18*120)=21 px and both Aux icons get (int)(0.2*120)=24 px.
    int iFolgaAjustada=(int)(fFolga* Rect_Botao_Mais.height());
    imgBotao_Mais.setPadding(iFolgaAjustada,iFolgaAjustada,iFolgaAjustada,iFolgaAjustada);

    fFolga=0.18f;
    iFolgaAjustada=(int)(fFolga* Rect_Botao_Mais.height());
    imgBotao_Menos.setPadding(iFolgaAjustada,iFolgaAjustada,iFolgaAjustada,iFolgaAjustada);

    fFolga=0.2f;
    iFolgaAjustada=(int)(fFolga* Rect_Botao_Mais.height());
    imgBotao_Aux.setPadding(iFolgaAjustada,iFolgaAjustada,iFolgaAjustada,iFolgaAjustada);

    fFolga=0.2f;
    iFolgaAjustada=(int)(fFolga* Rect_Botao_Mais.height());
    imgBotao_Aux_2.setPadding(iFolgaAjustada,iFolgaAjustada,iFolgaAjustada,iFolgaAjustada);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Count_Mais,Rect_Text_Count_Mais,"QTDE TOQUE","",Color.YELLOW,RegBordaCfgFundoPreto);
    mText_Count_Mais.setLegendaColor(Color.WHITE);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Count_Menos,Rect_Text_Count_Menos,"QTDE TOQUE","",Color.YELLOW,RegBordaCfgFundoPreto);
    mText_Count_Menos.setLegendaColor(Color.WHITE);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Count_Aux,Rect_Text_Count_Aux,"QTDE TOQUE","",Color.YELLOW,RegBordaCfgFundoPreto);
    mText_Count_Aux.setLegendaColor(Color.WHITE);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Count_Aux_2,Rect_Text_Count_Aux_2,"QTDE TOQUE","",Color.YELLOW,RegBordaCfgFundoPreto);
    mText_Count_Aux_2.setLegendaColor(Color.WHITE);

    // texto sensor A
    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Info_Sensor_A,Rect_Info_Sensor_A,"xxx","",Color.WHITE,RegBordaCfgFundoPreto);
    mText_Info_Sensor_A.setLegendaColor(Color.WHITE);

    RegBordaCfgFundoPreto=new TRegBordaCfg(RegBorderCfg);
    RegBordaCfgFundoPreto.setiCor_FundoShape(Color.BLACK); // tira bg
    FormataVtf(mText_Count_Sensor_A,Rect_Count_Sensor_A,"QTDE PULSO","",Color.YELLOW,RegBordaCfgFundoPreto);
    mText_Count_Sensor_A.setLegendaColor(Color.WHITE);

    //--------------------------------------------------- som
    bSomOn=true;
    // Sound starts on at each show, and the refresh helpers draw the initial state before the
    // window appears.
    RefreshSom();
    mDrawableFundoSelected=drawableFundo;
    RefreshHelp();
    RefreshModo();
    RefreshTudo();

    PopupWindowGlobal.setBackgroundDrawable(new BitmapDrawable());
    // The window was created focusable; it is made non-focusable before it is shown.
    PopupWindowGlobal.setFocusable(false);

    // Finally show the popupmenu
    PopupWindowGlobal.showAtLocation(popUpLayout, Gravity.CENTER,x,y);

    // verifica se o sensor blue está ativado
      int iRetardo=500;
      // The configuration check is delayed 500 ms through the handler so it runs after the window
      // is on screen.
      sendMsg_What_Tipo_ParaMainUI_PostDelayed(opMainUI_VerificaConfigSensorBlue,-1,iRetardo);
    }

  //----------------------------
  // calcula rects
  //----------------------------
  private void CalculaRects(Rect RectZeroFrm)
{
  // All layout derives from two margins: iMargemGrande is 10 mm in pixels (the x component of the
  // conversion) and iMargemPequena below is 0.8 mm. Example: with a 60 px large margin the title
  // is (int)(60*0.7)=42 px tall and the production band under it 60 px.
  int  iMargemGrande =((int) PxDpUtil.convertMMToPx(10,mContext).x);
  Rect Rect_Blue_Box,Rect_Botoes,
      Rect_Sensores,Rect_Bateria,Rect_Energia_Blue_Box;

  // --------------------------------------------------------------------- titulo e subtitulo
  Rect_Blue_Box = new Rect();
  Rect_Botoes = new Rect();
  Rect_Sensores = new Rect();
  Rect_Bateria = new Rect();
  Rect_Energia_Blue_Box= new Rect();

  // Every field rect is recreated from zero, so rects not assigned later in this method stay
  // 0,0,0,0.
  RectTitulo = new Rect(0,0,0,0);
  Rect_Botoes=new Rect(0,0,0,0);
  // freamento dos botoes
  Rect_Frame_Container_Botoes=new Rect(0,0,0,0);
  Rect_Botao_Mais =new Rect(0,0,0,0);
  Rect_Botao_Menos=new Rect(0,0,0,0);
  Rect_Botao_Aux=new Rect(0,0,0,0);
  Rect_Botao_Aux_2=new Rect(0,0,0,0);
  Rect_Text_Count_Mais =new Rect(0,0,0,0);
  Rect_Text_Count_Menos=new Rect(0,0,0,0);
  Rect_Text_Count_Aux=new Rect(0,0,0,0);
  Rect_Text_Count_Aux_2=new Rect(0,0,0,0);
  // montagem dos sensores foot prints dos frames das camadas
  Rect_Frame_Container_Sensores=new Rect(0,0,0,0);
  Rect_Fundo_Sensor_A=new Rect(0,0,0,0);
  Rect_Info_Sensor_A=new Rect(0,0,0,0);
  Rect_Count_Sensor_A=new Rect(0,0,0,0);
  Rect_btn_Som=new Rect(0,0,0,0);

  // bluetooth status
  Rect_frameContainer_Bluetooth_Status=new Rect(0,0,0,0);
  Rect_mText_Bluetooth_Status=new Rect(0,0,0,0);
  Rect_btn_User_Lista_Device =new Rect(0,0,0,0);

  // Bateria status
  Rect_Frame_Container_Bateria=new Rect(0,0,0,0);
  Rect_Bateria_Status=new Rect(0,0,0,0);
  Rect_Icone_Bateria = new Rect(0,0,0,0);

  // FIP status
  Rect_frameContainer_AutoTeste_FIP=new Rect(0,0,0,0);
  Rect_mText_BlueNS=new Rect(0,0,0,0);
  Rect_mText_AutoTeste_Passos=new Rect(0,0,0,0);
  Rect_mText_Blue_Contador_Passo=new Rect(0,0,0,0);
  Rect_btn_Busca_NS_Blue=new Rect(0,0,0,0);
  Rect_btn_Ini_AutoTeste_Simples=new Rect(0,0,0,0);
  Rect_btn_Teclado=new Rect(0,0,0,0);
  Rect_btn_Barras=new Rect(0,0,0,0);
  Rect_btn_A=new Rect(0,0,0,0);
  Rect_btn_B=new Rect(0,0,0,0);

  // volts
  Rect_frameContainer_Blue_Volts = new Rect(0, 0, 0, 0);
  Rect_imgBlueVolts_Status = new Rect(0, 0, 0, 0);
  Rect_mText_BlueVolts_Titulo= new Rect(0, 0, 0, 0);
  Rect_mText_BlueVolts_Rodape_Status = new Rect(0, 0, 0, 0);
  Rect_mText_BlueVolts_Media = new Rect(0, 0, 0, 0);
  Rect_mText_BlueVolts_Pico= new Rect(0, 0, 0, 0);

  int iMargemPequena=((int)PxDpUtil.convertMMToPx(0.8f, mContext).x);
    //------------------------------------------------------------------- definha contornos globais

    RectTitulo.set(RectZeroFrm);
    RectTitulo.bottom=RectTitulo.top+ (int)(iMargemGrande*0.7); // só uma linha

    // ----------------------------------------------- divisao em linhas
    // separa botoes de sensores

    Rect RectLinhaVisual=new Rect(0,0,0,0);
    // Production inserts a band one large margin high under the title; it becomes the Bluetooth
    // status row.
    if (FlavorUtils.isSoftProducao()==true)
    { RectLinhaVisual.set(RectZeroFrm);
      RectLinhaVisual.top=RectTitulo.bottom;
      //
      RectLinhaVisual.bottom=RectLinhaVisual.top+(int)(1.0*iMargemGrande);
    }

    // ---------------------------------- rect sub abaixo do titulo careca
    Rect RectCorpo = new Rect(RectZeroFrm);
    // define verticais
    if (FlavorUtils.isSoftProducao()==true)
    { RectCorpo.top=RectLinhaVisual.bottom;
    }
    else
    { RectCorpo.top=RectTitulo.bottom;
    }
    // The body is inset by two small margins on every side before it is split.
    RectUtil.TiraTodosLados(RectCorpo,iMargemPequena*2);


    Rect RectCorpoInterno=new Rect(RectCorpo);
    Rect Rect_FIP=new Rect(0,0,0,0);
    if (FlavorUtils.isSoftProducao()==true)
    { // 40% versao soft producao
      float fPercVisual=0.40f;
      boolean bCentraliza=true;
      // RectCorpo is split into RectCorpoInterno on the left and Rect_FIP on the right, with 0.40
      // passed as the left weight. Outside production no split happens, RectCorpoInterno keeps the
      // whole body and Rect_FIP stays zero.
      RectUtil.DistribuiHorizontalPesoEsq(RectCorpoInterno,fPercVisual, Rect_FIP,RectCorpo,0f,bCentraliza);
    }

    // não vazio recalcula
    if (RectUtil.Vazio_Dummy(Rect_FIP)==false)
    { //---------- quadrante 2
      // ret base para fip interno
      RectUtil.TiraEsq(Rect_FIP,iMargemPequena*2);
      Rect_frameContainer_AutoTeste_FIP.set(Rect_FIP);
      //
      Rect RectFIPZero=new Rect(Rect_frameContainer_AutoTeste_FIP);
      // The FIP children use a copy moved to 0,0 because they are placed inside the FIP frame.
      RectUtil.TopLeftZero(RectFIPZero);
      //
      ArrayList<Rect> ListaTarefasGlobaisSemDesenho_Fip=new ArrayList<Rect>();
      // Ten rows: 0 for the serial number, 1 for the step, 2 through 7 joined for the log, and 8
      // and 9 for the two rows of three buttons.
      RectUtil.DistribuiVertical_N(ListaTarefasGlobaisSemDesenho_Fip,10,RectFIPZero,false);
      //
      Rect_mText_BlueNS.set(ListaTarefasGlobaisSemDesenho_Fip.get(0));
      Rect_mText_Blue_Contador_Passo.set(ListaTarefasGlobaisSemDesenho_Fip.get(1));
      Rect RectTextoAutoTeste=RectUtil.JuntaRect(ListaTarefasGlobaisSemDesenho_Fip.get(2),ListaTarefasGlobaisSemDesenho_Fip.get(7));
      Rect_mText_AutoTeste_Passos.set(RectTextoAutoTeste);

      // Row 8 holds Copia, SIMPLES and Imp; row 9 holds TEC, BARRAS and SNS.
      RectUtil.DistribuiHorizontalTres(Rect_btn_Busca_NS_Blue, Rect_btn_Ini_AutoTeste_Simples, Rect_btn_A,ListaTarefasGlobaisSemDesenho_Fip.get(8),0f,true);
      RectUtil.DistribuiHorizontalTres(Rect_btn_Teclado,Rect_btn_Barras,Rect_btn_B,ListaTarefasGlobaisSemDesenho_Fip.get(9),0f,true);
    }
    //---------------------- divide em linha horizontal
    ArrayList<Rect> ListaTarefasGlobaisSemDesenho=new ArrayList<Rect>();

    // *1
    RectUtil.DistribuiVertical_N(ListaTarefasGlobaisSemDesenho,10,RectCorpoInterno,false);

    // monta tarefas base
    //---------- quadrante  0
    if ( FlavorUtils.isSoftProducao()==true )
    { Rect_Blue_Box.set(RectLinhaVisual);
      // Main column in ten rows. In production the Bluetooth row is the band above and buttons
      // take rows 0 to 4; otherwise Bluetooth takes row 0 and buttons rows 1 to 4. Sensors use row
      // 5, battery rows 6 and 7, and box energy rows 8 and 9.
      Rect_Botoes.set(RectUtil.JuntaRect(ListaTarefasGlobaisSemDesenho.get(0),ListaTarefasGlobaisSemDesenho.get(4)));
    }
    else
    {   Rect_Blue_Box.set(ListaTarefasGlobaisSemDesenho.get(0));
        Rect_Botoes.set(RectUtil.JuntaRect(ListaTarefasGlobaisSemDesenho.get(1),ListaTarefasGlobaisSemDesenho.get(4)));
    }
    //
    Rect_Sensores.set(ListaTarefasGlobaisSemDesenho.get(5));
    Rect_Bateria.set(RectUtil.JuntaRect(ListaTarefasGlobaisSemDesenho.get(6),ListaTarefasGlobaisSemDesenho.get(7)));
    Rect_Energia_Blue_Box.set(RectUtil.JuntaRect(ListaTarefasGlobaisSemDesenho.get(8),ListaTarefasGlobaisSemDesenho.get(9)));

    // comuns -------------------------------- nesga sub* em linhas 00
    RectUtil.TiraBaixo(Rect_Blue_Box,2*iMargemPequena);
    // A gap of two small margins is cut from the bottom of every block except the energy block,
    // which ends the column.
    RectUtil.TiraBaixo(Rect_Botoes,2*iMargemPequena);
    RectUtil.TiraBaixo(Rect_Sensores,2*iMargemPequena);
    RectUtil.TiraBaixo(Rect_Bateria,2*iMargemPequena);

    // nesga interna bT ------------------------------------------------------------ nesga bluetooth
    Rect_frameContainer_Bluetooth_Status.set(Rect_Blue_Box);
    //
    Rect RectCorpoBT=new Rect(Rect_frameContainer_Bluetooth_Status);
    RectUtil.TopLeftZero(RectCorpoBT);
    //
    Rect RectCorpoBTInterno=new Rect(RectCorpoBT);

    // The status text takes the 0.83 share of the inner row and the device-list icon the rest.
    RectUtil.TiraTodosLados(RectCorpoBTInterno,iMargemPequena);
    // separa botão e status, reduz para 0
    RectUtil.DistribuiHorizontalPesoEsq(Rect_mText_Bluetooth_Status,0.83f, Rect_btn_User_Lista_Device,RectCorpoBTInterno,0f,true);
    RectUtil.Enquadra(Rect_btn_User_Lista_Device);


    // nesga interna C -----------------------------------------------------------  nesga botoes
    Rect_Frame_Container_Botoes.set(Rect_Botoes);

    // reduz a 0
    Rect RectGrossoBotoes=new Rect(Rect_Frame_Container_Botoes);
    RectUtil.TopLeftZero(RectGrossoBotoes);

    // fatia nesga interna 0 -------------- qtrante
    Rect Rect_Linha_A=new Rect(0,0,0,0),
        Rect_Linha_B=new Rect(0,0,0,0),
        Rect_Linha_C=new Rect(0,0,0,0),
        Rect_Linha_D=new Rect(0,0,0,0);
    // The four button rows are quarters of the block, each inset by a small margin and split with
    // 0.4 for the icon and the rest for the counter text.
    RectUtil.DistribuiVerticalQuatro(Rect_Linha_A,Rect_Linha_B,Rect_Linha_C,Rect_Linha_D,RectGrossoBotoes);// nesga interna 1

    // separa botao contador
    RectUtil.TiraTodosLados(Rect_Linha_A,iMargemPequena);
    RectUtil.TiraTodosLados(Rect_Linha_B,iMargemPequena);
    RectUtil.TiraTodosLados(Rect_Linha_C,iMargemPequena);
    RectUtil.TiraTodosLados(Rect_Linha_D,iMargemPequena);

    // split aqui ... pega rect internos
    RectUtil.DistribuiHorizontalPesoEsq(Rect_Botao_Mais, 0.4f,Rect_Text_Count_Mais,Rect_Linha_A,0f,true);
    RectUtil.DistribuiHorizontalPesoEsq(Rect_Botao_Menos, 0.4f,Rect_Text_Count_Menos,Rect_Linha_B,0f,true);
    RectUtil.DistribuiHorizontalPesoEsq(Rect_Botao_Aux, 0.4f,Rect_Text_Count_Aux,Rect_Linha_C,0f,true);
    RectUtil.DistribuiHorizontalPesoEsq(Rect_Botao_Aux_2, 0.4f,Rect_Text_Count_Aux_2,Rect_Linha_D,0f,true);
    RectUtil.Enquadra(Rect_Botao_Mais);
    RectUtil.Enquadra(Rect_Botao_Menos);
    RectUtil.Enquadra(Rect_Botao_Aux);
    RectUtil.Enquadra(Rect_Botao_Aux_2);

    //---------------------------------------------------------------------------------- sensores
    // SENSORES
    Rect_Frame_Container_Sensores.set(Rect_Sensores);
      // reduz
    Rect RectGrossoSensores=new Rect(Rect_Frame_Container_Sensores);
    RectUtil.TopLeftZero(RectGrossoSensores);
    RectUtil.TiraTodosLados(RectGrossoSensores,iMargemPequena);

    Rect_Fundo_Sensor_A.set(RectGrossoSensores);

    // split horizontal do bloco de infos (sensor a)
    if (FlavorUtils.isSoftProducao()==false)
    {
      // Outside production the sensor row holds the sound button, the info text with 0.45 middle
      // weight, then the count. Production has only info (0.60) and count, so the sound rect stays
      // zero.
      RectUtil.DistribuiHorizontalTresPesoMeio(Rect_btn_Som,Rect_Info_Sensor_A, 0.45f,Rect_Count_Sensor_A,Rect_Fundo_Sensor_A,0f,true);
    }
    else  RectUtil.DistribuiHorizontalPesoEsq(Rect_Info_Sensor_A,0.60f, Rect_Count_Sensor_A,Rect_Fundo_Sensor_A,0f,true);

    //
    RectUtil.TiraTodosLados(Rect_Info_Sensor_A,iMargemPequena);
    RectUtil.TiraTodosLados(Rect_Count_Sensor_A,iMargemPequena);
    RectUtil.TiraTodosLados(Rect_btn_Som,iMargemPequena);


    //---------------------------------------------------------------------------------- bateria
    Rect_Frame_Container_Bateria.set(Rect_Bateria);
    // reduz
    Rect RectGrossoBateria=new Rect(Rect_Frame_Container_Bateria);
    RectUtil.TopLeftZero(RectGrossoBateria);

    Rect RectIconeBateria=new Rect();
    Rect RectStatusBateria=new Rect();

    float fProporcaoStatusBateria=0.60f; // ocupa pouco, aumenta ícone
    // Vertical split giving 0.60 weight to the upper icon part and the rest to the status text
    // below.
    RectUtil.DistribuiVerticalPesoCima(RectIconeBateria,fProporcaoStatusBateria, RectStatusBateria,RectGrossoBateria,true);// nesga interna

    Rect_Icone_Bateria.set(RectIconeBateria);
    RectUtil.TiraDirEsq(Rect_Icone_Bateria,iMargemPequena*2);
    RectUtil.TiraCima(Rect_Icone_Bateria,iMargemPequena*2);

    Rect_Bateria_Status.set(RectStatusBateria);
    RectUtil.TiraTodosLados(Rect_Bateria_Status,iMargemPequena);

    //---------------------------------------------------------------------------------- blue volts
    Rect_frameContainer_Blue_Volts.set(Rect_Energia_Blue_Box);
    Rect RectBaseBlueVoltsZero = new Rect(Rect_frameContainer_Blue_Volts);
    RectUtil.TopLeftZero(RectBaseBlueVoltsZero);

    Rect RectBaseBlueVoltsMeio = new Rect();
    // Title, middle and footer, with 0.5 weight to the middle, which is then split evenly between
    // average and peak.
    RectUtil.DistribuiVerticalTresPesoMeio(Rect_mText_BlueVolts_Titulo,RectBaseBlueVoltsMeio,0.5f, Rect_mText_BlueVolts_Rodape_Status,RectBaseBlueVoltsZero,true);

    RectUtil.TiraTodosLados(Rect_mText_BlueVolts_Titulo,iMargemPequena);
    RectUtil.TiraTodosLados(Rect_mText_BlueVolts_Rodape_Status,iMargemPequena);

    //  Media + Pico
    RectUtil.TiraDirEsq(RectBaseBlueVoltsMeio,iMargemPequena);
    Rect RectBaseBlueVoltsMeioCopia=new Rect();
    RectBaseBlueVoltsMeioCopia.set(RectBaseBlueVoltsMeio);

    RectUtil.DistribuiHorizontalPesoEsq(Rect_mText_BlueVolts_Media,0.5f, Rect_mText_BlueVolts_Pico,RectBaseBlueVoltsMeioCopia,0f,true);
    //
    RectUtil.TiraDir(Rect_mText_BlueVolts_Media,iMargemPequena);
    RectUtil.TiraDir(Rect_mText_BlueVolts_Pico,iMargemPequena);

    //
    RectUtil.Enquadra(Rect_imgBlueVolts_Status);

}

  //-------------------------------------
  public void RefreshTudo()
  {  String strCount="";
     // contagem BLUE
     strCount=""+RegAutoTesteRelatorio.iCount_Botao_Mais;
      // Redraws every counter from the report and the sensor fields; it only writes views and is
      // called after each count change.
      mText_Count_Mais.setText(strCount);

    strCount=""+RegAutoTesteRelatorio.iCount_Botao_Menos;
    mText_Count_Menos.setText(strCount);

    strCount=""+RegAutoTesteRelatorio.iCount_Botao_Aux;
    mText_Count_Aux.setText(strCount);

    strCount=""+RegAutoTesteRelatorio.iCount_Botao_Aux_2;
    mText_Count_Aux_2.setText(strCount);

    // intervalo botoes
    mText_Count_Mais.setTextColor(Color.YELLOW);
    mText_Count_Menos.setTextColor(Color.YELLOW);
    mText_Count_Aux.setTextColor(Color.YELLOW);
    mText_Count_Aux_2.setTextColor(Color.YELLOW);

    // A counter turns green when it differs from its starting value: the step baselines in
    // production, 0 in other builds. Example: with a baseline of 5, a count of 5 stays yellow and
    // 6 turns green.
    int iBotMaisIni=0,iBotMenosIni=0,iBotAuxIni=0;
    if (FlavorUtils.isSoftProducao()==true)
    { iBotMaisIni= EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC.getiBotCountIni();
      iBotMenosIni= EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC.getiBotCountIni();
      iBotAuxIni= EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX.getiBotCountIni();
    }

    if (RegAutoTesteRelatorio.iCount_Botao_Mais!=iBotMaisIni) mText_Count_Mais.setTextColor(mContext.getResources().getColor(R.color.verde_claro));
    if (RegAutoTesteRelatorio.iCount_Botao_Menos!=iBotMenosIni) mText_Count_Menos.setTextColor(mContext.getResources().getColor(R.color.verde_claro));
    if (RegAutoTesteRelatorio.iCount_Botao_Aux!=iBotAuxIni) mText_Count_Aux.setTextColor(mContext.getResources().getColor(R.color.verde_claro));
    // Aux_2 has no test step, so it turns green for any count above 0 in every build.
    if (RegAutoTesteRelatorio.iCount_Botao_Aux_2>0) mText_Count_Aux_2.setTextColor(mContext.getResources().getColor(R.color.verde_claro));

    // A
    strCount="W "+Model.getPreferences().getiW_A_SensorBlue();
    // The legend shows getiW_A_SensorBlue, the multiplier SensorUpdate applies to the integer part
    // of the pulse reading.
    mText_Info_Sensor_A.setLegendaText(strCount);
    mText_Info_Sensor_A.setText("BlueBox Sensor");

    strCount=""+iCount_Sensor_A;
    mText_Count_Sensor_A.setText(strCount);

    // The count turns green once at least one 2500-pulse block has passed since the baseline.
    if (iCount_Sensor_A>0) mText_Count_Sensor_A.setTextColor(mContext.getResources().getColor(R.color.verde_claro));
    else mText_Count_Sensor_A.setTextColor(Color.YELLOW);
  }

  //-------------------------------------------------------------------------------
  public void RefreshBlueBoxAlimentacao(TRegBlueBoxEnergiaDados RegBlueBoxEnergiaDados)
  { mText_BlueVolts_Titulo.setText("Energia Blue Box");
    // Shows average and peak box voltage, passes the average to the test's voltage check, then
    // sets the footer status.
    String strWork= FormatacoesUtils.IntBlueBoxBatVoltsToStr1Casa(RegBlueBoxEnergiaDados.iVoltsUmaCasaBlackBoxMedia_Para_Visual)+" V";
    mText_BlueVolts_Media.setText(strWork);

    strWork= FormatacoesUtils.IntBlueBoxBatVoltsToStr1Casa(RegBlueBoxEnergiaDados.iVoltsUmaCasaBlackBoxMaxima)+" V";
    mText_BlueVolts_Pico.setText(strWork);
    // não deixa de medir
    mText_BlueVolts_Media.setTextColor(Color.WHITE);
    mText_BlueVolts_Pico.setTextColor(Color.WHITE);

    // confere tensão no auto teste
    ConfereVoltagemAutoTesteFip_SePrecisar(RegBlueBoxEnergiaDados.iVoltsUmaCasaBlackBoxMedia_Para_Visual);
    // verde sempre
    mText_BlueVolts_Rodape_Status.setTextColor(mContext.getResources().getColor(R.color.verde_claro));
    // grifa erro ambos
    if ((RegBlueBoxEnergiaDados.bVoltsMinimoOk==true) && (RegBlueBoxEnergiaDados.bPicoOk==true))
    { mText_BlueVolts_Rodape_Status.setText("Blue Box energia OK");
    }
    else
    { if (RegBlueBoxEnergiaDados.bVoltsMinimoOk==false)
      { mText_BlueVolts_Rodape_Status.setText("VOLTAGEM BAIXA !");
        // A low minimum takes priority over a high peak; only one problem is shown at a time.
        mText_BlueVolts_Rodape_Status.setTextColor(mContext.getResources().getColor(R.color.vermelho_claro));
        mText_BlueVolts_Media.setTextColor(mContext.getResources().getColor(R.color.vermelho_claro));
      }
      else
      { if (RegBlueBoxEnergiaDados.bPicoOk==false)
        { mText_BlueVolts_Rodape_Status.setText("PICO MUITO ALTO !!");
          mText_BlueVolts_Rodape_Status.setTextColor(mContext.getResources().getColor(R.color.vermelho_claro));
          mText_BlueVolts_Pico.setTextColor(mContext.getResources().getColor(R.color.vermelho_claro));
        }
      }
    }
  }

  //------------------------------
  private void RefreshSom()
  { if (bSomOn==true) mBtnImgSom.setImageBitmap(bitmapSomON);
    else mBtnImgSom.setImageBitmap(bitmapSomOFF);
  }

  //----------------
  public void RefreshBateriaTexto(String strTextoBateria)
  { mText_Bateria_Status.setText(strTextoBateria);
  }

  //---------------------------------------
  public void SensorUpdate(int iQtdePulsosAInteiro,int iQtdePulsosAResto)
  { //calcula qtdes
      // total atual, corrigido por giros
      iQtdePulsos_Atual_A=Model.getPreferences().getiW_A_SensorBlue()*iQtdePulsosAInteiro+iQtdePulsosAResto;
      //
      if (iQtdePulsos_A_Inicial==-1) iQtdePulsos_A_Inicial=iQtdePulsos_Atual_A;

    // agora faz contagem grosseira (diminui precisão)
    int iDivisor=(2500);
    // Total pulses are W times the integer part plus the remainder, and the count is the whole
    // number of 2500-pulse blocks since the baseline taken on the first call or the last reset.
    // Example: W 1000 and readings 5 and 300 give 5300; with a baseline of 300 the difference of
    // 5000 gives 2, and 6200 would also give 2 because the division is integer.
    iCount_Sensor_A=Math.round((iQtdePulsos_Atual_A-iQtdePulsos_A_Inicial)/iDivisor);

    // atualiza contadores somente se mudou
    // em produção não apita
     if (iCount_Sensor_A!=iCount_Sensor_A_SAVE)
      {   if (FlavorUtils.isSoftProducao()==false)
          { if (bSomOn==true)
              {Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
              }
          }
        // In non-production builds each change beeps if sound is on; the saved value is updated in
        // every build so the next call compares against it.
        iCount_Sensor_A_SAVE=iCount_Sensor_A;
      }
      // refresca
      RefreshTudo();
  }

  //-------------------------------------------------------
  private void Zera_Sensor_Contagem()
  { iQtdePulsos_A_Inicial =iQtdePulsos_Atual_A;
    // The baseline becomes the latest total, so the next SensorUpdate counts from 0.
    // iCount_Sensor_A_SAVE is not reset, so a count that had risen registers one change on that
    // next update.
    iCount_Sensor_A=0;
  }

  //-----------------------------------------------------------
  // comandos externos
  //-----------------------------------------------------------

  public void BotaoExterno_Incrementa()
    { RegAutoTesteRelatorio.iCount_Botao_Mais++;
      // Every press is counted, even outside a test, and is checked only if the INC step is
      // current.
      ConfereClickBotao(RegAutoTesteRelatorio.iCount_Botao_Mais, EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_INC);

      // refresca
      RefreshTudo();
    }

    public void BotaoExterno_Decrementa()
    { // conta irresponsavelmente, tem que reagir a tudo
      RegAutoTesteRelatorio.iCount_Botao_Menos++;
      ConfereClickBotao(RegAutoTesteRelatorio.iCount_Botao_Menos, EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_DEC);
      // refresca
      RefreshTudo();
    }


    public void BotaoExterno_AUX()
    { // conta irresponsavelmente, tem que reagir a tudo
      RegAutoTesteRelatorio.iCount_Botao_Aux++;
      ConfereClickBotao(RegAutoTesteRelatorio.iCount_Botao_Aux, EnumPassoAutoTesteFIP.CTE_PASSO_TESTA_BOT_AUX);
      // refresca
      RefreshTudo();
    }
    public void BotaoExterno_AUX_2()
    { // conta irresponsavelmente, tem que reagir a tudo
      // Aux_2 is only counted and shown; no test step checks it.
      RegAutoTesteRelatorio.iCount_Botao_Aux_2++;
        // refresca
      RefreshTudo();
    }

  //-------------------------------
  public void ForcaHide_SemSom()
  { PopupWindowGlobal.dismiss();
  }
    // return true if the popup is shown, false otherwise
  public boolean isShowing()
  { boolean bMostrando;
    // Any failure while querying the window is reported as not showing.
    try
    { bMostrando=PopupWindowGlobal!=null && PopupWindowGlobal.isShowing();
    } catch(Exception e) { bMostrando=false;}
    return bMostrando;
  }

  //----------------------------------------------------------------
  //    macros
  //----------------------------------------------------------------
  public TRegBateriaViews getRegBateriaViews()
  { return RegBateriaViews;
  }

  //----------------------------------------------------------------
  public void DialogPopupBlueDeviceList(final EnumComandoConfigListener parComandExterno)
  { sendMsg_What_Tipo_ParaMainUI_PostDelayed(opMainUI_Zera_Sensor_Contagem,-1,100);
    // Before the list opens, a visual-count reset is queued for 100 ms later. Closing the list
    // without a choice runs the follow-up configuration check; choosing a device passes its name
    // and address to the caller with the given command.
    new PopupBlueDeviceList().AbrirListaDeviceParaConectar(mContext,new OnPopupBlueDeviceListListener()
    { @Override
      public void onBotaoSair()
      { ConfereConfigSensorBlue_Apos_Cancelar_DeviceList();
      }

      // Only the name and address go to the caller; this popup stores nothing about the chosen
      // device.
      @Override
      public void onOkSelectedDevice(String strDeviceName, String strDeviceAdress)
      { TRegBlueID RegBlueID=new TRegBlueID();
        RegBlueID.setStrDeviceName(strDeviceName);
        RegBlueID.setStrDeviceAdress(strDeviceAdress);
        listenerExterno.OnComandoBlue(parComandExterno,RegBlueID);
      }
    });
  }

  //----------------------------------------------------------------
  private void ConfereConfigSensorBlue_Apos_Cancelar_DeviceList()
  { // sensor blue configurado, mas sem device escolhido
    // The offer to close the app appears only when origin and Blue Box are set but no valid device
    // address exists; otherwise closing the list does nothing more.
    if ( (mHodomControl.isOrigemSnsBlue_Cfg()==true) && (Model.getPreferences().isbBlue_B_Box_On()==true) && (mHodomControl.getBlueSNS().isDeviceAdressOk()==false))
    { Context mContext;
      mContext=this.mContext;
      String strT="Configuração";
      String strPergunta="\nVocê fechou a lista de equipamento pareados pois provavelmente não encontrou seu totem na lista.\n"+
                         "Para parear será necessário fechar o App e ir nas configurações do Bluetooth do Android.\n"+
                         "Podemos fechar o App agora para você.\n"+
                         "Deseja FECHAR o App ?";
      int iCorIdx=mContext.getResources().getColor(R.color.amarelo_1);
      // Accepting dismisses this window first, which also fires onDismiss, then asks the caller to
      // close the app.
      Dlgs.DlgSimNaoColor(mContext,strT,strPergunta,"SIM, Fechar","Não",iCorIdx,new OnOkCancelDialogListener()
      { @Override
        public void onOk()
        { PopupWindowGlobal.dismiss();
          listenerExterno.onFecharApp();
        }

        @Override
        public void onCancel()
        { Dlgs.ToastLong("cancelado");
        }
      });
    }
  }

  private void IncDecIndice_SemRefresh(boolean bIncrementa)
  { }

  public void RefreshHelp()
  { }

  public void RefreshModo()
  { }

  //...................................

  private View mFundoTela;

  /**
   * Title bar, sized from RectTitulo and given fixed text in showPopUp.
   */
  private Vtf mText_Titulo;
  /**
   * Test buttons; their captions and sizes are set in showPopUp from the rects of rows 8 and 9.
   */
  private Vtf btn_Teclado,btn_Barras,btn_B_TesteSns,btn_Imprimir;
  private ImageView mBtnImgSom,
                    imgBotao_Mais,imgBotao_Menos,imgBotao_Aux,imgBotao_Aux_2;

  private Drawable mDrawableFundoSelected;

  //------------------------------------------------------------------------------------------------
    private FrameLayout frameContainer_Botoes;
    /**
     * Counters for the four keypad buttons, drawn from RegAutoTesteRelatorio by RefreshTudo.
     */
    private Vtf mText_Count_Mais,mText_Count_Menos,mText_Count_Aux,mText_Count_Aux_2;
  //------------------------------------------------------------------------------------------------
    private FrameLayout frameContainer_Sensores;
      private View mFundo_Sensor_A;
      /**
       * Sensor A label and its pulse count; tapping the count resets it.
       */
      private Vtf mText_Info_Sensor_A,mText_Count_Sensor_A;

  //------------------------------------------------------------------------------------------------
    private FrameLayout frameContainer_Bluetooth_Status;
      private Vtf mText_Bluetooth_Status;
      /**
       * Opens the paired-device list, like a tap on the status frame.
       */
      private ImageView btn_User_Lista_Device;
  //------------------------------------------------------------------------------------------------
    private FrameLayout frameContainer_Bateria;
    private Vtf mText_Bateria_Status;

  //------------------------------------------------------------------------------------------------
    private FrameLayout frameContainer_AutoTeste_FIP;
    //
    private Vtf mText_BlueNS;
    private Vtf mText_Blue_Contador_Passo;
    private TextView mText_AutoTeste_Passos;
    //
    private Vtf btn_Busca_NS_Blue,btn_Ini_AutoTeste_Simples;


  /**
   * Read only by RefreshSom and the non-production beep in SensorUpdate; set to true on every
   * showPopUp.
   */
  private boolean bSomOn;

  //----------------------------------------------------------------
  //    FIM macros
  //----------------------------------------------------------------

}

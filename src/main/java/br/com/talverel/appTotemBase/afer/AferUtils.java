/*
 * Drives odometer calibration: it collects km readings typed into a shared numeric editor dialog.
 * From those readings it derives a correction factor for the vehicle or GPS odometer, or a new W
 * for Sensor Blue A or B, measured against the sheet km. It saves or reads these values via Model
 * preferences or MainActivity.mHodomControl. Typed readings sit in instance fields written by
 * setKmDigitado and read by CalculaAfericao, so both the sheet km and the odometer km must be
 * entered before a factor can be computed. One DlgEdtCustom is created lazily for all dialogs and
 * released by DestroiTotem.
 */
package br.com.talverel.appTotemBase.afer;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.TextView;

import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.activityTelas.MainActivity;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.constante.CteNavTotem;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.constante.EnumTipoRangeAfer;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.hodom.bean.EnumTipoCalculoSensorNaoAtivo;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.libEditorGenerico.EnumEditorCancelOrigem;
import br.com.talverel.libEditorGenerico.EnumEditorFuncEspecial;
import br.com.talverel.libEditorGenerico.EnumTeclaEditor;
import br.com.talverel.libEditorGenerico.EnumTipoEdicaoCustom;
import br.com.talverel.libEditorGenerico.OnDlgEdtCustomListener;
import br.com.talverel.libEditorGenerico.TRegEditorCfg;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packBean.EnumOrigemBotaoClick;

public class AferUtils
{
private Context mContext;
private DisplayMetrics mDisplayMetrics;
/**
 * Shared editor dialog, created on first use by EditorCustomCriaSePrecisa and nulled again by
 * EditorCustom_DestroiSePrecisar, so both dialog methods reuse the same instance.
 */
private DlgEdtCustom etdCustomAferir=null;
/**
 * Receives onCancela when a km dialog is cancelled or steps back; results instead go to the
 * listener passed to each dialog call.
 */
private OnAferUtilsListener listenerExternoAferUtil;
/**
 * Km type used to prefill the sheet km dialog when no sheet km has been typed yet.
 */
private EnumKmDigitadoNoAfer mOpTipoEnumKmDigitadoNoAfer;


/**
 * Reference km from the sheet; zero means not yet entered and makes CalculaAfericao abort.
 */
private int iKm_Planilha=0;
private int iKm_GPSx=0;
private int iKm_Veiculo=0;
private int iKm_SensorBlue=0;

 /**
  * Snapshot from the constructor used only by the Sensor Blue formula in CalculaAfericao, where it
  * is added to the typed km before scaling.
  */
 private double dMetrosFromPulAcuSensorBlue =0;
 /**
  * Current W of the sensor, scaled by the ratio of typed km to sheet km to obtain the new W.
  */
 private int iW_Atual_SensorBlue =0;
 /**
  * Set only when the sheet km is typed via setKmDigitado; setiKm_Planilha does not touch it.
  */
 private boolean bDigitouHodomPlanilha=false;

// Constantes -------------------
public static final String  CTE_STR_KM_VAZIO    ="?";
/**
 * Sentinel returned by CalculaAfericao and passed to OnDigitaKmNoAferListener when no value was
 * computed; it lies outside both valid ranges.
 */
public static final double  CTE_AFER_INVALIDA   =999999.0;
public static final String  CTE_STR_FATOR_ERRO  ="";


/**
 * Inclusive bounds that isFatorRangeOk applies to every range type other than
 * CTE_AFER_RANGE_W_INTEGER.
 */
public static final double CTE_DOUBLE_FATOR_MINIMO    =0.2;
public static final double CTE_DOUBLE_FATOR_MAXIMO    =5;

/**
 * Inclusive bounds for CTE_AFER_RANGE_W_INTEGER in isFatorRangeOk; the maximum is exposed through
 * a static method rather than a constant.
 */
public static final double CTE_DOUBLE_W_MINIMO        =500;
public static double getCTE_DOUBLE_W_MAXIMO( ) { return 20000;}

/**
 * Stores the GPS and Sensor Blue km plus the sensor snapshot used later by CalculaAfericao;
 * vehicle and sheet km start at zero and must be typed.
 */
public AferUtils(Context context, DisplayMetrics displayMetrics,int piKm_GPS, int piKm_SensorBlue, double pdMetrosFromPulAcuSensorBlue, int piW_Atual_SensorBlue, EnumKmDigitadoNoAfer pOpTipoEnumKmDigitadoNoAfer, OnAferUtilsListener listenerExterno)
   {
   mContext				=context;
   mDisplayMetrics      =displayMetrics;
   listenerExternoAferUtil =listenerExterno;
   mOpTipoEnumKmDigitadoNoAfer=pOpTipoEnumKmDigitadoNoAfer;

   dMetrosFromPulAcuSensorBlue   =pdMetrosFromPulAcuSensorBlue;
   iKm_GPSx                      =piKm_GPS;
   iKm_SensorBlue                =piKm_SensorBlue;
   iW_Atual_SensorBlue           =piW_Atual_SensorBlue;
   bDigitouHodomPlanilha=false;
   IniciaSessao();
   }

/**
 * Validates and saves the value, then shows it in the view on success or blanks the view on
 * failure; returns whether the save succeeded.
 */
public boolean SalvaEColocaNoEditor(EnumTipoAfer parTipoAfer, double pdNovoValor, Vtf parEdtView) // parEdtView é um Vtf (descendente de TextView)
  {
  boolean bVoltouFalase = SalvaAfericaoEmConfigBeanTrueSeOk(parTipoAfer, pdNovoValor);
  ColocaWNoEditor(bVoltouFalase ,parTipoAfer, parEdtView);
  return bVoltouFalase;
  }

public void ColocaWNoEditor(boolean parbColocouCampoEmEditor, EnumTipoAfer parTipoAfer, TextView parEdtView) // parEdtView é um TextView ou descendente dele (Vtf)
{
if (parEdtView==null) return;

try
  {
  // Reads back the stored value rather than the one passed in, so the view shows what was actually
  // saved. Vehicle and GPS factors go through LimitaCasasAfer again, while Sensor Blue W values
  // are truncated to int. An exception is swallowed and leaves the view as it was.
  switch (parTipoAfer)
          {
          case CTE_AFER_KM_VEICULO: // Pode ser definido no editor
              double dValor=BuscaAfericaoEmConfigBean(parTipoAfer);
              dValor= FormataNavTotem.LimitaCasasAfer (dValor);

              if (parbColocouCampoEmEditor)   parEdtView.setText(""+dValor);
              else                            parEdtView.setText(""); // Campo oculto
          break;

          case CTE_AFER_KM_SENSORBLUE_A:
              int iValor_A=(int)BuscaAfericaoEmConfigBean(parTipoAfer);
              if (parbColocouCampoEmEditor)   parEdtView.setText(""+iValor_A);
              else                            parEdtView.setText(""); // Campo oculto
          break;

          case CTE_AFER_KM_SENSORBLUE_B:
              int iValor_B=(int)BuscaAfericaoEmConfigBean(parTipoAfer);
              if (parbColocouCampoEmEditor)   parEdtView.setText(""+iValor_B);
              else                            parEdtView.setText(""); // Campo oculto
          break;


          case CTE_AFER_KM_GPS: // Pode ser definido no editor
              double dValorGPS=BuscaAfericaoEmConfigBean(parTipoAfer);
              dValorGPS= FormataNavTotem.LimitaCasasAfer (dValorGPS);

              if (parbColocouCampoEmEditor)   parEdtView.setText(""+dValorGPS);
              else                            parEdtView.setText(""); // Campo oculto
          break;

          }
  }
catch (Exception e)
      {
      // não faz nada
      }
 }


private void IniciaSessao()
  {
  // Only the sheet km is reset; the other readings keep their constructor or typed values.
  iKm_Planilha=0;
  }

  
/**
 * Opens the editor to adjust a stored calibration directly. Vehicle and GPS factors are doubles,
 * so they are multiplied by CteNavTotem.CTE_MULT_EDITOR__FATOR and rounded to an int for the
 * integer editor, and onOk divides by the same multiplier to get a factor back. Sensor Blue W
 * values are edited as plain integers. The new value is only handed to the listener, not saved
 * here.
 */
public void DialogoDigitaValor_FATOR_NS(final EnumTipoAfer parTipoAfer, final OnAferDigitaFatorListener listenerExterno)
  {
  // Placeholder prompt kept if the type matches no case; the mask then stays null and the value 0.
  String strPrompt      = "x-x";
  String strMask        =null;

  int iValorParaEdit    =0;

  final int iMult_FATOR =CteNavTotem.CTE_MULT_EDITOR__FATOR;

  switch (parTipoAfer)
          {
          case CTE_AFER_KM_VEICULO:
              strPrompt="FATOR de correção - hodômetro original do veículo";

              strMask= CteNavTotem.CTE_STR_MASC_EDITOR_FATORx;

              iValorParaEdit   = (int)Math.round(Model.getPreferences().getdAferCALKmVeiculo() *iMult_FATOR);
          break;

          case CTE_AFER_KM_SENSORBLUE_A:
              strPrompt="FATOR de correção - hodômetro Sensor Blue (A)";

              strMask            = CteNavTotem.CTE_STR_MASC_EDITOR_W_INTEGER;
              iValorParaEdit=Model.getPreferences().getiW_A_SensorBlue();
              break;

          case CTE_AFER_KM_SENSORBLUE_B:
              strPrompt="FATOR de correção - hodômetro Sensor Blue (B)";

              strMask            = CteNavTotem.CTE_STR_MASC_EDITOR_W_INTEGER;
              iValorParaEdit    =Model.getPreferences().getiW_B_SensorBlue();
          break;

          case CTE_AFER_KM_GPS: // Pode ser definido no editor
              strPrompt="FATOR de correção - hodômetro do GPS";

              strMask            = CteNavTotem.CTE_STR_MASC_EDITOR_FATORx;

              iValorParaEdit   = (int)Math.round(Model.getPreferences().getdAferCALGPS() *iMult_FATOR);
          break;
          }    // switch

    TRegEditorCfg EditorCustomCfg;
    EditorCustomCfg =EditorUtils.getCfgEditorNumerosPadrao(mContext,mDisplayMetrics,strPrompt);

    EditorCustomCriaSePrecisa(mContext);
    etdCustomAferir.ShowEditor(iValorParaEdit, strMask, EditorCustomCfg,
                               EnumEditorOuEdiWaitID.CTE_EDITOR_USADO_EM_AFER_UTILS.getIdx() // Onde
        , new OnDlgEdtCustomListener() {
      @Override
      public void onOk(int iValorAposClick, EnumOrigemBotaoClick origemClick, Object oKlickParam) {
        // Stays 0.00 for a type with no case below.
        double eNovoFator = 0.00;
        switch (parTipoAfer)
        {
          case CTE_AFER_KM_VEICULO:
            eNovoFator = ((iValorAposClick * 1.0F) / iMult_FATOR);
            break;

          case CTE_AFER_KM_SENSORBLUE_A: // Recuperado do editor e colocado em  Valor
            eNovoFator = iValorAposClick;
            break;
          case CTE_AFER_KM_SENSORBLUE_B: // Recuperado do editor e colocado em  Valor
            eNovoFator = iValorAposClick;
            break;

          case CTE_AFER_KM_GPS:
            eNovoFator = ((iValorAposClick * 1.0F) / iMult_FATOR);
            break;

        }

        if (listenerExterno!=null) listenerExterno.onOk(parTipoAfer, eNovoFator);

      }

      @Override
      public void onClickEmAlgo(EnumTeclaEditor parKlicado, EnumOrigemBotaoClick origemDoClick) {      }

      @Override
      public void onCancel(EnumEditorCancelOrigem origemClick) {    }

      @Override
      public void onVoltaCampo() {    }

    });
    }


/**
 * Stores a typed km in the field matching its type; CTE_DIG_NONE is ignored, and a sheet km also
 * marks bDigitouHodomPlanilha.
 */
public void setKmDigitado(EnumKmDigitadoNoAfer parTipoKm, int iKm)
  {
  switch (parTipoKm)
            {
            case CTE_DIG_KM_VEICULO     : iKm_Veiculo=iKm;     break;
            case CTE_DIG_KM_GPS         : iKm_GPSx=iKm;        break;
            case CTE_DIG_KM_PLANILHA    : iKm_Planilha=iKm;    bDigitouHodomPlanilha = true;break;
            case CTE_DIG_KM_SENSORBLUE  : iKm_SensorBlue=iKm;  break;
            case CTE_DIG_NONE           : break;
  }
}

/**
 * Returns 0 for CTE_DIG_NONE, the same value used to mean not entered.
 */
public int getKmDigitado (EnumKmDigitadoNoAfer parTipoKm )
{
  int iRet=0;
  switch (parTipoKm)
    {
      case CTE_DIG_KM_VEICULO     : iRet= iKm_Veiculo;     break;
      case CTE_DIG_KM_GPS         : iRet= iKm_GPSx;        break;
      case CTE_DIG_KM_PLANILHA    : iRet= iKm_Planilha;    break;
      case CTE_DIG_KM_SENSORBLUE  : iRet= iKm_SensorBlue;  break;
      case CTE_DIG_NONE           : break;
    }
 return iRet;
}


/**
 * Shows the km editor for one reading, prefilled with the value already typed. On OK the reading
 * is stored. If parAcaoPosDigitacaoKmAfer asks for it and the reading has a related calibration
 * type, CalculaAfericao runs. Its result, or CTE_AFER_INVALIDA, then goes to the listener together
 * with the typed km.
 */
public void DialogoDigitaValor_Km(final EnumKmDigitadoNoAfer parTipoKm, final EnumAcaoPosDigitacaoKmAfer parAcaoPosDigitacaoKmAfer, final boolean pbUsaPrincipal, final OnDigitaKmNoAferListener listenerExterno)
  {
  String strPrompt="";
  final EnumTipoAfer EnumTipoAfer_Auto;  
  int iValorParaEdit = getKmDigitado(parTipoKm);

  switch (parTipoKm)
          {
          case CTE_DIG_KM_VEICULO:
              strPrompt     ="Valor marcado no hodômetro original do veículo";
              EnumTipoAfer_Auto=EnumTipoAfer.CTE_AFER_KM_VEICULO;
              
              // Prefill for an untyped vehicle km: the sheet km if typed, else the GPS km; e.g.
              // sheet 0 and GPS 12345 prefill 12345.
              if (iValorParaEdit==0)
                  if (getKmDigitado(EnumKmDigitadoNoAfer.CTE_DIG_KM_PLANILHA   )==0 )  iValorParaEdit = getKmDigitado(EnumKmDigitadoNoAfer.CTE_DIG_KM_GPS  );
                  else                                                                   iValorParaEdit = getKmDigitado(EnumKmDigitadoNoAfer.CTE_DIG_KM_PLANILHA  );
          break;

          case CTE_DIG_KM_GPS:
              strPrompt       = "Valor marcado no hodômetro do GPS";
              EnumTipoAfer_Auto=EnumTipoAfer.CTE_AFER_KM_GPS;
          break;

          case CTE_DIG_KM_PLANILHA:
              // The sheet km has no calibration of its own, so onOk never computes a value for it.
              EnumTipoAfer_Auto=null;
              strPrompt       = "Km da Planilha ( Real )";
              // e.g. with the configured type CTE_DIG_KM_GPS and GPS km 12345, an empty sheet km
              // prefills 12345.
              if (iValorParaEdit==0)   iValorParaEdit = getKmDigitado(mOpTipoEnumKmDigitadoNoAfer);// Se tiver zerado, usa o km do tipo configurado
          break;

          case CTE_DIG_KM_SENSORBLUE:
              // pbUsaPrincipal chooses the sensor: true calibrates A, false calibrates B.
              if (pbUsaPrincipal) EnumTipoAfer_Auto=EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A;
              else                EnumTipoAfer_Auto=EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_B;

              strPrompt       = "Valor marcado no hodômetro do Sensor Blue";

          break;
          default:
              strPrompt="Falha X1";
              EnumTipoAfer_Auto=null;
          break;
  }

  TRegEditorCfg EditorCustomCfg;
  EditorCustomCfg =EditorUtils.getCfgEditorNumerosPadrao(mContext,mDisplayMetrics,strPrompt);
  // Editor with increment/decrement keys and the 1-metre km editing mode.
  EditorCustomCfg.setOpTipoEdicao(EnumTipoEdicaoCustom.CTE_EDIT_SIMPLES_COM_INCDEC);
  EditorCustomCfg.setOpFuncEspecial(EnumEditorFuncEspecial.CTE_FUNC_EDICAOKM_1_METRO);
  EditorCustomCfg.setiFolgaTopo(0);

  EditorCustomCriaSePrecisa(mContext);
  final EnumTipoAfer opTipoAferRelacionado=EnumTipoAfer_Auto;
  etdCustomAferir.ShowEditor(iValorParaEdit, "", EditorCustomCfg,
                             EnumEditorOuEdiWaitID.CTE_EDITOR_USADO_EM_AFER_UTILS.getIdx()
          ,new OnDlgEdtCustomListener()
              {
            @Override
            public void onOk(int iValorAposClick, EnumOrigemBotaoClick origemClick, Object oKlickParam ) {

            // Stored before calculating because CalculaAfericao reads the reading back through
            // getKmDigitado.
            setKmDigitado(parTipoKm, iValorAposClick);

            double dNovoFator=CTE_AFER_INVALIDA;
            switch (parAcaoPosDigitacaoKmAfer)
                  {
                  case CTE_POS_DIG_CALC_AFER:
                  case CTE_POS_DIG_CALC_AFER_COM_AVISO_ERRO:
                      // Only the COM_AVISO_ERRO action lets CalculaAfericao show its error dialog
                      // and sound.
                      if(opTipoAferRelacionado != null)
                  dNovoFator= CalculaAfericao(opTipoAferRelacionado, parAcaoPosDigitacaoKmAfer== EnumAcaoPosDigitacaoKmAfer.CTE_POS_DIG_CALC_AFER_COM_AVISO_ERRO?true:false);
                  break;
                  }
            if (listenerExterno!=null) listenerExterno.onOk(parTipoKm,iValorAposClick,dNovoFator);
            }
            @Override
            public void onClickEmAlgo(EnumTeclaEditor parKlicado, EnumOrigemBotaoClick origemDoClick) {}

            @Override
            public void onCancel(EnumEditorCancelOrigem origemClick) {
            // Cancel and stepping back both report onCancela to the constructor's listener, not to
            // listenerExterno, so the per-call listener hears only OK.
            if ( listenerExternoAferUtil!=null)  listenerExternoAferUtil.onCancela(parTipoKm);
            }
            @Override
            public void onVoltaCampo() {
            if ( listenerExternoAferUtil!=null)  listenerExternoAferUtil.onCancela(parTipoKm);
            }
            }
                            );
}
/**
 * Computes a calibration from the odometer reading mapped to this type and the sheet km. Vehicle
 * and GPS: factor = sheet / typed, e.g. 1000 / 980 ≈ 1.0204, then LimitaCasasAfer. Sensor Blue: W
 * = round((typed + metres) * current W / sheet), e.g. (1010 + 0) * 5000 / 1000 = 5050. An
 * out-of-range result, a missing reading or an exception yields CTE_AFER_INVALIDA.
 * bBiliRubinWorker true only adds the error dialog and sound.
 */
public double CalculaAfericao (EnumTipoAfer parTipoAferOriginario, boolean bBiliRubinWorker)
 {
   double dRetorno=CTE_AFER_INVALIDA;
   double dHodomDigitado= getKmDigitado(parTipoAferOriginario.getOpKmDigitadoParaEsteAfer());
   try
    {
    // Both readings must be nonzero; this also keeps the divisions below from dividing by zero.
    if ((dHodomDigitado==0) || (iKm_Planilha==0) )
       {
   	   if (bBiliRubinWorker) Dlgs.ShowErro(mContext,
				   "Falha no cálculo do Fator de Aferição\n"+
				   "\n"+
				   "FATOR do "+parTipoAferOriginario.getStrDescricao()+"\n"+
				   "\n"+
			       "Operação Abortada", null);

   	   if (bBiliRubinWorker) Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
   	   return dRetorno;
       }

    // Valor fora de qualquer faixa válida, caso o tipo não seja tratado abaixo
    double dNovoFator=0.000001;

    if (parTipoAferOriginario==EnumTipoAfer.CTE_AFER_KM_VEICULO )
        {
        dNovoFator =  (iKm_Planilha*1.00)/ dHodomDigitado ;
        }

    if (parTipoAferOriginario==EnumTipoAfer.CTE_AFER_KM_GPS )
        {
       	 dNovoFator=  (iKm_Planilha*1.00)/ dHodomDigitado ;
        }


    // Sensor Blue: novo W = (km digitado + metros acumulados) * W atual / km da planilha
    if (parTipoAferOriginario==EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_A )
        {
        dNovoFator=Math.round(( (dHodomDigitado  +dMetrosFromPulAcuSensorBlue)  *iW_Atual_SensorBlue ) / iKm_Planilha );
        }

    if (parTipoAferOriginario==EnumTipoAfer.CTE_AFER_KM_SENSORBLUE_B )
        {
        dNovoFator=Math.round(( (dHodomDigitado  +dMetrosFromPulAcuSensorBlue)  *iW_Atual_SensorBlue ) / iKm_Planilha );
        }

    // An out-of-range result falls through to the final return without any message, even when
    // bBiliRubinWorker is true.
    if (isFatorRangeOk(parTipoAferOriginario.getOpTipoRangeAfer(), dNovoFator))
        {
        switch (parTipoAferOriginario)
            {
            case CTE_AFER_KM_VEICULO:
            case CTE_AFER_KM_GPS:
                return FormataNavTotem.LimitaCasasAfer(dNovoFator);
            case CTE_AFER_KM_SENSORBLUE_A:
            case CTE_AFER_KM_SENSORBLUE_B:
                return dNovoFator;
            }
        }
   }
  catch (Exception e)
         {
    	 if (bBiliRubinWorker) Dlgs.ShowErro(mContext, "Erro grave na aferição. Abortada!",null);
    	 if (bBiliRubinWorker) Som.PlayEvento(EnumTipoTeclado.opFalhaGraveSistema);
         }

   return dRetorno;
 }


//---------- Checa se número é válido -----------------
public String getStrRange (EnumTipoRangeAfer parRange)
 {
 // Text shown in the save-failure toast; the bounds are cast to int for display.
 String strRet="";
 if (parRange==EnumTipoRangeAfer.CTE_AFER_RANGE_W_INTEGER)           strRet= "W Min "+((int)CTE_DOUBLE_W_MINIMO)+" / Max "+(int)getCTE_DOUBLE_W_MAXIMO();
 else                                                                strRet= "Fator Min "+((int)CTE_DOUBLE_FATOR_MINIMO)+" / Max "+(int)CTE_DOUBLE_FATOR_MAXIMO;
 return strRet;
 }


/**
 * Both bounds are inclusive; e.g. a W of exactly 500 or 20000 passes, 499 fails. Any parRange
 * other than CTE_AFER_RANGE_W_INTEGER, including null, is checked against the factor bounds.
 */
public boolean isFatorRangeOk(EnumTipoRangeAfer parRange, double parNovoFator)
 {
 boolean 		bRetOK=true;

 if (parRange==EnumTipoRangeAfer.CTE_AFER_RANGE_W_INTEGER)
     {
     bRetOK=  (parNovoFator>=CTE_DOUBLE_W_MINIMO)  && (parNovoFator<=getCTE_DOUBLE_W_MAXIMO());
     }
 else
     {
     bRetOK= (  (parNovoFator>=CTE_DOUBLE_FATOR_MINIMO)  && (parNovoFator<=CTE_DOUBLE_FATOR_MAXIMO) );
     }
 return bRetOK;
 }

/**
 * Delegates directly to the hodometer controller held statically by MainActivity.
 */
public void Salva_SetaWSensorBlue_SalvaHd_SalvaCaixinha(TRegAferDoisSns pAfericao, boolean pbMostraTela)
 {
  MainActivity.mHodomControl.SetaWSensorBlue_SalvaHd_SalvaCaixinha(pAfericao,pbMostraTela);
 }

/**
 * Rounds with LimitaCasasAfer before the range check, so the check and the stored value agree.
 * Vehicle and GPS factors go to Model preferences. Sensor Blue W is truncated to int and handed to
 * mHodomControl with false for A and true for B. On failure a toast shows the allowed range, a
 * failure sound plays and nothing is stored. A type matching no case is reported as saved.
 */
public boolean SalvaAfericaoEmConfigBeanTrueSeOk(EnumTipoAfer parTipoAfer, double pdNovoValor)
  {
  double dAjustado= FormataNavTotem.LimitaCasasAfer (pdNovoValor);

  if (!isFatorRangeOk(parTipoAfer.getOpTipoRangeAfer(),dAjustado))
     {
     Dlgs.ToastShort(mContext, "Falha FATOR "+parTipoAfer.getStrDescricao()+" !\n"+getStrRange(parTipoAfer.getOpTipoRangeAfer()));
     Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
     return false;
     }

  switch (parTipoAfer)
{
case CTE_AFER_KM_VEICULO:                           Model.getPreferences().setdAferCALKmVeiculo(dAjustado);       break;
case CTE_AFER_KM_SENSORBLUE_A       :                                                                   MainActivity.mHodomControl.FUNC_SALVA_AFER_W_OU_FATOR_GPS((int) dAjustado,   false, EnumTipoCalculoSensorNaoAtivo.CTE_SNS_NAO_ATIVO_DUMMY_NADA); break;
case CTE_AFER_KM_SENSORBLUE_B       :                                                                   MainActivity.mHodomControl.FUNC_SALVA_AFER_W_OU_FATOR_GPS((int) dAjustado,   true, EnumTipoCalculoSensorNaoAtivo.CTE_SNS_NAO_ATIVO_DUMMY_NADA); break;
case CTE_AFER_KM_GPS                :                           Model.getPreferences().setdAferCALGPS(dAjustado);       break;
 }
  return true;
  }




/**
 * Vehicle and GPS return stored double factors; Sensor Blue returns the stored int W widened to
 * double; any other type returns 0.
 */
public double BuscaAfericaoEmConfigBean(EnumTipoAfer parTipoAfer)
 {
 int  iRet=0;
 switch (parTipoAfer)
        {
        case CTE_AFER_KM_VEICULO        :     return Model.getPreferences().getdAferCALKmVeiculo();
        case CTE_AFER_KM_SENSORBLUE_A   :     iRet=Model.getPreferences().getiW_A_SensorBlue();break;
        case CTE_AFER_KM_SENSORBLUE_B   :     iRet=Model.getPreferences().getiW_B_SensorBlue();break;
        case CTE_AFER_KM_GPS            :     return Model.getPreferences().getdAferCALGPS();
        }
return iRet;
 }


//================
public int getiKm_Planilha() {	    return iKm_Planilha;	}
public void setiKm_Planilha(int iKm_Planilha) {    this.iKm_Planilha = iKm_Planilha;    }

public int getiKm_GPS() {	    return iKm_GPSx;	}
public void setiKm_GPS(int iKm_GPS) {    this.iKm_GPSx = iKm_GPS;    }

public int getiKm_Veiculo() {		    return iKm_Veiculo;		}
public void setiKm_Veiculo(int iKm_Veiculo) {        this.iKm_Veiculo = iKm_Veiculo;    }

public int getiKm_SensorBlue() {  return iKm_SensorBlue;  }
public void setiKm_SensorBlue(int iKm_SensorBlue) {        this.iKm_SensorBlue = iKm_SensorBlue;    }




//===================================================================

private void EditorCustomCriaSePrecisa(Context parContext)
{
  // Lazy creation; after DestroiTotem the next dialog builds a new editor.
  if (etdCustomAferir==null) etdCustomAferir = new DlgEdtCustom(parContext,mDisplayMetrics,"Editor Afer");  
}

private void EditorCustom_DestroiSePrecisar()
  {
  if (etdCustomAferir!= null)
      {
      etdCustomAferir.Destroy();
      etdCustomAferir=null;
      }
  }


/**
 * Releases the shared editor dialog; the instance stays usable, since the next dialog recreates
 * it.
 */
public void 	DestroiTotem( )
  {
  EditorCustom_DestroiSePrecisar();
  }



/**
 * True once the sheet km was typed through setKmDigitado in this instance.
 */
public boolean isbDigitouHodomPlanilha() {
    return bDigitouHodomPlanilha;
}


}

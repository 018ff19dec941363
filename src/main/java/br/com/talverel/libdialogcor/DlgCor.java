/*
 * Builds and shows a color-picker dialog as soon as a DlgCor is constructed, and reports the
 * user's choice through an OnDlgCorListener. Each constructor stores the caller's listener, fills
 * in defaults for the options it does not take, and calls selectColor_Via_ColorPickerTerceiro with
 * an adapter that forwards onOk and onCancel unchanged. That method configures a
 * ColorPickerDialogBuilder, builds it, sets the starting lightness and alpha from the palette, and
 * only then shows the dialog, so all setup is done before the user sees it.
 */
package br.com.talverel.libdialogcor;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;

import br.com.talverel.colorpicker.ColorPickerView;
import br.com.talverel.colorpicker.OnCancelListener;
import br.com.talverel.colorpicker.OnDlgCor_ParaPicker_Listener;
import br.com.talverel.colorpicker.builder.ColorPickerClickListener;
import br.com.talverel.colorpicker.builder.ColorPickerDialogBuilder;
import br.com.talverel.colorpicker.builder.EnumPaletaDialogoCor;
import br.com.talverel.colorpicker.builder.EnumTipoDialogCor;

public class DlgCor
{
    final OnDlgCorListener listenerExterno;
 
    public void DummyFunction()
    {
       ;
    }

    // ********************************************************************************************************
    // *                                                                                                      *
    // *                                                CONSTRUTORES                                          *
    // *                                                                                                      *
    // ********************************************************************************************************

    public DlgCor(Context pContexto,  DisplayMetrics CTE_DISPLAY_METRICS, int pCorInicial, final EnumPaletaDialogoCor cte_paleta, boolean cte_b_inclui_aba_historico,
                                      final EnumTipoDialogCor cte_tipo_de_dialog, boolean cte_bExibeMensagemDecodificada, final OnDlgCorListener parListener)
    {
        listenerExterno = parListener;

        // Constructing the object opens the dialog right away. The anonymous adapter only relays
        // both callbacks to parListener, so a null listener throws NullPointerException only when
        // a callback fires, not here.
        selectColor_Via_ColorPickerTerceiro(pContexto,  CTE_DISPLAY_METRICS,  cte_tipo_de_dialog, cte_bExibeMensagemDecodificada, pCorInicial, cte_paleta, cte_b_inclui_aba_historico, new OnDlgCor_ParaPicker_Listener()
            {
                @Override
                public void onCancel()
                {
                    parListener.onCancel();
                }

                @Override
                public void onOk(int selectedColor)
                {
                    parListener.onOk(selectedColor);
                }
            } );
    }
    
    public DlgCor(Context pContexto,  DisplayMetrics CTE_DISPLAY_METRICS, int pCorInicial, final EnumPaletaDialogoCor cte_paleta, boolean cte_bExibeMensagemDecodificada, final OnDlgCorListener parListener)
    {
        listenerExterno = parListener;

        // Fixes the dialog type to the mixed mode and always includes the history tab. The caller
        // still chooses whether the decoded message is shown.
        selectColor_Via_ColorPickerTerceiro(pContexto, CTE_DISPLAY_METRICS, EnumTipoDialogCor.CTE_DIALOG_MIXED_DOIS_AO_MESMO_TEMPO, cte_bExibeMensagemDecodificada, pCorInicial, cte_paleta, true, new OnDlgCor_ParaPicker_Listener()
            {
            @Override
            public void onCancel()
            {
                parListener.onCancel();
            }
    
            @Override
            public void onOk(int selectedColor)
            {
                parListener.onOk(selectedColor);
            }
        } );
    }
    
    public DlgCor(Context  pContexto,  DisplayMetrics CTE_DISPLAY_METRICS, int pCorInicial, final EnumPaletaDialogoCor cte_paleta,                                                            final OnDlgCorListener parListener)
    {
        listenerExterno = parListener;

        // Uses the mixed mode, always shows the decoded message and leaves out the history tab.
        selectColor_Via_ColorPickerTerceiro(pContexto, CTE_DISPLAY_METRICS, EnumTipoDialogCor.CTE_DIALOG_MIXED_DOIS_AO_MESMO_TEMPO, true, pCorInicial, cte_paleta, false, new OnDlgCor_ParaPicker_Listener()
            {
            @Override
            public void onCancel()
            {
                parListener.onCancel();
            }
    
            @Override
            public void onOk(int selectedColor)
            {
                parListener.onOk(selectedColor);
            }
        } );
    }
    
    // *************************************************************************************
    // *
    // *                       SELECIONA COR VIA PICKER DE TERCEIRO
    // *
    // *************************************************************************************
     
    private void selectColor_Via_ColorPickerTerceiro(final Context context, final DisplayMetrics CTE_DISPLAY_METRICS, final EnumTipoDialogCor cte_mostra_dialogs_durante_click, boolean cte_bExibeMensagemDecodificada, int pCorInicialINT, final EnumPaletaDialogoCor cte_paleta,  boolean cte_b_inclui_aba_historico, final OnDlgCor_ParaPicker_Listener parListener)
    {
        String tituloPicker   = "";

        final ColorPickerDialogBuilder picker = ColorPickerDialogBuilder
            .with(context, CTE_DISPLAY_METRICS, cte_bExibeMensagemDecodificada, cte_mostra_dialogs_durante_click, cte_b_inclui_aba_historico, cte_paleta, pCorInicialINT, parListener);
        picker.setTitle(tituloPicker);
        picker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        picker.density(16);
        picker.showColorPreview(false);
        // The alpha slider appears only for palettes whose isbTemTransparencia() returns true,
        // while the lightness slider is always shown.
        picker.showAlphaSlider(cte_paleta.isbTemTransparencia());
        picker.showLightnessSlider(true);
        
        {
            // The dark solid palette gets a white background and the four palettes listed below it
            // get black. Any other palette falls to default and keeps the builder's own
            // background.
            switch (cte_paleta)
            {
                case CTE_PALETA_SOLIDA_CORES_ESCURAS:
                    picker.setDialogBackgroundColor(R.color.white);
                    break;
                    
                case CTE_PALETA_SOLIDA_CORES_CLARAS:
                case CTE_PALETA_MISTA_CORES_TODAS:
                case CTE_PALETA_MISTA_CORES_CLARAS:
                case CTE_PALETA_SOLIDA_CORES_FUNDO_REF:
                    picker.setDialogBackgroundColor(R.color.black);
                    break;
                    
                default:
                    break;
            }
        }
        
        // The positive button carries the "Cancelar" label and reports a cancel through
        // parListener. It does not call closeDialog itself.
        picker
            .setPositiveButton("Cancelar", new ColorPickerClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which, Integer[] allColors, Object param)
                {
                    parListener.onCancel();
                }
            } );
            
            
        // The negative button carries the "OK" label. It passes its which argument to onOk and
        // then closes the dialog.
        picker.setNegativeButton("OK", new ColorPickerClickListener()
        {
            
            @Override
            public void onClick(DialogInterface dialog, int which, Integer[] allColors, Object param)
            {
                parListener.onOk(which);
                picker.closeDialog();
            }
        });
        // A cancel coming through this listener only closes the dialog and does not call
        // parListener. The chained build call must run before the lightness and alpha setters
        // below, because those values are applied after the build.
        picker.setOnCancelListener(new OnCancelListener()
        {
            @Override
            public void onCancel()
            {
                picker.closeDialog();
            }
        }).buildCreatebuilderDoAlertDialog();
        
        float mLightness;
        float mAlpha;
        
        // Starting slider values are chosen by palette. The transparent palette starts at
        // lightness 1 with alpha 0.5, the dark solid palette at lightness 0.5 with alpha 1, and
        // every other palette at 1 for both.
        switch (cte_paleta)
        {
            case CTE_PALETA_TRANSPARENTE_COM_TRANSPRENTE:
               mLightness = 1;
               mAlpha     = 0.5f;
               break;
            
            case CTE_PALETA_SOLIDA_CORES_ESCURAS:
                mLightness = 0.5f;
                mAlpha     = +1.0f;
                break;
               
            default:
               mLightness = mAlpha = 1;
               break;
        }

        // Valores iniciais, aplicados depois do build
        picker.setLightnessValuex(mLightness);
        picker.setAlphaValuex(mAlpha);
        
        // The dialog is shown last, so it opens with the background, buttons and starting slider
        // values already set.
        picker.showDialog();
    }

}

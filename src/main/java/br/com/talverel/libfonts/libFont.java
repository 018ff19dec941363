package br.com.talverel.libfonts;

import android.graphics.Typeface;

import java.io.File;

public class libFont {
    // Fontes internas
    public static Typeface fontLed7SegEvo = null; // "Display Led 7 segmentos", "Tipo Display Led 7 segmentos"
    public static Typeface fontLedMatrix6x8 = null; // "Display Led Matrix", "Tipo Display Led Matrix 6x8"

    public static void CriaFontEmRamLed7Seg() {
        // Carrega a fonte a partir do resource, via arquivo temporário
        try {
            File arquivo = null;
            // A null file means the font stays null, and getFontFromOpConfig then returns
            // DEFAULT_BOLD.
            arquivo = FontsCustom.createExternalStoragePrivateFile(R.raw.imgf_edla, "tmpA.jpg");
            if (arquivo != null) {

                fontLed7SegEvo = Typeface.createFromFile(arquivo);
                FontsCustom.deleteExternalStoragePrivateFile();
            }
        }
        catch (Exception ex)
        {
            fontLed7SegEvo = null;
        }
    }

    public static void CriaFontEmRamLedMatrix6x8() {
        // Carrega a fonte a partir do resource, via arquivo temporário
        try {
            File arquivo = null;
            // Same flow as CriaFontEmRamLed7Seg, with its own resource and temporary file name.
            arquivo = FontsCustom.createExternalStoragePrivateFile(R.raw.imgf_spoa, "tmpB.jpg");
            if (arquivo != null) {
                fontLedMatrix6x8 = Typeface.createFromFile(arquivo);
                FontsCustom.deleteExternalStoragePrivateFile();
            }
        }
        catch (Exception ex)
        {
            fontLedMatrix6x8 = null;
        }
    }

    // Retorna fonte padrão do sistema
    public static Typeface getFontDefault() {
        return Typeface.DEFAULT_BOLD;
    }

    // Retorna fonte por opconfig
    public static Typeface getFontFromOpConfig(String strActivityChamadora, EnumFont opFontAAbrir)
    {
        Typeface tpfRetorno = null;
        switch (opFontAAbrir) {

            case opFontPadraoAndroid:
                tpfRetorno = Typeface.DEFAULT_BOLD;
                break;

            case opFontLed7Seg:
                tpfRetorno = fontLed7SegEvo;
                break;

            case opFontLedMatrix6x8:
                tpfRetorno = fontLedMatrix6x8;
                break;

        }

        // Covers fonts whose CriaFontEmRam method was never called or failed.
        if (tpfRetorno == null)
            tpfRetorno = Typeface.DEFAULT_BOLD;
        return tpfRetorno;
    }

}

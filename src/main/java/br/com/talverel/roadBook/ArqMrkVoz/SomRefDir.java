/*
 * Maps a manual marking's sound type code to what the screen and audio need: a highlight colour,
 * panel button backgrounds, a slide direction, small and large icons, a short label, a description
 * and the voice clip to play. Most methods read the code through
 * TRegMarcacaoManual.getByTipoSomFixoEmulado, so a user-recorded marking arrives as
 * CTE_SOM_REF_GRAVADO_USER_EMULADO (-128) whatever byte it stores. PlaySomDirecao,
 * SoundIntegerFromTipoSomRefFixox and getSomFixoDescricaoFromTipoSom instead take a raw byte from
 * the caller. Colours are read from the shared Model preferences, bitmaps come from the BmpCtes
 * passed in, and the class has no instance fields.
 */
package br.com.talverel.roadBook.ArqMrkVoz;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import br.com.talverel.VwTotLib.DrawUtils;
import br.com.talverel.VwTotLib.EnumAnimationView;
import br.com.talverel.VwTotLib.TRegBordaCfg;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;

public class SomRefDir
{
    /**
     * Fixed sound type codes 0 to 7, stored in TRegMarcacaoManual's byTipoSomFixo; each code is
     * also the index of its text in vetSomRefFixoDescricao.
     */
    public static final byte CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx	= 0;
    public static final byte CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE	    = 1;
    public static final byte CTE_SOM_REF_FIXO_ESQ_MEDIO	            = 2;
    public static final byte CTE_SOM_REF_xis_B		                    = 3;
    public static final byte CTE_SOM_REF_FIXO_PERIGO		            = 4;
    public static final byte CTE_SOM_REF_FIXO_DIR_MEDIOx	            = 5;
    public static final byte CTE_SOM_REF_FIXO_EM_FRENTE	                = 6;
    public static final byte CTE_SOM_REF_FIXO_ATENCAO	                = 7;

    /**
     * Code that getByTipoSomFixoEmulado reports for a user-recorded marking; being negative it
     * lies outside the description array, so getSomFixoDescricaoFromTipoSom returns its failure
     * text for it.
     */
    public static final byte CTE_SOM_REF_GRAVADO_USER_EMULADO               = -128;

    /**
     * A numbering separate from the CTE_SOM_REF codes: right is 1 here but 5 there, so values from
     * the two sets cannot be swapped without translation.
     */
    public static final byte cteNBP_NENHUM     = 0;
    public static final byte cteNBP_DIREITA    = 1;
    public static final byte cteNBP_ESQUERDA   = 2;
    public static final byte cteNBP_ALERTA     = 3;
    public static final byte cteNBP_PERIGO     = 4;
    public static final byte cteNBP_EMFRENTE   = 5;

    /**
     * Eight entries, one per code 0 to 7 in order; for example code 5 reads "DIREITA" and code 2
     * reads "ESQUERDA".
     */
    public  static final String[] vetSomRefFixoDescricao = {"NONE_SILENCIO", "DEL_MANUAL",
            "ESQUERDA","SOM_SEM_USO_ESTRANHO","PERIGO","DIREITA","EM_FRENTE","ATENCAO",};

    /**
     * Highlights the fixed-sound button that matches the record's emulated type and greys the
     * rest. Each of the five views passed to setaFundoBotao gets its own flag, and the switch sets
     * at most one flag, so at most one view is coloured; silence, deleted, recorded, code 3 and
     * unknown codes leave every view grey.
     */
    static public void setaCorFroTipoSom(TRegMarcacaoManual vpoRegMrkManual, TRegBordaCfg vpoRegBorda, ImageView viwPainel_ImgFixaEsq, ImageView viwPainel_ImgFixa_SemSom
            , ImageView viwPainel_ImgFixaDir, ImageView viwPainel_ImgFixaPerigo, ImageView viwPainel_ImgFixa_EmFrente
            , ImageView viwPainel_ImgFixa_Atencao, ImageView viwPainel_ImgVozGravada, ImageView viwPainel_ImgLinhaSep)
    {
        boolean llFundoEsq = false;
        boolean llFundoDir = false;
        boolean llFundoEmFrente = false;
        boolean llFundoPerigo = false;
        boolean llFundoAtencao = false;

        switch (vpoRegMrkManual.getByTipoSomFixoEmulado())
        {
            case CTE_SOM_REF_GRAVADO_USER_EMULADO:
            case CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx:
            case CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE:
                break;
            case CTE_SOM_REF_FIXO_ESQ_MEDIO:
                llFundoEsq = true;
                break;
            case CTE_SOM_REF_FIXO_PERIGO:
                llFundoPerigo = true;
                break;
            case CTE_SOM_REF_FIXO_DIR_MEDIOx:
                llFundoDir = true;
                break;
            case CTE_SOM_REF_FIXO_EM_FRENTE:
                llFundoEmFrente = true;
                break;
            case CTE_SOM_REF_FIXO_ATENCAO:
                llFundoAtencao = true;
                break;
            case CTE_SOM_REF_xis_B:
            default:
                break;
        }

        // the second view receives the "atencao" highlight
        setaFundoBotao(viwPainel_ImgFixaEsq, llFundoEsq, vpoRegBorda, vpoRegMrkManual);
        setaFundoBotao(viwPainel_ImgFixa_SemSom, llFundoAtencao, vpoRegBorda, vpoRegMrkManual);
        setaFundoBotao(viwPainel_ImgFixaDir, llFundoDir, vpoRegBorda, vpoRegMrkManual);
        setaFundoBotao(viwPainel_ImgFixaPerigo, llFundoPerigo, vpoRegBorda, vpoRegMrkManual);
        setaFundoBotao(viwPainel_ImgFixa_EmFrente, llFundoEmFrente, vpoRegBorda, vpoRegMrkManual);
    }

    /**
     * Builds a new TRegBordaCfg from vpoRegBordaMarca, fills it with the record's type colour when
     * vpbSetarUmaBmpItem is true or Color.GRAY otherwise, and sets the drawable
     * DrawUtils.RectRoundCorner makes from it as the view's background. The highlight colour comes
     * from the record's type, not from which button this is.
     */
    public static void setaFundoBotao(View vpoBotaoOuImagem, boolean vpbSetarUmaBmpItem, TRegBordaCfg vpoRegBordaMarca, TRegMarcacaoManual vpoRegMrkManual)
    {
        TRegBordaCfg loRegLocalSetado = new TRegBordaCfg(vpoRegBordaMarca);
        if (vpbSetarUmaBmpItem)
        {
            loRegLocalSetado.setiCor_FundoShape(CorFromTipoSomRefFixo(vpoRegMrkManual) );
        }
        else
            loRegLocalSetado.setiCor_FundoShape(Color.GRAY);
        vpoBotaoOuImagem.setBackgroundDrawable( DrawUtils.RectRoundCorner(loRegLocalSetado) );
    }

    /**
     * Alternates between white and the type colour: given Color.WHITE it returns
     * CorFromTipoSomRefFixo's colour, given anything else it returns Color.WHITE. For a danger
     * marking, feeding each result back in flips between the danger preference colour and white;
     * for a silence marking the type colour is itself white, so the result stays white.
     */
    public static int CorFromTipoSomRefFixo_e_CorMarcacao(TRegMarcacaoManual vpoRegMarca, int vpiCorLocalRetorno)
    {
        int liCorRetorno=0;
        if (vpiCorLocalRetorno == Color.WHITE)
            liCorRetorno=CorFromTipoSomRefFixo(vpoRegMarca);
        else
            liCorRetorno = Color.WHITE;
        return liCorRetorno;
    }

    /**
     * Looks up the highlight colour for the emulated type in Model.getPreferences() on each call;
     * silence, deleted, code 3 and any unknown code give Color.WHITE, the same value
     * CorFromTipoSomRefFixo_e_CorMarcacao switches on.
     */
    public static int CorFromTipoSomRefFixo(TRegMarcacaoManual vpoRegMarca)
    {
        int liCorRetorno=0;
        switch (vpoRegMarca.getByTipoSomFixoEmulado())
        {
            case CTE_SOM_REF_GRAVADO_USER_EMULADO:
                liCorRetorno = Model.getPreferences().getiCorMarkVozGravada();
                break;
            case CTE_SOM_REF_FIXO_ESQ_MEDIO:
                liCorRetorno = Model.getPreferences().getiCorMarkEsquerda();
                break;
            case CTE_SOM_REF_FIXO_PERIGO:
                liCorRetorno = Model.getPreferences().getiCorMarkPerigo();
                break;
            case CTE_SOM_REF_FIXO_DIR_MEDIOx:
                liCorRetorno = Model.getPreferences().getiCorMarkDireita();
                break;
            case CTE_SOM_REF_FIXO_EM_FRENTE:
                liCorRetorno = Model.getPreferences().getiCorMarkEmFrente();
                break;
            case CTE_SOM_REF_FIXO_ATENCAO:
                liCorRetorno = Model.getPreferences().getiCorMarkAtencao();
                break;
            case CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE:
            case CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx:
            case CTE_SOM_REF_xis_B:
            default:
                liCorRetorno = Color.WHITE;
                break;
        }
        return liCorRetorno;
    }

    /**
     * Only the left type yields TO_LEFT; every other code, including recorded and right, keeps the
     * initial TO_RIGHT.
     */
    public static EnumAnimationView getTipoAnimacaoFromTipoSomRefFixox(TRegMarcacaoManual vpoRegMarca)
    {
        EnumAnimationView leRetTipoAnimacao = EnumAnimationView.TO_RIGHT;
        switch (vpoRegMarca.getByTipoSomFixoEmulado())
        {
            case CTE_SOM_REF_GRAVADO_USER_EMULADO:
            case CTE_SOM_REF_FIXO_DIR_MEDIOx:
                leRetTipoAnimacao =  EnumAnimationView.TO_RIGHT;
                break;
            case CTE_SOM_REF_FIXO_ESQ_MEDIO:
                leRetTipoAnimacao =  EnumAnimationView.TO_LEFT;
                break;
            case CTE_SOM_REF_FIXO_PERIGO:
            case CTE_SOM_REF_FIXO_EM_FRENTE:
            case CTE_SOM_REF_FIXO_ATENCAO:
            case CTE_SOM_REF_xis_B:
            case CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx:
            case CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE:
            default:
                break; // faz o default não executar nada
        }

        return leRetTipoAnimacao;
    }

    /**
     * Returns null unless the record has a fixed direction sound or a recorded voice, and also
     * null for silence, deleted, code 3 and unknown codes; otherwise it picks the type's icon from
     * vpoNinePatchCtes, the colour version when vpbObterColorida is set. The recorded-voice icon
     * has one version and ignores that flag.
     */
    public static Bitmap BmpFromTipoSomRefFixox(int viIdMarca, TRegMarcacaoManual vpoRegMrkLocal
            , BmpCtes vpoNinePatchCtes, boolean vpbObterColorida)
    {
        Bitmap	lRetBmp = null;

        // A record whose kind is neither fixed nor recorded fails this check whatever its byte, so
        // an undefined record storing 5 still gets null.
        if (vpoRegMrkLocal.isbTemSomMarcacaoFixaOuGravada(viIdMarca))
        {
            switch (vpoRegMrkLocal.getByTipoSomFixoEmulado())
            {
                case CTE_SOM_REF_GRAVADO_USER_EMULADO:
                    lRetBmp	= vpoNinePatchCtes.getBmpIcoVoz_GravadoUser();
                    break;
                case CTE_SOM_REF_FIXO_ESQ_MEDIO:
                    lRetBmp	= (vpbObterColorida ?  vpoNinePatchCtes.getBmpIcoVoz_EsquerdaColor() :  vpoNinePatchCtes.getBmpIcoVoz_Esquerda());
                    break;
                case CTE_SOM_REF_FIXO_PERIGO:
                    lRetBmp	= (vpbObterColorida ?  vpoNinePatchCtes.getBmpIcoVoz_PerigoColor() : vpoNinePatchCtes.getBmpIcoVoz_Perigo());
                    break;
                case CTE_SOM_REF_FIXO_DIR_MEDIOx:
                    lRetBmp	= (vpbObterColorida ?  vpoNinePatchCtes.getBmpIcoVoz_DireitaColor() : vpoNinePatchCtes.getBmpIcoVoz_Direita());
                    break;
                case CTE_SOM_REF_FIXO_EM_FRENTE:
                        lRetBmp	= vpbObterColorida ? vpoNinePatchCtes.getBmpIcoVoz_FrenteColor() : vpoNinePatchCtes.getBmpIcoVoz_Frente();
                    break;
                case CTE_SOM_REF_FIXO_ATENCAO:
                    lRetBmp	= vpbObterColorida ? vpoNinePatchCtes.getBmpIcoVoz_AtencaoColor() : vpoNinePatchCtes.getBmpIcoVoz_Atencaox();
                    break;
                case CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE:
                case CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx:
                case CTE_SOM_REF_xis_B:
                default:
                    lRetBmp = null;
                    break;
            }
        }

        return lRetBmp;
    }

    /**
     * Large direction icon for the emulated type. Unlike BmpFromTipoSomRefFixox it has no presence
     * check and no colour choice, so an undefined-kind record storing a direction code still gets
     * that direction's icon.
     */
    public static Bitmap BmpIconDirecaoGrandeFromTipoSomRefFixo(TRegMarcacaoManual vpoRegMarca, BmpCtes vpoCtes)
    {
        Bitmap	lRetBmp = null;
        switch (vpoRegMarca.getByTipoSomFixoEmulado())
        {
            case CTE_SOM_REF_GRAVADO_USER_EMULADO:
                lRetBmp = vpoCtes.getBmpIcoMarca_GravadoUser();
                break;
            case CTE_SOM_REF_FIXO_DIR_MEDIOx:
                lRetBmp = vpoCtes.getBmpIcoMarca_Direita();
                break;
            case CTE_SOM_REF_FIXO_ESQ_MEDIO:
                lRetBmp = vpoCtes.getBmpIcoMarca_Esquerda();
                break;
            case CTE_SOM_REF_FIXO_EM_FRENTE:
                lRetBmp = vpoCtes.getBmpIcoMarca_Frente();
                break;
            case CTE_SOM_REF_FIXO_PERIGO:
                lRetBmp = vpoCtes.getBmpIcoMarca_Perigo();
                break;
            case CTE_SOM_REF_FIXO_ATENCAO:
                lRetBmp	= vpoCtes.getBmpIcoMarca_Atencao();
                break;
            case CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE:
            case CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx:
            case CTE_SOM_REF_xis_B:
            default:
                lRetBmp = null;
                break;
        }
        return lRetBmp;
    }

    /**
     * Only recorded, right, left and attention have a label; ahead, danger, silence, deleted, code
     * 3 and unknown codes all return the initial "x".
     */
    public static String StringFromTipoSomRefFixox(TRegMarcacaoManual vpoRegMrkLocal)
    {
        String ltxRetString = "x";
        switch (vpoRegMrkLocal.getByTipoSomFixoEmulado())
        {
        case CTE_SOM_REF_GRAVADO_USER_EMULADO:
            ltxRetString = "GRAV";
            break;
        case CTE_SOM_REF_FIXO_DIR_MEDIOx:
            ltxRetString = "DIR";
            break;
        case CTE_SOM_REF_FIXO_ESQ_MEDIO:
            ltxRetString = "ESQ";
            break;
        case CTE_SOM_REF_FIXO_ATENCAO:
            ltxRetString = "ATC";
            break;
        case CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE:
        case CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx:
        case CTE_SOM_REF_xis_B:
        case CTE_SOM_REF_FIXO_EM_FRENTE:
        case CTE_SOM_REF_FIXO_PERIGO:
        default:
            break;
        }

        return ltxRetString;
    }

    /**
     * Takes a raw byte rather than the emulated code, so -128 reaches the default case and keeps
     * SOM_INVALIDOx; playback under "somdir" happens only when isValido() accepts the mapped
     * sound.
     */
    public static void PlaySomDirecao(byte vpiByTipoSomFixoCompativel)
    {
        Sounds loSoundInt = SoundIntegerFromTipoSomRefFixox(vpiByTipoSomFixoCompativel);
        if (loSoundInt.isValido())
            Som.playSound("somdir",loSoundInt);
    }

    /**
     * Indexes the description array directly by the code; a negative code such as -128 or one
     * above 7 throws, and the catch turns that into the fixed failure text instead of letting it
     * propagate.
     */
    public static String getSomFixoDescricaoFromTipoSom(byte vpiByTipoSomRef)
    {
        try
        {
            return (vetSomRefFixoDescricao[vpiByTipoSomRef]);
        }
        catch (Exception loE)
        {
            return "som descricao falha";
        }
    }

    /**
     * Right, left, danger, ahead and attention each map to their own voice clip, for example 6
     * gives VOZ_EM_FRENTE; deleted, silence, code 3 and any other byte keep SOM_INVALIDOx.
     */
    public static Sounds SoundIntegerFromTipoSomRefFixox(byte vpiByTipoSomFixoCompativel)
    {
        Sounds loRetInteger = Sounds.SOM_INVALIDOx;
        switch (vpiByTipoSomFixoCompativel)
        {
            case CTE_SOM_REF_FIXO_APAGADO_MANUALMENTE:  break;
            case CTE_SOM_REF_FIXO_DIR_MEDIOx:   loRetInteger = Sounds.VOZ_DIREITA;      break;
            case CTE_SOM_REF_FIXO_ESQ_MEDIO:    loRetInteger = Sounds.VOZ_ESQUERDA;     break;
            case CTE_SOM_REF_FIXO_PERIGO:       loRetInteger = Sounds.VOZ_PERIGO;       break;
            case CTE_SOM_REF_FIXO_EM_FRENTE:    loRetInteger = Sounds.VOZ_EM_FRENTE;    break;
            case CTE_SOM_REF_FIXO_ATENCAO:      loRetInteger = Sounds.VOZ_ATENCAO;      break;

            case CTE_SOM_REF_FIXO_SEM_SOM_NONE_SILENCIOx:
            case CTE_SOM_REF_xis_B:
            default:
                break;
        }
        return loRetInteger;
    }
}

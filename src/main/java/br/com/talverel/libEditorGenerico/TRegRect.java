package br.com.talverel.libEditorGenerico;

import android.graphics.Rect;

import br.com.talverel.pakLayout.RectUtil;

/**
 * Mutable set of screen areas for one editor layout: the useful base area, the three text areas,
 * and every key. All fields are public and are filled in by the layout code. An all-zero Rect
 * means that area has not been placed.
 */
public class TRegRect {
    public Rect RectBaseUtil                ;    // Rect da parte util na tela para exibir dados
    public Rect RectTextMain_E_Edior;// Area do texto com o valor que foi digitado
    public Rect RectTextSecundario;
    public Rect RectTextTerciario;
    public Rect RectPonto;
    public Rect RectBackSpace; // Marca o espaco do botao clear
    public Rect RectTeclaEsc_CANCELA; // Marca o espaco do botao de cancelar
    public Rect RectVolta_Campo; // Marca o espaco do botao de cancelar e retorna ao campo anterior
    public Rect RectTeclaEnter; // Marca o botao enter
    public Rect RectHum; //Marca o espaco do botao 1
    public Rect RectDois; //Marca o espaco do botao 2
    public Rect RectTres; //Marca o espaco do botao 3
    public Rect RectQuatro; //Marca o espaco do botao 4
    public Rect RectCinco; //Marca o espaco do botao 5
    public Rect RectSeis; //Marca o espaco do botao 6
    public Rect RectSete; //Marca o espaco do botao 7
    public Rect RectOito; //Marca o espaco do botao 8
    public Rect RectNove; //Marca o espaco do botao 9
    public Rect RectZero; //Marca o espaco do botao 0
    public Rect RectTeclaMais; // Marca o botao [+]
    public Rect RectTeclaMenosx; // Marca o botao [-]
    


    /**
     * Every Rect is created once here and then only changed in place by LimpaRects, so references
     * held elsewhere stay valid after a reset.
     */
    public TRegRect() {
        this.RectBaseUtil           = new Rect();

        this.RectTextMain_E_Edior   = new Rect();
        this.RectTextSecundario= new Rect();
        this.RectTextTerciario= new Rect();
        this.RectPonto              = new Rect();
        this.RectBackSpace          = new Rect();
        this.RectTeclaEsc_CANCELA   = new Rect();
        this.RectVolta_Campo        = new Rect();
        this.RectTeclaEnter         = new Rect();
        this.RectHum                = new Rect();
        this.RectDois               = new Rect();
        this.RectTres               = new Rect();
        this.RectQuatro             = new Rect();
        this.RectCinco              = new Rect();
        this.RectSeis               = new Rect();
        this.RectSete               = new Rect();
        this.RectOito               = new Rect();
        this.RectNove               = new Rect();
        this.RectZero               = new Rect();
        this.RectTeclaMais          = new Rect();
        this.RectTeclaMenosx        = new Rect();


        // The Rects are already empty when newly created; this call keeps the starting state
        // identical to the state after any later reset.
        LimpaRects();
    }

    /**
     * Resets every area to (0,0,0,0) in place rather than allocating new Rects, so callers holding
     * a field reference see the reset. Any Rect added to this class must also be added here, or it
     * will keep stale bounds from the previous layout.
     */
    public void LimpaRects() {
        this.RectTextMain_E_Edior.set(0, 0, 0, 0);
        this.RectTextSecundario.set(0, 0, 0, 0);
        this.RectTextTerciario.set(0, 0, 0, 0);
        this.RectBaseUtil.set(0, 0, 0, 0);
        this.RectPonto.set(0, 0, 0, 0);
        this.RectBackSpace.set(0, 0, 0, 0);
        this.RectTeclaEsc_CANCELA.set(0, 0, 0, 0);
        this.RectVolta_Campo.set(0, 0, 0, 0);
        this.RectTeclaEnter.set(0, 0, 0, 0);
        this.RectHum.set(0, 0, 0, 0);
        this.RectDois.set(0, 0, 0, 0);
        this.RectTres.set(0, 0, 0, 0);
        this.RectQuatro.set(0, 0, 0, 0);
        this.RectCinco.set(0, 0, 0, 0);
        this.RectSeis.set(0, 0, 0, 0);
        this.RectSete.set(0, 0, 0, 0);
        this.RectOito.set(0, 0, 0, 0);
        this.RectNove.set(0, 0, 0, 0);
        this.RectZero.set(0, 0, 0, 0);
        this.RectTeclaMais.set(0, 0, 0, 0);
        this.RectTeclaMenosx.set(0, 0, 0, 0);
    }

    /**
     * Debug dump of every area, one per line, each formatted by RectUtil.ToString. The labels do
     * not always match the field names: RectTextMain_E_Edior is printed as RectTextMain,
     * RectTextSecundario as RectTextoSecundario, and RectTeclaMenosx as RectTeclaMenos.
     */
    public String ToStringTotemx(){
        return "\n RectBaseUtil"                 + RectUtil.ToString(RectBaseUtil) +
                "\n RectTextMain"                + RectUtil.ToString(RectTextMain_E_Edior) +
                "\n RectTextoSecundario"     + RectUtil.ToString(RectTextSecundario) +
                "\n RectTextTerciario"      + RectUtil.ToString(RectTextTerciario) +
                "\n RectPonto"                   + RectUtil.ToString(RectPonto) +
                "\n RectBackSpace"               + RectUtil.ToString(RectBackSpace) +
                "\n RectTeclaEsc_CANCELA"        + RectUtil.ToString(RectTeclaEsc_CANCELA) +
                "\n RectVolta_Campo"             + RectUtil.ToString(RectVolta_Campo) +
                "\n RectTeclaEnter"              + RectUtil.ToString(RectTeclaEnter) +
                "\n RectHum"                     + RectUtil.ToString(RectHum) +
                "\n RectDois"                    + RectUtil.ToString(RectDois) +
                "\n RectTres"                    + RectUtil.ToString(RectTres) +
                "\n RectQuatro"                  + RectUtil.ToString(RectQuatro) +
                "\n RectCinco"                   + RectUtil.ToString(RectCinco) +
                "\n RectSeis"                    + RectUtil.ToString(RectSeis) +
                "\n RectSete"                    + RectUtil.ToString(RectSete) +
                "\n RectOito"                    + RectUtil.ToString(RectOito) +
                "\n RectNove"                    + RectUtil.ToString(RectNove) +
                "\n RectZero"                    + RectUtil.ToString(RectZero) +

                "\n RectTeclaMais"               + RectUtil.ToString(RectTeclaMais) +
                "\n RectTeclaMenos"              + RectUtil.ToString(RectTeclaMenosx)
        ;
    }
}

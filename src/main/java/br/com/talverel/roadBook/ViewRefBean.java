/*
 * Holds the views and layout rectangles of one ref entry so that other code can store them once
 * and fetch them again; it has no logic beyond getters and setters. Every field starts null, and
 * nothing here checks for null, so a getter returns null until its setter has run. Setters keep
 * the object they are given rather than a copy, so a Rect that the caller changes after setting it
 * also changes here. Some accessor names differ from their field by a trailing x, and two accessor
 * pairs share one field.
 */
package br.com.talverel.roadBook;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import br.com.talverel.VwCustom.RoadBookRefBorderView;
import br.com.talverel.VwTotLib.SegmentProgressBar;
import br.com.talverel.VwTotLib.AutoFitTextView;

public class ViewRefBean
    {
    private  View                                viewFundoOnTheFlyDentroBean ;
    private View                                vwEstouAquiSombra           ;

    private  View                               ViewRef                     ;
    private  ImageView                          ImgReferencia               ;
    /**
     * The field ends in x, but it is read through getTextDebugNaRef and written through
     * setTextDebugNaRefx.
     */
    private  AutoFitTextView                    TextDebugNaRefx              ;

    private View                               viewFundoRefInteira          ;

/**
 * Two fields are declared on this line; vwMarcacao is reached through getVwMarcacao and
 * setVwMarcacao.
 */
private ImageView                           ImgBordaRefInteira              ;private RoadBookRefBorderView              vwMarcacao                     ;

private AutoFitTextView                     TextFundoSomenteTulipa          ;

private ImageView                           ImgBtnSeletorTulipaMarcacao     ;

private ImageView                           ImgBordaAutoLap                 ;

private View                               viewFundoGrid                   ;
        /**
         * Rects are stored exactly as given; nothing here computes, validates or normalises them,
         * so an empty or inverted Rect is kept unchanged.
         */
        private Rect                        RectDroid_RefGrid               ;

private Rect                                RectDroid_RefBmpComMsgTopo           ;
private Rect                                RectDroid_RefBmpUtil           ;

            private Rect RectDroid_BordaKm                      ;
            private Rect RectDroid_Tulipa                     ;
            private Rect RectDroid_EstouAqui                    ;
            private Rect RectDroid_Progress                     ;
            /**
             * Written through setRectDroid_TextDebugnaRefx and read through
             * getRectDroid_TextDebugnaRef.
             */
            private Rect RectDroid_TextDebugnaRef               ;

            /**
             * The Delhi rects have their own accessors; setting one never updates the Droid field
             * with a similar name.
             */
            private Rect RectDelhi_RefBmpUtil           ;
            private Rect RectDelhi_RefBmpComMsgTopo           ;

            private Rect RectDroid_RefMaisOnTheFly     ;

    private AutoFitTextView Text_OnTheFly_A;

private ImageView                           ImgAlertaRefPendente    ;

            /**
             * Written through setTextDebugNaRef_Userx and read through getTextDebugNaRef_User.
             */
            private AutoFitTextView TextDebugNaRef_User;
            private Rect RectDroid_TextDebugnaRef_User;

private AutoFitTextView                     TextBmpError                    ;

/**
 * Both accessors keep the field's trailing x: getImgIcoVozDirecaox and setImgIcoVozDirecaox.
 */
private ImageView       ImgIcoVozDirecaox;
private Rect            RectDroid_MargemDireita_IconeVoz;

private ImageView ImgPaintMaoLivre;

    // recortes de tulipa
// ancorado no canto direito inferior
private Rect RectDroid_Tulipa_CantoDireito_Baixo;
        // ancorado no canto esquerdo inferior
        private Rect RectDroid_Tulipa_CantoEsquerdo_Baixo;


    private ImageView       ImgGrupoLaco          ;
    private AutoFitTextView          TextButtonApontadorRef                 ;

          /**
           * Written through setVwProgressRegressivoKmRefx and read through
           * getVwProgressRegressivoKmRef.
           */
          private SegmentProgressBar vwProgressRegressivoKmRef;

        public RoadBookRefBorderView getVwMarcacao() {
            return vwMarcacao;
        }
        /**
         * Replaces the stored view reference; passing null clears it.
         */
        public void setVwMarcacao(RoadBookRefBorderView valor) {
                vwMarcacao = valor;
        }

        public ImageView getImgBordaRefInteira() {
            return ImgBordaRefInteira;
        }
        public void setImgBordaRefInteira(ImageView valor) {
                ImgBordaRefInteira = valor;
        }

        public View getViewFundoOnTheFlyDentroBean() {
            return viewFundoOnTheFlyDentroBean ;
        }
        public void setViewFundoOnTheFlyDentroBean(View valor) {
                viewFundoOnTheFlyDentroBean = valor;
        }

        public View getViewRef() {
            return ViewRef ;
        }
        /**
         * Stores the root view as given; nothing else in this class is derived from it.
         */
        public void setViewRef(View valor) {
                ViewRef = valor;
        }

        /**
         * Kept separate from the Rect set through setRectDroid_RefBmpComMsgTopo; each setter
         * changes only its own field.
         */
        public Rect getRectDroid_RefBmpUtil() {return RectDroid_RefBmpUtil ;}
        public void setRectDroid_RefBmpUtil(Rect valor){ RectDroid_RefBmpUtil = valor;}

        public Rect getRectDroid_RefBmpComMsgTopo() {
            return RectDroid_RefBmpComMsgTopo ;
        }
        // o segundo parametro nao e usado
        public void setRectDroid_RefBmpComMsgTopo(Rect valor, int heightNullPortrait)
            {
            // Only the Rect is kept, so every caller gets the same stored Rect whatever height it
            // passes.
            RectDroid_RefBmpComMsgTopo = valor;
            }

        // grid de fundo
        public Rect getRectDroid_RefGrid() {
            return RectDroid_RefGrid ;
            }
        /**
         * Stores the grid Rect; it is unrelated to the view held by setViewFundoGrid.
         */
        public void setRectDroid_RefGrid(Rect valor) {
                RectDroid_RefGrid = valor;
        }

        public Rect getRectDroid_RefMaisOnTheFly() {
            return RectDroid_RefMaisOnTheFly;
        }
        public void setRectDroid_RefMaisOnTheFly(Rect valor) {
                RectDroid_RefMaisOnTheFly = valor;
        }



        public Rect getRectDelhi_RefBmpUtil() {return RectDelhi_RefBmpUtil ;}
        public void setRectDelhi_RefBmpUtil(Rect valor){ RectDelhi_RefBmpUtil = valor;}

        public Rect getRectDelhi_RefBmpComMsgTopo() {
            return RectDelhi_RefBmpComMsgTopo ;
            }
        public void setRectDelhi_RefBmpComMsgTopo(Rect valor)
                {RectDelhi_RefBmpComMsgTopo = valor;
                }

        public Rect getRectDroid_BordaKm() {
            return RectDroid_BordaKm ;
            }
        public void setRectDroid_BordaKm(Rect valor) {
                RectDroid_BordaKm = valor;
        }

                            public Rect getRectDroid_Tulipa() {
                                return RectDroid_Tulipa;
                            }
                            /**
                             * Setting this Rect leaves the two corner Tulipa rects below
                             * unchanged.
                             */
                            public void setRectDroid_Tulipa(Rect valor) {
                                    RectDroid_Tulipa = valor;
                            }

        public Rect getRectDroid_EstouAqui() {
            return RectDroid_EstouAqui ;
            }
        public void setRectDroid_EstouAqui(Rect valor) {
                RectDroid_EstouAqui = valor;
        }

        public Rect getRectDroid_Progress() {
            return RectDroid_Progress ;
            }
        public void setRectDroid_Progress(Rect valor) {
                RectDroid_Progress = valor;
        }

        /**
         * Returns the field TextDebugNaRefx, despite the getter having no x.
         */
        public AutoFitTextView getTextDebugNaRef() {
            return TextDebugNaRefx ;
        }
        public void setTextDebugNaRefx(AutoFitTextView valor) {
            TextDebugNaRefx = valor;
        }

        public AutoFitTextView getText_OnTheFly_A() {
            return Text_OnTheFly_A;
        }
        public void setText_OnTheFly_A(AutoFitTextView valor) {
            Text_OnTheFly_A = valor;
        }

        public Rect getRectDroid_TextDebugnaRef()
            {return RectDroid_TextDebugnaRef ;
            }

        /**
         * Writes RectDroid_TextDebugnaRef; its getter has no trailing x.
         */
        public void setRectDroid_TextDebugnaRefx(Rect valor)
            {RectDroid_TextDebugnaRef = valor;}

        public ImageView getImgBtnSeletorTulipaMarcacao()
            {
            return ImgBtnSeletorTulipaMarcacao ;
            }
        public void setImgBtnSeletorTulipaMarcacao(ImageView valor)
                {ImgBtnSeletorTulipaMarcacao = valor;
                }

        public ImageView getImgAlertaRefPendente() {
            return ImgAlertaRefPendente ;
            }

        public void setImgAlertaRefPendente(ImageView valor)
            {ImgAlertaRefPendente = valor;
            }



public Rect getRectDroid_TextDebugnaRef_User() { return RectDroid_TextDebugnaRef_User ;}
public void setRectDroid_TextDebugnaRef_User(Rect valor)
{RectDroid_TextDebugnaRef_User = valor;
}

public AutoFitTextView getTextDebugNaRef_User() {
    return TextDebugNaRef_User ;
}
    /**
     * Writes TextDebugNaRef_User; its getter has no trailing x.
     */
    public void setTextDebugNaRef_Userx(AutoFitTextView valor) {
        TextDebugNaRef_User = valor;
    }

public AutoFitTextView getTextBmpError(){return TextBmpError;}
public void setTextBmpError(AutoFitTextView valor) {
    TextBmpError = valor;
}

        public ImageView getImgIcoVozDirecaox()
            {
            return ImgIcoVozDirecaox ;
            }
        public void setImgIcoVozDirecaox(ImageView valor)
                {ImgIcoVozDirecaox = valor;
                }

        public ImageView getImgPaintMaoLivre()
            {
            return ImgPaintMaoLivre ;
            }
        public void setImgPaintMaoLivre(ImageView valor)
                {ImgPaintMaoLivre = valor;
                }



        public Rect getRectDroid_Tulipa_CantoDireito_Baixo()
            {return RectDroid_Tulipa_CantoDireito_Baixo ;
            }
        /**
         * Shares its field with the x-suffixed pair further down, so the last call to either
         * setter wins for both getters.
         */
        public void setRectDroid_Tulipa_CantoDireito_Baixo(Rect valor){ RectDroid_Tulipa_CantoDireito_Baixo = valor ;}

        public ImageView getImgBordaAutoLap()
            {
            return ImgBordaAutoLap ;
            }
        public void setImgBordaAutoLap(ImageView valor)
                {ImgBordaAutoLap = valor;
                }


        public AutoFitTextView getTextButtonApontadorRef()
            {
            return TextButtonApontadorRef ;
            }
        public void setTextButtonApontadorRef(AutoFitTextView valor)
            {TextButtonApontadorRef = valor;
            }




        public SegmentProgressBar getVwProgressRegressivoKmRef() {
            return vwProgressRegressivoKmRef ;
            }

        /**
         * The parameter shadows the field, hence the explicit this.
         */
        public void setVwProgressRegressivoKmRefx(SegmentProgressBar vwProgressRegressivoKmRef) {
            this.vwProgressRegressivoKmRef = vwProgressRegressivoKmRef;
            }



        public View getVwEstouAquiSombra() {
            return vwEstouAquiSombra;
        }
        /**
         * Same shadowing as above; the parameter's value is stored as is.
         */
        public void setVwEstouAquiSombra(View vwEstouAquiSombra) {
            this.vwEstouAquiSombra = vwEstouAquiSombra;
            }



        public ImageView getImgReferencia() {
            return ImgReferencia ;
            }
        public void setImgReferencia(ImageView valor){ ImgReferencia= valor;}

        public View getViewFundoGrid() { return viewFundoGrid ;}
        public void setViewFundoGrid(View valor){ viewFundoGrid= valor;}

        public View getViewFundoRefInteira() { return viewFundoRefInteira ;}
        public void setViewFundoRefInteira(View valor){ viewFundoRefInteira = valor;}




        public AutoFitTextView getTextFundoSomenteTulipa()
            {
            return TextFundoSomenteTulipa ;
            }
        public void setTextFundoSomenteTulipa(AutoFitTextView valor)
                {TextFundoSomenteTulipa = valor;
                }




        // acessam o mesmo campo de getRectDroid_Tulipa_CantoDireito_Baixo
        public Rect getRectDroid_Tulipa_CantoDireito_Baixox()
            {return RectDroid_Tulipa_CantoDireito_Baixo ;
            }
        /**
         * Writes the same field as setRectDroid_Tulipa_CantoDireito_Baixo.
         */
        public void setRectDroid_Tulipa_CantoDireito_Baixox(Rect valor){ RectDroid_Tulipa_CantoDireito_Baixo = valor ;}




        public Rect getRectDroid_Tulipa_CantoEsquerdo_Baixo()
            {return RectDroid_Tulipa_CantoEsquerdo_Baixo ;
            }
        /**
         * Has a single accessor pair and no shared field, unlike the right-corner Rect.
         */
        public void setRectDroid_Tulipa_CantoEsquerdo_Baixo(Rect valor){ RectDroid_Tulipa_CantoEsquerdo_Baixo = valor ;}


        public Rect getRectDroid_MargemDireita_IconeVoz()
            {
            return RectDroid_MargemDireita_IconeVoz ;
            }



        /**
         * Stores the Rect as given, with the same reference rule as the other setters.
         */
        public void setRectDroid_MargemDireita_IconeVoz(Rect valor){ RectDroid_MargemDireita_IconeVoz = valor ;}
}

package br.com.talverel.libdialogslider;

public final class R {
    public static final class color {
        public static final int amarelo=2131034138;
        public static final int amarelo_1=2131034139;
        public static final int amarelo_2=2131034140;
        public static final int amarelo_3=2131034141;
        public static final int amarelo_4=2131034142;
        public static final int amarelo_claro_medio=2131034143;
        public static final int amarelo_dialog1=2131034144;
        public static final int amarelo_dialog2=2131034145;
        public static final int amarelo_dialog3=2131034146;
        public static final int amarelo_soft_1=2131034147;
        public static final int amarelo_soft_2=2131034148;
        public static final int amarelo_soft_3=2131034149;
        public static final int amarelo_soft_4=2131034150;
        public static final int azul=2131034151;
        public static final int azul_bem_escuro=2131034152;
        public static final int azul_claro=2131034153;
        public static final int azul_claro_medio=2131034154;
        public static final int azul_dialog1=2131034155;
        public static final int azul_dialog2=2131034156;
        public static final int azul_escuro=2131034157;
        public static final int azul_medio=2131034158;
        public static final int azul_pastel=2131034159;
        public static final int azul_super_escuro=2131034160;
        public static final int branco=2131034166;
        public static final int branco_gelo=2131034167;
        public static final int cinza=2131034176;
        public static final int cinza_bem_escuro=2131034177;
        public static final int cinza_claro=2131034178;
        public static final int cinza_escuro=2131034179;
        public static final int cinza_medio=2131034180;
        public static final int cinza_pastel=2131034181;
        public static final int cinza_ultra_pastel=2131034182;
        public static final int cinza_ultra_pastelxxxxxx=2131034183;
        public static final int cinza_ultra_pastelyyyy=2131034184;
        public static final int color_dado_back=2131034185;
        public static final int color_dado_front=2131034186;
        public static final int color_dado_front_direita=2131034187;
        public static final int color_label_back=2131034188;
        public static final int color_label_font=2131034189;
        public static final int config_contraste_comum=2131034191;
        public static final int config_contraste_evo_link=2131034192;
        public static final int config_fundo=2131034193;
        public static final int config_fundo_Cabec=2131034194;
        public static final int config_linha_divisoria_color=2131034195;
        public static final int config_text_color=2131034196;
        public static final int laranja=2131034207;
        public static final int laranja_claro=2131034208;
        public static final int laranja_dialog1=2131034209;
        public static final int laranja_dialog2=2131034210;
        public static final int laranja_escuro=2131034211;
        public static final int laranja_medio=2131034212;
        public static final int laranja_pastel=2131034213;
        public static final int lilas=2131034214;
        public static final int marrom=2131034215;
        public static final int marrom_claro=2131034216;
        public static final int marrom_escuro=2131034217;
        public static final int marrom_medio=2131034218;
        public static final int paint_amarelo_caneta=2131034234;
        public static final int paint_amarelo_marcador=2131034235;
        public static final int paint_azul_caneta=2131034236;
        public static final int paint_azul_marcador=2131034237;
        public static final int paint_azul_sombra_transparencia_alta=2131034238;
        public static final int paint_azul_sombra_transparencia_baixa=2131034239;
        public static final int paint_azul_sombra_transparencia_media=2131034240;
        public static final int paint_cinza_canetaxxxx=2131034241;
        public static final int paint_cinza_marcadorxxxx=2131034242;
        public static final int paint_cinza_sombra_transparencia_alta=2131034243;
        public static final int paint_cinza_sombra_transparencia_baixa=2131034244;
        public static final int paint_cinza_sombra_transparencia_media=2131034245;
        public static final int paint_cinza_sombra_transparencia_super_alta=2131034246;
        public static final int paint_cor_dummy=2131034247;
        public static final int paint_laranja_canetaxxxxx=2131034248;
        public static final int paint_laranja_marcadorxxxxx=2131034249;
        public static final int paint_verde_caneta=2131034250;
        public static final int paint_verde_marcador=2131034251;
        public static final int paint_vermelho_caneta=2131034252;
        public static final int paint_vermelho_marcador=2131034253;
        public static final int preto=2131034254;
        public static final int rosa_claro=2131034265;
        public static final int rosa_dialog1=2131034266;
        public static final int rosa_dialog2=2131034267;
        public static final int rosa_escuro=2131034268;
        public static final int rosa_medio=2131034269;
        public static final int sombra_amarela_transparencia_alta=2131034274;
        public static final int sombra_amarela_transparencia_media=2131034275;
        public static final int sombra_cinza_transparencia_baixa=2131034276;
        public static final int sombra_vermelha_transparencia_alta=2131034277;
        public static final int sombra_vermelha_transparencia_media=2131034278;
        public static final int trans_AL_amarelo_dialog1=2131034287;
        public static final int trans_AL_amarelo_dialog2=2131034288;
        public static final int trans_AL_amarelo_dialog3=2131034289;
        public static final int trans_AL_azul_dialog1=2131034290;
        public static final int trans_AL_azul_dialog2=2131034291;
        public static final int trans_AL_cinza_1=2131034292;
        public static final int trans_AL_laranja_dialog1=2131034293;
        public static final int trans_AL_laranja_dialog2=2131034294;
        public static final int trans_AL_rosa_dialog1=2131034295;
        public static final int trans_AL_rosa_dialog2=2131034296;
        public static final int trans_AL_verde_dialog_1=2131034297;
        public static final int trans_AL_verde_dialog_2=2131034298;
        public static final int trans_AL_verde_dialog_3=2131034299;
        public static final int trans_AL_vermelho_dialog_1=2131034300;
        public static final int trans_AL_vermelho_dialog_2=2131034301;
        public static final int trans_AL_vermelho_dialog_3=2131034302;
        public static final int trans_BX_amarelo_dialog3=2131034303;
        public static final int trans_BX_azul_dialog2=2131034304;
        public static final int trans_BX_laranja_dialog2=2131034305;
        public static final int trans_BX_rosa_dialog2=2131034306;
        public static final int trans_BX_verde_dialog_3=2131034307;
        public static final int trans_BX_vermelho_dialog_3=2131034308;
        public static final int trans_MD_amarelo_dialog1=2131034309;
        public static final int trans_MD_amarelo_dialog2=2131034310;
        public static final int trans_MD_azul_dialog1=2131034311;
        public static final int trans_MD_azul_dialog2=2131034312;
        public static final int trans_MD_laranja_dialog1=2131034313;
        public static final int trans_MD_rosa_dialog1=2131034314;
        public static final int trans_MD_verde_dialog_1=2131034315;
        public static final int trans_MD_verde_dialog_2=2131034316;
        public static final int trans_MD_vermelho_dialog_1=2131034317;
        public static final int trans_MD_vermelho_dialog_2=2131034318;
        public static final int verde_claro=2131034319;
        public static final int verde_claro_medio=2131034320;
        public static final int verde_dialog_1=2131034321;
        public static final int verde_dialog_2=2131034322;
        public static final int verde_dialog_3=2131034323;
        public static final int verde_escuro=2131034324;
        public static final int verde_medio=2131034325;
        public static final int verde_pastel=2131034326;
        public static final int verde_super_escuro=2131034327;
        public static final int vermelho=2131034328;
        public static final int vermelho_bem_escuro=2131034329;
        public static final int vermelho_claro=2131034330;
        public static final int vermelho_dialog_1=2131034331;
        public static final int vermelho_dialog_2=2131034332;
        public static final int vermelho_dialog_3=2131034333;
        public static final int vermelho_escuro=2131034334;
        public static final int vermelho_leve=2131034335;
        public static final int vermelho_medio=2131034336;
        public static final int vermelho_pastel=2131034337;
        public static final int violeta=2131034338;
        public static final int violeta_claro=2131034339;
        public static final int violeta_escuro=2131034340;
        public static final int violeta_medio=2131034341;
        private color() {}
    }


    public static final class dimen {
        public static final int activity_horizontal_margin=2131099725;
        public static final int activity_vertical_margin=2131099726;
        public static final int padding_large=2131099779;
        public static final int padding_medium=2131099780;
        public static final int padding_small=2131099781;
        private dimen() {}
    }


    public static final class drawable {
        public static final int ic_launcher=2131165324;
        public static final int img_tec_mais=2131165470;
        public static final int img_tec_menos=2131165471;
        private drawable() {}
    }


    public static final class id {
        public static final int idLibSlider_TextSliderValue=2131230985;
        public static final int idLibSlider_btnCancel=2131230986;
        public static final int idLibSlider_btnOk=2131230987;
        public static final int idLibSlider_imgBotMais=2131230988;
        public static final int idLibSlider_imgBotMenos=2131230989;
        public static final int idLibSlider_seekBarMain=2131230990;
        public static final int idLibSlider_textLegenda=2131230991;
        public static final int menu_settings=2131231682;
        private id() {}
    }


    public static final class layout {
        public static final int dialog_slider=2131361845;
        private layout() {}
    }


    public static final class menu {
        public static final int activity_main_activity_lib_totem=2131427329;
        private menu() {}
    }


    public static final class string {
        public static final int action_settings=2131558433;
        public static final int app_name=2131558435;
        public static final int hello_world=2131558454;
        public static final int menu_settings=2131558470;
        public static final int null_text=2131558476;
        public static final int title_activity_main_activity_lib_totem=2131558498;
        private string() {}
    }


    public static final class style {
        public static final int AppBaseTheme=2131623941;
        public static final int AppTheme=2131623942;
        private style() {}
    }

    private R() {}
}

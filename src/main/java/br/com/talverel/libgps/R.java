package br.com.talverel.libgps;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int btn_largada_manual=2131165311;
        public static final int btn_slice_base_100_amarelo=2131165312;
        public static final int btn_slice_base_100_azul=2131165313;
        public static final int btn_slice_base_100_azulescuro=2131165314;
        public static final int btn_slice_base_100_branco=2131165315;
        public static final int btn_slice_base_100_cinza=2131165316;
        public static final int btn_slice_base_100_cinzaescuro=2131165317;
        public static final int btn_slice_base_100_preto=2131165318;
        public static final int btn_slice_base_100_verde=2131165319;
        public static final int btn_slice_base_100_vermelho=2131165320;
        public static final int ic_launcher=2131165324;
        public static final int img_sinal_mais=2131165448;
        public static final int img_sinal_menos=2131165449;
    }
    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin=2131099725;
        public static final int activity_vertical_margin=2131099726;
        public static final int padding_large=2131099779;
        public static final int padding_medium=2131099780;
        public static final int padding_small=2131099781;
    }
    public static final class color {
        private color() {}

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
    }
    public static final class id {
        private id() {}

        public static final int dlgfndcor_btnCancel=2131230828;
        public static final int dlgfndcor_btnOk=2131230829;
        public static final int dlgfndcor_mLayoutMain=2131230830;
        public static final int dlgfndcor_mText_Aviso=2131230831;
        public static final int dlgnsomst_btnCancel=2131230832;
        public static final int dlgnsomst_btnOk=2131230833;
        public static final int dlgnsomst_chkNaoMostrar=2131230834;
        public static final int dlgnsomst_imgView=2131230835;
        public static final int dlgnsomst_mLayoutMain=2131230836;
        public static final int dlgnsomst_mText_Aviso=2131230837;
        public static final int editTextDialogUserInput=2131230841;
        public static final int editTextLegenda=2131230842;
        public static final int idEditorNum_mFrame_Principal=2131230956;
        public static final int idEditorNum_mView_Fundo=2131230957;
        public static final int idNav_mText_GPSStatus=2131231153;
        public static final int layout_root=2131231652;
        public static final int menu_settings=2131231682;
    }
    public static final class layout {
        private layout() {}

        public static final int dialog_edit_text=2131361842;
        public static final int dialog_fundo_color=2131361843;
        public static final int dialog_nao_mostrar_mais=2131361844;
        public static final int dialog_toast_totem=2131361847;
    }
    public static final class menu {
        private menu() {}

        public static final int activity_main_activity_lib_totem=2131427329;
    }
    public static final class raw {
        private raw() {}

        public static final int ba_beep=2131492864;
        public static final int ba_beep_agudo=2131492865;
        public static final int ba_beep_meme=2131492866;
        public static final int ba_cancelar_a=2131492867;
        public static final int ba_dois_fino_fast=2131492868;
        public static final int ba_dois_grosso_low=2131492869;
        public static final int ba_dois_medio_fast=2131492870;
        public static final int ba_evo_simples_100_mais_r2=2131492871;
        public static final int ba_evo_triplo_100_mais_r2=2131492872;
        public static final int ba_explosion=2131492873;
        public static final int ba_pane_bat_blue=2131492874;
        public static final int ba_piri=2131492875;
        public static final int ba_piupiu=2131492876;
        public static final int ba_policia_tom_tom=2131492877;
        public static final int ba_single_police=2131492878;
        public static final int ba_sininhos=2131492879;
        public static final int ba_submarinealert=2131492880;
        public static final int ba_tres_fino_fast=2131492881;
        public static final int ba_um_fino_fast=2131492882;
        public static final int ba_um_grosso=2131492883;
        public static final int ba_um_grosso_dois_fino=2131492884;
        public static final int ba_wel_wel=2131492885;
        public static final int crononow_ping=2131492886;
        public static final int crononow_pong=2131492887;
        public static final int crononow_pong_trim=2131492888;
        public static final int crononow_status=2131492889;
        public static final int crononow_tempo=2131492890;
        public static final int musica_pajero=2131492893;
        public static final int v0_tum=2131492894;
        public static final int v100=2131492895;
        public static final int v10_tum=2131492896;
        public static final int v11_tum=2131492897;
        public static final int v12_tum=2131492898;
        public static final int v13_tum=2131492899;
        public static final int v14_tum=2131492900;
        public static final int v15_tum=2131492901;
        public static final int v16_tum=2131492902;
        public static final int v17_tum=2131492903;
        public static final int v18_tum=2131492904;
        public static final int v19_tum=2131492905;
        public static final int v1_tum=2131492906;
        public static final int v200=2131492907;
        public static final int v20_tum=2131492908;
        public static final int v21_tum=2131492909;
        public static final int v22_tum=2131492910;
        public static final int v23_tum=2131492911;
        public static final int v24_tum=2131492912;
        public static final int v25_tum=2131492913;
        public static final int v26_tum=2131492914;
        public static final int v27_tum=2131492915;
        public static final int v28_tum=2131492916;
        public static final int v29_tum=2131492917;
        public static final int v2_tum=2131492918;
        public static final int v300=2131492919;
        public static final int v30_tum=2131492920;
        public static final int v31_tum=2131492921;
        public static final int v32_tum=2131492922;
        public static final int v33_tum=2131492923;
        public static final int v34_tum=2131492924;
        public static final int v35_tum=2131492925;
        public static final int v36_tum=2131492926;
        public static final int v37_tum=2131492927;
        public static final int v38_tum=2131492928;
        public static final int v39_tum=2131492929;
        public static final int v3_tum=2131492930;
        public static final int v400=2131492931;
        public static final int v40_tum=2131492932;
        public static final int v41_tum=2131492933;
        public static final int v42_tum=2131492934;
        public static final int v43_tum=2131492935;
        public static final int v44_tum=2131492936;
        public static final int v45_tum=2131492937;
        public static final int v46_tum=2131492938;
        public static final int v47_tum=2131492939;
        public static final int v48_tum=2131492940;
        public static final int v49_tum=2131492941;
        public static final int v4_tum=2131492942;
        public static final int v500=2131492943;
        public static final int v50_tum=2131492944;
        public static final int v51=2131492945;
        public static final int v52=2131492946;
        public static final int v53=2131492947;
        public static final int v54=2131492948;
        public static final int v55=2131492949;
        public static final int v56=2131492950;
        public static final int v57=2131492951;
        public static final int v58=2131492952;
        public static final int v59=2131492953;
        public static final int v5_tum=2131492954;
        public static final int v60=2131492955;
        public static final int v61=2131492956;
        public static final int v62=2131492957;
        public static final int v63=2131492958;
        public static final int v64=2131492959;
        public static final int v65=2131492960;
        public static final int v66=2131492961;
        public static final int v67=2131492962;
        public static final int v68=2131492963;
        public static final int v69=2131492964;
        public static final int v6_tum=2131492965;
        public static final int v70=2131492966;
        public static final int v71=2131492967;
        public static final int v72=2131492968;
        public static final int v73=2131492969;
        public static final int v74=2131492970;
        public static final int v75=2131492971;
        public static final int v76=2131492972;
        public static final int v77=2131492973;
        public static final int v78=2131492974;
        public static final int v79=2131492975;
        public static final int v7_tum=2131492976;
        public static final int v80=2131492977;
        public static final int v81=2131492978;
        public static final int v82=2131492979;
        public static final int v83=2131492980;
        public static final int v84=2131492981;
        public static final int v85=2131492982;
        public static final int v86=2131492983;
        public static final int v87=2131492984;
        public static final int v88=2131492985;
        public static final int v89=2131492986;
        public static final int v8_tum=2131492987;
        public static final int v90=2131492988;
        public static final int v91=2131492989;
        public static final int v92=2131492990;
        public static final int v93=2131492991;
        public static final int v94=2131492992;
        public static final int v95=2131492993;
        public static final int v96=2131492994;
        public static final int v97=2131492995;
        public static final int v98=2131492996;
        public static final int v99=2131492997;
        public static final int v9_tum=2131492998;
        public static final int v_10min_largada_tum=2131492999;
        public static final int v_15min_largada_tum=2131493000;
        public static final int v_1min_largada_tum=2131493001;
        public static final int v_2min_largada_tum=2131493002;
        public static final int v_30seg_largada_tum=2131493003;
        public static final int v_5min_largada_tum=2131493004;
        public static final int v_aceleraroia_tum=2131493005;
        public static final int v_afer_tum=2131493006;
        public static final int v_agora_tum=2131493007;
        public static final int v_atencao_tum=2131493008;
        public static final int v_baixar_para_tum=2131493009;
        public static final int v_baixar_tum=2131493010;
        public static final int v_deslocamento_tum=2131493011;
        public static final int v_direita_tum=2131493012;
        public static final int v_emfrente_tum=2131493013;
        public static final int v_esquerda_tum=2131493014;
        public static final int v_futuro=2131493015;
        public static final int v_media_tum=2131493016;
        public static final int v_metros_tum=2131493017;
        public static final int v_neutralizado_tum=2131493018;
        public static final int v_perda_de_sinal_gps_tum=2131493019;
        public static final int v_perigo_tum=2131493020;
        public static final int v_proximotrecho_tum=2131493021;
        public static final int v_regressivo_tum=2131493022;
        public static final int v_silencio_100=2131493023;
        public static final int v_silencio_50=2131493024;
        public static final int v_subir_para_tum=2131493025;
        public static final int v_subir_tum=2131493026;
        public static final int v_urgente_tum=2131493027;
        public static final int v_zerar_km_tum=2131493028;
        public static final int v_zerar_tum=2131493029;
        public static final int voz_andou=2131493030;
        public static final int voz_epe=2131493031;
        public static final int voz_gps_andouafasta=2131493032;
        public static final int voz_gps_andouvel=2131493033;
        public static final int voz_gps_igual=2131493034;
        public static final int voz_gps_nogps=2131493035;
        public static final int voz_gps_pto_parada=2131493036;
        public static final int voz_perto=2131493037;
        public static final int voz_stop=2131493038;
    }
    public static final class string {
        private string() {}

        public static final int action_settings=2131558433;
        public static final int app_name=2131558435;
        public static final int hello_world=2131558454;
        public static final int menu_settings=2131558470;
        public static final int null_text=2131558476;
        public static final int title_activity_main_activity_lib_totem=2131558498;
    }
    public static final class style {
        private style() {}

        public static final int AppBaseTheme=2131623941;

        public static final int AppTheme=2131623942;
    }
}

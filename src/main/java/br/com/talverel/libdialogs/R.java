package br.com.talverel.libdialogs;

public final class R {
    private R() {}

    public static final class color {
        public static final int amarelo=0x7f05001a;
        public static final int amarelo_1=0x7f05001b;
        public static final int amarelo_2=0x7f05001c;
        public static final int amarelo_3=0x7f05001d;
        public static final int amarelo_4=0x7f05001e;
        public static final int amarelo_claro_medio=0x7f05001f;
        public static final int amarelo_dialog1=0x7f050020;
        public static final int amarelo_dialog2=0x7f050021;
        public static final int amarelo_dialog3=0x7f050022;
        public static final int amarelo_soft_1=0x7f050023;
        public static final int amarelo_soft_2=0x7f050024;
        public static final int amarelo_soft_3=0x7f050025;
        public static final int amarelo_soft_4=0x7f050026;
        public static final int azul=0x7f050027;
        public static final int azul_bem_escuro=0x7f050028;
        public static final int azul_claro=0x7f050029;
        public static final int azul_claro_medio=0x7f05002a;
        public static final int azul_dialog1=0x7f05002b;
        public static final int azul_dialog2=0x7f05002c;
        public static final int azul_escuro=0x7f05002d;
        public static final int azul_medio=0x7f05002e;
        public static final int azul_pastel=0x7f05002f;
        public static final int azul_super_escuro=0x7f050030;
        public static final int branco=0x7f050036;
        public static final int branco_gelo=0x7f050037;
        public static final int cinza=0x7f050040;
        public static final int cinza_bem_escuro=0x7f050041;
        public static final int cinza_claro=0x7f050042;
        public static final int cinza_escuro=0x7f050043;
        public static final int cinza_medio=0x7f050044;
        public static final int cinza_pastel=0x7f050045;
        public static final int cinza_ultra_pastel=0x7f050046;
        public static final int cinza_ultra_pastelxxxxxx=0x7f050047;
        public static final int cinza_ultra_pastelyyyy=0x7f050048;

        public static final int verde_escuro=0x7f0500d4;
        public static final int verde_pastel=0x7f0500d6;
        public static final int verde_medio=0x7f0500d5;
        public static final int verde_super_escuro=0x7f0500d7;

        public static final int verde_dialog_1=0x7f0500d1;
        public static final int verde_dialog_2=0x7f0500d2;
        public static final int verde_dialog_3=0x7f0500d3;


        public static final int paint_amarelo_caneta=0x7f05007a;
        public static final int paint_amarelo_marcador=0x7f05007b;
        public static final int paint_azul_caneta=0x7f05007c;
        public static final int paint_azul_marcador=0x7f05007d;
        public static final int paint_azul_sombra_transparencia_alta=0x7f05007e;
        public static final int paint_azul_sombra_transparencia_baixa=0x7f05007f;
        public static final int paint_azul_sombra_transparencia_media=0x7f050080;
        public static final int paint_cinza_canetaxxxx=0x7f050081;
        public static final int paint_cinza_marcadorxxxx=0x7f050082;
        public static final int paint_cinza_sombra_transparencia_alta=0x7f050083;
        public static final int paint_cinza_sombra_transparencia_baixa=0x7f050084;
        public static final int paint_cinza_sombra_transparencia_media=0x7f050085;
        public static final int paint_cinza_sombra_transparencia_super_alta=0x7f050086;
        public static final int paint_cor_dummy=0x7f050087;

        public static final int paint_laranja_canetaxxxxx=0x7f050088;
        public static final int paint_laranja_marcadorxxxxx=0x7f050089;
        public static final int paint_verde_caneta=0x7f05008a;
        public static final int paint_verde_marcador=0x7f05008b;
        public static final int paint_vermelho_caneta=0x7f05008c;
        public static final int paint_vermelho_marcador=0x7f05008d;
        public static final int preto=0x7f05008e;
        public static final int rosa_claro=0x7f050099;
        public static final int rosa_dialog1=0x7f05009a;
        public static final int rosa_dialog2=0x7f05009b;
        public static final int rosa_escuro=0x7f05009c;
        public static final int rosa_medio=0x7f05009d;

        public static final int lilas=0x7f050066;
        public static final int violeta=0x7f0500e2;
        public static final int violeta_claro=0x7f0500e3;
        public static final int violeta_escuro=0x7f0500e4;
        public static final int violeta_medio=0x7f0500e5;
                public static final int marrom=0x7f050067;
        public static final int marrom_claro=0x7f050068;
        public static final int marrom_escuro=0x7f050069;
        public static final int marrom_medio=0x7f05006a;

        public static final int sombra_amarela_transparencia_alta=0x7f0500a2;
        public static final int sombra_amarela_transparencia_media=0x7f0500a3;
        public static final int sombra_cinza_transparencia_baixa=0x7f0500a4;
        public static final int sombra_vermelha_transparencia_alta=0x7f0500a5;
        public static final int sombra_vermelha_transparencia_media=0x7f0500a6;
        public static final int color_dado_back=0x7f050049;
        public static final int color_dado_front=0x7f05004a;
        public static final int color_dado_front_direita=0x7f05004b;
        public static final int color_label_back=0x7f05004c;
        public static final int color_label_font=0x7f05004d;
        public static final int trans_AL_amarelo_dialog1=0x7f0500af;
        public static final int trans_AL_amarelo_dialog2=0x7f0500b0;
        public static final int trans_AL_amarelo_dialog3=0x7f0500b1;
        public static final int trans_AL_azul_dialog1=0x7f0500b2;
        public static final int trans_AL_azul_dialog2=0x7f0500b3;
        public static final int trans_AL_cinza_1=0x7f0500b4;
        public static final int trans_AL_laranja_dialog1=0x7f0500b5;
        public static final int trans_AL_laranja_dialog2=0x7f0500b6;
        public static final int trans_AL_rosa_dialog1=0x7f0500b7;
        public static final int trans_AL_rosa_dialog2=0x7f0500b8;
        public static final int trans_AL_verde_dialog_1=0x7f0500b9;
        public static final int trans_AL_verde_dialog_2=0x7f0500ba;
        public static final int trans_AL_verde_dialog_3=0x7f0500bb;
        public static final int trans_AL_vermelho_dialog_1=0x7f0500bc;
        public static final int trans_AL_vermelho_dialog_2=0x7f0500bd;
        public static final int trans_AL_vermelho_dialog_3=0x7f0500be;
        public static final int trans_BX_amarelo_dialog3=0x7f0500bf;
        public static final int trans_BX_azul_dialog2=0x7f0500c0;
        public static final int trans_BX_laranja_dialog2=0x7f0500c1;
        public static final int trans_BX_rosa_dialog2=0x7f0500c2;
        public static final int trans_BX_verde_dialog_3=0x7f0500c3;
        public static final int trans_BX_vermelho_dialog_3=0x7f0500c4;
        public static final int trans_MD_amarelo_dialog1=0x7f0500c5;
        public static final int trans_MD_amarelo_dialog2=0x7f0500c6;
        public static final int trans_MD_azul_dialog1=0x7f0500c7;
        public static final int trans_MD_azul_dialog2=0x7f0500c8;
        public static final int trans_MD_laranja_dialog1=0x7f0500c9;
        public static final int trans_MD_rosa_dialog1=0x7f0500ca;

        public static final int trans_MD_verde_dialog_1=0x7f0500cb;
        public static final int trans_MD_verde_dialog_2=0x7f0500cc;
        public static final int trans_MD_vermelho_dialog_1=0x7f0500cd;
        public static final int trans_MD_vermelho_dialog_2=0x7f0500ce;

        public static final int vermelho=0x7f0500d8;
        public static final int vermelho_bem_escuro=0x7f0500d9;
        public static final int vermelho_claro=0x7f0500da;
        public static final int vermelho_dialog_1=0x7f0500db;
        public static final int vermelho_dialog_2=0x7f0500dc;
        public static final int vermelho_dialog_3=0x7f0500dd;
        public static final int vermelho_leve=0x7f0500df;
        public static final int vermelho_escuro=0x7f0500de;
        public static final int vermelho_medio=0x7f0500e0;
        public static final int vermelho_pastel=0x7f0500e1;

        public static final int laranja=0x7f05005f;
        public static final int laranja_claro=0x7f050060;
        public static final int laranja_dialog1=0x7f050061;
        public static final int laranja_dialog2=0x7f050062;
        public static final int laranja_escuro=0x7f050063;
        public static final int laranja_medio=0x7f050064;
        public static final int laranja_pastel=0x7f050065;
        public static final int verde_claro=0x7f0500cf;
        public static final int verde_claro_medio=0x7f0500d0;

        public static final int config_fundo=0x7f050051;
        public static final int config_text_color=0x7f050054;
        public static final int config_fundo_Cabec=0x7f050052;
        public static final int config_linha_divisoria_color=0x7f050053;

        public static final int config_contraste_comum=0x7f05004f;
        public static final int config_contraste_evo_link=0x7f050050;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f06004d;
        public static final int activity_vertical_margin=0x7f06004e;

        public static final int padding_large = 0x7f060083;

        public static final int padding_medium = 0x7f060084;

        public static final int padding_small = 0x7f060085;

        private dimen() {}
    }

    public static final class drawable {
        public static final int btn_largada_manual=0x7f07007f;

               public static final int btn_slice_base_100_amarelo=0x7f070080;
        public static final int btn_slice_base_100_azul=0x7f070081;
        public static final int btn_slice_base_100_azulescuro=0x7f070082;
        public static final int btn_slice_base_100_branco=0x7f070083;
        public static final int btn_slice_base_100_cinza=0x7f070084;
        public static final int btn_slice_base_100_cinzaescuro=0x7f070085;

        public static final int btn_slice_base_100_preto=0x7f070086;
        public static final int btn_slice_base_100_verde=0x7f070087;
        public static final int btn_slice_base_100_vermelho=0x7f070088;

        public static final int ic_launcher=0x7f07008c;

        public static final int img_sinal_mais=0x7f070108;
        public static final int img_sinal_menos=0x7f070109;

        private drawable() {}
    }

    public static final class id {

        public static final int dlgnsomst_btnCancel=0x7f080070;
        public static final int dlgnsomst_btnOk=0x7f080071;
        public static final int dlgnsomst_chkNaoMostrar=0x7f080072;
        public static final int dlgnsomst_imgView=0x7f080073;
        public static final int dlgnsomst_mLayoutMain=0x7f080074;
        public static final int dlgnsomst_mText_Aviso=0x7f080075;


        public static final int dlgfndcor_btnCancel=0x7f08006c;
        public static final int dlgfndcor_btnOk=0x7f08006d;
        public static final int dlgfndcor_mLayoutMain=0x7f08006e;
        public static final int dlgfndcor_mText_Aviso=0x7f08006f;

        public static final int editTextDialogUserInput=0x7f080079;
        public static final int editTextLegenda=0x7f08007a;



        public static final int menu_settings=0x7f0803c2;


        public static final int idNav_mText_GPSStatus=0x7f0801b1;
        public static final int idEditorNum_mView_Fundo=0x7f0800ed;
        public static final int idEditorNum_mFrame_Principal=0x7f0800ec;

        public static final int layout_root=0x7f0803a4;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_edit_text=0x7f0a0032;

        public static final int dialog_fundo_color=0x7f0a0033;

        public static final int dialog_nao_mostrar_mais=0x7f0a0034;

        public static final int dialog_toast_totem=0x7f0a0037;

        private layout() {}
    }

    public static final class menu {
        public static final int activity_main_activity_lib_totem=0x7f0b0001;

        private menu() {}
    }

    public static final class raw {
        public static final int ba_beep=0x7f0c0000;
        public static final int ba_beep_agudo=0x7f0c0001;
        public static final int ba_beep_meme=0x7f0c0002;
        public static final int ba_cancelar_a=0x7f0c0003;
        public static final int ba_dois_fino_fast=0x7f0c0004;
        public static final int ba_dois_grosso_low=0x7f0c0005;
        public static final int ba_dois_medio_fast=0x7f0c0006;
        public static final int ba_evo_simples_100_mais_r2=0x7f0c0007;
        public static final int ba_evo_triplo_100_mais_r2=0x7f0c0008;
        public static final int ba_explosion=0x7f0c0009;
        public static final int ba_pane_bat_blue=0x7f0c000a;
        public static final int ba_piri=0x7f0c000b;
        public static final int ba_piupiu=0x7f0c000c;
        public static final int ba_policia_tom_tom=0x7f0c000d;
        public static final int ba_single_police=0x7f0c000e;
        public static final int ba_sininhos=0x7f0c000f;
        public static final int ba_submarinealert=0x7f0c0010;
        public static final int ba_tres_fino_fast=0x7f0c0011;
        public static final int ba_um_fino_fast=0x7f0c0012;
        public static final int ba_um_grosso=0x7f0c0013;
        public static final int ba_um_grosso_dois_fino=0x7f0c0014;
        public static final int ba_wel_wel=0x7f0c0015;
        public static final int crononow_ping=0x7f0c0016;
        public static final int crononow_pong=0x7f0c0017;
        public static final int crononow_pong_trim=0x7f0c0018;
        public static final int crononow_status=0x7f0c0019;
        public static final int crononow_tempo=0x7f0c001a;
        public static final int musica_pajero=0x7f0c001d;
        public static final int v0_tum=0x7f0c001e;
        public static final int v100=0x7f0c001f;
        public static final int v10_tum=0x7f0c0020;
        public static final int v11_tum=0x7f0c0021;
        public static final int v12_tum=0x7f0c0022;
        public static final int v13_tum=0x7f0c0023;
        public static final int v14_tum=0x7f0c0024;
        public static final int v15_tum=0x7f0c0025;
        public static final int v16_tum=0x7f0c0026;
        public static final int v17_tum=0x7f0c0027;
        public static final int v18_tum=0x7f0c0028;
        public static final int v19_tum=0x7f0c0029;
        public static final int v1_tum=0x7f0c002a;
        public static final int v200=0x7f0c002b;
        public static final int v20_tum=0x7f0c002c;
        public static final int v21_tum=0x7f0c002d;
        public static final int v22_tum=0x7f0c002e;
        public static final int v23_tum=0x7f0c002f;
        public static final int v24_tum=0x7f0c0030;
        public static final int v25_tum=0x7f0c0031;
        public static final int v26_tum=0x7f0c0032;
        public static final int v27_tum=0x7f0c0033;
        public static final int v28_tum=0x7f0c0034;
        public static final int v29_tum=0x7f0c0035;
        public static final int v2_tum=0x7f0c0036;
        public static final int v300=0x7f0c0037;
        public static final int v30_tum=0x7f0c0038;
        public static final int v31_tum=0x7f0c0039;
        public static final int v32_tum=0x7f0c003a;
        public static final int v33_tum=0x7f0c003b;
        public static final int v34_tum=0x7f0c003c;
        public static final int v35_tum=0x7f0c003d;
        public static final int v36_tum=0x7f0c003e;
        public static final int v37_tum=0x7f0c003f;
        public static final int v38_tum=0x7f0c0040;
        public static final int v39_tum=0x7f0c0041;
        public static final int v3_tum=0x7f0c0042;
        public static final int v400=0x7f0c0043;
        public static final int v40_tum=0x7f0c0044;
        public static final int v41_tum=0x7f0c0045;
        public static final int v42_tum=0x7f0c0046;
        public static final int v43_tum=0x7f0c0047;
        public static final int v44_tum=0x7f0c0048;
        public static final int v45_tum=0x7f0c0049;
        public static final int v46_tum=0x7f0c004a;
        public static final int v47_tum=0x7f0c004b;
        public static final int v48_tum=0x7f0c004c;
        public static final int v49_tum=0x7f0c004d;
        public static final int v4_tum=0x7f0c004e;
        public static final int v500=0x7f0c004f;
        public static final int v50_tum=0x7f0c0050;
        public static final int v51=0x7f0c0051;
        public static final int v52=0x7f0c0052;
        public static final int v53=0x7f0c0053;
        public static final int v54=0x7f0c0054;
        public static final int v55=0x7f0c0055;
        public static final int v56=0x7f0c0056;
        public static final int v57=0x7f0c0057;
        public static final int v58=0x7f0c0058;
        public static final int v59=0x7f0c0059;
        public static final int v5_tum=0x7f0c005a;
        public static final int v60=0x7f0c005b;
        public static final int v61=0x7f0c005c;
        public static final int v62=0x7f0c005d;
        public static final int v63=0x7f0c005e;
        public static final int v64=0x7f0c005f;
        public static final int v65=0x7f0c0060;
        public static final int v66=0x7f0c0061;
        public static final int v67=0x7f0c0062;
        public static final int v68=0x7f0c0063;
        public static final int v69=0x7f0c0064;
        public static final int v6_tum=0x7f0c0065;
        public static final int v70=0x7f0c0066;
        public static final int v71=0x7f0c0067;
        public static final int v72=0x7f0c0068;
        public static final int v73=0x7f0c0069;
        public static final int v74=0x7f0c006a;
        public static final int v75=0x7f0c006b;
        public static final int v76=0x7f0c006c;
        public static final int v77=0x7f0c006d;
        public static final int v78=0x7f0c006e;
        public static final int v79=0x7f0c006f;
        public static final int v7_tum=0x7f0c0070;
        public static final int v80=0x7f0c0071;
        public static final int v81=0x7f0c0072;
        public static final int v82=0x7f0c0073;
        public static final int v83=0x7f0c0074;
        public static final int v84=0x7f0c0075;
        public static final int v85=0x7f0c0076;
        public static final int v86=0x7f0c0077;
        public static final int v87=0x7f0c0078;
        public static final int v88=0x7f0c0079;
        public static final int v89=0x7f0c007a;
        public static final int v8_tum=0x7f0c007b;
        public static final int v90=0x7f0c007c;
        public static final int v91=0x7f0c007d;
        public static final int v92=0x7f0c007e;
        public static final int v93=0x7f0c007f;
        public static final int v94=0x7f0c0080;
        public static final int v95=0x7f0c0081;
        public static final int v96=0x7f0c0082;
        public static final int v97=0x7f0c0083;
        public static final int v98=0x7f0c0084;
        public static final int v99=0x7f0c0085;
        public static final int v9_tum=0x7f0c0086;
        public static final int v_10min_largada_tum=0x7f0c0087;
        public static final int v_15min_largada_tum=0x7f0c0088;
        public static final int v_1min_largada_tum=0x7f0c0089;
        public static final int v_2min_largada_tum=0x7f0c008a;
        public static final int v_30seg_largada_tum=0x7f0c008b;
        public static final int v_5min_largada_tum=0x7f0c008c;
        public static final int v_aceleraroia_tum=0x7f0c008d;
        public static final int v_afer_tum=0x7f0c008e;
        public static final int v_agora_tum=0x7f0c008f;
        public static final int v_atencao_tum=0x7f0c0090;
        public static final int v_baixar_para_tum=0x7f0c0091;
        public static final int v_baixar_tum=0x7f0c0092;
        public static final int v_deslocamento_tum=0x7f0c0093;
        public static final int v_direita_tum=0x7f0c0094;
        public static final int v_emfrente_tum=0x7f0c0095;
        public static final int v_esquerda_tum=0x7f0c0096;
        public static final int v_futuro=0x7f0c0097;
        public static final int v_media_tum=0x7f0c0098;
        public static final int v_metros_tum=0x7f0c0099;
        public static final int v_neutralizado_tum=0x7f0c009a;
        public static final int v_perda_de_sinal_gps_tum=0x7f0c009b;
        public static final int v_perigo_tum=0x7f0c009c;
        public static final int v_proximotrecho_tum=0x7f0c009d;
        public static final int v_regressivo_tum=0x7f0c009e;
        public static final int v_silencio_100=0x7f0c009f;
        public static final int v_silencio_50=0x7f0c00a0;
        public static final int v_subir_para_tum=0x7f0c00a1;
        public static final int v_subir_tum=0x7f0c00a2;
        public static final int v_urgente_tum=0x7f0c00a3;
        public static final int v_zerar_km_tum=0x7f0c00a4;
        public static final int v_zerar_tum=0x7f0c00a5;
        public static final int voz_andou=0x7f0c00a6;
        public static final int voz_epe=0x7f0c00a7;
        public static final int voz_gps_andouafasta=0x7f0c00a8;
        public static final int voz_gps_andouvel=0x7f0c00a9;
        public static final int voz_gps_igual=0x7f0c00aa;
        public static final int voz_gps_nogps=0x7f0c00ab;
        public static final int voz_gps_pto_parada=0x7f0c00ac;
        public static final int voz_perto=0x7f0c00ad;
        public static final int voz_stop=0x7f0c00ae;

        private raw() {}
    }
    public static final class string {
        public static final int action_settings=0x7f0d0021;
        public static final int app_name=0x7f0d0023;
        public static final int hello_world=0x7f0d0036;

        public static final int menu_settings=0x7f0d0046;

        public static final int null_text = 0x7f0d004c;


        public static final int title_activity_main_activity_lib_totem=0x7f0d0062;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f0e0005;
        public static final int AppTheme=0x7f0e0006;

        private style() {}
    }
}

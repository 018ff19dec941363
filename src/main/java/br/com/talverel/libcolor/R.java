package br.com.talverel.libcolor;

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
        public static final int color_dado_back=0x7f050049;
        public static final int color_dado_front=0x7f05004a;
        public static final int color_dado_front_direita=0x7f05004b;
        public static final int color_label_back=0x7f05004c;
        public static final int color_label_font=0x7f05004d;
        public static final int config_contraste_comum=0x7f05004f;
        public static final int config_contraste_evo_link=0x7f050050;
        public static final int config_fundo=0x7f050051;
        public static final int config_fundo_Cabec=0x7f050052;
        public static final int config_linha_divisoria_color=0x7f050053;
        public static final int config_text_color=0x7f050054;
        public static final int laranja=0x7f05005f;
        public static final int laranja_claro=0x7f050060;
        public static final int laranja_dialog1=0x7f050061;
        public static final int laranja_dialog2=0x7f050062;
        public static final int laranja_escuro=0x7f050063;
        public static final int laranja_medio=0x7f050064;
        public static final int laranja_pastel=0x7f050065;
        public static final int lilas=0x7f050066;
        public static final int marrom=0x7f050067;
        public static final int marrom_claro=0x7f050068;
        public static final int marrom_escuro=0x7f050069;
        public static final int marrom_medio=0x7f05006a;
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
        public static final int sombra_amarela_transparencia_alta=0x7f0500a2;
        public static final int sombra_amarela_transparencia_media=0x7f0500a3;
        public static final int sombra_cinza_transparencia_baixa=0x7f0500a4;
        public static final int sombra_vermelha_transparencia_alta=0x7f0500a5;
        public static final int sombra_vermelha_transparencia_media=0x7f0500a6;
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
        public static final int verde_claro=0x7f0500cf;
        public static final int verde_claro_medio=0x7f0500d0;
        public static final int verde_dialog_1=0x7f0500d1;
        public static final int verde_dialog_2=0x7f0500d2;
        public static final int verde_dialog_3=0x7f0500d3;
        public static final int verde_escuro=0x7f0500d4;
        public static final int verde_medio=0x7f0500d5;
        public static final int verde_pastel=0x7f0500d6;
        public static final int verde_super_escuro=0x7f0500d7;
        public static final int vermelho=0x7f0500d8;
        public static final int vermelho_bem_escuro=0x7f0500d9;
        public static final int vermelho_claro=0x7f0500da;
        public static final int vermelho_dialog_1=0x7f0500db;
        public static final int vermelho_dialog_2=0x7f0500dc;
        public static final int vermelho_dialog_3=0x7f0500dd;
        public static final int vermelho_escuro=0x7f0500de;
        public static final int vermelho_leve=0x7f0500df;
        public static final int vermelho_medio=0x7f0500e0;
        public static final int vermelho_pastel=0x7f0500e1;
        public static final int violeta=0x7f0500e2;
        public static final int violeta_claro=0x7f0500e3;
        public static final int violeta_escuro=0x7f0500e4;
        public static final int violeta_medio=0x7f0500e5;

        private color() {}
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f07008c;

        private drawable() {}
    }
    public static final class string {
        public static final int app_name=0x7f0d0023;

        private string() {}
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0e0005;
        public static final int AppTheme=0x7f0e0006;

        private style() {}
    }
}

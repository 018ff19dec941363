package br.com.talverel.activityTelas;

import android.app.Activity;
import android.graphics.Bitmap;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libBotaoSlice.TRegBotao;
import br.com.talverel.libgps.R;
import br.com.talverel.packBmp.BmpUtils;

public class MainActivity extends Activity
{
    private BmpCtes                             mBmpCtes=null;
    private BtnBmp                              mBtnBmp=null;

    /// refere a um Menu-Item
    private boolean BotaoComFuncao_CONCLUIR_AUTO_LAP(TRegBotao aTRegBotaoDestino)
    {
        int iCodigo;

        // A null button means no function, so it is never treated as the auto-lap conclude item.
        if (aTRegBotaoDestino == null) return (false);

        iCodigo=aTRegBotaoDestino.getiID();

        // Compares the button's stored ID with the function ID, not the enum position, so it stays
        // correct even if the enum order changes.
        if (iCodigo == EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_CONCLUIR_ABRIR_CONFIRMACAO_SE_PRECISAR.getiFuncaoID() ) return (true);
        else return(false);

    }

    /**
     * Builds the menu button record for one enum constant. Needs mBmpCtes to be set beforehand,
     * and mBtnBmp as well for the cases that use a 3D base, or it throws a NullPointerException.
     * The result is never null: any position without a case gets the dummy record.
     */
    private TRegBotao getRegBotaoFromItemMenu(EnumFuncaoID aEnum)
    {
        TRegBotao   RegBotaoRet;
        int         iCodigo;
        Bitmap      LclDraw;

        // Dummy default
        RegBotaoRet=new TRegBotao("DUMMY", mBmpCtes.getBmpImgmenu_100_preto_menu_principal(), aEnum.getiFuncaoID(), null);

        // Escolha pela posicao (ordinal) da funcao no enum
        iCodigo=aEnum.ordinal();

        // The switch keys on the enum's declaration position, not on getiFuncaoID(), so reordering
        // or inserting constants in EnumFuncaoID silently remaps every button; the ID passed to
        // TRegBotao still comes from getiFuncaoID().
        switch (iCodigo)
        {
            // Positions 0, 1 and 10 break with the dummy record already built above, so they show
            // the "DUMMY" label and main-menu icon with the real function ID.
            case 0: break;

            case 11: RegBotaoRet=new TRegBotao("AFERE", mBmpCtes.getBmpImgmenu_100_preto_afere(), aEnum.getiFuncaoID(), null); break;

            case 8: RegBotaoRet=new TRegBotao("OUTRAS FUNÇÕES", mBmpCtes.getBmpImgmenu_100_preto_outras_funcoes(), aEnum.getiFuncaoID(), null); break;

            case 1:  break;

            case 10: break;

            case 5: RegBotaoRet=new TRegBotao("ABRIR ARQUIVO", mBmpCtes.getBmpImgmenu_100_preto_abrir_arquivo(), aEnum.getiFuncaoID(), null); break;

            case 4: RegBotaoRet=new TRegBotao("HORA DIA", mBmpCtes.getBmpImgmenu_100_preto_relogio(), aEnum.getiFuncaoID(), null); break;

            case 6: RegBotaoRet=new TRegBotao("HORA LARGADA", mBmpCtes.getBmpImgmenu_100_preto_largada_auto(), aEnum.getiFuncaoID(), null); break;

            case 7: RegBotaoRet=new TRegBotao("LARG MANUAL", mBmpCtes.getBmpImgmenu_100_preto_largada_manual(), aEnum.getiFuncaoID(), null); break;

            case 9: RegBotaoRet=new TRegBotao("WI FI", mBmpCtes.getBmpImgmenu_100_preto_download_wifi(), aEnum.getiFuncaoID(), null); break;

            case 12: RegBotaoRet=new TRegBotao("MENU NAV", mBmpCtes.getBmpImgmenu_100_preto_menu_principal(), aEnum.getiFuncaoID(), null); break;

            case 3: RegBotaoRet=new TRegBotao("KM REGR", mBmpCtes.getBmpImgmenu_100_preto_km_regressivo(), aEnum.getiFuncaoID(), null); break;

            case 13: RegBotaoRet=new TRegBotao("W FINO", mBmpCtes.getBmpImgmenu_100_preto_w_fino(), aEnum.getiFuncaoID(), null); break;

            case 14: RegBotaoRet=new TRegBotao("TRECHO", mBmpCtes.getBmpImgmenu_100_preto_trecho(), aEnum.getiFuncaoID(), null); break;

            case 15: RegBotaoRet=new TRegBotao("IR REF", mBmpCtes.getBmpImgmenu_100_preto_ir_ref(), aEnum.getiFuncaoID(), null); break;

            case 16: RegBotaoRet=new TRegBotao("ZERAR", mBmpCtes.getBmpImgmenu_100_preto_zerar(), aEnum.getiFuncaoID(), null); break;
            // Same label and icon as case 16 but drawn on the green 3D base, so two enum positions
            // share the "ZERAR" text and differ only in background.
            case 40: RegBotaoRet=new TRegBotao("ZERAR", mBmpCtes.getBmpImgmenu_100_preto_zerar(), aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Verde()); break;

            case 18: RegBotaoRet=new TRegBotao("REF BOT", mBmpCtes.getBmpImgmenu_100_preto_ir_ref(), aEnum.getiFuncaoID(), null); break;

            case 20: RegBotaoRet=new TRegBotao("ESTOU AQUI", mBmpCtes.getBmpImgmenu_100_preto_ir_ref(), aEnum.getiFuncaoID(), null); break;

            case 43: RegBotaoRet=new TRegBotao("AFERE", mBmpCtes.getBmpImgmenu_140_preto_afere_visual_4px(), aEnum.getiFuncaoID(), null); break;
            case 44 : RegBotaoRet=new TRegBotao("AFER BOT", mBmpCtes.getBmpImgmenu_140_preto_afere_visual_4px(), aEnum.getiFuncaoID(), null); break;

            case 33: RegBotaoRet=new TRegBotao("MENU PERS", mBmpCtes.getBmpImgmenu_100_preto_menu_user(), aEnum.getiFuncaoID(), null); break;

            case 19: RegBotaoRet=new TRegBotao("INFOS", mBmpCtes.getBmpImgmenu_100_preto_infos(), aEnum.getiFuncaoID(), null); break;

            case 21: RegBotaoRet=new TRegBotao("MENU AUX", mBmpCtes.getBmpImgmenu_100_preto_menu_auxiliar(), aEnum.getiFuncaoID(), null); break;
            case 36: RegBotaoRet=new TRegBotao("FLUTUA", mBmpCtes.getBmpImgmenu_100_preto_menu_auxiliar(), aEnum.getiFuncaoID(), null); break;

            case 34: RegBotaoRet=new TRegBotao("CONFIG", mBmpCtes.getBmpImgmenu_100_preto_config(), aEnum.getiFuncaoID(), null); break;

            // This and the other LoadBitmap1Px_FromRes cases decode a drawable on every call
            // instead of taking a bitmap from mBmpCtes, so each call builds a new bitmap.
            case 35: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.img_power_100_4px);
                                                          RegBotaoRet=new TRegBotao("FECHAR", LclDraw, aEnum.getiFuncaoID(), null); break;

            case 30: RegBotaoRet=new TRegBotao("W MAGICO", mBmpCtes.getBmpImgmenu_100_preto_auto_w(), aEnum.getiFuncaoID(), null); break;
            case 27: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_pneu_w_magico_reset_4px);
                                                          RegBotaoRet=new TRegBotao("RESET W", LclDraw, aEnum.getiFuncaoID(), null); break;

            // Cases 28, 29, 37 and 38 call setbFechaMenu(false) so the menu stays open after the
            // press, letting the user tap plus or minus repeatedly.
            case 28: RegBotaoRet=new TRegBotao("HODOM", mBmpCtes.getBmpImgmenu_120_preto_mais_circulo(), aEnum.getiFuncaoID(), null); RegBotaoRet.setbFechaMenu(false); break;
            case 29: RegBotaoRet=new TRegBotao("HODOM", mBmpCtes.getBmpImgmenu_120_preto_menos_circulo(), aEnum.getiFuncaoID(), null); RegBotaoRet.setbFechaMenu(false); break;

            case 37: RegBotaoRet=new TRegBotao("REF VEZ", mBmpCtes.getBmpImgmenu_120_preto_mais_quadrado(), aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Verde()); RegBotaoRet.setbFechaMenu(false); break;
            case 38: RegBotaoRet=new TRegBotao("REF VEZ", mBmpCtes.getBmpImgmenu_120_preto_menos_quadrado(), aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Verde()); RegBotaoRet.setbFechaMenu(false); break;

            case 2: RegBotaoRet=new TRegBotao("ESC", mBmpCtes.getBmpImg_menu_100_vermelho_esc(), aEnum.getiFuncaoID(), null); break;
            // Cases 2 and 23 share the "ESC" label but use different icons, the red escape icon
            // and the auxiliary button-panel icon.
            case 23: RegBotaoRet=new TRegBotao("ESC", mBmpCtes.getBmpImg_menu_botoeira_aux(), aEnum.getiFuncaoID(), null); break;
            // "xESCx" reuses the main-menu icon, so it looks the same as the dummy apart from its
            // label.
            case 26: RegBotaoRet=new TRegBotao("xESCx", mBmpCtes.getBmpImgmenu_100_preto_menu_principal(), aEnum.getiFuncaoID(), null); break;

            case 24: RegBotaoRet=new TRegBotao("REF BOT", mBmpCtes.getBmpImg_menu_botoeira_mais(), aEnum.getiFuncaoID(), null); break;
            case 22: RegBotaoRet=new TRegBotao("KM REGR", mBmpCtes.getBmpImg_menu_botoeira_menos(), aEnum.getiFuncaoID(), null); break;

            case 31: RegBotaoRet=new TRegBotao("AUTO LAP", mBmpCtes.getBmpImgmenu_100_preto_autolap(), aEnum.getiFuncaoID(), null); break;
            case 32: RegBotaoRet=new TRegBotao("MENU ALF", mBmpCtes.getBmpImgmenu_100_preto_autolap(), aEnum.getiFuncaoID(), null); break;
            case 17: RegBotaoRet=new TRegBotao("AL FIM", mBmpCtes.getBmpImgmenu_100_preto_menu_auxiliar(), aEnum.getiFuncaoID(), null); break;

            case 25: RegBotaoRet=new TRegBotao("LAP", mBmpCtes.getBmpImgmenu_150_preto_lap_comum(), aEnum.getiFuncaoID(), null); break;
            case 39: RegBotaoRet=new TRegBotao("LAP MKM", mBmpCtes.getBmpImgmenu_150_preto_lap_mkm(), aEnum.getiFuncaoID(), null); break;

            case 41: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.img_menu_marcar_120_4px);
                                                                  RegBotaoRet=new TRegBotao("MARCAR RB", LclDraw, aEnum.getiFuncaoID(), null); break;
            case 57: RegBotaoRet=new TRegBotao("INSERIR", mBmpCtes.getBitmapSetaSobe(), aEnum.getiFuncaoID(), null); break;
            case 42: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.img_bat_menu_120_4px);
                                                             RegBotaoRet=new TRegBotao("BATERIA", LclDraw, aEnum.getiFuncaoID(), null); break;


            // The only case whose base comes straight from the resources via getDrawable rather
            // than from mBtnBmp; the others use null for the default base or a 3D green or blue
            // one.
            case 66: RegBotaoRet=new TRegBotao("MENU ORG", mBmpCtes.getBitmapNotepad(), aEnum.getiFuncaoID(), this.getResources().getDrawable(R.drawable.btn_slice_base_100_azul)); break;
            case 67: RegBotaoRet=new TRegBotao("ABRIR ORG", mBmpCtes.getBmpImgmenu_100_preto_abrir_arquivo(), aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Azul()); break;
            case 68: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_save_file);
                                                                  RegBotaoRet=new TRegBotao("SALVA COMO", LclDraw, aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Azul()); break;
            case 69: RegBotaoRet=new TRegBotao("NOVO ARQ", mBmpCtes.getBmpImgmenu_100_preto_zerar(), aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Azul()); break;
            case 71:
                Bitmap  LclBmpDaVez;
                // Takes whichever bitmap mBmpCtes holds at the moment of the call, so the icon
                // follows that state and is not fixed when the menu is built.
                LclBmpDaVez=mBmpCtes.getBitmapDaVezLinhaMudar();
                RegBotaoRet=new TRegBotao("RECALCULA", LclBmpDaVez, aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Azul());
                break;

            case 54: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_grid);
                                                                       RegBotaoRet=new TRegBotao("GRADE", LclDraw, aEnum.getiFuncaoID(), null); break;
            case 60: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_para_frente_1px);
                                                         RegBotaoRet=new TRegBotao("P/ FRENTE", LclDraw, aEnum.getiFuncaoID(), null); break;
            case 59: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_para_tras_1px);
                                                       RegBotaoRet=new TRegBotao("P/ TRÁS", LclDraw, aEnum.getiFuncaoID(), null); break;
            case 55: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.ic_menu_100_preto_save_file);
                                                           RegBotaoRet=new TRegBotao("SALVA E SAI", LclDraw, aEnum.getiFuncaoID(), mBtnBmp.getDrawBmpBtn3D_Verde()); break;
            case 56: LclDraw=BmpUtils.LoadBitmap1Px_FromRes(this.getResources(), br.com.talverel.appTotemBase.R.drawable.img_trc_semtrecho_100_100_4px);
                                                                      RegBotaoRet=new TRegBotao("OCULTAR", LclDraw, aEnum.getiFuncaoID(), null); break;

            case 58: RegBotaoRet=new TRegBotao("PROCURAR", mBmpCtes.getBmpImgmenu_100_preto_infos(), aEnum.getiFuncaoID(), null); break;


            // Tratamento de casos especias de nao localizados
            default: RegBotaoRet=new TRegBotao("DUMMY", mBmpCtes.getBmpImgmenu_100_preto_menu_principal(), aEnum.getiFuncaoID(), null); break;
        }

        // Each call returns a newly built record, so changes such as setbFechaMenu affect only
        // this button.
        return (RegBotaoRet);

    }
}

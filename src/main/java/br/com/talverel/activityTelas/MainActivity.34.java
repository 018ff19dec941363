package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;
import br.com.talverel.appTotemBase.autoLap.EnumTipoTelaEsperaAutoLap;
import br.com.talverel.appTotemBase.autoLap.TRegAutoLap;
import br.com.talverel.appTotemBase.config.TRegConfigMenu;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumMenuConfiguravelItem;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.hodom.bean.TRegBotaoECaptura;
import br.com.talverel.libBotaoSlice.BtnBmp;
import br.com.talverel.libBotaoSlice.TRegBotao;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.libgps.R;
import br.com.talverel.packBean.EnumOrigemBotaoClick;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.PxDpUtil;
import br.com.talverel.packsubmenu.DlgSubMenu;
import br.com.talverel.packsubmenu.EnumSubMenuCancelOrigem;
import br.com.talverel.packsubmenu.EnumTipoSubMenu;
import br.com.talverel.packsubmenu.OnDlgSubMenuListener;
import br.com.talverel.packsubmenu.TRegCfgSubMenu;

public class MainActivity extends Activity
{
    public static HodomController mHodomControl;



    private BmpCtes mBmpCtes;
    private BtnBmp mBtnBmp;


    private DisplayMetrics displayMetrics;


    private DlgSubMenu subMenuUNICO;

    private TRegAutoLap RegAutoLap;

    private Context mContext;


    private int iPx10mm;



private void SubMenu_UNICO(EnumMenuID eMenuID)
{
    TRegBotao reg_SlicePradrao_Botao_A
, reg_SlicePradrao_Botao_B
, reg_SlicePradrao_Botao_C
, reg_SlicePradrao_Botao_D
, reg_SlicePradrao_Botao_E
, reg_SlicePradrao_Botao_F
, reg_SlicePradrao_Botao_G
, reg_SlicePradrao_Botao_H
, reg_SlicePradrao_Botao_I
, reg_SlicePradrao_Botao_J;

    boolean bTem_AutoLap_INICIAR_NoMenu
  , bTem_AutoLap_INICIAR_NoMenu_FINAL;

    int iQtdeSlice_Utilizados;

    EnumTipoSubMenu eTipoSubMenu;

    TRegCfgSubMenu regCfgSubMenu;

    TRegConfigMenu regConfigMenu;
    String strTituloMenu;

    // Any open menu or editor is closed first, so only one submenu is on screen at a time.
    FechaTODOS_Menus_E_Editoresx("antes de um menu");

    int iOrientacaoTela;        // DEFINE SE O MENU É VERTICAL OU HORIZONTAL: 0 = PAISAGEM, 1 = RETRATO

    reg_SlicePradrao_Botao_A = null;
    reg_SlicePradrao_Botao_B = null;
    reg_SlicePradrao_Botao_C = null;
    reg_SlicePradrao_Botao_D = null;
    reg_SlicePradrao_Botao_E = null;
    reg_SlicePradrao_Botao_F = null;
    reg_SlicePradrao_Botao_G = null;
    reg_SlicePradrao_Botao_H = null;
    reg_SlicePradrao_Botao_I = null;
    reg_SlicePradrao_Botao_J = null;

    iQtdeSlice_Utilizados   = 0;

    bTem_AutoLap_INICIAR_NoMenu       = false ;  // condição para mostrar menu
    bTem_AutoLap_INICIAR_NoMenu_FINAL = false ;  // confirmação depois de achar o botao


    // This first orientation uses the whole screen. Configurable menus recompute it from the
    // menu's own share of the screen.
    if ( displayMetrics.widthPixels > displayMetrics.heightPixels )
        iOrientacaoTela = 0 ;
    else
        iOrientacaoTela = 1 ;

    eTipoSubMenu = EnumTipoSubMenu.CTE_SUB_MENU_OITO_POSICOESx;



    regCfgSubMenu = new TRegCfgSubMenu();


    float fPorcentagemTela  ;     // ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA


    switch ( eMenuID )
    {
        case CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_ESCx :
            {
                eTipoSubMenu = EnumTipoSubMenu.CTE_SUB_MENU_TRES_POSICOES_VERTICAL_ACIONAMENTO_DIRETO  ;

                reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_APONTADOR_BOT_FIXO             ) ;
                reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_ESC_BOT_FIXO                   ) ;
                reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_KM_REGRESSIVO_BOT_FIXO         ) ;

                // The ESC button is marked as the cancel type. Buttons A and C come from the same
                // lookup and are not marked.
                reg_SlicePradrao_Botao_B.setbTipoCancelamento( true );

                reg_SlicePradrao_Botao_A.setBmpImageBotao( mBmpCtes.getBmpImg_menu_botoeira_mais() ) ;
                reg_SlicePradrao_Botao_B.setBmpImageBotao( mBmpCtes.getBmpImg_menu_botoeira_aux()  ) ;
                reg_SlicePradrao_Botao_C.setBmpImageBotao( mBmpCtes.getBmpImg_menu_botoeira_menos() ) ;


                regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.azul_bem_escuro   ) ) ;
                regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.amarelo_2         ) ) ;
                regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto             ) )  ;

                // In portrait the menu takes 60 % in both directions. In landscape it takes the
                // full height and 30 % of the width.
                if ( iOrientacaoTela != 0 )
                {
                    regCfgSubMenu.setfPorcVertical(   0.60f );
                    regCfgSubMenu.setfPorcHorizontal( 0.60f );
                }
                else
                {
                    regCfgSubMenu.setfPorcVertical(   1.0f );

                    regCfgSubMenu.setfPorcHorizontal( 0.3f );
                }

            } ;
            break;
    case CTE_MENU_ID_ACIONAMENTO_DIRETO_COM_AUTO_LAPx :
            {
                eTipoSubMenu = EnumTipoSubMenu.CTE_SUB_MENU_QUATRO_POSICOES_HORIZONTAL_ACIONAMENTO_DIRETO  ;

                reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_APONTADOR_BOT_FIXO             ) ;
                reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_CONCLUIR_ABRIR_CONFIRMACAO_SE_PRECISAR  ) ;
                reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_KM_REGRESSIVO_BOT_FIXO         ) ;

                reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu( EnumMenuConfiguravelItem.CTE_MENU_ITEM_ESC.getOpFuncaoID()  )  ;

                // In this menu ESC moves to slot D, because B holds the auto lap concluir button.
                reg_SlicePradrao_Botao_D.setbTipoCancelamento( true );

                try
                {
                    // A failure reading or formatting the odometer is ignored, and button B keeps
                    // its default label.
                    reg_SlicePradrao_Botao_B.setStrTextoBotao(  "AL " + FormatacoesUtils.IntKmToStr3Casas(  RegAutoLap.getiHodomVisual() )   );
                }
                catch ( Exception eX) {} ;

                reg_SlicePradrao_Botao_A.setBmpImageBotao( mBmpCtes.getBmpImg_menu_botoeira_mais() ) ;
                reg_SlicePradrao_Botao_B.setBmpImageBotao( mBmpCtes.getBmpImg_menu_botoeira_aux()  ) ;
                reg_SlicePradrao_Botao_C.setBmpImageBotao( mBmpCtes.getBmpImg_menu_botoeira_menos() ) ;


                regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.azul_bem_escuro   ) ) ;
                regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.amarelo_2         ) ) ;
                regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto             ) )  ;

                // 30 mm de altura
                fPorcentagemTela =  PxDpUtil.convertMMToPx( 30.0f, this ).y * 1.0f /  displayMetrics.heightPixels ;
                regCfgSubMenu.setfPorcVertical( fPorcentagemTela );

                // The full width is used, with a 0.1 weight of side gap per button.
                regCfgSubMenu.setfPorcHorizontal( 1.0f );
                regCfgSubMenu.setfPesoFolgaLateralBotao(  0.1f );

                // o menu já traz o botão de concluir o auto lap
                bTem_AutoLap_INICIAR_NoMenu_FINAL = true ;
            } ;
            break;

        case CTE_MENU_ID_ORGANIZADOR :
            {
                eTipoSubMenu = EnumTipoSubMenu.CTE_SUB_MENU_SEIS_POSICOES  ;

                reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_ORG_ABRIR_ARQUIVO            ) ;
                reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_ORG_SALVAR_COMO               ) ;
                reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_NOVO_ARQUIVO         ) ;
                reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_ORG_RECALCULA_PLANILHA        ) ;

                // Five buttons are filled, A to E. The slice count stays 0.
                reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu( EnumFuncaoID.CTE_FUNCAO_ID_ESC )  ;

                regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.cinza_medio       ) ) ;
                regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.cinza_bem_escuro  ) ) ;
                regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto             ) )  ;
            } ;
            break;

        case CTE_MENU_ID_SELF_DISPLAY :
            {
                eTipoSubMenu = EnumTipoSubMenu.CTE_SUB_MENU_OITO_POSICOESx ;

                // The buttons are assigned from the last slot back. B stays empty.
                reg_SlicePradrao_Botao_H = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_SELF_SALVAR_SAIR                 ) ;
                reg_SlicePradrao_Botao_G = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_SELF_CAMPOS_INSERIR               ) ;
                reg_SlicePradrao_Botao_F = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_SELF_CAMPOS_ATIVADOS             ) ;
                reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_SELF_OCULTAR                     ) ;
                reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_SELF_GRIDx                       ) ;
                reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_SELF_PARA_FRENTE                 ) ;
                reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(EnumFuncaoID.CTE_FUNCAO_ID_SELF_PARA_TRAS                   ) ;

                regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.azul_bem_escuro  ) ) ;
                regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.cinza_bem_escuro ) ) ;
                regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto            ) )  ;

                // 2.9 times the 10 mm height, as a share of the screen height. For example, with
                // iPx10mm = 160 and a height of 1920 px, 464 / 1920 gives about 0.24.
                regCfgSubMenu.setfPorcVertical( 2.9f * iPx10mm / displayMetrics.heightPixels );

                // Seven buttons are filled, A and C to H, with B left null.
                iQtdeSlice_Utilizados = 7 ;
            } ;
            break;


        case CTE_MENU_ID_NAVEGACAO :
        case CTE_MENU_ID_FLUTUANTE :
        case CTE_MENU_ID_AUXILIAR  :
        case CTE_MENU_ID_PERSONALISADAO :
            {
                switch ( eMenuID )
                    {
                    case CTE_MENU_ID_NAVEGACAO  :
                        {
                        regConfigMenu = Model.getPreferences().getRegCfgMenu_Navegacao();
                        strTituloMenu = "MENU NAVEGACAO";

                        regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.azul_bem_escuro  ) ) ;
                        regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.cinza_claro ) ) ;
                        regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto            ) )  ;
                        } ;
                        break;

                    case CTE_MENU_ID_FLUTUANTE  :
                        {
                        regConfigMenu =         Model.getPreferences().getRegCfgMenu_Flutuante() ;
                        strTituloMenu = "MENU FLUTUANTE";

                        regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.vermelho_bem_escuro  ) ) ;
                        regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.cinza_claro  ) ) ;
                        regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto            ) )  ;
                        } ;
                        break;

                    case CTE_MENU_ID_AUXILIAR  :
                        {
                        regConfigMenu =         Model.getPreferences().getRegCfgMenu_Auxiliar() ;
                        strTituloMenu = "MENU AUXILIAR";

                        regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.cinza_escuro  ) ) ;
                        regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.cinza_claro   ) ) ;
                        regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto            ) )  ;
                        } ;
                        break;

                    case CTE_MENU_ID_PERSONALISADAO  :
                        {
                        regConfigMenu =         Model.getPreferences().getRegCfgMenu_Personalizado() ;
                        strTituloMenu = "MENU PERSONALIZADO";

                        regCfgSubMenu.setiCor_FundoShape( getResources().getColor( R.color.verde_escuro  ) ) ;
                        regCfgSubMenu.setiCor_BordaShape( getResources().getColor( R.color.cinza_claro  ) ) ;
                        regCfgSubMenu.setiCor_Letra(      getResources().getColor( R.color.preto            ) )  ;
                        } ;
                        break;

                    default :
                        {
                        regConfigMenu = null ;
                        strTituloMenu = "x-x-x-x" ;
                        } ;
                        break;
                    }

                // Only the inner default reaches this point, when an outer case label has no
                // matching inner case. The menu is not shown.
                if ( regConfigMenu == null )
                {
                    ShowErro_ViaHandler("Menu configurável não existe!");
                    return ;
                }

                // Whether the title shows is a global preference, not a per-menu setting.
                regCfgSubMenu.setbTemTitulo(    Model.getPreferences().isbMostraMenuTitulo() ) ;
                regCfgSubMenu.setStrTituloMenu( strTituloMenu )                              ;

                // For the half and full screen sizes the share is fixed. Otherwise it is derived
                // from the 10 mm height. For example, one line is 1.7 * 160 / 1920, about 0.14,
                // and two or more lines are 3.5 * 160 / 1920, about 0.29.
                switch ( regConfigMenu.opMenuTamanho )
                {
                    case CTE_MENU_TAMANHO_TELA_METADE       :
                        fPorcentagemTela  = 0.50f ;     // ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA
                        break;

                    case CTE_MENU_TAMANHO_TELA_INTEIRA      :
                        fPorcentagemTela  = 1.0f ;      // ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA
                        break;

                    case CTE_MENU_TAMANHO_SUFICIENTE        :
                        // Line counts other than 1 all get the same 3.5 times 10 mm height.
                        switch ( regConfigMenu.opMenuQtdeItens.getiQtdeLinhas() )
                        {
                            case  1  : fPorcentagemTela =   1.7f * iPx10mm / displayMetrics.heightPixels;// ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA
                                break;

                            case  2  : fPorcentagemTela =   3.5f * iPx10mm / displayMetrics.heightPixels;// ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA
                                break;

                            case  4  : fPorcentagemTela =   3.5f * iPx10mm / displayMetrics.heightPixels;// ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA
                                break;

                            default  : fPorcentagemTela =   3.5f * iPx10mm / displayMetrics.heightPixels;// ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA
                                break;
                        }
                        break;

                    default                                 :
                        fPorcentagemTela =   3.5f * iPx10mm / displayMetrics.heightPixels;// ALTURA OU LARGURA QUE O MENU OCUPARÁ DA TELA
                        break;

                }

                regCfgSubMenu.setfPorcVertical( fPorcentagemTela );

                // DEFINE A ORIENTAÇÃO DA PÁGINA COM BASE NA PORCENTAGEM DA TELA QUE O MENU OCUPA
                if ( displayMetrics.widthPixels > ( displayMetrics.heightPixels * fPorcentagemTela ) )
                    iOrientacaoTela = 0 ;
                else
                    iOrientacaoTela = 1 ;

                // The submenu type comes from the configured item count. The switch below only
                // decides which slots receive which configured items.
                eTipoSubMenu = regConfigMenu.opMenuQtdeItens.getOpTipoSubMenu() ;
                switch ( regConfigMenu.opMenuQtdeItens )
                {
                    case CTE_MENU_USER_QUATRO_OPCOES_HOR  : {
                        reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Primeiro_Inicial.getOpFuncaoID()           );
                        reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Segundo_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Terceiro_Mais.getOpFuncaoID()              );
                        reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quarto_Mais.getOpFuncaoID()               );
                        }; break ;




                    case CTE_MENU_USER_SEIS_OPCOES_HOR  : {
                        reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Primeiro_Inicial.getOpFuncaoID()           );
                        reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Segundo_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Terceiro_Mais.getOpFuncaoID()              );
                        reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quarto_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quinto_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_F = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Sexto_Mais_Quarto_Menos.getOpFuncaoID() );
                        }; break ;

                        case CTE_MENU_USER_OITO_OPCOES_HOR  :   {
                            reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Primeiro_Inicial.getOpFuncaoID()                 );
                            reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Segundo_Mais.getOpFuncaoID()                     );
                            reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Terceiro_Mais.getOpFuncaoID()                    );
                            reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quarto_Mais.getOpFuncaoID()                     );
                            reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quinto_Mais.getOpFuncaoID()                     );
                            reg_SlicePradrao_Botao_F = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Sexto_Mais_Quarto_Menos.getOpFuncaoID()       );
                            reg_SlicePradrao_Botao_G = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Setimo_Mais_Terceiro_Menos.getOpFuncaoID()     );
                            reg_SlicePradrao_Botao_H = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Oitavo_Mais_Segundo_Menos.getOpFuncaoID()       );
                            }; break ;




                    // The first configured item goes in slot F and the rest fill A to E, so the
                    // slot order does not match the item order.
                    case CTE_MENU_USER_SEIS_OPCOES_2L_3C  : {
                        reg_SlicePradrao_Botao_F = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Primeiro_Inicial.getOpFuncaoID()           );
                        reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Segundo_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Terceiro_Mais.getOpFuncaoID()              );
                        reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quarto_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quinto_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Sexto_Mais_Quarto_Menos.getOpFuncaoID() );
                        iQtdeSlice_Utilizados = 5 ;
                        }; break ;


                    // The first configured item goes in slot H and the rest fill A to G.
                    case CTE_MENU_USER_OITO_OPCOES_2L_4C  : {
                        reg_SlicePradrao_Botao_H = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Primeiro_Inicial.getOpFuncaoID()           );
                        reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Segundo_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Terceiro_Mais.getOpFuncaoID()              );
                        reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quarto_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quinto_Mais.getOpFuncaoID()               );
                        reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Sexto_Mais_Quarto_Menos.getOpFuncaoID() );
                        reg_SlicePradrao_Botao_F = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Setimo_Mais_Terceiro_Menos.getOpFuncaoID());
                        reg_SlicePradrao_Botao_G = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Oitavo_Mais_Segundo_Menos.getOpFuncaoID()  );
                        iQtdeSlice_Utilizados = 7 ;
                        }; break ;


                    // In portrait the first four items fill G to J and the rest fill A to F. In
                    // landscape the first item goes in J and the rest fill A to I. The slice count
                    // also differs: 6 in portrait and 9 in landscape.
                    case CTE_MENU_USER_DEZ_OPCOES : {
                    if ( iOrientacaoTela != 0  )
                    {
                        reg_SlicePradrao_Botao_G = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Primeiro_Inicial.getOpFuncaoID()                  );
                        reg_SlicePradrao_Botao_H = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Segundo_Mais.getOpFuncaoID()                      );
                        reg_SlicePradrao_Botao_I = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Terceiro_Mais.getOpFuncaoID()                     );
                        reg_SlicePradrao_Botao_J = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quarto_Mais.getOpFuncaoID()                      );
                        reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quinto_Mais.getOpFuncaoID()                      );
                        reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Sexto_Mais_Quarto_Menos.getOpFuncaoID()        );
                        reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Setimo_Mais_Terceiro_Menos.getOpFuncaoID()      );
                        reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Oitavo_Mais_Segundo_Menos.getOpFuncaoID()        );
                        reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Nono.getOpFuncaoID()                       );
                        reg_SlicePradrao_Botao_F = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Decimo.getOpFuncaoID()                     );
                        iQtdeSlice_Utilizados = 6 ;

                    }
                    else {
                        reg_SlicePradrao_Botao_J = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Primeiro_Inicial.getOpFuncaoID()                  );
                        reg_SlicePradrao_Botao_A = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Segundo_Mais.getOpFuncaoID()                      );
                        reg_SlicePradrao_Botao_B = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Terceiro_Mais.getOpFuncaoID()                     );
                        reg_SlicePradrao_Botao_C = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quarto_Mais.getOpFuncaoID()                      );
                        reg_SlicePradrao_Botao_D = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Quinto_Mais.getOpFuncaoID()                      );
                        reg_SlicePradrao_Botao_E = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Sexto_Mais_Quarto_Menos.getOpFuncaoID()        );
                        reg_SlicePradrao_Botao_F = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Setimo_Mais_Terceiro_Menos.getOpFuncaoID()      );
                        reg_SlicePradrao_Botao_G = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Oitavo_Mais_Segundo_Menos.getOpFuncaoID()        );
                        reg_SlicePradrao_Botao_H = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Nono.getOpFuncaoID()                  );
                        reg_SlicePradrao_Botao_I = getRegBotaoFromItemMenu(regConfigMenu.opMenuItem_Decimo.getOpFuncaoID()                  );
                        iQtdeSlice_Utilizados = 9 ;

                    }; break ;}

                    // An unknown item count leaves all ten slots null and still shows the menu.
                    default                         :        break ;

                    }



                // This is reset here so the configurable branch decides the flag only from the
                // buttons it actually found.
                bTem_AutoLap_INICIAR_NoMenu_FINAL    = false ;
                TRegBotao BotaoTemFuncao = null;

                // Only the first button, in the order A to J, that carries the concluir auto lap
                // function gets the "AL" distance text. Any later duplicates keep their normal
                // label. The slot order here differs from the item order in the 2L layouts, where
                // for example F or H holds the first item.
                if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_A ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_A; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_B ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_B; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_C ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_C; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_D ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_D; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_E ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_E; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_F ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_F; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_G ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_G; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_H ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_H; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_I ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_I; }
                else if ( BotaoComFuncao_CONCLUIR_AUTO_LAP( reg_SlicePradrao_Botao_J ) ) { bTem_AutoLap_INICIAR_NoMenu = true; BotaoTemFuncao = reg_SlicePradrao_Botao_J; }


                // In this branch the final flag simply mirrors whether a concluir button was
                // found.
                if ( ! bTem_AutoLap_INICIAR_NoMenu )
                    bTem_AutoLap_INICIAR_NoMenu_FINAL    = false ;
                else
                {
                    bTem_AutoLap_INICIAR_NoMenu_FINAL   = true  ;

                    // The auto lap is started as soon as a configurable menu holds the concluir
                    // button, before the menu is even shown. That is why the click and cancel
                    // handlers must cancel it on every other exit.
                    FUNC_AUTO_LAP_INICIAR_ExecucaoDireta( EnumTipoTelaEsperaAutoLap.CTE_AUTO_LAP_ESPERA_SUBMENU_ACIONAMENTO_DIRETO_OU_USUARIO ) ;

                    try
                    {
                        // BotaoTemFuncao is non-null whenever this runs. A failure reading or
                        // formatting the odometer only leaves the button with its default text.
                        BotaoTemFuncao.setStrTextoBotao(  "AL " + FormatacoesUtils.IntKmToStr3Casas( RegAutoLap.getiHodomVisual() )   );
                    }
                    catch ( Exception eX) {} ;
                }


                regCfgSubMenu.setiTimeOut_Segundos_Fechar(   regConfigMenu.opMenuExitAuto.getiTimeOutSec() ) ;
                // The configurable menus close by themselves after the configured timeout and also
                // close on a tap outside them.
                regCfgSubMenu.setbPermiteClickForaDoMenu(    true ) ;

            } ;
            break;

        // An unknown menu id only shows an error and still falls through to show a menu with no
        // buttons.
        default :
            Dlgs.ShowErro(mContext, "Falta onde estou" , null);
            break ;

    }

                    BitmapFactory.Options optsObterTamanho       = new BitmapFactory.Options();
                    optsObterTamanho.inSampleSize            = 1 ;
                    optsObterTamanho.inScaled                = false ;
                    optsObterTamanho.inPurgeable             = true ;
                    optsObterTamanho.inDither                = true ;
                    optsObterTamanho.inJustDecodeBounds      = false ;
                    // ALPHA_8 keeps one byte per pixel. These options are set up here but are not
                    // passed to anything below.
                    optsObterTamanho.inPreferredConfig       = Bitmap.Config.ALPHA_8; // USA 1 byte somente

    Drawable drwFundoBotoes = getResources().getDrawable( R.drawable.btn_slice_base_100_amarelo );

    // cópia final para uso dentro do listener
    final boolean bTemAutoLapNoMenu = bTem_AutoLap_INICIAR_NoMenu_FINAL;

    // The listener sees only the final copy of the auto lap flag, so whether clicks and cancels
    // stop the auto lap is fixed when the menu opens. Changing bTem_AutoLap_INICIAR_NoMenu_FINAL
    // after this point has no effect on the callbacks. The ten button records go over in order A
    // to J; the null ones are the empty slots.
    subMenuUNICO.ShowFunction( displayMetrics, this, regCfgSubMenu, eMenuID.getIdx(), drwFundoBotoes, eTipoSubMenu,
            mBtnBmp.getDrawBmpBtn3D_Branco(), iQtdeSlice_Utilizados,
            reg_SlicePradrao_Botao_A, reg_SlicePradrao_Botao_B, reg_SlicePradrao_Botao_C, reg_SlicePradrao_Botao_D,
            reg_SlicePradrao_Botao_E, reg_SlicePradrao_Botao_F, reg_SlicePradrao_Botao_G, reg_SlicePradrao_Botao_H,
            reg_SlicePradrao_Botao_I, reg_SlicePradrao_Botao_J,
            new OnDlgSubMenuListener()
            {
                @Override
                public void onClick(int iMenuIdx, int iFuncaoID, EnumOrigemBotaoClick opOrigemClick, Object objCaptura)
                {
                    EnumFuncaoID eFuncaoID = EnumFuncaoID.fromMenuID( iFuncaoID );
                    TRegBotaoECaptura regBotaoECaptura = new TRegBotaoECaptura();
                    regBotaoECaptura.setOpOrigemBotaoClick( opOrigemClick );
                    try
                    {
                        // With no capture object from the button, the capture is taken here from
                        // the selected source through the static controller. Otherwise the
                        // button's own capture is copied. Any exception in either path is
                        // swallowed, so the function below still runs, possibly with an empty
                        // capture.
                        if ( objCaptura == null )
                            MainActivity.mHodomControl.CapturaDados_AquiDoDroid_No_ParaOrigemSelecionada( regBotaoECaptura.getRegCapture() );
                        else
                            regBotaoECaptura.setRegCapture( ((TRegBotaoECaptura) objCaptura).getRegCapture() );
                    }
                    catch ( Exception eX) {} ;

                    // Any button other than the auto lap concluir button cancels the pending auto
                    // lap before its function runs. This happens only when the menu opened with an
                    // auto lap attached.
                    if ( bTemAutoLapNoMenu && iFuncaoID
                            != EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_CONCLUIR_ABRIR_CONFIRMACAO_SE_PRECISAR.getiFuncaoID() )
                    {
                        MainActivity.this.FUNC_AUTO_LAP_CANCELAR_ViaHandler( true );
                    }
                    MainActivity.this.ExecutaFuncao_FuncaoID( eFuncaoID, bTemAutoLapNoMenu, opOrigemClick, regBotaoECaptura );
                }

                @Override
                public void onCancel(EnumSubMenuCancelOrigem opOrigemCancel)
                {
                    // Closing the menu without a choice also cancels the auto lap that was started
                    // when the menu opened, so the auto lap never outlives its menu.
                    if ( bTemAutoLapNoMenu )
                        MainActivity.this.FUNC_AUTO_LAP_CANCELAR_ViaHandler( true );
                }
            } );
}

}    ;

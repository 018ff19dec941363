package br.com.talverel.PopupConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.config.TRegItemCfg;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.cteIniFile.EnumBotAuxFuncao;
import br.com.talverel.cteIniFile.EnumClickRBFuncao;
import br.com.talverel.cteIniFile.EnumExitAutoEstouAqui;
import br.com.talverel.cteIniFile.EnumMenuConfiguravelItem;
import br.com.talverel.cteIniFile.EnumMenuConfiguravelQtdeItens;
import br.com.talverel.cteIniFile.EnumMenuTamanho;
import br.com.talverel.cteIniFile.EnumSoftMenuPosicao;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup that edits the button, shortcut and menu settings of a PreferencesBean. The
 * cells write straight into the bean given to the constructor as the user picks options. The
 * caller learns that editing ended only through onDismis().
 */
public class Popup_Config_Botoeira_Menu {
    private final Context mContext;
    private LayoutInflater inflater;
    private View popUpLayout;
    private PopupWindow popupWindow;
    private final OnPopupConfigGenericoListener listenerExterno;

    private PreferencesBean configBeanTemp;

    private ConfigUtilNovo Config;
    /**
     * Items whose visibility depends on the work mode. Lista_Atualiza_Visibility_FromModoTrabalho
     * walks this list. Only items added here take part in the mode test, so on an empty list both
     * loops do nothing.
     */
    private List<TRegItemCfg> mListGONE_HodomGPS = new ArrayList<TRegItemCfg>();

    /**
     * Builds the whole list of cells at once. The cell fields declared near the end of the class
     * get their "= null" initializers before this body runs, so the assignments made here are
     * kept. All cells must exist before the last line calls the visibility refresh.
     */
    public Popup_Config_Botoeira_Menu(Context context, String titulo, Bitmap imagem_Titulo, PreferencesBean ConfigBeanSetup,
                                      OnPopupConfigGenericoListener listener) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popUpLayout = inflate(R.layout.popup_config_generico, R.id.popup_window_root);
        listenerExterno = listener;

        // Config is created before any cell, because every cell and the title formatting take it
        // as a parameter.
        Config = new ConfigUtilNovo(mContext);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // The window takes the full display width and height in pixels and is focusable, so it
        // covers the screen and receives touch and key input.
        popupWindow = new PopupWindow(popUpLayout, width, height, true);
        // Coloca o evento para o DISMISS
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener may be null. In that case dismissing only closes the window.
                if (listenerExterno != null)
                    listenerExterno.onDismis();
            }
        });
        // Bean desta configuração
        configBeanTemp = ConfigBeanSetup;  // para editar aqui dentro

        // ********** Titulo   *******
        ImageView campo_Imagem_Esq = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Esq);
        // All three title views are looked up in the inflated popup layout, so that layout must
        // contain these ids.
        ImageView campo_Imagem_Centro = (ImageView) popUpLayout.findViewById(R.id.popup_window_Imagem_Centro);
        TextView campo_Titulo = (TextView) popUpLayout.findViewById(R.id.popup_window_Titulo);

        // imagem de volta PADRAO
        campo_Imagem_Esq.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_cfg_left_arrow_back_popup_branco));
        // The title text is always set. The centre image is set only when a bitmap was given.
        campo_Titulo.setText(titulo);
        if (imagem_Titulo != null) {   // se nulo, deixa SEM FIGURA
            campo_Imagem_Centro.setImageBitmap(imagem_Titulo);
        }

        LinearLayout campo_linear = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_linear_parte_texto);
        // A tap anywhere on the title strip plays the common key sound and closes the popup. It is
        // the only on-screen way out, besides the back key handled in show().
        campo_linear.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View v) {
                                                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                                                popupWindow.dismiss();
                                            }
                                        }
        );

        // Formatting is applied after the images and text are set.
        Config.FormatImagemTituloPopup(campo_Imagem_Esq, campo_Imagem_Centro, campo_Titulo);
        Config.FormatTituloPopupLinearLayout(campo_linear);


        // *************  parte do MEIO ************
        LinearLayout canvas = (LinearLayout) popUpLayout.findViewById(R.id.popup_window_container);
        // The container is emptied before filling, so any child views in the layout never show up
        // together with the cells added here. The order of the addView calls below is the order
        // shown on screen.
        canvas.removeAllViews();  // limpei geral para POPULAR AGORA

        // do botao de Menu suspenso
        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "BOTAO MENU SUSPENSO"));

        // This cell works by position: the current value is passed as getIdx(), there is no tag
        // array, and the callback index is turned back with fromIdx. Index and item array must
        // stay in the same order.
        View_Celula_Item_Escolha mMenuPosicao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão de Menu suspenso temporário",  // titulo (topo da celula), summary
                "Botão de Menu suspenso temporário",
                ConfigBeanSetup.getOpSoftMenuPosicao().getIdx(), // Opcao selecionada neste momento
                EnumSoftMenuPosicao.getItems(),              // (Array de Strings com os itens)
                EnumSoftMenuPosicao.getItems(),              // (Array de Strings com as descricoes dos itens)
                null,                                        // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // The choice is written straight into the shared bean, so it takes effect
                        // even if the popup is later closed with back.
                        configBeanTemp.setOpSoftMenuPosicao(EnumSoftMenuPosicao.fromIdx(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mMenuPosicao);

        // Unlike the cell above, this one works by tag. The current value is passed as getiTag()
        // together with the tag array, and the callback value is decoded with fromTag. Despite its
        // name, the parameter then holds a tag, not a position. Mixing getIdx with fromTag, or the
        // reverse, would select the wrong option.
        Celula_ClickBotaoMenuFuncao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Botão Menu Droid / Menu Suspenso",  // titulo (topo da celula), summary
                "Botão Menu Droid / Menu Suspenso",
                ConfigBeanSetup.getOpClickBotaoMenuFuncao().getiTag(), // Opcao selecionada neste momento
                EnumClickRBFuncao.getItems(),              // (Array de Strings com os itens)
                EnumClickRBFuncao.getItemsSummary(),              // (Array de Strings com as descricoes dos itens)
                EnumClickRBFuncao.getTags(),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // After the bean changes, visibility is recomputed and this cell is marked
                        // as the last one changed. The refresh reads the bean, so the setter must
                        // run first.
                        configBeanTemp.setOpClickBotaoMenuFuncao(EnumClickRBFuncao.fromTag(opcaoIdx_Selecionado));
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                        LinearLayoutAlterado(Celula_ClickBotaoMenuFuncao.getLinearMain());  // para fins de marcacao que mudou
                    }
                });
        canvas.addView(Celula_ClickBotaoMenuFuncao);

        // das teclas de Atalho
        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "CLICK E TECLAS DE ATALHO"));

        // Check cells pass the boolean straight through. There is no index or tag mapping.
        View_Celula_CheckBox mTeclaAtalho = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Tecla Atalho ( Trecho )",
                "Click no campo Trecho abre editor",
                "",
                ConfigBeanSetup.isbTeclaAtalhoTrecho(),
                new OnCelulaCheckListener() {
                    @Override
                    public void onClickCheck(boolean checked) {
                        configBeanTemp.setbTeclaAtalhoTrecho(checked);
                    }
                });
        canvas.addView(mTeclaAtalho);

        // All EnumBotAuxFuncao cells pass the same flavor flag to the items, summaries and tags.
        // The three arrays then stay the same length and aligned, which the tag lookup depends on.
        Celula_ClickSimplesHodom = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Click Simples no Hodômetro",  // titulo (topo da celula), summary
                "Click Simples no Hodômetro",
                ConfigBeanSetup.getOpClickSimplesHodom().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // fromTag gets a value taken from the flavor-filtered tag array, so the
                        // tags offered are always a subset of the enum's tags.
                        configBeanTemp.setOpClickSimplesHodom(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                        LinearLayoutAlterado(Celula_ClickSimplesHodom.getLinearMain());  // para fins de marcacao que mudou
                    }
                });
        canvas.addView(Celula_ClickSimplesHodom);

        // Same tag pattern as the hodometer cell, but it writes the TNav click setting.
        Celula_ClickSimplesTNav = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Click simples no TNav",  // titulo (topo da celula), summary
                "Click simples no TNav",
                ConfigBeanSetup.getOpClickSimplesTNav().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.setOpClickSimplesTNav(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                        LinearLayoutAlterado(Celula_ClickSimplesTNav.getLinearMain());  // para fins de marcacao que mudou
                    }
                });
        canvas.addView(Celula_ClickSimplesTNav);

        // Same tag pattern, but it writes the TNav press-and-hold setting.
        Celula_LongTNav = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Aperta e Segura no TNav",  // titulo (topo da celula), summary
                "Aperta e Segura no TNav",
                ConfigBeanSetup.getOpLongTNav().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.setOpLongTNav(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                        LinearLayoutAlterado(Celula_LongTNav.getLinearMain());  // para fins de marcacao que mudou
                    }
                });
        canvas.addView(Celula_LongTNav);

        // Tag based, like the menu-button cell. It is the last cell before the BOTOEIRA header and
        // passes opProx_Grupo_Cabec.
        Celula_ClickRBFuncao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Click no Road Book executa",  // titulo (topo da celula), summary
                "Click no Road Book executa",
                ConfigBeanSetup.getOpClickRBFuncao().getiTag(), // Opcao selecionada neste momento
                EnumClickRBFuncao.getItems(),              // (Array de Strings com os itens)
                EnumClickRBFuncao.getItemsSummary(),              // (Array de Strings com as descricoes dos itens)
                EnumClickRBFuncao.getTags(),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.setOpClickRBFuncao(EnumClickRBFuncao.fromTag(opcaoIdx_Selecionado));
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                        LinearLayoutAlterado(Celula_ClickRBFuncao.getLinearMain());  // para fins de marcacao que mudou
                    }
                });
        canvas.addView(Celula_ClickRBFuncao);

        // das teclas BOTOEIRA
        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "BOTOEIRA"));
        // The six BOTOEIRA cells below share the EnumBotAuxFuncao tag lists. Their callbacks only
        // store the value and do not recompute visibility, because nothing shown here depends on
        // them.
        View_Celula_Item_Escolha mBotAuxToqueFechado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão AUX (Click)",  // titulo (topo da celula), summary
                "Botão AUX (Click)",
                ConfigBeanSetup.getOpBotAuxToqueSeco().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the AUX click. Keep the getter above and this setter on the
                        // same bean property, or the cell shows one setting and edits another.
                        configBeanTemp.setOpBotAuxToqueSeco(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBotAuxToqueFechado);

        View_Celula_Item_Escolha mBotAuxKeyHold = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Nivel_0,
                "Botão AUX (Aperta e Segura)",  // titulo (topo da celula), summary
                "Botão AUX (Aperta e Segura)",

                ConfigBeanSetup.getOpBotAuxKeyHold().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the AUX press-and-hold.
                        configBeanTemp.setOpBotAuxKeyHold(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBotAuxKeyHold);

        View_Celula_Item_Escolha mBotDoisToqueFechado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão AUX DOIS (Click)",  // titulo (topo da celula), summary
                "Botão AUX DOIS (Click)",

                ConfigBeanSetup.getOpBotAuxDoisToqueSeco().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the second AUX button click.
                        configBeanTemp.setOpBotAuxDoisToqueSeco(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBotDoisToqueFechado);

        View_Celula_Item_Escolha mBotDoisKeyHold = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão AUX DOIS (Aperta e Segura)",  // titulo (topo da celula), summary
                "Botão AUX DOIS (Aperta e Segura)",

                ConfigBeanSetup.getOpBotAuxDoisKeyHold().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the second AUX button press-and-hold.
                        configBeanTemp.setOpBotAuxDoisKeyHold(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBotDoisKeyHold);

        View_Celula_Item_Escolha mBot_Menos_ToqueFechado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão MENOS (Click)",  // titulo (topo da celula), summary
                "Botão MENOS (Click)",

                ConfigBeanSetup.getOpBotMenosToqueSeco().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the MINUS button click.
                        configBeanTemp.setOpBotMenosToqueSeco(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBot_Menos_ToqueFechado);

        View_Celula_Item_Escolha mBot_Menos_KeyHold = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão MENOS (Aperta e Segura)",  // titulo (topo da celula), summary
                "Botão MENOS (Aperta e Segura)",

                ConfigBeanSetup.getOpBotMenosKeyHold().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the MINUS button press-and-hold.
                        configBeanTemp.setOpBotMenosKeyHold(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBot_Menos_KeyHold);

        View_Celula_Item_Escolha mBot_Mais_ToqueFechado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão MAIS (Click)",  // titulo (topo da celula), summary
                "Botão MAIS (Click)",

                ConfigBeanSetup.getOpBotMaisToqueSeco().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the PLUS button click.
                        configBeanTemp.setOpBotMaisToqueSeco(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBot_Mais_ToqueFechado);

        // The last cell before the MENU TITULO header passes opProx_Grupo_Cabec, as the existing
        // comment says.
        View_Celula_Item_Escolha mBot_Mais_KeyHold = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Grupo_Cabec,         // proximo Grupo MENU TITULO
                "Botão MAIS (Aperta e Segura)",  // titulo (topo da celula), summary
                "Botão MAIS (Aperta e Segura)",

                ConfigBeanSetup.getOpBotMaisKeyHold().getiTag(),     // Opcao selecionada neste momento
                EnumBotAuxFuncao.getItemsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com os itens)
                EnumBotAuxFuncao.getItemsSummaryParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),              // (Array de Strings com as descricoes dos itens)
                EnumBotAuxFuncao.getTagsParaCmp(FlavorUtils.isSoftCompetidor_Ou_Producao()),                                  // (Array de Tags ( numerais ) com os Valores)
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Setter for the PLUS button press-and-hold.
                        configBeanTemp.setOpBotMaisKeyHold(EnumBotAuxFuncao.fromTag(opcaoIdx_Selecionado));
                    }
                });
        canvas.addView(mBot_Mais_KeyHold);

        // das teclas de Menu TITULO
        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "MENU TITULO / NOME"));

        // Kept in a field, unlike the other check cell, although no shown code reads it after
        // construction.
        Celula_TemMenuTitulo = new View_Celula_CheckBox(mContext, Config, EnumConfigNivel.opCfgNivel_0, EnumTipoProximoItem.opProx_Grupo_Cabec,
                "Mostrar Título dos Menus",
                "",
                "",
                ConfigBeanSetup.isbMostraMenuTitulo(),
                new OnCelulaCheckListener() {
                    @Override
                    public void onClickCheck(boolean checked) {
                        // Only stores the flag. No other cell's visibility depends on it.
                        configBeanTemp.setbMostraMenuTitulo(checked);
                    }
                });
        canvas.addView(Celula_TemMenuTitulo);

        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "MENU NAVEGAÇÃO"));

        // Each of the four menu groups below has the same layout: quantity, size, auto-hide, then
        // ten button cells. All of them are index based (getIdx, fromIdx, no tags).
        View_Celula_Item_Escolha mQtdeItens_Navegacao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Quantidade de botões no menu",  // titulo (topo da celula), summary
                "Quantidade de botões",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuQtdeItens.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelQtdeItens.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelQtdeItens.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // The quantity is stored first and then visibility is refreshed, so
                        // buttons 5 to 10 of this menu appear or hide at once.
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx(opcaoIdx_Selecionado);
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        canvas.addView(mQtdeItens_Navegacao);

        View_Celula_Item_Escolha mMenuTamanho = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Tamanho do Menu",  // titulo (topo da celula), summary
                "Tamanho do Menu",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuTamanho.getIdx(), // Opcao selecionada neste momento
                EnumMenuTamanho.getItems(),              // (Array de Strings com os itens)
                EnumMenuTamanho.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Size only changes the stored value. No other cell reacts to it.
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuTamanho = EnumMenuTamanho.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTamanho);

        // The title and the summary differ on purpose. The first line shows "Ocultar menu", the
        // second shows the effect.
        View_Celula_Item_Escolha mMenuTimeT_ExitNavegacao_Navegacao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Ocultar menu",  // titulo (topo da celula), summary
                "Voltar para Navegação",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuExitAuto.getIdx(), // Opcao selecionada neste momento
                EnumExitAutoEstouAqui.getItems(),              // (Array de Strings com os itens)
                EnumExitAutoEstouAqui.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Stored as given. It does not affect visibility.
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuExitAuto = EnumExitAutoEstouAqui.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTimeT_ExitNavegacao_Navegacao);

        // Buttons 1 to 4 of each menu are local variables because they are always shown. Buttons 5
        // to 10 are kept in fields so the dependents method can hide them.
        View_Celula_Item_Escolha mMenuItem_Primeiro_Inicial_Navegacao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 1 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 1 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Primeiro_Inicial.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // Each button cell writes only its own slot of the navigation menu record.
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Primeiro_Inicial_Navegacao);

        View_Celula_Item_Escolha mMenuItem_Segundo_Mais_Navegacao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 2 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 2 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Segundo_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Segundo_Mais_Navegacao);

        View_Celula_Item_Escolha mMenuItem_Terceiro_Mais_Navegacao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 3 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 3 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Terceiro_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Terceiro_Mais_Navegacao);

        View_Celula_Item_Escolha mMenuItem_Quarto_Mais_Navegacao = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 4 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 4 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Quarto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Quarto_Mais_Navegacao);

        // Stored in a field and hidden unless the navigation quantity is six, eight or ten.
        Celula_MenuItem_Navegacao_Quinto_Mais = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 5 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 5 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Quinto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Navegacao_Quinto_Mais);

        // Hidden unless the navigation quantity is six, eight or ten.
        Celula_MenuItem_Navegacao_Sexto_Mais_Quarto_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 6 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 6 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Sexto_Mais_Quarto_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Navegacao_Sexto_Mais_Quarto_Menos);

        // Hidden unless the navigation quantity is eight or ten.
        Celula_MenuItem_Navegacao_Setimo_Mais_Terceiro_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 7 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 7 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Setimo_Mais_Terceiro_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Navegacao_Setimo_Mais_Terceiro_Menos);

        // Hidden unless the navigation quantity is eight or ten.
        Celula_MenuItem_Navegacao_Oitavo_Mais_Segundo_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 8 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 8 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Oitavo_Mais_Segundo_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Navegacao_Oitavo_Mais_Segundo_Menos);

        // Hidden unless the navigation quantity is ten.
        Celula_MenuItem_Navegacao_Nono = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 9 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 9 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Nono.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Nono = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Navegacao_Nono);

        // Hidden unless the navigation quantity is ten.
        Celula_MenuItem_Navegacao_Decimo = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 10 (Navegacao)",  // titulo (topo da celula), summary
                "Botão 10 (Navegacao)",
                ConfigBeanSetup.getRegCfgMenu_Navegacao().opMenuItem_Decimo.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Navegacao().opMenuItem_Decimo = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Navegacao_Decimo);

        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "MENU AUXILIAR"));
        // Same quantity rule as the navigation menu, but it reads and writes
        // getRegCfgMenu_Auxiliar().
        View_Celula_Item_Escolha mQtdeItens_Auxiliar = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Quantidade de botões no menu",  // titulo (topo da celula), summary
                "Quantidade de botões",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuQtdeItens.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelQtdeItens.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelQtdeItens.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // The store must come before the refresh, because the switch reads this
                        // field.
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx(opcaoIdx_Selecionado);
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        canvas.addView(mQtdeItens_Auxiliar);

        View_Celula_Item_Escolha mMenuTamanho_Auxiliar = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Tamanho do Menu",  // titulo (topo da celula), summary
                "Tamanho do Menu",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuTamanho.getIdx(), // Opcao selecionada neste momento
                EnumMenuTamanho.getItems(),              // (Array de Strings com os itens)
                EnumMenuTamanho.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuTamanho = EnumMenuTamanho.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTamanho_Auxiliar);

        // The title and the summary differ, as in the navigation group.
        View_Celula_Item_Escolha mMenuTimeT_ExitAux_Auxiliar = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Ocultar menu",  // titulo (topo da celula), summary
                "Voltar para Navegação",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuExitAuto.getIdx(), // Opcao selecionada neste momento
                EnumExitAutoEstouAqui.getItems(),              // (Array de Strings com os itens)
                EnumExitAutoEstouAqui.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuExitAuto = EnumExitAutoEstouAqui.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTimeT_ExitAux_Auxiliar);

        View_Celula_Item_Escolha mMenuItem_Primeiro_Inicial_Auxiliar = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 1 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 1 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Primeiro_Inicial.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Primeiro_Inicial_Auxiliar);

        View_Celula_Item_Escolha mMenuItem_Segundo_Mais_Auxiliar = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 2 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 2 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Segundo_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Segundo_Mais_Auxiliar);

        View_Celula_Item_Escolha mMenuItem_Terceiro_Mais_Auxiliar = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 3 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 3 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Terceiro_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Terceiro_Mais_Auxiliar);

        View_Celula_Item_Escolha mMenuItem_Quarto_Mais_Auxiliar = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 4 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 4 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Quarto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Quarto_Mais_Auxiliar);

        // From here to button 10, the auxiliary cells are fields that the dependents method
        // toggles using the auxiliary quantity.
        Celula_MenuItem_Auxiliar_Quinto_Mais = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 5 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 5 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Quinto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Auxiliar_Quinto_Mais);

        Celula_MenuItem_Auxiliar_Sexto_Mais_Quarto_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 6 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 6 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Sexto_Mais_Quarto_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Auxiliar_Sexto_Mais_Quarto_Menos);

        Celula_MenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 7 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 7 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Setimo_Mais_Terceiro_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos);

        Celula_MenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 8 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 8 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Oitavo_Mais_Segundo_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos);

        Celula_MenuItem_Auxiliar_Nono = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 9 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 9 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Nono.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Nono = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Auxiliar_Nono);

        Celula_MenuItem_Auxiliar_Decimo = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 10 (Auxiliar)",  // titulo (topo da celula), summary
                "Botão 10 (Auxiliar)",
                ConfigBeanSetup.getRegCfgMenu_Auxiliar().opMenuItem_Decimo.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Auxiliar().opMenuItem_Decimo = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Auxiliar_Decimo);

        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "MENU FLUTUANTE"));
        // Floating menu group. It has the same structure and rules as the groups above, bound to
        // getRegCfgMenu_Flutuante().
        View_Celula_Item_Escolha mQtdeItens_Flutuante = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Quantidade de botões no menu",  // titulo (topo da celula), summary
                "Quantidade de botões",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuQtdeItens.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelQtdeItens.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelQtdeItens.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // The store comes before the refresh, which reads this field.
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx(opcaoIdx_Selecionado);
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        canvas.addView(mQtdeItens_Flutuante);

        View_Celula_Item_Escolha mMenuTamanho_Flutuante = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Tamanho do Menu",  // titulo (topo da celula), summary
                "Tamanho do Menu",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuTamanho.getIdx(), // Opcao selecionada neste momento
                EnumMenuTamanho.getItems(),              // (Array de Strings com os itens)
                EnumMenuTamanho.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuTamanho = EnumMenuTamanho.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTamanho_Flutuante);

        View_Celula_Item_Escolha mMenuTimeT_ExitAux_Flutuante = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Ocultar menu",  // titulo (topo da celula), summary
                "Voltar para Navegação",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuExitAuto.getIdx(), // Opcao selecionada neste momento
                EnumExitAutoEstouAqui.getItems(),              // (Array de Strings com os itens)
                EnumExitAutoEstouAqui.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuExitAuto = EnumExitAutoEstouAqui.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTimeT_ExitAux_Flutuante);

        View_Celula_Item_Escolha mMenuItem_Primeiro_Inicial_Flutuante = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 1 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 1 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Primeiro_Inicial.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Primeiro_Inicial_Flutuante);

        View_Celula_Item_Escolha mMenuItem_Segundo_Mais_Flutuante = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 2 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 2 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Segundo_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Segundo_Mais_Flutuante);

        View_Celula_Item_Escolha mMenuItem_Terceiro_Mais_Flutuante = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 3 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 3 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Terceiro_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Terceiro_Mais_Flutuante);

        View_Celula_Item_Escolha mMenuItem_Quarto_Mais_Flutuante = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 4 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 4 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Quarto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Quarto_Mais_Flutuante);

        // From here to button 10, the floating cells are fields that the dependents method toggles
        // using the floating quantity.
        Celula_MenuItem_Flutuante_Quinto_Mais = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 5 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 5 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Quinto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Flutuante_Quinto_Mais);

        Celula_MenuItem_Flutuante_Sexto_Mais_Quarto_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 6 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 6 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Sexto_Mais_Quarto_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Flutuante_Sexto_Mais_Quarto_Menos);

        Celula_MenuItem_Flutuante_Setimo_Mais_Terceiro_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 7 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 7 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Setimo_Mais_Terceiro_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Flutuante_Setimo_Mais_Terceiro_Menos);

        Celula_MenuItem_Flutuante_Oitavo_Mais_Segundo_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 8 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 8 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Oitavo_Mais_Segundo_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Flutuante_Oitavo_Mais_Segundo_Menos);

        Celula_MenuItem_Flutuante_Nono = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 9 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 9 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Nono.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Nono = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Flutuante_Nono);

        Celula_MenuItem_Flutuante_Decimo = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 10 (Flutuante)",  // titulo (topo da celula), summary
                "Botão 10 (Flutuante)",
                ConfigBeanSetup.getRegCfgMenu_Flutuante().opMenuItem_Decimo.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Flutuante().opMenuItem_Decimo = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Flutuante_Decimo);

        canvas.addView(new View_Celula_Titulo_Grupo(mContext, Config, "MENU PERSONALIZADO"));
        // Custom menu group, bound to getRegCfgMenu_Personalizado().
        View_Celula_Item_Escolha mQtdeItens_Personalizado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Quantidade de botões no menu",  // titulo (topo da celula), summary
                "Quantidade de botões",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuQtdeItens.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelQtdeItens.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelQtdeItens.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        // The store comes before the refresh, which reads this field.
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuQtdeItens = EnumMenuConfiguravelQtdeItens.fromIdx(opcaoIdx_Selecionado);
                        Lista_Atualiza_Visibility_FromModoTrabalho();
                    }
                });
        canvas.addView(mQtdeItens_Personalizado);

        View_Celula_Item_Escolha mMenuTamanho_Personalizado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Tamanho do Menu",  // titulo (topo da celula), summary
                "Tamanho do Menu",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuTamanho.getIdx(), // Opcao selecionada neste momento
                EnumMenuTamanho.getItems(),              // (Array de Strings com os itens)
                EnumMenuTamanho.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuTamanho = EnumMenuTamanho.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTamanho_Personalizado);

        View_Celula_Item_Escolha mMenuTimeT_ExitAux_Personalizado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Ocultar menu",  // titulo (topo da celula), summary
                "Voltar para Navegação",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuExitAuto.getIdx(), // Opcao selecionada neste momento
                EnumExitAutoEstouAqui.getItems(),              // (Array de Strings com os itens)
                EnumExitAutoEstouAqui.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuExitAuto = EnumExitAutoEstouAqui.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuTimeT_ExitAux_Personalizado);

        View_Celula_Item_Escolha mMenuItem_Primeiro_Inicial_Personalizado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 1 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 1 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Primeiro_Inicial.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Primeiro_Inicial = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Primeiro_Inicial_Personalizado);

        View_Celula_Item_Escolha mMenuItem_Segundo_Mais_Personalizado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 2 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 2 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Segundo_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Segundo_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Segundo_Mais_Personalizado);

        View_Celula_Item_Escolha mMenuItem_Terceiro_Mais_Personalizado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 3 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 3 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Terceiro_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Terceiro_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Terceiro_Mais_Personalizado);

        View_Celula_Item_Escolha mMenuItem_Quarto_Mais_Personalizado = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 4 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 4 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Quarto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Quarto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(mMenuItem_Quarto_Mais_Personalizado);

        // From here to button 10, the custom cells are fields that the dependents method toggles
        // using the custom quantity.
        Celula_MenuItem_Personalizado_Quinto_Mais = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 5 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 5 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Quinto_Mais.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Quinto_Mais = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Personalizado_Quinto_Mais);

        Celula_MenuItem_Personalizado_Sexto_Mais_Quarto_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 6 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 6 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Sexto_Mais_Quarto_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Sexto_Mais_Quarto_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Personalizado_Sexto_Mais_Quarto_Menos);

        Celula_MenuItem_Personalizado_Setimo_Mais_Terceiro_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 7 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 7 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Setimo_Mais_Terceiro_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Setimo_Mais_Terceiro_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Personalizado_Setimo_Mais_Terceiro_Menos);

        Celula_MenuItem_Personalizado_Oitavo_Mais_Segundo_Menos = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 8 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 8 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Oitavo_Mais_Segundo_Menos.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Oitavo_Mais_Segundo_Menos = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Personalizado_Oitavo_Mais_Segundo_Menos);

        Celula_MenuItem_Personalizado_Nono = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 9 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 9 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Nono.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Nono = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Personalizado_Nono);

        Celula_MenuItem_Personalizado_Decimo = new View_Celula_Item_Escolha(mContext, Config, EnumConfigNivel.opCfgNivel_0,
                EnumTipoProximoItem.opProx_Nivel_0,
                "Botão 10 (Personalizado)",  // titulo (topo da celula), summary
                "Botão 10 (Personalizado)",
                ConfigBeanSetup.getRegCfgMenu_Personalizado().opMenuItem_Decimo.getIdx(), // Opcao selecionada neste momento
                EnumMenuConfiguravelItem.getItems(),              // (Array de Strings com os itens)
                EnumMenuConfiguravelItem.getItemsSummary(), null,
                new OnCelulaItemEscolhaListener() {        // (Objeto listener apontando para o "que deve ser executado ao retornar Select com sucesso"
                    @Override
                    public void onSingleChoice(int opcaoIdx_Selecionado) {
                        configBeanTemp.getRegCfgMenu_Personalizado().opMenuItem_Decimo = EnumMenuConfiguravelItem.fromIdx(opcaoIdx_Selecionado);
                    }
                });
        canvas.addView(Celula_MenuItem_Personalizado_Decimo);

        // Runs once, after every cell field is assigned. That sets the first visibility from the
        // bean's current quantities and mode. Calling it earlier would dereference null fields.
        Lista_Atualiza_Visibility_FromModoTrabalho();
    }


    /**
     * Shows the popup anchored at the top-left of the screen and enables the back key.
     */
    public void show() {
        // OnKevent, e Display
        // Serve para poder usar TECLAS
        popupWindow.setFocusable(true);
        // Without focusable-in-touch-mode, the content view does not get key events while the user
        // is touching the screen, and the back key would not reach the listener.
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first DOWN of the back key acts. Auto-repeat (repeat count above zero)
                // and the matching UP are ignored, so one press never dismisses twice or plays two
                // sounds.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Som.PlayEvento(EnumTipoTeclado.opTecCancelar);
                    popupWindow.dismiss();
                    // Returning true consumes the back key, so the host screen does not also
                    // handle it.
                    return true;
                }
                // Every other key goes on to normal handling.
                return false;
            }
        });

        // With NO_GRAVITY, the offsets 0, 0 mean the top-left corner, which matches the
        // full-screen size set in the constructor.
        popupWindow.showAtLocation(popUpLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Inflates with no parent, so the returned view is the root of the layout.
     */
    private View inflate(int layoutResId, int viewId) {
        return inflater.inflate(layoutResId, null);
    }

    // ******************* Celulas de CFG GRUPOS ********************
    private View_Celula_CheckBox Celula_TemMenuTitulo = null;

    /**
     * Fields for buttons 5 to 10 of each menu. They are null until the constructor assigns them,
     * and the dependents method assumes all of them are set.
     */
    private View_Celula_Item_Escolha Celula_MenuItem_Personalizado_Oitavo_Mais_Segundo_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Personalizado_Setimo_Mais_Terceiro_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Personalizado_Sexto_Mais_Quarto_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Personalizado_Quinto_Mais = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Personalizado_Decimo = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Personalizado_Nono = null;

    private View_Celula_Item_Escolha Celula_MenuItem_Flutuante_Setimo_Mais_Terceiro_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Flutuante_Oitavo_Mais_Segundo_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Flutuante_Sexto_Mais_Quarto_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Flutuante_Quinto_Mais = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Flutuante_Decimo = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Flutuante_Nono = null;

    /**
     * Tag-based cells kept so their callbacks can pass their own layout to LinearLayoutAlterado.
     */
    private View_Celula_Item_Escolha Celula_ClickBotaoMenuFuncao = null;
    private View_Celula_Item_Escolha Celula_ClickRBFuncao = null;
    private View_Celula_Item_Escolha Celula_ClickSimplesHodom = null;
    private View_Celula_Item_Escolha Celula_ClickSimplesTNav = null;
    private View_Celula_Item_Escolha Celula_LongTNav = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Navegacao_Setimo_Mais_Terceiro_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Navegacao_Oitavo_Mais_Segundo_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Navegacao_Sexto_Mais_Quarto_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Navegacao_Quinto_Mais = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Navegacao_Decimo = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Navegacao_Nono = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Auxiliar_Sexto_Mais_Quarto_Menos = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Auxiliar_Quinto_Mais = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Auxiliar_Decimo = null;
    private View_Celula_Item_Escolha Celula_MenuItem_Auxiliar_Nono = null;


    /**
     * The one layout currently marked as last changed, or null before any change.
     */
    public LinearLayout LinearLayoutUltimoClicado;
    /**
     * Keeps at most one highlighted cell. The previous cell goes back to the default background
     * and the new one gets the last-changed colour. On the first call there is nothing to reset.
     */
    public void LinearLayoutAlterado(LinearLayout novo){

        // desmarca o anterior e marca o novo como ultimo alterado
        if (LinearLayoutUltimoClicado != null)
            LinearLayoutUltimoClicado.setBackgroundColor( Config.getCorFundo_Default() );

        // Passing the same layout twice leaves it highlighted, because the reset comes before the
        // new colour is set.
        novo.setBackgroundColor( Config.getCorFundo_UltimoAlterado() );

        LinearLayoutUltimoClicado = novo;
    }

    /**
     * Recomputes which cells are visible. The order matters: first every mode item is shown, then
     * the menu button rules apply, then the mode test hides items. The mode test runs last, so it
     * wins over step 2.
     */
    public void Lista_Atualiza_Visibility_FromModoTrabalho() {
        // 1- coloca Visible geral
        for (TRegItemCfg itemAMexer : mListGONE_HodomGPS) {
            // Every mode item is made visible again first, so an item hidden by an earlier mode
            // returns when the mode changes.
            itemAMexer.getEsteLinearLayout().setVisibility(View.VISIBLE); // Sempre visivel
        }

        // ** 2 ** - chama FUNCAO para corrigir dependentes para TODOS
        Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO();

        // 3- depois olha as populacoes, para setar certo MODO TODOS
        for (TRegItemCfg itemAMexer : mListGONE_HodomGPS) {
            // The labeled block lets a matching item skip the hide with break, without using a
            // flag variable.
            parseAutoModo:
            {
                // The item stays visible when its mode bits share a bit with the current mode's
                // mask. For example, 0b0101 & 0b0100 = 4 keeps it, and 0b0101 & 0b0010 = 0 hides
                // it. The test is "> 0", not "!= 0", so a result with the sign bit set counts as
                // no match.
                if (((itemAMexer.getTipoLinear().getlBitModosAtivos() & configBeanTemp.getOpModoTrabalho().getlMaskBit()) > 0))
                    break parseAutoModo;
                itemAMexer.getEsteLinearLayout().setVisibility(View.GONE); // oculta se o modo de trabalho nao usa o item
            }
        }

        // Called last, so any rule added there would override both earlier steps.
        Lista_Atualiza_Visibility_MenusTipoTela();
    }

    /**
     * Must be called only through Lista_Atualiza_Visibility_FromModoTrabalho, and only after
     * construction, because it dereferences every dependent button field. For each menu it hides
     * buttons 5 to 10, then shows those that match the chosen quantity.
     */
    private void Lista_Atualiza_Todos_Dependentes_LOCAL_NAO_CHAMAR_DIRETO() {
        // Hiding all six first means that lowering the quantity hides buttons that were shown
        // before.
        Celula_MenuItem_Personalizado_Quinto_Mais.setVisibility(View.GONE);
        Celula_MenuItem_Personalizado_Sexto_Mais_Quarto_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Personalizado_Setimo_Mais_Terceiro_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Personalizado_Oitavo_Mais_Segundo_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Personalizado_Nono.setVisibility(View.GONE);
        Celula_MenuItem_Personalizado_Decimo.setVisibility(View.GONE);
        // Six options show 5 and 6, eight show 5 to 8, ten show 5 to 10. Any other quantity,
        // through default, leaves only buttons 1 to 4.
        switch (configBeanTemp.getRegCfgMenu_Personalizado().opMenuQtdeItens) {
            default:
                break;
            // Both six-option layouts need the same two extra buttons.
            case CTE_MENU_USER_SEIS_OPCOES_HOR:
            case CTE_MENU_USER_SEIS_OPCOES_2L_3C:
                Celula_MenuItem_Personalizado_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                break;
            // Both eight-option layouts need the same four extra buttons.
            case CTE_MENU_USER_OITO_OPCOES_2L_4C:
            case CTE_MENU_USER_OITO_OPCOES_HOR:
                Celula_MenuItem_Personalizado_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                break;
            case CTE_MENU_USER_DEZ_OPCOES:
                Celula_MenuItem_Personalizado_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Nono.setVisibility(View.VISIBLE);
                Celula_MenuItem_Personalizado_Decimo.setVisibility(View.VISIBLE);
                break;
        }

        // Floating menu, with the same rule as the custom menu.
        Celula_MenuItem_Flutuante_Quinto_Mais.setVisibility(View.GONE);
        Celula_MenuItem_Flutuante_Sexto_Mais_Quarto_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Flutuante_Setimo_Mais_Terceiro_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Flutuante_Oitavo_Mais_Segundo_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Flutuante_Nono.setVisibility(View.GONE);
        Celula_MenuItem_Flutuante_Decimo.setVisibility(View.GONE);
        // The same quantity-to-buttons mapping as above, read from the floating record.
        switch (configBeanTemp.getRegCfgMenu_Flutuante().opMenuQtdeItens) {
            default:
                break;
            case CTE_MENU_USER_SEIS_OPCOES_HOR:
            case CTE_MENU_USER_SEIS_OPCOES_2L_3C:
                Celula_MenuItem_Flutuante_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                break;
            case CTE_MENU_USER_OITO_OPCOES_2L_4C:
            case CTE_MENU_USER_OITO_OPCOES_HOR:
                Celula_MenuItem_Flutuante_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                break;
            case CTE_MENU_USER_DEZ_OPCOES:
                Celula_MenuItem_Flutuante_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Nono.setVisibility(View.VISIBLE);
                Celula_MenuItem_Flutuante_Decimo.setVisibility(View.VISIBLE);
                break;
        }

        // Navigation menu, with the same rule.
        Celula_MenuItem_Navegacao_Quinto_Mais.setVisibility(View.GONE);
        Celula_MenuItem_Navegacao_Sexto_Mais_Quarto_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Navegacao_Setimo_Mais_Terceiro_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Navegacao_Oitavo_Mais_Segundo_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Navegacao_Nono.setVisibility(View.GONE);
        Celula_MenuItem_Navegacao_Decimo.setVisibility(View.GONE);
        // The same quantity-to-buttons mapping, read from the navigation record.
        switch (configBeanTemp.getRegCfgMenu_Navegacao().opMenuQtdeItens) {
            default:
                break;
            case CTE_MENU_USER_SEIS_OPCOES_HOR:
            case CTE_MENU_USER_SEIS_OPCOES_2L_3C:
                Celula_MenuItem_Navegacao_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                break;
            case CTE_MENU_USER_OITO_OPCOES_2L_4C:
            case CTE_MENU_USER_OITO_OPCOES_HOR:
                Celula_MenuItem_Navegacao_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                break;
            case CTE_MENU_USER_DEZ_OPCOES:
                Celula_MenuItem_Navegacao_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Nono.setVisibility(View.VISIBLE);
                Celula_MenuItem_Navegacao_Decimo.setVisibility(View.VISIBLE);
                break;
        }

        // Auxiliar menu, with the same rule.
        Celula_MenuItem_Auxiliar_Quinto_Mais.setVisibility(View.GONE);
        Celula_MenuItem_Auxiliar_Sexto_Mais_Quarto_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos.setVisibility(View.GONE);
        Celula_MenuItem_Auxiliar_Nono.setVisibility(View.GONE);
        Celula_MenuItem_Auxiliar_Decimo.setVisibility(View.GONE);
        // The same quantity-to-buttons mapping, read from the auxiliary record.
        switch (configBeanTemp.getRegCfgMenu_Auxiliar().opMenuQtdeItens) {
            default:
                break;
            case CTE_MENU_USER_SEIS_OPCOES_HOR:
            case CTE_MENU_USER_SEIS_OPCOES_2L_3C:
                Celula_MenuItem_Auxiliar_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                break;
            case CTE_MENU_USER_OITO_OPCOES_2L_4C:
            case CTE_MENU_USER_OITO_OPCOES_HOR:
                Celula_MenuItem_Auxiliar_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                break;
            case CTE_MENU_USER_DEZ_OPCOES:
                Celula_MenuItem_Auxiliar_Quinto_Mais.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Sexto_Mais_Quarto_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Setimo_Mais_Terceiro_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Oitavo_Mais_Segundo_Menos.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Nono.setVisibility(View.VISIBLE);
                Celula_MenuItem_Auxiliar_Decimo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Last step of the visibility refresh. Anything placed here runs after the mode test.
     */
    public void Lista_Atualiza_Visibility_MenusTipoTela() {
    }

}

package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import br.com.talverel.CronoDb.LibOrgCustomCursorAdapter;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.appTotemBase.TelaUtil.OnTelaUIRamListener;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.inifile.PreferencesBean;
import br.com.talverel.appTotemBase.msgNaoMostrar.MsgNaoMostrar;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.editorrotinas.EditorUtils;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.packAndroidScreen.DeviceUtils;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.AssetsUtilTotem;

import java.io.File;

public class MainActivity extends Activity
{

   public static TelaUIRam UiVw ; //cara da tela em RAM

   private static TRegTelaRects Rc ;

   public static boolean bOnCreateFinalizado =false ;

   private Context mContext ;
   private DisplayMetrics displayMetrics;

   private LibOrgCustomCursorAdapter customAdapterLibOrg;
   private RBECustomCursorAdapter    customAdapterRBE;

   private ListaRoadBookAdapter	     RoadBookRamAdapter ;

   /**
    * Creates the fixed folders first, because every asset copy and file check below writes to or
    * reads from them; always returns true.
    */
   private boolean OnCreateBloco_MsgProp_Pastas_Assets()
   {
      //criar todos os diretorios fixos
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_INIFILE_SEM_BARRAx   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_AUDIO_SEM_BARRA   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LOGS_HISTORICOS_SEM_BARRA   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ORGANIZADOR_SEM_BARRA   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LIB_TULIPAS_SEM_BARRA   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKVAZIO_SEM_BARRA   );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_FOTOS   );
	  FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ORG_TOKEN_SEM_BARRA );
      FileUtilTotem.checkPathExistsAndCreate( ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA  );

      //apresenta mensagens propagandisticas depois de alguns usos
      if ( Model.getPreferences().getiContadorDeUso() > 3 )
         MsgNaoMostrar.MensagemCincoMIlUser(mContext, displayMetrics  );

      //------------------------------------------------------------------------------
      int iVerAnterior = Model.getPreferences().getiUltimaVersaoAberta() ;
      // A stored last version of 0 is taken as the first run, so no release-notes dialog is shown;
      // only an update with a previously saved version shows them.
      if ( iVerAnterior != 0 )     //para nao apresentar na primeira execuçao, somente em update de versoes
      {

         //mensagem sobre novidades na troca de versoes
         {

            // Each call passes the version code a note belongs to together with the previously
            // opened version, and the note is shown only if needed for that pair; keep the calls
            // in ascending version order so notes appear oldest first.
            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 85, iVerAnterior ,
                  " :: Novas opções de tela para provas de Cross Country (velocidade).\n" +
                        " :: Telas com Hodômetro, Velocidade, Botões + e - e Km regressivo para próxima referência.\n" +
                        " :: Escolha o tipo de tela na opção [ Layout Tela ] na Configuração." ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 86, iVerAnterior ,
                  " :: Nova opção de Droid Piloto com Road Book.\n" +
                        " :: O piloto do 4x4 já tinha a planilha desde 2013 no EvoLink.\n" +
                        " :: Agora esta função está disponível no Full Rally.\n" +
                        " :: Além disso o Droid Piloto está disponível inclusive nas versões gratuitas!" ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 87, iVerAnterior ,
                  " :: Nova opção de bloqueio de Tela.\n" +
                        " :: Alguns Tablets tem alta sensibilidade no touch e uma gota de chuva pode acionar os comandos.\n" +
                        " :: O bloqueio de tela é recomendado para uso em motos.\n" +
                        " :: Acesse a configuração para habilitar o Bloqueio de tela" ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 88, iVerAnterior ,
                  " :: Novas opções de layout de tela no Droid Piloto." ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 90, iVerAnterior ,
                  " :: Layouts de tela para Regularidade e para Velocidade\n" +
                        " :: Na config você pode desligar avisos de direção por voz\n" +
                        " :: Nova tela com Km regressivo para próxima referência\n" +
                        " :: Nova função chamada [ Auto Lap ]. Faça toda a prova usando um único botão" ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 92, iVerAnterior ,
                  " :: Marcação de referência à mão livre\n" +
                        " :: Agora você pode fazer anotações coloridas.\n" +
                        " :: E também gravar mensagens de voz" ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 93, iVerAnterior ,
                  " :: Marcação automática de laços e referências curtas.\n" +
                        " :: Digitação da Hora de Largada com centésimos (habilitar na configuração).\n" +
                        " :: Aferição foi simplificada e não precisa de confirmação do novo valor.\n" +
                        " :: WiFiTotem agora está dentro deste app." ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 94, iVerAnterior ,
                  " :: Opção de cores para velocidades.\n" +
                        " :: Nova tela com Km Regressivo para próxima referência no Droid Piloto.\n" +
                        " :: Bug conhecido: em alguns Android o som não sai no alto falante e sai erroneamente pelo fone de ouvido\n" +
                        " :: Estamos estudando o problema do fone de ouvido." ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 97, iVerAnterior ,
                  " :: Apertar e segurar os campos TNav, Km Ideal, Km Veiculo ou Hodômetro principal abre Menu de Navegação" ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 98, iVerAnterior ,
                  " :: Foram criadas várias novidades.\n" +
                        " :: Gostariamos de convidá-lo à conhecê-las em nosso canal do You Tube.\n" +
                        " :: https://www.youtube.com/user/canaldemo" ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 99, iVerAnterior ,
                  " :: Opção enviar campo para frente e para trás na criação de tela personalizada.\n" +
                        " :: Opção de colorir referêcias marcadas.\n" +
                        " :: Opção de cor fixa na marcação de referência." ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 100, iVerAnterior ,
                  " :: Telas de confirmação de correção.\n" +
                        " :: Campo KNav (metros adian/atras).\n" +
                        " :: Campo Km Regressivo gráfico.\n" +
                        " :: Mais opções de destino do som (fone de ouvido funciona ok)." ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 101, iVerAnterior ,
                  " :: Aviso antecipado de mudança de média na navegação por Km.\n" +
                        " :: Transição da referência por distância.\n" +
                        " :: Campo Km Regressivo gráfico.\n" +
                        " :: Gravação de log/histórico de correções e de TNav.") ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 102, iVerAnterior ,
                  " :: Função Estatística (INFOS).\n" +
                        " :: Volume independente para voz gravada.\n" +
                        " :: Campo Km Regressivo gráfico.\n" +
                        " :: Aviso Voz Km regressivo (por KM e por TEMPO)." ) ;

            MsgNaoMostrar.MensagemNovidadeNaVersaoSePrecisar(this, 104, iVerAnterior ,
                  " :: Para aferir NÃO é necessário disparar o Trecho Zero. A aferição pode ser feita mesmo que haja zeramento no trajeto.\n" +
                        " :: Use Trecho Zero somente quando há pista de aferição separada da prova.\n" +
                        " :: Melhorias no Droid Piloto" ) ;
         }

      }


      //prop sobre adaptador e dica de log depois de alguns usos
      if ( Model.getPreferences().getiContadorDeUso() > 3 )
      {
         // Same use-count threshold as the promotional message above.
         MsgNaoMostrar.MensagemAdaptadorBotoeira_SePrecisar( this, displayMetrics )   ;
         MsgNaoMostrar.ShowDicaLogTNavDesabilitado(this);
      }

      //------------ tratamento de instalaçao da versao

      final int bNovaVersao_ICS_000 =  DeviceUtils.getAPKVersionCode(mContext) ;

      // A new version is any APK version code different from the last one recorded, so a downgrade
      // also counts; on a first run the stored value differs too, so every "<= N" flag below is
      // true and all catch-up sample folders are copied.
      boolean   bNovaVersao_ICS     =  ( bNovaVersao_ICS_000 != Model.getPreferences().getiUltimaVersaoAberta() ) ;

      //arquivos de exemplo sao renovados conforme a versao anterior instalada
      final boolean bDeletarArquivosExistentesLayoutTelaExemplo          =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 156 );
      boolean bDeletarArquivosExistentesRBAmostras                =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 156 );
      // Only users coming straight from version code 111 get the warning below; it uses equality,
      // not a range.
      boolean bAvisoMudancasDesdeV111                             =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() == 111 )  ;    //somente para quem vinha da 1.111C
      boolean bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v159_Ou_Menos   =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 159 );
      // The name says v160 but the bound is 161, so users on 161 also receive the v160 config
      // samples.
      boolean bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v160_Ou_Menos   =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 161 );
      boolean bDeletarArquivosExistentesRBAmostras_AtUser_v162_Ou_Menos          =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 162 );
      boolean bDeletarArquivosExistentesRBAmostras_AtUser_v163_Ou_Menos          =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 163 );
      boolean bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v179_Ou_Menos   =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 179 );
      boolean bDeletarArquivosExistentesRBAmostras_AtUser_v182_Ou_Menos          =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 182 );
      boolean bDeletarArquivosExistentesCfgExemplos_AtUser_v183_Ou_Menos         =  bNovaVersao_ICS && (  Model.getPreferences().getiUltimaVersaoAberta() <= 183 );

      // The stored version must be overwritten only after all the bDeletar flags above have been
      // computed from the old value; moving this earlier would make every flag false and skip the
      // sample refresh.
      Model.getPreferences().setiUltimaVersaoAberta( DeviceUtils.getAPKVersionCode(mContext) ) ;

      String sPathArquivoExemploCopiar = PreferencesBean.CTE_TELA_EXEMPLO_ORGANIZADOR_CONFERENCIA ;
      File   pActual = new File(sPathArquivoExemploCopiar );
      // The layout samples are copied when the marker file is missing or the previous version was
      // 156 or lower; copying over an existing folder replaces the user's copies of those sample
      // files.
      boolean bLayoutTelaExemplo_RenovarCopia = !pActual.exists() || bDeletarArquivosExistentesLayoutTelaExemplo ;
      if ( bLayoutTelaExemplo_RenovarCopia )
         AssetsUtilTotem.copyAssetsSubDirToSdCard(this, "LayoutTelaExemplo",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx );

      // The versioned asset folders are applied after the base folder so their files land on top;
      // for a user upgrading from 150, the base, v159 and v179 sets are all copied in that order.
      if ( bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v159_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "LayoutTelaExemplo_v159_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx  );
      if ( bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v179_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "LayoutTelaExemplo_v179_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_TELA_SEM_BARRAx  );

      //conferir se arquivo acompanhante ja existe
      sPathArquivoExemploCopiar = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LIB_TULIPAS_SEM_BARRA ;
      // Only this one file is checked; if it exists, the whole OrgTulipas folder is not copied
      // again even if other files from it were removed.
      sPathArquivoExemploCopiar += "/LibTulipasTotemR5.tul" ;

      pActual = new File(sPathArquivoExemploCopiar );
      if ( ! pActual.exists() )
         AssetsUtilTotem.copyAssetsSubDirToSdCard(this, "OrgTulipas",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_LIB_TULIPAS_SEM_BARRA);

      //conferir se arquivo acompanhante ja existe
      sPathArquivoExemploCopiar = ConstFilePathExt.ARQUIVO_ROADB_BOOK_VAZIOx ;

      pActual = new File(sPathArquivoExemploCopiar );
      if ( ! pActual.exists() )
         AssetsUtilTotem.copyAssetsSubDirToSdCard(this, "OrgRoadBook",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKVAZIO_SEM_BARRA );

      //roadbook editavel de amostra
      sPathArquivoExemploCopiar = PreferencesBean.CTE_ROABBOOK_AMOSTRA_LEVANTAMENTO ;
      pActual = new File(sPathArquivoExemploCopiar );
      // The editable road book sample reuses the layout-sample threshold of 156, not the RB sample
      // flags.
      if ( ! pActual.exists() || bDeletarArquivosExistentesLayoutTelaExemplo )
         AssetsUtilTotem.copyAssetsSubDirToSdCard(this, "OrgRoadBookEditavel",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_ROADBOOKEDITAVEL);

      //planilhas configs de exemplo
      sPathArquivoExemploCopiar = ConstFilePathExt.ARQUIVO_CFG_SAMPLE_SEMPRE_NA_PASTA ;
      pActual = new File(sPathArquivoExemploCopiar );
      if ( ! pActual.exists() || bDeletarArquivosExistentesLayoutTelaExemplo )
         AssetsUtilTotem.copyAssetsSubDirToSdCard(this, "CfgExemplos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA);

      if ( bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v159_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "CfgExemplos_v159_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA );
      if ( bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v160_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "CfgExemplos_v160_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA );
      if ( bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v179_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "CfgExemplos_v179_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA );
      if ( bDeletarArquivosExistentesCfgExemplos_AtUser_v183_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "CfgExemplos_v183_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_CONFIG_EXEMPLO_SEM_BARRA );


      //checar se existe ao menos um arquivo .pmm no diretorio raiz
      String sPathRoot = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA ;

      // Samples are copied on first use, after an upgrade from 156 or lower, or whenever the root
      // folder has no .pmm file, so a user who deletes all road books gets the samples back on the
      // next start.
      if ( !Model.getPreferences().isbJahCriouArquivoAmostra()
            || bDeletarArquivosExistentesRBAmostras
            || FileUtilTotem.countFilesAtDir( sPathRoot, ".pmm") == 0 )
      {
         AssetsUtilTotem.copyAssetsSubDirToSdCard(this, "RBAmostras",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA );
      }

      //amostras atualizadas conforme a versao anterior
      if ( bDeletarArquivosExistentesRBAmostras_AtUser_v162_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "RBAmostras_v162_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA  );
      if ( bDeletarArquivosExistentesRBAmostras_AtUser_v163_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "RBAmostras_v163_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA  );
      // This uses the layout v179 flag, so road book samples for 179 and lower follow the same
      // bound as the layout samples.
      if ( bDeletarArquivosExistentesLayoutTelaExemplo_AtUser_v179_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "RBAmostras_v179_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA  );
      if ( bDeletarArquivosExistentesRBAmostras_AtUser_v182_Ou_Menos )
         AssetsUtilTotem.copyAssetsSubDirToSdCard( this, "RBAmostras_v182_Ou_Menos",ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA  );

      // Set after the copy above so the first-use branch runs once; the .pmm count check can still
      // trigger it later.
      Model.getPreferences().setbJahCriouArquivoAmostra( true ); //flag para não repetir a copia

      if ( bAvisoMudancasDesdeV111 )
      {
         Dlgs.ShowAviso(mContext,
               "Esta versão nova teve muitas melhorias.\n" +
                     "Por isso você vai encontrar algumas diferenças na operação\n" +
                     "Caso queira usar a versão anterior 1.111 C está disponível no site www.fabricante.example na seção Blue Box.",
               null);
         ShowMessage_ViaHandler("Agora é possível configurar todos os menus e assim voce pode personalizar a interface.");
      }

      //remove amostras antigas
      File fileDemoRapido = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "PMM_TOTEM_RAPIDO_DEMO_R1.pmm");
      // These two old demo files are deleted on every start, whatever the version, so a file with
      // either name placed in the root folder by the user is removed as well.
      if ( fileDemoRapido.exists() )
         fileDemoRapido.delete();

      File fileRallyDoAbacate = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, "PMM_TOTEM_RallyDoAbacate.pmm");
      if ( fileRallyDoAbacate.exists() )
         fileRallyDoAbacate.delete();

      return( true ) ;
   }

   /**
    * Reads the ini file before anything that depends on preferences, then turns simulator mode off
    * if the loaded config requires it and tells the user.
    */
   private void OnCreateBloco_Configuracao()
   {
      //--- ler o arquivo inifile
      Model.init_VerboseAvisoLeConfigFromHD(this,"on create app");

      //desliga o modo simulador se necessario e avisa
      if ( Model.CorrigeConfigSimuladorSeNecessario() )
         ShowTemporizado_Verde_ViaHandler( "Modo SIMULADOR desligado !" ) ;

   } ;    //fim bloco config

   //--------------- [ inicio tela ]

   private void onCreateBloco_TelaUiVw() {

      // Capture settings are set up first because the border radius, thickness and spacing passed
      // to TelaUIRam are read from EditorUtils.
      EditorUtils.Init_Captura(mContext, displayMetrics);

      UiVw = new TelaUIRam(
               this,
               getResources(),
               EditorUtils.iRaioBorda,
               EditorUtils.iEspessuraBorda,
               EditorUtils.iFolgaEntreBordas,
               new OnTelaUIRamListener() {
                  @Override
                  public void onResizeListRBE(Rect RectNew) {
                     // Resize events that arrive before onCreate finishes are dropped, since the
                     // adapters and list views may not exist yet.
                     if (!bOnCreateFinalizado)
                        return;
                     // The listener may be called off the UI thread, so view and adapter updates
                     // are posted to the UI thread.
                     runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           // Any failure while resizing is swallowed so a layout change cannot
                           // crash the screen; the list keeps its previous size.
                           try {
                              // Each target is null-checked because the list view and the adapters
                              // are created separately and may not exist at resize time.
                              if (UiVw.listViewRoadBook != null)
                                 UiVw.listViewRoadBook.setParameters(RectNew);

                              if (customAdapterRBE != null) {
                                 customAdapterRBE.setMiLarguraPixelx(RectNew.width());
                                 customAdapterRBE.notifyDataSetChanged();
                              }

                              // The in-RAM road book adapter is resized only in the competitor or
                              // production flavors.
                              if ( FlavorUtils.isSoftCompetidor_Ou_Producao() ) {
                                 if ( RoadBookRamAdapter != null) {
                                    RoadBookRamAdapter.setMiLarguraPixel_UpdateMargensx(RectNew.width());
                                    RoadBookRamAdapter.notifyDataSetChanged();
                                 }
                              }

                           } catch (Throwable t) {
                              //falha ao redimensionar e ignorada
                           }
                        }
                     }) ;
                  }

                  // atu RETANGULO da lista
                  @Override
                  public void onResizeListLibOrg(Rect RectNew) {
                     // Same guard as the road book list: ignore resizes until onCreate has
                     // finished.
                     if (!bOnCreateFinalizado)
                        return;
                     runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           try {
                              if (customAdapterLibOrg != null) {
                                 customAdapterLibOrg.setMiLarguraPixel(RectNew.width());
                                 customAdapterLibOrg.notifyDataSetChanged();
                              }
                           } catch (Throwable t2) {
                              //falha ao redimensionar e ignorada
                           }
                        }
                     });
                  }

               }
       );

      // The rect holder is created after UiVw and before the views are built in RAM, which comes
      // last.
      Rc = new TRegTelaRects() ;

      MontaSohViewsEmRam("on create") ; //monta as views em RAM

   }   //bloco tela

   //------------------------- [ fim tela ]

}

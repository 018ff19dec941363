package br.com.talverel.activityTelas;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;

import br.com.talverel.CronoDb.AlarmeCte;
import br.com.talverel.CronoDb.DbManager_Alarme;
import br.com.talverel.CronoDb.LibOrgCustomCursorAdapter;
import br.com.talverel.CronoDb.LibOrgDBManager;
import br.com.talverel.CronoDb.ListaRoadBookAdapter;
import br.com.talverel.CronoDb.OnListaRoadBookAdapterListener;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.CronoDb.RBEDBManager;
import br.com.talverel.CronoDb.TRKDBManager;
import br.com.talverel.CronoDb.TRegAlarme;
import br.com.talverel.CronoDb.TRegRBE;
import br.com.talverel.CronoDbRam.RBE_RAM_Data;
import br.com.talverel.CronoDbRam.TRegCamposRBE;
import br.com.talverel.OrgDbRamErro.ErroRBController;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaSentido;
import br.com.talverel.OrgFiltroLib.EnumFiltroTulipaTipo;
import br.com.talverel.appTotemBase.TelaUtil.TRegTelaRects;
import br.com.talverel.appTotemBase.TelaUtil.TelaUIRam;
import br.com.talverel.appTotemBase.constante.BmpCtes;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.util.FlavorUtils;
import br.com.talverel.libBlue.EnumBlackBoxResetCPU;
import br.com.talverel.libBlue.EnumBlackBoxResetModuloBlue;
import br.com.talverel.libLog.LoggerTot;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;
import br.com.talverel.libSom.Sounds;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.pakLayout.RectUtil;
import br.com.talverel.roadBook.Control.RoadBookController;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {
    public static TelaUIRam UiVw;
    private Context mContext;
    private LoggerTot LoggerTotFabrica_Alarmesx;
    private DbManager_Alarme dbManager_Alarme;
    private LibOrgDBManager dbManagerLibOrg;
    private TRKDBManager dbManagerTrackLog;
    private RBECustomCursorAdapter customAdapterRBE;
    private ListaRoadBookAdapter RoadBookRamAdapter;
    private LibOrgCustomCursorAdapter customAdapterLibOrg;
    private EnumFiltroTulipaTipo mOpFiltroTulipaTipo;
    private EnumFiltroTulipaSentido mOpFiltroTulipaSentido;
    private RoadBookController RB;
    private static TRegTelaRects Rc;
    private BmpCtes mBmpCtes;
    private ArrayList<TRegCamposRBE> mListaAllObjects;
    private RBEDBManager dbManagerRBE;
    private ErroRBController mErroRBControl;
    
    private View.OnClickListener ClickListener_SIMPLES_CAPTURA_MANUAL;
    private View.OnLongClickListener ClickListener_LONG_Hodom_Conferencia;
    private View.OnLongClickListener ClickListener_LONG_CAPTURA_MANUAL;
    private View.OnClickListener ClickListener_AfereAqui_ClickCurto;
    private View.OnClickListener ClickListener_EstouAqui_MAIS_Apontador_ClickCurto;
    private View.OnLongClickListener ClickListener_EstouAqui_MAIS_Apontador_Longo;
    private View.OnClickListener ClickListener_SIMPLES_Texto_PC_Org;
    private View.OnClickListener ClickListener_SIMPLES_Tulipa_Org;
    private View.OnClickListener ClickListener_SIMPLES_Campo_ID_REF;
    private View.OnClickListener ClickListener_SIMPLES_ColEsq_ParteCima;
    private View.OnClickListener ClickListener_SIMPLES_ColDir_ParteCima;
    private View.OnClickListener ClickListener_SIMPLES_ERRO_CONFERENCIA;
    private View.OnClickListener ClickListener_SIMPLES_ColEsq_ParteBaixo;
    private View.OnClickListener ClickListener_SIMPLES_Hodom_Conferencia;
    private View.OnClickListener ClickListener_SIMPLES_Fundo_Completo_Org;
    private View.OnClickListener ClickListener_SIMPLES_ERRO_NA_REF;
    private View.OnClickListener ClickListener_SIMPLES_POPUP_BLOCO;

    private View.OnLongClickListener ClickListener_LONG_MENU_REF_POPUP;
    private View.OnClickListener ClickListener_SIMPLES_MENU_REF_POPUP;

    private View.OnLongClickListener ClickListener_LONG_PC;
    private View.OnLongClickListener ClickListener_LONG_Tulipa_Org;
    
    private View.OnClickListener ClickListener_SIMPLES_Icone_Voz_Organizador;
    private View.OnLongClickListener ClickListener_LONG_Icone_Voz_Organizador;

    private View.OnClickListener ClickListener_FOTO_CLICK_SIMPLES;
    private View.OnLongClickListener ClickListener_LONG_Icone_Foto;

    private View.OnLongClickListener ClickListener_LONG_Erro_Conferencia;
    private View.OnLongClickListener ClickListener_LONG_ColDir_ParteCima;
    private View.OnLongClickListener ClickListener_LONG_ColEsq_ParteCima;
    private View.OnLongClickListener ClickListener_LONG_ColEsq_ParteBaixo;

    private View.OnLongClickListener ClickListener_LONG_Fundo;

    /**
     * The base is reopened only when the file exists; otherwise the user is sent to pick a file.
     * The name is stored in preferences and saved to disk only after the reopen has been started,
     * so a missing file never replaces the saved name.
     */
    private void AbrirArquivoRBE_FechaAntes_SalvaNome(String strNomeArquivoRBEx)
    {if( new File(strNomeArquivoRBEx).exists() == true)
     {//fecha o banco
      // The current RBE base is closed before InitCustomAdapterCmpOrg_E_BaseOrganizador opens a
      // new RBEDBManager over it.
      dbManagerRBE.close();

      //Abre o banco novamente
      InitCustomAdapterCmpOrg_E_BaseOrganizador("AbrirArquivoRBE_FechaAntes_SalvaNome", strNomeArquivoRBEx);
      
      //salva o nome do arquivo de RBE
      Model.getPreferences().setStrNomeArquivoRBE(strNomeArquivoRBEx);
      Model.savePreferencesToHD("Abrir arquivo, salva nome");
     }else
     {abrirFileSelector_ArquivoRBE();
     }
    }

    /**
     * All closes share one try, so an exception in one close skips the closes after it. Errors are
     * ignored.
     */
    private void CloseBasesxxxxxxxx()
    {try
     {dbManagerRBE.close();
      dbManagerLibOrg.close();
      dbManagerTrackLog.close();
     }catch(Exception ex)
      {}
    }
    
    /**
     * Builds the road book list for the current test type. A non-organizer test shows the
     * in-memory reference list. An organizer test opens the tulip library, the editable road book
     * base and the track log on top of it. Any failure is caught at the end and shown as an error
     * naming the RBE file.
     */
    private void InitCustomAdapterCmpOrg_E_BaseOrganizador(String LOGStr, String strNomeArquivoRBEx)
    {try
     {RoadBookRamAdapter = new ListaRoadBookAdapter(mContext, LibERoadFacade.getListaRefs(), UiVw.getRegRoundRect_Default(), mBmpCtes, RB, ClickListener_EstouAqui_MAIS_Apontador_ClickCurto, ClickListener_EstouAqui_MAIS_Apontador_Longo, ClickListener_AfereAqui_ClickCurto, new OnListaRoadBookAdapterListener() 
      {@Override
       public void onRefreshIconeDirecaoNoMain(int idxRefx)
       {try
        {if(LibERoadFacade.isRefIdxValido(idxRefx)) RectUtil.Vazio_Dummy(Rc.RectIconDirecao);
        }catch (Throwable th) 
         {}
       }

       @Override
       public void onRefreshFundoTulipaIsolada(int idxRefx, int coluna, Bitmap bmp)
       {try
        {if(LibERoadFacade.isRefIdxValido(idxRefx))
         {if(bmp != null)
           UiVw.img_TulipaIsolada.setImageBitmap(bmp);

          // The background color is set even when no bitmap is given, so only the color changes in
          // that case.
          UiVw.img_TulipaIsolada.setBackgroundColor(coluna);
         }
        }catch (Throwable th) 
         {}
       }
      });
      // The ListaRoadBookAdapter is built in both branches but is attached to the list only when
      // the test is not an organizer one.
      if(Model.getPreferences().getOpTipoProva().isbOrganizador() == false)
      {RoadBookRamAdapter.setMiLarguraPixel_UpdateMargensx(Rc.RectRoadBook_Main.width());
       UiVw.listViewRoadBook.setAdapter(RoadBookRamAdapter);
      }else
      {dbManagerLibOrg = new LibOrgDBManager(this);
       dbManagerLibOrg.open();
       // The table version check and upgrade runs right after open, before any query reads the
       // table.
       dbManagerLibOrg.VerificaVersaoDaTabelaEAtualizaSePrecisar();


       /// Tulipa Organizador
       //busca as tulipas, as mais usadas primeiro
       Cursor cContatoQueryAll_pequeno = dbManagerLibOrg.fetch_Tulipas_Order_ContadorUso_First();

       customAdapterLibOrg = new LibOrgCustomCursorAdapter(this, cContatoQueryAll_pequeno, 0);
       customAdapterLibOrg.setMiLarguraPixel(Rc.RectORG_LIB_TULIPAS.width());
       UiVw.listViewLibOrg.setAdapter(customAdapterLibOrg);
       customAdapterLibOrg.notifyDataSetChanged();


       ///// Inicia roadBook Editavel, lendo os dados da base organizador
       dbManagerRBE = new RBEDBManager(this);
       // The RBE base must be open before the track log, because the track log reuses its DB
       // helper.
       dbManagerRBE.open( strNomeArquivoRBEx );
       dbManagerRBE.VerificaVersaoDaTabelaEAtualizaSePrecisar();
       Cursor cContatoQueryAll = dbManagerRBE.fetchNovoQueryALL_Last();
       
       
       //Instancia a leitura da base e REF TRC para memória 
       RBE_RAM_Data.BaseDeDados_Para_ListaRef_e_Trc_RAM("InitBaseOrganizador", dbManagerRBE, cContatoQueryAll, mErroRBControl, mListaAllObjects);
       
       
       //Mostra erros de conferencia ...
       if(Model.getPreferences().getOpTipoProva().isbCarregaRBE_Para_Ramx())
         mErroRBControl.MostraSePrecisar(customAdapterRBE);
       
       
       customAdapterRBE = new RBECustomCursorAdapter (
                                                      this, 
                                                      cContatoQueryAll, 
                                                      0, 
                                                      UiVw.getRegRoundRect_Default(), 
                                                      mBmpCtes,
                                                      null, 
                                                      RB,
                                                      
                                                      ClickListener_SIMPLES_Texto_PC_Org,
                                                      ClickListener_LONG_PC,
                                                      ClickListener_SIMPLES_Icone_Voz_Organizador,
                                                      ClickListener_LONG_Icone_Voz_Organizador,
                                                      ClickListener_SIMPLES_Tulipa_Org,
                                                      ClickListener_LONG_Tulipa_Org,
                                                      ClickListener_FOTO_CLICK_SIMPLES,
                                                      ClickListener_LONG_Icone_Foto,
                                                      ClickListener_LONG_Erro_Conferencia,
                                                      ClickListener_SIMPLES_Fundo_Completo_Org,
                                                      ClickListener_LONG_Fundo,
                                                      ClickListener_SIMPLES_MENU_REF_POPUP,
                                                      ClickListener_LONG_MENU_REF_POPUP,
                                                      ClickListener_SIMPLES_ERRO_NA_REF,
                                                      ClickListener_SIMPLES_POPUP_BLOCO,
                                                      ClickListener_SIMPLES_CAPTURA_MANUAL,
                                                      ClickListener_LONG_CAPTURA_MANUAL,
                                                      ClickListener_SIMPLES_Campo_ID_REF,
                                                      ClickListener_SIMPLES_ColEsq_ParteCima,
                                                      ClickListener_SIMPLES_ColEsq_ParteBaixo,
                                                      ClickListener_SIMPLES_Hodom_Conferencia,
                                                      ClickListener_LONG_Hodom_Conferencia,
                                                      ClickListener_SIMPLES_ColDir_ParteCima,
                                                      ClickListener_LONG_ColDir_ParteCima,
                                                      ClickListener_SIMPLES_ERRO_CONFERENCIA,
                                                      ClickListener_LONG_ColEsq_ParteBaixo,
                                                      ClickListener_LONG_ColEsq_ParteCima);
       
       
       customAdapterRBE.setMiLarguraPixelx(Rc.RectORG_ROAD_BOO_EDITAVEL.width());
       UiVw.listViewRoadBook.setAdapter(customAdapterRBE);
       
       
       // Posiciona a lista de acordo com o tipo de prova
       ListRBE_Posiciona_DeAcordoCom_TipoProva_ComRefresh_ExecucaoDireta(3);

       ////////////// inicia base do TRC
       dbManagerTrackLog = new TRKDBManager(this);
       // The track log shares dbManagerRBE's helper, so it lives in the same database file as the
       // road book.
       dbManagerTrackLog.open( dbManagerRBE.getDbHelper() );

       Cursor cCont = dbManagerTrackLog.fetchNovoQuery();
       int iQtdePontos = 0;
       // A null cursor counts as zero logged points.
       if( cCont != null) iQtdePontos = cCont.getCount();
       
       dbManagerTrackLog.setiQtdePontosLogados(iQtdePontos);
       
       
       //Coloca todos os radios na pos corretas, tipo aviso ...
       ClickListener_Filtro_Tulipa_Tipo_Codigo(UiVw.img_tipo_tulipa_a_reto);
       ClickListener_Filtro_Tulipa_Sentido_Codigo(UiVw.img_tulipa_sentido_frente);


       // calcula ultimo wpt gravado
       dbManagerRBE.setiUltimoWptGravado(dbManagerRBE.getBuscaWptMaximo());
       
       
       // The reload runs last, after the adapter, list position, track log and filters are all in
       // place.
       RecarregaDados_FromSQLITE_SOH_ORG_ParaRam_RecalculaPlanilha_ComRequery_ComRefresh();
      }// Base organizador

      //abre a base de alarmes, um arquivo por dia
      Calendar instanceCal = Calendar.getInstance();
      String strTipoSoft = FlavorUtils.isSoft_NOT_Organizador() ? "CMP" : "ORG";
      String strArquivoAlarme = ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_DEBUG_SEM_BARRA + "/Log_Alarme_" + strTipoSoft + "_" + FormatCalendar.CalendarToStr(instanceCal, EnumCalFormat.opCAL_aYYYYmMMdDD) + ".log";
      // An alarm base failure is reported on its own and does not undo the road book setup above.
      try
      {InitDBAlarme(strArquivoAlarme);
      }catch(Throwable th)
       {Dlgs.ShowErro(this, "Falha grave abertura " + FileUtilTotem.getNomeEExtensao(strArquivoAlarme) + "\n" + th.getMessage(), null);
       }
      
     }catch(Throwable th)
      {Dlgs.ShowErro(this, "Falha grave abertura " + FileUtilTotem.getNomeEExtensao(strNomeArquivoRBEx) + "\n" + th.getMessage(), null);
      }
      
    }
    
    /**
     * This is a short form for alarms with no blue voltage: it passes -1 and both reset enums set
     * to undefined.
     */
    private void AddAlarme(int iAlarmexx, String UserStrAuxx)
    {AddAlarme(iAlarmexx, -1, EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_INDEFINIDO, EnumBlackBoxResetModuloBlue.CTE_RESET_MODULO_BLUE_INDEFINIDOx, UserStrAuxx);
    }
    
    /**
     * The text is logged before the database insert, so the log line is kept even if the insert
     * fails. All errors are swallowed.
     */
    private void AddAlarme(int iAlarmexxx, int iBlueVolt1Casaxxx, EnumBlackBoxResetCPU opBlackBoxResetCPUxxx, EnumBlackBoxResetModuloBlue opBlackBoxResetModuloBluexx, String UserStrAuxx)
    {try
     {LoggerTotFabrica_Alarmesx.log(UserStrAuxx);
      
      TRegAlarme alarme = new TRegAlarme();
      alarme.iIdAlarme = iAlarmexxx;
      // The timestamp is wall-clock milliseconds taken at insert time.
      // AnalisaListaAlarmes_Nao_Chamar_Direto compares these values.
      alarme.lAlarme_DATE_TIME_MS = Calendar.getInstance().getTimeInMillis();
      alarme.strUserText = UserStrAuxx;
      
      alarme.iBlueVolt1Casa = iBlueVolt1Casaxxx;
      alarme.opBlackBoxResetCPU = opBlackBoxResetCPUxxx;
      alarme.opBlackBoxResetModuloBlue = opBlackBoxResetModuloBluexx;
      
      
      dbManager_Alarme.insert(alarme);
     }catch(Throwable th)
      {}
    }

    private void InitDBAlarme(String FilePathDbLocal) throws Throwable
    {dbManager_Alarme = new DbManager_Alarme(this, FilePathDbLocal);
     dbManager_Alarme.open();
    }

    private void listAlarmes_Para_Debug()
    {List<TRegAlarme> contatos = dbManager_Alarme.getAllComments();

     Calendar instanceCal = Calendar.getInstance();
     for (int i = 0; i < contatos.size(); i++)
     {instanceCal.setTimeInMillis(contatos.get(i).lAlarme_DATE_TIME_MS);
     }
    }
    
    
    /**
     * Walks every stored alarm in stored order and fills listaInesperado with the power-down
     * resets that count as unexpected. The list is cleared first, so the caller gets only this
     * run's result. Alarm id 3 records a power-on (time saved, bAchouPowerOn set, iPowerON = 1)
     * and id 4 sets iPowerON = 2. Only id 10 with a CPU reset of POWERDOWN or WDT_FALSO_POWER_DOWN
     * is looked at as a power-off.
     */
    private void AnalisaListaAlarmes_Nao_Chamar_Direto(List<TRegAlarme> listaInesperado)
    {List<TRegAlarme> contatos = dbManager_Alarme.getAllComments(); 
     
     listaInesperado.clear();
             
     Calendar instanceCal = Calendar.getInstance();

     long lUltimoPowerDownEncontrado_EmMS = 0;
     long lUltimoPowerOnEncontrado_EmMS = 0;

     //indica que já foi achado um power on ...
     boolean bAchouPowerOn = false;
     
     int iPowerON = 0;
     
     for (int i = 0; i < contatos.size(); i++)
     {TRegAlarme reg_auxini = contatos.get(i);
     
      instanceCal.setTimeInMillis(reg_auxini.lAlarme_DATE_TIME_MS);

      String stxxr;
      if(reg_auxini.iIdAlarme == 10)
      {stxxr = "/ Cpu=" + reg_auxini.opBlackBoxResetCPU + "/ Blue=" + reg_auxini.opBlackBoxResetModuloBlue;
      }
      
      // An id outside vetAlarmeDescricao lands in the catch and gets a text that carries the raw
      // id.
      try
      {stxxr = AlarmeCte.vetAlarmeDescricao[reg_auxini.iIdAlarme];
      }catch(Exception ex)
       {stxxr = "falha ID Alarme (" + reg_auxini.iIdAlarme + ")";
       }

      boolean hasResetPowerDown_NoPar = false;

      //calcula por onde anda o power on --------
      if( reg_auxini.iIdAlarme == 3) {lUltimoPowerOnEncontrado_EmMS = reg_auxini.lAlarme_DATE_TIME_MS; bAchouPowerOn = true; iPowerON = 1;}
      else if( reg_auxini.iIdAlarme == 4) {iPowerON = 2;}
      
      // Procura um power off      
      if(reg_auxini.iIdAlarme == 10 && ( 
                                         (reg_auxini.opBlackBoxResetCPU.equals(EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_POWERDOWN) == true)
                                        || (reg_auxini.opBlackBoxResetCPU.equals(EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_WDT_FALSO_POWER_DOWN) == true)
                                       )
        )
      {//tempo desde o último power on
       // lUltimoPowerOnEncontrado_EmMS stays 0 until a power-on is found. The bAchouPowerOn check
       // below keeps that raw timestamp from being used as a real gap.
       long iDeltaAux_PowerOn = reg_auxini.lAlarme_DATE_TIME_MS - lUltimoPowerOnEncontrado_EmMS;
       
       //tempo desde o último power off
       long iDeltaAux_PowerDown = reg_auxini.lAlarme_DATE_TIME_MS - lUltimoPowerDownEncontrado_EmMS;
       

       // Nothing is added before the first power-on (id 3) is seen. Watchdog false power-downs are
       // never added.
       if(bAchouPowerOn && !( reg_auxini.opBlackBoxResetCPU.equals(EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_WDT_FALSO_POWER_DOWN)))
       {if(reg_auxini.opBlackBoxResetCPU.equals(EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_POWERDOWN))
        {if( (iDeltaAux_PowerOn >= 5000) &&(iDeltaAux_PowerDown >= 10000) &&(iPowerON != 2) )
           hasResetPowerDown_NoPar = true;
  
         // power off fora do esperado vai para a lista
         if(hasResetPowerDown_NoPar == true)
           listaInesperado.add(reg_auxini);

         long lPowerDownAnalisado_EmMS = reg_auxini.lAlarme_DATE_TIME_MS;
        }
       }
      
       // This is updated for both reset kinds, even when the record is not added. A watchdog false
       // power-down therefore still pushes back the 10000 ms window for the next real one.
       lUltimoPowerDownEncontrado_EmMS = reg_auxini.lAlarme_DATE_TIME_MS;
      }
     }
    }

    /**
     * The view's id picks the filter value, so only views known to fromIDView_Main should be
     * passed.
     */
    private void ClickListener_Filtro_Tulipa_Tipo_Codigo(View view)
    {UiVw.mFrame_Container_grupo_filtro_tulipa_tipo.ClickAvisa(view);
     mOpFiltroTulipaTipo = EnumFiltroTulipaTipo.fromIDView_Main(view.getId());
     refreshLibOrg_Filtra(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido);
    }

    private void ClickListener_Filtro_Tulipa_Sentido_Codigo(View view)
    {UiVw.mFrame_Container_grupo_filtro_tulipa_sentido.ClickAvisa(view);
     mOpFiltroTulipaSentido = EnumFiltroTulipaSentido.fromIDView_Main(view.getId());
     refreshLibOrg_Filtra(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido);
    }

    /**
     * Copies the library tulip at iPosicaoLib, both the image and the vector blobs, onto the
     * selected road book reference. An existing tulip is replaced only when bForcaTroca is set,
     * which the message ties to a long press.
     */
    public void CopiaImagemLibOrgParaRoadBook(boolean bForcaTroca, int iPosicaoLib) throws Exception
    {Cursor cursorLibOrg = (Cursor) UiVw.listViewLibOrg.getItemAtPosition(iPosicaoLib);
     byte[] vetImgTulipa = cursorLibOrg.getBlob(cursorLibOrg.getColumnIndex("LIB_TULIPA_IMG"));
     byte[] vetImgTulipaVetor = cursorLibOrg.getBlob(cursorLibOrg.getColumnIndex("LIB_TULIPA_IMG_VETOR"));

     int iPosRefSelecionada = customAdapterRBE.getiItemPosition_SelectedTotem();

     //só troca a tulipa existente se for forçado
     if(RBEDBManager.RBE_TULIPA_IMG_Exists((Cursor) customAdapterRBE.getItem(iPosRefSelecionada)) && !bForcaTroca)
     {Som.PlayEvento(EnumTipoTeclado.opFalhaOperacao);
      MessageBox("J\u00e1 existe Tulipa na refer\u00eancia #" + (iPosicaoLib + 1)
              + "\nPara trocar a tulipa APERTE E SEGURE na tulipa da biblioteca.");
      return;
     }

     Cursor cursorRBE = customAdapterRBE.getCursor();
     // The row id comes from the adapter cursor's current position.
     long lIdRef = cursorRBE.getInt(cursorRBE.getColumnIndex("_id"));

     TRegRBE regRBE = new TRegRBE();
     regRBE.vet_RBE_TULIPA_IMG_GIF_CRIPTO = vetImgTulipa;
     regRBE.vet_RBE_TULIPA_IMG_VETOR = vetImgTulipaVetor;
     dbManagerRBE.update(lIdRef, regRBE);

     // The requery comes before the refresh so the list draws the new tulip.
     RBE_RequerySemRefresh();
     ListRoadBook_Cmp_E_Org_RefreshVidro_ExecucaoDireta();

     //incrementa o contador de uso da tulipa da biblioteca
     int iContadorUso = cursorLibOrg.getInt(cursorLibOrg.getColumnIndex("LIB_CONTADOR_USO")) + 1;
     long lIdBancoLib = LibOrgDBManager.getIDBanco_Na_Tabela_Position_Atual(cursorLibOrg, "inc counter");
     dbManagerLibOrg.update_Contador(lIdBancoLib, iContadorUso);

     // The library is refiltered so the most-used ordering reflects the new count.
     refreshLibOrg_Filtra(mOpFiltroTulipaTipo, mOpFiltroTulipaSentido);
     Som.playSound(Sounds.ALARME_C_2MR);
    }

    /**
     * Returns null when the flavor is not organizer or the query gives nothing; the adapter is
     * then left unchanged. changeCursor closes the adapter's previous cursor.
     */
    private Cursor RBE_RequerySemRefresh()
    {Cursor cContatoQueryAll;

     if( FlavorUtils.isSoftOrganizadorx() == false)
      {return null;}

     cContatoQueryAll = dbManagerRBE.fetchNovoQueryALL_Last();
     if( cContatoQueryAll == null) return null;

     if(customAdapterRBE != null)
       customAdapterRBE.changeCursor(cContatoQueryAll);

     return cContatoQueryAll;
    }
}

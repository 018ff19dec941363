/*
 * Builds a read-only list of the road-book sections and shows it in a full-screen popup. showPopUp
 * starts with three header lines: the title, the total time with the section count, and the start
 * time. It then adds one multi-line entry per section taken from LibERoadFacade and binds the
 * strings to the ListView through an ArrayAdapter. Each entry's layout depends on the section type
 * and on the ideal-time format preference. Any exception is printed and reported through
 * Dlgs.ShowErro, and no popup is shown.
 */
package br.com.talverel.appTotemBase.Popups;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import br.com.talverel.activityTelas.MainActivity;
import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.calculos.EnumCasasDecimais;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.liberoad.UnitRegTrc;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.EvoUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

import java.util.ArrayList;

public class PopupListaTrecho {

    /**
     * Static, so every instance shares it, and each showPopUp call overwrites it.
     */
    private static OnPopupListaTrechoListener listenerExterno=null;   // atuacao quando finaliza popup

    public void showPopUp(final Context context,
                          final OnPopupListaTrechoListener listenerExterno) {

        // Assigns the static field through this, which also replaces the listener seen by any
        // other instance.
        this.listenerExterno=listenerExterno;

      try {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popUpLayout = layoutInflater.inflate(R.layout.popup_lista_trecho,
                        (ViewGroup)((Activity) context). findViewById(R.id.idListaTrc_popup_root));

                Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
                final PopupWindow PopupWLocal = new PopupWindow(popUpLayout,
                        (int)(display.getWidth()*1.0f),
                        (int)(display.getHeight()*1.0f), true);


             ListView TmpListView = (ListView)popUpLayout.findViewById(R.id.idListaTrc_ListView);


                final ArrayList<String> listaFonte = new ArrayList<String>();

           // adiciona a lista

               listaFonte.add("::: " + LibERoadFacade.getTituloRoadBook()  );
               // The section count comes from getListaRegTrcSize, the same bound the loop below
               // uses.
               listaFonte.add("::: Tempo Total = " +
                       MainActivity.ArqFileControl.strTempoTotalProva() +
                       "  /" +
                       "  QtdeTrc="+LibERoadFacade.getListaRegTrcSize() );

               listaFonte.add("::: Largada = " + FormataNavTotem.strHMS(  Model.getPreferences().getlHoraLargadaCent()  ) );

               // One entry per section, in index order. Entries follow the three header lines, so
               // section i sits at list position i + 3.
               for(int i=0; i < LibERoadFacade.getListaRegTrcSize(); i++)
              {
                  final UnitRegTrc RegTrcAtual=LibERoadFacade.getRegTrc(i);   // pega reg

                // formata trecho

                   String strParteA,strParteB, strParteC, strParteD, strParteE;
                   // Empty defaults mean a section type not handled below still gets an entry,
                   // with only the type label, number and Hp line filled.
                   strParteA=strParteB=strParteC=strParteD=strParteE=""; // inicia strings


                   // Types 1 and 0 show start and end km. Type 2 blanks those columns and shows
                   // only the time.
                   switch ( RegTrcAtual.getTipo() ) {
                       case 1: {
                            strParteA=StringUtilTotem.ForcaTamString(FormatacoesUtils.IntKmToStr3Casas(RegTrcAtual.getKi()), 7);
                            strParteB=StringUtilTotem.ForcaTamString(FormatacoesUtils.IntKmToStr3Casas(RegTrcAtual.getKf()), 7);
                            strParteC="Ki=";
                            strParteD="Kf=";

                            // The speed is divided by 10 as a double, so 605 becomes 60.5, then
                            // formatted with four decimals. The time and speed together go through
                            // ForcaTamString with width 11.
                            strParteE=FormatacoesUtils.strHMSC(RegTrcAtual.getTmp(), EnumHMSC.opHMS) + " " +
                                      StringUtilTotem.ForcaTamString(
                                                  FormataNavTotem.strDecimal_ProtegeZeroMenos(
                                                                          (double) RegTrcAtual.getdVel_DL_Vez10()/10,
                                                                          EnumCasasDecimais.CTE_QUATRO_CASAS, false) + "Km/h"

                                            , 11);
                        }
                        break;
                       case 0: {
                           strParteA=StringUtilTotem.ForcaTamString(FormatacoesUtils.IntKmToStr3Casas(RegTrcAtual.getKi() ), 7);
                           strParteB=StringUtilTotem.ForcaTamString(FormatacoesUtils.IntKmToStr3Casas(RegTrcAtual.getKf() ), 7);
                           // Type 0 shows the section speed with width 8 where the other types
                           // show a time.
                           strParteE=StringUtilTotem.ForcaTamString(FormatacoesUtils.IntVelToStr1Casa(RegTrcAtual.getVel_Vez10() )+"km/h", 8);
                           strParteC="Ki=";
                           strParteD="Kf=";
                        }
                        break;
                       case 2: {
                           strParteA=StringUtilTotem.ForcaTamString(  "", 7);
                           strParteB=StringUtilTotem.ForcaTamString( "", 7);
                           // The blank km fields are still passed through ForcaTamString with
                           // width 7, the same width the km values use in the other types.
                           strParteE=StringUtilTotem.ForcaTamString(FormatacoesUtils.strHMSC(RegTrcAtual.getTmp(), EnumHMSC.opHMS ), 8);
                           strParteC="   ";
                           strParteD="   ";
                        }
                        break;
                   }

               // text

                    String strHpx=null;
                    // opSEGUNDO maps to opHMS, opCENTESIMO to opHMSC and opDECIMO to opHMSD; any
                    // other preference value falls back to opHMS.
                    if (Model.getPreferences().getOpHoraIdealFormat() == EnumTempoFormat.opSEGUNDO)
                    {
                      strHpx=FormatacoesUtils.strHMSC(RegTrcAtual.getHP(), EnumHMSC.opHMS);
                    }
                    else if (Model.getPreferences().getOpHoraIdealFormat() == EnumTempoFormat.opCENTESIMO)
                    {
                      strHpx=FormatacoesUtils.strHMSC(RegTrcAtual.getHP(), EnumHMSC.opHMSC);
                    }
                    else if (Model.getPreferences().getOpHoraIdealFormat() == EnumTempoFormat.opDECIMO)
                    {
                      strHpx=FormatacoesUtils.strHMSC(RegTrcAtual.getHP(), EnumHMSC.opHMSD);
                    }
                    else strHpx=FormatacoesUtils.strHMSC(RegTrcAtual.getHP(), EnumHMSC.opHMS);     // segurança

                    // Each entry holds the type label, the 1-based section number and the km
                    // columns, followed by the detail line and the Hp line, each on its own
                    // indented line.
                    listaFonte.add(EvoUtils.strTipoTrecho(RegTrcAtual.getTipo() ) +
                            FormatacoesUtils.sp_0ux(3, i+1)+" "+
                            strParteC+strParteA+" "+
                            strParteD+strParteB+"\n "+strParteE+"\n  Hp="+strHpx );
            }

               // Converted to an array for the adapter, so later changes to listaFonte would not
               // reach the ListView.
               String[] variedadesFonte = listaFonte.toArray(new String[listaFonte.size()] );

               ArrayAdapter<String> my_adapter = new ArrayAdapter<String>(context, R.layout.celula_listview_lista_trecho, variedadesFonte);
                TmpListView.setAdapter(my_adapter);

                // Lets typed characters filter the list rows.
                TmpListView.setTextFilterEnabled(true);

                // show
                PopupWLocal.showAtLocation(popUpLayout, Gravity.CENTER, 0, 0);
            }
            catch (Exception Ex) {
                Ex.printStackTrace();
                // The error message includes the exception text. The popup is not shown.
                Dlgs.ShowErro("Falha cria\u00e7\u00e3o popup=" + Ex.getMessage());
            }

    }


}

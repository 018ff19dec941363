/*
 * Builds a read-only text listing of every segment (trecho) of the loaded route for display. It
 * starts with three header rows: route name, total time with segment count, and start time. Then
 * it adds one three-line row per segment, whose content depends on the segment type and on the
 * configured time precision. Data is read from static state in TrechoManager,
 * MainActivity.rallyControl and the AppSettings singleton. The finished strings are bound to the
 * activity's ListView through an ArrayAdapter.
 */
package br.com.talverel.activityTelas;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.talverel.formatting.TimeFormatMode;
import br.com.talverel.formatting.TimeFormatter;
import br.com.talverel.cteIniFile.EnumTempoFormat;
import br.com.talverel.fullRallyTotem.R;
import br.com.talverel.fullRallyTotem.control.RallyControl;
import br.com.talverel.fullRallyTotem.numeric.DecimalPrecision;
import br.com.talverel.fullRallyTotem.numeric.NumberFormatter;
import br.com.talverel.fullRallyTotem.settings.AppSettings;
import br.com.talverel.packUtilsTotem.TextPadder;
import br.com.talverel.packUtilsTotem.TrechoLabels;
import br.com.talverel.trecho.TrechoData;
import br.com.talverel.trecho.TrechoManager;

import java.util.ArrayList;
import java.util.List;

public class ListaTrechoActivity extends ListActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  { 
	super.onCreate(savedInstanceState);
    List<String> labels = new ArrayList<String>();
    int i;
    TrechoData Trc;

    labels.add("::: " + TrechoManager.getNome() );
    labels.add("::: Tempo Total = " + MainActivity.rallyControl.getTempoTotal() + "  /  QtdeTrc=" + TrechoManager.getQuantidade() );
    labels.add("::: Largada = " + 
               TimeFormatter.formatTime(AppSettings.getInstance().horaLargada, TimeFormatMode.opHMS));

    // Monta as informacoes relativas a TODOS os trechos...
    for ( i=0 ; i < TrechoManager.getQuantidade() ; i++ )
      {
        Trc = TrechoManager.getTrecho(i);
        // These pieces are recreated empty on each pass, so a tipo other than 0, 1 or 2 still
        // yields a row carrying only the number and passing time.
        String Linha1b = "";
        String Linha1e = "";
        String Linha2b = "";
        String Linha3b = "";
        String Linha3e = "";

        // Tipo do trecho define o que aparece em cada linha
        switch ( Trc.tipo )
        {
          // Type 0 shows start and end km padded to width 7, plus the speed padded to width 8.
          case 0 :
               Linha1b = TextPadder.pad(TimeFormatter.formatKm( Trc.kmInicial() ), 7);
               Linha1e = TextPadder.pad(TimeFormatter.formatKm( Trc.kmFinal() ), 7);
               Linha2b = TextPadder.pad(
                         TimeFormatter.formatValue(Trc.velocidade) + "km/h", 8);
               Linha3b = "Ki=";
               Linha3e = "Kf=";
            break;

          // Type 1 also shows the segment time; speed is stored in tenths, so dividing by 10.0
          // turns, for example, 455 into 45.5 before formatting.
          case 1 :
               Linha1b = TextPadder.pad(TimeFormatter.formatKm( Trc.kmInicial() ), 7);
               Linha1e = TextPadder.pad(TimeFormatter.formatKm( Trc.kmFinal() ), 7);
               
               String Stgg;
               Stgg = TimeFormatter.formatTime( Trc.tempo, TimeFormatMode.opHMS) + " "
                    + TextPadder.pad(
                           NumberFormatter.format( (double)(Trc.velocidadeDecimos/10.0), DecimalPrecision.CTE_QUATRO_CASAS, false) + "Km/h",
                           11);
               Linha2b = Stgg;

               Linha3b = "Ki=";
               Linha3e = "Kf=";
            break;

          // Type 2 has no km values; seven-wide blanks and three-space labels take the width of
          // "Ki=" and the km fields so columns stay aligned with other rows.
          case 2 :
               Linha1b = TextPadder.pad("", 7);
               Linha1e = TextPadder.pad("", 7);
               Linha2b = TextPadder.pad(TimeFormatter.formatTime( Trc.tempo, TimeFormatMode.opHMS), 8);
               Linha3b = "   ";
               Linha3e = "   ";
            break;

        }

        // Que precisao sera usada no mostrador de tempos ???
        String TempoFoto;
        // Centesimo selects opHMSC and decimo selects opHMSD; every other format, segundo
        // included, falls back to opHMS.
        if ( AppSettings.getInstance().getTempoFormat() != EnumTempoFormat.opSEGUNDO )
        { if ( AppSettings.getInstance().getTempoFormat() == EnumTempoFormat.opCENTESIMO )
               TempoFoto = TimeFormatter.formatTime(Trc.horaPassagem, TimeFormatMode.opHMSC);
          else if ( AppSettings.getInstance().getTempoFormat() == EnumTempoFormat.opDECIMO )
                    TempoFoto = TimeFormatter.formatTime(Trc.horaPassagem, TimeFormatMode.opHMSD);
               else TempoFoto = TimeFormatter.formatTime(Trc.horaPassagem, TimeFormatMode.opHMS);
        } else TempoFoto = TimeFormatter.formatTime(Trc.horaPassagem, TimeFormatMode.opHMS);

        // The index is i+1 so the first segment is numbered 1; the embedded newlines split each
        // list cell into three visual lines.
        labels.add(
                TrechoLabels.getPrefixo(Trc.tipo) + TimeFormatter.padNumber(3, i+1) + " "
                + Linha3b + Linha1b + " " + Linha3e + Linha1e +"\n "
                + Linha2b +"\n  Hp=" + TempoFoto
                 );
      }

    // The list is copied into an array because this ArrayAdapter constructor takes String[].
    String[] values = new String[labels.size()];
    values = labels.toArray(values);
    setListAdapter(new ArrayAdapter<String>(this, R.layout.celula_listview_lista_trecho, values));

    ListView listView = getListView();
    // Typing on the list narrows the shown rows by matching their text.
    listView.setTextFilterEnabled(true);
    
    return;
  }
}

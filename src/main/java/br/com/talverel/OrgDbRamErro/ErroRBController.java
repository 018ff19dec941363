/*
 * Holds zero-based row indexes of records found with errors. When the user preference allows and
 * the list is not empty, it builds one error dialog from them: a header with the count, then one
 * line per index giving its 1-based row, the adapter's data for that row and the debug text of the
 * referenced record.
 */
package br.com.talverel.OrgDbRamErro;

import android.content.Context;

import br.com.talverel.CronoDb.DBAppTotemUtils;
import br.com.talverel.CronoDb.RBECustomCursorAdapter;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.libdialogs.Dlgs;
import br.com.talverel.liberoad.LibERoadFacade;

import java.util.ArrayList;
import java.util.List;

public class ErroRBController {

    private final Context mContext;

    /**
     * Filled by callers; it starts empty and nothing here clears it, so entries stay between calls
     * to MostraSePrecisar.
     */
    public List<Integer> listRBErro_RefIndice ; // Indice da tabela apontando as linhas com erros

    public ErroRBController(Context contextBase) {

        this.mContext = contextBase;

        listRBErro_RefIndice = new ArrayList<Integer>() ;

    }

// ----------------------------------------------------------------------------------
    public void MostraSePrecisar( RBECustomCursorAdapter pADAPTADOR_DADOSCURSOR_RB ) throws Throwable
    {
        // Nao se mostra se o usuario desativou nas preferencias
        if ( !Model.getPreferences().isbMostraDialogErrosConferencia() )
        {
            return ;
        }

        if ( listRBErro_RefIndice.size() > 0 )
        {
            String STR_AVISO = "Erros encontrados (" + listRBErro_RefIndice.size() + ")" ;

            int iFatiaLista = 0 ;
            int iPosMaisMenos = 0 ;

            while( iPosMaisMenos < listRBErro_RefIndice.size() )
            {
                iFatiaLista += 1 ;
                iPosMaisMenos += 1 ;

                // The counter is incremented first, so entry k is read at iPosMaisMenos - 1; the
                // row prints 1-based, so stored index 4 shows as Lin=5 while the raw 4 goes to the
                // adapter and to getRegRef.
                STR_AVISO = STR_AVISO + ( "\n(" + ( iPosMaisMenos ) + ") Lin="
                        + ( listRBErro_RefIndice.get( iPosMaisMenos -1 ) + 1 ) + " "
                            + DBAppTotemUtils.strDadosObjeto( pADAPTADOR_DADOSCURSOR_RB, listRBErro_RefIndice.get( iPosMaisMenos -1 ) )
                            + " (" + LibERoadFacade.getRegRef( listRBErro_RefIndice.get( iPosMaisMenos -1 ) ).getRegErroRB().ToStringTotem() + ")" );

                // A partir do 7o erro cada linha recebe o aviso de continuacao
                if ( iFatiaLista > 6 )
                {
                    STR_AVISO = STR_AVISO + ( "\nMais..." ) ;
                }

            }

            Dlgs.ShowErro(  STR_AVISO );

        }
    }

}

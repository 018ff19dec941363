/*
 * Builds one settings row holding a title and two side-by-side check boxes, each reporting its new
 * state to an optional listener. The constructor inflates the row layout into itself, fills the
 * texts and initial checked states, and then attaches the change handlers. Last, it passes the
 * title, the containers and the divider to the ConfigUtilNovo formatter for the given level and
 * list-item value. getLinearMain exposes the outer container that the formatter styled.
 */
package br.com.talverel.PopupConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.appTotemBase.config.EnumTipoProximoItem;
import br.com.talverel.appTotemBase.constante.EnumConfigNivel;
import br.com.talverel.libSom.EnumTipoTeclado;
import br.com.talverel.libSom.Som;

public class View_Celula_Dois_Checks extends LinearLayout
{
    /**
     * May be null; both handlers check it before calling, so without a listener the row still
     * toggles and plays its sound.
     */
    private final  OnCelulaDoisCheckListener listenerExterno;

    private View vwBaseInflator;
    private TextView    mTextTitulo;
    private CheckBox    mCheckEsq;
    private CheckBox	mCheckDir;
    private View		mLinha;

    private LinearLayout mLinearComDivisoria ;
    private LinearLayout mLinearSohTexto;



    public View_Celula_Dois_Checks(   Context        context,
                                      ConfigUtilNovo pUsaNovo,
                                      EnumConfigNivel parQualNivel,
                                      EnumTipoProximoItem parListItem,

                                      String parStrTitulo,
                                      String parTituloEsq,
                                      boolean parbCheckEsq,
                                      String parTituloDir,
                                      boolean parbCheckDir,
                                      OnCelulaDoisCheckListener pListner
    )
    {
        super(context);
        this.listenerExterno = pListner;

        LayoutInflater   mLayoutInflater;
        mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the inflated views become children of this row and inflate
        // returns this row itself, so later lookups can use either vwBaseInflator or this.
        vwBaseInflator = mLayoutInflater.inflate(R.layout.celula_cfg_dois_checks, this, true);

        mTextTitulo  = (TextView) vwBaseInflator.findViewById(R.id.idCfg_Duplo_TextTitulo);
        mCheckEsq   = (CheckBox) findViewById(R.id.idCfg_Duplo_check_Esquerda);
        mCheckDir = (CheckBox) findViewById(R.id.idCfg_Duplo_check_Direita);
        mLinha 		 = vwBaseInflator.findViewById(R.id.idCfg_Duplo_Linha);

        mLinearComDivisoria = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Duplo_linear_root);
        mLinearSohTexto = (LinearLayout) vwBaseInflator.findViewById(R.id.idCfg_Duplo_Linear_Texto_Check);


        // ----- OPCOES iniciais
        mCheckEsq.setText(parTituloEsq);
        // Initial states are set before the change handlers exist, so building the row neither
        // plays a sound nor notifies the listener; moving these calls below the handlers would
        // fire both for each box that starts checked.
        mCheckEsq.setChecked(parbCheckEsq);
        mCheckDir.setText(parTituloDir);
        mCheckDir.setChecked(parbCheckDir);
        mTextTitulo.setText(parStrTitulo);



// ---- Captura o click
        mCheckDir.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on every state change, including later programmatic setChecked calls, not
                // only on taps.
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                if (listenerExterno != null)
                    listenerExterno.onClickCheckDir(isChecked);

            }



        });


        mCheckEsq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Som.PlayEvento(EnumTipoTeclado.opTeclaComum);
                if (listenerExterno != null)
                    listenerExterno.onClickCheckEsq(isChecked);
            }
        });

        // The formatter gets the outer container, the inner text container and the divider, so it
        // can style the whole row according to the level and the list-item value passed in.
        pUsaNovo.FormatTitulo(mTextTitulo, parQualNivel);
        pUsaNovo.FormatLinearLayoutR2(mLinearComDivisoria,mLinearSohTexto,  mLinha, parQualNivel, parListItem);


    }


    /**
     * Returns the outer container for callers that need to place or adjust the whole row.
     */
    public LinearLayout getLinearMain() {
        return mLinearComDivisoria;
    }

}

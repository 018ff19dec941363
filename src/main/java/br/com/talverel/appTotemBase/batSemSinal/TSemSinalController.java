/*
 * Decides, on each evaluation event, whether to show a no-signal panel for a Bluetooth link and
 * which of two images to use, based on the working mode in the preferences. Three modes are
 * checked in order: the kit slave mode watches the kit link, the pilot-kit mode watches the sensor
 * link from mHodomControl, and the sensor mode watches that same link only under extra conditions.
 * A link that is connected but with a link fault gets the yellow image, any other loss gets the
 * red one, and a text with the abbreviated Bluetooth status is sent for refresh. All other cases
 * hide the panel.
 */
package br.com.talverel.appTotemBase.batSemSinal;

import android.graphics.drawable.Drawable;

import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.appTotemBase.kit.BlueDroidPilotoController;
import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.hodom.HodomController;
import br.com.talverel.roadBook.Control.RoadBookController;
import br.com.talverel.roadBook.EnumRBEstado;

//#####################################################################################
public class TSemSinalController
{
    // Controllers de BlueTooth que podem dar os alarmes
    private final BlueDroidPilotoController mBlueKitControl;
    private final HodomController 			mHodomControl;

    private final Drawable DrawBmpBtn3D_ParaBlueSinal_Vermelho;
    private final Drawable DrawBmpBtn3D_ParaBlueSinal_Amarelo;

    private OnSemSinalControllerListener listenerExterno;
    private final RoadBookController        RB;

    //#####################################################################################
    public TSemSinalController(
            final HodomController              pHodomControl,
            final BlueDroidPilotoController    pBlueKitControl,
            final RoadBookController           RBController,
            final Drawable                     pDrawBmpBtn3D_ParaBlueSinal_Amarelo,
            final Drawable                     pDrawBmpBtn3D_ParaBlueSinal_Vermelho,
            OnSemSinalControllerListener       listener)
    {
        this.listenerExterno = listener;
        mHodomControl  = pHodomControl;
        mBlueKitControl  = pBlueKitControl;
        DrawBmpBtn3D_ParaBlueSinal_Amarelo  = pDrawBmpBtn3D_ParaBlueSinal_Amarelo;
        DrawBmpBtn3D_ParaBlueSinal_Vermelho = pDrawBmpBtn3D_ParaBlueSinal_Vermelho;
        RB = RBController;

        // The panel starts hidden until the first evaluation.
        listenerExterno.onMsgGone();
    }

    //#####################################################################################
    public void OnEventoAvaliarSemSinalBlueTooth(final EnumOrigemEventoSemSinal pOpOrigemEventoAlarmeNoSinal)
    {
        //################################
        try
        {
            // The mode checks are ordered, so preferences that report several of these flags are
            // handled by the first check that matches.
            if (Model.getPreferences().getOpModoTrabalho().isbEhBlueSlave())
            {
                // Yellow when connected with a link fault, red otherwise; the message text comes
                // from a fresh RefreshStatusBT call.
                if(!mBlueKitControl.getBlueKit().isConectado_E_LinkOk())
                {
                    // Verificar se o alarme é vermelho ou amarelo
                    if (mBlueKitControl.getBlueKit().isEstado_Conectado_MasComPaneLink())
                        this.listenerExterno.onMsgVisible(DrawBmpBtn3D_ParaBlueSinal_Amarelo);
                    else
                        this.listenerExterno.onMsgVisible(DrawBmpBtn3D_ParaBlueSinal_Vermelho);

                    // Only this branch wraps the abbreviated status in parentheses.
                    this.listenerExterno.onNeedRefresh("SEM SINAL ("+mBlueKitControl.getBlueKit().RefreshStatusBT().getStrMsgAbreviado()+")");
                }
                else
                    // LINK BT ok - Gone the pane
                    this.listenerExterno.onMsgGone();
            }
            else if (Model.getPreferences().getOpModoTrabalho().isbEhKitPilotoColossoEvo())
            {

                if(!mHodomControl.getBlueSNS().isConectado_E_LinkOk())
                {
                    // Verificar se o alarme é vermelho ou amarelo
                    if (mHodomControl.getBlueSNS().isEstado_Conectado_MasComPaneLink())
                        this.listenerExterno.onMsgVisible(DrawBmpBtn3D_ParaBlueSinal_Amarelo);
                    else
                        this.listenerExterno.onMsgVisible(DrawBmpBtn3D_ParaBlueSinal_Vermelho);

                    this.listenerExterno.onNeedRefresh("SEM SINAL "+mHodomControl.getBlueSNS().RefreshStatusBT().getStrMsgAbreviado());
                }
                else
                    // LINK BT ok - Gone the pane
                    this.listenerExterno.onMsgGone();

            }
            else if (Model.getPreferences().getOpModoTrabalho().isbTemSensorBlue())
            {
                // With the source set to the Bluetooth sensor and a road book present, a lost link
                // raises the panel only while the road book state is NAVEGACAO; with no road book
                // it raises the panel whenever the link is down; any other source leaves this
                // false and the panel hidden.
                boolean bOkParaEmitirPane = false;
                // #### Condições para emitir PANE de Blue Tooth NA MASTER
                if (Model.getPreferences().getOpOrigemHodom().equals(EnumOrigemHodom.opHodom_FROM_SENSOR_BLUE))
                {
                    if (Model.getPreferences().getOpModoTrabalho().isbTemRoadBook())
                    {
                        // Só se estou em navegação
                        if (RB.getOpRBEstadoAtual().equals(EnumRBEstado.NAVEGACAO))
                            bOkParaEmitirPane = !mHodomControl.getBlueSNS().isConectado_E_LinkOk();
                    }
                    else
                        // Sem RoadBook - Pane direto
                        bOkParaEmitirPane = !mHodomControl.getBlueSNS().isConectado_E_LinkOk();
                }

                if(bOkParaEmitirPane)
                {
                    // Verificar se o alarme é vermelho ou amarelo
                    if (mHodomControl.getBlueSNS().isEstado_Conectado_MasComPaneLink())
                    {
                        this.listenerExterno.onMsgVisible(DrawBmpBtn3D_ParaBlueSinal_Amarelo);
                    }
                    else
                        this.listenerExterno.onMsgVisible(DrawBmpBtn3D_ParaBlueSinal_Vermelho);

                    this.listenerExterno.onNeedRefresh("SEM SINAL "+mHodomControl.getBlueSNS().RefreshStatusBT().getStrMsgAbreviado());
                }
                else
                    // Sem pane a emitir - Gone no pane
                    this.listenerExterno.onMsgGone();

            }
            else
                // Sem BlueTooth a monitorar - Gone no pane
                this.listenerExterno.onMsgGone();
        }
        catch (final Exception e)
        {
        }
    }

    //#####################################################################################
}

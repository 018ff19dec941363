/*
 * Five status states, each with a fixed blinking flag, true for PANE, MELHOR_QUE_PANE and
 * PESQUISANDO. ImgStatusPiscante reads isbTemPiscameto to start or stop its toggle thread.
 */
package br.com.talverel.VwTotLib;

public enum EnumTipoEstadoBlue
{
    CTE_ESTADO_OFF              (false),
    CTE_ESTADO_PANE             (true),
    CTE_ESTADO_MELHOR_QUE_PANE  (true),
    CTE_ESTADO_PESQUISANDO      (true),
    CTE_ESTADO_OK               (false);

    private final boolean bTemPiscameto;

    private EnumTipoEstadoBlue(boolean bTemPiscameto)
    {
        this.bTemPiscameto = bTemPiscameto;
    }
    public boolean isbTemPiscameto()
    {
        return bTemPiscameto;
    }
}

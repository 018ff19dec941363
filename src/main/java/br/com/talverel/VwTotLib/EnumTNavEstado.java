/*
 * Four navigation states, each with a fixed flag that is true only for CTE_TNAV_ZERADO_CENTRAL.
 * Callers can test isbDentroToleranciaParaZerado instead of comparing constants.
 */
package br.com.talverel.VwTotLib;

public enum EnumTNavEstado
{
    CTE_TNAV_INDEFINIDO         (false),
    CTE_TNAV_ZERADO_CENTRAL     (true),
    CTE_TNAV_ADIANTADO          (false),
    CTE_TNAV_ATRASADO           (false);

    private final boolean bDentroToleranciaParaZerado;

    private EnumTNavEstado(boolean bDentroToleranciaParaZerado)
    {
        this.bDentroToleranciaParaZerado = bDentroToleranciaParaZerado;
    }
    public boolean isbDentroToleranciaParaZerado()
    {
        return bDentroToleranciaParaZerado;
    }
}

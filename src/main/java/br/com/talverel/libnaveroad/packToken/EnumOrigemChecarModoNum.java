/*
 * Four constants naming the origin from which a mode check starts.
 */
package br.com.talverel.libnaveroad.packToken;

public enum EnumOrigemChecarModoNum
    {
    CTE_MODO_ORG_ORIGEM_CLICK,
    CTE_MODO_ORG_ORIGEM_GPS,
    CTE_MODO_ORG_ORIGEM_POS_CONFIG,
    CTE_MODO_ORG_ORIGEM_BLUE_CONECT
    }

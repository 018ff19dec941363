/*
 * Self rally battery alarm states, including an undefined default and a no-alarm value.
 */
package br.com.talverel.libnaveroad.packToken;

public enum EnumAlarmeSelfRallyAtivado
    {
    CTE_BATALARME_INDEFINIDO_DUMMY,
    CTE_BATALARME_NENHUM,

    CTE_BATALARME_FALHA_12V,
    CTE_BATALARME_FALHA_NIVEL_MEDIO_BATERIA,
    CTE_BATALARME_FALHA_NIVEL_MINIMO_BATERIA
    }

/*
 * Four plain states, CTE_GRP_NONE through CTE_GRP_FIM, carrying no data.
 */
package br.com.talverel.liberoad;

public enum  EnumTipoLaco {
         CTE_GRP_NONE            ,
         CTE_GRP_INICIO        ,     
         CTE_GRP_MEIO            , 
         CTE_GRP_FIM            ;  
    }

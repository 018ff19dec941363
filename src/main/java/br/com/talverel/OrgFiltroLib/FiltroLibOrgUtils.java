/*
 * Holds plain int codes for four tulip filter groups (type, direction, modifier and style), each
 * using 0 for all. The groups reuse the same numbers, so a code has a meaning only together with
 * its group.
 */
package br.com.talverel.OrgFiltroLib;

public class FiltroLibOrgUtils {

    // Tipo   =================================================================================================================================================
    public static final int cteTT_Tipo_Todos                  = 0 ;

    /**
     * Codes 1 to 9 are the stored values of the EnumFiltroTulipaTipo entries, though not in that
     * enum's declaration order (9 belongs to its fifth entry).
     */
    public static final int cteTT_Tipo_Reto                   = 1 ;
    public static final int cteTT_Tipo_T                      = 2 ;
    public static final int cteTT_Tipo_Y                      = 3 ;
    public static final int cteTT_Tipo_S                      = 4 ;
    public static final int cteTT_Tipo_Saida90                = 5 ;
    public static final int cteTT_Tipo_SaidaInclinadaFrente   = 6 ;
    public static final int cteTT_Tipo_SaidaInclinadaTras      = 7 ;
    public static final int cteTT_Tipo_Cruzamento             = 8 ;
    public static final int cteTT_Tipo_Curva                  = 9 ;
    /**
     * This code and cteTT_Tipo_Outros have no EnumFiltroTulipaTipo entry, so that enum's lookups
     * never return them.
     */
    public static final int cteTT_Tipo_CruzamentoDeslocado    = 10 ;

    public static final int cteTT_Tipo_Outros                 = 11 ;


    // Sentido    ===========================================================================================================================
    public static final int cteTS_SentidoTodos   = 0 ;
    /**
     * Codes 1 to 3 equal the stored values of the direita, esquerda and frente entries of
     * EnumFiltroTulipaSentido.
     */
    public static final int cteTS_SentidoDIREITA = 1 ;
    public static final int cteTS_SentidoESQUERDA = 2 ;
    public static final int cteTS_SentidoFRENTE  = 3 ;

    // Modificadores  ===========================================================================================================================
        public static final int cteMod_Outros              = 1 ;  // Outros nao da para identificar

    /**
     * Modifier codes are declared out of numeric order; 1, 2, 11 and 14 to 16 have no
     * EnumFiltroModificadorTipo entry, while 3 to 10, 12 and 13 are stored values of its entries.
     */
    public static final int cteMod_TodosModificadores = 0 ;

        public static final int cteMod_SemNenhumModificador = 11 ;

        public static final int cteMod_TulipaPadrao       = 2 ;

        public static final int cteMod_Arvore      = 3 ;
        public static final int cteMod_Poste       = 4 ;
        public static final int cteMod_MataBurrox  = 5 ;
        public static final int cteMod_Imovel      = 6 ;
        public static final int cteMod_Placa       = 7 ;
        public static final int cteMod_Rural       = 8 ;
        public static final int cteMod_Ponte       = 9 ;
        public static final int cteMod_ErosaoAgua  = 10 ;

        public static final int cteMod_Agua        = 13 ;
        public static final int cteMod_Cerca       = 12 ;
        public static final int cteMod_Estradas    = 14 ;
        public static final int cteMod_DesenhosGeometricos    = 15 ;

        public static final int cteMod_Curvas    = 16 ;



    // Estilo    ===========================================================================================================================
    public static final int cteTE_EstiloTodos           = 0 ;

    /**
     * Codes 1 to 3 are the stored values of EnumFiltroTulipaEstilo, whose descriptions are these
     * constant names.
     */
    public static final int cteTE_EstiloParalelas      = 1 ;
    public static final int cteTE_EstiloLinhasLisas    = 2 ;
    public static final int cteTE_EstiloTremido        = 3 ;
}

/*
 * Fixed table mapping a numeric iNS to a point-of-sale name, a phone string, an EnumTipoBlackBox
 * and an extra description, all final and set by the constructor. fromNS scans the constants in
 * declaration order and returns the first whose iNS matches; when none does, it falls back to
 * CTE_EMPRESTIMO_INDEFINIDO. Names and phones repeat across constants, and so do some iNS values,
 * so declaration order decides which constant a lookup yields.
 */
package br.com.talverel.appTotemBase.util;

import br.com.talverel.libBlueOutros.EnumTipoBlackBox;

///////////////////////////////
public enum EnumBlueEmprestimo {
///////////////////////////////

    CTE_EMPRESTIMO_INDEFINIDO (-1, "Pto Venda Indefinido", "(99)9.9999-9999", EnumTipoBlackBox.CTE_TIPO_BOX_INDEFINIDO, "")
    ,

    /**
     * Same name and phone as the next constant but a different iNS and box type; fromNS tells the
     * two apart only by iNS (2003 versus 26).
     */
    CTE_EMPRESTIMO_101 (2003, "Revendedor Alfa", "(00)9.0000-0001", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, ""),
    CTE_EMPRESTIMO_102 (26, "Revendedor Alfa", "(00)9.0000-0001", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK, ""),

    CTE_EMPRESTIMO_002 (2482, "Revendedor Beta", "(00)9.0000-0002", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, ""),

    /**
     * iNS 2873 and 2874 appear again in CTE_EMPRESTIMO_1211 and 1212. Because these constants come
     * first, fromNS(2873) returns CTE_EMPRESTIMO_300 and fromNS(2874) returns CTE_EMPRESTIMO_301.
     */
    CTE_EMPRESTIMO_300 (2873, "Revendedor Gama", "(00)9.0000-0003", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_301 (2874, "Revendedor Gama", "(00)9.0000-0003", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    /**
     * The same holds for 2958, which CTE_EMPRESTIMO_1213 also uses; fromNS reaches that later
     * constant only if this one is moved below it or renumbered.
     */
    CTE_EMPRESTIMO_500 (2958, "Revendedor Delta", "(00)9.0000-0004", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),

    CTE_EMPRESTIMO_004 (25, "Revendedor Epsilon", "(00)9.0000-0005", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK, ""),

    CTE_EMPRESTIMO_800 (23, "Revendedor Zeta", "(00)9.0000-0006", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK, ""),

    /**
     * The only constant with the PRETO_OLD_CON_8_VIAS box type.
     */
    CTE_EMPRESTIMO_999 (348, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_PRETO_OLD_CON_8_VIAS, ""),

    CTE_EMPRESTIMO_1000 (24, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK, ""),
    CTE_EMPRESTIMO_1001 (27, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK, ""),

    CTE_EMPRESTIMO_1050 (2006, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, ""),
    CTE_EMPRESTIMO_1051 (2152, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, ""),
    CTE_EMPRESTIMO_1100 (2234, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, ""),
    CTE_EMPRESTIMO_1200 (2421, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, ""),
    CTE_EMPRESTIMO_1211 (2873, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_1212 (2874, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_1213 (2958, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    /**
     * Constant names and iNS values do not follow the same order (1201 holds 2959, 1210 holds
     * 2984), so look entries up by iNS, not by the name's number.
     */
    CTE_EMPRESTIMO_1201 (2959, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),

    CTE_EMPRESTIMO_1215 (2979, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_1216 (2980, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_1217 (2981, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_1218 (2982, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_1219 (2983, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" ),
    CTE_EMPRESTIMO_1210 (2984, "Fabricante Exemplo", "(00)0000-0000", EnumTipoBlackBox.CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES, "gabinete Preto" );



    //------------------------------------
    EnumBlueEmprestimo(int                                 iNS,
                         String                            strPtoVenda_Nome,
                         String                            strPtoVenda_Fone,
                         EnumTipoBlackBox                  opTipoBlackBox,
                         String                            strDescricaoExtra                       )
    //------------------------------------
    {
        // Runs once per constant during class initialization; Java forbids an enum constructor
        // from reading the enum's non-constant static fields.
        this.strPtoVenda_Nome        = strPtoVenda_Nome;
        this.strPtoVenda_Fone        = strPtoVenda_Fone;
        this.opTipoBlackBox          = opTipoBlackBox;
        this.iNS                     = iNS;
        this.strDescricaoExtra       = strDescricaoExtra;
    }
    //------------------------------------





    //====================================== P R O P R I E D A D E S ===========================================
    public static final  String               CTE_NOME                     = "EnumBlueEmprestimo";
    /**
     * An enum's static fields are initialized after all its constants exist, so this reference is
     * already set. fromNS returns it when no iNS matches, and fromNS(-1) also finds
     * CTE_EMPRESTIMO_INDEFINIDO during the scan itself.
     */
    public static final  EnumBlueEmprestimo   CTE_VALOR_SEGURANCA          = CTE_EMPRESTIMO_INDEFINIDO;
    //====================================== P R O P R I E D A D E S ===========================================


    private final String                         strPtoVenda_Nome;
    private final String                         strPtoVenda_Fone;
    private final EnumTipoBlackBox               opTipoBlackBox;

    private final int iNS;
    /**
     * Every constant passes either an empty string or a description here, never null, so callers
     * always get a non-null value.
     */
    private final String strDescricaoExtra;


    public String               getStrPtoVenda_Nome() {
        return strPtoVenda_Nome;
    }

    public String               getStrPtoVenda_Fone() {
        return strPtoVenda_Fone;
    }

    public EnumTipoBlackBox     getOpTipoBlackBox() {
        return opTipoBlackBox;
    }





    public int getiNS() {
        return iNS;
    }

    public String getStrDescricaoExtra() {
        return strDescricaoExtra;
    }





    //----------------------------------------
    public static EnumBlueEmprestimo fromNS(int iNS_Parametro) {
    //----------------------------------------

        for(final EnumBlueEmprestimo slot : EnumBlueEmprestimo.values() ){

            // values() returns a new array on each call, so every lookup copies all 26 constants
            // and walks them in order; the first match returns immediately.
            if( slot.getiNS() == iNS_Parametro ){
                return( slot );
            }

        }

        // não encontrou: retorna o valor de segurança
        return( CTE_VALOR_SEGURANCA );

    }

}

package br.com.talverel.CronoDbRam;

import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.packUtilsTotem.StringUtilTotem;

/**
 * Plain record of one RB row, read from the database and edited in place through its public
 * fields, with no synchronization.
 */
public class TRegCamposRBE {
    // --------------------------------------------------------------------
    // Conteudo do RB
    // --------------------------------------------------------------------
        public long        lIDBanco ;           // ID do registro do banco de dados
        /**
         * Stays -1 until a row has been loaded, so -1 marks a record with no data yet.
         */
        public int         iTipoRegistro = -1 ; // -1=nenhum

        // Para cada um dos registro abaixo havera valores diferentes

        public int         iTrcTipo            = -1    ; // Tipo do trecho

        // Campos do registro inicial ----------------------------
        public int         lOdom = 0                  ; // Odometro
        /**
         * When set, getlOdom_CorrigidoParaZero_SeZeramento reports 0 in place of lOdom.
         */
        public boolean     bZeramento = false         ; // Flag de zeramento

        public boolean     bInicioTrecho = false      ; // Processando registro inicial ?

        public int         iVel_1Casa = -1            ; // Velocidade registro inicial

        public int         iTmp_Tdl_Tnt_Cent = 0      ; // Centesimos do registro inicial -se houver
        public int         iHP = 0                    ; // High Precision

        public int         iNumRegDebug       = -1    ; // Sequencia de leitura, se houver ( Durante DEBUG _ sem uso normal )
        public int         iTrcNum            = 0     ; // Numero do trecho

    // Campos do 2o registro ----------------------------------
        public double      dRBE_CONF_KM_APARENTE_DECIMAL = 999999.0  ; // Odometro decimal como feito no Label

    // Inseridos durante a leitura do banco de dados
    public int        iOrder_ID          = 0     ;

    /**
     * -1 until the database read fills it.
     */
    public int         iWin_ID            = -1   ;

    public String      strNomeRef = "";

    public double      dLat = 0 , dLon = 0   ;   // Latitude / Longitude

    // --------------------------------------------------------------------
    // FIM Conteudo do RB
    // --------------------------------------------------------------------



    // Imprime o registro para facilitar o DEBUG
    public String  ToStringTotem()
    {
        String strRet = "" ;

        // Each field is padded with ForcaTamString so rows line up in a fixed-width debug dump.
        strRet  = "" + "TpReg="  + iTipoRegistro ;
        strRet += "  Ord=" + StringUtilTotem.ForcaTamString( "" + this.iOrder_ID     , 8 )       ;
        strRet += " Win="  + StringUtilTotem.ForcaTamString( "" + this.iWin_ID       , 8 )       ;
        strRet += " Km="   + StringUtilTotem.ForcaTamString( "" + this.lOdom         , 6 )       ;
        strRet += " Zera=" + StringUtilTotem.ForcaTamString( "" + FormatacoesUtils.BoolToStr( this.bZeramento ) , 4 )       ;
        strRet += " Trc#=" + StringUtilTotem.ForcaTamString( "" + this.iTrcNum         , 3 )       ;

        return strRet ;
    }

    /**
     * Returns the odometer seen from a zeroing point: 0 when bZeramento is set, otherwise lOdom
     * unchanged, for example 1234 stays 1234.
     */
    public int getlOdom_CorrigidoParaZero_SeZeramento() {

        if ( bZeramento )
        {
            return 0 ;
        }   else
        {
            return lOdom ;
        }

    }

}

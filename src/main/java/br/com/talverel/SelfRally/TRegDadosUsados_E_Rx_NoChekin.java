/*
 * Pairs what the phone sent for a check-in, a CPF string and strXXXXX, with what the server
 * returned: a TRegCheckinSelfRallyDados record and iGPSNS_Rx_From_Server.
 */
package br.com.talverel.SelfRally;

import br.com.talverel.libnaveroad.packToken.TRegCheckinSelfRallyDados;

public class TRegDadosUsados_E_Rx_NoChekin {

   // Celular enviou
   public String strCPF;
   public String strXXXXX;
    
   // Servidor retornou
   public TRegCheckinSelfRallyDados RegCheckinDadosRecebidos = new TRegCheckinSelfRallyDados();
   public int iGPSNS_Rx_From_Server;
   
    public TRegDadosUsados_E_Rx_NoChekin() {Limpa();}   
    
    /**
     * Resets only strXXXXX and the received record; strCPF and iGPSNS_Rx_From_Server keep their
     * values.
     */
    public void Limpa(){
        strXXXXX   = "";
        RegCheckinDadosRecebidos.Limpa();
    }

    public String toStringTotem() {
        
        return  "strXXXXX=("+strXXXXX +") " +         
                "RegCheckinDadosRecebidos="+RegCheckinDadosRecebidos.ToStringTotem();
    }
        
    

    
}

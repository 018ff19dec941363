/*
 * Mutable record of black box fault alerts: the CPU reset cause, the Bluetooth module reset cause,
 * a session ID and a retry count. It offers two text renderings of the same four fields.
 */
package br.com.talverel.hodom;

import br.com.talverel.libBlue.EnumBlackBoxResetCPU;
import br.com.talverel.libBlue.EnumBlackBoxResetModuloBlue;

public class TRegBlackBoxPanesAlertas
{
	public EnumBlackBoxResetCPU        opBlackBoxResetCPU;
	public EnumBlackBoxResetModuloBlue opBlackBoxResetModuloBlue;
	public int iIDSessao;
	public int iRetry;
	
	 public TRegBlackBoxPanesAlertas()
	   {
	    	     super();
	  	         LimpaDados();
	

	   }
	    
	 /**
	  * iRetry is not reset here. It is 0 on a new instance only by Java default, and otherwise
	  * keeps its previous value.
	  */
	 public void  LimpaDados()
	 {
		 opBlackBoxResetCPU=EnumBlackBoxResetCPU.CTE_ENUM_RESET_CPU_INDEFINIDO;
		 opBlackBoxResetModuloBlue=EnumBlackBoxResetModuloBlue.CTE_RESET_MODULO_BLUE_INDEFINIDOx;
		 // -1 is the session ID a cleared record carries.
		 iIDSessao=-1;
	 }
	 
     public String ToStringTotem()
     {
   	    // Space-separated form. ToStringTotemParaLog prints the same fields separated by slashes,
   	    // with the reset codes in parentheses.
   	    return("ID="+iIDSessao)
   	    	 +" Retry="+iRetry
    		 +" RstBlue="+opBlackBoxResetModuloBlue.getStrAbreviado()
             +" RstCpu="+opBlackBoxResetCPU.getStrAbreviado();
  		   
     }
 	 public String ToStringTotemParaLog()
	 {
		String StrRet="ID="+iIDSessao;
		StrRet+=" / #="+iRetry;
		StrRet+=" / RstBlue(" + opBlackBoxResetModuloBlue.getStrAbreviado() +    
		        ")"+ " / RstCpu(" + opBlackBoxResetCPU.getStrAbreviado()+")";
		
		return StrRet;
	 }


}

/*
 * Carries two flags describing a status transition: whether the status just changed, taken from
 * the constructor, and whether a physical connection just happened, which starts false and is set
 * through the public field.
 */
package br.com.talverel.libBlue;

public class TRegBlueStatusChange
   {
   public boolean bAcabouDeMudar;
   public boolean bAcabouDe_CONECTAR_FISICO;
   
   public TRegBlueStatusChange(boolean bMudou)
      {
      bAcabouDeMudar = bMudou;
      bAcabouDe_CONECTAR_FISICO = false;
      }

   public String toStringTotem()   
      {
      return "(Agora="+bAcabouDeMudar+")"+"(bAcabouDe_CONECTAR_FISICO="+bAcabouDe_CONECTAR_FISICO+")";  
      }
   
   };

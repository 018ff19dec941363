/*
 * Static helpers that check and convert text fields: digit tests, in-place cleanup of string
 * arrays, section-type letter checks, and conversions that scale numeric text into integers
 * (meters, tenths, hundredths of a second). Each Converte_ method returns 0 on failure and reports
 * success only through the shared static flag bConversaoOkGlobal, so a caller must read that flag
 * right after each call, before another conversion overwrites it.
 */
package br.com.talverel.libAux;

import android.text.TextUtils;

import br.com.talverel.packUtilsTotem.StringUtilTotem;

public class LibUtil
{
	
  /**
   * Each Converte_ method sets this to false on entry and to true only on success; being static,
   * it is shared by all callers and reflects only the latest conversion.
   */
  public static boolean bConversaoOkGlobal = false; 
	
  public static boolean EhStrNumInteiro(String Str)
  {
   if (Str==null) return false;
   if (StringUtilTotem.StringVazia(Str)) return false;
   // isDigitsOnly accepts only digit characters, so "123" is true while "-5", " 1" and "1.0" are
   // false.
   return TextUtils.isDigitsOnly(Str);
  }
	
  /* ---------------------------------------------------------------------------------- */	
  public static boolean EhCharNumInteiro(char vChar)
  {
    return Character.isDigit(vChar);
  }

  /* ---------------------------------------------------------------------------------- */
  public static void DumpVetString (String[] vetorStr, String tag)
  {
    if (vetorStr==null) return;
    for (int i=0;i<vetorStr.length;i++)
    {
    }
  }
 
  /* ---------------------------------------------------------------------------------- */	
  /** Apara, SUBSTITUI TABS por espaços, virgulas por pontos e reduz sequencias de espaços */
  public static void LimpezaCaracteres(String[] VetLinhaAux)
  {
   // A null array is ignored; the array is changed in place, and every element must be non-null
   // since trim is called on it.
   if (VetLinhaAux==null) return; 	
   String StrAux;
   for (int i=0;i<VetLinhaAux.length;i++)
   {
     StrAux = VetLinhaAux[i];
     StrAux = StrAux.trim();
     StrAux = StrAux.replace('\t',' ');
     // Turning commas into dots lets a value written as "1,5" be parsed later by
     // Double.parseDouble.
     StrAux = StrAux.replace(',','.');
     // Space runs are collapsed longest pattern first: a run of 5 spaces becomes 1 at the 5-space
     // step, while a run of 10 becomes 2 at the 9-space step and then 1 at the 2-space step.
     StrAux = StrAux.replace("         ", " ");   // 9
     StrAux = StrAux.replace("        ",  " ");   // 8
     StrAux = StrAux.replace("       ",   " ");   // 7
     StrAux = StrAux.replace("      ",    " ");   // 6
     StrAux = StrAux.replace("     ",     " ");   // 5
     StrAux = StrAux.replace("    ",      " ");   // 4
     StrAux = StrAux.replace("   ",       " ");   // 3
     StrAux = StrAux.replace("   ",       " ");   // 3
     StrAux = StrAux.replace("   ",       " ");   // 3
     StrAux = StrAux.replace("  ",        " ");   // 2
     StrAux = StrAux.replace("  ",        " ");   // 2
     VetLinhaAux[i] = StrAux;
   }    	 
  }
  /* ---------------------------------------------------------------------------------- */
  public static boolean LetraTipoTrechoValido (char letraMaiuscula)
  { switch (Character.toUpperCase(letraMaiuscula))
    { case 'D': return true;
      case 'N': return true;
      case 'V': return true;                // VISTORIA
    }
    // Reached for any letter other than D, N or V, in either case, since the switch upper-cases
    // its argument.
    return false;
  }
    
  /* ---------------------------------------------------------------------------------- */

  /** Verificar na função se deu erro, utilizando o bConversaoOkGlobal      */
  public static int Converte_NumInteiro (String strPnumero)
  { bConversaoOkGlobal = false;
    // parseInt throws on null, empty, decimal or out-of-range text; the catch returns 0, so only
    // the flag tells a real "0" from a failure.
    int iValor = 0;
    try 
    { iValor = Integer.parseInt(strPnumero);
      bConversaoOkGlobal = true;
    }
    catch (Exception e) 
    { bConversaoOkGlobal = false;
      iValor = 0;
    }
    return iValor;
  } 

  /* ---------------------------------------------------------------------------------- */
  /** Verificar na função se deu erro, utilizando o bConversaoOkGlobal 
   * Converte elementos KM para MTS em INTEIROS    */
  public static int Converte_KmTxt (String StrPKm)
  { bConversaoOkGlobal = false;
    int iValor = 0;
    try 
    { double dValor = Double.parseDouble(StrPKm);
      // Kilometers become rounded meters: "1.5" gives 1500.0 and returns 1500.
      dValor = dValor * 1000;
      iValor = (int) Math.round(dValor);
      bConversaoOkGlobal = true;
    } 
    catch (Exception e) 
    { bConversaoOkGlobal = false;
      iValor = 0;
    }
    return iValor;
  } 

  /* ---------------------------------------------------------------------------------- */
  /** Verificar na função se deu erro, utilizando o bConversaoOkGlobal 
   * Converte velocidade com 1 casa decimal em INTEIRO (x10)     */
  public static int Converte_Vel1Casa (String StrPVel)
  { bConversaoOkGlobal = false;
    int iValor = 0;
    try 
    { double dValor = Double.parseDouble(StrPVel);
      // One decimal is kept as tenths: "45.6" gives 456.
      dValor = dValor * 10;
      iValor = (int) Math.round(dValor);
      bConversaoOkGlobal = true;
    } 
    catch (Exception e) 
    { bConversaoOkGlobal = false;
      iValor = 0;
    }
    return iValor;
  } 

  /* ---------------------------------------------------------------------------------- */
  /** Verificar na função se deu erro, utilizando o bConversaoOkGlobal 
   * Esta função converte a hora HH:MM:SS:CC (hora, minutos, segundos, centesimos) em centesimos    */
  public static int Converte_HP (String StrPHora)
  {
    bConversaoOkGlobal = false;
    int iValor = 0;
    try 
    { StrPHora = StrPHora.replace('.',':');
      String[] vet = StrPHora.split(":");
      // Anything but exactly four all-digit fields leaves the result 0 and the flag false.
      if (vet.length == 4)
      { if (EhStrNumInteiro(vet[0]) && EhStrNumInteiro(vet[1]) && EhStrNumInteiro(vet[2]) && EhStrNumInteiro(vet[3])  )
        { iValor   =  (Integer.parseInt(vet[0])*3600*100) +            // horas
                             (Integer.parseInt(vet[1])*60*100) +   // minutos
                             (Integer.parseInt(vet[2])*100) +      // segundos
                             (Integer.parseInt(vet[3]));
          bConversaoOkGlobal = true;
        }
        else bConversaoOkGlobal = false;	 	
      }   
      else bConversaoOkGlobal = false;	 
    }
    catch (Exception e) 
    { bConversaoOkGlobal = false;
      iValor = 0;
    }
    return iValor;

  }
  /* ---------------------------------------------------------------------------------- */
  /** Verificar na função se deu erro, utilizando o bConversaoOkGlobal 
   * Converte HH:MM:SS em centesimos    */
  public static int Converte_TmpDLNT_To_TmpCent (String StrPHora)
  {
    bConversaoOkGlobal = false;
    int iValor = 0;
    // Only ':' separates, and exactly three all-digit fields are needed; "00:01:30" gives (0 + 60
    // + 30) * 100 = 9000 hundredths.
    try 
    { String[] vet = StrPHora.split(":");
      // ------------
      if (vet.length == 3)
      { if (EhStrNumInteiro(vet[0]) && EhStrNumInteiro(vet[1]) && EhStrNumInteiro(vet[2])  )
        { iValor = ( (Integer.parseInt(vet[0])*3600) +       // horas 
                     (Integer.parseInt(vet[1])*60)   +       // minutos
                     (Integer.parseInt(vet[2])) ) * 100;   // segundos  
         bConversaoOkGlobal = true;
        }
        else bConversaoOkGlobal = false;	 	
      }   
      else bConversaoOkGlobal = false;	 
    }
    catch (Exception e) 
    { bConversaoOkGlobal = false;
      iValor = 0;
    }
    return iValor;

  }
  
  /** Converte a letra do tipo de trecho em indice; -1 se invalida */
  public static byte Converte_TipoTrc (char c)   
  { bConversaoOkGlobal = false;
    // Case is ignored and V maps to 0, D to 1, N to 2, A to 3; any other character returns -1 with
    // the flag false.
    byte vIndice = 0;
    try 
    { char cAux = Character.toUpperCase(c);
      switch (cAux)
      { case 'D' : 
    	  bConversaoOkGlobal = true;
          vIndice = 1; break;
        case 'N' :
          bConversaoOkGlobal = true;
          vIndice = 2; break;
        case 'V' :
          bConversaoOkGlobal = true;  
          vIndice = 0; break;
        case 'A' :
          bConversaoOkGlobal = true;  
          vIndice = 3; break;
        default :
          bConversaoOkGlobal = false;
          vIndice = -1;
      }
    }
    catch (Exception e) 
    { bConversaoOkGlobal = false;
      vIndice = 0;
    }
    return vIndice;
  } 
  
  
  
}

/*
 * Maps each auxiliary button choice to an EnumFuncaoID and flags the ones exclusive to the
 * organizer set. The ParaCmp methods count the accepted constants with getQtdeItensValidos and
 * size an array to that count. They then fill labels, summaries or tags at each accepted
 * constant's ordinal, so the three arrays line up by position. Tags come from the EnumFuncaoID,
 * and fromTag turns a stored tag back into a constant, defaulting to CTE_BOTAUX_NADA.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.Popups.EnumFuncaoID;

public enum  EnumBotAuxFuncao
// ===========================================
{	CTE_BOTAUX_NADA                ( EnumFuncaoID.CTE_FUNCAO_ID_SEM_FUNCAO            ,false)
 ,CTE_BOTAUX_MENU_NAVEGACAO      ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_NAVEGACAO        ,false)
 ,CTE_BOTAUX_MENU_AUXILIAR       ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_AUXILIAR         ,false)
 ,CTE_BOTAUX_MENU_PERSONALISADO  ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_PERSONALIZADO    ,false)
 ,CTE_BOTAUX_MENU_FLUTUANTE      ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_FLUTUANTE        ,false)
 ,CTE_BOTAUX_MENU_OUTRAS_FUNCOES ( EnumFuncaoID.CTE_FUNCAO_ID_OUTRAS_FUNCOES        ,false)
 ,CTE_BOTAUX_W_FINO              ( EnumFuncaoID.CTE_FUNCAO_ID_WFINO                 ,false)
 ,CTE_BOTAUX_AFERIR              ( EnumFuncaoID.CTE_FUNCAO_ID_AFERE                 ,false)
 ,CTE_BOTAUX_AFERE_VISUAL_VIDRO  ( EnumFuncaoID.CTE_FUNCAO_ID_AFERE_VISUAL_VIDROx   ,false)
 ,CTE_BOTAUX_W_MAGICO            ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_W_MAGICO         ,false)
 ,CTE_BOTAUX_W_MAGICO_RESET      ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_RESETA_W_MAGICO  ,false)
 ,CTE_BOTAUX_AUTO_LAP_INICIAR               ( EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_TIPO_EDI_WAIT_NORMAL ,false)
 ,CTE_BOTAUX_AUTOLAP_COM_BOTOESx            ( EnumFuncaoID.CTE_FUNCAO_ID_AUTOLAP_INICIAR_ESPERA_ABRIR_MENU_FIXO_AUTO_LAP
    ,false)
 ,CTE_BOTAUX_ZERAR_KM_CLICK  ( EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_CLICK  ,false)
 ,CTE_BOTAUX_ZERAR_KM_LONG   ( EnumFuncaoID.CTE_FUNCAO_ID_ZERAR_KM_LONG   ,false)
 ,CTE_BOTAUX_KMREGRESSIVO    ( EnumFuncaoID.CTE_FUNCAO_ID_KM_REGRESSIVO    ,false)
 ,CTE_BOTAUX_LAP_COMUM       ( EnumFuncaoID.CTE_FUNCAO_ID_LAP_COMUMx           ,false) // Aciona LAPs
 ,CTE_BOTAUX_LAP_MKM         ( EnumFuncaoID.CTE_FUNCAO_ID_LAP_MKMx             ,false)
 ,CTE_BOTAUX_INCREMENTA      ( EnumFuncaoID.CTE_FUNCAO_ID_INC_HODOM        ,false) // Incrementa Hodometro
 ,CTE_BOTAUX_DECREMENTA      ( EnumFuncaoID.CTE_FUNCAO_ID_DEC_HODOM        ,false)
 ,CTE_BOTAUX_TRECHO          ( EnumFuncaoID.CTE_FUNCAO_ID_TRECHO   ,false)
 ,CTE_BOTAUX_MARCAR_RB       ( EnumFuncaoID.CTE_FUNCAO_ID_MARCACAO ,false)
 ,CTE_BOTAUX_ONDE_ESTOU      ( EnumFuncaoID.CTE_FUNCAO_ID_REF_ONDE_ESTOU_VIDRO,false)
 ,CTE_BOTAUX_IR_REF          ( EnumFuncaoID.CTE_FUNCAO_ID_IR_PARA_REF,false)
 ,CTE_BOTAUX_KEYHOLD_MENU_DE_BOTOEIRAx ( EnumFuncaoID.CTE_FUNCAO_ID_MENU_BOTOEIRA_COM_ESC,false)
 ,CTE_BOTAUX_SELETOR_REFERENCIA        ( EnumFuncaoID.CTE_FUNCAO_ID_REF_APONTA_BOTOEIRAx,false)
  // As seguir são de Organizador
 ,CTE_BOTAUX_ORG_CRIA_REF        (EnumFuncaoID.CTE_FUNCAO_ID_ORG_CRIA_REF               ,true)
 ,CTE_BOTAUX_ORG_CRIA_PMM        (EnumFuncaoID.CTE_FUNCAO_ID_ORG_CAPTURA_PMM            ,true)
 ,CTE_BOTAUX_ORG_CRIA_PC         (EnumFuncaoID.CTE_FUNCAO_ID_ORG_CAPTURA_PC             ,true)
 ,CTE_BOTAUX_ORG_INI_FIM_MICROFONEx(EnumFuncaoID.CTE_FUNCAO_ID_ORG_MICROFONE_ORG        ,true)
 ,CTE_BOTAUX_ORG_TIRA_FOTO       (EnumFuncaoID.CTE_FUNCAO_ID_ORG_TIRAR_FOTO             ,true)
 ,CTE_BOTAUX_ORG_LAP_CONFERENCIA (EnumFuncaoID.CTE_FUNCAO_ID_ORG_LAP_CONFERENCIA        ,true)
 ;
   
   public final static String CTE_NOME           = "EnumBotAuxKeyHold";
   /**
    * Returned by fromTag for a tag that no constant carries.
    */
   public final static EnumBotAuxFuncao CTE_VALOR_SEGURANCA 
      = CTE_BOTAUX_NADA;
   
   /**
    * opFuncaoID supplies the label, summary and tag; bExclusivoOrg is true for the six constants
    * declared last.
    */
   private final EnumFuncaoID opFuncaoID
   ;private final boolean bExclusivoOrg
   ;  
   
   EnumBotAuxFuncao(EnumFuncaoID opFuncaoID_,boolean bExclusivoOrg_)
   {
    this.opFuncaoID  = opFuncaoID_;
    this.bExclusivoOrg  = bExclusivoOrg_;
   }
   
   public EnumFuncaoID getOpFuncaoID()
   {
     return opFuncaoID;
   }
   
   public String getItemDescricao()
   {
      return opFuncaoID.getStrItemDescricao();
   }
   
    public String getItemSummary()
    {
      return opFuncaoID.getStrItemSummary();
    }
   
  /**
   * With bOrg true, only constants whose bExclusivoOrg is false pass; with bOrg false, every
   * constant passes.
   */
  private static boolean isValidParaCmp(boolean bOrg, EnumBotAuxFuncao _tstFuncao)
  { boolean bResposta = true;
  
    if (bOrg)
    { bResposta = !_tstFuncao.bExclusivoOrg;
    }
    
    return bResposta;
  }
    
  /**
   * Counts the constants accepted by isValidParaCmp: 32 with bOrg false, and 26 with bOrg true,
   * since six constants are exclusive.
   */
  private static int getQtdeItensValidos(boolean bOrg)
  { int iTotal = 0;       

    for ( EnumBotAuxFuncao  opTemp : EnumBotAuxFuncao.values())
    { if ( isValidParaCmp(bOrg, opTemp) )
      { iTotal++;
      }
    }
    return iTotal;

  }

  /**
   * The array has getQtdeItensValidos(bOrg) slots but is written at ordinals. With bOrg true, the
   * accepted constants are ordinals 0 to 25, which exactly fill the 26 slots; this holds only
   * while every exclusive constant is declared after all the others.
   */
  public static CharSequence[] getItemsParaCmp(boolean bOrg)
   // geração dinâmica e independente da numeração dos ITENS
   { String[] strResposta = new String[getQtdeItensValidos(bOrg)];

      for ( EnumBotAuxFuncao  opTemp : EnumBotAuxFuncao.values())
         { if ( isValidParaCmp(bOrg, opTemp) )
           { strResposta[opTemp.ordinal()] = opTemp.getItemDescricao();
           } 
         }
         
      return strResposta;
   } 

  /**
   * Uses the same sizing and ordinal placement as getItemsParaCmp, so summary i matches label i.
   */
  public static CharSequence[] getItemsSummaryParaCmp(boolean bOrg)
  { String[] strResposta = new String[getQtdeItensValidos(bOrg)];

     for ( EnumBotAuxFuncao  opTemp : EnumBotAuxFuncao.values())
        { if ( isValidParaCmp(bOrg, opTemp) )
          { strResposta[opTemp.ordinal()] = opTemp.getItemSummary();
          }
        }
     return strResposta;
  } 
   
   /**
    * Each slot gets the EnumFuncaoID value of the constant at that ordinal, which is the tag that
    * fromTag later maps back.
    */
   public static int[] getTagsParaCmp(boolean bOrg)
   { int []iResposta = new int[getQtdeItensValidos(bOrg)];      

      for ( EnumBotAuxFuncao  opTemp : EnumBotAuxFuncao.values())
         {if ( isValidParaCmp(bOrg, opTemp) )
           { iResposta[opTemp.ordinal()] = opTemp.getiTag();
           } 
         }
      
      return iResposta;
                      
   } 
   
   public int getiTag()
   {return opFuncaoID.getiFuncaoID();
   }
   
   /**
    * Returns the same value as getiTag.
    */
   public int getTag()
   {return this.getiTag();
   }

   /**
    * Scans in declaration order, so if two constants ever carried the same tag, only the one
    * declared earlier could be returned.
    */
   public static EnumBotAuxFuncao fromTag( int iTag_)
   {  EnumBotAuxFuncao opResposta 
                      = EnumBotAuxFuncao.CTE_VALOR_SEGURANCA
      ;
      for ( EnumBotAuxFuncao  opTemp : EnumBotAuxFuncao.values())
      {  if (opTemp.getiTag() == iTag_ )
        { opResposta = opTemp
        ;
          break; // primeiro que combina
        }
   
      }  
      return opResposta; // Valor de SEGURANCA
      
   }
}

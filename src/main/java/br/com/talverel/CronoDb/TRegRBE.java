package br.com.talverel.CronoDb;

/**
 * Unidade de registro no RoadBook (no SQLite)
 *
 */


public class TRegRBE {
    /**
     * Most fields start at out-of-range values (-1, 30000, 999999) so unset fields can be told
     * apart from real zero values.
     */
    public long lWPT_DATE_TIME; // _data e hora no fuso de ONDE o fato aconteceu:: ) (epoch time)
    public int iTIPO_REGISTRO= -1 ;
    public double dWPT_LATITUDE=999999 ;
    public double dWPT_LONGITUDE=999999 ;
    public float fWPT_PRECISAO=9999999 ;
    
    public int iRBE_HP_CENT=-1 ;
    public int iHODOM=-1 ;
    public int iVELO_INST=-5 ;
    
    public String strRBE_OBSERVACAO=null ; 
    public String str_OBS_PC=null ; 
    public String str_NOME_REF=null ; 
    public int iPC_NUM_DIGITADO=30000 ; 
    public int iWPT_NUM_DIGITADO=30000 ; 
    public int iTipoTrc=30000 ; 
    public int iVelMedia_1Casa=30000 ;
    public int iTdl_Tnt_Cent=30000 ;
    
    public int iCurecaQtde=30000 ;
    public int iBooleanAfer=30000 ;
    public int iBooleanZera=30000 ;
    public int iBooleanIniTrc=30000 ;
    
    public double dRBE_CONF_KM_APARENTE_DECIMAL= 999999 ;
	

	public byte[] vet_RBE_MSG_VOZ=null ;
	public byte[] vet_RBE_IMG_MAO_LIVRE_VALIDO=null ;
	public byte[] vet_RBE_IMG_MAO_LIVRE_DESCARTE=null ;
	public byte[] vet_RBE_TULIPA_IMG_VETOR=null ;
	
	
	public byte[] vet_RBE_IMG_MAO_LIVRE_VALIDO_WIN= null ;					/**< Substitui RBE_IMG_MAO_LIVRE_VALIDO apos ListaElto definitiva */
	public byte[] vet_RBE_TULIPA_IMG_GIF_CRIPTO=null ;						/**< A comum */
	public byte[] vet_RBE_IMG_FOTO=null ;
	
	public TRegModificador REG_MODIFICADOR_A= null ; // Nova forma da Mao Livre
	public TRegModificador REG_MODIFICADOR_B= null ; // Nova forma da Mao Livre
	public TRegModificador REG_MODIFICADOR_C= null ; // Nova forma da Mao Livre
	
	
	
	
	
	
	
	
	/**
	 * True when the section type differs, or when the value that defines that type differs:
	 * iVelMedia_1Casa for type 0, iTdl_Tnt_Cent for types 1 and 2. For other types only the type
	 * is compared.
	 */
	public  static boolean DadosDoTrechoDiferentes( TRegRBE pGroup, TRegRBE pChild  )
	{
		if ( pGroup.iTipoTrc != pChild.iTipoTrc )
			return true ;

		if( pGroup.iTipoTrc ==    0) // Trecho por velocidade media
		{
			if ( pGroup.iVelMedia_1Casa != pChild.iVelMedia_1Casa)
				return true ;
		}else if (  ( pGroup.iTipoTrc == 1 )||
				( pGroup.iTipoTrc == 2 )
				) // Trechos por tempo
		{
			if ( pGroup.iTdl_Tnt_Cent != pChild.iTdl_Tnt_Cent)
				return true ;
		}
		
		
		
		return false ;
	}	
	
	
	
}

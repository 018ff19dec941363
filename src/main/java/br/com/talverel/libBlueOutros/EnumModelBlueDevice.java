package br.com.talverel.libBlueOutros;

/**
 * Device usage model. Each model carries a readable description and a numeric serial tag.
 */
public enum EnumModelBlueDevice 
{
	//=== Modelos de uso do dispositivo
	CTE_MODEL_INDEFINIDO		( "INDEFINIDO", 0 ),
	CTE_MODEL_USUARIO			( "USUARIO", 1 ),
	CTE_MODEL_PRODUCAO_AUTO_TESTE( "PRODUCAO AUTO TESTE", 2 );
	
	//== Todo enum de definicao deve obriagto ter estas duas linhas de uso comum 
	public static final String CTE_NOME = "EnumModelBlueDevice";
	/**
	 * Fallback returned by lookups that find no match.
	 */
	public static final EnumModelBlueDevice CTE_VALOR_SEGURANCA = CTE_MODEL_INDEFINIDO;
	
	private final String strItemDescricao;
	private final int	 iTagCodSerial;

	private EnumModelBlueDevice( String strItemDescision, int pTagCodSerial )
	{
		this.strItemDescricao = strItemDescision;
		this.iTagCodSerial    = pTagCodSerial;
	}
	
    public String getItemDescricao() 
    { return strItemDescricao; }
    
    public int getiTagCodSerial() 
    { return iTagCodSerial; }
    
    /**
     * Maps a serial tag back to its model. Unknown tags give CTE_MODEL_INDEFINIDO rather than
     * null.
     */
    public static EnumModelBlueDevice fromTagCodSerial ( int pTagSerial )
    {
    	//== Procura pelo tipo de dispositivo que tenha este Tag Serial
		for( EnumModelBlueDevice regEnumModelBlueDevice : EnumModelBlueDevice.values() )
			if ( regEnumModelBlueDevice.getiTagCodSerial() == pTagSerial )
				return regEnumModelBlueDevice;
				
    	return CTE_VALOR_SEGURANCA;
    }
    
}  // public enum EnumModelBlueDevice

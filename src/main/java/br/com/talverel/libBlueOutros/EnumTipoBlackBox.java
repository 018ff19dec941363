/*
 * Enumerates black-box models, each with a display label, a two-sensor flag and a precise-clock
 * flag; models are stored and looked up by their declaration position.
 */
package br.com.talverel.libBlueOutros;

public enum EnumTipoBlackBox 
{
	//=== Modo do conjunto das caixas pretas
	CTE_TIPO_BOX_INDEFINIDO					( "INDEFINIDO", 				false, false ),
	/**
	 * Declaration order is the index that getIdx returns and fromIdx reads, so reordering or
	 * inserting constants changes what stored indices mean.
	 */
	CTE_TIPO_BOX_EVO_LINK_STANDARD_HUM		( "EVO LINK (uma antena)",		false, false ),
	CTE_TIPO_BOX_EVO_LINK_PRO_DOIS			( "EVO LINK (duas antenas)",	false, false ),
	
	CTE_TIPO_BOX_SENSOR_BLUE_PRETO_OLD_CON_8_VIAS( "Sensor Blue (preto)", 		false, false ),
	CTE_TIPO_BOX_SENSOR_BLUE_AMARELO_SIMPLES	( "Blue Box (amarelo)", 		true,  false ),
	CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK			( "Blue Box HPC (azul)", 		true,  true );

	//== Todo enum de definicao deve obriagto ter estas duas linhas de uso comum 
	public static final String CTE_NOME = "EnumTipoBlackBox";
	public static final EnumTipoBlackBox CTE_VALOR_SEGURANCA = CTE_TIPO_BOX_INDEFINIDO;

	private final String strItemDescricao;
	private final boolean bDoisSensores;
	/**
	 * This field is not final and has a setter; an enum constant is one shared instance, so a
	 * change is seen by every user of that model.
	 */
	private boolean bTemRelogioPreciso;
	
	private EnumTipoBlackBox( String strItemDescision
								,boolean pbDoisSensores
								,boolean pbTemRelogioPreciso
								)
	{
		this.strItemDescricao	= strItemDescision;
		this.bDoisSensores		= pbDoisSensores;
		this.bTemRelogioPreciso	= pbTemRelogioPreciso;
		
	}

	public boolean isbTemRelogioPreciso() 
	{ return bTemRelogioPreciso; }

	public void setbTemRelogioPreciso(boolean bTemRelogioPreciso) 
	{ this.bTemRelogioPreciso = bTemRelogioPreciso; }
	
    public String getItemDescricao() 
    { return strItemDescricao; }
    
    public boolean isbDoisSensores() 
    { return  bDoisSensores ; }

    /**
     * Reports the same flag as isbDoisSensores.
     */
    public boolean isbTemDivisorNoSnsA() 
    { return bDoisSensores; }
    
    public int getIdx() 
    { return this.ordinal(); } 

    /**
     * Linear search by ordinal: 5 gives CTE_TIPO_BOX_SENSOR_BLUE_HPC_CLOCK, while 6 or -1 match
     * nothing and fall back to CTE_TIPO_BOX_INDEFINIDO.
     */
    public static EnumTipoBlackBox fromIdx(int IdxParaPesquisar) 
    {
		for( EnumTipoBlackBox STipoBox : EnumTipoBlackBox.values() ) 
			if( STipoBox.ordinal() == IdxParaPesquisar ) 
				return STipoBox;
			    	
    	return EnumTipoBlackBox.CTE_VALOR_SEGURANCA;
    } 
	
}// public enum EnumTipoBlackBox

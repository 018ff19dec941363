/*
 * Lists the sound output choices, each pairing display texts with a mode number and a flag for
 * warning when the choice is set. The position used by getIdx and fromIdx is unrelated to the mode
 * number, so the two must not be swapped: fromIdx(1) gives the normal constant, whose mode is 0.
 */
package br.com.talverel.cteIniFile;

public enum EnumSomDestino
{
	CTE_SOM_DESTINO_AUTOMATICO ("Automatico (FoneFio ou\nFoneBlue ou AltoFalante)","Automático", -1,true),
	CTE_SOM_DESTINO_NORMAL_CAIXADESOM_BLUETOOTH ("Força modo Normal\nFoneBlue x Intercom","Força modo Normal\nFoneBlue x Intercom", 0,false),
	CTE_SOM_DESTINO_FORCADO_NA_CAIXA_DE_SOM_MODO_2 ("Força Alto Falante (A)\nBotões de Fone com fio","Força Alto Falante (A)\nBotões de Fone com fio", 2,false),
	CTE_SOM_DESTINO_FORCADO_NA_CAIXA_DE_SOM_MODO_3 ("Força Alto Falante (B)\nBotões de Fone com fio","Força Alto Falante (B)\nBotões de Fone com fio", 3,false)
	;

	private final String strItemDescricao;
	private final String strItemSummary;

	// -1 (automatico), 0 (Normal), 2,3 (Alto falante A / B)
	private final int iMode;
	/**
	 * Set only for CTE_SOM_DESTINO_AUTOMATICO; every forced choice carries false.
	 */
	private final boolean bAvisarSeSetado;

	public static final String CTE_NOME  = "EnumSomDestino";
	public static final EnumSomDestino CTE_VALOR_SEGURANCA = CTE_SOM_DESTINO_NORMAL_CAIXADESOM_BLUETOOTH;

	private EnumSomDestino(String strItemDescricao,String strItemSummary,int iMode,boolean bAvisarSeSetado)
	{
		this.strItemDescricao=strItemDescricao;
		this.strItemSummary=strItemSummary;
		this.bAvisarSeSetado=bAvisarSeSetado;
		this.iMode=iMode;
	}

	public String getItemDescricao()
		{return(strItemDescricao);};

	public String getItemSummary()
		{return(strItemSummary);};

	public int getiMode()
		{return(iMode);}

	public boolean isbAvisarSeSetado()
		{return(bAvisarSeSetado);}
	
	/**
	 * The descriptions contain newlines, so each label spans two lines.
	 */
	public static CharSequence[] getItems()
	{
		CharSequence retVal[]=new String[EnumSomDestino.values().length];
		for (EnumSomDestino p : EnumSomDestino.values())
		{
			retVal[p.ordinal()]=p.getItemDescricao();
		}
		return(retVal);
	}

	public int getIdx()
		{return(ordinal());}

	/**
	 * There is no lookup by mode here. An index outside 0..3 returns
	 * CTE_SOM_DESTINO_NORMAL_CAIXADESOM_BLUETOOTH rather than the automatic choice.
	 */
	public static EnumSomDestino fromIdx(int iIdx)
	{
		for (EnumSomDestino p : EnumSomDestino.values())
		{
			if (p.ordinal()==iIdx)
				return (p);
		}
		return(CTE_VALOR_SEGURANCA);
	}
}

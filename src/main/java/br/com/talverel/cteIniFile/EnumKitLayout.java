/*
 * Lists the KIT field arrangements: one field, two fields, or four fields in a 2x2 grid or in four
 * rows. getItems gives ordinal-indexed labels, and fromInt restores a stored index, defaulting to
 * four fields in four rows.
 */
package br.com.talverel.cteIniFile;

/** Visual do KIT */
public enum EnumKitLayout
	{

	CTE_KIT_LAYOUT_1_CAMPO				("Um campo", "Um campo"),
	CTE_KIT_LAYOUT_2_CAMPO				("Dois campos", "Dois Campos"),
	CTE_KIT_LAYOUT_4_CAMPO_DUASLINHAS	("Quatro Campos (2x2)", "Quatro Campos (2x2)"),
	CTE_KIT_LAYOUT_4_CAMPO_QUATROLINHAS	("Quatro Campos (4x1)", "Quatro Campos (4x1)");


	public static final String CTE_NOME = "EnumKitLayout";
	/**
	 * The default is the last constant, ordinal 3.
	 */
	public static final EnumKitLayout CTE_VALOR_SEGURANCA = CTE_KIT_LAYOUT_4_CAMPO_QUATROLINHAS;

	private String strItemDescricao;
	private String strItemSummary;

	EnumKitLayout(String strItemDescricao, String strItemSummary)
	{
		this.strItemDescricao = strItemDescricao;
		this.strItemSummary = strItemSummary;
	}

	public String getItemDescricao()
		{return strItemDescricao;}

	public String getItemSummary()
		{return strItemSummary;}

	public static CharSequence[] getItems()
	{
		final String[] strReturn = new String[EnumKitLayout.values().length];
		for (EnumKitLayout item : EnumKitLayout.values())
		{
			strReturn[item.ordinal()] = item.getItemDescricao();
		}
		return strReturn;
	}

	public int getIdx()
	{
		return this.ordinal();
	}

	/**
	 * Any index outside 0..3 returns CTE_VALOR_SEGURANCA.
	 */
	public static EnumKitLayout fromInt(int i)
	{
		for (EnumKitLayout ea : EnumKitLayout.values())
		{
			if (ea.ordinal() == i)
			{
				return ea;
			}
		}

		return CTE_VALOR_SEGURANCA;
	}
}

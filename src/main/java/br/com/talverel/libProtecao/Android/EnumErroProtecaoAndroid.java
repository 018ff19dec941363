/*
 * Lists the results the date check in TRegProtecao can report, pairing each numeric error code
 * with a display text. Static lookups map an ordinal or a code back to a constant, and getItems
 * lists the texts in ordinal order.
 */
package br.com.talverel.libProtecao.Android;

public enum EnumErroProtecaoAndroid
{
    opErroProtAndroid_NoneOK(0,"Protecao OK"),
    opErroProtAndroid_TodasDatasInvalidas(1,"Todas datas inv\u00e1lidas!"),
    opErroProtAndroid_DataOS_Menor_DataArqBin(2,"DataOS_Menor_DataArqBin"),
    opErroProtAndroid_DataExpiracaoPodridao_Menor_DataOS(3,"DataExpiracaoPodridao_Menor_DataOS");
   
    private int iErrorCode;
    private String strErroDescricao;

    private EnumErroProtecaoAndroid(int iErrorCode, String strErroDescricao)
    {
	this.iErrorCode = iErrorCode;
	this.strErroDescricao = strErroDescricao;

    }

    /**
     * Writes each description at its constant's ordinal, so entry i of the array matches the
     * constant fromIntIdx(i) returns.
     */
    public static CharSequence[] getItems()
    {
	String[] lstOpcoes = new String[EnumErroProtecaoAndroid.values().length];
	for (EnumErroProtecaoAndroid opcao: EnumErroProtecaoAndroid.values())
	    lstOpcoes[opcao.ordinal()] = opcao.getStrErroDescricao();
	return lstOpcoes;
	
    }




    /**
     * @return the iErrorCode
     */
    public int getiErrorCode()
    {
	return iErrorCode;
    }

    /**
     * @return the strErroDescricao
     */
    public String getStrErroDescricao()
    {
	return strErroDescricao;
    }

    /**
     * @param strErroDescricao
     *            the strErroDescricao to set
     */
    public void setStrErroDescricao(String strErroDescricao)
    {
	// Changes the text on the shared enum constant, so every holder of that constant and later
	// getItems calls see the new text.
	this.strErroDescricao = strErroDescricao;
    }
    
    
    public int getIdx()
    {
	return this.ordinal();
    }
    
    public static EnumErroProtecaoAndroid fromIntIdx(int iIdx)
    {
	for (EnumErroProtecaoAndroid erro : EnumErroProtecaoAndroid.values())
	    if (erro.ordinal() == iIdx)
		return erro;
	
	// No constant has this ordinal, for example a negative value or one at least values().length.
	return null;
    }
    
    /**
     * Searches by stored code and returns null for an unknown code. Codes now equal ordinals (0 to
     * 3), but the two lookups would diverge if a code changed.
     */
    public static EnumErroProtecaoAndroid fromIntErrorCode(int iErrorCode)
    {
	for (EnumErroProtecaoAndroid erro : EnumErroProtecaoAndroid.values())
	    if (erro.getiErrorCode() == iErrorCode)
		return erro;
	
	return null;
    }    
    
    
}

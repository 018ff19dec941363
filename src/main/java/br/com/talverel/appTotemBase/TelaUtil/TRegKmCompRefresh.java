package br.com.talverel.appTotemBase.TelaUtil;

/**
 * Stores two saved integers that start at 0. LimpaTudo sets both to -1, a value a non-negative
 * reading cannot match.
 */
public class TRegKmCompRefresh 
{
	public int iSave_Km_Hum_Metro, iSave_Km_DEZ_Metros;

	public void LimpaTudo( )
	{
		iSave_Km_Hum_Metro = -1;
		iSave_Km_DEZ_Metros = -1;
	}

    /**
     * Emits both fields on separate lines without any indent prefix.
     */
    public String ToStringTotem()
    {
		return ("iSave_Km_Hum_Metro=" + iSave_Km_Hum_Metro + "\n" + "iSave_Km_DEZ_Metros=" + iSave_Km_DEZ_Metros);
    }
}

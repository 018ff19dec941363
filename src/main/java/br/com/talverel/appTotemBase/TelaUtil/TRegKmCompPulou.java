/*
 * Holds three flags. LimpaTudo clears all of them by calling LimpaPulou and then the pending flag,
 * while LimpaPulou clears only the two Pulou flags.
 */
package br.com.talverel.appTotemBase.TelaUtil;

public class TRegKmCompPulou 
{
	public boolean bAtuKmTela_Pendente, bKm_Pulou_DEZ_Metros, bKm_Pulou_Hum_Metro;

	public void LimpaTudo( )
	{
		LimpaPulou( );
        bAtuKmTela_Pendente = false;
	}

	public void LimpaPulou( )
	{
        bKm_Pulou_DEZ_Metros = false;
        bKm_Pulou_Hum_Metro = false;	
	}

    /**
     * Each line is prefixed with the given indent string, and the pending flag is not included in
     * the output.
     */
    public String ToStringTotem(String li_spcSeccao)
    {
		return (li_spcSeccao + "bKm_Pulou_DEZ_Metros=" + bKm_Pulou_DEZ_Metros + "\n" + li_spcSeccao + "bKm_Pulou_Hum_Metro=" + bKm_Pulou_Hum_Metro);
    }
}

/*
 * Public-field holder of a byte reason code, a long receive timestamp and two origin enums.
 */
package br.com.talverel.hodom.bean;

import br.com.talverel.cteIniFile.EnumOrigemHodom;
import br.com.talverel.libgps.EnumOrigemRefreshVelKm;

public class TRegToRefreshHodom 
{
	public byte parMotivoTxBlueBox;
	public long lTimeStampRxDado;
	public EnumOrigemRefreshVelKm parOrigem;
	public EnumOrigemHodom parOrigemFisica;

}

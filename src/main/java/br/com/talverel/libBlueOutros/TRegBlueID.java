package br.com.talverel.libBlueOutros;

public class TRegBlueID 
{
	/**
	 * Copies address and name only. The source must not be null.
	 */
	public void copiaDadosFromBlueID( TRegBlueID BlueIDFrom )
	{
		setStrDeviceAdress( BlueIDFrom.getStrDeviceAdress() );
		setStrDeviceName( BlueIDFrom.getStrDeviceName() );
	}	
	
	private String strDeviceAdress;
	private String strDeviceName;	
	
	public String getStrDeviceAdress() 
	{ 
		//== Pega o dado
		return strDeviceAdress; 
	}
	public void setStrDeviceAdress(String deviceAdress) 
	{ 
		//== Seta o dado
		this.strDeviceAdress = deviceAdress; 
	}
	public String getStrDeviceName() 
	{ return strDeviceName; }
	public void setStrDeviceName(String deviceName) 
	{
		this.strDeviceName = deviceName;
	}
	
	/*
	 * Formata nome e endereco do dispositivo em uma String pronta para leitura 
	 */
	public String ToStringTotem()
	{
		// Name "Box" with address "00:11:22:33:44:55" gives "Box / 00:11:22:33:44:55". An unset
		// field prints as null.
		return getStrDeviceName() + " / " + getStrDeviceAdress();
	}
	
}

/*
 * Callback interface with six void methods; only onInstallApk takes an argument, a String.
 */
package br.com.talverel.wifitotem;

public interface OnPopupWiFiListener 
{
	public void onWiFiReceifer_Register();
	
	public void onWiFiReceifer_Un_register();

	public void onCriarWiFiReceiver();

	public void onInstallApk(String apkAlvoUpDate);

	public void onAbrirWiFiSettingsDoDroid();
	
	public void onDismiss();


}

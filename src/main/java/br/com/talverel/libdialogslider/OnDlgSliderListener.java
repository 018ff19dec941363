package br.com.talverel.libdialogslider;

/**
 * Interface responsável por enviar as notificações para quem implementar.
 * 
 */
public interface OnDlgSliderListener {

	// Cliquei em 'OK'
	public void onOk(int body);

	// Cliquei na tecla DOWN (-)
	public void onTecMenos(int body);

	// Cliquei na tecla UP (+)
	public void onTecMais(int body);

	// Cliquei em 'CANCEL'
	public void onCancel();

	// Terminou Selecao na barra do SeekBar
	// O usuario parou de fazer alter no Slider (soltou o dedo)
	public void onStopTrackingTouch(int body);

}

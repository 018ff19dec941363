/*
 * Decodes a fixed set of drawable resources into Bitmaps once, in the constructor, and hands out
 * those same instances through plain getters. Most images go through one shared
 * BitmapFactory.Options set that asks for unscaled, alpha-only pixels. The five colored voice
 * icons and the four pane images use the platform defaults instead, so they keep their colors and
 * are scaled to the screen density. Every field is final and set exactly once, so an instance is
 * fully loaded when construction returns and nothing here changes afterwards.
 */
package br.com.talverel.appTotemBase.constante;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import br.com.talverel.appTotemBase.R;

/**
 * Holds one decoded Bitmap per image, with every decode paid up front on the calling thread.
 * Building a second instance repeats every decode and keeps a second full set of pixels in memory,
 * because nothing is cached between instances.
 */
public class BmpCtes {
	/**
	 * This group, and most groups below, is decoded with the shared alpha-only options, so when
	 * the decoder honors ALPHA_8 these bitmaps carry transparency only and take their color from
	 * the Paint that draws them.
	 */
	private final Bitmap bmpLogoTotemGPSTiming;
	private final Bitmap bitmapDaVezLinha1;
	private final Bitmap bitmapDaVezLinha2;
	private final Bitmap bitmapDaVezLinha3;
	private final Bitmap bitmapDaVezLinhaMudar;
	private final Bitmap bitmapPincelCorFixa;
	
	/**
	 * bmpIcoVoz_GravadoUser comes from the same resource as bmpIcoMarca_GravadoUser, but each
	 * decode yields its own Bitmap, so the two have equal pixels yet are different objects.
	 */
	private final Bitmap bmpIcoVoz_Direita;
	private final Bitmap bmpIcoVoz_Esquerda;
	private final Bitmap bmpIcoVoz_Frente;
	private final Bitmap bmpIcoVoz_Atencao;
	private final Bitmap bmpIcoVoz_Perigo;
	private final Bitmap bmpIcoVoz_GravadoUser;

	/**
	 * The Color variants are decoded without the shared options, so they keep full color and
	 * default density scaling instead of being reduced to an alpha mask.
	 */
	private final Bitmap bmpIcoVoz_AtencaoColor;
	private final Bitmap bmpIcoVoz_DireitaColor;
	private final Bitmap bmpIcoVoz_EsquerdaColor;
	private final Bitmap bmpIcoVoz_FrenteColor;
	private final Bitmap bmpIcoVoz_PerigoColor;
	
	/**
	 * Marker icons pair with the plain voice icons, with one resource each; the GravadoUser entry
	 * is the one that reuses a voice-icon resource.
	 */
	private final Bitmap bmpIcoMarca_Direita;
	private final Bitmap bmpIcoMarca_Esquerda;
	private final Bitmap bmpIcoMarca_Frente;
	private final Bitmap bmpIcoMarca_Atencao;
	private final Bitmap bmpIcoMarca_Perigo;
	private final Bitmap bmpIcoMarca_GravadoUser;

	private final Bitmap bmpImg_menu_botoeira_aux;
	private final Bitmap bmpImg_menu_botoeira_menos;
	private final Bitmap bmpImg_menu_botoeira_mais;
	private final Bitmap bitmapSetaSobe;
	private final Bitmap bitmapSetaDesce;
	private final Bitmap bitmapGPSSemSinal;
	private final Bitmap bitmapNotepad;

	/**
	 * Like the Color icons, these four panes use default decoding, so their colors survive and
	 * their pixel size depends on the device's screen density.
	 */
	private final Bitmap bmpBatPaneExterna;
	private final Bitmap bmpBatPaneBatMedia;
	private final Bitmap bmpBatPaneBatMinima;
	private final Bitmap bmpBlueBoxPaneExterna;
	
	/**
	 * bmpImgmenu_100_preto_errado_baixar_wifi is decoded from the same resource as
	 * bmpImgmenu_100_preto_download_wifi, so both show the same picture as separate Bitmap
	 * objects.
	 */
	private final Bitmap bmpImg_menu_100_vermelho_esc;
	private final Bitmap bmpImgmenu_100_preto_abrir_arquivo;
	private final Bitmap bmpImgmenu_100_preto_download_wifi;
	private final Bitmap bmpImgmenu_100_preto_errado_baixar_wifi;
	private final Bitmap bmpImgmenu_100_preto_largada_auto;
	private final Bitmap bmpImgmenu_100_preto_largada_manual;
	private final Bitmap bmpImgmenu_100_preto_outras_funcoes;
	private final Bitmap bmpImgmenu_100_preto_relogio;
	private final Bitmap bmpImgmenu_100_preto_autolap;
	private final Bitmap bmpImgmenu_100_preto_auto_w;

	private final Bitmap bmpImgmenu_100_branco_rx_tx_blue;
	private final Bitmap bmpImgmenu_100_preto_afere;
	private final Bitmap bmpImgmenu_100_preto_config;
	private final Bitmap bmpImgmenu_100_preto_ir_ref;
	private final Bitmap bmpImgmenu_100_preto_km_regressivo;
	private final Bitmap bmpImgmenu_100_preto_menu_user;
	private final Bitmap bmpImgmenu_100_preto_menu_principal;
	private final Bitmap bmpImgmenu_100_preto_menu_auxiliar;
	private final Bitmap bmpImgmenu_100_preto_trecho;
	private final Bitmap bmpImgmenu_100_preto_w_fino;
	private final Bitmap bmpImgmenu_100_preto_zerar;
	
	private final Bitmap bmpImgmenu_150_preto_lap_comum;
	private final Bitmap bmpImgmenu_150_preto_lap_mkm;

	private final Bitmap bmpImgmenu_140_preto_afere_visual_4px;

	private final Bitmap bmpImgmenu_120_preto_mais_circulo;
	private final Bitmap bmpImgmenu_120_preto_menos_circulo;
	private final Bitmap bmpImgmenu_120_preto_mais_quadrado;
	private final Bitmap bmpImgmenu_120_preto_menos_quadrado;
	private final Bitmap bmpImgmenu_100_preto_infos;
	private final Bitmap bmpImgBateriaFundo;
	private final Bitmap bmpImgBatRaio;
	/**
	 * All nine placa bitmaps use the alpha-only options, so a normal and an invertido variant
	 * differ only in the pixel coverage of their own resources, not in any color stored here.
	 */
	private final Bitmap bmpPlaca_invalido;
	private final Bitmap bmpPlaca_circulo_normal;
	private final Bitmap bmpPlaca_circulo_invertido;
	private final Bitmap bmpPlaca_quadrado_normal;
	private final Bitmap bmpPlaca_quadrado_invertido;
	private final Bitmap bmpPlaca_hexagono_normal;
	private final Bitmap bmpPlaca_hexagono_invertido;
	private final Bitmap bmpPlaca_triangulo_verde;
	private final Bitmap bmpPlaca_triangulo_vermelho;

	/**
	 * Decodes synchronously, in the order written. If a resource can't be decoded, decodeResource
	 * returns null, the final field keeps that null for good, and its getter returns it. Only the
	 * Resources argument is read, and the whole run blocks the calling thread until every image is
	 * done.
	 */
	public BmpCtes (Context contexto, Resources resource)
	{
		// One Options object is shared by every decode that passes it. Each of those decodes reads
		// the same settings, so changing a flag here changes all of them at once.
		BitmapFactory.Options option = new BitmapFactory.Options();

		// With 1, a 120-pixel-wide image stays 120 wide. A value of 2 would make the decoder
		// divide each side by 2, giving 60 wide and a quarter of the pixels.
		option.inSampleSize = 1; // Mantem no tamanho original.
		// Turns off density scaling, so an image comes out at the pixel size stored in its file
		// whatever density folder it sits in or whatever the screen density is. The decodes that
		// pass no options keep scaling on.
		option.inScaled = false; 
		// Purgeable decoding is a hint that only older Android releases act on. Newer releases
		// ignore it, so the pixel memory stays allocated for as long as the Bitmap is referenced.
		option.inPurgeable = true;
		// Dithering only matters when the decoder lowers color depth; newer Android releases
		// ignore this flag.
		option.inDither = true;
		// False makes the decoder allocate and fill the pixels. True would return null and fill
		// only outWidth and outHeight, which would leave every field below null.
		option.inJustDecodeBounds = false;
		// ALPHA_8 is a preference, one byte of alpha per pixel: a 100×100 image takes 10,000 bytes
		// instead of the 40,000 it takes as ARGB_8888. A Canvas draws an ALPHA_8 bitmap in the
		// Paint's color.
		option.inPreferredConfig = Bitmap.Config.ALPHA_8;
		
		
		bmpLogoTotemGPSTiming = BitmapFactory.decodeResource(resource, R.drawable.logototemgpstiming_1px, option);

		bitmapDaVezLinha1 = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_da_vez_linha_hum_1px, option);
		bitmapDaVezLinha2 = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_da_vez_linha_dois_1px, option);
		bitmapDaVezLinha3 = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_da_vez_linha_tres_1px, option);
		bitmapDaVezLinhaMudar = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_da_vez_linha_mudar_1px, option);

		bitmapPincelCorFixa = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_cor_fixa_b_1px, option);
		
		
		bmpIcoVoz_Direita = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_direita_1px, option);
		bmpIcoVoz_Esquerda = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_esquerda_1px, option);
		bmpIcoVoz_Frente = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_frente_1px, option);
		bmpIcoVoz_Atencao = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_alerta_1px, option);
		bmpIcoVoz_Perigo = BitmapFactory.decodeResource(resource, R.drawable.img_1_cureca_trimada_50_50_4px, option);
		bmpIcoVoz_GravadoUser = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_som_gravado_1px, option);

		// From here through the Perigo color icon no options are passed, so defaults apply. With
		// defaults, an image from a 160 dpi folder shown on a 320 dpi screen is decoded at twice
		// its width and height, for example 150 pixels becomes 300.
		bmpIcoVoz_AtencaoColor = BitmapFactory.decodeResource(resource, R.drawable.img_alerta_exclamacao_vm_am_150px);
		bmpIcoVoz_DireitaColor = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_direita_color);
		bmpIcoVoz_EsquerdaColor = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_esquerda_color);
		bmpIcoVoz_FrenteColor = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_frente_color);
		bmpIcoVoz_PerigoColor = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_caveira_color);
		
		bmpIcoMarca_Direita = BitmapFactory.decodeResource(resource, R.drawable.ic_marca_100_preto_direita_a_1px, option);
		bmpIcoMarca_Esquerda = BitmapFactory.decodeResource(resource, R.drawable.ic_marca_100_preto_esquerda_1px, option);
		bmpIcoMarca_Frente = BitmapFactory.decodeResource(resource, R.drawable.ic_marca_100_preto_emfrente_1px, option);
		bmpIcoMarca_Atencao = BitmapFactory.decodeResource(resource, R.drawable.ic_marca_100_preto_alerta_1px, option);
		bmpIcoMarca_Perigo = BitmapFactory.decodeResource(resource, R.drawable.ic_marca_100_preto_perigo_1px, option);
		// Same resource as bmpIcoVoz_GravadoUser, decoded a second time into its own Bitmap with
		// the same options.
		bmpIcoMarca_GravadoUser = BitmapFactory.decodeResource(resource, R.drawable.ico_voz_som_gravado_1px, option);

		bmpImg_menu_botoeira_aux = BitmapFactory.decodeResource(resource, R.drawable.img_menu_botoeira_aux_100_1px, option);
		bmpImg_menu_botoeira_menos = BitmapFactory.decodeResource(resource, R.drawable.img_menu_botoeira_menos_100_1px, option);
		bmpImg_menu_botoeira_mais = BitmapFactory.decodeResource(resource, R.drawable.img_menu_botoeira_mais_1px, option);
		bitmapSetaSobe = BitmapFactory.decodeResource(resource, R.drawable.img_seta_cima_verde_1px, option);
		bitmapSetaDesce = BitmapFactory.decodeResource(resource, R.drawable.img_seta_baixo_vermelha_1px, option);
		bitmapGPSSemSinal = BitmapFactory.decodeResource(resource, R.drawable.img_gps_sem_sinal_1px, option);
		bitmapNotepad = BitmapFactory.decodeResource(resource, R.drawable.img_notepad_100_100_4px, option);
		
		
		// Default decoding again, so these panes keep their colors and are density scaled. Their
		// width and height can therefore differ between devices, unlike the bitmaps decoded with
		// inScaled off.
		bmpBatPaneExterna = BitmapFactory.decodeResource(resource, R.drawable.img_bat_pane_externa_150_4px);
		bmpBatPaneBatMedia = BitmapFactory.decodeResource(resource, R.drawable.img_bat_pane_media_150_4px);
		bmpBatPaneBatMinima = BitmapFactory.decodeResource(resource, R.drawable.img_bat_pane_minima_150_4px);
		bmpBlueBoxPaneExterna = BitmapFactory.decodeResource(resource, R.drawable.img_bluebox_pane_externa_150_4px);
		
		bmpImg_menu_100_vermelho_esc = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_vermelho_esc_1px, option);

		bmpImgmenu_100_preto_abrir_arquivo = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_abrir_arquivo_1px, option);
		bmpImgmenu_100_preto_download_wifi = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_download_wifi_1px, option);
		// Reuses the download_wifi resource. Comparing this bitmap with the download_wifi one by
		// reference gives false even though the pixels match.
		bmpImgmenu_100_preto_errado_baixar_wifi = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_download_wifi_1px, option);
		bmpImgmenu_100_preto_largada_auto = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_largada_auto_1px, option);
		bmpImgmenu_100_preto_largada_manual = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_largada_manual_1px, option);
		bmpImgmenu_100_preto_outras_funcoes = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_outras_funcoes_1px, option);
		bmpImgmenu_100_preto_relogio = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_relogio_1px, option);
		bmpImgmenu_100_preto_autolap = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_autolap_1px, option);
		bmpImgmenu_100_preto_auto_w = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_pneu_1px, option);
		
		bmpImgmenu_100_branco_rx_tx_blue = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_branco_rx_tx_blue_1px, option);
		bmpImgmenu_100_preto_afere = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_afere_1px, option);
		bmpImgmenu_100_preto_config = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_config_1px, option);
		bmpImgmenu_100_preto_ir_ref = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_ir_ref_1px, option);
		bmpImgmenu_100_preto_km_regressivo = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_km_regressivo_1px, option);
		bmpImgmenu_100_preto_menu_user = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_menu_user_1px, option);
		bmpImgmenu_100_preto_menu_principal = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_menu_principal_1px, option);
		bmpImgmenu_100_preto_menu_auxiliar = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_menu_auxiliar_1px, option);
		bmpImgmenu_100_preto_trecho = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_trecho_1px, option);
		bmpImgmenu_100_preto_w_fino = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_w_fino_1px, option);
		bmpImgmenu_100_preto_zerar = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_zerar_1px, option);
		

		// Resources whose names end in _4px still go through the shared alpha-only options, just
		// like the _1px ones; the suffix changes nothing in decoding.
		bmpImgmenu_150_preto_lap_comum = BitmapFactory.decodeResource(resource, R.drawable.img_lap_150_4px, option);
		bmpImgmenu_150_preto_lap_mkm = BitmapFactory.decodeResource(resource, R.drawable.img_lap_mkm_150_4px, option);

		bmpImgmenu_140_preto_afere_visual_4px = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_140_preto_afere_visual_4px, option);
		
		bmpImgmenu_120_preto_mais_circulo = BitmapFactory.decodeResource(resource, R.drawable.img_mais_circulo_120_4px, option);
		bmpImgmenu_120_preto_menos_circulo = BitmapFactory.decodeResource(resource, R.drawable.img_menos_circulo_120_4px, option);
		bmpImgmenu_120_preto_mais_quadrado = BitmapFactory.decodeResource(resource, R.drawable.img_mais_quadrado_120_4px, option);
		bmpImgmenu_120_preto_menos_quadrado = BitmapFactory.decodeResource(resource, R.drawable.img_menos_quadrado_120_4px, option);

		bmpImgmenu_100_preto_infos = BitmapFactory.decodeResource(resource, R.drawable.ic_menu_100_preto_infos_1px, option);

		bmpImgBateriaFundo = BitmapFactory.decodeResource(resource, R.drawable.img_bateria_fundo_1px, option);
		bmpImgBatRaio = BitmapFactory.decodeResource(resource, R.drawable.img_bat_raio_1px, option);

		bmpPlaca_invalido = BitmapFactory.decodeResource(resource, R.drawable.placa_invalido_1px, option);
		// This resource and the seven after it have no _1px suffix, yet they are decoded exactly
		// like placa_invalido, with the shared options.
		bmpPlaca_circulo_normal = BitmapFactory.decodeResource(resource, R.drawable.placa_circulo_normal, option);
		bmpPlaca_circulo_invertido = BitmapFactory.decodeResource(resource, R.drawable.placa_circulo_invertido, option);
		bmpPlaca_quadrado_normal = BitmapFactory.decodeResource(resource, R.drawable.placa_quadrado_normal, option);
		bmpPlaca_quadrado_invertido = BitmapFactory.decodeResource(resource, R.drawable.placa_quadrado_invertido, option);
		bmpPlaca_hexagono_normal = BitmapFactory.decodeResource(resource, R.drawable.placa_hexagono_normal, option);
		bmpPlaca_hexagono_invertido = BitmapFactory.decodeResource(resource, R.drawable.placa_hexagono_invertido, option);
		bmpPlaca_triangulo_verde = BitmapFactory.decodeResource(resource, R.drawable.placa_triangulo_verde, option);
		bmpPlaca_triangulo_vermelho = BitmapFactory.decodeResource(resource, R.drawable.placa_triangulo_vermelho, option);
	}

	/**
	 * Each getter returns the stored reference, not a copy, so recycling a returned bitmap breaks
	 * it for every other caller. The bitmaps are immutable because inMutable stays false, so
	 * wrapping one in a Canvas throws IllegalStateException.
	 */
	public Bitmap getBitmapGPSSemSinal() {return bitmapGPSSemSinal;}
	public Bitmap getBmpImgBateriaFundo() {return bmpImgBateriaFundo;}
	public Bitmap getBitmapSetaSobe() {return bitmapSetaSobe;}
	public Bitmap getBitmapSetaDesce() {return bitmapSetaDesce;}
	public Bitmap getBmpLogoTotemGPSTiming() {return bmpLogoTotemGPSTiming;}
	public Bitmap getBmpIcoVoz_Direita() {return bmpIcoVoz_Direita;}
	public Bitmap getBmpIcoVoz_Esquerda() {return bmpIcoVoz_Esquerda;}
	/**
	 * getBmpIcoVoz_Atencaox and getBmpIcoVoz_Atencao both return bmpIcoVoz_Atencao, so they give
	 * the identical instance.
	 */
	public Bitmap getBmpIcoVoz_Atencaox() {return bmpIcoVoz_Atencao;}
	public Bitmap getBmpImg_menu_botoeira_aux() {return bmpImg_menu_botoeira_aux;}
	public Bitmap getBmpImg_menu_botoeira_menos() {return bmpImg_menu_botoeira_menos;}
	public Bitmap getBmpImg_menu_botoeira_mais() {return bmpImg_menu_botoeira_mais;}
	public Bitmap getBmpIcoVoz_GravadoUser() {return bmpIcoVoz_GravadoUser;}
	public Bitmap getBmpImg_menu_100_vermelho_esc() {return bmpImg_menu_100_vermelho_esc;}
	public Bitmap getBmpImgmenu_100_preto_abrir_arquivo() {return bmpImgmenu_100_preto_abrir_arquivo;}
	public Bitmap getBmpImgmenu_100_preto_download_wifi() {return bmpImgmenu_100_preto_download_wifi;}
	/**
	 * Same pixels as getBmpImgmenu_100_preto_download_wifi, but a distinct object.
	 */
	public Bitmap getBmpImgmenu_100_preto_errado_baixar_wifi() {return bmpImgmenu_100_preto_errado_baixar_wifi;}
	public Bitmap getBmpImgmenu_100_preto_largada_auto() {return bmpImgmenu_100_preto_largada_auto;}
	public Bitmap getBitmapDaVezLinha1() {return bitmapDaVezLinha1;}
	public Bitmap getBitmapDaVezLinha2() {return bitmapDaVezLinha2;}
	public Bitmap getBitmapDaVezLinha3() {return bitmapDaVezLinha3;}
	public Bitmap getBitmapDaVezLinhaMudar() {return bitmapDaVezLinhaMudar;}
	
	public Bitmap getBmpImgmenu_100_preto_largada_manual() {return bmpImgmenu_100_preto_largada_manual;}
	public Bitmap getBmpImgmenu_100_preto_outras_funcoes() {return bmpImgmenu_100_preto_outras_funcoes;}
	public Bitmap getBmpImgmenu_100_preto_relogio() {return bmpImgmenu_100_preto_relogio;}
	public Bitmap getBmpImgmenu_100_branco_rx_tx_blue() {return bmpImgmenu_100_branco_rx_tx_blue;}
	public Bitmap getBmpImgmenu_100_preto_afere() {return bmpImgmenu_100_preto_afere;}
	public Bitmap getBmpImgmenu_100_preto_config() {return bmpImgmenu_100_preto_config;}
	public Bitmap getBmpImgmenu_100_preto_ir_ref() {return bmpImgmenu_100_preto_ir_ref;}
	public Bitmap getBmpImgmenu_100_preto_km_regressivo() {return bmpImgmenu_100_preto_km_regressivo;}
	public Bitmap getBmpImgmenu_100_preto_menu_user() {return bmpImgmenu_100_preto_menu_user;}
	public Bitmap getBmpImgmenu_100_preto_menu_auxiliar() {return bmpImgmenu_100_preto_menu_auxiliar;}
	public Bitmap getBmpImgmenu_100_preto_menu_principal() {return bmpImgmenu_100_preto_menu_principal;}
	public Bitmap getBmpImgmenu_100_preto_trecho() {return bmpImgmenu_100_preto_trecho;}
	public Bitmap getBmpImgmenu_100_preto_w_fino() {return bmpImgmenu_100_preto_w_fino;}
	public Bitmap getBmpImgmenu_100_preto_zerar() {return bmpImgmenu_100_preto_zerar;}
	public Bitmap getBmpImgmenu_150_preto_lap_comum() {return bmpImgmenu_150_preto_lap_comum;}
	public Bitmap getBmpImgmenu_150_preto_lap_mkm() {return bmpImgmenu_150_preto_lap_mkm;}
	public Bitmap getBmpImgmenu_120_preto_mais_circulo() {return bmpImgmenu_120_preto_mais_circulo;}
	public Bitmap getBmpImgmenu_120_preto_menos_circulo() {return bmpImgmenu_120_preto_menos_circulo;}
	public Bitmap getBmpImgmenu_120_preto_mais_quadrado() {return bmpImgmenu_120_preto_mais_quadrado;}
	public Bitmap getBmpImgmenu_120_preto_menos_quadrado() {return bmpImgmenu_120_preto_menos_quadrado;}
	public Bitmap getBmpImgBatRaio() {return bmpImgBatRaio;}
	public Bitmap getBmpPlaca_invalido() {return bmpPlaca_invalido;}
	public Bitmap getBmpPlaca_circulo_normal() {return bmpPlaca_circulo_normal;}
	public Bitmap getBmpPlaca_circulo_invertido() {return bmpPlaca_circulo_invertido;}
	public Bitmap getBmpPlaca_quadrado_normal() {return bmpPlaca_quadrado_normal;}
	public Bitmap getBmpPlaca_quadrado_invertido() {return bmpPlaca_quadrado_invertido;}
	public Bitmap getBmpPlaca_hexagono_normal() {return bmpPlaca_hexagono_normal;}
	public Bitmap getBmpPlaca_hexagono_invertido() {return bmpPlaca_hexagono_invertido;}
	public Bitmap getBmpPlaca_triangulo_verde() {return bmpPlaca_triangulo_verde;}
	public Bitmap getBmpPlaca_triangulo_vermelho() {return bmpPlaca_triangulo_vermelho;}
	public Bitmap getBmpImgmenu_100_preto_autolap() {return bmpImgmenu_100_preto_autolap;}
	public Bitmap getBmpImgmenu_100_preto_auto_w() {return bmpImgmenu_100_preto_auto_w;}
	public Bitmap getBmpImgmenu_100_preto_infos() {return bmpImgmenu_100_preto_infos;}
	public Bitmap getBmpIcoVoz_Frente() {return bmpIcoVoz_Frente;}
	public Bitmap getBmpIcoVoz_Perigo() {return bmpIcoVoz_Perigo;}
	public Bitmap getBmpIcoVoz_Atencao() {return bmpIcoVoz_Atencao;}
	public Bitmap getBmpIcoMarca_Direita() {return bmpIcoMarca_Direita;}
	public Bitmap getBmpIcoMarca_Esquerda() {return bmpIcoMarca_Esquerda;}
	public Bitmap getBmpIcoMarca_Frente() {return bmpIcoMarca_Frente;}
	public Bitmap getBmpIcoMarca_Perigo() {return bmpIcoMarca_Perigo;}
	public Bitmap getBmpIcoMarca_Atencao() {return bmpIcoMarca_Atencao;}
	/**
	 * The five Color getters return full-color, default-decoded bitmaps. Unlike their plain
	 * counterparts, they draw in their own colors whatever color the Paint has.
	 */
	public Bitmap getBmpIcoVoz_AtencaoColor() {return bmpIcoVoz_AtencaoColor;}
	public Bitmap getBmpIcoVoz_DireitaColor() {return bmpIcoVoz_DireitaColor;}
	public Bitmap getBmpIcoVoz_EsquerdaColor() {return bmpIcoVoz_EsquerdaColor;}
	public Bitmap getBmpIcoVoz_FrenteColor() {return bmpIcoVoz_FrenteColor;}
	public Bitmap getBmpIcoVoz_PerigoColor() {return bmpIcoVoz_PerigoColor;}
	/**
	 * Same pixels as getBmpIcoVoz_GravadoUser, but a separate instance.
	 */
	public Bitmap getBmpIcoMarca_GravadoUser() {return bmpIcoMarca_GravadoUser;}
	public Bitmap getBitmapNotepad() {return bitmapNotepad;}
	public Bitmap getBmpImgmenu_140_preto_afere_visual_4px() {return bmpImgmenu_140_preto_afere_visual_4px;}
	/**
	 * The four pane getters return density-scaled bitmaps, so their sizes are read with getWidth
	 * and getHeight rather than assumed fixed.
	 */
	public Bitmap getBmpBatPaneExterna() {return bmpBatPaneExterna;}
	public Bitmap getBmpBatPaneBatMedia() {return bmpBatPaneBatMedia;}
	public Bitmap getBmpBatPaneBatMinima() {return bmpBatPaneBatMinima;}
	public Bitmap getBmpBlueBoxPaneExterna() {return bmpBlueBoxPaneExterna;}
	public Bitmap getBitmapPincelCorFixa() {return bitmapPincelCorFixa;}

}

package br.com.talverel.roadBook;

import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packUtilsTotem.UnsignedUtils;

public class LicencaUtils {

	/**
	 * @param cRegLicenca
	 * @return pacote para enviar para o EVO
	 *  De 0 até 15: 	 arquivo.data Atual da licença
	 *  De 16 ate 17:	 int data android atual
	 *  De 18 ate 19:	 zeros
	 */
	public static byte[] MontaPacoteDatasParaEvoLink(TRegLicenca cRegLicenca) {
		int iPosIniDataAndroid;
		// 16 date bytes plus two shorts give 20 bytes in all. The copy loop assumes the source
		// array holds at least 16 bytes.
		byte[] vetPacoteFinal =  new byte[ LibERoadFacade.getRegDadosArquivo().getVetArrayDataCriptoDezesseisBytes().length 
				                                     + (Short.SIZE / 8)
						                             + (Short.SIZE / 8) 
		                                       ];

		/**
		 *  Pego so arquivo.data Atual da licença
		 */
		for (int i = 0; i < 16; i++) {
			vetPacoteFinal[i] = LibERoadFacade.getRegDadosArquivo().getVetArrayDataCriptoDezesseisBytes()[i];
		}

		/**
		 * 		De 16 ate 17:	com a data do android celular.
		 */

		iPosIniDataAndroid = 16;
		// Only the low 16 bits are sent, little-endian, so day counts above 65535 wrap.
		final int iAuxData32Bits = cRegLicenca.getDataOSAndroidInt();  // so os dois bytes baixos da data sao enviados
		vetPacoteFinal[iPosIniDataAndroid] = UnsignedUtils.int0_LSB(iAuxData32Bits);	// byte LSB da data
		iPosIniDataAndroid ++;

		vetPacoteFinal[iPosIniDataAndroid] = UnsignedUtils.int1(iAuxData32Bits);	// byte 1 da data
		iPosIniDataAndroid ++;

		/**
		 * 		De 18 ate 19:	zeros
		 */

		vetPacoteFinal[iPosIniDataAndroid] = 0;
		iPosIniDataAndroid ++;

		// The last two bytes are padding and stay zero.
		vetPacoteFinal[iPosIniDataAndroid] = 0;

		return vetPacoteFinal;
	}

}

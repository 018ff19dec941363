/*
 * Static MD5 helpers: one returns the raw 16-byte digest of a byte array, the other the digest of
 * a string as lowercase hex text.
 */
package br.com.talverel.liberoad;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UnitSeguranca {

	//Calcula o MD5 de um array de byte e retorna o resultado como array de byte
	public static byte[] ByteArrayMd5( byte[] vetCalcMd5Arry_IN ) {

		try {
			java.security.MessageDigest md = MessageDigest.getInstance("MD5");
			return md.digest( vetCalcMd5Arry_IN );

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only when MD5 is unavailable, so the caller gets null.
		return null;
	}

	public static String StringMd5(String input) {
		try {
			java.security.MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so non-ASCII text can hash differently
			// across devices.
			md.update(input.getBytes());
			byte[] out = md.digest();

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < out.length; i++) {
				// Masking with 0xFF gives the unsigned value 0–255, so each byte yields exactly
				// two hex digits.
				sb.append(String.format("%02x", out[i] & 0xFF));
			}
			return sb.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}


}

/*
 * Turns serializable objects into lowercase hex strings and back using Java object serialization:
 * encoding serializes to bytes and writes two hex digits per byte, while decoding parses the hex
 * as a BigInteger, drops its first byte and deserializes. The map encoder first adds an
 * "internalDate" and an "internalRandon" entry to the caller's map, so the map itself is changed
 * and encoding the same map twice gives different strings.
 */
package br.com.talverel.packDataConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DataUtil {

	 /**
	  * The Map argument selects the Map overload of toByteArray, which adds the two extra entries;
	  * an IOException yields null with nothing printed.
	  */
	 public  static String mapToHexaString(Map<String, String> map) {
		  String strRet=null;
		try {
			strRet = toHexaString(toByteArray(map));
		} catch (IOException e) { }

		 return strRet;
	}

	/**
	 * The static type Object selects the plain overload, so a map passed here gets no extra
	 * entries.
	 */
	public static String objectToHexaString( Object obj ){
		String strRet=null;
		try {
			strRet = toHexaString(toByteArray(obj));
		} catch (IOException e) { e.printStackTrace(); }
		return strRet;
	}

	public static Object hexaToObject( String strHexaEntrada ){
		Object obj = null;
		try {
			// Any exception, such as malformed hex or an unknown class, is printed and null is
			// returned.
			obj = toObject( clearByteArray(toByteArray(strHexaEntrada)) );
		} catch (Exception e) { e.printStackTrace(); }
		return obj;
	}

	public static Map<String, String> hexaToMap( String s )  throws  Exception {
		  Map<String,String>  map = new HashMap<String, String>();
	      // Unlike hexaToObject, failures propagate to the caller; the cast is unchecked, so a
	      // wrong element type only shows up when entries are read.
	      map = (Map<String,String>) toObject(clearByteArray(toByteArray(s)));
			 
		  return map;
	}

	private static byte[] toByteArray(Map<String,String> map) throws IOException {
		  map.put ("internalDate", (new Date()).toString() );
		  map.put ("internalRandon",  String.valueOf( Math.random()) );

		  Serializable serMap = (Serializable) map;
		  ByteArrayOutputStream bos = new ByteArrayOutputStream();
		  ObjectOutputStream oos = new ObjectOutputStream(bos);
		  oos.writeObject(serMap);
		  return  bos.toByteArray();
	}


	private static byte[] toByteArray(Object obj) throws IOException {
		Serializable serMap = (Serializable) obj;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(serMap);
		return  bos.toByteArray();
	}

	private static Object toObject( byte[] encripted)  throws Exception{
		Object obj;
		  ByteArrayInputStream bis = new ByteArrayInputStream(encripted);
		  ObjectInputStream ois = new ObjectInputStream(bis);
		  obj = ois.readObject();

		  return obj;
	}


	private  static String toHexaString( byte[] encript ){
		StringBuffer str = new StringBuffer();
		for (int i = 0; i < encript.length; i++) {
		  // Adding 0x100 forces three hex digits and substring(1) keeps the last two, giving a
		  // zero-padded pair: byte 0x0A gives 266, "10a", "0a"; byte -1 gives 511, "1ff", "ff".
		  str.append((Integer.toHexString((encript[i] & 0xFF) + 0x100).substring(1)));
		}
	   return str.toString();
	}



	// Copies the array without its first byte.
	public static byte[] clearByteArray(byte[] bytes){
		// An empty array makes the length -1 and throws NegativeArraySizeException.
		byte[] aux = new byte[bytes.length  -1];
		// The index of aux[i] is evaluated before ++i runs, so each pass stores bytes[i+1] into
		// aux[i].
		for(int i=0;i<aux.length; aux[i] = bytes[++i]);
		return aux;
	}

	private static byte[] toByteArray(String hexaString ) {
		  // A serialization stream starts with a byte whose high bit is set, so BigInteger
		  // prepends a zero sign byte; that is why decoders pass the result through
		  // clearByteArray.
		  return new BigInteger( hexaString, 16).toByteArray();
	}
     

}

/*
 * Helpers that pack and unpack ints into byte arrays with the most significant byte first, and
 * that turn objects into bytes and back with Java serialization. The Put methods check the range
 * and return false instead of throwing, while the serialization helpers print the stack trace and
 * return null on failure.
 */
package br.com.talverel.appTotemBase.kit;

import br.com.talverel.packUtilsTotem.BitByteUtil;
import br.com.talverel.packUtilsTotem.UnsignedUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

public class KitUtils 
{

		
	/** Lê os 4 bytes a partir de offset, formato MSB primeiro */
	
	public static int Get_4Bytes_At_Array(int offset, byte [] vetBytes)
		{
		return BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB (vetBytes[offset+0] ,//int is0
		        										vetBytes[offset+1] ,         //int is1 
														vetBytes[offset+2] ,         //int is2 
														vetBytes[offset+3]   );                  
		}
	

	/**
	 * Writes the int over four bytes, most significant at offset; for a 6-byte array, offset 2
	 * passes the check (2+3 = 5, not above 5) and fills indexes 2 to 5, while offset 3 returns
	 * false.
	 */
	public static boolean Put_4Bytes_At_Array( int offset, byte [] vetBytes, int iVal0)
	{
		int iQuantBytesOcupados_e_offset = offset + 3;
		// The check covers only the upper end; any other index error is caught below and also
		// returns false.
		if (iQuantBytesOcupados_e_offset > vetBytes.length - 1) return false;	
		
		try
		{
			vetBytes[iQuantBytesOcupados_e_offset] = UnsignedUtils.int0_LSB(iVal0);	
			vetBytes[offset + 2] = UnsignedUtils.int1(iVal0);
			vetBytes[offset + 1] = UnsignedUtils.int2(iVal0);	
			vetBytes[offset + 0] = UnsignedUtils.int3(iVal0);		
			
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}
	}
	

	public static boolean Put_2Bytes_At_Array( int offset, byte [] vetBytes, int iVal0)
	{
		// ATENÇÃO
		// Muito cuidado: se o "int" for negativo, os bytes não representam o valor com sinal
		// **SÓ** USE PARA VALORES "UNSIGNED" !!!

		int iQuantBytesOcupados_e_offset = offset + 1;
		
		// For a 4-byte array, offset 2 writes indexes 2 and 3, while offset 3 gives 4 > 3 and
		// returns false.
		if (iQuantBytesOcupados_e_offset > vetBytes.length - 1) return false;	
		
		try
		{
			vetBytes[iQuantBytesOcupados_e_offset] = UnsignedUtils.int0_LSB(iVal0);
			vetBytes[offset + 0] = UnsignedUtils.int1(iVal0);
			
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}
	}
	
	/** Lê os 2 bytes a partir de offset, formato MSB primeiro */
	public static int Get_2Bytes_At_Array(int offset, byte [] vetBytes)
	{
		// The two upper bytes are fixed at zero, so only two bytes of the array are read, in the
		// same order that Put_2Bytes_At_Array writes them.
		byte is3 = 0;
		byte is2 = 0;
		return BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB (is3,  is2, vetBytes[offset+0] , vetBytes[offset+1]);
	}

	/**
	 * Returns null if the object cannot be serialized, for example when it does not implement
	 * Serializable.
	 */
	public static byte[] objectToByteArray(Object obj) 
	{

		byte[] bytes = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try 
		{
		  ObjectOutput oos = new ObjectOutputStream(bos);
		  oos.writeObject(obj);
		  bytes = bos.toByteArray();
		  oos.close();
		  bos.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		return bytes;
	}
	
	/**
	 * Returns null if the bytes cannot be read back into an object or its class cannot be found.
	 */
	public static Object objectFromByteArray(byte []bytes)
	{
		Object obj = null;
		
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		try 
		{
		  ObjectInput ois = new ObjectInputStream(bis);
		  obj = ois.readObject();
		  bis.close();
		  ois.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		return obj;
	}

}

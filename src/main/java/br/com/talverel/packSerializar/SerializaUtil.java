/*
 * Turns any object into a byte array with standard Java serialization and back again, each call
 * using its own in-memory stream. On a stream failure both methods log it and return null, so
 * callers must check the result for null instead of catching exceptions.
 */
package br.com.talverel.packSerializar;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

public class SerializaUtil {

    public static byte[] serializeObject(Object object) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            // An object that does not implement Serializable throws NotSerializableException, an
            // IOException, so it ends in the null return below.
            out.writeObject(object);
            out.close();
            return bos.toByteArray();
        } catch (IOException ioe) {
            Log.e("serializeObject", "error", ioe);
            return null;
        }
    }

    public static Object deserializeObject(byte[] bytes) {
        Object object;

        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            object = in.readObject();

            in.close();
            return object;
        } catch(ClassNotFoundException cnfe) {
            Log.e("deserializeObject","class not found error", cnfe);
            return null;
        } catch(IOException ioe) {
            Log.e("deserializeObject","io error", ioe);
            return null;
        }
    }

}

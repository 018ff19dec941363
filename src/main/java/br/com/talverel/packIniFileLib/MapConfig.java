/*
 * Saves a String-keyed configuration map to a file with Java serialization and reads it back, and
 * offers typed get and put helpers over that map. LeMapConfigFromHDx reads through a stream that
 * resolves only whitelisted map, boxed primitive and String classes, and reports the outcome in a
 * TRegIniFile. The Busca getters return the caller's default when the key is absent, the map is
 * null or the stored value has another boxed type, so each key should be read with the getter that
 * matches the Put helper that wrote it.
 */
package br.com.talverel.packIniFileLib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapConfig
{
    /**
     * Only these classes are resolved while reading. java.lang.Number is listed because the boxed
     * numeric types have it as a serializable superclass, and its descriptor is resolved as well.
     */
    private static final Set<String> CLASSES_PERMITIDAS_LEITURA = new HashSet<String>(Arrays.asList(
        "java.util.HashMap",
        "java.util.LinkedHashMap",
        "java.util.TreeMap",
        "java.util.Hashtable",
        "java.lang.Number",
        "java.lang.Boolean",
        "java.lang.Integer",
        "java.lang.Long",
        "java.lang.Double",
        "java.lang.Float",
        "java.lang.Short",
        "java.lang.Byte",
        "java.lang.Character",
        "java.lang.String"));

    /**
     * Overwrites strFilePath with the whole map as one serialized object. Any exception is caught
     * and dropped, so the method returns the same way on success and failure.
     */
    public static void saveMapConfigToHDx(Map<String, Object> MapConfig, String strFilePath)
    {

        FileOutputStream fos = null;
        try
        {
            File arquivo = new File(strFilePath);

            fos = new FileOutputStream(arquivo);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(MapConfig);
        }
        catch (Exception e1)
        {
        }
        finally
        {
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return;
    }

    /**
     * Returns the stored object as it is. DefaultReturn comes back for a missing key, a null value
     * or a lookup that throws, such as one on a null map.
     */
    public static Object BuscaValorNoMap(String strChaveBusca, Map<String, Object> MapConfig, Object DefaultReturn)
    {
        try
        {
            Object ObjValor = MapConfig.get(strChaveBusca);
            if (ObjValor == null)
                return DefaultReturn;

            return ObjValor;
        }
        catch (Exception e)
        {
            return DefaultReturn;
        }
    }

    public static boolean BuscaBoolean(String strChaveBusca, Map<String, Object> MapConfig, boolean DefaultReturn)
    {
        try
        {
            Object ObjValor = MapConfig.get(strChaveBusca);
            if (ObjValor == null)
                return DefaultReturn;

            return (boolean)(Boolean)ObjValor;
        }
        catch (Exception e)
        {
            return DefaultReturn;
        }
    }

    /**
     * The cast accepts only Integer: a Long 5 stored by PutLong throws ClassCastException, so
     * DefaultReturn comes back instead of 5.
     */
    public static int BuscaInt(String strChaveBusca, Map<String, Object> MapConfig, int DefaultReturn)
    {
        try
        {
            Object ObjValor = MapConfig.get(strChaveBusca);
            if (ObjValor == null)
                return DefaultReturn;

            return (int)(Integer)ObjValor;
        }
        catch (Exception e)
        {
            return DefaultReturn;
        }
    }

    /**
     * Accepts only Long, so an Integer stored by PutInt is not widened and the default is
     * returned.
     */
    public static long BuscaLong(String strChaveBusca, Map<String, Object> MapConfig, long DefaultReturn)
    {
        try
        {
            Object ObjValor = MapConfig.get(strChaveBusca);
            if (ObjValor == null)
                return DefaultReturn;

            return (long)(Long)ObjValor;
        }
        catch (Exception e)
        {
            return DefaultReturn;
        }
    }

    public static String BuscaString(String strChaveBusca, Map<String, Object> MapConfig, String DefaultReturn)
    {
        try
        {
            Object ObjValor = MapConfig.get(strChaveBusca);
            if (ObjValor == null)
                return DefaultReturn;

            return (String) ObjValor;
        }
        catch (Exception e)
        {
            return DefaultReturn;
        }
    }

    /**
     * Accepts only Double as written by PutDouble, so a Float or an Integer gives the default.
     */
    public static double BuscaDouble(String strChaveBusca, Map<String, Object> MapConfig, Double DefaultReturn)
    {
        try
        {
            Object ObjValor = MapConfig.get(strChaveBusca);
            if (ObjValor == null)
                return DefaultReturn;

            return (double)(Double)ObjValor;
        }
        catch (Exception e)
        {
            return DefaultReturn;
        }
    }

    /**
     * Valor is autoboxed to Boolean. Each Put helper ignores exceptions from put, such as those
     * from a null or unmodifiable map.
     */
    public static void PutBoolean(Map<String, Object> MapConfig, String strChave, boolean Valor)
    {
        try
        {
            MapConfig.put(strChave, Valor);
        }
        catch (Exception e1)
        {
            return;
        }
    }

    public static void PutInt(Map<String, Object> MapConfig, String strChave, int Valor)
    {
        try
        {
            MapConfig.put(strChave, Valor);
        }
        catch (Exception e1)
        {
            return;
        }
    }

    public static void PutLong(Map<String, Object> MapConfig, String strChave, long Valor)
    {
        try
        {
            MapConfig.put(strChave, Valor);
        }
        catch (Exception e1)
        {
            return;
        }
    }

    public static void PutDouble(Map<String, Object> MapConfig, String strChave, double Valor)
    {
        try
        {
            MapConfig.put(strChave, Valor);
        }
        catch (Exception e1)
        {
            return;
        }
    }

    public static void PutString(Map<String, Object> MapConfig, String strChave, String Valor)
    {
        try
        {
            MapConfig.put(strChave, Valor);
        }
        catch (Exception e1)
        {
            return;
        }
    }

	
	// utiliza Map<String, Object> MapConfig
    @SuppressWarnings({ "null", "unused" })
    public static TRegIniFile LeMapConfigFromHDx(String strFilePath)
    {
        // Reads the map written by saveMapConfigToHDx. The result holds NONE_OK with the map,
        // FILE_NAO_EXISTE for a missing path, FALHA_CONVERSAO_MAPA when opening, deserializing or
        // casting fails, or EXCECAO_COM_MESSAGE for exceptions outside those steps. The two
        // failure codes also carry the exception message.
        TRegIniFile RegIniFile = new TRegIniFile();
        try
        {
            File Arquivo = null;
            FileInputStream fis = null;

            try
            {
                Arquivo = new File(strFilePath);
                if (!Arquivo.exists())
                {
                    RegIniFile.setOpErroLeitura( EnumMapFileIniError.CTE_READINIFILE_ERROR_FILE_NAO_EXISTE);
                    return RegIniFile;
                }
            }
            catch (Exception e1)
            {
                // Reached when building the File or checking it throws, for example with a null
                // path.
                RegIniFile.setOpErroLeitura( EnumMapFileIniError.CTE_READINIFILE_ERROR_EXCECAO_COM_MESSAGE );
                RegIniFile.setStrMsgErro(e1.getMessage());
                return RegIniFile;
            }

            try
            {
                try
                {
                    fis = new FileInputStream(Arquivo);
                    // Each class descriptor in the stream must pass the whitelist before it is
                    // loaded. A file that names any other class stops the read with
                    // InvalidClassException, which the catch below reports as
                    // FALHA_CONVERSAO_MAPA.
                    ObjectInputStream ois = new ObjectInputStream(fis)
                    {
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
                        {
                            if (!CLASSES_PERMITIDAS_LEITURA.contains(desc.getName()))
                                throw new InvalidClassException(desc.getName(), "Classe não permitida no arquivo de configuração");
                            return super.resolveClass(desc);
                        }
                    };

                    // The cast is unchecked. A file whose top object is a String throws
                    // ClassCastException here and is reported as a conversion failure.
                    @SuppressWarnings("unchecked")
                    Map<String, Object> MapConfig = (Map<String, Object>)ois.readObject();

                    RegIniFile.setMapConfig(MapConfig);
                    RegIniFile.setOpErroLeitura( EnumMapFileIniError.CTE_READINIFILE_ERROR_NONE_OK);

                    return RegIniFile;
                }
                catch (Exception e)
                {
                    // The map in RegIniFile stays the empty HashMap it was created with. Execution
                    // falls through to the final return after the stream is closed.
                    RegIniFile.setOpErroLeitura( EnumMapFileIniError.CTE_READINIFILE_ERROR_FALHA_CONVERSAO_MAPA);
                    RegIniFile.setStrMsgErro(e.getMessage());

                    e.printStackTrace();
                }
            }
            finally
            {
                // Runs for both the successful return and the failure path.
                if (fis != null)
                {
                    try
                    {
                        fis.close();
                    }
                    catch (IOException e)
                    {
                    }
                }
            }
        }
        catch (Exception e1)
        {
            RegIniFile.setOpErroLeitura( EnumMapFileIniError.CTE_READINIFILE_ERROR_EXCECAO_COM_MESSAGE );
            RegIniFile.setStrMsgErro(e1.getMessage());
            return RegIniFile;
        }
        // Reached only after a conversion failure.
        return RegIniFile;
    }
}

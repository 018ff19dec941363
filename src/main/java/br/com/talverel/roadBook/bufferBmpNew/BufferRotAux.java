/*
 * Turns integer key sets and map key sets into comma-separated debug strings, each starting with a
 * tag.
 */
package br.com.talverel.roadBook.bufferBmpNew;

import br.com.talverel.roadBook.bmp.TRegBmp;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

//=================================================================================================================
public class BufferRotAux
{
    
    public static String SetToString(String tag, String strIntro, Set<Integer> aSetToString)
    {
        // Returned if iterating throws, for example with a null set.
        String ret = "pane";
        try
        {
            Iterator<Integer> iterator = aSetToString.iterator();
            String strAff = "";
            while (iterator.hasNext())
            {
                // Each element is followed by ", ", so {3, 7} gives "3, 7, " with a trailing
                // separator, in the set's iteration order.
                strAff = strAff + iterator.next() + ", ";
            }

            // For tag "T" and intro "A" with {3, 7}, the result is "T A=3, 7, ".
            ret = tag + " " + strIntro + "=" + strAff;
        }
        catch (Exception e)
        {
        }
        return ret;
    }


    public static String MapToString(String tag, Map<Integer, TRegBmp> aMapToRetracer)
    {
            // Unlike SetToString there is no try here, so a null map throws a NullPointerException
            // to the caller.
            Iterator<Integer> iterator = aMapToRetracer.keySet().iterator();
            String strAff = "";
            while (iterator.hasNext())
            {
                strAff = strAff + iterator.next() + ", ";
            }
            // Map keys {1, 2} give "tag MapIndexEmRam=1, 2, "; the TRegBmp values are not
            // included.
            String ret = tag + " MapIndexEmRam=" + strAff;
            return ret;
    }


    public static void MapToStringAndLog(String tag, Map<Integer, TRegBmp> aMapToRetracer)
    {
    }


    public static void SetToStringAndLog(String tag, String strIntro, Set<Integer> aSetToString)
    {
    }

}

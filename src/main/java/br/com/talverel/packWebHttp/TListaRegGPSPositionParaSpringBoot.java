/*
 * Wrapper around a list of GPS positions to send; the constructor always gives an empty, non-null
 * list.
 */
package br.com.talverel.packWebHttp;

import java.util.ArrayList;

public class TListaRegGPSPositionParaSpringBoot
{
    public ArrayList<TRegGPSPositionParaSpringBoot>   mListaRegGPSPositionParaSpringBoot;

    public TListaRegGPSPositionParaSpringBoot()
    {
        mListaRegGPSPositionParaSpringBoot = new ArrayList<>();
    }

}

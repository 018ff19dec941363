/*
 * Lists three odometer sources, each bundling a numeric tag, a short label, a description,
 * odometer and speed legends, a km update type and a calibration type. getItems and getTags build
 * parallel arrays in ordinal order, so position i of one matches position i of the other. For
 * example, the descriptions "Sensor Blue / Blue Box", "GPS" and "Simulador" pair with the tags [1,
 * 2, 3]. fromTag maps a tag back to a constant and falls back to CTE_VALOR_SEGURANCA when nothing
 * matches. The GPS and simulator entries share the same update type and calibration type, and only
 * the sensor entry uses the absolute km update type.
 */
package br.com.talverel.cteIniFile;

import br.com.talverel.appTotemBase.calculos.EnumTipoAfericao;
import br.com.talverel.hodom.bean.EnumTipoHodomUpdate;

//-----------------------------------------------------------------------------
public enum EnumOrigemHodom
{
    opHodom_FROM_SENSOR_BLUE(1, "BOX", "Sensor Blue / Blue Box", "HODOMETRO SENSOR BLUE" , "VEL SENSOR", EnumTipoHodomUpdate.CTE_KM_VALUE_FROM_ABSOLUTO     , EnumTipoAfericao.CTE_AFER_W_SENSORBLUE )
    ,opHodom_FROM_ANTENA_GPS(2, "GPS" , "GPS"               , "HODOMETRO GPS"          , "VEL GPS"   , EnumTipoHodomUpdate.CTE_KM_VALUE_FROM_DELTA_INCREMENTO, EnumTipoAfericao.CTE_AFER_CAL_GPS    )
    ,opHodom_FROM_SIMULADOR (3, "SIMU", "Simulador"         , "HODOMETRO SIMULADOR"   , "VEL SIMULADOR"  , EnumTipoHodomUpdate.CTE_KM_VALUE_FROM_DELTA_INCREMENTO, EnumTipoAfericao.CTE_AFER_CAL_GPS    )
    ;

    /**
     * Holds the enum's simple name as a string literal, so renaming the type does not change this
     * value.
     */
    public static final String CTE_NOME             // grupo enum, não é para enum individual, visto que o "valor" em si é o "nome" do item
            = "EnumOrigemHodom";
    /**
     * Fallback returned by fromTag for any tag that matches no constant.
     */
    public static final EnumOrigemHodom CTE_VALOR_SEGURANCA
            = opHodom_FROM_SENSOR_BLUE;

    //=========  dados  ===========================================================
    private final String strOrigemDescricao        ;
    private final String strLegendaHodom           ;
    private final String strLegendaVel             ;
    private final EnumTipoHodomUpdate opTipoKmUpdate;
    private final EnumTipoAfericao opTipoAfericao  ;
    /**
     * Lookup key read by fromTag and getTags. It runs 1 to 3 and is independent of the ordinal, so
     * reordering the constants does not change which constant a given tag finds.
     */
    private final int iTag                         ;
    private final String strMiniLegenda           ;

    EnumOrigemHodom(int iTag, String strMiniLegenda, String strOrigemDescricao, String strLegendaHodom, String strLegendaVel, EnumTipoHodomUpdate opTipoKmUpdate, EnumTipoAfericao opTipoAfericao)
    {
        this.strOrigemDescricao             = strOrigemDescricao            ;
        this.strLegendaHodom                = strLegendaHodom               ;
        this.strLegendaVel                  = strLegendaVel                 ;
        this.opTipoKmUpdate                 = opTipoKmUpdate                ;
        this.opTipoAfericao                 = opTipoAfericao                ;
        this.iTag                           = iTag                          ;
        this.strMiniLegenda                 = strMiniLegenda                ;
    }

    public EnumTipoHodomUpdate getOpTipoKmUpdate() { return opTipoKmUpdate; }

    // descrições de todos os itens, indexadas pelo ordinal
    public static CharSequence[] getItems()
    {
        final int iQtdItems = EnumOrigemHodom.values().length ;
        String[] aFichario = new String[iQtdItems];

        // Each constant writes its own ordinal slot, so every slot is filled and the order follows
        // the declaration order.
        for (EnumOrigemHodom eItem : EnumOrigemHodom.values())                              // iterador, p cada item
          { aFichario[eItem.ordinal()] = eItem.getItemDescricao(); }

        return(aFichario) ;
    }

    // tags de todos os itens, indexadas pelo ordinal
    public static int[] getTags()
    {
        final int iQtdItems = EnumOrigemHodom.values().length ;
        int[] aFichario = new int[iQtdItems];

        for (EnumOrigemHodom eItem : EnumOrigemHodom.values())                              // iterador, p cada item
        { aFichario[eItem.ordinal()] = eItem.getiTag(); }

        return(aFichario) ;
    }
    public int getiTag() {
        return iTag;
    }

    /**
     * Linear scan comparing iTag, not the ordinal. fromTag(2) yields the GPS entry, while
     * fromTag(0) or fromTag(4) yields the sensor entry through the fallback.
     */
    public static EnumOrigemHodom fromTag(int iValor)
    {
        for (EnumOrigemHodom eItem : EnumOrigemHodom.values())
        {
            if ((eItem.getiTag() == iValor))
              { return eItem ; }
        }
        return CTE_VALOR_SEGURANCA ;
    }

    /**
     * Returns the same field as getStrOrigemDescricao.
     */
    public String getItemDescricao() { return strOrigemDescricao; }

    public String getMiniLegenda()
    {
        return strMiniLegenda;
    }
    public String getStrOrigemDescricao() { return strOrigemDescricao;}

    /**
     * Returns the odometer legend; the speed legend comes from getStrLegendaVel.
     */
    public String getStrLegenda() { return strLegendaHodom; }

    public String getStrLegendaVel() { return strLegendaVel; }
    public EnumTipoAfericao getOpTipoAfericao() {  return opTipoAfericao; }

}
//-----------------------------------------------------------------------------

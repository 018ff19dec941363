/*
 * Lists the kinds of calibration, each with a short text for a summary display;
 * CTE_AFER_INDEFINIDO stands for none.
 */
package br.com.talverel.appTotemBase.calculos;

public enum EnumTipoAfericao {
    CTE_AFER_INDEFINIDO ("None"),
    CTE_AFER_W_SENSORBLUE ("W"),
    CTE_AFER_CAL_GPS ("FAtorGPS");
    
    private final String strItemSummary;

    EnumTipoAfericao(String strItemSummary) {
        this.strItemSummary = strItemSummary;
    }

    public String getStrItemSummary() {
        return strItemSummary;
    }
    
    
    
    

}

/*
 * Carries the result of LeMapConfigFromHDx: the loaded map, an error code and an exception
 * message. The defaults are an empty map, NONE_INDEFINIDO and an empty string; the message becomes
 * null when the exception had none.
 */
package br.com.talverel.packIniFileLib;

import java.util.HashMap;
import java.util.Map;

public class TRegIniFile
{
    private Map<String, Object> MapConfig = new HashMap<String, Object>();
    private EnumMapFileIniError opErroLeitura = EnumMapFileIniError.CTE_READINIFILE_ERROR_NONE_INDEFINIDO;
    private String strMsgErro = "";

    public Map<String, Object> getMapConfig() { return MapConfig; }
    public void setMapConfig(Map<String, Object> mapConfig) { MapConfig = mapConfig; }
    public EnumMapFileIniError getOpErroLeitura() {return opErroLeitura;}
    public void setOpErroLeitura(EnumMapFileIniError opErroLeitura) {this.opErroLeitura = opErroLeitura;}
    public String getStrMsgErro() {return strMsgErro;}
    public void setStrMsgErro(String strMsgErro) {this.strMsgErro = strMsgErro;}
}

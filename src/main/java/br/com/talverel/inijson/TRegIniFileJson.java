/*
 * Result of reading the configuration: the parsed JSON, a read status and a message string. The
 * empty JSONObject default stays in place when neither file passes the checksum, while the status
 * defaults to the undefined-error value.
 */
package br.com.talverel.inijson;

import org.json.JSONObject;

public class TRegIniFileJson 
{
	private JSONObject JsonConfig = new JSONObject();
	private EnumJsonReadError opErroLeitura = EnumJsonReadError.CTE_READINIFILE_ERROR_NONE_INDEFINIDO; //Value Default
	private String strMsgErro= "";
	
	public JSONObject getJsonConfig() {
		return JsonConfig;
	}
	public void setJsonConfig(JSONObject proper) {
		JsonConfig = proper;
	}
	public EnumJsonReadError getOpErroLeitura() {
		return opErroLeitura;
	}
	public void setOpErroLeitura(EnumJsonReadError opErroLeitura) {
		this.opErroLeitura = opErroLeitura;
	}
	public String getStrMsgErro() {
		return strMsgErro;
	}
	public void setStrMsgErro(String strMsgErro) {
		this.strMsgErro = strMsgErro;
	}
}

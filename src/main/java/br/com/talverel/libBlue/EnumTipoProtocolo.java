/*
 * Names two Blue protocols, each carrying a three-letter mnemonic string, "SNS" or "SAT", which
 * getStrItemMnemonico returns.
 */
package br.com.talverel.libBlue;

public enum EnumTipoProtocolo {
    CTE_BLUE_PROTOCOLO_SENSOR_BLUE  ("SNS"),
    CTE_BLUE_PROTOCOLO_MODEM_SAT    ("SAT");

    EnumTipoProtocolo(String sMnemonico         ) { this.strItemMnemonico = sMnemonico;}

    private final String strItemMnemonico;

    public String getStrItemMnemonico() {
        return strItemMnemonico;
    }


}

/*
 * Lists the tablet device types, each with a display text, a byte value and a Blue Alive delay in
 * milliseconds, and exposes them as combo-box items indexed by ordinal.
 */
package br.com.talverel.libBlue;

public enum EnumTipoBlueDevice {
    Tipo_Tablet_Nonex   ("Device Indefinido", (byte) 0, 1000 ),
    Tipo_Tablet_Ax("Tipo_Tablet_A", (byte) 1, 500 ),
    Tipo_Tablet_B       ("Tipo_Tablet_B"    , (byte) 2, 2000),
    Tipo_Tablet_Android ("Tipo_Android"     , (byte) 3, 1000);

    private String strItemDescricao;
    private byte byValue;
    private int  iDelayBlueAliveMs;

    EnumTipoBlueDevice(String sItemDescricao, byte byValue, int iDelayBlueAliveMs) {
        this.strItemDescricao = sItemDescricao;
        this.byValue = byValue;
        this.iDelayBlueAliveMs =  iDelayBlueAliveMs;

    }

    public String getItemDescricao() {
        return strItemDescricao;
    }

    //objetivo combo box
    public static CharSequence[] getItems() {
        String[] charSequence = new String[EnumTipoBlueDevice.values().length];
        for (EnumTipoBlueDevice elem : EnumTipoBlueDevice.values()) {
            // Each description is stored at its constant's ordinal, so item i of the array matches
            // fromInt(i); for example, "Tipo_Android" lands at index 3.
            charSequence[elem.getIdx()] = elem.getItemDescricao();
        }
        return charSequence;
    }

    //para objetivo combo box
    public int getIdx() {
        return this.ordinal();
    }

    /**
     * Matches on ordinal rather than on byValue, though the two are equal for all four constants;
     * any i outside 0 to 3 returns null.
     */
    public static EnumTipoBlueDevice fromInt(int i) {
        for (EnumTipoBlueDevice elem : EnumTipoBlueDevice.values()) {
            if (elem.ordinal() == i){
                return elem;
            }
        }
        return null;
    }

    public byte getByValue() {
        return byValue;
    }

    public int getiDelayBlueAliveMs() {
        return iDelayBlueAliveMs;
    }
}

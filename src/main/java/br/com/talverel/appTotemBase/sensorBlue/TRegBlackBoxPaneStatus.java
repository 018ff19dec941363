/*
 * Holds one status record: four values fixed by the constructor and read through getters, plus a
 * warning string and a flag that can be set later.
 */
package br.com.talverel.appTotemBase.sensorBlue;

public class TRegBlackBoxPaneStatus {

    private int iTmpEmPane;
    private boolean bResetCaixinha;
    private int iIndTrecho;
    private int lOdom;

    /**
     * The constructor does not set this, so it stays false until setbValeCaixinha is called.
     */
    private boolean bValeCaixinha;

    /**
     * Null until setStrAviso is called.
     */
    private String strAviso;


    public TRegBlackBoxPaneStatus(int iTmpEmPane, boolean bResetCaixinha, int iIndTrecho, int lOdom) {
        this.iTmpEmPane = iTmpEmPane;
        this.bResetCaixinha = bResetCaixinha;
        this.lOdom = lOdom;
        this.iIndTrecho = iIndTrecho;
    }

    public int getiTmpEmPane() {
        return iTmpEmPane;
    }

    public boolean isbResetCaixinha() {
        return bResetCaixinha;
    }

    public String getStrAviso() {
        return strAviso;
    }

    public void setStrAviso(String strAviso) {
        this.strAviso = strAviso;
    }

    public int getlOdom() {
        return lOdom;
    }

    public int getiIndTrecho() {
        return iIndTrecho;
    }

    public boolean isbValeCaixinha() {
        return bValeCaixinha;
    }

    public void setbValeCaixinha(boolean bValeCaixinha) {
        this.bValeCaixinha = bValeCaixinha;
    }
}

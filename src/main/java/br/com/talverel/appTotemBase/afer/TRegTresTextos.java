/*
 * Mutable holder for three display strings, all starting empty; WFinoUtils.RefreshWFino fills the
 * main and second ones.
 */
package br.com.talverel.appTotemBase.afer;

public class TRegTresTextos
{
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String strTextMain       = "";
    String strTextSegundo    = ""  ;
    String strTextTerceiro   = ""  ;

    public String getStrTextTerceiro() {
        return strTextTerceiro;
    }

    public void setStrTextTerceiro(String strTextTerceiro) {
        this.strTextTerceiro = strTextTerceiro;
    }

    public String getStrTextMain() {
        return strTextMain;
    }

    public void setStrTextMain(String strTextMain) {
        this.strTextMain = strTextMain;
    }

    public String getStrTextSegundo() {
        return strTextSegundo;
    }

    public void setStrTextSegundo(String strTextSegundo) {
        this.strTextSegundo = strTextSegundo;
    }
}

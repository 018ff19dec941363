/*
 * Lists the Blue Alive modes, each pairing a display text with a flag for whether an alive is sent
 * and a period in milliseconds.
 */
package br.com.talverel.libBlue;

public enum EnumTipoBlueAlive {
    CTE_ALIVE_NONE               ("Não manda Blue Alive",       false, -1),

    CTE_ALIVE_AUTO_DEPENDE_ANTENA("Variavel pela antena"                                , true , -1),
    CTE_ALIVE_FIXO_1000ms        ("Fixo 1000ms"                                         , true ,1000),
    CTE_ALIVE_FIXO_500ms         ("Fixo 500ms"                                          , true , 500);


    private String strItemDescricao;
    private boolean bTemBlueAlive;
    /**
     * Is -1 for both CTE_ALIVE_NONE and CTE_ALIVE_AUTO_DEPENDE_ANTENA, so only bTemBlueAlive tells
     * these two apart.
     */
    private int     iBlueAliveTimeMs;

    EnumTipoBlueAlive(String strItemDescricao, boolean bTemBlueAlive, int iBlueAliveTimeMs) {
        this.strItemDescricao = strItemDescricao;
        this.bTemBlueAlive    = bTemBlueAlive;
        this.iBlueAliveTimeMs = iBlueAliveTimeMs;
    }

    public String getItemDescricao() {
        return strItemDescricao;
    }

    public String getStrItemDescricao() {
        return strItemDescricao;
    }

    public boolean isbTemBlueAlive() {
        return bTemBlueAlive;
    }

    public int getiBlueAliveTimeMs() {
        return iBlueAliveTimeMs;
    }

}

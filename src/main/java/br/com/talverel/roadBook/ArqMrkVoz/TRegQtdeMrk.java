/*
 * Holds one count per marking type (right, left, attention, danger, ahead and user-recorded), set
 * and read through plain accessors, and renders them as a single status line. The counts are only
 * stored here; nothing in the class increments them or checks their range.
 */
package br.com.talverel.roadBook.ArqMrkVoz;

public class TRegQtdeMrk
{
    private int iQtde_SomDireita = 0;
    private int iQtde_SomEsquerda = 0;
    private int iQtde_SomAtencaox = 0;
    private int iQtde_SomPerigo = 0;
    private int iQtde_SomEmFrente = 0;
    private int iQtde_SomGravadoUser = 0;

    /**
     * Sums the six counts; when the total is zero or less only "Total(n)" is returned, otherwise
     * the breakdown follows in a fixed order. Two right and one danger give "Total(3) Gravado(0)
     * E(0) EF(0) D(2) A(0) P(1)".
     */
    public String ToStringComTotal()
    {
        int liTotalMarcas = (iQtde_SomDireita + iQtde_SomEsquerda + iQtde_SomAtencaox
                                 + iQtde_SomGravadoUser + iQtde_SomEmFrente
                                 + iQtde_SomPerigo);

        String lRetTextoStatus="Total(" + liTotalMarcas + ")";
        if (liTotalMarcas > 0)
        {
            lRetTextoStatus
                    = lRetTextoStatus + " Gravado("+iQtde_SomGravadoUser
                    + ") E("+iQtde_SomEsquerda+")"
                    + " EF("+iQtde_SomEmFrente+")"
                    + " D("+iQtde_SomDireita+")"
                    + " A("+iQtde_SomAtencaox+")"
                    + " P("+iQtde_SomPerigo+")";
        }
        return lRetTextoStatus;
    }

    public int getiQtde_SomDireita() {
        return iQtde_SomDireita;
    }

    public void setiQtde_SomDireita(int iQtde_SomDireita) {
        this.iQtde_SomDireita = iQtde_SomDireita;
    }

    public int getiQtde_SomEsquerda() {
        return iQtde_SomEsquerda;
    }

    public void setiQtde_SomEsquerda(int iQtde_SomEsquerda) {
        this.iQtde_SomEsquerda = iQtde_SomEsquerda;
    }

    public int getiQtde_SomPerigo() {
        return iQtde_SomPerigo;
    }

    public void setiQtde_SomPerigo(int iQtde_SomPerigo) {
        this.iQtde_SomPerigo = iQtde_SomPerigo;
    }

    public int getiQtde_SomEmFrente() {
        return iQtde_SomEmFrente;
    }

    public void setiQtde_SomEmFrente(int iQtde_SomEmFrente) {
        this.iQtde_SomEmFrente = iQtde_SomEmFrente;
    }

    public int getiQtde_SomAtencao() {
        return iQtde_SomAtencaox;
    }

    public void setiQtde_SomAtencao(int iQtde_SomAtencaox) {
        this.iQtde_SomAtencaox = iQtde_SomAtencaox;
    }

    public int getiQtde_SomGravadoUser() {
        return iQtde_SomGravadoUser;
    }

    public void setiQtde_SomGravadoUser(int iQtde_SomGravadoUser) {
        this.iQtde_SomGravadoUser = iQtde_SomGravadoUser;
    }

}

/*
 * Supplies a fixed ring of eight demo waypoints, one per call. The constructor fills the list
 * once, getWpt_Inc_Indice returns the point at the cursor and then advances it, wrapping to the
 * first point after the last, and ResetProcesso rewinds the cursor so the next call starts the
 * ring over.
 */
package br.com.talverel.libgps;

import java.util.ArrayList;

public class SimuladorWptController
{

    // Lista de dados do simulador
    private ArrayList<TRegWptComNome> mListWptDemo = new ArrayList<>();
    /**
     * Position of the next point to hand out; incIndice keeps it within 0 to size-1.
     */
    private int iIndice = 0;


    public SimuladorWptController()
    {
        // getWpt_Inc_Indice calls get on this list, which would throw if it were empty.
        CriaLista();
    }

    /**
     * Rewinds only the cursor; the list is not rebuilt.
     */
    public void ResetProcesso()
    {
        iIndice = 0;
    }

    private void incIndice()
    {
        iIndice += 1;
        // Wrap after the last point: with 8 points the cursor goes 6, 7, 0, 1, so the points
        // repeat endlessly.
        if (iIndice >= mListWptDemo.size())
        {
            iIndice = 0;
        }
    }

    public TRegWptComNome getWpt_Inc_Indice() {
        // acesso e depois faz o incremento do indice

        int iIndice_Retorno = iIndice;
        incIndice();
        return mListWptDemo.get(iIndice_Retorno);
    }


    // 8 Pontos fixos, 8 Rumos
    private void CriaLista()
    {

        // Rumo 0 cima Norte
        {
            // Each block appends one point, so list position equals iIndice 0 to 7. The
            // coordinates start at the northernmost point (lat -23.4907) and go clockwise through
            // east (lon -46.1367), south (lat -23.5692) and west (lon -46.2571), around a centre
            // near -23.53, -46.20.
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 0º cima norte";
            myWptPt_Corrente.dLat_Y = -23.490697;
            myWptPt_Corrente.dLon_X = -46.202780;
            myWptPt_Corrente.iIndice = 0;
            mListWptDemo.add(myWptPt_Corrente);
        }

        // Rumo 45 graus
        {
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 45 graus";
            myWptPt_Corrente.dLat_Y = -23.489975;
            myWptPt_Corrente.dLon_X = -46.162995;
            myWptPt_Corrente.iIndice = 1;
            mListWptDemo.add(myWptPt_Corrente);
        }

        // Rumo 90
        {
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 90º direita";
            myWptPt_Corrente.dLat_Y = -23.524397;
            myWptPt_Corrente.dLon_X = -46.136697;
            myWptPt_Corrente.iIndice = 2;
            mListWptDemo.add(myWptPt_Corrente);
        }

        // Rumo 120 graus
        {
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 120 graus";
            myWptPt_Corrente.dLat_Y = -23.558294;
            myWptPt_Corrente.dLon_X = -46.158837;
            myWptPt_Corrente.iIndice = 3;
            mListWptDemo.add(myWptPt_Corrente);
        }

        // Rumo 180 Baixo
        {
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 180 º baixo";
            myWptPt_Corrente.dLat_Y = -23.569214;
            myWptPt_Corrente.dLon_X = -46.199071;
            myWptPt_Corrente.iIndice = 4;
            mListWptDemo.add(myWptPt_Corrente);
        }

        // Rumo 225 Esquerda baixo
        {
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 225º esquerda baixo";
            myWptPt_Corrente.dLat_Y = -23.561797;
            myWptPt_Corrente.dLon_X = -46.241553;
            myWptPt_Corrente.iIndice = 5;
            mListWptDemo.add(myWptPt_Corrente);
        }

        // Rumo 270 esquerda
        {
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 270 º esquerda";
            myWptPt_Corrente.dLat_Y = -23.528518;
            myWptPt_Corrente.dLon_X = -46.257062;
            myWptPt_Corrente.iIndice = 6;
            mListWptDemo.add(myWptPt_Corrente);
        }

        // Rumo 315 Esquerda Cima
        {
            TRegWptComNome myWptPt_Corrente = new TRegWptComNome();

            myWptPt_Corrente.strWptDescricao = "rumo 315 º esquerda cima";
            myWptPt_Corrente.dLat_Y = -23.498839;
            myWptPt_Corrente.dLon_X = -46.242114;
            myWptPt_Corrente.iIndice = 7;
            mListWptDemo.add(myWptPt_Corrente);
        }

    }

}

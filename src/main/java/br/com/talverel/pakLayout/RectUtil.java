/*
 * Static helpers that edit android.graphics.Rect values in place: they format, shrink, shift,
 * center, and split an area into two, three, four or N parts with optional gaps. The Tira methods
 * go through VerificaECorrigeDimensoes, which collapses crossed edges to zero size. The split
 * methods write into rects the caller supplies; with disparaSet true each output first copies the
 * whole area, so the axis not being split comes from the area, while with false those coordinates
 * keep whatever the caller left there. The four-way splits nest two-way splits.
 */
package br.com.talverel.pakLayout;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

public class RectUtil {
    // =============================================================================================
    public static String ToString( RectF r ) {
        return 	"L=" + r.left + " R=" + r.right + " T=" + r.top + " B=" + r.bottom +
                " (w=" + r.width() + " h=" + r.height() + ")";
    }
    public static String ToString( Rect r ) {
        return 	"L=" + r.left + " R=" + r.right + " T=" + r.top + " B=" + r.bottom +
                " (w=" + r.width() + " h=" + r.height() + ")";
    }

    // =============================================================================================
    public static boolean Vazio_Dummy( Rect r ) {
        // Null or all four edges zero count as empty; a zero-size rect elsewhere, such as
        // (5,5,5,5), does not.
        if( r == null )
            return true;
        if( r.top == 0 && r.bottom == 0 && r.left == 0 && r.right == 0 )
            return true;
        return false;
    }


    // =============================================================================================
    public static void CentralizaVertical_E_Horizontal(Rect area, Rect aRedor) {
        // Each axis is checked on its own, so a rect too wide for aRedor but short enough is still
        // centered vertically.
        CentralizaHorizontal(area, aRedor);
        CentralizaVertical(area, aRedor);
    }

    // =============================================================================================
    public static void ReduzPercentual(Rect area, float Percentual) {
        // Percentual is the total fraction removed per axis, half from each side and truncated: a
        // 200x100 rect at 0.2 loses 20 px on left and right and 10 px on top and bottom.
        int Reduz_Esq_Dir = (int) ((area.width() * Percentual) / 2f);
        int Reduz_TopDown = (int) ((area.height() * Percentual) / 2f);
        TiraCimaBaixo(area, Reduz_TopDown);
        TiraDirEsq(area, Reduz_Esq_Dir);
    }


    // =============================================================================================
    public static void CentralizaVertical(Rect areaCentralizada, Rect areaReferencia) {

        // A rect as tall as or taller than the reference is left where it is.
        if( areaCentralizada.height() >= areaReferencia.height() )
            return;

        int cY_Area = areaReferencia.centerY();
        int cY_Val	= areaCentralizada.centerY();
        // Moves by the difference of the integer centers: reference 0..100 (center 50) and rect
        // 10..30 (center 20) give a shift of 30, ending at 40..60.
        int dlt = cY_Area - cY_Val;
        RectDesloca_Baixo(areaCentralizada, dlt);
    }


    // =============================================================================================
    public static void CentralizaHorizontal(Rect areaCentralizada, Rect areaReferencia) {

        // Only a strictly wider rect is skipped; an equal width gives cDelta 0 and aligns the left
        // edges.
        if( areaCentralizada.width() > areaReferencia.width() )
            return;

        // Example: reference left 0 width 100 and rect left 70 width 40 give cDelta 60 and a shift
        // of 0 + 30 - 70 = -40, so the rect ends at 30..70.
        int cDelta = areaReferencia.width() - areaCentralizada.width();

        // The rectangle is moved so its left edge sits half the width difference past the left
        // edge of areaReferencia.
        RectDesloca_Direita(areaCentralizada, areaReferencia.left + cDelta/2 - areaCentralizada.left );
    }

    // =============================================================================================
    // O Rect area original é repartido entre o rect de cima e o de baixo..
    public static void DistribuiVerticalPesoCima(Rect rCima, float Peso, Rect rBaixo, Rect area ) {
        // With disparaSet false, rCima.top and rBaixo.bottom must already hold the wanted outer
        // edges.
        DistribuiVerticalPesoCima(rCima, Peso, rBaixo, area,false);
    }
    public static void DistribuiVerticalPesoCima (Rect rCima, float Peso_ao_Rcima, Rect rBaixo, Rect area, boolean disparaSet ) {

        // Truncation gives any fraction of a pixel to rBaixo: area 0..100 with weight 0.3 gives
        // rCima 0..30 and rBaixo 30..100.
        int Espaco_Cima = (int) ( Peso_ao_Rcima * area.height() );

        if ( disparaSet ) {
            rCima.set( area );
            rBaixo.set( area );
        }

        // rCima keeps its own top rather than area.top, and rBaixo keeps its own bottom; only the
        // shared border is computed.
        rCima.bottom = rCima.top + Espaco_Cima;
        rBaixo.top= rCima.bottom;
    }


    // =============================================================================================
    public static void DistribuiVertical_N (ArrayList<Rect> aListaResposta_Por_Agregacao, int Quantidade_Rect, Rect r_Disponivel, boolean enquadrarPraQuadrado ) {

        // Rects are appended and the list is never cleared; zero, or a negative count where the
        // loop never runs, adds nothing.
        if ( Quantidade_Rect == 0 )
            return;

        // The slice height stays a double and each offset is truncated from i times it, so
        // rounding does not accumulate, but the template height is truncated too: height 100 with
        // 3 slices gives 33-px rects at offsets 0, 33 and 66, leaving the last pixel uncovered.
        double FaixaResposta_px  = r_Disponivel.height() * 1.0d / Quantidade_Rect;
        Rect    Repetido = new Rect( r_Disponivel );
        Repetido.bottom = (int) ( Repetido.top + FaixaResposta_px );

        for(int Rect_Atual = 0; Rect_Atual< Quantidade_Rect; Rect_Atual++ ) {
            Rect rVez = new Rect(Repetido);
            RectDesloca_Baixo(rVez, (int) (Rect_Atual * FaixaResposta_px) );
            if ( enquadrarPraQuadrado )
                Enquadra(rVez);
            aListaResposta_Por_Agregacao.add( rVez  );
        }

    }
    // =============================================================================================
    public static void DistribuiHorizontal_N (ArrayList<Rect> aListaResposta_Por_Agregacao, int Quantidade_Rect, Rect r_Disponivel, boolean enquadrarPraQuadrado ) {

        if ( Quantidade_Rect == 0 )
            return;

        // Same scheme as DistribuiVertical_N along x; each slice keeps the full top and bottom of
        // r_Disponivel.
        double FaixaResposta_px  = r_Disponivel.width() * 1.0d / Quantidade_Rect;
        Rect    Repetido = new Rect( r_Disponivel );
        Repetido.right = (int) ( Repetido.left + FaixaResposta_px );

        for(int Rect_Atual = 0; Rect_Atual< Quantidade_Rect; Rect_Atual++ ) {
            Rect rVez = new Rect(Repetido);
            RectDesloca_Direita(rVez, (int) (Rect_Atual * FaixaResposta_px) );

            if ( enquadrarPraQuadrado ) {
                Enquadra(rVez);
            }

            aListaResposta_Por_Agregacao.add( rVez  );
        }

    }

    // =============================================================================================
    public static void DistribuiVerticalTresPesoMeio (Rect rCima, Rect rmeio, float Peso_ao_Rmeio, Rect rBaixo, Rect area, boolean disparaSet ) {

        // The middle band gets the weight and the outer bands share the rest equally, truncated:
        // height 100 at 0.5 gives 0..25, 25..75 and 75..100, while height 101 leaves its last
        // pixel uncovered.
        int Espaco_Meio = (int) ( Peso_ao_Rmeio * area.height() );
        int Espaco_Cima = (int) ( ( area.height() - Espaco_Meio ) * 1.0f / 2f );

        if ( disparaSet ) {
            rCima.set ( area );
            rmeio.set ( area );
            rBaixo.set( area );
        }

        // Top and bottom always come from area.top even when disparaSet is false; only left and
        // right depend on that flag.
        rCima.top= area.top;
        rCima.bottom = rCima.top + Espaco_Cima;


        rmeio.top= area.top;
        rmeio.bottom = rmeio.top + Espaco_Meio;
        RectDesloca_Baixo(rmeio, Espaco_Cima );

        rBaixo.top= area.top;
        rBaixo.bottom = rBaixo.top + Espaco_Cima;
        RectDesloca_Baixo(rBaixo, Espaco_Meio + Espaco_Cima);
    }

    /**
     * Bounding box of both rects; an empty rect still counts, so a (0,0,0,0) argument stretches
     * the result to the origin.
     */
    public static Rect JuntaRect ( Rect r1, Rect r2 ) {
        Rect Resposta = new Rect();
        Resposta.left   = Math.min( r1.left ,    r2.left);
        Resposta.top    = Math.min( r1.top,      r2.top);
        Resposta.right  = Math.max( r1.right,    r2.right);
        Resposta.bottom = Math.max( r1.bottom,   r2.bottom);

        return Resposta;
    }

    // =============================================================================================
    public static void DistribuiHorizontalQuatro( Rect r1, Rect r2, Rect r3, Rect r4, Rect     r_Disponivel) {


        // esses rects são usados só como intermediários
        // nessa hierarquia de chamadas

        Rect rParcial_1 = new Rect();
        // Both levels use gap weight 0 and disparaSet true, so every rect gets r_Disponivel's top
        // and bottom; an odd width drops its last pixel, as 101 px splits into 0..50 and 50..100,
        // then quarters of 25.
        Rect rParcial_2 = new Rect();

        // divide a área disponível em duas metades
        DistribuiHorizontal(rParcial_1, rParcial_2, r_Disponivel, 0f, true);

        // reparte a primeira metade para r1 > r2
        DistribuiHorizontal(r1, r2, rParcial_1, 0f, true);

        // reparte a segunda metade para r3 > r4
        DistribuiHorizontal(r3, r4, rParcial_2, 0f, true);

    }
    // =============================================================================================
    public static void DistribuiHorizontalQuatro( Rect r1, Rect r2, Rect r3, Rect r4, Rect     r_Disponivel, float Peso_ao_Miolo, boolean disparaSet) {

        // Five equal gaps, the two outer edges plus three between blocks, each weight times width,
        // and four blocks share the rest: width 400 at 0.05 gives 20-px gaps and 75-px blocks at
        // offsets 20, 115, 210 and 305.
        int Circunferencia_Total = (int) (Peso_ao_Miolo *  r_Disponivel.width() );
        int Miolo_por_Bloco      = (r_Disponivel.width() - (Circunferencia_Total * 5) ) / 4;

        if ( disparaSet ) {
            r1.set( r_Disponivel );
            r2.set( r_Disponivel );
            r3.set( r_Disponivel );
            r4.set( r_Disponivel );
        }

        r1.left = r_Disponivel.left + Circunferencia_Total;
        r1.right = r1.left + Miolo_por_Bloco;

        // r2 to r4 each copy the previous block and shift, so all four share r1's top and bottom,
        // which come from r_Disponivel only when disparaSet is true.
        r2.set(r1);
        RectDesloca_Direita(r2, Circunferencia_Total + Miolo_por_Bloco);

        r3.set(r2);
        RectDesloca_Direita(r3, Circunferencia_Total + Miolo_por_Bloco);

        r4.set(r3);
        RectDesloca_Direita(r4, Circunferencia_Total + Miolo_por_Bloco);
    }


    // =============================================================================================
    public static void DistribuiVerticalQuatro( Rect r1, Rect r2, Rect r3, Rect r4, Rect     r_Disponivel) {


        // esses rects são usados só como intermediários
        // nessa hierarquia de chamadas

        Rect rParcial_1 = new Rect();
        // Each weight-0.5 split hands truncated pixels to the lower rect, so 101 px becomes 0..50
        // and 50..101, then 0..25, 25..50, 50..75 and 75..101, covering the full height.
        Rect rParcial_2 = new Rect();

        // divide a área disponível em duas metades
        DistribuiVerticalPesoCima(rParcial_1, 0.5f, rParcial_2, r_Disponivel, true);

        // reparte a primeira metade para r1 > r2
        DistribuiVerticalPesoCima(r1, 0.5f, r2, rParcial_1, true);

        // reparte a segunda metade para r3 > r4
        DistribuiVerticalPesoCima(r3, 0.5f, r4, rParcial_2, true);

    }

    // =============================================================================================
    public static void DistribuiHorizontal(Rect rEsq, Rect rDir,Rect r_Disponivel, float Peso_ao_centro ) {
        DistribuiHorizontal( rEsq,  rDir, r_Disponivel,  Peso_ao_centro,false );
    }

    public static void DistribuiHorizontal(Rect rEsq, Rect rDir,Rect r_Disponivel, float Peso_ao_centro, boolean disparaSet ) {


        // aplica o valor de espaçamento nas bordas esquerda, direita
        // e entre os dois rects

        // não expande a area disponivel, se mantem nela


        // define as medidas da divisão
        int Centro_entre_os_Rect = (int) ( Peso_ao_centro * r_Disponivel.width() );
        // Three gaps, at both edges and between the rects, each weight times width: width 200 from
        // left 10 at 0.05 gives gaps of 10 and rects at 20..105 and 115..200.
        int Largura_por_Rect     = (r_Disponivel.width() - (Centro_entre_os_Rect * 3)) / 2;


        if ( disparaSet ) {
            rEsq.set( r_Disponivel );
            rDir.set( r_Disponivel );
        }

        // posiciona o primeiro à esquerda
        // com a distancia correta de largura
        rEsq.left = 0;
        rEsq.right = rEsq.left + Largura_por_Rect;

        // Because left was zeroed first, this shift sets an absolute position measured from
        // r_Disponivel.left, whatever the rect's previous left was.
        RectDesloca_Direita(rEsq, r_Disponivel.left + Centro_entre_os_Rect );

        // o segundo depende dos dados do primeiro e da distancia ao centro
        rDir.left= 0;
        rDir.right = rDir.left + Largura_por_Rect;

        RectDesloca_Direita(rDir, r_Disponivel.left + Centro_entre_os_Rect + Largura_por_Rect + Centro_entre_os_Rect  );
    }

    // =============================================================================================
    public static void DistribuiHorizontalPesoEsq (Rect rEsq, float Peso_ao_rEsq, Rect rDir, Rect area, float Peso_ao_centro ) {
        DistribuiHorizontalPesoEsq(rEsq, Peso_ao_rEsq, rDir,  area, Peso_ao_centro, false);
    }

    public static void DistribuiHorizontalPesoEsq (Rect rEsq, float Peso_ao_rEsq, Rect rDir, Rect area, float Peso_ao_centro,boolean disparaSet ) {

        int Centro_entre_os_Rect = (int) ( Peso_ao_centro * area.width() );

        int Largura_Disponivel = area.width() - (Centro_entre_os_Rect * 3);

        int Largura_rEsq = (int) ( Largura_Disponivel * Peso_ao_rEsq );
        // rDir takes the exact remainder, so truncation loses nothing between the rects: width 200
        // with gap weight 0.05 leaves 170 px, and weight 0.3 gives rEsq 51 px at offset 10 and
        // rDir 119 px at offset 71.
        int Largura_rDir = Largura_Disponivel - Largura_rEsq;

        if ( disparaSet ) {
            rEsq.set( area );
            rDir.set( area );
        }

        // o primeiro depende de um percentual de peso e da distancia ao centro
        rEsq.left = 0;
        rEsq.right = rEsq.left + Largura_rEsq;
        RectDesloca_Direita(rEsq, area.left + Centro_entre_os_Rect );

        // o segundo depende dos dados do primeiro e da distancia ao centro
        rDir.left= 0;
        rDir.right = rDir.left + Largura_rDir;
        RectDesloca_Direita(rDir, area.left + Centro_entre_os_Rect + Largura_rEsq + Centro_entre_os_Rect  );
    }


    // =============================================================================================
    public static void DistribuiHorizontalTres( Rect rEsq, Rect rMeio, Rect rDir, Rect area, float Peso_ao_centro ) {
        DistribuiHorizontalTres( rEsq,  rMeio,  rDir,  area,  Peso_ao_centro, false);
    }
    public static void DistribuiHorizontalTres( Rect rEsq, Rect rMeio, Rect rDir, Rect area, float Peso_ao_centro, boolean disparaSet ) {

        int Centro_entre_os_Rect = (int) ( Peso_ao_centro * area.width() );
        // Four gaps and three equal widths: width 300 at 0.02 gives gaps of 6 and widths of 92 at
        // offsets 6, 104 and 202.
        int Largura_Um_Rect      = (area.width() - (Centro_entre_os_Rect * 4)) / 3;

        if ( disparaSet ) {
            rEsq.set ( area );
            rMeio.set( area );
            rDir.set ( area );
        }

        // posiciona o primeiro à esquerda
        // com a distancia correta de largura
        rEsq.left = area.left + Centro_entre_os_Rect;
        rEsq.right = rEsq.left + Largura_Um_Rect;

        // o segundo depende dos dados do primeiro e da distancia ao centro
        rMeio.set(rEsq);
        // rMeio and rDir copy rEsq, so all three share its top and bottom, which come from area
        // only when disparaSet is true.
        RectDesloca_Direita(rMeio, Centro_entre_os_Rect + Largura_Um_Rect);
        rDir.set(rMeio);
        RectDesloca_Direita(rDir, Centro_entre_os_Rect + Largura_Um_Rect);

    }

    // =============================================================================================
    public static void DistribuiHorizontalTresPesoMeio(Rect rEsq, Rect rMeio, float Peso_ao_meio, Rect rDir, Rect area, float Peso_ao_centro, boolean disparaSet ) {

        int Centro_entre_os_Rect = (int) ( Peso_ao_centro * area.width() );
        // The middle weight applies to the width left after four gaps, and the sides split the
        // remainder: width 300, gap weight 0.02 and middle weight 0.5 give gaps of 6, sides of 69
        // and a middle of 138 at offsets 6, 81 and 225.
        int Meio_dos_Tres        = (int) ( Peso_ao_meio * ( area.width() - (Centro_entre_os_Rect * 4) ) );

        int Largura_Um_Rect = (area.width() - Meio_dos_Tres - (Centro_entre_os_Rect * 4)) / 2;

        if ( disparaSet ) {
            rEsq.set ( area );
            rMeio.set( area );
            rDir.set ( area );
        }

        // posiciona o primeiro à esquerda
        // com a distancia correta de largura
        rEsq.left = area.left + Centro_entre_os_Rect;
        rEsq.right = rEsq.left + Largura_Um_Rect;

        rMeio.set(rEsq);
        rMeio.left= rEsq.right + Centro_entre_os_Rect;
        rMeio.right = rMeio.left + Meio_dos_Tres;

        rDir.set ( rMeio);
        rDir.left= rMeio.right + Centro_entre_os_Rect;
        rDir.right = rDir.left + Largura_Um_Rect;

    }


    // -------------------------------------------------------
    public static void VerificaECorrigeDimensoes(Rect r ) {

        // quando right < left ou bottom < top
        // ajusta para ter largura ou altura = 0

        if ( r.right < r.left )
            r.left = r.right;

        // The axes collapse differently: crossed horizontal edges keep the right edge (left 50,
        // right 40 becomes 40..40), while crossed vertical edges keep the top.
        if ( r.bottom < r.top )
            r.bottom= r.top;
    }


    // =============================================================================================
    public static void TiraDir(Rect r, int Valor) {
        // A negative Valor grows the rect; removing more than the width collapses it at the new
        // right edge.
        r.right = r.right - Valor;
        VerificaECorrigeDimensoes(r);
    }
    public static void TiraEsq(Rect r, int Valor){
        r.left= r.left + Valor;
        VerificaECorrigeDimensoes(r);
    }
    public static void TiraDirEsq(Rect r, int Valor) {
        // Trimming past the middle collapses at the moved right edge: left 0, right 10 with Valor
        // 8 gives 8 and 2, then 2..2.
        r.right = r.right - Valor;
        r.left= r.left + Valor;
        VerificaECorrigeDimensoes(r);
    }

    // =============================================================================================
    public static void TiraCima(Rect r, int Valor) {
        r.top= r.top + Valor;
        VerificaECorrigeDimensoes(r);
    }
    public static void TiraBaixo(Rect r, int Valor) {
        r.bottom = r.bottom - Valor;
        VerificaECorrigeDimensoes(r);
    }
    public static void TiraCimaBaixo(Rect r, int Valor) {
        // Trimming past the middle collapses at the moved top: top 0, bottom 10 with Valor 8 gives
        // 8..8.
        r.bottom = r.bottom - Valor;
        r.top= r.top+ Valor;
        VerificaECorrigeDimensoes(r);
    }

    // =============================================================================================
    public static void TiraTodosLados(Rect r, int Valor) {
        // The axes are corrected independently, so a rect too narrow for Valor still keeps a
        // trimmed height when tall enough.
        r.right  = r.right  - Valor;
        r.left   = r.left   + Valor;
        r.top    = r.top    + Valor;
        r.bottom = r.bottom - Valor;
        VerificaECorrigeDimensoes(r);
    }

    // =============================================================================================
    public static void Enquadra(Rect r_entrada) {

        // Half the difference is truncated and removed from each end of the longer side, so an odd
        // difference ends one pixel off square: 101x50 loses 25 px per side and becomes 51x50.
        if ( r_entrada.width() == r_entrada.height() )
            return;

        // O maior lado recebe folga para enquadrar o quadrado
        if ( r_entrada.width() > r_entrada.height() )
            TiraDirEsq( r_entrada, (r_entrada.width() - r_entrada.height() ) / 2 );
        else
            TiraCimaBaixo(r_entrada, ( r_entrada.height() - r_entrada.width() ) / 2 );

        VerificaECorrigeDimensoes(r_entrada);
    }


    // =============================================================================================
    public static void RectDesloca_Direita( Rect rParaDeslocar, int Ammonia ) {
        // Both edges move by the same amount, keeping the size; a negative amount moves the other
        // way.
        rParaDeslocar.left+= Ammonia;
        rParaDeslocar.right+= Ammonia;
    }
    public static void RectDesloca_Esquerda( Rect rParaDeslocar, int Ammonia ) {
        rParaDeslocar.left-= Ammonia;
        rParaDeslocar.right-= Ammonia;
    }
    public static void RectDesloca_Cima( Rect rParaDeslocar, int Ammonia ) {
        // Cima subtracts because y grows downward in these coordinates.
        rParaDeslocar.top-= Ammonia;
        rParaDeslocar.bottom-= Ammonia;
    }
    public static void RectDesloca_Baixo( Rect rParaDeslocar, int Ammonia ) {
        rParaDeslocar.top+= Ammonia;
        rParaDeslocar.bottom+= Ammonia;
    }
    // =============================================================================================
    public static void RectDesloca_Direita( RectF rParaDeslocar, float Ammonia ) {
        rParaDeslocar.left+= Ammonia;
        rParaDeslocar.right+= Ammonia;
    }
    public static void RectDesloca_Esquerda( RectF rParaDeslocar, float Ammonia ) {
        rParaDeslocar.left-= Ammonia;
        rParaDeslocar.right-= Ammonia;
    }
    public static void RectDesloca_Cima( RectF rParaDeslocar, float Ammonia ) {
        rParaDeslocar.top-= Ammonia;
        rParaDeslocar.bottom-= Ammonia;
    }
    public static void RectDesloca_Baixo( RectF rParaDeslocar, float Ammonia ) {
        rParaDeslocar.top+= Ammonia;
        rParaDeslocar.bottom+= Ammonia;
    }

    // =============================================================================================
    public static void TopLeftZero( Rect A )  {
        // Desloca o retangulo para que left e top estejam em 0
        RectUtil.RectDesloca_Esquerda( A, A.left );
        RectUtil.RectDesloca_Cima( A, A.top );
    }
}

/*
 * Plain mutable holder with no checks of its own. ZonaRadarController writes min, max and
 * position, then recomputes the percent from them before passing the record to its listener.
 */
package br.com.talverel.libnaveroad.zr;

//
// Dados da zona de radar: velocidade atual, limites minimo/maximo e o percentual da posicao entre eles.
//
public class TRegZonaRadar {
    
    /**
     * All four fields start at 0. The percent lies in 0..100 when the controller sets it, and it
     * goes stale after a direct setter call until that recompute runs.
     */
    private int                 iPercentLimite      = 0;
    private int                 iVel_Position       = 0;
    private int                 iVel_Max            = 0;
    private int                 iVel_Min            = 0;

    public int getiPercentLimite() 
    {
            return iPercentLimite;
    }

    public void setiPercentLimite(int iPercentLimite) 
    {
           this.iPercentLimite = iPercentLimite;
    }

    public int getiVel_Position() 
    {
            return iVel_Position;
    }

    public void setiVel_Position(int iVel_Position) 
    {
           this.iVel_Position = iVel_Position;
    }

    public int getiVel_Max() 
    {
            return iVel_Max;
    }

    public void setiVel_Max(int iVel_Max) 
    {
           this.iVel_Max = iVel_Max;
    }

    public int getiVel_Min() 
    {
            return iVel_Min;
    }

    public void setiVel_Min(int iVel_Min) 
    {
           this.iVel_Min = iVel_Min;
    }

    
}

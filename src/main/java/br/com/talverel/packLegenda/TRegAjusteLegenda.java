/*
 * Holds the legend settings that LegendaUtil.AjustaCampoLegendaNoFrame reads: the style, two
 * border configurations, two height fractions and the flag that caps bordered legends at 30% of
 * their width. The defaults give an exclusive bottom legend at a quarter of the frame height.
 */
package br.com.talverel.packLegenda;

import br.com.talverel.VwTotLib.TRegBordaCfg;

public class TRegAjusteLegenda
{
    private EnumLegendaEstilo opLegendaEstilo =  EnumLegendaEstilo.CTE_LEGENDA_EMBAIXO_EXCLUSIVA;
    /**
     * Border of the base box; its line thickness also offsets the exclusive and overlapping
     * legends.
     */
    private TRegBordaCfg RegBordaEditor = new TRegBordaCfg();
    /**
     * Border drawn around the legend in the two bordered styles.
     */
    private TRegBordaCfg RegBordaLegenda = new TRegBordaCfg();
    private float fPesoPercLegenda =   (float)0.25;     // 25%
    private boolean bFormatoRetangularSimpatico = true;
    /**
     * Fraction of the frame height, used only by the overlapping bottom style.
     */
    private float fPesoPercLegendaEncavalada =  (float)0.08;  // 8%


    public boolean isbFormatoRetangularSimpatico() {
        return bFormatoRetangularSimpatico;
    }

    public void setbFormatoRetangularSimpatico(boolean bFormatoRetangularSimpatico) {
        this.bFormatoRetangularSimpatico = bFormatoRetangularSimpatico;
    }

    public EnumLegendaEstilo getOpLegendaEstilo() {
        return opLegendaEstilo;
    }

    public void setOpLegendaEstilo(EnumLegendaEstilo opLegendaEstilo) {
        this.opLegendaEstilo = opLegendaEstilo;
    }

    public TRegBordaCfg getRegBordaEditor() {
        return RegBordaEditor;
    }

    public void setRegBordaEditor(TRegBordaCfg regBordaEditor) {
        RegBordaEditor = regBordaEditor;
    }

    public float getfPesoPercLegendaEncavalada() {
        return fPesoPercLegendaEncavalada;
    }

    public void setfPesoPercLegendaEncavalada(float fPesoPercLegendaEncavalada) {
        this.fPesoPercLegendaEncavalada = fPesoPercLegendaEncavalada;
    }

    public TRegBordaCfg getRegBordaLegenda() {
        return RegBordaLegenda;
    }

    public void setRegBordaLegenda(TRegBordaCfg regBordaLegenda) {
        RegBordaLegenda = regBordaLegenda;
    }

    public float getfPesoPercLegenda() {
        return fPesoPercLegenda;
    }

    public void setfPesoPercLegenda(float fPesoPercLegenda) {
        this.fPesoPercLegenda = fPesoPercLegenda;
    }
}

/*
 * GPS position tagged with a raster id, an event id and a physical-medium index for sending to the
 * server. Both constructors build a fresh TRegGPSPosition, so RegGPSPosition is non-null after
 * construction and ToStringTotem can read it.
 */
package br.com.talverel.packWebHttp;

import br.com.talverel.libgps.GPSUtil;

public class TRegGPSPositionParaSpringBoot
{
    public TRegGPSPosition RegGPSPosition;
    public int		       iIDRaster;

    public int             iIDEvento;

    public byte            opMeioFisicoIdx;


    public TRegGPSPositionParaSpringBoot()
    {
        LimpaDados_CriaOQuePrecisar();
    }

    public TRegGPSPositionParaSpringBoot(TRegGPSPositionParaSpringBoot SrcRegGPSPositionParaSpringBoot)
    {
        LimpaDados_CriaOQuePrecisar();

        // The position is copied into a new object rather than shared, so changing the copy leaves
        // the source intact. Altitude and accuracy are lost because that copy constructor skips
        // them.
        this.RegGPSPosition = new TRegGPSPosition(SrcRegGPSPositionParaSpringBoot.RegGPSPosition);
        this.iIDRaster =SrcRegGPSPositionParaSpringBoot.iIDRaster;
        this.iIDEvento =SrcRegGPSPositionParaSpringBoot.iIDEvento;

        this.opMeioFisicoIdx =SrcRegGPSPositionParaSpringBoot.opMeioFisicoIdx;

    }

    //--------------------------------------------------------------
    // Metodos Internos
    //--------------------------------------------------------------

    private void LimpaDados_CriaOQuePrecisar()
    {
        this.RegGPSPosition = new TRegGPSPosition();
        this.iIDRaster    = 0 ;
        this.iIDEvento    = 0 ;
        this.opMeioFisicoIdx      = 0 ;
    }

    //--------------------------------------------------------------
    // Calculos de saida visual
    //--------------------------------------------------------------

    public String  ToStringTotem()
    {
        // Only the raster id, the coordinates and the speed are shown.
        return  "iDRaster=" + this.iIDRaster + " / "  +    GPSUtil.WptToStr(this.RegGPSPosition.fLat, this.RegGPSPosition.fLon)
                + " V=" + this.RegGPSPosition.iVelKmHr
        ;
    }

}

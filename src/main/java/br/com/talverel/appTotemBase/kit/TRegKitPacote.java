/*
 * A telemetry record that is turned into a fixed 23-byte big-endian layout and read back from it,
 * for the Bluetooth frames in BlueDroidPilotoController. The fields are written and read in the
 * same order: version byte (1), accumulated odometer double (8), instantaneous speed short (2),
 * then the largada, relogio and iTNavComSinal ints (4 each), which gives 1+8+2+4+4+4 = 23 =
 * CTE_ARRAY_SIZEx. Sending always writes the constant version, and receiving stores the version
 * byte that arrived in byVersaoPacoteRx.
 */
package br.com.talverel.appTotemBase.kit;

import br.com.talverel.appTotemBase.calculos.FormataNavTotem;

import java.nio.ByteBuffer;

public class TRegKitPacote

{
    /**
     * Set only from received bytes or its setter, never used when encoding.
     */
    private byte                  byVersaoPacoteRx;
    private double                dHodomAcumulado;
    private int                   iLargada;
    private int                   iRelogio;
    private short                 shVelInstantanea;

    private int                   iTNavComSinal;

    private static final byte CTE_VERSAO_PACOTEx = 2; // versão do layout enviado
    /**
     * Must equal the sum of the field sizes written in getByteArrayTotem, or the allocation
     * overflows or leaves trailing zero bytes.
     */
    public static final int CTE_ARRAY_SIZEx = 23;

    /**
     * Puts fixed values into the odometer and speed fields, leaving the other fields as they are.
     */
    public void setEstragaDados()
        {
        dHodomAcumulado = 999999.0;
        shVelInstantanea = -1;
        }


    public String ToStringTotem()
    {
        String sRet;
        // Both time fields are formatted with FormataNavTotem.strHMSC, while the other values are
        // printed as they are.
        sRet = "KmAcu="+ dHodomAcumulado + " Vi="+ shVelInstantanea + " Largada=" + FormataNavTotem.strHMSC(iLargada)  + " Relogio=" + FormataNavTotem.strHMSC(iRelogio) + " iTNavComSinal=" + iTNavComSinal;
        return sRet;
    }

    public byte [] getByteArrayTotem()
    {
        // ByteBuffer defaults to big-endian, so multi-byte values go most significant byte first.
        ByteBuffer buffer = ByteBuffer.allocate(CTE_ARRAY_SIZEx);

        // The constant version is written, not the byVersaoPacoteRx field.
        buffer.put(CTE_VERSAO_PACOTEx); // 1 byte
        buffer.putDouble(dHodomAcumulado);  // 8 bytes
        buffer.putShort(shVelInstantanea);  // 2 bytes

        buffer.putInt(iLargada);
        buffer.putInt(iRelogio);

        buffer.putInt(iTNavComSinal);

        return buffer.array();

    }

    public void setDadosFromByteArrayTotem(byte [] payloadx)
    {
        // The payload must hold at least 23 bytes, or a get call throws BufferUnderflowException;
        // any extra bytes are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(payloadx);

        byVersaoPacoteRx         = buffer.get();
        dHodomAcumulado         = buffer.getDouble(); // 8 bytes
        shVelInstantanea        = buffer.getShort(); // 2 bytes

        iLargada = buffer.getInt();
        iRelogio = buffer.getInt();

        iTNavComSinal = buffer.getInt();

    }


    public double getdHodomAcumulado() {
        return dHodomAcumulado;
    }

    public void setdHodomAcumulado(double dHodomAcumulado) {
        this.dHodomAcumulado = dHodomAcumulado;
    }

    public int getiLargada() {
        return iLargada;
    }

    public void setiLargada(int iLargada) {
        this.iLargada = iLargada;
    }

    public int getiRelogio() {
        return iRelogio;
    }

    public void setiRelogio(int iRelogio) {
        this.iRelogio = iRelogio;
    }

    public byte getByVersaoPacoteRx() {
        return byVersaoPacoteRx;
    }

    public short getShVelInstantanea() {
        return shVelInstantanea;
    }

    public void setShVelInstantanea(short shVelInstantanea) {
        this.shVelInstantanea = shVelInstantanea;
    } 

    public void setByVersaoPacoteRx(byte byVersaoPacoteRx) {
        this.byVersaoPacoteRx = byVersaoPacoteRx;
    }


    public int getiTNavComSinal() {
        return iTNavComSinal;
    }

    public void setiTNavComSinal(int iTNavComSinal) {
        this.iTNavComSinal = iTNavComSinal;
    }

}

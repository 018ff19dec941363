/*
 * Decoded form of one datagram built by UDPUtils.DesmontaPacote: the sender's origin byte, the
 * packet type, the 2-byte packet number and the payload after the 4-byte header. buffer stays null
 * when the datagram carries no payload.
 */
package br.com.talverel.packUDP;

public class TRegPacote {
    byte byTipoPacote;
    byte byOrigem;
    short iNumPack;
    byte[] buffer;

    public byte getByTipoPacote() {
        return byTipoPacote;
    }

    public void setByTipoPacote(byte byTipoPacote) {
        this.byTipoPacote = byTipoPacote;
    }

    public byte getByOrigem() {
        return byOrigem;
    }

    public void setByOrigem(byte byOrigem) {
        this.byOrigem = byOrigem;
    }

    public short getiNumPack() {
        return iNumPack;
    }

    public void setiNumPack(short iNumPack) {
        this.iNumPack = iNumPack;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

}

/*
 * Keeps a 16-byte record in memory and moves it to and from the FakeBytes store at a fixed offset.
 * Saving packs the fields into fixed byte slots and seals byte 15 with a checksum. Loading
 * restores the fields only when that checksum matches. Formatting writes an all-zero record with a
 * valid checksum, so a later load succeeds with every field zero. The two _SOMENTE_RAM fields
 * never enter the byte record, so they last only as long as this object.
 */
package br.com.talverel.libProtecao.Android;

import br.com.talverel.libFakeBytes.FakeBytes;
import br.com.talverel.libProtecao.Licenca.LicencaDroidUtils;
import br.com.talverel.packFormatacoes.EnumCalFormat;
import br.com.talverel.packFormatacoes.FormatCalendar;
import br.com.talverel.packUtilsTotem.BitByteUtil;
import br.com.talverel.packUtilsTotem.UnsignedUtils;

import java.util.Calendar;

public class TRegFakeBytesRam
{
    /**
     * Offset in the FakeBytes store where the 16-byte record starts; save, load and format all use
     * it.
     */
    public static final int CTE_ADRESS_PODRIDAO = 0X400;// 1024
    /**
     * Must not be null: save, load and format call it without a check.
     */
    private FakeBytes mFakeBytesControl;
    
    private int iVersaoPodreAteEstaInclusive; // Int bytes 2 e 3
    private int iDelta_Data_UltimoUso; // Int bytes 4,5,6 e 7
    private int iDelta_Data_AvisoPaneLicencax; // Int bytes 8,9,10 e 11    
    private byte byCodMotivoAvisoPane; // byte 12
    private byte byQtdeUsoDiario; // byte 13
     
    /**
     * Record length: bytes 0 to 14 hold data and byte 15 holds the checksum.
     */
    private static final int CTE_QTDE_BYTES_PODRIDAO_COM_CHECK = 0x10;// 16

    private static final int CTE_IND_PODRIDAO_BYTE_2 = 2;
    private static final int CTE_IND_PODRIDAO_BYTE_3 = 3;
    private static final int CTE_IND_PODRIDAO_BYTE_4 = 4;

    private static final int CTE_IND_PODRIDAO_BYTE_5 = 5;
    private static final int CTE_IND_PODRIDAO_BYTE_6 = 6;
    private static final int CTE_IND_PODRIDAO_BYTE_7 = 7;
    private static final int CTE_IND_PODRIDAO_BYTE_8 = 8;
    private static final int CTE_IND_PODRIDAO_BYTE_9 = 9;
    private static final int CTE_IND_PODRIDAO_BYTE_10 = 10;
    private static final int CTE_IND_PODRIDAO_BYTE_11 = 11;
    private static final int CTE_IND_PODRIDAO_BYTE_12 = 12;
    private static final int CTE_IND_PODRIDAO_BYTE_13 = 13;
    
    /**
     * Not part of the byte record; -1 means no value has been set.
     */
    private int iDiasParaExpirarLicenca_SOMENTE_RAM;
    private Calendar calDataLicensa_SOMENTE_RAM;
    
    public TRegFakeBytesRam(FakeBytes mFakeBytesControl)
    {
	this.mFakeBytesControl = mFakeBytesControl;

	iVersaoPodreAteEstaInclusive = 0;
	iDelta_Data_UltimoUso = 0;
	byQtdeUsoDiario = 0;
	byCodMotivoAvisoPane = 0;
	
	iDiasParaExpirarLicenca_SOMENTE_RAM = -1; // nao valido
    }

    /**
     * Packs the fields into a fresh zeroed array and then seals it. The checksum must be computed
     * last because it covers the data bytes. Bytes 0, 1 and 14 are never assigned, so they stay
     * zero.
     */
    public void Salva_RegFakeBytesRam_ToHD()
    {
	byte vetBytes[] = new byte[CTE_QTDE_BYTES_PODRIDAO_COM_CHECK];
	RegFakeBytesRam_2_VetFakeBytes(vetBytes);
	AplicaCheckSumAoVetor(vetBytes);

	mFakeBytesControl.putBytesAtFakeFile(CTE_ADRESS_PODRIDAO, vetBytes);

    }

    /**
     * 
     * @return true se leu e o checksum esta ok
     */
    public boolean LeFromHD_RegFakeBytesRam()
    {
	boolean bLeituraOk = true; // suposicao otimista.
	// Reads the whole 16-byte record, checksum byte included.
	byte vetBytes[] = mFakeBytesControl.getBytesFromFakeFile(CTE_ADRESS_PODRIDAO, CTE_QTDE_BYTES_PODRIDAO_COM_CHECK);
	if (isCheckSumOk(vetBytes)) // checksum ok?
	{
	    // Fields are replaced only after the checksum passes; on a mismatch they keep their
	    // earlier values.
	    VetFakeBytes_2_RegFakeBytesRam(vetBytes);
	    
	    // A stored zero is turned into 1 in memory, so even a freshly formatted record loads with
	    // a last-use value of 1.
	    if (iDelta_Data_UltimoUso == 0)
		iDelta_Data_UltimoUso = 1;
	}
	else
	    bLeituraOk = false;

	return bLeituraOk;
    }

    public void FormataArquivoComBytesPodridao()
    {
	byte vetBytes[] = new byte[CTE_QTDE_BYTES_PODRIDAO_COM_CHECK];
	// The byte index is enough because the record is 16 long.
	for(byte idx=0; idx<vetBytes.length; idx++)
	    vetBytes[idx] = 0;
	
	// An all-zero record gets checksum 1 (XOR 0, plus one), so it passes isCheckSumOk on the next
	// load.
	AplicaCheckSumAoVetor(vetBytes);
	mFakeBytesControl.putBytesAtFakeFile(CTE_ADRESS_PODRIDAO, vetBytes);
    }    
    
    private void VetFakeBytes_2_RegFakeBytesRam(byte[] vetBytes)
    {
	// The version uses two bytes with the top two forced to zero, so it comes back as 0 to 65535.
	// The delta fields use four bytes. The highest slot index goes in the most significant
	// position, mirroring the writes in RegFakeBytesRam_2_VetFakeBytes.
	int valor32bits;
	
	valor32bits = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(
		(byte) 0, (byte) 0,
		vetBytes[CTE_IND_PODRIDAO_BYTE_3],
		vetBytes[CTE_IND_PODRIDAO_BYTE_2]);
	setiVersaoPodreAteEstaInclusive(valor32bits);
	
	valor32bits = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(
		vetBytes[CTE_IND_PODRIDAO_BYTE_7],
		vetBytes[CTE_IND_PODRIDAO_BYTE_6],
		vetBytes[CTE_IND_PODRIDAO_BYTE_5],
		vetBytes[CTE_IND_PODRIDAO_BYTE_4]);
	setiDelta_Data_UltimoUso(valor32bits);
	
	valor32bits = BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(
		vetBytes[CTE_IND_PODRIDAO_BYTE_11],
		vetBytes[CTE_IND_PODRIDAO_BYTE_10],
		vetBytes[CTE_IND_PODRIDAO_BYTE_9],
		vetBytes[CTE_IND_PODRIDAO_BYTE_8]);	
	setiDelta_Data_AvisoPaneLicenca(valor32bits);
	
	setByCodMotivoAvisoPane(vetBytes[CTE_IND_PODRIDAO_BYTE_12]);
	setByQtdeUsoDiario(vetBytes[CTE_IND_PODRIDAO_BYTE_13]);	
	
	
	
	
    }    

    private boolean isCheckSumOk(byte[] vetBytes)
    {

	// Recomputes the checksum over bytes 0 to 14 and compares it with the value stored in byte 15.
	byte xCheckSum = Calc_CheckSum_XorMaisUm_VetBytesMenos_Um(vetBytes); // usa todos bytes menos o ultimo.
	byte xCheckSumSalvo = vetBytes[CTE_QTDE_BYTES_PODRIDAO_COM_CHECK - 1];

	return xCheckSum == xCheckSumSalvo;

    }

    /**
     * Lays out the fields at fixed slots: version in bytes 2 and 3, last-use delta in 4 to 7,
     * notice delta in 8 to 11, reason code in 12, daily use count in 13. Within each field the
     * lowest index gets int0_LSB. A version above 65535 keeps only its two low bytes.
     */
    private void RegFakeBytesRam_2_VetFakeBytes(byte[] vetBytes)
    {

	int iVersaoPodreAteEstaInclusive = getiVersaoPodreAteEstaInclusive();
	int iDelta_Data_UltimoUso = getiDelta_Data_UltimoUso();
	
	vetBytes[CTE_IND_PODRIDAO_BYTE_2] = UnsignedUtils.int0_LSB(iVersaoPodreAteEstaInclusive);
	vetBytes[CTE_IND_PODRIDAO_BYTE_3] = UnsignedUtils.int1(iVersaoPodreAteEstaInclusive);
	
	vetBytes[CTE_IND_PODRIDAO_BYTE_4] = UnsignedUtils.int0_LSB(iDelta_Data_UltimoUso);
	vetBytes[CTE_IND_PODRIDAO_BYTE_5] = UnsignedUtils.int1(iDelta_Data_UltimoUso);
	vetBytes[CTE_IND_PODRIDAO_BYTE_6] = UnsignedUtils.int2(iDelta_Data_UltimoUso);
	vetBytes[CTE_IND_PODRIDAO_BYTE_7] = UnsignedUtils.int3(iDelta_Data_UltimoUso);
	
	vetBytes[CTE_IND_PODRIDAO_BYTE_8] = UnsignedUtils.int0_LSB(getiDelta_Data_AvisoPaneLicenca());
	vetBytes[CTE_IND_PODRIDAO_BYTE_9] = UnsignedUtils.int1(getiDelta_Data_AvisoPaneLicenca());
	vetBytes[CTE_IND_PODRIDAO_BYTE_10] = UnsignedUtils.int2(getiDelta_Data_AvisoPaneLicenca());
	vetBytes[CTE_IND_PODRIDAO_BYTE_11] = UnsignedUtils.int3(getiDelta_Data_AvisoPaneLicenca());
	
	vetBytes[CTE_IND_PODRIDAO_BYTE_12] = getByCodMotivoAvisoPane();
	vetBytes[CTE_IND_PODRIDAO_BYTE_13] = getByQtdeUsoDiario();

    }
    private void AplicaCheckSumAoVetor(byte[] vetBytes)
    {
	// Overwrites byte 15 only; the data bytes must already be filled in.
	vetBytes[CTE_QTDE_BYTES_PODRIDAO_COM_CHECK - 1] = Calc_CheckSum_XorMaisUm_VetBytesMenos_Um(vetBytes);
    }

    /**
     * XORs every byte except the last and adds one. For example, bytes 0x01 and 0x03 with the rest
     * zero give 0x02 plus 1, which is 0x03. Byte overflow wraps, so an XOR of 0xFF yields 0x00.
     */
    private byte Calc_CheckSum_XorMaisUm_VetBytesMenos_Um(byte[] vetBytes)
    {
	byte xBytes = 0;
	for (byte idx = 0; idx < vetBytes.length - 1; idx++)
	    xBytes ^= vetBytes[idx];

	xBytes++; // desloca o xor em 1, assim um vetor todo zerado nao tem checksum zero
	return xBytes;

    }
    
    /**
     * @return the iVersaoPodreAteEstaInclusive
     */
    public int getiVersaoPodreAteEstaInclusive()
    {
	return iVersaoPodreAteEstaInclusive;
    }

    /**
     * @param iVersaoPodreAteEstaInclusive the iVersaoPodreAteEstaInclusive to set
     */
    public void setiVersaoPodreAteEstaInclusive(int iVersaoPodreAteEstaInclusive)
    {
	this.iVersaoPodreAteEstaInclusive = iVersaoPodreAteEstaInclusive;
    }

 

    /**
     * @return the iDelta_Data_UltimoUso
     */
    public int getiDelta_Data_UltimoUso()
    {
	return iDelta_Data_UltimoUso;
    }

    /**
     * @param iDelta_Data_UltimoUso the iDelta_Data_UltimoUso to set
     */
    public void setiDelta_Data_UltimoUso(int iDelta_Data_UltimoUso)
    {
	this.iDelta_Data_UltimoUso = iDelta_Data_UltimoUso;
    }

    /**
     * Converts the stored int into a Calendar via LicencaDroidUtils; the value read from the
     * record is at least 1.
     */
    public Calendar getCalendarDelta_Delta_Data_UltimoUso()
    {
	return LicencaDroidUtils.DataIntTotem_2_Calendar(iDelta_Data_UltimoUso);
    }
    
    
    /**
     * @return the iDelta_Data_AvisoPaneLicenca
     */
    public int getiDelta_Data_AvisoPaneLicenca()
    {
	return iDelta_Data_AvisoPaneLicencax;
    }
    
    public Calendar getCalendarDelta_Data_AvisoPaneLicenca()
    {
	return LicencaDroidUtils.DataIntTotem_2_Calendar(iDelta_Data_AvisoPaneLicencax);
    }    

    /**
     * @param iDelta_Data_AvisoPaneLicenca the iDelta_Data_AvisoPaneLicenca to set
     */
    public void setiDelta_Data_AvisoPaneLicenca(int iDelta_Data_AvisoPaneLicenca)
    {
	this.iDelta_Data_AvisoPaneLicencax = iDelta_Data_AvisoPaneLicenca;
    }

    /**
     * Returns one prefixed line per persisted field, with the two date deltas also formatted as
     * date and time. The last line has no trailing newline, and the RAM-only fields are left out.
     */
    public String ToStringTotem(String strPrefixo)
    {
	StringBuilder strBldMensagem = new StringBuilder();
	strBldMensagem.append(strPrefixo).append("iVersaoPodreAteEstaInclusive=").append(iVersaoPodreAteEstaInclusive).append("\n");

	strBldMensagem.append(strPrefixo).append("iDelta_Data_AvisoPaneLicenca=").append(iDelta_Data_AvisoPaneLicencax).append(" ")
		.append(FormatCalendar.CalendarToStr((LicencaDroidUtils.DataIntTotem_2_Calendar(iDelta_Data_AvisoPaneLicencax)),
			EnumCalFormat.opCAL_DataHMS)).append("\n");
	
	strBldMensagem.append(strPrefixo).append("byQtdeUsoDiario=").append(this.byQtdeUsoDiario).append("\n");
	strBldMensagem.append(strPrefixo).append("byCodMotivoAvisoPane=").append(this.byCodMotivoAvisoPane).append("\n");
	
	strBldMensagem.append(strPrefixo).append("iDelta_Data_UltimoUso=").append(iDelta_Data_UltimoUso).append(" ")
		.append(FormatCalendar.CalendarToStr((LicencaDroidUtils.DataIntTotem_2_Calendar(iDelta_Data_UltimoUso)),
			EnumCalFormat.opCAL_DataHMS));
   

	return strBldMensagem.toString();
    }

    /**
     * @return the byQtdeUsoDiario
     */
    public byte getByQtdeUsoDiario()
    {
	return byQtdeUsoDiario;
    }

    /**
     * @param byQtdeUsoDiario the byQtdeUsoDiario to set
     */
    public void setByQtdeUsoDiario(byte byQtdeUsoDiario)
    {
	this.byQtdeUsoDiario = byQtdeUsoDiario;
    }

    /**
     * @return the byCodMotivoAvisoPane
     */
    public byte getByCodMotivoAvisoPane()
    {
	return byCodMotivoAvisoPane;
    }

    /**
     * @param byCodMotivoAvisoPane the byCodMotivoAvisoPane to set
     */
    public void setByCodMotivoAvisoPane(byte byCodMotivoAvisoPane)
    {
	this.byCodMotivoAvisoPane = byCodMotivoAvisoPane;
    }

    /**
     * @return the iDiasParaExpirarLicenca_SOMENTE_RAM
     */
    public int getiDiasParaExpirarLicenca_SOMENTE_RAM()
    {
	return iDiasParaExpirarLicenca_SOMENTE_RAM;
    }

    /**
     * @param iDiasParaExpirarLicenca_SOMENTE_RAM the iDiasParaExpirarLicenca_SOMENTE_RAM to set
     */
    public void setiDiasParaExpirarLicenca_SOMENTE_RAM(int iDiasParaExpirarLicenca)
    {
	this.iDiasParaExpirarLicenca_SOMENTE_RAM = iDiasParaExpirarLicenca;
    }

    /**
     * @return the calDataLicensa_SOMENTE_RAM
     */
    public Calendar getCalDataLicensa_SOMENTE_RAM()
    {
	return calDataLicensa_SOMENTE_RAM;
    }

    /**
     * @param calDataLicensa_SOMENTE_RAM the calDataLicensa_SOMENTE_RAM to set
     */
    public void setCalDataLicensa_SOMENTE_RAM(Calendar calDataLicensa_SOMENTE_RAM)
    {
	this.calDataLicensa_SOMENTE_RAM = calDataLicensa_SOMENTE_RAM;
    }


}

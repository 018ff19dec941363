/*
 * Pairs a capture record with a TNav record to build one log line or a header line. Text output
 * starts from a layout string holding $-prefixed tokens: TRegCapture replaces its own tokens, then
 * this class replaces the two TNav tokens with the value in configured format or in seconds with
 * one decimal. The TNav value -10 is a sentinel set by LimpaDados, and while it is present both
 * TNav texts become "xtx". Two methods write and read one placeholder int in a RandomAccessFile
 * and must be used in matching order.
 */
package br.com.talverel.hodom.AutoW;

import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TRegTNav;
import br.com.talverel.packFormatacoes.EnumHMSC;
import br.com.talverel.packFormatacoes.FormatacoesUtils;

import java.io.RandomAccessFile;

public class TRegTNavLog
{
	// ---------------------------------------------------
	private TRegTNav RegTNav;
	private TRegCapture RegCapture;

	// ---------------------------------------------------
	public static final String CTE_LAYOUT_DEBUG_COMPLETOx = "$LINHA" + "   " + "$CENT" + "   " + "$RELOGIO" + "   " + "$CRONO" + "   " + "$KM_ACUMULADO"
			+ "   " + "$TRC_APARENTE" + "   " + "$HODOM_APARENTE" + "   " + "$VELOCIDADE" + "   " + "$ORIGEM_KM" + "   "
			+ "$WATUAL" + "   " + "$TNAV_COM_SEGUNDOS_UMA_CASA" + "   " + "$TNAV_CONFIG";

	/**
	 * The user layout drops the $LINHA, $KM_ACUMULADO, $VELOCIDADE, $ORIGEM_KM and $WATUAL tokens
	 * found in the debug layout.
	 */
	public static final String CTE_LAYOUT_PARA_USERx = "$CENT" + "   " + "$RELOGIO" + "   " + "$CRONO" + "   " + "$TRC_APARENTE" + "   " + "$HODOM_APARENTE"
			+ "   " + "$TNAV_COM_SEGUNDOS_UMA_CASA" + "   " + "$TNAV_CONFIG";

	/**
	 * Replaced by ToTxt and ToTxtCabecalho; neither token is a substring of the other, so
	 * replacing one cannot alter the other.
	 */
	public static final String CTE_LYT_TNAV_SEGUNDOS_UMA_CASA = "$TNAV_COM_SEGUNDOS_UMA_CASA";
	public static final String CTE_LYT_TNAV_FORMAT_CONFIG = "$TNAV_CONFIG";

	// **********************************************************************************

	public TRegTNavLog()
	{
		RegTNav = new TRegTNav();
		RegCapture = new TRegCapture();

		// Resets the capture record and puts the TNav sentinel in place before first use.
		LimpaDados();
	}

	// -----------------------------------------------------------------------
	public void LimpaDados()
	{
		RegCapture.LimpaDados();

		// -10 is the sentinel that both TNav text getters check.
		RegTNav.setiTNavSemSinalCent(-10);
	}

	// -----------------------------------------------------------------------
	public void writeDummysToRandom(RandomAccessFile rDiskFile) throws Exception
	{
		// Writes a single zero int; readDummysFromRandom must read it at the same position, or
		// every following field would be read four bytes off.
		rDiskFile.writeInt(0);
	}

	// -----------------------------------------------------------------------
	public void readDummysFromRandom(RandomAccessFile rDiskFile) throws Exception
	{
		rDiskFile.readInt();
	}

	// *************************************************************************************
	public String ToStringTotem()
	{
		return (RegCapture.ToStringTotem() + " TNav=" + getStrTNav_As_Config());
	}

	// ---------------------------------------------
	public String ToStringTotemSimples()
	{
		return "km=" + RegCapture.getStrHodomAcumulado() + " TNav=" + getStrTNav_As_Config();
	}

	// *************************************************************************************
	public String getStrTNav_As_Config()
	{
		// The sentinel check comes before formatting, so an unset record prints "xtx" instead of a
		// formatted -10.
		if (RegTNav.getiTNavSemSinalCent() == (-10))
			return "xtx";

		return FormataNavTotem.strTNav_As_Config(RegTNav.getiTNavSemSinalCent(), RegTNav.isbTNavAtrasado());
	}

	// *************************************************************************************
	public String getStrTNav_SedundoUmaCasa()
	{
		if (RegTNav.getiTNavSemSinalCent() == (-10))
			return "xtx";

		// A late TNav gets a "+" prefix, otherwise "-"; the magnitude comes from
		// getiTNavSemSinalCent.
		return ((RegTNav.isbTNavAtrasado() ? "+" : "-")
				+ FormatacoesUtils.strHMSC(RegTNav.getiTNavSemSinalCent(), EnumHMSC.opHMSC_EM_SEGUNDOS_HUMA_CASA));
	}

	// *************************************************************************************
	public String ToTxt(String strLayoutComVariaveis, int iLinha)
	{
		// String.replace swaps every occurrence, so a layout that repeats a TNav token gets the
		// value in each place.
		return RegCapture.ToTxt(strLayoutComVariaveis, iLinha)
				.replace(CTE_LYT_TNAV_FORMAT_CONFIG, getStrTNav_As_Config())
				.replace(CTE_LYT_TNAV_SEGUNDOS_UMA_CASA, getStrTNav_SedundoUmaCasa());
	}

	// *************************************************************************************
	public static String ToTxtCabecalho(String strLayoutComVariaveis)
	{
		// The header uses fixed column titles instead of values, so it needs no instance.
		return TRegCapture.ToTxtCabecalho(strLayoutComVariaveis)
				.replace(CTE_LYT_TNAV_FORMAT_CONFIG, "TNav")
				.replace(CTE_LYT_TNAV_SEGUNDOS_UMA_CASA, "TNav (seg)");
	}

	// *************************************************************************************
	public TRegTNav getRegTNav()
	{
		return RegTNav;
	}

	public void setRegTNav(TRegTNav rRegTNav)
	{
		RegTNav = rRegTNav;
	}

	// ---------------------------------------------------
	public TRegCapture getRegCapture()
	{
		return RegCapture;
	}

	public void setRegCapture(TRegCapture rRegCapture)
	{
		RegCapture = rRegCapture;
	}

	// *************************************************************************************
	public static String getLayoutDebugTrue(boolean dbg)
	{
		if (dbg)
			return CTE_LAYOUT_DEBUG_COMPLETOx;

		return CTE_LAYOUT_PARA_USERx;
	}

	// *************************************************************************************
}

/*
 * Pushes navigation values onto screen widgets. Kilometre readings, speed and TNav are formatted
 * into Vtf text components, and TNav is also fed to a Vrc gauge. The larger routine derives a
 * signed TNav value, feeds it to the TNav state held in TRegDados, and recolors several TelaUIRam
 * views according to the preferences in Model. It only recolors when that state reports a change
 * or a refresh is forced. Every method is static synchronized, so calls from different threads run
 * one at a time on the class lock.
 */
package br.com.talverel.appTotemBase.TelaUtil;

import br.com.talverel.VwTotLib.Vrc;
import br.com.talverel.VwTotLib.Vtf;
import br.com.talverel.appTotemBase.calculos.FormataNavTotem;
import br.com.talverel.appTotemBase.calculos.TRegDados;
import br.com.talverel.appTotemBase.calculos.TRegTNav;
import br.com.talverel.appTotemBase.inifile.Model;
import br.com.talverel.cteIniFile.EnumComboRegrTipoCorBarra;
import br.com.talverel.cteIniFile.EnumMarcacaoPiscanteOrigemCorFundo;
import br.com.talverel.packConst.EnumKmFormat;
import br.com.talverel.packConst.EnumKmFormatComInteiro;
import br.com.talverel.packFormatacoes.FormatacoesUtils;
import br.com.talverel.pakLayout.RectUtil;

public class RefreshUtil
{
	private static boolean bTNavComLetras;

	////////////////////////////////////////////////////////////////////////////////////

	public static synchronized void RefreshHodomQualquerComInteiro(Vtf Componente, int Km, EnumKmFormatComInteiro opTipoFormato)
    {
        String strKm = "---";

        // 16777215 representa "nenhum valor"
        if (Km == 16777215)
        {
			Componente.setText("");
			return;
        }

		switch (opTipoFormato)
		{
			case opInteiro_1m:
				strKm = "" + Km; // Km inteiro dos metros 456
				break;
			case opInteiro_10m:
				// Integer division truncates toward zero, so 456 shows 45 and 459 also shows 45.
				strKm = "" + Km / 10;   // Km inteiro das dezenas
				break;
			case op3Casa_1m:
				strKm = FormatacoesUtils.IntKmToStr3Casas(Km); // 456 = 0,456
				break;
			case op2Casas_10m:
				strKm = FormatacoesUtils.IntKmToStr2Casas(Km); // 456 = 0,45
				break;
			case op1Casa_100m:
				strKm = FormatacoesUtils.IntKmToStr1Casa(Km); // 456 = 0,4
				break;
		}

		Componente.setText(strKm);
    }

    /**
     * Same flow as the integer variant but limited to the three decimal formats. The reading is in
     * metres, and the format chooses how many decimals of kilometres are shown.
     */
    public static synchronized void RefreshHodomQualquer(Vtf Componente, int Km,  EnumKmFormat opTipoFormato)
    {
		String strKm = "---";

        // 16777215 representa "nenhum valor"
        if (Km == 16777215)
        {
			Componente.setText("");
			return;
        }

		switch (opTipoFormato)
		{
			case op3Casa_1m: // resolucao de 1 metro
				strKm = FormatacoesUtils.IntKmToStr3Casas(Km);
				break;
			case op2Casas_10m: // resolucao 10 metros
				strKm = FormatacoesUtils.IntKmToStr2Casas(Km);
				break;
			case op1Casa_100m: // resolucao 100 metros
				strKm = FormatacoesUtils.IntKmToStr1Casa(Km);
				break;
		}

		Componente.setText(strKm);
    }

    public static synchronized void RefreshTela_VelInstantanea(Vtf Componente, int iVelocidade)
    {
        // Any exception thrown while setting the text is swallowed. The label then keeps its
        // previous value and the caller is never told.
        try
        {
			// -2 indica velocidade indisponivel
			if (iVelocidade == -2) {
				Componente.setText("n.e");
			} else {
				Componente.setText("" + iVelocidade);
			}
        }
        catch (Exception Ex)
        {
			return; // nao faco nada, nao consegui setar a mensagem na label de velocidade
        }
    }

    /**
     * Returns the signed TNav and, only when the TNav state changed or bForceInsert is true,
     * recolors up to three groups of views. These are the direction icon frame, the regressive
     * combo progress bars, and the TNav and hodometer texts. Each group is colored only when its
     * preference selects a TNav-driven color. Some groups also require their rect in TRegTelaRects
     * to be non-empty.
     */
    public static synchronized int CalcTNavComSinal_SetaCorControleTNav_SePrecisar(boolean bForceInsert, final TRegDados Regs, TelaUIRam ui, TRegTelaRects rects, final long UIFrm_MarcacaoInt, boolean bIntegerComSinal)
    {
		int iTnavAtual;

        if (bIntegerComSinal == true)
        {
            // Narrowing the long to int keeps only the low 32 bits.
            iTnavAtual = (int) UIFrm_MarcacaoInt;
        }
        else
        {
			// inverte o sinal
			iTnavAtual = (int) UIFrm_MarcacaoInt * -1;

        }

        // The state update sits on the left of the OR, so it always runs and keeps the stored
        // state current even when bForceInsert alone would decide the branch.
        if ((Regs.RegNavEstadoCorTNav.AtualizaTNavEstado_IndicaSeMudou(iTnavAtual) == true) || (bForceInsert == true))
        {
			// The icon frame is recolored only when its rect is non-empty and the blinking-mark
			// preference asks for TNav-driven color.
			if (!RectUtil.Vazio_Dummy(rects.RectIconDirecao))
            {
                if (Model.getPreferences().getOpMarcacaoPiscanteOrigemCorFundo().equals(EnumMarcacaoPiscanteOrigemCorFundo.CTE_COMBO_BARRA_COR_VARIA_COM_TNAV))
                {
                    // A state not among the three cases leaves the previous background in place.
                    switch (Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual())
                    {
                        case CTE_TNAV_ADIANTADO:
                        	ui.mFrame_Container_IconDirecao_Tipo_Evoxx.setBackgroundColor(Model.getPreferences().getiCorAdiantado_CorClara());
                            break;

                        case CTE_TNAV_ATRASADO:
                            ui.mFrame_Container_IconDirecao_Tipo_Evoxx.setBackgroundColor(Model.getPreferences().getiCorAtrasado_CorClara());
                            break;

                        case CTE_TNAV_ZERADO_CENTRAL:
                            ui.mFrame_Container_IconDirecao_Tipo_Evoxx.setBackgroundColor(Model.getPreferences().getiCorZerado_CorClara());
                            break;
                    }
                }
            }

            // For each state, the same preference color goes to both progress bar widgets. This
            // keeps the two bars matching, and nothing is colored when the combo rect is empty.
            if (Model.getPreferences().getOpComboRegrTipoCorBarra().equals(EnumComboRegrTipoCorBarra.CTE_COMBO_BARRA_COR_VRIA_COM_TNAV))
            {
                switch (Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual())
                {
                    case CTE_TNAV_ADIANTADO:
                        if (!RectUtil.Vazio_Dummy(rects.RectComboRegrProxRef))
                        {
                        	ui.mProgressBar_ComboRegressivoComBarrax.setBackgroundColor(Model.getPreferences().getiCorAdiantado_ParaFundo_Selecionada());

                            ui.colorProgressBar(ui.mProgressBar_ComboRegressivoComBarraDroid, Model.getPreferences().getiCorAdiantado_ParaFundo_Selecionada(), 0);
                        }

                        break;

                    case CTE_TNAV_ATRASADO:
                        if (!RectUtil.Vazio_Dummy(rects.RectComboRegrProxRef))
                        {
                        	ui.mProgressBar_ComboRegressivoComBarrax.setBackgroundColor(Model.getPreferences().getiCorAtrasado_ParaFundo_Selecionada());
                        	ui.colorProgressBar(ui.mProgressBar_ComboRegressivoComBarraDroid, Model.getPreferences().getiCorAtrasado_ParaFundo_Selecionada(), 0);
                        }

                        break;

                    case CTE_TNAV_ZERADO_CENTRAL:
                        if (!RectUtil.Vazio_Dummy(rects.RectComboRegrProxRef))
                        {
                        	ui.mProgressBar_ComboRegressivoComBarrax.setBackgroundColor(Model.getPreferences().getiCorZerado_ParaFundo_Selecionada());
                        	ui.colorProgressBar(ui.mProgressBar_ComboRegressivoComBarraDroid, Model.getPreferences().getiCorZerado_ParaFundo_Selecionada(), 0);
                        }

                        break;
                }
            }

            // The FUNDO modes set background color and the NUMERO modes set text color. The HODOM
            // variants also recolor mText_HodomGPS, and they do so without any rect check.
            switch (Model.getPreferences().getOpTNavCorVariavel())
            {
                case CTE_COR_VARIAVEL_FUNDO_TNAV:
                    if (!RectUtil.Vazio_Dummy(rects.RectTNav))
                    {
                    	ui.Seta_CorFundo_CorTNavVariavel(ui.mText_TNav, Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual());
                    }

                    break;

                case CTE_COR_VARIAVEL_FUNDO_TNAV_HODOM:
                    if (!RectUtil.Vazio_Dummy(rects.RectTNav))
                    {
                    	ui.Seta_CorFundo_CorTNavVariavel(ui.mText_TNav, Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual());
                    }

                    ui.Seta_CorFundo_CorTNavVariavel(ui.mText_HodomGPS, Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual());
                    break;

                case CTE_COR_VARIAVEL_NUMERO_TNAV:
                    if (!RectUtil.Vazio_Dummy(rects.RectTNav))
                    {
                    	ui.Seta_CorTexto_CorTNavVariavel(ui.mText_TNav, Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual());
                    }

                    break;

                case CTE_COR_VARIAVEL_NUMERO_TNAV_HODOM:
                    if (!RectUtil.Vazio_Dummy(rects.RectTNav))
                    {
                    	ui.Seta_CorTexto_CorTNavVariavel(ui.mText_TNav, Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual());
                    }

                    ui.Seta_CorTexto_CorTNavVariavel(ui.mText_HodomGPS, Regs.RegNavEstadoCorTNav.getOpTNavEstado_Atual());
                    break;
            }
        }
        // The value is returned whether or not any recoloring happened, so callers get the signed
        // TNav on every call.
        return (iTnavAtual);
    }

    /**
     * The text always comes from the formatter, but the gauge is moved only for ordinary values.
     * It is positioned with late as positive and early as negative.
     */
    public static synchronized void Refresh_TNav(Vtf Componente, Vrc TNavGauge, TRegTNav RegNavTot)
    {
		Componente.setText(FormataNavTotem.strTNav_As_Config(RegNavTot.getiTNavSemSinalCent(), RegNavTot.isbTNavAtrasado()));
		// -7, -6 e -5 sao valores especiais que nao posicionam o indicador
		if ((RegNavTot.getiTNavSemSinalCent() != -7) && (RegNavTot.getiTNavSemSinalCent() != -6) && (RegNavTot.getiTNavSemSinalCent() != -5))
		{
			// Example: 250 cents late positions the gauge at +250, while 250 cents not late
			// positions it at -250.
			if (RegNavTot.isbTNavAtrasado() == true)
			{
				TNavGauge.setPositionCentSigned(RegNavTot.getiTNavSemSinalCent());
			}
			else
			{
				TNavGauge.setPositionCentSigned(RegNavTot.getiTNavSemSinalCent() * -1);
			}
		}
    }
}

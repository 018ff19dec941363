package br.com.talverel.libProtecao.Licenca;

import android.content.Context;

import br.com.talverel.libProtecao.Android.TRegFakeBytesRam;
import br.com.talverel.packUtilsTotem.CalendarUtilTotem;

import java.util.Calendar;

// esta classe trata a licença para que ela tenha um grau de confiança maior, e possa ser utilizada
// independente de lógicas externas

public class TLicencaController {

    public static final int CTE_MAXIMO_USO_DIARIO_DURANTE_FOLGA=4;  //no máximo 4 usos por dia durante a folga
    public static final int CTE_DIAS_FUNCIONAR_POS_AVISOx=5;    //5 dias

    private OnLicencaControllerListener listenerExterno = null;
    private Context mContext;

    private TRegFakeBytesRam mRegFakeBytesRam;
    private int mNSLicencaController;  //guarda o NS utilizado por quem chamar, e devovle quando pede porque é RAM


    public TLicencaController(Context context,
                              TRegFakeBytesRam regFakeBytesRam,
                              OnLicencaControllerListener listenerExterno)
    {
        this.listenerExterno=listenerExterno;
        this.mContext=context;
        this.mRegFakeBytesRam=regFakeBytesRam;
    }


    //erro null, expirado ou outros. Trata a folga para não funcionar por muito tempo
    public void Trata_Condicao_Folga_Ativada()
    {
        Calendar calNow= Calendar.getInstance();
        CalendarUtilTotem.ZeraTime(calNow);

        // The daily counter is raised and saved before the checks, so this very use already counts
        // toward the limit.
        mRegFakeBytesRam.setByQtdeUsoDiario((byte) (mRegFakeBytesRam.getByQtdeUsoDiario()+1));
        mRegFakeBytesRam.Salva_RegFakeBytesRam_ToHD();


        //verifica se pode usar neste dia
        Calendar calDataExpiracaoAviso= LicencaDroidUtils.DataIntTotem_2_Calendar(mRegFakeBytesRam.getiDelta_Data_AvisoPaneLicenca());

        // Days elapsed since the stored warning date; for example, warning on day 10 and today day
        // 16 gives 6, which exceeds 5 and ends the grace period.
        int iDiasRestantes=CalendarUtilTotem.getDaysDifference(calDataExpiracaoAviso, calNow);

        if (iDiasRestantes> CTE_DIAS_FUNCIONAR_POS_AVISOx)
        {
            //expirou a validade do aviso, limite da folga
            listenerExterno.onExpirouInclusiveFolga(mNSLicencaController);
            return;
        }
        else
        //verifica uso portador não deve poder utilizar muito hoje
        if (mRegFakeBytesRam.getByQtdeUsoDiario() >CTE_MAXIMO_USO_DIARIO_DURANTE_FOLGA)
        {
            //uso excedido, mais de X vezes hoje
            listenerExterno.onUsoDiarioExpiradoDuranteFolga(mNSLicencaController);
        }
        else
        {
            //ainda está dentro da folga
            listenerExterno.onDentroDaFolga(mNSLicencaController);
        }

    }





    //**************************************************************************************************
    //atualiza a data para já,  e avisa constantemente se programa. Gancho para criar uma fake data de validade...

    public  void Verifica_Licenca(Calendar calDataLicencaObtida,int iNSLicencaControler)
    {
        // Kept only in memory. LicencaNaoEncontrada_Null reuses the value from the last call,
        // which is 0 if Verifica_Licenca was never called.
        mNSLicencaController=iNSLicencaControler;   //devolvido aos avisos, para os clientes saberem quem respondeu

        Calendar calNow= Calendar.getInstance();
        CalendarUtilTotem.ZeraTime((calNow));   //somente o dia já está bom

        // This zeroes the caller's own Calendar, which must not be null.
        CalendarUtilTotem.ZeraTime((calDataLicencaObtida));   //somente o dia já está bom
        mRegFakeBytesRam.setCalDataLicensa_SOMENTE_RAM(calDataLicencaObtida);

        if (calDataLicencaObtida.compareTo(calNow)<0)  //data expirou
        {//expirou a licença

            // A nonzero delta means a warning date is already stored; it is not rewritten, so the
            // grace period counts from the first failure.
            if (mRegFakeBytesRam.getiDelta_Data_AvisoPaneLicenca() !=0)
            {//proteção, já está com a data definida, somente libera o dia de uso
                Trata_Condicao_Folga_Ativada();
                return;
            }


            //primeiro aviso?
            //nenhum aviso válido ainda foi armazenado, arquiva data de hoje
            GravaDataAviso_Se_Precisar(EnumMotivoGravarAviso.CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_EXPIRADA);

            // Listeners are notified after the date has been saved.
            listenerExterno.onSalvouDataAviso(
                    EnumMotivoGravarAviso.CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_EXPIRADA,
                    calDataLicencaObtida,
                    mNSLicencaController);

        }
        else  //em dia, não expirou
        {
            // Today's date, when it equals the licence date, falls here with 0 days left.
            long lDiasResta=CalendarUtilTotem.getDaysDifference(calNow, calDataLicencaObtida);

            mRegFakeBytesRam.setiDiasParaExpirarLicenca_SOMENTE_RAM((int)lDiasResta);  //usado no controller, posso transformar em int pois não terá mais de um tri de dias...
            listenerExterno.onDiasParaExpirarLicenca((int)lDiasResta,mNSLicencaController);

            //se estava pendente um aviso, agora já voltou

            if (mRegFakeBytesRam.getiDelta_Data_AvisoPaneLicenca() !=0)
            {
                mRegFakeBytesRam.setiDelta_Data_AvisoPaneLicenca(0);
                mRegFakeBytesRam.setByCodMotivoAvisoPane((byte) 0);
                mRegFakeBytesRam.setByQtdeUsoDiario((byte) 0);
            }

        }
    }

    public void LicencaNaoEncontrada_Null()
    {//erro mais grave, não tem licença alguma. Nenhum registro foi salvo

        //primeiro aviso?
        if (mRegFakeBytesRam.getiDelta_Data_AvisoPaneLicenca() !=0)
        {//proteção, já está com a data definida, somente libera o dia de uso
            Trata_Condicao_Folga_Ativada();
            return;
        }
        else
        {
            listenerExterno.onSalvouDataAviso(
                    EnumMotivoGravarAviso.CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_NULL,
                    null,
                    mNSLicencaController);
            GravaDataAviso_Se_Precisar(EnumMotivoGravarAviso.CTE_MOTIVO_GRAVA_AVISO_PANE_LICENCA_NULL);
        }
    }


    /**
     * Writes only when no date is stored yet. A stored 0, meaning on or before the reference day,
     * is read as "no warning".
     */
    private void GravaDataAviso_Se_Precisar(EnumMotivoGravarAviso iQuemGravou)
    {
        if (mRegFakeBytesRam.getiDelta_Data_AvisoPaneLicenca()==0)
        //somente arquiva data uma vez, preserva tempo total
        {
            Calendar calNow= Calendar.getInstance();
            int iDataNumTotem=LicencaDroidUtils.Calendar_2_DataIntTotem(calNow);

            mRegFakeBytesRam.setiDelta_Data_AvisoPaneLicenca(iDataNumTotem);
            // The code is kept as a byte, so codes above 127 would wrap around.
            mRegFakeBytesRam.setByCodMotivoAvisoPane((byte) iQuemGravou.getiErrorCode());
            mRegFakeBytesRam.setByQtdeUsoDiario((byte) 0);
            mRegFakeBytesRam.Salva_RegFakeBytesRam_ToHD();
        }
    }
}

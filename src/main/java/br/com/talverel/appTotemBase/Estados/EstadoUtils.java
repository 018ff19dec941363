/*
 * Static helpers that tell whether a given popup, editor, submenu or config dialog is on screen,
 * and close it if so. Most popup types get a pair of methods. The is…Visivel check treats a null
 * reference as not visible and otherwise returns isShowing(). The Fecha… method runs that check
 * first and closes the object only when it is showing, returning true just in that case. Callers
 * own the popup references, and no state is kept here.
 */
package br.com.talverel.appTotemBase.Estados;

import br.com.talverel.PopupConfig.Popup_Config_Main;
import br.com.talverel.appTotemBase.Popups.PopupAjusteRelogio;
import br.com.talverel.appTotemBase.Popups.PopupAutoTeste;
import br.com.talverel.appTotemBase.Popups.PopupAutoW;
import br.com.talverel.appTotemBase.Popups.PopupEditaTulipa;
import br.com.talverel.appTotemBase.Popups.PopupEditarHMS;
import br.com.talverel.appTotemBase.Popups.PopupEstatistica;
import br.com.talverel.appTotemBase.Popups.PopupMsgBoxCustom;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaCureca;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaSigla;
import br.com.talverel.appTotemBase.Popups.PopupSelecionaTulipa;
import br.com.talverel.appTotemBase.constante.EnumEditorOuEdiWaitID;
import br.com.talverel.appTotemBase.constante.EnumMenuID;
import br.com.talverel.libEditorGenerico.DlgEdtCustom;
import br.com.talverel.packsubmenu.DlgSubMenu;

public class EstadoUtils
{

    /**
     * Null is tested first, so callers can pass a popup field that was never created without a
     * NullPointerException; it simply reads as hidden.
     */
    public static boolean isPopupMessageVisivel(String aDescricao, PopupMsgBoxCustom obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    /**
     * Returns false and does nothing when the message box is null or already hidden, so it can be
     * called on any state change without a prior check. A true result means ForcaHide_SemSom was
     * called.
     */
    public static boolean FechaPopupMsgSePuder(String aDescricao, PopupMsgBoxCustom obj_alvox)
    {
        if(isPopupMessageVisivel(aDescricao, obj_alvox))
        {
            obj_alvox.ForcaHide_SemSom();
            return true;
        }
        return false;
    }

    public static boolean isConfigVisivel(String aDescricao, Popup_Config_Main obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }

    public static boolean isEditorVisivel(String aDescricao, DlgEdtCustom obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }

    /**
     * The && short-circuits, so getiEditadoID is only read on a non-null, showing editor. For
     * example, an editor showing ID 3 checked against a constant whose getIdx is 5 gives false.
     */
    public static boolean isEditorVisivelDesteID(DlgEdtCustom obj_alvox, EnumEditorOuEdiWaitID cParametro)
    {
        return ( (isEditorVisivel("", obj_alvox)) && (obj_alvox.getiEditadoID() == cParametro.getIdx())  ) ;
    }

    /**
     * Unlike the message box helper, the editor is closed through BotaoExterno_ESC rather than
     * ForcaHide_SemSom.
     */
    public static boolean FechaEditorSePuder(String aDescricao, DlgEdtCustom obj_alvox)
    {
        if(isEditorVisivel(aDescricao, obj_alvox))
        {
            obj_alvox.BotaoExterno_ESC();
            return true;
        }
        return false;
    }

    public static boolean isEditorHMSVisivel(String aDescricao, PopupEditarHMS obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    public static boolean FechaEditor_HMS_SePuder(String aDescricao, PopupEditarHMS obj_alvox)
    {
         if(isEditorHMSVisivel(aDescricao, obj_alvox))
         {
             obj_alvox.ForcaHide_SemSom();
             return true;
         }
         return false;
    }


    public static boolean isSubMenuVisivel(String aDescricao, DlgSubMenu obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }

    /**
     * Same pattern as isEditorVisivelDesteID: visibility is checked before getiMenuID is read. The
     * menu matches only when its ID equals the constant's getIdx.
     */
    public static boolean isSubMenuVisivelDesteID(DlgSubMenu obj_alvox, EnumMenuID cParametro)
    {
        return ( (isSubMenuVisivel("", obj_alvox)) && (obj_alvox.getiMenuID() == cParametro.getIdx())  ) ;
    }

    /**
     * Submenus close through BotaoExterno_ESCAPE, and the return value tells the caller whether
     * one was actually open.
     */
    public static boolean FechaSubMenuSePuder(String aDescricao, DlgSubMenu obj_alvox)
    {
        if(isSubMenuVisivel(aDescricao, obj_alvox))
        {
            obj_alvox.BotaoExterno_ESCAPE();
            return true;
        }
        return false;
    }

    public static boolean isPopupAutoWVisivel(String aDescricao, PopupAutoW obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    /**
     * The name lacks the SePuder suffix, but it behaves the same way: it hides only if the popup
     * is showing.
     */
    public static boolean FechaPopupAutoW(String aDescricao, PopupAutoW obj_alvox)
    {
        if(isPopupAutoWVisivel(aDescricao, obj_alvox))
        {
            obj_alvox.ForcaHide_SemSom();
            return true;
        }
        return false;
    }

    public static boolean isPopupAutoTesteVisivel(String aDescricao, PopupAutoTeste obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    public static boolean FechaPopupAutoTeste(String aDescricao, PopupAutoTeste obj_alvox)
    {
        if(isPopupAutoTesteVisivel(aDescricao, obj_alvox))
        {
            obj_alvox.ForcaHide_SemSom();

            return true;
        }
        return false;
    }

    public static boolean isPopupEstatisticaVisivel(String aDescricao, PopupEstatistica obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    public static boolean FechaPopupEstatisticaSePuder(String aDescricao, PopupEstatistica obj_alvox)
    {
        if(isPopupEstatisticaVisivel(aDescricao, obj_alvox))
        {
            obj_alvox.ForcaHide_SemSom(); //## eh forcar mesmo
            return true;
        }
        return false;
    }

    //## metodos publicos que dizem sobre o estado dos popups, consultando o objeto
    //## se ele esta instanciado, e visivel
    public static boolean isPopupSelecionaTulipa(String aDescricao, PopupSelecionaTulipa obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    /**
     * The selection editors and the tulipa-and-data editor below are closed through
     * BotaoExterno_ESCAPE. AutoW, AutoTeste, Estatistica and AjusteRelogio use ForcaHide_SemSom
     * instead.
     */
    public static boolean FechaEditor_Seleciona_Tulipa_SePuder(String aDescricao, PopupSelecionaTulipa obj_alvox)
    {
        if(isPopupSelecionaTulipa(aDescricao, obj_alvox))
        {
            obj_alvox.BotaoExterno_ESCAPE(); //## eh forcar mesmo
            return true;
        }
        return false;
    }


    public static boolean isPopupSelecionaSigla(String aDescricao, PopupSelecionaSigla obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    public static boolean FechaEditor_Seleciona_Sigla_SePuder(String aDescricao, PopupSelecionaSigla obj_alvox)
    {
        if(isPopupSelecionaSigla(aDescricao, obj_alvox))
        {
            obj_alvox.BotaoExterno_ESCAPE(); //## eh forcar mesmo
            return true;
        }
        return false;
    }

    public static boolean isPopupSelecionaCureca(String aDescricao, PopupSelecionaCureca obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    public static boolean FechaEditor_Seleciona_Cureca_SePuderx(String aDescricao, PopupSelecionaCureca obj_alvox)
    {
        if(isPopupSelecionaCureca(aDescricao, obj_alvox))
        {
            obj_alvox.BotaoExterno_ESCAPE(); //## eh forcar mesmo
            return true;
        }
        return false;
    }

    public static boolean isPopupSelecionaTulipaEDados(String aDescricao, PopupEditaTulipa obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    public static boolean FechaEditor_Seleciona_TulipaEDados_SePuder(String aDescricao, PopupEditaTulipa obj_alvox)
    {
        if(isPopupSelecionaTulipaEDados(aDescricao, obj_alvox))
        {
            obj_alvox.BotaoExterno_ESCAPE(); //## eh forcar mesmo
            return true;
        }
        return false;
    }

    //## fecha acertador de relogio
    public static boolean isPopupAjusteRelogioVisivel(String aDescricao, PopupAjusteRelogio obj_alvox)
    {
        if (obj_alvox == null) return false;
        return obj_alvox.isShowing();
    }
    /**
     * Returns true only when the clock adjuster was showing and ForcaHide_SemSom was called; a
     * null or hidden popup yields false.
     */
    public static boolean FechaPopupAjusteRelogioSePuder(String aDescricao, PopupAjusteRelogio obj_alvox)
    {
        if(isPopupAjusteRelogioVisivel(aDescricao, obj_alvox))
        {
            obj_alvox.ForcaHide_SemSom();
            return true;
        }
        return false;
    }
}

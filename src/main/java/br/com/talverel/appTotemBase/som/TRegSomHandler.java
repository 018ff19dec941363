/*
 * Immutable triple of an ID string, a Sounds value and an EnumSomPriority. All three are final and
 * set once by the constructor, and the getters only return them.
 */
package br.com.talverel.appTotemBase.som;

import br.com.talverel.libSom.EnumSomPriority;
import br.com.talverel.libSom.Sounds;

//////////////////////////////////
public class TRegSomHandler {
//////////////////////////////////

    private final Sounds               opSound;
    private final EnumSomPriority      opPriority;
    private final String               strID;


    //-------------------------------------------------
    public TRegSomHandler(String strID, Sounds opSound, EnumSomPriority opPriority) {
    //-------------------------------------------------

        this.opSound      = opSound;
        this.opPriority   = opPriority;
        this.strID        = strID;
    }





    /**
     * Returns strID, the constructor's first argument, under the name getStrLabelString.
     */
    public String               getStrLabelString() {
        return strID;
    }

    public EnumSomPriority getOpPriority() {
        return opPriority;
    }

    public Sounds getOpSound() {
        return opSound;
    }



}

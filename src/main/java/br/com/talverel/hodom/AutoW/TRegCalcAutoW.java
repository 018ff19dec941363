/*
 * Holds the leg calculation data of one TRegAutoW record, a TRegPerna created in the constructor
 * and replaceable through setRegPerna.
 */
package br.com.talverel.hodom.AutoW;

//registro de calculo trecho a trecho

public class TRegCalcAutoW {

    private TRegPerna RegPerna;


    public TRegCalcAutoW() {
	RegPerna = new TRegPerna();
    }

    
    public String ToStringTotem() {
	return "\n" + RegPerna.ToStringTotem() + "\n";

    }

    public TRegPerna getRegPerna() {
        return RegPerna;
    }

    public void setRegPerna(TRegPerna RegPerna) {
        this.RegPerna = RegPerna;
    }

    
}

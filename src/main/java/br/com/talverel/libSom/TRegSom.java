package br.com.talverel.libSom;

// ----------------------------------------------------------------------------------------------------------
// Todo Player tem que estar associado a um Som
// ----------------------------------------------------------------------------------------------------------
public class TRegSom {

    // --------------------------------------
    // Origem do som e suas caracteristicas
    // --------------------------------------
    private EnumOrigemSom opOrigemSom;
    /**
     * Read only when the origin is CTE_SOM_ORIGEM_SOUNDS_CTE.
     */
    private Sounds opSound;             // Sound (se origem diferente de voz gravada)
    /**
     * Read only when the origin is CTE_SOM_ORIGEM_VOZ_GRAVADA; the empty default makes
     * setDataSource fail if left unset.
     */
    private String strFileNameString;   // Nome do arquivo (se origem for "voz gravada")




    // --------------------------------------
    // Construtor
    // --------------------------------------
    public TRegSom()
    {
        // Inicializacao da classe de associacao de player e som
        opOrigemSom       = EnumOrigemSom.CTE_SOM_ORIGEM_SOUNDS_CTE;
        // Starting as sound-origin with silence keeps getiSoundID usable before any setter is
        // called.
        opSound           = Sounds.VOZ_SILENCIO_50; // Veja a classe Sounds
        strFileNameString = "";
    };


    // -------------------------------------------------------------
    // Retorna o som (supondo que seja origem=raw e nao gravada)
    // -------------------------------------------------------------
    public Sounds getOpSound() {return opSound;}
    /**
     * Returns the resource id even for a recorded-voice origin, so callers must check the origin
     * first.
     */
    public int getiSoundID() {return opSound.getResIdInteger();}
    public void setOpSound(Sounds opSound) {this.opSound = opSound;}


    // ---------------------------------------------------------------
    // Devolve o nome do arquivo (se OrigemSom = voz_gravada)
    // ---------------------------------------------------------------
    public String getStrFileNameString() {return strFileNameString;}
    public void setStrFileNameString(String strFileNameString) {this.strFileNameString = strFileNameString;}


    // ------------------------------------
    // Devolve OrigemSom desta associacao
    // ------------------------------------
    public EnumOrigemSom getOpOrigemSom() {return opOrigemSom;}
    public void setOpOrigemSom(EnumOrigemSom AOrigemSom) {opOrigemSom = AOrigemSom;}


    // --------------------------------------------------------------------------------------------
    // Devolve a descricao deste som. Se origem for voz_gravada, dara "voz GGravada"
    // Se origem SoundIDCte, dara a descricao "voz_" + nome do item da classe Sounds
    // --------------------------------------------------------------------------------------------
    public String getStrSomLabel()
    {
        // Any origin other than recorded voice falls through to the enum label.
        if (getOpOrigemSom().equals(EnumOrigemSom.CTE_SOM_ORIGEM_VOZ_GRAVADA))
            return "voz GGravada";

        // Uses the enum constant name, e.g. "voz_BEEP_MEME".
        return "voz_" + opSound;
    }
}

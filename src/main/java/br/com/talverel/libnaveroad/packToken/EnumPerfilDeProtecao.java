package br.com.talverel.libnaveroad.packToken;

/**
 * Protection profile, deciding whether the GPS date is part of the check.
 */
public enum EnumPerfilDeProtecao
    {
    CTE_PROTECAO_ROAD_BOOK_MAKER(true),  // Verifica data do GPS
    CTE_PROTECAO_CONVERSAT(false);  // Sem verificar data do GPS

    private final boolean bChecaDataGPS;

    /**
     * The flag is fixed per constant and cannot change at run time.
     */
    EnumPerfilDeProtecao(boolean bPbGpsChecaDataGPS)
        {
        this.bChecaDataGPS=bPbGpsChecaDataGPS;
        }

    public boolean isbChecaDataGPS() {
        return bChecaDataGPS;
        }
    }

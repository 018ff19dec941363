/*
 * Two plain constants, with no fields, methods or lookup fallback.
 */
package br.com.talverel.cteIniFile;

public enum EnumTpDetectorRefs 
{
	CTE_TIPODETECTOR_NAOMARCAR,
    CTE_TIPODETECTOR_MARCAR_BORDAKM
}

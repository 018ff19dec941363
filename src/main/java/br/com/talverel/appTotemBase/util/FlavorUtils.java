/*
 * Answers build-flavor questions with fixed values. Every method returns a constant except
 * isSoftCompetidor_Ou_Organizador, which negates isSoftProducao and so currently yields true.
 */
package br.com.talverel.appTotemBase.util;

// Valores fixos do flavor desta build
public class FlavorUtils {

	/**
	 * Derived rather than fixed, so changing isSoftProducao alone also flips this answer.
	 */
	public static boolean isSoftCompetidor_Ou_Organizador() {
		return !isSoftProducao();
	}
	
	public static boolean isSoftCompetidorExclusivo() {
		return true;
	}

	public static boolean isSoft_NOT_Organizador() {
		return true;
	}
	
	public static boolean isSoftCompetidor_Ou_Producao() {
		return true;
	}

	public static boolean isSoftProducao() {
		return false;
	}
	
	public static boolean isSoftOrganizadorx() {
		return false;
	}
}

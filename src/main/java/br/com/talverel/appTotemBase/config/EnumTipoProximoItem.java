package br.com.talverel.appTotemBase.config;

/**
 * Where the next phrase is placed relative to the current item; level 0 and level 1 may hold the
 * same text.
 */
public enum EnumTipoProximoItem {
	
	//mesmo texto pode ser 0 ou 1
	 opProx_Nivel_0 //frase proxima que deve estar no mesmo nivel indente onde esta o COD
	,opProx_Nivel_1 //frase em nivel um abaixo do item atual ou determinado por COD
	
	//comodo para subir item de primeiro nivel quando usa-se padroes pre-definidos 
	,opProx_Grupo_Cabec //frase de alerta como "entrada importante a esquerda"
	
}

/*
 * Maps this app's sound roles onto EnumSomPriority levels from libSom, so callers use role names
 * instead of raw levels.
 */
package br.com.talverel.appTotemBase.constante;

import br.com.talverel.libSom.EnumSomPriority;

public class SomCtes 
{
	public static final EnumSomPriority CTE_SOM_PRIORIDADE_ROADBOOK_ESTOU_AQUI_TOQUE_TECLA = EnumSomPriority.CTE_SOM_PRIORIDADE_5;
	public static final EnumSomPriority CTE_SOM_PRIORIDADE_ROADBOOK_DESLIZE =                EnumSomPriority.CTE_SOM_PRIORIDADE_6;
	public static final EnumSomPriority CTE_SOM_PRIORIDADE_ROADBOOK_PULA_REF =               EnumSomPriority.CTE_SOM_PRIORIDADE_7;
	/**
	 * This and CTE_SOM_PRIORIDADE_ALERTA_NEUTRALIZADO share the maximum level, just as PULA_REF
	 * and BEEP_GERAL share level 7.
	 */
	public static final EnumSomPriority CTE_SOM_PRIORIDADE_MAXIMA_GAMBI = EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA; 
	public static final EnumSomPriority CTE_SOM_PRIORIDADE_ALERTA_NEUTRALIZADO = EnumSomPriority.CTE_SOM_PRIORIDADE_9_MAXIMA;
	public static final EnumSomPriority CTE_SOM_PRIORITY_BEEP_GERAL = EnumSomPriority.CTE_SOM_PRIORIDADE_7;
}

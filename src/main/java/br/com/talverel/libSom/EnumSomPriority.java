/*
 * Ten priority levels, 0 lowest to 9 highest, each value equal to its ordinal; EnumSoundPool hands
 * level 5 to SoundPool.play.
 */
package br.com.talverel.libSom;

public enum EnumSomPriority {

	CTE_SOM_PRIORIDADE_0_BAIXISSIMA (0),
	CTE_SOM_PRIORIDADE_1			(1),
	CTE_SOM_PRIORIDADE_2			(2),
	CTE_SOM_PRIORIDADE_3			(3),
	CTE_SOM_PRIORIDADE_4			(4),
	CTE_SOM_PRIORIDADE_5			(5),
	CTE_SOM_PRIORIDADE_6			(6),
	CTE_SOM_PRIORIDADE_7			(7),
	CTE_SOM_PRIORIDADE_8			(8),
	CTE_SOM_PRIORIDADE_9_MAXIMA		(9);

	private int iSomPrioridade;

	private EnumSomPriority(int iSomPrioridade)
	{
		this.iSomPrioridade = iSomPrioridade;
	}

	public int getiSomPrioridade(){ return this.iSomPrioridade ; }

}

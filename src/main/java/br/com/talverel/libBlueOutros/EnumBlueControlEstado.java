package br.com.talverel.libBlueOutros;

/**
 * Connection mode: automatic reconnection, or a connection the user explicitly asked for.
 */
public enum EnumBlueControlEstado 
{
	//=== Controla o estado para efetuar uma conexao automatica  
	opAutoReconect,
	
	//=== controla quando o usuario pediu expressamente uma conexao onde deve ser respeitada a vontade do usuario 
	opManual
	
}// public enum EnumBlueControlEstado

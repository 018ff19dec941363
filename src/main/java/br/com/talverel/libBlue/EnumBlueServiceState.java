package br.com.talverel.libBlue;

/**
 * Estado do BluetoothChatService (threads de escuta, conexao e conectado).
 */
public enum EnumBlueServiceState
{
	/**
	 * BluetoothChatService never sets this value. getStrStateBlue shows it as "indefinido".
	 */
	BLUE_SERVICE_STATE_INDEFINIDO,
	BLUE_SERVICE_STATE_NONE_ALL_THREAD_STOPED,	// nenhuma thread rodando
	BLUE_SERVICE_STATE_LISTEN,					// slave: aguardando conexao (accept)
	BLUE_SERVICE_STATE_CONNECTING,				// master: tentando conectar
	BLUE_SERVICE_STATE_CONNECTED,				// conectado, thread de recepcao rodando
	BLUE_SERVICE_STATE_LOSTED,					// conexao caiu
	BLUE_SERVICE_STATE_FAILED					// conexao nao foi feita
}

/*
 * Keeps facts about the opened file as plain getter/setter state with no validation: its model,
 * full path, a tag, a visible-ref count, iSenhaFromArq, iDataCriacaoCripto, a hidden-ref flag and
 * a 16-byte array. A new instance starts with an undefined model, tag "x-x", an empty path, the
 * flag off and a freshly allocated 16-byte array.
 */
package br.com.talverel.liberoad;

public class UnitRegDadosArquivo {
	private EnumModeloArquivo opModeloArquivoAberto = EnumModeloArquivo.CTE_ARQUIVO_MODELO_INDEFINIDO;

	private int iDataCriacaoCripto;
	private int iSenhaFromArq;
	private int iQtdeRefsVisiveis;
	/**
	 * The getter returns this array itself, and the setter stores the caller's array without
	 * copying it or checking its length. Writes through either reference therefore change this
	 * object's state.
	 */
	private byte[] vetArrayDataCriptoDezesseisBytes = new byte[16];

	public boolean isbSenhaOcultaRefAtivado() {
		return bSenhaOcultaRefAtivado;
	}

	public void setbSenhaOcultaRefAtivado(boolean bSenhaOcultaRefAtivado) {
		this.bSenhaOcultaRefAtivado = bSenhaOcultaRefAtivado;
	}

	private boolean bSenhaOcultaRefAtivado = false;
	private String strTagTotem = "x-x";

	//Nome do arquivo aberto, com toda a sua localização
	public String getStrFileNameCompleto() {
		return strFileNameCompleto;
	}

	public void setStrFileNameCompleto(String strFileNameCompleto) {
		this.strFileNameCompleto = strFileNameCompleto;
	}

	private String strFileNameCompleto = "";

	public String getStrTagTotem() {
		return strTagTotem;
	}

	public void setStrTagTotem(String strTagTotem) {
		this.strTagTotem = strTagTotem;
	}


	public int getiQtdeRefsVisiveis() {
		return iQtdeRefsVisiveis;
	}

	public void setiQtdeRefsVisiveis(int iQtdeRefsVisiveis) {
		this.iQtdeRefsVisiveis = iQtdeRefsVisiveis;
	}

	public int getiSenhaFromArq() {
		return iSenhaFromArq;
	}

	public void setiSenhaFromArq(int iSenhaFromArq) {
		this.iSenhaFromArq = iSenhaFromArq;
	}

	public int getiDataCriacaoCripto() {
		return iDataCriacaoCripto;
	}

	public void setiDataCriacaoCripto(int dataCriacaoEmRegLeitCript) {
		this.iDataCriacaoCripto = dataCriacaoEmRegLeitCript;
	}

	public byte[] getVetArrayDataCriptoDezesseisBytes() {
		return vetArrayDataCriptoDezesseisBytes;
	}

	public void setVetArrayDataCriptoDezesseisBytes(byte[] vetArrayDataCriptoDezesseisBytes) {
		this.vetArrayDataCriptoDezesseisBytes = vetArrayDataCriptoDezesseisBytes;
	}

	public EnumModeloArquivo getOpModeloArquivoAberto() {
		return opModeloArquivoAberto;
	}

	public void setOpModeloArquivoAberto(EnumModeloArquivo opModeloArquivoAberto) {
		this.opModeloArquivoAberto = opModeloArquivoAberto;
	}


}

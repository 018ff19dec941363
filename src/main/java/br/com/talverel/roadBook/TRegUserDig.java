package br.com.talverel.roadBook;

import br.com.talverel.liberoad.LibERoadFacade;
import br.com.talverel.packFile.ConstFilePathExt;
import br.com.talverel.packIniFileLib.MapConfig;
import br.com.talverel.packIniFileLib.TRegIniFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/* Usado para salvar em arquivo os dados digitados pelo usuario */

public class TRegUserDig {

	private final int CTE_VERSAO_DESTE_ARQUIVO = 1;
	private int iVersaoDesteArquivoLido = CTE_VERSAO_DESTE_ARQUIVO;
	
	private int iSenhaDigitada = 0;   // para ser garantido o valor precisa ser lida

	private boolean bDadosValidos;
	
	private final static String TAG_DIG = "TAG_DIG";	
	private final static String TAG_TESTE_SENHA = "TAG_TESTE_SENHA";
	
	public TRegUserDig() {
		bDadosValidos = false;
		// Any password value read later replaces the -1 set here. Until then access is denied only
		// when the file requires a password, unless the stored password is also -1.
		this.ResetaDados_IndicaDadosNaoValidos();
	}
	
	public void ResetaDados_IndicaDadosNaoValidos() {
		this.bDadosValidos = false;
		iSenhaDigitada = -1;
	}

	public boolean getMostraMenuPedeSenhaAcesso() {
		return !getSenhaAcessoLiberada();
	}
	
	/**
	 * Teste se o arquivo tem senha e verifica se esta ou nao liberada
	 * @result true acesso liberado
	 * */

	public boolean getSenhaAcessoLiberada() {
		boolean bRet = false;
		
		if( LibERoadFacade.getRegDadosArquivo().isbSenhaOcultaRefAtivado() ) {
			// Access needs an exact match between the typed and stored passwords. An unread -1
			// matches only if the stored value is also -1.
			if( LibERoadFacade.getRegDadosArquivo().getiSenhaFromArq() == iSenhaDigitada ) {
				bRet = true;
			}
		} else {
			bRet = true;
		}
		
		return bRet;
	}
	
	/**
	 * getDeveOcultar
	 * Retorna true se o acesso nao esta liberado e a referencia
	 * esta alem da quantidade de referencias visiveis do arquivo
	 * @param iNumRef numero da referencia
	 * @result true ocultar ou false deixar acesso
	 * */

	public boolean getDeveOcultar(int iNumRef) {
		boolean bRet = false;
		
		if( ! getSenhaAcessoLiberada() ) {
			// References up to and including getiQtdeRefsVisiveis stay visible; only higher
			// numbers are hidden.
			if ( iNumRef > LibERoadFacade.getRegDadosArquivo().getiQtdeRefsVisiveis() ) {
				bRet = true;
			}
		}
		
		return bRet;
	}
	
	public int getiSenhaDigitada() {
		return iSenhaDigitada;
	}

	public void setiSenhaDigitada(int iSenhaDigitada) {
		this.iSenhaDigitada = iSenhaDigitada;
	}

	public int getiVersaoDesteArquivo() {
		return iVersaoDesteArquivoLido;
	}

	
	public boolean isbDadosValidos() {
		return bDadosValidos;
	}

	/**
	 * Lê o arquivo para a RAM; se o arquivo nao existir
	 * ou nao tiver versao, os dados sao marcados como nao validos.
	 */

	public void LeArquivoParaRam(String strArq_SemTipo) {		
		File tFile = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, strArq_SemTipo);
		
		if(! tFile.exists() ) {			
			ResetaDados_IndicaDadosNaoValidos();
			return;
		}

		// A missing key returns -1 for that field, so an old or corrupt file fails the version
		// check below.
		TRegIniFile temp = MapConfig.LeMapConfigFromHDx( tFile.getAbsolutePath() );

		MapConfigParaTRegUserDig( temp.getMapConfig()  );
		bDadosValidos = true;
		
		// The version is checked after loading, so a valid version still keeps the read password;
		// -1 resets everything.
		if( iVersaoDesteArquivoLido == -1) {
			ResetaDados_IndicaDadosNaoValidos();
		}
	}

	/**
	 * Salva os dados da RAM no arquivo.
	 */

	public void SalvaRamEmArquivo(String strArq_SemTipo) {		
		File tFile = new File(ConstFilePathExt.PATH_ROOT_ARQUIVOS_TOTEM_SEM_BARRA, strArq_SemTipo);
		MapConfig.saveMapConfigToHDx( TRegUserDigParaMapConfig() , tFile.getAbsolutePath() );
	}
	
	private void MapConfigParaTRegUserDig(Map<String, Object> map) {
		Integer iCte_None = -1;

		iVersaoDesteArquivoLido					=(Integer)( MapConfig.BuscaValorNoMap("iVersaoDesteArquivoLido", map,  iCte_None) );	
		iSenhaDigitada							=(Integer)( MapConfig.BuscaValorNoMap("iSenhaDigitada", map,  iCte_None) );	
	}
	
	private Map<String, Object> TRegUserDigParaMapConfig() {
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("iSenhaDigitada" ,iSenhaDigitada);
		// Always writes the current version constant, not the version that was read.
		map.put("iVersaoDesteArquivoLido" ,CTE_VERSAO_DESTE_ARQUIVO);

		return map;
	}

}

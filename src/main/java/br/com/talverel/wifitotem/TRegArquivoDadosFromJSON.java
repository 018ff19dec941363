/*
 * Mutable holder for one file entry: alias, name with extension, size, MD5 text, download status
 * and its position in a full list, filled through the full constructor or setters.
 */
package br.com.talverel.wifitotem;

public class TRegArquivoDadosFromJSON
{
		 private String alias;
		 private String strSomenteNomeExtensao;
		 private long fileSize;
		 /**
		  * MD5 is kept as plain text; this class never checks its format or length.
		  */
		 private String strMd5;

		 private EnumStatusDownload opStatus;
		 private int iIndiceListaCompleta; // Índice deste item na lista completa
		 
		 /**
		  * Leaves the strings and the status null and the numbers zero until setters run.
		  */
		 public TRegArquivoDadosFromJSON()
		 {
		 
		 }
		 /**
		  * Stores each argument exactly as given, with no checks, so a null status or a negative
		  * size or index is kept.
		  */
		 public TRegArquivoDadosFromJSON(String alias, String strSomenteNomeExtensao,
				long fileSize, String strMd5, EnumStatusDownload opStatus,
				int iIndiceListaCompleta)
		{
			super();
			this.alias = alias;
			this.strSomenteNomeExtensao = strSomenteNomeExtensao;
			this.fileSize = fileSize;
			this.strMd5 = strMd5;
			this.opStatus = opStatus;
			this.iIndiceListaCompleta = iIndiceListaCompleta;
		}
		
		/**
		 * Accessor names keep the field's lowercase i prefix.
		 */
		public int getiIndiceListaCompleta()
		{
			return iIndiceListaCompleta;
		}
		public void setiIndiceListaCompleta(int iIndiceListaCompleta)
		{
			this.iIndiceListaCompleta = iIndiceListaCompleta;
		}
		public EnumStatusDownload getOpStatus()
		{
			return opStatus;
		}
		public void setOpStatus(EnumStatusDownload opStatus)
		{
			this.opStatus = opStatus;
		}

		public String getStrSomenteNomeExtensao()
		 {
		 return strSomenteNomeExtensao;
		 }
		 public void setStrSomenteNomeExtensao(String strSomenteNomeExtensao)
		 {
		 this.strSomenteNomeExtensao = strSomenteNomeExtensao;
		 }
		 public String getStrMd5()
		 {
		 return strMd5;
		 }
		 public void setStrMd5(String strMd5)
		 {
		 this.strMd5 = strMd5;
		 }
		 public long getFileSize()
		 {
		 return fileSize;
		 }
		 public void setFileSize(long fileSize)
		 {
		 this.fileSize = fileSize;
		 }
		 public String getAlias()
		 {
		 return alias;
		 }
		 public void setAlias(String alias)
		 {
		 this.alias = alias;
		 }
		 
		}

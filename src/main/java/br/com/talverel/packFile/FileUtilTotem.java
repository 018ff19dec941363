/*
 * Helpers for files and folders on local storage: splitting a slash-separated path into folder,
 * name and extension, creating folders, counting, listing and deleting files by ending, removing a
 * folder tree and copying a file. The name helpers work on strings only and never touch the file
 * system; changeExtensao combines getPathCompleto and getNomeSemExtensao, both built on
 * getNomeEExtensao.
 */
package br.com.talverel.packFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtilTotem {

	public static String getExtensaoComPonto(String parNome) {
		int idx = parNome.lastIndexOf('.');

		if (idx > 0) {
			return parNome.substring(idx);
		} else {
			// Sentinel for names with no dot, or whose only dot is at index 0 such as .ini; it
			// matches no extension constant.
			return ".x-x";
		}
	}

	public static String changeExtensao(String parPathNomeExtensao, String parExtensao) {
		// Example: /a/b.tar.gz with .bin gives /a/ + b + .bin, since the base name stops at the
		// first dot.
		return getPathCompleto(parPathNomeExtensao) + getNomeSemExtensao(parPathNomeExtensao) + parExtensao;
	}

	public static String getNomeEExtensao(String completeFileName) {
		String[] arrParts = completeFileName.split("/");
		return arrParts[arrParts.length - 1];
	}

	public static String getPathCompleto(String completeFileName) {
		return completeFileName.replace(getNomeEExtensao(completeFileName), "");
	}

	public static String getNomeSemExtensao(String completeFileName) {
		// Keeps the text before the first dot, unlike getNomeSemExtensao_Whats below.
		return getNomeEExtensao(completeFileName).split("\\.")[0];
	}

	// Remove apenas a ultima extensao do nome
	public static String getNomeSemExtensao_Whats(String parPathNomeExtensao) {
		String Nome_Sem_Extensao = getNomeEExtensao(parPathNomeExtensao);
		int pos_ponto = Nome_Sem_Extensao.lastIndexOf(".");

		if (pos_ponto < 0) {
			return Nome_Sem_Extensao;
		} else {
			return Nome_Sem_Extensao.substring(0, pos_ponto);
		}
	}

	public static void checkPathExistsAndCreate(String parPathSemNome) {
		File file = new File(parPathSemNome);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	public static int countFilesAtDir(String parPathSemNome, String parExtensao) {
		int ret = 0;
		File[] files;
		// Both sides are lowercased, so .BIN and .bin count alike; directories are skipped and a
		// missing folder yields 0.
		parExtensao = parExtensao.toLowerCase();

		File dir = new File(parPathSemNome);
		files = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if ((!files[i].isDirectory()) && (files[i].getName().toLowerCase().endsWith(parExtensao))) {
					ret++;
				}
			}
		}

		return ret;
	}

	public static boolean DeleteFileSeExistir(String parFullNamePathNomeEx) {
		File file = new File(parFullNamePathNomeEx);
		if (file.exists()) {
			return file.delete();
		}

		return false;
	}

	public static File[] ListaFilesAtDir(String parPathSemNome, final String parExtensao) {

		File dir = new File(parPathSemNome);

		File[] files = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// Case-sensitive and not limited to files, unlike countFilesAtDir; listFiles
				// returns null when the folder is missing or unreadable.
				return name.endsWith(parExtensao);
			}
		});
		return files;
	}

	public static int DeleteListaFilesAtDir(String pathSemNome, final String mascara_terminacao) {
        int cont = 0 , i;
        File[] files =  ListaFilesAtDir(pathSemNome, mascara_terminacao);
        if (files == null) return cont;
	    boolean deleted;
        for(i = 0; i < files.length; i++){
            deleted = files[i].delete();
            // Only successful deletes are counted.
            if(deleted) cont++;
        }
		return cont;
	    }

		public static boolean deleteDirectoryCompleto(File arquivoOuPasta){
		if (arquivoOuPasta.exists()) {
			File[] files = arquivoOuPasta.listFiles();
			if (files != null) {
				for(int i=0; i < files.length; i++)	{
					if (files[i].isDirectory()) {
						deleteDirectoryCompleto(files[i]);
					} else {
						files[i].delete();
					}
				}
			}
		}

		// Runs after all children are removed, since a folder must be empty for delete to succeed;
		// returns false for a missing path.
		return arquivoOuPasta.delete();
	}
	
	/**
	* Copia o conteudo do arquivo origem para o arquivo destino.
	* @param origem arquivo lido
	* @param destino arquivo gravado
	* @throws IOException
	*/
	public static void copyFile(File origem, File destino) throws IOException {
		InputStream in = new FileInputStream(origem);
		OutputStream out = new FileOutputStream(destino);
		
		byte[] buf = new byte[1024];
		int len;
		// Copies in 1 KB chunks until read returns -1; the destination is created or overwritten.
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
		in.close();
		out.close();
	}
}

package br.com.talverel.packUtilsTotem;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copia pastas dos assets do APK para o cartao (pastas /Totem/...). Arquivos ja existentes no
 * destino sao substituidos; uma falha num arquivo nao impede os outros.
 */
public class AssetsUtilTotem {

    /** Copia os arquivos da pasta strSubDirAssets (e suas subpastas) para strPathDestino. */
    public static void copyAssetsSubDirToSdCard(Context context, String strSubDirAssets, String strPathDestino) {
        copiaPastaAsset(context.getAssets(), strSubDirAssets, new File(strPathDestino));
    }

    /** Copia a pasta de exemplo strPastaAssets para strPathDestino, como copyAssetsSubDirToSdCard. */
    public static void copyAssetsTotemToSdCard(Context context, String strPastaAssets, String strPathDestino) {
        copyAssetsSubDirToSdCard(context, strPastaAssets, strPathDestino);
    }

    private static void copiaPastaAsset(AssetManager assets, String strPastaAssets, File fDestino) {
        String[] lista;
        try {
            // A listing failure copies nothing from this folder and is not reported.
            lista = assets.list(strPastaAssets);
        } catch (IOException e) {
            return;
        }
        if (lista == null)
            return;

        // Created before the loop so each file has its parent. If creation fails, each file copy
        // then fails, is logged, and the loop goes on.
        fDestino.mkdirs();

        for (String strNome : lista) {
            String strAsset = strPastaAssets + "/" + strNome;
            try {
                // An empty asset folder also lists as empty, so it is handled like a file.
                String[] sub = assets.list(strAsset);
                // Pasta: tem itens dentro; arquivo: lista vazia
                if (sub != null && sub.length > 0)
                    copiaPastaAsset(assets, strAsset, new File(fDestino, strNome));
                else
                    copiaArquivoAsset(assets, strAsset, new File(fDestino, strNome));
            } catch (IOException e) {
                // Only this entry is skipped; the rest of the folder is still copied.
                e.printStackTrace();
            }
        }
    }

    private static void copiaArquivoAsset(AssetManager assets, String strAsset, File fDestino) throws IOException {
        InputStream in = assets.open(strAsset);
        // FileOutputStream truncates an existing file, which is why files already at the
        // destination are replaced.
        OutputStream out = new FileOutputStream(fDestino);
        try {
            byte[] buffer = new byte[8192];
            int iLidos;
            while ((iLidos = in.read(buffer)) != -1)
                out.write(buffer, 0, iLidos);
        } finally {
            in.close();
            out.close();
        }
    }
}

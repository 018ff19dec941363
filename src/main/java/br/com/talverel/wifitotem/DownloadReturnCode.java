/*
 * Stages and outcomes that DownloadFileThread reports to its listener, starting with START_THREAD.
 */
package br.com.talverel.wifitotem;

public enum DownloadReturnCode
{
   OK,NOK,START_DOWNLOAD,LOOP_DOWNLOAD, DOWNLOAD_TEMP_OK, MD5_ERROR, RENAME_ERROR, MD5_OK,
   START_THREAD
}

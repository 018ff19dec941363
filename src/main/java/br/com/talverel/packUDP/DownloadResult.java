/*
 * Progress stages and final OK or NOK outcome reported by DownloadFileThreadUDP.
 */
package br.com.talverel.packUDP;

public enum DownloadResult {
    OK, NOK,
    RECEIVE_CHAMADA_FROM_CLIENTE, START_DOWNLOAD, MSG_STR,
    LOOP_DOWNLOAD, START_THREAD
}

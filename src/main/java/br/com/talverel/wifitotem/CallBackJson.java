/*
 * Receives a ResultJson code plus its payload, either a body or a message.
 */
package br.com.talverel.wifitotem;

public interface CallBackJson
    {
    void onCallBackJson(ResultJson ret, Object obj);
    }

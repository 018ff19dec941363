/*
 * An empty interface that declares no methods.
 */
package br.com.talverel.appTotemBase.interceptor;

public interface IInterceptor 
{
}

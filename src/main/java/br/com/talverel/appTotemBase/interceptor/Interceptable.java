/*
 * An empty interface used as the target type in GenericInterceptor.invoke.
 */
package br.com.talverel.appTotemBase.interceptor;

public interface Interceptable
{
}

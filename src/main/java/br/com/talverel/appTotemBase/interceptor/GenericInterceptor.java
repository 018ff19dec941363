/*
 * A base class for interceptors that calls a reflected Method on an Interceptable target with the
 * given arguments; argument and access errors propagate to the caller, and exceptions thrown by
 * the target arrive wrapped in InvocationTargetException.
 */
package br.com.talverel.appTotemBase.interceptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class GenericInterceptor

{
	protected void invoke(Method method, Interceptable interceptor, Object[] args)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		method.invoke(interceptor, args);
	}
}

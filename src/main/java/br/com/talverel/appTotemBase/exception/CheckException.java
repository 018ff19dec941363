/*
 * A checked exception that carries only a message string.
 */
package br.com.talverel.appTotemBase.exception;

public class CheckException extends Exception 
{
    private static final long serialVersionUID = -3381644265091949131L;

    public CheckException(String msg) 
    {
        super(msg);
    }
}

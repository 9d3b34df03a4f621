/*
 * Checked exception for interceptor failures, holding either a wrapped cause or a message.
 */
package edu.garvenex.framework.exception;

public class InterceptorException extends Exception
{
	private static final long serialVersionUID = -692177167677255623L;
	
	public InterceptorException(Exception e) 
	{
		super(e);
	}
	
	public InterceptorException(String message) 
	{
		super(message);
	}

}

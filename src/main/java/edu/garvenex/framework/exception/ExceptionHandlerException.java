/*
 * Checked exception whose constructors accept either an underlying cause or a plain message
 * string.
 */
package edu.garvenex.framework.exception;

public class ExceptionHandlerException extends Exception
{
	private static final long serialVersionUID = -1289378549223417271L;

	public ExceptionHandlerException(Exception e) 
	{
		super(e);
	}
	
	public ExceptionHandlerException(String message) 
	{
		super(message);
	}

}

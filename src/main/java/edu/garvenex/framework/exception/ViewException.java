/*
 * Checked exception for view failures, made from a cause or a message.
 */
package edu.garvenex.framework.exception;

public class ViewException extends Exception
{
	private static final long serialVersionUID = 3402524631861084903L;
	
	public ViewException(Exception e) 
	{
		super(e);
	}
	
	public ViewException(String message) 
	{
		super(message);
	}

}

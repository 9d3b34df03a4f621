/*
 * Checked exception for action failures, built either around a cause or from a message.
 */
package edu.garvenex.framework.exception;

public class ActionException extends Exception
{
	private static final long serialVersionUID = 5968150285614798474L;
	
	public ActionException(Exception e) 
	{
		super(e);
	}
		
	public ActionException(String message) 
	{
		super(message);
	}
}

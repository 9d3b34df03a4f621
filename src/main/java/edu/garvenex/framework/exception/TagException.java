/*
 * Checked exception for tag failures, made from a cause or a message.
 */
package edu.garvenex.framework.exception;

public class TagException extends Exception
{
	private static final long serialVersionUID = -3370055887837905836L;
	
	public TagException(Exception e) 
	{
		super(e);
	}
	
	public TagException(String message) 
	{
		super(message);
	}

}

/*
 * Checked exception for form failures, made from a cause or a message.
 */
package edu.garvenex.framework.exception;

public class FormException extends Exception
{
	private static final long serialVersionUID = -5388615397362674213L;
	
	public FormException(Exception e) 
	{
		super(e);
	}
	
	public FormException(String message) 
	{
		super(message);
	}

}

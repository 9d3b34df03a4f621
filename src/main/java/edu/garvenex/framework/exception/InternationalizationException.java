/*
 * Checked exception for internationalization failures; unlike its siblings, it also has a
 * constructor that keeps a message and a cause together.
 */
package edu.garvenex.framework.exception;

public class InternationalizationException extends Exception
{
	private static final long serialVersionUID = 3402524631861084903L;
	
	public InternationalizationException(Exception e) 
	{
		super(e);
	}
	
	public InternationalizationException(String message) 
	{
		super(message);
	}
	
	public InternationalizationException(String message, Exception e) 
	{
		super(message, e);
	}
}

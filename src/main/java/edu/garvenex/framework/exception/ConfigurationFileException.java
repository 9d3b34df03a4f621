/*
 * Checked exception for configuration file failures, either wrapping another exception as its
 * cause or carrying a message.
 */
package edu.garvenex.framework.exception;

public class ConfigurationFileException extends Exception
{
	private static final long serialVersionUID = -5388615397362674213L;
	
	public ConfigurationFileException(Exception e) 
	{
		super(e);
	}
	
	public ConfigurationFileException(String message) 
	{
		super(message);
	}

}

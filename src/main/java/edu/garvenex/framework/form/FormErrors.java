/*
 * Holds validation messages keyed by string in a HashMap. Both constructors create the map, and
 * there is no setter, so the field is never null after construction.
 */
package edu.garvenex.framework.form;

import edu.garvenex.framework.utilities.I18N.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FormErrors 
{
	private Map<String, Message> errors = null;
	
	public FormErrors(String key, Message value)
	{
		this.errors = new HashMap<String, Message>();
		errors.put(key, value);
	}
	
	public FormErrors()
	{
		this.errors = new HashMap<String, Message>();
	}
	
	public void addError(String key, Message value)
	{	
		// Adding under an existing key overwrites the earlier message, so each key holds at most
		// one error.
		this.errors.put(key, value);
	}
	
	public Message getMessage(String key)
	{
		if(errors != null)
			return errors.get(key);
		else
			return null;
	}

	/**
	 * Returns the internal map itself, so a caller's changes to it also change this object.
	 */
	public Map<String, Message> getErrors() 
	{
		return errors;
	}
	
	public Set<String> getKeys()
	{
		return errors.keySet();
	}
	
	public int size()
	{
		return errors.size();
	}
	
	public boolean isEmpty()
	{
		return this.errors.isEmpty();
	}
}

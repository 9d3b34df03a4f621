/*
 * Turns the JAXB Exceptions list into a map from each entry's type string to the entry. The
 * configuration Exception class is written fully qualified throughout because the unqualified name
 * Exception means java.lang.Exception, which the throws clauses need.
 */
package edu.garvenex.framework.core.configuration.adapters;

import edu.garvenex.framework.core.configuration.Exceptions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ExceptionsMapAdapter extends XmlAdapter<Exceptions, Map<String, edu.garvenex.framework.core.configuration.Exception>> 
{

	@Override
	public Exceptions marshal(Map<String, edu.garvenex.framework.core.configuration.Exception> v) throws Exception 
	{
		return null;
	}

	@Override
	public Map<String, edu.garvenex.framework.core.configuration.Exception> unmarshal(Exceptions exceptions) throws Exception 
	{
		// A fresh HashMap on each call; if the list is empty, the result is an empty map, not
		// null.
		Map<String, edu.garvenex.framework.core.configuration.Exception> excepciones = new HashMap<String, edu.garvenex.framework.core.configuration.Exception>();
		edu.garvenex.framework.core.configuration.Exception currentException = null;
		Iterator<edu.garvenex.framework.core.configuration.Exception> iterator = exceptions.getException().iterator();
		
		while(iterator.hasNext())
		{
			currentException = iterator.next();
			// Entries are keyed by getType, not by a name, so a repeated type keeps only the last
			// entry read.
			excepciones.put(currentException.getType(), currentException);
		}
		return excepciones;
	}

}

/*
 * Flattens the JAXB Interceptors list into a map from each interceptor's name to its class string.
 * The Interceptor entries themselves are not kept, only these two values from each.
 */
package edu.garvenex.framework.core.configuration.adapters;

import edu.garvenex.framework.core.configuration.Interceptor;
import edu.garvenex.framework.core.configuration.Interceptors;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class InterceptorMapAdapter extends XmlAdapter<Interceptors, Map<String, String>> 
{
	@Override
	public Interceptors marshal(Map<String, String> v) throws Exception
	{
		return null;
	}

	@Override
	public Map<String, String> unmarshal(Interceptors interceptors) throws Exception 
	{		
		Map<String, String> interceptorsMap = new HashMap<String, String>();
		Interceptor nameClass = null;
		Iterator<Interceptor> iterator = interceptors.getInterceptor().iterator();
		
		while(iterator.hasNext())
		{
			nameClass = iterator.next();
			// If a name repeats, the map holds the class of its last occurrence.
			interceptorsMap.put(nameClass.getName(), nameClass.getClazz());
		}
		return interceptorsMap;
	}

}

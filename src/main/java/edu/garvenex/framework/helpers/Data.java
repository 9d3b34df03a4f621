package edu.garvenex.framework.helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Clase que encapsula una coleccion de datos a presentar en pantalla.</p>
 */
public class Data
{
	private Map<String, Object> data;
	
	public Data(Map<String, Object> data)
	{
		this.data = data;
	}

	public Data(String key, Object value)
	{
		this.data = new HashMap<String, Object>();
		this.data.put(key, value);
	}

	public Map<String, Object> getData() { return data; }
}

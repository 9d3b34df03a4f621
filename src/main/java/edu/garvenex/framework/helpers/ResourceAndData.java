package edu.garvenex.framework.helpers;

import java.util.Map;

/**
 * <p>Clase que permite encapsular un recurso a mostrar y una colección de datos a presentar en pantalla.
 * El recurso será la JSP a mostrar y el flag redirect indica si debe redirigirse a dicho recursa una vez
 * actualizados los datos.</p>
 */
public class ResourceAndData extends Data
{
	private String resource;
	private boolean redirect;
	
	/**
	 * Both constructors pass the data to Data. The resource and the redirect flag are set here and
	 * never change afterwards.
	 */
	public ResourceAndData(Map<String, Object> data, String resource, boolean redirect)
	{
		super(data);
		this.resource = resource;
		this.redirect = redirect;
	}

	public ResourceAndData(String key, Object value, String resource, boolean redirect)
	{
		super(key, value);
		this.resource = resource;
		this.redirect = redirect;
	}

	public String getResource() { return resource; }

	public boolean isRedirect() { return redirect; }
}

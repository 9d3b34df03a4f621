package edu.garvenex.framework.action;

import edu.garvenex.framework.helpers.Data;

import java.util.Map;

/**
 * Clase extends Data que contiene la respuesta a un determinado caso de uso.
 */

public class ActionResponse extends Data {
	/**
	 * Despite the Javadoc, handleAction uses this value as a forward name: it is the key into the
	 * mapping's forwards, and the path of that forward is what gets shown.
	 */
	private String resource;
	
	/**
	 * Construye un ActionResponse con un Map de objetos y la url del JSP a mostrar.
	 * @param data Map de objetos con la informacion a mostrar por el jsp.
	 * @param resource url del JSP a mostrar.
	 */
	public ActionResponse (Map<String, Object> data, String resource) {
		super(data);
		this.resource = resource;
	}

	/**
	 * Construye un ActionResponse con la url del JSP a mostrar.
	 * @param resource url del JSP a mostrar.
	 */
	public ActionResponse (String resource) {
		// There is no data map here; ActionSupport.execute creates one if error messages must be
		// attached.
		super(null);
		this.resource = resource;
	}
	
	/**
	 * @param key Valor utilizado para recuperar el objeto.
	 * @param value Objeto contenido.
	 * @param resource url del JSP a mostrar.
	 */
	public ActionResponse (String key, Object value, String resource) {
		super(key, value);
		this.resource = resource;
	}
	
	/**
	 * @return la url del JSP a mostrar.
	 */
	public String getResource() {
		return this.resource;
	}
}

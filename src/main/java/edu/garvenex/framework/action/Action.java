package edu.garvenex.framework.action;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;

/**
 * Clase que debe implementar cada una de las acciones.
 */
public interface Action {
	
	/**
	 * Metodo que debe sobreescribirse, donde debe ir el caso de uso requerido por la aplicacion JavaMVC a atender una
	 * peticion.
	 * 
	 * @param contextObject Objeto en el cual tenemos toda la informacion suministrada por el servicio invocado y su
	 *        respectiva respuesta.
	 * @param form Formulario auxiliar que contiene informacion obtenido del usuario.
	 * @return POJO AcctionResponse con la informacion de respuesta procesada y la url al JSP que debe ser mostrado a
	 *         continuacion.
	 * @throws Exception en caso de producirse alguna anomalia no contemplada en el caso de uso.
	 */
	public ActionResponse execute (ContextObject contextObject, Form form) throws Exception;
}

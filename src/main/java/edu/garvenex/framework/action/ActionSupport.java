package edu.garvenex.framework.action;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;
import edu.garvenex.framework.utilities.Constants;
import edu.garvenex.framework.utilities.I18N.Message;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * Clase abstracta a utilizar por las acciones que facilita el acceso a determinados objetos.
 */
public abstract class ActionSupport implements Action {
	
	/**
	 * These fields hold per-call state set by execute. ApplicationController gets a new instance
	 * from CommandFactory.getAction on every dispatch.
	 */
	private FormErrors messages = null;
	private ContextObject contextObject = null;
	private Form form = null;
	
	/**
	 * @return Formulario asociado al caso de uso.
	 */
	public final Form getForm() {
		return this.form;
	}

	/**
	 * @return Objeto con la informacion enviada al servicio y su respectiva respuesta.
	 */
	public final ContextObject getContextObject() {
		return this.contextObject;
	}
	
	/**
	 * Anade un mensaje de error.
	 * @param messageKey Clave del mensaje de error.
	 * @param errorMessage Clase Message con informacion detallada del error.
	 */
	public final void addErrorMessage (String messageKey, Message errorMessage) {
		// messages is created only in execute, so this must be called from inside actionExecute;
		// before that it is null.
		this.messages.addError(messageKey, errorMessage);
	}
	
	/**
	 * Obtiene un parametro enviado por la peticion.
	 * @param parameterName Nombre dado al parametro.
	 * @return El valor del parametro, null en otro caso.
	 */
	public final String getRequestParameter (String parameterName) {
		return this.contextObject.getRequest().getParameter(parameterName);
	}
	
	/**
	 * Coloca un objeto en el request.
	 * @param objectName Nombre del objeto.
	 * @param obj Objeto.
	 */
	public final void setRequestAttribute (String objectName, Object obj) {
		this.contextObject.getRequest().setAttribute(objectName, obj);
	}
	
	/**
	 * Obtiene la sesion actual.
	 * @return La sesion que esta en curso.
	 */
	public final HttpSession getSession() {
		return this.contextObject.getRequest().getSession();
	}
	
	/**
	 * Obtiene la sesion actual. La variable de control create controla si la sesion debe ser creada cuando no esta en uso.
	 * @param create Indica si la sesion debe crearse en caso de no existir.
	 * @return La sesion en curso, o null si no existe y no se ha pedido crearla.
	 */
	public final HttpSession getSession (boolean create) {
		return this.contextObject.getRequest().getSession(create);
	}
	
	/**
	 * Obtiene un objeto de la sesion por clave
	 * @param objectName Nombre del objeto.
	 * @return El objeto asociado con la clave.
	 */
	public final Object getSessionAttribute (String objectName) {
		Object result = null;
		
		// getSession() creates a session when none exists, so even reading an attribute can start
		// a session.
		if (this.getSession() != null)
			result =  this.getSession().getAttribute(objectName);
		
		return result;
	}
	
	/**
	 * Coloca un object en la sesion.
	 * @param objectName Nombre del objeto.
	 * @param obj Objeto.
	 */
	public final void setSessionAttribute (String objectName, Object obj) {
		HttpSession session = null;
		
		if ((session = this.getSession()) != null)
			session.setAttribute(objectName, obj);
	}
	
	/* (non-Javadoc)
	 * @see edu.garvenex.framework.action.Action#execute(edu.garvenex.framework.core.ContextObject, edu.garvenex.framework.form.Form)
	 */
	@Override
	public final ActionResponse execute (ContextObject contextObject, Form form) throws Exception {
		ActionResponse result = null;
		Map<String,Object> data = null;
		
		// The fields are set before actionExecute so the helper methods above can reach the
		// request, the form and the messages.
		this.contextObject = contextObject;
		this.form = form;
		this.messages = new FormErrors();
		
		result = this.actionExecute();
		
		// Error messages are attached only when the action returned a response; with a null result
		// they are dropped.
		if (result != null && !this.messages.isEmpty()) {
			if ((data = result.getData()) != null) 
				data = result.getData();
			else data = new HashMap<String, Object>();
			// This is the same key handleErrorForm uses for validation errors, so a view reads
			// both kinds from one attribute.
			data.put(Constants.JavaMVC_ErrorMessages, this.messages);
			result = new ActionResponse(data, result.getResource());
		}
		return result;
	}

	/**
	 * Metodo a sobrescribir cuando se quiere implementar un controller para una determinada accion. Toda la logica de
	 * negocio debe ir en este metodo.
	 * 
	 * @return El POJO {@link edu.garvenex.framework.action.ActionResponse ActionResponse}.
	 * @throws Exception.
	 */
	public abstract ActionResponse actionExecute() throws Exception;
}

package edu.garvenex.framework.core;

import edu.garvenex.framework.action.Action;
import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.core.configuration.Forward;
import edu.garvenex.framework.core.configuration.InterceptorRef;
import edu.garvenex.framework.exception.ActionException;
import edu.garvenex.framework.exception.FormException;
import edu.garvenex.framework.exception.InterceptorException;
import edu.garvenex.framework.exception.ViewException;
import edu.garvenex.framework.exceptionHandler.ExceptionHandler;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;
import edu.garvenex.framework.helpers.Data;
import edu.garvenex.framework.helpers.ResourceAndData;
import edu.garvenex.framework.interceptor.Interceptor;
import edu.garvenex.framework.utilities.Constants;
import edu.garvenex.framework.utilities.ReflectionUtilities;
import edu.garvenex.framework.view.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Clase Controller encargada de realizar el flujo de trabajo para procesar una accion. Resolviendo las formas, acciones
 * e interceptores, las excepciones que puedan ocurrir y redirecciones hasta el JSP a mostrar.
 */

public class ApplicationController {
	
	/**
	 * logger.
	 */
	private static Logger log = Logger.getLogger(ApplicationController.class);
	
	/**
	 * Instancia.
	 */
	private static ApplicationController INSTANCE = null;
	
	/**
	 * Metodo encargado de crear la instancia de esta clase en caso de que sea la primera vez.
	 */
	private static void createInstance () {
		if (INSTANCE == null) {
			// The instance is created lazily. The second null check inside the lock keeps two
			// threads that both saw null from each creating an instance.
			synchronized (ApplicationController.class) {
				if(INSTANCE == null)
					INSTANCE = new ApplicationController(); 
			}
		}
	}
	
	/**
	 * @return Instancia unica de esta clase.
	 */
	public static ApplicationController getInstance () {
		if (INSTANCE == null) 
			createInstance();
		return INSTANCE;
	}
	
	/**
	 * Metodo principal del Controller que aplica todo el flujo de trabajo.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param mapping Contiene toda la lista de caminos posibles para la logica de negocio a aplicar.
	 */
	public void dispatch (ContextObject contextObject, Mapping mapping) {
		ResourceAndData resourceAndData = null;
		FormErrors formErrors = null;
		Form form = null;
		List<Interceptor> interceptors = null;

		try {
			// A null mapping skips interceptors, form and action, and forwards with no resource.
			if (mapping != null) {
				// Se obtienen todos los interceptors a ejecutar
				interceptors = this.getInterceptorList(mapping);
				// Se ejecuta el metodo de inicio para todos los interceptors
				this.handleInitInterceptors(contextObject, interceptors);
				// Se carga el formulario
				form = this.loadForm(contextObject, mapping);
				// Se valida el formulario si la accion asi lo requiere en el jaws
				if (mapping.getAction().isValidate())
					formErrors = this.handleForm(contextObject,	form);
				// Se verifica si hubo algun error durante la validacion del formulario
				if (formErrors != null && !formErrors.isEmpty()) {
					// Se manejan los errores del formulario
					resourceAndData = this.handleErrorForm(contextObject, mapping, form, formErrors);
				}
				else {
					// Se procesa la logica de negocio asociada a la accion
					resourceAndData = this.handleAction(contextObject, mapping, form);
				}
				// populateData runs before post-processing and the redirect, so interceptors see
				// the data already set as request attributes. A redirect starts a new request, so
				// those attributes do not reach the redirected page.
				if (resourceAndData != null) {
					// Se guarda la informacion en el request
					this.populateData(contextObject, resourceAndData.getData());
					// Se ejecuta el metodo de fin para todos los interceptors
					this.handleEndInterceptors(contextObject, interceptors);
					// Se hace la redireccion correspondiente
					if (resourceAndData.isRedirect())
						ViewUtils.redirect(contextObject, resourceAndData.getResource());
					else ViewUtils.forwardTo(contextObject, resourceAndData.getResource());
				}
				else ViewUtils.forwardTo(contextObject);
			}
			else ViewUtils.forwardTo(contextObject);
		}
		catch (InterceptorException ie) {
			// The framework's own exception types bypass the configured handlers and go straight
			// to the error view; only other exceptions reach handleCustomExceptions.
			log.error(ie);
			ViewUtils.forwardTo(contextObject, ie);
		}
		catch (FormException fe) {
			log.error(fe);
			ViewUtils.forwardTo(contextObject, fe);
		}
		catch (ActionException ae) {
			log.error(ae);
			ViewUtils.forwardTo(contextObject, ae);
		}
		catch (ViewException ve) {
			log.error(ve);
			ViewUtils.forwardTo(contextObject, ve);
		}
		catch (Exception e) {
			// Manejo excepciones
			try {
				// When a configured handler matches, its data and JSP are used; otherwise the
				// original exception is logged and forwarded.
				resourceAndData = this.handleCustomExceptions(contextObject, mapping, form, e);
				if (resourceAndData != null) {
					this.populateData(contextObject, resourceAndData.getData());
					ViewUtils.forwardTo(contextObject, resourceAndData.getResource());
				}
				else {
					log.error(e);
					ViewUtils.forwardTo(contextObject, e);
				}
			}
			catch (Exception ve) {
				// A failure inside the handling itself, including a handler's own exception, is
				// forwarded instead of the original one.
				log.error(ve);
				ViewUtils.forwardTo(contextObject, ve);
			}
		}
	}
	
	/**
	 * Obtiene la lista de interceptores asociado a un action.
	 * @param mapping Contiene toda la lista de caminos posibles para la logica de negocio a aplicar.
	 * @return La lista de interceptores asociados a un action.
	 * @throws InterceptorException En caso de no poder acceder uno de los recursos utilizados por la aplicacion.
	 */
	private List<Interceptor> getInterceptorList (Mapping mapping) throws InterceptorException {
		List<Interceptor> interceptors = null;
		// Each ref name is resolved to a class name through mapping.getInterceptors(), which
		// Configuration.getMapping filled from the same refs. The list keeps the declared order.
		// The method returns null, not an empty list, when the action declares no refs; the
		// callers check for null.
		List<InterceptorRef> interceptorsRef = mapping.getAction().getInterceptorRef();
		
		// Se verifica que se tenga lista de interceptores
		if (interceptorsRef != null && interceptorsRef.size() > 0) {
			// Se crea la lista de los interceptores a ejecutar
			interceptors = new ArrayList<Interceptor>();
			// Se requieren los interceptores
			for (InterceptorRef currentInterceptorRef: interceptorsRef) 
				interceptors.add(CommandFactory.getInstance().getInterceptor(mapping.getInterceptors().get(currentInterceptorRef.getName())));
		}
		return interceptors;
	}
	
	/**
	 * Ejecuta el metodo de inicio a cada uno de los interceptores asociados a un action.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param interceptorList Lista que contiene cada interceptors obtenido de la configuracion del jaxb.
	 * @throws Exception Cualquier error ocurrido al ejecutar el metodo de inicio de la logica de negocio.
	 * @see Interceptor
	 */
	private void handleInitInterceptors (ContextObject contextObject, List<Interceptor> interceptorList) throws Exception {
		if (interceptorList != null) {
			for (Interceptor currentInterceptor: interceptorList) {
				// Interceptors run in declared order. An exception stops the remaining ones, and
				// the action never runs.
				currentInterceptor.doPreprocess(contextObject);
			}
		}
	}
	
	/**
	 * Se realiza la validacion de uno de los objetos utilizados por la aplicacion que son enviados por el servicio.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param form Objeto a validar contenido por el contextObject.
	 * @return Los errores ocurridos al validar el objeto.
	 * @throws Exception Cualquier error ocurrido mientras se ejecuta la validacion del objeto.
	 */
	private FormErrors handleForm (ContextObject contextObject, Form form) throws Exception {
		FormErrors formErrors = null;
		// With no form configured there is no validation and the result is null, which dispatch
		// treats as no errors.
		if (form != null) {
			// Se realiza la validacion del formulario
			formErrors = form.validate(contextObject);
		}
		return formErrors;
	}
		
	/**
	 * Se carga un objeto a partir del objeto enviado por el servicio REST consultado.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param mapping Contiene toda la lista de caminos posibles para la logica de negocio a aplicar.
	 * @return Objeto utilizado por la aplicacion y creado a partir del contextObject.
	 * @throws FormException En caso que no se pueda mapear de forma correcta alguno del objeto a cargar.
	 */
	private Form loadForm (ContextObject contextObject, Mapping mapping) throws FormException {
		Form form = null;
		
		// The form is built fresh for each request and filled from the request parameters before
		// any validation.
		if (mapping.getForm() != null) {
			// Se crea la instancia de tipo Form
			form = CommandFactory.getInstance().getForm(mapping.getForm().getClazz());
			if (form != null) {
				// Se realiza el mapeo del Map a la instancia creada
				ReflectionUtilities.mapToForm(contextObject.getParameters(), form);
			}
		}
		return form;		
	}
	
	/**
	 * Ejecuta la logica de negocio para un objeto cargado desde la respuesta.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param mapping Contiene toda la lista de caminos posibles para la logica de negocio a aplicar.
	 * @param form Objeto Form previamente cargado a partir de la respuesta.
	 * @return Contiene la respectiva ruta del JSP a mostrar con la informacion actualizada de contextObject.
	 * @throws Exception La excepcion ocurrida en caso de que el objeto no haya sido cargado de forma satisfactoria o
	 * una excepcion en general no contemplada a punto de mostrarle una excepcion al usuario.
	 */
	private ResourceAndData handleAction (ContextObject contextObject, Mapping mapping, Form form) throws Exception {
		Forward forward = null;
		ResourceAndData resourceAndData = null;
		ActionResponse actionResponse = null;
		
		// Crea la instancia del action
		Action action = CommandFactory.getInstance().getAction(mapping.getAction().getClazz());
		if (action != null) {
			// Se ejecuta la logica de negocio
			actionResponse = action.execute(contextObject, form);
			if (actionResponse != null) {
				// The response's resource is a forward name, not a path; the forward supplies the
				// path and whether to redirect.
				forward = mapping.getForwards().get(actionResponse.getResource());
				if (forward != null) {
					resourceAndData = new ResourceAndData(actionResponse.getData(), forward.getPath(), forward.isRedirect());
				}
			}
		}
		// The result is null when the action returns null or names no forward. dispatch then
		// forwards with no resource and skips the end interceptors.
		return resourceAndData;
	}
	
	/**
	 * Se manejan los errores ocurridos al cargar y validar el formulario.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param mapping Contiene toda la lista de caminos posibles para la logica de negocio a aplicar.
	 * @param form Formulario a validar.
	 * @param formErrors Errores ocurridos al cargar y validar el objeto mediante el formulario.
	 * @return Contiene la respectiva ruta del JSP de entrada con su informacion respectiva.
	 */
	@SuppressWarnings("unchecked")
	private ResourceAndData handleErrorForm (ContextObject contextObject, Mapping mapping, Form form, FormErrors formErrors) {
		ResourceAndData viewAndData = null;
		// Validation failures return to the action's input page. The form's values are turned back
		// into a data map so the page can show what was entered.
		String path = mapping.getAction().getInput();
		Map<String, Object> data = ReflectionUtilities.formToMap(form);
		
		if (formErrors != null) 
			contextObject.getRequest().setAttribute(Constants.JavaMVC_ErrorMessages, formErrors);
		
		// This is always a forward, never a redirect, so the error attribute set on this request
		// is still there for the input page. With no input path the result is null, and dispatch
		// forwards with no resource.
		if (path != null)
			viewAndData = new ResourceAndData(data, path, false);
		
		return viewAndData;
	}
	
	/**
	 * Ejecuta la logica de negocio final desde los interceptores asociados a un JAWS.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param interceptorList Lista que contiene todos los interceptores exceptores cargados desde el JAWS.
	 * @throws Exception La excepcion ocurrida en caso de que el objeto no haya sido cargado de forma satisfactoria.
	 * @see Interceptor
	 */
	private void handleEndInterceptors (ContextObject contextObject, List<Interceptor> interceptorList) throws Exception {
		if (interceptorList != null) {
			// Post-processing runs in reverse order, so the first interceptor to pre-process is
			// the last to post-process, like nested calls.
			for (int index=interceptorList.size()-1; index >= 0; index--)
				interceptorList.get(index).doPostprocess(contextObject);
		}
	}
	
	/**
	 * Maneja todas las excepciones que pueden ocurrir asociadas al action que se esta ejecutando en ese momento.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param mapping Contiene toda la lista de caminos posibles para la logica de negocio a aplicar.
	 * @param form Objeto formulario que esta siendo consultado mientras se ejecuta la excepcion.
	 * @param exception Excepcion que ocurrio mientras se procesaba la accion.
	 * @return Contiene la respectiva ruta del JSP que manejo una excepcion.
	 * @throws Exception La excepcion ocurrida al ejecutar cualquiera de los manejadores de la excepcion.
	 */
	private ResourceAndData handleCustomExceptions (ContextObject contextObject, Mapping mapping, Form form,
			Exception exception) throws Exception {
		Data data = null;
		ExceptionHandler exceptionHandler = null;
		edu.garvenex.framework.core.configuration.Exception configuredException = null;
		ResourceAndData resourceAndData = null;
		// The lookup is by canonical name first, so an exact match wins over any ancestor match.
		String ocurredException = exception.getClass().getCanonicalName();
		
		// The exception mappings are global: Configuration.getMapping hands every action the whole
		// map from the configuration.
		if (mapping.getExceptions() != null) {
			// Se obtiene la excepcion con ese nombre
			if ((configuredException = mapping.getExceptions().get(ocurredException)) == null) {
				String currentExceptionType = null;
				boolean found = false;
				// Without an exact match, the first configured name, in the map's iteration order,
				// that hasAncestor reports true for is used; the loop stops at that name.
				Iterator<String> iterator = mapping.getExceptions().keySet().iterator();
				while (iterator.hasNext() && !found) {
					currentExceptionType = iterator.next();
					found = ReflectionUtilities.hasAncestor(exception, currentExceptionType); 
				}
				// Si la encuentra entonces se carga esa informacion
				if (found) configuredException = mapping.getExceptions().get(currentExceptionType);
			}
			// Si se encontro la excepcion se manda a ejecutar el manejador
			if (configuredException != null) {
				exceptionHandler = CommandFactory.getInstance().getExceptionHandler(configuredException.getHandler());
				// A handler may return null data. The configured JSP is still used, always as a
				// forward.
				data = exceptionHandler.execute(contextObject, form, exception);
				resourceAndData = new ResourceAndData(((data != null) ? data.getData() : null), configuredException.getJsp(), false);
			}
		}
		return resourceAndData;
	}
	
	/**
	 * Guarda la informacion asociado a un request.
	 * @param contextObject Contiene toda la informacion del servicio REST consultado y envia la respectiva respuesta.
	 * @param data Pares clave-valor que se guardan como atributos del request.
	 */
	@SuppressWarnings("unchecked")
	private void populateData (ContextObject contextObject, Map<String,Object> data) {
		HttpServletRequest request = null;
		
		if (data != null) {
			request = contextObject.getRequest();
			// Every entry becomes a request attribute, replacing any attribute with the same name;
			// a null map adds nothing.
			for (String currentKey: data.keySet()) 
				request.setAttribute(currentKey,  data.get(currentKey));
		}
	}
}

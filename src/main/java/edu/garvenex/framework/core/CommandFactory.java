package edu.garvenex.framework.core;

import edu.garvenex.framework.action.Action;
import edu.garvenex.framework.exception.ActionException;
import edu.garvenex.framework.exception.ExceptionHandlerException;
import edu.garvenex.framework.exception.FormException;
import edu.garvenex.framework.exception.InterceptorException;
import edu.garvenex.framework.exceptionHandler.ExceptionHandler;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.interceptor.Interceptor;

import org.apache.log4j.Logger;

/**
 * Clase encargada de crear todos los Commandos con los que podria contar la aplicacion.
 */
public class CommandFactory {
	/**
	 * Instancia para el log de esta clase.
	 */
	private static Logger log = Logger.getLogger(CommandFactory.class);
	
	/**
	 * Instancia del Factory.
	 */
	private static CommandFactory instance = null;
	
	/**
	 * Identifica el error al no encontrar una determinada clase a partir de su nombre.
	 */
	private static final String CLASS_NOT_FOUND ="class.not.found";
	
	/**
	 * Identifica que se produjo un error de acceso ilegal a la clase o a su constructor.
	 */
	private static final String ILLEGAL_ACCESS_EXCEPTION = "illegal.access";
	
	/**
	 * Identica que se produjo un error de InstantationException.
	 */
	private static final String INSTANTATION_EXCEPTION = "instantation.exception";
	 
	/**
	 * Constructor privado para no tener acceso externo.
	 */
	private CommandFactory () {
	}
	
	/**
	 * Metodo encargado de crear la instancia de esta clase en caso de que sea la primera vez.
	 */
	private static synchronized void createInstance () { 
	     // Only this method is synchronized. getInstance reads instance without the lock and calls
	     // this when it sees null; the re-check keeps a second instance from being made.
	     if(instance == null) 
	        instance = new CommandFactory(); 
	}
	
	/**
	 * @return Instancia unica de esta clase.
	 */
	public static CommandFactory getInstance () {
		if (instance == null) 
			createInstance();
		return instance;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// This keeps the single instance from being copied through clone.
		throw new CloneNotSupportedException(); 
	}
	
	/**
	 * Metodo encargado de retornar la instancia pedida que contem el nombre totalmente cualificado.
	 * @param clazz Nombre totalmente cualificado.
	 * @return Instancia de la clase.
	 * @throws InstantiationException Excepcion
	 * @throws IllegalAccessException Excepcion
	 * @throws ClassNotFoundException Excepcion
	 */
	private Object getClass (String clazz) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		// Every call creates a new instance; nothing is cached. Class.newInstance needs an
		// accessible no-argument constructor. An abstract class, an interface or a class without
		// one gives InstantiationException, and an inaccessible constructor gives
		// IllegalAccessException.
		return Class.forName(clazz).newInstance();
	}
	
	/**
	 * Obtiene la instancia de un interceptors a partir de su nombre totalmente cualificado.
	 * @param clazz Nombre totalmente cualificado.
	 * @return Instancia de la clase (Interceptor)
	 * @throws InterceptorException
	 */
	public Interceptor getInterceptor (String clazz) throws InterceptorException {
		try {
			// A class that does not implement Interceptor fails this cast with ClassCastException,
			// which is not caught here and so is not wrapped in InterceptorException.
			return (Interceptor) getClass(clazz);
		}
		catch (ClassNotFoundException cnfe) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.CLASS_NOT_FOUND, clazz));
			throw new InterceptorException(cnfe);
		}
		catch (IllegalAccessException iae) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.ILLEGAL_ACCESS_EXCEPTION, clazz));
			throw new InterceptorException(iae);
		}
		catch (InstantiationException e1) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.INSTANTATION_EXCEPTION, clazz));
			throw new InterceptorException(e1);
		}
	}
	
	/**
	 * Obtiene la instancia de un action a partir de su nombre totalmente cualificado.
	 * @param clazz Nombre totalmente cualificado.
	 * @return Instancia de la clase (Action)
	 * @throws ActionException
	 */
	public Action getAction (String clazz) throws ActionException {
		try {
			// Each failure is logged with the class name and rethrown as ActionException, which
			// dispatch forwards directly rather than passing to configured handlers.
			return (Action) getClass(clazz);
		}
		catch (ClassNotFoundException cnfe) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.CLASS_NOT_FOUND, clazz));
			throw new ActionException(cnfe);
		}
		catch (IllegalAccessException iae) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.ILLEGAL_ACCESS_EXCEPTION, clazz));
			throw new ActionException(iae);
		}
		catch (InstantiationException e1) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.INSTANTATION_EXCEPTION, clazz));
			throw new ActionException(e1);
		}
	}
	
	/**
	 * Obtiene la instancia de un form a partir de su nombre totalmente cualificado.
	 * @param clazz Nombre totalmente cualificado.
	 * @return Instancia de la clase (Form)
	 * @throws FormException
	 */
	public Form getForm (String clazz) throws FormException {
		try {
			// A FormException from here is forwarded directly by dispatch, as with the interceptor
			// and action factories.
			return (Form) getClass(clazz);
		}
		catch (ClassNotFoundException cnfe) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.CLASS_NOT_FOUND, clazz));
			throw new FormException(cnfe);
		}
		catch (IllegalAccessException iae) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.ILLEGAL_ACCESS_EXCEPTION, clazz));
			throw new FormException(iae);
		}
		catch (InstantiationException e1) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.INSTANTATION_EXCEPTION, clazz));
			throw new FormException(e1);
		}
	}
	
	/**
	 * Obtiene la instancia de un manejador para una excepcion a partir de su nombre totalmente cualificado.
	 * @param clazz Nombre totalmente cualificado.
	 * @return Instancia de la clase (ExceptionHandler)
	 * @throws ExceptionHandlerException
	 */
	public ExceptionHandler getExceptionHandler (String clazz) throws ExceptionHandlerException {
		try {
			// This is called while an exception is already being handled. An
			// ExceptionHandlerException from here reaches the inner catch in dispatch and replaces
			// the original exception in the forward.
			return (ExceptionHandler) getClass(clazz);
		}
		catch (ClassNotFoundException cnfe) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.CLASS_NOT_FOUND, clazz));
			throw new ExceptionHandlerException(cnfe);
		}
		catch (IllegalAccessException iae) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.ILLEGAL_ACCESS_EXCEPTION, clazz));
			throw new ExceptionHandlerException(iae);
		}
		catch (InstantiationException e1) {
			log.error(MessageResourceBundle.getMessage(CommandFactory.INSTANTATION_EXCEPTION, clazz));
			throw new ExceptionHandlerException(e1);
		}
	}
}

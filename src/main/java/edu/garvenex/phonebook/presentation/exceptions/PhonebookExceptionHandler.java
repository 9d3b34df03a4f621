/*
 * Last-resort handler for unexpected exceptions. It logs the exception's text at error level and
 * returns a Data result keyed "error" that carries the exception object itself, so whatever
 * renders it can still reach the original exception.
 */
package edu.garvenex.phonebook.presentation.exceptions;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.exceptionHandler.ExceptionHandler;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.helpers.Data;

import org.apache.log4j.Logger;

/**
 * Esta clase es el Handler global de excepciones no controladas (errores
 * inesperados).
 */
public class PhonebookExceptionHandler implements ExceptionHandler {

	private static final Logger LOG = Logger.getLogger(PhonebookExceptionHandler.class);
	@Override
	public Data execute(ContextObject contextObject, Form form, Exception exception) throws Exception {

		LOG.error("Se ha producido un error no controlado " + exception);

		return new Data("error", exception);
	}
}

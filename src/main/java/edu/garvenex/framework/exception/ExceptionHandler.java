/*
 * Contract for code that turns an exception into Data, given the context object and the form
 * involved.
 */
package edu.garvenex.framework.exception;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.helpers.Data;

public interface ExceptionHandler 
{
	public Data execute(ContextObject context, Form formulario, Exception e) throws Exception; 
}

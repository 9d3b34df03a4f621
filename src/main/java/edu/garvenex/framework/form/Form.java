/*
 * A form checks itself against a context object and returns its errors.
 */
package edu.garvenex.framework.form;

import edu.garvenex.framework.core.ContextObject;

public interface Form 
{
	public FormErrors validate(ContextObject contexto) throws Exception;
}

/*
 * Two hooks that each take the context object, one named for preprocessing and one for
 * postprocessing; either may throw any exception.
 */
package edu.garvenex.framework.interceptor;

import edu.garvenex.framework.core.ContextObject;

public interface Interceptor 
{
	public void doPreprocess(ContextObject context) throws Exception;
	
	public void doPostprocess(ContextObject context) throws Exception;
}

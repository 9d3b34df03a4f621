/*
 * Shared string constants: five dotted keys prefixed with the framework package name, and one path
 * to a JSP page.
 */
package edu.garvenex.framework.utilities;

public class Constants 
{
	public static final String JavaMVC_I18N = "edu.garvenex.framework.i18n";
	
	public static final String JavaMVC_Locale = "edu.garvenex.framework.locale";
	
	public static final String JavaMVC_ErrorMessages = "edu.garvenex.framework.error.messages";
	
	public static final String JavaMVC_UrlPattern = "edu.garvenex.framework.urlPattern";
	
	public static final String JavaMVC_Exception = "edu.garvenex.framework.exception";
	
	/**
	 * Unlike the keys above, this value is a resource path starting with a slash, not a dotted
	 * key.
	 */
	public static final String JavaMVC_ExceptionPage = "/JavaMVCErrorPage.jsp";
}

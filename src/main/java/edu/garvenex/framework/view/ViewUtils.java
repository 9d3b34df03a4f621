package edu.garvenex.framework.view;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.core.MessageResourceBundle;
import edu.garvenex.framework.exception.ViewException;
import edu.garvenex.framework.utilities.Constants;
import edu.garvenex.framework.utilities.StringUtils;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;

import org.apache.log4j.Logger;

/**
 * Defines a set of utility methods to deal with pages.
 */
public class ViewUtils {
	/** Logger. */
	private static Logger log = Logger.getLogger(ViewUtils.class);

	/**
	 * Constant for "forward.to" message.
	 */
	private final static String FORWARD_TO = "forward.to";

	/**
	 * Constant for "forward.to.exception" message.
	 */
	private final static String FORWARD_TO_EXCEPTION = "forward.to.exception";

	/**
	 * Constant for "unknown.resource" message.
	 */
	private final static String UNKNOWN_RESOURCE = "unknown.resource";

	/**
	 * Constant for "redirect.to" message.
	 */
	private final static String REDIRECT_TO = "redirect.to";

	/**
	 * Constant for "redirect.to.exception" message.
	 */
	private final static String REDIRECT_TO_EXCEPTION = "redirect.to.exception";

	/**
	 * Redirects to a stated location.
	 *
	 * @param contextObject ContextObject with information about user's request.
	 * @param redirectTo String with the location to redirect to.
	 */
	public static void redirect(final ContextObject contextObject,
			final String redirectTo) {
		// A blank target does not redirect; the error page is shown with an unknown-resource error
		// instead.
		if (StringUtils.isBlank(redirectTo)) {
			forwardTo(contextObject);
		} else {
			try {
				// The guard keeps the message lookup from running when debug logging is off.
				if (log.isDebugEnabled()) {
					log.debug(MessageResourceBundle.getMessage(REDIRECT_TO,
							redirectTo));
				}

				// If the redirect fails, control falls back to the error page with the IOException
				// as the cause.
				contextObject.getResponse().sendRedirect(redirectTo);
			} catch (IOException ioe) {
				log.error(MessageResourceBundle.getMessage(
						REDIRECT_TO_EXCEPTION, redirectTo));

				forwardTo(contextObject, ioe);
			}
		}
	}

	/**
	 * Forwards control to a stated page.
	 *
	 * @param contextObject ContextObject with information about user's request.
	 * @param resource String with the page to forward to.
	 */
	public static void forwardTo(final ContextObject contextObject,
			final String resource) {
		RequestDispatcher requestDispacher;

		if (StringUtils.isBlank(resource)) {
			forwardTo(contextObject);
		} else {
			requestDispacher = null;

			if (log.isDebugEnabled()) {
				log.debug(MessageResourceBundle.getMessage(FORWARD_TO,
						resource));
			}

			try {
				requestDispacher = contextObject.getRequest()
						.getRequestDispatcher(resource);
				// A null dispatcher means the resource cannot be served, so the error page is
				// shown instead.
				if (requestDispacher != null) {
					requestDispacher.forward(contextObject.getRequest(),
							contextObject.getResponse());
				} else {
					forwardTo(contextObject);
				}
			} catch (ServletException se) {
				log.error(MessageResourceBundle.getMessage(FORWARD_TO_EXCEPTION,
						resource));

				forwardTo(contextObject, se);
			} catch (IOException ioe) {
				log.error(MessageResourceBundle.getMessage(FORWARD_TO_EXCEPTION,
						resource));

				forwardTo(contextObject, ioe);
			}
		}
	}

	/**
	 * Forwards control to a stated page.
	 *
	 * @param contextObject ContextObject with information about user's request.
	 */
	public static void forwardTo(final ContextObject contextObject) {
		// Used whenever no usable target exists; the error page receives a ViewException with the
		// unknown-resource text.
		forwardTo(contextObject,
				new ViewException(MessageResourceBundle
						.getMessage(UNKNOWN_RESOURCE)));
	}

	/**
	 * Forwards control to the default error page.
	 *
	 * @param contextObject ContextObject with information about user's request.
	 * @param exception Exception to forward.
	 */
	public static void forwardTo(final ContextObject contextObject,
			final Exception exception) {
		// This is the end of every fallback chain. Failures here are only logged and call no other
		// forward, so errors cannot loop between forwards.
		RequestDispatcher requestDispacher;

		requestDispacher = null;

		try {
			// Stored before forwarding so the error page can read the exception from the request.
			contextObject.getRequest().setAttribute(
					Constants.JavaMVC_Exception, exception);
			requestDispacher = contextObject.getRequest()
					.getRequestDispatcher(Constants.JavaMVC_ExceptionPage);
			requestDispacher.forward(contextObject.getRequest(),
					contextObject.getResponse());
		} catch (ServletException se) {
			log.error(MessageResourceBundle.getMessage(FORWARD_TO_EXCEPTION,
					Constants.JavaMVC_ExceptionPage));
		} catch (IOException ioe) {
			log.error(MessageResourceBundle.getMessage(FORWARD_TO_EXCEPTION,
					Constants.JavaMVC_ExceptionPage));
		}
	}
}

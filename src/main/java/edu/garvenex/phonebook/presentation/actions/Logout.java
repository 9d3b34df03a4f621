/*
 * Ends a login by removing the "user" session attribute and returning LOGIN; the session itself is
 * kept.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.phonebook.business.dataobject.User;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class Logout extends ActionBase
{
	private static Logger log = Logger.getLogger(Logout.class);

	@Override
	public ActionResponse doExecute(User user)
		throws Exception
	{
		HttpSession session = null;

		// Get a reference to the current session.
		if ((session=getSession()) != null )
		{
			session.removeAttribute("user");
		}

		// user is still usable after the removal because it is the reference that ActionBase
		// handed in.
		log.info("El usuario " + user.getUsername() + " hace un logout de la aplicación");
		return new ActionResponse(ActionBase.LOGIN);
	}
}

/*
 * Decides where an incoming visitor goes: "logged" if the session already holds a "user"
 * attribute, otherwise "notLogged", including when there is no session at all.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.action.ActionSupport;

import org.apache.log4j.Logger;

public class PreLogin extends ActionSupport
{
	private static Logger log = Logger.getLogger(PreLogin.class);

	@Override
	public ActionResponse actionExecute()
		throws Exception
	{
		ActionResponse actionResponse = new ActionResponse("notLogged");

		if (getSession() != null)
		{
			if (getSessionAttribute("user") != null)
			{
				actionResponse = new ActionResponse("logged");
				log.info("El usuario ya disponía de una sesión activa");
			}
		}

		return actionResponse;
	}
}

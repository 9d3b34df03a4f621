/*
 * Checks the LoginForm credentials through BusinessUserController and, on success, puts the
 * returned User into the session under "user", the attribute that ActionBase and PreLogin read. It
 * extends ActionSupport, so it runs without a logged-in user. A null form and a failed lookup both
 * add "login.invalid.credentials" and return "error".
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.action.ActionSupport;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessUserController;
import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.presentation.IBusinessUserController;
import edu.garvenex.phonebook.presentation.forms.LoginForm;

import org.apache.log4j.Logger;

public class Login extends ActionSupport
{
	/**
	 * These are private copies of the same strings ActionBase defines, since this class does not
	 * extend ActionBase.
	 */
	final static private String ERROR = "error";
	final static private String OK = "ok";

	private static Logger log = Logger.getLogger(Login.class);

	@Override
	public ActionResponse actionExecute()
		throws Exception
	{
		User user=null;
		ActionResponse actionResponse = null;

		LoginForm loginForm = (LoginForm)getForm();

		IBusinessUserController businessUserController = new BusinessUserController();

		if (loginForm != null)
		{
			// A null return from getUser is the only failure signal, and no exception is caught
			// here.
			if ((user = businessUserController.getUser(loginForm.getUsername(), loginForm.getPassword()))!=null)
			{
				//Se almacena el usuario en sesión. 
				getSession().setAttribute("user", user);	   
				actionResponse = new ActionResponse(OK);

				log.info("Las credenciales del usuario " + loginForm.getUsername() + " se han validado correctamente");
			}
			else //Usuario/Credencial no válido
			{
				log.error("Credenciales inválida para el usuario " + loginForm.getUsername());

				addErrorMessage("errors", new Message("login.invalid.credentials"));
				actionResponse = new ActionResponse(Login.ERROR);
			}
		}
		else
		{
			log.error("No se han proporcionado credenciales de acceso a la aplicación");
			addErrorMessage("errors", new Message("login.invalid.credentials"));
			actionResponse = new ActionResponse(Login.ERROR);
		}

		return actionResponse;
	}
}

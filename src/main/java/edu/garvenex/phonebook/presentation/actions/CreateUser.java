/*
 * Registers a new user from a CreateUserForm and needs no session, because it extends
 * ActionSupport directly instead of ActionBase. Success returns a bare OK response. A false result
 * or any of the three business exceptions adds an error message and returns the form under "user"
 * with the outcome "error".
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.action.ActionSupport;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessUserController;
import edu.garvenex.phonebook.exceptions.EmailAlreadyExistsException;
import edu.garvenex.phonebook.exceptions.InvalidPasswordException;
import edu.garvenex.phonebook.exceptions.UserAlreadyExistsException;
import edu.garvenex.phonebook.presentation.IBusinessUserController;
import edu.garvenex.phonebook.presentation.forms.CreateUserForm;

import org.apache.log4j.Logger;

public class CreateUser extends ActionSupport
{
	/**
	 * Holds the same "error" string as ActionBase.ERROR, while OK is taken from ActionBase
	 * directly.
	 */
	private final static String ERROR = "error";
	private static Logger log = Logger.getLogger(CreateUser.class);

	@Override
	public ActionResponse actionExecute()
		throws Exception
	{
		ActionResponse actionResponse = null;
		
		CreateUserForm createUserForm = (CreateUserForm) getForm();

		IBusinessUserController businessUserController = new BusinessUserController();
	
		try
		{
			// Only the single password field is passed here; the interface names this parameter
			// password1, and the controller rejects an unacceptable value with
			// InvalidPasswordException.
			if (businessUserController.createUser(createUserForm.getUsername(),
												  createUserForm.getPassword(),
												  createUserForm.getEmail()))
			{
				log.info("Alta correcta del usuario " + createUserForm.getUsername());

				actionResponse = new ActionResponse(ActionBase.OK);
			}
			else
			{
				log.error("Ha sido imposible realizar el alta del usuario");	
	
				addErrorMessage("errors", new Message("user.creation.error"));
				actionResponse = new ActionResponse("user", createUserForm, ERROR);
			}
		}
		catch(InvalidPasswordException ipe)
		{
			// The six-character minimum appears here only in the log text, and the check itself is
			// done by the business controller.
			log.error("La clave de acceso proporcionada no tiene la longitud mínima de 6 carácteres");

			addErrorMessage("errors", new Message("user.creation.newpassword.invalid"));
			actionResponse = new ActionResponse("user", createUserForm, ERROR);
		}
		catch (UserAlreadyExistsException uae)
		{
			log.error("Ya existe un usuario con el username " + createUserForm.getUsername());

			addErrorMessage("errors", new Message("user.creation.username.exists"));
			actionResponse = new ActionResponse("user", createUserForm, ERROR);
		}
		catch (EmailAlreadyExistsException eae)
		{
			log.error("Ya existe un usuario con el email " + createUserForm.getEmail());
	
			addErrorMessage("errors", new Message("user.creation.email.exists"));
			actionResponse = new ActionResponse("user", createUserForm, ERROR);
		}
	
		return actionResponse;
	}
}

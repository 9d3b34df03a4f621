/*
 * Changes the session user's password, taking the username from the session user and the old and
 * new passwords from the UpdatePasswordForm. On success, the session User gets the new password
 * and is stored again under "user". A false result, an invalid new password or a wrong old
 * password each add their own message and return ERROR.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessUserController;
import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.exceptions.InvalidCredentialException;
import edu.garvenex.phonebook.exceptions.InvalidPasswordException;
import edu.garvenex.phonebook.presentation.IBusinessUserController;
import edu.garvenex.phonebook.presentation.forms.UpdatePasswordForm;

import org.apache.log4j.Logger;

public class UpdatePassword extends ActionBase
{
	private static Logger log = Logger.getLogger(UpdatePassword.class);

	@Override
	public ActionResponse doExecute(User user)
		throws Exception
	{
		ActionResponse actionResponse = null;
		
		IBusinessUserController businessUserController = new BusinessUserController();

		UpdatePasswordForm updatePasswordForm = (UpdatePasswordForm) getForm();
	
		try
		{
			// The controller checks the old password against the stored one and reports a mismatch
			// as InvalidCredentialException.
			if ((businessUserController.updatePassword(user.getUsername(), updatePasswordForm.getOldPassword(), updatePasswordForm.getNewPassword())))
			{
				//La actualización ha sido correcta:
				user.setPassword(updatePasswordForm.getNewPassword());
				// The same User reference is stored again, so the session holds the object that
				// now carries the new password.
				setSessionAttribute("user", user);
				actionResponse = new ActionResponse("success", new Message("user.updatepassword.successful"), ActionBase.OK);
				log.info("El usuario " + user.getUsername() + " ha actualizado su clave de acceso correctamente");
			}
			else
			{
				log.error("Ha sido imposible modificar la clave de acceso del usuario " + user.getUsername());

				addErrorMessage("errors", new Message("user.updatepassword.error"));
				actionResponse = new ActionResponse(ActionBase.ERROR);
			}
		}
		catch (InvalidPasswordException ipe)
		{
			// The six-character minimum is stated only in this log text, and the rule itself lives
			// in the controller.
			log.error("La nueva clave de acceso no tiene la longitud mínima. 6 caracteres");

			addErrorMessage("errors", new Message("user.newpassword.invalid"));
			actionResponse = new ActionResponse(ActionBase.ERROR);
		}
		catch (InvalidCredentialException ic)
		{
			log.error("La clave de acceso actual proporcionada no es válida");

			addErrorMessage("errors", new Message("user.oldpassword.invalid"));
			actionResponse = new ActionResponse(ActionBase.ERROR);
		}

		return actionResponse;
	}
}

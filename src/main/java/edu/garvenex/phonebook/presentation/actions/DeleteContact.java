/*
 * Deletes one contact of the session user, chosen by the contactId request parameter. It answers
 * OK, or ERROR with an error message when the controller returns false.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessContactController;
import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.presentation.IBusinessContactController;

import org.apache.log4j.Logger;

public class DeleteContact extends ActionBase
{
	private static Logger log = Logger.getLogger(DeleteContact.class);

	@Override
	public ActionResponse doExecute(User user)
		throws Exception
	{
		ActionResponse actionResponse = null;

		// Integer.valueOf throws NumberFormatException for a missing or non-numeric parameter;
		// that exception is not caught here and leaves doExecute.
		Integer contactId = Integer.valueOf(getRequestParameter("contactId"));
		
		IBusinessContactController businessContactController = new BusinessContactController();
		// The user id travels with the contact id, so the controller receives both when it decides
		// the delete.
		if (businessContactController.deleteContact(contactId, user.getUserId()))
		{
			actionResponse = new ActionResponse(ActionBase.OK);

			log.info("El usuario " + user.getUsername() + " ha eliminado correctamente al contacto con código " + contactId);
		}
		else
		{
			log.error("No ha sido posible llevar a cabo la eliminación del contacto con código " + contactId);

			addErrorMessage("errors", new Message("contact.delete.error"));
			actionResponse = new ActionResponse(ActionBase.ERROR);
		}
		
		return actionResponse;
	}
}

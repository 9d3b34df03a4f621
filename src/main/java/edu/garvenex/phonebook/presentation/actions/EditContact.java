/*
 * Loads one contact of the session user for editing. A blank contactId parameter and a contact the
 * controller cannot return both add the same "contact.edit.error" message and give ERROR. A found
 * contact is returned under "contact" with OK.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessContactController;
import edu.garvenex.phonebook.business.dataobject.Contact;
import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.presentation.IBusinessContactController;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class EditContact extends ActionBase
{
	private static Logger log = Logger.getLogger(EditContact.class);

	@Override
	public ActionResponse doExecute(User user)
		throws Exception
	{
		Integer contactId = null;		
		ActionResponse actionResponse = null;
		Contact contact = null;

		IBusinessContactController businessContactController = new BusinessContactController();
	
		// StringUtils.isBlank treats null, empty and whitespace-only values alike, so all three go
		// to the else branch below.
		if (!StringUtils.isBlank(getRequestParameter("contactId")))
		{
			// A value that is not blank but not numeric makes Integer.valueOf throw
			// NumberFormatException, which propagates out of doExecute.
			if ((contactId = Integer.valueOf(getRequestParameter("contactId"))) != null)
			{
				// A null result covers every case where the controller finds nothing for this
				// contact id and user id pair.
				contact = businessContactController.getContact(contactId, user.getUserId());

				if (contact != null)
				{
					actionResponse = new ActionResponse("contact", contact, ActionBase.OK);	
					log.info("Se han recuperado los datos del contacto " + contactId + " del usuario " + user.getUsername());
				}
				else
				{
					log.error("Imposible recuperar el contacto con id " + contactId);
					addErrorMessage("errors", new Message("contact.edit.error"));
					actionResponse = new ActionResponse(ActionBase.ERROR);
				}
			}
		}
		else
		{
			log.error("Imposible recuperar un contacto cuyo contactId es null");
			addErrorMessage("errors", new Message("contact.edit.error"));
			actionResponse = new ActionResponse(ActionBase.ERROR);
		}
		
		return actionResponse;
	}
}

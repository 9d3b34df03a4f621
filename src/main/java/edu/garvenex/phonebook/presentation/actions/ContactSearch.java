/*
 * Runs a contact search for the logged-in user with the ContactSearchForm criteria and returns the
 * list under "result", or an error response when the date bounds are invalid. It extends
 * ActionBase, so doExecute is only reached when a user is found in the session.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessContactController;
import edu.garvenex.phonebook.business.dataobject.Contact;
import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.exceptions.InvalidDateException;
import edu.garvenex.phonebook.presentation.forms.ContactSearchForm;

import java.util.List;

import org.apache.log4j.Logger;

public class ContactSearch extends ActionBase
{
	private static Logger log = Logger.getLogger(ContactSearch.class);

	@Override
	public ActionResponse doExecute(User user)
		throws Exception
	{
		List<Contact> contacts = null;
		ActionResponse actionResponse = null;
	
		ContactSearchForm contactForm = (ContactSearchForm) getForm();

		try
		{
			// The user id comes from the session user and not from the form, so only the submitted
			// criteria change from one request to the next.
			contacts = new BusinessContactController()
							.findContacts(contactForm.getName(),
										  contactForm.getPhone(),
									  	  contactForm.getZipCode(),
										  contactForm.getTown(),
										  contactForm.getStartDate(),
										  contactForm.getEndDate(),
										  user.getUserId());

				// A null result is logged as zero hits, but the list itself, possibly null, is
				// still passed on in the response.
				log.info("La búsqueda de contactos del usuario " + user.getUsername() + " ha arrojado " + ((contacts != null) ? contacts.size() : 0) + " resultados");

				actionResponse = new ActionResponse("result", contacts, ActionBase.OK);
		}
		catch (InvalidDateException ide)
		{
			addErrorMessage("errors", new Message("contactSearch.criteria.dates.error"));
			actionResponse = new ActionResponse(ActionBase.ERROR);
			log.error("Fechas inválidas en la búsqueda de contactos");
		}
	
		return actionResponse;
	}
}

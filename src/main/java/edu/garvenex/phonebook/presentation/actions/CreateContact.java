/*
 * Creates a contact for the session user from a ContactForm. When the business controller returns
 * true, the action builds a "success" response with a confirmation message; when it returns false,
 * it adds a generic creation error. A duplicate email, a duplicate phone and a bad birth date each
 * add their own error message and return the submitted form under "contact" with ERROR.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessContactController;
import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.exceptions.EmailAlreadyExistsException;
import edu.garvenex.phonebook.exceptions.InvalidDateException;
import edu.garvenex.phonebook.exceptions.PhoneAlreadyExistsException;
import edu.garvenex.phonebook.presentation.IBusinessContactController;
import edu.garvenex.phonebook.presentation.forms.ContactForm;

import org.apache.log4j.Logger;

public class CreateContact extends ActionBase
{
	private static Logger log = Logger.getLogger(CreateContact.class);

	@Override
	public ActionResponse doExecute(User user)
		throws Exception
	{
		ActionResponse actionResponse = null;

		ContactForm contactForm = (ContactForm) getForm();
		IBusinessContactController businessContactController = new BusinessContactController();
		
		try
		{
			// All form fields are passed as raw strings, and the controller parses the birth date,
			// reporting a bad value through InvalidDateException.
			if (businessContactController
					.createContact(contactForm.getName(),
								   contactForm.getSurname(),
								   contactForm.getAddress(),
								   contactForm.getPhone(),
								   contactForm.getZipCode(),
								   contactForm.getTown(),
								   contactForm.getEmail(),
								   contactForm.getBirthDate(),
								   user.getUserId()))
			{
				actionResponse = new ActionResponse("success", new Message("contact.creation.successful"), ActionBase.OK);
				log.info("El contacto se ha creado correctamente");
			}
			else
			{
				log.error("Imposible realizar el alta del contacto en base de datos");

				// This branch returns a plain ERROR response without the form, unlike the
				// exception branches below.
				addErrorMessage("errors", new Message("contact.creation.error"));
				actionResponse = new ActionResponse(ActionBase.ERROR);
			}
		}
		catch (EmailAlreadyExistsException eae)
		{
			log.error("Ya existe un contacto con el email " + contactForm.getEmail());

			// The email is passed as a message argument, so the localized text can name the
			// conflicting address.
			addErrorMessage("errors", new Message("contact.email.exists", contactForm.getEmail()));
			actionResponse = new ActionResponse("contact", contactForm, ActionBase.ERROR);
		}
		catch (PhoneAlreadyExistsException pae)
		{
			log.error("Ya existe un contacto con el teléfono " + contactForm.getPhone());

			addErrorMessage("errors", new Message("contact.phone.exists", contactForm.getPhone()));
			actionResponse = new ActionResponse("contact", contactForm, ActionBase.ERROR);
		}
		catch (InvalidDateException idx)
		{
			log.error("La fecha de nacimiento del contacto " + contactForm.getBirthDate() + " no sigue el patrón [dd-mm-yyyy]");

			// Unlike the duplicate email and phone messages, this message takes no argument.
			addErrorMessage("errors", new Message("contact.birthDate.error"));
			actionResponse = new ActionResponse("contact", contactForm, ActionBase.ERROR);
		}

		return actionResponse;
	}
}

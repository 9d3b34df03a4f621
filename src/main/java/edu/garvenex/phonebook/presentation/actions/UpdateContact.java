/*
 * Saves edits to an existing contact of the session user from a ContactForm. On success it reads
 * the contact again from the controller and returns that stored version under "contact" with OK,
 * plus a success message as a request attribute. On a false result or any of the three business
 * exceptions, it adds an error message and returns the submitted form under "contact" with ERROR.
 * The response value is therefore a Contact or a ContactForm, depending on the outcome.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.business.controllers.BusinessContactController;
import edu.garvenex.phonebook.business.dataobject.Contact;
import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.exceptions.EmailAlreadyExistsException;
import edu.garvenex.phonebook.exceptions.InvalidDateException;
import edu.garvenex.phonebook.exceptions.PhoneAlreadyExistsException;
import edu.garvenex.phonebook.presentation.IBusinessContactController;
import edu.garvenex.phonebook.presentation.forms.ContactForm;

import org.apache.log4j.Logger;

public class UpdateContact extends ActionBase
{
	private static Logger log = Logger.getLogger(UpdateContact.class);

	@Override
	public ActionResponse doExecute(User user)
		throws Exception
	{
		ActionResponse actionResponse = null;
		Contact contact = null;

		IBusinessContactController businessContactController = new BusinessContactController();
		ContactForm contactForm = (ContactForm) getForm();
	
		try
		{
			// The contact id comes from the form and the user id from the session, and the
			// controller receives both.
			if (businessContactController.updateContact(contactForm.getName(),
												    	contactForm.getSurname(),
												    	contactForm.getAddress(),
												    	contactForm.getPhone(),
												    	contactForm.getZipCode(),
												    	contactForm.getTown(),
												    	contactForm.getEmail(),
												    	contactForm.getBirthDate(),
												    	contactForm.getContactId(),
												    	user.getUserId()))
			{
				// The contact is fetched again after the update, so the response carries the
				// contact as the controller now returns it, not the raw form strings.
				contact = businessContactController.getContact(contactForm.getContactId(), user.getUserId());

				//Actualización correcta.
				setRequestAttribute("success", new Message("contact.update.successful"));
				// Here the message travels as a request attribute named "success" and the response
				// value is the contact, whereas CreateContact puts its message in the response
				// itself.
				actionResponse = new ActionResponse("contact", contact, ActionBase.OK);
				log.info("Se han actualizado los datos del contacto " + contactForm.getContactId());
			}
			else
			{
				log.error("Ha sido imposible realizar la actualización de la información del contacto " + contactForm.getContactId());

				addErrorMessage("errors", new Message("contact.update.error"));
				actionResponse = new ActionResponse("contact", contactForm, ActionBase.ERROR);
			}
		}
		catch (EmailAlreadyExistsException eae)
		{
			log.error("Ya existe un contacto en la agenda con el email " + contactForm.getEmail());

			addErrorMessage("errors", new Message("contact.email.exists", contactForm.getEmail()));
			actionResponse = new ActionResponse("contact", contactForm, ActionBase.ERROR);
		}
		catch (PhoneAlreadyExistsException pae)
		{
			log.error("Ya existe un contacto en la agenda con el teléfono " + contactForm.getPhone());

			addErrorMessage("errors", new Message("contact.phone.exists", contactForm.getPhone()));
			actionResponse = new ActionResponse("contact", contactForm, ActionBase.ERROR);
		}
		catch (InvalidDateException ide)
		{
			log.error("La fecha de nacimiento '" + contactForm.getBirthDate() + "' no sigue el patrón dd-mm-yyyy");

			addErrorMessage("errors", new Message("contact.birthDate.error"));
			actionResponse = new ActionResponse("contact", contactForm, ActionBase.ERROR);
		}
		
		return actionResponse;
	}
}

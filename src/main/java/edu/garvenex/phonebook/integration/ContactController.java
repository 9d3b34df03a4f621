package edu.garvenex.phonebook.integration;

import edu.garvenex.phonebook.dataobject.ContactTO;

import java.util.List;

/**
 * Each method starts from the interface's error value, false or null, so any path that does not
 * finish its DAO call reports failure.
 */
public class ContactController implements IContactController {

	@Override
	public boolean newContact(String name, String surname, String address, String zipCode, String phone, String email, String town,
			String birthDate) {
		
		boolean contactCreated = false;
		
		//TODO Llama a IContactDAO y crea el contacto indicado por parametro
		
		return contactCreated;
	}

	@Override
	public boolean updateContact(String name, String surname, String address, String zipCode, String phone, String email, String town,
			String birthDate) {
		
		boolean contactCreated = false;
		
		//TODO Llama a IContactDAO y actualiza el contacto indicado por parametro
		
		return contactCreated;
	}

	@Override
	public boolean deleteContact(int contactId) {
		
		boolean contactDeleted = false;
		
		//TODO Llama a IContactDAO y elimina el contacto indicado por parametro
		
		return contactDeleted;
	}

	@Override
	public ContactTO viewContact(int contactId) {
		
		// null is the documented error result, so callers see a failed lookup unless a contact is
		// assigned here.
		ContactTO contact = null;

		//TODO Llama a IContactDAO y obtiene los datos del contacto indicado por parametro
		
		return contact;
	}

	@Override
	public List<ContactTO> contactSearch(String name, String phone, String town, String zipCode) {
		
		List<ContactTO> contacts = null;
		
		//TODO Llama a IContactDAO y obtiene la lista de contactos segun los parametros indicados
		
		return contacts;
	}

}

/*
 * Declares the contact operations that the presentation actions call on the business layer:
 * create, update, search, fetch one and delete. Every method takes a user id next to the contact
 * data. Dates are passed as strings, so a date that cannot be used comes back as
 * InvalidDateException.
 */
package edu.garvenex.phonebook.presentation;

import edu.garvenex.phonebook.business.dataobject.Contact;
import edu.garvenex.phonebook.exceptions.EmailAlreadyExistsException;
import edu.garvenex.phonebook.exceptions.InvalidDateException;
import edu.garvenex.phonebook.exceptions.PhoneAlreadyExistsException;

import java.util.List;

public interface IBusinessContactController
{
	/**
	 * CreateContact treats a false return, not an exception, as a storage failure, and maps each
	 * of the three exceptions to its own form error.
	 */
	public boolean createContact(String name,
								 String surname,
								 String address,
								 String phone,
								 String zipCode,
								 String town,
								 String email,
								 String birthDate,
								 Integer userId)
		throws EmailAlreadyExistsException,
			   PhoneAlreadyExistsException,
			   InvalidDateException;

	public boolean updateContact(String name,
			 	 				 String surname,
			 	 				 String address,
			 	 				 String phone,
			 	 				 String zipCode,
			 	 				 String town,
			 	 				 String email,
			 	 				 String birthDate,
			 	 				 Integer contactId,
			 	 				 Integer userId)
		throws EmailAlreadyExistsException,
			   PhoneAlreadyExistsException,
			   InvalidDateException;

	public List<Contact> findContacts(String name,
									  String phone,
									  String zipCode,
									  String town,
									  String startDate,
									  String endDate,
									  Integer userId)
		throws InvalidDateException;

	public Contact getContact(Integer contactId,
							  Integer userId);

	public boolean deleteContact(Integer contactId,
							 	 Integer userId);
}

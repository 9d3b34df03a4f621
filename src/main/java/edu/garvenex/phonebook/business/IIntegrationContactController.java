/*
 * Declares the persistence operations for contacts that the business layer calls. Every operation
 * except create and update takes the owning user's id next to its other arguments, so reads and
 * deletes can be limited to that user's contacts.
 */
package edu.garvenex.phonebook.business;

import edu.garvenex.phonebook.business.dataobject.Contact;

import java.util.Date;
import java.util.List;

public interface IIntegrationContactController {

    public boolean create(Contact contact);

    public boolean update(Contact contact);

    public boolean delete(Integer contactId, Integer userId);

    public Contact loadById(Integer contactId, Integer userId);

    public List<Contact> find(String name, String phone, String town, String zipCode,
            Date startDate, Date endDate, Integer userId);

    public Contact getContactByEmail(String email, Integer userId);

    public Contact getContactByPhone(String phone, Integer userId);
}

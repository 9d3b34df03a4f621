/*
 * Checks contact data from the presentation layer, builds or changes Contact objects, and hands
 * them to an IntegrationContactController that the constructor creates. Text birth dates and
 * search dates are read with Utils.parseDate in the DMY format, and any ParseException becomes
 * InvalidDateException. Creating or updating a contact is refused when another contact of the same
 * user already has the given email or phone. Every method passes the user id to the integration
 * layer with its other arguments.
 */
package edu.garvenex.phonebook.business.controllers;

import edu.garvenex.phonebook.business.dataobject.Contact;
import edu.garvenex.phonebook.exceptions.EmailAlreadyExistsException;
import edu.garvenex.phonebook.exceptions.InvalidDateException;
import edu.garvenex.phonebook.exceptions.PhoneAlreadyExistsException;
import edu.garvenex.phonebook.integration.controllers.IntegrationContactController;
import edu.garvenex.phonebook.presentation.IBusinessContactController;
import edu.garvenex.phonebook.utils.Utils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BusinessContactController implements IBusinessContactController {

    /**
     * The single integration controller that all of this class's methods use. It is set once in
     * the constructor.
     */
    private IntegrationContactController integrationContactController = null;

    public BusinessContactController() {
        this.integrationContactController = new IntegrationContactController();
    }

    /**
     * Checks the email before the phone, so when both are taken the caller gets
     * EmailAlreadyExistsException. Returns whatever the integration create reports: false if the
     * save failed, true if it succeeded.
     */
    @Override
    public boolean createContact(String name, String surname, String address, String phone,
            String zipCode, String town, String email, String strBirthDate, Integer userId)
            throws EmailAlreadyExistsException, PhoneAlreadyExistsException, InvalidDateException {

        Date birthDate = null;
        Contact contact = null;
        boolean contactCreated = false;

        // These duplicate checks run before the date is parsed, so a contact with a used email and
        // a bad date reports the email.
        if (this.integrationContactController.getContactByEmail(email, userId) != null) {
            throw new EmailAlreadyExistsException();
        }
        if (this.integrationContactController.getContactByPhone(phone, userId) != null) {
            throw new PhoneAlreadyExistsException();
        }

        try {
            // A blank or null birth date leaves birthDate null instead of failing, because the
            // field is optional.
            if (!StringUtils.isBlank(strBirthDate)) {
                birthDate = Utils.parseDate(strBirthDate, Utils.FormatosFecha.DMY);
            }
            contact = new Contact();
            contact.setName(name);
            contact.setSurname(surname);
            contact.setAddress(address);
            contact.setPhone(phone);
            contact.setZipCode(zipCode);
            contact.setTown(town);
            contact.setEmail(email);
            contact.setBirthdate(birthDate);
            contact.setUserId(userId);

            // Only reached after a successful parse. An invalid date throws before anything is
            // saved.
            contactCreated = this.integrationContactController.create(contact);
        } catch (ParseException pe) {
            throw new InvalidDateException();
        }

        return contactCreated;
    }

    /**
     * Returns false without checking anything when no contact matches both contactId and userId. A
     * contact belonging to a different user therefore cannot be updated.
     */
    @Override
    public boolean updateContact(String name, String surname, String address, String phone,
            String zipCode, String town, String email, String strBirthDate, Integer contactId,
            Integer userId) throws EmailAlreadyExistsException, PhoneAlreadyExistsException,
            InvalidDateException {

        Contact contact = null;
        boolean contactUpdated = false;
        if ((contact = this.integrationContactController.loadById(contactId, userId)) != null) {

            // The uniqueness check runs only when the email changes. Without this guard, a contact
            // that keeps its own email would find itself and be refused.
            if (!StringUtils.equals(email, contact.getEmail())) {
                if (this.integrationContactController.getContactByEmail(email, userId) != null) {
                    throw new EmailAlreadyExistsException();
                }
            }
            if (!StringUtils.equals(phone, contact.getPhone())) {
                if (this.integrationContactController.getContactByPhone(phone, userId) != null) {
                    throw new PhoneAlreadyExistsException();
                }
            }
            try {
                contact.setName(name);
                contact.setSurname(surname);
                contact.setAddress(address);
                contact.setPhone(phone);
                contact.setEmail(email);
                contact.setTown(town);
                contact.setZipCode(zipCode);
                // The date is parsed after the other setters have run. A ParseException leaves the
                // loaded copy half-changed, but update is never called, so nothing is stored.
                contact.setBirthdate(StringUtils.isBlank(strBirthDate) ? null
                        : Utils.parseDate(strBirthDate, Utils.FormatosFecha.DMY));
                contact.setContactId(contactId);
                contactUpdated = this.integrationContactController.update(contact);
            } catch (ParseException pe) {
                throw new InvalidDateException();
            }

        }

        return contactUpdated;
    }

    /**
     * Both dates are optional. A blank value means that bound is not applied, and either one that
     * fails to parse aborts the search before any query runs.
     */
    @Override
    public List<Contact> findContacts(String name, String phone, String zipCode, String town,
            String startDate, String endDate, Integer userId) throws InvalidDateException {

        Date sDate = null;
        Date eDate = null;
        if (!StringUtils.isBlank(startDate)) {
            try {
                sDate = Utils.parseDate(startDate, Utils.FormatosFecha.DMY);
            } catch (ParseException e) {
                throw new InvalidDateException();
            }
        }
        if (!StringUtils.isBlank(endDate)) {
            try {
                eDate = Utils.parseDate(endDate, Utils.FormatosFecha.DMY);
            } catch (ParseException e) {
                throw new InvalidDateException();
            }
        }

        // The integration method expects town before zipCode, the reverse of this method's
        // parameter order, so the call passes them in that order.
        return this.integrationContactController.find(name, phone, town, zipCode, sDate, eDate,
                userId);
    }

    /**
     * Returns null when the contact does not exist or belongs to another user.
     */
    @Override
    public Contact getContact(Integer contactId, Integer userId) {
        return this.integrationContactController.loadById(contactId, userId);
    }

    /**
     * Returns true only when a contact with both ids was found and deleted.
     */
    @Override
    public boolean deleteContact(Integer contactId, Integer userId) {
        return this.integrationContactController.delete(contactId, userId);
    }

}

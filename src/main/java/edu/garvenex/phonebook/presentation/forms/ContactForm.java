/*
 * Form bean that receives the fields of a contact edit request as strings, plus the contact id.
 * validate checks the required fields and collects errors keyed by field name, each carrying a
 * message key for I18N lookup.
 */
package edu.garvenex.phonebook.presentation.forms;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.utils.Utils;

import org.apache.commons.lang3.StringUtils;

public class ContactForm implements Form {

    private Integer contactId;
    private String name;
    private String surname;
    private String address;
    private String phone;
    private String zipCode;
    private String town;
    private String email;
    /**
     * The birth date is kept as raw text and is not parsed or checked by validate.
     */
    private String birthDate;

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Only name, phone and email are required. Blank means null, empty or whitespace only,
     * according to commons-lang3 isBlank. Address, zip code, town and birth date are accepted as
     * given. Because of the else branch, email gets at most one error: "   " yields
     * contact.email.field.empty, while "abc" is passed to Utils.isEmailValid and gets
     * contact.email.invalid only if that check fails. Errors do not stop later checks, so a form
     * with every field empty returns three errors.
     */
    @Override
    public FormErrors validate(ContextObject contextObject) throws Exception {
        FormErrors formErrors = new FormErrors();
        if (StringUtils.isBlank(name))
            formErrors.addError("name", new Message("contact.name.field.empty"));

        if (StringUtils.isBlank(phone))
            formErrors.addError("phone", new Message("contact.phone.field.empty"));

        if (StringUtils.isBlank(email))
            formErrors.addError("email", new Message("contact.email.field.empty"));
        else if (!Utils.isEmailValid(email)) {
            formErrors.addError("email", new Message("contact.email.invalid"));
        }

        return formErrors;
    }
}

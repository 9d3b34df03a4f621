/*
 * Form bean for the contact search criteria, all held as strings. Validation accepts every input,
 * so any combination of fields, including all empty, reaches the search.
 */
package edu.garvenex.phonebook.presentation.forms;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;

public class ContactSearchForm implements Form {

    private String name;
    private String phone;
    private String zipCode;
    private String town;
    /**
     * startDate and endDate stay as unparsed text, and no format or ordering between them is
     * checked here.
     */
    private String startDate;
    private String endDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Always returns an empty FormErrors, so this form never blocks the request.
     */
    @Override
    public FormErrors validate(ContextObject contextObject) throws Exception {
        return new FormErrors();
    }
}

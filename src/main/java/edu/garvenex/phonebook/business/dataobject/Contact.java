/*
 * JPA entity mapped to the "contact" table, with one row per phone book entry. Fields are plain
 * values with getters and setters, and no logic beyond holding state. A contact is tied to its
 * owner only through the integer userId, not through a mapped relation to User.
 */
package edu.garvenex.phonebook.business.dataobject;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Contacto de la agenda de un usuario.
 */
@Entity
@Table(name = "contact")
public class Contact {

    /**
     * Identity generation lets the database assign the key on insert, so contactId stays null on a
     * new Contact until it has been saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer contactId;

    /**
     * Holds the owning user's key as a bare Integer, so JPA does not check that it refers to an
     * existing user.
     */
    private Integer userId;
    private String name;
    private String surname;
    private String address;
    private String phone;
    private String zipCode;
    private String town;
    private String email;

    /**
     * DATE precision keeps only the calendar day of birthdate, and any time of day set on the Date
     * is dropped when stored.
     */
    @Temporal(TemporalType.DATE)
    private Date birthdate;

    public Integer getContactId() {
        return contactId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public Date getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }
}

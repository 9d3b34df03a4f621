/*
 * JPA entity for a phone book account, mapped to the "users" table. It holds the login name,
 * password and email as plain strings with getters and setters only.
 */
package edu.garvenex.phonebook.business.dataobject;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Usuario de la agenda. La tabla no se llama "user", palabra reservada en PostgreSQL.
 */
@Entity
@Table(name = "users")
public class User {

    /**
     * The database assigns userId on insert through an identity column, so it is null before the
     * first save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer userId;

    private String username;

    private String password;

    private String email;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

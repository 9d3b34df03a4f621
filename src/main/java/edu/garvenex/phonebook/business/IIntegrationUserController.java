/*
 * Declares user persistence: create, update, and lookups by username and password, by username
 * alone, or by email.
 */
package edu.garvenex.phonebook.business;

import edu.garvenex.phonebook.business.dataobject.User;

public interface IIntegrationUserController {

    public boolean create(User user);

    public boolean update(User user);

    public User get(String username, String password);

    public User getByUsername(String username);

    public User getByEmail(String email);

}

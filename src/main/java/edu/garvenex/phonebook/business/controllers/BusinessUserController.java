/*
 * Handles user registration, login lookups and password changes on top of
 * IntegrationUserController. createUser requires a valid password, then an unused username, then
 * an unused email, and only then stores the user. updatePassword first confirms the old
 * credentials and then validates the new password. The only password rule is a minimum length,
 * enforced by checkValidPassword.
 */
package edu.garvenex.phonebook.business.controllers;

import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.exceptions.EmailAlreadyExistsException;
import edu.garvenex.phonebook.exceptions.InvalidCredentialException;
import edu.garvenex.phonebook.exceptions.InvalidPasswordException;
import edu.garvenex.phonebook.exceptions.UserAlreadyExistsException;
import edu.garvenex.phonebook.integration.controllers.IntegrationUserController;
import edu.garvenex.phonebook.presentation.IBusinessUserController;

public class BusinessUserController implements IBusinessUserController {

    /**
     * Used for every lookup and for the integration get inside updatePassword. Note that create
     * and update go through a newly built controller instead.
     */
    private IntegrationUserController integrationUserController = null;

    public BusinessUserController() {
        this.integrationUserController = new IntegrationUserController();
    }

    @Override
    public User getUser(String username, String password) {
        return this.integrationUserController.get(username, password);
    }

    public User getUserByUsername(String username) {
        return this.integrationUserController.getByUsername(username);
    }

    /**
     * The checks run in a fixed order: a short password throws InvalidPasswordException before any
     * lookup. After that, a taken username is reported ahead of a taken email.
     */
    @Override
    public boolean createUser(String username, String password, String email)
            throws InvalidPasswordException, UserAlreadyExistsException,
            EmailAlreadyExistsException {

        boolean userCreated = false;
        User user = null;

        if (checkValidPassword(password)) {
            if (getUserByUsername(username) != null) {
                throw new UserAlreadyExistsException();
            }
            if (getUserByEmail(email) != null) {
                throw new EmailAlreadyExistsException();
            }
            user = new User();
            user.setUsername(username);
            user.setPassword(password);
            user.setEmail(email);
            userCreated = new IntegrationUserController().create(user);
        } else {
            throw new InvalidPasswordException();
        }

        return userCreated;
    }

    /**
     * Accepts six or more characters. For example, "abcde" (5) is rejected and "abcdef" (6) is
     * accepted. The password must not be null, because calling length() on null throws
     * NullPointerException.
     */
    @Override
    public boolean checkValidPassword(String password) {
        if (password.length() <= 5) {
            return false;
        }
        return true;
    }

    /**
     * Throws InvalidCredentialException when the username and old password find no user. It
     * reports this before checking the new password, so a wrong old password always wins over a
     * short new one.
     */
    @Override
    public boolean updatePassword(String username, String oldPassword, String newPassword)
            throws InvalidCredentialException, InvalidPasswordException {

        boolean passwordUpdated = false;
        User user = null;

        if ((user = this.integrationUserController.get(username, oldPassword)) == null) {
            throw new InvalidCredentialException();
        } else if (!checkValidPassword(newPassword)) {
            throw new InvalidPasswordException();
        }
        user.setPassword(newPassword);
        passwordUpdated = new IntegrationUserController().update(user);

        return passwordUpdated;
    }

    @Override
    public User getUserByEmail(String email) {
        return this.integrationUserController.getByEmail(email);
    }
}

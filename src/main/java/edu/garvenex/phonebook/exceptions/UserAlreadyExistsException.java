package edu.garvenex.phonebook.exceptions;

/**
 * Checked exception thrown by createUser when the username is already registered. It is only
 * checked after the password passes validation.
 */
public class UserAlreadyExistsException extends Exception {

    private static final long serialVersionUID = 3813141529122919844L;

    /**
     * Constructor de la clase UserAlreadyExistsException.
     */
    public UserAlreadyExistsException() {
        super();
    }

    /**
     * Constructor de la clase UserAlreadyExistsException.
     * 
     * @param e Exception.
     */
    public UserAlreadyExistsException(Exception e) {
        super(e);
    }

    /**
     * Constructor de la clase UserAlreadyExistsException.
     * 
     * @param message Message.
     */
    public UserAlreadyExistsException(String message) {
        super(message);
    }

}

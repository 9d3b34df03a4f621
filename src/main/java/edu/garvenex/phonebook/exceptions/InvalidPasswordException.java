package edu.garvenex.phonebook.exceptions;

/**
 * Checked exception thrown when a new or changed password has 5 characters or fewer, as decided by
 * checkValidPassword.
 */
public class InvalidPasswordException extends Exception {

    private static final long serialVersionUID = 3813141529122919844L;

    /**
     * Constructor de la clase InvalidPasswordException.
     */
    public InvalidPasswordException() {
        super();
    }

    /**
     * Constructor de la clase InvalidPasswordException.
     * 
     * @param e Exception.
     */
    public InvalidPasswordException(Exception e) {
        super(e);
    }

    /**
     * Constructor de la clase InvalidPasswordException.
     * 
     * @param message Message.
     */
    public InvalidPasswordException(String message) {
        super(message);
    }

}

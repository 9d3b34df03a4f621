package edu.garvenex.phonebook.exceptions;

/**
 * Checked exception thrown by updatePassword when no user matches the given username and old
 * password.
 */
public class InvalidCredentialException extends Exception {

    private static final long serialVersionUID = -2673273810219596993L;

    /**
     * Constructor de la clase InvalidCredentialException.
     */
    public InvalidCredentialException() {
        super();
    }

    /**
     * Constructor de la clase InvalidCredentialException.
     * 
     * @param e Exception.
     */
    public InvalidCredentialException(Exception e) {
        super(e);
    }

    /**
     * Constructor de la clase InvalidCredentialException.
     * 
     * @param message Message.
     */
    public InvalidCredentialException(String message) {
        super(message);
    }

}

package edu.garvenex.phonebook.exceptions;

/**
 * Checked exception thrown when a contact's email is already used by the same user, or when a new
 * user's email is taken.
 */
public class EmailAlreadyExistsException extends Exception {

	private static final long serialVersionUID = 3813141529122919844L;

	/**
	 * Constructor de la clase EmailAlreadyExistsException.
	 */
	public EmailAlreadyExistsException() {
		super();
	}

	/**
	 * Constructor de la clase EmailAlreadyExistsException.
	 * @param e Exception.
	 */
	public EmailAlreadyExistsException(Exception e) {
		super(e);
	}

	/**
	 * Constructor de la clase EmailAlreadyExistsException.
	 * @param message Message.
	 */
	public EmailAlreadyExistsException(String message) {
		super(message);
	}

}

package edu.garvenex.phonebook.exceptions;

/**
 * Checked exception thrown when another contact of the same user already has the phone being
 * created or set.
 */
public class PhoneAlreadyExistsException extends Exception {

	private static final long serialVersionUID = -2673273810219596993L;

	/**
	 * Constructor de la clase PhoneAlreadyExistsException.
	 */
	public PhoneAlreadyExistsException() {
		super();
	}

	/**
	 * Constructor de la clase PhoneAlreadyExistsException.
	 * @param e Exception.
	 */
	public PhoneAlreadyExistsException(Exception e) {
		super(e);
	}

	/**
	 * Constructor de la clase PhoneAlreadyExistsException.
	 * @param message Message.
	 */
	public PhoneAlreadyExistsException(String message) {
		super(message);
	}

}

package edu.garvenex.phonebook.exceptions;

/**
 * Checked exception thrown when a birth date or search date string fails to parse with
 * Utils.FormatosFecha.DMY. Blank strings never cause it.
 */
public class InvalidDateException extends Exception {

    private static final long serialVersionUID = -2673273810219596993L;

    /**
     * Constructor de la clase InvalidDateException.
     */
    public InvalidDateException() {
        super();
    }

    /**
     * Constructor de la clase InvalidDateException.
     * 
     * @param e Exception.
     */
    public InvalidDateException(Exception e) {
        super(e);
    }

    /**
     * Constructor de la clase InvalidDateException.
     * 
     * @param message Message.
     */
    public InvalidDateException(String message) {
        super(message);
    }

}

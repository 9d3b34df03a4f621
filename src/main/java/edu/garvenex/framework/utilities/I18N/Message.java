package edu.garvenex.framework.utilities.I18N;

/**
 * A message key with optional substitution values; values stays null when only the key is given.
 */
public class Message {
	private String key;

	private Object[] values;

	/**
	 * True unless the (key, boolean) constructor sets it; there is no setter.
	 */
	private boolean localized = true;

	/**
	 * Constructor.
	 *
	 * @param key	String with the key to be considered.
	 * @param localized	Flag indicating that the message should be localized.
	 */
	public Message(String key, boolean localized) {
		this.key = key;
		this.localized = localized;
	}

	/**
	 * Constructor.
	 *
	 * @param key	String with the key to be considered.
	 */
	public Message(String key) {
		this.key = key;
	}

	/**
	 * Constructor.
	 *
	 * @param key	String with the key to be considered.
	 * @param value1	Object corresponding to the first parameter to be included in the key resolution.
	 */
	public Message(String key, Object value1) {
		this.key = key;
		// Even a null value1 gives a one-element array, not a null array.
		this.values = new Object[] { value1 };
	}

	/**
	 * Constructor.
	 *
	 * @param key	String with the key to be considered.
	 * @param value1	Object corresponding to the first parameter to be included in the key resolution.
	 * @param value2	Object corresponding to the second parameter to be included in the key resolution.
	 */
	public Message(String key, Object value1, Object value2) {
		this.key = key;
		this.values = new Object[] { value1, value2 };
	}

	/**
	 * Constructor.
	 *
	 * @param key	String with the key to be considered.
	 * @param value1	Object corresponding to the first parameter to be included in the key resolution.
	 * @param value2	Object corresponding to the second parameter to be included in the key resolution.
	 * @param value3	Object corresponding to the third parameter to be included in the key resolution.
	 */
	public Message(String key, Object value1, Object value2, Object value3) {
		this.key = key;
		this.values = new Object[] { value1, value2, value3 };
	}

	/**
	 * Constructor.
	 *
	 * @param key	String with the key to be considered.
	 * @param value1	Object corresponding to the first parameter to be included in the key resolution.
	 * @param value2	Object corresponding to the second parameter to be included in the key resolution.
	 * @param value3	Object corresponding to the third parameter to be included in the key resolution.
	 * @param value4	Object corresponding to the fourth parameter to be included in the key resolution.
	 */
	public Message(String key, Object value1, Object value2, Object value3,
			Object value4) {
		this.key = key;
		this.values = new Object[] { value1, value2, value3, value4 };
	}

	/**
	 * Constructor.
	 *
	 * @param key	String with the key to be considered.
	 * @param values	Array of Object corresponding to the parameters to be included in the key resolution.
	 */
	public Message(String key, Object[] values) {
		// The array is kept as given, not copied, so later changes by the caller show through. A
		// literal null second argument picks this constructor over the single-value one, which
		// leaves values null.
		this.key = key;
		this.values = values;
	}

	/**
	 * Gets the key.
	 *
	 * @return  key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the key.
	 *
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Gets the values.
	 *
	 * @return  values
	 */
	public Object[] getValues() {
		// Returns the stored array itself, so changes to it affect this message.
		return values;
	}

	/**
	 * Sets the values.
	 *
	 * @param values the values to set
	 */
	public void setValues(Object[] values) {
		this.values = values;
	}

	/**
	 * Verifies if this message is localizable.
	 *
	 * @return  true if it is localizable, false otherwise
	 */
	public boolean isLocalized() {
		return localized;
	}
}

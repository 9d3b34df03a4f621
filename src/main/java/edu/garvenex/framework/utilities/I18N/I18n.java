/*
 * Static helpers turn a locale plus a value or message key into display text, using ResourceBundle
 * and the java.text formatters. getText looks up a key in a named bundle. It turns null-argument
 * failures into an InternationalizationException, and missing bundles or keys into a logged
 * warning plus a marked key. Each formatting helper builds a new formatter for the locale on every
 * call. The date and time helpers map DATE_TIME_FORMAT to DateFormat style codes through
 * getFormat.
 */
package edu.garvenex.framework.utilities.I18N;

import edu.garvenex.framework.core.MessageResourceBundle;
import edu.garvenex.framework.exception.InternationalizationException;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class I18n {

	// Available date's time formats
	public enum DATE_TIME_FORMAT {
		/**
		 * Default is not a style of its own: getFormat maps it to MEDIUM, the same as Medium.
		 */
		Default, Short, Medium, Long, Full
	};

	// Available types
	public enum I18N_TYPES {
		Currency, Number, Decimal, Date, Time, Date_Time
	};

	// Messages static fields.
	public static final String I18N_CONFIGURATION_MISSING = "i18n.configuration.missing";
	/**
	 * These are keys for MessageResourceBundle, used when getText logs a warning or raises an
	 * error.
	 */
	public static final String I18N_KEY_MISSING = "i18n.key.missing";

	private static Logger log = Logger.getLogger(I18n.class);

	public static String getText(String bundleName, Locale locale, String key)
			throws InternationalizationException {
		ResourceBundle resourceBundle = null;

		String formattedMessage = null;

		try {
			// getBundle throws NullPointerException for a null name or locale, and
			// MissingResourceException when no bundle matches; both are handled below.
			resourceBundle = ResourceBundle.getBundle(bundleName, locale);

			if (resourceBundle != null) {
				formattedMessage = resourceBundle.getString(key);
			}

		} catch (NullPointerException npe) {
			// The locale's display name is read only when the locale is non-null, so the handler
			// cannot throw a second NullPointerException.
			throw new InternationalizationException(MessageResourceBundle
					.getMessage(I18N_CONFIGURATION_MISSING, bundleName,
							(locale != null) ? locale.getDisplayName() : null));
		} catch (MissingResourceException mre) {
			// Both an unknown bundle and a key absent from a found bundle reach this branch, so
			// callers cannot tell the two apart.
			log.warn(MessageResourceBundle.getMessage(I18N_KEY_MISSING, key,
					bundleName));

			// Missing keys are shown marked instead of failing
			formattedMessage = "¡¡¡" + key + "!!!";
		}

		return formattedMessage;
	}

	// NUMBER GETTER
	public static String getFormattedNumber(Locale locale, long number) {

		return NumberFormat.getInstance(locale).format(number);

	}

	public static String getFormattedNumber(Locale locale, double number) {

		return NumberFormat.getInstance(locale).format(number);

	}

	public static String getFormattedNumber(Locale locale, Object object) {
		// NumberFormat.format(Object) accepts only Number values and throws
		// IllegalArgumentException for anything else, including null.
		return NumberFormat.getInstance(locale).format(object);
	}

	// CURRENCY GETTER

	public static String getFormattedCurrency(Locale locale, double number) {
		return NumberFormat.getCurrencyInstance(locale).format(number);

	}

	public static String getFormattedCurrency(Locale locale, long number) {
		return NumberFormat.getCurrencyInstance(locale).format(number);
	}

	public static String getFormattedCurrency(Locale locale, Object object) {
		return NumberFormat.getCurrencyInstance(locale).format(object);

	}

	// DECIMAL GETTER
	public static String getFormattedDecimal(Locale locale, long number) {

		return ((DecimalFormat) DecimalFormat.getNumberInstance(locale))
				.format(number);
	}

	public static String getFormattedDecimal(Locale locale, double number) {
		return ((DecimalFormat) DecimalFormat.getNumberInstance(locale))
				.format(number);
	}

	public static String getFormattedDecimal(Locale locale, Object object) {

		return ((DecimalFormat) DecimalFormat.getNumberInstance(locale))
				.format(object);
	}

	public static String getFormattedDate(Locale locale, DATE_TIME_FORMAT format,
			Date date) {

		return DateFormat.getDateInstance(getFormat(format), locale).format(
				date);
	}

	public static String getFormattedTime(Locale locale, DATE_TIME_FORMAT format,
			Date date) {

		return DateFormat.getTimeInstance(getFormat(format), locale).format(
				date);
	}

	public static String getFormattedDateTime(Locale locale, DATE_TIME_FORMAT formatD,
			DATE_TIME_FORMAT formatT, Date date) {
		
		// The date and time styles are chosen separately: for example, Short with Long gives a
		// short date and a long time.
		return DateFormat.getDateTimeInstance(getFormat(formatD), getFormat(formatT), locale).format(
				date);
	}

	private static int getFormat(DATE_TIME_FORMAT format) {
		int code = 0;
		// A null format throws NullPointerException here, because a switch on a null enum fails.
		switch (format) {
		case Default:
			code = DateFormat.MEDIUM;
			break;
		case Short:
			code = DateFormat.SHORT;
			break;
		case Medium:
			code = DateFormat.MEDIUM;
			break;
		case Long:
			code = DateFormat.LONG;
			break;
		case Full:
			code = DateFormat.FULL;
			break;

		default:
			break;
		}
		return code;
	}
}

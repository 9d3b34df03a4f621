/*
 * Static helpers that turn date text in one of four fixed layouts into a Date, and that check
 * e-mail addresses against a pattern.
 */
package edu.garvenex.phonebook.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Utils {

	public enum FormatosFecha {
		DMYHMS, DMY, YMD, YMDHMS
	}

	public static SimpleDateFormat formatterDMY = new SimpleDateFormat("dd-MM-yyyy");

	private static SimpleDateFormat formatterDMYHMS = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

	private static SimpleDateFormat formatterYMD = new SimpleDateFormat("yyyy-MM-dd");

	private static SimpleDateFormat formatterYMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Synchronized because the four SimpleDateFormat instances are shared and keep parse state
	 * between calls. Null or empty text returns null. Non-lenient parsing rejects out-of-range
	 * values, such as a thirty-first of February, with a ParseException.
	 */
	public static synchronized Date parseDate(String fecha, FormatosFecha formatosFecha) throws ParseException {
		Date date = null;
		if (StringUtils.isNotEmpty(fecha)) {
			switch (formatosFecha) {
			case DMY:
				formatterDMY.setLenient(false);
				date = formatterDMY.parse(fecha);
				break;
			case DMYHMS:
				formatterDMYHMS.setLenient(false);
				date = formatterDMYHMS.parse(fecha);
				break;
			case YMD:
				formatterYMD.setLenient(false);
				date = formatterYMD.parse(fecha);
				break;
			case YMDHMS:
				formatterYMDHMS.setLenient(false);
				date = formatterYMDHMS.parse(fecha);
				break;
			}
		}
		return date;
	}

	public static boolean isEmailValid(String email) {
		// matches() requires the whole string to fit the pattern. The domain's last label needs
		// two or more letters, so an address ending in a one-letter label fails.
		Pattern pattern = Pattern.compile("([_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,}))");

		Matcher m = pattern.matcher(email);
		return m.matches();
	}
}

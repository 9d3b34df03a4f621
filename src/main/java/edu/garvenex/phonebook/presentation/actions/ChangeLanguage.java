/*
 * Stores the chosen locale in the session under the framework's locale key and sends the user back
 * to the page named by the form's from field.
 */
package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.action.ActionSupport;
import edu.garvenex.framework.utilities.Constants;
import edu.garvenex.phonebook.presentation.forms.LanguageForm;

import java.util.Locale;

import org.apache.log4j.Logger;

public class ChangeLanguage extends ActionSupport
{
	private static Logger log = Logger.getLogger(ChangeLanguage.class);

	@Override
	public ActionResponse actionExecute()
		throws Exception
	{
		LanguageForm languageForm = (LanguageForm) getForm();

		// Only "en", in any letter case, selects English; any other value, including null, falls
		// back to the Spanish es_ES locale.
		if ("en".equalsIgnoreCase(languageForm.getLanguage()))
		{
			setSessionAttribute(Constants.JavaMVC_Locale, new Locale("en", "EN"));
			log.info("Se ha cambiado el idioma de la aplicación a Inglés");
		}
		else
		{
			setSessionAttribute(Constants.JavaMVC_Locale, new Locale("es", "ES"));
			log.info("Se ha cambiado el idioma de la aplicación a Español");
		}

		return new ActionResponse(languageForm.getFrom());
	}
}

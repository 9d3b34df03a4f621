/*
 * Form bean carrying a chosen language and the value of "from". Validation never reports errors.
 */
package edu.garvenex.phonebook.presentation.forms;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;

public class LanguageForm implements Form {

    private String language;
    private String from;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Returns an empty FormErrors for any input, including a null or empty language.
     */
    @Override
    public FormErrors validate(ContextObject contextObject) throws Exception {
        return new FormErrors();
    }
}

/*
 * Form bean for the login request, holding the username and password as submitted. validate only
 * requires that both are present.
 */
package edu.garvenex.phonebook.presentation.forms;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;
import edu.garvenex.framework.utilities.I18N.Message;

import org.apache.commons.lang3.StringUtils;

public class LoginForm implements Form {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The two checks are independent, so both fields blank yields two errors, one under "username"
     * and one under "password". A password of spaces counts as blank, but otherwise the values are
     * neither trimmed nor changed.
     */
    @Override
    public FormErrors validate(ContextObject contextObject) throws Exception {
        FormErrors formErrors = new FormErrors();
        if (StringUtils.isBlank(username))
            formErrors.addError("username", new Message("login.username.field.empty"));

        if (StringUtils.isBlank(password))
            formErrors.addError("password", new Message("login.password.field.empty"));

        return formErrors;
    }
}

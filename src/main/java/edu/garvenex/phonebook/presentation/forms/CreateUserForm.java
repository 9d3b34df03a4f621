/*
 * Holds the four sign-up fields, which are filled through its setters, and checks them in
 * validate. Every check runs, and all failures go into one FormErrors rather than stopping at the
 * first.
 */
package edu.garvenex.phonebook.presentation.forms;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;
import edu.garvenex.framework.utilities.I18N.Message;
import edu.garvenex.phonebook.utils.Utils;

import org.apache.commons.lang3.StringUtils;

public class CreateUserForm implements Form {

    private String username;
    private String password;
    private String repassword;
    private String email;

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

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public FormErrors validate(ContextObject contextObject) throws Exception {

        FormErrors formErrors = new FormErrors();
        // isBlank treats null, empty and whitespace-only text alike, so a username of "   " counts
        // as missing.
        if (StringUtils.isBlank(username))
            formErrors.addError("username", new Message("user.username.field.empty"));

        if (StringUtils.isBlank(password))
            formErrors.addError("password", new Message("user.password.field.empty"));

        // Each field gets at most one error, because the mismatch test runs only when repassword
        // is filled in. With password blank and repassword "x", both a password-empty error and a
        // mismatch error are added.
        if (StringUtils.isBlank(repassword))
            formErrors.addError("repassword", new Message("user.repassword.field.empty"));
        else if (!StringUtils.equals(password, repassword))
            formErrors.addError("repassword", new Message("user.passwords.not.match"));

        if (StringUtils.isBlank(email))
            formErrors.addError("email", new Message("user.email.field.empty"));
        else if (!Utils.isEmailValid(email)) {
            // Reached only for non-blank text, which keeps null away from isEmailValid, whose
            // regex matcher cannot take null.
            formErrors.addError("email", new Message("user.email.invalid"));
        }

        // An empty FormErrors means every check passed.
        return formErrors;
    }
}

/*
 * Checks a password-change request: the old, new and repeated new password must each be non-blank,
 * and the repeat must equal the new one.
 */
package edu.garvenex.phonebook.presentation.forms;

import edu.garvenex.framework.core.ContextObject;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.form.FormErrors;
import edu.garvenex.framework.utilities.I18N.Message;

import org.apache.commons.lang3.StringUtils;

public class UpdatePasswordForm implements Form {

    private String oldPassword;
    private String newPassword;
    private String newRePassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getNewRePassword() {
        return newRePassword;
    }

    public void setNewRePassword(String newRePassword) {
        this.newRePassword = newRePassword;
    }

    /**
     * Runs all three checks in turn, each adding at most one error keyed by its field name. It
     * returns the collected FormErrors, which stays empty when the input passes.
     */
    public FormErrors validate(ContextObject contextObject) throws Exception {
        FormErrors formErrors = new FormErrors();
        if (StringUtils.isBlank(oldPassword))
            formErrors.addError("oldPassword", new Message("user.oldpassword.field.empty"));

        if (StringUtils.isBlank(newPassword))
            formErrors.addError("newPassword", new Message("user.newpassword.field.empty"));

        // The equality check is skipped when the repeat is blank, so only the empty-field error
        // appears in that case. "abc" against "abd" yields user.passwords.not.match. The old
        // password is only tested for blankness and is never compared with the new one.
        if (StringUtils.isBlank(newRePassword))
            formErrors.addError("newRePassword", new Message("user.newrepassword.field.empty"));
        else if (!StringUtils.equals(newPassword, newRePassword))
            formErrors.addError("newRePassword", new Message("user.passwords.not.match"));

        return formErrors;
    }
}

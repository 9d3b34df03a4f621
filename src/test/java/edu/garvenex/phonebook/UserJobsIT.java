/*
 * Exercises registration, log in, log out, password change and language switching on a running
 * phonebook through Browser. Each Browser instance keeps its own session cookie. Every test uses
 * freshly generated usernames and emails, so it works against a database that still holds users
 * from earlier runs. Pages are recognised by their heading and checked for literal messages and
 * echoed form values.
 */
package edu.garvenex.phonebook;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The user's jobs, through HTTP: home, register, log in, log out, change password, change language.
 * Until a language is picked the pages are in Spanish.
 */
public class UserJobsIT {

    /**
     * Headings that identify each page; these are the Spanish ones.
     */
    private static final String LOGIN_PAGE = "<h1>Acceso a la agenda</h1>";
    private static final String MAIN_PAGE = "<h1>Mis contactos</h1>";
    private static final String REGISTER_PAGE = "<h1>Alta de usuario</h1>";

    private final Browser browser = new Browser();

    private static void assertShows(String page, String... texts) {
        for (String text : texts) {
            assertTrue("'" + text + "' missing in:\n" + page, page.contains(text));
        }
    }

    @Test
    public void homeShowsTheLoginPageAndTheMainPageOnceLoggedIn() throws Exception {
        // The empty path is the application root, which shows the login form posting to Login.do
        // and a link to registration.
        assertShows(browser.get(""), LOGIN_PAGE, "action=\"Login.do\"", "href=\"createUser.jsp\"");

        browser.registerAndLogIn(Browser.unique("home"), "secret1");
        // PreLogin.do shows the main page once the session is logged in and the login page
        // otherwise.
        assertShows(browser.get("PreLogin.do"), MAIN_PAGE);
    }

    @Test
    public void registerCreatesTheUserAndRefusesBadOrTakenData() throws Exception {
        String username = Browser.unique("reg");
        String email = username + "@example.com";

        // A successful registration lands on the login page without logging in; the next Login.do
        // proves that the account exists.
        assertShows(browser.post("CreateUser.do", "username", username, "password", "secret1",
                "repassword", "secret1", "email", email), LOGIN_PAGE);
        assertShows(browser.post("Login.do", "username", username, "password", "secret1"), MAIN_PAGE);

        // A second Browser has its own session, so the refusals below are made as a visitor who is
        // not logged in.
        Browser other = new Browser();
        // With everything blank, each field gets its own message in one response.
        assertShows(other.post("CreateUser.do", "username", "", "password", "", "repassword", "", "email", ""),
                REGISTER_PAGE, "Introduzca el nombre de usuario", "Introduzca la clave de acceso",
                "Repita la clave de acceso", "Introduzca el email");
        // Mismatched passwords and a bad email are reported together, and the entered username and
        // email are written back into the form.
        assertShows(other.post("CreateUser.do", "username", "someone", "password", "secret1",
                "repassword", "secret2", "email", "not-an-email"),
                REGISTER_PAGE, "Las claves de acceso no coinciden", "El email no es válido",
                "name=\"username\" value=\"someone\"", "name=\"email\" value=\"not-an-email\"");
        // Five characters is one short of the minimum of six; unique is called twice, so the
        // username and the email differ.
        assertShows(other.post("CreateUser.do", "username", Browser.unique("short"), "password", "five5",
                "repassword", "five5", "email", Browser.unique("short") + "@example.com"),
                REGISTER_PAGE, "al menos 6 caracteres");
        // A taken username with a fresh email is refused; the next call checks the reverse case.
        assertShows(other.post("CreateUser.do", "username", username, "password", "secret1",
                "repassword", "secret1", "email", Browser.unique("taken") + "@example.com"),
                REGISTER_PAGE, "Ya existe un usuario con ese nombre");
        assertShows(other.post("CreateUser.do", "username", Browser.unique("taken"), "password", "secret1",
                "repassword", "secret1", "email", email),
                REGISTER_PAGE, "Ya existe un usuario con ese email");
    }

    @Test
    public void logInNeedsTheRightPassword() throws Exception {
        String username = Browser.unique("login");
        browser.post("CreateUser.do", "username", username, "password", "secret1", "repassword", "secret1",
                "email", username + "@example.com");

        assertShows(browser.post("Login.do", "username", "", "password", ""),
                LOGIN_PAGE, "Introduzca el nombre de usuario", "Introduzca la clave de acceso");
        // A wrong password is refused with one message that does not say which field was wrong.
        assertShows(browser.post("Login.do", "username", username, "password", "secret2"),
                LOGIN_PAGE, "Usuario o clave de acceso incorrectos");
        // After the failed attempts the session is still not logged in.
        assertShows(browser.get("PreLogin.do"), LOGIN_PAGE);
        assertShows(browser.post("Login.do", "username", username, "password", "secret1"), MAIN_PAGE);
        assertShows(browser.get("PreLogin.do"), MAIN_PAGE);
    }

    @Test
    public void logOutLeavesTheActionsBehindTheLoginPage() throws Exception {
        browser.registerAndLogIn(Browser.unique("logout"), "secret1");

        // Log out returns to the login page, and a protected action such as ContactSearch.do then
        // shows the login page too.
        assertShows(browser.get("Logout.do"), LOGIN_PAGE);
        assertShows(browser.get("ContactSearch.do"), LOGIN_PAGE);
    }

    @Test
    public void changePasswordTakesTheNewOneAndRefusesBadOnes() throws Exception {
        String username = Browser.unique("pass");
        browser.registerAndLogIn(username, "secret1");

        // Each refusal leaves the password as it was, so secret1 still works as the old password
        // in the calls that follow.
        assertShows(browser.post("UpdatePassword.do", "oldPassword", "wrong11", "newPassword", "secret2",
                "newRePassword", "secret2"), "La clave de acceso actual no es correcta");
        assertShows(browser.post("UpdatePassword.do", "oldPassword", "secret1", "newPassword", "short",
                "newRePassword", "short"), "La nueva clave de acceso debe tener al menos 6 caracteres");
        assertShows(browser.post("UpdatePassword.do", "oldPassword", "secret1", "newPassword", "secret2",
                "newRePassword", "secret3"), "Las claves de acceso no coinciden");
        assertShows(browser.post("UpdatePassword.do", "oldPassword", "secret1", "newPassword", "secret2",
                "newRePassword", "secret2"), "La clave de acceso se ha cambiado");

        browser.get("Logout.do");
        // After the change, the old password is refused and the new one logs in.
        assertShows(browser.post("Login.do", "username", username, "password", "secret1"),
                "Usuario o clave de acceso incorrectos");
        assertShows(browser.post("Login.do", "username", username, "password", "secret2"), MAIN_PAGE);
    }

    @Test
    public void changeLanguageSwitchesThePagesBetweenSpanishAndEnglish() throws Exception {
        // The from parameter chooses the page shown after the switch: login gives the login page
        // and createUser the registration page.
        assertShows(browser.get("ChangeLanguage.do?language=en&from=login"), "<h1>Phonebook log in</h1>");
        assertShows(browser.post("Login.do", "username", "", "password", ""), "Enter the username");
        assertShows(browser.get("ChangeLanguage.do?language=es&from=createUser"), REGISTER_PAGE);
        // Spanish remains the language for pages requested later in the same session.
        assertShows(browser.get("PreLogin.do"), LOGIN_PAGE);
    }
}

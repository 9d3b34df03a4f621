/*
 * Drives the contact actions of a running phonebook over HTTP with two Browser sessions, ana and
 * bob, and checks the HTML that comes back. setUp registers both under unique names and gives ana
 * two contacts and bob one identical to ana's Alice. It then captures each user's id for the
 * contact with phone 111. The tests use these ids to show that each user sees, edits and deletes
 * only their own contacts and that duplicates are judged per user. They also check that validation
 * messages and entered values reappear on the form. Assertions match literal Spanish text and
 * markup fragments.
 */
package edu.garvenex.phonebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/**
 * The contact jobs, through HTTP, for two users each with their own contacts: create, search, edit, update,
 * delete, and an unexpected failure.
 */
public class ContactJobsIT {

    /**
     * Headings that tell which page came back; several refusals return the main page with a
     * message rather than an error page.
     */
    private static final String MAIN_PAGE = "<h1>Mis contactos</h1>";
    private static final String CONTACT_PAGE = "<h1>Contacto</h1>";

    private final Browser ana = new Browser();
    private final Browser bob = new Browser();
    private String anaId;
    private String bobId;

    /**
     * Checks each fragment separately, so a failure names the missing text and prints the whole
     * page.
     */
    private static void assertShows(String page, String... texts) {
        for (String text : texts) {
            assertTrue("'" + text + "' missing in:\n" + page, page.contains(text));
        }
    }

    /**
     * Fields the tests never vary get fixed or phone-derived values: phone 111 gives zipCode z111
     * and town t111, which the search tests use.
     */
    private static String create(Browser browser, String name, String phone, String email, String birthDate)
            throws Exception {
        return browser.post("CreateContact.do", "name", name, "surname", "Surname", "address", "Street 1",
                "phone", phone, "zipCode", "z" + phone, "town", "t" + phone, "email", email, "birthDate", birthDate);
    }

    /** The id of the only contact that a search finds. */
    private static String idOf(String page) {
        // Contact ids are read from the edit links of a result list.
        Matcher matcher = Pattern.compile("EditContact.do\\?contactId=(\\d+)").matcher(page);
        assertTrue(page, matcher.find());
        String id = matcher.group(1);
        // A second match means the search found more than one contact; this fails the test instead
        // of silently taking the first.
        assertFalse(page, matcher.find());
        return id;
    }

    private static int rows(String page) {
        // Counts table rows by their opening marker. Two rows split the page into three pieces,
        // giving 3 - 1 = 2. The -1 limit keeps a trailing empty piece, so a marker at the very end
        // still counts.
        return page.split("<tr><td>", -1).length - 1;
    }

    @Before
    public void setUp() throws Exception {
        // Both users are new in every test, so their contact lists start empty and runs do not see
        // each other's data.
        ana.registerAndLogIn(Browser.unique("ana"), "secret1");
        bob.registerAndLogIn(Browser.unique("bob"), "secret1");
        create(ana, "Alice", "111", "alice@example.com", "10-01-1980");
        create(ana, "Albert", "222", "albert@example.com", "20-06-1990");
        // Bob's contact repeats ana's Alice exactly and is accepted, so phone and email uniqueness
        // is per user.
        create(bob, "Alice", "111", "alice@example.com", "10-01-1980");
        // Phone 111 finds exactly one contact per user, which idOf requires.
        anaId = idOf(ana.post("ContactSearch.do", "phone", "111"));
        bobId = idOf(bob.post("ContactSearch.do", "phone", "111"));
    }

    @Test
    public void createContactRefusesTakenEmailOrPhoneBadDatesAndMissingFields() throws Exception {
        // A blank birth date is accepted.
        assertShows(create(ana, "Carol", "333", "carol@example.com", ""), CONTACT_PAGE, "El contacto se ha creado");
        // A refused form comes back with the entered values, such as value="Dave".
        assertShows(create(ana, "Dave", "444", "alice@example.com", ""),
                "Ya tiene un contacto con el email alice@example.com", "name=\"name\" value=\"Dave\"");
        assertShows(create(ana, "Dave", "111", "dave@example.com", ""), "Ya tiene un contacto con el teléfono 111");
        // A year-first date is refused even though the date itself is valid.
        assertShows(create(ana, "Dave", "444", "dave@example.com", "1990-06-20"),
                "La fecha de nacimiento debe seguir el patrón dd-mm-aaaa");
        assertShows(create(ana, "", "", "not-an-email", ""), "Introduzca el nombre del contacto",
                "Introduzca el teléfono del contacto", "El email del contacto no es válido");
        assertShows(create(ana, "Dave", "444", "", ""), "Introduzca el email del contacto");
        // Only Carol was added among the attempts: 2 from setUp + 1 = 3.
        assertEquals(3, rows(ana.get("ContactSearch.do")));
    }

    @Test
    public void searchFindsOnlyTheUsersOwnContactsByEachCriterion() throws Exception {
        String all = ana.get("ContactSearch.do");
        assertEquals(2, rows(all));
        assertShows(all, "<td>Alice</td>", "<td>Albert</td>", "<td>10-01-1980</td>",
                "EditContact.do?contactId=" + anaId, "DeleteContact.do?contactId=" + anaId);
        // The closing quote keeps the check from matching a longer id of ana's that starts with
        // bob's digits.
        assertFalse(all, all.contains("contactId=" + bobId + "\""));

        // Name matches by prefix: "Al" finds both, "Alb" only Albert, and "lice" nothing, although
        // Alice contains it.
        assertEquals(2, rows(ana.post("ContactSearch.do", "name", "Al")));
        assertEquals(1, rows(ana.post("ContactSearch.do", "name", "Alb")));
        assertEquals(0, rows(ana.post("ContactSearch.do", "name", "lice")));
        assertEquals(anaId, idOf(ana.post("ContactSearch.do", "zipCode", "z111", "town", "t111")));
        // Criteria combine with AND: Alice's zip code with Albert's town finds nothing.
        assertEquals(0, rows(ana.post("ContactSearch.do", "zipCode", "z111", "town", "t222")));
        assertEquals(anaId, idOf(ana.post("ContactSearch.do", "startDate", "01-01-1980", "endDate", "31-12-1985")));
        // Alice was born in 1980 and Albert in 1990, so a start of 1985 keeps only Albert and an
        // end of 1985 only Alice; either bound may be given alone.
        assertEquals(1, rows(ana.post("ContactSearch.do", "startDate", "01-01-1985")));
        assertEquals(1, rows(ana.post("ContactSearch.do", "endDate", "01-01-1985")));

        // A malformed search date returns the main page with a message rather than an empty
        // result.
        assertShows(ana.post("ContactSearch.do", "startDate", "1985"),
                MAIN_PAGE, "Las fechas deben seguir el patrón dd-mm-aaaa");
    }

    @Test
    public void editShowsTheUsersOwnContactOnly() throws Exception {
        // The line break and space in the birthDate fragment match the markup exactly as the page
        // writes it.
        assertShows(ana.get("EditContact.do?contactId=" + anaId), CONTACT_PAGE, "action=\"UpdateContact.do\"",
                "name=\"contactId\" value=\"" + anaId + "\"", "name=\"name\" value=\"Alice\"",
                "name=\"birthDate\"\n value=\"10-01-1980\"");
        // Another user's id and a missing id give the same refusal.
        assertShows(ana.get("EditContact.do?contactId=" + bobId), MAIN_PAGE, "No ha sido posible recuperar el contacto");
        assertShows(ana.get("EditContact.do"), MAIN_PAGE, "No ha sido posible recuperar el contacto");
    }

    @Test
    public void updateSavesTheNewValuesAndRefusesTakenOnesOrBadDates() throws Exception {
        assertShows(ana.post("UpdateContact.do", "contactId", anaId, "name", "Alicia", "phone", "555",
                "email", "alicia@example.com", "town", "Madrid", "birthDate", "11-02-1981"),
                "El contacto se ha actualizado", "name=\"name\" value=\"Alicia\"");
        // Searching with every new value, including a one-day date range, finds the original id,
        // so the update changed the contact in place.
        assertEquals(anaId, idOf(ana.post("ContactSearch.do", "name", "Alicia", "phone", "555", "town", "Madrid",
                "startDate", "11-02-1981", "endDate", "11-02-1981")));

        // A phone already taken by Albert is refused, and the page keeps the hidden contactId so
        // the form can be sent again.
        assertShows(ana.post("UpdateContact.do", "contactId", anaId, "name", "Alicia", "phone", "222",
                "email", "alicia@example.com"), "Ya tiene un contacto con el teléfono 222",
                "name=\"contactId\" value=\"" + anaId + "\"");
        assertShows(ana.post("UpdateContact.do", "contactId", anaId, "name", "Alicia", "phone", "555",
                "email", "albert@example.com"), "Ya tiene un contacto con el email albert@example.com");
        // 31-02 fits the pattern but is not a real date, and it is refused too.
        assertShows(ana.post("UpdateContact.do", "contactId", anaId, "name", "Alicia", "phone", "555",
                "email", "alicia@example.com", "birthDate", "31-02-1981"),
                "La fecha de nacimiento debe seguir el patrón dd-mm-aaaa");
        // A blank birth date clears the stored one.
        assertShows(ana.post("UpdateContact.do", "contactId", anaId, "name", "Alicia", "phone", "555",
                "email", "alicia@example.com", "birthDate", " "),
                "El contacto se ha actualizado", "name=\"birthDate\"\n value=\"\"");
        // Ana's changes leave bob's identical contact as it was.
        assertShows(bob.post("ContactSearch.do", "phone", "111"), "<td>Alice</td>");
    }

    @Test
    public void deleteRemovesTheUsersOwnContactOnly() throws Exception {
        // Ana cannot delete bob's contact, and bob still finds it afterwards.
        assertShows(ana.get("DeleteContact.do?contactId=" + bobId), MAIN_PAGE, "No ha sido posible eliminar el contacto");
        assertEquals(bobId, idOf(bob.get("ContactSearch.do")));

        // After her own deletion, phone 111 finds nothing for ana and only Albert remains.
        assertShows(ana.get("DeleteContact.do?contactId=" + anaId), MAIN_PAGE);
        assertEquals(0, rows(ana.post("ContactSearch.do", "phone", "111")));
        assertEquals(1, rows(ana.get("ContactSearch.do")));
    }

    @Test
    public void anUnexpectedFailureShowsTheErrorPage() throws Exception {
        // A non-numeric id fails while being parsed, and the error page names the exception.
        assertShows(ana.get("EditContact.do?contactId=abc"), "<h1>Error</h1>", "NumberFormatException");
    }
}

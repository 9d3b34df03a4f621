/*
 * Asks the running phonebook for an action that no mapping defines and expects the framework's own
 * error page, reporting an unknown resource.
 */
package edu.garvenex.phonebook;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartIT {

    @Test
    public void anUnknownActionShowsTheFrameworkErrorPage() throws Exception {
        String page = new Browser().get("NoSuchAction.do");

        assertTrue(page, page.contains("<title>JavaMVC</title>"));
        assertTrue(page, page.contains("Unknown resource"));
    }
}

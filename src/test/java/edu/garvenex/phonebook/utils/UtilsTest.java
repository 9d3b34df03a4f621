/*
 * Checks that Utils.parseDate can run on eight threads at once and that each call gets back the
 * date of its own text.
 */
package edu.garvenex.phonebook.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class UtilsTest {

    /** Requests parse their dates at the same time, each on its own thread: each gets its own date back. */
    @Test
    public void parseDateOnSeveralThreadsAtOnceGivesEachItsOwnDate() throws Exception {
        ExecutorService threads = Executors.newFixedThreadPool(8);
        List<Callable<Void>> parsers = new ArrayList<Callable<Void>>();
        for (int day = 10; day < 18; day++) {
            // Day 10 gives "10-01-1910" and day 17 gives "17-08-1917"; each thread has a distinct
            // day, month and year, so a result mixed up with another thread's input cannot equal
            // the expected date.
            final String text = day + "-0" + (day - 9) + "-19" + day;
            // The expected date comes from a fresh SimpleDateFormat on the test thread,
            // independent of Utils.
            final Date expected = new SimpleDateFormat("dd-MM-yyyy").parse(text);
            parsers.add(() -> {
                // Repeating 2000 times per thread makes overlapping calls likely.
                for (int i = 0; i < 2000; i++) {
                    assertEquals(text, expected, Utils.parseDate(text, Utils.FormatosFecha.DMY));
                }
                return null;
            });
        }
        try {
            for (Future<Void> parser : threads.invokeAll(parsers)) {
                // invokeAll waits for every parser; get rethrows a worker's AssertionError wrapped
                // in ExecutionException, so a failure on any thread fails the test.
                parser.get();
            }
        } finally {
            // The pool is shut down even when an assertion fails.
            threads.shutdown();
        }
    }
}

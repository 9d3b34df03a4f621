/*
 * Checks the controller's dispatch rules on a configuration read from the test-jaws.xml classpath
 * resource. The rules are interceptor order around an action, exception routing to a handler and a
 * page, and refusal of a file that breaks the schema. Each test wraps a mocked request in a
 * ContextObject, looks up an action's mapping in the Configuration and hands both to the
 * ApplicationController singleton. The package-private classes at the end record what they do in
 * the shared static calls list. setUp empties that list before each test, so the assertions
 * compare the exact sequence of events.
 */
package edu.garvenex.framework.core;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.action.ActionSupport;
import edu.garvenex.framework.exception.ConfigurationFileException;
import edu.garvenex.framework.exceptionHandler.ExceptionHandler;
import edu.garvenex.framework.form.Form;
import edu.garvenex.framework.helpers.Data;
import edu.garvenex.framework.interceptor.Interceptor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Test;

/**
 * The framework's rules that no page of the phonebook reaches, on a configuration of the test's own.
 */
public class ApplicationControllerTest {

    /**
     * Static because the recording classes are created by the framework rather than by the test,
     * so a shared list is the only place they can reach. It is a plain ArrayList with no locking.
     */
    static final List<String> calls = new ArrayList<String>();

    private final HttpServletRequest request = mock(HttpServletRequest.class);
    private final RequestDispatcher dispatcher = mock(RequestDispatcher.class);
    private Configuration configuration;

    @Before
    public void setUp() throws Exception {
        calls.clear();
        // Every dispatcher lookup returns the same mock, so a test can verify which path was
        // requested without any page being rendered.
        when(request.getRequestDispatcher(anyString())).thenReturn(dispatcher);
        // Configuration takes a file system path, so the classpath resource is turned into a File
        // first; going through toURI decodes escaped characters such as spaces. The file is loaded
        // here, before any test asks for a mapping.
        configuration = new Configuration(new File(getClass().getResource("/test-jaws.xml").toURI()).getPath());
        configuration.loadConfiguration();
    }

    /**
     * Each dispatch gets a fresh ContextObject with an empty parameter map and a throwaway
     * response mock. The action name is resolved through the loaded configuration.
     */
    private void dispatch(String action) {
        ContextObject contextObject = new ContextObject(request, mock(HttpServletResponse.class),
                new HashMap<String, String[]>());
        ApplicationController.getInstance().dispatch(contextObject, configuration.getMapping(action));
    }

    @Test
    public void interceptorsRunInOrderBeforeTheActionAndInReverseAfterIt() throws Exception {
        dispatch("Intercepted");

        // Pre-processing runs in declared order and post-processing in reverse, so the
        // interceptors nest around the action: first opens, second opens, action, second closes,
        // first closes.
        assertEquals(Arrays.asList("first.pre", "second.pre", "action", "second.post", "first.post"), calls);
        // RecordingAction answers "ok", and that outcome must lead to /done.jsp.
        verify(request).getRequestDispatcher("/done.jsp");
    }

    @Test
    public void anExceptionConfiguredByAnAncestorReachesItsHandlerAndPage() throws Exception {
        dispatch("Failing");

        // FailingAction throws IllegalStateException, and the handler must see exactly that type
        // even though the configuration names an ancestor of it.
        assertEquals(Arrays.asList("handler:IllegalStateException"), calls);
        // The Data that RecordingHandler returns ("handled" mapped to "boom") must end up as a
        // request attribute.
        verify(request).setAttribute("handled", "boom");
        verify(request).getRequestDispatcher("/failure.jsp");
    }

    @Test(expected = ConfigurationFileException.class)
    public void aConfigurationThatBreaksTheSchemaIsRefused() throws Exception {
        File file = File.createTempFile("jaws", ".xml");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        // An action with no forward
        Files.write(file.toPath(), ("<framework-config xmlns=\"http://www.resources.com/jmvc\"><actions>"
                + "<action name=\"A\" class=\"a.A\"/></actions></framework-config>").getBytes("UTF-8"));
        // Loading must fail with ConfigurationFileException rather than yield an action that has
        // nowhere to go.
        new Configuration(file.getPath()).loadConfiguration();
    }
}

/**
 * Marks its hooks "first" so its place relative to SecondInterceptor shows in the recorded order.
 */
class FirstInterceptor implements Interceptor {
    public void doPreprocess(ContextObject context) { ApplicationControllerTest.calls.add("first.pre"); }
    public void doPostprocess(ContextObject context) { ApplicationControllerTest.calls.add("first.post"); }
}

class SecondInterceptor implements Interceptor {
    public void doPreprocess(ContextObject context) { ApplicationControllerTest.calls.add("second.pre"); }
    public void doPostprocess(ContextObject context) { ApplicationControllerTest.calls.add("second.post"); }
}

/**
 * Records that the action body ran between the hooks and answers the outcome "ok".
 */
class RecordingAction extends ActionSupport {
    public ActionResponse actionExecute() {
        ApplicationControllerTest.calls.add("action");
        return new ActionResponse("ok");
    }
}

/**
 * Throws instead of returning so that the dispatch takes the exception route.
 */
class FailingAction extends ActionSupport {
    public ActionResponse actionExecute() {
        throw new IllegalStateException("boom");
    }
}

/**
 * Records the simple name of the exception it gets and returns the exception's message under the
 * key "handled".
 */
class RecordingHandler implements ExceptionHandler {
    public Data execute(ContextObject context, Form form, Exception e) {
        ApplicationControllerTest.calls.add("handler:" + e.getClass().getSimpleName());
        return new Data("handled", e.getMessage());
    }
}

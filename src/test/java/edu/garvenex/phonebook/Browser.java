package edu.garvenex.phonebook;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * A visitor of the running phonebook (started by jetty-maven-plugin) over HTTP, keeping its session cookie.
 */
public class Browser {

    /**
     * Must match the port and context path of the running server.
     */
    private static final String BASE = "http://localhost:8080/phonebook/";

    /**
     * Stays null until the server sets a cookie; after that it is sent with every request.
     */
    private String cookie = null;

    /** A name unique to this run, so that runs do not meet in the database. */
    public static String unique(String prefix) {
        // The suffix is nanoTime in base 36, e.g. 1295 gives "ana" + "zz".
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    public String get(String path) throws IOException {
        return send(path, null);
    }

    /** Posts the form made of the name and value pairs given. */
    public String post(String path, String... pairs) throws IOException {
        StringBuilder form = new StringBuilder();
        // Pairs alternate name then value, so an odd count throws. Only values are URL-encoded,
        // not names.
        for (int index = 0; index < pairs.length; index += 2) {
            form.append(index > 0 ? "&" : "").append(pairs[index]).append('=')
                    .append(URLEncoder.encode(pairs[index + 1], "UTF-8"));
        }
        return send(path, form.toString());
    }

    /** Registers the user and logs in, answering the main page. */
    public String registerAndLogIn(String username, String password) throws IOException {
        // The registration response is ignored, and the login is tried whatever it was.
        post("CreateUser.do", "username", username, "password", password, "repassword", password,
                "email", username + "@example.com");
        return post("Login.do", "username", username, "password", password);
    }

    private String send(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        if (form != null) {
            // Enabling output makes this a POST with the form as its body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // Reading a header sends the request. Only the name=value part before the first ';' is
        // kept.
        if (connection.getHeaderField("Set-Cookie") != null) {
            cookie = connection.getHeaderField("Set-Cookie").split(";")[0];
        }
        // For codes of 400 and above getInputStream throws, so the body comes from the error
        // stream.
        InputStream in = (connection.getResponseCode() < 400) ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) != -1;) {
            body.write(buffer, 0, read);
        }
        in.close();
        return body.toString("UTF-8");
    }
}

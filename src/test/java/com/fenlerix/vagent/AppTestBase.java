package com.fenlerix.vagent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.widget.Button;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in backend on 127.0.0.1, with the app's server setting
 * pointing at it, and gives the steps a user takes: logging in, waiting for answers, reading toasts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** A seeded user with two accounts (1001 first, then 1002); meena has one (2001). */
    static final String USER = "ravi", PASSWORD = "ravi@123";

    protected BackendServer server;

    @Before
    public void startBackend() {
        // a static of MainActivity ("a call detail is open") that would outlive another test's app
        MainActivity.val = 0;
        server = BackendServer.start(0);
        System.setProperty("vagent.server", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("vagent.server");
    }

    /** Lets the main looper run until the condition holds (Volley answers on the main thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Types the credentials into LoginScreen, presses Login and waits for its answer. */
    protected static LoginScreen login(String user, String password) {
        ShadowToast.reset();
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ((EditText) screen.findViewById(R.id.edUserName)).setText(user);
        ((EditText) screen.findViewById(R.id.edPassword)).setText(password);
        ((Button) screen.findViewById(R.id.btnLogin)).performClick();
        waitUntil(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    /** Logs the user in and opens the MainActivity that the login starts, with its dashboard. */
    protected static ActivityController<MainActivity> loginAndOpenMain(String user, String password) {
        Intent next = shadowOf(login(user, password)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Logs in, opens MainActivity and chooses the drawer item. */
    protected static MainActivity openFromDrawer(String user, String password, int item) {
        MainActivity main = loginAndOpenMain(user, password).get();
        main.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(item, 0);
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Starts a server on 127.0.0.1 at the port (0: a free one) that answers every request with body[0]. */
    protected static HttpServer answering(int port, String[] body) throws IOException {
        HttpServer answering = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        answering.createContext("/", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        answering.start();
        return answering;
    }

    protected static SharedPreferences loginPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
    }

    /** Posts form fields to the stand-in backend as the app would, to read what it now holds. */
    protected String post(String file, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/app/" + file).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

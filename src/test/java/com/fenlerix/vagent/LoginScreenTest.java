/*
 * Drives the login screen through its real views against the test backend and checks what a login
 * leaves behind: the next activity, the stored login preferences, or the toast shown on refusal.
 * USER, PASSWORD, post, loginPrefs, login and waitUntil come from AppTestBase. The first test
 * compares stored values with a fresh answer from post, so values the server works out at start-up
 * are not written into the test.
 */
package com.fenlerix.vagent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginScreenTest extends AppTestBase {

    @Test
    public void goodCredentialsWithRememberMeStoreTheLoginAndOpenTheDashboard() throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ((EditText) screen.findViewById(R.id.edUserName)).setText(USER);
        ((EditText) screen.findViewById(R.id.edPassword)).setText(PASSWORD);
        ((CheckBox) screen.findViewById(R.id.chkRemember)).performClick();
        ((Button) screen.findViewById(R.id.btnLogin)).performClick();
        // The login answer arrives asynchronously, so the test waits for the screen to finish
        // before it reads the started intent and the preferences.
        waitUntil(screen::isFinishing);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The renew date is today plus a seeded number of days, fixed when the backend starts, so
        // it is read from the server's own answer; %40 is the form encoding of @.
        JSONObject answer = new JSONObject(post("check-user-new.php", "username=ravi&password=ravi%40123"));
        SharedPreferences prefs = loginPrefs();
        assertEquals("1001", prefs.getString("userid", null));
        assertEquals("9180001001", prefs.getString("uservirtualnumber", null));
        assertEquals("Ravi", prefs.getString("firstname", null));
        assertEquals(answer.getString("renew date"), prefs.getString("userdate", null));
        assertEquals("DASH", prefs.getString("screen", null));
        assertFalse("the password is not kept", prefs.contains("userpassword"));
        // Each of the user's accounts is kept as an object whose userid is the account id and its
        // virtual number joined by #, in the order the server lists them.
        JSONArray accounts = new JSONArray(prefs.getString("userdetail", "[]"));
        assertEquals(2, accounts.length());
        assertEquals("1001#9180001001", accounts.getJSONObject(0).getString("userid"));
        assertEquals("1002#9180001002", accounts.getJSONObject(1).getString("userid"));
    }

    @Test
    public void anEmptyUserNameOrPasswordIsRefusedWithItsToast() {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ((EditText) screen.findViewById(R.id.edPassword)).setText(PASSWORD);
        ((Button) screen.findViewById(R.id.btnLogin)).performClick();
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edUserName)).setText(USER);
        ((EditText) screen.findViewById(R.id.edPassword)).setText("");
        ((Button) screen.findViewById(R.id.btnLogin)).performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts another activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordIsToldAndOpensNothing() {
        LoginScreen screen = login(USER, "wrong");
        // This is the same text the backend sends as the error of a failed login.
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // No part of the failed login is stored.
        assertNull(loginPrefs().getString("userid", null));
    }
}

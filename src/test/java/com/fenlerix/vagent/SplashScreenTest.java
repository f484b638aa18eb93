/*
 * Checks where the splash screen leads. afterSplash builds the splash, optionally presses back,
 * runs three seconds of main-looper time so its delayed step fires, and returns the intent it
 * started, or null when none was started. The stored screen value decides between the login screen
 * and the dashboard.
 */
package com.fenlerix.vagent;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashScreenTest extends AppTestBase {

    private static Intent afterSplash(boolean back) {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        if (back) {
            splash.onBackPressed();
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensLoginOnAFreshInstallAndAfterALoginWithoutRememberMe() {
        assertEquals(LoginScreen.class.getName(), afterSplash(false).getComponent().getClassName());
        // A completed login on its own does not send the splash to the dashboard.
        login(USER, PASSWORD);
        assertEquals(LoginScreen.class.getName(), afterSplash(false).getComponent().getClassName());
    }

    @Test
    public void opensTheDashboardAfterALoginWithRememberMe() {
        // Writing DASH directly gives the state that remember me leaves, as LoginScreenTest
        // checks.
        loginPrefs().edit().putString("screen", "DASH").commit();
        assertEquals(MainActivity.class.getName(), afterSplash(false).getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        assertNull(afterSplash(true));
    }
}

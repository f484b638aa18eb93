/*
 * Tests the settings section: the notification toggle writes notification_flag in the notification
 * preferences, and the account picker lists a user's accounts and switches the stored one.
 * notificationFlag reads true when nothing has been stored yet.
 */
package com.fenlerix.vagent;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingFragmentTest extends AppTestBase {

    private static MainActivity openSettings(String user, String password) {
        MainActivity main = openFromDrawer(user, password, R.id.nav_settings);
        return main;
    }

    private static boolean notificationFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("notification", Context.MODE_PRIVATE)
                .getBoolean("notification_flag", true);
    }

    @Test
    public void theToggleStoresTheNotificationFlag() {
        ToggleButton toggle = openSettings(USER, PASSWORD).findViewById(R.id.onOff);
        // The toggle starts on, and each click flips the stored flag.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(notificationFlag());
        toggle.performClick();
        assertTrue(notificationFlag());
    }

    @Test
    public void theAccountPickerListsBothAccountsAndStoresTheChosenOne() {
        View spinner = openSettings(USER, PASSWORD).findViewById(R.id.spinner);
        spinner.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker shows the virtual numbers of the logged-in user's two accounts, in the order
        // the server lists them.
        assertEquals(Arrays.asList("9180001001", "9180001002"), Arrays.asList(shadowOf(picker).getItems()));
        shadowOf(picker).clickOnItem(1);
        // Picking index 1 stores the second account's id and number once the main looper has run
        // the selection.
        shadowOf(getMainLooper()).idle();
        assertEquals("1002", loginPrefs().getString("userid", null));
        assertEquals("9180001002", loginPrefs().getString("uservirtualnumber", null));
    }

    @Test
    public void theAccountPickerIsHiddenWithOneAccount() {
        // A user with a single account gets neither the picker nor its label.
        MainActivity main = openSettings("meena", "meena@123");
        assertEquals(View.GONE, main.findViewById(R.id.spinner).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvText).getVisibility());
    }
}

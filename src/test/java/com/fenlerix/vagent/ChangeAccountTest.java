/*
 * Tests the change-account screen opened from the drawer. With two accounts, picking the second
 * stores its id and virtual number in the login preferences and returns to the dashboard showing
 * that number. With one account, a toast says so and the dashboard stays in the frame.
 */
package com.fenlerix.vagent;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangeAccountTest extends AppTestBase {

    private static MainActivity changeAccount(String user, String password) {
        MainActivity main = openFromDrawer(user, password, R.id.nav_change_account);
        return main;
    }

    @Test
    public void choosingTheOtherAccountStoresItAndReturnsToTheDashboard() {
        MainActivity main = changeAccount(USER, PASSWORD);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ChangeAccount);
        main.findViewById(R.id.spinner).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second account, 1002, following the seeded order of 1001 then 1002.
        shadowOf(picker).clickOnItem(1);
        shadowOf(getMainLooper()).idle();

        // The choice is kept in the LOGIN_CREDENTIAL preferences, which later screens read for
        // userid.
        assertEquals("1002", loginPrefs().getString("userid", null));
        assertEquals("9180001002", loginPrefs().getString("uservirtualnumber", null));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DeeshBoardFragment);
        assertEquals("9180001002", ((TextView) main.findViewById(R.id.tvAgentNumber)).getText().toString());
    }

    @Test
    public void oneAccountOnlyGivesItsToastAndTheScreenStays() {
        MainActivity main = changeAccount("meena", "meena@123");
        assertEquals("You have one account,you can not switch to another", ShadowToast.getTextOfLatestToast());
        // The frame still holds the dashboard, so the change-account screen never replaced it.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DeeshBoardFragment);
    }
}

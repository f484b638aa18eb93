/*
 * Tests the main screen after a login: the coins dialog from the options menu, the notifications
 * list, the drawer's sections and links, logout and the exit prompt. Expected values come from
 * posting the same requests to the backend. waitForLoading and frame let the main looper and the
 * app's network work settle before each check. Dialogs are read as ShadowDialog's latest dialog,
 * so each check has to follow the action that opened that dialog.
 */
package com.fenlerix.vagent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * The first four ids pair index by index with KEYS. The fifth, the SMS coin field, is read
     * under a key that differs between monthly and top-up coins, so assertCoins checks it
     * separately.
     */
    private static final int[] COINS = {R.id.tvCommonCoin, R.id.tvFaxCoin, R.id.tvInbound, R.id.tvOutbound, R.id.tvSmsCoin};
    private static final String[] KEYS = {"total_coins", "fax_coins", "ibd_coins", "obd_coins"};

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void waitForLoading() {
        // Returns once no dialog has been shown, or once the latest one is closed, which is how
        // the progress dialog of a request ends.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Compares each coin field of the open dialog with its string in coins, and both toll-free
     * fields with the single tf_coins value; smsKey is personal_sms_coins for the monthly set and
     * sms_coins for the top-up set.
     */
    private static void assertCoins(Dialog dialog, JSONObject coins, String smsKey) throws Exception {
        View v = dialog.getWindow().getDecorView();
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(KEYS[i], coins.getString(KEYS[i]), text(v, COINS[i]));
        }
        assertEquals(smsKey, coins.getString(smsKey), text(v, R.id.tvSmsCoin));
        assertEquals(coins.getString("tf_coins"), text(v, R.id.tvTollFreeCoin));
        assertEquals(coins.getString("tf_coins"), text(v, R.id.tvITollFreeCoin));
    }

    private static Fragment frame(MainActivity main) {
        // Runs pending main-looper work, such as a committed fragment transaction, so the fragment
        // now in R.id.frame is the one just chosen.
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void coinsShowMonthlyAndTopUpAndRefreshFetchesAgain() throws Exception {
        MainActivity main = loginAndOpenMain(USER, PASSWORD).get();
        waitForLoading();
        // The coins the dialog should show, as the backend returns them for account 1001.
        JSONObject coins = new JSONObject(post("coins-details.php", "userid=1001"));
        JSONObject monthly = coins.getJSONObject("monthlycoins"), topUp = coins.getJSONObject("topupcoins");

        shadowOf(main).clickMenuItem(R.id.action_coins);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertCoins(dialog, monthly, "personal_sms_coins");
        // The top-up button fills the same fields with the top-up values, and the monthly button
        // fills them with the monthly values again.
        dialog.findViewById(R.id.btnTopUp).performClick();
        assertCoins(dialog, topUp, "sms_coins");
        dialog.findViewById(R.id.btnMonthly).performClick();
        assertCoins(dialog, monthly, "personal_sms_coins");

        ((TextView) dialog.findViewById(R.id.tvCommonCoin)).setText("");
        dialog.findViewById(R.id.ivRefreshCoin).performClick();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage().toString());
        waitUntil(() -> !loading.isShowing());
        assertCoins(dialog, monthly, "personal_sms_coins");

        // A refresh while top-up is shown must keep showing the top-up values and not fall back to
        // monthly.
        dialog.findViewById(R.id.btnTopUp).performClick();
        ((TextView) dialog.findViewById(R.id.tvITollFreeCoin)).setText("");
        dialog.findViewById(R.id.ivRefreshCoin).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertCoins(dialog, topUp, "sms_coins");

        // a failed refresh lets the screen go and says so
        server.stop();
        dialog.findViewById(R.id.ivRefreshCoin).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Network error, pease try again", ShadowToast.getTextOfLatestToast());
        assertCoins(dialog, topUp, "sms_coins");
    }

    @Test
    public void notificationsListTheUsersNotifications() throws Exception {
        MainActivity main = loginAndOpenMain(USER, PASSWORD).get();
        waitForLoading();
        shadowOf(main).clickMenuItem(R.id.notifications);
        assertEquals(NotificationFragment.class, frame(main).getClass());
        waitForLoading();

        JSONArray expected = new JSONObject(post("get-notifications.php", "userid=1001")).getJSONArray("notifications");
        ListView list = main.findViewById(R.id.llList);
        // The seeded account has three notifications, and each row must show its text and its date
        // cut down to the day.
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < expected.length(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            JSONObject n = expected.getJSONObject(i);
            assertEquals(n.getString("notification"), text(row, R.id.tvNotification));
            // For example, a server date of 2024-01-31 23:59:30 must show as 31-01-2024.
            String day = LocalDateTime.parse(n.getString("date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            assertEquals(day, text(row, R.id.tvDate));
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensLogoutEndsAndBackAsksBeforeExiting() {
        MainActivity main = loginAndOpenMain(USER, PASSWORD).get();
        waitForLoading();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Each row holds a drawer item id, the title the toolbar should show and the fragment
        // class that should fill the frame; Home comes last, so the checks after the loop see the
        // home state.
        Object[][] sections = {
                {R.id.nav_profile, "My Profile", MyprofileFragment.class},
                {R.id.nav_calllogs, "Call Logs", CallLogsFragment.class},
                {R.id.nav_agents, "Agents", AgentFragment.class},
                {R.id.nav_settings, "Settings", SettingFragment.class},
                {R.id.nav_change_account, "Change Account", ChangeAccount.class},
                {R.id.nav_aboutus, "About Us", AboutFragment.class},
                {R.id.nav_home, "Home", DeeshBoardFragment.class}};
        for (Object[] s : sections) {
            nav.getMenu().performIdentifierAction((Integer) s[0], 0);
            assertEquals((String) s[1], s[2], frame(main).getClass());
            assertEquals((String) s[1], s[1], text(main.getWindow().getDecorView(), R.id.tvTitle));
            // Waits out any loading dialog a section opens before the next item is chosen.
            waitForLoading();
        }
        // On Home the toolbar shows the headphone icon and hides the title text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivHeadPhone).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvTitle).getVisibility());

        nav.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        // The privacy link is passed to the web activity as the url extra, and its WebView loads
        // that link.
        assertEquals(privacy.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(privacy.getStringExtra("url").startsWith("https://"));

        nav.getMenu().performIdentifierAction(R.id.nav_rateus, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens a market link for the app's package through a view intent.
        assertEquals("market://details?id=com.fenlerix.vagent", rate.getDataString());

        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logout stores login as the screen value and finishes the main activity.
        assertEquals("login", loginPrefs().getString("screen", null));
        assertTrue(main.isFinishing());

        // The first activity is finishing after logout, so a new one is built to check the exit
        // prompt.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForLoading();
        again.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure, You want to exit", shadowOf(exit).getMessage().toString());
        // Confirming the prompt finishes the activity once the main looper has run the click.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }
}

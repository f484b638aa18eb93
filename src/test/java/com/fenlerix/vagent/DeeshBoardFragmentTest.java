/*
 * Tests the dashboard after login: the profile fields, the renewal countdown, and five call counts
 * with percentages for today, the week and the month, switched with buttons. Other tests point the
 * app at other servers through the vagent.server property. They cover an account the backend does
 * not know, answers that are not a summary, and a request still pending when the screen is
 * destroyed.
 */
package com.fenlerix.vagent;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class DeeshBoardFragmentTest extends AppTestBase {

    /**
     * COUNTS, PERCENTS and KEYS are parallel: index i pairs a count view, a percentage view and
     * the summary key for one call kind.
     */
    private static final int[] COUNTS = {R.id.tvTransNum, R.id.tvMissedNum, R.id.tvVoiceNum, R.id.tvConferenceNum, R.id.tvBlacklistNum};
    private static final int[] PERCENTS = {R.id.tvTransPer, R.id.tvMissedPer, R.id.tvVoicePer, R.id.tvConferencePer, R.id.tvBlacklistPer};
    private static final String[] KEYS = {"call_trans", "missed_call", "voicemail", "sound_wi", "blk_list"};

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Checks the five counts against the server's period ("0" shows as "00") and the percentages. */
    private static void assertPeriod(Activity a, JSONObject period, String... percents) throws Exception {
        for (int i = 0; i < COUNTS.length; i++) {
            String count = period.getString(KEYS[i]);
            // A count of "0" must show as "00", other counts as given; the key is the failure
            // message, so a mismatch names its field.
            assertEquals(KEYS[i], count.equals("0") ? "00" : count, text(a, COUNTS[i]));
            assertEquals(KEYS[i], percents[i], text(a, PERCENTS[i]));
        }
    }

    private static void waitForDashboard() {
        // The latest dialog is the dashboard's loading one, and its closing marks the summary as
        // handled.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheLoginAndTheTodayWeekAndMonthFigures() throws Exception {
        Activity main = loginAndOpenMain(USER, PASSWORD).get();
        waitForDashboard();
        assertEquals("Ravi Kumar", text(main, R.id.tvAgentName));
        assertEquals("ravi.kumar@mail.example", text(main, R.id.tvAgentEmail));
        assertEquals("9180001001", text(main, R.id.tvAgentNumber));
        // the seed renews account 1001 in 45 days
        assertEquals("45", text(main, R.id.tvDaysLeft));
        // The expiry date shows as dd-MM-yyyy after ": ", 45 days from today.
        assertEquals(": " + LocalDate.now().plusDays(45).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(main, R.id.tvAccountExpireOn));

        JSONObject summary = new JSONObject(post("dashboard-summary.php", "userid=1001"));
        // The percentages are written out for the seeded calls rather than computed, so changing
        // the seed or the rounding means updating them.
        assertPeriod(main, summary.getJSONObject("daily"), "33%", "33%", "33%", "00%", "00%");
        main.findViewById(R.id.btnWeek).performClick();
        assertPeriod(main, summary.getJSONObject("seaven_day_old"), "25%", "25%", "25%", "13%", "13%");
        main.findViewById(R.id.btnMonth).performClick();
        assertPeriod(main, summary.getJSONObject("one_month_old"), "31%", "23%", "15%", "15%", "15%");
        main.findViewById(R.id.btnTodady).performClick();
        assertPeriod(main, summary.getJSONObject("daily"), "33%", "33%", "33%", "00%", "00%");
    }

    @Test
    public void anAccountWithoutCallsShowsZerosInEveryPeriod() throws Exception {
        // a userid the stand-in doesn't know: it answers zero counts for every period
        loginPrefs().edit().putString("userid", "9999").commit();
        // Builds MainActivity directly with the stored userid, skipping the login screen.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForDashboard();
        JSONObject zero = new JSONObject(post("dashboard-summary.php", "userid=9999")).getJSONObject("daily");
        // 0 means no click, so the first load is checked before the week, month and today buttons.
        for (int button : new int[]{0, R.id.btnWeek, R.id.btnMonth, R.id.btnTodady}) {
            if (button != 0) {
                main.findViewById(button).performClick();
            }
            assertPeriod(main, zero, "00%", "00%", "00%", "00%", "00%");
        }
    }

    @Test
    public void anAnswerThatIsNotASummaryIsToldAsANetworkError() throws Exception {
        // a server that answers every request with this body: first an error page, then nothing
        String[] body = {"<html>Service Unavailable</html>"};
        // The body is passed as an array so the test can change what the same server answers
        // later.
        HttpServer bad = answering(0, body);
        try {
            // Overrides the property set before each test; it is cleared again after the test.
            System.setProperty("vagent.server", "http://127.0.0.1:" + bad.getAddress().getPort());
            loginPrefs().edit().putString("userid", "1001").commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitForDashboard();
            assertEquals("Network error, pease try again", ShadowToast.getTextOfLatestToast());
            // The week button uses the answer already held, after the summary failed.
            main.findViewById(R.id.btnWeek).performClick();

            // With an empty body the server sends no length (-1 in sendResponseHeaders), and
            // choosing home again fetches anew and must give the same toast.
            body[0] = "";
            ShadowToast.reset();
            main.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.nav_home, 0);
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Network error, pease try again", ShadowToast.getTextOfLatestToast());
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            bad.stop(0);
        }
    }

    @Test
    public void aSummaryStillPendingWhenTheScreenClosesIsDroppedWithItsDialog() throws Exception {
        // a server that takes the requests and never answers, until it closes and they fail
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The socket is bound with a backlog of 50 but never accepts, so the app's requests
            // connect and then get no answer.
            System.setProperty("vagent.server", "http://127.0.0.1:" + silent.getLocalPort());
            loginPrefs().edit().putString("userid", "1001").commit();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            // Destroying the activity while the summary is pending must close its loading dialog.
            main.pause().stop().destroy();
            assertFalse(loading.isShowing());
        }
        // After the socket closes, the pending requests fail; waiting a second lets those failures
        // reach the main looper after the screen is gone, so a crash in handling them would fail
        // this test.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}

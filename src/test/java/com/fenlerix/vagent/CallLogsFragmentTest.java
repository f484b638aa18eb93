/*
 * Checks the call-log list for account 1001 against the backend's answer for the last seven days,
 * then the search dialog: by caller, caller with action, duration compared with a number, and
 * picked dates, as well as refused searches and later fetches. Setup opens the list from the
 * drawer and keeps the server's answer in logs. expected() filters that answer with a rule, and
 * shown() reads the rows on screen, both as "Caller : number / action" strings, so each search
 * test compares two lists. Each search opens a fresh dialog through the search button and submits
 * it.
 */
package com.fenlerix.vagent;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CallLogsFragmentTest extends AppTestBase {

    private MainActivity main;
    private ListView list;
    /** The server's answer for the last 7 days, which the list shows in the same order. */
    private JSONArray logs;

    @Before
    public void openCallLogs() throws Exception {
        main = openFromDrawer(USER, PASSWORD, R.id.nav_calllogs);
        list = main.findViewById(R.id.llList);
        waitUntil(() -> list.getAdapter() != null);
        // The request takes dates as yyyy/MM/dd, from seven days back to today.
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_YEAR, -7);
        logs = new JSONObject(post("getcall-logs.php", "userid=1001&fromdate=" + day.format(from.getTime())
                + "&todate=" + day.format(Calendar.getInstance().getTime()))).getJSONArray("logs");
    }

    @Test
    public void listsTheLastSevenDaysWithTransfersApartAndTheRestColouredByAction() throws Exception {
        // Background resource expected for each non-transfer action; an action missing from these
        // keys makes get() return null and fails the test.
        Map<String, Integer> colour = new HashMap<>();
        colour.put("missedcall", R.drawable.call_logs_button_red);
        colour.put("Sound with DTMF", R.drawable.call_logs_button_red);
        colour.put("sound without dtmf", R.drawable.call_logs_button_red);
        colour.put("voicemail", R.drawable.call_logs_button_orange);
        colour.put("conference", R.drawable.call_logs_detail_button_skyblue);
        colour.put("balcklist", R.drawable.call_logs_detail_button_black);

        assertTrue(logs.length() > 0);
        assertEquals(logs.length(), list.getAdapter().getCount());
        // Matching the first row's caller, the part before " / ", checks the order as well as the
        // count.
        assertEquals("Caller : " + logs.getJSONObject(0).getString("caller"), shown().get(0).split(" / ")[0]);
        for (int i = 0; i < logs.length(); i++) {
            JSONObject log = logs.getJSONObject(i);
            View row = list.getAdapter().getView(i, null, list);
            // Transfer rows use their own layout, with the duration in seconds and a seek bar
            // shown only when record_uri is not "NA".
            if (log.getString("action").equals("calltransfer")) {
                assertNotNull(row.findViewById(R.id.llLinerTrans));
                assertEquals(log.getString("duration") + " sec", ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());
                assertEquals(!log.getString("record_uri").equals("NA"), row.findViewById(R.id.seekbar).getVisibility() == View.VISIBLE);
            } else {
                assertNotNull(row.findViewById(R.id.llLinerMixedCall));
                assertEquals(colour.get(log.getString("action")).intValue(),
                        shadowOf(row.findViewById(R.id.rllMixedCall).getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void searchesByCaller() throws Exception {
        String caller = logs.getJSONObject(0).getString("caller");
        Dialog search = openSearch();
        type(search, R.id.edCallNumber, caller);
        search.findViewById(R.id.btnSubmit).performClick();
        // A caller search filters the list in place to that caller's rows and closes the dialog.
        assertEquals(expected(log -> log.getString("caller").equals(caller)), shown());
        assertFalse(search.isShowing());
    }

    @Test
    public void searchesByCallerAndAction() throws Exception {
        String caller = logs.getJSONObject(0).getString("caller");
        Dialog search = openSearch();
        type(search, R.id.edCallNumber, caller);
        search.<Spinner>findViewById(R.id.spActivityType).setSelection(5); // Voicemail
        shadowOf(getMainLooper()).idle();
        search.findViewById(R.id.btnSubmit).performClick();
        List<String> rows = expected(log -> log.getString("caller").equals(caller) && log.getString("action").equals("voicemail"));
        // The expected rows must not be empty, or the check would pass without the action filter
        // doing anything.
        assertFalse(rows.isEmpty());
        assertEquals(rows, shown());
    }

    @Test
    public void searchesByDurationGreaterEqualOrLess() throws Exception {
        // The three buttons pair by index with the three rules below: greater than, equal to and
        // less than 64 seconds.
        int[] button = {R.id.rbGreater, R.id.rbEqual, R.id.rbLess};
        List<List<String>> rows = new ArrayList<>();
        rows.add(expected(log -> log.getInt("duration") > 64));
        // Equality is checked on the duration text, so only an exact "64" matches.
        rows.add(expected(log -> log.getString("duration").equals("64")));
        rows.add(expected(log -> log.getInt("duration") < 64));
        // Each pass expects rows filtered from the full answer, so each search applies to the
        // whole list, not to the previous pass's rows.
        for (int i = 0; i < 3; i++) {
            Dialog search = openSearch();
            type(search, R.id.edCallDuration, "64");
            search.findViewById(button[i]).performClick();
            search.findViewById(R.id.btnSubmit).performClick();
            assertFalse(rows.get(i).isEmpty());
            assertEquals(rows.get(i), shown());
        }
    }

    @Test
    public void searchesFromAndToAPickedDate() throws Exception {
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_YEAR, -4);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_YEAR, -2);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The from day counts from 00:01:00 and the to day through 23:59:59; start_date strings in
        // yyyy-MM-dd HH:mm:ss form sort in time order, so compareTo works as a date comparison.
        String start = day.format(from.getTime()) + " 00:01:00", end = day.format(to.getTime()) + " 23:59:59";

        Dialog search = openSearch();
        pickDate(search, R.id.btnFromTime, from);
        search.findViewById(R.id.btnSubmit).performClick();
        // With only a from date, rows on or after its start are kept.
        assertEquals(expected(log -> log.getString("start_date").compareTo(start) >= 0), shown());

        search = openSearch();
        pickDate(search, R.id.btnToTime, to);
        search.findViewById(R.id.btnSubmit).performClick();
        // With only a to date, rows up to the end of that day are kept.
        assertEquals(expected(log -> log.getString("start_date").compareTo(end) <= 0), shown());

        search = openSearch();
        pickDate(search, R.id.btnFromTime, from);
        pickDate(search, R.id.btnToTime, to);
        search.findViewById(R.id.btnSubmit).performClick();
        List<String> rows = expected(log -> log.getString("start_date").compareTo(start) >= 0 && log.getString("start_date").compareTo(end) <= 0);
        assertFalse(rows.isEmpty());
        assertEquals(rows, shown());
    }

    @Test
    public void aSearchWithNoMatchOrNoValidCriteriaKeepsTheList() throws Exception {
        List<String> before = shown();
        Dialog search = openSearch();
        // Submitting with nothing entered is refused with a toast, and the list is left as it was.
        search.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter or select valid value", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shown());

        type(search, R.id.edCallNumber, "9000000000");
        // A caller with no calls gives "No logs found", keeps the list and leaves the dialog open.
        search.findViewById(R.id.btnSubmit).performClick();
        assertEquals("No logs found", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shown());
        assertTrue(search.isShowing());

        // a caller with both dates has no search of its own
        pickDate(search, R.id.btnFromTime, Calendar.getInstance());
        pickDate(search, R.id.btnToTime, Calendar.getInstance());
        search.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter or select valid value", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shown());
        assertTrue(search.isShowing());

        // Without this reset, the earlier toast with the same text would satisfy the check even if
        // this search showed none.
        ShadowToast.reset();
        search = openSearch();
        // 3000000000 is larger than an int can hold, and the search must be refused as invalid
        // rather than filter the list.
        type(search, R.id.edCallDuration, "3000000000");
        search.findViewById(R.id.rbGreater).performClick();
        search.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter or select valid value", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shown());
    }

    @Test
    public void aLaterFetchWithNoLogsClearsTheRowsAndOneFailingAfterLeavingDoesNotCrash() throws Exception {
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop();
        // The replacement answers every request with a success and an empty logs array.
        HttpServer noLogs = answering(port, new String[]{"{\"result\":{\"status\":\"success\"},\"logs\":[]}"});
        Fragment logsScreen = main.getSupportFragmentManager().findFragmentByTag("Call_logs");
        Dialog loading = fetchAgain(logsScreen);
        waitUntil(() -> !loading.isShowing());
        ListView rows = logsScreen.getView().findViewById(R.id.llList);
        // After the fetch, the list may have no adapter or an empty one; either counts as cleared.
        assertTrue(rows.getAdapter() == null || rows.getAdapter().getCount() == 0);

        // With nothing listening, the next fetch fails.
        noLogs.stop(0);
        Dialog failing = fetchAgain(logsScreen);
        // The fragment is removed while its request is pending, and the wait then needs only the
        // dialog to close without a crash.
        main.getSupportFragmentManager().beginTransaction().remove(logsScreen).commitNow();
        waitUntil(() -> !failing.isShowing());
    }

    /** Builds the list's view again, as when the screen comes back to it, which fetches anew. */
    private Dialog fetchAgain(Fragment logsScreen) {
        // Detaching and attaching destroys and rebuilds the fragment's view, and commitNow runs
        // each step at once, so the fetch starts before returning.
        main.getSupportFragmentManager().beginTransaction().detach(logsScreen).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(logsScreen).commitNow();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog openSearch() {
        // Idling lets the click show the search dialog so it can be fetched as the latest.
        main.findViewById(R.id.tvSearchCallLogs).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        dialog.<EditText>findViewById(id).setText(text);
    }

    /** Opens the date picker from the button, picks the day and presses OK. */
    private void pickDate(Dialog search, int button, Calendar date) {
        // The picker is held by the activity's framework fragment manager, not the support one,
        // under the tag DatePickerDialog.
        search.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("DatePickerDialog");
        // Calendar.MONTH is zero-based and is passed on as it is.
        picker.onDayOfMonthSelected(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Each row of the list as "Caller : number / action". */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Transfer rows are told apart by whether llLinerTrans exists, and their caller and
            // type are read from different ids.
            boolean transfer = row.findViewById(R.id.llLinerTrans) != null;
            rows.add(((TextView) row.findViewById(transfer ? R.id.tvTransCaller : R.id.tvCaller)).getText()
                    + " / " + ((TextView) row.findViewById(transfer ? R.id.tvgreenCallType : R.id.tvCallType)).getText());
        }
        return rows;
    }

    /**
     * A predicate allowed to throw, since JSONObject getters throw the checked JSONException.
     */
    interface Rule {
        boolean test(JSONObject log) throws Exception;
    }

    /** The listed calls that the rule keeps, in list order, as shown(). */
    private List<String> expected(Rule rule) throws Exception {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < logs.length(); i++) {
            JSONObject log = logs.getJSONObject(i);
            if (rule.test(log)) {
                // Builds the same "Caller : number / action" form that shown() reads, so the two
                // lists compare directly.
                rows.add("Caller : " + log.getString("caller") + " / " + log.getString("action"));
            }
        }
        return rows;
    }
}

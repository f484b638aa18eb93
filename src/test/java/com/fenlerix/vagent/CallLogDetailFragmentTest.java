/*
 * Drives the call-detail screen that opens from a row of the call-log list for account 1001: its
 * shown fields, recording playback, notes, priority, caller actions, and failures once the backend
 * is down. Setup opens the list, and each test reads its expected values straight from the backend
 * for the last seven days. It then clicks a row and waits for the detail's loading dialog to close
 * before acting. Results are checked on screen, through toasts and dialogs, and by querying the
 * backend again afterwards.
 */
package com.fenlerix.vagent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CallLogDetailFragmentTest extends AppTestBase {

    private MainActivity main;
    private ListView list;
    /**
     * Root view of the detail fragment, set by openRow; text(), callerForm() and the tests read
     * it, so a row must be opened first.
     */
    private View detail;

    @Before
    public void openCallLogs() {
        main = openFromDrawer(USER, PASSWORD, R.id.nav_calllogs);
        list = main.findViewById(R.id.llList);
        // Rows can only be clicked once the list has an adapter from its first fetch.
        waitUntil(() -> list.getAdapter() != null);
    }

    @Test
    public void showsTheCallsFieldsAndBackReturnsToTheList() throws Exception {
        // Row 0 of the server's answer is taken as the clicked row, relying on the list keeping
        // the answer's order.
        JSONObject log = lastSevenDays().getJSONObject(0);
        openRow(0);
        assertEquals("Caller : " + log.getString("caller"), text(R.id.tvCaller));
        assertEquals(log.getString("start_date"), text(R.id.tvDateTime));
        assertEquals(log.getString("duration") + " Seconds", text(R.id.tvCallDuration));
        assertEquals(log.getString("agent"), text(R.id.tvAgent));
        assertEquals(log.getString("call_priority"), text(R.id.tvPriority));
        assertEquals(log.getString("dtmf"), text(R.id.tvDTMF));
        assertEquals(log.getString("virtual_number"), text(R.id.tvVagentNumber));

        // Back must drop only the detail fragment and leave the list tagged Call_logs visible
        // again.
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Call_Detail_Fragment"));
        Fragment logs = main.getSupportFragmentManager().findFragmentByTag("Call_logs");
        assertTrue(logs.isVisible());
    }

    @Test
    public void playsTheRecording() throws Exception {
        JSONObject log = lastSevenDays().getJSONObject(0);
        // Registers a length of 185000 ms for this row's recording URI with the shadow media
        // player, so the total reads 185 s, that is 3 min 5 s, shown as "03 : 05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(log.getString("record_uri")), new ShadowMediaPlayer.MediaInfo(185000, 0));
        openRow(0);
        ImageView play = detail.findViewById(R.id.ivPlayPause);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rllPlayAudio).getVisibility());
        play.performClick();
        // Lets the callbacks posted to the main looper by preparing and starting run before the
        // total and icon are read.
        ShadowLooper.idleMainLooper();
        assertEquals("03 : 05", text(R.id.tvSeekTotalDuarton));
        assertEquals(R.mipmap.pauserecording, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Advances the main looper's clock by 2 seconds, after which the shown position must read
        // "00 : 02".
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00 : 02", text(R.id.tvSeekDuration));

        // A second click pauses, and the icon goes back to the play image.
        play.performClick();
        assertEquals(R.mipmap.playrecording, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void addsANoteRefusingAnEmptyOneAndRemovesItAfterConfirmation() throws Exception {
        String callId = lastSevenDays().getJSONObject(0).getString("call_id");
        openRow(0);
        detail.findViewById(R.id.rllAddNote).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Saving with no text is refused with a toast, and the same dialog is then reused with a
        // note typed in.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("note can not be empty", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.edNote).setText("Call back after 5 pm");
        add.findViewById(R.id.btnSave).performClick();
        ListView notes = detail.findViewById(R.id.llList);
        // Waits for the notes list to hold exactly one entry before checking the backend and the
        // row.
        waitUntil(() -> notes.getAdapter() != null && notes.getAdapter().getCount() == 1);
        JSONArray held = notes(callId);
        assertEquals(1, held.length());
        assertEquals("Call back after 5 pm", held.getJSONObject(0).getString("note"));
        View row = notes.getAdapter().getView(0, null, notes);
        // Only the text after " : " is fixed, so only that suffix of the row is compared.
        assertTrue(((TextView) row.findViewById(R.id.tvNote)).getText().toString().endsWith(" : Call back after 5 pm"));

        row.findViewById(R.id.rlRemove).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure, You want to delete note", shadowOf(confirm).getMessage().toString());
        // Confirming removes the note, so both the list and the backend's notes for this call must
        // end up empty.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> notes.getAdapter().getCount() == 0);
        assertEquals(0, notes(callId).length());
    }

    @Test
    public void changesThePriorityToHigh() throws Exception {
        JSONObject log = lastSevenDays().getJSONObject(1);
        // Row 1 must not already be High, or the wait below would pass without any change having
        // been made.
        assertTrue(!log.getString("call_priority").equals("High"));
        openRow(1);
        detail.findViewById(R.id.tvChange).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.high, 0);
        waitUntil(() -> text(R.id.tvPriority).equals("High"));
        JSONArray logs = lastSevenDays();
        // The changed call is found by its call_id in a fresh answer rather than by position.
        for (int i = 0; i < logs.length(); i++) {
            if (logs.getJSONObject(i).getString("call_id").equals(log.getString("call_id"))) {
                assertEquals("High", logs.getJSONObject(i).getString("call_priority"));
            }
        }
    }

    @Test
    public void addsTheCallerToContactsAndToTheBlacklistOnce() throws Exception {
        String caller = lastSevenDays().getJSONObject(0).getString("caller");
        openRow(0);
        Dialog form = callerForm(R.id.addContact);
        // The contact form opens prefilled with the caller's number.
        assertEquals(caller, form.<EditText>findViewById(R.id.edMobile).getText().toString());
        form.findViewById(R.id.btnSave).performClick();
        // Saving without a name is refused with a toast before any request is made.
        assertEquals("please enter name", ShadowToast.getTextOfLatestToast());
        assertEquals("Contact added successfully", save(form));
        // A second contact or blacklist save for the same number must be refused, so each action
        // is stored once per number.
        assertEquals("Contact already exists", save(callerForm(R.id.addContact)));
        assertEquals("Number added to blacklist", save(callerForm(R.id.addBlacklist)));
        assertEquals("Number already in blacklist", save(callerForm(R.id.addBlacklist)));
    }

    @Test
    public void aNetworkErrorClosesTheLoadingDialogWithAToast() throws Exception {
        String callId = lastSevenDays().getJSONObject(0).getString("call_id");
        // Adds a note through the backend before opening, so the detail has a note row whose
        // remove button can be tried once the server is down.
        post("call-mgmt.php", "userid=1001&action=addnote&callid=" + callId + "&notetext=Call back");
        openRow(0);
        ListView notes = detail.findViewById(R.id.llList);
        // From here every request from the app fails to connect.
        server.stop();
        failsWithANetworkError(() -> save(callerForm(R.id.addBlacklist)));
        failsWithANetworkError(() -> save(callerForm(R.id.addContact)));
        failsWithANetworkError(() -> {
            detail.findViewById(R.id.rllAddNote).performClick();
            Dialog add = ShadowDialog.getLatestDialog();
            add.<EditText>findViewById(R.id.edNote).setText("Call back after 5 pm");
            add.findViewById(R.id.btnSave).performClick();
        });
        failsWithANetworkError(() -> {
            notes.getAdapter().getView(0, null, notes).findViewById(R.id.rlRemove).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        failsWithANetworkError(() -> {
            detail.findViewById(R.id.tvChange).performClick();
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.high, 0);
        });
    }

    /** Runs the step with the backend down: it must close its loading dialog and say so. */
    private static void failsWithANetworkError(Runnable step) {
        // Clearing toasts first means the wait below only sees the toast this step causes.
        ShadowToast.reset();
        step.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Network error,please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Clicks the row as a user would, runs the fragment transaction, keeps the detail view and
     * waits for the most recent dialog, the detail's loading one, to close.
     */
    private void openRow(int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
        detail = main.getSupportFragmentManager().findFragmentByTag("Call_Detail_Fragment").getView();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Opens the settings popup on the detail, picks the item and returns the form dialog that item
     * shows.
     */
    private Dialog callerForm(int item) {
        detail.findViewById(R.id.ivCallSetting).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        return ShadowDialog.getLatestDialog();
    }

    /** Types a name, saves and returns the message toasted with the server's answer. */
    private static String save(Dialog form) {
        // Reset so the returned text is the toast from this save and not one left by an earlier
        // step.
        ShadowToast.reset();
        form.<EditText>findViewById(R.id.edName).setText("Ravi's client");
        form.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Asks for logs from seven days back to today in the yyyy/MM/dd form the request takes, the
     * same range the list shows.
     */
    private JSONArray lastSevenDays() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_YEAR, -7);
        return new JSONObject(post("getcall-logs.php", "userid=1001&fromdate=" + day.format(from.getTime())
                + "&todate=" + day.format(Calendar.getInstance().getTime()))).getJSONArray("logs");
    }

    private JSONArray notes(String callId) throws Exception {
        // The notes arrive under the key "get note".
        return new JSONObject(post("call-mgmt.php", "userid=1001&action=getnote&callid=" + callId)).getJSONArray("get note");
    }
}

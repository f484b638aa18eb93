/*
 * Shows the signed-in user's call logs for the last seven days and lets the user narrow them with
 * a search dialog. onCreateView sets the date window and calls fetchCallLogs, which posts the user
 * id and the two dates through Volley. Each row it parses goes into two lists that share the same
 * objects: arrCallLog keeps the full result, and arrayList holds the rows on screen and is read
 * directly by the inner adapter. The search dialog stores its criteria in fields, and on submit it
 * rebuilds arrayList from arrCallLog, putting the previous rows back when nothing matches. Tapping
 * a row opens a detail fragment for that row, and the host activity must implement the listener
 * interface declared here.
 */
package com.fenlerix.vagent;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenlerix.vagent.utils.AppController;
import com.fenlerix.vagent.utils.Data.CallLogData;
import com.fenlerix.vagent.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the date picker's OnDateSetListener itself, so both date buttons in the search dialog
 * report back through onDateSet on this fragment rather than through separate listener objects.
 */
public class CallLogsFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Keys for the two strings newInstance puts in the arguments bundle; onCreate reads them back
     * with the same keys, so the two places must use identical constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Today's day, zero-based month and year, captured each time a date button is pressed and
     * handed to the picker as its initial selection.
     */
    int Day;
    int Month;
    int Year;
    /**
     * Filled from the arguments bundle in onCreate when one is present; otherwise both stay null.
     */
    private String mParam1;
    private String mParam2;
    /**
     * The list of call rows; fetchCallLogs gives it a fresh CallLogsAdapter each time a fetch
     * yields rows.
     */
    private ListView llList;
    /**
     * Reassigned every time dialogSearch builds a dialog, so onDateSet writes the picked date onto
     * the buttons of the dialog that is open now rather than an earlier one.
     */
    private Button btnFromTime, btnToTime;
    /**
     * The LOGIN_CREDENTIAL preferences, read once in onCreateView to get the user id sent with the
     * fetch.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Dates sent as fromdate and todate in the yyyy/MM/dd form; onCreateView sets them to seven
     * days ago and today before the first fetch starts.
     */
    private String strStartDate = "", strEndDate = "";
    /**
     * The search dialog built by dialogSearch; submit dismisses it only when the search leaves
     * rows to show.
     */
    private Dialog dialog;
    /**
     * Rows currently shown. The adapter reads it for count, row type and row content, and row
     * clicks pass its entries to the detail fragment. Searches empty and refill this same list
     * object instead of assigning a new one, so the adapter keeps seeing it.
     */
    private ArrayList<CallLogData> arrayList = new ArrayList<CallLogData>();
    /**
     * Every row from the latest successful fetch. Searches scan this list, never arrayList, so
     * each search starts from the full fetch and not from the result of the search before it.
     */
    private ArrayList<CallLogData> arrCallLog = new ArrayList<CallLogData>();
    /**
     * Text view that opens the search dialog; its width and height are also read when the dialog
     * window is placed.
     */
    private TextView tvSearchCallLogs;
    /**
     * Either "from" or "to", set by the button that opened the picker; onDateSet treats any value
     * other than "from" as the end bound.
     */
    private String strDatelabel;
    /**
     * A fresh Calendar made on each date button press, used only to read today's fields for the
     * picker.
     */
    private Calendar calendar;
    /**
     * Built in onDateSet to turn the picked day into the millisecond bounds lstartDate and
     * lEnddate.
     */
    private Calendar startCalender;
    private Calendar endCalender;
    /**
     * The picker last shown; this fragment is its listener, so the chosen date arrives in
     * onDateSet.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Host activity, set in onAttach and cleared in onDetach; onButtonPressed only calls it when
     * it is non-null.
     */
    private OnCallLogsFragmentInteractionListener mListener;
    private String strMonth;
    private String strDay;
    private String strYear;
    /**
     * User id from the preferences key "userid"; getString returns the given default, null, when
     * the key is absent, and the value goes into the POST body as userid.
     */
    private String strUserid;
    /**
     * Null until a fetch returns rows; the submit handler and fetchCallLogs check for null before
     * touching it.
     */
    private CallLogsAdapter adapter;
    /**
     * Search criteria in which an empty string means the field is not used. strAction comes from
     * the spinner as soon as an item is chosen; the other three are read from their text fields on
     * submit.
     */
    private String strAction = "", strCallerNumber = "", strCallDuration = "", strAgentMobile = "";
    /**
     * Duration mode: "G", "E" or "L" from the radio buttons, or empty when none has been pressed
     * since the dialog opened. It only matters when a duration was typed.
     */
    private String strDurationValue = "";
    /**
     * DTMF digit "1" to "9" chosen with the circles in the dialog; it stays empty until one is
     * tapped.
     */
    private String strDTMF = "";
    /**
     * Millisecond bounds written by onDateSet. Zero means no date was picked, and the branch
     * conditions on submit test exactly that.
     */
    private long lstartDate = 0L;
    private long lEnddate = 0L;

    /**
     * Packs the two strings into the arguments bundle; the framework keeps arguments across
     * fragment recreation, which plain constructor parameters would not survive.
     */
    public static CallLogsFragment newInstance(String param1, String param2) {
        CallLogsFragment fragment = new CallLogsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reads back the two arguments when they exist; with no bundle, mParam1 and mParam2 stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Reads the user id, sets the seven-day date window, inflates the layout and starts the first
     * fetch, then wires row clicks and the search trigger. The date strings must be set before
     * fetchCallLogs runs, because getParams reads them when Volley builds the request body.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedPreferences = getActivity().getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strUserid = sharedPreferences.getString("userid", null);
        // yyyy/MM/dd with the device's default zone; for today's date this yields the year, a
        // two-digit month and a two-digit day joined by slashes, which is the text the server
        // receives.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd");

        //          end date in string
        strEndDate = (df.format(Calendar.getInstance().getTimeInMillis()));

        //          back seven date
        Calendar c = Calendar.getInstance();
        // Calendar.add on DAY_OF_YEAR carries across month and year ends, so from the third day of
        // a month, minus seven lands on a day late in the previous month.
        c.add(Calendar.DAY_OF_YEAR, -7);
        strStartDate = (df.format(c.getTimeInMillis()));

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.view_calllogs, container, false);
        llList = v.findViewById(R.id.llList);
        tvSearchCallLogs = v.findViewById(R.id.tvSearchCallLogs);

        // With no connection no request is made, and the list keeps no adapter until a later fetch
        // from elsewhere supplies one.
        if (Utils.isInternetOn(getActivity())) {
            fetchCallLogs();
        } else
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();


        // position indexes arrayList, so after a search the detail screen opens for the row at
        // that position in the filtered list, not in the full fetch.
        llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainActivity.val = 1;
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Hiding rather than removing keeps this fragment, its two lists and its adapter
                // alive, so the filtered list is still there when the detail screen is popped. The
                // lookup relies on this fragment having been added under the tag Call_logs.
                ft.hide(getActivity().getSupportFragmentManager().findFragmentByTag("Call_logs"));
                ft.add(R.id.frame, CallLogDetailFragment.newInstance(arrayList.get(position)), "Call_Detail_Fragment");
                // With the transaction on the back stack, Back undoes both the add and the hide in
                // one step.
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Each tap builds a brand-new dialog through dialogSearch, so no control state carries
        // over from an earlier search.
        tvSearchCallLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogSearch();

            }
        });

        return v;
    }

	/**
	 * Builds and shows the search dialog. First it clears every criterion so nothing from a
	 * previous search carries over. Dates, digit, duration mode and action are written to fields
	 * by their own listeners as soon as the user picks them, while the three text fields are read
	 * only when Submit is pressed. Submit then picks the one branch that matches exactly which
	 * criteria are set and refills arrayList from arrCallLog.
	 */
	private void dialogSearch() {
		strAction = "";
		strCallerNumber = "";
		strDTMF = "";
		strCallDuration = "";
		strAgentMobile = "";
		strDurationValue = "";
		// Resetting both bounds to 0 keeps the date branches from being chosen until a date is
		// picked in this dialog.
		lstartDate = 0;
		lEnddate = 0;

		// A new Dialog on each call; the dialog field always points at the newest one, which is
		// the one Submit dismisses.
		dialog = new Dialog(getActivity());
		// Android requires window features to be requested before setContentView, so this order
		// cannot be swapped.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.call_logs_search_view);

		// Copy of the list shown before filtering, restored when the filter finds nothing
		final ArrayList<CallLogData> arrFilterData = new ArrayList<CallLogData>();

		// Declared final because the anonymous Submit listener captures it and reads its text at
		// click time.
		final EditText edCallNumber = dialog
				.findViewById(R.id.edCallNumber);

		// Duration text, read on submit; a G or L search also needs it to parse as an int.
		final EditText edCallDuration = dialog.findViewById(R.id.edCallDuration);

		final RadioButton rbGreater = dialog.findViewById(R.id.rbGreater);

		final RadioButton rbEqual = dialog.findViewById(R.id.rbEqual);

		final RadioButton rbLess = dialog.findViewById(R.id.rbLess);

		// The nine DTMF digit circles; each handler below restyles all nine so that only the
		// tapped one looks selected.
		final TextView test1 = dialog.findViewById(R.id.test1);
		final TextView test2 = dialog.findViewById(R.id.test2);
		final TextView test3 = dialog.findViewById(R.id.test3);
		final TextView test4 = dialog.findViewById(R.id.test4);
		final TextView test5 = dialog.findViewById(R.id.test5);
		final TextView test6 = dialog.findViewById(R.id.test6);
		final TextView test7 = dialog.findViewById(R.id.test7);
		final TextView test8 = dialog.findViewById(R.id.test8);
		final TextView test9 = dialog.findViewById(R.id.test9);
		// Action type spinner; its listener below maps the chosen position to the text compared
		// against each row's straction.
		Spinner spActivityType = dialog.findViewById(R.id.spActivityType);
		final EditText edAgentNumber = dialog.findViewById(R.id.edAgentNumber);

		// Written to the fields, not locals, so that onDateSet, which runs outside this method,
		// can set their labels.
		btnFromTime = dialog.findViewById(R.id.btnFromTime);
		btnToTime = dialog.findViewById(R.id.btnToTime);
		Button btnSubmit = dialog.findViewById(R.id.btnSubmit);

		// Opens the picker preset to today. strDatelabel is set before showing it, so onDateSet
		// knows that this pick is the lower bound.
		btnFromTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strDatelabel = "from";
                calendar = Calendar.getInstance();
                Year = calendar.get(Calendar.YEAR);
                Month = calendar.get(Calendar.MONTH);
                Day = calendar.get(Calendar.DAY_OF_MONTH);

                // The library's picker takes a zero-based month, matching Calendar.MONTH, so Month
                // is passed through unchanged.
                datePickerDialog = DatePickerDialog.newInstance(
                        CallLogsFragment.this, Year, Month, Day);

                datePickerDialog.setThemeDark(false);
                // Shown with the platform FragmentManager from getActivity(), not the support
                // manager used for the row-detail transaction.
                datePickerDialog.show(getActivity().getFragmentManager(),
                        "DatePickerDialog");
            }
        });

		// Same as the From button, but strDatelabel becomes "to", so onDateSet sets lEnddate and
		// the To button's label.
		btnToTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set first so that onDateSet, called later by the picker, routes the date to the
                // end bound.
                strDatelabel = "to";

                calendar = Calendar.getInstance();
                Year = calendar.get(Calendar.YEAR);
                Month = calendar.get(Calendar.MONTH);
                Day = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = DatePickerDialog.newInstance(
                        CallLogsFragment.this, Year, Month, Day);
                datePickerDialog.setThemeDark(false);
                datePickerDialog.show(getActivity().getFragmentManager(),
                        "DatePickerDialog");
            }
        });

		// Digit 1. Each of the nine handlers sets strDTMF to its own digit and gives every circle
		// a state, so exactly one shows white text on circular_dtmf. Tapping another digit moves
		// the choice; no tap clears it, and only a new dialog, through dialogSearch, resets
		// strDTMF.
		test1.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // The digit is stored as text because submit compares it to each row's strdtmf
                // with equalsIgnoreCase.
                strDTMF = "1";

                // Text colour is set on all nine views, not only the previous choice, because
                // which circle was chosen before is not kept anywhere.
                test1.setTextColor(Color.WHITE);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

                // getDrawable(int) is deprecated, hence the suppression, and View.setBackground
                // needs API 16, hence the JELLY_BEAN target on each handler.
                test1.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });

		// Digit 2: strDTMF becomes "2", test2 alone gets white text on circular_dtmf, and the
		// other eight go back to black on circular_drawable.
		test2.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "2";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.WHITE);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });

		// Digit 3: the same restyling with test3 as the chosen circle and "3" stored for the DTMF
		// comparison.
		test3.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "3";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.WHITE);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });
		// Digit 4: test4 is highlighted and strDTMF becomes "4", replacing whatever digit was
		// chosen before.
		test4.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "4";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.WHITE);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });
		// Digit 5: strDTMF becomes "5", and rows then match only when strdtmf equals that text.
		test5.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "5";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.WHITE);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });
		// Digit 6: test6 takes the selected look and the others are reset.
		test6.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "6";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.WHITE);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });
		// Digit 7: stores "7"; the other eight circles are reset on every tap so that at most one
		// looks selected.
		test7.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "7";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.WHITE);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });
		// Digit 8: test8 is highlighted and strDTMF becomes "8".
		test8.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "8";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.WHITE);
                test9.setTextColor(Color.BLACK);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
            }
        });
		// Digit 9, the last circle: same pattern, with test9 highlighted and "9" stored.
		test9.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "9";

                test1.setTextColor(Color.BLACK);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.WHITE);

                test1.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test2.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test3.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test4.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test5.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test6.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test7.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test8.setBackground(getResources().getDrawable(R.drawable.circular_drawable));
                test9.setBackground(getResources().getDrawable(R.drawable.circular_dtmf));
            }
        });


		// Greater-than mode. Clicking writes the field at once; it keeps its value until another
		// duration button is clicked or the dialog is rebuilt, and it only has an effect when a
		// duration is typed.
		rbGreater.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strDurationValue = "G";
            }
        });

		// Equal mode compares text, not numbers: typed "60" matches a row whose duration is "60"
		// but not one holding "060", and a typed value that is not a number is allowed.
		rbEqual.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strDurationValue = "E";
            }
        });

		// Less-than mode: typed 30 keeps a row with duration "29" and drops "30" and "45".
		rbLess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strDurationValue = "L";
            }
        });

		// Submit reads the three text fields, checks that G and L durations parse, then picks the
		// one branch whose set of filled criteria matches exactly. If that branch leaves rows, the
		// dialog closes; otherwise the earlier rows come back and the dialog stays open.
		btnSubmit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Text is used as typed, without trimming, so "123 " with a trailing space never
				// equals a row caller of "123".
				strCallerNumber = edCallNumber.getText().toString();
				strAgentMobile = edAgentNumber.getText().toString();
				strCallDuration = edCallDuration.getText().toString();
				// G and L compare the typed duration as an int, so with either chosen a duration
				// that is not a whole number in int range gets the invalid-value toast and the
				// dialog stays open.
				try {
					if (!strCallDuration.equalsIgnoreCase("") && (strDurationValue.equalsIgnoreCase("G") || strDurationValue.equalsIgnoreCase("L"))) {
						Integer.parseInt(strCallDuration);
					}
				} catch (NumberFormatException e) {
					Toast.makeText(getActivity(), "Please enter or select valid value", Toast.LENGTH_SHORT).show();
					return;
				}
				// Cleared on each submit, so it ends up holding only the rows visible just before
				// this search, which are the ones restored if the search finds nothing.
				arrFilterData.clear();

				// At least one criterion must be set. A duration mode chosen without a typed
				// duration does not count, and neither does spinner position 0, which leaves
				// strAction empty.
				if (!strCallerNumber.equalsIgnoreCase("")
						|| !strAgentMobile.equalsIgnoreCase("")
						|| !strCallDuration.equalsIgnoreCase("")
						|| !strAction.equalsIgnoreCase("")
						|| !strDTMF.equalsIgnoreCase("")
						|| lstartDate != 0
						|| lEnddate != 0) {
					// One branch per supported combination of filled-in search fields
					if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller number only. The rows on screen are saved to arrFilterData before
						// arrayList is emptied, and this copy-then-clear order is what allows the
						// restore after an empty result. The same two steps open every branch
						// below.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						// After this clear, arrayList is rebuilt only from arrCallLog, so rows
						// from the previous search cannot leak into this one.
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// The whole string must match, ignoring case: typed "5551234" does not
							// match a stored "+15551234". equalsIgnoreCase returns false for a
							// null argument, so a row whose strcaller was never set is never kept.
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}

					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent number only: keeps each fetched row whose stragent equals the
						// typed agent number, ignoring case.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// Exact comparison against stragent, which fetchCallLogs fills from
							// the response key "agent".
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Duration only: which rows are kept depends entirely on strDurationValue.
						// With a duration typed but no mode chosen, none of the three tests runs,
						// so the result is empty and the earlier rows are restored with the No
						// logs found toast.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						// Duration only. The G/E/L choice selects the test applied to each row. If
						// arrCallLog is empty, no row is tested and the result is simply empty.
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								// Text equality as in E mode: "45" equals "45", and "45" against
								// "45.0" fails.
								if (strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								// The typed duration was checked to be a whole number on submit;
								// Integer.parseInt still throws NumberFormatException if this
								// row's strduration is not one (empty, spaces, "1.5"), and the
								// exception leaves onClick. The typed value is on the left, so
								// typed < row keeps calls that lasted longer. Every row is parsed
								// here because duration is the only test.
								if (Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								// For L, typed on the left: typed 30 and row "12" gives 30 > 12,
								// so the row is kept; row "45" gives 30 > 45, so it is dropped.
								if (Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Action only: keeps rows whose straction equals the spinner's text,
						// ignoring case, so "Sound with DTMF" also matches "sound with dtmf".
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// DTMF only: keeps rows whose strdtmf equals the chosen digit. A row
						// holding several digits, such as "12", does not equal "1".
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// From date only: keeps rows whose start time, as returned by
						// Utils.parseDateToLong, is at or after lstartDate, which onDateSet sets
						// one minute past midnight on the picked day.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// To date only: keeps rows at or before lEnddate, which onDateSet sets to
						// 23:59:59 on the picked day, so calls made late that evening still count.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller and agent: both numbers must match the same row; a row with the
						// right caller but a different agent is dropped.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller and duration. The && chain evaluates left to right, so for G and
						// L a row's duration is only parsed once its caller has matched. With no
						// mode chosen, nothing is kept and the previous rows are restored.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								// Typed 60 with G keeps a matching-caller row whose duration is
								// "61" or more and drops "60".
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller and action: the row's caller must equal the typed number and its
						// straction must equal the spinner's text.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller and DTMF: keeps rows from the typed caller whose strdtmf equals
						// the chosen digit.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller and from date: the caller test comes first, so
						// Utils.parseDateToLong is only called for rows from that caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller and to date: keeps the typed caller's rows whose start is at or
						// before lEnddate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent and duration: the agent test runs before any duration parse, so
						// only that agent's rows reach Integer.parseInt under G or L.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();

						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent and action: both must equal, ignoring case, the row's stragent and
						// straction.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent and DTMF: keeps the agent's rows whose digit field equals the
						// chosen digit.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Agent and from date: the agent must match and the start must be no
						// earlier than lstartDate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Agent and to date: the agent must match and the start must be no later
						// than lEnddate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Duration and action: the action must match before G or L parses the
						// row's duration; with E both comparisons are plain text.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Duration and DTMF: the digit is tested first and the duration second,
						// using the chosen mode.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Duration and from date: the date test comes first here, so under G and L
						// every row on or after lstartDate has its duration parsed.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Duration and to date: rows up to lEnddate are then tested on duration;
						// under L, typed 10 keeps a row of "9" and drops "10".
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Action and DTMF: keeps rows whose digit and action both match the chosen
						// values.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Action and from date: keeps rows of the chosen action starting at or
						// after the picked day's lower bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Action and to date: keeps rows of the chosen action starting at or
						// before the picked day's upper bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// DTMF and from date: the digit must match and the start must be no
						// earlier than lstartDate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// DTMF and to date: the digit must match and the start must be no later
						// than lEnddate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Both dates and nothing else: keeps rows whose start lies in the closed
						// range from lstartDate to lEnddate. If the From day is later than the To
						// day, no row satisfies both tests and the earlier rows are restored.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// Utils.parseDateToLong runs twice per row here, once for each bound.
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, agent and duration: both numbers must match before the duration
						// test; under G and L the parse is the last check.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, agent and action: all three text fields must match the same row.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, agent and DTMF: adds the digit test to the two number tests.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, agent and from date: the date is only parsed for rows whose two
						// numbers match.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, agent and to date: same as the branch above, with the upper
						// bound in place of the lower.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, duration and action: the caller and action tests run before the
						// duration comparison in each mode.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, duration and DTMF: keeps rows from the caller with the chosen
						// digit whose duration passes the chosen mode.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, duration and from date: the caller, then the date, then the
						// duration are tested in that order.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, duration and to date: as above, using the upper bound lEnddate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, action and DTMF: three plain text comparisons against the same
						// row.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, action and from date: the caller must match, the start must be
						// no earlier than lstartDate, and the action must match.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, action and to date: same tests with the upper bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent, duration and action: with E all three are text comparisons; with
						// G or L the parse happens only after the agent and action match.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent, duration and DTMF: the agent and digit are tested before the
						// duration.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Agent, duration and from date: the agent and the lower bound are checked
						// before the duration test.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Agent, duration and to date: the agent and the upper bound are checked
						// before the duration test.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent, action and DTMF: three exact text matches on one row.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Agent, action and from date: the agent and start tests come before the
						// action comparison.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Agent, action and to date: the same tests with the upper bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Duration, action and DTMF: the action and digit must match before the
						// duration is compared.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Duration, action and from date: the action first, then the lower bound,
						// then the duration.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Duration, action and to date: the action first, then the upper bound,
						// then the duration.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Action, DTMF and from date: the action, the lower bound and the digit
						// must all hold.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Action, DTMF and to date: the action, the upper bound and the digit must
						// all hold.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// DTMF and both dates: keeps rows inside the closed date range whose digit
						// matches.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, agent, duration and action: for E four text matches; for G and L
						// the duration parse sits third in the chain, so it only runs when the
						// agent and action already match.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, agent, duration and DTMF: the agent and digit are tested first,
						// then the duration, then the caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, agent, duration and from date: the agent and lower bound are
						// tested before the duration and caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, agent, duration and to date: as above, with the upper bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, duration, action and DTMF: the action and digit are checked
						// before the duration test, and the caller last.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, duration, action and from date: the action and lower bound come
						// first, then the duration, then the caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, duration, action and to date: the action and upper bound come
						// first, then the duration, then the caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, action, DTMF and from date: four tests, all needed for a row to
						// be kept.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, action, DTMF and to date: the same four tests with the upper
						// bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Caller, DTMF and both dates: keeps the caller's rows with the chosen
						// digit inside the closed range.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Agent, duration, action and DTMF: the agent and digit first, then the
						// duration, then the action.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Agent, duration, action and from date: the agent and lower bound first,
						// then the duration, then the action.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Agent, duration, action and to date: the agent and upper bound first,
						// then the duration, then the action.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Agent, action, DTMF and from date: all four must hold for the row.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Agent, action, DTMF and to date: all four must hold, with the upper
						// bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Agent, DTMF and both dates: the upper bound is tested before the lower
						// one, which does not change the result because both must pass.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Duration, action, DTMF and from date: the digit and lower bound first,
						// then the duration, then the action.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Duration, DTMF and both dates: the digit and lower bound, then the
						// duration, then the upper bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Action, DTMF and both dates: keeps rows in the range whose digit and
						// action both match.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Caller, agent, action and DTMF: four exact text matches with no date or
						// duration.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, agent, action and from date: both numbers and the action must
						// match and the start must be no earlier than lstartDate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, agent, action and to date: the same, with the start no later
						// than lEnddate.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Caller, action and both dates: the range test comes before the action
						// and caller comparisons.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// The five non-date criteria together, with no dates: under G or L the
						// duration is parsed once the agent and digit match, before the caller and
						// action are checked.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, agent, duration, action and from date: the agent and lower bound
						// first, then the duration, then the caller and action.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, agent, duration, action and to date: as above, with the upper
						// bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Duration, action, DTMF and both dates: the range is tested first, then
						// the duration, the digit and the action.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Caller, duration, DTMF and both dates: the range, then the duration,
						// then the digit and the caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Caller, duration, action and both dates: the range, then the duration,
						// then the action and the caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, duration, action, DTMF and to date: the digit and upper bound
						// first, then the duration, then the action and the caller.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, duration, action, DTMF and from date: as above, with the lower
						// bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration) && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Agent, action, DTMF and both dates: five tests on each row, all of them
						// required.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Caller, action, DTMF and both dates: the agent is ignored and the other
						// five tests must all pass.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Caller, agent, DTMF and both dates: both numbers, the digit and the
						// range.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate != 0) {
						// Caller, agent, action and both dates: both numbers, the action and the
						// range.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						// Caller, agent, action, DTMF and to date: five text and date tests, with
						// no lower bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						// Caller, agent, action, DTMF and from date: five tests, with no upper
						// bound.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else {
						// A combination with no branch above is not searched: the list is left as
						// it is and the dialog stays open.
						Toast.makeText(getActivity(), "Please enter or select valid value", Toast.LENGTH_SHORT).show();
						return;
					}

					// When the search produced rows, the dialog closes and the list is redrawn.
					// Both steps run only when adapter is non-null.
					if (arrayList.size() > 0) {
						if (adapter != null) {
							try {
								// Dismiss failures are swallowed so that the list refresh on the
								// next line still runs.
								dialog.dismiss();
							} catch (Exception e) {}
							// The adapter reads arrayList directly, so this notification is all it
							// takes for the filtered rows to appear.
							adapter.notifyDataSetChanged();
						}
					} else {
						if (adapter != null) {
							// Puts back the rows that were on screen before this submit. The
							// dialog stays open with its inputs, so the user can change the
							// criteria and submit again.
							for (int i = 0; i < arrFilterData.size(); i++) {
								arrayList.add(arrFilterData.get(i));
							}
							Toast.makeText(getActivity(),
									"No logs found", Toast.LENGTH_SHORT)
									.show();
							adapter.notifyDataSetChanged();
						}
					}


				} else {
					// Reached when every criterion is empty or zero; nothing in the list changes
					// and the dialog stays open.
					Toast.makeText(getActivity(),
							"Please enter or select valid value", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		// Maps the spinner position to the text compared with each row's straction, ignoring case.
		// Position 0 clears the action filter, and a position past 7 leaves strAction as it was.
		spActivityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if(position==0) {
					strAction = "";
				} else if(position==1) {
					strAction = "calltransfer";
				} else if(position==2) {
					strAction = "missedcall";
				} else if(position==3) {
					strAction = "conference";
				} else if(position==4) {
					// Position 4 stores "balcklist", which matches only rows whose straction is
					// that same text, ignoring case. The adapter gives its black style to any
					// action starting with b, so the row colour does not depend on this exact
					// text.
					strAction = "balcklist";
				} else if(position==5) {
					strAction = "voicemail";
				} else if(position==6) {
					strAction = "Sound with DTMF";
				} else if(position==7) {
					strAction = "sound without dtmf";
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		// Copies the current window attributes so that only width and height change below; the
		// dialog spans the screen width and is as tall as its content.
		final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());

		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		// The window's own attribute object; gravity and offsets are set on it directly, with the
		// offsets taken from the search text view's measured size.
		WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

		wmlp.gravity = Gravity.TOP;
		wmlp.x = tvSearchCallLogs.getWidth(); // x position
		wmlp.y = tvSearchCallLogs.getHeight(); // y position

		// The dialog is shown only after every listener above is attached, so no control can be
		// used before it is wired.
		dialog.show();
	}

    /**
     * Posts the user id and date window, then replaces both lists with the returned logs. A
     * non-cancelable progress dialog blocks the screen until either the response or the error
     * callback dismisses it. The list shown after a fetch is always the full result, since any
     * earlier search is discarded.
     */
    private void fetchCallLogs() {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        // Not cancelable, so Back does not close it while the request is in flight; only the two
        // Volley callbacks dismiss it.
        pDialog.setCancelable(false);
        pDialog.show();

        // Volley delivers both the response and the error callbacks on the main thread, so they
        // can update the list and show toasts directly.
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://calllogs.example/app/getcall-logs.php",
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        try {
                            //hiding the progress dialog
                            pDialog.dismiss();
                        } catch (final Exception e) {

                        }
                        // Any exception after this point, including a missing key in the outer
                        // object, is caught at the end and shown as the network error toast.
                        if (response != null) {
                            // A parse error past this point is caught below with the network
                            // error toast; a body that is not JSON leaves the list unchanged.
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (jsonObj != null) {
                                    // Expected shape: an object "result" holding "status", and, on
                                    // success, a top-level "logs" array. Without "result",
                                    // getJSONObject throws and the lists stay as they were.
                                    JSONObject jsStatus = jsonObj.getJSONObject("result");
                                    String strStatus = jsStatus.getString("status");
                                    // Both lists are cleared on any answer with a status, so a
                                    // range with no logs shows no rows from the previous fetch.
                                    arrayList.clear();
                                    arrCallLog.clear();
                                    // Compared ignoring case, so "Success" or "SUCCESS" also
                                    // counts; any other status shows No logs found and leaves both
                                    // lists empty.
                                    if (strStatus.equalsIgnoreCase("success")) {
                                        JSONArray jarry = jsonObj.getJSONArray("logs");
                                        // An empty logs array leaves both lists empty without a
                                        // toast; the adapter branch below then tells the old
                                        // adapter, if any, that there is nothing to show.
                                        if (jarry.length() > 0) {
                                            for (int i = 0; i < jarry.length(); i++) {
                                                CallLogData obj = new CallLogData();
                                                JSONObject innerJson = jarry.getJSONObject(i);
                                                // Each key has its own try, so a row missing "dtmf"
                                                // is still added with the other fields filled. On
                                                // Android, getString coerces numbers to text, so a
                                                // duration sent as 45 is stored as "45".
                                                try {
                                                    obj.strcall_id = innerJson.getString("call_id");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.struser_id = innerJson.getString("user_id");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.strcaller = innerJson.getString("caller");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.strstart_date = innerJson.getString("start_date");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    // The duration is later passed to Integer.parseInt
                                                    // both by the G and L searches and by the transfer
                                                    // row view, so its stored text is what those calls
                                                    // parse.
                                                    obj.strduration = innerJson.getString("duration");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.strdtmf = innerJson.getString("dtmf");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.strrecord_uri = innerJson.getString("record_uri");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.straction = innerJson.getString("action");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.stragent = innerJson.getString("agent");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.strcall_priority = innerJson.getString("call_priority");
                                                } catch (final Exception e) {

                                                }
                                                try {
                                                    obj.strvirtual_number = innerJson.getString("virtual_number");
                                                } catch (final Exception e) {

                                                }
                                                // The same object goes into both lists, so any
                                                // change made to a row through one list is seen
                                                // through the other.
                                                arrayList.add(obj);
                                                arrCallLog.add(obj);
                                            }
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "No logs found", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // A new adapter, with its own MediaPlayer, is built on each fetch
                                // that yields rows, and the previous adapter's player is
                                // released; with no rows the current adapter is told the list
                                // is now empty.
                                if (arrayList.size() > 0) {
                                    if (adapter != null) {
                                        // The adapter owns its MediaPlayer, so the old player is
                                        // released before its adapter is dropped.
                                        adapter.mPlayer.release();
                                    }
                                    adapter = new CallLogsAdapter();
                                    // Setting a new adapter makes the list reread arrayList from
                                    // the top, which also resets the scroll position.
                                    llList.setAdapter(adapter);
                                } else if (adapter != null) {
                                    // With no rows, the existing adapter is kept and simply told
                                    // that arrayList is now empty.
                                    adapter.notifyDataSetChanged();
                                }

                            } catch (final Exception e) {
                                // After the fragment leaves its activity, getActivity returns null
                                // and no toast is shown.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            // Both network failures and HTTP error codes arrive here instead of onResponse.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Both network failures and error HTTP responses land here. The dialog is
                // dismissed and the list is left as it is. Once the fragment has left its
                // activity, a failing dismiss is swallowed and no toast is shown.
                try {
                    pDialog.dismiss();
                } catch (final Exception e) {
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Built fresh each time Volley asks for the body, so the values sent are whatever
                // the fields hold when the request is made.
                Map<String, String> params = new HashMap<String, String>();
                // Volley sends these as form-encoded POST body fields. The dates go as the strings
                // held in strStartDate and strEndDate, which onCreateView sets to the last seven
                // days.
                params.put("userid", strUserid);
                params.put("fromdate", strStartDate);
                params.put("todate", strEndDate);
                return params;
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strRequest);
    }

    /**
     * Forwards the uri to the host activity while one is attached; when detached, the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onCallLogsFragmentInteraction(uri);
        }
    }

    /**
     * Requires the host to implement OnCallLogsFragmentInteractionListener. Any other context
     * makes attaching throw, so a wrong host fails as soon as the fragment is added.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCallLogsFragmentInteractionListener) {
            mListener = (OnCallLogsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here keeps onButtonPressed from calling an activity this fragment
        // has left.
        mListener = null;
    }

    /**
     * Turns the picked day into one of the two millisecond bounds and labels the matching button
     * in day-month-year form, adding 1 to the zero-based month. For example, dayOfMonth 5 with
     * monthOfYear 2 gives the label 5-3 followed by the year.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {

        // Anything other than "from" is taken as the end date; strDatelabel is always set by a
        // button press before the picker opens.
        if (strDatelabel.equalsIgnoreCase("from")) {
            btnFromTime.setText(String.valueOf(dayOfMonth) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
            // Calendar.getInstance starts from now, and only the fields set below are replaced, so
            // MILLISECOND keeps the current clock's value, between 0 and 999.
            startCalender = Calendar.getInstance();
            startCalender.set(Calendar.YEAR, year);
            startCalender.set(Calendar.MONTH, monthOfYear);
            startCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            startCalender.set(Calendar.HOUR_OF_DAY, 0);
            // MINUTE is 1, so the lower bound is 00:01:00 on the picked day, and a row parsed as
            // 00:00:30 that day fails the >= test.
            startCalender.set(Calendar.MINUTE, 1);
            startCalender.set(Calendar.SECOND, 0);
            lstartDate = startCalender.getTimeInMillis();
        } else {
            btnToTime.setText(String.valueOf(dayOfMonth) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
            endCalender = Calendar.getInstance();
            endCalender.set(Calendar.YEAR, year);
            endCalender.set(Calendar.MONTH, monthOfYear);
            endCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // 23:59:59 makes the upper bound cover the whole picked day: a call at 23:59:30 passes
            // the <= test.
            endCalender.set(Calendar.HOUR_OF_DAY, 23);
            endCalender.set(Calendar.MINUTE, 59);
            endCalender.set(Calendar.SECOND, 59);
            lEnddate = endCalender.getTimeInMillis();
        }

    }
    /**
     * Contract the host activity must meet; onAttach enforces it and onButtonPressed calls through
     * it.
     */
    public interface OnCallLogsFragmentInteractionListener {

        void onCallLogsFragmentInteraction(Uri uri);
    }

    /**
     * Builds one row per entry of arrayList, using a transfer layout for calltransfer rows and a
     * shared layout for every other action. It has no list of its own, so changes to arrayList
     * show up after notifyDataSetChanged. Each instance creates its own MediaPlayer, which
     * fetchCallLogs releases when it replaces the adapter.
     */
    private class CallLogsAdapter extends BaseAdapter {
        private boolean flag_play;
        /**
         * View type ids; ListView requires them to lie between 0 and getViewTypeCount() minus 1,
         * which 0 and 1 do.
         */
        private int CallTransfer = 0, CallMixed = 1;
        private int selectedpostion = 0;
        /**
         * Created in the constructor, so it exists from the moment the adapter does; fetchCallLogs
         * releases it before building the next adapter.
         */
        private MediaPlayer mPlayer = null;
        /**
         * A Handler bound to the thread that builds the adapter, which is the main thread because
         * the adapter is created in Volley's response callback.
         */
        Handler seekHandler = new Handler();

        public CallLogsAdapter() {
            mPlayer = new MediaPlayer();
        }

        @Override
        public int getCount() {
            // Read live from arrayList, so a search followed by notifyDataSetChanged changes the
            // row count.
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the CallLogData; code that needs the row data indexes
            // arrayList instead, as the item click does.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {

            // Two types give ListView two recycle pools, so the convertView handed to getView
            // always comes from a row inflated for the same type.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {

            // Only calltransfer, in any letter case, gets type 0; every other action, including an
            // empty one, gets the mixed layout.
            return arrayList.get(position).straction.equalsIgnoreCase("calltransfer") ? CallTransfer : CallMixed;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            // The same type test as getItemViewType, which means the recycled convertView already
            // has the layout this branch expects.
            int type = getItemViewType(position);
            if (type == CallTransfer) {
                // Rows are inflated only when no recycled view is offered. A reused view keeps
                // whatever was set on it last, so everything below is set on every call.
                if (convertView == null) {
                    convertView = View.inflate(getActivity(), R.layout.call_logs_row1, null);
                }

                final LinearLayout ll = convertView.findViewById(R.id.llLinerTrans);
                RelativeLayout rllTransCall = convertView.findViewById(R.id.rllTransCall);
                RelativeLayout rllTransferData = convertView.findViewById(R.id.rllTransferData);

                ImageView ivTransCallButton = convertView.findViewById(R.id.ivTransCallButton);
                TextView tvTransCaller = convertView.findViewById(R.id.tvTransCaller);
                TextView tvTransDate = convertView.findViewById(R.id.tvTransDate);
                TextView tvTransCallerType = convertView.findViewById(R.id.tvgreenCallType);
                final TextView tvDuration = convertView.findViewById(R.id.tvDuration);
                final ImageView ivPlayPause = convertView.findViewById(R.id.ivPlayPause);
                final SeekBar seekbar = convertView.findViewById(R.id.seekbar);


                // A recording uri of "NA" or empty hides the play controls and uses the shorter
                // row height. Both branches set visibility and height explicitly, because a
                // recycled row may carry the other state.
                if (arrayList.get(position).strrecord_uri.equalsIgnoreCase("NA") || arrayList.get(position).strrecord_uri.equalsIgnoreCase("")) {


                    ivPlayPause.setVisibility(View.GONE);
                    seekbar.setVisibility(View.GONE);

                    // getDimension returns pixels as a float and the cast truncates it: 47.9
                    // becomes 47.
                    rllTransCall.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_button);
                    rllTransferData.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_button);

                } else {
                    ivPlayPause.setVisibility(View.VISIBLE);
                    seekbar.setVisibility(View.VISIBLE);

                    rllTransCall.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_transfer);
                    rllTransferData.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_transfer);

                }

                // The seek bar shows progress only; it takes no clicks, focus or drags.
                seekbar.setClickable(false);
                seekbar.setFocusable(false);
                seekbar.setFocusableInTouchMode(false);
                // mutate keeps the alpha change from reaching other seek bars that share this
                // thumb drawable's state, and 255 keeps the thumb fully opaque while the bar is
                // disabled.
                seekbar.getThumb().mutate().setAlpha(255);
                seekbar.setEnabled(false);

                tvTransCaller.setText("Caller : " + arrayList.get(position).strcaller);
                tvTransCallerType.setText(arrayList.get(position).straction);
                tvTransDate.setText(Utils.parseDateToddMMyyyy(arrayList.get(position).strstart_date));
                // The duration text is parsed as an int before Utils.getDurationString formats it,
                // and " sec" is appended to the result.
                tvDuration.setText(Utils.getDurationString(Integer.parseInt(arrayList.get(position).strduration)) + " sec");


                // Always true in this branch, since type 0 is only given to calltransfer rows; it
                // applies the green background and the transferred-call icon.
                if (arrayList.get(position).straction.equalsIgnoreCase("calltransfer")) {
                    rllTransCall.setBackground(getResources().getDrawable(R.drawable.call_logs_button_green));
                    ivTransCallButton.setBackgroundResource(R.mipmap.logs_transferred_call);
                }

            } else if (type == CallMixed) {

                if (convertView == null) {
                    // A different layout from the transfer rows, with no duration or playback
                    // views.
                    convertView = View.inflate(getActivity(), R.layout.call_logs_row, null);
                }

                final LinearLayout ll = convertView.findViewById(R.id.llLinerMixedCall);
                RelativeLayout rllMixedCall = convertView.findViewById(R.id.rllMixedCall);
                ImageView ivMixedCallButton = convertView.findViewById(R.id.ivMixedCallButton);
                TextView tvMixedCaller = convertView.findViewById(R.id.tvCaller);
                TextView tvMixedCallerType = convertView.findViewById(R.id.tvCallType);
                TextView tvMixedDate = convertView.findViewById(R.id.tvDate);


                tvMixedCaller.setText("Caller : " + arrayList.get(position).strcaller);
                tvMixedCallerType.setText(arrayList.get(position).straction);
                tvMixedDate.setText(Utils.parseDateToddMMyyyy(arrayList.get(position).strstart_date));


                // The background and icon follow the action. missedcall and both sound actions
                // share the red background and missed-call icon, voicemail gets orange and
                // conference sky blue.
                if (arrayList.get(position).straction.equalsIgnoreCase("missedcall")) {
                    rllMixedCall.setBackground(getResources().getDrawable(R.drawable.call_logs_button_red));
                    ivMixedCallButton.setImageResource(R.mipmap.logs_missed_call);
                } else if (arrayList.get(position).straction.equalsIgnoreCase("Sound with DTMF")) {
                    rllMixedCall.setBackground(getResources().getDrawable(R.drawable.call_logs_button_red));
                    ivMixedCallButton.setImageResource(R.mipmap.logs_missed_call);
                } else if (arrayList.get(position).straction.equalsIgnoreCase("sound without dtmf")) {
                    rllMixedCall.setBackground(getResources().getDrawable(R.drawable.call_logs_button_red));
                    ivMixedCallButton.setImageResource(R.mipmap.logs_missed_call);
                } else if (arrayList.get(position).straction.equalsIgnoreCase("voicemail")) {
                    rllMixedCall.setBackground(getResources().getDrawable(R.drawable.call_logs_button_orange));
                    ivMixedCallButton.setImageResource(R.mipmap.logs_voicemail);
                } else if (arrayList.get(position).straction.equalsIgnoreCase("conference")) {
                    rllMixedCall.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_skyblue));
                    ivMixedCallButton.setImageResource(R.mipmap.logs_conference_call);
                } else if (arrayList.get(position).straction.startsWith("b") || arrayList.get(position).straction.startsWith("B")) {
                    rllMixedCall.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_black));
                    ivMixedCallButton.setImageResource(R.mipmap.logs_blacklist_call);
                }


            }
            // Returns the same view it was given, or one just inflated, so ListView can recycle it
            // for a later row of the same type.
            return convertView;
        }
    }

}

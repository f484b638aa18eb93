package com.fenlerix.vagent;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.fenlerix.vagent.utils.Data.CallLogData;
import com.fenlerix.vagent.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fragment that lists call logs and offers a search dialog over them. It acts as its own
 * DatePickerDialog listener, so the from and to date buttons report the picked date back here.
 */
public class CallLogsFragment extends Fragment implements
		DatePickerDialog.OnDateSetListener {
	/**
	 * Label whose measured size sets the search dialog's offsets. It must be set before
	 * dialogSearch runs.
	 */
	private TextView tvSearchCallLogs;

	/**
	 * The search clears and refills this list in place, then calls adapter.notifyDataSetChanged().
	 */
	private ArrayList<CallLogData> arrayList = new ArrayList<CallLogData>();
	private CallLogsAdapter adapter;

	/**
	 * Full set of call logs that every search runs against. Nothing in the search modifies it.
	 */
	private ArrayList<CallLogData> arrCallLog = new ArrayList<CallLogData>();

	private Dialog dialog;
	/**
	 * Search criteria, where an empty string means the criterion is unset. strDurationValue holds
	 * "G", "E" or "L" from the radio buttons.
	 */
	private String strAction = "", strCallerNumber = "", strCallDuration="", strAgentMobile="", strDurationValue = "";
	private String strDTMF="";
	/**
	 * Date bounds, where 0 means unset. Both are compared against Utils.parseDateToLong of each
	 * row's strstart_date.
	 */
	private long lstartDate = 0, lEnddate = 0;

	private Calendar calendar;
	private DatePickerDialog datePickerDialog;
	private Button btnFromTime, btnToTime;
	/**
	 * Holds "from" or "to": the bound that the next picked date belongs to.
	 */
	private String strDatelabel;

	/**
	 * Today's date as handed to the picker. Month is zero-based.
	 */
	int Day;
	int Month;
	int Year;

	/**
	 * Opens the search dialog over the call logs. Every criterion lives in a field that outlives a
	 * single dialog, so all of them are reset first. Without the reset, a new, blank-looking
	 * dialog would still filter on the previous session's DTMF digit, action, duration choice or
	 * dates.
	 */
	private void dialogSearch() {
		strAction = "";
		strCallerNumber = "";
		strDTMF = "";
		strCallDuration = "";
		strAgentMobile = "";
		strDurationValue = "";
		// A date of 0 marks that bound as unset. The submit handler treats any non-zero value as a
		// chosen date.
		lstartDate = 0;
		lEnddate = 0;

		// The dialog is built from getActivity(), so this method must run while the fragment is
		// attached to an activity.
		dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.call_logs_search_view);

		// Copy of the list shown before filtering, restored when the filter finds nothing
		final ArrayList<CallLogData> arrFilterData = new ArrayList<CallLogData>();

		final EditText edCallNumber = (EditText) dialog
				.findViewById(R.id.edCallNumber);

		final EditText edCallDuration = (EditText) dialog.findViewById(R.id.edCallDuration);

		final RadioButton rbGreater = (RadioButton) dialog.findViewById(R.id.rbGreater);

		final RadioButton rbEqual = (RadioButton) dialog.findViewById(R.id.rbEqual);

		final RadioButton rbLess = (RadioButton) dialog.findViewById(R.id.rbLess);

		final TextView test1 = (TextView) dialog.findViewById(R.id.test1);
		final TextView test2 = (TextView) dialog.findViewById(R.id.test2);
		final TextView test3 = (TextView) dialog.findViewById(R.id.test3);
		final TextView test4 = (TextView) dialog.findViewById(R.id.test4);
		final TextView test5 = (TextView) dialog.findViewById(R.id.test5);
		final TextView test6 = (TextView) dialog.findViewById(R.id.test6);
		final TextView test7 = (TextView) dialog.findViewById(R.id.test7);
		final TextView test8 = (TextView) dialog.findViewById(R.id.test8);
		final TextView test9 = (TextView) dialog.findViewById(R.id.test9);
		Spinner spActivityType = (Spinner) dialog.findViewById(R.id.spActivityType);
		final EditText edAgentNumber = (EditText) dialog.findViewById(R.id.edAgentNumber);

		// The date buttons are kept in fields rather than locals, so code outside this method can
		// reach the buttons of the most recently opened dialog.
		btnFromTime = (Button) dialog.findViewById(R.id.btnFromTime);
		btnToTime = (Button) dialog.findViewById(R.id.btnToTime);
		Button btnSubmit = (Button) dialog.findViewById(R.id.btnSubmit);

		btnFromTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // strDatelabel tells the shared onDateSet callback which bound the picked date
                // belongs to. This fragment is the listener for both date buttons.
                strDatelabel = "from";
                calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, with January as 0. newInstance uses the same
                // convention, so the value is passed through unchanged: 14 March goes in as month
                // 2, day 14.
                Year = calendar.get(Calendar.YEAR);
                Month = calendar.get(Calendar.MONTH);
                Day = calendar.get(Calendar.DAY_OF_MONTH);

                // The picker opens on today's date every time, not on a date picked earlier.
                datePickerDialog = DatePickerDialog.newInstance(
                        CallLogsFragment.this, Year, Month, Day);

                datePickerDialog.setThemeDark(false);
                // The picker is shown through the activity's platform FragmentManager under a
                // fixed tag. Both date buttons use the same tag.
                datePickerDialog.show(getActivity().getFragmentManager(),
                        "DatePickerDialog");
            }
        });

		btnToTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This behaves like the from button, except for the label, so the picked date
                // fills the end bound.
                strDatelabel = "to";

                calendar = Calendar.getInstance();
                Year = calendar.get(Calendar.YEAR);
                Month = calendar.get(Calendar.MONTH);
                Day = calendar.get(Calendar.DAY_OF_MONTH);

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

		// Each keypad key stores its digit in strDTMF when tapped. A later tap on another key
		// replaces the digit. strDTMF goes back to empty only when dialogSearch opens a new
		// dialog.
		test1.setOnClickListener(new OnClickListener() {
            // getDrawable(int) is deprecated, hence the suppression. View.setBackground needs API
            // 16 (JELLY_BEAN), which @TargetApi declares.
            @SuppressWarnings("deprecation")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                strDTMF = "1";

                // White text on the circular_dtmf background marks the chosen key. Every other key
                // is reset to black text on circular_drawable, so only one key looks selected at a
                // time.
                test1.setTextColor(Color.WHITE);
                test2.setTextColor(Color.BLACK);
                test3.setTextColor(Color.BLACK);
                test4.setTextColor(Color.BLACK);
                test5.setTextColor(Color.BLACK);
                test6.setTextColor(Color.BLACK);
                test7.setTextColor(Color.BLACK);
                test8.setTextColor(Color.BLACK);
                test9.setTextColor(Color.BLACK);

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


		// The radio buttons set the comparison used for the duration field: G keeps longer calls,
		// E equal text, L shorter. Only clicks are handled, so a button that is checked by default
		// in the layout does not set strDurationValue.
		rbGreater.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strDurationValue = "G";
            }
        });

		rbEqual.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strDurationValue = "E";
            }
        });

		rbLess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                strDurationValue = "L";
            }
        });

		btnSubmit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text fields are read only at submit time. The spinner, keypad, radio buttons
				// and date buttons write their fields as soon as they are used.
				strCallerNumber = edCallNumber.getText().toString();
				strAgentMobile = edAgentNumber.getText().toString();
				strCallDuration = edCallDuration.getText().toString();
				// This is emptied on every submit so that the snapshot holds only the list as it
				// was just before this search. Without the clear, a failed search following
				// another failed search would restore the old rows twice.
				arrFilterData.clear();

				// A criterion counts as set when its text is non-empty or its date is non-zero.
				// The G/E/L choice is not part of this test, so picking a radio button without
				// typing a duration still leads to the toast below. Text made only of spaces
				// counts as set and is compared as typed.
				if (!strCallerNumber.equalsIgnoreCase("")
						|| !strAgentMobile.equalsIgnoreCase("")
						|| !strCallDuration.equalsIgnoreCase("")
						|| !strAction.equalsIgnoreCase("")
						|| !strDTMF.equalsIgnoreCase("")
						|| lstartDate != 0
						|| lEnddate != 0) {
					// One branch per combination of filled-in search fields
					if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						// Each condition fixes all seven fields as set or unset, so at most one
						// branch can match and the order of the branches does not matter. Inside
						// every branch the snapshot is taken before arrayList.clear(). Reversing
						// the two would leave nothing to restore when the search finds no rows.
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						// Candidates come from arrCallLog, the full log, not from the list on
						// screen. A second search therefore starts over instead of narrowing the
						// first. The caller number must equal strcaller in full, ignoring case, so
						// "12345" matches neither "+12345" nor "123".
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}

					} else if (strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						// For an agent-only search, stragent must equal the typed agent number in
						// full, ignoring case.
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						// Duration only. The G/E/L choice selects the test applied to each row. If
						// arrCallLog is empty, the typed text is never parsed and the result is
						// simply empty.
						for (int i = 0; i < arrCallLog.size(); i++) {
							// E compares text, while G and L compare numbers. With "30" typed, E
							// keeps only rows whose strduration is exactly "30" (not "030"), G
							// keeps 31 and 45 but not 30, and L keeps 29 but not 30. If no radio
							// button was clicked, strDurationValue is "", so no case applies,
							// nothing is added, and the search ends in "No logs found".
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
								// Integer.parseInt throws NumberFormatException if the typed
								// duration or this row's strduration is not a whole number (empty,
								// spaces, "1.5"), and the exception leaves onClick. The typed
								// value is on the left, so typed < row keeps calls that lasted
								// longer. Every row is parsed here because duration is the only
								// test.
								if (Integer.parseInt(strCallDuration) < Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("L")) {
								// The comparison is reversed: typed > row keeps calls shorter than
								// the typed value. A row equal to the typed value falls in neither
								// G nor L.
								if (Integer.parseInt(strCallDuration) > Integer.parseInt(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// strAction is the text mapped from the spinner position and is
							// compared with straction ignoring case. "voicemail" therefore also
							// matches "VoiceMail", but not "voice mail".
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// strDTMF is always a single digit from the keypad, "1" to "9". A row
							// matches only when its strdtmf is exactly that digit, so "12" never
							// matches "1".
							if (strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// This branch keeps rows whose parsed strstart_date is at or after
							// lstartDate, with the bound inclusive. With lstartDate 100, rows at
							// 100 and 150 are kept and a row at 99 is dropped.
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate != 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// The end bound is inclusive and is compared against the row's start
							// date, not its end. A call that starts at or before lEnddate matches
							// however long it ran.
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// Filled fields are combined with AND, so every one of them must
							// match. An empty field is not tested at all, rather than being
							// matched against an empty value.
							if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						// Here the caller test comes before the duration test, and && stops at the
						// first false. Integer.parseInt therefore runs only on rows whose caller
						// already matches, and a bad strduration on any other row cannot throw.
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								if (strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller) && strCallDuration.equalsIgnoreCase(arrCallLog.get(i).strduration)) {
									arrayList.add(arrCallLog.get(i));
								}
							} else if (strDurationValue.equalsIgnoreCase("G")) {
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
						// Caller and start date. The caller is tested first, so
						// Utils.parseDateToLong runs only on rows whose caller already matches.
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
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						// The date is tested before the duration, so strstart_date is parsed for
						// every row, while rows outside the date bound never reach
						// Integer.parseInt.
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
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// With both dates set, a row matches when lstartDate <= start <=
							// lEnddate. With 100 and 200 chosen, rows at 100 and 200 are kept and
							// 99 and 201 are dropped. If the end chosen is earlier than the start,
							// no row can match and the search reports no logs.
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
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
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// A row must fall in the closed date range and carry the chosen DTMF
							// digit.
							if (Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (!strCallerNumber.equalsIgnoreCase("") && !strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && strDTMF.equalsIgnoreCase("") && lstartDate == 0 && lEnddate == 0) {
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
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// This is the same closed range as the other two-date branches, with
							// the bounds written in the other order. && makes that order
							// irrelevant.
							if (strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) <= lEnddate && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					} else if (strCallerNumber.equalsIgnoreCase("") && strAgentMobile.equalsIgnoreCase("") && !strCallDuration.equalsIgnoreCase("") && !strAction.equalsIgnoreCase("") && !strDTMF.equalsIgnoreCase("") && lstartDate != 0 && lEnddate == 0) {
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
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							if (strDurationValue.equalsIgnoreCase("E")) {
								// Both bounds are tested against the same strstart_date, so the
								// row's start must lie inside the range.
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
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						// All five text and digit criteria are set and no dates are. The G/E/L
						// choice still decides the duration test.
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
						for(int i=0;i<arrayList.size();i++) {
							arrFilterData.add(arrayList.get(i));
						}
						arrayList.clear();
						for (int i = 0; i < arrCallLog.size(); i++) {
							// Caller, agent, action, DTMF and start date must all match, with the
							// start date inclusive.
							if (strAction.equalsIgnoreCase(arrCallLog.get(i).straction) && strDTMF.equalsIgnoreCase(arrCallLog.get(i).strdtmf) && Utils.parseDateToLong(arrCallLog.get(i).strstart_date) >= lstartDate && strAgentMobile.equalsIgnoreCase(arrCallLog.get(i).stragent) && strCallerNumber.equalsIgnoreCase(arrCallLog.get(i).strcaller)) {
								arrayList.add(arrCallLog.get(i));
							}
						}
					}

					// If no branch above matched, nothing was copied or cleared, so arrayList
					// still holds its old rows and this test sees their count. When the search did
					// produce rows, the dialog closes and the list is redrawn. Both steps run only
					// when adapter is non-null.
					if (arrayList.size() > 0) {
						if (adapter != null) {
							try {
								// Any exception from closing the window is swallowed so that
								// notifyDataSetChanged() below still runs.
								dialog.dismiss();
							} catch (Exception e) {}
							adapter.notifyDataSetChanged();
						}
					} else {
						// An empty result puts back the snapshot taken before the clear, so the
						// previous list stays on screen. The dialog is not dismissed on this path,
						// so the criteria can be changed and submitted again. The restore sits
						// inside the adapter check, so with no adapter the list stays empty.
						if (adapter != null) {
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
					// Nothing was entered, so the list is left as it is and the dialog stays open.
					Toast.makeText(getActivity(),
							"Please enter or select valid value", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		// Position 0 means any action and clears the filter. Positions 1 to 7 map to the exact
		// text compared against each row's straction. Adding a spinner entry needs a matching case
		// here; otherwise selecting it leaves strAction at its previous value.
		spActivityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// A Spinner reports its initial selection once after layout. That call lands here
				// with position 0 and leaves strAction empty, matching the reset in dialogSearch.
				if(position==0) {
					strAction = "";
				} else if(position==1) {
					strAction = "calltransfer";
				} else if(position==2) {
					strAction = "missedcall";
				} else if(position==3) {
					strAction = "conference";
				} else if(position==4) {
					strAction = "balcklist";
				} else if(position==5) {
					strAction = "voicemail";
				} else if(position==6) {
					strAction = "Sound with DTMF";
				} else if(position==7) {
					strAction = "sound without dtmf";
				}
			}
			// Nothing is cleared here, so strAction keeps its last value.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		// Copies the dialog window's current attributes before changing them. The window then
		// spans the screen width and takes its height from its content.
		final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());

		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		// getAttributes() returns the window's own parameters. These edits are made before show(),
		// so they take effect when the window is added.
		WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

		// The dialog is pinned to the top. x and y are the search label's measured width and
		// height, both 0 if it has not been laid out yet. tvSearchCallLogs must already be
		// assigned, or this throws NullPointerException.
		wmlp.gravity = Gravity.TOP;
		wmlp.x = tvSearchCallLogs.getWidth(); // x position
		wmlp.y = tvSearchCallLogs.getHeight(); // y position

		dialog.show();
	}

}

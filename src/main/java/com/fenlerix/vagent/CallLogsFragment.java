package com.fenlerix.vagent;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.fenlerix.vagent.utils.Data.CallLogData;
import com.fenlerix.vagent.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Lists call logs, by default for the last seven days, and lets the user pick another range
 * through the date picker.
 */
public class CallLogsFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    int Day;
    int Month;
    int Year;
    private String mParam1;
    private String mParam2;
    private ListView llList;
    private Button btnFromTime, btnToTime;
    private SharedPreferences sharedPreferences;
    private String strStartDate = "", strEndDate = "";
    private Dialog dialog;
    private ArrayList<CallLogData> arrayList = new ArrayList<CallLogData>();
    private ArrayList<CallLogData> arrCallLog = new ArrayList<CallLogData>();
    private TextView tvSearchCallLogs;
    private String strDatelabel;
    private Calendar calendar;
    private Calendar startCalender;
    private Calendar endCalender;
    private DatePickerDialog datePickerDialog;
    private OnCallLogsFragmentInteractionListener mListener;
    private String strMonth;
    private String strDay;
    private String strYear;
    private String strUserid;
    private CallLogsAdapter adapter;
    private String strAction = "", strCallerNumber = "", strCallDuration = "", strAgentMobile = "";
    private String strDurationValue = "";
    private String strDTMF = "";
    private long lstartDate = 0L;
    private long lEnddate = 0L;

    /**
     * Arguments go through a Bundle so they survive the fragment being recreated by the system.
     */
    public static CallLogsFragment newInstance(String param1, String param2) {
        CallLogsFragment fragment = new CallLogsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user id is null if nothing was stored under "userid".
        sharedPreferences = getActivity().getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strUserid = sharedPreferences.getString("userid", null);
        // Both range ends use yyyy/MM/dd, so the start and end strings share one format.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd");

        //          end date in string
        strEndDate = (df.format(Calendar.getInstance().getTimeInMillis()));

        //          back seven date
        Calendar c = Calendar.getInstance();
        // Subtracting from DAY_OF_YEAR carries into the month and year, so a range near the start
        // of January begins in the previous December.
        c.add(Calendar.DAY_OF_YEAR, -7);
        strStartDate = (df.format(c.getTimeInMillis()));

        View v = inflater.inflate(R.layout.view_calllogs, container, false);
        llList = (ListView) v.findViewById(R.id.llList);
        tvSearchCallLogs = (TextView) v.findViewById(R.id.tvSearchCallLogs);

        // Without a connection nothing is fetched and only a toast is shown.
        if (Utils.isInternetOn(getActivity())) {
            fetchAgent();
        } else
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();


        llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainActivity.val = 1;
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Hiding instead of replacing keeps this list's view and scroll state for when the
                // detail is popped.
                ft.hide(getActivity().getSupportFragmentManager().findFragmentByTag("Call_logs"));
                // The click position indexes arrayList, so arrayList must hold the same items in
                // the same order as the list's adapter.
                ft.add(R.id.frame, CallLogDetailFragment.newInstance(arrayList.get(position)), "Call_Detail_Fragment");
                // Back then removes the detail and shows this list again.
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        tvSearchCallLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogSearch();

            }
        });

        return v;
    }

    public interface OnCallLogsFragmentInteractionListener {

        void onCallLogsFragmentInteraction(Uri uri);
    }


}

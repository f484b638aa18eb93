/*
 * Shows one agent's call statistics. onCreateView fills the header from the values saved under
 * LOGIN_CREDENTIAL and, when the device is online, posts the stored user id once; the parsed reply
 * is kept in objDashBoard. Later Today, Week and Month clicks read objDaily, objSeven or objMonth
 * from that same object and redraw five counts, five percentages and the doughnut chart, with no
 * new request. objDashBoard is the state that the response listener and the three click listeners
 * share; until it is set, a click only restyles the buttons. onDestroyView cancels the request,
 * and onAttach requires the host to implement the listener interface.
 */
package com.fenlerix.vagent;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.fenlerix.vagent.utils.AppController;
import com.fenlerix.vagent.utils.Data.DashBoardData;
import com.fenlerix.vagent.utils.DoughnutChart;
import com.fenlerix.vagent.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link DeeshBoardFragment.OnDeeshBoardFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link DeeshBoardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DeeshBoardFragment extends Fragment {
    /**
     * Bundle keys for the two factory arguments; newInstance writes them and onCreate reads them
     * back under the same names, so renaming one side alone would leave mParam1 and mParam2 null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Host context cast in onAttach and cleared in onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private OnDeeshBoardFragmentInteractionListener mListener;

    /**
     * Five-slot ring whose slot indices 0 to 4 follow the same order everywhere: transferred,
     * missed, voice mail, the strSoundWi count, and blacklist.
     */
    private DoughnutChart chart;
    /**
     * Opened in onCreateView on the LOGIN_CREDENTIAL file; it is read from only there.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Each category has a count text (Num) and a percentage text (Per), filled together by the
     * response listener and by every period button.
     */
    private TextView tvUserNum, tvUserEmail, tvUserName, tvTransPer, tvTransNum, tvMissedPer, tvMissedNum, tvVoicePer,
            tvVoiceNum, tvConferencePer, tvConferenceNum, tvBlacklistPer, tvBlacklistNum;
    private Button btnWeek, btnMonth, btnToday;
    /**
     * Copies of the saved login values taken once in onCreateView. strUserid is later sent as the
     * only request parameter, so it must be read before fetchDashboard runs.
     */
    private String strFirstName, strLastName, strUserEmail, strUserNum, strDate, strUserid;
    private TextView tvDaysLeft,tvUserExpireyDate ;
    /**
     * Percentages of the last period drawn, each computed as its count over the sum of all five.
     * They are overwritten by each redraw and read only within that same redraw.
     */
    private float transPar, missedPar, voicePar, confrencePar, blackListPar;
    /**
     * Parsed server reply, or null before a reply arrives and after a bad one. Each button
     * listener checks it for null before touching its period objects.
     */
    private DashBoardData objDashBoard;
    /**
     * The summary request of this view and its loading dialog; both go with the view.
     */
    private ProgressDialog pDialog;
    private StringRequest strObj;

    public DeeshBoardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DeeshBoardFragment.
     */
    public static DeeshBoardFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle set on the fragment instead of a constructor, because the
        // framework restores the arguments when it recreates the fragment through the empty
        // constructor.
        DeeshBoardFragment fragment = new DeeshBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the bare constructor rather than
        // newInstance, so the two fields stay null in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    /**
     * View.setBackground, used on the three buttons, exists only from Jelly Bean on, which is why
     * the method carries this annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.view_deshboard, container, false);
        // The lookups bind to the ids of view_deshboard; the Today button's id is spelled
        // btnTodady in the layout and must stay matched to it.
        btnMonth = view.findViewById(R.id.btnMonth);
        btnWeek = view.findViewById(R.id.btnWeek);
        btnToday = view.findViewById(R.id.btnTodady);
        tvUserNum = view.findViewById(R.id.tvAgentNumber);
        tvDaysLeft = view.findViewById(R.id.tvDaysLeft);
        tvUserEmail = view.findViewById(R.id.tvAgentEmail);
        tvUserExpireyDate = view.findViewById(R.id.tvAccountExpireOn);
        tvUserName = view.findViewById(R.id.tvAgentName);
        tvTransPer = view.findViewById(R.id.tvTransPer);
        tvTransNum = view.findViewById(R.id.tvTransNum);
        tvMissedPer = view.findViewById(R.id.tvMissedPer);
        tvMissedNum = view.findViewById(R.id.tvMissedNum);
        tvVoicePer = view.findViewById(R.id.tvVoicePer);
        tvVoiceNum = view.findViewById(R.id.tvVoiceNum);
        tvConferencePer = view.findViewById(R.id.tvConferencePer);
        tvConferenceNum = view.findViewById(R.id.tvConferenceNum);
        tvBlacklistPer = view.findViewById(R.id.tvBlacklistPer);
        tvBlacklistNum = view.findViewById(R.id.tvBlacklistNum);
        chart = view.findViewById(R.id.ccV);
        // Today starts highlighted and the other two start with primary-colored text, because the
        // first reply is rendered from objDaily; the two sides must stay in step.
        btnToday.setBackground(getResources().getDrawable(R.drawable.dashboard_button_select));
        btnToday.setTextColor(Color.WHITE);
        btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
        // The activity is required here, so the view must not be created while the fragment is
        // detached.
        sharedPreferences = getActivity().getSharedPreferences("LOGIN_CREDENTIAL",
                Context.MODE_PRIVATE);
        // Every key defaults to null; a missing first or last name then shows as the text null in
        // the name line, since string concatenation prints null that way.
        strFirstName = sharedPreferences.getString("firstname", null);
        strLastName = sharedPreferences.getString("lastname", null);
        strUserEmail = sharedPreferences.getString("useremail", null);
        strUserNum = sharedPreferences.getString("uservirtualnumber", null);
        strDate = sharedPreferences.getString("userdate", null);
        strUserid = sharedPreferences.getString("userid", null);

        // The two names are joined with one space, e.g. "Asha" and "Rao" give "Asha Rao".
        tvUserName.setText(strFirstName + " " + strLastName);
        tvUserEmail.setText(strUserEmail);

        tvUserNum.setText(strUserNum);
        // Today's date is formatted with the pattern dd-MM-yyyy and passed as text, next to the
        // stored userdate after it goes through parseDateToddMMyyyy; numberOfDays receives both as
        // strings and its result is shown as is.
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String currentTime  = df.format(Calendar.getInstance().getTimeInMillis());
        tvDaysLeft.setText(String.valueOf(Utils.numberOfDays(currentTime, Utils.parseDateToddMMyyyy(strDate))));

        // The expiry line repeats the same converted date, after a leading colon and space that
        // follow the label in the layout.
        tvUserExpireyDate.setText(": "+Utils.parseDateToddMMyyyy(strDate));

        // The summary is requested only when isInternetOn reports a connection; offline, only a
        // toast appears, objDashBoard stays null and the period buttons just change style.
        if (Utils.isInternetOn(getActivity())) {
            fetchDashboard();
        } else {
            Toast.makeText(getActivity(), "internet is not connected", Toast.LENGTH_SHORT).show();
        }
        // Restyles the three buttons with Today selected, then redraws counts, percentages and
        // chart from objDaily. The Week and Month listeners below are the same steps on objSeven
        // and objMonth, so a change to one must be made in all three and in the response listener.
        btnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnToday.setBackground(getResources().getDrawable(R.drawable.dashboard_button_select));
                btnToday.setTextColor(Color.WHITE);
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnWeek.setBackground(getResources().getDrawable(R.drawable.dashboard_button));
                btnMonth.setBackground(getResources().getDrawable(R.drawable.dashboard_button));

                // No dashboard data loaded yet
                if (objDashBoard == null) {
                    return;
                }

                // A count equal to the string "0" is shown padded as "00"; any other string, such
                // as "7" or "12", is shown unchanged.
                if (objDashBoard.objDaily.strCallTrans.equalsIgnoreCase("0")) {
                    tvTransNum.setText("00");
                } else {
                    tvTransNum.setText(objDashBoard.objDaily.strCallTrans);
                }

                if (objDashBoard.objDaily.strMissedCall.equalsIgnoreCase("0")) {
                    tvMissedNum.setText("00");
                } else {
                    tvMissedNum.setText(objDashBoard.objDaily.strMissedCall);
                }

                if (objDashBoard.objDaily.strVoiceMail.equalsIgnoreCase("0")) {
                    tvVoiceNum.setText("00");
                } else {
                    tvVoiceNum.setText(objDashBoard.objDaily.strVoiceMail);
                }

                if (objDashBoard.objDaily.strSoundWi.equalsIgnoreCase("0")) {
                    tvConferenceNum.setText("00");
                } else {
                    tvConferenceNum.setText(objDashBoard.objDaily.strSoundWi);
                }

                if (objDashBoard.objDaily.strBlackList.equalsIgnoreCase("0")) {
                    tvBlacklistNum.setText("00");
                } else {
                    tvBlacklistNum.setText(objDashBoard.objDaily.strBlackList);
                }
                // The five counts are parsed as integers and summed through Utils.getTotal; the
                // sum decides whether percentages are computed at all.
                int total = Utils.getTotal(Integer.parseInt(objDashBoard.objDaily.strCallTrans),
                        Integer.parseInt(objDashBoard.objDaily.strMissedCall),
                        Integer.parseInt(objDashBoard.objDaily.strVoiceMail),
                        Integer.parseInt(objDashBoard.objDaily.strSoundWi),
                        Integer.parseInt(objDashBoard.objDaily.strBlackList));
                // A zero total means every count was zero, so no share is computed: every
                // percentage text shows "00%" and the chart gets a placeholder.
                if (total == 0) {
                    tvTransPer.setText("00%");
                    tvMissedPer.setText("00%");
                    tvVoicePer.setText("00%");
                    tvConferencePer.setText("00%");
                    tvBlacklistPer.setText("00%");

                    // Five equal values of 20 add up to 100, the same sum the rounded percentages
                    // aim at, so an empty period draws as an evenly split ring rather than an
                    // empty one.
                    chart.setValues(20, 0);
                    chart.setValues(20, 1);
                    chart.setValues(20, 2);
                    chart.setValues(20, 3);
                    chart.setValues(20, 4);

                    // Each slot gets its own fixed stroke color, set again on every redraw; both
                    // branches use the same color for the same index.
                    chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                    chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                    chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                    chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                    chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                    // invalidate asks the chart to draw again with the new values and colors;
                    // without it the previous period's ring would stay on screen.
                    chart.invalidate();
                } else {
                    // Each share is its count over the five-way total; for counts 3, 1, 0, 0 and
                    // 1, total is 5 and the transferred share is 60.
                    transPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strCallTrans), total);
                    missedPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strMissedCall), total);
                    voicePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strVoiceMail), total);
                    confrencePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strSoundWi), total);
                    blackListPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strBlackList), total);
                    // Only an exact zero gets the padded "00%"; any other value is rounded with
                    // Math.round, so 33.3 shows as "33%" and 0.4 as "0%".
                    if (transPar == 0) {
                        tvTransPer.setText("00%");
                    } else {
                        tvTransPer.setText(String.valueOf(Math.round(transPar)) + "%");
                    }

                    if (missedPar == 0) {
                        tvMissedPer.setText("00%");
                    } else {
                        tvMissedPer.setText(String.valueOf(Math.round(missedPar) ) + "%");
                    }

                    if (voicePar == 0) {
                        tvVoicePer.setText("00%");
                    } else {
                        tvVoicePer.setText(String.valueOf(Math.round(voicePar) ) + "%");
                    }

                    if (confrencePar == 0) {
                        tvConferencePer.setText("00%");
                    } else {
                        tvConferencePer.setText(String.valueOf(Math.round(confrencePar) ) + "%");
                    }

                    if (blackListPar == 0) {
                        tvBlacklistPer.setText("00%");
                    } else {
                        tvBlacklistPer.setText(String.valueOf(Math.round(blackListPar) ) + "%");
                    }
                    // The chart receives the same rounded values as the texts. With shares 33.3
                    // three times, the slots get 33, 33 and 33, so the sum can be a little off
                    // 100.
                    chart.setValues(Math.round(transPar), 0);
                    chart.setValues(Math.round(missedPar), 1);
                    chart.setValues(Math.round(voicePar), 2);
                    chart.setValues(Math.round(confrencePar), 3);
                    chart.setValues(Math.round(blackListPar), 4);

                    chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                    chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                    chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                    chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                    chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                    chart.invalidate();
                }
            }
        });

        // Week selection: same styling swap and redraw steps as the Today listener, reading
        // objSeven.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWeek.setBackground(getResources().getDrawable(R.drawable.dashboard_button_select));
                btnWeek.setTextColor(Color.WHITE);
                btnToday.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnToday.setBackground(getResources().getDrawable(R.drawable.dashboard_button));
                btnMonth.setBackground(getResources().getDrawable(R.drawable.dashboard_button));
                // No dashboard data loaded yet
                if (objDashBoard == null) {
                    return;
                }
                // Counts come from objSeven here; a reply whose objSeven is missing passes the
                // check in onResponse, which tests only objDaily.
                if (objDashBoard.objSeven.strCallTrans.equalsIgnoreCase("0")) {
                    tvTransNum.setText("00");
                } else {
                    tvTransNum.setText(objDashBoard.objSeven.strCallTrans);
                }

                if (objDashBoard.objSeven.strMissedCall.equalsIgnoreCase("0")) {
                    tvMissedNum.setText("00");
                } else {
                    tvMissedNum.setText(objDashBoard.objSeven.strMissedCall);
                }

                if (objDashBoard.objSeven.strVoiceMail.equalsIgnoreCase("0")) {
                    tvVoiceNum.setText("00");
                } else {
                    tvVoiceNum.setText(objDashBoard.objSeven.strVoiceMail);
                }

                if (objDashBoard.objSeven.strSoundWi.equalsIgnoreCase("0")) {
                    tvConferenceNum.setText("00");
                } else {
                    tvConferenceNum.setText(objDashBoard.objSeven.strSoundWi);
                }

                if (objDashBoard.objSeven.strBlackList.equalsIgnoreCase("0")) {
                    tvBlacklistNum.setText("00");
                } else {
                    tvBlacklistNum.setText(objDashBoard.objSeven.strBlackList);
                }
                // The weekly total is compared to zero just like the daily one.
                int total = Utils.getTotal(Integer.parseInt(objDashBoard.objSeven.strCallTrans),
                        Integer.parseInt(objDashBoard.objSeven.strMissedCall),
                        Integer.parseInt(objDashBoard.objSeven.strVoiceMail),
                        Integer.parseInt(objDashBoard.objSeven.strSoundWi),
                        Integer.parseInt(objDashBoard.objSeven.strBlackList));
                // All zero counts in the week give the evenly split placeholder ring and "00%"
                // texts.
                if (total == 0) {
                    tvTransPer.setText("00%");
                    tvMissedPer.setText("00%");
                    tvVoicePer.setText("00%");
                    tvConferencePer.setText("00%");
                    tvBlacklistPer.setText("00%");

                    chart.setValues(20, 0);
                    chart.setValues(20, 1);
                    chart.setValues(20, 2);
                    chart.setValues(20, 3);
                    chart.setValues(20, 4);

                    chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                    chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                    chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                    chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                    chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                    chart.invalidate();
                } else {
                    // Weekly shares use the weekly total, so a week with 10 transferred calls out
                    // of 40 shows 25%.
                    transPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objSeven.strCallTrans), total);
                    missedPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objSeven.strMissedCall), total);
                    voicePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objSeven.strVoiceMail), total);
                    confrencePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objSeven.strSoundWi), total);
                    blackListPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objSeven.strBlackList), total);
                    if (transPar == 0) {
                        tvTransPer.setText("00%");
                    } else {
                        tvTransPer.setText(String.valueOf(Math.round(transPar)) + "%");
                    }

                    if (missedPar == 0) {
                        tvMissedPer.setText("00%");
                    } else {
                        tvMissedPer.setText(String.valueOf(Math.round(missedPar) ) + "%");
                    }

                    if (voicePar == 0) {
                        tvVoicePer.setText("00%");
                    } else {
                        tvVoicePer.setText(String.valueOf(Math.round(voicePar) ) + "%");
                    }

                    if (confrencePar == 0) {
                        tvConferencePer.setText("00%");
                    } else {
                        tvConferencePer.setText(String.valueOf(Math.round(confrencePar) ) + "%");
                    }

                    if (blackListPar == 0) {
                        tvBlacklistPer.setText("00%");
                    } else {
                        tvBlacklistPer.setText(String.valueOf(Math.round(blackListPar) ) + "%");
                    }
                    chart.setValues(Math.round(transPar), 0);
                    chart.setValues(Math.round(missedPar), 1);
                    chart.setValues(Math.round(voicePar), 2);
                    chart.setValues(Math.round(confrencePar), 3);
                    chart.setValues(Math.round(blackListPar), 4);

                    chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                    chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                    chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                    chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                    chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                    chart.invalidate();
                }
            }

        });

        // Month selection: same steps once more, reading objMonth.
        btnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMonth.setBackground(getResources().getDrawable(R.drawable.dashboard_button_select));
                btnMonth.setTextColor(Color.WHITE);
                btnToday.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnToday.setBackground(getResources().getDrawable(R.drawable.dashboard_button));
                btnWeek.setBackground(getResources().getDrawable(R.drawable.dashboard_button));
                // No dashboard data loaded yet
                if (objDashBoard == null) {
                    return;
                }
                // As with objSeven, objMonth is not checked by onResponse before these reads.
                if (objDashBoard.objMonth.strCallTrans.equalsIgnoreCase("0")) {
                    tvTransNum.setText("00");
                } else {
                    tvTransNum.setText(objDashBoard.objMonth.strCallTrans);
                }

                if (objDashBoard.objMonth.strMissedCall.equalsIgnoreCase("0")) {
                    tvMissedNum.setText("00");
                } else {
                    tvMissedNum.setText(objDashBoard.objMonth.strMissedCall);
                }

                if (objDashBoard.objMonth.strVoiceMail.equalsIgnoreCase("0")) {
                    tvVoiceNum.setText("00");
                } else {
                    tvVoiceNum.setText(objDashBoard.objMonth.strVoiceMail);
                }

                if (objDashBoard.objMonth.strSoundWi.equalsIgnoreCase("0")) {
                    tvConferenceNum.setText("00");
                } else {
                    tvConferenceNum.setText(objDashBoard.objMonth.strSoundWi);
                }

                if (objDashBoard.objMonth.strBlackList.equalsIgnoreCase("0")) {
                    tvBlacklistNum.setText("00");
                } else {
                    tvBlacklistNum.setText(objDashBoard.objMonth.strBlackList);
                }

                // The monthly total drives the zero check and every monthly share below.
                int total = Utils.getTotal(Integer.parseInt(objDashBoard.objMonth.strCallTrans),
                        Integer.parseInt(objDashBoard.objMonth.strMissedCall),
                        Integer.parseInt(objDashBoard.objMonth.strVoiceMail),
                        Integer.parseInt(objDashBoard.objMonth.strSoundWi),
                        Integer.parseInt(objDashBoard.objMonth.strBlackList));
                // A month with no calls draws the same placeholder as an empty day or week.
                if (total == 0) {
                    tvTransPer.setText("00%");
                    tvMissedPer.setText("00%");
                    tvVoicePer.setText("00%");
                    tvConferencePer.setText("00%");
                    tvBlacklistPer.setText("00%");

                    chart.setValues(20, 0);
                    chart.setValues(20, 1);
                    chart.setValues(20, 2);
                    chart.setValues(20, 3);
                    chart.setValues(20, 4);

                    chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                    chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                    chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                    chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                    chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                    chart.invalidate();
                } else {
                    // Monthly shares; with counts 50, 25, 25, 0 and 0 the total is 100 and the
                    // shares are 50, 25, 25, 0 and 0, so the last two show "00%".
                    transPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objMonth.strCallTrans), total);
                    missedPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objMonth.strMissedCall), total);
                    voicePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objMonth.strVoiceMail), total);
                    confrencePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objMonth.strSoundWi), total);
                    blackListPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objMonth.strBlackList), total);
                    if (transPar == 0) {
                        tvTransPer.setText("00%");
                    } else {
                        tvTransPer.setText(String.valueOf(Math.round(transPar)) + "%");
                    }

                    if (missedPar == 0) {
                        tvMissedPer.setText("00%");
                    } else {
                        tvMissedPer.setText(String.valueOf(Math.round(missedPar)) + "%");
                    }

                    if (voicePar == 0) {
                        tvVoicePer.setText("00%");
                    } else {
                        tvVoicePer.setText(String.valueOf(Math.round(voicePar) ) + "%");
                    }

                    if (confrencePar == 0) {
                        tvConferencePer.setText("00%");
                    } else {
                        tvConferencePer.setText(String.valueOf(Math.round(confrencePar)) + "%");
                    }

                    if (blackListPar == 0) {
                        tvBlacklistPer.setText("00%");
                    } else {
                        tvBlacklistPer.setText(String.valueOf(Math.round(blackListPar)) + "%");
                    }
                    chart.setValues(Math.round(transPar), 0);
                    chart.setValues(Math.round(missedPar), 1);
                    chart.setValues(Math.round(voicePar), 2);
                    chart.setValues(Math.round(confrencePar), 3);
                    chart.setValues(Math.round(blackListPar), 4);

                    chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                    chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                    chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                    chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                    chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                    chart.invalidate();
                }
            }
        });

        return view;
    }

    /**
     * Shows a blocking dialog, then queues one POST through the shared AppController queue. Volley
     * runs the success or the error listener on the main thread, so both may touch views, and each
     * dismisses the dialog first.
     */
    private void fetchDashboard() {
        // The dialog cannot be cancelled by the user, so it stays up until one of the two
        // listeners below dismisses it, or onDestroyView does.
        pDialog = new ProgressDialog(getActivity());
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        // A cancellable dialog could be closed by the user while the request runs; keeping it
        // fixed ties its life to the listeners and to onDestroyView.
        pDialog.setCancelable(false);
        pDialog.show();
        // The request is kept in strObj so onDestroyView can cancel it. Volley posts getParams as
        // form data, so the body carries the single userid field.
        strObj = new StringRequest(Request.Method.POST,
                "https://dashboard.example/vagent_prod/app/dashboard-summary.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    // The dismissal is wrapped so that a failure to close the dialog cannot stop
                    // the reply from being handled below.
                    pDialog.dismiss();
                } catch (Exception exp) {
                }

                // The parsed object is kept in objDashBoard so the Today/Week/Month buttons can
                // switch periods later without another request. The first render uses objDaily,
                // which matches the Today button highlighted in onCreateView. A body that is not
                // JSON, that Gson maps to null (empty) or that lacks objDaily is told as a network
                // error, and objDashBoard stays null.
                if (response != null) {
                    // A default Gson maps the reply's JSON fields onto DashBoardData, including
                    // the nested daily, seven-day and month objects.
                    Gson gson = new GsonBuilder().create();
                    try {
                        // Malformed JSON throws JsonSyntaxException, which is caught and turned
                        // into a null result, so it takes the same error path as an empty reply.
                        objDashBoard = gson.fromJson(response, DashBoardData.class);
                    } catch (JsonSyntaxException e) {
                        objDashBoard = null;
                    }
                    // Only objDaily is required at this point because only it is drawn now; a null
                    // result or a missing daily part resets the field so the buttons keep
                    // returning early.
                    if (objDashBoard == null || objDashBoard.objDaily == null) {
                        objDashBoard = null;
                        Toast.makeText(getActivity(), "Network error, pease try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // From here on the first render repeats the Today listener's steps on
                    // objDaily, so that a later Today click reproduces the same screen.
                    if (objDashBoard.objDaily.strCallTrans.equalsIgnoreCase("0")) {
                        tvTransNum.setText("00");
                    } else {
                        tvTransNum.setText(objDashBoard.objDaily.strCallTrans);
                    }

                    if (objDashBoard.objDaily.strMissedCall.equalsIgnoreCase("0")) {
                        tvMissedNum.setText("00");
                    } else {
                        tvMissedNum.setText(objDashBoard.objDaily.strMissedCall);
                    }

                    if (objDashBoard.objDaily.strVoiceMail.equalsIgnoreCase("0")) {
                        tvVoiceNum.setText("00");
                    } else {
                        tvVoiceNum.setText(objDashBoard.objDaily.strVoiceMail);
                    }

                    if (objDashBoard.objDaily.strSoundWi.equalsIgnoreCase("0")) {
                        tvConferenceNum.setText("00");
                    } else {
                        tvConferenceNum.setText(objDashBoard.objDaily.strSoundWi);
                    }

                    if (objDashBoard.objDaily.strBlackList.equalsIgnoreCase("0")) {
                        tvBlacklistNum.setText("00");
                    } else {
                        tvBlacklistNum.setText(objDashBoard.objDaily.strBlackList);
                    }
                    // Parsing the five daily strings assumes they hold plain integers, such as "0"
                    // or "15".
                    int total = Utils.getTotal(Integer.parseInt(objDashBoard.objDaily.strCallTrans),
                            Integer.parseInt(objDashBoard.objDaily.strMissedCall),
                            Integer.parseInt(objDashBoard.objDaily.strVoiceMail),
                            Integer.parseInt(objDashBoard.objDaily.strSoundWi),
                            Integer.parseInt(objDashBoard.objDaily.strBlackList));
                    // An all-zero day gives the placeholder ring before any button is pressed.
                    if (total == 0) {
                        tvTransPer.setText("00%");
                        tvMissedPer.setText("00%");
                        tvVoicePer.setText("00%");
                        tvConferencePer.setText("00%");
                        tvBlacklistPer.setText("00%");

                        chart.setValues(20, 0);
                        chart.setValues(20, 1);
                        chart.setValues(20, 2);
                        chart.setValues(20, 3);
                        chart.setValues(20, 4);

                        chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                        chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                        chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                        chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                        chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                        chart.invalidate();
                    } else {
                        // The daily shares computed here are also left in the five percentage
                        // fields until the next button press overwrites them.
                        transPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strCallTrans), total);
                        missedPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strMissedCall), total);
                        voicePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strVoiceMail), total);
                        confrencePar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strSoundWi), total);
                        blackListPar = Utils.getPercentage(Integer.parseInt(objDashBoard.objDaily.strBlackList), total);
                        if (transPar == 0) {
                            tvTransPer.setText("00%");
                        } else {
                            tvTransPer.setText(String.valueOf(Math.round(transPar)) + "%");
                        }

                        if (missedPar == 0) {
                            tvMissedPer.setText("00%");
                        } else {
                            tvMissedPer.setText(String.valueOf(Math.round(missedPar)) + "%");
                        }

                        if (voicePar == 0) {
                            tvVoicePer.setText("00%");
                        } else {
                            tvVoicePer.setText(String.valueOf(Math.round(voicePar)) + "%");
                        }

                        if (confrencePar == 0) {
                            tvConferencePer.setText("00%");
                        } else {
                            tvConferencePer.setText(String.valueOf(Math.round(confrencePar)) + "%");
                        }

                        if (blackListPar == 0) {
                            tvBlacklistPer.setText("00%");
                        } else {
                            tvBlacklistPer.setText(String.valueOf(Math.round(blackListPar)) + "%");
                        }
                        // Chart slots take the rounded shares in the fixed index order 0 to 4
                        // shared with every other redraw.
                        chart.setValues(Math.round(transPar), 0);
                        chart.setValues(Math.round(missedPar), 1);
                        chart.setValues(Math.round(voicePar), 2);
                        chart.setValues(Math.round(confrencePar), 3);
                        chart.setValues(Math.round(blackListPar), 4);

                        chart.setStrokeColor(Color.parseColor("#8dc63f"), 0);
                        chart.setStrokeColor(Color.parseColor("#ed1f24"), 1);
                        chart.setStrokeColor(Color.parseColor("#f7941d"), 2);
                        chart.setStrokeColor(Color.parseColor("#4292e5"), 3);
                        chart.setStrokeColor(Color.parseColor("#3a3a3a"), 4);

                        chart.invalidate();
                    }
                }
            }
        }, new Response.ErrorListener() {
            // A timeout, a refused connection or an error status ends here; objDashBoard keeps
            // whatever value it had, null on the first load.
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Same guarded dismissal as the success path, so the toast below still shows.
                    pDialog.dismiss();
                } catch (Exception exp) {
                }
                // A network failure shows the same message as an unreadable reply, so the two
                // cases look alike to the user.
                Toast.makeText(getActivity(), "Network error, pease try again", Toast.LENGTH_SHORT).show();
            }
        }) {

            // Volley calls this when it builds the POST body; strUserid is read at that time,
            // after onCreateView has filled it.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("userid", strUserid);
                return params;
            }

        };

        // Requests go through the app-wide queue from AppController; the response arrives later,
        // after onCreateView has already returned the view.
        AppController.getInstance().addToRequestQueue(strObj);


    }

    /**
     * A summary still on its way is dropped with its dialog, so no answer reaches a fragment that
     * has left its activity; a new view asks again.
     */
    @Override
    public void onDestroyView() {
        // The superclass call runs first, then the request and the dialog held by this view are
        // released.
        super.onDestroyView();
        // strObj is set only in fetchDashboard, so a view that never sent a request has nothing to
        // cancel and skips this block.
        if (strObj != null) {
            strObj.cancel();
            pDialog.dismiss();
        }
    }

    /**
     * Forwards a Uri to the host if one is attached; with no host the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onDeeshBoardFragmentInteraction(uri);
        }
    }

    /**
     * The host check runs at attach time, so a wrong host fails at once instead of later when the
     * listener is first used.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any Context that does not implement the interface throws a RuntimeException here, which
        // stops the fragment from being attached.
        if (context instanceof OnDeeshBoardFragmentInteractionListener) {
            mListener = (OnDeeshBoardFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Dropping the reference after detach keeps onButtonPressed from calling an activity that is
     * gone.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnDeeshBoardFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the Uri it was given; what the host does with it is up to
         * the host.
         */
        void onDeeshBoardFragmentInteraction(Uri uri);
    }
}

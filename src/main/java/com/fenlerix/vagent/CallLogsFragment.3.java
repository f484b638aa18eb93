package com.fenlerix.vagent;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallLogsFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    private String strDatelabel;
    private Button btnFromTime, btnToTime;
    private ArrayList<CallLogData> arrayList = new ArrayList<>();
    private String strStartDate = "";
    private String strEndDate = "";
    private ArrayList<CallLogData> arrCallLog = new ArrayList<CallLogData>();
    private String strUserid;
    private ListView llList;
    private long lstartDate = 0, lEnddate = 0;
    private Calendar startCalender, endCalender;
    private OnCallLogsFragmentInteractionListener mListener;
    private CallLogsAdapter adapter;

    /**
     * Posts the user id and date range, then rebuilds the list from the "logs" array when
     * result.status is "success" in any case.
     */
    private void fetchAgent() {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        // Not cancelable, so the dialog stays up until the response or error listener dismisses
        // it.
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://calllogs.example/app/getcall-logs.php",
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        // A failure while dismissing is swallowed so the response is still parsed.
                        try {
                            //hiding the progress dialog
                            pDialog.dismiss();
                        } catch (final Exception e) {

                        }
                        if (response != null) {
                            // Any parse error past this point is swallowed with no toast, so a
                            // malformed body leaves the list unchanged.
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (jsonObj != null) {
                                    JSONObject jsStatus = jsonObj.getJSONObject("result");
                                    String strStatus = jsStatus.getString("status");
                                    if (strStatus.equalsIgnoreCase("success")) {
                                        JSONArray jarry = jsonObj.getJSONArray("logs");
                                        // Both lists are cleared only when the new array has
                                        // entries; an empty "logs" array keeps the previous
                                        // fetch's rows on screen.
                                        if (jarry.length() > 0) {
                                            arrayList.clear();
                                            arrCallLog.clear();
                                            for (int i = 0; i < jarry.length(); i++) {
                                                CallLogData obj = new CallLogData();
                                                JSONObject innerJson = jarry.getJSONObject(i);
                                                // Each field is read in its own try, so a missing or
                                                // non-string key leaves just that field unset and
                                                // the row is still added.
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
                                                arrayList.add(obj);
                                                // arrCallLog holds the same objects as arrayList, in
                                                // the same order.
                                                arrCallLog.add(obj);
                                            }
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "No logs found", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // A new adapter, with its own MediaPlayer, is built on each fetch
                                // that yields rows; with no rows the list keeps its current
                                // adapter.
                                if (arrayList.size() > 0) {
                                    adapter = new CallLogsAdapter();
                                    llList.setAdapter(adapter);
                                }

                            } catch (final Exception e) {
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Both network failures and error HTTP responses land here. The dialog is
                // dismissed and the list is left as it is.
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Volley sends these as form-encoded POST body fields. The dates go as the strings
                // held in strStartDate and strEndDate, which start empty.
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
     * Forwards only while attached, since mListener is set in onAttach and cleared in onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onCallLogsFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement the listener; attaching to any other host fails at
        // once with a RuntimeException.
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
        mListener = null;
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {

        // Any label other than "from", in any case, sets the end date. strDatelabel must be set
        // before the picker reports a date.
        if (strDatelabel.equalsIgnoreCase("from")) {
            // monthOfYear is zero-based, hence the +1 in the label: day 5 with monthOfYear 0 shows
            // as "5-1-" followed by the year.
            btnFromTime.setText(String.valueOf(dayOfMonth) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
            startCalender = Calendar.getInstance();
            startCalender.set(Calendar.YEAR, year);
            startCalender.set(Calendar.MONTH, monthOfYear);
            startCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The start is pinned to 00:01:00 of the chosen day in the default time zone.
            // Milliseconds are not reset, so lstartDate keeps the current clock's millisecond part
            // (0 to 999).
            startCalender.set(Calendar.HOUR_OF_DAY, 0);
            startCalender.set(Calendar.MINUTE, 1);
            startCalender.set(Calendar.SECOND, 0);
            lstartDate = startCalender.getTimeInMillis();
        } else {
            btnToTime.setText(String.valueOf(dayOfMonth) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(year));
            endCalender = Calendar.getInstance();
            endCalender.set(Calendar.YEAR, year);
            endCalender.set(Calendar.MONTH, monthOfYear);
            endCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The end is pinned to 23:59:59 of the chosen day so the range covers the whole day.
            // As with the start, milliseconds carry over from the current time.
            endCalender.set(Calendar.HOUR_OF_DAY, 23);
            endCalender.set(Calendar.MINUTE, 59);
            endCalender.set(Calendar.SECOND, 59);
            lEnddate = endCalender.getTimeInMillis();
        }

    }

    public interface OnCallLogsFragmentInteractionListener {
        void onCallLogsFragmentInteraction(Uri uri);
    }

    private class CallLogsAdapter extends BaseAdapter {
        private boolean flag_play;
        private int CallTransfer = 0, CallMixed = 1;
        private int selectedpostion = 0;
        private MediaPlayer mPlayer = null;
        /**
         * The adapter is built inside onResponse, which Volley delivers on the main thread, so
         * this Handler posts to the main looper.
         */
        Handler seekHandler = new Handler();

        public CallLogsAdapter() {
            mPlayer = new MediaPlayer();
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the CallLogData at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {

            // Must equal the number of distinct values getItemViewType returns, and those values
            // must lie in 0..count-1; adding a third row layout means raising this.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {

            // Each row maps to one of two view types, 0 for "calltransfer" and 1 for every other
            // action. The ListView recycles a convertView only within its own type, so each branch
            // in getView can rely on the layout it inflated.
            return arrayList.get(position).straction.equalsIgnoreCase("calltransfer") ? CallTransfer : CallMixed;
        }

        /**
         * View.setBackground(Drawable) exists only from API 16 (Jelly Bean) onward.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            int type = getItemViewType(position);
            if (type == CallTransfer) {
                if (convertView == null) {
                    convertView = View.inflate(getActivity(), R.layout.call_logs_row1, null);
                }

                final LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.llLinerTrans);
                RelativeLayout rllTransCall = (RelativeLayout) convertView.findViewById(R.id.rllTransCall);
                RelativeLayout rllTransferData = (RelativeLayout) convertView.findViewById(R.id.rllTransferData);

                ImageView ivTransCallButton = (ImageView) convertView.findViewById(R.id.ivTransCallButton);
                TextView tvTransCaller = (TextView) convertView.findViewById(R.id.tvTransCaller);
                TextView tvTransDate = (TextView) convertView.findViewById(R.id.tvTransDate);
                TextView tvTransCallerType = (TextView) convertView.findViewById(R.id.tvgreenCallType);
                final TextView tvDuration = (TextView) convertView.findViewById(R.id.tvDuration);
                final ImageView ivPlayPause = (ImageView) convertView.findViewById(R.id.ivPlayPause);
                final SeekBar seekbar = (SeekBar) convertView.findViewById(R.id.seekbar);


                // "NA" or an empty record_uri means no recording: the play button and seekbar are
                // hidden and both layouts shrink to the button height.
                if (arrayList.get(position).strrecord_uri.equalsIgnoreCase("NA") || arrayList.get(position).strrecord_uri.equalsIgnoreCase("")) {


                    ivPlayPause.setVisibility(View.GONE);
                    seekbar.setVisibility(View.GONE);

                    // Heights are written on every bind, not only on inflate, because a recycled
                    // row keeps whatever height its previous item set.
                    rllTransCall.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_button);
                    rllTransferData.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_button);

                } else {
                    ivPlayPause.setVisibility(View.VISIBLE);
                    seekbar.setVisibility(View.VISIBLE);

                    rllTransCall.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_transfer);
                    rllTransferData.getLayoutParams().height = (int) getResources().getDimension(R.dimen.layout_call_logs_transfer);

                }

                seekbar.setClickable(false);
                seekbar.setFocusable(false);
                seekbar.setFocusableInTouchMode(false);
                // mutate() gives this SeekBar its own thumb drawable, so the alpha change does not
                // spread to other seekbars sharing the resource. Full alpha keeps the thumb opaque
                // even though the bar is disabled below.
                seekbar.getThumb().mutate().setAlpha(255);
                seekbar.setEnabled(false);

                tvTransCaller.setText("Caller : " + arrayList.get(position).strcaller);
                tvTransCallerType.setText(arrayList.get(position).straction);
                tvTransDate.setText(Utils.parseDateToddMMyyyy(arrayList.get(position).strstart_date));
                // strduration must be a decimal integer; otherwise Integer.parseInt throws
                // NumberFormatException from inside getView.
                tvDuration.setText(Utils.getDurationString(Integer.parseInt(arrayList.get(position).strduration)) + " sec");


                if (arrayList.get(position).straction.equalsIgnoreCase("calltransfer")) {
                    rllTransCall.setBackground(getResources().getDrawable(R.drawable.call_logs_button_green));
                    ivTransCallButton.setBackgroundResource(R.mipmap.logs_transferred_call);
                }

            } else if (type == CallMixed) {

                if (convertView == null) {
                    convertView = View.inflate(getActivity(), R.layout.call_logs_row, null);
                }

                final LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.llLinerMixedCall);
                RelativeLayout rllMixedCall = (RelativeLayout) convertView.findViewById(R.id.rllMixedCall);
                ImageView ivMixedCallButton = (ImageView) convertView.findViewById(R.id.ivMixedCallButton);
                TextView tvMixedCaller = (TextView) convertView.findViewById(R.id.tvCaller);
                TextView tvMixedCallerType = (TextView) convertView.findViewById(R.id.tvCallType);
                TextView tvMixedDate = (TextView) convertView.findViewById(R.id.tvDate);


                tvMixedCaller.setText("Caller : " + arrayList.get(position).strcaller);
                tvMixedCallerType.setText(arrayList.get(position).straction);
                tvMixedDate.setText(Utils.parseDateToddMMyyyy(arrayList.get(position).strstart_date));


                // Only the first match applies. An action matching none of these leaves the
                // background and icon that the inflated or recycled view already had.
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
            return convertView;
        }
    }

}

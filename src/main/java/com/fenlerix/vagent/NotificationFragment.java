/*
 * Fetches the logged-in user's notifications and shows each one's text with its date reformatted.
 * onCreateView reads the user id from the LOGIN_CREDENTIAL preferences. When Utils.isInternetOn
 * reports a connection, fetchNotification posts that id to StaticData.NOTIFICATION through the
 * shared AppController queue. The response callback rebuilds arrNotification from the
 * "notifications" array and sets a new NotificationAdapter, which reads that list by position.
 */
package com.fenlerix.vagent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenlerix.vagent.utils.AppController;
import com.fenlerix.vagent.utils.Data.NotificationData;
import com.fenlerix.vagent.utils.StaticData;
import com.fenlerix.vagent.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the logged-in user's notifications, each with its date as dd-MM-yyyy. Opened from the
 * options menu; it needs no listener from its host.
 */
public class NotificationFragment extends Fragment {

    /**
     * Null when no "userid" is stored; it is the only POST parameter.
     */
    private String strUserid;
    private ListView llList;
    /**
     * Filled by the response callback and read by NotificationAdapter. It is cleared only after
     * the response parses as JSON, so invalid JSON leaves the earlier entries in place.
     */
    private ArrayList<NotificationData> arrNotification = new ArrayList<NotificationData>();

    public NotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_notification, container, false);
        llList = v.findViewById(R.id.llList);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strUserid = sharedPreferences.getString("userid", null);
        // With no connection no request is made and the list stays empty.
        if (Utils.isInternetOn(getActivity())) {
            fetchNotification();
        } else {
            Toast.makeText(getActivity(), "internet is not connected", Toast.LENGTH_SHORT).show();
        }
        return v;
    }

    /**
     * Blocks the screen with a non-cancellable dialog until Volley calls back on the main thread;
     * both callbacks dismiss it.
     */
    private void fetchNotification() {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, StaticData.NOTIFICATION, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                }
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    arrNotification.clear();
                    // A status other than "success" (case ignored) adds nothing, so the empty-list
                    // toast follows. optString below gives "" for a missing key, so no entry holds
                    // null.
                    if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                        JSONArray jarry = jsonObj.getJSONArray("notifications");
                        for (int i = 0; i < jarry.length(); i++) {
                            JSONObject innerJson = jarry.getJSONObject(i);
                            NotificationData obj = new NotificationData();
                            obj.strNotId = innerJson.optString("notification_id");
                            obj.strNot = innerJson.optString("notification");
                            obj.strNotDate = innerJson.optString("date");
                            arrNotification.add(obj);
                        }
                    }
                    if (arrNotification.size() == 0) {
                        Toast.makeText(getActivity(), "No notifications found", Toast.LENGTH_SHORT).show();
                    }
                    // A new adapter is set even for an empty list, which clears the rows from an
                    // earlier fetch.
                    llList.setAdapter(new NotificationAdapter());
                } catch (Exception e) {
                    // Reached on invalid JSON, a missing "status" or a non-array "notifications",
                    // because those getters throw.
                    Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", strUserid);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Adapts arrNotification to notification_row views; each item id is its position.
     */
    private class NotificationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrNotification.size();
        }

        @Override
        public Object getItem(int position) {
            return arrNotification.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when there is no recycled row. Both texts are set on every call, so a
            // recycled row shows current data.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.notification_row, null);
            }
            TextView tvNotification = convertView.findViewById(R.id.tvNotification);
            TextView tvDate = convertView.findViewById(R.id.tvDate);
            tvNotification.setText(arrNotification.get(position).strNot);
            // The server's "yyyy-MM-dd HH:mm:ss" date becomes "dd-MM-yyyy"; a missing or
            // unreadable date shows as an empty string instead of throwing.
            tvDate.setText(Utils.parseDateToddMMyyyy(arrNotification.get(position).strNotDate));
            return convertView;
        }
    }
}

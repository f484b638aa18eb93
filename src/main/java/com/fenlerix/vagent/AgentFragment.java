/*
 * Fetches the logged-in user's agents from the server and shows them in a list. When the view is
 * created, the stored user id is read from the LOGIN_CREDENTIAL preferences. If Utils.isInternetOn
 * reports a connected network, fetchAgent posts that id to StaticData.AGENT through the shared
 * AppController queue. The response callback rebuilds arrAgent from the "agents" array and gives
 * the list a fresh AgentAdapter, which reads arrAgent by position. The host activity must
 * implement OnAgentFragmentInteractionListener, or attaching throws.
 */
package com.fenlerix.vagent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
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
import com.fenlerix.vagent.utils.Data.AgentData;
import com.fenlerix.vagent.utils.StaticData;
import com.fenlerix.vagent.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the account's agents: name, mobile, email, working hours and status, with active agents
 * on a green border and the others on a red one.
 * Activities that contain this fragment must implement the
 * {@link AgentFragment.OnAgentFragmentInteractionListener} interface.
 */
public class AgentFragment extends Fragment {
    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnAgentFragmentInteractionListener mListener;
    /**
     * Read from preferences in onCreateView. It is null when no "userid" is stored, and it is sent
     * as the only POST parameter.
     */
    private String strUserid;
    private ListView llList;
    /**
     * Shared between the response callback, which clears and refills it, and AgentAdapter, which
     * reads it by position. The clear comes after the response is parsed, so a response that is
     * not valid JSON leaves the earlier entries in place.
     */
    private ArrayList<AgentData> arrAgent = new ArrayList<AgentData>();

    public AgentFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the arguments bundle, which the framework keeps when it
     * re-creates the fragment; onCreate copies them back into mParam1 and mParam2.
     */
    public static AgentFragment newInstance(String param1, String param2) {
        AgentFragment fragment = new AgentFragment();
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
        View v = inflater.inflate(R.layout.view_agent, container, false);
        llList = v.findViewById(R.id.llList);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strUserid = sharedPreferences.getString("userid", null);
        // With no connection no request is made, so the list stays empty and only the toast
        // appears.
        if (Utils.isInternetOn(getActivity())) {
            fetchAgent();
        } else {
            Toast.makeText(getActivity(), "internet is not connected", Toast.LENGTH_SHORT).show();
        }
        return v;
    }

    /**
     * Shows a non-cancellable progress dialog, then queues a POST whose callbacks dismiss it.
     * Volley delivers both callbacks on the main thread, so they may touch the views directly.
     */
    private void fetchAgent() {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, StaticData.AGENT, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dismiss is guarded so that a failure there cannot skip the parsing below.
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                }
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    arrAgent.clear();
                    // Any status other than "success" (case ignored) adds no agents, so the "No
                    // agents found" toast follows.
                    if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                        JSONArray jarry = jsonObj.getJSONArray("agents");
                        for (int i = 0; i < jarry.length(); i++) {
                            JSONObject innerJson = jarry.getJSONObject(i);
                            AgentData obj = new AgentData();
                            // optString yields "" for a missing key, so no field is null; for
                            // example, an agent with no "status" gets "" and later the red border.
                            obj.strAgentId = innerJson.optString("agent_id");
                            obj.strAgentName = innerJson.optString("name");
                            obj.strAgentMobile = innerJson.optString("mobile");
                            obj.strAgentEmail = innerJson.optString("email");
                            obj.strStartTime = innerJson.optString("start_time");
                            obj.strEndTime = innerJson.optString("end_time");
                            obj.strAgentStatus = innerJson.optString("status");
                            arrAgent.add(obj);
                        }
                    }
                    if (arrAgent.size() == 0) {
                        Toast.makeText(getActivity(), "No agents found", Toast.LENGTH_SHORT).show();
                    }
                    // A new adapter is set even when the list is empty, which replaces any rows
                    // from an earlier fetch.
                    llList.setAdapter(new AgentAdapter());
                } catch (Exception e) {
                    // Reached on invalid JSON, a missing "status" key or a non-array "agents",
                    // because getString and getJSONArray throw where optString does not.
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
     * Adapts arrAgent to agent_row views; each item id is simply its position.
     */
    private class AgentAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrAgent.size();
        }

        @Override
        public Object getItem(int position) {
            return arrAgent.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when there is none to recycle. Every text and the background are
            // set on each call, so a recycled row shows the current agent.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.agent_row, null);
            }
            AgentData obj = arrAgent.get(position);
            ((TextView) convertView.findViewById(R.id.tvName)).setText(obj.strAgentName);
            ((TextView) convertView.findViewById(R.id.tvMobile)).setText(obj.strAgentMobile);
            ((TextView) convertView.findViewById(R.id.tvEmail)).setText(obj.strAgentEmail);
            ((TextView) convertView.findViewById(R.id.tvTime)).setText(obj.strStartTime + " - " + obj.strEndTime);
            ((TextView) convertView.findViewById(R.id.tvStatus)).setText(obj.strAgentStatus);
            // A status of "active", in any letter case, gives agent_border; anything else,
            // including "", gives agent_border_red.
            convertView.setBackgroundResource(obj.strAgentStatus.equalsIgnoreCase("active")
                    ? R.drawable.agent_border : R.drawable.agent_border_red);
            return convertView;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface throws a RuntimeException
        // naming the host.
        if (context instanceof OnAgentFragmentInteractionListener) {
            mListener = (OnAgentFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnAgentFragmentInteractionListener");
        }
    }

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
    public interface OnAgentFragmentInteractionListener {
        void onAgentFragmentInteraction(Uri uri);
    }
}

/*
 * Loads the logged-in user's profile into four edit fields and posts edits back to the server.
 * onCreateView reads the user id from the LOGIN_CREDENTIAL preferences, and when online,
 * fetchProfile fills the fields from StaticData.USERPROFILE. The save button validates the fields
 * and calls updateProfile. updateProfile posts all four values to StaticData.USERPROFILEUPDATE
 * and, on success, writes the new names and email back into the same preferences. Both requests go
 * through the shared AppController queue, and the host activity must implement
 * OnFragmentInteractionListener.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenlerix.vagent.utils.AppController;
import com.fenlerix.vagent.utils.StaticData;
import com.fenlerix.vagent.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the logged-in user's profile (first and last name, email, mobile) and saves edits. A
 * successful save also updates the stored name and email, which the dashboard shows.
 * Activities that contain this fragment must implement the
 * {@link MyprofileFragment.OnFragmentInteractionListener} interface.
 */
public class MyprofileFragment extends Fragment {
    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    /**
     * Kept as a field because updateProfile's response callback writes to the same preferences
     * file that onCreateView opened.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Null when no "userid" is stored; it is sent with both requests.
     */
    private String strUserid;
    /**
     * These are fields, not locals, because the fetch callback fills them and the save handler
     * reads them after onCreateView has returned.
     */
    private EditText edFirstName, edLastName, edEmail, edMobile;

    public MyprofileFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the arguments bundle, which the framework keeps when it
     * re-creates the fragment; onCreate copies them back into mParam1 and mParam2.
     */
    public static MyprofileFragment newInstance(String param1, String param2) {
        MyprofileFragment fragment = new MyprofileFragment();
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
        View v = inflater.inflate(R.layout.view_myprofile, container, false);
        edFirstName = v.findViewById(R.id.edFirstName);
        edLastName = v.findViewById(R.id.edLastName);
        edEmail = v.findViewById(R.id.edEmail);
        edMobile = v.findViewById(R.id.edMobile);
        Button btnSave = v.findViewById(R.id.btnSave);
        sharedPreferences = getActivity().getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strUserid = sharedPreferences.getString("userid", null);

        // When offline the fields stay empty; the save button checks the connection again on every
        // tap.
        if (Utils.isInternetOn(getActivity())) {
            fetchProfile();
        } else {
            Toast.makeText(getActivity(), "internet is not connected", Toast.LENGTH_SHORT).show();
        }
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure, so only one toast shows.
                // The mobile is optional, and only a truly empty string fails: a first name of a
                // single space passes.
                if (!Utils.isInternetOn(getActivity())) {
                    Toast.makeText(getActivity(), "internet is not connected", Toast.LENGTH_SHORT).show();
                } else if (edFirstName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please enter first name", Toast.LENGTH_SHORT).show();
                } else if (edLastName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please enter last name", Toast.LENGTH_SHORT).show();
                } else if (edEmail.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please enter email", Toast.LENGTH_SHORT).show();
                } else {
                    // The texts are read at tap time and passed as final values, so edits made
                    // while the request is in flight do not change what is sent or stored.
                    updateProfile(edFirstName.getText().toString(), edLastName.getText().toString(),
                            edEmail.getText().toString(), edMobile.getText().toString());
                }
            }
        });
        return v;
    }

    /**
     * Shows a blocking progress dialog and queues a POST. Volley runs the callbacks on the main
     * thread, where they dismiss the dialog and fill the fields.
     */
    private void fetchProfile() {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, StaticData.USERPROFILE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                }
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // On "success" the four fields are overwritten with the server's values, with
                    // "" for any missing key; otherwise the server's "error" text is shown.
                    if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                        edFirstName.setText(jsonObj.optString("first_name"));
                        edLastName.setText(jsonObj.optString("last_name"));
                        edEmail.setText(jsonObj.optString("email"));
                        edMobile.setText(jsonObj.optString("mobile"));
                    } else {
                        Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Reached on invalid JSON, or when "status" is missing, or when "error" is
                    // missing on the failure branch, because getString throws.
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
     * Follows the same dialog and queue pattern as fetchProfile; the server's answer decides
     * whether the local copy of the name and email is updated.
     */
    private void updateProfile(final String strFirstName, final String strLastName, final String strEmail, final String strMobile) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, StaticData.USERPROFILEUPDATE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                }
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // Only a "success" status touches the preferences, and the mobile number is
                    // sent to the server but not stored locally. commit writes synchronously,
                    // before the toast below.
                    if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                        // the dashboard reads the name and email from the stored login
                        sharedPreferences.edit()
                                .putString("firstname", strFirstName)
                                .putString("lastname", strLastName)
                                .putString("useremail", strEmail)
                                .commit();
                    }
                    // The server's "error" text is shown for success and failure alike. If that
                    // key is absent, getString throws and the network-error toast appears, after
                    // any preference write above has already been committed.
                    Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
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
                // The user id and all four fields travel as form fields of the POST body; the
                // mobile may be "".
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", strUserid);
                params.put("first_name", strFirstName);
                params.put("last_name", strLastName);
                params.put("email", strEmail);
                params.put("mobile", strMobile);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface throws a RuntimeException
        // naming the host.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

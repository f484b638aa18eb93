/*
 * Lets the user switch between several accounts saved at login, using the same "LOGIN_CREDENTIAL"
 * preferences that LoginScreen fills. onCreateView parses the saved "userdetail" JSON array,
 * splits each entry's "userid" into a user id and a virtual number, and lists the virtual numbers
 * in a searchable spinner, preselecting the one stored as "uservirtualnumber". With a single entry
 * the spinner and its label are hidden instead. Each selection writes the chosen "userid" and
 * "uservirtualnumber" back to preferences. Selections after the first also notify the host
 * activity through the listener bound in onAttach.
 */
package com.fenlerix.vagent;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlerix.vagent.utils.Data.AccountData;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ChangeAccount.OnAccountFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ChangeAccount#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChangeAccount extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Stays false until the first onItemSelected call, so the selection fired by the initial
     * adapter setup saves preferences without notifying the host.
     */
    private boolean flag=false;
    private boolean notificationFlag;
    private SearchableSpinner spValue;
    /**
     * Filled in step with arrVirtual, so spinner position i (taken from arrVirtual) maps to the
     * account at arrAccount.get(i).
     */
    private ArrayList<AccountData> arrAccount = new ArrayList<>();
    private ArrayList<String> arrVirtual = new ArrayList<>();
    private TextView tvText;
    private String mParam1;
    private String mParam2;

    /**
     * Bound in onAttach and cleared in onDetach; while it is null, selections are still saved but
     * nobody is told.
     */
    private OnAccountFragmentInteractionListener mListener;

    private SharedPreferences sp_userdeatil,pref;
    private SharedPreferences.Editor editor;
    private String strUserDeatil;
    private String strVirtualNumber;
    public ChangeAccount() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChangeAccount.
     */
    public static ChangeAccount newInstance(String param1, String param2) {
        // The parameters travel in the arguments bundle, so they survive the fragment being
        // recreated; onCreate reads them back.
        ChangeAccount fragment = new ChangeAccount();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the empty constructor instead of newInstance; both
        // parameters then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.change_account, container, false);

        spValue=v.findViewById(R.id.spinner);
        spValue.setTitle("Select Account");
        tvText= v.findViewById(R.id.tvText);
        // This is the same preferences file LoginScreen writes the account list and current
        // account into.
        sp_userdeatil=getActivity().getSharedPreferences("LOGIN_CREDENTIAL",Context.MODE_PRIVATE);
        strUserDeatil=sp_userdeatil.getString("userdetail","");
        strVirtualNumber=sp_userdeatil.getString("uservirtualnumber","");
        // No saved details skips all parsing, leaving both lists empty; the selection listener
        // below is still attached.
        if(!strUserDeatil.equalsIgnoreCase("")){
            try {
                JSONArray jarry = new JSONArray(strUserDeatil);
                if(jarry.length()>0){
                    // With one account there is nothing to switch to, so the views are hidden and
                    // the lists stay empty.
                    if(jarry.length()==1){
                        spValue.setVisibility(View.GONE);
                        tvText.setVisibility(View.GONE);
                    }
                    else {
                        // each "userid" entry has the form "<userId>#<virtualNumber>"
                        for (int i = 0; i < jarry.length(); i++) {
                            JSONObject jsonObject = jarry.getJSONObject(i);
                            AccountData accountData = new AccountData();
                            // For example "123#5550001" gives user id "123" and virtual number
                            // "5550001"; an entry without '#' throws on index 1 and ends the loop
                            // through the catch below.
                            accountData.setUserId(jsonObject.getString("userid").split("#")[0]);
                            accountData.setVirtualNumber(jsonObject.getString("userid").split("#")[1]);
                            arrVirtual.add(jsonObject.getString("userid").split("#")[1]);
                            arrAccount.add(accountData);
                        }
                        if (arrVirtual.size() > 0) {
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, arrVirtual);
                            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spValue.setAdapter(spinnerArrayAdapter);
                            // Matching ignores case and does not stop early, so with duplicate
                            // numbers the last match is selected; with no match the spinner keeps
                            // its default position.
                            for (int i = 0; i < arrVirtual.size(); i++) {
                                if (strVirtualNumber.equalsIgnoreCase(arrVirtual.get(i)))
                                    spValue.setSelection(i);
                            }
                        }
                    }
                }

            }
            catch (Exception e){

            }
        }
        spValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
                // Runs on every selection, including the initial one, so preferences are rewritten
                // even when nothing changed; commit is synchronous, so the host sees the new
                // values when notified.
                editor=sp_userdeatil.edit();
                editor.putString("userid",arrAccount.get(i).getUserId());
                editor.putString("uservirtualnumber",arrAccount.get(i).getVirtualNumber());
                editor.commit();
                // the first selection comes from the initial setup, not from the user
                if (flag)
                {
                    if (mListener != null) {
                        mListener.onAccountFragmentInteraction();
                    }
                }
                // Set only after the check, so the call triggered by setup is the one that skips
                // notification.
                flag=true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching the fragment fails with a
        // RuntimeException.
        if (context instanceof OnAccountFragmentInteractionListener) {
            mListener = (OnAccountFragmentInteractionListener) context;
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
    public interface OnAccountFragmentInteractionListener {
        /**
         * Called after a user-made account change, once the new "userid" and "uservirtualnumber"
         * are committed.
         */
        void onAccountFragmentInteraction();
    }
}

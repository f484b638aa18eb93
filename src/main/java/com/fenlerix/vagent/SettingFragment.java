/*
 * Shows the settings screen: a notifications on/off toggle and, when the login data lists more
 * than one account, a searchable spinner for choosing the active account. onCreateView reads two
 * preference files. The "notification" file sets the toggle's look. The LOGIN_CREDENTIAL file
 * supplies a JSON array of accounts, which fills two parallel lists and the spinner. Toggle clicks
 * write the flag back to the "notification" file, and spinner selections write the chosen user id
 * and virtual number back into LOGIN_CREDENTIAL. The host activity must implement the listener
 * interface, or attaching fails.
 */
package com.fenlerix.vagent;

import android.annotation.TargetApi;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenlerix.vagent.utils.Data.AccountData;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.fenlerix.vagent.utils.StaticData.LOGIN_CREDENTIAL;
import static com.fenlerix.vagent.utils.StaticData.USERDETAIL;
import static com.fenlerix.vagent.utils.StaticData.USERID;
import static com.fenlerix.vagent.utils.StaticData.USERVIRTUALNUMBER;

/**
 * Activities that contain this fragment must implement the
 * {@link SettingFragment.OnSettingFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link SettingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SettingFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * arrAccount and arrVirtual are filled together from the same JSON entry, so index i in the
     * spinner's adapter (built from arrVirtual) is the account at index i of arrAccount.
     */
    private ArrayList<AccountData> arrAccount = new ArrayList<AccountData>();
    private SearchableSpinner spValue;
    private ArrayList<String> arrVirtual = new ArrayList<String>();
    /**
     * Virtual number saved for the active account; used only to preselect the matching spinner
     * row.
     */
    private String strVirtualNumber;
    private TextView tvText;

    private String mParam1;
    private String mParam2;

    private OnSettingFragmentInteractionListener mListener;
    /**
     * sp_userdeatil is the LOGIN_CREDENTIAL file; pref is the "notification" file and is fetched
     * again inside the click handler.
     */
    private SharedPreferences sp_userdeatil, pref;
    private SharedPreferences.Editor editor;
    /**
     * Read once per onCreateView; later toggle clicks write preferences but do not update this
     * field.
     */
    private boolean notificationFlag;
    private String strUserDeatil;

    public SettingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SettingFragment.
     */
    public static SettingFragment newInstance(String param1, String param2) {
        // Arguments stored in the Bundle survive the fragment being recreated by the system, and
        // onCreate reads them back.
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the empty constructor instead of newInstance; the
        // two fields then stay null.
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
        View v = inflater.inflate(R.layout.view_setting, container,
                false);

        // Declared final because the click listener below captures it.
        final ToggleButton tb;
        final RelativeLayout rlBack = v.findViewById(R.id.rlBack);
        tb = v.findViewById(R.id.onOff);
        spValue = v.findViewById(R.id.spinner);
        spValue.setTitle("Select Account");
        tvText = v.findViewById(R.id.tvText);

        // "notification_flag" defaults to true, so notifications count as on until the user
        // switches them off.
        pref = getActivity().getSharedPreferences("notification",
                Context.MODE_PRIVATE);
        notificationFlag = pref.getBoolean("notification_flag", true);
        sp_userdeatil = getActivity().getSharedPreferences(LOGIN_CREDENTIAL,
                Context.MODE_PRIVATE);

        // The empty-string default means a missing or empty account list skips the whole spinner
        // setup, leaving the spinner visible but without an adapter.
        strUserDeatil = sp_userdeatil.getString(USERDETAIL, "");
        strVirtualNumber = sp_userdeatil.getString(USERVIRTUALNUMBER, "");
        if (!strUserDeatil.equalsIgnoreCase("")) {
            // Any JSON or split error ends the parse in the empty catch below; lists filled so far
            // stay as they are and the spinner gets no adapter.
            try {
                JSONArray jarry = new JSONArray(strUserDeatil);
                if (jarry.length() > 0) {
                    // A single account hides both the spinner and its label and sets no adapter,
                    // so the selection listener never fires and the stored USERID is left
                    // untouched; an empty array changes nothing.
                    if (jarry.length() == 1) {
                        spValue.setVisibility(View.GONE);
                        tvText.setVisibility(View.GONE);
                    } else {
                        // each "userid" entry has the form "<userId>#<virtualNumber>"; a view made
                        // again on the same fragment fills the lists afresh
                        arrVirtual.clear();
                        arrAccount.clear();
                        for (int i = 0; i < jarry.length(); i++) {
                            JSONObject jsonObject = jarry.getJSONObject(i);
                            AccountData accountData = new AccountData();
                            // For a value such as "17#900", index 0 gives user id "17" and index 1
                            // gives virtual number "900"; a value with no "#" splits into one
                            // element, and index 1 throws.
                            accountData.setUserId(jsonObject.getString(USERID).split("#")[0]);
                            accountData.setVirtualNumber(jsonObject.getString(USERID).split("#")[1]);

                            arrVirtual.add(jsonObject.getString(USERID).split("#")[1]);
                            arrAccount.add(accountData);
                        }
                        if (arrVirtual.size() > 0) {
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, arrVirtual);
                            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spValue.setAdapter(spinnerArrayAdapter);

                            // There is no break, so with duplicate numbers the last match wins;
                            // with no match the spinner stays on its default first row.
                            for (int i = 0; i < arrVirtual.size(); i++) {
                                if (strVirtualNumber.equalsIgnoreCase(arrVirtual.get(i))) {
                                    spValue.setSelection(i);
                                }
                            }
                        }
                    }

                }
            } catch (Exception e) {

            }
        }
        // Same background, drawable and text colour choices as the click handler, so the first
        // render matches what a click would produce.
        if (notificationFlag) {
            tb.setChecked(true);
            rlBack.setBackground(getResources().getDrawable(R.drawable.agent_border));
            tb.setBackground(getResources().getDrawable(R.mipmap.toggle_on));
            tb.setTextColor(getResources().getColor(R.color.confrenceCall));
        } else {
            tb.setChecked(false);
            rlBack.setBackground(getResources().getDrawable(R.drawable.agent_border_red));
            tb.setBackground(getResources().getDrawable(R.mipmap.toggle_off));
            tb.setTextColor(Color.parseColor("#818181"));
        }
        tb.setOnClickListener(new View.OnClickListener() {

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // A ToggleButton flips its checked state before onClick runs, so the text already
                // shows the new state; "On" (any case) stores true and any other text stores
                // false.
                if (tb.getText().toString().equalsIgnoreCase("On")) {
                    pref = getActivity()
                            .getSharedPreferences("notification",
                                    Context.MODE_PRIVATE);
                    // commit() writes synchronously, so the flag is on disk before the views are
                    // restyled.
                    pref.edit().putBoolean("notification_flag", true).commit();
                    rlBack.setBackground(getResources().getDrawable(R.drawable.agent_border));
                    tb.setBackground(getResources().getDrawable(R.mipmap.toggle_on));
                    tb.setTextColor(getResources().getColor(R.color.confrenceCall));
                } else {
                    pref = getActivity()
                            .getSharedPreferences("notification",
                                    Context.MODE_PRIVATE);
                    pref.edit().putBoolean("notification_flag", false).commit();
                    rlBack.setBackground(getResources().getDrawable(R.drawable.agent_border_red));
                    tb.setBackground(getResources().getDrawable(R.mipmap.toggle_off));
                    tb.setTextColor(Color.parseColor("#818181"));
                }
            }
        });

        spValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos indexes arrAccount because its order matches the adapter. A Spinner also
                // reports its initial selection, so opening the screen writes the preselected
                // account back as well.
                editor = sp_userdeatil.edit();
                editor.putString(USERID, arrAccount.get(pos).getUserId());
                editor.putString(USERVIRTUALNUMBER, arrAccount.get(pos).getVirtualNumber());
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return v;
    }

    /**
     * Forwards to the host only while attached; after onDetach the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onSettingFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked at attach time, so a host without the interface fails immediately
        // rather than at the first interaction.
        if (context instanceof OnSettingFragmentInteractionListener) {
            mListener = (OnSettingFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to a detached activity.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnSettingFragmentInteractionListener {
        void onSettingFragmentInteraction(Uri uri);
    }
}

/*
 * Handles instance-ID token refreshes. Each new token is cached in the "FCM" preference file under
 * "regID", then posted to the registration endpoint, but only when LOGIN_CREDENTIAL holds a
 * non-empty "userid". The user id is stored in a field by sendRegistrationToServer and read later
 * by getParams when Volley builds the POST body. The server's reply is parsed, but neither outcome
 * nor a network error changes any state.
 */
package com.fenlerix.vagent.com.fenlerix.vagent.fcm;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.fenlerix.vagent.utils.AppController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import static com.fenlerix.vagent.utils.StaticData.FCMREGISTERATION;
import static com.fenlerix.vagent.utils.StaticData.LOGIN_CREDENTIAL;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    private String strToken, strUserId;
    private SharedPreferences pref;

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when
     * the InstanceID token is initially generated so this is where you would retrieve the token.
     */

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        strToken = FirebaseInstanceId.getInstance().getToken();
        // The token is cached before the login check, so it is kept even when no user is logged in
        // and nothing is sent.
        pref = getSharedPreferences(
                "FCM", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regID", strToken);
        editor.commit();
        sendRegistrationToServer(strToken);
        Log.d(TAG, "Refreshed token received");

    }

    /**
     * Sends the token to the server when a user is logged in.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) {
        strUserId = getSharedPreferences(
                LOGIN_CREDENTIAL, MODE_PRIVATE).getString("userid", "");
        // "userid" matches StaticData.USERID; an empty or missing id skips the network call
        // entirely.
        if (!strUserId.equalsIgnoreCase(""))
            RegisterToserver(token);
    }

    private void RegisterToserver(final String token) {

        // The request goes through the shared queue in AppController; both listeners run on the
        // main thread once Volley finishes.
        StringRequest strRequest = new StringRequest(Request.Method.POST, FCMREGISTERATION,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (jsonObj != null) {
                                    // Only a JSON body with a "status" field reaches this
                                    // comparison; other bodies throw and are swallowed by the
                                    // catch.
                                    if (jsonObj.getString("status").equalsIgnoreCase("Success")) {

                                    }
                                }
                            } catch (Exception e) {
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            // Volley calls getParams when it encodes the body, so it sends whatever strUserId
            // holds at that moment. Only userid and fcm_regid vary; the device fields are constant
            // strings.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", strUserId);
                params.put("handset_make", "Samsung");
                params.put("model", "sansung");
                params.put("operator", "Airtel");
                params.put("android_ver", "5.0");
                params.put("imei", "3654632543276573");
                params.put("fcm_regid", token);

                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strRequest);
    }
}

/*
 * Runs a full-screen login form that posts the entered username and password through Volley and
 * stores the server's account details locally. The button handler checks connectivity and
 * non-empty fields, copies the inputs into fields, and calls login(), which shows a
 * non-cancellable progress dialog and queues a POST on the shared AppController queue. On a
 * "success" status the response's profile fields, its "user_details" array (which ChangeAccount
 * later parses), the remember choice and a "screen" marker are committed to "LOGIN_CREDENTIAL"
 * preferences. It then starts MainActivity and finishes. Any other status, an unparsable reply and
 * network errors each show a toast and leave the form open.
 */
package com.fenlerix.vagent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenlerix.vagent.utils.AppController;
import com.fenlerix.vagent.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginScreen extends Activity
{
	private EditText edPassword,edUserName;
	private Button btnLogin;
	private CheckBox chkRemember;
	/**
	 * Captured on click and read by getParams when the request is built, so they must be set
	 * before login() runs.
	 */
	private String strUserName,strPassword,strPrefName;
	private SharedPreferences sharedPreferences;
	/**
	 * Changes only when the checkbox is clicked, so it stays false unless the user toggles it.
	 */
	private boolean check=false;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView; the platform refuses
		// feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.view_login);
        sharedPreferences=getSharedPreferences("LOGIN_CREDENTIAL", MODE_PRIVATE);
        edPassword = findViewById(R.id.edPassword);
        edUserName = findViewById(R.id.edUserName);
        btnLogin = findViewById(R.id.btnLogin);
        chkRemember = findViewById(R.id.chkRemember);
        chkRemember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check=chkRemember.isChecked();
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked first, so offline users get the connection toast rather
                // than field-validation messages.
                if (Utils.isInternetOn(LoginScreen.this)) {
                    // Only an exactly empty field is rejected; whitespace-only input passes and is
                    // sent as typed.
                    if (edUserName.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(LoginScreen.this, "Please enter username", Toast.LENGTH_SHORT).show();
                    } else if (edPassword.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(LoginScreen.this, "Please enter password", Toast.LENGTH_SHORT).show();
                    } else {

                        strUserName = edUserName.getText().toString();
                        strPassword = edPassword.getText().toString();
                        login();
                    }
                } else {
                    Toast.makeText(LoginScreen.this, "internet is not connected", Toast.LENGTH_SHORT).show();
                }
            }
        });
	}
    private void login(){

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Authenticating...");
        // Non-cancellable so the form can't be resubmitted while a request is pending; both
        // callbacks dismiss it.
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://portal.example/vagent_prod/app/check-user-new.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Dismissal errors are ignored so that the response is still processed.
                try{
                    pDialog.dismiss();
                }
                catch (Exception e){

                }
                // Email and first name keep these empty defaults when the reply omits them.
                String strFirst="",strLast="",strEmail="",strRenew="",strUserId="",strVirtual="",str_UserDetail="";

                try{
                    if(response==null){
                        return;
                    }
                    JSONObject obj = new JSONObject(response);
                    // A reply without "status" throws here and reaches the outer catch, showing
                    // the network-error toast.
                    if(obj.getString("status").equalsIgnoreCase("success")){
                        try {
                            strEmail = obj.getString("email");
                        } catch (Exception e) {

                        }
                        try {
                            strFirst = obj.getString("first_name");
                        } catch (Exception e) {

                        }
                        // Unlike email and first name, these keys are required: a missing one
                        // throws before anything is committed, so no partial login is saved.
                        strLast = obj.getString("last_name");
                        // The key includes a space; its value is stored under "userdate".
                        strRenew = obj.getString("renew date");
                        strUserId = obj.getString("user_id");
                        strVirtual = obj.getString("virtual_number");
                        // The account list is stored as JSON text; ChangeAccount parses it back to
                        // fill its spinner.
                        JSONArray jarr=obj.getJSONArray("user_details");
                        str_UserDetail=jarr.toString();
                        sharedPreferences=getSharedPreferences("LOGIN_CREDENTIAL", MODE_PRIVATE);
                        SharedPreferences.Editor toEdit=sharedPreferences.edit();
                        toEdit.putString("useremail",strEmail);
                        toEdit.putString("userid",strUserId);
                        toEdit.putString("firstname",strFirst);
                        toEdit.putString("lastname",strLast);
                        toEdit.putString("userdate",strRenew);
                        toEdit.putString("uservirtualnumber",strVirtual);
                        toEdit.putBoolean("checkremember",check);
                        toEdit.putString("usernameshare",strUserName);
                        // Clears any password stored by an earlier session.
                        toEdit.remove("userpassword");
                        toEdit.putString("userdetail",str_UserDetail);
                        // The "screen" value records whether "remember" was checked: "DASH" if so,
                        // otherwise "login".
                        if(check){
                            toEdit.putString("screen","DASH");
                        }
                        else {
                            toEdit.putString("screen","login");
                        }
                        // commit writes synchronously, so MainActivity can read these values as
                        // soon as it starts.
                        toEdit.commit();
                        Intent i=new Intent(LoginScreen.this,MainActivity.class);
                        startActivity(i);
                        // Removes the login screen from the back stack.
                        finish();


                    }
                    else
                        Toast.makeText(LoginScreen.this, "Invalid username or password", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e){
                    // Malformed JSON and missing required keys land here and are reported as a
                    // network error.
                    Toast.makeText(LoginScreen.this, "Network error, pease try again", Toast.LENGTH_SHORT).show();

                }
            }
        },  new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                    try{
                        pDialog.dismiss();
                    }
                    catch (Exception e){

                    }
                // Volley delivers timeouts, connection failures and HTTP error statuses here;
                // nothing is saved.
                Toast.makeText(LoginScreen.this, "Network error, pease try again", Toast.LENGTH_SHORT).show();

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these as form-encoded POST body fields, reading the values captured
                // at click time.
                Map<String,String> params = new HashMap<String,String>();
                params.put("username", strUserName);
                params.put("password",strPassword);

                return params;
            }
        };

        // The request runs asynchronously on the app-wide queue, so login() returns at once and
        // the callbacks run later on the main thread.
        AppController.getInstance().addToRequestQueue(strReq);
    }

}

/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and one frame whose fragment is
 * swapped by the drawer, with the dashboard loaded first. It also fetches the user's coin balances
 * with a POST keyed by the stored user id. It keeps them as strings in fields and shows them in a
 * dialog that switches between the monthly and top-up sets and can fetch them again. The shared
 * "LOGIN_CREDENTIAL" preferences supply the user id, virtual number and account list, and logout
 * writes back to them. The static val field decides whether back pops a call-detail screen or asks
 * to exit.
 */
package com.fenlerix.vagent;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        MyprofileFragment.OnFragmentInteractionListener,
        AgentFragment.OnAgentFragmentInteractionListener,
        DeeshBoardFragment.OnDeeshBoardFragmentInteractionListener,
        SettingFragment.OnSettingFragmentInteractionListener,
        CallLogsFragment.OnCallLogsFragmentInteractionListener,ChangeAccount.OnAccountFragmentInteractionListener
{
    private FrameLayout fram;
    /**
     * Looked up by tag on each back press while val is 1, so that a playback progress dialog in it
     * can be closed before the screen is popped.
     */
    CallLogDetailFragment calFragment;
    /**
     * Static, so it is shared across instances; 1 means the call detail screen is showing, which
     * changes back handling, and it is reset to 0 here after that screen is popped.
     */
    public static int val = 0;
    /**
     * Cached coin counts as received from the server, the Mon* ones from the monthly set and the
     * T* ones from the top-up set; they are null until the first successful fetch, and the dialog
     * shows them as they are.
     */
    private String strMonTotal,strMonObdCoins,strMonIbdCoins,strMonSms,strMonFax,strMontf,strTTotal,strTObdCoins,strTIbdCoins,strTSms,strTFax,strTtf;
    private SharedPreferences sharedPreferences;
    /**
     * strUserId is the only form field sent by getCoin, and strNumber is shown in the drawer
     * header when present.
     */
    private String strUserId, strNumber;
    /**
     * tvTitile and ivImage alternate: the home screen shows the image, and every other fragment
     * screen shows the title text instead.
     */
    private TextView tvTitile;
    private ImageView ivImage, ivRefreshCoin;
    // 0 shows the monthly coins, 1 the top-up coins
    private int flag = 0;
    private View view;
    private Dialog dialog;
    private LinearLayout llrivelItem;
    private Button btnMonthly, btnTopUp;
    /**
     * Rebound to the newest dialog on each dialogCoins call, so a fetch reply writes into the
     * dialog that is currently showing.
     */
    private TextView tvCommonCoin, tvFaxCoin, tvInbound, tvOutbound, tvSmsCoin, tvTollFreeCoin, tvICommonCoin, tvIFaxCoin, tvIInbound, tvIOutbound,
            tvISmsCoin, tvITollFreeCoin;
    boolean hidden = true;
    /**
     * Becomes 1 once the user taps refresh; while it is 1, getCoin shows a blocking progress
     * dialog and reports network errors, whereas the launch fetch runs with 0 and shows nothing.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The user id is read before getCoin runs so that the request built there has it.
        sharedPreferences = getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strUserId = sharedPreferences.getString("userid", null);
        tvTitile = findViewById(R.id.tvTitle);
        ivImage = findViewById(R.id.ivHeadPhone);
        ivImage.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.GONE);
        fram = findViewById(R.id.frame);
        // The dashboard is put into the frame at start without a back stack entry.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, DeeshBoardFragment.newInstance("1", "2"));
        ft.commit();
        // Coins are fetched silently at launch, and only when online, so the dialog can show
        // cached values at once; offline, they stay null until a refresh.
        if (Utils.isInternetOn(this)) {
            getCoin();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        // The default drawer icon is turned off in favour of a custom one, so the toolbar button
        // needs its own listener below to open and close the drawer.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.mipmap.flip_menu);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });
        sharedPreferences = getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strNumber = sharedPreferences.getString("uservirtualnumber", null);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Header view 0 holds the number label; if no virtual number is stored, the label keeps
        // its layout text.
        view = navigationView.getHeaderView(0);
        TextView tvNumber = view.findViewById(R.id.tvNumber);
        if (strNumber != null) {
            tvNumber.setText(strNumber);
        }
        // A null tint keeps each menu icon's own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Back closes an open drawer first. On the call detail screen (val 1), a showing playback
     * progress dialog is dismissed and playback marked stopped instead of popping, so one press
     * stops audio and the next leaves the screen. Anywhere else, back asks before finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (val == 1) {
                calFragment = (CallLogDetailFragment) getSupportFragmentManager().findFragmentByTag("Call_Detail_Fragment");
                if (calFragment.mProgressDialog != null) {
                    calFragment.mProgressDialog.dismiss();
                    calFragment.isPlaying = false;
                    calFragment.mProgressDialog = null;
                } else {
                    // Popping returns to the screen under the detail view, and clearing val makes
                    // the next back press show the exit prompt.
                    getSupportFragmentManager().popBackStack();
                    val = 0;
                }
            } else {
                // Yes finishes the activity; No only dismisses the prompt, so the current fragment
                // stays.
                AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(MainActivity.this);
                alertdialogBuilder.setMessage("Are you sure, You want to exit");
                alertdialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        finish();
                    }
                });
                alertdialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = alertdialogBuilder.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The coins item opens the balance dialog and consumes the event. The notifications item swaps
     * the frame but still returns the superclass result, and it leaves the header image and title
     * as they were.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_coins) {
            dialogCoins();
            return true;
        } else if (id == R.id.notifications) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, new NotificationFragment());
            ft.commit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts userid to the coins endpoint through the app-wide Volley queue; on reply it stores
     * both coin sets and writes the set chosen by flag into the dialog's views. A progress dialog
     * appears only when count is 1, so the launch fetch has no UI.
     */
    private void getCoin() {
        ProgressDialog pDialog = null;
        if (count == 1) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
        }
        // Final copy so that both anonymous listeners dismiss the same dialog; it is null for
        // silent fetches.
        final ProgressDialog dialog1 = pDialog;
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://backend.example/prod/app/coins-details.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // dismiss can throw if the dialog's window has already been detached, and that
                // must not stop the parsing below.
                try {
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                } catch (Exception e) {

                }
                try {
                    if (response != null) {
                        // Each getJSONObject or getString throws if a key is missing, and the
                        // catch below then skips the rest: fields assigned before the failing key
                        // keep their new values, later ones keep their old values.
                        JSONObject jsonObj = new JSONObject(response);
                        if (jsonObj != null) {
                            strMonIbdCoins = jsonObj.getJSONObject("monthlycoins").getString("ibd_coins");
                            strMonObdCoins = jsonObj.getJSONObject("monthlycoins").getString("obd_coins");
                            // The monthly set reads personal_sms_coins while the top-up set reads
                            // sms_coins; the two objects use different keys for SMS.
                            strMonSms = jsonObj.getJSONObject("monthlycoins").getString("personal_sms_coins");
                            strMonFax = jsonObj.getJSONObject("monthlycoins").getString("fax_coins");
                            strMontf = jsonObj.getJSONObject("monthlycoins").getString("tf_coins");
                            strMonTotal = jsonObj.getJSONObject("monthlycoins").getString("total_coins");
                            strTIbdCoins = jsonObj.getJSONObject("topupcoins").getString("ibd_coins");
                            strTObdCoins = jsonObj.getJSONObject("topupcoins").getString("obd_coins");
                            strTSms = jsonObj.getJSONObject("topupcoins").getString("sms_coins");
                            strTFax = jsonObj.getJSONObject("topupcoins").getString("fax_coins");
                            strTtf = jsonObj.getJSONObject("topupcoins").getString("tf_coins");
                            strTTotal = jsonObj.getJSONObject("topupcoins").getString("total_coins");
                            // Views are written only after all twelve strings are stored, so a
                            // failure while setting views still leaves the cache filled for the
                            // next dialogCoins call.
                            if (flag == 0) {
                                // Each pair of plain and I-prefixed labels gets the same value;
                                // for example, with flag 0 and total_coins "120", both
                                // tvCommonCoin and tvICommonCoin show "120".
                                tvCommonCoin.setText(strMonTotal);
                                tvFaxCoin.setText(strMonFax);
                                tvInbound.setText(strMonIbdCoins);
                                tvOutbound.setText(strMonObdCoins);
                                tvSmsCoin.setText(strMonSms);
                                tvTollFreeCoin.setText(strMontf);
                                tvICommonCoin.setText(strMonTotal);
                                tvIFaxCoin.setText(strMonFax);
                                tvIInbound.setText(strMonIbdCoins);
                                tvIOutbound.setText(strMonObdCoins);
                                tvISmsCoin.setText(strMonSms);
                                tvITollFreeCoin.setText(strMontf);
                            } else {
                                tvCommonCoin.setText(strTTotal);
                                tvFaxCoin.setText(strTFax);
                                tvInbound.setText(strTIbdCoins);
                                tvOutbound.setText(strTObdCoins);
                                tvSmsCoin.setText(strTSms);
                                tvTollFreeCoin.setText(strTtf);
                                tvICommonCoin.setText(strTTotal);
                                tvIFaxCoin.setText(strTFax);
                                tvIInbound.setText(strTIbdCoins);
                                tvIOutbound.setText(strTObdCoins);
                                tvISmsCoin.setText(strTSms);
                                tvITollFreeCoin.setText(strTtf);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }, new Response.ErrorListener() {
            // Network errors keep the cached strings. A refresh the user asked for lets its dialog
            // go and says that it failed; the silent fetch shows nothing.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog1 != null) {
                    try {
                        dialog1.dismiss();
                    } catch (Exception e) {

                    }
                    Toast.makeText(MainActivity.this, "Network error, pease try again", Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The only form field is userid, taken from preferences in onCreate.
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", strUserId);
                return params;
            }

        };
        // AppController owns the shared request queue, and Volley delivers the callbacks on the
        // main thread, which lets them touch views directly.
        AppController.getInstance().addToRequestQueue(strRequest);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Home shows the header image and hides the title; each fragment branch below does the
        // reverse and sets the title text.
        if (id == R.id.nav_home) {
            ivImage.setVisibility(View.VISIBLE);
            tvTitile.setVisibility(View.GONE);
            tvTitile.setText("Home");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, DeeshBoardFragment.newInstance("1", "2"));
            ft.commit();
        } else if (id == R.id.nav_privacy) {
            // Privacy opens a separate WebView activity with the page address in the url extra;
            // the frame is left unchanged.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "https://portal.example/privacy-policy");
            startActivity(intent);
        } else if (id == R.id.nav_profile) {
            ivImage.setVisibility(View.GONE);
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText("My Profile");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, MyprofileFragment.newInstance("1", "2"));
            ft.commit();
        } else if (id == R.id.nav_calllogs) {
            ivImage.setVisibility(View.GONE);
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText("Call Logs");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Tagged Call_logs so that other code can find this fragment by tag.
            ft.replace(R.id.frame, CallLogsFragment.newInstance("1", "2"), "Call_logs");
            ft.commit();
        } else if (id == R.id.nav_agents) {
            ivImage.setVisibility(View.GONE);
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText("Agents");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, AgentFragment.newInstance("1", "2"));
            ft.commit();
        } else if (id == R.id.nav_settings) {
            ivImage.setVisibility(View.GONE);
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText("Settings");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, SettingFragment.newInstance("1", "2"));
            ft.commit();
        }

        else if (id == R.id.nav_change_account) {

            // userdetail holds a JSON array of the user's accounts: the empty default or
            // unparsable text does nothing, one entry shows a toast, and two or more open the
            // account switcher.
            SharedPreferences prefs = getSharedPreferences("LOGIN_CREDENTIAL", MODE_PRIVATE);
            String strUserDeatil = prefs.getString("userdetail", "");

            if(!(strUserDeatil.equalsIgnoreCase(""))) {

                try {
                    JSONArray jarry = new JSONArray(strUserDeatil);
                    if(jarry.length()>0)
                    {
                        if(jarry.length()==1)
                        {
                            Toast.makeText(this, "You have one account,you can not switch to another", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            ivImage.setVisibility(View.GONE);
                            tvTitile.setVisibility(View.VISIBLE);
                            tvTitile.setText("Change Account");
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame, ChangeAccount.newInstance("1", "2"));
                            ft.commit();
                        }
                    }
                }catch (Exception e)
                {

                }
            }


        }

        else if (id == R.id.nav_rateus) {
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                // Tries the store app's market link first; if no app handles it,
                // ActivityNotFoundException falls back to the store's web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (id == R.id.nav_aboutus) {
            ivImage.setVisibility(View.GONE);
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText("About Us");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame, AboutFragment.newInstance("1", "2"));
            ft.commit();
        } else if (id == R.id.nav_logout) {
            // Logout records screen as login in the shared preferences, committed synchronously,
            // then closes this activity.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("screen", "login");
            edit.commit();
            finish();
        }
        // The drawer is closed after every item, including items that start another activity or do
        // nothing.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    /**
     * The fragment interaction callbacks below are required by the listener interfaces and take no
     * action.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onAgentFragmentInteraction(Uri uri) {

    }

    @Override
    public void onDeeshBoardFragmentInteraction(Uri uri) {

    }

    @Override
    public void onSettingFragmentInteraction(Uri uri) {

    }

    @Override
    public void onCallLogsFragmentInteraction(Uri uri) {

    }

    /**
     * Builds a fresh dialog each time and rebinds the coin TextView fields to it, so a reply after
     * refresh writes into the dialog that is showing. The labels are filled from the cached
     * strings according to flag, which persists between openings.
     */
    private void dialogCoins() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.coin_dialog);
        llrivelItem = dialog.findViewById(R.id.reveal_items);
        tvCommonCoin = dialog.findViewById(R.id.tvCommonCoin);
        tvFaxCoin = dialog.findViewById(R.id.tvFaxCoin);
        tvInbound = dialog.findViewById(R.id.tvInbound);
        tvOutbound = dialog.findViewById(R.id.tvOutbound);
        tvSmsCoin = dialog.findViewById(R.id.tvSmsCoin);
        tvTollFreeCoin = dialog.findViewById(R.id.tvTollFreeCoin);
        tvICommonCoin = dialog.findViewById(R.id.tvICommonCoin);
        tvIFaxCoin = dialog.findViewById(R.id.tvIFaxCoin);
        tvIInbound = dialog.findViewById(R.id.tvIInbound);
        tvIOutbound = dialog.findViewById(R.id.tvIOutbound);
        tvISmsCoin = dialog.findViewById(R.id.tvISmsCoin);
        tvITollFreeCoin = dialog.findViewById(R.id.tvITollFreeCoin);
        btnMonthly = dialog.findViewById(R.id.btnMonthly);
        btnTopUp = dialog.findViewById(R.id.btnTopUp);
        ivRefreshCoin = dialog.findViewById(R.id.ivRefreshCoin);
        // Grey fill with white text marks a button as the active tab, and white fill with grey
        // text marks it as inactive.
        btnMonthly.setBackgroundColor(Color.parseColor("#747474"));
        btnMonthly.setTextColor(Color.WHITE);
        btnTopUp.setBackgroundColor(Color.WHITE);
        btnTopUp.setTextColor(Color.parseColor("#747474"));
        if (flag == 0) {
            tvCommonCoin.setText(strMonTotal);
            tvFaxCoin.setText(strMonFax);
            tvInbound.setText(strMonIbdCoins);
            tvOutbound.setText(strMonObdCoins);
            tvSmsCoin.setText(strMonSms);
            tvTollFreeCoin.setText(strMontf);
            tvICommonCoin.setText(strMonTotal);
            tvIFaxCoin.setText(strMonFax);
            tvIInbound.setText(strMonIbdCoins);
            tvIOutbound.setText(strMonObdCoins);
            tvISmsCoin.setText(strMonSms);
            tvITollFreeCoin.setText(strMontf);
        } else {
            tvCommonCoin.setText(strTTotal);
            tvFaxCoin.setText(strTFax);
            tvInbound.setText(strTIbdCoins);
            tvOutbound.setText(strTObdCoins);
            tvSmsCoin.setText(strTSms);
            tvTollFreeCoin.setText(strTtf);
            tvICommonCoin.setText(strTTotal);
            tvIFaxCoin.setText(strTFax);
            tvIInbound.setText(strTIbdCoins);
            tvIOutbound.setText(strTObdCoins);
            tvISmsCoin.setText(strTSms);
            tvITollFreeCoin.setText(strTtf);
        }
        // Each tab sets flag first, so a later refresh reply fills the views from the same set the
        // user picked.
        btnMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 0;
                btnMonthly.setBackgroundColor(Color.parseColor("#747474"));
                btnMonthly.setTextColor(Color.WHITE);
                btnTopUp.setBackgroundColor(Color.WHITE);
                btnTopUp.setTextColor(Color.parseColor("#747474"));
                tvCommonCoin.setText(strMonTotal);
                tvFaxCoin.setText(strMonFax);
                tvInbound.setText(strMonIbdCoins);
                tvOutbound.setText(strMonObdCoins);
                tvSmsCoin.setText(strMonSms);
                tvTollFreeCoin.setText(strMontf);
                tvICommonCoin.setText(strMonTotal);
                tvIFaxCoin.setText(strMonFax);
                tvIInbound.setText(strMonIbdCoins);
                tvIOutbound.setText(strMonObdCoins);
                tvISmsCoin.setText(strMonSms);
                tvITollFreeCoin.setText(strMontf);
            }
        });
        btnTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                btnTopUp.setBackgroundColor(Color.parseColor("#747474"));
                btnTopUp.setTextColor(Color.WHITE);
                btnMonthly.setBackgroundColor(Color.WHITE);
                btnMonthly.setTextColor(Color.parseColor("#747474"));
                tvCommonCoin.setText(strTTotal);
                tvFaxCoin.setText(strTFax);
                tvInbound.setText(strTIbdCoins);
                tvOutbound.setText(strTObdCoins);
                tvSmsCoin.setText(strTSms);
                tvTollFreeCoin.setText(strTtf);
                tvICommonCoin.setText(strTTotal);
                tvIFaxCoin.setText(strTFax);
                tvIInbound.setText(strTIbdCoins);
                tvIOutbound.setText(strTObdCoins);
                tvISmsCoin.setText(strTSms);
                tvITollFreeCoin.setText(strTtf);
            }
        });
        // Refresh sets count to 1, so this fetch and every later one show a progress dialog and
        // report network errors; taps while offline do nothing.
        ivRefreshCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isInternetOn(MainActivity.this)) {
                    count = 1;
                    getCoin();
                }
            }
        });
        // The window's current attributes are copied and only width and height changed, so the
        // dialog fills the screen width and wraps its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Top gravity pins the dialog to the top of the screen, and x and y are pixel offsets from
        // that edge.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP;
        wmlp.x = 100;
        wmlp.y = 100;
        dialog.show();
    }

    /**
     * Called by ChangeAccount after a switch; it returns to the dashboard with the header image
     * shown, the same as the Home drawer item.
     */
    @Override
    public void onAccountFragmentInteraction() {
        ivImage.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.GONE);
        tvTitile.setText("Home");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, DeeshBoardFragment.newInstance("1", "2"));
        ft.commit();


    }
}

/*
 * Shows a full-screen splash layout for three seconds, then opens the login screen or the main
 * screen depending on the SCREEN value saved in LOGIN_CREDENTIAL. Pressing back first sets a flag
 * so that the delayed task starts nothing.
 */
package com.fenlerix.vagent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import static com.fenlerix.vagent.utils.StaticData.LOGIN_CREDENTIAL;
import static com.fenlerix.vagent.utils.StaticData.SCREEN;

public class SplashScreen extends Activity {
    private SharedPreferences sharedPreferences;
    private int SPLASH_TIME_OUT = 3000;
    private volatile boolean interrupt = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);

        // The Handler is created on the main thread, so the task runs there after SPLASH_TIME_OUT
        // milliseconds, even if the activity has already finished.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer, then opening the login
             * screen or the main screen.
             */

            @Override
            public void run() {

                if (!interrupt) {
                    sharedPreferences = getSharedPreferences(
                            LOGIN_CREDENTIAL, MODE_PRIVATE);

                    // A missing key defaults to "login", so a fresh install opens LoginScreen; any
                    // other stored value opens MainActivity.
                    if (sharedPreferences.getString(SCREEN, "login")
                            .equalsIgnoreCase("login")) {
                    /* Create an Intent that will start the login screen */
                        Intent i = new Intent(SplashScreen.this,
                                LoginScreen.class);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(SplashScreen.this, MainActivity.class);
                        startActivity(i);
                    }
                }
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set before the delayed task runs, which then skips both startActivity calls and only
        // calls finish().
        interrupt = true;
        finish();
    }

}

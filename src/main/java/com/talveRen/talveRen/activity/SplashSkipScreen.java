package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;

/**
 * Custom Splash Screen
 */
public class SplashSkipScreen extends Activity {


    // Set Default Screen Time
    protected boolean active = true;
    /**
     * Minimum display time in milliseconds, counted in steps of 100 ms by the wait loop.
     */
    protected int splashTime = 1000;
    GlobalApplication globalvariables;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove Title bar of the screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        globalvariables = (GlobalApplication) getApplicationContext();
        // Create a thread to start new activity
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash Screen display time in milliseconds
                    while ((active) && (waited < splashTime)) {
                        sleep(100);
                        if (active) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                    // an interruption only ends the wait early; the finally block moves on
                } finally {
                    // When the Splash Screen is done, remembered users go to the HomeScreen and
                    // all others to the LoginScreen.
                    if (globalvariables.IsRememberMe) {
                        Intent in = new Intent();
                        in.setClass(SplashSkipScreen.this, HomeScreen.class);
                        in.putExtra("FROMLOGIN", "login");
                        startActivity(in);
                        finish();
                    } else {
                        Intent in = new Intent();
                        in.setClass(SplashSkipScreen.this, LoginScreen.class);
                        startActivity(in);
                        finish();
                    }

                }
            }
        };

        // Start SplashScreen
        splashTread.start();
    }
}

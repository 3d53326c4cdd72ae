/*
 * Waits two seconds on the main thread, then opens the main or landing screen depending on
 * SessionManager.isLoggedIn and closes itself.
 */
package com.bravozo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ActivitySpalshBindingBase;
import app.device.DeviceUtils;
import app.device.SessionManager;

import com.bravozo.R;

/**
 * Launcher: shows the app's title for a moment, then the main screen for a logged-in user and
 * the landing screen for everyone else.
 */
public final class SplashActivity extends AppCompatActivity {

    /**
     * 2000 ms, so the title stays up for two seconds.
     */
    private static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySpalshBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_spalsh);
        binding.setTypeface(new DeviceUtils(this).getAppFont());
        // A main-looper Handler runs the choice on the UI thread, where starting activities
        // belongs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The login check happens after the delay, not at creation.
                boolean loggedIn = new SessionManager(SplashActivity.this).isLoggedIn();
                Class<?> next = loggedIn ? MainActivity.class : LandingActivity.class;
                startActivity(new Intent(SplashActivity.this, next));
                // finish removes the splash, so back from the next screen does not return here.
                finish();
            }
        }, SPLASH_DELAY_MS);
    }
}

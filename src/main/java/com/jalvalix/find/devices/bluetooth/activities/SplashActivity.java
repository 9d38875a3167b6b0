/*
 * Opens the app. onCreate asks for an interstitial under the unit id stored as interstitial_ad in
 * AppContainer's config, with InterstitialLoadCallback kind 0 taking the answer, and posts
 * TaskRunnable kind 5 for 3 s later. AdFlowTest shows that an ad held in interstitialAd by then is
 * shown on this activity, and openNextScreen follows only after that ad is dismissed.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.messaging.TaskRunnable;

import app.bluetooth.InterstitialLoadCallback;

import app.container.AppContainer;

import app.prefs.PreferenceStore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jalvalix.find.devices.bluetooth.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: shows the splash while its interstitial loads, then shows the ad if one came and opens
 * the next screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Null until something stores an ad here; the delayed task reads it at the 3 s mark.
     */
    public InterstitialAd interstitialAd;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        InterstitialAd.load(this, AppContainer.getInstance().config.getString("interstitial_ad"),
                new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 0));
        // TaskRunnable case 5 shows the ad or goes on to the next screen.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 5), 3000);
    }

    /**
     * The first run goes through the permissions screen (which records "noFirstTime"), later runs
     * straight to the main screen.
     */
    public final void openNextScreen() {
        // A missing preference counts as false, so a fresh install goes to PermissionsActivity, as
        // AdFlowTest expects.
        boolean noFirstTime = PreferenceStore.preferences.getBoolean("noFirstTime", false);
        startActivity(new Intent(this, noFirstTime ? MainActivity.class : PermissionsActivity.class));
        // Finishing keeps the splash out of the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}

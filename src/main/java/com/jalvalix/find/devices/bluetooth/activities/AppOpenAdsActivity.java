/*
 * Shows the app open ad held by the shared MyApplication instance, or finishes at once. It reads
 * and resets the ad flags on that instance. It therefore depends on isLoadingAd and appOpenAd
 * being set there before this activity starts.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.ads.FullScreenAdCallback;

import android.os.Bundle;
import android.util.Log;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

public class AppOpenAdsActivity extends AppCompatActivity {
    /**
     * Shows the loaded app open ad, or closes right away when there is none to show.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_open_ads);

        MyApplication application = MyApplication.instance;

        // When isLoadingAd is set, both ad flags are cleared before finishing, so a later launch
        // starts from a reset state.
        if (application.isLoadingAd) {
            Log.i("AppOpenAd", "Skipped showing App Open Ad because Interstitial is loaded.");
            application.isLoadingAd = false;
            application.isShowingAd = false;
            finish();
            return;
        }

        if (application.appOpenAd == null) {
            finish();
            return;
        }

        // The callback is attached before show() so it is in place for the ad's full-screen
        // events. The ad is shown on the application's currentActivity rather than on this
        // activity.
        application.appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(application, this));
        application.appOpenAd.show(application.currentActivity);
    }
}

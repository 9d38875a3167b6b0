/*
 * Load callback for an app-open ad. On success it stores the ad on MyApplication together with the
 * moment it loaded, so later code can check the ad's age.
 */
package app.ads;

import android.util.Log;

import com.jalvalix.find.devices.bluetooth.utils.MyApplication;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication application;

    public AppOpenAdLoadListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.application.appOpenAd = appOpenAd;
        // Epoch milliseconds, the same clock as System.currentTimeMillis().
        this.application.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "Ad Loaded Successfully.");
    }
}

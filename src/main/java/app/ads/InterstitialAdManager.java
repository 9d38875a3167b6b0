/*
 * Process-wide singleton that loads one interstitial at a time and shows it only every few
 * requests. show records the activity and close listener, counts the request against a threshold
 * from AppContainer, and then does one of two things. It either runs the showing task on the UI
 * thread, or it starts a load and reports the ad closed at once.
 */
package app.ads;

import app.messaging.TaskRunnable;

import app.bluetooth.InterstitialLoadCallback;

import app.container.AppContainer;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager {

    public static InterstitialAdManager instance;

    public boolean loading;
    public InterstitialAd interstitialAd;

    public int showCount;
    public int threshold;

    public Activity activity;
    public AdClosedListener listener;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            InterstitialAdManager manager = new InterstitialAdManager();
            // Starting at 2 means the first show() makes it 3, which is above the default
            // threshold of 2.
            manager.showCount = 2;
            manager.loading = false;
            instance = manager;
        }
        return instance;
    }

    public final void loadAd() {
        // activity is set only by show(), so a call before the first show() loads nothing. The
        // loading flag stops a second request while one is in flight.
        if (interstitialAd == null && activity != null && !loading) {
            loading = true;

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    activity,
                    AppContainer.getInstance().config.getString("interstitial_ad"),
                    adRequest,
                    new InterstitialLoadCallback(this, 1)
            );
        }
    }

    public final void show(Activity activity, AdClosedListener listener) {
        this.activity = activity;
        this.listener = listener;

        showCount++;

        threshold = AppContainer.getInstance().getInterstitialInterval();
        if (threshold == 0) {
            threshold = 2;
        }

        // The ad is shown only once more than `threshold` requests have been made
        if (interstitialAd != null
                && this.activity != null
                && showCount > threshold
                && !loading) {

            this.activity.runOnUiThread(new TaskRunnable(this, 11));

        } else {
            // The listener is told the ad closed straight away, so the caller carries on without
            // waiting for the load.
            loadAd();
            listener.onAdClosed();
        }
    }
}

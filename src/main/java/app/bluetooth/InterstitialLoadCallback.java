/*
 * Receives interstitial load results for two owners picked by type and stores on that owner the
 * loaded ad, or null on failure. Type 0 writes to SplashActivity and logs the outcome. Any other
 * type writes to InterstitialAdManager and clears its loading flag on both success and failure.
 */
package app.bluetooth;

import android.util.Log;

import app.ads.InterstitialAdManager;

import com.jalvalix.find.devices.bluetooth.activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    // 0: splash screen ad, otherwise the shared interstitial ad manager.
    public final int type;
    public final Object owner;

    public InterstitialLoadCallback(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((SplashActivity) this.owner).interstitialAd = null;
                Log.d("SplashAds:", "Ads fail to load");
                return;
            default:
                Log.i("InterstitialAds", loadAdError.getMessage());
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.owner;
                interstitialAdManager.interstitialAd = null;
                // Because loading is cleared on failure as well as on success, a failed load does
                // not leave the manager marked as loading.
                interstitialAdManager.loading = false;
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {

        switch (this.type) {
            case 0:
                super.onAdLoaded(interstitialAd);
                ((SplashActivity) this.owner).interstitialAd = interstitialAd;
                Log.d("SplashAds:", "Ads loaded");
                return;
            default:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.owner;
                interstitialAdManager.interstitialAd = interstitialAd;
                Log.i("InterstitialAds", "onAdLoaded");
                interstitialAdManager.loading = false;
                return;
        }
    }
}

/*
 * Handles full-screen events for interstitial ads, serving two owners picked by type. For type 0
 * the owner is SplashActivity: the ad reference is dropped once the ad is shown or fails to show,
 * and the next screen opens after dismissal or a failed show. For any other type the owner is
 * InterstitialAdManager. On dismissal it clears that manager's ad, starts another load, notifies
 * the manager's listener and sets the application's isLoadingAd flag; a failed show only clears
 * the ad.
 */
package app.bluetooth;

import android.util.Log;

import app.ads.InterstitialAdManager;

import com.jalvalix.find.devices.bluetooth.activities.SplashActivity;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    // 0: splash screen ad, otherwise the shared interstitial ad manager.
    public final int type;
    public final Object owner;

    public InterstitialContentCallback(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object object = this.owner;
        switch (this.type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((SplashActivity) object).openNextScreen();
                Log.d("SplashAds:", "Ads dismissed");
                return;
            default:

                super.onAdDismissedFullScreenContent();
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) object;
                // The dismissed ad is cleared and another load started before the listener's
                // follow-up runs, for example a CarParkingAdClosedListener action.
                interstitialAdManager.interstitialAd = null;
                interstitialAdManager.loadAd();
                interstitialAdManager.listener.onAdClosed();
                MyApplication.instance.isLoadingAd = true;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                SplashActivity splashActivity = (SplashActivity) this.owner;
                splashActivity.interstitialAd = null;
                // A failed show still advances past the splash screen.
                splashActivity.openNextScreen();
                Log.d("SplashAds:", "Ads fail to show");
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((InterstitialAdManager) this.owner).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((SplashActivity) this.owner).interstitialAd = null;
                Log.d("SplashAds:", "Ads shown");
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }
}

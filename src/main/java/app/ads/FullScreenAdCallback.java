/*
 * Full-screen ad callback whose mode is fixed by the constructor used. Mode 1 relays dismiss and
 * show events to a mediation interstitial listener. Mode 0 tracks an app-open ad on MyApplication
 * and closes the AppOpenAdsActivity when the ad is dismissed. target and owner hold different
 * types in each mode, so every cast relies on mode.
 */
package app.ads;

import com.jalvalix.find.devices.bluetooth.activities.AppOpenAdsActivity;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final int mode;
    public final Object target;
    public final Object owner;

    public FullScreenAdCallback(AbstractAdViewAdapter owner, MediationInterstitialListener target) {
        super();

        this.mode = 1;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            // default covers mode 1, the adapter constructor.
            default:
                ((MediationInterstitialListener) target).onAdClosed((AbstractAdViewAdapter) owner);
                return;
            case 0:
                // Clears the dismissed ad and the showing flag before asking MyApplication to load
                // another one.
                MyApplication application = (MyApplication) target;
                application.appOpenAd = null;
                application.isShowingAd = false;
                application.loadAppOpenAd();

                // Resets the interstitial counter to 2. The next show() raises it to 3, which
                // passes the default threshold of 2, so an interstitial can follow straight after.
                InterstitialAdManager manager = InterstitialAdManager.getInstance();
                if (manager.activity != null) {
                    manager.showCount = 2;
                }
                ((AppOpenAdsActivity) owner).finish();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            // On failure only the showing flag is cleared; appOpenAd is kept and the activity is
            // not finished.
            case 0:
                ((MyApplication) target).isShowingAd = false;
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            default:
                ((MediationInterstitialListener) target).onAdOpened((AbstractAdViewAdapter) owner);
                return;
            case 0:
                ((MyApplication) target).isShowingAd = true;
        }
    }

    public FullScreenAdCallback(MyApplication application, AppOpenAdsActivity activity) {
        super();

        this.mode = 0;

        this.target = application;
        this.owner = activity;
    }
}

/*
 * Builds an adaptive banner ad that spans the full screen width in density-independent pixels,
 * using the ad unit from the "banner_ad" config entry. The ad starts loading as soon as the view
 * is constructed from layout, and in the layout editor nothing is added.
 */
package com.jalvalix.find.devices.bluetooth.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.container.AppContainer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdaptiveBannerView extends FrameLayout {
    public AdaptiveBannerView(Context c, AttributeSet attrs) {
        super(c, attrs, 0);

        // Skipping this in edit mode keeps the layout preview from calling the ads SDK or
        // AppContainer.
        if (!isInEditMode()) {
            AdView adView = new AdView(c);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(getAdUnit());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            addView(adView);
        }
    }

    private AdSize getAdSize() {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), getAdWidth());
    }

    private int getAdWidth() {
        DisplayMetrics displayMetrics = getDisplayMetrics();

        // Pixels are converted to dp because the adaptive size call takes a width in dp; for
        // example, 1080 px at density 2.75 gives 392, truncated from 392.7.
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public String getAdUnit() {
        return AppContainer.getInstance().config.getString("banner_ad");
    }

}

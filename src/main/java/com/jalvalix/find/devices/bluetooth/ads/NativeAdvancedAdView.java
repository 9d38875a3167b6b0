/*
 * Hosts a native ad inflated from layout_native_ad, using the unit from the "native_ad" config
 * entry with video ads starting muted. The load result goes to a NativeAdLoadCallback that is
 * given this view and the context. When the host detaches from the window, the ad view is
 * destroyed and the reference cleared, and nothing in this class builds it again afterwards.
 */
package com.jalvalix.find.devices.bluetooth.ads;

import app.messaging.NativeAdLoadCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.container.AppContainer;

import com.jalvalix.find.devices.bluetooth.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdvancedAdView extends FrameLayout {

    public NativeAdView adView;

    public NativeAdvancedAdView(Context c, AttributeSet attrs) {
        super(c, attrs, 0);
        setupAd(c);
    }

    public String getAdUnit() {
        return AppContainer.getInstance().config.getString("native_ad");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check makes repeated detaches harmless after the first one has destroyed the
        // ad.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public void setupAd(Context c) {

        // In edit mode the template layout is attached directly, so the preview shows it without
        // any ad loading.
        if (isInEditMode()) {
            LayoutInflater.from(c).inflate(R.layout.layout_native_ad, this, true);
            return;
        }

        // Inflating with a null parent returns the NativeAdView root itself, which can be cast and
        // added by hand; inflating with this view as parent and attaching would return this
        // FrameLayout instead.
        adView = (NativeAdView) LayoutInflater.from(c)
                .inflate(R.layout.layout_native_ad, null);

        // Any existing children are cleared so only the fresh ad view remains.
        removeAllViews();

        // Hidden until the native ad has loaded
        adView.setVisibility(View.GONE);
        addView(adView);

        AdLoader.Builder builder = new AdLoader.Builder(c, getAdUnit());
        NativeAdLoadCallback callback = new NativeAdLoadCallback(8, this, c);

        AdLoader adLoader = builder.forNativeAd(callback).withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}

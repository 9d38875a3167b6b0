// Stand-in for Google Mobile Ads' AdLoader (native ads) and its Builder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    AdLoader(Builder builder) {
    }

    public void loadAd(AdRequest adRequest) {
        // No native ad is filled: the loaded-listener is never called, and without an AdListener
        // the failure reaches no one.
        Log.i("AdLoader", "no native ad, code " + AdRequest.ERROR_CODE_NO_FILL);
    }

    public static final class Builder {
        /**
         * The ad unit id is ignored here, while the real builder sends it with each request.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

// Stand-in for Audience Network's DynamicLoaderFactory: no SDK is loaded, so media views get no ad content.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context context) {
        // No ad is ever bound, so a media view has nothing to show and stays empty.
        return () -> (params, mediaView) -> { };
    }
}

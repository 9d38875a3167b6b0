// Stand-in for Audience Network's MediaViewConstructorParams.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class MediaViewConstructorParams {
    private Context context;

    /**
     * Always null here, as nothing sets context, unlike the SDK class.
     */
    public Context getContext() {
        return context;
    }
}

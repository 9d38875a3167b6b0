// Stand-in for Audience Network's MediaView (the ad's image or video slot; empty, as no ad is ever bound).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.api.MediaViewConstructorParams;

public class MediaView extends FrameLayout {
    public MediaViewApi mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public MediaViewConstructorParams mConstructorParams;

    public MediaView(Context context) {
        super(context);
    }

    public void attachAdComponentViewApi(MediaViewApi api) {
        mAdComponentViewApi = api;
    }
}

// Stand-in for Audience Network's MediaViewApi (the SDK side of a MediaView).
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
    void initialize(MediaViewConstructorParams params, MediaView mediaView);
}

// Stand-in for Google Maps' BitmapDescriptor (the image a marker would be drawn with).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /**
     * Resource is dropped.
     */
    BitmapDescriptor(int resourceId) {
    }
}

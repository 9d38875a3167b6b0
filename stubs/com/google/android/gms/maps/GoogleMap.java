// Stand-in for Google Maps' GoogleMap: keeps markers and the camera without drawing a map.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMarkerDragListener markerDragListener;
    private CancelableCallback pendingCallback;
    private Runnable pendingFinish;
    // The map's view, whose size newLatLngBounds fits the bounds into.
    View view;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void animateCamera(CameraUpdate update) {
        // Zero duration here; the real one-argument call animates for the map's default time.
        animateCamera(update, 0, null);
    }

    // The camera takes its new position at once; the callback hears the end once the animation
    // time has passed, or onCancel if another camera move comes first.
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // No check on durationMs here; the real map rejects a duration that is not positive.
        CameraPosition next = positionFor(update);
        if (pendingCallback != null) {
            handler.removeCallbacks(pendingFinish);
            CancelableCallback cancelled = pendingCallback;
            pendingCallback = null;
            cancelled.onCancel();
        }
        camera = next;
        if (callback != null) {
            pendingCallback = callback;
            pendingFinish = () -> {
                pendingCallback = null;
                callback.onFinish();
            };
            handler.postDelayed(pendingFinish, durationMs);
        }
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        this.markerDragListener = listener;
    }

    // What a user's drag of a draggable marker does: the listener hears start, move and end.
    public void dragMarker(Marker marker, LatLng to) {
        if (!marker.isDraggable()) {
            return;
        }
        if (markerDragListener != null) {
            markerDragListener.onMarkerDragStart(marker);
        }
        marker.setPosition(to);
        if (markerDragListener != null) {
            markerDragListener.onMarkerDrag(marker);
            markerDragListener.onMarkerDragEnd(marker);
        }
    }

    private CameraPosition positionFor(CameraUpdate update) {
        if (update.bounds == null) {
            return update.position;
        }
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        if (width == 0 || height == 0) {
            throw new IllegalStateException("map not laid out yet");
        }
        width -= 2 * update.padding;
        height -= 2 * update.padding;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("padding leaves no room");
        }
        // Web Mercator: at zoom z the world is 256 * 2^z dp wide; take the largest zoom that fits.
        LatLngBounds b = update.bounds;
        float density = view.getResources().getDisplayMetrics().density;
        double lngFraction = (b.northeast.longitude - b.southwest.longitude) / 360;
        double latFraction = (mercatorY(b.northeast.latitude) - mercatorY(b.southwest.latitude)) / (2 * Math.PI);
        double zoomX = Math.log(width / density / 256 / lngFraction) / Math.log(2);
        double zoomY = Math.log(height / density / 256 / latFraction) / Math.log(2);
        // Clamped to 2..21 here; the real map's zoom limits depend on map type and place.
        float zoom = (float) Math.max(2, Math.min(21, Math.min(zoomX, zoomY)));
        return new CameraPosition(b.getCenter(), zoom);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }
}

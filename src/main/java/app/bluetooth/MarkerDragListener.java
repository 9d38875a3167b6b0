/*
 * Tracks the draggable parking marker. When a drag ends, the new position is stored on the
 * activity, where the save button prefers it over the current location, and the map camera is
 * moved to it.
 */
package app.bluetooth;

import com.jalvalix.find.devices.bluetooth.activities.SaveParkingActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class MarkerDragListener implements GoogleMap.OnMarkerDragListener {
    public final SaveParkingActivity activity;

    public MarkerDragListener(SaveParkingActivity saveParkingActivity) {
        this.activity = saveParkingActivity;
    }

    @Override
    public final void onMarkerDrag(Marker marker) {
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {
        LatLng latLng = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        SaveParkingActivity saveParkingActivity = this.activity;
        saveParkingActivity.markerLatLng = latLng;
        // The move takes 500 ms, and MarkerCameraCallback then animates to the same point once
        // more at zoom 17.
        saveParkingActivity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0f), 500, new MarkerCameraCallback(saveParkingActivity, latLng));
    }

    @Override
    public final void onMarkerDragStart(Marker marker) {
    }
}

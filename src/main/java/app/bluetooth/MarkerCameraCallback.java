/*
 * Completes a camera move on the parking map: once the first animation ends, it animates again to
 * the stored point at zoom 17.
 */
package app.bluetooth;

import com.jalvalix.find.devices.bluetooth.activities.SaveParkingActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerCameraCallback implements GoogleMap.CancelableCallback {
    public final SaveParkingActivity activity;
    public final LatLng latLng;

    public MarkerCameraCallback(SaveParkingActivity saveParkingActivity, LatLng latLng) {
        this.activity = saveParkingActivity;
        this.latLng = latLng;
    }

    /**
     * A cancelled animation is left as it is, and no follow-up move is made.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
        // Builds a fresh camera position from only the stored point and zoom 17, leaving the other
        // camera fields at their builder defaults.
        this.activity.map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(this.latLng).zoom(17.0f).build()));
    }
}

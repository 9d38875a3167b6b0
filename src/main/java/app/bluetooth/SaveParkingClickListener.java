/*
 * Handles the parking screen's buttons: action 0 saves a location, and any other value closes the
 * screen.
 */
package app.bluetooth;

import android.view.View;

import com.jalvalix.find.devices.bluetooth.activities.SaveParkingActivity;
import com.google.android.gms.maps.model.LatLng;

public final class SaveParkingClickListener implements View.OnClickListener {
    public final int action;
    public final SaveParkingActivity activity;

    public SaveParkingClickListener(SaveParkingActivity saveParkingActivity, int i) {
        this.action = i;
        this.activity = saveParkingActivity;
    }

    @Override
    public final void onClick(View view) {
        SaveParkingActivity saveParkingActivity = this.activity;
        switch (action) {
            case 0:
                // A point set by dragging the marker wins over the current location, so after a
                // drag the marker's point is saved even when a location fix exists.
                LatLng latLng = saveParkingActivity.markerLatLng;
                if (latLng != null) {
                    saveParkingActivity.saveLocation(latLng);
                    return;
                } else {
                    LatLng latLng2 = saveParkingActivity.currentLatLng;
                    if (latLng2 != null) {
                        saveParkingActivity.saveLocation(latLng2);
                        return;
                    }
                    // With neither point known, the click does nothing and no message is shown.
                    return;
                }
            default:
                saveParkingActivity.finish();
                return;
        }
    }
}

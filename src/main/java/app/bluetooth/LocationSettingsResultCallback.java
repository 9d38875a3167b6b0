/*
 * Handles the result of a location settings check. Only RESOLUTION_REQUIRED leads to action: the
 * system dialog is launched from the stored MainActivity with request code 199.
 */
package app.bluetooth;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;

/**
 * When location is off, asks the user to turn it on; the answer comes back to MainActivity's
 * onActivityResult under 199.
 */
public final class LocationSettingsResultCallback implements ResultCallback<LocationSettingsResult> {
    public final MainActivity activity;

    public LocationSettingsResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        // Any other status, success included, returns without doing anything.
        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(activity, 199);
            } catch (IntentSender.SendIntentException e) {
                Log.w("MainActivity", "Location settings prompt failed", e);
            }
        }
    }
}

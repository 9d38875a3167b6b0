/*
 * Receives connection events from the location client and only logs a successful connection, under
 * the MainActivity tag. It keeps no state of its own.
 */
package app.bluetooth;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;

/**
 * The location settings check is sent right after connect(), so the connection is only logged.
 */
public final class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public LocationConnectionCallbacks(MainActivity activity) {
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        Log.d("MainActivity", "Location client connected");
    }
}

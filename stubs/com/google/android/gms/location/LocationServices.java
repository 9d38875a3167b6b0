// Stand-in for Play services' LocationServices: fused location and the settings check answer from LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api API = new Api("location");

    // High accuracy needs the GPS on; lower priorities are met by the GPS or the network provider.
    // When unmet, the resolution opens the system location settings.
    public static final SettingsApi SettingsApi = (client, request) -> {
        LocationManager locationManager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        boolean needsGps = false;
        for (LocationRequest locationRequest : request.requests) {
            needsGps |= locationRequest.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        boolean met = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || (!needsGps && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        Status status;
        if (met) {
            status = Status.RESULT_SUCCESS;
        } else {
            // The real check's resolution is a dialog that turns location on; here the user must
            // do it in the settings screen.
            PendingIntent resolution = PendingIntent.getActivity(client.context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, resolution);
        }
        return new PendingResult<>(new LocationSettingsResult(status));
    };

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}

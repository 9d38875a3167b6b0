/*
 * Finds a location fix for CompassActivity. The constructor checks which providers are on and asks
 * for location permission when neither fine nor coarse is granted. It then subscribes to updates
 * and copies the last known fix into latitude and longitude. The network provider is tried first,
 * and GPS only if that gave no fix. The listener methods do nothing, so the fields hold only what
 * the constructor found.
 */
package app.ads;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.jalvalix.find.devices.bluetooth.activities.CompassActivity;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class LocationService extends Service implements LocationListener {
    public final CompassActivity activity;
    public LocationManager locationManager;


    public boolean gpsEnabled = false;
    public boolean locationEnabled = false;

    public double latitude;
    public double longitude;

    public Location lastLocation;

    /**
     * Created directly with an activity rather than started as a service. The activity supplies
     * the system services and receives any permission request.
     */
    public LocationService(CompassActivity activity) {
        this.activity = activity;

        // Any exception is caught and printed, leaving the fields as they were at that point. If
        // nothing was read, latitude and longitude stay 0.0 and lastLocation stays null.
        try {
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            this.gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // locationEnabled records that at least one provider is on, even if no fix is found
            // afterwards.
            if (gpsEnabled || networkEnabled) {
                this.locationEnabled = true;

                if (networkEnabled) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        // requestPermissions only starts the prompt, and its result arrives later
                        // under request code 101. The lines below run without waiting for it.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                    }

                    // Asks for updates at most every 60000 ms, and only after a move of at least
                    // 10 metres.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 10.0F, this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }

                // GPS is consulted only when the network step left lastLocation null, either
                // because that provider is off or because it had no last known fix.
                if (gpsEnabled && lastLocation == null) {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                    }

                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 10.0F, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

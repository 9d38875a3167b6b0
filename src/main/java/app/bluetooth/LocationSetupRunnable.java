/*
 * Runs the main screen's startup checks when kind is 0: notification permission, the Bluetooth
 * adapter and its permissions, then GPS availability and location settings. Every step reads or
 * writes fields of the held MainActivity, so its permission launcher, location manager and context
 * must be set before run is called. Requests are fired one after another without waiting; their
 * answers arrive later through the activity's permission callback, its Bluetooth-enable request
 * and LocationSettingsResultCallback. A device without Bluetooth still reaches the GPS checks.
 */
package app.bluetooth;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import app.ads.PermissionUtils;

import com.jalvalix.find.devices.bluetooth.activities.MainActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * kind 0 runs the startup checks; any other kind only dismisses activity.progressDialog.
 */
public final class LocationSetupRunnable implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public LocationSetupRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {

        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The notification request is launched only on Android 13 or later, only while the
                // permission is missing, and only when the system says no rationale should be
                // shown; when a rationale is due, nothing is asked here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }

                BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService("bluetooth");

                if (bluetoothManager != null) {
                    // The adapter is stored on the activity before the permission branch, so later
                    // checks, such as the enabled test in TaskRunnable, read this same object.
                    activity.bluetoothAdapter = bluetoothManager.getAdapter();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                        // On Android 12 or later both scan and connect must be granted before
                        // enabling is asked for; if either is missing, both are requested together
                        // under request code 222 and requestBluetoothEnable is not called here.
                        if (PermissionUtils.hasPermission(activity.context, "android.permission.BLUETOOTH_SCAN") && PermissionUtils.hasPermission(activity.context, "android.permission.BLUETOOTH_CONNECT"))
                            activity.requestBluetoothEnable();
                        else
                            ActivityCompat.requestPermissions(activity.hostActivity, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, 222);
                    } else {
                        activity.requestBluetoothEnable();
                    }

                } else {
                    Toast.makeText(activity.context, "Device does not support bluetooth.", Toast.LENGTH_SHORT).show();
                }

                if (!activity.isGpsProviderAvailable()) {
                    Toast.makeText(activity.context, "Gps not Supported", Toast.LENGTH_SHORT).show();
                }

                // The null check on googleApiClient stops a second client from being built if this
                // runs again while one exists; the settings check runs only when the GPS provider
                // exists but is switched off.
                if (!activity.locationManager.isProviderEnabled("gps") && activity.isGpsProviderAvailable() && activity.googleApiClient == null) {

                    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity.context);
                    builder.addApi(LocationServices.API);
                    builder.addConnectionCallbacks(new LocationConnectionCallbacks(activity));
                    builder.addOnConnectionFailedListener(new LocationConnectionFailedListener());
                    activity.googleApiClient = builder.build();
                    activity.googleApiClient.connect();
                    LocationRequest locationRequest = LocationRequest.create();
                    // High accuracy; updates every 30 s and never faster
                    // than every 5 s.
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    locationRequest.setInterval(30000);
                    locationRequest.setFastestInterval(5000);
                    LocationSettingsRequest.Builder builder2 = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    builder2.setAlwaysShow(true);
                    LocationServices.SettingsApi.checkLocationSettings(activity.googleApiClient, builder2.build()).setResultCallback(new LocationSettingsResultCallback(activity));
                }
                break;
            default:
                activity.progressDialog.dismiss();
                break;
        }
    }
}

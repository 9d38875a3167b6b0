/*
 * Checks and requests the runtime permissions needed for location and Bluetooth scanning, choosing
 * the set by API level. Below Android 12 (API 31) only the two location permissions apply. From
 * Android 12 on, Bluetooth scan and connect are added.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.ui.BaseActivity;

public abstract class PermissionUtils {
    /**
     * Computed once when the class loads, from the running device's SDK level.
     */
    public static final boolean useLegacyPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    public static final String[] locationPermissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };
    public static final String[] bluetoothPermissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"
    };

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasRequiredPermissions(BaseActivity context) {
        // Both location permissions must be held here, whereas hasLocationPermission accepts
        // either one.
        boolean hasLocation = hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") &&
                hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        boolean hasBluetooth = hasPermission(context, "android.permission.BLUETOOTH_SCAN") &&
                hasPermission(context, "android.permission.BLUETOOTH_CONNECT");

        // On older levels the Bluetooth result is ignored, because those permissions are not
        // defined there and would report as not granted.
        if (useLegacyPermissions) {
            return hasLocation;
        }

        return hasLocation && hasBluetooth;
    }

    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") ||
                hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static void requestPermissions(BaseActivity context) {
        if (useLegacyPermissions) {
            // Both branches use request code 0x6F, which comes back to the activity's
            // permission-result callback.
            ActivityCompat.requestPermissions(context, locationPermissions, 0x6F);
        } else {
            ActivityCompat.requestPermissions(context, bluetoothPermissions, 0x6F);
        }
    }
}

// Stand-in for androidx ActivityCompat under a readable name.
package app.permissions;

import android.app.Activity;

public class PermissionRequester {
    /** The answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

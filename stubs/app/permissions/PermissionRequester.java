// Stand-in for androidx ActivityCompat under a readable name.
package app.permissions;

import android.app.Activity;

public class PermissionRequester extends H.e_2 {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        a(activity, permissions, requestCode);
    }
}

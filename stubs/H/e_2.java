// Stand-in for androidx ActivityCompat.
package H;

import android.app.Activity;

public class e_2 {
    /** requestPermissions: the answer comes to the activity's onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

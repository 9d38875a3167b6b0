// Stand-in for androidx ActivityResultContracts (R8-merged): 2 = RequestPermission (a permission name), 3 = StartActivityForResult (an Intent).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

public final class T_2 {
    public final int which;

    public T_2(int which) {
        this.which = which;
    }

    /** Asks for what the contract is about; the answer comes back to the activity under requestCode. */
    public void a(Activity activity, Object input, int requestCode) {
        if (which == 2) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }
}

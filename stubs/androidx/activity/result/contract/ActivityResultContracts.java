// Stand-in for androidx ActivityResultContracts (R8-merged): 2 = RequestPermission (a permission name), 3 = StartActivityForResult (an Intent).
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultContracts {
    public final int which;

    public ActivityResultContracts(int which) {
        this.which = which;
    }

    /** Asks for what the contract is about; the answer comes back to the activity under requestCode. */
    public void launch(Activity activity, Object input, int requestCode) {
        if (which == 2) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }
}
